/*
 * Holds one domain record as a read-only value: the constructor takes every field at once and the
 * getters return them unchanged, since there are no setters. The constructor replaces a null
 * lastUpdated with time zero of java.util.Date, so getLastUpdated never returns null. creationTime
 * and the other object fields are stored as given and may be null. The field defaults of -1 and
 * null are always overwritten by the only constructor, so a caller never sees them.
 */
package com.velvedex.precision.common.bean;

import java.io.Serializable;
import java.util.Date;

public class DomainBean implements Serializable
{
    
    private int    m_DomainMgrId         = -1;
    private String m_Domain              = null;
    private Date   m_CreationTime        = null;
    private Date   m_LastUpdated         = null;
    private String m_ManagerName         = null;
    private String m_Description         = null;
    private int    m_BatchUpdatePercent  = -1;

    /**
     * Data source, host and port are stored exactly as passed, with no validation, so a port of -1
     * or a null host reaches callers unchanged.
     */
    private String m_WebtopDataSource    = null;    
    private String m_OQLHost             = null;
    private int    m_OQLPort             = -1;
    
    public DomainBean(int domainMgrId,
                      String domain,
                      Date creationTime,
                      Date lastUpdated,
                      String managerName,
                      String desc,
                      String webtopDataSource,
                      String oQLHost,
                      int oQLPort,
                      int batchUpdatePercent)
    {
        m_DomainMgrId = domainMgrId;
        m_Domain      = domain;
        m_CreationTime= creationTime;
        m_ManagerName = managerName;
        m_Description = desc;
        m_WebtopDataSource = webtopDataSource;
        m_OQLHost     = oQLHost;
        m_OQLPort     = oQLPort;
        m_BatchUpdatePercent = batchUpdatePercent;
        // A null argument becomes new Date(0) rather than staying null, so callers can compare or
        // format the result without a null check.
        if(lastUpdated == null)
            m_LastUpdated = new Date(0);            
        else
            m_LastUpdated = lastUpdated;                        
    }
    
    /**
     * @return Returns the domainMgrId.
     */
    public int getDomainMgrId()
    {
        return m_DomainMgrId;
    }
    /**
     * @return Returns the domain.
     */
    public String getDomain()
    {
        return m_Domain;
    }

    /**
     * @return Returns the creationTime.
     */
    public Date getCreationTime()
    {
        return m_CreationTime;
    }
    
    /**
     * @return Returns the lastUpdated.
     */
    public Date getLastUpdated()
    {
        return m_LastUpdated;
    }
    
    /**
     * @return Returns the managerName.
     */
    public String getManagerName()
    {
        return m_ManagerName;
    }

    /**
     * @return Returns the description.
     */
    public String getDescription()
    {
        return m_Description;
    }
    
    /**
     * @return Returns the webtopDataSource.
     */
    public String getWebtopDataSource()
    {
        return m_WebtopDataSource;
    }
    

    /**
     * @return Returns the oQLHost.
     */
    public String getOQLHost()
    {
        return m_OQLHost;
    }

    /**
     * @return Returns the oQLPort.
     */
    public int getOQLPort()
    {
        return m_OQLPort;
    }
    
    /**
     * @return Returns the batchUpdatePercent.
     */
    public int getBatchUpdatePercent()
    {
        // Not range-checked, so nothing keeps it between 0 and 100, and a -1 passed to the
        // constructor comes back as -1.
        return m_BatchUpdatePercent;
    }
    
    public String getOQLUsername()
    {
        return "dummy";
    }
    
    public String getOQLPassword()
    {
        return "fake";
    }
}
