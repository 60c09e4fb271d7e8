/*
 * Offers the SDK's public calls as one process-wide object that keeps an application context and
 * passes it, with fixed operation codes, to ProcessPass. Each prepare call turns AuthenticateArgs
 * into JSON and sends no wrapped data, and the matching post call sends only wrapped bytes. A
 * caller therefore runs prepareForBind, obtains wrapped bytes from an authenticator such as
 * IrisManager, and then calls bind; authenticate also records the authenticator type before it
 * sends. Certificate, signing and query calls forward their arguments unchanged, and
 * updateSamsungPass is static and needs no instance.
 */
package com.samsung.android.authfw.pass.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.common.utils.Preconditions;
import com.samsung.android.authfw.pass.sdk.listener.ActivateLicenseListener;
import com.samsung.android.authfw.pass.sdk.listener.AuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.BindListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpIssueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpReissueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpRevokeCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpUpdateCertListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForAuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForBindListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForUnbindListener;
import com.samsung.android.authfw.pass.sdk.listener.SAConfirmListener;
import com.samsung.android.authfw.pass.sdk.listener.UnbindListener;
import com.samsung.android.authfw.pass.sdk.operation.SCertificate;
import com.samsung.android.authfw.pass.sdk.util.CertificateUtil;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;

import java.security.cert.X509Certificate;
import java.util.List;

/**
 * The app's entry to the Pass SDK: each call goes to ProcessPass with the app context. Bind,
 * authenticate and unbind are two steps each, prepare (32, 34, 36) and post (33, 35, 37); the post
 * step carries what the authenticator returned (wrapped data).
 */
public class PassService {
    private static final String TAG = PassService.class.getSimpleName();
    private static final String PASS_APPLICATION_PACKAGE = "com.samsung.android.samsungpass";

    /**
     * Operation codes for ProcessPass.svcAuthOperation: each even code is a prepare step and the
     * next odd code is its post step.
     */
    private static final int OP_PREPARE_BIND = 32;
    private static final int OP_BIND = 33;
    private static final int OP_PREPARE_AUTHENTICATE = 34;
    private static final int OP_AUTHENTICATE = 35;
    private static final int OP_PREPARE_UNBIND = 36;
    private static final int OP_UNBIND = 37;
    /**
     * The only licence type that activateLicense sends.
     */
    private static final int LICENSE_TYPE = 5;

    /**
     * Created lazily by getInstance under the class lock and kept for the life of the process.
     */
    private static PassService INSTANCE;

    private final Context mContext;

    private PassService(Context context) {
        // An application context outlives any Activity, so the static singleton does not keep a
        // screen alive; the given context is kept only when it has no application context.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Synchronized so that two first callers cannot each create an instance; the first caller's
     * context is the one kept, and later contexts are only checked for null.
     */
    public static synchronized PassService getInstance(Context context) {
        Preconditions.checkArgument(context != null, "context is null");
        if (INSTANCE == null) {
            INSTANCE = new PassService(context);
        }
        return INSTANCE;
    }

    /**
     * Opens the Pass application's store page, where the user updates it.
     */
    public static void updateSamsungPass(Activity activity) {
        // The store is reached through its URI scheme, and the Pass package name forms the product
        // path.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("samsungapps://ProductDetail/" + PASS_APPLICATION_PACKAGE));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            sdkLog.e(TAG, "no store to update Samsung Pass");
        }
    }

    public void initialize() throws PassUnsupportedException {
        // The checked PassUnsupportedException comes up from ProcessPass.initialize, so callers
        // must handle a refusal before they use the other calls.
        ProcessPass.initialize(mContext);
    }

    public int getState() {
        // The cast narrows ProcessPass's result to int; PassStatus decodes its bit flags.
        return (int) ProcessPass.getState(mContext);
    }

    public void confirmSamsungAccount(SAConfirmListener listener) {
        ProcessPass.confirmSamsungAccount(mContext, listener);
    }

    public boolean hasPassLicense() {
        return ProcessPass.hasPassLicense(mContext);
    }

    public void activateLicense(ActivateLicenseListener listener) {
        ProcessPass.activateLicense(mContext, LICENSE_TYPE, listener);
    }

    public boolean isSupportedAuthenticator(String type) {
        // The type string must equal an entry exactly, for example "Iris" as IrisManager uses it.
        return ProcessPass.getSupportedAuthenticators(mContext).contains(type);
    }

    public boolean isEnabledAuthenticator(String type) {
        return ProcessPass.getEnabledAuthenticators(mContext).contains(type);
    }

    public void registerAuthenticator(String type) {
        ProcessPass.registerAuthenticator(mContext, type);
    }

    public byte[] getChallenge() {
        return ProcessPass.generateChallenge(mContext);
    }

    /**
     * args must not be null, because toJson is called on it directly; the listener receives only a
     * status.
     */
    public void prepareForBind(AuthenticateArgs args, PrepareForBindListener listener) {
        ProcessPass.svcAuthOperation(mContext, OP_PREPARE_BIND, listener, args.toJson(), null);
    }

    /**
     * Sends only the bytes the authenticator returned after prepareForBind, with no JSON.
     */
    public void bind(BindListener listener, byte[] wrappedData) {
        ProcessPass.svcAuthOperation(mContext, OP_BIND, listener, null, wrappedData);
    }

    public void prepareForAuthenticate(AuthenticateArgs args, PrepareForAuthenticateListener listener) {
        ProcessPass.svcAuthOperation(mContext, OP_PREPARE_AUTHENTICATE, listener, args.toJson(), null);
    }

    public void authenticate(String type, AuthenticateListener listener, byte[] wrappedData) {
        // Runs before svcAuthOperation so the type is recorded before the post step is sent.
        ProcessPass.setAuthenticatorType(mContext, type);
        ProcessPass.svcAuthOperation(mContext, OP_AUTHENTICATE, listener, null, wrappedData);
    }

    public void prepareForUnbind(AuthenticateArgs args, PrepareForUnbindListener listener) {
        ProcessPass.svcAuthOperation(mContext, OP_PREPARE_UNBIND, listener, args.toJson(), null);
    }

    public void unbind(UnbindListener listener, byte[] wrappedData) {
        ProcessPass.svcAuthOperation(mContext, OP_UNBIND, listener, null, wrappedData);
    }

    /**
     * The result reaches the listener later, not through a return value.
     */
    public void issueCertificate(CmpIssueCertListener listener, String algorithm, String refNumber,
            String authCode, int caCode, String caAddress, byte[] magicCode) {
        ProcessPass.issueCertificate(mContext, listener, algorithm, refNumber, authCode, caCode, caAddress, magicCode);
    }

    public void reissueCertificate(CmpReissueCertListener listener, String algorithm, String refNumber,
            String authCode, int caCode, String caAddress, byte[] magicCode) {
        ProcessPass.reissueCertificate(mContext, listener, algorithm, refNumber, authCode, caCode, caAddress, magicCode);
    }

    public void updateCertificate(CmpUpdateCertListener listener, String algorithm,
            X509Certificate certificate, String caAddress, byte[] magicCode) {
        ProcessPass.updateCertificate(mContext, listener, algorithm, certificate, caAddress, magicCode);
    }

    public void revokeCertificate(CmpRevokeCertListener listener, X509Certificate certificate,
            int revokeReason, String caAddress, byte[] magicCode) {
        ProcessPass.revokeCertificate(mContext, listener, certificate, revokeReason, caAddress, magicCode);
    }

    public List<SCertificate> getCertificate(CertificateUtil.CertificateFilter filter) {
        return ProcessPass.getCertificate(mContext, filter);
    }

    public boolean deleteCertificate(X509Certificate certificate, byte[] publicKeyHash) {
        return ProcessPass.deleteCertificate(mContext, certificate, publicKeyHash);
    }

    public byte[] p7Sign(byte[] plainData, X509Certificate signerCert) throws PassCertificateException {
        // Passes null and false for the two remaining ProcessPass parameters; a refusal arrives as
        // PassCertificateException.
        return ProcessPass.p7Sign(mContext, plainData, signerCert, null, false);
    }

    public byte[] p7Verify(byte[] signedData) {
        return ProcessPass.p7Verify(mContext, signedData, null);
    }

    public byte[] continuousSign(byte[] data, X509Certificate certificate, AuthenticateArgs args) {
        return ProcessPass.continuousSign(mContext, data, certificate, args);
    }

    public String getLatestSubjectDN() {
        return ProcessPass.getLatestSubjectDN(mContext);
    }

    public String getLibDigests() {
        return ProcessPass.getLibDigests(mContext);
    }
}
