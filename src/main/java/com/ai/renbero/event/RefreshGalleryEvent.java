package com.ai.renbero.event;

/**
 * Asks the galleries to reload; type tells which screen saved (0 camera upload, 1 recognition,
 * 2 cable feedback, 3 inspection).
 */
public class RefreshGalleryEvent {
    private final int type;

    public RefreshGalleryEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
