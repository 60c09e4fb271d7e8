package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class RuntimeCallDispatcher {
    public static final int APPEND = -1200720488; // StringBuilder.append
    public static final int EQUALS = -1200720703; // Object.equals
    public static final int GET_STRING_EXTRA = -1200720679; // Intent.getStringExtra
    public static final int INT_VALUE = -1200720612; // Integer.intValue
    public static final int LENGTH = -1200720672; // CharSequence.length
    public static final int MAP_GET = -1200720546; // Map.get
    public static final int SPLIT = -1200720694; // String.split
    public static final int TO_STRING = -1200720518; // Object.toString

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
