/*
 * Keeps a random binary password on disk, encrypted under an AES-128 CBC key held in the Android
 * keystore, and exposes the decrypted bytes through getPassword. The constructor first tries to
 * load: it fetches the keystore key, builds a decrypting cipher from the saved IV file, then
 * decrypts the password file. Any unchecked failure on that path, such as a missing key alias or a
 * missing file, falls through to generateAll. That method creates a new key, a new IV file and a
 * new password file. Encryption and decryption share masterSecretKey and the IV file, so the IV
 * must be on disk before the password file can be read back.
 */
package com.dalronia.certmanager.fingerprintauth;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import com.dalronia.certmanager.FingerprintCertManager;
import com.dalronia.securedata.SecureData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class ProtectionArea {
    private static final String KEY_STORE_TYPE = "AndroidKeyStore";
    private static final String KEY_STORE_ALIAS = "DalroNiaFingerprint";
    private static final String IV_FILE_NAME = "DalroNiaFingerprint.iv";
    private static final String ENCRYPTED_CERT_PASSWORD_FILE_NAME = "DalroNiaFingerprint.key";
    /**
     * Password length is drawn from 144 up to 271 bytes, because nextInt excludes its bound of
     * 128.
     */
    private static final int PASSWORD_SIZE_MIN = 144;
    private static final int PASSWORD_SIZE_MAX = 272;
    /**
     * Also used as the IV length, which is one 16-byte AES block.
     */
    private static final int AES128_PADDING_LENGTH = 16;
    private KeyStore keyStore;
    private String passwordFilePath;
    private String ivFilePath;
    private SecretKey masterSecretKey;
    private Cipher masterEncCipher;
    private Cipher masterDecCipher;
    private SecureData password;
    private SecureRandom random;

    /**
     * Both files sit directly under filesDirectory. loadKeyStore runs outside the try, so a
     * keystore loading failure reaches the caller instead of triggering regeneration.
     */
    public ProtectionArea(String filesDirectory){
        passwordFilePath = filesDirectory + "/" + ENCRYPTED_CERT_PASSWORD_FILE_NAME;
        ivFilePath = filesDirectory + "/" + IV_FILE_NAME;
        password = new SecureData();
        random = new SecureRandom();

        loadKeyStore();
        try{
            loadMasterKey();
            generateDecCipher();
            loadPassword();
        }catch(RuntimeException e){
            // Regenerates under the same alias and rewrites both files, so a new password replaces
            // whatever was stored before.
            generateAll();
        }
    }

    /**
     * IV 파일에서 InitializationVector를 읽어옵니다.
     * @return IV 바이트 배열을 담은 바이트 배열
     */
    private byte[] loadIV() {
        try {
            return readBinFile(ivFilePath);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    /**
     * 키 스토어에 키가 생성된 후에 복호화를 위한 Cipher 객체를 생성합니다.
     */
    private void generateDecCipher() {
        // This IV must be the one the encrypting cipher used when the password file was written,
        // as saved by saveIV.
        byte[] iv = loadIV();

        try {
            masterDecCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            masterDecCipher.init(Cipher.DECRYPT_MODE, masterSecretKey, new IvParameterSpec(iv));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    /**
     * 저장된 비밀번호를 복호화하여 불러오는 메소드입니다.
     */
    private void loadPassword() {
        byte[] encrypted;

        try {
            // The whole file is the ciphertext. With PKCS7 its length is a multiple of 16, for
            // example 160 bytes for a 150-byte password.
            encrypted = readBinFile(passwordFilePath);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }

        byte[] decrypted;

        try {
            // A mismatched key or IV can surface here as BadPaddingException, which becomes a
            // RuntimeException and sends the constructor into generateAll.
            decrypted = masterDecCipher.doFinal(encrypted);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }

        password.setData(decrypted);
    }

    private void loadKeyStore() {
        try {
            keyStore = KeyStore.getInstance(KEY_STORE_TYPE);
            // The Android keystore takes no stream or password, hence load(null).
            keyStore.load(null);
        } catch (Exception e) {
            e.printStackTrace();
            throw new KoscomFingerprintAuthException("키스토어 로딩에 실패했습니다 : " + FingerprintCertManager.ERRORCODE.ERROR_KEYSTORE_LOADING.name(), FingerprintCertManager.ERRORCODE.ERROR_KEYSTORE_LOADING.getErrorCode());
        }
    }

    private void loadMasterKey() {
        KeyStore.Entry entry = null;
        try {
            // The keystore returns null for an alias that was never generated, which is the
            // first-run case handled below.
            entry = keyStore.getEntry(KEY_STORE_ALIAS, null);
        } catch (NoSuchAlgorithmException | UnrecoverableEntryException | KeyStoreException e) {
            e.printStackTrace();
            throw new KoscomFingerprintAuthException("Couldn't get entry", 0);
        }

        if (entry == null) throw new KoscomFingerprintAuthException("Couldn't get entry", 0);

        if (entry instanceof KeyStore.SecretKeyEntry) {
            masterSecretKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        } else {
            throw new KoscomFingerprintAuthException("Unmatched entry", 0);
        }
    }

    private void generateMasterKey() {
        byte[] ivSpec = new byte[AES128_PADDING_LENGTH];
        random.nextBytes(ivSpec);

        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE_TYPE);
            // The key is generated inside the keystore under the fixed alias and can encrypt and
            // decrypt without user authentication.
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_STORE_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setAlgorithmParameterSpec(new IvParameterSpec(ivSpec))
                    .setUserAuthenticationRequired(false)
                    .setKeySize(128)
                    .build());

            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 암호화를 위한 Cipher 객체를 만듭니다.
     */
    private void generateEncCipher() {
        try {
            masterEncCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // No IV is passed, so the provider picks one, and saveIV then reads it back from this
            // cipher.
            masterEncCipher.init(Cipher.ENCRYPT_MODE, masterSecretKey);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
            e.printStackTrace();
        }
    }

    /**
     * 사용되는 IV 를 IV 파일에 기록합니다.
     */
    private void saveIV() {
        byte[] iv = masterEncCipher.getIV();

        try {
            writeBinFile(ivFilePath, iv);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    private void generatePassword() {
        // Example: nextInt(128) returning 50 gives a 194-byte password.
        byte[] plain = new byte[PASSWORD_SIZE_MIN + random.nextInt(PASSWORD_SIZE_MAX -PASSWORD_SIZE_MIN)];
        random.nextBytes(plain);
        // The plaintext is stored before encrypting, so getPassword works right after generation
        // without a reload.
        password.setData(plain);

        byte[] cipherText = null;
        try {
            cipherText = masterEncCipher.doFinal(plain);
            // This runs only after saveIV has written the IV file, so a later constructor can
            // decrypt it.
            writeBinFile(passwordFilePath, cipherText);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            throw new RuntimeException();
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException();
        } finally {
            // 메모리에 남은 평문과 암호문을 난수로 덮어씁니다.
            if (cipherText != null) random.nextBytes(cipherText);
            random.nextBytes(plain);
        }
    }

    /**
     * Key를 생성하고 IV와 비밀번호를 저장합니다.
     */
    private void generateAll() {
        Log.v("[DalroNia]", "Generate All");
        loadKeyStore();
        // Order matters here. The key must exist before loadMasterKey, the encrypting cipher must
        // exist before saveIV reads its IV, and the IV file must be written before the password
        // file.
        generateMasterKey();
        loadMasterKey();
        generateEncCipher();
        saveIV();
        generatePassword();
    }

    private byte[] readBinFile(String filepath) throws IOException {
        // Reads the whole file into one array sized from the channel. These files hold at most 272
        // bytes of ciphertext or 16 bytes of IV.
        FileInputStream fis = new FileInputStream(new File(filepath));
        try {
            long len = fis.getChannel().size();
            byte[] res = new byte[(int) len];
            fis.read(res);
            return res;
        } finally {
            fis.close();
        }
    }

    private void writeBinFile(String filepath, byte[] data) throws IOException {
        // Truncates and rewrites the file on each call.
        FileOutputStream fos = new FileOutputStream(new File(filepath));
        try {
            fos.write(data);
            fos.flush();
        } finally {
            fos.close();
        }
    }

    /**
     * Returns the field itself, so callers share this holder with the object.
     */
    public SecureData getPassword() {
        return password;
    }
}
