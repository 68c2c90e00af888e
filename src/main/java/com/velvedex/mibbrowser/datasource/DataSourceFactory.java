/*
 * Describes a data source's configurable parameters and creates it, throwing
 * CouldNotCreateResource when creation fails.
 */
package com.velvedex.mibbrowser.datasource;

import com.velvedex.mibbrowser.message.exception.CouldNotCreateResource;

public abstract class DataSourceFactory
{
	public abstract ParameterMap parameters();

	public abstract DataSource createDataSource()
		throws CouldNotCreateResource;
}
