<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %>
<%-- Results of a get-table request: a column for each table column, a row for each table row. --%>
<fmt:setBundle basename="mibbrowser" var="langset"/>
<html>
<head>
	<title><fmt:message key="mib_main_columndisplay.title" bundle="${langset}"/></title>
	<link rel="stylesheet" type="text/css" href="<c:url value='/styles/master.css'/>">
	<script type="text/javascript" language="JavaScript">
	<!--
	function CheckForError()
	{
		<c:if test="${snmpTableRequestBean.errorKey ne null}">
		alert("<fmt:message key='${snmpTableRequestBean.errorKey}' bundle='${langset}'/>");
		</c:if>
	}

	function EnableRunMode()
	{
		var mainContentFrame = top.window.main_content;
		if (mainContentFrame != null)
		{
			if (top.window.IsMainToolbarLoaded())
			{
				mainContentFrame.mibbrowser_main_toolbar.EnableRunButtons();
			}
		}
	}
	-->
	</script>
</head>
<body style="margin: 0px" onload="CheckForError(); EnableRunMode(); self.focus();">
	<table id="snmp_data_table" cellpadding="3" cellspacing="0" border="0" width="100%">
		<tr style="background-color: #CCCCCC;">
		<c:forEach var="columnName" items="${snmpTableRequestBean.columnNames}">
			<td><b><c:out value="${columnName}"/></b></td>
		</c:forEach>
		</tr>
		<c:forEach var="row" items="${snmpTableRequestBean.tableRows}" varStatus="status">
		<tr class="${status.index % 2 == 0 ? 'TBLrow' : 'TBLaltRow'}">
			<c:forEach var="cell" items="${row.objectInstances}">
			<td><c:out value="${cell.value}"/></td>
			</c:forEach>
		</tr>
		</c:forEach>
	</table>
</body>
</html>
