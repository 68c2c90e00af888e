package com.velvedex.precision.common.bean;

import java.io.Serializable;

public class CtrlServiceBean implements Serializable
{

    private String m_Service      = null;
    private int    m_Debug        = 0;
    /**
     * Kept in milliseconds; the accessors take and give seconds, so 60*1000 reads back as 60.
     */
    private int    m_Latency      = 60*1000;
    private int    m_RetryCount   = 5;
    private String m_LogFile      = "";
    
    public CtrlServiceBean(String service)
    {
        m_Service = service;
    }
    
    /**
     * @return Returns the service.
     */
    public String getService()
    {
        return m_Service;
    }

    /**
     * @return Returns the debug.
     */
    public int getDebug()
    {
        return m_Debug;
    }

    /**
     * @param debug The debug to set.
     */
    public void setDebug(int debug)
    {
        m_Debug = debug;
    }

    /**
     * @return Returns the latency in seconds.
     */
    public int getLatency()
    {
        // Integer division drops the remainder, but setLatency only ever stores whole seconds
        // times 1000.
        return m_Latency/1000;
    }

    /**
     * @param secs The latency to set, in seconds.
     */
    public void setLatency(int secs)
    {
        // Large values overflow int: anything above 2147483 seconds wraps around.
        m_Latency = secs*1000;
    }

    /**
     * @return Returns the retryCount.
     */
    public int getRetryCount()
    {
        return m_RetryCount;
    }

    /**
     * @param retryCount The retryCount to set.
     */
    public void setRetryCount(int retryCount)
    {
        m_RetryCount = retryCount;
    }

    /**
     * @return Returns the logFile.
     */
    public String getLogFile()
    {
        return m_LogFile;
    }

    /**
     * @param logFile The logFile to set.
     */
    public void setLogFile(String logFile)
    {
        m_LogFile = logFile;
        // Null is stored as an empty string, so getLogFile never returns null.
        if(m_LogFile == null)
            m_LogFile = "";
    }
    
    /**
     * Lists every field on one line, for logging.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("CtrlServiceBean ");
        sb.append("service=").append(m_Service).append(", ");
        sb.append("debug=").append(m_Debug).append(", ");
        // Printed in milliseconds, unlike getLatency, so a 60 second latency shows as 60000.
        sb.append("latency=").append(m_Latency).append(", ");
        sb.append("retryCount=").append(m_RetryCount).append(", ");
        sb.append("logFile=").append(m_LogFile);
        return sb.toString();
    }
    
    
}
