/*
 * Minimal response carrying only a result code and message, serialized to pretty-printed JSON with
 * the same Gson settings as the other response types.
 */
package com.ellazo.kezc.jsonobject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellazo.kezc.util.KicaLog;

public class ErrorRes {

    private int resultCode;
    private String resultMsg;

    public ErrorRes() {

    }

    /**
     * Lets a caller build a complete error in one step instead of calling both setters.
     */
    public ErrorRes(int resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public String toJSON() {
        Gson m_gson = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();

        String json = m_gson.toJson(this);

        KicaLog.d("ErrorRes" + " toJson - " + json);

        return json;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
