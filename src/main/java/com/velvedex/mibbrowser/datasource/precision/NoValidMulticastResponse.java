package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.message.InternationalMessage;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Exception used when the Mib Browser multicasts a
 * HelperLocationRequest but doesn't get a valid response.
 */
class NoValidMulticastResponse extends IOException {

    /**
     * Convenience form that combines address and port before formatting the message.
     */
    NoValidMulticastResponse(InetAddress addr, int port) {
        this(new InetSocketAddress(addr, port));
    }

    /**
     * The message comes from the localized catalog keyed "NoValidMulticastResponse", with the
     * address as its argument.
     */
    NoValidMulticastResponse(InetSocketAddress mcastAddr) {
        super(
            InternationalMessage.get(
                "NoValidMulticastResponse",
                new Object[]{mcastAddr}));
    }

}
