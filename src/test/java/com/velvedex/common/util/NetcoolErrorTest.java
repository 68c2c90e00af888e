/*
 * Checks that the error built from an exception keeps that same exception as its cause, and that
 * its printed stack trace shows the cause's class and message.
 */
package com.velvedex.common.util;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class NetcoolErrorTest {
    @Test
    public void wrappedErrorKeepsItsCause() {
        IOException cause = new IOException("disk full");
        NetcoolError err = new NetcoolError(cause);
        assertSame(cause, err.getCause());
        StringWriter out = new StringWriter();
        err.printStackTrace(new PrintWriter(out));
        assertTrue(out.toString(), out.toString().contains("java.io.IOException: disk full"));
    }
}
