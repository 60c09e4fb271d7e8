package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class ReflectiveDispatch {
    public static final int dispatchKeyLog = -1200720681; // Log.d
    public static final int dispatchKeyPrint = -1200720709; // IOException.printStackTrace
    public static final int dispatchKeyRemoveView = -1200720705; // ViewGroup.removeView
    public static final int dispatchKeySplit = -1200720694; // String.split

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
