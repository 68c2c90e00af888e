package com.velvedex.common.util;

import com.velvedex.common.config.GenericConfigRepository;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Date;

/**
 * Log file writing utility class
 *
 */

public class LogFileWriter 
extends PrintWriter 
{
  // name of most recent log file
  private String logFileName; 

  // Root log filename, used for rotated logs with .0, .1, etc suffix
  private String baseFile;

  /**
   * fw and pw are replaced on every rotation. All real output goes through pw.
   */
  private FileWriter fw;

  private PrintWriter pw; 

  // Max size of file in bytes
  private long maxSize = 1000000; 

  // Number of bytes written to this logfile so far
  private int numBytesWritten;

  // Suffix part of log file name
  private int logFileNum = 0;

  // If set to true, open new file in append mode
  private boolean appendLogFiles = true; 

  /**
   * Read once, when the class loads.
   */
  private static final boolean printThread =
    GenericConfigRepository.getBooleanProperty("server.props", "debug.printthread", false);

  /**
   * Sink given to the PrintWriter superclass, so anything written through the base class's own
   * writer is discarded.
   */
  private static class NullWriter extends Writer {
    @Override
    public void write(char[] cbuf, int off, int len) throws IOException { }
    @Override
    public void flush() throws IOException { }
    @Override
    public void close() throws IOException { }
  }

  /**
   * LogFileWriter Constructor.
   * <p>
   * @param  logFileName   Name of log file 
   * <p>
   * @param  logFileSize   Maximum log file size
   * <p>
   * @throws IOException   Any IO Exceptions are thrown to calling method
   */ 
  public LogFileWriter(String logFileName, int logFileSize) throws IOException {
    // A logFileSize of 0 turns rotation off (see printInternal).
    super(new NullWriter());
    this.maxSize = logFileSize;
    this.logFileName = logFileName; 
    this.baseFile = logFileName; 

    initFile(logFileName);
  }

  /**
   * initFile private utility method
   * <p>
   * @param  logFileName   Name of log file 
   * <p>
   * @throws IOException   Any IO Exceptions are thrown to calling method
   */ 
  private void initFile(String logFileName) throws IOException {

    File f = new File(logFileName);
    // The result of renameTo is ignored. If the rename fails, the file is opened in append mode
    // and its old content is kept.
    if(f.exists()) {

      // rename an existing log file to the .0 suffix
      f.renameTo(new File(logFileName+".0"));
    }

    fw = new FileWriter(logFileName, appendLogFiles);
    pw = new PrintWriter(fw);
  }

  /**
   * print method - string override to printInternal
   * <p>
   * @param  msg   Message to print.
   */ 
  @Override
public void print(String msg) {
    printInternal(msg);
  }

  /**
   * print method - Object override to printInternal
   * <p>
   * @param  msg   Message to print.
   */ 
  @Override
public void print(Object msg) {
    printInternal(msg);
  }

  /**
   * printInternal Synchronized write to the log file, rotating it once the maximum size is exceeded.
   * <p>
   * @param  msg   Message to print.
   */
  public synchronized void printInternal(Object msg) {
    pw.print(msg);
    pw.flush();

    // Counts characters, not bytes. Rotation happens after the write that crosses maxSize, so a
    // file can exceed the limit by up to one message.
    numBytesWritten += (""+msg).length();

    if(maxSize != 0) { 
      if(numBytesWritten > maxSize) { 
        try {
          rotateFiles();
        }
        catch(Exception ex) {
          System.out.println("ERROR! Could not roll logfile: " + logFileName);
          ex.printStackTrace();
        }
        // Reset even when rotation failed, so the next attempt comes only after another maxSize
        // characters.
        numBytesWritten = 0;
      }
    }
  }

  /**
   * flush overridden method, flushes the current log file writer.
   */
  @Override
public void flush() {
    pw.flush();
  }

  /**
   * rotateFiles private utility method
   * <p>
   * @throws  IOException   Any IO Exceptions are thrown to calling method
   */
  private void rotateFiles() throws IOException {

    logFileNum++; 

    // The current writers are closed before the file is renamed.
    close();

    File f0 = new File(logFileName);

    // Don't keep more than the configured number of files 
    int maxLogFilesNum = 
      GenericConfigRepository.getIntegerProperty("server.props", "server.logging.maxlogfiles", 10);

    // Suffixes cycle from 1 up to the configured maximum. On overflow, the file numbered
    // logFileNum - maxLogFilesNum (".1") is deleted and numbering restarts at 1. With the default
    // of 10, the 11th rotation deletes ".1", and the current file then becomes ".1".
    if(logFileNum > maxLogFilesNum) {
      File oldFile = new File(logFileName + "." + (logFileNum-maxLogFilesNum));
      oldFile.delete();
      logFileNum = 1; 
    }
    f0.renameTo(new File(baseFile + "."+logFileNum));

    // The old file has just been renamed away, so this opens a fresh, empty file.
    initFile(logFileName);
  }

  /**
   * println Object override, prepends date stamp.
   * <p>
   * @param  msg   Message to print.
   */
  @Override
public void println(Object msg) {

    // An empty message, including println(), writes a bare newline with no timestamp. A null
    // message is printed as "null" with a timestamp.
    if((""+msg).equals("")) {
      printInternal("\n");
    }
    else {
      StringBuffer sb = new StringBuffer();
      // Shares DateUtils.dateMutex with other code that formats dates.
      synchronized(DateUtils.dateMutex) {
        String date = null;
        try {
          date = new Date().toString();
        }
        catch(Throwable t) {
         date =  "Could not get date (" + t.getMessage() + ")";
        }
        sb.append(date);
        sb.append(": ");
      }
      if(printThread) {
        sb.append(Thread.currentThread().toString());
        sb.append(": ");
      }
      sb.append(msg);
      sb.append("\n");
      String str = sb.toString();
      // One printInternal call, so the timestamp and the message are written and counted together
      // under the writer's lock.
      printInternal(str);
    }
  }

  /**
   * println String override, prepends date stamp.
   * <p>
   * @param  msg   Message to print.
   */
  @Override
public void println(String msg) {
    println((Object)msg);
  }

  /**
   * close the underlying log file writers
   */
  @Override
public void close() {
    try {
     pw.close();
     fw.close();
    }
    catch(Exception ex) {
      System.out.println("ERROR! Could not close logfile: " + logFileName);
      ex.printStackTrace();
    }
  }

  /**
   * main test
   */ 
  public final static void main(String args[]) throws Exception {
    Debug.start();

    String logFileName = "/home/devuser/dev/java/com/velvedex/response/log/NCI_server.log";
    LogFileWriter lfn = new LogFileWriter(logFileName, 5000);

    lfn.rotateFiles();
  }

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#checkError()
	 */
	@Override
	public boolean checkError() {
		return pw.checkError();
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#write(int)
	 */
	@Override
	public void write(int c) {
		// The write, primitive print and primitive println overloads go straight to pw. They get
		// no timestamp and no size counting, and never trigger rotation.
		pw.write(c);
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#write(char[], int, int)
	 */
	@Override
	public void write(char[] buf, int off, int len) {
		pw.write(buf, off, len);
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#write(char[])
	 */
	@Override
	public void write(char[] buf) {
		pw.write(buf);
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#write(java.lang.String, int, int)
	 */
	@Override
	public void write(String s, int off, int len) {
		pw.write(s, off, len);
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#write(java.lang.String)
	 */
	@Override
	public void write(String s) {
		pw.write(s, 0, s.length());
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#print(boolean)
	 */
	@Override
	public void print(boolean b) {
		pw.print(b);
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#print(char)
	 */
	@Override
	public void print(char c) {
		pw.print(c);
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#print(int)
	 */
	@Override
	public void print(int i) {
		pw.print(i);
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#print(long)
	 */
	@Override
	public void print(long l) {
		pw.print(l);
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#print(float)
	 */
	@Override
	public void print(float f) {
		pw.print(f);
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#print(double)
	 */
	@Override
	public void print(double d) {
		pw.print(d);
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#print(char[])
	 */
	@Override
	public void print(char[] s) {
		pw.print(s);
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#println()
	 */
	@Override
	public void println() {
		println((Object)"");
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#println(boolean)
	 */
	@Override
	public void println(boolean x) {
		pw.println((Object)(""+x));
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#println(char)
	 */
	@Override
	public void println(char x) {
		pw.println((Object)(""+x));
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#println(int)
	 */
	@Override
	public void println(int x) {
		pw.println((Object)(""+x));
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#println(long)
	 */
	@Override
	public void println(long x) {
		pw.println((Object)(""+x));
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#println(float)
	 */
	@Override
	public void println(float x) {
		pw.println((Object)(""+x));
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#println(double)
	 */
	@Override
	public void println(double x) {
		pw.println((Object)(""+x));
	}

	/* (non-Javadoc)
	 * @see java.io.PrintWriter#println(char[])
	 */
	@Override
	public void println(char[] x) {
		pw.println(x);
	}

} // end of LogFileWriter
