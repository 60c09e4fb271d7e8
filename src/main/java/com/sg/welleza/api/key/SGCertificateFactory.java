/*
 * Builds certificates from DER bytes. A factory carries a type string, "NPKI" by default, but
 * generateCertificate does not consult it and returns an NPKICertificate for every type. Null
 * input is rejected with a decoding error before any parsing.
 */
package com.sg.welleza.api.key;

import com.sg.welleza.api.exception.SGCertificateException;
import com.sg.welleza.api.key.impl.NPKICertificate;

/** Makes certificates from their encoding; every type ("NPKI", "GPKI", "RAW") reads X.509. */
public class SGCertificateFactory {
	private final String type;

	private SGCertificateFactory(String type) {
		this.type = type;
	}

	public static SGCertificateFactory getInstance() {
		return new SGCertificateFactory("NPKI");
	}

	public static SGCertificateFactory getInstance(String type) {
		return new SGCertificateFactory(type);
	}

	public String getType() {
		return type;
	}

	public SGCertificate generateCertificate(byte[] encoded) throws SGCertificateException {
		if (encoded == null)
			throw new SGCertificateException("sg.certificate.failCertificateDecoding");
		return new NPKICertificate(encoded);
	}
}
