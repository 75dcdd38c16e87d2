package com.ai.renbero.event;

/**
 * A usage statistic of the AI module (AiStatisticUtil), for the host to log.
 */
public class AiPostEvent {
    private final String eventName;

    public AiPostEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
