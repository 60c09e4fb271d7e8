/*
 * Declares one callback, removeViewFromMain, for implementing classes.
 */
package com.prilevio.app.component.Common;

public interface BackKeyinterface {
	public void removeViewFromMain();

}
