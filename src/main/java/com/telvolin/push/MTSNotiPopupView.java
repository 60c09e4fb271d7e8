/*
 * Shows a push message as a popup activity with a title, a body and two buttons. onCreate binds
 * the views, and onNewIntent takes the newer intent; both fill the views through showMessage,
 * which stores mMsg and mMsgID from the intent extras. OK restarts the app through
 * ConnectionService with that id and text and then closes the popup. Cancel only closes it.
 */
package com.telvolin.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prilevio.app.ConnectionService;
import com.prilevio.app.R;

import unnamed.StringDecoder;

// 일반 텍스트형 푸시 팝업: 제목, 본문, 확인(앱 실행)과 취소
public class MTSNotiPopupView extends Activity implements View.OnClickListener {

	public Button 		Btn_OK ;
	public Button 		Btn_Cancel ;
	public TextView 	Main_Text ;
	public TextView 	Main_Title ;

	public String mMsg ;
	public String mMsgID ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Feature id 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
		requestWindowFeature(1);
		setContentView(R.layout.a_pushpopup_full);
		Btn_OK = (Button) findViewById(R.id.push_ok);
		Btn_OK.setOnClickListener(this);
		Btn_Cancel = (Button) findViewById(R.id.push_cancel);
		Btn_Cancel.setOnClickListener(this);
		Main_Text = (TextView) findViewById(R.id.push_contents);
		Main_Title = (TextView) findViewById(R.id.push_title);
		showMessage(getIntent());
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current for any later call on this activity.
		setIntent(intent);
		showMessage(intent);
	}

	// BasePushNotifier가 넣은 본문(제목, 본문, 내용이 구분자로 이어짐)과 메시지 시각(알림 id)을 읽는다
	private void showMessage(Intent intent) {
		mMsg = intent.getStringExtra(StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false));
		mMsgID = intent.getStringExtra(StringDecoder.decode(new byte[] {  }, 910475247, 1825849549, 1067721767, false));
		// With no message the views keep whatever they showed before.
		if (mMsg == null) {
			return;
		}
		// Limit 2 splits only at the first separator, so the body may itself contain the
		// separator. With no separator the whole message is shown as both title and body.
		String[] parts = mMsg.split(java.util.regex.Pattern.quote(StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false)), 2);
		Main_Title.setText(parts[0]);
		Main_Text.setText(parts.length > 1 ? parts[1] : mMsg);
	}

	// 확인: 메시지 id와 본문을 가지고 앱을 다시 띄운다
	public void handleBindService() throws Throwable {
		ConnectionService.getConnectionServiceContext().StartAppWithMsg(true, mMsgID, mMsg);
	}

	@Override
	public void onClick(View v) {
		if (v == Btn_OK) {
			try {
				handleBindService();
			} catch (Throwable thrown) {
				// Wraps the checked Throwable so it can leave onClick, and finish is then not
				// reached.
				throw new RuntimeException(thrown);
			}
		} else if (v != Btn_Cancel) {
			// Clicks on any other view neither act nor close the popup.
			return;
		}
		finish();
	}
}
