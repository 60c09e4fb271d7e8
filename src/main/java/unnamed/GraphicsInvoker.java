package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class GraphicsInvoker {
    public static final int CREATE_BITMAP = -1200719923; // Bitmap.createBitmap
    public static final int DECODE_BYTE_ARRAY_OPTIONS = -1200719922; // BitmapFactory.decodeByteArray
    public static final int GET_HEIGHT = -1200719924; // Bitmap.getHeight
    public static final int GET_WIDTH = -1200719925; // Bitmap.getWidth

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
