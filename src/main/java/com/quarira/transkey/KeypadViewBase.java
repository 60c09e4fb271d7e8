package com.quarira.transkey;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilevio.app.R;

import java.security.SecureRandom;

/**
 * A keypad: the keys of one keypad type in rows, in a new random order each time it is laid out (unless the
 * re-arrange setting, {@link TransKeyUtils#getReArrangeKeypad}, is off), then the function keys. Shift and symbol
 * keys switch the keypad here; every other key goes to the {@link IKeypadActionListener} as a {@link KeyInput}.
 */
public class KeypadViewBase extends LinearLayout implements View.OnClickListener {
	protected final String logTag = getClass().getSimpleName();
	protected final Resources resources;
	protected final String packageName;
	protected final TransKeyViewData viewData;
	protected final boolean popupOption;
	protected StringBuffer keyboardLayout;
	protected String forKeyLabel = "";
	protected int idKey1;
	protected int idKey2;
	protected int idKey3;
	protected int idKey4;
	protected int idKey5;
	public int keyPadType;
	private final SecureRandom random = new SecureRandom();
	private IKeypadActionListener actionListener;
	private LinearLayout row;
	/** The keys of the current type by their index in its key table (hosts disable or focus them). */
	public KeyInput[] keyViews = new KeyInput[0];
	/** Where a host shows its key popups, if it gives one. */
	public RelativeLayout overlayLayout;
	/** The view that holds the keys, for the hosts' position and height. */
	public View keypadLayout = this;
	public final Metrics keypadMetrics = new Metrics();
	public int layoutId;
	private Button doneButton;

	/** The keypad's laid out size in pixels. */
	public static class Metrics {
		public int keypadHeight;
	}

	public KeypadViewBase(Context context, TransKeyViewData view, boolean popupOption, StringBuffer keyboardLayout) {
		super(context);
		setOrientation(VERTICAL);
		this.resources = context.getResources();
		this.packageName = context.getPackageName();
		this.viewData = view;
		this.popupOption = popupOption;
		this.keyboardLayout = keyboardLayout;
		this.keyPadType = view.keypadType;
		initKeyIdentifiers();
		createKeyboardLayout();
	}

	protected void initKeyIdentifiers() {
	}

	/** Keys in one row. */
	protected int keysPerRow() {
		return 10;
	}

	public void createKeyboardLayout() {
		createKeyboardLayout(keyboardLayout);
	}

	/** Lays out the keys of the current type; a given layout names the key indexes in order, else they are shuffled. */
	protected void createKeyboardLayout(StringBuffer layout) {
		removeAllViews();
		int[] table = TransKeyActivity.keyTable(keyPadType);
		keyViews = new KeyInput[table.length];
		int[] order = new int[table.length];
		for (int i = 0; i < order.length; i++) {
			order[i] = layout != null && i < layout.length() ? layout.charAt(i) : i;
		}
		if (layout == null && TransKeyUtils.getReArrangeKeypad(getContext())) {
			for (int i = order.length - 1; i > 0; i--) {
				int j = random.nextInt(i + 1);
				int t = order[i];
				order[i] = order[j];
				order[j] = t;
			}
		}
		for (int i = 0; i < order.length; i++) {
			layoutKey(0, layout, order[i], keyPadType == 6 || keyPadType == 8, false, i);
		}
		row = null;
		if (keyPadType != 4) {
			addKey(getContext().getString(R.string.transkey_shift), KeyInput.SHIFT);
			addKey(getContext().getString(keyPadType == 9 ? R.string.transkey_letters : R.string.transkey_symbol),
					keyPadType == 9 ? KeyInput.LETTERS : KeyInput.SYMBOL);
		}
		addKey(getContext().getString(R.string.transkey_delete), KeyInput.DELETE);
		addKey(getContext().getString(R.string.transkey_cancel), KeyInput.CANCEL);
		addKey(getContext().getString(R.string.transkey_done), KeyInput.DONE);
	}

	/** Adds the key {@code keyId} of the current table as the {@code kObjIndex}-th key. */
	protected void layoutKey(int formatOption, StringBuffer keyTable, int keyId, boolean upperFlag, boolean boundBoxFlag,
			int kObjIndex) {
		if (kObjIndex % keysPerRow() == 0) {
			row = null;
		}
		char c = (char) TransKeyCipher.DEC_WORD(TransKeyActivity.keyTable(keyPadType)[keyId]);
		keyViews[keyId] = addKey(forKeyLabel + c, keyId);
	}

	private KeyInput addKey(String label, int keyCode) {
		if (row == null) {
			row = new LinearLayout(getContext());
			addView(row);
		}
		Button key = new Button(getContext());
		key.setText(label);
		key.setContentDescription(label);
		KeyInput input = new KeyInput(getContext(), keyPadType, keyCode);
		input.setClickable(true);
		key.setTag(input);
		key.setOnClickListener(this);
		row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		if (keyCode == KeyInput.DONE) {
			doneButton = key;
		}
		return input;
	}

	@Override
	public void onClick(View v) {
		KeyInput input = (KeyInput) v.getTag();
		if (!input.isClickable()) {
			return;
		}
		int keyCode = input.keyCode;
		switch (keyCode) {
			case KeyInput.SHIFT:
				keyPadType = keyPadType == 5 ? 6 : keyPadType == 6 ? 5 : keyPadType == 7 ? 8 : 7;
				reArrangeKey();
				break;
			case KeyInput.SYMBOL:
				keyPadType = 9;
				reArrangeKey();
				break;
			case KeyInput.LETTERS:
				keyPadType = 5;
				reArrangeKey();
				break;
			default:
				if (actionListener != null) {
					actionListener.onKey(input);
				}
		}
	}

	/** Lays the keys out again, in a new order. */
	public void reArrangeKey() {
		createKeyboardLayout();
	}

	public void setKeypadActionListener(IKeypadActionListener listener) {
		this.actionListener = listener;
	}

	public float getScaleRate() {
		return 1f;
	}

	/** The key of the given index in the current key table. */
	public KeyInput getKeyView(int index) {
		return keyViews[index];
	}

	/** The space key of the current keypad, or null (the number keypad has none). */
	public KeyInput getSpaceKey() {
		int[] table = TransKeyActivity.keyTable(keyPadType);
		for (int i = 0; i < keyViews.length; i++) {
			if (TransKeyCipher.DEC_WORD(table[i]) == ' ') {
				return keyViews[i];
			}
		}
		return null;
	}

	public void setCompleteButtonHidden(boolean hide) {
		if (doneButton != null) {
			doneButton.setVisibility(hide ? View.GONE : View.VISIBLE);
		}
	}

	/** A keypad laid out for a large screen (wide keys). */
	public boolean isWideLayout() {
		DeviceInfo info = new DeviceInfo();
		info.init(getContext());
		return info.isTablet();
	}

	/** Shows the images of the given drawable names on a key (normal, pressed); names that find nothing leave it. */
	public void setKeyImage(KeyInput key, String imageName, String pressedImageName) {
		int id = resources.getIdentifier(imageName, "drawable", packageName);
		if (id != 0) {
			key.setImageResource(id);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		keypadMetrics.keypadHeight = h;
	}
}
