package com.renbero.bean;

/**
 * Answer of the account check: whether an account exists for the phone number or e-mail.
 */
public class RegisterCheckRespData {
    private boolean registered;

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }
}
