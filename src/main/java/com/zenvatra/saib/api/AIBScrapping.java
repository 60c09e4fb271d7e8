/*
 * Collects the input for one scripted scraping run and drives that run through an Aib instance.
 * Callers fill an input JSON, either as plain fields through put and updateScrappingInput or as
 * encrypted fields through putEnc, putEncStoredKey, putCertPwd and putCombine. makeDuktapeContext
 * then creates the Aib and loads the script chosen by FCODE and mEngineMode, after which requestJS
 * and evaluateFuncMain call into that script. Results go back out through sendEvent. mInputJson,
 * mEncInputData and mRetryEcode are the shared state, and duplicate hands the same map objects to
 * a new instance rather than copying them.
 */
package com.zenvatra.saib.api;

import android.content.Context;
import android.util.Base64;
import android.util.Pair;

import com.zenvatra.saib.core.FieldEncryptionData;
import com.zenvatra.saib.core.OutputConversionRule;
import com.zenvatra.saib.core.Hex;
import com.zenvatra.saib.core.content.cache.ContentsCache;
import com.zenvatra.saib.core.content.model.LoadedScript;
import com.zenvatra.saib.core.content.support.util.CertDataReader;
import com.zenvatra.saib.core.crypto.CustomCrypto;
import com.zenvatra.saib.core.crypto.seed.CustomSeedUtil;
import com.zenvatra.saib.core.diagnostics.ErrorCode;
import com.zenvatra.saib.core.diagnostics.Logger;
import com.zenvatra.saib.core.network.JsonFetcher;
import com.zenvatra.saib.core.scriptInterface.Aib;
import com.zenvatra.saib.core.version.ApiConstants;
import com.zenvatra.saib.core.version.VerScriptUtil;
import com.zenvatra.saib.core.version.VersionManager;
import com.zenvatra.saib.util.ByteBuf;
import com.zenvatra.saib.util.CustomBase64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one run. evaluateFuncMain and requestJS use mAib without a null check, so
 * makeDuktapeContext must have run first; cancel and release check for null and may be called at
 * any time.
 */
public class AIBScrapping {

    // 진행이벤트 여부 타입
    public static final int KW_PROGRESS_NONE = 0;
    /**
     * evaluateFuncMain fires its start event for any value other than KW_PROGRESS_NONE, so this
     * value and any other non-zero value behave the same there.
     */
    public static final int KW_PROGRESS_ALL = 100;
    
    /**
     * Public so other code can end the run; once it is true, requestJS returns without evaluating
     * anything.
     */
    public AtomicBoolean isFinished = new AtomicBoolean(false);
    /**
     * These four stamps are set by the record*Time methods. duplicate carries over only
     * mCalendarFuncMain, so a copy starts with the other three null.
     */
    public Calendar mCalendarVerStart = null; // ver 시작 시간.
    public Calendar mCalendarRequestJS = null; // requestJS 시작 시간.
    public Calendar mCalendarFuncMain = null; // FuncMain 시작 시간.
    public Calendar mCalenderEnd = null; // 최종 리턴 시간.

    /**
     * Selects how makeDuktapeContext loads the script: 4 fetches it from TEST_URL, 2 reads a plain
     * file, 3 reads and decrypts a file, and any other value, including the default 1, goes
     * through VersionManager download and caching.
     */
    public int mEngineMode = 1;

    public String result = "NONE";
    public String emsg = "NONE";
    public boolean isReturnJson = false;

    public String seedOutputEncKey = null; // 결과값 전체에 대한 시드 암호화 키

    /**
     * Entries are appended only after CertDataReader.checkOutputFieldEnc accepts them; duplicate
     * shares this same list object with the copy.
     */
    public ArrayList<OutputConversionRule> outputEncInfos = new ArrayList<>(); // 출력 필드 암호화 정보

    /**
     * Stays null until setSnapshotLogs gets text that parses as a JSON object.
     */
    public JSONObject snapshotLogs = null;

    private Context mContext;
    /**
     * Null until makeDuktapeContext runs; each call of that method replaces it with a new
     * instance.
     */
    private Aib mAib;
    /**
     * Remains -1 until setPid; getInputValuesForDebug prints it.
     */
    public int mProcessId = -1;
    private AIBEvents mEvent;
    /**
     * When set, it takes priority over mEvent in sendEvent.
     */
    private AIBMultiEvents mMultiEvents;

    /**
     * Serialized whole into the Func_Main call in evaluateFuncMain; updateScrappingInput adds to
     * it without clearing keys from earlier calls.
     */
    private JSONObject mInputJson = new JSONObject();
    /**
     * Keyed by field name. updateScrappingInput swaps in a new empty map at its start, which drops
     * every encrypted field registered before that call.
     */
    private HashMap<String, FieldEncryptionData> mEncInputData = new HashMap<String, FieldEncryptionData>(); // 암호화 입력값
    // 재시도 필요한 ECODE 저장.
    private HashMap<String, Integer> mRetryEcode = new HashMap<>();
    /**
     * Set only through setSignCertDer, which refuses null and empty arrays.
     */
    private byte[] signCertDer = null;
    private int signCertDerTimeout = 60;
    /**
     * Per-id overrides; getInterActionTimeout falls back to 300 for any id not in this map.
     */
    private HashMap<String, Integer> mInterActionTimeout = new HashMap<>();
    /**
     * Built by addHistory through string concatenation, one line per entry, and never trimmed.
     */
    private String history = "";

    private long multiTimeout = -1;
    
    /**
     * Defaults to the literal text NULL rather than a null reference.
     */
    private String groupKey = "NULL";

    int progressEventType = KW_PROGRESS_NONE;

    /**
     * Only the context is checked. mEvent stays null, so sendEvent drops events unless
     * setAIBMultiEvents is called later.
     */
    public AIBScrapping(Context context) throws AIBException {
        if (context == null) {
            throw new AIBException("[설정오류] CONTEXT 가 NULL입니다.");
        }
        mContext = context;
    }

    /**
     * Both arguments are required here; no input is parsed, so fields must be added afterwards
     * with put or the putEnc variants.
     */
    public AIBScrapping(Context context, AIBEvents event) throws AIBException {
        if (context == null) {
            throw new AIBException("[설정오류] CONTEXT 가 NULL입니다.");
        }
        if (event == null) {
            throw new AIBException("[설정오류] AIBEvents 가 NULL입니다.");
        }

        mContext = context;
        mEvent = event;
    }

    /**
     * The string is parsed before any check runs, so malformed text throws JSONException even when
     * the context is null.
     */
    public AIBScrapping(Context context, String inputJson) throws AIBException, JSONException {
        this(context, new JSONObject(inputJson));
    }

    public AIBScrapping(Context context, String inputJson, AIBEvents event) throws AIBException, JSONException {
        this(context, new JSONObject(inputJson), event);
    }

    /**
     * Delegates the context check first, then updateScrappingInput, which throws AIBException for
     * a null or key-less JSON object.
     */
    public AIBScrapping(Context context, JSONObject inputJson) throws AIBException {
        this(context);
        updateScrappingInput(inputJson);
    }

    /**
     * The event is assigned after the input is parsed; unlike the two-argument event constructor,
     * this path accepts a null event.
     */
    public AIBScrapping(Context context, JSONObject inputData, AIBEvents event) throws AIBException {
        this(context, inputData);
        mEvent = event;
    }

    /**
     * Example: at 9:05:03.007 the call addHistory("evaluate Func_Main") appends "[09:05:03:007]
     * evaluate Func_Main". Calendar.getInstance() uses the device's default time zone.
     */
    public void addHistory(String data) {
        Calendar calendar = Calendar.getInstance();

        // 현재 시각을 기록 형식으로 변환
        String LogMsg = String.format(Locale.KOREA, "[%02d:%02d:%02d:%03d] %s", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND), calendar.get(Calendar.MILLISECOND), data);

        history += LogMsg + "\n";
    }

    /**
     * Calling this again for the same code overwrites the remaining count.
     */
    public void addRetryEcode(String ecode, int maxRetry) {
        mRetryEcode.put(ecode, maxRetry);
    }

    /**
     * The cancel error is reported first; the engine is stopped only when makeDuktapeContext has
     * already created one.
     */
    public void cancel() {
        SmartAIBSDK.returnError(this, ErrorCode.ERR_MAMSG_SCR40998);
        if (mAib != null) {
            mAib.stop("CANCELED");
        }
    }

    /**
     * The input JSON, encrypted-field map, retry counts and output rules are shared by reference,
     * so retries consumed by one instance also reduce the count left for the other. groupKey, the
     * sign certificate, the timeouts, the progress type and snapshotLogs are not carried over. The
     * method returns null only when the constructor throws.
     */
    public AIBScrapping duplicate() {
        AIBScrapping am;
        try {
            am = new AIBScrapping(mContext);

            am.mEvent = mEvent;
            am.mEngineMode = mEngineMode;
            am.mInputJson = mInputJson;
            am.mCalendarFuncMain = mCalendarFuncMain;
            am.mEncInputData = mEncInputData;
            am.mMultiEvents = mMultiEvents;
            am.mProcessId = mProcessId;
            am.mRetryEcode = mRetryEcode;
            am.seedOutputEncKey = seedOutputEncKey;
            am.outputEncInfos = outputEncInfos;
            am.history = history;

            // Builds a fresh Aib with the same engine mode and FCODE, so script loading runs
            // again; in the default mode this includes the version check and the download step.
            am.makeDuktapeContext();
        } catch (AIBException e) {
            e.printStackTrace();
            return null;
        }
        return am;
    }

    public void evaluateFuncMain() {
    	if(this.getProgressEventType() != KW_PROGRESS_NONE) {
	        // 로딩 이벤트 발생
	        new Thread(new Runnable() {
	            @Override
	            public void run() {
	                AIBResult result = new AIBResult();
	                result.setProgressMessage("조회를 시작합니다.", "");
	                sendEvent(8, result);
	            }
	        }).start();
    	}

        addHistory("evaluate Func_Main");
        // The input JSON is embedded as a single-quoted literal. Without escaping, a value such as
        // O'Neil would end the literal early; with escaping it becomes O\'Neil.
        mAib.evaluateScript(String.format("Func_Main( '%s' );", escapeScriptLiteral(getInputJson().toString())), "Main");
    }

    /**
     * Works one character at a time, so the backslashes it adds are never escaped again. Example:
     * a\b'c followed by a newline becomes a\\b\'c\n. U+2028 and U+2029 are escaped because
     * JavaScript treats them as line terminators inside a string literal.
     */
    private static String escapeScriptLiteral(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c); break;
            }
        }
        return sb.toString();
    }

    public AIBEvents getAIBEvent() {
        return mEvent;
    }

    public Context getContext() {
        return mContext;
    }

    public HashMap<String, FieldEncryptionData> getEncInputData() {
        return mEncInputData;
    }

    public int getEngineMode() {
        return mEngineMode;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public String getHistory() {
        return history;
    }

    public JSONObject getInputJson() {
        return mInputJson;
    }

    /**
     * Returns null when the key is missing, holds JSON null, or holds anything other than a raw
     * byte array; put(String, Object) is what can store such an array.
     */
    public byte[] getInputJsonByteArrayValue(String key) {
        if (mInputJson.isNull(key)) {
            return null;
        }

        try {
            Object o = mInputJson.get(key);
            if (o instanceof byte[]) {
                return (byte[]) o;
            }
        } catch (JSONException e) {
            // Nothing to do
        }

        return null;
    }

    /**
     * Numbers and other non-string values yield null rather than being converted to text.
     */
    public String getInputJsonStringValue(String key) {
        if (mInputJson.isNull(key)) {
            return null;
        }

        try {
            Object o = mInputJson.get(key);
            if (o instanceof String) {
                return (String) o;
            }
        } catch (JSONException e) {
            // Nothing to do
        }

        return null;
    }

    /**
     * Plain fields print byte arrays as hex and strings as they are; a value of any other type,
     * such as the ENC_FIELDS object, is left out. Encrypted fields print their type and up to two
     * encInfo entries. Any exception replaces the whole dump with the exception message.
     */
    public String getInputValuesForDebug() {
        String retVal = "";
        try {
            retVal += "---INPUT DATAS START---\n";
            Iterator<String> itr = mInputJson.keys();
            while (itr.hasNext()) {
                String key = itr.next();
                Object obj = mInputJson.get(key);
                if (obj == null) {
                    retVal += String.format("[%s] : [NULL]\n", key);
                } else if (obj instanceof String) {
                    retVal += String.format("[%s] : [%s]\n", key, (String) obj);
                } else if (obj instanceof byte[]) {
                    retVal += String.format("[%s] : [%s]\n", key, Hex.toHexString((byte[]) obj));
                }
            }

            for (String key : mEncInputData.keySet()) {
                FieldEncryptionData value = mEncInputData.get(key);
                if (value.mEncInfo == null) {
                    retVal += String.format("[%s] : [%s] | %d | %s\n", key, value.mInputData == null ? "NULL" : value.mInputData, value.mEncType, "NULL");
                } else if (value.mEncInfo.length == 1) {
                    retVal += String.format("[%s] : [%s] | %d | %s\n", key, value.mInputData == null ? "NULL" : value.mInputData, value.mEncType, Hex.toHexString(value.mEncInfo[0]));
                } else if (value.mEncInfo.length == 2) {
                    retVal += String.format("[%s] : [%s] | %d | %s,%s\n", key, value.mInputData == null ? "NULL" : value.mInputData, value.mEncType, Hex.toHexString(value.mEncInfo[0]), Hex.toHexString(value.mEncInfo[1]));
                }
            }
            retVal += String.format("[PROCESS_ID] : [%d]\n", mProcessId);
            retVal += "---INPUT DATAS END---";
        } catch (Exception e) {
            return "INPUT EXCEPTION :" + e.getMessage();
        }
        return retVal;
    }

    /**
     * Returns the value set through setInterActionTimeout for this id, or 300 when none was set.
     */
    public int getInterActionTimeout(String id) {
        if (mInterActionTimeout.containsKey(id)) {
            return mInterActionTimeout.get(id);
        }
        return 300;
    }

    public long getMultiTimeout() {
        return multiTimeout;
    }

    public int getPid() {
        return mProcessId;
    }

    public int getProgressEventType() {
        return progressEventType;
    }

    public byte[] getSignCertDer() {
        return signCertDer;
    }

    public int getSignCertDerTimeout() {
        return signCertDerTimeout;
    }

    /**
     * A stored count of n allows n-1 retries. Example with COUNT 3: the first call stores 2 and
     * returns true, the second stores 1 and returns true, and the third reaches 0, removes the
     * entry and returns false. Any later call, and any code never registered, also returns false.
     */
    public boolean isRetryStatus(String ecode) {
        if (mRetryEcode.containsKey(ecode)) {
            int maxRetry = mRetryEcode.get(ecode) - 1;
            Logger.d("RETRY COUNT " + maxRetry);
            if (maxRetry <= 0) {
                mRetryEcode.remove(ecode);
                return false;
            }
            mRetryEcode.put(ecode, maxRetry);
            return true;
        }
        return false;
    }

    /**
     * Returns null on success, otherwise the first ErrorCode met. Each call builds a new Aib
     * before any script is loaded.
     */
    public ErrorCode makeDuktapeContext() {
        ErrorCode retEvent = null;
        mAib = new Aib(this, mEngineMode);

        // 엔진 초기화
        retEvent = mAib.initialize();
        // A failed initialize stops the method before any script is read.
        if (retEvent != null) { return retEvent; }
        
        // Read through getInputJsonStringValue, so an FCODE that is not a string counts as
        // missing.
        final String fcode = this.getInputJsonStringValue("FCODE");

        if (mEngineMode == 4) {
            // fetch hands back either the script text or an ErrorCode, and the branch below relies
            // on those two cases only.
            Object result = JsonFetcher.fetch(this.getInputJsonStringValue("TEST_URL"));

            if (result instanceof String) {
                try {
                    mAib.evaluateScript((String) result, "DUMMY_TEST");
                } catch (Exception e) {
                    return ErrorCode.ERR_MAMSG_TES00500;
                }
            } else {
                return (ErrorCode) result;
            }
        } else if (mEngineMode == 2) {
            // Only null is rejected in this mode; an empty FCODE still goes into the file name.
            if (fcode == null) {
                return ErrorCode.ERR_MAMSG_INI11800;
            }

            byte[] dec;
            try {
                // Loads <external storage>/SmartAIBScript3/<FCODE>.js. A read failure and a script
                // evaluation failure both map to ERR_MAMSG_VER20000.
                dec = CertDataReader.readFile(android.os.Environment.getExternalStorageDirectory() +
                        "/SmartAIBScript3/" + fcode + ".js");

                final String scripts = new String(dec);
                mAib.evaluateScript(scripts, "RuntimeScript");
            } catch (Exception e) {
                // 사용되는 fcode는 파일이 존재하지 않음
                return ErrorCode.ERR_MAMSG_VER20000;
            }
        } else if(mEngineMode == 3) {
            if (fcode == null) {
	                return ErrorCode.ERR_MAMSG_INI11800;
	            }
	
	            byte[] dec;
	            try {
	                dec = CertDataReader.readFile(android.os.Environment.getExternalStorageDirectory() +
	                        "/SmartAIBScript3_ENC/" + fcode + ".js");
	
	                // Mode 3 reads from SmartAIBScript3_ENC and decrypts the file text with
	                // CustomCrypto before evaluating it; a decryption failure also maps to
	                // ERR_MAMSG_VER20000.
	                final String scripts = CustomCrypto.decrypt(new String(dec), "PLACEHOLDER_KEY_");
	                mAib.evaluateScript(scripts, "RuntimeScript");
	            } catch (Exception e) {
	                // 사용되는 fcode는 파일이 존재하지 않음
	                return ErrorCode.ERR_MAMSG_VER20000;
	            }
	        }
        else {
        	
            // The download path rejects both null and empty FCODE before any network work starts.
            if (fcode == null || fcode.length() == 0) {
                return ErrorCode.ERR_MAMSG_INI11800;
            }

            this.addHistory("start updateMetaData");
            recordVerStartTime();
            // ACCESS_KEY and SHARED_KEY must be stored as byte arrays in the SDK config. They are
            // passed raw to the version check and as Strings to the script download.
            ErrorCode error = VersionManager.runVersionCheck(mContext, (byte[]) SmartAIBSDK.getConfig("ACCESS_KEY"), (byte[]) SmartAIBSDK.getConfig("SHARED_KEY"));
            if (error != null) {
                Logger.warn("SCRIPT META DOWNLOAD FAIL");
                return error;
            }
            this.addHistory("start checkAndDownloadContents");
            error = VersionManager.downloadScripts(mContext, fcode + ".js", new String((byte[]) SmartAIBSDK.getConfig("ACCESS_KEY")), new String((byte[]) SmartAIBSDK.getConfig("SHARED_KEY")));
            if (error != null) {
                Logger.warn("SCRIPT DOWNLOAD FAIL");
                return error;
            }

            // 다운로드된 콘텐츠 중 요청한 콘텐츠 가져오기.
            LoadedScript ls = ContentsCache.get(fcode + ".js");
            if (ls != null) {
                try {
                    mAib.evaluateScript(ls.script, "RuntimeScript");
                } catch (Exception e) {
                    e.printStackTrace();
                    // Deletes the stored copy under the same key, so the next run cannot reuse a
                    // script that failed to evaluate.
                    VerScriptUtil.removePref(mContext, ApiConstants.CONTENT_DATA_HEAD_PREFIX + fcode + ".js");
                    return ErrorCode.ERR_MAMSG_VER20700;
                }
            } else {
                // 메모리 캐쉬에 없으면 pref 에서 누적된 파일 가져오기.
                final String head = VerScriptUtil.getPrefData(mContext, ApiConstants.CONTENT_DATA_HEAD_PREFIX + fcode + ".js", null);

                String body = null;
                // When nothing is stored, nothing is removed and the method reports
                // ERR_MAMSG_VER20400.
                if (head == null) {
                    return ErrorCode.ERR_MAMSG_VER20400;
                }

                try {
                    JSONObject jAllBody = new JSONObject(head);
                    body = jAllBody.getString(ApiConstants.CONTENT_BODY_KEY);
                } catch (Exception e) {
                    VerScriptUtil.removePref(mContext, ApiConstants.CONTENT_DATA_HEAD_PREFIX + fcode + ".js");
                    e.printStackTrace();
                    return ErrorCode.ERR_MAMSG_VER20400;
                }
                if (body == null) {
                    VerScriptUtil.removePref(mContext, ApiConstants.CONTENT_DATA_HEAD_PREFIX + fcode + ".js");
                    return ErrorCode.ERR_MAMSG_VER20400;
                }

                String script;
                try {
                    // A decryption failure deletes the stored entry before returning
                    // ERR_MAMSG_VER20700.
                    script = CustomCrypto.decrypt(body, "PLACEHOLDER_KEY_");
                } catch (Exception e) {
                    e.printStackTrace();
                    VerScriptUtil.removePref(mContext, ApiConstants.CONTENT_DATA_HEAD_PREFIX + fcode + ".js");
                    return ErrorCode.ERR_MAMSG_VER20700;
                }
                // Unlike the cache branch, this evaluation is not wrapped in try, so its
                // exceptions reach the caller and the stored entry is kept.
                mAib.evaluateScript(script, "RuntimeScript");
            }
        }

        return null;
    }

    /**
     * Rejects a null or empty key and a null value, and replaces any existing value under the key.
     * A JSONException from the JSON put, such as for a non-finite number, is rethrown as
     * AIBException.
     */
    public void put(String name, Object value) throws AIBException {
        if (name == null) {
            throw new AIBException("[설정오류] KEY가 NULL입니다.");
        }
        if (name.length() == 0) {
            throw new AIBException("[설정오류] KEY 길이가 0입니다.");
        }
        if(value == null) {
            throw new AIBException("[설정오류] VALUE 가 NULL입니다.");
        }

        try {
            mInputJson.put(name, value);
        } catch (JSONException e) {
            throw new AIBException("[설정오류] JSON값이 잘못되었습니다. : " + e.getMessage());
        }
    }

    /**
     * Same checks as the Object overload; updateScrappingInput uses this one to store the
     * ENC_FIELDS object.
     */
    public void put(String name, JSONObject value) throws AIBException {
        if (name == null) {
            throw new AIBException("[설정오류] KEY가 NULL입니다.");
        }
        if (name.length() == 0) {
            throw new AIBException("[설정오류] KEY 길이가 0입니다.");
        }
        if(value == null) {
            throw new AIBException("[설정오류] VALUE 가 NULL입니다.");
        }

        try {
            mInputJson.put(name, value);
        } catch (JSONException e) {
            throw new AIBException("[설정오류] JSON값이 잘못되었습니다. : " + e.getMessage());
        }
    }

    /**
     * 공동인증서 비밀번호를 시드 암호화하여json 에 추가.(세부구현용)
     */
    public void putCertPwd(byte[] input) {
        // Eight random bytes become a 16-character hex key, so each call encrypts with a new key
        // that is stored alongside the data.
        byte[] seedKey = new byte[8];
        new SecureRandom().nextBytes(seedKey);

        byte[] seedKeyHex = Hex.encodeBytes(seedKey);

        // cpwd 로 복사하여 사용 후 ByteBuf.clearMemory 로 복사본 삭제
        byte[] cpwd = new byte[input.length];
        for(int i=0; i<cpwd.length; i++) {
            cpwd[i] = input[i];
        }
        // The caller's input array is not cleared here; only the local copy is wiped below.
        byte[] seedEnckey = CustomSeedUtil.encrypt(cpwd, seedKeyHex);
        seedEnckey = CustomBase64.encode(seedEnckey, Base64.NO_WRAP);

        ByteBuf.clearMemory(cpwd);
        // Stored under the fixed field name CERTPWD with the hex key as its encryption info.
        FieldEncryptionData.putSeedEncData(this, "CERTPWD", seedEnckey, seedKeyHex);
    }

    /**
     *
     * @param inputJsonKeyName inputJson에서 참조될 key
     * @param combineInputInfos 결합할 field 들에 대한 정보 목록
     * @param encKey 결합된 값을 시드 암호화할 키, 비어 있으면 평문으로 저장
     * @return 0 : 성공, -1 :  AIBCombineInputInfo array null, -2 : items length 0, -3 : write error, -4 : decode data null, -5 : decode error, -6 : put error, -7 : putEnc error
     */
    public int putCombine(String inputJsonKeyName, AIBCombineInputInfo[] combineInputInfos, String encKey) {
        if(combineInputInfos == null) {
            Logger.d("AIBScrapping.putCombine ERROR: infos null");
            return -1;
        }
        if(combineInputInfos.length == 0) {
            Logger.d("AIBScrapping.putCombine ERROR: infos length 0");
            return -2;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Items are decoded in order and their bytes are joined with no separator; for example,
        // decoded values ab and 12 give ab12. The first item that fails ends the method with its
        // code.
        for(AIBCombineInputInfo item : combineInputInfos) {
            try {
                byte[] decodedData = FieldEncryptionData.decodeInputData(null, item.mInputData, item.mEncType, item.mEncData);
                if(decodedData == null) {
                    Logger.d("AIBScrapping.putCombine ERROR: decode Error : data null");
                    baos.close();
                    return -4;
                } else {
                    try {
                        baos.write(decodedData);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.d("AIBScrapping.putCombine ERROR: baos write error :"+e.getMessage());
                        return -3;
                    }
                }
            } catch (Exception e){
                Logger.d("AIBScrapping.putCombine ERROR: decode Error :"+e.getMessage());
                try {
                    baos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                return -5;
            }
        }

        // A null encKey is treated the same as an empty one, so the combined value is stored as
        // plain text.
        String usePwd = (encKey == null) ? "" : encKey;
        if(usePwd.length() == 0) {
            // 비밀번호가 명시되지 않은 경우
            try {
                // The joined bytes are turned into a String with the platform default charset.
                put(inputJsonKeyName, new String(baos.toByteArray()));
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.d("AIBScrapping.putCombine ERROR: put Error :"+e.getMessage());
                return -6;
            }
        } else {
            // enckey 가 명시된 경우
            try {
                // The combined bytes are encrypted with encKey. Base64.DEFAULT adds line breaks,
                // and trim removes the trailing one before the value is stored through putEnc as
                // type 1, with the key bytes as its encryption info.
                byte[] seedEncData = CustomSeedUtil.encrypt(baos.toByteArray(), usePwd);
                String encData = new String(CustomBase64.encode(seedEncData, Base64.DEFAULT)).trim();
                putEnc(inputJsonKeyName, encData, 1, usePwd.getBytes());
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.d("AIBScrapping.putCombine ERROR: putEnc Error :"+e.getMessage());
                return -7;
            }
        }
        return 0;
    }

    /**
     * All validation and storage of the field happen in FieldEncryptionData.putEncData.
     */
    public void putEnc(String name, String encValue, int encType, byte[]... encInfo) throws AIBException {
        FieldEncryptionData.putEncData(this, name, encValue, encType, encInfo);
    }

    /**
     * SmartAIBSDK 에 저장된 mTransKey 암호키로 암호화된 입력값을 추가
     * @param name 키 이름
     * @param encValue 암호화된값
     * @param encType 암호화 타입 (4, 5, 6 만 지원)
     * @throws AIBException 입력값이 잘못되었거나 저장된 암호키가 없는 경우
     */
    public void putEncStoredKey(String name, String encValue, int encType) throws AIBException{
        // Checks run in this order: name, value, that the key store is not empty, that a key
        // exists for the name, then the type. The first failure throws.
        if (name == null) {
            throw new AIBException("putEncStoredKey error : key 가 null입니다.");
        }
        if (name.length() == 0) {
            throw new AIBException("putEncStoredKey error : key 길이가 0입니다.");
        }
        if(encValue == null) {
            throw new AIBException("putEncStoredKey error : encValue 가 null입니다.");
        }
        if(encValue.length() == 0) {
            throw new AIBException("putEncStoredKey error : encValue 길이가 0입니다.");
        }

        ArrayList<Pair<String, byte[]>> storeKeyList = SmartAIBSDK.getMtransKeyStore();

        if(storeKeyList.size() == 0) {
            throw new AIBException("putEncStoredKey error : 저장된 mTransKey가 없습니다.");
        }

        byte[] targetKey = null;
        // The first store entry whose name matches exactly wins.
        for(Pair<String, byte[]> keyInfo : storeKeyList) {
            if(name.equals(keyInfo.first)) {
                targetKey = keyInfo.second;
                break;
            }
        }

        if(targetKey == null) {
            throw new AIBException("putEncStoredKey error : "+name+"의 암호키가 없습니다. SmartAIBSDK.putMtransKeyToStore가 선행되어야 합니다");
        }

        // 암호화 종류 체크
        if (encType != 4 &&
                encType != 5 &&
                encType != 6) {
            throw new AIBException("putEncStoredKey error : 지원하지 않는 타입입니다. :" + encType);
        }

        FieldEncryptionData field = new FieldEncryptionData();
        field.mEncType = encType;
        field.mInputData = encValue.getBytes();
        field.mEncInfo = new byte[1][];
        // The key is copied, so later changes to the stored array do not affect this field.
        field.mEncInfo[0] = Arrays.copyOf(targetKey, targetKey.length);

        mEncInputData.put(name, field);
        try {
            // The encrypted text is also placed in the plain input JSON, so the script receives it
            // as an ordinary field; a JSONException here is only printed.
            mInputJson.putOpt(name, encValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 리턴 시간 저장.
     */
    public void recordEndTime() {
        // Locale.KOREA affects only the Calendar's locale settings; the time zone is still the
        // device default.
        mCalenderEnd = Calendar.getInstance(Locale.KOREA);
    }

    public void recordFuncMainTime() {
        mCalendarFuncMain = Calendar.getInstance(Locale.KOREA);
    }

    public void recordRequestJSTime() {
        mCalendarRequestJS = Calendar.getInstance(Locale.KOREA);
    }

    public void recordVerStartTime() {
        mCalendarVerStart = Calendar.getInstance(Locale.KOREA);
    }

    /**
     * Does nothing when makeDuktapeContext was never called; mAib itself is not cleared.
     */
    public void release() {
        if (mAib != null) {
            mAib.release();
        }
    }

    /**
     * Skips everything once isFinished is set. Any evaluation exception is reported as
     * ERR_MAMSG_SCR40002 through SmartAIBSDK.returnError instead of being thrown.
     */
    public void requestJS() {
        if(isFinished.get()) { return; }

        try {
            Logger.info("LOAD JS FILES");
            recordRequestJSTime();
            addHistory("evaluate requestJS");
            mAib.evaluate("requestJS();");
        } catch (Exception e) {
            e.printStackTrace();
            SmartAIBSDK.returnError(this, ErrorCode.ERR_MAMSG_SCR40002);
        }
    }

    /**
     * Multi-event routing takes priority and drops events once that collector is finished. Without
     * either listener, the event is silently discarded.
     */
    public void sendEvent(int eventType, AIBResult result) {
        if (mMultiEvents != null) {
            if(mMultiEvents.isFinished.get()) { return; }
            mMultiEvents.putResult(eventType, result);
        } else {
            if (mEvent != null) {
                mEvent.onResult(eventType, result);
            }
        }
    }

    public void setAIBMultiEvents(AIBMultiEvents aibMulit) {
        mMultiEvents = aibMulit;
    }

    public void setEngineMode(int enginemode) {
        mEngineMode = enginemode;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setInterActionTimeout(String id, int timeout) {
        mInterActionTimeout.put(id, timeout);
    }

    public void setMultiTimeout(long timeout) {
        multiTimeout = timeout;
    }

    /**
     * Only the field name ALLDATASTRING (in any letter case) with type 1 and a key of exactly 16
     * characters is accepted. Example: ("alldatastring", 1, "0123456789abcdef") returns 0; any
     * other input logs the reason and returns -1.
     */
    public int setOutputEnc(String key, int type, String seedKey) {
        String logErrMsg = null;
        if(!"ALLDATASTRING".equalsIgnoreCase(key) || 1 != type) {
            logErrMsg = "UNSUPPORTED OUTPUT ENC TYPE [ FIELDNAME:"+key+"] TYPE:"+type +"]";
        } else if(seedKey == null) {
            logErrMsg = "ERROR: setOutputEnc : key null";
        } else if(seedKey.length() != 16) {
            logErrMsg = "ERROR: setOutputEnc : seed key length != 16 ";
        } else {
            seedOutputEncKey = new String(seedKey);
            Logger.d("SET OUTPUT ENC SUCCESS");
            return 0;
        }
        Logger.d(logErrMsg);
        return -1;
    }

    /**
     * A non-zero code from checkOutputFieldEnc is returned unchanged and no rule is added. Calling
     * this twice with the same key adds two rules.
     */
    public int setOutputFieldEnc(String key, int type, byte[] filterJsonData, byte[] buildFlattenJsonData) {
        int result = CertDataReader.checkOutputFieldEnc(key, type, filterJsonData, buildFlattenJsonData);
        if(result != 0) return result;
        outputEncInfos.add(new OutputConversionRule(key, type, filterJsonData, buildFlattenJsonData));
        return 0;
    }

    public void setPid(int pid) {
        mProcessId = pid;
    }

    public void setProgressEvent(int type) {
        progressEventType = type;
    }

    public void setReturnJson(boolean isReturnJson) {
        // do nothing
    }

    /**
     * Keeps the caller's array reference rather than a copy; returns false for null or empty input
     * and leaves any earlier value in place.
     */
    public boolean setSignCertDer(byte[] der) {
        if (der == null) {
            return false;
        }
        if (der.length == 0) {
            return false;
        }
        signCertDer = der;
        return true;
    }

    public void setSignCertDerTimeout(int timeout) {
        signCertDerTimeout = timeout;
    }

    /**
     *
     * @param snapshotLogs string type of snapshot
     */
    public void setSnapshotLogs(String snapshotLogs) {
        // Text that is null or not a JSON object leaves snapshotLogs null, because any exception
        // is caught here.
        try {
            this.snapshotLogs = new JSONObject(snapshotLogs);
        } catch (Exception e) {
            this.snapshotLogs = null;
        }
    }

    public void updateScrappingInput(JSONObject inputJson) throws AIBException {
        JSONObject encJson = null;
        // The reset happens before the null check, so even a call that throws leaves the
        // encrypted-field map empty.
        mEncInputData = new HashMap<String, FieldEncryptionData>();
        if (inputJson == null) {
            throw new AIBException("[설정오류] JSON값이 NULL입니다.");
        }
        Iterator<String> iter = inputJson.keys();
        if (!iter.hasNext()) {
            throw new AIBException("[설정오류] JSON 길이가 0입니다.");
        }
        // Keys are handled as they come. If an exception occurs partway through, the keys already
        // put stay in mInputJson.
        while (iter.hasNext()) {
            String key = iter.next();
            if (key.equals("ENC_FIELDS")) {
                try {
                    Object o = inputJson.getJSONObject("ENC_FIELDS");
                    encJson = (JSONObject) o;
                    put("ENC_FIELDS", (JSONObject) o);
                } catch (JSONException e) {
                    Logger.error("[설정오류] JSON값이 잘못되었습니다. : " + e.getMessage());
                    throw new AIBException("[설정오류] JSON값이 잘못되었습니다. : " + e.getMessage());
                }
            } else if (key.equals("RETRY_ECODE_LIST")) {
                try {
                    // Each entry must be an object with an ECODE string and a COUNT string. A
                    // COUNT that is not an integer throws NumberFormatException, which is not
                    // caught here.
                    JSONArray ret = inputJson.getJSONArray("RETRY_ECODE_LIST");
                    for (int idx = 0; idx < ret.length(); idx++) {
                        JSONObject obj = ret.getJSONObject(idx);
                        addRetryEcode(obj.getString("ECODE"), Integer.parseInt(obj.getString("COUNT")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Logger.error("[설정오류] JSON값이 잘못되었습니다. : " + e.getMessage());
                    throw new AIBException("[설정오류] JSON값이 잘못되었습니다. : " + e.getMessage());
                }
            } else {
                try {
                    // Every other key is read with getString and stored through put, so it goes
                    // through the same null and empty-key checks.
                    put(key, inputJson.getString(key));
                } catch (JSONException e) {
                    throw new AIBException("[설정오류] JSON값이 잘못되었습니다. : " + e.getMessage());
                }
            }
        }

        // Runs after the loop so that every plain field is already in mInputJson when the
        // ENC_FIELDS description is applied.
        if (encJson != null) {
            FieldEncryptionData.putEncData(this, inputJson, encJson);
        }
    }
}
