package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.message.InternationalMessage;

import java.net.InetSocketAddress;

/*
 * This will be thrown if the connection to a Helper
 * Server cannot be established : perhaps the server
 * has died and not brought back up, or because of
 * some comms problem.
 * 
 * If this were to happen, we'd need to ideally seek
 * out a new Helper Server. Callers report it as a helper
 * server that could not be located.
 */
class CouldNotConnectToHelperServer
    extends CouldNotLocateHelperServer
{
    CouldNotConnectToHelperServer(String domain, InetSocketAddress location,
        Throwable cause) {
        super(InternationalMessage.get("CouldNotConnectToHelperServer", new
            Object[] {domain, location}));
        initCause(cause);
    }
}
