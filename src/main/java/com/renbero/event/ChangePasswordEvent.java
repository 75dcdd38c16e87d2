package com.renbero.event;

/**
 * Posted once the password was reset; the screens of the reset flow close on it.
 */
public class ChangePasswordEvent {
    public ChangePasswordEvent() {
    }
}
