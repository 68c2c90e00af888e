<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- SNMP settings of a domain and host (session configBean); saving posts mode=save to the same action. --%>
<fmt:setBundle basename="mibbrowser"/>
<c:set var="cfg" value="${sessionScope.configBean}"/>
<html>
<head>
	<title><fmt:message key="mib_snmp_config.title"/></title>
	<link rel="stylesheet" type="text/css" href="<c:url value='/styles/master.css'/>">
</head>
<body>
<form action="<c:url value='/snmpConfig.do'/>" method="post">
<input type="hidden" name="mode" value="save">
<input type="hidden" name="domain" value="<c:out value='${cfg.domain}'/>">
<input type="hidden" name="host" value="<c:out value='${cfg.host}'/>">
<table cellpadding="3" cellspacing="0" border="0">
	<tr class="TBLHeader"><td colspan="2"><b><fmt:message key="mib_snmp_config.title"/></b></td></tr>
	<tr><td><fmt:message key="mib_snmp_config.domain"/></td><td><c:out value="${cfg.domain}"/></td></tr>
	<tr><td><fmt:message key="mib_snmp_config.host"/></td><td><c:out value="${cfg.host}"/></td></tr>
	<tr><td><fmt:message key="mib_snmp_config.snmpversion"/></td><td><select name="snmpVersion">
		<c:forEach var="v" items="Auto,V1,V2,V3">
		<option value="${v}"<c:if test="${v == cfg.snmpVersion}"> selected</c:if>><fmt:message key="mib_snmp_config.version.${v}"/></option>
		</c:forEach>
	</select></td></tr>
	<tr><td><fmt:message key="mib_snmp_config.port"/></td><td><input name="port" value="<c:out value='${cfg.port}'/>"></td></tr>
	<tr><td><fmt:message key="mib_snmp_config.communitystring"/></td><td><input name="communityString" value="<c:out value='${cfg.communityString}'/>"></td></tr>
	<tr><td><fmt:message key="mib_snmp_config.communitysuffix"/></td><td><input name="communitySuffix" value="<c:out value='${cfg.communitySuffix}'/>"></td></tr>
	<tr><td><fmt:message key="mib_snmp_config.level"/></td><td><select name="level">
		<c:forEach var="l" items="0,1,2">
		<option value="${l}"<c:if test="${l == cfg.level}"> selected</c:if>><fmt:message key="mib_snmp_config.level.${l}"/></option>
		</c:forEach>
	</select></td></tr>
	<tr><td><fmt:message key="mib_snmp_config.security"/></td><td><input name="security" value="<c:out value='${cfg.security}'/>"></td></tr>
	<tr><td><fmt:message key="mib_snmp_config.authpwd"/></td><td><input type="password" name="authPwd" value="<c:out value='${cfg.authPwd}'/>"></td></tr>
	<tr><td><fmt:message key="mib_snmp_config.privpwd"/></td><td><input type="password" name="privPwd" value="<c:out value='${cfg.privPwd}'/>"></td></tr>
	<tr><td><fmt:message key="mib_snmp_config.requesttimeout"/></td><td><input name="requestTimeout" value="<c:out value='${cfg.requestTimeout}'/>"></td></tr>
	<tr><td><fmt:message key="mib_snmp_config.datasourcetype"/></td><td><select name="datasourceType">
		<c:forEach var="t" items="auto,multicast,helperserver">
		<option value="${t}"<c:if test="${t == cfg.datasourceType}"> selected</c:if>><fmt:message key="mib_snmp_config.datasourcetype.${t}"/></option>
		</c:forEach>
	</select></td></tr>
	<tr><td><fmt:message key="mib_snmp_config.datasourceaddress"/></td><td><input name="datasourceAddress" value="<c:out value='${cfg.datasourceAddress}'/>"></td></tr>
	<tr><td><fmt:message key="mib_snmp_config.datasourceport"/></td><td><input name="datasourcePort" value="<c:out value='${cfg.datasourcePort}'/>"></td></tr>
	<tr><td colspan="2"><input type="submit" value="<fmt:message key='mib_snmp_config.save'/>"></td></tr>
</table>
</form>
</body>
</html>
