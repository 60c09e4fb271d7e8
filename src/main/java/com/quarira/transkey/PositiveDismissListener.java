package com.quarira.transkey;

import android.content.DialogInterface;

/** The OK button of a keypad view's length alert: closes the alert. */
public class PositiveDismissListener implements DialogInterface.OnClickListener {
	final TransKeyView host;

	public PositiveDismissListener(TransKeyView host) {
		this.host = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
