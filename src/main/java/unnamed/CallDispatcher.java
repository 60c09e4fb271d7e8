package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class CallDispatcher {
    public static final int ADD_CONTENT_VIEW = -1200719962; // Activity.addContentView
    public static final int APPEND = -1200720488; // StringBuilder.append
    public static final int APPEND_CHAR = -1200720680; // StringBuilder.append
    public static final int CALENDAR_GET = -1200720626; // Calendar.get
    public static final int CHAR_AT = -1200720690; // String.charAt
    public static final int CHECK_APPLICATION = -1200719631; // own case below
    public static final int CHECK_FALLBACK = -1200719630; // own case below
    public static final int CONTAINS = -1200720320; // String.contains
    public static final int CURRENT_TIME_MILLIS = -1200720628; // System.currentTimeMillis
    public static final int EQUALS = -1200720703; // Object.equals
    public static final int FADE_COLOR_CALL = -1200720109; // ListView.setCacheColorHint
    public static final int GET_CALENDAR = -1200720579; // Calendar.getInstance
    public static final int GET_RUNNING_APP_PROCESSES = -1200720521; // ActivityManager.getRunningAppProcesses
    public static final int GET_SYSTEM_SERVICE = -1200720711; // Context.getSystemService
    public static final int HASH_MAP_GET = -1200720693; // HashMap.get
    public static final int INDEX_OF = -1200720603; // String.indexOf
    public static final int INDEX_OF_CHAR = -1200720689; // String.indexOf
    public static final int INDEX_OF_TEXT = -1200720603; // String.indexOf
    public static final int INTEGER_VALUE_OF = -1200720625; // Integer.intValue
    public static final int IS_INTERACTIVE = -1200720710; // PowerManager.isScreenOn
    public static final int KEY_ADD = -1200720590; // List.add
    public static final int KEY_ADD_VIEW = -1200720602; // FrameLayout.addView
    public static final int KEY_CLEAR = -1200719750; // List.clear
    public static final int KEY_CONTAINS = -1200720320; // String.contains
    public static final int KEY_CONVERT_DOUBLE = -1200720591; // Double.doubleValue
    public static final int KEY_DOUBLE_VALUE = -1200720607; // Double.doubleValue
    public static final int KEY_EQUALS = -1200720703; // Object.equals
    public static final int KEY_FORMAT = -1200720671; // String.format
    public static final int KEY_GET = -1200720441; // List.get
    public static final int KEY_GET_LAYOUT_PARAMS = -1200720658; // View.getLayoutParams
    public static final int KEY_INDEX_OF = -1200720603; // String.indexOf
    public static final int KEY_LENGTH = -1200720672; // CharSequence.length
    public static final int KEY_POST = -1200720676; // Handler.post
    public static final int KEY_PRINT_STACK_TRACE = -1200720637; // Exception.printStackTrace
    public static final int KEY_REPLACE = -1200720682; // String.replace
    public static final int KEY_RGB = -1200720599; // Color.rgb
    public static final int KEY_ROUND = -1200720542; // Math.round
    public static final int KEY_SET_LAYOUT_PARAMS = -1200720653; // View.setLayoutParams
    public static final int KEY_SET_VISIBILITY = -1200720652; // View.setVisibility
    public static final int KEY_SIZE = -1200720442; // List.size
    public static final int KEY_SPLIT = -1200720677; // TextUtils.split
    public static final int KEY_SUBSTRING = -1200720688; // String.substring
    public static final int KEY_SUBSTRING_RANGE = -1200720687; // String.substring
    public static final int KEY_TRIM = -1200720597; // String.trim
    public static final int KEY_VALUE_OF_DOUBLE = -1200720591; // Double.doubleValue
    public static final int LENGTH = -1200720672; // CharSequence.length
    public static final int LIST_ADD = -1200720590; // List.add
    public static final int LIST_GET = -1200720441; // List.get
    public static final int LIST_SIZE = -1200720442; // List.size
    public static final int LOG_DEBUG = -1200719959; // CommonUtils.log
    public static final int LOG_INFO = -1200719959; // CommonUtils.log
    public static final int MAP_GET = -1200720546; // Map.get
    public static final int PUT_EXTRA = -1200720695; // Intent.putExtra
    public static final int PUT_INT_EXTRA = -1200720632; // Intent.putExtra
    public static final int REPLACE = -1200720682; // String.replace
    public static final int SET_ACTION = -1200720192; // Intent.setAction
    public static final int SET_COMPONENT = -1200720650; // Intent.setComponent
    public static final int SHOW_RESET_CALL = -1200720107; // ListView.setSelection
    public static final int SPLIT = -1200720694; // String.split
    public static final int STARTS_WITH = -1200720684; // String.startsWith
    public static final int START_ACTIVITY = -1200720630; // Context.startActivity
    public static final int STRING_CHAR_AT = -1200720690; // String.charAt
    public static final int STRING_EQUALS = -1200720686; // String.equals
    public static final int STRING_LENGTH = -1200720691; // String.length
    public static final int STRING_SPLIT = -1200720694; // String.split
    public static final int STRING_SUBSTRING = -1200720688; // String.substring
    public static final int SUBSTRING = -1200720687; // String.substring
    public static final int SUBSTRING_FROM = -1200720688; // String.substring
    public static final int TO_STRING = -1200720518; // Object.toString
    public static final int TRIM = -1200720597; // String.trim
    public static final int actionKey = -1200720657; // MotionEvent.getAction
    public static final int appendCharKey = -1200720680; // StringBuilder.append
    public static final int appendIntKey = -1200720633; // StringBuilder.append
    public static final int appendStringKey = -1200720708; // StringBuilder.append
    public static final int booleanKey = -1200720616; // Boolean.booleanValue
    public static final int charAtKey = -1200720690; // String.charAt
    public static final int currentThread = -1200719947; // Thread.currentThread
    public static final int defaultDisplayKey = -1200720569; // WindowManager.getDefaultDisplay
    public static final int dispatchKey128 = -1200720625; // Integer.intValue
    public static final int doubleValueOfKey = -1200719629; // own case below
    public static final int elementClassName = -1200719945; // StackTraceElement.getClassName
    public static final int elementFileName = -1200719943; // StackTraceElement.getFileName
    public static final int elementLineNumber = -1200719942; // StackTraceElement.getLineNumber
    public static final int elementMethodName = -1200719944; // StackTraceElement.getMethodName
    public static final int equalsKey = -1200720703; // Object.equals
    public static final int fileExistsKey = -1200720525; // File.exists
    public static final int heightKey = -1200720567; // Display.getHeight
    public static final int indexOfKey = -1200720689; // String.indexOf(int)
    public static final int layoutParamsKey = -1200720658; // View.getLayoutParams
    public static final int logWarn = -1200719948; // Log.w
    public static final int reportExceptionKey = -1200720637; // Exception.printStackTrace
    public static final int setLayoutParamsKey = -1200720653; // View.setLayoutParams
    public static final int setLayoutVisibilityKey = -1200720662; // LinearLayout.setVisibility
    public static final int setVisibilityKey = -1200720652; // View.setVisibility
    public static final int stackTrace = -1200719946; // Thread.getStackTrace
    public static final int stringFormatKey = -1200720671; // String.format
    public static final int substringKey = -1200720687; // String.substring
    public static final int systemServiceKey = -1200720711; // Context.getSystemService
    public static final int toStringKey = -1200720518; // Object.toString
    public static final int viewHeightKey = -1200720561; // View.getHeight
    public static final int viewMatchKey = -1200720703; // Object.equals
    public static final int visibleDisplayFrameKey = -1200720560; // View.getWindowVisibleDisplayFrame
    public static final int widthKey = -1200720568; // Display.getWidth

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        try {
            switch (key) {
                case CHECK_APPLICATION: return com.stealien.appsuitlibrary.Core.checkApplication((android.app.Application) args[0]);
                case CHECK_FALLBACK: return com.stealien.appsuitlibrary.Core.checkFallback();
                case doubleValueOfKey: return Double.valueOf(((Number) args[0]).doubleValue());
                default: return Dispatcher.route(target, key, args);
            }
        } catch (Throwable thrown) {
            throw Dispatcher.rethrow(thrown);
        }
    }
}
