package unnamed;

/** Named keys of the reports that its callers make; each is the number of the case in the joined tables (see Dispatcher.route). */
public class ErrorReporter {
    public static final int CLOSE_FAILURE = -1200720709; // IOException.printStackTrace

    /** Makes the call that key names on the thrown exception. */
    public static Object report(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
