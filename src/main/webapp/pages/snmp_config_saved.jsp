<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Shown after the SNMP settings were saved; later requests of the session use them. --%>
<fmt:setBundle basename="mibbrowser"/>
<html>
<head>
	<title><fmt:message key="mib_snmp_config.title"/></title>
	<link rel="stylesheet" type="text/css" href="<c:url value='/styles/master.css'/>">
</head>
<body>
	<p><fmt:message key="mib_snmp_config.saved"/> <c:out value="${sessionScope.configBean.domain}"/> <c:out value="${sessionScope.configBean.host}"/></p>
	<p><a href="javascript:window.close();"><fmt:message key="mib_snmp_config.close"/></a></p>
</body>
</html>
