package com.renbero.event;

/**
 * Asks the gallery lists to reload. source tells who posted it (4 = the image list after a
 * delete).
 */
public class RefreshGalleryEvent {
    private int source;

    public RefreshGalleryEvent(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
