/*
 * Abstracts a backend that lists its supported SNMP versions and builds SNMP and MIB clients.
 */
package com.velvedex.mibbrowser.datasource;

import java.util.List;

public interface DataSource
{
	public List supportedSnmpVersions();

	public SnmpClient snmpClient(String ipaddr, SnmpVersion version, 
		ObjectInstanceFactory oifactory);

	public MibClient mibClient(MibObjectFactory factory);	
}
