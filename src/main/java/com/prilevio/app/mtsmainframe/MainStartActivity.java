/*
 * Builds the app's shared objects, puts the main frame on screen, wires the engine bridge and then
 * drives the start sequence through activity results. onCreate creates the preferences, managers
 * and MainFrameLayout, creates MobilePlatformCommon with its MobilePlatformNative, initialises the
 * core and opens PermissionCheckView. onActivityResult moves on to StartCheck_PopupView, and
 * startService then either starts the engine or exits. From there the engine calls the public
 * methods for screen settings, lock screen, OTP, SMS, contacts, speech, camera, gallery, page
 * scraping and certificate files, and the answers go back through m_MPCommon, either directly or
 * from onActivityResult by request code. Pause and resume times feed the two-hour flag, except
 * while m_bSkipLifeCycleEvent marks a screen the app opened itself.
 */
package com.prilevio.app.mtsmainframe;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalronia.certmanager.FingerprintCertManager;
import com.ellazo.kezc.KICACert;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.kiwoom.remotebiotp.BIOTPConstants;
import com.kiwoom.remotebiotp.BIOTPRemoteService;
import com.kiwoom.remotebiotp.BIOTPResponseData;
import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.app.commoninterface.MobilePlatformNative;
import com.prilevio.app.commoninterface.NativeEventInfo;
import com.prilevio.app.mtsmainframe.etc.CPUInfo;
import com.prilevio.app.mtsmainframe.etc.HPermissionChecker;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.manager.DeviceManager;
import com.prilevio.app.mtsmainframe.manager.FingerprintCertManagerDialogFragment;
import com.prilevio.app.mtsmainframe.manager.PushNotiManager;
import com.prilevio.app.mtsmainframe.v3.V3Interface;
import com.prilevio.app.util.LzAnimationUtil;
import com.prilevio.app.view.MainFrameLayout;
import com.prilevio.app.view.PermissionCheckView;
import com.prilevio.app.view.StartCheck_PopupView;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.ui.CameraPreviewActivity;
import com.telvolin.lockscreen.MTSLockScreenService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import unnamed.AppPreferences;
import unnamed.LinkIntentHandler;
import unnamed.SharedPreferenceRegistry;
import unnamed.StorageHelper;
import unnamed.StringDecoder;

import com.selvetra.ks.KSCertificateLoader;
import com.selvetra.ks.KSException;

/**
 * The launcher Activity. It registers itself with App, creates the engine bridge (MobilePlatformCommon) and hands
 * the engine the MobilePlatformNative object, puts MainFrameLayout (where the engine builds its screens) up as
 * content, owns the managers that App and the controls get from it, and runs the start checks: the permission
 * screen (PermissionCheckView), then the V3 check (StartCheck_PopupView), which ends in startService(true).
 */
public class MainStartActivity extends Activity implements BIOTPRemoteService.ResponseListener {
    /**
     * Request codes for startActivityForResult, dispatched in onActivityResult. Codes 2000 to 5999
     * are taken by the secure keypads, so any new code must stay outside that range.
     */
    public static final int REQUEST_PERMISSION = 10;
    public static final int REQUEST_START_CHECK = 11;
    public static final int REQUEST_CAMERA = 12;
    public static final int REQUEST_GALLERY = 13;
    public static final int REQUEST_CONTACTS = 14;
    public static final int REQUEST_SPEECH = 15;
    public static final int REQUEST_FILE_CHOOSER = 102;

    /**
     * Away time after which onResume sets m_bStayingOver2Hour: 2 × 60 × 60 × 1000 = 7,200,000 ms.
     */
    public static final long TWO_HOURS_MS = 2L * 60 * 60 * 1000;

    /**
     * Keys into m_GlobalData. KEY_LAST_CONNECT_DAY holds a yyyyMMdd string; the other three hold
     * booleans.
     */
    public static final String KEY_FONT = "FontValue";
    public static final String KEY_FONT_BOLD = "FontBoldValue";
    public static final String KEY_LOCK_SCREEN = "UseLockScreen";
    public static final String KEY_LAST_CONNECT_DAY = "LastConnectDay";

    /** The last captured camera image (JPEG) and the kind of ID that the OCR recognised in it. */
    public static byte[] m_Bitmap;
    /**
     * Both fields are static, so they outlive this instance, and Finish clears them. strID_gb is
     * set on every OK return from the OCR camera, even when no image came back.
     */
    public static String strID_gb;

    public MainFrameLayout m_MainFrame;
    /**
     * Raw bytes of the last gallery pick, read as they are and not re-encoded. It becomes null if
     * reading fails and is left unchanged on a cancelled pick.
     */
    public byte[] m_BitmapGallery;
    /**
     * True only after a camera image was encoded into m_Bitmap; Finish clears it.
     */
    public boolean m_capture;
    public boolean m_bDoubleTabFlag = true;
    /**
     * Loaded from preferences in onCreate with a default of false; the two font setters keep the
     * fields in step with what is stored.
     */
    public boolean m_bFontValue;
    public boolean m_bFontBoldValue;
    public boolean m_bFontBoldPieValue;

    /**
     * Created once in onCreate and handed out by the getters below. m_MPNative is also the route
     * to the push and certification managers.
     */
    public MobilePlatformCommon m_MPCommon;
    public MobilePlatformNative m_MPNative;
    public AppPreferences m_GlobalData;
    public StorageHelper m_UserInfo;
    public CPUInfo m_CPUInfo;
    public DeviceManager m_DeviceManager;
    public LzAnimationUtil m_AnimationUtil;
    public SharedPreferenceRegistry m_ViewSharedPreference;
    public KICACert m_KicaCert;
    public FingerprintCertManagerDialogFragment m_FingerprintDialog;
    public HPermissionChecker m_PermissionChecker;
    public LinkIntentHandler m_LinkHandler;
    public BIOTPRemoteService m_BIOTPService;
    /**
     * Centred over the frame during start-up; setEndCheckDefaultFiles writes into it.
     */
    public TextView m_StartMsgView;
    /**
     * Created on the first startScrap and reused after that. It is never added to a layout; it
     * only loads pages to read their HTML.
     */
    public WebView m_ScrapView;
    /**
     * Set by setWebviewFilePathCallback, then answered once and cleared on the file-chooser
     * result.
     */
    public ValueCallback<Uri[]> m_FilePathCallback;
    /**
     * Registered on the first setSmsRetriever and reused by later calls.
     */
    public BroadcastReceiver m_SmsReceiver;

    /**
     * Chooses the camera in StartCamera and how onCameraResult reads the image.
     */
    public boolean m_bNormalPictureMode;
    /**
     * Set before opening a screen of the app's own. onPause then records no time, and onResume
     * skips the away check and resets the flag.
     */
    public boolean m_bSkipLifeCycleEvent;
    public boolean m_bStayingOver2Hour;
    /**
     * 0 means no pause time is recorded.
     */
    public long m_lPauseTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else is built, so App can hand out this Activity from here
        // on.
        App.getInstance().setMainActivityContext(this);

        // If CPUInfo throws, m_CPUInfo stays null and getCPUInfo returns null.
        try {
            m_CPUInfo = new CPUInfo();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The preferences are keyed by the package name, and both font flags default to false.
        m_GlobalData = new AppPreferences(getPackageName());
        m_bFontValue = m_GlobalData.getSharedPreferenceBoolean(KEY_FONT, false);
        m_bFontBoldValue = m_GlobalData.getSharedPreferenceBoolean(KEY_FONT_BOLD, false);
        m_UserInfo = new StorageHelper(this);
        m_DeviceManager = new DeviceManager();
        m_AnimationUtil = new LzAnimationUtil();
        m_ViewSharedPreference = new SharedPreferenceRegistry();
        m_KicaCert = new KICACert(this);
        m_FingerprintDialog = new FingerprintCertManagerDialogFragment();
        m_PermissionChecker = new HPermissionChecker(this);
        m_LinkHandler = new LinkIntentHandler();

        // The resolution control is initialised before any child view is added. The start message
        // view spans the full width, centred vertically.
        m_MainFrame = new MainFrameLayout(this);
        m_MainFrame.initResolutionCtrl();
        m_StartMsgView = new TextView(this);
        m_StartMsgView.setTextColor(Color.DKGRAY);
        m_StartMsgView.setGravity(Gravity.CENTER);
        m_MainFrame.addView(m_StartMsgView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(m_MainFrame);

        // The bridge is published to App, its native side is attached, and the platform id and
        // files directory are set before initPlatformCore runs.
        m_MPCommon = new MobilePlatformCommon();
        App.getInstance().setMPCommon(m_MPCommon);
        m_MPNative = new MobilePlatformNative();
        m_MPCommon.setMobilePlatformNative(m_MPNative);
        m_MPCommon.setPlatform(App.CURRENT_PLATFORM_ID);
        m_MPCommon.setDirPath(getFilesDir().getAbsolutePath());
        m_MPCommon.initPlatformCore();

        // Start extras are handled only after the core exists, because they call into m_MPCommon.
        // The permission screen opens with the state from checkPermission, and its result
        // continues the start in onActivityResult.
        handleStartIntent(getIntent());
        showPermissionCheck(m_PermissionChecker.checkPermission());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The engine reads the push extras from getIntent().
        setIntent(intent);
        handleStartIntent(intent);
    }

    /** The extras that ConnectionService starts the app with: from a push message or from the lock screen. */
    private void handleStartIntent(Intent intent) {
        // A push start calls touchPushNotification. A lock-screen start needs both the type extra
        // and a non-empty code before the code is passed to setJongmokCode.
        if (intent == null) return;
        if (intent.getBooleanExtra("ExternalStart", false)) {
            m_MPCommon.touchPushNotification();
        }
        String lockScreenCode = intent.getStringExtra("EcLockScreenCode");
        if (intent.hasExtra("ExLockScreenType") && lockScreenCode != null && lockScreenCode.length() > 0) {
            m_MPCommon.setJongmokCode(lockScreenCode, false);
        }
    }

    private void showPermissionCheck(int nState) {
        Intent intent = new Intent(this, PermissionCheckView.class);
        // The state goes under a key built at run time by StringDecoder.decode, so
        // PermissionCheckView has to read it under the same key.
        intent.putExtra(StringDecoder.decode(-2035108544, 1936968073, -2069834027, -1965155719, new byte[]{}, false), nState);
        startActivityForResult(intent, REQUEST_PERMISSION);
    }

    @Override
    public void onResume() {
        super.onResume();
        App.m_mainActivityPause = false;
        // A long absence counts only for a real pause that recorded a time. For example, a pause
        // at 1,000,000 ms and a resume at 8,200,000 ms give 7,200,000 ms, which sets the flag. The
        // flag stays set until setStateStayingOver2HourOnAppPause clears it.
        if (!m_bSkipLifeCycleEvent && m_lPauseTime > 0
                && System.currentTimeMillis() - m_lPauseTime >= TWO_HOURS_MS) {
            m_bStayingOver2Hour = true;
        }
        // One skip covers a single pause/resume pair, so it is reset here together with the pause
        // time.
        m_bSkipLifeCycleEvent = false;
        m_lPauseTime = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        App.m_mainActivityPause = true;
        // A skipped pause leaves m_lPauseTime at 0, so the next onResume does not measure it.
        if (!m_bSkipLifeCycleEvent) {
            m_lPauseTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION) {
            // OK and popup-only both save the check and open the V3 check screen. A result of -1
            // (the value of RESULT_OK) reopens the permission screen in the denied-check state,
            // and any other code does nothing here.
            if (resultCode == PermissionCheckView.PERMISSION_ACTIVITY_STATE_OK
                    || resultCode == PermissionCheckView.PERMISSION_ACTIVITY_STATE_ONLYPOPUP) {
                m_PermissionChecker.savePermissionCheck();
                startActivityForResult(new Intent(this, StartCheck_PopupView.class), REQUEST_START_CHECK);
            } else if (resultCode == -1) {
                showPermissionCheck(PermissionCheckView.PERMISSION_ACTIVITY_STATE_DENIEDCHECK);
            }
        } else if (requestCode == REQUEST_CAMERA) {
            onCameraResult(resultCode, data);
        } else if (requestCode == REQUEST_GALLERY) {
            // A cancelled pick or a result with no URI leaves m_BitmapGallery as it was.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                m_BitmapGallery = readUri(data.getData());
            }
        } else if (requestCode == REQUEST_CONTACTS) {
            onContactsResult(resultCode, data);
        } else if (requestCode == REQUEST_SPEECH) {
            // Only the first recognition candidate goes to the engine; a cancelled or empty result
            // sends an empty string.
            ArrayList<String> texts = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            m_MPCommon.sendSTTResult(texts == null || texts.isEmpty() ? "" : texts.get(0));
        } else if (requestCode == REQUEST_FILE_CHOOSER) {
            // The WebView expects its callback to be answered once, so it is answered with the
            // parsed result and then dropped.
            if (m_FilePathCallback != null) {
                m_FilePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                m_FilePathCallback = null;
            }
        } else if (requestCode == 4000) {
            // the secure keypad of MobilePlatformNative.showTransKeypad (certificate password)
            m_MPCommon.setCertKeypadResult(resultCode, keypadData(data), data == null ? "" : data.getStringExtra("mTK_dummyData"),
                    data == null ? 0 : data.getIntExtra("mTK_dataLength", 0));
        } else if (requestCode >= 2000 && requestCode < 3000) {
            // CPWInput's secure keypad: 2000 + its return type
            m_MPCommon.setSecureInputResult(keypadData(data), requestCode - 2000);
        } else if (requestCode >= 3000 && requestCode < 5000) {
            // CWebView's secure keypad: 3000 + the control id
            m_MPCommon.setCertKeypadResultWebView(requestCode - 3000, keypadData(data));
        } else if (requestCode >= 5000 && requestCode < 6000) {
            // CWebView's certificate keypad: 5000 + the control id
            m_MPCommon.setCertKeypadResultWebViewCert(requestCode - 5000, keypadData(data));
        }
    }

    /**
     * Returns an empty string when there is no intent or no secure-data extra, so the keypad
     * receivers never get null.
     */
    private static String keypadData(Intent data) {
        String secureData = data == null ? null : data.getStringExtra("mTK_secureData");
        return secureData == null ? "" : secureData;
    }

    // ---------------------------------------------------------------- frame and screen

    /** Adds a view (a popup's cover) on top of the main frame. */
    public static void addView(View view) {
        // Goes through App.getMainActivity, so it works only after onCreate has registered the
        // activity and built m_MainFrame.
        App.getMainActivity().m_MainFrame.addView(view);
    }

    public MainFrameLayout getMainFrame() {
        return m_MainFrame;
    }

    public int getOrientation() {
        // Returns 0 until the frame exists.
        return m_MainFrame == null ? 0 : m_MainFrame.getOrientation();
    }

    public LzAnimationUtil getAnimationUtil() {
        return m_AnimationUtil;
    }

    public void setRotation(int nMode) {
        m_MainFrame.setOrientation(nMode);
    }

    /**
     * FLAG_KEEP_SCREEN_ON holds only while this window is showing.
     */
    public void setScreenTurnOnAlways(boolean bFlag) {
        if (bFlag) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Updates the in-memory flag and commits the preference, so the next onCreate reads the same
     * value.
     */
    public void setFontSettingSave(boolean bVal) {
        m_bFontValue = bVal;
        m_GlobalData.setSharedPreference(KEY_FONT, bVal);
        m_GlobalData.commitSharedPreference();
    }

    public void setFontBoldSettingSave(boolean bVal) {
        m_bFontBoldValue = bVal;
        m_GlobalData.setSharedPreference(KEY_FONT_BOLD, bVal);
        m_GlobalData.commitSharedPreference();
    }

    /**
     * Passed on to ResolutionCtrl without being saved here.
     */
    public void setFontSizeChange(int nFont, boolean bVal) {
        ResolutionCtrl.setFontSizeChange(nFont, bVal);
    }

    public void showFragmentDialog(String strOperation) {
        // The operation string becomes the fragment's tag.
        m_FingerprintDialog.show(getFragmentManager(), strOperation);
    }

    /** The next pause and resume come from a screen that the app itself opened (keypad, camera...). */
    public void skipLifeCycleEvent(boolean bSkip) {
        m_bSkipLifeCycleEvent = bSkip;
    }

    /** Ends an OCR capture: the captured image is dropped. */
    public void Finish() {
        m_Bitmap = null;
        strID_gb = null;
        m_capture = false;
    }

    /**
     * Saves the engine's data file first. exitAppNonSave and exitAppForPermission finish every
     * activity of the task without saving.
     */
    public void exitApp() {
        m_MPCommon.saveDataFile();
        exitAppNonSave();
    }

    public void exitAppNonSave() {
        finishAffinity();
    }

    public void exitAppForPermission() {
        exitAppNonSave();
    }

    /** The start checks are over: the V3 check screen closes and the engine starts and shows its first screen. */
    public void startService(boolean bCheckPassed) {
        // The check screen is closed in both cases. A failed check goes through exitApp, and a
        // passed one runs startApp before startView.
        finishActivity(REQUEST_START_CHECK);
        if (!bCheckPassed) {
            exitApp();
            return;
        }
        m_MPCommon.startApp();
        m_MPCommon.startView();
    }

    /** Progress and end message of the engine's default-file check, shown on the start screen. */
    public void setEndCheckDefaultFiles(final String strMsg) {
        // Posted to the UI thread so it can be called from any thread, since the TextView may only
        // be changed on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_StartMsgView.setText(strMsg);
            }
        });
    }

    /**
     * Hands a control's event to the engine on the main thread, nDelay ms later (CFrame's gestures: event 2024,
     * the gesture in info.m_nAction).
     */
    public void postEvent(final int nEvent, int nDelay, final NativeEventInfo info) {
        // The frame's handler runs the task on the main thread after nDelay ms. The view and
        // component ids are taken from info at that time, so info must not be null.
        m_MainFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                m_MPCommon.sendEvent(info.m_nViewId, info.m_nCompId, nEvent, info);
            }
        }, nDelay);
    }

    // ---------------------------------------------------------------- objects the app gets from here

    public AppPreferences getGlobalData() {
        return m_GlobalData;
    }

    public StorageHelper getUserInfo() {
        return m_UserInfo;
    }

    public CPUInfo getCPUInfo() {
        return m_CPUInfo;
    }

    public DeviceManager getDeviceManager() {
        return m_DeviceManager;
    }

    public PushNotiManager getPushNotiManager() {
        // The push manager lives on the native side.
        return m_MPNative.getPushNotiManager();
    }

    public SharedPreferenceRegistry getViewSharedPreference() {
        return m_ViewSharedPreference;
    }

    public ArrayList<String> getPermissionList() {
        return m_PermissionChecker.getPermissionList();
    }

    public KICACert getKicaCert() {
        return m_KicaCert;
    }

    /**
     * Returns the user certificates with expired ones filtered out, or null when the loader throws
     * KSException, so callers have to handle null.
     */
    public Vector getUserCertificateList() {
        try {
            return KSCertificateLoader.FilterByExpiredTime(KSCertificateLoader.getUserCertificateList(this));
        } catch (KSException e) {
            e.printStackTrace();
            return null;
        }
    }

    public FingerprintCertManagerDialogFragment getFingerprintDialogFragment() {
        return m_FingerprintDialog;
    }

    public void cancelFingerprintAuthentication() {
        m_MPNative.getCertificationManager().cancelFingerprintAuthentication();
    }

    public void showResult(FingerprintCertManager.OPERATION op, int nResult, byte[] signature) {
        m_MPNative.getCertificationManager().showResult(op, nResult, signature);
    }

    // ---------------------------------------------------------------- engine flow hooks

    public void onPreLoginComplete() {
        // Login state is cleared here and set by onRealLoginComplete.
        App.m_LoginComplete = false;
    }

    public void onRealLoginComplete(int nWithType) {
        // After the push binding, the intent's link is handled. getIntent is the newest intent,
        // because onNewIntent replaces it.
        App.m_LoginComplete = true;
        getPushNotiManager().setPushBindService();
        m_LinkHandler.handleIntent(getIntent());
    }

    public void onV3Start() {
        // Started only when it is not already running.
        if (!V3Interface.isRunningV3(this)) {
            V3Interface.startV3CheckRealTime(this, true);
        }
    }

    /** V3 found harmful apps (package names): the engine shows the warning. */
    public void onScanResultProcess(String strPackages) {
        // strPackages is passed as the message argument, with empty strings for the other two.
        m_MPCommon.showAlertPopup("", strPackages, "");
    }

    /** True on the first start of each day. */
    public boolean isDayFirstConnect() {
        // Compares today's yyyyMMdd (US locale for ASCII digits) with the stored day and always
        // stores today. Only the first call of a day returns true: an empty store returns true,
        // and a second call the same day finds its own value and returns false, so even a check
        // uses up the flag.
        String strToday = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        boolean bFirst = !strToday.equals(m_GlobalData.getSharedPreferenceString(KEY_LAST_CONNECT_DAY, ""));
        m_GlobalData.setSharedPreference(KEY_LAST_CONNECT_DAY, strToday);
        m_GlobalData.commitSharedPreference();
        return bFirst;
    }

    public boolean isStayingOver2HourOnAppPause() {
        return m_bStayingOver2Hour;
    }

    public void setStateStayingOver2HourOnAppPause(boolean bFlag) {
        // Lets the engine clear the flag once it has acted on it.
        m_bStayingOver2Hour = bFlag;
    }

    public boolean checkUseLockScreen() {
        return m_GlobalData.getSharedPreferenceBoolean(KEY_LOCK_SCREEN, false);
    }

    /**
     * The choice is saved before the service starts. From Android 8 on, it starts as a foreground
     * service, which must then call startForeground.
     */
    public void startServiceLockScreen() {
        m_GlobalData.setSharedPreference(KEY_LOCK_SCREEN, true);
        m_GlobalData.commitSharedPreference();
        Intent intent = new Intent(this, MTSLockScreenService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    public void stopServiceLockScreen() {
        // Clearing the preference and stopping the service together keeps checkUseLockScreen in
        // step with the running service.
        m_GlobalData.setSharedPreference(KEY_LOCK_SCREEN, false);
        m_GlobalData.commitSharedPreference();
        stopService(new Intent(this, MTSLockScreenService.class));
    }

    public boolean gotoAppLink(String scheme, String fsname, String fsid, String ftype) {
        return m_LinkHandler.launchTargetApp(this, scheme, fsname, fsid, ftype);
    }

    public boolean gotoAppLink(String scheme, String fsname, String fsid, String ftype, String osType, String osFsname,
            String osFsid, String osFMd5, String osUpdate, int width, int height, int cornerpos) {
        return m_LinkHandler.launchExternalApp(this, scheme, fsname, fsid, ftype, osType, osFsname, osFsid, osFMd5,
                osUpdate, width, height, cornerpos);
    }

    /** Hands a request to the remote BIO-OTP app; its answer reaches the engine through onResultMobileOTPAction. */
    public int doRequestMobileOTP(BIOTPConstants.Action action, HashMap<String, String> data) {
        // Binds on first use. A failed bind drops the service so the next call retries, and
        // returns -1. A return of 0 means the request was sent, not that an OTP came back.
        if (m_BIOTPService == null) {
            m_BIOTPService = new BIOTPRemoteService(this);
            if (!m_BIOTPService.bind()) {
                m_BIOTPService = null;
                return -1;
            }
        }
        m_BIOTPService.request(action, data);
        return 0;
    }

    /** The remote BIO-OTP app's answer: the action (as requestMobileOTPAction numbers it) and the OTP. */
    @Override
    public void onResponse(BIOTPResponseData response) {
        // The ordinal is sent, so reordering the BIOTPConstants.Action constants changes the
        // numbers the engine receives.
        m_MPCommon.onResultMobileOTPAction(response.getAction().ordinal(), response.getOtp());
    }

    /** Waits for the SMS with the one-time code; its text goes to the engine. */
    public void setSmsRetriever() {
        // The receiver is registered once. On Android 13 and up, a receiver registered at run time
        // needs an export flag, and this one is exported so the Play services broadcast can reach
        // it.
        if (m_SmsReceiver == null) {
            m_SmsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Bundle extras = intent.getExtras();
                    Object message = extras == null ? null : extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // Broadcasts without extras or without the message text are ignored.
                    if (message != null) {
                        m_MPCommon.onResultSmsReceiver(message.toString());
                    }
                }
            };
            IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(m_SmsReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(m_SmsReceiver, filter);
            }
        }
        // Called on every request, so each call opens a new listening window.
        SmsRetriever.getClient(this).startSmsRetriever();
    }

    public void showContactsPick() {
        // The contacts screen belongs to the app's flow, so the pause it causes is not measured.
        skipLifeCycleEvent(true);
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                REQUEST_CONTACTS);
    }

    /**
     * Always reports to the engine. The code is 1 with the first row's number and name on OK
     * (empty strings if the cursor has no row), and 0 with empty strings otherwise.
     */
    private void onContactsResult(int resultCode, Intent data) {
        String strNumber = "";
        String strName = "";
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            Cursor cursor = getContentResolver().query(data.getData(), new String[]{
                    ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME},
                    null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    strNumber = cursor.getString(0);
                    strName = cursor.getString(1);
                }
                cursor.close();
            }
        }
        m_MPCommon.onResultContactsPick(resultCode == RESULT_OK ? 1 : 0, strNumber, strName);
    }

    public void requestSpeechToText() {
        skipLifeCycleEvent(true);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        startActivityForResult(intent, REQUEST_SPEECH);
    }

    /** Loads a page (with the given cookie when nCookieMode is not 0) and sends its HTML to the engine. */
    public void startScrap(String strTitle, String strUrl, String strContent, int nCookieMode, String strCookie) {
        // The cookie is set for strUrl before loading, and only when nCookieMode is not 0 and a
        // cookie is given.
        if (nCookieMode != 0 && strCookie != null) {
            CookieManager.getInstance().setCookie(strUrl, strCookie);
        }
        // JavaScript must be on for evaluateJavascript. Every finished page load, redirects
        // included, sends a result. The HTML arrives as a JSON-encoded string literal, with quotes
        // and escapes.
        if (m_ScrapView == null) {
            m_ScrapView = new WebView(this);
            m_ScrapView.getSettings().setJavaScriptEnabled(true);
            m_ScrapView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    view.evaluateJavascript("document.documentElement.outerHTML", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String html) {
                            m_MPCommon.sendScrapResult(html);
                        }
                    });
                }
            });
        }
        m_ScrapView.loadUrl(strUrl);
    }

    // ---------------------------------------------------------------- camera and gallery

    public void setNormalPictureMode(boolean bNormal) {
        m_bNormalPictureMode = bNormal;
    }

    /** A plain photo in normal picture mode, else the ID-card OCR camera. */
    public void StartCamera() {
        // The camera pause is not measured. onCameraResult reads the image according to the same
        // mode flag.
        skipLifeCycleEvent(true);
        Intent intent = m_bNormalPictureMode ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(this, CameraPreviewActivity.class);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void onCameraResult(int resultCode, Intent data) {
        // A cancelled capture keeps the previous m_Bitmap and m_capture.
        if (resultCode != RESULT_OK) return;
        Bitmap bitmap;
        if (m_bNormalPictureMode) {
            // Without an output URI, ACTION_IMAGE_CAPTURE returns only a small thumbnail under
            // "data".
            bitmap = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
        } else {
            // RecognizeActivity answers RESULT_OK for a failed recognition too: the OCR's return value tells them apart
            bitmap = RecognizeResult.getInstance().getRetValue() == 0 ? RecognizeResult.getInstance().getOriginImage() : null;
            strID_gb = String.valueOf(RecognizeResult.getInstance().getRecogType());
        }
        if (bitmap != null) {
            // The image is re-encoded as JPEG at quality 90, and m_capture turns true only when
            // there was an image.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            m_Bitmap = out.toByteArray();
            m_capture = true;
        }
    }

    public void StartGallery() {
        // Any image type is accepted. The result is read raw by readUri.
        skipLifeCycleEvent(true);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    private byte[] readUri(Uri uri) {
        // Reads the whole stream into memory in 8 KB chunks. A null stream gives an empty array,
        // and an IOException gives null.
        try (java.io.InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; in != null && (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setWebviewFilePathCallback(ValueCallback<Uri[]> callback) {
        m_FilePathCallback = callback;
    }

    // ---------------------------------------------------------------- certificate sync
    // Certificates that the engine hands over as text are kept one a file: the app's own copy (files/certsync),
    // a backup copy (files/certsync_backup) and the shared external copy (external files/certsync, where the
    // private parts go to priv/). The ezCert ones lie in an "ez" folder of each.

    private File certDir(String strBase, boolean bEz) {
        // A null base means the external files directory "certsync"; any other base is a folder
        // under the internal files directory. The directory is created on each call.
        File base = strBase == null ? getExternalFilesDir("certsync") : new File(getFilesDir(), strBase);
        File dir = bEz ? new File(base, "ez") : base;
        dir.mkdirs();
        return dir;
    }

    private static void writeCert(File dir, String strContent) {
        dir.mkdirs();
        // The file is named by the hex hash of its text, so writing the same text twice overwrites
        // one file instead of adding a copy.
        File file = new File(dir, Integer.toHexString(strContent.hashCode()) + ".cert");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(strContent.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String readCert(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            // Reads up to the file's length in one read and returns an empty string on an
            // IOException.
            byte[] buf = new byte[(int) file.length()];
            int n = in.read(buf);
            return new String(buf, 0, Math.max(n, 0), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static ArrayList<String> readCerts(File dir) {
        ArrayList<String> list = new ArrayList<>();
        File[] files = dir.listFiles();
        // A missing directory gives an empty list. Only plain files are read, so the "ez" and
        // "priv" subfolders are skipped, and File.listFiles gives no set order.
        if (files == null) return list;
        for (File file : files) {
            if (file.isFile()) list.add(readCert(file));
        }
        return list;
    }

    private static void deleteCerts(File dir, String strDN) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Deletes every file whose text contains strDN anywhere, so a DN that is part of
            // another's text removes both.
            if (file.isFile() && readCert(file).contains(strDN)) file.delete();
        }
    }

    private static void copyCerts(File from, File to) {
        // Copies are rewritten under hash names; files already in the target stay.
        for (String strContent : readCerts(from)) {
            writeCert(to, strContent);
        }
    }

    public void SaveCertContent(String strCert) {
        // Save goes to the internal certsync folder, Send to the external one, and the PRIV
        // variant to priv/ under the external folder.
        writeCert(certDir("certsync", false), strCert);
    }

    public void SendCertContent(String strCert) {
        writeCert(certDir(null, false), strCert);
    }

    public void SendCertPRIVContent(String strCert) {
        writeCert(new File(certDir(null, false), "priv"), strCert);
    }

    /** Sends the kept certificates (the ezCert ones when bEz) to the engine, one a line. */
    public void ListCertContent(boolean bEz) {
        // Joined by newlines. With no files, the engine gets an empty string.
        String strList = String.join("\n", readCerts(certDir("certsync", bEz)));
        if (bEz) {
            m_MPCommon.onResultListCertContentEz(strList);
        } else {
            m_MPCommon.onResultListCertContent(strList);
        }
    }

    public void DeleteCertContent(String strDN) {
        // Removes matches from the internal and external folders only; the backup, priv and ez
        // folders are left alone.
        deleteCerts(certDir("certsync", false), strDN);
        deleteCerts(certDir(null, false), strDN);
    }

    public void DeleteCertPRIVContent(String strDN) {
        deleteCerts(new File(certDir(null, false), "priv"), strDN);
    }

    public void setCertSyncBackup() {
        // Backs up the internal folder. The get methods copy back from the backup or the external
        // folder, then report the refreshed list.
        copyCerts(certDir("certsync", false), certDir("certsync_backup", false));
    }

    public void getCertSyncBackup() {
        copyCerts(certDir("certsync_backup", false), certDir("certsync", false));
        ListCertContent(false);
    }

    public void getCertSyncExternal() {
        copyCerts(certDir(null, false), certDir("certsync", false));
        ListCertContent(false);
    }

    public void setEzCertSyncBackup() {
        copyCerts(certDir("certsync", true), certDir("certsync_backup", true));
    }

    public void getEzCertSyncBackup() {
        copyCerts(certDir("certsync_backup", true), certDir("certsync", true));
        ListCertContent(true);
    }

    public void getEzCertSyncExternal() {
        copyCerts(certDir(null, true), certDir("certsync", true));
        ListCertContent(true);
    }

    public void UpdateCertSync() {
        // Backs up both the plain and the ez certificates.
        setCertSyncBackup();
        setEzCertSyncBackup();
    }
}
