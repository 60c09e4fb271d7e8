package com.quarira.transkey;

import android.view.View;

/** The dialog's complete navigation button: the same as its done key. */
public class CompleteClickListener implements View.OnClickListener {
	private final TransKeyDialog dialog;

	public CompleteClickListener(TransKeyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.onKey(new KeyInput(view.getContext(), KeyInput.DONE));
	}
}
