package com.ai.renbero.event;

/**
 * Posted when the AI camera screen closes. Carries no data.
 */
public class ReloadCameraEvent {
}
