package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class ViewDispatcher {
    public static final int METHOD_GET_PARENT = -1200720126; // ViewParent.getParent
    public static final int PROPERTY_SCROLL_TO = -1200720125; // ListView.setSelectionFromTop
    public static final int heightKey = -1200720561; // View.getHeight
    public static final int removeViewKey = -1200720705; // ViewGroup.removeView
    public static final int rgbKey = -1200720599; // Color.rgb
    public static final int setCallbackKey = -1200720704; // Drawable.setCallback
    public static final int setLayoutParamsKey = -1200720653; // View.setLayoutParams
    public static final int viewLayoutParamsKey = -1200720658; // View.getLayoutParams

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
