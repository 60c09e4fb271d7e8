/*
 * Builds three buttons stacked down a white frame, each paired by index with a system popup that
 * has its own type and text. A click on a button opens the popup at the same index, so the click
 * handler depends on each button's id matching that index.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Special.CSystemPopup;

import unnamed.Dispatcher;
import unnamed.StringDecoder;

public class SystemPopupSample extends CFrame{

	public static final int POPUP_CNT = 3; 
	public CButton[] arrBtn;
	public CSystemPopup[] popup;
	
	public SystemPopupSample(Context context) {
		super(context);
		this.setClickable(true);
		this.setBackgroundColor(Color.WHITE);
		
		String[] arrDesc = {StringDecoder.decode(-1891007975, new byte[]{}, 2093765561, false)
				        , StringDecoder.decode(-910286650, -1363188804, new byte[]{}, 373749504, 1319708511, false)
						, StringDecoder.decode(-905026121, 732958371, new byte[]{}, 1297620402, -1703106359, false)
						};
		
		int[] arrType = {1
				       , 2
				       , 3
				       };
		
		arrBtn = new CButton[POPUP_CNT];
		popup = new CSystemPopup[POPUP_CNT];
		for(int i=0; i<POPUP_CNT; i++){
			arrBtn[i] = new CButton(getContext());
			// The top edge is i*100 + 10*(i+1), which gives 10, 120 and 230 for i = 0, 1, 2 and
			// leaves a 10-pixel gap between the 100-high buttons.
			arrBtn[i].setRect(20, i*100+10*(i+1), 550, 100);
			arrBtn[i].setOnClickListener(this);
			arrBtn[i].setId(i);
			arrBtn[i].setCompText(arrDesc[i]);
			
			addView(arrBtn[i]);
			
			popup[i] = new CSystemPopup(getContext());
			popup[i].setType(arrType[i]);
			popup[i].setTextPopup(arrDesc[i]);
		}		
	}
	
	@Override
	public void onClick(View v) {
		try {
			super.onClick(v);
			
			// The value fetched from the view is cast to Integer and used as an index into popup,
			// so only ids 0 to POPUP_CNT-1, as set in the constructor, can be handled.
			int id = (Integer)Dispatcher.invoke(v, Dispatcher.idKey, new Object[0]);
			popup[id].showPopup();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Java erases the cast to T, so the original throwable is thrown unchanged; the
		// RuntimeException return type only lets the caller write throw rethrow(...).
		throw (T) thrown;
	}
}
