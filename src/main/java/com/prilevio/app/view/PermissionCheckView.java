/*
 * Shows a permission popup whose state comes from an int extra in the launching Intent, picks one
 * of three layouts for that state, and hands a result code back to the caller. setView either
 * finishes at once for state 0 or shows the matching layout. onClick moves through the states: it
 * requests the permissions from App.getMainActivity().getPermissionList(), turns state 3 into
 * state 5, opens the settings screen from state 5, or returns from state 4.
 * onRequestPermissionsResult reports 0 or -1, and any Cancel button closes the popup and calls
 * exitAppForPermission.
 */
package com.prilevio.app.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import com.prilevio.app.App;
import com.prilevio.app.R;

import java.util.ArrayList;

import unnamed.StringDecoder;

public class PermissionCheckView extends Activity implements View.OnClickListener
{
	/**
	 * These state values also serve as result codes, since several paths pass the current state
	 * straight to setResult.
	 */
	public static final int PERMISSION_ACTIVITY_STATE_OK			= 0;
	public static final int PERMISSION_ACTIVITY_STATE_FIRST		= 1;
	public static final int PERMISSION_ACTIVITY_STATE_DENIED		= 2;
	public static final int PERMISSION_ACTIVITY_STATE_DENIEDCHECK	= 3;
	public static final int PERMISSION_ACTIVITY_STATE_ONLYPOPUP	= 4;
	public static final int PERMISSION_ACTIVITY_STATE_SETTING_EXIT	= 5;
	public static final int PERMISSION_ACTIVITY_STATE_APPSETTING   = 6;
	public LinearLayout layoutMain_01 = null;
	public LinearLayout layoutMain_02 = null;
	public LinearLayout layoutMain_03 = null;

	public Button Btn_OK_01 		= null;
	public Button Btn_OK_02			= null;
	public Button Btn_OK_03			= null;
	public Button Btn_Cancel_01	= null;
	public Button Btn_Cancel_02	= null;
	public Button Btn_Cancel_03	= null;

	/**
	 * A missing Intent extra leaves this at 0, so setView finishes the activity right after
	 * creation.
	 */
	public int m_nPermissionState = 0;
	/**
	 * The back key is ignored, so the user must leave through an OK or Cancel button.
	 */
	@Override
	public void onBackPressed()
	{
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.a_popup_permission);
		Intent intent = getIntent();
		m_nPermissionState = intent.getIntExtra(StringDecoder.decode(-2035108544, 1936968073, -2069834027, -1965155719,
				new byte[]{}, false), 0);

		layoutMain_01 = (LinearLayout)findViewById(R.id.popup_permission_layout_01);
		layoutMain_02 = (LinearLayout)findViewById(R.id.popup_permission_layout_02);
		layoutMain_03 = (LinearLayout)findViewById(R.id.popup_permission_layout_03);

		Btn_OK_01 = (Button)findViewById(R.id.popup_permission_ok_01);
		Btn_OK_01.setOnClickListener(this);
		Btn_OK_01.setTextSize( 18 );
		Btn_OK_01.setTextColor(Color.rgb(27, 154, 186));

		Btn_OK_02 = (Button)findViewById(R.id.popup_permission_ok_02);
		Btn_OK_02.setOnClickListener(this);
		Btn_OK_02.setTextSize( 18 );
		Btn_OK_02.setTextColor(Color.rgb(27, 154, 186));

		Btn_OK_03 = (Button)findViewById(R.id.popup_permission_ok_03);
		Btn_OK_03.setOnClickListener(this);
		Btn_OK_03.setTextSize( 18 );
		Btn_OK_03.setTextColor(Color.rgb(27, 154, 186));

		Btn_Cancel_01 = (Button)findViewById(R.id.popup_permission_cancel_01);
		Btn_Cancel_01.setOnClickListener(this);
		Btn_Cancel_01.setTextSize( 18 );

		Btn_Cancel_02 = (Button)findViewById(R.id.popup_permission_cancel_02);
		Btn_Cancel_02.setOnClickListener(this);
		Btn_Cancel_02.setTextSize( 18 );

		Btn_Cancel_03 = (Button)findViewById(R.id.popup_permission_cancel_03);
		Btn_Cancel_03.setOnClickListener(this);
		Btn_Cancel_03.setTextSize( 18 );

		// This must run after every findViewById above, because setView uses the layouts and
		// buttons and would fail on null fields.
		setView();
	}

	/**
	 * A state outside 0 to 5, such as 6, matches no branch and leaves the inflated layout as it
	 * is, with no button text set.
	 */
	private void setView(){
		if(m_nPermissionState == PERMISSION_ACTIVITY_STATE_OK){
			setResult(m_nPermissionState);
			finish();
		}
		else if (m_nPermissionState == PERMISSION_ACTIVITY_STATE_FIRST || m_nPermissionState == PERMISSION_ACTIVITY_STATE_DENIED || m_nPermissionState == PERMISSION_ACTIVITY_STATE_DENIEDCHECK){
			layoutMain_01.setVisibility(View.VISIBLE);
			layoutMain_02.setVisibility(View.GONE);
			layoutMain_03.setVisibility(View.GONE);
			// All three OK buttons get the same label whichever layout is visible, so the one on
			// screen is always labelled.
			Btn_OK_01.setText(StringDecoder.decode(-529151812, -481149904, -1325589738, new byte[]{}, -1664707214, false));
			Btn_OK_02.setText(StringDecoder.decode(-529151812, -481149904, -1325589738, new byte[]{}, -1664707214, false));
			Btn_OK_03.setText(StringDecoder.decode(-529151812, -481149904, -1325589738, new byte[]{}, -1664707214, false));
		}

		else if(m_nPermissionState == PERMISSION_ACTIVITY_STATE_ONLYPOPUP){
			layoutMain_01.setVisibility(View.GONE);
			layoutMain_02.setVisibility(View.VISIBLE);
			layoutMain_03.setVisibility(View.GONE);
			Btn_OK_01.setText(StringDecoder.decode(-529151812, -481149904, -1325589738, new byte[]{}, -1664707214, false));
			Btn_OK_02.setText(StringDecoder.decode(-529151812, -481149904, -1325589738, new byte[]{}, -1664707214, false));
			Btn_OK_03.setText(StringDecoder.decode(-529151812, -481149904, -1325589738, new byte[]{}, -1664707214, false));
		}

		else if(m_nPermissionState == PERMISSION_ACTIVITY_STATE_SETTING_EXIT){
			layoutMain_01.setVisibility(View.GONE);
			layoutMain_02.setVisibility(View.GONE);
			layoutMain_03.setVisibility(View.VISIBLE);
			Btn_OK_01.setText(StringDecoder.decode(new byte[]{}, -573020243, 1766361470, false));
			Btn_OK_02.setText(StringDecoder.decode(new byte[]{}, -573020243, 1766361470, false));
			Btn_OK_03.setText(StringDecoder.decode(new byte[]{}, -573020243, 1766361470, false));
		}
	}

	/**
	 * Request code 1 is never checked in onRequestPermissionsResult, so any permission result
	 * closes this activity.
	 */
	private void showPermissionCheck(ArrayList<String> permissionList) {
		String[] permissionArray = new String[permissionList.size()];
		for(int i = 0; i < permissionList.size(); i++)
			permissionArray[i] = permissionList.get(i);

		ActivityCompat.requestPermissions(this, permissionArray, 1);

	}

	@Override
	public void onClick(View v) {
		if (v.equals(Btn_OK_01) || v.equals(Btn_OK_02) || v.equals(Btn_OK_03)) {
			if(m_nPermissionState == PERMISSION_ACTIVITY_STATE_FIRST ||  m_nPermissionState == PERMISSION_ACTIVITY_STATE_DENIED){
				// INVISIBLE hides the popup behind the system permission dialog but keeps its
				// space in the layout.
				layoutMain_01.setVisibility(View.INVISIBLE);

				showPermissionCheck(App.getMainActivity().getPermissionList());
			}
			else if(m_nPermissionState == PERMISSION_ACTIVITY_STATE_ONLYPOPUP){
				setResult(m_nPermissionState);
				finish();
			}

			else if (m_nPermissionState == PERMISSION_ACTIVITY_STATE_DENIEDCHECK){
				// No new request is made here; the popup redraws as the settings layout, so a
				// second OK press opens settings.
				m_nPermissionState = PERMISSION_ACTIVITY_STATE_SETTING_EXIT;
				setView();
			}

			else if(m_nPermissionState == PERMISSION_ACTIVITY_STATE_SETTING_EXIT){
				// open this app's system settings page
				final Intent intent = new Intent ( StringDecoder.decode(-502186875, 174022329, 759506202, 271863251,
						new byte[]{}, false)) ;
				// The data URI is a decoded prefix followed by this app's package name.
				Uri uri = Uri.parse(  StringDecoder.decode(new byte[]{}, -1226676226, 1883929577,
						214014546, 1724903060, false) + getApplicationContext().getPackageName()) ;
				startActivity(intent.setData(uri)) ;
				// Result 6 tells the caller the user was sent to settings rather than granting
				// anything here.
				setResult(PERMISSION_ACTIVITY_STATE_APPSETTING);
				finish();
			}
		}
		else if (v.equals(Btn_Cancel_01) || v.equals(Btn_Cancel_02) || v.equals(Btn_Cancel_03)) {
			// finish only schedules the close, so the main activity's exit call still runs in this
			// handler.
			finish();
			App.getMainActivity().exitAppForPermission();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// An interrupted request delivers empty arrays; then no result is set and the popup stays
		// open, already made invisible.
		if (grantResults.length > 0) {
			// 권한 체크 후 turn back
			int result = 0;
			for(int i = 0; i < grantResults.length; i++)
			{
				// The permissions and results arrays are parallel, matched by index. A denial of
				// the one permission equal to the decoded string is ignored, while any other
				// denial sets -1 and stops the scan. Example: results {GRANTED, DENIED}, where the
				// second name differs from that string, give -1.
				if(!permissions[i].equals(StringDecoder.decode(new byte[]{}, -1567369345, -901947596, -625421884, -526336314, false))
						&& grantResults[i] == PackageManager.PERMISSION_DENIED)
				{
					result = -1;
					break;
				}
			}

			// A result of 0 matches PERMISSION_ACTIVITY_STATE_OK, so the caller sees the same code
			// as the immediate-finish path.
			setResult(result);
			finish();
		}
	}
}
