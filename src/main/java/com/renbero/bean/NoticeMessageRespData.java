package com.renbero.bean;

import java.util.List;

/**
 * One page of system messages and the number of messages in all pages.
 */
public class NoticeMessageRespData {
    private List<NoticeMessageData> rows;
    private int total;

    public List<NoticeMessageData> getRows() {
        return rows;
    }

    public void setRows(List<NoticeMessageData> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
