/*
 * Carries one flag telling whether a customer group exists, fixed at construction and replaceable
 * through its setter.
 */
package com.renbero.event;

public class RefreshEditView {
    private boolean haveCustomerGroup;

    public boolean isHaveCustomerGroup() {
        return haveCustomerGroup;
    }

    public void setHaveCustomerGroup(boolean haveCustomerGroup) {
        this.haveCustomerGroup = haveCustomerGroup;
    }

    public RefreshEditView(boolean haveCustomerGroup) {
        this.haveCustomerGroup = haveCustomerGroup;
    }
}
