<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Main area: the request toolbar above the results. The toolbar's form shows the host, variable and
     request type it was opened with; the results frame runs the request for them. --%>
<jsp:useBean id="snmpRequestBean" class="com.velvedex.mibbrowser.bean.SnmpGetRequestBean" scope="session"/>
<jsp:setProperty name="snmpRequestBean" property="host"/>
<jsp:setProperty name="snmpRequestBean" property="variable"/>
<jsp:setProperty name="snmpRequestBean" property="requestType"/>
<c:url var="contentUrl" value="/constructContent.do">
	<c:if test="${not empty param.domain}"><c:param name="domain" value="${param.domain}"/></c:if>
	<c:if test="${not empty param.host}"><c:param name="host" value="${param.host}"/></c:if>
	<c:if test="${not empty param.variable}"><c:param name="variable" value="${param.variable}"/></c:if>
	<c:if test="${not empty param.requestType}"><c:param name="requestType" value="${param.requestType}"/></c:if>
</c:url>
<html>
<frameset rows="34,*" border="0" frameborder="no">
	<frame name="mibbrowser_main_toolbar" src="mib_main_toolbar.jsp" marginwidth="0" marginheight="0" scrolling="no" noresize>
	<frame name="mibbrowser_main_content" src="${contentUrl}" marginwidth="0" marginheight="0">
</frameset>
</html>
