/*
 * Holds one message as four strings read and written through getters and setters; nothing is
 * parsed or checked.
 */
package com.renbero.bean;

/**
 * One system message.
 */
public class NoticeMessageData {
    private String id;
    private String title;
    private String content;
    /**
     * The creation time stays in the server's text form; sorting or formatting it is left to the
     * caller.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
