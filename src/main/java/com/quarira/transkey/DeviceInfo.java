package com.quarira.transkey;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/** The screen that a keypad is laid out for: its size in pixels, density and size class. */
public class DeviceInfo {
	/** The screen size bits of the configuration (Configuration.SCREENLAYOUT_SIZE_MASK). */
	public int screenLayoutBits;
	/** The screen's diagonal in inches. */
	public double screenInches;
	private Context context;
	private DisplayMetrics metrics;

	public void init(Context context) {
		this.context = context;
		load();
	}

	/** Reads the screen's metrics and size class again. */
	public void load() {
		metrics = context.getResources().getDisplayMetrics();
		screenLayoutBits = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		screenInches = Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
	}

	/** Taller than wide. */
	public boolean isPortrait() {
		return metrics.heightPixels >= metrics.widthPixels;
	}

	public int getScreenWidth() {
		return metrics.widthPixels;
	}

	public int getScreenHeight() {
		return metrics.heightPixels;
	}

	public float getScreenDensity() {
		return metrics.densityDpi;
	}

	public float getDensityRatio() {
		return metrics.density;
	}

	/** A large or extra large screen. */
	public boolean isTablet() {
		return screenLayoutBits >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
