/*
 * Gathers shared string names and integer codes as compile-time constants in one interface, so any
 * class that implements or imports it can refer to them by name instead of repeating the literals;
 * the prefixes before each name sort them into groups that the code itself never links.
 */
package com.velvedex.precision.common.dblayer;

/**
 * Every field declared in an interface is implicitly public, static and final, so the written
 * modifiers add nothing; because each is a compile-time constant, javac copies its value into
 * every class that refers to it, so changing a value here needs those classes recompiled too.
 */
public interface NcimConstants {
  public static final String NCIM_MGR_IP = "PrecisionIP";
  public static final String NCIM_MGR_TN = "PrecisionTN";

  /**
   * These values are plain camel-case strings, and String equality in Java is case-sensitive, so
   * "domainMgr" and "domainmgr" would count as different.
   */
  public static final String NCIM_TN_ENTITY = "entity";
  public static final String NCIM_TN_DOMAINMGR = "domainMgr";
  public static final String NCIM_TN_CHASSIS = "chassis";
  public static final String NCIM_TN_CONTAINS = "contains";
  public static final String NCIM_TN_COLLECTS = "collects";
  public static final String NCIM_TN_HOSTEDSERVICE = "hostedService";
  public static final String NCIM_TN_CONNECTS = "connects";

  public static final String NCIM_TN_TOPOLOGYLINKS = "topologyLinks";
  public static final String NCIM_TN_SUBNET = "subnet";
  public static final String NCIM_TN_ENTITYCLASS = "entityClass";
  public static final String NCIM_TN_IPENDPOINT = "ipEndPoint";
  public static final String NCIM_TN_CLASSMEMBERS = "classMembers";
  public static final String NCIM_TN_ENTITYTYPE = "entityType";
  public static final String NCIM_TN_MANAGEDSTATUS = "managedStatus";
  public static final String NCIM_TN_PROTOCOLENDPOINT = "protocolEndPoint";

  /**
   * Only two constants carry the NCIM_VN_ prefix, and their values differ from every NCIM_TN_
   * value.
   */
  public static final String NCIM_VN_MAINNODEDETAILS = "mainNodeDetails";
  public static final String NCIM_VN_INTERFACES = "interfaces";

  public static final String NCIM_FN_DOMAINMGRID = "domainMgrId";
  public static final String NCIM_FN_DOMAINNAME = "domainName";
  public static final String NCIM_FN_CREATIONTIME = "creationTime";
  public static final String NCIM_FN_LASTUPDATED = "lastUpdated";
  public static final String NCIM_FN_WEBTOPDATASOURCE = "webtopDataSource";
  public static final String NCIM_FN_DOMAINHOST = "domainHost";
  public static final String NCIM_FN_DOMAINPORT = "domainPort";
  public static final String NCIM_FN_BATCHUPDATEPERCENT = "batchUpdatePercent";
  public static final String NCIM_FN_ENTITYID = "entityId";
  public static final String NCIM_FN_DESCRIPTION = "description";
  public static final String NCIM_FN_ENTITYNAME = "entityName";
  public static final String NCIM_FN_DISPLAYLABEL = "displayLabel";
  public static final String NCIM_FN_MAINNODEENTITYID = "mainNodeEntityId";
  public static final String NCIM_FN_CONTAININGENTITYID = "containingEntityId";
  public static final String NCIM_FN_CONTAINEDENTITYID = "containedEntityId";
  public static final String NCIM_FN_AENDENTITYID = "aEndEntityId";
  public static final String NCIM_FN_ZENDENTITYID = "zEndEntityId";
  public static final String NCIM_FN_CONNECTIONID = "connectionId";
  public static final String NCIM_FN_COLLECTEDENTITYID = "collectedEntityId";
  public static final String NCIM_FN_COLLECTINGENTITYID = "collectingEntityId";
  public static final String NCIM_FN_HOSTINGENTITYID = "hostingEntityId";
  public static final String NCIM_FN_HOSTEDENTITYID = "hostedEntityId";


  // Topology stuff
  public static final String NCIM_FN_CLASSID = "classId";
  public static final String NCIM_FN_CLASSNAME = "className";
  public static final String NCIM_FN_SUPERCLASSID = "superClassId";
  public static final String NCIM_FN_CLASSTYPE = "classType";
  public static final String NCIM_FN_MANAGERNAME = "managerName";
  /**
   * The value here is the same text as NCIM_TN_ENTITYTYPE, so a String switch cannot use both as
   * case labels and an equals test cannot tell them apart.
   */
  public static final String NCIM_FN_ENTITYTYPE = "entityType";
  public static final String NCIM_FN_METACLASS = "metaClass";
  public static final String NCIM_FN_TYPENAME = "typeName";
  public static final String NCIM_FN_DBTABLE = "dbTable";
  /**
   * The value is "address", not text that follows the constant's name, so a search for the literal
   * needs that shorter word.
   */
  public static final String NCIM_FN_IPADDRESS = "address";
  /**
   * Unlike its neighbours, this value begins with capitals, which matters because String
   * comparison with equals is case-sensitive.
   */
  public static final String NCIM_FN_DNSNAME = "DNSName";
  public static final String NCIM_FN_IPNUMBER = "ipNumber";
  public static final String NCIM_FN_NETMASK = "netmask";
  public static final String NCIM_FN_NETWORK = "network";
  public static final String NCIM_FN_STATUS = "status";
  public static final String NCIM_FN_USERNAME = "username";
  public static final String NCIM_FN_MAINTENANCESTARTTIME = "maintenanceStartTime";
  public static final String NCIM_FN_MAINTENANCEENDTIME = "maintenanceEndTime";
  public static final String NCIM_FN_ENDPOINTENTITYID = "endPointEntityId";
  public static final String NCIM_FN_IMPLEMENTINGENTITYID = "implementingEntityId";

  public static final String CLASSTYPE_ENDNODE = "EndNode";

  public static final String METACLASS_COLLECTION = "Collection";
  public static final String METACLASS_TOPOLOGY = "Topology";
  public static final String METACLASS_ELEMENT = "Element";
  public static final String METACLASS_NETWORKPIPE = "NetworkPipe";
  public static final String METACLASS_PROTOCOLENDPNT = "ProtocolEndPoint";
  public static final String METACLASS_SERVICE = "Service";

  /**
   * All five codes in this group are distinct, so each can stand as its own case label in an int
   * switch.
   */
  public static final int  TOPOENTITYTYPE_LAYER1 = 107;
  public static final int  TOPOENTITYTYPE_LAYER2 = 72;
  public static final int  TOPOENTITYTYPE_LAYER3 = 73;
	/**
	 * This is the only negative value in the group, so a test that keeps only values above zero
	 * would drop it.
	 */
	public static final int  TOPOENTITYTYPE_IPSUBNETS = -1;
  public static final int  TOPOENTITYTYPE_OSPF_TOPOLOGY = 78;

  /**
   * These six codes are distinct from each other and from the TOPOENTITYTYPE_ codes above, so both
   * groups could share one switch without a duplicate-label error.
   */
  public static final int  ENTITYTYPE_SUBNET = 15;
  public static final int  ENTITYTYPE_NETWORKVPN = 17;
  public static final int  ENTITYTYPE_OSPFROUTINGDOMAIN = 21;
  public static final int  ENTITYTYPE_OSPFAREA = 23;
  public static final int  ENTITYTYPE_TOPOGROUP = 109;
  public static final int  ENTITYTYPE_OSPF_PSEUDONODE = 33;

  // MPLS Core
  public static final String  NETWORKVPN_MPLSCORE = "VPN_CONTAINER_MPLS Core";
}
