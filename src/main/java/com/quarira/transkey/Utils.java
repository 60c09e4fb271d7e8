package com.quarira.transkey;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Arrays;

/** Small helpers of the keypad library. */
public class Utils {

	public static byte[] copyOfRange(byte[] data, int from, int to) {
		return Arrays.copyOfRange(data, from, to);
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
		if (Build.VERSION.SDK_INT >= 26) {
			vibrator.vibrate(VibrationEffect.createOneShot(millis,
					amplitude > 0 ? Math.min(amplitude, 255) : VibrationEffect.DEFAULT_AMPLITUDE));
		} else {
			vibrator.vibrate(millis);
		}
	}
}
