package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class Reflector {
    public static final int absKey = -1200720059; // Math.abs
    public static final int getViewConfigKey = -1200720061; // ViewConfiguration.get
    public static final int motionXKey = -1200720085; // MotionEvent.getX
    public static final int motionYKey = -1200720084; // MotionEvent.getY
    public static final int scaledTouchSlopKey = -1200720060; // ViewConfiguration.getScaledTouchSlop

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
