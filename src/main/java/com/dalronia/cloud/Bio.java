/*
 * Wraps androidx BiometricPrompt to register and retrieve a stored encrypted PIN per certificate
 * id, with an optional auto-authentication window that skips the prompt. Construction builds the
 * prompt and an encrypting cipher bound to a keystore key that requires user authentication; the
 * public request methods run only if that cipher exists. addBioCloud and the getBioCloud methods
 * store the operation and id in fields, then either show the prompt or call the success handler
 * directly. The success handler branches on that stored operation. Registration saves the PIN
 * through BioSharedPreferences, while other operations re-verify the saved PIN with the manager
 * before handing it to the Callback. Because operation and id are single fields, a new request
 * overwrites a pending one.
 */
package com.dalronia.cloud;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.selvetra.ks.KSException;
import com.dalronia.securedata.ProtectedData;
import com.seltavel.cloud.IncorrectPasscodeException;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class Bio {
    static private final String KeyStoreAlias = "Bio Cloud NPKI 1";
    static private final String KeyStoreName = "AndroidKeyStore";
    static private final int KeyStoreKeySize = 128;
    /**
     * Its length is 16 bytes, derived as 128 / 8.
     */
    static private final byte[] CipherIV = new byte[KeyStoreKeySize / 8];


    /**
     * Only REGIST is handled differently in onAuthenticationSucceeded. Every other value goes
     * through PIN re-verification and is reported back unchanged.
     */
    public static enum OPERATION {
        REGIST,
        CMSSIGN,
        BRIEFSIGN,
        KOSCOMCMSSIGN,
        KOSCOMBRIEFSIGN,
        CMSSIGNHASH,
        BRIEFSIGNHASH,
        KOSCOMCMSSIGNHASH,
        CMSSIGNHASHWITHSIGNINGTIME,
        GETRANDOM,
        SELFUSERVERIFY,
    }

    /**
     * Prompt results reach these methods through the main executor. The initialization and PIN
     * errors are raised on the calling thread.
     */
    public interface Callback {
        void onAuthenticationSucceeded(OPERATION opcode, int bioReplyCode, ProtectedData decryptedPin);
        void onAuthenticationError(int errMsgId, CharSequence errString);
        void onAuthenticationFailed();
    }

    private BiometricPrompt biometricPrompt = null;
    private BiometricPrompt.PromptInfo promptInfo = null;
    private Executor executor = null;
    private Callback callback = null;
    private OPERATION operation = null;
    private FragmentActivity activity;
    private KSCertificateManagerExt manager;
    private boolean initialized;

    public Bio(FragmentActivity activity, KSCertificateManagerExt manager) {
        this.activity = activity;
        this.manager = manager;
        // Stays false unless init obtains a cipher; while false, every request reports -5003.
        initialized = false;

        init(this);
        BioSharedPreferences.init((activity));
    }

    private void init(final Bio bio) {
        executor = ContextCompat.getMainExecutor(activity.getApplicationContext());

        biometricPrompt = new BiometricPrompt(activity, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, @NonNull CharSequence errString) {
                super.onAuthenticationError(errMsgId, errString);
                bio.onAuthenticationError(errMsgId, errString);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // Records the success and its time, so needFingerprintAuth can skip later prompts
                // inside the auto-auth window.
                bio.mFingerprintAuthenticated = true;
                bio.mLastAuthTime = System.currentTimeMillis();
                bio.onAuthenticationSucceeded();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                bio.onAuthenticationFailed();
            }
        });

        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("클라우드 인증서 생체 인증")
                .setSubtitle("생체 인증")
                .setNegativeButtonText("취소")
                .build();

        // A first failure deletes the keystore alias, so this second call generates a fresh key
        // and retries once.
        this.cipher = getSecretKey();
        if (this.cipher == null) this.cipher = getSecretKey();
        // If both attempts fail, initialized stays false.
        if (this.cipher != null) initialized = true;
    }

    // 키스토어의 생체 인증용 키로 초기화한 암호화 Cipher를 돌려줍니다. 실패하면 키를 삭제합니다.
    private static Cipher getSecretKey() {
        KeyStore keyStore = null;
        Cipher cipher = null;
        try {
            keyStore = KeyStore.getInstance(KeyStoreName);
            keyStore.load(null);

            // The key is created only on first use; after that, the existing alias is reused.
            if (!keyStore.containsAlias(KeyStoreAlias)) {
                KeyGenParameterSpec.Builder builder
                        = new KeyGenParameterSpec.Builder(KeyStoreAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setKeySize(KeyStoreKeySize)
                        .setAlgorithmParameterSpec(new IvParameterSpec(CipherIV))
                        .setUserAuthenticationRequired(true);

                // From API 24 on, enrolling new biometrics does not invalidate this key.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    builder = builder.setInvalidatedByBiometricEnrollment(false);
                }
                KeyGenParameterSpec keyGenParameterSpec = builder.build();

                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KeyStoreName);
                keyGenerator.init(keyGenParameterSpec);
                keyGenerator.generateKey();
            }

            KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(KeyStoreAlias, null);
            SecretKey secretKey = secretKeyEntry.getSecretKey();

            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Initializing without an IV lets the provider choose one. This cipher is what
            // BiometricPrompt receives as its CryptoObject.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Removing the entry lets the next call regenerate the key from scratch.
                keyStore.deleteEntry(KeyStoreAlias);
            } catch (KeyStoreException ex) {
                ex.printStackTrace();
            }
        }

        return cipher;
    }

    /**
     * Without a Callback, the error is only logged.
     */
    private void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (callback != null) {
            callback.onAuthenticationError(errMsgId, errString);
        } else {
            Log.d("yettie", "onAuthenticationError:" + errMsgId + ":" + errString);
        }
    }

    private void onAuthenticationFailed() {
        if (callback != null) {
            callback.onAuthenticationFailed();
        } else {
            Log.d("yettie", "onAuthenticationFailed");
        }
    }

    private boolean mFingerprintAuthenticated = false;
    private long mLastAuthTime;

    /**
     * Runs after a prompt succeeds, or directly when needFingerprintAuth reports that the window
     * is still open.
     */
    private void onAuthenticationSucceeded() {
        switch (operation) {
            case REGIST:
                try {
                    byte[] encryptedPwd = this.encryptedPin.getData();
                    // Saves the encrypted PIN that checkPwd just accepted in addBioCloud, keyed by
                    // the current id.
                    BioSharedPreferences.getInstance().setBio(id, encryptedPwd);
                    // Marks every loaded certificate whose id matches as biometric-enabled.
                    for (KSCertificateExt ext : manager.certs) {
                        if (Objects.equals(ext.getId(), this.id)) {
                            ext.setIsBio(true);
                        }
                    }
                    if (callback != null) {
                        // Registration hands back no PIN, so null is passed.
                        callback.onAuthenticationSucceeded(operation, 0, null);
                    } else {
                        Log.d("yettie", "onAuthenticationFailed");
                    }

                } catch (KSException e) {
                    this.onAuthenticationError(e.errorCode, e.getMessage());
                }
                break;

            // These operations share one path: load the stored PIN, check it with the manager,
            // then hand it to the callback.
            case SELFUSERVERIFY:
            case CMSSIGN:
            case BRIEFSIGN:
            case KOSCOMCMSSIGN:
            case KOSCOMBRIEFSIGN:
            case CMSSIGNHASH:
            case BRIEFSIGNHASH:
            case KOSCOMCMSSIGNHASH:
            case CMSSIGNHASHWITHSIGNINGTIME:
            case GETRANDOM:
                Runnable completion = () -> {
                    if (callback != null) {
                        callback.onAuthenticationSucceeded(operation, 0, BioSharedPreferences.getInstance().getBio(this.id));
                    } else {
                        Log.d("yettie", "onAuthenticationFailed");
                    }
                };
                Consumer<Exception> onError = (e) -> {
                    // The stored PIN no longer matches, so the registration is removed before
                    // reporting -5001.
                    if (e instanceof IncorrectPasscodeException) {
                        this.removeBioCloud(this.id);
                        this.onAuthenticationError(-5001, "등록된 PIN 번호가 변경되었습니다. 생체인증을 삭제합니다.");
                    } else {
                        this.onAuthenticationError(-5002, e.getMessage());
                    }
                };
                // Reads the stored PIN for this check; completion reads it again for the callback.
                manager.checkPwd(this.id, BioSharedPreferences.getInstance().getBio(this.id), completion, onError);
                break;
        }
    }

    /**
     * Holds the PIN between addBioCloud and the REGIST branch of the success handler.
     */
    private ProtectedData encryptedPin = null;

    private String id = null;

    public boolean isBio(String id) {
        return BioSharedPreferences.getInstance().hasBio(id);
    }

    private Cipher cipher = null;

    /**
     * Verifies the PIN before any biometric step, so a wrong PIN is rejected with -5001 without
     * prompting.
     */
    public void addBioCloud(String id, ProtectedData encryptedPin) {
        if (!initialized) {
            this.onAuthenticationError(-5003, "생체 인증 초기화에 실패했습니다.");
            return;
        }
        this.operation = OPERATION.REGIST;
        this.id = id;
        this.encryptedPin = encryptedPin;

        Runnable completion = () -> {
            // Inside the auto-auth window, registration completes without a prompt.
            if (this.needFingerprintAuth()) {
                biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(this.cipher));
            } else this.onAuthenticationSucceeded();
        };
        Consumer<Exception> onError = (e) -> {
            if (e instanceof IncorrectPasscodeException) {
                this.onAuthenticationError(-5001, "입력한 PIN 번호가 틀렸습니다.");
            } else {
                this.onAuthenticationError(-5002, e.getMessage());
            }

        };
        manager.checkPwd(this.id, this.encryptedPin, completion, onError);
    }

    public void getBioCloud(String id, OPERATION opcode) {
        if (initialized == false) {
            this.onAuthenticationError(-5003, "생체 인증 초기화에 실패했습니다.");
            return;
        }
        this.operation = opcode;
        this.id = id;

        // Applies the same window check as registration. getBioCloudNonAuto below skips this check
        // and always prompts.
        if (this.needFingerprintAuth()) {
            biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
        } else this.onAuthenticationSucceeded();
    }

    public void getBioCloudNonAuto(String id, OPERATION opcode) {
        if (initialized == false) {
            this.onAuthenticationError(-5003, "생체 인증 초기화에 실패했습니다.");
            return;
        }
        this.operation = opcode;
        this.id = id;

        biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
    }

    public void removeBioCloud(String id) {
        BioSharedPreferences.getInstance().removeBio(id);
        // Turning auto-auth off also clears the authenticated flag and the interval, so the next
        // request prompts.
        this.setAutoAuth(false);
        for (KSCertificateExt ext : manager.certs) {
            if (Objects.equals(ext.getId(), id)) {
                ext.setIsBio(false);
            }
        }
    }

    public void cancel() {
        biometricPrompt.cancelAuthentication();
    }

    private boolean mAutoAuth = false;
    private int mAutoAuthInterval = 0;

    /**
     * Turning on while off clears the flag, so the first request still prompts. Turning on while
     * already on keeps the window if time remains. Otherwise it clears the flag and sets the
     * interval to zero, and prompts are needed until setAutoAuthInterval is called again.
     */
    public void setAutoAuth(boolean autoAuth) {
        if (autoAuth == true) {
            if (mAutoAuth == true) {
                if (mFingerprintAuthenticated == true) {
                    if (this.getRemainTimeOfAutoAuthInterval() > 0) return;
                    else {
                        mFingerprintAuthenticated = false;
                        mAutoAuthInterval = 0;
                    }
                }
            } else {
                mAutoAuth = true;
                mFingerprintAuthenticated = false;
            }
        } else {
            mAutoAuth = false;
            mFingerprintAuthenticated = false;
            mAutoAuthInterval = 0;
        }
    }

    /**
     * Example: with a 30 s interval and the last success 10 s ago, this returns 30000 - 10000 =
     * 20000 ms. It returns -1 whenever a prompt would be needed.
     */
    public long getRemainTimeOfAutoAuthInterval() {
        long passedTime = System.currentTimeMillis() - mLastAuthTime;
        if (this.needFingerprintAuth() == false && passedTime > 0) {
            return mAutoAuthInterval * 1000 - passedTime;
        }
        return -1;
    }

    // 자동 인증 간격이 지나지 않았으면 생체 인증을 생략합니다.
    private boolean needFingerprintAuth() {
        // The prompt is skipped only when all four checks pass: authenticated, a nonzero interval,
        // auto-auth on, and elapsed time below the interval.
        if (mFingerprintAuthenticated == false) return true;
        if (mAutoAuthInterval == 0) return true;
        if (mAutoAuth == false) return true;
        long passedTime = System.currentTimeMillis() - mLastAuthTime;
        // The interval is in seconds and capped at 86400, so interval * 1000 is at most 86,400,000
        // and fits in an int.
        if (passedTime >= mAutoAuthInterval * 1000) return true;

        return false;
    }

    public void setAutoAuthInterval(int seconds) {
        // Negative values are ignored and leave the settings unchanged.
        if (seconds < 0) return;
        if (seconds == 0) {
            mAutoAuthInterval = 0;
            mFingerprintAuthenticated = false;
            return;
        }
        // Caps the window at one day.
        if (seconds > 86400) seconds = 86400;
        // Lengthening the window forces a fresh prompt, for example going from 30 to 60 s.
        // Shortening it keeps the current authentication.
        if (seconds > mAutoAuthInterval) mFingerprintAuthenticated = false;
        mAutoAuthInterval = seconds;
    }

    /**
     * The callback may be null; the handlers then log instead of calling back.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
