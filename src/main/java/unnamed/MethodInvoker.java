package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class MethodInvoker {
    public static final int ADD_CHILD = -1200720602; // FrameLayout.addView
    public static final int BOXED_PRICE = -1200720591; // Double.doubleValue
    public static final int DISPATCH_KEY_ACTION = -1200720096; // KeyEvent.getAction
    public static final int DISPATCH_KEY_ADD_FLAGS = -1200720702; // Window.addFlags
    public static final int DISPATCH_KEY_DELETE = -1200720095; // Editable.delete
    public static final int DISPATCH_KEY_HIDE_SOFT_INPUT = -1200720099; // InputMethodManager.hideSoftInputFromWindow
    public static final int DISPATCH_KEY_KEY_CODE = -1200720097; // KeyEvent.getKeyCode
    public static final int DISPATCH_KEY_LENGTH = -1200720672; // CharSequence.length
    public static final int DISPATCH_KEY_SHOW_SOFT_INPUT = -1200720100; // InputMethodManager.showSoftInput
    public static final int EQUALS = -1200720703; // Object.equals
    public static final int FLOAT_VALUE = -1200720524; // Float.floatValue
    public static final int GET_DRAWABLE = -1200720581; // Resources.getDrawable
    public static final int INT_VALUE = -1200720612; // Integer.intValue
    public static final int LENGTH = -1200720672; // CharSequence.length
    public static final int OBJECT_EQUALS = -1200720703; // Object.equals
    public static final int OP_CONVERT = -1200720625; // Integer.intValue
    public static final int OP_EQUALS = -1200720703; // Object.equals
    public static final int OP_OBTAIN_MESSAGE = -1200720606; // Handler.obtainMessage
    public static final int OP_PARSE = -1200720600; // Integer.parseInt
    public static final int OP_PARSE_DOUBLE = -1200720607; // Double.doubleValue
    public static final int OP_RGB = -1200720599; // Color.rgb
    public static final int OP_SAME_INSTANCE = -1200720703; // Object.equals
    public static final int OP_SEND = -1200720605; // Handler.sendMessage
    public static final int OP_TEXT_EQUALS = -1200720703; // Object.equals
    public static final int OP_TEXT_VALUE = -1200720518; // Object.toString
    public static final int OP_TO_INT = -1200720612; // Integer.intValue
    public static final int POST = -1200720676; // Handler.post
    public static final int SET_TAG = -1200720616; // Boolean.booleanValue
    public static final int SPLIT = -1200720677; // TextUtils.split
    public static final int STRING_EQUALS = -1200720686; // String.equals
    public static final int STRING_LENGTH = -1200720691; // String.length
    public static final int booleanBoxKey = -1200720616; // Boolean.booleanValue
    public static final int booleanValueKey = -1200720604; // Boolean.booleanValue
    public static final int doubleValueOf = -1200719618; // own case below
    public static final int layoutParamsKey = -1200720658; // View.getLayoutParams
    public static final int removeViewKey = -1200720705; // ViewGroup.removeView
    public static final int resetDrawableKey = -1200720704; // Drawable.setCallback
    public static final int solidColorKey = -1200720599; // Color.rgb
    public static final int stringBuilderAppendInt = -1200720633; // StringBuilder.append
    public static final int stringBuilderAppendString = -1200720708; // StringBuilder.append
    public static final int stringBuilderToString = -1200720707; // StringBuilder.toString
    public static final int stringFormat = -1200720671; // String.format
    public static final int touchActionKey = -1200720657; // MotionEvent.getAction

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        try {
            switch (key) {
                case doubleValueOf: return Double.valueOf(((Number) args[0]).doubleValue());
                default: return Dispatcher.route(target, key, args);
            }
        } catch (Throwable thrown) {
            throw Dispatcher.rethrow(thrown);
        }
    }
}
