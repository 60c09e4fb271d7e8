package com.sg.welleza.api.pkcs12;

import com.sg.welleza.api.exception.SGCryptoException;

/** A PKCS#12 bundle entry that is missing or can't be read. */
public class SGPKCS12Exception extends SGCryptoException {
	private static final long serialVersionUID = 1L;

	public SGPKCS12Exception(String msgId) {
		super(msgId);
	}

	public SGPKCS12Exception(String msgId, Exception cause) {
		super(msgId, cause);
	}
}
