package com.renbero.event;

/**
 * Posted after a picture was uploaded into the gallery; the group and category lists reload.
 */
public class UploadImgEvent {
    public UploadImgEvent() {
    }
}
