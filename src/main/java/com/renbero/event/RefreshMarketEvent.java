package com.renbero.event;

/**
 * Asks the market web pages to reload.
 */
public class RefreshMarketEvent {
    public RefreshMarketEvent() {
    }
}
