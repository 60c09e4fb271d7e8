package com.stealien.appsuitlibrary;

import android.app.Application;

/**
 * Stand-in for the app-protection SDK's Core (not served by any registry). App.onCreate runs its application check
 * (through unnamed.CallDispatcher's CHECK_APPLICATION) and, unless the check answers -3700, its fallback. The SDK
 * and its verdict are not in the project, so this stand-in always refuses: the check answers REFUSED and the
 * fallback stops the start with a SecurityException.
 */
public class Core {
    /** The check's answer when it refuses the application. */
    public static final int REFUSED = -1;

    public static int checkApplication(Application application) {
        return REFUSED;
    }

    public static Integer checkFallback() {
        throw new SecurityException("application check refused");
    }
}
