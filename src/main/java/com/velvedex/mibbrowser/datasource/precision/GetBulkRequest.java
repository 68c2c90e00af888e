/*
 * Builds the record sent to the Helper Server for one SNMP GETBULK request and creates the
 * matching response object. The constructor stores the scalar and repeater targets in that order,
 * then writes two entries into the inherited record m_Data: a nested input atom and a marker
 * naming the request as an SNMP agent data request. The input atom holds the host, the list of
 * OIDs, the request type, the repetition counts and the settings that depend on the version.
 * response() wraps the response data and the factory in a GetBulkResponse, whose list() walks
 * iterator() and builds one result per target, in target order.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.ObjectInstanceFactory;
import com.velvedex.mibbrowser.datasource.ObjectName;
import com.velvedex.mibbrowser.datasource.ParameterMap;
import com.velvedex.mibbrowser.datasource.SnmpVersion;
import com.sysavia.riv_web.vertigo.CRivAtom;
import com.sysavia.riv_web.vertigo.CRivVarBind;
import com.sysavia.riv_web.vertigo.CRivVarBindList;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/*
 * This represents the data to be sent over the TCP
 * connection to the Helper Server for an SNMP GETBULK
 * request to be made by the Helper Server.
 *
 * The results are handled asynchronously back in the
 * Helper Server Connection in the shape of an instance
 * of a GetBulkResponse.
 *
 * It should be pretty much self-explanatory as to what
 * each parameters means - please refer to SNMP documentation
 * for further information.
 */
public class GetBulkRequest
    extends HelperServerRequest
{
    /**
     * Either list may be null: a null list adds no targets and no OIDs, and a null scalar list
     * makes the non-repeater count 0.
     */
    GetBulkRequest(
        int requestKey,
        String ipAddr,
        SnmpVersion version,
        // these can legitimately be null.
        List scalars,
        List repeaters,
        ObjectInstanceFactory factory) {
        super(requestKey);

        // Scalars go in before repeaters, so the target order matches the OID order written by
        // buildOidContents, and GetBulkResponse builds its results in that same order.
        if(scalars != null) {
            m_Targets.addAll(scalars);
        }
        if(repeaters != null) {
            m_Targets.addAll(repeaters);
        }

        // The factory is not used here; it is only kept so that response() can pass it to the
        // GetBulkResponse.
        m_Factory = factory;

        // All request parameters go under a single input key, as one atom wrapping a nested
        // varbind list.
        m_Data.rrAddValue(
            new CRivAtom(DiscoHelperConstants.HELPER_REQUEST_INPUT),
            buildHelperInput(
                ipAddr,
                version,
                scalars,
                repeaters));

        m_Data.rrAddValue(
            new CRivAtom(DiscoHelperConstants.AGENT_DATA_REQUEST),
            new CRivAtom(DiscoHelperConstants.HELPER_SNMP));
    }

    GetBulkRequest(
        String ipAddr,
        SnmpVersion version,
        List scalars,
        List repeaters,
        ObjectInstanceFactory factory) {
        // Passes -1 as the request key to the main constructor.
        this(
            -1,
            ipAddr,
            version,
            scalars,
            repeaters,
            factory);
    }

    Iterator iterator() {
        // Yields every scalar target and then every repeater target, all as ObjectName values.
        return m_Targets.iterator();
    }

    HelperServerResponse response() {
        // m_ResponseData is read at the time of this call, so the response wraps whatever record
        // it holds then.
        return new GetBulkResponse(this, m_ResponseData, m_Factory);
    }

    /**
     * Entries are appended in a fixed order: host, OIDs, request type, non-repeater count and
     * maximum repetitions, then version, suffix, port, community and the SNMPv3 settings.
     */
    private static CRivAtom buildHelperInput(
        String ipAddr,
        SnmpVersion version,
        List scalars,
        List repeaters) {
        CRivVarBindList contents = new CRivVarBindList();

        //
        // instance IP

        contents.rvblAdd(
            new CRivVarBind(
                new CRivAtom(DiscoHelperConstants.HOST_IP),
                new CRivAtom(ipAddr)));

        //
        // oid

        contents.rvblAdd(
            new CRivVarBind(
                new CRivAtom(DiscoHelperConstants.SNMP_OID),
                buildOidContents(scalars, repeaters)));

        //
        // request type

        contents.rvblAdd(
            new CRivVarBind(
                new CRivAtom(DiscoHelperConstants.SNMP_REQUEST_TYPE),
                new CRivAtom(PrecisionRequestTypes.SNMP_GET_BULK)));

        // The non-repeater count equals the number of scalars; for example, 2 scalars and 3
        // repeaters give 2, and those two scalars head the OID list.
        int nonRepetitions = scalars == null ? 0 : scalars.size();

        contents.rvblAdd(
            new CRivVarBind(
                new CRivAtom(DiscoHelperConstants.SNMP_NON_REP),
                new CRivAtom(nonRepetitions)));

        // Maximum repetitions is always sent as -1.
        contents.rvblAdd(
            new CRivVarBind(
                new CRivAtom(DiscoHelperConstants.SNMP_MAX_REP),
                new CRivAtom(-1)));

        ParameterMap parameters = version.parameters();

        // Only the exact names SNMPv1, SNMPv2 and SNMPv3 map to 1, 2 and 3; any other name, Auto
        // included, adds no version entry.
        if(version.toString().equals("SNMPv1")) {
            contents.rvblAdd(
                new CRivVarBind(
                    new CRivAtom(DiscoHelperConstants.SNMP_VERSION),
                    new CRivAtom(1)));
        } else if(version.toString().equals("SNMPv2")) {
            contents.rvblAdd(
                new CRivVarBind(
                    new CRivAtom(DiscoHelperConstants.SNMP_VERSION),
                    new CRivAtom(2)));
        } else if(version.toString().equals("SNMPv3")) {
            contents.rvblAdd(
                new CRivVarBind(
                    new CRivAtom(DiscoHelperConstants.SNMP_VERSION),
                    new CRivAtom(3)));
        }

        // The suffix is read for every version, Auto included, and is sent only when it is not
        // empty.
        String suffix =
            parameters.get("Suffix")
                .getValue()
                .toString();

        if(!suffix.equals("")) {
            contents.rvblAdd(
                new CRivVarBind(
                    new CRivAtom(DiscoHelperConstants.SNMP_SUFFIX),
                    new CRivAtom(suffix)));
        }

        // For Auto the port and community are left out; for any other version each is sent only
        // when it is not empty.
        if(!version.toString().equals("Auto")) {
            String s =
                parameters.get("Port")
                    .getValue()
                    .toString();

            if(!s.equals("")) {
                // A port that is not numeric makes new Integer throw NumberFormatException, which
                // propagates out of the constructor.
                int port = new Integer(s).intValue();

                contents.rvblAdd(
                    new CRivVarBind(
                        new CRivAtom(DiscoHelperConstants.SNMP_PORT),
                        new CRivAtom(port)));
            }
        }

        if(!version.toString().equals("Auto")) {
            String community =
                parameters.get("Community")
                    .getValue()
                    .toString();

            // The community string travels in the SNMP_PASSWORD entry.
            if(!community.equals("")) {
                contents.rvblAdd(
                    new CRivVarBind(
                        new CRivAtom(DiscoHelperConstants.SNMP_PASSWORD),
                        new CRivAtom(community)));
            }
        }

        if(version.toString().equals("SNMPv3")) {
            // The level must parse as an integer, and it decides which passwords follow: for
            // example, 0 sends neither, 1 sends the auth password and 2 sends both.
            int level =
                (new Integer(
                    parameters.get("Level")
                        .getValue()
                        .toString()))
                    .intValue();

            contents.rvblAdd(
                new CRivVarBind(
                    new CRivAtom(DiscoHelperConstants.SNMP_LEVEL),
                    new CRivAtom(level)));

            String securityName =
                parameters.get("SecurityName")
                    .getValue()
                    .toString();

            contents.rvblAdd(
                new CRivVarBind(
                    new CRivAtom(DiscoHelperConstants.SNMP_SECURITY_NAME),
                    new CRivAtom(securityName)));

            if(level > 0) {
                String authPwd =
                    parameters.get("AuthPwd")
                        .getValue()
                        .toString();

                contents.rvblAdd(
                    new CRivVarBind(
                        new CRivAtom(DiscoHelperConstants.SNMP_AUTHPWD),
                        new CRivAtom(authPwd)));
            }

            if(level == 2) {
                String privPwd =
                    parameters.get("PrivPwd")
                        .getValue()
                        .toString();

                contents.rvblAdd(
                    new CRivVarBind(
                        new CRivAtom(DiscoHelperConstants.SNMP_PRIVPWD),
                        new CRivAtom(privPwd)));
            }
        }

        return new CRivAtom(contents);
    }

    /**
     * Scalars are paired with the index "0" and repeaters with a null index; scalars come first.
     */
    private static CRivAtom buildOidContents(List scalars, List repeaters) {
        CRivVarBindList contents = new CRivVarBindList();

        //
        // do the non-repeaters

        if(scalars != null) {
            addToOidContents(
                scalars.iterator(),
                "0",
                contents);
        }

        //
        // now the repeaters

        if(repeaters != null) {
            addToOidContents(
                repeaters.iterator(),
                null,
                contents);
        }

        return new CRivAtom(contents);
    }

    /**
     * Each element is cast to ObjectName, so an element of any other type throws
     * ClassCastException.
     */
    private static void addToOidContents(
        Iterator varIter,
        String index,
        CRivVarBindList contents) {
        while(varIter.hasNext()) {
            ObjectName var = (ObjectName) varIter.next();

            contents.rvblAdd(
                new CRivVarBind(var.toString(), index));
        }
    }

    private Vector m_Targets = new Vector();
    private ObjectInstanceFactory m_Factory;
}
