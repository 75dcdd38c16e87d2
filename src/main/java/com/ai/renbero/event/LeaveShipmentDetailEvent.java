package com.ai.renbero.event;

/**
 * Posted when the host leaves a shipment detail; the camera leaves shipment mode. Carries no data.
 */
public class LeaveShipmentDetailEvent {
}
