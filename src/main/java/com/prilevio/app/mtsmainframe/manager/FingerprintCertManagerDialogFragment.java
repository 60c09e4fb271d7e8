/*
 * Shows a dialog that cannot be cancelled while a FingerprintCertManager authentication runs, and
 * turns its callbacks into status text or a result for the host MainStartActivity. onAttach stores
 * the activity and onCreateView builds the views. The callback methods then write to mIntroText,
 * so they depend on the view already existing. Short messages are reset after one second by
 * recoverText. Success passes the operation, result and signature straight to the activity, while
 * lockout reports result code 7 after a 1.3 second pause.
 */
package com.prilevio.app.mtsmainframe.manager;

import android.app.Activity;
import android.app.DialogFragment;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevio.app.R;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.dalronia.certmanager.FingerprintCertManager;

import unnamed.StringDecoder;

/*
* Dialog that shows the progress of a FingerprintCertManager authentication
* and reports the result to MainStartActivity.
* */
public class FingerprintCertManagerDialogFragment extends DialogFragment implements FingerprintCertManager.Callback {
	
	public Button mCancelButton;
	public View mFingerprintContent;
	public ImageView mImageView;
	public TextView mIntroText;
	public MainStartActivity mActivity;
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException if any other activity hosts the fragment, and every
		// callback relies on this reference.
		mActivity = (MainStartActivity)activity;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment instance is kept across configuration changes, and onAttach then updates
		// mActivity to the new activity.
		setRetainInstance(true);
		setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().setTitle(getString(R.string.sign_in));
		// Back presses and taps outside do not close the dialog, so the cancel button is the
		// user's way out.
		getDialog().setCancelable(false);
		View v = inflater.inflate(R.layout.m_fingerprint_dialog_container, container, false);
		mCancelButton = (Button)v.findViewById(R.id.cancel_button);
		mCancelButton.setText(StringDecoder.decode(-394350766, -1121527145, new byte[]{}, -680398842, 980871422, false));
		mCancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Authentication is stopped through the activity before the dialog closes.
				mActivity.cancelFingerprintAuthentication();
				dismiss();
			}
		});
		mFingerprintContent = v.findViewById(R.id.fingerprint_container);
		mFingerprintContent.setVisibility(View.VISIBLE);
		mImageView = (ImageView)v.findViewById(R.id.fingerprint_icon);
		mIntroText = (TextView)v.findViewById(R.id.fingerprint_status);
		return v;
	}
	
	/**
	 * Posts a reset one second later on the calling thread's Looper. Each call posts its own
	 * runnable, so several quick messages queue several resets.
	 */
	public void recoverText() {
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				mIntroText.setText(StringDecoder.decode(new byte[]{}, 1624476699, -1365964477, -1172070310, -1734728020, false));
			}
		}, 1000);
	}
	
	/**
	 * After 1.3 seconds, reports result code 7 to the activity with no operation or signature,
	 * then closes the dialog.
	 */
	public void dismissDelay() {
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				mActivity.showResult(null, 7, null);
				dismiss();
			}
		}, 1300);
	}
	
	@Override
	public void onAuthenticationError(int errMsgId, CharSequence errString) {
		Log.d(StringDecoder.decode(-978804376, new byte[]{}, -1019701790, -1010625913, 2116388817, false),
				StringDecoder.decode(new byte[]{}, -1370596565, 1632199515, -351522726, -262201927, false) + errMsgId
				+ StringDecoder.decode(-692555224, -1204918003, 1906299436, new byte[]{-18, 9}, 885961535, false) + errString);
		// Cancellation is ignored. Lockout shows the error and ends the dialog through
		// dismissDelay. Any other error is shown briefly and the dialog stays open for another
		// attempt.
		switch (errMsgId) {
			case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
				break;
			case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
				mIntroText.setText(errString);
				dismissDelay();
				break;
			default:
				mIntroText.setText(errString);
				recoverText();
		}
	}
	
	@Override
	public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
		Log.d(StringDecoder.decode(-978804376, new byte[]{}, -1019701790, -1010625913, 2116388817, false),
				StringDecoder.decode(528742617, -1708055279, new byte[]{}, 1360770937, false) + helpMsgId
				+ StringDecoder.decode(-692555224, -1204918003, 1906299436, new byte[]{-18, 9}, 885961535, false) + helpString);
		mIntroText.setText(helpString);
		recoverText();
	}
	
	/**
	 * Logs the result, then passes the operation, result and signature unchanged to the activity
	 * before closing.
	 */
	@Override
	public void onAuthenticationSucceeded(FingerprintCertManager.OPERATION _op, int _result, byte[] _signature) {
		Log.d(StringDecoder.decode(-978804376, new byte[]{}, -1019701790, -1010625913, 2116388817, false),
				StringDecoder.decode(-1675138676, 1226747442, -554467243, -1046363180, new byte[]{}, false) + _result);
		mActivity.showResult(_op, _result, _signature);
		dismiss();
	}
	
	@Override
	public void onAuthenticationFailed() {
		// A rejected finger leaves the dialog open, and the message clears after one second.
		mIntroText.setText(StringDecoder.decode(-1730097680, 2049341397, new byte[]{}, false));
		recoverText();
	}
}
