/*
 * Holds every field either sign-in path may need. A caller fills one set, e-mail with password or
 * phone country, number and verification code, and leaves the rest null.
 */
package com.renbero.bean;

/**
 * Body of the login/register request: e-mail and password, or phone and verification code; an invitation code joins a company on sign-up.
 */
public class RegisterParam {
    private String email;
    private String password;
    private String verifyCode;
    /**
     * Optional; stays null when the user signs up without joining a company.
     */
    private String invitationCode;
    /**
     * The country code and the number are separate strings with no format check here, so the
     * caller supplies both in the form the server expects.
     */
    private String phoneCountry;
    private String phoneNumber;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
