package com.quarira.transkey;

import android.view.View;

/** Told when a TransKeyDialog has built its screen, with the dialog and its root view. */
public interface DialogListener {
	void onCreated(TransKeyDialog dialog, View view);
}
