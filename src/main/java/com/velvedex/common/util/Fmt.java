package com.velvedex.common.util;

/**
 * Number formatting with a minimum width and flags.
 */
public class Fmt {

  /** Fill with zeros instead of spaces. */
  public static final int ZF = 1;
  /** Justify to the left. */
  public static final int LJ = 2;
  /** Hexadecimal. */
  public static final int HX = 4;
  /** Octal. */
  public static final int OC = 8;

  /*****************************************************************************
   * Formats a number at least minWidth characters wide; flags combine ZF, LJ, HX and OC.
   */
  public static String fmt(long l, int minWidth, int flags) {
    String s = (flags & HX) != 0 ? Long.toHexString(l)
             : (flags & OC) != 0 ? Long.toOctalString(l) : Long.toString(l);
    StringBuffer sb = new StringBuffer(s);
    while (sb.length() < minWidth) {
      if ((flags & LJ) != 0) {
        sb.append(' ');
      } else {
        sb.insert(0, (flags & ZF) != 0 ? '0' : ' ');
      }
    }
    return sb.toString();
  }
}
