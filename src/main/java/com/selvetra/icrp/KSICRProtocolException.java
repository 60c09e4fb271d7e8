package com.selvetra.icrp;

/** A certificate-copy (ICRP) message that can't be built or read. */
public class KSICRProtocolException extends Exception {
	public KSICRProtocolException() {
		super();
	}

	public KSICRProtocolException(String message) {
		super(message);
	}
}
