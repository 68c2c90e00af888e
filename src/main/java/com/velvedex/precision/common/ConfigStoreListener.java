package com.velvedex.precision.common;

/**
 * <CODE>ConfigStoreListener-</CODE>
 * Listener interface for objects which want to be notified
 * whenever the on-disk settings file changes
 */
public interface ConfigStoreListener {

    /**
     * This method is called whenever the underlying config file changes
     */
    public void configStoreUpdated();

}
