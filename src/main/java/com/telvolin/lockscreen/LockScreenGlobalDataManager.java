/*
 * Java-side handle onto a native library: every declared method is native, so all behaviour lives
 * in that library. The calls fall into groups. Named save spaces hold typed parameters (double,
 * int, String, String[]), read back with a caller-supplied default. Other calls load and save that
 * data as a file, set the directory and platform, and look up information keyed by a code string.
 * The static initializer loads the library, so that load must succeed before any method here can
 * be used.
 */
package com.telvolin.lockscreen;

import unnamed.StringDecoder;

public class LockScreenGlobalDataManager {
    /**
     * Save-space calls take the space key first and the parameter key second, so a parameter is
     * found only under the same pair it was set with.
     */
    public native void createSaveSpace(String saveSpaceKey);

    public native void deleteSaveSpace(String saveSpaceKey);

    public native double getDataDouble(String saveSpaceKey, String parameterKey, double defaultValue);

    public native int getDataInt(String saveSpaceKey, String parameterKey, int defaultValue);

    public native String getDataString(String saveSpaceKey, String parameterKey, String defaultValue);

    public native String[] getDataStringArray(String saveSpaceKey, String parameterKey, String[] defalutValue);

    public native String[] getExElwInfo(String code, String fields);

    public native String[] getJongmokInfo(String code, String fields);

    public native String getJongmokName(String code);

    public native int getMarketGubun(String code);

    public native String getUserId();

    public native void initPlatformCoreLockScreen();

    public native void loadDataFile();

    public native void saveDataFile();

    public native void setDataDouble(String saveSpaceKey, String parameterKey, double value);

    public native void setDataInt(String saveSpaceKey, String parameterKey, int value);

    public native void setDataString(String saveSpaceKey, String parameterKey, String value);

    public native void setDataStringArray(String saveSpaceKey, String parameterKey, String[] value);

    public native void setDirPath(String path);

    public native void setPlatform(int platform);

    static {
        // Runs once when the class is first initialized. If the library fails to load, class
        // initialization fails with an UnsatisfiedLinkError before any native call can be made.
        System.loadLibrary(StringDecoder.decodeString(-1125689396, new byte[]{}, -1160396650, -2132112199, false));
    }

}
