/*
 * Builds an on-screen keypad as a RelativeLayout: it inflates a named layout and fills its rows
 * with one KeyInput view per entry of a key-order buffer, followed by a row of function keys.
 * Every constructor stores its options and then calls init. init fills keyBuffer from the static
 * layout chosen by keypadType, adds blank keys (random positions, or positions copied from a
 * caller's buffer), inflates the layout, and then runs measureKeys before layoutKeys. That order
 * matters because layoutKeys reads keyScale, the margin fields and keyPositions, which measureKeys
 * sets. placeKey records each character key's bounds in keyMap. keyAt searches keyMap while
 * onInterceptTouchEvent highlights keys by group and, on release, passes the key to the
 * IKeypadActionListener.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quarira.transkey.option.ITransKeyOption;
import com.quarira.transkey.util.TransKeyLog;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * init registers the view as its own touch listener, and it is also the click listener for
 * character and function keys. onTouch always returns false, so no touch is consumed there; drag
 * highlighting and release handling happen in onInterceptTouchEvent.
 */
public class KeypadViewPopover extends RelativeLayout implements View.OnClickListener, View.OnTouchListener, ITransKeyOption {

    private static final String EMPTY_TEXT = "";
    /**
     * Function keys use these negative codes. Character keys use their non-negative position index
     * as keyCode, and setKeyBackground, setKeyBackgroundDrawable and setKeyImage test keyCode >= 0
     * to tell the two kinds apart.
     */
    public static final int KEY_DELETE = -8;
    public static final int KEY_SHIFT = -6;
    public static final int KEY_DONE = -4;
    public static final int KEY_ENTER = -1;
    public static final int KEY_SPACE = -9;
    public static final int KEY_CAPS = -3;
    public static final int KEY_SWITCH = -10;
    public static final int KEY_SYMBOL = -5;
    public static final int KEY_CANCEL = -2;
    private static final String EMPTY_TAG = "";
    public static final int KEY_NEXT = -7;

    /**
     * Five row containers are looked up by resource name. Indices 0 to 3 receive blank and
     * character keys in layoutKeys, and index 4 receives the function keys that layoutKeys and
     * findDoneKey work with.
     */
    static final String[] rowIds = { StringResolver.resolve(""), ObjectStringResolver.resolve((Object) ""),
            StringResolver.resolve(""), ObjectStringResolver.resolve((Object) ""), StringResolver.resolve("") };
    /**
     * Each entry is cast to char and appended to keyBuffer by init for the matching keypadType (4
     * to 9). layoutKeys uses the array's length as rowLimit, the most non-blank keys it will
     * create.
     */
    private static int[] digitLayout = new int[] {};
    private static int[] lowerLayout = new int[] {};
    private static int[] upperLayout = new int[] {};
    private static int[] symbolLayout = new int[] {};
    private static int[] alphaLayout = new int[] {};
    private static int[] extraLayout = new int[] {};
    static String spaceLabel = "";
    static String placeholderLabel = "";
    /**
     * Indices into prefixes. A drawable name is formed as a prefix followed by a number, for
     * example prefixes[prefixLowerIndex] plus the letter offset, or prefixes[prefixSpaceIndex]
     * plus a table entry.
     */
    static int prefixLowerIndex = 0;
    static int prefixUpperIndex = 1;
    static int prefixDigitIndex = 2;
    static int prefixSymbolIndex = 3;
    static int prefixAltIndex = 4;
    static int prefixSpaceIndex = 5;
    static int prefixExtraIndex = 6;
    static String[] prefixes = { ObjectStringResolver.resolve((Object) ""), StringResolver.resolve(""),
            ObjectStringResolver.resolve((Object) ""), StringResolver.resolve(""),
            ObjectStringResolver.resolve((Object) ""), StringResolver.resolve(""),
            ObjectStringResolver.resolve((Object) "") };
    /**
     * Evaluated once when the class loads, from the arrays declared above, in the order lower,
     * upper, symbol, alpha, extra.
     */
    static int[] layoutLengths = new int[] { lowerLayout.length, upperLayout.length, symbolLayout.length, alphaLayout.length, extraLayout.length };
    /**
     * Function-key tables. Each row is a pair: element 0 is the number appended to the drawable
     * prefix, and element 1 is the key code given to KeyInput. Row 3 of the character area takes
     * entries 0 and 1 of keyMapDefault, and the function row continues from the next unused entry.
     */
    static final int[][] keyMapDefault = new int[][]{};
    static final int[][] keyMapSpecial = new int[][]{};
    static final int[][] keyMapType4 = new int[][]{};

    /**
     * One char per key in display order. A ' ' marks a blank key. Any other char is passed through
     * TransKeyCipher.DEC_WORD before it is shown.
     */
    StringBuffer keyBuffer;
    private int keyBackgroundSpecial;
    private int keyBackgroundNormal;
    View popupView;
    DeviceInfo screenInfo;
    Resources resources;
    public int keypadType;
    private int keyBackgroundPressedDefault;
    /**
     * Filled by measureKeys with the right edge, in pixels, of each key column, keyed from 1.
     * findSlot snaps widths to these edges.
     */
    Map<Integer, Integer> keyPositions;
    private int keyBackgroundDefault;
    String packageName;
    IKeypadActionListener keyListener;
    private int keyBackgroundPressed;
    Context context;
    protected KeyInput pressedKey;
    protected boolean touchMoved;
    LayoutInflater inflater;
    /**
     * Filled by placeKey and keyed by the displayed character value, so two keys showing the same
     * character leave only the later one here. keyAt scans it to map touch points to keys; blank
     * keys are never added.
     */
    Map<Integer, Object> keyMap = new HashMap<Integer, Object>();
    int measuredKeyWidth = 0;
    int measuredKeyHeight = 0;
    int keyGapPx = 0;
    int touchX = 0;
    int touchY = 0;
    /**
     * keyGroup of the key under the finger during a drag, with 0 meaning none. Both are reset to 0
     * on release, on click, and whenever the finger leaves every key.
     */
    int pressedGroup = 0;
    int activeGroup = 0;
    /**
     * Set to false when layoutKeys returns early without building keys; isKeysEnabled exposes it.
     */
    private boolean keysEnabled = true;
    private String specialChars = "";
    /**
     * Counts of type-9 special characters by keyCode band: 0 to 8, 9 to 18, 19 to 27, and 28 to
     * 31.
     */
    private int[] rowKeyCounts = new int[4];
    int padCount = 4;
    int screenWidth = 0;
    int screenHeight = 0;
    float screenScale = 0.0F;
    float densityY = 1.0F;
    float keyScale = 0.0F;
    /**
     * Screen width divided by 480 in portrait or by 800 in landscape, forced to 1 on screens over
     * six inches. Only getDensityScale reads it.
     */
    private float scaleFactor = 0.0F;
    int topOffset = 0;
    int keyGapX = 0;
    int leftMarginFirst = 0;
    int leftMarginOdd = 0;
    int leftMarginType4 = 0;
    int leftMarginDefault = 0;
    int spareValue = 0;
    boolean spaceEnabled = false;
    boolean silent;
    int layoutMode;
    private final int maxKeysPerRow = 11;
    private final int compactRowKeys = 4;
    private final int midRowKeys = 4;
    private final int lastRowKeys = 4;
    private final int altKeyCount = 10;
    private final float referenceWidth = 480.0F;
    private final float referenceHeight = 800.0F;
    private KeyInput highlightedKey = null;
    int bottomMarginPx;
    boolean compactMode;
    private int keyMarginTop;
    private int rowGap;
    boolean accessibleNames;
    boolean showHints;
    boolean shiftOn;
    int labelStyle;
    int keypadWidth;
    boolean useDefaultLayout;

    /**
     * The silent and layoutMode fields are first set to false and 0 here, then overwritten by init
     * with the silent and layoutMode arguments. With no keyOrder buffer, blank keys are placed at
     * random.
     */
    public KeypadViewPopover(Context context, int keypadType, int keyCount, int flags, boolean spaceSetting, int bottomMargin, int marginTop, int rowGap, boolean compact, int width, boolean silent, int layoutMode, boolean accessible, boolean showHints, boolean shift, int labelStyle, boolean useDefault)
    {
        super(context);
        this.silent = false;
        this.layoutMode = 0;
        bottomMarginPx = bottomMargin;
        compactMode = compact;
        keyMarginTop = marginTop;
        this.rowGap = rowGap;
        accessibleNames = accessible;
        this.showHints = showHints;
        shiftOn = shift;
        this.labelStyle = labelStyle;
        this.keypadWidth = width;
        useDefaultLayout = useDefault;
        init(keypadType, keyCount, null, flags, spaceSetting, silent, layoutMode);
    }

    /**
     * Passes no keyOrder, so blanks are random. bottomMarginPx is 0, so applyMargins leaves the
     * last row without a bottom margin. useDefaultLayout stays false, so the built-in function
     * tables are used.
     */
    public KeypadViewPopover(Context context, int keypadType, int keyCount, int flags, boolean spaceSetting, int width, boolean silent, int layoutMode, int marginTop, int rowGap, boolean accessible, boolean showHints, int labelStyle)
    {
        super(context);
        bottomMarginPx = 0;
        compactMode = false;
        this.silent = false;
        this.layoutMode = 0;
        shiftOn = false;
        this.keypadWidth = width;
        keyMarginTop = marginTop;
        this.rowGap = rowGap;
        accessibleNames = accessible;
        this.showHints = showHints;
        this.labelStyle = labelStyle;
        init(keypadType, keyCount, null, flags, spaceSetting, silent, layoutMode);
    }

    /**
     * Takes keyOrder, so init copies its blank positions instead of drawing random ones. rowGap is
     * 0 and accessibleNames is false, so keys get the generic content descriptions.
     */
    public KeypadViewPopover(Context context, int keypadType, int keyCount, StringBuffer keyOrder, int flags, boolean spaceSetting, int bottomMargin, int marginTop, boolean compact, int width, boolean silent, int layoutMode)
    {
        super(context);
        this.rowGap = 0;
        this.silent = false;
        this.layoutMode = 0;
        this.accessibleNames = false;
        this.showHints = false;
        this.shiftOn = false;
        this.labelStyle = 0;
        bottomMarginPx = bottomMargin;
        compactMode = compact;
        keyMarginTop = marginTop;
        keypadWidth = width;
        init(keypadType, keyCount, keyOrder, flags, spaceSetting, silent, layoutMode);
    }

    /**
     * Takes keyOrder for the blank positions and sets no margins, gaps or label style; useDefault
     * chooses between the map-built and the built-in function tables.
     */
    public KeypadViewPopover(Context context, int keypadType, int keyCount, StringBuffer keyOrder, int flags, boolean spaceSetting, int width, boolean silent, int layoutMode, boolean useDefault)
    {
        super(context);
        bottomMarginPx = 0;
        keyMarginTop = 0;
        this.rowGap = 0;
        compactMode = false;
        this.silent = false;
        this.layoutMode = 0;
        accessibleNames = false;
        showHints = false;
        shiftOn = false;
        labelStyle = 0;
        keypadWidth = width;
        useDefaultLayout = useDefault;
        init(keypadType, keyCount, keyOrder, flags, spaceSetting, silent, layoutMode);
    }

    /**
     * Later steps depend on this order. Blanks must be in keyBuffer before layoutKeys reads it,
     * popupView must be added before layoutKeys finds rows by id, and measureKeys must run first
     * so keyScale and keyPositions exist.
     */
    private void init(int keypadType1, int keyCount, StringBuffer sb, int flags, boolean spaceSetting, boolean silent1, int layoutMode1)
    {
        keypadType = keypadType1;
        padCount = keyCount;
        keyBuffer = new StringBuffer(50);
        spareValue = flags;
        spaceEnabled = spaceSetting;
        silent = silent1;
        layoutMode = layoutMode1;
        // Types 4 to 9 each copy one static layout into keyBuffer. Any other type leaves the
        // buffer without characters, and layoutKeys then sets rowLimit to 0.
        switch (keypadType1)
        {
            case 4:
                for (int n = 0; n < digitLayout.length; n++)
                    keyBuffer.append((char) digitLayout[n]);
                break;
            case 5:
                for (int n = 0; n < lowerLayout.length; n++)
                    keyBuffer.append((char) lowerLayout[n]);
                break;
            case 6:
                for (int n = 0; n < upperLayout.length; n++)
                    keyBuffer.append((char) upperLayout[n]);
                break;
            case 7:
                for (int n = 0; n < symbolLayout.length; n++)
                    keyBuffer.append((char) symbolLayout[n]);
                break;
            case 8:
                for (int n = 0; n < alphaLayout.length; n++)
                    keyBuffer.append((char) alphaLayout[n]);
                break;
            case 9:
                for (int n = 0; n < extraLayout.length; n++)
                    keyBuffer.append((char) extraLayout[n]);
                break;
            default:
                break;
        }
        // Context, resources and packageName must be set before the blank insertion and the
        // resource lookups that follow, all of which use them.
        context = getContext();
        resources = getResources();
        packageName = context.getPackageName();
        // A caller-supplied buffer fixes where the blanks go. Without one, addRandomSpaces chooses
        // positions with SecureRandom.
        if (sb == null) addRandomSpaces();
        else copySpaces(sb, keyBuffer);

        // getIdentifier returns 0 when the name is not found, so the layout name must match a
        // layout resource in this package.
        int resourceId = resources.getIdentifier(ObjectStringResolver.resolve((Object) ""), StringResolver.resolve(""), packageName);
        inflater = (LayoutInflater) context.getSystemService(ObjectStringResolver.resolve((Object) ""));
        popupView = inflater.inflate(resourceId, null);
        addView(popupView);

        // measureKeys fills keyScale, the gap fields and keyPositions, which layoutKeys uses when
        // it sizes every key.
        measureKeys();
        layoutKeys();
        setOnTouchListener(this);
    }

    // inserts blank keys at random positions of the key order
    private void addRandomSpaces()
    {
        // pos starts at the original key count and offset is the target length. For example, 10
        // keys with padCount 2 give offset 12, so the fallback loop inserts until the buffer holds
        // 12 chars.
        int pos = keyBuffer.length();
        int offset = padCount + pos;

        try
        {
            SecureRandom secureRandom = SecureRandom.getInstance(StringResolver.resolve(""));

            // Letter keypads always get exactly five blanks, whatever padCount is. The ranges are
            // 0 to 10, 11 to 21, 22 to 31, 22 to 32 and 33 to 40, each taken in the buffer as
            // modified by the earlier inserts.
            if (keypadType == 5 || keypadType == 6)
            {
                int index = secureRandom.nextInt(11);
                keyBuffer.insert(index, ' ');

                int index1 = secureRandom.nextInt(11);
                keyBuffer.insert(index1 + 11, ' ');

                int index2 = secureRandom.nextInt(10);
                keyBuffer.insert(index2 + 22, ' ');

                int index3 = secureRandom.nextInt(11);
                keyBuffer.insert(index3 + 22, ' ');

                int index4 = secureRandom.nextInt(8);
                keyBuffer.insert(index4 + 33, ' ');
            }
            else if (keypadType == 7 || keypadType == 8)
            {
                // One blank goes into the first 11 positions, and the rest go at or after position
                // 11. For example, 30 chars with padCount 4: the first blank lands in 0 to 10,
                // remaining is 19, and the loop inserts at 11 to 29 until the length is 34, giving
                // four blanks in all.
                int index7 = secureRandom.nextInt(11);
                keyBuffer.insert(index7, ' ');

                // remaining comes from the original length, before the first blank, so later
                // inserts fall in positions 11 through 11 + remaining - 1.
                int remaining = pos - 11;
                while (pos < offset)
                {
                    int index = secureRandom.nextInt(remaining);
                    keyBuffer.insert(index + 11, ' ');
                    int length = keyBuffer.length();
                    if (pos < length)
                        pos = length;
                }
            }
            else
            {
                // The insert range grows with the buffer. For 10 digits with padCount 2, the first
                // blank goes into 0 to 9 and the second into 0 to 10, giving 12 chars.
                while (pos < offset)
                {
                    int index = secureRandom.nextInt(pos);
                    keyBuffer.insert(index, ' ');
                    int length = keyBuffer.length();
                    if (pos < length)
                        pos = length;
                }
            }
        }
        catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
        {
            // getInstance throws before any insert, so when the algorithm is unavailable the
            // buffer keeps no blanks.
            TransKeyLog.debug(ObjectStringResolver.resolve((Object) ""), localNoSuchAlgorithmException.getStackTrace().toString());
        }

        // The extra text is appended after the blanks are inserted, so blank insertion never moves
        // it.
        if (keypadType == 9)
        {
            keyBuffer.append(StringResolver.resolve(""));
        }
    }

    /**
     * Builds every key view. Character rows 0 to 3 come from keyBuffer, with row 3 framed by two
     * wide keys, and the rest of the function table goes into row 4.
     */
    protected void layoutKeys() {
        if (KeypadView.keypadState != 2) {
            Toast.makeText(context, StringResolver.resolve(""), Toast.LENGTH_LONG).show();
            keysEnabled = false;
            return;
        }

        // specialChars is read by isSpecialChar to decide which type-9 characters become inert
        // placeholders.
        specialChars = TransKeyPopOver.dummyString;

        int[][] keyboardLayout;
        // LinkedHashMap keeps insertion order (1, 0, 2, 3, 4, 9, 5) when the map is handed to
        // Utils.convertMapToArray. Type 9 builds the same map below with KEY_CAPS in place of
        // KEY_CANCEL, and type 4 replaces either table with keyMapType4.
        if (useDefaultLayout)
        {
            Map<Integer, Integer> keyMap = new LinkedHashMap<Integer, Integer>();
            keyMap.put(1, KEY_SHIFT);
            keyMap.put(0, KEY_DELETE);
            keyMap.put(2, KEY_CANCEL);
            keyMap.put(3, KEY_ENTER);
            keyMap.put(4, KEY_DONE);
            keyMap.put(9, KEY_SWITCH);
            keyMap.put(5, KEY_SYMBOL);
            keyboardLayout = Utils.convertMapToArray(keyMap);
        }
        else keyboardLayout = keyMapDefault;

        int keysPerRow;
        // The digit keypad lays out 4 keys per row. All other types use 11, which matches the
        // column count measureKeys uses.
        if (keypadType == 4)
        {
            keyboardLayout = keyMapType4;
            resources.getIdentifier(spaceLabel, ObjectStringResolver.resolve((Object) ""), packageName);
            keysPerRow = 4;
        }
        else
        {
            if (keypadType == 9) {
                if (useDefaultLayout)
                {
                    Map<Integer, Integer> keyMap = new LinkedHashMap<Integer, Integer>();
                    keyMap.put(1, KEY_SHIFT);
                    keyMap.put(0, KEY_DELETE);
                    keyMap.put(2, KEY_CAPS);
                    keyMap.put(3, KEY_ENTER);
                    keyMap.put(4, KEY_DONE);
                    keyMap.put(9, KEY_SWITCH);
                    keyMap.put(5, KEY_SYMBOL);
                    keyboardLayout = Utils.convertMapToArray(keyMap);
                }
                else keyboardLayout = keyMapSpecial;
            }
            resources.getIdentifier(placeholderLabel, StringResolver.resolve(""), packageName);
            keysPerRow = 11;
        }

        // rowLimit caps the number of non-blank keys created, counted by keyX. Blanks do not count
        // toward it.
        int rowLimit;
        switch (keypadType)
        {
            case 4:
                rowLimit = digitLayout.length;
                break;
            case 5:
                rowLimit = lowerLayout.length;
                break;
            case 6:
                rowLimit = upperLayout.length;
                break;
            case 7:
                rowLimit = symbolLayout.length;
                break;
            case 8:
                rowLimit = alphaLayout.length;
                break;
            case 9:
                rowLimit = extraLayout.length;
                break;
            default:
                rowLimit = 0;
                break;
        }

        // The background resource ids must be loaded before setKeyImage calls setKeyBackground or
        // setKeyBackgroundDrawable for the first character key.
        loadIds();

        String drawableName = null;
        // tableIndex counts function-table entries already used by row 3, so the function row
        // starts after them. keyIndex walks keyBuffer, and keyX numbers the non-blank keys.
        int tableIndex = 0, keyIndex = 0, keyX = 0;

        // the digit keypad has no fourth row
        for (int i = 0; i < 4 && (keypadType != 4 || i != 3); i++) {
            // Rows are found by name under this view, so popupView must already be attached.
            LinearLayout rowLayout = (LinearLayout) findViewById(
                    resources.getIdentifier(rowIds[i], ObjectStringResolver.resolve((Object) ""),
                            packageName));

            for (int j = 0; j < keysPerRow; j++) {
                KeyInput localKeyView;
                LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(-2,
                        -2);
                LinearLayout.LayoutParams spaceParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // keyParams is used for the wide row-3 keys; spaceParams is used for blank and
                // character keys.
                applyMargins(keyParams, spaceParams, j, i);

                // Row 3 adds a leading wide key at column 0. There is no continue, so the same
                // pass still takes a char from keyBuffer. At column 8 a trailing wide key is added
                // and the row ends, so row 3 holds at most eight buffer entries.
                if (i == 3) {
                    if (j == 0) {
                        if (keypadType != 6 && keypadType != 8) {
                            drawableName = prefixes[prefixSpaceIndex] + StringResolver.resolve("");
                        } else if (shiftOn) {
                            drawableName = prefixes[prefixSpaceIndex] + StringResolver.resolve("");
                        } else {
                            drawableName = prefixes[prefixSpaceIndex] + ObjectStringResolver.resolve((Object) "");
                        }

                        // The leading key's code comes from keyMapDefault[0][1]. Its drawable
                        // suffix depends on whether the keypad type is 6 or 8 and, for those
                        // types, on shiftOn.
                        localKeyView = new KeyInput(context, keyMapDefault[0][1]);

                        Rect localRect = setKeyImage(localKeyView, drawableName,
                                drawableName + ObjectStringResolver.resolve((Object) ""));

                        localKeyView.setOnClickListener(this);
                        // The width is snapped to the nearest column edge so the wide key lines up
                        // with the grid. For example, a scaled width of 170 with edges 88 and 180
                        // becomes 180.
                        keyParams.width = findSlot(Math.round(localRect.right * keyScale));
                        keyParams.height = Math.round(localRect.bottom * keyScale);
                        localKeyView.setLayoutParams(keyParams);
                        localKeyView.setFocusable(false);

                        if (keypadType != 6 && keypadType != 8) {
                            localKeyView.setContentDescription(ObjectStringResolver.resolve((Object) ""));
                        } else {
                            localKeyView.setContentDescription(StringResolver.resolve(""));
                        }
                        rowLayout.addView(localKeyView);

                        if (silent) {
                            localKeyView.setSoundEffectsEnabled(false);
                        }

                        tableIndex++;

                        // localRect.left is always 0 here, so keyGapPx is the scaled width of the
                        // leading key; placeKey uses it to shift the row-3 columns.
                        keyGapPx = Math.round((localRect.right - localRect.left) * keyScale);
                    }

                    // The trailing key uses keyMapDefault[1]. Its break leaves this row's loop,
                    // and tableIndex is now 2, so the function row starts at entry 2.
                    if (j == 8) {
                        drawableName = prefixes[prefixSpaceIndex] + keyMapDefault[1][0];

                        localKeyView = new KeyInput(context, keyMapDefault[1][1]);

                        Rect localRect = setKeyImage(localKeyView, drawableName,
                                drawableName + StringResolver.resolve(""));

                        localKeyView.setOnClickListener(this);
                        keyParams.width = findSlot(Math.round(localRect.right * keyScale));
                        keyParams.height = Math.round(localRect.bottom * keyScale);
                        localKeyView.setLayoutParams(keyParams);
                        localKeyView.setFocusable(false);

                        if (accessibleNames) {
                            localKeyView.setContentDescription(ObjectStringResolver.resolve((Object) ""));
                        } else {
                            localKeyView.setContentDescription(StringResolver.resolve(""));
                        }
                        rowLayout.addView(localKeyView);

                        if (silent) {
                            localKeyView.setSoundEffectsEnabled(false);
                        }

                        tableIndex++;

                        break;
                    }
                }

                // Running out of buffer ends only the current row. On row 3 the leading key at
                // column 0 is already added by then.
                if (keyIndex >= keyBuffer.length()) {
                    break;
                }
                char character = keyBuffer.charAt(keyIndex);
                keyIndex++;
                // Blank keys get code KEY_SPACE and a touch listener but no click listener, and
                // placeKey is not called for them. They do not advance keyX.
                if (character == ' ') {
                    localKeyView = new KeyInput(context, KEY_SPACE);

                    if (keypadType == 4) {
                        drawableName = spaceLabel;
                    } else {
                        drawableName = placeholderLabel;
                    }

                    Rect rect = setKeyImage(localKeyView, drawableName, drawableName);

                    // The width is snapped to a column edge, unlike character keys, which keep
                    // their exact scaled width.
                    localKeyView.setOnTouchListener(this);
                    spaceParams.width = findSlot(Math.round(rect.right * keyScale));
                    spaceParams.height = Math.round(rect.bottom * keyScale);
                    localKeyView.setLayoutParams(spaceParams);
                    if (accessibleNames) {
                        localKeyView.setContentDescription("");
                    } else {
                        localKeyView.setContentDescription("");
                    }
                    rowLayout.addView(localKeyView);

                } else {

                    // Stops the row once the layout's character count has been placed. The
                    // remaining columns of this row are left empty.
                    if (rowLimit <= keyX)
                        break;

                    // The drawable index is taken from the decoded char. For letters it is the
                    // alphabet offset ('c' gives 2, 'C' gives 2). For digits and symbols it is the
                    // key position keyX. For example, keyX 25 gives symbol index 14, and keyX 15
                    // uses the digit prefix.
                    char val = (char) TransKeyCipher.DEC_WORD(character);
                    if (Character.isLowerCase(val)) {
                        drawableName = prefixes[prefixLowerIndex] + (val - 97);
                    } else if (Character.isUpperCase(val)) {
                        drawableName = prefixes[prefixUpperIndex] + (val - 65);
                    } else if (Character.isDigit(val)) {
                        // Digit drawables follow the key's position, not the digit's value, so
                        // randomized order keeps the positional image set.
                        if (keypadType == 4) {
                            drawableName = prefixes[prefixAltIndex] + keyX;
                        } else {
                            drawableName = prefixes[prefixDigitIndex] + keyX;
                        }
                    } else if (!Character.isSpace(val)) {
                        // Positions 10 to 20 use the digit prefix. Positions 21 and above are
                        // shifted down by 11 into the symbol series, and positions below 10 keep
                        // their index.
                        if (keyX >= 10 && keyX < 21) {
                            drawableName = prefixes[prefixDigitIndex] + keyX;
                        } else {
                            int symbolIndex = keyX >= 21 ? keyX - 11 : keyX;
                            drawableName = prefixes[prefixSymbolIndex] + symbolIndex;
                        }
                    }

                    // Character keys carry their position index as keyCode, which setKeyBackground
                    // compares against 10 to pick a background.
                    localKeyView = new KeyInput(context, keyX);

                    if (accessibleNames) {
                        localKeyView.setContentDescription(mapDisplayString(String.valueOf(val)));
                    } else {
                        localKeyView.setContentDescription(ObjectStringResolver.resolve((Object) ""));
                    }

                    // A special char on a type-9 keypad gets the placeholder image and no
                    // listeners. It is tallied in rowKeyCounts and its code becomes KEY_SPACE. It
                    // is still placed in keyMap, so the intercept handler finds it and ignores it.
                    if (!isSpecialChar(val)) {
                        localKeyView.setClickable(true);
                        localKeyView.setOnTouchListener(this);
                        localKeyView.setOnClickListener(this);
                    } else {
                        drawableName = placeholderLabel;

                        // The bands use the position index before it is replaced by KEY_SPACE. For
                        // example, keyCode 20 counts toward rowKeyCounts[2].
                        if (localKeyView.keyCode <= 8) {
                            rowKeyCounts[0]++;
                        } else if (localKeyView.keyCode <= 18) {
                            rowKeyCounts[1]++;
                        } else if (localKeyView.keyCode <= 27) {
                            rowKeyCounts[2]++;
                        } else if (localKeyView.keyCode <= 31) {
                            rowKeyCounts[3]++;
                        }

                        localKeyView.keyCode = KEY_SPACE;
                    }

                    Rect localRect = setKeyImage(localKeyView, drawableName,
                            drawableName + StringResolver.resolve(""));
                    // Character keys keep their exact scaled size without findSlot snapping.
                    spaceParams.width = Math.round(localRect.right * keyScale);
                    spaceParams.height = Math.round(localRect.bottom * keyScale);

                    localKeyView.setLayoutParams(spaceParams);
                    localKeyView.setFocusable(false);
                    rowLayout.addView(localKeyView);

                    keyX++;
                    // keyX was incremented above, but the column comes from j. The map key is the
                    // decoded char value val.
                    placeKey(localKeyView, val, drawableName, i, j);

                    if (silent) {
                        localKeyView.setSoundEffectsEnabled(false);
                    }
                }
            }
        }

        // Builds the function row from the remaining table entries, starting at tableIndex, which
        // is 2 whenever row 3 was laid out completely.
        LinearLayout rowLayout =
                (LinearLayout) findViewById(resources.getIdentifier(rowIds[4],
                        ObjectStringResolver.resolve((Object) ""), packageName));
        int keyOffset = 0;
        for (; tableIndex < keyboardLayout.length; tableIndex++) {
            // An entry with code KEY_SWITCH is skipped, and the next entry is built in its place.
            if (keyboardLayout[tableIndex][1] == KEY_SWITCH) {
                tableIndex++;
            }

            LinearLayout.LayoutParams localLayoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            localLayoutParams.topMargin = keyGapX;
            localLayoutParams.bottomMargin = keyGapX;

            // The first function key gets the outer left margin; later keys get the gap measured
            // for this keypad type.
            if (keyOffset == 0) {
                keyOffset++;
                localLayoutParams.leftMargin = leftMarginFirst;
                localLayoutParams.rightMargin = 0;
            } else {
                if (keypadType == 4) {
                    localLayoutParams.leftMargin = leftMarginType4;
                    localLayoutParams.rightMargin = 0;
                } else {
                    localLayoutParams.leftMargin = leftMarginDefault;
                    localLayoutParams.rightMargin = 0;
                }
                keyOffset++;
            }

            String keyLabel;
            if (keypadType == 4) {
                keyLabel = prefixes[prefixExtraIndex] + keyboardLayout[tableIndex][0];
            } else {
                keyLabel = prefixes[prefixSpaceIndex] + keyboardLayout[tableIndex][0];
            }

            KeyInput localKeyView = new KeyInput(context, keyboardLayout[tableIndex][1]);

            String tagStr;
            // For certain base names, labelStyle 1 to 14 chooses a suffixed variant. Other styles,
            // and other names, keep the base name.
            if (keyLabel.equals(StringResolver.resolve("")) || keyLabel.equals(ObjectStringResolver.resolve((Object) "")) ||
                    keyLabel.equals(StringResolver.resolve("")) || keyLabel.equals(ObjectStringResolver.resolve((Object) "")) ||
                    keyLabel.equals(StringResolver.resolve("")) || keyLabel.equals(ObjectStringResolver.resolve((Object) "")) ||
                    keyLabel.equals(StringResolver.resolve("")) || keyLabel.equals(ObjectStringResolver.resolve((Object) "")) ||
                    keyLabel.equals(StringResolver.resolve("")) || keyLabel.equals(ObjectStringResolver.resolve((Object) "")))
            {
                switch (labelStyle) {
                    case 1: tagStr = keyLabel + StringResolver.resolve(""); break;
                    case 2: tagStr = keyLabel + ObjectStringResolver.resolve((Object) ""); break;
                    case 3: tagStr = keyLabel + StringResolver.resolve(""); break;
                    case 4: tagStr = keyLabel + StringResolver.resolve(""); break;
                    case 5: tagStr = keyLabel + StringResolver.resolve(""); break;
                    case 6: tagStr = keyLabel + ObjectStringResolver.resolve((Object) ""); break;
                    case 7: tagStr = keyLabel + ObjectStringResolver.resolve((Object) ""); break;
                    case 8: tagStr = keyLabel + ObjectStringResolver.resolve((Object) ""); break;
                    case 9: tagStr = keyLabel + StringResolver.resolve(""); break;
                    case 10: tagStr = keyLabel + ObjectStringResolver.resolve((Object) ""); break;
                    case 11: tagStr = keyLabel + StringResolver.resolve(""); break;
                    case 12: tagStr = keyLabel + ObjectStringResolver.resolve((Object) ""); break;
                    case 13: tagStr = keyLabel + StringResolver.resolve(""); break;
                    case 14: tagStr = keyLabel + ObjectStringResolver.resolve((Object) ""); break;
                    default: tagStr = keyLabel;
                }
            }
            else tagStr = keyLabel;

            // getIdentifier returns 0 for a missing resource, so the suffixed name is used only
            // when such a drawable exists; otherwise the base name is kept.
            if (resources.getIdentifier(tagStr, StringResolver.resolve(""), packageName) != 0)
            {
                keyLabel = tagStr;
            }

            Rect localRect = setKeyImage(localKeyView, keyLabel, keyLabel + ObjectStringResolver.resolve((Object) ""));

            localKeyView.setOnClickListener(this);

            // The last function key gets a right margin equal to the left margin of the first, so
            // the row has the same inset on both ends.
            if (tableIndex == keyboardLayout.length - 1)
            {
                localLayoutParams.rightMargin = leftMarginFirst;
            }

            localLayoutParams.width = findSlot(Math.round(localRect.right * keyScale));
            localLayoutParams.height = Math.round(localRect.bottom * keyScale);
            localKeyView.setLayoutParams(localLayoutParams);
            localKeyView.setFocusable(false);

            if (localKeyView.keyCode == KEY_ENTER)
            {
                localKeyView.setContentDescription(StringResolver.resolve(""));
            }
            else if (localKeyView.keyCode == KEY_CANCEL)
            {
                localKeyView.setContentDescription(ObjectStringResolver.resolve((Object) ""));
            }
            else if (localKeyView.keyCode == KEY_CAPS)
            {
                localKeyView.setContentDescription(StringResolver.resolve(""));
            }
            else if (localKeyView.keyCode == KEY_SYMBOL)
            {
                localKeyView.setContentDescription(ObjectStringResolver.resolve((Object) ""));
            }
            else if (localKeyView.keyCode == KEY_SWITCH)
            {
                localKeyView.setContentDescription(StringResolver.resolve(""));
            }
            else if (localKeyView.keyCode == KEY_DELETE)
            {
                localKeyView.setContentDescription(ObjectStringResolver.resolve((Object) ""));
            }

            // With accessibleNames, only DONE gets an extra description. Without it, every code
            // other than the six handled above gets the same generic description.
            if (accessibleNames)
            {
                if (localKeyView.keyCode == KEY_DONE)
                {
                    localKeyView.setContentDescription(StringResolver.resolve(""));
                }
            }
            else if (localKeyView.keyCode != KEY_ENTER && localKeyView.keyCode != KEY_CANCEL
                    && localKeyView.keyCode != KEY_CAPS && localKeyView.keyCode != KEY_SYMBOL
                    && localKeyView.keyCode != KEY_SWITCH && localKeyView.keyCode != KEY_DELETE)
            {
                localKeyView.setContentDescription(StringResolver.resolve(""));
            }

            rowLayout.addView(localKeyView);

            // Only the delete key accepts long clicks. The handling of a long click is left to
            // whoever reads the key.
            if (keyboardLayout[tableIndex][1] == KEY_DELETE)
            {
                localKeyView.setLongClickable(true);
            }

            if (silent) {
                localKeyView.setSoundEffectsEnabled(false);
            }
        }
    }

    /**
     * Sets the top margin for both parameter objects. Only blanks and characters in row 0 get the
     * extra rowGap. The column-0 and row-3 rules are applied after that.
     */
    private void applyMargins(LinearLayout.LayoutParams keyParams, LinearLayout.LayoutParams spaceParams,
                              int col, int row) {
        spaceParams.topMargin = keyGapX + keyMarginTop;
        spaceParams.bottomMargin = 0;
        keyParams.topMargin = keyGapX + keyMarginTop;
        keyParams.bottomMargin = 0;

        if (row == 0)
            spaceParams.topMargin += rowGap;

        // On row 3 of a non-digit keypad, the first character follows the leading wide key, so it
        // gets the inner gap instead of the outer margin.
        if (col == 0) {
            keyParams.leftMargin = leftMarginFirst;
            keyParams.rightMargin = 0;
            if (row == 3 && keypadType != 4) {
                spaceParams.leftMargin = leftMarginOdd;
                spaceParams.rightMargin = 0;
            } else {
                spaceParams.leftMargin = leftMarginFirst;
                spaceParams.rightMargin = 0;
            }
        } else {
            if (keypadType == 4) {
                spaceParams.leftMargin = leftMarginType4;
                spaceParams.rightMargin = 0;
                keyParams.leftMargin = leftMarginDefault;
                keyParams.rightMargin = 0;
            } else {
                spaceParams.leftMargin = leftMarginOdd;
                spaceParams.rightMargin = 0;
                keyParams.leftMargin = leftMarginDefault;
                keyParams.rightMargin = 0;
            }
        }

        // The log line records screen size and bottom margin each time a row-3 key is laid out.
        if (row == 3) {
            TransKeyLog.debug("", ObjectStringResolver.resolve((Object) "") + screenWidth + StringResolver.resolve("")
                    + screenHeight + ObjectStringResolver.resolve((Object) "") + bottomMarginPx);

            // the bottom margin of the last row is capped at 50
            if (screenHeight != 0 && screenWidth != 0 && bottomMarginPx >= 1) {
                // Values of 50 or more are clamped, and the clamp is written back to
                // bottomMarginPx. For example, 80 becomes 50, and every later key reads 50. Values
                // from 1 to 49 are used as given.
                if (bottomMarginPx >= 50) {
                    bottomMarginPx = 50;
                    TransKeyLog.debug("", StringResolver.resolve("") + bottomMarginPx);
                    spaceParams.bottomMargin = bottomMarginPx;
                    keyParams.bottomMargin = bottomMarginPx;
                } else {
                    TransKeyLog.debug("", ObjectStringResolver.resolve((Object) "") + bottomMarginPx);
                    spaceParams.bottomMargin = bottomMarginPx;
                    keyParams.bottomMargin = bottomMarginPx;
                }
            }
        }
    }

    /**
     * Works left to right, so each insert index refers to the final layout. For example, blanks at
     * 1 and 3 turn "ABC" into "A BC" and then "A B C". keyText must already reach index j at each
     * insert, or StringBuffer.insert throws.
     */
    private void copySpaces(StringBuffer keyOrder, StringBuffer keyText) {
        int length = keyOrder.length();
        for (int j = 0; j < length; j++) {
            if (keyOrder.charAt(j) == ' ') {
                keyText.insert(j, ' ');
            }
        }
    }

    /**
     * The result is a new bitmap with a 12 px corner radius. Recycling the source afterwards is
     * possible because roundCorners draws into a separate output bitmap. The resource must decode
     * to a bitmap.
     */
    public static Drawable loadDrawable(Resources res, int drawableResId)
    {
        Bitmap sourceBitmap = BitmapFactory.decodeResource(res, drawableResId);
        Bitmap resultBitmap = roundCorners(sourceBitmap, 12.0F);
        BitmapDrawable drawable = new BitmapDrawable(res, resultBitmap);
        sourceBitmap.recycle();
        return drawable;
    }

    /**
     * Works out keyScale from the width available for the keypad. For example, with keypadWidth
     * 1080, densityY 3, a key drawable 80 px wide and 11 columns, (1080 - 60 - 8) / (880 + 40)
     * gives about 1.1, a gap of 4 and key edges at 88, 180, 272 and so on. Returns the screen
     * width.
     */
    protected int measureKeys()
    {
        screenInfo = new DeviceInfo();
        this.screenInfo.init(context);
        this.screenInfo.load();
        this.screenHeight = this.screenInfo.getScreenHeight();
        this.screenWidth = this.screenInfo.getScreenWidth();
        this.screenScale = this.screenInfo.getScreenDensity();
        this.densityY = this.screenInfo.getDensityRatio();
        // Example: a 1080 px portrait screen gives scaleFactor 2.25, and a 1280 px landscape
        // screen gives 1.6.
        int width = screenWidth;
        if (this.screenInfo.isPortrait())
            this.scaleFactor = (width / referenceWidth);
        else
            this.scaleFactor = (width / referenceHeight);

        if (this.screenInfo.screenInches > 6) this.scaleFactor = 1.0F;

        int num = keypadType == 4 ? 4 : 11;

        this.leftMarginOdd = (int) (this.densityY * 4 / 1.5F);
        this.leftMarginFirst = 4;

        // A width of 0, or one wider than the screen, means the full screen width.
        if (keypadWidth == 0 || keypadWidth > screenWidth) {
            keypadWidth = screenWidth;
        }

        leftMarginOdd = 4;

        int identifierDrawable;
        if (keypadType == 4)
            identifierDrawable =
                    resources.getIdentifier(
                            prefixes[prefixAltIndex] + ObjectStringResolver.resolve((Object) ""),
                            StringResolver.resolve(""), packageName);
        else
            identifierDrawable =
                    resources.getIdentifier(
                            prefixes[prefixDigitIndex] + ObjectStringResolver.resolve((Object) ""),
                            StringResolver.resolve(""), packageName);

        int drawableWidth = resources.getDrawable(identifierDrawable).getIntrinsicWidth();

        float sidePadding = densityY * 10.0F;

        // The numerator subtracts two side paddings of 10 * densityY and two outer margins of 4.
        // The denominator is num drawable widths plus num - 1 gaps of 4 px. Here leftMarginOdd is
        // still 4, set just above.
        keyScale =
                (keypadWidth - sidePadding * 2.0F - leftMarginFirst * 2)
                        / (drawableWidth * num + leftMarginOdd * (num - 1));

        // Every inter-key gap becomes the 4 px gap times keyScale, rounded. Rounding can make the
        // scaled grid differ by a pixel from the exact product.
        int gap = Math.round(4 * keyScale);
        this.leftMarginOdd = gap;
        this.keyGapX = gap;
        this.leftMarginDefault = gap;
        this.leftMarginType4 = gap;

        int drawableScaleWidth = Math.round(drawableWidth * keyScale);

        // right edge of each key column, keyed by column number starting at 1
        keyPositions = new HashMap<Integer, Integer>();
        // Edge n is n scaled key widths plus n - 1 gaps. For example, a width of 88 and a gap of 4
        // give edges at 88, 180 and 272.
        int offset = 0;

        while (offset < num) {
            keyPositions.put(offset + 1,
                    Math.round(drawableScaleWidth * (offset + 1) + leftMarginOdd * offset));
            offset++;
        }

        return screenWidth;
    }

    /**
     * Function keys (negative codes) are left unchanged. A null key, such as an empty
     * highlightedKey, is ignored.
     */
    private void setKeyBackground(KeyInput localKey, boolean isPressed)
    {
        if (localKey == null) return;

        if (localKey.keyCode >= 0)
        {
            if (isPressed)
            {
                if (keypadType == 4)
                {
                    localKey.setBackgroundResource(keyBackgroundPressed);
                    return;
                }
                localKey.setBackgroundResource(keyBackgroundPressedDefault);
                return;
            }

            // When not pressed, digit keypads use their own background. Otherwise positions below
            // 10 on non-type-9 keypads get the default background and the rest get the special
            // one. For example, keyCode 3 on type 5 gets the default, and keyCode 15 gets the
            // special background.
            if (keypadType == 4) {
                localKey.setBackgroundResource(keyBackgroundNormal);
                return;
            }
            if (keypadType != 9 && localKey.keyCode < 10) {
                localKey.setBackgroundResource(keyBackgroundDefault);
                return;
            }
            localKey.setBackgroundResource(keyBackgroundSpecial);
        }
    }

    /**
     * Returns the drawable's intrinsic bounds, which callers scale to size the key.
     */
    private Rect setKeyImage(KeyInput keyView, String drawableName, String pressedDrawableName) {
        // The placeholder image has no pressed variant, so the same image is used for both states.
        if (drawableName.equals(placeholderLabel)) pressedDrawableName = drawableName;

        try {
            int drawableIDImage = resources.getIdentifier(drawableName, ObjectStringResolver.resolve((Object) ""), packageName);
            Drawable drawable = resources.getDrawable(drawableIDImage);

            if (drawable == null) {
                return null;
            }

            // Character keys show the image as their content over a separate background. Function,
            // blank and placeholder keys instead get a pressed and unpressed state list as their
            // background.
            if (keyView.keyCode >= 0 && !drawableName.equals(placeholderLabel)) {
                if (layoutMode == 1) setKeyBackgroundDrawable(keyView);
                else setKeyBackground(keyView, false);
                keyView.setImageDrawable(drawable);
            } else {
                StateListDrawable localStateListDrawable = new StateListDrawable();
                int imageId = resources.getIdentifier(pressedDrawableName, StringResolver.resolve(""), packageName);
                Drawable pressedDrawable = resources.getDrawable(imageId);

                if (drawable != null) localStateListDrawable.addState(new int[]
                        {(-android.R.attr.state_pressed)}, drawable);

                // In compact mode the cancel key gets no pressed image, so it looks the same while
                // held.
                if ((!compactMode || keyView.keyCode != KEY_CANCEL) && pressedDrawable != null)
                {
                    localStateListDrawable.addState(new int[]
                            {(android.R.attr.state_pressed)}, pressedDrawable);
                }

                keyView.setBackgroundDrawable(localStateListDrawable);
            }
            return new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } catch (Exception e) {
            // Resources.getDrawable throws for an id that was not found. That case ends here with
            // a zero rectangle, so the key gets width and height 0.
            TransKeyLog.error("", ObjectStringResolver.resolve((Object) "") + e.toString());
            return new Rect(0, 0, 0, 0);
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap the same size as the input and leaves the input unchanged.
     */
    public static Bitmap roundCorners(Bitmap bitmap, float pixels) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, width, height);
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        // SRC_IN keeps the source pixels only where the rounded rectangle was drawn, so the
        // corners come out transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Each id is 0 when its resource name is not found in this package.
     */
    private void loadIds() {
        keyBackgroundDefault =
                resources.getIdentifier(ObjectStringResolver.resolve((Object) ""),
                        StringResolver.resolve(""), packageName);

        keyBackgroundSpecial =
                resources.getIdentifier(ObjectStringResolver.resolve((Object) ""),
                        StringResolver.resolve(""), packageName);

        keyBackgroundPressedDefault =
                resources.getIdentifier(ObjectStringResolver.resolve((Object) ""),
                        StringResolver.resolve(""), packageName);

        keyBackgroundNormal =
                resources.getIdentifier(ObjectStringResolver.resolve((Object) ""),
                        StringResolver.resolve(""), packageName);

        keyBackgroundPressed =
                resources.getIdentifier(ObjectStringResolver.resolve((Object) ""),
                        StringResolver.resolve(""), packageName);
    }

    /**
     * Makes the same background choice as setKeyBackground but as a state list, so the framework
     * shows the pressed look. It is used when layoutMode is 1, where onInterceptTouchEvent does no
     * manual highlighting.
     */
    private void setKeyBackgroundDrawable(KeyInput keyView) {
        if (keyView == null) return;

        Drawable drawable;
        Drawable drawablePressed;
        int drawableId;

        if (keyView.keyCode >= 0) {
            StateListDrawable drawablestate;
            if (keypadType == 4) {
                drawable = resources.getDrawable(keyBackgroundNormal);
                drawablePressed = resources.getDrawable(keyBackgroundPressed);
                drawablestate = new StateListDrawable();
                drawablestate.addState(new int[]{(-android.R.attr.state_pressed)}, drawable);
                drawablestate.addState(new int[]{(android.R.attr.state_pressed)}, drawablePressed);
                keyView.setBackgroundDrawable(drawablestate);
                return;
            }
            if (keypadType != 9 && keyView.keyCode < 10) {
                drawableId = keyBackgroundDefault;
            } else {
                drawableId = keyBackgroundSpecial;
            }
            drawable = resources.getDrawable(drawableId);
            drawablePressed = resources.getDrawable(keyBackgroundPressedDefault);
            drawablestate = new StateListDrawable();
            drawablestate.addState(new int[]{(-android.R.attr.state_pressed)}, drawable);
            drawablestate.addState(new int[]{(android.R.attr.state_pressed)}, drawablePressed);
            keyView.setBackgroundDrawable(drawablestate);
        }
    }

    // snaps a width to the nearest key column edge
    private int findSlot(int position)
    {
        // Finds the first column edge at or beyond the width and returns the nearer of that edge
        // and the one before it, with ties going to the earlier edge. For example, with edges 88
        // and 180, a width of 100 gives 88, and a width of 50 gives 88.
        int newPosition;
        if (keyPositions != null) {
            int i;

            // The loop runs to size - 1, so the last edge is never compared. Widths beyond the
            // second-to-last edge are returned unchanged.
            for (i = 1; i < keyPositions.size(); i++) {
                if (keyPositions.get(i) != null
                        && keyPositions.get(i).intValue() >= position) {
                    if (i == 1)
                        newPosition = keyPositions.get(i).intValue();
                    else if ((keyPositions.get(i).intValue() - position) < (position - keyPositions
                            .get(i - 1).intValue()))
                        newPosition = keyPositions.get(i).intValue();
                    else
                        newPosition = keyPositions.get(i - 1).intValue();
                    return newPosition;
                }
            }
            return position;
        } else {
            return position;
        }
    }

    /**
     * Every child of the function row is cast to KeyInput. Returns the first one with code
     * KEY_DONE, or null if there is none.
     */
    protected KeyInput findDoneKey() {
        LinearLayout localViewParent = (LinearLayout) findViewById(resources.getIdentifier(
                rowIds[4], StringResolver.resolve(""), packageName));
        int size = localViewParent.getChildCount();
        for (int i = 0; i < size; i++) {
            KeyInput localKeyView = (KeyInput) localViewParent.getChildAt(i);

            if (localKeyView.keyCode == KEY_DONE) {
                return localKeyView;
            }
        }
        return null;
    }

    /**
     * Linear search over keyMap in HashMap iteration order. The bounds are inclusive on both
     * sides, so a point on an edge two keys share gets whichever key comes first.
     */
    public KeyInput keyAt(int x, int y) {
        for (Map.Entry<Integer, Object> localEntry : keyMap.entrySet()) {
            KeyInput localKeyView = (KeyInput) localEntry.getValue();

            if ((x >= localKeyView.left) && (x <= localKeyView.right)
                    && (y >= localKeyView.top) && (y <= localKeyView.bottom)) {
                return localKeyView;
            }
        }

        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // With layoutMode 1, keys use state-list backgrounds and ordinary click handling, so no
        // manual tracking is done.
        if (layoutMode == 1) return super.onInterceptTouchEvent(event);

        touchX = (int) event.getX();
        touchY = (int) event.getY();

        KeyInput localKey = keyAt(touchX, touchY);

        switch (event.getAction()) {
            // pressedKey remembers the key under the first touch, and touchMoved records whether
            // the finger has since been over any other key.
            case MotionEvent.ACTION_DOWN:
                pressedKey = localKey;
                touchMoved = false;
                // a press is handled like a move onto the key
            case MotionEvent.ACTION_MOVE:
                if (pressedKey != localKey) touchMoved = true;

                // Blank and placeholder keys clear the highlight but leave highlightedKey set.
                // Returning false lets the event continue.
                if (localKey != null && localKey.keyCode == KEY_SPACE)
                {
                    setKeyBackground(highlightedKey, false);
                    return false;
                }

                if (localKey != null)
                {
                    activeGroup = localKey.keyGroup;

                    // The highlight changes only when the finger enters a different keyGroup, so
                    // moving within one group does not redraw.
                    if (pressedGroup != localKey.keyGroup)
                    {
                        pressedGroup = localKey.keyGroup;
                        setKeyBackground(highlightedKey, false);
                        setKeyBackground(localKey, true);
                        highlightedKey = localKey;
                    }
                } else
                {
                    pressedGroup = 0;
                    activeGroup = 0;
                    setKeyBackground(highlightedKey, false);
                    highlightedKey = null;
                }

                break;

            case MotionEvent.ACTION_UP:

                // A release on the same key with no movement is left to the child's click handling
                // (onClick). Otherwise the key under the finger is sent here, so sliding onto
                // another key and releasing types that key.
                if (localKey == pressedKey && !touchMoved) return false;

                touchX = (int) event.getX();
                touchY = (int) event.getY();

                KeyInput localKey2 = keyAt(touchX, touchY);
                if (localKey2 != null)
                {
                    // keyListener is not checked for null on this path, so setKeypadActionListener
                    // must be called before the keypad receives touches.
                    keyListener.onKey(localKey2);
                    setKeyBackground(localKey2, false);
                    highlightedKey = null;
                } else
                {
                    setKeyBackground(highlightedKey, false);
                    highlightedKey = null;
                }

                pressedGroup = 0;
                activeGroup = 0;
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    /**
     * Returns the intrinsic size of a named drawable. Any exception, such as a name that is not
     * found, gives a zero rectangle.
     */
    public Rect measureDrawable(String keyIconName) {

        int drawableId =
                resources.getIdentifier(keyIconName, ObjectStringResolver.resolve((Object) ""), getContext()
                        .getPackageName());

        try {
            Drawable localDrawable = resources.getDrawable(drawableId);
            if (localDrawable == null)
                return null;

            Rect localRect = new Rect();
            localRect.left = 0;
            localRect.right = localDrawable.getIntrinsicWidth();
            localRect.top = 0;
            localRect.bottom = localDrawable.getIntrinsicHeight();
            return localRect;

        } catch (Exception e) {
            return new Rect(0, 0, 0, 0);
        }
    }

    /**
     * Records the key's touch bounds in keyMap, keyed by key. All keys share one size.
     */
    public void placeKey(KeyInput keyView, int key, String keyIconName, int rIndex,
                         int kIndex) {

        // The size is measured once from the first placed key's drawable and reused, so every key
        // is assumed to match it.
        if (measuredKeyWidth == 0 || measuredKeyHeight == 0) {
            Rect localRect = measureDrawable(keyIconName);
            measuredKeyWidth = localRect.right - localRect.left;
            measuredKeyHeight = localRect.bottom - localRect.top;
            measuredKeyWidth = Math.round(measuredKeyWidth * keyScale);
            measuredKeyHeight = Math.round(measuredKeyHeight * keyScale);
        }

        int columnIndex = kIndex;

        // For example, with keys 88 px wide and a leading key wider than 132 px, column j = 2
        // becomes column 4.
        if (rIndex == 3) { // the bottom row starts after its leading wide key
            columnIndex++;
            if (keyGapPx > measuredKeyWidth * 1.5F)
                columnIndex++;
        }

        // x is the outer margin plus column times (key width + gap). For example, leftMarginFirst
        // 4, width 88, gap 4 and column 2 give 188.
        int gap = keypadType == 4 ? leftMarginType4 : leftMarginOdd;
        int x = leftMarginFirst + measuredKeyWidth * columnIndex + gap * columnIndex;
        // For example, row 2 with height 120, keyGapX 4, keyMarginTop 6 and topOffset 0 gives 4 +
        // 240 + 8 + 18 = 270. rowGap is added below. bottomMarginPx is added only for rows above
        // 3, and layoutKeys never passes such a row.
        int y = topOffset + keyGapX + measuredKeyHeight * rIndex + keyGapX * rIndex + keyMarginTop * (rIndex + 1);

        keyView.setKeyInfo(key, x, (rIndex > 3 ? y + bottomMarginPx : y) + rowGap, measuredKeyWidth,
                measuredKeyHeight, rIndex, columnIndex, keyIconName);

        keyMap.put(new Integer(key), keyView);
    }

    /**
     * Clears the drag highlight state before notifying the listener, so a click that follows a
     * drag leaves no key highlighted. Clicks with no listener set are ignored.
     */
    @Override
    public void onClick(View view)
    {
        if ((keyListener != null) && ((view instanceof KeyInput)))
        {
            KeyInput localKey = (KeyInput) view;
            setKeyBackground(localKey, false);
            highlightedKey = null;
            pressedGroup = 0;
            activeGroup = 0;

            keyListener.onKey(localKey);
        }
    }

    /**
     * Checks the label against a fixed list of pairs and returns the paired name for the first
     * match. Labels that match none are returned unchanged.
     */
    private String mapDisplayString(String rawLabel) {
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        if (rawLabel.equals(StringResolver.resolve("")))
            return ObjectStringResolver.resolve((Object) "");
        return rawLabel.equals(StringResolver.resolve("")) ? ObjectStringResolver.resolve((Object) "") : rawLabel;
    }

    /**
     * Only type-9 keypads have special characters. The result is false when specialChars is null
     * or does not contain the character.
     */
    private Boolean isSpecialChar(char character) {
        if (specialChars == null)
            return false;
        Boolean is = false;

        if (keypadType != 9)
            return is;

        if (specialChars.contains(Character.toString(character)))
            is = true;

        return is;
    }

    /**
     * Always returns false so touches on keys and on the pad are not consumed, leaving them to
     * click handling and onInterceptTouchEvent.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return false;
    }

    public float getKeyScale() {
        return this.keyScale;
    }

    public void setKeypadActionListener(IKeypadActionListener listener) {
        this.keyListener = listener;
    }

    /**
     * False when layoutKeys returned early without building keys.
     */
    public boolean isKeysEnabled() {
        return this.keysEnabled;
    }

    /**
     * Returns scaleFactor from measureKeys, the width ratio to the reference size, or 1 on large
     * screens.
     */
    public float getDensityScale(){
        return scaleFactor;
    }

    public int getKeyboardType(){
        return keypadType;
    }
}
