/*
 * Names the keys under which the app stores and looks up values: account id, base info flags,
 * markers for whether a guide has been shown, the way the language was changed and cached seek
 * purchase data. Changing a string means a lookup under the new name no longer finds entries
 * written under the old one.
 */
package com.ai.renbero.constant;

public class KeyNameConstant {

    public static final String KEY_NAME_ACCOUNT_ID = "account_id";
    public static final String FINISH_FIRST_ATTENTION = "finish_first_attention";
    /**
     * The bs_ prefix groups the base info keys, but BASE_INFO_ALL_STR and BASE_INFO_MARKET_SHOW
     * use base_info_ instead, so a filter on bs_ misses them.
     */
    public static final String BASE_INFO_VERIFY_PHONE = "bs_isVerifiedPhone";
    public static final String BASE_INFO_HAVE_BZ_TYPE = "bs_haveBzType";
    public static final String BASE_INFO_HAVE_COMPANY = "bs_haveCompany";
    public static final String BASE_INFO_HAVE_COUNTRY = "bs_haveCountry";
    //判断用户状态
    public static final String BASE_INFO_USER_STATE = "bs_userState";
    public static final String BASE_INFO_APP_TIP = "bs_appTip";
    public static final String BASE_INFO_TRANSACTION_URL = "bs_transactionUrl";
    public static final String BASE_INFO_TOKEN = "bs_token";
    public static final String BASE_INFO_ALL_STR = "base_info_all_str";
    public static final String BASE_INFO_MARKET_SHOW = "base_info_market_show";
    /**
     * Many guide keys end in a suffix such as _1.0, and moving a key to a new suffix leaves
     * entries stored under the old suffix unmatched.
     */
    public static final String KEY_NAME_MORE_GUIDE = "more_guide_1.0";
    public static final String KEY_NAME_MARKET_GUIDE = "market_guide_1.0";
    //相册里的教程
    public static final String KEY_NAME_SHIPMENT_CREATE_GUIDE = "shipment_create_1.0";
    public static final String KEY_NAME_SHIPMENT_TAB_GUIDE = "shipment_tab_1.0";
    public static final String KEY_NAME_SHIPMENT_CAMERA_GUIDE = "shipment_camera_1.0";

    public static final String KEY_NAME_SHOW_GUIDE = "show_guide_1.0";
    public static final String KEY_NAME_SHOW_ASK_GUIDE = "show_ask_1.0";
    public static final String KEY_NAME_SHOW_QUOTE_GUIDE = "show_quote_1.0";
    public static final String KEY_NAME_SHOW_ATTENTION = "show_attention_1.0";
    public static final String KEY_NAME_PORT_INFO = "last_port_1.0";
    public static final String KEY_NAME_FIRST_SHOW_CAMERA_USE = "show_camera_use_1.0";
    public static final String USER_REQUEST_UPGRADE = "user_request_upgrade";
    public static final String KEY_NAME_WANTED_GUIDE = "wanted_guide_1.0";

    //记录更换语言的方式
    public static final String KEY_NAME_MANUAL_CHANGE_LANGUAGE = "manual_change_language";
    public static final String FIRST_SIDE_GUIDE = "first_side_guide";

    public static final String USER_GENERAL_TAG = "user_general_tag";
    public static final String SHOW_UPGRADE_SUCCESS = "show_upgrade_success";
    public static final String SHOW_UPGRADE_FAIL = "show_upgrade_fail";
    /**
     * The _1.3.1 here and the _1.3.5 in SHP_SEEK_PURCHASE are part of the key strings themselves.
     */
    public static final String HELP_INFO_URL = "help_info_url_1.3.1";
    public static final String KEY_NAME_PUSH_SETTING = "push_1.0";
    public static final String WEIGHT_UNIT = "weight_unit";

    /**
     * The mixed-case GALlERY in the constant name does not reach the stored key, which is all
     * lowercase.
     */
    public static final String KEY_NAME_FIRST_SHOW_SUB_GALlERY = "show_sub_gallery_1.0";

    //根据版本号拼接后的存储的样图找卖家信息
    public static final String SHP_SEEK_PURCHASE = "shp_seek_purchase_1.3.5";

    /**
     * The shp_ keys are plain strings with no suffix, so they keep matching when the suffixed keys
     * above are renamed.
     */
    public static final String SHP_CS_DATA = "shp_cs_data";
    public static final String SHP_CS_LIST_DATA = "shp_cs_list_data";
    public static final String SHP_DS_USER_ID = "shp_ds_user_id";
    public static final String SHP_DS_USER_TOKE = "shp_ds_user_toke";
    public static final String SHP_ALL_PHOTO_ID = "shp_all_photo_id";
    public static final String SHP_LAST_TENANT_CODE = "shp_last_tenant_code";
}
