package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class ListViewDispatcher {
    public static final int childTopKey = -1200720014; // View.getTop
    public static final int setCacheColorHintKey = -1200720109; // ListView.setCacheColorHint
    public static final int setFadingEdgeLengthKey = -1200720110; // ListView.setFadingEdgeLength
    public static final int setOnItemClickKey = -1200720111; // ListView.setOnItemClickListener
    public static final int setPaddingKey = -1200720108; // ListView.setPadding
    public static final int setSelectionKey = -1200720107; // ListView.setSelection

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
