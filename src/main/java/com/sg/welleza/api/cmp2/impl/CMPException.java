/*
 * Exception that carries an optional error code and an optional wrapped exception. The wrapped
 * exception is kept in its own field instead of being passed to the superclass. For that reason
 * the overridden printStackTrace methods print it after this exception's own trace.
 */
package com.sg.welleza.api.cmp2.impl;

import java.io.PrintStream;
import java.io.PrintWriter;

public class CMPException extends Exception
{
  private static final long serialVersionUID = 1;
  protected String errorCode;
  protected Exception originalException;

  public CMPException()
  {
    super("Missing message");
    this.errorCode = null;
    this.originalException = null;
  }

  public CMPException(String message)
  {
    super(message);
    this.errorCode = null;
    this.originalException = null;
  }

  public CMPException(String errcode, String errmsg)
  {
    super(errmsg);
    this.errorCode = errcode;
    this.originalException = null;
  }

  /**
   * Takes its message from cause, so a null cause throws NullPointerException.
   */
  public CMPException(Exception cause)
  {
    super(cause.getMessage());
    this.errorCode = null;
    this.originalException = cause;
  }

  public CMPException(String message, Exception cause)
  {
    super(message);
    this.errorCode = null;
    this.originalException = cause;
  }

  /**
   * The code prefixes the message: code "42" and message "timeout" give "42: timeout".
   */
  public CMPException(String errcode, String errmsg, Exception cause)
  {
    super(errcode + ": " + errmsg);
    this.errorCode = errcode;
    this.originalException = cause;
  }

  public String toString()
  {
    String s = getClass().getName();
    String message = super.getLocalizedMessage();
    return message != null ? s + ": " + message : s;
  }

  public void printStackTrace()
  {
    // Holding the System.err lock keeps both traces together when other writers take the same
    // lock.
    synchronized (System.err) {
      super.printStackTrace(System.err);
      if (this.originalException != null)
        this.originalException.printStackTrace(System.err);
    }
  }

  public void printStackTrace(PrintWriter pw)
  {
    super.printStackTrace(pw);
    if (this.originalException != null)
      this.originalException.printStackTrace(pw);
  }

  public void printStackTrace(PrintStream ps)
  {
    super.printStackTrace(ps);
    if (this.originalException != null)
      this.originalException.printStackTrace(ps);
  }

  /**
   * Null unless one of the two constructors that take an error code was used.
   */
  public String getErrorCode()
  {
    return this.errorCode;
  }

  public Exception getOriginalException()
  {
    return this.originalException;
  }
}
