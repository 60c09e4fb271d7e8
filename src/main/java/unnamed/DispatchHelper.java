package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class DispatchHelper {
    public static final int FILE_CHECK = -1200720148; // File.isFile
    public static final int FILE_CREATE = -1200720148; // File.isFile
    public static final int FILE_PATH = -1200720134; // File.getPath
    public static final int SCREEN_STATE = -1200720710; // PowerManager.isScreenOn
    public static final int STRING_MATCH = -1200720686; // String.equals
    public static final int add = -1200720590; // List.add
    public static final int appendInt = -1200720633; // StringBuilder.append
    public static final int appendString = -1200720708; // StringBuilder.append
    public static final int builderToString = -1200720707; // StringBuilder.toString
    public static final int clear = -1200719750; // List.clear
    public static final int format = -1200720671; // String.format
    public static final int get = -1200720441; // List.get
    public static final int getAction = -1200720657; // MotionEvent.getAction
    public static final int getX = -1200720085; // MotionEvent.getX
    public static final int integerValueOf = -1200720625; // Integer.intValue
    public static final int size = -1200720442; // List.size
    public static final int stringEquals = -1200720686; // String.equals
    public static final int toInteger = -1200720612; // Integer.intValue

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
