/*
 * Computes an HMAC over data fed in pieces. The constructor maps the given name to a JDK Mac name,
 * and init must run before update or digest because init creates the Mac and keys it with the
 * secret key's bytes.
 */
package com.sg.welleza.api.crypto;

import com.sg.welleza.api.exception.SGCryptoException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HMAC by name ("HMACwithSHA1", "HMACwithSHA256"). */
public class SGHMac {
	private final String jdkName;
	private Mac mac;

	public SGHMac(String algorithm) {
		String a = algorithm.toUpperCase().replace("-", "");
		// Everything from "SHA" on is kept, so "HMACwithSHA256" becomes "HMACWITHSHA256" and
		// yields "HmacSHA256"; a name without SHA gives indexOf -1 and substring throws.
		this.jdkName = "Hmac" + a.substring(a.indexOf("SHA"));
	}

	public void init(SGSecretKey key) throws SGCryptoException {
		try {
			mac = Mac.getInstance(jdkName);
			mac.init(new SecretKeySpec(key.getKey(), jdkName));
		} catch (Exception e) {
			throw new SGCryptoException("sg.common.noSuchAlgorithm", e);
		}
	}

	public void update(byte[] data) {
		mac.update(data);
	}

	public byte[] digest() {
		return mac.doFinal();
	}
}
