package com.zenvatra.saib.core.content.support.util;

import com.zenvatra.saib.api.SmartAIBSDK;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** File reading and the check of an output field rule before AIBScrapping keeps it. */
public class CertDataReader {
    public static byte[] readFile(String path) throws IOException {
        return Files.readAllBytes(new File(path).toPath());
    }

    /**
     * 0 when the rule can be applied: -1 no field name, -2 a type that is neither KW_SEED128 nor a
     * replace/mask type, -3 no rule data, -4 a KW_SEED128 key that is not 16 bytes.
     */
    public static int checkOutputFieldEnc(String key, int type, byte[] data, byte[] extraData) {
        if (key == null || key.length() == 0) return -1;
        if (type != SmartAIBSDK.KW_SEED128 && (type < SmartAIBSDK.KW_MASKING || type > SmartAIBSDK.KW_MASKM)) return -2;
        if (data == null || data.length == 0) return -3;
        if (type == SmartAIBSDK.KW_SEED128 && data.length != 16) return -4;
        return 0;
    }
}
