/*
 * Each instance builds one Duktape engine in initialize, after which evaluateScript and evaluate
 * run code in it and release closes it. The script calls back through the IAib methods: every page
 * request goes through the one UrlRequester, and results and errors go to SmartAIBSDK for a
 * scrapping, or to the AIBContext when there is none. stop only records a reason, which the next
 * getUrl or postUrl turns into an exception inside the script.
 */
package com.zenvatra.saib.core.scriptInterface;

import com.zenvatra.saib.api.AIBContext;
import com.zenvatra.saib.api.AIBScrapping;
import com.zenvatra.saib.api.SmartAIBSDK;
import com.zenvatra.saib.core.FieldEncryptionData;
import com.zenvatra.saib.core.ScriptStarter;
import com.zenvatra.saib.core.diagnostics.ErrorCode;
import com.zenvatra.saib.core.diagnostics.Logger;
import com.zenvatra.saib.core.network.HttpResponse2;
import com.zenvatra.saib.core.network.UrlRequester;
import com.zenvatra.saib.core.version.VersionManager;
import com.squareup.duktape.Duktape;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The bridge between a scrapping and its script engine: it owns the engine, runs scripts in it and
 * serves the script's "aib" calls (page requests with one cookie jar, decoded inputs, results).
 */
public class Aib implements IAib {
    private final AIBScrapping mScrapping;
    private final AIBContext mContext;
    private final int mEngineMode;
    /**
     * One requester per instance, so cookies set by one page are sent with the next request of the
     * same run.
     */
    private final UrlRequester mRequester = new UrlRequester();
    private Duktape mDuktape;
    /**
     * Volatile so a reason set by one thread is seen by the thread running the script.
     */
    private volatile String mStopReason;

    public Aib(AIBScrapping scrapping, int engineMode) {
        mScrapping = scrapping;
        mContext = null;
        mEngineMode = engineMode;
    }

    /** For SmartAIBSDK.evaluate: a script run with no scrapping, whose result goes to the context. */
    public Aib(AIBContext context) {
        mScrapping = null;
        mContext = context;
        mEngineMode = SmartAIBSDK.ENGINE_MODE;
    }

    /** Starts the engine and binds this object as "aib"; ERR_MAMSG_SCI30010 when the engine won't start. */
    public ErrorCode initialize() {
        try {
            mDuktape = Duktape.create();
            // Binding comes before any script runs, since scripts call aib methods at once;
            // evaluating before a successful initialize fails on the null engine.
            mDuktape.set("aib", IAib.class, this);
            return null;
        } catch (Throwable e) {
            Logger.error("engine start failed (mode " + mEngineMode + "): " + e.getMessage());
            return ErrorCode.ERR_MAMSG_SCI30010;
        }
    }

    public Object evaluateScript(String script, String name) {
        return mDuktape.evaluate(script, name);
    }

    public Object evaluate(String script) {
        return mDuktape.evaluate(script);
    }

    /** Later page requests of the script fail with the reason. */
    public void stop(String reason) {
        mStopReason = reason;
    }

    public void release() {
        if (mDuktape != null) {
            mDuktape.close();
        }
    }

    private void checkStopped() {
        // Thrown inside the script's own call, so it surfaces from whichever evaluate was running.
        if (mStopReason != null) {
            throw new IllegalStateException("scrapping stopped: " + mStopReason);
        }
    }

    @Override
    public String getUrl(String url, String params, String encoding, String headers) {
        checkStopped();
        // Null headers become "" before reaching the requester; a failed request yields null text,
        // through HttpResponse2.getText.
        HttpResponse2 resp = mRequester.getUrl(url, params, encoding, headers == null ? "" : headers);
        return resp.getText();
    }

    @Override
    public String postUrl(String url, String params, String encoding, String headers) {
        checkStopped();
        HttpResponse2 resp = mRequester.postUrl(url, params == null ? "" : params, encoding,
                headers == null ? "" : headers, mScrapping);
        return resp.getText();
    }

    @Override
    public String getDecodedField(String name) {
        if (mScrapping == null) return null;
        byte[] data = FieldEncryptionData.getDecodedFieldWrapper(mScrapping, name);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public void loadScript(String name) {
        String script = VersionManager.loadContent(mScrapping.getContext(), name);
        // An empty string from loadContent means the name was not found, and nothing is evaluated.
        if (script.length() == 0) {
            throw new IllegalStateException("script not found: " + name);
        }
        evaluateScript(script, name);
    }

    @Override
    public void startMain() {
        // Runs on a new thread, so the script's call returns at once while ScriptStarter.execute
        // goes on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ScriptStarter.execute(mScrapping);
            }
        }).start();
    }

    @Override
    public void sendResult(String resultJson) {
        try {
            JSONObject result = new JSONObject(resultJson);
            // With no scrapping, the result goes to the context that SmartAIBSDK.evaluate reads.
            if (mScrapping == null) {
                mContext.setResult(result);
            } else {
                SmartAIBSDK.sendCompleteMessage(mScrapping, result);
            }
        } catch (JSONException e) {
            // Text that is not JSON becomes SCR40000 with its cause; with no scrapping nothing is
            // reported.
            if (mScrapping != null) {
                SmartAIBSDK.returnError(mScrapping, ErrorCode.withException(ErrorCode.ERR_MAMSG_SCR40000, e));
            }
        }
    }

    @Override
    public void sendError(String errorCode) {
        ErrorCode error;
        try {
            // valueOf needs the exact constant name, e.g. "ERR_MAMSG_SCI30010"; any other text
            // becomes SCR40000.
            error = ErrorCode.valueOf(errorCode);
        } catch (IllegalArgumentException e) {
            error = ErrorCode.ERR_MAMSG_SCR40000;
        }
        if (mScrapping != null) {
            SmartAIBSDK.returnError(mScrapping, error);
        }
    }

    @Override
    public void log(String message) {
        Logger.info(message);
    }
}
