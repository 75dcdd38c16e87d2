package com.renbero.event;

/**
 * Asks the web pages whose URL contains refreshUrl to reload.
 */
public class RefreshWebEvent {
    private String refreshUrl;

    public RefreshWebEvent(String refreshUrl) {
        this.refreshUrl = refreshUrl;
    }

    public String getRefreshUrl() {
        return refreshUrl;
    }

    public void setRefreshUrl(String refreshUrl) {
        this.refreshUrl = refreshUrl;
    }
}
