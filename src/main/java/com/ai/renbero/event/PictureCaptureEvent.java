/*
 * Carries a picture file path and a cable-mode flag, both set by the only constructor and
 * replaceable through setters. Neither value is checked, so a null or empty path passes through
 * unchanged.
 */
package com.ai.renbero.event;

public class PictureCaptureEvent {
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    private String filePath;

    private boolean cableMode;

    public PictureCaptureEvent(String filePath, boolean cableMode) {
        this.filePath = filePath;
        this.cableMode = cableMode;
    }

    public boolean isCableMode() {
        return cableMode;
    }

    public void setCableMode(boolean cableMode) {
        this.cableMode = cableMode;
    }
}
