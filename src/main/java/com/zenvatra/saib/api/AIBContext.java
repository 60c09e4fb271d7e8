package com.zenvatra.saib.api;

import android.content.Context;

import com.squareup.duktape.Duktape;

import org.json.JSONObject;

/**
 * A script engine made by SmartAIBSDK.evaluate, outside any scrapping: more scripts can run in it,
 * and the result that a script sends (aib.sendResult) is kept here.
 */
public class AIBContext {
    private final Context mContext;
    private final Duktape mDuktape;
    private JSONObject mResult;

    public AIBContext(Context context, Duktape duktape) {
        mContext = context;
        mDuktape = duktape;
    }

    public Context getContext() {
        return mContext;
    }

    public Object evaluate(String script) {
        return mDuktape.evaluate(script, "Runtime");
    }

    public synchronized void setResult(JSONObject result) {
        mResult = result;
    }

    public synchronized JSONObject getResult() {
        return mResult;
    }
}
