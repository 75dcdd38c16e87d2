package com.renbero.event;

/**
 * Posted when the server says the login is no longer valid (HTTP 401 or code 3007); the home screen clears the token and opens the login screen.
 */
public class ReLoginEvent {
    public ReLoginEvent() {
    }
}
