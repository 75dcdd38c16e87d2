package com.renbero.bean;

/**
 * The snapshot image URL a web page hands over to be saved.
 */
public class SendSnapshotResp {
    private String snapshotUrl;

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }
}
