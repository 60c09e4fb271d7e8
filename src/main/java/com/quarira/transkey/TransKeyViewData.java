package com.quarira.transkey;

/** What a keypad view is built from: the keypad type (4 numbers, 5/6 letters, 7/8 second letter layout, 9 symbols). */
public class TransKeyViewData {
	public int keypadType = 5;
}
