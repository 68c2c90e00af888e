package com.velvedex.common.util;

import java.util.StringTokenizer;

/**
 * String helpers shared by the utility classes.
 */
public class Utils {

  /*****************************************************************************
   * Returns the plural suffix for a count: "" for one, "s" otherwise.
   */
  public static String pluralStr(long n) {
    return n == 1 ? "" : "s";
  }

  /*****************************************************************************
   * Splits a string at any of the delimiter characters; empty tokens are dropped.
   */
  public static String[] splitStr(String s, String delims) {
    StringTokenizer st = new StringTokenizer(s, delims);
    String[] parts = new String[st.countTokens()];
    for (int i = 0; i < parts.length; i++) {
      parts[i] = st.nextToken();
    }
    return parts;
  }

  /*****************************************************************************
   * Puts the escape character in front of every occurrence of the given characters.
   */
  public static String escapeChars(String s, char[] chars, char esc) {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      for (int j = 0; j < chars.length; j++) {
        if (c == chars[j]) {
          sb.append(esc);
          break;
        }
      }
      sb.append(c);
    }
    return sb.toString();
  }
}
