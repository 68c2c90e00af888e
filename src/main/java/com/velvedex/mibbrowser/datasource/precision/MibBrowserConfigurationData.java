package com.velvedex.mibbrowser.datasource.precision;

import java.util.Hashtable;

/**
 *
 * this class is used to pass some configuration orientated data, rather than
 * mib related data, to the application by the datasource. Of course, this
 * data need not be updated by the host application. In fact, it is probably
 * best *not* to allow the host application to update this data. changing
 * the contents of the hashtables returned by this class will likely
 * result in some unusual behaviour.
 */
public class MibBrowserConfigurationData {
    /**
     * Single eagerly built instance shared by the whole application.
     */
    private static MibBrowserConfigurationData s_Instance =
        new MibBrowserConfigurationData();
    private Hashtable m_DomainData = new Hashtable(0);
    private Hashtable m_HostData = new Hashtable(0);

    public static MibBrowserConfigurationData getInstance() {
        return s_Instance;
    }

    /**
     * @return a Hashtable of data that has been set for the supplied domain,
     * an empty Hashtable if the key is null
     */
    public Hashtable getDomainData(String key) {
        if (key == null) {
            return new Hashtable(0);
        }
        // The cast throws ClassCastException if setDomainData stored something other than a
        // Hashtable.
        return (Hashtable) m_DomainData.get(key);
    }

    /**
     * A null key is ignored. A null value removes the entry, since Hashtable cannot hold null
     * values.
     */
    public synchronized void setDomainData(String key, Object data) {
        if (key != null) {
            if (data == null) {
                m_DomainData.remove(key);
            } else {
                m_DomainData.put(key, data);
            }
        }
    }

    /**
     * @return a Hashtable of data that has been set for the supplied host name,
     * an empty Hashtable if the key is null
     */
    public Hashtable getHostData(String key) {
        if (key == null) {
            return new Hashtable(0);
        }
        return (Hashtable) m_HostData.get(key);
    }

    /**
     * Same rules as setDomainData: a null key is ignored and null data removes the entry.
     */
    public synchronized void setHostData(String key, Object data) {
        if (key != null) {
            if (data == null) {
                m_HostData.remove(key);
            } else {
                m_HostData.put(key, data);
            }
        }
    }

}
