package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class WebDispatcher {
    public static final int ADD_JAVASCRIPT_INTERFACE = -1200719685; // WebView.addJavascriptInterface
    public static final int BEGIN_RECORDING = -1200719656; // Picture.beginRecording
    public static final int CAN_GO_BACK = -1200719673; // WebView.canGoBack
    public static final int CAN_GO_FORWARD = -1200719672; // WebView.canGoForward
    public static final int CLEAR_CACHE = -1200719660; // WebView.clearCache
    public static final int CLEAR_HISTORY = -1200719661; // WebView.clearHistory
    public static final int CLOSE = -1200719649; // PdfDocument.close
    public static final int CONCAT = -1200719658; // String.concat
    public static final int DOUBLE_INT_VALUE = -1200719677; // Double.intValue
    public static final int DRAW = -1200719657; // WebView.draw
    public static final int DRAW_BITMAP = -1200719655; // Canvas.drawBitmap
    public static final int DRAW_PICTURE = -1200719651; // Picture.draw
    public static final int END_RECORDING = -1200719654; // Picture.endRecording
    public static final int FINISH_PAGE = -1200719650; // PdfDocument.finishPage
    public static final int FLUSH = -1200719613; // own case below
    public static final int FROM_FILE = -1200719681; // Uri.fromFile
    public static final int GET_BUILT_IN_ZOOM = -1200719671; // WebSettings.getBuiltInZoomControls
    public static final int GET_CANVAS = -1200719652; // Page.getCanvas
    public static final int GET_PAGE = -1200719653; // PdfDocument.startPage
    public static final int GET_USER_AGENT = -1200719688; // WebSettings.getUserAgentString
    public static final int GO_BACK = -1200719676; // WebView.goBack
    public static final int GO_FORWARD = -1200719675; // WebView.goForward
    public static final int POST_URL = -1200719670; // WebView.postUrl
    public static final int RELOAD = -1200719674; // WebView.reload
    public static final int REMOVE_ALL_COOKIES = -1200719612; // own case below
    public static final int SET_BUILT_IN_ZOOM = -1200719690; // WebSettings.setBuiltInZoomControls
    public static final int SET_COOKIE = -1200719663; // CookieManager.setCookie
    public static final int SET_DATABASE_ENABLED = -1200719607; // own case below (WebSettings.setDatabaseEnabled)
    public static final int SET_DATABASE_ENABLED_OP = -1200719607; // own case below (WebSettings.setDatabaseEnabled)
    public static final int SET_DOM_STORAGE = -1200719682; // WebSettings.setDomStorageEnabled
    public static final int SET_FRAME_LAYOUT_PARAMS = -1200719648; // FrameLayout.setLayoutParams
    public static final int SET_HORIZONTAL_SCROLLBAR = -1200719692; // WebView.setHorizontalScrollBarEnabled
    public static final int SET_INITIAL_SCALE = -1200719678; // WebView.setInitialScale
    public static final int SET_JAVASCRIPT_ENABLED = -1200719693; // WebSettings.setJavaScriptEnabled
    public static final int SET_LOCAL_STORAGE_ENABLED = -1200719682; // WebSettings.setDomStorageEnabled
    public static final int SET_MESSAGE = -1200719760; // AlertDialog.setMessage
    public static final int SET_NETWORK_AVAILABLE = -1200719667; // WebView.setNetworkAvailable
    public static final int SET_ON_CLICK_LISTENER = -1200720115; // View.setOnClickListener
    public static final int SET_SUPPORT_ZOOM = -1200719611; // own case below
    public static final int SET_TEXT_ZOOM = -1200719662; // WebSettings.setTextZoom
    public static final int SET_USER_AGENT = -1200719687; // WebSettings.setUserAgentString
    public static final int SET_VERTICAL_SCROLLBAR = -1200719691; // WebView.setVerticalScrollBarEnabled
    public static final int SET_WEB_CHROME_CLIENT = -1200719686; // WebView.setWebChromeClient
    public static final int SET_WEB_VIEW_LAYOUT_PARAMS = -1200719684; // WebView.setLayoutParams
    public static final int SET_WIDE_VIEWPORT = -1200719680; // WebSettings.setUseWideViewPort
    public static final int STOP_LOADING = -1200719610; // own case below
    public static final int SYNC = -1200719664; // CookieSyncManager.sync

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object call(Object target, int key, Object[] args) {
        try {
            switch (key) {
                case FLUSH: ((android.webkit.CookieManager) target).flush(); return null;
                case REMOVE_ALL_COOKIES: ((android.webkit.CookieManager) target).removeAllCookie(); return null;
                case SET_SUPPORT_ZOOM: ((android.webkit.WebSettings) target).setSupportZoom((Boolean) args[0]); return null;
                case SET_DATABASE_ENABLED: ((android.webkit.WebSettings) target).setDatabaseEnabled((Boolean) args[0]); return null;
                case STOP_LOADING: ((android.webkit.WebView) target).stopLoading(); return null;
                default: return Dispatcher.route(target, key, args);
            }
        } catch (Throwable thrown) {
            throw Dispatcher.rethrow(thrown);
        }
    }
}
