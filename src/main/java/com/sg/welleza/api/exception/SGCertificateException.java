package com.sg.welleza.api.exception;

/** A certificate that can't be read or checked (a crypto error of the API); the message id is looked up through SGI18n. */
public class SGCertificateException extends SGCryptoException {
	private static final long serialVersionUID = 1L;

	public SGCertificateException() {
		super();
	}

	public SGCertificateException(String msgId) {
		super(msgId);
	}

	public SGCertificateException(Exception originalException) {
		super(originalException);
	}

	public SGCertificateException(String msgId, Object[] exArgs) {
		super(msgId, exArgs);
	}

	public SGCertificateException(String msgId, Exception originalException) {
		super(msgId, originalException);
	}

	public SGCertificateException(String msgId, Object[] exArgs, Exception originalException) {
		super(msgId, exArgs, originalException);
	}
}
