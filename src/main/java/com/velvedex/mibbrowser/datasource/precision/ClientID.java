/*
 * Builds a helper server message that carries a client identifier atom, made from a fixed prefix
 * and the creation time in milliseconds.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.sysavia.riv_web.vertigo.CRivAtom;

import java.util.Date;

class ClientID extends HelperServerMessage {

  private static final CRivAtom RIV_CLIENT_ID_FIELD = new CRivAtom("RivSocketClientIdField");

  // Creation time, used to tell clients apart
  private long m_Key;

  ClientID() {
    // Millisecond precision means two instances built in the same millisecond get the same key and
    // identifier.
    m_Key = new Date().getTime();
    m_Data.rrAddValue(RIV_CLIENT_ID_FIELD, new CRivAtom("MibBrowser"+m_Key));
  }
}
