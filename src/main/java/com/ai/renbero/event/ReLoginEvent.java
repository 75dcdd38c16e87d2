package com.ai.renbero.event;

/**
 * Posted when an AI module request is refused with HTTP 401. Carries no data.
 */
public class ReLoginEvent {
}
