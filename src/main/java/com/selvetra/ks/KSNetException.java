package com.selvetra.ks;

/** Failure to open or close a KSNet connection. */
public class KSNetException extends Exception {
	public KSNetException(String message) {
		super(message);
	}

	public KSNetException(String message, Throwable cause) {
		super(message, cause);
	}
}
