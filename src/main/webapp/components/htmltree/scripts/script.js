// Script of the tree's pages (HtmlHeader); the tree code (scripts/treecode.jsp) defines all that they call.
