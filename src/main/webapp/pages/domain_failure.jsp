<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Shown in the tree frame when the domain start-up found no such domain (session MIB_STATUS). --%>
<fmt:setBundle basename="mibbrowser"/>
<html>
<head><link rel="stylesheet" type="text/css" href="<c:url value='/styles/master.css'/>"></head>
<body class="left_navigation">
	<p><fmt:message key="mib_status.${sessionScope.MIB_STATUS}"/> <c:out value="${param.domain}"/></p>
</body>
</html>
