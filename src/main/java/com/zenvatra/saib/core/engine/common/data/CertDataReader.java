/*
 * Rewrites fields of a result JSON by conversion rules, and checks whether a password decrypts the
 * private key in a certificate folder. applyOutputRules walks each rule's dotted path through
 * apply, which fans out over arrays and rewrites only string leaves through convert and mask.
 * checkPassword derives a SEED key and IV from the password by the key file's algorithm and then
 * decrypts. It accepts the password only when the padding check and the PrivateKeyInfo parse both
 * succeed; any failure gives false.
 */
package com.zenvatra.saib.core.engine.common.data;

import com.zenvatra.saib.api.SmartAIBSDK;
import com.zenvatra.saib.core.OutputConversionRule;
import com.zenvatra.saib.core.crypto.CustomCrypto;
import com.zenvatra.saib.core.crypto.seed.CustomSeedUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.spongycastle.asn1.pkcs.PBES2Parameters;
import org.spongycastle.asn1.pkcs.PBKDF2Params;
import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.crypto.BufferedBlockCipher;
import org.spongycastle.crypto.digests.SHA1Digest;
import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

/**
 * Result rules and the certificate password check of the engine.
 */
public class CertDataReader {
    /**
     * These identifiers are matched against the key file's encryption algorithm; any other
     * identifier makes checkPassword return false.
     */
    private static final String SEED_CBC_WITH_SHA1 = "1.2.410.200004.1.15";
    private static final String PBES2 = "1.2.840.113549.1.5.13";

    /**
     * Applies each rule to the field at its path (keys joined by '.'; on an array the rest of the
     * path goes to every element). KW_SEED128 encrypts the value with the rule's key (Base64),
     * KW_REPLACE replaces "from|to", KW_MASKING masks "start,count" characters, KW_MASKR masks the
     * last N, KW_MASKM masks N in the middle; the mask character is '*'.
     */
    public static void applyOutputRules(JSONObject result, List<OutputConversionRule> rules) {
        // Rules run in list order, so a later rule sees the value that an earlier rule wrote to
        // the same field.
        for (OutputConversionRule rule : rules) {
            apply(result, rule.path.split("\\."), 0, rule);
        }
    }

    private static void apply(Object node, String[] keys, int index, OutputConversionRule rule) {
        if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            // An array uses up no path key, because each element is tried at the same index. So
            // "list.name" reaches name in every object of a list array.
            for (int i = 0; i < array.length(); i++) apply(array.opt(i), keys, index, rule);
            return;
        }
        if (!(node instanceof JSONObject)) return;
        JSONObject obj = (JSONObject) node;
        Object child = obj.opt(keys[index]);
        // opt gives null for a missing key, so an absent path leaves the result unchanged. A JSON
        // null comes back as a non-String object, so it is left as well.
        if (child == null) return;
        if (index < keys.length - 1) {
            apply(child, keys, index + 1, rule);
        } else if (child instanceof String) {
            try {
                // new String decodes the rule data with the platform default charset.
                obj.put(keys[index], convert((String) child, rule.type, new String(rule.data)));
            } catch (Exception e) {
                // Any failure, such as a bad number in a mask setting, stops applyOutputRules, and
                // the rules before it have already changed result.
                throw new IllegalArgumentException("rule " + rule.path + ": " + e.getMessage(), e);
            }
        }
    }

    private static String convert(String value, int type, String data) {
        switch (type) {
            case SmartAIBSDK.KW_SEED128:
                return CustomCrypto.encrypt(value, data);
            case SmartAIBSDK.KW_REPLACE: {
                int bar = data.indexOf('|');
                // Without '|' the value is kept. "-|" removes every '-', so "010-1234" becomes
                // "0101234". Only the first '|' splits, so the replacement may itself contain '|'.
                return bar < 0 ? value : value.replace(data.substring(0, bar), data.substring(bar + 1));
            }
            case SmartAIBSDK.KW_MASKING: {
                String[] p = data.split(",");
                // "2,3" on "ABCDEFG" gives start 2 and end min(7,5)=5, so the result is "AB***FG".
                // A start past the end is clamped to the length and masks nothing.
                int start = Math.min(Integer.parseInt(p[0].trim()), value.length());
                return mask(value, start, Math.min(value.length(), start + Integer.parseInt(p[1].trim())));
            }
            case SmartAIBSDK.KW_MASKR:
                // "4" on "ABCDEFG" masks from 3 to 7, giving "ABC****"; a count above the length
                // masks everything.
                return mask(value, Math.max(0, value.length() - Integer.parseInt(data.trim())), value.length());
            case SmartAIBSDK.KW_MASKM: {
                int n = Math.min(Integer.parseInt(data.trim()), value.length());
                // The unmasked rest is split with the extra character on the right: "3" on
                // "ABCDEFGH" gives start (8-3)/2=2 and "AB***FGH".
                int start = (value.length() - n) / 2;
                return mask(value, start, start + n);
            }
            default:
                return value;
        }
    }

    /**
     * Replaces the characters in [start, end) with '*' and keeps the length.
     */
    private static String mask(String value, int start, int end) {
        StringBuilder sb = new StringBuilder(value);
        for (int i = start; i < end; i++) sb.setCharAt(i, '*');
        return sb.toString();
    }

    /**
     * Whether password opens signPri.key in certDirectory (PKCS#8 encrypted with SEED-CBC under
     * seedCBCWithSHA1 or PBES2/PBKDF2): the key decrypts with valid padding into a PrivateKeyInfo.
     */
    public static boolean checkPassword(String certDirectory, byte[] password) {
        try {
            // The file is read as raw DER; a missing file or a malformed structure lands in the
            // catch and counts as a wrong password.
            byte[] der = Files.readAllBytes(new File(certDirectory, "signPri.key").toPath());
            EncryptedPrivateKeyInfo info = EncryptedPrivateKeyInfo.getInstance(der);
            String oid = info.getEncryptionAlgorithm().getAlgorithm().getId();
            byte[] key;
            byte[] iv;
            if (SEED_CBC_WITH_SHA1.equals(oid)) {
                ASN1Sequence params = ASN1Sequence.getInstance(info.getEncryptionAlgorithm().getParameters());
                // The parameters are a SEQUENCE of the salt OCTET STRING followed by the iteration
                // count INTEGER.
                byte[] salt = ASN1OctetString.getInstance(params.getObjectAt(0)).getOctets();
                int iterations = ASN1Integer.getInstance(params.getObjectAt(1)).getValue().intValue();
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                sha1.update(password);
                sha1.update(salt);
                // The first round hashes the password and then the salt. Each further round hashes
                // the previous 20-byte digest, so there are iterations rounds in all, and at least
                // one even when the count is 0 or less.
                byte[] dk = sha1.digest();
                for (int i = 1; i < iterations; i++) dk = sha1.digest(dk);
                key = Arrays.copyOf(dk, 16);
                // The key is the first 16 digest bytes. The IV is the SHA-1 of the last 4 bytes,
                // cut to 16; digest() has reset sha1, so this hash is fresh.
                iv = Arrays.copyOf(sha1.digest(Arrays.copyOfRange(dk, 16, 20)), 16);
            } else if (PBES2.equals(oid)) {
                PBES2Parameters pbes2 = PBES2Parameters.getInstance(info.getEncryptionAlgorithm().getParameters());
                PBKDF2Params kdf = PBKDF2Params.getInstance(pbes2.getKeyDerivationFunc().getParameters());
                PKCS5S2ParametersGenerator gen = new PKCS5S2ParametersGenerator(new SHA1Digest());
                // PBKDF2 with HMAC-SHA1 over the raw password bytes, using the file's salt and
                // count.
                gen.init(password, kdf.getSalt(), kdf.getIterationCount().intValue());
                // 128 bits gives the 16-byte SEED key.
                key = ((KeyParameter) gen.generateDerivedParameters(128)).getKey();
                ASN1Encodable ivParam = pbes2.getEncryptionScheme().getParameters();
                // The scheme's parameter is read as an OCTET STRING holding the IV.
                iv = ASN1OctetString.getInstance(ivParam).getOctets();
            } else {
                return false;
            }
            BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new SEEDEngine()));
            cipher.init(false, new ParametersWithIV(new KeyParameter(key), iv));
            byte[] enc = info.getEncryptedData();
            byte[] out = new byte[cipher.getOutputSize(enc.length)];
            int n = cipher.processBytes(enc, 0, enc.length, out, 0);
            // doFinal checks the PKCS#7 padding and throws when it is bad, which is how most wrong
            // passwords fail.
            n += cipher.doFinal(out, n);
            // The parsed value is not kept. The parse rejects a wrong password whose output still
            // ended in padding that looked valid.
            PrivateKeyInfo.getInstance(Arrays.copyOf(out, n));
            // Clears the decrypted key bytes before returning.
            Arrays.fill(out, (byte) 0);
            return true;
        } catch (Exception e) {
            // Every failure, from I/O to padding to parsing, is reported as a wrong password.
            return false;
        }
    }
}
