/*
 * Carries one int enterprise mode, set by the constructor and changeable through its setter; no
 * range is checked.
 */
package com.renbero.event;

public class BuySubSuccessEvent {
    private int enterpriseMode;

    public int getEnterpriseMode() {
        return enterpriseMode;
    }

    public void setEnterpriseMode(int enterpriseMode) {
        this.enterpriseMode = enterpriseMode;
    }

    public BuySubSuccessEvent(int enterpriseMode) {
        this.enterpriseMode = enterpriseMode;
    }
}
