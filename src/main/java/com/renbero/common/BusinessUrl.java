/*
 * Constant holder for full page addresses and short path fragments. The short strings are
 * substrings of the full addresses, so editing a full address can break a fragment that is matched
 * against it.
 */
package com.renbero.common;

/**
 * Describe : Url
 */
public class BusinessUrl {
    /**
     * Same text as the tail of IMAGE_DETAIL_URL but without the trailing equals sign.
     */
    public static final String IMAGE_DETAIL = "RecordsDetail?albumFileId";
    /**
     * Holds exactly the same text as AI_DETECT_URL_SEARCH, which is also the tail of
     * AI_DETECT_URL.
     */
    public static final String DETAIL_TAG = "Identify/Detail";

    /**
     * The pages come in pairs by suffix: each _CN constant is the zh variant and each _EN constant
     * the en variant of the same page.
     */
    public static final String TERM_CN = "https://share.app.example/user_policy_zh.html";
    public static final String TERM_EN = "https://share.app.example/user_policy_en.html";
    public static final String PRIVACY_CN = "https://share.app.example/privacy_policy_zh.html";
    public static final String PRIVACY_EN = "https://share.app.example/privacy_policy_en.html";
    public static final String RULE_CN ="https://share.app.example/contribution_logic_b_zh.html";
    public static final String RULE_EN ="https://share.app.example/contribution_logic_b_en.html";
    public static final String FEEDBACK_URL = "https://h5.app.example/pages/subPages/Identify/FeedBack";
    public static final String MY_FEEDBACK_URL = "https://h5.app.example/pages/subPages1/feedback/entry";
    public static final String QUIZ_URL = "https://h5.app.example/pages/subPages1/question/entry";
    public static final String VIP_LIST_URL = "https://h5.app.example/pages/subPages1/rank/VipPage";
    public static final String RANK_URL = "https://h5.app.example/pages/tabBar/Rank/index";
    /**
     * Ends with the query key and an equals sign, so an album file id is appended directly to form
     * the full address.
     */
    public static final String IMAGE_DETAIL_URL = "https://h5.app.example/pages/subPages/photos/RecordsDetail?albumFileId=";
    public static final String WIKI_SEARCH_URL = "https://h5.app.example/pages/subPages/wiki/listSearch";
    public static final String WIKI_URL = "https://h5.app.example/pages/subPages/wiki/list";
    public static final String WIKI_DETAIL_URL = "https://h5.app.example/pages/subPages/wiki/WikiDetail";
    /**
     * This text also occurs inside WIKI_SEARCH_URL, because its path continues with Search. A
     * plain contains test therefore matches both wiki addresses.
     */
    public static final String WIKI_LIST = "wiki/list";
    public static final String SOLD_LIST_TAG = "market/index";

    public static final String MARKET_INFO_URL = "https://h5.app.example/pages/subPages1/market/index";


    public static final String AI_DETECT_URL = "https://h5.app.example/pages/subPages/Identify/Detail";
    public static final String AI_DETECT_URL_SEARCH = "Identify/Detail";
}
