/*
 * Request body holding a link id, a link type and a ranking index, all as strings, with plain
 * accessors.
 */
package com.renbero.bean.request;

public class ContributionReq{
    private String linkId;
    private String linkType;
    private String rankingIndex;

    /**
     * Candidate values for linkType. setLinkType accepts any string and never checks it against
     * these constants.
     */
    public static final String TYPE_SHARE_ALBUM = "share_album";
    public static final String TYPE_SHARE_APP = "share_app";
    public static final String TYPE_SHARE_WIKI ="share_wiki";


    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setRankingIndex(String rankingIndex) {
        this.rankingIndex = rankingIndex;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getRankingIndex() {
        return rankingIndex;
    }
}
