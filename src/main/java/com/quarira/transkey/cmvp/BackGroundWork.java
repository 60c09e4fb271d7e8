package com.quarira.transkey.cmvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

/**
 * Runs doWork on a new thread, then posts updateGUI back through the Handler and dismisses the
 * progress dialog if one is shown.
 */
public abstract class BackGroundWork implements DialogInterface.OnCancelListener {
	Context m_Context = null;
	Thread m_Thread = null;
	Handler m_Handler = null;
	ProgressDialog pd = null;
	boolean bProgress = false;

	public BackGroundWork(Context context) {
		m_Context = context;
		// The no-argument Handler binds to the constructing thread's looper, so updateGUI and
		// doHandleMsg run on that thread.
		m_Handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				doHandleMsg(msg);
			}
		};
	}

	public void StartWork(boolean uiEnable) {
		// Cancelling first drops any earlier thread and dialog, so only one of each is tracked.
		CancelWork();

		bProgress = uiEnable;
		if (bProgress)
			pd = ProgressDialog.show(m_Context, "", "Loading..");

		// Execute the work below in background
		m_Thread = new Thread(doBackWork);
		m_Thread.start();
	}

	public void StartWork(String title, String message) {
		CancelWork();

		bProgress = true;
		if (bProgress) {
			// Cancelable dialog; cancelling it calls onCancel, which cancels the work.
			pd = ProgressDialog.show(m_Context, title, message, true, true, this);
		}
		m_Thread = new Thread(doBackWork);
		m_Thread.start();
	}

	public void onCancel(DialogInterface dialog) {
		CancelWork();
	}

	public void CancelWork() {
		if (m_Thread != null) {
			m_Thread.interrupt();
			m_Thread = null;
		}
		if (pd != null) {
			pd.dismiss();
			pd = null;
		}
		bProgress = false;
	}

	// Function to be executed in background
	Runnable doBackWork = new Runnable() {

		public void run() {
			// Do the heavy work off the UI thread
			doWork();

			// Post to the handler to refresh GUI when done, unless this run was cancelled or replaced
			final Thread self = Thread.currentThread();
			m_Handler.post(new Runnable() {
				public void run() {
					if (m_Thread == self)
						doUIupdate.run();
				}
			});

		}
	};

	// Function that will handle GUI after work is done
	Runnable doUIupdate = new Runnable() {
		public void run() {
			updateGUI();

			if (bProgress) {
				pd.dismiss();
			}
		}
	};

	public abstract void doWork();

	public abstract void updateGUI();

	public abstract void doHandleMsg(Message msg);
}
