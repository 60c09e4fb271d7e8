/*
 * Plain JUnit checks of the keypad's crypto helpers: TransKeyCipher's block cipher against the
 * known SEED vector, HashUtil.hash against the HMAC test case cut to 16 bytes, the hash check in
 * getDecryptCipherDataEx, and RsaPayloadBuilder's answer to an unusable key.
 */
package com.quarira.transkey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quarira.mTranskey.Crypto;
import com.quarira.transkey.format.RsaPayloadBuilder;
import com.quarira.transkey.sha.HashUtil;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class TransKeyCipherTest {

    @Test
    public void seedBlockMatchesRfc4269Vector() {
        TransKeyCipher cipher = new TransKeyCipher(new byte[16]);
        byte[] plain = Crypto.toByteArray("000102030405060708090a0b0c0d0e0f");
        byte[] encrypted = cipher.encryptData(plain, 16);
        assertEquals("5ebac6e0054e166819aff1cc6d346cdb", TransKeyCipher.asHexString(encrypted));
        assertArrayEquals(plain, cipher.decryptData(encrypted, 16));
    }

    @Test
    public void hashMatchesRfc4231VectorCutTo16Bytes() {
        byte[] mac = HashUtil.hash("what do ya want for nothing?", "Jefe".getBytes(StandardCharsets.US_ASCII), 16);
        assertEquals("5bdcc146bf60754e6a042426089575c7", TransKeyCipher.asHexString(mac));
    }

    @Test
    public void cipherDataExIsRefusedWhenTheHashDoesNotMatch() {
        TransKeyCipher cipher = new TransKeyCipher();
        cipher.generateSecureKey();
        byte[] block = new byte[16];
        block[0] = 5;      // number keypad (type 4) + 1
        block[1] = 3;      // third key: '3'
        String hex = TransKeyCipher.asHexString(cipher.encryptData(block, 16));
        // The hash is computed over the hex text, keyed with the secure key, and its 32 hex
        // characters go in front of the data.
        String hash = TransKeyCipher.asHexString(HashUtil.hash(hex, cipher.getSecureKey(), 16));
        byte[] out = new byte[4];
        assertEquals(1, cipher.getDecryptCipherDataEx(hash + hex, out));
        assertEquals('3', out[0]);
        // Changing only the first hex digit makes the hash mismatch, and the call then returns -1
        // instead of a count.
        String badHash = (hash.charAt(0) == '0' ? "1" : "0") + hash.substring(1);
        assertEquals(-1, cipher.getDecryptCipherDataEx(badHash + hex, new byte[4]));
    }

    @Test
    public void aKeyThatCannotEncryptGivesNoPayloadRatherThanTheErrorText() {
        // The call must return null, not the error text, when the key cannot encrypt.
        assertNull(RsaPayloadBuilder.buildEncryptedPayload("bm90IGEga2V5", "0123", new byte[16]));
    }
}
