/*
 * Carries an action name and a map of values. Both references are kept as passed, so the map is
 * not copied and later changes by the sender show through.
 */
package com.app.pinealgland.event;

import java.util.Map;

/**
 * A follow state changed: the action name and its values (uid, hasFollow).
 */
public class FocusStatusEvent {
    private final String action;
    private final Map<String, Object> data;

    public FocusStatusEvent(String action, Map<String, Object> data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
