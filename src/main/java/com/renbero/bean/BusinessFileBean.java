package com.renbero.bean;

import java.io.Serializable;

/**
 * A stored file: its URL and extension (e.g. jpg, mp4).
 */
public class BusinessFileBean implements Serializable {
    private String url;
    private String ext;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
