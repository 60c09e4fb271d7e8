/*
 * Keeps Pass state in memory for each instance: enabled authenticators, bound user ids, and issued
 * certificates with their private keys and authenticator names. An even opCode stores the parsed
 * args and a fresh 32-byte challenge. The next odd opCode must hand back exactly that challenge;
 * then 33 binds the user, 37 unbinds them, and any other code needs the user already bound. A
 * success clears the challenge and pending args, so each challenge serves one successful post
 * step. Certificate issuing needs at least one bound user, and update, revoke, delete and signing
 * find a certificate only when its encoded bytes decode to one issued here.
 */
package com.samsung.android.authfw.pass;

import android.content.Intent;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.samsung.android.authfw.pass.authenticator.IAuthenticator;
import com.samsung.android.authfw.pass.authenticator.IFaceprintManager;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.AuthenticateResult;
import com.samsung.android.authfw.pass.common.args.ResultDataArgs;
import com.samsung.android.authfw.pass.common.utils.Encoding;
import com.samsung.android.authfw.pass.service.IPassAuthenticate;
import com.samsung.android.authfw.pass.service.ISCloudSyncService;
import com.samsung.android.pass.IPassDSVListener;
import com.samsung.android.pass.IPassListener;
import com.samsung.android.pass.IPassService;

import org.spongycastle.x509.X509V3CertificateGenerator;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

/**
 * Stand-in for the Samsung Pass application's service (com.samsung.android.authfw/.pass.PassService,
 * another program, not rebuilt), as on a phone where Pass is installed and the user goes along.
 * It speaks the legacy form (version 3.3): a prepare step (32, 34, 36) takes AuthenticateArgs and
 * makes a challenge, the post step (33, 35, 37) accepts what the authenticator wrapped when it is
 * that challenge and answers with an AuthenticateResult. Bind comes before authenticate.
 * Registering an authenticator (Pass screen 0) and the account confirmation (screen 4) succeed.
 * The licence activation always refuses. Certificates are kept here: "issue" makes a key pair and a
 * certificate signed by this stand-in (no CMP to a CA), p7Sign signs with SHA256withRSA (a bare
 * signature, no PKCS#7 envelope). Tests hand it to the SDK with ShadowServiceManager.
 */
public class PassService extends IPassService.Stub {

    public static final int VERSION = 30003;

    private final List<String> mSupported = Arrays.asList("Fingerprint", "Iris");
    private final List<String> mEnabled = new ArrayList<>();
    private final List<String> mBoundUsers = new ArrayList<>();
    private final Map<X509Certificate, PrivateKey> mCertificates = new LinkedHashMap<>();
    private final Map<X509Certificate, String> mCertificateAuthenticators = new LinkedHashMap<>();
    private byte[] mChallenge;
    private AuthenticateArgs mPending;
    private String mAuthType;
    private String mLatestSubjectDN;

    private static void send(IPassListener listener, ResultDataArgs.Builder result) throws RemoteException {
        if (listener != null) {
            listener.onResult(result.build().toJson());
        }
    }

    @Override
    public boolean initialize() {
        return true;
    }

    @Override
    public int getPassVersion() {
        return VERSION;
    }

    @Override
    public long getState() {
        return 0;
    }

    @Override
    public List<String> getSupportedAuthenticators() {
        return new ArrayList<>(mSupported);
    }

    @Override
    public List<String> getEnabledAuthenticators() {
        return new ArrayList<>(mEnabled);
    }

    @Override
    public List<String> getEnrolledAuthenticators() {
        return new ArrayList<>(mEnabled);
    }

    @Override
    public List<String> getRegisteredAuthenticators() {
        return new ArrayList<>(mEnabled);
    }

    @Override
    public boolean enableAuthenticator(String type, boolean enable) {
        if (!mSupported.contains(type)) {
            return false;
        }
        mEnabled.remove(type);
        if (enable) {
            mEnabled.add(type);
        }
        return true;
    }

    @Override
    public boolean setPreferredAuthenticator(String type) {
        return mEnabled.contains(type);
    }

    @Override
    public boolean setAuthTypeInAuthenticate(String type) {
        mAuthType = type;
        return mEnabled.contains(type);
    }

    /**
     * Screen 0 registers the given authenticator, screen 4 confirms the Samsung account.
     */
    @Override
    public void startPassActivity(int screen, String auth, IPassListener listener, byte[] challenge) throws RemoteException {
        int status = 0;
        if (screen == 0) {
            status = enableAuthenticator(auth, true) ? 0 : 1;
        }
        send(listener, ResultDataArgs.newBuilder(screen, status));
    }

    @Override
    public boolean hasPassLicense(int type) {
        return false;
    }

    @Override
    public void activateLicense(int type, IPassListener listener) throws RemoteException {
        send(listener, ResultDataArgs.newBuilder(type, 1));
    }

    @Override
    public byte[] generateChallenge() {
        return mChallenge;
    }

    @Override
    public void authenticateOperation(int opCode, IPassListener listener, String argsJson, byte[] wrapped) throws RemoteException {
        if (opCode % 2 == 0) {
            try {
                mPending = AuthenticateArgs.fromJson(argsJson);
            } catch (IllegalArgumentException e) {
                send(listener, ResultDataArgs.newBuilder(opCode, 255));
                return;
            }
            mChallenge = new byte[32];
            new SecureRandom().nextBytes(mChallenge);
            send(listener, ResultDataArgs.newBuilder(opCode, 0));
            return;
        }

        AuthenticateArgs args = mPending;
        if (args == null || mChallenge == null || !Arrays.equals(mChallenge, wrapped)) {
            send(listener, ResultDataArgs.newBuilder(opCode, 1));
            return;
        }
        String user = args.getSvcUserId();
        if (opCode != 33 && !mBoundUsers.contains(user)) {
            send(listener, ResultDataArgs.newBuilder(opCode, 1));
            return;
        }
        if (opCode == 33 && !mBoundUsers.contains(user)) {
            mBoundUsers.add(user);
        } else if (opCode == 37) {
            mBoundUsers.remove(user);
        }
        String token;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(mChallenge);
            // The token is the Base64 of SHA-256 over the 32 challenge bytes followed by the user
            // id's UTF-8 bytes, so the same user gets a different token for each challenge.
            token = Encoding.Base64.encode(md.digest(user.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            send(listener, ResultDataArgs.newBuilder(opCode, 255));
            return;
        }
        // A type set through setAuthTypeInAuthenticate overrides the authenticator named in the
        // args, both here and for certificates issued later; nothing clears it, not even reset.
        String type = mAuthType != null ? mAuthType : args.getAuthenticator();
        AuthenticateResult result = AuthenticateResult.newBuilder(user, token, type)
                .setSvcEventId(args.getSvcEventId()).build();
        mChallenge = null;
        mPending = null;
        send(listener, ResultDataArgs.newBuilder(opCode, 0).setAuthenticateResult(result.toJson()));
    }

    private X509Certificate issue(String refNumber, String authType) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        X509V3CertificateGenerator certGen = new X509V3CertificateGenerator();
        X500Principal subject = new X500Principal("CN=" + refNumber + ",O=Samsung Pass");
        certGen.setSerialNumber(BigInteger.valueOf(System.currentTimeMillis()));
        certGen.setIssuerDN(subject);
        certGen.setSubjectDN(subject);
        certGen.setNotBefore(new Date(System.currentTimeMillis() - 60000L));
        certGen.setNotAfter(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        certGen.setPublicKey(keyPair.getPublic());
        certGen.setSignatureAlgorithm("SHA256withRSA");
        X509Certificate cert = certGen.generate(keyPair.getPrivate());
        mCertificates.put(cert, keyPair.getPrivate());
        mCertificateAuthenticators.put(cert, authType);
        mLatestSubjectDN = cert.getSubjectX500Principal().getName();
        return cert;
    }

    private X509Certificate find(byte[] encoded) throws Exception {
        if (encoded == null) {
            return null;
        }
        X509Certificate wanted = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(encoded));
        return mCertificates.containsKey(wanted) ? wanted : null;
    }

    private void issueOrReissue(int opCode, IPassListener listener, String refNumber, String authCode) throws RemoteException {
        if (mBoundUsers.isEmpty() || refNumber == null || refNumber.isEmpty() || authCode == null || authCode.isEmpty()) {
            send(listener, ResultDataArgs.newBuilder(opCode, 1));
            return;
        }
        try {
            issue(refNumber, mAuthType != null ? mAuthType : "Iris");
            send(listener, ResultDataArgs.newBuilder(opCode, 0));
        } catch (Exception e) {
            send(listener, ResultDataArgs.newBuilder(opCode, 255));
        }
    }

    @Override
    public void issueCertificate(IPassListener listener, String algorithm, String refNumber, String authCode,
            int caCode, String caAddress, byte[] magicCode) throws RemoteException {
        issueOrReissue(48, listener, refNumber, authCode);
    }

    @Override
    public void reissueCertificate(IPassListener listener, String algorithm, String refNumber, String authCode,
            int caCode, String caAddress, byte[] magicCode) throws RemoteException {
        issueOrReissue(49, listener, refNumber, authCode);
    }

    @Override
    public void updateCertificate(IPassListener listener, String algorithm, byte[] certificate, String caAddress,
            byte[] magicCode) throws RemoteException {
        try {
            X509Certificate old = find(certificate);
            if (old == null) {
                send(listener, ResultDataArgs.newBuilder(50, 1));
                return;
            }
            String authType = mCertificateAuthenticators.remove(old);
            mCertificates.remove(old);
            // The regex takes the CN value from a name such as "CN=1234,O=Samsung Pass", giving
            // "1234", so the new certificate keeps the old subject and authenticator but gets a
            // new key pair.
            issue(old.getSubjectX500Principal().getName().replaceFirst("^CN=([^,]*),.*$", "$1"), authType);
            send(listener, ResultDataArgs.newBuilder(50, 0));
        } catch (Exception e) {
            send(listener, ResultDataArgs.newBuilder(50, 255));
        }
    }

    @Override
    public void revokeCertificate(IPassListener listener, byte[] certificate, int reason, String caAddress,
            byte[] magicCode) throws RemoteException {
        send(listener, ResultDataArgs.newBuilder(51, deleteCertificate(certificate, null) ? 0 : 1));
    }

    @Override
    public void ocspVerify(IPassListener listener, byte[] signedData, int caCode, String ocspAddress,
            String additionalData) throws RemoteException {
        send(listener, ResultDataArgs.newBuilder(52, 1));
    }

    @Override
    public List<String> getCertificates() {
        List<String> list = new ArrayList<>();
        try {
            for (X509Certificate cert : mCertificates.keySet()) {
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(cert.getPublicKey().getEncoded());
                list.add(Encoding.Base64.encode(cert.getEncoded()) + ":" + Encoding.Base64.encode(hash)
                        + ":" + mCertificateAuthenticators.get(cert));
            }
        } catch (Exception e) {
            return null;
        }
        return list;
    }

    @Override
    public boolean deleteCertificate(byte[] certificate, byte[] publicKeyHash) {
        try {
            X509Certificate cert = find(certificate);
            if (cert == null) {
                return false;
            }
            mCertificates.remove(cert);
            mCertificateAuthenticators.remove(cert);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public byte[] p7Sign(String algorithm, byte[] data, byte[] certificate, String extraData, boolean noContent,
            ParcelFileDescriptor fd) {
        try {
            X509Certificate cert = find(certificate);
            if (cert == null || data == null) {
                // Any miss or failure, including an unknown algorithm name, yields the same four
                // bytes 0,0,0,1 instead of a signature.
                return new byte[]{0, 0, 0, 1};
            }
            Signature signature = Signature.getInstance(algorithm);
            signature.initSign(mCertificates.get(cert));
            signature.update(data);
            return signature.sign();
        } catch (Exception e) {
            return new byte[]{0, 0, 0, 1};
        }
    }

    @Override
    public byte[] continuousSign(String algorithm, byte[] data, byte[] certificate, String argsJson) {
        return p7Sign(algorithm, data, certificate, argsJson, false, null);
    }

    @Override
    public byte[] p7Verify(byte[] signedData, ParcelFileDescriptor fd, byte[] plainData) {
        return null;
    }

    @Override
    public String getStringAux(String key) {
        return "LatestSubjectDN".equals(key) ? mLatestSubjectDN : null;
    }

    @Override
    public byte[] decrypt(byte[] data, byte[] nonce, String type, byte[] extra) {
        return null;
    }

    @Override
    public byte[] encrypt(byte[] data) {
        return null;
    }

    @Override
    public byte[] getNonce(byte[] seed, String type) {
        return null;
    }

    @Override
    public byte[] sign(byte[] data) {
        return null;
    }

    @Override
    public byte[] signEx(byte[] data, String args) {
        return null;
    }

    @Override
    public boolean verify(byte[] data, byte[] signature) {
        return false;
    }

    @Override
    public byte[] getRValue(byte[] certificate) {
        return null;
    }

    @Override
    public boolean discardSignPermission() {
        return true;
    }

    @Override
    public boolean discardSignPermissionEx(String args) {
        return true;
    }

    @Override
    public boolean reset(int type) {
        mEnabled.clear();
        mBoundUsers.clear();
        mCertificates.clear();
        mCertificateAuthenticators.clear();
        return true;
    }

    @Override
    public IAuthenticator getAuthenticator(int type) {
        return null;
    }

    @Override
    public int getBiometricPromptType() {
        return 0;
    }

    @Override
    public IFaceprintManager getFaceprintManager() {
        return null;
    }

    @Override
    public IPassAuthenticate getPassAuthenticate() {
        return null;
    }

    @Override
    public ISCloudSyncService getSCloudSyncService() {
        return null;
    }

    @Override
    public int initDSV() {
        return 0xFF;
    }

    @Override
    public void openDSVInputView(IPassDSVListener listener, String args, String extra) throws RemoteException {
        if (listener != null) {
            listener.onResult(1, null);
        }
    }

    @Override
    public void setDSVData(int a, ParcelFileDescriptor fd1, int b, ParcelFileDescriptor fd2) {
    }

    @Override
    public Intent settingOperation(Intent intent) {
        return null;
    }

    @Override
    public void signInOperation(Intent intent, IPassListener listener) throws RemoteException {
        send(listener, ResultDataArgs.newBuilder(0, 1));
    }

    @Override
    public void ticketOperation(int op, IPassListener listener, String args) throws RemoteException {
        send(listener, ResultDataArgs.newBuilder(op, 1));
    }

    @Override
    public void update(IPassListener listener) throws RemoteException {
        send(listener, ResultDataArgs.newBuilder(0, 0));
    }
}
