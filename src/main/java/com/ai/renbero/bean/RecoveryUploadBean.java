package com.ai.renbero.bean;

import java.io.Serializable;

/**
 * One content tag as sent with a picture: element id and content fraction.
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
