/*
 * Holds buyer and seller prices in several forms: Double values, display strings, Lbs variants and
 * formula strings, plus the quote type and template. The four string getters prefer a non-empty
 * formula over the stored string and fall back to "", so they never return null. A clone is an
 * independent copy because every field is an immutable String, a Double or an int.
 */
package com.renbero.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PriceVoBean implements Cloneable, Serializable {
    private String quoteType;
    private String buyerPriceStr;
    private String sellerPriceStr;
    private String buyerPriceLbsStr;
    private String sellerPriceLbsStr;
    private String buyerPriceFormula;
    private String sellerPriceFormula;
    private Double buyerPrice;
    private Double sellerPrice;
    private Double buyerPriceLbs;
    private Double sellerPriceLbs;
    private String priceTpl;
    private int simulateTag;
    private String quoteTypeStr;

    public String getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    /**
     * Picks the result in this order: a non-empty buyerPriceFormula, then buyerPriceStr if it is
     * not null (even when empty), then "". For example, an empty formula with buyerPriceStr "12.5"
     * gives "12.5", but any non-empty formula wins over "12.5".
     */
    public String getBuyerPriceStr() {
        if (!TextUtils.isEmpty(buyerPriceFormula)) {
            return buyerPriceFormula;
        } else if (buyerPriceStr != null) {
            return buyerPriceStr;
        } else {
            return "";
        }
    }

    public void setBuyerPriceStr(String buyerPriceStr) {
        this.buyerPriceStr = buyerPriceStr;
    }

    public String getSellerPriceStr() {
        if (!TextUtils.isEmpty(sellerPriceFormula)) {
            return sellerPriceFormula;
        } else if (sellerPriceStr != null) {
            return sellerPriceStr;
        } else {
            return "";
        }
    }

    public void setSellerPriceStr(String sellerPriceStr) {
        this.sellerPriceStr = sellerPriceStr;
    }

    /**
     * Uses the same buyerPriceFormula as getBuyerPriceStr, so when a formula is set both getters
     * return identical text and buyerPriceLbsStr is never shown.
     */
    public String getBuyerPriceLbsStr() {
        if (!TextUtils.isEmpty(buyerPriceFormula)) {
            return buyerPriceFormula;
        } else if (buyerPriceLbsStr != null) {
            return buyerPriceLbsStr;
        } else {
            return "";
        }
    }

    public void setBuyerPriceLbsStr(String buyerPriceLbsStr) {
        this.buyerPriceLbsStr = buyerPriceLbsStr;
    }

    /**
     * Likewise shares sellerPriceFormula with getSellerPriceStr, so the Lbs string shows only when
     * that formula is null or empty.
     */
    public String getSellerPriceLbsStr() {
        if (!TextUtils.isEmpty(sellerPriceFormula)) {
            return sellerPriceFormula;
        } else if (sellerPriceLbsStr != null) {
            return sellerPriceLbsStr;
        } else {
            return "";
        }
    }

    public void setSellerPriceLbsStr(String sellerPriceLbsStr) {
        this.sellerPriceLbsStr = sellerPriceLbsStr;
    }

    public Double getBuyerPrice() {
        return buyerPrice;
    }

    public void setBuyerPrice(Double buyerPrice) {
        this.buyerPrice = buyerPrice;
    }

    public Double getSellerPrice() {
        return sellerPrice;
    }

    public void setSellerPrice(Double sellerPrice) {
        this.sellerPrice = sellerPrice;
    }

    public Double getBuyerPriceLbs() {
        return buyerPriceLbs;
    }

    public void setBuyerPriceLbs(Double buyerPriceLbs) {
        this.buyerPriceLbs = buyerPriceLbs;
    }

    public Double getSellerPriceLbs() {
        return sellerPriceLbs;
    }

    public void setSellerPriceLbs(Double sellerPriceLbs) {
        this.sellerPriceLbs = sellerPriceLbs;
    }

    /**
     * Object.clone makes a shallow field copy, and because every field is immutable or primitive,
     * the clone and the original share no mutable state. Implementing Cloneable keeps super.clone
     * from throwing, but callers must still handle the declared exception.
     */
    @Override
    public PriceVoBean clone() throws CloneNotSupportedException {
        return (PriceVoBean) super.clone();
    }

    public String getPriceTpl() {
        return priceTpl;
    }

    public void setPriceTpl(String priceTpl) {
        this.priceTpl = priceTpl;
    }

    public int getSimulateTag() {
        return simulateTag;
    }

    public void setSimulateTag(int simulateTag) {
        this.simulateTag = simulateTag;
    }

    public String getQuoteTypeStr() {
        return quoteTypeStr;
    }

    public void setQuoteTypeStr(String quoteTypeStr) {
        this.quoteTypeStr = quoteTypeStr;
    }

    /**
     * Returns the raw field, which can be null or empty, unlike the string getters above.
     */
    public String getBuyerPriceFormula() {
        return buyerPriceFormula;
    }

    public void setBuyerPriceFormula(String buyerPriceFormula) {
        this.buyerPriceFormula = buyerPriceFormula;
    }

    public String getSellerPriceFormula() {
        return sellerPriceFormula;
    }

    public void setSellerPriceFormula(String sellerPriceFormula) {
        this.sellerPriceFormula = sellerPriceFormula;
    }
}
