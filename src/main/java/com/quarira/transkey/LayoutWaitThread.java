package com.quarira.transkey;

/**
 * Waits (up to five seconds) until the input field of a {@link TransKeyCtrl} is laid out, then puts its cursor
 * in again on the UI thread.
 */
public class LayoutWaitThread extends Thread {
	private final TransKeyCtrl ctrl;

	public LayoutWaitThread(TransKeyCtrl ctrl) {
		this.ctrl = ctrl;
	}

	@Override
	public void run() {
		for (int i = 0; i < 50 && ctrl.editText.getHeight() == 0; i++) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
		}
		if (ctrl.editText.getHeight() == 0) {
			return;
		}
		ctrl.editText.post(() -> {
			ctrl.removeCursorView(ctrl.cursorLayout);
			ctrl.addCursorView(ctrl.cursorLayout, ctrl.context);
		});
	}
}
