/*
 * Maps integer keys to single framework and library calls, so that callers reach many APIs through
 * one entry point. dispatch takes a target object, a key and an argument array. It casts the
 * target and each argument to the type its case expects, makes that one call and returns the
 * result as Object; it returns null when the call is void or the key has no case. invoke handles
 * six keys itself, sends every other key to Dispatcher.route, and passes any failure through
 * Dispatcher.rethrow; call only forwards to invoke. The CALL_CODE fields are computed when the
 * class initializes, while the named keys are literal constants shared with callers.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.LocalActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.documentfile.provider.DocumentFile;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.recogdemolib.RecognizeInterface;
import com.kakao.network.ErrorResult;
import com.kakao.network.storage.ImageInfo;
import com.kakao.network.storage.ImageUploadResponse;
import com.kakao.util.helper.log.Logger;
import com.ellazo.kezc.KICACert;
import com.ellazo.kezc.cert.util.CertSet;
import com.kiwoom.remotebiotp.BIOTPConstants;
import com.kiwoom.remotebiotp.BIOTPRemoteService;
import com.zenvatra.saib.api.AIBException;
import com.selvetra.ks.KSException;
import com.sg.welleza.api.exception.SGCryptoException;
import com.quarira.transkey.TransKeyCipher;

import java.io.File;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsObserver;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

// Dispatches framework and library calls selected by an integer code
public class ApiCallDispatcher {

   // Integer constants parsed from strings returned by StringDecoder
   public static final int CALL_CODE_1 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1483385068, 1332901836, -1673871832, 1021601338, false));
   /**
    * Each CALL_CODE field is the text returned by a StringDecoder method, parsed with
    * Integer.parseInt, so its value exists only after class initialization has run. Because the
    * initializer is a method call, these fields are not compile-time constants and could not be
    * used as switch case labels. parseInt accepts a leading minus sign but rejects spaces or any
    * non-digit, throwing NumberFormatException.
    */
   public static final int CALL_CODE_2 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1063502183, -1844023292, new byte[]{}, false));
   /**
    * Static initializers run top to bottom in declaration order. A NumberFormatException from any
    * one of them aborts the rest and surfaces as ExceptionInInitializerError. After that, every
    * later use that needs the class initialized fails with NoClassDefFoundError, including
    * dispatch and invoke.
    */
   public static final int CALL_CODE_3 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(157339269, -731159577, -669026286, new byte[]{}, false));
   public static final int CALL_CODE_4 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -63647746, 1721475621, -2099522575, false));
   public static final int CALL_CODE_5 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(819084878, 1830713589, 1343434510, 542728732, new byte[]{}, false));
   public static final int CALL_CODE_6 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-519123308, 603547120, new byte[]{}, false));
   public static final int CALL_CODE_7 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-445860852, new byte[]{}, -1870136467, -1559655452, false));
   public static final int CALL_CODE_8 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-320475444, 489140990, -1906276097, new byte[]{}, false));
   public static final int CALL_CODE_9 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 1103762375, 416797402, false));
   public static final int CALL_CODE_10 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1436899172, -54889943, -641576152, new byte[]{}, false));
   public static final int CALL_CODE_11 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(952222161, 934523241, new byte[]{}, false));
   public static final int CALL_CODE_12 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1429377182, -1776367927, new byte[]{}, false));
   public static final int CALL_CODE_13 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -1805756286, 1677422315, 1074154559, 346856269, false));
   public static final int CALL_CODE_14 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1388135924, 1099208621, -1966030428, new byte[]{}, false));
   /**
    * Each decoder variant's name spells the order of its parameters. For example,
    * decodeTwoIntsBytesTwoInts takes two ints, then the byte array, then two more ints. Arguments
    * must stay in the slots the chosen variant declares.
    */
   public static final int CALL_CODE_15 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1277596711, -331455736, new byte[]{}, 2044200608, 436234452, false));
   public static final int CALL_CODE_16 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 897897708, -622556500, 1822994511, false));
   public static final int CALL_CODE_17 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -689478752, 1101488483, -1190962244, false));
   public static final int CALL_CODE_18 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-306513228, 775333986, new byte[]{}, 512009318, 1368422735, false));
   public static final int CALL_CODE_19 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1537773438, 1984742833, 958856952, false));
   public static final int CALL_CODE_20 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -1802150664, -208502263, false));
   public static final int CALL_CODE_21 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1485713618, -2140708266, new byte[]{}, 666704398, 1649382482, false));
   public static final int CALL_CODE_22 = Integer.parseInt(StringDecoder.decodeIntBytesInt(1614973874, new byte[]{}, -1819566306, false));
   public static final int CALL_CODE_23 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(114894590, 1654283089, 1703799830, new byte[]{}, false));
   public static final int CALL_CODE_24 = Integer.parseInt(StringDecoder.decodeIntBytesInt(-1396563116, new byte[]{}, -387712911, false));
   public static final int CALL_CODE_25 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 266616017, -1501216323, false));
   public static final int CALL_CODE_26 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-76377604, -1017603079, -1253813749, 143154188, new byte[]{}, false));
   public static final int CALL_CODE_27 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -680718181, 1331604951, false));
   public static final int CALL_CODE_28 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1010605257, 611383902, 248220248, new byte[]{}, false));
   public static final int CALL_CODE_29 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1482659765, 1055390974, new byte[]{}, false));
   public static final int CALL_CODE_30 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1178068442, 1043003705, 84160685, 528065593, new byte[]{}, false));
   public static final int CALL_CODE_31 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1512790680, -658062063, new byte[]{}, false));
   public static final int CALL_CODE_32 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-2006606680, new byte[]{}, 843046335, -924956342, -1072686282, false));
   public static final int CALL_CODE_33 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -922221482, -225434110, -820064400, false));
   public static final int CALL_CODE_34 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-629030061, -123035805, new byte[]{}, false));
   public static final int CALL_CODE_35 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1806285549, -765553449, -1829903644, false));
   public static final int CALL_CODE_36 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-702477534, 1360370975, -460720993, 93423969, new byte[]{}, false));
   public static final int CALL_CODE_37 = Integer.parseInt(StringDecoder.decodeIntBytesInt(-515712889, new byte[]{}, 22332729, false));
   public static final int CALL_CODE_38 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 2090963344, 1046410906, -806233990, false));
   public static final int CALL_CODE_39 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1909406253, -1353325253, 517331948, new byte[]{}, false));
   public static final int CALL_CODE_40 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1576124277, new byte[]{}, 547972566, 868025443, 178498863, false));
   public static final int CALL_CODE_41 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(2058501937, 478071907, -360081981, new byte[]{}, -919487563, false));
   public static final int CALL_CODE_42 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-663487182, 2091317607, new byte[]{}, false));
   public static final int CALL_CODE_43 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-2128748511, -905748689, new byte[]{}, 1343131446, false));
   public static final int CALL_CODE_44 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-345896331, -1196633733, new byte[]{}, -431519777, false));
   public static final int CALL_CODE_45 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-551846838, 97852987, -222454820, -1400884352, new byte[]{}, false));
   public static final int CALL_CODE_46 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -897460353, 887135287, 1252045967, false));
   public static final int CALL_CODE_47 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-1107634784, -2065137738, -2018070769, new byte[]{}, -1007106503, false));
   public static final int CALL_CODE_48 = Integer.parseInt(StringDecoder.decodeIntBytesInt(310575331, new byte[]{}, 389209010, false));
   public static final int CALL_CODE_49 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1123009294, 791265593, new byte[]{}, false));
   public static final int CALL_CODE_50 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(267346162, new byte[]{}, -817753857, -699050959, false));
   public static final int CALL_CODE_51 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1493603573, new byte[]{}, 7631936, 2025970643, 1447717924, false));
   public static final int CALL_CODE_52 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(517536170, 1029953940, new byte[]{}, -1688667049, -904678103, false));
   public static final int CALL_CODE_53 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 264386848, -209258561, false));
   public static final int CALL_CODE_54 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -1283600362, 303653102, false));
   public static final int CALL_CODE_55 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(104865593, new byte[]{}, 192957636, 614496587, false));
   public static final int CALL_CODE_56 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-186830038, new byte[]{}, -1545422410, -1964610144, 1540468315, false));
   public static final int CALL_CODE_57 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-310433167, 2120375453, new byte[]{}, false));
   public static final int CALL_CODE_58 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-62231853, 1202114137, new byte[]{}, false));
   public static final int CALL_CODE_59 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(106460691, 2079782006, -1562618571, new byte[]{}, false));
   public static final int CALL_CODE_60 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 177437354, 1246317637, false));
   public static final int CALL_CODE_61 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -504797007, -865206896, 2036365990, 639407714, false));
   public static final int CALL_CODE_62 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 876085922, 1322047845, 1420295515, 365272181, false));
   public static final int CALL_CODE_63 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1133810760, -1991671090, new byte[]{}, 2057884934, -1249181982, false));
   public static final int CALL_CODE_64 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-1875511627, 214748997, 338524718, new byte[]{}, 863056066, false));
   public static final int CALL_CODE_65 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1946704693, 924736285, new byte[]{}, 1387550883, false));
   public static final int CALL_CODE_66 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -880445659, -1887329017, 774148883, -1699634766, false));
   public static final int CALL_CODE_67 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(729470298, -417848091, 299841464, new byte[]{}, false));
   public static final int CALL_CODE_68 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1887986337, 600070410, new byte[]{}, -1409158521, false));
   public static final int CALL_CODE_69 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-144244106, -1915050836, new byte[]{}, 857885971, -212396095, false));
   public static final int CALL_CODE_70 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1477275363, 1232562743, -1140158814, new byte[]{}, false));
   public static final int CALL_CODE_71 = Integer.parseInt(StringDecoder.decodeIntBytesInt(412083969, new byte[]{}, 117211046, false));
   public static final int CALL_CODE_72 = Integer.parseInt(StringDecoder.decodeIntBytesInt(1572428778, new byte[]{}, -1663616981, false));
   public static final int CALL_CODE_73 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 941160497, 1348450237, false));
   public static final int CALL_CODE_74 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1597642779, 1093245921, 954383375, false));
   public static final int CALL_CODE_75 = Integer.parseInt(StringDecoder.decodeIntBytesInt(-355323090, new byte[]{}, 109063235, false));
   public static final int CALL_CODE_76 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 164962638, -923497096, false));
   public static final int CALL_CODE_77 = Integer.parseInt(StringDecoder.decodeIntBytesInt(1336760815, new byte[]{}, 796292656, false));
   public static final int CALL_CODE_78 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 240029051, 804138523, 1597505659, 11874368, false));
   public static final int CALL_CODE_79 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-12317550, -1990124657, 1782772580, new byte[]{}, 1363313892, false));
   public static final int CALL_CODE_80 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1569209125, 1779276823, 1437638375, new byte[]{}, false));
   public static final int CALL_CODE_81 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1298334447, 578864598, -1393257339, 206930166, false));
   public static final int CALL_CODE_82 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1132960700, -709409094, new byte[]{}, 1223543015, false));
   public static final int CALL_CODE_83 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(359252775, 375708498, 1193731747, new byte[]{}, false));
   public static final int CALL_CODE_84 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-702774759, -701210984, -378775195, new byte[]{}, -1202766988, false));
   public static final int CALL_CODE_85 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-520538935, -1275621348, new byte[]{}, -1873969310, false));
   public static final int CALL_CODE_86 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -1946424357, 1909901390, false));
   public static final int CALL_CODE_87 = Integer.parseInt(StringDecoder.decodeIntBytesInt(1942558962, new byte[]{}, 167312454, false));
   public static final int CALL_CODE_88 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(235811392, new byte[]{}, -1581572165, -2027285756, false));
   public static final int CALL_CODE_89 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(791418118, new byte[]{}, -1022866995, -248561229, false));
   public static final int CALL_CODE_90 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(868326279, 110412502, -1753726244, new byte[]{}, -1083042478, false));
   /**
    * Every call in this block passes an empty byte array and false in the positions its variant
    * declares. Only the int arguments and the choice of variant differ from field to field.
    */
   public static final int CALL_CODE_91 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1550265097, -1266505709, 764610612, new byte[]{}, -1406338177, false));
   public static final int CALL_CODE_92 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(964957479, -1812101282, 1763190968, -1742586879, new byte[]{}, false));
   public static final int CALL_CODE_93 = Integer.parseInt(StringDecoder.decodeIntBytesInt(449702262, new byte[]{}, -399449061, false));
   public static final int CALL_CODE_94 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-828497003, -111023281, new byte[]{}, -456184473, 254627716, false));
   public static final int CALL_CODE_95 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1510389639, 440206757, new byte[]{}, -841805481, -454353757, false));
   public static final int CALL_CODE_96 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -1067060404, 1735478118, 1716891674, -1322340873, false));
   public static final int CALL_CODE_97 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -43493740, 928810459, 2083390668, 609869476, false));
   public static final int CALL_CODE_98 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(729900342, 1249856183, -349822696, new byte[]{}, -279636757, false));
   public static final int CALL_CODE_99 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 266566732, -1777708137, 1048737159, false));
   public static final int CALL_CODE_100 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1741674911, new byte[]{}, -1023221687, -2012624774, 264830449, false));
   public static final int CALL_CODE_101 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1673745958, -1792430926, new byte[]{}, 1002870823, false));
   public static final int CALL_CODE_102 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -194753761, -1495685746, -1089584330, false));
   public static final int CALL_CODE_103 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1119804660, 1068340132, new byte[]{}, -1739257445, false));
   public static final int CALL_CODE_104 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(254252280, 1965922160, new byte[]{}, false));
   public static final int CALL_CODE_105 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1315020168, new byte[]{}, -882328318, -1814917319, false));
   public static final int CALL_CODE_106 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1131737294, 1861854274, -2074149346, 926632622, new byte[]{}, false));
   public static final int CALL_CODE_107 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-997840134, 120797257, 1319175324, new byte[]{}, false));
   public static final int CALL_CODE_108 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-339325919, new byte[]{}, 1237401467, -781944215, -841792980, false));
   public static final int CALL_CODE_109 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-152254982, 733927404, -277355222, new byte[]{}, -308496682, false));
   public static final int CALL_CODE_110 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(236113015, -884366210, new byte[]{}, -1675701815, false));
   public static final int CALL_CODE_111 = Integer.parseInt(StringDecoder.decodeIntBytesInt(906573811, new byte[]{}, 777218579, false));
   public static final int CALL_CODE_112 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-1965097795, 2127415192, 341889191, new byte[]{}, 1547805329, false));
   public static final int CALL_CODE_113 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(113747276, 1674124857, new byte[]{}, false));
   public static final int CALL_CODE_114 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -1466307515, 129355541, 804171511, -1850863519, false));
   public static final int CALL_CODE_115 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1118848282, new byte[]{}, -510722816, 206745913, false));
   public static final int CALL_CODE_116 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1357817388, -1187657410, new byte[]{}, -1121754772, false));
   public static final int CALL_CODE_117 = Integer.parseInt(StringDecoder.decodeIntBytesInt(-231289220, new byte[]{}, -1589272768, false));
   public static final int CALL_CODE_118 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1536809090, -790444017, new byte[]{}, 981026360, false));
   public static final int CALL_CODE_119 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(312428280, -441089266, -468909424, new byte[]{}, -11036849, false));
   public static final int CALL_CODE_120 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1892611043, new byte[]{}, 526220959, 1593238257, -478058564, false));
   public static final int CALL_CODE_121 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 1535570294, -571665045, false));
   public static final int CALL_CODE_122 = Integer.parseInt(StringDecoder.decodeIntBytesInt(434295235, new byte[]{}, -1740344412, false));
   public static final int CALL_CODE_123 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1327913258, 1410318715, -1091470417, false));
   public static final int CALL_CODE_124 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 1744840395, 1695301312, false));
   public static final int CALL_CODE_125 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-197602744, new byte[]{}, 1031021950, 874110740, -444481447, false));
   public static final int CALL_CODE_126 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1363569462, new byte[]{}, -1896186344, -1264947830, -1485845910, false));
   public static final int CALL_CODE_127 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 480058532, -395976035, false));
   public static final int CALL_CODE_128 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1334321396, -332920210, new byte[]{}, false));
   public static final int CALL_CODE_129 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(635954050, -572301315, -1773572184, -2068881538, new byte[]{}, false));
   public static final int CALL_CODE_130 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1032148254, -2003156223, 35194578, 1658731187, new byte[]{}, false));
   public static final int CALL_CODE_131 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1035337421, -127178486, -513467432, false));
   public static final int CALL_CODE_132 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(537677726, -1230904, -101516079, 560856625, new byte[]{}, false));
   public static final int CALL_CODE_133 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(430331345, 721686395, new byte[]{}, 489563411, -587358776, false));
   public static final int CALL_CODE_134 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 451872398, 600783561, false));
   public static final int CALL_CODE_135 = Integer.parseInt(StringDecoder.decodeIntBytesInt(-553916755, new byte[]{}, -132069332, false));
   public static final int CALL_CODE_136 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(1904115966, -1653706701, 1285736048, -1618784466, new byte[]{}, false));
   public static final int CALL_CODE_137 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(1232234008, -1707063208, 1853960145, 621591562, new byte[]{}, false));
   public static final int CALL_CODE_138 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 2012455193, 1912351110, false));
   public static final int CALL_CODE_139 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 737552949, 397453655, -1072998741, -782851559, false));
   public static final int CALL_CODE_140 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -1072503282, -2116211975, false));
   public static final int CALL_CODE_141 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 1204297946, -667594891, false));
   public static final int CALL_CODE_142 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1119967476, new byte[]{}, 80760289, 706963580, false));
   public static final int CALL_CODE_143 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-167490565, -744122125, new byte[]{}, 849358111, -1206340156, false));
   public static final int CALL_CODE_144 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1818145111, 2123969942, 1094593158, new byte[]{}, false));
   public static final int CALL_CODE_145 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -599318034, 584233979, -1614368902, false));
   public static final int CALL_CODE_146 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1542661788, -759222738, 532539659, new byte[]{}, false));
   public static final int CALL_CODE_147 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1150992751, 11014727, new byte[]{}, -1932081425, 798907854, false));
   public static final int CALL_CODE_148 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-679122489, 1902540834, -181873250, -1377126204, new byte[]{}, false));
   public static final int CALL_CODE_149 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1688988163, 1949360419, 1820348182, false));
   public static final int CALL_CODE_150 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-281553164, 2086140175, 196399905, new byte[]{}, false));
   public static final int CALL_CODE_151 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1205278594, -1745573515, new byte[]{}, -1710710712, 1474160816, false));
   public static final int CALL_CODE_152 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 312943599, -1567280565, 2115188002, false));
   public static final int CALL_CODE_153 = Integer.parseInt(StringDecoder.decodeIntBytesInt(-1117834297, new byte[]{}, 231613261, false));
   public static final int CALL_CODE_154 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(183818658, -698510203, new byte[]{}, -1489589689, false));
   public static final int CALL_CODE_155 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(920432247, -2142887954, new byte[]{}, false));
   public static final int CALL_CODE_156 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1187640842, -444246651, -590040064, new byte[]{}, false));
   public static final int CALL_CODE_157 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-617197729, new byte[]{}, -1952846576, 1548549271, false));
   public static final int CALL_CODE_158 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-36887479, -1562916490, 2129568882, new byte[]{}, false));
   public static final int CALL_CODE_159 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-1385551050, 1019598448, -738075399, new byte[]{}, -1094817264, false));
   public static final int CALL_CODE_160 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-183886604, 784494563, new byte[]{}, 1390495730, false));
   public static final int CALL_CODE_161 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(228414698, 1194399987, -2127486868, new byte[]{}, -1710603311, false));
   public static final int CALL_CODE_162 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-968476916, -1081268161, new byte[]{}, false));
   public static final int CALL_CODE_163 = Integer.parseInt(StringDecoder.decodeIntBytesInt(1975627750, new byte[]{}, 1029277958, false));
   public static final int CALL_CODE_164 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(113497656, 204880235, 189374715, new byte[]{}, 295019398, false));
   public static final int CALL_CODE_165 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(723400089, -299264313, -1034906935, new byte[]{}, false));
   public static final int CALL_CODE_166 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1279695655, -1580625526, 956444361, false));
   public static final int CALL_CODE_167 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -1037389877, 300368270, false));
   public static final int CALL_CODE_168 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1059373650, 1286710437, 2042986049, false));
   public static final int CALL_CODE_169 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -882497533, 1116928910, -53905264, false));
   public static final int CALL_CODE_170 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1119889158, 1385414317, new byte[]{}, false));
   public static final int CALL_CODE_171 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(625297478, -1079508586, new byte[]{}, 32930693, false));
   public static final int CALL_CODE_172 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 1249493551, -1821958106, false));
   public static final int CALL_CODE_173 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 657858887, 2106990490, false));
   public static final int CALL_CODE_174 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1385443069, 584380147, -170886152, false));
   public static final int CALL_CODE_175 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1716863092, new byte[]{}, 613789419, 1511289680, false));
   public static final int CALL_CODE_176 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1610806516, 1398761713, new byte[]{}, 1782608679, false));
   public static final int CALL_CODE_177 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -616935546, -1578824390, false));
   public static final int CALL_CODE_178 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-398038406, 745266091, 1895128605, new byte[]{}, 1568561134, false));
   public static final int CALL_CODE_179 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -148926332, -1891947642, 33678449, false));
   public static final int CALL_CODE_180 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -1538781609, -1181836186, false));
   public static final int CALL_CODE_181 = Integer.parseInt(StringDecoder.decodeIntBytesInt(1379179379, new byte[]{}, 255131345, false));
   public static final int CALL_CODE_182 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1981604732, -1460426668, -2117546801, new byte[]{}, -1765488933, false));
   public static final int CALL_CODE_183 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1633091203, -972518588, -2059889351, new byte[]{}, false));
   public static final int CALL_CODE_184 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -1794567556, -1816673716, false));
   public static final int CALL_CODE_185 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-937308520, 1932461803, 115869755, new byte[]{}, -1932038894, false));
   public static final int CALL_CODE_186 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 525339844, -648138501, 417303861, 401610869, false));
   public static final int CALL_CODE_187 = Integer.parseInt(StringDecoder.decodeIntBytesInt(1027481411, new byte[]{}, 64794353, false));
   public static final int CALL_CODE_188 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1724058760, -26540002, -2089531819, false));
   public static final int CALL_CODE_189 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1841152661, -1049536381, new byte[]{}, 2102252774, -1141310396, false));
   public static final int CALL_CODE_190 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1055166416, -247049223, new byte[]{}, -1626350697, false));
   public static final int CALL_CODE_191 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-676619570, -1359604118, new byte[]{}, -1562382626, false));
   public static final int CALL_CODE_192 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1722462360, -1331242551, -64843526, -1198259131, new byte[]{}, false));
   public static final int CALL_CODE_193 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-2008912240, 531880317, new byte[]{}, 567700336, 1648265887, false));
   public static final int CALL_CODE_194 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1725870770, 774784942, new byte[]{}, -279792289, false));
   public static final int CALL_CODE_195 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1974578650, new byte[]{}, 547550267, -800766473, false));
   public static final int CALL_CODE_196 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1552105106, new byte[]{}, -2045776183, 160108898, -1906864004, false));
   public static final int CALL_CODE_197 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -1807977469, 2143591800, 516660148, false));
   public static final int CALL_CODE_198 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1376035001, -1617847724, new byte[]{}, -1970471011, false));
   public static final int CALL_CODE_199 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-656630514, new byte[]{}, 1503228218, 1753267757, false));
   /**
    * This is the last CALL_CODE initializer. Once it completes without an exception, class
    * initialization can go on to the remaining static fields, and the static methods below become
    * callable.
    */
   public static final int CALL_CODE_200 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-418465700, 274621107, -2116430211, new byte[]{}, 1633656108, false));

   /**
    * Calling dispatch first triggers class initialization, so all CALL_CODE parses must succeed
    * before any case runs. Casts are checked only at run time. A target or argument of the wrong
    * type throws ClassCastException, a short params array throws ArrayIndexOutOfBoundsException,
    * and a null that gets unboxed throws NullPointerException. Nothing is caught here, so each of
    * these reaches the caller unchanged.
    */
   public static Object dispatch(Object instance, int code, Object[] params) throws Throwable {
      // Keys run from -1200720112 down to -1200720311, with one call per key. A null result is
      // ambiguous: it can mean a void call finished, the called method itself returned null, or
      // the key matched no case.
      switch (code) {
         // The first three keys need a ListView target. setScrollbarFadingEnabled unboxes
         // params[0], so a null there throws NullPointerException before the view is touched.
         case -1200720112: {
            ((ListView) instance).setScrollbarFadingEnabled((Boolean) params[0]);
            return null;
         }

         // A null params[0] still passes the Drawable cast, and setBackgroundDrawable(null)
         // removes the current background.
         case -1200720113: {
            ((ListView) instance).setBackgroundDrawable((Drawable) params[0]);
            return null;
         }

         case -1200720114: {
            ((ListView) instance).setLayoutParams((ViewGroup.LayoutParams) params[0]);
            return null;
         }

         // The cast is to View, so any view subclass works here, unlike the ListView-only keys
         // above.
         case -1200720115: {
            ((View) instance).setOnClickListener((View.OnClickListener) params[0]);
            return null;
         }

         // The Integer cast does not widen: passing a Long id throws ClassCastException instead of
         // converting the value.
         case -1200720116: {
            ((View) instance).setId((Integer) params[0]);
            return null;
         }

         // The Activity cast means a plain Context or Application target fails here. Window
         // results are what the Window keys, such as clearFlags and getDecorView, expect as their
         // target.
         case -1200720117: {
            return ((Activity) instance).getWindow();
         }

         // Primitive results like this int are autoboxed on return. For example, an opaque black
         // default color comes back as the Integer -16777216 (0xFF000000 read as a signed int).
         case -1200720118: {
            return ((ColorStateList) instance).getDefaultColor();
         }

         // The byte[] cast selects the byte-array overload of putExtra. The call returns the same
         // Intent, so a caller can feed it back in as the target of another putExtra key.
         case -1200720119: {
            return ((Intent) instance).putExtra((String) params[0], (byte[]) params[1]);
         }

         // This key and key -1200720248 call the same method, but this one requires an Activity
         // target, while the other accepts any Context.
         case -1200720120: {
            return ((Activity) instance).getApplicationContext();
         }

         // Both this key and the next return a Double object. valueOf returns one directly, while
         // parseDouble returns a double that is boxed on return. "2.50" gives 2.5 either way, a
         // non-numeric string throws NumberFormatException, and a null string throws
         // NullPointerException.
         case -1200720121: {
            return Double.valueOf((String) params[0]);
         }

         case -1200720122: {
            return Double.parseDouble((String) params[0]);
         }

         // putString replaces any earlier value stored under the same key. The call is void, so
         // the case returns null.
         case -1200720123: {
            ((Bundle) instance).putString((String) params[0], (String) params[1]);
            return null;
         }

         // Unlike key -1200720239, this key unboxes the target rather than params[0]. A Long of
         // 5000 comes back as 5000, and a null target throws NullPointerException.
         case -1200720124: {
            return ((Long) instance).longValue();
         }

         // params[0] is the adapter position and params[1] the pixel offset from the list's top
         // edge. For example, (10, 0) scrolls so that item 10 sits flush at the top.
         case -1200720125: {
            ((ListView) instance).setSelectionFromTop((Integer) params[0], (Integer) params[1]);
            return null;
         }

         // The target is cast to ViewParent, so it must itself be a parent such as a ViewGroup,
         // not an arbitrary View. The top of a hierarchy may report a null parent.
         case -1200720126: {
            return ((ViewParent) instance).getParent();
         }

         // The target is ignored. params holds source, source start, destination, destination
         // start and length, in that order. Copying from {1,2,3,4} at index 1 into a three-slot
         // array at 0 with length 3 yields {2,3,4}. Bad ranges throw IndexOutOfBoundsException,
         // and incompatible arrays throw ArrayStoreException.
         case -1200720127: {
            System.arraycopy(params[0], (Integer) params[1], params[2], (Integer) params[3], (Integer) params[4]);
            return null;
         }

         // clearColorFilter removes any color filter on the drawable. Combined with the mutate key
         // handled in invoke, filter changes can be limited to one drawable instance.
         case -1200720128: {
            ((Drawable) instance).clearColorFilter();
            return null;
         }

         // This is the single-argument getColor. It returns a packed ARGB int boxed as Integer,
         // and an unknown resource id throws Resources.NotFoundException.
         case -1200720129: {
            return ((Resources) instance).getColor((Integer) params[0]);
         }

         // The next four keys read values from the storage result classes and return each getter's
         // value unchanged, with int sizes boxed.
         case -1200720130: {
            return ((ImageInfo) instance).getHeight();
         }

         case -1200720131: {
            return ((ImageInfo) instance).getWidth();
         }

         case -1200720132: {
            return ((ImageInfo) instance).getUrl();
         }

         case -1200720133: {
            return ((ImageUploadResponse) instance).getOriginal();
         }

         // getPath returns the path exactly as the File was built and does not resolve it. Key
         // -1200720164 returns the absolute form instead.
         case -1200720134: {
            return ((File) instance).getPath();
         }

         // This is a static call: the target is ignored, and only params[0] is read as the
         // message.
         case -1200720135: {
            return Logger.e((String) params[0]);
         }

         case -1200720136: {
            return ((ErrorResult) instance).toString();
         }

         // Listeners should be set before prepareAsync (key -1200720139) is called. Preparation
         // finishes in the background, and a callback registered after it completes would not see
         // the prepared or error event.
         case -1200720137: {
            ((MediaPlayer) instance).setOnPreparedListener((MediaPlayer.OnPreparedListener) params[0]);
            return null;
         }

         case -1200720138: {
            ((MediaPlayer) instance).setOnErrorListener((MediaPlayer.OnErrorListener) params[0]);
            return null;
         }

         case -1200720139: {
            ((MediaPlayer) instance).prepareAsync();
            return null;
         }

         // Each printStackTrace key casts to one exception class. Passing an exception of another
         // class, for example a JSONException here, throws ClassCastException instead of printing.
         case -1200720140: {
            ((IllegalStateException) instance).printStackTrace();
            return null;
         }

         // MediaPlayer requires the audio stream type to be set before the player is prepared, so
         // this key belongs before key -1200720139 in a setup sequence.
         case -1200720141: {
            ((MediaPlayer) instance).setAudioStreamType((Integer) params[0]);
            return null;
         }

         // stop moves the player to its stopped state. isPlaying (the next key) then reports
         // false.
         case -1200720142: {
            ((MediaPlayer) instance).stop();
            return null;
         }

         case -1200720143: {
            return ((MediaPlayer) instance).isPlaying();
         }

         // JSONArray.toString gives the compact form. For example, an array holding "a" and 1
         // prints as ["a",1].
         case -1200720144: {
            return ((JSONArray) instance).toString();
         }

         // This key, like the other exception keys, prints to standard error and returns null. The
         // exception itself is not rethrown.
         case -1200720145: {
            ((JSONException) instance).printStackTrace();
            return null;
         }

         // getFilesDir returns the app's private internal directory. Key -1200720147 returns the
         // external counterpart, which can be null when external storage is unavailable.
         case -1200720146: {
            return ((Context) instance).getFilesDir();
         }

         // A null params[0] asks for the root of the app's external files directory rather than a
         // typed subdirectory.
         case -1200720147: {
            return ((Context) instance).getExternalFilesDir((String) params[0]);
         }

         // isFile is false both for directories and for paths that do not exist.
         case -1200720148: {
            return ((File) instance).isFile();
         }

         // getAction returns null for an Intent whose action was never set. Key -1200720192 sets
         // it.
         case -1200720149: {
            return ((Intent) instance).getAction();
         }

         // optString returns params[1] when the key is absent and converts other values to text.
         // For {"a":1}, ("a","x") gives "1" and ("b","x") gives "x".
         case -1200720150: {
            return ((JSONObject) instance).optString((String) params[0], (String) params[1]);
         }

         // isNull is true both for a missing key and for an explicit JSON null. For example, {}
         // and {"a":null} give true, and {"a":0} gives false.
         case -1200720151: {
            return ((JSONObject) instance).isNull((String) params[0]);
         }

         // Both arguments are passed in the order given in params. The result comes back boxed.
         case -1200720152: {
            return ((KICACert) instance).checkRegisteredAuthType((String) params[0], (String) params[1]);
         }

         // The target is ignored. params[0] must be an Integer: 42 gives "42" and -7 gives "-7".
         case -1200720153: {
            return Integer.toString(((Integer) params[0]).intValue());
         }

         // The target is ignored. Character.isDigit is true for '7' and false for 'a'. It is also
         // true for digits from other scripts, not only 0 through 9.
         case -1200720154: {
            return Character.isDigit(((Character) params[0]).charValue());
         }

         case -1200720155: {
            return ((CertSet) instance).getSubjectDN();
         }

         case -1200720156: {
            return ((KICACert) instance).getCertInfoList();
         }

         // The three listener keys on Task each return a Task, so callers can attach failure,
         // success and completion listeners one after another to the same task.
         case -1200720157: {
            return ((Task) instance).addOnFailureListener((OnFailureListener) params[0]);
         }

         case -1200720158: {
            return ((Task) instance).addOnSuccessListener((OnSuccessListener) params[0]);
         }

         // This key and the next form a pair. Key -1200720160 gets a client from an Activity
         // passed in params[0], with the target ignored. This key then starts the retriever on
         // that client and returns a Task for the listener keys.
         case -1200720159: {
            return ((SmsRetrieverClient) instance).startSmsRetriever();
         }

         case -1200720160: {
            return SmsRetriever.getClient((Activity) params[0]);
         }

         // Uri.getPath returns the decoded path part, or null for URIs that have no hierarchical
         // path.
         case -1200720161: {
            return ((Uri) instance).getPath();
         }

         // params[0] is the MIME type and params[1] the display name, in that order. createFile
         // returns null when the file cannot be created.
         case -1200720162: {
            return ((DocumentFile) instance).createFile((String) params[0], (String) params[1]);
         }

         case -1200720163: {
            return ((DocumentFile) instance).delete();
         }

         // getAbsoluteFile resolves a relative path against the current working directory and
         // returns a new File.
         case -1200720164: {
            return ((File) instance).getAbsoluteFile();
         }

         case -1200720165: {
            return ((DocumentFile) instance).getUri();
         }

         // The next four DocumentFile getters return the document's URI, its parent, its name and
         // whether it is a directory. getParentFile can be null at the top of a tree.
         case -1200720166: {
            return ((DocumentFile) instance).getParentFile();
         }

         case -1200720167: {
            return ((DocumentFile) instance).getName();
         }

         case -1200720168: {
            return ((DocumentFile) instance).isDirectory();
         }

         // The target is ignored. params[0] is the separator: ", " with a, b, c gives "a, b, c",
         // and an empty iterable gives "".
         case -1200720169: {
            return TextUtils.join((CharSequence) params[0], (Iterable) params[1]);
         }

         case -1200720170: {
            ((SGCryptoException) instance).printStackTrace();
            return null;
         }

         // File.delete reports failure by returning false rather than throwing. A directory is
         // deleted only when it is empty.
         case -1200720171: {
            return ((File) instance).delete();
         }

         // getByteArray returns null for a missing key. The matching write is key -1200720173.
         case -1200720172: {
            return ((Bundle) instance).getByteArray((String) params[0]);
         }

         case -1200720173: {
            ((Bundle) instance).putByteArray((String) params[0], (byte[]) params[1]);
            return null;
         }

         // indexOf compares with equals and returns -1 when there is no match. For the list x, y,
         // looking up "y" gives 1.
         case -1200720174: {
            return ((List) instance).indexOf(params[0]);
         }

         // The target is ignored. The list is fixed-size and backed by the array, so set writes
         // through while add or remove throws UnsupportedOperationException. A primitive array
         // such as int[] fails the Object[] cast.
         case -1200720175: {
            return Arrays.asList((Object[]) params[0]);
         }

         // File.length returns 0 for a missing file. The long result is boxed as Long.
         case -1200720176: {
            return ((File) instance).length();
         }

         case -1200720177: {
            ((AIBException) instance).printStackTrace();
            return null;
         }

         // setImportantForAutofill exists only from API level 26. Older devices cannot run this
         // key.
         case -1200720178: {
            ((View) instance).setImportantForAutofill((Integer) params[0]);
            return null;
         }

         case -1200720179: {
            return ((Task) instance).addOnCompleteListener((OnCompleteListener) params[0]);
         }

         // Key -1200720181 gets the shared instance, with the target ignored. This key then
         // requests the id and returns a Task, which the Task listener keys consume.
         case -1200720180: {
            return ((FirebaseInstanceId) instance).getInstanceId();
         }

         case -1200720181: {
            return FirebaseInstanceId.getInstance();
         }

         // Both AlertDialog.Builder keys return the builder, so a caller can chain the title and
         // the negative button onto one dialog before building it elsewhere.
         case -1200720182: {
            return ((AlertDialog.Builder) instance).setNegativeButton((CharSequence) params[0], (DialogInterface.OnClickListener) params[1]);
         }

         case -1200720183: {
            return ((AlertDialog.Builder) instance).setTitle((CharSequence) params[0]);
         }

         // request is void and takes an action followed by a HashMap. Key -1200720230 binds the
         // service and key -1200720220 unbinds it.
         case -1200720184: {
            ((BIOTPRemoteService) instance).request((BIOTPConstants.Action) params[0], (HashMap) params[1]);
            return null;
         }

         // clearFlags treats params[0] as a bit mask, so several window flags OR-ed together are
         // all cleared in one call.
         case -1200720185: {
            ((Window) instance).clearFlags((Integer) params[0]);
            return null;
         }

         // getBoolean and getInt unbox their default, so a null default throws
         // NullPointerException. getString accepts null. Reading a key stored with another type
         // throws ClassCastException.
         case -1200720186: {
            return ((SharedPreferences) instance).getBoolean((String) params[0], (Boolean) params[1]);
         }

         case -1200720187: {
            return ((SharedPreferences) instance).getInt((String) params[0], (Integer) params[1]);
         }

         case -1200720188: {
            return ((SharedPreferences) instance).getString((String) params[0], (String) params[1]);
         }

         // params[1] is the file mode, where 0 means MODE_PRIVATE. The returned SharedPreferences
         // is what the three getter keys above take as their target.
         case -1200720189: {
            return ((Context) instance).getSharedPreferences((String) params[0], (Integer) params[1]);
         }

         case -1200720190: {
            ((KSException) instance).printStackTrace();
            return null;
         }

         // The Serializable cast picks that putExtra overload even when the value is a String. The
         // Intent is returned for chaining.
         case -1200720191: {
            return ((Intent) instance).putExtra((String) params[0], (Serializable) params[1]);
         }

         case -1200720192: {
            return ((Intent) instance).setAction((String) params[0]);
         }

         // The RecognizeResult keys read, clear or fetch the shared result object. Key -1200720216
         // returns the instance that the other keys take as target.
         case -1200720193: {
            return ((RecognizeResult) instance).getRecogType();
         }

         case -1200720194: {
            return ((RecognizeResult) instance).getIDCardRecognizeResult();
         }

         // This is a static call: the target is ignored, and only params[0] is passed as a String.
         case -1200720195: {
            return TransKeyCipher.decryptSecureData((String) params[0]);
         }

         // A query result is read in order: query with key -1200720200, then check getCount or
         // moveToFirst, then read with getString, and finally close with this key. Closing last
         // releases the cursor once reading is done.
         case -1200720196: {
            ((Cursor) instance).close();
            return null;
         }

         case -1200720197: {
            return ((Cursor) instance).getString((Integer) params[0]);
         }

         // moveToFirst returns false on an empty cursor. getString must not be called then,
         // because there is no row to read.
         case -1200720198: {
            return ((Cursor) instance).moveToFirst();
         }

         case -1200720199: {
            return ((Cursor) instance).getCount();
         }

         // params hold the URI, projection, selection, selection arguments and sort order, in that
         // order. query may return null.
         case -1200720200: {
            return ((ContentResolver) instance).query((Uri) params[0], (String[]) params[1], (String) params[2], (String[]) params[3], (String) params[4]);
         }

         case -1200720201: {
            return ((DocumentFile) instance).createDirectory((String) params[0]);
         }

         // findFile returns null when no child has that name. Callers can then create it with key
         // -1200720162 or key -1200720201.
         case -1200720202: {
            return ((DocumentFile) instance).findFile((String) params[0]);
         }

         case -1200720203: {
            return ((DocumentFile) instance).listFiles();
         }

         // DocumentFile.length returns 0 for directories and for documents that do not exist.
         case -1200720204: {
            return ((DocumentFile) instance).length();
         }

         case -1200720205: {
            return ((DocumentFile) instance).exists();
         }

         // The target is ignored. params[0] is the Context and params[1] the tree URI from a
         // document-tree picker.
         case -1200720206: {
            return DocumentFile.fromTreeUri((Context) params[0], (Uri) params[1]);
         }

         // params[1] holds the access flags to keep. Taking a persistable permission lets the app
         // use the tree URI again after a restart.
         case -1200720207: {
            ((ContentResolver) instance).takePersistableUriPermission((Uri) params[0], (Integer) params[1]);
            return null;
         }

         // getStringArrayListExtra returns null when the extra is absent.
         case -1200720208: {
            return ((Intent) instance).getStringArrayListExtra((String) params[0]);
         }

         // ValueCallback is used raw, so params[0] is delivered without any cast. The receiver
         // gets whatever object the caller passes.
         case -1200720209: {
            ((ValueCallback) instance).onReceiveValue(params[0]);
            return null;
         }

         // The target is ignored. parseResult takes the result code first and the Intent second,
         // and it returns a Uri array, or null when the result is not a success.
         case -1200720210: {
            return WebChromeClient.FileChooserParams.parseResult((Integer) params[0], (Intent) params[1]);
         }

         // The CharSequence cast selects the text overload of makeText, and key -1200720214
         // selects the resource-id overload. makeText only builds the Toast, which still has to be
         // shown.
         case -1200720211: {
            return Toast.makeText((Context) params[0], (CharSequence) params[1], (Integer) params[2]);
         }

         case -1200720212: {
            ((RecognizeResult) instance).cleanRecogData();
            return null;
         }

         case -1200720213: {
            return ((RecognizeResult) instance).getOriginImage();
         }

         case -1200720214: {
            return Toast.makeText((Context) params[0], (Integer) params[1], (Integer) params[2]);
         }

         case -1200720215: {
            return ((RecognizeResult) instance).getRetValue();
         }

         case -1200720216: {
            return RecognizeResult.getInstance();
         }

         // startActivity takes an id string followed by the Intent, and it returns the embedded
         // activity's Window.
         case -1200720217: {
            return ((LocalActivityManager) instance).startActivity((String) params[0], (Intent) params[1]);
         }

         // The delay is in milliseconds and must be a Long, so 1500L runs the task after 1.5
         // seconds while an Integer throws ClassCastException. Scheduling a task twice throws
         // IllegalStateException.
         case -1200720218: {
            ((Timer) instance).schedule((TimerTask) params[0], (Long) params[1]);
            return null;
         }

         // A Thread can be started only once. A second start on the same object throws
         // IllegalThreadStateException.
         case -1200720219: {
            ((Thread) instance).start();
            return null;
         }

         case -1200720220: {
            ((BIOTPRemoteService) instance).unbind();
            return null;
         }

         // Removing a child shifts the indices of later children down. After removing child 0 of
         // three, the old child 1 is at index 0, so loops using getChildAt and getChildCount need
         // to account for this.
         case -1200720221: {
            ((FrameLayout) instance).removeView((View) params[0]);
            return null;
         }

         case -1200720222: {
            // getChildAt returns null for an index outside 0 up to getChildCount() - 1.
            return ((FrameLayout) instance).getChildAt((Integer) params[0]);
         }

         case -1200720223: {
            return ((FrameLayout) instance).getChildCount();
         }

         case -1200720224: {
            ((CookieSyncManager) instance).stopSync();
            return null;
         }

         // The target is ignored. params[0] is a process id, and when it is the caller's own
         // process this call does not return.
         case -1200720225: {
            android.os.Process.killProcess((Integer) params[0]);
            return null;
         }

         case -1200720226: {
            return ((ComponentName) instance).getPackageName();
         }

         // getShortClassName drops the package prefix when the class lies inside the component's
         // package. For package a.b and class a.b.Svc it gives ".Svc".
         case -1200720227: {
            return ((ComponentName) instance).getShortClassName();
         }

         case -1200720228: {
            // params[0] caps how many services are listed. From API level 26 the list covers only
            // the caller's own services.
            return ((ActivityManager) instance).getRunningServices((Integer) params[0]);
         }

         case -1200720229: {
            ((KICACert) instance).removeKiwoomCert();
            return null;
         }

         case -1200720230: {
            // bind returns its result boxed. Key -1200720184 makes requests and key -1200720220
            // releases the binding.
            return ((BIOTPRemoteService) instance).bind();
         }

         case -1200720231: {
            ((LocalActivityManager) instance).removeAllActivities();
            return null;
         }

         case -1200720232: {
            ((CookieSyncManager) instance).startSync();
            return null;
         }

         // CookieSyncManager.getInstance throws IllegalStateException unless createInstance, key
         // -1200720236, has already run with a Context.
         case -1200720233: {
            return CookieSyncManager.getInstance();
         }

         case -1200720234: {
            ((CookieManager) instance).setAcceptCookie((Boolean) params[0]);
            return null;
         }

         // CookieManager.getInstance returns the process-wide manager that setAcceptCookie, key
         // -1200720234, takes as target.
         case -1200720235: {
            return CookieManager.getInstance();
         }

         case -1200720236: {
            return CookieSyncManager.createInstance((Context) params[0]);
         }

         // params[1] may be null, in which case the layer uses a default paint. params[0] selects
         // the layer type.
         case -1200720237: {
            ((View) instance).setLayerType((Integer) params[0], (Paint) params[1]);
            return null;
         }

         case -1200720238: {
            return ((Window) instance).getDecorView();
         }

         // This key reads params[0] and ignores the target, unlike key -1200720124, which unboxes
         // the target.
         case -1200720239: {
            return ((Long) params[0]).longValue();
         }

         case -1200720240: {
            ((Button) instance).setEnabled((Boolean) params[0]);
            return null;
         }

         case -1200720241: {
            ((RecognizeInterface) instance).enableCropUI((Boolean) params[0]);
            return null;
         }

         // Visibility values are 0 for VISIBLE, 4 for INVISIBLE and 8 for GONE. The value must
         // arrive as an Integer.
         case -1200720242: {
            ((FrameLayout) instance).setVisibility((Integer) params[0]);
            return null;
         }

         case -1200720243: {
            ((Vibrator) instance).vibrate((VibrationEffect) params[0]);
            return null;
         }

         case -1200720244: {
            // The target is ignored. Timings alternate between off and on, starting with off, and
            // a repeat of -1 plays the pattern once. For example, {0,200,100,200} vibrates 200 ms,
            // pauses 100 ms, then vibrates 200 ms.
            return VibrationEffect.createWaveform((long[]) params[0], (Integer) params[1]);
         }

         // The NotificationChannel keys need API level 26. These getters report the channel's
         // current sound, vibration pattern, importance and vibration setting.
         case -1200720245: {
            return ((NotificationChannel) instance).shouldVibrate();
         }

         case -1200720246: {
            ((Ringtone) instance).play();
            return null;
         }

         case -1200720247: {
            // The target is ignored. The sound URI can come from key -1200720268, and the returned
            // Ringtone is played with key -1200720246.
            return RingtoneManager.getRingtone((Context) params[0], (Uri) params[1]);
         }

         case -1200720248: {
            return ((Context) instance).getApplicationContext();
         }

         case -1200720249: {
            return ((NotificationChannel) instance).getSound();
         }

         case -1200720250: {
            return ((NotificationChannel) instance).getVibrationPattern();
         }

         case -1200720251: {
            return ((NotificationChannel) instance).getImportance();
         }

         case -1200720252: {
            // getNotificationChannel returns null when no channel with that id has been created
            // yet.
            return ((NotificationManager) instance).getNotificationChannel((String) params[0]);
         }

         case -1200720253: {
            ((PowerManager.WakeLock) instance).acquire((Long) params[0]);
            return null;
         }

         case -1200720254: {
            ((NotificationManager) instance).notify((Integer) params[0], (Notification) params[1]);
            return null;
         }

         case -1200720255: {
            // The Builder setters below each return the builder, so settings are chained and build
            // comes last. Values set after build do not affect the Notification already returned.
            return ((NotificationCompat.Builder) instance).build();
         }

         case -1200720256: {
            return ((NotificationCompat.Builder) instance).setAutoCancel((Boolean) params[0]);
         }

         case -1200720257: {
            // On API level 26 and later the channel's importance decides how intrusive a
            // notification is, and this priority applies on older releases.
            return ((NotificationCompat.Builder) instance).setPriority((Integer) params[0]);
         }

         case -1200720258: {
            // The vibration array uses the same off, on alternation as
            // VibrationEffect.createWaveform, starting with a delay.
            return ((NotificationCompat.Builder) instance).setVibrate((long[]) params[0]);
         }

         case -1200720259: {
            return ((NotificationCompat.Builder) instance).setSound((Uri) params[0]);
         }

         case -1200720260: {
            return ((NotificationCompat.Builder) instance).setStyle((NotificationCompat.Style) params[0]);
         }

         case -1200720261: {
            return ((NotificationCompat.BigTextStyle) instance).bigText((CharSequence) params[0]);
         }

         case -1200720262: {
            return ((NotificationCompat.Builder) instance).setContentText((CharSequence) params[0]);
         }

         case -1200720263: {
            return ((NotificationCompat.Builder) instance).setContentTitle((CharSequence) params[0]);
         }

         case -1200720264: {
            return ((NotificationCompat.Builder) instance).setContentIntent((PendingIntent) params[0]);
         }

         case -1200720265: {
            // setWhen takes milliseconds since the epoch as a Long, and an Integer throws
            // ClassCastException.
            return ((NotificationCompat.Builder) instance).setWhen((Long) params[0]);
         }

         case -1200720266: {
            return ((NotificationCompat.Builder) instance).setSmallIcon((Integer) params[0]);
         }

         case -1200720267: {
            return ((Context) instance).getString((Integer) params[0]);
         }

         case -1200720268: {
            return RingtoneManager.getDefaultUri((Integer) params[0]);
         }

         case -1200720269: {
            // The target is ignored. params give the Context, request code, Intent and flags. On
            // API level 31 and later the flags must include FLAG_IMMUTABLE or FLAG_MUTABLE, or the
            // call throws IllegalArgumentException.
            return PendingIntent.getActivity((Context) params[0], (Integer) params[1], (Intent) params[2], (Integer) params[3]);
         }

         case -1200720270: {
            // This key unboxes params[1] so the primitive boolean overload of putExtra is chosen,
            // rather than the Serializable one.
            return ((Intent) instance).putExtra((String) params[0], ((Boolean) params[1]).booleanValue());
         }

         case -1200720271: {
            // The target is ignored. "1500" gives 1500, while "1.5" or an empty string throws
            // NumberFormatException.
            return Long.parseLong((String) params[0]);
         }

         case -1200720272: {
            // getData returns the message's payload as a map of strings.
            return ((RemoteMessage) instance).getData();
         }

         case -1200720273: {
            // params[0] combines the lock level and flags, and params[1] is the tag. The lock is
            // then acquired with key -1200720253.
            return ((PowerManager) instance).newWakeLock((Integer) params[0], (String) params[1]);
         }

         case -1200720274: {
            ((NotificationManager) instance).createNotificationChannel((NotificationChannel) params[0]);
            return null;
         }

         case -1200720275: {
            ((NotificationChannel) instance).enableVibration((Boolean) params[0]);
            return null;
         }

         case -1200720276: {
            ((PeerConnection) instance).setRemoteDescription((SdpObserver) params[0], (SessionDescription) params[1]);
            return null;
         }

         case -1200720277: {
            // Both arguments are regular expressions. "1,234,567" with "," and "" gives "1234567",
            // but "a.b" with "." and "" gives "", because the dot matches every character.
            return ((String) instance).replaceAll((String) params[0], (String) params[1]);
         }

         case -1200720278: {
            // addStream and addIceCandidate return a boolean success flag boxed as Boolean, not
            // the stream or candidate.
            return ((PeerConnection) instance).addStream((MediaStream) params[0]);
         }

         case -1200720279: {
            return ((MediaStream) instance).addTrack((VideoTrack) params[0]);
         }

         case -1200720280: {
            ((VideoTrack) instance).dispose();
            return null;
         }

         case -1200720281: {
            return ((VideoTrack) instance).id();
         }

         case -1200720282: {
            return ((MediaStream) instance).removeTrack((VideoTrack) params[0]);
         }

         case -1200720283: {
            ((PeerConnection) instance).removeStream((MediaStream) params[0]);
            return null;
         }

         case -1200720284: {
            return ((PeerConnection) instance).signalingState();
         }

         case -1200720285: {
            // A candidate is usually added after the remote description has been set with key
            // -1200720276. signalingState, key -1200720284, shows how far the exchange has
            // progressed.
            return ((PeerConnection) instance).addIceCandidate((IceCandidate) params[0]);
         }

         case -1200720286: {
            // The returned iterator fails with ConcurrentModificationException if the list is
            // changed other than through the iterator while it is in use.
            return ((LinkedList) instance).iterator();
         }

         case -1200720287: {
            // The pattern keys form a chain: compile with key -1200720290, then matcher, then
            // matches, then group. group throws IllegalStateException unless matches has just
            // returned true.
            return ((Matcher) instance).group((Integer) params[0]);
         }

         case -1200720288: {
            return ((Matcher) instance).matches();
         }

         case -1200720289: {
            return ((Pattern) instance).matcher((CharSequence) params[0]);
         }

         case -1200720290: {
            return Pattern.compile((String) params[0]);
         }

         case -1200720291: {
            ((VideoTrack) instance).addRenderer((VideoRenderer) params[0]);
            return null;
         }

         case -1200720292: {
            return ((PeerConnectionFactory) instance).createVideoTrack((String) params[0], (VideoSource) params[1]);
         }

         case -1200720293: {
            // The capturer and constraints build a source, and key -1200720292 wraps that source
            // in a track under the given id.
            return ((PeerConnectionFactory) instance).createVideoSource((VideoCapturer) params[0], (MediaConstraints) params[1]);
         }

         case -1200720294: {
            ((VideoSource) instance).dispose();
            return null;
         }

         case -1200720295: {
            return VideoCapturer.create((String) params[0]);
         }

         case -1200720296: {
            // send returns a boolean boxed as Boolean. The Buffer wraps data such as a ByteBuffer
            // from the next key.
            return ((DataChannel) instance).send((DataChannel.Buffer) params[0]);
         }

         case -1200720297: {
            // The target is ignored. wrap shares the array, so later changes to the bytes show
            // through the buffer; position starts at 0 and limit equals the array length.
            return ByteBuffer.wrap((byte[]) params[0]);
         }

         case -1200720298: {
            ((VideoSource) instance).restart();
            return null;
         }

         case -1200720299: {
            ((VideoSource) instance).stop();
            return null;
         }

         case -1200720300: {
            // getStats delivers its reports to the observer asynchronously and returns only a
            // boolean saying whether the request was accepted.
            return ((PeerConnection) instance).getStats((StatsObserver) params[0], (MediaStreamTrack) params[1]);
         }

         case -1200720301: {
            return ((MediaConstraints.KeyValuePair) instance).getKey();
         }

         case -1200720302: {
            return ((Intent) instance).putExtra((String) params[0], (Parcelable) params[1]);
         }

         case -1200720303: {
            // getClass reads the target itself, so a null target throws NullPointerException here.
            return instance.getClass();
         }

         case -1200720304: {
            // The float overload is chosen by unboxing, so 1.5f appends "1.5". The same builder is
            // returned for chaining.
            return ((StringBuilder) instance).append(((Float) params[0]).floatValue());
         }

         case -1200720305: {
            ((View) instance).clearAnimation();
            return null;
         }

         case -1200720306: {
            ((AlphaAnimation) instance).setFillAfter((Boolean) params[0]);
            return null;
         }

         case -1200720307: {
            ((RotateAnimation) instance).setAnimationListener((Animation.AnimationListener) params[0]);
            return null;
         }

         case -1200720308: {
            ((RotateAnimation) instance).setFillAfter((Boolean) params[0]);
            return null;
         }

         case -1200720309: {
            ((RotateAnimation) instance).setDuration((Long) params[0]);
            return null;
         }

         case -1200720310: {
            ((ScaleAnimation) instance).setAnimationListener((Animation.AnimationListener) params[0]);
            return null;
         }

         case -1200720311: {
            ((ScaleAnimation) instance).setFillAfter((Boolean) params[0]);
            return null;
         }
      }

      // Keys without a case fall through to here and return null, the same result as a void call.
      return null;
   }

   /**
    * Performs no call and always returns null.
    */
   public static Object dispatchOther(Object instance, int code, Object[] params) throws Throwable {
      // None of the parameters is read, so even a null params array is accepted.
      return null;
   }

    // Named keys that callers use: each is the number of the case (in this or another joined table) that makes the call.
    public static final int ACQUIRE = -1200720253; // WakeLock.acquire
    /**
     * These named keys are constant variables with literal values, so the compiler copies them
     * into callers. Reading one does not initialize this class, and changing a value here requires
     * recompiling its users.
     */
    public static final int ACTION = -1200720149; // Intent.getAction
    /**
     * ACTIVITY_CONTEXT needs an Activity target, while GET_APPLICATION_CONTEXT accepts any Context
     * for the same result.
     */
    public static final int ACTIVITY_CONTEXT = -1200720120; // Activity.getApplicationContext
    public static final int ARRAY_COPY = -1200720127; // System.arraycopy
    public static final int BIG_TEXT = -1200720261; // BigTextStyle.bigText
    public static final int BUILD = -1200720255; // NotificationCompat.Builder.build
    /**
     * CANCEL_TASK and CANCEL_TIMER lie outside dispatch's key range, so dispatch has no case for
     * them. invoke passes them to Dispatcher.route.
     */
    public static final int CANCEL_TASK = -1200719903; // TimerTask.cancel
    public static final int CANCEL_TIMER = -1200719904; // Timer.cancel
    public static final int COLOR_STATE_DEFAULT = -1200720118; // ColorStateList.getDefaultColor
    /**
     * Despite its name, this key makes the getInstance call, which needs key -1200720236 to have
     * run first.
     */
    public static final int CREATE_SYNC_MANAGER = -1200720233; // CookieSyncManager.getInstance
    public static final int CREATE_WAVEFORM = -1200720244; // VibrationEffect.createWaveform
    public static final int DECRYPT = -1200720195; // TransKeyCipher.decryptSecureData
    public static final int DOUBLE_VALUE_OF = -1200720121; // Double.valueOf
    public static final int DRAWABLE_CLEAR_COLOR_FILTER = -1200720128; // Drawable.clearColorFilter
    public static final int ENABLE_VIBRATION = -1200720275; // NotificationChannel.enableVibration
    public static final int GET_ACTIVITY = -1200720269; // PendingIntent.getActivity
    public static final int GET_APPLICATION_CONTEXT = -1200720248; // Context.getApplicationContext
    /**
     * The six keys marked as having their own case are the case labels in invoke. Case labels
     * cannot repeat, so these values must stay distinct from one another.
     */
    public static final int GET_BASE_CONTEXT = -1200719636; // own case below
    public static final int GET_BOOLEAN = -1200720186; // SharedPreferences.getBoolean
    public static final int GET_CACHE_DIR = -1200719635; // own case below
    public static final int GET_COOKIE_MANAGER = -1200720235; // CookieManager.getInstance
    public static final int GET_DATA = -1200720272; // RemoteMessage.getData
    public static final int GET_DEFAULT_URI = -1200720268; // RingtoneManager.getDefaultUri
    public static final int GET_EXTERNAL_FILES_DIR = -1200720147; // Context.getExternalFilesDir
    public static final int GET_IMPORTANCE = -1200720251; // NotificationChannel.getImportance
    public static final int GET_INT = -1200720187; // SharedPreferences.getInt
    public static final int GET_NOTIFICATION_CHANNEL = -1200720252; // NotificationManager.getNotificationChannel
    public static final int GET_RINGTONE = -1200720247; // RingtoneManager.getRingtone
    public static final int GET_SOUND = -1200720249; // NotificationChannel.getSound
    public static final int GET_STRING = -1200720188; // SharedPreferences.getString
    public static final int GET_VIBRATION_PATTERN = -1200720250; // NotificationChannel.getVibrationPattern
    public static final int ILLEGAL_STATE_HANDLER = -1200720140; // IllegalStateException.printStackTrace
    /**
     * Four names share -1200720270. They are fields, not case labels, so the duplicates compile
     * and all select the boolean putExtra call.
     */
    public static final int INTENT_PUT_BOOLEAN_EXTRA = -1200720270; // Intent.putExtra
    public static final int INTENT_TRANSFORM = -1200719634; // own case below
    public static final int IS_PLAYING = -1200720143; // MediaPlayer.isPlaying
    public static final int JSON_ERROR = -1200720145; // JSONException.printStackTrace
    public static final int KEY_PARSE_DOUBLE = -1200720122; // Double.parseDouble
    public static final int KS_EXCEPTION_PRINT_STACK_TRACE = -1200720190; // KSException.printStackTrace
    /**
     * LONG_VALUE_OF and formatAmount unbox params[0], while longValueKey unboxes the target. A
     * caller has to put the Long in the slot its key reads.
     */
    public static final int LONG_VALUE_OF = -1200720239; // Long.longValue
    public static final int MAKE_TEXT = -1200720211; // Toast.makeText
    /**
     * MAKE_TEXT, MAKE_TEXT_TOAST and makeTextKey all select the text overload of makeText. The
     * resource-id overload, key -1200720214, has no named key here.
     */
    public static final int MAKE_TEXT_TOAST = -1200720211; // Toast.makeText
    public static final int METHOD_FADING_EDGE_LENGTH = -1200720110; // ListView.setFadingEdgeLength
    public static final int METHOD_FIRST_POSITION = -1200719978; // AdapterView.getFirstVisiblePosition
    public static final int METHOD_GET_CHILD_AT = -1200720007; // ViewGroup.getChildAt
    public static final int METHOD_INSERT_AT = -1200720410; // ArrayList.add
    public static final int METHOD_REMOVE_AT = -1200720478; // ArrayList.remove
    public static final int METHOD_SET_ADAPTER = -1200720453; // ListView.setAdapter
    public static final int METHOD_VIEW_PARENT = -1200720486; // View.getParent
    public static final int NEW_WAKE_LOCK = -1200720273; // PowerManager.newWakeLock
    public static final int NOTIFY = -1200720254; // NotificationManager.notify
    public static final int PARSE_DOUBLE = -1200720122; // Double.parseDouble
    public static final int PARSE_LONG = -1200720271; // Long.parseLong
    public static final int PLAY = -1200720246; // Ringtone.play
    public static final int PREPARE = -1200720139; // MediaPlayer.prepareAsync
    public static final int PRINT_STACK_TRACE = -1200720637; // Exception.printStackTrace
    public static final int PUT_BOOLEAN_EXTRA = -1200720270; // Intent.putExtra
    public static final int PUT_EXTRA = -1200720191; // Intent.putExtra
    public static final int PUT_EXTRA_BOOLEAN = -1200720270; // Intent.putExtra
    /**
     * PUT_EXTRA_BYTES selects the byte[] overload and PUT_EXTRA selects the Serializable one, so
     * the value's type must match the key chosen.
     */
    public static final int PUT_EXTRA_BYTES = -1200720119; // Intent.putExtra
    public static final int RELEASE = -1200719633; // own case below
    public static final int REPLACE_ALL = -1200720277; // String.replaceAll
    public static final int RESOURCES_GET_COLOR = -1200720129; // Resources.getColor
    public static final int SET_ACCEPT_COOKIE = -1200720234; // CookieManager.setAcceptCookie
    public static final int SET_AUDIO_STREAM_TYPE = -1200720141; // MediaPlayer.setAudioStreamType
    public static final int SET_AUTO_CANCEL = -1200720256; // Builder.setAutoCancel
    public static final int SET_CONTENT_INTENT = -1200720264; // Builder.setContentIntent
    public static final int SET_CONTENT_TEXT = -1200720262; // Builder.setContentText
    public static final int SET_CONTENT_TITLE = -1200720263; // Builder.setContentTitle
    public static final int SET_ERROR_LISTENER = -1200720138; // MediaPlayer.setOnErrorListener
    /**
     * SET_LAST_BUTTON makes the setNegativeButton call, passing the label and then the click
     * listener.
     */
    public static final int SET_LAST_BUTTON = -1200720182; // AlertDialog.Builder.setNegativeButton
    public static final int SET_POSITION = -1200720339; // View.setTag
    public static final int SET_PREPARED_LISTENER = -1200720137; // MediaPlayer.setOnPreparedListener
    public static final int SET_PRIORITY = -1200720257; // Builder.setPriority
    public static final int SET_SMALL_ICON = -1200720266; // Builder.setSmallIcon
    public static final int SET_SOUND = -1200720259; // Builder.setSound
    public static final int SET_STYLE = -1200720260; // Builder.setStyle
    public static final int SET_VIBRATE = -1200720258; // Builder.setVibrate
    public static final int SET_WHEN = -1200720265; // Builder.setWhen
    public static final int SG_EXCEPTION_PRINT_STACK_TRACE = -1200720170; // SGCryptoException.printStackTrace
    public static final int SHOULD_VIBRATE = -1200720245; // NotificationChannel.shouldVibrate
    public static final int START_THREAD = -1200720219; // Thread.start
    public static final int THREAD_START = -1200720219; // Thread.start
    public static final int VIBRATE = -1200720243; // Vibrator.vibrate
    public static final int addFlagsKey = -1200720702; // Window.addFlags
    public static final int arrayCopy = -1200720127; // System.arraycopy
    public static final int arraycopyKey = -1200720127; // System.arraycopy
    public static final int bundlePutString = -1200720123; // Bundle.putString
    public static final int createChannelKey = -1200720274; // NotificationManager.createNotificationChannel
    public static final int decorViewKey = -1200720238; // Window.getDecorView
    public static final int existsKey = -1200720525; // File.exists
    public static final int fileDeleteKey = -1200720171; // File.delete
    /**
     * Despite its name, formatAmount returns the Long's value unchanged, not formatted text.
     */
    public static final int formatAmount = -1200720239; // Long.longValue
    public static final int getContext = -1200720120; // Activity.getApplicationContext
    public static final int getDecorView = -1200720238; // Window.getDecorView
    public static final int getErrorMessage = -1200720136; // ErrorResult.toString
    public static final int getExternalFilesDirKey = -1200720147; // Context.getExternalFilesDir
    public static final int getExtras = -1200719602; // own case below (an Intent with the Intent's extras)
    public static final int getFilesDirKey = -1200720146; // Context.getFilesDir
    public static final int getHeight = -1200720130; // ImageInfo.getHeight
    public static final int getImageUrl = -1200720132; // ImageInfo.getUrl
    public static final int getInfo = -1200720133; // ImageUploadResponse.getOriginal
    public static final int getPath = -1200720134; // File.getPath
    public static final int getWidth = -1200720131; // ImageInfo.getWidth
    public static final int getWindowKey = -1200720117; // Activity.getWindow
    public static final int longValueKey = -1200720124; // Long.longValue
    public static final int makeTextKey = -1200720211; // Toast.makeText
    public static final int mutateKey = -1200719632; // own case below
    /**
     * This key, like PRINT_STACK_TRACE and addFlagsKey, lies outside dispatch's range, so invoke
     * routes it through Dispatcher.route.
     */
    public static final int parseInt = -1200720600; // Integer.parseInt
    public static final int pendingActivityKey = -1200720269; // PendingIntent.getActivity
    public static final int putExtraBoolean = -1200720270; // Intent.putExtra
    public static final int setContentIntentKey = -1200720264; // Builder.setContentIntent
    public static final int setContentTextKey = -1200720262; // Builder.setContentText
    public static final int setContentTitleKey = -1200720263; // Builder.setContentTitle
    public static final int setOnClickListenerKey = -1200720115; // View.setOnClickListener
    public static final int setSmallIconKey = -1200720266; // Builder.setSmallIcon

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        // The try covers both invoke's own cases and the routed default, so a failure anywhere is
        // passed to Dispatcher.rethrow.
        try {
            // Each label is a literal-valued named key. The CALL_CODE fields could not appear here
            // because they are not compile-time constants.
            switch (key) {
                // ContextWrapper covers Activity, Service and Application. A bare Context that is
                // not a wrapper throws ClassCastException.
                case GET_BASE_CONTEXT: return ((android.content.ContextWrapper) target).getBaseContext();
                // getCacheDir returns the app's private cache directory, whose files the system
                // may delete when storage runs low.
                case GET_CACHE_DIR: return ((android.content.Context) target).getCacheDir();
                // cloneFilter copies only the parts used for intent matching, such as action,
                // data, type, component and categories, and leaves out the extras.
                case INTENT_TRANSFORM: return ((android.content.Intent) target).cloneFilter();
                // After release the player must not be used again. The case returns null like the
                // other void calls.
                case RELEASE: ((android.media.MediaPlayer) target).release(); return null;
                // mutate returns the same drawable, now with its own state, so later changes such
                // as color filters do not spread to other drawables loaded from that resource.
                case mutateKey: return ((android.graphics.drawable.Drawable) target).mutate();
                // A fresh Intent receives the target's extras through putExtras, which returns
                // that fresh Intent. The target's action and data are not carried over.
                case getExtras: return new android.content.Intent().putExtras((android.content.Intent) target);
                // Every key not handled above, including all of dispatch's keys, goes to
                // Dispatcher.route. invoke never calls dispatch directly.
                default: return Dispatcher.route(target, key, args);
            }
        } catch (Throwable thrown) {
            // invoke declares no checked exceptions, so the expression thrown here must have an
            // unchecked static type. Its caller sees whatever Dispatcher.rethrow returns or
            // throws.
            throw Dispatcher.rethrow(thrown);
        }
    }

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object call(Object target, int key, Object[] args) {
        // call adds no behaviour of its own: results and exceptions are exactly those of invoke
        // for the same arguments.
        return invoke(target, key, args);
    }
}
