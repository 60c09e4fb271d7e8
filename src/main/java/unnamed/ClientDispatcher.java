package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class ClientDispatcher {
    public static final int getParamsKey = -1200719628; // own case below

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        try {
            switch (key) {
                case getParamsKey: return ((org.apache.http.client.HttpClient) target).getParams();
                default: return Dispatcher.route(target, key, args);
            }
        } catch (Throwable thrown) {
            throw Dispatcher.rethrow(thrown);
        }
    }
}
