package com.velvedex.common.util;

import java.io.PrintStream;

/**
 * Netcool Error class
 *
 */

public class NetcoolError extends Error {
  /**
   * The wrapped throwable. It is null when the error was built from a message.
   */
  Throwable ex;

  public NetcoolError(String s) {
    super(s);
  }
  /**
   * Netcool Error Object Constructor
   * <p> 
   * @param  ex   Throwable exception introduced to error
   */
  public NetcoolError(Throwable ex) {
    // When ex is set, getMessage, toString and the no-argument and PrintStream printStackTrace
    // report ex rather than this error; it is also the cause that the PrintWriter one prints.
    super(ex);
    this.ex = ex;
  }

  /**
   * Overridden printStackTrace method.
   * <p>
   * If Throwable (ex) exists, print throwable stack trace.  Otherwise, print super stack trace. 
   *
   */
  @Override
public void printStackTrace() {
    if ( ex != null ) {
      // Only this no-argument overload prints the banner to standard output. The PrintStream
      // overload prints ex's trace alone.
      System.out.println("Printing Stack Trace from previously caught Throwable:");
      ex.printStackTrace();
    } else {
      super.printStackTrace();
    }
  }

  /**
   * Overridden printStackTrace method.
   * <p>
   * If Throwable (ex) exists, print throwable stack trace.  Otherwise, print super stack trace. 
   * <p>
   * @param  os   PrintStream to which stack trace is written.
   */
  @Override
public void printStackTrace(PrintStream os) {
    if ( ex != null ) {
      ex.printStackTrace(os);
    } else {
      super.printStackTrace(os);
    }
  }

  /**
   * Return reference to Throwable.
   * <p>
   * @return Throwable (field ex).
   */
  public Throwable getThrowable() {
    return ex;
  }

  /**
   * Overridden toString method. 
   * <p>
   * If Throwable exists, return Throwable.toString, otherwise, return super.toString. 
   * <p>
   * @return String describing the Throwable or this NetcoolError
   */
  @Override
public String toString() {
    if ( ex != null ) {
      // The NetcoolError class name does not appear when a throwable is wrapped.
      return ex.toString();
    } else {
      return super.toString();
    }
  }

  /**
   * Overriden getMessage method.
   * <p>
   * If Throwable exists, return Throwable.getMessage.  Otherwise, return super.getMessage.
   */
  @Override
public String getMessage() {
    if ( ex != null ) {
      return ex.getMessage();
    } else {
      return super.getMessage();
    }
  }
}
