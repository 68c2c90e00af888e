<html>
<head>
<script type="text/javascript">
<!--
// Keeps the expanded state of the tree's submenus while the code frame reloads after a dynamic expand.
var cache = null;

function MTMCacheItem(id, expanded)
{
	this.id = id;
	this.expanded = expanded;
	this.updateItemCache = function (expanded) { this.expanded = expanded; };
}

function MTMenuCache()
{
	this.items = new Object();
	this.updateMenuFromCache = false;

	// Records every submenu item of the menu and links each to its cached state.
	this.setupCache = function (menu)
	{
		for (var i = 0; i < menu.items.length; i++)
		{
			var item = menu.items[i];
			if (item.submenu != null)
			{
				item.cacheItem = this.items[item.id] = new MTMCacheItem(item.id, item.expanded);
				this.setupCache(item.submenu);
			}
		}
	};

	// Gives the items of a freshly loaded menu the state cached for their ids.
	this.updateItems = function (menu)
	{
		for (var i = 0; i < menu.items.length; i++)
		{
			var item = menu.items[i];
			if (item.submenu != null)
			{
				var cached = this.items[item.id];
				if (cached != null)
				{
					item.expanded = cached.expanded;
					item.cacheItem = cached;
				}
				this.updateItems(item.submenu);
			}
		}
	};
}
-->
</script>
</head>
<body></body>
</html>
