package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class ObjectDispatcher {
    public static final int BUILDER_APPEND_CHAR = -1200720680; // StringBuilder.append
    public static final int BUILDER_APPEND_STRING = -1200720708; // StringBuilder.append
    public static final int BUILDER_TO_STRING = -1200720707; // StringBuilder.toString
    public static final int CHAR_SEQUENCE_LENGTH = -1200720672; // CharSequence.length
    public static final int CHAR_SEQUENCE_TO_STRING = -1200720673; // CharSequence.toString
    public static final int DISPATCH_KEY_LENGTH = -1200720672; // CharSequence.length
    public static final int DISPATCH_KEY_REMOVE_VIEW = -1200720705; // ViewGroup.removeView
    public static final int DISPATCH_KEY_RGB = -1200720599; // Color.rgb
    public static final int DISPATCH_KEY_SET_CALLBACK = -1200720704; // Drawable.setCallback
    public static final int DISPATCH_KEY_TO_STRING = -1200720518; // Object.toString
    public static final int DOUBLE_VALUE = -1200720607; // Double.doubleValue
    public static final int FILE_EXISTS = -1200720525; // File.exists
    public static final int HANDLER_SEND_MESSAGE = -1200720605; // Handler.sendMessage
    public static final int IO_EXCEPTION_PRINT_STACK_TRACE = -1200720709; // IOException.printStackTrace
    public static final int LIST_GET = -1200720441; // List.get
    public static final int LOG_MESSAGE = -1200719959; // CommonUtils.log
    public static final int STRING_CHAR_AT = -1200720690; // String.charAt
    public static final int STRING_CONTAINS = -1200720320; // String.contains
    public static final int STRING_EQUALS = -1200720686; // String.equals
    public static final int STRING_INDEX_OF = -1200720603; // String.indexOf
    public static final int STRING_LENGTH = -1200720691; // String.length
    public static final int STRING_REPLACE = -1200720682; // String.replace
    public static final int STRING_SUBSTRING = -1200720687; // String.substring
    public static final int STRING_TRIM = -1200720597; // String.trim
    public static final int THROWABLE_PRINT_STACK_TRACE = -1200720637; // Exception.printStackTrace
    public static final int append = -1200720488; // StringBuilder.append
    public static final int builderToString = -1200720707; // StringBuilder.toString
    public static final int clearKey = -1200719750; // List.clear
    public static final int contains = -1200720320; // String.contains
    public static final int dispatchKeyAdd = -1200720590; // List.add
    public static final int dispatchKeyClear = -1200719750; // List.clear
    public static final int dispatchKeyEquals = -1200720703; // Object.equals
    public static final int dispatchKeyGet = -1200720441; // List.get
    public static final int dispatchKeyGetParams = -1200720658; // View.getLayoutParams
    public static final int dispatchKeyReplace = -1200720682; // String.replace
    public static final int dispatchKeySetParams = -1200720653; // View.setLayoutParams
    public static final int dispatchKeySize = -1200720442; // List.size
    public static final int dispatchKeySplit = -1200720677; // TextUtils.split
    public static final int equals = -1200720703; // Object.equals
    public static final int getKey = -1200720441; // List.get
    public static final int getPaddingBottom = -1200720460; // LinearLayout.getPaddingBottom
    public static final int getPaddingLeft = -1200720462; // LinearLayout.getPaddingLeft
    public static final int getPaddingRight = -1200720461; // LinearLayout.getPaddingRight
    public static final int getPaddingTop = -1200720459; // LinearLayout.getPaddingTop
    public static final int intValue = -1200720612; // Integer.intValue
    public static final int length = -1200720672; // CharSequence.length
    public static final int printStackTrace = -1200720637; // Exception.printStackTrace
    public static final int putExtra = -1200720191; // Intent.putExtra
    public static final int putExtraString = -1200720695; // Intent.putExtra
    public static final int setMargins = -1200720458; // MarginLayoutParams.setMargins
    public static final int sizeKey = -1200720442; // List.size
    public static final int valueOf = -1200720616; // Boolean.booleanValue

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
