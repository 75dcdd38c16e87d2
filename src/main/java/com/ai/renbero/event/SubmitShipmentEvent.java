package com.ai.renbero.event;

/**
 * A shipment was submitted by the host.
 */
public class SubmitShipmentEvent {
    private final String containerId;

    public SubmitShipmentEvent(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }
}
