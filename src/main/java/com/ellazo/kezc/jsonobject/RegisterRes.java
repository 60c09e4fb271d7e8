/*
 * Reports registration state for PIN, pattern and biometric simple authentication alongside a
 * result code and message, and serializes everything to pretty-printed JSON.
 */
package com.ellazo.kezc.jsonobject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellazo.kezc.util.KicaLog;

public class RegisterRes {

//    - typePIN: 간편인증(PIN) 등록상태
//    - typePTN: 간편인증(패턴) 등록상태
//    - typeBIO: 간편인증(생체) 등록상태

    private int resultCode;
    private String resultMsg;
    /**
     * The three type fields are free-form strings; this class does not restrict their values.
     */
    private String typePIN;
    private String typePTN;
    private String typeBIO;

    public String toJSON() {
        Gson m_gson = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();

        // Any type field that was not set is null and is omitted from the JSON.
        String json = m_gson.toJson(this);

        KicaLog.d("RegisterRes" + " toJson - " + json);

        return json;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setTypeBIO(String typeBIO) {
        this.typeBIO = typeBIO;
    }

    public void setTypePIN(String typePIN) {
        this.typePIN = typePIN;
    }

    public void setTypePTN(String typePTN) {
        this.typePTN = typePTN;
    }


}
