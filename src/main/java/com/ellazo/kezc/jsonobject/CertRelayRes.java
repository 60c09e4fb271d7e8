/*
 * Holds the result code, message, certificate path and password of a relay response and serializes
 * them to indented JSON, passing the text to KicaLog.d before returning it.
 */
package com.ellazo.kezc.jsonobject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellazo.kezc.util.KicaLog;

public class CertRelayRes {

//    - certPath: 인증서 경로
//    - authPassword: 인증서 비밀번호

    private int resultCode;
    private String resultMsg;
    private String certPath;
    private String authPassword;
    
    public String toJSON() {
        Gson m_gson = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();

        // Fields left null are omitted; resultCode shows as 0 if it was never set.
        String json = m_gson.toJson(this);

        KicaLog.d("CertRelayRes" + " toJson - " + json);

        return json;
    }

    public void setAuthPassword(String authPassword) {
        this.authPassword = authPassword;
    }

    public void setCertPath(String certPath) {
        this.certPath = certPath;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
