/*
 * Has no fields; its class alone is the whole message it carries.
 */
package com.renbero.event;

public class GuestLoginSuccess {
    public GuestLoginSuccess() {
    }
}
