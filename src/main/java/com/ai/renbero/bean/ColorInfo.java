package com.ai.renbero.bean;

/**
 * One colour found by the inspection: "#RRGGBB", its names and the share of the picture it covers.
 */
public class ColorInfo {
    private String color;
    private String zh;
    private String en;
    private String areas;

    public String getColor() {
        return color;
    }

    public String getZh() {
        return zh;
    }

    public String getEn() {
        return en;
    }

    public String getAreas() {
        return areas;
    }
}
