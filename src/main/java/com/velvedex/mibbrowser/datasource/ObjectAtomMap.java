package com.velvedex.mibbrowser.datasource;

import com.sysavia.riv_web.vertigo.CRivAtom;
import com.sysavia.riv_web.vertigo.CRivVarBind;
import com.sysavia.riv_web.vertigo.CRivVarBindList;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

/**
* The keys of this map are the field names.
* The values are riv atoms that represent the type of the associated field.
***/
public class ObjectAtomMap extends HashMap
{
    /**
     * Only an object atom of type 7 is unpacked; any other atom, or null, leaves the map empty
     * rather than failing. Field names must be type 2 atoms; other names are skipped, and a
     * repeated name keeps the last value seen.
     */
    public ObjectAtomMap(CRivAtom objectAtom)
    {
        // Retrieve the atom values from the object atom (atom type 7)
        if (objectAtom != null && objectAtom.getRAType() == 7)
        {
            // Get the fields
            CRivVarBindList fields = objectAtom.getRAObject();
            // Get all the various elements from the list
            if (fields != null)
            {
                // Each element is cast to CRivVarBind, so a list holding anything else throws
                // ClassCastException.
                Enumeration e = fields.getRVBLElements();
                while (e.hasMoreElements())
                {
                    // Get the current field
                    CRivVarBind vb = (CRivVarBind)e.nextElement();
                    // Get the name of the field
                    CRivAtom name = vb.getRVBName();
                    // Only accept names of atom type 2
                    if (name != null && name.getRAType() == 2)
                    {
                        // Map the field name to its value atom
                        put(name.toString(), vb.getRVBValue());
                    }
                }
            }
        }
    }


    /**
    Returns the atom stored for the given field name, or null.
    ***/
    public CRivAtom getAtom(String name)
    {
        return (CRivAtom)get(name);
    }


    /**
    Returns the atom stored for the given field name if it has the given type, otherwise null.
    ***/
    public CRivAtom getTypedAtom(String name, int type)
    {
        // A field that exists but has another type gives null, the same as a missing field.
        return typeCheckedAtom(getAtom(name), type);
    }


    /**
    Removes an atom from the map
    @return the atom that was removed
    ***/
    public CRivAtom removeAtom(String name)
    {
        return (CRivAtom)remove(name);
    }


    /**
    Removes an atom of the specified type from the map
    @return the atom that was removed or null
    ***/
    public CRivAtom removeTypedAtom(String name, int type)
    {
        // The atom is removed even when its type does not match, in which case null is returned
        // and the entry is still gone.
        return typeCheckedAtom(removeAtom(name), type);
    }


    /**
    Converts the map into Properties holding each field's atom as a string.
    ***/
    public Properties toProperties()
    {
        // Create holder for properties
        Properties props = new Properties();
        // Get all the field names
        Iterator i = keySet().iterator();
        // Each stored value must be non-null, as toString is called on it; a field stored with a
        // null value throws NullPointerException here.
        while (i.hasNext())
        {
            // Get the field name
            String fieldName = (String)i.next();

            // Get the field value atom
            CRivAtom fieldValueAtom = (CRivAtom)get(fieldName);

            // Set the field name and value in the properties
            // (TODO: Need to store the field's type info)
            props.setProperty(fieldName, fieldValueAtom.toString());
        }

        return props;
    }


    private CRivAtom typeCheckedAtom(CRivAtom value, int type)
    {
        return (value != null && value.getRAType() == type) ? value : null;
    }
}
