package unnamed;

/** Named keys of the reports that its callers make; each is the number of the case in the joined tables (see Dispatcher.route). */
public class ErrorLogger {
    public static final int TAG_MALFORMED_URL = -1200720636; // MalformedURLException.printStackTrace
    public static final int TAG_IO_ERROR = -1200720709; // IOException.printStackTrace
    public static final int TAG_GENERAL_ERROR = -1200720637; // Exception.printStackTrace

    /** Makes the call that key names on the thrown exception. */
    public static Object logException(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
