/*
 * Looks up message templates by key in the "mibbrowser" resource bundle, which is loaded once when
 * the class initialises, and fills their placeholders with inserts through MessageFormat.
 */
package com.velvedex.mibbrowser.message;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class InternationalMessage
{
    private static ResourceBundle ms_TemplateMessages;
    private String m_Message;
    public static String get(String msgID) { return ms_TemplateMessages.getString(msgID); }
    public static String get(String msgID, Object [] inserts)
    {
        try { return MessageFormat.format(ms_TemplateMessages.getString(msgID), inserts); }
        catch(IllegalArgumentException e) {
            // If MessageFormat cannot parse the template, the raw template is returned with its
            // placeholders left unfilled.
            return ms_TemplateMessages.getString(msgID);
        }
    }
    public InternationalMessage(String msgID) { m_Message = get(msgID); }
    public InternationalMessage(String msgID, Object [] inserts) { m_Message = get(msgID, inserts); }
    public String toString() { return m_Message; }
    static {
        // If the bundle is missing, the class fails to initialise.
        ms_TemplateMessages = ResourceBundle.getBundle("mibbrowser");
    }
}
