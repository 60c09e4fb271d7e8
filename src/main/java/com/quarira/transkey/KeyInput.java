package com.quarira.transkey;

/**
 * One touch on a keypad: the keypad type and the key. A key code of 0 or more is the key's index in the type's key
 * table ({@link TransKeyActivity#keyTable}); the negative codes are the function keys.
 */
public class KeyInput {
	public static final int SHIFT = -1;
	public static final int SYMBOL = -2;
	public static final int LETTERS = -3;
	public static final int SPACE = -4;
	public static final int DONE = -5;
	public static final int DELETE = -8;
	public static final int CANCEL = -10;

	public final int keypadType;
	public final int keyCode;

	public KeyInput(int keypadType, int keyCode) {
		this.keypadType = keypadType;
		this.keyCode = keyCode;
	}
}
