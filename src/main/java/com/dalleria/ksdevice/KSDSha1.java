package com.dalleria.ksdevice;

import org.bouncycastle.crypto.digests.SHA1Digest;

/** SHA-1 (BouncyCastle's SHA1Digest) with a one-shot digest. */
class KSDSha1 extends SHA1Digest {
	public byte[] digest(byte[] in) {
		reset();
		update(in, 0, in.length);
		byte[] out = new byte[getDigestSize()];
		doFinal(out, 0);
		return out;
	}
}
