package com.quarira.transkey;

/** Holds the keypad control for the callbacks that come back to it. */
public class CallbackBridge {
	final TransKeyCtrl ctrl;

	public CallbackBridge(TransKeyCtrl ctrl) {
		this.ctrl = ctrl;
	}
}
