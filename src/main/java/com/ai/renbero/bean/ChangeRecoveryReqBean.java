/*
 * Pairs an element id with a numeric content value for the category change request.
 */
package com.ai.renbero.bean;

/**
 * One content tag in a category change request.
 */
public class ChangeRecoveryReqBean {
    private int elementId;
    /**
     * content is a double, so typed text such as "35" must be parsed to 35.0 before it is set.
     */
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
