/*
 * Gives callers a single iris-authentication API that is backed by the camera SDK's SIrisManager
 * below Android P and by SemIrisManager from P onward. A process-wide singleton picks one backend
 * once, in its constructor, and forwards every call to it through a private interface. Each
 * backend turns the caller's CryptoObject (a Signature, Cipher or Mac plus optional FIDO data
 * bytes) into the platform's crypto type. It wraps the caller's callback in a platform callback
 * and, on success, converts the platform result back into this class's CryptoObject. If the
 * platform manager is unavailable, the hardware and enrollment queries report false and
 * authenticate starts nothing.
 */
package com.samsung.android.authfw.pass.sdk.authenticator;

import android.content.Context;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;

import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.bio.iris.SemIrisManager;
import com.samsung.android.camera.sdk.iris.SIris;
import com.samsung.android.camera.sdk.iris.SIrisManager;
import com.samsung.android.sdk.SsdkUnsupportedException;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class SamsungIrisManager {

    private final static String TAG = SamsungIrisManager.class.getSimpleName();

    /**
     * Built on the first getInstance call and reused afterwards, so the backend choice and the
     * context it captured are fixed for the process.
     */
    private static SamsungIrisManager INSTANCE = null;
    private final IIrisOperation mIrisOperation;

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored.
     */
    public static SamsungIrisManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SamsungIrisManager(context);
        }
        return INSTANCE;
    }

    private SamsungIrisManager(Context context) {
        // API 27 (O_MR1) goes to the SIris backend and API 28 (P) or later to the SemIris backend;
        // the choice is made once and never revisited.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            sdkLog.i(TAG, "Use SIris");
            mIrisOperation = new SIrisOperation(context);

        } else {
            sdkLog.i(TAG, "Use SemIris");
            mIrisOperation = new SemIrisOperation(context);
        }
    }

    public void setIrisViewType(int viewtype) {
        mIrisOperation.setIrisViewType(viewtype);
    }

    public boolean isHardwareDetected() {
        return mIrisOperation.isHardwareDetected();
    }

    public boolean hasEnrolledIris() {
        return mIrisOperation.hasEnrolledIris();
    }

    public Size getMinimumIrisViewSize() {
        return mIrisOperation.getMinimumIrisViewSize();
    }

    /**
     * The view is handed to the platform as the preview surface; flags only reach the platform on
     * the SIris path, since the SemIris backend drops them.
     */
    public void authenticate(SamsungIrisManager.CryptoObject cryptoObject, CancellationSignal cancel,
                                    int flags, SamsungIrisManager.AuthenticationCallback callback, Handler handler, View viewGroup) {
        mIrisOperation.authenticate(cryptoObject, cancel, flags, callback, handler, viewGroup);
    }

    /**
     * Every method has an empty body, so subclasses override only the events they care about;
     * onIRImage is delivered only on the SIris path.
     */
    public static abstract class AuthenticationCallback {
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
        }

        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onIRImage(byte[] image, int width, int height) {
        }

        public void onAuthenticationFailed() {
        }
    }

    /**
     * The backends always build this with a non-null CryptoObject, though that object's fields may
     * all be null.
     */
    public static class AuthenticationResult {
        private CryptoObject mCryptoObject;

        public AuthenticationResult(CryptoObject crypto) {
            mCryptoObject = crypto;
        }

        public CryptoObject getCryptoObject() {
            return mCryptoObject;
        }
    }

    /**
     * Each constructor sets one crypto primitive and leaves the other two null; a null Signature
     * with FIDO data makes a data-only object, and the backends test the getters in the order
     * Signature, Cipher, Mac.
     */
    public static final class CryptoObject {
        private Signature mSignature;
        private Cipher mCipher;
        private Mac mMac;
        private byte[] mFidoResultData;

        public CryptoObject(Signature signature, byte[] fidoData) {
            mSignature = signature;
            mFidoResultData = fidoData;
        }

        public CryptoObject(Cipher cipher, byte[] fidoData) {
            mCipher = cipher;
            mFidoResultData = fidoData;
        }

        public CryptoObject(Mac mac, byte[] fidoData) {
            mMac = mac;
            mFidoResultData = fidoData;
        }

        public Cipher getCipher() {
            return mCipher;
        }

        public byte[] getFidoResultData() {
            return mFidoResultData;
        }

        public Mac getMac() {
            return mMac;
        }

        public Signature getSignature() {
            return mSignature;
        }
    }

    /**
     * Contract shared by both backends, letting the outer manager hold either one without knowing
     * which platform API sits underneath.
     */
    private interface IIrisOperation {
        void setIrisViewType(int viewtype);
        boolean isHardwareDetected();
        boolean hasEnrolledIris();
        Size getMinimumIrisViewSize();
        void authenticate(SamsungIrisManager.CryptoObject crypto, CancellationSignal cancel, int flags, SamsungIrisManager.AuthenticationCallback callback, Handler handler, View view);
    }

    private static final class SemIrisOperation implements IIrisOperation {
        private final static String TAG = SemIrisOperation.class.getSimpleName();
        /**
         * May be null if the platform gives no instance; every method checks it before use.
         */
        private SemIrisManager mSemIrisManager;
        private Context mContext;

        private SemIrisOperation(Context context) {
            mContext = context;
            mSemIrisManager = SemIrisManager.getInstance(mContext);
        }

        public void setIrisViewType(int viewtype) {
            if(mSemIrisManager != null) {
                mSemIrisManager.setIrisViewType(viewtype);
            } else {
                sdkLog.e(TAG, "setIrisViewType - mSemIrisManager is null");
            }
        }

        public boolean isHardwareDetected() {
            boolean hardwareDetected = false;
            if(mSemIrisManager == null) {
                sdkLog.e(TAG, "isHardwareDetected - mSemIrisManager is null");
            }else{
                hardwareDetected = mSemIrisManager.isHardwareDetected();
            }
            return hardwareDetected;
        }

        public boolean hasEnrolledIris() {
            boolean hasEnrolledIris = false;
            if(mSemIrisManager == null) {
                sdkLog.e(TAG, "hasEnrolledIris - mSemIrisManager is null");
            }else{
                hasEnrolledIris = mSemIrisManager.hasEnrolledIris();
            }
            return hasEnrolledIris;
        }

        /**
         * Computed from display metrics alone and never touches mSemIrisManager. For example,
         * 1080x2220 at density 2.625 rounds density to 3, giving a short side of 360 dp, a width
         * of 3*360=1080 and a height of 3*(int)(360/1.7777778)=3*202=606.
         */
        public Size getMinimumIrisViewSize() {
            int viewWidth;
            int viewHeight;

            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            // Rounding to an int lets the later divisions be integer ones, so a short side that is
            // not a multiple of the rounded density yields a width slightly below the real pixel
            // count.
            int density = Math.round(dm.density);
            int shortSideDp;
            int displaywidth = dm.widthPixels;
            int displayheight = dm.heightPixels;

            // Taking the smaller dimension makes the result the same in portrait and landscape.
            if (displaywidth < displayheight) {
                shortSideDp = displaywidth / density;
            } else {
                shortSideDp = displayheight / density;
            }

            // full short side width with a 16:9 height
            viewWidth = density * shortSideDp;
            // 1.7777778 approximates 16/9; the cast truncates the dp height before scaling back to
            // pixels.
            viewHeight = density * (int)(shortSideDp / 1.7777778F);

            return new Size(viewWidth, viewHeight);
        }

        /**
         * The FIDO data goes to the platform as a separate argument instead of inside the crypto
         * object, and flags are not used here.
         */
        public void authenticate(SamsungIrisManager.CryptoObject cryptoObject, CancellationSignal cancel,
                                 int flags, SamsungIrisManager.AuthenticationCallback callback, Handler handler, View view) {
            byte[] requestFidoData = null;
            SemIrisManager.CryptoObject semCrypto = null;
            SemIrisManager.AuthenticationCallback semRes = null;

            // With a null cryptoObject both semCrypto and requestFidoData stay null, yet
            // authentication is still started below.
            if (cryptoObject != null) {
                requestFidoData = cryptoObject.getFidoResultData();

                if (cryptoObject.getSignature() != null) {
                    semCrypto = new SemIrisManager.CryptoObject(cryptoObject.getSignature());
                } else if (cryptoObject.getCipher() != null) {
                    semCrypto = new SemIrisManager.CryptoObject(cryptoObject.getCipher());
                } else if (cryptoObject.getMac() != null) {
                    semCrypto = new SemIrisManager.CryptoObject(cryptoObject.getMac());
                } else {
                    // An empty array counts the same as null here. Only non-empty data gets a
                    // crypto object, built around a null Signature; the cast picks the Signature
                    // constructor overload.
                    if (requestFidoData != null && requestFidoData.length > 0) {
                        semCrypto = new SemIrisManager.CryptoObject((Signature) null);
                        sdkLog.i(TAG, "SemIrisManager // authenticate - has Only requestData");
                    } else {
                        sdkLog.e(TAG, "SemIrisManager // authenticate - nothing");
                    }
                }
            } else {
                sdkLog.e(TAG, "SemIrisManager // authenticate - cryptoObject is null");
            }

            // Each event is forwarded unchanged to the caller's callback; there is no IR image
            // override, so the caller's onIRImage is never called on this path.
            semRes = new SemIrisManager.AuthenticationCallback() {
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    callback.onAuthenticationError(errMsgId, errString);
                }

                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    callback.onAuthenticationHelp(helpMsgId, helpString);
                }

                public void onAuthenticationSucceeded(SemIrisManager.AuthenticationResult result) {
                    SamsungIrisManager.CryptoObject resultClient = null;

                    SemIrisManager.CryptoObject resultFw = result.getCryptoObject();

                    if (resultFw != null) {
                        // On this path the result's FIDO data comes from the result token, not
                        // from the returned crypto object.
                        byte[] resultFidoData = result.getToken();

                        if (resultFw.getSignature() != null) {
                            resultClient = new SamsungIrisManager.CryptoObject(resultFw.getSignature(), resultFidoData);
                        } else if (resultFw.getCipher() != null) {
                            resultClient = new SamsungIrisManager.CryptoObject(resultFw.getCipher(), resultFidoData);
                        } else if (resultFw.getMac() != null) {
                            resultClient = new SamsungIrisManager.CryptoObject(resultFw.getMac(), resultFidoData);
                        } else {
                            // Unlike the request side, only null is tested, so an empty token
                            // still produces a data-only object.
                            if (resultFidoData != null) {
                                resultClient = new SamsungIrisManager.CryptoObject((Signature)null, resultFidoData);
                                sdkLog.i(TAG, "SemIrisManager // onAuthenticationSucceeded - has Only resultData");
                            } else {
                                resultClient = new SamsungIrisManager.CryptoObject((Signature) null, (byte[]) null);
                                sdkLog.e(TAG, "SemIrisManager // onAuthenticationSucceeded - nothing");
                            }
                        }
                    } else {
                        // The result always carries a non-null CryptoObject, so callers can call
                        // its getters without checking the object itself.
                        resultClient = new SamsungIrisManager.CryptoObject((Signature)null, (byte[])null);
                        sdkLog.e(TAG, "SemIrisManager // onAuthenticationSucceeded - cryptoObject is null");
                    }

                    SamsungIrisManager.AuthenticationResult authResult = new SamsungIrisManager.AuthenticationResult(resultClient);

                    callback.onAuthenticationSucceeded(authResult);
                }

                public void onAuthenticationFailed() {
                    callback.onAuthenticationFailed();
                }
            };

            // With no platform manager nothing is started and no callback ever fires, so the
            // caller gets no error event.
            if(mSemIrisManager != null) {
                mSemIrisManager.authenticate(semCrypto, cancel, semRes, handler, view, requestFidoData);
            }
        }
    }

    private static final class SIrisOperation implements IIrisOperation {
        private static final String TAG = SIrisOperation.class.getSimpleName();
        /**
         * Stays null when SDK initialization throws; every method then falls back to false, null
         * or no action.
         */
        private SIrisManager mSIrisManager;

        private SIrisOperation(Context context) {
            // The SDK must initialize successfully before the manager is created; if it throws,
            // the manager is never built.
            SIris sIris = new SIris();
            try {
                sIris.initialize(context);
                mSIrisManager = new SIrisManager(context);
            } catch (SsdkUnsupportedException e) {
                sdkLog.e(TAG, "SsdkUnsupportedException : " + e.getMessage());
                mSIrisManager = null;
            }
        }

        public void setIrisViewType(int viewtype) {
            if (mSIrisManager != null) {
                mSIrisManager.setIrisViewType(viewtype);
            } else {
                sdkLog.e(TAG, "setIrisViewType - mSIrisManager is null");
            }
        }

        public boolean isHardwareDetected() {
            // Short-circuits, so an unsupported device reports false without touching the SDK.
            return mSIrisManager != null && mSIrisManager.isHardwareDetected();
        }

        public boolean hasEnrolledIris() {
            return mSIrisManager != null && mSIrisManager.hasEnrolledIrises();
        }

        public Size getMinimumIrisViewSize() {
            // Returns null when the SDK is unsupported, whereas the SemIris path always computes a
            // size.
            return mSIrisManager != null ? mSIrisManager.getMinimumIrisViewSize() : null;
        }

        /**
         * Here the FIDO data travels inside the SDK crypto object, and flags are passed through to
         * the platform.
         */
        public void authenticate(SamsungIrisManager.CryptoObject cryptoObject, CancellationSignal cancel,
                                 int flags, SamsungIrisManager.AuthenticationCallback callback, Handler handler, View view) {
            SIrisManager.CryptoObject siCrypto = null;
            SIrisManager.AuthenticationCallback siRes = null;

            if (cryptoObject != null) {
                byte[] requestFidoData = cryptoObject.getFidoResultData();

                if (cryptoObject.getSignature() != null) {
                    siCrypto = new SIrisManager.CryptoObject(cryptoObject.getSignature(), requestFidoData);
                } else if (cryptoObject.getCipher() != null) {
                    siCrypto = new SIrisManager.CryptoObject(cryptoObject.getCipher(), requestFidoData);
                } else if (cryptoObject.getMac() != null) {
                    siCrypto = new SIrisManager.CryptoObject(cryptoObject.getMac(), requestFidoData);
                } else {
                    // Only non-empty data yields a data-only crypto object around a null
                    // Signature; otherwise siCrypto stays null.
                    if(requestFidoData != null && requestFidoData.length > 0) {
                        sdkLog.i(TAG, "SIrisManager // authenticate - has Only requestData");
                        siCrypto = new SIrisManager.CryptoObject((Signature)null, requestFidoData);
                    } else {
                        sdkLog.e(TAG, "SIrisManager // authenticate - nothing");
                    }
                }

            } else {
                // Reached when cryptoObject is null; authentication still proceeds with a null
                // siCrypto.
                sdkLog.e(TAG, "SIrisManager // authenticate - signature");
            }

            siRes = new SIrisManager.AuthenticationCallback() {
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    callback.onAuthenticationError(errMsgId, errString);
                }

                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    callback.onAuthenticationHelp(helpMsgId, helpString);
                }

                public void onAuthenticationSucceeded(SIrisManager.AuthenticationResult result) {
                    CryptoObject resCrypto = null;
                    SIrisManager.CryptoObject resFw = result.getCryptoObject();
                    if (resFw != null) {
                        // The result's FIDO data is read from the returned crypto object, unlike
                        // the SemIris path, which reads the result token.
                        byte[] resFidoData = resFw.getFidoResultData();
                        if (resFw.getSignature() != null) {
                            resCrypto = new CryptoObject(resFw.getSignature(), resFidoData);
                        } else if (resFw.getCipher() != null) {
                            resCrypto = new CryptoObject(resFw.getCipher(), resFidoData);
                        } else if (resFw.getMac() != null) {
                            resCrypto = new CryptoObject(resFw.getMac(), resFidoData);
                        } else {
                            // Only null is tested, so empty data still gives a data-only object;
                            // with no data at all the caller still receives an all-null
                            // CryptoObject.
                            if (resFidoData != null) {
                                sdkLog.i(TAG, "SIrisManager // onAuthenticationSucceeded - has Only resultData");
                                resCrypto = new CryptoObject((Signature)null, resFidoData);
                            } else {
                                sdkLog.e(TAG, "SIrisManager // onAuthenticationSucceeded - nothing");
                                resCrypto = new CryptoObject((Signature)null, (byte[])null);
                            }
                        }
                    } else {
                        sdkLog.e(TAG, "SIrisManager // onAuthenticationSucceeded - cryptoObject is null");
                        resCrypto = new CryptoObject((Signature)null, (byte[])null);
                    }

                    AuthenticationResult authResult = new AuthenticationResult(resCrypto);
                    callback.onAuthenticationSucceeded(authResult);
                }

                // IR frames from the SDK are passed straight through; this is the only path that
                // delivers them.
                public void onIRImage(byte[] irImage, int imageWidth, int imageHeight) {
                    callback.onIRImage(irImage, imageWidth, imageHeight);
                }

                public void onAuthenticationFailed() {
                    callback.onAuthenticationFailed();
                }
            };

            // With no SDK manager the request is silently dropped and no callback is invoked.
            if (mSIrisManager != null) {
                mSIrisManager.authenticate(siCrypto, cancel, flags, siRes, handler, view);
            }
        }
    }
}
