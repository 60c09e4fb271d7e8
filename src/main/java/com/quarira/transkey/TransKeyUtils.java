package com.quarira.transkey;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.view.View;

import com.quarira.transkey.util.InputMode;
import com.quarira.transkey.util.LicenseManager;
import com.quarira.transkey.util.TransKeyHttpConnection;

/**
 * TransKeyUtils class provides various useful method for TransKeyView interface.
 * @hide
 * 
 */
public class TransKeyUtils {

	/**
	 * To convert the hexadecimal string of encrypted key data to byte data format.
	 * @param hex hexadecimal string data of encrypted key data
	 * @return byte data
	 */
	public static byte[] toByteArray(String hex) {
		int length = hex.length();
		byte bts[] = new byte[length / 2];
		for (int i = 0; i < length; i += 2) {
			bts[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
		}
		return bts;
	}

	/**
	 * check the license key.
	 * @param context TransKeyView interface context
	 * @param key TransKey SDK product key
	 * @return license status
	 */
	public static int checkLicense(Context context, String key) {
		return new LicenseManager(context, key).getFeatureStatus();
	}

	/**
	 * check the license key for TransKeyPatternView.
	 * @param context TransKeyView interface context
	 * @param key TransKey SDK product key
	 * @return license status
	 */
	public static int checkPatternViewLicense(Context context, String key) {
        return new LicenseManager(context, key).checkFeature(InputMode.PATTERN);
	}

	/**
	 * Set the status of the keypad feature in secure mode.
	 * @param context TransKeyView interface context
	 * @param isReArrange enable keypad feature
	 */
	public static void setReArrangeKeypad(Context context, boolean isReArrange) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(ObjectStringResolver.resolve((Object) ""), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(TransKeyHttpConnection.decode(""), isReArrange);
		editor.commit();
	}

	public static boolean getReArrangeKeypad(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(ObjectStringResolver.resolve((Object) ""), Context.MODE_PRIVATE);
		try {
			return sharedPreferences.getBoolean(TransKeyHttpConnection.decode(""), true);
		} catch (Exception e) {
		}
		return true;
	}

	public static int getWidthOfView(View layout) {
		layout.measure(0, 0);
		return layout.getMeasuredWidth();
	}

	public static int getHeightOfView(View layout) {
		layout.measure(0, 0);
		return layout.getMeasuredHeight();
	}

	public static String toStringSize(Object obj) {
		Float floatSize;
		Integer intSize;
		if (obj != null) {
			if ((obj instanceof Float)) {
				floatSize = (Float) obj;
				if (floatSize.floatValue() > 0.0F)
					return floatSize + TransKeyHttpConnection.decode("");
			} else if ((obj instanceof Integer)) {
				intSize = (Integer) obj;
				if (intSize.intValue() > 0)
					return intSize + ObjectStringResolver.resolve((Object) "");
			} else if ((obj instanceof String)) {
				return (String) obj;
			}
		}
		return null;
	}

	public static void announceForAccessibility(View view, CharSequence text) {
		view.announceForAccessibility(text);
	}

	public static KeypadViewBase getKeypadView(int type, Context context, KeypadConfig config, boolean flag, StringBuffer inputBuffer) {
		switch (type) {
		default:
			return new KeypadView(context, config, flag, inputBuffer);
		case 1:
			return new AlphaKeypadView(context, config, flag, inputBuffer);
		case 2:
			return new NumericKeypadView(context, config, flag, inputBuffer);
		case 0:
		}
		return new KeypadView(context, config, flag, inputBuffer);
	}

	public static KeypadViewBase[] getKeypadView(int type) {
		switch (type) {
		default:
			return new KeypadView[5];
		case 1:
			return new AlphaKeypadView[5];
		case 2:
			return new NumericKeypadView[5];
		case 0:
		}
		return new KeypadView[5];
	}

	public static Activity unwrapActivity(Context context) {
		while (!(context instanceof Activity) && (context instanceof ContextWrapper))
			context = ((ContextWrapper) context).getBaseContext();
		return (Activity) context;
	}
}
