package com.ai.renbero.event;

/**
 * Asks the host to show pictures full screen: imageJson is a JSON list of PublishItemBean,
 * position the one shown first; canDelete whether the viewer offers deleting.
 */
public class OpenImageEvent {
    private final String imageJson;
    private final boolean canDelete;
    private final int position;

    public OpenImageEvent(String imageJson, boolean canDelete, int position) {
        this.imageJson = imageJson;
        this.canDelete = canDelete;
        this.position = position;
    }

    public String getImageJson() {
        return imageJson;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public int getPosition() {
        return position;
    }
}
