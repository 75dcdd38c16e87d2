package com.ai.renbero.event;

/**
 * Asks the quote list to reload. Carries no data.
 */
public class RefreshMyQuoteListEvent {
}
