<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Domain toolbar: lists the domains; choosing one selects it and reloads the tree for it. --%>
<c:url var="treeUrl" value="/domainStartup.do">
	<c:if test="${not empty sessionScope.selectDomainForm.map.domain}">
		<c:param name="domain" value="${sessionScope.selectDomainForm.map.domain}"/>
	</c:if>
</c:url>
<html>
<head>
	<link rel="stylesheet" type="text/css" href="<c:url value='/styles/master.css'/>">
	<script type="text/javascript">
	<!--
		function LoadTree()
		{
			<c:if test="${not empty sessionScope.currentDomain}">top.domainReady = true;</c:if>
			parent.mib_tree.location.replace("${treeUrl}");
		}
	-->
	</script>
</head>
<body class="toolbar" onload="LoadTree();">
<form action="<c:url value='/selectDomain.do'/>" method="post">
	<select name="domain" onchange="this.form.submit();">
	<c:forEach var="domainBean" items="${sessionScope.domainList}">
		<option value="<c:out value='${domainBean.domain}'/>"
			<c:if test="${domainBean.domain == sessionScope.selectDomainForm.map.domain}">selected</c:if>><c:out value="${domainBean.domain}"/></option>
	</c:forEach>
	</select>
</form>
</body>
</html>
