/*
 * A numeric stepper composed of a keypad input between a minus button and a plus button, laid out
 * horizontally inside a cover layout. Text, formatter, length and style setters store a copy and
 * forward it to the input, while setCompWidth attaches the three children with relative weights.
 * Clicks on any child are reported with the input's current original text, and a shared flag
 * blocks further clicks for 200 ms. Network and real-time data flow into setCompText, which is
 * ignored while the stepper is hidden. dealloc clears the layout, pending handler work and the
 * child references.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Common.LzLinearParam;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.mtsnetwork.data.DataFormatter;
import com.prilevio.app.util.LzTransUtil;

import unnamed.Dispatcher;
import unnamed.StringDecoder;

public class CStepper extends CFrame 
{
	/**
	 * Indices accepted by getNetworkData: raw and formatted values come from the input, and the
	 * remove-sign value is derived here.
	 */
	public static final int DATA_IDX_COMP_STEPPER_RAW_VALUE = 0;
	public static final int DATA_IDX_COMP_STEPPER_FORMATTED_VALUE = 1;
	public static final int DATA_IDX_COMP_STEPPER_REMOVESIGN_VALUE = 2;
	
	public CKeypadInput m_keypadInput;
	public LzLinearLayout m_coverLayout;
	public CButton m_minusButton;
	public CButton m_plusButton;
	/**
	 * In this class the image and width fields are only read by their getters.
	 */
	public int m_nInputImage;
	public int m_nInputWidth;
	public int m_nMinusImage;
	public int m_nMinusWidth;
	public int m_nPlusImage;
	public int m_nPlusWidth;
	public int m_keypadType;
	public int m_nTextColor;
	public int m_nTextSize;
	public int m_nTextAlign;
	public int m_nFormatter;
	public int m_nMaxLength;
	public int m_nMaxFractionLength;
	
	/**
	 * Built from the context's main looper so that setRealTimeData can hand work to the UI thread
	 * from any caller.
	 */
	public Handler mMainHandler = new Handler(getContext().getMainLooper());
	
	public CStepper()
	{
		setDefault();
	}
	
	public CStepper(Context context)
	{
		super(context);
		
		setDefault();
	}
	
	public CStepper(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		setDefault();
	}
	
	private void initControls()
	{
		m_coverLayout = new LzLinearLayout(this.getContext());
		
		LzLinearParam clayoutParam = new LzLinearParam(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		m_coverLayout.setOrientation(LzLinearLayout.HORIZONTAL);
		// The cover layout fills the frame, but the three children are not attached until
		// setCompWidth runs.
		addView(m_coverLayout, clayoutParam);
		
		m_keypadInput = new CKeypadInput(this.getContext());
		// m_nFormatter is not updated here, so getFormatter returns 0 until setFormatter is
		// called.
		m_keypadInput.setFormatter(320);
		m_keypadInput.setOnClickListener(this);
		
		m_minusButton = new CButton(this.getContext());
		m_minusButton.setOnClickListener(this);
		
		m_plusButton = new CButton(this.getContext());
		m_plusButton.setOnClickListener(this);
		
		m_minusButton.setCaption(StringDecoder.decodeWithBytesLast(-1695171761, -752206367, -1090502162, 1660071390, new byte[]{}, false));
		m_plusButton.setCaption(StringDecoder.decodeWithBytesFirst(new byte[]{}, -1416271379, 1909244766, -758014391, -853984079, false));
	}
	
	private void setDefault()
	{
		m_keypadType = 0;
		m_nTextColor = Color.BLACK;
		m_nTextSize = 14;
		m_nTextAlign = 2;
		
		// Defaults are set before the controls exist and are not forwarded to them here; setRect
		// later pushes m_nTextSize to the input.
		initControls();
	}
	
	@Override
	public void dealloc()
	{
		// The layout is emptied before the child references are dropped so that the views no
		// longer hang off the frame.
		if(m_coverLayout != null)
		{
			m_coverLayout.removeAllViews();
		}
		m_coverLayout = null;
		
		// Real-time data still queued on the handler would reach the released input.
		mMainHandler.removeCallbacksAndMessages(null);
		m_keypadInput = null;
	
		m_minusButton = null;
		m_plusButton = null;
		
		// The parent is released last, after this class's own children.
		super.dealloc();
	}
	
	public int getBtnInputImage() {
		return m_nInputImage;
	}
	
	public int getBtnInputWidth() {
		return m_nInputWidth;
	}


	public int getBtnMinusImage() {
		return m_nMinusImage;
	}


	public int getBtnMinusWidth() {
		return m_nMinusWidth;
	}


	public int getBtnPlusImage() {
		return m_nPlusImage;
	}


	public int getBtnPlusWidth() {
		return m_nPlusWidth;
	}
	

	public String getCompOriginalText() {
		
		// Before the input exists, or after dealloc, the same default string as getNetworkData is
		// returned.
		if(m_keypadInput == null)
			return StringDecoder.decodeWithBytesSecond(-988397427, new byte[0], -216484040, 1057364537, false);
		
		return m_keypadInput.getCompOriginalText();
	}
	
	
	public String getCompText() {
		
		if(m_keypadInput == null)
			return StringDecoder.decodeWithBytesSecond(-988397427, new byte[0], -216484040, 1057364537, false);
		
		return m_keypadInput.getCompText();
	}
	
	public int getCompTextAlign() {
		return m_nTextAlign;
	}

	public int getCompTextColor() {
		return m_nTextColor;
	}

	
	public int getCompTextSize() {
		return m_nTextSize;
	}
	
	public int getFormatter() {
		
		return m_nFormatter;
	}
	
	public int getMaxLenOfFraction() {
		return m_nMaxFractionLength;
	}
	
	public int getMaxLenOfInt() {
		return m_nMaxLength;
	}
	
	@Override
	public String getNetworkData(int nDataIndex)
	{
		 // Indices other than 0 to 2 return this default unchanged.
		 String data = StringDecoder.decodeWithBytesSecond(-988397427, new byte[0], -216484040, 1057364537, false);
		
		switch(nDataIndex)
		{
		case DATA_IDX_COMP_STEPPER_RAW_VALUE:
			data = m_keypadInput.getNetworkData(nDataIndex);
			break;
			
		case DATA_IDX_COMP_STEPPER_FORMATTED_VALUE:
			data = m_keypadInput.getNetworkData(nDataIndex);
			break;
			
		case DATA_IDX_COMP_STEPPER_REMOVESIGN_VALUE:
			// The sign is stripped from the unformatted text, so this value does not depend on the
			// input's formatter.
			String originalString = m_keypadInput.getCompOriginalText();
			data = DataFormatter.getFormattedString(originalString, DataFormatter.F_REMOVE_SIGN);
			break;
		}
		
		return data;
	}
	
	
	@Override
	public void onClick(View v)
	{
		try {
			// While the flag is false, every click is dropped; this debounces repeated taps across
			// all components that share the main activity flag.
			if(App.getInstance().getMainActivityContext().m_bDoubleTabFlag == false)
				return;
			
			if((Boolean)Dispatcher.dispatch(v, Dispatcher.keyFilter, new Object[]{m_keypadInput}))
			{
				// The fourth argument identifies the source: 2 for the input, 0 for minus and 1
				// for plus, each sent with the input's current original text.
				App.getInstance().getMPCommon().sendStepperClickEvent(m_nViewID, m_nCompID,2016, 2, m_keypadInput.getCompOriginalText());
			}
			else if((Boolean)Dispatcher.dispatch(v, Dispatcher.keyFilter, new Object[]{m_minusButton}))
			{
				App.getInstance().getMPCommon().sendStepperClickEvent(m_nViewID, m_nCompID,2016, 0, m_keypadInput.getCompOriginalText());
			}
			else if((Boolean)Dispatcher.dispatch(v, Dispatcher.keyFilter, new Object[]{m_plusButton}))
			{
				App.getInstance().getMPCommon().sendStepperClickEvent(m_nViewID, m_nCompID,2016, 1, m_keypadInput.getCompOriginalText());
			}
			
			// The flag is cleared even when the view matched none of the three children, so any
			// click starts the 200 ms lockout.
			App.getInstance().getMainActivityContext().m_bDoubleTabFlag = false;
			
			postDelayed(new Runnable(){
	            @Override
	            public void run() {
	            	App.getInstance().getMainActivityContext().m_bDoubleTabFlag = true;    
	            }}, 200);
		} catch (Throwable e) {
			throw rethrow(e);
		}
		
	}

	public void setBackImage(int nMinus, int nInput, int nPlus) {
		
		m_minusButton.setBackImage(nMinus);
		m_keypadInput.setBackImage(nInput);
		m_plusButton.setBackImage(nPlus);
		
	}

	
	public void setCompText(String strText) {
		
		// Updates arriving while the stepper is hidden are discarded, not deferred.
		if(!this.getVisible())
			return;
		
		m_keypadInput.setCompText(strText);
		
	}


	public void setCompTextAlign(int nTextAlign) {
		m_nTextAlign = nTextAlign;
		m_keypadInput.setCompTextAlign(nTextAlign);
	}

	public void setCompTextColor(int nTextColor) {
		
		m_nTextColor = nTextColor;
		
		m_keypadInput.setCompTextColor(nTextColor);
	}

	public void setCompTextSize(int nTextSize) {
		
		m_nTextSize = nTextSize;
		m_keypadInput.setCompTextSize(nTextSize);
	}
	
	public void setCompWidth(int nMinus, int nInput, int nPlus) {
		if(m_coverLayout != null)
		{
			// Clearing first lets this method be called again, because Android rejects adding a
			// view that already has a parent.
			m_coverLayout.removeAllViews();
		}
		
		// A zero width with a weight lets the layout share the space by weight: for weights 1, 3
		// and 1 the input gets 3/5, or 60 percent, and each button 20 percent.
		LzLinearParam param = new LzLinearParam(LayoutParams.MATCH_PARENT-LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		param.weight = nMinus;
		m_coverLayout.addView(m_minusButton, param);
		

		param = new LzLinearParam(LayoutParams.MATCH_PARENT-LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		param.weight = nInput;
		m_coverLayout.addView(m_keypadInput, param);
		
		param = new LzLinearParam(LayoutParams.MATCH_PARENT-LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		param.weight = nPlus;
		m_coverLayout.addView(m_plusButton, param);
		
		
	}
	
	@Override
	public void setEnable(boolean bEnable)
	{
		// Children are switched first, then the frame's own state.
		m_keypadInput.setEnable(bEnable);
		m_minusButton.setEnable(bEnable);
		m_plusButton.setEnable(bEnable);
		super.setEnable(bEnable);
	}
	
	public void setFormatter(int format)
	{
		m_nFormatter = format;
		m_keypadInput.setFormatter(format);
	}
	
	public void setMaxLength(int nMaxIntegerLength, int nMaxFractionLength) {
		
		m_nMaxLength = nMaxIntegerLength;
		m_nMaxFractionLength = nMaxFractionLength;
		
		m_keypadInput.setMaxLength(nMaxIntegerLength, nMaxFractionLength);
		
	}
	
	public void setNetworkData(String data)
	{
		String result = LzTransUtil.parseOneDataNetworkPacket(data);
		// A null parse result leaves the current text unchanged.
		if(result != null)
			setCompText(result);
	}
	
	@Override
	public void setNetworkData(byte[] data)
	{
		// Decodes with the platform default charset.
		String string = new String(data);
		setNetworkData(string);
	}
	
	public void setRealTimeData(final byte[] _data) throws Throwable
	{
		Handler mainHandler = mMainHandler;
		Dispatcher.dispatch(mainHandler, Dispatcher.keyPost, new Object[]{new Runnable(){
			public void run()
			{
				try {
		            String data = new String(_data);
		            String del = StringDecoder.decodeWithBytesThird(-847884768, -1256270610, new byte[]{48}, false);
		            
		            String[] result = (String[])Dispatcher.dispatch(null, Dispatcher.keySplit, new Object[]{data, del});
		             
					// Only the third field is applied, and only when the split yields at least
					// three fields; shorter packets are ignored.
					if(result != null && result.length > 2)
					   setCompText(result[2]);
				} catch (Throwable e) {
					throw rethrow(e);
				}

			}
		}});
	}
	
	
	@Override
	public void setRect(float left, float top, float right, float bottom)
	{
		super.setRect(left, top, right, bottom);
		// Re-applies the stored text size to the input after the frame's geometry changes.
		setCompTextSize(m_nTextSize);
	}

	// Rethrows any throwable unchecked, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast is unchecked and erased, so no check happens at runtime; callers write throw
		// rethrow(e) so the compiler sees the statement end in a throw.
		throw (T) thrown;
	}

}
