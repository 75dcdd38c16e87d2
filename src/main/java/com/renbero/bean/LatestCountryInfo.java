/*
 * Wraps one UserAskLatestDTO, a mutable record of trade-request terms: countries, port, payment
 * split, pricing period, delivery place and a list of goods. Every field is read and written
 * through plain accessors with no validation or derived values, so whatever is set comes back as
 * is. Both classes implement Serializable, so the nested CommonDicData, SellerValidTime and
 * GoodsSimpleData objects must also be serializable for Java serialization of a whole instance to
 * succeed.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.List;

public class LatestCountryInfo implements Serializable {

    /**
     * Null until set, so callers must check it before reading any of its fields.
     */
    private UserAskLatestDTO userAskLatest;

    public UserAskLatestDTO getUserAskLatest() {
        return userAskLatest;
    }

    public void setUserAskLatest(UserAskLatestDTO userAskLatest) {
        this.userAskLatest = userAskLatest;
    }

    /**
     * Static nested, so it can be created and serialized without an outer instance. Primitive int
     * and boolean fields read as 0 or false when never set, while the boxed Float and Integer
     * fields stay null, and unboxing those without a check throws NullPointerException.
     */
    public static class UserAskLatestDTO implements Serializable {

        /**
         * Loading and origin countries are each held twice, as an int id and as a CommonDicData
         * object. The setters never sync the two, so changing one leaves the other as it was.
         */
        private CommonDicData loadingCountryDict;
        private CommonDicData originCountryDict;
        /**
         * The boolean getters use the is-prefix bean form, for example isOriginCertificateFlag.
         */
        private boolean originCertificateFlag;
        private boolean customsRejectionFlag;
        private String preferredQuoteMethod;
        /**
         * Typed as SellerValidTime rather than CommonDicData, unlike the other dictionary fields.
         * It pairs with prescriptionId in the same unsynced way as the countries.
         */
        private SellerValidTime prescriptionDict;
        private int shipmentDays;
        /**
         * deposit and balance are boxed Float, so null stays distinct from 0. No relation between
         * the two, or with depositRate, is enforced here.
         */
        private Float deposit;
        private Float balance;
        private Integer balanceDays;
        private String exw;
        /**
         * fasPortId is an int and fasPortDict is an object, and each is set separately, as with
         * the countries.
         */
        private int fasPortId;
        private CommonDicData fasPortDict;
        /**
         * Day counts use mixed types: pricingPeriodDays and depositPaymentTimeDays are Strings,
         * shipmentDays is an int, and depositDays and balanceDays are Integer. Numeric use of the
         * String ones needs parsing, which fails on non-numeric text.
         */
        private String pricingPeriodDesc;
        private String pricingPeriodDays;
        private Float depositRate;
        private String depositPaymentTimeDesc;
        private String depositPaymentTimeDays;
        private String deliverAddress;
        private String deliverCity;
        /**
         * Integer rather than boolean, so null, 0 or any other number can be stored. No values are
         * checked here.
         */
        private Integer needDeposit;
        private String market;
        private Integer depositDays;
        private String depositPaymentForm;
        private String balancePaymentForm;
        private String balancePaymentType;
        private String preferredPricing;
        /**
         * These ids default to 0 when unset, and that cannot be told apart from an explicit 0.
         */
        private int loadingCountryId;
        private int originCountryId;
        private int prescriptionId;
        private List<GoodsSimpleData> askDetailList;

        public String getMarket() {
            return market;
        }

        public void setMarket(String market) {
            this.market = market;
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

        public String getPreferredQuoteMethod() {
            return preferredQuoteMethod;
        }

        public void setPreferredQuoteMethod(String preferredQuoteMethod) {
            this.preferredQuoteMethod = preferredQuoteMethod;
        }

        public int getLoadingCountryId() {
            return loadingCountryId;
        }

        public void setLoadingCountryId(int loadingCountryId) {
            this.loadingCountryId = loadingCountryId;
        }

        public CommonDicData getLoadingCountryDict() {
            return loadingCountryDict;
        }

        public void setLoadingCountryDict(CommonDicData loadingCountryDict) {
            this.loadingCountryDict = loadingCountryDict;
        }

        public int getOriginCountryId() {
            return originCountryId;
        }

        public void setOriginCountryId(int originCountryId) {
            this.originCountryId = originCountryId;
        }

        public CommonDicData getOriginCountryDict() {
            return originCountryDict;
        }

        public void setOriginCountryDict(CommonDicData originCountryDict) {
            this.originCountryDict = originCountryDict;
        }

        public int getShipmentDays() {
            return shipmentDays;
        }

        public void setShipmentDays(int shipmentDays) {
            this.shipmentDays = shipmentDays;
        }

        public int getPrescriptionId() {
            return prescriptionId;
        }

        public void setPrescriptionId(int prescriptionId) {
            this.prescriptionId = prescriptionId;
        }

        public SellerValidTime getPrescriptionDict() {
            return prescriptionDict;
        }

        public void setPrescriptionDict(SellerValidTime prescriptionDict) {
            this.prescriptionDict = prescriptionDict;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the result also
         * change this object.
         */
        public List<GoodsSimpleData> getAskDetailList() {
            return askDetailList;
        }

        /**
         * Keeps the caller's list reference, so later edits by the caller show up here too.
         */
        public void setAskDetailList(List<GoodsSimpleData> askDetailList) {
            this.askDetailList = askDetailList;
        }

        public int getFasPortId() {
            return fasPortId;
        }

        public void setFasPortId(int fasPortId) {
            this.fasPortId = fasPortId;
        }

        public CommonDicData getFasPortDict() {
            return fasPortDict;
        }

        public void setFasPortDict(CommonDicData fasPortDict) {
            this.fasPortDict = fasPortDict;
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

        /**
         * Returns null when never set, so unboxing the result to int at the call site can throw.
         */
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

        public String getPreferredPricing() {
            return preferredPricing;
        }

        public void setPreferredPricing(String preferredPricing) {
            this.preferredPricing = preferredPricing;
        }

        /**
         * Declared apart from the other fields but part of the same object. It defaults to false.
         */
        private boolean hasTerm;

        /**
         * The accessors are named isHasTerm and setHasTerm, which follows the is-prefix form
         * applied to the field name hasTerm.
         */
        public boolean isHasTerm() {
            return hasTerm;
        }

        public void setHasTerm(boolean hasTerm) {
            this.hasTerm = hasTerm;
        }

        public String getDeliverCity() {
            return deliverCity;
        }

        public void setDeliverCity(String deliverCity) {
            this.deliverCity = deliverCity;
        }

        public String getDeliverAddress() {
            return deliverAddress;
        }

        public void setDeliverAddress(String deliverAddress) {
            this.deliverAddress = deliverAddress;
        }

        /**
         * A plain String held separately from the FAS port fields.
         */
        public String getExw() {
            return exw;
        }

        public void setExw(String exw) {
            this.exw = exw;
        }

    }
}
