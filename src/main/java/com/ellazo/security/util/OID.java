package com.ellazo.security.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps algorithm and DN attribute names to their object identifiers and back. getAlgName gives
 * the first name listed for an OID; getAlgOid takes any listed name in any case. A text that is
 * not listed is handed back as it is (an OID given to getAlgOid stays an OID).
 */
public class OID {
    private static final Map<String, String> NAME_TO_OID = new HashMap<>();
    private static final Map<String, String> OID_TO_NAME = new HashMap<>();

    static {
        // digests
        add("2.16.840.1.101.3.4.2.1", "SHA-256", "SHA256", "SHA2");
        add("1.3.14.3.2.26", "SHA1", "SHA-1", "SHA");
        add("2.16.840.1.101.3.4.2.2", "SHA-384", "SHA384");
        add("2.16.840.1.101.3.4.2.3", "SHA-512", "SHA512");
        add("1.2.840.113549.2.5", "MD5");
        add("1.2.840.113549.2.2", "MD2");
        add("1.2.410.200004.1.2", "HAS160");
        // signatures and keys
        add("1.2.840.113549.1.1.1", "RSA");
        add("1.2.840.113549.1.1.5", "SHA1withRSA");
        add("1.2.840.113549.1.1.11", "SHA256withRSA", "SHA2withRSA");
        add("1.2.840.113549.1.1.12", "SHA384withRSA");
        add("1.2.840.113549.1.1.13", "SHA512withRSA");
        add("1.2.840.113549.1.1.10", "SHA2withRSASSAv2_1-PSS", "RSASSA-PSS");
        add("1.2.840.113549.1.1.7", "RSAES-OAEP");
        // symmetric ciphers and password based encryption
        add("1.2.410.200004.1.4", "SEED/CBC", "SEED");
        add("1.2.410.200004.1.15", "PBEwithSHA1andSEED-CBC");
        add("1.2.410.200046.1.1.2", "ARIA/CBC", "ARIA");
        add("2.16.840.1.101.3.4.1.2", "AES/CBC", "AES128", "AES");
        add("2.16.840.1.101.3.4.1.22", "AES192/CBC", "AES192");
        add("2.16.840.1.101.3.4.1.42", "AES256/CBC", "AES256");
        add("1.3.14.3.2.7", "DES/CBC", "DES");
        add("1.2.840.113549.3.7", "DESede/CBC", "DESede");
        add("1.2.840.113549.1.5.13", "PBES2");
        add("1.2.840.113549.1.5.12", "PBKDF2");
        add("1.2.840.113549.2.7", "HmacSHA1");
        add("1.2.840.113549.2.9", "HmacSHA256");
        // DN attributes
        add("2.5.4.3", "cn");
        add("2.5.4.6", "c");
        add("2.5.4.7", "l");
        add("2.5.4.8", "st");
        add("2.5.4.10", "o");
        add("2.5.4.11", "ou");
        add("2.5.4.5", "serialNumber");
        add("1.2.840.113549.1.9.1", "e", "email");
        // PKCS#9 attributes
        add("1.2.840.113549.1.9.3", "contentType");
        add("1.2.840.113549.1.9.4", "messageDigest");
        add("1.2.840.113549.1.9.5", "signingTime");
    }

    private static void add(String oid, String... names) {
        OID_TO_NAME.put(oid, names[0]);
        for (String name : names) {
            NAME_TO_OID.put(name.toLowerCase(Locale.ROOT), oid);
        }
    }

    public static String getAlgName(String oid) {
        String name = OID_TO_NAME.get(oid);
        return name != null ? name : oid;
    }

    public static String getAlgOid(String name) {
        if (name == null) {
            return null;
        }
        String oid = NAME_TO_OID.get(name.trim().toLowerCase(Locale.ROOT));
        return oid != null ? oid : name;
    }
}
