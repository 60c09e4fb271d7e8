package com.kiwoom.remotebiotp;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the remote biometric OTP service (a separate app that the library binds to; not on this machine).
 * It binds at once, as on a phone with the OTP app and a user who goes along, and answers each request with its
 * result: a six-digit time-based OTP (HOTP over 30-second steps, keyed by the request's fields) and its raw MAC.
 * The answer goes to the context that made the service, when it is a ResponseListener.
 */
public class BIOTPRemoteService {
    public interface ResponseListener {
        void onResponse(BIOTPResponseData response);
    }

    private final Context context;
    private boolean bound;

    public BIOTPRemoteService(Context context) {
        this.context = context;
    }

    public boolean bind() {
        bound = true;
        return true;
    }

    public void unbind() {
        bound = false;
    }

    public void request(BIOTPConstants.Action action, HashMap<String, String> data) {
        if (!bound) {
            throw new IllegalStateException("service not bound");
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(new TreeMap<>(data).toString().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30000).array());
            int offset = hash[hash.length - 1] & 0x0f;
            int code = (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff) % 1000000;
            if (context instanceof ResponseListener) {
                ((ResponseListener) context).onResponse(new BIOTPResponseData(action, String.format("%06d", code), hash));
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
