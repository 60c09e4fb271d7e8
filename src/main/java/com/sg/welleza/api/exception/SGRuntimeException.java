/*
 * Unchecked counterpart of SGException with the same constructors, so it can be thrown from
 * methods that declare no exceptions. Its message comes from SGI18n by id, optionally passed
 * through MessageFormat. The cause is held in originalException so the printStackTrace overloads
 * can print it after this exception's own trace.
 */
package com.sg.welleza.api.exception;

import com.sg.welleza.api.util.SGI18n;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;

public class SGRuntimeException extends RuntimeException {
	
	protected static String _resourceBundleBase = 
		"org/apache/xml/security/resource/welleza" ;
    
	private static final long serialVersionUID = 4671910064333519554L;
	protected String messageId = null;
	protected Exception originalException = null;

	public SGRuntimeException() {
		super("Missing message string");
	}

	public SGRuntimeException(String _msgId) {
		super(SGI18n.getExceptionMessage(_msgId));
		this.messageId = _msgId;
	}

	/**
	 * The cause's message becomes this message and the id becomes "NONE".
	 */
	public SGRuntimeException(Exception _originalException) {
		super(_originalException.getMessage());
		this.messageId = "NONE";
		this.originalException = _originalException;
	}

	public SGRuntimeException(String _msgId, Object _exArgs[]) {
		super(MessageFormat.format(SGI18n.getExceptionMessage(_msgId),_exArgs));
		this.messageId = _msgId;
	}

	/**
	 * The cause goes to the message lookup and into originalException but not to the
	 * RuntimeException superclass, so getCause() stays null.
	 */
	public SGRuntimeException(String _msgId, Exception _originalException) {
		super(SGI18n.getExceptionMessage(_msgId, _originalException));
		this.messageId = _msgId;
		this.originalException = _originalException;
	}

	/**
	 * Arguments fill the placeholders of the looked-up pattern in order, {0} taking _exArgs[0];
	 * the cause is kept only in originalException.
	 */
	public SGRuntimeException(String _msgId, Object _exArgs[], 
			Exception _originalException) {
		super(MessageFormat.format(SGI18n.getExceptionMessage(_msgId),_exArgs));
		this.messageId = _msgId;
		this.originalException = _originalException;
	}

	public String toString() {
		// Produces "ClassName: message", or just the class name when no message was set.
		String s = this.getClass().getName();
		String message = super.getLocalizedMessage();

		if (message != null) {
			message = s + ": " + message;
		} else {
			message = s;
		}

		return message;
	}

	public void printStackTrace() {
		// Locking System.err keeps the two traces together rather than interleaved with output
		// from other threads.
		synchronized (System.err) {
			super.printStackTrace(System.err);
			if (this.originalException != null)
				this.originalException.printStackTrace(System.err);
		}
	}

	public void printStackTrace(PrintWriter _printWriter) {
		super.printStackTrace(_printWriter);
		if (this.originalException != null)
			this.originalException.printStackTrace(_printWriter);
	}

	public void printStackTrace(PrintStream _printStream) {
		super.printStackTrace(_printStream);
		if (this.originalException != null)
			this.originalException.printStackTrace(_printStream);
	}

	/**
	 * Falls back to a fixed text when the no-argument constructor left the id null.
	 */
	public String getMessageId() {
		if (messageId!=null) {
			return messageId;
		}
		return "Message Id is null";
	}

	public Exception getOriginalException() {
		return originalException;
	}
    
}
