/*
 * One AES key is held in key, set by init (random), setKeyFromMemory (SHA-256 of the bytes) or
 * setEncFileName (SHA-256 of a file under the app's files directory), and the latest call wins.
 * encryptMem and decryptMem use that key and the parameter's chaining mode, and return null when
 * no key is set, after destroy, or on any cipher failure.
 */
package com.mobileleader.mobile.mlcrypt.data;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for mobileleader's mlcrypt SecureData (no registry serves it): AES-256 in memory. The
 * key is the SHA-256 of the key given from memory or of the key file's bytes; without either, a
 * key made at init. CBC mode with PKCS#5 padding unless the parameter names ECB (chaining mode
 * 1); the IV travels in front of the data.
 */
public class SecureData {

    private final Context context;
    private byte[] key;
    private Parameter parameter = new Parameter();

    public SecureData(Context context, boolean debuggable, boolean saveImage) {
        this.context = context;
    }

    public void init() {
        key = new byte[32];
        new SecureRandom().nextBytes(key);
    }

    public void setEncFileName(String fileName) throws Exception {
        File file = new File(context.getFilesDir(), fileName);
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        }
        setKeyFromMemory(data);
    }

    public void setKeyFromMemory(byte[] keyData) throws Exception {
        key = MessageDigest.getInstance("SHA-256").digest(keyData);
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public void destroy() {
        if (key != null) {
            Arrays.fill(key, (byte) 0);
            key = null;
        }
    }

    private boolean ecb() {
        return parameter.chaningOperMode == 1;
    }

    public byte[] encryptMem(byte[] data) {
        try {
            if (ecb()) {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
                return cipher.doFinal(data);
            }
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] enc = cipher.doFinal(data);
            byte[] out = new byte[16 + enc.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(enc, 0, out, 16, enc.length);
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    public byte[] decryptMem(byte[] data) {
        try {
            if (ecb()) {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
                return cipher.doFinal(data);
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(data, 0, 16));
            return cipher.doFinal(data, 16, data.length - 16);
        } catch (Exception e) {
            return null;
        }
    }

    public static class Parameter {
        int blockPaddingMode;
        int blockSize;
        int chaningOperMode;

        public void setBlockPaddingMode(int mode) {
            blockPaddingMode = mode;
        }

        public void setBlockSize(int size) {
            blockSize = size;
        }

        public void setChaningOperMode(int mode) {
            chaningOperMode = mode;
        }
    }
}
