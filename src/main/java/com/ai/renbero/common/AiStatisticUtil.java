/*
 * Defines the event names for usage statistics as string constants and posts one to the default
 * EventBus, wrapped in an AiPostEvent, so that subscribers elsewhere can record it. Callers pass
 * one of these constants to postSelfApi. Nothing checks the name, so any string is posted as
 * given.
 */
package com.ai.renbero.common;

import com.ai.renbero.event.AiPostEvent;

import org.greenrobot.eventbus.EventBus;

public class AiStatisticUtil {

    /**
     * The string value, in lowercase snake_case, is what subscribers receive, not the constant's
     * name.
     */
    public static final String SEARCH_CATEGORY_PRICE = "search_category_price";
    public static final String CLICK_PRICE_ITEM = "click_price_item";


    public static final String CLICK_CABLE_CHANGE_CONTENT = "click_cable_change_content";
    public static final String CLICK_CABLE_CHOOSE_SIMILAR = "click_cable_choose_similar";
    public static final String CLICK_CABLE_NOTHING_MATCH = "click_cable_nothing_match";
    public static final String CLICK_CABLE_RETRY = "click_cable_retry";
    public static final String CLICK_CABLE_SAVE = "click_cable_save";
    public static final String CLICK_CABLE_FEEDBACK_SUBMIT = "click_cable_feedback_submit";
    public static final String CLICK_CABLE_MANUAL = "click_cable_manual";

    public static final String CLICK_TAKE_PHOTO = "click_take_photo";
    public static final String CLICK_AI_GALLERY = "click_ai_gallery";
    public static final String CLICK_AI_UPLOAD = "click_ai_upload";

    public static final String CLICK_TOP3_SAVE = "click_top3_save";
    public static final String CLICK_TOP3_RETAKE = "click_top3_retake";
    public static final String CHANGE_PRICE_CATEGORY = "change_price_category";

    public static final String CLICK_INSPECTION_SAVE = "click_inspection_save";
    public static final String CLICK_INSPECTION_RETAKE = "click_inspection_retake";

    public static void postSelfApi(String eventName) {
        // If no subscriber is registered for AiPostEvent, the event is not recorded and the call
        // still returns normally.
        EventBus.getDefault().post(new AiPostEvent(eventName));
    }

}
