/*
 * Runs a start-up check from onResume as a small state machine. In V3CHECK_NONE it asks
 * V3Interface whether an update is needed; if so it shows a popup whose button 1 installs and
 * button 2 exits the app, otherwise it moves to V3CHECK_STARTREALTIME, starts the real-time check
 * and starts the service. m_IsPopupShowing blocks a second popup and the later steps while one is
 * open.
 */
package com.prilevio.app.view;

import android.app.Activity;
import android.os.Bundle;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.CustomPopupParam;
import com.prilevio.app.component.Special.CCustomPopup;
import com.prilevio.app.mtsmainframe.v3.V3Interface;

import unnamed.StringDecoder;

public class StartCheck_PopupView extends Activity {

	public static final int V3CHECK_NONE = -1;
	public static final int V3CHECK_INSTALL = 0;
	public static final int V3CHECK_STARTREALTIME = 1;
	/**
	 * Stays V3CHECK_NONE while the popup path is taken, so the next resume repeats the update
	 * check.
	 */
	public int mV3CheckState = V3CHECK_NONE;
	public boolean m_IsPopupShowing = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		switch (mV3CheckState) {
			case V3CHECK_NONE://루팅 단말 예외처리
				procV3_CheckRooting();
				break;

			case V3CHECK_INSTALL:
				procV3_RTimeCheck();
				break;

			case V3CHECK_STARTREALTIME:
				procV3_End();
				break;
		}
	}

	/**
	 * Only delegates to procV3_CheckV3.
	 */
	private void procV3_CheckRooting() {
		procV3_CheckV3();

	}

	private void procV3_CheckV3() {
		if (m_IsPopupShowing == true) return;

		if (V3Interface.needUpdateV3(App.getInstance().getMainActivityContext()) == true) {
			CCustomPopup popup = new CCustomPopup(this);
			popup.setPopupParam(new CustomPopupParam(100));
			popup.setTextPopupTitle(StringDecoder.decode(-69407924, new byte[]{}, 666939351, 527219312,
					696232302, false));

			popup.setTextPopup(StringDecoder.decode(-925457299, 120426222, new byte[]{}, 162028618,
					1631253748, false));

			popup.setButtonTitle(
					StringDecoder.decode(-211115982, 130435501, -2119695114, new byte[]{}, false),
					StringDecoder.decode(new byte[]{}, -2146151134, -1736464094, 1443416873, 1210009832, false),
					null);

			popup.setOnPopupBtnListener(new CCustomPopup.OnPopupBtnListener() {

				@Override
				public boolean onPopupBtnClick(CCustomPopup popup, int nIndex) {
					// Only indexes 1 and 2 clear m_IsPopupShowing; any other index returns true
					// and leaves the flag set.
					switch (nIndex) {
						case 1:
							V3Interface.installV3(App.getInstance().getMainActivityContext());
							break;

						case 2:
							App.getInstance().getMainActivityContext().exitApp();
							break;

						default:
							return true;
					}
					m_IsPopupShowing = false;
					return true;
				}
			});
			popup.showPopup();
			m_IsPopupShowing = true;
		} else {
			procV3_RTimeCheck();
		}
	}

	private void procV3_RTimeCheck() {
		if (m_IsPopupShowing == true) return;
		// Set before the check, so every later resume goes straight to procV3_End.
		mV3CheckState = V3CHECK_STARTREALTIME;

		// Reached from procV3_CheckV3 only when no update was needed, but checks again before
		// starting the real-time check.
		if (!V3Interface.needUpdateV3(App.getInstance().getMainActivityContext())) {
			V3Interface.startV3CheckRealTime(App.getInstance().getMainActivityContext(), true);
		}

		procV3_End();
	}

	private void procV3_End() {
		App.getInstance().getMainActivityContext().startService(true);
	}

}
