/*
 * Tracks events by writing each one as an info log line "event: label" under the BinGoUtils tag,
 * through one shared instance.
 */
package com.app.pinealgland.utils;

import android.util.Log;

/**
 * Stands in for the analytics service, which is not rebuilt: each tracked event is only logged.
 */
public class BinGoUtils {
    private static final BinGoUtils INSTANCE = new BinGoUtils();

    public static BinGoUtils getInstances() {
        return INSTANCE;
    }

    public void track(String event, String label) {
        Log.i("BinGoUtils", event + ": " + label);
    }
}
