/*
 * Collects the string names of NCIM tables, views and columns, plus class type and metaclass
 * words, numeric entity type codes and one fixed name, as constants in an interface, so an
 * implementing class can use them unqualified. Every field is implicitly public static final. The
 * String and int fields are compile-time constants, so their values are copied into each class
 * that reads them, and a change here needs those classes rebuilt. Nothing here checks the strings
 * against a schema; they are used exactly as written.
 */
package com.velvedex.precision.common.dblayer;

public interface NcimConstants
{

    // NOTE: class members should always be private. Also, 
    // access to them should always be through a method --
    // specifically an accessor -- so contents are only ever got
    // or set through valid, controlled mechanisms.
    // NOT THE CASE IN THIS INTERFACE!!!!!

    public final static String      NCIM_MGR_IP                 = "PrecisionIP";
    public final static String      NCIM_MGR_TN                 = "PrecisionTN";

    //tables
    public final static String      NCIM_TN_ENTITY              = "entity";
    /**
     * Table values are lowercase camel case. Because callers refer to the constant, a renamed
     * table needs only its value changed here.
     */
    public final static String      NCIM_TN_DOMAINMGR           = "domainMgr";

    public final static String      NCIM_TN_CHASSIS             = "chassis";
    public final static String      NCIM_TN_CONTAINS            = "contains";
    public final static String      NCIM_TN_COLLECTS            = "collects";
    public final static String      NCIM_TN_HOSTEDSERVICE       = "hostedService";
    public final static String      NCIM_TN_CONNECTS            = "connects";
    public final static String      NCIM_TN_TOPOLOGYLINKS       = "topologyLinks";
    public final static String      NCIM_TN_SUBNET              = "subnet";

    /**
     * entityType appears twice: here as a table and below as a field. The two constants stay
     * separate so each use can be told apart, even though the strings are equal.
     */
    public final static String      NCIM_TN_ENTITYCLASS         = "entityClass";
    public final static String      NCIM_TN_IPENDPOINT          = "ipEndPoint";
    public final static String      NCIM_TN_CLASSMEMBERS        = "classMembers";
    public final static String      NCIM_TN_ENTITYTYPE          = "entityType";
    public final static String      NCIM_TN_MANAGEDSTATUS       = "managedStatus";
    public final static String      NCIM_TN_PROTOCOLENDPOINT    = "protocolEndPoint";

    //views
    public final static String      NCIM_VN_MAINNODEDETAILS     = "mainNodeDetails";
    public final static String      NCIM_VN_INTERFACES          = "interfaces";

    //entity fields
    public final static String      NCIM_FN_DOMAINMGRID         = "domainMgrId";
    /**
     * DomainBean keeps a field for each name in this group, but it calls the host and port OQLHost
     * and OQLPort rather than domainHost and domainPort.
     */
    public final static String      NCIM_FN_DOMAINNAME          = "domainName";
    public final static String      NCIM_FN_CREATIONTIME        = "creationTime";
    public final static String      NCIM_FN_LASTUPDATED         = "lastUpdated";
    public final static String      NCIM_FN_WEBTOPDATASOURCE    = "webtopDataSource";
    public final static String      NCIM_FN_DOMAINHOST          = "domainHost";
    public final static String      NCIM_FN_DOMAINPORT          = "domainPort";
    public final static String      NCIM_FN_BATCHUPDATEPERCENT  = "batchUpdatePercent";

    public final static String      NCIM_FN_ENTITYID            = "entityId";
    public final static String      NCIM_FN_DESCRIPTION         = "description";
    public final static String      NCIM_FN_ENTITYNAME          = "entityName";
    public final static String      NCIM_FN_DISPLAYLABEL        = "displayLabel";

    public final static String      NCIM_FN_MAINNODEENTITYID    = "mainNodeEntityId";

    /**
     * These pairs differ only in the role word. Both are plain Strings, so swapping one for the
     * other gives the other column with no compile error. The same holds for the aEnd/zEnd,
     * collected/collecting and hosting/hosted pairs below.
     */
    public final static String      NCIM_FN_CONTAININGENTITYID  = "containingEntityId";
    public final static String      NCIM_FN_CONTAINEDENTITYID   = "containedEntityId";

    public final static String      NCIM_FN_AENDENTITYID        = "aEndEntityId";
    public final static String      NCIM_FN_ZENDENTITYID        = "zEndEntityId";
    public final static String      NCIM_FN_CONNECTIONID        = "connectionId";

    public final static String      NCIM_FN_COLLECTEDENTITYID   = "collectedEntityId";
    public final static String      NCIM_FN_COLLECTINGENTITYID  = "collectingEntityId";

    public final static String      NCIM_FN_HOSTINGENTITYID     = "hostingEntityId";
    public final static String      NCIM_FN_HOSTEDENTITYID      = "hostedEntityId";

    public final static String      NCIM_FN_CLASSID             = "classId";
    public final static String      NCIM_FN_CLASSNAME           = "className";
    public final static String      NCIM_FN_SUPERCLASSID        = "superClassId";
    public final static String      NCIM_FN_CLASSTYPE           = "classType";
    public final static String      NCIM_FN_MANAGERNAME         = "managerName";

    public final static String      NCIM_FN_ENTITYTYPE          = "entityType";
    public final static String      NCIM_FN_METACLASS           = "metaClass";
    public final static String      NCIM_FN_TYPENAME            = "typeName";
    public final static String      NCIM_FN_DBTABLE             = "dbTable";

    public final static String      NCIM_FN_IFDESCR             = "ifDescr";
    public final static String      NCIM_FN_IFTYPE              = "ifType";
    public final static String      NCIM_FN_IFTYPESTRING        = "ifTypeString";
    /**
     * The constant says IPADDRESS but the value is just address, so trace uses by the value, not
     * the constant name.
     */
    public final static String      NCIM_FN_IPADDRESS           = "address";
    /**
     * DNSName is the only field value here that starts with capital letters.
     */
    public final static String      NCIM_FN_DNSNAME             = "DNSName";
    public final static String      NCIM_FN_IPNUMBER            = "ipNumber";
    public final static String      NCIM_FN_NETMASK             = "netmask";
    public final static String      NCIM_FN_NETWORK             = "network";
    public final static String      NCIM_FN_STATUS              = "status";
    public final static String      NCIM_FN_USERNAME            = "username";
    public final static String      NCIM_FN_MAINTENANCESTARTTIME= "maintenanceStartTime";
    public final static String      NCIM_FN_MAINTENANCEENDTIME  = "maintenanceEndTime";
    public final static String      NCIM_FN_ENDPOINTENTITYID    = "endPointEntityId";
    public final static String      NCIM_FN_IMPLEMENTINGENTITYID    = "implementingEntityId";

    //class types
    public final static String      CLASSTYPE_ENDNODE           = "EndNode";

    //metaclass 
    public final static String      METACLASS_COLLECTION        = "Collection";
    /**
     * Metaclass and class type values start with a capital letter, unlike the table and field
     * values above.
     */
    public final static String      METACLASS_TOPOLOGY          = "Topology";
    public final static String      METACLASS_ELEMENT           = "Element";
    public final static String      METACLASS_NETWORKPIPE       = "NetworkPipe";
    public final static String      METACLASS_PROTOCOLENDPNT    = "ProtocolEndPoint";
    public final static String      METACLASS_SERVICE           = "Service";

    //entity types
    public final static int         TOPOENTITYTYPE_LAYER1       = 107;
    /**
     * Kept as int compile-time constants, so they can serve as switch case labels.
     */
    public final static int         TOPOENTITYTYPE_LAYER2       = 72;
    public final static int         TOPOENTITYTYPE_LAYER3       = 73;
    /**
     * The only negative value among these codes.
     */
    public final static int         TOPOENTITYTYPE_IPSUBNETS    = -1;
    public final static int         TOPOENTITYTYPE_OSPF_TOPOLOGY = 78;

    /**
     * Not in ascending order (33 follows 109), and no value in this group repeats one from the
     * topology group above.
     */
    public final static int         ENTITYTYPE_SUBNET           = 15;
    public final static int         ENTITYTYPE_NETWORKVPN       = 17;
    public final static int         ENTITYTYPE_OSPFROUTINGDOMAIN = 21;
    public final static int         ENTITYTYPE_OSPFAREA         = 23;
    public final static int         ENTITYTYPE_TOPOGROUP        = 109;
    public final static int         ENTITYTYPE_OSPF_PSEUDONODE  = 33;

    /**
     * Contains a space as well as underscores, so any text built from it must keep it whole, for
     * example quoted in SQL.
     */
    public final static String      NETWORKVPN_MPLSCORE         = "VPN_CONTAINER_MPLS Core";

}
