/*
 * Lays out two CRadio controls and two buttons on a white frame. radioTest_1 is a TYPE_RADIO_CHART
 * control of twenty labelled items that allows at most two checks and starts with none checked.
 * radioTest_2 is a two-item TYPE_RADIO_HORIZONTAL control with its own text size and images. The
 * buttons call setCheckTotal on radioTest_1 with true or false, which is why both radios are
 * fields that those listeners can reach.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.prilevio.app.component.Complex.CRadio;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;

import unnamed.STLst;

public class RadioSample extends CFrame
{
	public CRadio radioTest_1;
	
	public CRadio radioTest_2;
	
	public RadioSample(Context context)
	{
		super(context);
		setClickable(true);
		setBackgroundColor(Color.WHITE);
		
		radioTest_1 = new CRadio(getContext());
		radioTest_1.setRect(20, 20, 300, 800);
		radioTest_1.setType(CRadio.TYPE_RADIO_CHART);
		radioTest_1.setCheckMaxCount(2);
		// The total count of 20 matches the length of the text list built below, but the two are
		// written as separate literals and must be changed together.
		radioTest_1.setTotalCount(20);
		{
			String[] list = new String[20];
			for(int i = 0 ; i < list.length; i ++)
				list[i] = STLst.STLtk(-746959578, new byte[]{}, 459227999, 42070523, false) + (i + 1);
		
			radioTest_1.setTextList(list);
		}
		// An empty index array means no item starts checked.
		radioTest_1.setCheckIndex(new int[]{}, false);
		
		radioTest_2 = new CRadio(getContext());
		radioTest_2.setRect(350, 20, 350, 100);
		radioTest_2.setType(CRadio.TYPE_RADIO_HORIZONTAL);
		radioTest_2.setTotalCount(2);
		{
			// The second radio's count of 2 likewise matches this list's length, set separately.
			String[] list = new String[2];
			for(int i = 0 ; i < list.length; i ++)
				list[i] = STLst.STLtl(1615774056, -2129056646, new byte[]{}, -1159437848, false) + (i + 1);
		
			radioTest_2.setCompTextSize(17);
			radioTest_2.setTextList(list);
			radioTest_2.setImage(67, 68);
		}

		
		CButton btn1 = new CButton(getContext());
		btn1.setRect(100,900,200,100);
		btn1.setBackImage(0);
		btn1.setCompTextColor(Color.WHITE);
		btn1.setCompText(STLst.STLth(610815527, new byte[]{}, 501041615, false));
		btn1.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0)
			{
				radioTest_1.setCheckTotal(true);
			}
		});
		CButton btn2 = new CButton(getContext());
		btn2.setRect(300,900,200,100);
		btn2.setBackImage(0);
		btn2.setCompTextColor(Color.WHITE);
		btn2.setCompText(STLst.STLtj(new byte[]{}, -216510055, -1877050866, 59966617, false));
		btn2.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0)
			{
				radioTest_1.setCheckTotal(false);
			}
		});
		
		this.addView(radioTest_1);
		this.addView(radioTest_2);
		this.addView(btn1);
		this.addView(btn2);
		
	}
}
