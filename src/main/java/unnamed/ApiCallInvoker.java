package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class ApiCallInvoker {
    public static final int CURRENT_TIME_MILLIS = -1200720628; // System.currentTimeMillis
    public static final int INT_VALUE = -1200720612; // Integer.intValue
    public static final int PRINT_STACK_TRACE = -1200720637; // Exception.printStackTrace
    public static final int SEND_MESSAGE = -1200720605; // Handler.sendMessage

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
