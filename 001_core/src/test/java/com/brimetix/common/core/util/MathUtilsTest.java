/*
 * Checks MathUtils.rate: 1 over 3 at 2 places gives "33.33%", an empty numerator or a zero
 * denominator gives "0.00%", and non-numeric text throws NumberFormatException.
 */
package com.brimetix.common.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class MathUtilsTest {

    @Test
    void rateGivesPercentText() {
        assertEquals("33.33%", MathUtils.rate("1", "3", 2));
        assertEquals("0.00%", MathUtils.rate("", "3", 2));
        assertEquals("0.00%", MathUtils.rate("5", "0", 2));
        assertThrows(NumberFormatException.class, () -> MathUtils.rate("x", "3", 2));
    }
}
