package com.renbero.bean;

/**
 * An access token handed back in place of the data.
 */
public class JiTokenData {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
