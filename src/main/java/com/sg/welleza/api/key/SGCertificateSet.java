/*
 * Holds up to four related objects for one user: a signing certificate with its private key, and a
 * key-management certificate with its private key. Each field starts null and is set on its own
 * through its setter. Nothing here checks that a certificate matches its key or that a pair is
 * complete, so callers must test the KM fields for null.
 */
package com.sg.welleza.api.key;

/** A user's signing certificate and key, with the encryption (KM) pair where there is one. */
public class SGCertificateSet {
	private SGCertificate signCertificate;
	private SGPrivateKey signPrivateKey;
	private SGCertificate kmCertificate;
	private SGPrivateKey kmPrivateKey;

	public SGCertificate getSignCertificate() {
		return signCertificate;
	}

	public void setSignCertificate(SGCertificate signCertificate) {
		this.signCertificate = signCertificate;
	}

	public SGPrivateKey getSignPrivateKey() {
		return signPrivateKey;
	}

	public void setSignPrivateKey(SGPrivateKey signPrivateKey) {
		this.signPrivateKey = signPrivateKey;
	}

	public SGCertificate getKmCertificate() {
		return kmCertificate;
	}

	public void setKmCertificate(SGCertificate kmCertificate) {
		this.kmCertificate = kmCertificate;
	}

	public SGPrivateKey getKmPrivateKey() {
		return kmPrivateKey;
	}

	public void setKmPrivateKey(SGPrivateKey kmPrivateKey) {
		this.kmPrivateKey = kmPrivateKey;
	}
}
