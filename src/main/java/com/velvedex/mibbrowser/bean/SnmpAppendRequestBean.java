package com.velvedex.mibbrowser.bean;

import java.util.Vector;

/**
 * This class holds the table results of several examinations, one result set
 * per examination.
 *
 */
public class SnmpAppendRequestBean extends SnmpRequestBean
{
    /**
     * This holds the 'examination' results for this node. Examination results
     * are stored per variable (sub tree) examined and this variable holds the
     * values from many examinations
     */
    private Vector m_ResultSets = new Vector();

    /**
     * This specifies the index of the latest results of the m_ResultSets
     * between the times that results are added.
     */
    private int m_LatestResultsIndex;

    /**
     * This method adds the results for the latest examination to this request
     * bean
     *
     * @param result the results for this examination
     */
    public void addResult(SnmpTableRequestBean result)
    {
        // A null result is ignored, so it never moves the latest index or adds an empty slot.
        if( result != null )
        {
            // the add index is current size
            m_LatestResultsIndex = m_ResultSets.size();

            // add the result
            m_ResultSets.add( result );
        }
    }

    /**
     * This method returns the result sets
     *
     * @return the result sets as an array
     */
    public SnmpTableRequestBean[] getResultRows()
    {
        // Sizing the array exactly lets toArray fill and return this same array; an empty Vector
        // gives a zero-length array.
        SnmpTableRequestBean[] retVal = new SnmpTableRequestBean[m_ResultSets.size()];

        return (SnmpTableRequestBean[])m_ResultSets.toArray( retVal );
    }

    /**
     * This method returns the index representing the latest result rows
     *
     * @return the index representing the latest result rows
     */
    public int getLatestResultsIndex()
    {
        // This stays zero after clearResults even though no result set exists then.
        return m_LatestResultsIndex;
    }

    /**
     * This method sets the index representing the latest set of results
     *
     * @param index the index representing the latest result rows
     * @throws ArrayIndexOutOfBoundsException if specified index is out of range
     */
    public void setLatestResultsIndex( int index )
        throws ArrayIndexOutOfBoundsException
    {
        // Only indexes of stored result sets are accepted, so with no results every index throws,
        // including zero.
        if( (index >= m_ResultSets.size()) ||
            (index < 0) )
        {
            throw new ArrayIndexOutOfBoundsException( "Supplied index must be less than size of results" );
        }
        else
        {
            m_LatestResultsIndex = index;
        }
    }

    /**
     * This method is used to clear out the results
     */
    public void clearResults()
    {
        // clear out the results sets
        m_ResultSets.clear();

        // reset the latest results index
        m_LatestResultsIndex = 0;
    }
}
