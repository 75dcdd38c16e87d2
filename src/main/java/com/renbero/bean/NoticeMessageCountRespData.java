/*
 * Pairs an int count with one NoticeMessageData. The count starts at 0 and the message at null,
 * and nothing keeps the two consistent.
 */
package com.renbero.bean;

public class NoticeMessageCountRespData {

    private int count;
    private NoticeMessageData message;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public NoticeMessageData getMessage() {
        return message;
    }

    public void setMessage(NoticeMessageData message) {
        this.message = message;
    }

}
