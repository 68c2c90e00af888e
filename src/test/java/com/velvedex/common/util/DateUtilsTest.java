/*
 * Shows that dateToString waits on DateUtils.dateMutex: while the test holds that monitor, the
 * formatting thread is still alive after a one-second join.
 */
package com.velvedex.common.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateUtilsTest {
    @Test
    public void formatWaitsWhileDateMutexIsHeld() throws Exception {
        Thread t = new Thread() {
            public void run() {
                DateUtils.dateToString(0L);
            }
        };
        synchronized (DateUtils.dateMutex) {
            t.start();
            t.join(1000);
            assertTrue("dateToString ran while dateMutex was held", t.isAlive());
        }
        t.join();
    }
}
