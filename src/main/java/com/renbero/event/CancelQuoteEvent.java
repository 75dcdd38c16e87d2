/*
 * Carries a single long ask id, given at construction and replaceable through its setter.
 */
package com.renbero.event;

public class CancelQuoteEvent {
    private long askId;

    public long getAskId() {
        return askId;
    }

    public void setAskId(long askId) {
        this.askId = askId;
    }

    public CancelQuoteEvent(long askId) {
        this.askId = askId;
    }
}
