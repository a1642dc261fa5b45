package com.app.pinealgland.data.entity;

/**
 * The app's otto events.
 */
public class BusEvent {
    public static class RadioMediaStatus {
    }
}
