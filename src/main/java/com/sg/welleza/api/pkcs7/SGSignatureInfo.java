package com.sg.welleza.api.pkcs7;

import com.sg.welleza.api.key.SGCertificate;

/** One verified signature of a signed message: its signer's certificate and signing time. */
public class SGSignatureInfo {
	private final SGCertificate signCertificate;
	private final String signingTime;

	/** @param signingTime the signed signingTime attribute as text, or null if it had none */
	public SGSignatureInfo(SGCertificate signCertificate, String signingTime) {
		this.signCertificate = signCertificate;
		this.signingTime = signingTime;
	}

	public SGCertificate getSignCertificate() {
		return signCertificate;
	}

	public String getSigningTime() {
		return signingTime;
	}
}
