/*
 * Writes each tracked event to the Android log at info level, tagged MaiDian, with the tracker's
 * id, the event code, its value and the page.
 */
package com.app.pinealgland.maidian;

import android.util.Log;

/**
 * Stand-in for one tracker of the app's analytics service: logs each event with the tracker's id.
 */
public class MaiDianTracker {
    private static final String TAG = "MaiDian";
    private final int id;

    MaiDianTracker(int id) {
        this.id = id;
    }

    public void maidian(int code, String value, String page) {
        Log.i(TAG, "tracker " + id + " code " + code + " value " + value + " page " + page);
    }
}
