package com.ai.renbero.event;

/**
 * Asks the ask detail to reload. Carries no data.
 */
public class RefreshAskDetailEvent {
}
