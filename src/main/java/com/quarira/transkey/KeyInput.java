package com.quarira.transkey;

import android.content.Context;
import android.widget.ImageView;

/**
 * One key of a keypad, and the touch on it that a keypad hands to its {@link IKeypadActionListener}: the keypad type
 * and the key. A key code of 0 or more is the key's index in the type's key table ({@link TransKeyActivity#keyTable});
 * the negative codes are the function keys. The keypad views that draw their own keys place it with
 * {@link #setKeyInfo} (its box, row and column; the hosts pick the key popup by the column: 0 left, 10 right).
 * The hosts' files name this class KeyView too.
 */
public class KeyInput extends ImageView {
	public static final int SHIFT = -1;
	public static final int SYMBOL = -2;
	public static final int LETTERS = -3;
	public static final int SPACE = -4;
	public static final int DONE = -5;
	public static final int DELETE = -8;
	public static final int CANCEL = -10;

	public int keypadType;
	public int keyCode;
	public int left;
	public int top;
	public int right;
	public int bottom;
	public int centerX;
	public int row;
	public int column;
	/** Names the key among the keys of its keypad (0: none), for the pressed look. */
	public int keyGroup;
	public String keyName;

	public KeyInput(Context context, int keypadType, int keyCode) {
		super(context);
		this.keypadType = keypadType;
		this.keyCode = keyCode;
	}

	public KeyInput(Context context, int keyCode) {
		this(context, 0, keyCode);
	}

	/** Places the key: its code, box (left, top, width, height), row, column and image name. */
	public void setKeyInfo(int keyCode, int left, int top, int width, int height, int row, int column, String keyName) {
		this.keyCode = keyCode;
		this.left = left;
		this.top = top;
		this.right = left + width;
		this.bottom = top + height;
		this.centerX = left + width / 2;
		this.row = row;
		this.column = column;
		this.keyGroup = row * 100 + column + 1;
		this.keyName = keyName;
	}
}
