package com.zenvatra.saib.core.crypto;

import com.zenvatra.saib.core.crypto.seed.CustomSeedUtil;

/** SEED-128 ECB decryption of a slice of bytes (KISA_SEED128_ECB_BASE64_2019 fields). */
public class SeedEcbCipher {
    public static byte[] decrypt(byte[] key, byte[] data, int offset, int length) {
        return CustomSeedUtil.decrypt(data, offset, length, key);
    }
}
