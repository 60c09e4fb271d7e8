/*
 * Turns a typed character array into hex ciphertext, one 16-byte block per character. Each block
 * holds a keypad code in byte 0, a key number in byte 1 and 14 random bytes; it is encrypted with
 * a TransKeyCipher keyed by the caller's secure key. encrypt builds three results on the instance:
 * the plain block hex, that hex with a keyed hash in front, and a form padded with random blocks
 * up to 32 characters, also hash-prefixed. encrypt calls clear at its start, so results and
 * lastError describe only the latest call. The static methods hand secure-key wrapping to
 * PublicKeyEncryptor and RsaPayloadBuilder.
 */
package com.quarira.transkey.encrypt;

import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.format.PublicKeyEncryptor;
import com.quarira.transkey.format.RsaPayloadBuilder;
import com.quarira.transkey.format.TransKeyProvider;
import com.quarira.transkey.sha.HashUtil;
import com.quarira.transkey.util.TransKeyHttpConnection;
import com.quarira.transkey.CipherLiterals;

public class TransKeyEncrypt {
    private static final String EMPTY_TAG = "";
    public static final int QWERTY_LOWER_KEYPAD_TYPE = 5;
    public static final int QWERTY_UPPER_KEYPAD_TYPE = 6;
    public static final int SYMBOL_KEYPAD_TYPE = 9;
    /**
     * indexOfKey searches these tables for the ENC_WORD value of a character, and the position it
     * returns, plus one, becomes byte 1 of the block.
     */
    private static int[] qwertyLowerKeys = {};
    private static int[] qwertyUpperKeys = {};
    private static int[] symbolKeys = {};
    /**
     * Hash hex followed by hexResult; returned for ENCODING_CIPHER_EX.
     */
    private String combinedHex;
    private byte[] encryptedData = null;
    /**
     * Starts equal to hexResult, gains one hex block per padding round, and then gets its own hash
     * prefix; returned for ENCODING_CIPHER_EX_WITHPADDING.
     */
    private String hexAccumulator;
    private String hexResult;
    private int lastError;
    private final String emptyString = "";
    private int blockCount = 0;
    /**
     * Random filler for bytes 2 to 15 of paddedBlock; 2 + 14 fills the 16-byte block exactly.
     */
    private byte[] randomBytes = new byte[14];
    private byte[] paddedBlock = new byte[16];
    
    public static final int ENCODING_CIPHER = 1;
    public static final int ENCODING_CIPHER_EX = 2;
    public static final int ENCODING_CIPHER_EX_WITHPADDING = 3;
    public static final int ERR_MTKENCRYPT_CREATESECURERANDOM = -3;
    public static final int ERR_MTKENCRYPT_ENCRYPT = -4;
    public static final int ERR_MTKENCRYPT_INVALIDENCODINGTYPE = -2;
    public static final int ERR_MTKENCRYPT_INVALIDPLAIN = -1;
    public static final int ERR_MTKENCRYPT_NORMAL = 0;
    
    
    public TransKeyEncrypt()
    {
        clear();
    }
    
    /**
     * On failure it returns null and leaves an ERR_MTKENCRYPT code in lastError. The type argument
     * is checked only at the end, so an unknown type still runs every encryption step before it
     * returns null.
     */
    public String encrypt(char[] plainData, byte[] secureKey, int type) {
        
        clear();
        if (plainData == null || plainData.length < 1) {
            lastError = ERR_MTKENCRYPT_INVALIDPLAIN;
            return null;
        }
        TransKeyCipher mtkCipher = new TransKeyCipher();
        mtkCipher.setSecureKey(secureKey);
        for (int i = 0, plainData_length = plainData.length; i < plainData_length; i++) {
            int keyType;
            char charData = plainData[i];
            // Byte 0 stores the keypad type plus one, giving 6, 7 or 10.
            switch (keyType = keypadTypeOf(charData)) {
                case QWERTY_LOWER_KEYPAD_TYPE :
                    paddedBlock[0] = (byte)(QWERTY_LOWER_KEYPAD_TYPE+1);
                    paddedBlock[1] = (byte)(1 + indexOfKey(qwertyLowerKeys, TransKeyCipher.ENC_WORD(charData)));
                    break;
                case QWERTY_UPPER_KEYPAD_TYPE :
                    paddedBlock[0] = (byte)(QWERTY_UPPER_KEYPAD_TYPE+1);
                    paddedBlock[1] = (byte)(1 + indexOfKey(qwertyUpperKeys, TransKeyCipher.ENC_WORD(charData)));
                    break;
                case SYMBOL_KEYPAD_TYPE :
                    paddedBlock[0] = (byte)(SYMBOL_KEYPAD_TYPE+1);
                    paddedBlock[1] = (byte)(1 + indexOfKey(symbolKeys, TransKeyCipher.ENC_WORD(charData)));
                    break;
            }
            
            try {
                // If the named generator is missing, a default SecureRandom fills the same 14
                // bytes and encryption goes on; any other exception aborts with
                // ERR_MTKENCRYPT_CREATESECURERANDOM.
                java.security.SecureRandom random = java.security.SecureRandom.getInstance(TransKeyHttpConnection.decodeXorString(EMPTY_TAG));
                random.nextBytes(randomBytes);
                System.arraycopy(randomBytes, 0, paddedBlock, 2, randomBytes.length);
            } catch (java.security.NoSuchAlgorithmException e) {
                java.security.SecureRandom rand = new java.security.SecureRandom();
                byte[] randBytes = new byte[14];
                rand.nextBytes(randBytes);
                System.arraycopy(randBytes, 0, paddedBlock, 2, randBytes.length);
                e.printStackTrace();
            } catch (Exception e) {
                lastError = ERR_MTKENCRYPT_CREATESECURERANDOM;
                e.printStackTrace();
                return null;
            }
            randomBytes = new byte[14];

            // A space is written after the random fill and overrides the lookup: byte 0 becomes 6,
            // the lower-keypad code, and byte 1 becomes 37.
            if (charData == 32) {
                paddedBlock[0] = (byte)(6);
                paddedBlock[1] = (byte)(37);
            }
          
            try {
                byte[] encData = mtkCipher.encryptData(paddedBlock, 16);
                
                // The array is grown by copying. For a third character, blockCount is 2, so a
                // 48-byte array takes the old 32 bytes and then the new 16.
                if (blockCount > 0) {
                    byte[] newEncData = new byte[(blockCount + 1) * 16];
                    System.arraycopy(encryptedData, 0, newEncData, 0, encryptedData.length);
                    System.arraycopy(encData, 0, newEncData, encryptedData.length, encData.length);
                    encryptedData = newEncData;
                } else {
                    encryptedData = encData;
                }
                blockCount++;
            } catch (Exception e) {
                lastError = ERR_MTKENCRYPT_ENCRYPT;
                e.printStackTrace();
                return null;
            }
        }
        
        // A fresh zeroed block means each padding block has 0 in bytes 0 and 1 and random bytes
        // after them.
        paddedBlock = new byte[16];
        hexResult = TransKeyCipher.asHexString(encryptedData);
        hexAccumulator = hexResult;

        // The hash covers the lowercase hex text together with the secure key, and its hex goes in
        // front of the data.
        String hashActual = TransKeyCipher.asHexString(HashUtil.hash(hexResult.toLowerCase(), secureKey, 16));
        combinedHex = new StringBuilder().insert(0, hashActual).append(hexResult).toString();
	    
        // Padding rounds bring the count up to 32. For example, 5 characters get 27 padding
        // blocks, and 32 or more characters get none.
        for (int j = 0; j < 32 - plainData.length; j++){
            try {
                java.security.SecureRandom random = java.security.SecureRandom.getInstance(TransKeyProvider.xorDecode(EMPTY_TAG));
                random.nextBytes(randomBytes);
                System.arraycopy(randomBytes, 0, paddedBlock, 2, randomBytes.length);
            } catch (java.security.NoSuchAlgorithmException e) {
                java.security.SecureRandom rand = new java.security.SecureRandom();
                byte[] randBytes = new byte[14];
                rand.nextBytes(randBytes);
                System.arraycopy(randBytes, 0, paddedBlock, 2, randBytes.length);
                e.printStackTrace();
            } catch (Exception e) {
                lastError = ERR_MTKENCRYPT_CREATESECURERANDOM;
                e.printStackTrace();
                return null;
            }
            
            randomBytes = new byte[14];
            String tmp = toHexString(mtkCipher.encryptData(paddedBlock, 16));
            hexAccumulator += tmp;
        }
        
        paddedBlock = new byte[16];
        hashActual = TransKeyCipher.asHexString(HashUtil.hash(hexAccumulator.toLowerCase(), secureKey, 16));
        hexAccumulator = new StringBuilder().insert(0, hashActual).append(hexAccumulator).toString();
        
        // All three results are already built here; type only picks which one to return.
        if (type == ENCODING_CIPHER) {
            return hexResult;
        } else if (type == ENCODING_CIPHER_EX) {
            return combinedHex;
        } else if (type == ENCODING_CIPHER_EX_WITHPADDING) {
            return hexAccumulator;
        } else {
            lastError = ERR_MTKENCRYPT_INVALIDENCODINGTYPE;
            return null;
        }
    }

    /**
     * A key that is not found gives 0, the same as a match at the first position.
     */
    private int indexOfKey(int[] keys, int key) {
        for (int i = 0; i < keys.length; i++)
            if (keys[i] == key) return i;
        return 0;
    }

    public static String encryptSecureKeyByECC(String encodedPublicKey, String randomKeyId, byte[] inputData) {
        return PublicKeyEncryptor.encryptWithPublicKey(encodedPublicKey, randomKeyId, inputData);
    }

    /**
     * The character is tested against two decoded regular expressions in order, lower first.
     * Anything that matches neither counts as a symbol.
     */
    private int keypadTypeOf(char value) {
        String charString = String.valueOf(value);
        boolean isLower = charString.matches(TransKeyHttpConnection.decodeXorString(EMPTY_TAG));
        if (isLower)
            return QWERTY_LOWER_KEYPAD_TYPE;
        boolean isUpper = charString.matches(TransKeyProvider.xorDecode(EMPTY_TAG));
        if (isUpper)
            return QWERTY_UPPER_KEYPAD_TYPE;
        return SYMBOL_KEYPAD_TYPE;
    }

    public static String encryptSecureKeyByRSA(String literalPublicKey, String randomKeyId, byte[] keyPayload) {
        return RsaPayloadBuilder.buildEncryptedPayload(literalPublicKey, randomKeyId, keyPayload);
    }

    public static String encryptSecureKeyByRSA(String literalPublicKey, String randomKeyId, byte[] extra, byte[] keyPayload) {
        return RsaPayloadBuilder.buildEncryptedPayloadWithKeys(literalPublicKey, randomKeyId, extra, keyPayload);
    }
    
    /**
     * Returns null for null or empty input. For each byte, the value masked to 0..255 is written
     * after a decoded prefix, and the last two characters are kept.
     */
    private static String toHexString(byte[] bytes) {
        if (bytes == null || bytes.length == 0)
            return null;
        StringBuffer hexBuffer = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length;) {
            String hexValue = new StringBuilder().insert(0, TransKeyHttpConnection.decodeXorString(EMPTY_TAG)).append(Integer.toHexString(bytes[i] & 255)).toString();
            hexBuffer.append(hexValue.substring(hexValue.length() - 2));
            i++;
        }
        return hexBuffer.toString();
    }
    
    /**
     * Resets results and the error code but not the working arrays, which encrypt renews itself.
     */
    public void clear() {
        lastError = ERR_MTKENCRYPT_NORMAL;
        encryptedData = null;
        blockCount = 0;
        hexResult = null;
        combinedHex = null;
        hexAccumulator = null;
    }
  
    /**
     * Holds ERR_MTKENCRYPT_NORMAL unless the last encrypt call failed.
     */
    public int getLastError() {
        return lastError;
    }
    
    public String getVersion() {
        return "";
    }
}
