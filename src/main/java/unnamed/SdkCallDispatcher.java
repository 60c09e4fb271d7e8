/*
 * Turns an integer call code, an untyped receiver and an argument array into one concrete library
 * or platform call, so callers reach certificate, signing, key-generation, device-check, sharing,
 * networking, UI and utility APIs through a single entry point. dispatch holds the switch: each
 * case casts obj and the elements of args_arr it needs to exact types, makes the call, and returns
 * the result boxed, or null when nothing is passed back. invoke and call take a named key instead;
 * apart from one animation case they hand every key to Dispatcher.route and convert anything
 * thrown through Dispatcher.rethrow. All fields are static finals set once during class
 * initialization, so the class keeps no mutable state.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ahnlab.v3mobileplus.interfaces.OptionsElement;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusResultListener;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusRootCheckResultListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.message.template.ButtonObject;
import com.kakao.message.template.ContentObject;
import com.kakao.message.template.FeedTemplate;
import com.kakao.message.template.LinkObject;
import com.kakao.message.template.TemplateParams;
import com.kakao.network.callback.ResponseCallback;
import com.ellazo.kezc.cert.util.CertSet;
import com.ellazo.kezc.cert.util.CertinfoList;
import com.ellazo.kezc.cert.util.CommonUtil;
import com.ellazo.kezc.KICACert;
import com.ellazo.kezc.KICACertCallback;
import com.ellazo.kezc.util.KicaUtil;
import com.zenvatra.saib.api.AIBResult;
import com.selvetra.icrp.KSICRProtocol;
import com.selvetra.ks.KSCertificate;
import com.selvetra.ks.KSCertificateManager;
import com.selvetra.ks.KSCmp;
import com.selvetra.ks.KSKoscom;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGKeyPair;
import com.sg.welleza.api.key.SGKeyPairGenerator;
import com.dalronia.certmanager.FingerprintCertManager;
import com.dalronia.securedata.ProtectedData;
import com.dalronia.securedata.SecureData;

import de.tavendo.autobahn.WebSocket;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import net.lingala.zip4j.exception.ZipException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoRendererGui;

import zenvetia.core.provider.ZenveTia;

/**
 * Holds only static members, so it is used without an instance; the methods share nothing but the
 * int constants, which are either decoded codes (CALL_CODE_n) or literal keys.
 */
public class SdkCallDispatcher {

    /**
     * Each CALL_CODE value is the text a StringDecoder call returns, parsed with Integer.parseInt
     * at class initialization; because of that these are not compile-time constants and cannot
     * serve as case labels, and if any decoded text is not a decimal int, parseInt throws
     * NumberFormatException, initialization fails with ExceptionInInitializerError, and every
     * later use of the class fails with NoClassDefFoundError.
     */
    public static final int CALL_CODE_1 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, 1058400790, -1369105501, 2073083411, false));

    /**
     * Across these initializers the word in each decoder name matches where the byte array sits
     * among the arguments (Leading for first, then Second to Fifth) and the digit matches how many
     * int arguments go with it; every call here ends with false.
     */
    public static final int CALL_CODE_2 = Integer.parseInt(StringDecoder.decodeFourth3(-302637027, 1626077407,
            1368058529, new byte[] {  }, false));

    public static final int CALL_CODE_3 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, 1409238555, 628378311, -732129170, false));

    public static final int CALL_CODE_4 = Integer.parseInt(StringDecoder.decodeFifth4(
                                                1117843732, 631159931, 416094349, 792662061, new byte[] {  }, false));

    public static final int CALL_CODE_5 = Integer.parseInt(StringDecoder.decodeLeading4(
                                                new byte[] {  }, -402397273, -642672823, 1862915324, -2028132230, false));

    public static final int CALL_CODE_6 = Integer.parseInt(StringDecoder.decodeThird4(-1325494889, 569422677,
                                                new byte[] {  }, -870023624, -1631982569, false));

    public static final int CALL_CODE_7 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, -273989331, -1412220887, false));

    public static final int CALL_CODE_8 = Integer.parseInt(StringDecoder.decodeFourth4(1210288636, -1075516041,
                                                -1418441271, new byte[] {  }, -1403696378, false));

    public static final int CALL_CODE_9 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, 1485955651, 1947192908, 1162647681, false));

    public static final int CALL_CODE_10 = Integer.parseInt(StringDecoder.decodeSecond4(-989247250,
            new byte[] {  }, -840296435, 1284399391, 108523285, false));

    public static final int CALL_CODE_11 = Integer.parseInt(StringDecoder.decodeSecond4(48134414,
            new byte[] {  }, -1114071728, -438315811, -1621051511, false));

    public static final int CALL_CODE_12 = Integer.parseInt(StringDecoder.decodeFifth4(
                                                2102788570, -1981297221, 1600836172, 1120198704, new byte[] {  }, false));

    public static final int CALL_CODE_13 = Integer.parseInt(StringDecoder.decodeSecond4(
                                                -1396306864, new byte[] {  }, -406178202, -1320007221, -1608426632,
                                                false));

    public static final int CALL_CODE_14 = Integer.parseInt(StringDecoder.decodeFourth4(-1157283444, 1039821835,
            -1807498197, new byte[] {  }, 1556626089, false));

    public static final int CALL_CODE_15 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, -1267536515, -2145309859, -1487081667, false));

    public static final int CALL_CODE_16 = Integer.parseInt(StringDecoder.decodeFifth4(1526663321, -1230002363,
                                                -450284706, -1304285988, new byte[] {  }, false));

    public static final int CALL_CODE_17 = Integer.parseInt(StringDecoder.decodeThird4(903894848, -514962699,
                                                new byte[] {  }, -1700809440, -938335032, false));

    public static final int CALL_CODE_18 = Integer.parseInt(StringDecoder.decodeThird4(114768905, 302170272,
                                                new byte[] {  }, -1784106486, -1160641746, false));

    public static final int CALL_CODE_19 = Integer.parseInt(StringDecoder.decodeSecond3(408222992,
            new byte[] {  }, 957870366, 554211125, false));

    public static final int CALL_CODE_20 = Integer.parseInt(StringDecoder.decodeFourth3(330048539, -20252133,
            497911805, new byte[] {  }, false));

    public static final int CALL_CODE_21 = Integer.parseInt(StringDecoder.decodeLeading4(
                                                new byte[] {  }, 1423579881, 1584543303, 2088218673, 1106039792, false));

    public static final int CALL_CODE_22 = Integer.parseInt(StringDecoder.decodeThird3(350617662, -973856004,
                                                new byte[] {  }, -1607855556, false));

    public static final int CALL_CODE_23 = Integer.parseInt(StringDecoder.decodeFifth4(-1575487816, -269483145,
            -1116419098, -1078290519, new byte[] {  }, false));

    public static final int CALL_CODE_24 = Integer.parseInt(StringDecoder.decodeThird4(1547832746, 310912620,
                                                new byte[] {  }, -2044564279, -50248400, false));

    public static final int CALL_CODE_25 = Integer.parseInt(StringDecoder.decodeFourth3(1478188557, 1446989823,
            733699759, new byte[] {  }, false));

    public static final int CALL_CODE_26 = Integer.parseInt(StringDecoder.decodeThird4(157052533, 1965605066,
                                                new byte[] {  }, 207411248, -2074671083, false));

    public static final int CALL_CODE_27 = Integer.parseInt(StringDecoder.decodeFifth4(826870026, -1023169746,
            458130507, -913422904, new byte[] {  }, false));

    public static final int CALL_CODE_28 = Integer.parseInt(StringDecoder.decodeFourth3(1158181300, -2067315622,
            -404464235, new byte[] {  }, false));

    public static final int CALL_CODE_29 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, -1305044973, -624207538, false));

    public static final int CALL_CODE_30 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, 180572052, 1470895115, 1157173819, false));

    public static final int CALL_CODE_31 = Integer.parseInt(StringDecoder.decodeFifth4(1074030082, -320614019,
            93537758, -1637541781, new byte[] {  }, false));

    public static final int CALL_CODE_32 = Integer.parseInt(StringDecoder.decodeFourth3(-2087783317, 316491847,
            890891550, new byte[] {  }, false));

    public static final int CALL_CODE_33 = Integer.parseInt(StringDecoder.decodeThird2(1606449412, 1313449080,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_34 = Integer.parseInt(StringDecoder.decodeSecond4(-999306276,
            new byte[] {  }, -618076581, -2101546953, -1094199005, false));

    public static final int CALL_CODE_35 = Integer.parseInt(StringDecoder.decodeThird2(-426902589, 1364627152,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_36 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, 2075278590, 1318197424, -2021825358, false));

    public static final int CALL_CODE_37 = Integer.parseInt(StringDecoder.decodeFourth3(-1858816552, -1440515255,
            1207841161, new byte[] {  }, false));

    public static final int CALL_CODE_38 = Integer.parseInt(StringDecoder.decodeSecond4(1609050896,
                                                new byte[] {  }, -994236896, 1738152793, 865427863, false));

    public static final int CALL_CODE_39 = Integer.parseInt(StringDecoder.decodeSecond2(166438375,
            new byte[] {  }, -1756910979, false));

    public static final int CALL_CODE_40 = Integer.parseInt(StringDecoder.decodeSecond3(1046527479,
            new byte[] {  }, -1107166218, 1022915138, false));

    public static final int CALL_CODE_41 = Integer.parseInt(StringDecoder.decodeThird3(1176187030, 1085957305,
            new byte[] {  }, -1954693451, false));

    public static final int CALL_CODE_42 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, 1414327931, 462713533, 1757759111, false));

    public static final int CALL_CODE_43 = Integer.parseInt(StringDecoder.decodeSecond3(-1679231984,
            new byte[] {  }, 2120288128, 63645699, false));

    public static final int CALL_CODE_44 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, 617089770, 2036998618, -446143715, false));

    public static final int CALL_CODE_45 = Integer.parseInt(StringDecoder.decodeSecond4(-1871067686,
            new byte[] {  }, 2124065669, -1601248506, -1629894773, false));

    public static final int CALL_CODE_46 = Integer.parseInt(StringDecoder.decodeFourth4(-1696913812, 888369576,
            -1909294269, new byte[] {  }, 655268589, false));

    public static final int CALL_CODE_47 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, -193635966, -2076302682, false));

    public static final int CALL_CODE_48 = Integer.parseInt(StringDecoder.decodeSecond4(451685223,
            new byte[] {  }, -17627920, -224495668, 1049638024, false));

    public static final int CALL_CODE_49 = Integer.parseInt(StringDecoder.decodeFifth4(-2144292941, 1499934931,
            1772090126, -280741589, new byte[] {  }, false));

    public static final int CALL_CODE_50 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, -1874980812, 1522276963, 766758896, false));

    public static final int CALL_CODE_51 = Integer.parseInt(StringDecoder.decodeFourth4(34069717, -1481855637,
            -671283666, new byte[] {  }, 1818585945, false));

    public static final int CALL_CODE_52 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, -369512612, -251583510, false));

    public static final int CALL_CODE_53 = Integer.parseInt(StringDecoder.decodeThird3(-1672481763, 2109135694,
            new byte[] {  }, -1981906991, false));

    public static final int CALL_CODE_54 = Integer.parseInt(StringDecoder.decodeThird3(-600016549, -1529314135,
            new byte[] {  }, 2106964027, false));

    public static final int CALL_CODE_55 = Integer.parseInt(StringDecoder.decodeThird2(-805630013, -983587848,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_56 = Integer.parseInt(StringDecoder.decodeFourth3(745551090, -308335381,
            -1531967875, new byte[] {  }, false));

    public static final int CALL_CODE_57 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, 372581094, 2081294331, false));

    public static final int CALL_CODE_58 = Integer.parseInt(StringDecoder.decodeFourth4(-174577604, 990661403,
            -1898075574, new byte[] {  }, -1022721421, false));

    public static final int CALL_CODE_59 = Integer.parseInt(StringDecoder.decodeThird3(3443550, -1938648892,
            new byte[] {  }, -1754601289, false));

    public static final int CALL_CODE_60 = Integer.parseInt(StringDecoder.decodeThird4(1660269349, -619111265,
                                                new byte[] {  }, -130301168, 1617503609, false));

    public static final int CALL_CODE_61 = Integer.parseInt(StringDecoder.decodeThird3(236387394, -146248040,
                                                new byte[] {  }, 217812049, false));

    public static final int CALL_CODE_62 = Integer.parseInt(StringDecoder.decodeLeading4(
                                                new byte[] {  }, -441570812, 2107838282, 1676606042, 308383331, false));

    public static final int CALL_CODE_63 = Integer.parseInt(StringDecoder.decodeFifth4(1635314047, 1582186178,
            1806094397, -611309489, new byte[] {  }, false));

    public static final int CALL_CODE_64 = Integer.parseInt(StringDecoder.decodeThird2(1413355071, -851036945,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_65 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, -1060619693, -926633467, false));

    public static final int CALL_CODE_66 = Integer.parseInt(StringDecoder.decodeThird4(1056585088, 525294855,
                                                new byte[] {  }, 1045435012, -1664705242, false));

    public static final int CALL_CODE_67 = Integer.parseInt(StringDecoder.decodeThird4(-2056153109, -1553359987,
                                                new byte[] {  }, -1763122912, -87944156, false));

    public static final int CALL_CODE_68 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, 286617714, -103043035, -321882825, false));

    public static final int CALL_CODE_69 = Integer.parseInt(StringDecoder.decodeSecond4(-469460361,
            new byte[] {  }, 1173870519, -472669345, -498795341, false));

    public static final int CALL_CODE_70 = Integer.parseInt(StringDecoder.decodeThird2(-484034356, 1010174226,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_71 = Integer.parseInt(StringDecoder.decodeFifth4(-1168678282, -897211578,
            -371246765, 904719376, new byte[] {  }, false));

    public static final int CALL_CODE_72 = Integer.parseInt(StringDecoder.decodeThird4(1165204141, 629300699,
                                                new byte[] {  }, 1223743854, -843390675, false));

    public static final int CALL_CODE_73 = Integer.parseInt(StringDecoder.decodeSecond3(1564797143,
            new byte[] {  }, 971423283, 863310761, false));

    public static final int CALL_CODE_74 = Integer.parseInt(StringDecoder.decodeThird2(-229595655, 1232643365,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_75 = Integer.parseInt(StringDecoder.decodeLeading4(
                                                new byte[] {  }, 2125017195, -365007126, 2021387716, 832256457, false));

    public static final int CALL_CODE_76 = Integer.parseInt(StringDecoder.decodeSecond2(1637987938,
            new byte[] {  }, 322323788, false));

    public static final int CALL_CODE_77 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, 1501600759, -531772465, 245233673, false));

    public static final int CALL_CODE_78 = Integer.parseInt(StringDecoder.decodeFourth3(450137686, 1444039512,
            2109290837, new byte[] {  }, false));

    public static final int CALL_CODE_79 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, 1713783390, 364418775, 1602507496, false));

    public static final int CALL_CODE_80 = Integer.parseInt(StringDecoder.decodeFourth4(-558900522, -437997446,
            450171471, new byte[] {  }, 616163838, false));

    public static final int CALL_CODE_81 = Integer.parseInt(StringDecoder.decodeSecond2(1502557250,
            new byte[] {  }, 1619087421, false));

    public static final int CALL_CODE_82 = Integer.parseInt(StringDecoder.decodeThird2(1710354506, -2098259180,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_83 = Integer.parseInt(StringDecoder.decodeSecond3(-578344141,
            new byte[] {  }, -2110636315, 395798161, false));

    public static final int CALL_CODE_84 = Integer.parseInt(StringDecoder.decodeFourth4(-828888110, 1960032248,
            136162070, new byte[] {  }, 1938215833, false));

    public static final int CALL_CODE_85 = Integer.parseInt(StringDecoder.decodeLeading4(
                                                new byte[] {  }, 1131271477, 1323915731, 2129851972, -193781278, false));

    public static final int CALL_CODE_86 = Integer.parseInt(StringDecoder.decodeThird2(1632972482, -32470500,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_87 = Integer.parseInt(StringDecoder.decodeThird4(-1593496567, -643942657,
                                                new byte[] {  }, 578344139, -1826083783, false));

    public static final int CALL_CODE_88 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, -1144017319, -1909786868, false));

    public static final int CALL_CODE_89 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, 686966905, 1732938817, false));

    public static final int CALL_CODE_90 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, -473534414, -1518199728, 1932035193, false));

    public static final int CALL_CODE_91 = Integer.parseInt(StringDecoder.decodeSecond4(-1814741461,
            new byte[] {  }, -1344894255, -879546983, -572986548, false));

    public static final int CALL_CODE_92 = Integer.parseInt(StringDecoder.decodeSecond4(-1403881147,
            new byte[] {  }, -1240247234, 259328397, 1236758469, false));

    public static final int CALL_CODE_93 = Integer.parseInt(StringDecoder.decodeFifth4(-1147346341, 1592879795,
            729961219, -631818579, new byte[] {  }, false));

    public static final int CALL_CODE_94 = Integer.parseInt(StringDecoder.decodeSecond3(-477320706,
            new byte[] {  }, -713044087, 1074514792, false));

    public static final int CALL_CODE_95 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, -474755542, 1225599171, -193415086, false));

    public static final int CALL_CODE_96 = Integer.parseInt(StringDecoder.decodeFifth4(-47036939, -1768495592,
            -173335555, -1699627023, new byte[] {  }, false));

    public static final int CALL_CODE_97 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, 1608615158, 1869433037, 1599542268, false));

    public static final int CALL_CODE_98 = Integer.parseInt(StringDecoder.decodeThird4(-1232979436, 1187650357,
                                                new byte[] {  }, -757019491, 1878536318, false));

    public static final int CALL_CODE_99 = Integer.parseInt(StringDecoder.decodeLeading4(
                                                new byte[] {  }, -1091286950, 515246623, 2102988580, 285656803, false));

    public static final int CALL_CODE_100 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, -1163034704, -1830147458, 1880146082, false));

    public static final int CALL_CODE_101 = Integer.parseInt(StringDecoder.decodeSecond4(-363268881,
            new byte[] {  }, 846765527, -383825983, -1493501782, false));

    public static final int CALL_CODE_102 = Integer.parseInt(StringDecoder.decodeSecond4(-737180545,
            new byte[] {  }, 1799536629, -165710317, -1113988529, false));

    public static final int CALL_CODE_103 = Integer.parseInt(StringDecoder.decodeThird4(926534237, -1512774071,
                                                new byte[] {  }, 385527273, 815124393, false));

    public static final int CALL_CODE_104 = Integer.parseInt(StringDecoder.decodeSecond4(-1501686146,
            new byte[] {  }, 1650843966, 69903022, -2136301885, false));

    public static final int CALL_CODE_105 = Integer.parseInt(StringDecoder.decodeFourth4(-785383512, 551816558,
            -2092742110, new byte[] {  }, 1206173432, false));

    public static final int CALL_CODE_106 = Integer.parseInt(StringDecoder.decodeFourth4(304225212, -882763855,
            1168394868, new byte[] {  }, -133526547, false));

    public static final int CALL_CODE_107 = Integer.parseInt(StringDecoder.decodeLeading4(
                                                new byte[] {  }, -1239061691, 1578078372, 1057945301, -1125123066, false));

    public static final int CALL_CODE_108 = Integer.parseInt(StringDecoder.decodeThird2(-254320924, -1926792764,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_109 = Integer.parseInt(StringDecoder.decodeThird2(920132739, 1099643088,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_110 = Integer.parseInt(StringDecoder.decodeThird4(-715318514, 392515948,
                                                new byte[] {  }, 1507117190, 834450474, false));

    public static final int CALL_CODE_111 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, -957439893, 1515813789, false));

    public static final int CALL_CODE_112 = Integer.parseInt(StringDecoder.decodeFifth4(-1647170384, -1109882250,
            -805670491, -1630069148, new byte[] {  }, false));

    public static final int CALL_CODE_113 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, -1503760715, -1026200244, 53916915, false));

    public static final int CALL_CODE_114 = Integer.parseInt(StringDecoder.decodeSecond2(146400114,
            new byte[] {  }, 2116321515, false));

    public static final int CALL_CODE_115 = Integer.parseInt(StringDecoder.decodeFourth3(-843490198, -1454113909,
            -350440394, new byte[] {  }, false));

    public static final int CALL_CODE_116 = Integer.parseInt(StringDecoder.decodeFourth4(-667812784, -275519179,
            324447803, new byte[] {  }, -69148309, false));

    public static final int CALL_CODE_117 = Integer.parseInt(StringDecoder.decodeFourth4(-446407749, -1082930553,
            -1612285685, new byte[] {  }, 1388988883, false));

    public static final int CALL_CODE_118 = Integer.parseInt(StringDecoder.decodeThird3(-1832095729, -553440805,
            new byte[] {  }, -1921842599, false));

    public static final int CALL_CODE_119 = Integer.parseInt(StringDecoder.decodeThird3(-382650008, -885707434,
            new byte[] {  }, -1961470981, false));

    public static final int CALL_CODE_120 = Integer.parseInt(StringDecoder.decodeLeading4(
                                                new byte[] {  }, 1162246826, -2088201584, -194187529, 259885754, false));

    public static final int CALL_CODE_121 = Integer.parseInt(StringDecoder.decodeFourth4(-2092826887, -933666538,
            23781678, new byte[] {  }, -848734497, false));

    public static final int CALL_CODE_122 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, 1174243460, -350761447, -1954914204, false));

    public static final int CALL_CODE_123 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, -968280069, -919404287, -1493222997, false));

    public static final int CALL_CODE_124 = Integer.parseInt(StringDecoder.decodeFourth4(-1242169089, 1547923143,
            1293366772, new byte[] {  }, 1648625646, false));

    public static final int CALL_CODE_125 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, 750433896, -1906382029, false));

    public static final int CALL_CODE_126 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, -1349172308, 253602222, 123420852, false));

    public static final int CALL_CODE_127 = Integer.parseInt(StringDecoder.decodeFourth3(-2128544210, 805084360,
            1085174723, new byte[] {  }, false));

    public static final int CALL_CODE_128 = Integer.parseInt(StringDecoder.decodeThird3(-1415034862, 1498842475,
                                                new byte[] {  }, -978036001, false));

    public static final int CALL_CODE_129 = Integer.parseInt(StringDecoder.decodeFourth4(898976723, -1013186050,
            -318778289, new byte[] {  }, 1669211537, false));

    public static final int CALL_CODE_130 = Integer.parseInt(StringDecoder.decodeThird4(567732094, -1479020419,
                                                new byte[] {  }, 1389594459, -59574394, false));

    public static final int CALL_CODE_131 = Integer.parseInt(StringDecoder.decodeLeading4(
                                                new byte[] {  }, -1174192629, -1307067327, -1190700079, -1961910580, false));

    public static final int CALL_CODE_132 = Integer.parseInt(StringDecoder.decodeFifth4(521938769, 1645307827,
            579461152, 9851365, new byte[] {  }, false));

    public static final int CALL_CODE_133 = Integer.parseInt(StringDecoder.decodeFourth3(-1612481098, -347360196,
            -1384314240, new byte[] {  }, false));

    public static final int CALL_CODE_134 = Integer.parseInt(StringDecoder.decodeSecond3(1307508619,
            new byte[] {  }, 15391092, 141619948, false));

    public static final int CALL_CODE_135 = Integer.parseInt(StringDecoder.decodeSecond4(137580912, new byte[] {  },
                                                934178723, -466898930, -83929293, false));

    public static final int CALL_CODE_136 = Integer.parseInt(StringDecoder.decodeThird3(-2077767826, -1522972615,
            new byte[] {  }, 1365456876, false));

    public static final int CALL_CODE_137 = Integer.parseInt(StringDecoder.decodeLeading4(
                                                new byte[] {  }, 52773468, 1847209829, 1515120935, 1793863594, false));

    public static final int CALL_CODE_138 = Integer.parseInt(StringDecoder.decodeThird2(-69729515, 299539041,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_139 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, -532504904, 1896634095, false));

    public static final int CALL_CODE_140 = Integer.parseInt(StringDecoder.decodeThird4(-843508124, -32648500,
                                                new byte[] {  }, 2085801667, -1299260957, false));

    public static final int CALL_CODE_141 = Integer.parseInt(StringDecoder.decodeFourth3(806425803, 1894487122,
            -463356691, new byte[] {  }, false));

    public static final int CALL_CODE_142 = Integer.parseInt(StringDecoder.decodeSecond2(-769266297,
            new byte[] {  }, 1871471782, false));

    public static final int CALL_CODE_143 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, -12697357, -215840406, -79140474, false));

    public static final int CALL_CODE_144 = Integer.parseInt(StringDecoder.decodeFourth3(1076425058, -1743561402,
            -666113483, new byte[] {  }, false));

    public static final int CALL_CODE_145 = Integer.parseInt(StringDecoder.decodeFourth4(-1453753533, -2037595616,
            2024759903, new byte[] {  }, -1620520494, false));

    public static final int CALL_CODE_146 = Integer.parseInt(StringDecoder.decodeSecond2(-19469453,
            new byte[] {  }, -622031931, false));

    public static final int CALL_CODE_147 = Integer.parseInt(StringDecoder.decodeFifth4(-404823208, -1625481379,
            2083727738, 1033341539, new byte[] {  }, false));

    public static final int CALL_CODE_148 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, 591779139, -1930757486, 766077885, false));

    public static final int CALL_CODE_149 = Integer.parseInt(StringDecoder.decodeFifth4(-985020021, 1388531247,
            -1300718154, -1251047013, new byte[] {  }, false));

    public static final int CALL_CODE_150 = Integer.parseInt(StringDecoder.decodeThird4(-280669096, -1491331123,
                                                new byte[] {  }, -244902526, 1101294300, false));

    public static final int CALL_CODE_151 = Integer.parseInt(StringDecoder.decodeThird2(-1060883610, -1263912378,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_152 = Integer.parseInt(StringDecoder.decodeFourth3(-1823055746, -1366988911,
            1407574322, new byte[] {  }, false));

    public static final int CALL_CODE_153 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, -913190633, -1922430415, 1067559550, false));

    public static final int CALL_CODE_154 = Integer.parseInt(StringDecoder.decodeFourth4(2039550594, 1270100003,
            -1574980709, new byte[] {  }, -1653041479, false));

    public static final int CALL_CODE_155 = Integer.parseInt(StringDecoder.decodeSecond3(-380568073,
            new byte[] {  }, 1651962595, 629696021, false));

    public static final int CALL_CODE_156 = Integer.parseInt(StringDecoder.decodeFourth3(-1366879204, -371028863,
            2025567778, new byte[] {  }, false));

    public static final int CALL_CODE_157 = Integer.parseInt(StringDecoder.decodeSecond3(-1272529921,
            new byte[] {  }, -1638277136, -100537043, false));

    public static final int CALL_CODE_158 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, 621972483, 641571193, false));

    public static final int CALL_CODE_159 = Integer.parseInt(StringDecoder.decodeLeading4(
                                                new byte[] {  }, 1211332240, 995945931, 1635989319, -1665760846, false));

    public static final int CALL_CODE_160 = Integer.parseInt(StringDecoder.decodeFifth4(-1769488775, 352414424,
            938014006, 540794697, new byte[] {  }, false));

    public static final int CALL_CODE_161 = Integer.parseInt(StringDecoder.decodeFourth4(-262825458, -1735858966,
            -1332568469, new byte[] {  }, -589617179, false));

    public static final int CALL_CODE_162 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, 983467936, -677756904, -101834016, false));

    public static final int CALL_CODE_163 = Integer.parseInt(StringDecoder.decodeSecond4(-1802683237,
            new byte[] {  }, -70191463, 1042323931, -2039433014, false));

    public static final int CALL_CODE_164 = Integer.parseInt(StringDecoder.decodeThird2(1307379167, -331057733,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_165 = Integer.parseInt(StringDecoder.decodeThird4(-1741843426, -754444915,
                                                new byte[] {  }, -1771572627, 1429181654, false));

    public static final int CALL_CODE_166 = Integer.parseInt(StringDecoder.decodeThird4(-981511888, -661424163,
                                                new byte[] {  }, 2081909281, -862467185, false));

    public static final int CALL_CODE_167 = Integer.parseInt(StringDecoder.decodeSecond3(-249029556,
            new byte[] {  }, 2075752177, 1751790821, false));

    public static final int CALL_CODE_168 = Integer.parseInt(StringDecoder.decodeSecond2(-1888652900,
            new byte[] {  }, 1123233178, false));

    public static final int CALL_CODE_169 = Integer.parseInt(StringDecoder.decodeFifth4(1549213548, 1689986263,
            873933163, 322200256, new byte[] {  }, false));

    public static final int CALL_CODE_170 = Integer.parseInt(StringDecoder.decodeThird2(-530661467, -1921557744,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_171 = Integer.parseInt(StringDecoder.decodeThird2(-2040846272, -748328754,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_172 = Integer.parseInt(StringDecoder.decodeThird2(1968833738, 2052214266,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_173 = Integer.parseInt(StringDecoder.decodeFifth4(546365529, 1384748570,
            133682580, 786689598, new byte[] {  }, false));

    public static final int CALL_CODE_174 = Integer.parseInt(StringDecoder.decodeFourth3(-847548435, 1414558732,
            -1994946818, new byte[] {  }, false));

    public static final int CALL_CODE_175 = Integer.parseInt(StringDecoder.decodeThird2(-1930446412, -1992574227,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_176 = Integer.parseInt(StringDecoder.decodeLeading4(
                                                new byte[] {  }, 23695942, -960532954, -1787527248, -454561624, false));

    public static final int CALL_CODE_177 = Integer.parseInt(StringDecoder.decodeSecond2(-1558650638,
            new byte[] {  }, -1081581059, false));

    public static final int CALL_CODE_178 = Integer.parseInt(StringDecoder.decodeFourth3(1706718943, -1498185475,
            1498404795, new byte[] {  }, false));

    public static final int CALL_CODE_179 = Integer.parseInt(StringDecoder.decodeFifth4(2098540719, -1173724436,
            2006104474, 924799259, new byte[] {  }, false));

    public static final int CALL_CODE_180 = Integer.parseInt(StringDecoder.decodeThird2(176031619, -1345063673,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_181 = Integer.parseInt(StringDecoder.decodeThird3(2076703743, 779920,
            new byte[] {  }, -615449321, false));

    public static final int CALL_CODE_182 = Integer.parseInt(StringDecoder.decodeThird3(-1786318240, 300205220,
            new byte[] {  }, 1830603748, false));

    public static final int CALL_CODE_183 = Integer.parseInt(StringDecoder.decodeThird3(-448530100, -1174877921,
            new byte[] {  }, 989358311, false));

    public static final int CALL_CODE_184 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, -1235843876, 1136234834, false));

    public static final int CALL_CODE_185 = Integer.parseInt(StringDecoder.decodeSecond2(1204744108,
            new byte[] {  }, -545727903, false));

    public static final int CALL_CODE_186 = Integer.parseInt(StringDecoder.decodeFourth4(-614763411, -671437071,
            -1406985916, new byte[] {  }, -1420594121, false));

    public static final int CALL_CODE_187 = Integer.parseInt(StringDecoder.decodeLeading4(
                                                new byte[] {  }, -730554901, 778218055, -967420951, -1863301121, false));

    public static final int CALL_CODE_188 = Integer.parseInt(StringDecoder.decodeFifth4(-1645404392, 441460765,
            -1750382264, -816580408, new byte[] {  }, false));

    public static final int CALL_CODE_189 = Integer.parseInt(StringDecoder.decodeSecond2(829758163,
            new byte[] {  }, 949691428, false));

    public static final int CALL_CODE_190 = Integer.parseInt(StringDecoder.decodeFifth4(-1360311112, 1831584194,
            -566178285, 173198208, new byte[] {  }, false));

    public static final int CALL_CODE_191 = Integer.parseInt(StringDecoder.decodeSecond2(591818273,
            new byte[] {  }, 1892615454, false));

    public static final int CALL_CODE_192 = Integer.parseInt(StringDecoder.decodeFourth4(1823383555, -12123416,
            1709658023, new byte[] {  }, 1043770343, false));

    public static final int CALL_CODE_193 = Integer.parseInt(StringDecoder.decodeThird4(1531147888, 1057683184,
                                                new byte[] {  }, -1735494327, 1519589689, false));

    public static final int CALL_CODE_194 = Integer.parseInt(StringDecoder.decodeFourth4(1236408557, -1597815672,
            1020619695, new byte[] {  }, -1698988685, false));

    public static final int CALL_CODE_195 = Integer.parseInt(StringDecoder.decodeFifth4(-68905776, -1835644780,
            -1570038096, 874709064, new byte[] {  }, false));

    public static final int CALL_CODE_196 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, -1863459162, -721415804, false));

    public static final int CALL_CODE_197 = Integer.parseInt(StringDecoder.decodeThird2(-819134751, -516233488,
                                                new byte[] {  }, false));

    public static final int CALL_CODE_198 = Integer.parseInt(StringDecoder.decodeSecond3(-1369060797,
            new byte[] {  }, -906477080, -1557700244, false));

    public static final int CALL_CODE_199 = Integer.parseInt(StringDecoder.decodeLeading2(
                                                new byte[] {  }, -2125936096, -304180243, false));

    /**
     * Static initializers run in textual order, so this is the last of the 200 decoded codes
     * computed, and a failure in any earlier one stops the class before reaching it.
     */
    public static final int CALL_CODE_200 = Integer.parseInt(StringDecoder.decodeLeading3(
                                                new byte[] {  }, -1938845371, 1549771836, 4143082, false));

    /**
     * Performs the library or platform call selected by the call code on the given receiver
     * with the given arguments, and returns its result (null for void calls and unknown codes).
     */
    public static Object dispatch(Object obj, int sub_call_index, Object[] args_arr) throws Throwable {

        // Case labels run consecutively from -1200719911 to -1200719712, one per call. Each case
        // reads only the args_arr indexes it uses: extra elements are ignored, a shorter array
        // throws ArrayIndexOutOfBoundsException, and cases that use no arguments accept a null
        // array; static calls ignore obj, so it may be null for them. A value of the wrong type
        // throws ClassCastException, and a null where a primitive is unboxed throws
        // NullPointerException.
        switch (sub_call_index) {
            // setParameter's own return value is passed back, so a caller can chain further
            // settings on it; args_arr[1] goes through uncast as the parameter value.
            case -1200719911:
                return ((HttpParams) obj).setParameter((String) args_arr[0], args_arr[1]);
            // Each printStackTrace case casts to one exact exception type, so passing any other
            // Throwable here throws ClassCastException instead of printing; the other typed forms
            // are -1200719909, -1200719881, -1200719745 and -1200719734.
            case -1200719910:
                ((URISyntaxException) obj).printStackTrace();
                return null;
            case -1200719909:
                ((ClientProtocolException) obj).printStackTrace();
                return null;
            // import1 and import2 (-1200719905) take no arguments, so what they return depends
            // only on the KSICRProtocol instance passed as obj.
            case -1200719908:
                return ((KSICRProtocol) obj).import1();
            case -1200719907:
                // Hashtable rejects null keys, so a null args_arr[0] throws NullPointerException,
                // while an absent key returns null, the same value the default case returns.
                return ((Hashtable) obj).get(args_arr[0]);
            case -1200719906:
                // The Integer is unboxed for the int overload, which sets only the message's what
                // field; the returned Message still has to be sent by the caller to reach the
                // handler.
                return ((Handler) obj).obtainMessage(((Integer) args_arr[0]).intValue());
            case -1200719905:
                return ((KSICRProtocol) obj).import2();
            // Timer.cancel discards every task still scheduled on that timer, whereas the next
            // case cancels a single TimerTask and reports whether that changed anything.
            case -1200719904:
                ((Timer) obj).cancel();
                return null;
            case -1200719903:
                // Returns a boxed Boolean: true for a one-shot task that had not yet run or for a
                // repeating task, false if the task already ran once, was never scheduled or was
                // already cancelled.
                return ((TimerTask) obj).cancel();
            case -1200719902:
                // Builds a synthetic touch event from down time, event time, action, x, y and meta
                // state, each unboxed from its wrapper; for example 0L, 0L, 0, 10f, 20f, 0 gives
                // an ACTION_DOWN at (10, 20). The event comes from the platform's pool and should
                // be recycled by whoever ends up holding it.
                return MotionEvent.obtain(((Long) args_arr[0]).longValue(), ((Long) args_arr[1]).longValue(),
                        ((Integer) args_arr[2]).intValue(), ((Float) args_arr[3]).floatValue(),
                        ((Float) args_arr[4]).floatValue(), ((Integer) args_arr[5]).intValue());
            case -1200719901:
                // issue takes eight arguments in a fixed order: two strings, a ProtectedData, a
                // string, three ints unboxed from Integer, and a Context last; a null in an int
                // position fails with NullPointerException before the library is reached.
                return ((KSCmp) obj).issue((String) args_arr[0], (String) args_arr[1], (ProtectedData) args_arr[2],
                        (String) args_arr[3], ((Integer) args_arr[4]).intValue(), ((Integer) args_arr[5]).intValue(),
                        ((Integer) args_arr[6]).intValue(), (Context) args_arr[7]);
            // The UserInfo setter cases here and from -1200719899 to -1200719891 pass no result
            // back, so dispatch returns null; each only fills the UserInfo given as obj, one field
            // per code.
            case -1200719900:
                ((UserInfo) obj).setReferNumber((String) args_arr[0]);
                return null;
            case -1200719899:
                ((UserInfo) obj).setAuthCode((String) args_arr[0]);
                return null;
            case -1200719898:
                ((UserInfo) obj).setIdn((String) args_arr[0]);
                return null;
            case -1200719897:
                // Static call with no receiver or arguments, so obj and args_arr are both ignored
                // and either may be null.
                ZenveTia.addProvider();
                return null;
            case -1200719896:
                // The Integer goes in boxed as it is; the object returned here is what the
                // initialize and generateKeyPair cases cast obj to.
                return SGKeyPairGenerator.getInstance((Integer) args_arr[0]);
            case -1200719895:
                // Two ints and a SecureRandom are passed; both ints are unboxed, so a null for
                // either throws NullPointerException before the generator sees them.
                return ((SGKeyPairGenerator) obj).initialize(((Integer) args_arr[0]).intValue(),
                        ((Integer) args_arr[1]).intValue(), (SecureRandom) args_arr[2]);
            case -1200719894:
                return ((SGKeyPairGenerator) obj).generateKeyPair();
            case -1200719893:
                ((UserInfo) obj).setSignKeyPair((SGKeyPair) args_arr[0]);
                return null;
            case -1200719892:
                ((UserInfo) obj).setKmKeyPair((SGKeyPair) args_arr[0]);
                return null;
            case -1200719891:
                ((UserInfo) obj).setPassword((String) args_arr[0]);
                return null;
            case -1200719890:
                // toString on a CMPException comes back as a String; this is the only CMPException
                // case in the switch, and the getMessage keys named below point outside it.
                return ((CMPException) obj).toString();
            case -1200719889:
                // Static lookup: obj is ignored and only args_arr[0] is read.
                return CommonUtil.getIssueErrorMsg((String) args_arr[0]);
            case -1200719888:
                ((ListView) obj).setDivider((Drawable) args_arr[0]);
                return null;
            case -1200719887:
                // Sorts the list in args_arr[0] in place by natural order, ignoring obj; elements
                // must be mutually Comparable or ClassCastException is thrown, equal elements keep
                // their order, and null is returned rather than the list.
                Collections.sort((List) args_arr[0]);
                return null;
            case -1200719886:
                // The next three cases read memory figures from the Runtime returned here, each
                // boxed as Long; heap in use is totalMemory minus freeMemory, so 64 MB total with
                // 16 MB free means 48 MB used, and maxMemory is the ceiling the heap may grow to.
                return Runtime.getRuntime();
            case -1200719885:
                return ((Runtime) obj).maxMemory();
            case -1200719884:
                return ((Runtime) obj).totalMemory();
            case -1200719883:
                return ((Runtime) obj).freeMemory();
            // Removing a key the Intent does not hold has no effect.
            case -1200719882:
                ((Intent) obj).removeExtra((String) args_arr[0]);
                return null;
            case -1200719881:
                ((ZipException) obj).printStackTrace();
                return null;
            case -1200719880:
                // load takes a Context, a resource id and a priority and returns the sound id
                // boxed; that sound id, not the resource id, is what the play case must receive.
                return ((SoundPool) obj).load((Context) args_arr[0], ((Integer) args_arr[1]).intValue(),
                        ((Integer) args_arr[2]).intValue());
            case -1200719879:
                // The casts keep play's arguments boxed and the call unboxes them: sound id, left
                // and right volume (0.0 to 1.0), priority, loop count (0 plays once, -1 loops
                // forever) and rate (0.5 to 2.0); the returned stream id is 0 when playback did
                // not start.
                return ((SoundPool) obj).play((Integer) args_arr[0], (Float) args_arr[1], (Float) args_arr[2],
                        (Integer) args_arr[3], (Integer) args_arr[4], (Float) args_arr[5]);
            // Vibrates for the given number of milliseconds; the Long is unboxed, so 500L gives
            // half a second.
            case -1200719878:
                ((Vibrator) obj).vibrate(((Long) args_arr[0]).longValue());
                return null;
            case -1200719877:
                // Static factory that ignores obj: args_arr[0] is the clip label and args_arr[1]
                // the text, and the ClipData returned is what the next case places on the
                // clipboard.
                return ClipData.newPlainText((CharSequence) args_arr[0], (CharSequence) args_arr[1]);
            case -1200719876:
                ((ClipboardManager) obj).setPrimaryClip((ClipData) args_arr[0]);
                return null;
            case -1200719875:
                // getRootView, setDrawingCacheEnabled, getDrawingCache and createBitmap form a
                // capture sequence; the cache has to be enabled before getDrawingCache is read,
                // since with caching off it can return null.
                return ((View) obj).getRootView();
            case -1200719874:
                ((View) obj).setDrawingCacheEnabled((Boolean) args_arr[0]);
                return null;
            case -1200719873:
                return ((View) obj).getDrawingCache();
            case -1200719872:
                // Per the platform API the result is an immutable bitmap that may be the source
                // object itself rather than a new copy.
                return Bitmap.createBitmap((Bitmap) args_arr[0]);
            case -1200719871:
                // The link-object, content-object and feed-template cases form builder chains:
                // each setter case passes back what the builder returns, the caller feeds that in
                // again as obj for the next step, and the build case yields the finished object
                // the next chain takes as an argument.
                return LinkObject.newBuilder();
            case -1200719870:
                return ((LinkObject.Builder) obj).setWebUrl((String) args_arr[0]);
            case -1200719869:
                return ((LinkObject.Builder) obj).setMobileWebUrl((String) args_arr[0]);
            case -1200719868:
                return ((LinkObject.Builder) obj).build();
            case -1200719867:
                // Static builder start that ignores obj: two strings and the LinkObject built at
                // -1200719868 are passed in that order.
                return ContentObject.newBuilder((String) args_arr[0], (String) args_arr[1], (LinkObject) args_arr[2]);
            case -1200719866:
                // setImageWidth and setImageHeight take the boxed Integer straight from args_arr.
                return ((ContentObject.Builder) obj).setImageWidth((Integer) args_arr[0]);
            case -1200719865:
                return ((ContentObject.Builder) obj).setImageHeight((Integer) args_arr[0]);
            case -1200719864:
                return ((ContentObject.Builder) obj).setDescrption((String) args_arr[0]);
            case -1200719863:
                return ((ContentObject.Builder) obj).build();
            case -1200719862:
                // Starts the feed template from a finished ContentObject; buttons are added
                // through -1200719861 and -1200719860 builds the template.
                return FeedTemplate.newBuilder((ContentObject) args_arr[0]);
            case -1200719861:
                return ((FeedTemplate.Builder) obj).addButton((ButtonObject) args_arr[0]);
            case -1200719860:
                return ((FeedTemplate.Builder) obj).build();
            case -1200719859:
                // Static accessor; its result is the obj that the sendDefault and uploadImage
                // cases cast to.
                return KakaoLinkService.getInstance();
            // sendDefault and uploadImage pass no result back and dispatch returns null, so any
            // outcome reaches the caller only through the ResponseCallback given last.
            case -1200719858:
                ((KakaoLinkService) obj).sendDefault((Context) args_arr[0], (TemplateParams) args_arr[1],
                        (ResponseCallback) args_arr[2]);
                return null;
            case -1200719857:
                // Returns the Context the FrameLayout was created with.
                return ((FrameLayout) obj).getContext();
            // The Boolean is passed boxed and unboxed by the call, so a null there throws
            // NullPointerException.
            case -1200719856:
                ((KakaoLinkService) obj).uploadImage((Context) args_arr[0], (Boolean) args_arr[1], (File) args_arr[2],
                        (ResponseCallback) args_arr[3]);
                return null;
            case -1200719855:
                ((LinkedList) obj).clear();
                return null;
            case -1200719854:
                // LinkedList.set replaces the element at the index and returns the one it
                // replaced; an index outside 0 to size-1 throws IndexOutOfBoundsException, and
                // reaching the index takes time proportional to its distance from the nearer end.
                return ((LinkedList) obj).set((Integer) args_arr[0], args_arr[1]);
            case -1200719853:
                // post returns true when the Runnable was queued on the view's message queue; the
                // Runnable runs later on the UI thread, not inside this call.
                return ((ListView) obj).post((Runnable) args_arr[0]);
            case -1200719852:
                ((ListView) obj).setSelector((Drawable) args_arr[0]);
                return null;
            // On platform levels before 19, header and footer views have to be added before the
            // list's adapter is set, so this case and the next must come ahead of that step there.
            case -1200719851:
                ((ListView) obj).addHeaderView((View) args_arr[0]);
                return null;
            case -1200719850:
                ((ListView) obj).addFooterView((View) args_arr[0]);
                return null;
            case -1200719849:
                // The three padding getters return boxed pixel values; the table has no
                // bottom-padding case.
                return ((ListView) obj).getPaddingLeft();
            case -1200719848:
                return ((ListView) obj).getPaddingTop();
            case -1200719847:
                return ((ListView) obj).getPaddingRight();
            // removeAllViewsInLayout drops the children without requesting a new layout pass,
            // unlike removeAllViews.
            case -1200719846:
                ((ListView) obj).removeAllViewsInLayout();
                return null;
            case -1200719845:
                // Static decode that ignores obj: resources, TypedValue, stream, padding Rect and
                // Options in that order; a stream that cannot be decoded yields null.
                return BitmapFactory.decodeResourceStream((Resources) args_arr[0], (TypedValue) args_arr[1],
                        (InputStream) args_arr[2], (Rect) args_arr[3], (BitmapFactory.Options) args_arr[4]);
            case -1200719844:
                // getNinePatchChunk returns the raw chunk bytes, or null for an ordinary bitmap;
                // those bytes are what the next case checks with isNinePatchChunk.
                return ((Bitmap) obj).getNinePatchChunk();
            case -1200719843:
                return NinePatch.isNinePatchChunk((byte[]) args_arr[0]);
            case -1200719842:
                // The five createSocket cases map one to one onto the SSLSocketFactory overloads;
                // each throws IOException when it cannot connect. This one takes a host name and
                // port.
                return ((SSLSocketFactory) obj).createSocket((String) args_arr[0], ((Integer) args_arr[1]).intValue());
            case -1200719841:
                // Same as the host-name form, but with an already resolved InetAddress.
                return ((SSLSocketFactory) obj).createSocket((InetAddress) args_arr[0],
                        ((Integer) args_arr[1]).intValue());
            case -1200719840:
                // Layers TLS over an existing connected Socket; the string and int name the host
                // and port the peer is reached as, and the Boolean says whether closing the
                // returned socket also closes the underlying one.
                return ((SSLSocketFactory) obj).createSocket((Socket) args_arr[0], (String) args_arr[1],
                        ((Integer) args_arr[2]).intValue(), ((Boolean) args_arr[3]).booleanValue());
            case -1200719839:
                // Host name and port, then the local address and local port to bind to.
                return ((SSLSocketFactory) obj).createSocket((String) args_arr[0], ((Integer) args_arr[1]).intValue(),
                        (InetAddress) args_arr[2], ((Integer) args_arr[3]).intValue());
            case -1200719838:
                // Remote address and port, then the local address and local port to bind to.
                return ((SSLSocketFactory) obj).createSocket((InetAddress) args_arr[0],
                        ((Integer) args_arr[1]).intValue(), (InetAddress) args_arr[2],
                        ((Integer) args_arr[3]).intValue());
            // Both SSLSocket setters take a String array and throw IllegalArgumentException for a
            // name the socket does not support; they have to run before the handshake, which
            // starts at the first read or write or at startHandshake.
            case -1200719837:
                ((SSLSocket) obj).setEnabledCipherSuites((String[]) args_arr[0]);
                return null;
            case -1200719836:
                ((SSLSocket) obj).setEnabledProtocols((String[]) args_arr[0]);
                return null;
            case -1200719835:
                // All FingerprintCertManager cases cast obj to that manager; those at -1200719802,
                // -1200719797 to -1200719795 and -1200719791 pass no result back, so dispatch
                // returns null for them.
                return ((FingerprintCertManager) obj).getCertifcateList();
            case -1200719834:
                // get and elementAt (-1200719829) behave alike: both unbox the index and throw
                // ArrayIndexOutOfBoundsException outside 0 to size-1.
                return ((Vector) obj).get((Integer) args_arr[0]);
            case -1200719833:
                // Both auto-sign variants take a KSCertificate and the bytes to sign, and return
                // the library's result unchanged.
                return ((FingerprintCertManager) obj).koscomSign_Auto((KSCertificate) args_arr[0],
                        (byte[]) args_arr[1]);
            case -1200719832:
                return ((FingerprintCertManager) obj).koscomBriefSign_Auto((KSCertificate) args_arr[0],
                        (byte[]) args_arr[1]);
            case -1200719831:
                return ((FingerprintCertManager) obj).getPublicKey((KSCertificate) args_arr[0]);
            case -1200719830:
                // size comes back boxed; valid indexes for the get and elementAt cases run from 0
                // to size-1, so an empty Vector has none.
                return ((Vector) obj).size();
            case -1200719829:
                return ((Vector) obj).elementAt((Integer) args_arr[0]);
            case -1200719828:
                return ((KSCertificate) obj).getPath();
            case -1200719827:
                // The two KSKoscom cases are static and ignore obj: two byte arrays then two
                // strings, in that order; they differ only in the method called.
                return KSKoscom.koscomSign((byte[]) args_arr[0], (byte[]) args_arr[1], (String) args_arr[2],
                        (String) args_arr[3]);
            case -1200719826:
                return KSKoscom.koscomBriefSign((byte[]) args_arr[0], (byte[]) args_arr[1], (String) args_arr[2],
                        (String) args_arr[3]);
            case -1200719825:
                // The library's answer comes back boxed; the key CERT_IS_VALID below selects this
                // isKeyFileExist case.
                return ((KSCertificate) obj).isKeyFileExist();
            case -1200719824:
                return ((KSCertificate) obj).getSubjectDn();
            case -1200719823:
                return ((KSCertificate) obj).getPolicy();
            case -1200719822:
                return ((KSCertificate) obj).getIssuerName();
            case -1200719821:
                return ((KSCertificate) obj).getIssuerDn();
            case -1200719820:
                return ((KSCertificate) obj).getExpiredTime();
            case -1200719819:
                return ((KSCertificate) obj).isExpiredTime();
            case -1200719818:
                // changePwd, deleteCert, getPri and getRandom on KSCertificateManager are static,
                // so obj is ignored; changePwd takes three strings in the order given.
                return KSCertificateManager.changePwd((String) args_arr[0], (String) args_arr[1],
                        (String) args_arr[2]);
            case -1200719817:
                return KSCertificateManager.deleteCert((String) args_arr[0]);
            case -1200719816:
                // update takes the same arguments as issue at -1200719901 minus its first string:
                // a string, a ProtectedData, a string, three unboxed ints and a Context.
                return ((KSCmp) obj).update((String) args_arr[0], (ProtectedData) args_arr[1], (String) args_arr[2],
                        ((Integer) args_arr[3]).intValue(), ((Integer) args_arr[4]).intValue(),
                        ((Integer) args_arr[5]).intValue(), (Context) args_arr[6]);
            // The four CertinfoList cases all act on the CertinfoList passed as obj; only
            // loadInternalKICADir takes a Context.
            case -1200719815:
                ((CertinfoList) obj).setAllowOidPattern((String) args_arr[0]);
                return null;
            case -1200719814:
                ((CertinfoList) obj).loadInternalKICADir((Context) args_arr[0]);
                return null;
            case -1200719813:
                ((CertinfoList) obj).loadKICADir();
                return null;
            case -1200719812:
                return ((CertinfoList) obj).getCertSetList();
            case -1200719811:
                return ((CertSet) obj).getCertPath();
            case -1200719810:
                return ((SGCertificate) obj).getSubjectDN();
            case -1200719809:
                return CommonUtil.getOrgName((String) args_arr[0]);
            case -1200719808:
                return ((KSCertificate) obj).getCertByteArray();
            case -1200719807:
                return KSCertificateManager.getPri((KSCertificate) args_arr[0]);
            case -1200719806:
                // export1 takes two byte arrays and a string, in that order, and returns the
                // protocol's result.
                return ((KSICRProtocol) obj).export1((byte[]) args_arr[0], (byte[]) args_arr[1],
                        (String) args_arr[2]);
            case -1200719805:
                // Static encode that ignores obj; args_arr[1] holds the flags. The bytes 1, 2, 3
                // encode to AQID; with flags 0 (DEFAULT) a trailing newline follows, while flag 2
                // (NO_WRAP) leaves it off.
                return Base64.encode((byte[]) args_arr[0], ((Integer) args_arr[1]).intValue());
            case -1200719804:
                return KSCertificateManager.getRandom((KSCertificate) args_arr[0], (String) args_arr[1]);
            case -1200719803:
                // name returns the enum constant's declared name as a String.
                return ((FingerprintCertManager.OPERATION) obj).name();
            case -1200719802:
                ((FingerprintCertManager) obj).koscomBriefSign((KSCertificate) args_arr[0], (byte[]) args_arr[1]);
                return null;
            case -1200719801:
                return ((FingerprintCertManager) obj).deleteCertAndKey((KSCertificate) args_arr[0]);
            case -1200719800:
                // getLastErrorCode and getLastErrorString read the manager's last error rather
                // than anything passed in, so args_arr is ignored.
                return ((FingerprintCertManager) obj).getLastErrorCode();
            case -1200719799:
                return ((FingerprintCertManager) obj).getLastErrorString();
            case -1200719798:
                // init's result comes back boxed as the library gives it.
                return ((FingerprintCertManager) obj).init();
            // setAutoSign and setAutoSignInterval hand their boxed values straight to the manager;
            // dispatch returns null.
            case -1200719797:
                ((FingerprintCertManager) obj).setAutoSign((Boolean) args_arr[0]);
                return null;
            case -1200719796:
                ((FingerprintCertManager) obj).setAutoSignInterval((Integer) args_arr[0]);
                return null;
            case -1200719795:
                ((FingerprintCertManager) obj)
                        .setFingerprintCertManagerCallback((FingerprintCertManager.Callback) args_arr[0]);
                return null;
            case -1200719794:
                // setData returns the library's result; clearPlain at -1200719792 passes nothing
                // back and acts on whichever SecureData is passed as obj.
                return ((SecureData) obj).setData((byte[]) args_arr[0]);
            case -1200719793:
                return ((FingerprintCertManager) obj).saveCertAndKey((KSCertificate) args_arr[0],
                        (ProtectedData) args_arr[1]);
            case -1200719792:
                ((SecureData) obj).clearPlain();
                return null;
            case -1200719791:
                ((FingerprintCertManager) obj).MydataSign_NonAuto((KSCertificate) args_arr[0], (byte[]) args_arr[1],
                        (byte[]) args_arr[2]);
                return null;
            // Toast.cancel hides the toast if it is showing, or keeps it from showing if it has
            // not appeared yet.
            case -1200719790:
                ((Toast) obj).cancel();
                return null;
            case -1200719789:
                // show creates the AlertDialog from the builder, displays it and returns it; that
                // dialog can be the obj for the setTitle, setMessage and setCanceledOnTouchOutside
                // cases further down.
                return ((AlertDialog.Builder) obj).show();
            case -1200719788:
                // The V3MobilePlusCtl cases cast obj to that controller; listeners come in
                // register and unregister codes for results (-1200719787 and -1200719782) and for
                // root checks (-1200719780 and -1200719779).
                return ((V3MobilePlusCtl) obj).startProductMarketInstaller();
            case -1200719787:
                return ((V3MobilePlusCtl) obj).registerResultListener((V3MobilePlusResultListener) args_arr[0]);
            case -1200719786:
                // setRootCheckScope returns the builder's result, and build at -1200719785 yields
                // the OptionsElement that setOptionsElements takes as its argument.
                return ((OptionsElement.Builder) obj).setRootCheckScope((Integer) args_arr[0]);
            case -1200719785:
                return ((OptionsElement.Builder) obj).build();
            case -1200719784:
                return ((V3MobilePlusCtl) obj).setOptionsElements((OptionsElement) args_arr[0]);
            case -1200719783:
                // The first argument is unboxed to int and the second passed as a string.
                return ((V3MobilePlusCtl) obj).RmCtlV3MobilePlus(((Integer) args_arr[0]).intValue(),
                        (String) args_arr[1]);
            case -1200719782:
                ((V3MobilePlusCtl) obj).unRegisterResultListener((V3MobilePlusResultListener) args_arr[0]);
                return null;
            case -1200719781:
                // isV3MobileRunning takes one string and returns the library's answer boxed.
                return ((V3MobilePlusCtl) obj).isV3MobileRunning((String) args_arr[0]);
            case -1200719780:
                ((V3MobilePlusCtl) obj)
                        .registerRootCheckResultListener((V3MobilePlusRootCheckResultListener) args_arr[0]);
                return null;
            case -1200719779:
                ((V3MobilePlusCtl) obj)
                        .unRegisterRootCheckResultListener((V3MobilePlusRootCheckResultListener) args_arr[0]);
                return null;
            case -1200719778:
                // startRootcheck unboxes its Integer argument and returns the library's result
                // boxed.
                return ((V3MobilePlusCtl) obj).startRootcheck(((Integer) args_arr[0]).intValue());
            case -1200719777:
                // Floors the unboxed double and returns a boxed Double, so 2.7 gives 2.0 and -2.1
                // gives -3.0; obj is ignored.
                return Math.floor((Double) args_arr[0]);
            // Copies chars from srcBegin up to but not including srcEnd of the string in obj into
            // the char array at dstBegin; for "hello" with 1, 4, buf, 0 the first three slots of
            // buf become e, l, l. Bad bounds throw IndexOutOfBoundsException.
            case -1200719776:
                ((String) obj).getChars((Integer) args_arr[0], (Integer) args_arr[1], (char[]) args_arr[2],
                        (Integer) args_arr[3]);
                return null;
            // This case and the next call the older and newer names of the same listener removal;
            // the older name is deprecated, and on platform levels below 16 only the older one
            // exists.
            case -1200719775:
                ((ViewTreeObserver) obj)
                        .removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) args_arr[0]);
                return null;
            case -1200719774:
                ((ViewTreeObserver) obj)
                        .removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) args_arr[0]);
                return null;
            case -1200719773:
                // getResult throws IllegalStateException if the task is not complete and
                // RuntimeExecutionException if it failed, so isSuccessful should be checked
                // through this case first.
                return ((Task) obj).isSuccessful();
            case -1200719772:
                return ((Task) obj).getResult();
            case -1200719771:
                return ((InstanceIdResult) obj).getToken();
            case -1200719770:
                ((ProgressBar) obj).setLayoutParams((ViewGroup.LayoutParams) args_arr[0]);
                return null;
            // setVisibility takes View.VISIBLE (0), INVISIBLE (4) or GONE (8); INVISIBLE keeps the
            // bar's space in the layout and GONE gives it up.
            case -1200719769:
                ((ProgressBar) obj).setVisibility((Integer) args_arr[0]);
                return null;
            case -1200719768:
                ((ProgressBar) obj).setIndeterminateDrawable((Drawable) args_arr[0]);
                return null;
            case -1200719767:
                // getJSONObject and getBoolean throw JSONException when the name is missing or its
                // value has the wrong type, unlike the opt methods, which return defaults.
                return ((JSONObject) obj).getJSONObject((String) args_arr[0]);
            case -1200719766:
                return ((JSONObject) obj).getBoolean((String) args_arr[0]);
            case -1200719765:
                // toString gives compact JSON text with no indentation.
                return ((JSONObject) obj).toString();
            // getMetrics fills the DisplayMetrics passed in args_arr[0] and returns nothing, so
            // the caller reads the sizes from that object afterwards.
            case -1200719764:
                ((Display) obj).getMetrics((DisplayMetrics) args_arr[0]);
                return null;
            case -1200719763:
                return ((Display) obj).getOrientation();
            case -1200719762:
                // Returns the builder, so the caller can continue with show at -1200719789.
                return ((AlertDialog.Builder) obj).setNeutralButton((CharSequence) args_arr[0],
                        (DialogInterface.OnClickListener) args_arr[1]);
            // The dialog that show at -1200719789 returns is an AlertDialog and can be passed as
            // obj to this setter and the next two.
            case -1200719761:
                ((AlertDialog) obj).setTitle((CharSequence) args_arr[0]);
                return null;
            case -1200719760:
                ((AlertDialog) obj).setMessage((CharSequence) args_arr[0]);
                return null;
            // With true, a touch outside the dialog window dismisses it as cancelled.
            case -1200719759:
                ((AlertDialog) obj).setCanceledOnTouchOutside((Boolean) args_arr[0]);
                return null;
            case -1200719758:
                return ((AIBResult) obj).getResult();
            case -1200719757:
                // Static setup that ignores obj: args_arr[0] goes through uncast as the context
                // and the three Booleans are unboxed in order; the boolean result comes back
                // boxed.
                return PeerConnectionFactory.initializeAndroidGlobals(args_arr[0], (Boolean) args_arr[1],
                        (Boolean) args_arr[2], (Boolean) args_arr[3]);
            // Takes one of the ActivityInfo screen-orientation constants; a value that flips the
            // current orientation can restart the activity.
            case -1200719756:
                ((Activity) obj).setRequestedOrientation((Integer) args_arr[0]);
                return null;
            case -1200719755:
                return ((JSONException) obj).toString();
            // drawText uses y as the text baseline, not its top, so text drawn at y = 0 sits
            // almost wholly above the canvas.
            case -1200719754:
                ((Canvas) obj).drawText((String) args_arr[0], ((Float) args_arr[1]).floatValue(),
                        ((Float) args_arr[2]).floatValue(), (Paint) args_arr[3]);
                return null;
            case -1200719753:
                ((SwipeRefreshLayout) obj).setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) args_arr[0]);
                return null;
            case -1200719752:
                ((SwipeRefreshLayout) obj)
                        .setOnChildScrollUpCallback((SwipeRefreshLayout.OnChildScrollUpCallback) args_arr[0]);
                return null;
            // Width and height are unboxed ints and may be LayoutParams constants such as -1 for
            // MATCH_PARENT.
            case -1200719751:
                ((SwipeRefreshLayout) obj).addView((View) args_arr[0], ((Integer) args_arr[1]).intValue(),
                        ((Integer) args_arr[2]).intValue());
                return null;
            // Together with addAll at -1200719749 this replaces a list's contents; addAll returns
            // true only if the list changed, so adding an empty collection gives false.
            case -1200719750:
                ((List) obj).clear();
                return null;
            case -1200719749:
                return ((List) obj).addAll((Collection) args_arr[0]);
            // setRefreshing only shows or hides the spinner; it does not fire the refresh listener
            // set at -1200719753.
            case -1200719748:
                ((SwipeRefreshLayout) obj).setRefreshing((Boolean) args_arr[0]);
                return null;
            case -1200719747:
                // Takes a direction: negative asks whether the list can scroll up, positive
                // whether it can scroll down.
                return ((ListView) obj).canScrollVertically((Integer) args_arr[0]);
            case -1200719746:
                ((WebSocket) obj).sendTextMessage((String) args_arr[0]);
                return null;
            case -1200719745:
                ((RuntimeException) obj).printStackTrace();
                return null;
            case -1200719744:
                ((DataChannel) obj).registerObserver((DataChannel.Observer) args_arr[0]);
                return null;
            case -1200719743:
                // Static call that ignores obj and reads only args_arr[0].
                VideoRendererGui.remove((VideoRenderer.Callbacks) args_arr[0]);
                return null;
            // Selects the first item after any header views, which brings the list back to the top
            // of its content.
            case -1200719742:
                ((ListView) obj).setSelectionAfterHeaderView();
                return null;
            case -1200719741:
                // Formats the unboxed long with the DecimalFormat's own pattern; with #,##0 in a
                // locale using commas, 1234567 becomes 1,234,567.
                return ((DecimalFormat) obj).format(((Long) args_arr[0]).longValue());
            case -1200719740:
                // Both insert cases put text at the given offset and return the same buffer; an
                // offset below 0 or above length throws StringIndexOutOfBoundsException. Inserting
                // "-" at 3 into "abcdef" gives "abc-def".
                return ((StringBuffer) obj).insert(((Integer) args_arr[0]).intValue(), (String) args_arr[1]);
            case -1200719739:
                return ((StringBuffer) obj).insert(((Integer) args_arr[0]).intValue(),
                        ((Character) args_arr[1]).charValue());
            // add takes a field constant and a signed amount and carries into larger fields, so
            // adding 1 to MONTH on January 31 lands on the last day of February.
            case -1200719738:
                ((Calendar) obj).add((Integer) args_arr[0], (Integer) args_arr[1]);
                return null;
            case -1200719737:
                // getTime and setTime (next case) work in milliseconds since the epoch; the Long
                // is unboxed for setTime.
                return ((Date) obj).getTime();
            case -1200719736:
                ((Date) obj).setTime((Long) args_arr[0]);
                return null;
            case -1200719735:
                // Formats with the formatter's own pattern and time zone; SimpleDateFormat is not
                // thread-safe, so one instance should not go through this case from several
                // threads at once.
                return ((SimpleDateFormat) obj).format((Date) args_arr[0]);
            case -1200719734:
                ((ParseException) obj).printStackTrace();
                return null;
            case -1200719733:
                ((Calendar) obj).setTime((Date) args_arr[0]);
                return null;
            case -1200719732:
                // setTime and getTime convert between Calendar and Date; with add at -1200719738
                // they shift a Date by calendar fields.
                return ((Calendar) obj).getTime();
            case -1200719731:
                // Ignores obj and returns the Byte it was given, reboxed from its byteValue; only
                // a null input changes the outcome, by throwing NullPointerException.
                return ((Byte) args_arr[0]).byteValue();
            case -1200719730:
                // Reads four bytes at the buffer's position in its current byte order (big-endian
                // unless changed) and advances the position by four; bytes 00 00 01 02 give 258,
                // and fewer than four remaining bytes throw BufferUnderflowException.
                return ((ByteBuffer) obj).getInt();
            case -1200719729:
                // Raises the first unboxed double to the second; 2.0 and 10.0 give 1024.0.
                return Math.pow((Double) args_arr[0], (Double) args_arr[1]);
            case -1200719728:
                return TimeZone.getDefault();
            case -1200719727:
                // An id TimeZone does not recognise yields the GMT zone instead of an error, so a
                // mistyped id passes silently.
                return TimeZone.getTimeZone((String) args_arr[0]);
            case -1200719726:
                // setDefault changes the default zone for the whole process, so every later use of
                // the default anywhere sees it; passing null restores the system default.
                TimeZone.setDefault((TimeZone) args_arr[0]);
                return null;
            case -1200719725:
                // The KICACert cases cast obj to KICACert; getCertpath needs an Activity, not just
                // a Context.
                return ((KICACert) obj).getCertpath((Activity) args_arr[0]);
            case -1200719724:
                ((KICACert) obj).setIssueCertUrl((String) args_arr[0]);
                return null;
            case -1200719723:
                ((KICACert) obj).setRelayCertUrl((String) args_arr[0]);
                return null;
            case -1200719722:
                ((KICACert) obj).selectCertList((Context) args_arr[0], (KICACertCallback) args_arr[1]);
                return null;
            case -1200719721:
                return ((KICACert) obj).checkRegisterAuthAllType((String) args_arr[0]);
            // The cases from issueCertWithPin to deregisterAuth share one shape, a Context, a
            // HashMap and a KICACertCallback, and pass no result back, so the callback is the only
            // result path visible in this table.
            case -1200719720:
                ((KICACert) obj).issueCertWithPin((Context) args_arr[0], (HashMap) args_arr[1],
                        (KICACertCallback) args_arr[2]);
                return null;
            case -1200719719:
                ((KICACert) obj).issueKCertWithPin((Context) args_arr[0], (HashMap) args_arr[1],
                        (KICACertCallback) args_arr[2]);
                return null;
            case -1200719718:
                ((KICACert) obj).doAuth((Context) args_arr[0], (HashMap) args_arr[1], (KICACertCallback) args_arr[2]);
                return null;
            case -1200719717:
                ((KICACert) obj).registerPattern((Context) args_arr[0], (HashMap) args_arr[1],
                        (KICACertCallback) args_arr[2]);
                return null;
            case -1200719716:
                ((KICACert) obj).registerBiometric((Context) args_arr[0], (HashMap) args_arr[1],
                        (KICACertCallback) args_arr[2]);
                return null;
            case -1200719715:
                ((KICACert) obj).deregisterAuth((Context) args_arr[0], (HashMap) args_arr[1],
                        (KICACertCallback) args_arr[2]);
                return null;
            case -1200719714:
                // Static helper that ignores obj and reads only the byte array in args_arr[0].
                return KicaUtil.getEncodeSignData((byte[]) args_arr[0]);
            // removeCert takes the string in args_arr[0]; dispatch returns null.
            case -1200719713:
                ((KICACert) obj).removeCert((String) args_arr[0]);
                return null;
            // getRelayAuthCode passes no result back here; the callback it receives is its only
            // result path in this table.
            case -1200719712:
                ((KICACert) obj).getRelayAuthCode((KICACertCallback) args_arr[0]);
                return null;
            // Unknown codes fall through to null without error, so a mistyped code looks the same
            // as a void call or a null result.
            default:
                return null;
        }
    }

    /**
     * Companion entry point with the same signature as {@link #dispatch}; it performs no call.
     */
    public static Object dispatchNoop(Object obj, int sub_call_index, Object[] args_arr) throws Throwable {
        // Always returns null: obj, sub_call_index and args_arr are never read, and nothing is
        // thrown despite the throws clause.
        return null;
    }

    // Named keys that callers use: each is the number of the case (in this or another joined table) that makes the call.
    public static final int ADD_ON_GLOBAL_LAYOUT_LISTENER = -1200720669; // ViewTreeObserver.addOnGlobalLayoutListener
    /**
     * These keys are literal constant expressions, so the compiler copies their values into the
     * code that uses them, and changing one means recompiling every user. Only values from
     * -1200719911 to -1200719712 fall inside dispatch's switch; this one and the others outside
     * that range have no case there.
     */
    public static final int ADD_STATE = -1200720664; // StateListDrawable.addState
    public static final int ASPECT_PREVIEW = -1200720675; // Html.fromHtml
    public static final int BASE64_ENCODE = -1200719805; // Base64.encode
    /**
     * Its value differs from ASPECT_PREVIEW's, though both carry the same trailing note, so the
     * two keys select separate entries.
     */
    public static final int CALL_ZOOM = -1200720674; // Html.fromHtml
    public static final int CANCEL_ANIMATION = -1200720305; // View.clearAnimation
    public static final int CERT_GET_ENCODED = -1200719808; // KSCertificate.getCertByteArray
    public static final int CERT_GET_EXPIRED_TIME = -1200719820; // KSCertificate.getExpiredTime
    public static final int CERT_GET_ISSUER_DN = -1200719821; // KSCertificate.getIssuerDn
    public static final int CERT_GET_ISSUER_NAME = -1200719822; // KSCertificate.getIssuerName
    public static final int CERT_GET_PATH = -1200719828; // KSCertificate.getPath
    public static final int CERT_GET_POLICY = -1200719823; // KSCertificate.getPolicy
    public static final int CERT_GET_SUBJECT_DN = -1200719824; // KSCertificate.getSubjectDn
    public static final int CERT_IS_EXPIRED = -1200719819; // KSCertificate.isExpiredTime
    /**
     * The value selects the isKeyFileExist case.
     */
    public static final int CERT_IS_VALID = -1200719825; // KSCertificate.isKeyFileExist
    public static final int CERT_LIST_GET_CERTS = -1200719812; // CertinfoList.getCertSetList
    public static final int CERT_LIST_LOAD = -1200719813; // CertinfoList.loadKICADir
    public static final int CERT_LIST_LOAD_WITH_CONTEXT = -1200719814; // CertinfoList.loadInternalKICADir
    /**
     * The value selects the setAllowOidPattern case.
     */
    public static final int CERT_LIST_SET_PATH = -1200719815; // CertinfoList.setAllowOidPattern
    public static final int CERT_SET_GET_PATH = -1200719811; // CertSet.getCertPath
    public static final int CHANGE_CERT_PASSWORD = -1200719818; // KSCertificateManager.changePwd
    public static final int CHAR_SEQUENCE_LENGTH = -1200720672; // CharSequence.length
    public static final int CMP_EXCEPTION_GET_MESSAGE = -1200720644; // Exception.getMessage
    public static final int CMP_ISSUE_CERT = -1200719901; // KSCmp.issue
    public static final int CMP_REISSUE_CERT = -1200719816; // KSCmp.update
    public static final int CONVERT_TEXT = -1200720451; // String.valueOf
    public static final int DECODE_BITMAP = -1200719845; // BitmapFactory.decodeResourceStream
    public static final int DELETE_CERT = -1200719817; // KSCertificateManager.deleteCert
    public static final int ENUM_NAME = -1200719803; // FingerprintCertManager.OPERATION.name
    public static final int EQUALS = -1200720703; // Object.equals
    public static final int FCM_GET_CERT_LIST = -1200719835; // FingerprintCertManager.getCertifcateList
    public static final int FCM_GET_ERROR_CODE = -1200719800; // FingerprintCertManager.getLastErrorCode
    public static final int FCM_GET_ERROR_MESSAGE = -1200719799; // FingerprintCertManager.getLastErrorString
    public static final int FCM_GET_PUBLIC_KEY = -1200719831; // FingerprintCertManager.getPublicKey
    public static final int FCM_INIT = -1200719798; // FingerprintCertManager.init
    public static final int FCM_REGISTER_CERT = -1200719793; // FingerprintCertManager.saveCertAndKey
    public static final int FCM_REMOVE_CERT = -1200719801; // FingerprintCertManager.deleteCertAndKey
    /**
     * The value selects koscomBriefSign, whose case passes no result back, so a caller using this
     * key gets null.
     */
    public static final int FCM_REQUEST_FINGERPRINT = -1200719802; // FingerprintCertManager.koscomBriefSign
    public static final int FCM_SET_AUTO_SIGN = -1200719797; // FingerprintCertManager.setAutoSign
    public static final int FCM_SET_AUTO_SIGN_INTERVAL = -1200719796; // FingerprintCertManager.setAutoSignInterval
    public static final int FCM_SET_CALLBACK = -1200719795; // FingerprintCertManager.setFingerprintCertManagerCallback
    public static final int FCM_SIGN = -1200719833; // FingerprintCertManager.koscomSign_Auto
    /**
     * Same value as FCM_SIGN, so both names make the same koscomSign_Auto call.
     */
    public static final int FCM_SIGN_KM = -1200719833; // FingerprintCertManager.koscomSign_Auto
    public static final int FCM_SIGN_MYDATA = -1200719791; // FingerprintCertManager.MydataSign_NonAuto
    public static final int FORMAT = -1200720671; // String.format
    /**
     * The value selects getNinePatchChunk on a Bitmap.
     */
    public static final int GET_BYTES = -1200719844; // Bitmap.getNinePatchChunk
    public static final int GET_PRIVATE_KEY_BYTES = -1200719807; // KSCertificateManager.getPri
    public static final int GET_RANDOM_FROM_CERT = -1200719804; // KSCertificateManager.getRandom
    public static final int HANDLER_OBTAIN_MESSAGE = -1200719906; // Handler.obtainMessage
    public static final int HASHTABLE_GET = -1200719907; // Hashtable.get
    public static final int ICRP_CREATE_REQUEST = -1200719908; // KSICRProtocol.import1
    public static final int ICRP_EXPORT_CERT = -1200719806; // KSICRProtocol.export1
    public static final int ICRP_GET_CERT_KEY_FILES = -1200719905; // KSICRProtocol.import2
    public static final int INIT_CRYPTO_PROVIDER = -1200719897; // ZenveTia.addProvider
    public static final int IS_ALIVE = -1200720670; // ViewTreeObserver.isAlive
    public static final int IS_NINE_PATCH = -1200719843; // NinePatch.isNinePatchChunk
    public static final int JSON_GET_BOOLEAN = -1200719766; // JSONObject.getBoolean
    public static final int JSON_GET_OBJECT = -1200719767; // JSONObject.getJSONObject
    public static final int JSON_TO_STRING = -1200719765; // JSONObject.toString
    public static final int KEY_PAIR_GENERATOR_GENERATE = -1200719894; // SGKeyPairGenerator.generateKeyPair
    public static final int KEY_PAIR_GENERATOR_GET_INSTANCE = -1200719896; // SGKeyPairGenerator.getInstance
    public static final int KEY_PAIR_GENERATOR_INITIALIZE = -1200719895; // SGKeyPairGenerator.initialize
    public static final int KEY_TO_DOUBLE = -1200720591; // Double.doubleValue
    /**
     * Outside dispatch's range; the printStackTrace cases inside dispatch each have their own code
     * tied to one exception type.
     */
    public static final int PRINT_STACK_TRACE = -1200720637; // Exception.printStackTrace
    public static final int REMOVE_EXTRA = -1200719882; // Intent.removeExtra
    public static final int REPLACE = -1200720682; // String.replace
    public static final int RESET_SCROLL = -1200719742; // ListView.setSelectionAfterHeaderView
    public static final int RUNTIME_GET_RUNTIME = -1200719886; // Runtime.getRuntime
    public static final int RUNTIME_TOTAL_MEMORY = -1200719884; // Runtime.totalMemory
    public static final int SECURE_DATA_CLEAR = -1200719792; // SecureData.clearPlain
    public static final int SECURE_DATA_SET = -1200719794; // SecureData.setData
    public static final int SET_ANIMATION_LISTENER_ROTATE = -1200720307; // RotateAnimation.setAnimationListener
    public static final int SET_ANIMATION_LISTENER_SCALE = -1200720310; // ScaleAnimation.setAnimationListener
    /**
     * Outside dispatch's range; the AlertDialog form of this call inside dispatch is -1200719759.
     */
    public static final int SET_CANCELED_ON_TOUCH_OUTSIDE = -1200720437; // Dialog.setCanceledOnTouchOutside
    public static final int SET_DURATION = -1200720309; // RotateAnimation.setDuration
    public static final int SET_FILL_AFTER = -1200720306; // AlphaAnimation.setFillAfter
    public static final int SET_FILL_BEFORE = -1200719614; // own case below
    public static final int SET_FILL_ENABLED = -1200720308; // RotateAnimation.setFillAfter
    public static final int SET_INDETERMINATE_DRAWABLE = -1200719768; // ProgressBar.setIndeterminateDrawable
    /**
     * Outside dispatch's range; the ProgressBar form of this call inside dispatch is -1200719770.
     */
    public static final int SET_LAYOUT_PARAMS = -1200720653; // View.setLayoutParams
    public static final int SET_MESSAGE = -1200719760; // AlertDialog.setMessage
    public static final int SET_MIDDLE_BUTTON = -1200719762; // AlertDialog.Builder.setNeutralButton
    public static final int SET_TEXT_SIZE = -1200720023; // Paint.setTextSize
    /**
     * Outside dispatch's range; the AlertDialog form of this call inside dispatch is -1200719761.
     */
    public static final int SET_TITLE = -1200720438; // Dialog.setTitle
    /**
     * Outside dispatch's range; the ProgressBar form of this call inside dispatch is -1200719769.
     */
    public static final int SET_VISIBILITY = -1200720652; // View.setVisibility
    public static final int SG_CERT_GET_SUBJECT_DN = -1200719810; // SGCertificate.getSubjectDN
    public static final int SIGN_KM_WITH_PASSWORD = -1200719827; // KSKoscom.koscomSign
    /**
     * Same value as SIGN_KM_WITH_PASSWORD; both make the static koscomSign call.
     */
    public static final int SIGN_WITH_PASSWORD = -1200719827; // KSKoscom.koscomSign
    public static final int SPLIT = -1200720677; // TextUtils.split
    public static final int STRING_LENGTH = -1200720691; // String.length
    public static final int SUBSTRING = -1200720687; // String.substring
    /**
     * Selects TimerTask.cancel, while cancelKey further down selects Timer.cancel; the first
     * yields a Boolean and the second null.
     */
    public static final int TIMER_CANCEL = -1200719903; // TimerTask.cancel
    public static final int TO_STRING = -1200720518; // Object.toString
    public static final int TRIM = -1200720597; // String.trim
    /**
     * Same value as CONVERT_TEXT.
     */
    public static final int UNICODE_TO_STRING = -1200720451; // String.valueOf
    public static final int USER_INFO_SET_AUTH_CODE = -1200719899; // UserInfo.setAuthCode
    public static final int USER_INFO_SET_KM_KEY_PAIR = -1200719892; // UserInfo.setKmKeyPair
    public static final int USER_INFO_SET_PASSWORD = -1200719891; // UserInfo.setPassword
    /**
     * The value selects setIdn on UserInfo.
     */
    public static final int USER_INFO_SET_QUERY = -1200719898; // UserInfo.setIdn
    public static final int USER_INFO_SET_REFERENCE_NUMBER = -1200719900; // UserInfo.setReferNumber
    public static final int USER_INFO_SET_SIGN_KEY_PAIR = -1200719893; // UserInfo.setSignKeyPair
    public static final int VECTOR_ELEMENT_AT = -1200719829; // Vector.elementAt
    public static final int VECTOR_GET = -1200719834; // Vector.get
    public static final int VECTOR_SIZE = -1200719830; // Vector.size
    public static final int addFooterKey = -1200719850; // ListView.addFooterView
    public static final int addHeaderKey = -1200719851; // ListView.addHeaderView
    public static final int cancelKey = -1200719904; // Timer.cancel
    /**
     * The value selects the WebRTC global initialisation, whose boolean result comes back boxed.
     */
    public static final int checkKey = -1200719757; // PeerConnectionFactory.initializeAndroidGlobals
    public static final int copyBitmap = -1200719872; // Bitmap.createBitmap
    public static final int createLayeredSocketMethod = -1200719840; // SSLSocketFactory.createSocket
    public static final int createSocketInetLocalMethod = -1200719838; // SSLSocketFactory.createSocket
    public static final int createSocketInetMethod = -1200719841; // SSLSocketFactory.createSocket
    public static final int createSocketMethod = -1200719842; // SSLSocketFactory.createSocket
    public static final int createSocketWithLocalMethod = -1200719839; // SSLSocketFactory.createSocket
    public static final int drawTextKey = -1200719754; // Canvas.drawText
    public static final int getContext = -1200719857; // FrameLayout.getContext
    public static final int getDrawingCache = -1200719873; // View.getDrawingCache
    public static final int getKakaoLinkService = -1200719859; // KakaoLinkService.getInstance
    /**
     * Same value as CMP_EXCEPTION_GET_MESSAGE.
     */
    public static final int getMessageKey = -1200720644; // Exception.getMessage
    public static final int getRootView = -1200719875; // View.getRootView
    public static final int newPlainText = -1200719877; // ClipData.newPlainText
    public static final int paddingLeftKey = -1200719849; // ListView.getPaddingLeft
    public static final int paddingRightKey = -1200719847; // ListView.getPaddingRight
    public static final int paddingTopKey = -1200719848; // ListView.getPaddingTop
    public static final int releaseKey = -1200719743; // VideoRendererGui.remove
    /**
     * Its value lies below dispatch's lowest case, -1200719911, so dispatch has no case for it.
     */
    public static final int removeAllViewsKey = -1200719941; // ViewGroup.removeAllViews
    /**
     * The value selects uploadImage; sendDefault has its own code, -1200719858, with no named key
     * here.
     */
    public static final int sendLinkDefault = -1200719856; // KakaoLinkService.uploadImage
    public static final int setBackground = -1200720618; // View.setBackgroundDrawable
    public static final int setDrawingCacheEnabled = -1200719874; // View.setDrawingCacheEnabled
    public static final int setEnabledCipherSuitesMethod = -1200719837; // SSLSocket.setEnabledCipherSuites
    public static final int setEnabledProtocolsMethod = -1200719836; // SSLSocket.setEnabledProtocols
    /**
     * The value selects setRequestedOrientation on an Activity.
     */
    public static final int setFlagKey = -1200719756; // Activity.setRequestedOrientation
    public static final int setParamKey = -1200719911; // HttpParams.setParameter
    public static final int setPrimaryClip = -1200719876; // ClipboardManager.setPrimaryClip
    public static final int setSelectorKey = -1200719852; // ListView.setSelector(Drawable)
    public static final int sortKey = -1200719887; // Collections.sort

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        // Every Throwable, including ClassCastException from a wrong target or argument type,
        // reaches the catch, which keeps this method free of checked exceptions.
        try {
            // The named keys can be case labels only because they are constant expressions; the
            // decoded CALL_CODE fields could not appear here.
            switch (key) {
                // The cast accepts any Animation subclass; args[0] must be a non-null Boolean,
                // since unboxing null throws NullPointerException, which the catch below passes
                // on.
                case SET_FILL_BEFORE: ((android.view.animation.Animation) target).setFillBefore((Boolean) args[0]); return null;
                // Every other key, including those dispatch's own switch covers, goes unchanged to
                // Dispatcher.route; invoke never calls dispatch directly, and route's result comes
                // back as is.
                default: return Dispatcher.route(target, key, args);
            }
        } catch (Throwable thrown) {
            // invoke declares no checked exceptions, so rethrow must be declared to return an
            // unchecked type, which is thrown here in place of the caught one.
            throw Dispatcher.rethrow(thrown);
        }
    }

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object call(Object target, int key, Object[] args) {
        // Plain alias: same arguments, same result and same exceptions as invoke.
        return invoke(target, key, args);
    }
}
