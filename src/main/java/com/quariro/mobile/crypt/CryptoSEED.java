/*
 * Encrypts and decrypts byte arrays in memory with one 16-byte key fixed at construction.
 * getEncryptMem and getDecryptoMem both go through run, which builds a fresh padded CBC cipher on
 * each call, so calls share only the key. destroy zeroes and drops that key, so it belongs after
 * the last encrypt or decrypt call.
 */
package com.quariro.mobile.crypt;

import android.content.Context;

import com.quariro.mobile.data.MIDReaderProfile;

import org.spongycastle.crypto.BufferedBlockCipher;
import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;

/**
 * SEED in CBC mode with PKCS#7 padding; the key is the profile's ENC_KEY (its SHA-256, first 16
 * bytes) or, without one, a key made for this instance. The IV travels in front of the data.
 */
public class CryptoSEED extends CryptoManager {
	/**
	 * Serves as both the SEED key length and the block length, so it sizes the key, the IV and the
	 * IV prefix of every ciphertext.
	 */
	private static final int BLOCK = 16;
	private byte[] key;

	public CryptoSEED(Context context) {
		super();
		try {
			byte[] given = MIDReaderProfile.getInstance().ENC_KEY;
			key = new byte[BLOCK];
			if (given != null) {
				// Only the first 16 of the 32 digest bytes are kept, so an ENC_KEY of any length
				// yields a 16-byte key.
				System.arraycopy(MessageDigest.getInstance("SHA-256").digest(given), 0, key, 0, BLOCK);
			} else {
				// A random key differs per instance, so data encrypted here cannot be decrypted by
				// another instance.
				new SecureRandom().nextBytes(key);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private byte[] run(boolean encrypt, byte[] iv, byte[] data, int off, int len) throws Exception {
		BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new SEEDEngine()));
		cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
		// getOutputSize is only an upper bound, so the exact length n comes from processBytes plus
		// doFinal and the buffer is cut to it.
		byte[] out = new byte[cipher.getOutputSize(len)];
		int n = cipher.processBytes(data, off, len, out, 0);
		n += cipher.doFinal(out, n);
		byte[] result = new byte[n];
		System.arraycopy(out, 0, result, 0, n);
		return result;
	}

	@Override
	public void destroy() {
		if (key != null) {
			java.util.Arrays.fill(key, (byte) 0);
			key = null;
		}
	}

	@Override
	public byte[] getEncryptMem(byte[] encData) {
		try {
			byte[] iv = new byte[BLOCK];
			new SecureRandom().nextBytes(iv);
			// For 20 bytes of input, padding gives 32 bytes of ciphertext and the IV prefix makes
			// the result 48 bytes.
			byte[] enc = run(true, iv, encData, 0, encData.length);
			byte[] out = new byte[BLOCK + enc.length];
			System.arraycopy(iv, 0, out, 0, BLOCK);
			System.arraycopy(enc, 0, out, BLOCK, enc.length);
			return out;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public byte[] getDecryptoMem(byte[] decData) {
		try {
			byte[] iv = new byte[BLOCK];
			// Input that is null or shorter than 16 bytes throws here and, like a padding failure,
			// ends in a null result.
			System.arraycopy(decData, 0, iv, 0, BLOCK);
			return run(false, iv, decData, BLOCK, decData.length - BLOCK);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public String getDercyptoMem(byte[] decData) {
		byte[] dec = getDecryptoMem(decData);
		// Decodes four bytes per character and trims; a failed decryption yields the text "null",
		// not a null reference.
		return dec == null ? "null" : new String(dec, Charset.forName("UTF-32LE")).trim();
	}
}
