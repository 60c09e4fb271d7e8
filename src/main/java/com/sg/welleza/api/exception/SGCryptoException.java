package com.sg.welleza.api.exception;

/** An SGException of the SGCrypto part; the message id is looked up through SGI18n. */
public class SGCryptoException extends SGException {
	private static final long serialVersionUID = 1L;

	public SGCryptoException() {
		super();
	}

	public SGCryptoException(String msgId) {
		super(msgId);
	}

	public SGCryptoException(Exception originalException) {
		super(originalException);
	}

	public SGCryptoException(String msgId, Object[] exArgs) {
		super(msgId, exArgs);
	}

	public SGCryptoException(String msgId, Exception originalException) {
		super(msgId, originalException);
	}

	public SGCryptoException(String msgId, Object[] exArgs, Exception originalException) {
		super(msgId, exArgs, originalException);
	}
}
