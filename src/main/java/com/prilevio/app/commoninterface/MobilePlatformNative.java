/*
 * Acts as the single native-side object that the app's common layer calls for device, certificate,
 * push, network, archive, clipboard, sharing and UI services, and most methods simply forward to
 * CertificationManager, KezcCertificationManager, IrisCertificationManager, PushNotiManager, the
 * device manager or the main activity. Work it does itself falls into a few paths: HTTP requests
 * run on fresh threads and post their results back to the UI thread through onReadFromHttpTR or
 * onReadFromURL, while core notifications go through CoreNotiHandler to receivedCoreNoti. Archive
 * extraction updates shared size and byte counters under m_lock so a progress percentage can be
 * shown. isPushGotoView reads push extras from the main activity's intent, picks a menu id into
 * m_strMenuID and hands the data to setReceivedPushData. Checked exceptions from dispatcher calls
 * are passed on unchanged through rethrow.
 */
package com.prilevio.app.commoninterface;
import android.content.pm.PackageManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.prilevio.app.App;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.mtsmainframe.manager.CertificationManager;
import com.prilevio.app.mtsmainframe.manager.KezcCertificationManager;
import com.prilevio.app.mtsmainframe.manager.PushNotiManager;
import com.prilevio.app.view.IrisCertificationManager;
import com.prilevio.app.view.RadioLayout;
import com.telvolin.push.MicheGyulNotiPopupView;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import unnamed.ApiCallDispatcher;
import unnamed.CallDispatcher;
import unnamed.ClientDispatcher;
import unnamed.StringDecoder;
import unnamed.SdkCallDispatcher;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.prilevio.app.ConnectionService;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.StrictMode;
import android.util.Base64;
import com.prilevio.app.mtsmainframe.v3.V3Interface;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.UUID;
import unnamed.MethodDispatcher;
import unnamed.ReflectiveDispatcher;
import java.util.HashMap;
import unnamed.IntentCallDispatcher;
import unnamed.RuntimeCallDispatcher;
import android.media.AudioManager;
import android.os.Vibrator;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.message.template.ButtonObject;
import com.kakao.message.template.ContentObject;
import com.kakao.message.template.FeedTemplate;
import com.kakao.message.template.LinkObject;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kiwoom.remotebiotp.BIOTPConstants;
import com.prilevio.app.R;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import android.content.Context;
import android.graphics.Bitmap;
import com.kakao.network.storage.ImageInfo;
import com.kakao.network.storage.ImageUploadResponse;
import com.quarira.transkey.TransKeyActivity;
import unnamed.BitmapDispatcher;
import unnamed.ObjectDispatcher;
import android.widget.FrameLayout;
import com.prilevio.app.mtsmainframe.etc.UIRect;
import java.util.Arrays;
import unnamed.ReflectiveDispatch;

/**
 * Registers itself with m_realDataTimerForManager only through setRealtimeTimerEvent, so timer
 * ticks reach onRealDataUpdated just between a start event and an end event.
 */
public class MobilePlatformNative implements RealDataTimer.RealDataTimerListener {

    /**
     * Running sum, in bytes as reported by available(), of every archive opened for extraction;
     * both extraction paths add to it under m_lock and unZipAssertFile resets it to 0 before a
     * batch, so it is the divisor of the progress percentage.
     */
    public int m_nTotalFileSize;
    /**
     * Holds -1 until unZipAssertFile sets it to the number of archives in a batch; each extraction
     * thread decrements it once after registering its size, and a percentage is computed only when
     * it reaches 0, i.e. when every archive has added its size to m_nTotalFileSize.
     */
    public int m_nShowProcessingInfo = -1;
    /**
     * Bytes consumed so far across all archives of a batch, grown by per-entry deltas under m_lock
     * and reset with m_nTotalFileSize; dividing it by that total gives the shown percentage.
     */
    public int m_nTotalByteRead;

    /**
     * Guards the three progress counters above, which extraction threads and androidExtractZipFile
     * update; every read-modify-write of them takes this lock and releases it in a finally block.
     */
    public final Lock m_lock = new ReentrantLock();

    /**
     * Menu id chosen by isPushGotoView; because it is a field, a parse path that breaks out
     * without assigning it passes on the id left by an earlier call, or this initial StringDecoder
     * value on the first call.
     */
    public String m_strMenuID = StringDecoder.decodeStringA(new byte[0], -269103533, -70661504, false);

    /**
     * Shared by _readFromHttpTR and _readFromURL: each stores the response status here, and the
     * UI-thread callbacks read the field when they run, so on an exception before a response it
     * still holds -1 or the code of an earlier request.
     */
    public int mStatusCode = -1; //response status code;

    /**
     * SoundPool sample id; stays -1 until playChegyeolSound first loads the sample, and playback
     * is skipped while it is not above -1.
     */
    public int mSoundId = -1; //Soundpool sound id

    /**
     * Created in the constructor, so it is tied to the Looper of the thread that builds this
     * object; handleCoreNoti posts to it so that receivedCoreNoti runs on that thread.
     */
    public CoreNotiHandler m_coreNotiHandler;

    public CertificationManager		m_certManager;
    public IrisCertificationManager    m_irisCertManager;
    public KezcCertificationManager    m_kezcCertManager;
    public PushNotiManager             m_pushNotiManager;

    public Util m_Util;
    public MicheGyulNotiPopupView m_MicheGyulNotiPopupView;
    public SoundPool mAlarmSound;

    /**
     * Timer whose listener is attached and detached by setRealtimeTimerEvent; its ticks arrive in
     * onRealDataUpdated.
     */
    public RealDataTimer               m_realDataTimerForManager;
    /**
     * Radio player view built lazily by checkRadioView; every radio getter and setter calls that
     * first, so the field is never read while null.
     */
    public RadioLayout m_viewRadioPlayer;

    /**
     * Builds the helpers in a fixed order; the no-argument Handler constructor needs a Looper on
     * the current thread, and the iris manager needs App's main activity context, so this must run
     * after the main activity is registered and on a Looper thread.
     */
    public MobilePlatformNative() {
        m_coreNotiHandler = new CoreNotiHandler();

        m_certManager = new CertificationManager();

        m_pushNotiManager = new PushNotiManager();

        m_Util = new Util();
        m_MicheGyulNotiPopupView = new MicheGyulNotiPopupView();

        m_realDataTimerForManager = new RealDataTimer();
        // Style 1 is set once here; later calls only toggle the listener and send start or end
        // events through setRealtimeTimerEvent.
        m_realDataTimerForManager.setRealtimeStyle(1);

        m_irisCertManager = new IrisCertificationManager(App.getInstance().getMainActivityContext());
        m_kezcCertManager = new KezcCertificationManager();
    }

    /**
     * Creates the RadioLayout on first use with the main activity context and keeps it, so
     * repeated radio calls share one view instance.
     */
    private void checkRadioView(){
        if(null==m_viewRadioPlayer){
            m_viewRadioPlayer = new RadioLayout(App.getInstance().getMainActivityContext());
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so the catch is the
     * "not installed" branch; any other exception is not caught and propagates to the caller.
     */
    private boolean chkAppInstalled(final String appPkgString) {
        boolean chkPkg;

        try {
            PackageManager pm = App.getInstance().getMainActivityContext().getPackageManager();
            pm.getPackageInfo(appPkgString, PackageManager.GET_ACTIVITIES);
            chkPkg = true;
        } catch (PackageManager.NameNotFoundException e) {
            chkPkg = false;
        }

        return chkPkg;
    }

    /**
     * Runs the existence check keyed fileExistsKey and, when it yields true, the delete call keyed
     * fileDeleteKey; the delete result is unboxed and not used, and any throwable is passed on
     * through rethrow.
     */
    private void deleteSharedImageFile(final String strPath) {
        try {
            File file = new File(strPath);
            if ((Boolean) CallDispatcher.invoke(file, CallDispatcher.fileExistsKey, new Object[0])) {
                ((Boolean) ApiCallDispatcher.invoke(file, ApiCallDispatcher.fileDeleteKey, new Object[0])).booleanValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a client with HTTP/1.1, a content charset from StringDecoder and a scheme registry;
     * if any step throws, a DefaultHttpClient with default settings is returned instead, so
     * callers always get a client.
     */
    private static org.apache.http.client.HttpClient getHttpClient() {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            // This same StringDecoder value is used as the form-entity and response charset in
            // _readFromHttpTR, keeping request and response encoding consistent with the client
            // setting.
            HttpProtocolParams.setContentCharset(params,
                    StringDecoder.decodeStringB(443871546, new byte[]{}, -1467190065, false));

            SchemeRegistry registry = new SchemeRegistry();
            // Registers two schemes, named by StringDecoder values, on ports 80 and 443, with the
            // plain socket factory for the first and the SSL socket factory for the second.
            registry.register(new Scheme(StringDecoder.decodeString(2088840608, new byte[]{}, -1774647120,
                    -1489319162, false), PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme(StringDecoder.decodeStringD(new byte[]{}, -1301737547, 1539231858,
                    -1522622518, -192991109, false), SSLSocketFactory.getSocketFactory(), 443));

            // ThreadSafeClientConnManager lets the returned client be used from more than one
            // thread; here each _readFromHttpTR call builds its own client.
            ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(params, registry);
            return new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            return new DefaultHttpClient();
        }
    }

    /**
     * Receives messages posted by handleCoreNoti; what is the notice kind, arg1 a parameter and
     * obj the payload bytes, unpacked in that order before forwarding.
     */
    public class CoreNotiHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            final int nNotiKind = msg.what;
            final int nWParam = msg.arg1;
            // The cast succeeds for null, so a message sent with null data reaches
            // receivedCoreNoti with a null buffer.
            final byte[] byBuffer = (byte[])msg.obj;

            // 6: trade execution notice, plays the execution sound
            if(6 == nNotiKind){
                playChegyeolSound();
            }

            // Runs for every kind, including 6, so the execution notice is both sounded and
            // forwarded; the sound is triggered first.
            App.getInstance().getMPCommon().receivedCoreNoti(nNotiKind, nWParam,byBuffer);
        }
    };

    /**
     * Sends one POST to a host built from a stored prefix plus _httpTR and reports the result on
     * the UI thread; it blocks on the network, so it is meant to run on the thread started by
     * readFromHttpTRViaHttp.
     */
    public void _readFromHttpTR(final String _httpTR, final String[] key, final String[] value){

        try {
            StringDecoder.decodeStringA(new byte[0], -269103533, -70661504, false);

            org.apache.http.client.HttpClient httpClient = getHttpClient();
            // Each of these five calls fetches the client's HttpParams and sets one parameter,
            // named by a StringDecoder value, to a value produced by CallDispatcher from the
            // literals false, 20000, 40000, 20000 and 20000 in that order; they run before execute
            // so the request sees them.
            SdkCallDispatcher.invoke(((org.apache.http.params.HttpParams) ClientDispatcher.invoke(httpClient, ClientDispatcher.getParamsKey, new Object[0])),
                    SdkCallDispatcher.setParamKey, new Object[]{unnamed.StringDecoder.decodeStringB(359849083, new byte[]{}, 331958687, false)
                    , (Boolean)unnamed.CallDispatcher.invoke(null, unnamed.CallDispatcher.booleanKey, new Object[]{false})});
            SdkCallDispatcher.invoke(((org.apache.http.params.HttpParams) ClientDispatcher.invoke(httpClient, ClientDispatcher.getParamsKey, new Object[0])),
                    SdkCallDispatcher.setParamKey, new Object[]{unnamed.StringDecoder.decodeStringF(-497667, 1376492530, -1734136600, new byte[]{}, -576512379, false)
                    , (Integer)unnamed.CallDispatcher.invoke(null, unnamed.CallDispatcher.dispatchKey128, new Object[]{20000})});
            SdkCallDispatcher.invoke(((org.apache.http.params.HttpParams) ClientDispatcher.invoke(httpClient, ClientDispatcher.getParamsKey, new Object[0])),
                    SdkCallDispatcher.setParamKey, new Object[]{unnamed.StringDecoder.decodeStringE(-1894427748, -808870717, new byte[]{}
                    , -1639792337, 535050049, false)
                    , (Integer)unnamed.CallDispatcher.invoke(null, unnamed.CallDispatcher.dispatchKey128, new Object[]{40000})});
            SdkCallDispatcher.invoke(((org.apache.http.params.HttpParams) ClientDispatcher.invoke(httpClient, ClientDispatcher.getParamsKey, new Object[0])),
                    SdkCallDispatcher.setParamKey, new Object[]{unnamed.StringDecoder.decodeStringD(new byte[]{}, 642007933, 1101880406, 194665907, -1326994014, false)
                    , (Integer)unnamed.CallDispatcher.invoke(null, unnamed.CallDispatcher.dispatchKey128, new Object[]{20000})});
            SdkCallDispatcher.invoke(((org.apache.http.params.HttpParams) ClientDispatcher.invoke(httpClient, ClientDispatcher.getParamsKey, new Object[0])),
                    SdkCallDispatcher.setParamKey, new Object[]{unnamed.StringDecoder.decodeStringA(new byte[]{}, 1710649198, 685226186, false)
                    , (Integer)unnamed.CallDispatcher.invoke(null, unnamed.CallDispatcher.dispatchKey128, new Object[]{20000})});

            try {
                String httpPrefix;
                // The stored integer defaults to 1 when no value is saved, which selects the first
                // prefix; any other saved value selects the second.
                if(App.getInstance().getMPCommon().getDataInt(
                        StringDecoder.decodeString(-502661077, 1929243155, -1950570927, 2018992797, new byte[]{}, false),
                        StringDecoder.decodeString(-483893207, new byte[]{}, 1852910898, -710915729, -314640635, false),
                        1) == 1){
                    httpPrefix = StringDecoder.decodeString(-752326139, -1955778654, new byte[]{}, -2096517292, false);
                } else {
                    httpPrefix = StringDecoder.decodeString(18198761, new byte[]{}, 1953499341, 450113044, false);
                }

                String host = httpPrefix;

                // The final URL is simply the chosen prefix with _httpTR appended, so _httpTR must
                // be the path part that completes it.
                host+=_httpTR;

                Log.d(StringDecoder.decodeStringB(615610519, new byte[]{}, 833041226, false),
                        StringDecoder.decodeString(-66276389, 989422259, new byte[]{}, false) + host);

                URI js_url = new URI(host);
                HttpPost post = new HttpPost();

                post.setURI(js_url);

                JSONObject obj = new JSONObject();
                // Read again on each call, so a later login change affects the next request.
                String userId = App.getInstance().getMPCommon().getUserId();

                // Longer ids are cut to their first eight characters, e.g. "abcdefghij" becomes
                // "abcdefgh"; ids of eight or fewer pass unchanged.
                if(userId.length()>8)
                    userId=userId.substring(0,8);
                // Two fixed fields go into the JSON before the caller's pairs, so a caller key
                // equal to either field name overwrites it.
                obj.put(StringDecoder.decodeString(-1992693802, -279434988, new byte[]{}, false),
                        StringDecoder.decodeStringF(2118785587, 429026441, -957575532, new byte[]{}, 244701736, false));
                obj.put(StringDecoder.decodeString(-510181959, -1146695880, new byte[]{}, false), userId);

                // Walks key and value by index, so value must be at least as long as key; a
                // shorter value throws ArrayIndexOutOfBoundsException, which the inner catch turns
                // into the error callback.
                for(int i=0; i<key.length; i++){
                    obj.put(key[i], value[i]);
                }

                Log.d(StringDecoder.decodeStringB(615610519, new byte[]{}, 833041226, false),
                        StringDecoder.decodeString(503012222, new byte[]{}, -633311196, -414340025, 1476980275, false) + obj);

                List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();
                // The whole JSON object is sent as a single form field whose name is _httpTR
                // itself, URL-encoded with the same charset as the client.
                urlParameters.add(new BasicNameValuePair(_httpTR, obj.toString()));

                post.setEntity(new UrlEncodedFormEntity(urlParameters,
                        StringDecoder.decodeStringB(443871546, new byte[]{}, -1467190065, false)));

                HttpResponse response = httpClient.execute(post);
                // The status is saved before the body is read so that the UI callback can report
                // it alongside the text.
                mStatusCode = response.getStatusLine().getStatusCode();

                if(response != null){ //response값이 있는 경우
                    // The body is read fully here on the worker thread; only the finished string
                    // is handed to the UI thread.
                    final String _recvString = EntityUtils.toString(response.getEntity(),
                            StringDecoder.decodeStringB(443871546, new byte[]{}, -1467190065, false));

                    // runOnUiThread queues the callback, so onReadFromHttpTR runs on the main
                    // thread after this worker continues or ends.
                    App.getMainActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            App.getInstance().getMPCommon().onReadFromHttpTR(mStatusCode,_recvString,_httpTR);
                        }
                    });
                }else{
                    App.getMainActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            App.getInstance().getMPCommon().onReadFromHttpTR(mStatusCode,
                                    StringDecoder.decodeString(24177356, new byte[0], -1105303193, -1971244163, false), _httpTR);
                        }
                    });
                }

            }catch (Exception e){
                // Any exception from URI building to reading the body lands here: it is reported
                // through CallDispatcher and the caller still gets a callback, with a fixed
                // StringDecoder text in place of a body.
                CallDispatcher.invoke(e, CallDispatcher.reportExceptionKey, new Object[0]);
                App.getMainActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        App.getInstance().getMPCommon().onReadFromHttpTR(mStatusCode,
                                StringDecoder.decodeStringF(578202932, 376690897, -536768897, new byte[0], 1807987058, false),_httpTR);
                    }
                });
            }

        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Performs one request to a URL taken from _httpTR, optionally sending a body, and reports
     * status and text on the UI thread; it blocks, so readFromURLViaHttp runs it on its own
     * thread.
     */
    public void _readFromURL(final String _httpTR){
        try {
            StringDecoder.decodeStringA(new byte[0], -269103533, -70661504, false);

            try {
                // The input is split on a StringDecoder separator: the first part is the URL and
                // the second is the body; any parts after the second are ignored.
                String tempStr[] = _httpTR.split(StringDecoder.decodeString(new byte[]{}, 1239938092, -497184910, -731028690, false));
                String httpTR = _httpTR;
                String jsonData = StringDecoder.decodeStringA(new byte[0], -269103533, -70661504, false);
                // With a single part no body is sent, e.g. "url" alone gives jsonData equal to the
                // default StringDecoder value.
                if(tempStr.length > 1)
                {
                    httpTR = tempStr[0];
                    jsonData = tempStr[1];
                }
                else
                    jsonData = StringDecoder.decodeStringA(new byte[0], -269103533, -70661504, false);

                // A saved string, with a StringDecoder default, supplies the value of the second
                // request header below.
                String path = App.getInstance().getMPCommon().getDataString(
                        StringDecoder.decodeString(-348472201, -184555049, -957469971, -1093164555, new byte[]{}, false),
                        StringDecoder.decodeStringA(new byte[]{}, -1165131513, 176155297, false),
                        StringDecoder.decodeString(1739770630, 1123942645, new byte[]{}, -963578271, false));

                HttpURLConnection connection = (HttpURLConnection) new URL(httpTR).openConnection();
                // Up to 17 seconds are allowed to connect but only 3 seconds between reads, so a
                // slow-streaming server fails in the read loop and reaches the catch.
                connection.setConnectTimeout(17 * 1000); // 17 seconds
                connection.setReadTimeout(3 * 1000); // read

                connection.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 535781873, 1995263074, -292253106, false),
                        StringDecoder.decodeString(1739175523, 937645644, -1662467849, new byte[]{}, false));
                connection.setRequestProperty(StringDecoder.decodeString(60813075, new byte[]{}, 2059116195, 1491080191, false),
                        path);
                // The method name comes from StringDecoder; the same value is used as the request
                // method in setHttpPostUrl.
                connection.setRequestMethod(StringDecoder.decodeString(-1166724387, new byte[]{}, 1690169416,
                        -1622088527, -298308386, false));

                // Add the post data
                // 추가할 데이터가 있는 경우
                if ( jsonData.length() > 0 ) {
                    // setDoOutput must be set before getOutputStream; writing the body implicitly
                    // connects, which is why connect is called only in the no-body branch.
                    connection.setDoOutput(true);

                    DataOutputStream wr = new DataOutputStream( connection.getOutputStream());
                    wr.writeBytes(jsonData);
                    wr.flush();
                    wr.close();
                }else{
                    // 추가할 데이터가 없는 경우
                    connection.connect();
                }

                // 응답코드 저장
                mStatusCode = connection.getResponseCode();
                // getInputStream throws for error statuses, which sends those cases to the catch
                // after mStatusCode has already been set.
                InputStream is = connection.getInputStream();
                // The body is collected into a fixed 10240-byte buffer; a longer body makes put
                // throw BufferOverflowException, which the catch reports through the error
                // callback.
                ByteBuffer bb = ByteBuffer.allocate(10240);

                byte[] byteBuffer = new byte[1024];
                int nBytesRead;

                // Stops on -1 at end of stream; each chunk of up to 1024 bytes is appended at the
                // buffer's current position.
                while( (nBytesRead = is.read(byteBuffer)) > 0 ) {
                    bb.put(byteBuffer, 0, nBytesRead);
                }
                // An empty body leaves position at 0 and takes the fixed-text branch instead of
                // decoding zero bytes.
                if( bb.position() > 0 ) {
                    // flip sets limit to the bytes written, so the array below is exactly the body
                    // length, e.g. 3000 bytes read gives a 3000-byte array.
                    bb.flip();
                    byteBuffer = new byte[bb.limit()];
                    bb.get(byteBuffer);
                    // Decoded with a StringDecoder charset, then every match of one StringDecoder
                    // pattern is replaced by another before delivery.
                    final String _recvString = new String(byteBuffer,
                            StringDecoder.decodeString(1917687734, -1967438270, 2047173373, -1754417221, new byte[]{}, false))
                            .replaceAll(StringDecoder.decodeStringA(new byte[]{}, -1990201828, 1269402787, false),
                            StringDecoder.decodeString(-2051630615, 954258870, -232151519, 1621413765, new byte[]{}, false));
                    App.getMainActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            App.getInstance().getMPCommon().onReadFromURL(mStatusCode,  _recvString);
                        }
                    });
                }else{
                    App.getMainActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            App.getInstance().getMPCommon().onReadFromURL(mStatusCode,
                                    StringDecoder.decodeString(307214539, 608748351, 1106436566, new byte[0], false));
                        }
                    });
                }
            }
            catch(Exception e){
                // Connection, write, read and decode failures all come here; the callback gets the
                // last stored status and a fixed text.
                CallDispatcher.invoke(e, CallDispatcher.reportExceptionKey, new Object[0]);
                App.getMainActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        App.getInstance().getMPCommon().onReadFromURL(mStatusCode,
                                StringDecoder.decodeString(new byte[0], 822263132, -737093896, -21475354, false));
                    }
                });
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called by the timer only while this object is attached as its listener; each tick asks the
     * common layer to refresh realtime data.
     */
    @Override
    public void onRealDataUpdated(RealDataTimer realDataTimer) {
        App.getInstance().getMPCommon().updateRealtimeData();
    }

    public int addUserFingerprint(String certPasswd) {
        return this.m_certManager.addUserFingerprint(certPasswd);
    }

    /**
     * Splits srcFileList on a StringDecoder separator and adds each entry to the zip at
     * zipFilePath; returns 0 on success or -1 if zip4j throws ZipException.
     */
    public int androidCompressZipFile_zip4j(String srcFileList, String zipFilePath) {
        String[] srcFileArray = srcFileList.split(StringDecoder.decodeString(671504328, 1784851232, 1760481474, new byte[]{-112}, false));
        StringDecoder.decodeString(new byte[0], -269103533, -70661504, false);
        int nResult = 0;

        try {
            ZipFile zipFile = new ZipFile(zipFilePath);

            ZipParameters parameters = new ZipParameters();
            // Deflate at normal level applies to every entry added below, since the same
            // parameters object is reused.
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE); // set compression method
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL); // set compression level

            int nFileCount = 0;
            // Equivalent to a counted loop over srcFileArray; an empty list still creates the
            // ZipFile object and returns 0.
            while (true) {
                if (nFileCount >= srcFileArray.length) {
                    break;
                }

                // Entries whose path contains a StringDecoder marker are added as single files;
                // all others are added as whole folders.
                if (srcFileArray[nFileCount].contains(StringDecoder.decodeString(new byte[]{}, 42886554, -1160401420, 48818410, 281929916, false))) {
                    zipFile.addFile(new File(srcFileArray[nFileCount]), parameters);
                } else {
                    zipFile.addFolder(new File(srcFileArray[nFileCount]), parameters);
                }
                nFileCount++;
            }
        } catch (ZipException e) {
            e.printStackTrace();
            nResult = -1;
        }
        return nResult;
    }

    /**
     * Extracts every file entry of zipFilePath into the directory part of tagetPath while adding
     * to the shared progress counters; returns 0, or -1 after any exception.
     */
    public int androidExtractZipFile(String zipFilePath, String tagetPath) {
        int nResult = 0;
        FileInputStream ips = null;

        try {
            ips = new FileInputStream(zipFilePath);
            ZipInputStream zipIn = new ZipInputStream(ips);
            // available() right after opening is taken as this archive's size and becomes this
            // call's share of m_nTotalFileSize.
            int nCurrentFileZipSize = ips.available();
            int temp = 0;
            int nPrevRead = 0;
            try {
                // Holding m_lock keeps this addition consistent with extraction threads updating
                // the same total.
                m_lock.lock();
                m_nTotalFileSize += nCurrentFileZipSize;
            } finally {
                m_lock.unlock();
            }

            while (true) {
                ZipEntry entry = zipIn.getNextEntry();
                if (entry == null) {
                    break;
                } else {
                    // Bytes of the file consumed since this archive started; e.g. size 5000 and
                    // available 3800 give 1200, and subtracting nPrevRead adds only the bytes used
                    // since the previous entry.
                    temp = (nCurrentFileZipSize - ips.available()); // 1개의 zip 파일내의 파일을
                    // 추출하고 있으므로 진행률을
                    // 구할때 차감을 하자.
                    try {
                        m_lock.lock();
                        m_nTotalByteRead += (temp - nPrevRead);
                    } finally {
                        m_lock.unlock();
                    }
                }

                // Directory entries are skipped, so folders appear only as parents created for
                // file entries.
                if (!entry.isDirectory()) {
                    int n;
                    Log.i(StringDecoder.decodeString(new byte[]{}, 2000191308, 1628504791, 1569570480, -1678956467, false), StringDecoder.decodeString(1126361040, new byte[]{}, 62457086, -1075211029, -359801320, false) + tagetPath);
                    byte[] buf = new byte[2048];

                    // Keeps tagetPath up to and including the last occurrence of a StringDecoder
                    // value; when it is absent, lastIndexOf gives -1 and substring(0, 0) yields an
                    // empty path.
                    int filenameIndex = tagetPath.lastIndexOf(StringDecoder.decodeString(-1363392755, -1650534373, new byte[]{}, -1116732661, false));
                    // After the first file entry the path already ends with that value, so cutting
                    // again in later iterations leaves it unchanged.
                    tagetPath = tagetPath.substring(0, filenameIndex + 1);

                    File dfile = new File(tagetPath);
                    // mkdir creates one level only, so the parent of this directory must already
                    // exist.
                    if (!dfile.isDirectory())
                        dfile.mkdir();

                    StringDecoder.decodeString(new byte[0], -269103533, -70661504, false);

                    // 실제 추출해야 할 파일의 경로
                    String entryPath;
                    // An entry whose name equals one StringDecoder value has its first character
                    // dropped before being joined to the target path.
                    if (entry.getName().equals(StringDecoder.decodeString(-128424957, new byte[]{}, -1466011675, 1587239354, false))) {
                        entryPath = tagetPath + entry.getName().substring(1, entry.getName().length());
                    } else {
                        entryPath = tagetPath + entry.getName();
                    }

                    File fail = new File(entryPath);

                    // Every file entry is checked before anything is written; an entry resolving
                    // outside dfile aborts the whole extraction with -1, leaving earlier entries
                    // in place.
                    if (!isInsideDirectory(dfile, fail)) {
                        throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
                    }

                    // An existing file is deleted and the event logged, so extraction replaces old
                    // copies rather than appending.
                    if (fail.exists()) {
                        fail.delete();
                        Log.e(StringDecoder.decodeString(new byte[]{}, 2000191308, 1628504791, 1569570480, -1678956467, false), StringDecoder.decodeString(new byte[]{}, -1768334676, -67823637, false) + entryPath);
                    }

                    FileOutputStream fout = new FileOutputStream(entryPath);
                    // The buffered reader is not closed because that would close zipIn; reading
                    // stops at -1 at the end of the current entry.
                    BufferedInputStream bufferin = new BufferedInputStream(zipIn);
                    BufferedOutputStream bufferout = new BufferedOutputStream(
                            fout, buf.length);
                    while ((n = bufferin.read(buf, 0, buf.length)) != -1) {
                        bufferout.write(buf, 0, n);
                    }
                    // stream close
                    bufferout.flush();
                    bufferout.close();

                    fout.flush();
                    fout.close();
                    // closeEntry after each file lets getNextEntry move on cleanly to the
                    // following entry.
                    zipIn.closeEntry();
                    Log.i(StringDecoder.decodeString(new byte[]{}, 2000191308, 1628504791, 1569570480, -1678956467, false), StringDecoder.decodeString(1815874323, -1662486183, new byte[]{}, 1142949238, -600168717, false) + entryPath);
                }
                // Remembers the offset used for this entry so the next progress delta counts only
                // new bytes; it updates for directory entries too.
                nPrevRead = temp;
            }
            zipIn.close();
        } catch (Exception e) {
            // Every exception, including the containment check's IOException, maps to -1; ips is
            // still closed in the finally block.
            nResult = -1;
        } finally {
            if (ips != null) {
                try {
                    ips.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        Log.i(StringDecoder.decodeString(new byte[]{}, 2000191308, 1628504791, 1569570480, -1678956467, false), StringDecoder.decodeString(new byte[]{}, -986241020, -384741173, 1344559867, -1151154770, false) + nResult + StringDecoder.decodeString(-1576984637, new byte[]{}, 33006983, 1970675324, false));
        return nResult;
    }

    /**
     * Checks every header against targetPath first and only then extracts all, so a single unsafe
     * name stops extraction before any file is written.
     */
    public int androidExtractZipFile_zip4j(String zipFilePath, String targetPath) {
        int nResult = 0;
        try {
            ZipFile zipFile = new ZipFile(zipFilePath);
            File baseDir = new File(targetPath);
            for (Object header : zipFile.getFileHeaders()) {
                String name = ((FileHeader) header).getFileName();
                // Each name is resolved relative to baseDir, the same way extractAll will place
                // it.
                if (!isInsideDirectory(baseDir, new File(baseDir, name))) {
                    throw new ZipException("Zip entry is outside of the target directory: " + name);
                }
            }
            zipFile.extractAll(targetPath);
        } catch (ZipException e) {
            e.printStackTrace();
            nResult = -1;
        } catch (IOException e) {
            e.printStackTrace();
            nResult = -1;
        }
        return nResult;
    }

    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved before the prefix
     * check.
     */
    private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // Adding the separator stops a sibling with the same leading text from matching, e.g. base
        // /data/app does not contain /data/app2/x; the base directory itself also returns false.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * Forwards to the main activity's animation helper, the same one used by the start*Animation
     * methods.
     */
    public void cancelAnimation(final View v) {
        App.getMainActivity().getAnimationUtil().cancelAnimation(v);
    }

    public byte[] certDecryptPacket(byte[] input) {
        return this.m_certManager.certDecryptPacket(input);
    }

    public byte[] certEncryptPacket(byte[] input) {
        return this.m_certManager.certEncryptPacket(input);
    }

    public void certManagerProcessLogout() {
        this.m_certManager.certManagerProcessLogout();
    }

    public boolean changeCertPassword(int index, String oldPassword, String newPassword) {
        return this.m_certManager.changeCertPassword(index, oldPassword, newPassword);
    }

    public int checkAvailableFingerprintService() {
        return this.m_certManager.checkAvailableFingerprintService();
    }

    public int checkCertDN(String certDN) {
        return this.m_certManager.checkCertDN(certDN);
    }

    public int checkCertInfo(String certDN, String pin) {
        return this.m_certManager.checkCertInfo(certDN, pin);
    }

    public int checkCertPasswd(int index, String password) {
        return this.m_certManager.checkCertPasswd(index, password);
    }

    /**
     * Returns true when used heap is above a share of the maximum heap that grows with heap size:
     * 20% up to 32 MB, 40% up to 128 MB, 60% above.
     */
    public boolean checkFreeMemory() {
        double thresholdRate;
        int maxHeapSizeInMB = (int) Runtime.getRuntime().maxMemory() / 1048576;

        if (maxHeapSizeInMB <= 32) {
            thresholdRate = 0.20;
        } else if (maxHeapSizeInMB <= 128) {
            thresholdRate = 0.40;
        } else {
            thresholdRate = 0.60;
        }

        // E.g. a 256 MB heap uses 0.60, giving 153 MB; a 64 MB heap uses 0.40, giving 25 MB after
        // truncation.
        int vmNeedSize = (int) (maxHeapSizeInMB * thresholdRate);

        // Each term is truncated to whole megabytes before subtracting, e.g. 100.9 MB total and
        // 20.9 MB free give 100 - 20 = 80.
        int allocatedMemInMB = (int) Runtime.getRuntime().totalMemory() / 1048576 - (int) Runtime.getRuntime().freeMemory() / 1048576;
        return (allocatedMemInMB > vmNeedSize);
    }

    public void checkRegisterAuthAllType() {
        this.m_kezcCertManager.checkRegisterAuthAllType();
    }

    public String checkRegisteredAuthType(String certName) {
        return this.m_kezcCertManager.checkRegisteredAuthType(certName);
    }

    public boolean checkUseLockScreen() {
        return App.getMainActivity().checkUseLockScreen();
    }

    public boolean checkUserFingerprint() {
        return this.m_certManager.checkUserFingerprint();
    }

    public boolean checkUserFingerprintInLogin() {
        return this.m_certManager.checkUserFingerprintInLogin();
    }

    /**
     * The iris manager view is added to the main frame before the check; unbindIrisCert later
     * removes it from that frame.
     */
    public boolean checkUserIris() {
        App.getInstance().getMainActivityContext().getMainFrame().addView(this.m_irisCertManager);
        try {
            return this.m_irisCertManager.checkUserIris();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void clearAlrimiNewInfo() {
        ConnectionService.getConnectionServiceContext().sendAlrimiclearNewInfo();
    }

    /**
     * Replaces whatever is on the clipboard with a plain-text clip whose label and text are both
     * the same StringDecoder value.
     */
    public void clearClipBoardData() {
        MainStartActivity mainActivityContext = App.getInstance().getMainActivityContext();
        App.getInstance().getMainActivityContext();
        // The system service name comes from StringDecoder; setClipBoardLink and getClipBoardData
        // use the same value.
        ClipboardManager clipboard = (ClipboardManager) mainActivityContext.getSystemService(StringDecoder.decodeString(387529647, 1556241246, new byte[]{}, 1198571806, 1062267751, false));
        ClipData clip = ClipData.newPlainText(StringDecoder.decodeString(new byte[0], -269103533, -70661504, false), StringDecoder.decodeString(new byte[0], -269103533, -70661504, false));
        clipboard.setPrimaryClip(clip);
    }

    public boolean deleteCert(int index) {
        return this.m_certManager.deleteCert(index);
    }

    public void deleteCertContent(String certDN) {
        App.getMainActivity().DeleteCertContent(certDN);
    }

    public void deleteCertPRIVContent(String certDN) {
        App.getMainActivity().DeleteCertPRIVContent(certDN);
    }

    public boolean deleteIrisCert() {
        return this.m_irisCertManager.deleteIrisCert();
    }

    public int deleteUserFingerprint() {
        return this.m_certManager.deleteUserFingerprint();
    }

    public int deleteUserFingerprintDN(String certDN) {
        return this.m_certManager.deleteUserFingerprintDN(certDN);
    }

    public void deregisterAuthEzcert(String certInfo) {
        this.m_kezcCertManager.deregisterAuthEzcert(certInfo);
    }

    public void doAuthEzcert(String certName, int nNotiType) {
        this.m_kezcCertManager.doAuthEzcert(certName, nNotiType);
    }

    /**
     * A null number is ignored; otherwise the number is appended to a StringDecoder prefix and an
     * activity is started with a StringDecoder action, and any failure is only printed.
     */
    public void executeCall(String phoneNumber) {
        if (phoneNumber != null) {
            try {
                Uri call = Uri.parse(StringDecoder.decodeString(351459298, 206804516, new byte[]{}, 719008986, false) + phoneNumber);
                App.getMainActivity().startActivity(new Intent(StringDecoder.decodeString(114431290, new byte[]{}, -1158364601, 1099201515, 378116562, false), call));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void exitApp() {
        App.getMainActivity().exitApp();
    }

    public void exportAuth(String certName, String certPriv) {
        this.m_kezcCertManager.exportAuth(certName, certPriv);
    }

    public String exportCertificate(int index, String password, String server_ip, int server_port, String code) {
        return this.m_certManager.exportCertificate(index, password, server_ip, server_port, code);
    }

    public int finalSessionKey(byte[] sessionkey) {
        return this.m_certManager.finalSessionKey(sessionkey);
    }

    public void fingerPrintCheckFinish() {
        this.m_certManager.fingerPrintCheckFinish();
    }

    public boolean getAlrimiNewInfo() {
        return this.m_pushNotiManager.getConnectionService().receiveAlrimiNewInfo();
    }

    public String getAlrimiSettingInfo() {
        return this.m_pushNotiManager.getConnectionService().receiveAlrimiSettingInfo();
    }

    public String getAppCrc() {
        return App.getInstance().getDeviceManager().getSHA1();
    }

    /**
     * Returns a StringDecoder value, not data read from the package manager.
     */
    public String getAppVersion() {
        return StringDecoder.decodeString(1312927171, new byte[]{}, 793654799, 211967638, -1112933860, false);
    }

    public byte[] getBriefSignEzcert(String data) {
        return this.m_kezcCertManager.getBriefSignEzcert(data);
    }

    /**
     * Routes long payloads with a recognised header to the fixed-encoding signer and everything
     * else to the string signer, which receives the bytes decoded with the platform default
     * charset.
     */
    public byte[] getBriefSignEzcert(byte[] data) {
        String dataString = new String(data);
        // Only arrays longer than 250 bytes whose first two bytes are 0x30 and 0x31 are examined
        // further; shorter or differently headed input goes to the string signer.
        if (data != null && data.length > 250) {
            if (0x30 == data[0] && 0x31 == data[1]) {
                // Bytes 6 and 7 are each accepted in two values that differ by 0x20, the ASCII
                // case bit, e.g. 0x6F at index 6 and 0x42 at index 7 select the fixed-encoding
                // path for a 300-byte array.
                if ((0x4F == data[6] || 0x6F == data[6])
                        && (0x42 == data[7] || 0x62 == data[7])) {
                    return this.m_kezcCertManager.getBriefSignEzcertFixedEncording(data);
                } else {
                    return this.m_kezcCertManager.getBriefSignEzcert(dataString);
                }
            } else {
                return this.m_kezcCertManager.getBriefSignEzcert(dataString);
            }
        } else {
            return this.m_kezcCertManager.getBriefSignEzcert(dataString);
        }
    }

    public int getCertCount() {
        return this.m_certManager.getCertCount();
    }
	
	/**
	 * Wraps the three values in a pooled Message and queues it, so the notice is processed later
	 * on the handler's thread instead of the caller's.
	 */
	public void handleCoreNoti(int what, int arg1, byte[] data) {
		Message msg = m_coreNotiHandler.obtainMessage();
		msg.what = what;
		msg.arg1 = arg1;
		msg.obj = data;
		m_coreNotiHandler.sendMessage(msg);
	}
	
	/**
	 * Both overloads return whatever the main activity's gotoAppLink returns; the long form also
	 * passes size and corner position.
	 */
	public boolean gotoAppLink(String scheme, String fsname, String fsid, String ftype, String osType, String osFsname, String osFsid, String osFMd5, String osUpdate, int width, int height, int cornerpos) {
		return App.getMainActivity().gotoAppLink(scheme, fsname, fsid, ftype, osType, osFsname, osFsid, osFMd5, osUpdate, width, height, cornerpos);
	}
	
	public boolean gotoAppLink(String scheme, String fsname, String fsid, String ftype) {
		return App.getMainActivity().gotoAppLink(scheme, fsname, fsid, ftype);
	}
	
	public boolean isDayFirstConnect() {
		return App.getMainActivity().isDayFirstConnect();
	}
	
	/**
	 * True only while the push manager holds a connection service; getFcmToken reads through that
	 * service, so it is meant to be called after this is true.
	 */
	public boolean isExistConnectionService() {
		return m_pushNotiManager.getConnectionService() != null;
	}
	
	public String getFcmToken() {
		return m_pushNotiManager.getConnectionService().getmFcmToken();
	}
	
	public String getDeviceName() {
		return App.getInstance().getDeviceManager().getName();
    }
	
	public String getOSVersionName() {
		return Build.VERSION.RELEASE;
    }
	
	public boolean isExistSDCard() {
		return m_pushNotiManager.isExistSDCard();
	}
	
	/**
	 * From Android Q onward the id is the unique-id/MAC value from getUniqueIDMacAddress; on older
	 * releases it is the device manager's device id.
	 */
	public String getDeviceID() {
		String deviceId = StringDecoder.decode(new byte[0], -269103533, -70661504, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        	deviceId = getUniqueIDMacAddress();
        } else {
			deviceId = App.getInstance().getDeviceManager().getDeviceId();
        }
        return deviceId;
    }

    public String getNewCombinedDeviceID() {
        return App.getInstance().getDeviceManager().getNewCombinedDeviceID();
    }

    public String getCombinedDeviceID() {
        return m_pushNotiManager.getCombinedDeviceID();
    }

	public String getPushDeviceID() {
		return m_pushNotiManager.getPushDeviceID();
	}
	
	public byte[] getOSVersionByte() {
		return App.getInstance().getDeviceManager().getVersionByte();
	}
	
	public String getOSVersion() {
		return App.getInstance().getDeviceManager().getVersion();
	}
	
	public boolean getFingerprintUse() {
		return m_certManager.getFingerprintUse();
	}
	
	public String getFingerprintErrMsg() {
		return m_certManager.getFingerprintErrMsg();
	}
	
	public int getFingerprintCertCount() {
		return m_certManager.getFingerprintCertCount();
	}
	
	public String getFingerCertDN(int f_Index) {
		return m_certManager.getFingerCertDN(f_Index);
	}
	
	public String getPhoneNumber() {
		return App.getInstance().getDeviceManager().getPhoneNumber(true);
	}	
	
	public boolean initializeBiometric() {
    	return m_irisCertManager.initializeBiometric();
    }
	
	public boolean getIrisAble() {
		return m_irisCertManager.getIrisAble();
	}
	
	public String getSSPSAppID() {
		return m_irisCertManager.getSSPSAppID();
	}
	
	public String getSSPSAppHash() {
		return m_irisCertManager.getSSPSAppHash();
	}
	
	public int getSSPSErrorCode() {
		return m_irisCertManager.getSSPSErrorCode();
	}
	
	public String getSSPSErrorMsg() {
		return m_irisCertManager.getSSPSErrorMsg();
	}
	
	public String getSSPSAuthToken() {
		return m_irisCertManager.getSSPSAuthToken();
	}
	
	public boolean isIrisUse() {
		return m_irisCertManager.isIrisUse();
	}
	
	public boolean getIrisLoginUse() {
		return m_irisCertManager.getIrisLoginUse();
	}
	
	public String getIrisCertDN() {
		return m_irisCertManager.getIrisCertDN();
	}
	
	public int getFingerCertIndexBySubDN(String DN) {
		return m_certManager.getFingerCertIndexBySubDN(DN);
	}

	public boolean isNeedUpdateV3() {
		return V3Interface.needUpdateV3(App.getInstance().getMainActivityContext());
	}

	public char getV3CheckStatus() {
		return V3Interface.getV3CheckStatus(App.getInstance().getMainActivityContext());
	}
	
	public void installV3() {
		V3Interface.installV3(App.getInstance().getMainActivityContext());
	}
	
	public String getIPAddress() {
		return App.getInstance().getDeviceManager().getLocalIp();
	}
	
	public String getMacAddress() {
		return App.getInstance().getDeviceManager().getMACAddress();
	}

	public String getUniqueIDMacAddress() {
		return App.getInstance().getDeviceManager().getUniqueIDMacAddress();
	}
	
	public String getCountry() {
		return App.getInstance().getDeviceManager().getCountry();
	}
	
    public String getSystemLanguage() {
    	return App.getInstance().getDeviceManager().getSystemLanguage();
    }
    
    /**
     * Returns the JVM's current heap size in megabytes, obtained through SdkCallDispatcher with
     * the RUNTIME_TOTAL_MEMORY key and divided by 1024 * 1024.
     */
    public int getDeviceMemory()
    {
    	try {
	    	Runtime runtime = (Runtime) SdkCallDispatcher
					.invoke(null, SdkCallDispatcher.RUNTIME_GET_RUNTIME, new Object[0]);
	    	long maxMem = ((Long) SdkCallDispatcher.invoke(runtime, SdkCallDispatcher.RUNTIME_TOTAL_MEMORY, new Object[0])).longValue();
	    	// The long is cast to int before the division, so the result is whole megabytes
	    	// rounded down, e.g. 268435456 bytes gives 256.
	    	return (int) maxMem / (1024 * 1024);
    	} catch (Throwable t) {
    		throw rethrow(t);
    	}
    }
   
    public String getTelephoneCompany() {
    	return App.getInstance().getDeviceManager().getTelephoneCompany();
    }
    
    /**
     * Both radio getters create the view on first use, so asking for state before any setter still
     * returns the new view's defaults.
     */
    public boolean getRadioState() {
    	checkRadioView();
        return m_viewRadioPlayer.getRadioState();
    }
    
    public boolean getRadioVisible() {
    	checkRadioView();
        return m_viewRadioPlayer.getRadioVisible();
    }
    
    /**
     * Parses marketURI through MethodDispatcher and starts an activity with a StringDecoder action
     * for it; failures are passed on through rethrow.
     */
    public void gotoAppStore(String marketURI) {
    	try {
			Uri uri = (Uri) MethodDispatcher.invoke(null, MethodDispatcher.URI_PARSE, new Object[]{marketURI});
			Intent intent = new Intent(StringDecoder.decode(-1723782272, -2013060118, new byte[] {}, false), uri);
			App.getMainActivity().startActivity(intent);
    	} catch (Throwable t) {
    		throw rethrow(t);
    	}
    }
    
    /**
     * Encrypts data with seed through Util, then Base64-encodes the result's bytes without line
     * breaks; on any exception the error is logged and a StringDecoder default is returned
     * instead.
     */
    public String getEncryptAES(String seed, String data) {
    	try {
	    	String strBase64AESencryptData = "";
	    	try {
		    	String strAESencryptData = Util.encryptAES(seed, data);
		    	strBase64AESencryptData = Base64.encodeToString(strAESencryptData.getBytes(), Base64.NO_WRAP);
	    	} catch(Exception e) {
	    		MethodDispatcher.invoke(e, MethodDispatcher.ERROR_LOG_HANDLER, new Object[0]);
	    		strBase64AESencryptData = StringDecoder.decode(new byte[0], -269103533, -70661504, false);
	    	}
	    	return strBase64AESencryptData;
    	} catch (Throwable t) {
    		throw rethrow(t);
    	}
    }
    
    /**
     * Reverses getEncryptAES: Base64-decodes, rebuilds the string with a StringDecoder charset,
     * then decrypts; on failure it logs and returns a StringDecoder default.
     */
    public String getDecryptAES(String seed, String base64AESencryptedData) {
    	try {
	    	String strDecryptAES = "";
	    	try {
	    		byte[] decodeBuf = Base64.decode(base64AESencryptedData, Base64.NO_WRAP);
	    		String strBase64AESencryptedData = new String(decodeBuf, StringDecoder.decode(443871546, new byte[] {}, -1467190065, false));
	    		// Util.decryptAES takes the data first and the seed second, the reverse of the
	    		// argument order of Util.encryptAES above.
	    		strDecryptAES = Util.decryptAES(strBase64AESencryptedData, seed);
	    	} catch(Exception e) {
	    		MethodDispatcher.invoke(e, MethodDispatcher.ERROR_LOG_HANDLER, new Object[0]);
	    		strDecryptAES = StringDecoder.decode(new byte[0], -269103533, -70661504, false);
	    	}
	    	return strDecryptAES;
    	} catch (Throwable t) {
    		throw rethrow(t);
    	}
    }
	
	/**
	 * Initialises the standard certificates first, then the ezcert manager with an id from
	 * getDeviceIDForEzcert, which prefers the advertising id and falls back to the device id.
	 */
	public void init() {
		m_certManager.initCert();
		m_kezcCertManager.initCert(getDeviceIDForEzcert());
	}
	
	/**
	 * Picks the key source in a fixed order: ezcert login wins, then iris only when it is both in
	 * use and enabled for login, else the standard certificate manager.
	 */
	public byte[] getCertPublicKey() {
		if (m_kezcCertManager.getEzcertLoginUse()) {
			return m_kezcCertManager.getPublicKey();
		} else if (m_irisCertManager.isIrisUse() && m_irisCertManager.getIrisLoginUse()) {
			return m_irisCertManager.getIrisCertPublicKey();
		} else {
			return m_certManager.getCertPublicKey();
		}
	}
	
	/**
	 * Uses the same precedence as getCertPublicKey; for ezcert, bEncode chooses the full signature
	 * and false the brief one.
	 */
	public byte[] getCertSign(byte[] plainText, boolean bEncode) {
		if (m_kezcCertManager.getEzcertLoginUse()) {
			if (bEncode)
				return getFullSignEzcert(plainText);
			else
				return getBriefSignEzcert(plainText);
		} else if (m_irisCertManager.isIrisUse() && m_irisCertManager.getIrisLoginUse()) {
			return m_irisCertManager.getIrisCertSign(plainText, bEncode);
		} else { 
			return m_certManager.getCertSign(plainText, bEncode);
		}
	}
	
	public byte[] initSessionKey() {
		return m_certManager.initSessionKey();
	}

	public void getMydataCertSign(int user_index, String certPassword, String ucpid) {
		m_certManager.getMydataCertSign(user_index, certPassword, ucpid);
	}
	
	/**
	 * Returns one StringDecoder value when none of Wi-Fi, 3G or WiMAX is in use and another as
	 * soon as any of them is.
	 */
	public String getReachability() {
		if (!Util.isUseWifi(App.getInstance().getMainActivityContext())
				&& !Util.isUse3G(App.getInstance().getMainActivityContext())
				&& !Util.isUseWimax(App.getInstance().getMainActivityContext())) {
			return StringDecoder.decode(1704746883, -426771028, -1719407954, new byte[] {}, -430457768, false);
		}
		return StringDecoder.decode(300248, -2120609909, 1814075355, new byte[] {-58}, 1501184266, false);
	}
	
	public String getCertPolicy(int certIndex) {
		return m_certManager.getCertPolicy(certIndex);
	}
	
	public String getCertIssuerName(int certIndex) {
		return m_certManager.getCertIssuerName(certIndex);
	}

	public String getCertIssuer(int certIndex) {
		return m_certManager.getCertIssuer(certIndex);
	}
	
	public String getCertDN() {
		return m_certManager.getCertDN();
	}
	
	public String getCertSubjectDn(int certIndex) {
		return m_certManager.getCertSubjectDn(certIndex);
	}
	
	public String getCertExpiredTime(int certIndex) {
		return m_certManager.getCertExpiredTime(certIndex);
	}
	
	public int isCertExpiredTime(int certIndex) {
		return m_certManager.isCertExpiredTime(certIndex);
	}
	
	public String getCertPath(int certIndex) {
		return m_certManager.getCertPath(certIndex);
	}
	
	public String getCertPasswd() {
		return m_certManager.getCertPasswd();
	}
	
	public int getRealStringLength(String str) {
		try {
			return (Integer) MethodDispatcher.invoke(str, MethodDispatcher.LENGTH_QUERY, new Object[0]);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	public void getMydataUserFingerprint(String fingerprint) {
		m_certManager.getMydataUserFingerprint(fingerprint);
	}
	
	public String getCertSign(int certIndex, String certPasswd, String plainText) {
		return m_certManager.getCertSign(certIndex, certPasswd, plainText);
	}
	
	public String getRandomValueFromCert(String certPath, int certIndex, String certPasswd) {
		return m_certManager.getRandomValueFromCert(certPath, certIndex, certPasswd);
	}
	
	public void importCertificate() {
		m_certManager.importCertificate();
	}

	public int getCertIndex() {
		return m_certManager.getCertIndex();
	}
	
	public String getSha2Data(String sha2Data) {
		return Util.getSha2Data(sha2Data);
	}
	
	/**
	 * Creates a random UUID and returns its string form, both steps going through
	 * ReflectiveDispatcher.
	 */
	public String getUUID() {
		try {
			return (String) ReflectiveDispatcher
					.invoke((UUID) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.RANDOM_UUID, new Object[0]),
							ReflectiveDispatcher.UUID_TO_STRING, new Object[0]);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	
	public void getCertSyncExternal() {
		App.getMainActivity().getCertSyncExternal();
	}
	
	public void getCertSyncBackup() {
		App.getMainActivity().getCertSyncBackup();
	}
	
	public void getEzCertSyncExternal() {
		App.getMainActivity().getEzCertSyncExternal();
	}
	
	public void getEzCertSyncBackup() {
		App.getMainActivity().getEzCertSyncBackup();
	}
	
	public void getImportAuthCode() {
		m_kezcCertManager.getImportAuthCode();
	}
	
	public boolean getEzcertLoginUse() {
		return m_kezcCertManager.getEzcertLoginUse();
	}
	
    public String getTodayDate() {
    	return Util.getTodayDate();
    }
	
	/**
	 * Returns the first item's text only when a primary clip exists and its description has one
	 * StringDecoder MIME type; otherwise, or after a logged exception, it returns a StringDecoder
	 * default.
	 */
	public String getClipBoardData() {
		try {
			ClipboardManager clipboardManager = (ClipboardManager) App.getInstance()
					.getMainActivityContext()
					.getSystemService(StringDecoder.decode(387529647, 1556241246, new byte[] {}, 1198571806, 1062267751, false));
			
			String strClipData = StringDecoder.decode(new byte[0], -269103533, -70661504, false);
			try {
				boolean bClipExist = clipboardManager.hasPrimaryClip();
				boolean bClipTxtExist = false;
		        if (clipboardManager.getPrimaryClipDescription() != null) {
		        	bClipTxtExist = clipboardManager.getPrimaryClipDescription()
		        			.hasMimeType(StringDecoder.decode(-1597310599, new byte[] {}, -431193688, false));
				}
		        
		        if (bClipExist && bClipTxtExist) {
		        	// Only item 0 is read; a multi-item clip returns just its first text.
		        	strClipData = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
				}
			} catch (Exception ex) {
				MethodDispatcher.invoke(ex, MethodDispatcher.ERROR_LOG_HANDLER, new Object[0]);
			}
	        
	        return strClipData;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Lists one asset folder, named by a StringDecoder value, and returns true on the first exact
	 * name match; an IOException while listing gives false.
	 */
	public boolean isNativeFile(String url) {
    	boolean returnVal = false;
    	AssetManager assetManager = App.getMainActivity().getAssets();
        try {
			String[] list = assetManager.list(StringDecoder.decode(new byte[0], -269103533, -70661504, false));
			for (int i = 0; i < list.length; i++) {
			    if (list[i].equals(url)) {
			    	return true;
			    }
			}
		} catch (IOException ioe) {
		}
        
		return returnVal;
	}

	/**
	 * Fetches a URL on the calling thread and returns true only when the response text starts with
	 * 'Y'; any failure is logged and gives false.
	 */
	public boolean isCanURLLoad(String url) {
		try {
			boolean returnVal = false;
			try {
				// allow the network call on the calling thread
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build(); 
				// permitAll lifts the StrictMode checks for network use on the calling thread, so
				// this works even on the main thread; the relaxed policy stays set on that thread
				// after return.
				StrictMode.setThreadPolicy(policy);
				
				// A StringDecoder separator and the current time in milliseconds are appended,
				// making each request URL distinct; together with the disabled caches this avoids
				// a stored answer.
				URL r_url = new URL(url + StringDecoder.decode(new byte[] {-76}, 531013331, 1726157435, 127057715, false) + System.currentTimeMillis());
				HttpURLConnection conn = (HttpURLConnection) r_url.openConnection();
				conn.setConnectTimeout(15000);
				conn.setDefaultUseCaches(false);
				conn.setUseCaches(false);

				BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				StringBuffer buf = new StringBuffer();

				int ch = -1;
				// Reads the whole body character by character, though only the first character
				// decides the result.
				while ((ch = rd.read()) != -1) {
					buf.append( (char)ch );
				}

				// the page counts as loadable when its response starts with 'Y'
				returnVal = (buf.length() > 0 && buf.charAt(0) == 'Y');
				
			} catch (Exception e) {
				MethodDispatcher.invoke(e, MethodDispatcher.ERROR_LOG_HANDLER, new Object[0]);
			}

			return returnVal;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public KezcCertificationManager getKezcCertManager() {
		return m_kezcCertManager;
	}

	public PushNotiManager getPushNotiManager() {
		return m_pushNotiManager;
	}

	public CertificationManager getCertificationManager() {
		return m_certManager;
	}
	
	public byte[] getFullSignEzcert(String plainText) {
		return m_kezcCertManager.getFullSignEzcert(plainText, true);
	}
	
	public byte[] getFullSignEzcert(byte[] plainText) {
		String strPlain = new String(plainText);
		return m_kezcCertManager.getFullSignEzcert(strPlain, false);
	}
	
	public String getEzcertCertPath() {
		return m_kezcCertManager.getEzcertCertPath();
	}
	
	/**
	 * Uses the advertising id unless MethodDispatcher's IS_EMPTY_CHECK reports it empty, in which
	 * case the device manager id is used; init passes this value to the ezcert manager.
	 */
	public String getDeviceIDForEzcert() {
		try {
			String strADID = App.getInstance().getDeviceManager().getmADID();
			if((boolean)MethodDispatcher.invoke(strADID, MethodDispatcher.IS_EMPTY_CHECK, new Object[0])) {
				strADID = App.getInstance().getDeviceManager().getId();
			}
			
			return strADID;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void getMydataEzcertSign(String client, String cert) {
		m_kezcCertManager.getMydataEzcertSign(client, cert);
	}
	
	public void getEzcertInfo(String strCertPath, int nNotiType) {
		m_kezcCertManager.getEzcertInfo(strCertPath, nNotiType);
	}
	
	public int getEzcertCertificateCount() {
		return m_kezcCertManager.getEzcertCertificateCount();
	}

    /**
     * Reads the push data carried by the main activity's intent, works out the menu id and the
     * data to show, and hands both to the common platform object.
     */
    public boolean isPushGotoView(boolean pushNotiResult) {
        try {
            // No push is handled unless the connection manager is in state 3; in any other state
            // the method returns false without touching the intent.
            int connectionManagerState = App.getInstance().getMPCommon().getConnectionManagerState();
            Boolean defaultValue = false;
            // This check comes before the intent is read, so a push that arrives early stays on
            // the intent and can be handled by a later call.
            if (connectionManagerState != 3) {
                return false;
            }
            // The true branch handles a message only once, by comparing its id with the saved one;
            // the false branch further down handles any activated intent without that comparison.
            if (pushNotiResult) {
                Intent intent = App.getMainActivity().getIntent();
                String activateKey = StringDecoder.decode(1928490917, -1564052622, -1676815604,
                        new byte[]{}, -797315121, false);
                // The activation flag is a boolean extra on the main activity's intent, read with
                // false as the default, so an intent without it returns false.
                if ((Boolean) IntentCallDispatcher.invoke(intent, IntentCallDispatcher.GET_BOOLEAN_EXTRA,
                        new Object[]{activateKey, defaultValue})) {
                    Intent msgIntent = App.getMainActivity().getIntent();
                    String msgIdKey = StringDecoder.decode(1593448444, 1116529206, -735292826, new byte[]{},
                            false);
                    String msgId = (String) RuntimeCallDispatcher.invoke(msgIntent,
                            RuntimeCallDispatcher.GET_STRING_EXTRA, new Object[]{msgIdKey});
                    // The saved id comes from the activity's push manager; when the new id equals
                    // it, the message was already handled and the method returns false.
                    String saveMsgID = App.getMainActivity().getPushNotiManager().getSaveMsgID();
                    // only a message that was not handled before is processed
                    if (!(Boolean) RuntimeCallDispatcher.invoke(msgId, RuntimeCallDispatcher.EQUALS,
                            new Object[]{saveMsgID})) {
                        // Data and id are read again from the current intent; the id is saved
                        // before parsing, so a later call with the same intent is skipped.
                        Intent dataIntent = App.getMainActivity().getIntent();
                        String dataKey = StringDecoder.decode(-744762820, 971984259, new byte[]{}, 709744589,
                                1990028590, false);
                        String pushData = (String) RuntimeCallDispatcher.invoke(dataIntent,
                                RuntimeCallDispatcher.GET_STRING_EXTRA, new Object[]{dataKey});
                        PushNotiManager pushNotiManager = App.getMainActivity().getPushNotiManager();
                        Intent idIntent = App.getMainActivity().getIntent();
                        String idKey = StringDecoder.decode(1593448444, 1116529206, -735292826, new byte[]{},
                                false);
                        pushNotiManager.setSaveMsgID((String) RuntimeCallDispatcher.invoke(idIntent,
                                RuntimeCallDispatcher.GET_STRING_EXTRA, new Object[]{idKey}));
                        // resets the activation flag on the intent
                        Intent activateIntent = App.getMainActivity().getIntent();
                        String resetKey = StringDecoder.decode(1928490917, -1564052622, -1676815604,
                                new byte[]{}, -797315121, false);
                        // Sets the activation extra to false rather than removing it, so later
                        // calls in this branch see a present but false flag.
                        ApiCallDispatcher.invoke(activateIntent, ApiCallDispatcher.PUT_EXTRA,
                                new Object[]{resetKey, defaultValue});
                        // With no data extra nothing is parsed or delivered, yet the method still
                        // returns true since the message was new and activated.
                        if (pushData != null) {
                            String jongmokCode = App.getInstance().getMPCommon().getJongmokCode();
                            String separator = StringDecoder.decode(671504328, 1784851232, 1760481474,
                                    new byte[]{}, false);
                            // The data is split on the same StringDecoder separator used for every
                            // join below, so joined fields keep the original framing.
                            String[] parts = (String[]) RuntimeCallDispatcher.invoke(pushData,
                                    RuntimeCallDispatcher.SPLIT, new Object[]{separator});
                            parse: {
                                // More than 11 parts means the long format, e.g. 12 parts P0 to
                                // P11: only P0 may change and the menu id comes from the push
                                // manager instead of from the data.
                                if (parts.length > 11) {
                                    // long push data: rebuild it and take the menu id saved by the push manager
                                    String firstPart = parts[0];
                                    String leadPart;
                                    String navigationCode;
                                    // When P0 equals the current jongmok code, P0 is replaced by a
                                    // StringDecoder value and no navigation code is set.
                                    if ((Boolean) RuntimeCallDispatcher.invoke(jongmokCode,
                                            RuntimeCallDispatcher.EQUALS, new Object[]{firstPart})) {
                                        leadPart = StringDecoder.decode(-383740098, 691381307, new byte[]{},
                                                1609638991, false);
                                        navigationCode = null;
                                    } else {
                                        leadPart = parts[0];
                                        StringBuilder builder = new StringBuilder();
                                        String prefix = StringDecoder.decode(-1314914188, -998102624, 418043497,
                                                new byte[]{}, -1652135607, false);
                                        StringBuilder prefixed = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                RuntimeCallDispatcher.APPEND, new Object[]{prefix});
                                        // Otherwise P0 is kept and a StringDecoder prefix plus P0
                                        // becomes the navigation code passed to the common layer
                                        // below.
                                        navigationCode = (String) RuntimeCallDispatcher.invoke(
                                                (StringBuilder) RuntimeCallDispatcher.invoke(prefixed,
                                                        RuntimeCallDispatcher.APPEND, new Object[]{parts[0]}),
                                                RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                    }
                                    // Rebuilds the data as leadPart, separator, P1, separator and
                                    // so on up to the last part, e.g. with P0 kept this reproduces
                                    // the original string exactly.
                                    for (int i = 0; i < parts.length; i++) {
                                        if (i == 0) {
                                            pushData = leadPart;
                                        } else {
                                            StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                    new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                    new Object[]{pushData});
                                            String joinSeparator = StringDecoder.decode(671504328, 1784851232,
                                                    1760481474, new byte[]{}, false);
                                            StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                    RuntimeCallDispatcher.APPEND, new Object[]{joinSeparator});
                                            pushData = (String) RuntimeCallDispatcher.invoke(
                                                    (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                            RuntimeCallDispatcher.APPEND, new Object[]{parts[i]}),
                                                    RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                        }
                                    }
                                    // The long format never reads a menu id from the data;
                                    // LoadGotoViewInfo supplies it.
                                    m_strMenuID = App.getMainActivity().getPushNotiManager().LoadGotoViewInfo();
                                    if (navigationCode != null) {
                                        App.getInstance().getMPCommon().setNavigationPushCode(navigationCode);
                                    }
                                } else {
                                    // Short data is first tried as a template; a non-null type
                                    // field means the template format, otherwise the data is
                                    // treated as separated fields.
                                    HashMap<String, String> map = Util.parseMicheGyulTemplate(pushData);
                                    String typeKey = StringDecoder.decode(-1019229027, 69550913, -1059797739,
                                            -1678487921, new byte[]{}, false);
                                    String pushType = (String) RuntimeCallDispatcher.invoke(map,
                                            RuntimeCallDispatcher.MAP_GET, new Object[]{typeKey});
                                    String menuId;
                                    if (pushType != null) {
                                        // The fallback menu id is stored before matching, so an
                                        // unknown type that breaks out below still leaves this
                                        // fallback and not an earlier call's id.
                                        m_strMenuID = StringDecoder.decode(new byte[]{}, 990898488, 57144628,
                                                16485468, false);
                                        // Six known types map to fixed menu ids, the first two to
                                        // the same one; pushData stays the full template string
                                        // for these.
                                        if ((Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(new byte[]{}, -1098263883, 238238182,
                                                        965324385, -2039475211, false)})) {
                                            menuId = StringDecoder.decode(1825853607, 878514823, new byte[]{},
                                                    2011976197, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType,
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(-1260560212, -1187554576, -315483889,
                                                        1603741101, new byte[]{}, false)})) {
                                            menuId = StringDecoder.decode(1825853607, 878514823, new byte[]{},
                                                    2011976197, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType,
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(new byte[]{}, -2076355542, -139405475,
                                                        -1035644926, -1866132462, false)})) {
                                            menuId = StringDecoder.decode(-1649189546, new byte[]{}, 62183762,
                                                    1973176382, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType,
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(-1152305375, -9704225, -1792939697,
                                                        new byte[]{}, false)})) {
                                            menuId = StringDecoder.decode(-1434103620, -1281958555, -842127331,
                                                    new byte[]{}, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType,
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(-1483370987, -1176226492, 207642201,
                                                        new byte[]{}, -1409250085, false)})) {
                                            menuId = StringDecoder.decode(1937081238, -1072277482, 1889640136,
                                                    new byte[]{}, 223355671, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType,
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(357577099, -2041468706,
                                                        new byte[]{}, false)})) {
                                            menuId = StringDecoder.decode(new byte[]{}, -803248427, -479343337,
                                                    -279635157, false);
                                        } else {
                                            // A seventh type reads a value field instead; any
                                            // other type breaks out with the fallback id and the
                                            // data unchanged.
                                            if (!(Boolean) RuntimeCallDispatcher.invoke(pushType,
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(1600354503, new byte[]{},
                                                            -872471164, -1649996463, false)})) {
                                                break parse;
                                            }
                                            String valueKey = StringDecoder.decode(1026045474, -80674673, 324262081,
                                                    -1022530703, new byte[]{}, false);
                                            String value = (String) RuntimeCallDispatcher.invoke(map,
                                                    RuntimeCallDispatcher.MAP_GET, new Object[]{valueKey});
                                            // A missing or empty value field makes the data a
                                            // StringDecoder default, so a blank value is never
                                            // forwarded as data.
                                            pushData = value == null || ((Integer) RuntimeCallDispatcher.invoke(value,
                                                    RuntimeCallDispatcher.LENGTH, new Object[0])).intValue() <= 0
                                                    ? StringDecoder.decode(new byte[0], -269103533, -70661504, false)
                                                    : value;
                                            menuId = StringDecoder.decode(1341375912, new byte[]{}, 1420206632,
                                                    1667780287, -1477991662, false);
                                        }
                                    } else {
                                        // Plain field format: fields[0] chooses the case and
                                        // fields[1] onwards carry the menu id or the data.
                                        String fieldSeparator = StringDecoder.decode(671504328, 1784851232, 1760481474,
                                                new byte[]{}, false);
                                        String[] fields = (String[]) RuntimeCallDispatcher.invoke(pushData,
                                                RuntimeCallDispatcher.SPLIT, new Object[]{fieldSeparator});
                                        // The first case maps straight to a fixed menu id and
                                        // keeps the full string as data.
                                        if ((Boolean) RuntimeCallDispatcher.invoke(fields[0], RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(1864468008, 1066907321,
                                                        new byte[]{}, false)})) {
                                            menuId = StringDecoder.decode(-129221988, new byte[]{}, -478192309,
                                                    730714345, -1191731119, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[0],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(1903774516, new byte[]{}, 1671184624,
                                                        -522497509, false)})) {
                                            // A non-empty fields[1] that differs from the current
                                            // jongmok code is prefixed and sent as the navigation
                                            // code; equal or empty codes set no navigation.
                                            if (fields[1] != null
                                                    && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                            -70661504, false)})
                                                    && !(Boolean) RuntimeCallDispatcher.invoke(jongmokCode,
                                                    RuntimeCallDispatcher.EQUALS, new Object[]{fields[1]})) {
                                                StringBuilder builder = new StringBuilder();
                                                String prefix = StringDecoder.decode(-1314914188, -998102624, 418043497,
                                                        new byte[]{}, -1652135607, false);
                                                StringBuilder prefixed = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                        builder, RuntimeCallDispatcher.APPEND, new Object[]{prefix});
                                                String code = fields[1];
                                                fields[1] = (String) RuntimeCallDispatcher.invoke(
                                                        (StringBuilder) RuntimeCallDispatcher.invoke(prefixed,
                                                                RuntimeCallDispatcher.APPEND, new Object[]{code}),
                                                        RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                                App.getInstance().getMPCommon().setNavigationPushCode(fields[1]);
                                            }
                                            // Whether or not a navigation code was set, this case
                                            // always ends with the same fixed menu id and the full
                                            // string as data.
                                            menuId = StringDecoder.decode(-1191604969, -1081982994, 919334938,
                                                    new byte[]{}, false);
                                        } else if (!(Boolean) RuntimeCallDispatcher.invoke(fields[0],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(new byte[]{}, 822623082, 892522023,
                                                        false)})) {
                                            // Shared by the cases below that rebuild the data from
                                            // selected fields before breaking out.
                                            String linkedData;
                                            if ((Boolean) RuntimeCallDispatcher.invoke(fields[0],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(1381810922, 1616245468, -661005598,
                                                            -180550975, new byte[]{}, false)})) {
                                                // Both empty checks break before any assignment, so
                                                // m_strMenuID keeps its value from before this call.
                                                if (fields[1] == null) {
                                                    break parse;
                                                }
                                                if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                        RuntimeCallDispatcher.EQUALS,
                                                        new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                                -70661504, false)})) {
                                                    break parse;
                                                }
                                                // fields[1] is used as the menu id directly; with
                                                // four or more fields the data becomes fields[2],
                                                // separator, fields[3], e.g. [F, M, A, B, C] gives
                                                // menu M and data A<sep>B, with C dropped.
                                                m_strMenuID = fields[1];
                                                // With exactly three fields the menu id is set but
                                                // the data stays the full original string.
                                                if (fields.length <= 3) {
                                                    break parse;
                                                }
                                                StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                        new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                        new Object[]{fields[2]});
                                                String joinSeparator = StringDecoder.decode(671504328, 1784851232,
                                                        1760481474, new byte[]{}, false);
                                                StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                        builder, RuntimeCallDispatcher.APPEND,
                                                        new Object[]{joinSeparator});
                                                linkedData = (String) RuntimeCallDispatcher.invoke(
                                                        (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                                RuntimeCallDispatcher.APPEND, new Object[]{fields[3]}),
                                                        RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                                pushData = linkedData;
                                                break parse;
                                            }
                                            if ((Boolean) RuntimeCallDispatcher.invoke(fields[0],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(new byte[]{}, -1995204474,
                                                            -659454316, 1142716839, false)})) {
                                                if (fields[1] != null
                                                        && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                        RuntimeCallDispatcher.EQUALS,
                                                        new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                                -70661504, false)})) {
                                                    // Menu id from fields[1], and data from fields[2]
                                                    // when a non-empty third field exists; an empty
                                                    // fields[1] breaks out with neither changed.
                                                    m_strMenuID = fields[1];
                                                    if (fields.length > 2 && fields[2] != null
                                                            && !(Boolean) RuntimeCallDispatcher.invoke(fields[2],
                                                            RuntimeCallDispatcher.EQUALS,
                                                            new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                                    -70661504, false)})) {
                                                        pushData = fields[2];
                                                    }
                                                }
                                                break parse;
                                            }
                                            // The negated test routes every first field other than
                                            // one StringDecoder value into the chart or fallback
                                            // handling; that value itself falls through to the
                                            // code after this block.
                                            if (!(Boolean) RuntimeCallDispatcher.invoke(fields[0],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(151367008, 1269228350, -1625283287,
                                                            578709636, new byte[]{}, false)})) {
                                                // The chart case maps fields[1] to a chart menu id,
                                                // defaulting to one StringDecoder value when
                                                // fields[1] is empty or matches none of the nine
                                                // listed codes.
                                                if ((Boolean) RuntimeCallDispatcher.invoke(fields[0],
                                                        RuntimeCallDispatcher.EQUALS,
                                                        new Object[]{StringDecoder.decode(-304097518, -28270947,
                                                                new byte[]{}, false)})) {
                                                    String chartMenuId;
                                                    if (fields[1] != null
                                                            && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                            RuntimeCallDispatcher.EQUALS,
                                                            new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                                    -70661504, false)})) {
                                                        if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(new byte[]{}, -1534790822,
                                                                        816448860, 1883701070, -670429962, false)})) {
                                                            chartMenuId = StringDecoder.decode(527753632, -1102487846,
                                                                    new byte[]{}, false);
                                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(232955384, 737628414,
                                                                        new byte[]{}, -1484758339, false)})) {
                                                            chartMenuId = StringDecoder.decode(new byte[]{}, -27936753,
                                                                    -322732578, 691909416, 36030348, false);
                                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(1020379592, new byte[]{},
                                                                        292841751, -1158967191, -201093734, false)})) {
                                                            chartMenuId = StringDecoder.decode(-1593718366, -1298379822,
                                                                    new byte[]{}, 482910484, 868177857, false);
                                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(2031969170, 961856828,
                                                                        new byte[]{}, 1132087593, false)})) {
                                                            chartMenuId = StringDecoder.decode(new byte[]{}, 1876575154,
                                                                    1577785008, 957857750, false);
                                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(-1055663621, -1987794329,
                                                                        -1702586321, 1556829994, new byte[]{}, false)})) {
                                                            chartMenuId = StringDecoder.decode(696840234, new byte[]{},
                                                                    -1701868457, 1357891493, -1272834112, false);
                                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(79931862, -1044164716,
                                                                        new byte[]{}, 1280922290, -1761886094, false)})) {
                                                            chartMenuId = StringDecoder.decode(720545549, new byte[]{},
                                                                    -1870431358, -445895641, false);
                                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(-1489942047, 1325969972,
                                                                        new byte[]{}, false)})) {
                                                            chartMenuId = StringDecoder.decode(1811634642, -1064309196,
                                                                    -70325528, new byte[]{}, false);
                                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(-133100794, -1985261489,
                                                                        867643157, new byte[]{}, -435125516, false)})) {
                                                            chartMenuId = StringDecoder.decode(new byte[]{}, 1004234676,
                                                                    -958976231, 800310654, false);
                                                        } else {
                                                            // The ninth code has its own id; any other code
                                                            // falls back to the same default as the first code.
                                                            chartMenuId = ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                    RuntimeCallDispatcher.EQUALS,
                                                                    new Object[]{StringDecoder.decode(new byte[]{},
                                                                            -1468507790, 570157040, 1335364692,
                                                                            -1560604287, false)})).booleanValue()
                                                                    ? StringDecoder.decode(1703567683, -854501590,
                                                                    new byte[]{}, -1896291816, -1835401549, false)
                                                                    : StringDecoder.decode(527753632, -1102487846,
                                                                    new byte[]{}, false);
                                                        }
                                                    } else {
                                                        chartMenuId = StringDecoder.decode(527753632, -1102487846,
                                                                new byte[]{}, false);
                                                    }
                                                    m_strMenuID = chartMenuId;
                                                    // With three or more fields the data becomes
                                                    // fields[0], separator, fields[2]; with two it is
                                                    // fields[0] followed by a trailing separator.
                                                    if (fields.length > 2) {
                                                        StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                                new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                                new Object[]{fields[0]});
                                                        String joinSeparator = StringDecoder.decode(671504328, 1784851232,
                                                                1760481474, new byte[]{}, false);
                                                        StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                                builder, RuntimeCallDispatcher.APPEND,
                                                                new Object[]{joinSeparator});
                                                        linkedData = (String) RuntimeCallDispatcher.invoke(
                                                                (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                                        RuntimeCallDispatcher.APPEND,
                                                                        new Object[]{fields[2]}),
                                                                RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                                    } else {
                                                        StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                                new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                                new Object[]{fields[0]});
                                                        String joinSeparator = StringDecoder.decode(671504328, 1784851232,
                                                                1760481474, new byte[]{}, false);
                                                        linkedData = (String) RuntimeCallDispatcher.invoke(
                                                                (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                                        RuntimeCallDispatcher.APPEND,
                                                                        new Object[]{joinSeparator}),
                                                                RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                                    }
                                                } else {
                                                    // Any other first field uses the fallback menu id
                                                    // and, when a second field exists, the data
                                                    // fields[0], separator, fields[1]; a single field
                                                    // leaves the data unchanged.
                                                    m_strMenuID = StringDecoder.decode(new byte[]{}, 990898488, 57144628,
                                                            16485468, false);
                                                    if (fields.length <= 1) {
                                                        break parse;
                                                    }
                                                    StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                            new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                            new Object[]{fields[0]});
                                                    String joinSeparator = StringDecoder.decode(671504328, 1784851232,
                                                            1760481474, new byte[]{}, false);
                                                    StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                            builder, RuntimeCallDispatcher.APPEND,
                                                            new Object[]{joinSeparator});
                                                    linkedData = (String) RuntimeCallDispatcher.invoke(
                                                            (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                                    RuntimeCallDispatcher.APPEND, new Object[]{fields[1]}),
                                                            RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                                }
                                                pushData = linkedData;
                                                break parse;
                                            }
                                            // For the first field excluded at 1566, a non-empty
                                            // fields[1] replaces the data and the menu id is
                                            // fixed.
                                            if (fields[1] != null
                                                    && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                            -70661504, false)})) {
                                                pushData = fields[1];
                                            }
                                            menuId = StringDecoder.decode(1341375912, new byte[]{}, 1420206632,
                                                    1667780287, -1477991662, false);
                                        } else {
                                            // Here fields[0] equals the value excluded near the
                                            // top: a non-empty fields[1] is the menu id, otherwise
                                            // the method breaks out keeping the earlier
                                            // m_strMenuID.
                                            if (fields[1] == null) {
                                                break parse;
                                            }
                                            if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                            -70661504, false)})) {
                                                break parse;
                                            }
                                            menuId = fields[1];
                                        }
                                    }
                                    // Reached only by paths that set menuId; every break skips it,
                                    // leaving whatever earlier steps or calls stored.
                                    m_strMenuID = menuId;
                                }
                            }
                            // The menu id string, however it was chosen, is turned into an int
                            // through Util.parseInteger and passed with the data to the common
                            // layer.
                            int intValue = (Integer) RuntimeCallDispatcher.invoke(Util.parseInteger(m_strMenuID),
                                    RuntimeCallDispatcher.INT_VALUE, new Object[0]);
                            App.getInstance().getMPCommon().setReceivedPushData(pushData, intValue);
                        }
                        // True means a new activated message was consumed, even if its data was
                        // missing.
                        return true;
                    }
                }
                return false;
            }
            // Non-result branch: any activated intent is processed, the message id is saved
            // without comparing it to the stored one, and the flag is removed afterwards.
            Intent intent = App.getMainActivity().getIntent();
            String activateKey = StringDecoder.decode(1928490917, -1564052622, -1676815604,
                    new byte[]{}, -797315121, false);
            if ((Boolean) IntentCallDispatcher.invoke(intent, IntentCallDispatcher.GET_BOOLEAN_EXTRA,
                    new Object[]{activateKey, defaultValue})) {
                Intent dataIntent = App.getMainActivity().getIntent();
                String dataKey = StringDecoder.decode(-744762820, 971984259, new byte[]{}, 709744589, 1990028590,
                        false);
                String pushData = (String) RuntimeCallDispatcher.invoke(dataIntent,
                        RuntimeCallDispatcher.GET_STRING_EXTRA, new Object[]{dataKey});
                PushNotiManager pushNotiManager = App.getMainActivity().getPushNotiManager();
                Intent idIntent = App.getMainActivity().getIntent();
                String idKey = StringDecoder.decode(1593448444, 1116529206, -735292826, new byte[]{}, false);
                pushNotiManager.setSaveMsgID((String) RuntimeCallDispatcher.invoke(idIntent,
                        RuntimeCallDispatcher.GET_STRING_EXTRA, new Object[]{idKey}));
                if (pushData != null) {
                    String jongmokCode = App.getInstance().getMPCommon().getJongmokCode();
                    String separator = StringDecoder.decode(671504328, 1784851232, 1760481474, new byte[]{}, false);
                    String[] parts = (String[]) RuntimeCallDispatcher.invoke(pushData, RuntimeCallDispatcher.SPLIT,
                            new Object[]{separator});
                    parse: {
                        // Same long-format handling as the true branch, with one difference: P0 is
                        // always replaced by the StringDecoder value in the rebuilt data, even
                        // when it differs from the jongmok code.
                        if (parts.length > 11) {
                            // long push data: rebuild it and take the menu id saved by the push manager
                            String firstPart = parts[0];
                            String navigationCode;
                            if ((Boolean) RuntimeCallDispatcher.invoke(jongmokCode, RuntimeCallDispatcher.EQUALS,
                                    new Object[]{firstPart})) {
                                StringDecoder.decode(-383740098, 691381307, new byte[]{}, 1609638991, false);
                                navigationCode = null;
                            } else {
                                StringBuilder builder = new StringBuilder();
                                String prefix = StringDecoder.decode(-1314914188, -998102624, 418043497,
                                        new byte[]{}, -1652135607, false);
                                StringBuilder prefixed = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                        RuntimeCallDispatcher.APPEND, new Object[]{prefix});
                                navigationCode = (String) RuntimeCallDispatcher.invoke(
                                        (StringBuilder) RuntimeCallDispatcher.invoke(prefixed,
                                                RuntimeCallDispatcher.APPEND, new Object[]{parts[0]}),
                                        RuntimeCallDispatcher.TO_STRING, new Object[0]);
                            }
                            for (int i = 0; i < parts.length; i++) {
                                if (i == 0) {
                                    pushData = StringDecoder.decode(-383740098, 691381307, new byte[]{}, 1609638991,
                                            false);
                                } else {
                                    StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                            new StringBuilder(), RuntimeCallDispatcher.APPEND, new Object[]{pushData});
                                    String joinSeparator = StringDecoder.decode(671504328, 1784851232, 1760481474,
                                            new byte[]{}, false);
                                    StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                            RuntimeCallDispatcher.APPEND, new Object[]{joinSeparator});
                                    pushData = (String) RuntimeCallDispatcher.invoke(
                                            (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                    RuntimeCallDispatcher.APPEND, new Object[]{parts[i]}),
                                            RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                }
                            }
                            // As in the other branch, the long format's menu id comes from the
                            // push manager.
                            m_strMenuID = App.getMainActivity().getPushNotiManager().LoadGotoViewInfo();
                            if (navigationCode != null) {
                                App.getInstance().getMPCommon().setNavigationPushCode(navigationCode);
                            }
                        } else {
                            // Template handling here matches the true branch case for case.
                            HashMap<String, String> map = Util.parseMicheGyulTemplate(pushData);
                            String typeKey = StringDecoder.decode(-1019229027, 69550913, -1059797739, -1678487921,
                                    new byte[]{}, false);
                            String pushType = (String) RuntimeCallDispatcher.invoke(map, RuntimeCallDispatcher.MAP_GET,
                                    new Object[]{typeKey});
                            String menuId;
                            if (pushType != null) {
                                m_strMenuID = StringDecoder.decode(new byte[]{}, 990898488, 57144628, 16485468, false);
                                if ((Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(new byte[]{}, -1098263883, 238238182,
                                                965324385, -2039475211, false)})) {
                                    menuId = StringDecoder.decode(1825853607, 878514823, new byte[]{}, 2011976197,
                                            false);
                                } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(-1260560212, -1187554576, -315483889,
                                                1603741101, new byte[]{}, false)})) {
                                    menuId = StringDecoder.decode(1825853607, 878514823, new byte[]{}, 2011976197,
                                            false);
                                } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(new byte[]{}, -2076355542, -139405475,
                                                -1035644926, -1866132462, false)})) {
                                    menuId = StringDecoder.decode(-1649189546, new byte[]{}, 62183762, 1973176382,
                                            false);
                                } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(-1152305375, -9704225, -1792939697,
                                                new byte[]{}, false)})) {
                                    menuId = StringDecoder.decode(-1434103620, -1281958555, -842127331, new byte[]{},
                                            false);
                                } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(-1483370987, -1176226492, 207642201,
                                                new byte[]{}, -1409250085, false)})) {
                                    menuId = StringDecoder.decode(1937081238, -1072277482, 1889640136, new byte[]{},
                                            223355671, false);
                                } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(357577099, -2041468706, new byte[]{},
                                                false)})) {
                                    menuId = StringDecoder.decode(new byte[]{}, -803248427, -479343337, -279635157,
                                            false);
                                } else {
                                    if (!(Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(1600354503, new byte[]{}, -872471164,
                                                    -1649996463, false)})) {
                                        break parse;
                                    }
                                    String valueKey = StringDecoder.decode(1026045474, -80674673, 324262081,
                                            -1022530703, new byte[]{}, false);
                                    String value = (String) RuntimeCallDispatcher.invoke(map,
                                            RuntimeCallDispatcher.MAP_GET, new Object[]{valueKey});
                                    pushData = value == null || ((Integer) RuntimeCallDispatcher.invoke(value,
                                            RuntimeCallDispatcher.LENGTH, new Object[0])).intValue() <= 0
                                            ? StringDecoder.decode(new byte[0], -269103533, -70661504, false)
                                            : value;
                                    menuId = StringDecoder.decode(1341375912, new byte[]{}, 1420206632, 1667780287,
                                            -1477991662, false);
                                }
                            } else {
                                String fieldSeparator = StringDecoder.decode(671504328, 1784851232, 1760481474,
                                        new byte[]{}, false);
                                String[] fields = (String[]) RuntimeCallDispatcher.invoke(pushData,
                                        RuntimeCallDispatcher.SPLIT, new Object[]{fieldSeparator});
                                // Field handling matches the true branch in most cases, but the
                                // chart, value-field and fallback cases are tested in a different
                                // order with different fallthrough, traced below.
                                if ((Boolean) RuntimeCallDispatcher.invoke(fields[0], RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(1864468008, 1066907321, new byte[]{},
                                                false)})) {
                                    menuId = StringDecoder.decode(-129221988, new byte[]{}, -478192309, 730714345,
                                            -1191731119, false);
                                } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[0], RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(1903774516, new byte[]{}, 1671184624,
                                                -522497509, false)})) {
                                    if (fields[1] != null
                                            && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                            RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(new byte[0], -269103533, -70661504,
                                                    false)})
                                            && !(Boolean) RuntimeCallDispatcher.invoke(jongmokCode,
                                            RuntimeCallDispatcher.EQUALS, new Object[]{fields[1]})) {
                                        StringBuilder builder = new StringBuilder();
                                        String prefix = StringDecoder.decode(-1314914188, -998102624, 418043497,
                                                new byte[]{}, -1652135607, false);
                                        StringBuilder prefixed = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                RuntimeCallDispatcher.APPEND, new Object[]{prefix});
                                        String code = fields[1];
                                        fields[1] = (String) RuntimeCallDispatcher.invoke(
                                                (StringBuilder) RuntimeCallDispatcher.invoke(prefixed,
                                                        RuntimeCallDispatcher.APPEND, new Object[]{code}),
                                                RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                        App.getInstance().getMPCommon().setNavigationPushCode(fields[1]);
                                    }
                                    menuId = StringDecoder.decode(-1191604969, -1081982994, 919334938, new byte[]{},
                                            false);
                                } else if (!(Boolean) RuntimeCallDispatcher.invoke(fields[0], RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(new byte[]{}, 822623082, 892522023, false)})) {
                                    String linkedData;
                                    if ((Boolean) RuntimeCallDispatcher.invoke(fields[0], RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(1381810922, 1616245468, -661005598,
                                                    -180550975, new byte[]{}, false)})) {
                                        if (fields[1] == null) {
                                            break parse;
                                        }
                                        if ((Boolean) RuntimeCallDispatcher.invoke(fields[1], RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(new byte[0], -269103533, -70661504,
                                                        false)})) {
                                            break parse;
                                        }
                                        m_strMenuID = fields[1];
                                        if (fields.length <= 3) {
                                            break parse;
                                        }
                                        StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                new Object[]{fields[2]});
                                        String joinSeparator = StringDecoder.decode(671504328, 1784851232, 1760481474,
                                                new byte[]{}, false);
                                        StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                RuntimeCallDispatcher.APPEND, new Object[]{joinSeparator});
                                        linkedData = (String) RuntimeCallDispatcher.invoke(
                                                (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                        RuntimeCallDispatcher.APPEND, new Object[]{fields[3]}),
                                                RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                        pushData = linkedData;
                                        break parse;
                                    }
                                    if ((Boolean) RuntimeCallDispatcher.invoke(fields[0], RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(new byte[]{}, -1995204474, -659454316,
                                                    1142716839, false)})) {
                                        if (fields[1] != null
                                                && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(new byte[0], -269103533, -70661504,
                                                        false)})) {
                                            m_strMenuID = fields[1];
                                            if (fields.length > 2 && fields[2] != null
                                                    && !(Boolean) RuntimeCallDispatcher.invoke(fields[2],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                            -70661504, false)})) {
                                                pushData = fields[2];
                                            }
                                        }
                                        break parse;
                                    }
                                    // Checked first in this branch: a non-empty fields[1] becomes
                                    // the data and the menu id is fixed.
                                    if ((Boolean) RuntimeCallDispatcher.invoke(fields[0], RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(151367008, 1269228350, -1625283287,
                                                    578709636, new byte[]{}, false)})) {
                                        if (fields[1] != null
                                                && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(new byte[0], -269103533, -70661504,
                                                        false)})) {
                                            pushData = fields[1];
                                        }
                                        menuId = StringDecoder.decode(1341375912, new byte[]{}, 1420206632,
                                                1667780287, -1477991662, false);
                                    } else if (!(Boolean) RuntimeCallDispatcher.invoke(fields[0],
                                            RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(-304097518, -28270947, new byte[]{},
                                                    false)})) {
                                        // Any first field other than the chart code uses the
                                        // fallback id and joins fields[0] and fields[1]; a single
                                        // field breaks out with the data unchanged.
                                        m_strMenuID = StringDecoder.decode(new byte[]{}, 990898488, 57144628,
                                                16485468, false);
                                        if (fields.length <= 1) {
                                            break parse;
                                        }
                                        StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                new Object[]{fields[0]});
                                        String joinSeparator = StringDecoder.decode(671504328, 1784851232, 1760481474,
                                                new byte[]{}, false);
                                        StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                RuntimeCallDispatcher.APPEND, new Object[]{joinSeparator});
                                        linkedData = (String) RuntimeCallDispatcher.invoke(
                                                (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                        RuntimeCallDispatcher.APPEND, new Object[]{fields[1]}),
                                                RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                        pushData = linkedData;
                                        break parse;
                                    } else if (fields[1] != null
                                            && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                            RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(new byte[0], -269103533, -70661504,
                                                    false)})) {
                                        // Chart code with a non-empty fields[1]: same nine-code
                                        // mapping and data rebuild as the true branch.
                                        String chartMenuId;
                                        if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(new byte[]{}, -1534790822, 816448860,
                                                        1883701070, -670429962, false)})) {
                                            chartMenuId = StringDecoder.decode(527753632, -1102487846, new byte[]{},
                                                    false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(232955384, 737628414, new byte[]{},
                                                        -1484758339, false)})) {
                                            chartMenuId = StringDecoder.decode(new byte[]{}, -27936753, -322732578,
                                                    691909416, 36030348, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(1020379592, new byte[]{}, 292841751,
                                                        -1158967191, -201093734, false)})) {
                                            chartMenuId = StringDecoder.decode(-1593718366, -1298379822, new byte[]{},
                                                    482910484, 868177857, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(2031969170, 961856828, new byte[]{},
                                                        1132087593, false)})) {
                                            chartMenuId = StringDecoder.decode(new byte[]{}, 1876575154, 1577785008,
                                                    957857750, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(-1055663621, -1987794329, -1702586321,
                                                        1556829994, new byte[]{}, false)})) {
                                            chartMenuId = StringDecoder.decode(696840234, new byte[]{}, -1701868457,
                                                    1357891493, -1272834112, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(79931862, -1044164716, new byte[]{},
                                                        1280922290, -1761886094, false)})) {
                                            chartMenuId = StringDecoder.decode(720545549, new byte[]{}, -1870431358,
                                                    -445895641, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(-1489942047, 1325969972, new byte[]{},
                                                        false)})) {
                                            chartMenuId = StringDecoder.decode(1811634642, -1064309196, -70325528,
                                                    new byte[]{}, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(-133100794, -1985261489, 867643157,
                                                        new byte[]{}, -435125516, false)})) {
                                            chartMenuId = StringDecoder.decode(new byte[]{}, 1004234676, -958976231,
                                                    800310654, false);
                                        } else {
                                            chartMenuId = ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(new byte[]{}, -1468507790,
                                                            570157040, 1335364692, -1560604287, false)})).booleanValue()
                                                    ? StringDecoder.decode(1703567683, -854501590, new byte[]{},
                                                    -1896291816, -1835401549, false)
                                                    : StringDecoder.decode(527753632, -1102487846, new byte[]{}, false);
                                        }
                                        m_strMenuID = chartMenuId;
                                        if (fields.length > 2) {
                                            StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                    new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                    new Object[]{fields[0]});
                                            String joinSeparator = StringDecoder.decode(671504328, 1784851232,
                                                    1760481474, new byte[]{}, false);
                                            StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                    RuntimeCallDispatcher.APPEND, new Object[]{joinSeparator});
                                            linkedData = (String) RuntimeCallDispatcher.invoke(
                                                    (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                            RuntimeCallDispatcher.APPEND, new Object[]{fields[2]}),
                                                    RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                        } else {
                                            StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                    new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                    new Object[]{fields[0]});
                                            String joinSeparator = StringDecoder.decode(671504328, 1784851232,
                                                    1760481474, new byte[]{}, false);
                                            linkedData = (String) RuntimeCallDispatcher.invoke(
                                                    (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                            RuntimeCallDispatcher.APPEND, new Object[]{joinSeparator}),
                                                    RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                        }
                                        pushData = linkedData;
                                        break parse;
                                    } else {
                                        // Chart code with an empty fields[1] sets the default
                                        // chart id and keeps the data, whereas the true branch
                                        // still rebuilds the data from fields[0].
                                        menuId = StringDecoder.decode(527753632, -1102487846, new byte[]{}, false);
                                    }
                                } else {
                                    if (fields[1] == null) {
                                        break parse;
                                    }
                                    if ((Boolean) RuntimeCallDispatcher.invoke(fields[1], RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(new byte[0], -269103533, -70661504,
                                                    false)})) {
                                        break parse;
                                    }
                                    menuId = fields[1];
                                }
                            }
                            m_strMenuID = menuId;
                        }
                    }
                    // Delivery matches the true branch: the menu id is parsed to an int and passed
                    // with the data.
                    int intValue = (Integer) RuntimeCallDispatcher.invoke(Util.parseInteger(m_strMenuID),
                            RuntimeCallDispatcher.INT_VALUE, new Object[0]);
                    App.getInstance().getMPCommon().setReceivedPushData(pushData, intValue);
                }
                // removes the activation flag from the intent
                Intent activateIntent = App.getMainActivity().getIntent();
                String removeKey = StringDecoder.decode(1928490917, -1564052622, -1676815604,
                        new byte[]{}, -797315121, false);
                // Removed only after parsing and delivery, so an exception thrown while parsing
                // leaves the flag on the intent for a later call.
                SdkCallDispatcher.invoke(activateIntent, SdkCallDispatcher.REMOVE_EXTRA, new Object[]{removeKey});
                // Returns true for any activated intent, including one without data.
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void onIrisIssueCert() { m_irisCertManager.onIrisIssueCert(); }


    public void onPreLoginComplete() {
        App.getMainActivity().onPreLoginComplete();
    }

    public void onRealLoginComplete(int p_withType) {
        App.getMainActivity().onRealLoginComplete(p_withType);
    }

    public void onV3Start() {
        App.getMainActivity().onV3Start();
    }


    /**
     * Maps request codes 0 to 3 to registration, OTP request, PIN change and deregistration; 4 and
     * 5 are handled locally; any other code becomes an OTP request.
     */
    public int requestMobileOTPAction(int requestAction, String[] attrkey, String[] attrvalue) {
        BIOTPConstants.Action action = BIOTPConstants.Action.REG;
        String loginwithName = StringDecoder.decode(-2130776876, 1365130443, new byte[]{}, false);
        boolean ret = false;
        switch (requestAction) {
            case 0: action = BIOTPConstants.Action.REG; break;
            case 1: action = BIOTPConstants.Action.REQUEST_OTP; break;
            case 2: action = BIOTPConstants.Action.CHANGE_PIN; break;
            case 3: action = BIOTPConstants.Action.DEREG; break;
            // Code 4 only checks whether a StringDecoder-named package is installed, returning 0
            // when it is and -1 when it is not.
            case 4: ret = chkAppInstalled(StringDecoder.decode(-1568281044, 777505911, new byte[]{}, false)); break;
            case 5:
                // Code 5 opens a view for a StringDecoder URI and returns 0; neither 4 nor 5 reads
                // the attribute arrays, so they may be null.
                Intent remoteintent = new Intent(StringDecoder.decode(-1723782272, -2013060118, new byte[]{}, false),
                        Uri.parse(loginwithName));
                App.getMainActivity().startActivity(remoteintent);
                break;
            default: action = BIOTPConstants.Action.REQUEST_OTP; break;
        }

        if(requestAction == 4) { // 모바일OTP 설치여부 받기
            if(ret == true) return 0;
            else return -1;
        }else if(requestAction == 5) {
            return 0;
        }else{
            HashMap<String, String> sendData = new HashMap<>();
            // Pairs keys and values by index, so attrvalue must be at least as long as attrkey; a
            // repeated key keeps its last value.
            for (int i = 0; i < attrkey.length; i++) {
                sendData.put(attrkey[i], attrvalue[i]);
            }
            return App.getMainActivity().doRequestMobileOTP(action, sendData);
        }
    }

    public boolean isTablet() {
        return m_Util.isTablet();
    }

    public void reqToken() {
        return;
    }

    /**
     * Converts a pixel height to script units with ResolutionCtrl's height conversion.
     */
    public int pixelToPoint(int p_px) {
        return ResolutionCtrl.conversionHeightToScript(p_px);
    }

    /**
     * Reads an asset into a buffer sized from available() with a single read call; an IOException
     * returns null.
     */
    public byte[] loadNativeFile(String p_filename) {
        byte[] imageBuffer = null;
        try {
            AssetManager am = App.getMainActivity().getAssets();
            InputStream inputStream = am.open(p_filename);
            imageBuffer = new byte[inputStream.available()];
            inputStream.read(imageBuffer);
            inputStream.close();
        } catch (IOException e) {}
        return imageBuffer;
    }


    public void loadUserCertificateList() {
        m_certManager.loadUserCertificateList();
    }

    public void requestCertConfirmNumber(String ip, int port, String certLoginValue) {
        m_certManager.requestCertConfirmNumber(ip, port, certLoginValue);
    }

    public String requestCertCreation(String refnum, String authnum, String password, String server_ip, int server_port) {
        return m_certManager.requestCertCreation(refnum, authnum, password, server_ip, server_port);
    }

    public String requestCertCreationKica(String refnum, String authnum, String pin, String server_ip, int server_port, String flagReNew) {
        return m_certManager.requestCertCreationKica(refnum, authnum, pin, server_ip, server_port, flagReNew);
    }

    public String requestCertReCreation(String pwd, int nIndex, String server_ip, int server_port) {
        return m_certManager.requestCertReCreation(pwd, nIndex, server_ip, server_port);
    }

    public String requestCertReCreationKica(String pin, int nIndex, String server_ip, int server_port) {
        return m_certManager.requestCertReCreationKica(pin, nIndex, server_ip, server_port);
    }

    public boolean rtnFingerprint(int certIndex) {
        return m_certManager.rtnFingerprint(certIndex);
    }

    /**
     * Builds a feed message whose content links to textURL and carries two buttons, then sends it
     * through KakaoLinkService with the main activity as context.
     */
    public void sendKakaoFeed(String __linkURL, String __content, String __imgURL, int width, int height, String textURL,
                              String textname1, String btnURL1, String textname2, String btnURL2){

        LinkObject params = LinkObject.newBuilder()
                .setMobileWebUrl(textURL)
                .setWebUrl(textURL)
                .build();

        // __linkURL is used as the content title and __imgURL as its image, sized by width and
        // height.
        ContentObject feedContent =
                ContentObject.newBuilder(__linkURL, __imgURL, params)
                .setWidth(width)
                .setHeight(height)
                .setDescription(__content)
                .build();


        FeedTemplate.Builder builder = FeedTemplate
                .newBuilder(feedContent);


        builder.addButton(new ButtonObject(textname1,
                LinkObject.newBuilder()
                        .setMobileWebUrl(btnURL1)
                        .setWebUrl(btnURL1)
                        .build()))
                .addButton(new ButtonObject(textname2,
                        LinkObject.newBuilder()
                                .setMobileWebUrl(btnURL2)
                                .setWebUrl(btnURL2)
                                .build()));


        FeedTemplate params2 = builder.build();
        // Both callbacks are empty, so neither success nor failure is reported back to the caller.
        KakaoLinkService.getInstance().sendDefault(App.getMainActivity(), params2, new ResponseCallback<KakaoLinkResponse>() {
            @Override
            public void onFailure(ErrorResult errorResult) {
            }

            @Override
            public void onSuccess(KakaoLinkResponse result) {
            }

        });

    }


    public void requestEzcertExport(String p_pw) {
        m_kezcCertManager.requestEzcertExport(p_pw);
    }

    public void requestEzcertImport(String p_pw) {
        m_kezcCertManager.requestEzcertImport(p_pw);
    }

    public void selectEzcertList() {
        m_kezcCertManager.selectEzcertList();
    }

    public void removeEzcert() {
        m_kezcCertManager.removeEzcert();
    }

    public boolean rtnEzcertNew() {
        return m_kezcCertManager.rtnEzcertNew();
    }

    public void registerBiometric() {
        m_kezcCertManager.registerBiometric();
    }

    public void registerPattern() {
        m_kezcCertManager.registerPattern();
    }

    public void issueCertWithPin(String msg, String pin, String phone, String useggm1) {
        m_kezcCertManager.issueCertWithPin(msg, pin, phone, useggm1);
    }

    public void issueKCertWithPin(String msg, String pin, String phone, String useggm1) {
        m_kezcCertManager.issueKCertWithPin(msg, pin, phone, useggm1);
    }

    /**
     * Like checkUserIris, the iris manager view is added to the main frame before the request
     * starts.
     */
    public void requestCertCreationIris(String msg, String msg2, String msg3, int type, String kicapw) {
        App.getInstance().getMainActivityContext().getMainFrame().addView(m_irisCertManager);
        m_irisCertManager.requestCertCreationIris(msg, msg2, msg3, type, kicapw);
    }

    public void loadDeviceID() {
        m_pushNotiManager.loadDeviceID();
    }

    public void saveSettingInfo(String pushArrive) {
        m_pushNotiManager.saveSettingInfo(pushArrive);
    }

    public void saveProgressFlag() {
        m_pushNotiManager.saveProgressFlag();
    }

    public void saveCertContent(String cert) {
        App.getMainActivity().SaveCertContent(cert);
    }

    public void sendCertContent(String cert) {
        App.getMainActivity().SendCertContent(cert);
    }
    public void sendCertPRIVContent(String cert) {
        App.getMainActivity().SendCertPRIVContent(cert);
    }
    public void listCertContent(boolean state) {
        App.getMainActivity().ListCertContent(state);
    }


    /**
     * Plays the execution-notice sample and vibrates for one second, each only when its saved
     * setting equals 1; both settings default to 0, so a fresh install does neither.
     */
    public void playChegyeolSound() {
        if (null == mAlarmSound) {
            // Created once with one stream on the music stream; later calls reuse the pool and the
            // sample id loaded here.
            mAlarmSound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            mSoundId = mAlarmSound.load(App.getInstance().getMainActivityContext(), R.raw.sisewatch_noti, 1);
        }

        int isSound = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-613774683, new byte[]{}, 398692824, false),
                StringDecoder.decode(new byte[]{}, -508132017, 882262251, false), 0);
        int isVibrate = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-613774683, new byte[]{}, 398692824, false),
                StringDecoder.decode(new byte[]{}, 1746258836, -1247117423, false), 0);

        if (isSound == 1) {
            if (mSoundId > -1) {
                // Full volume on both channels, priority 1, no loop and normal rate; it runs only
                // once load has produced an id above -1.
                mAlarmSound.play(mSoundId, 1, 1, 1, 0, 1);
            }
        }
        if (isVibrate == 1) {
            ((Vibrator) App.getInstance().getMainActivityContext().getSystemService(
                    StringDecoder.decode(new byte[]{}, -997455119, 1946695950, -1854957231, false))).vibrate(1000);
        }
    }

    public boolean isRootingPhone() {
        return V3Interface.isRootingPhone();
    }

    public boolean isStayingOver2HourOnAppPause() {
        return App.getMainActivity().isStayingOver2HourOnAppPause();
    }

    /**
     * Starts a view intent with a StringDecoder action for the given URL, using the main activity
     * context.
     */
    public void openWebUrl(String strurl) {
        Intent intent = new Intent(StringDecoder.decode(-1723782272, -2013060118, new byte[]{}, false));
        Uri webpage = Uri.parse(strurl);
        intent.setData(webpage);

        App.getInstance().getMainActivityContext().startActivity(intent);
    }


    /**
     * Starts an activity whose action is a StringDecoder value, passing keyString and dataString
     * as two named extras.
     */
    public void openSettingAppNoticeForAndroid(String keyString, String dataString) {
        Intent intent = new Intent(StringDecoder.decode(1621395281, new byte[]{}, -706528077, false));
        intent.putExtra(StringDecoder.decode(-32284693, -1831833860, -455051173, new byte[]{}, false), keyString);
        intent.putExtra(StringDecoder.decode(-486773088, -319878351, new byte[]{}, false), dataString);

        App.getMainActivity().startActivity(intent);
    }

    /**
     * Starts a new thread per call, so several requests can run at once and share mStatusCode.
     */
    public void readFromHttpTRViaHttp(String httpTR, String[] strParam, String[] strValue) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MobilePlatformNative.this._readFromHttpTR(httpTR, strParam, strValue);
            }
        }).start();
    }

    /**
     * One new thread per URL; the result arrives later through onReadFromURL on the UI thread.
     */
    public void readFromURLViaHttp(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MobilePlatformNative.this._readFromURL(url);
            }
        }).start();
    }

    /**
     * When the image URL contains a StringDecoder marker, the current screen is captured and
     * uploaded first and the feed is sent from the upload callback with the uploaded image;
     * otherwise the feed is sent with the given image URL at once.
     */
    @SuppressWarnings({"deprecation"})
    public void sendKakaoLink(String _strTitle, String _strMsg, String _strImgUrl, final int _nImgWidth, final int _nImgHeight, String _strWebUrl, String _strBtn1Title, String _strBtn1WebUrl, String _strBtn2Title, String _strBtn2WebUrl) {
        try {
            String strSearch = StringDecoder.decodeString(409369377, 1759616339, new byte[]{}, 999030097, 1118339777, false);
            if (((Boolean)ObjectDispatcher.invoke(_strImgUrl, ObjectDispatcher.contains, new Object[]{strSearch})).booleanValue() == true) {
                // The capture is written before the upload call, and both callbacks delete the
                // file afterwards.
                final File file = sendKakaoScreen();
                KakaoLinkService kakaoLinkService = (KakaoLinkService)SdkCallDispatcher.invoke(null, SdkCallDispatcher.getKakaoLinkService, new Object[0]);
                Context context = (Context)SdkCallDispatcher.invoke(App.getMainActivity().getMainFrame(), SdkCallDispatcher.getContext, new Object[0]);
                boolean useLayer = false;
                Boolean useLayerObj = (Boolean)ObjectDispatcher.invoke(null, ObjectDispatcher.valueOf, new Object[]{useLayer});
                // Final copies let the anonymous callback use the caller's text after this method
                // returns.
                final String strTitle = _strTitle;
                final String strMsg = _strMsg;
                final String strWebUrl = _strWebUrl;
                final String strBtn1Title = _strBtn1Title;
                final String strBtn1WebUrl = _strBtn1WebUrl;
                final String strBtn2Title = _strBtn2Title;
                final String strBtn2WebUrl = _strBtn2WebUrl;
                ResponseCallback<ImageUploadResponse> res = new ResponseCallback<ImageUploadResponse>()  {
                    @Override@SuppressWarnings({"deprecation"})
                    public void onFailure(ErrorResult _errorResult) {
                        try {
                            // Reads the error message and parses it as an int before deleting the
                            // capture file.
                            String strMsg = (String)ApiCallDispatcher.invoke(_errorResult, ApiCallDispatcher.getErrorMessage, new Object[0]);
                            int errorCode = (Integer) ApiCallDispatcher.invoke(null, ApiCallDispatcher.parseInt, new Object[]{strMsg});
                            deleteSharedImageFile((String)ApiCallDispatcher.invoke(file, ApiCallDispatcher.getPath, new Object[0]));
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    @Override@SuppressWarnings({"deprecation"})
                    public void onSuccess(ImageUploadResponse _imageUploadResponse) {
                        try {
                            // The capture is deleted before the response is read, so the file is
                            // removed on success even when the response carries no image info.
                            deleteSharedImageFile((String)ApiCallDispatcher.invoke(file, ApiCallDispatcher.getPath, new Object[0]));
                            ImageInfo imageInfo = (ImageInfo)ApiCallDispatcher.invoke(_imageUploadResponse, ApiCallDispatcher.getInfo, new Object[0]);
                            // Without image info no feed is sent; with it, the uploaded URL and
                            // real image size replace the caller's values.
                            if (imageInfo != null) {
                                String imgUrl = (String)ApiCallDispatcher.invoke(imageInfo, ApiCallDispatcher.getImageUrl, new Object[0]);
                                Integer widthValue = (Integer)ApiCallDispatcher.invoke(imageInfo, ApiCallDispatcher.getWidth, new Object[0]);
                                int imgWidth = (Integer) ObjectDispatcher.invoke(widthValue, ObjectDispatcher.intValue, new Object[0]);
                                Integer heightValue = (Integer)ApiCallDispatcher.invoke(imageInfo, ApiCallDispatcher.getHeight, new Object[0]);
                                int imgHeight = (Integer) ObjectDispatcher.invoke(heightValue, ObjectDispatcher.intValue, new Object[0]);
                                sendKakaoFeed(strTitle, strMsg, imgUrl, imgWidth, imgHeight, strWebUrl, strBtn1Title, strBtn1WebUrl, strBtn2Title, strBtn2WebUrl);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // Rethrows any throwable without declaring it.
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };
                // Passes the context, the Boolean layer flag, the file and the callback to the
                // service through SdkCallDispatcher.
                SdkCallDispatcher.invoke(kakaoLinkService, SdkCallDispatcher.sendLinkDefault, new Object[]{context, useLayerObj, file, res});
            }
            else {
                sendKakaoFeed(_strTitle, _strMsg, _strImgUrl, _nImgWidth, _nImgHeight, _strWebUrl, _strBtn1Title, _strBtn1WebUrl, _strBtn2Title, _strBtn2WebUrl);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Renders the activity's root view into a bitmap, writes it as PNG into the cache directory
     * under a StringDecoder file name and returns the file.
     */
    public File sendKakaoScreen() {
        try {
            File filesDir = App.getMainActivity().getCacheDir();
            String strRootPath = (String)ReflectiveDispatcher.invoke(filesDir, ReflectiveDispatcher.getFilePath, new Object[0]);
            String strFileName = StringDecoder.decodeString(1600513519, 1849445945, new byte[]{}, -1579195620, 1370616559, false);
            strRootPath = (String)ObjectDispatcher.invoke(
                    (StringBuilder)ObjectDispatcher.invoke(
                            (StringBuilder)ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.append, new Object[]{strRootPath}),
                            ObjectDispatcher.append, new Object[]{strFileName}),
                    ObjectDispatcher.builderToString, new Object[0]);
            View view = (View)ApiCallDispatcher.invoke(App.getMainActivity().getWindow(), ApiCallDispatcher.getDecorView, new Object[0]);
            View v = (View)SdkCallDispatcher.invoke(view, SdkCallDispatcher.getRootView, new Object[0]);
            // The drawing cache is enabled, read and copied before it is disabled again, so the
            // returned bitmap does not depend on the view's cache.
            SdkCallDispatcher.invoke(v, SdkCallDispatcher.setDrawingCacheEnabled, new Object[]{true});
            Bitmap bitmap = (Bitmap)SdkCallDispatcher.invoke(v, SdkCallDispatcher.getDrawingCache, new Object[0]);
            Bitmap bm = (Bitmap)SdkCallDispatcher.invoke(null, SdkCallDispatcher.copyBitmap, new Object[]{bitmap});

            SdkCallDispatcher.invoke(v, SdkCallDispatcher.setDrawingCacheEnabled, new Object[]{false});
            int screenWidth = (Integer)BitmapDispatcher.invoke(bm, BitmapDispatcher.getWidth, new Object[0]);
            int screenHeight = (Integer)BitmapDispatcher.invoke(bm, BitmapDispatcher.getHeight, new Object[0]);
            // Makes a bitmap of the full copied area, from 0,0 to the copy's width and height.
            Bitmap bmCapture = (Bitmap)BitmapDispatcher.invoke(null, BitmapDispatcher.createBitmap, new Object[]{bm, 0, 0, screenWidth, screenHeight});
            File file = new File(strRootPath);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect; a write failure is only
                // printed and the file is still returned.
                boolean t = bmCapture.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                ObjectDispatcher.invoke(e, ObjectDispatcher.printStackTrace, new Object[0]);
            }
            return file;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the same StringDecoder value on every path; one broadcast name returns at once, and
     * another triggers exitAppNonSave when the message matches a StringDecoder value.
     */
    public String sendMessageToMain(String broadCastName, String broadCastMsg, String url) {
        try {
            String retValue = StringDecoder.decodeText(new byte[0], -269103533, -70661504, false);
            String strSearch = StringDecoder.decodeChars(-11362355, 1616647803, -1583804790, new byte[]{}, false);
            if (((Boolean)ObjectDispatcher.invoke(broadCastName, ObjectDispatcher.equals, new Object[]{strSearch})).booleanValue() == true) {
                return retValue;
            }
            strSearch = StringDecoder.decodeLiteral(1424694355, new byte[]{}, -718045373, 1038516940, false);
            if (((Boolean)ObjectDispatcher.invoke(broadCastName, ObjectDispatcher.equals, new Object[]{strSearch})).booleanValue() == true) {
                strSearch = StringDecoder.decodeToken(463007891, 569506551, new byte[]{}, false);
                if (((Boolean)ObjectDispatcher.invoke(broadCastMsg, ObjectDispatcher.equals, new Object[]{strSearch})).booleanValue() == true) {
                    App.getMainActivity().exitAppNonSave();
                }
            }

            return retValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public void sendiPhoneSMS(String _strUrl, String _strMsg) {
    }


    public void setAlrimiInfo(int _cmd, String _strTitle, String _strMsg) {
    }


    public void setAlrimiProgressFlag(String strProgressFlag) {
        ConnectionService.getConnectionServiceContext().sendAlrimiProgressFlag(strProgressFlag);
    }


    public void setAlrimiSettingInfo(boolean _bAlrimiSound, boolean _bAlrimiVibration) {
        ConnectionService.getConnectionServiceContext().sendAlrimiSettingInfo(_bAlrimiSound, _bAlrimiVibration);
    }

    /**
     * Forwards the command and data to the device manager and returns its string unchanged.
     */
    public String setAppCrc(int _cmd, byte[] _data) {
        String strRet = App.getInstance().getDeviceManager().setCrc(_cmd, _data);
        return strRet;
    }

    public void setCertCopyThreadStop() {
        m_certManager.setCertCopyThreadStop();
    }

    public void setCertInfo(int cert_index, String strCertDN, String strCertPasswd) {
        m_certManager.setCertInfo(cert_index, strCertDN, strCertPasswd);
    }

    public void setCertPassword(String _strPwd) {
        m_certManager.setCertPassword(_strPwd);
    }

    public void setCertSyncBackup() {
        App.getMainActivity().setCertSyncBackup();
    }


    /**
     * An empty message leaves the clipboard untouched; otherwise it becomes a plain-text clip with
     * a StringDecoder label.
     */
    public void setClipBoardLink(String _strMsg) {
        try {
            MainStartActivity activity = App.getInstance().getMainActivityContext();
            App.getInstance().getMainActivityContext();
            String strService = StringDecoder.decodeString(387529647, 1556241246, new byte[]{}, 1198571806, 1062267751, false);
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(strService);
            int length = (Integer)ObjectDispatcher.invoke(_strMsg, ObjectDispatcher.length, new Object[0]);
            if (length != 0) {
                String label = StringDecoder.decodeWord(-557067387, -923502289, new byte[]{}, 1562501824, false);
                ClipData clip = (ClipData)SdkCallDispatcher.invoke(null, SdkCallDispatcher.newPlainText, new Object[]{label, _strMsg});
                SdkCallDispatcher.invoke(clipboard, SdkCallDispatcher.setPrimaryClip, new Object[]{clip});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setEndCheckDefaultFiles(String _strMsg) {
        App.getMainActivity().setEndCheckDefaultFiles(_strMsg);
    }

    public void setEzCertSyncBackup() {
        App.getMainActivity().setEzCertSyncBackup();
    }


    public void setEzcertCertPath(String _strCertPath) {
        m_kezcCertManager.setEzcertCertPath(_strCertPath);
    }


    public void setEzcertLoginUse(boolean _ezcertLogin) { m_kezcCertManager.setEzcertLoginUse(_ezcertLogin); }


    public void setFingerprintUse(boolean _bFinger) {
        m_certManager.setFingerprintUse(_bFinger);
    }

    public void setFontBoldSettingSave(boolean _bVal) {
        App.getMainActivity().setFontBoldSettingSave(_bVal);
    }

    public void setFontSettingSave(boolean _bVal) {
        App.getMainActivity().setFontSettingSave(_bVal);
    }

    public void setFontSizeChange(int _font, boolean _bVal) {
        App.getMainActivity().setFontSizeChange(_font, _bVal);
    }


    /**
     * Opens the URL, connects with a 15-second connect and 10-second read timeout and reads the
     * response message; it runs on the calling thread and any exception is only printed.
     */
    public void setHttpPostUrl(String strUrl) {
        try {
            try {
                URL url = new URL(strUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setReadTimeout(10000);
                urlConnection.setConnectTimeout(15000);
                String requestMethod = StringDecoder.decodeName(-1166724387, new byte[]{}, 1690169416, -1622088527, -298308386, false);
                urlConnection.setRequestMethod(requestMethod);
                urlConnection.setDoInput(true);
                urlConnection.connect();
                String response = urlConnection.getResponseMessage();
            } catch (Exception e) {
                ObjectDispatcher.invoke(e, ObjectDispatcher.printStackTrace, new Object[0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public void setIrisLoginUse(boolean Iris) { m_irisCertManager.setIrisLoginUse(Iris); }


    public void setPushBindService() { m_pushNotiManager.setPushBindService(); }


    public void setPushDeviceID(String strDeviceID) {
        m_pushNotiManager.setPushDeviceID(strDeviceID);
    }


    public void setPushUnBindService() { m_pushNotiManager.setPushUnBindService(); }


    /**
     * Like the other radio setters, builds the view on first use before applying the change.
     */
    public void setRadioBackImage(int _backImage) {
        checkRadioView();
        m_viewRadioPlayer.setRadioBackImage(_backImage);
    }


    /**
     * Float arguments are cast to int, which truncates toward zero, e.g. 10.9 becomes 10 and -0.5
     * becomes 0.
     */
    public void setRadioRect(float _left, float _top, float _width, float _height) {
        checkRadioView();
        int width = (int) _width;
        int height = (int) _height;
        int left = (int) _left;
        int top = (int) _top;
        m_viewRadioPlayer.setRadioRect(left, top, width, height);
    }


    public void setRadioState(boolean _bOnOff) {
        checkRadioView();
        m_viewRadioPlayer.setRadioState(_bOnOff);
    }


    public void setRadioVisible(boolean _bVisible) {
        checkRadioView();
        m_viewRadioPlayer.setRadioVisible(_bVisible);
    }

    /**
     * Start attaches this object as listener and end detaches it before the event is forwarded;
     * any other code returns without reaching the timer.
     */
    public void setRealtimeTimerEvent(int realTimerEvent) {
        if (m_realDataTimerForManager != null) {
            if (realTimerEvent == RealDataTimer.REALDATATIMER_REALTIME_START) {
                m_realDataTimerForManager.setOnRealDataTimerListener(this);
            } else if (realTimerEvent == RealDataTimer.REALDATATIMER_REALTIME_END) {
                m_realDataTimerForManager.setOnRealDataTimerListener(null);
            } else {
                return;
            }
            m_realDataTimerForManager.setRealtimeEvent(realTimerEvent);
        }
    }

    @SuppressWarnings({"deprecation"})
    public void setRotation(int _nMode) {
        App.getMainActivity().setRotation(_nMode);
    }


    public void setSSPSUserID(String strSSPSUserID) { m_irisCertManager.setSSPSUserID(strSSPSUserID); }


    public void setScreenTurnOnAlways(boolean _flag) { App.getMainActivity().setScreenTurnOnAlways(_flag); }


    public void setSmsRetriever() {
        App.getMainActivity().setSmsRetriever();
    }


    public void setStateStayingOver2HourOnAppPause(boolean _flag) {
        App.getMainActivity().setStateStayingOver2HourOnAppPause(_flag);
    }


    public void showContactsPick() {
        App.getMainActivity().showContactsPick();
    }


    /**
     * Starts TransKeyActivity with a fixed set of extras and request code 4000, so its result
     * arrives in the main activity's onActivityResult under that code.
     */
    public void showTransKeypad(int _keyboardType, String _strMsg) {
        try {
            boolean b = true;
            String extraValue = StringDecoder.decodeWord(1976551078, 654397453, new byte[]{}, 1248780268, false);
            Intent it = new Intent((Context) ApiCallDispatcher.invoke(App.getInstance().getMainActivityContext(), ApiCallDispatcher.getContext, new Object[0]), TransKeyActivity.class);
            String extraKey = StringDecoder.decodeName(221316538, new byte[]{}, -1277553957, -246901205, -143432511, false);
            it = (Intent)ObjectDispatcher.invoke(it, ObjectDispatcher.putExtra, new Object[]{extraKey, 5});
            extraKey = StringDecoder.decodeEntry(new byte[]{}, -1974341136, 2141025766, 536499358, false);
            it = (Intent)ObjectDispatcher.invoke(it, ObjectDispatcher.putExtra, new Object[]{extraKey, 2});
            extraKey = StringDecoder.decodeText(new byte[]{}, 217310817, -733136838, false);
            it = (Intent)ObjectDispatcher.invoke(it, ObjectDispatcher.putExtraString, new Object[]{extraKey, extraValue});
            extraKey = StringDecoder.decodeField(-708059747, 582326271, -1649664533, new byte[]{}, -377813856, false);
            it = (Intent)ObjectDispatcher.invoke(it, ObjectDispatcher.putExtra, new Object[]{extraKey, 99});
            extraKey = StringDecoder.decodeChars(1586832602, 1587640987, 1444328905, new byte[]{}, false);
            it = (Intent)ObjectDispatcher.invoke(it, ObjectDispatcher.putExtra, new Object[]{extraKey, 1});
            extraKey = StringDecoder.decodeField(-724738810, 877084473, 177632049, new byte[]{}, -2052603877, false);
            it = (Intent)ObjectDispatcher.invoke(it, ObjectDispatcher.putExtra, new Object[]{extraKey, 1});
            extraKey = StringDecoder.decodeName(-506251337, new byte[]{}, 2046038248, 1416038988, 826113555, false);
            Intent extrasIntent = (Intent)ApiCallDispatcher.invoke(it, ApiCallDispatcher.getExtras, new Object[0]);
            extraKey = StringDecoder.decodeEntry(new byte[]{}, -919059772, 1971363133, 2059470487, false);
            it = (Intent)ObjectDispatcher.invoke(it, ObjectDispatcher.putExtra, new Object[]{extraKey, 0});
            extraKey = StringDecoder.decodeEntry(new byte[]{}, -750376318, -1117208153, 388882171, false);
            it = (Intent)ApiCallDispatcher.invoke(it, ApiCallDispatcher.putExtraBoolean, new Object[]{extraKey, b});
            extraKey = StringDecoder.decodeValue(491725872, new byte[]{}, -1477975784, false);
            it = (Intent)ApiCallDispatcher.invoke(it, ApiCallDispatcher.putExtraBoolean, new Object[]{extraKey, b});
            // Set before starting the keypad so the main activity can skip its usual handling of
            // the pause and resume this launch causes.
            App.getInstance().getMainActivityContext().skipLifeCycleEvent(true);
            MainStartActivity activity = App.getInstance().getMainActivityContext();
            App.getInstance().getMainActivityContext();
            activity.startActivityForResult(it, 4000);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

	/**
	 * @FunctionName		unZipAssertFile()
	 * @param _arrStrOrgFileName	-> assert folder의 압축파일 이름들.
	 * @param _arrStrDesDirName		-> assert folder의 압축 풀기할 경로들.
	 * @param _strPrefixMsg			-> 진행률 메시지 앞에 붙일 문자열.
	 * @description			: 파일복사에 대한 명령을 접수 하여 다른 스레드를 생성하고
	 * 나머지 파일복사들을 진행한다. 또한 파일복사에 대한 진행률을 첨부하여 알린다.
	 */
	public void unZipAssertFile(String _arrStrOrgFileName, String _arrStrDesDirName, String _strPrefixMsg) throws InterruptedException
	{
		// Both lists are split on the same one-byte StringDecoder separator and paired by index,
		// so the destination list needs at least as many entries as the archive list.
		String[] arrStrOrgFileName = (String[]) ReflectiveDispatch.invoke (_arrStrOrgFileName, ReflectiveDispatch.dispatchKeySplit, new Object[]{ StringDecoder.decodeStr1(new byte[]{ (byte)0x97}, 1424374976, 602332529, -1616373397, false) });
		String[] arrStrDesDirName = (String[]) ReflectiveDispatch.invoke (_arrStrDesDirName, ReflectiveDispatch.dispatchKeySplit, new Object[]{ StringDecoder.decodeStr1(new byte[]{ (byte)0x97}, 1424374976, 602332529, -1616373397, false) });

		// The count comes from the archive list; each archive is extracted to the destination at
		// the same index.
		int nTotal = arrStrOrgFileName.length;	

		// Counters are reset and the pending-archive count set before any thread starts, so a
		// batch never mixes with an earlier one.
		this.m_nTotalFileSize = 0;
		this.m_nTotalByteRead = 0;
		this.m_nShowProcessingInfo = nTotal;
		
		String[] list;
		for(int i =0; i<nTotal; i++)
		{
			try{
				// The asset root listing is fetched again on each iteration; an archive missing
				// from it is skipped without a thread.
				list = App.getMainActivity().getResources().getAssets().list(StringDecoder.decodeStr2(new byte[]{}, -269103533, -70661504, false));

				//현재존재하는 asset folder의 파일 list에 해당 파일이 포함된 경우.
				if (Arrays.asList(list).contains(arrStrOrgFileName[i]))
				{
					// Each thread is started and joined before the next, so archives are extracted
					// one at a time and this method blocks until all finish; an interrupt during
					// join leaves as InterruptedException.
					Thread t1 = this.unZipAssertFileThread(arrStrOrgFileName[i], arrStrDesDirName[i], _strPrefixMsg);
					t1.start();
					t1.join();
				}
			}
			catch (IOException e)
			{
				((Integer)ReflectiveDispatch.invoke (null, ReflectiveDispatch.dispatchKeyLog, new Object[]{ StringDecoder.decodeStr3(new byte[]{}, 2000191308, 1628504791, 1569570480, -1678956467, false), StringDecoder.decodeStr4(-2125511345, 927467828, new byte[]{}, 1412852582, false) })).intValue();
			}
		}

		((Integer)ReflectiveDispatch.invoke (null, ReflectiveDispatch.dispatchKeyLog, new Object[]{ StringDecoder.decodeStr3(new byte[]{}, 2000191308, 1628504791, 1569570480, -1678956467, false), StringDecoder.decodeStr7(-1023588372, -576577091, new byte[]{}, false) })).intValue();
	}

	/**
	 * @FunctionName		unZipAssertFileThread()
	 * @param _strOrgFileName	-> assert folder에 있는 파일의 이름.
	 * @param _strDesDirName	-> 파일복사할 경로.
	 * @param _strPrefixMsg		-> 진행률 메시지 앞에 붙일 문자열.
	 * @return				Thread instance
	 * @description			루프를 돌며 assert folder에 있는 zip파일의 압축풀기 진행률 및
	 * 자신이 읽고 있는 바이트를 이 값들을 접수해 다른 변수들은 이것을 참조해서 정보를 만들기
	 * 위함이다.
	 */
	public Thread unZipAssertFileThread ( final String _strOrgFileName, final String _strDesDirName, final String _strPrefixMsg )
	{
		// The returned thread is not started here; unZipAssertFile starts and joins it.
		return new Thread (new Runnable () {
			public void run() {
				InputStream in = null;
				try {
				    in = App.getMainActivity().getAssets().open(_strOrgFileName);			    				    					
				    ZipInputStream zin = new ZipInputStream(in);											
				    ZipEntry ze = null;
					// The stream's available() right after opening serves as this archive's size
					// for progress.
					int nTotal = in.available();	
					// Size registration and the pending-count decrement happen together under
					// m_lock, so the percentage is shown only once every counted archive has
					// registered.
					m_lock.lock();
					try {
						m_nTotalFileSize += nTotal;
						m_nShowProcessingInfo--;
					} finally {
						m_lock.unlock();
					}
					File dir = new File(_strDesDirName);				
					// One directory level is created if missing; entry paths are appended to
					// _strDesDirName as plain strings, so it should end with a path separator.
					if(!dir.isDirectory()) {
						dir.mkdir();
					}
					
					int nSize;
					int nCurrRead = 0;
					
					while ((ze = zin.getNextEntry()) != null) {															
						// Bytes consumed from the archive so far; the difference from nCurrRead is
						// this entry's share of the shared total.
						int nByteRead = nTotal - in.available();	
						String strPercent = StringDecoder.decodeStr4(718125467, -1709336788, new byte[]{}, -1531280668, false);
						m_lock.lock();
						try {
							m_nTotalByteRead += nByteRead - nCurrRead;
							// Once all archives are registered the percentage is the integer share
							// of bytes read, e.g. 3000 of 4000 gives 75; before that the
							// StringDecoder placeholder text is shown.
							if(m_nShowProcessingInfo == 0)
								strPercent = String.valueOf(m_nTotalByteRead * 100 / m_nTotalFileSize);
						} finally {
							m_lock.unlock();
						}
			
						// The message is the caller's prefix, a StringDecoder value, the
						// percentage or placeholder, and a StringDecoder suffix.
						String strMsg = _strPrefixMsg + StringDecoder.decodeStr5(-2102631580, new byte[]{}, -187172017, -1101642822, -718328380, false) + strPercent + StringDecoder.decodeStr6(-894074490, -1092336284, new byte[]{}, -1366885197, -1374275430, false);
						// Each entry pushes the current progress text to the main activity from
						// this worker thread.
						App.getInstance().getMainActivityContext().setEndCheckDefaultFiles(strMsg);
						Log.i(StringDecoder.decodeStr7(1980276335, -1723236007, new byte[]{}, false)	, StringDecoder.decodeStr9(167387462, new byte[]{}, -415051779, -2084873730, false) + strMsg);
					
						if(ze.isDirectory()) {
							// Directory entries create a single folder level at the entry path;
							// files below assume their parent was created by an earlier entry.
							File fmd = new File(_strDesDirName + ze.getName());
							if(!fmd.isDirectory()){
								fmd.mkdir();
							}
						}
						else {	
							Log.i(StringDecoder.decodeStr7(1980276335, -1723236007, new byte[]{}, false)	,  StringDecoder.decodeStr2(new byte[]{}, -975461217, -574279447, false) + _strDesDirName + ze.getName());
							File exitFile = new File(_strDesDirName + ze.getName()); 
							
							// Unlike androidExtractZipFile, entry paths here are not checked
							// against the target directory before writing.
							if (exitFile.exists())
							{
								exitFile.delete();
								Log.e(StringDecoder.decodeStr7(1980276335, -1723236007, new byte[]{}, false)	,  StringDecoder.decodeStr7(2105260307, -317694122, new byte[]{}, false) + _strDesDirName + ze.getName());
							}

							 byte[] buffer = new byte[2048];
							 // The false append flag truncates the file, so an existing copy is
							 // overwritten even when the delete above fails.
							 FileOutputStream fout = new FileOutputStream(_strDesDirName + ze.getName(), false);    	      	        				
							 // The buffered reader is not closed, since that would close zin; it
							 // stops at the end of the current entry.
							 BufferedInputStream bis = new BufferedInputStream (zin);
							 BufferedOutputStream bos = new BufferedOutputStream(fout, 2048);
							 
							 
							 while ((nSize = bis.read(buffer, 0, 2048)) != -1)  {  	    
								 bos.write(buffer, 0, nSize);
							 }
	
							 bos.flush();
							 bos.close();
							 fout.flush();
							 fout.close();		
							 
							 zin.closeEntry();					 
							 Log.i(StringDecoder.decodeStr7(1980276335, -1723236007, new byte[]{}, false)	,  StringDecoder.decodeStr3(new byte[]{}, -112872207, 42551934, 468076548, -1448045685, false) + _strDesDirName + ze.getName());				
						}
	
						// Remembers this entry's offset so the next entry adds only the newly
						// consumed bytes.
						nCurrRead = nByteRead;	
					}						
					zin.close();
				} 
				catch(Exception e) {	
					// Any failure stops this archive's extraction and is printed; the caller's
					// join still returns and the next archive proceeds.
					e.printStackTrace();
				}
				finally{
					// The asset stream is closed here even after a failure; a close error is
					// passed to ReflectiveDispatch with its print key.
					if (null != in)
					{
						try 
			    	{
							in.close();
					} catch (IOException e) {
						ReflectiveDispatch.invoke (e, ReflectiveDispatch.dispatchKeyPrint, new Object[0]);
					}
					}
				}
				
				((Integer)ReflectiveDispatch.invoke (null, ReflectiveDispatch.dispatchKeyLog, new Object[]{ StringDecoder.decodeStr7(1980276335, -1723236007, new byte[]{}, false), StringDecoder.decodeStr10(-1346994924, 1006131609, 1072960351, 1025053933, new byte[]{}, false) })).intValue();
			}
		});
	}
	

	/**
	 * Removes the iris manager view that checkUserIris and requestCertCreationIris added to the
	 * main frame, then returns the manager's unbind result.
	 */
	public boolean unbindIrisCert()
	{
		FrameLayout mainFrame = App.getInstance().getMainActivityContext().getMainFrame();
		ReflectiveDispatch.invoke (mainFrame, ReflectiveDispatch.dispatchKeyRemoveView, new Object[]{ m_irisCertManager });
		return m_irisCertManager.unbindIrisCert();
	}
    
	public void viewClosed(int _nViewNo){}
	public void speechToText() {
		App.getMainActivity().requestSpeechToText();
	}
	public void updateCertSync() {
		App.getMainActivity().UpdateCertSync();
	}
	
	public void updateIrisCertificateList(){
		m_irisCertManager.updateIrisCertificateList();
	}

	public void updateSamsungPass(){
		m_irisCertManager.updateSamsungPass();
	}



	// 절대 레이아웃 애니메이션
	public void startAlphaAnimation(String __strEventKey, View _view, float __fFromAlpha, float __fToAlpha, float __fDuration){
		// All four animation starters forward to the main activity's animation helper with the
		// same event key, so cancelAnimation can later target the same views.
		App.getMainActivity().getAnimationUtil().startAlphaAnimation(__strEventKey, _view, __fFromAlpha, __fToAlpha, __fDuration);
	}
	public void startRotateAnimation(String __strEventKey, View _view, float __fFromDegrees, float __fToDegrees, float __fDuration){
		App.getMainActivity().getAnimationUtil().startRotateAnimation(__strEventKey, _view, __fFromDegrees, __fToDegrees, __fDuration);
	}
	public void startScaleAnimation(String __strEventKey, View _view, float __fFromScale, float __fToScale, float __fDuration){
		App.getMainActivity().getAnimationUtil().startScaleAnimation(__strEventKey, _view, __fFromScale, __fToScale, __fDuration);
	}
	public void startTranslateAnimation(String __strEventKey, View _view, int _nFromPosX, int _nFromPosY, int _nFromWidth, int _nFromHeight, int _nToPosX, int _nToPosY, int _nToWidth, int _nToHeight, float __fDuration){
		// The start and end rectangles are built as UIRect values from position and size pairs.
		App.getMainActivity().getAnimationUtil().startTranslateAnimation(__strEventKey, _view, new UIRect(_nFromPosX, _nFromPosY, _nFromWidth, _nFromHeight), new UIRect(_nToPosX, _nToPosY, _nToWidth, _nToHeight), __fDuration);
	}
	public void startScrap(String _strTitle, String _strUrl, String _strContent, int _nCookieMode, String _strCookie){
		App.getMainActivity().startScrap(_strTitle, _strUrl, _strContent, _nCookieMode, _strCookie);		
	}
	/**
	 * Starts realtime checking only when it is not already running, so repeated calls do not start
	 * it twice.
	 */
	public void startV3(){
		if( !V3Interface.isRunningV3(App.getInstance().getMainActivityContext()))
			V3Interface.startV3CheckRealTime(App.getInstance().getMainActivityContext(), false);
	}
	/**
	 * Stops realtime checking first and then unregisters the root-check listener on the shared
	 * V3Interface instance.
	 */
	public void stopV3(){
		V3Interface.stopV3CheckRealTime(App.getInstance().getMainActivityContext(), false);
		V3Interface.getInstance(App.getInstance().getMainActivityContext()).unRegisterRootCheckResultListener();
	}
	
	public void startServiceLockScreen(){
		App.getMainActivity().startServiceLockScreen();
	}
	public void stopServiceLockScreen(){
		App.getMainActivity().stopServiceLockScreen();
	}
	
	public void stopServicePush(){
		return;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is
		// thrown unchanged without a throws clause.
		throw (T) thrown;
	}

	/**
	 * Fixes T as RuntimeException so callers can write "throw rethrow(t)"; the call never returns
	 * normally, and the throw keyword only satisfies flow analysis.
	 */
	private static RuntimeException rethrow(Throwable thrown) {
		return MobilePlatformNative.<RuntimeException>sneakyThrow(thrown);
	}
}
