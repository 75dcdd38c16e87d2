/*
 * Built once per request with all four values; the setters let a caller reuse an instance, e.g.
 * raising pageNum to fetch the next page.
 */
package com.renbero.bean;

/**
 * Body of the message requests: page, page size, message type and account.
 */
public class MessageListReqData {
    private int pageNum;
    private int pageSize;
    private int type;
    private int accountId;

    /**
     * The four int arguments go in the order page, page size, type, account; swapping any two
     * still compiles, e.g. (20, 1, …) asks for page 20 with a page size of 1.
     */
    public MessageListReqData(int pageNum, int pageSize, int type, int accountId) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.type = type;
        this.accountId = accountId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }
}
