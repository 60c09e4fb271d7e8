package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class ReflectionDispatcher {
    public static final int charAt = -1200720690; // String.charAt
    public static final int detachDrawable = -1200720704; // Drawable.setCallback
    public static final int integerValue = -1200720612; // Integer.intValue
    public static final int paramMatches = -1200720703; // Object.equals
    public static final int splitString = -1200720677; // TextUtils.split
    public static final int stringLength = -1200720691; // String.length
    public static final int stringMatches = -1200720573; // String.matches
    public static final int substringFrom = -1200720688; // String.substring

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
