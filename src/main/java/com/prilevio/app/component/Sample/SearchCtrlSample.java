/*
 * Shows a CSearchCtrl below a button that toggles its search bar, on a white frame. The control
 * gets a default SearchCtrlParam, a search bar height of 100 and type 0.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.prilevio.app.component.Common.SearchCtrlParam;
import com.prilevio.app.component.Complex.CSearchCtrl;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;

public class SearchCtrlSample extends CFrame
{
	public CSearchCtrl searchCtrl;
	public int toggle = 0;
	public SearchCtrlSample(Context context)
	{
		super(context);
		setClickable(true);
		setBackgroundColor(Color.WHITE);
		
		CButton btn = new CButton(getContext());
		btn.setRect(0, 0, 200, 100);
		btn.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// toggle records the last action. At 0, a click hides the bar with
				// showSearchBar(false) and sets toggle to 1. At 1, a click shows the bar and
				// resets toggle to 0, so the first click always hides it.
				if(toggle == 0)
				{
					searchCtrl.showSearchBar(false);
					toggle = 1;
				}// end if
				else
				{
					searchCtrl.showSearchBar(true);
					toggle = 0;
				}// end else
			}
		});
		addView(btn);
		
		
		searchCtrl = new CSearchCtrl(getContext());
		searchCtrl.setRect(0, 100, -1, -1);

		SearchCtrlParam param = new SearchCtrlParam();
		searchCtrl.setSearchCtrlParam(param);
		searchCtrl.setSearchBarHeight(100);
		searchCtrl.setType(0);
		addView(searchCtrl);
	}
}
