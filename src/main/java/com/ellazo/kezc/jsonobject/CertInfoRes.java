/*
 * Collects a result code, message and certificate details through setters, with no getters, and
 * toJSON has Gson read the private fields by reflection into pretty-printed JSON that it also
 * writes to the debug log.
 */
package com.ellazo.kezc.jsonobject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellazo.kezc.util.KicaLog;

public class CertInfoRes {

    private int resultCode;
    private String resultMsg;
    private String subjectDN;
    private String issuerDN;
    private String startDate;
    private String endDate;
    private String serialNumber;
    private String certOid;
    private String maskedUserId;

    public String toJSON() {
        // HTML escaping is off so characters such as '<' or '=' in a DN stay literal instead of
        // becoming Unicode escapes; fields never set stay null and Gson leaves them out, while
        // resultCode, an int, always appears, as 0 if unset.
        Gson m_gson = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();

        String json = m_gson.toJson(this);

        KicaLog.d("CertInfoRes" + " toJson - " + json);

        return json;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setSubjectDN(String subjectDN) {
        this.subjectDN = subjectDN;
    }

    public void setIssuerDN(String issuerDN) {
        this.issuerDN = issuerDN;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setCertOid(String certOid) {
        this.certOid = certOid;
    }

    public void setMaskedUserId(String maskedUserId) {
        this.maskedUserId = maskedUserId;
    }
}
