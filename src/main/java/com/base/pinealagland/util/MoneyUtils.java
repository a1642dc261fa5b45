/*
 * Converts floats, other numbers and strings to BigDecimal through their string form and does the
 * arithmetic exactly. Values go back to float or text only at the end, with half-up rounding.
 */
package com.base.pinealagland.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic on exact decimals. A float is taken by its shortest decimal form, so 1.06f
 * counts as 1.06 and 10 × 1.06 formats as "10.60".
 */
public class MoneyUtils {

    /**
     * The text as a decimal; 0 for null, empty or not a number.
     */
    public static BigDecimal parse(String text) {
        if (text == null) {
            return BigDecimal.ZERO;
        }
        try {
            // The text is trimmed first, so " 12.5 " parses. An empty or blank string throws and
            // falls through to zero.
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * The text as a float; 0 for null, empty or not a number.
     */
    public static float parseFloat(String text) {
        return parse(text).floatValue();
    }

    public static BigDecimal multiply(Number a, Number b) {
        return toDecimal(a).multiply(toDecimal(b));
    }

    /**
     * Rounds half up to {@code scale} decimals.
     */
    public static float round(Number value, int scale) {
        // 2.345 with scale 2 becomes 2.35 before conversion, so the result is the float nearest to
        // 2.35.
        return toDecimal(value).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Rounds half up and shows exactly {@code scale} decimals, e.g. 159 with 2 gives "159.00".
     */
    public static String format(Number value, int scale) {
        return toDecimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static float subtract(float a, float b) {
        return subtractDecimal(a, b).floatValue();
    }

    public static BigDecimal subtractDecimal(float a, float b) {
        return toDecimal(a).subtract(toDecimal(b));
    }

    /**
     * Uses toString rather than the binary value, so 1.06f becomes exactly 1.06. NaN or infinity
     * would throw NumberFormatException.
     */
    private static BigDecimal toDecimal(Number value) {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        return new BigDecimal(value.toString());
    }
}
