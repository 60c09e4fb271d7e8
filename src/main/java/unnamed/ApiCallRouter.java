package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class ApiCallRouter {
    public static final int OBTAIN_MESSAGE = -1200720073; // Message.obtain
    public static final int PRINT_INTERRUPTED_TRACE = -1200720071; // InterruptedException.printStackTrace
    public static final int PRINT_NULL_POINTER_TRACE = -1200720072; // NullPointerException.printStackTrace

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
