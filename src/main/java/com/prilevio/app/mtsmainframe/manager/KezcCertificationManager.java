/*
 * Wraps one shared KICACert instance to manage a single certificate: selecting, issuing,
 * importing, exporting, authenticating, registering auth methods, signing and removing it.
 * initCert sets deviceId, resolves the stored certPath and points the library at the real or dev
 * servers; until it runs, deviceId keeps its initial value. Most methods build a HashMap of
 * options from deviceId, certPath and the res* fields and pass it to the library. Asynchronous
 * results arrive in KICACertCallback instances, which on success update resAuthPass, resAuthType,
 * resCertPath or publicKey and then forward the raw result to MPCommon.sendEzcertResult with a
 * RESULT_* code. The signing methods read the res* fields, so they rely on an earlier successful
 * issue, import or authentication.
 */
package com.prilevio.app.mtsmainframe.manager;

import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ellazo.kezc.KICACert;
import com.ellazo.kezc.KICACertCallback;
import com.ellazo.kezc.util.KicaDefine;
import com.ellazo.kezc.util.KicaUtil;
import com.prilevio.app.App;
import com.prilevio.app.component.Complex.CIndicator;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiCallDispatcher;
import unnamed.ArrayDispatcher;
import unnamed.CommonDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

public class KezcCertificationManager extends AppCompatActivity {
    /**
     * Log tag used by the Log.d calls in selectEzcertList, the two issue callbacks and
     * checkRegisteredAuthType.
     */
    public String TAG = StringDecoder.decode(new byte[]{}, -54608435, -254304644, 444068974, 710721187, false);

    /**
     * Codes passed as the first argument of sendEzcertResult so the receiver can tell which
     * operation a payload came from. Some are shared: RESULT_REGISTER_CERT is sent by
     * registerBiometric, registerPattern and deregisterAuthEzcert; RESULT_IMPORT_CERT by
     * requestEzcertImport and getImportAuthCode; RESULT_AUTH_CERT by doAuthEzcert and
     * getMydataEzcertSign; RESULT_SIGN_CERT by the signing methods.
     */
    public static final int RESULT_SELECT_CERT_LIST = 0;
    public static final int RESULT_ISSUE_CERT = 1;
    public static final int RESULT_AUTH_CERT = 2;
    public static final int RESULT_REGISTER_CERT = 3;
    public static final int RESULT_DELETE_CERT = 4;
    public static final int RESULT_CHECK_TYPE_CERT = 5;
    public static final int RESULT_SIGN_CERT = 6;
    public static final int RESULT_IMPORT_CERT = 7;
    public static final int RESULT_EXPORT_CERT = 8;
    public static final int RESULT_INFO_CERT = 9;
    /**
     * The navigation variants replace RESULT_AUTH_CERT and RESULT_INFO_CERT when the caller passes
     * NOTI_TYPE_NAVIGATION. RESULT_INFO_CERT_EXPORTAUTH is sent only by exportAuth.
     */
    public static final int RESULT_AUTH_CERT_NAVIGATION = 10;
    public static final int RESULT_INFO_CERT_NAVIGATION = 11;
    public static final int RESULT_INFO_CERT_EXPORTAUTH = 12;

    /**
     * Only NOTI_TYPE_NAVIGATION is ever tested, so NOTI_TYPE_NORMAL and any other value take the
     * non-navigation branch.
     */
    public static final int NOTI_TYPE_NORMAL = 1;
    public static final int NOTI_TYPE_NAVIGATION = 2;

    /**
     * certPath is the working certificate path. It is set by selectEzcertList, the issue methods,
     * initCert and setEzcertCertPath, and it is read by export, authentication, registration,
     * deregistration, removal and the registration checks. These string fields all start with the
     * same value, which rtnEzcertNew compares certPath against.
     */
    public String certPath = StringDecoder.decode(-1328355347, new byte[0], 1013131632, 936385034, -340357922, false);
    public String deviceId = StringDecoder.decode(-1328355347, new byte[0], 1013131632, 936385034, -340357922, false);
    public String userName = StringDecoder.decode(-1328355347, new byte[0], 1013131632, 936385034, -340357922, false);

    /**
     * Filled from library results after a successful issue, import, authentication or exportAuth.
     * The signing methods send resCertPath rather than certPath, so they use the path the library
     * last reported.
     */
    public String resAuthPass = StringDecoder.decode(-1328355347, new byte[0], 1013131632, 936385034, -340357922, false);
    public String resAuthType = StringDecoder.decode(-1328355347, new byte[0], 1013131632, 936385034, -340357922, false);
    public String resCertPath = StringDecoder.decode(-1328355347, new byte[0], 1013131632, 936385034, -340357922, false);
    public String resPublicKey = StringDecoder.decode(-1328355347, new byte[0], 1013131632, 936385034, -340357922, false);
    /**
     * Raw public key bytes, Base64-decoded from a successful doAuthEzcert result. It stays an
     * empty array until then.
     */
    public byte[] publicKey = new byte[0];

    /**
     * Issue and relay server URLs. initCert picks the real or dev pair from a stored integer that
     * defaults to 1, which selects the real pair.
     */
    public String devServerURL = StringDecoder.decode(820671040, -432274488, new byte[]{}, 580248731, 1441345881, false);
    public String realServerURL = StringDecoder.decode(-2115796204, -1518202945, 1143781232, new byte[]{}, 1496395135, false);

    public String realServerURLRelay = StringDecoder.decode(new byte[]{}, -1069833840, 1970540291, -2010182989, false);
    public String devServerURLRelay = StringDecoder.decode(171082062, new byte[]{}, 1887534777, 1752561798, false);

    /**
     * certDnUrl is sent to importRelayCert and certUpUrl to exportRelayCert.
     */
    public String authCodeUrl = StringDecoder.decode(-1268250729, 1229078491, new byte[]{}, 985595864, false);
    public String certDnUrl = StringDecoder.decode(663424525, -872513754, -758175244, new byte[]{}, false);
    public String certUpUrl = StringDecoder.decode(new byte[]{}, -640494283, -599255327, 1622848278, false);

    /**
     * CA address and port used only by issueKCertWithPin, which chooses realCAIP or devCAIP with
     * the same stored flag initCert uses.
     */
    public String devCAIP = StringDecoder.decode(1023927458, -1588439504, new byte[]{}, -926260948, false);
    public String realCAIP = StringDecoder.decode(new byte[]{}, 444090706, 1496213930, -1701248287, 1200483028, false);
    public String CAPort = StringDecoder.decode(-1878181591, 484137686, 2146827363, -1906619463, new byte[]{}, false);

    /**
     * Taken from the main activity when this object is constructed, so that context must already
     * exist by then. Every operation in this class goes through this instance.
     */
    public KICACert m_kicaCert = App.getInstance().getMainActivityContext().getKicaCert();
    /**
     * Changed only through setEzcertLoginUse, which initCert drives from a stored integer
     * defaulting to 0. The flag is therefore false unless that value is 1.
     */
    public boolean m_bEzcertLoginUse = false;

    /**
     * Lets the library show its certificate list from this activity. The chosen path arrives in
     * the callback and becomes both certPath and resCertPath before it is forwarded under
     * RESULT_SELECT_CERT_LIST.
     */
    public void selectEzcertList() {
        m_kicaCert.selectCertList(this, new KICACertCallback() {
            @Override
            public void onResult(String str) {
                certPath = str;
                resCertPath = certPath;
                Log.d(TAG, StringDecoder.decode(182287592, 291706013, -812789393, new byte[]{}, false) + str);
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_SELECT_CERT_LIST, certPath);
            }
        });
    }

    /**
     * Issues a certificate protected by a PIN. The expected file path is built before the request
     * and is set at once, even if issuance later fails.
     */
    public void issueCertWithPin(String strPin, String strDn, String strOrg, String strReferenceNumber) {
        CommonDispatcher.invoke(null, CommonDispatcher.STATIC_LOG, new Object[]{StringDecoder.decode(-161767772, 1648907409, -516074683, new byte[]{}, 2106401270, false), StringDecoder.decode(new byte[]{}, -914410749, 591402554, false)});

        // The options carry the PIN, DN, deviceId, organisation and reference number under fixed
        // keys.
        HashMap<String, String> extendedOptions = new HashMap<>();
        extendedOptions.put(StringDecoder.decode(-1480435010, -401974312, new byte[]{}, false), strPin);
        extendedOptions.put(StringDecoder.decode(-627095228, 1114348640, 956212491, new byte[]{}, false), strDn);
        extendedOptions.put(StringDecoder.decode(1419310688, new byte[]{}, 1757441321, -1336119473, false), deviceId);
        extendedOptions.put(StringDecoder.decode(449196151, -645687002, -1977052130, new byte[]{}, false), strOrg);
        extendedOptions.put(StringDecoder.decode(-1814398515, new byte[]{}, -147331156, -2099404527, false), strReferenceNumber);

        // The path is the library's base directory, a fixed segment, the reference number and a
        // fixed suffix. For a reference "R1" it becomes base + segment + "R1" + suffix. initCert
        // later relies on that segment to rebase stored paths.
        certPath = m_kicaCert.getCertpath(App.getInstance().getMainActivityContext()) + StringDecoder.decode(new byte[]{}, 1681139099, -684380988, 719094279, 1710473591, false) + strReferenceNumber + StringDecoder.decode(-1949214429, -1226613315, -630918030, -2123454682, new byte[]{}, false);
        resCertPath = certPath;

        m_kicaCert.issueCertWithPin(this, extendedOptions, new KICACertCallback() {
            @Override
            public void onResult(String str) {
                try {
                    // The auth pass and type are stored only when a result field equals a fixed
                    // value. If the type key is missing after the pass was read, only resAuthPass
                    // changes. The raw result is forwarded whether or not parsing succeeds.
                    JSONObject obj = new JSONObject(str);
                    if(obj.getString(StringDecoder.decode(163062328, -58393658, 1391048023, -1152484120, new byte[]{}, false)).equals(StringDecoder.decode(-1900984653, -1136083786, 1761062377, new byte[]{}, false))) {
                        resAuthPass = obj.getString(StringDecoder.decode(181403916, -1560709243, new byte[]{}, false));
                        resAuthType = obj.getString(StringDecoder.decode(new byte[]{}, 1370314257, 943848642, 1096609723, -1655100445, false));
                    }
                } catch (JSONException e) {
                    // A malformed result or missing key is handed to ApiCallDispatcher, and the
                    // method goes on to forward the result.
                    ApiCallDispatcher.invoke(e, ApiCallDispatcher.JSON_ERROR, new Object[0]);
                }
                // The result carries the auth pass, so it is not written to the log
                Log.d(TAG, StringDecoder.decode(-65493773, 1872872027, -1619388484, new byte[]{}, 481325337, false));
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_ISSUE_CERT, str);

            }
        });
    }

    /**
     * Follows the same flow as issueCertWithPin, but the option map adds the CA address and port
     * and leaves out organisation and reference number. The reference number is still used to
     * build the file path.
     */
    public void issueKCertWithPin(String strPin, String strDn, String strOrg, String strReferenceNumber) {
        CommonDispatcher.invoke(null, CommonDispatcher.STATIC_LOG, new Object[]{StringDecoder.decode(-161767772, 1648907409, -516074683, new byte[]{}, 2106401270, false), StringDecoder.decode(new byte[]{}, -707149137, -1381200113, -1073654764, false)});

        // The indicator is hidden only inside the callback, after the result is parsed and before
        // it is forwarded.
        CIndicator loding = new CIndicator(App.getInstance().getMainActivityContext());
        loding.initComponent(-99, 0);
        loding.showIndicator();

        // A stored value of 1, which is also the default when nothing is stored, selects realCAIP.
        // Any other value selects devCAIP.
        String certIP = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1369766706, new byte[]{}, -663613696, false), StringDecoder.decode(1744563513, -797115213, new byte[]{}, false), 1) == 1 ? realCAIP : devCAIP;

        HashMap<String, String> extendedOptions = new HashMap<>();
        extendedOptions.put(StringDecoder.decode(-1480435010, -401974312, new byte[]{}, false), strPin);
        extendedOptions.put(StringDecoder.decode(-627095228, 1114348640, 956212491, new byte[]{}, false), strDn);
        extendedOptions.put(StringDecoder.decode(1419310688, new byte[]{}, 1757441321, -1336119473, false), deviceId);
        extendedOptions.put(KicaDefine.CA_IP, certIP);
        extendedOptions.put(KicaDefine.CA_PORT, CAPort);

        certPath = m_kicaCert.getCertpath(App.getInstance().getMainActivityContext()) + StringDecoder.decode(new byte[]{}, 1681139099, -684380988, 719094279, 1710473591, false) + strReferenceNumber + StringDecoder.decode(-1949214429, -1226613315, -630918030, -2123454682, new byte[]{}, false);
        resCertPath = certPath;

        m_kicaCert.issueKCertWithPin(this, extendedOptions, new KICACertCallback() {
            @Override
            public void onResult(String str) {
                try {
                    JSONObject obj = new JSONObject(str);
                    if(obj.getString(StringDecoder.decode(894923222, -1024530602, -1379094570, new byte[]{}, false)).equals(StringDecoder.decode(new byte[]{}, -1815834733, 2071666075, 1962799597, false))) {
                        resAuthPass = obj.getString(StringDecoder.decode(new byte[]{}, -734204676, -721954500, 727203525, false));
                        resAuthType = obj.getString(StringDecoder.decode(1835281993, -180375945, -1524652532, -418937968, new byte[]{}, false));
                    }
                } catch (JSONException e) {
                    ApiCallDispatcher.invoke(e, ApiCallDispatcher.JSON_ERROR, new Object[0]);
                }
                // The result carries the auth pass, so it is not written to the log
                Log.d(TAG, StringDecoder.decode(new byte[]{}, 697559490, 1755630169, 63557892, -1353204666, false));
                loding.hiddenIndicator();
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_ISSUE_CERT, str);

            }
        });
    }

    /**
     * Queries the path given as an argument, not certPath, and forwards the library's data
     * unchanged. The result code follows the notify type captured from the argument.
     */
    public void getEzcertInfo(String strCertPath, int _nNotiType) {
        m_kicaCert.getCertInfo(strCertPath, new KICACertCallback() {
            @Override
            public void onResult(String data) {
                if(_nNotiType == NOTI_TYPE_NAVIGATION){
                    App.getInstance().getMPCommon().sendEzcertResult(RESULT_INFO_CERT_NAVIGATION, data);
                } else {
                    App.getInstance().getMPCommon().sendEzcertResult(RESULT_INFO_CERT, data);
                }
            }
        });
    }

    /**
     * Uploads the certificate through the relay only when the password is exactly 12 characters.
     * For any other length nothing is sent and no RESULT_EXPORT_CERT ever arrives. The request
     * uses certPath, and resAuthPass from the last successful issue, import, authentication or
     * exportAuth.
     */
    public void requestEzcertExport(String strPassword) {
        if (strPassword.length() == 12) {
            HashMap<String, String> mapParam = new HashMap<>();
            mapParam.put(StringDecoder.decode(839297687, -443164755, -718912712, new byte[]{}, -568768197, false), certUpUrl);
            mapParam.put(StringDecoder.decode(new byte[]{}, -1684518129, 518500176, false), certPath);
            mapParam.put(StringDecoder.decode(new byte[]{}, 403433034, 1615064913, false), strPassword);
            mapParam.put(StringDecoder.decode(1419310688, new byte[]{}, 1757441321, -1336119473, false), deviceId);
            mapParam.put(StringDecoder.decode(1670326125, -1555385961, new byte[]{}, 689342205, 819310807, false), resAuthPass);
            m_kicaCert.exportRelayCert(this, mapParam, new KICACertCallback() {
                @Override
                public void onResult(String result) {
                    App.getInstance().getMPCommon().sendEzcertResult(RESULT_EXPORT_CERT, result);
                }
            });

        }
    }

    /**
     * Downloads a certificate through the relay using certDnUrl, the password and deviceId.
     */
    public void requestEzcertImport(String strPassword) {
        HashMap<String, String> mapParam = new HashMap<>();
        mapParam.put(StringDecoder.decode(839297687, -443164755, -718912712, new byte[]{}, -568768197, false), certDnUrl);
        mapParam.put(StringDecoder.decode(new byte[]{}, 403433034, 1615064913, false), strPassword);
        mapParam.put(StringDecoder.decode(1419310688, new byte[]{}, 1757441321, -1336119473, false), deviceId);
        m_kicaCert.importRelayCert(this, mapParam, new KICACertCallback() {
            @Override
            public void onResult(String data) {

                try {
                    JSONObject obj = new JSONObject(data);
                    // On a status of 1, resAuthPass and resCertPath come from the response and
                    // resAuthType is set to a fixed value. certPath is left alone, so export,
                    // registration and removal keep the old path while signing uses the imported
                    // one.
                    if(obj.getInt(StringDecoder.decode(new byte[]{}, -1990406725, -2051065142, false)) == 1) {
                        resAuthPass = obj.getString(StringDecoder.decode(new byte[]{}, 1066659774, 1511232297, 753791988, 1279294648, false));
                        resCertPath = obj.getString(StringDecoder.decode(-1293721944, 1095459348, new byte[]{}, 503779138, 119309368, false));
                        resAuthType = StringDecoder.decode(-1675518354, -561831704, new byte[]{}, false);
                    }
                } catch (JSONException e) {
                    ApiCallDispatcher.invoke(e, ApiCallDispatcher.JSON_ERROR, new Object[0]);
                }
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_IMPORT_CERT, data);
            }
        });
    }

    /**
     * Authenticates certPath with the given password, then forwards the raw result whether or not
     * parsing succeeded.
     */
    public void doAuthEzcert(String strPassword, int nNotiType) {
        HashMap<String, String> mapParam = new HashMap<>();
        mapParam.put(StringDecoder.decode(new byte[]{}, -1684518129, 518500176, false), certPath);
        mapParam.put(StringDecoder.decode(1419310688, new byte[]{}, 1757441321, -1336119473, false), deviceId);
        mapParam.put(StringDecoder.decode(1052223419, -1728672318, new byte[]{}, -287995508, -1734443665, false), strPassword);
        m_kicaCert.doAuth(this, mapParam, new KICACertCallback() {
            @Override
            public void onResult(String strResult) {
                try {
                    JSONObject obj = new JSONObject(strResult);
                    // On a status of 1 it stores the auth pass, auth type, reported path and
                    // public key in that order. If a key is missing, fields assigned before it
                    // keep their new values and later ones stay as they were.
                    if(obj.getInt(StringDecoder.decode(1003560885, -1102726675, 1105931158, new byte[]{}, 947699020, false)) == 1) {
                        resAuthPass = obj.getString(StringDecoder.decode(new byte[]{}, 1255540008, 1314464086, -441926917, 1394624911, false));
                        resAuthType = obj.getString(StringDecoder.decode(new byte[]{}, 1929914535, 353413947, -211566569, -841419507, false));
                        resCertPath = obj.getString(StringDecoder.decode(1292367104, new byte[]{}, -773489056, 1481269349, 870032694, false));
                        publicKey = Base64.decode(obj.getString(StringDecoder.decode(-455897196, -1054523541, -628934729, new byte[]{}, 872604640, false)), Base64.DEFAULT);
                    }
                } catch (JSONException e) {
                    ApiCallDispatcher.invoke(e, ApiCallDispatcher.JSON_ERROR, new Object[0]);
                }

                if(nNotiType == NOTI_TYPE_NAVIGATION){
                    App.getInstance().getMPCommon().sendEzcertResult(RESULT_AUTH_CERT_NAVIGATION, strResult);
                } else {
                    App.getInstance().getMPCommon().sendEzcertResult(RESULT_AUTH_CERT, strResult);
                }
            }
        });
    }

    /**
     * Removes the registration of the given auth type for certPath, sending deviceId and
     * resAuthPass. Its result shares RESULT_REGISTER_CERT with the register methods.
     */
    public void deregisterAuthEzcert(String strAuthType) {
        HashMap<String, String> extendedOptions = new HashMap<>();
        extendedOptions.put(StringDecoder.decode(1419310688, new byte[]{}, 1757441321, -1336119473, false), deviceId);
        extendedOptions.put(StringDecoder.decode(new byte[]{}, -1684518129, 518500176, false), certPath);
        extendedOptions.put(StringDecoder.decode(1670326125, -1555385961, new byte[]{}, 689342205, 819310807, false), resAuthPass);
        extendedOptions.put(StringDecoder.decode(1052223419, -1728672318, new byte[]{}, -287995508, -1734443665, false), strAuthType);

        m_kicaCert.deregisterAuth(this, extendedOptions, new KICACertCallback() {
            @Override
            public void onResult(String str) {
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_REGISTER_CERT, str);
            }
        });
    }

    /**
     * The library answers for certPath synchronously, and the string is forwarded at once under
     * RESULT_CHECK_TYPE_CERT.
     */
    public void checkRegisterAuthAllType() {
        String strDeviceList = m_kicaCert.checkRegisterAuthAllType(certPath);
        App.getInstance().getMPCommon().sendEzcertResult(RESULT_CHECK_TYPE_CERT, strDeviceList);
    }

    /**
     * Synchronous check of one auth type on certPath. The answer is logged and returned to the
     * caller instead of going through sendEzcertResult.
     */
    public String checkRegisteredAuthType(String strAuthType) {
        String str = m_kicaCert.checkRegisteredAuthType(certPath, strAuthType);
        Log.d(TAG, StringDecoder.decode(-1582505878, -770462075, 2086502502, -941780924, new byte[]{}, false) + str);
        return str;
    }

    /**
     * Requests a relay auth code. The result goes out under RESULT_IMPORT_CERT, the same code
     * requestEzcertImport uses, so the receiver must tell them apart by content.
     */
    public void getImportAuthCode() {
        m_kicaCert.getRelayAuthCode(new KICACertCallback() {
            @Override
            public void onResult(String str) {
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_IMPORT_CERT, str);
            }
        });
    }

    /**
     * Passes the auth code and password to the library without an activity. The result is
     * forwarded under RESULT_INFO_CERT_EXPORTAUTH.
     */
    public void exportAuth(String strAuthCode, String strPassword) {
        HashMap<String, String> mapParam = new HashMap<>();
        mapParam.put(StringDecoder.decode(new byte[]{}, -1684518129, 518500176, false), strAuthCode);
        mapParam.put(StringDecoder.decode(1419310688, new byte[]{}, 1757441321, -1336119473, false), strPassword);
        m_kicaCert.exportAuth(mapParam, new KICACertCallback() {
            @Override
            public void onResult(String str) {

                try {
                    JSONObject obj = new JSONObject(str);
                    // Only a status of 1 replaces resAuthPass; other statuses leave the previous
                    // pass in place.
                    if(obj.getInt(StringDecoder.decode(1236399119, -967594567, -411129077, new byte[]{}, 1988831998, false)) == 1) {
                        resAuthPass = obj.getString(StringDecoder.decode(new byte[]{}, 182057540, 1408482428, 2138154136, -1135007900, false));
                    }
                } catch (JSONException e) {
                    ApiCallDispatcher.invoke(e, ApiCallDispatcher.JSON_ERROR, new Object[0]);
                }
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_INFO_CERT_EXPORTAUTH, str);
            }
        });
    }

    /**
     * Signs msg with the res* credentials and returns the library's encoded form of the signature
     * as bytes in a fixed charset. msg is converted with the platform default charset.
     */
    public byte[] getFullSignEzcert(String msg, boolean isSendEzcertResult) {

        HashMap<String, String> extendedOptions = new HashMap<>();
        extendedOptions.put(StringDecoder.decode(new byte[]{}, -1684518129, 518500176, false), resCertPath);
        extendedOptions.put(StringDecoder.decode(1419310688, new byte[]{}, 1757441321, -1336119473, false), deviceId);
        extendedOptions.put(StringDecoder.decode(1670326125, -1555385961, new byte[]{}, 689342205, 819310807, false), resAuthPass);
        extendedOptions.put(StringDecoder.decode(1052223419, -1728672318, new byte[]{}, -287995508, -1734443665, false), resAuthType);

        // A signing failure leaves this empty array. That empty array is still hex-sent when
        // isSendEzcertResult is true, and it is still encoded and returned.
        byte[] result = new byte[0];
        try {
            result = m_kicaCert.doFullSign(extendedOptions, msg.getBytes());
        } catch (Exception e) {
            CommonDispatcher.invoke(e, CommonDispatcher.EXCEPTION_ERROR, new Object[0]);
        }
        if (isSendEzcertResult) {
            App.getInstance().getMPCommon().sendEzcertResult(RESULT_SIGN_CERT, KicaUtil.toHexString(result));
        }
        try {
            return KicaUtil.getEncodeSignData( result ).getBytes(StringDecoder.decode( 99551647, -406692002, 1841461268, -454170869, new byte[]{}, false )) ;
        } catch (UnsupportedEncodingException e2) {
            // An unsupported charset name yields an empty array instead of an exception.
            ReflectiveDispatcher.invoke(e2, ReflectiveDispatcher.ENCODING_ERROR, new Object[0]);
            return new byte[0];
        }
    }

    /**
     * Differs from getFullSignEzcert in three ways: it calls doBriefSign, it always sends the hex
     * result, and it returns the raw signature rather than the encoded form. On failure it sends
     * and returns an empty array.
     */
    public byte[] getBriefSignEzcert(String msg) {
        HashMap<String, String> extendedOptions = new HashMap<>();
        extendedOptions.put(StringDecoder.decode(new byte[]{}, -1684518129, 518500176, false), resCertPath);
        extendedOptions.put(StringDecoder.decode(1419310688, new byte[]{}, 1757441321, -1336119473, false), deviceId);
        extendedOptions.put(StringDecoder.decode(1670326125, -1555385961, new byte[]{}, 689342205, 819310807, false), resAuthPass);
        extendedOptions.put(StringDecoder.decode(1052223419, -1728672318, new byte[]{}, -287995508, -1734443665, false), resAuthType);
        byte[] result = new byte[0];
        try {
            result = m_kicaCert.doBriefSign(extendedOptions, msg.getBytes());
        } catch (Exception e) {
            CommonDispatcher.invoke(e, CommonDispatcher.EXCEPTION_ERROR, new Object[0]);
        }
        App.getInstance().getMPCommon().sendEzcertResult(RESULT_SIGN_CERT, KicaUtil.toHexString(result));
        return result;
    }

    /**
     * Takes bytes so the caller controls the encoding, which skips the default-charset conversion
     * in getBriefSignEzcert. It is otherwise identical to that method.
     */
    public byte[] getBriefSignEzcertFixedEncording(byte[] msg) {
        HashMap<String, String> extendedOptions = new HashMap<>();
        extendedOptions.put(StringDecoder.decode(new byte[]{}, -1684518129, 518500176, false), resCertPath);
        extendedOptions.put(StringDecoder.decode(1419310688, new byte[]{}, 1757441321, -1336119473, false), deviceId);
        extendedOptions.put(StringDecoder.decode(1670326125, -1555385961, new byte[]{}, 689342205, 819310807, false), resAuthPass);
        extendedOptions.put(StringDecoder.decode(1052223419, -1728672318, new byte[]{}, -287995508, -1734443665, false), resAuthType);
        byte[] result = new byte[0];
        try {
           result = m_kicaCert.doBriefSign(extendedOptions, msg);
        } catch (Exception e) {
            CommonDispatcher.invoke(e, CommonDispatcher.EXCEPTION_ERROR, new Object[0]);
        }
        App.getInstance().getMPCommon().sendEzcertResult(RESULT_SIGN_CERT, KicaUtil.toHexString(result));
        return result;
    }

    /**
     * Returns 0 when the library call throws, so 0 may mean either no certificates or a failed
     * query.
     */
    public int getEzcertCertificateCount() {
        try {
            return m_kicaCert.getCertificateCount();
        } catch (Exception e) {
            CommonDispatcher.invoke(e, CommonDispatcher.EXCEPTION_ERROR, new Object[0]);
            return 0;
        }
    }

    /**
     * Deletes the certificate at certPath, then sends a fixed two-field JSON object under
     * RESULT_DELETE_CERT. No outcome from removeCert is read, so the same message goes out either
     * way, and certPath still holds the removed path.
     */
    public void removeEzcert() {
        m_kicaCert.removeCert(certPath);
        JSONObject objRoot = new JSONObject();

        try {
            objRoot.put(StringDecoder.decode(-325779963, new byte[]{}, 1116325661, 897464578, false), StringDecoder.decode(1885512053, 150936320, -122813311, new byte[]{}, 874830008, false));
            objRoot.put(StringDecoder.decode(-140160868, 385368191, 2147435019, -2141069685, new byte[]{}, false), StringDecoder.decode(new byte[]{}, -1107728053, -977089615, false));
        } catch (JSONException e) {
            ApiCallDispatcher.invoke(e, ApiCallDispatcher.JSON_ERROR, new Object[0]);
        }
        App.getInstance().getMPCommon().sendEzcertResult(RESULT_DELETE_CERT, objRoot.toString());
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEzcertCertPath() { return certPath; }
    /**
     * Changes only certPath. resCertPath, which signing uses, is left as it was.
     */
    public void setEzcertCertPath(String certPath) {
        this.certPath = certPath;
    }

    /**
     * Returns true only when certPath is non-null, differs from the fields' initial value, and the
     * library's info map holds a status entry equal to a fixed value. Unlike getEzcertInfo, this
     * lookup is synchronous.
     */
    public boolean rtnEzcertNew() {
        if (certPath != null && !certPath.equals(StringDecoder.decode(-1328355347, new byte[0], 1013131632, 936385034, -340357922, false))) {
            HashMap<String, String> mapRef = m_kicaCert.getCertInfo(certPath);
            String sStatus = mapRef.get(StringDecoder.decode(121986052, 1614317900, 305887393, new byte[]{}, false));
            if (sStatus.equals(StringDecoder.decode(409203699, -593806270, -1245115431, new byte[]{}, false))) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Sets deviceId and loads the stored path through getEzcertRepPath. It then applies the login
     * flag and points the library at the real or dev issue and relay URLs.
     */
    public void initCert(String strDeviceId) {
        this.deviceId = strDeviceId;
        this.certPath = App.getInstance().getMPCommon().getEzcertRepPath(1, App.getInstance().getMPCommon().getDataString(StringDecoder.decode(1369766706, new byte[]{}, -663613696, false), StringDecoder.decode(-473654348, new byte[]{}, -484387492, false), StringDecoder.decode(-1328355347, new byte[0], 1013131632, 936385034, -340357922, false)));

        // On newer Android versions the stored path is moved under the library's base directory
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if(certPath != null){
                // Applies from API 30 upward. The rebase keeps everything from the first
                // occurrence of the segment issueCertWithPin inserts: oldBase + segment + ref +
                // suffix becomes currentBase + segment + ref + suffix. A path without the segment
                // is kept as loaded.
                if(certPath.indexOf(StringDecoder.decode(new byte[]{}, 1681139099, -684380988, 719094279, 1710473591, false)) > -1){
                    certPath =  m_kicaCert.getCertpath(App.getMainActivity()) + certPath.substring(certPath.indexOf(StringDecoder.decode(new byte[]{}, 1681139099, -684380988, 719094279, 1710473591, false)));
                }
            }
        }

        // Only a stored value of 1 turns the login flag on; the default 0 or any other value turns
        // it off.
        if (App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(new byte[]{}, -2070600119, -634288786, -1720113290, false), StringDecoder.decode(-1626957916, -1857547296, new byte[]{}, false), 0) == 1) {
            setEzcertLoginUse(true);
        } else {
            setEzcertLoginUse(false);
        }

        // With nothing stored, the default of 1 selects the real issue and relay URLs.
        if (App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1369766706, new byte[]{}, -663613696, false), StringDecoder.decode(1744563513, -797115213, new byte[]{}, false), 1) == 1) {
            m_kicaCert.setIssueCertUrl(realServerURL);
            m_kicaCert.setRelayCertUrl(realServerURLRelay);
        } else {
            m_kicaCert.setIssueCertUrl(devServerURL);
            m_kicaCert.setRelayCertUrl(devServerURLRelay);
        }
    }

    public boolean getEzcertLoginUse() {
        return m_bEzcertLoginUse;
    }

    public void setEzcertLoginUse(boolean use) {
        m_bEzcertLoginUse = use;
    }

    /**
     * Registers biometric authentication for certPath using deviceId and resAuthPass, and reports
     * under RESULT_REGISTER_CERT.
     */
    public void registerBiometric() {
        HashMap<String, String> extendedOptions = new HashMap<>();
        extendedOptions.put(StringDecoder.decode(new byte[]{}, -1684518129, 518500176, false), certPath);
        extendedOptions.put(StringDecoder.decode(1419310688, new byte[]{}, 1757441321, -1336119473, false), deviceId);
        extendedOptions.put(StringDecoder.decode(1670326125, -1555385961, new byte[]{}, 689342205, 819310807, false), resAuthPass);
        m_kicaCert.registerBiometric(this, extendedOptions, new KICACertCallback() {
            @Override
            public void onResult(String str) {
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_REGISTER_CERT, str);
            }
        });
    }


    /**
     * Same as registerBiometric except that it registers a pattern.
     */
    public void registerPattern() {
        HashMap<String, String> extendedOptions = new HashMap<>();
        extendedOptions.put(StringDecoder.decode(new byte[]{}, -1684518129, 518500176, false), certPath);
        extendedOptions.put(StringDecoder.decode(1419310688, new byte[]{}, 1757441321, -1336119473, false), deviceId);
        extendedOptions.put(StringDecoder.decode(1670326125, -1555385961, new byte[]{}, 689342205, 819310807, false), resAuthPass);
        m_kicaCert.registerPattern(this, extendedOptions, new KICACertCallback() {
            @Override
            public void onResult(String str) {
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_REGISTER_CERT, str);
            }
        });
    }
    /**
     * Returns the field's array itself, so a caller that writes into it changes what later calls
     * see.
     */
    public byte[] getPublicKey(){
        return publicKey;
    }

    /**
     * Authenticates as doAuthEzcert does, but stores the public key as a string in resPublicKey
     * rather than decoding it into publicKey. It has no navigation variant: the auth result always
     * goes out under RESULT_AUTH_CERT after any signing.
     */
    public void getMydataEzcertSign(String strPassword, String strMyData) {
        HashMap<String, String> mapParam = new HashMap<>();
        mapParam.put(StringDecoder.decode(new byte[]{}, -1684518129, 518500176, false), certPath);
        mapParam.put(StringDecoder.decode(1419310688, new byte[]{}, 1757441321, -1336119473, false), deviceId);
        mapParam.put(StringDecoder.decode(1052223419, -1728672318, new byte[]{}, -287995508, -1734443665, false), strPassword);
        m_kicaCert.doAuth(this, mapParam, new KICACertCallback() {
            @Override
            public void onResult(String strResult) {

                try {
                    JSONObject obj = new JSONObject(strResult);
                    if(obj.getInt(StringDecoder.decode(-893346366, new byte[]{}, 1242718974, false)) == 1) {
                        resAuthPass = obj.getString(StringDecoder.decode(new byte[]{}, -713426452, -761671978, -455190278, 1470103016, false));
                        resAuthType = obj.getString(StringDecoder.decode(1933169186, -1539405054, new byte[]{}, 124768163, false));
                        resCertPath = obj.getString(StringDecoder.decode(-2006259941, 1499609386, new byte[]{}, -1999402315, -1063349545, false));
                        resPublicKey = obj.getString(StringDecoder.decode(358998486, new byte[]{}, -2137069957, -434390592, false));

                        // Must follow the assignments above, because MydataEzcertSign reads
                        // resCertPath, resAuthPass and resAuthType. The value passed on may be a
                        // JSON result, a fixed error string or null.
                        String ezcertSign = MydataEzcertSign(strMyData);
                        App.getInstance().getMPCommon().onResultMydataCertSign(ezcertSign);
                    }
                } catch (JSONException e) {
                    ApiCallDispatcher.invoke(e, ApiCallDispatcher.JSON_ERROR, new Object[0]);
                }

                App.getInstance().getMPCommon().sendEzcertResult(RESULT_AUTH_CERT, strResult);
            }
        });
    }

    /**
     * Expects a JSON array of items, each holding an id, a request string that is itself JSON, and
     * an attached-data string that must parse as JSON. For each item it signs a library-built
     * request-info structure and the attached data. It collects the id with both encoded
     * signatures, then returns the list inside a result object with one fixed extra field.
     */
    private String MydataEzcertSign(String strMyData){
        JSONArray responseList = new JSONArray();
        JSONObject resultData = new JSONObject();

        JSONArray jsonArr = null;
        try {
            jsonArr = new JSONArray(strMyData);
        } catch (JSONException e) {
            ApiCallDispatcher.invoke(e, ApiCallDispatcher.JSON_ERROR, new Object[0]);
        }

        String itemId = null;
        String requestInfoText = null;
        String requestInfoExtra = null;
        String encodedRequestData = null;
        JSONObject jsonDataInfo = null;
        JSONObject jsonRequestFlags = null;

        // The loop bound comes from ArrayDispatcher applied to jsonArr and is fetched again on
        // every pass.
        for(int i=0; i < ((Integer) ArrayDispatcher.invoke(jsonArr, ArrayDispatcher.ARRAY_LENGTH, new Object[0])).intValue(); i++){

            // Reads the item's fields; the flag lookups only validate that they are present
            try {
                jsonDataInfo = jsonArr.getJSONObject(i);
                itemId = jsonDataInfo.getString(StringDecoder.decode(new byte[]{}, 197269517, -686790076, 40110339, -810372182, false));
                // The request is JSON held inside a string field, and its flags field is again a
                // JSON string, so parsing goes three levels deep.
                String requestText = jsonDataInfo.getString(StringDecoder.decode(654816346, -859253729, new byte[]{}, -1548851065, false));
                JSONObject jsonRequest = new JSONObject(requestText);

                requestInfoText = jsonRequest.getString(StringDecoder.decode(1886239261, 167156462, new byte[]{}, -1734625293, false));
                requestInfoExtra = jsonRequest.getString(StringDecoder.decode(-891860833, new byte[]{}, -1159519220, -1127556007, 647043238, false));
                encodedRequestData = jsonRequest.getString(StringDecoder.decode(new byte[]{}, 817101636, 1900063722, -1645020552, -297968512, false));
                String flagsText = jsonRequest.getString(StringDecoder.decode(1514743967, 446699278, 2115972308, 855511998, new byte[]{}, false));
                jsonRequestFlags = new JSONObject(flagsText);

                jsonRequestFlags.getBoolean(StringDecoder.decode(-816542275, 1806763347, 1049837289, -471706083, new byte[]{}, false));
                jsonRequestFlags.getBoolean(StringDecoder.decode(-65984391, -41471641, -2056119964, new byte[]{}, false));
                jsonRequestFlags.getBoolean(StringDecoder.decode(-1210850609, new byte[]{}, 2065834383, -609609578, false));
                jsonRequestFlags.getBoolean(StringDecoder.decode(-1974307439, 741579551, new byte[]{}, -799020654, false));
                jsonRequestFlags.getBoolean(StringDecoder.decode(new byte[]{}, -1356101744, 1046440011, -1389384875, 1602496529, false));

                // Parsed only to confirm it is valid JSON. The original string, not the parsed
                // object, is what gets signed below.
                String attachedData = jsonDataInfo.getString(StringDecoder.decode(-1037600743, new byte[]{}, 336760770, false));
                new JSONObject(attachedData);
            } catch (JSONException e) {
                ApiCallDispatcher.invoke(e, ApiCallDispatcher.JSON_ERROR, new Object[0]);
            }

            // Rebuilt per item from the res* fields, so every item is signed with the same
            // credentials from the last successful authentication.
            HashMap<String, String> extendedOptions = new HashMap<>();
            extendedOptions.put(StringDecoder.decode(new byte[]{}, -1684518129, 518500176, false), resCertPath);
            extendedOptions.put(StringDecoder.decode(1419310688, new byte[]{}, 1757441321, -1336119473, false), deviceId);
            extendedOptions.put(StringDecoder.decode(1670326125, -1555385961, new byte[]{}, 689342205, 819310807, false), resAuthPass);
            extendedOptions.put(StringDecoder.decode(1052223419, -1728672318, new byte[]{}, -287995508, -1734443665, false), resAuthType);

            byte[] requestInfoSign;
            try {
                // The request data is URL-safe Base64. The five flags are read in the same order
                // as the checks above and passed by position, together with the decoded data and
                // the text and extra strings as default-charset bytes.
                byte[] requestData = Base64.decode(encodedRequestData, Base64.URL_SAFE);
                byte[] ucpidRequestInfo = m_kicaCert.getUCPIDRequestInfo(
                        jsonRequestFlags.getBoolean(StringDecoder.decode(-816542275, 1806763347, 1049837289, -471706083, new byte[]{}, false)),
                        jsonRequestFlags.getBoolean(StringDecoder.decode(-65984391, -41471641, -2056119964, new byte[]{}, false)),
                        jsonRequestFlags.getBoolean(StringDecoder.decode(-1210850609, new byte[]{}, 2065834383, -609609578, false)),
                        jsonRequestFlags.getBoolean(StringDecoder.decode(-1974307439, 741579551, new byte[]{}, -799020654, false)),
                        jsonRequestFlags.getBoolean(StringDecoder.decode(new byte[]{}, -1356101744, 1046440011, -1389384875, 1602496529, false)),
                        requestData, requestInfoText.getBytes(), requestInfoExtra.getBytes());
                requestInfoSign = m_kicaCert.doMydataSign(extendedOptions, ucpidRequestInfo);
            } catch (Exception e) {
                CommonDispatcher.invoke(e, CommonDispatcher.EXCEPTION_ERROR, new Object[0]);
                // Any failure here ends the whole method with a fixed error string and drops
                // entries already built for earlier items. The attached-data signing below does
                // the same with its own fixed string.
                return StringDecoder.decode(-579898985, new byte[]{}, -998418965, 674086309, false);
            }

            byte[] attachedDataSign;
            try {
                attachedDataSign = m_kicaCert.doMydataSign(extendedOptions, jsonDataInfo.getString(StringDecoder.decode(-1037600743, new byte[]{}, 336760770, false)).getBytes());
            } catch (Exception e) {
                CommonDispatcher.invoke(e, CommonDispatcher.EXCEPTION_ERROR, new Object[0]);
                return StringDecoder.decode(new byte[]{}, 1636725429, 1446708829, -1105277195, false);
            }

            // Both signatures go through CommonDispatcher's ENCODE_BYTES with the same flag
            // argument, so the two strings use the same encoding.
            String encodedRequestSign = (String) CommonDispatcher.invoke(null, CommonDispatcher.ENCODE_BYTES, new Object[]{requestInfoSign, 11});
            String encodedAttachedSign = (String) CommonDispatcher.invoke(null, CommonDispatcher.ENCODE_BYTES, new Object[]{attachedDataSign, 11});

            System.out.println(StringDecoder.decode(-2039639353, new byte[]{}, 1703697745, 1134260057, -898733715, false) + encodedRequestSign);
            System.out.println(StringDecoder.decode(1548689735, new byte[]{}, -141697299, false) + encodedAttachedSign);


            // Each entry pairs the item id with the two encoded signatures under fixed keys, then
            // is appended to responseList.
            JSONObject responseData = new JSONObject();

            try {
                responseData.put(StringDecoder.decode(new byte[]{}, 197269517, -686790076, 40110339, -810372182, false), itemId);
                responseData.put(StringDecoder.decode(-154703511, 1879150577, -835691195, new byte[]{}, 1135609469, false), encodedRequestSign);
                responseData.put(StringDecoder.decode(154933254, 71680177, new byte[]{}, 2144282651, false), encodedAttachedSign);
            } catch (JSONException e) {
                ApiCallDispatcher.invoke(e, ApiCallDispatcher.JSON_ERROR, new Object[0]);
            }

            responseList.put(responseData);
        }

        try {
            // If building the wrapper fails, the method returns null instead of a partial result.
            resultData.put(StringDecoder.decode(new byte[]{}, 1261198422, -2119320126, false), responseList);
            resultData.put(StringDecoder.decode(new byte[]{}, 1903001899, -1940597730, false), StringDecoder.decode(-2076236646, 434139414, 305503389, new byte[]{}, false));
        } catch (JSONException e) {
            ApiCallDispatcher.invoke(e, ApiCallDispatcher.JSON_ERROR, new Object[0]);
            return null;
        }

        return resultData.toString();
    }
}
