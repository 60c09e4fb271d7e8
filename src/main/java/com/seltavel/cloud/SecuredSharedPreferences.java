/*
 * Stores byte values in a private SharedPreferences file, each encrypted with SecureKey and
 * Base64-encoded. A null value removes the key, and an empty array is stored as an empty string
 * that reads back as an empty array. Session persistence uses four such keys written in one
 * commit. SecureKey.init must have run before non-empty values are written or read.
 */
package com.seltavel.cloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Optional;

/**
 * 보안이 강화된 {@link SharedPreferences}
 */
public class SecuredSharedPreferences {
    private final static String KeyUserId = "userId";
    private final static String KeyDeviceId = "deviceId";
    private final static String KeyPublicKey = "publicKey";
    private final static String KeyPrivateKey = "privateKey";

    private final SharedPreferences sharedPref;

    private static SecuredSharedPreferences theInstance;

    private SecuredSharedPreferences(Context context) {
        // The file is named after this class's fully qualified name.
        sharedPref = context.getSharedPreferences(this.getClass().getName(), Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        if(theInstance == null) {
            synchronized (SecuredSharedPreferences.class) {
                if (theInstance == null)
                    theInstance = new SecuredSharedPreferences(context);
            }
        }
    }

    public static SecuredSharedPreferences getInstance() { return theInstance; }

    /**
     * Returns null when the key is absent. Any Base64 or decryption failure, including SecureKey
     * not being initialized, is also swallowed and gives null, so a corrupted entry looks the same
     * as a missing one.
     */
    public byte[] get(String key) {
        String encryptedData = sharedPref.getString(key, null);
        if (encryptedData == null) return null;
        if (encryptedData.length() == 0) return new byte[0];
        return Optional.of(encryptedData)
            .filter(it->it.length() > 0)
            .flatMap(it-> {
                try {
                    return Optional.ofNullable(Base64.decode(encryptedData, Base64.DEFAULT));
                } catch(Exception e) {
                    return Optional.empty();
                }
            })
            .filter(it->it.length > 0)
            .flatMap(it-> {
                try {
                    return Optional.ofNullable(SecureKey.getInstance().decrypt(it));
                } catch(Exception e) {
                    return Optional.empty();
                }
            })
            .orElse(null);

    }

    /**
     * Decodes the bytes as UTF-8, keeping get's distinction between null and empty.
     */
    public String getString(String key) {
        byte[] bytes = get(key);
        if(bytes == null) return null;
        if(bytes.length == 0) return "";
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Returns null unless all four entries are present. A restored session always gets operation
     * mode 1 and autoConnect true, since neither is stored.
     */
    public Session getSession() {
        String id = getString(KeyUserId);
        String deviceId = getString(KeyDeviceId);
        byte[] publicKey = get(KeyPublicKey);
        byte[] privateKey = get(KeyPrivateKey);
        if(id == null || deviceId == null || publicKey == null || privateKey == null) return null;

        // KeyPair's constructor clones the decrypted arrays.
        return new Session(id, deviceId, new KeyPair(publicKey, privateKey), 1, true);
    }

    /**
     * Collects changes in one Editor so that several puts are written together by a single commit.
     */
    class Transaction {
        private final SharedPreferences.Editor editor;

        Transaction() {
            editor = sharedPref.edit();
        }

        /**
         * A null value removes the key. An empty array is stored as "" without encryption; other
         * arrays are encrypted and encoded without line breaks.
         */
        public Transaction put(String key, byte[] bytes) {
            if(bytes == null) {
                editor.remove(key);
                return this;
            }

            String encryptedData = Optional.of(bytes)
                .filter(it->it.length > 0)
                .map(it->SecureKey.getInstance().encrypt(it))
                .map(it->Base64.encodeToString(it, Base64.NO_WRAP))
                .orElse("");
            editor.putString(key, encryptedData);
            return this;
        }

        public Transaction commit() {
            // Editor.commit writes synchronously; its boolean result is ignored here.
            editor.commit();
            return this;
        }

    }

    /**
     * A null session removes all four entries in the same single commit.
     */
    public void setSession(Session session) {
        byte[] userId = null;
        byte[] deviceId = null;
        byte[] publicKey = null;
        byte[] privateKey = null;
        if(session != null) {
            userId = session.getUserId().getBytes(StandardCharsets.UTF_8);
            deviceId = session.getDeviceId().getBytes(StandardCharsets.UTF_8);
            publicKey = session.getPublicKey();
            privateKey = session.getPrivateKey();
        }

        new Transaction()
            .put(KeyUserId, userId)
            .put(KeyDeviceId, deviceId)
            .put(KeyPublicKey, publicKey)
            .put(KeyPrivateKey, privateKey)
            .commit();
    }
}
