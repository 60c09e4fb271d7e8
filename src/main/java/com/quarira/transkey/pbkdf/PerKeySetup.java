/*
 * Fills the same cipher, HMAC and key fields as IterKeySetup, but a password is stretched by two
 * separate PBKDF2 runs, one with getSalt for the encryption key and one with getMacSalt for the
 * MAC key, each sized from its own bit count. Raw bytes and ready key specs skip derivation.
 */
package com.quarira.transkey.pbkdf;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.quarira.transkey.format.TransKeyProvider;
import com.quarira.transkey.util.LicenseManager;

public class PerKeySetup extends KeySetupBase {

	/**
	 * -1 unless the current keys came from initFromPassword.
	 */
	private int iterationExponent = -1;

	public PerKeySetup() {
		super();
	}
	
	@Override
	public String getAlgorithmName() {
	    return TransKeyProvider.xorDecode("");
	}
	
	protected String getCipherAlgorithm() {
	    return LicenseManager.decodeString("");
	}
	
	protected String getCipherKeyAlgorithm() {
	    return TransKeyProvider.xorDecode("");
	}
	
	protected String getPrfAlgorithm() {
	    return "";
	}
	
	protected String getMacAlgorithm() {
	  return "";
	}
	
	protected byte[] getSalt() {
	    return new byte[] {};
	}
	
	protected byte[] getMacSalt() {
	    return new byte[] {};
	}
	
	protected int getMacKeyBits() {
	    return 256;
	}
	
	protected int getEncKeyBits() {
	    return 256;
	}
	
	@Override
	public KeySetupBase create() {
	    return new PerKeySetup();
	}
	
	@Override
	public boolean isAvailable() {
	    try {
		// The probe keeps the created cipher in the cipher field; any exception yields false.
		cipher = Cipher.getInstance(getCipherAlgorithm());
		return true;
	    } catch (Exception ex) {
		return false;
	    }
	}
	
	@Override
	public int getTotalKeyBytes() {
	    return (getEncKeyBits() + getMacKeyBits()) / 8;
	}
	
	@Override
	public void initFromBytes(byte[] key) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException {
	    int encBytes = getEncKeyBits() / 8;
	    int macBytes = getMacKeyBits() / 8;
	    // Exactly encBytes + macBytes bytes (64 by default) are accepted; bytes 0-31 form the
	    // encryption key and 32-63 the MAC key.
	    if (key.length != encBytes + macBytes) {
		throw new InvalidKeySpecException(TransKeyProvider.xorDecode(""));
	    }
	    cipher = Cipher.getInstance(getCipherAlgorithm());
	    encKey = new SecretKeySpec(key, 0, encBytes, getCipherKeyAlgorithm());
	    mac = Mac.getInstance(getMacAlgorithm());
	    macKey = new SecretKeySpec(key, encBytes, macBytes, getMacAlgorithm());
	    iterationExponent = -1;
	}
	
	@Override
	public void initWithKeys(SecretKeySpec enc, SecretKeySpec mac)
		throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException {
	    cipher = Cipher.getInstance(getCipherAlgorithm());
	    encKey = enc;
	    // The parameter mac hides the field, so the field needs this.
	    this.mac = Mac.getInstance(getMacAlgorithm());
	    macKey = mac;
	    iterationExponent = -1;
	}
	
	@Override
	public int getIterationExponent() {
	    return iterationExponent;
	}
	
	@Override
	public void initFromPassword(String password, int iterationExponent) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException {
	    // Fields are replaced before each derivation, so an invalid password or exponent leaves a
	    // new cipher beside the old keys, and a failing second run leaves a new encKey while
	    // iterationExponent keeps its old value.
	    cipher = Cipher.getInstance(getCipherAlgorithm());
	    encKey = derivePbkdf2Key(getPrfAlgorithm(), getCipherKeyAlgorithm(), password, getSalt(), iterationExponent, getEncKeyBits());
	    mac = Mac.getInstance(getMacAlgorithm());
	    // Both runs use the same password and iteration count, so setup costs two full PBKDF2
	    // derivations.
	    macKey = derivePbkdf2Key(getPrfAlgorithm(), getMacAlgorithm(), password, getMacSalt(), iterationExponent, getMacKeyBits());
	    this.iterationExponent = iterationExponent;
	}
	
	/**
	 * desIdx is in bits here and is divided by 8 for PBKDF.pbkdf2, which counts bytes: 256 gives a
	 * 32-byte key.
	 */
	private static SecretKeySpec derivePbkdf2Key(String prfAlgorithm, String keyAlgorithm,
		String password, byte[] salt, int iterationExponent, int desIdx)
		throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException {
	    if (password.length() == 0) {
		throw new IllegalArgumentException(LicenseManager.decodeString(""));
	    }
	    if (iterationExponent < 1 || (iterationExponent >= 32 && iterationExponent < 64)) {
		throw new IllegalArgumentException(TransKeyProvider.xorDecode(""));
	    }
	    // Exponents 1 to 31 become 1 << n iterations (10 gives 1024); 64 and above are used
	    // directly as the count.
	    byte[] key = PBKDF.pbkdf2(prfAlgorithm, password.getBytes(LicenseManager.decodeString("")),
		    salt, iterationExponent < 64 ? (1<<iterationExponent) : iterationExponent, desIdx / 8);
	    return new SecretKeySpec(key, keyAlgorithm);
	}
	
}
