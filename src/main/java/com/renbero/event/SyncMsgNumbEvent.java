package com.renbero.event;

import com.renbero.bean.NoticeMessageCountRespData;

/**
 * Shares a fresh unread-message count. from names the poster (0 = the message list, 1 = the
 * Mine tab), so a screen can ignore its own posts.
 */
public class SyncMsgNumbEvent {
    private NoticeMessageCountRespData respData;
    private int from;

    public SyncMsgNumbEvent(NoticeMessageCountRespData respData, int from) {
        this.respData = respData;
        this.from = from;
    }

    public NoticeMessageCountRespData getRespData() {
        return respData;
    }

    public void setRespData(NoticeMessageCountRespData respData) {
        this.respData = respData;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
