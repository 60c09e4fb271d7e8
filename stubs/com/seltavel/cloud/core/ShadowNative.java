/*
 * Stand-in for the native Cloud_Android_Core library behind com.seltavel.cloud.core.Native, as a
 * Robolectric shadow (register it with @Config(shadows = ShadowNative.class)): the library load is
 * skipped, the device key pair is an EC P-256 pair (X.509 public, PKCS#8 private) and signatures
 * are SHA256withECDSA.
 */
package com.seltavel.cloud.core;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Native.class)
public class ShadowNative {
    private KeyPair keyPair;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected int generateKeyPair(int bits) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec(bits == 256 ? "secp256r1" : "secp384r1"));
            keyPair = generator.generateKeyPair();
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    @Implementation
    protected int getPriKey(byte[] priKey) {
        return copy(keyPair.getPrivate().getEncoded(), priKey);
    }

    @Implementation
    protected int getPubKey(byte[] pubKey) {
        return copy(keyPair.getPublic().getEncoded(), pubKey);
    }

    @Implementation
    protected int PKCS1Sign(byte[] signature, byte[] target, byte[] priKey) {
        try {
            Signature signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign(KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(priKey)));
            signer.update(target);
            return copy(signer.sign(), signature);
        } catch (Exception e) {
            return -1;
        }
    }

    private static int copy(byte[] from, byte[] to) {
        System.arraycopy(from, 0, to, 0, from.length);
        return from.length;
    }
}
