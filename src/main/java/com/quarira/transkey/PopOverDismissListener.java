package com.quarira.transkey;

import android.widget.PopupWindow;

/** The popover's popup was closed other than by its done or cancel key (a touch outside, back): the input is cancelled. */
public class PopOverDismissListener implements PopupWindow.OnDismissListener {
	private final TransKeyPopOver popOver;

	public PopOverDismissListener(TransKeyPopOver popOver) {
		this.popOver = popOver;
	}

	@Override
	public void onDismiss() {
		if (!popOver.popoverDismissed) {
			popOver.finishTransKey(false);
		}
	}
}
