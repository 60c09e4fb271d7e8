package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class AdapterCallDispatcher {
    public static final int adapterHeightKey = -1200719976; // AdapterView.getHeight
    public static final int adapterWidthKey = -1200719975; // AdapterView.getWidth
    public static final int firstVisiblePositionKey = -1200719978; // AdapterView.getFirstVisiblePosition
    public static final int getChildAtKey = -1200720007; // ViewGroup.getChildAt
    public static final int leftKey = -1200720015; // View.getLeft
    public static final int setOnTouchListenerKey = -1200719979; // View.setOnTouchListener
    public static final int topKey = -1200720014; // View.getTop

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
