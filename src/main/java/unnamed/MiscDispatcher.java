package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class MiscDispatcher {
    public static final int CREATE_BITMAP_REGION = -1200719923; // Bitmap.createBitmap
    public static final int GET_HEIGHT = -1200719924; // Bitmap.getHeight
    public static final int GET_KEY_CODE = -1200720097; // KeyEvent.getKeyCode
    public static final int GET_WIDTH = -1200719925; // Bitmap.getWidth
    public static final int PRINT_STACK_TRACE = -1200720637; // Exception.printStackTrace
    public static final int SET_WEB_VIEW_CLIENT = -1200719937; // WebView.setWebViewClient

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object call(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
