package com.app.pinealgland.event;

/**
 * Posted when a promotion category chip is tapped.
 */
public class RefreshEvent {
}
