/*
 * Shows a non-cancelable dialog that starts fingerprint listening through FingerprintUiHelper
 * while the fragment is resumed and stops it when paused. The host FingerPrint activity sets the
 * CryptoObject and stage before calling show. Helper callbacks go to the activity's
 * onAuthenticationSucceeded or onError, and the dialog is then dismissed.
 */
package com.ellazo.kezc.sign.fingerprint;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellazo.kezc.sign.common.util.UIConvertor;

public class FingerprintAuthenticationDialogFragment extends DialogFragment implements FingerprintUiHelper.Callback
{
	private FingerprintManager.CryptoObject cryptoObject;
	private FingerprintUiHelper fingerprintUiHelper;
	private InputMethodManager inputMethodManager;
	private SharedPreferences sharedPreferences;

	private Button cancelButton;
	private View fingerprintContainer;

	/**
	 * Only one stage exists, so onResume always starts listening and updateUi only handles that
	 * case.
	 */
	private Stage stage = Stage.FINGERPRINT;

	/**
	 * Set in onAttach; the cast there needs the host to be a FingerPrint activity and throws
	 * ClassCastException otherwise.
	 */
	FingerPrint activity;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		FingerprintDialog dialog = new FingerprintDialog(this, getActivity(), getTheme());
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Keeps the fragment across activity recreation, which is what FingerPrint.onCreate's
		// findFragmentByTag check depends on.
		setRetainInstance(true);
		setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		getDialog().setTitle("지문인식");
		// The cancel button is the only way to dismiss the dialog, since back press and outside
		// touches are turned off.
		getDialog().setCancelable(false);
		getDialog().setCanceledOnTouchOutside(false);

		View v = inflater.inflate(UIConvertor.getLayoutResourceID(getActivity(), "fingerprint_dialog_container"), container, false);
		cancelButton = (Button) v.findViewById(UIConvertor.getResourceID(getActivity(), "cancel_button"));
		cancelButton.setOnClickListener(new CancelClickListener(this));

		fingerprintContainer = v.findViewById(UIConvertor.getResourceID(getActivity(), "fingerprint_container"));

		fingerprintUiHelper = new FingerprintUiHelper(getActivity(), activity.getSystemService(FingerprintManager.class), (ImageView) v.findViewById(UIConvertor.getResourceID(getActivity(), "fingerprint_icon")),
			(TextView) v.findViewById(UIConvertor.getResourceID(getActivity(), "fingerprint_status")), this);
		updateUi();
		
		return v;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// cryptoObject must be set before the fragment resumes; startListening passes it to
		// authenticate as it is.
		if (stage == Stage.FINGERPRINT)
		{
			fingerprintUiHelper.startListening(cryptoObject);
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Stopping here releases the sensor whenever the dialog leaves the foreground, and
		// onResume starts it again.
		fingerprintUiHelper.stopListening();
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// Assigned before onCreateView runs, which uses activity to get the FingerprintManager.
		activity = (FingerPrint) getActivity();
		inputMethodManager = context.getSystemService(InputMethodManager.class);
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	private void updateUi()
	{
		switch (stage)
		{
			case FINGERPRINT:
				cancelButton.setText(UIConvertor.getStringResourceByName(getActivity(), "cancel"));
				fingerprintContainer.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
	}

	public enum Stage
	{
		FINGERPRINT
	}

	@Override
	public void onAuthenticated()
	{
		activity.onAuthenticationSucceeded();
		// The activity sets its result and calls finish before the dialog is dismissed.
		this.dismiss();
	}

	@Override
	public void onError()
	{
		activity.onError();
		this.dismiss();
	}

	public void setCryptoObject(FingerprintManager.CryptoObject objects)
	{
		this.cryptoObject = objects;
	}

	public void setStage(Stage stage)
	{
		this.stage = stage;
	}
}
