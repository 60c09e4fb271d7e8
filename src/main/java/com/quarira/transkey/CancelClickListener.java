package com.quarira.transkey;

import android.view.View;

/** The dialog's cancel navigation button: the same as its cancel key. */
public class CancelClickListener implements View.OnClickListener {
	private final TransKeyDialog dialog;

	public CancelClickListener(TransKeyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.onKey(new KeyInput(view.getContext(), KeyInput.CANCEL));
	}
}
