/*
 * Routes calls to library and platform methods through one integer-keyed switch. A caller passes a
 * receiver, a method id and an argument array, and invoke casts the receiver and each argument to
 * the types the chosen case expects, makes the call and boxes any primitive result. The ids run
 * consecutively from -1200719711 to -1200719637, one case each, covering KICACert calls, a list
 * used as a queue, WebView and cookie setup, recording into PDF pages, view wiring and byte-buffer
 * reads. Class initialization also fills seventy-five int constants from StringDecoder output, and
 * no state is shared between calls.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ellazo.kezc.KICACert;
import com.ellazo.kezc.KICACertCallback;
import com.kiwoom.remotebiotp.BIOTPConstants;
import com.kiwoom.remotebiotp.BIOTPResponseData;
import com.kiwoom.remotebiotp.HexConvert;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONArray;

/**
 * All members are static, so calls go through the class name and no instance state exists.
 */
public class ReflectiveCallDispatcher {

    /**
     * Every constant below is computed once during class initialization, in declaration order, by
     * parsing the decimal text a StringDecoder method returns. Because each is set by a method
     * call rather than a literal, reading one from another class triggers that initialization. If
     * any returned text is not a valid int, Integer.parseInt throws NumberFormatException and
     * initialization fails. Every later use of this class, invoke included, then fails with
     * NoClassDefFoundError.
     */
    public static final int decodedInt00 =
            Integer.parseInt(StringDecoder.decodeIntA(224547190, 2037754555, new byte[]{}, false));
    public static final int decodedInt02 =
            Integer.parseInt(StringDecoder.decodeIntB(290933365, new byte[]{}, 434179094, 2147245241, -223267821, false));
    public static final int decodedInt01 =
            Integer.parseInt(StringDecoder.decodeIntC(-322801976, 2010099125, -849933432, new byte[]{}, -1733827898, false));
    public static final int decodedInt04 =
            Integer.parseInt(StringDecoder.decodeIntD(48425566, new byte[]{}, -712579926, -2077359471, false));
    public static final int decodedInt05 =
            Integer.parseInt(StringDecoder.decodeIntE(-1526394652, 182496829, -1735421534, new byte[]{}, false));
    public static final int decodedInt06 =
            Integer.parseInt(StringDecoder.decodeIntF(new byte[]{}, -842185711, -769311570, false));
    public static final int decodedInt07 =
            Integer.parseInt(StringDecoder.decodeIntG(-658179250, new byte[]{}, -2051692753, false));
    public static final int decodedInt03 =
            Integer.parseInt(StringDecoder.decodeIntF(new byte[]{}, 496834820, -1257489499, false));
    public static final int decodedInt09 =
            Integer.parseInt(StringDecoder.decodeIntH(-1734505413, -1140580151, -1115043389, -793501156, new byte[]{}, false));
    public static final int decodedInt08 =
            Integer.parseInt(StringDecoder.decodeIntE(1108279390, 1981850875, 1781444303, new byte[]{}, false));
    public static final int decodedInt10 =
            Integer.parseInt(StringDecoder.decodeIntH(-718663412, 1681023930, 303993307, 349552664, new byte[]{}, false));
    public static final int decodedInt11 =
            Integer.parseInt(StringDecoder.decodeIntH(-2118429767, 1942514716, -1717591947, -1180281953, new byte[]{}, false));
    public static final int decodedInt13 =
            Integer.parseInt(StringDecoder.decodeIntE(1504127739, 12106832, -1006846911, new byte[]{}, false));
    public static final int decodedInt14 =
            Integer.parseInt(StringDecoder.decodeIntI(new byte[]{}, -757285116, 617215924, -825708491, false));
    public static final int decodedInt15 =
            Integer.parseInt(StringDecoder.decodeIntB(-1799733201, new byte[]{}, -1680770153, -1158288522, -1526154518, false));
    public static final int decodedInt12 =
            Integer.parseInt(StringDecoder.decodeIntJ(new byte[]{}, -1148465421, -900035348, 1093733656, 1078885428, false));
    public static final int decodedInt16 =
            Integer.parseInt(StringDecoder.decodeIntC(1056641232, 1013461889, 226741676, new byte[]{}, 85162703, false));
    public static final int decodedInt17 =
            Integer.parseInt(StringDecoder.decodeIntG(-1623416514, new byte[]{}, -2019234805, false));
    public static final int decodedInt18 =
            Integer.parseInt(StringDecoder.decodeIntG(-1380741128, new byte[]{}, -402508422, false));
    public static final int decodedInt19 =
            Integer.parseInt(StringDecoder.decodeIntJ(new byte[]{}, 185242576, 973433116, -414054665, -1112063185, false));
    public static final int decodedInt20 =
            Integer.parseInt(StringDecoder.decodeIntG(1828125069, new byte[]{}, 375512050, false));
    public static final int decodedInt21 =
            Integer.parseInt(StringDecoder.decodeIntK(1276301652, -266973772, new byte[]{}, 1051411543, -1412494099, false));
    public static final int decodedInt22 =
            Integer.parseInt(StringDecoder.decodeIntC(219257113, 1742702254, -398897797, new byte[]{}, -417503848, false));
    public static final int decodedInt24 =
            Integer.parseInt(StringDecoder.decodeIntC(-1297398708, -1655258407, -2047808361, new byte[]{}, -687566149, false));
    public static final int decodedInt23 =
            Integer.parseInt(StringDecoder.decodeIntA(576903606, 876984567, new byte[]{}, false));
    public static final int decodedInt25 =
            Integer.parseInt(StringDecoder.decodeIntA(80285707, 429070829, new byte[]{}, false));
    public static final int decodedInt26 =
            Integer.parseInt(StringDecoder.decodeIntJ(new byte[]{}, -1971983044, -164282433, 1992952958, 596453367, false));
    public static final int decodedInt27 =
            Integer.parseInt(StringDecoder.decodeIntK(685298179, -1922831127, new byte[]{}, 1604959558, -540657829, false));
    public static final int decodedInt28 =
            Integer.parseInt(StringDecoder.decodeIntK(901614312, 594224722, new byte[]{}, 61232149, 1346420990, false));
    public static final int decodedInt29 =
            Integer.parseInt(StringDecoder.decodeIntF(new byte[]{}, 16251103, 1263877250, false));
    public static final int decodedInt30 =
            Integer.parseInt(StringDecoder.decodeIntH(763505102, -1606972874, -416942558, 1780950801, new byte[]{}, false));
    public static final int decodedInt31 =
            Integer.parseInt(StringDecoder.decodeIntH(-745043913, -1018544964, -1290978433, 1303752354, new byte[]{}, false));
    public static final int decodedInt32 =
            Integer.parseInt(StringDecoder.decodeIntG(-1261496295, new byte[]{}, 505274624, false));
    public static final int decodedInt33 =
            Integer.parseInt(StringDecoder.decodeIntB(1672322580, new byte[]{}, 1212918857, 1705780439, 570932134, false));
    public static final int decodedInt34 =
            Integer.parseInt(StringDecoder.decodeIntA(1427771945, 127301112, new byte[]{}, false));
    public static final int decodedInt35 =
            Integer.parseInt(StringDecoder.decodeIntC(1390726448, 670943683, 1372733285, new byte[]{}, 1848655647, false));
    public static final int decodedInt36 =
            Integer.parseInt(StringDecoder.decodeIntH(-2068671149, -621207952, 1768072755, 414999469, new byte[]{}, false));
    public static final int decodedInt37 =
            Integer.parseInt(StringDecoder.decodeIntJ(new byte[]{}, 1023573870, 786990249, -1954562952, -798223656, false));
    public static final int decodedInt38 =
            Integer.parseInt(StringDecoder.decodeIntK(216986443, 134878366, new byte[]{}, 1433176251, -554518399, false));
    public static final int decodedInt39 =
            Integer.parseInt(StringDecoder.decodeIntC(-637082270, 944944936, 1528059088, new byte[]{}, -565122390, false));
    public static final int decodedInt40 =
            Integer.parseInt(StringDecoder.decodeIntC(-951972962, -1700970454, 1255728753, new byte[]{}, -1076793005, false));
    public static final int decodedInt41 =
            Integer.parseInt(StringDecoder.decodeIntD(-1214719727, new byte[]{}, 789401034, -1040011488, false));
    public static final int decodedInt42 =
            Integer.parseInt(StringDecoder.decodeIntD(158563730, new byte[]{}, -1255824927, -65607498, false));
    public static final int decodedInt43 =
            Integer.parseInt(StringDecoder.decodeIntB(-1750782940, new byte[]{}, -1113871498, -365822702, 1739299371, false));
    public static final int decodedInt45 =
            Integer.parseInt(StringDecoder.decodeIntL(-191581685, 1252043268, new byte[]{}, 981237083, false));
    public static final int decodedInt44 =
            Integer.parseInt(StringDecoder.decodeIntH(1394698921, 1461323746, -1899130628, 1303691447, new byte[]{}, false));
    public static final int decodedInt46 =
            Integer.parseInt(StringDecoder.decodeIntK(1078597597, -542008399, new byte[]{}, -1963654764, -747625624, false));
    public static final int decodedInt47 =
            Integer.parseInt(StringDecoder.decodeIntF(new byte[]{}, 175556111, 1647990433, false));
    public static final int decodedInt48 =
            Integer.parseInt(StringDecoder.decodeIntH(1790685895, -1786439721, 520107298, -561263963, new byte[]{}, false));
    public static final int decodedInt49 =
            Integer.parseInt(StringDecoder.decodeIntI(new byte[]{}, 1828434057, 1660549893, -1280975620, false));
    public static final int decodedInt50 =
            Integer.parseInt(StringDecoder.decodeIntG(-251972246, new byte[]{}, -625852573, false));
    public static final int decodedInt51 =
            Integer.parseInt(StringDecoder.decodeIntC(1782187059, -1381293606, 498982545, new byte[]{}, 1614648771, false));
    public static final int decodedInt52 =
            Integer.parseInt(StringDecoder.decodeIntF(new byte[]{}, 1845423762, 508586439, false));
    public static final int decodedInt53 =
            Integer.parseInt(StringDecoder.decodeIntB(1175697255, new byte[]{}, -726856466, -1135947388, 1449933629, false));
    public static final int decodedInt54 =
            Integer.parseInt(StringDecoder.decodeIntE(1760498560, 1923038796, -274542588, new byte[]{}, false));
    public static final int decodedInt55 =
            Integer.parseInt(StringDecoder.decodeIntK(-1400245756, -1511303816, new byte[]{}, 1505028666, 1998397947, false));
    public static final int decodedInt57 =
            Integer.parseInt(StringDecoder.decodeIntF(new byte[]{}, -1257544308, 577743335, false));
    public static final int decodedInt56 =
            Integer.parseInt(StringDecoder.decodeIntH(-738785558, 1970228895, -1768082233, 664208801, new byte[]{}, false));
    public static final int decodedInt58 =
            Integer.parseInt(StringDecoder.decodeIntI(new byte[]{}, -644931823, 1758010455, 1266096776, false));
    public static final int decodedInt59 =
            Integer.parseInt(StringDecoder.decodeIntJ(new byte[]{}, -229658023, 837259929, -421769352, 507639348, false));
    public static final int decodedInt60 =
            Integer.parseInt(StringDecoder.decodeIntG(1265839958, new byte[]{}, -666434433, false));
    public static final int decodedInt61 =
            Integer.parseInt(StringDecoder.decodeIntA(1582966913, -720611277, new byte[]{}, false));
    public static final int decodedInt62 =
            Integer.parseInt(StringDecoder.decodeIntB(-1385353227, new byte[]{}, -999794619, -1183519855, 2115235032, false));
    public static final int decodedInt63 =
            Integer.parseInt(StringDecoder.decodeIntA(-470727264, 701728267, new byte[]{}, false));
    public static final int decodedInt64 =
            Integer.parseInt(StringDecoder.decodeIntI(new byte[]{}, 1521073936, -517990681, -1895071180, false));
    public static final int decodedInt65 =
            Integer.parseInt(StringDecoder.decodeIntA(-1057432043, -1877698953, new byte[]{}, false));
    public static final int decodedInt67 =
            Integer.parseInt(StringDecoder.decodeIntB(1677974762, new byte[]{}, -368197605, -1093788359, 1428805860, false));
    public static final int decodedInt66 =
            Integer.parseInt(StringDecoder.decodeIntL(319603105, -454724800, new byte[]{}, -224018151, false));
    public static final int decodedInt69 =
            Integer.parseInt(StringDecoder.decodeIntI(new byte[]{}, 1593405952, 2099081720, 1597135737, false));
    public static final int decodedInt70 =
            Integer.parseInt(StringDecoder.decodeIntL(748033214, 676257424, new byte[]{}, 314928318, false));
    public static final int decodedInt68 =
            Integer.parseInt(StringDecoder.decodeIntA(-1229470695, -1067464504, new byte[]{}, false));
    public static final int decodedInt71 =
            Integer.parseInt(StringDecoder.decodeIntF(new byte[]{}, 1562031023, 2140357083, false));
    public static final int decodedInt72 =
            Integer.parseInt(StringDecoder.decodeIntC(-699833233, 884665024, -765326546, new byte[]{}, 431584104, false));
    public static final int decodedInt73 =
            Integer.parseInt(StringDecoder.decodeIntC(-1575746825, 577590022, -1627171401, new byte[]{}, 1270030096, false));
    public static final int decodedInt74 =
            Integer.parseInt(StringDecoder.decodeIntG(-1736675139, new byte[]{}, -2085004227, false));

    // Calls the method selected by methodId on receiver with the given arguments; unknown ids yield null.
    public static Object invoke(Object receiver, int methodId, Object[] toPass) throws Throwable {
        // Casts are unchecked. A wrong type throws ClassCastException, a too-short toPass throws
        // ArrayIndexOutOfBoundsException, and a null where a Boolean or Integer is unboxed throws
        // NullPointerException. Nothing is caught, so these and anything the target throws reach
        // the caller. Void targets return null, which a caller cannot tell apart from a null
        // result or an unmatched id.
        switch (methodId) {
            // These KICACert cases are void and take a KICACertCallback, so invoke returns null as
            // soon as the call returns and reports nothing itself.
            case -1200719711:
                ((KICACert) receiver).importRelayCert((Context) toPass[0], (HashMap) toPass[1], (KICACertCallback) toPass[2]);
                return null;
            case -1200719710:
                ((KICACert) receiver).exportRelayCert((Context) toPass[0], (HashMap) toPass[1], (KICACertCallback) toPass[2]);
                return null;
            case -1200719709:
                ((KICACert) receiver).exportAuth((HashMap) toPass[0], (KICACertCallback) toPass[1]);
                return null;
            // getCertInfo has two ids: this one takes a String plus a callback and returns null,
            // while -1200719707 takes only the String and hands back the method's own return
            // value.
            case -1200719708:
                ((KICACert) receiver).getCertInfo((String) toPass[0], (KICACertCallback) toPass[1]);
                return null;
            case -1200719707:
                return ((KICACert) receiver).getCertInfo((String) toPass[0]);
            case -1200719706:
                // JSONArray.put returns the same array, so the result is the receiver itself and
                // further ids can be applied to it.
                return ((JSONArray) receiver).put(toPass[0]);
            case -1200719705:
                // Static call: receiver and toPass are ignored here and may be null.
                return Looper.getMainLooper();
            case -1200719704:
                // LinkedList.remove(Object) drops only the first element equal to toPass[0] and
                // reports whether one was found; on [a, b, a], removing a leaves [b, a] and yields
                // TRUE.
                return Boolean.valueOf(((LinkedList) receiver).remove(toPass[0]));
            // With -1200719702 and -1200719701 this forms a first-in first-out queue: items enter
            // at the tail and are read or taken from the head.
            case -1200719703:
                ((LinkedList) receiver).addLast(toPass[0]);
                return null;
            case -1200719702:
                // On an empty list, getFirst here and removeFirst below throw
                // NoSuchElementException instead of returning null.
                return ((LinkedList) receiver).getFirst();
            case -1200719701:
                return ((LinkedList) receiver).removeFirst();
            case -1200719700:
                // Arrays.copyOf truncates or zero-pads to the requested length: {1, 2, 3} with 5
                // gives {1, 2, 3, 0, 0}, and with 2 gives {1, 2}. A negative length throws
                // NegativeArraySizeException, and the receiver is ignored.
                return Arrays.copyOf((int[]) toPass[0], ((Integer) toPass[1]).intValue());
            case -1200719699:
                // Math.abs maps -5 to 5, but Long.MIN_VALUE has no positive counterpart and comes
                // back unchanged and still negative.
                return Long.valueOf(Math.abs(((Long) toPass[0]).longValue()));
            case -1200719698:
                return ((BIOTPResponseData) receiver).getAction();
            case -1200719697:
                // Turns the action object that -1200719698 returns into its name() text.
                return ((BIOTPConstants.Action) receiver).name();
            case -1200719696:
                return ((BIOTPResponseData) receiver).getEncOtp();
            case -1200719695:
                return ((BIOTPResponseData) receiver).getOtp();
            case -1200719694:
                // HexConvert.asHex is called statically, so only toPass[0] is used and the
                // receiver is ignored.
                return HexConvert.asHex((byte[]) toPass[0]);
            case -1200719693:
                ((WebSettings) receiver).setJavaScriptEnabled(((Boolean) toPass[0]).booleanValue());
                return null;
            case -1200719692:
                ((WebView) receiver).setHorizontalScrollBarEnabled(((Boolean) toPass[0]).booleanValue());
                return null;
            case -1200719691:
                ((WebView) receiver).setVerticalScrollBarEnabled(((Boolean) toPass[0]).booleanValue());
                return null;
            case -1200719690:
                ((WebSettings) receiver).setBuiltInZoomControls(((Boolean) toPass[0]).booleanValue());
                return null;
            case -1200719689:
                ((WebSettings) receiver).setSaveFormData(((Boolean) toPass[0]).booleanValue());
                return null;
            case -1200719688:
                return ((WebSettings) receiver).getUserAgentString();
            case -1200719687:
                ((WebSettings) receiver).setUserAgentString((String) toPass[0]);
                return null;
            case -1200719686:
                ((WebView) receiver).setWebChromeClient((WebChromeClient) toPass[0]);
                return null;
            // addJavascriptInterface makes toPass[0] reachable from page script under the name in
            // toPass[1]; the platform applies it from the next page load on.
            case -1200719685:
                ((WebView) receiver).addJavascriptInterface(toPass[0], (String) toPass[1]);
                return null;
            case -1200719684:
                ((WebView) receiver).setLayoutParams((ViewGroup.LayoutParams) toPass[0]);
                return null;
            case -1200719683:
                ((ProgressDialog) receiver).setMessage((CharSequence) toPass[0]);
                return null;
            case -1200719682:
                ((WebSettings) receiver).setDomStorageEnabled(((Boolean) toPass[0]).booleanValue());
                return null;
            case -1200719681:
                // Uri.fromFile builds a file-scheme Uri from the File's path; the receiver is
                // ignored.
                return Uri.fromFile((File) toPass[0]);
            case -1200719680:
                ((WebSettings) receiver).setUseWideViewPort(((Boolean) toPass[0]).booleanValue());
                return null;
            case -1200719679:
                ((WebSettings) receiver).setLoadWithOverviewMode(((Boolean) toPass[0]).booleanValue());
                return null;
            case -1200719678:
                ((WebView) receiver).setInitialScale(((Integer) toPass[0]).intValue());
                return null;
            case -1200719677:
                // The Double is the receiver here, not an argument. intValue truncates toward
                // zero, so 2.9 gives 2 and -2.9 gives -2. NaN gives 0, and values past the int
                // range clamp to Integer.MIN_VALUE or MAX_VALUE.
                return Integer.valueOf(((Double) receiver).intValue());
            case -1200719676:
                ((WebView) receiver).goBack();
                return null;
            case -1200719675:
                ((WebView) receiver).goForward();
                return null;
            case -1200719674:
                ((WebView) receiver).reload();
                return null;
            case -1200719673:
                // Navigation checks come back as Boolean so a caller can test them before using
                // -1200719676 or -1200719675.
                return Boolean.valueOf(((WebView) receiver).canGoBack());
            case -1200719672:
                return Boolean.valueOf(((WebView) receiver).canGoForward());
            case -1200719671:
                return Boolean.valueOf(((WebSettings) receiver).getBuiltInZoomControls());
            case -1200719670:
                ((WebView) receiver).postUrl((String) toPass[0], (byte[]) toPass[1]);
                return null;
            case -1200719669:
                ((WebSettings) receiver).setJavaScriptCanOpenWindowsAutomatically(((Boolean) toPass[0]).booleanValue());
                return null;
            case -1200719668:
                ((WebSettings) receiver).setLoadsImagesAutomatically(((Boolean) toPass[0]).booleanValue());
                return null;
            case -1200719667:
                ((WebView) receiver).setNetworkAvailable(((Boolean) toPass[0]).booleanValue());
                return null;
            case -1200719666:
                ((CookieManager) receiver).removeExpiredCookie();
                return null;
            case -1200719665:
                ((CookieManager) receiver).removeSessionCookie();
                return null;
            case -1200719664:
                ((CookieSyncManager) receiver).sync();
                return null;
            case -1200719663:
                ((CookieManager) receiver).setCookie((String) toPass[0], (String) toPass[1]);
                return null;
            case -1200719662:
                ((WebSettings) receiver).setTextZoom(((Integer) toPass[0]).intValue());
                return null;
            case -1200719661:
                ((WebView) receiver).clearHistory();
                return null;
            case -1200719660:
                ((WebView) receiver).clearCache(((Boolean) toPass[0]).booleanValue());
                return null;
            case -1200719659:
                ((WebView) receiver).clearView();
                return null;
            case -1200719658:
                // concat throws NullPointerException when toPass[0] is null; an empty argument
                // returns the receiver unchanged.
                return ((String) receiver).concat((String) toPass[0]);
            case -1200719657:
                ((WebView) receiver).draw((Canvas) toPass[0]);
                return null;
            case -1200719656:
                // Returns the Canvas to record into, sized by width toPass[0] and height
                // toPass[1].
                return ((Picture) receiver).beginRecording(((Integer) toPass[0]).intValue(), ((Integer) toPass[1]).intValue());
            case -1200719655:
                ((Canvas) receiver).drawBitmap((Bitmap) toPass[0], (Rect) toPass[1], (RectF) toPass[2], (Paint) toPass[3]);
                return null;
            case -1200719654:
                ((Picture) receiver).endRecording();
                return null;
            case -1200719653:
                // The returned page is the receiver for -1200719652 and the argument for
                // -1200719650.
                return ((PdfDocument) receiver).startPage((PdfDocument.PageInfo) toPass[0]);
            case -1200719652:
                return ((PdfDocument.Page) receiver).getCanvas();
            case -1200719651:
                ((Picture) receiver).draw((Canvas) toPass[0]);
                return null;
            case -1200719650:
                ((PdfDocument) receiver).finishPage((PdfDocument.Page) toPass[0]);
                return null;
            case -1200719649:
                ((PdfDocument) receiver).close();
                return null;
            case -1200719648:
                ((FrameLayout) receiver).setLayoutParams((ViewGroup.LayoutParams) toPass[0]);
                return null;
            case -1200719647:
                ((FrameLayout) receiver).setOnClickListener((View.OnClickListener) toPass[0]);
                return null;
            case -1200719646:
                // getActualMaximum depends on the Calendar's current date: for DAY_OF_MONTH while
                // set to February of a non-leap year it gives 28.
                return Integer.valueOf(((Calendar) receiver).getActualMaximum(((Integer) toPass[0]).intValue()));
            case -1200719645:
                ((IntentFilter) receiver).addAction((String) toPass[0]);
                return null;
            case -1200719644:
                // With a non-null parent, inflate attaches the new view to it and returns the
                // parent; with null it returns the inflated view unattached.
                return ((LayoutInflater) receiver).inflate(((Integer) toPass[0]).intValue(), (ViewGroup) toPass[1]);
            case -1200719643:
                ((LinearLayout) receiver).setOnClickListener((View.OnClickListener) toPass[0]);
                return null;
            case -1200719642:
                ((LinearLayout) receiver).setTag(toPass[0]);
                return null;
            case -1200719641:
                ((Button) receiver).setTag(toPass[0]);
                return null;
            case -1200719640:
                ((Button) receiver).setBackgroundResource(((Integer) toPass[0]).intValue());
                return null;
            case -1200719639:
                ((View) receiver).setClickable(((Boolean) toPass[0]).booleanValue());
                return null;
            case -1200719638:
                // capacity is the buffer's fixed total size, independent of its position or limit.
                return Integer.valueOf(((ByteBuffer) receiver).capacity());
            case -1200719637:
                // get(byte[]) copies exactly as many bytes as the array holds, starting at the
                // current position. It advances the position and returns the buffer itself. If
                // fewer bytes remain, it throws BufferUnderflowException and copies nothing.
                return ((ByteBuffer) receiver).get((byte[]) toPass[0]);
            default:
                return null;
        }
    }

    /**
     * Takes the same parameters as invoke but ignores them all, has no side effect and always
     * returns null.
     */
    public static Object invokeNone(Object receiver, int methodId, Object[] toPass) throws Throwable {
        return null;
    }
}
