package com.velvedex.precision.common.bean;

/**
 * Anything keyed by a domain manager id that can be read and reassigned.
 */
public interface DomainMgrIdBean
{

    /**
     * @return Returns the domainMgrId.
     */
    public int getDomainMgrId();

    /**
     * @param domainMgrId The domainMgrId to set.
     */
    public void setDomainMgrId(int domainMgrId);

}
