package com.sg.welleza.api.pkcs7;

/** Marks the classes that read a PKCS#7 message (signed, encrypted, trust list). */
public interface DataParser {
}
