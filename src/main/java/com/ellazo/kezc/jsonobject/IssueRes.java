/*
 * Describes an issued certificate: result code and message, certificate path, password, auth type,
 * end timestamp string and serial number, set one by one and turned into indented JSON by toJSON.
 */
package com.ellazo.kezc.jsonobject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellazo.kezc.util.KicaLog;

public class IssueRes {

//    - certPath: 발급된 인증서 경로
//    - authPassword: 인증서 비밀번호
//    - authType: 인증 타입

    private int resultCode;
    private String resultMsg;
    private String certPath;
    private String authPassword;
    private String authType;
    /**
     * Stored as a string exactly as given; no date parsing happens here.
     */
    private String certEndDttm;
    private String certSerialNo;

    public String toJSON() {
        Gson m_gson = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();

        // Gson reads the private fields by reflection; unset strings are left out, so a failure
        // response may carry only resultCode and resultMsg.
        String json = m_gson.toJson(this);

        KicaLog.d("IssueRes" + " toJson - " + json);

        return json;
    }

    public void setAuthPassword(String authPassword) {
        this.authPassword = authPassword;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setCertEndDttm(String certEndDttm) {
        this.certEndDttm = certEndDttm;
    }

    public void setCertPath(String certPath) {
        this.certPath = certPath;
    }

    public void setCertSerialNo(String certSerialNo) {
        this.certSerialNo = certSerialNo;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
