package unnamed;

/** Named keys of the reports that its callers make; each is the number of the case in the joined tables (see Dispatcher.route). */
public class ExceptionHandler {
    public static final int DEFAULT_FLAGS = -1200720678; // CloneNotSupportedException.printStackTrace

    /** Makes the call that key names on the thrown exception. */
    public static Object handle(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
