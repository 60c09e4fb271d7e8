/*
 * Checked exception whose message is looked up by message id through SGI18n, optionally formatted
 * with MessageFormat arguments. It keeps the causing exception in its own originalException field,
 * which the printStackTrace overloads read to print the cause's trace after this one.
 */
package com.sg.welleza.api.exception;

import com.sg.welleza.api.util.SGI18n;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;

public class SGException extends Exception {
	
	protected static String _resourceBundleBase = 
		"org/apache/xml/security/resource/welleza" ;
    
	private static final long serialVersionUID = 1L;
	protected String messageId = null;
	protected Exception originalException = null;

	public SGException() {
		super("Missing message string");
	}

	public SGException(String _msgId) {
		super(SGI18n.getExceptionMessage(_msgId));
		this.messageId = _msgId;
	}

	/**
	 * The message is copied from the cause and the id is set to "NONE", so this form never leaves
	 * the id null.
	 */
	public SGException(Exception _originalException) {
		super(_originalException.getMessage());
		this.messageId = "NONE";
		this.originalException = _originalException;
	}

	/**
	 * The looked-up text is a MessageFormat pattern: a text "{0} failed" with arguments
	 * {"Encryption"} becomes "Encryption failed".
	 */
	public SGException(String _msgId, Object _exArgs[]) {
		super(MessageFormat.format(SGI18n.getExceptionMessage(_msgId),_exArgs));
		this.messageId = _msgId;
	}

	/**
	 * The cause is stored only in originalException and never handed to the Exception superclass,
	 * so getCause() returns null.
	 */
	public SGException(String _msgId, Exception _originalException) {
		super(SGI18n.getExceptionMessage(_msgId, _originalException));
		this.messageId = _msgId;
		this.originalException = _originalException;
	}

	public SGException(String _msgId, Object _exArgs[], 
			Exception _originalException) {
		super(MessageFormat.format(SGI18n.getExceptionMessage(_msgId),_exArgs));
		this.messageId = _msgId;
		this.originalException = _originalException;
	}

	public String toString() {
		String s = this.getClass().getName();
		// Yields the class name followed by ": " and the message, or the class name alone when the
		// message is null.
		String message = super.getLocalizedMessage();

		if (message != null) {
			message = s + ": " + message;
		} else {
			message = s;
		}

		return message;
	}

	public void printStackTrace() {
		// Holding the lock on System.err keeps this trace and the cause's trace adjacent when
		// other threads print there too.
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

	public String getMessageId() {
		// Only the no-argument constructor leaves the id null; callers then get a fixed text
		// instead of null.
		if (messageId!=null) {
			return messageId;
		}
		return "Message Id is null";
	}

	public Exception getOriginalException() {
		return originalException;
	}
    
}
