package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class ReflectionInvoker {
    public static final int APPEND_CHAR = -1200720680; // StringBuilder.append
    public static final int APPEND_STRING = -1200720708; // StringBuilder.append
    public static final int INTEGER_VALUE_OF = -1200720625; // Integer.intValue
    public static final int INTENT_FLAGS = -1200720440; // Intent.setFlags
    public static final int INTENT_WITH_STRING = -1200720192; // Intent.setAction
    public static final int LIST_GET = -1200720441; // List.get
    public static final int PUT_EXTRA = -1200720695; // Intent.putExtra
    public static final int SET_COMPONENT = -1200720650; // Intent.setComponent
    public static final int STRING_FORMAT = -1200720671; // String.format
    public static final int TO_STRING = -1200720518; // Object.toString

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
