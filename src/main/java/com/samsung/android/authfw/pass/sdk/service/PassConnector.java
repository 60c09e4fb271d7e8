/*
 * Locates, starts and connects to a remote IPassService in another package, and keeps one cached
 * connection to it. start first checks that the device passes the vendor check and that the
 * service and application packages are both installed. ensureServiceConnected then looks up the
 * binder through ServiceManager and probes it with getPassVersion. Only if that probe fails does
 * it start the service by explicit intent and poll for the binder for up to five seconds. Once the
 * binder is found, the connector links itself to the binder's death, so binderDied clears the
 * cached interface and the next call looks it up again.
 */
package com.samsung.android.authfw.pass.sdk.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;

import com.samsung.android.authfw.pass.sdk.PassUnsupportedException;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.pass.IPassService;
import com.samsung.android.sdk.SsdkVendorCheck;

import java.lang.reflect.Method;

public class PassConnector implements IBinder.DeathRecipient {
    private static final String TAG = PassConnector.class.getSimpleName();

    public static final int VERSION_TOGGLE_AUTH_TYPE = 103700000;
    private static final String PASS_SERVICE_PACKAGE = "com.samsung.android.authfw";
    private static final String PASS_SERVICE_CLASS = PASS_SERVICE_PACKAGE + ".pass.PassService";
    /**
     * The interface's canonical name serves both as the ServiceManager lookup name and as the
     * start intent's action.
     */
    private static final String PASS_SERVICE_NAME = IPassService.class.getCanonicalName();
    private static final String PASS_SERVICE_ACTION = IPassService.class.getCanonicalName();

    private static final String PASS_APPLICATION_PACKAGE = "com.samsung.android.samsungpass";

    /**
     * Cached remote interface: null until a lookup succeeds, and reset to null by binderDied.
     */
    private IPassService mIPassService;
    private boolean mIsServiceConnected = false;

    /**
     * Static lock shared by all instances; it guards the polling in waitForService and the reset
     * in binderDied.
     */
    private static final Object mWaitLock = new Object();

    /**
     * Checks run in this order and every failure raises DEVICE_NOT_SUPPORTED, so only the log
     * tells which check failed.
     */
    private static void checkSamsungPassSupported(Context context) throws PassUnsupportedException {
        if (!SsdkVendorCheck.isSamsungDevice()) {
            sdkLog.e(TAG, "This is not samsung device!");
            throw new PassUnsupportedException(PassUnsupportedException.DEVICE_NOT_SUPPORTED);
        }
        if (!isExistPackage(context, PASS_SERVICE_PACKAGE)) {
            sdkLog.e(TAG, "Device not supported - AuthFramework");
            throw new PassUnsupportedException(PassUnsupportedException.DEVICE_NOT_SUPPORTED);
        }
        if (!isExistPackage(context, PASS_APPLICATION_PACKAGE)) {
            sdkLog.e(TAG, "Device not supported - Samsung Pass Application");
            throw new PassUnsupportedException(PassUnsupportedException.DEVICE_NOT_SUPPORTED);
        }
    }

    /**
     * True when the installed service package's versionCode is at least version: for example,
     * versionCode 200 passes for version 150 but fails for version 250. A missing package yields
     * false rather than an exception.
     */
    public static boolean isSupportedFWVersion(Context context, int version) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(PASS_SERVICE_PACKAGE, PackageManager.GET_META_DATA);
            if (packageInfo.versionCode < version) {
                sdkLog.w(TAG, "Not supported function");
                return false;
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            sdkLog.e(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * The name is trimmed before lookup, and only NameNotFoundException is mapped to false.
     */
    private static boolean isExistPackage(Context context, String pkgName) {
        try {
            return context.getPackageManager().getPackageInfo(pkgName.trim(), PackageManager.GET_META_DATA) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * @return Authentication Framework Service Object
     */
    public IPassService getPass(Context context) {
        // Errors from start are only logged, so this may return null, or an interface whose
        // service did not answer, when the checks or the connection fail.
        try {
            start(context);
        } catch (PassUnsupportedException e) {
            sdkLog.e(TAG, e.getMessage());
        }
        return mIPassService;
    }

    /**
     * Support checks must pass before any connection attempt; a failed connection is reported with
     * the same DEVICE_NOT_SUPPORTED code.
     */
    public void start(Context context) throws PassUnsupportedException {
        checkSamsungPassSupported(context);
        if (!ensureServiceConnected(context, true)) {
            sdkLog.e(TAG, "start : ensureServiceConnected failed");
            throw new PassUnsupportedException(PassUnsupportedException.DEVICE_NOT_SUPPORTED);
        }
    }

    /**
     * Synchronized on the instance so concurrent callers don't start the service twice. With wait
     * false it would report success as soon as startService accepts the intent, before any binder
     * is cached.
     */
    private synchronized boolean ensureServiceConnected(Context context, boolean wait) throws SecurityException {
        // A binder already registered, for example by an earlier client, is reused before
        // startService is tried.
        if (mIPassService == null) {
            mIPassService = getPassService();
        }

        if (isPassServiceAlive()) {
            return true;
        }

        if (!startPassService(context)) {
            sdkLog.e(TAG, "startPassService failed");
            return false;
        }

        if (wait && !waitForService()) {
            sdkLog.e(TAG, "waitForService failed");
            return false;
        }

        sdkLog.v(TAG, "ensureServiceConnected succeeded");
        mIsServiceConnected = true;
        return true;
    }

    private boolean startPassService(Context context) {
        try {
            // Explicit component plus action; startService returns null when no such service
            // exists.
            Intent startintent = new Intent();
            startintent.setComponent(new ComponentName(PASS_SERVICE_PACKAGE, PASS_SERVICE_CLASS));
            startintent.setAction(PASS_SERVICE_ACTION);

            sdkLog.v(TAG, "Start Pass Service");
            if (context.startService(startintent) == null) {
                sdkLog.e(TAG, "Failed to startService");
                return false;
            }

            sdkLog.v(TAG, "startPassService Done");
            return true;
        } catch (SecurityException e) {
            sdkLog.e(TAG, "SecurityException : " + e.getMessage());
            sdkLog.w(TAG, sdkLog.getStackTraceString(e));
            return false;
        }
    }

    private IPassService getPassService() {
        try {
            // ServiceManager is reached by reflection, and any failure in the lookup or the
            // invocation yields null.
            Class serviceManger = Class.forName("android.os.ServiceManager");
            Method getServiceMethod = serviceManger.getMethod("getService", String.class);

            // For example, uid 1010123 divided by 100000 gives 10, so the looked-up name becomes
            // the interface name plus "_10"; uids below 100000 use the bare name.
            int personaID = Process.myUid() / 100000;
            sdkLog.i(TAG, "personaId : " + personaID);
            String passServiceName = PASS_SERVICE_NAME;
            if (personaID != 0) passServiceName += "_" + personaID;

            sdkLog.d(TAG, "[Service Name]" + passServiceName);

            // asInterface returns null when getService finds no binder, so an unregistered service
            // also gives null here.
            return IPassService.Stub.asInterface((IBinder) getServiceMethod.invoke(this, passServiceName));
        } catch (Exception e) {
            sdkLog.e(TAG, "getPassService failed");
        }

        return null;
    }

    /**
     * Probes the binder with a call: only DeadObjectException counts as dead, and any other
     * RemoteException still treats the service as alive.
     */
    private boolean isPassServiceAlive() {
        if (mIPassService == null) {
            return false;
        }

        try {
            mIPassService.getPassVersion();
            sdkLog.v(TAG, "PassService is alive");
        } catch (RemoteException e) {
            if (e instanceof DeadObjectException) {
                sdkLog.v(TAG, "isPassServiceAlive : PassService died");
                return false;
            } else {
                sdkLog.v(TAG, "PassService is alive");
            }
        }

        return true;
    }

    private boolean waitForService() {
        // Five-second deadline on the elapsed-realtime clock; lookups repeat roughly every 100 ms,
        // so about 50 attempts at most.
        long timeout = SystemClock.elapsedRealtime() + (5 * 1000);
        while (true) {
            synchronized (mWaitLock) {
                mIPassService = getPassService();
                if (mIPassService != null) {
                    sdkLog.v(TAG, "waitForService : Pass Service started");
                    try {
                        // Registers this object so binderDied clears the cache; a failure here is
                        // only logged and the service is still returned.
                        mIPassService.asBinder().linkToDeath(this, 0);
                    } catch (RemoteException e) {
                        sdkLog.e(TAG, "linkToDeath failed");
                    } catch (NullPointerException e) {
                        sdkLog.e(TAG, "NullPointerException");
                    }
                    try {
                        // initialize is sent once per successful lookup, and its failure does not
                        // make the wait fail.
                        mIPassService.initialize();
                    } catch (RemoteException e) {
                        sdkLog.e(TAG, "initialize failed");
                    }

                    return true;
                } else {
                    // The deadline is checked only after a failed lookup, so a binder found
                    // exactly at the deadline still counts.
                    if (SystemClock.elapsedRealtime() >= timeout) {
                        sdkLog.e(TAG, "waitForService : timeout");
                        return false;
                    }

                    try {
                        sdkLog.v(TAG, "try to timed wait");
                        // wait releases mWaitLock while sleeping, letting binderDied run in
                        // between.
                        mWaitLock.wait(100);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
    }

    public static PassConnector getInstance() {
        return OperationsHolder.INSTANCE;
    }

    @Override
    public void binderDied() {
        // Uses the same lock as waitForService, so a reset can't interleave with a lookup in
        // progress; the next start finds mIPassService null and looks the service up again.
        synchronized (mWaitLock) {
            mIsServiceConnected = false;
            mIPassService = null;
        }
        sdkLog.w(TAG, "binderDied : Pass Service died");
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (mIsServiceConnected) {
            mIsServiceConnected = false;
        }
    }

    /**
     * Connects first so there is a binder to link to; if start fails but an older interface is
     * still cached, the recipient is linked to that one.
     */
    public void addDeathRecipient(Context context, IBinder.DeathRecipient deathRecipient) {
        sdkLog.v(TAG, "addDeathRecipient");
        try {
            start(context);
        } catch (PassUnsupportedException e) {
            sdkLog.e(TAG, "PassUnsupportedException(" + e.getMessage() + ")");
        }
        if (mIPassService != null) {
            try {
                mIPassService.asBinder().linkToDeath(deathRecipient, 0);
            } catch (RemoteException e) {
                sdkLog.e(TAG, "linkToDeath failed");
            } catch (NullPointerException e) {
                sdkLog.e(TAG, "NullPointerException");
            }
        }
    }

    /**
     * Does not connect first, so with no cached interface the resulting exception is caught and
     * logged, as is an attempt to unlink a recipient that was never linked.
     */
    public void removeDeathRecipient(IBinder.DeathRecipient deathRecipient) {
        sdkLog.v(TAG, "removeDeathRecipient");
        try {
            mIPassService.asBinder().unlinkToDeath(deathRecipient, 0);
        } catch (Exception e) {
            sdkLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Holder idiom: the class loader creates INSTANCE lazily and thread-safely on the first
     * getInstance call.
     */
    private static class OperationsHolder {
        private static final PassConnector INSTANCE = new PassConnector();
    }
}
