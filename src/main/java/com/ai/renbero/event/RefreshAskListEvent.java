package com.ai.renbero.event;

/**
 * Asks the ask list to reload; type tells which list.
 */
public class RefreshAskListEvent {
    private final int type;

    public RefreshAskListEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
