/*
 * Holds the rows of one table request; the constructor sets request type 11, the value
 * isTableRequest checks for. Column names come from the first row, and unset rows read back as
 * empty arrays.
 */
package com.velvedex.mibbrowser.bean;

import com.velvedex.mibbrowser.datasource.TableRowObjectInstance;

public class SnmpTableRequestBean extends SnmpRequestBean
{
    private TableRowObjectInstance[] m_Rows;

    public SnmpTableRequestBean( )
    {
        // 11 is the table request type
        setRequestType( 11 );
    }

    public String[] getColumnNames( )
    {
        if( m_Rows != null && m_Rows.length > 0 )
        {
            return m_Rows[ 0 ].getColumnNames( );
        }
        else
        {
            return new String[ 0 ];
        }
    }

    public TableRowObjectInstance[] getTableRows( )
    {
        if( m_Rows != null )
        {
            return m_Rows;
        }

        return new TableRowObjectInstance[ 0 ];
    }

    /**
     * Keeps the given array itself, not a copy.
     */
    public void setTableRows( TableRowObjectInstance[] rows )
    {
        m_Rows = rows;
    }

    public void clearResults( )
    {
        m_Rows = new TableRowObjectInstance[ 0 ];
    }
}
