/*
 * String keys that name the atoms and fields used in helper request and reply messages, grouped
 * from top-level atoms down to per-request SNMP fields. It also holds default numeric and address
 * settings. Interface fields are implicitly public static final constants.
 */
package com.velvedex.mibbrowser.datasource.precision;

/**
 * Various of the constants use throughout the mib browser.
 */
public interface DiscoHelperConstants {

  // Top level Atom
  String  AGENT_INFO               = "RivAgentSpecificInfo";

  // Second level Atoms
  String  AGENT_KEY                = "RivAgentRequestKey";
  /**
   * Second-level atom names nested under the top-level agent info atom.
   */
  String  AGENT_DATA_REQUEST       = "RivAgentDataRequest";

  // Sub Atoms
  String  HELPER_REQUEST_INPUT     = "RivHelperRequestInput";
  /**
   * Sub-atoms that separate a helper request's input from its output.
   */
  String  HELPER_REQUEST_OUTPUT    = "RivHelperRequestOutput";

  // RivAgentDataRequest
  String  HELPER_SNMP              = "SnmpHelper";

  // Type values
  String  TYPE_INFO_ASN1ATTR       = "ASN1AttrType";
  String  TYPE_INFO_ASN1ASSIGNENT  = "ASN1AssignmentType";
  String  TYPE_INFO_MIB_BASE       = "MibBaseType";
  String  TYPE_INFO_REFERENCED     = "ReferencedType";

  String  HOST_IP                  = "m_HostIp";

  // Request/Response info
  String  SNMP_OID                 = "m_OID";
  /**
   * Fields read from a reply: the returned OID, its index and its value.
   */
  String  SNMP_REPLY_OID           = "m_ReplyOid";
  String  SNMP_REPLY_INDEX         = "m_SnmpReplyIndex";
  String  SNMP_REPLY_VALUE         = "m_ReplyValue";
  String  SNMP_REQUEST_TYPE        = "m_RequestType";
  /**
   * Repetition counts that go with the request type in a request.
   */
  String  SNMP_MAX_REP             = "m_MaxRepetitions";
  String  SNMP_NON_REP             = "m_NonRepetitions";

  // SNMP params
  String  SNMP_VERSION             = "m_SNMPVersion";

  String  SNMP_PASSWORD            = "m_Password";
  String  SNMP_SUFFIX              = "m_CommunitySuffix";
  String  SNMP_PORT                = "m_SnmpPort";
  /**
   * Key for the SNMP version 3 level, stored beside the auth and privacy password keys below.
   */
  String  SNMP_LEVEL               = "m_SNMPVer3Level";
  String  SNMP_AUTHPWD             = "m_AuthPswd";
  String  SNMP_PRIVPWD             = "m_PrivPswd";
  String  SNMP_SECURITY_NAME       = "m_SecurityName";


  // SNMP Default params 
  Integer SNMP_DEFAULT_TIMEOUT          = new Integer(60000);
  /**
   * `new Integer` creates a distinct object, so compare these defaults with equals and not with
   * ==.
   */
  Integer SNMP_DEFAULT_MULTICAST_PORT   = new Integer(33000);
  String  SNMP_DEFAULT_MULTICAST_ADDRESS = "225.13.13.13";

  // RBS DISCO Host attrs
  String  DOMAIN                   = "m_Domain";
  /**
   * Host attributes giving the request timeout and the type, port and address of the data source.
   */
  String  SNMP_REQUEST_TIMEOUT     = "m_RequestTimeout";
  String  SNMP_DATASOURCE_TYPE     = "m_DatasourceType";
  String  SNMP_DATASOURCE_PORT     = "m_DatasourcePort";
  String  SNMP_DATASOURCE_ADDRESS  = "m_DatasourceAddress";

}
