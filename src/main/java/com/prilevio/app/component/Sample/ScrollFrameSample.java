/*
 * Shows a tall yellow CImage inside a grey CScrollFrame and reports the scroll position in a label
 * above it. The frame registers itself as the scroll listener, so each onScroll call rebuilds the
 * label text from a fixed prefix and the position it receives. Any Throwable from building that
 * text is rethrown unchanged through sneakyThrow.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CScrollFrame;

import unnamed.Dispatcher;
import unnamed.STLst;

public class ScrollFrameSample extends CFrame implements CScrollFrame.OnScrollListener 
{

	
	public CLabel m_lblPosOut;
	
	public ScrollFrameSample(Context context) 
	{
		super(context);
		setClickable(true);
		setBackgroundColor(Color.WHITE);
		
		m_lblPosOut = new CLabel(getContext());
		m_lblPosOut.setCompTextAlign(1);
		m_lblPosOut.setCompTextColor(Color.BLACK);
		m_lblPosOut.setRect(0, 0, -1, 50);
		addView(m_lblPosOut);
		
		CScrollFrame scrollView = new CScrollFrame(getContext());
		scrollView.setBackColor(Color.GRAY);
		// The listener is registered before the frame is added, so scroll events from the start
		// reach onScroll.
		scrollView.setOnScrollListener(this);
		scrollView.setRect(0, 50, -1, 1180);
		addView(scrollView);
	
		CImage back = new CImage(getContext());
		back.setRect(0, 0, -1, 5000);
		back.setBackgroundColor(Color.YELLOW);
		scrollView.addView(back);
	}// end constructor

	@Override
	public void onScroll(CScrollFrame scrollView, int position) 
	{
		try
		{
			// The text is a fixed prefix followed by the integer position, built through a
			// Dispatcher.invoke chain of APPEND_STRING, APPEND_INT and TO_STRING and then cast to
			// String.
			m_lblPosOut.setCompText((String) Dispatcher.invoke(Dispatcher.invoke(Dispatcher.invoke(new StringBuilder(),
					Dispatcher.APPEND_STRING, new Object[]{STLst.STLto(1198682701, new byte[0], -184523062, -1457479390, -280439907, false)}),
					Dispatcher.APPEND_INT, new Object[]{position}), Dispatcher.TO_STRING, new Object[0]));
		}
		catch (Throwable e)
		{
			throw sneakyThrow(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// T is inferred at the call site, so the compiler treats the throw as unchecked, yet the
		// original Throwable object is the one that propagates.
		throw (T) thrown;
	}

}
