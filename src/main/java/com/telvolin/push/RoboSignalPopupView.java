/*
 * Shows a push popup that can appear over the lock screen and turn the display on. onCreate binds
 * the views, onResume fills them from the current intent's extras, and onNewIntent copies two
 * extras from a newer intent into the stored one, so the next onResume shows the latest push. The
 * OK button hands the message to ConnectionService before closing, and the close button only
 * closes.
 */
package com.telvolin.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prilevio.app.ConnectionService;
import com.prilevio.app.R;
import com.prilevio.app.mtsmainframe.etc.Util;

import unnamed.STLst;

public class RoboSignalPopupView extends Activity implements View.OnClickListener {
	/**
	 * Default values: onResume overwrites msg every time, and overwrites mMsgType and mUniqueMsgID
	 * only when the message splits into at least three parts.
	 */
	public String msg = STLst.STLtp(-1042212190, -883643656, new byte[0], -1598226270, 733424490, false);
	public ImageButton Btn_Close; // 닫기버튼 처리
	public Button Btn_OK;

	public TextView Main_Text, Main_Title, Main_Text_Title;// 주요내용,제목,내용제목
	public View Icon_Image; // 아이콘 리소스
	public String mMsgType = STLst.STLtp(-1042212190, -883643656, new byte[0], -1598226270, 733424490, false);// 메세지타입
	public String mUniqueMsgID = STLst.STLtp(-1042212190, -883643656, new byte[0], -1598226270, 733424490, false);// UniqueMsg ID

	/**
	 * @Description ConnectionService에 인텐트로 받은 두 값을 넘겨 앱 시작을 요청한다.
	 */
	public void handleBindService() {

		// The service is reached through a static accessor, and the call below uses the result
		// directly.
		final ConnectionService mConnSrv = ConnectionService.getConnectionServiceContext();

		// The second extra is read under the same key as the message in onResume. Any Throwable
		// from the call is rethrown wrapped in a RuntimeException.
		try { mConnSrv.StartAppWithMsg(true,
				getIntent().getStringExtra(STLst.STLtl(-797735239, -2026337078, new byte[]{}, 575907707, false)),
				getIntent().getStringExtra(STLst.STLtq(2135969061, -1145972170, 760626128, new byte[]{}, -349683527, false))); } catch (Throwable th) { throw new RuntimeException(th); }

	}

	@Override
	public void onClick(View v) {

		// OK starts the app through the service and then falls through to finish. A click from any
		// view other than the two buttons returns without closing.
		if (v.equals(Btn_OK))// OK버튼 클릭시
			handleBindService();
		else if (!v.equals(Btn_Close)) // 닫기버튼 클릭시
			return;

		RoboSignalPopupView.this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// These flags let the popup show above the keyguard, turn the screen on and dismiss a
		// keyguard that is not secure.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

		setContentView(R.layout.a_pushpopup_signal);

		Btn_Close = (ImageButton) findViewById(R.id.push_close);
		Btn_Close.setOnClickListener(this);

		Btn_OK = (Button) findViewById(R.id.push_ok);
		Btn_OK.setOnClickListener(this);
		// setTextSize with a single argument uses scaled pixels.
		Btn_OK.setTextSize(20);// 크기조절

		Main_Text_Title = (TextView) findViewById(R.id.push_content_title);
		Main_Text_Title.setTextSize(17);

		Main_Text = (TextView) findViewById(R.id.push_contents);
		Main_Text.setTextSize(19);

		Main_Title = (TextView) findViewById(R.id.push_title);
		Main_Title.setTextSize(17);

		Icon_Image = findViewById(R.id.push_titleimage);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		getIntent().getExtras().remove(STLst.STLtq(2135969061, -1145972170, 760626128, new byte[]{}, -349683527, false));
		// putExtra replaces the stored value under the same key, so the current intent carries the
		// new message before super and the following onResume run.
		getIntent().putExtra(STLst.STLtq(2135969061, -1145972170, 760626128, new byte[]{}, -349683527, false),
				intent.getExtras().getString(STLst.STLtq(2135969061, -1145972170, 760626128, new byte[]{}, -349683527, false)));
		getIntent().getExtras().remove(STLst.STLto(-218130175, new byte[]{}, 197070300, 106423808, -792653363, false));
		// The second extra is copied the same way, so the icon choice in onResume follows the
		// newer intent.
		getIntent().putExtra(STLst.STLto(-218130175, new byte[]{}, 197070300, 106423808, -792653363, false),
				intent.getExtras().getString(STLst.STLto(-218130175, new byte[]{}, 197070300, 106423808, -792653363, false)));
		super.onNewIntent(intent);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		// The message is read on every resume rather than in onCreate, so a message delivered
		// through onNewIntent is shown.
		msg = getIntent().getExtras().getString(STLst.STLtq(2135969061, -1145972170, 760626128, new byte[]{}, -349683527, false));

		String[] aPushMsgArray = msg.split(STLst.STLtr(361038461, -173690002, -692865116, -365613785, new byte[]{68}, false));

		// With three or more parts, the first two become the type and ID and the third becomes the
		// shown text, and any further parts are dropped. Otherwise the whole string is shown and
		// the type and ID keep their earlier values.
		if (aPushMsgArray.length > 2) {
			mMsgType = aPushMsgArray[0];// 메세지타입
			mUniqueMsgID = aPushMsgArray[1];// 고유ID
			msg = aPushMsgArray[2];
		}
		Main_Text_Title.setText(Util.getRoboTradingAccountText(msg));
		Main_Text.setText(Util.getRoboTradingAlrimText(msg));
		// The title is reset on each resume, and only the last icon branch below replaces it.
		Main_Title.setText(STLst.STLtq(2071874805, -613822483, -229300949, new byte[]{}, 1160881427, false));

		// The second extra copied in onNewIntent picks one of four icons. If it matches none, the
		// icon's background is left as it was.
		if (getIntent().getExtras().getString(STLst.STLto(-218130175, new byte[]{}, 197070300, 106423808, -792653363, false))
				.equals(STLst.STLth(-2051175967, new byte[]{-107}, 728234880, false))) {
			Icon_Image.setBackgroundResource(R.drawable.c_alrimi_s_popupicon_normal);

		} else if (getIntent().getExtras().getString(STLst.STLto(-218130175, new byte[]{}, 197070300, 106423808, -792653363, false))
				.equals(STLst.STLtg(new byte[]{-29, 25}, 149025158, 674723628, false))) {
			Icon_Image.setBackgroundResource(R.drawable.c_alrimi_sf_popupicon_normal);

		} else if (getIntent().getExtras().getString(STLst.STLto(-218130175, new byte[]{}, 197070300, 106423808, -792653363, false))
				.equals(STLst.STLtp(-498926699, 1656215320, new byte[]{}, 1600468487, 643135229, false))) {
			Icon_Image.setBackgroundResource(R.drawable.c_alrimi_sa_popupicon_normal);

		} else if (getIntent().getExtras().getString(STLst.STLto(-218130175, new byte[]{}, 197070300, 106423808, -792653363, false))
				.equals(STLst.STLtl(-1902091303, 1177036934, new byte[]{}, 1852496816, false))) {
			// This case also gets its own title in place of the one set above.
			Main_Title.setText(STLst.STLtj(new byte[]{}, -740505479, -1285042898, 1283904403, false));
			Icon_Image.setBackgroundResource(R.drawable.c_alrimi_sd_popupicon_normal);
		}

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
