/*
 * Wraps one dictTypes array; the getter and setter share its reference, which is null until set.
 */
package com.renbero.bean;

public class DictTypeParam {
    private String[] dictTypes;

    public String[] getDictTypes() {
        return dictTypes;
    }

    public void setDictTypes(String[] dictTypes) {
        this.dictTypes = dictTypes;
    }
}
