/*
 * Builds a white, vertically scrolling demo panel that stacks eight CJongmokCtrl controls, each
 * paired with a plain View, inside one vertical LzLinearLayout. Each control receives a fresh
 * default JongmokCtrlParam and a type chosen per row; two rows keep the default type. Each also
 * gets a ticker flag, which is on only for the two rows given the larger 140 setting. The first
 * three controls also get a listener whose option-button handler builds a detail string array from
 * StringDecoder.decode. The handler passes that array to the same control with setSangseData and
 * then calls showSangseInfo.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

import com.prilevio.app.component.Common.JongmokCtrlParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Common.LzLinearParam;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Special.CJongmokCtrl;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.StringDecoder;

public class JongmokCtrlSample extends CFrame
{
	/**
	 * The handlers below read these fields when a click happens, not at construction. Reassigning
	 * a field later would therefore send that handler's data to the new object.
	 */
	public CJongmokCtrl jongmokCtrl1;
	public CJongmokCtrl jongmokCtrl2;
	public CJongmokCtrl jongmokCtrl3;

	public JongmokCtrlSample(Context context)
	{
		super(context);
		this.setClickable(true);
		this.setBackgroundColor(Color.WHITE);

		// A ScrollView accepts only one direct child, so every row goes into mainLayout, which is
		// the scroll view's single child.
		ScrollView mainScroll = new ScrollView(this.getContext());
		this.addView(mainScroll, new LzLinearParam(-1, -1));

		LzLinearLayout mainLayout = new LzLinearLayout(this.getContext());
		mainLayout.setOrientation(LzLinearLayout.VERTICAL);

		// Both colour arguments are opaque white (0xFFFFFFFF), matching the panel's own white
		// background.
		Drawable jongmokDrawable = LzDrawUtil.getRoundRectBorder(0, 0xFFFFFFFF, 0xFFFFFFFF, 0);
		mainLayout.setBackgroundDrawable(jongmokDrawable);
		mainScroll.addView(mainLayout, new LzLinearParam(-1, -2));

		// Controls 1 to 3 go into the public fields above. Controls 4 to 8 stay local because
		// nothing refers to them after this constructor.
		jongmokCtrl1 = new CJongmokCtrl(this.getContext());
		jongmokCtrl2 = new CJongmokCtrl(this.getContext());
		jongmokCtrl3 = new CJongmokCtrl(this.getContext());
		CJongmokCtrl jongmokCtrl4 = new CJongmokCtrl(this.getContext());
		CJongmokCtrl jongmokCtrl5 = new CJongmokCtrl(this.getContext());
		CJongmokCtrl jongmokCtrl6 = new CJongmokCtrl(this.getContext());
		CJongmokCtrl jongmokCtrl7 = new CJongmokCtrl(this.getContext());
		CJongmokCtrl jongmokCtrl8 = new CJongmokCtrl(this.getContext());

		JongmokCtrlParam param1 = new JongmokCtrlParam();
		JongmokCtrlParam param2 = new JongmokCtrlParam();
		JongmokCtrlParam param3 = new JongmokCtrlParam();
		JongmokCtrlParam param4 = new JongmokCtrlParam();
		JongmokCtrlParam param5 = new JongmokCtrlParam();
		JongmokCtrlParam param6 = new JongmokCtrlParam();
		JongmokCtrlParam param7 = new JongmokCtrlParam();
		JongmokCtrlParam param8 = new JongmokCtrlParam();

		// Each control gets its own freshly constructed JongmokCtrlParam, with nothing set on it,
		// and the same 0 as the second argument.
		jongmokCtrl1.setJongmokCtrlParam(param1, 0);
		jongmokCtrl2.setJongmokCtrlParam(param2, 0);
		jongmokCtrl3.setJongmokCtrlParam(param3, 0);
		jongmokCtrl4.setJongmokCtrlParam(param4, 0);
		jongmokCtrl5.setJongmokCtrlParam(param5, 0);
		jongmokCtrl6.setJongmokCtrlParam(param6, 0);
		jongmokCtrl7.setJongmokCtrlParam(param7, 0);
		jongmokCtrl8.setJongmokCtrlParam(param8, 0);

		// Nine plain Views act as spacers around the controls. Each spacer is added with the
		// layout param of the control it sits next to, so it takes that row's setting.
		View line1 = new View(this.getContext());
		View line2 = new View(this.getContext());
		View line3 = new View(this.getContext());
		View line4 = new View(this.getContext());
		View line5 = new View(this.getContext());
		View line6 = new View(this.getContext());
		View line7 = new View(this.getContext());
		View line8 = new View(this.getContext());
		View line9 = new View(this.getContext());

		// Rows 1 to 3 and 5 to 7 use 100 here and rows 4 and 8 use 140. Those two taller rows are
		// also the only ones with the ticker shown.
		int nHeight1 = 100;
		LzLinearParam param1_1 = new LzLinearParam(-1, nHeight1);
		// The first three rows each use a different type: NORMAL, NOSETTING and CLOSE.
		jongmokCtrl1.setType(CJongmokCtrl.TYPE_JONGMOKCTRL_NORMAL);
		jongmokCtrl1.setShowTicker(false);

		// Only the option-button callback has a body in this listener. The search-popup and toggle
		// callbacks are empty, so those events do nothing for this row.
		jongmokCtrl1.setOnJongmokCtrlListener(new CJongmokCtrl.onJongmokCtrlListener()
		{
			@Override
			public void onShowJongmokSearchPopup()
			{

			}

			@Override
			public void onClickOptionButton()
			{
				// A new array is built on each click, so nothing carries over between clicks;
				// slots 0 to 25 are filled below.
				String[] sangseData = new String[27];

				sangseData[0] = StringDecoder.decode(-744058737, -1262103788, new byte[] {}, 1229050020, 526322261, false);

				// Slots 1, 3, 5 and 7 use identical decode argument lists, and so do slots 21 and
				// 25.
				sangseData[1] = StringDecoder.decode(-161998445, new byte[] {}, -1819993666, false);
				sangseData[2] = StringDecoder.decode(113129931, 1120730895, new byte[] {}, 407390522, false);

				sangseData[3] = StringDecoder.decode(-161998445, new byte[] {}, -1819993666, false);
				sangseData[4] = StringDecoder.decode(764962175, 2132486931, new byte[] {}, -1962942153, false);

				sangseData[5] = StringDecoder.decode(-161998445, new byte[] {}, -1819993666, false);
				sangseData[6] = StringDecoder.decode(new byte[] {}, -171640258, 559069777, false);

				sangseData[7] = StringDecoder.decode(-161998445, new byte[] {}, -1819993666, false);
				sangseData[8] = StringDecoder.decode(795520943, -281750975, 1001537291, new byte[] {}, 1985908803, false);

				sangseData[9] = StringDecoder.decode(new byte[] {}, 1166102100, -1855921228, 1320486293, false);
				sangseData[10] = StringDecoder.decode(1484022729, new byte[] {}, 970298326, -1245185830, false);

				sangseData[11] = StringDecoder.decode(new byte[] {}, 741283248, -972206282, false);
				sangseData[12] = StringDecoder.decode(165712740, 597806406, -399439051, new byte[] {}, false);

				sangseData[13] = StringDecoder.decode(-856671253, 726484394, new byte[] {}, 1567475320, 396253478, false);
				sangseData[14] = StringDecoder.decode(new byte[] {}, 1450835670, 1086829259, -1745589000, -165214002, false);

				sangseData[15] = StringDecoder.decode(383490370, 1799183962, -1195060387, new byte[] {}, -7122929, false);
				sangseData[16] = StringDecoder.decode(new byte[] {}, 648345173, 334896743, false);

				sangseData[17] = StringDecoder.decode(-1427587587, -820016007, 1643246646, new byte[] {}, false);
				sangseData[18] = StringDecoder.decode(-2058762333, new byte[] {}, 1920819693, -717716272, false);

				sangseData[19] = StringDecoder.decode(new byte[] {}, 329810487, 1945115079, -1124935228, -308124654, false);
				sangseData[20] = StringDecoder.decode(new byte[] {}, -486612323, -1800175066, false);

				sangseData[21] = StringDecoder.decode(new byte[] {}, 103664419, -828693156, -54035753, false);
				sangseData[22] = StringDecoder.decode(997679182, new byte[] {}, 248565079, -982067447, 1805405139, false);

				sangseData[23] = StringDecoder.decode(new byte[] {}, -1012236893, -7803647, 1505843714, false);
				sangseData[24] = StringDecoder.decode(-1466742879, -279442657, new byte[] {}, 329673207, -1869682421, false);

				sangseData[25] = StringDecoder.decode(new byte[] {}, 103664419, -828693156, -54035753, false);

				// The array goes to the same control whose option button was clicked, and
				// showSangseInfo is called only after setSangseData has stored it.
				jongmokCtrl1.setSangseData(sangseData);
				jongmokCtrl1.showSangseInfo();
			}

			@Override
			public void onClickELWToggleButton(int nIndex){}

		});

		
		int nHeight2 = 100;
		LzLinearParam param1_2 = new LzLinearParam(-1, nHeight2);
		jongmokCtrl2.setType(CJongmokCtrl.TYPE_JONGMOKCTRL_NOSETTING);
		jongmokCtrl2.setShowTicker(false);

		// Same handler shape as row 1, but with its own strings and with jongmokCtrl2 as the
		// target.
		jongmokCtrl2.setOnJongmokCtrlListener(new CJongmokCtrl.onJongmokCtrlListener()
		{
			@Override
			public void onShowJongmokSearchPopup()
			{

			}

			@Override
			public void onClickOptionButton()
			{
				String[] sangseData = new String[27];

				sangseData[0] = StringDecoder.decode(new byte[] {}, -2135116080, -1123061115, -1027121711, -1509664360, false);

				sangseData[1] = StringDecoder.decode(-243299771, -2099705773, new byte[] {}, -1909943167, -1737236852, false);
				sangseData[2] = StringDecoder.decode(-548869169, 152673890, new byte[] {}, -1570667837, false);

				sangseData[3] = StringDecoder.decode(-1007635195, 1243940602, new byte[] {}, 2146310999, 1753339727, false);
				// One decode argument list repeats at slots 4, 5, 10, 11, 16 and 17, and slots 21
				// and 25 also share a list.
				sangseData[4] = StringDecoder.decode(-532907249, -359288793, new byte[] {}, -85311993, false);

				sangseData[5] = StringDecoder.decode(-532907249, -359288793, new byte[] {}, -85311993, false);
				sangseData[6] = StringDecoder.decode(225912941, -271277289, -307749918, new byte[] {}, false);

				sangseData[7] = StringDecoder.decode(-1485382097, new byte[] {}, 233014528, 528080611, false);
				sangseData[8] = StringDecoder.decode(-1396150980, -702102040, -2136222213, new byte[] {}, -1627688327, false);

				sangseData[9] = StringDecoder.decode(-1645431694, 510668134, new byte[] {}, false);
				sangseData[10] = StringDecoder.decode(-532907249, -359288793, new byte[] {}, -85311993, false);

				sangseData[11] = StringDecoder.decode(-532907249, -359288793, new byte[] {}, -85311993, false);
				sangseData[12] = StringDecoder.decode(-165492532, new byte[] {}, -1865973609, false);

				sangseData[13] = StringDecoder.decode(-47492952, new byte[] {}, 896940119, false);
				sangseData[14] = StringDecoder.decode(new byte[] {}, -554172726, 831032398, -1552414202, 339402537, false);

				sangseData[15] = StringDecoder.decode(-1423567229, new byte[] {}, -163504047, false);
				sangseData[16] = StringDecoder.decode(-532907249, -359288793, new byte[] {}, -85311993, false);

				sangseData[17] = StringDecoder.decode(-532907249, -359288793, new byte[] {}, -85311993, false);
				sangseData[18] = StringDecoder.decode(-241711183, new byte[] {}, 508994383, -1895282729, false);

				sangseData[19] = StringDecoder.decode(840960224, -5454288, new byte[] {}, -91174493, false);
				sangseData[20] = StringDecoder.decode(-921131874, -456365010, new byte[] {}, 1081695664, false);

				sangseData[21] = StringDecoder.decode(1626104892, -166632659, 2116633006, -756231697, new byte[] {}, false);
				sangseData[22] = StringDecoder.decode(-1790541182, new byte[] {}, 833714182, false);

				sangseData[23] = StringDecoder.decode(1786305577, 760105159, 2043966236, new byte[] {}, false);
				sangseData[24] = StringDecoder.decode(new byte[] {}, -524847343, 995558130, false);

				sangseData[25] = StringDecoder.decode(1626104892, -166632659, 2116633006, -756231697, new byte[] {}, false);

				jongmokCtrl2.setSangseData(sangseData);
				jongmokCtrl2.showSangseInfo();
			}

			@Override
			public void onClickELWToggleButton(int nIndex){}

		});
		
		
		int nHeight3 = 100;
		LzLinearParam param1_3 = new LzLinearParam(-1, nHeight3);
		jongmokCtrl3.setType(CJongmokCtrl.TYPE_JONGMOKCTRL_CLOSE);
		jongmokCtrl3.setShowTicker(false);

		// Same handler shape again, targeting jongmokCtrl3.
		jongmokCtrl3.setOnJongmokCtrlListener(new CJongmokCtrl.onJongmokCtrlListener()
		{
			@Override
			public void onShowJongmokSearchPopup()
			{

			}

			@Override
			public void onClickOptionButton()
			{
				String[] sangseData = new String[27];

				// Here one argument list fills slots 1, 4, 5, 9, 10, 11, 13, 15, 16 and 17, and
				// slots 21 and 25 share another.
				sangseData[0] = StringDecoder.decode(2046621979, 1660456728, new byte[] {}, -2036373251, false);
				sangseData[1] = StringDecoder.decode(1574619536, new byte[] {}, 327628743, false);

				sangseData[2] = StringDecoder.decode(new byte[] {}, -318205543, 894943166, false);
				sangseData[3] = StringDecoder.decode(new byte[] {}, 1536827356, -682370339, -602387061, false);

				sangseData[4] = StringDecoder.decode(1574619536, new byte[] {}, 327628743, false);
				sangseData[5] = StringDecoder.decode(1574619536, new byte[] {}, 327628743, false);

				sangseData[6] = StringDecoder.decode(-1899553513, -348212924, new byte[] {}, -1864536629, -2047538179, false);
				sangseData[7] = StringDecoder.decode(1824052286, new byte[] {}, -663232832, false);

				sangseData[8] = StringDecoder.decode(new byte[] {}, -939808298, -1139039592, false);
				sangseData[9] = StringDecoder.decode(1574619536, new byte[] {}, 327628743, false);

				sangseData[10] = StringDecoder.decode(1574619536, new byte[] {}, 327628743, false);
				sangseData[11] = StringDecoder.decode(1574619536, new byte[] {}, 327628743, false);

				sangseData[12] = StringDecoder.decode(-961776958, -1158339334, -877745394, new byte[] {}, false);
				sangseData[13] = StringDecoder.decode(1574619536, new byte[] {}, 327628743, false);

				sangseData[14] = StringDecoder.decode(-1727033244, -1169062169, -997445084, new byte[] {}, false);
				sangseData[15] = StringDecoder.decode(1574619536, new byte[] {}, 327628743, false);

				sangseData[16] = StringDecoder.decode(1574619536, new byte[] {}, 327628743, false);
				sangseData[17] = StringDecoder.decode(1574619536, new byte[] {}, 327628743, false);

				sangseData[18] = StringDecoder.decode(482070862, new byte[] {}, 364360302, 1407697205, false);
				sangseData[19] = StringDecoder.decode(533308684, -266400519, new byte[] {}, -549055796, false);

				sangseData[20] = StringDecoder.decode(2005035836, new byte[] {}, 999417328, false);
				sangseData[21] = StringDecoder.decode(new byte[] {}, -1245290268, -1243341510, false);

				sangseData[22] = StringDecoder.decode(1394005063, 398138067, -364290275, new byte[] {}, false);
				sangseData[23] = StringDecoder.decode(-253270123, 665613245, new byte[] {}, 550317031, false);

				sangseData[24] = StringDecoder.decode(-1096078943, -1370826932, new byte[] {}, -1715433225, false);
				sangseData[25] = StringDecoder.decode(new byte[] {}, -1245290268, -1243341510, false);

				jongmokCtrl3.setSangseData(sangseData);
				jongmokCtrl3.showSangseInfo();
			}

			@Override
			public void onClickELWToggleButton(int nIndex){}

		});

		// Row 4 uses the HOGA type with the ticker on, and no listener is registered for it here.
		int nHeight4 = 140;
		LzLinearParam param1_4 = new LzLinearParam(-1, nHeight4);
		jongmokCtrl4.setType(CJongmokCtrl.TYPE_JONGMOKCTRL_HOGA);
		jongmokCtrl4.setShowTicker(true);
		
		
		int nHeight5 = 100;
		LzLinearParam param1_5 = new LzLinearParam(-1, nHeight5);
		// Rows 5 and 7 get no setType call, so they keep whatever type CJongmokCtrl starts with.
		jongmokCtrl5.setShowTicker(false);
		
		
		int nHeight6 = 100;
		LzLinearParam param1_6 = new LzLinearParam(-1, nHeight6);
		// Rows 6 and 8 both use ELWHOGA. They differ only in the second LzLinearParam argument
		// (100 versus 140) and in the ticker flag.
		jongmokCtrl6.setType(CJongmokCtrl.TYPE_JONGMOKCTRL_ELWHOGA);
		jongmokCtrl6.setShowTicker(false);
		
		
		int nHeight7 = 100;
		LzLinearParam param1_7 = new LzLinearParam(-1, nHeight7);
		jongmokCtrl7.setShowTicker(false);
		
		
		int nHeight8 = 140;
		LzLinearParam param1_8 = new LzLinearParam(-1, nHeight8);
		jongmokCtrl8.setType(CJongmokCtrl.TYPE_JONGMOKCTRL_ELWHOGA);
		jongmokCtrl8.setShowTicker(true);

		// Android's addView stores the given param object on each child, so views added with the
		// same param share one instance, and editing it later changes all of them. Row 1 is the
		// only row with a spacer above its control as well as below.
		mainLayout.addView(line1, param1_1);
		mainLayout.addView(jongmokCtrl1, param1_1);
		mainLayout.addView(line2, param1_1);

		// From row 2 on, each control is followed by one spacer. In this vertical layout, the
		// order of these addView calls is the top-to-bottom order on screen.
		mainLayout.addView(jongmokCtrl2, param1_2);
		mainLayout.addView(line3, param1_2);

		mainLayout.addView(jongmokCtrl3, param1_3);
		mainLayout.addView(line4, param1_3);

		mainLayout.addView(jongmokCtrl4, param1_4);
		mainLayout.addView(line5, param1_4);

		mainLayout.addView(jongmokCtrl5, param1_5);
		mainLayout.addView(line6, param1_5);
		
		mainLayout.addView(jongmokCtrl6, param1_6);
		mainLayout.addView(line7, param1_6);
		
		mainLayout.addView(jongmokCtrl7, param1_7);
		mainLayout.addView(line8, param1_7);
		
		// Row 8 closes the stack with line9, so the scrolled content ends on a spacer.
		mainLayout.addView(jongmokCtrl8, param1_8);
		mainLayout.addView(line9, param1_8);
	}
}
