/*
 * Maps int keys to single calls on Android, Java, WebRTC and pass-authentication library objects,
 * so a caller can make a call by passing a target, a key and an argument array instead of calling
 * the method directly. dispatch handles the 200 consecutive keys from -1200720511 to -1200720312
 * with one case each and hands every other key to invoke. invoke handles six keys of its own and
 * passes the rest to Dispatcher.route. call is a second entry point into invoke. The named int
 * constants give callers readable names for keys, and several names share one value. The opcodeKey
 * fields are computed through StringDecoder when the class initializes.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.samsung.android.authfw.pass.common.ErrorCode;
import com.samsung.android.authfw.pass.common.args.AdditionalData;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.AuthenticateResult;
import com.samsung.android.authfw.pass.sdk.PassCertificateException;
import com.samsung.android.authfw.pass.sdk.PassService;
import com.samsung.android.authfw.pass.sdk.PassStatus;
import com.samsung.android.authfw.pass.sdk.PassUnsupportedException;
import com.samsung.android.authfw.pass.sdk.authenticator.IrisManager;
import com.samsung.android.authfw.pass.sdk.listener.ActivateLicenseListener;
import com.samsung.android.authfw.pass.sdk.listener.SAConfirmListener;
import com.samsung.android.authfw.pass.sdk.operation.SCertificate;
import com.samsung.android.authfw.pass.sdk.util.CertificateUtil;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Every member is static and the class keeps no mutable state of its own. Any state a call changes
 * lives in the target object or the arguments the caller passes in.
 */
public class ReflectiveDispatcher {

    // Opcode constants, decoded from encrypted strings when the class loads
    public static final int opcodeKey001 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 145701619, 1537190885, false ));
    /**
     * These initializers run in declaration order during static initialization. Each parseInt
     * needs decoded text that is a plain decimal within int range: "-42" parses, while "4.2" or
     * "3000000000" throws NumberFormatException.
     */
    public static final int opcodeKey002 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -718197414, -839660698, -1142755860, -1318012399, false ));
    public static final int opcodeKey003 = Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(910567663, new byte[]{}, 551022551, 913868087, false ));
    public static final int opcodeKey004 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1482713954, 156503409, new byte[]{}, -1184876462, false ));
    public static final int opcodeKey005 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(618056496, new byte[]{}, -70698577, false ));
    public static final int opcodeKey006 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-2086446201, -2013786656, new byte[]{}, 1414794470, false ));
    public static final int opcodeKey007 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(199354155, 264880973, -1404778989, new byte[]{}, 640025258, false ));
    public static final int opcodeKey008 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-1369104786, 1466610673, -1411397140, new byte[]{}, 1211157198, false ));
    public static final int opcodeKey009 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(486466263, -1229123272, 527241570, new byte[]{}, 1036943052, false ));
    public static final int opcodeKey010 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 2097835555, -259788793, 145017034, 1257272100, false ));
    public static final int opcodeKey011 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-1423113288, -1036240474, 1965163706, new byte[]{}, 345334267, false ));
    public static final int opcodeKey012 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 1662989594, -222642188, false ));
    /**
     * The StringDecoder variants used here differ in where the byte array sits among two to four
     * int keys. Every call in this block passes false as its last argument.
     */
    public static final int opcodeKey013 = Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-910209607, -1630923936, new byte[]{}, false ));
    public static final int opcodeKey014 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-1995348915, -968707192, 1288779770, 1074666941, new byte[]{}, false ));
    public static final int opcodeKey015 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, 1574422371, 1709608219, 1793496020, false ));
    public static final int opcodeKey016 = Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(704099677, 1694377224, new byte[]{}, false ));
    public static final int opcodeKey017 = Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-1003339014, 496769723, new byte[]{}, false ));
    public static final int opcodeKey018 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 754132303, -7435228, 2043442380, 501344183, false ));
    public static final int opcodeKey019 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-1377522887, 826330918, 1963621412, new byte[]{}, false ));
    public static final int opcodeKey020 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(580378968, new byte[]{}, 434766847, 11713292, -1640222997, false ));
    public static final int opcodeKey021 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-1331319903, 2051260160, 1783816727, new byte[]{}, 2025480929, false ));
    public static final int opcodeKey022 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(393323113, 1051902709, new byte[]{}, -1217612631, 835661394, false ));
    public static final int opcodeKey023 = Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1538011523, new byte[]{}, 66743540, 1899492911, false ));
    public static final int opcodeKey024 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(462198433, -2061666000, 640603715, new byte[]{}, -314384337, false ));
    public static final int opcodeKey025 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -28100353, 2059336647, 703127381, -1556581429, false ));
    public static final int opcodeKey026 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-1312224507, -2054060281, new byte[]{}, 1749858138, false ));
    public static final int opcodeKey027 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -931048573, -1540776568, 453303416, false ));
    public static final int opcodeKey028 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(2102390040, new byte[]{}, -597145636, -305408207, 1969848130, false ));
    public static final int opcodeKey029 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-1417750357, 1806482678, 1640197927, new byte[]{}, false ));
    public static final int opcodeKey030 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, 1122533203, -1712028312, 802808966, false ));
    public static final int opcodeKey031 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1731873011, 1693091049, new byte[]{}, 1306019677, false ));
    public static final int opcodeKey032 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(470783384, 507618548, -919867921, new byte[]{}, false ));
    public static final int opcodeKey033 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-1851067023, 141312912, -1523771713, new byte[]{}, -1209758168, false ));
    public static final int opcodeKey034 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, -1766372410, 425692766, false ));
    public static final int opcodeKey035 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-253026213, new byte[]{}, 1276940384, -1356831950, 1788602439, false ));
    public static final int opcodeKey036 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -2036075839, 2120177737, -566019686, 674152855, false ));
    public static final int opcodeKey037 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(824850471, -1977239532, new byte[]{}, 1369713229, 1114127588, false ));
    public static final int opcodeKey038 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(-909046179, new byte[]{}, -1216717445, false ));
    public static final int opcodeKey039 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-481519960, 857354191, -2005557672, new byte[]{}, -277636157, false ));
    public static final int opcodeKey040 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1936390443, 1727216424, -1243288933, false ));
    public static final int opcodeKey041 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, 238464584, 2066046833, 325392449, false ));
    public static final int opcodeKey042 = Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(377553909, -6405161, new byte[]{}, false ));
    public static final int opcodeKey043 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 603803210, 667527294, -243781117, 524812764, false ));
    public static final int opcodeKey044 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 1152285142, -1482100652, false ));
    public static final int opcodeKey045 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-431725181, new byte[]{}, -381102467, 1109672267, 1475470230, false ));
    public static final int opcodeKey046 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1672543845, 901660582, new byte[]{}, 786538409, false ));
    public static final int opcodeKey047 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1930998913, new byte[]{}, 160265183, -16551305, -521542407, false ));
    public static final int opcodeKey048 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(-472783911, new byte[]{}, -1516591743, false ));
    public static final int opcodeKey049 = Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-104913283, 347234980, new byte[]{}, false ));
    public static final int opcodeKey050 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-872098744, -1757831046, 44680627, new byte[]{}, false ));
    public static final int opcodeKey051 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-315808757, -1404948192, 633656340, new byte[]{}, 1289024620, false ));
    public static final int opcodeKey052 = Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1029105532, new byte[]{}, -890762976, 1412861162, false ));
    public static final int opcodeKey053 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1696790677, 854714617, new byte[]{}, 1080632519, false ));
    public static final int opcodeKey054 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 1621025009, 106442007, false ));
    public static final int opcodeKey055 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1556267854, new byte[]{}, 190992417, 1972297583, 957954465, false ));
    public static final int opcodeKey056 = Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(1144566762, -67248804, new byte[]{}, false ));
    public static final int opcodeKey057 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-1924015055, 2097461175, -301085840, new byte[]{}, 2059922827, false ));
    public static final int opcodeKey058 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, -703790855, 516133770, false ));
    public static final int opcodeKey059 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 300977396, 342061919, -2141824412, 2080123655, false ));
    public static final int opcodeKey060 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1098841159, new byte[]{}, -1904036477, -886380203, -185699230, false ));
    /**
     * These fields are static final but are not compile-time constants. Reading one from another
     * class therefore triggers this class's initialization, and none of them can serve as a case
     * label in a switch.
     */
    public static final int opcodeKey061 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -1499317986, -675307822, 1900048499, -1432838976, false ));
    public static final int opcodeKey062 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-954025072, 2065599135, new byte[]{}, -116855837, false ));
    public static final int opcodeKey063 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1540711655, 327062080, new byte[]{}, 1614873911, false ));
    public static final int opcodeKey064 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 819167833, 1447820670, 1792306698, -1175719155, false ));
    public static final int opcodeKey065 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 926567006, -257826702, false ));
    public static final int opcodeKey066 = Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-648049498, 956112121, new byte[]{}, false ));
    public static final int opcodeKey067 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 2039669013, 793434986, 1077471005, -660861069, false ));
    public static final int opcodeKey068 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, -978351563, -966798732, false ));
    public static final int opcodeKey069 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-131765483, -507330420, -170401737, -173300982, new byte[]{}, false ));
    public static final int opcodeKey070 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1627904343, new byte[]{}, -1852449995, 1723844509, -1336583010, false ));
    public static final int opcodeKey071 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-982581652, -729044021, 138930777, 1416413214, new byte[]{}, false ));
    public static final int opcodeKey072 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-1017082497, 1534523802, -860792923, new byte[]{}, false ));
    public static final int opcodeKey073 = Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-491396522, 1362650703, new byte[]{}, false ));
    public static final int opcodeKey074 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(161260701, new byte[]{}, 513550741, -1267243228, -1331157951, false ));
    public static final int opcodeKey075 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-409562498, 1548500711, -2035018907, -1665662628, new byte[]{}, false ));
    public static final int opcodeKey076 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, 608622886, -1962217736, -255938289, false ));
    public static final int opcodeKey077 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(-1705670110, new byte[]{}, -590669296, false ));
    public static final int opcodeKey078 = Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-2027270828, 2145440822, new byte[]{}, false ));
    public static final int opcodeKey079 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1658935015, new byte[]{}, -2040416588, -18950647, -1526815333, false ));
    public static final int opcodeKey080 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(801733800, 1800836273, -1073222465, new byte[]{}, false ));
    public static final int opcodeKey081 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(1596203215, -1143394714, 1426111090, new byte[]{}, 782957749, false ));
    public static final int opcodeKey082 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(2092562316, 1451509442, 1010649996, 927164923, new byte[]{}, false ));
    public static final int opcodeKey083 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -709328889, -1403220862, 1058159895, 2053623669, false ));
    public static final int opcodeKey084 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, 1527841939, -1629937097, -554434280, false ));
    public static final int opcodeKey085 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, -1126535062, -1786143369, false ));
    public static final int opcodeKey086 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(780970125, -2109307824, -1263623122, new byte[]{}, 531255788, false ));
    public static final int opcodeKey087 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(669121266, new byte[]{}, 363056856, -222985310, 26739352, false ));
    public static final int opcodeKey088 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(526701897, 1640935763, new byte[]{}, 1505768907, -779643160, false ));
    public static final int opcodeKey089 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(28498432, 688341422, 1353545218, new byte[]{}, 227474654, false ));
    public static final int opcodeKey090 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(855690539, -843220197, new byte[]{}, -1760340485, -115725131, false ));
    public static final int opcodeKey091 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 1491221009, 811775195, false ));
    public static final int opcodeKey092 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(-1728291772, new byte[]{}, -1420864030, false ));
    public static final int opcodeKey093 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 1549038127, -411048152, false ));
    public static final int opcodeKey094 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(1813882462, -1728402753, -14435314, 1992574343, new byte[]{}, false ));
    public static final int opcodeKey095 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1468150335, 1340819304, new byte[]{}, -1016962699, 101197638, false ));
    public static final int opcodeKey096 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(109548151, new byte[]{}, 1962543163, 769439910, 1242324613, false ));
    public static final int opcodeKey097 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1617374401, new byte[]{}, -1290694305, -1871662321, -1056042140, false ));
    public static final int opcodeKey098 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, 2033911836, 867064241, 526395202, false ));
    public static final int opcodeKey099 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-270839056, 148464462, 711495969, -1522426564, new byte[]{}, false ));
    public static final int opcodeKey100 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, -791469410, 301985136, false ));
    public static final int opcodeKey101 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 108035552, 1727232743, 524316655, -877896189, false ));
    public static final int opcodeKey102 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1120092180, new byte[]{}, -1268243195, 1515101514, -1621941965, false ));
    public static final int opcodeKey103 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(1882204354, -964860449, -129236590, new byte[]{}, false ));
    public static final int opcodeKey104 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1476341301, -1972666096, new byte[]{}, 911415133, 2078286308, false ));
    public static final int opcodeKey105 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1872582205, -1196102957, new byte[]{}, -874522161, -1778764162, false ));
    public static final int opcodeKey106 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1187253219, 1081750170, new byte[]{}, 1185822480, false ));
    public static final int opcodeKey107 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 836067615, -1015943345, -956418495, -2083125585, false ));
    public static final int opcodeKey108 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 1722786679, 1860906777, -1078076226, -1450408216, false ));
    public static final int opcodeKey109 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-1348622915, -1599579361, -1466159224, new byte[]{}, false ));
    public static final int opcodeKey110 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, 1617569905, 2069208044, -116934124, false ));
    /**
     * The helper variants are mixed freely down the list. When adding an entry, copy the exact
     * argument order of the variant it calls, because the byte array's position changes from one
     * variant to the next.
     */
    public static final int opcodeKey111 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1713796865, 448476764, new byte[]{}, 518229264, -619496575, false ));
    public static final int opcodeKey112 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1022146105, 941658010, -1930638834, false ));
    public static final int opcodeKey113 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(1987303736, -1658125866, -976984347, 119066551, new byte[]{}, false ));
    public static final int opcodeKey114 = Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-85885997, -896785885, new byte[]{}, false ));
    public static final int opcodeKey115 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 1595632178, -767204675, false ));
    public static final int opcodeKey116 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-424863126, new byte[]{}, -1109453326, -261880834, 1202462427, false ));
    public static final int opcodeKey117 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(465566627, 1230547455, -146490221, new byte[]{}, -554826707, false ));
    public static final int opcodeKey118 = Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-1794571858, -959513824, new byte[]{}, false ));
    public static final int opcodeKey119 = Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-804406965, 551393270, new byte[]{}, false ));
    public static final int opcodeKey120 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1358871609, new byte[]{}, -1981482630, -1891998776, 520276107, false ));
    public static final int opcodeKey121 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1082595188, 1513881618, 1275354989, false ));
    public static final int opcodeKey122 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-755863076, new byte[]{}, 1304231006, -278274557, -818381855, false ));
    public static final int opcodeKey123 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-619486250, -2021704446, new byte[]{}, 515615379, false ));
    public static final int opcodeKey124 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 1908580007, -1748156511, -1573440476, 1669593198, false ));
    public static final int opcodeKey125 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1490202017, -1841197611, 645129558, false ));
    public static final int opcodeKey126 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -2086869963, 1294876550, 1513195655, -377695157, false ));
    public static final int opcodeKey127 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-1071797751, -1419477943, 1647510435, -1087372753, new byte[]{}, false ));
    public static final int opcodeKey128 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-2027907980, -2128721424, 175883595, new byte[]{}, false ));
    public static final int opcodeKey129 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-44981272, -1212253670, 1443445798, new byte[]{}, -915145796, false ));
    public static final int opcodeKey130 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, -1823951469, 1860492187, false ));
    public static final int opcodeKey131 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-886463573, 435823677, -1653061180, 927429811, new byte[]{}, false ));
    public static final int opcodeKey132 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, 1961593924, 117253692, 2003609381, false ));
    public static final int opcodeKey133 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 67098292, 1446964445, false ));
    public static final int opcodeKey134 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(429285397, new byte[]{}, 293566533, 220497265, -1018204359, false ));
    public static final int opcodeKey135 = Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-317269022, new byte[]{}, 2124173767, 1273049309, false ));
    public static final int opcodeKey136 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(988510022, new byte[]{}, -1074004009, false ));
    public static final int opcodeKey137 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-124261737, -425968832, 62681701, new byte[]{}, 1129266254, false ));
    public static final int opcodeKey138 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-15280015, 1557374152, -576502756, new byte[]{}, 1797260706, false ));
    public static final int opcodeKey139 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1092383122, new byte[]{}, 1385665986, -1792726402, -508198418, false ));
    public static final int opcodeKey140 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1013305635, -1306265701, new byte[]{}, -1097555007, 737502856, false ));
    public static final int opcodeKey141 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 1138253657, 503707271, false ));
    public static final int opcodeKey142 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1702106168, 1564337167, new byte[]{}, 212109726, -247703851, false ));
    public static final int opcodeKey143 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-431638032, -805452102, 354636063, 859031904, new byte[]{}, false ));
    public static final int opcodeKey144 = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1727510581, new byte[]{}, 861615617, -872216058, 409201305, false ));
    public static final int opcodeKey145 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, 1047130045, -199554578, 811335510, false ));
    public static final int opcodeKey146 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-713170094, -81315533, new byte[]{}, 761456749, false ));
    public static final int opcodeKey147 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 999533753, -762338697, 1035264055, -860894317, false ));
    public static final int opcodeKey148 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 1099369830, -866506685, 689932519, -1284944900, false ));
    public static final int opcodeKey149 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(1234149265, 1636617876, -1902897482, 1536598958, new byte[]{}, false ));
    public static final int opcodeKey150 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(1515956088, -1777612049, -232489847, -1797922528, new byte[]{}, false ));
    public static final int opcodeKey151 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(346393150, new byte[]{}, -586926939, false ));
    public static final int opcodeKey152 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1882962861, 1965310455, -2105202163, false ));
    public static final int opcodeKey153 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1788032799, 149157619, 207574866, false ));
    public static final int opcodeKey154 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(767992691, new byte[]{}, -2038464663, false ));
    public static final int opcodeKey155 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-1713675536, -1723530225, 1074698193, new byte[]{}, false ));
    public static final int opcodeKey156 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 867142280, 1613807058, false ));
    public static final int opcodeKey157 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1137311148, -1897780289, new byte[]{}, -985791164, false ));
    public static final int opcodeKey158 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(1294161513, -1283537103, -178769993, 273608549, new byte[]{}, false ));
    public static final int opcodeKey159 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -2105307818, 1524386874, 2119925761, false ));
    public static final int opcodeKey160 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -242443634, 455060153, -608700128, -1621260056, false ));
    /**
     * None of these computed values takes part in the switches below. The switches match only
     * literal keys and the compile-time constants declared further down.
     */
    public static final int opcodeKey161 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-123770160, 632186528, -1599057735, new byte[]{}, 1771137151, false ));
    public static final int opcodeKey162 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -1720440459, -1590411578, -1176017861, -54368319, false ));
    public static final int opcodeKey163 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, -1236070209, 1243588947, false ));
    public static final int opcodeKey164 = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-1977056825, -958114358, -418002397, new byte[]{}, -781672553, false ));
    public static final int opcodeKey165 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-1125609812, 1410926440, new byte[]{}, -494482602, false ));
    public static final int opcodeKey166 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(983919183, -1564799655, new byte[]{}, -1697352415, 660506997, false ));
    public static final int opcodeKey167 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(139994935, 494017618, new byte[]{}, -1929745774, -1740606364, false ));
    public static final int opcodeKey168 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 461610229, -1003327809, false ));
    public static final int opcodeKey169 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -1911318080, -100975563, 547763763, 1035398574, false ));
    public static final int opcodeKey170 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(1430657905, new byte[]{}, 3701954, false ));
    public static final int opcodeKey171 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-799149086, 430147714, 652402983, new byte[]{}, false ));
    public static final int opcodeKey172 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(240168282, -1980678176, 26671559, new byte[]{}, false ));
    public static final int opcodeKey173 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-614579905, -126667033, 182881297, new byte[]{}, false ));
    public static final int opcodeKey174 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(-2108309557, new byte[]{}, 1690843089, false ));
    public static final int opcodeKey175 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(-1794538858, new byte[]{}, 2034110683, false ));
    public static final int opcodeKey176 = Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1702116395, new byte[]{}, 355981542, 718126460, false ));
    public static final int opcodeKey177 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 2035672243, -2062842143, false ));
    public static final int opcodeKey178 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-269236975, 1365444744, 1237173968, new byte[]{}, false ));
    public static final int opcodeKey179 = Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1393802008, new byte[]{}, 1432794433, -220556849, false ));
    public static final int opcodeKey180 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -194079827, -1507195352, 955073688, 1692876008, false ));
    public static final int opcodeKey181 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(952068080, new byte[]{}, -1566950510, false ));
    public static final int opcodeKey182 = Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1974444541, new byte[]{}, -2018401882, -95800517, false ));
    public static final int opcodeKey183 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1710472875, -449274371, -371338903, false ));
    public static final int opcodeKey184 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1072591251, 1433367092, new byte[]{}, 1845557486, -1377936909, false ));
    public static final int opcodeKey185 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, -1049836746, 1234550195, false ));
    public static final int opcodeKey186 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-510702138, -682395536, 1177718961, new byte[]{}, false ));
    public static final int opcodeKey187 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -282759226, 1334234214, -2144718732, false ));
    public static final int opcodeKey188 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-1011907970, -696754573, 2033499144, new byte[]{}, false ));
    public static final int opcodeKey189 = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 588599245, -232300180, false ));
    public static final int opcodeKey190 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-1196964610, -1583715585, -1014844883, new byte[]{}, false ));
    public static final int opcodeKey191 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(-636034037, new byte[]{}, 1569168831, false ));
    public static final int opcodeKey192 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(-2095070978, new byte[]{}, -816661733, false ));
    public static final int opcodeKey193 = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, 156015715, -1317303880, 2005171551, false ));
    public static final int opcodeKey194 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -250186449, 91708515, 690859051, -1027738459, false ));
    public static final int opcodeKey195 = Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-975940471, new byte[]{}, -2100932081, -1582305417, false ));
    public static final int opcodeKey196 = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-1288547798, -1997573061, 1077959149, 917749626, new byte[]{}, false ));
    public static final int opcodeKey197 = Integer.parseInt(StringDecoder.decodeKeyBytesKey(104432271, new byte[]{}, -1745367786, false ));
    public static final int opcodeKey198 = Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 1214790913, 1137195405, -1017849712, -1801077217, false ));
    public static final int opcodeKey199 = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-62992016, -399716983, 2131842797, new byte[]{}, false ));
    /**
     * If any of the 200 initializers throws, class initialization fails with
     * ExceptionInInitializerError. Any later use of the class then fails with
     * NoClassDefFoundError, so dispatch and invoke stop working along with the fields.
     */
    public static final int opcodeKey200 = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-938918519, 1117702895, new byte[]{}, 1758365732, false ));

    // Performs the library call selected by opcode on target, taking parameters from args
    public static Object dispatch(Object target, int opcode, Object[] args) throws Throwable {
        // Each case casts target and the args entries it needs to fixed types and makes one call.
        // A primitive result comes back boxed, and a void call yields null. A wrong target type
        // gives ClassCastException, a short args gives ArrayIndexOutOfBoundsException, and a null
        // where a primitive is unboxed gives NullPointerException. Cases that read no args accept
        // a null array, and static calls ignore target.
        switch (opcode) {
            // The returned WifiInfo serves as the target for keys -1200720510 and -1200720429.
            case -1200720511: return ((WifiManager) target).getConnectionInfo();
            // The target must be a WifiInfo, such as the one key -1200720511 returns.
            case -1200720510: return ((WifiInfo) target).getMacAddress();
            // Prints the exception's stack trace to standard error and hands the caller null.
            case -1200720509: { ((NoSuchAlgorithmException) target).printStackTrace(); return null; }
            // The no-argument getBytes encodes with the platform default charset. The same text
            // can therefore give different bytes on a platform whose default charset differs.
            case -1200720508: return ((String) target).getBytes();
            // The offset and length come as boxed Integers and must lie inside the array: for a
            // 10-byte array, offset 2 and length 8 is the largest valid span starting at 2.
            // Several update calls can be made before digest, key -1200720506.
            case -1200720507: { ((MessageDigest) target).update((byte[]) args[0], (int) args[1], (int) args[2]); return null; }
            // digest finishes the hash over all bytes fed in through update and resets the
            // MessageDigest, so it can start a new hash afterward.
            case -1200720506: return ((MessageDigest) target).digest();
            // The int is printed as unsigned hex without leading zeros: 255 gives "ff", 10 gives
            // "a" and -1 gives "ffffffff". A caller building two digits per byte must mask with
            // 0xff and pad single digits itself.
            case -1200720505: return Integer.toHexString((int) args[0]);
            // The hash comes back as a boxed Integer. For the one-character string "a" it is 97.
            case -1200720504: return ((String) target).hashCode();
            // The (float) cast needs a Float object. A boxed Double such as 1.5 throws
            // ClassCastException, while 1.5f returns "1.5".
            case -1200720503: return String.valueOf((float) args[0]);
            // The target must be the AuthenticateResult from the pass service. Key
            // AUTH_RESULT_GET_ID, handled in invoke, reads the user id from the same object.
            case -1200720502: return ((AuthenticateResult) target).getSvcAuthToken();
            case -1200720501: return ErrorCode.stringValueOf((int) args[0]);
            case -1200720500: return ((AuthenticateResult) target).getAdditionalData();
            // args[0] must be the enum's Class object, and args[1] must match a constant's name
            // exactly, case included. Any other name throws IllegalArgumentException.
            case -1200720499: return Enum.valueOf((Class) args[0], (String) args[1]);
            case -1200720498: return ((AudioManager) target).getMode();
            case -1200720497: return ((AudioManager) target).isSpeakerphoneOn();
            case -1200720496: return ((AudioManager) target).isMicrophoneMute();
            // The mode arrives as a boxed Integer. A null here fails while unboxing, before
            // AudioManager is called.
            case -1200720495: { ((AudioManager) target).setMode((Integer) args[0]); return null; }
            case -1200720494: return ((AudioManager) target).isBluetoothA2dpOn();
            // Starting SCO here pairs with key -1200720491, which stops it. Key -1200720492
            // reports whether SCO is currently on.
            case -1200720493: { ((AudioManager) target).startBluetoothSco(); return null; }
            case -1200720492: return ((AudioManager) target).isBluetoothScoOn();
            case -1200720491: { ((AudioManager) target).stopBluetoothSco(); return null; }
            // The remote and local description getters read the PeerConnection's current state.
            // Neither call changes that state.
            case -1200720490: return ((PeerConnection) target).getRemoteDescription();
            case -1200720489: return ((PeerConnection) target).getLocalDescription();
            // This uses the append(Object) overload: a boxed 5 appends "5" and null appends
            // "null". The same builder comes back, so the result can be the target of the next
            // append.
            case -1200720488: return ((StringBuilder) target).append(args[0]);
            // The outcome of setting the description is reported to the SdpObserver in args[0].
            // This case returns null whether or not setting succeeds.
            case -1200720487: { ((PeerConnection) target).setLocalDescription((SdpObserver) args[0], (SessionDescription) args[1]);return null;}
            // The parent is a ViewParent, not necessarily a View. It is null while the view is not
            // attached to a parent.
            case -1200720486: return ((View) target).getParent();
            // Iterator.remove drops the element the last next() returned. Calling it before
            // next(), or twice in a row, throws IllegalStateException.
            case -1200720485: { ((Iterator) target).remove(); return null; }
            // The three ints are gravity, x offset and y offset. These Toast setters must run
            // before show, key -1200720481, to affect that showing.
            case -1200720484: { ((Toast) target).setGravity((int) args[0], (int) args[1], (int) args[2]); return null;}
            case -1200720483: { ((Toast) target).setDuration((int) args[0]); return null; }
            case -1200720482: { ((Toast) target).setView((View) args[0]); return null; }
            case -1200720481: { ((Toast) target).show(); return null; }
            case -1200720480: return ((StringBuffer) target).append((String) args[0]);
            case -1200720479: return ((StringBuffer) target).toString();
            // The (int) cast selects ArrayList.remove(int index). A boxed 3 removes the element at
            // position 3, not an element equal to 3, and the removed element is returned.
            case -1200720478: return ((ArrayList) target).remove((int) args[0]);
            // Adds args[0] to the FrameLayout using the layout params in args[1].
            case -1200720477: { ((FrameLayout) target).addView((View) args[0], (ViewGroup.LayoutParams) args[1]); return null; }
            // Width and height come as Integers and must both be greater than 0, or createBitmap
            // throws IllegalArgumentException. args[2] chooses the pixel format.
            case -1200720476: return Bitmap.createBitmap((int) args[0], (int) args[1], (Bitmap.Config) args[2]);
            // The four ints are left, top, right and bottom: 0, 0, 100, 50 gives a 100 by 50 area.
            // Set the bounds before drawing with key -1200720474, which paints only inside them.
            case -1200720475: { ((Drawable) target).setBounds((int) args[0], (int) args[1], (int) args[2], (int) args[3]); return null; }
            case -1200720474: { ((Drawable) target).draw((Canvas) args[0]); return null; }
            // The left and top positions must be Float objects, and the Paint in args[3] may be
            // null.
            case -1200720473: { ((Canvas) target).drawBitmap((Bitmap) args[0], (float) args[1], (float) args[2], (Paint) args[3]); return null; }
            case -1200720472: { ((Paint) target).setStrokeWidth((float) args[0]); return null; }
            case -1200720471: { ((Paint) target).setStyle((Paint.Style) args[0]); return null; }
            // Draws a line from (args[0], args[1]) to (args[2], args[3]). All four coordinates
            // must be Floats, and the stroke comes from the Paint in args[4].
            case -1200720470: { ((Canvas) target).drawLine((float) args[0], (float) args[1], (float) args[2], (float) args[3], (Paint) args[4]); return null; }
            case -1200720469: { ((Canvas) target).drawPaint((Paint) args[0]); return null; }
            // A path is built with moveTo, then lineTo steps, then close (key -1200720466). For
            // example, moveTo(0,0), lineTo(10,0), lineTo(10,10) and close make a right triangle
            // that key -1200720465 draws.
            case -1200720468: { ((Path) target).moveTo((float) args[0], (float) args[1]); return null; }
            case -1200720467: { ((Path) target).lineTo((float) args[0], (float) args[1]); return null; }
            case -1200720466: { ((Path) target).close(); return null; }
            case -1200720465: { ((Canvas) target).drawPath((Path) args[0], (Paint) args[1]); return null; }
            // Anti-aliasing takes a Boolean. Set it with stroke width and style before drawing
            // with this Paint.
            case -1200720464: { ((Paint) target).setAntiAlias((boolean) args[0]); return null; }
            // This is the static View.inflate, so target is ignored. args are the context, the
            // layout resource id and an optional parent that may be null.
            case -1200720463: return View.inflate((Context) args[0], (int) args[1], (ViewGroup) args[2]);
            case -1200720462: return ((LinearLayout) target).getPaddingLeft();
            case -1200720461: return ((LinearLayout) target).getPaddingRight();
            case -1200720460: return ((LinearLayout) target).getPaddingBottom();
            case -1200720459: return ((LinearLayout) target).getPaddingTop();
            // The target here is the layout params object, not the view. The margins take effect
            // when the view is laid out with these params.
            case -1200720458: { ((ViewGroup.MarginLayoutParams) target).setMargins((int) args[0], (int) args[1], (int) args[2], (int) args[3]); return null; }
            // The int is a resource id for the selector drawable, not a color value.
            case -1200720457: { ((ListView) target).setSelector((int) args[0]); return null; }
            case -1200720456: { ((ListView) target).setScrollingCacheEnabled((boolean) args[0]); return null; }
            case -1200720455: { ((ListView) target).setDividerHeight((int) args[0]); return null; }
            // The touch listener and the scroll listener of key -1200720452 are set on the same
            // ListView target.
            case -1200720454: { ((ListView) target).setOnTouchListener((View.OnTouchListener) args[0]); return null; }
            case -1200720453: { ((ListView) target).setAdapter((ListAdapter) args[0]); return null; }
            case -1200720452: { ((ListView) target).setOnScrollListener((AbsListView.OnScrollListener) args[0]); return null; }
            // The Object overload turns null into "null" and otherwise uses the argument's
            // toString.
            case -1200720451: return String.valueOf(args[0]);
            // intValue truncates toward zero: 2.9f gives 2 and -2.9f gives -2.
            case -1200720450: return ((Float) target).intValue();
            case -1200720449: return Environment.getExternalStorageState();
            case -1200720448: return ((File) target).toString();
            // The directory comes back as a File. Key -1200720448 turns it into its path string.
            case -1200720447: return Environment.getExternalStorageDirectory();
            case -1200720446: return ((String) target).endsWith((String) args[0]);
            // This overload needs a boxed Integer. 42 gives "42", while a Long throws
            // ClassCastException.
            case -1200720445: return String.valueOf((int) args[0]);
            // The Runnable runs on the calling thread and finishes before dispatch returns.
            case -1200720444: { ((Runnable) target).run(); return null; }
            // maxNum and flags are boxed Integers. The List that comes back can feed the size and
            // get keys, -1200720442 and -1200720441.
            case -1200720443: return ((ActivityManager) target).getRecentTasks((Integer) args[0], (Integer) args[1]);
            case -1200720442: return ((List) target).size();
            // The index must be in the range 0 to size - 1, or get throws
            // IndexOutOfBoundsException.
            case -1200720441: return ((List) target).get((int) args[0]);
            // setFlags replaces every flag the Intent already had, unlike the ADD_FLAGS key. The
            // Intent itself comes back, so it can be the target of the next Intent key.
            case -1200720440: return ((Intent) target).setFlags((int) args[0]);
            // If the caller is already on the activity's UI thread, the Runnable runs at once.
            // Otherwise it is posted, and dispatch returns before it runs.
            case -1200720439: { ((Activity) target).runOnUiThread((Runnable) args[0]); return null; }
            case -1200720438: { ((Dialog) target).setTitle((CharSequence) args[0]); return null; }
            case -1200720437: { ((Dialog) target).setCanceledOnTouchOutside((boolean) args[0]); return null; }
            // When args[2] is true, the view is attached to args[1], and inflate returns that root
            // rather than the new view.
            case -1200720436: return ((LayoutInflater) target).inflate((int) args[0], (ViewGroup) args[1], ((boolean) args[2]));
            // The id must be a boxed Integer. The result is null when no view in the hierarchy has
            // that id.
            case -1200720435: return ((View) target).findViewById((Integer) args[0]);
            case -1200720434: { ((Button) target).setText((CharSequence) args[0]); return null; }
            // The (char) cast needs a Character. A boxed Integer 65 throws ClassCastException
            // rather than appending 'A'.
            case -1200720433: return ((StringBuffer) target).append((char) args[0]);
            // The boolean result says whether the request to change Wi-Fi state was accepted. Key
            // -1200720431 reads the resulting state.
            case -1200720432: return ((WifiManager) target).setWifiEnabled((boolean) args[0]);
            case -1200720431: return ((WifiManager) target).getWifiState();
            case -1200720430: return ((SocketException) target).toString();
            case -1200720429: return ((WifiInfo) target).getIpAddress();
            // Only the low 8 bits survive: 300 gives 44 and 200 gives -56.
            case -1200720428: return ((Integer) target).byteValue();
            case -1200720427: return ((StringBuffer) target).length();
            // Gives -1 when the text is absent. That -1 cannot be used directly as a bound for the
            // substring call in key -1200720425.
            case -1200720426: return ((StringBuffer) target).lastIndexOf((String) args[0]);
            // The end index is exclusive: on "abcdef", 1 and 4 give "bcd". Bounds outside the
            // buffer throw StringIndexOutOfBoundsException.
            case -1200720425: return ((StringBuffer) target).substring((int) args[0], (int) args[1]);
            case -1200720424: return ((IOException) target).toString();
            case -1200720423: { ((PrintStream) target).println((String) args[0]); return null; }
            case -1200720422: return ((NoSuchAlgorithmException) target).toString();
            case -1200720421: return ((Exception) target).toString();
            // Both values must be boxed Integers. min(3, -7) gives -7.
            case -1200720420: return Math.min((int) args[0], (int) args[1]);
            case -1200720419: return Character.toLowerCase((char) args[0]);
            case -1200720418: return Character.toUpperCase((char) args[0]);
            // poll does not block. It returns null at once when the queue is empty, so null from
            // this key means "no element".
            case -1200720417: return ((LinkedBlockingQueue) target).poll();
            // offer adds at the tail and returns false only when the queue is at capacity. A null
            // element throws NullPointerException.
            case -1200720416: return ((LinkedBlockingQueue) target).offer(args[0]);
            case -1200720415: { ((LinkedBlockingQueue) target).clear(); return null; }
            case -1200720414: return ((LinkedBlockingQueue) target).isEmpty();
            case -1200720413: return ((ListView) target).getLayoutParams();
            case -1200720412: { ((ListView) target).setVisibility((int) args[0]); return null; }
            case -1200720411: { ((TextView) target).setVisibility((int) args[0]); return null; }
            // The index may be 0 through size. Elements at and after it shift one place right.
            case -1200720410: { ((ArrayList) target).add((int) args[0], args[1]); return null; }
            case -1200720409: return ((ListView) target).getChildCount();
            // The index counts from the first visible row, not from the adapter's start. With key
            // -1200720406 giving first visible position 10, adapter position 12 is child 2.
            case -1200720408: return ((ListView) target).getChildAt((int) args[0]);
            case -1200720407: return ((FrameLayout) target).getTag();
            case -1200720406: return ((ListView) target).getFirstVisiblePosition();
            case -1200720405: { ((ListView) target).removeAllViews(); return null; }
            case -1200720404: { ((Button) target).setTextColor((int) args[0]); return null; }
            // This is a static call, so target is ignored. The grant result arrives later at the
            // activity with the request code passed in args[2].
            case -1200720403: return ((Context) target).getPackageName();
            case -1200720402: { ActivityCompat.requestPermissions((Activity) args[0], (String[]) args[1], (int) args[2]); return null; }
            case -1200720401: return String.valueOf((double) args[0]);
            // The message code must be a boxed Integer and the delay a boxed Long. A delay given
            // as Integer 500 throws ClassCastException.
            case -1200720400: return ((Handler) target).sendEmptyMessageDelayed((Integer) args[0], (Long) args[1]);
            case -1200720399: return ((StringBuilder) target).append((boolean) args[0]);
            // The (long) cast needs a Long object. An Integer fails the cast instead of widening.
            case -1200720398: return ((StringBuilder) target).append((long) args[0]);
            case -1200720397: return UUID.randomUUID();
            // Gives the standard 36-character form of the UUID made by key -1200720397: 32 hex
            // digits in five groups joined by hyphens.
            case -1200720396: return ((UUID) target).toString();
            // This is a static factory, so target is ignored. The PassService it returns is the
            // target of every PassService key that follows.
            case -1200720395: return PassService.getInstance((Context) args[0]);
            case -1200720394: return ((PassUnsupportedException) target).getErrorType();
            case -1200720393: return ((PassUnsupportedException) target).getMessage();
            case -1200720392: { PassService.updateSamsungPass((Activity) args[0]); return null; }
            case -1200720391: return ((SecurityException) target).getMessage();
            // The outcome of the account confirmation reaches the listener in args[0]. This case
            // returns null before that happens.
            case -1200720390: { ((PassService) target).confirmSamsungAccount((SAConfirmListener) args[0]); return null; }
            case -1200720389: return ((PassService) target).hasPassLicense();
            // License activation also reports its outcome to the listener in args[0]. Key
            // -1200720389 reads whether a license is present.
            case -1200720388: { ((PassService) target).activateLicense((ActivateLicenseListener) args[0]); return null; }
            case -1200720387: return ((PassService) target).isSupportedAuthenticator((String) args[0]);
            case -1200720386: return ((PassService) target).isEnabledAuthenticator((String) args[0]);
            case -1200720385: { ((PassService) target).registerAuthenticator((String) args[0]);return null; }
            case -1200720384: return IrisManager.getInstance((Context) args[0]);
            case -1200720383: return ((IrisManager) target).isSupported();
            case -1200720382: return ((IrisManager) target).isEnabled();
            case -1200720381: { ((PassUnsupportedException) target).printStackTrace(); return null; }
            // The filter setters return void, so each key yields null and the same filter object
            // must be passed again for the next setting.
            case -1200720380: { ((CertificateUtil.CertificateFilter) target).setDn((String) args[0]); return null; }
            case -1200720379: { ((CertificateUtil.CertificateFilter) target).setCa((int) args[0]); return null; }
            case -1200720378: { ((CertificateUtil.CertificateFilter) target).addAuthenticatorType((String) args[0]); return null;}
            case -1200720377: { ((SecurityException) target).printStackTrace(); return null; }
            // The certificate chain runs SCertificate to X509Certificate (this key), then subject
            // DN (key -1200720375), then its name (key -1200720374).
            case -1200720376: return ((SCertificate) target).getCertificate();
            case -1200720375: return ((X509Certificate) target).getSubjectDN();
            case -1200720374: return ((Principal) target).getName();
            case -1200720373: return ((PassService) target).getState();
            case -1200720372: return PassStatus.stringValueOf((int) args[0]);
            case -1200720371: return ((IrisManager) target).cancelIdentify();
            // args are the certificate to delete and a byte array passed through to
            // deleteCertificate. The call's result comes back unchanged.
            case -1200720370: return ((PassService) target).deleteCertificate((X509Certificate) args[0], (byte[]) args[1]);
            case -1200720369: { ((IllegalArgumentException) target).printStackTrace(); return null; }
            case -1200720368: { ((PassCertificateException) target).printStackTrace(); return null; }
            // Additional data is built in order: newBuilder here, key and certificate scheme
            // setters (-1200720366, -1200720365), build (-1200720364), then toJson (-1200720362).
            // Each setter returns a builder for the next step.
            case -1200720367: return AdditionalData.newBuilder((String) args[0], (String) args[1]);
            case -1200720366: return ((AdditionalData.Builder) target).setKeyScheme((String) args[0]);
            case -1200720365: return ((AdditionalData.Builder) target).setCertificateScheme((String) args[0]);
            case -1200720364: return ((AdditionalData.Builder) target).build();
            // All six arguments must be Strings, in the order the builder expects. The JSON from
            // key -1200720362 goes in through key -1200720361 before build, key -1200720360.
            case -1200720363: return AuthenticateArgs.newBuilder((String) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4], (String) args[5]);
            case -1200720362: return ((AdditionalData) target).toJson();
            case -1200720361: return ((AuthenticateArgs.Builder) target).setAdditionalData((String) args[0]);
            case -1200720360: return ((AuthenticateArgs.Builder) target).build();
            // args are the data bytes, the certificate and the AuthenticateArgs built through keys
            // -1200720363 to -1200720360.
            case -1200720359: return ((PassService) target).continuousSign((byte[]) args[0], (X509Certificate) args[1], (AuthenticateArgs) args[2]);
            case -1200720358: { ((ProgressDialog) target).show(); return null; }
            case -1200720357: { ((DatePickerDialog) target).cancel(); return null; }
            case -1200720356: { ((TimePickerDialog) target).cancel(); return null; }
            case -1200720355: { ((IllegalAccessException) target).printStackTrace(); return null; }
            case -1200720354: { ((DatePickerDialog) target).show(); return null; }
            case -1200720353: { ((TimePickerDialog) target).show(); return null; }
            case -1200720352: return ((Resources) target).getDisplayMetrics();
            // args are the unit constant, a Float value and DisplayMetrics from key -1200720352.
            // For density-independent pixels at density 2.0, a value of 16 gives 32.0 pixels.
            case -1200720351: return TypedValue.applyDimension((int) args[0], (float) args[1], (DisplayMetrics) args[2]);
            case -1200720350: { ((WebView) target).setVisibility((int) args[0]); return null; }
            case -1200720349: return ((WebView) target).getSettings();
            // Set the encoding before loading content. Key -1200720347 takes base URL, data, MIME
            // type, encoding and history URL, in that order, all Strings.
            case -1200720348: { ((WebSettings) target).setDefaultTextEncodingName((String) args[0]); return null;}
            case -1200720347: { ((WebView) target).loadDataWithBaseURL((String) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4]); return null; }
            // The result is a boxed int visibility constant: 0 for visible, 4 for invisible and 8
            // for gone.
            case -1200720346: return ((ScrollView) target).getVisibility();
            // The two ints are measure specs for width and height. getMeasuredHeight, key
            // -1200720344, is meaningful only after this measure has run.
            case -1200720345: { ((LinearLayout) target).measure((int) args[0], (int) args[1]); return null; }
            case -1200720344: return ((LinearLayout) target).getMeasuredHeight();
            case -1200720343: return ((LinearLayout) target).getLayoutParams();
            case -1200720342: { ((LinearLayout) target).setLayoutParams((ViewGroup.LayoutParams) args[0]); return null; }
            case -1200720341: { ((DialogInterface) target).dismiss(); return null; }
            // The bound must be positive, and the result runs from 0 to bound - 1: a bound of 10
            // gives 0 through 9. A bound of 0 throws IllegalArgumentException.
            case -1200720340: return ((Random) target).nextInt((int) args[0]);
            case -1200720339: { ((View) target).setTag(args[0]); return null; }
            case -1200720338: return ((WebView) target).getScrollY();
            case -1200720337: return ((Intent) target).setType((String) args[0]);
            case -1200720336: return ((WebView) target).getUrl();
            case -1200720335: { ((ProgressDialog) target).dismiss(); return null; }
            // The captured Picture spans the whole page content. Its height (key -1200720333) can
            // exceed the WebView's on-screen height (key -1200720332).
            case -1200720334: return ((WebView) target).capturePicture();
            case -1200720333: return ((Picture) target).getHeight();
            case -1200720332: return ((WebView) target).getHeight();
            // The argument must be a Double, and the result is a Double too. For content height
            // 2500 over view height 1000, the ratio 2.5 becomes 3.0.
            case -1200720331: return Math.ceil((double) args[0]);
            case -1200720330: return ((WebView) target).getWidth();
            case -1200720329: return ((PdfDocument.PageInfo.Builder) target).create();
            case -1200720328: { ((WebView) target).scrollTo((int) args[0], (int) args[1]); return null; }
            // After args[1] milliseconds, the task repeats every args[2] milliseconds, both as
            // Longs. A period of zero or less throws IllegalArgumentException.
            case -1200720327: { ((Timer) target).schedule((TimerTask) args[0], (long) args[1], (long) args[2]); return null; }
            case -1200720326: return MimeTypeMap.getSingleton();
            // The file extension lookup and the MIME type lookup (key -1200720324) chain together:
            // "doc/report.pdf" gives "pdf", which maps to "application/pdf". Key -1200720323 can
            // then set that type on an Intent.
            case -1200720325: return MimeTypeMap.getFileExtensionFromUrl((String) args[0]);
            case -1200720324: return ((MimeTypeMap) target).getMimeTypeFromExtension((String) args[0]);
            case -1200720323: return ((Intent) target).setDataAndType((Uri) args[0], (String) args[1]); 
            case -1200720322: return ((WebView) target).getContext(); 
            case -1200720321: { ((WebView) target).loadUrl((String) args[0]); return null; }
            case -1200720320: return ((String) target).contains((CharSequence) args[0]);
            // The AlertDialog.Builder steps chain because each returns the builder: message, then
            // positive button (-1200720318), then create (-1200720317), then show (-1200720316).
            case -1200720319: return ((AlertDialog.Builder) target).setMessage((CharSequence) args[0]);
            case -1200720318: return ((AlertDialog.Builder) target).setPositiveButton((CharSequence) args[0], (DialogInterface.OnClickListener) args[1]);
            case -1200720317: return  ((AlertDialog.Builder) target).create();
            case -1200720316: { ((AlertDialog) target).show(); return null; }
            case -1200720315: { ((UnsupportedEncodingException) target).printStackTrace(); return null; }
            // With fill-after set, the view keeps the animation's end state once the animation
            // finishes.
            case -1200720314: { ((TranslateAnimation) target).setFillAfter((boolean) args[0]); return null; }
            case -1200720313: { ((View) target).startAnimation((Animation) args[0]); return null; }
            // The duration must be a boxed Long in milliseconds. Set it before key -1200720313
            // starts the animation.
            case -1200720312: { ((ScaleAnimation) target).setDuration((Long) args[0]); return null; }
            // A named key of another table's run (callers dispatch them here) goes on to that table.
            default: return opcode >= -1200720511 && opcode <= -1200720312 ? null : invoke(target, opcode, args);
        }
        
    }
    /**
     * Ignores all three parameters and returns null for every input, so no library call is made.
     */
    public static Object dispatchUnused(Object target, int opcode, Object[] args) throws Throwable {
    return null;
     }

    // Named keys that callers use: each is the number of the case (in this or another joined table) that makes the call.
    public static final int ACCESS_EXCEPTION_PRINT_STACK_TRACE = -1200720355; // IllegalAccessException.printStackTrace
    /**
     * A constant whose value falls in -1200720511 to -1200720312 is handled by dispatch's case of
     * that number. Any other value passes from dispatch through invoke, which handles six keys and
     * routes the rest.
     */
    public static final int ADDITIONAL_DATA_BUILD = -1200720364; // Builder.build
    public static final int ADDITIONAL_DATA_NEW_BUILDER = -1200720367; // AdditionalData.newBuilder
    public static final int ADDITIONAL_DATA_SET_EXTRA = -1200720365; // Builder.setCertificateScheme
    public static final int ADDITIONAL_DATA_SET_FIELD = -1200720366; // Builder.setKeyScheme
    public static final int ADDITIONAL_DATA_TO_STRING = -1200720362; // AdditionalData.toJson
    public static final int ADD_AT_INDEX = -1200720410; // ArrayList.add
    /**
     * This value lies outside dispatch's range and is not one of invoke's cases, so calls with it
     * reach Dispatcher.route.
     */
    public static final int ADD_CATEGORY = -1200720631; // Intent.addCategory
    public static final int ADD_FLAGS = -1200720651; // Intent.addFlags
    /**
     * APPEND, APPEND_OBJECT and appendObjectKey share this value. Changing one of them alone would
     * split callers that now make the same call.
     */
    public static final int APPEND = -1200720488; // StringBuilder.append
    public static final int APPEND_BOOLEAN = -1200720399; // StringBuilder.append
    /**
     * This key differs from BUFFER_APPEND_CHAR (-1200720433), whose case casts the target to
     * StringBuffer. Choose the key by the target's actual class.
     */
    public static final int APPEND_CHAR = -1200720680; // StringBuilder.append
    public static final int APPEND_INT = -1200720633; // StringBuilder.append
    public static final int APPEND_OBJECT = -1200720488; // StringBuilder.append
    public static final int APPLY_DIMENSION = -1200720351; // TypedValue.applyDimension
    public static final int ARGUMENT_EXCEPTION_PRINT_STACK_TRACE = -1200720369; // IllegalArgumentException.printStackTrace
    public static final int AUTH_ARGS_BUILD = -1200720360; // Builder.build
    public static final int AUTH_ARGS_NEW_BUILDER = -1200720363; // AuthenticateArgs.newBuilder
    public static final int AUTH_ARGS_SET_ADDITIONAL_DATA = -1200720361; // Builder.setAdditionalData
    /**
     * The value doubles as a case label in invoke and lies outside dispatch's range. If it moved
     * inside that range, dispatch's own case for that number would run instead.
     */
    public static final int AUTH_RESULT_GET_ID = -1200719616; // own case below
    public static final int AUTH_RESULT_GET_TOKEN = -1200720502; // AuthenticateResult.getSvcAuthToken
    public static final int BUFFER_APPEND_CHAR = -1200720433; // StringBuffer.append
    public static final int BUFFER_APPEND_STRING = -1200720480; // StringBuffer.append
    public static final int BUFFER_TO_STRING = -1200720479; // StringBuffer.toString
    public static final int BUILD = -1200720329; // PdfDocument.PageInfo.Builder.create
    public static final int CANVAS_DRAW_PATH = -1200720465; // Canvas.drawPath
    public static final int CAPTURE_PICTURE = -1200720334; // WebView.capturePicture
    public static final int CEIL = -1200720331; // Math.ceil
    public static final int CHAR_AT = -1200720690; // String.charAt
    public static final int CONTAINS = -1200720320; // String.contains
    public static final int CREATE = -1200720317; // Builder.create
    public static final int CREATE_BITMAP = -1200720476; // Bitmap.createBitmap
    /**
     * DATE_DIALOG_CLOSE and TIME_DIALOG_CLOSE share this value. Its case casts to DialogInterface,
     * so it closes either picker.
     */
    public static final int DATE_DIALOG_CLOSE = -1200720341; // DialogInterface.dismiss
    public static final int DATE_DIALOG_SHOW = -1200720354; // DatePickerDialog.show
    public static final int DIALOG_DISMISS = -1200720335; // ProgressDialog.dismiss
    /**
     * This key's case casts to ProgressDialog, so an AlertDialog target throws ClassCastException.
     * SHOW accepts any Dialog or a Toast.
     */
    public static final int DIALOG_SHOW = -1200720358; // ProgressDialog.show
    /**
     * DISMISS and DIALOG_DISMISS share this value and both need a ProgressDialog target.
     */
    public static final int DISMISS = -1200720335; // ProgressDialog.dismiss
    public static final int DOUBLE_BOX_HANDLE = -1200720591; // Double.doubleValue
    public static final int DOUBLE_TO_STRING = -1200720401; // String.valueOf
    public static final int DOUBLE_UNBOX_HANDLE = -1200720607; // Double.doubleValue
    public static final int ENCODING_ERROR = -1200720315; // UnsupportedEncodingException.printStackTrace
    public static final int ENCODING_EXCEPTION_PRINT_STACK_TRACE = -1200720315; // UnsupportedEncodingException.printStackTrace
    public static final int EQUALS = -1200720703; // Object.equals
    public static final int EXCEPTION_GET_MESSAGE = -1200720644; // Exception.getMessage
    public static final int FILE_PATH = -1200720134; // File.getPath
    public static final int FILTER_SET_AUTHENTICATOR = -1200720378; // CertificateFilter.addAuthenticatorType
    public static final int FILTER_SET_CONDITION = -1200720380; // CertificateFilter.setDn
    public static final int FILTER_SET_TYPE = -1200720379; // CertificateFilter.setCa
    public static final int FIND_INDEX = -1200720603; // String.indexOf
    public static final int FLOAT_INT_VALUE = -1200720450; // Float.intValue
    public static final int FLOAT_TO_STRING_METHOD = -1200720503; // String.valueOf
    public static final int GET = -1200720441; // List.get
    public static final int GET_ABSOLUTE_PATH = -1200720530; // File.getAbsolutePath
    public static final int GET_BYTES = -1200720508; // String.getBytes
    public static final int GET_CONTEXT = -1200720322; // WebView.getContext
    /**
     * invoke answers this key from a static field, so callers may pass null for target and args.
     */
    public static final int GET_DEVICE_MANUFACTURER = -1200719615; // own case below
    public static final int GET_DISPLAY_METRICS = -1200720352; // Resources.getDisplayMetrics
    public static final int GET_EXTERNAL_STORAGE_DIRECTORY = -1200720447; // Environment.getExternalStorageDirectory
    public static final int GET_FILE_EXTENSION_FROM_URL = -1200720325; // MimeTypeMap.getFileExtensionFromUrl
    public static final int GET_LAYOUT_PARAMS = -1200720658; // View.getLayoutParams
    /**
     * This value is outside dispatch's range, unlike key -1200720344, whose case reads the
     * measured height of a LinearLayout.
     */
    public static final int GET_MEASURED_HEIGHT = -1200719982; // View.getMeasuredHeight
    public static final int GET_MIME_TYPE_FROM_EXTENSION = -1200720324; // MimeTypeMap.getMimeTypeFromExtension
    public static final int GET_MODE = -1200720498; // AudioManager.getMode
    public static final int GET_PICTURE_HEIGHT = -1200720333; // Picture.getHeight
    public static final int GET_RECENT_TASKS = -1200720443; // ActivityManager.getRecentTasks
    public static final int GET_SCROLL_Y = -1200720338; // WebView.getScrollY
    public static final int GET_SETTINGS = -1200720349; // WebView.getSettings
    public static final int GET_SINGLETON = -1200720326; // MimeTypeMap.getSingleton
    public static final int GET_URL = -1200720336; // WebView.getUrl
    public static final int GET_VIEW_HEIGHT = -1200720561; // View.getHeight
    public static final int GET_VIEW_WIDTH = -1200720562; // View.getWidth
    public static final int GET_VISIBILITY = -1200720346; // ScrollView.getVisibility
    public static final int ILLEGAL_ARGUMENT_KEY = -1200720369; // IllegalArgumentException.printStackTrace
    public static final int ILLEGAL_ARGUMENT_PRINT_STACK_TRACE = -1200720369; // IllegalArgumentException.printStackTrace
    public static final int INDEX_OF = -1200720603; // String.indexOf
    public static final int INDEX_OF_CHAR = -1200720689; // String.indexOf
    public static final int IO_EXCEPTION_GET_MESSAGE = -1200720644; // Exception.getMessage
    public static final int IRIS_CANCEL = -1200720371; // IrisManager.cancelIdentify
    public static final int IRIS_GET_INSTANCE = -1200720384; // IrisManager.getInstance
    public static final int IRIS_HAS_ENROLLED = -1200720382; // IrisManager.isEnabled
    public static final int IRIS_IS_HARDWARE_DETECTED = -1200720383; // IrisManager.isSupported
    /**
     * This key is handled by invoke, and its target must be an AudioManager.
     */
    public static final int IS_BLUETOOTH_SCO_AVAILABLE_OFF_CALL = -1200719601; // own case below (AudioManager.isBluetoothScoAvailableOffCall)
    public static final int IS_BLUETOOTH_SCO_ON = -1200720492; // AudioManager.isBluetoothScoOn
    public static final int IS_MICROPHONE_MUTE = -1200720496; // AudioManager.isMicrophoneMute
    public static final int IS_SPEAKERPHONE_ON = -1200720497; // AudioManager.isSpeakerphoneOn
    public static final int LENGTH = -1200720672; // CharSequence.length
    public static final int LIST_GET = -1200720441; // List.get
    public static final int LIST_REMOVE = -1200720478; // ArrayList.remove
    public static final int LIST_SIZE = -1200720442; // List.size
    public static final int LOAD_DATA_WITH_BASE_URL = -1200720347; // WebView.loadDataWithBaseURL
    public static final int LOAD_URL = -1200720321; // WebView.loadUrl
    public static final int LOG = -1200719959; // CommonUtils.log
    public static final int MAP_GET = -1200720546; // Map.get
    /**
     * The value selects String.valueOf(int), so args[0] must be a boxed Integer.
     */
    public static final int MARKET_NAME_BY_GUBUN = -1200720445; // String.valueOf
    public static final int MEASURE = -1200719980; // View.measure
    public static final int METHOD_ABS = -1200720621; // Math.abs
    public static final int METHOD_ADD = -1200720590; // List.add
    public static final int METHOD_BOOL_VALUE = -1200720604; // Boolean.booleanValue
    public static final int METHOD_GET_TAG = -1200720609; // View.getTag
    public static final int METHOD_ITEM = -1200720619; // ArrayList.get
    public static final int PAINT_SET_ANTI_ALIAS = -1200720464; // Paint.setAntiAlias
    public static final int PAINT_SET_STROKE_WIDTH = -1200720472; // Paint.setStrokeWidth
    public static final int PAINT_SET_STYLE = -1200720471; // Paint.setStyle
    public static final int PARSE_INT = -1200720600; // Integer.parseInt
    public static final int PASS_ACTIVATE_LICENSE = -1200720388; // PassService.activateLicense
    public static final int PASS_CERTIFICATE_PRINT_STACK_TRACE = -1200720368; // PassCertificateException.printStackTrace
    public static final int PASS_CONFIRM_ACCOUNT = -1200720390; // PassService.confirmSamsungAccount
    public static final int PASS_DELETE_CERTIFICATE = -1200720370; // PassService.deleteCertificate
    public static final int PASS_GET_ERROR_MESSAGE = -1200720372; // PassStatus.stringValueOf
    public static final int PASS_GET_INSTANCE = -1200720395; // PassService.getInstance
    public static final int PASS_GET_RESULT_MESSAGE = -1200720501; // ErrorCode.stringValueOf
    public static final int PASS_GET_STATE = -1200720373; // PassService.getState
    public static final int PASS_IS_AUTHENTICATOR_SUPPORTED = -1200720387; // PassService.isSupportedAuthenticator
    public static final int PASS_IS_LICENSE_ACTIVATED = -1200720389; // PassService.hasPassLicense
    public static final int PASS_IS_REGISTERED = -1200720386; // PassService.isEnabledAuthenticator
    public static final int PASS_SIGN = -1200720359; // PassService.continuousSign
    public static final int PASS_START_REGISTER = -1200720385; // PassService.registerAuthenticator
    public static final int PASS_START_UPDATE = -1200720392; // PassService.updateSamsungPass
    public static final int PATH_LINE_TO = -1200720467; // Path.lineTo
    public static final int PATH_MOVE_TO = -1200720468; // Path.moveTo
    public static final int PRINCIPAL_GET_NAME = -1200720374; // Principal.getName
    public static final int PRINT_STACK_TRACE = -1200720637; // Exception.printStackTrace
    public static final int PROPERTY_ACTION = -1200720657; // MotionEvent.getAction
    public static final int PROPERTY_BOOL = -1200720616; // Boolean.booleanValue
    public static final int PROPERTY_LAYOUT_PARAM = -1200720653; // View.setLayoutParams
    public static final int PROPERTY_POSITION = -1200720610; // View.getId
    public static final int PROPERTY_SIZE = -1200720442; // List.size
    public static final int RANDOM_UUID = -1200720397; // UUID.randomUUID
    public static final int REPLACE = -1200720682; // String.replace
    public static final int REQUEST_PERMISSIONS = -1200720402; // ActivityCompat.requestPermissions
    public static final int SCERT_GET_CERTIFICATE = -1200720376; // SCertificate.getCertificate
    public static final int SCHEDULE = -1200720327; // Timer.schedule
    public static final int SCROLL_TO = -1200720328; // WebView.scrollTo
    public static final int SECURITY_EXCEPTION_KEY = -1200720377; // SecurityException.printStackTrace
    public static final int SECURITY_EXCEPTION_PRINT_STACK_TRACE = -1200720377; // SecurityException.printStackTrace
    public static final int SECURITY_GET_MESSAGE = -1200720391; // SecurityException.getMessage
    public static final int SECURITY_PRINT_STACK_TRACE = -1200720377; // SecurityException.printStackTrace
    public static final int SET_ANIMATION_LISTENER = -1200720514; // TranslateAnimation.setAnimationListener
    public static final int SET_DATA_AND_TYPE = -1200720323; // Intent.setDataAndType
    public static final int SET_DEFAULT_TEXT_ENCODING = -1200720348; // WebSettings.setDefaultTextEncodingName
    public static final int SET_DEFAULT_TEXT_ENCODING_NAME = -1200720348; // WebSettings.setDefaultTextEncodingName
    public static final int SET_DIALOG_MESSAGE = -1200720319; // Builder.setMessage
    /**
     * This key's case accepts any Animation, while key -1200720312 needs a ScaleAnimation. Both
     * take the duration as a boxed Long.
     */
    public static final int SET_DURATION = -1200719608; // own case below (Animation.setDuration)
    public static final int SET_FILL_AFTER = -1200720314; // TranslateAnimation.setFillAfter
    public static final int SET_GRAVITY = -1200720484; // Toast.setGravity
    public static final int SET_LAYOUT_PARAMS = -1200720653; // View.setLayoutParams
    public static final int SET_MODE = -1200720495; // AudioManager.setMode
    public static final int SET_OK_BUTTON = -1200720318; // Builder.setPositiveButton
    public static final int SET_POSITIVE_BUTTON = -1200720318; // Builder.setPositiveButton
    public static final int SET_REPEAT_MODE = -1200720515; // TranslateAnimation.setRepeatCount
    public static final int SET_TAG = -1200720339; // View.setTag
    /**
     * This general key is routed elsewhere. The in-range keys -1200720412, -1200720411 and
     * -1200720350 each need a ListView, a TextView or a WebView target.
     */
    public static final int SET_VISIBILITY = -1200720652; // View.setVisibility
    /**
     * Dispatched by invoke to show on either a Toast or a Dialog, unlike SHOW_TOAST and
     * SHOW_DIALOG.
     */
    public static final int SHOW = -1200719606; // own case below (Dialog.show / Toast.show)
    public static final int SHOW_DIALOG = -1200720316; // AlertDialog.show
    public static final int SHOW_TOAST = -1200720481; // Toast.show
    public static final int SIZE = -1200720442; // List.size
    public static final int SPLIT = -1200720694; // String.split
    public static final int STARTS_WITH = -1200720684; // String.startsWith
    public static final int START_ANIMATION = -1200720313; // View.startAnimation
    public static final int START_BLUETOOTH_SCO = -1200720493; // AudioManager.startBluetoothSco
    public static final int STOP_BLUETOOTH_SCO = -1200720491; // AudioManager.stopBluetoothSco
    public static final int STORAGE_DIR = -1200720447; // Environment.getExternalStorageDirectory
    public static final int STORAGE_STATE = -1200720449; // Environment.getExternalStorageState
    public static final int STRING_GET_BYTES = -1200720508; // String.getBytes
    public static final int SUBSTRING = -1200720688; // String.substring
    public static final int SUBSTRING_RANGE = -1200720687; // String.substring
    public static final int TIME_DIALOG_CLOSE = -1200720341; // DialogInterface.dismiss
    public static final int TIME_DIALOG_SHOW = -1200720353; // TimePickerDialog.show
    public static final int TO_STRING = -1200720518; // Object.toString
    public static final int TRIM = -1200720597; // String.trim
    public static final int UNSUPPORTED_GET_MESSAGE = -1200720393; // PassUnsupportedException.getMessage
    public static final int UNSUPPORTED_GET_TYPE = -1200720394; // PassUnsupportedException.getErrorType
    public static final int UNSUPPORTED_PRINT_STACK_TRACE = -1200720381; // PassUnsupportedException.printStackTrace
    public static final int UUID_RANDOM = -1200720397; // UUID.randomUUID
    public static final int UUID_TO_STRING = -1200720396; // UUID.toString
    public static final int WEB_VIEW_SET_VISIBILITY = -1200720350; // WebView.setVisibility
    public static final int X509_GET_SUBJECT_DN = -1200720375; // X509Certificate.getSubjectDN
    /**
     * addFlagsKey and ADD_FLAGS share this value, which is outside both switches in this class.
     */
    public static final int addFlagsKey = -1200720651; // Intent.addFlags
    public static final int appendLong = -1200720398; // StringBuilder.append
    public static final int appendObjectKey = -1200720488; // StringBuilder.append
    public static final int closeKey = -1200720466; // Path.close
    public static final int createBitmapKey = -1200720476; // Bitmap.createBitmap
    public static final int digestKey = -1200720506; // MessageDigest.digest
    public static final int dispatchKeyInsert = -1200720410; // ArrayList.add
    public static final int drawBitmapKey = -1200720473; // Canvas.drawBitmap
    public static final int drawKey = -1200720474; // Drawable.draw
    public static final int drawLineKey = -1200720470; // Canvas.drawLine
    public static final int drawPathKey = -1200720465; // Canvas.drawPath
    public static final int externalStorageDirectoryKey = -1200720447; // Environment.getExternalStorageDirectory
    /**
     * This value differs from listViewGetFirstVisiblePosition (-1200720406), whose case casts the
     * target to ListView.
     */
    public static final int firstVisiblePositionKey = -1200719978; // AdapterView.getFirstVisiblePosition
    public static final int floatToString = -1200720503; // String.valueOf
    public static final int getAction = -1200720657; // MotionEvent.getAction
    public static final int getBytesKey = -1200720508; // String.getBytes
    public static final int getConnectionInfoKey = -1200720511; // WifiManager.getConnectionInfo
    public static final int getDefaultDisplay = -1200720569; // WindowManager.getDefaultDisplay
    public static final int getExternalStorageDirectoryKey = -1200720447; // Environment.getExternalStorageDirectory
    public static final int getExternalStorageStateKey = -1200720449; // Environment.getExternalStorageState
    public static final int getFilePath = -1200720134; // File.getPath
    public static final int getHeight = -1200720567; // Display.getHeight
    public static final int getLayoutParams = -1200720658; // View.getLayoutParams
    public static final int getLayoutParamsKey = -1200720658; // View.getLayoutParams
    public static final int getMacAddressKey = -1200720510; // WifiInfo.getMacAddress
    public static final int getParentKey = -1200720486; // View.getParent
    public static final int getPathKey = -1200720134; // File.getPath
    public static final int getRawX = -1200720655; // MotionEvent.getRawX
    public static final int getRawY = -1200720654; // MotionEvent.getRawY
    public static final int getSystemService = -1200720711; // Context.getSystemService
    public static final int getWidth = -1200720568; // Display.getWidth
    public static final int lineToKey = -1200720467; // Path.lineTo
    public static final int listInsert = -1200720410; // ArrayList.add
    public static final int listRemove = -1200720478; // ArrayList.remove
    public static final int listSet = -1200720054; // List.set
    public static final int listViewGetFirstVisiblePosition = -1200720406; // ListView.getFirstVisiblePosition
    public static final int listViewReset = -1200719742; // ListView.setSelectionAfterHeaderView
    public static final int listViewSetVisibility = -1200720412; // ListView.setVisibility
    public static final int moveToKey = -1200720468; // Path.moveTo
    public static final int opcodeKeyCreateBitmap = -1200720476; // Bitmap.createBitmap
    public static final int opcodeKeyDraw = -1200720474; // Drawable.draw
    public static final int opcodeKeyDrawBitmap = -1200720473; // Canvas.drawBitmap
    public static final int opcodeKeyPaintStyle = -1200720471; // Paint.setStyle
    public static final int opcodeKeySetBounds = -1200720475; // Drawable.setBounds
    public static final int printLine = -1200720423; // PrintStream.println
    public static final int printStackTraceKey = -1200720637; // Exception.printStackTrace
    public static final int removeKey = -1200720485; // Iterator.remove
    public static final int runOnUiThreadKey = -1200720439; // Activity.runOnUiThread
    public static final int sendEmptyMessageDelayedKey = -1200720400; // Handler.sendEmptyMessageDelayed
    public static final int setAdapterKey = -1200720453; // ListView.setAdapter
    public static final int setBoundsKey = -1200720475; // Drawable.setBounds
    public static final int setComponent = -1200720650; // Intent.setComponent
    public static final int setDividerHeight = -1200720455; // ListView.setDividerHeight
    public static final int setDividerHeightKey = -1200720455; // ListView.setDividerHeight
    public static final int setFlags = -1200720440; // Intent.setFlags
    public static final int setLayoutParams = -1200720653; // View.setLayoutParams
    public static final int setLayoutParamsKey = -1200720653; // View.setLayoutParams
    public static final int setOnScrollListenerKey = -1200720452; // ListView.setOnScrollListener
    public static final int setPadding = -1200720656; // LinearLayout.setPadding
    /**
     * This value is one of invoke's six own cases. Its case unboxes args[0] as a Boolean.
     */
    public static final int setVerticalScrollBarEnabledKey = -1200719609; // own case below (View.setVerticalScrollBarEnabled)
    public static final int setVisibility = -1200720652; // View.setVisibility
    public static final int showKey = -1200720481; // Toast.show
    public static final int storageStateKey = -1200720449; // Environment.getExternalStorageState
    public static final int strokeWidthKey = -1200720472; // Paint.setStrokeWidth
    public static final int styleKey = -1200720471; // Paint.setStyle
    public static final int textViewSetVisibility = -1200720411; // TextView.setVisibility
    public static final int toHexStringKey = -1200720505; // Integer.toHexString
    public static final int toStringKey = -1200720518; // Object.toString
    public static final int updateKey = -1200720507; // MessageDigest.update
    public static final int viewGetLayoutParams = -1200720658; // View.getLayoutParams
    public static final int viewGetTag = -1200720609; // View.getTag
    /**
     * These ViewGroup child keys lie outside dispatch's range. The in-range ListView keys for the
     * same calls are -1200720408 and -1200720409.
     */
    public static final int viewGroupGetChildAt = -1200720007; // ViewGroup.getChildAt
    public static final int viewGroupGetChildCount = -1200720008; // ViewGroup.getChildCount

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        // The try covers the six cases and Dispatcher.route alike. Any failure, including a
        // ClassCastException from a wrong target, leaves through Dispatcher.rethrow.
        try {
            switch (key) {
                // The target must be an AuthenticateResult. This reads its user id, while key
                // -1200720502 reads its token.
                case AUTH_RESULT_GET_ID: return ((com.samsung.android.authfw.pass.common.args.AuthenticateResult) target).getSvcUserId();
                // Reads the static Build field, so target and args are never touched and may be
                // null.
                case GET_DEVICE_MANUFACTURER: return android.os.Build.MANUFACTURER;
                // A null args[0] fails while unboxing the Boolean. That error passes to the catch
                // below.
                case setVerticalScrollBarEnabledKey: ((android.view.View) target).setVerticalScrollBarEnabled((Boolean) args[0]); return null;
                // A Toast target takes the first branch, and any other target is cast to Dialog. A
                // null target fails the instanceof test and then throws NullPointerException when
                // show is called on the null Dialog.
                case SHOW: if (target instanceof Toast) ((Toast) target).show(); else ((Dialog) target).show(); return null;
                // Takes any Animation subclass. The duration must be a boxed Long, so an Integer
                // throws ClassCastException.
                case SET_DURATION: ((android.view.animation.Animation) target).setDuration((Long) args[0]); return null;
                case IS_BLUETOOTH_SCO_AVAILABLE_OFF_CALL: return ((AudioManager) target).isBluetoothScoAvailableOffCall();
                // Every key other than the six above goes to Dispatcher.route with the same target
                // and args.
                default: return Dispatcher.route(target, key, args);
            }
        } catch (Throwable thrown) {
            // Whatever Dispatcher.rethrow returns is thrown from here, so invoke declares no
            // checked exceptions even though route's failures pass through it.
            throw Dispatcher.rethrow(thrown);
        }
    }

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object call(Object target, int key, Object[] args) {
        // Delegates straight to invoke, so keys handled only by dispatch's cases are reached
        // through dispatch, not through call.
        return invoke(target, key, args);
    }
}
