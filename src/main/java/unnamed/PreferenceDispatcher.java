package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class PreferenceDispatcher {
    public static final int APPLY = -1200719917; // Editor.apply
    public static final int COMMIT = -1200719915; // Editor.commit
    public static final int GET_FLOAT = -1200719913; // SharedPreferences.getFloat
    public static final int GET_LONG = -1200719914; // SharedPreferences.getLong
    public static final int PUT_BOOLEAN = -1200719918; // Editor.putBoolean
    public static final int PUT_FLOAT = -1200719919; // Editor.putFloat
    public static final int PUT_INT = -1200719921; // Editor.putInt
    public static final int PUT_LONG = -1200719920; // Editor.putLong
    public static final int PUT_STRING = -1200719916; // Editor.putString

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
