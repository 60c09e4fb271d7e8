package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class SystemCallBridge {
    public static final int CHECK_SELF_PERMISSION = -1200720103; // ActivityCompat.checkSelfPermission
    public static final int GET_LINE1_NUMBER = -1200720102; // TelephonyManager.getLine1Number
    public static final int GET_SYSTEM_SERVICE = -1200720711; // Context.getSystemService

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
