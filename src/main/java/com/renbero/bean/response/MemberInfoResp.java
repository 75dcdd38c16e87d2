/*
 * Carries the member's state as plain fields with getters and setters; nothing here checks or
 * converts the values.
 */
package com.renbero.bean.response;

/**
 * The member's state: type (0 unknown, 1 lite, 2 free, 3 paid), remaining viewings, contribution points and exchanges.
 */
public class MemberInfoResp {
    /**
     * Not range-checked: a value outside 0 to 3 is stored and returned as is, and an unset int
     * stays 0, the unknown type.
     */
    private int memberType;
    /**
     * Held as text, unlike the int counts beside it, so any arithmetic on it needs parsing by the
     * caller.
     */
    private String remainingCountStr;
    private int totalContributionValue;
    private int exchangeCount;
    private String remainContributionValue;

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getRemainingCountStr() {
        return remainingCountStr;
    }

    public void setRemainingCountStr(String remainingCountStr) {
        this.remainingCountStr = remainingCountStr;
    }

    public int getTotalContributionValue() {
        return totalContributionValue;
    }

    public void setTotalContributionValue(int totalContributionValue) {
        this.totalContributionValue = totalContributionValue;
    }

    public int getExchangeCount() {
        return exchangeCount;
    }

    public void setExchangeCount(int exchangeCount) {
        this.exchangeCount = exchangeCount;
    }

    public String getRemainContributionValue() {
        return remainContributionValue;
    }

    public void setRemainContributionValue(String remainContributionValue) {
        this.remainContributionValue = remainContributionValue;
    }
}
