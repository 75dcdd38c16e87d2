package com.ai.renbero.event;

/**
 * A photo taken in the camera was uploaded and registered; oriPath is its local file.
 */
public class PhotoUpLoadSuccessEvent {
    private final String oriPath;

    public PhotoUpLoadSuccessEvent(String oriPath) {
        this.oriPath = oriPath;
    }

    public String getOriPath() {
        return oriPath;
    }
}
