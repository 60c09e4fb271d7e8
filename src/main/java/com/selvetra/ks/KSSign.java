package com.selvetra.ks;

import com.dalronia.securedata.ProtectedData;

import java.security.MessageDigest;

/** CMS signing with a certificate of the store. */
public class KSSign {
	/** "SHA256", "SHA-1"... as a JDK digest name; SHA-256 for anything else. */
	static String hashName(byte[] alg) {
		String name = alg == null ? "" : new String(alg).toUpperCase().replace("-", "");
		switch (name) {
		case "SHA1": return "SHA-1";
		case "SHA384": return "SHA-384";
		case "SHA512": return "SHA-512";
		default: return "SHA-256";
		}
	}

	/**
	 * CMS SignedData of data (embedded) with contentType, messageDigest and signingTime signed.
	 * @param hashAlg digest name
	 */
	public static byte[] cmsSignWithSigningTime(KSCertificate cert, byte[] data, ProtectedData pwd, byte[] hashAlg)
			throws KSException {
		byte[] encKey = KSCertificateManager.getPri(cert);
		if (encKey == null)
			throw new KSException(KSException.ERR_FILE);
		byte[] plain = new KSPkcs8Util().getDecryptedPrivateKey(encKey, pwd.getData());
		try {
			String hash = hashName(hashAlg);
			return KSNative.cms(data, MessageDigest.getInstance(hash).digest(data), hash, cert.getCertByteArray(), plain,
					true, true, null);
		} catch (Exception e) {
			throw new KSException(KSException.ERR_SIGN, e);
		} finally {
			KSUtil.removeBytes(plain);
		}
	}
}
