/*
 * Runs a Bouncy Castle block cipher chosen by an "ALG/MODE/PADDING" name. init builds and keys the
 * cipher chain, update feeds data, and doFinal returns the rest and ends the message. init must
 * come first and may be called again to rekey. The cipher field is the only state the calls share.
 */
package com.sg.welleza.api.crypto;

import com.sg.welleza.api.exception.SGCryptoException;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.modes.CFBBlockCipher;
import org.bouncycastle.crypto.modes.OFBBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * Symmetric block cipher by "ALG/MODE/PADDING" (SEED, AES, DES, DESede; CBC, ECB, OFB, CFB;
 * PKCS5 or NoPadding). Modes: 1 encrypt, 2 decrypt.
 */
public class SGBlockCipher {
	public static final int ENCRYPT_MODE = 1;
	public static final int DECRYPT_MODE = 2;

	/** An engine behind a block cipher. */
	public interface SPI {
		void engineInit(int opmode, SGSecretKey key) throws SGCryptoException;

		byte[] engineUpdate(byte[] input) throws SGCryptoException;

		byte[] engineUpdate(byte[] input, int offset, int len) throws SGCryptoException;

		byte[] engineDoFinal(byte[] input) throws SGCryptoException;

		byte[] engineDoFinal(byte[] input, int offset, int len) throws SGCryptoException;

		byte[] engineDoFinal() throws SGCryptoException;
	}

	private final String algorithm;
	private BufferedBlockCipher cipher;

	public SGBlockCipher(String algorithm) {
		this.algorithm = algorithm;
	}

	/**
	 * Names are matched without case: any name starting with SEED or AES, or exactly DESEDE, 3DES
	 * or DES. Anything else throws noSuchAlgorithm.
	 */
	private static BlockCipher engine(String name) throws SGCryptoException {
		String n = name.toUpperCase();
		if (n.startsWith("SEED"))
			return new SEEDEngine();
		if (n.startsWith("AES"))
			return new AESEngine();
		if (n.equals("DESEDE") || n.equals("3DES"))
			return new DESedeEngine();
		if (n.equals("DES"))
			return new DESEngine();
		throw new SGCryptoException("sg.common.noSuchAlgorithm", new Object[] { name });
	}

	public void init(int mode, SGSecretKey key) throws SGCryptoException {
		String[] parts = algorithm.split("/");
		BlockCipher engine = engine(parts[0]);
		// A missing mode means CBC. Padding stays on unless a third part names something not
		// starting with PKCS, so "DES/OFB/PKCS5" gives DES in OFB inside a padded buffer.
		String m = parts.length > 1 ? parts[1].toUpperCase() : "CBC";
		boolean padding = parts.length < 3 || parts[2].toUpperCase().startsWith("PKCS");
		// OFB and CFB feed back a full block (64 bits for DES, 128 for AES); any mode name other
		// than ECB, OFB or CFB becomes CBC.
		BlockCipher moded = m.equals("ECB") ? engine
				: m.equals("OFB") ? new OFBBlockCipher(engine, engine.getBlockSize() * 8)
						: m.equals("CFB") ? new CFBBlockCipher(engine, engine.getBlockSize() * 8) : new CBCBlockCipher(engine);
		cipher = padding ? new PaddedBufferedBlockCipher(moded) : new BufferedBlockCipher(moded);
		KeyParameter kp = new KeyParameter(key.getKey());
		// ECB takes no IV. Any mode value other than ENCRYPT_MODE initialises for decryption.
		if (m.equals("ECB"))
			cipher.init(mode == ENCRYPT_MODE, kp);
		else {
			// A null IV becomes a zero-filled block; a longer one is cut and a shorter one
			// zero-padded to the block size.
			byte[] iv = key.getIv() == null ? new byte[engine.getBlockSize()]
					: Arrays.copyOf(key.getIv(), engine.getBlockSize());
			cipher.init(mode == ENCRYPT_MODE, new ParametersWithIV(kp, iv));
		}
	}

	public byte[] update(byte[] input, int offset, int len) throws SGCryptoException {
		// processBytes may hold input back until a block fills, so the output is trimmed to the
		// bytes actually written.
		byte[] out = new byte[cipher.getUpdateOutputSize(len)];
		int n = cipher.processBytes(input, offset, len, out, 0);
		return Arrays.copyOf(out, n);
	}

	public byte[] doFinal() throws SGCryptoException {
		return doFinal(new byte[0], 0, 0);
	}

	public byte[] doFinal(byte[] input) throws SGCryptoException {
		return doFinal(input, 0, input.length);
	}

	public byte[] doFinal(byte[] input, int offset, int len) throws SGCryptoException {
		checkState();
		try {
			ByteArrayOutputStream all = new ByteArrayOutputStream();
			// getOutputSize covers held-back input plus padding: 10 bytes under DES/CBC/PKCS5
			// encrypt to 16. Only the n bytes written are kept, which trims decrypted output.
			byte[] out = new byte[cipher.getOutputSize(len)];
			int n = cipher.processBytes(input, offset, len, out, 0);
			n += cipher.doFinal(out, n);
			all.write(out, 0, n);
			return all.toByteArray();
		} catch (Exception e) {
			// Failures inside the try, such as bad padding on decrypt, come back as
			// SGCryptoException.
			throw new SGCryptoException("sg.blockcipher.failDoFinal", e);
		}
	}

	private void checkState() {
		if (cipher == null)
			throw new IllegalStateException("not initialized");
	}
}
