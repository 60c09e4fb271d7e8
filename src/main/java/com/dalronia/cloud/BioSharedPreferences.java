/*
 * Stores one Base64 PIN per id in a private preferences file, behind a single shared instance.
 */
package com.dalronia.cloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.dalronia.securedata.ProtectedData;
import com.dalronia.securedata.SecureData;

/**
 * The PINs that biometrics unlock, per cloud certificate id, in the app's private preferences.
 */
class BioSharedPreferences {
    private static BioSharedPreferences theInstance;
    private final SharedPreferences preferences;

    private BioSharedPreferences(Context context) {
        preferences = context.getSharedPreferences("dalronia_bio", Context.MODE_PRIVATE);
    }

    /**
     * init must run before getInstance, which otherwise returns null. The application context
     * keeps no activity alive.
     */
    static synchronized void init(Context context) {
        if (theInstance == null) {
            theInstance = new BioSharedPreferences(context.getApplicationContext());
        }
    }

    static BioSharedPreferences getInstance() {
        return theInstance;
    }

    void setBio(String id, byte[] pin) {
        // apply writes asynchronously, but later reads in this process see the new value at once.
        preferences.edit().putString(id, Base64.encodeToString(pin, Base64.NO_WRAP)).apply();
    }

    /** The stored PIN, or null when none is registered for this id. */
    ProtectedData getBio(String id) {
        String pin = preferences.getString(id, null);
        // The decoded PIN is returned masked inside SecureData; a missing id gives null.
        return pin == null ? null : new SecureData(Base64.decode(pin, Base64.NO_WRAP));
    }

    boolean hasBio(String id) {
        return preferences.contains(id);
    }

    void removeBio(String id) {
        preferences.edit().remove(id).apply();
    }
}
