/*
 * An immutable event with three strings fixed at construction. The constructor takes them as
 * topicId, reason, topicName, and since all three are strings, swapping the last two still
 * compiles.
 */
package com.app.pinealgland.event;

/**
 * Posted on EventBus to open a talker's live room on a topic, with the reason given.
 */
public class LiveEvent {
    private final String topicId;
    private final String reason;
    private final String topicName;

    public LiveEvent(String topicId, String reason, String topicName) {
        this.topicId = topicId;
        this.reason = reason;
        this.topicName = topicName;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getReason() {
        return reason;
    }

    public String getTopicName() {
        return topicName;
    }
}
