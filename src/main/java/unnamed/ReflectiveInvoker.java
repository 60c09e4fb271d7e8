/*
 * Maps an integer key, a receiver and an argument array onto one concrete Android, Java or library
 * call, so callers name an operation by number instead of calling it directly. invoke switches on
 * keys from -1200720111 to -1200719912, casts o and each argument to the types that case expects,
 * makes the call and boxes any primitive result. Keys outside that run go to Dispatcher.route, so
 * this class and the one behind Dispatcher answer a single key space together. The named key
 * constants at the end give readable handles for some keys, whether they are answered here or
 * further along. The ID constants are computed once at class load from StringDecoder output.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.common.io.BaseEncoding;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.recogdemolib.CameraPreviewInterface;
import com.quariro.mobile.recogdemolib.RecognizeInterface;
import com.quariro.mobile.util.CommonUtils;
import com.quariro.mobile.view.CardPointView;
import com.quariro.mobile.view.overlay.CameraOverlayView;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.sdk.PassService;
import com.samsung.android.authfw.pass.sdk.authenticator.IrisManager;
import com.samsung.android.authfw.pass.sdk.listener.AuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.BindListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpIssueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpReissueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpRevokeCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpUpdateCertListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForAuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForBindListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForUnbindListener;
import com.samsung.android.authfw.pass.sdk.listener.UnbindListener;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLContext;

import org.apache.http.client.HttpClient;
import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;

/**
 * Every member is static and there are no instance fields, so callers use ReflectiveInvoker.invoke
 * and the constants directly and no object of this class carries state.
 */
public class ReflectiveInvoker {

    // Integer constants parsed from encoded strings at class load.
    public static final int ID_0 = Integer.parseInt(StringDecoder.decodeInt1(1086683110, new byte[]{}, 2114945247, -2082094956, false));
    /**
     * Static finals are initialised in textual order when the class first loads. If any
     * StringDecoder result is not a decimal integer, Integer.parseInt throws NumberFormatException
     * and class initialisation fails. The first use of the class, including any call to invoke,
     * then throws ExceptionInInitializerError, and every later use throws NoClassDefFoundError.
     */
    public static final int ID_1 = Integer.parseInt(StringDecoder.decodeInt1(1884509605, new byte[]{}, 178244149, 1738950725, false));
    public static final int ID_2 = Integer.parseInt(StringDecoder.decodeInt1(1331508896, new byte[]{}, -15269520, -1922335516, false));
    public static final int ID_3 = Integer.parseInt(StringDecoder.decodeInt2(495617544, -196879839, -1758330925, -463657787, new byte[]{}, false));
    public static final int ID_4 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, 2053561988, -2135510483, false));
    public static final int ID_5 = Integer.parseInt(StringDecoder.decodeInt4(-635222423, 1795708053, 1318511535, new byte[]{}, false));
    public static final int ID_6 = Integer.parseInt(StringDecoder.decodeInt5(new byte[]{}, -2601290, 1759986458, -1694389657, -1525190686, false));
    public static final int ID_7 = Integer.parseInt(StringDecoder.decodeInt6(1306357822, new byte[]{}, -1710625155, false));
    public static final int ID_8 = Integer.parseInt(StringDecoder.decodeInt5(new byte[]{}, 98515500, 388426942, -1815775311, 5719777, false));
    public static final int ID_9 = Integer.parseInt(StringDecoder.decodeInt4(-429730536, -1170408201, -538227309, new byte[]{}, false));
    public static final int ID_10 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, 1293951521, 1777150310, false));
    public static final int ID_11 = Integer.parseInt(StringDecoder.decodeInt2(-590761461, 2125714175, -1098932384, -1683471439, new byte[]{}, false));
    public static final int ID_12 = Integer.parseInt(StringDecoder.decodeInt4(767274196, -2142551609, 334261282, new byte[]{}, false));
    public static final int ID_13 = Integer.parseInt(StringDecoder.decodeInt2(734721367, 239378354, -1707287725, 1974542965, new byte[]{}, false));
    public static final int ID_14 = Integer.parseInt(StringDecoder.decodeInt5(new byte[]{}, 764320228, 749061177, 107688158, -561026168, false));
    public static final int ID_15 = Integer.parseInt(StringDecoder.decodeInt7(626883089, new byte[]{}, 357990007, -465396103, -1599736982, false));
    public static final int ID_16 = Integer.parseInt(StringDecoder.decodeInt8(-1103863304, 562687167, -2095329085, new byte[]{}, 1141576116, false));
    public static final int ID_17 = Integer.parseInt(StringDecoder.decodeInt5(new byte[]{}, 1456881457, 2064335751, 1698384994, -2090823394, false));
    public static final int ID_18 = Integer.parseInt(StringDecoder.decodeInt7(-990944793, new byte[]{}, 812804917, -1831696635, -1359281608, false));
    public static final int ID_19 = Integer.parseInt(StringDecoder.decodeInt8(942478782, 335959620, 407768722, new byte[]{}, -221309098, false));
    public static final int ID_20 = Integer.parseInt(StringDecoder.decodeInt9(767705298, 393000707, new byte[]{}, 299269188, -1551477255, false));
    public static final int ID_21 = Integer.parseInt(StringDecoder.decodeInt9(-1978094156, 2025783980, new byte[]{}, 1868325814, 1888215719, false));
    public static final int ID_22 = Integer.parseInt(StringDecoder.decodeInt8(-865591041, -1614537951, 717902509, new byte[]{}, -1686693770, false));
    public static final int ID_23 = Integer.parseInt(StringDecoder.decodeInt4(343810640, 793239070, -1317685622, new byte[]{}, false));
    public static final int ID_24 = Integer.parseInt(StringDecoder.decodeInt4(2103372022, 1708254492, -1019515202, new byte[]{}, false));
    public static final int ID_25 = Integer.parseInt(StringDecoder.decodeInt10(new byte[]{}, 1214438965, 1320897762, 478796397, false));
    public static final int ID_26 = Integer.parseInt(StringDecoder.decodeInt6(722818459, new byte[]{}, -1174366851, false));
    public static final int ID_27 = Integer.parseInt(StringDecoder.decodeInt1(95837984, new byte[]{}, 179580146, 580492995, false));
    public static final int ID_28 = Integer.parseInt(StringDecoder.decodeInt1(469825670, new byte[]{}, 569869706, 964095265, false));
    public static final int ID_29 = Integer.parseInt(StringDecoder.decodeInt6(-2102374248, new byte[]{}, -2055708571, false));
    public static final int ID_30 = Integer.parseInt(StringDecoder.decodeInt5(new byte[]{}, -404191365, 1356737317, -1964534650, 1049273024, false));
    public static final int ID_31 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, -17153212, -993610225, false));
    public static final int ID_32 = Integer.parseInt(StringDecoder.decodeInt5(new byte[]{}, -924305588, 2121244596, -1540544634, -745436492, false));
    public static final int ID_33 = Integer.parseInt(StringDecoder.decodeInt12(-1194751690, -2099092036, new byte[]{}, 1832118299, false));
    public static final int ID_34 = Integer.parseInt(StringDecoder.decodeInt1(1758844285, new byte[]{}, 294566210, 1636050837, false));
    public static final int ID_35 = Integer.parseInt(StringDecoder.decodeInt6(-956951763, new byte[]{}, -1953778823, false));
    public static final int ID_36 = Integer.parseInt(StringDecoder.decodeInt11(-1615320708, 135672186, new byte[]{}, false));
    public static final int ID_37 = Integer.parseInt(StringDecoder.decodeInt10(new byte[]{}, -333243605, 698929446, -1257130552, false));
    public static final int ID_38 = Integer.parseInt(StringDecoder.decodeInt9(878063541, -1072787752, new byte[]{}, -1785963086, -1703260045, false));
    public static final int ID_39 = Integer.parseInt(StringDecoder.decodeInt12(-1980113762, 1286769094, new byte[]{}, 2061529463, false));
    public static final int ID_40 = Integer.parseInt(StringDecoder.decodeInt5(new byte[]{}, -1935774825, -1562389662, -446066792, 712195074, false));
    public static final int ID_41 = Integer.parseInt(StringDecoder.decodeInt7(-732305081, new byte[]{}, -735500151, -753219991, 126042870, false));
    /**
     * Each decoder variant takes its int arguments in a different order and count, with an empty
     * byte array at varying positions, and every call here passes false as the last argument.
     */
    public static final int ID_42 = Integer.parseInt(StringDecoder.decodeInt8(538322169, -1570635396, -747486959, new byte[]{}, -1563576163, false));
    public static final int ID_43 = Integer.parseInt(StringDecoder.decodeInt12(59956139, -1232829662, new byte[]{}, 64742492, false));
    public static final int ID_44 = Integer.parseInt(StringDecoder.decodeInt2(703216209, 313113120, -2129755311, 1815798675, new byte[]{}, false));
    public static final int ID_45 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, -524452860, 474112888, false));
    public static final int ID_46 = Integer.parseInt(StringDecoder.decodeInt1(1497733715, new byte[]{}, 28647460, -1578590119, false));
    public static final int ID_47 = Integer.parseInt(StringDecoder.decodeInt2(1082665664, 676701386, 1037462514, 363734927, new byte[]{}, false));
    public static final int ID_48 = Integer.parseInt(StringDecoder.decodeInt8(498673459, 2147188205, 1110514828, new byte[]{}, -1091874095, false));
    public static final int ID_49 = Integer.parseInt(StringDecoder.decodeInt10(new byte[]{}, -812056785, 461729157, 1873951763, false));
    public static final int ID_50 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, -18186447, 1962629209, false));
    public static final int ID_51 = Integer.parseInt(StringDecoder.decodeInt4(-595594762, 185059143, 175003592, new byte[]{}, false));
    public static final int ID_52 = Integer.parseInt(StringDecoder.decodeInt4(693328141, 1551529821, -950735944, new byte[]{}, false));
    public static final int ID_53 = Integer.parseInt(StringDecoder.decodeInt4(289308932, 1337828514, 1975069899, new byte[]{}, false));
    public static final int ID_54 = Integer.parseInt(StringDecoder.decodeInt11(-1654106418, 525531324, new byte[]{}, false));
    public static final int ID_55 = Integer.parseInt(StringDecoder.decodeInt4(1730909365, -1248390084, 1779981916, new byte[]{}, false));
    public static final int ID_56 = Integer.parseInt(StringDecoder.decodeInt8(-871042625, -897419018, -271417299, new byte[]{}, 1461474785, false));
    public static final int ID_57 = Integer.parseInt(StringDecoder.decodeInt7(-304469329, new byte[]{}, -1873848845, 1078301668, 1416966938, false));
    public static final int ID_58 = Integer.parseInt(StringDecoder.decodeInt6(-3031574, new byte[]{}, -1470937421, false));
    public static final int ID_59 = Integer.parseInt(StringDecoder.decodeInt6(-1141111833, new byte[]{}, -374256859, false));
    public static final int ID_60 = Integer.parseInt(StringDecoder.decodeInt4(-1945460487, -88614251, -210709473, new byte[]{}, false));
    public static final int ID_61 = Integer.parseInt(StringDecoder.decodeInt2(213469617, 1431709003, 2013820513, 478933613, new byte[]{}, false));
    public static final int ID_62 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, -1307852210, 624942199, false));
    public static final int ID_63 = Integer.parseInt(StringDecoder.decodeInt7(570063977, new byte[]{}, 1133306096, -972557671, -458975943, false));
    public static final int ID_64 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, -770281397, -1751986791, false));
    public static final int ID_65 = Integer.parseInt(StringDecoder.decodeInt7(-671837218, new byte[]{}, 1772872075, -1534198569, -884410389, false));
    public static final int ID_66 = Integer.parseInt(StringDecoder.decodeInt5(new byte[]{}, -1391183950, 1178018919, -1204716257, 728651259, false));
    public static final int ID_67 = Integer.parseInt(StringDecoder.decodeInt8(1952228383, -170476912, -1900429187, new byte[]{}, 1417608483, false));
    public static final int ID_68 = Integer.parseInt(StringDecoder.decodeInt10(new byte[]{}, -1302249228, 554079409, 1912987549, false));
    public static final int ID_69 = Integer.parseInt(StringDecoder.decodeInt12(-590434163, 1473409718, new byte[]{}, 1617507928, false));
    public static final int ID_70 = Integer.parseInt(StringDecoder.decodeInt12(-96433985, 41965440, new byte[]{}, 980223405, false));
    public static final int ID_71 = Integer.parseInt(StringDecoder.decodeInt7(692858531, new byte[]{}, 1718587727, -1566743878, -1801491291, false));
    public static final int ID_72 = Integer.parseInt(StringDecoder.decodeInt9(1607200063, 5521312, new byte[]{}, 865902957, 114001577, false));
    public static final int ID_73 = Integer.parseInt(StringDecoder.decodeInt2(1483369518, -1106409183, 239803572, 1306451315, new byte[]{}, false));
    public static final int ID_74 = Integer.parseInt(StringDecoder.decodeInt6(1200272418, new byte[]{}, 135295636, false));
    public static final int ID_75 = Integer.parseInt(StringDecoder.decodeInt9(-1180636416, 139666017, new byte[]{}, 365286831, 1916805262, false));
    public static final int ID_76 = Integer.parseInt(StringDecoder.decodeInt10(new byte[]{}, 1475401307, -1218502927, -1761229541, false));
    public static final int ID_77 = Integer.parseInt(StringDecoder.decodeInt10(new byte[]{}, -1896962937, -1136198350, -1431857475, false));
    public static final int ID_78 = Integer.parseInt(StringDecoder.decodeInt4(-1821096647, 2070834289, -434095945, new byte[]{}, false));
    public static final int ID_79 = Integer.parseInt(StringDecoder.decodeInt12(1768943135, -450491970, new byte[]{}, -1364659178, false));
    public static final int ID_80 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, -115880947, -1990550341, false));
    public static final int ID_81 = Integer.parseInt(StringDecoder.decodeInt5(new byte[]{}, 945526422, -142530928, -1063462262, 922268827, false));
    public static final int ID_82 = Integer.parseInt(StringDecoder.decodeInt9(-1843090406, -532528381, new byte[]{}, 394788178, 568752081, false));
    public static final int ID_83 = Integer.parseInt(StringDecoder.decodeInt9(299254131, -188370963, new byte[]{}, 806583217, -341981161, false));
    public static final int ID_84 = Integer.parseInt(StringDecoder.decodeInt1(1375922653, new byte[]{}, -617426262, -427880746, false));
    public static final int ID_85 = Integer.parseInt(StringDecoder.decodeInt9(-856010556, 1586490227, new byte[]{}, -1324173494, -1266815065, false));
    public static final int ID_86 = Integer.parseInt(StringDecoder.decodeInt6(-1824648003, new byte[]{}, 1524787317, false));
    public static final int ID_87 = Integer.parseInt(StringDecoder.decodeInt1(1687010165, new byte[]{}, 1824283136, 731770530, false));
    public static final int ID_88 = Integer.parseInt(StringDecoder.decodeInt12(118554553, 1699252906, new byte[]{}, 131388255, false));
    public static final int ID_89 = Integer.parseInt(StringDecoder.decodeInt6(-1147125230, new byte[]{}, -1935662013, false));
    public static final int ID_90 = Integer.parseInt(StringDecoder.decodeInt7(-1187555069, new byte[]{}, -1115674885, -1194966860, -808664314, false));
    public static final int ID_91 = Integer.parseInt(StringDecoder.decodeInt11(-1120949820, -959266531, new byte[]{}, false));
    public static final int ID_92 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, 1585783039, -1910278186, false));
    public static final int ID_93 = Integer.parseInt(StringDecoder.decodeInt10(new byte[]{}, -1153556425, 1299984134, -1678720927, false));
    public static final int ID_94 = Integer.parseInt(StringDecoder.decodeInt4(35317649, 1900941975, 1200769247, new byte[]{}, false));
    public static final int ID_95 = Integer.parseInt(StringDecoder.decodeInt8(2096269166, 2060729485, 869364958, new byte[]{}, -200345425, false));
    public static final int ID_96 = Integer.parseInt(StringDecoder.decodeInt1(-114748713, new byte[]{}, 1256935536, 937752018, false));
    public static final int ID_97 = Integer.parseInt(StringDecoder.decodeInt5(new byte[]{}, -1133763569, 2130229957, -898828658, -117184150, false));
    public static final int ID_98 = Integer.parseInt(StringDecoder.decodeInt11(107607402, -1344320043, new byte[]{}, false));
    public static final int ID_99 = Integer.parseInt(StringDecoder.decodeInt8(1918022137, 1903939446, -1794823780, new byte[]{}, 615824955, false));
    public static final int ID_100 = Integer.parseInt(StringDecoder.decodeInt7(-257364411, new byte[]{}, -1798897308, -1662068525, -1287273043, false));
    public static final int ID_101 = Integer.parseInt(StringDecoder.decodeInt2(1639980827, 1745538786, -43551084, -2135097955, new byte[]{}, false));
    public static final int ID_102 = Integer.parseInt(StringDecoder.decodeInt8(-1937456492, -870416329, 1263895904, new byte[]{}, 1215765508, false));
    public static final int ID_103 = Integer.parseInt(StringDecoder.decodeInt5(new byte[]{}, 244418691, -1838087076, -1345282062, 1238583481, false));
    public static final int ID_104 = Integer.parseInt(StringDecoder.decodeInt2(-549776423, 76387905, -1655239555, -1373019443, new byte[]{}, false));
    public static final int ID_105 = Integer.parseInt(StringDecoder.decodeInt10(new byte[]{}, 662440346, -240358476, -175571043, false));
    public static final int ID_106 = Integer.parseInt(StringDecoder.decodeInt7(-1781241414, new byte[]{}, -876747742, -20120744, -601131587, false));
    public static final int ID_107 = Integer.parseInt(StringDecoder.decodeInt4(1348211467, -1549613475, 281552891, new byte[]{}, false));
    public static final int ID_108 = Integer.parseInt(StringDecoder.decodeInt8(90649546, 1015234904, 126207644, new byte[]{}, -816124375, false));
    public static final int ID_109 = Integer.parseInt(StringDecoder.decodeInt5(new byte[]{}, -1338005687, 77152810, 998987255, -868611976, false));
    public static final int ID_110 = Integer.parseInt(StringDecoder.decodeInt7(-598667081, new byte[]{}, -236166577, 1059134064, -56047425, false));
    public static final int ID_111 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, 1231236767, 1559178996, false));
    public static final int ID_112 = Integer.parseInt(StringDecoder.decodeInt9(62041546, 1934337675, new byte[]{}, -922635827, -769226298, false));
    public static final int ID_113 = Integer.parseInt(StringDecoder.decodeInt6(462197993, new byte[]{}, 439170384, false));
    public static final int ID_114 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, -1799193399, -1750389252, false));
    public static final int ID_115 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, 675735550, 2132767685, false));
    public static final int ID_116 = Integer.parseInt(StringDecoder.decodeInt7(112570318, new byte[]{}, 1075153954, -723099971, -125207242, false));
    public static final int ID_117 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, 2023902758, -1610185825, false));
    public static final int ID_118 = Integer.parseInt(StringDecoder.decodeInt9(-82701237, 2721197, new byte[]{}, 1110330472, 1057224300, false));
    public static final int ID_119 = Integer.parseInt(StringDecoder.decodeInt9(499950785, 1444208096, new byte[]{}, -1571904887, 1186652853, false));
    public static final int ID_120 = Integer.parseInt(StringDecoder.decodeInt6(610532403, new byte[]{}, 2037167175, false));
    public static final int ID_121 = Integer.parseInt(StringDecoder.decodeInt8(1201617732, 1206577895, 560648443, new byte[]{}, -1469881787, false));
    public static final int ID_122 = Integer.parseInt(StringDecoder.decodeInt4(-1160251830, 1641104764, -901716148, new byte[]{}, false));
    public static final int ID_123 = Integer.parseInt(StringDecoder.decodeInt2(1967398974, 1034372436, -678947259, -1410807870, new byte[]{}, false));
    public static final int ID_124 = Integer.parseInt(StringDecoder.decodeInt2(-1076237028, 1362649164, 1247086408, -65114717, new byte[]{}, false));
    public static final int ID_125 = Integer.parseInt(StringDecoder.decodeInt11(2054675744, -1404354523, new byte[]{}, false));
    public static final int ID_126 = Integer.parseInt(StringDecoder.decodeInt9(619209910, 1041268790, new byte[]{}, 1661746729, 1084405029, false));
    public static final int ID_127 = Integer.parseInt(StringDecoder.decodeInt7(-1315351803, new byte[]{}, 1294198167, 483333928, 1124336704, false));
    public static final int ID_128 = Integer.parseInt(StringDecoder.decodeInt7(-179929342, new byte[]{}, 257406778, 1030956341, -292699517, false));
    public static final int ID_129 = Integer.parseInt(StringDecoder.decodeInt6(-75646901, new byte[]{}, 1537154690, false));
    public static final int ID_130 = Integer.parseInt(StringDecoder.decodeInt6(-2096964177, new byte[]{}, 2113811559, false));
    public static final int ID_131 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, 935639063, -1345995750, false));
    public static final int ID_132 = Integer.parseInt(StringDecoder.decodeInt1(1333849080, new byte[]{}, -712994533, 258007937, false));
    public static final int ID_133 = Integer.parseInt(StringDecoder.decodeInt10(new byte[]{}, 262457613, 1116946189, 1445362364, false));
    public static final int ID_134 = Integer.parseInt(StringDecoder.decodeInt1(1708646325, new byte[]{}, 942878312, 711312438, false));
    public static final int ID_135 = Integer.parseInt(StringDecoder.decodeInt10(new byte[]{}, -1413555639, -1914458957, 2093655036, false));
    public static final int ID_136 = Integer.parseInt(StringDecoder.decodeInt7(-1682042822, new byte[]{}, 837045755, 1426883117, 852668029, false));
    public static final int ID_137 = Integer.parseInt(StringDecoder.decodeInt2(-1419387284, -1342697354, -1199147539, -461519687, new byte[]{}, false));
    public static final int ID_138 = Integer.parseInt(StringDecoder.decodeInt1(270054964, new byte[]{}, 421251357, -783567728, false));
    public static final int ID_139 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, -1026501067, -1195772097, false));
    public static final int ID_140 = Integer.parseInt(StringDecoder.decodeInt9(1571389250, 1391719612, new byte[]{}, -1123854309, 1244132041, false));
    public static final int ID_141 = Integer.parseInt(StringDecoder.decodeInt1(-1513091914, new byte[]{}, 420482482, -1953719768, false));
    public static final int ID_142 = Integer.parseInt(StringDecoder.decodeInt6(895608935, new byte[]{}, 1707105192, false));
    public static final int ID_143 = Integer.parseInt(StringDecoder.decodeInt7(-2055828783, new byte[]{}, 439783431, 176954038, 824988083, false));
    public static final int ID_144 = Integer.parseInt(StringDecoder.decodeInt11(852211810, 847931430, new byte[]{}, false));
    public static final int ID_145 = Integer.parseInt(StringDecoder.decodeInt7(-440351463, new byte[]{}, 2017242623, -1952455524, 1115702532, false));
    public static final int ID_146 = Integer.parseInt(StringDecoder.decodeInt2(1891708926, -149043001, 381001059, -1007754262, new byte[]{}, false));
    public static final int ID_147 = Integer.parseInt(StringDecoder.decodeInt4(-468377494, 871851064, 241319326, new byte[]{}, false));
    public static final int ID_148 = Integer.parseInt(StringDecoder.decodeInt1(645032647, new byte[]{}, -2114595376, 1402219030, false));
    public static final int ID_149 = Integer.parseInt(StringDecoder.decodeInt10(new byte[]{}, 1059831043, 921066973, 1135638424, false));
    public static final int ID_150 = Integer.parseInt(StringDecoder.decodeInt2(-1764548761, -322241834, 472222864, 131289243, new byte[]{}, false));
    public static final int ID_151 = Integer.parseInt(StringDecoder.decodeInt11(587745141, 370075707, new byte[]{}, false));
    public static final int ID_152 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, 828958668, 1032337413, false));
    public static final int ID_153 = Integer.parseInt(StringDecoder.decodeInt8(-1279809016, -1517519479, 1169333239, new byte[]{}, 1385626348, false));
    public static final int ID_154 = Integer.parseInt(StringDecoder.decodeInt11(-2033471988, -2021400102, new byte[]{}, false));
    public static final int ID_155 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, -987099446, 1792697182, false));
    public static final int ID_156 = Integer.parseInt(StringDecoder.decodeInt9(-931312354, 364683160, new byte[]{}, 2028997540, -1976294890, false));
    public static final int ID_157 = Integer.parseInt(StringDecoder.decodeInt10(new byte[]{}, -856978717, -1827559465, -865515578, false));
    public static final int ID_158 = Integer.parseInt(StringDecoder.decodeInt10(new byte[]{}, 312657299, -1438361556, 628426443, false));
    public static final int ID_159 = Integer.parseInt(StringDecoder.decodeInt1(1161251569, new byte[]{}, -1060046890, -125349037, false));
    public static final int ID_160 = Integer.parseInt(StringDecoder.decodeInt2(1110899631, -1246452161, 2135006586, -1409594764, new byte[]{}, false));
    public static final int ID_161 = Integer.parseInt(StringDecoder.decodeInt11(-1715725069, 445264692, new byte[]{}, false));
    public static final int ID_162 = Integer.parseInt(StringDecoder.decodeInt4(-348710981, 765563354, -2078181871, new byte[]{}, false));
    public static final int ID_163 = Integer.parseInt(StringDecoder.decodeInt9(-453438490, -1349307469, new byte[]{}, -253706349, 1888740933, false));
    public static final int ID_164 = Integer.parseInt(StringDecoder.decodeInt6(1541011428, new byte[]{}, -75981416, false));
    public static final int ID_165 = Integer.parseInt(StringDecoder.decodeInt8(-1475488670, 672033536, -400453304, new byte[]{}, -1582994374, false));
    public static final int ID_166 = Integer.parseInt(StringDecoder.decodeInt6(1011811676, new byte[]{}, -1471679375, false));
    public static final int ID_167 = Integer.parseInt(StringDecoder.decodeInt12(1032502061, -1952229155, new byte[]{}, 747718003, false));
    public static final int ID_168 = Integer.parseInt(StringDecoder.decodeInt7(1112983360, new byte[]{}, 1650727686, -727848165, -1997582970, false));
    public static final int ID_169 = Integer.parseInt(StringDecoder.decodeInt4(1116348663, -1553613679, 2004123791, new byte[]{}, false));
    public static final int ID_170 = Integer.parseInt(StringDecoder.decodeInt11(137329548, -2117657413, new byte[]{}, false));
    public static final int ID_171 = Integer.parseInt(StringDecoder.decodeInt2(-909761039, 2114206470, -710084145, -753222565, new byte[]{}, false));
    public static final int ID_172 = Integer.parseInt(StringDecoder.decodeInt12(1239962130, -10736421, new byte[]{}, -578396050, false));
    public static final int ID_173 = Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, 1343740269, -1342580029, false));
    public static final int ID_174 = Integer.parseInt(StringDecoder.decodeInt6(-1660318013, new byte[]{}, -107403935, false));
    public static final int ID_175 = Integer.parseInt(StringDecoder.decodeInt8(-1164851930, 825805764, 1751951550, new byte[]{}, 1665419019, false));
    public static final int ID_176 = Integer.parseInt(StringDecoder.decodeInt12(298319578, -1852762306, new byte[]{}, -1375644373, false));
    public static final int ID_177 = Integer.parseInt(StringDecoder.decodeInt7(-659398393, new byte[]{}, 619739546, 1715029215, -1536014506, false));
    public static final int ID_178 = Integer.parseInt(StringDecoder.decodeInt2(-1436587367, -533468725, 1368199991, -528456235, new byte[]{}, false));
    public static final int ID_179 = Integer.parseInt(StringDecoder.decodeInt6(2068946000, new byte[]{}, -740912205, false));
    public static final int ID_180 = Integer.parseInt(StringDecoder.decodeInt2(-1026436542, -931709304, 597198521, 1607276660, new byte[]{}, false));
    public static final int ID_181 = Integer.parseInt(StringDecoder.decodeInt12(-913692509, 2017742151, new byte[]{}, -1676102304, false));
    public static final int ID_182 = Integer.parseInt(StringDecoder.decodeInt11(-1786389328, -1397965792, new byte[]{}, false));
    public static final int ID_183 = Integer.parseInt(StringDecoder.decodeInt12(-1858958882, 1085307156, new byte[]{}, 2053015651, false));
    public static final int ID_184 = Integer.parseInt(StringDecoder.decodeInt4(-1024071215, -1440985487, 743640124, new byte[]{}, false));
    public static final int ID_185 = Integer.parseInt(StringDecoder.decodeInt2(-200875794, 807018907, -1572702906, 21820670, new byte[]{}, false));
    public static final int ID_186 = Integer.parseInt(StringDecoder.decodeInt12(993171959, 105616332, new byte[]{}, -461448075, false));
    public static final int ID_187 = Integer.parseInt(StringDecoder.decodeInt11(1057738522, 925192176, new byte[]{}, false));
    public static final int ID_188 = Integer.parseInt(StringDecoder.decodeInt6(469099576, new byte[]{}, 1389554176, false));
    public static final int ID_189 = Integer.parseInt(StringDecoder.decodeInt6(-590828234, new byte[]{}, -1239862330, false));
    public static final int ID_190 = Integer.parseInt(StringDecoder.decodeInt12(-2001557778, 1756207913, new byte[]{}, -165037689, false));
    public static final int ID_191 = Integer.parseInt(StringDecoder.decodeInt10(new byte[]{}, -548996463, 756695735, -102135695, false));
    public static final int ID_192 = Integer.parseInt(StringDecoder.decodeInt7(-1281996155, new byte[]{}, -1252677523, 709604365, 1347241510, false));
    public static final int ID_193 = Integer.parseInt(StringDecoder.decodeInt11(-127485502, -682372131, new byte[]{}, false));
    public static final int ID_194 = Integer.parseInt(StringDecoder.decodeInt6(1831555396, new byte[]{}, -2013644339, false));
    public static final int ID_195 = Integer.parseInt(StringDecoder.decodeInt5(new byte[]{}, -703033430, 1231230828, -1646302924, 1641584892, false));
    public static final int ID_196 = Integer.parseInt(StringDecoder.decodeInt5(new byte[]{}, -180656114, -1573720724, 1556487525, -947574169, false));
    public static final int ID_197 = Integer.parseInt(StringDecoder.decodeInt1(-1379907908, new byte[]{}, -342685730, -1445056448, false));
    public static final int ID_198 = Integer.parseInt(StringDecoder.decodeInt11(374422391, 295474028, new byte[]{}, false));
    /**
     * These values are fixed once the class has loaded. invoke never reads them, because its case
     * labels are literal numbers.
     */
    public static final int ID_199 = Integer.parseInt(StringDecoder.decodeInt2(-861752401, -438320600, 441553749, -1742452249, new byte[]{}, false));

    // Performs the call selected by id on o with the given arguments; unknown ids of its run return null.
    public static Object invoke(Object o, int id, Object[] args) throws Throwable {
        // The key alone picks one fixed cast and one method, so each overload is chosen at compile
        // time for its case and never from the runtime types in args. For example, key -1200720050
        // treats o as a Set and returns its iterator, whatever args holds. A receiver of the wrong
        // type raises ClassCastException, a null Integer or Float argument raises
        // NullPointerException on unboxing, and a short args array raises
        // ArrayIndexOutOfBoundsException. All of these pass through the throws Throwable clause
        // unchanged.
        switch (id) {
            // The ListView setters are void, so the case returns null, as the other void calls in
            // this switch do. Callers must not read meaning into that null.
            case -1200720111:
                ((ListView)o).setOnItemClickListener((AdapterView.OnItemClickListener)args[0]);
                return null;
            case -1200720110:
                ((ListView)o).setFadingEdgeLength((Integer)args[0]);
                return null;
            case -1200720109:
                ((ListView)o).setCacheColorHint((Integer)args[0]);
                return null;
            // setPadding takes left, top, right and bottom in pixels, read from args[0] to args[3]
            // in that order.
            case -1200720108:
                ((ListView)o).setPadding((Integer)args[0], (Integer)args[1], (Integer)args[2], (Integer)args[3]);
                return null;
            case -1200720107:
                ((ListView)o).setSelection((Integer)args[0]);
                return null;
            // This is the one-argument addRule overload, which sets the given verb with the anchor
            // value TRUE. Relative rules that name another view's id need a different overload.
            case -1200720106:
                ((RelativeLayout.LayoutParams)o).addRule((Integer)args[0]);
                return null;
            // ArrayList.set returns the element that was at the index before, not the new one. For
            // [a, b], set(1, c) returns b. An index outside 0 to size-1 throws
            // IndexOutOfBoundsException.
            case -1200720105:
                return ((ArrayList)o).set((Integer)args[0], args[1]);
            // The service comes back typed as Object, and the caller must cast it to the manager
            // it asked for, such as the TelephonyManager or InputMethodManager that later cases
            // expect as o.
            case -1200720104:
                return ((Activity)o).getSystemService((String)args[0]);
            // This is a static call, so o is ignored and may be null. The result is
            // PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), boxed as an
            // Integer.
            case -1200720103:
                return ActivityCompat.checkSelfPermission((Context)args[0], (String)args[1]);
            // getLine1Number can throw SecurityException when the phone permission has not been
            // granted, and invoke passes that exception to the caller. It may also return null.
            case -1200720102:
                return ((TelephonyManager)o).getLine1Number();
            case -1200720101:
                return ((Editable)o).length();
            // Both soft-input calls return a Boolean. The hide case takes a window token (an
            // IBinder) in args[0], not the View itself.
            case -1200720100:
                return ((InputMethodManager)o).showSoftInput((View)args[0], (Integer)args[1]);
            case -1200720099:
                return ((InputMethodManager)o).hideSoftInputFromWindow((IBinder)args[0], (Integer)args[1]);
            case -1200720098:
                ((Window)o).setSoftInputMode((Integer)args[0]);
                return null;
            case -1200720097:
                return ((KeyEvent)o).getKeyCode();
            case -1200720096:
                return ((KeyEvent)o).getAction();
            // Editable.delete removes characters from args[0] inclusive to args[1] exclusive and
            // returns the same Editable. On "12345", delete(1, 3) leaves "145".
            case -1200720095:
                return ((Editable)o).delete((Integer)args[0], (Integer)args[1]);
            // AsyncTask.execute is variadic, so args[0] must itself be an Object[] holding the
            // task parameters; they are not spread across args. A task runs only once, and a
            // second execute on the same task throws IllegalStateException.
            case -1200720094:
                return ((AsyncTask)o).execute((Object[])args[0]);
            case -1200720093:
                return ((TelephonyManager)o).getNetworkOperatorName();
            // Locale.getDefault is static and ignores o. Its result is the receiver the next two
            // cases expect: they return the country code (for example "US") and the language code
            // (for example "en").
            case -1200720092:
                return Locale.getDefault();
            case -1200720091:
                return ((Locale)o).getCountry();
            case -1200720090:
                return ((Locale)o).getLanguage();
            // setProgress clamps its value to the range 0 to max, so the order of these two keys
            // matters. With max 100, setProgress(150) stores 100. If setMax runs afterwards, the
            // stored progress can be clamped again.
            case -1200720089:
                ((SeekBar)o).setMax((Integer)args[0]);
                return null;
            case -1200720088:
                ((SeekBar)o).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)args[0]);
                return null;
            case -1200720087:
                ((SeekBar)o).setLayoutParams((ViewGroup.LayoutParams)args[0]);
                return null;
            case -1200720086:
                ((SeekBar)o).setProgress((Integer)args[0]);
                return null;
            // getX and getY return float coordinates relative to the view that received the event,
            // boxed as Float.
            case -1200720085:
                return ((MotionEvent)o).getX();
            case -1200720084:
                return ((MotionEvent)o).getY();
            case -1200720083:
                return ((SeekBar)o).getProgress();
            // setCharAt needs args[1] boxed as a Character, not a String, and args[0] below the
            // builder's current length. Otherwise it throws StringIndexOutOfBoundsException.
            case -1200720082:
                ((StringBuilder)o).setCharAt((Integer)args[0], (Character)args[1]);
                return null;
            // In these cases o is the caught exception itself. printStackTrace writes it to
            // standard error and the case returns null.
            case -1200720081:
                ((GooglePlayServicesNotAvailableException)o).printStackTrace();
                return null;
            case -1200720080:
                ((GooglePlayServicesRepairableException)o).printStackTrace();
                return null;
            // WeakReference.get returns null once its referent has been collected. Callers must
            // check the result before passing it as o to another case, or the next cast and call
            // fails.
            case -1200720079:
                return ((WeakReference)o).get();
            // The three drawRect keys fix three overloads. -1200720078 takes a RectF, -1200720075
            // takes four Floats (left, top, right, bottom), and -1200720024 takes an integer Rect.
            // Passing a RectF under the Rect key fails with ClassCastException.
            case -1200720078:
                ((Canvas)o).drawRect((RectF)args[0], (Paint)args[1]);
                return null;
            // Math.sin works in radians and needs args[0] boxed as a Double. An Integer such as 1
            // fails the cast, so callers must pass 1.0.
            case -1200720077:
                return Math.sin((Double)args[0]);
            case -1200720076:
                ((Paint)o).setFlags((Integer)args[0]);
                return null;
            case -1200720075:
                ((Canvas)o).drawRect((Float)args[0], (Float)args[1], (Float)args[2], (Float)args[3], (Paint)args[4]);
                return null;
            // drawCircle takes the centre x, centre y and radius as Floats, then the Paint.
            case -1200720074:
                ((Canvas)o).drawCircle((Float)args[0], (Float)args[1], (Float)args[2], (Paint)args[3]);
                return null;
            // Message.obtain is static. It takes the target Handler, the what code and the obj
            // payload, and it draws a Message from the shared pool rather than allocating a new
            // one.
            case -1200720073:
                return Message.obtain((Handler)args[0], (Integer)args[1], args[2]);
            case -1200720072:
                ((NullPointerException)o).printStackTrace();
                return null;
            case -1200720071:
                ((InterruptedException)o).printStackTrace();
                return null;
            // getLayoutParams returns the params object set on the Button, which is null until
            // params are assigned or the view is added to a parent.
            case -1200720070:
                return ((Button)o).getLayoutParams();
            case -1200720069:
                ((Button)o).setVisibility((Integer)args[0]);
                return null;
            case -1200720068:
                ((ImageView)o).setBackgroundResource((Integer)args[0]);
                return null;
            case -1200720067:
                ((ImageView)o).setVisibility((Integer)args[0]);
                return null;
            case -1200720066:
                ((LinearLayout)o).setBackgroundColor((Integer)args[0]);
                return null;
            case -1200720065:
                return ((HashMap)o).size();
            case -1200720064:
                return ((ListView)o).getHeight();
            // getLocationOnScreen writes into the int[] the caller supplies: x goes to index 0 and
            // y to index 1, so the array needs at least two slots. The result comes back only
            // through that array.
            case -1200720063:
                ((View)o).getLocationOnScreen((int[])args[0]);
                return null;
            case -1200720062:
                ((ListView)o).getLocationOnScreen((int[])args[0]);
                return null;
            // ViewConfiguration.get is static and uses the Context in args[0]. getScaledTouchSlop,
            // at the next key, gives the distance in pixels a touch may move before it counts as a
            // drag.
            case -1200720061:
                return ViewConfiguration.get((Context)args[0]);
            case -1200720060:
                return ((ViewConfiguration)o).getScaledTouchSlop();
            // This is the float overload of Math.abs. The int overload is reached through
            // MATH_ABS, whose key lies below this run and is routed on.
            case -1200720059:
                return Math.abs((Float)args[0]);
            // subSequence takes start inclusive and end exclusive, so "abcdef" with 1 and 4 gives
            // "bcd".
            case -1200720058:
                return ((String)o).subSequence((Integer)args[0], (Integer)args[1]);
            // The Double is unboxed before formatting, and the output depends on the
            // DecimalFormat's pattern. With pattern "0.00", 3.14159 becomes "3.14".
            case -1200720057:
                return ((DecimalFormat)o).format(((Double)args[0]).doubleValue());
            // The Object[] copyOfRange copies from args[1] inclusive to args[2] exclusive. An end
            // beyond the array length pads with nulls instead of failing. The byte[] overload at
            // key -1200720043 pads with zero bytes instead.
            case -1200720056:
                return Arrays.copyOfRange((Object[])args[0], (Integer)args[1], (Integer)args[2]);
            // Map.put returns the previous value for the key, or null when there was none or the
            // key mapped to null.
            case -1200720055:
                return ((Map)o).put(args[0], args[1]);
            // This key accepts any List with the same contract as the ArrayList case. An
            // unmodifiable list throws UnsupportedOperationException.
            case -1200720054:
                return ((List)o).set((Integer)args[0], args[1]);
            case -1200720053:
                ((AuthFailureError)o).printStackTrace();
                return null;
            // RequestQueue.add returns the same Request it was given. The queue then dispatches
            // the request on its own threads.
            case -1200720052:
                return ((RequestQueue)o).add((Request)args[0]);
            // These four keys chain together: entrySet on a Map, iterator on that Set, then getKey
            // and getValue on each Map.Entry the iterator yields.
            case -1200720051:
                return ((Map)o).entrySet();
            case -1200720050:
                return ((Set)o).iterator();
            case -1200720049:
                return ((Map.Entry)o).getKey();
            case -1200720048:
                return ((Map.Entry)o).getValue();
            // allocate fixes the capacity. put copies the bytes and advances the position. array
            // returns the whole backing array at full capacity, and position reports how many
            // bytes were written. For example, after allocate(16) and a put of 10 bytes, position
            // is 10 while array has length 16, so copyOfRange(array, 0, 10) yields just the
            // written bytes. put throws BufferOverflowException when the bytes exceed the
            // remaining space.
            case -1200720047:
                return ByteBuffer.allocate((Integer)args[0]);
            case -1200720046:
                return ((ByteBuffer)o).put((byte[])args[0]);
            case -1200720045:
                return ((ByteBuffer)o).array();
            case -1200720044:
                return ((ByteBuffer)o).position();
            case -1200720043:
                return Arrays.copyOfRange((byte[])args[0], (Integer)args[1], (Integer)args[2]);
            // base64Url, omitPadding and encode form a chain. omitPadding returns a new immutable
            // BaseEncoding and leaves the original unchanged. For example, 5 bytes (40 bits)
            // encode to 7 characters, padded with one '=' to 8 unless omitPadding was applied.
            case -1200720042:
                return BaseEncoding.base64Url();
            case -1200720041:
                return ((BaseEncoding)o).omitPadding();
            case -1200720040:
                return ((BaseEncoding)o).encode((byte[])args[0]);
            // getMessage returns the text carried by a caught NameNotFoundException, which can be
            // null.
            case -1200720039:
                return ((PackageManager.NameNotFoundException)o).getMessage();
            // toByteArray gives the signature's encoded bytes, and the next key feeds them to a
            // MessageDigest. update adds to the running digest, so feeding the same bytes twice
            // changes the final hash.
            case -1200720038:
                return ((Signature)o).toByteArray();
            case -1200720037:
                ((MessageDigest)o).update((byte[])args[0]);
                return null;
            // base64 uses the standard alphabet with '+' and '/', unlike base64Url, which uses '-'
            // and '_'. The two encodings are not interchangeable on decode.
            case -1200720036:
                return BaseEncoding.base64();
            // newRequestQueue creates a queue and starts it. The second key's overload uses the
            // BaseHttpStack supplied in args[1] in place of the default stack.
            case -1200720035:
                return Volley.newRequestQueue((Context)args[0]);
            case -1200720034:
                return Volley.newRequestQueue((Context)args[0], (BaseHttpStack)args[1]);
            case -1200720033:
                ((GeneralSecurityException)o).printStackTrace();
                return null;
            // getSocketFactory throws IllegalStateException if init has not been called on the
            // SSLContext first.
            case -1200720032:
                return ((SSLContext)o).getSocketFactory();
            case -1200720031:
                ((ImageButton)o).setOnClickListener((View.OnClickListener)args[0]);
                return null;
            // Response.error is static and ignores o. It wraps the VolleyError in args[0] in a
            // failed Response.
            case -1200720030:
                return Response.error((VolleyError)args[0]);
            // sendEmptyMessage returns false when the message could not be queued, for example
            // because the Handler's looper is exiting.
            case -1200720029:
                return ((Handler)o).sendEmptyMessage((Integer)args[0]);
            // Resource lookup runs in three steps: getResources on a Context, then getIdentifier
            // with name, type and package, then getString. getIdentifier returns 0 when nothing
            // matches, and getString(0) throws Resources.NotFoundException, so the id must be
            // checked between the two steps.
            case -1200720028:
                return ((Context)o).getResources();
            case -1200720027:
                return ((Resources)o).getIdentifier((String)args[0], (String)args[1], (String)args[2]);
            case -1200720026:
                return ((Resources)o).getString((Integer)args[0]);
            // getInstance is static, so o is ignored and may be null.
            case -1200720025:
                return MIDReaderProfile.getInstance();
            case -1200720024:
                ((Canvas)o).drawRect((Rect)args[0], (Paint)args[1]);
                return null;
            // setTextSize takes pixels. setTextAlign decides whether the x passed to drawText
            // marks the left edge, centre or right edge of the text.
            case -1200720023:
                ((Paint)o).setTextSize((Float)args[0]);
                return null;
            case -1200720022:
                ((Paint)o).setTextAlign((Paint.Align)args[0]);
                return null;
            // getTextBounds measures the characters from args[1] to args[2] exclusive and writes
            // the result into the Rect in args[3]. The Rect's top is negative because it lies
            // above the baseline.
            case -1200720021:
                ((Paint)o).getTextBounds((String)args[0], (Integer)args[1], (Integer)args[2], (Rect)args[3]);
                return null;
            // Math.random takes no arguments and returns a Double in [0.0, 1.0).
            case -1200720020:
                return Math.random();
            // start throws IllegalStateException unless the MediaPlayer has been prepared.
            case -1200720019:
                ((MediaPlayer)o).start();
                return null;
            case -1200720018:
                ((ScrollView)o).setLayoutParams((ViewGroup.LayoutParams)args[0]);
                return null;
            // A ScrollView holds only one direct child, so a second addView through this key
            // throws IllegalStateException.
            case -1200720017:
                ((ScrollView)o).addView((View)args[0]);
                return null;
            // getSimpleName differs from getName at key -1200719952. For java.util.HashMap they
            // give "HashMap" and "java.util.HashMap" respectively.
            case -1200720016:
                return ((Class)o).getSimpleName();
            // getLeft and getTop are pixel offsets relative to the parent, not to the screen as
            // with the getLocationOnScreen keys.
            case -1200720015:
                return ((View)o).getLeft();
            case -1200720014:
                return ((View)o).getTop();
            // These view state checks return Boolean boxes. Each reflects the view's state at the
            // moment of the call.
            case -1200720013:
                return ((View)o).isEnabled();
            case -1200720012:
                return ((View)o).isActivated();
            case -1200720011:
                return ((View)o).isClickable();
            case -1200720010:
                return ((View)o).isFocusable();
            case -1200720009:
                return ((View)o).isInTouchMode();
            case -1200720008:
                return ((ViewGroup)o).getChildCount();
            // getChildAt returns null for an index outside 0 to getChildCount-1 instead of
            // throwing. keyGetChildCount and keyGetChildAt point at these two cases.
            case -1200720007:
                return ((ViewGroup)o).getChildAt((Integer)args[0]);
            // Arrays.fill is static. It writes args[1] into every slot of the int[] in args[0] in
            // place and returns nothing.
            case -1200720006:
                Arrays.fill((int[])args[0], (Integer)args[1]);
                return null;
            // Float.valueOf returns a Float, while parseFloat returns a primitive that is boxed on
            // return, so both keys yield a Float. Both throw NumberFormatException on text such as
            // "abc" and NullPointerException on null.
            case -1200720005:
                return Float.valueOf((String)args[0]);
            case -1200720004:
                return Float.parseFloat((String)args[0]);
            // indexOf compares elements with equals and returns -1 when none matches.
            case -1200720003:
                return ((ArrayList)o).indexOf(args[0]);
            // args[0] is typed Object, so remove(Object) always runs. An Integer 3 removes the
            // first element equal to 3, not the element at index 3, and the result is a Boolean.
            case -1200720002:
                return ((ArrayList)o).remove(args[0]);
            // The PassService calls return void, so invoke returns null and any outcome must come
            // through the listener passed in args. The issue and reissue keys take seven
            // arguments, with an Integer in args[4]. The update and revoke keys take five, each
            // including an X509Certificate.
            case -1200720001:
                ((PassService)o).prepareForBind((AuthenticateArgs)args[0], (PrepareForBindListener)args[1]);
                return null;
            case -1200720000:
                ((PassService)o).bind((BindListener)args[0], (byte[])args[1]);
                return null;
            case -1200719999:
                ((PassService)o).prepareForAuthenticate((AuthenticateArgs)args[0], (PrepareForAuthenticateListener)args[1]);
                return null;
            case -1200719998:
                ((PassService)o).authenticate((String)args[0], (AuthenticateListener)args[1], (byte[])args[2]);
                return null;
            case -1200719997:
                ((PassService)o).prepareForUnbind((AuthenticateArgs)args[0], (PrepareForUnbindListener)args[1]);
                return null;
            case -1200719996:
                ((PassService)o).unbind((UnbindListener)args[0], (byte[])args[1]);
                return null;
            case -1200719995:
                ((PassService)o).issueCertificate((CmpIssueCertListener)args[0], (String)args[1], (String)args[2], (String)args[3], (Integer)args[4], (String)args[5], (byte[])args[6]);
                return null;
            case -1200719994:
                ((PassService)o).reissueCertificate((CmpReissueCertListener)args[0], (String)args[1], (String)args[2], (String)args[3], (Integer)args[4], (String)args[5], (byte[])args[6]);
                return null;
            case -1200719993:
                ((PassService)o).updateCertificate((CmpUpdateCertListener)args[0], (String)args[1], (X509Certificate)args[2], (String)args[3], (byte[])args[4]);
                return null;
            case -1200719992:
                ((PassService)o).revokeCertificate((CmpRevokeCertListener)args[0], (X509Certificate)args[1], (Integer)args[2], (String)args[3], (byte[])args[4]);
                return null;
            // These four PassService calls return their results directly, unlike the
            // listener-based calls above.
            case -1200719991:
                return ((PassService)o).p7Verify((byte[])args[0]);
            case -1200719990:
                return ((PassService)o).getLatestSubjectDN();
            case -1200719989:
                return ((PassService)o).getLibDigests();
            case -1200719988:
                return ((PassService)o).getChallenge();
            // startIdentify receives the View in args[0] and passes args[1] through without a
            // cast.
            case -1200719987:
                ((IrisManager)o).startIdentify((View)args[0], args[1]);
                return null;
            // drawARGB and setARGB take alpha, red, green and blue in that order, each 0 to 255.
            // For example, setARGB(255, 255, 0, 0) gives opaque red.
            case -1200719986:
                ((Canvas)o).drawARGB((Integer)args[0], (Integer)args[1], (Integer)args[2], (Integer)args[3]);
                return null;
            case -1200719985:
                ((Paint)o).setARGB((Integer)args[0], (Integer)args[1], (Integer)args[2], (Integer)args[3]);
                return null;
            // RectF.set takes left, top, right and bottom in that order.
            case -1200719984:
                ((RectF)o).set((Float)args[0], (Float)args[1], (Float)args[2], (Float)args[3]);
                return null;
            // getMeasuredWidth and getMeasuredHeight hold meaningful values only after measure
            // (key -1200719980) has run, and layout (key -1200719981) places the view. The working
            // order is therefore measure, read the sizes, then layout. measure takes
            // MeasureSpec-encoded ints, not plain pixels.
            case -1200719983:
                return ((View)o).getMeasuredWidth();
            case -1200719982:
                return ((View)o).getMeasuredHeight();
            case -1200719981:
                ((View)o).layout((Integer)args[0], (Integer)args[1], (Integer)args[2], (Integer)args[3]);
                return null;
            case -1200719980:
                ((View)o).measure((Integer)args[0], (Integer)args[1]);
                return null;
            case -1200719979:
                ((View)o).setOnTouchListener((View.OnTouchListener)args[0]);
                return null;
            // AdapterView.getChildAt indexes only the rows currently on screen, so the row at
            // adapter position p is child p minus getFirstVisiblePosition. With the first visible
            // row at 5, position 7 is child 2.
            case -1200719978:
                return ((AdapterView)o).getFirstVisiblePosition();
            case -1200719977:
                return ((AdapterView)o).getChildAt((Integer)args[0]);
            case -1200719976:
                return ((AdapterView)o).getHeight();
            case -1200719975:
                return ((AdapterView)o).getWidth();
            // dispose releases the native resources behind the object, and no further call may be
            // made on it afterwards.
            case -1200719974:
                ((PeerConnection)o).dispose();
                return null;
            case -1200719973:
                ((PeerConnectionFactory)o).dispose();
                return null;
            // createOffer and createAnswer return nothing. The session description reaches the
            // SdpObserver in args[0] through its callbacks.
            case -1200719972:
                ((PeerConnection)o).createOffer((SdpObserver)args[0], (MediaConstraints)args[1]);
                return null;
            case -1200719971:
                ((PeerConnection)o).createAnswer((SdpObserver)args[0], (MediaConstraints)args[1]);
                return null;
            // optJSONObject and optJSONArray return null for a missing key or a value of another
            // type. getString and getJSONObject throw JSONException in that situation. names
            // returns null for an object with no keys.
            case -1200719970:
                return ((JSONObject)o).optJSONObject((String)args[0]);
            case -1200719969:
                return ((JSONObject)o).names();
            case -1200719968:
                return ((JSONArray)o).length();
            case -1200719967:
                return ((JSONArray)o).getString((Integer)args[0]);
            case -1200719966:
                return ((JSONObject)o).getString((String)args[0]);
            case -1200719965:
                return ((JSONObject)o).optJSONArray((String)args[0]);
            case -1200719964:
                return ((JSONArray)o).getJSONObject((Integer)args[0]);
            // drawColor fills the canvas's whole clip area with the colour int.
            case -1200719963:
                ((Canvas)o).drawColor((Integer)args[0]);
                return null;
            // addContentView adds the view on top of the Activity's existing content rather than
            // replacing it.
            case -1200719962:
                ((Activity)o).addContentView((View)args[0], (ViewGroup.LayoutParams)args[1]);
                return null;
            // getParcelable returns null when the key is absent, and the caller must cast the
            // result. getInt returns the default in args[1] when the key is absent.
            case -1200719961:
                return ((Bundle)o).getParcelable((String)args[0]);
            case -1200719960:
                return ((Bundle)o).getInt((String)args[0], (Integer)args[1]);
            // CommonUtils.log is static, so o is ignored.
            case -1200719959:
                CommonUtils.log((String)args[0], (String)args[1]);
                return null;
            // The CardPointView setters forward their Integer and Float arguments unchanged.
            // setCropLineColor needs five Integers followed by a Float.
            case -1200719958:
                ((CardPointView)o).setCropDotImage((Integer)args[0], (Integer)args[1]);
                return null;
            case -1200719957:
                ((CardPointView)o).setCropLineColor((Integer)args[0], (Integer)args[1], (Integer)args[2], (Integer)args[3], (Integer)args[4], (Float)args[5]);
                return null;
            // The RecognizeInterface keys forward one call each. invoke keeps no record of which
            // ones have run, so any required order is up to the caller.
            case -1200719956:
                ((RecognizeInterface)o).initLayout((CardPointView)args[0]);
                return null;
            case -1200719955:
                ((RecognizeInterface)o).startRecognizeAutoCrop();
                return null;
            case -1200719954:
                ((RecognizeInterface)o).onDestroy();
                return null;
            case -1200719953:
                ((RecognizeInterface)o).startRecognizeViaManuallyCrop();
                return null;
            case -1200719952:
                return ((Class)o).getName();
            // listen registers the PhoneStateListener for the events in the bitmask in args[1].
            // Passing LISTEN_NONE (0) stops the listening.
            case -1200719951:
                ((TelephonyManager)o).listen((PhoneStateListener)args[0], (Integer)args[1]);
                return null;
            // startForegroundService exists only from API level 26. On older devices the call
            // throws NoSuchMethodError, which escapes invoke. startService at the next key has no
            // such limit.
            case -1200719950:
                return ((Context)o).startForegroundService((Intent)args[0]);
            case -1200719949:
                return ((Context)o).startService((Intent)args[0]);
            // Log.w returns the number of bytes written, boxed as an Integer.
            case -1200719948:
                return Log.w((String)args[0], (String)args[1]);
            // These keys chain together: currentThread, then getStackTrace, then class, method,
            // file and line for each element. Frames for getStackTrace itself and for invoke sit
            // above the frame of the code that asked, so indexes must allow for them.
            // getLineNumber is negative when the line is unknown.
            case -1200719947:
                return Thread.currentThread();
            case -1200719946:
                return ((Thread)o).getStackTrace();
            case -1200719945:
                return ((StackTraceElement)o).getClassName();
            case -1200719944:
                return ((StackTraceElement)o).getMethodName();
            case -1200719943:
                return ((StackTraceElement)o).getFileName();
            case -1200719942:
                return ((StackTraceElement)o).getLineNumber();
            // keyRemoveAllViews, keyGetBackground, keyGetDrawable and keySetImageDrawable land on
            // this case and the three that follow.
            case -1200719941:
                ((ViewGroup)o).removeAllViews();
                return null;
            case -1200719940:
                return ((View)o).getBackground();
            case -1200719939:
                return ((ImageView)o).getDrawable();
            case -1200719938:
                ((ImageView)o).setImageDrawable((Drawable)args[0]);
                return null;
            // After destroy (keyWebViewDestroy) no other call may be made on that WebView, so any
            // clearing through other keys has to happen first.
            case -1200719937:
                ((WebView)o).setWebViewClient((WebViewClient)args[0]);
                return null;
            case -1200719936:
                ((WebView)o).destroyDrawingCache();
                return null;
            case -1200719935:
                ((WebView)o).destroy();
                return null;
            // getBooleanExtra returns the Boolean default in args[1] when the Intent lacks the
            // extra. An Integer default fails the cast.
            case -1200719934:
                return ((Intent)o).getBooleanExtra((String)args[0], (Boolean)args[1]);
            // The CameraPreviewInterface lifecycle keys forward onCreate, onResume and onPause as
            // they are called. invoke does not check their order.
            case -1200719933:
                ((CameraPreviewInterface)o).onCreate();
                return null;
            case -1200719932:
                ((CameraPreviewInterface)o).initLayout((Button)args[0], (CameraOverlayView)args[1]);
                return null;
            case -1200719931:
                ((CameraPreviewInterface)o).onResume();
                return null;
            case -1200719930:
                ((CameraPreviewInterface)o).onPause();
                return null;
            case -1200719929:
                ((CameraPreviewInterface)o).setRecogType((Integer)args[0]);
                return null;
            // setText(int) treats args[0] as a string resource id, not a number to display.
            // Passing 5 looks up resource 5 and throws Resources.NotFoundException if no such
            // resource exists.
            case -1200719928:
                ((TextView)o).setText((Integer)args[0]);
                return null;
            // decodeStream and decodeByteArray return null when the data cannot be decoded, and a
            // later getWidth on that result fails. decodeByteArray reads args[2] bytes starting at
            // offset args[1].
            case -1200719927:
                return BitmapFactory.decodeStream((InputStream)args[0]);
            case -1200719926:
                return BitmapFactory.decodeByteArray((byte[])args[0], (Integer)args[1], (Integer)args[2]);
            case -1200719925:
                return ((Bitmap)o).getWidth();
            case -1200719924:
                return ((Bitmap)o).getHeight();
            // createBitmap crops with x, y, width and height. x plus width must not exceed the
            // source width, or it throws IllegalArgumentException. On a 100-wide source, x 60 with
            // width 50 fails because 110 is more than 100.
            case -1200719923:
                return Bitmap.createBitmap((Bitmap)args[0], (Integer)args[1], (Integer)args[2], (Integer)args[3], (Integer)args[4]);
            case -1200719922:
                return BitmapFactory.decodeByteArray((byte[])args[0], (Integer)args[1], (Integer)args[2], (BitmapFactory.Options)args[3]);
            // Each Editor put returns the same Editor, and nothing is stored until apply or
            // commit. apply writes in the background and returns nothing. commit writes before
            // returning and gives a Boolean result.
            case -1200719921:
                return ((SharedPreferences.Editor)o).putInt((String)args[0], (Integer)args[1]);
            case -1200719920:
                return ((SharedPreferences.Editor)o).putLong((String)args[0], (Long)args[1]);
            case -1200719919:
                return ((SharedPreferences.Editor)o).putFloat((String)args[0], (Float)args[1]);
            case -1200719918:
                return ((SharedPreferences.Editor)o).putBoolean((String)args[0], (Boolean)args[1]);
            case -1200719917:
                ((SharedPreferences.Editor)o).apply();
                return null;
            case -1200719916:
                return ((SharedPreferences.Editor)o).putString((String)args[0], (String)args[1]);
            case -1200719915:
                return ((SharedPreferences.Editor)o).commit();
            // getLong needs args[1] boxed as a Long, so an Integer 0 fails the cast. A value
            // stored under the key with another type throws ClassCastException.
            case -1200719914:
                return ((SharedPreferences)o).getLong((String)args[0], (Long)args[1]);
            case -1200719913:
                return ((SharedPreferences)o).getFloat((String)args[0], (Float)args[1]);
            // getParams returns the HttpClient's parameter set. Changing it affects later requests
            // made through that client.
            case -1200719912:
                return ((HttpClient)o).getParams();
        }
        // A named key of another table's run (callers invoke this table with them) goes on to that table.
        return id >= -1200720111 && id <= -1200719912 ? null : Dispatcher.route(o, id, args);
    }

    // Always returns null.
    public static Object safeCall(Object o, int id, Object[] args) throws Throwable {
        // All three parameters are ignored and nothing is dispatched, so no call reaches o and no
        // exception is thrown, despite the throws clause.
        return null;
    }

    // Named keys that callers use: each is the number of the case (in this or another joined table) that makes the call.
    public static final int APPEND_INT = -1200720633; // StringBuilder.append
    /**
     * APPEND_INT lies below -1200720111, so invoke hands it to Dispatcher.route, and the trailing
     * note names the call made there. Most keys in this block fall outside the run in the same
     * way.
     */
    public static final int APPEND_STRING = -1200720708; // StringBuilder.append
    public static final int COLOR_RGB = -1200720599; // Color.rgb
    public static final int DOUBLE_TO_STRING_HANDLE = -1200720401; // String.valueOf
    public static final int EXCEPTION_HANDLER = -1200720637; // Exception.printStackTrace
    public static final int EXCEPTION_REPORT = -1200720678; // CloneNotSupportedException.printStackTrace
    public static final int GET_RUNNING_APP_PROCESSES = -1200720521; // ActivityManager.getRunningAppProcesses
    public static final int INT_VALUE = -1200720612; // Integer.intValue
    public static final int IS_SCREEN_ON = -1200720710; // PowerManager.isScreenOn
    public static final int LENGTH = -1200720672; // CharSequence.length
    public static final int LIST_ADD = -1200720590; // List.add
    /**
     * LIST_CLEAR lies above -1200719912, on the other side of the run, and is routed on as well.
     */
    public static final int LIST_CLEAR = -1200719750; // List.clear
    public static final int LIST_GET = -1200720441; // List.get
    public static final int LIST_SIZE = -1200720442; // List.size
    public static final int MATH_ABS = -1200720621; // Math.abs(int)
    public static final int PAINT_SET_COLOR = -1200720570; // Paint.setColor
    public static final int STRING_EQUALS = -1200720686; // String.equals
    public static final int STRING_LENGTH = -1200720691; // String.length
    public static final int TO_STRING = -1200720518; // Object.toString
    public static final int VIEW_GET_ID = -1200720610; // View.getId
    /**
     * The keys from here to keySetImageDrawable fall inside the run and are answered here without
     * routing. For example, keyGetChildAt equals case -1200720007, ViewGroup.getChildAt.
     */
    public static final int keyGetBackground = -1200719940; // View.getBackground
    public static final int keyGetChildAt = -1200720007; // ViewGroup.getChildAt
    public static final int keyGetChildCount = -1200720008; // ViewGroup.getChildCount
    public static final int keyGetDrawable = -1200719939; // ImageView.getDrawable
    public static final int keyRemoveAllViews = -1200719941; // ViewGroup.removeAllViews
    public static final int keySetImageDrawable = -1200719938; // ImageView.setImageDrawable
    /**
     * keyWebViewClear and keyWebViewClearListener lie above the run and go to Dispatcher.route.
     * keyWebViewDestroy matches the WebView.destroy case here.
     */
    public static final int keyWebViewClear = -1200719659; // WebView.clearView
    public static final int keyWebViewClearListener = -1200719660; // WebView.clearCache
    public static final int keyWebViewDestroy = -1200719935; // WebView.destroy
}
