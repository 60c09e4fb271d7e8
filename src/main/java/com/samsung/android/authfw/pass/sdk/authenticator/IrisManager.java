/*
 * Runs an iris identification for the Pass service. It checks that the sensor exists and that iris
 * is enabled in Pass, fetches a challenge from PassService, starts SamsungIrisManager with it, and
 * relays the sensor's callbacks to an IrisAuthenticateListener. One CancellationSignal field links
 * startIdentify to cancelIdentify, and each call's callbacks clear it only while it is still
 * theirs. enableAuthenticator registers the Iris type with PassService when the hardware is
 * present. The instance is a lazily made, process-wide object over the application context.
 */
package com.samsung.android.authfw.pass.sdk.authenticator;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.RemoteException;
import android.view.View;

import com.samsung.android.authfw.pass.sdk.PassService;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;

import java.security.Signature;

/**
 * The iris authenticator of the Pass SDK, over SamsungIrisManager: it hands the sensor the
 * challenge of the last prepare step and returns what the sensor wraps (the FIDO result data).
 */
public class IrisManager implements Authenticator {
    private static final String TAG = "IrisManager";
    private static final String IRIS = "Iris";

    /**
     * Created on the first getInstance call; contexts passed later are ignored.
     */
    private static IrisManager Instance;

    private final Context mContext;
    /**
     * Signal of the identification in progress, or null when there is none.
     */
    private CancellationSignal mCancellationSignal;

    private IrisManager(Context context) {
        mContext = context;
    }

    public static IrisManager getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (Instance == null) {
            // The application context is kept so that the process-wide instance does not keep an
            // Activity alive.
            Instance = new IrisManager(context.getApplicationContext());
        }
        return Instance;
    }

    @Override
    public boolean isSupported() {
        return SamsungIrisManager.getInstance(mContext).isHardwareDetected();
    }

    @Override
    public boolean isEnabled() {
        try {
            // A binder failure counts as not enabled rather than propagating.
            return PassConnector.getInstance().getPass(mContext).getEnabledAuthenticators().contains(IRIS);
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
            return false;
        }
    }

    @Override
    public void enableAuthenticator() throws IllegalStateException {
        // Registration is attempted only when the sensor hardware is detected.
        if (!isSupported()) {
            throw new IllegalStateException("not support iris authenticator");
        }
        PassService.getInstance(mContext).registerAuthenticator(IRIS);
    }

    @Override
    public void startIdentify(View previewView, Object listener)
            throws IllegalStateException, IllegalArgumentException {
        // The listener type is checked first, so a wrong listener fails with
        // IllegalArgumentException even when iris is unavailable.
        if (!(listener instanceof IrisAuthenticateListener)) {
            throw new IllegalArgumentException("listener class is invalid");
        }
        final IrisAuthenticateListener irisListener = (IrisAuthenticateListener) listener;
        if (!isSupported() || !isEnabled()) {
            throw new IllegalStateException("Not support iris authentication");
        }

        // The challenge comes from PassService and goes to the sensor inside the CryptoObject,
        // with no Signature.
        byte[] challenge = PassService.getInstance(mContext).getChallenge();
        // A local copy lets each callback tell whether the field still holds this call's signal.
        final CancellationSignal signal = new CancellationSignal();
        mCancellationSignal = signal;
        SamsungIrisManager.getInstance(mContext).authenticate(
                new SamsungIrisManager.CryptoObject((Signature) null, challenge),
                mCancellationSignal, 0, new SamsungIrisManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        // The field is cleared only when it still holds this call's signal, so a
                        // late error from an earlier call cannot wipe the signal of a newer one.
                        if (mCancellationSignal == signal) {
                            mCancellationSignal = null;
                        }
                        irisListener.onAuthenticationError(errMsgId, errString);
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        // Help and failed callbacks leave the signal in place, so cancelIdentify
                        // still works after them.
                        irisListener.onAuthenticationHelp(helpMsgId, helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(SamsungIrisManager.AuthenticationResult result) {
                        if (mCancellationSignal == signal) {
                            mCancellationSignal = null;
                        }
                        // Only the FIDO result data of the CryptoObject is passed on, as the
                        // wrappedData that PassService.bind and authenticate accept.
                        irisListener.onAuthenticationSucceeded(result.getCryptoObject().getFidoResultData());
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        irisListener.onAuthenticationFailed();
                    }
                }, null, previewView);
    }

    /**
     * True only when a started identification was still there to cancel.
     */
    @Override
    public boolean cancelIdentify() {
        // Clearing the field right after cancel makes a second call return false.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
            return true;
        }
        return false;
    }

    /**
     * Mirrors the sensor callbacks, except that success delivers the raw wrapped bytes instead of
     * a result object.
     */
    public interface IrisAuthenticateListener {
        void onAuthenticationError(int errorCode, CharSequence errString);

        void onAuthenticationHelp(int helpCode, CharSequence helpString);

        void onAuthenticationFailed();

        void onAuthenticationSucceeded(byte[] wrappedData);
    }
}
