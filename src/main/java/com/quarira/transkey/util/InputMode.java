/*
 * Lists input modes, each pairing a numeric code with a text label. Only PATTERN, with code 1, is
 * defined.
 */
package com.quarira.transkey.util;

public enum InputMode {
	PATTERN(1, "PATTERN"), 
	;

	final int code;
	private final String label;

	InputMode(int code, String label) {
		this.code = code;
		this.label = label;
	}

	public int getCode() {
		return this.code;
	}

	public String getLabel() {
		return this.label;
	}
}
