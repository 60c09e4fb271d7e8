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

public class MobilePlatformNative implements RealDataTimer.RealDataTimerListener {

    public int m_nTotalFileSize;
    public int m_nShowProcessingInfo = -1;
    public int m_nTotalByteRead;

    public final Lock m_lock = new ReentrantLock();

    public String m_strMenuID = StringDecoder.decodeStringA(new byte[0], -269103533, -70661504, false);

    public int mStatusCode = -1; //response status code;

    public int mSoundId = -1; //Soundpool sound id

    public CoreNotiHandler m_coreNotiHandler;

    public CertificationManager		m_certManager;
    public IrisCertificationManager    m_irisCertManager;
    public KezcCertificationManager    m_kezcCertManager;
    public PushNotiManager             m_pushNotiManager;

    public Util m_Util;
    public MicheGyulNotiPopupView m_MicheGyulNotiPopupView;
    public SoundPool mAlarmSound;

    public RealDataTimer               m_realDataTimerForManager;
    public RadioLayout m_viewRadioPlayer;

    public MobilePlatformNative() {
        m_coreNotiHandler = new CoreNotiHandler();

        m_certManager = new CertificationManager();

        m_pushNotiManager = new PushNotiManager();

        m_Util = new Util();
        m_MicheGyulNotiPopupView = new MicheGyulNotiPopupView();

        m_realDataTimerForManager = new RealDataTimer();
        m_realDataTimerForManager.setRealtimeStyle(1);

        m_irisCertManager = new IrisCertificationManager(App.getInstance().getMainActivityContext());
        m_kezcCertManager = new KezcCertificationManager();
    }

    private void checkRadioView(){
        if(null==m_viewRadioPlayer){
            m_viewRadioPlayer = new RadioLayout(App.getInstance().getMainActivityContext());
        }
    }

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

    private void deleteSharedImageFile(final String strPath) {
        try {
            File file = new File(strPath);
            if ((Boolean) CallDispatcher.invoke(file, CallDispatcher.fileExistsKey, new Object[0])) {
                ((Boolean) ApiCallDispatcher.invoke(file, ApiCallDispatcher.fileDeleteKey, new Object[0])).booleanValue();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static org.apache.http.client.HttpClient getHttpClient() {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params,
                    StringDecoder.decodeStringB(443871546, new byte[]{}, -1467190065, false));

            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme(StringDecoder.decodeString(2088840608, new byte[]{}, -1774647120,
                    -1489319162, false), PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme(StringDecoder.decodeStringD(new byte[]{}, -1301737547, 1539231858,
                    -1522622518, -192991109, false), SSLSocketFactory.getSocketFactory(), 443));

            ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(params, registry);
            return new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            return new DefaultHttpClient();
        }
    }

    public class CoreNotiHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            final int nNotiKind = msg.what;
            final int nWParam = msg.arg1;
            final byte[] byBuffer = (byte[])msg.obj;

            // 6: trade execution notice, plays the execution sound
            if(6 == nNotiKind){
                playChegyeolSound();
            }

            App.getInstance().getMPCommon().receivedCoreNoti(nNotiKind, nWParam,byBuffer);
        }
    };

    public void _readFromHttpTR(final String _httpTR, final String[] key, final String[] value){

        try {
            StringDecoder.decodeStringA(new byte[0], -269103533, -70661504, false);

            org.apache.http.client.HttpClient httpClient = getHttpClient();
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
                if(App.getInstance().getMPCommon().getDataInt(
                        StringDecoder.decodeString(-502661077, 1929243155, -1950570927, 2018992797, new byte[]{}, false),
                        StringDecoder.decodeString(-483893207, new byte[]{}, 1852910898, -710915729, -314640635, false),
                        1) == 1){
                    httpPrefix = StringDecoder.decodeString(-752326139, -1955778654, new byte[]{}, -2096517292, false);
                } else {
                    httpPrefix = StringDecoder.decodeString(18198761, new byte[]{}, 1953499341, 450113044, false);
                }

                String host = httpPrefix;

                host+=_httpTR;

                Log.d(StringDecoder.decodeStringB(615610519, new byte[]{}, 833041226, false),
                        StringDecoder.decodeString(-66276389, 989422259, new byte[]{}, false) + host);

                URI js_url = new URI(host);
                HttpPost post = new HttpPost();

                post.setURI(js_url);

                JSONObject obj = new JSONObject();
                String userId = App.getInstance().getMPCommon().getUserId();

                if(userId.length()>8)
                    userId=userId.substring(0,8);
                obj.put(StringDecoder.decodeString(-1992693802, -279434988, new byte[]{}, false),
                        StringDecoder.decodeStringF(2118785587, 429026441, -957575532, new byte[]{}, 244701736, false));
                obj.put(StringDecoder.decodeString(-510181959, -1146695880, new byte[]{}, false), userId);

                for(int i=0; i<key.length; i++){
                    obj.put(key[i], value[i]);
                }

                Log.d(StringDecoder.decodeStringB(615610519, new byte[]{}, 833041226, false),
                        StringDecoder.decodeString(503012222, new byte[]{}, -633311196, -414340025, 1476980275, false) + obj);

                List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();
                urlParameters.add(new BasicNameValuePair(_httpTR, obj.toString()));

                post.setEntity(new UrlEncodedFormEntity(urlParameters,
                        StringDecoder.decodeStringB(443871546, new byte[]{}, -1467190065, false)));

                HttpResponse response = httpClient.execute(post);
                mStatusCode = response.getStatusLine().getStatusCode();

                if(response != null){ //response값이 있는 경우
                    final String _recvString = EntityUtils.toString(response.getEntity(),
                            StringDecoder.decodeStringB(443871546, new byte[]{}, -1467190065, false));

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
                CallDispatcher.invoke(e, CallDispatcher.reportExceptionKey, new Object[0]);
                App.getMainActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        App.getInstance().getMPCommon().onReadFromHttpTR(mStatusCode,
                                StringDecoder.decodeStringF(578202932, 376690897, -536768897, new byte[0], 1807987058, false),_httpTR);
                    }
                });
            }

        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void _readFromURL(final String _httpTR){
        try {
            StringDecoder.decodeStringA(new byte[0], -269103533, -70661504, false);

            try {
                String tempStr[] = _httpTR.split(StringDecoder.decodeString(new byte[]{}, 1239938092, -497184910, -731028690, false));
                String httpTR = _httpTR;
                String jsonData = StringDecoder.decodeStringA(new byte[0], -269103533, -70661504, false);
                if(tempStr.length > 1)
                {
                    httpTR = tempStr[0];
                    jsonData = tempStr[1];
                }
                else
                    jsonData = StringDecoder.decodeStringA(new byte[0], -269103533, -70661504, false);

                String path = App.getInstance().getMPCommon().getDataString(
                        StringDecoder.decodeString(-348472201, -184555049, -957469971, -1093164555, new byte[]{}, false),
                        StringDecoder.decodeStringA(new byte[]{}, -1165131513, 176155297, false),
                        StringDecoder.decodeString(1739770630, 1123942645, new byte[]{}, -963578271, false));

                HttpURLConnection connection = (HttpURLConnection) new URL(httpTR).openConnection();
                connection.setConnectTimeout(17 * 1000); // 17 seconds
                connection.setReadTimeout(3 * 1000); // read

                connection.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 535781873, 1995263074, -292253106, false),
                        StringDecoder.decodeString(1739175523, 937645644, -1662467849, new byte[]{}, false));
                connection.setRequestProperty(StringDecoder.decodeString(60813075, new byte[]{}, 2059116195, 1491080191, false),
                        path);
                connection.setRequestMethod(StringDecoder.decodeString(-1166724387, new byte[]{}, 1690169416,
                        -1622088527, -298308386, false));

                // Add the post data
                // 추가할 데이터가 있는 경우
                if ( jsonData.length() > 0 ) {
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
                InputStream is = connection.getInputStream();
                ByteBuffer bb = ByteBuffer.allocate(10240);

                byte[] byteBuffer = new byte[1024];
                int nBytesRead;

                while( (nBytesRead = is.read(byteBuffer)) > 0 ) {
                    bb.put(byteBuffer, 0, nBytesRead);
                }
                if( bb.position() > 0 ) {
                    bb.flip();
                    byteBuffer = new byte[bb.limit()];
                    bb.get(byteBuffer);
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
                CallDispatcher.invoke(e, CallDispatcher.reportExceptionKey, new Object[0]);
                App.getMainActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        App.getInstance().getMPCommon().onReadFromURL(mStatusCode,
                                StringDecoder.decodeString(new byte[0], 822263132, -737093896, -21475354, false));
                    }
                });
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onRealDataUpdated(RealDataTimer realDataTimer) {
        App.getInstance().getMPCommon().updateRealtimeData();
    }
}
