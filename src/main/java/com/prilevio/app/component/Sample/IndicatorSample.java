/*
 * Three stacked buttons send their clicks to this frame's onClick. The first two show a CIndicator
 * held in indi and schedule hiding it after 5 s and 1 s. Any other clicked view creates indi2 with
 * TYPE_NATIVE and hides it after 1 s. A Handler increments val, writes it into indi's text, and
 * reposts itself each second until the count is done.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prilevio.app.component.Complex.CIndicator;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.StringDecoder;

public class IndicatorSample extends CFrame
{
	/**
	 * Kept as fields so onClick can compare the clicked view against them.
	 */
	public CButton btn1 = null;
	public CButton btn2 = null;
	public CButton btn3 = null;
	
	public IndicatorSample(Context context)
	{
		super(context);
		
		this.setClickable(true);
		this.setBackgroundColor(Color.WHITE);
		
		btn1 = new CButton(this.getContext());
		btn1.setRect(10, 10, 240, 80);
		btn1.setCompText(StringDecoder.decode(new byte[] {}, -333284808, 78130646, 1157950079, -1105013599, false)); 
		btn1.setCompTextSize(16);
		btn1.setBackgroundDrawable(LzDrawUtil.getGradientRoundRectBorder(10, Color.WHITE, Color.GRAY, Color.BLACK, 5));
		// The frame itself is the listener; the @Override onClick below calling super.onClick
		// shows CFrame already handles clicks.
		btn1.setOnClickListener(this);
		this.addView(btn1);
		
		btn2 = new CButton(this.getContext());
		btn2.setRect(10, 110, 240, 80);
		btn2.setCompText(StringDecoder.decode(-549887474, -1771216674, 1010620741, 706148373, new byte[] {}, false)); 
		btn2.setCompTextSize(16);
		btn2.setBackgroundDrawable(LzDrawUtil.getGradientRoundRectBorder(10, Color.WHITE, Color.GRAY, Color.BLACK, 5));
		btn2.setOnClickListener(this);
		this.addView(btn2);
		
		btn3 = new CButton(this.getContext());
		btn3.setRect(10, 210, 240, 80);
		btn3.setCompText(StringDecoder.decode(-1193284722, 1653146093, new byte[] {}, 200465905, false)); 
		btn3.setCompTextSize(16);
		btn3.setBackgroundDrawable(LzDrawUtil.getGradientRoundRectBorder(10, Color.WHITE, Color.GRAY, Color.BLACK, 5));
		btn3.setOnClickListener(this);
		this.addView(btn3);
		
		// The no-argument Handler binds to the Looper of the thread running this constructor, so
		// handleMessage runs on that thread.
		handler = new Handler() {
        	@Override
        	public void  handleMessage(Message msg) {      
        		val++;
        		
        		indi.setCompText(new StringBuilder().append(StringDecoder.decode(-1416826298, -323186213, 1683266908, new byte[] {},
						1297405982, false)).append(val).toString());
        		
        		// keep counting once per second until the fifth tick
        		if(val <= 4)
    			{
    				// Starting from 0, messages set val to 1 through 5, and only the one that sets
    				// it to 5 skips the repost.
    				handler.sendEmptyMessageDelayed(0, 1000);
    			}
        	}
		};
	}
	
	/**
	 * These initializers run before the constructor body despite sitting below it, so handler set
	 * there is not overwritten with null.
	 */
	public CIndicator indi = null;
	public CIndicator indi2 = null;
	public int val = 0;
	
	public Handler handler = null;
	
	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		
		if(v.equals(btn1))
		{
			indi = new CIndicator(this.getContext());
			indi.showIndicator(StringDecoder.decode(new byte[] {}, 803428285, 19879833, 781776055, 807709646, false)); 
			indi.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					// The runnable reads the field when it fires, not the instance it was posted
					// on; if a later click or runnable already cleared indi, nothing is hidden.
					if(indi != null)
					{
						indi.hiddenIndicator();
					}
					indi = null;
				}
			}, 5000);
			
			handler.hasMessages(0);
		}
		else if(v.equals(btn2))
		{
			indi = new CIndicator(this.getContext());
			indi.showIndicator();
			indi.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					if(indi != null)
					{
						indi.hiddenIndicator();
					}
					indi = null;
				}
			}, 1000);
		}
		else
		{
			indi2 = new CIndicator(this.getContext());
			// The type is set before showIndicator so the native style applies to this showing.
			indi2.setType(CIndicator.TYPE_NATIVE);
			indi2.showIndicator();
			indi2.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					if(indi2 != null)
					{
						indi2.hiddenIndicator();
					}
					indi2 = null;
				}
			}, 1000);
		}
	}
}
