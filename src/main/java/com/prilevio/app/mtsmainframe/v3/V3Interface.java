/*
 * Wraps the V3MobilePlusCtl scanning engine behind one lazily created instance that also receives
 * the engine's scan and root-check callbacks. Static helpers check whether the engine package is
 * installed, start or stop real-time checking and keep two flags in static fields for callers to
 * read. Starting needs init with this listener, then start with built options, then a state change
 * with the stored license key. Stopping reverses the state and unregisters. Scan results that name
 * packages are resolved through PackageManager and handed to the main activity.
 */
package com.prilevio.app.mtsmainframe.v3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.ahnlab.v3mobileplus.interfaces.OptionsElement;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusResultListener;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusRootCheckResultListener;
import com.prilevio.app.App;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class V3Interface implements V3MobilePlusResultListener, V3MobilePlusRootCheckResultListener {
    
    /**
     * Status codes held in V3_REALTIME_CHECK_STATUS: '1' after a resumed start, '2' by default and
     * after a stop, '9' once the engine package is found missing.
     */
    public static final char V3_REALTIME_CHECK_AUTO = '1';
    public static final char V3_REALTIME_NCHECK_AUTO = '2';
    public static final char V3_NOT_INSTALL = '9';
    public static final String V3_PACKAGE_NAME = StringDecoder
            .decode(-1453682076, -2032869570, new byte[]{}, false);
    /**
     * Set by the constructor, so it keeps the context of the first getInstance call for the life
     * of the process.
     */
    public static Context mCtx = null;
    public static V3Interface instance = null;
    public static char V3_REALTIME_CHECK_STATUS = V3_REALTIME_NCHECK_AUTO;
    /**
     * Set to true by every startV3CheckRealTime call and otherwise changed only through setGotoV3.
     */
    public static Boolean V3_REALTIME_GOTO = false;
    public V3MobilePlusCtl mV3MPlusCtl = null;
    public String mLicenseKey = null;
    public OptionsElement.Builder mOptionsElementBuilder = null;
    
    public static Boolean getGotoV3() {
        return V3_REALTIME_GOTO;
    }
    
    public static void setGotoV3(Boolean check) {
        V3_REALTIME_GOTO = check;
    }
    
    public static boolean isRunningV3(Context ctx) {
        return getInstance(ctx).isRunV3MobilePlus();
    }
    
    private V3Interface(Context ctx) {
        mCtx = ctx;
        mV3MPlusCtl = V3MobilePlusCtl.getInstance(ctx);
    }
    
    /**
     * Only the first call builds the instance, and its context is the one the instance keeps.
     * Later calls ignore their ctx argument.
     */
    public static V3Interface getInstance(Context ctx) {
        if (null == instance) {
            synchronized (V3Interface.class) {
                if (null == instance) {
                    instance = new V3Interface(ctx);
                }
            }
        }
        return instance;
    }
    
    /**
     * A missing package overwrites the stored status with '9'. It stays '9' until
     * startV3CheckRealTime(resume=true) or stopV3CheckRealTime(stop=true) sets another code, even
     * if the engine is installed later.
     */
    public static char getV3CheckStatus(Context ctx) {
        if (!isInstalledV3MobilePlus(ctx)) {
            V3_REALTIME_CHECK_STATUS = V3_NOT_INSTALL;
        }
        return V3_REALTIME_CHECK_STATUS;
    }
    
    public static void installV3(Context ctx) {
        V3Interface v3Intf = V3Interface.getInstance(ctx);
        v3Intf.mV3MPlusCtl.install();
    }
    
    /**
     * Answers true only when the engine package is absent. An installed engine of any version
     * gives false.
     */
    public static boolean needUpdateV3(Context ctx) {
        if (isInstalledV3MobilePlus(ctx)) {
            return false;
        }
        return true;
    }
    
    public static boolean isInstalledV3MobilePlus(Context ctx) {
        boolean result = false;
        PackageManager pm = ctx.getPackageManager();
        try {
            // Only whether this lookup throws matters. The returned PackageInfo is discarded, so
            // the flag argument affects nothing here.
            pm.getPackageInfo(V3_PACKAGE_NAME, 16384);
            result = true;
        }
        catch (PackageManager.NameNotFoundException e) {
        }
        return result;
    }
    
    /**
     * With resume false the status code is left as it was, but the goto flag is still set and the
     * engine is started either way.
     */
    public static void startV3CheckRealTime(Context ctx, boolean resume) {
        if (resume) {
            V3_REALTIME_CHECK_STATUS = V3_REALTIME_CHECK_AUTO;
        }
        setGotoV3(true);
        getInstance(ctx).startV3MobilePlus(StringDecoder.decode(-1362587256, 181832445, new byte[]{}, 527217615, false));
    }
    
    public static void stopV3CheckRealTime(Context ctx, boolean stop) {
        if (stop) {
            V3_REALTIME_CHECK_STATUS = V3_REALTIME_NCHECK_AUTO;
        }
        // Uses the main activity's context instead of ctx. Once the singleton exists, getInstance
        // ignores the context it is given.
        getInstance(App.getInstance().getMainActivityContext()).stopV3MobilePlus();
    }
    
    // 초기화를 위해서 LicenseKey 값과 listener를 설정하여 init 함수를 호출한 후 실행을 위해서 start() 함수를 호출합니다.
    public int startV3MobilePlus(String licenseKey) {
        // Returns -1 without touching any state when the controller could not be obtained.
        if (null == mV3MPlusCtl) {
            return -1;
        }
        
        // The key is stored before anything else because isRunV3MobilePlus and stopV3MobilePlus
        // pass this same field to the controller.
        mLicenseKey = licenseKey;
        mV3MPlusCtl.init(this);
        
        // The options builder is created on the first start and reused by later starts, with
        // option 32 set again before each build.
        if (mOptionsElementBuilder != null) {
            mOptionsElementBuilder.setOption(32);
            OptionsElement oe = mOptionsElementBuilder.build();
            mV3MPlusCtl.start(oe);
        }
        else {
            OptionsElement.Builder opBuilder = new OptionsElement.Builder(mCtx);
            opBuilder.setOption(32);
            mOptionsElementBuilder = opBuilder;
            
            OptionsElement oe = opBuilder.build();
            mV3MPlusCtl.start(oe);
        }
        
        // The return value is the setState result. When that result is 101, the install result is
        // returned in its place.
        int ret = mV3MPlusCtl.setState(1, mLicenseKey);
        // result code 101 is answered by installing the engine
        if (101 == ret) {
            ret = mV3MPlusCtl.install();
        }
        return ret;
    }
    
    @Override
    public void OnV3MobilePlusStarted() {
    }
    
    @Override
    public void OnPatchState(boolean result) {
    }
    
    public boolean isRunV3MobilePlus() {
        if (null == mV3MPlusCtl) {
            return false;
        }
        
        // Before the first startV3MobilePlus, mLicenseKey is still null and that null is what is
        // passed here.
        return mV3MPlusCtl.isRunning(mLicenseKey);
    }
    
    @Override
    public void OnV3MobilePlusStatus(int errorcode, String errormsg) {
    }
    
    @Override
    public void onScanResult(int errorcode, int totalcount, String json, int detectcount) {
        String message = String.format(StringDecoder.decode(-953973427, new byte[]{}, -1683795308, -628115054, false),
                errorcode, totalcount, json, detectcount);
        Log.d(StringDecoder.decode(new byte[]{}, 1930915411, -1095994649, 972958664, 1863835621, false),
                StringDecoder.decode(-1329790394, new byte[]{}, 20758582, 885944010, 1350373564, false) + message);
        
        // A null or empty payload is logged and otherwise ignored.
        if (null != json && !json.isEmpty()) {
            PackageManager packageManager = mCtx.getPackageManager();
            
            StringBuilder ApplicationPackageBuilder = new StringBuilder();
            StringBuilder ApplicationNameBuilder = new StringBuilder();
            
            try {
                JSONObject object = new JSONObject(json);
                // getString throws if the key is missing. The outer catch then prints the trace,
                // and the main activity is not notified.
                String apkCheck = object.getString(StringDecoder.decode(827922263, new byte[]{}, -337840557, false));
                
                Log.d(StringDecoder.decode(new byte[]{}, 1930915411, -1095994649, 972958664, 1863835621, false),
                        StringDecoder.decode(-1627933431, -565571881, new byte[]{}, 1709324986, 2134780247, false) + apkCheck);
                if (!apkCheck.isEmpty()) {
                    ApplicationPackageBuilder.append(apkCheck);
                    // A separator is appended when the value contains none, so a single package
                    // name still splits cleanly. For example, "a" becomes "a" plus the separator,
                    // which splits to ["a"], because split drops trailing empty strings.
                    if (!apkCheck.contains(StringDecoder.decode(-141935103, -799476190, new byte[]{}, -878014659, false))) {
                        ApplicationPackageBuilder.append(StringDecoder.decode(-141935103, -799476190, new byte[]{}, -878014659, false));
                    }
                    
                    for (String packageName : ApplicationPackageBuilder.toString()
                            .split(StringDecoder.decode(-141935103, -799476190, new byte[]{}, -878014659, false))) {
                        try {
                            // Guards against empty pieces that a doubled separator would produce.
                            if (null == packageName || packageName.isEmpty()) {
                                continue;
                            }
                            
                            // A package that is not installed throws NameNotFoundException. It is
                            // caught per item, so the remaining names are still processed.
                            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                            Log.d(StringDecoder.decode(new byte[]{}, 1930915411, -1095994649, 972958664, 1863835621, false),
                                    StringDecoder.decode(1273909009, 1813302396, new byte[]{}, -1663128760, -1083674095, false)
                                            + packageManager.getApplicationLabel(appInfo));
                            ApplicationNameBuilder.append(packageManager.getApplicationLabel(appInfo));
                            StringDecoder.decode(725767414, 185960566, -1003550927, new byte[]{21}, 1451446103, false);
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Receives the whole separator-joined package string, including any added
                    // trailing separator, not the collected labels.
                    App.getInstance().getMainActivityContext().onScanResultProcess(ApplicationPackageBuilder.toString());
                }
                else {
                    Log.d(StringDecoder.decode(new byte[]{}, 1930915411, -1095994649, 972958664, 1863835621, false),
                            StringDecoder.decode(45144025, new byte[]{}, -1891300170, -1873212453, 1682128054, false));
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    public void registerRootCheckResultListener(V3MobilePlusRootCheckResultListener listener) {
        mV3MPlusCtl.registerRootCheckResultListener(listener);
        Log.d(StringDecoder.decode(new byte[]{}, 1930915411, -1095994649, 972958664, 1863835621, false),
                StringDecoder.decode(-1779676860, 162006695, new byte[]{}, false));
    }
    
    public void unRegisterRootCheckResultListener(V3MobilePlusRootCheckResultListener listener) {
        mV3MPlusCtl.unregisterRootCheckResultListener(listener);
        Log.d(StringDecoder.decode(new byte[]{}, 1930915411, -1095994649, 972958664, 1863835621, false),
                StringDecoder.decode(104028299, new byte[]{}, -1711878097, -1333450064, 259492823, false));
    }
    
    public void unRegisterRootCheckResultListener() {
        unRegisterRootCheckResultListener(this);
        Log.d(StringDecoder.decode(new byte[]{}, 1930915411, -1095994649, 972958664, 1863835621, false),
                StringDecoder.decode(104028299, new byte[]{}, -1711878097, -1333450064, 259492823, false));
    }
    
    /**
     * Registers the singleton as the root-check listener before starting. Because the constructor
     * is private, that singleton is this same object. Returns the controller's result code.
     */
    public int startRootCheck(int scanType) {
        Log.d(StringDecoder.decode(new byte[]{}, 1930915411, -1095994649, 972958664, 1863835621, false),
                StringDecoder.decode(1058462799, 225494063, 632759739, -534831934, new byte[]{}, false) + scanType);
        mV3MPlusCtl.registerRootCheckResultListener(instance);
        return mV3MPlusCtl.startRootCheck(scanType);
    }
    
    /**
     * Discards the result code that startRootCheck returns.
     */
    public void startRootcheckScan(int scanType) {
        Log.d(StringDecoder.decode(new byte[]{}, 1930915411, -1095994649, 972958664, 1863835621, false),
                StringDecoder.decode(-1155367701, 1403364116, new byte[]{}, 836708691, 1586276633, false) + scanType);
        mV3MPlusCtl.registerRootCheckResultListener(this);
        startRootCheck(scanType);
    }
    
    public static boolean isRootingPhone() {
        boolean rootingPhoneStatus = false;
        // When App.IGNORE_ROOTING_CHECK is set, the method returns false before reaching the local
        // flag.
        if (App.IGNORE_ROOTING_CHECK) {
            return false;
        }
        
        return rootingPhoneStatus;
    }
    
    /**
     * Returns -1 when there is no controller. Otherwise it returns the setState result, using the
     * key stored by the last start.
     */
    public int stopV3MobilePlus() {
        int ret = -1;
        if (null != mV3MPlusCtl) {
            ret = mV3MPlusCtl.setState(2, mLicenseKey);
            // Unregisters this listener after the state change, so later callbacks for this stop
            // are not delivered here.
            mV3MPlusCtl.unregister(this);
        }
        return ret;
    }
    
}
