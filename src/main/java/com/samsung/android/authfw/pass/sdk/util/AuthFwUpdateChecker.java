/*
 * Detects whether the pass application is currently driving a package install session, and reports
 * when that session ends. isUpdating scans all PackageInstaller sessions for an active one whose
 * installer is that application and, on first sight, registers a single static session callback
 * bound to that session id. When that session finishes, the callback unregisters itself, posts
 * onFinished to every registered UpdateListener on the main thread, and clears itself so a later
 * isUpdating call can register again. All state is static and shared by every caller.
 */
package com.samsung.android.authfw.pass.sdk.util;

import android.content.Context;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuthFwUpdateChecker {

    private static final String TAG = AuthFwUpdateChecker.class.getSimpleName();
    private static final String SAMSUNG_PASS_PACKAGE = "com.samsung.android.samsungpass";

    /**
     * Set by isUpdating, then used and cleared by the callback's onFinished.
     */
    private static PackageInstaller mPackageInstaller;
    private static UpdateSessionCallback mUpdateSessionCallback;
    /**
     * Copy-on-write, so listeners can be added or removed while onFinished iterates over a
     * snapshot.
     */
    private static CopyOnWriteArrayList<UpdateListener> mUpdateListenerList = new CopyOnWriteArrayList<UpdateListener>();

    public static boolean isUpdating(Context context) {
        // PackageInstaller exists only from API 21, so older platforms always report not updating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPackageInstaller = context.getPackageManager().getPackageInstaller();
            List<PackageInstaller.SessionInfo> infoList = mPackageInstaller.getAllSessions();
            if (!infoList.isEmpty()) {

                for (PackageInstaller.SessionInfo info : infoList) {
                    // Matches on the installer rather than the installed package, so any active
                    // session started by that application counts.
                    if (SAMSUNG_PASS_PACKAGE.equals(info.getInstallerPackageName()) && info.isActive()) {
                        sdkLog.w(TAG, "Authentication Framework is in update");
                        sdkLog.v(TAG, "Installed Package : " + info.getAppPackageName());
                        sdkLog.v(TAG, "Installer Package : " + info.getInstallerPackageName());
                        // Only one callback exists at a time: while one is registered, later calls
                        // return true without registering another, even for a different session
                        // id.
                        if (mUpdateSessionCallback == null) {
                            int sessionId = info.getSessionId();

                            // Session callbacks and listener notifications both run on the main
                            // looper.
                            Handler handler = new Handler(Looper.getMainLooper());
                            mUpdateSessionCallback = new UpdateSessionCallback(handler, sessionId);
                            mPackageInstaller.registerSessionCallback(mUpdateSessionCallback, handler);
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }


    private static class UpdateSessionCallback extends PackageInstaller.SessionCallback {

        private final int mCurrentSessionId;
        private final Handler mHandler;

        private UpdateSessionCallback(Handler handler, int sessionId) {
            mHandler = handler;
            mCurrentSessionId = sessionId;
        }

        @Override
        public void onCreated(int sessionId) {
            // The callback receives events for every session; each override ignores ids other than
            // the tracked one.
            if (mCurrentSessionId == sessionId) {
                sdkLog.v(TAG, "onCreate(" + sessionId + ")");
            }
        }

        @Override
        public void onBadgingChanged(int sessionId) {
            if (mCurrentSessionId == sessionId) {
                sdkLog.v(TAG, "onBadgingChanged(" + sessionId + ")");
            }
        }

        @Override
        public void onActiveChanged(int sessionId, boolean active) {
            if (mCurrentSessionId == sessionId) {
                sdkLog.v(TAG, "onActiveChanged(" + sessionId + ", " + active + ")");
            }
        }

        @Override
        public void onProgressChanged(int sessionId, float progress) {
            if (mCurrentSessionId == sessionId) {
                sdkLog.v(TAG, "onProgressChanged(" + sessionId + ", " + progress + ")");
            }
        }

        @Override
        public void onFinished(int sessionId, boolean success) {
            if (mCurrentSessionId == sessionId) {
                sdkLog.i(TAG, "onFinished(" + sessionId + ", " + success + ")");
                // Unregisters before notifying; listeners get onFinished whether success is true
                // or false, and no result is passed to them.
                mPackageInstaller.unregisterSessionCallback(this);
                for (UpdateListener listener : mUpdateListenerList) {
                    mHandler.post(new UpdateCompleteRunner(listener));
                }
                // Cleared so the next isUpdating that finds an active session registers a fresh
                // callback.
                mUpdateSessionCallback = null;
            }
        }
    }

    private static class UpdateCompleteRunner implements Runnable {

        private final UpdateListener mUpdateListener;

        private UpdateCompleteRunner(UpdateListener updateListener) {
            mUpdateListener = updateListener;
        }

        @Override
        public void run() {
            mUpdateListener.onFinished();
        }
    }

    /**
     * Duplicates are allowed: a listener added twice is notified twice, and removeUpdateListener
     * drops only one copy.
     */
    public static void registerUpdateListener(UpdateListener listener) {
        sdkLog.v(TAG, "register");
        mUpdateListenerList.add(listener);
    }

    public static void removeUpdateListener(UpdateListener listener) {
        sdkLog.v(TAG, "remove");
        mUpdateListenerList.remove(listener);
    }

    public interface UpdateListener {

        void onFinished();

    }
}
