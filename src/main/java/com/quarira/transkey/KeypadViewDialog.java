/*
 * Builds a randomized on-screen keypad as a RelativeLayout whose keys are image views named by
 * drawable resources. Construction runs initKeypad, which fills keyText with the character codes
 * of the chosen keypad type, inserts blank key slots at random or copied positions, inflates the
 * keypad layout, sizes keys from the screen width in computeKeyLayout, and then creates every key
 * in populateKeyboard. Character keys are registered by placeKey with estimated pixel bounds so
 * that findKeyAt can hit-test touches. onInterceptTouchEvent (when layoutMode is not 1) moves the
 * pressed highlight as the finger slides and reports slid-onto keys, while onClick reports tapped
 * keys; both deliver to the IKeypadActionListener given to setActionListener, which the touch path
 * calls without a null check.
 */
package com.quarira.transkey;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quarira.transkey.pbkdf.StringDecoder;
import com.quarira.transkey.util.Dlog;
import com.quarira.transkey.util.TransKeyLog;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements both listeners: onClick reports keys, and onTouch always returns false so touch
 * events still reach each key's own click handling.
 */
public class KeypadViewDialog extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {

	/**
	 * Function keys use negative codes while character keys use their non-negative position in the
	 * code table, so checks such as keyCode >= 0 in setKeyBackground and measureKeyLabel separate
	 * the two kinds.
	 */
	public static final int KEY_ENTER = -1;
	public static final int KEY_BACKSPACE = -2;
	public static final int KEY_NEXT = -3;
	public static final int KEY_SHIFT = -4;
	public static final int KEY_CLOSE = -5;
	public static final int KEY_CAPS = -6;
	public static final int KEY_LANGUAGE = -7;
	public static final int KEY_NUMBER = -8;
	public static final int KEY_SPACE = -9;
	public static final int KEY_SYMBOLS = -10;

	private static final String DEFAULT_LABEL = "";

	private static final String DEFAULT_HINT = "";

	/**
	 * Resource names of the five key row LinearLayouts, looked up with getIdentifier; indexes 0 to
	 * 3 hold character rows and index 4 holds the function-key row.
	 */
	static final String KEY_ROW_NAMES[] = { Dlog.decodeXorString(""), StringDecoder.unscramble(""),
			Dlog.decodeXorString(""), StringDecoder.unscramble(""),
			Dlog.decodeXorString("") };

	/**
	 * Character code tables for keypad types 4 to 9; initKeypad copies one of them into keyText,
	 * and populateKeyboard passes each code through TransKeyCipher.DEC_WORD before choosing its
	 * image.
	 */
	private static int NUMBER_CODES[] = {};
	private static int SYMBOL_CODES[] = {};
	private static int ALPHA_CODES[] = {};
	private static int SPECIAL_CODES[] = {};
	private static int LOWER_CODES[] = {};
	private static int EXTRA_CODES[] = {};
	/**
	 * Drawable names used for blank keys: shiftLabel on the numeric keypad (type 4) and spaceLabel
	 * on every other type; measureKeyLabel also uses spaceLabel as its own pressed image.
	 */
	static String shiftLabel = "";
	static String spaceLabel = "";

	/**
	 * Indexes into KEY_LABELS, whose entries are drawable name prefixes; a key image name is
	 * formed by appending an index to one of these prefixes.
	 */
	static int LABEL_NONE = 0;
	static int LABEL_UPPER = 1;
	static int LABEL_DIGIT = 2;
	static int LABEL_SYMBOL = 3;
	static int LABEL_NUMPAD = 4;
	static int LABEL_ALT = 5;
	static int LABEL_ENTER = 6;
	static String KEY_LABELS[] = { StringDecoder.unscramble(""),
			Dlog.decodeXorString(""),
			StringDecoder.unscramble(""),
			Dlog.decodeXorString(""),
			StringDecoder.unscramble(""), Dlog.decodeXorString(""),
			StringDecoder.unscramble("") };
	/**
	 * Evaluated once at class load from the current table lengths, so it follows the table sizes
	 * at that moment.
	 */
	static int KEY_ROW_LENGTHS[] = { SYMBOL_CODES.length, ALPHA_CODES.length,
			SPECIAL_CODES.length, LOWER_CODES.length, EXTRA_CODES.length };

	/**
	 * Function-key tables whose rows are pairs: element 0 is appended to an image name prefix and
	 * element 1 becomes the key code. populateKeyboard reads ROW_LAYOUT_DEFAULT[0] and [1] for the
	 * two extra keys of character row 3 whatever the keypad type.
	 */
	final static int[][] ROW_LAYOUT_DEFAULT = {

	};

	final static int[][] ROW_LAYOUT_SHIFTED = {

	};
	final static int[][] ROW_LAYOUT_SYMBOL = {

	};

	/**
	 * Key found under ACTION_DOWN and whether the finger has since been over another key; a
	 * release on the same key with no movement is left to the key's click listener.
	 */
	protected KeyInput touchDownKey;
	private int keyBgNormalFallback;
	DeviceInfo deviceInfo;
	/**
	 * Maps column number (starting at 1) to the right edge in pixels of that many keys plus gaps;
	 * filled by computeKeyLayout and read by snapToKeyEdge.
	 */
	Map<Integer, Integer> keyPositions;
	protected boolean touchMoved;
	private int keyBgLetterRes;
	View keypadView;
	private int keyBgSpecialRes;
	private int keyBgAltPressedRes;
	public int keyPadResourceType;
	Context context;
	Resources resources;
	IKeypadActionListener actionListener;
	LayoutInflater inflater;
	private int keyBgAltRes;
	/**
	 * One character per key slot in display order; a space marks a blank slot that shows an image
	 * but reports nothing.
	 */
	StringBuffer keyText;
	String packageName;
	/**
	 * Keys registered by placeKey, keyed by the decoded character, so two keys with the same
	 * character keep only the later one; findKeyAt scans these values.
	 */
	Map<Integer, Object> keyViews = new HashMap<Integer, Object>();
	int keyWidth = 0;
	int keyHeight = 0;
	int keyboardWidth = 0;
	int touchX = 0;
	int touchY = 0;
	/**
	 * keyGroup of the key currently highlighted by the touch tracker; 0 means none and is restored
	 * on release and on click.
	 */
	int lastKeyIndex = 0;
	int currentKeyId = 0;
	private boolean touchEnabled = true;
	/**
	 * Copied from TransKeyDialog.dummyString in populateKeyboard; on keypad type 9 any character
	 * found here is turned into a blank key.
	 */
	private String specialCharacters = "";
	/**
	 * Counts of keys turned blank by isSpecialCharacter, bucketed by key code: 0-8, 9-18, 19-27
	 * and 28-31.
	 */
	private int rowOverflowCounts[] = new int[4];
	/**
	 * Number of random blank slots addRandomSpaces adds on types other than 5 and 6.
	 */
	int targetLength = 4;

	int screenWidth = 0;
	int screenHeight = 0;
	float screenDpi = 0;
	/**
	 * Ratio of device density, used once in computeKeyLayout for the side padding (10 units each
	 * side).
	 */
	float densityScale = 1.0f;
	/**
	 * Factor applied to every key image's intrinsic size so that a full row fits maxKeypadWidth;
	 * set by computeKeyLayout before any key is measured.
	 */
	float keyWidthScale = 0;
	/**
	 * Screen width divided by 480 on tablets or 800 otherwise; exposed through getKeyPaddingX.
	 */
	private float heightScale = 0.0f;
	/**
	 * Total scaled row width in pixels including gaps and both outer margins; exposed through
	 * getWidthScale.
	 */
	private float widthScale = 0.0f;
	int keyGapX = 0;
	int keyGapY = 0;
	int firstKeyMargin = 0;
	int keyMarginSpecial = 0;
	int keyMarginAlt = 0;
	int keyMarginDefault = 0;
	int maxInputLength = 0;
	boolean spaceKeyAsText = false;
	boolean soundDisabled = false;
	int layoutMode = 0;

	/**
	 * Columns per character row on every keypad except the numeric one; also the column count used
	 * for scaling and snapping.
	 */
	private final int keysPerRowDefault = 11;

	/**
	 * Columns per row on the numeric keypad (type 4), which also builds only three character rows.
	 */
	private final int keysPerRowNumpad = 4;

	private final int numpadRowCount = 4;

	private final int numpadRowMax = 4;

	private final int maxRowCount = 10;

	private final float referenceWidth = 480.0f;

	private final float referenceHeight = 800.0f;

	/**
	 * Key currently shown in its pressed background by onInterceptTouchEvent; it is reset to
	 * normal when the finger moves off it or lifts.
	 */
	private KeyInput pendingKey = null;
	int extraMarginBottom = 0;
	boolean disablePressEffect = false;
	private int keyHeightMargin = 0;
	private int firstRowMargin = 0;
	private boolean useAltDescriptions = false;
	private boolean useLabelDescriptions = false;
	int keyboardStyle = 0;
	boolean useDigitLabels = false;
	/**
	 * A value of 0, or one wider than the screen, is replaced by the screen width in
	 * computeKeyLayout.
	 */
	int maxKeypadWidth;
	/**
	 * When set, populateKeyboard builds its function-key pairs at run time instead of using the
	 * static tables.
	 */
	private boolean secureInput;


	/**
	 * Each constructor stores its options before calling initKeypad, since initKeypad builds all
	 * views from those fields; options a constructor does not take keep their field defaults, such
	 * as 0 margins and false flags.
	 */
	public KeypadViewDialog(Context context, int keypadViewType, int targetLen, int maxInputLength,
							boolean spaceKeyAsText, int extraMarginBottom, int keyHeightMargin, int firstRowMargin,
							boolean disablePressEffect, int maxKeypadWidth, boolean soundDisabled, int layoutMode,
							boolean useAltDescriptions, boolean useLabelDescriptions, boolean useDigitLabels,
							int keyboardStyle, boolean secureInput) {

		super(context);
		this.extraMarginBottom = extraMarginBottom;
		this.disablePressEffect = disablePressEffect;
		this.keyHeightMargin = keyHeightMargin;
		this.firstRowMargin = firstRowMargin;
		this.useAltDescriptions = useAltDescriptions;
		this.useLabelDescriptions = useLabelDescriptions;
		this.keyboardStyle = keyboardStyle;
		this.useDigitLabels = useDigitLabels;
		this.maxKeypadWidth = maxKeypadWidth;
		this.secureInput = secureInput;
		initKeypad(keypadViewType, targetLen, null, maxInputLength, spaceKeyAsText, soundDisabled, layoutMode);

	}

	public KeypadViewDialog(Context context, int keypadViewType, int targetLen, int maxInputLength,
							boolean spaceKeyAsText, int maxKeypadWidth, boolean soundDisabled, int layoutMode,
							int keyHeightMargin, int firstRowMargin, boolean useAltDescriptions,
							boolean useLabelDescriptions, int keyboardStyle) {
		super(context);
		this.maxKeypadWidth = maxKeypadWidth;
		this.keyHeightMargin = keyHeightMargin;
		this.firstRowMargin = firstRowMargin;
		this.useAltDescriptions = useAltDescriptions;
		this.useLabelDescriptions = useLabelDescriptions;
		this.keyboardStyle = keyboardStyle;
		initKeypad(keypadViewType, targetLen, null, maxInputLength, spaceKeyAsText, soundDisabled, layoutMode);

	}

	/**
	 * Takes copyKey so that blank slots are placed where copyKey has spaces, rather than at random
	 * positions, letting a rebuilt keypad keep an existing arrangement.
	 */
	public KeypadViewDialog(Context context, int keypadViewType, int targetLen, StringBuffer copyKey,
							int maxInputLength, boolean spaceKeyAsText, int extraMarginBottom, int keyHeightMargin,
							boolean disablePressEffect, int maxKeypadWidth, boolean soundDisabled, int layoutMode,
							boolean secureInput) {
		super(context);
		this.extraMarginBottom = extraMarginBottom;
		this.disablePressEffect = disablePressEffect;
		this.keyHeightMargin = keyHeightMargin;
		this.maxKeypadWidth = maxKeypadWidth;
		this.secureInput = secureInput;
		initKeypad(keypadViewType, targetLen, copyKey, maxInputLength, spaceKeyAsText, soundDisabled, layoutMode);

	}

	public KeypadViewDialog(Context context, int keypadViewType, int targetLen, StringBuffer copyKey,
							int maxInputLength, boolean spaceKeyAsText, int maxKeypadWidth, boolean soundDisabled,
							int layoutMode, boolean secureInput) {
		super(context);
		this.maxKeypadWidth = maxKeypadWidth;
		this.secureInput = secureInput;
		initKeypad(keypadViewType, targetLen, copyKey, maxInputLength, spaceKeyAsText, soundDisabled, layoutMode);

	}

	/**
	 * The order matters: keyText and the resource handles must exist before blanks are placed and
	 * names looked up, and computeKeyLayout must run before populateKeyboard because key sizes use
	 * keyWidthScale and keyPositions.
	 */
	private void initKeypad(int keypadViewType, int targetLen, StringBuffer copyKey, int maxInputLength,
							boolean spaceKeyAsText, boolean soundDisabled, int layoutMode) {
		this.keyPadResourceType = keypadViewType;
		this.targetLength = targetLen;
		this.keyText = new StringBuffer(50);
		this.maxInputLength = maxInputLength;
		this.spaceKeyAsText = spaceKeyAsText;
		this.soundDisabled = soundDisabled;
		this.layoutMode = layoutMode;

		// Keypad types 4 to 9 choose a code table; any other type leaves keyText empty, so no
		// character keys are built.
		switch (this.keyPadResourceType) {
			case 4:
				for (int i = 0; i < NUMBER_CODES.length; i++) {
					keyText.append((char) NUMBER_CODES[i]);
				}
				break;
			case 5:
				for (int i = 0; i < SYMBOL_CODES.length; i++) {
					keyText.append((char) SYMBOL_CODES[i]);
				}
				break;
			case 6:
				for (int i = 0; i < ALPHA_CODES.length; i++) {
					keyText.append((char) ALPHA_CODES[i]);
				}
				break;
			case 7:
				for (int i = 0; i < SPECIAL_CODES.length; i++) {
					keyText.append((char) SPECIAL_CODES[i]);
				}
				break;
			case 8:
				for (int i = 0; i < LOWER_CODES.length; i++) {
					keyText.append((char) LOWER_CODES[i]);
				}
				break;
			case 9:
				for (int i = 0; i < EXTRA_CODES.length; i++) {
					keyText.append((char) EXTRA_CODES[i]);
				}
				break;
			default:
				break;
		}
		this.context = this.getContext();
		this.resources = this.getResources();
		this.packageName = this.context.getPackageName();
		// Blanks are inserted only after the code table is copied, so their positions index into
		// the final slot sequence.
		if (copyKey == null)
			addRandomSpaces();
		else
			copySpaces(copyKey, keyText);

		this.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		int keypadResourceId = resources.getIdentifier(Dlog.decodeXorString(""), StringDecoder.unscramble(""),
				packageName);
		inflater = (LayoutInflater) context.getSystemService(Dlog.decodeXorString(""));

		// Inflated with a null root, so the layout's root parameters are not applied; the
		// FrameLayout parameters below are supplied instead.
		keypadView = inflater.inflate(keypadResourceId, null);
		FrameLayout.LayoutParams userParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		addView(keypadView, userParams);
		computeKeyLayout();
		populateKeyboard();
		this.setOnTouchListener(this);

	}

	/**
	 * Creates every key view. If KeypadView.keypadState is not 2 it shows a toast, sets
	 * touchEnabled false and builds nothing, which isTouchEnabled then reports.
	 */
	protected void populateKeyboard() {

		if (KeypadView.keypadState != 2) {
			Toast.makeText(context, StringDecoder.unscramble(""), Toast.LENGTH_LONG).show();
			touchEnabled = false;
			return;
		}
		specialCharacters = TransKeyDialog.dummyString;

		int[][] keyboardLayout;
		if (secureInput) {
			// LinkedHashMap keeps these entries in insertion order (1, 0, 2, 3, 4, 9, 5), not
			// sorted by image index.
			LinkedHashMap<Integer, Integer> map = new LinkedHashMap<>();
			map.put(1, KEY_CAPS);
			map.put(0, KEY_NUMBER);
			map.put(2, KEY_BACKSPACE);
			map.put(3, KEY_ENTER);
			map.put(4, KEY_SHIFT);
			map.put(9, KEY_SYMBOLS);
			map.put(5, KEY_CLOSE);
			keyboardLayout = Utils.convertMapToArray(map);
		} else {
			keyboardLayout = ROW_LAYOUT_DEFAULT;
		}

		int rowSize;
		// The numeric keypad uses ROW_LAYOUT_SYMBOL with four columns; type 9 swaps to its own
		// function keys, and all other types keep the layout chosen above with eleven columns.
		if (keyPadResourceType == 4) {
			keyboardLayout = ROW_LAYOUT_SYMBOL;
			resources.getIdentifier(shiftLabel, Dlog.decodeXorString(""), packageName);
			rowSize = keysPerRowNumpad;
		} else {
			if (keyPadResourceType == 9) {
				if (secureInput) {
					LinkedHashMap<Integer, Integer> map = new LinkedHashMap<>();
					map.put(1, KEY_CAPS);
					map.put(0, KEY_NUMBER);
					map.put(2, KEY_NEXT);
					map.put(3, KEY_ENTER);
					map.put(4, KEY_SHIFT);
					map.put(9, KEY_SYMBOLS);
					map.put(5, KEY_CLOSE);
					keyboardLayout = Utils.convertMapToArray(map);
				} else {
					keyboardLayout = ROW_LAYOUT_SHIFTED;
				}
			}
			resources.getIdentifier(spaceLabel, StringDecoder.unscramble(""), packageName);
			rowSize = keysPerRowDefault;
		}

		// Number of character codes for this type; character keys stop being created once
		// charIndex reaches it.
		int keyRowLength;
		switch (keyPadResourceType) {
			case 4:
				keyRowLength = NUMBER_CODES.length;
				break;
			case 5:
				keyRowLength = SYMBOL_CODES.length;
				break;
			case 6:
				keyRowLength = ALPHA_CODES.length;
				break;
			case 7:
				keyRowLength = SPECIAL_CODES.length;
				break;
			case 8:
				keyRowLength = LOWER_CODES.length;
				break;
			case 9:
				keyRowLength = EXTRA_CODES.length;
				break;
			default:
				keyRowLength = 0;
				break;
		}

		// Loads the background resource ids before any key is measured, because measureKeyLabel
		// applies them through setKeyBackground or setKeyDrawable.
		loadResourceIds();

		String lowString = null;
		int rowIndex = 0;
		int keyIndex = 0;
		int charIndex = 0;
		// Builds character rows 0 to 3, except that the numeric keypad stops after row 2.
		for (int row = 0; row < 4 && !(keyPadResourceType == 4 && row == 3); row++) {

			int keyRowId = resources.getIdentifier(KEY_ROW_NAMES[row], Dlog.decodeXorString(""), packageName);

			LinearLayout keyRowView = (LinearLayout) findViewById(keyRowId);

			for (int key = 0; key < rowSize; key++) {
				LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);

				applyKeyMargins(keyParams, spaceParams, key, row);

				// Row 3 gets a function key before the first character (taken from
				// ROW_LAYOUT_DEFAULT[0]) and another at column 8 that ends the row; rowIndex
				// counts them so the function-row loop below starts after them.
				if (row == 3) {
					if (key == 0) {

						// The image suffix depends on whether the keypad is type 6 or 8, and on
						// useDigitLabels for those two types.
						if (keyPadResourceType != 6 && keyPadResourceType != 8) {
							lowString = new StringBuilder().insert(0, KEY_LABELS[LABEL_ALT])
									.append(StringDecoder.unscramble("")).toString();
						} else if (useDigitLabels) {
							lowString = new StringBuilder().insert(0, KEY_LABELS[LABEL_ALT])
									.append(StringDecoder.unscramble("")).toString();
						} else {
							lowString = new StringBuilder().insert(0, KEY_LABELS[LABEL_ALT])
									.append(Dlog.decodeXorString("")).toString();
						}

						KeyInput keyView = new KeyInput(context, ROW_LAYOUT_DEFAULT[0][1]);

						Rect bounds = measureKeyLabel(keyView, lowString,
								new StringBuilder().insert(0, lowString).append(Dlog.decodeXorString("")).toString());

						keyView.setOnClickListener(this);
						// Width is snapped to the nearest column edge so this wider key lines up
						// with the character columns.
						keyParams.width = snapToKeyEdge(Math.round(bounds.right * this.keyWidthScale));
						keyParams.height = Math.round(bounds.bottom * this.keyWidthScale);
						keyView.setLayoutParams(keyParams);
						keyView.setFocusable(false);
						if (keyPadResourceType != 6 && keyPadResourceType != 8) {
							keyView.setContentDescription(Dlog.decodeXorString(""));
						} else
							keyView.setContentDescription(StringDecoder.unscramble(""));
						keyRowView.addView(keyView);
						if (soundDisabled) {
							keyView.setSoundEffectsEnabled(false);
						}
						rowIndex += 1;
						// Records the scaled width of this first key; placeKey compares it with
						// 1.5 key widths to decide how many columns it occupies.
						keyboardWidth = Math.round((bounds.right - bounds.left) * keyWidthScale);
					}

					if (key == 8) {
						lowString = new StringBuilder().insert(0, KEY_LABELS[LABEL_ALT])
								.append(ROW_LAYOUT_DEFAULT[1][0]).toString();

						KeyInput keyView = new KeyInput(context, ROW_LAYOUT_DEFAULT[1][1]);

						Rect bounds = measureKeyLabel(keyView, lowString,
								new StringBuilder().insert(0, lowString).append(StringDecoder.unscramble(""))
										.toString());

						keyView.setOnClickListener(this);
						keyParams.width = snapToKeyEdge(Math.round(bounds.right * this.keyWidthScale));
						keyParams.height = Math.round(bounds.bottom * this.keyWidthScale);
						keyView.setLayoutParams(keyParams);
						keyView.setFocusable(false);
						if (useAltDescriptions) {
							keyView.setContentDescription(Dlog.decodeXorString(""));
						} else
							keyView.setContentDescription(StringDecoder.unscramble(""));
						keyRowView.addView(keyView);
						if (soundDisabled) {
							keyView.setSoundEffectsEnabled(false);
						}

						rowIndex += 1;

						break;
					}
				}

				// Running out of slots ends the row early.
				if (keyIndex >= keyText.length())
					break;

				char c = keyText.charAt(keyIndex++);

				// Blank slot: it gets KEY_SPACE, a touch listener only and no click listener, and
				// is not passed to placeKey, so it is never hit-tested and charIndex does not
				// advance.
				if (c == ' ') {
					KeyInput keyView = new KeyInput(context, KEY_SPACE);

					if (keyPadResourceType == 4) {
						lowString = shiftLabel;
					} else {
						lowString = spaceLabel;
					}
					Rect bounds = measureKeyLabel(keyView, lowString, lowString);

					keyView.setOnTouchListener(this);
					spaceParams.width = snapToKeyEdge(Math.round(bounds.right * keyWidthScale));
					spaceParams.height = Math.round(bounds.bottom * keyWidthScale);
					keyView.setLayoutParams(spaceParams);
					if (useAltDescriptions) {
						keyView.setContentDescription("");
					} else
						keyView.setContentDescription("");
					keyRowView.addView(keyView);
				} else {
					// No codes left for this type, so the row ends.
					if (keyRowLength <= charIndex)
						break;

					// The decoded character picks the image: lowercase uses the NONE prefix with
					// its offset from 'a' (for example 'c' gives 2), uppercase the UPPER prefix
					// with its offset from 'A', digits the NUMPAD or DIGIT prefix with charIndex,
					// and other characters the DIGIT prefix when charIndex is 10-20 or the SYMBOL
					// prefix otherwise, with 11 subtracted from 21 on (25 gives 14).
					char decoded = (char) TransKeyCipher.DEC_WORD(c);

					if (Character.isLowerCase(decoded)) {
						lowString = new StringBuilder().insert(0, KEY_LABELS[LABEL_NONE]).append(decoded - 'a')
								.toString();
					} else if (Character.isUpperCase(decoded)) {
						lowString = new StringBuilder().insert(0, KEY_LABELS[LABEL_UPPER]).append(decoded - 'A')
								.toString();
					} else if (Character.isDigit(decoded)) {
						if (keyPadResourceType == 4)
							lowString = new StringBuilder().insert(0, KEY_LABELS[LABEL_NUMPAD]).append(charIndex)
									.toString();
						else {
							lowString = new StringBuilder().insert(0, KEY_LABELS[LABEL_DIGIT]).append(charIndex)
									.toString();
						}
					} else if (!Character.isSpace(decoded)) {
						if (charIndex >= 10 && charIndex < 21) {
							lowString = new StringBuilder().insert(0, KEY_LABELS[LABEL_DIGIT]).append(charIndex)
									.toString();
						} else {
							// Codes from 21 on continue the symbol images after the 11 digit-row keys
							int symbolIndex = charIndex >= 21 ? charIndex - 11 : charIndex;
							lowString = new StringBuilder().insert(0, KEY_LABELS[LABEL_SYMBOL]).append(symbolIndex)
									.toString();
						}
					}
					// The key code is the character's position in the code table, which
					// setKeyBackground uses to pick letter or special backgrounds.
					KeyInput keyView = new KeyInput(context, charIndex);
					if (useAltDescriptions) {
						keyView.setContentDescription(localizeDescription(String.valueOf(decoded)));
					} else {
						keyView.setContentDescription(Dlog.decodeXorString(""));
					}
					// On type 9 a character listed in specialCharacters is shown with the blank
					// image, given no listeners, counted in its row bucket (for example code 12
					// goes to bucket 1) and given code KEY_SPACE, which onInterceptTouchEvent then
					// ignores.
					if (!isSpecialCharacter(decoded)) {
						keyView.setClickable(true);
						keyView.setOnTouchListener(this);
						keyView.setOnClickListener(this);
					} else {
						lowString = spaceLabel;
						if (keyView.keyCode <= 8)
							rowOverflowCounts[0]++;
						else if (keyView.keyCode <= 18)
							rowOverflowCounts[1]++;
						else if (keyView.keyCode <= 27)
							rowOverflowCounts[2]++;
						else if (keyView.keyCode <= 31)
							rowOverflowCounts[3]++;
						keyView.keyCode = KEY_SPACE;
					}

					Rect bounds = measureKeyLabel(keyView, lowString,
							new StringBuilder().insert(0, lowString).append(StringDecoder.unscramble("")).toString());

					// Unlike function keys, character key widths are not snapped to column edges.
					spaceParams.width = Math.round(bounds.right * keyWidthScale);
					spaceParams.height = Math.round(bounds.bottom * keyWidthScale);
					keyView.setLayoutParams(spaceParams);
					keyView.setFocusable(false);
					keyRowView.addView(keyView);

					// charIndex advances only for real characters, so table positions are
					// unaffected by where blanks fall.
					charIndex++;
					placeKey(keyView, decoded, lowString, row, key);

					if (soundDisabled) {
						keyView.setSoundEffectsEnabled(false);
					}
				}
			}
		}

		// Function-key row: continues from rowIndex, which is 2 when row 3 took two entries and 0
		// on the numeric keypad.
		int keyRowId = resources.getIdentifier(KEY_ROW_NAMES[4], Dlog.decodeXorString(""), packageName);

		LinearLayout keyRowView = (LinearLayout) findViewById(keyRowId);
		int keyOffset = 0;
		for (; rowIndex < keyboardLayout.length; rowIndex++) {

			// An entry whose code is KEY_SYMBOLS is passed over in favour of the next one.
			if (keyboardLayout[rowIndex][1] == KEY_SYMBOLS) {
				rowIndex++;
			}
			LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);

			keyParams.topMargin = this.keyGapY;
			keyParams.bottomMargin = this.keyGapY;

			// Only the first key in this row gets the outer left margin; later keys get the
			// inter-key gap.
			if (keyOffset == 0) {
				keyOffset += 1;
				keyParams.leftMargin = firstKeyMargin;
				keyParams.rightMargin = 0;
			} else {
				if (keyPadResourceType == 4) {
					keyParams.leftMargin = keyMarginAlt;
					keyParams.rightMargin = 0;
				} else {
					keyParams.leftMargin = keyMarginDefault;
					keyParams.rightMargin = 0;
				}
				keyOffset += 1;
			}
			String keyLabel;
			// The numeric keypad names its function images with the ENTER prefix and other types
			// with the ALT prefix, followed by the pair's image index.
			if (keyPadResourceType == 4) {
				keyLabel = new StringBuilder().insert(0, KEY_LABELS[LABEL_ENTER]).append(keyboardLayout[rowIndex][0])
						.toString();
			} else {
				keyLabel = new StringBuilder().insert(0, KEY_LABELS[LABEL_ALT]).append(keyboardLayout[rowIndex][0])
						.toString();
			}

			KeyInput keyView = new KeyInput(context, keyboardLayout[rowIndex][1]);

			String styledLabel;
			// For the listed image names a style suffix chosen by keyboardStyle 1 to 14 is
			// appended; any other style keeps the plain name.
			if (keyLabel.equals(StringDecoder.unscramble("")) ||
					keyLabel.equals(Dlog.decodeXorString("")) ||
					keyLabel.equals(StringDecoder.unscramble("")) ||
					keyLabel.equals(Dlog.decodeXorString("")) ||
					keyLabel.equals(StringDecoder.unscramble("")) ||
					keyLabel.equals(Dlog.decodeXorString("")) ||
					keyLabel.equals(StringDecoder.unscramble("")) ||
					keyLabel.equals(Dlog.decodeXorString("")) ||
					keyLabel.equals(StringDecoder.unscramble("")) ||
					keyLabel.equals(Dlog.decodeXorString(""))) {
				switch (keyboardStyle) {
					case 1:
						styledLabel = new StringBuilder().insert(0, keyLabel).append(StringDecoder.unscramble(""))
								.toString();
						break;
					case 2:
						styledLabel = new StringBuilder().insert(0, keyLabel).append(Dlog.decodeXorString(""))
								.toString();
						break;
					case 3:
						styledLabel = new StringBuilder().insert(0, keyLabel).append(StringDecoder.unscramble(""))
								.toString();
						break;
					case 4:
						styledLabel = new StringBuilder().insert(0, keyLabel).append(StringDecoder.unscramble(""))
								.toString();
						break;
					case 5:
						styledLabel = new StringBuilder().insert(0, keyLabel).append(StringDecoder.unscramble(""))
								.toString();
						break;
					case 6:
						styledLabel = new StringBuilder().insert(0, keyLabel).append(Dlog.decodeXorString(""))
								.toString();
						break;
					case 7:
						styledLabel = new StringBuilder().insert(0, keyLabel).append(Dlog.decodeXorString(""))
								.toString();
						break;
					case 8:
						styledLabel = new StringBuilder().insert(0, keyLabel).append(Dlog.decodeXorString(""))
								.toString();
						break;
					case 9:
						styledLabel = new StringBuilder().insert(0, keyLabel).append(StringDecoder.unscramble(""))
								.toString();
						break;
					case 10:
						styledLabel = new StringBuilder().insert(0, keyLabel).append(Dlog.decodeXorString(""))
								.toString();
						break;
					case 11:
						styledLabel = new StringBuilder().insert(0, keyLabel).append(StringDecoder.unscramble(""))
								.toString();
						break;
					case 12:
						styledLabel = new StringBuilder().insert(0, keyLabel).append(Dlog.decodeXorString(""))
								.toString();
						break;
					case 13:
						styledLabel = new StringBuilder().insert(0, keyLabel).append(StringDecoder.unscramble(""))
								.toString();
						break;
					case 14:
						styledLabel = new StringBuilder().insert(0, keyLabel).append(Dlog.decodeXorString(""))
								.toString();
						break;
					default:
						styledLabel = keyLabel;
						break;
				}
			} else {
				styledLabel = keyLabel;
			}

			// Use the styled image only if such a resource exists
			if (resources.getIdentifier(styledLabel, StringDecoder.unscramble(""), packageName) != 0)
				keyLabel = styledLabel;
			Rect bounds = measureKeyLabel(keyView, keyLabel,
					new StringBuilder().insert(0, keyLabel).append(Dlog.decodeXorString("")).toString());

			keyView.setOnClickListener(this);

			// The last function key mirrors the left margin on its right side.
			if (rowIndex == keyboardLayout.length - 1)
				keyParams.rightMargin = firstKeyMargin;
			keyParams.width = snapToKeyEdge(Math.round(bounds.right * this.keyWidthScale));
			keyParams.height = Math.round(bounds.bottom * this.keyWidthScale);
			keyView.setLayoutParams(keyParams);
			keyView.setFocusable(false);

			// Function keys get descriptions by code; the shift key gets one only with
			// useAltDescriptions, and without it any code not listed here falls back to a common
			// description.
			if (keyView.keyCode == KEY_ENTER) {
				keyView.setContentDescription(StringDecoder.unscramble(""));
			} else if (keyView.keyCode == KEY_BACKSPACE) {
				keyView.setContentDescription(Dlog.decodeXorString(""));
			} else if (keyView.keyCode == KEY_NEXT) {
				keyView.setContentDescription(StringDecoder.unscramble(""));
			} else if (keyView.keyCode == KEY_CLOSE) {
				keyView.setContentDescription(Dlog.decodeXorString(""));
			} else if (keyView.keyCode == KEY_SYMBOLS) {
				keyView.setContentDescription(StringDecoder.unscramble(""));
			} else if (keyView.keyCode == KEY_NUMBER) {
				keyView.setContentDescription(Dlog.decodeXorString(""));
			}
			if (useAltDescriptions) {
				if (keyView.keyCode == KEY_SHIFT) {
					keyView.setContentDescription(StringDecoder.unscramble(""));
				}
			} else if (keyView.keyCode != KEY_ENTER && keyView.keyCode != KEY_BACKSPACE && keyView.keyCode != KEY_NEXT
					&& keyView.keyCode != KEY_CLOSE && keyView.keyCode != KEY_SYMBOLS
					&& keyView.keyCode != KEY_NUMBER) {
				keyView.setContentDescription(StringDecoder.unscramble(""));
			}
			keyRowView.addView(keyView);
			// Only the KEY_NUMBER key is made long-clickable.
			if (keyboardLayout[rowIndex][1] == KEY_NUMBER) {
				keyView.setLongClickable(true);
			}
			if (soundDisabled) {
				keyView.setSoundEffectsEnabled(false);
			}

		}

	}

	/**
	 * Walks copyKey in order and inserts a space wherever it has one; because earlier insertions
	 * shift later text, each blank lands at the same index as in copyKey, so "a b" turns "ab" into
	 * "a b".
	 */
	private void copySpaces(StringBuffer key, StringBuffer keyText) {
		final int keyLen = key.length();

		for (int i = 0; i < keyLen; i++) {
			if (key.charAt(i) == ' ')
				keyText.insert(i, ' ');
		}
	}

	/**
	 * Sets margins for one slot: keyParams for a function key and spaceParams for a character or
	 * blank key. Both get the row gap plus keyHeightMargin on top; only character keys in row 0
	 * also get firstRowMargin.
	 */
	private void applyKeyMargins(LinearLayout.LayoutParams keyParams, LinearLayout.LayoutParams spaceParams, int key,
								 int row) {

		spaceParams.topMargin = this.keyGapY + keyHeightMargin;
		spaceParams.bottomMargin = 0;

		keyParams.topMargin = this.keyGapY + keyHeightMargin;
		keyParams.bottomMargin = 0;

		if (row == 0)
			spaceParams.topMargin += this.firstRowMargin;
		if (key == 0) {
			keyParams.leftMargin = firstKeyMargin;
			keyParams.rightMargin = 0;
			// In row 3 a function key sits before the first character, so the character key takes
			// the gap instead of the outer margin.
			if (row == 3 && this.keyPadResourceType != 4) {
				spaceParams.leftMargin = keyMarginSpecial;
				spaceParams.rightMargin = 0;
			} else {
				spaceParams.leftMargin = firstKeyMargin;
				spaceParams.rightMargin = 0;
			}
		} else {
			if (keyPadResourceType == 4) {
				spaceParams.leftMargin = keyMarginAlt;
				spaceParams.rightMargin = 0;
				keyParams.leftMargin = keyMarginDefault;
				keyParams.rightMargin = 0;
			} else {
				spaceParams.leftMargin = keyMarginSpecial;
				spaceParams.rightMargin = 0;
				keyParams.leftMargin = keyMarginDefault;
				keyParams.rightMargin = 0;
			}

		}

		// Row 3 gets extraMarginBottom as bottom margin when the screen size is known and the
		// value is at least 1; values of 50 or more are clamped, so 80 becomes 50 and the field
		// itself keeps 50 for later calls.
		if (row == 3) {
			TransKeyLog.info("", new StringBuilder().insert(0, Dlog.decodeXorString("")).append(screenWidth)
					.append(StringDecoder.unscramble("")).append(screenHeight)
					.append(Dlog.decodeXorString("")).append(this.extraMarginBottom).toString());
			if (this.screenHeight != 0 && this.screenWidth != 0) {
				if (extraMarginBottom < 1)
					return;
				if (this.extraMarginBottom >= 50) {
					extraMarginBottom = 50;
					TransKeyLog.info("", new StringBuilder().insert(0, StringDecoder.unscramble(""))
							.append(this.extraMarginBottom).toString());
					spaceParams.bottomMargin = extraMarginBottom;
					keyParams.bottomMargin = extraMarginBottom;
					return;
				}
				TransKeyLog.info("", new StringBuilder().insert(0, Dlog.decodeXorString(""))
						.append(this.extraMarginBottom).toString());
				spaceParams.bottomMargin = extraMarginBottom;
				keyParams.bottomMargin = extraMarginBottom;
			}
		}
	}

	/**
	 * Inserts blank slots into keyText with SecureRandom. Types 5 and 6 always get five blanks in
	 * fixed bands whatever targetLength is; other types get exactly targetLength more slots, since
	 * each insert adds one and the loop stops when the length reaches the original length plus
	 * targetLength.
	 */
	private void addRandomSpaces() {
		int keypadLen = keyText.length();

		int totalLen = keypadLen + targetLength;
		try {
			SecureRandom rand = SecureRandom.getInstance(StringDecoder.unscramble(""));
			if (keyPadResourceType == 5 || keyPadResourceType == 6) {

				// Each later band's offset is measured in text already shifted by earlier inserts,
				// so one blank falls in the first 11 slots, one in the next 11, two from slot 22
				// on and one from slot 33 on.
				int idx = rand.nextInt(11);
				keyText.insert(idx, ' ');
				int idx2 = rand.nextInt(11);
				keyText.insert(11 + idx2, ' ');
				int idx3 = rand.nextInt(10);
				keyText.insert(22 + idx3, ' ');
				int idx4 = rand.nextInt(11);
				keyText.insert(22 + idx4, ' ');
				int idx5 = rand.nextInt(8);
				keyText.insert(33 + idx5, ' ');
			} else if (keyPadResourceType == 7 || keyPadResourceType == 8) {

				// Types 7 and 8 place one blank within the first 11 slots and every other blank
				// after slot 11, drawing from a range fixed at the original length minus 11.
				int specialIdx = rand.nextInt(11);
				keyText.insert(specialIdx, ' ');
				int range = keypadLen - 11;

				while (keypadLen < totalLen) {
					int insertIdx = rand.nextInt(range);
					keyText.insert(insertIdx + 11, ' ');

					int newKeypadLen = keyText.length();
					if (keypadLen < newKeypadLen) {
						keypadLen = newKeypadLen;
					}
				}
			} else {
				// Generic case: a blank may go anywhere, and the range grows by one with each
				// insert; for example ten codes with targetLength 2 give twelve slots.
				while (keypadLen < totalLen) {
					int idx = rand.nextInt(keypadLen);
					keyText.insert(idx, ' ');

					int newlen = keyText.length();
					if (keypadLen < newlen)
						keypadLen = newlen;
				}
			}
		} catch (NoSuchAlgorithmException e) {
			TransKeyLog.info(Dlog.decodeXorString(""),
					e.getStackTrace().toString());
		}
		// Text appended for type 9 comes after randomization, so it always sits at the end.
		if (keyPadResourceType == 9) {
			keyText.append(StringDecoder.unscramble(""));

		}

	}

	/**
	 * Applies a single background to a character key (negative codes are left alone). Pressed uses
	 * the numeric pressed image on type 4 or the common pressed image otherwise; unpressed uses
	 * the numeric image on type 4, the letter image for codes below 10 on types other than 9 (code
	 * 3 on type 6), or the special image.
	 */
	private void setKeyBackground(KeyInput keyView, boolean pressed) {
		if (keyView == null)
			return;
		if (keyView.keyCode >= 0) {
			if (pressed) {
				if (keyPadResourceType == 4) {
					keyView.setBackgroundResource(keyBgAltPressedRes);
				} else {
					keyView.setBackgroundResource(keyBgNormalFallback);
				}
			} else {
				if (keyPadResourceType == 4) {
					keyView.setBackgroundResource(keyBgAltRes);
				} else if (keyPadResourceType != 9 && keyView.keyCode < 10) {
					keyView.setBackgroundResource(keyBgLetterRes);
				} else {
					keyView.setBackgroundResource(keyBgSpecialRes);
				}
			}
		}
	}

	/**
	 * Same choices as setKeyBackground but combined into a StateListDrawable, so the view switches
	 * images itself on press; used when layoutMode is 1, where onInterceptTouchEvent does not
	 * manage highlighting.
	 */
	private void setKeyDrawable(KeyInput keyView) {
		if (keyView == null)
			return;
		if (keyView.keyCode >= 0) {
			if (keyPadResourceType == 4) {
				Drawable normal = resources.getDrawable(keyBgAltRes);
				Drawable pressed = resources.getDrawable(keyBgAltPressedRes);
				StateListDrawable selector = new StateListDrawable();
				selector.addState(new int[]{-android.R.attr.state_pressed}, normal);
				selector.addState(new int[]{android.R.attr.state_pressed}, pressed);
				keyView.setBackgroundDrawable(selector);
			} else {
				int bgResourceId;
				if (keyPadResourceType != 9 && keyView.keyCode < 10) {
					bgResourceId = keyBgLetterRes;
				} else {
					bgResourceId = keyBgSpecialRes;
				}
				Drawable normal = resources.getDrawable(bgResourceId);
				Drawable pressed = resources.getDrawable(keyBgNormalFallback);
				StateListDrawable selector = new StateListDrawable();
				selector.addState(new int[]{-android.R.attr.state_pressed}, normal);
				selector.addState(new int[]{android.R.attr.state_pressed}, pressed);
				keyView.setBackgroundDrawable(selector);
			}
		}
	}

	/**
	 * Derives scaling from the screen and a reference key image. With width 1080, density 3, image
	 * width 90 and 11 columns: padding 30 each side, available 1080-60-8=1012, scale
	 * 1012/(990+40)≈0.98, gap round(3.93)=4, key 88 px, edges 88, 180, 272…, and widthScale
	 * 968+40+8=1016.
	 */
	protected int computeKeyLayout() {

		deviceInfo = new DeviceInfo();
		deviceInfo.init(context);
		deviceInfo.load();
		this.screenHeight = deviceInfo.getScreenHeight();
		this.screenWidth = deviceInfo.getScreenWidth();
		this.screenDpi = deviceInfo.getScreenDensity();
		this.densityScale = deviceInfo.getDensityRatio();


		int displayWidth = screenWidth;
		if (deviceInfo.isTablet()) {
			this.heightScale = displayWidth / 480.0f;
		} else {
			this.heightScale = displayWidth / 800.0f;
		}

		int screenSize = deviceInfo.screenLayoutBits;
		int rows = keyPadResourceType == 4 ? keysPerRowNumpad : keysPerRowDefault;

		final float keyGap = 4;
		this.keyMarginSpecial = (int) (densityScale * keyGap / 1.5f);
		firstKeyMargin = 4;

		if (this.maxKeypadWidth == 0 || this.maxKeypadWidth > this.screenWidth) {
			this.maxKeypadWidth = this.screenWidth;
		}

		this.keyMarginSpecial = 4;

		int idNum;
		if (keyPadResourceType == 4) {
			idNum = resources.getIdentifier(KEY_LABELS[LABEL_NUMPAD] + Dlog.decodeXorString(""),
					StringDecoder.unscramble(""), packageName);
		} else {
			idNum = resources.getIdentifier(KEY_LABELS[LABEL_DIGIT] + Dlog.decodeXorString(""),
					StringDecoder.unscramble(""), packageName);
		}

		Drawable dr = resources.getDrawable(idNum);
		int drWidth = dr.getIntrinsicWidth();
		float sidePadding = densityScale * 10.0f;
		float availableWidth = (float) this.maxKeypadWidth - sidePadding * 2.0f - this.firstKeyMargin * 2;
		int gapCount = rows - 1;
		// The denominator uses the unscaled 4-pixel gap, so the scale fits images and gaps
		// together into the available width.
		this.keyWidthScale = availableWidth / (drWidth * rows + this.keyMarginSpecial * gapCount);

		int scaledGap = Math.round(keyGap * this.keyWidthScale);
		this.keyMarginSpecial = scaledGap;
		this.keyGapY = scaledGap;
		this.keyMarginDefault = scaledGap;
		this.keyMarginAlt = scaledGap;

		int keyPixelWidth = Math.round(drWidth * this.keyWidthScale);

		// Right edge of every key column, used to snap key widths
		this.keyPositions = new HashMap<Integer, Integer>();
		for (int i = 0; i < rows; i++) {
			keyPositions.put(i + 1, Math.round(keyPixelWidth * (i + 1) + this.keyMarginSpecial * i));
		}

		this.widthScale = keyPixelWidth * rows + this.keyMarginSpecial * gapCount + this.firstKeyMargin * 2;

		return this.screenWidth;
	}

	/**
	 * Returns the column edge nearest to the given width, ties going to the lower edge. With edges
	 * 88 and 180: 170 gives 180 (10 vs 82), 100 gives 88, and 50 gives 88. Only edges 1 to size-1
	 * are checked, and a width past them is returned unchanged.
	 */
	private int snapToKeyEdge(int snap_input_x) {

		if (this.keyPositions == null) {
			return snap_input_x;
		}

		for (int i = 1; i < this.keyPositions.size(); i++) {

			if (this.keyPositions.get(i) == null) {

				continue;
			}

			if (this.keyPositions.get(i) >= snap_input_x) {

				if (i == 1) {
					return this.keyPositions.get(i);
				}

				if ((this.keyPositions.get(i) - snap_input_x) < (snap_input_x - this.keyPositions.get(i - 1))) {

					return this.keyPositions.get(i);

				} else {

					return this.keyPositions.get(i - 1);
				}
			}
		}
		return snap_input_x;
	}

	/**
	 * Decodes the resource, rounds its corners with a 12-pixel radius and recycles the source,
	 * which is safe because the result is a separate bitmap.
	 */
	public static Drawable loadRoundedDrawable(Resources res, int drawableResId) {
		Bitmap sourceBitmap = BitmapFactory.decodeResource(res, drawableResId);

		Bitmap resultBitmap = roundBitmapCorners(sourceBitmap, 12.0f);
		Drawable drawable = new BitmapDrawable(res, resultBitmap);
		sourceBitmap.recycle();

		return drawable;
	}

	/**
	 * Draws an opaque rounded rectangle on a transparent ARGB_8888 canvas of the same size, then
	 * draws the source with SRC_IN so source pixels survive only inside the rounded shape; the
	 * paint colour serves only to supply opaque alpha.
	 */
	public static Bitmap roundBitmapCorners(Bitmap sourceBitmap, float radius) {
		int width = sourceBitmap.getWidth();
		int height = sourceBitmap.getHeight();
		Bitmap roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(roundedBitmap);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, width, height);
		RectF rectF = new RectF(rect);

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);

		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, radius, radius, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(sourceBitmap, rect, rect, paint);

		return roundedBitmap;
	}

	/**
	 * Sets a key's images and returns the unscaled intrinsic size of drawableName, which callers
	 * multiply by keyWidthScale. Character keys get a managed background plus the label as
	 * foreground image; function and blank keys get a pressed-state background using
	 * longPressDrawableName as the pressed image.
	 */
	private Rect measureKeyLabel(KeyInput keyView, String drawableName, String longPressDrawableName) {
		// The blank image serves as its own pressed image, so pressing a blank shows no change.
		if (drawableName.equals(spaceLabel)) {
			longPressDrawableName = drawableName;
		}
		try {
			Rect rect;
			int drawableId;
			drawableId = resources.getIdentifier(drawableName, Dlog.decodeXorString(""), packageName);

			Drawable drawable = resources.getDrawable(drawableId);

			if (drawable == null)
				return null;
			if (keyView.keyCode >= 0 && !drawableName.equals(spaceLabel)) {

				if (layoutMode == 1) {
					setKeyDrawable(keyView);
				} else {
					setKeyBackground(keyView, false);
				}
				keyView.setImageDrawable(drawable);
			} else {
				StateListDrawable sd = new StateListDrawable();

				int highlightId;

				highlightId = resources.getIdentifier(longPressDrawableName, StringDecoder.unscramble(""),
						packageName);

				Drawable highlighted = resources.getDrawable(highlightId);

				if (drawable != null)
					sd.addState(new int[]{-android.R.attr.state_pressed}, drawable);
				// The backspace key gets no pressed image when disablePressEffect is set.
				if ((!disablePressEffect || keyView.keyCode != KEY_BACKSPACE) && highlighted != null)
					sd.addState(new int[]{android.R.attr.state_pressed}, highlighted);
				keyView.setBackgroundDrawable(sd);
			}
			rect = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			return rect;

		} catch (Exception e) {

			TransKeyLog.error("",
					new StringBuilder().insert(0, Dlog.decodeXorString("")).append(e.toString()).toString());
		}
		return new Rect(0, 0, 0, 0);
	}

	/**
	 * Background resource ids used by setKeyBackground and setKeyDrawable; getIdentifier yields 0
	 * for any name not found.
	 */
	private void loadResourceIds() {
		keyBgLetterRes = resources.getIdentifier(Dlog.decodeXorString(""), StringDecoder.unscramble(""),
				packageName);
		keyBgSpecialRes = resources.getIdentifier(Dlog.decodeXorString(""), StringDecoder.unscramble(""),
				packageName);
		keyBgNormalFallback = resources.getIdentifier(Dlog.decodeXorString(""), StringDecoder.unscramble(""),
				packageName);
		keyBgAltRes = resources.getIdentifier(Dlog.decodeXorString(""), StringDecoder.unscramble(""),
				packageName);
		keyBgAltPressedRes = resources.getIdentifier(Dlog.decodeXorString(""), StringDecoder.unscramble(""),
				packageName);

	}

	/**
	 * Linear scan over keys registered by placeKey, with inclusive edges, so a point on a shared
	 * border returns whichever key the HashMap yields first; function keys and plain blank slots
	 * are never found here.
	 */
	public KeyInput findKeyAt(int x, int y) {
		for (Map.Entry<Integer, Object> iKeyView : keyViews.entrySet()) {
			KeyInput keyView = (KeyInput) iKeyView.getValue();

			if (x >= keyView.left && x <= keyView.right && y >= keyView.top && y <= keyView.bottom) {
				return keyView;
			}
		}
		return null;
	}

	/**
	 * Same lookup as measureKeyLabel without touching any view; any failure yields an empty Rect.
	 */
	public Rect measureDrawable(String drawName) {

		int drawableId = resources.getIdentifier(drawName, StringDecoder.unscramble(""),
				getContext().getPackageName());
		try {
			Rect rect;
			Drawable drawable = resources.getDrawable(drawableId);
			if (drawable == null)
				return null;
			rect = new Rect();
			rect.left = 0;
			rect.right = drawable.getIntrinsicWidth();
			rect.top = 0;
			rect.bottom = drawable.getIntrinsicHeight();
			return rect;
		} catch (Exception e) {
			return new Rect(0, 0, 0, 0);
		}
	}

	/**
	 * In layoutMode 1 the default handling applies. Otherwise ACTION_DOWN records the key,
	 * ACTION_MOVE falls through to the highlight logic, and ACTION_UP either returns false for a
	 * tap on the same unmoved key, so its click listener reports it, or reports the key under the
	 * finger directly.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {

		TransKeyLog.debug("", new StringBuilder().insert(0, Dlog.decodeXorString("")).append(event)
				.toString());

		if (layoutMode == 1) {
			return super.onInterceptTouchEvent(event);
		}

		touchX = (int) event.getX();
		touchY = (int) event.getY();
		KeyInput keyView = findKeyAt(touchX, touchY);

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchDownKey = keyView;
				touchMoved = false;
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_UP:
				if (keyView == touchDownKey && !touchMoved) {
					return false;
				}

				touchX = (int) event.getX();
				touchY = (int) event.getY();
				KeyInput releasedKey = findKeyAt(touchX, touchY);

				// Releasing over no key only clears the highlight; nothing is reported.
				if (releasedKey != null) {
					actionListener.onKey(releasedKey);

					setKeyBackground(releasedKey, false);
					pendingKey = null;
				} else {
					setKeyBackground(pendingKey, false);
					pendingKey = null;
				}
				lastKeyIndex = 0;
				currentKeyId = 0;

				return super.onInterceptTouchEvent(event);
			default:
				return super.onInterceptTouchEvent(event);
		}

		// Being over any key other than the pressed one, including none, marks the gesture as
		// moved.
		if (touchDownKey != keyView) {
			touchMoved = true;
		}

		// Keys with code KEY_SPACE are never highlighted; any highlighted key is drawn normal
		// again.
		if (keyView != null && keyView.keyCode == KEY_SPACE) {
			setKeyBackground(pendingKey, false);
			return false;
		}

		if (keyView != null) {

			int index = keyView.keyGroup;

			currentKeyId = index;
			// The highlight moves only when the keyGroup changes, avoiding background resets on
			// every move event within the same key.
			if (lastKeyIndex != index) {
				lastKeyIndex = index;
				setKeyBackground(pendingKey, false);
				setKeyBackground(keyView, true);
				pendingKey = keyView;
			}

		} else {
			lastKeyIndex = 0;
			currentKeyId = 0;

			setKeyBackground(pendingKey, false);
			pendingKey = null;
		}
		return super.onInterceptTouchEvent(event);
	}

	/**
	 * Clicks on views that are not KeyInput, or before a listener is set, are ignored; otherwise
	 * highlight state is cleared before the key is reported.
	 */
	@Override
	public void onClick(View ikeyView) {
		if (this.actionListener == null || !(ikeyView instanceof KeyInput)) {

			return;
		}
		KeyInput clickedKey = (KeyInput) ikeyView;
		setKeyBackground(clickedKey, false);
		pendingKey = null;
		lastKeyIndex = 0;
		currentKeyId = 0;
		actionListener.onKey(clickedKey);

	}

	/**
	 * Computes estimated pixel bounds for hit testing. The key size is measured once from the
	 * first label and reused for every key. With key 88x100, gap 4 and outer margin 4, column 3
	 * gives left 4+264+12=280, and row 2 with no extra margins gives top 4+200+8=212.
	 */
	public void placeKey(KeyInput view, int charCode, String label, int row, int col) {

		if (this.keyWidth == 0 || this.keyHeight == 0) {
			Rect bounds;
			bounds = measureDrawable(label);
			this.keyWidth = bounds.right - bounds.left;
			this.keyHeight = bounds.bottom - bounds.top;
			this.keyWidth = Math.round(this.keyWidth * keyWidthScale);
			this.keyHeight = Math.round(this.keyHeight * keyWidthScale);

		}

		int column;
		// Row 3 shifts one column for the leading function key, or two when that key is wider than
		// 1.5 keys.
		if (row == 3) {
			column = col + 1;
			// A wide first key in the bottom row takes two columns
			if (this.keyboardWidth > this.keyWidth * 1.5f) {
				col += 2;
				column = col;
			}
		} else {
			column = col;
		}

		int left;
		if (keyPadResourceType == 4) {
			left = this.firstKeyMargin + this.keyWidth * column + this.keyMarginAlt * column;
		} else {
			left = this.firstKeyMargin + this.keyWidth * column + this.keyMarginSpecial * column;
		}
		int top = this.keyGapX + this.keyGapY + this.keyHeight * row + this.keyGapY * row
				+ keyHeightMargin * (row + 1);

		if (row > 3) {
			top += this.extraMarginBottom;
		}

		top += firstRowMargin;

		view.setKeyInfo(charCode, left, top, this.keyWidth, this.keyHeight, row, column, label);
		// Registration under the decoded character overwrites any earlier key with the same
		// character.
		keyViews.put(Integer.valueOf(charCode), view);

	}

	/**
	 * Scans the function-key row for the KEY_SHIFT key and returns null when it is absent; every
	 * child of that row is cast to KeyInput.
	 */
	protected KeyInput findShiftKey() {

		int keyRowId = resources.getIdentifier(KEY_ROW_NAMES[4], StringDecoder.unscramble(""), packageName);

		LinearLayout keyRowView = (LinearLayout) findViewById(keyRowId);

		int keyCount = keyRowView.getChildCount();
		for (int idx = 0; idx < keyCount; idx++) {
			KeyInput keyView = (KeyInput) keyRowView.getChildAt(idx);
			if (keyView.keyCode == KEY_SHIFT) {
				return keyView;
			}
		}
		return null;
	}

	/**
	 * Maps single-character labels to spoken descriptions for accessibility; a label with no match
	 * is returned unchanged. Called only when useAltDescriptions is set.
	 */
	private String localizeDescription(String rawLabel) {
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		if (rawLabel.equals(Dlog.decodeXorString(""))) return StringDecoder.unscramble("");
		return rawLabel.equals(Dlog.decodeXorString("")) ? StringDecoder.unscramble("") : rawLabel;
	}

	/**
	 * True only on keypad type 9 when the character appears in specialCharacters; false for every
	 * other type or when the list is null.
	 */
	private Boolean isSpecialCharacter(char c) {
		if (this.specialCharacters == null)
			return false;
		if (keyPadResourceType != 9)
			return false;
		if (this.specialCharacters.contains(Character.toString(c)))
			return true;
		return false;
	}

	public float getWidthScale() {
		return widthScale;
	}

	public void setActionListener(IKeypadActionListener listener) {
		this.actionListener = listener;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	/**
	 * Returns the screen-width ratio set by computeKeyLayout: width over 480 on tablets, over 800
	 * otherwise.
	 */
	public float getKeyPaddingX() {
		return heightScale;
	}

	/**
	 * Returns the factor applied to every key image's intrinsic width and height.
	 */
	public float getKeyHeightScale() {
		return keyWidthScale;
	}

	public int getKeypadType() {
		return keyPadResourceType;
	}

	/**
	 * Returning false leaves each key's own handling, including its click listener, to act on the
	 * event.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
