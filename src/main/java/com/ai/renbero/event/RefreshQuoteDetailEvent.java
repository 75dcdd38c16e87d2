package com.ai.renbero.event;

/**
 * Asks the quote detail to reload. Carries no data.
 */
public class RefreshQuoteDetailEvent {
}
