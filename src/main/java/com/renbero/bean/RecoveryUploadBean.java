package com.renbero.bean;

import java.io.Serializable;

/**
 * An element and its content (share) sent with an uploaded picture.
 */
public class RecoveryUploadBean implements Serializable {
    private int elementId;
    private double content;

    public int getElementId() {
        return elementId;
    }

    public void setElementId(int elementId) {
        this.elementId = elementId;
    }

    public double getContent() {
        return content;
    }

    public void setContent(double content) {
        this.content = content;
    }
}
