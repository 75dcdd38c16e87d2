package com.renbero.event;

/**
 * Asks the customer-service view to refresh its count.
 */
public class RefreshCountEvent {
    public RefreshCountEvent() {
    }
}
