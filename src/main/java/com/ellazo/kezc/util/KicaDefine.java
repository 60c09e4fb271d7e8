package com.ellazo.kezc.util;

/**
 * Names and constants of the certificate library: request parameter keys, authentication types,
 * preference keys, input sentinels and the server mode.
 */
public class KicaDefine {

    /** Server set of ConnectProperties; a custom URL set on KICACert replaces it. */
    public enum MODE {
        DEV, STAGE, REAL
    }

    public static MODE LIB_MODE = MODE.REAL;

    // request parameter keys
    public static final String KEY_CERTPATH = "certPath";
    public static final String KEY_DEVICEID = "deviceId";
    public static final String KEY_AUTHTYPE = "authType";
    public static final String KEY_AUTHPASS = "authPass";
    public static final String KEY_REFNUMBER = "refNumber";
    public static final String KEY_AUTHCODE = "authCode";
    public static final String KEY_CERTTXID = "certTxId";
    public static final String KEY_IMPORTCODE = "importCode";
    public static final String CA_IP = "caIp";
    public static final String CA_PORT = "caPort";
    /** field of the issue server's response that holds the certificate */
    public static final String KEY_CERTIFICATE = "certificate";

    // authentication types, also the preference keys of their failure counts
    public static final int TYPE_PIN = 0;
    public static final int TYPE_PATTERN = 1;
    public static final int TYPE_BIO = 2;

    /** preference: 1 while signing is barred after a failed authentication */
    public static final String accessRestrict = "accessRestrict";

    // results of PIN entry that are not a PIN
    public static final String pinDisagreement = "pinDisagreement";
    public static final String pinUnfitness = "pinUnfitness";
}
