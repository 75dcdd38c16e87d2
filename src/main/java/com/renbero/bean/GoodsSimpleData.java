/*
 * A serializable pair of text fields, checkContent and packingMethod. The explicit empty
 * constructor leaves both null until their setters run.
 */
package com.renbero.bean;

import java.io.Serializable;

public class GoodsSimpleData implements Serializable {
    private String checkContent;
    private String packingMethod;
    public GoodsSimpleData() {

    }

    public String getPackingMethod() {
        return packingMethod;
    }

    public void setPackingMethod(String packingMethod) {
        this.packingMethod = packingMethod;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

}
