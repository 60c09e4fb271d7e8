package com.seltavel.cloud.core;

import android.content.Context;

import java.io.File;

/**
 * Finds the core library before Native loads it: the app's own copy in its native library folder,
 * else none, and Native loads it by name.
 */
public class Initializer {
    public static String InnerNativeLibraryPath = null;

    public static void init(Context context) {
        String dir = context.getApplicationInfo().nativeLibraryDir;
        File library = new File(dir == null ? "" : dir, "libCloud_Android_Core.so");
        InnerNativeLibraryPath = library.isFile() ? library.getAbsolutePath() : null;
    }
}
