/*
 * Holds the string keys under which screens put and read Intent extras, so a sender and its
 * receiver name the same entry through one constant. A constant's name and its string value need
 * not match in form: some values carry the extra_ prefix and some do not, and only the string
 * value travels in the Intent. Every value here is distinct, so no two constants read each other's
 * data, and a new key must keep that true.
 */
package com.renbero.common;

/**
 * Intent extra常量
 */
public class ExtraConstant {
    /**
     * The stored key is show_web_url, which differs from the constant name, so code that must
     * agree with this extra has to use the constant or that exact text.
     */
    public static final String EXTRA_WEB_URL = "show_web_url";

    public static final String EXTRA_USER_ID = "extra_user_id";

    /**
     * 展示底部物流信息Dialog的数据
     */
    public static final String EXTRA_SHIPPING_DATA = "extra_shipping_data";

    /**
     * 填写/修改的物流信息数据
     */
    public static final String EXTRA_CONTAINER_DATA = "extra_container_data";


    /**
     * 编辑/添加商品照片的数据
     */
    public static final String EXTRA_EDIT_INFO_DATA = "edit_info_data";

    /**
     * 编辑/添加商品是照片，水印
     */
    public static final String EXTRA_SHOW_WATERMARK = "show_watermark";

    /**
     * 选择商品等级数据
     */
    public static final String EXTRA_CHOOSE_DIC_DATA = "extra_choose_dic_data";

    public static final String EXTRA_HIDE_BACK = "extra_hide_back";
    /**
     * 编辑市场数据的数据
     */
    public static final String EXTRA_EDIT_MARKET_INFO = "edit_market_info";

    /**
     * 展示DIC Dialog withTitle标题
     */
    public static final String EXTRA_SHOW_TITLE_BAR = "extra_show_title_bar";


    public static final String EXTRA_IMAGE_PATH = "extra_image_path";


    public static final String EXTRA_CABLE_MODE = "extra_cable_mode";


    //问题库page添加、修改公用的常量

    /**
     * 添加问题的状态，EXTRA_ADD_STATUS_COLOR
     */
    public static final String EXTRA_ADD_STATUS_COLOR = "extra_add_status_color";

    /**
     * 编辑问题的id，EXTRA_QUESTION_ID
     */
    public static final String EXTRA_QUESTION_ID = "extra_question_id";

    /**
     * 商品类别状态 ADD_CATEGORY_FROM
     */
    public static final String EXTRA_ADD_CATEGORY_FROM = "add_category_from";

    public static final String EXTRA_FEEDBACK_CHOOSE_TYPE = "extra_feedback_choose_type";

    /**
     * 商品合同相关数据
     */
    public static final String EXTRA_CONTRACT_DATA = "extra_contract_data";

    /**
     * Contract number and contract id are separate keys, so a value put under one is not returned
     * when the other is read.
     */
    public static final String EXTRA_CONTRACT_NO = "extra_contract_no";

    public static final String EXTRA_CONTRACT_ID = "extra_contract_id";

    /***
     * 展示位置 SHOW_FROM_ACTIVITY
     */
    public static final String EXTRA_SHOW_FROM_ACTIVITY = "camera_from";

    public static final String EXTRA_UNION_ID = "extra_union_id";

    /**
     * 认领弹框的类型，EXTRA_CLAIM_TYPE
     */
    public static final String EXTRA_CLAIM_TYPE = "extra_claim_type";

    /**
     * EXTRA_CLAIM_RESP弹框的提示
     */
    public static final String EXTRA_CLAIM_RESP = "extra_claim_resp";
    public static final String EXTRA_AUTO_FIX = "extra_auto_fix";

    /**
     * 是否显示键盘EXTRA_OPEN_KEYBOARD
     */
    public static final String EXTRA_OPEN_KEYBOARD = "extra_open_keyboard";


    public static final String EXTRA_FROM_CHANGE_LAN = "extra_from_change_lan";

    public static final String EXTRA_LOGIN_OUT_TAG = "extra_login_out_tag";

    public static final String EXTRA_IS_EDIT_MODE = "edit_mode";

    /**
     * These two keys differ only by the _data suffix and are stored and read as independent
     * entries.
     */
    public static final String EXTRA_WEB_JIYU = "extra_web_jiyu";
    public static final String EXTRA_WEB_JIYU_DATA = "extra_web_jiyu_data";

    public static final String EXTRA_MARKET = "extra_market";


    public static final String EXTRA_SHOP_ATTENTION_TAG = "extra_shop_attention_tag";
    public static final String EXTRA_SHOP_SELLER_ID = "extra_shop_seller_id";

    public static final String EXTRA_WEB_VIEW_SCENE = "extra_web_view_scene";

    public static final String EXTRA_QS_ASK_ID = "extra_qs_ask_id";

    //市场Add
    public static final String EXTRA_SELECT_MARKET = "extra_select_market";
    /**
     * Distinct from EXTRA_QS_ASK_ID (extra_qs_ask_id), so an id put under one key is not found
     * under the other.
     */
    public static final String EXTRA_ASK_ID = "extra_ask_id";
    //Buyer的Tag
    public static final String EXTRA_QS_BUYER_TAG = "extra_qs_buyer_tag";
    public static final String EXTRA_POS = "extra_pos";
    public static final String EXTRA_SEARCH_MARKET = "extra_search_market";
    /**
     * The bare value email shares the Intent's single extras map with every other key, so any
     * other entry put under email in the same Intent replaces this one.
     */
    public static final String EXTRA_EMAIL = "email";

    public static final String EXTRA_SEARCH_SHOW_MODE = "extra_search_show_mode";
    public static final String EXTRA_SEARCH_USER_TYPE = "extra_search_user_type";
    public static final String EXTRA_SEARCH_TYPE_POS = "extra_search_type_pos";
    public static final String EXTRA_SEARCH_OPEN_DRAWER = "extra_search_open_drawer";

    public static final String EXTRA_SEARCH_FROM_TYPE = "extra_search_from_type";


}
