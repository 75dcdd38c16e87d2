package com.renbero.bean;

/**
 * A pending account deletion: when it was asked for (epoch ms; 0 = none).
 */
public class DeleteAccountInfo {
    private long deleteStartTime;

    public long getDeleteStartTime() {
        return deleteStartTime;
    }

    public void setDeleteStartTime(long deleteStartTime) {
        this.deleteStartTime = deleteStartTime;
    }
}
