/*
 * Holds two strings, an H5 download URL and a version, both null until set and stored and returned
 * by the accessors with no checks.
 */
package com.renbero.bean;

public class HtmlUpdateInfoRespData {
    private String h5DownloadUrl;
    private String version;

    public String getH5DownloadUrl() {
        return h5DownloadUrl;
    }

    public void setH5DownloadUrl(String h5DownloadUrl) {
        this.h5DownloadUrl = h5DownloadUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
