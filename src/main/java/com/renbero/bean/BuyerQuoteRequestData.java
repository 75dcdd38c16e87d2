/*
 * Request body for a buyer's quote on an ask. Header fields identify the ask (askId plus
 * askVersion), the port, payment, advance ratio and delivery, and quoteDetailList carries the
 * priced lines. The constructor fills the nine header fields. The futures settings, pricing right,
 * remark and detail list stay null unless their setters are called. Prices, ratios and formulas
 * are kept as strings, so no rounding or number format is applied here.
 */
package com.renbero.bean;

import java.util.List;

public class BuyerQuoteRequestData {
    private String quoteType;
    private String portId;
    private int paymentId;
    private long askId;
    /**
     * Held as a string, so the value goes out exactly as the caller formatted it.
     */
    private String advanceRatio;
    private String receiveTypeId;
    private String receiveCity;
    private String receiveAddress;
    /**
     * Null after construction, because the constructor takes no list; it must be set separately.
     */
    private List<QuoteDetailListBean> quoteDetailList;
    private long askVersion;
    private String futuresType;
    private String futuresEffective;
    private String pricingRight;
    private String quoteRemark;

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

    public String getReceiveTypeId() {
        return receiveTypeId;
    }

    public void setReceiveTypeId(String receiveTypeId) {
        this.receiveTypeId = receiveTypeId;
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public List<QuoteDetailListBean> getQuoteDetailList() {
        return quoteDetailList;
    }

    public void setQuoteDetailList(List<QuoteDetailListBean> quoteDetailList) {
        this.quoteDetailList = quoteDetailList;
    }

    public long getAskId() {
        return askId;
    }

    public void setAskId(long askId) {
        this.askId = askId;
    }

    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public void setAdvanceRatio(String advanceRatio) {
        this.advanceRatio = advanceRatio;
    }

    /**
     * Takes the header fields in declaration order, except that askVersion moves to the end and
     * quoteDetailList is left out. Swapping two adjacent String arguments, such as receiveCity and
     * receiveAddress, still compiles, so check the argument order at call sites.
     */
    public BuyerQuoteRequestData(String quoteType, String portId, int paymentId, long askId,
                                 String advanceRatio, String receiveTypeId, String receiveCity,
                                 String receiveAddress, long askVersion) {
        this.quoteType = quoteType;
        this.portId = portId;
        this.paymentId = paymentId;
        this.askId = askId;
        this.advanceRatio = advanceRatio;
        this.receiveTypeId = receiveTypeId;
        this.receiveCity = receiveCity;
        this.receiveAddress = receiveAddress;
        this.askVersion = askVersion;
    }

    public long getAskVersion() {
        return askVersion;
    }

    public void setAskVersion(long askVersion) {
        this.askVersion = askVersion;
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


    /**
     * One line of the quote. askDetailId is an int while quoteDetailId is a string, and all prices
     * and formulas are strings that are not parsed or checked here.
     */
    public static class QuoteDetailListBean {
        private int askDetailId;
        /**
         * quotedPrice and quotedPriceLbs are separate fields with no conversion between them;
         * setting one leaves the other unchanged.
         */
        private String quotedPrice;
        private String quotedPriceLbs;
        private String quoteDetailId;
        /**
         * The buyer and seller formula strings are stored side by side and are not compared or
         * validated.
         */
        private String quotedPriceFormula;
        private String sellerPriceFormula;

        public int getAskDetailId() {
            return askDetailId;
        }

        public void setAskDetailId(int askDetailId) {
            this.askDetailId = askDetailId;
        }

        public String getQuotedPrice() {
            return quotedPrice;
        }

        public void setQuotedPrice(String quotedPrice) {
            this.quotedPrice = quotedPrice;
        }

        public String getQuotedPriceLbs() {
            return quotedPriceLbs;
        }

        public void setQuotedPriceLbs(String quotedPriceLbs) {
            this.quotedPriceLbs = quotedPriceLbs;
        }

        public String getQuoteDetailId() {
            return quoteDetailId;
        }

        public void setQuoteDetailId(String quoteDetailId) {
            this.quoteDetailId = quoteDetailId;
        }

        public String getQuotedPriceFormula() {
            return quotedPriceFormula;
        }

        public void setQuotedPriceFormula(String quotedPriceFormula) {
            this.quotedPriceFormula = quotedPriceFormula;
        }

        public String getSellerPriceFormula() {
            return sellerPriceFormula;
        }

        public void setSellerPriceFormula(String sellerPriceFormula) {
            this.sellerPriceFormula = sellerPriceFormula;
        }
    }
}
