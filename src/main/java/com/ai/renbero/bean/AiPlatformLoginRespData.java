package com.ai.renbero.bean;

/**
 * Answer of the AI platform login (/api/login): the token the module sends with its requests.
 */
public class AiPlatformLoginRespData {
    private String token;
    private String refreshToken;
    private long expiresIn;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }
}
