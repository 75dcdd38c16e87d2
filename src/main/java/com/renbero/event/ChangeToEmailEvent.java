/*
 * Holds no fields, so receivers can only distinguish it by class.
 */
package com.renbero.event;

public class ChangeToEmailEvent {
    public ChangeToEmailEvent() {
    }
}
