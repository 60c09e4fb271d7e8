package com.samsung.android.authfw.pass.sdk.authenticator;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.RemoteException;
import android.os.UserHandle;
import android.view.View;

import com.samsung.android.authfw.pass.sdk.AuthFwVersion;
import com.samsung.android.authfw.pass.sdk.PassService;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.bio.fingerprint.SemFingerprintManager;

/**
 * FingerprintManager
 */
public class FingerprintManager implements Authenticator {
    /**
     * Log tag shared by every log line in this class; the nested operations use their own tags.
     */
    private static final String TAG = "FingerprintManager";

    private final Context mContext;
    private final IFingerprintOperation mFingerprintOperation;
    /**
     * Set by startIdentify and cleared only by cancelIdentify. It stays non-null after an
     * authentication ends on its own, so cancelIdentify can still return true then.
     */
    private CancellationSignal mCancellationSignal;

    /**
     * Built once by the first getInstance call and reused afterwards, so the context passed on
     * later calls is ignored.
     */
    private static FingerprintManager Instance;

    /**
     * Fingerprint acquired status: Used to notify when image acquired.
     */

    /**
     * Image acquired successfully.
     */
    public static final int FINGERPRINT_ACQUIRED_GOOD = 0;
    /**
     * Only a partial image was detected.
     */
    public static final int FINGERPRINT_ACQUIRED_PARTIAL = 1;
    /**
     * The image was too dark.
     */
    public static final int FINGERPRINT_ACQUIRED_INSUFFICIENT = 2;
    /**
     * The sensor needs cleaning.
     */
    public static final int FINGERPRINT_ACQUIRED_IMAGER_DIRTY = 3;
    /**
     * The user moved too slow while touching the sensor.
     */
    public static final int FINGERPRINT_ACQUIRED_TOO_SLOW = 4;
    /**
     * The user moved too fast while touching the sensor.
     */
    public static final int FINGERPRINT_ACQUIRED_TOO_FAST = 5;

    /**
     * Fingerprint errors: Used to notify the calling application of an error. These messages are sent
     * to the application via our callback.
     */

    /**
     * The hardware is unavailable. Try again later.
     */
    public static final int FINGERPRINT_ERROR_HW_UNAVAILABLE = 1;
    /**
     * Error state returned when the sensor was unable to process the current image.
     */
    public static final int FINGERPRINT_ERROR_UNABLE_TO_PROCESS = 2;
    /**
     * Error state returned when the current request has been running too long. This is intended to
     * prevent programs from waiting for the fingerprint sensor indefinitely. The timeout is
     * device-specific and varies based on the sensor being used.
     */
    public static final int FINGERPRINT_ERROR_TIMEOUT = 3;
    /**
     * Error state returned for operations like enrollment; the operation cannot be completed because
     * there's not enough storage remaining to complete the operation.
     */
    public static final int FINGERPRINT_ERROR_NO_SPACE = 4;
    /**
     * The operation was canceled because the fingerprint sensor is unavailable. For example, this may
     * happen when the user is switched, the device is locked or another pending operation prevents
     * or disables it.
     */
    public static final int FINGERPRINT_ERROR_CANCELED = 5;

    /**
     * There is no person registered in the place where to create an item of data
     *
     * @hide
     */
    public static final int FINGERPRINT_ERROR_NO_FINGERPRINTS = 11;

    /**
     * Canceled when a dialog is being hidden or destroyed for either a positive or negative click.
     *
     * @hide
     */
    public static final int FINGERPRINT_ERROR_USER_CANCELED = 10;

    /**
     * The operation was aborted because an error occurred.
     *
     * @hide
     */
    public static final int FINGERPRINT_ERROR_HW_NOT_PRESENT = 12;
    /**
     * The operation was aborted because the API is locked out due to too many attempts.
     *
     * @hide
     */
    public static final int FINGERPRINT_ERROR_LOCKOUT = 7;

    /**
     * The operation was aborted because {@link #FINGERPRINT_ERROR_LOCKOUT} occurred too many times.
     *
     * @hide
     */
    public static final int FINGERPRINT_ERROR_LOCKOUT_PERMANENT = 9;

    /**
     * A vendor-specific error message. This message indicates that there was a vendor-specific
     * fingerprint error beginning at the one-based {@code error} index when the user is identified
     * without gesture. A vendor of the fingerprint sensor may use this error to indicate a vendor or
     * device-specific error.
     *
     * @hide
     */
    public static final int FINGERPRINT_ERROR_VENDOR = 8;

    /**
     * @hide
     */
    public static final int FINGERPRINT_ERROR_TEMPLATE_CORRUPTED = 1001;


    /**
     * @hide
     */
    private static final int SENSOR_POSITION_NOT_SUPPORT = 0;

    /**
     * @hide
     */
    private static final int SENSOR_POSITION_HOME_KEY = 1;

    /**
     * @hide
     */
    private static final int SENSOR_POSITION_IN_DISPLAY = 2;

    /**
     * @hide
     */
    private static final int SENSOR_POSITION_REAR = 3;

    /**
     * @hide
     */
    private static final int SENSOR_POSITION_POWER_KEY = 4;


    /**
     * The backend is fixed here for the life of the singleton. Below P the platform
     * FingerprintManager is used; from P on SemFingerprintManager is used. Since one branch always
     * runs, mFingerprintOperation is never null.
     */
    private FingerprintManager(final Context context) {
        mContext = context;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            sdkLog.i(TAG, "Use Google API");
            mFingerprintOperation = new GoogleFingerprintOperation(context);
        } else {
            sdkLog.i(TAG, "Use SemFingerprint API");
            mFingerprintOperation = new SemFingerprintOperation(context);
        }
    }

    /**
     * Returns the FingerprintManager instance
     *
     * @param context : Application context or activity context
     * @return FingerprintManager object
     */
    public static FingerprintManager getInstance(final Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        // SDK_INT at or below M returns null instead of throwing, so callers on those releases
        // must null-check the result.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            sdkLog.e(TAG, "The android version is lower than N !!!");
            return null;
        }

        if (Instance == null) {
            Instance = new FingerprintManager(context.getApplicationContext());
        }
        return Instance;
    }

    /**
     * Method to check if this device supports fingerprint function
     *
     * @return <code>true</code> if support the fingerprint function otherwise <code>false</code>
     */
    @Override
    public boolean isSupported() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    /**
     * Method to check if the fingerprint function is enabled
     *
     * @return <code>true</code> if enabled otherwise <code>false</code>
     */
    @Override
    public boolean isEnabled() {
        try {
            // The "Fingerprint" name must match the one enableAuthenticator registers. A remote
            // failure is reported as disabled rather than thrown.
            return PassConnector.getInstance().getPass(mContext).getEnabledAuthenticators().contains("Fingerprint");
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
            return false;
        }
    }

    /**
     * Method to enable the fingerprint function
     *
     * @throws IllegalStateException If not support the fingerprint function, throw <code>IllegalStateException</code>
     */
    @Override
    public void enableAuthenticator() throws IllegalStateException {
        if (!isSupported()) {
            throw new IllegalStateException("not support fingerprint authenticator");
        }

        // Any failure while registering is only logged. The caller cannot tell it failed and
        // should check isEnabled afterwards.
        try {
            PassService passService = PassService.getInstance(mContext);
            passService.registerAuthenticator("Fingerprint");
        } catch (Exception e) {
            sdkLog.e(TAG, "Exception : " + e.getMessage());
        }
    }

    /**
     * Method to start the fingerprint authentication
     *
     * @param previewView : Camera preview view
     * @param listener    {@link FingerprintAuthenticateListener}
     * @throws IllegalStateException : If not supported the FingerPrint function, Throw {@link IllegalStateException}
     */
    @Override
    public void startIdentify(View previewView, Object listener)
        throws IllegalStateException, IllegalArgumentException {
        sdkLog.i(TAG, "Start fingerprint authentication");

        // The preview view is never used for fingerprint; passing one only logs a warning.
        if (previewView != null) {
            sdkLog.w(TAG, "not support fingerprint preview");
        }

        FingerprintAuthenticateListener fingerprintAuthenticateListener;
        // A null listener passes this cast and is not rejected here. It only fails later, when a
        // callback tries to reach it.
        try {
            fingerprintAuthenticateListener = (FingerprintAuthenticateListener) listener;
        } catch (ClassCastException ex) {
            sdkLog.e(TAG, "ClassCastException : " + ex.getMessage());
            throw new IllegalArgumentException("listener class is invalid");
        }

        // Checked after the listener cast, so a wrong listener type reports
        // IllegalArgumentException even on unsupported devices.
        if (mFingerprintOperation == null || !isSupported() || !isEnabled()) {
            throw new IllegalStateException("Not support fingerprint authentication");
        }

        // Replaces any signal from an earlier call. That earlier signal is then no longer
        // reachable through cancelIdentify.
        mCancellationSignal = new CancellationSignal();
        mFingerprintOperation.authenticate(0, mCancellationSignal, fingerprintAuthenticateListener);
    }

    /**
     * Method to cancel the fingerprint authentication
     *
     * @return <code>true</code> if the authentication is cancelled, else <code>false</code>
     */
    @Override
    public boolean cancelIdentify() {
        sdkLog.w(TAG, "cancelIdentify");
        // Runs before the signal is cancelled, so the listener receives error 51 from the latest
        // callback first. It runs whether or not a signal is pending.
        mFingerprintOperation.notifyCanceled();

        // Returns true only for a signal created by startIdentify. A second call in a row returns
        // false because the field is cleared.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
            return true;
        }

        return false;
    }

    /**
     * Method to get whether the fingerprint sensor is InDisplay or not
     *
     * @return <code>true</code> if the fingerprint sensor is InDisplay, else <code>false</code>
     * @throws IllegalStateException If the sensor position can't be checked
     */
    public boolean isInDisplaySensor() {
        // Only NOT_SUPPORT throws. Home key, rear and power key positions all return false, as
        // does any other unknown value. Below P this always throws, since the Google backend
        // reports NOT_SUPPORT.
        int sensorPosition = mFingerprintOperation.getSensorPosition();
        if (sensorPosition == SENSOR_POSITION_NOT_SUPPORT) {
            throw new IllegalStateException("Not support in-display check api");
        }

        return sensorPosition == SENSOR_POSITION_IN_DISPLAY;
    }

    /**
     * Authenticate fingerprint
     *
     * @param flag           flag should be 0
     * @param cancel         signal used to cancel the fingerprint authentication
     * @param authenticationListener Add the listener if you want to receive a call when the
     *                       fingerprint authentication has successful, failed, or error
     */
    public void authenticate(int flag, CancellationSignal cancel,
        FingerprintAuthenticateListener authenticationListener) {

        // Unlike startIdentify, this path skips the support and enabled checks and does not store
        // the signal. The caller must cancel its own signal, because cancelIdentify will not reach
        // it.
        mFingerprintOperation.authenticate(flag, cancel, authenticationListener);
    }

    //*********************************************************************************
    // IFingerprintOperation  - Interface for supporting various versions of OS
    //*********************************************************************************
    private interface IFingerprintOperation {
        void authenticate(int flag, CancellationSignal cancel,
            FingerprintAuthenticateListener authenticationListener);

        boolean hasEnrolledFingerprints();

        boolean isSupportFingerprint();

        /**
         * Pushes a cancel error to the current callback. It does not stop the sensor; the
         * CancellationSignal does that.
         */
        void notifyCanceled();

        int getSensorPosition();
    }

    //*********************************************************************************
    // GoogleFingerprintOperation - Class for native FingerprintOperation
    //*********************************************************************************
    private static final class GoogleFingerprintOperation implements IFingerprintOperation {
        private static final String TAG = "GoogleFingerprintOperation";
        private android.hardware.fingerprint.FingerprintManager mGoogleFingerprintManager;
        private android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
            mAuthenticationCallback;

        private GoogleFingerprintOperation(Context context) {
            mGoogleFingerprintManager =
                (android.hardware.fingerprint.FingerprintManager)
                    context.getSystemService(Context.FINGERPRINT_SERVICE);
        }

        @Override
        public boolean hasEnrolledFingerprints() {
            return mGoogleFingerprintManager.hasEnrolledFingerprints();
        }

        @Override
        public boolean isSupportFingerprint() {
            return mGoogleFingerprintManager.isHardwareDetected();
        }

        @Override
        public void notifyCanceled() {
            // Only reaches the callback from the most recent authenticate call. It does nothing
            // before the first one.
            if (mAuthenticationCallback != null) {
                // 51: error code reported to the listener when the user cancels
                mAuthenticationCallback.onAuthenticationError(51, "");
            }
        }

        @Override
        public void authenticate(final int flag, final CancellationSignal cancel,
            final FingerprintAuthenticateListener authListener) {
            sdkLog.w(TAG, "GoogleFingerprintOperation authenticate");

            // Each call replaces the stored callback, so a later authenticate redirects notifyCanceled
            // to the newer listener.
            mAuthenticationCallback = new android.hardware.fingerprint.FingerprintManager
                .AuthenticationCallback() {

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    sdkLog.w(TAG, "GoogleFingerprintOperation - onAuthenticationError");
                    authListener.onAuthenticationError(errorCode, errString);
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    sdkLog.w(TAG, "GoogleFingerprintOperation - onAuthenticationHelp");
                    authListener.onAuthenticationHelp(helpCode, helpString);
                }

                @Override
                public void onAuthenticationSucceeded(android.hardware.fingerprint.FingerprintManager
                    .AuthenticationResult result) {
                    sdkLog.w(TAG, "GoogleFingerprintOperation - onAuthenticationSucceeded");
                    authListener.onAuthenticationSucceeded();
                }

                @Override
                public void onAuthenticationFailed() {
                    sdkLog.w(TAG, "GoogleFingerprintOperation - onAuthenticationFailed");
                    authListener.onAuthenticationFailed();
                }

            };

            // No crypto object and no handler are passed. With a null handler the platform
            // delivers callbacks on the main looper, and the result carries no crypto object.
            mGoogleFingerprintManager.authenticate(null, cancel,
                flag, mAuthenticationCallback, null);
        }

        @Override
        public int getSensorPosition() {
            sdkLog.w(TAG, "In-display check api is only permitted upper P OS");
            // Sensor position is never available on this backend, so isInDisplaySensor always
            // throws here.
            return SENSOR_POSITION_NOT_SUPPORT;
        }
    }

    //*********************************************************************************
    // SemFingerprintOperation - Class for SamsungFingerprintOperation
    //*********************************************************************************
    private static final class SemFingerprintOperation implements IFingerprintOperation {
        private static final String TAG = "SemFingerprintOperation";
        /**
         * Extra read from the authenticator characteristics; a missing key yields
         * SENSOR_POSITION_NOT_SUPPORT.
         */
        private static final String KEY_SENSOR_POSITION = "key_sensor_position";
        private SemFingerprintManager mSemFingerprintManager;
        private SemFingerprintManager.AuthenticationCallback mAuthenticationCallback;
        private Context mContext;

        private SemFingerprintOperation(Context context) {
            mContext = context;
            // May leave the manager null. Every method here guards against that instead of failing
            // in the constructor.
            mSemFingerprintManager = SemFingerprintManager.createInstance(mContext);
        }

        @Override
        public boolean hasEnrolledFingerprints() {
            if (mSemFingerprintManager == null) {
                sdkLog.e(TAG, "hasEnrolledFingerprints - mSemFingerprintManager is null");
                return false;
            }

            return mSemFingerprintManager.hasEnrolledFingerprints();
        }

        @Override
        public boolean isSupportFingerprint() {
            // Reports unsupported when the manager could not be created, even if the feature is
            // present.
            if (mSemFingerprintManager == null) {
                sdkLog.e(TAG, "isSupportFingerprint - mSemFingerprintManager is null");
                return false;
            }

            return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        }

        @Override
        public void notifyCanceled() {
            if (mAuthenticationCallback != null) {
                // 51: error code reported to the listener when the user cancels
                mAuthenticationCallback.onAuthenticationError(51, "");
            }
        }

        @Override
        public void authenticate(final int flag, final CancellationSignal cancel,
            final FingerprintAuthenticateListener authListener) {
            sdkLog.w(TAG, "SemFingerprintOperation startIdentify");

            // Assigned before the null check below. If the manager is null, the callback is
            // stored, notifyCanceled still reaches it, and no other callback ever arrives.
            mAuthenticationCallback = new SemFingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    sdkLog.w(TAG, "SemFingerprintOperation - onAuthenticationError");
                    authListener.onAuthenticationError(errorCode, errString);
                }

                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    sdkLog.w(TAG, "SemFingerprintOperation - onAuthenticationHelp");
                    authListener.onAuthenticationHelp(helpCode, helpString);
                }

                public void onAuthenticationSucceeded(SemFingerprintManager.AuthenticationResult result) {
                    sdkLog.w(TAG, "SemFingerprintOperation - onAuthenticationSucceeded");
                    authListener.onAuthenticationSucceeded();
                }

                public void onAuthenticationFailed() {
                    sdkLog.w(TAG, "SemFingerprintOperation - onAuthenticationFailed");
                    authListener.onAuthenticationFailed();
                }
            };

            if (mSemFingerprintManager != null) {
                // The flag parameter is not passed on in this backend; authentication runs for
                // the calling user (Samsung's framework names UserHandle.myUserId() semGetMyUserId()).
                mSemFingerprintManager.authenticate(
                    null, cancel, mAuthenticationCallback, null, UserHandle.myUserId(), null);
            }
        }

        @Override
        public int getSensorPosition() {
            int pos = SENSOR_POSITION_NOT_SUPPORT;

            try {
                // Older Pass versions skip the remote query and report NOT_SUPPORT, which makes
                // isInDisplaySensor throw.
                if (AuthFwVersion.isNotSupportVersion(mContext, AuthFwVersion.V30002)) {
                    sdkLog.w(TAG, "Samsung pass doesn't support in-display check api");
                    return pos;
                }

                // A remote failure falls through with pos still NOT_SUPPORT.
                pos = PassConnector.getInstance().getPass(mContext).getAuthenticator(1).getCharacteristics()
                    .getIntExtra(KEY_SENSOR_POSITION, SENSOR_POSITION_NOT_SUPPORT);

            } catch (RemoteException e) {
                sdkLog.w(TAG, "RemoteException : " + e.getMessage());
            }

            return pos;
        }
    }

    //*********************************************************************************
    // FingerprintAuthenticateListener
    //*********************************************************************************

    /**
     * A callback object for the fingerprint authentication.
     */
    public interface FingerprintAuthenticateListener {
        /**
         * Called when an fatal error has occurred. Calling this method implies
         * that no further callbacks will be made. See FINGERPRINT_ERROR_* in {@link FingerprintManager}
         *
         * @param errMsgId  message id
         * @param errString error message description
         */
        void onAuthenticationError(int errMsgId, CharSequence errString);

        /**
         * Called when a non-fatal error has occurred. The fingerprint operation can continue
         * if the user tries again. See FINGERPRINT_ACQUIRED_* in {@link FingerprintManager}
         *
         * @param helpMsgId  message id
         * @param helpString help message description
         */
        void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

        /**
         * Called when a fingerprint is valid but not recognized.
         */
        void onAuthenticationFailed();

        /**
         * Called when a fingerprint is recognized.
         */
        void onAuthenticationSucceeded();
    }
}
