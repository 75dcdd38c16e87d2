/*
 * Response pairing an ask id with a pushFlag; both are plain get/set properties that default to 0
 * and false.
 */
package com.renbero.bean;

public class CheckPricePushRespData {
    private int askId;
    private boolean pushFlag;

    public int getAskId() {
        return askId;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public boolean isPushFlag() {
        return pushFlag;
    }

    public void setPushFlag(boolean pushFlag) {
        this.pushFlag = pushFlag;
    }
}
