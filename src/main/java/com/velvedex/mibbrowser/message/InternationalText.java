package com.velvedex.mibbrowser.message;

import java.util.ResourceBundle;

/**
 * International Text.<br>
 * Retrieves local text from the text resource bundle.
 */


public final class InternationalText
{
    /**
     * Retrives the local text corresponding to the key given.
     * If the property doesn't exist <code>null</code> is returned.
     *
     * @param key   the key of the property, returns <code>null</code>
     *              if no value exists.
     *
     * @return      the text from the resource bundle corresponding
     *              to the key provided.
     */

    public static String get(final String key)
    {
        // Any lookup failure, including a missing key or null key, yields null rather than an
        // exception.
        try {
            // Bundle is loaded at class initialisation, so a missing bundle fails on first use of
            // this class.
            return m_Text.getString(key);
        } catch (final Exception e) {
            return null;
        }
    }

    // Private
    // -------

    private static ResourceBundle m_Text = ResourceBundle.getBundle("mibbrowser");
}
