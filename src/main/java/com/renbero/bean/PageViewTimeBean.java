package com.renbero.bean;

/**
 * How long a page was shown, in ms, for the statistics.
 */
public class PageViewTimeBean {
    private long pageViewTime;

    public PageViewTimeBean(long pageViewTime) {
        this.pageViewTime = pageViewTime;
    }

    public long getPageViewTime() {
        return pageViewTime;
    }

    public void setPageViewTime(long pageViewTime) {
        this.pageViewTime = pageViewTime;
    }
}
