/*
 * Declares no members; instances come from Java's implicit no-argument constructor.
 */
package com.renbero.event;

public class RefreshShopInfoEvent {
}
