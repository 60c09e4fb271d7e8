/*
 * Sets up the application process and holds state that screens share through static fields and a
 * static instance. onCreate sets the Asia/Seoul time zone, stores the instance, runs the
 * CallDispatcher check, then calls the superclass, gives WebView a per-process data directory and
 * resets every static flag in lateInit0. Most instance getters go through the MainStartActivity
 * stored by setMainActivityContext, so they throw NullPointerException until that setter has run.
 * Exceptions from onCreate propagate unchanged through rethrow.
 */
package com.prilevio.app;

import DUMMY_RESERVE.ReserveSlot0;
import DUMMY_RESERVE.ReserveSlot1;
import DUMMY_RESERVE.ReserveSlot10;
import DUMMY_RESERVE.ReserveSlot11;
import DUMMY_RESERVE.ReserveSlot12;
import DUMMY_RESERVE.ReserveSlot13;
import DUMMY_RESERVE.ReserveSlot14;
import DUMMY_RESERVE.ReserveSlot15;
import DUMMY_RESERVE.ReserveSlot16;
import DUMMY_RESERVE.ReserveSlot17;
import DUMMY_RESERVE.ReserveSlot18;
import DUMMY_RESERVE.ReserveSlot19;
import DUMMY_RESERVE.ReserveSlot2;
import DUMMY_RESERVE.ReserveSlot3;
import DUMMY_RESERVE.ReserveSlot4;
import DUMMY_RESERVE.ReserveSlot5;
import DUMMY_RESERVE.ReserveSlot6;
import DUMMY_RESERVE.ReserveSlot7;
import DUMMY_RESERVE.ReserveSlot8;
import DUMMY_RESERVE.ReserveSlot9;

import extra.ExtraHandler;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.provider.FirebaseInitProvider;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.CPUInfo;
import com.prilevio.app.mtsmainframe.etc.CertProvider;
import com.prilevio.app.mtsmainframe.manager.DeviceManager;
import com.prilevio.app.util.LzTransUtil;
import com.stealien.appsuitlibrary.SCRAM;
import com.stealien.appsuitlibrary.SCRAMReal;
import com.stealien.simpleauth.Core;
import com.stealien.simpleauth.SimpleAuth;
import com.stealien.simpleauth.SimpleAuthReal;

import unnamed.AppPreferences;
import unnamed.CallDispatcher;
import unnamed.StorageHelper;
import unnamed.StringDecoder;

public class App extends MultiDexApplication {
    public static String mServerType;
    public static String mUpdateURL;

    public static final String VERSIONINFO_MAJOR = "005";
    public static final String VERSIONINFO_MIDDLE = "008";
    public static final String VERSIONINFO_MINOR = "000";
    public static final String TEST_VERSION_INFO_MONTH = "";
    public static final String TEST_VERSION_INFO_DATE = "26";
    public static final String TEST_VERSION_INFO_TIME = "22:53";
    public static final boolean ENABLE_TEST_VERSION_INFO = false;
    public static final char PLATFORM_HEROS2_ANDROID = '8';

    public static String m_strMyVersionNumber;
    public static boolean ONLY_ONE_SERVER;
    public static boolean ENABLE_TEST_SERVER;
    public static boolean RELEASE;
    public static boolean IGNORE_ROOTING_CHECK;
    public static boolean ENABLE_SUPER_USER = false;
    public static boolean USED_LINK_START = false;
    public static boolean ENABLE_LOGFILE;
    public MainStartActivity mMainStartActivity;

    /**
     * Assigned at the start of onCreate and null before it, so every static getter here depends on
     * onCreate having run.
     */
    public static App instance;

    public static App getInstance(){
        return instance;
    }

    /**
     * Returns null until setMainActivityContext is called; getMainFrame, by contrast, throws
     * NullPointerException in that state.
     */
    public static MainStartActivity getMainActivity(){
        return instance.mMainStartActivity;
    }

    public static FrameLayout getMainFrame(){
        return instance.mMainStartActivity.getMainFrame();
    }

    /**
     * Joins the three version constants with dots, giving "005.008.000".
     */
    public static String getCurrentVersionInfo() throws Throwable {
        return (String.valueOf(VERSIONINFO_MAJOR) + "." + VERSIONINFO_MIDDLE + "." + VERSIONINFO_MINOR);
    }

    /**
     * 프로세스 이름을 얻는다.
     *
     * @return 프로세스 이름
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        // Finds the running process whose pid matches this one and returns its name; returns null
        // for a null context or when no entry matches.
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(-2089669312, new byte[]{}, -370647564, 1734928196, -611489763, false));
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    private void initWebView() {
        // WebView.setDataDirectorySuffix exists only from API 28, hence the guard; processes that
        // use WebView need distinct data directories.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            // Only processes whose name differs from the decoded name get a suffix; the suffix is
            // the process name itself.
            if (!StringDecoder.decodeName(404285227, -1853027585, new byte[]{}, -1299228202, false).equals(processName)) {
                try {
                    // WebView throws IllegalStateException if it has already been used in this
                    // process, and any such exception is swallowed so startup continues.
                    WebView.setDataDirectorySuffix(processName);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Runs on every onCreate after initWebView and overwrites any value these static flags held
     * before, including USED_LINK_START set through setLinkState.
     */
    public static void lateInit0() {
        ONLY_ONE_SERVER = true;
        ENABLE_TEST_SERVER = true;
        RELEASE = true;
        IGNORE_ROOTING_CHECK = false;
        ENABLE_SUPER_USER = false;
        USED_LINK_START = false;
        ENABLE_LOGFILE = false;
        KIWOOM_LINK = true;
        m_ChogiGwansim = true;
        m_LoginComplete = false;
        m_CertMode = true;
        m_CertMode2 = false;
        m_GwansimOld = false;
        m_SiseWatch = false;
        m_SmartAlrimi = true;
        m_mainActivityPause = false;
    }

    public static boolean m_GwansimOld;
    public static boolean m_SmartAlrimi;
    public static boolean m_ChogiGwansim;
    public static boolean KIWOOM_LINK;

    public static boolean m_LoginComplete;
    public static boolean m_SiseWatch;
    public static boolean m_CertMode;
    public static boolean m_CertMode2;
    public static boolean m_mainActivityPause;

    public static final boolean ALLOW_SERVERCHANGE = false;

    public static final boolean ONLY_VIRTUALTRADE = true;
    public static final int CURRENT_PLATFORM_ID = 2;

    /**
     * Debug type codes run from 0 (none) through 4 (common).
     */
    public static final int DEBUG_TYPE_NONE = 0;
    public static final int DEBUG_TYPE_ALL = 1;
    public static final int DEBUG_TYPE_T = 2;
    public static final int DEBUG_TYPE_R = 3;
    public static final int DEBUG_TYPE_COMMON = 4;

    public SCRAMReal scramReal;
    public CertProvider certProvider;
    public SCRAM scram;
    public SimpleAuthReal simpleAuthReal;
    public SimpleAuth simpleAuth;
    public Core core;

    public com.stealien.appsuitlibrary.Core appSuiteCore;

    public ReserveSlot0 reserveSlot0;
    public ReserveSlot1 reserveSlot1;
    public ReserveSlot2 reserveSlot2;
    public ReserveSlot3 reserveSlot3;
    public ReserveSlot4 reserveSlot4;
    public ReserveSlot5 reserveSlot5;
    public ReserveSlot6 reserveSlot6;
    public ReserveSlot7 reserveSlot7;
    public ReserveSlot8 reserveSlot8;
    public ReserveSlot9 reserveSlot9;
    public ReserveSlot10 reserveSlot10;
    public ReserveSlot11 reserveSlot11;
    public ReserveSlot12 reserveSlot12;
    public ReserveSlot13 reserveSlot13;
    public ReserveSlot14 reserveSlot14;
    public ReserveSlot15 reserveSlot15;
    public ReserveSlot16 reserveSlot16;
    public ReserveSlot17 reserveSlot17;
    public ReserveSlot18 reserveSlot18;
    public ReserveSlot19 reserveSlot19;

    public FirebaseInitProvider firebaseInitProvider;

    public ExtraHandler extraHandler;

    @Override
    public void onCreate() {
        // The time zone and instance are set first so the check below and anything it triggers can
        // already reach App.getInstance.
        try {
            LzTransUtil.setTimeZoneAsiaSeoul();
            instance = this;

            // Runs the application check and, unless it returns -3700, the follow-up call
            if ((Integer) CallDispatcher.invoke(null, CallDispatcher.CHECK_APPLICATION, new Object[]{this}) != -3700) {
                // The fallback result is only unboxed and discarded; a null return would throw
                // NullPointerException, which reaches the catch below.
                Integer n = (Integer) CallDispatcher.invoke(null, CallDispatcher.CHECK_FALLBACK, new Object[0]);
                n.intValue();
            }
            // The superclass onCreate runs only after the dispatcher check, so that check happens
            // before the base application initialisation.
            super.onCreate();
            initWebView();
            lateInit0();
            lateInit1();
        } catch (Throwable thrown) {
            // Hands any Throwable, including checked ones, on unchanged even though onCreate
            // declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Empty hook, called last in onCreate after lateInit0 has set the flags.
     */
    public void lateInit1() {
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public AppPreferences getGlobalData() {
        // Delegates to the stored main activity and throws NullPointerException if none has been
        // set.
        return getMainActivityContext().getGlobalData();
    }

    /**
     * Null until setMPCommon is called; this class never assigns it.
     */
    public MobilePlatformCommon m_MPCommon;

    public MobilePlatformCommon getMPCommon() {
        return m_MPCommon;
    }

    public void setMPCommon( MobilePlatformCommon mPCommon ){
        m_MPCommon = mPCommon;
    }

    public StorageHelper getUserInfo() {
        return mMainStartActivity.getUserInfo();
    }

    public CPUInfo getCPUInfo() {
        return mMainStartActivity.getCPUInfo();
    }

    public DeviceManager getDeviceManager() {
        return mMainStartActivity.getDeviceManager();
    }

    public void setMainActivityContext(MainStartActivity mContext) {
        mMainStartActivity = mContext;
    }

    public MainStartActivity getMainActivityContext() {
        return mMainStartActivity;
    }

    public void openWebUrl(Context cntThis) {
    }

    /**
     * Backed by the static USED_LINK_START, so every caller sees the same value until lateInit0
     * resets it to false.
     */
    public boolean getLinkState() {
        return USED_LINK_START;
    }

    public void setLinkState(boolean useLinkStart) {
        USED_LINK_START = useLinkStart;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original Throwable is
        // thrown; the method never returns, and its RuntimeException return type lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
