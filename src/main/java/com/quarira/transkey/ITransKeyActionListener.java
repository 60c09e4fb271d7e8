package com.quarira.transkey;

import android.content.Intent;

/** Told when a keypad or pattern input ends: done with the result, or cancelled. */
public interface ITransKeyActionListener {
	void done(Intent data);

	void cancel(Intent data);
}
