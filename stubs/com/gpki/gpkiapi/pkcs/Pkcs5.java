package com.gpki.gpkiapi.pkcs;

import com.gpki.gpkiapi.crypto.PrivateKey;
import com.gpki.gpkiapi.exception.GpkiApiException;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Stand-in for the GPKI toolkit (com.gpki.gpkiapi), which no registry serves: opens a
 * password-encrypted PKCS#8 key with the JDK's PBE algorithms (PBES2 with AES, PBES1).
 */
public class Pkcs5 {
	public PrivateKey decrypt(byte[] encrypted, String password) throws GpkiApiException {
		try {
			EncryptedPrivateKeyInfo epki = new EncryptedPrivateKeyInfo(encrypted);
			String alg = epki.getAlgParameters() != null ? epki.getAlgParameters().toString() : epki.getAlgName();
			SecretKeyFactory f = SecretKeyFactory.getInstance(alg);
			Cipher c = Cipher.getInstance(alg);
			c.init(Cipher.DECRYPT_MODE, f.generateSecret(new PBEKeySpec(password.toCharArray())), epki.getAlgParameters());
			return new PrivateKey(epki.getKeySpec(c).getEncoded());
		} catch (Exception e) {
			throw new GpkiApiException("cannot open the key: " + e.getMessage(), e);
		}
	}
}
