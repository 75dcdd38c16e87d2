package com.ai.renbero.event;

/**
 * Asks the shipment detail of containerId to reload.
 */
public class RefreshShipmentDetail {
    private final String containerId;

    public RefreshShipmentDetail(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }
}
