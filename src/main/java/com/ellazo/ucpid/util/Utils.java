package com.ellazo.ucpid.util;

import java.security.SecureRandom;

/**
 * Helpers of the UCPID structures: the framed dump text of toString() and random nonces.
 */
public class Utils {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Frames an ASN.1 dump under the name of the class that made it.
     */
    public static String getDecoration(String className, String dump) {
        return "==== " + className + " ====\n" + dump + "\n";
    }

    public static byte[] getRandomBytes(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
