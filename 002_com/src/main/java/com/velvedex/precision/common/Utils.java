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
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class Utils {

    /*************************************************************************************************
     * Deletes rows from a result set.
     *
     * Delete the rows with the indexes in reverse order
     *
     * @param resSet     result set
     * @param sRowIdxArr array of strings of the indices of the rows to be deleted
     */
    public static synchronized void deleteRows(ResultSet resSet, String[] sRowIdxArr)
            throws Exception {
        if (sRowIdxArr == null || sRowIdxArr.length == 0) {
            return;
        }

        try {
            int m = sRowIdxArr.length;

            for (int i = m - 1; -1 < i; i--) {
                resSet.absolute(Integer.parseInt(sRowIdxArr[i]));
                resSet.deleteRow();
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /*************************************************************************************************
     * Resets the first value of a given Requests parameter.
     *
     * @param usrReq     the request
     * @param sFieldName name of the parameter
     */
    public static synchronized void resetRequestParameter(HttpServletRequest usrReq, String sFieldName) {
        Enumeration enumParam = usrReq.getParameterNames();

        while (enumParam.hasMoreElements()) {
            String param = enumParam.nextElement().toString();

            if (param.equals(sFieldName)) {
                String pmArr[] = usrReq.getParameterValues(param);

                if (pmArr.length > 0) {
                    pmArr[0] = null;

                    return;
                }
            }
        }
    }

    /**
     * Search a string in a resultset. Returns the 1-based row of the first match, or 0.
     *
     * @param colName column to search
     * @param value   value to look for
     * @param resSet  result set to search
     */
    public static synchronized int searchValueInResultSet(String colName, Object value,
                                                          ResultSet resSet) {
        if (value == null) {
            return 0;
        }

        try {
            resSet.beforeFirst();

            int i = 0;

            while (resSet.next()) {
                i++;

                String s = resSet.getString(colName);

                if (value.toString().equals(s)) {
                    return i;
                }
            }

            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /*******************************************************************************************
     * Returns true if the string is empty or consists only of spaces; false for null.
     *
     * @param sIn string to check
     */
    public static boolean isStringEmpty(String sIn) {
        if (sIn == null) {
            return false;
        } else {
            int nLen = sIn.length();

            for (int i = 0; i < nLen; i++) {
                if (sIn.charAt(i) != ' ') {
                    return false;
                }

                continue;
            }

            return true;
        }
    }

    /*******************************************************************************************
     * Checks whether a string is unique as an item in a list
     *
     * @param text string to check
     * @param list list of items
     */
    public static boolean isStringUnique(String text, List list) {
        if (text == null) {
            return false;
        }

        Object items[] = list.toArray();
        String s = null;

        for (int i = 0; i < items.length; i++) {
            s = items[i].toString();

            if (s.equals(text)) {
                return false;
            }
        }

        return true;
    }

    /*******************************************************************************************
     * Checks whether a string is empty or in the list already
     *
     * @param text string to check
     * @param list list of items
     */
    public static boolean isStringValid(String text, List list) {
        boolean valid;

        if (text == null) {
            return false;
        }

        boolean empty = isStringEmpty(text);

        if (empty) {
            System.err.println("Cannot add empty item.");
            valid = false;
        } else {
            valid = isStringUnique(text, list);
        }

        return valid;
    }

    /*******************************************************************************************
     * Removes entries whose string value duplicates that of an earlier entry.
     *
     * @param omIn array to filter
     */
    public static Object[] removeDuplicates(Object[] omIn) {
        if (omIn == null) {
            return null;
        }

        int m = omIn.length;
        Vector vsIn = new Vector(m);

        for (int i = 0; i < m; i++) {
            vsIn.addElement(omIn[i]);
        }

        Vector duplicates = new Vector();
        Object o;
        String sCur;
        String sCom;

        for (int i = 0; i < m; m = vsIn.size(), i++) {
            o = vsIn.elementAt(i);

            if (o == null) {
                sCur = "";
            } else {
                sCur = o.toString();
            }

            // Search.
            for (int j = i + 1; j < m; j++) {
                o = vsIn.elementAt(j);

                if (o == null) {
                    sCom = "";
                } else {
                    sCom = o.toString();
                }

                if (sCur.equals(sCom)) {
                    duplicates.addElement(new Integer(j));
                }
            }

            // Delete those that have a dup, by position and the last one first.
            for (int k = duplicates.size() - 1; k >= 0; k--) {
                vsIn.removeElementAt(((Integer) duplicates.elementAt(k)).intValue());
            }

            duplicates.removeAllElements();
        }

        Object oarr[] = new Object[vsIn.size()];
        vsIn.copyInto(oarr);

        return oarr;
    }

    /*******************************************************************************************
     * Returns true if the arrays differ in length or if an entry of the second array has no
     * entry with the same string value in the first that no other entry matched.
     *
     * @param backup original array
     * @param current updated array
     */
    public static boolean isChanged(Object[] backup, Object[] current) {
        int backupLength = backup.length;
        int currentLength = current.length;

        if (backupLength != currentLength) {
            return true;
        }

        String currentString, backupString;
        boolean bchanged;
        boolean bmatched[] = new boolean[backupLength];

        for (int i = 0; i < currentLength; i++) {
            if (current[i] != null) {
                currentString = current[i].toString();
            } else {
                continue;
            }

            if (currentString == null) {
                continue;
            }

            bchanged = true;

            for (int j = 0; j < backupLength; j++) {
                if (backup[j] != null && !bmatched[j]) {
                    backupString = backup[j].toString();
                } else {
                    continue;
                }

                if (backupString == null) {
                    continue;
                }

                if (backupString.equals(currentString)) {
                    bchanged = false;
                    bmatched[j] = true;

                    break;
                }
            }

            if (bchanged) {
                return bchanged;
            }
        }

        return false;
    }

    /**
     * Returns a string representing a result set
     *
     * @param rs result set to describe
     */
    public static String resultSetString(ResultSet rs) {
        if (rs == null) {
            return null;
        }

        try {
            ResultSetMetaData rsmeta = rs.getMetaData();

            if (rsmeta == null) {
                return "NULL METADATA";
            }

            StringBuffer sb = new StringBuffer();
            int ncol = rsmeta.getColumnCount();
            sb.append("colCount = " + ncol + "\n");
            rs.beforeFirst();

            String col;
            String val;
            int i = 1;

            while (rs.next()) {
                sb.append(i + " => ");

                for (int j = 1; j <= ncol; j++) {
                    col = rsmeta.getColumnName(j);
                    sb.append(col + " = ");
                    val = rs.getString(col);
                    sb.append(val + " ");
                }

                sb.append("\n");
                i++;
            }

            return sb.toString();
        } catch (Exception e) {
            System.err.println(e);

            return e.getMessage();
        }
    }

    /**
     * Deletes all rows of a result set and inserts the given rows.
     *
     * @param vin  contains Hashtables, each one of the Hashtables represents a single row in the
     *             resultset, mapping column names to values.
     * @param rsIn result set to refill
     */
    public static synchronized ResultSet adjustResultSet(Vector vin, ResultSet rsIn)
            throws Exception {
        rsIn.afterLast();

        while (rsIn.previous()) {
            rsIn.deleteRow();
        }

        if (vin == null) {
            return rsIn;
        }

        try {
            int m = vin.size();

            for (int i = 0; i < m; i++) {
                Hashtable hashtable = (Hashtable) (vin.get(i));
                Enumeration enumHashKeys = hashtable.keys();
                Object o = null;
                String k = "";

                rsIn.moveToInsertRow();

                while (enumHashKeys.hasMoreElements()) {
                    k = enumHashKeys.nextElement().toString();
                    o = hashtable.get(k);
                    rsIn.updateObject(k, o);
                }

                rsIn.insertRow();
            }

            return rsIn;
        } catch (Exception e) {
            throw e;
        }
    }

    public static Object getProperty(Object bean, String name)
            throws NoSuchMethodException, IllegalAccessException, IntrospectionException, InvocationTargetException {

        Object retVal = null;
        PropertyDescriptor descriptor =
                getPropertyDescriptor(bean, name);

        if (descriptor != null) {
            Method readMethod =
                    descriptor.getReadMethod();

            if (readMethod != null) {
                retVal = readMethod.invoke(bean);
            } else {
                throw new NoSuchMethodException("No reader for " + name + " property");
            }
        } else {
            // bean does not have the property
            // throw a NoSuchMethodException
            throw new NoSuchMethodException("No " + name + " property");
        }

        return retVal;
    }

    private static PropertyDescriptor
    getPropertyDescriptor(Object bean, String name)
            throws IntrospectionException {
        PropertyDescriptor retVal = null;
        BeanInfo beanInfo =
                Introspector.getBeanInfo(bean.getClass());
        PropertyDescriptor[] descriptors =
                beanInfo.getPropertyDescriptors();

        for (int i = 0, len = descriptors.length; i < len; i++) {
            if (descriptors[i].getName().equals(name)) {
                retVal = descriptors[i];
                break;
            }
        }

        return retVal;
    }

    public static String cleanString(String sIn) {

        return sIn.replaceAll("&", "&#38;").replaceAll(">", "&gt;").replaceAll("<", "&lt;");
    }
}
