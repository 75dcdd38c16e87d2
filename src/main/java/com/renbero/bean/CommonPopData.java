package com.renbero.bean;

/**
 * A named value shown in a pop-up list.
 */
public class CommonPopData {
    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
