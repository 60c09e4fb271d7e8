/*
 * Gives apps a client facade over the Pass service reached through PassConnector: state and flag
 * queries, authenticator lists and preference, and encryption calls. The authenticator and
 * encryption calls first read the state through getState and refuse to proceed when PassStatus
 * says the service is not activated, mostly by returning null, false or an empty list. Remote
 * failures are logged and turned into the same kind of empty result. The Context is held weakly,
 * so each call fetches it again and may get null. isInitialized starts the connector and checks
 * the version, while initialize only logs.
 */
package com.samsung.android.authfw.pass.sdk;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.samsung.android.authfw.pass.common.AuthenticatorType;
import com.samsung.android.authfw.pass.common.PassState;
import com.samsung.android.authfw.pass.common.utils.Preconditions;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.EncryptionUtil;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Pass {
    private static final String TAG = Pass.class.getSimpleName();
    /**
     * The exact length in bytes required of the userIndex passed to getNonce.
     */
    private static final int MAX_BYTE_SIZE = 32;

    /**
     * Held weakly so this object, kept in the static INSTANCE, does not keep the Context alive;
     * mContext.get() may return null once the Context is collected.
     */
    private final WeakReference<Context> mContext;

    private final PassConnector mPassConnector;

    private static Pass INSTANCE;

    public Pass(Context context) {
        this.mContext = new WeakReference<>(context);

        this.mPassConnector = PassConnector.getInstance();
    }

    /**
     * Creates one shared instance on first use; later calls ignore their context argument and
     * return the instance bound to the first context. The public constructor still allows separate
     * instances.
     */
    public static synchronized Pass getInstance(Context context) {
        Preconditions.checkArgument(context != null, "context is null");

        if (INSTANCE == null) {
            INSTANCE = new Pass(context);
        }
        return INSTANCE;
    }

    /**
     * Neither starts nor binds the service; it only logs, and getVersion queries the service and
     * returns -1 when that call throws a RemoteException.
     */
    public void initialize() throws IllegalStateException {
        sdkLog.i(TAG, "INIT");
        sdkLog.i(TAG, "Start pass service {" + getVersion() + ", }");
    }

    public long getState() {
        sdkLog.i(TAG, "GS");

        try {
            // Both a RemoteException and a NullPointerException from this call chain fall through
            // to the sentinel below instead of propagating.
            return mPassConnector.getPass(mContext.get()).getState();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        } catch (NullPointerException e) {
            sdkLog.e(TAG, "NullPointerException : " + e.getMessage());
        }
        // Failure sentinel: Integer.MIN_VALUE widened to long, returned when the service call
        // throws or the context is gone. isSignedUp checks for it; other callers test flags on it.
        return -2147483648L;
    }

    public boolean isActivated() {
        sdkLog.i(TAG, "IA");

        return PassStatus.isActivated(getState());
    }

    public boolean isRootedDevice() {
        sdkLog.i(TAG, "IRD");

        // Tests flag 128 on the raw state; when getState fails, the sentinel value is tested as it
        // is.
        return PassState.isFlagOn(getState(), 128L);
    }

    public boolean isInitialized() throws IllegalArgumentException, IllegalStateException {
        sdkLog.i(TAG, "IINIT");
        try {
            // start() runs before the version read, and any exception from either step, including
            // the declared IllegalArgumentException and IllegalStateException, yields false rather
            // than propagating.
            PassConnector.getInstance().start(mContext.get());
            sdkLog.i(TAG, "Start pass service {" + mPassConnector.getPass(mContext.get()).getPassVersion() + ", }");
        } catch (RemoteException ex) {
            sdkLog.e(TAG, "RemoteException : " + ex.getMessage());
            return false;
        } catch (Exception ex) {
            sdkLog.e(TAG, "Exception : " + ex.getMessage());
            return false;
        }
        return true;
    }

    public int getVersion() {
        sdkLog.i(TAG, "GV");

        int sdkVer = -1;
        try {
            sdkVer = mPassConnector.getPass(mContext.get()).getPassVersion();
        } catch (RemoteException ex) {
            sdkLog.e(TAG, "RemoteException : " + ex.getMessage());
        }
        return sdkVer;
    }

    public boolean isSignedUp() {
        sdkLog.i(TAG, "ISU");
        // State is read once, so all three flag tests see the same value. Signed up only when the
        // state was read and none of flags 8, 2 and 256 is set.
        long passState = getState();
        if (passState == -2147483648L) {
            return false;
        }

        return !PassState.isFlagOn(passState, 8L) &&
                !PassState.isFlagOn(passState, 2L) &&
                !PassState.isFlagOn(passState, 256L);
    }

    public boolean isFmmLockEnabled() {
        sdkLog.i(TAG, "GF-FLE");
        // A service older than V20004 returns false without the state being read, the same answer
        // as when the flag is off.
        if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20004)) {
            sdkLog.w(TAG, "fw not support api - need update");
            return false;
        }

        return PassState.isFlagOn(getState(), 1280L);
    }

    public List<String> getSupportedAuthenticators() {
        sdkLog.i(TAG, "GSA");
        // An inactive service gives an empty list, and so does a RemoteException, so callers
        // cannot tell the two cases apart.
        if(!PassStatus.isActivated(getState())) {
            sdkLog.w(TAG, "Pass service is not activated");
            return new ArrayList<String>();
        }

        List<String> retVal = new ArrayList<String>();
        try {
            retVal = mPassConnector.getPass(mContext.get()).getSupportedAuthenticators();
        } catch (RemoteException ex) {
            sdkLog.e(TAG, ex.getMessage());
        }
        return retVal;
    }

    public List<String> getEnabledAuthenticators() {
        sdkLog.i(TAG, "GEA");
        // Unlike getSupportedAuthenticators, an inactive service fails the precondition here
        // instead of yielding an empty list.
        Preconditions.checkArgument(PassStatus.isActivated(getState()), "Pass service is not activated");

        List<String> retVal = new ArrayList<String>();
        try {
            retVal = mPassConnector.getPass(mContext.get()).getEnabledAuthenticators();
        } catch (RemoteException ex) {
            sdkLog.e(TAG, ex.getMessage());
        }
        return retVal;
    }

    public boolean setPreferredAuthenticator(String authenticatorType) {
        sdkLog.i(TAG, "SPA");
        // The authenticator type is checked before the state, so an invalid type fails even when
        // the service is inactive.
        Preconditions.checkArgument(AuthenticatorType.contains(authenticatorType), "authenticatorType is invalid");
        if(!PassStatus.isActivated(getState())) {
            sdkLog.w(TAG, "Pass service is not activated");
            return false;
        }

        boolean isSessionRequired = false;
        try {
            // Returns the service's answer; false also results from an inactive service or a
            // RemoteException.
            isSessionRequired = mPassConnector.getPass(mContext.get()).setPreferredAuthenticator(authenticatorType);
        } catch (RemoteException ex) {
            sdkLog.e(TAG, ex.getMessage());
        }
        return isSessionRequired;
    }

    public String simpleEncrypt(String plainText) {
        sdkLog.i(TAG, "SE");
        // TextUtils.isEmpty rejects both null and empty input before any state check.
        Preconditions.checkArgument(!TextUtils.isEmpty(plainText), "input is invalid");
        if(!PassStatus.isActivated(getState())) {
            sdkLog.w(TAG, "Pass service is not activated");
            return null;
        }
        String encryptedData = null;
        try {
            encryptedData = EncryptionUtil.simpleEncrypt(mContext.get(), plainText);
        } catch (Exception ex) {
            sdkLog.e(TAG, ex.getMessage());
        }
        return encryptedData;
    }

    public String simpleDecrypt(String encryptedData) {
        sdkLog.i(TAG, "SD");
        Preconditions.checkArgument(!TextUtils.isEmpty(encryptedData), "input is invalid");
        if(!PassStatus.isActivated(getState())) {
            sdkLog.w(TAG, "Pass service is not activated");
            return null;
        }

        String decryptedData = null;
        try {
            decryptedData = EncryptionUtil.simpleDecrypt(mContext.get(), encryptedData);
        } catch (Exception ex) {
            sdkLog.e(TAG, ex.getMessage());
        }
        return decryptedData;
    }

    public byte[] encrypt(byte[] plainText) {
        sdkLog.i(TAG, "EC");
        Preconditions.checkArgument(plainText != null && plainText.length > 0, "input is invalid");
        if(!PassStatus.isActivated(getState())) {
            sdkLog.w(TAG, "Pass service is not activated");
            return null;
        }

        byte[] encryptedData = null;
        try {
            encryptedData = mPassConnector.getPass(mContext.get()).encrypt(plainText);
            // An empty service result becomes null, and a RemoteException also leaves null, so
            // null is returned for inactive, empty and remote-failure cases alike.
            if (encryptedData == null || encryptedData.length == 0) {
                return null;
            }
        } catch (RemoteException ex) {
            sdkLog.e(TAG, ex.getMessage());
        }
        return encryptedData;
    }

    public byte[] getNonce(byte[] userIndex, String authenticatorType) {
        sdkLog.i(TAG, "GNO");
        // userIndex must be exactly MAX_BYTE_SIZE (32) bytes, so 31 or 33 bytes fail the
        // precondition.
        Preconditions.checkArgument(userIndex != null && userIndex.length == MAX_BYTE_SIZE, "seed is invalid");
        Preconditions.checkArgument(AuthenticatorType.contains(authenticatorType), "verificationMethod is invalid");
        if(!PassStatus.isActivated(getState())) {
            sdkLog.w(TAG, "Pass service is not activated");
            return null;
        }

        byte[] decryptedData = null;
        try {
            decryptedData = mPassConnector.getPass(mContext.get()).getNonce(userIndex,authenticatorType);
            if (decryptedData == null || decryptedData.length == 0) {
                return null;
            }
        } catch (RemoteException ex) {
            sdkLog.e(TAG, ex.getMessage());
        }
        return decryptedData;
    }


    /**
     *
     * @param encMessage
     *      encrypted message bytes
     * @param nonce
     *      nonce bytes
     * @param verificationMethod
     *      authenticator type used to verify the user
     * @param extraData
     *      additional data passed to the service
     * @return decrypted data, or null if the service is not activated or returned nothing
     * @throws IllegalArgumentException an argument is invalid
     */
    public byte[] decrypt(byte[] encMessage, byte[] nonce, String verificationMethod, byte[] extraData) throws IllegalArgumentException, IllegalStateException {
        sdkLog.i(TAG, "DEC");
        Preconditions.checkArgument(encMessage != null && encMessage.length > 0, "input is invalid");
        Preconditions.checkArgument(nonce != null && nonce.length > 0, "nonce is invalid");
        // extraData is not checked and is passed to the service as given, possibly null.
        Preconditions.checkArgument(AuthenticatorType.contains(verificationMethod), "verificationMethod is invalid");
        if(!PassStatus.isActivated(getState())) {
            sdkLog.w(TAG, "Pass service is not activated");
            return null;
        }

        byte[] decryptedData = null;
        try {
            decryptedData = mPassConnector.getPass(mContext.get()).decrypt(encMessage, nonce, verificationMethod,extraData);
            if (decryptedData == null || decryptedData.length == 0) {
                return null;
            }
        } catch (RemoteException ex) {
            sdkLog.e(TAG, ex.getMessage());
        }
        return decryptedData;
    }

}
