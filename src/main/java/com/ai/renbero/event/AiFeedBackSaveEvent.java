package com.ai.renbero.event;

/**
 * Posted after a cable feedback picture was saved. Carries no data.
 */
public class AiFeedBackSaveEvent {
}
