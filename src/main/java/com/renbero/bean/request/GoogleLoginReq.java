/*
 * Holds one string id for a Google sign-in request, with a plain getter and setter.
 */
package com.renbero.bean.request;

public class GoogleLoginReq {
    private String googleUnionId;

    public String getGoogleUnionId() {
        return googleUnionId;
    }

    public void setGoogleUnionId(String googleUnionId) {
        this.googleUnionId = googleUnionId;
    }
}
