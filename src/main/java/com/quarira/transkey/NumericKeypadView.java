package com.quarira.transkey;

import android.content.Context;

/** The number keypad (type 4): three keys a row. */
public class NumericKeypadView extends KeypadViewBase {
	public NumericKeypadView(Context context, TransKeyViewData view, boolean popupOption, StringBuffer keyboardLayout) {
		super(context, view, popupOption, keyboardLayout);
	}

	@Override
	protected int keysPerRow() {
		return 3;
	}
}
