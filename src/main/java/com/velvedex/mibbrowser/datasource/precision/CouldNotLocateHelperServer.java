package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.message.InternationalMessage;

import java.io.IOException;

/*
 * This will be thrown if no Helper Server can be
 * found on the network during service discovery.
 */
public class CouldNotLocateHelperServer
    extends IOException
{
    public CouldNotLocateHelperServer(String domain, Throwable cause) {
        super(InternationalMessage.get("CouldNotLocateHelperServer", new
            Object[] {domain}));
        initCause(cause);
    }

    CouldNotLocateHelperServer(String message) {
        super(message);
    }
}
