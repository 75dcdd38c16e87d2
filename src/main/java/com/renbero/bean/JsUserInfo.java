/*
 * Carries user details to web pages. Only the token is required by the constructor; every other
 * field stays null until its setter runs, so a page may get them as absent.
 */
package com.renbero.bean;

/**
 * The user info handed to web pages (getUserInfo).
 */
public class JsUserInfo {
    private String token;
    private String language;
    private String userId;
    /**
     * Weight unit as text, in the same form as in LoginRespData.
     */
    private String weightType;
    /**
     * Coordinates are held as strings, not numbers, so whatever fills them decides the format and
     * the page has to parse them.
     */
    private String latitude;
    private String longitude;

    public JsUserInfo(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWeightType() {
        return weightType;
    }

    public void setWeightType(String weightType) {
        this.weightType = weightType;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
