/*
 * Callback handed an input length through onLengthChanged.
 */
package com.quarira.transkey;

public interface ITransKeyLengthListener {
	public void onLengthChanged(int len);
}
