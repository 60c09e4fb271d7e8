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
				input.requestFocus();
				input.showKeyboard(input);
			}
		});
		btn3.setRect(420, 5, 250, 70);
		this.addView(btn3);
		
		for(int i = 0; i < 11; i++)
		{
			CLabel lb = new CLabel(this.getContext());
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
					inp.setTypeKeyboard(0);
					break;					
				case 1:
					inp.setTypeKeyboard(1);
					break;
				case 2:
					inp.setTypeKeyboard(2);
					break;
				case 3:
					inp.setTypeKeyboard(3);
					break;
				case 4:
					inp.setTypeKeyboard(4);
					break;
				case 5:
					inp.setTypeKeyboard(5);
					break;
				case 6:
					inp.setTypeReturnKey(1);
					break;
				case 7:
					inp.setTypeReturnKey(2);
					break;
				case 8:
					inp.setTypeReturnKey(3);
					break;
				case 9:
					inp.setTypeReturnKey(4);
					break;
				case 10:
					inp.setTypeReturnKey(5);
					break;
			}
			
			if(i == 0)
			{
				input = inp;
			}
		}
	}
	
	public CInput input = null;
}
