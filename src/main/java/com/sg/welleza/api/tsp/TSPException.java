package com.sg.welleza.api.tsp;

/** A time-stamp token that can't be read or doesn't verify. */
public class TSPException extends Exception {
	private static final long serialVersionUID = 1L;

	public TSPException(String message) {
		super(message);
	}

	public TSPException(String message, Exception cause) {
		super(message, cause);
	}
}
