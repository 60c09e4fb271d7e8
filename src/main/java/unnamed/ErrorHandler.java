package unnamed;

/** Named keys of the reports that its callers make; each is the number of the case in the joined tables (see Dispatcher.route). */
public class ErrorHandler {
    public static final int CLONE_ERROR = -1200720678; // CloneNotSupportedException.printStackTrace

    /** Makes the call that key names on the thrown exception. */
    public static Object report(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
