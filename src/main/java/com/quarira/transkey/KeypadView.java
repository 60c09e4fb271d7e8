/*
 * Concrete keypad view that mostly delegates to KeypadViewBase. createKeyboardLayout lays out from
 * this.keyboardLayout, layoutKey resets forKeyLabel before each key, and initKeyIdentifiers
 * resolves five resource ids through resources.getIdentifier in packageName.
 */
package com.quarira.transkey;

import android.content.Context;

import com.quarira.transkey.sha.AlgorithmNames;
import com.quarira.transkey.util.TransKeyLog;

public class KeypadView extends KeypadViewBase {
	private static final String soundID = "";
	/** State that the dialog and popover keypads require (2) before they lay out their keys; nothing in the library sets it. */
	public static int keypadState;
	
	public KeypadView(Context context, TransKeyViewData view, boolean popupOption, StringBuffer keyboardLayout) {
		super(context, view, popupOption, keyboardLayout);		
		TransKeyLog.debug(logTag, AlgorithmNames.resolve(""));
	}

	@Override
	public void createKeyboardLayout() {
		TransKeyLog.debug(logTag, AlgorithmLiterals.resolve(""));
		super.createKeyboardLayout(this.keyboardLayout);
	}
	
	@Override
	protected void layoutKey(int formatOption, StringBuffer keyTable, int keyId, boolean upperFlag, boolean boundBoxFlag, int kObjIndex) {
		// Resets forKeyLabel before every key so the base layout never sees the previous key's
		// value.
		forKeyLabel = "";
		super.layoutKey(formatOption, keyTable, keyId, upperFlag, boundBoxFlag, kObjIndex);
	}	

	@Override
	protected void initKeyIdentifiers() {
		// Each id comes from a name and resource type looked up in the app's package;
		// getIdentifier returns 0 when no such resource exists.
		idKey1 = resources.getIdentifier(AlgorithmNames.resolve(""), AlgorithmLiterals.resolve(""), packageName);
		idKey2 = resources.getIdentifier(AlgorithmNames.resolve(""), AlgorithmLiterals.resolve(""), packageName);			
		idKey3 = resources.getIdentifier(AlgorithmNames.resolve(""), AlgorithmLiterals.resolve(""), packageName);			
		idKey4 = resources.getIdentifier(AlgorithmNames.resolve(""), AlgorithmLiterals.resolve(""), packageName);
		idKey5 = resources.getIdentifier(AlgorithmNames.resolve(""), AlgorithmLiterals.resolve(""), packageName);
	}	
}
