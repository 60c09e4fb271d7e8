package com.quarira.transkey;

import android.graphics.Color;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Settings and running state of a keypad or pattern input: read from the caller's "mTK_*" extras where their names
 * are known, defaults otherwise. {@link #cipherBytes}/{@link #dataLength} hold the input encrypted so far.
 */
public class KeypadConfig extends TransKeyViewData implements Serializable {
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

	// keypad hosts (dialog, popover): settings that TransKeyDialog/TransKeyPopOver set from their extras, and the input so far
	public int inputType;
	public int currentKeypadType;
	public int previousKeypadType;
	public int language;
	public int hintMode;
	public int keyCoverage;
	public int keypadMargin;
	public int keypadTopMargin;
	public int keypadHighestTopMargin;
	public int editCharReduceRate;
	public int buttonEventListenerType;
	public int plainCharCount;
	public boolean showCursor;
	public boolean disableSymbol;
	public boolean disableSpace;
	public boolean sequentialKey;
	public boolean playButtonSound;
	public boolean supportSpeakPassword;
	public boolean useShiftOption;
	public boolean useClearButton;
	public boolean keypadLayoutFlag;
	public boolean hideImmediately;
	public boolean shiftLocked;
	public String inputLabel;
	public String alertTitle;
	public String hintText;
	public String hintTextSize;
	public String maxLengthMessage;
	public String minLengthMessage;
	public String disableSymbolMessage;
	public String inputText = "";
	/** The key order of the first letter keypad, kept for the keypads opened after it. */
	public StringBuffer[] keyTexts = new StringBuffer[1];

	// keypad hosts (ctrl, view, web ctrl): settings under the names of TransKeyWebCtrl's extras where it has them
	public int keypadTheme;
	public int keypadMode;
	public int buttonStyle;
	public int deviceHashOption;
	public int hideTimerDelay = 2;
	public int leftRightMargin;
	public int line3Padding;
	public int navItemCount;
	public int uiMode;
	public int[] highlightColors;
	public int[] keyLayoutIds = new int[5];
	public float numberButtonMargin = 1;
	public float qwertyButtonMargin = 1;
	public float numberHeight;
	public float qwertyHeight;
	public float numberHorizontalHeight;
	public float qwertyHorizontalHeight;
	public float popupHeightScale;
	public float portraitScaleX = 1f;
	public boolean autoDone;
	public boolean disableButtonEffect;
	public boolean disableDragEffect;
	public boolean extraOption;
	public boolean fullScreen;
	public boolean hideDelay;
	public boolean keepKeypadOnDone;
	public boolean keepKeypadVisible;
	public boolean maxUseToast;
	public boolean minUseToast;
	public boolean numpadUseCancelButton;
	public boolean popupAbsolute;
	public boolean popupBorder;
	public boolean preventCapture;
	public boolean randomNumpad;
	public boolean replaceWithAsterisk;
	public boolean scaleOtherView;
	public boolean showNavBar;
	public boolean shrinkInLandscape;
	public boolean skipAccessibilityFocus;
	public boolean useAutoFocusing;
	public boolean useCustomCursor;
	public boolean useCustomDummy;
	public boolean useCustomMaxAlert;
	public boolean useCustomMinAlert;
	public boolean useKeypadAnimation;
	public String dummyString;
	public String eccPubKey;
	public String messageText;
	public String popupTitleMsg;
	public String titleText;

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
		preventCapture = extras.getBoolean("mTK_Prevent_Capture", preventCapture);
	}

	/** Forgets the input of the last pattern. */
	public void reset() {
		cipherBytes = null;
		dataLength = 0;
	}
}
