package com.ai.renbero.event;

/**
 * Asks the shipment list to reload after a shipment photo was uploaded. Carries no data.
 */
public class RefreshShipmentListEvent {
}
