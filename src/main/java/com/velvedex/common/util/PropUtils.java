package com.velvedex.common.util;

import com.velvedex.common.config.GenericConfigRepository;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Properties;

/**
 * This is a useful Properties file loader and property accessor class.
 */
public class PropUtils
{
    /**
     * Loads the properties file for the passed application name. Loads the file
     * named by the properties.filename property, or else <appname>.properties in
     * the base directory, and merges its contents with the system properties.
     */

    public static void loadProperties(String appName)
            throws IOException, FileNotFoundException
    {
        // Okay, load in the properties file that either was given by the
        // properties.filename property or appName
        String baseDir = System.getProperty("user.dir", ".");
        // Later lookups win, so base.directory overrides install.root, which overrides user.dir,
        // and "." is used only when none is set.
        baseDir = System.getProperty("install.root", baseDir);
        baseDir = System.getProperty("base.directory", baseDir);
        baseDir = baseDir + System.getProperty("file.separator");



        // A set properties.filename replaces this default outright, e.g. with base "/opt/app/" and
        // appName "mib" the default is "/opt/app/mib.properties".
        String propFilename = baseDir + appName + ".properties";
        propFilename = System.getProperty("properties.filename", propFilename);

        // Now merge with the system properties
        Properties properties = System.getProperties();
        // The resolved directory and filename are written back so later readers of the system
        // properties see the values actually used.
        properties.put("base.directory", baseDir);
        properties.put("properties.filename", propFilename);
        GenericConfigRepository.mergeSystemProperties(properties);

        // Wrap in another Properties instance for automatic defaultING
        properties = new Properties(properties);
        // The file's own keys shadow the system defaults; keys missing from the file fall back to
        // the wrapped system properties.
        try (FileInputStream in = new FileInputStream(propFilename))
        {
            properties.load(new BufferedInputStream(in));
        }

        // Merge this with system before setting wrap up
        GenericConfigRepository.mergeSystemProperties(properties);
    }

    /**
     * Any value other than "true" (ignoring case) gives false; only an unset property yields the
     * default.
     */
    public static boolean getBoolean(String name, boolean def)
    {
        boolean b = def;
        String s = System.getProperty(name);

        if (s != null) b = Boolean.valueOf(s).booleanValue();

        return b;
    }

    public static double getDouble(String name, double def)
    {
        double b = def;
        String s = System.getProperty(name);

        if (s != null)
        {
            try
            {
                b = Double.valueOf(s).doubleValue();
            }
            catch (NumberFormatException e)
            {
                // A malformed value gives 0, not the default; only an unset property returns def.
                b = 0;
            }
        }

        return b;
    }

    public static String[] getStrings(String name, String[] def)
    {
        String s = System.getProperty(name);

        // Splits on spaces and commas; the passed default array is returned unchanged when the
        // property is unset.
        if (s != null) def = Utils.splitStr(s, " ,");

        return def;
    }

    public static Calendar getCalendar(String name, Calendar def)
    {
        String s = System.getProperty(name);

        if (s == null) return def;

        Calendar cal = Calendar.getInstance();
        // Parsing uses the default locale's short date and time pattern, so the accepted text
        // varies by locale.
        DateFormat df = DateFormat.getInstance();
        df.setLenient(true);
        df.setCalendar(cal);

        try
        {
            cal.setTime(df.parse(s.trim()));
        }
        catch (Exception e)
        {
            // Any parse failure returns the caller's default instead of a partly set calendar.
            return def;
        }

        return cal;
    }

    /**
     * Allows you to specify a time (only time no date) as a short time string.
     * It will build a calendar with the current date and then whatever time you
     * specify, falling back to the default hours and minutes.
     */

    public static Calendar getTimeCalendar(String name, int defhrs, int defmns)
    {
        // Starts from now with the default hour and minute; seconds and milliseconds keep the
        // current values.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, defhrs);
        cal.set(Calendar.MINUTE, defmns);
        String s = System.getProperty(name);

        if (s == null) return cal;

        DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);
        df.setLenient(true);
        df.setCalendar(cal);
        Calendar today = (Calendar) cal.clone();

        try
        {
            // A time-only string parses to that time on the epoch date, so today's date is set
            // back afterwards.
            cal.setTime(df.parse(s.trim()));
            cal.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE));
        }
        catch (Exception e)
        {
            // On a bad value the calendar still carries today's date and the default hours and
            // minutes.
            return cal;
        }

        return cal;
    }

    /**
     * User can call this to add/overwrite a property.
     */

    public static void setSystemProperty(String key, String value)
    {
        Properties p = System.getProperties();
        p.put(key, value);
        // Setting the same object back is kept so the change goes through System.setProperties.
        System.setProperties(p);
    }

    /**
     * User can call this to remove a property.
     */

    public static void removeSystemProperty(String key)
    {
        Properties p = System.getProperties();
        p.remove(key);
        System.setProperties(p);
    }
}
