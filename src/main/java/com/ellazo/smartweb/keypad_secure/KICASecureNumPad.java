/*
 * Shows a pop-up numeric keypad whose ten digit buttons get a fresh SecureRandom order on each
 * shuffle, and keeps entered digits in a KeyDataManager rather than in a text field. Intent extras
 * set the maximum length, background, titles, result mode and an optional symmetric key. Each
 * digit press appends bytes to the manager and redraws six progress dots from the manager's count.
 * When the count reaches max_num_length, the data goes back as "NUM_RESULT" in plain, encrypted or
 * E2E form, chosen by SECURITY_MODE, and the activity finishes. Holding backspace runs a
 * ButtonDownThread that posts repeat messages to handler.
 */
package com.ellazo.smartweb.keypad_secure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.smartweb.keypad_secure.main.KeyDataException;
import com.ellazo.smartweb.keypad_secure.main.KeyDataManager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class KICASecureNumPad extends Activity implements View.OnClickListener, KICASecurePadConst {

	/**
	 * Values for the extra named by NUMPAD_TYPE; GENERAL is used when the extra is absent.
	 */
	public static final int NUMPAD_TYPE_GENERAL = 0;
	public static final int NUMPAD_TYPE_AUTHCODE = 1;
	public static final int NUMPAD_TYPE_SSN = 2;

	public static final String NUMPAD_TYPE = "authCode_checkNum";
	private int authCode_checkNum = 0;

	/**
	 * Read from the "view_char" extra, defaulting to false.
	 */
	boolean isViewChar = false;

	/** Declaring ImageViews for displaying input in the dots */
	private ImageView close, inputBox1, inputBox2, inputBox3, inputBox4,
			inputBox5, inputBox6;

	/** Declaring Button */
	private Button bskey = null;

	/** Declaring cursor_position variable */
	int cursor_position = 0;
	/** Declaring max_num_length variable */
	int max_num_length = 0;

	/**
	 * Prefix for "package:type/name" lookups, so layouts, ids and drawables are resolved by name
	 * at run time.
	 */
	private String packName = null;

	/**
	 * Process-wide instance from KeyDataManager.getInstance; it holds the entered digits and is
	 * initialized in onCreate before any input.
	 */
	KeyDataManager keyDataManager = null;

	/**
	 * Chooses the result form: 1 encrypted, 2 E2E, 0 or any other value plain text.
	 */
	private int securityMode = 0;
	/**
	 * Thread for the current backspace hold; each ACTION_DOWN replaces it.
	 */
	private ButtonDownThread btnThread;

	/** Declaring inputPinCount variable controlling shown length of input */
	private int inputPinCount = 0;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		packName = getPackageName();

		// Layout Set : No Title Bar and Pop up type
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The window is dimmed behind by 45% before the layout is set, giving the pop-up look.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.dimAmount = 0.45f;
		getWindow().setAttributes(lp);

		// A fully qualified name needs null type and package arguments; getIdentifier returns 0
		// when no such resource exists.
		int viewId = getResources().getIdentifier(getPackageName() + ":layout/"
				+ "secure_numpad", null, null);

		setContentView(viewId);

		// Background and titles come after setContentView because they look up views in the
		// inflated layout.
		setActivityBackground();

		setTopTitle();
		setSubTitle();

		close = (ImageView) findViewById(getResources().getIdentifier(
				packName + ":id/iv_close", null, null));
		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Declared instances of ImageView by findViewById method
		inputBox1 = (ImageView) findViewById(getResources().getIdentifier(
				packName + ":id/lock_input_1st", null, null));
		inputBox2 = (ImageView) findViewById(getResources().getIdentifier(
				packName + ":id/lock_input_2nd", null, null));
		inputBox3 = (ImageView) findViewById(getResources().getIdentifier(
				packName + ":id/lock_input_3rd", null, null));
		inputBox4 = (ImageView) findViewById(getResources().getIdentifier(
				packName + ":id/lock_input_4th", null, null));
		inputBox5 = (ImageView) findViewById(getResources().getIdentifier(
				packName + ":id/lock_input_5th", null, null));
		inputBox6 = (ImageView) findViewById(getResources().getIdentifier(
				packName + ":id/lock_input_6th", null, null));

		// Receive parameter and set value to local variable.
		max_num_length = getIntent().getIntExtra("max_length", 32);

		// A missing extra gives 32, and so does an extra of 0 or -5.
		if (max_num_length <= 0) {
			max_num_length = 32;
		}

		Log.d("KICA", "max_num_length - " + max_num_length);

		authCode_checkNum = getIntent().getIntExtra(NUMPAD_TYPE,
				NUMPAD_TYPE_GENERAL);

		isViewChar = getIntent().getBooleanExtra("view_char", false);

		// Call initial Data.
		initButtons();

		// Declared instance of Button by findViewById method and setting
		// onTouchListener event
		bskey = (Button) findViewById(getResources().getIdentifier(
				packName + ":id/secure_btn_bskey", null, null));
		// The hold is tracked through raw touch events because a click listener fires only on
		// release.
		bskey.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// A new thread is started on every press. ACTION_UP or ACTION_CANCEL sets it to
					// STATE_DONE, which ends its loop.
					btnThread = new ButtonDownThread(handler);
					btnThread.setState(ButtonDownThread.STATE_RUNNING);
					btnThread.start();
				} else if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					btnThread.setState(ButtonDownThread.STATE_DONE);
					btnThread = null;
				}
				// Returning false leaves the event unconsumed, so the click listener set in
				// initButtons still runs and a tap removes one digit through onClick.
				return false;
			}
		});

		// A KeyDataException from initialize or setSymmetricKey is only printed; the pad still
		// opens.
		keyDataManager = KeyDataManager.getInstance(getApplicationContext());
		try {
			keyDataManager.initialize();

			byte[] symmetricKey = getIntent()
					.getByteArrayExtra("symmetricKey");

			// The key from the "symmetricKey" extra is passed on only when present; otherwise the
			// manager keeps whatever key it has.
			if (symmetricKey != null) {
				keyDataManager.setSymmetricKey(symmetricKey);
			}
		} catch (KeyDataException ex) {
			ex.printStackTrace();
		}

		securityMode = getIntent().getIntExtra("SECURITY_MODE", 0);

		// The pad opens with inputPinCount 0, so all six dots start disabled.
		setPinImage();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Asks for a garbage collection after the activity is torn down; the runtime may ignore
		// the request.
		System.gc();
	}

	/**
	 * 
	 * Handles the rearrange, backspace and number keys. Once the input
	 * reaches max_num_length, the result is returned and the activity
	 * finishes.
	 * 
	 * @param v
	 *            Button View
	 */
	public void onClick(View v) {
		// Every view given this listener in initButtons is a Button.
		Button b = (Button) v;
		// Ids are looked up by name on each click and compared with the clicked view's id.
		int btnRid = getResources().getIdentifier(
				packName + ":id/secure_btn_rearrange", null, null);
		int bskeyRid = getResources().getIdentifier(
				packName + ":id/secure_btn_bskey", null, null);

		if (b.getId() == btnRid) {

			// Reshuffles only the digit labels; digits already entered stay in the manager.
			initButtons();

		} else if (b.getId() == bskeyRid) {

			// When satisfy this condition to call this method.
			keyDataManager.removeKeyData();
			// The count is read back from the manager instead of being decremented here, so the
			// dots always follow the stored data.
			inputPinCount = keyDataManager.getInputCount();
			setPinImage();

		} else {

			// Presses after the limit is reached add nothing.
			if (keyDataManager.getInputCount() < max_num_length) {

				try {

					// The digit comes from the button text that initButtons set to the shuffled
					// value; "7" becomes the single ASCII byte 0x37.
					byte[] dataBytes = b.getText().toString().getBytes();
					keyDataManager.appendKeyData(dataBytes);

				} catch (KeyDataException ex) {
					ex.printStackTrace();
				}

				makeNumber(keyDataManager.getInputText());
				inputPinCount = keyDataManager.getInputCount();
				setPinImage();

			}

			// Checked after the append, so the press that fills the last slot also returns the
			// result: with max 6, the sixth digit makes the count 6 and the pad closes.
			if (keyDataManager.getInputCount() == max_num_length) {

				inputPinCount = keyDataManager.getInputCount();
				setPinImage();

				byte[] resultData = null;

				try {

					switch (securityMode) {
					case 1:
						resultData = keyDataManager.getEncryptedData();
						break;
					case 2:
						resultData = keyDataManager.getEncryptedE2eData();
						break;
					case 0:
					default:
						resultData = keyDataManager.getPlainText();
						break;
					}

					Intent intent = new Intent();
					intent.putExtra("NUM_RESULT", resultData);
					intent.putExtra("SECURITY_MODE", securityMode);

					setResult(RESULT_OK, intent);

				} catch (KeyDataException ex) {
					// With no result set, the activity closes with RESULT_CANCELED.
					super.onBackPressed();
				}

				finish();
			}
		}

	}

	/**
	 * 
	 * setting value about main text.
	 * 
	 * @param text
	 *            display text.
	 */
	private void setMainText(String text) {
		// Writes to the same subtitle view as setSubTitle, with the same leading space.
		TextView subTitle = (TextView) findViewById(getResources().getIdentifier(
				packName + ":id/secure_txv_subtitle", null, null));
		subTitle.setText(" " + text);

	}

	/**
	 * initialize button.
	 */
	private void initButtons() {
		// parentRandom[i] labels button i: if it starts with 3, secure_btn_key0 shows drawable
		// secure_num_button_03 and carries text "3".
		int[] parentRandom = getRandom();

		for (int i = 0; i < 10; i++) {

			int buttonId = getResources().getIdentifier(
					packName + ":id/" + "secure_btn_key" + i, null, null);

			// A missing button id resolves to 0 and that slot is skipped.
			if (buttonId > 0) {
				Button child = (Button) findViewById(buttonId);
				// The text is made transparent so that only the drawable shows the digit; the text
				// still carries the value that onClick reads.
				child.setTextColor(android.graphics.Color.TRANSPARENT);

				String text = Integer.toString(parentRandom[i]);
				child.setBackgroundResource(getResources().getIdentifier(
						packName + ":drawable/secure_num_button_0" + text,
						"drawable", null));
				child.setText(text);

				child.setOnClickListener(this);
			}
		}

		// The rearrange and backspace listeners are set again on every shuffle, which leaves them
		// unchanged.
		int btnRearrange = getResources().getIdentifier(
				packName + ":id/secure_btn_rearrange", null, null);
		int btnBskey = getResources().getIdentifier(
				packName + ":id/secure_btn_bskey", null, null);

		Button btnRearrangeButton = (Button) findViewById(btnRearrange);
		btnRearrangeButton.setOnClickListener(this);

		Button btnBskeyButton = (Button) findViewById(btnBskey);
		btnBskeyButton.setOnClickListener(this);
	}

	/**
	 * Returns the digits 0-9 in shuffled order.
	 */
	private int[] getRandom() {
		// Shuffles by drawing without replacement, so the result is a permutation of 0–9: picking
		// index 4 first yields 4 and leaves [0,1,2,3,5,...,9].
		List<Integer> list = new ArrayList<Integer>();
		SecureRandom secureRandom = new SecureRandom();

		int[] result = new int[10];
		for (int i = 0; i < 10; i++) {
			list.add(new Integer(i));
		}

		for (int i = 0; i < 10; i++) {
			int tmpIndex = secureRandom.nextInt(list.size());
			result[i] = list.get(tmpIndex);
			list.remove(tmpIndex);
		}

		return result;
	}

	/**
	 * 
	 * Called with the current input text; does nothing.
	 * 
	 * @param text
	 *            input group of numbers by String type.
	 */
	private void makeNumber(String text) {
	}

	/**
	 * 
	 * secure_numpad setting background resource id by parameter.
	 * 
	 */
	private void setActivityBackground() {
		// The extra holds a drawable resource id; -1 means the layout's own background is kept.
		int bg = getIntent().getIntExtra("keyboard_bg", -1);

		if (bg != -1) {
			LinearLayout main = (LinearLayout) findViewById(getResources()
					.getIdentifier(packName + ":id/secure_layout_numpad", null,
							null));

			main.setBackgroundResource(bg);
		}
	}

	/**
	 * 
	 * keyboard top layout resource id & top title string setting by parameter.
	 * 
	 */
	private void setTopTitle() {

		// Same -1 rule as the background; the title text below is replaced only when its extra is
		// present.
		int toptitleId = getIntent().getIntExtra("top_title_image", -1);

		if (toptitleId != -1) {
			LinearLayout top = (LinearLayout) findViewById(getResources()
					.getIdentifier(
							packName + ":id/secure_layout_toptitle", null, null));

			top.setBackgroundResource(toptitleId);
		}

		String title = getIntent().getStringExtra("top_title_text");
		if (title != null) {
			TextView topText = (TextView) findViewById(getResources()
					.getIdentifier(packName + ":id/secure_txv_toptitle", null,
							null));
			topText.setText(title);
		}

	}

	/**
	 * 
	 * keyboard sub title string set by parameter.
	 * 
	 */
	private void setSubTitle() {
		// With no "sub_title_text" extra, the layout's subtitle text stays.
		String title = getIntent().getStringExtra("sub_title_text");
		if (title != null)

		{
			TextView topText = (TextView) findViewById(getResources()
					.getIdentifier(packName + ":id/secure_txv_subtitle", null,
							null));
			topText.setText(" " + title);
		}

	}

	/**
	 * 
	 * Deletes the character before the cursor.
	 * 
	 * @param editText
	 *            EditText.
	 */
	private void deleteChar(EditText editText) {
		// The selection end is the cursor; at 0 nothing precedes it.
		cursor_position = editText.getSelectionEnd();

		if (cursor_position == 0)
			return;

		if (editText.getText().length() > 0) {
			// Removes the single character before the cursor: "123" with the cursor at 2 becomes
			// "13".
			editText.getText().delete(cursor_position - 1, cursor_position);
		}
	}

	/**
	 * 
	 * setting enabled state of the input ImageViews.
	 * 
	 */
	private void setPinImage() {

		// A count of n enables the first n of six dots. A count above 6 or below 0 matches no
		// branch and leaves the dots as they were, so with max 8 the dots stay all on after the
		// seventh digit.
		Log.d("KICA", "inputPinCount - " + inputPinCount);

		if (inputPinCount == 0) {
			inputBox1.setEnabled(false);
			inputBox2.setEnabled(false);
			inputBox3.setEnabled(false);
			inputBox4.setEnabled(false);
			inputBox5.setEnabled(false);
			inputBox6.setEnabled(false);

		} else if (inputPinCount == 1) {
			inputBox1.setEnabled(true);
			inputBox2.setEnabled(false);
			inputBox3.setEnabled(false);
			inputBox4.setEnabled(false);
			inputBox5.setEnabled(false);
			inputBox6.setEnabled(false);
		} else if (inputPinCount == 2) {
			inputBox1.setEnabled(true);
			inputBox2.setEnabled(true);
			inputBox3.setEnabled(false);
			inputBox4.setEnabled(false);
			inputBox5.setEnabled(false);
			inputBox6.setEnabled(false);
		} else if (inputPinCount == 3) {
			inputBox1.setEnabled(true);
			inputBox2.setEnabled(true);
			inputBox3.setEnabled(true);
			inputBox4.setEnabled(false);
			inputBox5.setEnabled(false);
			inputBox6.setEnabled(false);
		} else if (inputPinCount == 4) {
			inputBox1.setEnabled(true);
			inputBox2.setEnabled(true);
			inputBox3.setEnabled(true);
			inputBox4.setEnabled(true);
			inputBox5.setEnabled(false);
			inputBox6.setEnabled(false);
		} else if (inputPinCount == 5) {
			inputBox1.setEnabled(true);
			inputBox2.setEnabled(true);
			inputBox3.setEnabled(true);
			inputBox4.setEnabled(true);
			inputBox5.setEnabled(true);
			inputBox6.setEnabled(false);
		} else if (inputPinCount == 6) {
			inputBox1.setEnabled(true);
			inputBox2.setEnabled(true);
			inputBox3.setEnabled(true);
			inputBox4.setEnabled(true);
			inputBox5.setEnabled(true);
			inputBox6.setEnabled(true);
		}
	}

	/** Receives the repeat messages of a held backspace key; ignores them. */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
		}
	};

	/**
	 * After a 300 ms wait, posts an empty message to handler every 50 ms until its state leaves
	 * STATE_RUNNING.
	 */
	public class ButtonDownThread extends Thread {
		static final int STATE_DONE = 0;
		static final int STATE_RUNNING = 1;

		/**
		 * Volatile so that the UI thread's setState is seen by the loop on this thread.
		 */
		volatile int mState;
		Handler handler;

		ButtonDownThread(Handler handler) {
			this.handler = handler;
		}

		public void run() {

			try {
				// The delay tells a tap from a hold: a release within 300 ms sets STATE_DONE
				// before the loop begins, so no message is sent.
				Thread.sleep(300);
			} catch (InterruptedException ex) {
				stop();
			}

			while (mState == STATE_RUNNING) {
				Message message = handler.obtainMessage();
				handler.sendMessage(message);

				try {
					Thread.sleep(50);
				} catch (InterruptedException ex) {
					stop();
				}
			}
		}

		/**
		 * Called from the touch listener, once before start() and once on release or cancel.
		 */
		public void setState(int state) {
			mState = state;
		}
	}
}
