<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- MIB details panel: holds the frame that tree clicks target. The start-up variable is shown once
     the domain toolbar has put the domain in the session. --%>
<c:url var="infoUrl" value="/RetrieveMibInfo"><c:param name="variable" value="${param.variable}"/></c:url>
<html>
<head>
	<script type="text/javascript">
	<!--
		function ShowVariable()
		{
			if (top.domainReady)
				mib_info_content.location.replace("${infoUrl}");
			else
				setTimeout("ShowVariable()", 200);
		}
	-->
	</script>
</head>
<frameset rows="*" border="0" frameborder="no" <c:if test="${not empty param.variable}">onload="ShowVariable();"</c:if>>
	<frame name="mib_info_content" src="<c:url value='/RetrieveMibInfo'/>" marginwidth="0" marginheight="0">
</frameset>
</html>
