/*
 * Places a single CPWInput at a fixed rectangle on a white, clickable frame, calling setPWTextMark
 * with 6 before adding it.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Complex.CPWInput;
import com.prilevio.app.component.Simple.CFrame;

public class PWInputSample extends CFrame
{
	public PWInputSample(Context context)
	{
		super(context);
		setClickable(true);
		setBackgroundColor(Color.WHITE);
		
		CPWInput pw = new CPWInput(context);
		pw.setRect(20, 20, 200, 80);
		pw.setPWTextMark(6);
		addView(pw);
		
	}
}
