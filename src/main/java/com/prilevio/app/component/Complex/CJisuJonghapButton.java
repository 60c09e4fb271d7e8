/*
 * A compound button that shows a rate with a rise, fall or flat sign image beside it, drawn on the
 * right half over a full-size background button. initComponent builds the child views and setRect
 * lays them out from the current layout params, so initialisation must come first. Data comes from
 * setNetworkData, which scans key/value pairs for m_strDKey, or from setRealTimeData, which reads
 * one key and one rate. Both pass the rate string to setButtonData, which posts the label and sign
 * updates to the UI thread. A click on the background button is reported through sendClickEvent
 * with code 2000 when the view ID is not negative.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;

import unnamed.MethodInvoker;
import unnamed.StringDecoder;

//-----------------------------------------------------------------------------
//    clss "CJisuJonghapButton" Complex Component
//-----------------------------------------------------------------------------
public class CJisuJonghapButton extends CFrame {

	// 자료. Datas...
	public String	m_strDKey;

	// 콘트로루(뷰)들.. View Controls...
	public CButton 		m_btnBackImage;
	/**
	 * Right-hand container that holds the sign image and the rate label.
	 */
	public LzFrameLayout	m_layoutCover;
	public CImage 			m_imgDaebiSign;
	public CLabel			m_labelDeabiRate;

	public CJisuJonghapButton()
	{
		// With no context given, the main activity context from App is used.
		super(App.getInstance().getMainActivityContext());
	}

	public CJisuJonghapButton(Context context)
	{
		super(context);
	}

	//----------------------------------------------------------------------------
	// Override default CFrame XML Constructor...
	//----------------------------------------------------------------------------
	public CJisuJonghapButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	private void initControls()
	{
		// Clearing the children first means a repeated initComponent does not stack duplicate
		// views.
		removeAllViews();

		m_btnBackImage = new CButton(getContext());
		addView(m_btnBackImage);
		// Background clicks are routed to this class's onClick.
		m_btnBackImage.setOnClickListener(this);
		
		m_layoutCover = new LzFrameLayout(getContext());
		addView(m_layoutCover);

		m_imgDaebiSign = new CImage(getContext());
		m_layoutCover.addView(m_imgDaebiSign);

		m_labelDeabiRate = new CLabel(getContext());
		m_layoutCover.addView(m_labelDeabiRate);
		
		// Resets the key to a fixed decoded default until setDKey replaces it.
		m_strDKey = StringDecoder.decodeText(-697985212, -139818450, -884297901, new byte[0], 8484082, false);
	}

	private void resizeFrame()
	{
		// 버튼 백그라운드이미지.
		int backImageW = -1;
		// -1 is MATCH_PARENT, so the background button covers the whole frame.
		int backImageH = -1;
		LzFrameParam paramsBackImg = new LzFrameParam(backImageW, backImageH);
		m_btnBackImage.setLayoutParams(paramsBackImg);

		// 레이아웃 회복.
		int coverLayoutX = getLayoutParams().width / 2;
		// The cover fills the right half: a width of 300 gives a left margin of 150 and a width of
		// 150.
		int coverLayoutW = getLayoutParams().width / 2;
		int coverLayoutH = -1;
		LzFrameParam paramsCoverLayout = new LzFrameParam(coverLayoutW, coverLayoutH);
		paramsCoverLayout.leftMargin = coverLayoutX;
		m_layoutCover.setLayoutParams(paramsCoverLayout);

		// 대비 이미지.
		int daebiImageX = coverLayoutW / 5 / 3;
		// The sign sits in the first fifth of the cover, inset by a third of that fifth. A cover
		// 150 wide and a frame 80 high give width 30, left 10, height 40 and top 20 minus 3 scaled
		// units.
		int daebiImageY = getLayoutParams().height / 4 - ResolutionCtrl.conversionHeight(3);
		int daebiImageW = coverLayoutW / 5;
		int daebiImageH = getLayoutParams().height / 2;
		LzFrameParam paramsDaebiImage = new LzFrameParam(daebiImageW, daebiImageH);
		paramsDaebiImage.leftMargin = daebiImageX;
		paramsDaebiImage.topMargin = daebiImageY;
		m_imgDaebiSign.setLayoutParams(paramsDaebiImage);
		
		// 대비, 록홀 Label.
		int daebiLabelX = coverLayoutW / 5;
		// The label fills the other four fifths (120 of 150) and is raised by a tenth of the frame
		// height (8 of 80) through a negative top margin.
		int daebiLabelY = -getLayoutParams().height / 10;
		int daebiLabelW = coverLayoutW / 5 * 4;
		int daebiLabelH = -1;
		LzFrameParam paramsDaebiLabel = new LzFrameParam(daebiLabelW, daebiLabelH);
		paramsDaebiLabel.leftMargin = daebiLabelX;
		paramsDaebiLabel.topMargin = daebiLabelY;
		m_labelDeabiRate.setLayoutParams(paramsDaebiLabel);
		m_labelDeabiRate.setCompTextAlign(1);
		m_labelDeabiRate.setFormatter(260);
	}

	@Override
	public void dealloc()
	{
		m_btnBackImage = null;
		// The cover's children are removed before the references are dropped.
		if (null != m_layoutCover)
			m_layoutCover.removeAllViews();
		m_layoutCover = null;
		m_imgDaebiSign = null;
		m_labelDeabiRate = null;
		m_strDKey = null;
		super.dealloc();
	}
	
	@Override
	public void initComponent(int compWidth, int compHeight) {
		super.initComponent(compWidth, compHeight);
		
		initControls();
	}
	
	@Override
	public void onClick(View view) 
	{
		try {
			// Only clicks on the background button count; other views passed in are ignored.
			if ((Boolean) MethodInvoker.invoke(m_btnBackImage, MethodInvoker.OBJECT_EQUALS, new Object[]{view}))
			{
				// A negative view ID sends no click event.
				if (m_nViewID > -1)
					App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void setBackImage(int image)
	{
		m_btnBackImage.setBackImage(image);
	}

	public void setButtonData(final String _strDaebiRate)
	{
		try {

		// The text is posted to the label's UI thread, so network and real-time callbacks may call
		// this from other threads.
		m_labelDeabiRate.post(new Runnable() {
			@Override
			public void run()
			{
				m_labelDeabiRate.setCompText(_strDaebiRate);
			}
		});

		Float _float = Util.parseFloat(_strDaebiRate);
		// The sign of the parsed value picks the image: "-0.5" takes this branch, "1.2" the next
		// one, and "0" the flat case.
		if ((Float) MethodInvoker.invoke(_float, MethodInvoker.FLOAT_VALUE, new Object[0]) < 0)//하락
		{
			m_imgDaebiSign.post(new Runnable() {
				@Override
				public void run()
				{
					m_imgDaebiSign.setImageForFluct(5);//하락
				}
			});
		}
		else if ((Float) MethodInvoker.invoke(_float, MethodInvoker.FLOAT_VALUE, new Object[0]) > 0)//상승
		{
			m_imgDaebiSign.post(new Runnable() {
				@Override
				public void run()
				{
					m_imgDaebiSign.setImageForFluct(2);//상승
				}
			});
		}
		else//보합
		{
			m_imgDaebiSign.post(new Runnable() {
				@Override
				public void run()
				{
					m_imgDaebiSign.setImageForFluct(3);//보합
				}
			});
		}

	} catch (Throwable e) {
		throw sneakyThrow(e);
	}}

	public void setDKey(String dKey)
	{
		m_strDKey = dKey;
	}

	public void setNetworkData(String dataNet)
	{
		try {
			// Fields are separated by a decoded one-character delimiter.
			String divStr = StringDecoder.decodeValue(new byte[]{4}, -1461986380, 687686406, -121865450, false);
			String result[] = (String[]) MethodInvoker.invoke(null, MethodInvoker.SPLIT, new Object[]{dataNet, divStr});
	
			// Fewer than four fields leaves no room for a header, a count and one key/value pair
			// starting at index 3.
			if (null == result || result.length < 4)
				return;
	
			// Only messages whose first field equals a fixed decoded marker are processed.
			if ((Boolean) MethodInvoker.invoke(result[0], MethodInvoker.STRING_EQUALS, new Object[]{StringDecoder.decodeLiteral(-1077917836, 1242472279, new byte[]{-71}, 1853734693, -1642629585, false)}))
			{
				Integer fieldCount = Util.parseInteger(result[1]);
				int dataCount = (Integer) MethodInvoker.invoke(fieldCount, MethodInvoker.INT_VALUE, new Object[0]);
	
				// Pair k has its key at 3+2k and its value at 4+2k. The bound stops before a key
				// without a value: with 7 fields and a count of 5, k runs 0 and 1, then 8 ≥ 7 ends
				// the loop. Each matching pair is applied in turn, so the last match wins.
				for (int k = 0; k < dataCount && 4 + k * 2 < result.length; k++)
				{
					if ((Boolean) MethodInvoker.invoke(result[3 + k * 2], MethodInvoker.STRING_EQUALS, new Object[]{m_strDKey}))
					{
						String daebiRate = result[3 + k * 2 + 1];
						// A null value falls back to the same default as the key.
						if (null == daebiRate)
							daebiRate = StringDecoder.decodeText(-697985212, -139818450, -884297901, new byte[0], 8484082, false);
						setButtonData(daebiRate);
					}
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void setNetworkData(byte[] dataNet)
	{
		// Decodes with the platform default charset.
		setNetworkData(new String(dataNet));
	}

	public void setRealTimeData(byte[] dataRealTime)
	{
		try {

		String dataRT = new String(dataRealTime);
		String divStr = StringDecoder.decodeValue(new byte[]{4}, -1461986380, 687686406, -121865450, false);
		String result[] = (String[]) MethodInvoker.invoke(null, MethodInvoker.SPLIT, new Object[]{dataRT, divStr});

		// Real-time messages need at least three fields: the key at index 1 and the rate at index
		// 2.
		if (null == result || result.length < 3)
			return;

		if ((Boolean) MethodInvoker.invoke(m_strDKey, MethodInvoker.STRING_EQUALS, new Object[]{result[1]}))
		{
			setButtonData(result[2]);
		}

	} catch (Throwable e) {
		throw sneakyThrow(e);
	}}

	@Override
	public void setRect(float fLeft, float fTop, float fRight, float fBottom)
	{
		super.setRect(fLeft, fTop, fRight, fBottom);
		// resizeFrame reads the layout params' width and height, so it runs after super.setRect.
		resizeFrame();
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

}
