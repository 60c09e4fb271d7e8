/*
 * Writes a byte[] field as a lowercase hexadecimal string with two digits per byte. Reading back
 * always throws UnsupportedOperationException.
 */
package com.seltavel.cloud.json;

import java.util.Optional;

public class BytesToHexStrTransformer extends ValueTransformer {

    @Override
    public Object toObject(Object jsonValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object toJson(Object objectField) {
        return Optional.of(objectField)
                .filter(v -> byte[].class.equals(v.getClass()))
                .map(v -> (byte[])v)
                .filter(bytes -> bytes.length > 0)
                .map(bytes -> {
                    StringBuilder builder = new StringBuilder(bytes.length * 2);

                    for (byte aByte : bytes) {
                        // %02x on a Byte prints its 8-bit two's-complement form, so (byte) 0x0A
                        // gives "0a" and (byte) -1 gives "ff".
                        builder.append(String.format("%02x", aByte));
                    }

                    return builder.toString();
                })
                .orElse(null);
    }
}
