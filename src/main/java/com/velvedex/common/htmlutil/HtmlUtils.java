package com.velvedex.common.htmlutil;

import com.velvedex.common.util.Utils;

import java.awt.Color;
import java.net.URLEncoder;
import java.util.StringTokenizer;

public class HtmlUtils {
    public static String HTML_GREATER_ESC_SEQ = "gt;";
    public static String HTML_LESS_ESC_SEQ = "lt;";
    public static String HTML_QUOTES_ESC_SEQ = "quot;";
    public static String HTML_APOS_ESC_SEQ = "#39;";
    public static String HTML_AMPERSAND_ESC_SEQ = "amp;";
    public static String HTML_EQUAL_ESC_SEQ = "#61;";
    public static String HTML_EXCLAIMATION_ESC_SEQ = "#33;";
    public static String HTML_LEFTPARENTHESIS_ESC_SEQ = "#40;";
    public static String HTML_RIGHTPARENTHESIS_ESC_SEQ = "#41;";
    public static String HTML_ASTERISK_ESC_SEQ = "#42;";
    public static String HTML_PLUS_ESC_SEQ = "#43;";
    public static String HTML_HYPHEN_ESC_SEQ = "#45;";
    public static String HTML_SOLIDUS_ESC_SEQ = "#47;";
    public static String HTML_QUESTION_MARK_ESC_SEQ = "#63;";

    /**
     * To translate all the html eascpe sequences that have come from the
     * browser due to "illeagal characters" in the input from the client.
     * Specifically, this method "translateHTMLEscapeSequences(String str)"
     * does essentially the opposite of what "translateIllegalCharacters(String str)"
     * does.
     * @param str This is the string to be inspected for HTML escape seqeunces
     * @returns A String containing any translatable escape sequences has been
     * translated.
     */
    public static String translateHTMLEscapeSequences(String str) {
        // Null input yields an empty string rather than null.
        if (str == null)
            return "";

        // Each '&' comes back as a token of its own and is kept, unless a known sequence starts
        // the token right after it: then the '&' is dropped and the sequence decoded.
        StringTokenizer st = new StringTokenizer(str, "&", true);
        int tokens = st.countTokens();

        int ind = 0;
        String token = null;
        boolean afterAmp = false;
        StringBuffer sbuf = new StringBuffer();
        StringBuffer tmp = new StringBuffer();

        for (int i = 0; i < tokens; i++) {
            token = (String) st.nextElement();
            tmp.append(token);

            // A sequence is decoded only at the start of a token that follows an '&'; text
            // elsewhere is left as it is.
            if (!afterAmp)
                ind = -1;
            else if ((ind = token.indexOf(HTML_GREATER_ESC_SEQ)) == 0)
                tmp.replace(ind, ind + HTML_GREATER_ESC_SEQ.length(), ">");
            else if ((ind = token.indexOf(HTML_LESS_ESC_SEQ)) == 0)
                tmp.replace(ind, ind + HTML_LESS_ESC_SEQ.length(), "<");
            else if ((ind = token.indexOf(HTML_AMPERSAND_ESC_SEQ)) == 0)
                tmp.replace(ind, ind + HTML_AMPERSAND_ESC_SEQ.length(), "&");
            else if ((ind = token.indexOf(HTML_QUOTES_ESC_SEQ)) == 0)
                tmp.replace(ind, ind + HTML_QUOTES_ESC_SEQ.length(), "\"");
            else if ((ind = token.indexOf(HTML_APOS_ESC_SEQ)) == 0)
                tmp.replace(ind, ind + HTML_APOS_ESC_SEQ.length(), "'");
            else if ((ind = token.indexOf(HTML_EQUAL_ESC_SEQ)) == 0)
                tmp.replace(ind, ind + HTML_EQUAL_ESC_SEQ.length(), "=");
            else if ((ind = token.indexOf(HTML_PLUS_ESC_SEQ)) == 0)
                tmp.replace(ind, ind + HTML_PLUS_ESC_SEQ.length(), "+");
            else if ((ind = token.indexOf(HTML_EXCLAIMATION_ESC_SEQ)) == 0)
                tmp.replace(ind, ind + HTML_EXCLAIMATION_ESC_SEQ.length(), "!");
            else if ((ind = token.indexOf(HTML_ASTERISK_ESC_SEQ)) == 0)
                tmp.replace(ind, ind + HTML_ASTERISK_ESC_SEQ.length(), "*");
            else if ((ind = token.indexOf(HTML_HYPHEN_ESC_SEQ)) == 0)
                tmp.replace(ind, ind + HTML_HYPHEN_ESC_SEQ.length(), "-");
            else if ((ind = token.indexOf(HTML_SOLIDUS_ESC_SEQ)) == 0)
                tmp.replace(ind, ind + HTML_SOLIDUS_ESC_SEQ.length(), "/");
            else if ((ind = token.indexOf(HTML_LEFTPARENTHESIS_ESC_SEQ)) == 0)
                tmp.replace(ind, ind + HTML_LEFTPARENTHESIS_ESC_SEQ.length(), "(");
            else if ((ind = token.indexOf(HTML_RIGHTPARENTHESIS_ESC_SEQ)) == 0)
                tmp.replace(ind, ind + HTML_RIGHTPARENTHESIS_ESC_SEQ.length(), ")");
            else if ((ind = token.indexOf(HTML_QUESTION_MARK_ESC_SEQ)) == 0)
                tmp.replace(ind, ind + HTML_QUESTION_MARK_ESC_SEQ.length(), "?");

            if (ind == 0)
                sbuf.deleteCharAt(sbuf.length() - 1);
            afterAmp = token.equals("&");

            sbuf.append(tmp.toString());
            tmp.delete(0, tmp.length());
        }//End for

        tmp = null;
        token = null;

        return sbuf.toString();
    }//End HtmlUtils.translateHTMLEscapeSequences(String str)

    /**
     * This method basically transforms a String into the HTML equivalent which
     * exhibits the chacracters comprised in the string a literal characters in
     * an HTML page, like ">", "<", "&", "'", "\"", "?", etc.
     * @param str The String object to be translated
     * @returns The original string where each illegal character is transformed
     * into its HTML escape sequence.
     */
    public static String translateIllegalCharacters(String str) {
        if (str == null)
            return "";

        // Delimiters are returned as one-character tokens, so checking the last character
        // identifies them. Text tokens ending in other characters fall through to the default
        // case.
        StringTokenizer st = new StringTokenizer(str, "<>&'\"?", true);
        StringBuffer buf = new StringBuffer();
        String token = null;

        while (st.hasMoreElements()) {
            token = (String) st.nextElement();

            switch (token.charAt(token.length() - 1)) {
                case '>':
                    buf.append("&" + HTML_GREATER_ESC_SEQ);
                    break;

                case '<':
                    buf.append("&" + HTML_LESS_ESC_SEQ);
                    break;

                case '&':
                    buf.append("&" + HTML_AMPERSAND_ESC_SEQ);
                    break;

                case '"':
                    buf.append("&" + HTML_QUOTES_ESC_SEQ);
                    break;

                case '\'':
                    buf.append("&" + HTML_APOS_ESC_SEQ);
                    break;

                case '?':
                    buf.append("&" + HTML_QUESTION_MARK_ESC_SEQ);
                    break;

                default:
                    buf.append(token);
                    break;
            }
        }//End while

        return buf.toString();
    }//End HtmlUtils.translateIllegalCharacters(String str)

   /**
    * Encodes a string so it can be added to a query string in an HREF
    * @param str String - input string
    * @return String - the encoded form
    */
    public static String encodeQueryString(String str)
    {
        if (str == null)
        {
            return "";
        }

        // Uses the platform default charset through the deprecated single-argument encode.
        return URLEncoder.encode(str);
    }


   /**
    * Escapes single quotes and backslashes with a backslash so the string
    * can be used inside a JavaScript string literal.
    */
    public static String escapeJScriptChars(String str) {
        if (str == null)
            return "";

          // For example, it's becomes it\'s.
          return Utils.escapeChars(str , new char[]{ '\'','\\'},'\\');

    }

   /**
    * Returns a darker shade of the given color as a "#rrggbb" string.
    * If an exception occurs the string is returned unchanged with a #
    * prepended to it.
    * @return the shaded color of the color it received.
    */
    public static String shadeColor(String color)
    {
        try
        {
            Color c = Color.decode(color);
            color = Integer.toHexString(c.darker().getRGB());
            // getRGB includes alpha, usually "ff" for a decoded color, so the first two hex digits
            // are dropped. For example, "#ff0000" gives "ffb20000", which becomes "b20000".
            color = color.substring(2, color.length());
        }
        catch (NumberFormatException nfe)
        {
        }

        // On a parse failure the input is kept, so an input that already starts with '#' comes
        // back with two.
        return "#" + color;
    }


   /**
    * Returns a brighter shade of the given color as a "#rrggbb" string.
    * If an exception occurs the string is returned unchanged with a #
    * prepended to it.
    * @return the brightened color of the color it received.
    */
    public static String brightenColor(String color)
    {
        try
        {
            Color c = Color.decode(color);
            color = Integer.toHexString(c.brighter().getRGB());
            // The alpha digits are dropped as in shadeColor. A colour with a zero red component
            // would give a shorter hex string without leading zeros.
            color = color.substring(2, color.length());
        }
        catch (NumberFormatException nfe)
        {
        }
        return "#" + color;
    }
}
