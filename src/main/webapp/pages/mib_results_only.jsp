<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The results view alone (startup with resultsOnly=true): runs the request for the domain, host and
     variable it was opened with. --%>
<c:url var="contentUrl" value="/constructContent.do">
	<c:if test="${not empty param.domain}"><c:param name="domain" value="${param.domain}"/></c:if>
	<c:if test="${not empty param.host}"><c:param name="host" value="${param.host}"/></c:if>
	<c:if test="${not empty param.variable}"><c:param name="variable" value="${param.variable}"/></c:if>
	<c:if test="${not empty param.requestType}"><c:param name="requestType" value="${param.requestType}"/></c:if>
</c:url>
<html>
<frameset rows="*" border="0" frameborder="no">
	<frame name="mibbrowser_main_content" src="${contentUrl}" marginwidth="0" marginheight="0">
</frameset>
</html>
