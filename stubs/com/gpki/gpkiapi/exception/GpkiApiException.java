package com.gpki.gpkiapi.exception;

/** Stand-in for the GPKI toolkit (com.gpki.gpkiapi), which no registry serves: its error. */
public class GpkiApiException extends Exception {
	public GpkiApiException(String message) {
		super(message);
	}

	public GpkiApiException(String message, Throwable cause) {
		super(message, cause);
	}
}
