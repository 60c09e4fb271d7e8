/*
 * Builds an RSA-wrapped payload string. A secret key is RSA-encrypted under a Base64 X.509 public
 * key and Base64-encoded through a format string. The result is then framed with four-character
 * length fields, random filler and the caller's cipher data. buildEncryptedPayloadWithKeys extends
 * that frame with a second block encrypted under the same key. Every failure is printed and
 * returned as null.
 */
package com.quarira.transkey.format;

import android.util.Base64;

import com.quarira.transkey.LogTagPrefix;
import com.quarira.transkey.util.Dlog;
import com.quarira.transkey.util.RandomSource;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class RsaPayloadBuilder {
    private static String algorithmName = "TransKeyRSA";

    /**
     * The result is laid out as: encoded-block length, encoded block, filler, cipherData length,
     * then cipherData.
     */
    public static String buildEncryptedPayload(String publicKeyB64, String cipherData, byte[] secretKey) {
        String payload;
        try {
            byte[] rsaCipher = rsaEncrypt(publicKeyB64, secretKey);
            String encodedCipher = String.format(Dlog.decodeXorString(""), Base64.encodeToString(rsaCipher, Base64.DEFAULT))
                    .replace(LogTagPrefix.resolve(""), "");
            // The filler count is 256 minus the encoded length, so a 172-character block gets 84
            // filler characters and the two together span 256. At 256 or more the count is zero or
            // negative, and no filler is added.
            String guardString = randomLetters(256 - encodedCipher.length());
            String cipherLength = String.valueOf(encodedCipher.length());
            // This field carries the length of cipherData, not the length of the filler.
            String guardLength = String.valueOf(cipherData.length());
            // The digit counts are taken before padding. Each loop therefore runs 4 minus the
            // original width: a length of 172 gets one pad string, 9 gets three, and widths of
            // four or more get none.
            int cipherLengthDigits = cipherLength.length();
            int guardLengthDigits = guardLength.length();
            // Left-pad both length fields to four characters
            for (int i = 0; i < 4 - cipherLengthDigits; i++) {
                cipherLength = Dlog.decodeXorString("") + cipherLength;
            }
            for (int i = 0; i < 4 - guardLengthDigits; i++) {
                guardLength = LogTagPrefix.resolve("") + guardLength;
            }
            payload = cipherLength + encodedCipher + guardString + guardLength + cipherData;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Every occurrence of the decoded string is stripped from the whole assembled payload,
        // including cipherData.
        return payload.replace(Dlog.decodeXorString(""), "");
    }

    /**
     * Appends the formatted RSA encryption of keyBytes to the base payload, then strips the
     * resolved string from the whole result.
     */
    public static String buildEncryptedPayloadWithKeys(String publicKeyB64, String cipherData, byte[] secretKey, byte[] keyBytes) {
        try {
            return appendBase64(buildEncryptedPayload(publicKeyB64, cipherData, secretKey), rsaEncrypt(publicKeyB64, keyBytes)).replace(LogTagPrefix.resolve(""), "");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each character has even odds, by nextRandomBoolean, of being 'a' (97) plus
     * nextRandomInt(26), or the decimal text of nextRandomInt(10). A length of zero or less gives
     * an empty string.
     */
    private static String randomLetters(int length) {
        RandomSource random = RandomSource.getInstance();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            if (random.nextRandomBoolean()) {
                buffer.append((char) (97 + random.nextRandomInt(26)));
            } else {
                buffer.append(random.nextRandomInt(10));
            }
        }
        return buffer.toString();
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE. Key parsing and encryption errors propagate to the callers,
     * which turn them into null.
     */
    private static byte[] rsaEncrypt(String publicKeyB64, byte[] data) throws Exception {
        byte[] publicBytes = Base64.decode(publicKeyB64, Base64.DEFAULT);
        PublicKey pubKey2 = KeyFactory.getInstance(Dlog.decodeXorString("")).generatePublic(new X509EncodedKeySpec(publicBytes));
        Cipher cipher = Cipher.getInstance(LogTagPrefix.resolve(""));
        cipher.init(1, pubKey2);
        return cipher.doFinal(data);
    }

    /**
     * Uses the same decoded format string as the main RSA block.
     */
    private static String appendBase64(String prefix, byte[] data) {
        return prefix + String.format(Dlog.decodeXorString(""), new Object[]{Base64.encodeToString(data, Base64.DEFAULT)});
    }
}
