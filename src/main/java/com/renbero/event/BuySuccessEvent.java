/*
 * Carries one sub-mode flag; the no-argument constructor leaves it false, the Java default for a
 * boolean field.
 */
package com.renbero.event;

public class BuySuccessEvent {
    private boolean isSubMode;

    public boolean isSubMode() {
        return isSubMode;
    }

    public void setSubMode(boolean subMode) {
        isSubMode = subMode;
    }

    public BuySuccessEvent(boolean subMode) {
        isSubMode = subMode;
    }

    public BuySuccessEvent() {
    }
}
