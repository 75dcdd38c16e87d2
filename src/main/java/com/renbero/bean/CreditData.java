/*
 * Holds one party's credit profile as plain fields with matching accessors: deal, quote and ask
 * counts, amounts, weights, timeliness and claim figures, an evaluation switch for each side, and
 * four BigDecimal rating buckets each for buyer and seller. Nothing here computes or checks a
 * value. Every setter stores what it is given, and every getter returns it unchanged. No
 * constructor is declared, so a new instance has every reference field null and both switches
 * false until the setters run.
 */
package com.renbero.bean;

import java.math.BigDecimal;

/**
 * The accessors are declared in a different order from the fields, so find them by name. Each
 * field declared below has exactly one getter and one setter.
 */
public class CreditData {
    /**
     * Counts, amounts, weights, rates and timeliness values in this class are Strings. Any caller
     * that compares or adds them must parse them first and handle null or non-numeric text.
     */
    private String buyerDealNumber;
    /**
     * As a primitive boolean it reads false when never set, so "unset" cannot be told apart from
     * "off".
     */
    private boolean buyerEvaluateSwitch;
    /**
     * Independent of the buyer switch; each side is read and written only through its own is/set
     * pair.
     */
    private boolean sellerEvaluateSwitch;
    //买家
    private String buyerQuoteNumber;
    /**
     * Stored as text like the other buyer figures, so "1000" and "1,000.00" are both kept exactly
     * as given.
     */
    private String buyerDealAmount;
    private String buyerDepositTimeliness;
    private String buyerDealWeight;
    private String buyerBalanceTimeliness;
    /**
     * Typed Object, while the seller counterpart is a String, so it accepts any value. A String
     * taken from the seller getter can be stored here, but reading it back needs an instanceof
     * check or a cast.
     */
    private Object buyerContractPerformanceDegree;
    /**
     * The four buyer buckets default to null, not zero, so a call such as
     * getBuyerExceedExpectations().add(x) throws NullPointerException until each one is set.
     * BigDecimal is immutable, so sharing a stored instance cannot change it.
     */
    private BigDecimal buyerExceedExpectations;
    private BigDecimal buyerMeetExpectations;
    private BigDecimal buyerSomewhatDissatisfied;
    /**
     * Last of the four buyer buckets. Nothing here ties the four to a total, so a caller needing
     * shares must sum them itself: for example, 3, 5, 1 and 1 give 10, and the exceed share is
     * 3/10.
     */
    private BigDecimal buyerNotSatisfied;
    //卖家
    private String bizType;
    /**
     * Ask count for the seller side, paired with buyerQuoteNumber on the buyer side; both are
     * Strings.
     */
    private String sellerAskNumber;
    private String sellerDealNumber;
    private String sellerDealAmount;
    private String sellerDealWeight;
    private String sellerReleaseTimeliness;
    private String sellerContractPerformanceDegree;
    private String sellerDeliveryTimeliness;
    private String sellerContractPerforming;
    /**
     * Rate fields such as this one and sellerOverdueDeliveryRate are text as well. No format or
     * range is enforced, so "12.5%" and "0.125" are both kept unchanged.
     */
    private String sellerQualityClaimRate;
    private String sellerClaimNumber;
    private String sellerOverdueDeliveryRate;
    private String sellerShortageWeight;
    private String sellerClaimsSettlementNumber;
    /**
     * The seller buckets mirror the buyer ones field for field and have the same null default.
     */
    private BigDecimal sellerExceedExpectations;
    private BigDecimal sellerMeetExpectations;
    private BigDecimal sellerSomewhatDissatisfied;
    private BigDecimal sellerNotSatisfied;

    /**
     * Getters and setters for the BigDecimal buckets pass along the same reference that was
     * stored.
     */
    public BigDecimal getSellerNotSatisfied() {
        return sellerNotSatisfied;
    }

    public void setSellerNotSatisfied(BigDecimal sellerNotSatisfied) {
        this.sellerNotSatisfied = sellerNotSatisfied;
    }

    public BigDecimal getSellerSomewhatDissatisfied() {
        return sellerSomewhatDissatisfied;
    }

    public void setSellerSomewhatDissatisfied(BigDecimal sellerSomewhatDissatisfied) {
        this.sellerSomewhatDissatisfied = sellerSomewhatDissatisfied;
    }

    /**
     * Boolean accessors use the is-prefix, so JavaBeans-style tools see a property named
     * buyerEvaluateSwitch.
     */
    public boolean isBuyerEvaluateSwitch() {
        return buyerEvaluateSwitch;
    }

    public void setBuyerEvaluateSwitch(boolean buyerEvaluateSwitch) {
        this.buyerEvaluateSwitch = buyerEvaluateSwitch;
    }

    public String getBuyerDealNumber() {
        return buyerDealNumber;
    }

    public void setBuyerDealNumber(String buyerDealNumber) {
        this.buyerDealNumber = buyerDealNumber;
    }

    public String getSellerClaimNumber() {
        return sellerClaimNumber;
    }

    public void setSellerClaimNumber(String sellerClaimNumber) {
        this.sellerClaimNumber = sellerClaimNumber;
    }

    public String getSellerOverdueDeliveryRate() {
        return sellerOverdueDeliveryRate;
    }

    public void setSellerOverdueDeliveryRate(String sellerOverdueDeliveryRate) {
        this.sellerOverdueDeliveryRate = sellerOverdueDeliveryRate;
    }

    public String getSellerReleaseTimeliness() {
        return sellerReleaseTimeliness;
    }

    public void setSellerReleaseTimeliness(String sellerReleaseTimeliness) {
        this.sellerReleaseTimeliness = sellerReleaseTimeliness;
    }

    public String getSellerContractPerformanceDegree() {
        return sellerContractPerformanceDegree;
    }

    public void setSellerContractPerformanceDegree(String sellerContractPerformanceDegree) {
        this.sellerContractPerformanceDegree = sellerContractPerformanceDegree;
    }

    public String getBuyerQuoteNumber() {
        return buyerQuoteNumber;
    }

    public void setBuyerQuoteNumber(String buyerQuoteNumber) {
        this.buyerQuoteNumber = buyerQuoteNumber;
    }

    public String getBuyerDealAmount() {
        return buyerDealAmount;
    }

    public void setBuyerDealAmount(String buyerDealAmount) {
        this.buyerDealAmount = buyerDealAmount;
    }

    public String getBuyerDepositTimeliness() {
        return buyerDepositTimeliness;
    }

    public void setBuyerDepositTimeliness(String buyerDepositTimeliness) {
        this.buyerDepositTimeliness = buyerDepositTimeliness;
    }

    public String getSellerContractPerforming() {
        return sellerContractPerforming;
    }

    public void setSellerContractPerforming(String sellerContractPerforming) {
        this.sellerContractPerforming = sellerContractPerforming;
    }

    public String getSellerQualityClaimRate() {
        return sellerQualityClaimRate;
    }

    public void setSellerQualityClaimRate(String sellerQualityClaimRate) {
        this.sellerQualityClaimRate = sellerQualityClaimRate;
    }

    public String getSellerShortageWeight() {
        return sellerShortageWeight;
    }

    public void setSellerShortageWeight(String sellerShortageWeight) {
        this.sellerShortageWeight = sellerShortageWeight;
    }

    public String getSellerClaimsSettlementNumber() {
        return sellerClaimsSettlementNumber;
    }

    public void setSellerClaimsSettlementNumber(String sellerClaimsSettlementNumber) {
        this.sellerClaimsSettlementNumber = sellerClaimsSettlementNumber;
    }

    /**
     * Seller switch accessor, separate from isBuyerEvaluateSwitch; setting one leaves the other
     * untouched.
     */
    public boolean isSellerEvaluateSwitch() {
        return sellerEvaluateSwitch;
    }

    public void setSellerEvaluateSwitch(boolean sellerEvaluateSwitch) {
        this.sellerEvaluateSwitch = sellerEvaluateSwitch;
    }

    public String getSellerAskNumber() {
        return sellerAskNumber;
    }

    public void setSellerAskNumber(String sellerAskNumber) {
        this.sellerAskNumber = sellerAskNumber;
    }

    public String getSellerDealNumber() {
        return sellerDealNumber;
    }

    public void setSellerDealNumber(String sellerDealNumber) {
        this.sellerDealNumber = sellerDealNumber;
    }

    public String getSellerDealAmount() {
        return sellerDealAmount;
    }

    public void setSellerDealAmount(String sellerDealAmount) {
        this.sellerDealAmount = sellerDealAmount;
    }

    public String getSellerDealWeight() {
        return sellerDealWeight;
    }

    public void setSellerDealWeight(String sellerDealWeight) {
        this.sellerDealWeight = sellerDealWeight;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getSellerDeliveryTimeliness() {
        return sellerDeliveryTimeliness;
    }

    public void setSellerDeliveryTimeliness(String sellerDeliveryTimeliness) {
        this.sellerDeliveryTimeliness = sellerDeliveryTimeliness;
    }

    public BigDecimal getSellerMeetExpectations() {
        return sellerMeetExpectations;
    }

    public void setSellerMeetExpectations(BigDecimal sellerMeetExpectations) {
        this.sellerMeetExpectations = sellerMeetExpectations;
    }

    public String getBuyerDealWeight() {
        return buyerDealWeight;
    }

    public void setBuyerDealWeight(String buyerDealWeight) {
        this.buyerDealWeight = buyerDealWeight;
    }

    public String getBuyerBalanceTimeliness() {
        return buyerBalanceTimeliness;
    }

    public void setBuyerBalanceTimeliness(String buyerBalanceTimeliness) {
        this.buyerBalanceTimeliness = buyerBalanceTimeliness;
    }

    /**
     * Returns whatever object was stored, possibly null. Because the static type is Object,
     * callers need an instanceof check or a cast.
     */
    public Object getBuyerContractPerformanceDegree() {
        return buyerContractPerformanceDegree;
    }

    /**
     * Accepts any object, including a String or a number, with no conversion.
     */
    public void setBuyerContractPerformanceDegree(Object buyerContractPerformanceDegree) {
        this.buyerContractPerformanceDegree = buyerContractPerformanceDegree;
    }

    public BigDecimal getBuyerExceedExpectations() {
        return buyerExceedExpectations;
    }

    public void setBuyerExceedExpectations(BigDecimal buyerExceedExpectations) {
        this.buyerExceedExpectations = buyerExceedExpectations;
    }

    public BigDecimal getBuyerMeetExpectations() {
        return buyerMeetExpectations;
    }

    public void setBuyerMeetExpectations(BigDecimal buyerMeetExpectations) {
        this.buyerMeetExpectations = buyerMeetExpectations;
    }

    public BigDecimal getBuyerSomewhatDissatisfied() {
        return buyerSomewhatDissatisfied;
    }

    public void setBuyerSomewhatDissatisfied(BigDecimal buyerSomewhatDissatisfied) {
        this.buyerSomewhatDissatisfied = buyerSomewhatDissatisfied;
    }

    public BigDecimal getBuyerNotSatisfied() {
        return buyerNotSatisfied;
    }

    public void setBuyerNotSatisfied(BigDecimal buyerNotSatisfied) {
        this.buyerNotSatisfied = buyerNotSatisfied;
    }

    /**
     * Like the other three seller buckets, this returns null until setSellerExceedExpectations has
     * run.
     */
    public BigDecimal getSellerExceedExpectations() {
        return sellerExceedExpectations;
    }

    public void setSellerExceedExpectations(BigDecimal sellerExceedExpectations) {
        this.sellerExceedExpectations = sellerExceedExpectations;
    }
}
