package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class Dispatch {
    public static final int ACTION_ADD_VIEW = -1200720602; // FrameLayout.addView
    public static final int ACTION_BOOLEAN_VALUE = -1200720604; // Boolean.booleanValue
    public static final int ANIMATION_SET_DURATION = -1200720595; // AlphaAnimation.setDuration
    public static final int ANIMATION_SET_LISTENER = -1200720594; // AlphaAnimation.setAnimationListener
    public static final int KEY_BOX_BOOL = -1200720616; // Boolean.booleanValue
    public static final int KEY_BOX_INT = -1200720625; // Integer.intValue
    public static final int KEY_EQUALS = -1200720703; // Object.equals
    public static final int KEY_GET_BOOL = -1200720604; // Boolean.booleanValue
    public static final int KEY_LENGTH = -1200720672; // CharSequence.length
    public static final int KEY_POST = -1200720676; // Handler.post
    public static final int KEY_UNBOX_INT = -1200720612; // Integer.intValue
    public static final int STRING_EQUALS = -1200720686; // String.equals
    public static final int STRING_REPLACE = -1200720682; // String.replace
    public static final int VIEW_ADD_VIEW = -1200720602; // FrameLayout.addView
    public static final int VIEW_GET_LAYOUT_PARAMS = -1200720658; // View.getLayoutParams
    public static final int VIEW_SET_ALPHA = -1200720596; // View.setBackgroundColor
    public static final int VIEW_SET_LAYOUT_PARAMS = -1200720653; // View.setLayoutParams
    public static final int VIEW_SET_VISIBILITY = -1200720652; // View.setVisibility
    public static final int VIEW_START_ANIMATION = -1200720313; // View.startAnimation
    public static final int booleanKey = -1200720604; // Boolean.booleanValue
    public static final int equalsKey = -1200720703; // Object.equals
    public static final int lengthKey = -1200720672; // CharSequence.length
    public static final int logKey = -1200720681; // Log.d
    public static final int obtainMessageKey = -1200720606; // Handler.obtainMessage
    public static final int sendMessageKey = -1200720605; // Handler.sendMessage

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
