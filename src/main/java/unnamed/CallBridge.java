package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class CallBridge {
    public static final int APPEND = -1200720488; // StringBuilder.append
    public static final int CHECK_SELF_PERMISSION = -1200720103; // ActivityCompat.checkSelfPermission
    public static final int LOG_DEBUG = -1200720681; // Log.d
    public static final int SUBSTRING = -1200720688; // String.substring
    public static final int TO_STRING = -1200720518; // Object.toString
    public static final int TRIM = -1200720597; // String.trim
    public static final int WINDOW_ADD_FLAGS = -1200720702; // Window.addFlags

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
