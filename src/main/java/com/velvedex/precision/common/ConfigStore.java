package com.velvedex.precision.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * <CODE>ConfigStore-</CODE>
 * The ConfigStore class should not be created directly. Classes should use subclasses.
 */
public class ConfigStore {

    private static final String NCHOME       = "nchome";
    private static final String CATALINA_BASE= "catalina.base";
    private static final String DEFAULT_HOME = "/opt/netcool";
    private static final String PRECISION_DIR= "/etc/precision";
    private static final String RESOURCE_DIR = "/resource";

    private static final String PROPS_EXT = ".properties";

    private static final long FILE_CHECK_TIMEOUT = 60000;
    private static final long SHORT_FILE_CHECK_TIMEOUT = 3000;

    private String          m_Prefix     = null;
    private String          m_Header     = null;
    private String          m_Home       = null;
    private String          m_ConfigHome = null;
    protected Properties    m_ServerProps= null;
    private File            m_File       = null;
    private Vector          m_Listeners  = new Vector();
    private Timer           m_Timer      = new Timer(true); // daemon thread to keep track of file updates
    private long            m_LastModified = 0;

    /**
     * Constructor.
     */
    protected ConfigStore(String prefix, String header) {
        m_Prefix        = prefix;
        m_Header        = header;
        // figure out the installation directory
        m_Home = System.getProperty(NCHOME);
        if (m_Home == null) {
            m_Home = System.getProperty(CATALINA_BASE);
            if (m_Home == null)
                m_Home = DEFAULT_HOME;
            else
                m_Home += "/..";
            System.err.println("WARNING: NCHOME not defined, using " + m_Home);
        }
        m_ConfigHome = m_Home + PRECISION_DIR;
        m_File = new File(m_ConfigHome + "/" +
                          m_Prefix + PROPS_EXT);
        m_LastModified = m_File.lastModified();
        // check for file updates every minute
        m_Timer.schedule(new ConfigStoreFileCheck(), FILE_CHECK_TIMEOUT,
                         FILE_CHECK_TIMEOUT);

        // Load it now
        reloadProps();
    }

    /**
     * Cancels the timer thread
     */
    public void stopUpdateChecking() {
        m_Timer.cancel();
    }

    /**
     * Loads the properties
     */
    public void reloadProps() {
        try {
            System.out.println("Loading properties from " + m_File);
            // Loaded aside, so that readers keep the old properties until the new ones are complete
            Properties serverProps = new Properties();
            InputStream serverStream = new FileInputStream(m_File);
            try {
                serverProps.load(serverStream);
            } finally {
                serverStream.close();
            }
            m_ServerProps = serverProps;
        }
        catch (Exception e) {
            m_ServerProps = new Properties();
            System.out.println("Warning: Cannot load " + m_Prefix +
                               PROPS_EXT + ", using defaults");
        }
    }

    /**
     * Saves the properties to the config file.
     */
    public void saveServerProps() {
        try {
            FileOutputStream saveStream = new FileOutputStream(m_File);
            try {
                m_ServerProps.store(saveStream, m_Header);
            } finally {
                saveStream.close();
            }
            // do a quick update on the file check
            m_Timer.schedule(new ConfigStoreFileCheck(), SHORT_FILE_CHECK_TIMEOUT);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the internal home for precision.
     */
    public String getHome() {
        return m_Home;
    }

    /**
     * Returns the configuration home (the same directory as where
     * the properties file resides).
     */
    public String getConfigurationHome() {
        return m_ConfigHome;
    }

    /**
     * Returns the directory where resources are stored.
     */
    public String getResourceDir() {
        return m_ConfigHome + RESOURCE_DIR;
    }

    /**
     * Correct way of getting precision properties.
     */
    public String getProperty(String key) {
        return m_ServerProps.getProperty(m_Prefix + "." + key);
    }

    /**
     * Correct way of getting encrypted precision properties.
     */
    public String getEncryptedProperty(String key) {
    	String     defaultString  = "";
    	String     encrypted      = getProperty(key);
    	AESCrypto  decrypter      = null;
    	
    	if (encrypted == null || encrypted.equals("")) {
    		return defaultString;
    	}

        try {
            decrypter = new AESCrypto();
            return decrypter.decrypt(encrypted);
        } 
        catch (Exception e) {
            e.printStackTrace();
        }
        return defaultString;
    }

    /**
     * Correct way of setting precision properties.
     */
    public void setProperty(String key, String value) {
        m_ServerProps.setProperty(m_Prefix + "." + key, value);
    }

    /**
     * Correct way of setting encrypted precision properties.
     */
    public void setEncryptedProperty(String key, String value) {
    	String        encrypted = "";
    	AESCrypto     encrypter = null;

        try {
            encrypter = new AESCrypto();
        	// Set the encrypted property
        	encrypted = encrypter.encrypt(value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        m_ServerProps.setProperty(m_Prefix + "." + key, encrypted);
    }

    /**
     * Correct way of getting precision properties with a default value.
     */
    public String getProperty(String key, String def) {
        String retVal = getProperty(key);
        if (retVal == null)
            return def;
        return retVal;
    }

    /**
     * Correct way of getting an int property with a default value.
     */
    public int getProperty(String key, int def) {
        String strVal = getProperty(key);
        if (strVal == null)
            return def;
        return Integer.parseInt(strVal);
    }

    /**
     * Correct way of getting a Boolean property  with a default value.
     */
    public boolean getProperty(String key, boolean def) {
        String strVal = getProperty(key);
        if (strVal == null)
            return def;
        return Boolean.valueOf(strVal).booleanValue();
    }

    /**
     * Correct way of getting a related group of properties.
     */
    public Map getProperties(String keyStart) {
        Map retVal = new HashMap();
        String prefix = m_Prefix + "." + keyStart + ".";
        Iterator keys = m_ServerProps.keySet().iterator();
        String key;
        while (keys.hasNext()) {
            key = (String)keys.next();
            if (key.startsWith(prefix)) {
                String newKey = key.substring(prefix.length());
                retVal.put(newKey, m_ServerProps.getProperty(key));
            }
        }
        return retVal;
    }

    /**
     * Returns the configured Webtop URL, or an empty string if none is set.
     */
    public String getWebtopURLConfig() {
        return getProperty("webtop.url","");
    }

    /**
     * Add a listener that will be notified whenever the config file changes
     */
    public void addListener(ConfigStoreListener listener) {
        m_Listeners.add(listener);
    }

    /**
     * Removes a listener
     */
    public void removeListener(ConfigStoreListener listener) {
        m_Listeners.remove(listener);
    }

    /**
     * <CODE>ConfigStoreFileCheck</CODE> is the task that we will
     * schedule to check the file for updates.
     */
    private class ConfigStoreFileCheck extends TimerTask {
        public void run() {
            long lastModified = m_File.lastModified();
            if (lastModified > m_LastModified) {
                m_LastModified = lastModified;
                System.out.println(m_File + " updated...");
                reloadProps();
                // fire notifications to listeners
                ConfigStoreListener listener = null;
                Iterator i = new Vector(m_Listeners).iterator();
                while (i.hasNext()) {
                    listener = (ConfigStoreListener)i.next();
                    if (listener != null)
                        listener.configStoreUpdated();
                }
            }
        }

    }
}
