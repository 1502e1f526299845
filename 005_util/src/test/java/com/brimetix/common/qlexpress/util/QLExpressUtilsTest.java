/*
 * Tests QLExpressUtils: its demo main, day differences between date strings, and dates relative to
 * today.
 */
package com.brimetix.common.qlexpress.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

class QLExpressUtilsTest {

    @Test
    void mainPrintsTrueForItsSample() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer so the printed result can be compared; the finally
        // block restores it even if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            QLExpressUtils.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("true", printed.toString().trim());
    }

    @Test
    void dateDiffStrCountsDaysOrGivesMinusOne() {
        // The first date minus the second, in whole days: March 4 back to March 1 gives 3, and
        // date-only and date-time text are both accepted.
        assertEquals(3L, QLExpressUtils.dateDiffStr("2024-03-04", "2024-03-01 00:00:00"));
        // Empty or unparsable input yields -1 instead of an exception.
        assertEquals(-1L, QLExpressUtils.dateDiffStr("", "2024-03-01"));
        assertEquals(-1L, QLExpressUtils.dateDiffStr("not-a-date", "2024-03-01"));
    }

    @Test
    void relativeDateIsMidnight() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(QLExpressUtils.parseDate(today + " 00:00:00"), QLExpressUtils.relativeDate(0));
    }
}
