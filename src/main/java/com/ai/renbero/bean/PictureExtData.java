package com.ai.renbero.bean;

/**
 * The inspection values kept in a picture's pictureExt JSON: score, impurity and discount.
 */
public class PictureExtData {
    private String score;
    private String impurity;
    private String discount;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getImpurity() {
        return impurity;
    }

    public void setImpurity(String impurity) {
        this.impurity = impurity;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
