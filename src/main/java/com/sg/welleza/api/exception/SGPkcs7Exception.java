package com.sg.welleza.api.exception;

/** An SGException of the SGPkcs7 part; the message id is looked up through SGI18n. */
public class SGPkcs7Exception extends SGException {
	private static final long serialVersionUID = 1L;

	public SGPkcs7Exception() {
		super();
	}

	public SGPkcs7Exception(String msgId) {
		super(msgId);
	}

	public SGPkcs7Exception(Exception originalException) {
		super(originalException);
	}

	public SGPkcs7Exception(String msgId, Object[] exArgs) {
		super(msgId, exArgs);
	}

	public SGPkcs7Exception(String msgId, Exception originalException) {
		super(msgId, originalException);
	}

	public SGPkcs7Exception(String msgId, Object[] exArgs, Exception originalException) {
		super(msgId, exArgs, originalException);
	}
}
