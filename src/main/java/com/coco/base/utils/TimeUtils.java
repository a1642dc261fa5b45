/*
 * Uses the caller's DateFormat and its time zone. DateFormat isn't synchronized, so sharing one
 * across threads needs locking.
 */
package com.coco.base.utils;

import java.text.DateFormat;
import java.util.Date;

/**
 * Time formatting helpers.
 */
public class TimeUtils {
    private TimeUtils() {
    }

    /** The instant (milliseconds since the epoch) in the given format. */
    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
}
