package com.quarira.transkey;

/** Told when the input reaches its minimum or its maximum length. */
public interface ITransKeyCallbackListener {
	void minTextSizeCallback();

	void maxTextSizeCallback();
}
