package com.quarira.transkey;

import android.content.Context;

/** The letter keypad (types 5 to 9): ten keys a row, with shift and symbol keys. */
public class AlphaKeypadView extends KeypadViewBase {
	public AlphaKeypadView(Context context, TransKeyViewData view, boolean popupOption, StringBuffer keyboardLayout) {
		super(context, view, popupOption, keyboardLayout);
	}
}
