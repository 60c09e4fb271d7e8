package com.quarira.transkey;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.SecureRandom;
import java.util.Arrays;

import com.quarira.mTranskey.Crypto;
import com.quarira.mTranskey.SeedCBCJava;
import com.quarira.mTranskey.mTransKeyCipherData;
import com.quarira.transkey.pbkdf.PBKDF;
import com.quarira.transkey.sha.HashUtil;

/**
 * The keypad's cipher (public as {@link TransKeyCipher}). Each typed key is one 16-byte block: byte 0 is the keypad
 * type + 1 (4 numbers, 5 lower, 6 upper, 7-9 symbols: {@link TransKeyActivity}'s key tables), byte 1 the key's index
 * in that table + 1, the rest random; the block is SEED-CBC encrypted under a 16-byte session key. A block whose
 * type byte is 0 is padding. {@link #resolve(Object)} is a hidden string: see {@link StringResolver}.
 */
public class ObjectStringResolver {
	public static final String CIPHER_ALGORITHM_SEED = "SEED";
	/** Tables of encoded key codes are stored as {@code ENC_WORD(char)}. */
	private static final int WORD_MASK = 0x5A3C;
	private static final byte[] DEFAULT_IV = new byte[SeedCBCJava.BLOCK_SIZE];

	protected mTransKeyCipherData cipherData = new mTransKeyCipherData();
	private SeedCBCJava seed;

	public static String resolve(Object key) {
		return StringResolver.hidden("ObjectStringResolver.resolve", key);
	}

	/** The first characters of secure data, before the hex key and the cipher text. */
	public static String secureDataHeader() {
		return resolve("").substring(0, 8);
	}

	public ObjectStringResolver() {
		this(CIPHER_ALGORITHM_SEED);
	}

	public ObjectStringResolver(String algorithm) {
		cipherData.algorithm = algorithm == null ? CIPHER_ALGORITHM_SEED : algorithm;
	}

	public ObjectStringResolver(byte[] secureKey) {
		this(CIPHER_ALGORITHM_SEED, secureKey);
	}

	public ObjectStringResolver(String algorithm, byte[] secureKey) {
		this(algorithm);
		setSecureKey(secureKey);
	}

	public ObjectStringResolver(Serializable saved) throws InvalidParameterException {
		if (!(saved instanceof mTransKeyCipherData)) {
			throw new InvalidParameterException(String.valueOf(saved));
		}
		cipherData = (mTransKeyCipherData) saved;
		setSecureKey(cipherData.cryptKey);
	}

	public Serializable getCipherData() {
		return cipherData;
	}

	public static int ENC_WORD(int value) {
		return value ^ WORD_MASK;
	}

	public static int DEC_WORD(int value) {
		return value ^ WORD_MASK;
	}

	public void setSecureKey(byte[] key) {
		cipherData.cryptKey = key;
		seed = new SeedCBCJava();
		seed.SeedContext_SetKey(key);
	}

	public byte[] getSecureKey() {
		return cipherData.cryptKey;
	}

	public void generateSecureKey() {
		byte[] key = new byte[SeedCBCJava.BLOCK_SIZE];
		new SecureRandom().nextBytes(key);
		setSecureKey(key);
	}

	/**
	 * Takes the caller's key when it gives one; else derives it with PBKDF2 (HMAC-SHA1) from a password and salt,
	 * with {@code iterations} rounds (at least one); else makes a random one.
	 */
	public void setSecureKeyWithPBKDF(byte[] secureKey, byte[] password, byte[] salt, int iterations) {
		if (secureKey != null && secureKey.length > 0) {
			setSecureKey(secureKey);
		} else if (password != null && password.length > 0 && salt != null) {
			try {
				setSecureKey(PBKDF.pbkdf2("HmacSHA1", password, salt, Math.max(1, iterations), SeedCBCJava.BLOCK_SIZE));
			} catch (GeneralSecurityException e) {
				throw new IllegalStateException(e);
			}
		} else {
			generateSecureKey();
		}
	}

	public byte[] encryptData(byte[] src, int len) {
		byte[] out = new byte[len];
		seed.SeedContext_EncryptCbc(DEFAULT_IV, src, len, out);
		return out;
	}

	public byte[] decryptData(byte[] src, int len) {
		byte[] out = new byte[len];
		seed.SeedContext_DecryptCbc(DEFAULT_IV, src, len, out);
		return out;
	}

	/** The current time (milliseconds, as text) encrypted under the session key, in hex. */
	public String getEncHexTimestamp() {
		byte[] block = new byte[SeedCBCJava.BLOCK_SIZE];
		byte[] time = String.valueOf(System.currentTimeMillis()).getBytes();
		System.arraycopy(time, 0, block, 0, Math.min(time.length, block.length));
		return asHexString(encryptData(block, block.length));
	}

	/** The typed character of one decrypted block, or -1 for a padding or unknown block. */
	public static int keyOfBlock(byte[] block) {
		int[] table = TransKeyActivity.keyTable(block[0] - 1);
		int index = block[1] - 1;
		if (table == null || index < 0 || index >= table.length) {
			return -1;
		}
		return DEC_WORD(table[index]);
	}

	/** Decrypts hex cipher text key by key into {@code out} (one byte a character); answers the count, or -1. */
	public int getDecryptCipherData(String hex, byte[] out) {
		if (hex == null || hex.length() % 32 != 0) {
			return -1;
		}
		byte[] cipher = Crypto.toByteArray(hex);
		int count = 0;
		for (int i = 0; i < cipher.length; i += 16) {
			int key = keyOfBlock(decryptData(Arrays.copyOfRange(cipher, i, i + 16), 16));
			if (key >= 0 && count < out.length) {
				out[count++] = (byte) key;
			}
		}
		return count;
	}

	/** As {@link #getDecryptCipherData}, after checking the 16-byte hash that stands in front of the cipher text. */
	public int getDecryptCipherDataEx(String hexWithHash, byte[] out) {
		if (hexWithHash == null || hexWithHash.length() < 32) {
			return -1;
		}
		String hash = hexWithHash.substring(0, 32);
		String hex = hexWithHash.substring(32);
		if (!hash.equalsIgnoreCase(asHexString(HashUtil.hash(hex.toLowerCase(), getSecureKey(), 16)))) {
			return -1;
		}
		return getDecryptCipherData(hex, out);
	}

	/** The cipher text here is padded with dummy blocks up to the maximum length; they decrypt to nothing. */
	public int getDecryptCipherDataExWithPadding(String hexWithHash, byte[] out) {
		return getDecryptCipherDataEx(hexWithHash, out);
	}

	/** Reads secure data (header, 32 hex digits of key, cipher text) and answers the typed text, or "". */
	public static String decryptSecureData(String secureData) {
		String header = secureDataHeader();
		if (secureData == null || secureData.length() < header.length() + 32 || !secureData.startsWith(header)) {
			return "";
		}
		String key = secureData.substring(header.length(), header.length() + 32);
		String hex = secureData.substring(header.length() + 32);
		ObjectStringResolver cipher = new ObjectStringResolver(Crypto.toByteArray(key));
		byte[] out = new byte[hex.length() / 32];
		int count = cipher.getDecryptCipherData(hex, out);
		return count < 0 ? "" : new String(out, 0, count);
	}

	public static String asHexString(byte[] bytes) {
		StringBuilder hex = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		}
		return hex.toString();
	}
}
