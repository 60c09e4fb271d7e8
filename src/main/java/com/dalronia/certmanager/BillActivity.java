/*
 * Hosts a full-screen WebView that loads a remote billing page to issue or update a certificate,
 * then reports the outcome to the activity that launched it. onCreate reads the launch intent,
 * picks the main or test server, encrypts the reference or serial with encryptSeed, hex-encodes it
 * into the query string, and shows a progress dialog until a page finishes loading.
 * MyWebViewClient keeps ordinary links inside the WebView, hands app-scheme links to other apps,
 * and asks the user what to do about SSL errors. The flow ends through the page's billFinished or
 * billCanceled bridge calls, the back-button dialog, or a load error, each finishing with
 * RESULT_OK or RESULT_CANCELED on the launch intent.
 */
package com.dalronia.certmanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.math.BigInteger;
import java.net.URISyntaxException;

public class BillActivity extends Activity{
    /**
     * Log tag used for the verbose traces, which are written only when is_main_server is false.
     */
    private String TAG = getClass().getSimpleName().trim();

    public final static int ID = 1001;

    /**
     * Intent extra keys: OPERATION, REFERENCE, SERIAL and TNO are read in onCreate, while REASON
     * is written into the result intent by returnCancel.
     */
    public static final String OPERATION = "OPERATION";
    public static final String REFERENCE = "REFERENCE";
    public static final String SERIAL = "SERIAL";
    public static final String TNO = "TNO";
    public static final String REASON = "REASON";

    /**
     * Accepted values of the OPERATION extra, compared case-insensitively.
     */
    public static final String ISSUE = "ISSUE";
    public static final String UPDATE = "UPDATE";

    public static final String IS_MAIN_SERVER = "IS_MAIN_SERVER";

    /**
     * Created in onCreate on the UI thread, so Runnables posted from the JavaScript bridge methods
     * run there.
     */
    private Handler handler;

    private static final String BILL_URL_MAIN = "https://bill.vendor.example/mo/bill/req.jsp";
    private static final String BILL_URL_TEST = "https://staging.vendor.example/mo/bill/req.jsp";

    /**
     * Shown just before the first loadUrl and dismissed on the first onPageFinished, then nulled
     * so later page loads skip it.
     */
    private ProgressDialog progressDialog = null;

    /**
     * Chooses the billing URL and also suppresses the verbose logging of URLs and encrypted values
     * when true.
     */
    private boolean is_main_server = false;

    final Context myApp = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("BillActivity ::", "BillActivity Loaded");

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        RelativeLayout mContainer = new RelativeLayout(this);
        mContainer.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WebView webView = new WebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mContainer.addView(webView);
        setContentView(mContainer);

        handler = new Handler();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // With multiple-window support on, pages that open new windows are handled by the chrome
        // client, which receives this view and the container it can add views to.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new PopupWebChromeClient(this, webView, mContainer));
        webView.setWebViewClient(new MyWebViewClient());
        // Exposes this activity to page scripts under the name "dalronia"; only the
        // @JavascriptInterface methods billFinished and billCanceled are callable.
        webView.addJavascriptInterface(this, "dalronia");
        webView.getSettings().setDomStorageEnabled(true);
        // Cookie settings need API 21 here because setAcceptThirdPartyCookies exists only from
        // that level.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(0);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        Intent intent = getIntent();
        // Defaults to the test server when the extra is absent.
        is_main_server = intent.getBooleanExtra(IS_MAIN_SERVER, false);
        String request_url = (is_main_server) ? BILL_URL_MAIN : BILL_URL_TEST;

        if (!is_main_server)
            Log.v(TAG, "URL : "+request_url);

        String operation = intent.getStringExtra(OPERATION);
        // The operation decides which identifier is sent: ISSUE sends the encrypted REFERENCE,
        // UPDATE the encrypted SERIAL, and any other value cancels with a reason message.
        if(operation.equalsIgnoreCase(ISSUE))
        {
            String reference = intent.getStringExtra(REFERENCE);
            if(reference.length() == 0)
            {
                returnCancel("참조번호를 입력하세요.");
            }
            String platform = "android";
            // The reference is never sent as plain text: encrypt turns it into a hex string of the
            // cipher output.
            request_url += "?platform="+platform+"&operation=issue&reference=" + encrypt(reference);
            if(!is_main_server)
                Log.v(TAG, "Request URL : " + request_url);
        }
        else if(operation.equalsIgnoreCase(UPDATE))
        {
            String serial = intent.getStringExtra(SERIAL);
            if(serial.length() == 0)
            {
                returnCancel("인증서 일련번호를 입력하세요.");
            }
            request_url += "?platform=android&operation=update&serial=" + encrypt(serial);
        }
        else
        {
            returnCancel("발급이나 갱신이 아닙니다.");
        }

        // TNO is appended exactly as given, without encryption, and only when the extra is
        // present.
        String tno = intent.getStringExtra(TNO);
        if(tno != null){
            request_url = request_url+"&tno="+tno;
        }

        if(!is_main_server)
            Log.v(TAG, "onCreate : start webview :" + request_url);

        // The dialog stays up until onPageFinished dismisses it.
        progressDialog = ProgressDialog.show( this, "빌링화면 준비 중", "잠시만 기다려 주세요." );
        webView.loadUrl(request_url);
        webView.requestFocus();
    }

    /**
     * Encrypts the UTF bytes of the input with fixed key and IV through encryptSeed, then
     * hex-encodes the result. BigInteger with signum 1 treats the bytes as unsigned, so the hex
     * string has no sign, but its leading zero digits are lost. For a 16-byte result beginning
     * 0x00 the hex has 30 characters and two zeros are restored; for one beginning 0x05 it has 31
     * characters and the odd-length check below restores one.
     */
    private String encrypt(String input) {
        byte[] iv = "spttmxkrspttmxkr".getBytes();
        byte[] user_key = "0123456789012345".getBytes();

        byte [] enc_result = encryptSeed(input.getBytes(), user_key, iv);

        BigInteger n = new BigInteger(1, enc_result);
        String hex_result = n.toString(16);

        // restore leading zero bytes dropped by BigInteger
        if(hex_result.length() == 30)
            hex_result = "00" + hex_result;
        if(!is_main_server)
            Log.v(TAG, "HexResult : " + hex_result + "(" + hex_result.length() + ")" );


        // Keeps an even hex length so every byte maps to two digits; for example a 31-digit string
        // like "5ab..." becomes "05ab...".
        if(hex_result.length()%2 == 1)
            hex_result = "0" + hex_result;

        if(!is_main_server)
            Log.v(TAG, "HexResult : " + hex_result + "(" + hex_result.length() + ")" );

        return hex_result;

    }

    /**
     * Pads the data to a whole number of 16-byte blocks and encrypts it in CBC mode with the given
     * key and IV. Input is always padded, even when already aligned. A 5-byte input has remainder
     * 5 and gets 11 bytes of value 11, giving 16 bytes; a 16-byte input has remainder 0 and gets a
     * full block of sixteen bytes of value 16, giving 32 bytes. If encryption throws, the stack
     * trace is printed and null is returned.
     */
    public static byte[] encryptSeed(byte[] BbyteUNencryptData, byte[] BbyteUserPassword, byte[] BbyteInitialVector) {
        int nDataSize = BbyteUNencryptData.length;
        int nRemainSize, nEncrypytedSize;
        int i;
        nRemainSize = nDataSize % 16;
        nEncrypytedSize = nDataSize + (16 - nRemainSize);
        byte[] UNencryptDefaultData =  new byte[nEncrypytedSize];
        byte[] encryptedData = null;
        // pad to a full 16-byte block, each pad byte holding the pad length
        System.arraycopy(BbyteUNencryptData, 0, UNencryptDefaultData, 0, nDataSize);
        for (i = 0; i < (16 - nRemainSize); i++)
            UNencryptDefaultData[nDataSize + i] = (byte) (16 - nRemainSize);

        try {
            encryptedData = new SEED().CBCEncrypt(UNencryptDefaultData, BbyteUserPassword, BbyteInitialVector);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedData;
    }

    /**
     * Routes navigation: a first branch for one payment app scheme, a second for a list of app,
     * store and security-app patterns that are sent out as intents, and a fallback that loads
     * every other URL in this WebView.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            Intent intent =  null;

            // Launches the matching app; when no app handles the scheme, a browser is opened on a
            // download page instead.
            if (url.startsWith("ispmobile")) { 
                Log.e("ISP URL ==>", url);
                Uri uri = Uri.parse(url);
                intent = new Intent(Intent.ACTION_VIEW, uri);

                try{
                    startActivityForResult(intent, 0);
                }
                catch(ActivityNotFoundException e){
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp"));
                    startActivity(intent);
                }
                return true;
            }
            else if( url.contains("market://") || url.contains("intent://") || url.endsWith(".apk")
                    || url.contains("http://market.android.com") || url.contains("vguard")
                    || url.contains("v3mobile") || url.contains("ansimclick")
                    || url.contains("smhyundaiansimclick://") || url.contains("smshinhanansimclick://")
                    || url.contains("smshinhancardusim://") || url.contains("hanaansim://")
                    || url.contains("citiansimmobilevaccine://") || url.contains("droidxantivirus")

                    || url.contains("market://details?id=com.shcard.smartpay")
                    || url.contains("shinhan-sr-ansimclick://") || url.contains("lottesmartpay")

                    || url.contains("com.ahnlab.v3mobileplus") || url.contains("v3mobile")
                    || url.contains("mvaccine") || url.contains("cpy") || url.contains("http://m.ahnlab.com/kr/site/download")
                    || url.contains("com.lotte.lottesmartpay") || url.contains("com.lcacApp")
                    || url.contains("lotteappcard://") || url.contains("kb-acp")
                    || url.contains("kftc-bankpay") || url.contains("smartxpay-transfer")
                    || url.contains("eftpay") || url.contains("cloudpay") ) {
                Log.e("CALL URL ==>", url);

                String packageName = null;
                try {
                    Log.e("URL ==>", url);
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    Log.e("get Scheme ==>", intent.getScheme());
                    Log.e("get Scheme ==>" , intent.getDataString());
                } catch (URISyntaxException ex) {
                    Log.e("Browser", "Bad URI " + url + ":" + ex.getMessage());
                }

                try {
                    if (url.startsWith("intent")) {
                        Log.e("intent url ==>", url);
                        // When nothing installed can handle the intent and it names a package, the
                        // store is searched for that package instead.
                        if (getPackageManager().resolveActivity(intent, 0) == null) {
                            if (intent != null) {
                                packageName = intent.getPackage();
                            }
                            if (packageName != null) {
                                Uri uri = Uri.parse("market://search?q=pname:" + packageName);
                                intent = new Intent(Intent.ACTION_VIEW, uri);

                                startActivity(intent);
                                return true;
                            }
                        }

                        // Otherwise only the intent's data string is opened with a plain
                        // ACTION_VIEW.
                        Uri uri = Uri.parse(intent != null ? intent.getDataString() : null);
                        Intent intents = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intents);
                    } else {

                        // This scheme launches its app directly when resolvable; otherwise the
                        // store page for the app is opened, and any exception is logged while the
                        // URL is still reported as handled.
                        if (url.contains("kb-acp")) {
                            Log.e("kb-acp url ==>", url);

                            boolean isKBInstalled = false;
                            try {
                                if((intent != null) && (intent.resolveActivity(getPackageManager()) != null)) {
                                    isKBInstalled = true;
                                    startActivity(intent);
                                }
                                if (!isKBInstalled) {
                                    Uri uri = Uri.parse("market://details?id=com.kbcard.cxh.appcard");
                                    Intent kbintent = new Intent(Intent.ACTION_VIEW).setData(uri);
                                    startActivity(kbintent);

                                }
                            }  catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }

                        // Any other matched pattern is opened as a raw ACTION_VIEW on the full
                        // URL.
                        Uri uri = Uri.parse(url);
                        Intent kintent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(kintent);
                    }
                    return true;
                } catch (ActivityNotFoundException e) {
                    Log.e("ERROR==>", e.getMessage());
                    e.printStackTrace();
                }
                // Returning false after ActivityNotFoundException lets the WebView try loading the
                // URL itself.
                return false;
            } else {
                // Loading here and returning true keeps plain links in this WebView instead of an
                // external browser.
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler sslHandler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(BillActivity.this);
            builder.setTitle("빌링서버와 연결 중 SSL 인증서에서 에러가 발생했습니다.\n그래도 접속하시겠습니까? ");
            int prim_error = error.getPrimaryError();
            switch(prim_error) {
                case SslError.SSL_DATE_INVALID:
                case SslError.SSL_EXPIRED:
                case SslError.SSL_NOTYETVALID:
                    builder.setMessage("빌링서버의 SSL 인증서가 유효하지 않습니다(SSL_DATE_INVALID or SSL_EXPIRED or SSL_NOTYETVALID).");
                    break;
                case SslError.SSL_IDMISMATCH:
                    builder.setMessage("접속하려는 빌링서버와 SSL 인증서의 서버명이 일치하지 않습니다(SSL_IDMISMATCH).");
                    break;
                case SslError.SSL_UNTRUSTED:
                    builder.setMessage("빌링서버 SSL인증서의 발급기관을 신뢰할 수 없습니다(SSL_UNTRUSTED).");
                    break;
                case SslError.SSL_INVALID:
                    builder.setMessage("빌링서버 SSL 인증서에 문제가 있습니다(SSL_INVALID).");
                    break;
                default:
                    break;
            }
            builder.setPositiveButton("예", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    sslHandler.proceed();
                }
            });

            builder.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    sslHandler.cancel();
                    returnCancel("SSL 인증서 에러로 빌링화면 준비를 취소했습니다.");
                }
            });

            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public void onPageFinished(WebView v, String url) {
            if(!is_main_server)
                Log.v(TAG, "onLoadResource : end progress dialog");

            // Checked because onPageFinished fires for every page, and the dialog must only be
            // dismissed once.
            if(progressDialog != null && progressDialog.isShowing()){
                progressDialog.dismiss();
                progressDialog = null;
            }
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            if(!is_main_server)
                Log.v(TAG, "빌링화면 준비 실패 : " + description + ", errorCode:" + errorCode);
            Toast.makeText(getBaseContext(), "빌링화면 준비에 실패했습니다."+"(" + description + ")", Toast.LENGTH_LONG).show();

            returnCancel("빌링화면 준비에 실패했습니다.");
        }
    }

    /**
     * Holds no state and its constructor ignores the context; the bridge registered in onCreate is
     * the activity itself.
     */
    public class WebViewJavaScriptInterface {
        public WebViewJavaScriptInterface(Context context){
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through a button: "yes" ends the flow as
        // canceled, "no" keeps the billing page open.
        builder.setMessage("빌링과정을 취소하시겠습니까?")
                .setCancelable(false)
                .setPositiveButton("예", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        returnCancel("사용자가 빌링과정을 취소했습니다");
                    }
                })
                .setNegativeButton("아니오", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle("인증서 빌링 취소");
        alert.show();
    }

    /**
     * Returns the launch intent unchanged, so the caller receives its own extras back with
     * RESULT_OK.
     */
    private void returnSuccess() {
        if(!is_main_server)
            Log.v(TAG, "returnSuccess called");

        Intent intent = getIntent();
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Stores the message under REASON in the launch intent before finishing, so the caller can
     * read why billing stopped.
     */
    private void returnCancel(String msg) {
        if(!is_main_server)
            Log.v(TAG, "returnCancel called : " + msg);

        Intent intent = getIntent();
        intent.putExtra(REASON, msg);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @JavascriptInterface
    public void billFinished(){
        System.out.println("billfinished loaded");

        handler.post(new Runnable() {
            @Override
            public void run() {
                returnSuccess();
            }
        });
    }

    @JavascriptInterface
    public void billCanceled(final String msg) {
        System.out.println("billCanceled loaded");

        handler.post(new Runnable() {
            @Override
            public void run() {
                returnCancel(msg);
            }
        });
    }
}
