package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class CoreDispatcher {
    public static final int EXCEPTION_PRINT_STACK_TRACE = -1200720637; // Exception.printStackTrace
    public static final int INTEGER_INT_VALUE = -1200720612; // Integer.intValue
    public static final int STRING_CONTAINS = -1200720320; // String.contains
    public static final int STRING_EQUALS = -1200720686; // String.equals
    public static final int STRING_LENGTH = -1200720691; // String.length
    public static final int STRING_REPLACE = -1200720682; // String.replace
    public static final int STRING_SUBSTRING = -1200720687; // String.substring
    public static final int STRING_TRIM = -1200720597; // String.trim
    public static final int VIEW_GROUP_REMOVE_VIEW = -1200720705; // ViewGroup.removeView

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
