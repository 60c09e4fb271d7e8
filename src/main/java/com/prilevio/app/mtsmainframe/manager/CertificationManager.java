/*
 * Manages the user's certificates for an Android app: it lists, signs with, copies, issues,
 * renews, re-keys and deletes them, and links one of them to fingerprint authentication. The
 * selected certificate's index, DN and encoded password live in static fields, so every instance
 * shares them. Index lookups go to three different lists: m_userCerts (from the main activity),
 * the expiry-filtered list from KSCertificateLoader, and the fingerprint manager's own list. Slow
 * network work either runs on worker threads or in AsyncTasks that report through
 * App.getMPCommon(), or runs on the caller's thread. Fingerprint prompts are started here, and
 * their outcome arrives later in showResult, routed by the m_strReturnValue tag set before each
 * prompt.
 */
package com.prilevio.app.mtsmainframe.manager;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;

import com.ellazo.kezc.cert.util.CMPUtil;
import com.ellazo.kezc.cert.util.CertSet;
import com.ellazo.kezc.cert.util.CertinfoList;
import com.ellazo.kezc.cert.vo.CertPath;
import com.prilevio.app.App;
import com.prilevio.app.component.Complex.CIndicator;
import com.selvetra.icrp.KSICRProtocol;
import com.selvetra.ks.KSCertificate;
import com.selvetra.ks.KSCertificateLoader;
import com.selvetra.ks.KSClient;
import com.selvetra.ks.KSCmp;
import com.selvetra.ks.KSException;
import com.selvetra.ks.KSKoscom;
import com.selvetra.ks.KSMyData;
import com.selvetra.ks.KSSign;
import com.sg.welleza.api.cmp.CMPConnection;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGKeyPair;
import com.sg.welleza.api.key.SGKeyPairGenerator;
import com.dalronia.certmanager.FingerprintCertManager;
import com.dalronia.securedata.ProtectedData;
import com.dalronia.securedata.SecureData;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiCallDispatcher;
import unnamed.JsonDispatcher;
import unnamed.ObjectDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.TextCodec;
import unnamed.StringDecoder;
import unnamed.SdkCallDispatcher;

public class CertificationManager {

    /**
     * Field holder for one element of the MyData request array. The constructor fills every field
     * at once from a JSONObject; MydataCertSign reads them to build the signed payload.
     */
    public class UCPIDParser {

        /**
         * Consent flags read from a nested user-agreement object. Each one is passed straight to
         * KSMyData.UCPIDRequestInfo in this order.
         */
        public boolean realName;
        public boolean gender;
        public boolean nationalInfo;
        public boolean birthDate;
        public boolean ci;

        /**
         * String fields from the nested injection object and the top level. ucpidNonce is later
         * Base64-decoded with URL_SAFE, so it must be URL-safe Base64 text.
         */
        public String ispUrlInfo;
        public String ucpidNonce;
        public String orgCode;
        public String userAgreement;
        public String consentInfo;

        /**
         * Parses eagerly, so a half-filled parser never escapes: a missing key ends construction
         * with an exception.
         */
        public UCPIDParser(JSONObject elements) throws JSONException {
            parse(elements);
        }

        private void parse(JSONObject elements) throws JSONException {
            try {
                // All lookups after this one, except orgCode and consentInfo, read from this
                // nested object rather than from the element itself.
                JSONObject certInjectionData = (JSONObject)SdkCallDispatcher.invoke(elements, SdkCallDispatcher.JSON_GET_OBJECT, new Object[]{StringDecoder.decode(new byte[]{}, 247765112, -121333598, false)});

                // orgCode comes from the top-level element and ends up as the third field of each
                // signed entry.
                orgCode = (String)JsonDispatcher.invoke(elements, JsonDispatcher.JSON_GET_STRING, new Object[]{StringDecoder.decode(new byte[]{}, -252436956, 691742190, false)});
                userAgreement = (String)JsonDispatcher.invoke(certInjectionData, JsonDispatcher.JSON_GET_STRING, new Object[]{StringDecoder.decode(1201502528, 1508977718, new byte[]{}, false)});

                // The five boolean flags sit one level deeper, inside this agreement object within
                // certInjectionData.
                JSONObject userAgreementObject = (JSONObject)SdkCallDispatcher.invoke(certInjectionData, SdkCallDispatcher.JSON_GET_OBJECT, new Object[]{StringDecoder.decode(1852426202, 1134562489, new byte[]{}, false)});

                // Each flag is fetched through the dispatcher and unboxed by the (Boolean) cast; a
                // null result would fail the unboxing and abort the parse.
                realName = (Boolean)SdkCallDispatcher.invoke(userAgreementObject, SdkCallDispatcher.JSON_GET_BOOLEAN, new Object[]{StringDecoder.decode(-279632695, 1844512010, 181430460, -1211987279, new byte[]{}, false)});
                gender = (Boolean)SdkCallDispatcher.invoke(userAgreementObject, SdkCallDispatcher.JSON_GET_BOOLEAN, new Object[]{StringDecoder.decode(1190657744, 2119637622, new byte[]{}, 1273215391, -29815129, false)});
                nationalInfo = (Boolean)SdkCallDispatcher.invoke(userAgreementObject, SdkCallDispatcher.JSON_GET_BOOLEAN, new Object[]{StringDecoder.decode(new byte[]{}, 270517270, -261728666, false)});
                birthDate = (Boolean)SdkCallDispatcher.invoke(userAgreementObject, SdkCallDispatcher.JSON_GET_BOOLEAN, new Object[]{StringDecoder.decode(1543744629, 617407391, new byte[]{}, false)});
                ci = (Boolean)SdkCallDispatcher.invoke(userAgreementObject, SdkCallDispatcher.JSON_GET_BOOLEAN, new Object[]{StringDecoder.decode(-404753094, new byte[]{}, 1407962007, -1004489985, 25660343, false)});

                // ispUrlInfo and userAgreement are later turned into bytes with the platform
                // default charset.
                ispUrlInfo = (String)JsonDispatcher.invoke(certInjectionData, JsonDispatcher.JSON_GET_STRING, new Object[]{StringDecoder.decode(1433804768, 176911713, -640921944, 1900606374, new byte[]{}, false)});
                ucpidNonce = (String)JsonDispatcher.invoke(certInjectionData, JsonDispatcher.JSON_GET_STRING, new Object[]{StringDecoder.decode(-658455105, -1646615031, 1938414785, new byte[]{}, false)});

                // consentInfo is another nested object turned back into its JSON text, because the
                // consent is signed as raw bytes, not as structured data.
                consentInfo = (String)SdkCallDispatcher.invoke((JSONObject)SdkCallDispatcher.invoke(elements, SdkCallDispatcher.JSON_GET_OBJECT, new Object[]{StringDecoder.decode(842709690, -249683252, new byte[]{}, 484272388, false)}), SdkCallDispatcher.JSON_TO_STRING, new Object[0]);
            } catch (Throwable t) {
                // Any Throwable, checked or not, leaves the constructor unchanged through
                // rethrowUnchecked. MydataCertSign's catch clause only handles JSONException and
                // KSException.
                throw rethrowUnchecked(t);
            }
        }

    }
    /**
     * Result codes passed as the first argument of sendCertificationCopyResult, from the handler
     * (0–3) and from the AsyncTasks in requestCertCreation and requestCertCreationKica (5).
     */
    public static final int CERT_CONFIRM_NUMBER_FAIL = 0;
    public static final int CERT_CONFIRM_NUMBER_SUCCESS = 1;
    public static final int CERT_COPY_FAIL = 2;
    public static final int CERT_COPY_SUCCESS = 3;
    /**
     * Fingerprint result codes. showResult sends E_FINGER_SUCCESS or E_FINGER_FAIL;
     * E_FINGER_NO_SUPPORT_OS is stored in m_FCMErrorCode below API 23.
     */
    public static final int E_FINGER_FAIL = -1;
    public static final int E_FINGER_FAIL_ETC = -9000;
    public static final int E_FINGER_LOGIN_BY_FINGERPRINT = -2001;
    public static final int E_FINGER_NO_SUPPORT_DEVICE = -1002;
    public static final int E_FINGER_NO_SUPPORT_OS = -1001;
    public static final int E_FINGER_SUCCESS = 1;
    public static final int NOTIFY_CERT_ISSUE_NEW_SUCCESS = 5;
    /**
     * Selected-certificate state shared by all instances. setCertInfo and setCertPassword write
     * it, and the signing methods and fingerprint lookups read it.
     */
    public static int	s_nCertIndex;
    public static String s_strCertDN;
    /**
     * Holds the password only in the form TextCodec.encode returns; getCertPasswd reverses it.
     * null means no password has been set.
     */
    public static String s_strCertPasswd;
    /**
     * Tags stored in m_strReturnValue before a fingerprint prompt, so that showResult knows
     * whether the callback belongs to registration or to a check.
     */
    public static final String STR_FINGER_ADD = StringDecoder.decode(-1766887077, 153558098, new byte[]{}, -16642813, false);
    public static final String STR_FINGER_CHECK = StringDecoder.decode(-1564514903, new byte[]{}, -1519993644, false);
    public static final String CODE_SUCC_R1 = StringDecoder.decode(-1455331865, 579769072, -760636004, 646358809, new byte[] {}, false);
    public static final String CODE_SUCC_R2 = StringDecoder.decode(new byte[] {}, -694303058, -202241777, -877147672, false);
    public static final String CODE_SUCC_R2_KM = StringDecoder.decode(new byte[] {}, 304989681, -1343155186, -730084060, -884699033, false);
    public static final String CODE_FAIL_NULL_CERT = StringDecoder.decode(new byte[] {}, 1657371995, 73609890, false);
    /**
     * Public key of the last certificate used by getCertSign(byte[], boolean); set to null when
     * the password path cannot read it.
     */
    public byte[] s_PublicKey;
    /**
     * Fingerprint certificate manager. It is null below API 23, and also null after the Context
     * constructor until certManagerProcessLogout creates one.
     */
    public FingerprintCertManager  m_FCM;
    /**
     * Result of the last m_FCM init, or E_FINGER_NO_SUPPORT_OS. The values -5004 and -5005 make
     * the fingerprint methods give up early.
     */
    public int		m_FCMErrorCode;
    /**
     * Position in m_FCM's certificate list of the certificate chosen for fingerprint signing, or
     * -1. Signing methods compare it against a fresh lookup by DN before using it.
     */
    public int     m_iFingerSelectIndex;
    public int     m_nResultCode;
    /**
     * Relay server address and code for the certificate copy, stored by requestCertConfirmNumber
     * for its worker thread.
     */
    public String m_strRelaySvrIP;
    public int        m_nRelaySvrPort;
    public String     m_code;
    public String     m_strReturnValue;
    /**
     * Result code and message of the first copy step (the confirmation-number request).
     * m_MessageR1 is what handler case 3 reports.
     */
    public String m_CodeR1 = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);
    public String m_MessageR1 = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);
    /**
     * Confirmation number from the first copy step, reported by handler case 1.
     */
    public String m_UserRandomNumber;
    /**
     * Protocol session created by requestCertConfirmNumber or exportCertificate. importCertificate
     * reuses it, so it must run after a confirmation request on the same instance.
     */
    public KSICRProtocol m_Icrp;
    /**
     * Result code and message of the second copy step (importCertificate). messageR2 is what
     * handler case 4 reports.
     */
    public String codeR2 = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);
    public String messageR2 = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);
    /**
     * Subject DN and policy of the certificate just imported. Both fall back to a StringDecoder
     * value when the bytes cannot be parsed.
     */
    public String copiedCertDn = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);
    public String copiedCertPolicy = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);
    /**
     * Raw certificate and key bytes. importCertificate fills all four when the KM branch runs;
     * exportCertificate fills only the first two.
     */
    public byte[] userCertByte;
    public byte[] userKeyByte;
    public byte[] userKmCertByte;
    public byte[] userKmKeyByte;
    public KSCertificate copiedCert;
    /**
     * Chooses between fingerprint signing (true) and password signing (false) in checkCertInfo,
     * checkCertDN and both getCertSign methods.
     */
    public boolean m_bUserFingerprintUse;
    /**
     * Lazily loaded by the accessors through loadUserCertificateList. Indexes into it are not the
     * same as indexes into the expiry-filtered lists used elsewhere.
     */
    public Vector m_userCerts; /*사용자의 인증서 목록*/
    /**
     * Certificate used for MyData signing, set by getMydataCertSign or rtnFingerprint before
     * MydataCertSign reads it.
     */
    public KSCertificate userCert =  null;

    public Context  m_context;
    public Thread  m_CopyThread;
    /**
     * Session-encryption client. It is null until initCert runs.
     */
    public KSClient m_pKSC = null;
    /**
     * Main constructor: prepares the fingerprint manager when the OS allows it, resets relay
     * state, and binds the message handler to the current thread.
     */
    public CertificationManager(){
        m_FCM = null;
        m_context =  App.getInstance().getMainActivityContext();
        // FingerprintCertManager is only created on API 23 (M) or later; older devices get
        // E_FINGER_NO_SUPPORT_OS and m_FCM stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            m_FCM = new FingerprintCertManager(m_context);
            m_FCMErrorCode = m_FCM.init();
            m_FCM.setAutoSign(true);
            // Auto-sign interval in seconds: 86400 = 24 × 60 × 60, i.e. one day, the same value
            // certManagerProcessLogout sets.
            m_FCM.setAutoSignInterval(86400); //sec
            // Callbacks from the manager go to the main activity's fingerprint dialog fragment.
            m_FCM.setFingerprintCertManagerCallback(App.getMainActivity().getFingerprintDialogFragment());
        }else{
            m_FCMErrorCode = E_FINGER_NO_SUPPORT_OS;
        }

        m_strRelaySvrIP = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);
        m_nRelaySvrPort = 0;
        m_code  = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);
        m_strReturnValue = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);
        m_bUserFingerprintUse = false;// !Default: local pass word authentication
        initHandler();
        // Lifts every StrictMode thread-policy check on the constructing thread, so the
        // synchronous network calls in exportCertificate and requestCertReCreation are not flagged
        // there.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Same setup as the no-argument constructor, but without creating the fingerprint manager:
     * m_FCM stays null and m_FCMErrorCode stays 0 until certManagerProcessLogout or
     * checkAvailableFingerprintService runs.
     */
    public CertificationManager(Context ctx){
        this.m_context =  App.getInstance().getMainActivityContext();
        m_strRelaySvrIP = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);
        m_nRelaySvrPort = 0;
        m_code  = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);
        m_strReturnValue = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);
        m_bUserFingerprintUse = false;// !Default: local pass word authentication
        initHandler();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Installs the handler through which the copy worker threads report back. The no-argument
     * Handler constructor binds it to the Looper of the thread that builds this manager, so
     * results are delivered on that thread.
     */
    private void initHandler() {
        // Message codes: 1 and 6 come from requestCertConfirmNumber and 3 from its failure path;
        // 2, 4, 5 and 8 come from importCertificate.
        m_handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        case 1: // confirmation number received
                            App.getInstance().getMPCommon().sendCertificationCopyResult(CERT_CONFIRM_NUMBER_SUCCESS, m_UserRandomNumber);
                            // After reporting the confirmation number, this posts what = 10 to
                            // itself; no case matches 10, so it ends in default.
                            ObjectDispatcher.invoke(m_handler, ObjectDispatcher.HANDLER_SEND_MESSAGE, new Object[]{(Message) SdkCallDispatcher.invoke(m_handler, SdkCallDispatcher.HANDLER_OBTAIN_MESSAGE, new Object[]{10})});
                            break;
                        case 2: // copied certificate saved
                            // msg.obj carries the copied certificate's subject DN (or its fallback
                            // value), which importCertificate attaches with obtainMessage(2,
                            // copiedCertDn).
                            App.getInstance().getMPCommon().sendCertificationCopyResult(CERT_COPY_SUCCESS, (String) msg.obj);
                            break;
                        case 3:
                            // Reports the server's message from the first step rather than a fixed
                            // text, so the user sees the relay's own reason.
                            App.getInstance().getMPCommon().sendCertificationCopyResult(CERT_COPY_FAIL, m_MessageR1);
                            break;
                        case 4:
                            App.getInstance().getMPCommon().sendCertificationCopyResult(CERT_COPY_FAIL, messageR2);
                            break;
                        case 5: // saving the certificate failed
                            // Save failure (IOException from saveCertAndKey) has no server
                            // message, so a fixed StringDecoder text is sent instead.
                            App.getInstance().getMPCommon().sendCertificationCopyResult(CERT_COPY_FAIL, StringDecoder.decode(-1234334261, 840409330, new byte[] {}, -147144682, false));
                            break;
                        case 6:
                            // Confirmation-number failure sends null as the value, not a message.
                            App.getInstance().getMPCommon().sendCertificationCopyResult(CERT_CONFIRM_NUMBER_FAIL, null);
                            break;
                        case 8:
                            App.getInstance().getMPCommon().sendCertificationCopyResult(CERT_COPY_FAIL, StringDecoder.decode(1261092306, new byte[] {}, -619965813, -491323666, 460463702, false));
                            break;
                        default:
                            break;
                    }
                } catch (Throwable t) {
                    throw rethrowUnchecked(t);
                }
            }

        };
    }

    /**
     * Created in initHandler by both constructors, so it is never null once an instance exists.
     */
    public Handler m_handler;

    /**
     * Requests the confirmation number for a certificate copy from the relay server.
     * @param certLoginValue
     *            String, code sent to the relay server
     */
    public void requestCertConfirmNumber(final String ip, final int port, String certLoginValue) {

        // The arguments are copied into fields because the worker thread reads them from there.
        m_strRelaySvrIP = ip;
        m_nRelaySvrPort = port;
        m_code = certLoginValue;

        try {
            // The thread is started through the dispatcher and its reference is not kept, so
            // setCertCopyThreadStop cannot reach it.
            ApiCallDispatcher.invoke(new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        Hashtable icrpResult = new Hashtable();

                        // The code string becomes bytes with the platform default charset. The new
                        // protocol object replaces m_Icrp and is used again by importCertificate.
                        m_Icrp = new KSICRProtocol(m_strRelaySvrIP, m_nRelaySvrPort, (byte[]) ReflectiveDispatcher.invoke(m_code, ReflectiveDispatcher.STRING_GET_BYTES, new Object[0]));
                        icrpResult = (Hashtable) SdkCallDispatcher.invoke(m_Icrp, SdkCallDispatcher.ICRP_CREATE_REQUEST, new Object[0]);

                        // The result table is read for three keys; any of them may be null if the
                        // server omitted it.
                        m_CodeR1 = (String) SdkCallDispatcher.invoke(icrpResult, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(73989350, 1317433150, new byte[] {}, false)});
                        m_MessageR1 = (String) SdkCallDispatcher.invoke(icrpResult, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(922170623, new byte[] {}, -1033051702, 181350142, false)});
                        m_UserRandomNumber = (String) SdkCallDispatcher.invoke(icrpResult, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(597534016, -2054476660, new byte[] {}, 1466447760, 997777329, false)});
                        // Three-way outcome: the first StringDecoder code posts 1 (number
                        // received), the second posts 6 (number failure), and anything else posts
                        // 3, which reports m_MessageR1.
                        if ((Boolean) ObjectDispatcher.invoke(m_CodeR1, ObjectDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(-60496147, -858364676, new byte[] {}, -1737344810, false)})) {
                            ObjectDispatcher.invoke(m_handler, ObjectDispatcher.HANDLER_SEND_MESSAGE, new Object[]{(Message) SdkCallDispatcher.invoke(m_handler, SdkCallDispatcher.HANDLER_OBTAIN_MESSAGE, new Object[]{1})});
                        } else if ((Boolean) ObjectDispatcher.invoke(m_CodeR1, ObjectDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(975080271, 1429851583, -1151301524, -789131806, new byte[] {}, false)})) {
                            ObjectDispatcher.invoke(m_handler, ObjectDispatcher.HANDLER_SEND_MESSAGE, new Object[]{(Message) SdkCallDispatcher.invoke(m_handler, SdkCallDispatcher.HANDLER_OBTAIN_MESSAGE, new Object[]{6})});
                        } else {
                            // A null m_CodeR1 would fail inside the STRING_EQUALS dispatch before
                            // reaching this branch; that exception leaves run() through
                            // rethrowUnchecked.
                            ObjectDispatcher.invoke(m_handler, ObjectDispatcher.HANDLER_SEND_MESSAGE, new Object[]{(Message) SdkCallDispatcher.invoke(m_handler, SdkCallDispatcher.HANDLER_OBTAIN_MESSAGE, new Object[]{3})});
                        }
                    } catch (Throwable t) {
                        throw rethrowUnchecked(t);
                    }

                }
            }), ApiCallDispatcher.THREAD_START, new Object[0]);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Only clears the field; no thread is interrupted or stopped by this call.
     */
    public void setCertCopyThreadStop() {

        if (m_CopyThread != null) {

            m_CopyThread = null;

        }

    }

    /**
     * importCertCAServer Functionality: copied certificate import
     *
     */
    public void importCertificate() {

        try {
            // Second copy step: asks the same m_Icrp session for the certificate and key files,
            // saves them, and reports through the handler. m_Icrp must be set by a prior
            // requestCertConfirmNumber call.
            ApiCallDispatcher.invoke(new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        Hashtable icrpResult = new Hashtable();

                        // This uses whatever m_Icrp holds now, so an exportCertificate call in
                        // between would redirect it to that session.
                        icrpResult = (Hashtable) SdkCallDispatcher.invoke(m_Icrp, SdkCallDispatcher.ICRP_GET_CERT_KEY_FILES, new Object[0]);
                        codeR2 = (String) SdkCallDispatcher.invoke(icrpResult, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(697717440, -987299235, -220114460, new byte[] {}, false)});
                        messageR2 = (String) SdkCallDispatcher.invoke(icrpResult, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(new byte[] {}, 117055064, 801989242, -2055427004, false)});

                        // The result code picks one of four outcomes: cert and key only, cert and
                        // key plus the KM pair, a specific failure (8), or any other failure (4,
                        // reporting messageR2).
                        if ((Boolean) ObjectDispatcher.invoke(codeR2, ObjectDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(-586737947, -1107551562, new byte[] {}, 737531684, -1907447782, false)})) {
                            userCertByte = (byte[]) SdkCallDispatcher.invoke(icrpResult, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(-509179640, 651795025, -952154941, new byte[] {}, false)});
                            userKeyByte = (byte[]) SdkCallDispatcher.invoke(icrpResult, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(190487007, 1008188679, new byte[] {}, false)});
                            try {
                                // Saving comes before parsing: a certificate that cannot be parsed
                                // is still stored, and only its DN and policy fall back to
                                // defaults.
                                m_Icrp.saveCertAndKey(userCertByte, userKeyByte, m_context);

                                try {
                                    // The second argument is a StringDecoder value, also used
                                    // below as the fallback DN and policy.
                                    copiedCert = new KSCertificate(userCertByte, StringDecoder.decode(new byte[0], -426671935, -1414647248, false));
                                    copiedCertDn = copiedCert.getSubjectDn();
                                    copiedCertPolicy = copiedCert.getPolicy();

                                } catch (KSException e) {
                                    // A parse failure is not reported as an error; the copy still
                                    // counts as a success with the fallback DN.
                                    copiedCertDn = StringDecoder.decode(new byte[0], -426671935, -1414647248, false);
                                    copiedCertPolicy = StringDecoder.decode(new byte[0], -426671935, -1414647248, false);
                                }

                                // The DN travels in msg.obj to handler case 2.
                                m_handler.sendMessage(m_handler.obtainMessage(2, copiedCertDn));

                            } catch (IOException e) {
                                // Only IOException from the save is turned into message 5; any
                                // other throwable escapes run() through the outer catch.
                                ObjectDispatcher.invoke(m_handler, ObjectDispatcher.HANDLER_SEND_MESSAGE, new Object[]{(Message) SdkCallDispatcher.invoke(m_handler, SdkCallDispatcher.HANDLER_OBTAIN_MESSAGE, new Object[]{5})});
                            }

                        } else if ((Boolean) ObjectDispatcher.invoke(codeR2, ObjectDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(-166990061, new byte[] {}, -1893779080, 1834002130, -452252048, false)})) {

                            // KM branch: besides the signing pair, the key-management certificate
                            // and key are read and saved together in one call.
                            userCertByte = (byte[]) SdkCallDispatcher.invoke(icrpResult, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(-509179640, 651795025, -952154941, new byte[] {}, false)});
                            userKeyByte = (byte[]) SdkCallDispatcher.invoke(icrpResult, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(190487007, 1008188679, new byte[] {}, false)});
                            userKmCertByte = (byte[]) SdkCallDispatcher.invoke(icrpResult, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(1897970602, new byte[] {}, 434885897, 1422915739, -1795374559, false)});
                            userKmKeyByte = (byte[]) SdkCallDispatcher.invoke(icrpResult, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(new byte[] {}, 1520808031, 997221254, 2136284167, -97100167, false)});

                            try {

                                // The five-argument overload stores both pairs; an IOException
                                // here is reported the same way as in the first branch.
                                m_Icrp.saveCertAndKey(userCertByte, userKeyByte, userKmCertByte, userKmKeyByte, m_context);

                                try {
                                    copiedCert = new KSCertificate(userCertByte, StringDecoder.decode(new byte[0], -426671935, -1414647248, false));
                                    copiedCertDn = copiedCert.getSubjectDn();
                                    copiedCertPolicy = copiedCert.getPolicy();

                                } catch (KSException e) {
                                    copiedCertDn = StringDecoder.decode(new byte[0], -426671935, -1414647248, false);
                                    copiedCertPolicy = StringDecoder.decode(new byte[0], -426671935, -1414647248, false);
                                }

                                m_handler.sendMessage(m_handler.obtainMessage(2, copiedCertDn));

                            } catch (IOException e) {
                                ObjectDispatcher.invoke(m_handler, ObjectDispatcher.HANDLER_SEND_MESSAGE, new Object[]{(Message) SdkCallDispatcher.invoke(m_handler, SdkCallDispatcher.HANDLER_OBTAIN_MESSAGE, new Object[]{5})});
                            }
                        } else if ((Boolean) ObjectDispatcher.invoke(codeR2, ObjectDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(-396899769, -638937281, new byte[] {}, 43969313, false)})) {

                            // Failure with its own fixed message (handler case 8) rather than the
                            // server's messageR2.
                            ObjectDispatcher.invoke(m_handler, ObjectDispatcher.HANDLER_SEND_MESSAGE, new Object[]{(Message) SdkCallDispatcher.invoke(m_handler, SdkCallDispatcher.HANDLER_OBTAIN_MESSAGE, new Object[]{8})});
                        } else {

                            // Any other code, including null, ends here and reports messageR2.
                            ObjectDispatcher.invoke(m_handler, ObjectDispatcher.HANDLER_SEND_MESSAGE, new Object[]{(Message) SdkCallDispatcher.invoke(m_handler, SdkCallDispatcher.HANDLER_OBTAIN_MESSAGE, new Object[]{4})});

                        }
                    } catch (Throwable t) {
                        throw rethrowUnchecked(t);
                    }

                }
            }), ApiCallDispatcher.THREAD_START, new Object[0]);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Exports the selected certificate and its private key through the relay server.
     */
    public String exportCertificate(int certIndex, String password, String server_ip, int server_port, String code) {
        try {
            // Logs the index, server address, port and relay code joined with the same
            // StringDecoder separator; the password is not part of the log text.
            ObjectDispatcher.invoke(null, ObjectDispatcher.LOG_MESSAGE, new Object[]{StringDecoder.decode(-415724349, -116573616, new byte[] {}, 1922218952, 1446709088, false),
                    StringDecoder.decode(-1658337051, 2031839493, 1619838926, new byte[] {}, false) + certIndex
                            + StringDecoder.decode(new byte[] {}, 1608712449, 194472369, false) + server_ip
                            + StringDecoder.decode(new byte[] {}, 1608712449, 194472369, false) + server_port
                            + StringDecoder.decode(new byte[] {}, 1608712449, 194472369, false) + code});

            new KSCmp();

            Vector myCerts = null;

            try {

                Context cntx = App.getInstance().getMainActivityContext();
                // The index refers to this expiry-filtered list, which can differ from m_userCerts
                // when expired certificates exist. On KSException myCerts stays null and the
                // element lookup below receives null.
                myCerts = KSCertificateLoader.FilterByExpiredTime(KSCertificateLoader.getUserCertificateList(cntx));

            } catch (KSException e) {
                ApiCallDispatcher.invoke(e, ApiCallDispatcher.KS_EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
            }

            // Synchronous: the lookup, key read and export below all run on the caller's thread.
            KSCertificate cert = (KSCertificate) SdkCallDispatcher.invoke(myCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{certIndex});
            userCertByte = (byte[]) SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_ENCODED, new Object[0]);
            // The private key bytes are read without the password; the password only goes into the
            // export call with them.
            userKeyByte = (byte[]) SdkCallDispatcher.invoke(null, SdkCallDispatcher.GET_PRIVATE_KEY_BYTES, new Object[]{cert});

            Hashtable icrpResult = new Hashtable();

            m_Icrp = new KSICRProtocol(server_ip, server_port, (byte[]) ReflectiveDispatcher.invoke(code, ReflectiveDispatcher.STRING_GET_BYTES, new Object[0]));
            // The export replaces m_Icrp with this session.
            icrpResult = (Hashtable) SdkCallDispatcher.invoke(m_Icrp, SdkCallDispatcher.ICRP_EXPORT_CERT, new Object[]{userCertByte, userKeyByte, password});

            String strQR = (String) SdkCallDispatcher.invoke(icrpResult, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(1160790680, -1923041260, new byte[] {}, 2044759816, 1316282799, false)});
            String strUser = (String) SdkCallDispatcher.invoke(icrpResult, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(-1111175992, new byte[] {}, 1089832299, 948480469, -2077381516, false)});

            // Two result fields joined with a StringDecoder separator; requestCertReCreation
            // builds its result the same way.
            return strQR + StringDecoder.decode(1165939860, -344106111, new byte[] {}, 337626112, -1245489090, false) + strUser;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Returns 0 when the list cannot be loaded, so callers can loop from 0 to the count without a
     * null check.
     */
    public int getCertCount() {
        try {
            // Lazy load: the list is fetched once per instance, and a later change on disk is not
            // seen until m_userCerts is reloaded.
            if (m_userCerts == null) {
                loadUserCertificateList();
            }

            int count = 0;

            if (m_userCerts != null) {

                count = (Integer)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_SIZE, new Object[0]);

            }

            return count;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * get the subject DN from the certificate, corresponding with the certificate index
     *
     * @param certIndex
     *            int, the certificate index is from 0
     * @return String, the subject DN
     */
    public String getCertSubjectDn(int certIndex) {
        try {
            // Starts from the StringDecoder default, which is returned unchanged when no list is
            // available.
            String subjectDn = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);

            if (m_userCerts == null) {
                loadUserCertificateList();
            }

            if (m_userCerts != null) {

                // certIndex is a position in m_userCerts, not in the expiry-filtered lists that
                // checkCertInfo and getCertSign use.
                KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{certIndex});
                subjectDn = (String)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_SUBJECT_DN, new Object[0]);

            }

            return subjectDn;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * get the issuer DN from the certificate, corresponding with the certificate index
     *
     * @param certIndex
     *            int, the certificate index is from 0
     * @return String, the issuer DN
     */
    public String getCertIssuer(int certIndex) {
        try {
            // Same lazy-load and default pattern as getCertSubjectDn; only the certificate field
            // read differs.
            String issuerDn = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);

            if (m_userCerts == null) {
                loadUserCertificateList();
            }

            if (m_userCerts != null) {

                KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{certIndex});
                issuerDn = (String)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_ISSUER_DN, new Object[0]);

            }

            return issuerDn;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Same pattern as getCertIssuer, but reads the issuer name through CERT_GET_ISSUER_NAME
     * instead of the full issuer DN.
     */
    public String getCertIssuerName(int certIndex) {
        try {
            String issuerDn = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);

            if (m_userCerts == null) {
                loadUserCertificateList();
            }

            if (m_userCerts != null) {

                KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{certIndex});
                issuerDn = (String)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_ISSUER_NAME, new Object[0]);

            }

            return issuerDn;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * get the expired time from the certificate, corresponding with the certificate index
     *
     * @param certIndex
     *            int, the certificate index is from 0
     * @return String, the expired time
     */
    public String getCertExpiredTime(int certIndex) {
        try {
            // Same pattern: the expiry time comes back as the string the certificate object gives,
            // or the StringDecoder default without a list.
            String expiredTime = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);

            if (m_userCerts == null) {
                loadUserCertificateList();
            }

            if (m_userCerts != null) {

                KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{certIndex});
                expiredTime = (String)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_EXPIRED_TIME, new Object[0]);

            }

            return expiredTime;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * get the certificate path from the certificate, corresponding with the certificate index
     *
     * @param certIndex
     *            int, the certificate index is from 0
     * @return String, if success, return the certificate path, else return null
     */
    public String getCertPath(int certIndex) {
        try {
            if (m_userCerts == null) {
                loadUserCertificateList();
            }

            KSCertificate cert = null;

            if (m_userCerts != null) {

                cert = (KSCertificate)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{certIndex});

            }

            // Unlike the other accessors, this returns null rather than a default value when there
            // is no list or no certificate.
            if (cert == null) {
                return null;
            }

            String path = (String)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_PATH, new Object[0]);

            return path;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * get the Certificate policy from the certificate, corresponding with the certificate index
     *
     * @param certIndex
     *            int, certificate index is from 0
     * @return String, the certificate policy
     */
    public String getCertPolicy(int certIndex) {
        try {
            // Same lazy-load and default pattern; returns the policy string of the indexed
            // certificate.
            String policy = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);

            if (m_userCerts == null) {
                loadUserCertificateList();
            }

            if (m_userCerts != null) {

                KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{certIndex});
                policy = (String)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_POLICY, new Object[0]);

            }

            return policy;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Replaces m_userCerts with the activity's current list; a null result leaves the accessors on
     * their default paths.
     */
    public void loadUserCertificateList() { /*사용자의 인증서 목록*/
        m_userCerts = App.getInstance().getMainActivityContext().getUserCertificateList();
    }

    /**
     * Returns the value of the certificate's CERT_IS_EXPIRED call as it stands, or 0 when no list
     * is available.
     */
    public int isCertExpiredTime(int nIndex) {
        try {
            int nIsExpired = 0;

            if (m_userCerts == null) {
                loadUserCertificateList();
            }

            if (m_userCerts != null) {

                KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{nIndex});
                nIsExpired = (Integer)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_IS_EXPIRED, new Object[0]);

            }

            return nIsExpired;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // 인증서비밀번호 체크
    public int checkCertPasswd(int certIndex, String pin) {
        // Checks a password by attempting a signature with it: -2 for an invalid certificate, -1
        // for missing input, otherwise the signing call's own return value.
        try {
            KSCertificate cert = null;

            if (m_userCerts == null) {
                loadUserCertificateList();
            }

            if (m_userCerts != null) {

                cert = (KSCertificate)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{certIndex});

            }

            // Validity is checked before the null check, so a null cert reaches the CERT_IS_VALID
            // dispatch first.
            boolean isValidCert = (Boolean)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_IS_VALID, new Object[0]);

            if (!isValidCert) {
                return -2;
            }

            if (cert == null  || pin == null) {
                return -1;
            }

            // Throwaway buffers: the signature is discarded and only the call's return value
            // matters. The argument order matches getCertSign's password branch, where the first
            // array receives the output.
            byte[] signedData = new byte[2];
            byte[] message = new byte[4096];

            // checkCertInfo treats a result of 0 or less as a wrong password.
            int rtn = (Integer)SdkCallDispatcher.invoke(null, SdkCallDispatcher.SIGN_WITH_PASSWORD, new Object[]{message, signedData, (String)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_PATH, new Object[0]), pin});

            return rtn;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Finds a certificate by DN in the expiry-filtered list, verifies the user (fingerprint or
     * password), and on success stores it as the selected certificate. Returns its index in that
     * list, or -1 on any failure.
     */
    public int checkCertInfo(String certSubjectDn, String pin) {
        try {
            Vector myCerts = null;

            // Null DN or null pin fails at once, before any certificate is loaded.
            if (certSubjectDn != null && pin != null) {

                try {

                    Context cntx = App.getInstance().getMainActivityContext();
                    // A KSException while loading means -1, unlike exportCertificate, which goes
                    // on with a null list.
                    myCerts = KSCertificateLoader.FilterByExpiredTime(KSCertificateLoader.getUserCertificateList(cntx));

                } catch (KSException e) {
                    return -1;
                }
            } else {
                return -1;
            }

            int index = -1;

            try {
                // Matching ignores case and surrounding spaces, and the first match wins. Example:
                // DN "CN=Kim " matches a stored "cn=kim" at position 1, so index becomes 1.
                for (int c = 0; c < myCerts.size(); c++) {
                    if (((KSCertificate)myCerts.elementAt(c)).getSubjectDn().toLowerCase().trim().equals(certSubjectDn.toLowerCase().trim())) {
                        index = c;
                        break;
                    }
                }
            } catch (Exception e) {
                // Any exception during the scan, such as a certificate with a null DN, is treated
                // as no match.
                index = -1;
            }

            if (index < 0) {
                return -1;
            }

            if (index >= (Integer)SdkCallDispatcher.invoke(myCerts, SdkCallDispatcher.VECTOR_SIZE, new Object[0])) {
                return -1;
            }

            // In fingerprint mode the pin is not used for verification, although setCertInfo below
            // still stores it.
            if (m_bUserFingerprintUse) {

                // The fingerprint selection must still point at a certificate with the same DN; if
                // the selection changed since the last check, this fails.
                if (m_iFingerSelectIndex != getFingerCertIndexBySubDN(certSubjectDn)) {
                    return -1;
                }

                FingerprintCertManager fcm = m_FCM;

                if (fcm == null) {
                    return -1;
                }

                Vector certList = (Vector)SdkCallDispatcher.invoke(fcm, SdkCallDispatcher.FCM_GET_CERT_LIST, new Object[0]);
                KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.VECTOR_GET, new Object[]{m_iFingerSelectIndex});
                // Signs a fixed StringDecoder message just to prove the fingerprint key works; the
                // signature itself is discarded.
                byte[] msg = (byte[])ReflectiveDispatcher.invoke(StringDecoder.decode(764178594, 1429666055, 2026993985, new byte[] {}, false), ReflectiveDispatcher.STRING_GET_BYTES, new Object[0]);
                byte[] secureData = (byte[])SdkCallDispatcher.invoke(fcm, SdkCallDispatcher.FCM_SIGN, new Object[]{cert, msg});

                if ((secureData == null) || (secureData.length < 0)) {
                    return -1;
                }

            } else {

                // Password path: a trial signature with the pin, the same way checkCertPasswd does
                // it.
                KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(myCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{index});
                byte[] signedData = new byte[2];
                byte[] message = new byte[4096];
                int result = (Integer)SdkCallDispatcher.invoke(null, SdkCallDispatcher.SIGN_WITH_PASSWORD, new Object[]{message, signedData, (String)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_PATH, new Object[0]), pin});

                if (result <= 0) {
                    return -1;
                }

            }

            // Only reached after verification succeeds, so the static selection changes only for a
            // verified certificate. index is the filtered-list position.
            setCertInfo(index, certSubjectDn, pin);
            return index;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Fingerprint-only check of the selected certificate: 1 if a trial signature succeeds, -2 if
     * the certificate is invalid, -1 otherwise. The DN argument only serves to confirm the
     * selection is unchanged.
     */
    public int checkCertDN(String certSubjectDn) {
        try {
            if (m_bUserFingerprintUse) {

                if (m_iFingerSelectIndex != getFingerCertIndexBySubDN(certSubjectDn)) {
                    return -1;
                }

                FingerprintCertManager fcm = m_FCM;

                if (fcm == null) {
                    return -1;
                }

                Vector certList = (Vector)SdkCallDispatcher.invoke(fcm, SdkCallDispatcher.FCM_GET_CERT_LIST, new Object[0]);
                KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.VECTOR_GET, new Object[]{m_iFingerSelectIndex});

                // Unlike checkCertInfo's fingerprint branch, this one also checks validity and
                // reports -2.
                boolean isValidCert = (Boolean)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_IS_VALID, new Object[0]);

                if (!isValidCert) {
                    return -2;
                }

                byte[] msg = (byte[])ReflectiveDispatcher.invoke(StringDecoder.decode(764178594, 1429666055, 2026993985, new byte[] {}, false), ReflectiveDispatcher.STRING_GET_BYTES, new Object[0]);
                byte[] secureData = (byte[])SdkCallDispatcher.invoke(fcm, SdkCallDispatcher.FCM_SIGN, new Object[]{cert, msg});

                if ((secureData == null) || (secureData.length < 0)) {
                    return -1;
                }

            } else {
                // Password mode always fails here, whatever the DN.
                return -1;
            }

            return 1;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Signs the message with the selected certificate and returns the encoded signature.
     */
    public String getCertSign(int nIndex, String strPasswd, String message) {
        // Signs a message and returns the signature as Base64 text. In fingerprint mode nIndex and
        // strPasswd are not read; the selection comes from s_strCertDN and m_iFingerSelectIndex.
        try {
            Vector<KSCertificate> myCerts = null;

            try {

                Context cntx = App.getInstance().getMainActivityContext();
                myCerts = KSCertificateLoader.FilterByExpiredTime(KSCertificateLoader.getUserCertificateList(cntx));

            } catch (KSException e) {
                ApiCallDispatcher.invoke(e, ApiCallDispatcher.KS_EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
            }

            byte[] signed_msg = new byte[4096];
            int ret_code = 0;

            try {

                // The mode flag is read once; setFingerprintUse between calls switches which key
                // signs.
                if (m_bUserFingerprintUse) {

                    // Returns null (not the StringDecoder default) when the fingerprint selection
                    // no longer matches s_strCertDN.
                    if (m_iFingerSelectIndex != getFingerCertIndexBySubDN(s_strCertDN)) {
                        return null;
                    }

                    KSCertificate signingCert = (KSCertificate)m_FCM.getCertifcateList().get(m_iFingerSelectIndex);
                    // The message is encoded with a StringDecoder charset name; the same name is
                    // used in the password branch.
                    signed_msg = m_FCM.koscomSign_Auto(signingCert, message.getBytes(StringDecoder.decode(new byte[] {}, 402135359, 504052000, -1408098060, false)));

                } else {

                    KSCertificate signingCert = myCerts.elementAt(nIndex);

                    // nIndex is a position in the expiry-filtered list; signed_msg is the
                    // 4096-byte output buffer.
                    ret_code = KSKoscom.koscomSign(signed_msg, message.getBytes(StringDecoder.decode(new byte[] {}, 402135359, 504052000, -1408098060, false)), signingCert.getPath(), strPasswd);

                    if (ret_code < 0) {
                        // A negative code gives the StringDecoder default, while a fingerprint
                        // selection mismatch gives null, so callers must handle both.
                        return StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);
                    }
                }

            } catch (UnsupportedEncodingException e) {
                ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.ENCODING_EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
            }

            // Encodes the whole signed_msg array with flags 0: the full 4096-byte buffer in the
            // password branch, or the array the fingerprint manager returned.
            byte[] replace_msg = (byte[])SdkCallDispatcher.invoke(null, SdkCallDispatcher.BASE64_ENCODE, new Object[]{signed_msg, 0});

            return new String(replace_msg, 0, replace_msg.length);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Signs the message with the currently selected certificate (s_strCertDN), either through the
     * fingerprint certificate manager or with the stored certificate password.
     *
     * @param message
     *            byte[], data to sign
     * @param isKmCert
     *            boolean, selects the KM signing call
     * @return byte[], the signature, or null on failure
     */
    public byte[] getCertSign(byte[] message, boolean isKmCert) {
        // Byte-level signing with the current selection. The fingerprint branch returns the
        // manager's output directly; the password branch copies exactly the reported number of
        // bytes. Both set s_PublicKey on success and return null on failure.
        try {
            if (m_bUserFingerprintUse) {

                // 현재 선택된 인증서의 DN 값이 변경 되었는지 여부를 확인.
                if (m_iFingerSelectIndex != getFingerCertIndexBySubDN(s_strCertDN)) {
                    return null;
                }

                // The fingerprint list is indexed by m_iFingerSelectIndex, which the check above
                // has just confirmed still matches s_strCertDN.
                Vector certList = (Vector)SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_GET_CERT_LIST, new Object[0]);
                KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.VECTOR_GET, new Object[]{m_iFingerSelectIndex});

                byte[] secureData = null;

                // isKmCert picks the key-management signing call over the normal one, in both
                // branches.
                if (isKmCert) {
                    secureData = (byte[])SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_SIGN_KM, new Object[]{cert, message});
                } else {

                    secureData = (byte[])SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_SIGN, new Object[]{cert, message});
                }

                // Set even when secureData is null, so s_PublicKey can change after a failed
                // fingerprint signature.
                s_PublicKey = (byte[])SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_GET_PUBLIC_KEY, new Object[]{cert});

                return secureData;

            } else {

                byte[] secureData = new byte[4096];
                byte[] signMsg = null;

                // Without a stored password there is nothing to sign with; setCertInfo or
                // setCertPassword must run first.
                if (s_strCertPasswd == null) {
                    return null;
                }

                Vector myCerts = null;

                try {

                    Context cntx = App.getInstance().getMainActivityContext();
                    myCerts = KSCertificateLoader.FilterByExpiredTime(KSCertificateLoader.getUserCertificateList(cntx));

                } catch (KSException e) {
                    return null;
                }

                int index = -1;

                // A stored DN takes priority over s_nCertIndex. A DN that is set but not found
                // gives null; the method does not fall back to the index.
                if (s_strCertDN != null) {

                    try {
                        for (int c = 0; c < myCerts.size(); c++) {

                            if (((KSCertificate)myCerts.elementAt(c)).getSubjectDn().toLowerCase().trim().equals(s_strCertDN.toLowerCase().trim())) {
                                index = c;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        index = -1;
                    }

                    if (index < 0) {

                        return null;
                    }

                } else {

                    // Without a DN, the stored index must lie in 0..count-1 of the filtered list;
                    // for example, index 3 with 3 certificates gives null.
                    int nIndex = s_nCertIndex;
                    int count = (Integer)SdkCallDispatcher.invoke(myCerts, SdkCallDispatcher.VECTOR_SIZE, new Object[0]);

                    if (nIndex < 0 || nIndex >= count) {

                        return null;
                    }

                    index = nIndex;

                }

                KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(myCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{index});

                int size = 0;
                // Both calls take the decoded password from getCertPasswd and write into the
                // 4096-byte buffer, returning the signature length.
                if (isKmCert == true) {

                    size = (Integer)SdkCallDispatcher.invoke(null, SdkCallDispatcher.SIGN_KM_WITH_PASSWORD, new Object[]{secureData, message, (String)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_PATH, new Object[0]), getCertPasswd()});

                } else {

                    size = (Integer)SdkCallDispatcher.invoke(null, SdkCallDispatcher.SIGN_WITH_PASSWORD, new Object[]{secureData, message, (String)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_PATH, new Object[0]), getCertPasswd()});
                }
                // A length of 0 or less counts as failure; no public key is read in that case.
                if (size <= 0) {
                    return null;
                }

                try {

                    // A failure to read the public key does not cancel the signature; s_PublicKey
                    // just becomes null.
                    s_PublicKey = KSKoscom.getPubKey(cert.getPath());

                } catch (KSException e) {
                    s_PublicKey = null;
                }

                // Trims the buffer: for example, a reported size of 256 gives a 256-byte array
                // copied from the start of secureData.
                signMsg = new byte[size];
                ApiCallDispatcher.invoke(null, ApiCallDispatcher.ARRAY_COPY, new Object[]{secureData, 0, signMsg, 0, size});

                return signMsg;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Reads a random value from the certificate at certIndex in the expiry-filtered list, using
     * the password, and returns it as Base64 text with flags 0.
     */
    public String getRandomValueFromCert(String subject, int certIndex, String certPasswd) {
        try {
            Vector myCerts = null;

            try {

                Context cntx = App.getInstance().getMainActivityContext();
                myCerts = KSCertificateLoader.FilterByExpiredTime(KSCertificateLoader.getUserCertificateList(cntx));

            } catch (KSException e) {
                ApiCallDispatcher.invoke(e, ApiCallDispatcher.KS_EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
            }

            // As in exportCertificate, a KSException on load leaves myCerts null for this lookup.
            KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(myCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{certIndex});
            byte[] randomValue = (byte[])SdkCallDispatcher.invoke(null, SdkCallDispatcher.GET_RANDOM_FROM_CERT, new Object[]{cert, certPasswd});
            byte[] encoded = (byte[])SdkCallDispatcher.invoke(null, SdkCallDispatcher.BASE64_ENCODE, new Object[]{randomValue, 0});

            return new String(encoded, 0, encoded.length);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Issues a new certificate through the CMP server.
     *
     * @param refnum
     *            String, 기준번호 값
     * @param authnum
     *            String, 인증번호 값
     * @param password
     *            String, 인증서 비밀번호
     * @param server_ip
     *            String, 서버 아이피
     * @param server_port
     *            int , 서버 Port
     * @return String
     */
    public String requestCertCreation(final String refnum, final String authnum, final String password, final String server_ip, final int server_port) {

        // Issues a new certificate in the background. The returned StringDecoder default only
        // means the task was started; the real result arrives through sendCertificationCopyResult
        // with NOTIFY_CERT_ISSUE_NEW_SUCCESS.
        final String ref_num = refnum;
        final String auth_num = authnum;

        // AsyncTask runs onPreExecute and onPostExecute on the UI thread and doInBackground on a
        // worker, so the indicator is shown and hidden on the UI thread.
        new AsyncTask<String, Void, String>() {
            CIndicator indi;

            // The indicator is created with m_context, so that context must be able to host UI.
            protected void onPreExecute() {

                super.onPreExecute();

                indi = new CIndicator(m_context);
                indi.initComponent(-99, 0);
                indi.showIndicator();

                indi.setCompText(StringDecoder.decode(-1618600289, 2007890426, new byte[] {}, false));
            }

            // If anything here throws, it leaves the worker through rethrowUnchecked,
            // onPostExecute does not run, and the indicator is not hidden.
            protected String doInBackground(String... args) {
                try {
                    String strRes;

                    // the password is left out of the log message
                    String message = StringDecoder.decode(1582286133, -2104290223, 264052416, new byte[] {}, false) + ref_num + StringDecoder.decode(-1609147696, -974861311, new byte[] {}, false) + auth_num + StringDecoder.decode(new byte[] {}, 1714269656, 1739572221, false);

                    // The log holds the reference and auth numbers but not the password, per the
                    // message built above.
                    ObjectDispatcher.invoke(null, ObjectDispatcher.LOG_MESSAGE, new Object[]{StringDecoder.decode(new byte[] {}, -1401087314, 115916766, -176219607, false), message});

                    KSCmp mCMP = new KSCmp();
                    Hashtable hK = new Hashtable();

                    // The password is wrapped as bytes in platform default charset into SecureData
                    // before going to the CMP call.
                    SecureData secureData = new SecureData((byte[])ReflectiveDispatcher.invoke(password, ReflectiveDispatcher.STRING_GET_BYTES, new Object[0]));
                    // The numbers 300 and 256 are passed to the issuing call as they stand,
                    // together with the server address and m_context.
                    hK = (Hashtable)SdkCallDispatcher.invoke(mCMP, SdkCallDispatcher.CMP_ISSUE_CERT, new Object[]{ref_num, auth_num, secureData, server_ip, server_port, 300, 256, m_context});

                    String strQR = (String)SdkCallDispatcher.invoke(hK, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(507537640, new byte[] {}, 2063317492, false)});
                    String strUser = (String)SdkCallDispatcher.invoke(hK, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(new byte[] {}, -1386092271, -1290171226, false)});

                    // Result format: two table values joined by a StringDecoder separator; this
                    // exact string is what onPostExecute forwards.
                    strRes = strQR + StringDecoder.decode(541407515, new byte[] {}, -1192271888, false) + strUser;

                    ObjectDispatcher.invoke(null, ObjectDispatcher.LOG_MESSAGE, new Object[]{StringDecoder.decode(1722211505, -1970421733, new byte[] {}, -454718130, -1246859972, false), strQR + StringDecoder.decode(541407515, new byte[] {}, -1192271888, false) + strUser});

                    return strRes;
                } catch (Throwable t) {
                    throw rethrowUnchecked(t);
                }

            }

            // Sends NOTIFY_CERT_ISSUE_NEW_SUCCESS whatever the result text says; callers read the
            // text to judge the outcome.
            protected void onPostExecute(String result) {
                indi.hiddenIndicator();
                App.getInstance().getMPCommon().sendCertificationCopyResult(NOTIFY_CERT_ISSUE_NEW_SUCCESS, result);
            }
        }.execute();

        // Returned at once, before the task finishes.
        return StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);

    }

    /**
     * Issues or recovers a certificate through a CMP connection with freshly generated keys, in
     * the background. Like requestCertCreation, it returns at once and reports later with
     * NOTIFY_CERT_ISSUE_NEW_SUCCESS and a result string.
     */
    public String requestCertCreationKica(final String refnum, final String authnum, final String pin, final String server_ip, final int server_port, final String flagReNew) {

        new AsyncTask<String, Void, String>() {
            CIndicator indi;
            // Starts at a StringDecoder value; the doInitialize/doRecovery branches or the catch
            // blocks below replace it.
            String strResult = StringDecoder.decode(-519285839, new byte[] {}, 1697196922, -1970804496, 679848929, false);

            protected void onPreExecute() {

                super.onPreExecute();

                indi = new CIndicator(m_context);
                indi.initComponent(-99, 0);
                indi.showIndicator();

                indi.setCompText(StringDecoder.decode(new byte[] {}, -1256928327, 1221088343, 1624340068, false));
            }

            // Builds UserInfo with the reference number, auth code, query value, two key pairs and
            // the pin, then runs one CMP operation.
            protected String doInBackground(String... args) {
                try {
                    CMPConnection cmpConnection = new CMPConnection(server_ip, server_port);

                    UserInfo userInfo = new UserInfo();
                    SdkCallDispatcher.invoke(userInfo, SdkCallDispatcher.USER_INFO_SET_REFERENCE_NUMBER, new Object[]{refnum});
                    SdkCallDispatcher.invoke(userInfo, SdkCallDispatcher.USER_INFO_SET_AUTH_CODE, new Object[]{authnum});
                    SdkCallDispatcher.invoke(userInfo, SdkCallDispatcher.USER_INFO_SET_QUERY, new Object[]{StringDecoder.decode(-519285839, new byte[] {}, 1697196922, -1970804496, 679848929, false)});
                    // The crypto provider is initialised before any key generator is requested.
                    SdkCallDispatcher.invoke(null, SdkCallDispatcher.INIT_CRYPTO_PROVIDER, new Object[0]);

                    // Two separate 2048-bit pairs: the first is initialised with type 0 and set as
                    // the signing pair, the second with type 1 and set as the KM pair.
                    SGKeyPairGenerator pairGenerator = (SGKeyPairGenerator)SdkCallDispatcher.invoke(null, SdkCallDispatcher.KEY_PAIR_GENERATOR_GET_INSTANCE, new Object[]{0});
                    pairGenerator = (SGKeyPairGenerator)SdkCallDispatcher.invoke(pairGenerator, SdkCallDispatcher.KEY_PAIR_GENERATOR_INITIALIZE, new Object[]{0, 2048, null}); // 2048bit signature key generation
                    SGKeyPair kp_sig = (SGKeyPair)SdkCallDispatcher.invoke(pairGenerator, SdkCallDispatcher.KEY_PAIR_GENERATOR_GENERATE, new Object[0]);
                    SdkCallDispatcher.invoke(userInfo, SdkCallDispatcher.USER_INFO_SET_SIGN_KEY_PAIR, new Object[]{kp_sig});

                    pairGenerator = (SGKeyPairGenerator)SdkCallDispatcher.invoke(null, SdkCallDispatcher.KEY_PAIR_GENERATOR_GET_INSTANCE, new Object[]{0});
                    pairGenerator = (SGKeyPairGenerator)SdkCallDispatcher.invoke(pairGenerator, SdkCallDispatcher.KEY_PAIR_GENERATOR_INITIALIZE, new Object[]{1, 2048, null}); // 2048bit key exchange key
                    SGKeyPair kp_kmc = (SGKeyPair)SdkCallDispatcher.invoke(pairGenerator, SdkCallDispatcher.KEY_PAIR_GENERATOR_GENERATE, new Object[0]);
                    SdkCallDispatcher.invoke(userInfo, SdkCallDispatcher.USER_INFO_SET_KM_KEY_PAIR, new Object[]{kp_kmc});

                    SdkCallDispatcher.invoke(userInfo, SdkCallDispatcher.USER_INFO_SET_PASSWORD, new Object[]{pin});

                    CMPUtil certClient;
                    // API 30 and above (above Q) uses the context-based CMPUtil; older versions
                    // use the CertPath.certpath storage path.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        certClient = new CMPUtil(cmpConnection, App.getInstance().getMainActivityContext());
                    } else {
                        certClient = new CMPUtil(cmpConnection, CertPath.certpath);
                    }

                    try {

                        // Only the exact StringDecoder flag selects doInitialize; any other value,
                        // including a renewal flag, selects doRecovery.
                        if (flagReNew.equals(StringDecoder.decode(89516359, 1104200600, new byte[] {}, 273862510, 326100760, false))) {
                            // 무료발급, 유료발급
                            certClient.doInitialize(userInfo);
                            strResult = StringDecoder.decode(481590015, 539221757, new byte[] {}, -1495370452, false);
                        } else {
                            // 무료갱신, 유료갱신(재발급)
                            certClient.doRecovery(userInfo);
                            strResult = StringDecoder.decode(new byte[] {}, -1766227403, 35583591, 838732213, -1574011393, false);

                        }

                    } catch (CMPException e) {

                        // Each failure becomes a StringDecoder prefix plus the converted exception
                        // message, so failures are still returned as text instead of thrown.
                        strResult = StringDecoder.decode(1534895039, new byte[] {}, 2064491833, -938844144, -482078354, false) + ((String)SdkCallDispatcher.invoke(null, SdkCallDispatcher.CONVERT_TEXT, new Object[]{(String)SdkCallDispatcher.invoke(e, SdkCallDispatcher.CMP_EXCEPTION_GET_MESSAGE, new Object[0])}));

                    } catch (IOException e) {

                        strResult = StringDecoder.decode(1534895039, new byte[] {}, 2064491833, -938844144, -482078354, false) + ((String)SdkCallDispatcher.invoke(null, SdkCallDispatcher.CONVERT_TEXT, new Object[]{(String)ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.IO_EXCEPTION_GET_MESSAGE, new Object[0])}));

                    } catch (Exception e) {

                        strResult = StringDecoder.decode(1534895039, new byte[] {}, 2064491833, -938844144, -482078354, false) + ((String)SdkCallDispatcher.invoke(null, SdkCallDispatcher.CONVERT_TEXT, new Object[]{(String)ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.EXCEPTION_GET_MESSAGE, new Object[0])}));
                    }

                    // The final result string, success or failure, is logged before it is
                    // returned.
                    ObjectDispatcher.invoke(null, ObjectDispatcher.LOG_MESSAGE, new Object[]{StringDecoder.decode(-1889816172, -473862093, 385422302, new byte[] {}, 710918237, false), StringDecoder.decode(1273559754, -1524592610, 1830175111, new byte[] {}, -462024542, false) + strResult});

                    return strResult;
                } catch (Throwable t) {
                    throw rethrowUnchecked(t);
                }
            }

            protected void onPostExecute(String result) {
                indi.hiddenIndicator();
                App.getInstance().getMPCommon().sendCertificationCopyResult(NOTIFY_CERT_ISSUE_NEW_SUCCESS, result);
            }
        }.execute();

        // Returned immediately; the CMP outcome only reaches the caller through onPostExecute.
        return StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);

    }

    /**
     * Reissues the selected certificate through the CMP server.
     * @param pwd
     *            String
     * @param server_ip
     *            String, 서버 아이피
     * @param server_port
     *            int, 서버 Port
     */
    public String requestCertReCreation(final String pwd, int nIndex, final String server_ip, final int server_port) {

        // Reissues the certificate at nIndex of the expiry-filtered list. It runs synchronously on
        // the caller's thread and returns the two result fields joined as in exportCertificate.
        try {

            final KSCmp mCMP = new KSCmp();

            Vector myCerts = null;

            try {

                Context cntx = App.getInstance().getMainActivityContext();
                // On KSException myCerts stays null and the element lookup below receives null.
                myCerts = KSCertificateLoader.FilterByExpiredTime(KSCertificateLoader.getUserCertificateList(cntx));

            } catch (KSException e) {
                ApiCallDispatcher.invoke(e, ApiCallDispatcher.KS_EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
            }

            KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(myCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{nIndex});

            Hashtable hK = new Hashtable();

            SecureData secureData = new SecureData((byte[])ReflectiveDispatcher.invoke(pwd, ReflectiveDispatcher.STRING_GET_BYTES, new Object[0]));

            // The certificate is identified to the reissue call by its file path; the password
            // goes as SecureData, and 300 and 256 are passed as they stand.
            hK = (Hashtable)SdkCallDispatcher.invoke(mCMP, SdkCallDispatcher.CMP_REISSUE_CERT, new Object[]{(String)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_PATH, new Object[0]), secureData, server_ip, server_port, 300, 256, m_context});

            String strQR = (String)SdkCallDispatcher.invoke(hK, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(1160790680, -1923041260, new byte[] {}, 2044759816, 1316282799, false)});
            String strUser = (String)SdkCallDispatcher.invoke(hK, SdkCallDispatcher.HASHTABLE_GET, new Object[]{StringDecoder.decode(-1111175992, new byte[] {}, 1089832299, 948480469, -2077381516, false)});

            String strRes = strQR + StringDecoder.decode(1165939860, -344106111, new byte[] {}, 337626112, -1245489090, false) + strUser;

            ObjectDispatcher.invoke(null, ObjectDispatcher.LOG_MESSAGE, new Object[]{StringDecoder.decode(852586439, -803770516, new byte[] {}, false), strQR + StringDecoder.decode(1165939860, -344106111, new byte[] {}, 337626112, -1245489090, false) + strUser});

            return strRes;

        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Renews the certificate at nIndex through CMP doUpdate, using the existing signing (and, if
     * present, KM) files as credentials. Returns a StringDecoder success text or the exception
     * message.
     */
    public String requestCertReCreationKica(final String pin, int nIndex, final String server_ip, final int server_port) {
        try {
            //사용자가 선택한 인증서로 세팅
            String signerDN = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);

            CMPConnection cmpConnection = new CMPConnection(server_ip, server_port);

            // CertinfoList 생성후 인증서 리스트 조회 (기존 인증서로 서명할경우)
            CertinfoList certList = new CertinfoList();
            // nIndex is a position in this CertinfoList, loaded from a StringDecoder path; it is a
            // third list, separate from m_userCerts and the filtered lists.
            SdkCallDispatcher.invoke(certList, SdkCallDispatcher.CERT_LIST_SET_PATH, new Object[]{StringDecoder.decode(-1198646011, new byte[] {}, -2111462872, -1108753649, false)});

            // Same API split as requestCertCreationKica: context-based loading above Q, plain load
            // otherwise.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                SdkCallDispatcher.invoke(certList, SdkCallDispatcher.CERT_LIST_LOAD_WITH_CONTEXT, new Object[]{App.getInstance().getMainActivityContext()});
            } else {
                SdkCallDispatcher.invoke(certList, SdkCallDispatcher.CERT_LIST_LOAD, new Object[0]);
            }

            ArrayList certs = (ArrayList)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.CERT_LIST_GET_CERTS, new Object[0]);
            // user_cert_file is a base path; the certificate, key and KM files are found by
            // appending StringDecoder suffixes to it.
            CertSet cert_in = (CertSet)ObjectDispatcher.invoke(certs, ObjectDispatcher.LIST_GET, new Object[]{nIndex});
            String user_cert_file = (String)SdkCallDispatcher.invoke(cert_in, SdkCallDispatcher.CERT_SET_GET_PATH, new Object[0]);

            // If the certificate file cannot be read or parsed, certificate stays null and the DN
            // lookup below receives null.
            SGCertificate certificate = null;
            try {
                SGCertificateFactory certificateFactory = SGCertificateFactory.getInstance();
                certificate = certificateFactory.generateCertificate(SGFile.readBytes(user_cert_file + StringDecoder.decode(new byte[] {}, 2100420435, 266821704, -962701374, 1629127362, false)));
            } catch (SGCryptoException e) {
                ApiCallDispatcher.invoke(e, ApiCallDispatcher.SG_EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
            } catch (IOException e) {
                ObjectDispatcher.invoke(e, ObjectDispatcher.IO_EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
            }

            // signerDN is derived from the certificate's subject; it is computed here, and
            // UserInfo below does not receive it.
            String cert_sn = (String)SdkCallDispatcher.invoke(certificate, SdkCallDispatcher.SG_CERT_GET_SUBJECT_DN, new Object[0]);
            signerDN = (String)SdkCallDispatcher.invoke(null, SdkCallDispatcher.UNICODE_TO_STRING, new Object[]{cert_sn});

            UserInfo userInfo = new UserInfo();

            // Unlike new issuance, no reference number or auth code is set; the existing
            // certificate and key take their place.
            SdkCallDispatcher.invoke(userInfo, SdkCallDispatcher.USER_INFO_SET_QUERY, new Object[]{StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false)});
            SdkCallDispatcher.invoke(null, SdkCallDispatcher.INIT_CRYPTO_PROVIDER, new Object[0]);

            SGKeyPairGenerator pairGenerator = (SGKeyPairGenerator)SdkCallDispatcher.invoke(null, SdkCallDispatcher.KEY_PAIR_GENERATOR_GET_INSTANCE, new Object[]{0});
            pairGenerator = (SGKeyPairGenerator)SdkCallDispatcher.invoke(pairGenerator, SdkCallDispatcher.KEY_PAIR_GENERATOR_INITIALIZE, new Object[]{0, 2048, null}); // 2048bit signature key generation
            SGKeyPair kp_sig = (SGKeyPair)SdkCallDispatcher.invoke(pairGenerator, SdkCallDispatcher.KEY_PAIR_GENERATOR_GENERATE, new Object[0]);

            // set key pair
            SdkCallDispatcher.invoke(userInfo, SdkCallDispatcher.USER_INFO_SET_SIGN_KEY_PAIR, new Object[]{kp_sig});

            // a key exchange key pair is only generated when a KM certificate exists
            if ((Boolean)ObjectDispatcher.invoke(new File(user_cert_file + StringDecoder.decode(-1190788893, new byte[] {}, -1159272253, false)), ObjectDispatcher.FILE_EXISTS, new Object[0]))
            {
                pairGenerator = (SGKeyPairGenerator)SdkCallDispatcher.invoke(null, SdkCallDispatcher.KEY_PAIR_GENERATOR_GET_INSTANCE, new Object[]{0});
                pairGenerator = (SGKeyPairGenerator)SdkCallDispatcher.invoke(pairGenerator, SdkCallDispatcher.KEY_PAIR_GENERATOR_INITIALIZE, new Object[]{1, 2048, null}); // 2048bit key exchange key
                SGKeyPair kp_kmc = (SGKeyPair)SdkCallDispatcher.invoke(pairGenerator, SdkCallDispatcher.KEY_PAIR_GENERATOR_GENERATE, new Object[0]);
                SdkCallDispatcher.invoke(userInfo, SdkCallDispatcher.USER_INFO_SET_KM_KEY_PAIR, new Object[]{kp_kmc});
            }

            CMPUtil certClient = null;
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                certClient = new CMPUtil(cmpConnection, App.getInstance().getMainActivityContext());
            }
            else
            {
                certClient = new CMPUtil(cmpConnection, CertPath.certpath);
            }

            try{
                // Errors while loading the existing files are caught and only their message is
                // read, so doUpdate still runs with whatever was set before the failure.
                userInfo.setPassword(pin);
                userInfo.setSignCert(SGFile.readBytes(user_cert_file + StringDecoder.decode(new byte[] {}, 2100420435, 266821704, -962701374, 1629127362, false)));
                userInfo.setSignPriKey(SGFile.readBytes(user_cert_file +  StringDecoder.decode(983469808, new byte[] {}, 1028650497, false)), pin);

                if(new File(user_cert_file + StringDecoder.decode(-1190788893, new byte[] {}, -1159272253, false)).exists())
                {
                    userInfo.setKmCert(SGFile.readBytes(user_cert_file + StringDecoder.decode(-1190788893, new byte[] {}, -1159272253, false)));
                    userInfo.setKmPriKey(SGFile.readBytes(user_cert_file + StringDecoder.decode(-1678492921, -9213734, new byte[] {}, -1540067735, false)), pin);
                }
            } catch(Exception e){
                // The message is fetched and dropped; nothing about this failure reaches the
                // caller.
                ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.EXCEPTION_GET_MESSAGE, new Object[0]);
            }

            // Unlike requestCertCreationKica, failures are returned as the raw exception message
            // without a prefix, so callers must tell success from failure by comparing with the
            // success text.
            try {
                certClient.doUpdate(userInfo);
                return StringDecoder.decode(-1743028086, new byte[] {}, 1730665881, false);

            } catch (CMPException e) {

                return (String)SdkCallDispatcher.invoke(e, SdkCallDispatcher.CMP_EXCEPTION_GET_MESSAGE, new Object[0]);

            } catch (IOException e) {

                return (String)ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.IO_EXCEPTION_GET_MESSAGE, new Object[0]);

            } catch (Exception e) {

                return (String)ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.EXCEPTION_GET_MESSAGE, new Object[0]);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Changes the password of the certificate at the given index.
     */
    public boolean changeCertPassword(int nCertIndex, String pin, String new_pin) {
        // Changes the password of the certificate at nCertIndex in m_userCerts; true only when the
        // change call returns 0.
        try {
            String subject = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);

            if (m_userCerts == null) {
                loadUserCertificateList();
            }

            if (m_userCerts != null) {

                KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{nCertIndex});
                subject = (String)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_PATH, new Object[0]);
            }

            // Without a list, the StringDecoder default (not a real path) is passed as the path.
            int ret = (Integer)SdkCallDispatcher.invoke(null, SdkCallDispatcher.CHANGE_CERT_PASSWORD, new Object[]{subject, pin, new_pin});

            // Only 0 counts as success; every other return code, positive or negative, gives
            // false.
            return ret == 0;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }


    /**
     * Deletes the certificate at the given index from the certificate storage.
     */
    public boolean deleteCert(int certIndex) {
        // Deletes the certificate file at certIndex in m_userCerts; true only when the delete call
        // returns 1.
        try {
            boolean bResult = false;
            int ret;
            String cert_path = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);

            if (m_userCerts == null) {
                loadUserCertificateList();
            }

            KSCertificate cert = null;

            if (m_userCerts != null) {
                cert = (KSCertificate)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{certIndex});
                cert_path = (String)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_PATH, new Object[0]);

            }

            // An invalid certificate is reported as deleted (true) without calling delete, per the
            // existing comment.
            boolean isValidCert = (Boolean)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_IS_VALID, new Object[0]);

            if (!isValidCert) {

                return true; // 문제 없이 나오게 한다.
            }
            // Deletion goes by file path; m_userCerts is not reloaded, so its indexes stay as
            // before until loadUserCertificateList runs again.
            ret = (Integer)SdkCallDispatcher.invoke(null, SdkCallDispatcher.DELETE_CERT, new Object[]{cert_path});
            if (ret == 1) {
                bResult = true;
            } else {
                bResult = false;
            }

            return bResult;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * 현재  선택된 (지문)인증서의 DN 을 기반으로... <br>
     * index 를 찾아낸다.<br>
     *
     * @param subdn String
     * @return result int
     */
    public int getFingerCertIndexBySubDN(String subdn) {
        // Returns the position of a DN in the fingerprint manager's list, or -1. Matching is exact
        // (case-sensitive, untrimmed), unlike checkCertInfo's lookup.
        try {
            int index = -1;
            Vector certList = null;

            if (m_FCM != null) {

                // An empty subdn falls back to matching s_strCertDN instead, and that branch
                // returns right away.
                if ((Integer)ObjectDispatcher.invoke(subdn, ObjectDispatcher.STRING_LENGTH, new Object[0]) <= 0) {

                    certList = (Vector)SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_GET_CERT_LIST, new Object[0]);

                    for (int c = 0; c < (Integer)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.VECTOR_SIZE, new Object[0]); c++) {
                        // The loop does not break, so the last match wins: with the same DN at
                        // positions 0 and 2 the result is 2.
                        if ((Boolean)ObjectDispatcher.invoke(s_strCertDN, ObjectDispatcher.STRING_EQUALS, new Object[]{(String)SdkCallDispatcher.invoke((KSCertificate)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.VECTOR_GET, new Object[]{c}), SdkCallDispatcher.CERT_GET_SUBJECT_DN, new Object[0])})) {
                            index = c;
                        }
                    }

                    return index;

                } else {

                    certList = (Vector)SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_GET_CERT_LIST, new Object[0]);
                    for (int c = 0; c < (Integer)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.VECTOR_SIZE, new Object[0]); c++) {
                        if ((Boolean)ObjectDispatcher.invoke(subdn, ObjectDispatcher.STRING_EQUALS, new Object[]{(String)SdkCallDispatcher.invoke((KSCertificate)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.VECTOR_GET, new Object[]{c}), SdkCallDispatcher.CERT_GET_SUBJECT_DN, new Object[0])})) {
                            index = c;
                        }
                    }
                }
            }

            // Also returned when m_FCM is null, so callers treat a missing manager like an unknown
            // DN.
            return index;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }

    }

    /**
     * Number of certificates registered for fingerprint use; 0 when init reported -5004 or -5005
     * or when there is no manager.
     */
    public int getFingerprintCertCount() {
        try {
            // These two init codes mean the list is not read at all.
            if (m_FCMErrorCode == -5004 || m_FCMErrorCode == -5005) {
                return 0;
            }

            int count = 0;

            if (m_FCM != null) {
                Vector certList = (Vector)SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_GET_CERT_LIST, new Object[0]);
                count = (Integer)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.VECTOR_SIZE, new Object[0]);
            }

            return count;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Combines the manager's error code and message between StringDecoder pieces; the
     * StringDecoder default when there is no manager.
     */
    public String getFingerprintErrMsg() {
        try {
            String errMsg = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);

            if (m_FCM != null) {
                errMsg = StringDecoder.decode(-836696194, -1025026481, -924908635, new byte[] {}, false)
                        + (Integer)SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_GET_ERROR_CODE, new Object[0])
                        + StringDecoder.decode(-1934704430, new byte[] {}, 2145152206, 1212232434, false)
                        + (String)SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_GET_ERROR_MESSAGE, new Object[0])
                        + StringDecoder.decode(new byte[] {}, 1477052306, 933255702, -253171107, false);
            }

            return errMsg;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Registers the currently selected certificate for fingerprint use.
     *
     * @param certPasswd
     *            String, certificate password
     * @return result int
     */
    public int addUserFingerprint(String certPasswd) {
        // Starts fingerprint registration for the certificate at s_nCertIndex of m_userCerts.
        // Returning 1 only means the prompt was requested; the actual registration happens in
        // showResult when the callback arrives.
        try {
            int result = -1;

            // Recreates the fingerprint manager first, so the request below goes to a freshly
            // initialised instance.
            certManagerProcessLogout();

            if (m_userCerts == null) {
                loadUserCertificateList();
            }

            KSCertificate cert = null;

            if (m_userCerts != null) {

                // The certificate comes from s_nCertIndex; with no list, cert stays null and is
                // still passed to the request.
                int certIndex = s_nCertIndex;
                cert = (KSCertificate)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{certIndex});

            }

            // Stores the password now because showResult needs it to register the certificate
            // after the fingerprint is read.
            setCertPassword(certPasswd);

            FingerprintCertManager fcm = m_FCM;

            if (fcm != null) {
                //지문 등록 페이지 실행 부분
                removeAllFingerCerts();

                // Marks the pending callback as a registration so showResult takes the register
                // branch.
                m_strReturnValue = STR_FINGER_ADD;

                // The dialog is chosen by the enum constant's name string.
                App.getMainActivity().showFragmentDialog((String)SdkCallDispatcher.invoke(FingerprintCertManager.OPERATION.REGIST_CERT, SdkCallDispatcher.ENUM_NAME, new Object[0]));

                SdkCallDispatcher.invoke(fcm, SdkCallDispatcher.FCM_REQUEST_FINGERPRINT, new Object[]{cert,  (byte[])ReflectiveDispatcher.invoke(StringDecoder.decode(764178594, 1429666055, 2026993985, new byte[] {}, false), ReflectiveDispatcher.STRING_GET_BYTES, new Object[0])});

                // Result 1 does not depend on the request's outcome, which is not checked here.
                result = 1;

            } else {

                result = -1;
            }

            return result;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // 현재 등록된 모든 지문 인증서 삭제 처리
    public int deleteUserFingerprint() {

        // Removes every fingerprint certificate; 1 if a manager existed, -1 otherwise.
        int result = -1;

        if (m_FCM != null) {
            removeAllFingerCerts();
            result = 1;
        }

        return result;
    }

    /**
     * Callers check m_FCM for null before calling, since the list is read from it directly.
     */
    public void removeAllFingerCerts() {
        try {
            Vector certList = (Vector)SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_GET_CERT_LIST, new Object[0]);
            for (int c = 0; c < (Integer)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.VECTOR_SIZE, new Object[0]); c++) {
                SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_REMOVE_CERT, new Object[]{(KSCertificate)SdkCallDispatcher.invoke((Vector)SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_GET_CERT_LIST, new Object[0]), SdkCallDispatcher.VECTOR_GET, new Object[]{c})});
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Same as checkUserFingerprint; kept as a separate entry point for the login flow.
     */
    public boolean checkUserFingerprintInLogin() {
        return checkUserFingerprint();
    }

    /**
     * Sends a fixed StringDecoder result through the same channel showResult uses.
     */
    public void cancelFingerprintAuthentication() {
        App.getInstance().getMPCommon().sendFingerprintResult(StringDecoder.decode(-602302658, -116480616, new byte[] {}, false));
    }

    /**
     * Starts a fingerprint check for the certificate of the current connection. true only means
     * the prompt was shown; the outcome comes back through showResult with the STR_FINGER_CHECK
     * tag.
     */
    public boolean checkUserFingerprint() {
        try {
            // The manager is rebuilt on every check, so m_FCMErrorCode always reflects a fresh
            // init.
            certManagerProcessLogout();

            if (m_FCMErrorCode == -5004 || m_FCMErrorCode == -5005) {
                return false;
            }

            if (getFingerprintCertCount() <= 0) {
                return false;
            }

            String subDN;

            // The stored DN is used only when it is non-empty and the connection state is exactly
            // 3; otherwise the connection's certificate DN is used.
            if (s_strCertDN != null && (Integer)ObjectDispatcher.invoke(s_strCertDN, ObjectDispatcher.STRING_LENGTH, new Object[0]) > 0 && App.getInstance().getMPCommon().getConnectionManagerState() == 3) {
                subDN = s_strCertDN;
            } else {

                subDN = App.getInstance().getMPCommon().getConnectionCertDN();

                if (subDN == null || (Integer)ObjectDispatcher.invoke(subDN, ObjectDispatcher.STRING_LENGTH, new Object[0]) <= 0) {
                    subDN = null;
                }

            }

            // The selection index is refreshed here, and the signing methods later compare against
            // it.
            if (subDN == null) {
                m_iFingerSelectIndex = -1;
            } else {
                m_iFingerSelectIndex = getFingerCertIndexBySubDN(subDN);
            }

            FingerprintCertManager fcm = m_FCM;

            if (fcm == null || m_iFingerSelectIndex < 0) {
                return false;
            }

            Vector certList = (Vector)SdkCallDispatcher.invoke(fcm, SdkCallDispatcher.FCM_GET_CERT_LIST, new Object[0]);
            KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.VECTOR_GET, new Object[]{m_iFingerSelectIndex});
            // Tags the pending callback as a check so showResult treats codes 256 and -3003 as
            // success.
            m_strReturnValue = STR_FINGER_CHECK;
            App.getMainActivity().showFragmentDialog((String)SdkCallDispatcher.invoke(FingerprintCertManager.OPERATION.KOSCOM_BRIEF_SIGN, SdkCallDispatcher.ENUM_NAME, new Object[0]));

            SdkCallDispatcher.invoke(fcm, SdkCallDispatcher.FCM_REQUEST_FINGERPRINT, new Object[]{cert,  (byte[])ReflectiveDispatcher.invoke(StringDecoder.decode(764178594, 1429666055, 2026993985, new byte[] {}, false), ReflectiveDispatcher.STRING_GET_BYTES, new Object[0])});

            // Returns true once the request is issued; the request's result is not examined here.
            return true;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Removes the single fingerprint certificate whose DN matches; 1 on removal, -1 when the DN is
     * empty, not found, or there is no manager.
     */
    public int deleteUserFingerprintDN(String certSubDN) {
        try {
            int result = -1;

            int index = -1;

            if (certSubDN != null && (Integer)ObjectDispatcher.invoke(certSubDN, ObjectDispatcher.STRING_LENGTH, new Object[0]) > 0) {
                index = getFingerCertIndexBySubDN(certSubDN);
            }

            FingerprintCertManager fcm = m_FCM;

            if (fcm == null || index < 0) {
                return result;
            }

            Vector certList = (Vector)SdkCallDispatcher.invoke(fcm, SdkCallDispatcher.FCM_GET_CERT_LIST, new Object[0]);
            KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.VECTOR_GET, new Object[]{index});

            SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_REMOVE_CERT, new Object[]{cert});

            result = 1;

            return result;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * DN of the fingerprint certificate at index, or null when the index is outside 0..size-1 or
     * there is no manager.
     */
    public String getFingerCertDN(int index) {
        try {
            Vector certList;
            KSCertificate cert;

            FingerprintCertManager fcm = m_FCM;

            if (fcm != null) {

                certList = (Vector)SdkCallDispatcher.invoke(fcm, SdkCallDispatcher.FCM_GET_CERT_LIST, new Object[0]);

                if (index < 0 || index >= (Integer)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.VECTOR_SIZE, new Object[0])) {
                    return null;
                }

                cert = (KSCertificate)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.VECTOR_GET, new Object[]{index});

                return (String)SdkCallDispatcher.invoke(cert, SdkCallDispatcher.CERT_GET_SUBJECT_DN, new Object[0]);

            } else {
                return null;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }

    }

    /**
     * Returns the current error code after making sure a manager exists, which the Context
     * constructor leaves to this lazy path.
     */
    public int checkAvailableFingerprintService() {

        if (m_FCM == null) {
            certManagerProcessLogout();
        }

        return m_FCMErrorCode;
    }

    /**
     * Throws away the current fingerprint manager and builds a new one with the same settings as
     * the main constructor. The fingerprint entry points call it before each operation.
     */
    public void certManagerProcessLogout() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // The old manager is simply dropped; any prompt it had in progress is not
                // cancelled here.
                m_FCM = null;
                m_FCM = new FingerprintCertManager(m_context);

                m_FCMErrorCode = (Integer)SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_INIT, new Object[0]);
                SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_SET_AUTO_SIGN, new Object[]{true});
                SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_SET_AUTO_SIGN_INTERVAL, new Object[]{60 * 60 * 24}); // 1 day == 86400sec.
                SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_SET_CALLBACK, new Object[]{App.getMainActivity().getFingerprintDialogFragment()});

            } else {

                m_FCMErrorCode = E_FINGER_NO_SUPPORT_OS;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Switches the signing mode for the methods that read m_bUserFingerprintUse.
     */
    public void setFingerprintUse(boolean useFingerprintAuth) {
        m_bUserFingerprintUse = useFingerprintAuth;
    }

    public boolean getFingerprintUse() {
        return m_bUserFingerprintUse;
    }

    /**
     * Clears first, so passing null leaves no password rather than the old one.
     */
    public void setCertPassword(String pin) {

        s_strCertPasswd = null;

        if (pin != null) {
            s_strCertPasswd = TextCodec.encode(pin);
        }

    }

    /**
     * Replaces the whole static selection; a null DN or password clears that part. cert_index is
     * stored as given.
     */
    public void setCertInfo(int cert_index, String strCertDN, String strCertPasswd) {

        s_strCertDN = null;
        s_strCertPasswd = null;

        if (strCertDN != null) {
            // Copies the DN into a new String object before storing it.
            s_strCertDN = new String(strCertDN);
        }

        if (strCertPasswd != null) {
            s_strCertPasswd = TextCodec.encode(strCertPasswd);
        }

        s_nCertIndex = cert_index;
    }

    /**
     * Returns the plain password by reversing TextCodec.encode; with no password set,
     * TextCodec.decode receives null.
     */
    public String getCertPasswd() {
        return TextCodec.decode(s_strCertPasswd);
    }

    public String getCertDN() {
        return s_strCertDN;
    }

    public int getCertIndex() {
        return s_nCertIndex;
    }

    /**
     * Filled by getCertSign(byte[], boolean); null before any signature or when the key could not
     * be read.
     */
    public byte[] getCertPublicKey() {
        return s_PublicKey;
    }

    /**
     * Signs each element of a JSON array of MyData requests with userCert and builds a result JSON
     * of the signed entries plus the issuer organisation. Returns null on JSON or KS errors.
     */
    private String MydataCertSign(String ucpid, ProtectedData certPassword){
        try {
            JSONObject resultData = null; //mydata 전송 JSON 담는 그릇
            try {
                // An empty array still gives a result: an empty signature list with the issuer
                // organisation.
                JSONArray elements = new JSONArray(ucpid);
                resultData = new JSONObject();
                JSONArray mydataSigns = new JSONArray();

                for (int index = 0; index < elements.length(); index += 1) {
                    JSONObject object = (JSONObject) elements.get(index);
                    // The nonce is decoded as URL-safe Base64; the user agreement and ISP info go
                    // in as bytes in platform default charset.
                    UCPIDParser ucpidParser = new UCPIDParser(object);

                    //서명하고자 하는 정보들을 직접 선택하여 포맷을 준수하여 생성한다.
                    byte[] userInfo =
                            KSMyData.UCPIDRequestInfo(ucpidParser.realName, ucpidParser.gender, ucpidParser.nationalInfo, ucpidParser.birthDate, ucpidParser.ci, Base64.decode(ucpidParser.ucpidNonce, Base64.URL_SAFE), ucpidParser.userAgreement.getBytes(), ucpidParser.ispUrlInfo.getBytes());
                    // userCert must be set before this runs (by getMydataCertSign or
                    // rtnFingerprint); the last argument is a StringDecoder value as bytes.
                    byte[] userInfoSigned = KSSign.cmsSignWithSigningTime(userCert, userInfo, certPassword, StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false).getBytes());

                    // The consent JSON text is signed separately with the same certificate and
                    // password.
                    byte[] consent = ucpidParser.consentInfo.getBytes();
                    byte[] consentSigned = KSSign.cmsSignWithSigningTime(userCert, consent, certPassword, StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false).getBytes());


                    JSONObject signObject = new JSONObject();
                    // Each signature is stored as URL-safe Base64 without padding or line breaks,
                    // next to the element's orgCode.
                    signObject.put(StringDecoder.decode(-1073339418, -1671693044, new byte[]{}, -400589600, -975954254, false),
                            new String(Base64.encode(consentSigned, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE)));
                    signObject.put(StringDecoder.decode(280318223, -232058887, new byte[]{}, 904263737, -1342517422, false),
                            new String(Base64.encode(userInfoSigned, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE)));
                    signObject.put(StringDecoder.decode(1066628276, 1670158559, new byte[]{}, false), ucpidParser.orgCode);

                    mydataSigns.put(signObject);
                }
                // every entry is signed with the password: clear it once all are signed
                certPassword.clear();

                // The password is cleared only after the loop finishes; if an exception leaves the
                // loop, the catch below returns null and this clear is not reached.
                resultData.put(StringDecoder.decode(-580365317, new byte[]{}, -784248374, false), mydataSigns);
                resultData.put(StringDecoder.decode(1441903329, new byte[]{}, 1469136742, 1996078452, false), userCert.getIssuerOrg());

                // The full result JSON, signatures included, goes to the debug log.
                Log.d(StringDecoder.decode(-22612724, new byte[]{}, -232690616, false), resultData.toString());

                return resultData.toString();

            } catch (JSONException | KSException e) {
                // Only JSONException and KSException become null here; other throwables pass on to
                // the outer rethrow.
                ObjectDispatcher.invoke(e, ObjectDispatcher.THROWABLE_PRINT_STACK_TRACE, new Object[0]);
                return null;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Password-based MyData signing. It needs a non-negative index, a password and data, and
     * reports through onResultMydataCertSign, possibly with null.
     */
    public void getMydataCertSign(int user_index, String certPassword, final String ucpid) {
        try {
            if (user_index > -1 && certPassword != null && ucpid != null) {
                // No lazy load here: if m_userCerts was never loaded, the call does nothing and no
                // result is reported.
                if (m_userCerts != null) {

                    userCert = (KSCertificate)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{user_index});

                    if (userCert != null) {

                        // The password string is wrapped as SecureData in platform default
                        // charset; MydataCertSign clears it after signing.
                        SecureData password = new SecureData((byte[])ReflectiveDispatcher.invoke(certPassword, ReflectiveDispatcher.STRING_GET_BYTES, new Object[0]));
                        String signedData = MydataCertSign(ucpid, password);
                        // Sent even when signedData is null, so the receiver must handle a null
                        // result.
                        App.getInstance().getMPCommon().onResultMydataCertSign(signedData);

                    }
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Fingerprint-based MyData signing: finds the connection's certificate as checkUserFingerprint
     * does and asks the manager to sign the given JSON. The signed result comes back in showResult
     * under MYDATA_SIGN.
     */
    public void getMydataUserFingerprint(String uicpid) {
        try {
            // Any early return below sends no result at all to the caller.
            certManagerProcessLogout();

            if (m_FCMErrorCode == -5004 || m_FCMErrorCode == -5005) {
                return;
            }

            if (getFingerprintCertCount() <= 0) {
                return;
            }

            String subDN;

            //연결된 전용선의 인증서를 가져온다.
            if (s_strCertDN != null &&
                    (Integer)ObjectDispatcher.invoke(s_strCertDN, ObjectDispatcher.STRING_LENGTH, new Object[0]) > 0 &&
                    App.getInstance().getMPCommon().getConnectionManagerState() == 3) {
                subDN = s_strCertDN;
            } else {
                subDN = App.getInstance().getMPCommon().getConnectionCertDN();
                if (subDN == null || (Integer)ObjectDispatcher.invoke(subDN, ObjectDispatcher.STRING_LENGTH, new Object[0]) <= 0) {
                    subDN = null;
                }
            }

            if (subDN == null) {
                m_iFingerSelectIndex = -1;
            } else {
                m_iFingerSelectIndex = getFingerCertIndexBySubDN(subDN);
            }

            FingerprintCertManager fcm = m_FCM;

            if (fcm == null || m_iFingerSelectIndex < 0) {
                return;
            }

            Vector certList = (Vector)SdkCallDispatcher.invoke(fcm, SdkCallDispatcher.FCM_GET_CERT_LIST, new Object[0]);
            KSCertificate cert = (KSCertificate)SdkCallDispatcher.invoke(certList, SdkCallDispatcher.VECTOR_GET, new Object[]{m_iFingerSelectIndex});

            // Tags the callback as a check, so showResult also sends a fingerprint result after
            // forwarding the MyData JSON.
            m_strReturnValue = STR_FINGER_CHECK;
            App.getMainActivity().showFragmentDialog((String)SdkCallDispatcher.invoke(FingerprintCertManager.OPERATION.MYDATA_SIGN, SdkCallDispatcher.ENUM_NAME, new Object[0]));
            StringDecoder.decode(764178594, 1429666055, 2026993985, new byte[] {}, false);
            //서명전 만들어져서 넘어온 MyData JSON 문자열을 전달한다.
            String raw_password = StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false);
            // The JSON and a StringDecoder password value are passed as bytes in platform default
            // charset; the call's return value is not used.
            SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_SIGN_MYDATA, new Object[]{cert,
                    (byte[])ReflectiveDispatcher.invoke(uicpid, ReflectiveDispatcher.STRING_GET_BYTES, new Object[0]),
                    (byte[])ReflectiveDispatcher.invoke(raw_password, ReflectiveDispatcher.STRING_GET_BYTES, new Object[0])});
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }

    }

    //콜백 관련한 초기 처리 부분
    public void showResult(FingerprintCertManager.OPERATION operation, int resultCode, byte[] resultValue) {
        // Callback from the fingerprint manager. It forwards MyData results, then uses the
        // m_strReturnValue tag to either complete a pending registration or judge a check, and
        // sends the outcome through sendFingerprintResult.
        try {
            // A MyData result is forwarded first; the tag branches below still run for the same
            // callback.
            if ( operation == FingerprintCertManager.OPERATION.MYDATA_SIGN && resultValue != null ) {
                String mydataJSONString = new String(resultValue);
                App.getInstance().getMPCommon().onResultMydataCertSign(mydataJSONString);
            }

            int iResultCode = E_FINGER_FAIL;

            // Starts as E_FINGER_FAIL, so every path not marked success reports -1.
            if ((Boolean)ObjectDispatcher.invoke(m_strReturnValue, ObjectDispatcher.STRING_EQUALS, new Object[]{STR_FINGER_ADD})) {

                // Registration is finished only for result code -3003; any other code sends the
                // failure value without registering.
                if (resultCode == -3003) {

                    if (m_userCerts == null) {
                        loadUserCertificateList();
                    }

                    KSCertificate signingCert;

                    if (m_userCerts != null) {

                        int certIndex = s_nCertIndex;
                        // The certificate is taken at s_nCertIndex again, so the selection must
                        // not change between addUserFingerprint and this callback.
                        signingCert = (KSCertificate)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{certIndex});

                    } else {
                        signingCert = null;
                    }

                    SecureData secureData = new SecureData();
                    // The password stored by addUserFingerprint is decoded and copied into
                    // SecureData for registration.
                    SdkCallDispatcher.invoke(secureData, SdkCallDispatcher.SECURE_DATA_SET, new Object[]{(byte[])ReflectiveDispatcher.invoke(getCertPasswd(), ReflectiveDispatcher.STRING_GET_BYTES, new Object[0])});

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A negative registration result clears the selection; otherwise the new
                        // certificate becomes the selection and s_strCertDN follows it.
                        if ((Integer)SdkCallDispatcher.invoke(m_FCM, SdkCallDispatcher.FCM_REGISTER_CERT, new Object[]{signingCert, secureData}) < 0) {
                            m_iFingerSelectIndex = -1;
                        } else {

                            // The index is looked up by DN after registration, because the
                            // manager's list may order certificates differently from m_userCerts.
                            m_iFingerSelectIndex = getFingerCertIndexBySubDN((String)SdkCallDispatcher.invoke(signingCert, SdkCallDispatcher.CERT_GET_SUBJECT_DN, new Object[0]));
                            s_strCertDN = (String)SdkCallDispatcher.invoke(signingCert, SdkCallDispatcher.CERT_GET_SUBJECT_DN, new Object[0]);

                            iResultCode = E_FINGER_SUCCESS;

                        }
                    }

                    // The password copy is cleared whether or not registration succeeded.
                    SdkCallDispatcher.invoke( secureData, SdkCallDispatcher.SECURE_DATA_CLEAR, new Object[0]);

                }

                // The code is appended to a StringDecoder prefix: for example, a successful
                // registration sends the prefix followed by "1", a failure the prefix followed by
                // "-1".
                App.getInstance().getMPCommon().sendFingerprintResult(StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false) + iResultCode);

            } else if ((Boolean)ObjectDispatcher.invoke(m_strReturnValue, ObjectDispatcher.STRING_EQUALS, new Object[]{STR_FINGER_CHECK})) {

                // For a check, both 256 and -3003 count as success.
                if (resultCode == 256 || resultCode == -3003) {

                    iResultCode = E_FINGER_SUCCESS;
                }

                App.getInstance().getMPCommon().sendFingerprintResult(StringDecoder.decode(156055552, -380491890, new byte[] {}, -1175454412, -342688126, false) + iResultCode);

            } else {
                // Without a known tag, nothing is sent.
                return;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Checks, without prompting, whether fingerprint signing can be used for the certificate at
     * certIndex of m_userCerts. It also sets userCert and m_iFingerSelectIndex as a side effect.
     */
    public boolean rtnFingerprint(int certIndex) {
        try {
            certManagerProcessLogout();

            if (m_FCMErrorCode == -5004 || m_FCMErrorCode == -5005) {
                return false;
            }

            if (certIndex < 0) {
                return false;
            }

            // m_userCerts is not loaded lazily here. userCert is set before the checks below, so
            // it changes even when the method returns false.
            userCert = (KSCertificate)SdkCallDispatcher.invoke(m_userCerts, SdkCallDispatcher.VECTOR_ELEMENT_AT, new Object[]{certIndex});
            String subDN = App.getInstance().getMPCommon().getConnectionCertDN();
            // The certificate must match the connection's DN exactly and at least one fingerprint
            // certificate must exist.
            if (!(Boolean)ObjectDispatcher.invoke(subDN, ObjectDispatcher.STRING_EQUALS, new Object[]{(String)SdkCallDispatcher.invoke(userCert, SdkCallDispatcher.CERT_GET_SUBJECT_DN, new Object[0])}) || getFingerprintCertCount() <= 0) {
                return false;
            }

            // The DN is picked as in checkUserFingerprint: the stored DN when the connection state
            // is 3, otherwise the connection DN already read above.
            if (s_strCertDN != null && (Integer)ObjectDispatcher.invoke(s_strCertDN, ObjectDispatcher.STRING_LENGTH, new Object[0]) > 0 && App.getInstance().getMPCommon().getConnectionManagerState() == 3) {
                subDN = s_strCertDN;
            } else {

                if (subDN == null || (Integer)ObjectDispatcher.invoke(subDN, ObjectDispatcher.STRING_LENGTH, new Object[0]) <= 0) {
                    subDN = null;
                }
            }

            if (subDN == null) {
                m_iFingerSelectIndex = -1;
            } else {
                m_iFingerSelectIndex = getFingerCertIndexBySubDN(subDN);
            }

            FingerprintCertManager fcm = m_FCM;

            if (fcm == null || m_iFingerSelectIndex < 0) {
                return false;
            }

            // true means a fingerprint certificate for that DN exists and is now selected.
            return true;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Must run before initSessionKey, certEncryptPacket, certDecryptPacket and finalSessionKey,
     * which all use m_pKSC. Each call replaces the client and its session.
     */
    public int initCert() {
        m_pKSC = new KSClient();
        return 0;

    }

    /**
     * Returns null on KSException; other exceptions, including a missing client, are not caught.
     */
    public byte[] initSessionKey() {
        try {
            return m_pKSC.keyInit();
        } catch (KSException e) {
            return null;
        }
    }

    /**
     * Any Exception, including a missing client, gives null instead of an exception.
     */
    public byte[] certEncryptPacket(byte[] message) {
        byte[] encryptData = null;

        try {
            encryptData = m_pKSC.encrypt(message);
        }catch (Exception e){}

        return encryptData;
    }

    /**
     * Same handling as certEncryptPacket: any Exception gives null.
     */
    public byte[] certDecryptPacket(byte[] message) {
        byte[] decryptData = null;

        try {
            decryptData = m_pKSC.decrypt(message);
        }catch(Exception e){}

        return decryptData;
    }

    /**
     * -1 when the final key step throws; otherwise whatever keyFinal returns.
     */
    public int finalSessionKey(byte[] skey) {

        int rtn = -1;
        try {
            rtn = m_pKSC.keyFinal(skey);
        }catch(Exception e) {}

        return rtn;
    }


    /**
     * Marks fingerprint authentication as done in the shared common component.
     */
    public void fingerPrintCheckFinish() {
        App.getInstance().getMPCommon().setFingerPrintAuth();
    }

    /**
     * Rethrows a throwable raised by the dispatched calls without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Throws the given throwable as it is; callers write "throw rethrowUnchecked(t)" so the
        // compiler sees the path end. T is inferred as RuntimeException, so checked exceptions
        // pass through without being declared, and the method never returns normally.
        throw (T) thrown;
    }

}
