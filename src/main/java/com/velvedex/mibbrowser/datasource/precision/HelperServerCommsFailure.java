package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.message.InternationalMessage;

import java.io.IOException;

/*
 * This will be thrown if there is an Exception in
 * the comms with the Helper Server.
 *
 * If this were to happen, we'd need to ideally seek
 * out a new Helper Server and try to make the request
 * again, this time hopefully to a functioning Helper
 * Server.
 */
class HelperServerCommsFailure extends IOException {
    HelperServerCommsFailure(Throwable cause) {
        super(InternationalMessage.get("HelperServerCommsFailure"));
        initCause(cause);
    }
}
