package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class MethodDispatcher {
    public static final int ADD = -1200720590; // List.add
    public static final int ADD_VIEW = -1200720602; // FrameLayout.addView
    public static final int BOOLEAN_VALUE = -1200720604; // Boolean.booleanValue
    public static final int BOOLEAN_VALUE_OF = -1200720616; // Boolean.booleanValue
    public static final int BUILDER_APPEND = -1200720488; // StringBuilder.append
    public static final int BUILDER_TO_STRING = -1200720707; // StringBuilder.toString
    public static final int BUNDLE_GET_STRING = -1200720696; // Bundle.getString
    public static final int BUNDLE_REMOVE = -1200720697; // Bundle.remove
    public static final int BUTTON_SET_TEXT_SIZE = -1200720700; // Button.setTextSize
    public static final int CALENDAR_GET = -1200720626; // Calendar.get
    public static final int CALENDAR_GET_INSTANCE = -1200720579; // Calendar.getInstance
    public static final int CANVAS_DRAW_ARGB = -1200719986; // Canvas.drawARGB
    public static final int CANVAS_DRAW_RECT = -1200720078; // Canvas.drawRect
    public static final int EQUALS = -1200720703; // Object.equals
    public static final int ERROR_LOG_HANDLER = -1200720637; // Exception.printStackTrace
    public static final int GET = -1200720441; // List.get
    public static final int GET_EXTRAS = -1200720698; // Intent.getExtras
    public static final int GET_LAYOUT_PARAMS = -1200720658; // View.getLayoutParams
    public static final int GET_STRING_EXTRA = -1200720679; // Intent.getStringExtra
    public static final int INTEGER_INT_VALUE = -1200720612; // Integer.intValue
    public static final int INTEGER_VALUE_OF = -1200720625; // Integer.intValue
    public static final int INTEGER_VALUE_OF_STRING = -1200720572; // Integer.valueOf
    public static final int INT_VALUE = -1200720612; // Integer.intValue
    public static final int IO_EXCEPTION_KEY = -1200720709; // IOException.printStackTrace
    public static final int IS_EMPTY_CHECK = -1200720598; // String.isEmpty
    public static final int LENGTH = -1200720672; // CharSequence.length
    public static final int LENGTH_QUERY = -1200720672; // CharSequence.length
    public static final int LIST_ADD = -1200720590; // List.add
    public static final int LIST_CLEAR = -1200719750; // List.clear
    public static final int LIST_SIZE = -1200720442; // List.size
    public static final int LOG_DEBUG = -1200720681; // Log.d
    public static final int LOG_ERROR = -1200720645; // Log.e
    public static final int LOG_MESSAGE = -1200720681; // Log.d
    public static final int LOG_WARN_THROWABLE = -1200719619; // own case below
    public static final int MAP_GET = -1200720546; // Map.get
    public static final int METHOD_EQUALS = -1200720703; // Object.equals
    public static final int METHOD_GET_INT_EXTRA = -1200720629; // Intent.getIntExtra
    public static final int OBJECT_EQUALS = -1200720703; // Object.equals
    public static final int OBJECT_TO_STRING = -1200720518; // Object.toString
    public static final int PAINT_SET_ARGB = -1200719985; // Paint.setARGB
    public static final int PRINT_STACK_TRACE = -1200720637; // Exception.printStackTrace
    public static final int PUT_EXTRA = -1200720191; // Intent.putExtra
    public static final int RECT_SET = -1200719984; // RectF.set
    public static final int REMOVE_VIEW = -1200720705; // ViewGroup.removeView
    public static final int SCROLL_VIEW_SET_VISIBILITY = -1200720661; // ScrollView.setVisibility
    public static final int SET_BACKGROUND_RESOURCE = -1200720685; // View.setBackgroundResource
    public static final int SET_ON_CLICK_LISTENER = -1200720115; // View.setOnClickListener
    public static final int SET_TEXT = -1200720692; // TextView.setText
    public static final int SIZE = -1200720442; // List.size
    public static final int STRING_CONTAINS = -1200720320; // String.contains
    public static final int STRING_EQUALS = -1200720686; // String.equals
    public static final int STRING_FORMAT = -1200720671; // String.format
    public static final int STRING_INDEX_OF = -1200720603; // String.indexOf
    public static final int STRING_IS_EMPTY = -1200720598; // String.isEmpty
    public static final int STRING_LENGTH = -1200720691; // String.length
    public static final int STRING_NORMALIZE = -1200720597; // String.trim
    public static final int STRING_POSITION_OF = -1200720603; // String.indexOf
    public static final int STRING_REPLACE = -1200720682; // String.replace
    public static final int STRING_REPLACE_ALL = -1200720277; // String.replaceAll
    public static final int STRING_SPLIT = -1200720694; // String.split
    public static final int STRING_STARTS_WITH = -1200720684; // String.startsWith
    public static final int STRING_SUBSTRING = -1200720687; // String.substring
    public static final int SUBSTRING_FROM = -1200720688; // String.substring
    public static final int SUBSTRING_RANGE = -1200720687; // String.substring
    public static final int TEXT_VIEW_SET_TEXT_SIZE = -1200720699; // TextView.setTextSize
    public static final int TO_STRING = -1200720518; // Object.toString
    public static final int URI_PARSE = -1200720638; // Uri.parse
    public static final int VALUE_OF = -1200720625; // Integer.intValue
    public static final int VIEW_GET_MEASURED_HEIGHT = -1200719982; // View.getMeasuredHeight
    public static final int VIEW_GET_MEASURED_WIDTH = -1200719983; // View.getMeasuredWidth
    public static final int VIEW_LAYOUT = -1200719981; // View.layout
    public static final int VIEW_MEASURE = -1200719980; // View.measure
    public static final int WINDOW_ADD_FLAGS = -1200720702; // Window.addFlags
    public static final int addKey = -1200720590; // List.add
    public static final int animationSetDuration = -1200720595; // AlphaAnimation.setDuration
    public static final int animationSetListener = -1200720594; // AlphaAnimation.setAnimationListener
    public static final int appendIntKey = -1200720633; // StringBuilder.append
    public static final int appendStringKey = -1200720708; // StringBuilder.append
    public static final int booleanValue = -1200720604; // Boolean.booleanValue
    public static final int booleanValueOf = -1200720616; // Boolean.booleanValue
    public static final int dispatchKey102 = -1200720619; // ArrayList.get
    public static final int dispatchKey180 = -1200720694; // String.split
    public static final int dispatchKeyEquals = -1200720703; // Object.equals
    public static final int dispatchKeyLength = -1200720672; // CharSequence.length
    public static final int dispatchKeySubstring = -1200720687; // String.substring
    public static final int equalsKey = -1200720703; // Object.equals
    public static final int formatKey = -1200720671; // String.format
    public static final int getAbsolutePathKey = -1200720530; // File.getAbsolutePath
    public static final int getLayoutParamsKey = -1200720658; // View.getLayoutParams
    public static final int hasNextKey = -1200720535; // Iterator.hasNext
    public static final int integerIntValue = -1200720612; // Integer.intValue
    public static final int iteratorKey = -1200720532; // List.iterator
    public static final int keyContainsView = -1200720703; // Object.equals
    public static final int keyGetLayoutParams = -1200720658; // View.getLayoutParams
    public static final int keySetCallback = -1200720704; // Drawable.setCallback
    public static final int keySetLayoutParams = -1200720653; // View.setLayoutParams
    public static final int listAdd = -1200720590; // List.add
    public static final int listClear = -1200719750; // List.clear
    public static final int listGet = -1200720441; // List.get
    public static final int listSize = -1200720442; // List.size
    public static final int logKey = -1200719959; // CommonUtils.log
    public static final int nextKey = -1200720534; // Iterator.next
    public static final int objectEquals = -1200720703; // Object.equals
    public static final int postKey = -1200720676; // Handler.post
    public static final int sendMessageKey = -1200720605; // Handler.sendMessage
    public static final int setLayoutParamsKey = -1200720653; // View.setLayoutParams
    public static final int splitKey = -1200720677; // TextUtils.split
    public static final int splitString = -1200720677; // TextUtils.split
    public static final int stringContains = -1200720320; // String.contains
    public static final int stringEqualsIgnoreCase = -1200720660; // String.equalsIgnoreCase
    public static final int stringLength = -1200720691; // String.length
    public static final int stringSubstring = -1200720687; // String.substring
    public static final int textCompareKey = -1200720686; // String.equals
    public static final int textViewSetTextColor = -1200719604; // own case below
    public static final int toStringKey = -1200720518; // Object.toString
    public static final int valueOfKey = -1200720625; // Integer.intValue
    public static final int viewSetBackgroundColor = -1200720596; // View.setBackgroundColor
    public static final int viewSetLayoutParams = -1200720653; // View.setLayoutParams
    public static final int viewSetVisibility = -1200720652; // View.setVisibility
    public static final int viewStartAnimation = -1200720313; // View.startAnimation

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        try {
            switch (key) {
                case LOG_WARN_THROWABLE: return android.util.Log.w((String) args[0], (String) args[1], (Throwable) args[2]);
                case textViewSetTextColor: ((android.widget.TextView) target).setTextColor((Integer) args[0]); return null;
                default: return Dispatcher.route(target, key, args);
            }
        } catch (Throwable thrown) {
            throw Dispatcher.rethrow(thrown);
        }
    }

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object dispatch(Object target, int key, Object[] args) {
        return invoke(target, key, args);
    }
}
