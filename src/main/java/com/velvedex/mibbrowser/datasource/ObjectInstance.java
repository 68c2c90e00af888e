/*
 * Represents an instance that can report the object name identifying it.
 */
package com.velvedex.mibbrowser.datasource;

public interface ObjectInstance
{
	public ObjectName identifier();
}
