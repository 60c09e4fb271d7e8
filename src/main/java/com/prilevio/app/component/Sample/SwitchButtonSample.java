/*
 * Places a single switch button on a white, clickable frame, setting its rect and a gray back
 * color before adding it as a child.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CSwitchButton;

public class SwitchButtonSample extends CFrame {

	public SwitchButtonSample(Context context) {
		super(context);
		this.setClickable(true);
		this.setBackgroundColor(Color.WHITE);
		
		CSwitchButton button = new CSwitchButton(getContext());
		button.setRect(200, 200, 200, 80);
		
		button.setBackColor(Color.GRAY);
		addView(button);
	}

}
