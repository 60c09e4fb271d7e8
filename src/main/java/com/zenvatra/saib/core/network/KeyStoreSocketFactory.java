package com.zenvatra.saib.core.network;

import org.apache.http.conn.ssl.SSLSocketFactory;

import java.security.KeyStore;

/** HttpClient's TLS socket factory over the given key store (its password opens the keys). */
public class KeyStoreSocketFactory extends SSLSocketFactory {
    public KeyStoreSocketFactory(KeyStore keyStore, String keyPassword) throws Exception {
        super(keyStore, keyPassword);
    }
}
