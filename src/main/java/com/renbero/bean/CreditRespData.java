/*
 * Holds two CreditData references named En and Cn. Both start null, and no getter here chooses
 * between them by language.
 */
package com.renbero.bean;

public class CreditRespData {
    private CreditData userCreditEn;
    private CreditData userCreditCn;
    public CreditData getUserCreditEn() {
        return userCreditEn;
    }

    public void setUserCreditEn(CreditData userCreditEn) {
        this.userCreditEn = userCreditEn;
    }

    public CreditData getUserCreditCn() {
        return userCreditCn;
    }

    public void setUserCreditCn(CreditData userCreditCn) {
        this.userCreditCn = userCreditCn;
    }
}
