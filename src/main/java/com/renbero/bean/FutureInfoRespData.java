/*
 * Holds seven named double values, each with a getter and setter that store and return it
 * unchanged, and does no calculation.
 */
package com.renbero.bean;

public class FutureInfoRespData {
    /**
     * Each double defaults to 0.0, so a value that was never set reads the same as a real zero,
     * and this object cannot tell the two apart.
     */
    private double lmePb;
    private double lmeCu;
    private double cmxCu;
    private double lmeSn;
    private double lmeNi;
    private double lmeAl;
    private double lmeZn;

    public double getLmePb() {
        return lmePb;
    }

    public void setLmePb(double lmePb) {
        this.lmePb = lmePb;
    }

    public double getLmeCu() {
        return lmeCu;
    }

    public void setLmeCu(double lmeCu) {
        this.lmeCu = lmeCu;
    }

    public double getCmxCu() {
        return cmxCu;
    }

    public void setCmxCu(double cmxCu) {
        this.cmxCu = cmxCu;
    }

    public double getLmeSn() {
        return lmeSn;
    }

    public void setLmeSn(double lmeSn) {
        this.lmeSn = lmeSn;
    }

    public double getLmeNi() {
        return lmeNi;
    }

    public void setLmeNi(double lmeNi) {
        this.lmeNi = lmeNi;
    }

    public double getLmeAl() {
        return lmeAl;
    }

    public void setLmeAl(double lmeAl) {
        this.lmeAl = lmeAl;
    }

    public double getLmeZn() {
        return lmeZn;
    }

    public void setLmeZn(double lmeZn) {
        this.lmeZn = lmeZn;
    }
}
