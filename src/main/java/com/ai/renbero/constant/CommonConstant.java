/*
 * Holds shared constants: market codes, quote and ask states, account, pay and receive types,
 * dictionary type keys, permission request codes, dictionary ids and gallery field values. All of
 * them are static final primitives or Strings, so they are inlined where used, and changing a
 * value needs every user recompiled.
 */
package com.ai.renbero.constant;

public class CommonConstant {
    /**
     * These market codes are lowercase strings and are separate from the numeric MARKET_SHOW_*
     * values below.
     */
    public static final String MARKET_CHINA = "cn";
    public static final String MARKET_INTERNATIONAL = "intl";

    //区分订单被浏览时的状态值
    public static final String QUOTE_DETAIL_STATE_WAITING = "waiting";
    /**
     * The state strings repeat across groups: waiting and refuse appear here, in ASK_STATE_* and
     * in BUYER_QUOTE_STATE_*, and deal appears here and in ASK_STATE_*. A value alone therefore
     * does not tell which group it came from.
     */
    public static final String QUOTE_DETAIL_STATE_CONFIRM = "confirm";
    public static final String QUOTE_DETAIL_STATE_DICKER = "dicker";
    public static final String QUOTE_DETAIL_STATE_REFUSE = "refuse";
    public static final String QUOTE_DETAIL_STATE_DEAL = "deal";
    public static final String QUOTE_DETAIL_STATE_UNQUOTE = "unquote";

    /**
     * Account types are capitalised words, so a comparison must match case exactly, for example
     * "Vip" and not "VIP".
     */
    public static final String ACCOUNT_TYPE_VIP = "Vip";
    public static final String ACCOUNT_TYPE_SUPPLIER = "Supplier";
    public static final String ACCOUNT_TYPE_BUYER = "Buyer";
    public static final String ACCOUNT_TYPE_GENERAL = "General";

    public static final int MIN_PASSWORD_LENGTH = 6;

    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1303;

    public static final String LANGUAGE_ENGLISH = "en_US";
    public static final String LANGUAGE_CHINA = "zh_CN";

    public static final String ASK_STATE_WAITING = "waiting";
    public static final String ASK_STATE_QUOTED = "quoted";
    public static final String ASK_STATE_BARGAINING = "bargaining";
    public static final String ASK_STATE_REFUSE = "refuse";
    public static final String ASK_STATE_DEAL = "deal";
    public static final String ASK_EXPIRE_TAG = "expire";

    public static final String WEIGHT_UNIT_LBS = "LBS";
    public static final String WEIGHT_UNIT_MT = "MT";

    /**
     * The price type strings have no mapping defined here to the int QUOTE_TYPE_* codes below,
     * which run from 0 to 2.
     */
    public static final String QUOTE_PRICE_TYPE_FIX = "FIXED";
    public static final String QUOTE_PRICE_TYPE_LME = "LME";
    public static final String QUOTE_PRICE_TYPE_CMX = "CMX";

    public static final int QUOTE_TYPE_FIX = 0;
    public static final int QUOTE_TYPE_SUBTRACTION = 1;
    public static final int QUOTE_TYPE_PERCENT = 2;

    public static final String SELLER_VALID_TIME = "biz_prescription";
    public static final String SELLER_FREIGHT_TERMS = "biz_freight_terms";

    public static final String DOLLAR_UNIT = "$";
    public static final String RMB_UNIT = "￥";

    public static final String BUYER_DICT_TYPE_CNF = "biz_ask_payment";
    public static final String REGISTER_DICT_TYPE_COMPANY = "biz_type";
    public static final String REGISTER_DICT_TYPE_PORT = "port";
    public static final String REGISTER_DICT_TYPE_COUNTRY = "country";
    public static final String REGISTER_DICT_TYPE_RAMP = "ramp";
    /**
     * Unlike the other lowercase dictionary keys, this one is the uppercase phrase "DESTINATION
     * PORT", so it must keep that exact spelling and the space.
     */
    public static final String REGISTER_DICT_TYPE_CNF = "DESTINATION PORT";

    /**
     * Each pay and deliver label has a Chinese _ZH string and an English _EN string.
     */
    public static final String BUYER_PAY_TYPE_PREPAY_ZH = "预付";
    public static final String BUYER_PAY_TYPE_PREPAY_EN = "Prepay";
    public static final String BUYER_PAY_TYPE_RECEIVE_PAY_ZH = "到付";
    public static final String BUYER_PAY_TYPE_RECEIVE_PAY_EN = "Receive Pay";

    /**
     * Pay type ids fall in two ranges: 1101 and 1102 for prepay and receive pay, and 1111 to 1113
     * for CNF, FAS and CIF.
     */
    public static final int BUYER_PAY_TYPE_PREPAY_ID = 1101;
    public static final int BUYER_PAY_TYPE_RECEIVE_PAY_ID = 1102;
    public static final int BUYER_PAY_TYPE_CNF_ID = 1111;
    public static final int BUYER_PAY_TYPE_FAS_ID = 1112;
    public static final int BUYER_PAY_TYPE_CIF_ID = 1113;

    public static final String BUYER_PAY_TYPE_CNF = "CNF";
    public static final String BUYER_PAY_TYPE_FAS = "FAS";
    public static final String BUYER_PAY_TYPE_CIF = "CIF";

    public static final String BUYER_QUOTE_STATE_WAITING_ALL = "waiting";
    public static final String BUYER_QUOTE_STATE_CONFIRM_ALL = "confirm";
    public static final String BUYER_QUOTE_STATE_DICKER_ALL = "dicker";
    public static final String BUYER_QUOTE_STATE_REFUSE_ALL = "refuse";

    /**
     * Receive type ids 1201 and 1202 follow the same pattern, and 1201 also equals
     * MEDIA_PERMISSION_REQUEST_CODE.
     */
    public static final int BUYER_RECEIVE_TYPE_PICKUP_ID = 1201;
    public static final int BUYER_RECEIVE_TYPE_DELIVER_ID = 1202;

    public static final String BUYER_DELIVER_TYPE_PICKUP_ZH = "自提";
    public static final String BUYER_DELIVER_TYPE_DELIVER_ZH = "配送";
    public static final String BUYER_DELIVER_TYPE_PICKUP_EN = "Pick up";
    public static final String BUYER_DELIVER_TYPE_DELIVER_EN = "Deliver";

    /**
     * MARKET_SHOW_ALL is 3, which equals MARKET_SHOW_CHINA | MARKET_SHOW_INTERNATIONAL (1 | 2),
     * and NONE is 0.
     */
    public static final int MARKET_SHOW_NONE = 0;
    public static final int MARKET_SHOW_CHINA = 1;
    public static final int MARKET_SHOW_INTERNATIONAL = 2;
    public static final int MARKET_SHOW_ALL = 3;


    /**
     * The camera and location request codes, 1301, 1302 and 1303, are distinct, so a permission
     * result can be matched to the request that asked for it.
     */
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 1301;
    public static final int CAMERA_PERMISSION_REQUEST_CODE_OTHER = 1302;
    public static final int COUNTRY_CHINA_ID = 16;
    public static final String COUNTRY_CHINA_LABEL = "中国";
    public static final String COUNTRY_CHINA_VALUE = "China";
    public static final int US_COUNTRY_ID = 31;
    public static final int COPPER_ID = 134;
    public static final int BRASS_ID = 135;
    public static final int ICW_DICT_DATA_ID = 137;

    public static final String HISTORY_FAS_PRICE_TYPE = "purchase_price";
    public static final String HISTORY_CIF_PRICE_TYPE = "sale_price";

    //样图找卖家
    public static final String SEEK_PURCHASE_URL_KEY = "seek_purchase";

    public static final String GALLERY_FIELD_NAME_QUOTE_PRICE = "quotePrice";
    public static final String GALLERY_FIELD_NAME_PHONE = "photoNum";
    public static final String GALLERY_FIELD_NAME_PROCESSING_CONTENT = "processingContent";
    public static final String GALLERY_FIELD_NAME_PURCHASE_CONTENT = "purchaseContent";
    public static final String GALLERY_FIELD_NAME_CATEGORY = "category";
    public static final String GALLERY_FIELD_NAME_CLAIM = "claim";
    public static final String GALLERY_FIELD_ITEM = "item";

    /**
     * The claim and quote price values are display strings with capitals and spaces, such as "Over
     * Priced", and must be matched with that exact spelling.
     */
    public static final String GALLERY_CLAIM_YES = "Yes";
    public static final String GALLERY_CLAIM_NO = "No";

    public static final String GALLERY_QUOTE_PRICE_OVER_PRICED = "Over Priced";
    public static final String GALLERY_QUOTE_PRICE_REASONABLE = "Reasonable";

    public static final int CAMERA_MAX_LENGTH = 1920;
    /**
     * This shares 1201 with BUYER_RECEIVE_TYPE_PICKUP_ID, while the other permission codes use the
     * 1301 to 1303 range.
     */
    public static final int MEDIA_PERMISSION_REQUEST_CODE = 1201;
}
