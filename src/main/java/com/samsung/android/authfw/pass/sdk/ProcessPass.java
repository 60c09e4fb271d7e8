/*
 * Connects SDK calls to a remote service reached through PassConnector. Each operation becomes
 * either a direct Binder call or, on newer service versions, a JSON request placed in an Intent
 * extra and answered through a callback stub. Nearly every entry point first asks
 * AuthFwUpdateChecker whether an update is running, and then either returns a neutral value or
 * re-runs itself once the update ends. Authentication runs in two phases. Prepare callbacks store
 * the service response, the caller's args, the challenge and the certification token in static
 * maps keyed by uid. Later post, sign, PKCS#7 and certificate calls read them back through the
 * shared mCallingUid.
 */
package com.samsung.android.authfw.pass.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.samsung.android.authfw.pass.common.AuthenticatorType;
import com.samsung.android.authfw.pass.common.ErrorCode;
import com.samsung.android.authfw.pass.common.args.AdditionalData;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.AuthenticateResult;
import com.samsung.android.authfw.pass.common.args.ChannelAuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.OcspAdditionalData;
import com.samsung.android.authfw.pass.common.args.ResultDataArgs;
import com.samsung.android.authfw.pass.common.args.SimpleLogInAuthArgs;
import com.samsung.android.authfw.pass.common.args.SimpleLogInTransactionArgs;
import com.samsung.android.authfw.pass.common.args.SimpleLoginTransactionResult;
import com.samsung.android.authfw.pass.common.utils.Encoding;
import com.samsung.android.authfw.pass.sdk.callback.ActivateLicenseCallback;
import com.samsung.android.authfw.pass.sdk.callback.ActivityOperationCallback;
import com.samsung.android.authfw.pass.sdk.callback.CertificateCallback;
import com.samsung.android.authfw.pass.sdk.callback.DSVRawDataCallback;
import com.samsung.android.authfw.pass.sdk.callback.SvcAuthenticationCallback;
import com.samsung.android.authfw.pass.sdk.listener.ActivateLicenseListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpIssueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpOcspVerifyListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpReissueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpRevokeCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpUpdateCertListener;
import com.samsung.android.authfw.pass.sdk.listener.DSVRawDataListener;
import com.samsung.android.authfw.pass.sdk.operation.SCertificate;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.AuthFwUpdateChecker;
import com.samsung.android.authfw.pass.sdk.util.CertificateUtil;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.authfw.pass.sdk.v2.message.AuthenticationInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.AuthenticationRequest;
import com.samsung.android.authfw.pass.sdk.v2.message.AuthenticationResponse;
import com.samsung.android.authfw.pass.sdk.v2.message.AuthenticationResult;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateIssueInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateOnlineVerifyInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateP7SignInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateP7VerifyInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateRequest;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateRevokeInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateUpdateInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.ChannelInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.PrepareAuthResult;
import com.samsung.android.authfw.pass.sdk.v2.message.RpInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.SaasPostInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.SaasPreInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.SamsungPassRequest;
import com.samsung.android.authfw.pass.sdk.v2.message.SamsungPassResponse;
import com.samsung.android.authfw.pass.sdk.v2.message.SignRequest;
import com.samsung.android.authfw.pass.sdk.v2.message.SimpleLogInPostInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.SimpleLogInPreInfo;
import com.samsung.android.authfw.pass.service.IPassAuthenticateCallback;
import com.samsung.android.pass.IPassListener;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every member is static, so the four maps and mCallingUid are shared by all callers in the
 * process. State left by one authentication affects the next sign or certificate call.
 */
public class ProcessPass {
    private static final String TAG = "ProcessPass";

    /**
     * 900 KiB, that is 921,600 bytes. In p7Sign, plain data longer than this is written to a file
     * and sent as a descriptor instead of inside the request.
     */
    private static final int PARAMETER_SIZE_THRESHOLD = 900 * 1024;
    /**
     * 5 MiB, that is 5,242,880 bytes. p7Sign and p7Verify return null for longer plain data
     * without contacting the service.
     */
    private static final int LARGE_DATA_SIZE_THRESHOLD = 5 * 1024 * 1024;
    /**
     * Placeholder user id used by both simple log-in requests and by the simple log-in post
     * result, where no service user id is supplied.
     */
    private static final String DEFAULT_USER_ID = "__SPASS_USER_ID_NA__";

    // KEY : callingUid
    private static final ConcurrentHashMap<Integer, Pair<String, String>> mPrepareSamsungPassResponseJsonMap = new ConcurrentHashMap<>();
    /**
     * Holds the last simple log-in prepare response per uid. SimpleLogInPrepareCallback writes it
     * and simpleLogInPostRequest reads it. A new prepare for the same uid replaces the entry, and
     * no code here removes entries.
     */
    private static final ConcurrentHashMap<Integer, String> mSimpleLogInResponseJsonMap = new ConcurrentHashMap<>();
    /**
     * Holds the certification token per uid. Post and single-request callbacks store it only when
     * the result carries one. sign, p7Sign and the certificate requests read it.
     */
    private static final ConcurrentHashMap<Integer, String> mCertificationTokenJsonMap = new ConcurrentHashMap<>();
    /**
     * Holds the challenge from the latest prepare result per uid. generateChallenge returns it
     * when the service version is V40000 or later.
     */
    private static final ConcurrentHashMap<Integer, byte[]> mChallengeMap = new ConcurrentHashMap<>();
    /**
     * Uid recorded by the most recent callback, taken from Binder.getCallingUid(). Readers look up
     * the maps with this one value rather than their own caller's uid, so every lookup goes to the
     * uid that a callback stored last.
     */
    private static int mCallingUid;

    /**
     * Returns the pair (prepare response JSON, args JSON) stored for the uid. Returns null if no
     * prepare or single request has completed for that uid.
     */
    private static synchronized Pair<String, String> getSamsungPassResponseJson(int callingUid) {
        sdkLog.i(TAG, "getSamsungPassResponseJson - callingUid : " + callingUid);
        return mPrepareSamsungPassResponseJsonMap.get(callingUid);
    }

    /**
     * Keeps the args JSON together with the response it produced. The post step and getRpInfo can
     * then rebuild AuthenticationInfo and RpInfo without the caller passing the args again. A
     * later prepare replaces the pair.
     */
    private static synchronized void setSamsungPassResponseJson(int callingUid,
            String samsungPassResponseJson, String authArgsJson) {
        sdkLog.i(TAG, "setSamsungPassResponseJson - callingUid : " + callingUid);
        mPrepareSamsungPassResponseJsonMap.put(callingUid,
                Pair.create(samsungPassResponseJson, authArgsJson));
    }

    /**
     * Returns null when no simple log-in prepare has completed for the uid; simpleLogInPostRequest
     * then reports ErrorCode.UNKNOWN.
     */
    private static synchronized String getSimpleLogInResponseJson(int callingUid) {
        sdkLog.i(TAG, "getSimpleLogInResponseJson - callingUid : " + callingUid);
        return mSimpleLogInResponseJsonMap.get(callingUid);
    }

    private static synchronized void setSimpleLogInResponseJson(int callingUid,
            String samsungPassResponseJson) {
        sdkLog.i(TAG, "setSamsungPassResponseJson - callingUid : " + callingUid);
        mSimpleLogInResponseJsonMap.put(callingUid, samsungPassResponseJson);
    }

    /**
     * Maps a missing or empty token to "", so callers never get null. sign rejects that empty
     * string, while the certificate requests and p7Sign send it on unchanged.
     */
    private static synchronized String getCertificationTokenJson(int callingUid) {
        sdkLog.i(TAG, "getCertificationTokenJson - callingUid : " + callingUid);
        String json = mCertificationTokenJsonMap.get(callingUid);
        if (TextUtils.isEmpty(json)) {
            sdkLog.e(TAG, "getCertificationTokenJson - CertificationToken is null");
            json = "";
        }
        return json;
    }

    private static synchronized void setCertificationTokenJson(int callingUid,
            String certificationTokenJson) {
        sdkLog.i(TAG, "setCertificationTokenJson - callingUid : " + callingUid);
        mCertificationTokenJsonMap.put(callingUid, certificationTokenJson);
    }

    private static synchronized byte[] getChallenge(int callingUid) {
        sdkLog.i(TAG, "getChallenge - callingUid : " + callingUid);
        return mChallengeMap.get(callingUid);
    }

    private static synchronized void setChallenge(int callingUid, byte[] challenge) {
        sdkLog.i(TAG, "setChallenge - callingUid : " + callingUid);
        mChallengeMap.put(callingUid, challenge);
    }

    /**
     * Starts the service connection unless an update is running; in that case nothing is started
     * or logged. getVersion runs after start, so the log line shows -1 if the version query fails.
     */
    static void initialize(Context context) throws PassUnsupportedException {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return;
        }

        PassConnector.getInstance().start(context);
        sdkLog.i(TAG, "Start pass service {" + getVersion(context) + ", }");
    }

    /**
     * Returns the state value from the service, which callers pass to PassStatus.isActivated.
     * While updating it returns 2048 without contacting the service. On a RemoteException it
     * returns a fixed negative value instead.
     */
    static long getState(Context context) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return 2048L;
        }

        try {
            return PassConnector.getInstance().getPass(context).getState();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }

        return -2147483648L;
    }

    /**
     * -1 means either that an update is running or that the remote call threw. Callers cannot tell
     * the two apart.
     */
    static int getVersion(Context context) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return -1;
        }

        int version = -1;
        try {
            version = PassConnector.getInstance().getPass(context).getPassVersion();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }

        return version;
    }

    /**
     * Returns an empty list while updating or when the remote call throws. Callers can iterate
     * without a null check, but an error looks the same as nothing being enabled.
     */
    public static List<String> getEnabledAuthenticators(Context context) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return new ArrayList<>();
        }

        try {
            return PassConnector.getInstance().getPass(context).getEnabledAuthenticators();
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }

        return new ArrayList<>();
    }

    /**
     * Uses the same fallbacks as getEnabledAuthenticators. adjustAuthenticator combines both
     * lists.
     */
    static List<String> getSupportedAuthenticators(Context context) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return new ArrayList<>();
        }

        try {
            return PassConnector.getInstance().getPass(context).getSupportedAuthenticators();
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }

        return new ArrayList<>();
    }

    /**
     * While updating, the request is parked in an update listener. That listener unregisters
     * itself and calls this method again, so a re-run during a still-running update registers a
     * new listener rather than adding to the old one. Otherwise it starts the service activity
     * with opcode 4 and an empty challenge. The result reaches listener through
     * ActivityOperationCallback, which is built with the same opcode.
     */
    static void confirmSamsungAccount(Context context, Object listener) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
                @Override
                public void onFinished() {
                    AuthFwUpdateChecker.removeUpdateListener(this);
                    confirmSamsungAccount(context, listener);
                }
            });
            return;
        }

        try {
            ActivityOperationCallback callback
                    = new ActivityOperationCallback(context, 4, listener);
            PassConnector.getInstance().getPass(context)
                    .startPassActivity(4, null, callback, new byte[0]);
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Starts registration of an authenticator with an empty challenge. The listener passed to the
     * service only logs, so the outcome is not forwarded to any caller. Returns at once while
     * updating.
     */
    static void registerAuthenticator(Context context, String auth) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return;
        }

        IPassListener passListener = new IPassListener.Stub() {
            @Override
            public void onResult(String resultData) {
                sdkLog.w(TAG, "ras result");
            }
        };

        // Must run before the remote call so that older services never receive the type "None".
        auth = adjustAuthenticator(context, auth);
        try {
            PassConnector.getInstance().getPass(context)
                    .startPassActivity(0, auth, passListener, new byte[0]);
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }
    }

    /**
     * On services older than V20004 the type "None" is replaced. The first supported authenticator
     * not yet enabled is chosen, in the service's order. "Fingerprint" is used if all are enabled
     * or the supported list is empty. For example, supported [Fingerprint, Iris] with enabled
     * [Fingerprint] gives Iris. Any other value, or a newer service, passes through unchanged.
     */
    private static String adjustAuthenticator(Context context, String auth) {
        if ("None".equals(auth)
                && AuthFwVersion.isNotSupportVersion(context, AuthFwVersion.V20004)) {
            sdkLog.w(TAG, "Not support - AuthenticatorType.NONE");

            List<String> supportedAuthenticators = getSupportedAuthenticators(context);
            List<String> registeredAuthenticators = getEnabledAuthenticators(context);

            for (String authenticator : supportedAuthenticators) {
                if (!registeredAuthenticators.contains(authenticator)) {
                    return authenticator;
                }
            }

            return "Fingerprint";
        }
        return auth;
    }

    /**
     * Same as the two-argument overload, but sends the caller's challenge to the service instead
     * of an empty array.
     */
    static void registerAuthenticator(Context context, String auth, byte[] challenge) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return;
        }

        IPassListener passListener = new IPassListener.Stub() {
            @Override
            public void onResult(String resultData) {
                sdkLog.w(TAG, "ras result");
            }
        };

        auth = adjustAuthenticator(context, auth);
        try {
            PassConnector.getInstance().getPass(context)
                    .startPassActivity(0, auth, passListener, challenge);
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }
    }

    /**
     * From V40000 the challenge comes from the local map, filled by a prepare callback and read
     * through mCallingUid; older services generate it remotely. Null and zero-length results both
     * become null, as do a running update and a RemoteException.
     */
    static byte[] generateChallenge(Context context) throws IllegalArgumentException {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return null;
        }

        byte[] result = null;
        try {
            // The threshold here is V40000, whereas doSvcAuthOperation switches transports at
            // V40001. A V40000 service therefore reads the map here while authentication still
            // uses the single-call path.
            if (PassConnector.getInstance().getPass(context).getPassVersion() >= AuthFwVersion.V40000.getVersion()) {
                sdkLog.i(TAG, "generateChallenge");
                result = getChallenge(mCallingUid);
            } else {
                result = PassConnector.getInstance().getPass(context).generateChallenge();
            }
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }

        // A stored empty array also comes back as null, so callers only ever see null or a
        // non-empty challenge.
        if (result == null || result.length == 0) {
            return null;
        }

        return result;
    }

    /**
     * Entry point for service authentication operations. The checks run in order: wait for a
     * running update, reject with 255 if the service is not activated, and activate a licence
     * first on services older than V20010 that lack one. Only after these does doSvcAuthOperation
     * run. The deferred run after an update goes straight to doSvcAuthOperation and skips the
     * activation and licence checks.
     */
    static void svcAuthOperation(final Context context, final int opCode, Object listener,
            final String authenticateArgsJson, final byte[] challenge) {
        // Created before the update check, so the deferred run and the immediate path report
        // through the same wrapper. Every later result and error, including sendError output,
        // passes through this SvcAuthenticationCallback.
        final IPassListener svcAuthListener = new SvcAuthenticationCallback(context, opCode, listener);
        if (AuthFwUpdateChecker.isUpdating(context)) {
            AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
                @Override
                public void onFinished() {
                    AuthFwUpdateChecker.removeUpdateListener(this);
                    doSvcAuthOperation(context, opCode,
                            svcAuthListener, authenticateArgsJson, challenge);
                }
            });
            return;
        }

        if (!PassStatus.isActivated(getState(context))) {
            sdkLog.w(TAG, "Pass service is not activated");

            try {
                // 255 is reported through the wrapper as the operation's result; no request is
                // sent.
                svcAuthListener.onResult(ResultDataArgs.newBuilder(opCode,
                        255).build().toJson());
            } catch (RemoteException e) {
                sdkLog.e(TAG, "RemoteException : " + e.getMessage());
            }
            return;
        }

        if (AuthFwVersion.isNotSupportVersion(context, AuthFwVersion.V20010)
                && !hasPassLicense(context)) {
            // Activates licence type 5, the same type hasPassLicense checks. Status 0 continues
            // with the operation. Any other status sends status 1 to the listener instead of
            // running it.
            activateLicense(context, 5, new ActivateLicenseListener() {
                @Override
                public void onFinished(int statusCode) {
                    if (statusCode == 0) {
                        doSvcAuthOperation(context, opCode,
                                svcAuthListener, authenticateArgsJson, challenge);
                    } else {
                        try {
                            svcAuthListener.onResult(ResultDataArgs.newBuilder(opCode,
                                    1).build().toJson());
                        } catch (RemoteException e) {
                            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
                        }
                    }
                }
            });
        } else {
            doSvcAuthOperation(context, opCode, svcAuthListener, authenticateArgsJson, challenge);
        }
    }

    /**
     * Chooses the transport by service version. Below V40001 the whole operation is one
     * authenticateOperation call with the caller's args and challenge. From V40001 the opcode
     * picks a flow. 4098 and 4099 are simple log-in prepare and post. 32, 34, 36 and 12288, 12290,
     * 12292 send a "type_pre" prepare. 33, 35, 37 and 12289, 12291, 12293 send a post built from
     * the stored prepare. 39 to 41 and 12294 to 12296 send one "type_all" request.
     */
    private static void doSvcAuthOperation(final Context context, final int opCode,
            final IPassListener svcAuthListener, final String authenticateArgsJson, byte[] challenge) {
        try {
            sdkLog.i(TAG, "doSvcAuthOperation - opCode(Hex) : " + Integer.toString(opCode, 16)
                    + " // version : " + PassConnector.getInstance().getPass(context).getPassVersion());
            // getPassVersion is a remote call. A RemoteException from it or from the later calls
            // lands in the final catch and is reported as ErrorCode.UNKNOWN.
            if (PassConnector.getInstance().getPass(context).getPassVersion() < AuthFwVersion.V40001.getVersion()) {
                PassConnector.getInstance().getPass(context).authenticateOperation(opCode,
                        svcAuthListener, authenticateArgsJson, challenge);
                return;
            }

            if (opCode == 4098) {
                simpleLogInPreRequest(context, opCode, authenticateArgsJson,
                        new SimpleLogInPrepareCallback(opCode, svcAuthListener));
                return;
            }
            if (opCode == 4099) {
                simpleLogInPostRequest(
                        context, opCode, authenticateArgsJson, svcAuthListener);
                return;
            }

            switch (opCode) {
                case 32:
                case 34:
                case 36:
                    saasPrepareRequest(context, opCode, authenticateArgsJson,
                            "type_pre",
                            new AuthPrepareCallback(opCode, authenticateArgsJson, svcAuthListener));
                    break;
                case 33:
                case 35:
                case 37:
                    // The post reads the pair stored by AuthPrepareCallback, so the matching
                    // prepare must have completed first. Otherwise the listener gets
                    // ErrorCode.UNKNOWN.
                    saasPostRequest(context, opCode, challenge, svcAuthListener);
                    break;
                case 39:
                case 40:
                case 41:
                    // A single request whose callback stores the response as if a prepare had run.
                    // sign, p7Sign and certificate calls can then follow without a separate post.
                    saasPrepareRequest(context, opCode, authenticateArgsJson,
                            "type_all",
                            new AuthCallbackForSystemUi(opCode, authenticateArgsJson, svcAuthListener));
                    break;
                case 12288:
                case 12290:
                case 12292:
                    // The callback keeps the full channel JSON, so saasChannelPostRequest can
                    // later rebuild ChannelInfo from the stored pair.
                    saasChannelPrepareRequest(context, opCode, authenticateArgsJson,
                            "type_pre",
                            new AuthPrepareCallback(opCode, authenticateArgsJson, svcAuthListener));
                    break;
                case 12289:
                case 12291:
                case 12293:
                    saasChannelPostRequest(context, opCode, challenge, svcAuthListener);
                    break;
                case 12294:
                case 12295:
                case 12296:
                    try {
                        // AuthCallbackForSystemUi parses its args as plain AuthenticateArgs, so it
                        // receives the inner args JSON. The full channel JSON still goes to the
                        // prepare request itself.
                        String authArgsJson = ChannelAuthenticateArgs.fromJson(authenticateArgsJson).getAuthenticateArgs().toJson();
                        saasChannelPrepareRequest(context, opCode, authenticateArgsJson,
                                "type_all",
                                new AuthCallbackForSystemUi(opCode, authArgsJson, svcAuthListener));
                    } catch (Exception e) {
                        sdkLog.e(TAG, "doSvcAuthOperation - Json fail");
                        e.printStackTrace();
                        // A bad channel wrapper is reported through the listener rather than
                        // thrown, unlike an unknown opcode.
                        sendError(opCode, ErrorCode.UNKNOWN, svcAuthListener);
                    }
                    break;
                default:
                    sdkLog.e(TAG, "doSvcAuthOperation - Not supported : " + opCode);
                    // Unknown opcodes throw to the caller instead of notifying the listener. The
                    // catch below handles only RemoteException, so this exception propagates, as
                    // do the IllegalArgumentExceptions thrown by the prepare and post helpers.
                    throw new IllegalArgumentException("Not supported operation");
            }
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
            sendError(opCode, ErrorCode.UNKNOWN, svcAuthListener);
        }
    }

    /**
     * Builds the simple log-in prepare request and sends it with the given callback. It parses the
     * args, sets the user id to DEFAULT_USER_ID and the authenticator to "None", and wraps the
     * info as a "type_pre" request inside "operation_simple_log_in". A parse failure throws
     * IllegalArgumentException rather than notifying the callback.
     */
    private static void simpleLogInPreRequest(final Context context, final int opCode,
            String args, IPassAuthenticateCallback callback) {
        SimpleLogInTransactionArgs simpleLogInTransactionArgs;
        try {
            simpleLogInTransactionArgs = SimpleLogInTransactionArgs.fromJson(args);
        } catch (Exception e) {
            sdkLog.e(TAG, "simpleLogInPreRequest - Json fail");
            e.printStackTrace();
            throw new IllegalArgumentException("simpleLogInPreRequest - Json fail");
        }

        SimpleLogInPreInfo preInfo = SimpleLogInPreInfo.newBuilder(
                AuthenticationInfo.newBuilder(DEFAULT_USER_ID,
                        simpleLogInTransactionArgs.getSvcEventId(),
                        simpleLogInTransactionArgs.getSvcBizCode(),
                        AuthenticatorType.integerValueOf("None")).build(),
                simpleLogInTransactionArgs.getSessionKeyEnc(),
                simpleLogInTransactionArgs.getIsUseCI(),
                simpleLogInTransactionArgs.getAttachment())
                .build();
        AuthenticationRequest authenticationRequest =
                getAuthenticationRequest(opCode, "type_pre", preInfo.toJson());
        // RpInfo pairs the caller-supplied app id and version with this app's package name; every
        // request in this class builds it the same way.
        RpInfo rpInfo
                = RpInfo.newBuilder(simpleLogInTransactionArgs.getAppId(),
                                    simpleLogInTransactionArgs.getAppVer(),
                                    context.getPackageName())
                .build();
        SamsungPassRequest samsungPassRequest
                = SamsungPassRequest
                .newBuilder("operation_simple_log_in", authenticationRequest.toJson(), rpInfo)
                .build();

        Intent intent = new Intent();
        // The whole request travels as one JSON string under "key_samsung_pass_request". Every
        // request built in this class uses that same extra key.
        intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
        try {
            // A false return from the service and any exception while sending both reach the
            // caller as IllegalArgumentException, with the cause not chained.
            if (!PassConnector.getInstance().getPass(context).getPassAuthenticate()
                    .samsungPassRequest(intent, callback)) {
                throw new IllegalArgumentException("simpleLogInPreRequest - authentication request fail.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("simpleLogInPreRequest is invalid");
        }
    }

    /**
     * Second simple log-in step. It takes the pre-token from the stored prepare response for
     * mCallingUid, and the authenticator and wrapped data from the new args. Unlike the prepare
     * step, every failure here is reported through passListener with ErrorCode.UNKNOWN instead of
     * thrown, including a refused request.
     */
    private static void simpleLogInPostRequest(final Context context, final int opCode,
            String args, IPassListener passListener) {
        String responseJson = getSimpleLogInResponseJson(mCallingUid);
        if (TextUtils.isEmpty(responseJson)) {
            sdkLog.e(TAG, "simpleLogInPostRequest - the response of prepare is null!");
            sendError(opCode, ErrorCode.UNKNOWN, passListener);
            return;
        }

        SimpleLogInAuthArgs simpleLogInAuthArgs;
        PrepareAuthResult preInfo;
        try {
            simpleLogInAuthArgs = SimpleLogInAuthArgs.fromJson(args);

            // The stored response is nested JSON. Its result holds an AuthenticationResponse,
            // whose authentication result holds the PrepareAuthResult carrying the pre-token.
            SamsungPassResponse samsungPassResponse = SamsungPassResponse.fromJson(responseJson);
            AuthenticationResponse preAuthenticationResponse
                    = AuthenticationResponse.fromJson(samsungPassResponse.getResult());
            preInfo = PrepareAuthResult.fromJson(preAuthenticationResponse.getAuthenticationResult());
        } catch (Exception e) {
            sdkLog.e(TAG, "simpleLogInPostRequest - Json fail");
            e.printStackTrace();
            sendError(opCode, ErrorCode.UNKNOWN, passListener);
            return;
        }

        // The authenticator now comes from the post args, while the prepare always sent "None".
        SimpleLogInPostInfo postInfo = SimpleLogInPostInfo.newBuilder(
                AuthenticationInfo.newBuilder(DEFAULT_USER_ID,
                        simpleLogInAuthArgs.getSvcEventId(),
                        simpleLogInAuthArgs.getSvcBizCode(),
                        AuthenticatorType.integerValueOf(simpleLogInAuthArgs.getAuthenticator())
                ).build(),
                preInfo.getPreToken(),
                simpleLogInAuthArgs.getWrappedData())
                .build();
        AuthenticationRequest authenticationRequest =
                getAuthenticationRequest(opCode, "type_post", postInfo.toJson());
        RpInfo rpInfo
                = RpInfo.newBuilder(simpleLogInAuthArgs.getAppId(),
                simpleLogInAuthArgs.getAppVer(),
                context.getPackageName())
                .build();
        SamsungPassRequest samsungPassRequest
                = SamsungPassRequest
                .newBuilder("operation_simple_log_in", authenticationRequest.toJson(), rpInfo)
                .build();

        Intent intent = new Intent();
        intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
        try {
            // SimpleLogInPostCallback keeps the raw args so that it can fill the event id and
            // authenticator of the final result.
            if (!PassConnector.getInstance().getPass(context).getPassAuthenticate()
                    .samsungPassRequest(intent,
                            new SimpleLogInPostCallback(opCode, args, passListener))) {
                throw new IllegalArgumentException("simpleLogInPostRequest - authentication request fail.");
            }
        } catch (Exception e) {
            sdkLog.e(TAG, "simpleLogInPostRequest is invalid");
            e.printStackTrace();
            sendError(opCode, ErrorCode.UNKNOWN, passListener);
        }
    }

    /**
     * Unwraps channel args into a ChannelInfo, made of channel id and secret, plus the inner
     * AuthenticateArgs JSON. The rest is shared with the non-channel flow through
     * doPrepareRequest.
     */
    private static void saasChannelPrepareRequest(Context context, int opCode, String args,
            String type, IPassAuthenticateCallback callback) {
        sdkLog.i(TAG, "saasChannelPrepareRequest");
        ChannelAuthenticateArgs channelAuthenticateArgs;
        try {
            channelAuthenticateArgs = ChannelAuthenticateArgs.fromJson(args);
        } catch (Exception e) {
            sdkLog.e(TAG, "saasChannelPrepareRequest - Json fail");
            e.printStackTrace();
            // A parse failure sends no request. The callback gets 255 with no intent, which
            // reports the error to the listener.
            try {
                callback.authenticateCallback(255, null);
            } catch (RemoteException re) {
                sdkLog.e(TAG, re.getMessage());
            }
            return;
        }

        ChannelInfo channelInfo
                = ChannelInfo.newBuilder(channelAuthenticateArgs.getChannelId(),
                        channelAuthenticateArgs.getChannelSecret())
                .build();
        String authenticateArgsJson = channelAuthenticateArgs.getAuthenticateArgs().toJson();
        doPrepareRequest(context, opCode, channelInfo, authenticateArgsJson, type, callback);
    }

    /**
     * Non-channel prepare: the same request as the channel flow, with a null ChannelInfo.
     */
    private static void saasPrepareRequest(Context context, int opCode, String args,
            String type, IPassAuthenticateCallback callback) {
        sdkLog.i(TAG, "saasPrepareRequest");
        doPrepareRequest(context, opCode, null, args, type, callback);
    }

    /**
     * Builds and sends a prepare or single request. Each failure throws IllegalArgumentException:
     * bad args, bad additional data, a refused request or a sending error. The callback is used
     * only for the service's answer.
     */
    private static void doPrepareRequest(Context context, int opCode, ChannelInfo channelInfo,
            String authenticateArgsJson, String type, IPassAuthenticateCallback callback) {
        sdkLog.i(TAG, "doPrepareRequest");

        AuthenticateArgs authenticateArgs;
        try {
            authenticateArgs = AuthenticateArgs.fromJson(authenticateArgsJson);
        } catch (Exception e) {
            sdkLog.e(TAG, "doPrepareRequest - Json fail[1]");
            e.printStackTrace();
            throw new IllegalArgumentException("doPrepareRequest - Json fail[1]");
        }

        // Built before additional data is parsed. An args JSON that parses but lacks fields is not
        // checked here.
        AuthenticationInfo authenticationInfo = getAuthenticationInfo(authenticateArgs);

        AdditionalData additionalData = null;
        // Absent additional data is sent as null rather than parsed. Present but malformed data
        // throws.
        if (authenticateArgs.getAdditionalData() != null) {
            try {
                additionalData
                        = AdditionalData.fromJson(authenticateArgs.getAdditionalData());
            } catch (Exception e) {
                sdkLog.e(TAG, "doPrepareRequest - Json fail[2]");
                e.printStackTrace();
                throw new IllegalArgumentException("doPrepareRequest - Json fail[2]");
            }
        }

        SaasPreInfo preInfo = SaasPreInfo.newBuilder(channelInfo, authenticationInfo)
                .setAdditionalData(additionalData)
                .build();
        // type is "type_pre" for the two-step flow and "type_all" for the single request. The
        // opcode selects the operation name.
        AuthenticationRequest authenticationRequest =
                getAuthenticationRequest(opCode, type, preInfo.toJson());
        RpInfo rpInfo
                = RpInfo.newBuilder(authenticateArgs.getAppId(),
                authenticateArgs.getAppVer(),
                context.getPackageName())
                .build();
        SamsungPassRequest samsungPassRequest
                = SamsungPassRequest
                .newBuilder("operation_authentication", authenticationRequest.toJson(), rpInfo)
                .build();

        Intent intent = new Intent();
        intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
        try {
            if (!PassConnector.getInstance().getPass(context).getPassAuthenticate()
                    .samsungPassRequest(intent, callback)) {
                throw new IllegalArgumentException("doPrepareRequest - authentication request fail.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("doPrepareRequest is invalid");
        }
    }

    /**
     * Channel post. The second element of the stored pair is the channel args JSON that
     * AuthPrepareCallback saved. ChannelInfo is rebuilt from it and the inner args are passed on.
     * A missing pair or unparsable args report ErrorCode.UNKNOWN to the listener.
     */
    private static void saasChannelPostRequest(Context context, int opCode,
            byte[] challenge, IPassListener passListener) {
        sdkLog.i(TAG, "saasChannelPostRequest");
        Pair<String, String> responseArgsJsonPair = getSamsungPassResponseJson(mCallingUid);
        if (responseArgsJsonPair == null) {
            sdkLog.e(TAG, "saasChannelPostRequest - the response of prepare is null!");
            sendError(opCode, ErrorCode.UNKNOWN, passListener);
            return;
        }

        ChannelAuthenticateArgs channelAuthenticateArgs;
        try {
            channelAuthenticateArgs = ChannelAuthenticateArgs.fromJson(responseArgsJsonPair.second);
        } catch (Exception e) {
            sdkLog.e(TAG, "saasChannelPostRequest - Json fail");
            e.printStackTrace();
            sendError(opCode, ErrorCode.UNKNOWN, passListener);
            return;
        }

        ChannelInfo channelInfo
                = ChannelInfo.newBuilder(channelAuthenticateArgs.getChannelId(),
                        channelAuthenticateArgs.getChannelSecret())
                .build();
        doPostRequest(context, opCode, channelInfo, responseArgsJsonPair.first,
                channelAuthenticateArgs.getAuthenticateArgs().toJson(), challenge, passListener);
    }

    /**
     * Non-channel post. The stored args JSON is already plain AuthenticateArgs, so it goes to
     * doPostRequest unchanged with a null ChannelInfo.
     */
    private static void saasPostRequest(Context context, int opCode,
            byte[] challenge, IPassListener passListener) {
        sdkLog.i(TAG, "saasPostRequest");
        Pair<String, String> responseArgsJsonPair = getSamsungPassResponseJson(mCallingUid);
        if (responseArgsJsonPair == null) {
            sdkLog.e(TAG, "saasPostRequest - the response of prepare is null!");
            sendError(opCode, ErrorCode.UNKNOWN, passListener);
            return;
        }

        doPostRequest(context, opCode, null, responseArgsJsonPair.first,
                responseArgsJsonPair.second, challenge, passListener);
    }

    /**
     * Builds the post request from three sources: identity fields from the args, the pre-token
     * from the stored prepare response, and the caller's challenge. Parse failures report
     * ErrorCode.UNKNOWN to the listener, but a refused or failed send throws
     * IllegalArgumentException. The args JSON is also handed to AuthPostCallback to shape the
     * final result.
     */
    private static void doPostRequest(Context context, int opCode, ChannelInfo channelInfo,
            String samsungPassResponseJson, String authenticateArgsJson, byte[] challenge,
            IPassListener passListener) {
        sdkLog.i(TAG, "doPostRequest");

        AuthenticateArgs authenticateArgs;
        AuthenticationInfo authenticationInfo;
        PrepareAuthResult preInfo;
        try {
            authenticateArgs = AuthenticateArgs.fromJson(authenticateArgsJson);
            authenticationInfo = getAuthenticationInfo(authenticateArgs);

            SamsungPassResponse samsungPassResponse
                    = SamsungPassResponse.fromJson(samsungPassResponseJson);
            AuthenticationResponse preAuthenticationResponse
                    = AuthenticationResponse.fromJson(samsungPassResponse.getResult());
            preInfo = PrepareAuthResult.fromJson(preAuthenticationResponse.getAuthenticationResult());
        } catch (Exception e) {
            sdkLog.e(TAG, "doPostRequest - Json fail[1]");
            e.printStackTrace();
            sendError(opCode, ErrorCode.UNKNOWN, passListener);
            return;
        }

        AdditionalData additionalData = null;
        if (authenticateArgs.getAdditionalData() != null) {
            try {
                additionalData
                        = AdditionalData.fromJson(authenticateArgs.getAdditionalData());
            } catch (Exception e) {
                sdkLog.e(TAG, "doPostRequest - Json fail[2]");
                e.printStackTrace();
                sendError(opCode, ErrorCode.UNKNOWN, passListener);
                return;
            }
        }

        // The challenge is the one the caller gave svcAuthOperation, not the one stored from the
        // prepare result.
        SaasPostInfo postInfo = SaasPostInfo.newBuilder(channelInfo,
                authenticationInfo,
                preInfo.getPreToken(),
                challenge)
                .setAdditionalData(additionalData)
                .build();
        AuthenticationRequest authenticationRequest =
                getAuthenticationRequest(opCode, "type_post", postInfo.toJson());
        RpInfo rpInfo
                = RpInfo.newBuilder(authenticateArgs.getAppId(),
                authenticateArgs.getAppVer(),
                context.getPackageName())
                .build();
        SamsungPassRequest samsungPassRequest
                = SamsungPassRequest
                .newBuilder("operation_authentication", authenticationRequest.toJson(), rpInfo)
                .build();

        Intent intent = new Intent();
        intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
        try {
            if (!PassConnector.getInstance().getPass(context).getPassAuthenticate()
                    .samsungPassRequest(intent,
                            new AuthPostCallback(opCode, authenticateArgsJson, passListener))) {
                throw new IllegalArgumentException("doPostRequest - authentication request fail.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("doPostRequest is invalid");
        }
    }

    /**
     * Copies user id, event id and business code, and converts the authenticator name to its
     * integer code with AuthenticatorType.integerValueOf.
     */
    private static AuthenticationInfo getAuthenticationInfo(AuthenticateArgs authenticateArgs) {
        return AuthenticationInfo.newBuilder(authenticateArgs.getSvcUserId(),
                authenticateArgs.getSvcEventId(),
                authenticateArgs.getSvcBizCode(),
                AuthenticatorType.integerValueOf(authenticateArgs.getAuthenticator())
                ).build();
    }

    /**
     * Maps an opcode to the operation name the service expects; the phase travels separately in
     * type. Prepare, post and single opcodes of one kind share a name. For example, 32, 33, 39 and
     * their channel counterparts 12288, 12289, 12294 all give "authentication_saas_bind". 4098 and
     * 4099 give "authentication_ci_auth". Any other opcode throws IllegalArgumentException.
     */
    private static AuthenticationRequest getAuthenticationRequest(
            int opCode, String type, String authenticationInfoJson) {
        sdkLog.i(TAG, "getAuthenticationRequest");
        String operation;
        switch (opCode) {
            case 4098:
            case 4099:
                operation = "authentication_ci_auth";
                break;
            case 32:
            case 33:
            case 39:
            case 12288:
            case 12289:
            case 12294:
                operation = "authentication_saas_bind";
                break;
            case 34:
            case 35:
            case 40:
            case 12290:
            case 12291:
            case 12295:
                operation = "authentication_saas_auth";
                break;
            case 36:
            case 37:
            case 41:
            case 12292:
            case 12293:
            case 12296:
                operation = "authentication_saas_unbind";
                break;
            default:
                sdkLog.e(TAG, "getAuthenticationRequest - Not supported operation [ Hex : " + Integer.toString(opCode, 16) + "]");
                throw new IllegalArgumentException("Not supported operation");
        }
        return AuthenticationRequest.newBuilder(operation, type, authenticationInfoJson)
                .build();
    }

    /**
     * Returns false while updating, when the service is not activated, or on a RemoteException.
     * Services below version 20001 are not asked at all, and true is returned for them.
     */
    static boolean setAuthenticatorType(Context context, String type) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return false;
        }

        if (!PassStatus.isActivated(getState(context))) {
            sdkLog.w(TAG, "Pass service is not activated");

            return false;
        }

        try {
            if (PassConnector.getInstance().getPass(context).getPassVersion() < 20001) {
                sdkLog.w(TAG, "Not supported version");
                return true;
            }

            return PassConnector.getInstance().getPass(context)
                    .setAuthTypeInAuthenticate(type);
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }
        return false;
    }

    /**
     * Signs data through the service. Below V40000 one signEx call does the work. From V40000 it
     * builds an "operation_authentication_sign" request and reads "key_sign_response" from the
     * reply. The request uses RpInfo from the stored prepare args, the stored certification token
     * and optional additional data. Returns null while updating or when inactive. A missing
     * prepare pair or token, a RemoteException or an empty signature ends in SignatureException.
     */
    static byte[] sign(Context context, byte[] data, AuthenticateArgs authenticateArgs)
            throws SignatureException {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return null;
        }

        if (!PassStatus.isActivated(getState(context))) {
            sdkLog.e(TAG, "sign - Pass service is not activated");
            return null;
        }

        byte[] result = null;
        try {
            if (PassConnector.getInstance().getPass(context).getPassVersion()
                    < AuthFwVersion.V40000.getVersion()) {
                // A null authenticateArgs is sent as null JSON.
                result = PassConnector.getInstance().getPass(context)
                        .signEx(data, authenticateArgs != null ? authenticateArgs.toJson() : null);
            } else {
                Pair<String, String> responseArgsJsonPair = getSamsungPassResponseJson(mCallingUid);
                if (responseArgsJsonPair == null) {
                    sdkLog.e(TAG, "sign - the response of prepare is null!");
                    throw new SignatureException();
                }

                AuthenticateArgs preInfo;
                try {
                    preInfo = AuthenticateArgs.fromJson(responseArgsJsonPair.second);
                } catch (Exception e) {
                    sdkLog.e(TAG, "sign - Json fail[1]");
                    e.printStackTrace();
                    // Returning here skips the final empty-result check, so a JSON parse failure
                    // yields an empty array rather than SignatureException.
                    return new byte[0];
                }

                RpInfo rpInfo
                        = RpInfo.newBuilder(preInfo.getAppId(),
                        preInfo.getAppVer(),
                        context.getPackageName())
                        .build();

                String certificationTokenJson = getCertificationTokenJson(mCallingUid);
                // getCertificationTokenJson already maps a missing token to "", so this one check
                // covers both cases.
                if (TextUtils.isEmpty(certificationTokenJson)) {
                    sdkLog.e(TAG, "sign - CertificationToken is null");
                    throw new SignatureException();
                }

                AdditionalData additionalData = null;
                // Additional data comes from the caller's args here, not from the stored prepare
                // args. It is parsed only when args were given.
                if (authenticateArgs != null) {
                    try {
                        additionalData = AdditionalData.fromJson(authenticateArgs.getAdditionalData());
                    } catch (Exception e) {
                        sdkLog.e(TAG, "sign - Json fail[2]");
                        e.printStackTrace();
                        return new byte[0];
                    }
                }

                SignRequest signRequest
                        = SignRequest
                        .newBuilder(rpInfo, certificationTokenJson, data, additionalData)
                        .build();

                Intent intent = new Intent();
                intent.putExtra("key_samsung_pass_request",
                        SamsungPassRequest
                                .newBuilder("operation_authentication_sign",
                                        signRequest.toJson(),
                                        rpInfo)
                                .build().toJson());
                // request returns the reply Intent directly, unlike samsungPassRequest, whose
                // answer arrives later on a callback.
                Intent response = PassConnector.getInstance().getPass(context).getPassAuthenticate().request(intent);
                result = response.getByteArrayExtra("key_sign_response");
            }
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }
        if (result == null || result.length == 0) {
            throw new SignatureException();
        }

        return result;
    }

    /**
     * Issues a certificate under opcode 48. While updating the call is re-run after the update.
     * From V40000 it sends "certificate_issue" inside "operation_certificate", built from RpInfo
     * and the stored certification token, and CertRequestCallback forwards the answer. Older
     * services get a direct issueCertificate call. Any exception reports ErrorCode.UNKNOWN through
     * certificateCallback.
     */
    static void issueCertificate(Context context, CmpIssueCertListener listener,
            String algorithm, String refNumber, String authCode, int caCode,
            String caAddress, byte[] magicCode) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
                @Override
                public void onFinished() {
                    AuthFwUpdateChecker.removeUpdateListener(this);
                    issueCertificate(context, listener, algorithm, refNumber,
                            authCode, caCode, caAddress, magicCode);
                }
            });
            return;
        }

        // The same CertificateCallback receives success and every error for this call. Old
        // services call it directly; on new ones it is reached through CertRequestCallback.
        CertificateCallback certificateCallback
                = new CertificateCallback(context,
                        48, listener);
        try {

            // From V40000 on, certificate requests need the stored prepare response to build
            // RpInfo. Without it no request is sent and the listener gets 255.
            if (PassConnector.getInstance().getPass(context).getPassVersion()
                    >= AuthFwVersion.V40000.getVersion()) {
                // An absent token is sent as "" here rather than rejected, unlike in sign.
                String certificationTokenJson = getCertificationTokenJson(mCallingUid);
                RpInfo rpInfo = getRpInfo(context);
                if (rpInfo == null) {
                    sendError(48, ErrorCode.UNKNOWN, certificateCallback);
                    return;
                }

                CertificateIssueInfo certificateIssueInfo = CertificateIssueInfo
                        .newBuilder(algorithm,
                                refNumber,
                                authCode,
                                caCode,
                                caAddress,
                                magicCode,
                                certificationTokenJson)
                        .build();
                CertificateRequest certificateRequest = CertificateRequest
                        .newBuilder("certificate_issue",
                                certificateIssueInfo.toJson())
                        .build();
                SamsungPassRequest samsungPassRequest
                        = SamsungPassRequest
                        .newBuilder("operation_certificate",
                                certificateRequest.toJson(),
                                rpInfo)
                        .build();

                Intent intent = new Intent();
                intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
                // The IllegalArgumentException thrown on refusal is caught by the outer catch,
                // which reports 255 to the listener.
                if (!PassConnector.getInstance().getPass(context).getPassAuthenticate()
                        .samsungPassRequest(intent,
                                new CertRequestCallback(48, certificateCallback))) {
                    throw new IllegalArgumentException("issueCertificate - authentication request fail.");
                }
            } else {
                PassConnector.getInstance().getPass(context).issueCertificate(
                        certificateCallback, algorithm,
                        refNumber, authCode, caCode, caAddress, magicCode);
            }
        } catch (Exception e) {
            sdkLog.e(TAG, e.getMessage());
            sendError(48, ErrorCode.UNKNOWN, certificateCallback);
        }
    }

    /**
     * Same flow as issueCertificate, with opcode 49 and request name "certificate_re_issue". The
     * payload is the same CertificateIssueInfo built from the same arguments.
     */
    static void reissueCertificate(Context context, CmpReissueCertListener listener,
            String algorithm, String refNumber, String authCode, int caCode,
            String caAddress, byte[] magicCode) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
                @Override
                public void onFinished() {
                    AuthFwUpdateChecker.removeUpdateListener(this);
                    reissueCertificate(context, listener, algorithm, refNumber,
                            authCode, caCode, caAddress, magicCode);
                }
            });
            return;
        }

        CertificateCallback certificateCallback = new CertificateCallback(context,
                49, listener);
        try {
            if (PassConnector.getInstance().getPass(context).getPassVersion()
                    >= AuthFwVersion.V40000.getVersion()) {
                String certificationTokenJson = getCertificationTokenJson(mCallingUid);
                RpInfo rpInfo = getRpInfo(context);
                if (rpInfo == null) {
                    sendError(49, ErrorCode.UNKNOWN, certificateCallback);
                    return;
                }

                CertificateIssueInfo certificateIssueInfo = CertificateIssueInfo
                        .newBuilder(algorithm,
                                refNumber,
                                authCode,
                                caCode,
                                caAddress,
                                magicCode,
                                certificationTokenJson)
                        .build();
                CertificateRequest certificateRequest = CertificateRequest
                        .newBuilder("certificate_re_issue",
                                certificateIssueInfo.toJson())
                        .build();
                SamsungPassRequest samsungPassRequest
                        = SamsungPassRequest
                        .newBuilder("operation_certificate",
                                certificateRequest.toJson(),
                                rpInfo)
                        .build();

                Intent intent = new Intent();
                intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
                if (!PassConnector.getInstance().getPass(context).getPassAuthenticate()
                        .samsungPassRequest(intent,
                                new CertRequestCallback(49, certificateCallback))) {
                    throw new IllegalArgumentException("reissueCertificate - authentication request fail.");
                }
            } else {
                PassConnector.getInstance().getPass(context).reissueCertificate(
                        certificateCallback,
                        algorithm,
                        refNumber,
                        authCode,
                        caCode,
                        caAddress,
                        magicCode);
            }
        } catch (Exception e) {
            sdkLog.e(TAG, e.getMessage());
            sendError(49, ErrorCode.UNKNOWN, certificateCallback);
        }
    }

    /**
     * Revokes a certificate under opcode 51, sending its getEncoded bytes on both transports. An
     * encoding failure is reported like any other error, as ErrorCode.UNKNOWN, after its own log
     * line.
     */
    static void revokeCertificate(Context context, CmpRevokeCertListener listener,
            X509Certificate certificate, int revokeReason, String caAddress,
            byte[] magicCode) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
                @Override
                public void onFinished() {
                    AuthFwUpdateChecker.removeUpdateListener(this);
                    revokeCertificate(context, listener, certificate,
                            revokeReason, caAddress, magicCode);
                }
            });
            return;
        }

        CertificateCallback certificateCallback = new CertificateCallback(context,
                51, listener);
        try {
            if (PassConnector.getInstance().getPass(context).getPassVersion()
                    >= AuthFwVersion.V40000.getVersion()) {
                String certificationTokenJson = getCertificationTokenJson(mCallingUid);
                RpInfo rpInfo = getRpInfo(context);
                if (rpInfo == null) {
                    sendError(51, ErrorCode.UNKNOWN, certificateCallback);
                    return;
                }

                // getEncoded may throw CertificateEncodingException, which the dedicated catch
                // below handles before the general one.
                CertificateRevokeInfo certificateRevokeInfo = CertificateRevokeInfo
                        .newBuilder(certificate.getEncoded(),
                                revokeReason,
                                caAddress,
                                magicCode,
                                certificationTokenJson)
                        .build();
                CertificateRequest certificateRequest = CertificateRequest
                        .newBuilder("certificate_revoke",
                                certificateRevokeInfo.toJson())
                        .build();
                SamsungPassRequest samsungPassRequest
                        = SamsungPassRequest
                        .newBuilder("operation_certificate",
                                certificateRequest.toJson(),
                                rpInfo)
                        .build();

                Intent intent = new Intent();
                intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
                if (!PassConnector.getInstance().getPass(context).getPassAuthenticate()
                        .samsungPassRequest(intent,
                                new CertRequestCallback(51, certificateCallback))) {
                    throw new IllegalArgumentException("revokeCertificate - authentication request fail.");
                }
            } else {
                PassConnector.getInstance().getPass(context).revokeCertificate(
                        certificateCallback,
                        certificate.getEncoded(),
                        revokeReason,
                        caAddress,
                        magicCode);
            }
        } catch (CertificateEncodingException e) {
            sdkLog.e(TAG, "cert encoding fail");
            sendError(51, ErrorCode.UNKNOWN, certificateCallback);
        } catch (Exception e) {
            sdkLog.e(TAG, e.getMessage());
            sendError(51, ErrorCode.UNKNOWN, certificateCallback);
        }
    }

    /**
     * Updates a certificate under opcode 50 with request name "certificate_update". Unlike issue,
     * it sends the existing certificate's encoding instead of a reference number and auth code.
     */
    static void updateCertificate(Context context, CmpUpdateCertListener listener,
            String algorithm, X509Certificate certificate, String caAddress,
            byte[] magicCode) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
                @Override
                public void onFinished() {
                    AuthFwUpdateChecker.removeUpdateListener(this);
                    updateCertificate(context, listener, algorithm,
                            certificate, caAddress, magicCode);
                }
            });
            return;
        }

        CertificateCallback certificateCallback = new CertificateCallback(context,
                50, listener);
        try {

            if (PassConnector.getInstance().getPass(context).getPassVersion()
                    >= AuthFwVersion.V40000.getVersion()) {
                String certificationTokenJson = getCertificationTokenJson(mCallingUid);
                RpInfo rpInfo = getRpInfo(context);
                if (rpInfo == null) {
                    sendError(50, ErrorCode.UNKNOWN, certificateCallback);
                    return;
                }

                CertificateUpdateInfo certificateUpdateInfo = CertificateUpdateInfo
                        .newBuilder(algorithm,
                                certificate.getEncoded(),
                                caAddress,
                                magicCode,
                                certificationTokenJson)
                        .build();
                CertificateRequest certificateRequest = CertificateRequest
                        .newBuilder("certificate_update",
                                certificateUpdateInfo.toJson())
                        .build();
                SamsungPassRequest samsungPassRequest
                        = SamsungPassRequest
                        .newBuilder("operation_certificate",
                                certificateRequest.toJson(),
                                rpInfo)
                        .build();

                Intent intent = new Intent();
                intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
                if (!PassConnector.getInstance().getPass(context).getPassAuthenticate()
                        .samsungPassRequest(intent,
                                new CertRequestCallback(50, certificateCallback))) {
                    throw new IllegalArgumentException("updateCertificate - authentication request fail.");
                }
            } else {
                PassConnector.getInstance().getPass(context).updateCertificate(certificateCallback,
                        algorithm,
                        certificate.getEncoded(),
                        caAddress,
                        magicCode);
            }
        } catch (CertificateEncodingException e) {
            sdkLog.e(TAG, "cert encoding fail");
            sendError(50, ErrorCode.UNKNOWN, certificateCallback);
        } catch (Exception e) {
            sdkLog.e(TAG, e.getMessage());
            sendError(50, ErrorCode.UNKNOWN, certificateCallback);
        }
    }

    /**
     * Creates a PKCS#7 signature with SHA256withRSA. Null plain data, data above
     * LARGE_DATA_SIZE_THRESHOLD, or a running update all give null. Depending on where it fails, a
     * failure returns null, an empty array or the result so far. The one exception thrown is
     * PassCertificateException.
     */
    static byte[] p7Sign(Context context, byte[] plainData, Certificate signerCert,
            String extraData, boolean isNoContent) throws PassCertificateException {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return null;
        }
        if (plainData == null) {
            sdkLog.e(TAG, "p7Sign - plainData is null");
            return null;
        }

        if (plainData.length > LARGE_DATA_SIZE_THRESHOLD) {
            sdkLog.e(TAG, "p7Sign - plainData is too large");
            return null;
        }

        byte[] result = null;
        ParcelFileDescriptor fd = null;
        try {
            // For example, 1,000,000 bytes exceeds 921,600 and goes through the file; 900,000
            // bytes stays in the array.
            if (plainData.length > PARAMETER_SIZE_THRESHOLD) {
                // large data is handed over through a file descriptor instead of the parameter
                try {
                    // The file name is fixed, so each call overwrites the previous file; p7Verify
                    // uses the same name.
                    File cacheFile = new File(context.getFilesDir(), "file1");
                    FileOutputStream fos = new FileOutputStream(cacheFile);
                    fos.write(plainData, 0, plainData.length);
                    fos.close();
                    fd = ParcelFileDescriptor.open(cacheFile, ParcelFileDescriptor.MODE_READ_ONLY);
                    // The data now travels only through fd, so the array is emptied before the
                    // request is built.
                    plainData = new byte[0];
                } catch (Exception e) {
                    sdkLog.e(TAG, "p7Sign - exception[1]");
                    e.printStackTrace();
                    return new byte[0];
                }
            }

            if (PassConnector.getInstance().getPass(context).getPassVersion()
                    >= AuthFwVersion.V40000.getVersion()) {
                // From V40000, RpInfo from the stored prepare args is required. Without it an
                // empty array is returned before any request is sent.
                RpInfo rpInfo = getRpInfo(context);
                if (rpInfo == null) {
                    return new byte[0];
                }
                String certificationTokenJson = getCertificationTokenJson(mCallingUid);

                Intent intent = new Intent();

                // value returned when building or sending the request fails
                byte[] failureResult;
                String additionalData;
                // additionalData comes from the stored prepare args. With no stored pair, the
                // request still goes out with "" as additional data.
                Pair<String, String> responseArgsJsonPair = getSamsungPassResponseJson(mCallingUid);
                if (responseArgsJsonPair == null) {
                    sdkLog.e(TAG, "p7Sign - the response of prepare is null!");
                    failureResult = new byte[0];
                    additionalData = "";
                } else {
                    AuthenticateArgs preInfo;
                    try {
                        preInfo = AuthenticateArgs.fromJson(responseArgsJsonPair.second);
                    } catch (Exception e) {
                        sdkLog.e(TAG, "p7Sign - Json fail");
                        e.printStackTrace();
                        return new byte[0];
                    }
                    additionalData = preInfo.getAdditionalData();
                    failureResult = null;
                }

                try {
                    // A null signerCert is passed on as null rather than rejected.
                    byte[] encodedCert = signerCert != null ? signerCert.getEncoded() : null;
                    CertificateP7SignInfo certificateP7SignInfo = CertificateP7SignInfo
                            .newBuilder("SHA256withRSA",
                                    extraData,
                                    certificationTokenJson,
                                    additionalData,
                                    encodedCert,
                                    plainData,
                                    fd,
                                    isNoContent)
                            .build();
                    SamsungPassRequest samsungPassRequest
                            = SamsungPassRequest
                            .newBuilder("operation_certificate_p7sign",
                                    certificateP7SignInfo.toJson(),
                                    rpInfo)
                            .build();
                    intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());

                    Intent response = PassConnector.getInstance().getPass(context).getPassAuthenticate().request(intent);
                    result = response.getByteArrayExtra("key_sign_response");
                } catch (Exception e) {
                    sdkLog.e(TAG, "p7Sign - exception[2]");
                    e.printStackTrace();
                    // failureResult is an empty array when no prepare pair was found and null
                    // otherwise, so the two cases return different values.
                    return failureResult;
                }
            } else {
                result = PassConnector.getInstance().getPass(context).p7Sign(
                        "SHA256withRSA",
                        plainData,
                        signerCert != null ? signerCert.getEncoded() : null,
                        extraData, isNoContent, fd);
            }
            // a 4-byte result is an error code
            if (result.length == 4) {
                // ByteBuffer reads big-endian. Bytes 00 00 00 47 give 71, UVI_MISMATCH; bytes 00
                // 00 00 48 give 72, VERIFICATION_METHOD_MISMATCH. Any other 4-byte value maps to
                // DEFAULT.
                int pkcs7Result = ByteBuffer.wrap(result).getInt();
                int errorCode;
                switch (pkcs7Result) {
                    case 71:
                        errorCode = PassCertificateException.UVI_MISMATCH;
                        break;
                    case 72:
                        errorCode = PassCertificateException.VERIFICATION_METHOD_MISMATCH;
                        break;
                    default:
                        errorCode = PassCertificateException.DEFAULT;
                }
                // Thrown inside the try, then caught and rethrown by the handler below, with
                // finally still closing fd.
                throw new PassCertificateException(errorCode);
            }

            // closeFd in finally runs as well, so fd is also closed on the paths that leave
            // through return or an exception.
            if (fd != null) {
                fd.close();
            }

            return result;
        } catch (Exception e) {
            // Only PassCertificateException is rethrown. Any other exception falls through to
            // return result, which holds whatever the signing call produced, or null.
            sdkLog.e(TAG, "p7Sign - exception[2]");
            e.printStackTrace();
            if (e instanceof PassCertificateException) {
                throw (PassCertificateException) e;
            }
        } finally {
            closeFd(fd);
        }
        return result;
    }

    /**
     * Verifies a PKCS#7 signature. Non-empty plain data is always written to "file1" and passed as
     * a descriptor, whatever PARAMETER_SIZE_THRESHOLD says; data above LARGE_DATA_SIZE_THRESHOLD
     * returns null. A 32-byte digest array goes along with the request. Exceptions are logged and
     * the current result, often null, is returned.
     */
    static byte[] p7Verify(Context context, byte[] signedData, byte[] plainData) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return null;
        }

        byte[] result = null;
        ParcelFileDescriptor fd = null;
        try {
            if (plainData != null && plainData.length > 0) {
                if (plainData.length > LARGE_DATA_SIZE_THRESHOLD) {
                    sdkLog.e(TAG, "plainData is too large");
                    return null;
                }

                File cacheFile = new File(context.getFilesDir(), "file1");
                FileOutputStream fos = new FileOutputStream(cacheFile);
                fos.write(plainData, 0, plainData.length);
                fos.close();
                fd = ParcelFileDescriptor.open(cacheFile, ParcelFileDescriptor.MODE_READ_ONLY);
            }
            // Sized for a SHA-256 digest, the algorithm used in the comparison below.
            byte[] digest = new byte[32];
            if (PassConnector.getInstance().getPass(context).getPassVersion()
                    >= AuthFwVersion.V40000.getVersion()) {
                RpInfo rpInfo = getRpInfo(context);
                if (rpInfo == null) {
                    // Returns before any request, leaving fd for the finally block to close.
                    return null;
                }

                Intent intent = new Intent();
                CertificateP7VerifyInfo certificateP7VerifyInfo
                        = CertificateP7VerifyInfo
                        .newBuilder(signedData, digest, fd)
                        .build();
                SamsungPassRequest samsungPassRequest
                        = SamsungPassRequest
                        .newBuilder("operation_certificate_p7verify",
                                certificateP7VerifyInfo.toJson(),
                                rpInfo)
                        .build();
                intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());

                Intent response = PassConnector.getInstance().getPass(context).getPassAuthenticate().request(intent);
                result = response.getByteArrayExtra("key_sign_response");
            } else {
                result = PassConnector.getInstance().getPass(context).p7Verify(signedData, fd, digest);
            }

            // Runs only when the service returned nothing and plain data was given. For example,
            // with non-empty plainData and an empty result, plainData is returned if its SHA-256
            // equals the 32 bytes in digest. Otherwise the empty or null result is returned.
            if ((result == null || result.length == 0)
                    && plainData != null && plainData.length > 0) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                messageDigest.update(plainData);
                byte[] digestFromData = messageDigest.digest();
                if (Arrays.equals(digestFromData, digest)) {
                    return plainData;
                }
            }

            return result;
        } catch (Exception e) {
            sdkLog.e(TAG, "p7Verify - exception");
            e.printStackTrace();
        } finally {
            closeFd(fd);
        }
        return result;
    }

    /**
     * OCSP check under opcode 52. Unlike the certificate issue calls it sends no certification
     * token. From V40000 it needs only RpInfo from the stored prepare args. Optional additional
     * data is sent as JSON or null. Errors, a refused request included, report ErrorCode.UNKNOWN
     * to certificateCallback.
     */
    static void ocspVerify(Context context, CmpOcspVerifyListener listener,
            byte[] p7SignedData, int caCode, String ocspAddress,
            OcspAdditionalData ocspAdditionalData) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
                @Override
                public void onFinished() {
                    AuthFwUpdateChecker.removeUpdateListener(this);
                    ocspVerify(context, listener, p7SignedData, caCode,
                            ocspAddress, ocspAdditionalData);
                }
            });
            return;
        }

        CertificateCallback certificateCallback = new CertificateCallback(context,
                52, listener);
        try {
            if (PassConnector.getInstance().getPass(context).getPassVersion()
                    >= AuthFwVersion.V40000.getVersion()) {
                RpInfo rpInfo = getRpInfo(context);
                if (rpInfo == null) {
                    sendError(52, ErrorCode.UNKNOWN, certificateCallback);
                    return;
                }

                CertificateOnlineVerifyInfo certificateOnlineVerifyInfo
                        = CertificateOnlineVerifyInfo
                        .newBuilder(p7SignedData,
                                caCode,
                                ocspAddress,
                                ocspAdditionalData == null ? null : ocspAdditionalData.toJson())
                        .build();
                CertificateRequest certificateRequest = CertificateRequest
                        .newBuilder("certificate_online_verify",
                                certificateOnlineVerifyInfo.toJson())
                        .build();
                SamsungPassRequest samsungPassRequest
                        = SamsungPassRequest
                        .newBuilder("operation_certificate",
                                certificateRequest.toJson(),
                                rpInfo)
                        .build();

                Intent intent = new Intent();
                intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
                if (!PassConnector.getInstance().getPass(context).getPassAuthenticate()
                        .samsungPassRequest(intent,
                                new CertRequestCallback(52, certificateCallback))) {
                    throw new IllegalArgumentException("ocspVerify - authentication request fail.");
                }
            } else {
                PassConnector.getInstance().getPass(context).ocspVerify(certificateCallback,
                        p7SignedData, caCode, ocspAddress,
                        ocspAdditionalData == null? null : ocspAdditionalData.toJson());
            }
        } catch (Exception e) {
            sdkLog.e(TAG, e.getMessage());
            sendError(52, ErrorCode.UNKNOWN, certificateCallback);
        }
    }

    /**
     * Lists stored certificates, then narrows them with the filter. A running update, a remote
     * error, or a null or empty list all give an empty list. Entries that fail X.509 parsing are
     * skipped and the rest are kept. The filter steps apply in order, each working on the previous
     * result.
     */
    static List<SCertificate> getCertificate(Context context,
            CertificateUtil.CertificateFilter filter) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return new ArrayList<>();
        }

        List<String> certList;
        try {
            certList = PassConnector.getInstance().getPass(context).getCertificates();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "get cert error");
            return new ArrayList<>();
        }

        if (certList == null || certList.size() == 0) {
            sdkLog.d(TAG, "cert num error");
            return new ArrayList<>();
        }

        List<SCertificate> certificateList = new ArrayList<>();
        for (String items : certList) {
            // Each service entry is colon-separated: field 0 is the Base64 certificate, field 1
            // the Base64 public-key hash, field 2 the authenticator type.
            String[] item = items.split(":");
            try {
                CertificateFactory certificateFactory
                        = CertificateFactory.getInstance("X.509");
                X509Certificate cert
                        = (X509Certificate) certificateFactory.generateCertificate
                        (new ByteArrayInputStream(
                                Encoding.Base64.decode(item[0])));
                byte[] publicKeyHash = Encoding.Base64.decode(item[1]);
                SCertificate sCertificate = new SCertificate(cert, publicKeyHash);

                String authenticatorType = item[2];
                if (authenticatorType != null) {
                    sCertificate.setAuthenticatorType(authenticatorType);
                }
                certificateList.add(sCertificate);
            } catch (CertificateException e) {
                sdkLog.e(TAG, "Certificate exception");
            }
        }
        // A null filter returns every parsed certificate unfiltered.
        if (filter == null) {
            return certificateList;
        }

        if (filter.getDn() != null) {
            List<SCertificate> list = new ArrayList<>();
            for (SCertificate item : certificateList) {
                String subject = item.getCertificate().getSubjectDN().getName();
                // A plain, case-sensitive substring test on the subject name string.
                if (subject.contains(filter.getDn())) {
                    list.add(item);
                }
            }
            certificateList = list;
        }
        // A CA filter of 0 turns this step off.
        if (filter.getCa() != 0) {
            List<SCertificate> list = new ArrayList<>();
            for (SCertificate item : certificateList) {
                int ca = CertificateUtil.getCaCode(item.getCertificate());
                // A bitwise test. For example, a filter of 6 (binary 110) keeps certificates with
                // CA code 2 or 4 but drops one with code 1.
                if ((ca & filter.getCa()) > 0) {
                    list.add(item);
                }
            }
            certificateList = list;
        }
        // An empty type list is treated like no type filter.
        if (filter.getAuthenticatorTypeList() != null
                && filter.getAuthenticatorTypeList().size() != 0) {
            List<SCertificate> list = new ArrayList<>();
            for (SCertificate item : certificateList) {
                if (filter.getAuthenticatorTypeList().contains(item.getAuthenticatorType())) {
                    list.add(item);
                }
            }
            certificateList = list;
        }
        // checkValidity compares against the current time; expired and not-yet-valid certificates
        // are dropped.
        if (filter.getValidityCheck()) {
            List<SCertificate> list = new ArrayList<>();
            for (SCertificate item : certificateList) {
                try {
                    item.getCertificate().checkValidity();
                    list.add(item);
                } catch (CertificateNotYetValidException | CertificateExpiredException e) {
                    // ignore and continue
                }
            }
            certificateList = list;
        }
        return certificateList;
    }

    /**
     * Returns false while updating or on an encoding or remote failure. Otherwise it returns the
     * service's answer.
     */
    static boolean deleteCertificate(Context context, X509Certificate certificate, byte[] publicKeyHash) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return false;
        }

        try {
            sdkLog.i(TAG, "certificate.getEncoded():" + certificate.getEncoded().length);
            return PassConnector.getInstance().getPass(context)
                    .deleteCertificate(certificate.getEncoded(), publicKeyHash);
        } catch (CertificateException e) {
            sdkLog.e(TAG, e.getMessage());
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }
        return false;
    }

    /**
     * Null while updating, on an encoding failure or on any other exception; otherwise whatever
     * the service returns.
     */
    static byte[] getRValue(Context context, X509Certificate certificate) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return null;
        }

        byte[] result = null;
        try {
            result = PassConnector.getInstance().getPass(context)
                    .getRValue(certificate.getEncoded());
        } catch (CertificateEncodingException e) {
            sdkLog.e(TAG, "cert encoding fail");
        } catch (Exception e) {
            sdkLog.e(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * Catches every exception, including one from args.toJson(), and returns false.
     */
    static boolean discardSignPermission(Context context, AuthenticateArgs args) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return false;
        }

        try {
            return PassConnector.getInstance().getPass(context)
                    .discardSignPermissionEx(args.toJson());
        } catch (Exception e) {
            sdkLog.getStackTraceString(e);
        }
        return false;
    }

    /**
     * Signs with SHA256withRSA and the given certificate's encoding through the older direct call,
     * with no version switch. Null while updating or on a remote or encoding failure.
     */
    static byte[] continuousSign(Context context, byte[] data, Certificate certificate,
            AuthenticateArgs args) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return null;
        }

        byte[] result = null;
        try {
            result = PassConnector.getInstance().getPass(context)
                    .continuousSign("SHA256withRSA",
                            data,
                            certificate.getEncoded(),
                            args != null ? args.toJson() : null);
        } catch (RemoteException e) {
            sdkLog.getStackTraceString(e);
        } catch (CertificateEncodingException e) {
            sdkLog.e(TAG, "cert encoding fail");
        }
        return result;
    }

    /**
     * Checks licence type 5, the type svcAuthOperation activates. False while updating, when
     * inactive, or on a RemoteException.
     */
    static boolean hasPassLicense(Context context) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return false;
        }

        if (!PassStatus.isActivated(getState(context))) {
            return false;
        }

        try {
            return PassConnector.getInstance().getPass(context)
                    .hasPassLicense(5);
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
            sdkLog.e(TAG, "remote exception");
        }
        return false;
    }

    /**
     * Deferred until an update ends, like the other listener-based calls. An inactive service gets
     * 191 at once. Otherwise ActivateLicenseCallback delivers the result. A RemoteException is
     * only logged, and the listener is not called.
     */
    static void activateLicense(Context context, int opCode,
            ActivateLicenseListener listener) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
                @Override
                public void onFinished() {
                    AuthFwUpdateChecker.removeUpdateListener(this);
                    activateLicense(context, opCode, listener);
                }
            });
            return;
        }
        if (!PassStatus.isActivated(getState(context))) {
            listener.onFinished(191);
            return;
        }

        ActivateLicenseCallback callback = new ActivateLicenseCallback(context, opCode, listener);
        try {
            PassConnector.getInstance().getPass(context).activateLicense(opCode, callback);
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Reads the auxiliary string "LatestSubjectDN"; null while updating or on any failure.
     */
    static String getLatestSubjectDN(Context context) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return null;
        }

        String dn = null;
        try {
            dn = PassConnector.getInstance().getPass(context)
                    .getStringAux("LatestSubjectDN");
        } catch (Exception e) {
            sdkLog.e(TAG, e.getMessage());
        }
        return dn;
    }

    /**
     * Same pattern as getLatestSubjectDN with the key "LibDigests".
     */
    static String getLibDigests(Context context) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return null;
        }

        String digestList = null;
        try {
            digestList = PassConnector.getInstance().getPass(context)
                    .getStringAux("LibDigests");
        } catch (Exception e) {
            sdkLog.e(TAG, e.getMessage());
        }
        return digestList;
    }

    /**
     * Deferred during an update. A RemoteException is only logged, so the listener gets no answer
     * in that case.
     */
    static void openDSVInputView(Context context, DSVRawDataListener listener,
            AuthenticateArgs args) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
                @Override
                public void onFinished() {
                    AuthFwUpdateChecker.removeUpdateListener(this);
                    openDSVInputView(context, listener, args);
                }
            });
            return;
        }
        DSVRawDataCallback callback = new DSVRawDataCallback(context, listener);
        try {
            PassConnector.getInstance().getPass(context)
                    .openDSVInputView(callback, args.toJson(), null);
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }
    }

    /**
     * 0xFF (255) is returned both while updating and on a RemoteException; it is the same value
     * svcAuthOperation reports for an inactive service.
     */
    static int initDSV(Context context) {
        if (AuthFwUpdateChecker.isUpdating(context)) {
            return 0xFF;
        }

        try {
            return PassConnector.getInstance().getPass(context).initDSV();
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
            return 0xFF;
        }
    }

    /**
     * Rebuilds RpInfo from the args stored with the last prepare response for mCallingUid, paired
     * with this app's package name. Returns null when no prepare pair is stored or its args do not
     * parse. All callers treat null as an error.
     */
    private static RpInfo getRpInfo(Context context) {
        Pair<String, String> responseArgsJsonPair = getSamsungPassResponseJson(mCallingUid);
        if (responseArgsJsonPair == null) {
            sdkLog.e(TAG, "getRpInfo - the response of prepare is null!");
            return null;
        }

        AuthenticateArgs preInfo;
        try {
            preInfo = AuthenticateArgs.fromJson(responseArgsJsonPair.second);
        } catch (Exception e) {
            sdkLog.e(TAG, "getRpInfo - Json fail");
            e.printStackTrace();
            return null;
        }

        return RpInfo.newBuilder(preInfo.getAppId(), preInfo.getAppVer(), context.getPackageName())
                .build();
    }

    /**
     * Closing errors are logged and swallowed, so cleanup in finally cannot replace the method's
     * result or exception.
     */
    private static void closeFd(ParcelFileDescriptor fd) {
        if (fd == null) {
            return;
        }
        try {
            fd.close();
        } catch (Exception e) {
            sdkLog.e(TAG, "closeFd - exception");
        }
    }

    /**
     * Builds the error form of ResultDataArgs, holding only opcode and status, and delivers it.
     * Exceptions from the listener are logged and dropped, so callers can call this and return
     * without a try of their own.
     */
    private static void sendError(int opCode, int statusCode, IPassListener listener) {
        String responseJson = ResultDataArgs.newBuilder(opCode, statusCode).build().toJson();
        try {
            listener.onResult(responseJson);
        } catch (Exception e) {
            sdkLog.e(TAG, "sendError - Exception fail");
            e.printStackTrace();
        }
    }

    /**
     * Answers the simple log-in prepare. A null intent forwards the service's statusCode, and a
     * parse failure reports ErrorCode.UNKNOWN. On success it records the caller uid and stores the
     * raw response for simpleLogInPostRequest, plus the challenge if present. It then sends expiry
     * and sent time together with the inner error code.
     */
    private static class SimpleLogInPrepareCallback extends IPassAuthenticateCallback.Stub {
        private final int opCode;
        private final IPassListener passListener;

        private SimpleLogInPrepareCallback(int opCode, IPassListener passListener) {
            this.opCode = opCode;
            this.passListener = passListener;
        }

        @Override
        public void authenticateCallback(int statusCode, Intent intent) throws RemoteException {
            sdkLog.i(TAG, "SimpleLogInPrepareCallback - authenticateCallback");
            String responseJson;
            if (intent != null) {
                responseJson = intent.getStringExtra("key_samsung_pass_response");
            } else {
                sdkLog.e(TAG, "SimpleLogInPrepareCallback - callback intent is null "
                        + "// errorCode [ " + statusCode + " ]");
                sendError(opCode, statusCode, passListener);
                return;
            }

            SamsungPassResponse samsungPassResponse;
            AuthenticationResponse preAuthenticationResponse;
            PrepareAuthResult preInfo;
            try {
                samsungPassResponse = SamsungPassResponse.fromJson(responseJson);
                preAuthenticationResponse
                        = AuthenticationResponse.fromJson(samsungPassResponse.getResult());
                preInfo = PrepareAuthResult.fromJson(preAuthenticationResponse.getAuthenticationResult());
            } catch (Exception e) {
                sdkLog.e(TAG, "SimpleLogInPrepareCallback - Json fail");
                e.printStackTrace();
                sendError(opCode, ErrorCode.UNKNOWN, passListener);
                return;
            }
            SimpleLoginTransactionResult.Builder authenticateResultBuilder
                    = SimpleLoginTransactionResult.newBuilder(preInfo.getExpiredSec(),
                                                            preInfo.getSentTime());

            // Inside a Binder callback, getCallingUid gives the uid of the process making this
            // call. Every later lookup through mCallingUid uses this value.
            mCallingUid = Binder.getCallingUid();
            setSimpleLogInResponseJson(mCallingUid, responseJson);
            // A missing challenge is only logged; any challenge stored earlier for this uid stays
            // in the map.
            if (preInfo.getChallenge() == null) {
                sdkLog.e(TAG, "authenticateCallback - challenge is null");
            } else {
                setChallenge(mCallingUid, preInfo.getChallenge());
            }
            // Reports the inner response's error code rather than the callback's statusCode.
            ResultDataArgs resultDataArgs = ResultDataArgs.newBuilder(opCode, preAuthenticationResponse.getErrorCode())
                    .setAuthenticateResult(authenticateResultBuilder.build().toJson())
                    .build();
            passListener.onResult(resultDataArgs.toJson());
        }
    }

    /**
     * Answers a two-step prepare. It stores the raw response with the args JSON it was built from,
     * which is channel JSON for the channel opcodes; the post step relies on that pair. The
     * listener receives the inner authentication result unchanged.
     */
    private static class AuthPrepareCallback extends IPassAuthenticateCallback.Stub {
        private final int opCode;
        private final String authArgsJson;
        private final IPassListener passListener;

        private AuthPrepareCallback(int opCode, String authArgsJson, IPassListener passListener) {
            this.opCode = opCode;
            this.authArgsJson = authArgsJson;
            this.passListener = passListener;
        }

        @Override
        public void authenticateCallback(int statusCode, Intent intent) throws RemoteException {
            sdkLog.i(TAG, "AuthPrepareCallback - authenticateCallback");

            String responseJson;
            if (intent != null) {
                responseJson = intent.getStringExtra("key_samsung_pass_response");
            } else {
                sdkLog.e(TAG, "AuthPrepareCallback - callback intent is null "
                        + "// errorCode [ " + statusCode + " ]");
                sendError(opCode, statusCode, passListener);
                return;
            }

            SamsungPassResponse samsungPassResponse;
            AuthenticationResponse preAuthenticationResponse;
            PrepareAuthResult preInfo;
            try {
                samsungPassResponse = SamsungPassResponse.fromJson(responseJson);
                preAuthenticationResponse
                        = AuthenticationResponse.fromJson(samsungPassResponse.getResult());
                preInfo = PrepareAuthResult.fromJson(preAuthenticationResponse.getAuthenticationResult());
            } catch (Exception e) {
                sdkLog.e(TAG, "authenticateCallback - Json fail");
                e.printStackTrace();
                sendError(opCode, ErrorCode.UNKNOWN, passListener);
                return;
            }

            mCallingUid = Binder.getCallingUid();
            setSamsungPassResponseJson(mCallingUid, responseJson, authArgsJson);
            if (preInfo.getChallenge() == null) {
                sdkLog.e(TAG, "authenticateCallback - challenge is null");
            } else {
                setChallenge(mCallingUid, preInfo.getChallenge());
            }
            ResultDataArgs resultDataArgs = ResultDataArgs.newBuilder(opCode, preAuthenticationResponse.getErrorCode())
                    .setAuthenticateResult(preAuthenticationResponse.getAuthenticationResult())
                    .build();
            passListener.onResult(resultDataArgs.toJson());
        }
    }

    /**
     * Answers the post step. It parses the saved args to fill user id, authenticator and event id,
     * and stores the certification token when the result carries one. It returns the auth token,
     * certificates and bind assertion with the inner error code. The stored prepare pair stays in
     * place.
     */
    private static class AuthPostCallback extends IPassAuthenticateCallback.Stub {
        private final int opCode;
        private final String authArgsJson;
        private final IPassListener passListener;

        private AuthPostCallback(int opCode, String authArgsJson, IPassListener passListener) {
            this.opCode = opCode;
            this.authArgsJson = authArgsJson;
            this.passListener = passListener;
        }

        @Override
        public void authenticateCallback(int statusCode, Intent intent) throws RemoteException {
            sdkLog.i(TAG, "AuthPostCallback - authenticateCallback");

            String responseJson;
            if (intent != null) {
                responseJson = intent.getStringExtra("key_samsung_pass_response");
            } else {
                sdkLog.e(TAG, "AuthPostCallback - callback intent is null "
                        + "// errorCode [ " + statusCode + " ]");
                sendError(opCode, statusCode, passListener);
                return;
            }

            AuthenticateArgs authenticateArgs;
            AuthenticationResponse authenticationResponse;
            AuthenticationResult authenticationResult;
            try {
                // authArgsJson is the args JSON passed to doPostRequest, which for channel flows
                // is already the inner args.
                authenticateArgs = AuthenticateArgs.fromJson(authArgsJson);
                SamsungPassResponse samsungPassResponse = SamsungPassResponse.fromJson(responseJson);
                authenticationResponse
                        = AuthenticationResponse.fromJson(samsungPassResponse.getResult());
                authenticationResult
                        = AuthenticationResult.fromJson(authenticationResponse.getAuthenticationResult());
            } catch (Exception e) {
                sdkLog.e(TAG, "authenticateCallback - Json fail");
                e.printStackTrace();
                sendError(opCode, ErrorCode.UNKNOWN, passListener);
                return;
            }

            mCallingUid = Binder.getCallingUid();
            // A result without a token leaves any token stored earlier for this uid in place.
            if (authenticationResult.getCertificationToken() != null) {
                setCertificationTokenJson(mCallingUid, authenticationResult.getCertificationToken());
            }
            AuthenticateResult.Builder authenticateResultBuilder
                    = AuthenticateResult.newBuilder(authenticateArgs.getSvcUserId(),
                            authenticationResult.getAuthToken(),
                            authenticateArgs.getAuthenticator())
                    .setSvcEventId(authenticateArgs.getSvcEventId())
                    .setDeviceRootKeyCert(authenticationResult.getDeviceRootKeyCert())
                    .setAccountKeyCert(authenticationResult.getAccountKeyCert())
                    .setBindAssertion(authenticationResult.getBindAssertion());
            ResultDataArgs resultDataArgs = ResultDataArgs.newBuilder(opCode, authenticationResponse.getErrorCode())
                    .setAuthenticateResult(authenticateResultBuilder.build().toJson())
                    .build();
            passListener.onResult(resultDataArgs.toJson());
        }
    }

    /**
     * Same as AuthPostCallback for simple log-in, except that DEFAULT_USER_ID is the user id and
     * the auth token also goes into the simple-login token field.
     */
    private static class SimpleLogInPostCallback extends IPassAuthenticateCallback.Stub {
        private final int opCode;
        private final String authArgsJson;
        private final IPassListener passListener;

        private SimpleLogInPostCallback(int opCode, String authArgsJson, IPassListener passListener) {
            this.opCode = opCode;
            this.authArgsJson = authArgsJson;
            this.passListener = passListener;
        }

        @Override
        public void authenticateCallback(int statusCode, Intent intent) throws RemoteException {
            sdkLog.i(TAG, "SimpleLogInPostCallback - authenticateCallback");

            String responseJson;
            if (intent != null) {
                responseJson = intent.getStringExtra("key_samsung_pass_response");
            } else {
                sdkLog.e(TAG, "SimpleLogInPostCallback - callback intent is null "
                        + "// errorCode [ " + statusCode + " ]");
                sendError(opCode, statusCode, passListener);
                return;
            }

            SimpleLogInAuthArgs simpleLogInAuthArgs;
            AuthenticationResponse authenticationResponse;
            AuthenticationResult authenticationResult;
            try {
                simpleLogInAuthArgs = SimpleLogInAuthArgs.fromJson(authArgsJson);
                SamsungPassResponse samsungPassResponse = SamsungPassResponse.fromJson(responseJson);
                authenticationResponse
                        = AuthenticationResponse.fromJson(samsungPassResponse.getResult());
                authenticationResult
                        = AuthenticationResult.fromJson(authenticationResponse.getAuthenticationResult());
            } catch (Exception e) {
                sdkLog.e(TAG, "authenticateCallback - Json fail");
                e.printStackTrace();
                sendError(opCode, ErrorCode.UNKNOWN, passListener);
                return;
            }

            mCallingUid = Binder.getCallingUid();
            if (authenticationResult.getCertificationToken() != null) {
                setCertificationTokenJson(mCallingUid, authenticationResult.getCertificationToken());
            }
            AuthenticateResult.Builder authenticateResultBuilder
                    = AuthenticateResult.newBuilder(DEFAULT_USER_ID,
                            authenticationResult.getAuthToken(),
                            simpleLogInAuthArgs.getAuthenticator())
                    .setSvcEventId(simpleLogInAuthArgs.getSvcEventId())
                    .setDeviceRootKeyCert(authenticationResult.getDeviceRootKeyCert())
                    .setAccountKeyCert(authenticationResult.getAccountKeyCert())
                    .setBindAssertion(authenticationResult.getBindAssertion());
            ResultDataArgs resultDataArgs = ResultDataArgs.newBuilder(opCode, authenticationResponse.getErrorCode())
                    .setAuthenticateResult(authenticateResultBuilder.build().toJson())
                    .setSimpleLoginAuthToken(authenticationResult.getAuthToken())
                    .build();
            passListener.onResult(resultDataArgs.toJson());
        }
    }

    /**
     * Answers a single "type_all" request by doing both halves of the two-step flow. It stores the
     * response and args as a prepare pair, which later sign, p7Sign and certificate calls use for
     * RpInfo. It also stores the certification token. Its args must be plain AuthenticateArgs
     * JSON, which is why the channel path unwraps them first.
     */
    private static class AuthCallbackForSystemUi extends IPassAuthenticateCallback.Stub {
        private final int opCode;
        private final String authArgsJson;
        private final IPassListener passListener;

        private AuthCallbackForSystemUi(int opCode, String authArgsJson, IPassListener passListener) {
            this.opCode = opCode;
            this.authArgsJson = authArgsJson;
            this.passListener = passListener;
        }

        @Override
        public void authenticateCallback(int statusCode, Intent intent) throws RemoteException {
            sdkLog.i(TAG, "AuthCallbackForSystemUi - authenticateCallback");

            String responseJson;
            if (intent != null) {
                responseJson = intent.getStringExtra("key_samsung_pass_response");
            } else {
                sdkLog.e(TAG, "AuthCallbackForSystemUi - callback intent is null "
                        + "// errorCode [ " + statusCode + " ]");
                sendError(opCode, statusCode, passListener);
                return;
            }

            AuthenticateArgs authenticateArgs;
            AuthenticationResponse authenticationResponse;
            AuthenticationResult authenticationResult;
            try {
                authenticateArgs = AuthenticateArgs.fromJson(authArgsJson);
                SamsungPassResponse samsungPassResponse = SamsungPassResponse.fromJson(responseJson);
                authenticationResponse
                        = AuthenticationResponse.fromJson(samsungPassResponse.getResult());
                authenticationResult
                        = AuthenticationResult.fromJson(authenticationResponse.getAuthenticationResult());
            } catch (Exception e) {
                sdkLog.e(TAG, "authenticateCallback - Json fail");
                e.printStackTrace();
                sendError(opCode, ErrorCode.UNKNOWN, passListener);
                return;
            }

            mCallingUid = Binder.getCallingUid();
            setSamsungPassResponseJson(mCallingUid, responseJson, authArgsJson);
            if (authenticationResult.getCertificationToken() != null) {
                setCertificationTokenJson(mCallingUid, authenticationResult.getCertificationToken());
            }
            AuthenticateResult.Builder authenticateResultBuilder
                    = AuthenticateResult.newBuilder(authenticateArgs.getSvcUserId(),
                            authenticationResult.getAuthToken(),
                            authenticateArgs.getAuthenticator())
                    .setSvcEventId(authenticateArgs.getSvcEventId())
                    .setDeviceRootKeyCert(authenticationResult.getDeviceRootKeyCert())
                    .setAccountKeyCert(authenticationResult.getAccountKeyCert())
                    .setBindAssertion(authenticationResult.getBindAssertion());
            ResultDataArgs resultDataArgs = ResultDataArgs.newBuilder(opCode, authenticationResponse.getErrorCode())
                    .setAuthenticateResult(authenticateResultBuilder.build().toJson())
                    .build();
            passListener.onResult(resultDataArgs.toJson());
        }
    }

    /**
     * Forwards the answer to a certificate request. The listener always gets the outer statusCode,
     * not an error code from inside the response. A non-empty result JSON is sent along as
     * additional data. A null intent, a null response string or unparsable JSON each send just the
     * status code.
     */
    private static class CertRequestCallback extends IPassAuthenticateCallback.Stub {
        private final int opCode;
        private final IPassListener passListener;

        private CertRequestCallback(int opCode, IPassListener passListener) {
            this.opCode = opCode;
            this.passListener = passListener;
        }

        @Override
        public void authenticateCallback(int statusCode, Intent intent) {
            sdkLog.i(TAG, "CertRequestCallback - authenticateCallback");

            String responseJson;
            try {
                if (intent != null) {
                    responseJson = intent.getStringExtra("key_samsung_pass_response");
                } else {
                    sdkLog.e(TAG, "authenticateCallback - callback intent is null "
                            + "// errorCode [ " + statusCode + " ]");
                    sendError(opCode, statusCode, passListener);
                    return;
                }
                if (responseJson == null) {
                    sdkLog.e(TAG, "authenticateCallback - responseJson is null");
                    sendError(opCode, statusCode, passListener);
                    return;
                }

                SamsungPassResponse samsungPassResponse;
                try {
                    samsungPassResponse = SamsungPassResponse.fromJson(responseJson);
                } catch (Exception e) {
                    sdkLog.e(TAG, "authenticateCallback - Json fail");
                    e.printStackTrace();
                    sendError(opCode, statusCode, passListener);
                    return;
                }

                ResultDataArgs.Builder resultDataArgsBuilder
                        = ResultDataArgs.newBuilder(opCode, statusCode);
                if (!TextUtils.isEmpty(samsungPassResponse.getResult())) {
                    resultDataArgsBuilder.setAdditionalData(samsungPassResponse.getResult());
                }
                passListener.onResult(resultDataArgsBuilder.build().toJson());
            } catch (RemoteException e) {
                sdkLog.e(TAG, "authenticateCallback - exception");
                e.printStackTrace();
            }
        }
    }
}
