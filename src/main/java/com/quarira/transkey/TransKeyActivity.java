package com.quarira.transkey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prilevio.app.R;
import com.quarira.transkey.sha.HashUtil;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;

/**
 * The secure keypad screen that the app starts for a result (CPWInput, CWebView, MobilePlatformNative
 * .showTransKeypad). It reads the same "mTK_*" extras as {@link TransKeyWebCtrl}, checks the keypad licence first
 * ({@link TransKeyUtils#checkLicense}; refused: it answers RESULT_CANCELED with "mTK_errorMessage"), then shows the
 * number keypad (type 4) or the letter keypad ({@link TransKeyUtils#getKeypadView}), its keys in a random order.
 * Each key is encrypted at once as one block of {@link TransKeyCipher}; the screen shows only a mask. Done answers
 * RESULT_OK with the cipher text, its hash, the session key, the secure data and the length, as TransKeyWebCtrl
 * does; cancel answers RESULT_CANCELED.
 */
public class TransKeyActivity extends Activity implements IKeypadActionListener {

	public static final int mTK_TYPE_KEYPAD_NUMBER = 4;
	public static final int mTK_TYPE_KEYPAD_QWERTYLOWER = 5;
	public static final int mTK_TYPE_KEYPAD_QWERTYUPPER = 6;
	public static final int mTK_TYPE_KEYPAD_SYMBOL = 9;

	static final String NUMBER_KEYS = "1234567890";
	static final String LOWER_KEYS = NUMBER_KEYS + "qwertyuiopasdfghjklzxcvbnm ";
	static final String UPPER_KEYS = NUMBER_KEYS + "QWERTYUIOPASDFGHJKLZXCVBNM ";
	static final String SYMBOL_KEYS = NUMBER_KEYS + "!@#$%^&*()-_=+[]{}\\|;:'\",.<>/?`~";

	/** Key tables by keypad type, each key as {@link TransKeyCipher#ENC_WORD}; a block names a key by its index. */
	public static final int[] numberKeyCodes = encode(NUMBER_KEYS);
	public static final int[] lowerKeyCodes = encode(LOWER_KEYS);
	public static final int[] upperKeyCodes = encode(UPPER_KEYS);
	public static final int[] secondLowerKeyCodes = lowerKeyCodes;
	public static final int[] secondUpperKeyCodes = upperKeyCodes;
	public static final int[] symbolKeyCodes = encode(SYMBOL_KEYS);

	private static final char MASK = '*';

	private final SecureRandom random = new SecureRandom();
	private final ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
	private final KeypadConfig config = new KeypadConfig();
	private TransKeyCipher cipher;
	private int minLength;
	private boolean sameKeyEncrypt;
	private String maxLengthMessage;
	private String minLengthMessage;
	private int inputLength;
	private TextView inputView;

	static int[] encode(String keys) {
		int[] codes = new int[keys.length()];
		for (int i = 0; i < codes.length; i++) {
			codes[i] = TransKeyCipher.ENC_WORD(keys.charAt(i));
		}
		return codes;
	}

	/** The key table of a keypad type (4 to 9), or null. */
	public static int[] keyTable(int type) {
		switch (type) {
			case 4: return numberKeyCodes;
			case 5: return lowerKeyCodes;
			case 6: return upperKeyCodes;
			case 7: return secondLowerKeyCodes;
			case 8: return secondUpperKeyCodes;
			case 9: return symbolKeyCodes;
			default: return null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		config.keypadType = intent.getIntExtra("mTK_keypadType", mTK_TYPE_KEYPAD_QWERTYLOWER);
		config.maxLength = intent.getIntExtra("mTK_maxLength", 16);
		minLength = intent.getIntExtra("mTK_minLength", 0);
		sameKeyEncrypt = intent.getBooleanExtra("mTK_SameKeyEncrypt", true);
		maxLengthMessage = intent.getStringExtra("mTK_maxLengthMessage");
		minLengthMessage = intent.getStringExtra("mTK_minLengthMessage");
		if (intent.getBooleanExtra("mTK_Prevent_Capture", false)) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		}
		cipher = new TransKeyCipher(intent.getStringExtra("mTK_cryptAlgorithm"));
		cipher.setSecureKeyWithPBKDF(intent.getByteArrayExtra("mTK_secureKey"), null, null,
				intent.getIntExtra("mTK_Pbkdf_initalVector", 0));

		int status = licenseStatus();
		if (status < 0) {
			Intent data = new Intent();
			data.putExtra("mTK_errorMessage", getString(R.string.transkey_license_error, status));
			setResult(RESULT_CANCELED, data);
			finish();
			return;
		}
		openKeypad(intent.getStringExtra("mTK_label"));
	}

	/** The licence state of the keypad; a check that cannot run counts as refused. */
	int licenseStatus() {
		try {
			return TransKeyUtils.checkLicense(getApplicationContext(), config.licenseDir);
		} catch (Throwable refused) {
			return -1000;
		}
	}

	/** Builds the keypad screen (after the licence check). */
	void openKeypad(String label) {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(this);
		title.setText(label);
		root.addView(title);
		inputView = new TextView(this);
		inputView.setGravity(Gravity.CENTER);
		root.addView(inputView);
		if (config.keypadType != mTK_TYPE_KEYPAD_NUMBER) {
			config.keypadType = mTK_TYPE_KEYPAD_QWERTYLOWER;
		}
		KeypadViewBase keypad = TransKeyUtils.getKeypadView(config.keypadType == mTK_TYPE_KEYPAD_NUMBER ? 2 : 1,
				this, config, false, null);
		keypad.setKeypadActionListener(this);
		root.addView(keypad);
		setContentView(root);
	}

	@Override
	public void onKey(KeyInput key) {
		switch (key.keyCode) {
			case KeyInput.DELETE:
				removeLastInput();
				break;
			case KeyInput.CANCEL:
				finishCancel();
				break;
			case KeyInput.DONE:
				finishDone();
				break;
			default:
				if (key.keyCode >= 0) {
					inputKey(key.keypadType, key.keyCode);
				}
		}
	}

	@Override
	public void onDrawPopup(KeyInput key) {
	}

	/** Encrypts one key (its keypad type and index, then random bytes) and shows one more mask character. */
	private void inputKey(int type, int index) {
		if (inputLength >= config.maxLength) {
			Toast.makeText(this, maxLengthMessage != null ? maxLengthMessage
					: getString(R.string.transkey_max_length, config.maxLength), Toast.LENGTH_SHORT).show();
			return;
		}
		byte[] block = new byte[16];
		random.nextBytes(block);
		block[0] = (byte) (type + 1);
		block[1] = (byte) (index + 1);
		byte[] data = cipher.encryptData(block, block.length);
		encrypted.write(data, 0, data.length);
		inputLength++;
		showMask();
	}

	private void removeLastInput() {
		if (inputLength == 0) {
			return;
		}
		byte[] data = encrypted.toByteArray();
		encrypted.reset();
		encrypted.write(data, 0, data.length - 16);
		inputLength--;
		showMask();
	}

	private void showMask() {
		inputView.setText(dummyData());
	}

	private String dummyData() {
		StringBuilder mask = new StringBuilder();
		for (int i = 0; i < inputLength; i++) {
			mask.append(MASK);
		}
		return mask.toString();
	}

	private void finishDone() {
		if (inputLength < minLength) {
			Toast.makeText(this, minLengthMessage != null ? minLengthMessage
					: getString(R.string.transkey_min_length, minLength), Toast.LENGTH_SHORT).show();
			return;
		}
		Intent data = new Intent();
		putResultExtras(data);
		setResult(RESULT_OK, data);
		finish();
	}

	private void finishCancel() {
		inputLength = 0;
		encrypted.reset();
		Intent data = new Intent();
		putResultExtras(data);
		setResult(RESULT_CANCELED, data);
		finish();
	}

	/** The result, as TransKeyWebCtrl gives it: the cipher text in hex, with its hash, padded, and as secure data. */
	private void putResultExtras(Intent data) {
		byte[] secureKey = cipher.getSecureKey();
		data.putExtra("mTK_secureKey", secureKey);
		data.putExtra("mTK_dataLength", inputLength);
		if (inputLength == 0) {
			data.putExtra("mTK_cipherData", "");
			data.putExtra("mTK_cipherDataEx", "");
			data.putExtra("mTK_dummyData", "");
			data.putExtra("mTK_secureData", "");
			data.putExtra("mTK_secureDataWithTimestamp", "");
			return;
		}
		String cipherData = TransKeyCipher.asHexString(encrypted.toByteArray());
		data.putExtra("mTK_cipherData", cipherData);
		data.putExtra("mTK_cipherDataEx",
				TransKeyCipher.asHexString(HashUtil.computeHash(cipherData.toLowerCase(), secureKey, 16)) + cipherData);
		StringBuilder padded = new StringBuilder(cipherData);
		for (int i = inputLength; i < config.maxLength; i++) {
			byte[] block = new byte[16];
			if (sameKeyEncrypt) {
				random.nextBytes(block);
			}
			block[0] = 0;
			block[1] = 0;
			padded.append(TransKeyCipher.asHexString(cipher.encryptData(block, block.length)));
		}
		String paddedData = padded.toString();
		data.putExtra("mTK_cipherDataExPadding",
				TransKeyCipher.asHexString(HashUtil.computeHash(paddedData.toLowerCase(), secureKey, 16)) + paddedData);
		data.putExtra("mTK_dummyData", dummyData());
		String secureData = TransKeyCipher.secureDataHeader() + TransKeyCipher.asHexString(secureKey) + cipherData;
		data.putExtra("mTK_secureData", secureData);
		data.putExtra("mTK_secureDataWithTimestamp",
				TransKeyCipher.secureDataHeader() + cipher.getEncHexTimestamp() + secureData);
	}
}
