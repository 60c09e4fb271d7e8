package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class Invoker {
    public static final int COLOR_RGB = -1200720599; // Color.rgb
    public static final int EQUALS_METHOD = -1200720703; // Object.equals
    public static final int EXCEPTION_HANDLER = -1200720678; // CloneNotSupportedException.printStackTrace
    public static final int actionKey = -1200720657; // MotionEvent.getAction
    public static final int addAllMethod = -1200719603; // own case below
    public static final int releaseDrawableKey = -1200720704; // Drawable.setCallback
    public static final int removeViewKey = -1200720705; // ViewGroup.removeView

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        switch (key) {
            case addAllMethod: return java.util.Collections.addAll((java.util.Collection<Object>) target, (Object[]) args[0]);
            default: return Dispatcher.route(target, key, args);
        }
    }
}
