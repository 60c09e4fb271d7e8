/*
 * Turns Volley success and error callbacks into a single string result for a
 * NetworkClient.ResultListener. On error it sends a fixed message when no HTTP response arrived,
 * or else a prefix followed by the response body, decoded with the charset from the headers. On
 * success it logs the response, casts it to Tag and sends the tag's label. Any Throwable raised
 * along the way is rethrown unchanged, without being declared.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

// Calls are routed through MethodDispatcher by numeric method id.
public class StringResponseListener implements Response.Listener, Response.ErrorListener{
    /**
     * Each path through either callback that completes calls onResult exactly once. The field is
     * public and not final, so replacing it changes where later results go.
     */
    public NetworkClient.ResultListener callback;
    /**
     * Passed as the tag argument to every log call in this class.
     */
    public static final String logTag = "";

    /**
     * The callback is stored as given and is not used until a Volley callback fires.
     */
    public StringResponseListener(NetworkClient.ResultListener callback){
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Wrapping the whole body lets any Throwable, checked or not, reach the caller unchanged
        // through sneakyRethrow.
        try {
            ((Integer) MethodDispatcher.invoke(null, MethodDispatcher.LOG_DEBUG, new Object[]{logTag, StringDecoder.decode(2054938687, -193779396, new byte[]{}, -127151136, 589165845, false)})).intValue();
            NetworkResponse response = error.networkResponse;
            // Volley leaves networkResponse null when no HTTP response was received. The same
            // decoded message is both logged and returned.
            if (response == null) {
                ((Integer) MethodDispatcher.invoke(null, MethodDispatcher.LOG_ERROR, new Object[]{logTag, StringDecoder.decode(-1323691241, 962947505, new byte[]{}, -380013797, -269649845, false)})).intValue();
                callback.onResult(StringDecoder.decode(-1323691241, 962947505, new byte[]{}, -380013797, -269649845, false));
                return;
            } else {
                // backupStr stays null when the body is missing, empty or in an unsupported
                // charset. In that case null is what gets appended after the prefix.
                String backupStr = null;
                if (response.data != null && response.data.length > 0) {
                    try {
                        // parseCharset reads the charset from the Content-Type header. For
                        // example, "text/plain; charset=utf-8" decodes the body as UTF-8, and
                        // Volley falls back to ISO-8859-1 when no charset is given.
                        backupStr = new String(
                                response.data,
                                HttpHeaderParser.parseCharset(response.headers)
                        );
                    } catch (UnsupportedEncodingException e) {
                        ((Integer) MethodDispatcher.invoke(null, MethodDispatcher.LOG_WARN_THROWABLE, new Object[]{logTag, StringDecoder.decode(new byte[]{}, 708129987, -1046524505, 906783924, -1704959657, false), e})).intValue();
                    }
                }
                // The result is the prefix immediately followed by the body text. A prefix P and a
                // body {"e":1} give P{"e":1}.
                NetworkClient.ResultListener listener = callback;
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(new byte[]{}, 2132551394, 902184072, 994795406, 1922037589, false);
                listener.onResult((String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
                        MethodDispatcher.BUILDER_APPEND, new Object[]{prefix}), MethodDispatcher.BUILDER_APPEND, new Object[]{backupStr}), MethodDispatcher.BUILDER_TO_STRING, new Object[0]));
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public void onResponse(Object response) {
        try {
            ((Integer) MethodDispatcher.invoke(null, MethodDispatcher.LOG_DEBUG, new Object[]{logTag, StringDecoder.decode(-1333670320, 344631013, new byte[]{}, -1396540117, false)})).intValue();
            ((Integer) MethodDispatcher.invoke(null, MethodDispatcher.LOG_DEBUG, new Object[]{logTag, StringDecoder.decode(new byte[]{}, -1140756425, -394474381, false)})).intValue();
            // A null success response gets its own decoded message instead of reaching the Tag
            // cast.
            if (response == null) {
                ((Integer) MethodDispatcher.invoke(null, MethodDispatcher.LOG_DEBUG, new Object[]{logTag, StringDecoder.decode(1992491311, 1723749816, -202360969, new byte[]{}, -2125902434, false)})).intValue();
                callback.onResult(StringDecoder.decode(new byte[]{}, -1967195109, 2039904272, -595902995, 1414569819, false));
                return;
            } else {
                StringBuilder builder = new StringBuilder();
                String responsePrefix = StringDecoder.decode(1391385586, -2034274312, -2034048252, new byte[]{}, false);
                StringBuilder responseBuilder = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.BUILDER_APPEND, new Object[]{responsePrefix});
                // The response's own toString is logged after the prefix. It is for logging only
                // and is not sent to the callback.
                String responseText = (String) MethodDispatcher.invoke(response, MethodDispatcher.OBJECT_TO_STRING, new Object[0]);
                String responseMessage = (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(responseBuilder, MethodDispatcher.BUILDER_APPEND, new Object[]{responseText}),
                        MethodDispatcher.BUILDER_TO_STRING, new Object[0]);
                ((Integer) MethodDispatcher.invoke(null, MethodDispatcher.LOG_DEBUG, new Object[]{logTag, responseMessage})).intValue();
                // Any response that is not a Tag throws ClassCastException here, which the catch
                // rethrows. The label is forwarded as-is, without the log prefix.
                String label = ((Tag) response).getLabel();
                StringBuilder labelBuilder = new StringBuilder();
                String labelPrefix = StringDecoder.decode(new byte[]{}, -764885071, -1884434657, 1661604945, false);
                String labelMessage = (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(labelBuilder,
                        MethodDispatcher.BUILDER_APPEND, new Object[]{labelPrefix}), MethodDispatcher.BUILDER_APPEND, new Object[]{label}), MethodDispatcher.BUILDER_TO_STRING, new Object[0]);
                ((Integer) MethodDispatcher.invoke(null, MethodDispatcher.LOG_DEBUG, new Object[]{logTag, labelMessage})).intValue();
                callback.onResult(label);
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown unchanged. The
        // RuntimeException return type lets call sites write throw sneakyRethrow(...), although
        // the method never returns.
        throw (T) thrown;
    }
}
