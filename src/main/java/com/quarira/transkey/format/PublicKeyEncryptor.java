/*
 * Encrypts a secure key with a Base64 X.509 public key and packs the result into a fixed text
 * layout. A static block puts the BouncyCastle provider first, ahead of all others, before any
 * call. The output is the ciphertext length as a 4-character field, then the formatted Base64
 * ciphertext, then random letters and digits bringing that part to 256 characters, then the key id
 * length as a 4-character field, then the key id itself.
 */
package com.quarira.transkey.format;

import android.util.Base64;

import com.quarira.transkey.AlgorithmLiterals;
import com.quarira.transkey.util.Dlog;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.util.TransKeyLog;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class PublicKeyEncryptor {
    private static final String EMPTY_TAG = "";

    static {
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }

    public static String encryptWithPublicKey(String encodedPublicKey, String randomKeyId, byte[] inputData) {
        try {
            // The key factory and the cipher are both looked up by decoded algorithm and provider
            // names.
            KeyFactory keyFactory = KeyFactory.getInstance(AlgorithmLiterals.decodeString(EMPTY_TAG), Dlog.decodeXorString(EMPTY_TAG));
            X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(encodedPublicKey, 0));
            PublicKey publicKey = keyFactory.generatePublic(spec);
            Cipher ecCipher = Cipher.getInstance(AlgorithmLiterals.decodeString(EMPTY_TAG), Dlog.decodeXorString(EMPTY_TAG));
            // Mode 1 is Cipher.ENCRYPT_MODE.
            ecCipher.init(1, publicKey);

            byte[] cipherBlock = ecCipher.doFinal(inputData);
            String ciphertextBase64 = String.format(AlgorithmLiterals.decodeString(EMPTY_TAG), Base64.encodeToString(cipherBlock, 0))
                    .replace(Dlog.decodeXorString(EMPTY_TAG), EMPTY_TAG);

            // Fills the ciphertext part up to 256 characters. For example, 180 characters get 76
            // filler characters; a length over 256 gives none, since the loop never runs.
            String paddingBlock = randomAlphanumeric(256 - ciphertextBase64.length());

            String cipherLengthText = String.valueOf(ciphertextBase64.length());
            String keyIdLengthText = String.valueOf(randomKeyId.length());

            int cipherLengthDigits = cipherLengthText.length();
            int keyIdLengthDigits = keyIdLengthText.length();

            // A 3-digit length such as 180 gets one decoded pad string in front, so the field
            // stays 4 wide when that pad is one character.
            int cipherPadCount = 4 - cipherLengthDigits;
            int keyIdPadCount = 4 - keyIdLengthDigits;

            for (int i = 0; i < cipherPadCount; i++) {
                cipherLengthText = new StringBuilder().insert(0, AlgorithmLiterals.decodeString(EMPTY_TAG)).append(cipherLengthText).toString();
            }
            for (int i = 0; i < keyIdPadCount; i++) {
                keyIdLengthText = new StringBuilder().insert(0, Dlog.decodeXorString(EMPTY_TAG)).append(keyIdLengthText).toString();
            }

            return new StringBuilder()
                    .insert(0, cipherLengthText)
                    .append(ciphertextBase64)
                    .append(paddingBlock)
                    .append(keyIdLengthText)
                    .append(randomKeyId)
                    .toString();
        } catch (Exception e) {
            // Any failure, including bad Base64 or an unknown algorithm, is logged and gives null.
            e.printStackTrace();
            String logMessage = new StringBuilder().insert(0, AlgorithmLiterals.decodeString(EMPTY_TAG)).append(e.getMessage()).toString();
            TransKeyLog.debug(EMPTY_TAG, logMessage);
            return null;
        }
    }

    /**
     * A random boolean picks each character: either 97 plus nextRandomInt(26), a lowercase letter
     * for results 0..25, or the decimal text of nextRandomInt(10).
     */
    private static String randomAlphanumeric(int length) {
        RandomSource random = RandomSource.getInstance();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            boolean isAlpha = random.nextRandomBoolean();
            if (isAlpha) {
                int ch = random.nextRandomInt(26) + 97;
                buffer.append((char) ch);
            } else {
                buffer.append(random.nextRandomInt(10));
            }
        }
        return buffer.toString();
    }
}
