/*
 * Delayed main-thread work goes through a fresh Handler on the main looper. Background work goes
 * to one shared cached pool.
 */
package com.base.pinealagland.util.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work later on the main thread or now on a background thread.
 */
public class BackgroundExecutor {
    /**
     * A cached pool creates new threads as needed and reuses idle ones, with no upper bound.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    /** Runs r on the main thread after delayMillis. */
    public static void postDelayed(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }

    /** Runs r on a background thread. */
    public static void execute(Runnable r) {
        BACKGROUND.execute(r);
    }
}
