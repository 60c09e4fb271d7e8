package com.sg.welleza.api.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * This is a general Exception class that may be used whenever something
 * goes wrong during a ZenveTia operation.  This class attempts to make
 * it easier to chain exceptions by always retaining a reference to the
 * original "inner" exception.
 *
 */


public class CertValidatorException extends Exception {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null unless one of the constructors that take an error code is used.
	 */
	protected String errorCode = null;
    protected Exception originalException = null;
    
    /**
     * Constructor CertValidatorException
     *
     */
    public CertValidatorException() {
        super("Missing message");
    }

    /**
     * Constructor CertValidatorException
     *
     * @param msg
     */
    public CertValidatorException(String msg) {
        super(msg);
    }
    
    /**
     * Constructor CertValidatorException
     *
     * @param errorCode
     * @param msg
     */
    public CertValidatorException(String errorCode, String msg) {
    	super(msg);
    	this.errorCode = errorCode;
    }

    /**
     * Constructor CertValidatorException
     *
     * @param originalException
     */
    public CertValidatorException(Exception originalException) {
        // The message is copied from the wrapped exception. A null argument throws
        // NullPointerException here.
        super(originalException.getMessage());
        // Kept in this field, not as the Throwable cause, so getCause() returns null. The
        // printStackTrace overrides print this trace after the own one.
        this.originalException = originalException;
    }

    /**
     * Constructor CertValidatorException
     *
     * @param msg
     * @param originalException
     */
    public CertValidatorException(String msg, Exception originalException) {
        super(msg);
        this.originalException = originalException;
    }
    
    public CertValidatorException(String errorCode, String msg, Exception originalException) {
      // Only this form prefixes the message: code "E01" and msg "bad" give "E01: bad". The
      // two-string constructor keeps msg as is.
      super(errorCode + ": " + msg);
      this.errorCode = errorCode;
      this.originalException = originalException;
  }
    /**
     * Class name, then ": " and the localized message when there is one.
     */
    public String toString() {

        String s = this.getClass().getName();
        String message = super.getLocalizedMessage();

        if (message != null) {
            message = s + ": " + message;
        } else {
            message = s;
        }

        return message;
    }
    
    /**
     * Prints this throwable and its backtrace to the standard error stream.
     * If this object was created with a previous exception set, the
     * previous exception is also printed.
     *
     * @see java.lang.Throwable#printStackTrace()
     */
    public void printStackTrace() {

        // Holding the System.err lock keeps both traces together when other threads lock it too.
        synchronized (System.err) {
            super.printStackTrace(System.err);

            if (this.originalException != null) {
                this.originalException.printStackTrace(System.err);
            }
        }
    }

    /**
     * Prints this <code>Throwable</code> and its backtrace to the specified print
     * writer. If this object was created with a previous exception set, the
     * previous exception is also printed.
     *
     * @param printwriter
     * @see java.lang.Throwable#printStackTrace(java.io.PrintWriter)
     */
    public void printStackTrace(PrintWriter printwriter) {
        // Unlike the no-argument version, this takes no lock on the writer.
        super.printStackTrace(printwriter);

        if (this.originalException != null) {
            this.originalException.printStackTrace(printwriter);
        }
    }

    /**
     * Prints this <code>Throwable</code> and its backtrace to the specified print
     * stream. If this object was created with a previous exception set, the
     * previous exception is also printed.
     *
     * @param printstream
     * @see java.lang.Throwable#printStackTrace(java.io.PrintStream)
     */
    public void printStackTrace(PrintStream printstream) {
        super.printStackTrace(printstream);

        if (this.originalException != null) {
            this.originalException.printStackTrace(printstream);
        }
    }

	public String getErrorCode() {
		return errorCode;
	}

	public Exception getOriginalException() {
		return originalException;
	}
    
}
