/*
 * Holds the market overview as two server strings, the update time and the content, through plain
 * getters and setters with no parsing.
 */
package com.renbero.bean.response;

/**
 * Market overview (GET market/info/overview).
 */
public class MarketInfoResp {
    private String updateTime;
    private String content;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
