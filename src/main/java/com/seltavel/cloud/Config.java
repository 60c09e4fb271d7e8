/*
 * Builds one process-wide settings object from the app's manifest meta-data and from the device:
 * server, customer and license values, device-authentication timings with defaults, the phone
 * number proof method, the cache directory and a device description. init creates the instance
 * once under a class lock. getInstance only reads it and returns null until init has run, so init
 * must come first. hasValidLicense passes three of the read values to the native license check in
 * Cloud.
 */
package com.seltavel.cloud;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.seltavel.cloud.core.Cloud;

import java.util.Optional;

import lombok.SneakyThrows;

public class Config {
    /**
     * Names of manifest meta-data entries, looked up in the application's meta-data Bundle by the
     * constructor.
     */
    private static final String AppInfoCustomerId = "Cloud NPKI customer ID";
    private static final String AppInfoSiteCode = "Cloud NPKI site code";
    private static final String AppInfoApiKey = "Cloud NPKI API key";
    private static final String AppInfoServerHost = "Cloud NPKI server host";
    private static final String AppInfoServerPort = "Cloud NPKI server port";
    private static final String AppInfoDeviceAuthWaitingTime = "Cloud NPKI Device Authentication Waiting Time";
    private static final String AppInfoDeviceAuthPollingInterval = "Cloud NPKI Device Authentication Polling Interval";
    private static final String AppInfoDeviceAuthTimeout = "Cloud NPKI Device Authentication Timeout";
    private static final String AppInfoPhoneNumberProofMethod = "Cloud NPKI Phone Number Proof Method";

    private static Config theInstance;

    /**
     * Only the first call builds the instance; later calls return it unchanged and ignore their
     * context.
     */
    public static Config init(Context context) {
        synchronized (Config.class) {
            if (theInstance == null) {
                theInstance = new Config(context);
            }
            return theInstance;
        }
    }
    /**
     * No lock and no creation here, so it returns null before init;
     * PhoneNumberProofTransactionImpl reads deviceAuthTimeout through it.
     */
    public static Config getInstance() { return theInstance; }

    /**
     * application ID (same to the package name)
     */
    public final String appId;
    /**
     * Cloud NPKI library version
     */
    public final String libraryVersion;
    /**
     * Cloud NPKI protocol version
     */
    public final String protocolVersion;
    /**
     * customer ID
     */
    public final String customerId;
    /**
     * site code
     */
    public final String siteCode;
    /**
     * API key
     */
    public final String apiKey;
    /**
     * server host name
     */
    public final String serverHost;
    /**
     * server port
     */
    public final int serverPort;
    /**
     * device authentication waiting time
     */
    public final long deviceAuthWaitingTime;
    /**
     * polling interval of device authentication
     */
    public final long deviceAuthPollingInterval;
    /**
     * timeout of device authentication, in milliseconds
     */
    public final long deviceAuthTimeout;
    /**
     * method to proof owner of the phone number
     */
    public final PhoneNumberProofMethod phoneNumberProofMethod;
    /**
     * application-specific cache directory path
     */
    public final String cacheDir;
    /**
     * device model
     */
    public final String deviceModel;
    /**
     * OS version
     */
    public final String osVersion;
    /**
     * Bluetooth name
     */
    public final String deviceName;

    /**
     * SneakyThrows lets the checked NameNotFoundException from getApplicationInfo escape the
     * constructor undeclared.
     */
    @SneakyThrows
    private Config(Context context) {
        appId = context.getPackageName();
        libraryVersion = "1.0.8";
        protocolVersion = "1.0.0";

        // GET_META_DATA is needed for info.metaData to be filled. Without any meta-data in the
        // manifest, metaData is null and the reads below throw.
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(appId, PackageManager.GET_META_DATA);
        // A missing string entry yields null, which makes hasValidLicense return false for the
        // customer ID and the API key.
        customerId = info.metaData.getString(AppInfoCustomerId);
        siteCode = info.metaData.getString(AppInfoSiteCode);
        apiKey = info.metaData.getString(AppInfoApiKey);
        serverHost = info.metaData.getString(AppInfoServerHost);
        // getInt returns the default when the key is absent or holds a non-int value, so a port
        // given as a string falls back to 8500.
        serverPort = info.metaData.getInt(AppInfoServerPort, 8500);
        deviceAuthWaitingTime = info.metaData.getInt(AppInfoDeviceAuthWaitingTime, 5000);
        deviceAuthPollingInterval = info.metaData.getInt(AppInfoDeviceAuthPollingInterval, 3000);
        // The int results widen to long. The default timeout is 1000 * 60 * 5 = 300000 ms, that is
        // five minutes.
        deviceAuthTimeout = info.metaData.getInt(AppInfoDeviceAuthTimeout, 1000 * 60 * 5);
        // The entry is trimmed and matched case-insensitively: " Mobile " gives Mobile, "PC" gives
        // Pc. A missing, blank or unknown value such as "sms" falls through to the device check in
        // orElseGet.
        phoneNumberProofMethod = Optional
            .ofNullable(info.metaData.getString(AppInfoPhoneNumberProofMethod))
                .map(String::trim)
                .filter(s -> !s.isEmpty())
                .flatMap(s -> {
                    if (s.equalsIgnoreCase("pc")) { return Optional.of(PhoneNumberProofMethod.Pc); }
                    else if (s.equalsIgnoreCase("mobile")) { return Optional.of(PhoneNumberProofMethod.Mobile); }
                    return Optional.empty();
                })
                .orElseGet(() -> {
                    // Mobile is chosen only when the device has a phone radio and its SIM is
                    // ready. A device with PHONE_TYPE_NONE, or with an absent or locked SIM, gets
                    // Pc.
                    TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY)
                        return PhoneNumberProofMethod.Mobile;
                    return PhoneNumberProofMethod.Pc;
                });

        cacheDir = context.getCacheDir().getAbsolutePath();

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The manufacturer is prefixed only when the model does not already start with it,
        // ignoring case. Maker "Zed" with model "Zed Z1" stays "Zed Z1"; with model "Z1" it
        // becomes "Zed Z1".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            deviceModel = model;
        } else {
            deviceModel = manufacturer + " " + model;
        }

        osVersion = "Android " + Build.VERSION.RELEASE;

        // Read from the secure settings by the key "bluetooth_name"; this can be null when the
        // setting is absent.
        deviceName = Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
    }

    public boolean hasValidLicense() {
        // The null checks short-circuit, so the native verification never receives a null
        // argument.
        if (apiKey == null || appId == null || customerId == null)
            return false;
        return Cloud.verifyLicense(apiKey, appId, customerId);
    }
}
