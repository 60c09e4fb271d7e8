package com.zenvatra.saib.certificate.scan.loader;

import com.zenvatra.saib.api.AIBException;
import com.zenvatra.saib.api.AIBScrapping;
import com.zenvatra.saib.certificate.CertRecord;
import com.zenvatra.saib.certificate.CertScanner;
import com.zenvatra.saib.core.diagnostics.ErrorCode;

import java.io.File;

/** Finds and loads the sign certificate that a scrapping names. */
public class CertLoader {

    /**
     * The CertRecord of dirPath's signCert.der and signPri.key; ERR_MAMSG_INI10900 when dirPath is
     * no folder, null when the files are missing or the certificate can't be read.
     */
    public Object loadCertFromDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.isDirectory()) {
            return ErrorCode.ERR_MAMSG_INI10900;
        }
        return CertScanner.parseCertRecord(new File(dir, "signPri.key"), new File(dir, "signCert.der"));
    }

    /**
     * Looks the certificate up by its subject name under NPKI (and, when given, checks its serial
     * number) and stores its folder as the scrapping's CERTDIRECTORY; ERR_MAMSG_INI10800 when there is
     * none.
     */
    public ErrorCode findCertificate(String upperCertName, String serial, AIBScrapping api) {
        String dir = CertScanner.findCertDirectory(upperCertName);
        if (dir == null || dir.length() == 0) {
            return ErrorCode.ERR_MAMSG_INI10800;
        }
        Object record = loadCertFromDirectory(dir);
        if (!(record instanceof CertRecord)) {
            return record == null ? ErrorCode.ERR_MAMSG_INI10800 : (ErrorCode) record;
        }
        if (serial != null && !serial.equalsIgnoreCase(((CertRecord) record).serialNumber)) {
            return ErrorCode.ERR_MAMSG_INI10800;
        }
        try {
            api.put("CERTDIRECTORY", dir.endsWith("/") ? dir : dir + "/");
        } catch (AIBException e) {
            return ErrorCode.ERR_MAMSG_INI10800;
        }
        return null;
    }
}
