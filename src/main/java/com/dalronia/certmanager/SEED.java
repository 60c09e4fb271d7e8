/*
 * Encrypts data with SEED in CBC mode using the given key and IV, with no padding added.
 */
package com.dalronia.certmanager;

import org.spongycastle.crypto.BufferedBlockCipher;
import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

/**
 * SEED-128 in CBC mode over data already padded to whole 16-byte blocks.
 */
public class SEED {
    public byte[] CBCEncrypt(byte[] data, byte[] key, byte[] iv) throws Exception {
        BufferedBlockCipher cipher = new BufferedBlockCipher(new CBCBlockCipher(new SEEDEngine()));
        cipher.init(true, new ParametersWithIV(new KeyParameter(key), iv));
        // Without padding, doFinal throws if the data length is not a multiple of 16, so callers
        // must pad first; the output has the same length as the input.
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int len = cipher.processBytes(data, 0, data.length, out, 0);
        cipher.doFinal(out, len);
        return out;
    }
}
