/*
 * Collects static helpers for the app's main-frame screens: screen metrics and view positions,
 * swapping or splitting TextView text kept in tags, key/value template parsing, number parsing
 * with fallbacks, arrow drawable lookup, file copying and deletion, array copies, date strings,
 * padding, network state checks and symmetric encryption. Many methods repeat the same
 * StringDecoder call for a shared value, such as the fallback returned on bad input, the key/value
 * separator used by both template parsers, and the algorithm, transformation and charset names
 * used by the cipher methods. Display, package and resource helpers reach the UI through
 * App.getInstance().getMainActivityContext(), so they can run only once that context is available.
 * Apart from the public ivBytes array read by the AES-named methods, the class keeps no mutable
 * state.
 */
package com.prilevio.app.mtsmainframe.etc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.prilevio.app.App;
import com.prilevio.app.R;
import com.prilevio.app.mtsnetwork.data.DataFormatter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringDecoder;

/**
 * Holder of static helpers; isTablet is the one instance method, so only it needs a Util object.
 */
public class Util {
	// 화면 기준 크기를 지정한다.

	public static final int SYSTEM_STANDARD_WIDTH = 480;  //기준이 되는 화면 가로좌표
	/**
	 * getResolutionType compares the live display against this 480 by 800 baseline.
	 */
	public static final int SYSTEM_STANDARD_HEIGHT = 800; 	//기준이 되는 화면 세로좌표

	/**
	 * Drawable ids for price arrows. getArrowImage returns the same ids: code 2 gives UP, 1 gives
	 * UPBONG, 4 gives DOWNBONG and 5 gives DOWN. The _LIGHT, _LOCKSCREEN and _LOCKDETAIL groups
	 * below match getArrowImageLight, getArrowImageLockScreen and getArrowImageLockScreenDetail in
	 * the same way.
	 */
	public static final int UTIL_ARROW_UP = R.drawable.c_upper_arrow;
	public static final int UTIL_ARROW_DOWN = R.drawable.c_lower_arrow;
	public static final int UTIL_ARROW_UPBONG = R.drawable.c_arrow_top;
	public static final int UTIL_ARROW_DOWNBONG = R.drawable.c_arrow_bottom;

	public static final int UTIL_ARROW_UP_LIGHT = R.drawable.c_upper_arrow_light;
	public static final int UTIL_ARROW_DOWN_LIGHT = R.drawable.c_lower_arrow_light;
	public static final int UTIL_ARROW_UPBONG_LIGHT = R.drawable.c_arrow_top_light;
	public static final int UTIL_ARROW_DOWNBONG_LIGHT = R.drawable.c_arrow_bottom_light;

	public static final int UTIL_ARROW_UP_LOCKSCREEN = R.drawable.c_upper_arrow_lockscreen;
	public static final int UTIL_ARROW_DOWN_LOCKSCREEN = R.drawable.c_lower_arrow_lockscreen;
	public static final int UTIL_ARROW_UPBONG_LOCKSCREEN = R.drawable.c_arrow_top_lockscreen;
	public static final int UTIL_ARROW_DOWNBONG_LOCKSCREEN = R.drawable.c_arrow_bottom_lockscreen;

	public static final int UTIL_ARROW_UP_LOCKDETAIL = R.drawable.c_upper_arrow_big;
	public static final int UTIL_ARROW_DOWN_LOCKDETAIL = R.drawable.c_lower_arrow_big;
	public static final int UTIL_ARROW_UPBONG_LOCKDETAIL = R.drawable.c_arrow_top_big;
	public static final int UTIL_ARROW_DOWNBONG_LOCKDETAIL = R.drawable.c_arrow_bottom_big;

	public static final int UTIL_FO_DATA_BASENAME = 0;
	public static final int UTIL_FO_DATA_DATE6 = 1;
	public static final int UTIL_FO_DATA_DATE4 = 2;
	public static final int UTIL_FO_DATA_DATE_SPREAD = 3;
	public static final int UTIL_FO_DATA_HAENGSAPRICE = 4;
	public static final int UTIL_FO_DATA_NAME = 5;

	/**
	 * Return codes of getResolutionType.
	 */
	public static final int TYPE_RESOLUTION_STANDARD = 0;
	public static final int TYPE_RESOLUTION_HIGH = 1;
	public static final int TYPE_RESOLUTION_LOW = 2;

	/**
	 * IV passed to both encryptAES and decryptAES, so the two stay compatible only while they read
	 * the same bytes; encrypt(String, byte[]) derives its own IV instead.
	 */
	public static byte[] ivBytes = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

	/**
	 * Cipher algorithm name used by encrypt(String, byte[]); encryptAES and decryptAES repeat the
	 * same decoder call inline rather than reading this field.
	 */
	public static final String algorithm = StringDecoder.decodeString01(-494760100, -1579120984, new byte[]{},
			false);
	/**
	 * Charset used to turn key text into bytes in encrypt(String, byte[]); encryptAES repeats this
	 * exact decoder call for its raw key.
	 */
	public static final String ENCODING = StringDecoder.decodeString02(1119994329, new byte[]{}, -218946426, 1669822368,
			252782335, false);
	/**
	 * Digest algorithm whose output becomes both the key and the IV in encrypt(String, byte[]).
	 */
	public static final String MSGDIGEST = StringDecoder.decodeString03(672403708, 1941232938, new byte[]{}, 1358923828,
			118318654, false);
	/**
	 * Cipher transformation for encrypt(String, byte[]); the AES-named methods make the same
	 * decoder call inline.
	 */
	public static final String TRANSFORM = StringDecoder.decodeString04(new byte[]{}, -1305169748, 42116171, false);


	/**
	 * Width in pixels of the default display, taken from the window manager that the main activity
	 * context returns, so it needs that context to be available.
	 */
	public static int getSystemWidth() {
		Display display = ((WindowManager) App.getInstance().getMainActivityContext()
				.getSystemService(StringDecoder.decodeString06(-1485565544, -701098374, -337810932, 1919958502,
						new byte[]{}, false))).getDefaultDisplay();

		return display.getWidth();
	}

	/**
	 * Same lookup as getSystemWidth, returning the display height instead.
	 */
	public static int getSystemHeight() {
		Display display = ((WindowManager) App.getInstance().getMainActivityContext()
				.getSystemService(StringDecoder.decodeString06(-1485565544, -701098374, -337810932, 1919958502,
						new byte[]{}, false))).getDefaultDisplay();

		return display.getHeight();
	}

	/**
	 * Buckets the screen by both axes: HIGH only when width and height both exceed the baseline,
	 * LOW only when both fall below it, and STANDARD otherwise. For example, 720x1280 gives HIGH
	 * and 320x480 gives LOW, while 480x854 gives STANDARD because its width equals 480 rather than
	 * exceeding it.
	 */
	public static int getResolutionType() {
		int width = getSystemWidth();
		int height = getSystemHeight();

		if (width > SYSTEM_STANDARD_WIDTH && height > SYSTEM_STANDARD_HEIGHT) {
			return TYPE_RESOLUTION_HIGH;
		} else if (width < SYSTEM_STANDARD_WIDTH && height < SYSTEM_STANDARD_HEIGHT) {
			return TYPE_RESOLUTION_LOW;
		} else {
			return TYPE_RESOLUTION_STANDARD;
		}
	}

	/**
	 * Treats the device as a tablet when the screen layout size bucket is large or extra-large;
	 * the literal 4 is the value of Configuration.SCREENLAYOUT_SIZE_XLARGE.
	 */
	public boolean isTablet() {
		boolean xlarge = (App.getInstance().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				== 4;

		boolean large = (App.getInstance().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				== Configuration.SCREENLAYOUT_SIZE_LARGE;

		return (xlarge == true || large == true);
	}

	/**
	 * Sums the view's on-screen top, the top of its globally visible rectangle and its height to
	 * produce a bottom coordinate in pixels.
	 */
	public static int getBottomPositionInDevice(View view) {
		int[] location = new int[2];
		Rect outRect = new Rect();
		view.getLocationOnScreen(location);
		view.getGlobalVisibleRect(outRect);

		return location[1] + outRect.top + view.getHeight();
	}

	/**
	 * Position of the view relative to the main frame of the main activity.
	 */
	public static Rect getPositionInMainFrame(View view) {
		return getPositionInStdView(view, App.getInstance().getMainActivityContext().getMainFrame());
	}

	/**
	 * Returns the view's bounds in stdView's coordinate space by subtracting stdView's screen
	 * origin from the view's. A view at screen (100, 300) with stdView at (0, 50), measured width
	 * 200 and height 40 gives Rect(100, 250, 300, 290). The right edge uses the measured width,
	 * while the bottom uses the laid-out height.
	 */
	public static Rect getPositionInStdView(View view, View stdView) {
		int[] s = new int[2];
		int[] standard_s = new int[2];
		view.getLocationOnScreen(s);
		stdView.getLocationOnScreen(standard_s);
		int left = s[0] - standard_s[0];
		int top = s[1] - standard_s[1];
		int right = left + view.getMeasuredWidth();
		int bottom = top + view.getHeight();
		return new Rect(left, top, right, bottom);
	}

	/**
	 * Passes only the first character of sMonth to parseSignedInteger, so the result is 0 unless
	 * that character passes parseSignedInteger's prefix test; an empty sMonth makes substring
	 * throw.
	 */
	public static int getFOGubun(String sMonth) {
		return parseSignedInteger(sMonth.substring(0, 1)).intValue();
	}

	/**
	 * Swaps the TextView's visible text and its tag, so calling it twice restores the original. A
	 * null text or tag is replaced by the shared default string, and a tag that is not a String
	 * throws ClassCastException.
	 */
	public static void changeTextAndTag(TextView textView) {
		String tag = (textView.getText() == null ? StringDecoder.decodeString05(1158862317, -374053226, 1271801267,
				new byte[]{}, false) : textView.getText().toString());
		String value = (textView.getTag() == null ? StringDecoder.decodeString05(1158862317, -374053226, 1271801267,
				new byte[]{}, false) : (String) textView.getTag());
		textView.setText(value);
		textView.setTag(tag);
	}

	/**
	 * Shows one half of a tag that holds two values. The tag is split on a decoded separator,
	 * which acts as a regular expression because String.split takes one; the left piece is shown
	 * for isLeft and the right piece otherwise. With a single piece the right side shows the
	 * default string, a tag that splits into nothing also shows the default, and pieces after the
	 * second are ignored.
	 */
	public static void changeTextFromTag(TextView textView, boolean isLeft) {
		String value = (textView.getTag() == null ? StringDecoder.decodeString05(1158862317, -374053226, 1271801267,
				new byte[]{}, false) : (String) textView.getTag());
		String[] valueArray = value.split(StringDecoder.decodeString05(-380930038, -158016966, -691434579, new byte[]{}, false));
		if (valueArray.length == 1) {
			if (isLeft) {
				textView.setText(valueArray[0]);
			} else {
				textView.setText(StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false));
			}
		} else if (valueArray.length > 1) {
			if (isLeft) {
				textView.setText(valueArray[0]);
			} else {
				textView.setText(valueArray[1]);
			}
		} else {
			textView.setText(StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false));
		}
	}

	/**
	 * Maps a source string to a service label by testing markers in order with contains. The first
	 * marker found wins, so reordering the branches changes the result for strings that hold
	 * several markers; null or no match returns the default string.
	 */
	public static String getKMServiceName(String sourceString) {
		if (sourceString == null) return StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);

		if (sourceString.contains(StringDecoder.decodeString06(-1937262091, -1471576703, 196570034, 784901424,
				new byte[]{}, false))) {
			return StringDecoder.decodeString01(-1372053593, -274468652,
					new byte[]{}, false);
		} else if (sourceString.contains(StringDecoder.decodeString12(new byte[]{}, -847848033, 479790458, -813318111,
				false))) {
			return StringDecoder.decodeString07(718869758,
					new byte[]{}, -323554397, 133484334, false);
		} else if (sourceString.contains(StringDecoder.decodeString02(-1321383831, new byte[]{}, -768773385, -625091206, -1628968945,
				false))) {
			return StringDecoder.decodeString02(-840390677, new byte[]{},
					-1323302702, -1010219194, 108274232, false);
		} else if (sourceString.contains(StringDecoder.decodeString08(new byte[]{}, -164883465, -1178821281, 1744368836,
				-1013729766, false))) {
			return StringDecoder.decodeString05(296503558, -1583448459, -316386579,
					new byte[]{}, false);
		} else if (sourceString.contains(StringDecoder.decodeString10(349249776, -2124787501, 474134075, new byte[]{}, -324787122, false))) {
			return StringDecoder.decodeString08(new byte[]{}, 1774307469, -962837472, -942320776, -266521753, false);
		} else {
			return StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);
		}
	}

	/**
	 * Same first-match pattern as getKMServiceName; the first and last branches each accept either
	 * of two markers.
	 */
	public static String getMicheGyulServiceName(String sourceString) {
		if (sourceString == null) return StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);

		if (sourceString.contains(StringDecoder.decodeString12(new byte[]{}, -579454641, -464095159, -2140173799, false))
				|| sourceString.contains(StringDecoder.decodeString04(new byte[]{}, 692737353, -597273436, false))) {
			return StringDecoder.decodeString02(1029458791, new byte[]{}, -280529973, 1049658584, -1810867452, false);
		} else if (sourceString.contains(StringDecoder.decodeString08(new byte[]{}, -205665913, -499314619, -112200499, -1540470027, false))) {
			return StringDecoder.decodeString08(new byte[]{}, -468328380, 877475169, 663304951, -1981059794, false);
		} else if (sourceString.contains(StringDecoder.decodeString07(57894319, new byte[]{}, -1855346860, -1416052464, false))) {
			return StringDecoder.decodeString04(new byte[]{}, -1350935572, 964666510, false);
		} else if (sourceString.contains(StringDecoder.decodeString09(639272512, 1955694175, new byte[]{}, 1965105075, false))
				|| sourceString.contains(StringDecoder.decodeString08(new byte[]{}, 229088351, -542093447, 652112606, -1980063486, false))) {
			return StringDecoder.decodeString03(1434464040, 1294810628, new byte[]{}, -1223326273, 1508397721, false);
		} else {
			return StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);
		}
	}

	/**
	 * Longer first-match chain. Its last two matches return the same decoder calls as the second
	 * and third branches of getMicheGyulServiceName, so those labels stay in step.
	 */
	public static String getMicheGyulAlramName(String sourceString) {
		if (sourceString == null) return StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);

		if (sourceString.contains(StringDecoder.decodeString05(1071745004, 1964412505, -1839223927, new byte[]{}, false))) {
			return StringDecoder.decodeString07(1093233535,
					new byte[]{}, 755548146, -1105247285, false);
		} else if (sourceString.contains(StringDecoder.decodeString12(new byte[]{}, -415247039, 217930346, -1882136653, false))) {
			return StringDecoder.decodeString12(new byte[]{}, 1682904351, -1960181555, -876088781, false);
		} else if (sourceString.contains(StringDecoder.decodeString12(new byte[]{}, -1975236502, 735868173, -1386463103, false))) {
			return StringDecoder.decodeString07(-1797201885,
					new byte[]{}, 138533616, -1596417033, false);
		} else if (sourceString.contains(StringDecoder.decodeString04(new byte[]{}, -983054471, -1586842037, false))) {
			return StringDecoder.decodeString11(1910817195,
					new byte[]{}, -182980977, false);
		} else if (sourceString.contains(StringDecoder.decodeString07(1975538591, new byte[]{}, 775277925, -1099022975, false))) {
			return StringDecoder.decodeString05(-1127948342, 1409970908, 1170551720,
					new byte[]{}, false);
		} else if (sourceString.contains(StringDecoder.decodeString01(-958420841, -2104166520, new byte[]{}, false))) {
			return StringDecoder.decodeString01(1501484234, -582974659,
					new byte[]{}, false);
		} else if (sourceString.contains(StringDecoder.decodeString07(2132334716, new byte[]{}, 140225052, 2017320879, false))) {
			return StringDecoder.decodeString07(-1484878102,
					new byte[]{}, 159801764, 1302203972, false);
		} else if (sourceString.contains(StringDecoder.decodeString06(1614917720, 841909813, -1468220518, 1445315590, new byte[]{}, false))) {
			return StringDecoder.decodeString08(new byte[]{}, -468328380, 877475169, 663304951, -1981059794, false);
		} else if (sourceString.contains(StringDecoder.decodeString04(new byte[]{}, -1081988788, -1347303752, false))) {
			return StringDecoder.decodeString04(new byte[]{}, -1350935572, 964666510, false);
		} else {
			return StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);
		}
	}

	/**
	 * Builds account text from a template parsed by parseMicheGyulTemplate. If the message field
	 * equals one marker, the same one getMicheGyulServiceName tests, a fixed string is returned.
	 * Otherwise the account field is reshaped: for ABCDEFGHIJ the result is AB, then a decoded
	 * middle part, then GH, then a suffix chosen by IJ. Both fields must be present in the
	 * template, because a missing field is null and the equals or length call then throws.
	 */
	public static String getRoboTradingAccountText(String sourceText) {
		HashMap<String, String> hashMap = Util.parseMicheGyulTemplate(sourceText);
		String msgString = (String) hashMap.get(StringDecoder.decodeString09(1389804879, -893461882, new byte[]{}, -968043150,
				false));
		if (msgString.equals(StringDecoder.decodeString08(new byte[]{}, 229088351, -542093447, 652112606, -1980063486, false))) {
			return StringDecoder.decodeString12(new byte[]{}, 169985181, -1105845679, -854897903, false);
		}

		String tempString = (String) hashMap.get(StringDecoder.decodeString01(-348339014, -1538100250, new byte[]{}, false));

		// Exactly ten characters are required because the substrings below cover 0-2, 6-8 and 8 to
		// the end; any other length returns the default string.
		if (tempString.length() != 10) {
			return StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);
		}
		String returnString = tempString.substring(0, 2) + StringDecoder.decodeString03(374278437, -1983197614, new byte[]{}, -1434137994,
				-1776123154, false) + tempString.substring(6, 8);

		// The last two characters select one of two decoded suffixes; any other pair leaves the
		// text without a suffix.
		if (tempString.substring(8).equals(StringDecoder.decodeString04(new byte[]{}, -2089159757, 1523738019, false))) {
			returnString = returnString + StringDecoder.decodeString09(-996028770, -1739958572,
					new byte[]{}, 754800945,
					false);
		} else if (tempString.substring(8).equals(StringDecoder.decodeString04(new byte[]{}, -1372883531, -366373992, false))) {
			returnString = returnString + StringDecoder.decodeString10(-1140055088, 452215555, -1033631148, new byte[]{}, -124927443, false);
		}

		return returnString;
	}

	/**
	 * Returns one named field of the parsed template, or null when the template lacks it.
	 */
	public static String getRoboTradingAlrimText(String sourceText) {
		HashMap<String, String> hashMap = Util.parseMicheGyulTemplate(sourceText);

		return (String) hashMap.get(StringDecoder.decodeString07(594766502, new byte[]{}, -478032242,
				974515880, false));
	}

	/**
	 * Returns another named field of the parsed template, or null when it is absent.
	 */
	public static String getTujaInfoContentNumber(String sourceText) {
		HashMap<String, String> hashMap = Util.parseMicheGyulTemplate(sourceText);

		return (String) hashMap.get(StringDecoder.decodeString07(-539732566, new byte[]{}, 456998408, -43874360,
				false));
	}

	/**
	 * Any parse failure, null included, returns 0, so a caller cannot tell the text 0 from bad
	 * input; parseIntegerMinus below returns -1 instead.
	 */
	public static Integer parseInteger(String value) {
		try {
			return (Integer.valueOf(value));
		} catch (Exception e) {
			return (Integer.valueOf(0));
		}
	}

	/**
	 * Like parseInteger but returns -1 on failure, which separates bad input from a real zero
	 * unless -1 is itself a valid value.
	 */
	public static Integer parseIntegerMinus(String value) {
		try {
			return (Integer.valueOf(value));
		} catch (Exception e) {
			return (Integer.valueOf(-1));
		}
	}

	/**
	 * Returns 0.0f on any failure, null included, because every exception is caught.
	 */
	public static Float parseFloat(String value) {
		try {
			return (Float.valueOf(value));
		} catch (Exception e) {
			return (Float.valueOf((float) 0.0));
		}
	}

	/**
	 * Returns the primitive 0 on any failure, null included; parseLongRemovePoint depends on this
	 * fallback.
	 */
	public static long parseLong(String value) {
		try {
			return (Long.valueOf(value));
		} catch (Exception e) {
			return (long) 0;
		}
	}

	/**
	 * Returns 0.0 on any failure; isNum uses this method and then re-checks zero results character
	 * by character.
	 */
	public static Double parseDouble(String value) {
		try {
			return (Double.valueOf(value));
		} catch (Exception e) {
			return (Double.valueOf(0.0));
		}
	}

	/**
	 * Maps a change code to an arrow drawable: 1 and 4 give the top and bottom arrows, 2 and 5
	 * give the upper and lower arrows, and 3 or any other number returns 0, meaning no image. Text
	 * that is not an integer, null included, is logged and also gives 0.
	 */
	public static int getArrowImage(String dialyGab) {
		try {
			int rv = 0;
			int dialyInt = Integer.parseInt(dialyGab);

			switch (dialyInt) {
				case 1:
					rv = R.drawable.c_arrow_top;
					break;
				case 2:
					rv = R.drawable.c_upper_arrow;
					break;
				case 4:
					rv = R.drawable.c_arrow_bottom;
					break;
				case 5:
					rv = R.drawable.c_lower_arrow;
					break;
				default:
					break;
			}

			return rv;
		} catch (Exception exception) {
			LogUtility.common_l(true, StringDecoder.decodeString06(1968485163, -945808579, -1230671255, 993653080, new byte[]{}, false), StringDecoder.decodeString02(-1490517353,
					new byte[]{}, 635219134, 629740970, 1236144790, false) + dialyGab);

			return 0;
		}
	}

	/**
	 * Same code table as getArrowImage, using the light drawables, with the same logging on bad
	 * input.
	 */
	public static int getArrowImageLight(String dialyGab) {
		try {
			int rv = 0;
			int dialyInt = Integer.parseInt(dialyGab);

			switch (dialyInt) {
				case 1:
					rv = R.drawable.c_arrow_top_light;
					break;
				case 2:
					rv = R.drawable.c_upper_arrow_light;
					break;
				case 4:
					rv = R.drawable.c_arrow_bottom_light;
					break;
				case 5:
					rv = R.drawable.c_lower_arrow_light;
					break;
				default:
					break;
			}

			return rv;
		} catch (Exception exception) {
			LogUtility.common_l(true, StringDecoder.decodeString06(1968485163, -945808579, -1230671255, 993653080, new byte[]{}, false), StringDecoder.decodeString02(-1490517353,
					new byte[]{}, 635219134, 629740970, 1236144790, false) + dialyGab);

			return 0;
		}
	}

	/**
	 * Same code table using the lock-screen drawables; parse failures return 0 without logging.
	 */
	public static int getArrowImageLockScreen(String dialyGab) {
		try {
			int rv = 0;
			int dialyInt = Integer.parseInt(dialyGab);

			switch (dialyInt) {
				case 1:
					rv = R.drawable.c_arrow_top_lockscreen;
					break;
				case 2:
					rv = R.drawable.c_upper_arrow_lockscreen;
					break;
				case 4:
					rv = R.drawable.c_arrow_bottom_lockscreen;
					break;
				case 5:
					rv = R.drawable.c_lower_arrow_lockscreen;
					break;
				default:
					break;
			}

			return rv;
		} catch (Exception exception) {
			return 0;
		}
	}

	/**
	 * Same code table using the _big drawables, also without logging.
	 */
	public static int getArrowImageLockScreenDetail(String dialyGab) {
		try {
			int rv = 0;
			int dialyInt = Integer.parseInt(dialyGab);

			switch (dialyInt) {
				case 1:
					rv = R.drawable.c_arrow_top_big;
					break;
				case 2:
					rv = R.drawable.c_upper_arrow_big;
					break;
				case 4:
					rv = R.drawable.c_arrow_bottom_big;
					break;
				case 5:
					rv = R.drawable.c_lower_arrow_big;
					break;
				default:
					break;
			}

			return rv;
		} catch (Exception exception) {
			return 0;
		}
	}

	/**
	 * Turns a delimited template into a key/value map. The data is split into entries on one
	 * decoded separator and each entry on another, and the first two pieces become the key and the
	 * value. Entries with fewer than two pieces are dropped, pieces after the second are lost, and
	 * a repeated key keeps its last value. Both separators go through String.split, so they act as
	 * regular expressions; null data throws.
	 */
	public static HashMap<String, String> parseMicheGyulTemplate(String data) {
		HashMap<String, String> hashMap = new HashMap<String, String>();

		String[] dataArray = data.split(StringDecoder.decodeString11(-593574316, new byte[]{}, 1608759020, false));
		String valueLeft, value;
		String key = StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);
		String returnString = StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);
		String[] rowArray;

		for (int count = 0; count < dataArray.length; count++) {
			value = dataArray[count];
			rowArray = value.split(StringDecoder.decodeString07(1716656241, new byte[]{}, -1429774186, -1159036296, false));

			if (rowArray.length >= 2) {
				key = rowArray[0];
				valueLeft = rowArray[1];
				hashMap.put(key, valueLeft);
			}
		}

		return hashMap;
	}

	/**
	 * Same parsing as parseMicheGyulTemplate, with a different entry separator but the same
	 * key/value separator call.
	 */
	public static HashMap<String, String> parseKMTemplate(String data) {
		HashMap<String, String> hashMap = new HashMap<String, String>();

		String[] dataArray = data.split(StringDecoder.decodeString07(-1914152071, new byte[]{}, -468238078, 1598863177, false));
		String valueLeft, valueRight, value = StringDecoder.decodeString05(1158862317, -374053226, 1271801267,
				new byte[]{}, false);
		String returnString = StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);
		String[] rowArray;

		for (int count = 0; count < dataArray.length; count++) {
			value = dataArray[count];
			rowArray = value.split(StringDecoder.decodeString07(1716656241, new byte[]{}, -1429774186, -1159036296, false));

			if (rowArray.length >= 2) {
				valueLeft = rowArray[0];
				valueRight = rowArray[1];
				hashMap.put(valueLeft, valueRight);
			}
		}

		return hashMap;
	}

	/**
	 * Copies one file byte by byte and overwrites any existing target. A missing source returns
	 * true with nothing copied, so true does not prove that a copy took place; open or read errors
	 * print a stack trace and return false.
	 */
	public static boolean fileCopy(String inFileName, String outFileName) {
		File infile = new File(inFileName);

		if (infile.exists()) {
			File outfile = new File(outFileName);
			FileInputStream fis;

			try {
				fis = new FileInputStream(infile);

				FileOutputStream fos = new FileOutputStream(outfile, false);
				int ch;

				// Reads and writes one byte per call; copy below does the same job with a
				// 4096-byte buffer.
				while ((ch = fis.read()) != -1)
					fos.write(ch);

				fis.close();
				fos.close();
				return true;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return false;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		}
		return true;
	}

	// 디렉터리 안의 파일과 하위 디렉터리를 대상 디렉터리로 재귀 복사한다.
	public static boolean copy(File srcDir, File destDir) {
		// srcDir must be an existing directory, because listFiles on anything else returns null
		// and the loop then throws. destDir must already exist, since only subdirectories are
		// created here.
		for (File srcFile : srcDir.listFiles()) {
			File destFile = new File(destDir.getAbsolutePath() + File.separator + srcFile.getName());

			if (!srcFile.isDirectory()) {
				FileInputStream fis = null;
				FileOutputStream fos = null;

				try {
					fis = new FileInputStream(srcFile);
					fos = new FileOutputStream(destFile);
					byte[] buffer = new byte[4096];
					int read;

					while ((read = fis.read(buffer)) != -1) {
						fos.write(buffer, 0, read);
					}
				} catch (Exception e) {
					e.printStackTrace();
					// The first file that fails aborts the whole copy; files copied before it stay
					// in place.
					return false;
				} finally {
					try {
						if (fis != null)
							fis.close();
						if (fos != null)
							fos.close();
					} catch (IOException e) {
						return false;
					}
				}
			} else {
				// Creates the matching subdirectory and recurses into it, so the nesting depth is
				// limited only by the call stack.
				destFile.mkdir();
				copy(srcFile, destFile);
			}
		}
		return true;
	}

	/**
	 * Rebuilds one private app file from numbered asset pieces. The name of each piece is src,
	 * then a decoded separator, then 1, 2, 3 and so on, and the pieces are appended in order until
	 * an index cannot be opened; with pieces 1 to 3 present, it writes all three and stops when
	 * opening piece 4 fails. It returns true whenever the output opened, even if no piece existed,
	 * and false if the output could not be opened or a read or write failed.
	 */
	public static boolean copyToLocal(Context context, String src, String dest) {
		boolean result = false;
		FileOutputStream fos = null;
		InputStream is;
		byte[] buffer;
		int count;

		try {
			// MODE_PRIVATE replaces any existing file of that name, so earlier content is lost
			// rather than appended to.
			fos = context.openFileOutput(dest, Context.MODE_PRIVATE);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		int idx = 1;
		// fos does not change inside the loop, so the loop ends only through the break on a
		// missing piece or the return on an I/O error.
		while (fos != null) {
			is = null;

			try {
				is = context.getAssets().open(src + StringDecoder.decodeString08(new byte[]{}, -1942396984, 640176400, 1540248747, -379672937, false) + String.valueOf(idx));
			} catch (IOException e) {
			}

			if (is == null)
				break;

			buffer = new byte[1024];
			try {
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}

				is.close();
				idx++;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		}

		if (fos != null) {
			try {
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			result = true;
		}
		return result;
	}

	/**
	 * Copies a one-level array; null passes through as null.
	 */
	public static int[] clone(int[] array) {
		if (array != null)
			return array.clone();
		else
			return null;
	}

	public static boolean[] clone(boolean[] array) {
		if (array != null)
			return array.clone();
		else
			return null;
	}

	/**
	 * Also copies each row through clone(int[]), so changing the copy's rows leaves the source
	 * untouched; null rows stay null.
	 */
	public static int[][] clone(int[][] array) {
		int[][] returnArray = null;

		if (array != null) {
			returnArray = array.clone();

			for (int count = 0; count < array.length; count++)
				returnArray[count] = clone(array[count]);
		}

		return returnArray;
	}

	/**
	 * Copies the array only; the String elements themselves are shared.
	 */
	public static String[] clone(String[] array) {
		if (array != null)
			return array.clone();
		else
			return null;
	}

	/**
	 * Builds a new list that holds a copy of each String[] element; null elements stay null.
	 */
	public static ArrayList<String[]> clone(ArrayList<String[]> array) {
		ArrayList<String[]> returnArray = null;
		String[] temp;

		if (array != null) {
			returnArray = new ArrayList<String[]>();
			Iterator<String[]> itr = array.iterator();

			while (itr.hasNext()) {
				temp = clone(itr.next());
				returnArray.add(temp);
			}
		}

		return returnArray;
	}

	/**
	 * Always returns -1, whatever the target is.
	 */
	public static int getMarketGubun(String target) {
		return -1;
	}

	// 현재 날짜로부터 연도 문자와 월물 만기 월을 조합한 선물 ID를 만든다.
	public static String GetSunmoolId() {
		// The year code is the current year minus 1941, taken as a character code; the month
		// becomes 1-based by adding 1 to Calendar.MONTH.
		Calendar calendar = Calendar.getInstance();
		char yearCode = (char) (calendar.get(Calendar.YEAR) - 1941);
		int month = calendar.get(Calendar.MONTH) + 1;
		int dayOfMonth = calendar.get(Calendar.DATE);

		// Moves to day 1 to read which weekday the month starts on, then restores the day so that
		// WEEK_OF_MONTH below reflects today.
		calendar.set(Calendar.DATE, 1);
		int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		calendar.set(Calendar.DATE, dayOfMonth);

		// Sets the cutoff for quarter months. A value of week*10 + weekday of at most 25 means on
		// or before the Thursday (DAY_OF_WEEK 5) of week 2. When the month starts on a Friday or
		// Saturday (DAY_OF_WEEK 6 or 7), the offset moves the cutoff to the Thursday of week 3.
		// With weeks beginning on Sunday, both cases mean the second Thursday of the month.
		int firstWeekOffset = firstDayOfWeek > 5 ? 1 : 0;
		int expiryMonth = 3;

		// In March, June, September or December, the current month is kept up to the cutoff and
		// the next quarter month is used after it. After the December cutoff, the year code
		// advances by one and expiryMonth stays at 3. Other months move up to the next quarter
		// month: 4 gives (1+1)*3 = 6 and 11 gives (3+1)*3 = 12.
		if (month % 3 == 0) {
			if (calendar.get(Calendar.WEEK_OF_MONTH) * 10 + calendar.get(Calendar.DAY_OF_WEEK) <= firstWeekOffset * 10 + 25) {
				expiryMonth = (month / 3) * 3;
			} else if (month == 12) {
				yearCode++;
			} else {
				expiryMonth = (month / 3 + 1) * 3;
			}
		} else {
			expiryMonth = (month / 3 + 1) * 3;
		}

		return String.format(StringDecoder.decodeString06(223973603, -439276006, -357156632, -1677285219,
				new byte[]{}, false), Character.valueOf(yearCode), Integer.valueOf(expiryMonth)).trim();
	}

	/**
	 * Formats the year, the 1-based month and the day with a decoded pattern; Calendar.MONTH
	 * counts from 0, which is why 1 is added.
	 */
	public static String getTodayDate() {
		GregorianCalendar calendar = new GregorianCalendar();

		return String.format(StringDecoder.decodeString09(-1992306367, 1346005543,
				new byte[]{}, 1973461077, false)
				, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
	}

	/**
	 * Same as getTodayDate, with the hour of day (0 to 23) and the minute added.
	 */
	public static String getTodayDateTime() {
		GregorianCalendar calendar = new GregorianCalendar();

		return String.format(StringDecoder.decodeString11(2072912862,
				new byte[]{},
				-582732763, false), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
	}

	/**
	 * Null in, null out; otherwise an array of the list's elements in the same order.
	 */
	public static String[] getStringArrayFromArrayList(ArrayList<String> array) {
		if (array == null)
			return null;

		String[] returnArray = new String[array.size()];

		for (int count = 0; count < array.size(); count++)
			returnArray[count] = array.get(count);

		return returnArray;
	}

	/**
	 * Null in, null out; otherwise a new mutable list in array order.
	 */
	public static ArrayList<String> getArrayListFromStringArray(String[] array) {
		if (array == null)
			return null;

		ArrayList<String> returnArrayList = new ArrayList<String>();

		for (String item : array) {
			returnArrayList.add(item);
		}

		return returnArrayList;
	}

	/**
	 * Extracts the message body from push text that carries a marker. If the first six characters
	 * lack the marker, the text is returned unchanged; for text of five characters or fewer, the
	 * check runs on the default string instead. Otherwise the text is split on a separator. For
	 * each piece that ends with none of three excluded endings, one of two endings selects a start
	 * marker, and the body begins at that marker's index plus 6. A later matching piece overwrites
	 * an earlier result, and with no match the default string is returned.
	 */
	public static String filterPushContents(String originalContents) {
		String tempString;
		String returnString;

		if (originalContents.length() > 5) {
			tempString = originalContents.substring(0, 6);
		} else {
			tempString = StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);
		}

		if (!tempString.contains(StringDecoder.decodeString05(1091991524, 1184728060, 1105185614, new byte[]{}, false))) {
			return originalContents;
		} else {
			returnString = StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);
		}

		String[] tempStringArray = originalContents
				.split(StringDecoder.decodeString05(-1728827651, -1709208408, 1933467030, new byte[]{}, false));
		for (int count = 0; count < tempStringArray.length; count++) {

			if (!(tempStringArray[count].trim().endsWith(StringDecoder.decodeString06(-261095727, -713282292, 490491915, 780240223, new byte[]{}, false)) ||
					tempStringArray[count].trim().endsWith(StringDecoder.decodeString02(776110833, new byte[]{}, 2102631132, 233523311,
							-74805850, false)) || tempStringArray[count].trim().endsWith(StringDecoder.decodeString01(-2056651281, 1747312928, new byte[]{}, false)))) {

				if (tempStringArray[count].trim().endsWith(StringDecoder.decodeString04(new byte[]{}, -59876315, 1676246293, false))) {

					// indexOf searches the whole text, not the current piece, so the first
					// occurrence of the marker anywhere decides the start, which is six characters
					// past where that occurrence begins.
					int contentsIndex = originalContents.indexOf(StringDecoder.decodeString01(377562606, -104789357, new byte[]{}, false)) + 6;
					returnString = originalContents.substring(contentsIndex);
				}

				if (tempStringArray[count].trim().endsWith(StringDecoder.decodeString12(new byte[]{}, -1469479523, 134885319, 579456649, false))) {
					int contentsIndex = originalContents.indexOf(StringDecoder.decodeString02(-140086577, new byte[]{}, 810734345, -1824974154, -2086699211, false)) + 6;
					returnString = originalContents.substring(contentsIndex);
				}
			}
		}

		return returnString;
	}

	/**
	 * Returns true for any text that parseDouble reads as non-zero, such as 12 or -3.5. When the
	 * result is 0, from either a real zero or a failed parse, every character must have a code
	 * from 48 to 58, or the answer is false: 00 passes, while abc, -0 and 0.0 fail. The default
	 * string is rejected first, and null throws.
	 */
	public static boolean isNum(String strNum) {

		if (strNum.equals(StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false))) {
			return false;
		}

		if (parseDouble(strNum) == 0) {
			for (int index = 0; index < strNum.length(); index++) {
				char character = strNum.charAt(index);

				if (character < 48 || character > 58) {
					return false;
				}
			}
		}

		return true;
	}


	/**
	 * Strips leading '0' characters, so 00120 becomes 120. Null, empty or all-zero input returns
	 * the same decoded constant that FillZeroWithValue uses as padding.
	 */
	public static String removePrefixZero(String data) {
		if (data == null || data.length() == 0) {
			return StringDecoder.decodeString07(1389505679, new byte[]{}, 7037118, 1879891298, false);
		}

		if (data.charAt(0) != '0') {
			return data;
		} else {
			for (int count = 0; count < data.length(); count++) {
				if (data.charAt(count) != '0') {
					return data.substring(count);
				}
			}
		}

		return StringDecoder.decodeString07(1389505679, new byte[]{}, 7037118, 1879891298, false);
	}

	/**
	 * Accepts either a compact align code from 0 to 3 or the Gravity value that code maps to, and
	 * returns the Gravity value, so values already converted pass through. The Gravity
	 * combinations (19, 17, 21 and 48) never collide with 0 to 3, and anything else gives 0, which
	 * is Gravity.NO_GRAVITY.
	 */
	public static int getGravityForAlign(int align) {
		switch (align) {
			case 0:
			case Gravity.LEFT | Gravity.CENTER_VERTICAL:
				return Gravity.LEFT | Gravity.CENTER_VERTICAL;
			case 1:
			case Gravity.CENTER:
				return Gravity.CENTER;
			case 2:
			case Gravity.RIGHT | Gravity.CENTER_VERTICAL:
				return Gravity.RIGHT | Gravity.CENTER_VERTICAL;
			case 3:
			case Gravity.TOP:
				return Gravity.TOP;
			default:
				return 0;
		}
	}

	/**
	 * Scans every installed application for an exact package-name match and returns its enabled
	 * flag; an absent package returns false.
	 */
	public static boolean getAvailableTargetApp(String app) {
		PackageManager pm = App.getInstance().getMainActivityContext().getPackageManager();
		List<ApplicationInfo> appList = pm.getInstalledApplications(0);
		for (ApplicationInfo info : appList) {
			if (info.packageName.equals(app)) {
				return info.enabled;
			}
		}
		return false;
	}

	/**
	 * Hashes data's bytes in the platform default charset with a decoded digest name and returns
	 * lowercase hex. Adding 0x100 keeps two digits per byte: 0x0A gives 266, which is 10a in hex,
	 * and the last two characters, 0a, are kept. Any failure, null data included, returns the
	 * default string.
	 */
	public static String getSha2Data(String data) {
		String rv = StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);

		try {
			MessageDigest md = MessageDigest.getInstance(StringDecoder.decodeString01(1168914681, 224716774,
					new byte[]{}, false));

			md.update(data.getBytes());
			byte[] byteData = md.digest();
			StringBuffer hexString = new StringBuffer();

			for (int i = 0; i < byteData.length; i++) {
				String hex = Integer.toString((0xff & byteData[i]) + 0x100, 16);

				hexString.append(hex.substring(hex.length() - 2));
			}

			rv = hexString.toString();
		} catch (Exception e) {
		}

		return rv;
	}


	/**
	 * True only when the mobile network entry exists and reports both connected and available; a
	 * missing entry counts as not in use.
	 */
	static public boolean isUse3G(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decodeString02(1634586077, new byte[]{},
				-976010213, -2145671505, 1621722697, false));
		NetworkInfo nInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (nInfo != null && nInfo.isConnected() && nInfo.isAvailable()) {
			return true;
		}

		return false;
	}

	/**
	 * Same test for the WiMAX network type.
	 */
	static public boolean isUseWimax(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decodeString02(1634586077, new byte[]{},
				-976010213, -2145671505, 1621722697, false));
		NetworkInfo nInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
		if (nInfo != null && nInfo.isConnected() && nInfo.isAvailable()) {
			return true;
		}
		return false;
	}

	/**
	 * Same test for the Wi-Fi network type.
	 */
	static public boolean isUseWifi(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decodeString02(1634586077, new byte[]{},
				-976010213, -2145671505, 1621722697, false));
		NetworkInfo nInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (nInfo != null && nInfo.isConnected() && nInfo.isAvailable()) {
			return true;
		}

		return false;
	}

	/**
	 * Filled rounded rectangle in one colour. r holds eight radii, an x and y pair for each corner
	 * starting at top-left and going clockwise, and RoundRectShape uses them as the outer radii
	 * with no inner cut-out.
	 */
	public static ShapeDrawable shapeBackgroundRect(float[] r, int color) {
		ShapeDrawable sd = new ShapeDrawable(new RoundRectShape(r, null, null));
		sd.getPaint().setColor(color);

		return sd;
	}

	/**
	 * Splits on sep while keeping empty fields, including trailing ones, which String.split would
	 * drop; the result always has one more slot than there are separators. For a,b,,c split on a
	 * comma, the slots are a, b, the default string and c, and a trailing separator puts the
	 * default string in the last slot. source must be non-empty, because its last character is
	 * read.
	 */
	public static String[] getStringArrayBySep(String source, char sep) {
		// sep의 갯수 만큼 배열을 만든다.
		int count = 0;
		char c;

		for (int i = 0, total = source.length(); i < total; i++) {
			c = source.charAt(i);
			if (c == sep)
				count++;
		}

		String[] temp = new String[count + 1];
		int start_pt = 0, index = 0;

		if (source.length() < 0)
			return null;
		for (int i = 0, total = source.length(); i < total; i++) {
			c = source.charAt(i);
			if (c == sep) {
				// Seperator이면 sub String생성
				// start_point~ i까지를 추가한다.
				// 이전 s가 sep인지 먼저 검사한다.
				if (source.charAt(start_pt) == sep) {
					// start_pt pointing at a separator means the field between two adjacent
					// separators, or before a leading one, is empty.
					temp[index] = StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);
					index++;
				} else {
					temp[index] = source.substring(start_pt, i);
					index++;
				}
				start_pt = i + 1;
			}
		}
		char charpos = source.charAt(source.length() - 1);
		if (charpos == sep) {
			temp[index] = StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false);
		} else {
			temp[index] = source.substring(start_pt);
		}
		return temp;
	}

	/**
	 * Maps codes 1 to 41 to decoded labels and every other value to a shared fallback, the same
	 * call used by stringFromUCUPMID and stringFromUCMarket. Case 6 makes the same decoder call as
	 * case 27 of stringFromUCUPMID.
	 */
	public static String stringFromUCUPSML(int value) {
		String key;

		switch (value) {
			case 1:
				key = StringDecoder.decodeString09(-1413644340, -244337669,
						new byte[]{}, -283247048, false);
				break;
			case 2:
				key = StringDecoder.decodeString05(-1499193953, 314041591, 932542167, new byte[]{}, false);
				break;
			case 3:
				key = StringDecoder.decodeString08(new byte[]{}, 725938747,
						-2055428105, -1693983569, 1308531574, false);
				break;
			case 4:
				key = StringDecoder.decodeString02(1537855068,
						new byte[]{},
						-584774129, -1235066544, -1148131477, false);
				break;
			case 5:
				key = StringDecoder.decodeString12(new byte[]{},
						-178304448, -1137127226, -359322808, false);
				break;
			case 6:
				key = StringDecoder.decodeString12(new byte[]{}, 323159138, -169839549, 1174336779, false);
				break;
			case 7:
				key = StringDecoder.decodeString05(1327473317, 1452125435, -879110200, new byte[]{}, false);
				break;
			case 8:
				key = StringDecoder.decodeString02(-1318200803, new byte[]{}, 1851308369, -1461707044, 204171305, false);
				break;
			case 9:
				key = StringDecoder.decodeString01(-1320356800, -326274560,
						new byte[]{}, false);
				break;
			case 10:
				key = StringDecoder.decodeString10(-940635815, 551562089, -1335916860, new byte[]{}, -106014254, false);
				break;
			case 11:
				key = StringDecoder.decodeString04(new byte[]{}, 556743914, 956145544, false);
				break;
			case 12:
				key = StringDecoder.decodeString05(1334187884, 1892981235, -300999546,
						new byte[]{}, false);
				break;
			case 13:
				key = StringDecoder.decodeString08(new byte[]{}, 520108678,
						1980489369, -63203052, 948080820, false);
				break;
			case 14:
				key = StringDecoder.decodeString09(936809194, -977725142, new byte[]{}, -378150061, false);
				break;
			case 15:
				key = StringDecoder.decodeString03(142829889, 1297156898,
						new byte[]{},
						22634392, 225484012, false);
				break;
			case 16:
				key = StringDecoder.decodeString11(-1760747073,
						new byte[]{}, -332855260, false);
				break;
			case 17:
				key = StringDecoder.decodeString07(491183016, new byte[]{},
						-1924576655, -1109025681, false);
				break;
			case 18:
				key = StringDecoder.decodeString05(-553842075, -789036075, -1196210435,
						new byte[]{},
						false);
				break;
			case 19:
				key = StringDecoder.decodeString01(1285499371, 1018992770, new byte[]{}, false);
				break;
			case 20:
				key = StringDecoder.decodeString06(-267114194, 1319894722, 340787714, -259476452, new byte[]{}, false);
				break;
			case 21:
				key = StringDecoder.decodeString03(-135326727, 1758427166, new byte[]{},
						678301760, 2015162410, false);
				break;
			case 22:
				key = StringDecoder.decodeString02(925003870, new byte[]{}, 1319104756, 380544160, -1809232874, false);
				break;
			case 23:
				key = StringDecoder.decodeString08(new byte[]{}, -232513856,
						-1120386813, 555499432, 306012422, false);
				break;
			case 24:
				key = StringDecoder.decodeString10(946862231, -1250628262, -602167195,
						new byte[]{}, 571453245, false);
				break;
			case 25:
				key = StringDecoder.decodeString03(674761729, -490823524,
						new byte[]{}, -1267949409, -640461578, false);
				break;
			case 26:
				key = StringDecoder.decodeString04(new byte[]{}, -2141840014, 1174109214, false);
				break;
			case 27:
				key = StringDecoder.decodeString05(1184718026, -1312865595, -616452389,
						new byte[]{}, false);
				break;
			case 28:
				key = StringDecoder.decodeString06(-1022240041, 1543341519, -21419077, 1974019377,
						new byte[]{}, false);
				break;
			case 29:
				key = StringDecoder.decodeString11(-1536426326,
						new byte[]{}, 985446562,
						false);
				break;
			case 30:
				key = StringDecoder.decodeString01(122680292, 2012466709, new byte[]{}, false);
				break;
			case 31:
				key = StringDecoder.decodeString02(916219370,
						new byte[]{},
						1468066723, 1327274872, 948541163, false);
				break;
			case 32:
				key = StringDecoder.decodeString08(new byte[]{}, 1361456318,
						-694653147, -1712425138, -148222868, false);
				break;
			case 33:
				key = StringDecoder.decodeString01(641494240, 882216673,
						new byte[]{},
						false);
				break;
			case 34:
				key = StringDecoder.decodeString02(638946849, new byte[]{}, 527184545,
						-801740230, -1028527137, false);
				break;
			case 35:
				key = StringDecoder.decodeString03(-267001961, 1660232803,
						new byte[]{}, 1167831166, -1414864740,
						false);
				break;
			case 36:
				key = StringDecoder.decodeString04(new byte[]{}, 261558989, -838383538, false);
				break;
			case 37:
				key = StringDecoder.decodeString07(-1429006889, new byte[]{}, -1933460349, -266593734,
						false);
				break;
			case 38:
				key = StringDecoder.decodeString09(-508565954, 114659490, new byte[]{},
						-1264382166, false);
				break;
			case 39:
				key = StringDecoder.decodeString01(-1304063011, -1860628472,
						new byte[]{}, false);
				break;
			case 40:
				key = StringDecoder.decodeString04(new byte[]{}, -759729859, 196003321,
						false);
				break;
			case 41:
				key = StringDecoder.decodeString09(702603208, -617950538,
						new byte[]{}, 289864809, false);
				break;
			default:
				key = StringDecoder.decodeString10(1343420498, 1394722750, -1469248003, new byte[]{}, 1706269920, false);
				break;
		}
		return key;
	}

	/**
	 * The outer switch handles codes 1 to 22 and the nested switch handles 24 to 27, 29, 50, 51
	 * and 99; 23, 28 and all other values reach the shared fallback label.
	 */
	public static String stringFromUCUPMID(int value) {
		String key;

		switch (value) {
			case 1:
				key = StringDecoder.decodeString07(-138571326, new byte[]{}, 1583901276,
						-1361801291, false);
				break;
			case 2:
				key = StringDecoder.decodeString05(-1616122964, 2115280153, 402841776,
						new byte[]{}, false);
				break;
			case 3:
				key = StringDecoder.decodeString09(214985927, -1477839184,
						new byte[]{}, -1271007177, false);
				break;
			case 4:
				key = StringDecoder.decodeString04(new byte[]{}, -1598393016,
						-433167729, false);
				break;
			case 5:
				key = StringDecoder.decodeString09(1244724594, 530917114,
						new byte[]{}, 478518504,
						false);
				break;
			case 6:
				key = StringDecoder.decodeString02(-1763022337,
						new byte[]{},
						-1729379300, -1058115128, -202667701, false);
				break;
			case 7:
				key = StringDecoder.decodeString10(1361746057, 1114397032, -13211148,
						new byte[]{},
						-598629523, false);
				break;
			case 8:
				key = StringDecoder.decodeString07(-1245837885, new byte[]{}, 1084167052,
						-941635929, false);
				break;
			case 9:
				key = StringDecoder.decodeString12(new byte[]{}, 762754408,
						1971048905, 2061902682, false);
				break;
			case 10:
				key = StringDecoder.decodeString09(-1042718831, -396124176,
						new byte[]{}, -570697035, false);
				break;
			case 11:
				key = StringDecoder.decodeString02(1261571443,
						new byte[]{}, 1089120667, -937667765, 727665475, false);
				break;
			case 12:
				key = StringDecoder.decodeString06(-2137025604, 231270334, -1870033717, -1612699671,
						new byte[]{}, false);
				break;
			case 13:
				key = StringDecoder.decodeString02(-1257616199,
						new byte[]{},
						1661273539, 2114842191, 1984531385, false);
				break;
			case 14:
				key = StringDecoder.decodeString03(-1663283735, -1570563203,
						new byte[]{}, -408037674,
						-1456839792, false);
				break;
			case 15:
				key = StringDecoder.decodeString05(1554118215, -1803663181, -455431173,
						new byte[]{}, false);
				break;
			case 16:
				key = StringDecoder.decodeString06(-363887177, 1503208697, 234127538, 1406738333,
						new byte[]{}, false);
				break;
			case 17:
				key = StringDecoder.decodeString07(708291581,
						new byte[]{}, -322136175, 1966977096, false);
				break;
			case 18:
				key = StringDecoder.decodeString09(1433292173, 559434866,
						new byte[]{}, -1423103454, false);
				break;
			case 19:
				key = StringDecoder.decodeString07(-1942567956,
						new byte[]{},
						695253475, 2041387833, false);
				break;
			case 20:
				key = StringDecoder.decodeString08(new byte[]{}, -1999480038,
						-1671288550, 40317521, -609135519, false);
				break;
			case 21:
				key = StringDecoder.decodeString08(new byte[]{}, 65932581,
						-568202232, -186068351, 1241331178, false);
				break;
			case 22:
				key = StringDecoder.decodeString05(-734761414, 1785141360, -1197480162,
						new byte[]{}, false);
				break;
			default:
				// Handles the remaining listed codes and behaves like further cases of the outer
				// switch.
				switch (value) {
					case 24:
						key = StringDecoder.decodeString05(953300390, -568149328, -1423566707,
								new byte[]{}, false);
						break;
					case 25:
						key = StringDecoder.decodeString05(1504803281, -53677650, -509788000,
								new byte[]{}, false);
						break;
					case 26:
						key = StringDecoder.decodeString10(-1688638678, -987338986, -1369828267,
								new byte[]{},
								963521822, false);
						break;
					case 27:
						key = StringDecoder.decodeString12(new byte[]{}, 323159138,
								-169839549, 1174336779, false);
						break;
					case 29:
						key = StringDecoder.decodeString10(1461950132, -689003045, -402756919,
								new byte[]{}, -1829433266,
								false);
						break;
					case 50:
						key = StringDecoder.decodeString08(new byte[]{}, 1898732783,
								770503059, 1847007727, -298529570, false);
						break;
					case 51:
						key = StringDecoder.decodeString07(-1957647982,
								new byte[]{}, 1451539727, 783431974, false);
						break;
					case 99:
						key = StringDecoder.decodeString11(-1173551212, new byte[]{}, -2116776304, false);
						break;
					default:
						key = StringDecoder.decodeString10(1343420498, 1394722750, -1469248003, new byte[]{}, 1706269920, false);
						break;
				}
		}
		return key;
	}

	/**
	 * Handles codes 0, 3, 4, 6, 8, 9 and 10; 1, 2, 5, 7 and all other values fall back to the
	 * shared label.
	 */
	public static String stringFromUCMarket(int value) {
		String key;

		switch (value) {
			case 0:
				key = StringDecoder.decodeString04(new byte[]{}, 835056974, -1423533782, false);
				break;
			case 6:
				key = StringDecoder.decodeString07(311861182, new byte[]{}, -168429834, 481592039, false);
				break;
			case 3:
				key = StringDecoder.decodeString10(-1338998810, -1361355241, 1307163841, new byte[]{}, 749391129, false);
				break;
			case 4:
				key = StringDecoder.decodeString09(-900567383, 443024400,
						new byte[]{},
						-189201231, false);
				break;
			case 8:
				key = StringDecoder.decodeString05(-985363757, -303154459, -1688426682, new byte[]{}, false);
				break;
			case 9:
				key = StringDecoder.decodeString11(1230457057,
						new byte[]{}, 1537380829, false);
				break;
			case 10:
				key = StringDecoder.decodeString12(new byte[]{}, -11638534,
						-705114912, -791562800, false);
				break;
			default:
				key = StringDecoder.decodeString10(1343420498, 1394722750, -1469248003, new byte[]{}, 1706269920, false);
				break;
		}
		return key;
	}

	/**
	 * Scales only the alpha channel and keeps red, green and blue: alpha 200 with ratio 0.5 gives
	 * round(100.0) = 100.
	 */
	public static int adjustAlpha(int color, float ratio) {
		float alpha = Color.alpha(color) * ratio;
		int a = Math.round(alpha);
		int r = Color.red(color);
		int g = Color.green(color);
		int b = Color.blue(color);

		return Color.argb(a, r, g, b);
	}

	/**
	 * Trims the text, replaces every occurrence of one decoded substring with the default string,
	 * and passes text that starts with '+' through DataFormatter.getFormattedString with option
	 * 2048 before parsing. Unparsable results give 0 through parseInteger. Null or empty input
	 * returns 0, but text that becomes empty after these steps makes charAt(0) throw.
	 */
	public static int parseIntSignedString(String value) {
		if (value != null && value.length() > 0) {
			String tempString = value.strip();
			tempString = tempString.replace(StringDecoder.decodeString11(-1842282520, new byte[]{}, 2067734129, false), StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false));
			char firstChar = tempString.charAt(0);

			if (firstChar == '+') {
				tempString = DataFormatter.getFormattedString(tempString, 2048);
			}
			return parseInteger(tempString).intValue();
		}
		return 0;
	}

	/**
	 * Parses only text that starts with a decoded prefix and is not the default string; everything
	 * else, null included, gives 0. Text that passes the test but is not a valid integer throws
	 * NumberFormatException, unlike parseInteger.
	 */
	public static Integer parseSignedInteger(String value) {
		if (value != null && value.startsWith(StringDecoder.decodeString07(1199725409, new byte[]{},
				1727445437, -36229150, false)) && !value.equals(StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[]{}, false))) {
			return Integer.valueOf(value);
		} else {
			return Integer.valueOf(0);
		}
	}

	/**
	 * Deletes a directory tree depth first: files are deleted, subdirectories are emptied by
	 * recursion and then deleted, and finally the path itself is deleted. Failures stay silent,
	 * because exceptions are caught and delete results are ignored.
	 */
	public static void remove(String path) {
		File f = new File(path);
		try {
			if (f.exists()) {
				File[] files = f.listFiles();
				for (int i = 0; i < files.length; i++) {
					if (files[i].isFile()) {
						files[i].delete();
					} else {
						remove(files[i].getPath());
					}

					// Second delete for each entry: it does nothing for a file that is already
					// gone and removes a subdirectory that the recursive call has just emptied.
					files[i].delete();
				}
				f.delete();
			}
		} catch (Exception e) {
			StackTraceElement[] elem = e.getStackTrace();
		}
	}

	/**
	 * Parses the part before the first occurrence of a decoded marker, the same decoder call that
	 * copyToLocal puts between asset name and index; with the marker at index 3, only the first
	 * three characters are parsed. A marker at index 0 is not cut, so the parse fails and
	 * parseLong returns 0, and a null value throws.
	 */
	public static long parseLongRemovePoint(String value) {
		int dotIndex = value.indexOf(StringDecoder.decodeString08(new byte[]{}, -1942396984, 640176400, 1540248747, -379672937, false));
		String tempString = value;

		if (dotIndex > 0) {
			tempString = value.substring(0, dotIndex);
		}
		return Util.parseLong(tempString);
	}

	/**
	 * Encodes plainText with a decoded charset, encrypts it with encrypt(String, byte[]) and
	 * returns Base64 without line breaks, so the result fits on one line.
	 */
	public static String encrypt(String key, String plainText)
			throws Exception {
		byte[] result = encrypt(key, plainText.getBytes(StringDecoder.decodeString04(new byte[]{}, -2130232714, 74493961, false)));
		return Base64.encodeToString(result, Base64.NO_WRAP);
	}

	// 암호화
	public static byte[] encrypt(String key, byte[] clear) throws Exception {
		// Hashes the key bytes twice with the same digest; MessageDigest.digest resets after each
		// call, so the key and the IV are identical bytes. The digest length must suit the cipher
		// for both the key and the IV, or init throws.
		Cipher cipher = Cipher.getInstance(TRANSFORM);
		MessageDigest md = MessageDigest.getInstance(MSGDIGEST);
		SecretKeySpec skeySpec = new SecretKeySpec(md.digest(key.getBytes(ENCODING)), algorithm);
		IvParameterSpec paramSpec = new IvParameterSpec(md.digest(key.getBytes(ENCODING)));
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, paramSpec);
		return cipher.doFinal(clear);
	}

	/**
	 * keyText carries the Base64 ciphertext and msg supplies the raw key bytes. The key is msg
	 * encoded with a decoded charset, the algorithm and transformation come from the same decoder
	 * calls as the algorithm and TRANSFORM fields, and the IV is ivBytes. The plaintext is decoded
	 * with the same charset as the key.
	 */
	public static String decryptAES(String keyText, String msg)
			throws Exception {
		byte[] keyBytes = Base64.decode(keyText, Base64.NO_WRAP);
		IvParameterSpec spec = new IvParameterSpec(ivBytes);
		byte[] encryptKey = msg.getBytes(StringDecoder.decodeString04(new byte[]{}, -2130232714, 74493961, false));

		SecretKeySpec aesKey = new SecretKeySpec(encryptKey, StringDecoder.decodeString01(-494760100, -1579120984, new byte[]{},
				false));
		Cipher cipher = Cipher.getInstance(StringDecoder.decodeString04(new byte[]{}, -1305169748, 42116171, false));
		cipher.init(Cipher.DECRYPT_MODE, aesKey, spec);

		byte[] newPlainText = cipher.doFinal(keyBytes);
		String newString = new String(newPlainText, StringDecoder.decodeString04(new byte[]{}, -2130232714, 74493961, false));

		return newString;
	}

	// 암호화 - AES Method
	public static String encryptAES(String keyText, String msg)
			throws Exception {
		// Here keyText is the key and msg the plaintext; the ciphertext comes back as one-line
		// Base64, which is the form decryptAES takes as its first argument.
		byte[] encodedData = encryptAES(keyText, msg.getBytes(StringDecoder.decodeString04(new byte[]{}, -2130232714, 74493961, false)));
		return Base64.encodeToString(encodedData, Base64.NO_WRAP);
	}

	/**
	 * Uses the key text's bytes directly as the key, encoded with the same decoder call as
	 * ENCODING, together with the algorithm and transformation calls of the algorithm and
	 * TRANSFORM fields and the shared ivBytes. decryptAES encodes its key with a different decoder
	 * call, so a round trip needs both charsets to give the same bytes for the key. The byte
	 * length must be a size the cipher accepts, or init throws.
	 */
	public static byte[] encryptAES(String key, byte[] clear) throws Exception {
		IvParameterSpec spec = new IvParameterSpec(ivBytes);
		byte[] raw = key.getBytes(StringDecoder.decodeString02(1119994329, new byte[]{}, -218946426, 1669822368,
						252782335, false));
		SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decodeString01(-494760100, -1579120984, new byte[]{},
				false));
		Cipher cipher = Cipher.getInstance(StringDecoder.decodeString04(new byte[]{}, -1305169748, 42116171, false));
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, spec);
		return cipher.doFinal(clear);
	}

	/**
	 * Decodes the bytes from startPositon up to, but not including, finalPosition with a decoded
	 * charset, so (bytes, 2, 5) decodes three bytes. An unsupported charset yields null, and a
	 * range outside the array throws.
	 */
	public static String byteSubString(byte[] sourceByte, int startPositon, int finalPosition) {
		String returnString = null;

		try {
			returnString = new String(sourceByte, startPositon, finalPosition - startPositon, StringDecoder.decodeString06(2031452153, 2060428898, -1271111200, 1288879731,
					new byte[]{}, false));
		} catch (UnsupportedEncodingException e) {
		}

		return returnString;
	}

	/**
	 * Appends one decoded pad string for each character that strVal lacks relative to length, so
	 * ab with length 5 gets three pads. Input already that long or longer is returned unchanged.
	 */
	public static String FillSpaceWithValue(String strVal, int length) {

		int len;

		len = strVal.length();
		while (len < length) {
			strVal = strVal + StringDecoder.decodeString03(-30582091, -75721902, new byte[]{}, 360284837, 879986423, false);
			len++;
		}

		return strVal;
	}

	/**
	 * Same counting as FillSpaceWithValue, but the pads go in front of strVal.
	 */
	public static String FillPrefixSpaceWithValue(String strVal, int length) {

		int len;

		String headerSpace = StringDecoder.decodeString05(1158862317, -374053226, 1271801267, new byte[0], false);
		len = strVal.length();
		if (len >= length) {
			return strVal;
		}
		while (len < length) {
			headerSpace = headerSpace + StringDecoder.decodeString03(-30582091, -75721902, new byte[]{}, 360284837, 879986423, false);
			len++;
		}

		return headerSpace + strVal;
	}

	/**
	 * Prepends one decoded pad for each missing character, using the same string that
	 * removePrefixZero returns for empty or all-zero input; 42 with length 5 gets three pads in
	 * front.
	 */
	public static String FillZeroWithValue(String strVal, int length) {
		int len;

		len = strVal.length();

		while (len < length) {
			strVal = StringDecoder.decodeString07(1389505679, new byte[]{}, 7037118, 1879891298, false) + strVal;
			len++;
		}
		return strVal;
	}

	/**
	 * Compresses the bitmap to JPEG at quality 100, the highest setting, and returns the whole
	 * encoded image as one in-memory array.
	 */
	public static byte[] getJpegByte(Bitmap bitmap) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		byte[] byteArray = stream.toByteArray();

		return byteArray;
	}

	/**
	 * Uses reflection to look up a class and a static method that takes byte[], both by decoded
	 * names, and calls that method on plain's bytes in a decoded charset. The returned bytes are
	 * turned back into a String with the same charset. Any failure, including a missing class or
	 * method or a null plain, returns null.
	 */
	public static String getBase64String(String plain) {
		String s = null;
		byte[] base64Array = null;

		try {
			byte[] plainArray = plain.getBytes(StringDecoder.decodeString07(853543176, new byte[]{}, 2059031512,
							538934959, false));
			Class c = Class.forName(StringDecoder.decodeString05(-1133835669, -444836414, 824804514, new byte[]{},
					false));
			Class[] cls = {byte[].class};
			base64Array = (byte[]) c.getMethod(StringDecoder.decodeString06(32990159, -210899594, 686503330, -1644456941,
					new byte[]{}, false), cls).invoke(c, new Object[]{plainArray});
		} catch (Exception e) {
		}

		// A failed reflective call leaves base64Array null, so the method returns null before any
		// decoding.
		if (base64Array == null) {
			return s;
		}

		try {
			s = new String(base64Array, StringDecoder.decodeString07(853543176, new byte[]{}, 2059031512,
					538934959, false));
		} catch (UnsupportedEncodingException e) {
		}

		return s;
	}

	/**
	 * Looks up a string resource through the main activity context, so it needs that context to be
	 * available.
	 */
	public static String getString(int resId) {
		return App.getInstance().getMainActivityContext().getString(resId);
	}

}
