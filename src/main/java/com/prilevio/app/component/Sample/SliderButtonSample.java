/*
 * Builds a white, clickable frame that holds one slide button, sets its size and images, then
 * fills it with a list of string rows through setFastJumunData. The button is kept in a public
 * field so code holding this frame can reach it after construction. All setup happens in the
 * constructor, and the view is added before its data list is handed over.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Special.CSlideButton;

import java.util.ArrayList;

import unnamed.StringDecoder;

public class SliderButtonSample extends CFrame {

	/**
	 * Assigned once in the constructor and left public so callers holding this frame can reach the
	 * slide button.
	 */
	public CSlideButton button;
	
	public SliderButtonSample(Context context) {
		super(context);
		this.setClickable(true);
		this.setBackColor(Color.WHITE);
		
		button = new CSlideButton(getContext());
		button.setRect(10, 10, 500, 700);
		button.setInitData(110, 10, true);
		button.setBackImage(192, 190, 188, 189, 191);
		
		this.addView(button);
		
		/**
		 * Fast Jumun Data Setting Example
		 */
		ArrayList<String[]> payloadList = new java.util.ArrayList<String[]>();
		
		
		// Empty rows sit between filled ones, and the order of the add calls below decides each
		// row's position, not the variable names.
		String[] item01 = {};
		// Each filled row carries eight strings built by StringDecoder.decode, and several
		// argument sets repeat from cell to cell.
		String[] item02 = {StringDecoder.decode(285442857, 906493890, new byte[]{113}, false),
				StringDecoder.decode(-1909057284, new byte[]{23}, -1125261639, -2019436680, false),
				StringDecoder.decode(285442857, 906493890, new byte[]{113}, false),
				StringDecoder.decode(-1909057284, new byte[]{23}, -1125261639, -2019436680, false),
				StringDecoder.decode(-1909057284, new byte[]{23}, -1125261639, -2019436680, false),
				StringDecoder.decode(-1909057284, new byte[]{23}, -1125261639, -2019436680, false),
				StringDecoder.decode(-1068508877, -1619128441, 1978603381, new byte[]{-123, -102}, false),
				StringDecoder.decode(-1909057284, new byte[]{23}, -1125261639, -2019436680, false)};
		String[] item03 = {StringDecoder.decode(-1944458723, new byte[]{58}, 778693124, 803408385, false),
				StringDecoder.decode(285442857, 906493890, new byte[]{113}, false),
				StringDecoder.decode(285442857, 906493890, new byte[]{113}, false),
				StringDecoder.decode(-1909057284, new byte[]{23}, -1125261639, -2019436680, false),
				StringDecoder.decode(-1909057284, new byte[]{23}, -1125261639, -2019436680, false),
				StringDecoder.decode(-1909057284, new byte[]{23}, -1125261639, -2019436680, false),
				StringDecoder.decode(-1068508877, -1619128441, 1978603381, new byte[]{-123, -102}, false),
				StringDecoder.decode(-1909057284, new byte[]{23}, -1125261639, -2019436680, false)};
		String[] item05 = {};
		String[] item06 = {StringDecoder.decode(-845160548, 946421315, new byte[]{75}, false),
				StringDecoder.decode(285442857, 906493890, new byte[]{113}, false),
				StringDecoder.decode(285442857, 906493890, new byte[]{113}, false),
				StringDecoder.decode(-1909057284, new byte[]{23}, -1125261639, -2019436680, false),
				StringDecoder.decode(285442857, 906493890, new byte[]{113}, false),
				StringDecoder.decode(285442857, 906493890, new byte[]{113}, false),
				StringDecoder.decode(-1909057284, new byte[]{23}, -1125261639, -2019436680, false),
				StringDecoder.decode(new byte[]{}, 176583589, 1625485188, -1821997084, -1231600964, false)};
		String[] item07 = {};
		String[] item08 = {};
		
		// Seven rows go into the list in this order: item01, item02, item03, item05, item06,
		// item07, item08. That puts item06 at index 4 and makes four of the seven rows empty
		// arrays.
		payloadList.add(item01);
		payloadList.add(item02);
		payloadList.add(item03);
		payloadList.add(item05);
		payloadList.add(item06);
		payloadList.add(item07);
		payloadList.add(item08);
		
		button.setFastJumunData(payloadList);
	}

}
