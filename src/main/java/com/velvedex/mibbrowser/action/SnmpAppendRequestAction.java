package com.velvedex.mibbrowser.action;

import com.velvedex.mibbrowser.bean.SnmpAppendRequestBean;
import com.velvedex.mibbrowser.bean.SnmpTableRequestBean;
import com.velvedex.mibbrowser.datasource.ObjectLabel;
import com.velvedex.mibbrowser.datasource.TableRowObjectInstance;
import com.velvedex.mibbrowser.datasource.TextRepObjectInstance;
import com.velvedex.precision.common.bean.DomainBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Runs an SNMP request and appends its results, as table rows, to the
 * results held in the request form.
 */
public final class SnmpAppendRequestAction extends SnmpRequestAction
{
    /**
     * Process the specified HTTP request, and create the corresponding HTTP
     * response (or forward to another web component that will create it).
     * Return an <code>ActionForward</code> instance describing where and how
     * control should be forwarded, or <code>null</code> if the response has
     * already been completed.
     *
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     *
     * @exception Exception If an input/output error or servlet exception occurs
     */

    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception
    {
        HttpSession session = request.getSession();
        String domain = null;

        // The session domain, when present, overrides the form's domain.
        DomainBean domainBean = (DomainBean)session.getAttribute("currentDomain");
        SnmpAppendRequestBean requestBean = (SnmpAppendRequestBean)form;

        if (domainBean != null)
        {
            domain = domainBean.getDomain();
            requestBean.setDomain(domain);
        }
        else
            domain = requestBean.getDomain();

        // Request types: 0 get, 1 get next, 10 walk, 11 get table; other values add no result.
        int reqType = requestBean.getRequestType();

        if (reqType == 0) // SNMP get
        {
            TextRepObjectInstance result = executeGet(mapping, requestBean, request, response);

            if (result != null)
            {
                TextRepObjectInstance[] results = new TextRepObjectInstance[1];
                results[0] = result;

                // A single get result is wrapped in a one-element array so it becomes a one-row
                // table.
                TableRowObjectInstance[] rows = convertGetResults(results);
                SnmpTableRequestBean tableBean = new SnmpTableRequestBean();
                // Copies the request details into the result bean before its rows are set, so each
                // stored result keeps its own request fields.
                PropertyUtils.copyProperties(tableBean, requestBean);
                tableBean.setTableRows(rows);
                // Nothing is appended when a request returns null.
                requestBean.addResult(tableBean);
            }
        }
        else if (reqType == 1) // SNMP get next
        {
            TextRepObjectInstance[] results = executeGetNext(mapping, requestBean, request, response);

            if (results != null)
            {
                TableRowObjectInstance[] rows = convertGetResults(results);
                SnmpTableRequestBean tableBean = new SnmpTableRequestBean();
                PropertyUtils.copyProperties(tableBean, requestBean);
                tableBean.setTableRows(rows);
                requestBean.addResult(tableBean);
            }
        }
        else if (reqType == 10) // SNMP walk
        {
            TextRepObjectInstance[] results = executeSnmpWalk(mapping, requestBean, request, response);

            if (results != null)
            {
                TableRowObjectInstance[] rows = convertGetResults(results);
                SnmpTableRequestBean tableBean = new SnmpTableRequestBean();
                PropertyUtils.copyProperties(tableBean, requestBean);
                tableBean.setTableRows(rows);
                requestBean.addResult(tableBean);
            }
        }
        else if (reqType == 11) // SNMP get table
        {
            TableRowObjectInstance[] rows = executeGetTable(mapping, requestBean, request, response);

            if (rows != null)
            {
                SnmpTableRequestBean tableBean = new SnmpTableRequestBean();
                PropertyUtils.copyProperties(tableBean, requestBean);
                tableBean.setTableRows(rows);
                requestBean.addResult(tableBean);
            }
        }

        // Forward control to the specified success URI

        return mapping.findForward("success");
    }

    /**
     * Turns each object instance into a two-column Name/Value row, one row per input, e.g. three
     * instances give three rows.
     */
    private TableRowObjectInstance[] convertGetResults(TextRepObjectInstance[] objInstances)
    {
        TableRowObjectInstance[] rows = new TableRowObjectInstance[objInstances.length];

        for (int i = 0; i < objInstances.length; i++)
        {
            TextRepObjectInstance[] tableRow = new TextRepObjectInstance[2];

            // Construct a name/value row

            String name = objInstances[i].getName();
            Object value = objInstances[i].getValue();
            String typeName = objInstances[i].getTypeName();
            tableRow[0] = new TextRepObjectInstance(new ObjectLabel("Name"), name);
            // The type name is kept with the value so it can be shown in the value column.
            tableRow[1] = new TextRepObjectInstance(new ObjectLabel("Value"), value, typeName);
            rows[i] = new TableRowObjectInstance(tableRow);
        }

        return rows;
    }

}
