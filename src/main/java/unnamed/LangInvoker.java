package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class LangInvoker {
    public static final int DEVICE_ID_CONVERSION = -1200720673; // CharSequence.toString
    public static final int MAC_ADDRESS_CONVERSION = -1200720576; // String.toUpperCase
    public static final int RESULT_CONVERSION = -1200720576; // String.toUpperCase

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
