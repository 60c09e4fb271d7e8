/*
 * Receives a KeyInput both on key action and on popup drawing.
 */
package com.quarira.transkey;

public interface IKeypadActionListener {
	public void onKey(KeyInput keyInput);
	public void onDrawPopup(KeyInput keyInput);
}
