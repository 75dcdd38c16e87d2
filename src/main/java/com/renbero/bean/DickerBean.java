/*
 * A serializable holder for one dicker record. It holds ids linking it to an ask, a quote and
 * their detail rows; buyer and seller prices as doubles; type and status text; timestamps as
 * strings; and a remark in two languages. getDickerRemark checks CommonUtil.isChineseLanguage() on
 * every call, so the remark returned follows the current language, not the language when the data
 * was loaded.
 */
package com.renbero.bean;

import com.renbero.util.CommonUtil;

import java.io.Serializable;

public class DickerBean implements Serializable {

    /**
     * Int ids default to 0 when unset, so 0 cannot be told apart from a missing id.
     */
    private int id;
    private int askId;
    private int askDetailId;
    private int quoteId;
    private int quoteDetailId;
    /**
     * Prices are doubles defaulting to 0.0. Binary floating point cannot hold most decimal
     * fractions exactly, so adding 0.1 and 0.2 gives 0.30000000000000004.
     */
    private double buyerDickPrice;
    private double buyerLbsPrice;
    private double sellerLbsPrice;
    private String quoteType;
    private String dickerType;
    private String dickerStatus;
    private String createTime;
    private String updateTime;
    /**
     * askIds and quoteIds are typed Object, so their shape depends on whatever sets them, and
     * callers must check the runtime type.
     */
    private Object askIds;
    private Object quoteIds;
    private PriceVoBean priceVo;
    /**
     * Declared apart from buyerDickPrice but behaves the same way: a double with a 0.0 default.
     */
    private double sellerDickPrice;
    private String dickerRemark;
    /**
     * Read directly through getDickerRemarkZh, and through getDickerRemark when the language check
     * is true.
     */
    private String dickerRemarkZh;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAskId() {
        return askId;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public int getAskDetailId() {
        return askDetailId;
    }

    public void setAskDetailId(int askDetailId) {
        this.askDetailId = askDetailId;
    }

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public int getQuoteDetailId() {
        return quoteDetailId;
    }

    public void setQuoteDetailId(int quoteDetailId) {
        this.quoteDetailId = quoteDetailId;
    }

    public double getBuyerDickPrice() {
        return buyerDickPrice;
    }

    public void setBuyerDickPrice(double buyerDickPrice) {
        this.buyerDickPrice = buyerDickPrice;
    }

    public double getBuyerLbsPrice() {
        return buyerLbsPrice;
    }

    public void setBuyerLbsPrice(double buyerLbsPrice) {
        this.buyerLbsPrice = buyerLbsPrice;
    }

    public double getSellerLbsPrice() {
        return sellerLbsPrice;
    }

    public void setSellerLbsPrice(double sellerLbsPrice) {
        this.sellerLbsPrice = sellerLbsPrice;
    }

    public String getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public String getDickerType() {
        return dickerType;
    }

    public void setDickerType(String dickerType) {
        this.dickerType = dickerType;
    }

    public String getDickerStatus() {
        return dickerStatus;
    }

    public void setDickerStatus(String dickerStatus) {
        this.dickerStatus = dickerStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getQuoteIds() {
        return quoteIds;
    }

    public void setQuoteIds(Object quoteIds) {
        this.quoteIds = quoteIds;
    }

    public Object getAskIds() {
        return askIds;
    }

    public void setAskIds(Object askIds) {
        this.askIds = askIds;
    }

    public PriceVoBean getPriceVo() {
        return priceVo;
    }

    public void setPriceVo(PriceVoBean priceVo) {
        this.priceVo = priceVo;
    }

    public double getSellerDickPrice() {
        return sellerDickPrice;
    }

    public void setSellerDickPrice(double sellerDickPrice) {
        this.sellerDickPrice = sellerDickPrice;
    }

    public String getDickerRemark() {
        // Example: with dickerRemark "late" and dickerRemarkZh null, this returns null when the
        // check is true and "late" otherwise. Neither field is used as a fallback for the other.
        if(CommonUtil.isChineseLanguage()) {
            return dickerRemarkZh;
        } else {
            return dickerRemark;
        }
    }

    /**
     * Writes only the plain field. After setDickerRemark("x"), a Chinese-language getDickerRemark
     * still returns the Zh value, not "x".
     */
    public void setDickerRemark(String dickerRemark) {
        this.dickerRemark = dickerRemark;
    }

    public String getDickerRemarkZh() {
        return dickerRemarkZh;
    }

    public void setDickerRemarkZh(String dickerRemarkZh) {
        this.dickerRemarkZh = dickerRemarkZh;
    }
}
