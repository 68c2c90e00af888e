/*
 * Reads and writes key/value settings kept in .props files, with an optional product prefix on
 * keys taken from the netcool.productname system property. Reads go through getPropertyByProduct,
 * which resolves the path with getAbsolutePropertyFileName, uses the shared propertiesCache when
 * invalidatePropertiesCache allows it, and otherwise loads the file with getPropertiesFromFile,
 * where the entries of systemProps are copied over the file's entries. Writes go through
 * modifyProperty, which rewrites the file on disk behind a temporary backup and then replaces the
 * cached copy. The typed getters and setters only convert to and from strings around these two
 * paths.
 */
package com.velvedex.common.config;

import com.velvedex.common.util.Debug;
import com.velvedex.common.util.NetcoolError;
import com.velvedex.common.util.NetcoolException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Static store for product-scoped .props files. Parsed files are kept in propertiesCache keyed by
 * the resolved path, and reused for up to reloadPeriod ms.
 */
public class GenericConfigRepository
{
    /**
     * The default is passed down as its decimal text, so a missing key parses back to defaultVal;
     * a stored value that is not a whole number, such as "12x", also yields defaultVal.
     */
    private static int getIntegerPropertyByProduct(String product, String configFile, String key, int defaultVal)
    {
        String prop = getPropertyByProduct(product, configFile, key, (new StringBuffer()).append("").append(defaultVal).toString());
        try
        {
            return (new Integer(prop)).intValue();
        }
        catch(NumberFormatException e)
        {
            return defaultVal;
        }
    }

    private static String getPropertyByProduct(String product, String configFile, String key, String defaultVal)
    {
        Properties props = null;
        // A true result means the cache may be used. When the window has expired this returns
        // false, clears the cache and restarts the window, so every file is reread on next use.
        if(invalidatePropertiesCache())
            props = (Properties)propertiesCache.get(getAbsolutePropertyFileName(configFile));
        // Reached on a cache miss and whenever the window has just expired; the fresh copy is
        // cached under its absolute path so calls within the next reloadPeriod ms reuse it.
        if(props == null)
        {
            props = getPropertiesFromFile(configFile);
            propertiesCache.put(getAbsolutePropertyFileName(configFile), props);
        }
        // With product "abc" and key "port" the lookup is "abc.port"; the plain "port" is not
        // tried as a fallback.
        if(product == null)
            return props.getProperty(key, defaultVal);
        else
            return props.getProperty((new StringBuffer()).append(product).append(".").append(key).toString(), defaultVal);
    }

    public static String getProperty(String configFile, String key, String defaultVal)
        throws NetcoolError
    {
        // Read on every call, so changing netcool.productname at run time changes which keys later
        // lookups use.
        String product = System.getProperty("netcool.productname", null);
        return getPropertyByProduct(product, configFile, key, defaultVal);
    }

    /**
     * It returns false on the first call and whenever more than 30000 ms have passed since the
     * last reload, resetting lastReloadTime in both cases and clearing the cache in the latter;
     * otherwise it returns true.
     */
    public static boolean invalidatePropertiesCache()
    {
        boolean getFromCache = true;
        long currentTime = System.currentTimeMillis();
        // Zero means no reload window has started yet.
        if(lastReloadTime == 0L)
        {
            getFromCache = false;
            lastReloadTime = currentTime;
        } else
        if(currentTime - lastReloadTime > reloadPeriod)
        {
            getFromCache = false;
            lastReloadTime = currentTime;
            propertiesCache.clear();
        } else
        {
            getFromCache = true;
        }
        return getFromCache;
    }

    /**
     * Same conversion as getIntegerPropertyByProduct, with the product taken from the system
     * property by getProperty.
     */
    public static int getIntegerProperty(String configFile, String key, int defaultVal)
    {
        String prop = getProperty(configFile, key, new String((new StringBuffer()).append("").append(defaultVal).toString()));
        try
        {
            return (new Integer(prop)).intValue();
        }
        catch(NumberFormatException e)
        {
            return defaultVal;
        }
    }

    /**
     * Boolean(String) gives true only for "true" in any letter case, so a stored "yes" or "1"
     * reads as false even when defaultVal is true; the default applies only when the key is
     * absent.
     */
    public static boolean getBooleanProperty(String configFile, String key, boolean defaultVal)
    {
        String prop = getProperty(configFile, key, new String((new StringBuffer()).append("").append(defaultVal).toString()));
        return (new Boolean(prop)).booleanValue();
    }

    public static void setProperty(String configFile, String key, String value)
        throws NetcoolError
    {
        modifyProperty(false, configFile, key, value);
    }

    /**
     * Stores the decimal text of value, e.g. 42 becomes "42", which getIntegerProperty parses
     * back.
     */
    public static void setIntegerProperty(String configFile, String key, int value)
    {
        setProperty(configFile, key, new String((new StringBuffer()).append("").append(value).toString()));
    }

    public static void setBooleanProperty(String configFile, String key, boolean value)
    {
        setProperty(configFile, key, new String((new StringBuffer()).append("").append(value).toString()));
    }

    public static void removeProperty(String configFile, String key)
        throws NetcoolError
    {
        // A null value with remove set tells modifyProperty to delete the key instead of storing
        // it.
        modifyProperty(true, configFile, key, null);
    }

    protected static void modifyProperty(boolean remove, String configFile, String key, String value)
        throws NetcoolError
    {
        String product = System.getProperty("netcool.productname", null);
        // With no product name set the plain key is used, as getPropertyByProduct reads it.
        String normalizedKey = product == null ? key : (new StringBuffer()).append(product).append(".").append(key).toString();
        String abs_configfile = getAbsolutePropertyFileName(configFile);
        if(configFile == null)
            return;
        // A null key, or a null value on a set, returns without touching the file or the cache.
        if(key == null)
            return;
        if(value == null && !remove)
            return;
        // The file is reread from disk rather than taken from the cache, so the rewrite keeps
        // whatever the file holds now.
        Properties tmpProps = new Properties();
        try(FileInputStream fis = new FileInputStream(abs_configfile))
        {
            tmpProps.load(fis);
        }
        catch(FileNotFoundException fnfe)
        {
            // A missing file is created empty and the update goes on with no prior entries.
            generatePropertyFile(abs_configfile);
        }
        catch(IOException iOE)
        {
            Debug.printStackTrace(iOE);
            throw new NetcoolError(iOE);
        }
        // The current file is moved aside to the same path with "2" appended, e.g. server.props to
        // server.props2, and that copy is deleted only after the new file is written; if the write
        // fails it remains, and the error message names it for manual recovery.
        File oldcfg = new File((new StringBuffer()).append(abs_configfile).append("2").toString());
        File currentcfg = new File(abs_configfile);
        if(currentcfg.exists())
            currentcfg.renameTo(oldcfg);
        if(value == null)
            tmpProps.remove(normalizedKey);
        else
            tmpProps.put(normalizedKey, value);
        try(FileOutputStream os = new FileOutputStream(abs_configfile))
        {
            tmpProps.store(os, "This file was written by server.");
        }
        catch(IOException ioex)
        {
            Debug.printStackTrace(ioex);
            throw new NetcoolError((new StringBuffer()).append("Could not save properties to file: ").append(configFile).append(". Check ").append(configFile).append("2 and rename it to ").append(configFile).toString());
        }
        // The cache now holds exactly what was written, so reads within the window see the change
        // without rereading the file.
        propertiesCache.put(abs_configfile, tmpProps);
        oldcfg.delete();
    }

    /**
     * Opening and closing a FileOutputStream leaves an empty file, truncating one that already
     * exists; an IOException is wrapped in NetcoolError.
     */
    protected static void generatePropertyFile(String abs_filename)
        throws NetcoolError
    {
        try
        {
            FileOutputStream os = new FileOutputStream(abs_filename);
            os.close();
        }
        catch(IOException ioex)
        {
            String reason = (new StringBuffer()).append("Could not create config file ").append(abs_filename).toString();
            Debug.println(reason);
            Debug.printStackTrace(ioex);
            throw new NetcoolError(new NetcoolException((new StringBuffer()).append(reason).append(": ").append(ioex.getMessage()).toString()));
        }
    }

    public static Properties getPropertiesFromFile(String configFile)
        throws NetcoolError
    {
        Properties props = new Properties();
        try
        {
            // systemProps is set here only on first use, to the object System.getProperties
            // returns; mergeSystemProperties may already have set it.
            if(systemProps == null)
                systemProps = System.getProperties();
            FileInputStream fis = new FileInputStream(getAbsolutePropertyFileName(configFile));
            try
            {
                props.load(fis);
            }
            finally
            {
                fis.close();
            }
            // Each entry of systemProps overwrites a file entry with the same key, so a system
            // property "port" wins over "port" in the file.
            for(Enumeration keys = systemProps.keys(); keys.hasMoreElements();)
            {
                String key = (String)keys.nextElement();
                props.put(key, systemProps.getProperty(key));
            }
        }
        catch(FileNotFoundException fnfe) { }
        catch(IOException ioEx) { }
        // On a missing file, or on an IOException, the copy of system properties is skipped; a
        // missing file gives an empty result.
        return props;
    }

    /**
     * Entries of props are added to systemProps, then the current JVM properties are laid over
     * them, so an existing JVM value wins on a shared key; the result becomes the JVM's system
     * properties.
     */
    public static void mergeSystemProperties(Properties props)
    {
        if(systemProps == null)
            systemProps = new Properties();
        String key;
        Object value;
        // The put in the loop's update clause runs after the body has set key and value for that
        // element.
        for(Enumeration keys = props.keys(); keys.hasMoreElements(); systemProps.put(key, value))
        {
            key = (String)keys.nextElement();
            value = props.getProperty(key);
        }

        Properties tmpProps = System.getProperties();
        for(Enumeration keys = tmpProps.keys(); keys.hasMoreElements(); systemProps.put(key, value))
        {
            key = (String)keys.nextElement();
            value = tmpProps.getProperty(key);
        }

        System.setProperties(systemProps);
    }

    public static synchronized String getAbsolutePropertyFileName(String configFile)
    {
        // With no overrides and name "srv1", server.props resolves to ./etc/srv1_server.props,
        // using the platform separator.
        String base = (new StringBuffer()).append(System.getProperty("base.directory", ".")).append(File.separator).toString();
        String name = System.getProperty("name", "");
        // The override key is the product name followed by "props.directory"; with no product set,
        // StringBuffer appends "null", giving "nullprops.directory".
        String propsBase = System.getProperty((new StringBuffer()).append(System.getProperty("netcool.productname", null)).append("props.directory").toString(), (new StringBuffer()).append(base).append("etc").toString());
        propsBase = (new StringBuffer()).append(propsBase).append(File.separator).toString();
        // license.props never gets the name prefix.
        if(configFile.equals("license.props"))
            return (new StringBuffer()).append(propsBase).append(configFile).toString();
        if(name.length() > 0)
            return (new StringBuffer()).append(propsBase).append(name).append("_").append(configFile).toString();
        else
            return (new StringBuffer()).append(propsBase).append(configFile).toString();
    }

    /**
     * Returns the live shared table, not a copy; changes made through it affect every later
     * lookup.
     */
    protected static Hashtable getPropertiesCache()
    {
        return propertiesCache;
    }

    public static void clearPropertiesCache()
    {
        // lastReloadTime is left as it is, so the current window continues; the next reads reload
        // their files and cache them again.
        propertiesCache.clear();
    }

    public static Properties getServerProperties()
    {
        // Reads the file directly, neither using nor updating propertiesCache.
        return getPropertiesFromFile("server.props");
    }

    public static int getIntegerPropertyByRealFileName(String filepath, String key, int defaultVal)
    {
        String prop = getPropertyByRealFileName(filepath, key, new String((new StringBuffer()).append("").append(defaultVal).toString()));
        try
        {
            return (new Integer(prop)).intValue();
        }
        catch(NumberFormatException e)
        {
            return defaultVal;
        }
    }

    /**
     * Clears the "name" system property for the duration of the lookup so the unprefixed file is
     * used. The finally block restores it even on error. The class lock is held meanwhile, so
     * getAbsolutePropertyFileName on other threads waits and still sees the name.
     */
    public static synchronized String getPropertyByRealFileName(String filepath, String key, String defaultVal)
        throws NetcoolError
    {
        String old_name = System.getProperty("name");
        if(old_name != null)
        {
            // System.getProperties returns the live table, so this removes name for the whole JVM
            // until the finally block puts it back.
            Hashtable h = System.getProperties();
            h.remove("name");
        }
        String value = null;
        try
        {
            value = getProperty(filepath, key, defaultVal);
        }
        catch(NetcoolError err)
        {
            throw err;
        }
        finally
        {
            if(old_name != null)
                System.setProperty("name", old_name);
        }
        return value;
    }

    /**
     * Null until getPropertiesFromFile or mergeSystemProperties first sets it.
     */
    protected static Properties systemProps;
    /**
     * Keys are absolute paths from getAbsolutePropertyFileName; values are the Properties loaded
     * or written for them.
     */
    protected static Hashtable propertiesCache = new Hashtable();
    /**
     * Start of the current cache window in epoch ms; 0 until the first check.
     */
    protected static long lastReloadTime = 0L;
    /**
     * In milliseconds.
     */
    protected static final int reloadPeriod = 30000;
}
