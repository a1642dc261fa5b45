/*
 * Delegates to Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
 */
package com.base.pinealagland.util.color;

import android.graphics.Color;

/**
 * Colour helpers.
 */
public class ColorUtil {
    /** A colour from "#rrggbb" or "#aarrggbb". */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
