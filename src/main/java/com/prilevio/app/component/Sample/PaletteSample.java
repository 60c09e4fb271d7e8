/*
 * Shows a button on a light grey frame that opens a CPalette when clicked. The palette is kept in
 * a field and given a size, a selected colour and a previous colour. It is never added to this
 * frame, so it appears only through showPalette in the click handler.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.prilevio.app.component.Complex.CPalette;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;

import unnamed.STLst;

public class PaletteSample extends CFrame
{
	public CButton btn;
	public CPalette palete;

	public PaletteSample(Context context)
	{
		super(context);
		setClickable(true);
		setBackgroundColor(Color.LTGRAY);
		
		btn = new CButton(getContext());
		btn.setRect(10,10,200,80);
		btn.setCompText(STLst.STLtr(-19684189, 856351643, 1651155977, 183778565, new byte[]{}, false));
		addView(btn);
		
		btn.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// The listener reads the field at click time, not at registration, so it shows the
				// palette created a few lines below.
				palete.showPalette();
			}
		});
		
		palete = new CPalette(getContext());
		palete.setPaletteSize(680, 950);
		palete.setSelectedColorHEX(0xFF352345);
		palete.setPreviousColorHEX(0xFF88EE33);
	}
}
