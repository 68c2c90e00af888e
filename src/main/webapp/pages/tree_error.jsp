<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Shown in the tree frame when the tree could not be built or expanded. --%>
<fmt:setBundle basename="mibbrowser"/>
<html>
<head><link rel="stylesheet" type="text/css" href="../styles/master.css"></head>
<body class="left_navigation">
	<p><fmt:message key="mib_tree_error.title"/></p>
	<p><c:out value="${param.exception}"/></p>
</body>
</html>
