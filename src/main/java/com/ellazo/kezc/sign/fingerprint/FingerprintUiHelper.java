/*
 * Wraps FingerprintManager authentication for the dialog. startListening and stopListening manage
 * one CancellationSignal, and the system callbacks update an icon and status text and count
 * failures. Status text resets after timed delays. Success and repeated failure go to the
 * Callback, and some outcomes set flags in KICACert.
 */
package com.ellazo.kezc.sign.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellazo.kezc.KICACert;
import com.ellazo.kezc.sign.common.util.UIConvertor;

class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback
{
	final Context context;
	final ImageView icon;
	final TextView statusText;
	final Callback callback;

	/**
	 * Static, so the count is shared by every helper instance and carries over to later dialogs in
	 * the same process.
	 */
	private static int failedAttempts;
	private final FingerprintManager fingerprintManager;
	private CancellationSignal cancellationSignal;
	private boolean selfCancelled;

	FingerprintUiHelper(Context context, FingerprintManager fingerprintManager, ImageView icon, TextView statusText, Callback callback)
	{
		this.context = context;
		this.fingerprintManager = fingerprintManager;
		this.icon = icon;
		this.statusText = statusText;
		this.callback = callback;
        // Each new helper clears the fail mark that onAuthenticationFailed sets.
        KICACert.setBioFailMark(false);
	}

	/**
	 * Whether the device has a fingerprint sensor and is setup for fingerprint authentication
	 */
	public boolean isFingerprintAvailable()
	{
		return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
	}

	/**
	 * Starts listening for fingerprint events.
	 */
	public void startListening(FingerprintManager.CryptoObject cryptoObject)
	{
		if (!isFingerprintAvailable())
		{
			return;
		}
		cancellationSignal = new CancellationSignal();
		selfCancelled = false;
		// Flags are 0 and no handler is given. This helper receives every result callback.
		fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0 /* flags */, this, null);
		icon.setImageResource(UIConvertor.getDrawableResourceID(context, "ic_fp_40px"));
	}

	/**
	 * Stops listening on fingerprint events.
	 */
	public void stopListening()
	{
		if (cancellationSignal != null)
		{
			// Marks the cancel as our own, so the error callback it triggers is ignored in
			// onAuthenticationError.
			selfCancelled = true;
			cancellationSignal.cancel();
			cancellationSignal = null;
		}
	}

	private Runnable resetRunnable = new HintResetRunnable(this);

	@Override
	public void onAuthenticationError(int errMsgId, CharSequence errString)
	{
		// Errors are shown only when the cancel did not come from stopListening.
		if (!selfCancelled)
		{
			showError(errString);
			icon.postDelayed(new ErrorClearRunnable(this), 1600);
		}
	}

	@Override
	public void onAuthenticationHelp(int helpMsgId, CharSequence helpString)
	{
		showError(helpString);
	}

	@Override
	public void onAuthenticationFailed()
	{
		KICACert.setAllowAccount(false);
        // Pre-increment means the fifth failure triggers it. Failures 1 to 4 only show the
        // message; the fifth resets the count to 0, sets the allow flag to true and calls
        // callback.onError. A lockout message seen in showError also adds one, so four failures
        // plus a lockout reach 5 and the next failure triggers at 6.
        if (++failedAttempts >= 5)
        {
			failedAttempts = 0;
			KICACert.setAllowAccount(true);
        	callback.onError();
        }
        KICACert.setBioFailMark(true);
		showError(UIConvertor.getStringResourceByName(context, "fingerprint_not_recognized"));
	}

	@Override
	public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result)
	{
        failedAttempts = 0;
		KICACert.setAllowAccount(false);
		// Removes a pending hint reset so the success text is not overwritten before
		// SuccessFinishRunnable runs 1300 ms later.
		statusText.removeCallbacks(resetRunnable);
		icon.setImageResource(UIConvertor.getDrawableResourceID(context, "ic_fingerprint_success"));
		statusText.setTextColor(statusText.getResources().getColor(UIConvertor.getColorResourceID(context, "success_color"), null));
		statusText.setText(UIConvertor.getStringResourceByName(context, "fingerprint_success"));
		icon.postDelayed(new SuccessFinishRunnable(this), 1300);
	}

	private void showError(CharSequence error)
	{
		// The system's lockout message also counts as a failed attempt.
		if (error.equals("시도 횟수가 너무 많습니다. 나중에 다시 시도하세요."))
		{
			failedAttempts++;
		}
		icon.setImageResource(UIConvertor.getDrawableResourceID(context, "ic_fingerprint_error"));
		statusText.setText(error);
		statusText.setTextColor(statusText.getResources().getColor(UIConvertor.getColorResourceID(context, "warning_color"), null));
		// Removing before posting keeps at most one reset pending and restarts the 1600 ms delay
		// on every new message.
		statusText.removeCallbacks(resetRunnable);
		statusText.postDelayed(resetRunnable, 1600);
	}

	public interface Callback
	{
		void onAuthenticated();

		void onError();
	}
}
