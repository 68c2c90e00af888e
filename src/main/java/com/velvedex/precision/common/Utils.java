package com.velvedex.precision.common;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class Utils {

    /**
     * Deletes the rows at the given positions, starting with the last one
     */
    public static synchronized void deleteRows(ResultSet rs, String val[]) throws
        Exception {
        if (val == null || val.length == 0)
            return;

        try {
            int length = val.length;
            int current = 0;

            // Deleting from the last position backwards keeps earlier positions valid, as long as
            // val lists ascending positions; for "2","5" row 5 goes first, then row 2.
            for (int i = length - 1; i > -1; i--) {
                // A non-numeric entry throws NumberFormatException and stops, leaving rows already
                // deleted removed.
                current = Integer.parseInt(val[i]);
                rs.absolute(current);
                rs.deleteRow();
            }
        } catch (Exception exc) {
            throw exc;
        }
    }

    /**
     * Clears the first value of the parameter in the array returned by the
     * request (the request itself is not changed, so a new request object
     * should be used)
     */
    public static synchronized void resetRequestParameter(HttpServletRequest
        request, String param) {
        Enumeration enumerator = request.getParameterNames();

        String name = null;
        while (enumerator.hasMoreElements()) {
            name = enumerator.nextElement().toString();

            if (name.equals(param)) {
                String values[] = request.getParameterValues(param);
                // Only the first element is nulled; the loop runs once because of the break.
                for (int j = 0; j < values.length; j++) {
                    values[j] = null;
                    break;
                }
                break;
            }
        }
    }

    /**
     * Finds the value of column colName and compares with a value
     * @return index of row in ResultSet, if row found and 0 if row not found
     */
    public static synchronized int searchValueInResultSet(String colName,
        Object value, ResultSet rs) {
        String current = null;

        if (value == null)
            return 0;

        try {
            // Rewinds so the count gives 1-based positions usable with absolute(); 0 means not
            // found.
            rs.beforeFirst();
            int i = 0;
            while (rs.next()) {
                i++;
                current = rs.getString(colName);
                // A null column value does not match and the search goes on.
                if (value.toString().equals(current)) {
                    return i;
                }
            }
        } catch (Exception exc) {
            ;
        }
        return 0;
    }

    /**
     * Returns true if the string is composed only of spaces.
     */
    public static boolean isStringEmpty(String text) {
        // null counts as not blank, and "" counts as blank because the loop never runs.
        if (text == null)
            return false;

        char currentChar = ' ';
        int length = text.length();
        // Only the space character counts; tabs or newlines make the string non-blank.
        for (int i = 0; i < length; i++) {
            currentChar = text.charAt(i);
            if (currentChar != ' ')
                return false;
        }
        return true;
    }

    /**
     * Ensures an item is unique.
     */
    public static boolean isStringUnique(String text, List list) {
        if (text == null)
            return false;

        // Items are compared by toString(), so a null list element throws NullPointerException.
        Object items[] = list.toArray();
        int size = items.length;
        String current = null;
        for (int i = 0; i < size; i++) {
            current = items[i].toString();
            if (current.equals(text))
                return false;
        }
        return true;
    }

    /**
     * Ensures resource is not empty and contains unique value.
     * @return true if resource is not empty and if resource does not
     * have a duplicate in the <list>
     */
    public static boolean isStringValid(String text, List list) {
        if (text == null)
            return false;

        boolean isValid = !isStringEmpty(text);
        if (!isValid) {
            System.err.println("Cannot add empty item.");
            return isValid;
        }

        // check for duplicate
        return isStringUnique(text, list);
    }

    /**
     * Helper method to remove duplicate data (a null item is compared as "")
     */
    public static Object[] removeDuplicates(Object[] data) {
        if (data == null)
            return null;

        int dataSize = data.length;

        // add items to a vector for easier manipulation
        Vector objects = new Vector(dataSize);
        for (int i = 0; i < dataSize; i++)
            objects.addElement(data[i]);

        // search for duplicates
        Vector duplicates = new Vector();
        String objStr = null;
        String compStr = null;
        // dataSize is refreshed after each pass because removals shrink the vector.
        for (int i = 0; i < dataSize; i++, dataSize = objects.size()) {
            Object obj = objects.elementAt(i);

            if (obj == null)
                objStr = "";
            else
                objStr = obj.toString();

            // look for duplicates
            for (int j = i + 1; j < dataSize; j++) {
                Object objToComp = objects.elementAt(j);

                compStr = (objToComp == null) ? "" : objToComp.toString();
                // The position is kept, so the duplicate itself is removed and not an equal
                // element before it.
                if (objStr.equals(compStr))
                    duplicates.addElement(new Integer(j));
            }

            // remove duplicates, the last one first so that the other positions stay valid
            for (int j = duplicates.size() - 1; j >= 0; j--)
                objects.removeElementAt(((Integer)duplicates.elementAt(j)).intValue());

            duplicates.removeAllElements();
        }

        // return the set (all unique values) as an array
        Object results[] = new Object[objects.size()];
        objects.copyInto(results);
        return results;
    }

    /**
     * Helper method to determine whether current data is different
     * from backed up data (null values are skipped)
     * @return true if current differ from backup (size or values) else returns false
    */
    public static boolean isChanged(Object[] backup, Object[] current) {
        int backupLength = backup.length;
        int currentLength = current.length;

        // Different lengths count as changed even if the values match.
        if (backupLength != currentLength)
            return true;

        // determine whether a value is in the backup array
        String currentString = null;
        String backupString = null;
        boolean unmatched = true;
        // a backup value matches one current value only
        boolean matched[] = new boolean[backupLength];

        // foreach current val
        for (int i = 0; i < currentLength; i++) {
            // Each non-null current value needs its own match anywhere in backup, so reordering is
            // not a change; ["a","a"] against ["a","b"] is reported changed.
            if (current[i] == null)
                continue;

            currentString = current[i].toString();
            if (currentString == null)
                continue; // skip if string is null

            unmatched = true;
            // search for val in backup arr
            for (int j = 0; j < backupLength; j++) {
                if (backup[j] == null || matched[j])
                    continue;

                backupString = backup[j].toString();
                if (backupString == null)
                    continue;

                // if it has a match consider it done
                if (backupString.equals(currentString)) {
                    unmatched = false;
                    matched[j] = true;
                    break;
                }
            } // end foreach backup

            // if no match determined in current val => jump out with true
            if (unmatched) {
                return true;
            }
        }
        // went through all the values and found their match in backup array
        return false;
    } // end isChanged

    /**
     * Display the data held by the given resultSet
     * @return resultSet in a string format
     */
    public static String resultSetString(ResultSet resultSet) {
        if (resultSet == null) {
            return null;
        }

        try {
            ResultSetMetaData metaData = resultSet.getMetaData();
            if (metaData == null) {
                return "NULL METADATA";
            }

            // colCount holds number of columns in the resultSet
            StringBuffer result = new StringBuffer();
            int colCount = metaData.getColumnCount();
            result.append("colCount = " + colCount + "\n");

            // Rewinds first so all rows are printed, which needs a scrollable result set.
            resultSet.beforeFirst();

            int rowCount = 1; //used to keep track of row number
            String colName = null;
            String value = null;

            // loop through each row
            while (resultSet.next()) {
                result.append(rowCount + " => ");

                // loop through each col and get col name and col value in a row
                for (int i = 1; i <= colCount; i++) {
                    colName = metaData.getColumnName(i);
                    result.append(colName + " = ");
                    value = resultSet.getString(colName);

                    result.append(value + " ");
                }
                result.append("\n");

                rowCount++; //end of row
            }
            return result.toString();
        } catch (Exception exc) {
            System.err.println(exc);
            // On failure the exception message is returned in place of the dump, so callers cannot
            // tell the two apart by type.
            return (exc.getMessage());
        }
    }

    /**
     * Helper method to synchronize a given result set with
     * a list of data to add in hashtable format
     * @param data
     * @param rs
     * @return synchronized result set
     */
    public static synchronized ResultSet adjustResultSet(Vector data,
        ResultSet rs) throws Exception {

        // remove whatever data is in table, preparing for new data
        rs.afterLast();
        while (rs.previous()) {
            rs.deleteRow();
        }

        if (data == null) {
            return rs;
        }

        // add new data
        int size = data.size();

        for (int i = 0; i < size; i++) {
            // Each element must be a Hashtable whose keys are column names of the result set.
            Hashtable table = (Hashtable)data.get(i);
            Enumeration keys = table.keys();
            String key = null;
            Object value = "";

            // prepare for insert row
            rs.moveToInsertRow();
            while (keys.hasMoreElements()) {
                // get element
                key = (keys.nextElement()).toString();
                value = table.get(key);

                // put value in rs
                rs.updateObject(key, value);
            }
            // insert in table
            rs.insertRow();
        }
        return rs;
    }

    /**
     * Helper method to get a property from a bean
     * @return the property value
     */
    public static Object getProperty(Object bean, String name) throws
        NoSuchMethodException, IllegalAccessException, IntrospectionException,
        InvocationTargetException {

        Object returnValue = null;
        PropertyDescriptor descriptor = getPropertyDescriptor(bean, name);
        if (descriptor != null) {
            Method read = descriptor.getReadMethod();
            if (read != null) {
                // A null argument array invokes the no-argument getter.
                returnValue = read.invoke(bean, (Object[])null);
            } else {
                throw new NoSuchMethodException("No reader for " + name +
                    " property");
            }
        } else {
            throw new NoSuchMethodException("No " + name + " property");
        }
        return returnValue;
    }

    /**
     * Helper method to get a property descriptor from a bean
     * @return PropertyDescriptor
     */
    private static PropertyDescriptor getPropertyDescriptor(Object bean,
        String name) throws IntrospectionException {

        PropertyDescriptor returnValue = null;
        // Introspection covers the runtime class, so subclass properties are found too.
        BeanInfo beanInfo = Introspector.getBeanInfo(bean.getClass());
        PropertyDescriptor[] descriptor = beanInfo.getPropertyDescriptors();
        int n = descriptor.length;
        for (int i = 0; i < n; i++) {
            if (descriptor[i].getName().equals(name)) {
                returnValue = descriptor[i];
                break;
            }
        }
        return returnValue;
    }

    /**
     * Method to escape &, > and < as character entities
     * @param input
     * @return cleaned String
     */
    public static String cleanString(String input) {
        // The ampersand must be escaped first, or the ampersands added for &gt; and &lt; would be
        // escaped again.
        String retVal = input.replaceAll("&", "&#38;");

        retVal = retVal.replaceAll(">", "&gt;");
        retVal = retVal.replaceAll("<", "&lt;");

        return retVal;
    }

    /**
     * Helper method to convert spaces to delimeter
     * @param value
     * @param delimeter delimeter string
     * @return string
     */
    public static String convertSpaces(String value, String delimeter) {
        String convertedValue = "";

        // Builds by string concatenation; for "a b" with "_" the result is "a_b".
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == ' ')
                convertedValue = convertedValue + delimeter;
            else
                convertedValue = convertedValue + value.charAt(i);
        }

        return convertedValue;
    }

    /**
     * Get the localised value of the given key using the props file name
     * where it should be found
     * @param propsFileName
     * @param key
     * @param locale
     */
    public static String getLocalisedValue(String propsFileName, String key,
                                           Locale locale) {
        String value = null;
        String updatedKey = null;
        try {
            ResourceBundle bundle = null;
            if (propsFileName != null) {
                bundle = ResourceBundle.getBundle(propsFileName, locale);
                // Keys are trimmed, spaces become underscores and the result is lowercased, so "Up
                // Time " looks up "up_time".
                updatedKey = convertSpaces(key.trim(), "_");
                value = bundle.getString(updatedKey.toLowerCase());
            }
        } catch (Exception exc) {
            //if value can not be obtained from the props file,
            //  due to any problem, set the value to be same as key
            value = key;
            System.err.println(
                "Error while obtaining LocalisedValue for key :" + key +
                ", propsFileName " + propsFileName);
            exc.printStackTrace();
        }
        return value;
    }

}
