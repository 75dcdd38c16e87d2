/*
 * Pairs a content string with a long askId. The only constructor sets both, and setters can change
 * either later.
 */
package com.renbero.bean;

public class PushPriceInfoData {
    private String content;
    private long askId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getAskId() {
        return askId;
    }

    public void setAskId(long askId) {
        this.askId = askId;
    }

    public PushPriceInfoData(String content, long askId) {
        this.content = content;
        this.askId = askId;
    }
}
