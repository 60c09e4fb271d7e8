package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class FloatDispatcher {
    public static final int KEY_PARSE_FLOAT = -1200720004; // Float.parseFloat

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
