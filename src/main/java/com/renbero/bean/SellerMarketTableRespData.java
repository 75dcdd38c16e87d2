/*
 * Holds one row of a market table as a mutable bean: category and item name, a newest value and a
 * change each in base, Mt and Lbs text forms, two further price strings and a sell price, plus
 * three boolean flags. Every value is a String except the double id and the flags, so no parsing
 * or formatting happens here. Unlike the other beans in this package, it does not implement
 * Serializable.
 */
package com.renbero.bean;

public class SellerMarketTableRespData {
    /**
     * The id is a double, so a whole-number id turned into text with String.valueOf reads, for
     * example, "12.0" rather than "12".
     */
    private double marketVariableId;

    private String category;
    private String itemName;
    /**
     * Newest and change each come as three independent text fields. Setting one does not update
     * the others.
     */
    private String newest;
    private String newestMt;
    private String newestLbs;
    private String change;
    private String changeMt;
    private String changeLbs;
    private String cmxCu;
    private String lmeCu;
    private String sellPrice;
    /**
     * Starts true, so isShowChoose() returns true until setShowChoose(false) is called; the other
     * two flags start false.
     */
    private boolean showChoose=true;
    /**
     * The fields are named isTableTop and isChoose, but the accessors isTableTop/setTableTop and
     * isChoose/setChoose follow the JavaBeans property names tableTop and choose.
     */
    private boolean isTableTop;
    private boolean isChoose;

    public double getMarketVariableId() {
        return marketVariableId;
    }

    public void setMarketVariableId(double marketVariableId) {
        this.marketVariableId = marketVariableId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getNewest() {
        return newest;
    }

    public void setNewest(String newest) {
        this.newest = newest;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getCmxCu() {
        return cmxCu;
    }

    public void setCmxCu(String cmxCu) {
        this.cmxCu = cmxCu;
    }

    public String getLmeCu() {
        return lmeCu;
    }

    public void setLmeCu(String lmeCu) {
        this.lmeCu = lmeCu;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public boolean isShowChoose() {
        return showChoose;
    }

    public void setShowChoose(boolean showChoose) {
        this.showChoose = showChoose;
    }

    public boolean isTableTop() {
        return isTableTop;
    }

    public void setTableTop(boolean tableTop) {
        isTableTop = tableTop;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getNewestMt() {
        return newestMt;
    }

    public void setNewestMt(String newestMt) {
        this.newestMt = newestMt;
    }

    public String getNewestLbs() {
        return newestLbs;
    }

    public void setNewestLbs(String newestLbs) {
        this.newestLbs = newestLbs;
    }

    public String getChangeMt() {
        return changeMt;
    }

    public void setChangeMt(String changeMt) {
        this.changeMt = changeMt;
    }

    public String getChangeLbs() {
        return changeLbs;
    }

    public void setChangeLbs(String changeLbs) {
        this.changeLbs = changeLbs;
    }
}
