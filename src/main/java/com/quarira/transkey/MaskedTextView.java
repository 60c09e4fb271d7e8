package com.quarira.transkey;

import android.content.Context;
import android.widget.TextView;

/**
 * One typed character shown as text in a keypad host's input line (the masked or placeholder character). When it is
 * laid out, the host's input line scrolls to its end. The hosts name it under several names (MaskedCharView,
 * MaskedCharTextView, HiddenCharCellView, PlaceholderCharView): one class.
 */
public class MaskedTextView extends TextView {
	private final Runnable scrollToEnd;

	public MaskedTextView(TransKeyDialog host, Context context) {
		super(context);
		scrollToEnd = host::scrollToEnd;
	}

	public MaskedTextView(TransKeyPopOver host, Context context) {
		super(context);
		scrollToEnd = host::scrollToEnd;
	}

	public MaskedTextView(TransKeyCtrl host, Context context) {
		super(context);
		scrollToEnd = host::scrollToEnd;
	}

	public MaskedTextView(TransKeyView host, Context context) {
		super(context);
		scrollToEnd = host::setScroll;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		scrollToEnd.run();
	}
}
