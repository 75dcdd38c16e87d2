/*
 * Defines the event keys for usage statistics and the two methods that report them. Each report
 * goes to two places: requestDsLog sends the tag and an optional value through
 * RemoteTask.dsLogInfo, and MobclickAgent.onEventObject records the same key with a map holding
 * only the current account id as text. The string constants below are the exact keys these methods
 * send, so the backend log and the analytics events see the same values. Neither method keeps
 * state, and either can be called on its own in any order.
 */
package com.renbero.util;

import com.renbero.base.MyApplication;
import com.renbero.task.RemoteTask;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class StatisticUtil {


    //--打开App
    public final static String APP_LAUNCH = "app_launch";
    //--进入后台
    public final static String ENTER_BACKGROUND = "enter_background";

    /**
     * Click keys for the bottom tabs; the matching TAB_*_TIME keys further down are separate
     * strings and are not derived from these.
     */
    public final static String CLICK_TAB_CAMERA = "click_tab_camera";
    public final static String CLICK_TAB_WIKI = "click_tab_wiki";
    public final static String CLICK_TAB_MINE = "click_tab_mine";
    public final static String CLICK_TAB_TREASURE = "click_tab_treasure";
    //--排行榜模块点击
    public final static String CLICK_TAB_LEADERBOARD = "click_tab_leaderboard";
    //--售出模块点击
    public final static String CLICK_TAB_SOLD_LIST = "click_tab_sold_list";

    /**
     * Keys for opening the country-code picker and confirming a purchase.
     */
    public final static String OPEN_CCP_BTN = "open_ccp_btn";
    public final static String CLICK_BUY_CONFIRM = "click_buy_confirm";
    //--点击邮箱验证确认
    public final static String CLICK_EMAIL_IDENTIFY_CONFIRM = "click_email_identify_confirm";
    //--点击验证码验证确认
    public final static String CLICK_IDENTIFY_CODE_NEXT = "click_identify_code_next";
    //--点击邮箱密码确认
    public final static String CLICK_EMAIL_PS_NEXT = "click_email_ps_next";
    //--点击登录确认
    public final static String CLICK_PHONE_LOGIN_NEXT = "click_phone_login_next";
    //--点击确认邮箱登录
    public final static String CLICK_PHONE_LOGIN_EMAIL_NEXT = "click_phone_login_email_next";

    /**
     * Keys for clicks on news items and on gallery category, group and map entries.
     */
    public final static String CLICK_NEWS = "click_news";
    public final static String CLICK_GALLERY_CATEGORY = "click_gallery_category";
    public final static String CLICK_GALLERY_GROUP = "click_gallery_group";
    public final static String CLICK_GALLERY_MAP = "click_gallery_map";

    public final static String CLICK_CHANGE_WEIGHT = "click_change_weight";
    //--我的反馈记录
    public final static String CLICK_MY_FEEDBACK = "feedback_list_time";
    //--联系我们
    public final static String CLICK_CONTACT_US = "click_contact_us";
    //--规则说明
    public final static String CLICK_RULE = "click_rule";
    public final static String CLICK_GROUP_ADD = "click_group_add";
    public final static String CLICK_GROUP_EDIT = "click_group_edit";

    //--点击分享 微信群
    public final static String CLICK_SHARE_WX = "click_share_wx";
    //--点击分享 邮箱
    public final static String CLICK_SHARE_EMAIL = "click_share_email";
    //--点击分享 复制链接
    public final static String CLICK_SHARE_LINK = "click_share_link";
    //--会员充值点击
    public final static String CLICK_MEMBERSHIP_ITEM = "click_membership_item";
    //--点击升级
    public final static String CLICK_UPGRADE = "click_upgrade";

    //--首页展现
    public final static String PAGE_SHOW_HOME = "page_show_home";
    //--验证展现
    public final static String PAGE_SHOW_IDENTIFY = "page_show_identify";
    //--邮箱验证展现
    public final static String PAGE_SHOW_EMAIL_IDENTIFY = "page_show_email_identify";
    //--邮箱密码展现
    public final static String PAGE_SHOW_EMAIL_PS = "page_show_email_ps";
    /**
     * Page-show key for the phone login screen.
     */
    public final static String PAGE_SHOW_PHONE_LOGIN = "page_show_phone_login";
    //--点击重发邮件
    public final static String CLICK_RESENT_EMAIL_IDENTIFY = "click_resent_email_identify";
    //点击切换其他登录方式
    public final static String CLICK_CHANGE_LOGIN_MODE = "click_change_login_mode";
    //点击google登录
    public final static String CLICK_GOOGLE_LOGIN = "click_google_login";
    //点击微信登录
    public final static String CLICK_WEIXIN_LOGIN = "click_weixin_login";

    //--验证码重发
    public final static String IDENTIFY_CODE_RESENT = "identify_code_resent";
    /**
     * Key for picking a country in the country-code picker; reported like any other key.
     */
    public final static String EVENT_CCP_CHOOSE_COUNTRY = "event_ccp_choose_country";

    /**
     * Reports a key with no value: the remote log receives null as its value, and the analytics
     * event carries only accountId. Concatenating with "" turns whatever getAccountId returns into
     * its string form before it goes into the map.
     */
    public static void eventClick(String key) {
        requestDsLog(key, null);
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", "" + DataUtil.getInstance().getAccountId());
        MobclickAgent.onEventObject(MyApplication.getApplication(), key, map);
    }

    /**
     * The value sent is records_detail_time, which does not match the constant's name.
     */
    public final static String IMAGE_DETAIL_TIME = "records_detail_time"; //-停留时长类型事件

    //--Ai识别耗时
    public final static String AI_DETECT_TIME = "ai_detect_time";


    /**
     * Key strings for duration-style events; nothing in this class measures time, so they are sent
     * like any other key through eventClick or eventWithJsonValue.
     */
    public final static String TAB_AI_TIME = "tab_ai_time";
    public final static String TAB_WIKI_TIME = "tab_wiki_time";
    public final static String TAB_MINE_TIME = "tab_mine_time";
    public final static String TAB_LEADERBOARD_TIME = "tab_leaderboard_time";
    public final static String TAB_SOLD_LIST_TIME = "tab_sold_list_time";

    public final static String WIKI_LIST = "wiki_list_time";
    public final static String IDENTIFY_DETAIL_TIME = "identify_detail_time";

    public final static String SOLD_LIST_TAG = "sold_list_time";

    //--带参数的统计事件
    public static void eventWithJsonValue(String key, String value) {
        // Only the remote log receives value; the analytics event gets the same accountId-only map
        // as eventClick, so value never reaches MobclickAgent.
        requestDsLog(key, value);
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", "" + DataUtil.getInstance().getAccountId());
        MobclickAgent.onEventObject(MyApplication.getApplication(), key, map);
    }

    public static void requestDsLog(String tag, String value) {
        // The subscription is fire-and-forget: the result is discarded and the empty onError ends
        // the stream quietly, so a failed upload never reaches the caller or interrupts the
        // analytics call that follows it.
        RemoteTask.dsLogInfo(MyApplication.getApplication(), tag, value).subscribe(new Subscriber<Object>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object o) {
            }
        });
    }
}
