/*
 * Holds one form row: the element's id and names, which the constructor fixes, and the text the
 * user enters, which is the only field that can change.
 */
package com.ai.renbero.bean;

/**
 * One row of the cable feedback form: an element and the percentage the user typed.
 */
public class FeedbackItemBean {
    private int elementId;
    private String elementEn;
    private String elementCn;
    /**
     * Null until the user types; it is kept as text, so it must be parsed before it is used as a
     * number.
     */
    private String inputContent;

    public FeedbackItemBean(int elementId, String elementEn, String elementCn) {
        this.elementId = elementId;
        this.elementEn = elementEn;
        this.elementCn = elementCn;
    }

    public int getElementId() {
        return elementId;
    }

    public String getElementEn() {
        return elementEn;
    }

    public String getElementCn() {
        return elementCn;
    }

    public String getInputContent() {
        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }
}
