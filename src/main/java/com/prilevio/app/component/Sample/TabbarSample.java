/*
 * Lays out five tab bars down a white, clickable frame to show different setups: shared enabled
 * and disabled images, per-tab image and text color lists, an arrow option and larger tab counts.
 * Only the third bar has a listener, which swaps its background image to match the tapped tab; the
 * other four rely on the tab bar's own handling.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.R;
import com.prilevio.app.component.Complex.CTabbar;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;

public class TabbarSample extends CFrame{

	public TabbarSample(Context context) {
		super(context);
		this.setClickable(true);
		this.setBackgroundColor(Color.WHITE);
		
		CTabbar tab01 = new CTabbar(getContext());
		tab01.setRect(30, 30, 600, 100);
		tab01.setBackColor(Color.YELLOW);
		tab01.setTabCount(3,  3);
		tab01.setBtnSize(200, 100, 0);
		tab01.setImage(R.drawable.c_jisoo_btn_disable, R.drawable.c_jisoo_btn_enable);
		tab01.setCompTextSize(30, 30);
		tab01.setCompTextColor(Color.GRAY, Color.BLACK);
		tab01.setTextList(new String[]{});
		
		CTabbar tab02 = new CTabbar(getContext());
		tab02.setRect(30, 200, 600, 100);
		tab02.setBackColor(Color.YELLOW);
		// The tab count here is six against three in the first bar, the button width passed to
		// setBtnSize is 0, and the arrow is switched on below.
		tab02.setTabCount(6,  3);
		tab02.setBtnSize(0, 55, 0);
		tab02.setImage(R.drawable.c_jisoo_btn_disable, R.drawable.c_jisoo_btn_enable);
		tab02.setCompTextSize(30, 30);
		tab02.setCompTextColor(Color.BLACK, Color.GREEN);
		tab02.setTextList(new String[]{});
		tab02.setArrowVisible(true);
		tab02.setEnable(true);
		
		CTabbar tab03 = new CTabbar(getContext());
		tab03.setRect(0, 400, 720, 100);
		tab03.setBackColor(Color.YELLOW);
		tab03.setBackImage(R.drawable.v_jumun_tab_maesu_bg);
		tab03.setTabCount(3,  3);
		tab03.setBtnSize(240, 50, 0);
		// Both image arrays and both color arrays below hold three entries, one per tab set by
		// setTabCount(3, 3), and the first image array holds only zeros.
		tab03.setImageList(new int[]{0, 0, 0}
		                  ,new int[]{R.drawable.v_jumun_garo_tab_maesu_btn, R.drawable.v_jumun_garo_tab_maedo_btn, R.drawable.v_jumun_garo_tab_cancel_btn});
		tab03.setCompTextSize(30, 30);
		tab03.setTextColorList(new int[]{Color.WHITE, Color.WHITE, Color.WHITE},
				               new int[]{Color.RED, Color.BLUE, Color.GREEN});
		tab03.setTextList(new String[]{});
		tab03.setOnTabBarListener(new CTabbar.OnTabBarListener() {
			@Override
			public void onTabClick(CTabbar mTabbar, CLabel mBtn, int mIndex) {
				// Index 0 and index 1 each get their own background, while default catches index 2
				// and any higher index and gives the cancel background.
				switch (mIndex) {
				case 0:
					mTabbar.setBackImage(R.drawable.v_jumun_tab_maesu_bg);
					break;
				case 1:
					mTabbar.setBackImage(R.drawable.v_jumun_tab_maedo_bg);
					break;
				default:
					mTabbar.setBackImage(R.drawable.v_jumun_tab_cancel_bg);
					break;
				}
			}
		});
		
		CTabbar tab04 = new CTabbar(getContext());
		tab04.setRect(30, 600, 660, 110);
		tab04.setBackColor(Color.YELLOW);
		tab04.setTabCount(2,  2);
		tab04.setBtnSize(0, 0, 7);
		tab04.setImage(R.drawable.c_jisoo_btn_disable, R.drawable.c_jisoo_btn_enable);
		tab04.setCompTextSize(32, 32);
		tab04.setCompTextColor(Color.GRAY, Color.BLACK);
		tab04.setTextList(new String[]{});
		
		CTabbar tab05 = new CTabbar(getContext());
		tab05.setRect(0, 800, 720, 135);
		tab05.setBackColor(Color.YELLOW);
		// Unlike the other four bars, this one gets no setBtnSize, text size, text color or text
		// list call.
		tab05.setTabCount(10,  5);
		tab05.setArrowBackColor(Color.WHITE, Color.WHITE);
		tab05.setImage(R.drawable.m_downmenu_hyeonjaega_n, R.drawable.m_downmenu_hyeonjaega_p);
		
		addView(tab01);
		addView(tab02);
		addView(tab03);
		addView(tab04);
		addView(tab05);
	}

}
