/*
 * Empty marker class with no fields; an instance carries only its type.
 */
package com.ai.renbero.event;

public class FinishMapPermission {

}
