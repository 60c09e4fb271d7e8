package com.zenvatra.saib.certificate2;

import com.zenvatra.saib.api.AIBScrapping;
import com.zenvatra.saib.certificate.CertRecord;
import com.zenvatra.saib.certificate.scan.loader.CertLoader;
import com.zenvatra.saib.core.diagnostics.ErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;

/**
 * Helper routines for loading certificates from a directory and reading the
 * sign certificate and private key files.
 */
public class CertificateUtils {

    /**
     * Returns null when the directory yields a CertRecord. A null scan result maps to
     * ERR_MAMSG_INI10800, and any other result is passed back as the scanner's own ErrorCode.
     */
    public static ErrorCode validateConfig(String dirPath) {
        CertLoader scanner = new CertLoader();
        Object result = scanner.loadCertFromDirectory(dirPath);

        if (result == null) {
            return ErrorCode.ERR_MAMSG_INI10800;
        }
        if (result instanceof CertRecord) {
            return null;
        }
        // Anything that is neither null nor a CertRecord is cast to ErrorCode, so a result of
        // another type throws ClassCastException here.
        return (ErrorCode) result;
    }

    public static ErrorCode findCertificate(String certName, String serial, AIBScrapping api) {
        // The scanner receives the name upper-cased with Korean locale rules, not the caller's
        // spelling.
        certName = certName.toUpperCase(Locale.KOREA);
        CertLoader scanner = new CertLoader();
        return scanner.findCertificate(certName, serial, api);
    }

    /**
     * Returns {sign certificate bytes, private key bytes}, or null when the directory is missing
     * or unlistable, either file is absent, either file reads as empty, or reading throws.
     */
    public static byte[][] readCertAndKey(String dirPath) {
        File dirObj = new File(dirPath);
        if (!dirObj.exists()) {
            return null;
        }

        File[] files = dirObj.listFiles();
        if (files == null) {
            return null;
        }
        if (files.length == 0) {
            return null;
        }

        File certFile = null;
        File keyFile = null;
        // Names are matched ignoring case. If several entries match, the last one listed wins.
        for (File f : files) {
            if ("SIGNCERT.DER".equalsIgnoreCase(f.getName())) {
                certFile = f;
            } else if ("SIGNPRI.KEY".equalsIgnoreCase(f.getName())) {
                keyFile = f;
            }
        }

        if (certFile == null || keyFile == null) {
            return null;
        }

        try {
            byte[][] output = null;

            ByteArrayOutputStream certStream = new ByteArrayOutputStream();
            FileInputStream certFileStream = new FileInputStream(certFile);
            if (certFileStream.available() == 0) {
                certFileStream.close();
                certStream.close();
                return null;
            }
            while (certFileStream.available() > 0) {
                certStream.write(certFileStream.read());
            }
            certStream.flush();
            certFileStream.close();

            // output[0] is filled before the key is read, but an empty key file still returns
            // null, never a half-filled array.
            output = new byte[2][];
            output[0] = certStream.toByteArray();
            certStream.close();

            ByteArrayOutputStream keyStream = new ByteArrayOutputStream();
            FileInputStream keyFileStream = new FileInputStream(keyFile);
            if (keyFileStream.available() == 0) {
                keyFileStream.close();
                keyStream.close();
                return null;
            }
            while (keyFileStream.available() > 0) {
                keyStream.write(keyFileStream.read());
            }
            keyStream.flush();
            keyFileStream.close();

            output[1] = keyStream.toByteArray();
            keyStream.close();

            return output;

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return null;
    }

    /**
     * Works like validateConfig but yields the record itself. Every failure, including an error
     * code from the scanner, becomes null.
     */
    public static CertRecord getCertResult(String dirPath) {
        CertLoader scanner = new CertLoader();
        Object result = scanner.loadCertFromDirectory(dirPath);

        if (result == null) {
            return null;
        }
        if (result instanceof CertRecord) {
            return (CertRecord) result;
        }
        return null;
    }
}
