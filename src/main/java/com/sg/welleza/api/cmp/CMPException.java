/*
 * Exception carrying an optional CMP error code and an optional wrapped exception. The wrapped
 * exception is kept in its own field, not passed to the superclass as a cause. Each
 * printStackTrace variant prints this trace and then the wrapped exception's trace.
 */
package com.sg.welleza.api.cmp;

import java.io.PrintStream;
import java.io.PrintWriter;

public class CMPException extends Exception {
	private static final long serialVersionUID = 1L;
	protected String errorCode = null;
	protected Exception originalException = null;

	public CMPException() {
		super( "Missing message" );
	}
	
	public CMPException( String message ) {
		super( message );
	}
	
	public CMPException( String errorCode, String message ) {
		super( message );
		this.errorCode = errorCode;
	}
	
	/**
	 * The message is copied from ex, so it is null when ex has no message, and a null ex throws
	 * NullPointerException here.
	 */
	public CMPException( Exception ex ) {
		super( ex.getMessage() );
		originalException = ex;
	}

	public CMPException( String message, Exception ex ) {
		super( message );
		originalException = ex;
	}
	
	public CMPException( String errorCode, String message, Exception ex ) {
		// With a code, the message is prefixed: code "E01" and message "bad" give "E01: bad". The
		// two-argument constructor does not add this prefix.
		super( errorCode + ": " + message );
		this.errorCode = errorCode;
		originalException = ex;
	}

	public String toString() {
		String s = getClass().getName();
		
		String message = super.getLocalizedMessage();
		return (message != null ) ? (s + ": " + message) : s;
	}

	public void printStackTrace() {
		// Locking System.err keeps both traces together when other threads also lock it while
		// printing.
		synchronized( System.err ) {
			super.printStackTrace( System.err );
			
			if( originalException != null )
				originalException.printStackTrace( System.err );
		}
	}

	public void printStackTrace( PrintWriter writer ) {
		super.printStackTrace( writer );
		if( originalException != null )
			originalException.printStackTrace( writer );
	}

	public void printStackTrace( PrintStream stream ) {
		super.printStackTrace( stream );
		if( originalException != null )
			originalException.printStackTrace( stream );
	}
	
	public String getErrorCode() {
		return errorCode;
	}
	
	public Exception getOriginalException() {
		return originalException;
	}
}
