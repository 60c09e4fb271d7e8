/*
 * Shows two steppers on a white, clickable frame; the second is smaller, placed lower and disabled
 * through setEnable(false), so it can be compared with the active one.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Complex.CStepper;
import com.prilevio.app.component.Simple.CFrame;

public class StepperSample extends CFrame {

	public StepperSample(Context context) {
		super(context);
		this.setClickable(true);
		this.setBackgroundColor(Color.WHITE);
		
		CStepper step01 = new CStepper(getContext());
		step01.setRect(20, 20, 300, 75);
		
		CStepper step02 = new CStepper(getContext());
		step02.setRect(20, 120, 250, 60);
		step02.setEnable(false);
		
		addView(step01);
		addView(step02);
	}
}
