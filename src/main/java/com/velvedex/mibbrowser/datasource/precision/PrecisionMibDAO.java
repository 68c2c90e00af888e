package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.DataSource;
import com.velvedex.mibbrowser.datasource.MibClient;
import com.velvedex.mibbrowser.datasource.MibObject;
import com.velvedex.mibbrowser.datasource.MibObjectFactory;
import com.velvedex.mibbrowser.datasource.ObjectAtomMap;
import com.velvedex.mibbrowser.datasource.ObjectName;
import com.velvedex.mibbrowser.datasource.RetrieveResult;
import com.velvedex.mibbrowser.datasource.SnmpVersion;
import com.velvedex.mibbrowser.datasource.TableRowObjectInstance;
import com.velvedex.mibbrowser.datasource.TextRepMibObject;
import com.velvedex.mibbrowser.datasource.TextRepMibObjectFactory;
import com.velvedex.mibbrowser.datasource.TextRepObjectInstance;
import com.velvedex.mibbrowser.datasource.TextRepObjectInstanceFactory;
import com.velvedex.mibbrowser.message.exception.CouldNotCreateResource;
import com.sysavia.riv_web.vertigo.CRivAtom;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Singleton front end for MIB lookups and SNMP requests through Precision data sources. The fields
 * are shared by every caller, and request ids are tracked so that a pending request can be stopped
 * from another call.
 */
public class PrecisionMibDAO
{
	/**
	 * Created eagerly when the class loads, so getInstance() never returns null.
	 */
	private static PrecisionMibDAO s_Instance = new PrecisionMibDAO();
	private PrecisionDataSourceFactory m_DataSourceFactory;
	
	//Maps each datasource to a particular domain
	private Hashtable m_DataSources;
	
	//Hashtable to keep track of any outstanding requests for a particular MibObject
	private Hashtable m_SnmpClientRequests;
	
	/**
	 * Private so that only the static instance exists.
	 */
	private PrecisionMibDAO()
	{
		m_DataSourceFactory = new PrecisionDataSourceFactory();
		m_DataSources = new Hashtable(5);
		m_SnmpClientRequests = new Hashtable();
	}

	/**
	 * Retrieve the single instance of this DAO
	 */
	public static PrecisionMibDAO getInstance()
	{
		return s_Instance;
	}

	/**
	 * Performs an Snmp Get operation.
	 * @param domain Administrative domain that contains the SNMP entity we wish to poll
	 * @param ipAddr IP address of the SNMP entity
	 * @param version SNMP Version
	 * @param variable Variable to poll e.g. mib2::sysLocation
	 * @param requestId Unique id for this Snmp Request which can be passed to stopSnmpRequest() in order
	 *                  to cancel the request
	 */
	public TextRepObjectInstance doSnmpGet(String domain, String ipAddr,
			SnmpVersion version, String variable,
			int requestId)
			throws RequestTimedOutException, NoRequestOutputException, CouldNotCreateResource, IOException
	{
		//First of all we have to do a MIB look-up on the object name in order to get
		//its type. We need to create a map of TextRepMibObjects and pass it
		//in to the PrecisionSnmpClient. That way, when the PrecisionSnmpClient gets
		//the response back from the HelperServer, it can use the info contained in
		//the type map to construct TextRepObjectInstances with the appropriate value.
		//In the case of objects that cannot be found in the MIB i.e. are SMI private types,
		//the type will be set to NULL.
		HashMap mibObjectTypes = getMibObjectTypeMap(domain, variable);
				
		//Get the Snmp client out of the datasource, initiate the Get and get the results
		PrecisionSnmpClient snmpClient = getSnmpClient(domain, ipAddr, version, mibObjectTypes);
		
		//Put the snmp client on the list of pending Snmp requests
		if (requestId != -1)
			m_SnmpClientRequests.put(new Integer(requestId), snmpClient);
		
		// Stays null when the request was stopped (the client returns a null result) or when the
		// response holds no instances.
		TextRepObjectInstance objInstance = null;
		
		//Perform the Snmp request
		try {
			// Pending-request registration happens before this call so that stopSnmpRequest can
			// find the client while the call blocks waiting for the response.
			RetrieveResult result = snmpClient.get(ObjectName.fromString(variable), requestId);

			if (result != null)
			{
				List objectInstances = result.data();
	
				if (objectInstances.size() > 0)
				{
					// Only the first instance is returned. Any further instances in the result are
					// ignored.
					objInstance = (TextRepObjectInstance)objectInstances.get(0);
				}
			}
		} finally {
			//Remove the Snmp client from the list of pending Snmp requests
			m_SnmpClientRequests.remove(new Integer(requestId));
		}
		
		return objInstance;		
	}
	
	/**
	 * Same flow as doSnmpGet, but it returns every instance in the result. It returns null when
	 * the request was stopped, and an empty array when nothing came back.
	 */
	public TextRepObjectInstance[] doSnmpGetNext(String domain, String ipAddr,
			SnmpVersion version, String variable,
			int requestId)
			throws RequestTimedOutException, NoRequestOutputException, CouldNotCreateResource, IOException
	{
		//First of all we have to do a MIB look-up on the object name in order to get
		//its type. We need to create a map of TextRepMibObjects and pass it
		//in to the PrecisionSnmpClient. That way, when the PrecisionSnmpClient gets
		//the response back from the HelperServer, it can use the info contained in
		//the type map to construct TextRepObjectInstances with the appropriate value.
		//In the case of objects that cannot be found in the MIB i.e. are SMI private types,
		//the type will be set to NULL.
		HashMap mibObjectTypes = getMibObjectTypeMap(domain, variable);
				
		//Get the Snmp client out of the datasource, initiate the GetNext and get the results
		PrecisionSnmpClient snmpClient = getSnmpClient(domain, ipAddr, version, mibObjectTypes);
		
		//Put the snmp client on the list of pending Snmp requests
		if (requestId != -1)
			m_SnmpClientRequests.put(new Integer(requestId), snmpClient);
		
		//Perform the Snmp request
		TextRepObjectInstance [] objInstances = null;
		
		// The finally block removes the request id even when the request throws, so a timed-out
		// request cannot stay registered.
		try {
			RetrieveResult result = snmpClient.getNext(ObjectName.fromString(variable), requestId);
			
			if (result != null)
			{
				List objectInstances = result.data();
				
				objInstances = new TextRepObjectInstance[objectInstances.size()];

				for (int i = 0; i < objectInstances.size(); i++)
				{
					objInstances[i] = (TextRepObjectInstance)objectInstances.get(i);
				}
			}
		} finally {
			//Remove the Snmp client from the list of pending Snmp requests
			m_SnmpClientRequests.remove(new Integer(requestId));
		}

		return objInstances;
	}
	
	/**
	 * Uses an Snmp Getbulk operation to retrieve a sequence of rows from a table but which
	 * includes only those columns specified within the Entry definition.
	 * @param domain Administrative domain that contains the SNMP entity we wish to poll
	 * @param ipAddr IP address of the SNMP entity
	 * @param version SNMP Version
	 * @param variable Table variable to poll
	 * @param requestId Unique id for this Snmp Request which can be passed to stopSnmpRequest() in order
	 *                  to cancel the request
	 */
	public TableRowObjectInstance[] doSnmpGetTable(String domain,
			String ipAddr, SnmpVersion version, String variable, int requestId)
	throws RequestTimedOutException, NoRequestOutputException, CouldNotCreateResource, IOException
	{
		// The walk itself resolves the data source again. This lookup is only used to read the
		// table structure from the MIB.
		DataSource dataSource = getDataSource(domain);
		MibClient mibClient = dataSource.mibClient(new TextRepMibObjectFactory());
		
		//Get all the TextRepMibObjects that are children of the variable node.
		//This will be the entry node e.g. IpRouteEntry of MIB2::IpRouteTable
		List mibObjects = mibClient.getChildrenOf(ObjectName.fromString(variable));
		//There will only ever be one child of the table node
		MibObject entryNode = (MibObject)mibObjects.get(0);
		// Assumes the table node has at least one child. An empty child list makes get(0) throw
		// IndexOutOfBoundsException.
		String entryNodeLabel = entryNode.label().toString();
		
		//Get all the TextRepMibObjects that are children of the entry node.
		//This will be the list of column names that make up the Entry
		List tableObjects = mibClient.getChildrenOf(ObjectName.fromString(entryNodeLabel));
		
		//Get the current column names from the TextRepMibObject list
		String [] columnNames = new String[tableObjects.size()];
		for (int i = 0; i < tableObjects.size(); i++)
		{
			MibObject columnObj = (MibObject)tableObjects.get(i);
			//Store column names in string array
			columnNames[i] = columnObj.label().toString();
		}
		
		//Now that we have the list of column names for the current table,
		//do an Snmp Walk on the table node (variable). The results are returned
		//in a TextRepObjectInstance array
		TextRepObjectInstance [] tableData = doSnmpWalk(domain, ipAddr,
				version, variable, requestId);
		
		// A stopped walk yields null, and that null is passed straight through to the caller.
		if (tableData == null)
			return null;
		
		//Temporary Map to store all the TextRepObjectInstances
		HashMap allObjects = new HashMap();
		//Temporary Map to store the objects that map to a particular row
		HashMap tableRows = new HashMap();
		//An ArrayList to store the row numbers that we find
		ArrayList rowNumbers = new ArrayList();
		
		//For TableRow TextRepObjectInstances, we need to add them to an ArrayList
		//of TextRepObjectInstances. Iterate through the TextRepObjectInstances
		//returned by the Snmp client and grab each row number and add it to a row
		//ArrayList
		for (int i = 0; i < tableData.length; i++)
		{
			String rowObjName = tableData[i].getName();
			//For SnmpGetTable, we need to add the object to a structure that allows us
			//to lookup an object given its label.
			allObjects.put(rowObjName, tableData[i]);
			
			//trim off the column name part of the object name and just
			//extract the row identifier from e.g. 10.0.0.233
			int dotIndex = rowObjName.indexOf('.');
			// Everything after the first dot is the row id. Labels containing a '::' prefix but no
			// extra dot before the index still split at the first '.'.
			String rowId = new String(rowObjName.substring(dotIndex + 1));
			
			//for each row, store a separate TableRowObjectInstance
			TableRowObjectInstance row = (TableRowObjectInstance)tableRows.get(rowId);
			
			// The first time a row id is seen, it is recorded in rowNumbers. That keeps rows in
			// walk order, which a HashMap alone would lose.
			if (row == null)
			{
				row = new TableRowObjectInstance();
				tableRows.put(rowId, row);
				
				rowNumbers.add(rowId);
			}
		}
		
		//Now that we know how many rows we need to store, create the TableRowObjectInstance
		//array
		TableRowObjectInstance [] rowObjects = new TableRowObjectInstance[rowNumbers.size()];
		
		//For each row, create a separate TextRepObjectInstance array. A table's entry
		//can be represented as an array of TextRepObjectInstances.
		for (int i = 0; i < rowNumbers.size(); i++)
		{
			// Every row gets one slot per MIB column, so rows missing some columns still have
			// aligned arrays.
			TextRepObjectInstance [] rowData = new TextRepObjectInstance[columnNames.length];
			
			for (int j = 0; j < columnNames.length; j++)
			{
				//Manufacture an object name from the column name and the row identifier
				//that the particular column instance belongs to e.g.
				//system::hrProcessorEntry.2.3
				String rowObjName = new String(columnNames[j] + '.' + rowNumbers.get(i));
				
				//Retrieve that particular TextRepObjectInstance that belongs to the current
				//column entry, from the table
				TextRepObjectInstance objInstance = (TextRepObjectInstance)allObjects.get(rowObjName);
	
				// The lookup key is rebuilt as column + '.' + rowId. It only hits when the walk
				// names instances with the same label form as the MIB children.
				if (objInstance != null)
				{
					//Transform the ObjectNames for each of the TextRepObjectInstances e.g.
					//users.1.1 to the column name e.g. system::sysDescr
					rowData[j] = new TextRepObjectInstance(
							ObjectName.fromString(columnNames[j]),
							objInstance.getValue(),
							objInstance.getTypeName());
				} else {
					//No value has been returned for the TextRepObjectInstance indicating that
					//the agent doesn't recognise the column name so create one with an empty value and
					//null type name and add to the array
					rowData[j] = new TextRepObjectInstance(
							ObjectName.fromString(columnNames[j]),
							new String(""));
				}
			}
			
			// This entry always exists, because every id in rowNumbers was put into tableRows
			// above.
			TableRowObjectInstance row = (TableRowObjectInstance)tableRows.get(rowNumbers.get(i));
			row.setObjectInstances(rowData);
			rowObjects[i] = row;
		}
		
		return rowObjects;
	}
	
	/**
	 * Walks the subtree under variable. It returns null if the request was stopped, otherwise one
	 * element per returned instance in client order.
	 */
	public TextRepObjectInstance[] doSnmpWalk(String domain, String ipAddr,
			SnmpVersion version, String variable, int requestId) throws RequestTimedOutException,
			NoRequestOutputException, CouldNotCreateResource, IOException
	{
		//First of all we have to do a MIB look-up on the object name in order to get
		//its type. We need to create a map of TextRepMibObjects and pass it
		//in to the PrecisionSnmpClient. That way, when the PrecisionSnmpClient gets
		//the response back from the HelperServer, it can use the info contained in
		//the type map to construct TextRepObjectInstances with the appropriate value.
		//In the case of objects that cannot be found in the MIB i.e. are SMI private types,
		//the type will be set to NULL.
		HashMap mibObjectTypes = getMibObjectTypeMap(domain, variable);
		
		//Get the Snmp client out of the datasource, initiate the Walk and get the results
		PrecisionSnmpClient snmpClient = getSnmpClient(domain, ipAddr, version, mibObjectTypes);
		
		//Put the snmp client on the list of pending Snmp requests
		if (requestId != -1)
			m_SnmpClientRequests.put(new Integer(requestId), snmpClient);
		
		//Perform the Snmp request
		TextRepObjectInstance [] results = null;
		
		// The finally block always unregisters the id, including on timeout or I/O failure.
		try {
			RetrieveResult result = snmpClient.walk(ObjectName.fromString(variable), requestId);
			
			if (result != null)
			{
				List objectInstances = result.data();
	
				results = new TextRepObjectInstance[objectInstances.size()];
				
				for (int i = 0; i < objectInstances.size(); i++)
				{
					results[i] = (TextRepObjectInstance)objectInstances.get(i);
				}
			}
		} finally {
			//Remove the Snmp client from the list of pending Snmp requests
			m_SnmpClientRequests.remove(new Integer(requestId));
		}
				
		return results;
	}
	
	/**
	 * Stop an SNMP Request with the given id
	 * @param requestId
	 */
	public void stopSnmpRequest(int requestId)
	{
		//If there is an snmp request pending for this id, stop it:
		if (requestId != -1)
		{
			// Only requests currently registered by a do* method can be stopped. An id that has
			// already finished finds nothing here and is ignored.
			PrecisionSnmpClient snmpClient = (PrecisionSnmpClient)m_SnmpClientRequests.get(new Integer(requestId));
			
			if (snmpClient != null)
			{
				// This only marks the id on the client. The client discards the response when it
				// arrives; the request on the wire is not cancelled.
				snmpClient.stopSnmpRequest(requestId);
			}
		}
	}
	
	/**
	 * Returns whatever the MIB client resolves for id, which may be null for an unknown name.
	 */
	public MibObject doMibGet(String id, String domain) throws RequestTimedOutException, NoRequestOutputException, CouldNotCreateResource, Exception
	{
		MibClient mibClient = getMibClient(domain, new TextRepMibObjectFactory());
		return mibClient.get(ObjectName.fromString(id));
	}
	
	public MibObject [] doMibGetChildren(String objectName, String domain)
		throws RequestTimedOutException, NoRequestOutputException, CouldNotCreateResource, Exception
	{
		MibClient mibClient = getMibClient(domain, new TextRepMibObjectFactory());
		List objects = mibClient.getChildrenOf(ObjectName.fromString(objectName));
		Iterator iter = objects.iterator();
		// The array is sized from the list, so an unknown or leaf node gives a zero-length array
		// rather than null.
		MibObject [] children = new MibObject[objects.size()];
		
		int i = 0;
		
		while (iter.hasNext())
		{
			children[i] = (MibObject)iter.next();
			i++;
		}
		
		return children;
	}
	
	/**
	 * Goes through getDataSource, so each call creates a new data source for the domain and
	 * registers it.
	 */
	private MibClient getMibClient(String domain, MibObjectFactory factory) throws Exception 
	{
		DataSource datasource = getDataSource(domain);
		return datasource.mibClient(factory);
	}
	
	private PrecisionSnmpClient getSnmpClient(String domain, String ipAddr,
			SnmpVersion version)
	throws CouldNotCreateResource
	{
		DataSource dataSource = getDataSource(domain);
		return (PrecisionSnmpClient)dataSource.snmpClient(ipAddr, version,
			new TextRepObjectInstanceFactory());
	}
	
	private PrecisionSnmpClient getSnmpClient(String domain, String ipAddr,
			SnmpVersion version, HashMap typeMap)
	throws CouldNotCreateResource
	{
		DataSource dataSource = getDataSource(domain);
		return (PrecisionSnmpClient)dataSource.snmpClient(ipAddr, version,
			new TextRepObjectInstanceFactory(typeMap));
	}
	
	/**
	 * A node counts as a leaf exactly when the MIB reports no children for it.
	 */
	public boolean isLeafNode(String variable, String domain) throws Exception
	{
		MibObject [] children = doMibGetChildren(variable, domain);
		return children.length == 0;
	}
	
	/**
	 * Null-safe for unknown variables, which give false. A null type name would throw
	 * NullPointerException.
	 */
	public boolean isTableVariable(String variable, String domain) throws Exception
	{
		boolean isTable = false;
		TextRepMibObject mibObj = (TextRepMibObject)doMibGet(variable, domain);
		
		if (mibObj != null)
		{
			isTable = mibObj.getTypeName().equals(TextRepMibObject.TYPE_NAME_SEQUENCE_OF);
		}

		return isTable;
	}
	
	/**
	 * Determines from the MIB, whether the variable is one that can be used in a Get-Bulk
	 * Snmp Walk operation. One of the following conditions should be met:
	 *     1. ASN1AssignmentType is OBJECTTYPE and ASN1AttrType is defined.
	 *     2. The variable is a Table node, i.e. its type name is SEQUENCE_OF.
	 *        It is OK to walk a table object.
	 *     3. Otherwise every child that has an ASN1AssignmentType must satisfy condition 1.
	 *
	 * @param variable
	 * @param domain
	 */
	public boolean isSnmpWalkAllowed(String variable, String domain) throws Exception
	{
		// A variable that the MIB does not return is not walkable.
		boolean walkAllowed = false;
		
		//Return the actual TextRepMibObject based on the variable name
		TextRepMibObject mibObj = (TextRepMibObject)doMibGet(variable, domain);
		if (mibObj == null)
			return walkAllowed;
		ObjectAtomMap typeMap = mibObj.getTypeMap();
		
		CRivAtom asn1AssignmentTypeAtom	= typeMap.getAtom(DiscoHelperConstants.TYPE_INFO_ASN1ASSIGNENT);
		CRivAtom asn1AttrTypeAtom = typeMap.getAtom(DiscoHelperConstants.TYPE_INFO_ASN1ATTR);
		
		if (asn1AssignmentTypeAtom != null)
		{
			int asn1AssignmentType = asn1AssignmentTypeAtom.getRAIntValue();
			
			// Walk is allowed directly when the assignment type is 2 and an attribute type atom is
			// present.
			if (asn1AssignmentType == ASN1AssignmentTypes.ASN1_ASSIGNMENT_MIB_DEF &&
				asn1AttrTypeAtom != null)
			{
				walkAllowed = true;
			}
		}
		
		//Now if the above is not valid check whether the variable is a table node:
		if (!walkAllowed)
		{
			boolean isTable = false;
			
			if (mibObj != null)
			{
				// Any object that reaches this point is marked walkable, even when it is not a
				// table. The child check below can then turn that back to false.
				isTable = mibObj.getTypeName().equals(TextRepMibObject.TYPE_NAME_SEQUENCE_OF);
				walkAllowed = true;
			}
			
			//If the variable is not a table, check each of the Mib Objects that are
			//children of this variable, to make sure that each of them is of Object
			//type and has an attribute type:
			if (!isTable)
			{
				MibObject [] children = doMibGetChildren(variable, domain);
				
				// Children without an assignment type atom are skipped and leave the current
				// verdict unchanged. The first child that fails the rule stops the loop with
				// false.
				for (int i = 0; i < children.length; i++)
				{
					typeMap = children[i].getTypeMap();
					
					asn1AssignmentTypeAtom	= typeMap.getAtom(DiscoHelperConstants.TYPE_INFO_ASN1ASSIGNENT);
					asn1AttrTypeAtom = typeMap.getAtom(DiscoHelperConstants.TYPE_INFO_ASN1ATTR);
					
					if (asn1AssignmentTypeAtom != null)
					{
						int asn1AssignmentType = asn1AssignmentTypeAtom.getRAIntValue();
						
						if (asn1AssignmentType != ASN1AssignmentTypes.ASN1_ASSIGNMENT_MIB_DEF ||
							asn1AttrTypeAtom == null)
						{
							walkAllowed = false;
							break;
						}
						else
						{
							walkAllowed = true;
						}
					}
				}
			}
		}
		
		return walkAllowed;
	}
	
	/**
	 * Every call creates a fresh data source from the shared factory and replaces the domain's map
	 * entry. The factory's domain is set for each call, so calls are serialized to keep one
	 * caller's domain from reaching another's data source.
	 */
	private synchronized DataSource getDataSource(String domain)
		throws CouldNotCreateResource
	{
		m_DataSourceFactory.setDomain(domain);
		DataSource dataSource = m_DataSourceFactory.createDataSource();
		
		//Add the data source to a hashtable of data sources:
		m_DataSources.put(domain, dataSource);
		
		return dataSource;
	}
	
	/**
	 * Set the value for the SNMP request timeout
	 * @param timeout value to set the timeout to in seconds
	 */
	public void setTimeout(int timeout) throws CouldNotCreateResource
	{
		//Convert the timeout from seconds to milliseconds
		int timeout_ms = timeout * 1000;
		
		//Set the timeout for every configured DataSource
		Enumeration e = m_DataSources.keys();
		
		// Each known domain is recreated through getDataSource and then updated. The factory still
		// holds the old timeout during this loop.
		while (e.hasMoreElements())
		{
			PrecisionDataSource datasource = (PrecisionDataSource)getDataSource(e.nextElement().toString());
			datasource.setRequestTimeout(timeout_ms);
		}
		
		//Update the Data Source Factory with the timeout value so that each new Data Source that is
		//created gets the new timeout value
		m_DataSourceFactory.setTimeout(new Integer(timeout_ms));
	}
	
	/**
	 * Set the address used to reach the SNMP helper
	 * @param type one of "auto", "multicast" or "helperserver"
	 * @param address multicast or helper server address
	 * @param port multicast or helper server port
	 */
	public void setDataSourceAddress(String type, String address, String port)
		throws CouldNotCreateResource
	{
		//Get each of the DataSources configured and set the address
		Enumeration e = m_DataSources.keys();
		
		while (e.hasMoreElements())
		{
			PrecisionDataSource datasource = (PrecisionDataSource)getDataSource(e.nextElement().toString());
			
			// An unknown type changes nothing, both for the existing data sources and for the
			// factory.
			if (type.equals(PrecisionDataSourceFactory.PROP_AUTO))
			{
				datasource.setMultiCastAddress(DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_ADDRESS, DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_PORT.toString());
			} else if (type.equals(PrecisionDataSourceFactory.PROP_MULTI))
			{
				datasource.setMultiCastAddress(address, port);
			} else if (type.equals(PrecisionDataSourceFactory.PROP_HELPSERV))
			{
				datasource.setHelperServerAddress(address, port);
			}
		}
		
		//Update the Data Source Factory with the address so that each new Data Source that is
		//created gets set correctly
		if (type.equals(PrecisionDataSourceFactory.PROP_AUTO))
		{
			m_DataSourceFactory.setMulticastAddress(DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_ADDRESS);
			m_DataSourceFactory.setMulticastPort(DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_PORT);
			m_DataSourceFactory.setHelperServerAddress(null);
			m_DataSourceFactory.setHelperServerPort(null);
		}
		else if (type.equals(PrecisionDataSourceFactory.PROP_MULTI))
		{
			m_DataSourceFactory.setMulticastAddress(address);
			// new Integer(port) throws NumberFormatException for a port that is not numeric. By
			// this point the data sources above have already been changed.
			m_DataSourceFactory.setMulticastPort(new Integer(port));
			m_DataSourceFactory.setHelperServerAddress(null);
			m_DataSourceFactory.setHelperServerPort(null);
		} else if (type.equals(PrecisionDataSourceFactory.PROP_HELPSERV))
		{
			m_DataSourceFactory.setHelperServerAddress(address);
			m_DataSourceFactory.setHelperServerPort(new Integer(port));
			m_DataSourceFactory.setMulticastAddress(null);
			m_DataSourceFactory.setMulticastPort(null);
		}
	}
	
	/**
	 * Construct a map of object label->type name so that we can look up the
	 * type of the variable whose name we are using in an Snmp operation. For example:
	 * users :
	 *
	 * users	OBJECT TYPE
     *	SYNTAX	Gauge (0..4294967295)
	 *	MAX-ACCESS	read-only
	 *	STATUS	current
	 *	DESCRIPTION	""
	 *	::= { unix 6 }
	 */
	private HashMap getMibObjectTypeMap(String domain, String variable)
	{
		// Maps label to type name. It always returns a map, which is partial or empty when a
		// lookup fails, because all exceptions are caught and only logged below.
		HashMap typeMap = new HashMap();
		
		//Create a map keyed on the object label and with the type name as data. This
		//will be passed into the factory which creates TextRepObjects for Snmp
		//operations.
		try {
			//Get the MibObject for the variable we are using in the Snmp operation
			TextRepMibObject mibObj = (TextRepMibObject)doMibGet(variable, domain);
			//Store in the type map
			typeMap.put(mibObj.label().toString(), mibObj.getTypeName());
			
			//Get type map and check attribute types
			ObjectAtomMap mibTypeMap = mibObj.getTypeMap();
	
			//Get the attribute type e.g. whether the variable is a row or table.
			CRivAtom asn1AssignmentTypeAtom	= mibTypeMap.getAtom(DiscoHelperConstants.TYPE_INFO_ASN1ASSIGNENT);
			CRivAtom asn1AttrTypeAtom = mibTypeMap.getAtom(DiscoHelperConstants.TYPE_INFO_ASN1ATTR);
			
			// 16 is used when no attribute type atom exists, so the table check (8) fails by
			// default.
			int asn1AttrType = ASN1AttrTypes.ASN1_TYPE_UNDEFINED;
			
			if (asn1AttrTypeAtom != null)
			{
				asn1AttrType = asn1AttrTypeAtom.getRAIntValue();
			}
			
			if (asn1AssignmentTypeAtom != null)
			{
				MibObject [] children = doMibGetChildren(variable, domain);
				int asn1AssignmentType = asn1AssignmentTypeAtom.getRAIntValue();
				
				// Assignment type 1 means the children are expanded one level, plus the columns of
				// any child that is a table.
				if (asn1AssignmentType == ASN1AssignmentTypes.ASN1_ASSIGNMENT_VALUE_DEF)
				{			
					//Process each of the children of this node, in turn. Some of the children
					//may have attribute types e.g. If it is a table node, then it will be tagged
					//still as an OBJECTTYPE, but the ASN1AttrType set to TABLE. For any children
					//that have the ATTRTYPE set to TABLE, we need to further process it's children
					//in order to get the entry columns, since for an SNMP Get-NEXT/Bulk operation, you
					//cannot walk a table while including a particular entry
					for (int i = 0; i < children.length; i++)
					{
						mibObj = (TextRepMibObject)children[i];
						typeMap.put(mibObj.label().toString(), mibObj.getTypeName());
						
						//Get type map and check attribute types
						mibTypeMap = mibObj.getTypeMap();
			
						//Get the attribute type e.g. whether the variable is a row or table.
						asn1AttrTypeAtom = mibTypeMap.getAtom(DiscoHelperConstants.TYPE_INFO_ASN1ATTR);
						// Reset for every child, so a previous child's table status cannot carry
						// over.
						asn1AttrType = ASN1AttrTypes.ASN1_TYPE_UNDEFINED;
						
						if (asn1AttrTypeAtom != null)
						{
							asn1AttrType = asn1AttrTypeAtom.getRAIntValue();
						}
						
						//Check whether the attribute type is TABLE. If so, then get
						//the entry node label, and then its children so that we can store the
						//entry column names in the object type map
						if (asn1AttrType == ASN1AttrTypes.ASN1_TYPE_SEQUENCE_OF)
						{
							MibObject [] grandchildren = doMibGetChildren(mibObj.label().toString(), domain);
							// Assumes a table has exactly one Entry child. The Entry's children
							// are the columns.
							TextRepMibObject entryNode = (TextRepMibObject)grandchildren[0];
							String entryNodeLabel = entryNode.label().toString();
							
							//Now get the entry nodes children and store their names in the object
							//type map
							grandchildren = doMibGetChildren(entryNodeLabel, domain);
							
							for (int j = 0; j < grandchildren.length; j++)
							{
								mibObj = (TextRepMibObject)grandchildren[j];
								
								typeMap.put(mibObj.label().toString(), mibObj.getTypeName());
							}
						}
					}
				} else {
					//If this node is a table node, then its children will actually be
					//an Entry node e.g. IpRouteEntry
					if (asn1AttrType == ASN1AttrTypes.ASN1_TYPE_SEQUENCE_OF)
					{
						//This node should be the table Entry node
						TextRepMibObject entryNode = (TextRepMibObject)children[0];
						String entryNodeLabel = entryNode.label().toString();
						
						//Now get the entry nodes children and store their names in the object
						//type map
						MibObject [] grandchildren = doMibGetChildren(entryNodeLabel, domain);
						
						for (int j = 0; j < grandchildren.length; j++)
						{
							mibObj = (TextRepMibObject)grandchildren[j];
							typeMap.put(mibObj.label().toString(), mibObj.getTypeName());
						}
					} else {
						for (int i = 0; i < children.length; i++)
						{
							mibObj = (TextRepMibObject)children[i];
							typeMap.put(mibObj.label().toString(), mibObj.getTypeName());
						}
					}
				}
			}
		} catch (Exception e)
		{
			// Failures are only logged. The SNMP call still proceeds with whatever types were
			// gathered, and any unmapped objects get a null type.
			System.err.println("Error creating MibObject type map : " + e);
		}
		
		return typeMap;
	}
}
