package com.selvetra.ks;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;

import javax.crypto.Cipher;

import org.bouncycastle.crypto.engines.SEEDEngine;

/**
 * Session encryption of packets: keyInit makes a one-time RSA key pair and hands out its public
 * key; the server answers with a 32-byte session secret (SEED key and IV) encrypted under it
 * (RSA PKCS#1 v1.5), which keyFinal opens; then packets are SEED-CBC encrypted.
 */
public class KSClient {
	public static final int ERR_NO_SESSION = -1501;
	public static final int ERR_SESSION_KEY = -1502;

	private KeyPair keyPair;
	private byte[] seedKey;
	private byte[] seedIv;

	/** @return the one-time public key (SubjectPublicKeyInfo DER) to send to the server */
	public byte[] keyInit() throws KSException {
		try {
			KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
			g.initialize(2048);
			keyPair = g.generateKeyPair();
			seedKey = seedIv = null;
			return keyPair.getPublic().getEncoded();
		} catch (Exception e) {
			throw new KSException(ERR_SESSION_KEY, e);
		}
	}

	/** @return 0 when the session secret is set, a negative code otherwise */
	public int keyFinal(byte[] skey) throws KSException {
		if (keyPair == null)
			return ERR_NO_SESSION;
		try {
			Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			c.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
			byte[] secret = c.doFinal(skey);
			if (secret.length != 32)
				return ERR_SESSION_KEY;
			seedKey = Arrays.copyOfRange(secret, 0, 16);
			seedIv = Arrays.copyOfRange(secret, 16, 32);
			KSUtil.removeBytes(secret);
			return 0;
		} catch (Exception e) {
			return ERR_SESSION_KEY;
		}
	}

	public byte[] encrypt(byte[] data) throws KSException {
		return run(true, data);
	}

	public byte[] decrypt(byte[] data) throws KSException {
		return run(false, data);
	}

	private byte[] run(boolean encrypt, byte[] data) throws KSException {
		if (seedKey == null)
			throw new KSException(ERR_NO_SESSION);
		try {
			return KSPkcs8Util.cbc(new SEEDEngine(), encrypt, seedKey, seedIv, data);
		} catch (Exception e) {
			throw new KSException(KSException.ERR_PASSWORD_DECRYPT, e);
		}
	}
}
