/*
 * Pairs an element id and its content value with the element's details. Both classes are
 * Serializable, so the whole object can go through Java serialization.
 */
package com.renbero.bean;

import java.io.Serializable;

/**
 * An element found in a picture and its content (share).
 */
public class RecoveryResponseListBean implements Serializable {
    /**
     * The same id also appears inside elementInfo; nothing here keeps the two equal.
     */
    private int elementId;
    /**
     * A double, so fractional shares keep their decimals, e.g. 12.5.
     */
    private double content;
    /**
     * ElementInfoBean has to stay Serializable: serializing this object while elementInfo is
     * non-null would otherwise throw NotSerializableException.
     */
    private ElementInfoBean elementInfo;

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

    public ElementInfoBean getElementInfo() {
        return elementInfo;
    }

    public void setElementInfo(ElementInfoBean elementInfo) {
        this.elementInfo = elementInfo;
    }

    /**
     * The element: id and Chinese/English name.
     */
    public static class ElementInfoBean implements Serializable {
        private int elementId;
        private String elementCn;
        private String elementEn;

        public int getElementId() {
            return elementId;
        }

        public void setElementId(int elementId) {
            this.elementId = elementId;
        }

        public String getElementCn() {
            return elementCn;
        }

        public void setElementCn(String elementCn) {
            this.elementCn = elementCn;
        }

        public String getElementEn() {
            return elementEn;
        }

        public void setElementEn(String elementEn) {
            this.elementEn = elementEn;
        }
    }
}
