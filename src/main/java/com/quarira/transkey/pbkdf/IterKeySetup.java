/*
 * Builds a cipher, an HMAC and their two keys from a password, a raw byte array or two ready key
 * specs, storing them in the fields of KeySetupBase. Algorithm names, salt and key sizes come from
 * overridable getters, so subclasses change only those. A password goes through one PBKDF2 call
 * whose 64-byte output is split into the two keys.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.Utils;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.quarira.transkey.pattern.zhanghai.PatternLiterals;
import com.quarira.transkey.sha.HashUtil;

public class IterKeySetup extends KeySetupBase {

	/**
	 * Exponent of the last password setup; -1 means the keys came from bytes or given specs, or
	 * none were set up.
	 */
	protected int iterationExponent = -1;

	public IterKeySetup() {
		super();
	}

	@Override
	public String getAlgorithmName() {
	    return PatternLiterals.decode("");
	}

	protected String getCipherAlgorithm() {
	    return PatternLiterals.decode("");
	}

	protected String getCipherKeyAlgorithm() {
	    return HashUtil.decode("");
	}

	protected String getPrfAlgorithm() {
	    return HashUtil.decode("");
	}

	protected String getMacAlgorithm() {
	    return "";
	}

	protected byte[] getSalt() {
	    return new byte[] {};
	}

	protected int getEncKeyBits() {
	    return 256;
	}

	protected int getMacKeyBits() {
	    return 256;
	}

	@Override
	public KeySetupBase create() {
	    return new IterKeySetup();
	}

	@Override
	public boolean isAvailable() {
	    // The probe keeps the created cipher in the cipher field, and any exception, not only a
	    // missing algorithm, yields false.
	    try {
		cipher = Cipher.getInstance(getCipherAlgorithm());
		return true;
	    } catch (Exception ex) {
		return false;
	    }
	}

	@Override
	public int getTotalKeyBytes() {
	    // With the default sizes this is (256 + 256) / 8 = 64, the exact length initFromBytes
	    // accepts.
	    return (getEncKeyBits() + getMacKeyBits()) / 8;
	}

	@Override
	public void initFromBytes(byte[] key) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException {
	    int encBytes = getEncKeyBits() / 8;
	    int macBytes = getMacKeyBits() / 8;
	    // Any other length is rejected before a field changes; by default bytes 0-31 become the
	    // encryption key and 32-63 the MAC key.
	    if (key.length != encBytes + macBytes) {
		throw new InvalidKeySpecException(HashUtil.decode(""));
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
	    if (password.length() == 0) {
		throw new IllegalArgumentException(PatternLiterals.decode(""));
	    }
	    if (iterationExponent < 1 || (iterationExponent >= 32 && iterationExponent < 64)) {
		throw new IllegalArgumentException(HashUtil.decode(""));
	    }
	    // Below 64 the value is an exponent, so 10 gives 1 << 10 = 1024 iterations; from 64 up it
	    // is the count itself, so 1000 gives 1000. Exponents 32 to 63 and below 1 were rejected
	    // above.
	    byte[] pwkey = PBKDF.pbkdf2(getPrfAlgorithm(), password.getBytes(PatternLiterals.decode("")),
		    getSalt(), iterationExponent < 64 ? (1<<iterationExponent) : iterationExponent, 64);
	    cipher = Cipher.getInstance(getCipherAlgorithm());
	    // The 32/32 split of the 64-byte output is fixed here and does not follow getEncKeyBits or
	    // getMacKeyBits.
	    encKey = new SecretKeySpec(Utils.copyOfRange(pwkey, 0, 32), getCipherKeyAlgorithm());
	    mac = Mac.getInstance(getMacAlgorithm());
	    macKey = new SecretKeySpec(Utils.copyOfRange(pwkey, 32, 64), getMacAlgorithm());
	    this.iterationExponent = iterationExponent;
	}

}
