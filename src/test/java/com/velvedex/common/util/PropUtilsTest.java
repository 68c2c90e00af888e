/*
 * Checks that getTimeCalendar reads a time-only system property into a calendar set to today's
 * date at that hour and minute.
 */
package com.velvedex.common.util;

import static org.junit.Assert.assertEquals;

import java.text.DateFormat;
import java.util.Calendar;

import org.junit.Test;

public class PropUtilsTest {
    @Test
    public void timeCalendarKeepsTodaysDate() {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 10);
        at.set(Calendar.MINUTE, 30);
        // Formatting with the same short time style the lookup is checked against gives, for
        // example, 10:30 in the default locale's own form, so no date is stored.
        System.setProperty("mib.test.time", DateFormat.getTimeInstance(DateFormat.SHORT).format(at.getTime()));
        try {
            Calendar cal = PropUtils.getTimeCalendar("mib.test.time", 1, 2);
            assertEquals(at.get(Calendar.YEAR), cal.get(Calendar.YEAR));
            assertEquals(at.get(Calendar.DAY_OF_YEAR), cal.get(Calendar.DAY_OF_YEAR));
            assertEquals(10, cal.get(Calendar.HOUR_OF_DAY));
            assertEquals(30, cal.get(Calendar.MINUTE));
        } finally {
            // Cleared in finally so that a failed assertion doesn't leave the property set for
            // later tests.
            System.clearProperty("mib.test.time");
        }
    }
}
