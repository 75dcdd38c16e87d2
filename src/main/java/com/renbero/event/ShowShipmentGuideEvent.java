package com.renbero.event;

/**
 * Asks the gallery home to show its guide.
 */
public class ShowShipmentGuideEvent {
    public ShowShipmentGuideEvent() {
    }
}
