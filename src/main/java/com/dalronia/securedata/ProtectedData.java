package com.dalronia.securedata;

import com.selvetra.ks.KSException;

/**
 * A secret (password, PIN) held so that it can be wiped once used.
 */
public interface ProtectedData {
    byte[] getData() throws KSException;

    void clear();
}
