/*
 * Keeps one AES key in the Android Keystore under a single alias, creating it on first use and
 * reusing it on later runs. It encrypts and decrypts byte arrays with AES-GCM. The checked
 * cryptography exceptions are rethrown unchanged but undeclared through sneakyThrow. init creates
 * the shared instance once; getInstance returns null before that.
 */
package com.seltavel.cloud;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class SecureKey {
    private static final String KeyStoreName = "AndroidKeyStore";
    private static final String KeyStoreAlias = "Cloud NPKI";
    private static final int KeyStoreKeySize = 256;
    private static final String CipherTransformation = "AES/GCM/NoPadding";
    /**
     * Shared by encrypt and decrypt, since GCM decryption succeeds only with the IV used for
     * encryption.
     */
    private static final byte[] CipherIV = {0,0,0,0, 0,0,0,0, 0,0,0,0};

    private final SecretKey secretKey;

    private static SecureKey theInstance;

    public SecureKey() {
        try {
            KeyStore keyStore;
            keyStore = KeyStore.getInstance(KeyStoreName);
            // A keystore must be loaded before use; the Android Keystore takes null as its load
            // parameter.
            keyStore.load(null);
            if (!keyStore.containsAlias(KeyStoreAlias)) {
                // The spec allows encrypt and decrypt with GCM and no padding. Turning off
                // required randomized encryption lets the cipher be initialized with the
                // caller-supplied IV below.
                KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                    KeyStoreAlias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(KeyStoreKeySize)
                    .setRandomizedEncryptionRequired(false)
                    .build();
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KeyStoreName);
                keyGenerator.init(keyGenParameterSpec);
                keyGenerator.generateKey();
            }
            // The Keystore returns a handle to the key rather than its bytes; the key material
            // itself stays inside the keystore.
            KeyStore.SecretKeyEntry keyEntry = (KeyStore.SecretKeyEntry)keyStore.getEntry(KeyStoreAlias, null);
            secretKey = keyEntry.getSecretKey();
        } catch (KeyStoreException| IOException | CertificateException| NoSuchAlgorithmException
            | NoSuchProviderException | InvalidAlgorithmParameterException
            | UnrecoverableEntryException e) {
            // sneakyThrow always throws, but its RuntimeException return type lets this be written
            // as throw, so the compiler sees the final field assigned on every path that
            // completes.
            throw sneakyThrow(e);
        }
    }

    public byte[] encrypt(final byte[] plainBytes) {
        try {
            // Each call builds its own Cipher, so no cipher state is shared between calls. The
            // 128-bit tag is appended to the output, making it 16 bytes longer than the input: 5
            // plain bytes give 21.
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, CipherIV);
            Cipher cipher = Cipher.getInstance(CipherTransformation);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParameterSpec);
            return cipher.doFinal(plainBytes);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
            | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException e) {
            throw sneakyThrow(e);
        }
    }

    public byte[] decrypt(final byte[] encryptedBytes) {
        try {
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, CipherIV);
            Cipher cipher = Cipher.getInstance(CipherTransformation);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec);
            // If the data or its tag was altered, or came from another key, doFinal throws
            // AEADBadTagException, a BadPaddingException, which is rethrown unchecked.
            return cipher.doFinal(encryptedBytes);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
            | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException e) {
            throw sneakyThrow(e);
        }
    }

    public static void init() {
        if (theInstance == null) {
            synchronized (SecureKey.class) {
                if (theInstance == null)
                    theInstance = new SecureKey();
            }
        }
    }

    public static SecureKey getInstance() { return theInstance; }

    /**
     * Rethrows a checked exception unchanged, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so callers need no throws clause. The
        // unchecked cast does not wrap the exception, so the original one reaches the caller.
        throw (T) thrown;
    }
}
