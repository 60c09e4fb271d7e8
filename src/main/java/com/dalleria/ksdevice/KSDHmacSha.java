/*
 * Computes an HMAC over SHA-1. The key XORed with 0x36 is hashed first, update adds message bytes
 * to that running hash, and doFinal hashes the 20-byte inner result again behind the key XORed
 * with 0x5c.
 */
package com.dalleria.ksdevice;

class KSDHmacSha {
	public static final int HMACSHA_MAXCBLOCK = 64;

	private KSDSha1 sha;
	private byte[] mKey;
	private int mKeyLen;

	public KSDHmacSha(byte[] key) {

		mKey = new byte[HMACSHA_MAXCBLOCK];
		int i;
		// Keys longer than 64 bytes keep only their first 64 bytes, and shorter keys leave the
		// remaining bytes zero.
		mKeyLen = key.length > HMACSHA_MAXCBLOCK ? HMACSHA_MAXCBLOCK : key.length;

		System.arraycopy(key, 0, mKey, 0, mKeyLen);
		byte mInnerPad[] = new byte[HMACSHA_MAXCBLOCK];
		for (i = 0; i < HMACSHA_MAXCBLOCK; i++) {
			mInnerPad[i] = (byte) (mKey[i] ^ 0x36);
		}

		sha = new KSDSha1();
		sha.update(mInnerPad, 0, HMACSHA_MAXCBLOCK);
	}

	public void update(byte[] in) {
		sha.update(in, 0, in.length);
	}

	public byte[] doFinal() {
		byte[] out = new byte[20];
		int i;
		sha.doFinal(out, 0);
		byte mOutPad[] = new byte[HMACSHA_MAXCBLOCK];
		for (i = 0; i < HMACSHA_MAXCBLOCK; i++) {
			mOutPad[i] = (byte) (mKey[i] ^ 0x5c);
		}

		KSDSha1 sha2 = new KSDSha1();
		sha2.update(mOutPad, 0, HMACSHA_MAXCBLOCK);
		sha2.update(out, 0, 20);

		byte[] final_out = new byte[20];
		sha2.doFinal(final_out, 0);

		return final_out;
	}
}
