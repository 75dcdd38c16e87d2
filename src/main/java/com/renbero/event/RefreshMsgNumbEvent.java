package com.renbero.event;

/**
 * Asks the views that show the unread-message number to refresh it.
 */
public class RefreshMsgNumbEvent {
    public RefreshMsgNumbEvent() {
    }
}
