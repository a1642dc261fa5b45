/*
 * Immutable: the reason string is fixed at construction and read back unchanged.
 */
package com.app.pinealgland.event;

/**
 * Posted on EventBus with the reason the user gave for going on the radio.
 */
public class ReasonEvent {
    private final String reason;

    public ReasonEvent(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
