/*
 * Receives one callback per object name kind: root, label, or ObjectID.
 */
package com.velvedex.mibbrowser.datasource;

public interface ObjectNameVisitor
{
	public void visit(RootObjectName on);

	public void visit(ObjectLabel on);

	public void visit(ObjectID on);
}
