/*
 * Draws either a set of phase-shifted sine waves or, in shape mode, a single square or circle,
 * taking each line's color and stroke width from a list of WaveInfo entries. initComponent builds
 * that list with INIT_LINE_COUNT default entries. setLineCount, setLineInfoHEX, setLineWidth and
 * related setters edit the list, and onDraw reads it through drawRect. m_nSelect picks the mode,
 * and its value when setLineWidth runs changes how a width is stored. Position and size go through
 * m_rectComp, which setRect creates. Helper-call failures are rethrown unchecked.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.CommonCompProtocol;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.UIRect;

import java.util.ArrayList;

import unnamed.ReflectiveBridge;
import unnamed.ReflectiveDispatcher;
import unnamed.ReflectiveInvoker;

public class CWaveLineCanvas extends LzView implements CommonCompProtocol, View.OnClickListener {

	/**
	 * Per-line drawing settings. A new entry is black with width 1, and drawRect turns width into
	 * a stroke width differently in each mode.
	 */
	public class WaveInfo
	{
		public int color;
		public int width;
		
		public WaveInfo() 
		{
			color = Color.BLACK;
			width = 1;
		}
	}

	// parameter
	public int m_nViewID;
	public int m_nCompID;
	public UIRect m_rectComp; // component rectangle

	// normal parameter
	public int m_nBgColor = Color.WHITE; // background color
	public int m_nBgResId = -1;
	
	/**
	 * One WaveInfo per line, indexed from 0. Wave mode reads indexes 0 to m_nLineCnt-1 and shape
	 * mode reads indexes 0 and 1, so the list size has to keep pace with m_nLineCnt.
	 */
	public ArrayList<WaveInfo> m_arrayLineInfo;
	public int m_nLineCnt;
	/**
	 * Pixels per full sine period. It divides the phase in drawRect, so a value of zero makes the
	 * sine argument non-finite.
	 */
	public int m_nCycleWidth;
	
	public static final int INIT_LINE_COUNT = 5;
	public static final double PI = 3.14159;
	public static final int CYCLE_WIDTH = ResolutionCtrl.conversionWidth(370);
	/**
	 * Phase shift between neighbouring waves: line i starts i*LINE_INTERVAL pixels later.
	 */
	public static final int LINE_INTERVAL = ResolutionCtrl.conversionWidth(40);
	
	public static final int LAYOUT_STATE_CROSS = 1;
	public static final int LAYOUT_STATE_HORLINE = 2;
	public static final int LAYOUT_STATE_VERLINE = 3;
	public static final int LAYOUT_STATE_TRDLINE = 4;
	public static final int LAYOUT_STATE_PIBOARC = 5;
	public static final int LAYOUT_STATE_PIBOPAN = 6;
	public static final int LAYOUT_STATE_PIBOTIME = 7;
	public static final int LAYOUT_STATE_PIBOADJ = 8;
	public static final int LAYOUT_STATE_3DIVLINE = 9;
	public static final int LAYOUT_STATE_4DIVLINE = 10;
	public static final int LAYOUT_STATE_GANGLE = 11;
	public static final int LAYOUT_STATE_RECTANGLE = 12;
	public static final int LAYOUT_STATE_ELLIPSE = 13;
	public static final int LAYOUT_STATE_REGSLINE = 14;
	public static final int LAYOUT_STATE_REGSCHANNEL = 15;
	public static final int LAYOUT_STATE_SRLINE = 16;
	public static final int LAYOUT_STATE_CYCLE = 17;

	/**
	 * 0 draws waves. LAYOUT_STATE_RECTANGLE and LAYOUT_STATE_ELLIPSE draw the two shapes drawRect
	 * handles, and any other value draws nothing.
	 */
	public int m_nSelect = 0;

	public CWaveLineCanvas(Context context) {
		super(context);
		this.initComponent(-1, -1);
	}

	public CWaveLineCanvas(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initComponent(-1, -1);
	}

	/**
	 * Skips initComponent, so the IDs stay 0 and m_arrayLineInfo stays null until initComponent is
	 * called.
	 */
	public CWaveLineCanvas() {
		super(App.getInstance().getMainActivityContext());
	}

	// component initialize
	public void initComponent(int viewID, int nCompID) {
		// A view ID of -1, as the Context constructors pass, keeps onClick from sending events.
		m_nViewID = viewID;
		m_nCompID = nCompID;
		// Rebuilds the line list, so calling this again resets the count, cycle width, colors and
		// widths to defaults.
		this.initCanvas();
	}
	
	private void initCanvas()
	{
		try {
			m_nCycleWidth = CYCLE_WIDTH;
			m_nLineCnt = INIT_LINE_COUNT;
			m_arrayLineInfo = new ArrayList<CWaveLineCanvas.WaveInfo>();
			for (int i = 0; i < m_nLineCnt; i++) {
				// Creates a default entry for every index drawRect will read.
				ReflectiveInvoker.invoke(m_arrayLineInfo, ReflectiveInvoker.LIST_ADD, new Object[]{ new WaveInfo() });
			}
		} catch (Throwable thrown) {
			// rethrow lets a checked exception from the helpers leave without a throws clause.
			throw rethrow(thrown);
		}
	}
	
	/**
	 * destroyed
	 */
	@Override
	public void dealloc() {
		try {
			m_rectComp = null;
			if( m_arrayLineInfo != null )
			{
				ReflectiveInvoker.invoke(m_arrayLineInfo, ReflectiveInvoker.LIST_CLEAR, new Object[]{});
			}
			// After this, drawing, the line setters and the position getters have nothing to read
			// until initComponent and setRect run again.
			m_arrayLineInfo = null;	
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	private void drawRect(Canvas canvas)
	{
		try {
			// Sizes come from the layout params, so setRect or other layout params must be in
			// place before the first draw.
			int width = getLayoutParams().width;
			int height = getLayoutParams().height;
			// divY serves as both the centre line and the amplitude, set slightly below half
			// height. For example, height 100 with conversionHeight(3) equal to 3 gives divY 47,
			// so y spans 3 to 97.
			int divY = (height / 2) - ResolutionCtrl.conversionHeight(3);
			if (m_nSelect == 0) {
				for (int i = 0; i < m_nLineCnt; i++) {
					// The sample loop runs intervalX pixels past width, so later lines cover that
					// extra run.
					int intervalX = (i * LINE_INTERVAL);
					// The stroke is one pixel wider than the stored width.
					int nLineWidth = ((WaveInfo) ReflectiveInvoker.invoke(
							m_arrayLineInfo, ReflectiveInvoker.LIST_GET, new Object[] {
									i })).width + 1;
					
					Paint paint = new Paint();
					ReflectiveDispatcher.invoke(paint, ReflectiveDispatcher.PAINT_SET_STROKE_WIDTH, new Object[]{ (float) nLineWidth });
					ReflectiveDispatcher.invoke(paint, ReflectiveDispatcher.PAINT_SET_STYLE, new Object[]{ Paint.Style.STROKE });
					int nColor = ((WaveInfo) ReflectiveInvoker.invoke(
							m_arrayLineInfo, ReflectiveInvoker.LIST_GET, new Object[] {
									i })).color;
					ReflectiveInvoker.invoke(paint, ReflectiveInvoker.PAINT_SET_COLOR, new Object[]{nColor});
					Path path = new Path();
					for (int x = 0; x < width + intervalX; x++) {
						// This is the negated sine of the phase. At x equal to intervalX the point
						// sits on the centre line; a quarter period later sine is -1, which puts y
						// at the top, 3 with divY 47.
						double wave = (Double) ReflectiveBridge.invoke(null, ReflectiveBridge.MATH_SIN, 
								new Object[]{(double) (-1) * (2 * PI * (x - intervalX) / m_nCycleWidth) });
						float y = (float) (divY * wave) + divY;
						y += ResolutionCtrl.conversionHeight(3);
						// Only the first sample moves the pen; every sample, the first included,
						// then extends the path.
						if (x == 0) {
							ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.PATH_MOVE_TO, new Object[]{ (float) 0, y });
						}
						// each segment ends one pixel to the right of its sample point
						ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.PATH_LINE_TO, new Object[]{ (float) (x + 1), y + 1 });
					}
					
					ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.CANVAS_DRAW_PATH, new Object[]{ path, paint });
				}
			}
			else
			{
				int cw = width, ch = height;
				// Shape mode uses entry 0's width doubled minus one, so width 3 gives a stroke of
				// 5. That value is scaled by conversionHeight only when the raw device width
				// exceeds the standard portrait width.
				int nLineWidth =  ((WaveInfo) ReflectiveInvoker.invoke(
						m_arrayLineInfo, ReflectiveInvoker.LIST_GET, new Object[] {
								0 })).width + (((WaveInfo) ReflectiveInvoker.invoke(
										m_arrayLineInfo, ReflectiveInvoker.LIST_GET, new Object[] {
												0 })).width - 1);
				if(ResolutionCtrl.getRawDeviceWidth() > ResolutionCtrl.getStdWidthPort())
				{			
					nLineWidth = ResolutionCtrl.conversionHeight(nLineWidth);
				}
				
				Paint paint = new Paint();
				ReflectiveDispatcher.invoke(paint, ReflectiveDispatcher.PAINT_SET_STROKE_WIDTH, new Object[]{ (float) nLineWidth });
				ReflectiveDispatcher.invoke(paint, ReflectiveDispatcher.PAINT_SET_STYLE, new Object[]{ Paint.Style.STROKE });
				ReflectiveBridge.invoke(paint, ReflectiveBridge.PAINT_SET_FLAGS, new Object[]{1});
				
				ReflectiveInvoker.invoke(paint, ReflectiveInvoker.PAINT_SET_COLOR, new Object[]{ ((WaveInfo) ReflectiveInvoker.invoke(
						m_arrayLineInfo, ReflectiveInvoker.LIST_GET, new Object[] {
								0 })).color});
				switch (m_nSelect) {
				case LAYOUT_STATE_RECTANGLE:		
					int markLen = ResolutionCtrl.conversionHeight(10);
					// The square's side comes from the height, and offset centres it across the
					// width. For example, cw 300, ch 200 and markLen 10 give offset 50 and a
					// rectangle from (60,10) to (230,180).
					int offset = (cw - ch) / 2;
					// When entry 1's width is 1, a fill in entry 1's color is drawn before the
					// outline so the outline stays on top. Shape mode therefore needs at least two
					// entries.
					if(((WaveInfo) ReflectiveInvoker.invoke(
							m_arrayLineInfo, ReflectiveInvoker.LIST_GET, new Object[] {
									1 })).width == 1)
					{
						// filled background drawn with the second line's color
						Paint fillPaint = new Paint();
						ReflectiveDispatcher.invoke(fillPaint, ReflectiveDispatcher.PAINT_SET_STYLE, new Object[]{ Paint.Style.FILL });
						ReflectiveBridge.invoke(fillPaint, ReflectiveBridge.PAINT_SET_FLAGS, new Object[]{1});
						ReflectiveInvoker.invoke(fillPaint, ReflectiveInvoker.PAINT_SET_COLOR, new Object[]{((WaveInfo) ReflectiveInvoker.invoke(
								m_arrayLineInfo, ReflectiveInvoker.LIST_GET, new Object[] {
										1 })).color});
						ReflectiveBridge.invoke(canvas, ReflectiveBridge.CANVAS_DRAW_RECT, new Object[]{ (float)(offset+markLen), (float)(markLen),
								(float)(offset+ch-(markLen*2)), (float)(ch-(markLen*2)), fillPaint });
					}
					ReflectiveBridge.invoke(canvas, ReflectiveBridge.CANVAS_DRAW_RECT, new Object[]{ (float)(offset+markLen), (float)(markLen),
							(float)(offset+ch-(markLen*2)), (float)(ch-(markLen*2)), paint });
					break;
				case LAYOUT_STATE_ELLIPSE:
					if(((WaveInfo) ReflectiveInvoker.invoke(
							m_arrayLineInfo, ReflectiveInvoker.LIST_GET, new Object[] {
									1 })).width == 1)
					{
						// filled background drawn with the second line's color
						Paint fillPaint = new Paint();
						ReflectiveDispatcher.invoke(fillPaint, ReflectiveDispatcher.PAINT_SET_STYLE, new Object[]{ Paint.Style.FILL });
						ReflectiveBridge.invoke(fillPaint, ReflectiveBridge.PAINT_SET_FLAGS, new Object[]{1});
						ReflectiveInvoker.invoke(fillPaint, ReflectiveInvoker.PAINT_SET_COLOR, new Object[]{((WaveInfo) ReflectiveInvoker.invoke(
								m_arrayLineInfo, ReflectiveInvoker.LIST_GET, new Object[] {
										1 })).color});
						// The radius is a fixed 90 pixels, not scaled by ResolutionCtrl, centred
						// in the layout size.
						ReflectiveBridge.invoke(canvas, ReflectiveBridge.CANVAS_DRAW_CIRCLE, new Object[]{ (float)(cw/2), (float)(ch/2), 90.0F, fillPaint });
					}
					ReflectiveBridge.invoke(canvas, ReflectiveBridge.CANVAS_DRAW_CIRCLE, new Object[]{ (float)(cw/2), (float)(ch/2), 90.0F, paint });
					break;
				default:
					break;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// tool select
	public void setToolSelect(int toolNumber) {
		m_nSelect = toolNumber;
	}
	
	public void setCycleWidth(int cycleWidth)
	{
		// The input is in design units and is converted the same way as CYCLE_WIDTH. No redraw is
		// requested here.
		m_nCycleWidth = ResolutionCtrl.conversionWidth(cycleWidth);
	}
	
	public void setLineCount(int lineCnt)
	{
		try {
			if( m_nLineCnt != lineCnt)
			{
				// Grows by appending default entries or shrinks by removing from the end. For
				// example, going from 5 to 3 removes index 4, then index 3. An equal count changes
				// nothing, and no redraw is requested.
				int margin = lineCnt - m_nLineCnt;
				if( margin > 0 )
				{
					for( int i = 0 ; i < margin; ++i )
					{
						ReflectiveInvoker.invoke(m_arrayLineInfo, ReflectiveInvoker.LIST_ADD, new Object[]{ new WaveInfo() });
					}

				}
				else if( margin < 0 )
				{
					for( int i = m_nLineCnt ; i > lineCnt; --i )
					{
						ReflectiveDispatcher.invoke(m_arrayLineInfo, ReflectiveDispatcher.LIST_REMOVE, new Object[]{ i - 1 });
					}
				}
				m_nLineCnt = lineCnt;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public void setLineInfoRGB(int nIDx, int r, int g, int b, int width) throws Throwable
	{
		// Packs the three channels into one color int and hands it to setLineInfoHEX, which stores
		// it and redraws.
		int nColor = (int)ReflectiveInvoker.invoke(null, ReflectiveInvoker.COLOR_RGB, new Object[]{r,g,b});
		setLineInfoHEX(nIDx, nColor, width);
	}
	
	public void setLineInfoHEX(int nIDx, int color, int width)
	{
		try {
			WaveInfo wInfo = (WaveInfo) ReflectiveInvoker.invoke(m_arrayLineInfo, ReflectiveInvoker.LIST_GET,
					new Object[] { nIDx });
			wInfo.color = color;
			// The width is stored exactly as given, unlike setLineWidth, which converts it in wave
			// mode.
			wInfo.width = width;
			invalidate();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public void setLineColor(int nIDx, int color) throws Throwable
	{
		// Changes only the color. Helper failures propagate through the declared throws clause.
		WaveInfo wInfo = (WaveInfo) ReflectiveInvoker.invoke(m_arrayLineInfo, ReflectiveInvoker.LIST_GET,
				new Object[] { nIDx });
		wInfo.color = color;
		invalidate();
	}
	
	public void setLineWidth(int nIDx, int width)
	{
		try {
			// The conversion depends on m_nSelect at call time, so setToolSelect should run first.
			// In wave mode, width 2 is stored as conversionHeight(3), and drawRect then adds 1. In
			// shape mode the raw value is kept and drawRect applies 2w-1 itself.
			if( m_nSelect == 0 )
			{
				width = ResolutionCtrl.conversionHeight(width+(width - 1));
			}
			
			WaveInfo wInfo = (WaveInfo) ReflectiveInvoker.invoke(m_arrayLineInfo, ReflectiveInvoker.LIST_GET,
					new Object[] { nIDx });
			wInfo.width = width;
			invalidate();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/*****************************************************************************************************************************
	 * public
	 *****************************************************************************************************************************/
	@Override
	public void setBackImage(int nImageIndex) {
		// Keeps the index so getBackImage can return it.
		m_nBgResId = nImageIndex;
		this.setBackgroundDrawable(ImageResource
				.getImageResource(nImageIndex));
	}

	@Override
	public void setEnable(boolean enable) {
		this.setEnabled(enable);

	}

	@Override
	public void setVisible(boolean visible) {
		this.setVisibility(visible == true ? View.VISIBLE : View.INVISIBLE);

	}

	@Override
	public void setBackColor(int nBackColor) {
		m_nBgColor = nBackColor;
		this.setBackgroundColor(nBackColor);
	}

	@Override
	public void setPositionX(float fPosX) {
		// Needs the m_rectComp that setRect creates. Each change rebuilds the layout params from
		// the rectangle and applies them.
		m_rectComp.x = (int) fPosX;
		LzFrameParam pm = m_rectComp.getLayoutParam();
		this.setLayoutParams(pm);
	}

	@Override
	public void setPositionY(float fPosY) {
		m_rectComp.y = (int) fPosY;
		LzFrameParam pm = m_rectComp.getLayoutParam();
		this.setLayoutParams(pm);

	}

	@Override
	public void setCompSize(float fWidth, float fHeight) {
		m_rectComp.changeSize((int) fWidth, (int) fHeight);
		LzFrameParam pm = m_rectComp.getLayoutParam();
		this.setLayoutParams(pm);

	}

	@Override
	public void setCompWidth(float fWidth) {
		m_rectComp.w = (int) fWidth;
		LzFrameParam pm = m_rectComp.getLayoutParam();
		this.setLayoutParams(pm);

	}

	@Override
	public void setCompHeight(float fHeight) {
		m_rectComp.h = (int) fHeight;
		LzFrameParam pm = m_rectComp.getLayoutParam();
		this.setLayoutParams(pm);

	}

	@Override
	public void setRect(float fPosX, float fPosY, float fWidth, float fHeight) {
		LzFrameParam pm = null;
		// The first call creates the rectangle that the other position and size setters and
		// getters depend on.
		if (this.m_rectComp == null) {
			this.m_rectComp = new UIRect((int) fPosX, (int) fPosY,
					(int) fWidth, (int) fHeight);
			pm = this.m_rectComp.getLayoutParam();
		} else {
			this.m_rectComp.changeRect((int) fPosX, (int) fPosY,
					(int) fWidth, (int) fHeight);
			pm = this.m_rectComp.getLayoutParam();
		}
		this.setLayoutParams(pm);

	}

	@Override
	public void removeFromSuperView() {
		super.removeFromSuperview();
	}

	@Override
	public void setUseClickEvent(boolean bUseEvent) {
		if (bUseEvent == true) {
			this.setOnClickListener(this);
		} else {
			this.setOnClickListener(null);
		}

	}

	@Override
	public void onClick(View arg0) {
		// Only components given a real view ID report clicks.
		if(m_nViewID >-1 ) {
			App.getInstance().getMPCommon()
			.sendClickEvent(m_nViewID, m_nCompID, 2000,
					0, 0);
		}

	}

	@Override
	public void refreshUI() {
		invalidate();

	}

	@Override
	public int getComponentID() {
		return m_nCompID;
	}

	@Override
	public int getViewID() {
		return m_nViewID;
	}

	@Override
	public float getPositionX() {
		// Reads m_rectComp, which is null before setRect and after dealloc.
		return m_rectComp.x;
	}

	@Override
	public float getPositionY() {
		return m_rectComp.y;
	}

	@Override
	public float getCompWidth() {
		return m_rectComp.w;
	}

	@Override
	public float getCompHeight() {
		return m_rectComp.h;
	}

	@Override
	public int getBackColor() {
		return m_nBgColor;
	}

	@Override
	public int getBackImage() {
		return m_nBgResId;
	}

	@Override
	public boolean getEnable() {
		return this.isEnabled();
	}

	@Override
	public boolean getVisible() {
		return this.getVisibility() == View.VISIBLE ? true : false;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The custom drawing runs before the base class's onDraw.
		this.drawRect(canvas);
		super.onDraw(canvas);
	}

	// rethrows checked exceptions from the dispatchers without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call, so any Throwable passes through. The
		// RuntimeException return type lets callers write throw rethrow(...), which ends the catch
		// block.
		throw (T) thrown;
	}
}
