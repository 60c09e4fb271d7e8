/*
 * Collects a result code, message, auth code and validity time through setters, then toJSON
 * serializes these fields to indented JSON and passes the text to KicaLog.d before returning it.
 */
package com.ellazo.kezc.jsonobject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellazo.kezc.util.KicaLog;

public class AuthCodeRes {

//    - authCode: 인증코드
//    - validTime: 유효시간

    private int resultCode;
    private String resultMsg;
    private String authCode;
    private int validTime;

    public String toJSON() {

        // HTML escaping is off, so characters such as < or & are written literally; unset strings
        // are omitted and unset ints appear as 0.
        Gson m_gson = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();

        String json = m_gson.toJson(this);

        KicaLog.d("AuthCodeRes" + " toJson - " + json);

        return json;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }
}
