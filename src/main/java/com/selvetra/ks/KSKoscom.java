package com.selvetra.ks;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Signing with a certificate folder of the store and its password. */
public class KSKoscom {
	private static byte[][] open(String path, String pwd) throws KSException {
		try {
			byte[] cert = KSUtil.readFile(new File(path, KSCertificateManager.SIGN_CERT).getPath());
			byte[] key = KSUtil.readFile(new File(path, KSCertificateManager.SIGN_KEY).getPath());
			return new byte[][] { cert,
					new KSPkcs8Util().getDecryptedPrivateKey(key, pwd.getBytes(StandardCharsets.UTF_8)) };
		} catch (IOException e) {
			throw new KSException(KSException.ERR_FILE, e);
		}
	}

	/**
	 * PKCS#7 SignedData of msg into out.
	 * @return the length written, or a negative code (-3801 wrong password)
	 */
	public static int koscomSign(byte[] out, byte[] msg, String path, String pwd) {
		try {
			byte[][] ck = open(path, pwd);
			return KSNative.getInstance().KoscomSign(out, msg, ck[0], ck[1]);
		} catch (KSException e) {
			return e.errorCode;
		}
	}

	/** Plain RSA signature of msg into out; the length written, or a negative code. */
	public static int koscomBriefSign(byte[] out, byte[] msg, String path, String pwd) {
		try {
			byte[][] ck = open(path, pwd);
			return KSNative.getInstance().KoscomBriefSign(out, msg, ck[0], ck[1]);
		} catch (KSException e) {
			return e.errorCode;
		}
	}

	/** The certificate's public key (SubjectPublicKeyInfo DER). */
	public static byte[] getPubKey(String path) throws KSException {
		try {
			byte[] cert = KSUtil.readFile(new File(path, KSCertificateManager.SIGN_CERT).getPath());
			return KSCertificate.parse(cert).getPublicKey().getEncoded();
		} catch (IOException e) {
			throw new KSException(KSException.ERR_FILE, e);
		}
	}
}
