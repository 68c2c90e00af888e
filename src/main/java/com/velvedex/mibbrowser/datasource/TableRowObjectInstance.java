/*
 * One table row held as an array of TextRepObjectInstance cells, whose names double as the column
 * names.
 */
package com.velvedex.mibbrowser.datasource;

import java.io.Serializable;

public class TableRowObjectInstance implements Serializable
{
    public TableRowObjectInstance()
    {
    }


    public TableRowObjectInstance(TextRepObjectInstance[] objInstances)
    {
        this();
        setObjectInstances(objInstances);
    }


    public String[] getColumnNames()
    {
        // With no array set, both getters return a new empty array rather than null.
        if (m_ObjInstances != null)
        {
            String[] columnNames = new String[m_ObjInstances.length];
            for (int i = 0; i < m_ObjInstances.length; i++)
            {
                // Column i takes the name of cell i, so the names keep the same order as the
                // instances.
                columnNames[i] = m_ObjInstances[i].getName();
            }
            return columnNames;
        }
        else
        {
            return new String[0];
        }
    }


    public void setObjectInstances(TextRepObjectInstance[] objInstances)
    {
        m_ObjInstances = objInstances;
    }


    public TextRepObjectInstance[] getObjectInstances()
    {
        // A set array is returned as the same reference, so changes made to it show in the row.
        return m_ObjInstances != null ? m_ObjInstances : new TextRepObjectInstance[0];
    }


    private TextRepObjectInstance[] m_ObjInstances;
}
