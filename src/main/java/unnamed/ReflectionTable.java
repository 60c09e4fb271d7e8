package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class ReflectionTable {
    public static final int objectEquals = -1200720703; // Object.equals
    public static final int removeView = -1200720705; // ViewGroup.removeView
    public static final int rgbColor = -1200720599; // Color.rgb
    public static final int stringEquals = -1200720686; // String.equals
    public static final int stringLength = -1200720691; // String.length
    public static final int stringSubstring = -1200720687; // String.substring

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
