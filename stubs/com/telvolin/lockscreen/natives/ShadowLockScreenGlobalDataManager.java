package com.telvolin.lockscreen.natives;

import com.telvolin.lockscreen.LockScreenGlobalDataManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the lock screen's native global data (LockScreenGlobalDataManager's natives; its library, loaded by a
 * hidden name, is not in the project). A Robolectric shadow: it replaces the library load, keeps the settings that
 * Java writes and reads (setData and getData) in memory, names the stocks of the quote server stand-in's master list,
 * and answers the user id that the app logged in with (setUserId). Stock details (ELW and item flags) it doesn't have.
 */
@Implements(LockScreenGlobalDataManager.class)
public class ShadowLockScreenGlobalDataManager {
    private static final Map<String, Object> data = new HashMap<>();
    private static String userId = "";

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Resetter
    public static void reset() {
        data.clear();
        userId = "";
    }

    public static void setUserId(String id) {
        userId = id;
    }

    private static Object get(String section, String key, Object defaultValue) {
        Object value = data.get(section + "\n" + key);
        return value == null ? defaultValue : value;
    }

    @Implementation
    protected int getDataInt(String section, String key, int defaultValue) {
        return (Integer) get(section, key, defaultValue);
    }

    @Implementation
    protected String getDataString(String section, String key, String defaultValue) {
        return (String) get(section, key, defaultValue);
    }

    @Implementation
    protected String[] getDataStringArray(String section, String key, String[] defaultValue) {
        return (String[]) get(section, key, defaultValue);
    }

    @Implementation
    protected double getDataDouble(String section, String key, double defaultValue) {
        return (Double) get(section, key, defaultValue);
    }

    @Implementation
    protected void setDataInt(String section, String key, int value) {
        data.put(section + "\n" + key, value);
    }

    @Implementation
    protected void setDataString(String section, String key, String value) {
        data.put(section + "\n" + key, value);
    }

    @Implementation
    protected void setDataStringArray(String section, String key, String[] value) {
        data.put(section + "\n" + key, value);
    }

    @Implementation
    protected void setDataDouble(String section, String key, double value) {
        data.put(section + "\n" + key, value);
    }

    @Implementation
    protected String getUserId() {
        return userId;
    }

    @Implementation
    protected String getJongmokName(String code) {
        QuoteServer.Stock stock = QuoteServer.MASTER.get(code);
        return stock == null ? null : stock.name;
    }
}
