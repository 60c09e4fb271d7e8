package unnamed;

/**
 * Named keys of the calls that its callers make, and the join of the call tables: KeyDispatcher, ReflectiveDispatcher,
 * ApiCallDispatcher, ReflectiveInvoker, SdkCallDispatcher and ReflectiveCallDispatcher each hold one run of the numbered
 * cases; route hands a key to the table whose run holds it. Keys with no case in the tables have their own case in the
 * class that names them.
 */
public class Dispatcher {
    public static final int ADD_STATE = -1200720664; // StateListDrawable.addState
    public static final int APPEND = -1200720488; // StringBuilder.append
    public static final int APPEND_INT = -1200720633; // StringBuilder.append
    public static final int APPEND_STRING = -1200720708; // StringBuilder.append
    public static final int BOOLEAN_VALUE = -1200720604; // Boolean.booleanValue
    public static final int BOOLEAN_VALUE_OF = -1200720616; // Boolean.booleanValue
    public static final int BREAK_TEXT = -1200720665; // Paint.breakText
    public static final int BUILDER_TO_STRING = -1200720707; // StringBuilder.toString
    public static final int COLOR_RGB = -1200720599; // Color.rgb
    public static final int COMPARE_TO = -1200719625; // own case below
    public static final int CURRENT_TIME_MILLIS = -1200720628; // System.currentTimeMillis
    public static final int DOUBLE_VALUE = -1200720607; // Double.doubleValue
    public static final int EQUALS = -1200720703; // Object.equals
    public static final int GET_ACTION = -1200720657; // MotionEvent.getAction
    public static final int GET_DRAWABLE = -1200720581; // Resources.getDrawable
    public static final int GET_LAYOUT_PARAMS = -1200720658; // View.getLayoutParams
    public static final int GET_TEXT_BOUNDS = -1200720021; // Paint.getTextBounds
    public static final int GET_X = -1200720085; // MotionEvent.getX
    public static final int GET_Y = -1200720084; // MotionEvent.getY
    public static final int HANDLE_EXCEPTION = -1200720637; // Exception.printStackTrace
    public static final int INDEX_OF = -1200720689; // String.indexOf
    public static final int INTEGER_VALUE_OF = -1200720625; // Integer.intValue
    public static final int INT_VALUE = -1200720612; // Integer.intValue
    public static final int IS_CHECKED = -1200720604; // Boolean.booleanValue
    public static final int KEY_APPEND = -1200720488; // StringBuilder.append
    public static final int KEY_EQUALS = -1200720703; // Object.equals
    public static final int KEY_IS_EMPTY = -1200720598; // String.isEmpty
    public static final int KEY_POST = -1200720676; // Handler.post
    public static final int KEY_SCALE = -1200720625; // Integer.intValue
    public static final int KEY_TO_INT = -1200720612; // Integer.intValue
    public static final int KEY_TO_INTEGER = -1200719624; // own case below
    public static final int KEY_TO_STRING = -1200720518; // Object.toString
    public static final int KEY_TRIM = -1200720597; // String.trim
    public static final int LENGTH = -1200720672; // CharSequence.length
    public static final int OBJECT_MATCH = -1200720703; // Object.equals
    public static final int PARSE_INT = -1200719623; // own case below
    public static final int POST = -1200720676; // Handler.post
    public static final int REMOVE_ON_GLOBAL_LAYOUT_LISTENER = -1200719775; // ViewTreeObserver.removeGlobalOnLayoutListener
    public static final int REMOVE_VIEW = -1200720705; // ViewGroup.removeView
    public static final int REPLACE = -1200720682; // String.replace
    public static final int SET_CALLBACK = -1200720704; // Drawable.setCallback
    public static final int SET_COLOR_FILTER = -1200720580; // Drawable.setColorFilter
    public static final int SET_LAYOUT_PARAMS = -1200720653; // View.setLayoutParams
    public static final int SET_TEXT_SIZE = -1200720023; // Paint.setTextSize
    public static final int SET_VISIBILITY = -1200720652; // View.setVisibility
    public static final int SPLIT = -1200720677; // TextUtils.split
    public static final int STRING_EQUALS = -1200720686; // String.equals
    public static final int STRING_LENGTH = -1200720691; // String.length
    public static final int STRING_REPLACE = -1200720682; // String.replace
    public static final int STRING_SPLIT = -1200720694; // String.split
    public static final int STRING_TO_STRING = -1200720518; // Object.toString
    public static final int SUBSTRING = -1200720687; // String.substring
    public static final int SUBSTRING_FROM = -1200720688; // String.substring
    public static final int TEXT_EQUALS = -1200720703; // Object.equals
    public static final int TEXT_LENGTH = -1200720672; // CharSequence.length
    public static final int TO_STRING = -1200720518; // Object.toString
    public static final int TRIM = -1200720597; // String.trim
    public static final int absDouble = -1200720592; // Math.abs
    public static final int absInt = -1200720621; // Math.abs
    public static final int addFlags = -1200720702; // Window.addFlags
    public static final int addKey = -1200720590; // List.add
    public static final int appendInt = -1200720633; // StringBuilder.append
    public static final int appendKey = -1200720488; // StringBuilder.append
    public static final int appendString = -1200720708; // StringBuilder.append
    public static final int builderToString = -1200720707; // StringBuilder.toString
    public static final int calendarGetInstance = -1200720579; // Calendar.getInstance
    public static final int dispatchAdd = -1200720590; // List.add
    public static final int dispatchClear = -1200719750; // List.clear
    public static final int dispatchEquals = -1200720703; // Object.equals
    public static final int dispatchGet = -1200720441; // List.get
    public static final int dispatchGetIndex = -1200720610; // View.getId
    public static final int dispatchKeyAddFlags = -1200720651; // Intent.addFlags
    public static final int dispatchKeyAppend = -1200720488; // StringBuilder.append
    public static final int dispatchKeyAppendInt = -1200720633; // StringBuilder.append
    public static final int dispatchKeyBooleanValue = -1200720604; // Boolean.booleanValue
    public static final int dispatchKeyEquals = -1200720703; // Object.equals
    public static final int dispatchKeyGetData = -1200720643; // Intent.getData
    public static final int dispatchKeyGetExceptionMessage = -1200720644; // Exception.getMessage
    public static final int dispatchKeyGetIntExtra = -1200720629; // Intent.getIntExtra
    public static final int dispatchKeyGetNullPointerMessage = -1200720646; // NullPointerException.getMessage
    public static final int dispatchKeyGetQueryParameter = -1200720640; // Uri.getQueryParameter
    public static final int dispatchKeyGetScheme = -1200720642; // Uri.getScheme
    public static final int dispatchKeyGetStringExtra = -1200720679; // Intent.getStringExtra
    public static final int dispatchKeyHasExtra = -1200720647; // Intent.hasExtra
    public static final int dispatchKeyIsEmpty = -1200719622; // own case below
    public static final int dispatchKeyLength = -1200720672; // CharSequence.length
    public static final int dispatchKeyLogError = -1200720637; // Exception.printStackTrace
    public static final int dispatchKeyLogIoError = -1200720709; // IOException.printStackTrace
    public static final int dispatchKeyLogMalformedUrl = -1200720636; // MalformedURLException.printStackTrace
    public static final int dispatchKeyLogMessage = -1200720681; // Log.d
    public static final int dispatchKeyLogStreamError = -1200720649; // StreamCorruptedException.printStackTrace
    public static final int dispatchKeyPost = -1200720676; // Handler.post
    public static final int dispatchKeyPutExtra = -1200720695; // Intent.putExtra
    public static final int dispatchKeyPutExtraInt = -1200720632; // Intent.putExtra
    public static final int dispatchKeySetAction = -1200720192; // Intent.setAction
    public static final int dispatchKeySetComponent = -1200720650; // Intent.setComponent
    public static final int dispatchKeySetData = -1200720639; // Intent.setData
    public static final int dispatchKeyToString = -1200720518; // Object.toString
    public static final int dispatchKeyTrim = -1200720597; // String.trim
    public static final int dispatchKeyUriValue = -1200720641; // Uri.toString
    public static final int dispatchRemoveView = -1200720705; // ViewGroup.removeView
    public static final int dispatchSize = -1200720442; // List.size
    public static final int floatValue = -1200720524; // Float.floatValue
    public static final int get = -1200720546; // Map.get
    public static final int getExtras = -1200720698; // Intent.getExtras
    public static final int getKey = -1200720441; // List.get
    public static final int getString = -1200719605; // own case below (Bundle.getString / Context.getString)
    public static final int getStringExtra = -1200720679; // Intent.getStringExtra
    public static final int getTag = -1200720609; // View.getTag
    public static final int idKey = -1200720610; // View.getId
    public static final int intValue = -1200720612; // Integer.intValue
    public static final int intValueKey = -1200720612; // Integer.intValue
    public static final int integerIntValue = -1200720612; // Integer.intValue
    public static final int integerValueOf = -1200720625; // Integer.intValue
    public static final int keyAdd = -1200720590; // List.add
    public static final int keyAppend = -1200720590; // List.add
    public static final int keyBackground = -1200720618; // View.setBackgroundDrawable
    public static final int keyChildWidth = -1200720562; // View.getWidth
    public static final int keyClear = -1200719750; // List.clear
    public static final int keyCount = -1200720442; // List.size
    public static final int keyDistance = -1200720621; // Math.abs
    public static final int keyElementAt = -1200720619; // ArrayList.get
    public static final int keyEventAction = -1200720657; // MotionEvent.getAction
    public static final int keyFilter = -1200720703; // Object.equals
    public static final int keyGet = -1200720441; // List.get
    public static final int keyGetTag = -1200720609; // View.getTag
    public static final int keyPost = -1200720676; // Handler.post
    public static final int keyRefresh = -1200719621; // own case below
    public static final int keyRemoveView = -1200720705; // ViewGroup.removeView
    public static final int keySetLayoutParams = -1200720653; // View.setLayoutParams
    public static final int keySize = -1200720442; // List.size
    public static final int keySplit = -1200720677; // TextUtils.split
    public static final int keyTagValue = -1200720612; // Integer.intValue
    public static final int keyToBoolean = -1200720616; // Boolean.booleanValue
    public static final int keyToInteger = -1200720625; // Integer.intValue
    public static final int keyViewTag = -1200720609; // View.getTag
    public static final int lengthKey = -1200720672; // CharSequence.length
    public static final int listAdd = -1200720590; // List.add
    public static final int listClear = -1200719750; // List.clear
    public static final int listGet = -1200720441; // List.get
    public static final int listSize = -1200720442; // List.size
    public static final int objectEquals = -1200720703; // Object.equals
    public static final int putExtra = -1200720695; // Intent.putExtra
    public static final int remove = -1200720697; // Bundle.remove
    public static final int removeView = -1200720705; // ViewGroup.removeView
    public static final int setBackgroundColor = -1200720596; // View.setBackgroundColor
    public static final int setBackgroundResource = -1200720685; // View.setBackgroundResource
    public static final int setButtonTextSize = -1200720700; // Button.setTextSize
    public static final int setLayoutVisibility = -1200720662; // LinearLayout.setVisibility
    public static final int setOnClickListener = -1200720115; // View.setOnClickListener
    public static final int setScrollVisibility = -1200720661; // ScrollView.setVisibility
    public static final int setText = -1200720692; // TextView.setText
    public static final int setTextSize = -1200720699; // TextView.setTextSize
    public static final int sizeKey = -1200720442; // List.size
    public static final int stringBuilderAppend = -1200720708; // StringBuilder.append
    public static final int stringBuilderToString = -1200720707; // StringBuilder.toString
    public static final int stringEquals = -1200720686; // String.equals
    public static final int stringReplace = -1200720682; // String.replace
    public static final int toStringKey = -1200720518; // Object.toString
    public static final int toStringMethod = -1200720518; // Object.toString
    public static final int valueOfKey = -1200720625; // Integer.intValue
    public static final int viewEquals = -1200720703; // Object.equals

    /** Hands key on to the table whose run of cases holds it; a key outside every run yields null, as in the tables. */
    public static Object route(Object target, int key, Object[] args) {
        try {
            if (key >= -1200720711 && key <= -1200720512) return KeyDispatcher.dispatch(target, key, args);
            if (key >= -1200720511 && key <= -1200720312) return ReflectiveDispatcher.dispatch(target, key, args);
            if (key >= -1200720311 && key <= -1200720112) return ApiCallDispatcher.dispatch(target, key, args);
            if (key >= -1200720111 && key <= -1200719912) return ReflectiveInvoker.invoke(target, key, args);
            if (key >= -1200719911 && key <= -1200719712) return SdkCallDispatcher.dispatch(target, key, args);
            if (key >= -1200719711 && key <= -1200719637) return ReflectiveCallDispatcher.invoke(target, key, args);
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows what a call threw as it is, without declaring it. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        try {
            switch (key) {
                case COMPARE_TO: return ((String) target).compareTo((String) args[0]);
                case KEY_TO_INTEGER: return Integer.parseInt((String) target);
                case PARSE_INT: return Integer.parseInt((String) target);
                case dispatchKeyIsEmpty: return args.length == 0 ? ((String) target).isEmpty() : android.text.TextUtils.isEmpty((CharSequence) args[0]);
                case getString: return target instanceof android.os.Bundle ? ((android.os.Bundle) target).getString((String) args[0]) : ((android.content.Context) target).getString((Integer) args[0]);
                case keyRefresh: ((android.view.View) target).invalidate(); return null;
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
