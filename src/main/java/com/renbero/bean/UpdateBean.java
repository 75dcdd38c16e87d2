/*
 * Plain data holder for updating a quote: its ids, payment and ask ids, receiving and futures
 * terms, a remark, and a list of detail rows. Getters and setters read and write fields directly,
 * with no validation, defaults or conversion. Numeric-looking values such as the advance ratio
 * therefore stay strings exactly as set. Only quoteId, paymentId and askId are numeric, and an
 * unset one reads as zero, which cannot be told apart from an explicit zero.
 */
package com.renbero.bean;

import java.util.List;

public class UpdateBean {
    private long quoteId;
    private String quoteType;
    private String portId;
    private int paymentId;
    private int askId;
    /**
     * The element type is the nested class from BuyerQuoteRequestData, so detail rows have the
     * same shape as in that request. The setter stores the caller's list reference itself, so
     * later edits to that list show through the getter.
     */
    private List<BuyerQuoteRequestData.QuoteDetailListBean> quoteDetailList;
    private String receiveTypeId;
    /**
     * Kept as a string: nothing here parses it or checks that it is a valid ratio.
     */
    private String advanceRatio;
    private String receiveAddress;
    private String receiveCity;
    private String futuresType;
    private String futuresEffective;
    private String pricingRight;
    private String quoteRemark;

    public long getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(long quoteId) {
        this.quoteId = quoteId;
    }

    public String getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public String getPortId() {
        return portId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public int getAskId() {
        return askId;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public List<BuyerQuoteRequestData.QuoteDetailListBean> getQuoteDetailList() {
        return quoteDetailList;
    }

    public void setQuoteDetailList(List<BuyerQuoteRequestData.QuoteDetailListBean> quoteDetailList) {
        this.quoteDetailList = quoteDetailList;
    }

    public String getReceiveTypeId() {
        return receiveTypeId;
    }

    public void setReceiveTypeId(String receiveTypeId) {
        this.receiveTypeId = receiveTypeId;
    }

    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public void setAdvanceRatio(String advanceRatio) {
        this.advanceRatio = advanceRatio;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public String getFuturesType() {
        return futuresType;
    }

    public void setFuturesType(String futuresType) {
        this.futuresType = futuresType;
    }

    public String getFuturesEffective() {
        return futuresEffective;
    }

    public void setFuturesEffective(String futuresEffective) {
        this.futuresEffective = futuresEffective;
    }

    public String getPricingRight() {
        return pricingRight;
    }

    public void setPricingRight(String pricingRight) {
        this.pricingRight = pricingRight;
    }

    public String getQuoteRemark() {
        return quoteRemark;
    }

    public void setQuoteRemark(String quoteRemark) {
        this.quoteRemark = quoteRemark;
    }
}
