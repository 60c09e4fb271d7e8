package com.sg.welleza.api.pkcs7;

/** Marks the classes that make a PKCS#7 message. */
public interface DataGenerator {
}
