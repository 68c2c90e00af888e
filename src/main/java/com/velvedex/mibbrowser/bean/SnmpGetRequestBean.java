package com.velvedex.mibbrowser.bean;

import com.velvedex.mibbrowser.datasource.TextRepObjectInstance;

import java.util.Vector;

/**
 * This class holds the text representation object instances resulting
 * from GET like examinations.
 *
 */
public class SnmpGetRequestBean extends SnmpRequestBean
{
    /**
     * This contains the resulting text representation object instances
     * of the examinations.
     */
    private Vector m_ObjectInstances = new Vector();

    /**
     * This specifies the index of the latest results of the m_ObjectInstances
     * between the times that results are added.
     */
    private int m_LatestResultsIndex;

    /**
     * This method returns the result rows
     *
     * @return the result rows as an array
     */
    public TextRepObjectInstance[] getResultRows()
    {
        // Sizing the array exactly lets toArray fill and return it; no rows gives a zero-length
        // array.
        TextRepObjectInstance[] retVal = new TextRepObjectInstance[m_ObjectInstances.size()];

        return (TextRepObjectInstance[])m_ObjectInstances.toArray( retVal );
    }

    /**
     * This method adds a result row
     *
     * @param objInstance the oid of this examination
     */
    public void addResultRow( TextRepObjectInstance objInstance )
    {
        // A null row is skipped and leaves the latest index unchanged.
        if( objInstance != null )
        {
            // the add index is current size
            m_LatestResultsIndex = m_ObjectInstances.size();

            m_ObjectInstances.add( objInstance );
        }
    }

    /**
     * This method adds several result rows
     *
     * @param objInstances the oids of this examination
     */
    public void addResultRows( TextRepObjectInstance[] objInstances )
    {
        // A null array does nothing; an empty array still sets the latest index to the current
        // size, which points one past the last row.
        if( objInstances != null )
        {
            // the add index is current size
            int lastResIndex = m_ObjectInstances.size();

            // Each call to addResultRow moves the latest index, so it is reset after the loop to
            // the first row of this batch; with 3 stored rows and 2 added, it ends as 3.
            for( int i = 0; i < objInstances.length; i++ )
            {
                addResultRow( objInstances[i] );
            }

            m_LatestResultsIndex = lastResIndex;
        }
    }

    /**
     * This method returns the index representing the latest result rows
     *
     * @return the index representing the latest result rows
     */
    public int getLatestResultsIndex()
    {
        return m_LatestResultsIndex;
    }

    /**
     * This method is used to clear out the results
     */
    public void clearResults()
    {
        // clear out the results sets
        m_ObjectInstances.clear();

        // reset the latest results index
        m_LatestResultsIndex = 0;
    }
}
