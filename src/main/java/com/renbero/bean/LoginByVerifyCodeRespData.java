package com.renbero.bean;

/**
 * Answer of a login: the login token.
 */
public class LoginByVerifyCodeRespData {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
