package com.ellazo.ucpid.exception;

import com.ellazo.ucpid.resource.Utf8ResourceBundle;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Error while encoding or decoding a UCPID ASN.1 structure. The numeric code selects a message
 * pattern from the bundle com/ellazo/ucpid/resource/asn1_error.properties, filled with the given
 * arguments (the class name first).
 */
public class ASN1Exception extends Exception {
    private static final String BUNDLE = "com.ellazo.ucpid.resource.asn1_error";

    private final int code;

    public ASN1Exception(String message) {
        super(message);
        this.code = 0;
    }

    public ASN1Exception(int code, Object[] args) {
        super(format(code, args));
        this.code = code;
    }

    public ASN1Exception(int code, Object[] args, Throwable cause) {
        super(format(code, args), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    private static String format(int code, Object[] args) {
        String pattern;
        try {
            ResourceBundle bundle = Utf8ResourceBundle.getBundle(BUNDLE);
            pattern = bundle.getString(String.valueOf(code));
        } catch (MissingResourceException e) {
            pattern = "ASN.1 error {0}";
        }
        return "[" + code + "] " + MessageFormat.format(pattern, args);
    }
}
