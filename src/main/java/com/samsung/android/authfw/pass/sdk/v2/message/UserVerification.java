/*
 * Checks a number against the integer values that AuthenticatorType gives for NONE, FINGERPRINT,
 * IRIS and FACE. Any other number, such as an unknown type, gives false.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import com.samsung.android.authfw.pass.common.AuthenticatorType;

/**
 * The verification types of AuthenticationInfo: the numbers of AuthenticatorType.
 */
public final class UserVerification {

    private UserVerification() {
    }

    public static boolean contains(int verificationType) {
        for (String type : new String[]{AuthenticatorType.NONE, AuthenticatorType.FINGERPRINT,
                AuthenticatorType.IRIS, AuthenticatorType.FACE}) {
            if (AuthenticatorType.integerValueOf(type) == verificationType) {
                return true;
            }
        }
        return false;
    }
}
