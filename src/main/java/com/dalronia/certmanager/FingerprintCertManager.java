/*
 * Registers certificates for fingerprint signing and signs with them. init checks the platform
 * level, the sensor and the enrolled fingerprints, then creates the ProtectionArea that the saving
 * and signing calls need. saveCertAndKey re-encrypts the certificate's key from the user's
 * password to a Base64 text of the protection area's password, then writes the certificate and key
 * into a per-certificate directory under the app's files directory. Signing runs directly through
 * the _Auto methods while a recent recognition is still valid, or after FingerprintManager reports
 * a match, with results delivered through Callback. Each failure is recorded in lastError for
 * getLastErrorCode and getLastErrorString.
 */
package com.dalronia.certmanager;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.dalronia.certmanager.fingerprintauth.ProtectionArea;
import com.dalronia.securedata.ProtectedData;
import com.dalronia.securedata.SecureData;
import com.selvetra.ks.KSCertificate;
import com.selvetra.ks.KSCertificateManager;
import com.selvetra.ks.KSException;
import com.selvetra.ks.KSKoscom;
import com.selvetra.ks.KSPkcs8Util;
import com.selvetra.ks.KSSign;
import com.selvetra.ks.KSUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

/**
 * Keeps certificates whose key is re-encrypted under the device's fingerprint protection password
 * (ProtectionArea), and signs with them once the user's fingerprint is recognised. Within the
 * auto-sign interval after a recognition the _Auto calls sign without asking again.
 */
public class FingerprintCertManager {
    /**
     * Handed back in onAuthenticationSucceeded so the callback can tell which request finished.
     */
    public enum OPERATION { REGIST_CERT, KOSCOM_SIGN, KOSCOM_BRIEF_SIGN, MYDATA_SIGN }

    /**
     * SUCCESS is 0 and the others are negative; FINGERPRINT_AUTHENTICATED is the result code
     * reported together with a signature, not a failure.
     */
    public enum ERRORCODE {
        SUCCESS(0),
        ERROR_NOT_SUPPORTED(-3000),
        ERROR_NO_ENROLLED_FINGERPRINT(-3001),
        ERROR_NOT_INITIALIZED(-3002),
        FINGERPRINT_AUTHENTICATED(-3003),
        ERROR_KEYSTORE_LOADING(-3004),
        ERROR_AUTHENTICATION_REQUIRED(-3005),
        ERROR_CERT_NOT_REGISTERED(-3006),
        ERROR_FILE(-3007),
        ERROR_SIGN(-3008),
        ERROR_INVALID_PASSWORD(-3801);

        private final int errorCode;

        ERRORCODE(int errorCode) {
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    /** Reports of a fingerprint request, on the main thread. */
    public interface Callback {
        void onAuthenticationError(int errMsgId, CharSequence errString);

        void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

        void onAuthenticationSucceeded(OPERATION operation, int result, byte[] value);

        void onAuthenticationFailed();
    }

    /**
     * Directory under the files directory holding one subdirectory per registered certificate.
     */
    private static final String STORE = "DalroNiaFingerprint";

    private final Context context;
    private ProtectionArea protectionArea;
    private Callback callback;
    private boolean autoSign;
    private long autoSignIntervalMillis;
    /**
     * Stays 0 until the first recognition, which keeps auto-sign refused until then.
     */
    private long lastAuthenticated;
    private ERRORCODE lastError = ERRORCODE.SUCCESS;

    public FingerprintCertManager(Context context) {
        this.context = context;
    }

    /** 0 when fingerprints can protect certificates here, else an ERRORCODE value. */
    public int init() {
        // FingerprintManager exists only from API level 23.
        if (Build.VERSION.SDK_INT < 23) {
            return fail(ERRORCODE.ERROR_NOT_SUPPORTED);
        }
        FingerprintManager fm = context.getSystemService(FingerprintManager.class);
        if (fm == null || !fm.isHardwareDetected()) {
            return fail(ERRORCODE.ERROR_NOT_SUPPORTED);
        }
        if (!fm.hasEnrolledFingerprints()) {
            return fail(ERRORCODE.ERROR_NO_ENROLLED_FINGERPRINT);
        }
        try {
            // A RuntimeException while creating the protection area is reported as a keystore
            // loading error and leaves protectionArea null.
            protectionArea = new ProtectionArea(context.getFilesDir().getAbsolutePath());
        } catch (RuntimeException e) {
            return fail(ERRORCODE.ERROR_KEYSTORE_LOADING);
        }
        lastError = ERRORCODE.SUCCESS;
        return 0;
    }

    public void setAutoSign(boolean autoSign) {
        this.autoSign = autoSign;
    }

    public void setAutoSignInterval(int seconds) {
        // Multiplying by a long keeps large values from overflowing int; for example, 30 seconds
        // gives 30000 ms.
        autoSignIntervalMillis = seconds * 1000L;
    }

    public void setFingerprintCertManagerCallback(Callback callback) {
        this.callback = callback;
    }

    public int getLastErrorCode() {
        return lastError.getErrorCode();
    }

    public String getLastErrorString() {
        return lastError.name();
    }

    /** The certificates registered for fingerprint use. */
    public Vector<KSCertificate> getCertifcateList() {
        Vector<KSCertificate> list = new Vector<>();
        // listFiles gives null when the store directory does not exist yet, which yields an empty
        // list.
        File[] dirs = store().listFiles();
        if (dirs == null) {
            return list;
        }
        // Sorting by path keeps the order the same between calls.
        Arrays.sort(dirs);
        for (File dir : dirs) {
            try {
                // The entry's path is its directory, which sign and deleteCertAndKey rely on; a
                // directory without a readable certificate is skipped.
                list.add(new KSCertificate(KSUtil.readFile(new File(dir, KSCertificateManager.SIGN_CERT).getPath()), dir.getPath()));
            } catch (IOException | KSException e) {
                // not a complete entry
            }
        }
        return list;
    }

    /**
     * Registers the certificate: its key, opened with the user's password, is stored under the
     * protection password. 0, or a negative ERRORCODE value.
     */
    public int saveCertAndKey(KSCertificate cert, ProtectedData password) {
        if (protectionArea == null) {
            return fail(ERRORCODE.ERROR_NOT_INITIALIZED);
        }
        byte[] key = KSCertificateManager.getPri(cert);
        if (key == null) {
            return fail(ERRORCODE.ERROR_FILE);
        }
        byte[] pwd = null;
        try {
            pwd = password.getData();
            // A KSException from reading or re-encrypting with the given password is reported as
            // ERROR_INVALID_PASSWORD.
            byte[] protectedKey = new KSPkcs8Util().changedPwdPrivateKey(key, pwd, protectionPassword().getBytes());
            // The same certificate bytes always give the same directory name, so registering again
            // replaces the earlier entry.
            File dir = new File(store(), Integer.toHexString(Arrays.hashCode(cert.getCertByteArray())));
            // The old entry must go first, because mkdirs returns false for a directory that
            // already exists; the -1 for an unregistered certificate is ignored.
            deleteCertAndKey(new KSCertificate(cert.getCertByteArray(), dir.getPath()));
            if (!dir.mkdirs()) {
                return fail(ERRORCODE.ERROR_FILE);
            }
            write(new File(dir, KSCertificateManager.SIGN_CERT), cert.getCertByteArray());
            write(new File(dir, KSCertificateManager.SIGN_KEY), protectedKey);
            lastError = ERRORCODE.SUCCESS;
            return 0;
        } catch (KSException e) {
            return fail(ERRORCODE.ERROR_INVALID_PASSWORD);
        } catch (IOException e) {
            return fail(ERRORCODE.ERROR_FILE);
        } finally {
            // Runs on every exit, so the plain password copy is wiped even after an early failure.
            if (pwd != null) {
                Arrays.fill(pwd, (byte) 0);
            }
        }
    }

    /** 0 when the registered certificate was removed, else -1. */
    public int deleteCertAndKey(KSCertificate cert) {
        // Only files one level deep are removed; if anything else remains, dir.delete fails and -1
        // is returned.
        File dir = new File(cert.getPath());
        File[] files = dir.listFiles();
        if (files == null) {
            return -1;
        }
        for (File f : files) {
            f.delete();
        }
        return dir.delete() ? 0 : -1;
    }

    public byte[] getPublicKey(KSCertificate cert) {
        try {
            return KSKoscom.getPubKey(cert.getPath());
        } catch (KSException e) {
            fail(ERRORCODE.ERROR_FILE);
            return null;
        }
    }

    /** PKCS#7 signature without a fingerprint, within the auto-sign interval; else null. */
    public byte[] koscomSign_Auto(KSCertificate cert, byte[] message) {
        return autoSignAllowed() ? sign(OPERATION.KOSCOM_SIGN, cert, message) : null;
    }

    /** Plain signature without a fingerprint, within the auto-sign interval; else null. */
    public byte[] koscomBriefSign_Auto(KSCertificate cert, byte[] message) {
        return autoSignAllowed() ? sign(OPERATION.KOSCOM_BRIEF_SIGN, cert, message) : null;
    }

    /** Asks for the fingerprint, then reports the plain signature to the callback. */
    public void koscomBriefSign(KSCertificate cert, byte[] message) {
        // The lambda runs only once a fingerprint has matched.
        authenticate(OPERATION.KOSCOM_BRIEF_SIGN, () -> sign(OPERATION.KOSCOM_BRIEF_SIGN, cert, message));
    }

    /** Asks for the fingerprint, then reports the MyData data signed with signing time (hashAlg). */
    public void MydataSign_NonAuto(KSCertificate cert, byte[] data, byte[] hashAlg) {
        authenticate(OPERATION.MYDATA_SIGN, () -> sign(OPERATION.MYDATA_SIGN, cert, data, hashAlg));
    }

    private boolean autoSignAllowed() {
        // The window is strict: with a 30-second interval, a call 29 s after recognition signs and
        // one 30 s after is refused. An interval of 0 never allows auto-signing.
        if (autoSign && lastAuthenticated > 0 && System.currentTimeMillis() - lastAuthenticated < autoSignIntervalMillis) {
            return true;
        }
        fail(ERRORCODE.ERROR_AUTHENTICATION_REQUIRED);
        return false;
    }

    private interface Signer {
        byte[] sign();
    }

    private void authenticate(OPERATION operation, Signer signer) {
        // Without init, no FingerprintManager is fetched and the request ends as not initialised.
        FingerprintManager fm = protectionArea == null ? null : context.getSystemService(FingerprintManager.class);
        if (fm == null) {
            report(() -> callback.onAuthenticationError(fail(ERRORCODE.ERROR_NOT_INITIALIZED), ERRORCODE.ERROR_NOT_INITIALIZED.name()));
            return;
        }
        // No crypto object is passed, so the match is not bound to a key. The CancellationSignal
        // is not kept, and the main-looper Handler makes the callbacks, including the signing
        // below, run on the main thread.
        fm.authenticate(null, new CancellationSignal(), 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                report(() -> callback.onAuthenticationError(errorCode, errString));
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                report(() -> callback.onAuthenticationHelp(helpCode, helpString));
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // Set before signing, so the auto-sign window opens even when this signature
                // fails.
                lastAuthenticated = System.currentTimeMillis();
                byte[] value = signer.sign();
                // Either -3003 with the signature, or the code that sign recorded in lastError
                // with a null value.
                int code = value != null ? ERRORCODE.FINGERPRINT_AUTHENTICATED.getErrorCode() : lastError.getErrorCode();
                report(() -> callback.onAuthenticationSucceeded(operation, code, value));
            }

            @Override
            public void onAuthenticationFailed() {
                report(() -> callback.onAuthenticationFailed());
            }
        }, new Handler(Looper.getMainLooper()));
    }

    private void report(Runnable call) {
        if (callback != null) {
            call.run();
        }
    }

    private byte[] sign(OPERATION operation, KSCertificate cert, byte[] message) {
        return sign(operation, cert, message, null);
    }

    private byte[] sign(OPERATION operation, KSCertificate cert, byte[] message, byte[] hashAlg) {
        if (protectionArea == null) {
            fail(ERRORCODE.ERROR_NOT_INITIALIZED);
            return null;
        }
        // A certificate counts as registered only when its directory holds the key file that
        // saveCertAndKey wrote.
        if (!new File(cert.getPath(), KSCertificateManager.SIGN_KEY).isFile()) {
            fail(ERRORCODE.ERROR_CERT_NOT_REGISTERED);
            return null;
        }
        // This is the same text that saveCertAndKey encrypted the key under, so it opens the
        // stored key.
        String pwd = protectionPassword();
        if (operation == OPERATION.MYDATA_SIGN) {
            try {
                return KSSign.cmsSignWithSigningTime(cert, message, new SecureData(pwd.getBytes()), hashAlg);
            } catch (KSException e) {
                fail(ERRORCODE.ERROR_SIGN);
                return null;
            }
        }
        // The signers write into a fixed 8192-byte buffer and return the length used. A length of
        // 0 or below is a failure, and copyOf trims the rest, so a length of 1500 gives a
        // 1500-byte result.
        byte[] out = new byte[8192];
        int len = operation == OPERATION.KOSCOM_BRIEF_SIGN
                ? KSKoscom.koscomBriefSign(out, message, cert.getPath(), pwd)
                : KSKoscom.koscomSign(out, message, cert.getPath(), pwd);
        if (len <= 0) {
            fail(ERRORCODE.ERROR_SIGN);
            return null;
        }
        lastError = ERRORCODE.SUCCESS;
        return Arrays.copyOf(out, len);
    }

    // The random protection password, as text that the key files are encrypted under.
    private String protectionPassword() {
        // The raw bytes are wiped after encoding; the returned String cannot be wiped.
        byte[] raw = protectionArea.getPassword().getData();
        String pwd = Base64.encodeToString(raw, Base64.NO_WRAP);
        Arrays.fill(raw, (byte) 0);
        return pwd;
    }

    private File store() {
        return new File(context.getFilesDir(), STORE);
    }

    /**
     * Returns the code as well, so callers can record and return in one step.
     */
    private int fail(ERRORCODE error) {
        lastError = error;
        return error.getErrorCode();
    }

    private static void write(File file, byte[] data) throws IOException {
        // try-with-resources closes the stream even when the write throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
