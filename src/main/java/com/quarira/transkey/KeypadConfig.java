package com.quarira.transkey;

import android.graphics.Color;
import android.os.Bundle;

/**
 * Settings and running state of a keypad or pattern input: read from the caller's "mTK_*" extras where their names
 * are known, defaults otherwise. {@link #cipherBytes}/{@link #dataLength} hold the input encrypted so far.
 */
public class KeypadConfig extends TransKeyViewData {
	public String licenseDir;
	public int maxLength = 16;
	public int minCells = 4;
	public String rsaPublicKey;
	public boolean randomPadding;
	public boolean talkBack;
	public boolean stealthMode;
	public boolean useCustomColor;
	public boolean useAnimatedBackground;
	public boolean vibrateEnabled;
	public int vibrateDuration = 30;
	public int vibrateStrength;
	public float dotSizeRatio = 1f;
	public float lineSizeRatio = 1f;
	public float hitFactor = 0.6f;
	public int clearDelayMillis = 700;
	/** Night mode bits of the UI configuration (32: night). */
	public int lengthListener;
	/** Colours handed to the pattern view's setPatternColor, in its order. */
	public int textSize = Color.GRAY;
	public int patternColor = Color.GRAY;
	public int correctColor = Color.BLUE;
	public int wrongColor = Color.BLUE;
	public int errorColor = Color.BLUE;
	public int animateColor = Color.RED;
	public int inactiveColor = Color.RED;
	public int pathColor = Color.RED;
	public int activeColor = Color.RED;
	public int textColor = Color.BLACK;
	public String density;
	public int extraFlags;
	public ITransKeyActionListener actionListener;
	public ITransKeyCallbackListener callbackListener;

	public byte[] cipherBytes;
	public int dataLength;

	public KeypadConfig() {
	}

	public KeypadConfig(Bundle extras) {
		maxLength = extras.getInt("mTK_maxLength", maxLength);
		minCells = extras.getInt("mTK_minLength", minCells);
		rsaPublicKey = extras.getString("mTK_rsa_public_key");
		randomPadding = extras.getBoolean("mTK_SameKeyEncrypt", randomPadding);
		talkBack = extras.getBoolean("mTK_UseTalkBack", talkBack);
		vibrateEnabled = extras.getBoolean("mTK_keypad_use_vibration", vibrateEnabled);
		vibrateDuration = extras.getInt("mTK_keypad_vibration_milliseconds", vibrateDuration);
		vibrateStrength = extras.getInt("mTK_keypad_vibration_amplitude", vibrateStrength);
		density = extras.getString("mTK_title_label");
	}

	/** Forgets the input of the last pattern. */
	public void reset() {
		cipherBytes = null;
		dataLength = 0;
	}
}
