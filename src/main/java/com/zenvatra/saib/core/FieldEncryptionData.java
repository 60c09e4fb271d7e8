/*
 * Holds each scraping field's encrypted input and recovers its plaintext bytes on demand. Field
 * settings from JSON are turned into integer type codes by getEncType and passed to
 * aibScrapping.putEnc. The five-argument putEncData checks the key material with parseEncData,
 * stores a FieldEncryptionData in the map returned by getEncInputData, and copies the ciphertext
 * string into the input JSON. Reads go through getDecodedFieldWrapper to decodeField, then
 * decodeInputData, which picks a cipher by type code. clearEncInputInfos zeroes the buffers held
 * in that shared map once they are no longer needed.
 */
package com.zenvatra.saib.core;

import android.util.Base64;

import com.zenvatra.saib.api.AIBException;
import com.zenvatra.saib.api.AIBScrapping;
import com.zenvatra.saib.api.SmartAIBSDK;
import com.zenvatra.saib.core.cipher.aes.cbc.AesCipher;
import com.zenvatra.saib.core.crypto.CustomCrypto;
import com.zenvatra.saib.core.crypto.SeedEcbCipher;
import com.zenvatra.saib.core.crypto.seed.CustomSeedUtil;
import com.zenvatra.saib.core.diagnostics.Logger;
import com.zenvatra.saib.util.AES;
import com.zenvatra.saib.util.ByteBuf;
import com.zenvatra.saib.util.CustomBase64;
import com.zenvatra.saib.util.KeyGenerator;
import com.nshc.nfilter.util.NFilterUtils;
import com.quarira.transkey.TransKeyCipher;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance describes one stored field: the type code chooses the branch in decodeInputData,
 * and mEncInfo holds the key parts that branch expects (one or two arrays, or null for types 0 and
 * 2).
 */
public class FieldEncryptionData {

    /**
     * Integer code produced by getEncType, such as 1 for SEED128BASE64 or 12 for
     * AES128BASE64_CBC_PKCS5PADDING; 0 makes decodeInputData return the input unchanged.
     */
    public int mEncType;
    /**
     * Stored encrypted form of the field: the default-charset bytes of the string given to
     * putEncData, or the raw array given to putSeedEncData.
     */
    public byte[] mInputData;
    /**
     * Key material in the layout checked by parseEncData, for example {key, iv} for the AES types
     * or {tag} for RSA.
     */
    public byte[][] mEncInfo;
    /**
     * Public, mutable list of six field names; getDecodedFieldWrapper splits five of them (all but
     * REQBIZREGNUM) into numbered halves.
     */
    public static String[] JUMIN_FIELDS = {"JUMIN", "JUMINNUM", "REGNUMBER", "REQJUMIN", "PRINTJUMIN", "REQBIZREGNUM"};

    // 입력 데이터를 모두 Zero Clear
    public static void clearEncInputInfos(AIBScrapping aibScrapping) {
        // Called during cleanup, so a missing session or map is treated as nothing to clear rather
        // than as an error.
        if (aibScrapping == null) {
            return;
        }

        HashMap<String, FieldEncryptionData> encInputData = aibScrapping.getEncInputData();
        if (encInputData == null) {
            return;
        }
        // Entries stay in the map with their lengths unchanged, so a later decodeField finds
        // zeroed buffers rather than a missing field.
        Collection<FieldEncryptionData> values = encInputData.values();
        for (FieldEncryptionData value : values) {
            ByteBuf.clearMemory(value.mInputData);
            // mEncInfo is null for NFILTER_FIXED and for types parseEncData does not handle, so it
            // is checked before the loop.
            if(value.mEncInfo != null && value.mEncInfo.length > 0){
                for (int i = 0; i < value.mEncInfo.length; i++) {
                    ByteBuf.clearMemory(value.mEncInfo[i]);
                }
            }
        }
    }

    /**
     * Lookup order matters: an encrypted entry in the map wins over any value of the same name in
     * the input JSON, whose string holds only the ciphertext for fields stored by putEncData. The
     * aibScrapping argument must not be null.
     */
    public static byte[] decodeField(AIBScrapping mAIBScrapping, String fieldname) {
        HashMap<String, FieldEncryptionData> encInputData = mAIBScrapping.getEncInputData();
        if (encInputData != null && encInputData.containsKey(fieldname)) {
            FieldEncryptionData fieldEncryptionData = encInputData.get(fieldname);
            // Passing null for strEncInfo makes decodeInputData use the stored key arrays instead
            // of parsing a string.
            return FieldEncryptionData.decodeInputData(null, fieldEncryptionData.mInputData, fieldEncryptionData.mEncType, fieldEncryptionData.mEncInfo);
        }
        // Fallback for fields never registered as encrypted: the plain JSON string is encoded with
        // the platform default charset.
        String value = mAIBScrapping.getInputJsonStringValue(fieldname);
        if (value != null) {
            Logger.log(fieldname + " NOT ENCRYPTED");
            return value.getBytes();
        }
        Logger.log(fieldname + " NOT ENCRYPTED : " + fieldname + " IS NULL");
        // Null means the field is neither in the encrypted map nor in the input JSON;
        // getDecodedFieldWrapper passes this null on unchanged.
        return null;
    }

    /**
     * Works in two modes. When strEncInfo is non-null it is parsed into key arrays in the same
     * layout parseEncData produces, as the COMBINE path in putEncData needs; otherwise the varargs
     * encInfo is used as is. Then one branch per type code decrypts inputData. Most failures are
     * logged and give null instead of throwing. Codes with no branch (7 and any unknown code) also
     * give null.
     */
    public static byte[] decodeInputData(String strEncInfo, byte[] inputData, int encType, byte[]... encInfo) {
        byte[][] tempEncInfo = null;
        if (strEncInfo != null) {
            // String mode for SEED128BASE64: the whole string, in default-charset bytes, is the
            // key.
            if (encType == 1) {
                tempEncInfo = new byte[1][];
                tempEncInfo[0] = strEncInfo.getBytes();
            } else if (encType == 10) {
                tempEncInfo = new byte[1][];
                tempEncInfo[0] = new byte[]{(byte) Integer.parseInt(strEncInfo)};
            } else if (encType == 11) {
                tempEncInfo = new byte[1][];
                tempEncInfo[0] = strEncInfo.getBytes();
            } else if (encType == 9) {
                tempEncInfo = new byte[1][];
                tempEncInfo[0] = strEncInfo.getBytes();
            } else if (encType == 3) {
                // The string must look like "PUBLICKEY|COWORKKEY"; without a '|' split yields one
                // element and split[1] throws ArrayIndexOutOfBoundsException.
                String[] split = strEncInfo.split("\\|");
                tempEncInfo = new byte[2][];
                tempEncInfo[0] = split[0].getBytes();
                tempEncInfo[1] = split[1].getBytes();
            } else if (encType == 4
                    || encType == 5
                    || encType == 6) {
                tempEncInfo = new byte[1][];
                // The keypad types carry their key as Base64 text, which is decoded to raw bytes
                // here, matching what putEncData does for the same types.
                tempEncInfo[0] = CustomBase64.decode(strEncInfo, Base64.NO_WRAP);
            } else if (encType == 12
                    || encType == 8
                    || encType == 17) {
                // The AES types take "key|iv" as literal text, so a 16-character ASCII key gives a
                // 16-byte key; neither part is Base64-decoded.
                String[] encInfos = strEncInfo.split("\\|");
                tempEncInfo = new byte[2][];
                tempEncInfo[0] = encInfos[0].getBytes();
                tempEncInfo[1] = encInfos[1].getBytes();
            }
        } else {
            // Types 0, 2 and 7 have no string parsing, so in string mode their tempEncInfo stays
            // null; types 0 and 2 do not need it.
            tempEncInfo = encInfo;
        }
        if (encType == 0) {
            // Returns the caller's own array, not a copy, so anything the caller later does to the
            // result also changes inputData.
            return inputData;
        } else if (encType == 1) {
            if (tempEncInfo == null) {
                Logger.logWarning("[설정오류] 암호화 데이터가 NULL입니다.(SEED128)");
                return null;
            }
            if (tempEncInfo.length != 1) {
                Logger.logWarning("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + tempEncInfo.length + " 필요갯수: 1(SEED128KEY)");
                return null;
            }
            byte[] decryptData = null;
            try {
                // The key bytes pass through as stored; parseEncData requires 16 bytes when the
                // field is registered through putEncData.
                decryptData = CustomCrypto.decryptBytes(inputData, tempEncInfo[0]);
                return decryptData;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        } else if (encType == 10) {
            if (tempEncInfo == null) {
                Logger.logWarning("[설정오류] 암호화 데이터가 NULL입니다.(SEED128BASE64_FIXED)");
                return null;
            }
            if (tempEncInfo.length != 1) {
                Logger.logWarning("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + tempEncInfo.length + " 필요갯수:1");
                return null;
            }

            // 데이터가 SEED128_FIXED 방식일 경우
            try {
                // Only the first byte of the single key part is used, as an index into the
                // built-in keys. Java bytes are signed, so a stored value above 127 arrives as a
                // negative index and gets the fallback key.
                byte[] decData = CustomCrypto.decryptBytes(inputData, getFixedSeed128Key(tempEncInfo[0][0]));
                return decData;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (encType == 11) {
            if (tempEncInfo == null) {
                Logger.logWarning("[설정오류] 암호화 데이터가 NULL입니다.(KISA_SEED128BASE64_2019)");
                return null;
            }
            if (tempEncInfo.length != 1) {
                Logger.logWarning("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + tempEncInfo.length + " 필요갯수: 1(KISA_SEED128BASE64_2019_KEY)");
                return null;
            }
            byte[] base64SeedData;
            try {
                // Base64 Decoding
                base64SeedData = CustomBase64.decode(inputData, Base64.NO_WRAP);

                byte[] outData = SeedEcbCipher.decrypt(tempEncInfo[0], base64SeedData, 0, base64SeedData.length);
                // Clears the decoded ciphertext copy once the plaintext has been produced.
                Arrays.fill(base64SeedData, (byte) 0);
                return outData;

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (encType == 17) {
            if (tempEncInfo == null) {
                Logger.logWarning("[설정오류] 암호화 데이터가 NULL입니다.(AES256BASE64_CBC_PKCS5PADDING)");
                return null;
            }
            if (tempEncInfo.length != 2) {
                Logger.logWarning("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + tempEncInfo.length + " 필요갯수:2");
                return null;
            }
            // Layout is {key, iv}; parseEncData requires a 32-byte key and a 16-byte IV for this
            // code when the field is registered through putEncData.
            byte[] key = tempEncInfo[0];
            byte[] iv = tempEncInfo[1];
            try {
                // Decoding and decryption run inside one try; a bad Base64 string or a padding
                // error is logged and the method goes on to return null at the end.
                byte[] data = AesCipher.decrypt(key, iv, Base64.decode(inputData, Base64.NO_WRAP));
                return data;
            } catch (Exception e) {
                Logger.logError("복호화 실패:" + e.getMessage());
                e.printStackTrace();
            }
        } else if (encType == 12) {
            if (tempEncInfo == null) {
                Logger.logWarning("[설정오류] 암호화 데이터가 NULL입니다.(AES128BASE64_CBC_PKCS5PADDING)");
                return null;
            }
            if (tempEncInfo.length != 2) {
                Logger.logWarning("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + tempEncInfo.length + " 필요갯수:2");
                return null;
            }
            // Same call as the other AES branches; only the expected key length differs, 16 bytes
            // for this code as checked by parseEncData.
            byte[] key = tempEncInfo[0];
            byte[] iv = tempEncInfo[1];
            try {
                byte[] data = AesCipher.decrypt(key, iv, Base64.decode(inputData, Base64.NO_WRAP));
                return data;
            } catch (Exception e) {
                Logger.logError("복호화 실패:" + e.getMessage());
                e.printStackTrace();
            }
        } else if (encType == 2) {
            // NFILTER_FIXED needs no stored key: the shared NFilterUtils instance decrypts the
            // Base64 text of inputData directly.
            return NFilterUtils.getInstance().nSaferDecryptWithBase64(new String(inputData));
        } else if (encType == 3) {
            if (tempEncInfo == null) {
                Logger.logWarning("[설정오류] 암호화 데이터가 NULL입니다.(NFILTER_VARIABLE)");
                return null;
            }
            if (tempEncInfo.length != 2) {
                Logger.logWarning("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. :  입력갯수:" + tempEncInfo.length + " 필요갯수: 2(PUBLICKEY, COWORKKEY)");
                return null;
            }
            // Two parts are needed in this order: index 0 is the public key text and index 1 is
            // the co-work key text.
            byte[] pubKey = tempEncInfo[0];
            byte[] wkKey = tempEncInfo[1];

            if (pubKey == null) {
                Logger.logWarning("[설정오류] 암호화 데이터가 NULL입니다.(NFILTER_VARIABLE / PUBLICKEY)");
                return null;
            }
            if (wkKey == null) {
                Logger.logWarning("[설정오류] 암호화 데이터가 NULL입니다.(NFILTER_VARIABLE / COWORKKEY)");
                return null;
            }
            String pubKeyStr = new String(pubKey);
            String wkKeyStr = new String(wkKey);

            // Client 공개 코드
            byte[] clientPubCode = KeyGenerator.getInstance().getNFilterPublicCode(pubKeyStr);
            // Client 개인 코드
            byte[] clientPriCode = KeyGenerator.getInstance().getNFilterPrivateCode(pubKeyStr);

            // The AES key is derived from the co-work key and the client codes made from the
            // public key, so all three must come from the same public key string.
            String aesKey = KeyGenerator.getInstance().getAESKey(wkKeyStr, new String(clientPubCode), new String(clientPriCode));
            // Ciphertext for this type is hexadecimal text, converted to bytes before AES
            // decryption with the derived key string's default-charset bytes.
            byte[] decryptData = AES.decrypt(KeyGenerator.getInstance().hexToByteArray(new String(inputData)), aesKey.getBytes());
            return decryptData;
        } else if (encType == 4
                || encType == 5
                || encType == 6) {
            if (tempEncInfo == null) {
                Logger.logWarning("[설정오류] 암호화 데이터가 NULL입니다.(MTRANSKEY)");
                return null;
            }
            if (tempEncInfo.length != 1) {
                Logger.logWarning("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + tempEncInfo.length + " 필요갯수:1");
                return null;
            }
            byte[] key = tempEncInfo[0];

            // Repeats parseEncData's minimum length so keys passed in string mode or as raw arrays
            // meet the same rule.
            if (key.length < 16) {
                Logger.logWarning("[설정오류] 키 길이가 잘못되었습니다. : 입력길이:" + key.length + " 필요길이 >= 16");
                return null;
            }

            // A new cipher is built on every call, and its secure key is set from the stored bytes
            // before any decrypt call.
            TransKeyCipher transKeyCipher = new TransKeyCipher("SEED");
            transKeyCipher.setSecureKey(key);
            // Fixed 60-byte output buffer, so at most 59 plaintext bytes can be recovered with a
            // terminating zero after them.
            byte[] decryptData = new byte[60];
            ByteBuf.clearMemory(decryptData);

            // The three keypad codes differ only in which TransKeyCipher method decrypts the text;
            // the buffer handling after this is shared.
            if (encType == 4) {
                transKeyCipher.getDecryptCipherData(new String(inputData), decryptData);
            } else if (encType == 5) {
                transKeyCipher.getDecryptCipherDataEx(new String(inputData), decryptData);
            } else if (encType == 6) {
                transKeyCipher.getDecryptCipherDataExWithPadding(new String(inputData), decryptData);
            }

            // 첫 번째 0 바이트까지가 복호화 데이터 길이
            int decLen = 0;
            // Example: if the buffer holds the bytes of "123456" followed by zeros, the loop stops
            // at index 6 and decLen is 6.
            for (int i = 0; i < decryptData.length; i++) {
                if (decryptData[i] == 0) {
                    decLen = i;
                    break;
                }
            }

            // Zero covers both an empty result (a zero in the first byte) and a full buffer with
            // no zero at all, since decLen is only set when a zero is found.
            if (decLen == 0) {
                Logger.logWarning(" DECRYPT(MTRANSKEY:" + encType + ") FAILED");
                return null;
            }

            // Copies only the plaintext into an array of exact length, then zeroes the 60-byte
            // scratch buffer so no second copy remains.
            byte[] realDecryptData = new byte[decLen];
            ByteBuf.clearMemory(realDecryptData);
            ByteBuf.copyMemory(decryptData, 0, realDecryptData, 0, decLen);
            ByteBuf.clearMemory(decryptData);

            return realDecryptData;
        } else if (encType == 9) {
            if (tempEncInfo == null) {
                Logger.logWarning("[설정오류] 암호화 데이터가 NULL입니다.(RSA)");
                return null;
            }
            if (tempEncInfo.length != 1) {
                Logger.logWarning("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + tempEncInfo.length + " 필요갯수:1");
                return null;
            }
            // The single part is not key bytes but a tag string, the TAG value from the field
            // settings, used to look up a private key held by SmartAIBSDK.
            byte[] key = tempEncInfo[0];
            Key rsaKey = SmartAIBSDK.getRSAKey(new String(key));
            if (rsaKey == null) {
                Logger.logWarning("RSA 개인키가 없습니다.");
                return null;
            }

            try {
                // RSA/ECB/PKCS1Padding over the Base64-decoded input; each checked exception is
                // printed and the method returns null at the end.
                Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                c.init(Cipher.DECRYPT_MODE, rsaKey);
                byte[] decrypted = c.doFinal(Base64.decode(inputData, Base64.NO_WRAP));
                return decrypted;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
        } else if (encType == 8) {
            if (tempEncInfo == null) {
                Logger.logWarning("[설정오류] 암호화 데이터가 NULL입니다.(AES256BASE64_CBC_PKCS7)");
                return null;
            }
            if (tempEncInfo.length != 2) {
                Logger.logWarning("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + tempEncInfo.length + " 필요갯수:2");
                return null;
            }
            // Same {key, iv} layout and call as the other AES codes; parseEncData checks this code
            // for a 32-byte key.
            byte[] key = tempEncInfo[0];
            byte[] iv = tempEncInfo[1];
            try {
                byte[] data = AesCipher.decrypt(key, iv, Base64.decode(inputData, Base64.NO_WRAP));
                return data;
            } catch (Exception e) {
                Logger.logError("복호화 실패:" + e.getMessage());
                e.printStackTrace();
            }
        }
        // Reached for code 7, for unknown codes, and for any branch whose decryption threw.
        return null;
    }

    /**
     * JUMIN1 =JUMIN.substring(0,6)
     * JUMIN2 =JUMIN.substring(6,13)
     */
    public static byte[] getDecodedFieldWrapper(AIBScrapping aibScrapping, String fieldName) {
        // Matching ignores case, and each derived name decodes its parent field in full. Example:
        // a parent that decodes to "abcdefghijklm" gives "abcdef" for the 1 suffix and "ghijklm"
        // for the 2 suffix.
        if (fieldName.equalsIgnoreCase("JUMIN1")) {
            byte[] originData = FieldEncryptionData.decodeField(aibScrapping, "JUMIN");
            if (originData == null) {
                return originData;
            }
            // Arrays.copyOfRange pads with zero bytes when the value is shorter than the range
            // end, and throws when it is shorter than the range start.
            byte[] copyOfRange = Arrays.copyOfRange(originData, 0, 6);
            // Only the slice is returned, so the full decoded value is zeroed right away.
            Arrays.fill(originData, (byte) 0);
            return copyOfRange;
        } else if (fieldName.equalsIgnoreCase("JUMIN2")) {
            byte[] originData = FieldEncryptionData.decodeField(aibScrapping, "JUMIN");
            if (originData == null) {
                return originData;
            }
            // The second half is always seven bytes (indexes 6 to 12); a ten-byte value gives
            // three real bytes plus four zero bytes.
            byte[] copyOfRange = Arrays.copyOfRange(originData, 6, 13);
            Arrays.fill(originData, (byte) 0);
            return copyOfRange;
        } else if (fieldName.equalsIgnoreCase("JUMINNUM1")) {
            byte[] originData = FieldEncryptionData.decodeField(aibScrapping, "JUMINNUM");
            if (originData == null) {
                return originData;
            }
            byte[] copyOfRange = Arrays.copyOfRange(originData, 0, 6);
            Arrays.fill(originData, (byte) 0);
            return copyOfRange;
        } else if (fieldName.equalsIgnoreCase("JUMINNUM2")) {
            byte[] originData = FieldEncryptionData.decodeField(aibScrapping, "JUMINNUM");
            if (originData == null) {
                return originData;
            }
            byte[] copyOfRange = Arrays.copyOfRange(originData, 6, 13);
            Arrays.fill(originData, (byte) 0);
            return copyOfRange;
        } else if (fieldName.equalsIgnoreCase("REGNUMBER1")) {
            byte[] originData = FieldEncryptionData.decodeField(aibScrapping, "REGNUMBER");
            if (originData == null) {
                return originData;
            }
            byte[] copyOfRange = Arrays.copyOfRange(originData, 0, 6);
            Arrays.fill(originData, (byte) 0);
            return copyOfRange;
        } else if (fieldName.equalsIgnoreCase("REGNUMBER2")) {
            byte[] originData = FieldEncryptionData.decodeField(aibScrapping, "REGNUMBER");
            if (originData == null) {
                return originData;
            }
            byte[] copyOfRange = Arrays.copyOfRange(originData, 6, 13);
            Arrays.fill(originData, (byte) 0);
            return copyOfRange;
        } else if (fieldName.equalsIgnoreCase("PRINTJUMIN1")) {
            byte[] originData = FieldEncryptionData.decodeField(aibScrapping, "PRINTJUMIN");
            if (originData == null) {
                return originData;
            }
            byte[] copyOfRange = Arrays.copyOfRange(originData, 0, 6);
            Arrays.fill(originData, (byte) 0);
            return copyOfRange;
        } else if (fieldName.equalsIgnoreCase("PRINTJUMIN2")) {
            byte[] originData = FieldEncryptionData.decodeField(aibScrapping, "PRINTJUMIN");
            if (originData == null) {
                return originData;
            }
            byte[] copyOfRange = Arrays.copyOfRange(originData, 6, 13);
            Arrays.fill(originData, (byte) 0);
            return copyOfRange;
        } else if (fieldName.equalsIgnoreCase("REQJUMIN1")) {
            byte[] originData = FieldEncryptionData.decodeField(aibScrapping, "REQJUMIN");
            if (originData == null) {
                return originData;
            }
            byte[] copyOfRange = Arrays.copyOfRange(originData, 0, 6);
            Arrays.fill(originData, (byte) 0);
            return copyOfRange;
        } else if (fieldName.equalsIgnoreCase("REQJUMIN2")) {
            byte[] originData = FieldEncryptionData.decodeField(aibScrapping, "REQJUMIN");
            if (originData == null) {
                return originData;
            }
            byte[] copyOfRange = Arrays.copyOfRange(originData, 6, 13);
            Arrays.fill(originData, (byte) 0);
            return copyOfRange;
        } else if (fieldName.equalsIgnoreCase("ADVANCENUM1")) {
            byte[] originData = FieldEncryptionData.decodeField(aibScrapping, "ADVANCENUM");
            if (originData == null) {
                return originData;
            }
            // ADVANCENUM uses different cut points: eight bytes for the first part and bytes 8 to
            // 11 for the second.
            byte[] copyOfRange = Arrays.copyOfRange(originData, 0, 8);
            Arrays.fill(originData, (byte) 0);
            return copyOfRange;
        } else if (fieldName.equalsIgnoreCase("ADVANCENUM2")) {
            byte[] originData = FieldEncryptionData.decodeField(aibScrapping, "ADVANCENUM");
            if (originData == null) {
                return originData;
            }
            byte[] copyOfRange = Arrays.copyOfRange(originData, 8, 12);
            Arrays.fill(originData, (byte) 0);
            return copyOfRange;
        }
        // Any other name, including the parent names themselves, is decoded whole.
        return FieldEncryptionData.decodeField(aibScrapping, fieldName);
    }

    /**
     * Maps configuration names to the codes used by decodeInputData and parseEncData, ignoring
     * case. Codes 13 to 16 are never produced. Null and unknown names both log an error and return
     * 0, and 0 makes decodeInputData pass the input through unchanged.
     */
    public static int getEncType(String enctype) {
        if (enctype == null) {
            Logger.logError("UnSupported EncType :" + enctype);
            return 0;
        } else if (enctype.equalsIgnoreCase("SEED128BASE64")) {
            return 1;
        } else if (enctype.equalsIgnoreCase("NFILTER_FIXED")) {
            return 2;
        } else if (enctype.equalsIgnoreCase("NFILTER_VARIABLE")) {
            return 3;
        } else if (enctype.equalsIgnoreCase("MTRANSKEY_CIPHER_DATA")) {
            return 4;
        } else if (enctype.equalsIgnoreCase("MTRANSKEY_CIPHER_DATA_EX")) {
            return 5;
        } else if (enctype.equalsIgnoreCase("MTRANSKEY_CIPHER_DATA_EX_PADDING")) {
            return 6;
        } else if (enctype.equalsIgnoreCase("COMBINE")) {
            return 7;
        } else if (enctype.equalsIgnoreCase("AES256BASE64_CBC_PKCS7")) {
            return 8;
        } else if (enctype.equalsIgnoreCase("RSA")) {
            return 9;
        } else if (enctype.equalsIgnoreCase("SEED128BASE64_FIXED")) {
            return 10;
        } else if (enctype.equalsIgnoreCase("KISA_SEED128_ECB_BASE64_2019")) {
            return 11;
        } else if (enctype.equalsIgnoreCase("AES128BASE64_CBC_PKCS5PADDING")) {
            return 12;
        } else if (enctype.equalsIgnoreCase("AES256BASE64_CBC_PKCS5PADDING")) {
            return 17;
        } else {
            Logger.logError("UnSupported EncType :" + enctype);
            return 0;
        }
    }

    /**
     * Takes the index stored by SEED128BASE64_FIXED and returns the matching built-in SEED key for
     * indexes 0 to 4; any other value, including a negative one from a signed byte, gets the fixed
     * fallback key at the end.
     */
    public static byte[] getFixedSeed128Key(int index) {
        if (index == 0) {
            return CustomBase64.decode("JEtXSUNfI0ZDX01PQklMRQ==", Base64.DEFAULT);
        } else if (index == 1) {
            return CustomBase64.decode("X0tXSUNLV0lDX01PQklMRQ==", Base64.DEFAULT);
        } else if (index == 2) {
            return CustomBase64.decode("S1dJQ19fS1dJQ01PQklMRQ==", Base64.DEFAULT);
        } else if (index == 3) {
            return CustomBase64.decode("S1dfSUNLV19JQ01PQklMRQ==", Base64.DEFAULT);
        } else if (index == 4) {
            return CustomBase64.decode("S19XX19JQ19NX09fQklMRQ==", Base64.DEFAULT);
        }
        return "0000000000000000".getBytes();
    }

    /**
     * Checks key material against each type code's rules and returns the form stored in mEncInfo.
     * On a failed check it throws AIBException with the same message it logged. Most branches
     * return copies of the arrays, so later changes to the caller's arrays do not reach the stored
     * field. Codes with no branch, such as 0 and 7, return null without an error.
     */
    public static byte[][] parseEncData(int encType, byte[]... encInfo) throws AIBException {
        byte[][] tempEncInfo = null;
        if (encType == 1) {
            if (encInfo == null) {
                Logger.log("[설정오류] 암호화 데이터가 NULL입니다.(SEED128)");
                throw new AIBException("[설정오류] 암호화 데이터가 NULL입니다.(SEED128)");
            }
            if (encInfo.length != 1) {
                Logger.log("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수: 1(SEED128KEY)");
                throw new AIBException("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수: 1(SEED128KEY)");
            }
            // SEED128BASE64 needs exactly one 16-byte key.
            if (encInfo[0].length != 16) {
                Logger.log("[설정오류] 키 길이가 잘못되었습니다. : 입력길이:" + encInfo[0].length + " 필요길이:16");
                throw new AIBException("[설정오류] 키 길이가 잘못되었습니다. : 입력길이:" + encInfo[0].length + " 필요길이:16");
            }
            tempEncInfo = new byte[1][];
            tempEncInfo[0] = Arrays.copyOf(encInfo[0], encInfo[0].length);
        } else if (encType == 11) {
            if (encInfo == null) {
                Logger.log("[설정오류] 암호화 데이터가 NULL입니다.(KISA_SEED128_ECB_BASE64_2019)");
                throw new AIBException("[설정오류] 암호화 데이터가 NULL입니다.(KISA_SEED128_ECB_BASE64_2019)");
            }
            if (encInfo.length != 1) {
                Logger.log("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수: 1(KISA_SEED128_ECB_BASE64_2019 KEY)");
                throw new AIBException("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수: 1(KISA_SEED128_ECB_BASE64_2019 KEY)");
            }
            if (encInfo[0].length != 16) {
                Logger.log("[설정오류] 키 길이가 잘못되었습니다. : 입력길이:" + encInfo[0].length + " 필요길이:16");
                throw new AIBException("[설정오류] 키 길이가 잘못되었습니다. : 입력길이:" + encInfo[0].length + " 필요길이:16");
            }
            tempEncInfo = new byte[1][];
            tempEncInfo[0] = Arrays.copyOf(encInfo[0], encInfo[0].length);
        } else if (encType == 8 || encType == 17) {
            if (encInfo == null) {
                Logger.log("[설정오류] 암호화 데이터가 NULL입니다.(AES256BASE64_CBC_PKCS5Padding) :" + encType);
                throw new AIBException("[설정오류] 암호화 데이터가 NULL입니다.(AES256BASE64_CBC_PKCS5Padding) :" + encType);
            }
            if (encInfo.length != 2) {
                Logger.log("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수:2");
                throw new AIBException("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수:2");
            }
            byte[] key = encInfo[0];
            if (key == null) {
                Logger.log("[설정오류] KEY가 NULL입니다.");
                throw new AIBException("[설정오류] KEY가 NULL입니다.");
            }
            if (key.length != 32) {
                Logger.log("[설정오류] 키 길이가 잘못되었습니다. : ");
                throw new AIBException("[설정오류] 키 길이가 잘못되었습니다. : 입력키 길이:" + key.length + " 필요키길이:32");
            }
            byte[] iv = encInfo[1];
            if (iv == null) {
                Logger.log("IV가 NULL입니다.");
                throw new AIBException("IV가 NULL입니다.");
            }
            if (iv.length != 16) {
                Logger.log("[설정오류] IV길이가 16이 아닙니다. ");
                throw new AIBException("[설정오류] IV길이가 16이 아닙니다. ");
            }
            // Both parts are copied, which is why the key and IV checks above run first.
            tempEncInfo = new byte[2][];
            tempEncInfo[0] = Arrays.copyOf(key, key.length);
            tempEncInfo[1] = Arrays.copyOf(encInfo[1], encInfo[1].length);

        } else if (encType == 12) {
            if (encInfo == null) {
                Logger.log("[설정오류] 암호화 데이터가 NULL입니다.(AES128BASE64_CBC_PKCS5PADDING)");
                throw new AIBException("[설정오류] 암호화 데이터가 NULL입니다.(AES128BASE64_CBC_PKCS5PADDING)");
            }
            if (encInfo.length != 2) {
                Logger.log("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수:2");
                throw new AIBException("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수:2");
            }
            byte[] key = encInfo[0];
            if (key == null) {
                Logger.log("[설정오류] KEY가 NULL입니다.");
                throw new AIBException("[설정오류] KEY가 NULL입니다.");
            }
            // The AES128 variant takes a 16-byte key but the same 16-byte IV as the 256-bit codes.
            if (key.length != 16) {
                Logger.log("[설정오류] 키 길이가 잘못되었습니다. : ");
                throw new AIBException("[설정오류] 키 길이가 잘못되었습니다. : 입력키 길이:" + key.length + " 필요키길이:16");
            }
            byte[] iv = encInfo[1];
            if (iv == null) {
                Logger.log("IV가 NULL입니다.");
                throw new AIBException("IV가 NULL입니다.");
            }
            if (iv.length != 16) {
                Logger.log("[설정오류] IV길이가 16이 아닙니다. ");
                throw new AIBException("[설정오류] IV길이가 16이 아닙니다. ");
            }
            tempEncInfo = new byte[2][];
            tempEncInfo[0] = Arrays.copyOf(key, key.length);
            tempEncInfo[1] = Arrays.copyOf(encInfo[1], encInfo[1].length);

        } else if (encType == 2) {
            // NFILTER_FIXED encType은 SDK에서 직접 암/복호화 수행한다. (key 불필요)
            tempEncInfo = null;
        } else if (encType == 3) {
            if (encInfo == null) {
                Logger.log("[설정오류] 암호화 데이터가 NULL입니다.(NFILTER_VARIABLE)");
                throw new AIBException("[설정오류] 암호화 데이터가 NULL입니다.(NFILTER_VARIABLE)");
            }
            if (encInfo.length != 2) {
                Logger.log("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. :  입력갯수:" + encInfo.length + " 필요갯수: 2(PUBLICKEY, COWORKKEY)");
                throw new AIBException("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. :  입력갯수:" + encInfo.length + " 필요갯수: 2(PUBLICKEY, COWORKKEY)");
            }

            // The public key and co-work key are copied in the order decodeInputData reads them:
            // public key first.
            byte[] pubKey = Arrays.copyOf(encInfo[0], encInfo[0].length);
            byte[] wkKey = Arrays.copyOf(encInfo[1], encInfo[1].length);

            if (pubKey == null) {
                Logger.log("[설정오류] 암호화 데이터가 NULL입니다.(NFILTER_VARIABLE / PUBLICKEY)");
                throw new AIBException("[설정오류] 암호화 데이터가 NULL입니다.(NFILTER_VARIABLE / PUBLICKEY)");
            }
            if (wkKey == null) {
                Logger.log("[설정오류] 암호화 데이터가 NULL입니다.(NFILTER_VARIABLE / COWORKKEY)");
                throw new AIBException("[설정오류] 암호화 데이터가 NULL입니다.(NFILTER_VARIABLE / COWORKKEY)");
            }

            tempEncInfo = new byte[2][];
            tempEncInfo[0] = pubKey;
            tempEncInfo[1] = wkKey;

        } else if (encType == 4
                || encType == 5
                || encType == 6) {
            if (encInfo == null) {
                Logger.log("[설정오류] 암호화 데이터가 NULL입니다.(MTRANSKEY)");
                throw new AIBException("[설정오류] 암호화 데이터가 NULL입니다.(MTRANSKEY)");
            }
            if (encInfo.length != 1) {
                Logger.log("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수:1");
                throw new AIBException("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수:1");
            }
            // Keypad keys only need a minimum length of 16 bytes, not an exact one.
            if (encInfo[0].length < 16) {
                Logger.log("[설정오류] 키 길이가 잘못되었습니다. : 입력길이:" + encInfo[0].length + " 필요길이 >= 16");
                throw new AIBException("[설정오류] 키 길이가 잘못되었습니다. : 입력길이:" + encInfo[0].length + " 필요길이 >= 16");
            }
            tempEncInfo = new byte[1][];
            tempEncInfo[0] = Arrays.copyOf(encInfo[0], encInfo[0].length);
        } else if (encType == 9) {
            if (encInfo == null) {
                Logger.log("[설정오류] 암호화 데이터가 NULL입니다.(RSA)");
                throw new AIBException("[설정오류] 암호화 데이터가 NULL입니다.(RSA)");
            }
            if (encInfo.length != 1) {
                Logger.log("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수:1");
                throw new AIBException("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수:1");
            }
            // RSA keeps the caller's array as given; its single element is the key tag, not key
            // bytes.
            tempEncInfo = encInfo;
        } else if (encType == 10) {
            if (encInfo == null) {
                Logger.log("[설정오류] 암호화 데이터가 NULL입니다.(SEED128BASE64_FIXED)");
                throw new AIBException("[설정오류] 암호화 데이터가 NULL입니다.(SEED128BASE64_FIXED)");
            }
            if (encInfo.length != 1) {
                Logger.log("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수:1");
                throw new AIBException("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수:1");
            }
            // Only the element count is checked; the index byte itself is checked later by
            // getFixedSeed128Key.
            tempEncInfo = encInfo;
        } else if (encType == 17) {
            if (encInfo == null) {
                Logger.log("[설정오류] 암호화 데이터가 NULL입니다.(AES256BASE64_CBC_PKCS5PADDING)");
                throw new AIBException("[설정오류] 암호화 데이터가 NULL입니다.(AES256BASE64_CBC_PKCS5PADDING)");
            }
            if (encInfo.length != 2) {
                Logger.log("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수:2");
                throw new AIBException("[설정오류] 암호화 데이터 인자 갯수가 잘못되었습니다. : 입력갯수:" + encInfo.length + " 필요갯수:2");
            }
            byte[] key = encInfo[0];
            if (key == null) {
                Logger.log("[설정오류] KEY가 NULL입니다.");
                throw new AIBException("[설정오류] KEY가 NULL입니다.");
            }
            if (key.length != 16) {
                Logger.log("[설정오류] 키 길이가 잘못되었습니다. : ");
                throw new AIBException("[설정오류] 키 길이가 잘못되었습니다. : 입력키 길이:" + key.length + " 필요키길이:16");
            }
            byte[] iv = encInfo[1];
            if (iv == null) {
                Logger.log("IV가 NULL입니다.");
                throw new AIBException("IV가 NULL입니다.");
            }
            if (iv.length != 16) {
                Logger.log("[설정오류] IV길이가 16이 아닙니다. ");
                throw new AIBException("[설정오류] IV길이가 16이 아닙니다. ");
            }
            tempEncInfo = new byte[2][];
            tempEncInfo[0] = Arrays.copyOf(key, key.length);
            tempEncInfo[1] = Arrays.copyOf(encInfo[1], encInfo[1].length);
        }
        return tempEncInfo;
    }

    public static void putEncData(AIBScrapping aibScrapping, String fieldName, String encInfo, int encType, byte[]... encInfos) throws AIBException {
        // Validation runs before anything is stored, so bad key material throws AIBException and
        // leaves both the map and the input JSON untouched.
        byte[][] tempEncInfo = parseEncData(encType, encInfos);

        FieldEncryptionData data = new FieldEncryptionData();
        data.mEncType = encType;
        // The encInfo parameter is the ciphertext text itself, kept as default-charset bytes; a
        // null value throws NullPointerException here.
        data.mInputData = encInfo.getBytes();
        data.mEncInfo = tempEncInfo;
        HashMap<String, FieldEncryptionData> encInputData = aibScrapping.getEncInputData();
        // Replaces any earlier entry for the same field name.
        encInputData.put(fieldName, data);

        JSONObject useJsonData = aibScrapping.getInputJson();
        try {
            // The JSON copy keeps the encrypted text, so getInputJsonStringValue sees ciphertext
            // while decodeField still prefers the map entry.
            useJsonData.putOpt(fieldName, encInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads settings where each key of fieldInfos is a field name whose object gives ENC_TYPE and,
     * by type, ENC_PARAM, TAG or ENC_INFOS. The value is taken from aibData under the same name.
     * Every exception, including AIBException thrown inside, is caught below and rethrown as a new
     * AIBException, so the first bad field stops the loop. Fields whose ENC_TYPE maps to 0 are
     * skipped without being stored.
     */
    public static void putEncData(AIBScrapping aibScrapping, JSONObject aibData, JSONObject fieldInfos) throws AIBException {
        try {
            Iterator<String> arrJob = fieldInfos.keys();
            for (; arrJob.hasNext(); ) {
                String name = arrJob.next();
                JSONObject fieldDetailInfo = fieldInfos.getJSONObject(name);
                String encTypeStr = fieldDetailInfo.getString("ENC_TYPE");
                int encType = FieldEncryptionData.getEncType(encTypeStr);
                if (encType == 1) {
                    String encParam = fieldDetailInfo.getString("ENC_PARAM");
                    // ENC_PARAM is used as the raw key text; its default-charset bytes must come
                    // to 16 for parseEncData to accept them.
                    aibScrapping.putEnc(name, aibData.getString(name), 1, new byte[][]{encParam.getBytes()});
                } else if (encType == 2) {
                    aibScrapping.putEnc(name, aibData.getString(name), 2);
                } else if (encType == 3) {
                    String encParam = fieldDetailInfo.getString("ENC_PARAM");
                    String[] encParams = encParam.split("\\|");
                    // ENC_PARAM must be "PUBLICKEY|COWORKKEY"; without a '|' the index 1 access
                    // throws, and the catch below turns that into AIBException.
                    aibScrapping.putEnc(name, aibData.getString(name), 3, encParams[0].getBytes(), encParams[1].getBytes());
                } else if (encType == 4
                        || encType == 5
                        || encType == 6) {
                    String encParam = fieldDetailInfo.getString("ENC_PARAM");
                    // Keypad keys are given as Base64 and decoded here, so the 16-byte minimum
                    // applies to the decoded length.
                    byte[] key = CustomBase64.decode(encParam, Base64.NO_WRAP);
                    aibScrapping.putEnc(name, aibData.getString(name), encType, new byte[][]{key});
                } else if (encType == 17
                        || encType == 8
                        || encType == 12) {
                    String encParam = fieldDetailInfo.getString("ENC_PARAM");
                    String[] encParams = encParam.split("\\|");
                    // Example for code 12: "0123456789abcdef|fedcba9876543210" gives a 16-byte key
                    // and a 16-byte IV from the literal characters.
                    aibScrapping.putEnc(name, aibData.getString(name), encType, encParams[0].getBytes(), encParams[1].getBytes());
                } else if (encType == 7) {
                    // ENC_PARAM이 있을 경우 SEED128로 처리함
                    String seedKey = fieldDetailInfo.optString("ENC_PARAM");
                    // ENC_INFOS 형태(일반필드, ENC_PARAM 필드가 있을 수 있고, 일반필드값은 Plain으로 append함
                    if (fieldDetailInfo.has("ENC_INFOS")) {
                        // COMBINE builds one value from several parts. Each part is decoded in
                        // string mode with its own ENC_TYPE and ENC_PARAM, and the parts are
                        // joined in array order. Example: parts with plaintexts "12" and "34"
                        // become "1234".
                        JSONArray jsonArray = fieldDetailInfo.getJSONArray("ENC_INFOS");
                        // 암호화 인데이터 스트림
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        for (int index = 0; index < jsonArray.length(); index++) {
                            JSONObject object = jsonArray.getJSONObject(index);
                            // 내부 INFOS ENC_TYPE
                            String encTypeInner = object.getString("ENC_TYPE");
                            // 내부 INFOS ENC_TYPE int타입으로 변환
                            int encTypeInnerInt = FieldEncryptionData.getEncType(encTypeInner);
                            // 내부 INFOS VALUE
                            String valueInner = object.getString("VALUE");
                            // 내부 INFOS ENC_PARAM
                            String encParamInner = object.optString("ENC_PARAM", null);
                            // A part whose ENC_TYPE maps to 0 is copied as written; a part that
                            // fails to decrypt returns null, and stream.write then throws, which
                            // ends up as AIBException.
                            byte[] decodeData = FieldEncryptionData.decodeInputData(encParamInner, valueInner.getBytes(), encTypeInnerInt);
                            stream.write(decodeData);
                        }
                        // optString gives an empty string when ENC_PARAM is missing, so the length
                        // test chooses between storing the joined value SEED-encrypted and storing
                        // it in plain form.
                        if (seedKey.length() > 0) {
                            byte[] bytes = stream.toByteArray();
                            String byte2String = new String(CustomSeedUtil.encrypt(bytes, seedKey, true));
                            // The result is stored as type 1 with seedKey as its key, so
                            // decodeField later decrypts it with the same key used for encryption.
                            aibScrapping.putEnc(name, byte2String, 1, new byte[][]{seedKey.getBytes()});
                            // 원본 데이터 Zero clear
                            Arrays.fill(bytes, (byte) 0);
                        } else {
                            byte[] bytes = stream.toByteArray();
                            String byte2String = new String(bytes);
                            // With no ENC_PARAM the joined plaintext goes through put, not putEnc,
                            // so it does not enter the encrypted map.
                            aibScrapping.put(name, byte2String);
                            // 원문데이터 Zero Clear
                            Arrays.fill(bytes, (byte) 0);

                        }

                        // 예외처리 json
                    } else {
                        // This exception is also caught by the outer catch and wrapped again, so
                        // the caller sees both messages joined.
                        throw new AIBException("[설정오류] JSON값이 잘못되었습니다. :  " + aibData.toString(2));
                    }
                } else if (encType == 9) {
                    // 개인키 TAG
                    String serverCertTag = fieldDetailInfo.getString("TAG");
                    // For RSA the stored part is the TAG text, which decodeInputData later uses to
                    // look up the private key.
                    byte[][] bytes = {serverCertTag.getBytes()};
                    aibScrapping.putEnc(name, aibData.getString(name), 9, bytes);
                } else if (encType == 10) {
                    String encParam = fieldDetailInfo.getString("ENC_PARAM");
                    byte[] byte1 = new byte[1];
                    // ENC_PARAM must be a decimal integer; values outside a byte's range wrap,
                    // e.g. "256" becomes 0, and non-numeric text throws NumberFormatException.
                    byte1[0] = (byte) Integer.parseInt(encParam);
                    aibScrapping.putEnc(name, aibData.getString(name), 10, new byte[][]{byte1});
                } else if (encType == 11) {
                    String encParam = fieldDetailInfo.getString("ENC_PARAM");
                    aibScrapping.putEnc(name, aibData.getString(name), 11, new byte[][]{encParam.getBytes()});
                }
            }
        } catch (Exception e) {
            Logger.log("[설정오류] JSON값이 잘못되었습니다. : " + e.getMessage());
            throw new AIBException("[설정오류] JSON값이 잘못되었습니다. : " + e.getMessage() + " ");
        }
    }

    /**
     * Stores data that the caller has already SEED-encrypted as type 1, with no parseEncData
     * check. Both arrays are kept directly, not copied, so clearEncInputInfos zeroes the caller's
     * arrays too.
     */
    public static void putSeedEncData(AIBScrapping aibScrapping, String fieldName, byte[] encInfo, byte[] encinfoInner) {
        FieldEncryptionData data = new FieldEncryptionData();
        data.mEncType = 1;
        data.mInputData = encInfo;
        data.mEncInfo = new byte[1][];
        data.mEncInfo[0] = encinfoInner;

        HashMap<String, FieldEncryptionData> encInputData = aibScrapping.getEncInputData();
        encInputData.put(fieldName, data);

        JSONObject useJsonData = aibScrapping.getInputJson();
        try {
            // The JSON gets a fixed marker rather than the data, so only the map entry can be
            // decoded.
            useJsonData.putOpt(fieldName, "SEED_ENCRYPTED");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
