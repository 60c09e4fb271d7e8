package com.dalleria.ksdevice;

/** A device value that can't be read; the code is one of KSDevice's KSD_* codes. */
public class KSDException extends Exception {
	private final int code;

	public KSDException(int code) {
		super("KSDevice error " + code);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
