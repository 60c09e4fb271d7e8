/*
 * Holds layout settings for a mini chart title area: sizes, margins, text colours, text sizes,
 * alignments, and image ids for the title background and the toggle button. The constructor fills
 * in fixed defaults, and since every field is public, callers change values after construction.
 */
package com.prilevio.app.component.Common;

public class MiniChartParam 
{
	public int nToggleState;
	
	public int nTitleWidth;
	public int nTitleHeight;
	public int nTitleTopMargin;
	public int nTitleLeftMargin;
	public int nTitleBackImage;
	
	public int nlayoutInfoWidth;
	public int nlayoutInfoFrameWidth;
	public int nJongmokNameWidth;
	public int nJongmokNameTextColor;
	public int nJongmokNameTextSize;
	public int nJongmokNameTextAlign;
	
	public int nHyunjaegaWidth;
	public int nHyunjaegaTextSize;
	public int nHyunjaegaTextAlign;
	
	public int nSignImageWidth;
	public int nSignImageHeight;
	public int nSignImageTopMargin;
	public int nSignImageLeftMargin;
	
	public int nDaebiWidth;
	public int nDaebiHeight;
	public int nDaebiTextSize;
	public int nDaebiTextAlign;
	
	public int nDaebiRateWidth;
	public int nDaebiRateHeight;
	public int nDaebiRateTextSize;
	public int nDaebiRateTextAlign;
	
	public int nJongmokCodeWidth;
	public int nJongmokCodeTextColor;
	public int nJongmokCodeTextSize;
	public int nJongmokCodeTextAlign;
	
	public int nToggleBtnWidth;
	public int nToggleBtnHeight;
	public int nToggleBtnTopMargin;
	public int nToggleBtnRightMargin;
	public int nToggleBtnImageOff;
	public int nToggleBtnImageOn;
	
	public MiniChartParam() {
		nToggleState = 0;
		
		// Sizes and margins are plain ints, with no resolution scaling applied here.
		nTitleWidth = 550;
		nTitleHeight = 80;
		nTitleTopMargin = 10;
		nTitleLeftMargin = 0;
		// Image ids are stored as given; no lookup happens in this class.
		nTitleBackImage = 175;
		
		nlayoutInfoWidth = 280;
		nlayoutInfoFrameWidth = 125;
		nJongmokNameWidth = 120;
		// 0xff000000 is opaque black in Android's ARGB int form.
		nJongmokNameTextColor = 0xff000000;
		nJongmokNameTextSize = 14;
		// Alignment codes are plain ints, 0 or 2 here, whose meaning lies with the code that reads
		// them.
		nJongmokNameTextAlign = 0;
		
		nHyunjaegaWidth = 155;
		nHyunjaegaTextSize = 14;
		nHyunjaegaTextAlign = 2;
		
		nSignImageWidth = 19;
		nSignImageHeight = 17;
		nSignImageTopMargin = 12;
		nSignImageLeftMargin = 10;
		
		nDaebiWidth = 125;
		nDaebiHeight = 40;
		nDaebiTextSize = 11;
		nDaebiTextAlign = 2;
		
		nDaebiRateWidth = 100;
		nDaebiRateHeight = 40;
		nDaebiRateTextSize = 11;
		nDaebiRateTextAlign = 2;
		
		nJongmokCodeWidth = 120;
		nJongmokCodeTextColor = 0xff000000;
		nJongmokCodeTextSize = 14;
		nJongmokCodeTextAlign = 2;
		
		nToggleBtnWidth = 80;
		nToggleBtnHeight = 80;
		nToggleBtnTopMargin = 10;
		nToggleBtnRightMargin = 10;
		nToggleBtnImageOff = 174;
		nToggleBtnImageOn = 176;
	}
}
