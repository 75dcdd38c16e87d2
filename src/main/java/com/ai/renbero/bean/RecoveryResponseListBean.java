/*
 * A serializable pair of a numeric content value and the element it belongs to. The element is a
 * nested serializable class with an integer id and two name strings, and both levels only store
 * and return their values.
 */
package com.ai.renbero.bean;

import java.io.Serializable;

/**
 * One content tag of a category or picture: the element (e.g. Cu) and its content as a fraction
 * (0.35 = 35%).
 */
public class RecoveryResponseListBean implements Serializable {
    /**
     * Kept as a double, so a percentage is content times 100: 0.35 becomes 35.
     */
    private double content;
    private ElementInfoBean elementInfo;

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
     * Serializable on its own too, which the outer bean needs so its element field is written
     * along with it; elementId defaults to 0 until set.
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
