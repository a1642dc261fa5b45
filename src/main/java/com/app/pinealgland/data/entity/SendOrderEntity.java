package com.app.pinealgland.data.entity;

/**
 * Named by a view contract whose screen is not in this program.
 */
public class SendOrderEntity {
}
