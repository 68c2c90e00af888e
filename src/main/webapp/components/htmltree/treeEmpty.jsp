<html>
<body class="left_navigation"></body>
</html>
