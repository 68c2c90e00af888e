/*
 * Pairs a label with a value, both of which can be changed after construction, and orders pairs by
 * label alone, so a sorted collection lists them by label.
 */
package com.velvedex.precision.common.bean;

import java.io.Serializable;

public class LabelValueBean implements Serializable, Comparable
 {
    private String  m_Label;
    private String  m_Value;
    
    public LabelValueBean(String label, String value)
    {
        m_Label = label;
        m_Value = value;
    }
    
    public String
    getLabel()
    {
        return m_Label;
    }
    
    public String
    getValue()
    {
        return m_Value;
    }
    
    public void
    setLabel(String label)
    {
        m_Label = label;
    }
    
    public void
    setValue(String value)
    {
        m_Value = value;
    }

    // Compare based on label, useful for Displaying Label/Value choices *sorted* in GUI
    public int
    compareTo(Object o2)
    {
        // Uses String.compareTo, which is case-sensitive, so B sorts before a; a null label or an
        // argument that is not a LabelValueBean throws.
        return m_Label.compareTo(((LabelValueBean)o2).getLabel());
    }
}
