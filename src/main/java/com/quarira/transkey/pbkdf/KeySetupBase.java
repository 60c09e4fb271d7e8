/*
 * Sets the contract each key setup follows: an instance comes from create, is filled by
 * initFromPassword, initFromBytes or initWithKeys, and then holds a cipher, an HMAC and their two
 * keys in the protected fields.
 */
package com.quarira.transkey.pbkdf;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class KeySetupBase {

	public abstract void initFromPassword(String str, int iterationExponent) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException ;

	/**
	 * Walks backwards from the last character, XORing it with 0x35 and the one before with 0x34,
	 * so parity counts from the end: for length 3, indices 2 and 0 use 0x35, index 1 uses 0x34. An
	 * empty string returns empty; a non-String argument throws ClassCastException.
	 */
	public static String unscramble(Object o)
	{
		String text = (String)o;
		int i = text.length();
		char[] chars = new char[i];
		i--;
		do
		{
			if(i < 0)
				break;
			char c = text.charAt(i);
			int prev = i - 1;
			chars[i] = (char)(c ^ 0x35);
			if(prev < 0)
				break;
			chars[prev] = (char)(text.charAt(prev) ^ 0x34);
			i = prev - 1;
		} while(true);
		return new String(chars);
	}
	
	protected Mac mac;
	protected Cipher cipher;
	
	protected SecretKeySpec encKey;
	protected SecretKeySpec macKey;

	public abstract KeySetupBase create();

	public abstract String getAlgorithmName();

	public abstract int getIterationExponent();

	public abstract void initFromBytes(byte key[])
			throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException;

	public abstract void initWithKeys(SecretKeySpec enc, SecretKeySpec mac)
			throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException;

	public abstract boolean isAvailable();

	public abstract int getTotalKeyBytes();
}
