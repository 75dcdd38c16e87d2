/*
 * Plain mutable holder of string values with paired getters and setters, and no checks or
 * conversion.
 */
package com.renbero.common;

public class MyUpExtra {
    private String discount;
    private String impurity;
    private String score;


    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getImpurity() {
        return impurity;
    }

    public void setImpurity(String impurity) {
        this.impurity = impurity;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Only discount, impurity and score are set here; yield and content stay null until their
     * setters run.
     */
    public MyUpExtra(String discount, String impurity, String score) {
        this.discount = discount;
        this.impurity = impurity;
        this.score = score;
    }


    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    /**
     * 产量
     */
    private String yield;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Declared after its accessors, which has no effect on behaviour; it starts as null.
     */
    private String content ;

}
