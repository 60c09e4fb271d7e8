package com.sg.welleza.api.key;

import java.util.Hashtable;

/** Extensions of a certificate. */
public interface SGCertificateExtension {
	/**
	 * The subject alternative names: "name" and "VID" (bytes) from the KISA identify data,
	 * "email", "dns", "uri", "dirName" from the plain names.
	 */
	Hashtable<String, Object> getSubjectAltName();

	/** The first policy identifier of the certificate policies, or null when there is none. */
	String getPolicyOid();
}
