/*
 * Maps the four authenticator names to the integers they travel as: None 0, Fingerprint 1, Iris 2,
 * Face 4. contains checks a name and integerValueOf converts one; both treat null as unknown.
 */
package com.samsung.android.authfw.pass.common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Authenticator names that the Pass service knows, with the number each one travels as.
 */
public final class AuthenticatorType {

    public static final String NONE = "None";
    public static final String FINGERPRINT = "Fingerprint";
    public static final String IRIS = "Iris";
    public static final String FACE = "Face";

    private static final Map<String, Integer> sTypes = new LinkedHashMap<>();

    static {
        sTypes.put(NONE, 0);
        sTypes.put(FINGERPRINT, 1);
        sTypes.put(IRIS, 2);
        sTypes.put(FACE, 4);
    }

    private AuthenticatorType() {
    }

    public static boolean contains(String type) {
        return type != null && sTypes.containsKey(type);
    }

    public static int integerValueOf(String type) {
        Integer value = type == null ? null : sTypes.get(type);
        // A null or unlisted name throws instead of getting a default. Matching is case-sensitive,
        // so "fingerprint" fails just as "Palm" does.
        if (value == null) {
            throw new IllegalArgumentException("not supported authenticator type : " + type);
        }
        return value;
    }
}
