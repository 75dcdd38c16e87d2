package com.ai.renbero.event;

/**
 * Asks the market prices to reload. Carries no data.
 */
public class RefreshMarketEvent {
}
