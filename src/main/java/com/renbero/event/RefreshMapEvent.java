package com.renbero.event;

/**
 * Asks the gallery map to reload its pictures.
 */
public class RefreshMapEvent {
    public RefreshMapEvent() {
    }
}
