package com.sg.welleza.api.key;

import java.util.Hashtable;

/** Extensions of a certificate. */
public interface SGCertificateExtension {
	/**
	 * The subject alternative names: "name" and "VID" (bytes) from the KISA identify data,
	 * "email", "dns", "uri", "dirName" from the plain names.
	 */
	Hashtable<String, Object> getSubjectAltName();
}
