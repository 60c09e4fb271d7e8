/*
 * Hosts an Android WebView inside a CFrame component and routes page navigations, JavaScript calls
 * and PDF output back to the app. initComponent builds the view through initWebView, which
 * installs a WebViewClient whose shouldOverrideUrlLoading picks one of three outcomes for each URL
 * by its prefix or content: launch an external activity, forward a message to App's MPCommon
 * onWebViewUIChange, or load the page in place. onPageFinished dismisses the progress dialog,
 * notifies the OnWebViewListener and, once webToPdf has set pdf_render, starts a paged capture. In
 * that capture a Timer task watches the scroll offset and posts screen_capture to m_handler, which
 * draws one page per scroll step into a static PdfDocument. The capture state lives in static
 * fields, so all instances share it.
 */
package com.prilevio.app.component.Simple;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilevio.app.App;
import com.prilevio.app.commoninterface.JavascriptCallback;
import com.prilevio.app.commoninterface.WebViewCallback;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.view.PDFDownloadCtrl;
import com.quarira.transkey.TransKeyActivity;
import com.quavito.start.VideoCall;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.WebDispatcher;
import unnamed.AesBase64Codec;
import unnamed.ApiCallDispatcher;
import unnamed.MiscDispatcher;
import unnamed.KeyDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;
import unnamed.SdkCallDispatcher;

///////////////////////////////////////////////////////////////////////////////
public class CWebView extends CFrame implements PDFDownloadCtrl.OnPDFFinishListener, View.OnKeyListener {
    ///////////////////////////////////////////////////////////////////////////////
    public static final int	WEBVIEW_TYPE_FUND		= 1 ; //일반펀드
    public static final int WEBVIEW_TYPE_FUNDMAEMAE = 2 ; //일반펀드 매매주문
    public static final int WEBVIEW_TYPE_AUTOTRANSFER = 3 ; //자동이체
    public static final int WEBVIEW_TYPE_JUMUNNAEYEOK = 4 ; //주문내역조회
    public static final int WEBVIEW_TYPE_ELS = 5 ;
    public static final int WEBVIEW_TYPE_NOTICE = 6 ; //고시항목
    /**
     * CertBridge.setKey passes this as the first argument of sendCertKicaPayResult, next to the
     * string the page supplied.
     */
    public static final int CERT_ISSUE_KICA_PAY_RESULT = 0;

    //////////////////////////////////////////////////////////////////////////////
    public WebView  				m_vWebView			;
    /**
     * Null means no dialog is showing. showIndicator creates one only while this is null, and
     * onPageFinished, the JSON branch of shouldOverrideUrlLoading and the end of screen_capture
     * dismiss it and set it back to null, so dialogs do not stack.
     */
    public ProgressDialog		m_vIndicator		;
    /**
     * setURL and setURLRequest store the requested address here before loading. onPageFinished
     * then overwrites it with the web view's own URL, so after a redirect it holds the final
     * address. getCurrentURL returns this cached value, while getURL asks the view directly.
     */
    public String				m_strCurrentURL		;
    /**
     * initWebView seeds this with a fixed string. getOCR rebuilds it from the captured image bytes
     * and loads it through setURL 100 ms later, after the main activity's Finish has run.
     */
    public String				m_strReturnURL		;
    /**
     * Chooses which of the two branches of shouldOverrideUrlLoading examines a navigation. The
     * true branch has a shorter list of prefixes and loads two of them in place after
     * setKisaSetting. setKICAState writes it.
     */
    public boolean				m_bKica				= false   ;
    /**
     * Notified from onPageFinished after the indicator is dismissed. dealloc clears it.
     */
    public OnWebViewListener		m_webListener   = null  ;
    /**
     * initWebView sets this to false. When it is true, ordinary navigations that reach the end of
     * the non-m_bKica branch open in an external activity instead of this view.
     */
    public boolean               m_bUseNewBrower		;
    /**
     * A Handler built without a looper argument binds to the looper of the thread that constructs
     * this view. The JavaScript bridges and the capture timer post their work here, so the web
     * view, dialogs and activity launches are handled on that thread.
     */
    public final Handler         m_handler = new Handler();
    /**
     * Full-screen container that makeVideoCall creates and adds to the main frame, and that
     * closeRTC removes.
     */
    public FrameLayout           rtc_view;

    /**
     * Unlike the other constructors, this one never calls initComponent, so m_vWebView stays null
     * until initComponent is called explicitly.
     */
    public CWebView(){};
    /**
     * Passes -1 for both id and tag, so the web view is built and attached as soon as the view is
     * constructed.
     */
    public CWebView(Context context) {
        super(context);
        initComponent(-1,-1);
    }
    public CWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent(-1,-1);
    }

    /**
     * super runs first so the frame is ready before initWebView creates the web view and adds it
     * as a child.
     */
    @Override
    public void initComponent(int anId, int anTag){
        super.initComponent(anId,anTag);
        initWebView();
    }

    @Override
    public void dealloc() {
        m_strCurrentURL	= null	;
        m_vIndicator	= null	;
        m_webListener 	= null	;
        super.dealloc();
    }

    @Override
    public void setRect(float x, float y, float w, float h) {
        super.setRect(x, y, w, h);
        changeRect();
    }

    @Override
    public void setCompWidth(float width) {
        super.setCompWidth(width);
        changeRect();
    }

    @Override
    public void setCompHeight(float height) {
        super.setCompHeight(height);
        changeRect();
    }

    @Override
    public void setCompSize(float width, float height) {
        super.setCompSize(width, height);
        changeRect();
    }

    /**
     * Scale percentage for setInitialScale. The width ratio is rounded to a whole number before it
     * is multiplied by 100, and then 10 is added. Example: a width of 1080 against a standard
     * portrait width of 720 gives 1.5, which rounds to 2, so 200 + 10 = 210. A width of 600 gives
     * about 0.83, which rounds to 1, so the result is 110. Before layout the width is 0, so the
     * result is 10.
     */
    private int getScale() throws Throwable {
        int W = getRight() - getLeft() ;
        double dScale = (Double) KeyDispatcher.call(new Double(W), KeyDispatcher.DOUBLE_VALUE, new Object[0])
                / (Double) KeyDispatcher.call(new Double(ResolutionCtrl.getStdWidthPort()), KeyDispatcher.DOUBLE_VALUE, new Object[0]);
        double dPercent = (Double) KeyDispatcher.call(KeyDispatcher.call(null, KeyDispatcher.ROUND, new Object[]{dScale}), KeyDispatcher.DOUBLE_VALUE, new Object[0]) * 100.0;
        return ((Integer) WebDispatcher.call(KeyDispatcher.call(null, KeyDispatcher.ROUND, new Object[]{dPercent}), WebDispatcher.DOUBLE_INT_VALUE, new Object[0])).intValue() + 10;
    }

    /**
     * Ignores the frame's rectangle and makes the web view fill this frame in both directions.
     * Sizing therefore depends only on the frame's own layout.
     */
    private void changeRect(){
        try {
            LzFrameParam param = new LzFrameParam(  (int)ViewGroup.LayoutParams.MATCH_PARENT
                    , (int)ViewGroup.LayoutParams.MATCH_PARENT );
            WebDispatcher.call(m_vWebView, WebDispatcher.SET_WEB_VIEW_LAYOUT_PARAMS, new Object[]{param});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// 이벤트 처리 메서드 //////////////////////////

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent e) {
        try {
            if (((Integer) MiscDispatcher.call(e, MiscDispatcher.GET_KEY_CODE, new Object[0])).intValue() == KeyEvent.KEYCODE_BACK) // 백버튼일때만 이벤트 감지.
                App.getInstance().getMPCommon().onWebViewUIChange(StringDecoder.decodeAt0With4Keys(new byte[]{}, 1227774470, -1349075694, 190462644, 1057308270, false)) ;
            return super.dispatchKeyEventPreIme(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The package name is checked against two fixed strings and no installation check is made
     * here. The first string routes the URL to intentSchemeParser and the second to
     * customSchemeParser. Any other value returns false, which tells the WebView to load the URL
     * itself. shouldOverrideUrlLoading returns this result directly.
     */
    private boolean checkAppInstalled(final  WebView view , String url , String packageName) {
        try {
            if((Boolean) KeyDispatcher.call(packageName, KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt0With3Keys(new byte[]{}, 1074383234, -613766574, 530161529, false)})){
                return intentSchemeParser(view , url);
            }
            else if((Boolean) KeyDispatcher.call(packageName, KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt1With4Keys(-1616701933, new byte[]{}, 643767010, -273615517, 488287578, false)})){
                return customSchemeParser(view , url);
            }
            return false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent, and that is turned
     * into false. Other exceptions are not caught and reach the caller.
     */
    private boolean chkAppInstalled(final WebView view , String pcakage){
        try {
            PackageManager pm = view.getContext().getPackageManager();
            pm.getPackageInfo(pcakage , PackageManager.GET_ACTIVITIES);
            return true;
        }catch(PackageManager.NameNotFoundException e){
            return false;
        }
    }

    /**
     * Handles intent-style URLs. Every path that does not throw returns true, so the WebView never
     * loads these URLs itself. It first tries to launch the parsed data directly. If no activity
     * can take it, it falls back to an address built from the package name, and failing that to
     * the scheme given in the intent's extra.
     */
    private boolean intentSchemeParser(final WebView view  , String url){
        try {
            String packageName = null;
            String appScheme = null;
            try{
                // URI_INTENT_SCHEME parses the whole url, including its package and extras, into
                // an Intent. Any later fallback reads those two values from here.
                Intent intent = Intent.parseUri(url , Intent.URI_INTENT_SCHEME);
                Uri u = Uri.parse(intent.getDataString());
                packageName = intent.getPackage();
                appScheme = intent.getStringExtra(StringDecoder.decodeAt1With2Keys(-1958089617, new byte[]{}, 1858526842, false));
                Intent sendIntent = new Intent(StringDecoder.decodeAt1With4Keys(-301805853, new byte[]{}, 28581188, -1277947134, -404325712, false),u);
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity)view.getContext()).startActivity(sendIntent);
                return true;
            }catch(URISyntaxException e){
                return true;
            }catch(ActivityNotFoundException e){
            }

            // Fallback one: a fixed prefix is joined with the package name, and the activity is
            // started with that address. This also adds FLAG_ACTIVITY_NEW_TASK.
            if(packageName != null){
                String appUrl = (String) KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt2With3Keys(-724847347, 1330325835, new byte[]{}, -1782324869, false)}), KeyDispatcher.APPEND, new Object[]{packageName}), KeyDispatcher.TO_STRING, new Object[0]);
                Uri uri = (Uri)KeyDispatcher.call(null, KeyDispatcher.PARSE_URI, new Object[]{appUrl});
                Intent intent = new Intent(StringDecoder.decodeAt1With4Keys(-301805853, new byte[]{}, 28581188, -1277947134, -404325712, false), uri);
                Intent sendIntent = (Intent)KeyDispatcher.call(intent, KeyDispatcher.ADD_FLAGS, new Object[]{Intent.FLAG_ACTIVITY_NEW_TASK});
                KeyDispatcher.call(ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), KeyDispatcher.START_ACTIVITY, new Object[]{intent});
                return true;
            }

            // Reached only when the intent carried no package. It opens the extra's scheme as a
            // URI, and if that is also null the method still returns true.
            if(appScheme != null){
                Uri uri = (Uri)KeyDispatcher.call(null, KeyDispatcher.PARSE_URI, new Object[]{appScheme});
                Intent intent = new Intent(StringDecoder.decodeAt1With4Keys(-301805853, new byte[]{}, 28581188, -1277947134, -404325712, false), uri);
                Intent sendIntent = (Intent)KeyDispatcher.call(intent, KeyDispatcher.ADD_FLAGS, new Object[]{Intent.FLAG_ACTIVITY_NEW_TASK});
                KeyDispatcher.call(ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), KeyDispatcher.START_ACTIVITY, new Object[]{intent});
            }

            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Maps a URL prefix to a package name through a first-match chain, so the order matters if one
     * prefix begins another. The fifth and sixth prefixes map to the same package. A URL that
     * matches no prefix returns false and is loaded by the WebView. For a matched URL, an
     * installed package gets the URL's own data launched, and a missing one gets an address built
     * from the fixed prefix plus the package name.
     */
    private boolean customSchemeParser(final WebView view , String url){
        try {
            String packageName ;
            if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt1With4Keys(25447685, new byte[]{}, 1383261441, 781911401, -1199829094, false)})){
                packageName = StringDecoder.decodeAt1With2Keys(-28989502, new byte[]{}, -665355892, false) ;
            }else if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt1With3Keys(2093916849, new byte[]{}, 1887360753, -405953682, false)})){
                packageName = StringDecoder.decodeAt0With4Keys(new byte[]{}, -1056017585, 649611977, -461439331, 1151016095, false) ;
            }else if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt0With3Keys(new byte[]{}, 50797237, -1805609878, 1094386782, false)})){
                packageName = StringDecoder.decodeAt0With4Keys(new byte[]{}, -190293283, 472558573, 2118440203, -2142385628, false) ;
            }else if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt2With2Keys(-744163765, -1204214118, new byte[]{}, false)})){
                packageName = StringDecoder.decodeAt1With3Keys(-581806448, new byte[]{}, -623723718, -1699199507, false);
            }else if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt3With3Keys(-342338070, 1763101125, -1445998522, new byte[]{}, false)})){
                packageName = StringDecoder.decodeAt0With4Keys(new byte[]{}, -421198129, 207101018, 47424617, -1196916611, false) ;
            }else if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt2With4Keys(1300963592, -492883636, new byte[]{}, 818024950, 646934462, false)})){
                packageName = StringDecoder.decodeAt0With4Keys(new byte[]{}, -421198129, 207101018, 47424617, -1196916611, false) ;
            }else if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt2With4Keys(-1033189625, 553126529, new byte[]{}, 1944324942, -1531461341, false)})){
                packageName = StringDecoder.decodeAt3With3Keys(-1818149938, -1282741058, -1012885789, new byte[]{}, false) ;
            }else if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt0With2Keys(new byte[]{}, -65750561, 746117384, false)})){
                packageName = StringDecoder.decodeAt2With3Keys(1465906788, 191594469, new byte[]{}, -526209619, false) ;
            }else if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt0With4Keys(new byte[]{}, 2007153362, -364818722, 743584975, 445633134, false)})){
                packageName = StringDecoder.decodeAt4With4Keys(-87418891, 1930054078, -2031343061, 1458045909, new byte[]{}, false) ;
            }else if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt0With2Keys(new byte[]{}, 1504719571, 1699152943, false)})){
                packageName = StringDecoder.decodeAt3With3Keys(796655659, -133151619, -668502487, new byte[]{}, false) ;
            }else if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt2With4Keys(1556408203, -1365171816, new byte[]{}, 1061495247, -62425958, false)})){
                packageName = StringDecoder.decodeAt0With4Keys(new byte[]{}, -406180603, -654210851, 837273875, -2081576838, false) ;
            }else if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt4With4Keys(-833348258, 1115966952, 801783084, 915078281, new byte[]{}, false)})){
                packageName = StringDecoder.decodeAt0With2Keys(new byte[]{}, -1869789617, -1914185077, false) ;
            }else if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt1With4Keys(-1075630162, new byte[]{}, 1387845404, 56491844, -1034500914, false)})){
                packageName = StringDecoder.decodeAt1With2Keys(1429879158, new byte[]{}, 705142007, false) ;
            }else if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt0With3Keys(new byte[]{}, -621318953, -1389566771, -1044042469, false)})){
                packageName = StringDecoder.decodeAt0With4Keys(new byte[]{}, -1592143967, 154395659, -825184226, 161287163, false) ;
            }else if((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt2With2Keys(-40056311, 1596979919, new byte[]{}, false)})){
                packageName = StringDecoder.decodeAt1With4Keys(-153939806, new byte[]{}, -78055100, -617351680, 148711607, false) ;
            }else{
                return false;
            }
            Uri u;
            // The installed path reparses the url with URI_INTENT_SCHEME and launches only its
            // data string. A URISyntaxException prints its trace and returns false, so the web
            // view then tries to load the URL itself.
            if(chkAppInstalled(view,packageName)){
                try{
                    Intent intent = Intent.parseUri(url , Intent.URI_INTENT_SCHEME);
                    u = Uri.parse(intent.getDataString());
                    Intent sendIntent = new Intent(StringDecoder.decodeAt1With4Keys(-301805853, new byte[]{}, 28581188, -1277947134, -404325712, false),u);
                    view.getContext().startActivity(sendIntent);
                    return true;
                }catch(URISyntaxException e){
                    SdkCallDispatcher.call(e, SdkCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
                    return false;
                }
            }
            // Not installed: builds the same prefix-plus-package address used by
            // intentSchemeParser and starts an activity for it. The method then reports true.
            String appUrl = (String) KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt2With3Keys(-724847347, 1330325835, new byte[]{}, -1782324869, false)}), KeyDispatcher.APPEND, new Object[]{packageName}), KeyDispatcher.TO_STRING, new Object[0]);
            u = (Uri) KeyDispatcher.call(null, KeyDispatcher.PARSE_URI, new Object[]{appUrl});
            Intent intent = new Intent(StringDecoder.decodeAt1With4Keys(-301805853, new byte[]{}, 28581188, -1277947134, -404325712, false), u);
            KeyDispatcher.call(ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), KeyDispatcher.START_ACTIVITY, new Object[]{intent});
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////// 퍼블릭 메서드 ///////////////////////////////////
    //----------------------------------------------------------------------------
    // 뷰 관련 메서드
    private void initWebView() {
        try {
            m_vWebView	= new WebView( getContext() )  ;
            // Only on Android P and later, and only when the process name differs from a fixed
            // string. Any exception from setDataDirectorySuffix is ignored and setup goes on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getProcessName(getContext());
                // separate the WebView data directory per process
                if (!(Boolean) KeyDispatcher.call(StringDecoder.decodeAt2With2Keys(474918472, -1895855276, new byte[]{}, false), KeyDispatcher.EQUALS, new Object[]{processName})) {
                    try {
                        WebView.setDataDirectorySuffix(processName);
                    } catch (Exception e){

                    }
                }
            }
            // JavaScript stays on because the bridges registered at the end of this method depend
            // on it. Scrollbars, zoom support and DOM storage are switched off. setUseZoom and
            // setLocalStorage can change zoom and local storage later.
            WebDispatcher.call(ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]), WebDispatcher.SET_JAVASCRIPT_ENABLED, new Object[]{true});
            WebDispatcher.call(m_vWebView, WebDispatcher.SET_HORIZONTAL_SCROLLBAR, new Object[]{false});
            WebDispatcher.call(m_vWebView, WebDispatcher.SET_VERTICAL_SCROLLBAR, new Object[]{false});
            WebDispatcher.call(ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]), WebDispatcher.SET_SUPPORT_ZOOM, new Object[]{false});
            WebDispatcher.call(ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]), WebDispatcher.SET_DOM_STORAGE, new Object[]{false});
            m_bUseNewBrower = false;

            m_strReturnURL = StringDecoder.decodeAt0With2Keys(new byte[0], 816563784, 2102835598, false);
            this.addView(m_vWebView);
            // check_timer is static, so each new instance replaces the timer that every instance's
            // PDF capture schedules on.
            check_timer = new Timer();
            String agent;
            agent = (String) WebDispatcher.call(ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]), WebDispatcher.GET_USER_AGENT, new Object[0]);
            String etc_agent = StringDecoder.decodeAt3With3Keys(2019584749, -584806749, -1972853834, new byte[]{}, false);
            WebSettings settings = (WebSettings) ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]);
            // The user agent becomes the WebView's default string with a fixed suffix appended, so
            // pages served to this view can tell it apart from a plain browser.
            String userAgent = (String) KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{agent}), KeyDispatcher.APPEND, new Object[]{etc_agent}), KeyDispatcher.TO_STRING, new Object[0]);
            WebDispatcher.call(settings, WebDispatcher.SET_USER_AGENT, new Object[]{userAgent});
            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        String tag = StringDecoder.decodeAt2With4Keys(-668770645, 773740884, new byte[]{}, -1197275468, -2020966123, false);
                        String message = (String) KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt2With4Keys(-450059485, -705670337, new byte[]{}, 599699119, 827542771, false)}), KeyDispatcher.APPEND, new Object[]{url}), KeyDispatcher.TO_STRING, new Object[0]);
                        KeyDispatcher.call(null, KeyDispatcher.LOG_DEBUG, new Object[]{tag, message});
                        String packageName;
                        if (m_bKica){
                            if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt2With2Keys(1916652071, 1463905456, new byte[]{}, false)})) {
                                Intent mimeTypeIntent;
                                // The MIME type comes from the URL's file extension through
                                // MimeTypeMap. For an unknown extension it can be null, and the
                                // intent then carries the data with no type.
                                MimeTypeMap mimeTypeMap = (MimeTypeMap) ReflectiveDispatcher.call(null, ReflectiveDispatcher.GET_SINGLETON, new Object[0]);
                                String fileExtension = (String) ReflectiveDispatcher.call(null, ReflectiveDispatcher.GET_FILE_EXTENSION_FROM_URL, new Object[]{url});
                                String mimeType = (String) ReflectiveDispatcher.call(mimeTypeMap, ReflectiveDispatcher.GET_MIME_TYPE_FROM_EXTENSION, new Object[]{fileExtension});
                                mimeTypeIntent = new Intent(StringDecoder.decodeAt4With4Keys(610107045, 110212887, -835468665, -1488332072, new byte[]{}, false));
                                Uri uri = (Uri)KeyDispatcher.call(null, KeyDispatcher.PARSE_URI, new Object[]{url});
                                Intent intent = (Intent) ReflectiveDispatcher.call(mimeTypeIntent, ReflectiveDispatcher.SET_DATA_AND_TYPE, new Object[]{uri, mimeType});
                                KeyDispatcher.call(ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), KeyDispatcher.START_ACTIVITY, new Object[]{mimeTypeIntent});
                                return true;
                            }
                            if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt1With3Keys(1538690938, new byte[]{}, -1800647998, 1814147866, false)})) {
                                Intent intent = new Intent(StringDecoder.decodeAt2With2Keys(-1540985309, -1463699759, new byte[]{}, false),(Uri)KeyDispatcher.call(null, KeyDispatcher.PARSE_URI, new Object[]{url}));
                                KeyDispatcher.call(ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), KeyDispatcher.START_ACTIVITY, new Object[]{intent});
                                return true;
                            }
                            // The package name assigned here comes from the same StringDecoder
                            // call, with the same arguments, as the prefix just tested. It then
                            // goes through checkAppInstalled at the end.
                            if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt1With2Keys(262807690, new byte[]{}, -384689775, false)})) {
                                packageName = StringDecoder.decodeAt1With2Keys(262807690, new byte[]{}, -384689775, false);
                            }else if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt2With2Keys(881359274, 63119156, new byte[]{}, false)})) {
                                // These two prefixes load in place, and the method returns true
                                // instead of false. This way setKisaSetting and the progress
                                // dialog are applied before loading starts, as setURL does.
                                setKisaSetting();
                                showIndicator(url);
                                ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.LOAD_URL, new Object[]{url});
                                return true;
                            }else if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt3With3Keys(388743062, 540526071, 2062253851, new byte[]{}, false)})) {
                                setKisaSetting();
                                showIndicator(url);
                                ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.LOAD_URL, new Object[]{url});
                                return true;
                            }else
                                packageName = StringDecoder.decodeAt1With4Keys(-901568398, new byte[]{}, 566426748, -1380944104, 771171104, false);
                        }
                        else{
                            // Same MIME-typed view launch as in the m_bKica branch, tested first
                            // so such URLs never reach the checks below.
                            if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt2With2Keys(1916652071, 1463905456, new byte[]{}, false)})) {
                                Intent mimeTypeIntent;
                                MimeTypeMap mimeTypeMap = (MimeTypeMap) ReflectiveDispatcher.call(null, ReflectiveDispatcher.GET_SINGLETON, new Object[0]);
                                String fileExtension = (String) ReflectiveDispatcher.call(null, ReflectiveDispatcher.GET_FILE_EXTENSION_FROM_URL, new Object[]{url});
                                String mimeType = (String) ReflectiveDispatcher.call(mimeTypeMap, ReflectiveDispatcher.GET_MIME_TYPE_FROM_EXTENSION, new Object[]{fileExtension});
                                mimeTypeIntent = new Intent(StringDecoder.decodeAt4With4Keys(610107045, 110212887, -835468665, -1488332072, new byte[]{}, false));
                                Uri uri = (Uri)KeyDispatcher.call(null, KeyDispatcher.PARSE_URI, new Object[]{url});
                                Intent intent = (Intent) ReflectiveDispatcher.call(mimeTypeIntent, ReflectiveDispatcher.SET_DATA_AND_TYPE, new Object[]{uri, mimeType});
                                KeyDispatcher.call(ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), KeyDispatcher.START_ACTIVITY, new Object[]{mimeTypeIntent});
                                return true;
                            }
                            if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt1With2Keys(262807690, new byte[]{}, -384689775, false)})) {
                                packageName = StringDecoder.decodeAt1With2Keys(262807690, new byte[]{}, -384689775, false);
                            }else if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt0With4Keys(new byte[]{}, -104578463, 838785418, 532120925, 2095162926, false)})) {
                                packageName = StringDecoder.decodeAt1With4Keys(-901568398, new byte[]{}, 566426748, -1380944104, 771171104, false);
                            }else if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt0With4Keys(new byte[]{}, -1216725142, 454635711, 76359363, -527189746, false)})) {
                                packageName = StringDecoder.decodeAt1With4Keys(-901568398, new byte[]{}, 566426748, -1380944104, 771171104, false);
                            }else if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt3With3Keys(-1446175901, 785194924, -949265918, new byte[]{}, false)})) {
                                packageName = StringDecoder.decodeAt1With4Keys(-901568398, new byte[]{}, 566426748, -1380944104, 771171104, false);
                            }else if (!(Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt0With2Keys(new byte[]{}, 871758318, 910978244, false)})
                                    && !(Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt1With4Keys(45858283, new byte[]{}, -232540206, 389857372, 641569848, false)})) {
                                if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt1With3Keys(1538690938, new byte[]{}, -1800647998, 1814147866, false)})){
                                    Intent intent = new Intent(StringDecoder.decodeAt2With2Keys(-1540985309, -1463699759, new byte[]{}, false),(Uri)KeyDispatcher.call(null, KeyDispatcher.PARSE_URI, new Object[]{url}));
                                    KeyDispatcher.call(ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), KeyDispatcher.START_ACTIVITY, new Object[]{intent});
                                    return true;
                                }
                                if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt0With4Keys(new byte[]{}, -1739083824, -1130804365, 1513550879, 546667102, false)})){
                                    Intent intent = new Intent(StringDecoder.decodeAt3With3Keys(-756075228, 41183931, -1495705210, new byte[]{}, false),(Uri)KeyDispatcher.call(null, KeyDispatcher.PARSE_URI, new Object[]{url}));
                                    KeyDispatcher.call(ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), KeyDispatcher.START_ACTIVITY, new Object[]{intent});
                                    return true;
                                }
                                // A URL that contains this marker is prefixed with a fixed string
                                // and opened with the same action as the MIME-typed launch. The
                                // web view does not load it.
                                if ((Boolean) ReflectiveDispatcher.call(url, ReflectiveDispatcher.CONTAINS, new Object[]{StringDecoder.decodeAt0With2Keys(new byte[]{}, -1611557537, 650802388, false)})){
                                    String targetUrl = (String) KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt0With3Keys(new byte[]{}, -1373667462, 4581083, -231759482, false)}), KeyDispatcher.APPEND, new Object[]{url}), KeyDispatcher.TO_STRING, new Object[0]);
                                    Intent intent = new Intent(StringDecoder.decodeAt4With4Keys(610107045, 110212887, -835468665, -1488332072, new byte[]{}, false),(Uri)KeyDispatcher.call(null, KeyDispatcher.PARSE_URI, new Object[]{targetUrl}));
                                    KeyDispatcher.call(ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), KeyDispatcher.START_ACTIVITY, new Object[]{intent});
                                    return true;
                                }
                                if ((Boolean) ReflectiveDispatcher.call(url, ReflectiveDispatcher.CONTAINS, new Object[]{StringDecoder.decodeAt2With4Keys(-400706112, 575743051, new byte[]{}, -2009155220, -1032218614, false)})){
                                    Intent intent = new Intent(StringDecoder.decodeAt4With4Keys(610107045, 110212887, -835468665, -1488332072, new byte[]{}, false),(Uri)KeyDispatcher.call(null, KeyDispatcher.PARSE_URI, new Object[]{url}));
                                    KeyDispatcher.call(ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), KeyDispatcher.START_ACTIVITY, new Object[]{intent});
                                    return true;
                                }
                                // Message URL: splits on the separator and forwards the second
                                // piece. Example: prefix, separator, then "abc" sends "abc". With
                                // no separator, parts has fewer than 2 elements and false is
                                // returned, so the web view loads the URL.
                                if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt4With4Keys(1016923343, -175000582, 1073861771, -1430282971, new byte[]{}, false)})){
                                    String[] parts = (String[]) KeyDispatcher.call(url, KeyDispatcher.SPLIT, new Object[]{StringDecoder.decodeAt2With2Keys(-1878253782, 864846397, new byte[]{}, false)});
                                    if (parts.length < 2) {
                                        return false;
                                    }
                                    App.getInstance().getMPCommon().onWebViewUIChange(parts[1]);
                                    return true;
                                }
                                if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt0With4Keys(new byte[]{}, 2141871936, 74571098, -1760267169, 436570344, false)})){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        // is_pdf is static and blocks a second request while one
                                        // is in progress, and a repeated URL is reported as
                                        // handled. It is cleared here only when the URL has no
                                        // separator. The end of screen_capture and a failed
                                        // capture start in onPageFinished also clear it.
                                        if (is_pdf) {
                                            return true;
                                        }
                                        is_pdf = true;
                                        String[] parts = (String[]) KeyDispatcher.call(url, KeyDispatcher.SPLIT, new Object[]{StringDecoder.decodeAt2With2Keys(-1878253782, 864846397, new byte[]{}, false)});
                                        if (parts.length < 2) {
                                            is_pdf = false;
                                            return false;
                                        }
                                        App.getInstance().getMPCommon().onWebViewUIChange(url);
                                        return true;
                                    }
                                    // Before Lollipop only a toast is shown, and the URL counts as
                                    // handled.
                                    showToastMsg(StringDecoder.decodeAt0With2Keys(new byte[]{}, -854499980, 365529742, false));
                                    return true;
                                }
                                if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt0With2Keys(new byte[]{}, -521334301, -1609125553, false)})){
                                    String[] parts = (String[]) KeyDispatcher.call(url, KeyDispatcher.SPLIT, new Object[]{StringDecoder.decodeAt2With2Keys(-1878253782, 864846397, new byte[]{}, false)});
                                    // Exactly two pieces are needed. With one piece or three or
                                    // more, the method falls to return false and the web view
                                    // loads the URL.
                                    if (parts.length == 2) {
                                        String command = parts[1];
                                        if ((Boolean) KeyDispatcher.call(command, KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt4With4Keys(-1825400258, 1267937586, -309385644, 1137121290, new byte[]{}, false)})) {
                                            String permission = StringDecoder.decodeAt1With4Keys(-1971847585, new byte[]{}, 192627812, -1068707881, -1726236703, false);
                                            // The third permission to check depends on the
                                            // platform level, with one string for R and later and
                                            // another below R. The first two are fixed.
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                                permission = StringDecoder.decodeAt0With4Keys(new byte[]{}, -1681434887, -292730857, -241261813, -73328941, false);
                                            }
                                            // checkSelfPermission returns 0 for
                                            // PERMISSION_GRANTED. Only when all three are granted
                                            // does the call overlay open at once.
                                            if (((Integer) KeyDispatcher.call(null, KeyDispatcher.CHECK_SELF_PERMISSION, new Object[]{ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), StringDecoder.decodeAt2With3Keys(1101994978, -1742652786, new byte[]{}, 705024692, false)})).intValue() == 0
                                                    && ((Integer) KeyDispatcher.call(null, KeyDispatcher.CHECK_SELF_PERMISSION, new Object[]{ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), StringDecoder.decodeAt2With2Keys(-1842420501, -139176257, new byte[]{}, false)})).intValue() == 0
                                                    && ((Integer) KeyDispatcher.call(null, KeyDispatcher.CHECK_SELF_PERMISSION, new Object[]{ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), permission})).intValue() == 0) {
                                                makeVideoCall();
                                                return true;
                                            }
                                            // Otherwise a one-button dialog is shown on the main
                                            // activity. The button's listener asks for permissions
                                            // with request code 8888, so the main activity's
                                            // permission result handler sees that code. The URL
                                            // counts as handled either way.
                                            AlertDialog.Builder builder = new AlertDialog.Builder(App.getInstance().getMainActivityContext());
                                            AlertDialog.Builder messageBuilder = (AlertDialog.Builder) ReflectiveDispatcher.call(builder, ReflectiveDispatcher.SET_DIALOG_MESSAGE, new Object[]{StringDecoder.decodeAt4With4Keys(565141910, 1059030920, -1442731643, 1288743668, new byte[]{}, false)});
                                            String buttonText = StringDecoder.decodeAt3With4Keys(-1625641966, 1277222681, -1721608874, new byte[]{}, -1545214530, false);
                                            DialogInterface.OnClickListener permissionListener = new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    try {
                                                        MainStartActivity mainActivity = App.getInstance().getMainActivityContext();
                                                        ReflectiveDispatcher.call(null, ReflectiveDispatcher.REQUEST_PERMISSIONS, new Object[]{mainActivity, new String[]{}, 8888});
                                                    } catch (Throwable t) {
                                                        throw rethrow(t);
                                                    }
                                                }
                                            };
                                            ReflectiveDispatcher.call(ReflectiveDispatcher.call(ReflectiveDispatcher.call(messageBuilder, ReflectiveDispatcher.SET_POSITIVE_BUTTON, new Object[]{buttonText, permissionListener}), ReflectiveDispatcher.CREATE, new Object[0]), ReflectiveDispatcher.SHOW_DIALOG, new Object[0]);
                                            return true;
                                        }
                                    }
                                    return false;
                                }
                                // URLs with either of these prefixes skip this inner block and are
                                // loaded in place at the end with a progress dialog.
                                if (!(Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt0With3Keys(new byte[]{}, 1972864780, 1006860343, -1033028374, false)})
                                        && !(Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt3With4Keys(-8386162, -601182110, 379477536, new byte[]{}, 1880894287, false)})) {
                                    if ((Boolean) ReflectiveDispatcher.call(url, ReflectiveDispatcher.CONTAINS, new Object[]{StringDecoder.decodeAt3With3Keys(-483022882, -957599555, 140068652, new byte[]{}, false)})){
                                        // The URL is trimmed and one fixed substring is replaced
                                        // with the string that also serves as the default type
                                        // below. The result is then opened by an external
                                        // activity.
                                        String trimmed = (String) KeyDispatcher.call(url, KeyDispatcher.TRIM, new Object[0]);
                                        String targetUrl = (String) KeyDispatcher.call(trimmed, KeyDispatcher.REPLACE, new Object[]{StringDecoder.decodeAt1With2Keys(-374217120, new byte[]{}, -1452969156, false), StringDecoder.decodeAt0With4Keys(new byte[0], 1938405618, -1099057919, -616995112, 613232986, false)});
                                        Intent intent = new Intent(StringDecoder.decodeAt4With4Keys(610107045, 110212887, -835468665, -1488332072, new byte[]{}, false),(Uri)KeyDispatcher.call(null, KeyDispatcher.PARSE_URI, new Object[]{targetUrl}));
                                        KeyDispatcher.call(ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), KeyDispatcher.START_ACTIVITY, new Object[]{intent});
                                        return true;
                                    }
                                    if ((Boolean) KeyDispatcher.call(url, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt2With2Keys(-479786704, -932638348, new byte[]{}, false)})){
                                        try {
                                            // The whole URL is percent-decoded with a fixed
                                            // charset name and split on the same separator, and
                                            // the second piece is parsed as a JSON object. If the
                                            // decoded URL has no separator, parts[1] throws, and
                                            // the outer catch rethrows the error.
                                            String[] parts = URLDecoder.decode(url, StringDecoder.decodeAt1With3Keys(567675248, new byte[]{}, -1697010967, -986695233, false))
                                                    .split(StringDecoder.decodeAt2With2Keys(-1878253782, 864846397, new byte[]{}, false));
                                            JsonParser parser = new JsonParser();
                                            JsonObject object = (JsonObject) parser.parse(parts[1]);
                                            String type = StringDecoder.decodeAt0With4Keys(new byte[0], 1938405618, -1099057919, -616995112, 613232986, false);
                                            if (object.get(StringDecoder.decodeAt1With2Keys(985995192, new byte[]{}, 764217894, false)) != null) {
                                                // Gson's JsonElement.toString returns JSON text, so
                                                // a string value keeps its double quotes. The fixed
                                                // strings compared below must match that quoted
                                                // form.
                                                type = object.get(StringDecoder.decodeAt1With2Keys(985995192, new byte[]{}, 764217894, false)).toString();
                                            }
                                            // The type is checked against twelve fixed values. A
                                            // type outside this list is accepted only if it equals
                                            // one more value. Any other type shows a toast and
                                            // returns false, so the web view loads the URL.
                                            if (!type.equals(StringDecoder.decodeAt2With3Keys(948306105, 222349753, new byte[]{}, -1456113770, false))
                                                    && !type.equals(StringDecoder.decodeAt0With3Keys(new byte[]{}, -1299394365, -1674039276, -1186745204, false))
                                                    && !type.equals(StringDecoder.decodeAt2With4Keys(1692843218, -1747022168, new byte[]{}, 1274613305, 59771330, false))
                                                    && !type.equals(StringDecoder.decodeAt1With4Keys(-306288549, new byte[]{}, -674924514, 1559120789, -1465031887, false))
                                                    && !type.equals(StringDecoder.decodeAt2With3Keys(1514691003, 1725450013, new byte[]{}, 316901108, false))
                                                    && !type.equals(StringDecoder.decodeAt2With2Keys(-1700527220, 1966915966, new byte[]{}, false))
                                                    && !type.equals(StringDecoder.decodeAt1With3Keys(462169199, new byte[]{}, 257883957, 175289030, false))
                                                    && !type.equals(StringDecoder.decodeAt4With4Keys(803360173, -1274171653, -861642156, -234182116, new byte[]{}, false))
                                                    && !type.equals(StringDecoder.decodeAt2With2Keys(2142367862, -291150473, new byte[]{}, false))
                                                    && !type.equals(StringDecoder.decodeAt1With3Keys(-985546078, new byte[]{}, 1634055812, -1881709483, false))
                                                    && !type.equals(StringDecoder.decodeAt1With4Keys(-1036330275, new byte[]{}, 952159873, -761542387, -1482133489, false))
                                                    && !type.equals(StringDecoder.decodeAt4With4Keys(700007604, 1611578656, 966912248, -819198004, new byte[]{}, false))) {
                                                if (!type.equals(StringDecoder.decodeAt0With2Keys(new byte[]{}, 360338932, -1827454499, false))) {
                                                    showToastMsg(StringDecoder.decodeAt2With4Keys(-1021560629, -635405469, new byte[]{}, -783897932, -776291886, false));
                                                    return false;
                                                }
                                                // For that extra type, one field of the nested data
                                                // object is read back as JSON text and stored again
                                                // as a string property. Example: the number 5
                                                // becomes the string "5", and the string "a" becomes
                                                // the string "\"a\"". The rebuilt data object then
                                                // replaces the old one.
                                                JsonObject data = (JsonObject) parser.parse(object.get(StringDecoder.decodeAt2With3Keys(-1800791796, 2033834272, new byte[]{}, 385999978, false)).toString());
                                                String value = data.get(StringDecoder.decodeAt1With4Keys(2112066387, new byte[]{}, 875551451, -1914668631, 1687292589, false)).toString();
                                                data.remove(StringDecoder.decodeAt1With4Keys(2112066387, new byte[]{}, 875551451, -1914668631, 1687292589, false));
                                                data.addProperty(StringDecoder.decodeAt1With4Keys(2112066387, new byte[]{}, 875551451, -1914668631, 1687292589, false), value.toString());
                                                object.remove(StringDecoder.decodeAt2With3Keys(-1800791796, 2033834272, new byte[]{}, 385999978, false));
                                                object.add(StringDecoder.decodeAt2With3Keys(-1800791796, 2033834272, new byte[]{}, 385999978, false), data);
                                            } else {
                                                if (object.get(StringDecoder.decodeAt2With3Keys(-1800791796, 2033834272, new byte[]{}, 385999978, false)) != null) {
                                                    JsonElement element = ((JsonObject) parser.parse(object.get(StringDecoder.decodeAt2With3Keys(-1800791796, 2033834272, new byte[]{}, 385999978, false)).toString()))
                                                            .get(StringDecoder.decodeAt1With2Keys(1513433657, new byte[]{}, 141088303, false));
                                                    // For a listed type whose data has a matching field,
                                                    // the dialog is closed at once and the view's click
                                                    // event 2000 is sent. is_refresh is set to false,
                                                    // and because that field is static, showIndicator
                                                    // opens no dialog in any instance until a page
                                                    // finishes loading.
                                                    if (element != null && element.toString().equals(StringDecoder.decodeAt1With2Keys(-561168383, new byte[]{}, -1706003687, false))) {
                                                        if (m_vIndicator != null) {
                                                            m_vIndicator.dismiss();
                                                            m_vIndicator = null;
                                                            if (m_nViewID > -1)
                                                                App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
                                                        }
                                                        is_refresh = false;
                                                        Log.d(StringDecoder.decodeAt1With4Keys(-1391545024, new byte[]{}, -281987459, 2017118602, -1572402047, false),
                                                                StringDecoder.decodeAt1With3Keys(25253888, new byte[]{}, 39810942, 1822359286, false));
                                                    }
                                                }
                                            }
                                            // Every accepted JSON message, changed or not, is
                                            // forwarded as one compact JSON string. It is never
                                            // loaded as a page.
                                            App.getInstance().getMPCommon().onWebViewUIChange(object.toString());
                                            return true;
                                        } catch (UnsupportedEncodingException e) {
                                            ReflectiveDispatcher.call(e, ReflectiveDispatcher.PRINT_STACK_TRACE, new Object[0]);
                                            return true;
                                        }
                                    }
                                    if (m_bUseNewBrower) {
                                        Intent intent = new Intent(StringDecoder.decodeAt4With4Keys(610107045, 110212887, -835468665, -1488332072, new byte[]{}, false),(Uri)KeyDispatcher.call(null, KeyDispatcher.PARSE_URI, new Object[]{url}));
                                        KeyDispatcher.call(ReflectiveDispatcher.call(view, ReflectiveDispatcher.GET_CONTEXT, new Object[0]), KeyDispatcher.START_ACTIVITY, new Object[]{intent});
                                        return true;
                                    }
                                    // Ordinary URL: the dialog is shown and false is returned, so
                                    // the WebView loads the URL with its normal history handling.
                                    showIndicator(url);
                                    return false;
                                }
                                // For the two skipped prefixes the page is loaded through loadUrl
                                // and true is returned, so that load replaces the WebView's
                                // default handling.
                                showIndicator(url);
                                ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.LOAD_URL, new Object[]{url});
                                return true;
                            }else
                                packageName = StringDecoder.decodeAt1With4Keys(-901568398, new byte[]{}, 566426748, -1380944104, 771171104, false);
                        }
                        // Only URLs that were given a package name above reach this point. Their
                        // result depends on which of checkAppInstalled's two fixed names they
                        // match.
                        return checkAppInstalled(view , url , packageName) ;
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                @Override
                public void onPageFinished(final WebView view, String url) {
                    try {
                        super.onPageFinished(view, url);
                        String tag = StringDecoder.decodeAt2With4Keys(-668770645, 773740884, new byte[]{}, -1197275468, -2020966123, false);
                        String message = (String) KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt4With4Keys(1668244773, 999351649, -1227847410, 2103979889, new byte[]{}, false)}), KeyDispatcher.APPEND, new Object[]{url}), KeyDispatcher.TO_STRING, new Object[0]);
                        KeyDispatcher.call(null, KeyDispatcher.LOG_DEBUG, new Object[]{tag, message});
                        m_strCurrentURL =  (String)ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_URL, new Object[0]) ;
                        if( m_vIndicator != null ) {
                            ReflectiveDispatcher.call(m_vIndicator, ReflectiveDispatcher.DISMISS, new Object[0]);
                            m_vIndicator	= null	;
                            if( m_nViewID > -1 )
                                App.getInstance().getMPCommon().sendClickEvent( m_nViewID,m_nCompID, 2000, 0, 0 );
                        }

                        if (m_webListener != null)
                            m_webListener.onWebFinishLoad(CWebView.this);
                        if( m_nViewID > -1 )
                            App.getInstance().getMPCommon().sendClickEvent( m_nViewID,m_nCompID, 2000, 0, 0 );
                        // pdf_render is one-shot and is cleared before the work starts, so later
                        // page loads do not start another capture. The content height comes from
                        // capturePicture, which measures the full page rather than the visible
                        // part.
                        if(pdf_render){
                            pdf_render = false;
                            contents_height = (Integer)ReflectiveDispatcher.call(ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.CAPTURE_PICTURE, new Object[0]), ReflectiveDispatcher.GET_PICTURE_HEIGHT, new Object[0]) ;
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && contents_height > 0){
                                int webview_height = (Integer)ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_VIEW_HEIGHT, new Object[0]) ;
                                double page_ratio = (float)contents_height/webview_height;
                                // The content is split into equal slices no taller than the view.
                                // Example: content 2500 px in a 1000 px view gives ceil(2.5) = 3
                                // pages, and page_height = 2500 / 3 = 833 with integer division.
                                // Every page shares one PageInfo of view width by page_height,
                                // numbered 1.
                                page_num = (int) ((Double)ReflectiveDispatcher.call(null, ReflectiveDispatcher.CEIL, new Object[]{page_ratio})).doubleValue() ;
                                page_height = contents_height/page_num;
                                page_count = 0;
                                scroll_y = -1;
                                pdf_document = new PdfDocument();
                                pdf_pageinfo = (PdfDocument.PageInfo) ReflectiveDispatcher.call(new PdfDocument.PageInfo.Builder((Integer)ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_VIEW_WIDTH, new Object[0]), page_height, 1), ReflectiveDispatcher.BUILD, new Object[0]);
                                // Scrolls to the top and sets scroll_y to -1, so the first timer
                                // tick, after no delay, sees a change and captures page 0. After
                                // that, ticks every 100 ms capture each new scroll position.
                                ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.SCROLL_TO, new Object[]{0,0});
                                timer_task = check_scroll();
                                ReflectiveDispatcher.call(check_timer, ReflectiveDispatcher.SCHEDULE, new Object[]{timer_task,0L,100L});
                            }
                            else{
                                // A zero content height or a platform older than Lollipop shows a
                                // toast and clears is_pdf, so a new PDF request can start.
                                showToastMsg(StringDecoder.decodeAt1With3Keys(-453185445, new byte[]{}, 136157273, 1100073253, false));
                                is_pdf = false;
                            }
                        }
                        // Re-enables showIndicator for every instance, because is_refresh is
                        // static.
                        is_refresh = true;
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            };

            MiscDispatcher.call(m_vWebView, MiscDispatcher.SET_WEB_VIEW_CLIENT, new Object[]{webViewClient});
            WebChromeClient webChromeClient = new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    try {
                        super.onProgressChanged(view, newProgress);
                        String tag = StringDecoder.decodeAt3With4Keys(-418896862, 1165234724, -534635131, new byte[]{}, -641802283, false);
                        Object builder = KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt3With4Keys(639212296, 201685433, -455274960, new byte[]{}, -737646443, false)}), KeyDispatcher.APPEND_INT, new Object[]{newProgress});
                        String message = (String) KeyDispatcher.call(ReflectiveDispatcher.call(KeyDispatcher.call(builder, KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt3With3Keys(420588223, 690572830, 402247041, new byte[]{}, false)}), ReflectiveDispatcher.APPEND_OBJECT, new Object[]{view}), KeyDispatcher.TO_STRING, new Object[0]);
                        KeyDispatcher.call(null, KeyDispatcher.LOG_INFO, new Object[]{tag, message});
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
                    try {
                        App.getInstance().getMainActivityContext().setWebviewFilePathCallback(filePathCallback);
                        Intent i = new Intent(StringDecoder.decodeAt3With3Keys(1848793604, 696528018, 528113336, new byte[]{}, false));
                        KeyDispatcher.call(i, KeyDispatcher.SET_TYPE, new Object[]{StringDecoder.decodeAt3With4Keys(-1210786741, 482171649, 273221999, new byte[]{}, 105170882, false)});
                        ReflectiveDispatcher.call(i, ReflectiveDispatcher.ADD_CATEGORY, new Object[]{StringDecoder.decodeAt3With4Keys(-1898148061, 188669288, 2049376187, new byte[]{}, 1027895525, false)});
                        App.getInstance().getMainActivityContext().startActivityForResult(i, 102);
                        return true;
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            };
            WebDispatcher.call(m_vWebView, WebDispatcher.SET_WEB_CHROME_CLIENT, new Object[]{webChromeClient});
            // Exposes seven bridge objects to page JavaScript, each under a fixed name. Scripts
            // can call only methods marked @JavascriptInterface, and those calls run on a WebView
            // worker thread, not the UI thread. That is why the bridges that touch views post
            // their work to m_handler.
            WebDispatcher.call(m_vWebView, WebDispatcher.ADD_JAVASCRIPT_INTERFACE, new Object[]{new MTranskeyBridge(), StringDecoder.decodeAt2With4Keys(153773630, 726897906, new byte[]{}, 1523311021, 1044174662, false)});
            WebDispatcher.call(m_vWebView, WebDispatcher.ADD_JAVASCRIPT_INTERFACE, new Object[]{new CertBridge(), StringDecoder.decodeAt0With2Keys(new byte[]{}, 70742699, 309380072, false)});
            WebDispatcher.call(m_vWebView, WebDispatcher.ADD_JAVASCRIPT_INTERFACE, new Object[]{new WebViewBridge(), StringDecoder.decodeAt1With2Keys(179804980, new byte[]{}, -1227306597, false)});
            WebDispatcher.call(m_vWebView, WebDispatcher.ADD_JAVASCRIPT_INTERFACE, new Object[]{new SuperStockInterface(), StringDecoder.decodeAt0With2Keys(new byte[]{}, 1548733335, -1185504659, false)});
            WebDispatcher.call(m_vWebView, WebDispatcher.ADD_JAVASCRIPT_INTERFACE, new Object[]{new RoboTradingInterface(), StringDecoder.decodeAt3With3Keys(-348884352, -606026933, -2091347766, new byte[]{}, false)});
            WebDispatcher.call(m_vWebView, WebDispatcher.ADD_JAVASCRIPT_INTERFACE, new Object[]{new RoboStockInterface(), StringDecoder.decodeAt3With3Keys(595802388, -49996829, 982197490, new byte[]{}, false)});
            WebDispatcher.call(m_vWebView, WebDispatcher.ADD_JAVASCRIPT_INTERFACE, new Object[]{new KiwoomChatInterface(), StringDecoder.decodeAt4With4Keys(792214050, -1988810531, -1723820038, -1767292823, new byte[]{}, false)});
            // Applied once here so the web view fills the frame before any of the size setters has
            // run.
            changeRect();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Asks the web view directly, so the value can differ from getCurrentURL while a load or
     * redirect is under way.
     */
    public String getURL() throws Throwable {
        return  (String) ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_URL, new Object[0]);
    }

    public String getCurrentURL() {
        return m_strCurrentURL;
    }

    public String getProcessName(Context context) {
        try {
            if (context == null) return null;
            // Scans the running app processes for the one whose pid matches this process. It
            // returns null when the context is null or no entry matches.
            ActivityManager manager = (ActivityManager) KeyDispatcher.call(context, KeyDispatcher.GET_SYSTEM_SERVICE, new Object[]{StringDecoder.decodeAt0With4Keys(new byte[]{}, 454597660, 674046396, 775447198, 296470671, false)});
            Iterator iterator = (Iterator) KeyDispatcher.call(KeyDispatcher.call(manager, KeyDispatcher.GET_RUNNING_APP_PROCESSES, new Object[0]), KeyDispatcher.ITERATOR, new Object[0]);
            while (((Boolean) KeyDispatcher.call(iterator, KeyDispatcher.HAS_NEXT, new Object[0])).booleanValue()) {
                ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) KeyDispatcher.call(iterator, KeyDispatcher.NEXT, new Object[0]);
                if (processInfo.pid == ((Integer) KeyDispatcher.call(null, KeyDispatcher.MY_PID, new Object[0])).intValue()) {
                    return processInfo.processName;
                }
            }
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    public boolean isCanGoBack(){
        try {
            return (Boolean)WebDispatcher.call(m_vWebView, WebDispatcher.CAN_GO_BACK, new Object[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean isCanGoForward(){
        try {
            return (Boolean)WebDispatcher.call(m_vWebView, WebDispatcher.CAN_GO_FORWARD, new Object[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void goBack(){
        try {
            // Checks first, so calling goBack or goForward with no history is a no-op.
            if(  isCanGoBack() ) WebDispatcher.call(m_vWebView, WebDispatcher.GO_BACK, new Object[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void goForward(){
        try {
            if(  isCanGoForward() ) WebDispatcher.call(m_vWebView, WebDispatcher.GO_FORWARD, new Object[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setURL(String URL){
        try {
            // Applies setKisaSetting before every load. It records the URL, shows the dialog (the
            // URL prefix may suppress it), and loads through loadUrl. setURLRequest does the same,
            // but lets the checked Throwable reach the caller rather than wrapping it.
            setKisaSetting();
            m_strCurrentURL = URL;
            showIndicator(URL);
            ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.LOAD_URL, new Object[]{m_strCurrentURL});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setURLRequest(String URL) throws Throwable {
        setKisaSetting();
        m_strCurrentURL = URL;
        showIndicator(URL);
        ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.LOAD_URL, new Object[]{m_strCurrentURL});
    }

    public void setHTML(String html){
        try {
            // Sets the default encoding, then loads the markup with a fixed base URL, MIME type
            // and the same encoding. The history URL is null. setPushHTML performs the same steps.
            WebSettings settings = (WebSettings) ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]);
            ReflectiveDispatcher.call(settings, ReflectiveDispatcher.SET_DEFAULT_TEXT_ENCODING, new Object[]{StringDecoder.decodeAt4With4Keys(949369166, -1472829733, 265432669, 1873925113, new byte[]{}, false)});
            ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.LOAD_DATA_WITH_BASE_URL, new Object[]{StringDecoder.decodeAt1With4Keys(-522238386, new byte[]{}, -365760815, -677694029, 709273928, false), html, StringDecoder.decodeAt2With2Keys(930591175, 1033069031, new byte[]{}, false), StringDecoder.decodeAt4With4Keys(949369166, -1472829733, 265432669, 1873925113, new byte[]{}, false), null}) ;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setPushHTML(String html){
        try {
            WebSettings settings = (WebSettings) ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]);
            ReflectiveDispatcher.call(settings, ReflectiveDispatcher.SET_DEFAULT_TEXT_ENCODING, new Object[]{StringDecoder.decodeAt4With4Keys(949369166, -1472829733, 265432669, 1873925113, new byte[]{}, false)});
            ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.LOAD_DATA_WITH_BASE_URL, new Object[]{StringDecoder.decodeAt1With4Keys(-522238386, new byte[]{}, -365760815, -677694029, 709273928, false), html, StringDecoder.decodeAt2With2Keys(930591175, 1033069031, new byte[]{}, false), StringDecoder.decodeAt4With4Keys(949369166, -1472829733, 265432669, 1873925113, new byte[]{}, false), null}) ;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setKisaSetting() throws Throwable {
        WebSettings settings = (WebSettings) ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]);
        // Turns on the database settings and marks the network available on every call. setURL,
        // setURLRequest and two m_bKica prefixes in shouldOverrideUrlLoading rely on this running
        // before their load.
        WebDispatcher.call(settings, WebDispatcher.SET_DATABASE_ENABLED_OP, new Object[]{true});
        WebDispatcher.call(settings, WebDispatcher.SET_DATABASE_ENABLED, new Object[]{true});
        WebDispatcher.call(m_vWebView, WebDispatcher.SET_NETWORK_AVAILABLE, new Object[]{true});
    }
    public void setMediaPlaybackRequiresUserAction(boolean a){
    }
    public void setAllowInlineMediaPlayback(boolean a){
    }

    public void setURLFinance(String URL, int type_id){
        try {
            // The URL is split on a fixed separator. The first piece is the POST target, and the
            // second is URL-encoded and sent as the body bytes. Any pieces after the second are
            // dropped. Example: target, separator, then "a=1&b" posts the encoded "a=1&b" to the
            // target. Without a separator, strURLCount[1] throws and the error is rethrown.
            String strURLCount[] = (String[]) KeyDispatcher.call(URL, KeyDispatcher.SPLIT, new Object[]{StringDecoder.decodeAt4With4Keys(24432856, 1120042855, 551069395, -1617957207, new byte[]{}, false)});
            String strURL_Part = strURLCount[0];
            String strValue = strURLCount[1];
            String strUrl = null;
            try {
                strUrl = URLEncoder.encode(strValue, StringDecoder.decodeAt2With2Keys(-1616468508, 833700089, new byte[]{}, false));
            }catch (Exception e){

            }

            byte[] postData = (byte[]) ReflectiveDispatcher.call(strUrl, ReflectiveDispatcher.GET_BYTES, new Object[0]);
            WebDispatcher.call(m_vWebView, WebDispatcher.POST_URL, new Object[]{strURL_Part, postData});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setLocalStorage(boolean boo) throws Throwable {
        // Applies the flag as given, so setLocalStorage(false) turns off a value an earlier call
        // turned on.
        if( boo ) WebDispatcher.call(ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]), WebDispatcher.SET_LOCAL_STORAGE_ENABLED, new Object[]{true});
        else WebDispatcher.call(ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]), WebDispatcher.SET_LOCAL_STORAGE_ENABLED, new Object[]{false});
    }

    private void sendVDCLTime(){
        sendVDCLTime();
    }

    public void setCookie(String cookieUrl, String path, String value, int realpro){
        try {
            // Accepts cookies, flushes, and removes every existing cookie before adding the new
            // one. The sync and short sleeps block the calling thread for about half a second in
            // total.
            CookieManager cookieManager = (CookieManager) ApiCallDispatcher.call(null, ApiCallDispatcher.GET_COOKIE_MANAGER, new Object[0]) ;
            ApiCallDispatcher.call(cookieManager, ApiCallDispatcher.SET_ACCEPT_COOKIE, new Object[]{true});
            WebDispatcher.call(cookieManager, WebDispatcher.FLUSH, new Object[0]);
            WebDispatcher.call(cookieManager, WebDispatcher.REMOVE_ALL_COOKIES, new Object[0]);
            WebDispatcher.call(ApiCallDispatcher.call(null, ApiCallDispatcher.CREATE_SYNC_MANAGER, new Object[0]), WebDispatcher.SYNC, new Object[0]);
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                MiscDispatcher.call(e, MiscDispatcher.PRINT_STACK_TRACE, new Object[0]);
            }
            // The cookie text is cookieUrl, a fixed separator, path, another separator, value, a
            // third separator, realpro as decimal, and a fixed suffix. SET_COOKIE then receives
            // value as its first argument and this text as its second.
            Object builder = KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{cookieUrl}), KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt2With4Keys(2009972313, 1776068415, new byte[]{}, 755400274, 1188108951, false)}), KeyDispatcher.APPEND, new Object[]{path});
            builder = KeyDispatcher.call(KeyDispatcher.call(builder, KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt1With4Keys(-576826403, new byte[]{}, -1609680712, 376899084, -1169310395, false)}), KeyDispatcher.APPEND, new Object[]{value});
            builder = KeyDispatcher.call(KeyDispatcher.call(builder, KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt0With2Keys(new byte[]{}, -446771755, -1863233008, false)}), KeyDispatcher.APPEND_INT, new Object[]{realpro});
            String cookie = (String) KeyDispatcher.call(KeyDispatcher.call(builder, KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt2With3Keys(-1320347287, -671552663, new byte[]{}, -1152013886, false)}), KeyDispatcher.TO_STRING, new Object[0]);
            WebDispatcher.call(cookieManager, WebDispatcher.SET_COOKIE, new Object[]{value, cookie});
            WebDispatcher.call(ApiCallDispatcher.call(null, ApiCallDispatcher.CREATE_SYNC_MANAGER, new Object[0]), WebDispatcher.SYNC, new Object[0]);
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                MiscDispatcher.call(e, MiscDispatcher.PRINT_STACK_TRACE, new Object[0]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setOnWebViewListener(OnWebViewListener l){
        m_webListener = l ;
    }

    public  void clearWebView() throws Throwable {
        // Stops loading, clears the cache including disk files (true), clears history, and removes
        // all cookies. It then sleeps 200 ms on the calling thread after the sync.
        WebDispatcher.call(m_vWebView, WebDispatcher.STOP_LOADING, new Object[0]);
        WebDispatcher.call(m_vWebView, WebDispatcher.CLEAR_CACHE, new Object[]{true});
        WebDispatcher.call(m_vWebView, WebDispatcher.CLEAR_HISTORY, new Object[0]);
        CookieManager cookieManager = (CookieManager) ApiCallDispatcher.call(null, ApiCallDispatcher.GET_COOKIE_MANAGER, new Object[0]);
        ApiCallDispatcher.call(cookieManager, ApiCallDispatcher.SET_ACCEPT_COOKIE, new Object[]{true});
        WebDispatcher.call(cookieManager, WebDispatcher.FLUSH, new Object[0]);
        WebDispatcher.call(cookieManager, WebDispatcher.REMOVE_ALL_COOKIES, new Object[0]);
        WebDispatcher.call(ApiCallDispatcher.call(null, ApiCallDispatcher.CREATE_SYNC_MANAGER, new Object[0]), WebDispatcher.SYNC, new Object[0]);
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            MiscDispatcher.call(e, MiscDispatcher.PRINT_STACK_TRACE, new Object[0]);
        }
    }

    //------------------------------------------
    // 기타 메서드

    public void setKICAState(boolean aState){
        m_bKica = aState;
    }

    public void useWebTextSize() throws Throwable {
        // A text zoom of 100 percent, so the page text is no longer scaled by the system font
        // size.
        WebDispatcher.call(ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]), WebDispatcher.SET_TEXT_ZOOM, new Object[]{100});
    }

    public void refresh(){
        try {
            WebDispatcher.call(m_vWebView, WebDispatcher.RELOAD, new Object[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    ///////////////////////////////////////////////////////////////////////////////
    private void showIndicator(String strURL) {
        try {
            // The dialog appears only for URLs with one of two fixed prefixes, only when none is
            // already showing, and only while the shared is_refresh is true. In all other cases
            // the call does nothing.
            if( !(Boolean) KeyDispatcher.call(strURL, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt3With4Keys(924267216, -1028017050, 1000285452, new byte[]{}, -1581692184, false)})
                    && !(Boolean) KeyDispatcher.call(strURL, KeyDispatcher.STARTS_WITH, new Object[]{StringDecoder.decodeAt2With4Keys(617382596, -593976787, new byte[]{}, 1818473932, 181128854, false)})) return;
            if( m_vIndicator == null && is_refresh){
                m_vIndicator	= new ProgressDialog(getContext() );
                WebDispatcher.call(m_vIndicator, WebDispatcher.SET_MESSAGE, new Object[]{StringDecoder.decodeAt0With2Keys(new byte[]{}, -1034434272, 1602688615, false)});
                ReflectiveDispatcher.call(m_vIndicator, ReflectiveDispatcher.SHOW, new Object[0]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void showToastMsg(String msg) throws Throwable {
        // Duration 0 is Toast.LENGTH_SHORT. The 90-unit offset from the bottom goes through
        // ResolutionCtrl.conversionHeight, so it scales with the screen.
        Toast toast = (Toast) ApiCallDispatcher.call(null, ApiCallDispatcher.MAKE_TEXT, new Object[]{getContext(), msg, 0});
        int conversionHeight = ResolutionCtrl.conversionHeight(90);
        // 81 = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
        ReflectiveDispatcher.call(toast, ReflectiveDispatcher.SET_GRAVITY, new Object[]{81, 0, conversionHeight});
        ReflectiveDispatcher.call(toast, ReflectiveDispatcher.SHOW_TOAST, new Object[0]);
    }

    // 키패드 관련
    private void showTransKey(int length, int intLanguage, String strImageKey, int inputLength, String szTitle){
        try {
            // Builds the keypad intent on the activity's base context. MTranskeyBridge passes its
            // values in this order: nType as length, strIvParm as strImageKey, and strPlainPass as
            // szTitle, whose bytes use the platform default charset. The intent's extras carry
            // those values.
            Intent i = new Intent((Context)ApiCallDispatcher.call((Activity)getContext(), ApiCallDispatcher.GET_BASE_CONTEXT, new Object[0]), TransKeyActivity.class);
            KeyDispatcher.call(i, KeyDispatcher.PUT_EXTRA_INT, new Object[]{StringDecoder.decodeAt0With3Keys(new byte[]{}, 981652608, -556873612, 412352280, false), length});
            KeyDispatcher.call(i, KeyDispatcher.PUT_EXTRA_INT, new Object[]{StringDecoder.decodeAt2With4Keys(543904593, -324854663, new byte[]{}, -210077614, -1539314293, false), intLanguage});
            KeyDispatcher.call(i, KeyDispatcher.PUT_EXTRA_STRING, new Object[]{StringDecoder.decodeAt2With2Keys(-1843522456, 212922706, new byte[]{}, false), strImageKey});
            KeyDispatcher.call(i, KeyDispatcher.PUT_EXTRA_INT, new Object[]{StringDecoder.decodeAt1With2Keys(1910773138, new byte[]{}, 372126586, false), inputLength});
            KeyDispatcher.call(i, KeyDispatcher.PUT_EXTRA_INT, new Object[]{StringDecoder.decodeAt3With3Keys(-891933645, -2073560444, -2117094295, new byte[]{}, false), 1});
            KeyDispatcher.call(i, KeyDispatcher.PUT_EXTRA_INT, new Object[]{StringDecoder.decodeAt1With2Keys(-559295370, new byte[]{}, -398875948, false), 1});
            String bytesKey = StringDecoder.decodeAt0With4Keys(new byte[]{}, -483178732, 165132178, 764339108, -461978288, false);
            byte[] titleBytes = (byte[]) ReflectiveDispatcher.call(szTitle, ReflectiveDispatcher.GET_BYTES, new Object[0]);
            ApiCallDispatcher.call(i, ApiCallDispatcher.PUT_EXTRA_BYTES, new Object[]{bytesKey, titleBytes});
            KeyDispatcher.call(i, KeyDispatcher.PUT_EXTRA_INT, new Object[]{StringDecoder.decodeAt3With3Keys(-346007736, 1144063017, -948424414, new byte[]{}, false), 0});
            ApiCallDispatcher.call(i, ApiCallDispatcher.PUT_EXTRA_BOOLEAN, new Object[]{StringDecoder.decodeAt0With2Keys(new byte[]{}, 15064748, -247176526, false), true});
            ApiCallDispatcher.call(i, ApiCallDispatcher.PUT_EXTRA_BOOLEAN, new Object[]{StringDecoder.decodeAt2With2Keys(420624590, 760405495, new byte[]{}, false), true});

            // Tells the main activity to skip its lifecycle handling before the keypad activity
            // covers it. The result arrives under request code m_nCompID + 3000, so component 7
            // gets 3007.
            App.getInstance().getMainActivityContext().skipLifeCycleEvent(true);
            App.getInstance().getMainActivityContext().startActivityForResult(i, m_nCompID + 3000);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Opens the same keypad with fixed settings (5, 2, 99) and a fixed title. It uses the main
     * activity's base context, and the request code is m_nCompID + 5000, so its result can be told
     * apart from showTransKey's + 3000.
     */
    public void showTransKeypad(int type, String data) {
        try {
            String title = StringDecoder.decodeAt0With2Keys(new byte[]{}, -1726887035, -874300596, false);
            Intent i = new Intent((Context)ApiCallDispatcher.call(App.getInstance().getMainActivityContext(), ApiCallDispatcher.GET_BASE_CONTEXT, new Object[0]), TransKeyActivity.class);
            KeyDispatcher.call(i, KeyDispatcher.PUT_EXTRA_INT, new Object[]{StringDecoder.decodeAt0With3Keys(new byte[]{}, 981652608, -556873612, 412352280, false), 5});
            KeyDispatcher.call(i, KeyDispatcher.PUT_EXTRA_INT, new Object[]{StringDecoder.decodeAt2With4Keys(543904593, -324854663, new byte[]{}, -210077614, -1539314293, false), 2});
            KeyDispatcher.call(i, KeyDispatcher.PUT_EXTRA_STRING, new Object[]{StringDecoder.decodeAt2With2Keys(-1843522456, 212922706, new byte[]{}, false), title});
            KeyDispatcher.call(i, KeyDispatcher.PUT_EXTRA_INT, new Object[]{StringDecoder.decodeAt1With2Keys(1910773138, new byte[]{}, 372126586, false), 99});
            KeyDispatcher.call(i, KeyDispatcher.PUT_EXTRA_INT, new Object[]{StringDecoder.decodeAt3With3Keys(-891933645, -2073560444, -2117094295, new byte[]{}, false), 1});
            KeyDispatcher.call(i, KeyDispatcher.PUT_EXTRA_INT, new Object[]{StringDecoder.decodeAt1With2Keys(-559295370, new byte[]{}, -398875948, false), 1});
            String bytesKey = StringDecoder.decodeAt0With4Keys(new byte[]{}, -483178732, 165132178, 764339108, -461978288, false);
            ApiCallDispatcher.call(i, ApiCallDispatcher.PUT_EXTRA_BYTES, new Object[]{bytesKey, ReflectiveDispatcher.call(title, ReflectiveDispatcher.GET_BYTES, new Object[0])});
            KeyDispatcher.call(i, KeyDispatcher.PUT_EXTRA_INT, new Object[]{StringDecoder.decodeAt3With3Keys(-346007736, 1144063017, -948424414, new byte[]{}, false), 0});
            ApiCallDispatcher.call(i, ApiCallDispatcher.PUT_EXTRA_BOOLEAN, new Object[]{StringDecoder.decodeAt0With2Keys(new byte[]{}, 15064748, -247176526, false), true});
            ApiCallDispatcher.call(i, ApiCallDispatcher.PUT_EXTRA_BOOLEAN, new Object[]{StringDecoder.decodeAt2With2Keys(420624590, 760405495, new byte[]{}, false), true});
            App.getInstance().getMainActivityContext().skipLifeCycleEvent(true);
            App.getInstance().getMainActivityContext().startActivityForResult(i, m_nCompID + 5000);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////
    ///////////////////////// 인터 페이스 인터페이스///////////////////////////////
    public interface OnWebViewListener{
        /**
         * Called on each finished page load, after the progress dialog has been dismissed.
         */
        public void onWebFinishLoad(CWebView wView) ;
    }

    /// -- JvaScript사용을 위한 선언.

    public class WebViewBridge implements WebViewCallback{
        /**
         * The private constructor means only CWebView creates this bridge, and initWebView
         * registers it.
         */
        private WebViewBridge() {}

        @Override
        @JavascriptInterface
        public void activityGoTo(String a ,String b){
            try {
                String separator = StringDecoder.decodeAt2With4Keys(-1649425783, 1035199298, new byte[]{}, -536919731, -1122966814, false);
                App.getInstance().getMPCommon().onWebViewUIChange((String) KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{a}), KeyDispatcher.APPEND, new Object[]{separator}), KeyDispatcher.APPEND, new Object[]{b}), KeyDispatcher.TO_STRING, new Object[0]));
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        @Override
        @JavascriptInterface
        public void rotateWebview(String a ){
            App.getInstance().getMPCommon().onWebViewUIChange(a );
        }
        @Override
        @JavascriptInterface
        public  void resizeWebview(String a){
            App.getInstance().getMPCommon().onWebViewUIChange(a );
        }
        @Override
        @JavascriptInterface
        public void removeAllStaticCaches() {
            // The page calls this on the bridge's thread; the web view is used only on its own thread.
            KeyDispatcher.call(m_handler, KeyDispatcher.POST, new Object[]{new Runnable() {
                @Override
                public void run() {
                    try {
                        WebDispatcher.call(m_vWebView, WebDispatcher.STOP_LOADING, new Object[0]);
                        WebDispatcher.call(m_vWebView, WebDispatcher.CLEAR_CACHE, new Object[]{true});
                        WebDispatcher.call(m_vWebView, WebDispatcher.CLEAR_HISTORY, new Object[0]);
                        // setURL also runs setKisaSetting and shows the dialog, so the fixed page
                        // loads with the same settings as any other setURL load.
                        setURL(StringDecoder.decodeAt2With4Keys(-1344041031, 13102451, new byte[]{}, -824441782, -1441003188, false));
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            }});
        }
        @Override
        @JavascriptInterface
        public void getUserID() {
            // Sends only a fixed message and passes nothing back to the page. The rest of the flow
            // is left to onWebViewUIChange.
            App.getInstance().getMPCommon().onWebViewUIChange(StringDecoder.decodeAt2With2Keys(-581741476, 938315761, new byte[]{}, false));
        }
        @Override
        @JavascriptInterface
        public void getCertFlag() {
            App.getInstance().getMPCommon().onWebViewUIChange(StringDecoder.decodeAt2With3Keys(-1290178809, 1497328794, new byte[]{}, 928255595, false));
        }
        @Override
        @JavascriptInterface
        public void runOCR() {
            // Calls Finish on the main activity before sending the fixed message.
            App.getInstance().getMainActivityContext().Finish();
            App.getInstance().getMPCommon().onWebViewUIChange(StringDecoder.decodeAt1With4Keys(951293478, new byte[]{}, -1226851160, -799934541, 212617737, false));
        }
        @Override
        @JavascriptInterface
        public void getOCR() {
            try {
                // With image bytes present, the return URL is a fixed prefix, the bytes encrypted
                // by AesBase64Codec, a fixed separator, strID_gb and a fixed suffix. One fixed
                // substring is then replaced. Without image bytes a fixed URL is used.
                App.getInstance().getMPCommon().onWebViewUIChange(StringDecoder.decodeAt2With3Keys(1420331311, 1531018775, new byte[]{}, 2123978345, false));
                if( MainStartActivity.m_Bitmap != null && MainStartActivity.m_Bitmap.length > 0) {
                    String bitmap = AesBase64Codec.encryptBytes(MainStartActivity.m_Bitmap);
                    Object builder = KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt2With2Keys(-1503091807, 150870001, new byte[]{}, false)}), KeyDispatcher.APPEND, new Object[]{bitmap}), KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt2With3Keys(-1696047291, -1097030865, new byte[]{}, 1362972001, false)});
                    builder = KeyDispatcher.call(builder, KeyDispatcher.APPEND, new Object[]{MainStartActivity.strID_gb});
                    m_strReturnURL = (String) KeyDispatcher.call(KeyDispatcher.call(builder, KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt0With2Keys(new byte[]{}, 889354484, 379029842, false)}), KeyDispatcher.TO_STRING, new Object[0]);
                    m_strReturnURL = ((String)KeyDispatcher.call(m_strReturnURL, KeyDispatcher.REPLACE, new Object[]{StringDecoder.decodeAt1With2Keys(417727438, new byte[]{}, -106721342, false), StringDecoder.decodeAt2With4Keys(-1996044911, -109328013, new byte[]{}, -1624256778, -207634968, false)}));
                } else {
                    m_strReturnURL = StringDecoder.decodeAt1With4Keys(-1758977148, new byte[]{}, -84568973, 1383071053, 1413323825, false);
                }
                App.getInstance().getMainActivityContext().Finish();

                // View.postDelayed runs on the UI thread, so the load happens there 100 ms after
                // Finish. The bridge thread itself never touches the web view.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setURL(m_strReturnURL);
                    }
                }, 100);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        @Override
        @JavascriptInterface
        public void notifyRotateAbleWebView(String receive) {
            App.getInstance().getMPCommon().onWebViewUIChange(receive);
        }
    }


    public class CertBridge implements JavascriptCallback{
        private CertBridge() {}

        @Override
        @JavascriptInterface
        public void setKey(String _strData) {
            // Forwards the page's string unchanged, tagged with CERT_ISSUE_KICA_PAY_RESULT.
            App.getInstance().getMPCommon().sendCertKicaPayResult(CERT_ISSUE_KICA_PAY_RESULT,_strData);
        }
    }

    public class MTranskeyBridge implements JavascriptCallback{
        private MTranskeyBridge() {}

        @Override
        @JavascriptInterface
        public void setKey(final String _strData) {
            try {
                Runnable keypadTask = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try {
                            int     nType  = 0, nInputKeyCnt = 30;
                            String strPlainPass 	= StringDecoder.decodeAt4With4Keys(-228497361, -1240220056, -1667479028, -2039450971, new byte[0], false);
                            String strIvParm 	= StringDecoder.decodeAt4With4Keys(-228497361, -1240220056, -1667479028, -2039450971, new byte[0], false);
                            int intLanguage = 2;

                            if ((Integer) KeyDispatcher.call(_strData, KeyDispatcher.LENGTH, new Object[0]) > 0)
                            {
                                String[] param = (String[]) KeyDispatcher.call(_strData, KeyDispatcher.SPLIT, new Object[]{StringDecoder.decodeAt1With4Keys(-2101145856, new byte[]{}, 476789074, 1945220668, -818189318, false)});
                                for (int i = 0; i < param.length; i++)
                                {
                                    // Each pair is split on a second separator. A recognised key
                                    // with no value makes keyValue[1] throw, and the error is
                                    // rethrown on the handler thread.
                                    String[] keyValue = (String[]) KeyDispatcher.call(param[i], KeyDispatcher.SPLIT, new Object[]{StringDecoder.decodeAt2With3Keys(-1011414048, -675931157, new byte[]{}, 539384723, false)});
                                    if ((Boolean) KeyDispatcher.call(keyValue[0], KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt2With2Keys(-64343704, 716391755, new byte[]{}, false)}))
                                    {
                                        // This value is accepted only when it is exactly 16
                                        // characters long. Otherwise the default string stays.
                                        if ((Integer) KeyDispatcher.call(keyValue[1], KeyDispatcher.LENGTH, new Object[0]) == 16)    strPlainPass = keyValue[1];
                                    }
                                    else if((Boolean) KeyDispatcher.call(keyValue[0], KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt2With4Keys(-90663710, 1670644675, new byte[]{}, -857860377, 68534896, false)}))   strIvParm = (keyValue[1]);
                                    else if((Boolean) KeyDispatcher.call(keyValue[0], KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt3With3Keys(-1726620434, -1496010773, -1113237964, new byte[]{}, false)}))
                                    {
                                        // The first fixed value maps to 5 and the second to 4, and
                                        // anything else also maps to 5, so only the second value
                                        // changes the result.
                                        if ((Boolean) KeyDispatcher.call(keyValue[1], KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt1With2Keys(1023215957, new byte[]{}, 939763994, false)}))	        nType = 5 ;
                                        else if((Boolean) KeyDispatcher.call(keyValue[1], KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt2With2Keys(170963892, 248715860, new byte[]{}, false)}))     nType = 4 ;
                                        else nType = 5 ;

                                    }else if((Boolean) KeyDispatcher.call(keyValue[0], KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt2With2Keys(889285067, -212496677, new byte[]{}, false)}))
                                    {
                                        // The three fixed values map to languages 0, 1 and 2, and
                                        // any other value maps to 0. Without this key the language
                                        // stays at 2.
                                        if ((Boolean) KeyDispatcher.call(keyValue[1], KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt2With4Keys(231525241, 1075795055, new byte[]{}, -717586425, -1123780337, false)}))	intLanguage = 0;
                                        else if((Boolean) KeyDispatcher.call(keyValue[1], KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt0With2Keys(new byte[]{}, -96543094, -1394838863, false)}))     intLanguage = 1 ;
                                        else if((Boolean) KeyDispatcher.call(keyValue[1], KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt0With2Keys(new byte[]{}, -671505172, -1479747515, false)}))     intLanguage = 2 ;
                                        else intLanguage = 0;
                                    }else if((Boolean) KeyDispatcher.call(keyValue[0], KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt4With4Keys(1770378776, -1593507240, -753331744, 1680055426, new byte[]{}, false)})
                                            && isNumeric(keyValue[1])){
                                        // The count is clamped. A value above 16 or below 0
                                        // becomes 16, so 20 gives 16 and 8 gives 8. Values that
                                        // fail isNumeric are ignored and the count stays at 30.
                                        if (((Integer) KeyDispatcher.call(null, KeyDispatcher.PARSE_INT, new Object[]{keyValue[1]}) > 16) || ((Integer) KeyDispatcher.call(null, KeyDispatcher.PARSE_INT, new Object[]{keyValue[1]}) < 0)) {
                                            nInputKeyCnt = 16;
                                        } else {
                                            nInputKeyCnt = (Integer) KeyDispatcher.call(null, KeyDispatcher.PARSE_INT, new Object[]{keyValue[1]});
                                        }
                                    }
                                }
                            }

                            // An IV string containing a fixed marker is replaced as a whole by a
                            // fixed value before the keypad is opened.
                            if((Boolean) ReflectiveDispatcher.call(strIvParm, ReflectiveDispatcher.CONTAINS, new Object[]{StringDecoder.decodeAt2With4Keys(-881273648, -539813091, new byte[]{}, 1712085739, -825292690, false)}))
                                strIvParm = StringDecoder.decodeAt1With2Keys(-2104945442, new byte[]{}, -150791741, false);
                            showTransKey(nType, intLanguage, strIvParm ,nInputKeyCnt , strPlainPass);
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }};
                KeyDispatcher.call(m_handler, KeyDispatcher.POST, new Object[]{keypadTask});
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /**
     * There is no private constructor here, unlike WebViewBridge. Each method sends its argument,
     * or the two arguments joined, to onWebViewUIChange.
     */
    public class SuperStockInterface{

        @JavascriptInterface
        public void activityGoTo(String a ,String b){
            try {
                // This bridge's separator comes from its own StringDecoder call, separate from
                // WebViewBridge.activityGoTo's.
                String separator = StringDecoder.decodeAt0With4Keys(new byte[]{}, 893515249, -468175814, 170235202, 763600438, false);
                App.getInstance().getMPCommon().onWebViewUIChange((String) KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{a}), KeyDispatcher.APPEND, new Object[]{separator}), KeyDispatcher.APPEND, new Object[]{b}), KeyDispatcher.TO_STRING, new Object[0]));
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @JavascriptInterface
        public  void setSmartAlrim(String a){
            App.getInstance().getMPCommon().onWebViewUIChange(a );
        }

        @JavascriptInterface
        public void registerComplete(String a){
            App.getInstance().getMPCommon().onWebViewUIChange(a );
        }
    }

    /**
     * Forwards strings to onWebViewUIChange. gotoConditionView joins its two arguments with yet
     * another fixed separator.
     */
    public class RoboTradingInterface{
        @JavascriptInterface
        public void gotoView(String a ){
            App.getInstance().getMPCommon().onWebViewUIChange(a );
        }

        @JavascriptInterface
        public void gotoConditionView(String a ,String b){
            try {
                String separator = StringDecoder.decodeAt1With4Keys(357320938, new byte[]{}, -1300917788, -1573427324, -962166024, false);
                App.getInstance().getMPCommon().onWebViewUIChange((String) KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{a}), KeyDispatcher.APPEND, new Object[]{separator}), KeyDispatcher.APPEND, new Object[]{b}), KeyDispatcher.TO_STRING, new Object[0]));
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @JavascriptInterface
        public  void setSmartAlrim(String a){
            App.getInstance().getMPCommon().onWebViewUIChange(a );
        }
    }

    public class RoboStockInterface{
        /**
         * A one-argument activityGoTo that forwards the string unchanged, unlike the two-argument
         * forms that join with a separator.
         */
        @JavascriptInterface
        public void activityGoTo(String a ){
            App.getInstance().getMPCommon().onWebViewUIChange(a );
        }
    }

    public class KiwoomChatInterface{
        @JavascriptInterface
        public void openChat(String args){
            try {
                // A null argument sends the bare prefix, and any other value is appended to it, so
                // the receiver always sees the same leading text.
                if(args != null){
                    String prefix = StringDecoder.decodeAt1With2Keys(-1181256481, new byte[]{}, 1518523142, false);
                    App.getInstance().getMPCommon().onWebViewUIChange((String) KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{prefix}), KeyDispatcher.APPEND, new Object[]{args}), KeyDispatcher.TO_STRING, new Object[0]));
                }else{
                    App.getInstance().getMPCommon().onWebViewUIChange(StringDecoder.decodeAt1With2Keys(-1181256481, new byte[]{}, 1518523142, false) );
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    private boolean isNumeric(String str)
    {
        try {
            // Removes every match of a fixed pattern and returns true when what is left equals the
            // fixed string also used to seed m_strReturnURL.
            String remaining = (String) ApiCallDispatcher.call(str, ApiCallDispatcher.REPLACE_ALL, new Object[]{StringDecoder.decodeAt3With3Keys(1722835393, -1091942671, -1948594802, new byte[]{}, false), StringDecoder.decodeAt0With2Keys(new byte[0], 816563784, 2102835598, false)});
            return (Boolean) KeyDispatcher.call(remaining, KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt0With2Keys(new byte[0], 816563784, 2102835598, false)});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setPDFRequest(String url_string, String name){
        try {
            String manufacturer = (String) ReflectiveDispatcher.call(null, ReflectiveDispatcher.GET_DEVICE_MANUFACTURER, new Object[0]);
            String base_path;
            // The output folder depends on the device maker. For the matching maker it is the
            // app-specific external files directory above Q and the external storage root
            // otherwise. Any other maker uses the app cache directory.
            if((Boolean) KeyDispatcher.call(manufacturer, KeyDispatcher.EQUALS, new Object[]{StringDecoder.decodeAt1With3Keys(494812469, new byte[]{}, 1850201390, -1645980144, false)})){
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.Q)
                    base_path = (String) ReflectiveDispatcher.call(ApiCallDispatcher.call(getContext(), ApiCallDispatcher.GET_EXTERNAL_FILES_DIR, new Object[]{null}), ReflectiveDispatcher.GET_ABSOLUTE_PATH, new Object[0]);
                else
                    base_path = (String) ReflectiveDispatcher.call(ReflectiveDispatcher.call(null, ReflectiveDispatcher.GET_EXTERNAL_STORAGE_DIRECTORY, new Object[0]), ReflectiveDispatcher.GET_ABSOLUTE_PATH, new Object[0]);
            }else {
                base_path = (String) KeyDispatcher.call(ApiCallDispatcher.call(getContext(), ApiCallDispatcher.GET_CACHE_DIR, new Object[0]), KeyDispatcher.GET_ABSOLUTE_PATH, new Object[0]);
            }
            Object builder = KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{base_path}), KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt3With3Keys(-534071871, -655299843, -1090983783, new byte[]{}, false)}), KeyDispatcher.APPEND, new Object[]{name});
            // The file path is the base folder, a fixed separator, name, and the same fixed suffix
            // that webToPdf appends.
            String file_path = (String) KeyDispatcher.call(KeyDispatcher.call(builder, KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt4With4Keys(-451408064, -160052003, 1039666204, 457514296, new byte[]{}, false)}), KeyDispatcher.TO_STRING, new Object[0]);

            // PDFDownloadCtrl receives this view, which is the OnPDFFinishListener, so the
            // download's outcome arrives in onFinished.
            new PDFDownloadCtrl(CWebView.this).execute(new String[]{url_string, file_path});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void webToPdf(String name){
        try {
            // Only records the output name and sets pdf_render. The capture itself starts at the
            // next onPageFinished, so a page has to be loaded or reloaded after this call.
            this.pdf_name = (String) WebDispatcher.call(name, WebDispatcher.CONCAT, new Object[]{StringDecoder.decodeAt4With4Keys(-451408064, -160052003, 1039666204, 457514296, new byte[]{}, false)});
            this.pdf_render = true;
            String tag = StringDecoder.decodeAt1With4Keys(1053563473, new byte[]{}, 1082521138, -971510552, 904490013, false);
            Object builder = KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt4With4Keys(-1510246618, -256653046, 845395459, -550904437, new byte[]{}, false)}), KeyDispatcher.APPEND, new Object[]{pdf_name});
            builder = KeyDispatcher.call(builder, KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt0With2Keys(new byte[]{}, 978594975, 1018339996, false)});
            String message = (String) KeyDispatcher.call(ReflectiveDispatcher.call(builder, ReflectiveDispatcher.APPEND_BOOLEAN, new Object[]{pdf_render}), KeyDispatcher.TO_STRING, new Object[0]);
            KeyDispatcher.call(null, KeyDispatcher.LOG_INFO, new Object[]{tag, message});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onFinished(String url, int line_number, String file_path) {
        try {
            String message;
            if(line_number > 0){
                Intent intent = new Intent(StringDecoder.decodeAt1With4Keys(-301805853, new byte[]{}, 28581188, -1277947134, -404325712, false));
                KeyDispatcher.call(intent, KeyDispatcher.SET_TYPE, new Object[]{StringDecoder.decodeAt3With4Keys(-1324042832, 353158289, 720352631, new byte[]{}, -1408500465, false)});
                File file = new File(file_path);
                Uri uri = (Uri) WebDispatcher.call(null, WebDispatcher.FROM_FILE, new Object[]{file});
                ReflectiveDispatcher.call(intent, ReflectiveDispatcher.SET_DATA_AND_TYPE, new Object[]{uri, StringDecoder.decodeAt3With4Keys(-2043780471, 1654792602, 2080550740, new byte[]{}, 1632073885, false)});
                try {
                    App.getInstance().getMainActivityContext().startActivity(intent);
                    return;
                } catch (Exception e) {
                    message = (String) KeyDispatcher.call(KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{file_path}), KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt0With3Keys(new byte[]{}, 2116181709, 408426784, -1842458597, false)}), KeyDispatcher.TO_STRING, new Object[0]);
                }
            }
            else{
                Object builder = KeyDispatcher.call(KeyDispatcher.call(new StringBuilder(), KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt1With4Keys(860356705, new byte[]{}, 1756479738, -1605676942, -841243017, false)}), KeyDispatcher.APPEND, new Object[]{url});
                message = (String) KeyDispatcher.call(KeyDispatcher.call(builder, KeyDispatcher.APPEND, new Object[]{StringDecoder.decodeAt2With4Keys(1872936480, 1275436738, new byte[]{}, 1179460123, 1473387807, false)}), KeyDispatcher.TO_STRING, new Object[0]);
            }
            showToastMsg(message);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Static, so a false value set by any instance suppresses showIndicator in all of them until a
     * page finishes loading.
     */
    public static boolean is_refresh = true;
    /**
     * Static guard against overlapping PDF requests across all instances. It is set in
     * shouldOverrideUrlLoading and cleared when a capture ends or cannot start.
     */
    public static boolean is_pdf;
    public boolean pdf_render = false;
    /**
     * The page layout, the document, the page counters and the scroll position are all static.
     * Only one capture can run at a time across every CWebView.
     */
    public static PdfDocument.PageInfo pdf_pageinfo;
    public static PdfDocument pdf_document;
    public static int page_count;
    public static int page_num;
    public static int contents_height;
    public static int page_height;
    /**
     * Starts at -1, so the first timer tick sees a change from any scroll offset of 0 or more,
     * which the view normally reports.
     */
    public static int scroll_y = -1;
    public String pdf_name;
    public static TimerTask timer_task;

    /**
     * Static, and replaced by each initWebView.
     */
    public static Timer check_timer;
    public TimerTask check_scroll(){
        return new TimerTask(){

            @Override
            public void run(){
                try {
                    if(((Integer)ReflectiveDispatcher.call(m_vWebView,ReflectiveDispatcher.GET_SCROLL_Y, new Object[0])).intValue()!=scroll_y){
                        scroll_y = (Integer)ReflectiveDispatcher.call(m_vWebView,ReflectiveDispatcher.GET_SCROLL_Y, new Object[0]);
                        KeyDispatcher.call(m_handler, KeyDispatcher.POST, new Object[]{new Runnable(){
                            @Override
                            public void run(){
                                screen_capture();
                            }
                        }});
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
        };
    }

    /**
     * Called on the handler thread for each new scroll position. While pages remain, it draws the
     * whole web view into one bitmap, crops the current page out of it, and adds that slice as a
     * PDF page. After the last page it stops the timer task, writes the file and releases the
     * document.
     */
    public void screen_capture(){
        try {
            if (page_count<page_num){
                if(page_count==0){
                    if( m_vIndicator != null ) {
                        ReflectiveDispatcher.call(m_vIndicator, ReflectiveDispatcher.DISMISS, new Object[0]);
                        m_vIndicator	= null	;
                    }
                    // On the first page, any load dialog is replaced by a capture-progress dialog,
                    // which stays until all pages are done.
                    m_vIndicator	= new ProgressDialog(getContext() );
                    WebDispatcher.call(m_vIndicator, WebDispatcher.SET_MESSAGE, new Object[]{StringDecoder.decodeAt2With4Keys(151067577, 442531383, new byte[]{}, -509148574, -6578812, false)});
                    ReflectiveDispatcher.call(m_vIndicator, ReflectiveDispatcher.SHOW, new Object[0]);
                }
                int webview_width = (Integer)ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_VIEW_WIDTH, new Object[0]);
                // The bitmap is the view's width by the full content height, so memory grows with
                // page length. At ARGB_8888 it uses 4 bytes per pixel.
                Bitmap new_bitmap = (Bitmap) ReflectiveDispatcher.call(null, ReflectiveDispatcher.CREATE_BITMAP, new Object[]{webview_width,contents_height,Bitmap.Config.ARGB_8888});
                Canvas bitmap_canvas = new Canvas(new_bitmap);
                WebDispatcher.call(m_vWebView, WebDispatcher.DRAW, new Object[]{bitmap_canvas});
                int current_scroll = scroll_y;
                int current_page_height = page_height;
                // The last page is moved down and shortened by the amount page_height falls short
                // of the view height. Example: view 1000 and page_height 833 give a last slice
                // starting 167 px below scroll_y and 666 px tall.
                if(page_count+1==page_num){
                    if(current_page_height< (Integer)ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_VIEW_HEIGHT, new Object[0])){
                        int temp_height = (Integer)ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_VIEW_HEIGHT, new Object[0])-page_height;
                        current_scroll +=temp_height;
                        current_page_height-=temp_height;
                    }
                }
                // A slice that would run past the bitmap's bottom is skipped. page_count still
                // increases, so the finished PDF then has fewer pages than page_num.
                if(current_scroll+current_page_height<=(Integer)MiscDispatcher.call(new_bitmap, MiscDispatcher.GET_HEIGHT, new Object[0])) {
                    int bitmap_width = (Integer)MiscDispatcher.call(new_bitmap, MiscDispatcher.GET_WIDTH, new Object[0]);
                    Bitmap ret = (Bitmap) MiscDispatcher.call(null, MiscDispatcher.CREATE_BITMAP_REGION, new Object[]{new_bitmap, 0, current_scroll, bitmap_width, current_page_height});

                    Picture cur_picture = new Picture();
                    // The cropped bitmap is recorded into a Picture of the same size, then
                    // replayed onto the PDF page canvas. All pages share one PageInfo, so a
                    // shorter last slice sits at the top of a full-height page.
                    Canvas picture_canvas = (Canvas)WebDispatcher.call(cur_picture, WebDispatcher.BEGIN_RECORDING, new Object[]{(Integer)MiscDispatcher.call(ret, MiscDispatcher.GET_WIDTH, new Object[0]),(Integer)MiscDispatcher.call(ret, MiscDispatcher.GET_HEIGHT, new Object[0])});
                    RectF rectf = new RectF(0,0,(Integer)MiscDispatcher.call(ret, MiscDispatcher.GET_WIDTH, new Object[0]),(Integer)MiscDispatcher.call(ret, MiscDispatcher.GET_HEIGHT, new Object[0]));
                    WebDispatcher.call(picture_canvas, WebDispatcher.DRAW_BITMAP, new Object[]{ret, null, rectf, null});
                    WebDispatcher.call(cur_picture, WebDispatcher.END_RECORDING, new Object[0]);

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                        PdfDocument.Page page = (PdfDocument.Page)WebDispatcher.call(pdf_document, WebDispatcher.GET_PAGE, new Object[]{pdf_pageinfo});
                        Canvas page_canvas = (Canvas)WebDispatcher.call(page, WebDispatcher.GET_CANVAS, new Object[0]);
                        WebDispatcher.call(cur_picture, WebDispatcher.DRAW_PICTURE, new Object[]{page_canvas});
                        WebDispatcher.call(pdf_document, WebDispatcher.FINISH_PAGE, new Object[]{page});
                    }
                }
                page_count++;
                // Scrolls from the offset observed by the timer, not from the adjusted last-page
                // offset, so the next tick sees the move and captures the next page.
                ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.SCROLL_TO, new Object[]{0,scroll_y+page_height});
            }
            else{
                // TimerTask.cancel stops further runs of this task only. The shared check_timer
                // thread remains.
                SdkCallDispatcher.call(timer_task, SdkCallDispatcher.TIMER_CANCEL, new Object[0]);
                if( m_vIndicator != null ) {
                    ReflectiveDispatcher.call(m_vIndicator, ReflectiveDispatcher.DISMISS, new Object[0]);
                    m_vIndicator	= null	;
                }
                try{
                    // The file goes to a fixed folder joined with pdf_name. try-with-resources
                    // closes the stream even when writeTo fails. A toast reports success, and file
                    // errors print their stack traces without a toast.
                    String pdf_path = StringDecoder.decodeAt0With3Keys(new byte[]{}, 267940375, 1540120664, -428012766, false) + pdf_name;
                    try (FileOutputStream fileOuputStream = new FileOutputStream(pdf_path)) {
                        pdf_document.writeTo(fileOuputStream);
                        showToastMsg(StringDecoder.decodeAt4With4Keys(-863050129, -249594841, -270197047, -1481746629, new byte[]{}, false));
                    }
                }
                catch (FileNotFoundException e) {
                    KeyDispatcher.call(e, KeyDispatcher.PRINT_STACK_TRACE_FNF, new Object[0]);
                } catch (IOException e) {
                    KeyDispatcher.call(e, KeyDispatcher.PRINT_STACK_TRACE_IO, new Object[0]);
                }
                // The document is closed whether or not the write succeeded, and is_pdf is cleared
                // so a new PDF can be requested.
                WebDispatcher.call(pdf_document, WebDispatcher.CLOSE, new Object[0]);
                is_pdf = false;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void makeVideoCall() throws Throwable {
        MainStartActivity mainActivity = App.getMainActivity();
        // A full-size FrameLayout is placed over the main activity's m_MainFrame. Its empty click
        // listener takes taps so they do not reach the views below, and VideoCall.callVideo then
        // renders into it.
        rtc_view = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        WebDispatcher.call(rtc_view, WebDispatcher.SET_FRAME_LAYOUT_PARAMS, new Object[]{params});
        // consume clicks so they do not reach the views below
        WebDispatcher.call(rtc_view, WebDispatcher.SET_ON_CLICK_LISTENER, new Object[]{new View.OnClickListener() {
            @Override
            public void onClick(View view) {}
        }});
        mainActivity.m_MainFrame.addView(rtc_view);
        VideoCall.callVideo(rtc_view);
    }

    private void closeRTC() {
        // Removes the overlay that makeVideoCall added. disconnectRTC ends the call through
        // VideoCall separately, so closing the view and ending the call are two steps.
        App.getMainActivity().m_MainFrame.removeView(rtc_view);
    }

    private void disconnectRTC() {
        VideoCall.disconnectWebRtc();
    }

    public boolean getUseZoom() throws Throwable {
        // Reads the built-in zoom setting. setUseZoom changes support-zoom, while this flag
        // changes only through setUseFitSize.
        return (Boolean)WebDispatcher.call((WebSettings)ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]), WebDispatcher.GET_BUILT_IN_ZOOM, new Object[0]);
    }

    public void setUseZoom(boolean isBuild) throws Throwable {
        // Zoom support and fit-to-width are switched together, so setUseZoom(true) also sets the
        // initial scale from getScale.
        WebDispatcher.call(((WebSettings)ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0])), WebDispatcher.SET_SUPPORT_ZOOM, new Object[]{isBuild});
        setUseFitSize(isBuild);
    }

    public void setUseFitSize(boolean isBuild) throws Throwable {
        if( isBuild ) {
            WebDispatcher.call((WebSettings)ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]), WebDispatcher.SET_WIDE_VIEWPORT, new Object[]{true});
            WebDispatcher.call((WebSettings)ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]), WebDispatcher.SET_BUILT_IN_ZOOM, new Object[]{true});
            // With fit on, the wide viewport and built-in zoom are enabled and the initial scale
            // is taken from getScale, which depends on the current laid-out width. With fit off,
            // setInitialScale(0) returns the WebView to its default scaling.
            WebDispatcher.call(m_vWebView, WebDispatcher.SET_INITIAL_SCALE, new Object[]{getScale()});
        } else {
            WebDispatcher.call((WebSettings)ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]), WebDispatcher.SET_WIDE_VIEWPORT, new Object[]{false} );
            WebDispatcher.call((WebSettings)ReflectiveDispatcher.call(m_vWebView, ReflectiveDispatcher.GET_SETTINGS, new Object[0]), WebDispatcher.SET_BUILT_IN_ZOOM, new Object[]{false});
            WebDispatcher.call(m_vWebView, WebDispatcher.SET_INITIAL_SCALE, new Object[]{0});
        }
    }

    // rethrows checked exceptions from the dispatchers without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts the throw
        // without a throws clause. At runtime the cast is unchecked and the original Throwable
        // propagates unchanged. The method never returns, and the throw at each call site only
        // satisfies Java's flow analysis.
        throw (T) thrown;
    }
}
