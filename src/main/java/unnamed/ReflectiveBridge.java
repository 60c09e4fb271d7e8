package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class ReflectiveBridge {
    public static final int CANVAS_DRAW_CIRCLE = -1200720074; // Canvas.drawCircle
    public static final int CANVAS_DRAW_RECT = -1200720075; // Canvas.drawRect
    public static final int MATH_SIN = -1200720077; // Math.sin
    public static final int PAINT_SET_FLAGS = -1200720076; // Paint.setFlags

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
