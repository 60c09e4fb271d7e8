package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class ReflectInvoker {
    public static final int EQUALS = -1200720703; // Object.equals
    public static final int FLUCT_IMAGE = -1200720612; // Integer.intValue
    public static final int HANDLER_POST = -1200720676; // Handler.post
    public static final int INDEX_OF = -1200720603; // String.indexOf
    public static final int LIST_ADD = -1200720590; // List.add
    public static final int LIST_CLEAR = -1200719750; // List.clear
    public static final int LIST_GET = -1200720441; // List.get
    public static final int LIST_SIZE = -1200720442; // List.size
    public static final int OBJECT_EQUALS = -1200720703; // Object.equals
    public static final int STRING_EQUALS = -1200720686; // String.equals
    public static final int STRING_SPLIT = -1200720677; // TextUtils.split
    public static final int VIEW_EQUALS = -1200720703; // Object.equals

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
