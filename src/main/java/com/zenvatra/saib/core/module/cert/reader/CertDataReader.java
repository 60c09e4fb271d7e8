package com.zenvatra.saib.core.module.cert.reader;

/** The script starter's name for the engine's certificate password check. */
public class CertDataReader {
    public static boolean verifyPassword(String certDirectory, byte[] password) {
        return com.zenvatra.saib.core.engine.common.data.CertDataReader.checkPassword(certDirectory, password);
    }
}
