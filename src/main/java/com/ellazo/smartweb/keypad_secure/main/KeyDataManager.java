package com.ellazo.smartweb.keypad_secure.main;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds what is typed on the secure keypads and the process-wide symmetric key that protects it
 * on its way back to the caller. Encrypted data is a 16-byte random IV followed by the
 * AES/CBC/PKCS5Padding cipher text of the input. One instance serves the whole process, so the
 * caller decrypts with the key the pad encrypted with.
 */
public class KeyDataManager {
    private static final int IV_LENGTH = 16;
    private static KeyDataManager instance;

    private byte[] symmetricKey;
    private final ByteArrayOutputStream input = new ByteArrayOutputStream();
    private int inputCount;

    private KeyDataManager() {
        symmetricKey = new byte[16];
        new SecureRandom().nextBytes(symmetricKey);
    }

    public static synchronized KeyDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new KeyDataManager();
        }
        return instance;
    }

    /** Clears the input, as a pad does when it opens. */
    public synchronized void initialize() throws KeyDataException {
        clear();
    }

    public synchronized byte[] getSymmetricKey() {
        return symmetricKey.clone();
    }

    public synchronized void setSymmetricKey(byte[] key) throws KeyDataException {
        if (key == null || (key.length != 16 && key.length != 24 && key.length != 32)) {
            throw new KeyDataException("symmetric key must be 16, 24 or 32 bytes");
        }
        symmetricKey = key.clone();
    }

    /** Adds one key press (one character). */
    public synchronized void appendKeyData(byte[] data) throws KeyDataException {
        if (data == null || data.length == 0) {
            throw new KeyDataException("no key data");
        }
        input.write(data, 0, data.length);
        inputCount++;
    }

    /** Removes the last character; nothing on empty input. */
    public synchronized void removeKeyData() {
        if (inputCount == 0) {
            return;
        }
        byte[] all = input.toByteArray();
        int cut = all.length - 1;
        // step back over UTF-8 continuation bytes so a whole character goes
        while (cut > 0 && (all[cut] & 0xc0) == 0x80) {
            cut--;
        }
        Arrays.fill(all, cut, all.length, (byte) 0);
        input.reset();
        input.write(all, 0, cut);
        inputCount--;
    }

    public synchronized int getInputCount() {
        return inputCount;
    }

    /** The input masked, one '*' a character. */
    public synchronized String getInputText() {
        char[] mask = new char[inputCount];
        Arrays.fill(mask, '*');
        return new String(mask);
    }

    public synchronized byte[] getPlainText() throws KeyDataException {
        return input.toByteArray();
    }

    public synchronized byte[] getEncryptedData() throws KeyDataException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        byte[] plain = input.toByteArray();
        try {
            byte[] enc = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plain);
            byte[] out = new byte[IV_LENGTH + enc.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(enc, 0, out, IV_LENGTH, enc.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new KeyDataException("encryption failed", e);
        } finally {
            Arrays.fill(plain, (byte) 0);
        }
    }

    /**
     * End-to-end mode needs the server's key, which this app never hands to the pad.
     */
    public synchronized byte[] getEncryptedE2eData() throws KeyDataException {
        throw new KeyDataException("no end-to-end key is set");
    }

    public synchronized byte[] getDecryptedData(byte[] data) throws KeyDataException {
        if (data == null || data.length <= IV_LENGTH) {
            throw new KeyDataException("no encrypted data");
        }
        try {
            return cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(data, IV_LENGTH))
                    .doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new KeyDataException("decryption failed", e);
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(symmetricKey, "AES"), new IvParameterSpec(iv));
        return c;
    }

    private void clear() {
        byte[] all = input.toByteArray();
        Arrays.fill(all, (byte) 0);
        input.reset();
        inputCount = 0;
    }
}
