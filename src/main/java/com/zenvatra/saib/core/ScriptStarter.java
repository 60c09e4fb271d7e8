/*
 * Runs one scrapping request's main script and prepares its script context. execute records the
 * start time and then builds the engine config. A JSONObject result is stored on the request under
 * ENGINE, while an ErrorCode result is reported through SmartAIBSDK.returnError and stops the run;
 * otherwise the request's main function is evaluated. prepareContext checks the certificate
 * password only when both the directory and the password are supplied, wipes the password bytes,
 * and then asks the request for a Duktape context.
 */
package com.zenvatra.saib.core;

import android.os.Build;

import com.zenvatra.saib.api.AIBException;
import com.zenvatra.saib.api.AIBScrapping;
import com.zenvatra.saib.api.SmartAIBSDK;
import com.zenvatra.saib.core.diagnostics.ErrorCode;
import com.zenvatra.saib.core.diagnostics.Logger;
import com.zenvatra.saib.core.module.cert.reader.CertDataReader;
import com.zenvatra.saib.core.version.VersionManager;
import com.zenvatra.saib.util.ByteBuf;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Starts the main script for one scrapping request: builds the "ENGINE"
 * config and prepares the Duktape context.
 */
public class ScriptStarter {
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;

    /**
     * The class has only static members, so it is not instantiated.
     */
    private ScriptStarter() {

    }

    public static void execute(AIBScrapping api) {
        Logger.info("START SCRIPT PID:" + api.getPid());
        try {
            api.recordFuncMainTime();
            Object engine = buildEngineConfig(api);
            // A null result skips both branches, so the main function still runs, without ENGINE.
            if (engine != null) {
                if (engine instanceof JSONObject) {
                    JSONObject engineConfig = (JSONObject) engine;
                    api.put("ENGINE", engineConfig);
                } else if (engine instanceof ErrorCode) {
                    SmartAIBSDK.returnError(api, (ErrorCode) engine);
                    return;
                }
            }
            api.evaluateFuncMain();
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.error("doFuncMain Exception :" + exception.getMessage());
            SmartAIBSDK.returnError(api, ErrorCode.ERR_MAMSG_SCI30000);
        }
    }

    /**
     * Returns a JSONObject on success, an ErrorCode for a bad monitoring setting, or null if
     * filling the config threw. It may also set LOG_MONITOR on api.
     */
    private static Object buildEngineConfig(AIBScrapping api) {
        JSONObject engineConfig = new JSONObject();
        // The cast runs outside the try, so a config of another type throws up to execute. A null
        // one fails in new String inside the try, which makes this method return null.
        byte[] ACCDATA = (byte[]) SmartAIBSDK.getConfig("ACCESS_KEY");
        try {
            engineConfig.put("ACCESSKEY", new String(ACCDATA));
            String uuid = VersionManager.getOrCreateUuid(api.getContext());
            engineConfig.put("UUID", uuid);
            engineConfig.put("HW", String.format("%s %s", Build.MANUFACTURER, Build.MODEL));
            engineConfig.put("OS", String.format("Android_%s", Build.VERSION.RELEASE));
            engineConfig.put("INTERFACE", "Mobile");
            engineConfig.put("FRAMEWORK", "Android");
            engineConfig.put("PACKAGENAME", api.getContext().getApplicationContext().getPackageName());
            engineConfig.put("VERSION", SmartAIBSDK.getVersion());
            engineConfig.put("VERSION_NUMBER", SmartAIBSDK.VERSIONCODE);
            // Calendar.getInstance(Locale.KOREA) sets only the locale, so the 14-digit timestamp
            // uses the device's default time zone.
            engineConfig.put("REQTIME", new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance(Locale.KOREA).getTime()));
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
        // A request-level LOG_MONITOR takes precedence over the SDK's MONITORING_REPORT setting.
        // Only Y or N is accepted, and anything else returns ERR_MAMSG_INI10320.
        String LOG_MONITOR = api.getInputJsonStringValue("LOG_MONITOR");
        if (LOG_MONITOR != null) {
            if (LOG_MONITOR.equals("Y") || LOG_MONITOR.equals("N")) {
                return engineConfig;
            } else {
                return ErrorCode.ERR_MAMSG_INI10320;
            }
        }
        // Without a MONITORING_REPORT setting, monitoring defaults to Y. ENABLE and DISABLE map to
        // Y and N, and any other string or type returns ERR_MAMSG_INI10310. A failed put is only
        // printed, and the config is still returned.
        Object MONITORING_REPORT = SmartAIBSDK.getConfig("MONITORING_REPORT");
        if (MONITORING_REPORT == null) {
            try {
                api.put("LOG_MONITOR", "Y");
            } catch (AIBException exception) {
                exception.printStackTrace();
            }
            return engineConfig;
        }
        if (MONITORING_REPORT instanceof String) {
            String MODE = (String) MONITORING_REPORT;
            if (MODE.equals("ENABLE")) {
                try {
                    api.put("LOG_MONITOR", "Y");
                    return engineConfig;
                } catch (AIBException exception) {
                    exception.printStackTrace();
                    return engineConfig;
                }
            }
            if (MODE.equals("DISABLE")) {
                try {
                    api.put("LOG_MONITOR", "N");
                    return engineConfig;
                } catch (AIBException exception) {
                    exception.printStackTrace();
                    return engineConfig;
                }
            }
            return ErrorCode.ERR_MAMSG_INI10310;
        } else {
            return ErrorCode.ERR_MAMSG_INI10310;
        }
    }

    public static ErrorCode prepareContext(AIBScrapping api) {
        String dirPath = api.getInputJsonStringValue("CERTDIRECTORY");
        byte[] CERTPWD = FieldEncryptionData.decodeField(api, "CERTPWD");
        if (dirPath != null && CERTPWD != null) {
            // The password bytes are wiped before the result is checked, so they are cleared on
            // both outcomes.
            boolean reLoad = CertDataReader.verifyPassword(dirPath, CERTPWD);
            ByteBuf.clearMemory(CERTPWD);
            if (!reLoad) {
                return ErrorCode.ERR_MAMSG_INI11900;
            }
        }
        return api.makeDuktapeContext();
    }
}
