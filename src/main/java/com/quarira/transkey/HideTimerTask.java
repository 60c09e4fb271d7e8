package com.quarira.transkey;

/**
 * The timer that a keypad host posts after a key is shown in its input line: when it runs, the last shown character
 * is replaced by the mask (TransKeyDialog.addDummyImage, TransKeyPopOver.addKeyIcon,
 * TransKeyView.ReplaceLastCharToAsterisk).
 */
public class HideTimerTask implements Runnable {
	private final Runnable maskLast;

	public HideTimerTask(TransKeyDialog host) {
		maskLast = host::addDummyImage;
	}

	public HideTimerTask(TransKeyPopOver host) {
		maskLast = host::addKeyIcon;
	}

	public HideTimerTask(TransKeyView host) {
		maskLast = host::ReplaceLastCharToAsterisk;
	}

	@Override
	public void run() {
		maskLast.run();
	}
}
