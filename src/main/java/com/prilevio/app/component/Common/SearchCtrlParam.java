/*
 * Default settings for a search control: top bar colour, image and padding, input hint and text
 * style, alternating row colours, and two label columns. Three string fields are produced at
 * construction by StringDecoder calls, so their text cannot be read from this source. All other
 * fields get plain literal or Color and Gravity constant defaults.
 */
package com.prilevio.app.component.Common;

import android.graphics.Color;
import android.view.Gravity;

import unnamed.StringDecoder;

public class SearchCtrlParam {
	public int		nLayoutTopBackColor;
	public int		nLayoutTopBackImage;
	public int		nLayoutTopPadding;
	
	public String	strInputTextHint;
	public int		nInputTextColor;
	public int		nInputTextSize;
	
	public int		nRowColorOdd;
	public int		nRowColorEven;
	
	public int		nLabelLeftWidth;
	public int		nLabelRightWidth;
	public int		nLabelLeftTextColor;
	public int		nLabelLeftTextSize;
	public int		nLabelLeftTextAlign;	
	public int		nLabelRightTextColor;
	public int		nLabelRightTextSize;
	public int		nLabelRightTextAlign;

	public String	strCodePrefix;
	public String	strCodePostfix;
	
	public SearchCtrlParam() {
		nLayoutTopBackColor = Color.WHITE;
		nLayoutTopBackImage = -1;
		nLayoutTopPadding = 5;
	
		// Computed once for each instance, when the constructor runs.
		strInputTextHint = StringDecoder.decodeWithFourKeys(-971826430,1308993644,-255472595,-1780111867,new byte[]{-56,-90,-117,93,-96,-93,47,-111,-56,-74,-110,91,-108,-106,-17,39,-112,62,35,93,-103,-122,-24,34,-72,-8,-79,49,-56,-111,-118,-111,-56,-75,-125,93,-65,-126},false);
		nInputTextColor = Color.GRAY;
		nInputTextSize  = 14;
		
		// Odd rows are opaque light gray (each channel 0xF0) and even rows are opaque white, which
		// gives alternating stripes.
		nRowColorOdd  = Color.argb(255, 0xf0, 0xf0, 0xf0);
		nRowColorEven = Color.argb(255, 0xff, 0xff, 0xff);
		
		// The left and right label widths sum to 100.
		nLabelLeftWidth      = 30;
		nLabelRightWidth     = 70;				
		nLabelLeftTextColor  = Color.BLACK;
		nLabelLeftTextSize   = 14;
		nLabelLeftTextAlign  = Gravity.CENTER_HORIZONTAL;
		nLabelRightTextColor = Color.BLACK;		
		nLabelRightTextSize  = 14;
		nLabelRightTextAlign = Gravity.NO_GRAVITY;
		
		// The prefix and postfix are each built from a one-byte input.
		strCodePrefix  = StringDecoder.decodeWithFourKeys(1853224077,637947035,561742926,-1630813848,new byte[]{-45},false);
		strCodePostfix = StringDecoder.decodeWithThreeKeys(-127851465,1846087035,new byte[]{4},-1765239571,false);		
	}
	
}
