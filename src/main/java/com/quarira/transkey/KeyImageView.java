package com.quarira.transkey;

import android.content.Context;
import android.widget.ImageView;

/**
 * One typed character shown as an image in a keypad host's input line (the key's image, or the mask that replaces
 * it). When it is laid out, the host's input line scrolls to its end, so the newest character stays in sight.
 * The hosts name it under several names (DummyKeyImageView, ExtraDummyImageView, KeyImageView3, KeyIconView,
 * InputKeyImageView): one class.
 */
public class KeyImageView extends ImageView {
	private final Runnable scrollToEnd;

	public KeyImageView(TransKeyDialog host, Context context) {
		super(context);
		scrollToEnd = host::scrollToEnd;
	}

	public KeyImageView(TransKeyPopOver host, Context context) {
		super(context);
		scrollToEnd = host::scrollToEnd;
	}

	public KeyImageView(TransKeyCtrl host, Context context) {
		super(context);
		scrollToEnd = host::scrollToEnd;
	}

	public KeyImageView(TransKeyView host, Context context) {
		super(context);
		scrollToEnd = host::setScroll;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		scrollToEnd.run();
	}
}
