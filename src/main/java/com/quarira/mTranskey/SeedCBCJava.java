package com.quarira.mTranskey;

import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

/**
 * SEED (KISA, RFC 4269) in CBC mode over whole 16-byte blocks, without padding, on spongycastle's SEEDEngine.
 * An IV shorter than a block is filled up with zero bytes.
 */
public class SeedCBCJava {
	public static final int BLOCK_SIZE = 16;

	private byte[] key;

	public void SeedContext_SetKey(byte[] key) {
		this.key = new byte[BLOCK_SIZE];
		System.arraycopy(key, 0, this.key, 0, Math.min(key.length, BLOCK_SIZE));
	}

	public int SeedContext_EncryptCbc(byte[] iv, byte[] src, int len, byte[] out) {
		return run(true, iv, src, len, out);
	}

	public int SeedContext_DecryptCbc(byte[] iv, byte[] src, int len, byte[] out) {
		return run(false, iv, src, len, out);
	}

	private int run(boolean encrypt, byte[] iv, byte[] src, int len, byte[] out) {
		byte[] block = new byte[BLOCK_SIZE];
		System.arraycopy(iv, 0, block, 0, Math.min(iv.length, BLOCK_SIZE));
		CBCBlockCipher cbc = new CBCBlockCipher(new SEEDEngine());
		cbc.init(encrypt, new ParametersWithIV(new KeyParameter(key), block));
		int blocks = len / BLOCK_SIZE;
		for (int i = 0; i < blocks; i++) {
			cbc.processBlock(src, i * BLOCK_SIZE, out, i * BLOCK_SIZE);
		}
		return blocks * BLOCK_SIZE;
	}
}
