package com.ai.renbero.bean;

/**
 * Answer of /api/ai/calculatePrice: the text shown as the price estimate.
 */
public class AskPriceRespData {
    private String calculateResultHint;
    private String price;

    public String getCalculateResultHint() {
        return calculateResultHint;
    }

    public void setCalculateResultHint(String calculateResultHint) {
        this.calculateResultHint = calculateResultHint;
    }

    public String getPrice() {
        return price;
    }
}
