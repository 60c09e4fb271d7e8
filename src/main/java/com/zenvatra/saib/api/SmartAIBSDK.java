/*
 * Exposes a static entry point that stores validated settings and runs each scraping job on its
 * own background thread. run checks the settings and the request, sets an absolute deadline with
 * TimeoutMonitor, checks the key settings in engine mode 1 and resolves the certificate input. It
 * then either leaves the job to ScrapScheduler's queue or prepares the script context and calls
 * requestJS. Every error goes through returnError into sendCompleteMessage, which uses the job's
 * isFinished flag so only the first result is handled, may restart a retryable failure as a copy,
 * and converts and encrypts output before firing AIB_EV_COMPLETE. Helpers list NPKI certificates,
 * keep RSA and symmetric keys in shared static stores, and split or merge keys through a KEYSPLIT
 * job.
 */
package com.zenvatra.saib.api;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Pair;

import com.zenvatra.saib.certificate.CertScanner;
import com.zenvatra.saib.certificate2.CertificateUtils;
import com.zenvatra.saib.core.FieldEncryptionData;
import com.zenvatra.saib.core.OutputConversionRule;
import com.zenvatra.saib.core.PrefUtil;
import com.zenvatra.saib.core.ScrapScheduler;
import com.zenvatra.saib.core.EventLogger;
import com.zenvatra.saib.core.ScriptStarter;
import com.zenvatra.saib.core.TimeoutEntry;
import com.zenvatra.saib.core.TimeoutMonitor;
import com.zenvatra.saib.core.crypto.CustomCrypto;
import com.zenvatra.saib.core.diagnostics.ErrorCode;
import com.zenvatra.saib.core.diagnostics.Logger;
import com.zenvatra.saib.core.engine.common.setup.RunPreparer;
import com.zenvatra.saib.core.engine.common.data.CertDataReader;
import com.zenvatra.saib.core.network.JsonFetcher;
import com.zenvatra.saib.core.scriptInterface.Aib;
import com.zenvatra.saib.core.scriptInterface.IAib;
import com.squareup.duktape.Duktape;

import java.io.File;
import java.io.FileInputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SmartAIB SDK
 */
public class SmartAIBSDK {
    /**
     * Input encoding codes: checkCertPassword passes them as enc to
     * FieldEncryptionData.decodeInputData, and processOutputConversion uses the four codes
     * KW_MASKING, KW_REPLACE, KW_MASKR and KW_MASKM as output rule types.
     */
    public static final int KW_PLAIN_TEXT = 0;
    public static final int KW_SEED128 = 1;                            //SEED128 :
    public static final int KW_NFILTER_FIXED = 2;                    //nFilter 고정 키패드 :
    public static final int KW_NFILTER_VARIABLE = 3;                //nFilter Variable      :
    public static final int KW_MTRANSKEY_CIPHER_DATA = 4;            //mTranskey Cipher Data Format :
    public static final int KW_MTRANSKEY_CIPHER_DATA_EX = 5;        //mTranskey Cipher Data Format  Ver2.0 :
    public static final int KW_MTRANSKEY_CIPHER_DATA_EX_PADDING = 6;//mTranskey Cipher Data Format Ver2.0 Padding :
    public static final int KW_COMBINE = 7;
    public static final int KW_AES256BASE64_CBC_PKCS7 = 8;
    public static final int KW_RSA = 9;
    public static final int KW_SEED128BASE64_FIXED = 10;
    public static final int KW_KISA_SEED128_ECB_BASE64_2019 = 11;
    public static final int KW_AES128BASE64_CBC_PKCS5PADDING = 12;    //AES128 CBC PKCS5PADDING :
    public static final int KW_MASKING = 13;
    public static final int KW_REPLACE = 14;
    public static final int KW_MASKR = 15;
    public static final int KW_MASKM = 16;
    public static final int KW_AES256BASE64_CBC_PKCS5PADDING = 17;    //AES256 CBC PKCS5PADDING :

    /**
     * These bound the numbered codes from 1 to 17; KW_END is defined as the last code, so it moves
     * if a higher code is added and assigned to it, and KW_PLAIN_TEXT (0) lies below the range.
     */
    public static final int KW_START = 1;
    public static final int KW_END = KW_AES256BASE64_CBC_PKCS5PADDING;

    /**
     * initialize loads this from the "ENGINE_MODE" preference, default 1. run does not read this
     * field: it reads the same preference again for each job and stores it on the scrapping.
     */
    public static int ENGINE_MODE = 1;
    /**
     * Run 작업 Event Type
     * COMPLETE : 최종결과
     * CAPTCHA : 캡챠
     * SMS : 문자인증
     * SHOW_INFO : 사용자 정보 표시
     * HIDE_INFO : 사용자 정보 숨김
     * MULTI_INPUT_DIALOG : 다중 입력
     * INTER_ACTION : 문자인증, 캡챠, 사용자정보 표시, 사용자정보 숨김, 캡챠, 등 사용자와 상호작용하는 정보통합
     * PROGRESS : 진행상태
     */
    public static final int AIB_EV_COMPLETE = 1;
    /**
     * Codes passed to AIBScrapping.sendEvent; in this class only AIB_EV_PROGRESS (from run) and
     * AIB_EV_COMPLETE (from sendCompleteMessage) are sent.
     */
    public static final int AIB_EV_CAPTCHA = 2;
    public static final int AIB_EV_SMS = 3;
    public static final int AIB_EV_SHOW_INFO = 4;
    public static final int AIB_EV_HIDE_INFO = 5;
    public static final int AIB_EV_MULTI_INPUT_DIALOG = 6;
    public static final int AIB_EV_INTER_ACTION = 7;
    public static final int AIB_EV_PROGRESS = 8;

    /**
     * Kept apart from the 1 to 8 run event range; nothing in this class sends it.
     */
    public static final int AIB_EV_REQUEST_CERT_INFO = 100;

    /**
     * VERSION is returned by getVersion, written to the VERCORE field of every error result built
     * by returnError, and scanned for digits by getVersionNumber.
     */
    public static String VERSIONCODE = "30243";
    public static String VERSION = "3.2.43.2020122800";
    /**
     * Maps an alias to the RSA private key made by generateRSAKey; getRSAKey reads it back. It is
     * a static, unsynchronized HashMap shared by every caller, and generating again for the same
     * alias replaces the earlier key.
     */
    private static HashMap<String, Key> rsaKeyMap = new HashMap<>();
    //mTransKey
    public static ArrayList<Pair<String, byte[]>> mtransKeyList = new ArrayList<>();
    /**
     * Set only by initialize, after checkSettingData has passed. It stays null until then, and run
     * reports ERR_MAMSG_INI10100 for a job in that state before calling getConfig.
     */
    private static SmartAIBSDKSettings mSettings;

    /**
     * Passes the application context on, so the Context overload never holds the Application
     * reference itself.
     */
    public static void initialize(SmartAIBSDKSettings settings, Application context) throws AIBException {
        initialize(settings, context.getApplicationContext());
    }

    /**
     * Steps run in order: reject null settings, let checkSettingData throw on bad data, store the
     * settings, check LOG_LEVEL's type, then load ENGINE_MODE. Because mSettings is stored before
     * the LOG_LEVEL check, a non-String LOG_LEVEL throws while the new settings are already in
     * place.
     */
    public static void initialize(SmartAIBSDKSettings settings, Context context) throws AIBException {
        if (settings == null) {
            throw new AIBException("[설정오류] SmartAIBSDKSettings 가 NULL입니다.");
        } else {
            settings.checkSettingData();
        }
        mSettings = settings;

        // LOG_LEVEL is read from the static SmartAIBSDKSettings.mConfigs map, not through
        // getConfig on the stored instance.
        if (SmartAIBSDKSettings.mConfigs.containsKey("LOG_LEVEL")) {
            if (SmartAIBSDKSettings.mConfigs.get("LOG_LEVEL") instanceof String) {
                Logger.setLogLevel((String) SmartAIBSDKSettings.mConfigs.get("LOG_LEVEL"));
            } else {
                throw new AIBException("[설정오류] LOG_LEVEL의 Type은 String입니다.");
            }
        }
        // The preference is read with default 1, so a device with no stored value runs in mode 1,
        // which requires ACCESS_KEY and SHARED_KEY in run.
        ENGINE_MODE = PrefUtil.getPrefDataInt(context, "ENGINE_MODE", 1);
    }

    /**
     * A null scrapping is only logged: no listener exists to call back. Otherwise
     * RunPreparer.prepare runs, and a group key is derived from FCODE, on the caller's thread. All
     * checks then run on a new thread, so run returns at once and every outcome, including setup
     * errors, arrives through the scrapping's events.
     */
    public static void run(final AIBScrapping scrapping) {
        if (scrapping != null) {
            RunPreparer.prepare(scrapping);
        } else {
            Logger.debug("[ERROR] on SmartAIBSDK.run, AIBScrapping is null");
            return;
        }
        scrapping.addHistory("execute run");
        // The group key comes from the FCODE input mapped by ScrapScheduler.toProviderCode;
        // tryStartOrQueue later gets this scrapping.
        scrapping.setGroupKey(ScrapScheduler.toProviderCode(scrapping.getInputJsonStringValue("FCODE")));
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(10);
                // Info logs are written only when Logger.level is 2 or lower; the same gate guards
                // the input dump further down.
                if (Logger.level <= 2) {
                    Calendar cal = Calendar.getInstance(Locale.KOREA);
                    Logger.info(String.format(Locale.KOREA, "SmartAIB SDK Version: %s Start Time:%02d:%02d:%02d:%03d",
                            SmartAIBSDK.getVersion(),
                            cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND), cal.get(Calendar.MILLISECOND)));
                }

                // The settings check sits on the worker thread, so a missing initialize is
                // reported as an ERR_MAMSG_INI10100 result rather than an exception to the caller.
                if (mSettings == null) {
                    returnError(scrapping, ErrorCode.ERR_MAMSG_INI10100);
                    return;
                }
                // 요청전문 null 체크
                if (scrapping.getInputJson() == null) {
                    returnError(scrapping, ErrorCode.ERR_MAMSG_INI10200);
                    return;
                }
                //진행상태 표시 여부 확인
                if (scrapping.getProgressEventType() != 0) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            AIBResult aibResult = new AIBResult();
                            aibResult.setProgressMessage("대기중입니다.", "");
                            scrapping.sendEvent(AIB_EV_PROGRESS, aibResult);
                        }
                    }).start();
                }
                try {
                    //Test
                    String testUrl = scrapping.getInputJsonStringValue("TEST_URL");
                    if (testUrl != null) {
                        if (testUrl.length() == 0) {
                            Logger.error("TEST URL NULL");
                            returnError(scrapping, ErrorCode.ERR_MAMSG_TES00100);
                            return;
                        } else {
                            scrapping.setEngineMode(4);
                            ErrorCode error = ScriptStarter.prepareContext(scrapping);
                            if (error != null) {
                                returnError(scrapping, error);
                                return;
                            }
                            ScriptStarter.execute(scrapping);
                            return;
                        }
                    }
                    // 실행정보 로그 출력
                    if (Logger.level <= 2) {
                        Logger.info(scrapping.getInputValuesForDebug());
                    }
                    // 타임아웃 설정
                    long multiTimeOut = scrapping.getMultiTimeout();
                    Object singleTimeOutObj = SmartAIBSDK.getConfig("TIMEOUT_MS");
                    TimeoutEntry timeoutEntry = null;
                    if (singleTimeOutObj != null) {
                        if (singleTimeOutObj instanceof Integer) {
                            int singleTimeOut = (Integer) singleTimeOutObj;
                            if (singleTimeOut > 0) {
                                if (multiTimeOut > 0) {
                                    if (singleTimeOut > multiTimeOut) {
                                        // The cast cannot overflow: multiTimeOut is below
                                        // singleTimeOut, which is already an int.
                                        singleTimeOut = (int) multiTimeOut;
                                        scrapping.addHistory("set single timeout by multi:" + singleTimeOut);
                                    } else {
                                        scrapping.addHistory("set single timeout by single:" + singleTimeOut);
                                    }
                                }
                                Logger.info("SET TIMEOUT : " + singleTimeOut);
                                // TimeoutEntry gets an absolute deadline in epoch milliseconds,
                                // not a duration.
                                timeoutEntry = new TimeoutEntry(scrapping, System.currentTimeMillis() + singleTimeOut);
                            } else {
                                if (multiTimeOut > 0) {
                                    scrapping.addHistory("set single timeout by multi:" + multiTimeOut);
                                    Logger.info("SET TIMEOUT : " + multiTimeOut);
                                    timeoutEntry = new TimeoutEntry(scrapping, System.currentTimeMillis() + multiTimeOut);
                                } else {
                                    scrapping.addHistory("set single timeout by default:300000");
                                    Logger.info("SET TIMEOUT : 300000");
                                    timeoutEntry = new TimeoutEntry(scrapping, System.currentTimeMillis() + 300_000);
                                }
                            }
                        } else {
                            returnError(scrapping, ErrorCode.ERR_MAMSG_INI10300);
                            return;
                        }
                    } else {
                        if (multiTimeOut > 0) {
                            scrapping.addHistory("set single timeout by multi:" + multiTimeOut);
                            Logger.info("SET TIMEOUT : " + multiTimeOut);
                            timeoutEntry = new TimeoutEntry(scrapping, System.currentTimeMillis() + multiTimeOut);
                        } else {
                            scrapping.addHistory("set single timeout by default:300000");
                            Logger.info("SET TIMEOUT : 300000");
                            timeoutEntry = new TimeoutEntry(scrapping, System.currentTimeMillis() + 300_000);
                        }

                    }
                    // Every branch above either sets timeoutEntry or returns, so it is non-null
                    // here. It is registered before the key, certificate and scheduler checks, so
                    // it exists even for jobs that fail or wait in the queue after this point.
                    TimeoutMonitor.register(timeoutEntry);
                    // 엔진 설정 정보 체크
                    scrapping.setEngineMode(PrefUtil.getPrefDataInt(scrapping.getContext(), "ENGINE_MODE", 1));
                    //ACCESS_KEY, SHARED_KEY 체크
                    if (scrapping.getEngineMode() == 1) {
                        // Only engine mode 1 requires both keys, as non-empty byte arrays. A
                        // config value of another type makes the cast throw ClassCastException,
                        // which the catch below reports as ERR_MAMSG_INI10000.
                        byte[] accessKey = (byte[]) getConfig("ACCESS_KEY");
                        byte[] sharedKeys = (byte[]) getConfig("SHARED_KEY");
                        if (accessKey == null || accessKey.length == 0 || sharedKeys == null || sharedKeys.length == 0) {
                            returnError(scrapping, ErrorCode.ERR_MAMSG_INI10400);
                            return;
                        }
                    }

                    //인증서 사용 설정
                    boolean needScrapCert = true;

                    // USE_SIGN_DATA: when absent, certificate lookup runs. "ENABLE" skips it and
                    // "DISABLE" keeps it. Any other string, or a non-String value, fails with
                    // ERR_MAMSG_INI10500.
                    Object useCertObj = SmartAIBSDK.getConfig("USE_SIGN_DATA");
                    if (useCertObj != null) {
                        if (useCertObj instanceof String) {
                            String useCertStr = (String) useCertObj;
                            if (useCertStr.equals("ENABLE")) {
                                needScrapCert = false;
                            } else if (useCertStr.equals("DISABLE")) {
                                needScrapCert = true;
                            } else {
                                returnError(scrapping, ErrorCode.ERR_MAMSG_INI10500);
                                return;
                            }
                        } else {
                            returnError(scrapping, ErrorCode.ERR_MAMSG_INI10500);
                            return;
                        }
                    }

                    // Certificate input is resolved by priority. A non-empty CERTDIRECTORY is
                    // checked by validateConfig. Otherwise a non-empty CERTNAME is looked up with
                    // CERTSERIAL uppercased. Otherwise the job goes on with no certificate. An
                    // empty CERTNAME with no directory matches none of the branches, so it goes on
                    // silently with no log.
                    if (needScrapCert) {
                        ErrorCode error = null;
                        String certDirectory = scrapping.getInputJsonStringValue("CERTDIRECTORY");
                        String certName = scrapping.getInputJsonStringValue("CERTNAME");
                        if (certDirectory != null) {
                            if (certDirectory.length() == 0) {
                                error = ErrorCode.ERR_MAMSG_INI10510;
                            } else {
                                // The validateConfig result is only checked after the block. So
                                // even a failing directory is still given a trailing slash ("a/b"
                                // becomes "a/b/") and copied into CERTNAME when CERTNAME is
                                // missing.
                                error = CertificateUtils.validateConfig(certDirectory);
                                if (!certDirectory.endsWith("/")) {
                                    certDirectory += "/";
                                    scrapping.put("CERTDIRECTORY", certDirectory);
                                }

                                if (certName == null) {
                                    scrapping.put("CERTNAME", certDirectory);
                                }
                            }
                        } else if (certName != null && certName.length() > 0) {
                            String certSerial = scrapping.getInputJsonStringValue("CERTSERIAL");
                            if (certSerial != null) {
                                Logger.info("CERTSERIAL IS NOT NULL");
                                certSerial = certSerial.toUpperCase();
                            }
                            error = CertificateUtils.findCertificate(certName, certSerial, scrapping);
                        } else if (certName == null) {
                            Logger.debug("CERTNAME AND CERTDIRECTORY IS NULL");
                        }

                        if (error != null) {
                            returnError(scrapping, error);
                            return;
                        }
                    }
                    // A false return means the scheduler queued the job instead of starting it;
                    // this thread does nothing more for it.
                    if (ScrapScheduler.tryStartOrQueue(scrapping) == false) {
                        //대기열에 쌓임
                        return;
                    }
                    //JS 요청 Ready
                    ErrorCode error = ScriptStarter.prepareContext(scrapping);
                    if (error != null) {
                        returnError(scrapping, error);
                        return;
                    }
                    //JS 요청
                    scrapping.requestJS();
                } catch (Exception e) {
                    e.printStackTrace();
                    returnError(scrapping, ErrorCode.withException(ErrorCode.ERR_MAMSG_INI10000, e));
                }
            }
        }).start();
    }

    /**
     * Builds the FAIL response: ERRMSG, ECODE and EMSG from the ErrorCode, the DEBUG detail,
     * VERCORE, and the request's CERTKEY, FCODE and MODULE, each written as the string "NULL" when
     * missing. It sends the response through sendCompleteMessage. The result event is then sent on
     * a separate thread, unless that call returned false or LOG_MONITOR is "N" in any letter case.
     */
    public static void returnError(AIBScrapping scrapping, ErrorCode error) {
        scrapping.addHistory("returnError :" + error.getCode() + "|" + error.getUserMessage());
        try {
            JSONObject resultJson = new JSONObject();
            resultJson.put("RESULT", "FAIL");
            resultJson.put("ERRMSG", error.getShortMessage());
            resultJson.put("ECODE", error.getCode());
            resultJson.put("EMSG", error.getUserMessage());
            resultJson.put("CERTKEY", scrapping.getInputJsonStringValue("CERTKEY") == null ? "NULL" : scrapping.getInputJsonStringValue("CERTKEY"));
            // ETRACK is the error code from index 13 onward. Every ErrorCode code passed here
            // must be at least 13 characters long, or substring throws.
            resultJson.put("ETRACK", error.getCode().substring(13));
            resultJson.put("DEBUG", error.getDetail());
            resultJson.put("VERCORE", getVersion());
            String fcode = scrapping.getInputJsonStringValue("FCODE");
            String module = scrapping.getInputJsonStringValue("MODULE");
            resultJson.put("requestFCODE", fcode == null ? "NULL" : fcode);
            resultJson.put("requestMODULE", module == null ? "NULL" : module);
            // PROCESS_ID comes from the mProcessId field, not from getPid, which
            // sendCompleteMessage puts on the AIBResult.
            resultJson.put("PROCESS_ID", String.valueOf(scrapping.mProcessId));
            // False means another result already finished this job, or the error code was
            // retryable and a fresh copy was started; in both cases no result event is logged for
            // this call.
            if (sendCompleteMessage(scrapping, resultJson) == false) {
                //중복요청임
                return;
            }
            String logMonitorMode = scrapping.getInputJsonStringValue("LOG_MONITOR");
            if (logMonitorMode != null && logMonitorMode.equalsIgnoreCase("N")) {
                return;
            }
            // Sending the event runs apart from the caller, and any failure in it is only logged,
            // so it cannot change the result already delivered.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        EventLogger.sendResultEvent(scrapping, error);
                    } catch (Exception e) {
                        Logger.error(e.getMessage());
                    }
                }
            }).start();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks <external storage>/NPKI/<ca folder>/<sub folder>/<user folder>, keeping user folders
     * that hold both SIGNCERT.DER and SIGNPRI.KEY as plain files. Each matching signCert file is
     * parsed by CertScanner. The result is never null: a missing storage root or NPKI folder, an
     * empty folder, or a failed parse only drops entries, and per-folder reasons are logged only
     * at log level 0.
     */
    public static ArrayList<AIBCertInfo> CertInfoList() {
        ArrayList<AIBCertInfo> list = new ArrayList<>();
        File sdCard = null;
        try {
            // Both a thrown exception and a null root lead to an empty list, not an error.
            sdCard = Environment.getExternalStorageDirectory();
            if (sdCard == null) {
                return list;
            }
        } catch (Exception e) {
            return list;
        }

        File npkiFolder = new File(sdCard.getAbsolutePath() + "/NPKI");
        if (npkiFolder.exists() == false) {
            return list;
        }
        if (npkiFolder.isDirectory() == false) {
            return list;
        }
        File[] npkiFolderListItem = npkiFolder.listFiles();
        if (npkiFolderListItem == null || npkiFolderListItem.length == 0) {
            if (Logger.level == 0) Logger.debug("npkiFolder : null ");
            return list;
        }
        for (File caFolder : npkiFolderListItem) {
            if (Logger.level == 0) Logger.debug("caFolder : " + caFolder.getAbsolutePath());
            if (caFolder.isDirectory() == false) {
                if (Logger.level == 0) {
                    Logger.debug("caFolder : " + caFolder.getAbsolutePath() + " is not directory ");
                }
                continue;
            }
            File[] caFolderListItem = caFolder.listFiles();
            if (caFolderListItem == null || caFolderListItem.length == 0) {
                if (Logger.level == 0) {
                    Logger.debug("caFolder : " + caFolder.getAbsolutePath() + " item null ");
                }
                continue;
            }
            for (File subFolder : caFolderListItem) {
                if (subFolder.isDirectory() == false) {
                    if (Logger.level == 0) {
                        Logger.debug("caFolderListItem : " + subFolder.getAbsolutePath() + " is not directory ");
                    }
                    continue;
                }

                File[] subFolderListItem = subFolder.listFiles();
                if (subFolderListItem == null || subFolderListItem.length == 0) {
                    if (Logger.level == 0) {
                        Logger.debug("caFolderListItem : " + subFolder.getAbsolutePath() + " item null ");
                    }
                    continue;
                }

                for (File userItem : subFolderListItem) {
                    if (userItem.isDirectory() == false) {
                        if (Logger.level == 0) {
                            Logger.debug("userItem : " + userItem.getAbsolutePath() + " is not directory ");
                        }
                        continue;
                    }

                    File[] userFolderItem = userItem.listFiles();

                    //USER FOLDER CHECK
                    if (userFolderItem == null || userFolderItem.length < 2) {
                        if (Logger.level == 0) {
                            Logger.debug("userItem : " + userItem.getAbsolutePath() + " less then 2 item ");
                        }
                        continue;
                    }
                    File signCertFile = null;
                    File signKeyFile = null;

                    for (File certItem : userFolderItem) {
                        if (certItem.isFile() == true) {
                            String certItemName = certItem.getName();
                            // Names are uppercased before the exact compareTo match, so
                            // "signCert.der" and "SignCert.DER" both count. A later match of the
                            // same name replaces an earlier one.
                            certItemName = certItemName.toUpperCase(Locale.KOREA);
                            if (certItemName.compareTo("SIGNCERT.DER") == 0) {
                                signCertFile = certItem;
                            } else if (certItemName.compareTo("SIGNPRI.KEY") == 0) {
                                signKeyFile = certItem;
                            }
                        }
                    }

                    if (signCertFile == null || signKeyFile == null) {
                        if (Logger.level == 0) {
                            Logger.debug("userItem : " + userItem.getAbsolutePath() + " don't have 2 file");
                        }
                        continue;
                    }

                    // readCertInfo returning null drops only this folder; the walk goes on with
                    // the next user folder.
                    AIBCertInfo certInfo = CertScanner.readCertInfo(signCertFile);
                    if (certInfo != null) {
                        list.add(certInfo);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Same four-level walk and file rules as the no-argument version, but rooted at certPath +
     * "/NPKI" instead of external storage, and without the guard on the storage root.
     */
    public static ArrayList<AIBCertInfo> CertInfoList(String certPath) {
        ArrayList<AIBCertInfo> list = new ArrayList<>();
        String mPath = certPath;
        File npkiFolder = new File(mPath + "/NPKI");
        if (npkiFolder.exists() == false) {
            return list;
        }
        if (npkiFolder.isDirectory() == false) {
            return list;
        }
        File[] npkiFolderListItem = npkiFolder.listFiles();
        if (npkiFolderListItem == null || npkiFolderListItem.length == 0) {
            if (Logger.level == 0) Logger.debug("npkiFolder : null ");
            return list;
        }
        for (File caFolder : npkiFolderListItem) {
            if (Logger.level == 0) Logger.debug("caFolder : " + caFolder.getAbsolutePath());
            if (caFolder.isDirectory() == false) {
                if (Logger.level == 0) {
                    Logger.debug("caFolder : " + caFolder.getAbsolutePath() + " is not directory ");
                }
                continue;
            }
            File[] caFolderListItem = caFolder.listFiles();
            if (caFolderListItem == null || caFolderListItem.length == 0) {
                if (Logger.level == 0) {
                    Logger.debug("caFolder : " + caFolder.getAbsolutePath() + " item null ");
                }
                continue;
            }
            for (File subFolder : caFolderListItem) {
                if (subFolder.isDirectory() == false) {
                    if (Logger.level == 0) {
                        Logger.debug("caFolderListItem : " + subFolder.getAbsolutePath() + " is not directory ");
                    }
                    continue;
                }

                File[] subFolderListItem = subFolder.listFiles();
                if (subFolderListItem == null || subFolderListItem.length == 0) {
                    if (Logger.level == 0) {
                        Logger.debug("caFolderListItem : " + subFolder.getAbsolutePath() + " item null ");
                    }
                    continue;
                }

                for (File userItem : subFolderListItem) {
                    if (userItem.isDirectory() == false) {
                        if (Logger.level == 0) {
                            Logger.debug("userItem : " + userItem.getAbsolutePath() + " is not directory ");
                        }
                        continue;
                    }

                    File[] userFolderItem = userItem.listFiles();

                    //USER FOLDER CHECK
                    if (userFolderItem == null || userFolderItem.length < 2) {
                        if (Logger.level == 0) {
                            Logger.debug("userItem : " + userItem.getAbsolutePath() + " less then 2 item ");
                        }
                        continue;
                    }
                    File signCertFile = null;
                    File signKeyFile = null;

                    for (File certItem : userFolderItem) {
                        if (certItem.isFile() == true) {
                            String certItemName = certItem.getName();
                            certItemName = certItemName.toUpperCase(Locale.KOREA);
                            if (certItemName.compareTo("SIGNCERT.DER") == 0) {
                                signCertFile = certItem;
                            } else if (certItemName.compareTo("SIGNPRI.KEY") == 0) {
                                signKeyFile = certItem;
                            }
                        }
                    }

                    if (signCertFile == null || signKeyFile == null) {
                        if (Logger.level == 0) {
                            Logger.debug("userItem : " + userItem.getAbsolutePath() + " don't have 2 file");
                        }
                        continue;
                    }

                    AIBCertInfo certInfo = CertScanner.readCertInfo(signCertFile);
                    if (certInfo != null) {
                        list.add(certInfo);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Reads signCert.der under that exact name directly inside certDirectory, with no NPKI walk
     * and no check for the key file. It returns null when the folder or file is missing, the
     * certificate does not parse, or any other exception occurs.
     */
    public static AIBCertInfo CertInfo(String certDirectory) {
        try {
            File certFolder = new File(certDirectory);
            if (certFolder.exists() == false) {
                return null;
            }
            if (certFolder.isDirectory() == false) {
                return null;
            }

            File signCertFile = new File(certFolder, "signCert.der");
            if (signCertFile.exists() == false) {
                return null;
            }
            if (signCertFile.isFile() == false) {
                return null;
            }
            FileInputStream signCertFileInputStream;
            signCertFileInputStream = new FileInputStream(signCertFile);
            X509Certificate signCert;
            try {
                // The stream is closed in the finally block on both the parse-failure return and
                // the success path.
                CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                signCert = (X509Certificate) (certFactory.generateCertificate(signCertFileInputStream));
            } catch (CertificateException e) {
                e.printStackTrace();
                return null;
            } finally {
                signCertFileInputStream.close();
            }

            AIBCertInfo certInfo = new AIBCertInfo();
            certInfo.subjectDN = signCert.getSubjectDN().getName();
            certInfo.issuerDN = signCert.getIssuerDN().getName();
            // Validity dates use yyyyMMddHHmmss in the device's default time zone; 5 March 2021 at
            // 09:07:02 becomes "20210305090702".
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
            certInfo.notBefore = formatter.format(signCert.getNotBefore());
            certInfo.notAfter = formatter.format(signCert.getNotAfter());
            // The serial number is uppercase hex padded to an even length: serial 0xABC gives
            // "ABC", which becomes "0ABC".
            certInfo.serialNumber = signCert.getSerialNumber().toString(16).toUpperCase();
            if (certInfo.serialNumber.length() % 2 == 1) {
                certInfo.serialNumber = "0" + certInfo.serialNumber;
            }
            certInfo.certDirectory = certDirectory;
            // oid holds the signature algorithm's OID taken from the certificate.
            certInfo.oid = signCert.getSigAlgOID();
            return certInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Errors are returned, not thrown, and success also returns an AIBException whose message
     * marks success. The shared receiver gets the start time, the list and the timeout before any
     * job starts. Each job gets the receiver and msTimeout, which run's timeout choice reads. A
     * pid of -1 is replaced by the list index, so job 2 gets pid 2.
     */
    public static AIBException runMulti(ArrayList<AIBScrapping> scrappings, AIBMultiEvents receiver, long msTimeout) {
        if (scrappings == null) {
            return new AIBException("ArrayList<AIBScrapping> 가 null입니다.");
        }
        if (scrappings.size() == 0) {
            return new AIBException("ArrayList<AIBScrapping> 사이즈가 0입니다.");
        }
        if (receiver == null) {
            return new AIBException("AIBMultiEvents 가 null입니다.");
        }
        receiver.setStartTime();
        receiver.setScrappings(scrappings);
        receiver.recordMultiTimeout(msTimeout);
        for (int i = 0; i < scrappings.size(); i++) {
            AIBScrapping scrapping = scrappings.get(i);
            scrapping.setAIBMultiEvents(receiver);
            scrapping.setMultiTimeout(msTimeout);
            // Only jobs without a preset pid are numbered, so preset pids can collide with
            // index-based ones.
            if (scrapping.getPid() == -1) {
                scrapping.setPid(i);
            }
            // Each run returns at once and works on its own thread, so jobs overlap instead of
            // running one after another.
            SmartAIBSDK.run(scrapping);
        }
        return new AIBException("성공");
    }

    public static void evaluate(String script, AIBContext context) {
        // Runs the script in the given context's existing engine, keeping whatever state earlier
        // scripts left there.
        context.evaluate(script);
    }

    /**
     * Creates a new Duktape engine, binds the global "aib" to an Aib wrapper over the new
     * AIBContext, and runs the script under the name "Runtime". On success the engine stays open
     * inside the returned context. On any exception the engine is closed and null is returned.
     */
    public static AIBContext evaluate(Context context, String script) {
        Duktape duktape = Duktape.create();
        AIBContext aibContext = new AIBContext(context, duktape);
        duktape.set("aib", IAib.class, new Aib(aibContext));
        try {
            duktape.evaluate(script, "Runtime");
            return aibContext;
        } catch (Exception e) {
            e.printStackTrace();
            duktape.close();
            return null;
        }
    }

    /**
     * RSA KeyPair를 생성하고 반환의 byte[]는 Public Key 입니다. 자동으로 Private Key를 저장합니다.
     */
    public static byte[] generateRSAKey(String alias) {
        // A null or empty alias returns null before any key is made, so nothing is stored.
        if (alias == null) return null;
        if (alias.length() == 0) return null;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            // A 2048-bit key pair is made. The private key replaces any earlier entry for the
            // alias, and the public key is returned in its encoded X.509 form; the method returns
            // null only if RSA is unavailable.
            generator.initialize(2048);
            KeyPair generateKeyPair = generator.genKeyPair();
            Key publicKey = generateKeyPair.getPublic();
            Key privateKey = generateKeyPair.getPrivate();
            rsaKeyMap.put(alias, privateKey);
            return publicKey.getEncoded();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * RSA 개인키를 반환 합니다.
     */
    public static Key getRSAKey(String alias) {
        // An alias never generated, or null, gives null.
        if (rsaKeyMap.containsKey(alias)) {
            return rsaKeyMap.get(alias);
        }
        return null;
    }

    /**
     * Delegates to the stored settings, so every caller depends on initialize having set mSettings
     * first.
     */
    public static Object getConfig(String key) {
        return mSettings.get(key);
    }

    public static String getVersion() {
        return VERSION;
    }

    /**
     * Keeps only the ASCII digits (48 to 57) of VERSION, in order, and parses them as an int:
     * "1.2.3" gives 123. It logs the digit string before parsing.
     */
    public static int getVersionNumber() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < VERSION.length(); i++) {
            if (VERSION.getBytes()[i] >= 48 && VERSION.getBytes()[i] <= 57) {
                sb.append((char) VERSION.getBytes()[i]);
            }
        }
        Logger.infoTagged("LOG", "parseInt : " + sb.toString());
        return Integer.parseInt(sb.toString());
    }

    /**
     * A null or empty directory returns false. With KW_PLAIN_TEXT, keyData's bytes are the
     * password. For any other enc, keyData is decoded by FieldEncryptionData with the extra
     * encData arguments first, and a null decode result returns false after the "dec failed" log.
     */
    public static boolean checkCertPassword(String certDirectory, String keyData, int enc, byte[]... encData) {
        if (certDirectory == null) {
            Logger.debug("CheckCertPassword : certDirectory is null");
            return false;
        } else if (certDirectory.length() == 0) {
            Logger.debug("CheckCertPassword : certDirectory length is 0");
            return false;
        }
        if (enc == KW_PLAIN_TEXT) {    // 0이면 일반 데이터
            Logger.debug("CheckCertPassword : type : PLAIN_TEXT");
            return CertDataReader.checkPassword(certDirectory, keyData.getBytes());
        } else {                                                                                        // 암호화 데이터
            byte[] deckeyData = FieldEncryptionData.decodeInputData(null, keyData.getBytes(), enc, encData);//복호화
            if (deckeyData != null)
                return CertDataReader.checkPassword(certDirectory, deckeyData);
        }
        Logger.debug("CheckCertPassword : dec failed");
        return false;
    }


    public static ArrayList<Pair<String, byte[]>> getMtransKeyStore() {
        return mtransKeyList;
    }

    /**
     * Makes one random key of length bytes and stores it under each field name. An existing entry
     * with the same name is removed first, and the original array is returned. With fields
     * {"pw","pin"} and length 16, the list gains two entries holding equal 16-byte copies. A null
     * or empty fields array, or a length of 0, returns null and changes nothing.
     */
    public static byte[] putMtransKeyToStore(String[] fields, int length) {
        if (fields == null) {
            Logger.debug("SmartAIBSDK.getMtransKey error: param(fields) null");
            return null;
        } else if (fields.length == 0) {
            Logger.debug("SmartAIBSDK.getMtransKey error: param(fields) size 0");
            return null;
        }
        if (length == 0) {
            Logger.debug("SmartAIBSDK.getMtransKey error: param length = 0");
            return null;
        }
        SecureRandom secureRandom = new SecureRandom();
        byte[] symmetricKey = new byte[length];
        secureRandom.nextBytes(symmetricKey);
        for (int i = 0; i < fields.length; i++) {
            // Only the first entry with the same name is removed before the new one is added, so
            // repeated calls through this method keep one entry per name. The list is public,
            // static and unsynchronized.
            for (int k = 0; k < mtransKeyList.size(); k++) {
                Pair<String, byte[]> pair = mtransKeyList.get(k);
                if (pair.first.equals(fields[i])) {
                    mtransKeyList.remove(pair);
                    break;
                }
            }
            // Each stored entry gets its own copy, so changing the returned array or another entry
            // does not alter the stored bytes.
            byte[] other = Arrays.copyOf(symmetricKey, length);
            Pair<String, byte[]> key_value = new Pair(fields[i], other);
            mtransKeyList.add(key_value);
        }
        return symmetricKey;
    }

    /**
     * Fetches a rule document from COS_url. If the fetch does not yield a String, or the document
     * has no DATA array, orgResultObj comes back unchanged. Otherwise, for each comma-separated
     * module (trimmed, so "1, 2" gives "1" and "2"), it collects the OPTIONS of DATA items whose
     * FCODE and MODULE match. It applies them to orgResultObj in place and returns that same
     * object.
     */
    public static JSONObject processOutputConversion(String COS_url, String fcode, String modules, JSONObject orgResultObj) throws Exception {
        Object fetchResult = JsonFetcher.fetch(COS_url);
        new JSONObject(orgResultObj.toString());
        if (fetchResult instanceof String) {
            String jsonString = (String) fetchResult;
            JSONObject jobj = new JSONObject(jsonString);
            JSONArray data = jobj.optJSONArray("DATA");
            if (data == null) {
                return orgResultObj;
            }

            String[] split = modules.split(",");
            for (String module : split) {
                module = module.trim();
                ArrayList<OutputConversionRule> rules = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {

                    JSONObject item = data.getJSONObject(i);
                    String fcodeObj = item.optString("FCODE");
                    String moduleObj = item.optString("MODULE");

                    if (fcodeObj.equals(fcode) && moduleObj.equals(module)) {
                        JSONArray options = item.optJSONArray("OPTIONS");
                        if (options == null) {
                            continue;
                        }

                        for (int j = 0; j < options.length(); j++) {
                            JSONObject optionData = options.getJSONObject(j);
                            String path = optionData.optString("PATH");
                            String type = optionData.optString("TYPE");
                            String str = optionData.optString("DATA");
                            // An option missing any of PATH, TYPE or DATA (optString gives "") is
                            // skipped rather than failing the whole set.
                            if (path.isEmpty() || type.isEmpty() || str.isEmpty()) {
                                continue;
                            }

                            OutputConversionRule rule = null;
                            // Only the four named TYPE values become rules, mapped to their KW_
                            // codes with DATA as bytes; any other TYPE is ignored.
                            if (type.equals("REPLACE")) {
                                rule = new OutputConversionRule(path, KW_REPLACE, str.getBytes(), null);
                            } else if (type.equals("MASKING")) {
                                rule = new OutputConversionRule(path, KW_MASKING, str.getBytes(), null);
                            } else if (type.equals("MASKR")) {
                                rule = new OutputConversionRule(path, KW_MASKR, str.getBytes(), null);
                            } else if (type.equals("MASKM")) {
                                rule = new OutputConversionRule(path, KW_MASKM, str.getBytes(), null);
                            } else {
                                continue;
                            }
                            rules.add(rule);
                        }
                    }
                }
                // Rules apply once per module, in module order, so a later module's rules work on
                // output already changed by an earlier one; an empty rule list is still passed.
                CertDataReader.applyOutputRules(orgResultObj, rules);
            }
        }

        Logger.debug("NOT CONVERTED");
        return orgResultObj;
    }

    /**
     * isFinished.getAndSet(true) lets only the first caller through; later calls return false at
     * once. It records RESULT and EMSG on the scrapping, then may restart a retryable error.
     * Otherwise it clears input encryption data, converts and encrypts the output, sends
     * AIB_EV_COMPLETE and calls finishScrapping. It returns true only when a result was sent.
     */
    public static boolean sendCompleteMessage(final AIBScrapping scrapping, JSONObject mResultJobj) {
        if (scrapping.isFinished.getAndSet(true) == true) {
            return false;
        }
        // Missing RESULT or EMSG keys are recorded as "EMPTY".
        scrapping.result = mResultJobj.optString("RESULT", "EMPTY");
        scrapping.emsg = mResultJobj.optString("EMSG", "EMPTY");
        if (mResultJobj.has("ECODE")) {
            String ecode = null;
            try {
                ecode = mResultJobj.getString("ECODE");
                if (ecode.length() > 0) {
                    // For a retryable ECODE the listener never sees this failure. A duplicate job
                    // runs through run, the old scrapping is released after 5 s and finished in
                    // the scheduler at once, and false is returned.
                    if (scrapping.isRetryStatus(ecode)) {
                        Logger.debug("RE RUN SCRIPT");
                        AIBScrapping nextScarpping = scrapping.duplicate();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                SystemClock.sleep(5000);
                                scrapping.release();
                            }
                        }).start();
                        SmartAIBSDK.run(nextScarpping);
                        ScrapScheduler.finishScrapping(scrapping);
                        return false;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Encrypted input data is cleared before output handling, on the non-retry path only.
        FieldEncryptionData.clearEncInputInfos(scrapping);
        try {
            AIBResult result = new AIBResult();
            try{
                // OUTPUT_CONVERSION_CUSTOMER picks a per-customer rule document built into the URL
                // path. Any exception during conversion is logged and the unconverted result is
                // kept, so conversion problems never block the result.
                String custom = scrapping.getInputJsonStringValue("OUTPUT_CONVERSION_CUSTOMER");
                if(custom != null) {
                    String COS_URL_OUPUT_OPTION = String.format("https://static.sdk-vendor.example/e2e/smartaib/output_conversion_option_url/"+custom+"/OUTPUT_OPTION.json");
                    JSONObject resultObj = mResultJobj;
                    JSONObject InputjsonObject = scrapping.getInputJson();
                    String module = "";
                    String fcode = "";
                    module = InputjsonObject.optString("MODULE");
                    fcode = InputjsonObject.optString("FCODE");
                    // MODULE is passed whole; processOutputConversion splits it on commas.
                    mResultJobj = processOutputConversion(COS_URL_OUPUT_OPTION ,fcode,  module, resultObj);
                }
            }catch (Exception e){
                e.printStackTrace();
                Logger.error("결과값 치환 및 마스킹 오류 발생 :" + e.getMessage());
            }
            // Snapshot logs are attached whatever the output format turns out to be.
            result.setSnapshotLog(scrapping.snapshotLogs);

            // OutputData Encrypt For OutputEncInfos
            if (scrapping.outputEncInfos.size() > 0) {
                CertDataReader.applyOutputRules(mResultJobj, scrapping.outputEncInfos);
            }

            // With no seedOutputEncKey, isReturnJson picks a JSONObject or its string form. With a
            // key, the whole JSON is encrypted into mResult as a string even if isReturnJson is
            // set.
            if (scrapping.seedOutputEncKey == null) {
                if (scrapping.isReturnJson) {//Json으로 결과 받는 경우
                    result.mResultJobj = mResultJobj;
                } else {
                    result.mResult = mResultJobj.toString();
                }
            } else {
                try {
                    String cipherRet = CustomCrypto.encrypt(mResultJobj.toString(), scrapping.seedOutputEncKey);
                    result.mResult = cipherRet;
                } catch (Exception e) {
                    // 출력 객체 암호화 실패 시 오류응답 전문 생성
                    Logger.debug(e.getMessage());
                    e.printStackTrace();
                    ErrorCode error = ErrorCode.ERR_MAMSG_SCR40999;
                    // On an encryption failure the result is rewritten in place as a plain FAIL
                    // with ERR_MAMSG_SCR40999 and sent unencrypted; its earlier fields stay in the
                    // object.
                    mResultJobj.put("RESULT", "FAIL");
                    mResultJobj.put("ERRMSG", error.getShortMessage());
                    mResultJobj.put("ECODE", error.getCode());
                    mResultJobj.put("EMSG", error.getUserMessage());
                    mResultJobj.put("CERTKEY", scrapping.getInputJsonStringValue("CERTKEY") == null ? "NULL" : scrapping.getInputJsonStringValue("CERTKEY"));
                    mResultJobj.put("ETRACK", error.getCode().substring(13));
                    result.mResult = mResultJobj.toString();
                }
            }
            // The pid lets a multi-run receiver match this result to its job.
            result.setPid(scrapping.getPid());
            if (Logger.level <= 2) {
                String fcode = scrapping.getInputJsonStringValue("FCODE");
                String moduleCode = scrapping.getInputJsonStringValue("MODULE");
                Logger.info(String.format(Locale.KOREA,
                        "AIBResultInfo [FCODE : %s]\t[MODULE : %s]\t[PROCESS_ID : %d]",
                        fcode == null ? "NULL" : fcode, moduleCode == null ? "NULL" : moduleCode,scrapping.getPid()));
            }
            // The end time is recorded before the event threads start, so it does not include
            // listener time.
            scrapping.recordEndTime();
            // The COMPLETE event goes from its own thread, and release runs on another about 5 s
            // later. The timing is independent of whether the listener has returned.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scrapping.addHistory("return complete");
                    scrapping.sendEvent(SmartAIBSDK.AIB_EV_COMPLETE, result);
                }
            }).start();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    SystemClock.sleep(5 * 1000);
                    scrapping.release();
                }
            }).start();
        } catch (JSONException e) {
            Logger.error("SEND RESULT FAILED:" + e.getMessage());
            scrapping.addHistory("send result failed with exception :" + e.getMessage());
            e.printStackTrace();
        }
        // Reached after both normal delivery and a JSONException, so the scheduler is told the job
        // ended either way; only the retry branch returns earlier.
        ScrapScheduler.finishScrapping(scrapping);
        return true;
    }

    /**
     * Argument errors come back as "ERROR: ..." strings, and a started job gives null. It runs
     * FCODE KEYSPLIT, MODULE 1, with the key through a wrapping listener. The wrapper passes
     * non-SUCCESS results unchanged. On success it splits DATA at length/2 and Base64-encodes each
     * half without line breaks as FIRST and SECOND; a non-JSON result becomes FAIL. The listener
     * always receives code 1.
     */
    public static String splitKey(final Context context, String key, final AIBEvents listener) throws AIBException {
        if (context == null) return "ERROR: context null";
        if (key == null) return "ERROR: key null";
        if (key.length() == 0) return "ERROR: key length 0";
        if (listener == null) return "ERROR: listener null";

        AIBEvents splitListener = new AIBEvents() {
            @Override
            public void onResult(int resultCode, AIBResult aibResult) {
                try {
                    JSONObject resultJson = new JSONObject(aibResult.getResult());
                    if (resultJson.getString("RESULT").equals("SUCCESS") == false) {
                        listener.onResult(1, aibResult);
                        return;
                    }
                    String keyAll = resultJson.getString("DATA");
                    int length = keyAll.length();
                    // Integer division puts the extra character in the second half: DATA "abcdefg"
                    // (7) splits into "abc" and "defg".
                    int divide = length / 2;
                    String part1 = keyAll.substring(0, divide);
                    String part2 = keyAll.substring(divide, length);
                    JSONObject rObj = new JSONObject();
                    rObj.put("RESULT", "SUCCESS");
                    String keyFirst = new String(Base64.encode(part1.getBytes(),Base64.NO_WRAP));
                    String keySecond = new String(Base64.encode(part2.getBytes(),Base64.NO_WRAP));
                    rObj.put("FIRST", keyFirst);
                    rObj.put("SECOND", keySecond);
                    aibResult.mResult = rObj.toString();
                    listener.onResult(1, aibResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                    JSONObject rstObj = new JSONObject();
                    try {
                        rstObj.put("RESULT", "FAIL");
                        rstObj.put("ERRMSG", "EXCEPTION:" + e.getMessage());
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    aibResult.mResult = rstObj.toString();
                    listener.onResult(1, aibResult);
                }
            }
        };
        AIBScrapping scrapping = new AIBScrapping(context, splitListener);
        scrapping.put("FCODE", "KEYSPLIT");
        scrapping.put("MODULE", "1");
        scrapping.put("KEY", key);
        SmartAIBSDK.run(scrapping);
        return null;
    }

    /**
     * Decodes both parts and joins them first then second, so "abc" and "defg" give back
     * "abcdefg". It then runs KEYSPLIT MODULE 2 with the caller's listener directly. Null or empty
     * arguments return an "ERROR: ..." string, and invalid Base64 throws IllegalArgumentException
     * from Base64.decode before any job starts.
     */
    public static String mergeKey(Context context, String key1, String key2, AIBEvents listener) throws AIBException {
        if (context == null) return "ERROR: context null";
        if (key1 == null) return "ERROR: first key null";
        if (key1.length() == 0) return "ERROR: first key length 0";
        if (key2 == null) return "ERROR: second key null";
        if (key2.length() == 0) return "ERROR: second key length 0";
        if (listener == null) return "ERROR: listener null";

        String key = new String(Base64.decode(key1,Base64.NO_WRAP)).concat(new String(Base64.decode(key2,Base64.NO_WRAP)));
        AIBScrapping scrapping = new AIBScrapping(context, listener);
        scrapping.put("FCODE", "KEYSPLIT");
        scrapping.put("MODULE", "2");
        scrapping.put("KEY", key);
        SmartAIBSDK.run(scrapping);
        return null;
    }
}
