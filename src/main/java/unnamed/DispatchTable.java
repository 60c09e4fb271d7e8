package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class DispatchTable {
    public static final int ADD = -1200720410; // ArrayList.add
    public static final int METHOD_GET_HEIGHT = -1200720561; // View.getHeight
    public static final int METHOD_GET_LOCATION = -1200720063; // View.getLocationOnScreen
    public static final int METHOD_LOCATION_ON_SCREEN = -1200720063; // View.getLocationOnScreen
    public static final int METHOD_SET_ITEM = -1200720054; // List.set
    public static final int PROPERTY_DIVIDER_SET = -1200720455; // ListView.setDividerHeight
    public static final int PROPERTY_RAW_Y = -1200720654; // MotionEvent.getRawY
    public static final int PROPERTY_SCROLLBAR = -1200719627; // own case below
    public static final int REMOVE = -1200720478; // ArrayList.remove
    public static final int appendInt = -1200720633; // StringBuilder.append
    public static final int appendIntKey = -1200720633; // StringBuilder.append
    public static final int appendIntMethod = -1200720633; // StringBuilder.append
    public static final int appendKey = -1200720488; // StringBuilder.append
    public static final int appendString = -1200720708; // StringBuilder.append
    public static final int appendStringMethod = -1200720708; // StringBuilder.append
    public static final int booleanValueKey = -1200720604; // Boolean.booleanValue
    public static final int builderToString = -1200720707; // StringBuilder.toString
    public static final int bundleGetString = -1200720696; // Bundle.getString
    public static final int equalsKey = -1200720703; // Object.equals
    public static final int existsKey = -1200720525; // File.exists
    public static final int getAbsolutePathKey = -1200720530; // File.getAbsolutePath
    public static final int getContentResolverKey = -1200720513; // Context.getContentResolver
    public static final int getStringKey = -1200720512; // Secure.getString
    public static final int getSystemServiceKey = -1200720711; // Context.getSystemService
    public static final int indexOfKey = -1200720603; // String.indexOf
    public static final int iteratorHasNext = -1200720535; // Iterator.hasNext
    public static final int iteratorNext = -1200720534; // Iterator.next
    public static final int lengthKey = -1200720672; // CharSequence.length
    public static final int listAdd = -1200720590; // List.add
    public static final int listClear = -1200719750; // List.clear
    public static final int listGet = -1200720441; // List.get
    public static final int listIterator = -1200720532; // List.iterator
    public static final int listSize = -1200720442; // List.size
    public static final int logDebug = -1200720681; // Log.d
    public static final int logError = -1200720645; // Log.e
    public static final int logInfo = -1200720601; // Log.i
    public static final int logKey = -1200719959; // CommonUtils.log
    public static final int logVerbose = -1200720519; // Log.v
    public static final int mkdirsKey = -1200720527; // File.mkdir
    public static final int obtainMessageKey = -1200720606; // Handler.obtainMessage
    public static final int printStackKey = -1200720637; // Exception.printStackTrace
    public static final int printStackTrace = -1200720637; // Exception.printStackTrace
    public static final int printStackTraceFileNotFoundKey = -1200720575; // FileNotFoundException.printStackTrace
    public static final int printStackTraceIoKey = -1200720709; // IOException.printStackTrace
    public static final int printStackTraceKey = -1200720637; // Exception.printStackTrace
    public static final int sendMessageKey = -1200720605; // Handler.sendMessage
    public static final int stringEquals = -1200720686; // String.equals
    public static final int substringKey = -1200719626; // own case below
    public static final int toStringKey = -1200720518; // Object.toString
    public static final int toStringMethod = -1200720518; // Object.toString
    public static final int toUpperCaseKey = -1200720576; // String.toUpperCase
    public static final int typefaceFromFile = -1200720706; // Typeface.createFromFile
    public static final int valueOfKey = -1200720616; // Boolean.booleanValue

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        try {
            switch (key) {
                case PROPERTY_SCROLLBAR: ((android.view.View) target).setScrollBarStyle((Integer) args[0]); return null;
                case substringKey: return args.length == 1 ? ((String) target).substring((Integer) args[0]) : ((String) target).substring((Integer) args[0], (Integer) args[1]);
                default: return Dispatcher.route(target, key, args);
            }
        } catch (Throwable thrown) {
            throw Dispatcher.rethrow(thrown);
        }
    }
}
