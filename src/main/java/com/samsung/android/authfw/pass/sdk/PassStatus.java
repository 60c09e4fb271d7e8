package com.samsung.android.authfw.pass.sdk;

/**
 * Reading of the Pass service state (getState): 0 is ready, bit flags tell what is missing.
 */
public final class PassStatus {

    public static final int READY = 0;
    public static final int NOT_REGISTERED = 1;
    public static final int NOT_SIGNED_UP = 2;
    public static final int NOT_ACTIVATED = 8;
    public static final int NEED_UPDATE = 16;
    public static final int ROOTED = 128;
    public static final int DEACTIVATED = 256;
    public static final int UPDATING = 2048;

    private PassStatus() {
    }

    /**
     * The failure sentinel (Integer.MIN_VALUE), an update and the deactivation flags all count as
     * not activated.
     */
    public static boolean isActivated(long state) {
        return state >= 0 && (state & (NOT_ACTIVATED | DEACTIVATED | UPDATING)) == 0;
    }

    public static String stringValueOf(int state) {
        if (state == READY) {
            return "READY";
        }
        StringBuilder sb = new StringBuilder();
        String[] names = {"NOT_REGISTERED", "NOT_SIGNED_UP", null, "NOT_ACTIVATED", "NEED_UPDATE", null, null,
                "ROOTED", "DEACTIVATED", null, null, "UPDATING"};
        for (int i = 0; i < names.length; i++) {
            if (names[i] != null && (state & (1 << i)) != 0) {
                sb.append(sb.length() == 0 ? "" : "|").append(names[i]);
            }
        }
        return sb.length() == 0 ? "STATE(" + state + ")" : sb.toString();
    }
}
