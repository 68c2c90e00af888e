/*
 * Looks up localized strings from up to three property files on disk, read with a chosen locale or
 * the JVM default locale. The constructors store the locale and then call loadBundles, which tries
 * the country-specific file, then the language file, then the base file, and keeps each one that
 * opens. Every lookup searches the loaded files in that order, so the most specific file wins.
 * getResourceString falls back to the key, getString(key, value) falls back to the value or the
 * key, and getKeys merges the keys of all loaded files.
 */
package com.velvedex.precision.common;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

public class PrecisionResourceBundle extends ResourceBundle {

    private Vector bundles = new Vector(3);
    private Locale m_Locale;

    public PrecisionResourceBundle(String path) {
        // The locale must be set before loadBundles runs, because loadBundles reads it through
        // getLocale.
        m_Locale = Locale.getDefault();
        loadBundles(path);
    }

    public PrecisionResourceBundle(String path, Locale locale) {
        m_Locale = locale;
        loadBundles(path);
    }

    public void loadBundles(String path) {
        ResourceBundle bundle = null;
        // A locale with no country gives an empty string here, so the first file name ends in
        // "_.properties".
        String language = getLocale().getLanguage();
        String country = getLocale().getCountry();

        // For a path ending in "ncp_columnnames" and locale fr_CA, the names are
        // ncp_columnnames_fr_CA.properties, ncp_columnnames_fr.properties and
        // ncp_columnnames.properties, from most to least specific.
        String paths[] =
        {
            path + "_" + language + "_" + country + ".properties",
            path + "_" + language + ".properties",
            path + ".properties"
        }
        ;

        // Another call to this public method appends more files after the ones already loaded, so
        // those files are searched last.
        for (int i = 0; i <= 2; i++) {
            if ( (bundle = loadBundle(paths[i])) != null)
                bundles.addElement(bundle);
        }
    }

    public ResourceBundle loadBundle(String path) {
        ResourceBundle bundle = null;
        try {
            // Any failure to open or parse yields null, so an absent file is just skipped.
            InputStream serverStream = new FileInputStream(path);
            try {
                bundle = new PropertyResourceBundle(serverStream);
            } finally {
                serverStream.close();
            }
        } catch (Exception e) {}
        return bundle;
    }

    public String getResourceString(String key) {
        // If no loaded file holds the key, or no file loaded at all, the key itself is returned.
        String ret = key;
        for (int i = 0; i < bundles.size(); i++) {
            try {
                ret = ( (ResourceBundle)bundles.elementAt(i)).getString(key);
                return ret;
            } catch (MissingResourceException ex) {}
        }
        return ret;
    }

    /**
     * Returns a String(in the DB locale).
     *
     * @param key First looks for column name, if not found will use value.
     * @param value If value is null or empty, the key is used.
     * @return String
     */
    public String getString(String key, String value) {
        // The result is the same whether no file loaded or no file holds the key: a non-null,
        // non-empty value, otherwise the key.
        String ret = "";

        if (bundles.size() == 0) {
            if (value != null && !"".equals(value))
                ret = value;
            else
                ret = key;
        } else {
            for (int i = 0; i < bundles.size(); i++) {
                try {
                    ret = ( (ResourceBundle)bundles.elementAt(i)).getString(key);
                    return ret;
                } catch (MissingResourceException ex) {
                    if (value != null && !"".equals(value))
                        ret = value;
                    else
                        ret = key;
                }
            }
        }
        return ret;
    }

    public Locale getLocale() {
        return m_Locale;
    }

    public final Object handleGetObject(String key) throws
        MissingResourceException {
        // The files are tried in order; null tells getObject that none holds the key.
        for (int i = 0; i < bundles.size(); i++) {
            try {
                return ( (ResourceBundle)bundles.elementAt(i)).getObject(key);
            } catch (MissingResourceException ex) {}
        }
        return null;
    }


    public Enumeration getKeys() {
        // The keys of all loaded files, each once.
        Vector keys = new Vector();
        for (int i = 0; i < bundles.size(); i++) {
            Enumeration e = ( (ResourceBundle)bundles.elementAt(i)).getKeys();
            while (e.hasMoreElements()) {
                Object key = e.nextElement();
                if (!keys.contains(key))
                    keys.addElement(key);
            }
        }
        return keys.elements();
    }
}
