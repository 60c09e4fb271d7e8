/*
 * Sends failure and multi-run reports for scraping runs to a log collector as a single
 * form-encoded HTTP POST whose "data" field holds a JSON object. sendResultEvent reports one run
 * that ended with an ErrorCode, and sendMultiCheckEvent reports a batch of runs as one text
 * summary. Both methods read the access key from SDK config and take other fields from the run's
 * input JSON. Both turn times into Seoul-zone strings through the shared static formatters and use
 * a fresh HttpClient per call. Encoding, protocol and I/O failures are printed and swallowed, so a
 * report that cannot be sent does not fail the caller.
 */
package com.zenvatra.saib.core;

import android.os.Build;

import com.zenvatra.saib.api.AIBScrapping;
import com.zenvatra.saib.api.SmartAIBSDK;
import com.zenvatra.saib.core.diagnostics.ErrorCode;
import com.zenvatra.saib.core.version.VersionManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.json.JSONObject;

public class EventLogger {
    /**
     * Full timestamp used for REQTIME and RESTIME; for example 3 May 2024 14:05:09 in Seoul
     * becomes "20240503140509".
     */
    private final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Per-stage time used inside MULTI_HISTORY, such as "14:05:09".
     */
    private final static SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss");

    /**
     * Fallback target, used only when the input JSON has no LOG_MONITOR_URL value.
     */
    private static final String COLLECT_URL = "https://log.example/collectEvent";

    static {
        // Both formatters are pinned to one zone, so the report times do not change with the
        // device's zone setting.
        TimeZone tzSeoul = TimeZone.getTimeZone("Asia/Seoul");
        DATE_FORMAT.setTimeZone(tzSeoul);
        TIME_FORMAT.setTimeZone(tzSeoul);
    }

    /**
     * Makes missing and empty values visible in the report: null becomes "NULL", "" becomes
     * "NONE", and any other string passes through unchanged.
     */
    private static String valueOrNone(String value) {
        if (value == null)
            return "NULL";

        return (value.length() == 0) ? "NONE" : value;
    }

    /**
     * Reports one run as RESULT "FAIL", with codes and messages taken from errorCode and the run's
     * history. JSON errors from put and failures from getConfig or getOrCreateUuid are not caught
     * and propagate through "throws Exception".
     */
    public static void sendResultEvent(AIBScrapping input, ErrorCode errorCode) throws Exception {
        String ACCESS_KEY ="";
        // Taken once so that RESTIME, and REQTIME when no main-start time was recorded, refer to
        // the same instant.
        Calendar now = Calendar.getInstance();

        // A String config is used as is. A byte[] config is decoded with the platform default
        // charset, or gives "NONE" when it has no bytes. A null or any other type leaves the
        // initial value, which valueOrNone then turns into "NONE".
        Object tmpConfig = SmartAIBSDK.getConfig("ACCESS_KEY");
        if (tmpConfig != null) {
            if (tmpConfig instanceof String) {
                ACCESS_KEY = (String)tmpConfig;
            } else if (tmpConfig instanceof byte[]) {
                ACCESS_KEY = "NONE";
                byte[] bytes = (byte[])tmpConfig;
                if (bytes.length > 0)
                    ACCESS_KEY = new String(bytes);
            }
        }

        // Applied after the type checks, so a String config that is empty is also reported as
        // "NONE".
        ACCESS_KEY = valueOrNone(ACCESS_KEY);

        String CERTKEY = valueOrNone(input.getInputJsonStringValue("CERTKEY"));
        // The package name is not passed through valueOrNone, because it comes from the Android
        // context and not from input JSON.
        String PACKAGE = input.getContext().getApplicationContext().getPackageName();
        String FCODE = valueOrNone(input.getInputJsonStringValue("FCODE"));
        String MODULE = valueOrNone(input.getInputJsonStringValue("MODULE"));


        String REQID = valueOrNone(input.getInputJsonStringValue("REQID"));
        // Uses the time the run's main function started when it was recorded; otherwise REQTIME
        // falls back to now and equals RESTIME.
        Calendar REQTIME = (input.mCalendarFuncMain ==  null) ? now : input.mCalendarFuncMain;
        String LOG_HTML = valueOrNone(input.getInputJsonStringValue("LOG_HTML"));

        // Only null triggers the fallback below; an empty string is kept and handed to HttpPost as
        // is.
        String url = input.getInputJsonStringValue("LOG_MONITOR_URL");

        JSONObject postjson = new JSONObject();

        postjson.put("ACCESSKEY", ACCESS_KEY);
        postjson.put("CERTKEY", CERTKEY);
        postjson.put("PACKAGENAME", PACKAGE);
        postjson.put("FCODE", FCODE);
        postjson.put("MODULE", MODULE);
        // RESULT is always "FAIL" here, because this path exists only to report an error code.
        postjson.put("RESULT", "FAIL");
        postjson.put("RETRY", "");
        postjson.put("ECODE", errorCode.getCode());
        postjson.put("DEBUG", errorCode.getDetail());
        postjson.put("SCRAPING_HISTORY", input.getHistory());
        postjson.put("ETRACK", "");
        postjson.put("EMSG", errorCode.getUserMessage());
        postjson.put("ERRMSG", errorCode.getShortMessage());
        postjson.put("INTERFACE", "Mobile");
        postjson.put("FRAMEWORK", "Android");
        postjson.put("HW", String.format("%s %s", Build.MANUFACTURER, Build.MODEL));
        postjson.put("OS", String.format("Android_%s",Build.VERSION.RELEASE));
        // Device identifier read or created through VersionManager with the run's context.
        postjson.put("UUID", VersionManager.getOrCreateUuid(input.getContext()));
        postjson.put("REQID", REQID);
        postjson.put("REQTIME", DATE_FORMAT.format(REQTIME.getTime()));
        postjson.put("RESTIME", DATE_FORMAT.format(now.getTime()));
        postjson.put("VERSCR", "");
        postjson.put("LOG_HTML", LOG_HTML);
        postjson.put("VERCORE", SmartAIBSDK.VERSION);
        postjson.put("FUNCNAME", "");
        postjson.put("HTMLKEY", "");

        if(url==null)
            url = COLLECT_URL;

        HttpClient httpClient = new DefaultHttpClient();
        try{
            // Turns off the Expect: 100-continue handshake, so the form body goes out with the
            // request headers and there is no wait for an interim reply.
            httpClient.getParams().setParameter("http.protocol.expect-continue", false);
            // 3000 ms for the connect and 3000 ms for each socket read, so a slow collector delays
            // the calling thread by only a few seconds per stage.
            httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, Integer.valueOf(3000));
            httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, Integer.valueOf(3000));

            HttpPost post = new HttpPost(url);
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("data", postjson.toString())); // 전송파라미터 정의
            UrlEncodedFormEntity entityRequest = new UrlEncodedFormEntity(nameValuePairs, "UTF-8"); //UTF-8 인코딩 설정
            post.setEntity(entityRequest);

            // The response body is discarded unchecked; any HTTP status counts as sent.
            HttpResponse response = httpClient.execute(post);
            // Consuming the entity frees the pooled connection before the manager is shut down.
            HttpEntity entity = response.getEntity();
            if (entity != null)
                entity.consumeContent();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure alike, so each call's own client and its connections
            // are released.
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Sends one MULTICHECK report for a batch of runs, with one history line per run. Fields that
     * are not per run (URL, CERTKEY, package, UUID) come from the first element, so an empty list
     * throws IndexOutOfBoundsException. reqTime and resTime must not be null.
     */
    public static void sendMultiCheckEvent(ArrayList<AIBScrapping> inputList, Calendar reqTime, Calendar resTime, long timeout) throws Exception {
        String ACCESS_KEY ="";
        // Same access-key resolution as in sendResultEvent: String as is, non-empty byte[]
        // decoded, and all other cases ending as "NONE".
        Object tmpConfig = SmartAIBSDK.getConfig("ACCESS_KEY");
        if (tmpConfig != null) {
            if (tmpConfig instanceof String) {
                ACCESS_KEY = (String)tmpConfig;
            } else if (tmpConfig instanceof byte[]) {
                ACCESS_KEY = "NONE";
                byte[] bytes = (byte[])tmpConfig;
                if (bytes.length > 0)
                    ACCESS_KEY = new String(bytes);
            }
        }


        String MULTI_HISTORY = "";
        // Each run adds a line that starts with a newline. For example, FCODE "F1", MODULE "M2",
        // start 10:00:01, no JS request, main 10:00:02, end 10:00:05, result "OK", emsg "x" gives
        // "\nF1_M2|VER:10:00:01|REQJS:NONE|MAIN:10:00:02|END:10:00:05|RESULT:OK|EMSG:x".
        for(AIBScrapping input : inputList) {
            String FCODE = input.getInputJsonStringValue("FCODE");
            String MODULE = input.getInputJsonStringValue("MODULE");
            // Null FCODE or MODULE is written as "NULL" inline. Empty values are kept empty,
            // unlike valueOrNone, which would turn them into "NONE".
            MULTI_HISTORY += "\n" + (FCODE==null ? "NULL" : FCODE) + "_" + (MODULE==null ? "NULL" : MODULE);
            Calendar mCalendarVerStart = input.mCalendarVerStart;
            Calendar mCalendarRequestJS = input.mCalendarRequestJS;
            Calendar mCalendarFuncMain = input.mCalendarFuncMain;
            Calendar mCalenderEnd = input.mCalenderEnd;
            MULTI_HISTORY +=
                    (mCalendarVerStart==null ? "|VER:NONE" : "|VER:"+TIME_FORMAT.format(mCalendarVerStart.getTime()))
                            + (mCalendarRequestJS==null ? "|REQJS:NONE" : "|REQJS:"+TIME_FORMAT.format(mCalendarRequestJS.getTime()))
                            + (mCalendarFuncMain==null ? "|MAIN:NONE" : "|MAIN:"+TIME_FORMAT.format(mCalendarFuncMain.getTime()))
                            + (mCalenderEnd==null ? "|END:NONE" : "|END:"+TIME_FORMAT.format(mCalenderEnd.getTime()))
                            + "|RESULT:"+input.result
                            + "|EMSG:" + input.emsg;
        }

        ACCESS_KEY = valueOrNone(ACCESS_KEY);

        String url = inputList.get(0).getInputJsonStringValue("LOG_MONITOR_URL");

        JSONObject postjson = new JSONObject();

        postjson.put("ACCESSKEY", ACCESS_KEY);
        postjson.put("CERTKEY", valueOrNone(inputList.get(0).getInputJsonStringValue("CERTKEY")));
        postjson.put("PACKAGENAME", inputList.get(0).getContext().getApplicationContext().getPackageName());
        postjson.put("FCODE", "MULTICHECK");
        postjson.put("MULTI_HISTORY", MULTI_HISTORY);
        // The timeout is sent as its decimal string, for example 30000 becomes "30000".
        postjson.put("MULTI_TIMEOUT", timeout + "");
        postjson.put("MODULE", "0");
        // "NONE", because this report summarises many runs and does not give a single outcome.
        postjson.put("RESULT", "NONE");
        postjson.put("INTERFACE", "Mobile");
        postjson.put("FRAMEWORK", "Android");
        postjson.put("HW", String.format("%s %s", Build.MANUFACTURER, Build.MODEL));
        postjson.put("OS", String.format("Android_%s",Build.VERSION.RELEASE));
        postjson.put("UUID", VersionManager.getOrCreateUuid(inputList.get(0).getContext()));
        postjson.put("REQTIME", DATE_FORMAT.format(reqTime.getTime()));
        postjson.put("RESTIME", DATE_FORMAT.format(resTime.getTime()));
        postjson.put("VERCORE", SmartAIBSDK.VERSION);

        if(url==null)
            url = COLLECT_URL;

        // Same one-shot client setup and cleanup as in sendResultEvent: no expect-continue, 3000
        // ms timeouts, and the manager shut down in finally.
        HttpClient httpClient = new DefaultHttpClient();
        try{
            httpClient.getParams().setParameter("http.protocol.expect-continue", false);
            httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, Integer.valueOf(3000));
            httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, Integer.valueOf(3000));

            HttpPost post = new HttpPost(url);
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("data", postjson.toString())); // 전송파라미터 정의
            UrlEncodedFormEntity entityRequest = new UrlEncodedFormEntity(nameValuePairs, "UTF-8"); //UTF-8 인코딩 설정
            post.setEntity(entityRequest);

            // The response status and body are ignored. The entity is only consumed to free the
            // connection.
            HttpResponse response = httpClient.execute(post);
            HttpEntity entity = response.getEntity();
            if (entity != null)
                entity.consumeContent();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }
}
