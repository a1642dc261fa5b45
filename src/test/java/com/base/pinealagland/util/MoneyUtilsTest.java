/*
 * Checks MoneyUtils' decimal arithmetic and formatting: half-up rounding of values whose binary
 * form falls just short, exact subtraction, and zero for text that does not parse.
 */
package com.base.pinealagland.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MoneyUtilsTest {

    @Test
    public void roundsExactDecimalsHalfUp() {
        assertEquals("10.60", MoneyUtils.format(MoneyUtils.multiply(10f, 1.06f), 2));
        // 2.675 and 1.005 lie just below themselves in binary, yet round up
        assertEquals("2.68", MoneyUtils.format(2.675, 2));
        assertEquals(1.01f, MoneyUtils.round(1.005f, 2), 0f);
        // 0.3f minus 0.1f comes out as exactly 0.2, with none of float's trailing error.
        assertEquals("0.2", MoneyUtils.subtractDecimal(0.3f, 0.1f).toPlainString());
        assertEquals(0f, MoneyUtils.parseFloat("abc"), 0f);
        assertEquals("0.00", MoneyUtils.format(MoneyUtils.parse(""), 2));
    }
}
