/*
 * Reads single MIB objects by name and lists the children of a name, both possibly throwing
 * IOException.
 */
package com.velvedex.mibbrowser.datasource;

import java.io.IOException;
import java.util.List;

public abstract class MibClient
{
	/**
	 * Listing the root delegates to getChildrenOf with the shared RootObjectName instance.
	 */
	public List getChildrenOfRoot()
		throws IOException
	{
		return getChildrenOf(RootObjectName.instance());
	}
	
	public abstract MibObject get(ObjectName objectName)
		throws IOException;

	public abstract List getChildrenOf(ObjectName objectName)
		throws IOException;
}
