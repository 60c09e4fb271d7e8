/*
 * Wraps one named SharedPreferences file from the application context. The constructor opens the
 * file and keeps a single editor. Setters stage values on that editor, and getters read from the
 * preference object. Each call goes through PreferenceDispatcher or ApiCallDispatcher with a
 * selector constant and an argument array. Staged values are written out only by a later call to
 * commitSharedPreference or applySharedPReference on the same instance. Methods that do not
 * declare Throwable pass any failure through rethrow, so checked exceptions still reach the caller
 * undeclared.
 */
package com.prilevio.app.mtsmainframe.storage;

import android.content.SharedPreferences;

import com.prilevio.app.App;

import unnamed.ApiCallDispatcher;
import unnamed.PreferenceDispatcher;
import unnamed.StringDecoder;

public class SharedPreference {
    /**
     * Passed as the mode argument to getSharedPreferences. Field initializers run before the
     * constructor body, so this value is already set when the file is opened.
     */
    public int mAccessMode = 4;
    public SharedPreferences preference = null;
    public SharedPreferences.Editor editor = null;
    public String m_Key;

    /**
     * The editor is fetched once here, so every setter on this instance stages into the same
     * editor. Two instances for the same key each hold their own editor and must each be committed
     * or applied.
     */
    public SharedPreference(String key) {
        m_Key = key;
        preference = App.getInstance().getApplicationContext().getSharedPreferences(key, mAccessMode);
        editor = preference.edit();
    }

    public String getSharedPreferenceKey() {
        return m_Key;
    }

    public void commitSharedPreference() {
        try {
            PreferenceDispatcher.invoke(editor, PreferenceDispatcher.COMMIT, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void applySharedPReference() throws Throwable {
        PreferenceDispatcher.invoke(editor, PreferenceDispatcher.APPLY, new Object[0]);
    }

    /**
     * Only stages the value on the shared editor, so a getter called before commit or apply is not
     * guaranteed to see it.
     */
    public void setSharedPreference(String key, String value) {
        try {
            PreferenceDispatcher.invoke(editor, PreferenceDispatcher.PUT_STRING, new Object[]{key, value});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setSharedPreference(String key, boolean value) {
        try {
            PreferenceDispatcher.invoke(editor, PreferenceDispatcher.PUT_BOOLEAN, new Object[]{key, value});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setSharedPreference(String key, float value) {
        try {
            PreferenceDispatcher.invoke(editor, PreferenceDispatcher.PUT_FLOAT, new Object[]{key, value});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setSharedPreference(String key, int value) {
        try {
            PreferenceDispatcher.invoke(editor, PreferenceDispatcher.PUT_INT, new Object[]{key, value});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike the other setters, this one declares Throwable instead of wrapping failures with
     * rethrow, so callers must catch or declare it.
     */
    public void setSharedPreference(String key, long value) throws Throwable {
        PreferenceDispatcher.invoke(editor, PreferenceDispatcher.PUT_LONG, new Object[]{key, value});
    }

    public boolean getSharedPreferenceBoolean(String key) throws Throwable {
        return (boolean) ApiCallDispatcher.invoke(preference, ApiCallDispatcher.GET_BOOLEAN, new Object[]{key, false});
    }

    public int getSharedPreferenceInt(String key) throws Throwable {
        return (int) ApiCallDispatcher.invoke(preference, ApiCallDispatcher.GET_INT, new Object[]{key, 0});
    }

    public float getSharedPreferenceFloat(String key) throws Throwable {
        return (float) PreferenceDispatcher.invoke(preference, PreferenceDispatcher.GET_FLOAT, new Object[]{key, 0.0F});
    }

    public String getSharedPreferenceString(String key) {
        try {
            return (String) ApiCallDispatcher.invoke(preference, ApiCallDispatcher.GET_STRING,
                    new Object[]{key, StringDecoder.decode(new byte[0], -1095293879, 1979916145, -1788016999, false)});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads a primitive long with 0L as the fallback argument, then boxes it through the static
     * LONG_VALUE_OF selector before returning.
     */
    public Long getSharedPreferenceLong(String key) throws Throwable {
        long longValue = (long) PreferenceDispatcher.invoke(preference, PreferenceDispatcher.GET_LONG, new Object[]{key, 0L});
        // static call, so there is no receiver
        return (Long) ApiCallDispatcher.invoke(null, ApiCallDispatcher.LONG_VALUE_OF, new Object[]{longValue});
    }
    public long getSharedPreferenceLong(String key, int defalutvalue) throws Throwable {
        // The int default is widened before it is packed, so the argument array holds a Long. For
        // defalutvalue 5 the array is {key, 5L}.
        return (long) PreferenceDispatcher.invoke(preference, PreferenceDispatcher.GET_LONG, new Object[]{key, (long) defalutvalue});
    }

    public String getSharedPreferenceString(String key, String defStr) {
        try {
            return (String) ApiCallDispatcher.invoke(preference, ApiCallDispatcher.GET_STRING, new Object[]{key, defStr});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getSharedPreferenceInt(String key, int defInt) {
        try {
            return (int) ApiCallDispatcher.invoke(preference, ApiCallDispatcher.GET_INT, new Object[]{key, defInt});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean getSharedPreferenceBoolean(String key, boolean defBool) {
        try {
            return (boolean) ApiCallDispatcher.invoke(preference, ApiCallDispatcher.GET_BOOLEAN, new Object[]{key, defBool});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getGlobalDataInt(String key, int defInt) {
        return 0;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the cast is erased, so the
        // original throwable propagates unchanged whether it is checked or not. The declared
        // return type only lets callers write throw rethrow(...), which lets the compiler treat
        // the catch block as ending the method.
        throw (T) thrown;
    }
}
