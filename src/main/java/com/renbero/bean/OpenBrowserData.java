package com.renbero.bean;

/**
 * A URL the web page asks to open.
 */
public class OpenBrowserData {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
