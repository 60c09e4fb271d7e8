/*
 * Holds screen metrics in static fields and converts sizes between dp, pixels and pixels scaled
 * against a 480 by 800 baseline. initDisplaySettings fills the fields from a WindowManager's
 * default display. In portrait it stores them through saveDisplaySetting into a shared preference;
 * in landscape it reloads the stored values or swaps the measured axes. Each conversion method
 * reads the shared fields and returns its input unchanged while they are still zero, so
 * initDisplaySettings should run first.
 */
package com.prilevio.app.util;

import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.prilevio.app.App;
import com.prilevio.app.mtsmainframe.storage.SharedPreference;

import unnamed.StringDecoder;

public class ConversionPixelToDpi {
	/**
	 * Logical density from DisplayMetrics.density, for example 3.0 on a 480-dpi screen; zero until
	 * initDisplaySettings runs.
	 */
	public static float DISPLAY_DESTINY = 0;
	public static int DISPLAY_HEIGHT_AT_DPI = 0;
	public static int DISPLAY_HEIGHT_AT_PX = 0;
	/**
	 * Raw metrics width in pixels, set in every rotation without the landscape swap; the font and
	 * scroll-table scaling branch on it.
	 */
	public static int DISPLAY_MATRICS_WIDTH_PX = 0;
	/**
	 * Height divided by DISPLAY_STANDARD_HEIGHT, for example 1920 / 800 = 2.4 in portrait.
	 */
	public static float DISPLAY_PIXEL_DESTINY_HEIGHT = 0;
	/**
	 * Width divided by DISPLAY_STANDARD_WIDTH, for example 1080 / 480 = 2.25 in portrait.
	 */
	public static float DISPLAY_PIXEL_DESTINY_WIDTH = 0;
	public static int DISPLAY_WIDTH_AT_DPI = 0;

	public static int DISPLAY_WIDTH_AT_PX = 0;
	public static SharedPreference m_SharedPreference;

	public static final String KEY_PREF_S2_DISPLAY_HEIGHT_AT_DPI = StringDecoder.decodeString(new byte[]{}, -655151639, 909247201, -1958918533, false);
	public static final String KEY_PREF_S2_DISPLAY_WIDTH_AT_DPI = StringDecoder.decodeText(-1444729513, new byte[]{}, 1065822320, 945107003, false);
	public static final String KEY_PREF_S2_DISPLAY_PIXEL_DESTINY_WIDTH = StringDecoder.decodeString(new byte[]{}, 1666022556, 1072601020, -1269707622, false);
	public static final String KEY_PREF_S2_DISPLAY_PIXEL_DESTINY_HEIGHT = StringDecoder.decodeText(809540786, new byte[]{}, 751625334, -263105047, false);
	public static final String KEY_PREF_S2_DISPLAY_WIDTH_AT_PX = StringDecoder.decodeChars(-1876482998, 870764939, new byte[]{}, false);
	public static final String KEY_PREF_S2_DISPLAY_HEIGHT_AT_PX = StringDecoder.decodeValue(-492145474, new byte[]{}, 223477451, 948682206,
	        -2088120216, false);
	public static final String KEY_PREF_FXCHART_INDICATOR_SETTING_OVERLAY_IDX2 = StringDecoder.decodeValue(1513691033, new byte[]{}, 1018013751,
	        -792603087, -1868099079, false);

	/**
	 * Baseline dimensions that the pixel rates are measured against; changing them rescales every
	 * conversionPixelToPixelAtRate result.
	 */
	public static int DISPLAY_STANDARD_WIDTH = 480;
	public static int DISPLAY_STANDARD_HEIGHT = 800;
	public static boolean isInit = false;

	/**
	 * Multiplies by density and truncates through getRouding, so 10 dp at density 2.625 gives
	 * 26.25 and then 26 px.
	 */
	public static int conversionDpiToPixel(int dpi) {
		if (DISPLAY_DESTINY <= 0) {
			return dpi;
		}
		return getRouding(DISPLAY_DESTINY * dpi);
	}

	/**
	 * Returns the same array while density is unset; otherwise returns a new array with each entry
	 * converted as in the single-value overload.
	 */
	public static int[] conversionDpiToPixel(int[] dpis) {
		if (DISPLAY_DESTINY <= 0) {
			return dpis;
		}
		float[] tempInt = new float[dpis.length];
		for (int i = 0; i < dpis.length; i++) {
			tempInt[i] = dpis[i] * DISPLAY_DESTINY;
		}

		return getRouding(tempInt);
	}

	/**
	 * Divides by density and truncates, so 100 px at 2.625 gives 38.09 and then 38 dp.
	 */
	public static int conversionPixelToDpi(int pixel) {
		if (DISPLAY_DESTINY <= 0) {
			return pixel;
		}
		return getRouding(pixel / DISPLAY_DESTINY);
	}

	public static int[] conversionPixelToDpi(int[] pixel) {
		if (DISPLAY_DESTINY <= 0) {
			return pixel;
		}
		float[] tempInt = new float[pixel.length];
		for (int i = 0; i < pixel.length; i++) {
			tempInt[i] = pixel[i] / DISPLAY_DESTINY;
		}
		return getRouding(tempInt);
	}

	/**
	 * Only an exact zero rate returns the input; with rate 2.4, 25 becomes 60.
	 */
	public static int conversionPixelToPixelAtRateHeight(int pixel) {
		if (DISPLAY_PIXEL_DESTINY_HEIGHT == 0) {
			return pixel;
		} else {
			return getRouding(DISPLAY_PIXEL_DESTINY_HEIGHT * pixel);
		}
	}

	/**
	 * Unlike the int versions, this does not truncate but adds a half through getRoudingFloat:
	 * rate 1.35 times 10 gives 13.5 and then 14.0.
	 */
	public static float conversionPixelToPixelAtRateHeightFloat(float pixel) {
		if (DISPLAY_PIXEL_DESTINY_HEIGHT <= 0) {
			return pixel;
		} else {
			return getRoudingFloat(DISPLAY_PIXEL_DESTINY_HEIGHT * pixel);
		}
	}

	public static int conversionPixelToPixelAtRateWidth(int pixel) {
		if (DISPLAY_PIXEL_DESTINY_WIDTH == 0) {
			return pixel;
		} else {
			return getRouding(DISPLAY_PIXEL_DESTINY_WIDTH * pixel);
		}
	}

	/**
	 * Same as conversionPixelToPixelAtRateWidth, except that a rate of exactly 1.6 (768 / 480) is
	 * replaced by 1.4, so 100 becomes 140 instead of 160.
	 */
	public static int conversionPixelToPixelAtRateWidthforJongmokControl(int pixel) {
		if (DISPLAY_PIXEL_DESTINY_WIDTH == 0) {
			return pixel;
		} else {
			float rate = DISPLAY_PIXEL_DESTINY_WIDTH;
			if(rate == 1.6f) {
				rate = 1.4f;
			}
			return getRouding(rate * pixel);
		}
	}

	/**
	 * Screens narrower than 480 raw pixels use a rate of 1, which leaves the input unchanged
	 * whatever the stored rate is.
	 */
	public static int conversionPixelToPixelAtRateWidthforScrollTable(int pixel) {
		if (DISPLAY_PIXEL_DESTINY_WIDTH == 0) {
			return pixel;
		} else {
			return getRouding((DISPLAY_MATRICS_WIDTH_PX < 480 ? 1 : DISPLAY_PIXEL_DESTINY_WIDTH) * pixel);
		}
	}

	/**
	 * The multiplier is 1 below 480 px wide, 1.5 at exactly 540, 1.7 at 1080 or wider, and the
	 * width rate otherwise. Any rate above 1 then scales the result by 0.725, so font 10 on a
	 * 1080-wide screen gives 17 and then 12.325.
	 */
	public static float conversionToFontAtRate(float font) {
		float result = 0;
		if (DISPLAY_PIXEL_DESTINY_WIDTH == 0) {
			result = font;
		} else {
			result = font * (DISPLAY_MATRICS_WIDTH_PX < 480 ? 1 : DISPLAY_MATRICS_WIDTH_PX == 540 ? 1.5F : DISPLAY_MATRICS_WIDTH_PX >= 1080 ? 1.7F
			        : DISPLAY_PIXEL_DESTINY_WIDTH);
		}
		if (DISPLAY_PIXEL_DESTINY_WIDTH > 1)
			result = result * 0.725F;
		return result;
	}

	/**
	 * Same choice of multiplier as conversionToFontAtRate, but with 2.75 at 1080 px or wider, so
	 * font 10 becomes 27.5 and then 19.9375.
	 */
	public static float conversionToFontAtRateForChartText(float font) {
		float result = 0;
		if (DISPLAY_PIXEL_DESTINY_WIDTH <= 0) {
			result = font;
		} else {
			result = font * (DISPLAY_MATRICS_WIDTH_PX < 480 ? 1 : DISPLAY_MATRICS_WIDTH_PX == 540 ? 1.5F : DISPLAY_MATRICS_WIDTH_PX >= 1080 ? 2.75F
			        : DISPLAY_PIXEL_DESTINY_WIDTH);
		}
		if (DISPLAY_PIXEL_DESTINY_WIDTH > 1)
			result = result * 0.725F;
		return result;
	}

	public static float getDestiny() {
		return DISPLAY_DESTINY;
	}

	public static int getHeightAtDpi() {
		return DISPLAY_HEIGHT_AT_DPI;
	}

	public static int getHeightPixel() {
		return DISPLAY_HEIGHT_AT_PX;
	}

	/**
	 * Counts how many pixel-sized units fit in the height and rounds up when the remainder exceeds
	 * half a unit. Height 1920 with 140 gives 13 with remainder 100, which is above 70, so the
	 * result is 14. A pixel of 0 throws ArithmeticException.
	 */
	public static int getPixelBalancingRateHeight(int pixel) {
		int result = DISPLAY_HEIGHT_AT_PX / pixel;
		result = DISPLAY_HEIGHT_AT_PX - (pixel * result) > pixel / 2 ? result + 1 : result;
		return result;
	}

	/**
	 * Same rounding against the width: 1080 with 100 gives 10 with remainder 80, which is above
	 * 50, so the result is 11.
	 */
	public static int getPixelBalancingRateWidth(int pixel) {
		int result = DISPLAY_WIDTH_AT_PX / pixel;
		result = DISPLAY_WIDTH_AT_PX - (pixel * result) > pixel / 2 ? result + 1 : result;
		return result;
	}

	/**
	 * Plain integer division that drops the remainder, so 1920 / 140 gives 13.
	 */
	public static int getPixelRateCountAtHeight(int pixel) {
		return DISPLAY_HEIGHT_AT_PX / pixel;
	}

	public static int getPixelRateCountAtWidth(int pixel) {
		return DISPLAY_WIDTH_AT_PX / pixel;
	}

	/**
	 * The cast truncates toward zero; for non-negative values the doubling and halving then give
	 * back that same integer, so 49.5 gives 49.
	 */
	private static int getRouding(float value) {

		int result = (int) value;
		result = (result * 2) + 1;
		return result / 2;
	}

	/**
	 * Applies the same truncation to each element and writes the results into a new int array.
	 */
	private static int[] getRouding(float[] tempInt) {
		int[] result = new int[tempInt.length];

		for (int i = 0; i < tempInt.length; i++) {
			result[i] = (int) tempInt[i];
			result[i] = result[i] * 2;
			result[i] = (result[i] + 1) / 2;
		}

		return result;
	}

	/**
	 * Does not truncate: (v * 2 + 1) / 2 equals v + 0.5.
	 */
	private static float getRoudingFloat(float value) {

		float result = value;
		result = (result * 2) + 1;
		return result / 2;
	}

	public static int getWidthAtDpi() {
		return DISPLAY_WIDTH_AT_DPI;
	}

	public static int getWidthPixel() {
		return DISPLAY_WIDTH_AT_PX;
	}

	/**
	 * When the App instance and its main activity exist, this locks the activity to portrait and
	 * opens the preference store. m_SharedPreference is static, so a store opened by an earlier
	 * call stays in use when they are absent.
	 */
	public static void initDisplaySettings(final WindowManager pIntWindowMgr) {
		if (App.getInstance() != null && App.getInstance().getMainActivityContext() != null) {
			App.getInstance().getMainActivityContext().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			m_SharedPreference = App.getInstance().getMainActivityContext().getViewSharedPreference()
			        .openSharedPreference(StringDecoder.decodeName(-492112979, -1950024635, new byte[]{}, -2127627988, -130103277, false));
		}
		// Set before the metrics are read, so it stays true even if a null window manager makes
		// the next line throw.
		isInit = true;

		final Display display = pIntWindowMgr.getDefaultDisplay();
		final DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		// Recorded in every rotation, unlike the swapped width and height fields below.
		DISPLAY_MATRICS_WIDTH_PX = metrics.widthPixels;
		DISPLAY_DESTINY = metrics.density;

		if (display.getRotation() == Surface.ROTATION_90
		        || display.getRotation() == Surface.ROTATION_270) {
			// 가로 회전 상태에서는 저장된 값을 사용하고, 없으면 가로/세로를 바꿔 계산한다.
			if (m_SharedPreference != null) {
				// A failure in any getter goes through rethrow, which lets a checked exception
				// escape this method without a throws clause.
				try {
					DISPLAY_HEIGHT_AT_DPI = m_SharedPreference
					        .getSharedPreferenceInt(StringDecoder.decodeString(new byte[]{}, -655151639, 909247201, -1958918533, false));
					DISPLAY_WIDTH_AT_DPI = m_SharedPreference
					        .getSharedPreferenceInt(StringDecoder.decodeText(-1444729513, new byte[]{}, 1065822320, 945107003, false));

					DISPLAY_PIXEL_DESTINY_WIDTH = m_SharedPreference
					        .getSharedPreferenceFloat(StringDecoder.decodeString(new byte[]{}, 1666022556, 1072601020, -1269707622, false));
					DISPLAY_PIXEL_DESTINY_HEIGHT = m_SharedPreference
					        .getSharedPreferenceFloat(StringDecoder.decodeText(809540786, new byte[]{}, 751625334, -263105047, false));

					DISPLAY_WIDTH_AT_PX = m_SharedPreference
					        .getSharedPreferenceInt(StringDecoder.decodeChars(-1876482998, 870764939, new byte[]{}, false));
					DISPLAY_HEIGHT_AT_PX = m_SharedPreference
					        .getSharedPreferenceInt(StringDecoder.decodeValue(-492145474, new byte[]{}, 223477451, 948682206, -2088120216, false));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			} else {
				// On a 1920 by 1080 landscape screen at density 3, width becomes 360 dp and 1080
				// px, and height becomes 640 dp and 1920 px.
				DISPLAY_WIDTH_AT_DPI = getRouding(metrics.heightPixels / DISPLAY_DESTINY);
				DISPLAY_HEIGHT_AT_DPI = getRouding(metrics.widthPixels / DISPLAY_DESTINY);

				DISPLAY_PIXEL_DESTINY_HEIGHT = (float) metrics.widthPixels / DISPLAY_STANDARD_WIDTH;
				DISPLAY_PIXEL_DESTINY_WIDTH = (float) metrics.heightPixels / DISPLAY_STANDARD_HEIGHT;

				DISPLAY_HEIGHT_AT_PX = metrics.widthPixels;
				DISPLAY_WIDTH_AT_PX = metrics.heightPixels;
			}
		} else {
			// A 1080 by 1920 portrait screen at density 3 gives 360 by 640 dp and rates of 1080 /
			// 480 = 2.25 and 1920 / 800 = 2.4.
			DISPLAY_HEIGHT_AT_DPI = getRouding(metrics.heightPixels / DISPLAY_DESTINY);
			DISPLAY_WIDTH_AT_DPI = getRouding(metrics.widthPixels / DISPLAY_DESTINY);

			DISPLAY_PIXEL_DESTINY_WIDTH = (float) metrics.widthPixels / DISPLAY_STANDARD_WIDTH;
			DISPLAY_PIXEL_DESTINY_HEIGHT = (float) metrics.heightPixels / DISPLAY_STANDARD_HEIGHT;

			DISPLAY_WIDTH_AT_PX = metrics.widthPixels;
			DISPLAY_HEIGHT_AT_PX = metrics.heightPixels;

			// Within this method only this branch saves; the landscape branch reads whatever was
			// last stored.
			saveDisplaySetting();
		}
	}

	/**
	 * Writes the six current fields and then commits them. Does nothing when no preference store
	 * was opened, so the values then live only in memory.
	 */
	public static void saveDisplaySetting() {
		if (m_SharedPreference != null) {
			m_SharedPreference.setSharedPreference(StringDecoder.decodeString(new byte[]{}, -655151639, 909247201, -1958918533, false),
			        DISPLAY_HEIGHT_AT_DPI);
			m_SharedPreference.setSharedPreference(StringDecoder.decodeText(-1444729513, new byte[]{}, 1065822320, 945107003, false),
			        DISPLAY_WIDTH_AT_DPI);

			m_SharedPreference.setSharedPreference(StringDecoder.decodeString(new byte[]{}, 1666022556, 1072601020, -1269707622, false),
			        DISPLAY_PIXEL_DESTINY_WIDTH);
			m_SharedPreference.setSharedPreference(StringDecoder.decodeText(809540786, new byte[]{}, 751625334, -263105047, false),
			        DISPLAY_PIXEL_DESTINY_HEIGHT);

			m_SharedPreference.setSharedPreference(StringDecoder.decodeChars(-1876482998, 870764939, new byte[]{}, false), DISPLAY_WIDTH_AT_PX);
			m_SharedPreference
			        .setSharedPreference(StringDecoder.decodeValue(-492145474, new byte[]{}, 223477451, 948682206, -2088120216, false), DISPLAY_HEIGHT_AT_PX);

			m_SharedPreference.commitSharedPreference();
		}
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable propagates as it is;
		// the RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
