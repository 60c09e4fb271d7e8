/*
 * Builds three buttons that act on the input field: show the keyboard, hide it, and focus then
 * show it for that field. It then lays out eleven label and CInput rows, each 80 high from y 80.
 * The first six rows each get a keyboard type and the last five a return-key type. The first row's
 * CInput is stored in input, so all three buttons act on it.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CInput;
import com.prilevio.app.component.Simple.CLabel;

import unnamed.StringDecoder;

public class InputSample extends CFrame
{
	public InputSample(Context context)
	{
		super(context);
		
		this.setClickable(true);
		this.setBackgroundColor(Color.WHITE);
		
		String[] arrInputType = new String[] {};
		
		CButton btn1 = new CButton(this.getContext());
		btn1.setCompText(StringDecoder.decode(476402462, 878245587, new byte[] {},
				false));
		btn1.setOnClickListener(new View.OnClickListener()
		{	
			@Override
			public void onClick(View v)
			{
				// input is read when the button is clicked, by which time the loop below has set
				// it to row 0's CInput.
				input.showKeyboard();
			}
		});
		btn1.setRect(0, 5, 200, 70);
		this.addView(btn1);
		
		CButton btn2 = new CButton(this.getContext());
		btn2.setCompText(StringDecoder.decode(1479817901, -1420845687, 154007472, -1614640292, new byte[] {},
				false));
		btn2.setOnClickListener(new View.OnClickListener()
		{	
			@Override
			public void onClick(View v)
			{
				input.hideKeyboard();
			}
		});
		btn2.setRect(210, 5, 200, 70);
		this.addView(btn2);
		
		CButton btn3 = new CButton(this.getContext());
		btn3.setCompText(StringDecoder.decode(459985362, 1088212503, new byte[] {}, 569228854,
				false));
		btn3.setOnClickListener(new View.OnClickListener()
		{	
			@Override
			public void onClick(View v)
			{
				// Focus is requested first so the keyboard opens for this field.
				input.requestFocus();
				input.showKeyboard(input);
			}
		});
		btn3.setRect(420, 5, 250, 70);
		this.addView(btn3);
		
		// Each pass adds a label and an input at the same height, e.g. row 10 sits at 80 + 10 * 80
		// = 880.
		for(int i = 0; i < 11; i++)
		{
			CLabel lb = new CLabel(this.getContext());
			// Label text comes from arrInputType at the row index.
			lb.setCompText(arrInputType[i]);
			lb.setRect(0, 80 + (i * 80), 300, 80);
			this.addView(lb);
			
			CInput inp = new CInput(this.getContext());
			inp.setRect(310, 80 + (i * 80), 400, 80);
			this.addView(inp);
			
			// rows 0-5 vary the keyboard type, rows 6-10 the return key
			switch(i)
			{
				case 0:
					inp.setTypeKeyboard(CInput.TYPE_KEYBOARD_DEFAULT);
					break;					
				case 1:
					inp.setTypeKeyboard(CInput.TYPE_KEYBOARD_URL);
					break;
				case 2:
					inp.setTypeKeyboard(CInput.TYPE_KEYBOARD_NUM);
					break;
				case 3:
					inp.setTypeKeyboard(CInput.TYPE_KEYBOARD_PHONENUM);
					break;
				case 4:
					inp.setTypeKeyboard(CInput.TYPE_KEYBOARD_POINT);
					break;
				case 5:
					inp.setTypeKeyboard(CInput.TYPE_KEYBOARD_PASSWORD);
					break;
				case 6:
					inp.setTypeReturnKey(CInput.TYPE_RETURN_GO);
					break;
				case 7:
					inp.setTypeReturnKey(CInput.TYPE_RETURN_NEXT);
					break;
				case 8:
					inp.setTypeReturnKey(CInput.TYPE_RETURN_SEARCH);
					break;
				case 9:
					inp.setTypeReturnKey(CInput.TYPE_RETURN_SEND);
					break;
				case 10:
					inp.setTypeReturnKey(CInput.TYPE_RETURN_DONE);
					break;
			}
			
			// Only row 0, which has the default keyboard, is kept for the buttons above.
			if(i == 0)
			{
				input = inp;
			}
		}
	}
	
	/**
	 * This initializer runs before the constructor body, so the assignment made in the loop is not
	 * overwritten.
	 */
	public CInput input = null;
}
