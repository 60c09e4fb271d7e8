package com.quarira.transkey;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Map;

/** Small helpers of the keypad library. */
public class Utils {

	public static byte[] copyOfRange(byte[] data, int from, int to) {
		return Arrays.copyOfRange(data, from, to);
	}

	/**
	 * Sets a text size given as text ({@link TransKeyUtils#toStringSize}): a number, then "px", "dp"/"dip" or
	 * (else) scaled pixels. Null or no number leaves the size.
	 */
	public static void setTextSizeFromString(TextView view, String size) {
		if (size == null) {
			return;
		}
		int end = 0;
		while (end < size.length() && (Character.isDigit(size.charAt(end)) || size.charAt(end) == '.')) {
			end++;
		}
		if (end == 0) {
			return;
		}
		String unit = size.substring(end).trim().toLowerCase();
		int type = unit.equals("px") ? TypedValue.COMPLEX_UNIT_PX
				: unit.equals("dp") || unit.equals("dip") ? TypedValue.COMPLEX_UNIT_DIP : TypedValue.COMPLEX_UNIT_SP;
		view.setTextSize(type, Float.parseFloat(size.substring(0, end)));
	}

	public static float convertDpToPixel(float dp, Context context) {
		return dp * context.getResources().getDisplayMetrics().densityDpi / 160f;
	}

	public static float convertPixelsToDp(float px, Context context) {
		return px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
	}

	/** The entries of a map in its order, each as {key, value}. */
	public static int[][] convertMapToArray(Map<Integer, Integer> map) {
		int[][] rows = new int[map.size()][];
		int i = 0;
		for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
			rows[i++] = new int[] {entry.getKey(), entry.getValue()};
		}
		return rows;
	}

	public static String byteArrayToHex(byte[] data) {
		return TransKeyCipher.asHexString(data);
	}

	/** Vibrates for {@code millis} at {@code amplitude} (1-255; 0 or less: the device's default). */
	public static void vibrate(Context context, int millis, int amplitude) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator == null || millis <= 0) {
			return;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			vibrator.vibrate(VibrationEffect.createOneShot(millis,
					amplitude > 0 ? Math.min(amplitude, 255) : VibrationEffect.DEFAULT_AMPLITUDE));
		} else {
			vibrator.vibrate(millis);
		}
	}
}
