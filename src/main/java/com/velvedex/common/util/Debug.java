package com.velvedex.common.util;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Singleton Debug tool class
 *
 */
public class Debug {

  /*****************************************************************************
   * The default instance of the Debug class.
   */
  private static Debug dbg;

  /**
   * Numbered Debug instances created by startFile and used by println(int, String). They are
   * separate from the default instance in dbg.
   */
  private static IntHashtable debugNumToDebugHash = new IntHashtable(); 

  /*****************************************************************************
   * Current level of indenting, 0 is no indent.
   */
  private int indentLevel = 0;

  /*****************************************************************************
   * Runtime is useful for memory and gc functions.
   */
  private Runtime rt;

  /*****************************************************************************
   * output stream
   */
  private PrintWriter out;

  /*****************************************************************************
   * Initialize the debug facility with standard output.
   */
  public static void start() {
    // Replaces any existing default instance.
    start(System.out);
  }

  /*****************************************************************************
   * Initialize the debug facility wih the given output stream.
   *
   * @param   os   The output stream that receives all the output.
   */
  public static void start(OutputStream os) {
    // A previous file log is closed; any other stream, such as standard output, stays open.
    if (dbg != null && dbg.out instanceof LogFileWriter) dbg.out.close();
    dbg = new Debug(os);
  }


  /**
   * Debug Initialize the debug facility - log messages to specified file
   * <p>
   * @param  fileName  Log file name 
   * <p>
   * @param  logFileSize  Log file size setting (rotate)
   */
  public static void start(String fileName, int logFileSize) {
    if (dbg != null && dbg.out instanceof LogFileWriter) dbg.out.close();
    try {
      // If the log file cannot be opened, output falls back to standard output so later calls
      // still print.
      dbg = new Debug(new LogFileWriter(fileName, logFileSize));
    }
    catch(Exception ex) {
      System.out.println("ERROR!  Could not open logfile: " + fileName);
      ex.printStackTrace();
      Debug.start(); // Leave dbg in a working state
    }
  }


  /*****************************************************************************
   * Increment the indent level by one.
   */
  private void dindent() {
    indentLevel++;
  }

  /*****************************************************************************
   * Decrement the indent level by one.
   */
  private void doutdent() {
    indentLevel--;
  }

  /**
   * If opening fails, localDebug stays null and null is passed to put for this number. The
   * fallback starts the default dbg only when none is running, and does not touch this entry, so
   * later println(logFileNum, ...) calls report the number as not started.
   */
  public static void startFile(int logFileNum, 
                               int logFileSize, 
                               String fileName) {

    Debug localDebug = null; 
    try {
      localDebug = new Debug(new LogFileWriter(fileName, logFileSize));
    }
    catch(Exception ex) {
      System.out.println("ERROR!  Could not open logfile: " + fileName);
      ex.printStackTrace();
      if (dbg == null) Debug.start(); // Leave dbg in a working state
    }
    debugNumToDebugHash.put(logFileNum, localDebug); 
  }

  /*****************************************************************************
   * Stop Debug facility and wait until next start.
   */
  public static void stop() {
    // After stop, every static print call returns silently until start is called again. A file
    // log is closed.
    if (dbg != null && dbg.out instanceof LogFileWriter) dbg.out.close();
    dbg = null;
  }

  /*****************************************************************************
   * Print a message without a newline.
   *
   * @param   s  Message to be printed.
   */
  public static void print(String s) {
    // Every static wrapper does nothing while no default instance exists.
    if (dbg == null) return;
    dbg.dprint(s);
  }

  /*****************************************************************************
   * Print message without a newline.
   *
   * @param   o  Message to be printed.
   */
  public static void print(Object o) {
    if (dbg == null) return;
    dbg.dprint(o);
  }

  public static void log(String s) {
  	println(s);
  }
  
  /*****************************************************************************
   * print "-->" and increment indent level.
   */
  public static void indent() {
    // "-->" is printed at the old level before indenting, and outdent un-indents before printing
    // "<--", so each pair lines up.
    if (dbg == null) return;
    println("-->");
    dbg.dindent();
  }

  /*****************************************************************************
   * Decrement indent level and print "<--".
   */
  public static void outdent() {
    if (dbg == null) return;
    dbg.doutdent();
    println("<--");
  }

  /*****************************************************************************
   * Print a newline.
   */
  public static void println() {
    if (dbg == null) return;
    dbg.dprintln();
  }

  /*****************************************************************************
   * Print a message with a newline to the numbered log file.
   *
   * @param   o  Message to be printed.
   */
  public static void println(int logFileNum, String o) {

    // Numbered logs never fall back to the default instance. Unknown numbers go to standard output
    // with an error prefix.
    Debug localDebug = (Debug) debugNumToDebugHash.get(logFileNum);
    if(localDebug == null) {
      System.out.println("Error: Attempt to send Debug message to non-started log file number " +
                         logFileNum + 
                         ": " +
                         o);
      return;
    }
    localDebug.dprintln(o);
    return; 
  }

  /*****************************************************************************
   * Print a message with a newline.
   *
   * @param   s  Message to be printed.
   */
  public static void println(String s) {
    if (dbg == null) return;
    dbg.dprintln(s);
  }

  /*****************************************************************************
   * Print a message with a newline.
   *
   * @param   o  Message to be printed.
   */
  public static void println(Object o) {
    if (dbg == null) return;
    dbg.dprintln(o);
  }

  /*****************************************************************************
   * Print a hexidecimal dump of the given section of the array.
   *
   * @param   b       The array.
   * @param   offset  The offset from the start of the array.
   * @param   len     The number of bytes to print.
   */
  public static void hexdump(byte[] b, int offset, int len) {
    if (dbg == null) return;
    dbg.dhexdump(b, offset, len);
  }

  /*****************************************************************************
   * Print a hexidecimal dump of the array.
   *
   * @param   b       The array.
   */
  public static void hexdump(byte[] b) {
    if (dbg == null) return;
    dbg.dhexdump(b);
  }

  /*****************************************************************************
   * Print a stack trace and a message with a newline.
   *
   * @param   t  The throwable (error or exception) that was thrown.
   */
  public static void printStackTrace(Throwable t) {
    if (dbg == null) return;
    dbg.dprintStackTrace(t);
  }

  /*****************************************************************************
   * If the expression passed as a parameter is false, print a stack trace and a
   * message.
   *
   * @param   expr  assertion expression
   */
  public static void _assert(boolean expr) {
    if (dbg == null) return;
    dbg.dassert(expr);
  }

  /*****************************************************************************
   * List the given Properties in an easily readable format.
   *
   * @param   prop  Properties to print.
   */
  public static void listProperties(Properties prop) {
    if (dbg == null) return;
    dbg.dlistProperties(prop);
  }

  /*****************************************************************************
   * Print the time in the default Locale.
   */
  public static void timeStamp() {
    if (dbg == null) return;
    dbg.dtimeStamp();
  }

  /*****************************************************************************
   * Print free and total heap memory.
   */
  public static void printMemory() {
    if (dbg == null) return;
    dbg.dprintMemory();
  }

  /*****************************************************************************
   * return PrintWriter associated with Debug instance
   */
  public static PrintWriter getPrintWriter() {
    // Returns null when the facility has not been started.
    if (dbg == null) return null; 
    return dbg.dgetPrintWriter();
  }

  /*****************************************************************************
   * Initialize a debug object with the given PrintWriter
   */
  public Debug(PrintWriter out) {
    this.out = out;
    rt = Runtime.getRuntime();
  }

  /*****************************************************************************
   * Initialize a debug object with a PrintWriter to the given OutputStream
   */
  public Debug(OutputStream outs) {
    this.out = new PrintWriter(outs);
    rt = Runtime.getRuntime();
  }


  /*****************************************************************************
   * return PrintWriter associated with Debug instance
   */
   public PrintWriter dgetPrintWriter() {
    return out;
  } 


  /*****************************************************************************
   * Print a message without a newline.
   *
   * @param   s  Message to be printed.
   */
  public void dprint(String s) {
    out.print(s);
    out.flush();
  }

  /*****************************************************************************
   * Print message without a newline.
   *
   * @param   o  Message to be printed.
   */
  public void dprint(Object o) {
    out.print(o);
    out.flush();
  }


  /*****************************************************************************
   * Print a newline.
   */
  public void dprintln() {
    out.println();
    out.flush();
  }

  /*****************************************************************************
   * Print a message with a newline.
   *
   * @param   s  Message to be printed.
   */
  public void dprintln(String s) {
    // Only this String overload indents. dprint and dprintln(Object) do not.
    if (indentLevel > 0) {
      printIndenting(out);
    }
    out.println(s);
    out.flush();
  }

  /**
   * @param out
   */
  private void printIndenting(PrintWriter out) {
    StringBuffer sb = new StringBuffer();
    // Two spaces per level. A negative level prints no indent.
    for(int i = 0; i < indentLevel; i++) {
      sb.append("  ");
    }
    out.print(sb.toString());
  }

  /*****************************************************************************
   * Print a message with a newline.
   *
   * @param   o  Message to be printed.
   */
  public void dprintln(Object o) {
    out.println(o);
    out.flush();
  }

  /*****************************************************************************
   * Print a hexidecimal dump of the given section of the array.
   *
   * @param   b       The array.
   * @param   offset  The offset from the start of the array.
   * @param   len     The number of bytes to print.
   */
  public void dhexdump(byte[] b, int offset, int len) {
    int i;

    if (b == null) {
      return;
    }
    // Zero length prints nothing, and so does a negative length, since the loop never runs.
    if (len == 0) {
      return;
    }
    // Locking out keeps the dump lines together with respect to other code that also locks out.
    // offset + len must stay within b.
    synchronized (out) {
      for (i = 0; i < len; i++) {
        out.print(Fmt.fmt(b[i+offset], 2, 5) + " ");
        // Twenty bytes per line. The closing newline is added only when the last line is partial:
        // len 45 gives lines of 20, 20 and 5.
        if (i%20 == 19) {
          out.println();
        }
      }
      if (i%20 != 0) {
        out.println();
      }
    }
    out.flush();
  }

  /*****************************************************************************
   * Print a hexidecimal dump of the array.
   *
   * @param   b       The array.
   */
  public void dhexdump(byte[] b) {
    if (b == null) {
      return;
    }
    dhexdump(b, 0, b.length);
  }

  /*****************************************************************************
   * Print a stack trace and a message with a newline.
   *
   * @param   t  The throwable (error or exception) that was thrown.
   */
  public void dprintStackTrace(Throwable t) {
    out.println(Thread.currentThread() + ":");
    t.printStackTrace(out);
    out.flush();
  }

  /*****************************************************************************
   * If the expression passed as a parameter is false, print a stack trace and a
   * message.
   *
   * @param   expr  assertion expression
   */
  public void dassert(boolean expr) {
    if (!expr) {
      // A failed assertion only prints; execution continues.
      out.println("assertion failed:");
      (new Throwable()).printStackTrace(out);
      out.flush();
    }
  }

  /*****************************************************************************
   * List the given Properties in an easily readable format.
   *
   * @param   prop  Properties to print.
   */
  public void dlistProperties(Properties prop) {
    // No flush here, so the listing may stay buffered until the next flushing call.
    prop.list(out);
  }

  /*****************************************************************************
   * Print the time in the default Locale.
   */
  public void dtimeStamp() {
    DateFormat df;

    // Builds a new formatter on every call instead of using the shared one in DateUtils.
    df = DateFormat.getInstance();
    df.setTimeZone(TimeZone.getDefault());
    dprint(df.format(new Date()) + ": ");
  }

  /*****************************************************************************
   * Print free and total heap memory.
   */
  public void dprintMemory() {
    dprintln("free memory: " + rt.freeMemory() + ", total memory: " + rt.totalMemory());
  }

  static private long last = 0;

  /*****************************************************************************
   * Print benchmark info
   */
  public static void benchmark(int i) {
    // The first call prints 0. last is shared by all callers, and output always goes to
    // System.err, whether or not Debug was started.
    long now = System.currentTimeMillis();
    if (last == 0) last = now;
    System.err.println("Benchmark "+i+": "+(now-last));
    last = now;
  }

  /**
   * @return  true if dbg is non-null, false otherwise
   */
  public static boolean isInitialized() {
    return dbg != null;
  }

}
