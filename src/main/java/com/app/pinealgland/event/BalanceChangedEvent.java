package com.app.pinealgland.event;

/**
 * Posted on EventBus when the signed-in user's balance was charged.
 */
public class BalanceChangedEvent {
}
