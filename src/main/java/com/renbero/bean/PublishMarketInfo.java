/*
 * Holds one ask's publishing details as a mutable, serializable bean: cargo text, CommonDicData
 * entries for countries, port and expected terms, shipment and pricing periods, deposit and
 * balance payment terms, a SellerValidTime, one-time quote strings, price-formula text and an
 * insertion-ordered map of edit elements. The constructor fixes askId, and every other field is
 * filled afterwards through setters. Getters return exactly what was stored. Nothing is validated,
 * converted or copied on the way in or out. Fields typed Integer or Float stay null until they are
 * set, while int and boolean fields start at 0 and false.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class PublishMarketInfo  implements Serializable {
    /**
     * The only value the constructor requires. It is a primitive long here, whereas PushGoodsData
     * keeps a field of the same name as a String.
     */
    private long askId;
    private String cargoName;
    private String cargoDesc;
    /**
     * Countries, port and expected terms are held as whole CommonDicData objects, stored by
     * reference rather than reduced to ids.
     */
    private CommonDicData startCountryDic;
    private CommonDicData portDic;
    private String cityOfChinaStr;
    private String detailLocationStr;
    private CommonDicData originCountryDic;
    private CommonDicData expectTermsDict;
    /**
     * Primitive int, so a value that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int shipmentDays;
    private String preferredQuoteMethod;
    /**
     * Primitive booleans, so both flags read false until a setter changes them.
     */
    private boolean originCertificateFlag;
    private boolean customsRejectionFlag;
    /**
     * Held as text despite the Days suffix. Nothing in this class parses these values or checks
     * that they are numbers, so any caller needing a number must parse it and handle bad input
     * itself.
     */
    private String pricingPeriodDays;
    private String pricingPeriodDesc;
    /**
     * Float wrapper, so null means never set. Unboxing a null into a float, for example in
     * arithmetic, throws NullPointerException.
     */
    private Float depositRate;
    private String depositPaymentTimeDesc;
    private String depositPaymentTimeDays;

    /**
     * The deposit and balance terms use Integer and Float wrappers, so each can be null when
     * absent. Check for null before unboxing or doing arithmetic.
     */
    private Integer needDeposit;
    private Float deposit;
    private Integer depositDays;
    private String depositPaymentForm;
    private Float balance;
    private Integer balanceDays;
    private String balancePaymentForm;
    private String balancePaymentType;
    private String choosePriceSide;
    /**
     * Stored by reference, so a caller that keeps the SellerValidTime and later changes it also
     * changes what this object returns.
     */
    private SellerValidTime validTime;
    private String oneTimeQuotePriceTypeStr;
    private String oneTimeQuotePriceStr;
    private String market;
    /**
     * Primitive boolean exposed as isHasTerm/setHasTerm. It reads false until set.
     */
    private boolean hasTerm;
    private String sellerPriceFormula;
    private String exw;
    /**
     * LinkedHashMap keeps keys in insertion order, so iterating it yields entries in the order
     * they were put, which a plain HashMap would not guarantee.
     */
    private LinkedHashMap<String, String> editElement;

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getOneTimeQuotePriceTypeStr() {
        return oneTimeQuotePriceTypeStr;
    }

    public void setOneTimeQuotePriceTypeStr(String oneTimeQuotePriceTypeStr) {
        this.oneTimeQuotePriceTypeStr = oneTimeQuotePriceTypeStr;
    }

    public String getOneTimeQuotePriceStr() {
        return oneTimeQuotePriceStr;
    }

    public void setOneTimeQuotePriceStr(String oneTimeQuotePriceStr) {
        this.oneTimeQuotePriceStr = oneTimeQuotePriceStr;
    }

    public String getDetailLocationStr() {
        return detailLocationStr;
    }

    public void setDetailLocationStr(String detailLocationStr) {
        this.detailLocationStr = detailLocationStr;
    }

    public SellerValidTime getValidTime() {
        return validTime;
    }

    public void setValidTime(SellerValidTime validTime) {
        this.validTime = validTime;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoDesc() {
        return cargoDesc;
    }

    public void setCargoDesc(String cargoDesc) {
        this.cargoDesc = cargoDesc;
    }

    public CommonDicData getStartCountryDic() {
        return startCountryDic;
    }

    public void setStartCountryDic(CommonDicData startCountryDic) {
        this.startCountryDic = startCountryDic;
    }

    public CommonDicData getPortDic() {
        return portDic;
    }

    public void setPortDic(CommonDicData portDic) {
        this.portDic = portDic;
    }

    public String getCityOfChinaStr() {
        return cityOfChinaStr;
    }

    public void setCityOfChinaStr(String cityOfChinaStr) {
        this.cityOfChinaStr = cityOfChinaStr;
    }

    public CommonDicData getOriginCountryDic() {
        return originCountryDic;
    }

    public void setOriginCountryDic(CommonDicData originCountryDic) {
        this.originCountryDic = originCountryDic;
    }

    public long getAskId() {
        return askId;
    }

    public void setAskId(long askId) {
        this.askId = askId;
    }

    /**
     * This is the only constructor, so every instance is built with an askId and other fields keep
     * their defaults until a setter runs. For example, new PublishMarketInfo(5L) has askId 5,
     * shipmentDays 0, hasTerm false, and null deposit, depositRate and editElement.
     */
    public PublishMarketInfo(long askId) {
        this.askId = askId;
    }

    public CommonDicData getExpectTermsDict() {
        return expectTermsDict;
    }

    public void setExpectTermsDict(CommonDicData expectTermsDict) {
        this.expectTermsDict = expectTermsDict;
    }

    public int getShipmentDays() {
        return shipmentDays;
    }

    public void setShipmentDays(int shipmentDays) {
        this.shipmentDays = shipmentDays;
    }

    public String getPreferredQuoteMethod() {
        return preferredQuoteMethod;
    }

    public void setPreferredQuoteMethod(String preferredQuoteMethod) {
        this.preferredQuoteMethod = preferredQuoteMethod;
    }

    public boolean isOriginCertificateFlag() {
        return originCertificateFlag;
    }

    public void setOriginCertificateFlag(boolean originCertificateFlag) {
        this.originCertificateFlag = originCertificateFlag;
    }

    public boolean isCustomsRejectionFlag() {
        return customsRejectionFlag;
    }

    public void setCustomsRejectionFlag(boolean customsRejectionFlag) {
        this.customsRejectionFlag = customsRejectionFlag;
    }

    public String getPricingPeriodDesc() {
        return pricingPeriodDesc;
    }

    public void setPricingPeriodDesc(String pricingPeriodDesc) {
        this.pricingPeriodDesc = pricingPeriodDesc;
    }

    public String getPricingPeriodDays() {
        return pricingPeriodDays;
    }

    public void setPricingPeriodDays(String pricingPeriodDays) {
        this.pricingPeriodDays = pricingPeriodDays;
    }

    public Float getDepositRate() {
        return depositRate;
    }

    public void setDepositRate(Float depositRate) {
        this.depositRate = depositRate;
    }

    public String getDepositPaymentTimeDesc() {
        return depositPaymentTimeDesc;
    }

    public void setDepositPaymentTimeDesc(String depositPaymentTimeDesc) {
        this.depositPaymentTimeDesc = depositPaymentTimeDesc;
    }

    public String getDepositPaymentTimeDays() {
        return depositPaymentTimeDays;
    }

    public void setDepositPaymentTimeDays(String depositPaymentTimeDays) {
        this.depositPaymentTimeDays = depositPaymentTimeDays;
    }

    public Integer getNeedDeposit() {
        return needDeposit;
    }

    public void setNeedDeposit(Integer needDeposit) {
        this.needDeposit = needDeposit;
    }

    public Float getDeposit() {
        return deposit;
    }

    public void setDeposit(Float deposit) {
        this.deposit = deposit;
    }

    public Integer getDepositDays() {
        return depositDays;
    }

    public void setDepositDays(Integer depositDays) {
        this.depositDays = depositDays;
    }

    public String getDepositPaymentForm() {
        return depositPaymentForm;
    }

    public void setDepositPaymentForm(String depositPaymentForm) {
        this.depositPaymentForm = depositPaymentForm;
    }

    public Float getBalance() {
        return balance;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    public Integer getBalanceDays() {
        return balanceDays;
    }

    public void setBalanceDays(Integer balanceDays) {
        this.balanceDays = balanceDays;
    }

    public String getBalancePaymentForm() {
        return balancePaymentForm;
    }

    public void setBalancePaymentForm(String balancePaymentForm) {
        this.balancePaymentForm = balancePaymentForm;
    }

    public String getBalancePaymentType() {
        return balancePaymentType;
    }

    public void setBalancePaymentType(String balancePaymentType) {
        this.balancePaymentType = balancePaymentType;
    }

    public String getChoosePriceSide() {
        return choosePriceSide;
    }

    public void setChoosePriceSide(String choosePriceSide) {
        this.choosePriceSide = choosePriceSide;
    }

    public boolean isHasTerm() {
        return hasTerm;
    }

    public void setHasTerm(boolean hasTerm) {
        this.hasTerm = hasTerm;
    }

    public String getSellerPriceFormula() {
        return sellerPriceFormula;
    }

    public void setSellerPriceFormula(String sellerPriceFormula) {
        this.sellerPriceFormula = sellerPriceFormula;
    }

    /**
     * Returns the stored map itself rather than a copy, so entries a caller adds or removes
     * through it change this object's state.
     */
    public LinkedHashMap<String, String> getEditElement() {
        return editElement;
    }

    /**
     * Keeps the caller's map reference instead of copying it, so later changes to that map show up
     * here. Null is accepted and later returned as null.
     */
    public void setEditElement(LinkedHashMap<String, String> editElement) {
        this.editElement = editElement;
    }

    public String getExw() {
        return exw;
    }

    public void setExw(String exw) {
        this.exw = exw;
    }
}
