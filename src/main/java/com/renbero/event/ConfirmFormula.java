/*
 * Wraps a single formula string passed to the constructor; the value is stored as given, even when
 * null or empty.
 */
package com.renbero.event;

public class ConfirmFormula {
    private String confirmFormula;

    public String getConfirmFormula() {
        return confirmFormula;
    }

    public void setConfirmFormula(String confirmFormula) {
        this.confirmFormula = confirmFormula;
    }

    public ConfirmFormula(String confirmFormula) {
        this.confirmFormula = confirmFormula;
    }
}
