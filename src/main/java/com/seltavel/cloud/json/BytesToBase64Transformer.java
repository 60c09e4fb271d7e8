/*
 * Carries a byte[] field as a Base64 string in JSON and turns it back into bytes on reading. Input
 * that is not exactly the expected class, and any empty array or empty string, comes out as null.
 */
package com.seltavel.cloud.json;

import android.util.Base64;

import java.util.Optional;

public class BytesToBase64Transformer extends ValueTransformer {

    @Override
    public Object toObject(Object jsonValue) {
        return Optional.of(jsonValue)
                .filter(v -> String.class.equals(v.getClass()))
                .map(v -> (String)v)
                .filter(s -> s.length() > 0)
                .map(s -> Base64.decode(s, Base64.DEFAULT))
                .orElse(null);
    }

    @Override
    public Object toJson(Object objectField) {
        return Optional.of(objectField)
                .filter(v -> byte[].class.equals(v.getClass()))
                .map(v -> (byte[])v)
                .filter(bytes -> bytes.length > 0)
                .map(bytes -> Base64.encodeToString(bytes, Base64.NO_WRAP))
                .orElse(null);
    }
}
