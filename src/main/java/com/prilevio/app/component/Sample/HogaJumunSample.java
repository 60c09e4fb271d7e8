/*
 * Hosts a CHogaJumun on a gray frame, registers the frame as its listener, and 100 ms later hands
 * it one string through setNetworkData. Cancel and modify callbacks only log their arguments. A
 * normal-order callback logs and then calls setTestMichegyeol, which pushes an entry back into the
 * same CHogaJumun using fixed counts and a running number. Every entry pushed that way shares
 * strJongmokCode and the counter strJumunNum.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Common.HogaJumunParam;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Special.CHogaJumun;
import com.prilevio.app.util.LzLog;

import unnamed.StringDecoder;

public class HogaJumunSample extends CFrame implements CHogaJumun.OnHogaJumunListener
{
	/**
	 * Set once when the field is initialized and passed as the first argument of every
	 * setHogaJumunMiChegyeol call.
	 */
	public String strJongmokCode = StringDecoder.decode(-1159194324, -435351710, -58545382, new byte[] {}, false); 
	public CHogaJumun hoga = null;
	
	/**
	 * Neither count is changed anywhere here, so each setHogaJumunMiChegyeol call gets 10 and 10.
	 */
	public int nJumunCnt = 10;
	public int nMiCheyeolCnt = 10;
	/**
	 * An int counter despite its prefix: it is appended to a fixed text to form the last argument,
	 * so the first entry ends in 0, the next in 1, and so on.
	 */
	public int strJumunNum = 0;
	
	public HogaJumunSample(Context context) 
	{
		super(context);
		
		this.setClickable(true);
		this.setBackgroundColor(Color.GRAY);
		
		hoga = new CHogaJumun(this.getContext());
		hoga.setRect(0, 100, 720, 620);
		hoga.setHogaJumunParam(new HogaJumunParam());
		this.addView(hoga);
		// Registered after addView, so the onHogaJumun and onJumun callbacks below are this
		// listener's handlers.
		hoga.setOnHogaJumunListener(this);
		
		// Posting with a 100 ms delay means setNetworkData runs after the constructor has
		// returned, not during construction.
		hoga.postDelayed(new Runnable() 
		{
			@Override
			public void run() 
			{
				String strRcvData = StringDecoder.decode(676915717, new byte[] {}, -1483254788,
						false); 
				hoga.setNetworkData(strRcvData);
			}
		}, 100);
	}
	
	/**
	 * Button clicks from the component are deliberately ignored.
	 */
	@Override
	public void onHogaJumunBtnClick(int nValue, String strToday)
	{
	}
	
	@Override
	public void onJumunCancelOrder(String[] arrToJongmokCode, String[] arrToSisePrice, String[] arrToSiseAmount, int[] arrJumunCnt)
	{
		LzLog.D_DEF(new StringBuilder().append(StringDecoder.decode(490739661, 1669329419, new byte[] {}, 1474888923, -1546329553,
				false)).append(arrToJongmokCode).append(StringDecoder.decode(102144455, 49185396, -1645541536, new byte[] {},
						false)).append(arrToSisePrice).append(StringDecoder.decode(102144455, 49185396, -1645541536, new byte[] {},
								false)).append(arrToSiseAmount).append(StringDecoder.decode(102144455, 49185396, -1645541536, new byte[] {},
										false)).append(arrJumunCnt).toString());
	}
	
	@Override
	public void onJumunModifyOrder(String[] arrToJongmokCode, String[] arrToSisePrice, String[] arrToSiseAmount, int[] arrJumunCnt)
	{
		LzLog.D_DEF(new StringBuilder().append(StringDecoder.decode(776398388, 896253427, new byte[] {}, -2087483314,
				false)).append(arrToJongmokCode).append(StringDecoder.decode(102144455, 49185396, -1645541536, new byte[] {},
						false)).append(arrToSisePrice).append(StringDecoder.decode(102144455, 49185396, -1645541536, new byte[] {},
								false)).append(arrToSiseAmount).append(StringDecoder.decode(102144455, 49185396, -1645541536, new byte[] {},
										false)).append(arrJumunCnt).toString());
	}
	
	@Override
	public void onJunumNormalOrder(int nOrderDiv, String strSise)
	{
		LzLog.D_DEF(new StringBuilder().append(StringDecoder.decode(776398388, 896253427, new byte[] {}, -2087483314,
				false)).append(nOrderDiv).append(StringDecoder.decode(102144455, 49185396, -1645541536, new byte[] {}, false)).append(strSise).toString());
		
		// Each normal order adds one entry back into the component.
		this.setTestMichegyeol(nOrderDiv, strSise);
	}
	
	private void setTestMichegyeol(int nOrderDiv, String strSise)
	{
		try
		{
			hoga.setHogaJumunMiChegyeol(strJongmokCode, nOrderDiv, strSise, nJumunCnt, nMiCheyeolCnt, new StringBuilder().append(StringDecoder.decode(-209418330, -1018464117, 1485196037, new byte[] {}, 1791121520, false)).append(strJumunNum).toString());
		}
		catch (Throwable thrown)
		{
			// The call is wrapped so that any Throwable, checked or not, leaves this method
			// unchanged instead of being declared or wrapped.
			throw rethrow(thrown);
		}
		
		// Reached only when the call returns normally, so a failed call does not use up a number.
		strJumunNum++;
	}

	/**
	 * Java infers T as RuntimeException at the call site, which lets checked exceptions pass
	 * through undeclared; the return type lets callers write throw rethrow(...) so that branch is
	 * seen to end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
