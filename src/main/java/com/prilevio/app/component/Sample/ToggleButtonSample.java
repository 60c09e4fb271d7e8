/*
 * Puts four toggle buttons one below another on a white frame, each set up differently. Two use a
 * text list with a shared drawable background, and the second of these is disabled with black
 * text. The third uses a two-entry image list, and the fourth combines a three-entry image list
 * with a text list. No listeners are attached.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.R;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CToggleButton;

public class ToggleButtonSample extends CFrame
{
	public CToggleButton cBtn;
	public CToggleButton cBtn2;
	public CToggleButton cBtn3;
	public CToggleButton cBtn4;

	public ToggleButtonSample(Context context)
	{
		super(context);

		setClickable(true);
		setBackgroundColor(Color.WHITE);

		cBtn = new CToggleButton(getContext());
		cBtn.setRect(20, 20, 300, 80);
		cBtn.setTextList(new String[] {});
		cBtn.setCompTextSize(18);
		cBtn.setBackgroundResource(R.drawable.v_hoga_toggle_button);
		cBtn.setCompTextColor(0xffffffff);

		cBtn2 = new CToggleButton(getContext());
		cBtn2.setRect(20, 120, 300, 80);
		cBtn2.setTextList(new String[] {});
		cBtn2.setCompTextSize(18);
		cBtn2.setCompTextColor(0xff000000);
		cBtn2.setBackgroundResource(R.drawable.v_hoga_toggle_button);
		// Of the four buttons, this is the only one disabled.
		cBtn2.setEnable(false);

		cBtn3 = new CToggleButton(getContext());
		cBtn3.setRect(20, 220, 60, 48);
		// Uses an image list and no text list or drawable background, unlike the two buttons
		// above.
		cBtn3.setBackImageList(new int[] { 44, 45 });

		cBtn4 = new CToggleButton(getContext());
		cBtn4.setRect(20, 320, 120, 70);
		// Three image entries, against two for cBtn3, and a text list is set after them.
		cBtn4.setBackImageList(new int[] { 147, 148, 149 });
		cBtn4.setTextList(new String[] {});
		cBtn4.setCompTextColor(0xffffffff);
		cBtn4.setCompTextSize(16);

		// Each button is added only once it is fully configured.
		addView(cBtn);
		addView(cBtn2);
		addView(cBtn3);
		addView(cBtn4);
	}
	
}
