/*
 * Callback that receives the index of the page moved to.
 */
package com.prilevio.app.component.Common;

public interface OnPageMoveListener {
	public void onPageMoved(int pageIndex);
}
