package com.velvedex.mibbrowser.action;

import com.velvedex.mibbrowser.bean.SnmpConfigBean;
import com.velvedex.mibbrowser.datasource.SnmpVersion;
import com.velvedex.mibbrowser.datasource.precision.DiscoHelperConstants;
import com.velvedex.mibbrowser.datasource.precision.MibBrowserConfigurationData;
import com.velvedex.mibbrowser.datasource.precision.PrecisionDataSourceFactory;
import com.velvedex.mibbrowser.datasource.precision.PrecisionMibDAO;
import com.velvedex.mibbrowser.datasource.precision.SnmpVersion1;
import com.velvedex.mibbrowser.datasource.precision.SnmpVersion2;
import com.velvedex.mibbrowser.datasource.precision.SnmpVersion3;
import com.velvedex.mibbrowser.datasource.precision.SnmpVersionAuto;
import com.velvedex.mibbrowser.server.MibBrowserConfigStore;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * SnmpConfigAction.java - The SNMP config action
 */
public final class SnmpConfigAction extends Action
{
	/**
	 * Url mode param name.
	 */
	public static final String MODE = "mode";
	/**
	 * Url open mode value.
	 */
	public static final String OPEN_MODE = "open";
	/**
	 * Url save mode value.
	 */
	public static final String SAVE_MODE = "save";
	/**
	 * Url domain param name.
	 */
	public static final String DOMAIN_PARAM = "domain";
	/**
	 * Url host param name.
	 */
	public static final String HOST_PARAM = "host";
	/**
	 * Success forward name.
	 */
	public static final String FORWARD_SUCCESS = "success";
	/**
	 * Open success forward name.
	 */
	public static final String FORWARD_OPEN_SUCCESS = "open_success";
	/**
	 * Save success forward name.
	 */
	public static final String FORWARD_SAVE_SUCCESS = "save_success";
	
	/**
	 * Execute the SNMP configuration.
	 *
	 * @param mapping Struts action mapping.
	 * @param form Struts action form.
	 * @param request The servlet request.
	 * @param response The servlet response.
	 */
	public ActionForward execute(ActionMapping mapping,
	                             ActionForm form,
	                             HttpServletRequest request,
	                             HttpServletResponse response)
		throws Exception
	{
		String mode = request.getParameter(MODE);
		ActionForward forward = mapping.findForward(FORWARD_SUCCESS);
		
		if (OPEN_MODE.equals(mode))
		{
			forward = executeOpenMode(mapping, form, request, response);
		}
		else if (SAVE_MODE.equals(mode))
		{
			forward = executeSaveMode(mapping, form, request, response);
		}
			
		return forward;
	}
	
	/**
	 * Open the SNMP configuration..
	 *
	 * @param mapping Struts action mapping.
	 * @param form Struts action form.
	 * @param request The servlet request.
	 * @param response The servlet response.
	 */
	public ActionForward executeOpenMode(ActionMapping mapping,
	                    ActionForm form,
	                    HttpServletRequest request,
	                    HttpServletResponse response)
		throws Exception                    
	{
		ActionForward forward = mapping.findForward(FORWARD_OPEN_SUCCESS);
		SnmpConfigBean configForm = (SnmpConfigBean)form;
		String domain = request.getParameter(DOMAIN_PARAM);
		MibBrowserConfigurationData configData = MibBrowserConfigurationData.getInstance();
		
		Hashtable domainTable = null;
			
		// First retrieve the domain info.
		if (domain != null)
		{
			// Get the server side config settings.
			String[] settings = PrecisionDataSourceFactory.getConfigSettings(domain);
			String type = settings[0];
			String address = settings[1];
			String port = settings[2];
			String timeout_str = settings[3];

			domainTable = configData.getDomainData(domain);
			if (domainTable != null)
			{
				domainTable.put("m_DatasourceType", type);
			
				if (timeout_str != null)
					domainTable.put("m_RequestTimeout", timeout_str);
			
				if (port != null)
					domainTable.put("m_DatasourcePort", port);
			
				if (address != null)
					domainTable.put("m_DatasourceAddress", address);
			}
			else
			{
				domainTable = new Hashtable(4);
				domainTable.put("m_DatasourceType", type);
			
				if (timeout_str != null)
					domainTable.put("m_RequestTimeout", timeout_str);
					
				if (port != null)
					domainTable.put("m_DatasourcePort", port);
			
				if (address != null)
					domainTable.put("m_DatasourceAddress", address);
					
				configData.setDomainData(domain, domainTable);
			}
			
			int timeout = Integer.parseInt(timeout_str);
			configForm.setDomain(domain);
			configForm.setRequestTimeout(timeout);
			configForm.setDatasourceType(type);
			configForm.setDatasourceAddress(address);
			configForm.setDatasourcePort(port);
			
			resetDataSource(timeout, type, address, port);
		}
		
		// Check if there is a request for host info.
		String host = request.getParameter(HOST_PARAM);
		if (host != null && !host.trim().equals(""))
		{
			configForm.setHost(host);
			Hashtable hostTable = configData.getHostData(host);
			if (hostTable != null)
			{
				configForm.setSnmpVersion( (String) hostTable.get("m_SNMPVersion"));
				configForm.setCommunitySuffix( (String) hostTable.get("m_CommunitySuffix"));
				configForm.setPort( (String) hostTable.get("m_SnmpPort"));
				configForm.setCommunityString( (String) hostTable.get("m_Password"));
				configForm.setLevel( (String) hostTable.get("m_SNMPVer3Level"));
				configForm.setSecurity( (String) hostTable.get("m_SecurityName"));
				configForm.setAuthPwd( (String) hostTable.get("m_AuthPswd"));
				configForm.setPrivPwd( (String) hostTable.get("m_PrivPswd"));
			}
			else if (domainTable != null)
			{
				configForm.setSnmpVersion( (String) domainTable.get("m_SNMPVersion"));
				configForm.setCommunitySuffix( (String) domainTable.get("m_CommunitySuffix"));
				configForm.setPort( (String) domainTable.get("m_SnmpPort"));
				configForm.setCommunityString( (String) domainTable.get("m_Password"));
				configForm.setLevel( (String) domainTable.get("m_SNMPVer3Level"));
				configForm.setSecurity( (String) domainTable.get("m_SecurityName"));
				configForm.setAuthPwd( (String) domainTable.get("m_AuthPswd"));
				configForm.setPrivPwd( (String) domainTable.get("m_PrivPswd"));
			}
		}
		else if (domainTable != null)
		{
			configForm.setSnmpVersion( (String) domainTable.get("m_SNMPVersion"));
			configForm.setCommunitySuffix( (String) domainTable.get("m_CommunitySuffix"));
			configForm.setPort( (String) domainTable.get("m_SnmpPort"));
			configForm.setCommunityString( (String) domainTable.get("m_Password"));
			configForm.setLevel( (String) domainTable.get("m_SNMPVer3Level"));
			configForm.setSecurity( (String) domainTable.get("m_SecurityName"));
			configForm.setAuthPwd( (String) domainTable.get("m_AuthPswd"));
			configForm.setPrivPwd( (String) domainTable.get("m_PrivPswd"));
		}
		else
			configForm.clearHostInfo();
		
			
		return forward;
	}
	
	/**
	 * Save the SNMP configuration.
	 *
	 * @param mapping Struts action mapping.
	 * @param form Struts action form.
	 * @param request The servlet request.
	 * @param response The servlet response.
	 */
	public ActionForward executeSaveMode(ActionMapping mapping,
	                    ActionForm form,
	                    HttpServletRequest request,
	                    HttpServletResponse response)
		throws Exception                    
	{
		// Get our session. If it doesnt exist, create.
		HttpSession session = request.getSession();
		SnmpConfigBean configForm = (SnmpConfigBean)form;
		ActionForward forward = mapping.findForward(FORWARD_SAVE_SUCCESS);
		
		// First create the version from the params.
		String snmpVersion = configForm.getSnmpVersion();
		SnmpVersion version = null;
		if (snmpVersion.equals("Auto"))
			version = new SnmpVersionAuto(configForm.getCommunitySuffix());
		else if (snmpVersion.equals("V1"))
			version = new SnmpVersion1(configForm.getPort(), configForm.getCommunityString(), configForm.getCommunitySuffix());
		else if (snmpVersion.equals("V2"))
			version = new SnmpVersion2(configForm.getPort(), configForm.getCommunityString(), configForm.getCommunitySuffix());
		else if (snmpVersion.equals("V3"))
			version = new SnmpVersion3(configForm.getPort(), configForm.getCommunityString(), configForm.getCommunitySuffix(), new Integer(configForm.getLevel()).intValue(), configForm.getSecurity(), configForm.getAuthPwd(), configForm.getPrivPwd());
		
		// Set the version in the form.
		configForm.setVersion(version);
		
		// Now save to the session.
		if (session != null)
			session.setAttribute("configBean", configForm);
		
		// Get the config data instance.
		MibBrowserConfigurationData configData = MibBrowserConfigurationData.getInstance();
		
		// If the domain is filled in, remeber the domain data.
		String domain = configForm.getDomain();
		if (domain != null)
		{
			configData.setDomainData(domain, configForm.getDomainConfigHashTable());
		}
		
		// Now if the host is set, store that data.
		String host = configForm.getHost();
		if (host != null)
		{
			configData.setHostData(host, configForm.getHostConfigHashTable());
		}
		
		// Now save the datasource stuff and the timeout.
		String type = configForm.getDatasourceType();
		String address = configForm.getDatasourceAddress();
		String port = configForm.getDatasourcePort();
		int timeout = configForm.getRequestTimeout();
		
		MibBrowserConfigStore cs = MibBrowserConfigStore.getInstance();
		String domain_suffix = "";
		if (domain != null && !domain.trim().equals(""))
		{
			domain_suffix = ("." + domain);
		}
		
		cs.setProperty(PrecisionDataSourceFactory.PROP_TYPE + domain_suffix, type);
		cs.setProperty(PrecisionDataSourceFactory.PROP_TIMEOUT + domain_suffix, "" + timeout);
		if (type.equals(PrecisionDataSourceFactory.PROP_AUTO))
		{
			cs.setProperty(PrecisionDataSourceFactory.PROP_ADDRESS + domain_suffix, "");
			cs.setProperty(PrecisionDataSourceFactory.PROP_PORT + domain_suffix, "");
		}
		else
		{
			cs.setProperty(PrecisionDataSourceFactory.PROP_ADDRESS + domain_suffix, address);
			cs.setProperty(PrecisionDataSourceFactory.PROP_PORT + domain_suffix, port);
		}
			
		// Save the new properties.
		cs.saveServerProps();
		
		resetDataSource(timeout, type, address, port);
			
		return forward;
	}
	
	/**
	 * Reset the datasource info.
	 *
	 * @param timeout The dsource timeout.
	 * @param type The dsource type.
	 * @param address The dsource address.
	 * @param port The dsource port string.
	 */
	public static void resetDataSource(int timeout, String type, String address, String port)
		throws Exception
	{
		PrecisionMibDAO dao = PrecisionMibDAO.getInstance();
			
		// Now reset the dsource info.
		dao.setTimeout(timeout);
		if (type == null)
			type = PrecisionDataSourceFactory.PROP_AUTO;
		
		if (type.equals(PrecisionDataSourceFactory.PROP_MULTI))
		{
			if (address == null)
				address = DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_ADDRESS;
			if (port == null)
				port = PrecisionDataSourceFactory.DEFAULT_MULTICAST_PORT;
		}
		else if (type.equals(PrecisionDataSourceFactory.PROP_HELPSERV))
		{
			if (address == null)
				type = PrecisionDataSourceFactory.PROP_AUTO;
			if (port == null)
				type = PrecisionDataSourceFactory.PROP_AUTO;
		}
		
		dao.setDataSourceAddress(type, address, port);
	}
}
