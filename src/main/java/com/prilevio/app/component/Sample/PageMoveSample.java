/*
 * Demonstrates CPageMove switching between two display types, driven by two buttons on a white
 * frame. The constructor starts the control in PAGE_TYPE_DOT with setPageIndex(25, 10). The first
 * button restores exactly that state, and the second switches to PAGE_TYPE_NUM with
 * setPageIndex(45, 32). m_pageMove is a field so both click listeners reach the same control after
 * the constructor returns.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.prilevio.app.component.Common.PageMoveParam;
import com.prilevio.app.component.Complex.CPageMove;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;

import unnamed.STLst;

public class PageMoveSample extends CFrame
{
	public CPageMove m_pageMove;
	
	public PageMoveSample(Context context)
	{
		super(context);
		setClickable(true);
		setBackgroundColor(Color.WHITE);
		
		m_pageMove = new CPageMove(getContext());
		m_pageMove.setRect(0, 1100, -1, 100);
		
		PageMoveParam param = new PageMoveParam();
		// A PageMoveParam with none of its fields changed is applied before the type and index are
		// set.
		m_pageMove.setPageMoveParam(param);
		
		m_pageMove.setType(CPageMove.PAGE_TYPE_DOT);
		m_pageMove.setPageIndex(25, 10);
		
		CButton btn1 = new CButton(getContext());
		btn1.setRect(100,100,200,100);
		btn1.setBackImage(0);
		btn1.setCompTextColor(Color.WHITE);
		btn1.setCompText(STLst.STLtq(1860499460, 1558332944, -150152796, new byte[]{}, -1462534873, false));
		btn1.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0)
			{
				// Each handler sets the type before the index, in the same order the constructor
				// used.
				m_pageMove.setType(CPageMove.PAGE_TYPE_DOT);
				m_pageMove.setPageIndex(25, 10);			
			}
		});
		CButton btn2 = new CButton(getContext());
		btn2.setRect(350,100,200,100);
		btn2.setBackImage(0);
		btn2.setCompTextColor(Color.WHITE);
		btn2.setCompText(STLst.STLtr(-1581254296, -616314083, 1234235779, 169045563, new byte[]{}, false));
		btn2.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0)
			{
				m_pageMove.setType(CPageMove.PAGE_TYPE_NUM);
				m_pageMove.setPageIndex(45, 32);
			}
		});

		addView(btn1);
		addView(btn2);
		addView(m_pageMove);
	}
}
