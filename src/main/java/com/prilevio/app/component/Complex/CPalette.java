/*
 * Builds a modal colour-picker popup: a 256 by 256 grid of hue columns, blended toward white above
 * and toward black below, is drawn into a bitmap. Touches on that bitmap, three 0–255 RGB sliders
 * and the public setters all lead to setColorValues, which records the colour and updates the
 * swatch, sliders and value labels. Views are built lazily on the first showPalette after
 * initComponent; until then m_bNeedToInit is true, and the setters park their values in the
 * m_nPending fields, which showPalette replays. showPalette wraps the panel in a full-screen cover
 * added to the main activity. Save reports the colour to the listener and as a click event; Save
 * and Cancel both remove the cover.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.BackKeyinterface;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import unnamed.StringDecoder;

public class CPalette extends CFrame 
implements SeekBar.OnSeekBarChangeListener, View.OnTouchListener
{
	/**
	 * Design-size width and height that showPalette passes through ResolutionCtrl the first time
	 * it builds the views.
	 */
	public static final int INIT_POPUP_WIDTH = 633;
	public static final int INIT_POPUP_HEIGHT = 880;
	/**
	 * Side length of the colour grid in cells, and the count of hue columns and shade rows in
	 * m_ColorList.
	 */
	public static final int MAX_COLOR = 256;
	
	/**
	 * Values set while m_bNeedToInit is true, held until showPalette has built the views. A
	 * pending colour or resource id of 0 is treated as nothing pending, so it is never replayed.
	 */
	public String m_strPendingSubTitle;
	public int m_nPendingSelectedColor;
	public int m_nPendingResPopupBtn;
	public int m_nPendingResColorInput;
	/**
	 * Popup size in device pixels after conversion in setPaletteSize; every frame method below
	 * scales from these.
	 */
	public int m_nPWidth;
	public int m_nPHeight;
	public boolean m_bNeedToInit;
	
	public PaletteCoverView m_vPaletteBG;
	
	public CLabel m_lblTitle;
	public LzView m_vInnerBG;
	public CLabel m_lblSubTitle;
	
	public CFrame m_vHueColorBG;
	public LzView m_vHueColorView;
	public LzView m_vHueSelColor;
	public LzView m_vCurColor;
	public LzView m_vPreColor;
	
	public CLabel m_lblRedTitle;
	public CLabel m_lblGreenTitle;
	public CLabel m_lblBlueTitle;
	
	public SeekBar m_sliderRed;
	public SeekBar m_sliderGreen;
	public SeekBar m_sliderBlue;
	
	public CLabel m_lblRedValue;
	public CLabel m_lblGreenValue;
	public CLabel m_lblBlueValue;
	
	public CButton m_btnSave;
	public CButton m_btnCancel;
	
	public OnSelectedColorListener m_paletteListener;
	public int m_nSelectedColor;
	
	public int m_nResPopupBG;
	public int m_nResPopupBtn;
	public int m_nResSubTitleBG;
	public int m_nResSelColorView;
	public int m_nResColorInput;
	
	/**
	 * Indexed [x][y]: x is the hue column and y is the shade row, both 0–255, filled once by
	 * makeColorList.
	 */
	public int[][] m_ColorList;
	public int m_nColorWidth;
	public int m_nColorHeight;
	/**
	 * Pixels per grid cell. They are set only when the colour drawable is drawn, so they stay 0
	 * from initPalette until resizeLayout has run.
	 */
	public float m_nIntervalX;
	public float m_nIntervalY;
	
	public LzFrameParam FALETTE_FRAME_BG()
	{return new LzFrameParam(ResolutionCtrl.getLeftForCenter(m_nPWidth), ResolutionCtrl.getTopForCenter(m_nPHeight), m_nPWidth, m_nPHeight);}
	
	public LzFrameParam LABEL_FRAME_TITLE()
	{return new LzFrameParam(m_nPWidth*0f, m_nPHeight*0f, m_nPWidth*1f, m_nPHeight*0.1f);}
	
	public LzFrameParam VIEW_FRAME_INNER()
	{return new LzFrameParam(m_nPWidth*0.02f, m_nPHeight*0.1f, m_nPWidth*0.965f, m_nPHeight*0.717f);}
	
	public LzFrameParam LABEL_FRAME_SUBTITLE()
	{return new LzFrameParam(m_nPWidth*0.058f, m_nPHeight*0.12f, m_nPWidth*0.885f, m_nPHeight*0.085f);}
	
	/**
	 * The colour area's width and height fractions (0.885, 0.25) match those used for
	 * m_nColorWidth and m_nColorHeight, so VIEW_FRAME_COLOR fills this frame exactly.
	 */
	public LzFrameParam VIEW_FRAME_COLORBG()
	{return new LzFrameParam(m_nPWidth*0.058f, m_nPHeight*0.226f, m_nPWidth*0.885f, m_nPHeight*0.25f);}
	
	public LzFrameParam VIEW_FRAME_COLOR()
	{return new LzFrameParam(0, 0, m_nColorWidth, m_nColorHeight);}
	
	/**
	 * Square selector marker, 10 design units on each side, positioned later by moveSelectorForPos
	 * through its margins.
	 */
	public LzFrameParam VIEW_FRAME_SELCOLOR()
	{return new LzFrameParam(0,0, ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionWidth(10));}
	
	/**
	 * Width is the colour-area width rather than a fraction, so this swatch lines up under the
	 * grid.
	 */
	public LzFrameParam VIEW_FRAME_CURCRL()
	{return new LzFrameParam(m_nPWidth*0.058f, m_nPHeight*0.479f, m_nColorWidth, m_nPHeight*0.045f);}
	
	public LzFrameParam VIEW_FRAME_PRECRL()
	{return new LzFrameParam(m_nPWidth*0.507f, m_nPHeight*0.602f, m_nPWidth*0.465f, m_nPHeight*0.045f);}
	
	public LzFrameParam LABEL_FRAME_RED()
	{return new LzFrameParam(m_nPWidth*0.058f, m_nPHeight*0.542f, m_nPWidth*0.22f, m_nPHeight*0.073f);}
	
	public LzFrameParam LABEL_FRAME_GREEN()
	{return new LzFrameParam(m_nPWidth*0.058f, m_nPHeight*0.635f, m_nPWidth*0.22f, m_nPHeight*0.073f);}
	
	public LzFrameParam LABEL_FRAME_BLUE()
	{return new LzFrameParam(m_nPWidth*0.058f, m_nPHeight*0.723f, m_nPWidth*0.22f, m_nPHeight*0.073f);}
	
	public LzFrameParam SLIDER_FRAME_RED()
	{return new LzFrameParam(m_nPWidth*0.224f, m_nPHeight*0.542f, m_nPWidth*0.426f, m_nPHeight*0.073f);}
	
	public LzFrameParam SLIDER_FRAME_GREEN()
	{return new LzFrameParam(m_nPWidth*0.224f, m_nPHeight*0.635f, m_nPWidth*0.426f, m_nPHeight*0.073f);}
	
	public LzFrameParam SLIDER_FRAME_BLUE()
	{return new LzFrameParam(m_nPWidth*0.224f, m_nPHeight*0.723f, m_nPWidth*0.426f, m_nPHeight*0.073f);}
	
	public LzFrameParam LABEL_FRAME_REDVAL()
	{return new LzFrameParam(m_nPWidth*0.678f, m_nPHeight*0.542f, m_nPWidth*0.264f, m_nPHeight*0.073f);}

	public LzFrameParam LABEL_FRAME_GREENVAL()
	{return new LzFrameParam(m_nPWidth*0.678f, m_nPHeight*0.635f, m_nPWidth*0.264f, m_nPHeight*0.073f);}

	public LzFrameParam LABEL_FRAME_BLUEVAL()
	{return new LzFrameParam(m_nPWidth*0.678f, m_nPHeight*0.723f, m_nPWidth*0.264f, m_nPHeight*0.073f);}

	public LzFrameParam BTN_FRAME_SAVE()
	{return new LzFrameParam(m_nPWidth*0.065f, m_nPHeight*0.857f, m_nPWidth*0.430f, m_nPHeight*0.098f);}
	
	public LzFrameParam BTN_FRAME_CANCEL()
	{return new LzFrameParam(m_nPWidth*0.515f, m_nPHeight*0.857f, m_nPWidth*0.430f, m_nPHeight*0.098f);}
	
	public CPalette() {
	}
	
	public CPalette(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CPalette(Context context) {
		super(context);
	}

	/**
	 * Empties the cover and hue containers, then drops every view and listener reference before
	 * the superclass teardown runs.
	 */
	@Override
	public void dealloc()
	{
		if(m_vPaletteBG != null)
		{
			m_vPaletteBG.removeAllViews();
		}
		m_vPaletteBG = null;
		m_lblTitle = null;
		if(m_vInnerBG != null)
		{
			m_vInnerBG = null;
		}
		m_lblSubTitle = null;
		if(m_vHueColorBG != null)
		{
			m_vHueColorBG.removeAllViews();
		}
		m_vHueColorBG = null;
		if(m_vHueColorView != null)
		{
			m_vHueColorView = null;
		}
		if(m_vHueSelColor != null)
		{
			m_vHueSelColor = null;
		}
		if(m_vCurColor != null)
		{
			m_vCurColor = null;
		}
		
		if(m_vPreColor != null)
		{
			m_vPreColor = null;
		}
		m_lblRedTitle = null;
		m_lblGreenTitle = null;
		m_lblBlueTitle = null;
		m_sliderRed = null;
		m_sliderGreen = null;
		m_sliderBlue = null;
		m_lblRedValue = null;
		m_lblGreenValue = null;
		m_lblBlueValue = null;
		m_btnSave = null;
		m_btnCancel = null;
		m_paletteListener = null;

		super.dealloc();
	}
	
	/**
	 * Full-screen host that showPalette creates on each show. Its back-key hook only clears
	 * focusability.
	 */
	public class PaletteCoverView extends CFrame implements BackKeyinterface
	{
		public PaletteCoverView(Context context)
		{
			super(context);
		}
		
		@Override
		public void removeViewFromMain()
		{
			this.setFocusable(false);
		}
	}
	
	/**
	 * Holds one colour with its 0–255 channels. In the int constructor, shifts bind tighter than
	 * the mask, so red is (color >> 16) & 0xff; for 0xFF336699 that gives red 0x33, green 0x66 and
	 * blue 0x99. The int keeps any alpha it was given, but the RGB constructor always gives full
	 * alpha.
	 */
	public class ColorData
	{
		public int color;
		public int red;
		public int green;
		public int blue;
		public ColorData(int nColor)
		{
			color = nColor;
			red = color >> 16 & 0xff;
			green = color >> 8 & 0xff;
			blue = color & 0xff;
		}
		public ColorData(int R, int G, int B)
		{
			color = Color.rgb(R, G, B);
			red = R;
			green = G;
			blue = B;
		}
	}
	
	public interface OnSelectedColorListener
	{
		public void onSelectedColor(CPalette palette, int nSelectedColor);
	}
	
	/**
	 * Fills m_ColorList. Six ramps of 43 steps each (i = 0, 6, …, 252) give 258 hue entries, of
	 * which only the first 256 become columns; column 255 is ramp 6 at i = 240, which is rgb(255,
	 * 15, 0).
	 */
	private void makeColorList()
	{
		m_ColorList = new int[MAX_COLOR][MAX_COLOR];
		
		// hue ring built from six color ramps
		int[] nColorTable = new int[MAX_COLOR+20];
		int nColorCount = 0;
		int nInterval_Color = 6;
		int nStartColor;
		
		for(int i=0; i<MAX_COLOR; i+=nInterval_Color){
			nStartColor = Color.rgb(255, 0, i);
			nColorTable[nColorCount] = nStartColor;
			nColorCount++;
		}
		for(int i=0; i<MAX_COLOR; i+=nInterval_Color){
			nStartColor = Color.rgb(255-i, 0, 255);
			nColorTable[nColorCount] = nStartColor;
			nColorCount++;
		}
		for(int i=0; i<MAX_COLOR; i+=nInterval_Color){
			nStartColor = Color.rgb(0, i, 255);
			nColorTable[nColorCount] = nStartColor;
			nColorCount++;
		}
		for(int i=0; i<MAX_COLOR; i+=nInterval_Color){
			nStartColor = Color.rgb(0, 255, 255-i);
			nColorTable[nColorCount] = nStartColor;
			nColorCount++;
		}
		for(int i=0; i<MAX_COLOR; i+=nInterval_Color){
			nStartColor = Color.rgb(i, 255, 0);
			nColorTable[nColorCount] = nStartColor;
			nColorCount++;
		}
		for(int i=0; i<MAX_COLOR; i+=nInterval_Color){
			nStartColor = Color.rgb(255, 255-i, 0);
			nColorTable[nColorCount] = nStartColor;
			nColorCount++;
		}	
		
		// row 0 holds the hue; upper rows blend from white to the hue, lower rows from the hue to black
		int R,G,B;
    	// For red hue (255,0,0) at y = 64 the upper blend gives G = B = 255 − (255·64)/128 = 128,
    	// a pink. At y = 192 the lower blend gives R = (63·255)/128 = 125 with G = B = 0, a dark
    	// red. Row 255 is black.
    	for(int y=0; y<MAX_COLOR; y++){
    		for(int x=0; x<MAX_COLOR; x++){
    			if(y == 0){
    				m_ColorList[x][y] = Color.rgb(Color.red(nColorTable[x]), Color.green(nColorTable[x]), Color.blue(nColorTable[x]));
    			}
    			else{
    				if(y < 128){
    					R = 255-(((255-Color.red(m_ColorList[x][0]))*y)/128);
    					G = 255-(((255-Color.green(m_ColorList[x][0]))*y)/128);
    					B = 255-(((255-Color.blue(m_ColorList[x][0]))*y)/128);
    					m_ColorList[x][y] = Color.rgb(R, G, B);
    				}
    				else{
    					R = ((255-y)*Color.red(m_ColorList[x][0]))/128;
    					G = ((255-y)*Color.green(m_ColorList[x][0]))/128;
    					B = ((255-y)*Color.blue(m_ColorList[x][0]))/128;
    					m_ColorList[x][y] = Color.rgb(R, G, B);
    				}
    			}
    			// Row 0 is still read as the hue source while rows 1–254 are computed. Only on the
    			// last row is it overwritten, so after this loop every cell in row 0 is white.
    			if(y == 255){
    				m_ColorList[x][0] = Color.rgb(255, 255, 255);
    			}
    		}
    	}
	}
	
	/**
	 * Renders the grid into a bitmap of the colour-area size. Only rows 1–255 are painted, each
	 * cell an m_nIntervalX by m_nIntervalY rectangle, so 255 rows fill 255/256 of the height.
	 * Needs m_ColorList to be built first.
	 */
	private Drawable createColorBG()
	{
		Drawable d = new Drawable()
		{

			@Override
			public void draw(Canvas canvas) {
				
				// This is where the cell intervals used for hit-testing are set. For a converted
				// popup of 633 by 880, the area is 560 by 220, so X = 2.1875 and Y = 0.859375.
				m_nIntervalX = (float)m_nColorWidth / (float)MAX_COLOR;
				m_nIntervalY = (float)m_nColorHeight / (float)MAX_COLOR;
				
				Paint p = new Paint();
				p.setStyle(Paint.Style.FILL);
				
				float nStartX = 0;
				float nStartY = 0;
				for(int x=0; x<MAX_COLOR; x++)
				{
					nStartY = 0;
					for(int y=1; y<MAX_COLOR; y++)
					{
						int color = m_ColorList[x][y];
						p.setColor(color);
						RectF rect = new RectF(nStartX, nStartY, nStartX+m_nIntervalX, nStartY+m_nIntervalY);
						canvas.drawRect(rect, p);
						nStartY += m_nIntervalY;
					}
					nStartX += m_nIntervalX;
				}
			}

			@Override
			public int getOpacity() {
				return 0;
			}

			@Override
			public void setAlpha(int alpha) {
			}

			@Override
			public void setColorFilter(ColorFilter cf) {
				
			}
		};
		
		// Bitmap.createBitmap throws if either colour-area dimension is 0, so setPaletteSize must
		// produce a positive size.
		Bitmap bitmap = Bitmap.createBitmap(m_nColorWidth , m_nColorHeight , Bitmap.Config.ARGB_8888); // ARGB
		Canvas canvas = new Canvas(bitmap);


		d.setBounds(0, 0, m_nColorWidth, m_nColorHeight);
		d.draw(canvas);

				
		Paint paint = new Paint();
		canvas.drawBitmap(bitmap, 0f, 0f, paint);	
		
		return new BitmapDrawable(bitmap);
	}
	
	/**
	 * Returns the pixel offset of a colour within the colour area. Any grey other than white maps
	 * to the bottom-left corner (row 255), and white maps to (0,0). Any other colour is found by a
	 * full 256 by 256 search for an exact int match, alpha included. It returns null if no cell
	 * matches, which is the usual outcome for arbitrary slider mixes.
	 */
	private float[] findPosForColor(int nColor)
	{
		ColorData ColorData = new ColorData(nColor);
		if(ColorData.red == ColorData.green && ColorData.red == ColorData.blue && ColorData.blue == ColorData.green){
			if(ColorData.red != 0xFF){
				float R = 0;
				float G = m_nIntervalY*0xFF;
				return new float[]{R, G};
			}
			else{
				return new float[]{0,0};
			}
		}
		else{
			for(int x=0; x<m_ColorList.length; x++){
				for(int y=0; y<m_ColorList[x].length; y++){
					if(nColor == m_ColorList[x][y]){
						float Ret_XPos = m_nIntervalX*x;
						float Ret_YPos = m_nIntervalY*y;
						return new float[]{Ret_XPos, Ret_YPos};
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Converts a touch offset to grid indices and clamps each to 0–255, so touches outside the
	 * area pick the nearest edge cell. With X = 2.1875, a touch at x = 100 selects column 45.
	 */
	private ColorData findColorForPos(float nPosX, float Posy)
	{
		int nX = (int)(nPosX/m_nIntervalX);
		int nY = (int)(Posy/m_nIntervalY);
		
		int nArrX = 0;
		int nArrY = 0;
		if(nX > 0xFF)
			nArrX = 0xFF;
		else if(nX < 0)
			nArrX = 0;
		else
			nArrX = nX;
		int[] nColumn = m_ColorList[nArrX];
		
		if(nY > 0xFF)
			nArrY = 0xFF;
		else if(nY < 0)
			nArrY = 0;
		else
			nArrY = nY;
		int nColor = nColumn[nArrY];
		return new ColorData(nColor);
	}

	/**
	 * Builds the view tree once. The selector is added after the hue view inside the same frame,
	 * so it draws on top, and it stays GONE until it is first moved. Sizes are applied later by
	 * resizeLayout.
	 */
	private void initPalette()
	{	
		this.m_nIntervalX = 0;
		this.m_nIntervalY = 0;
		
		// Fixed resource ids used for the popup, buttons, marker, value fields and subtitle
		// backgrounds. setPaletteImage or pending values can replace the button and input ids.
		this.m_nResPopupBG = 376;
		this.m_nResPopupBtn = 397;
		this.m_nResSelColorView = 613;
		this.m_nResColorInput = 88;
		this.m_nResSubTitleBG = 90;
		
		this.setLayoutParams(new LzFrameParam(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
		
		this.setBackImage(this.m_nResPopupBG);
		
		this.m_lblTitle = new CLabel(this.getContext());
		{
			String strTitle = StringDecoder.STLtn(new byte[]{}, -2023760282, -1475943638, -1675882712, 1299308026, false);
			this.m_lblTitle.setCompText(strTitle);
		}
		this.m_lblTitle.setCompTextColor(Color.WHITE);
		this.m_lblTitle.setCompTextSize(36);
		this.addView(this.m_lblTitle);
		
		this.m_vInnerBG = new LzView(this.getContext());
		this.m_vInnerBG.setBackgroundColor(Color.WHITE);
		this.addView(this.m_vInnerBG);
		
		this.m_lblSubTitle = new CLabel(this.getContext());
		{
			String strTitle = StringDecoder.STLtl(1559267814, 385014950, new byte[]{}, 557607246, false);
			this.m_lblSubTitle.setCompText(strTitle);
		}
		this.m_lblSubTitle.setBackImage(this.m_nResSubTitleBG);
		this.addView(this.m_lblSubTitle);
		
		this.m_vHueColorBG = new CFrame(this.getContext());
		this.addView(this.m_vHueColorBG);
		
		this.m_vHueColorView = new LzView(this.getContext());
		this.m_vHueColorView.setOnTouchListener(this);
		this.m_vHueColorBG.addView(this.m_vHueColorView);
		
		this.m_vHueSelColor = new LzView(this.getContext());
		this.m_vHueSelColor.setVisibility(View.GONE);
		this.m_vHueSelColor.setBackImage(this.m_nResSelColorView);
		this.m_vHueColorBG.addView(this.m_vHueSelColor);
		
		this.m_vCurColor = new LzView(this.getContext());
		this.addView(this.m_vCurColor);
		
		this.m_vPreColor = new LzView(this.getContext());
		this.addView(this.m_vPreColor);
		
		this.m_lblRedTitle = new CLabel(this.getContext());
		{
			String strTitle = StringDecoder.STLti(1811915121, -2015837520, new byte[]{}, false);
			this.m_lblRedTitle.setCompText(strTitle);
		}
		this.m_lblRedTitle.setCompTextAlign(0);
		this.addView(this.m_lblRedTitle);
		
		this.m_lblGreenTitle = new CLabel(this.getContext());
		{
			String strTitle = StringDecoder.STLtj(new byte[]{}, 1600561186, -1347000004, 388940899, false);
			this.m_lblGreenTitle.setCompText(strTitle);
		}
		this.m_lblGreenTitle.setCompTextAlign(0);
		this.addView(this.m_lblGreenTitle);
		
		this.m_lblBlueTitle = new CLabel(this.getContext());
		{
			String strTitle = StringDecoder.STLtp(-1567094409, 1053007999, new byte[]{}, 993080989, 2010681525, false);
			this.m_lblBlueTitle.setCompText(strTitle);
		}
		this.m_lblBlueTitle.setCompTextAlign(0);
		this.addView(this.m_lblBlueTitle);
		
		// The max of 255 keeps slider progress in the same 0–255 range as one colour channel.
		this.m_sliderRed = new SeekBar(this.getContext());
		this.m_sliderRed.setMax(255);
		this.m_sliderRed.setOnSeekBarChangeListener(this);
		this.addView(this.m_sliderRed);
		
		this.m_sliderGreen = new SeekBar(this.getContext());
		this.m_sliderGreen.setMax(255);
		this.m_sliderGreen.setOnSeekBarChangeListener(this);
		this.addView(this.m_sliderGreen);
		
		this.m_sliderBlue = new SeekBar(this.getContext());
		this.m_sliderBlue.setMax(255);
		this.m_sliderBlue.setOnSeekBarChangeListener(this);
		this.addView(this.m_sliderBlue);
		
		this.m_lblRedValue = new CLabel(this.getContext());
		this.m_lblRedValue.setBackImage(this.m_nResColorInput);
		this.addView(this.m_lblRedValue);
		
		this.m_lblGreenValue = new CLabel(this.getContext());
		this.m_lblGreenValue.setBackImage(this.m_nResColorInput);
		this.addView(this.m_lblGreenValue);
		
		this.m_lblBlueValue = new CLabel(this.getContext());
		this.m_lblBlueValue.setBackImage(this.m_nResColorInput);
		this.addView(this.m_lblBlueValue);
		
		this.m_btnSave = new CButton(this.getContext());
		{
			String strTitle = StringDecoder.STLtm(2120274559, -1991028492, 1086144856, new byte[]{}, false);
			this.m_btnSave.setCompText(strTitle );
		}
		this.m_btnSave.setBackImage(this.m_nResPopupBtn);
		// Both buttons send their clicks to onClick below.
		this.m_btnSave.setOnClickListener(this);
		this.addView(this.m_btnSave);
		
		this.m_btnCancel = new CButton(this.getContext());
		{
			String strTitle = StringDecoder.STLth(278045459, new byte[]{}, -301049367, false);
			this.m_btnCancel.setCompText(strTitle );
		}
		this.m_btnCancel.setBackImage(this.m_nResPopupBtn);
		this.m_btnCancel.setOnClickListener(this);
		this.addView(this.m_btnCancel);
	}

	public int getPaletteResPopupBtn()
	{
		return this.m_nResPopupBtn;
	}
	public int getPaletteResColorInput()
	{
		return this.m_nResColorInput;
	}
	
	
	/**
	 * Save calls the listener first, then sends a click event carrying the colour, then removes
	 * the cover and the panel. Cancel only removes them, and it returns early if the cover is
	 * already gone.
	 */
	@Override
	public void onClick(View v) {
		if(v.equals(this.m_btnSave))
		{
			if(m_paletteListener != null)
			{
				this.m_paletteListener.onSelectedColor(this, this.m_nSelectedColor);
			}
			
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, m_nSelectedColor);
				
			this.m_vPaletteBG.removeFromSuperview();
			this.removeFromSuperview();
			this.m_vPaletteBG = null;
		}
		else if(v.equals(this.m_btnCancel))
		{
			if(this.m_vPaletteBG == null)
				return ;
			this.m_vPaletteBG.removeFromSuperview();
			this.removeFromSuperview();
			this.m_vPaletteBG = null;
		}
	}

	/**
	 * Handles every touch action, so dragging updates the colour continuously. Returning true
	 * consumes the event, which keeps the move events coming. Coordinates are relative to the hue
	 * view.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		ColorData Color = findColorForPos(event.getX(), event.getY());
		this.setColorValues(Color);
		this.moveSelectorForPos(event.getX(), event.getY());
		return true;
		
	}

	/**
	 * Only user drags are handled here. setColorValues also calls setProgress, but those calls
	 * arrive with fromUser false, so they do not loop back. All three sliders are read so the
	 * colour comes from the full current RGB value.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		if(fromUser == true)
		{
			int R = 0, G = 0, B = 0;
			R = this.m_sliderRed.getProgress();
			G = this.m_sliderGreen.getProgress();
			B = this.m_sliderBlue.getProgress();
			this.setSelectedColorRGB(R, G, B);
			this.moveSelectorForColor(this.m_nSelectedColor);
		}
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	
	/**
	 * Before the views exist, this stores the colour as pending instead of searching, because the
	 * grid and intervals are not ready. If no cell matches, the marker stays where it was.
	 */
	private void moveSelectorForColor(int nSelColor)
	{
		if(m_bNeedToInit)
		{
			m_nPendingSelectedColor = nSelColor;
			return ;
		}
		
		float[] ftPos = this.findPosForColor(nSelColor);
		if(ftPos != null)
			this.moveSelectorForPos(ftPos[0], ftPos[1]);
	}
	
	/**
	 * Centres the marker on the point, with its centre clamped to the colour area. For a 10-pixel
	 * marker on a 560-pixel area, left stays within −5 to 555.
	 */
	private void moveSelectorForPos(float fX, float fY)
	{
		m_vHueSelColor.setVisibility(View.VISIBLE);
		
		LzFrameParam params = (LzFrameParam)m_vHueSelColor.getLayoutParams();
		int nMinLeft = 0  -  params.width / 2;
		int nMaxLeft = m_nColorWidth + nMinLeft;
		int nMinTop = 0  -  params.height / 2;
		int nMaxTop = m_nColorHeight + nMinTop;
		int nLeft = (int)(fX - params.width / 2);
		int nTop = (int)(fY - params.height / 2);
		nLeft = nLeft > nMaxLeft ? nMaxLeft : (nLeft < nMinLeft ? nMinLeft : nLeft);
		params.leftMargin = nLeft;
		nTop = nTop > nMaxTop ? nMaxTop : (nTop < nMinTop ? nMinTop : nTop);
		params.topMargin = nTop;
		
		m_vHueSelColor.setLayoutParams(params);
	}
	
	/**
	 * Always records the colour. The swatch, sliders and labels are updated only once the views
	 * exist, so a call before showPalette just stores the value.
	 */
	private void setColorValues(ColorData sColor)
	{
		this.m_nSelectedColor = sColor.color;
		
		if(this.m_vCurColor != null)
		{
			this.m_vCurColor.setBackgroundColor(sColor.color);
			this.m_sliderRed.setProgress(sColor.red);
			this.m_sliderGreen.setProgress(sColor.green);
			this.m_sliderBlue.setProgress(sColor.blue);
			this.m_lblRedValue.setCompText(StringDecoder.STLtm(-264758906, 92462947, 133882460, new byte[0], false) + sColor.red);
			this.m_lblGreenValue.setCompText(StringDecoder.STLtm(-264758906, 92462947, 133882460, new byte[0], false) + sColor.green);
			this.m_lblBlueValue.setCompText(StringDecoder.STLtm(-264758906, 92462947, 133882460, new byte[0], false) + sColor.blue);
		}
	}
	
	public void setSelectedColorHEX(int nColor)
	{
		this.setColorValues(new ColorData(nColor));
		this.moveSelectorForColor(m_nSelectedColor);
	}
	
	public void setSelectedColorRGB(int R, int G, int B)
	{
		ColorData ColorData = new ColorData(R, G, B);
		this.setColorValues(ColorData);
		this.moveSelectorForColor(m_nSelectedColor);
	}
	
	public int getSelectedColorHEX()
	{
		return m_nSelectedColor;
	}
	
	/**
	 * Both previous-colour setters write straight to m_vPreColor, so they need showPalette to have
	 * built the views.
	 */
	public void setPreviousColorHEX(int nColor)
	{		
		m_vPreColor.setBackgroundColor(nColor);
	}
	
	public void setPreviousColorRGB(int R, int G, int B)
	{
		ColorData ColorData = new ColorData(R, G, B);
		m_vPreColor.setBackgroundColor(ColorData.color);
	}
	
	/**
	 * Converts the design size to device pixels and derives the colour area as 88.5% by 25% of it.
	 * Needs initPalette to have run, because resizeLayout sets layout params on every child.
	 */
	public void setPaletteSize(int nPWidth, int nPHeight)
	{
		this.m_nPWidth = ResolutionCtrl.conversionWidth(nPWidth);
		this.m_nPHeight = ResolutionCtrl.conversionHeight(nPHeight);
		this.m_nColorWidth = (int)(this.m_nPWidth*0.885f);
		this.m_nColorHeight = (int)(this.m_nPHeight*0.25);
		this.resizeLayout();
	}
	
	private void resizeLayout()
	{
		this.setLayoutParams(this.FALETTE_FRAME_BG());
		this.setBackColor(Color.GRAY);
		
		this.m_lblTitle.setLayoutParams(this.LABEL_FRAME_TITLE());
		this.m_vInnerBG.setLayoutParams(this.VIEW_FRAME_INNER());
		this.m_lblSubTitle.setLayoutParams(this.LABEL_FRAME_SUBTITLE());
		this.m_vHueColorBG.setLayoutParams(this.VIEW_FRAME_COLORBG());
		this.m_vHueColorView.setLayoutParams(this.VIEW_FRAME_COLOR());
		this.m_vHueSelColor.setLayoutParams(this.VIEW_FRAME_SELCOLOR());
		this.m_vCurColor.setLayoutParams(this.VIEW_FRAME_CURCRL());
		this.m_vPreColor.setLayoutParams(this.VIEW_FRAME_PRECRL());
		this.m_lblRedTitle.setLayoutParams(this.LABEL_FRAME_RED());
		this.m_lblGreenTitle.setLayoutParams(this.LABEL_FRAME_GREEN());
		this.m_lblBlueTitle.setLayoutParams(this.LABEL_FRAME_BLUE());
		this.m_sliderRed.setLayoutParams(this.SLIDER_FRAME_RED());
		this.m_sliderGreen.setLayoutParams(this.SLIDER_FRAME_GREEN());
		this.m_sliderBlue.setLayoutParams(this.SLIDER_FRAME_BLUE());
		this.m_lblRedValue.setLayoutParams(this.LABEL_FRAME_REDVAL());
		this.m_lblGreenValue.setLayoutParams(this.LABEL_FRAME_GREENVAL());
		this.m_lblBlueValue.setLayoutParams(this.LABEL_FRAME_BLUEVAL());
		this.m_btnSave.setLayoutParams(this.BTN_FRAME_SAVE());
		this.m_btnCancel.setLayoutParams(this.BTN_FRAME_CANCEL());
		// The colour bitmap is rebuilt on each resize to match the new area, which also resets the
		// cell intervals.
		m_vHueColorView.setBackgroundDrawable(createColorBG());
	}
	
	public void setOnSelectedColorListener(OnSelectedColorListener listener)
	{
		this.m_paletteListener = listener;
	}
	
	/**
	 * Sets m_bNeedToInit and clears every pending value, so the next showPalette builds the views
	 * again from scratch.
	 */
	@Override
	public void initComponent(int nViewID, int nCompID)
	{
		super.initComponent(nViewID, nCompID);
		
		this.m_bNeedToInit = true;
		this.m_strPendingSubTitle = null;
		this.m_nPendingSelectedColor = 0;
		this.m_nPendingResPopupBtn = 0;
		this.m_nPendingResColorInput = 0;
	}
	
	/**
	 * On the first show after initComponent, the order matters. The grid must exist before
	 * setPaletteSize draws it, and the views must exist before layout. The flag is cleared before
	 * replay so that setSelectedColorHEX actually positions the marker instead of storing it as
	 * pending again.
	 */
	public void showPalette()
	{
		if(m_bNeedToInit)
		{
			this.makeColorList();
			
			this.initPalette();
			this.setPaletteSize(INIT_POPUP_WIDTH, INIT_POPUP_HEIGHT);
			this.m_bNeedToInit = false;
			
			if(m_strPendingSubTitle != null)
			{
				this.m_lblSubTitle.setCompText(m_strPendingSubTitle);
				this.m_strPendingSubTitle = null;
			}
			 
			if(m_nPendingSelectedColor != 0)
			{
				this.setSelectedColorHEX(m_nPendingSelectedColor);
				m_nPendingSelectedColor = 0;
			}
			
			if(m_nPendingResPopupBtn != 0)
			{
				this.m_nResPopupBtn = this.m_nPendingResPopupBtn;
				this.m_btnSave.setBackImage(this.m_nResPopupBtn);
				this.m_btnCancel.setBackImage(this.m_nResPopupBtn);
				this.m_nPendingResPopupBtn = 0;
			}
			
			if(m_nPendingResColorInput != 0)
			{
				this.m_lblRedValue.setBackImage(this.m_nPendingResColorInput);
				this.m_lblGreenValue.setBackImage(this.m_nPendingResColorInput);
				this.m_lblBlueValue.setBackImage(this.m_nPendingResColorInput);
				this.m_nPendingResColorInput = 0;
			}
		}

		// Every show re-centres the panel in raw device pixels. For a 1080 by 1920 screen and an
		// 880-tall, 633-wide panel, top = 960 − 440 = 520 and left = 540 − 316 = 224. A fresh
		// cover is then created and added.
		this.removeFromSuperView();
		this.setVisible(true);
		LzFrameParam params = (LzFrameParam)this.getLayoutParams();
		int nCurHeight = ResolutionCtrl.getCurDeviceHeightPixel();
		int nCurWidth = ResolutionCtrl.getCurDeviceWidthPixel();
		params.topMargin = (nCurHeight / 2) - params.height / 2;
		params.leftMargin = (nCurWidth / 2) - params.width / 2;
		
		this.m_vPaletteBG = new PaletteCoverView(this.getContext());
		this.m_vPaletteBG.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT)); 
		this.m_vPaletteBG.addView(this);
		MainStartActivity.addView(this.m_vPaletteBG);
		this.setFocusable(true);
		this.bringToFront();
	}
	
	/**
	 * While the views are not built, both ids are stored as pending. After that, the button image
	 * goes to both buttons, and both ids are stored in their fields.
	 */
	public void setPaletteImage(int nResPopupBtn, int nResInput)
	{
		if(m_bNeedToInit)
		{
			this.m_nPendingResPopupBtn = nResPopupBtn;
			this.m_nPendingResColorInput = nResInput;
			return;
		}
		
		this.m_nResPopupBtn = nResPopupBtn;
		this.m_nResColorInput = nResInput;
		this.m_btnSave.setBackImage(nResPopupBtn);
		this.m_btnCancel.setBackImage(this.m_nResPopupBtn);
	}
	
	/**
	 * Before the views exist, the title is held and applied by showPalette; after that, it is set
	 * directly on the label.
	 */
	public void setSubTitle(String strTitle)
	{
		if(m_bNeedToInit)
		{
			m_strPendingSubTitle = strTitle;
			return ;
		}
		
		this.m_lblSubTitle.setCompText(strTitle);
	}
}
