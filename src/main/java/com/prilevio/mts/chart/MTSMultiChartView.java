/*
 * Draws scrolling line charts of closing prices for up to six item series in slots 0 to 5 plus an
 * extra series in slot 6, or, for TYPE_JONGMOK_EARNING, a row of coloured bars around a zero line.
 * Data arrive through four calls: OnReceivePacket takes paged answers to requests made through the
 * MTSMultiChartNetDataSender, OnReceiveIljiData and OnReceiveIJongmokEarningData replace the whole
 * set, and OnRealtimePacket merges into the newest bar or prepends one. All four keep m_pChartData
 * ordered newest first at index 0. Scrolling works by sizing an inner placeholder view to the
 * content width, so onDraw can turn the HorizontalScrollView offset into m_nCurStartOffset before
 * SetIndicatorValues recomputes the ranges of the visible window. m_nSend marks the single request
 * in flight and bit 0x02 of m_nSTAT marks a side with more pages, and together they decide when
 * SendRequest may fire. SetNetDataSender has to come before SetChartParam, Refresh or Close,
 * because those call the sender directly.
 */
package com.prilevio.mts.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Overrides GetScrollOffsetX, SetContentSize, SetContentOffset and GetContentSizeWidth from
 * MTSMultiChartScrollView; through them the content width and scroll position follow the bar data.
 */
public class MTSMultiChartView extends HorizontalScrollView implements MTSMultiChartScrollView{

		/**
		 * Listener
		 *
		 */

	public interface OnHeightChangedListener
	{
		/**
		 * Invoked from onSizeChanged after the new height is stored in m_nInitViewHeight; the
		 * returned flag is not read.
		 */
		public boolean onHeightChanged();
	}

	public interface OnZoomListener
	{
		/**
		 * Invoked after SetZoomLevel or SetZoomSize actually changed the bar width, which includes
		 * pinch zooming and the automatic fit done when data arrive; not invoked when the
		 * requested width equals the current one.
		 */
		public void onZoom();
	}

	public OnHeightChangedListener m_HeightChangedListener;
	public OnZoomListener m_ZoomListener;

	/**
	 * Equals Integer.MIN_VALUE and marks a missing price or an empty range; because no int is
	 * smaller, maximum searches can start from it and take the first real value with a plain
	 * less-than test.
	 */
	public	static final int _INVALID_PRICE_VAL	= 0x80000000;

	public	static final int CHART_COLOR_WHITE	= 0;
	public	static final int CHART_COLOR_MAX	= 1;

	public static int s_nDefTextSize = 15;
	public static final int _CHART_SIZE_BORDER_WIDTH		= 0;

	/**
	 * Bits 0x1 and 0x2 choose horizontal alignment in ChartDrawTextAtPoint; the vertical flags in
	 * bits 0x10 and 0x20 are not read there, and LEFT and TOP are both the zero value.
	 */
	public static final int _CHART_TEXT_ALIGN_LEFT			= 0x00000000;
	public static final int _CHART_TEXT_ALIGN_CENTER		= 0x00000001;
	public static final int _CHART_TEXT_ALIGN_RIGHT		= 0x00000002;
	public static final int _CHART_TEXT_ALIGN_TOP			= 0x00000000;
	public static final int _CHART_TEXT_ALIGN_MIDDLE		= 0x00000010;
	public static final int _CHART_TEXT_ALIGN_BOTTOM		= 0x00000020;

	/**
	 * Drawing only distinguishes CHART_GRAPH_DOT, which adds a filled circle at every point; every
	 * other value draws the plain polyline.
	 */
	public	static final int CHART_GRAPH_CANDLE	= 0;
	public	static final int CHART_GRAPH_LINE	= 1;
	public	static final int CHART_GRAPH_BAR	= 2;
	public	static final int CHART_GRAPH_MAX	= 3;
	public static final int CHART_GRAPH_DOT	= 4;

	public static final int TYPE_LEGACY = 0;
	public static final int TYPE_PROFIT_RATE	= 1;
	public static final int TYPE_JONGMOK_EARNING = 2;

	/**
	 * Period kinds index s_nRows in SendRequest and select the date/time label format, the
	 * bucketing of realtime ticks and the bar-merging rule in OnRealtimePacket.
	 */
	public	static final int PERIOD_TICK			= 0;
	public	static final int PERIOD_MONTH			= 1;
	public	static final int PERIOD_WEEK				= 2;
	public	static final int PERIOD_DAY				= 3;
	public static final int PERIOD_MINUTE			= 4;
	public static final int PERIOD_HOUR			= 5;
	public static final int PERIOD_SEC			= 6;

	/**
	 * Default index into s_fZoomLevel per mode, element 0 for the normal chart and element 1 for
	 * compare mode, giving bar widths of 1 and 2 pixels.
	 */
	public static final int[]	_CHART_DEF_ZOOM_LEVEL	= {0, 2};
	/**
	 * Ladder of bar widths in pixels that SetZoomLevel and IncreaseZoomLevel step along;
	 * SetZoomSize can also set widths between or below these.
	 */
	public static final	float	s_fZoomLevel[]			= {1, 2, 4, 6, 8, 10, 12, 16, 20, 24, 28, 32, 36};
	/**
	 * One pixel on, one pixel off, applied to grid lines through m_pDashPath.
	 */
	public static final float s_pDashedLine[]				= {1f, 1f};
	/**
	 * Minimum row count per request, indexed by m_nPeriodKind; SendRequest raises it to the rows
	 * needed for half a screen, or to 720 in normal mode.
	 */
	public static final int s_nRows[]	= {144, 144, 144, 144, 144, 144};

	/**
	 * Starts as CHART_GRAPH_LINE.
	 */
	public int m_nGraphView							= 1;		// CHART_GRAPH_XXX

	/**
	 * One of the TYPE_* values; TYPE_JONGMOK_EARNING switches onDraw to onDrawJongmokEarning and
	 * selects the earning-specific side margins and ranges.
	 */
	public int m_nType;

	/**
	 * Index into s_pChartColor, which holds CHART_COLOR_MAX entries, so it has to stay below that
	 * count.
	 */
	public int m_nColorSet;
	public boolean m_bScroll;
	public boolean m_bMultiTouched = false;

	public Handler	m_ChartMsgHandler;
	public MTSMultiChartConfig m_pConfig;
	public MTSMultiChartLineConfig m_pLineConfig;
	public MTSMultiChartLineConfig.MTSMultiChartLineColor m_pLineColors;
	public MTSMultiChartLineConfig.MTSMultiChartLineWidth m_pLineWidth;

	/**
	 * Palette per colour set, filled in initWithContext with the single CHART_COLOR_WHITE entry.
	 */
	public MultiChartColorInfo[] s_pChartColor;

	/**
	 * Bars ordered newest first: index 0 is the latest bar and higher indices are older. Each
	 * entry carries one Price element per slot 0 to 6, and a slot flagged bDummy holds a price
	 * copied from a neighbour rather than a received one.
	 */
	public MultiChartData[]	m_pChartData;
	/**
	 * Holds the parsed set while more pages are being requested in normal mode; m_pChartData is
	 * null meanwhile, so frames draw no data and realtime packets are ignored until loading
	 * completes.
	 */
	public MultiChartData[]	m_pTempData;
	/**
	 * Count of valid entries in m_pChartData; after merges or trimming the array can be longer,
	 * and entries past this count are null or stale.
	 */
	public int m_nCntDataTotal;
	/**
	 * m_nCntDataDraw counts the bars that are drawn, which can exclude the oldest quarter screen
	 * while pages remain; m_nCntDataScroll counts the bars the scroll width covers.
	 */
	public int m_nCntDataDraw;
	public int m_nCntDataScroll;
	/**
	 * Ticks already in the newest bar for multi-tick periods, kept between 1 and m_nPeriodVal by
	 * ParseReceivedPacket and advanced by realtime merges.
	 */
	public int m_nLastTickCount;

	public boolean m_bCompareMode;
	/**
	 * Set when SetChartParam runs while a request is in flight, so ParseReceivedPacket drops that
	 * answer and starts over with the new parameters.
	 */
	public boolean m_bReload;

	/**
	 * Zero-height placeholder child whose layout width is the scrollable content width.
	 */
	public MTSMultiChartScrollSizeView m_pScrollSizeView;
	public boolean m_bScrollEnabled;

	/**
	 * Horizontal pixel pitch of one bar; SetBarSize keeps it equal to m_fZoomSize.
	 */
	public float m_fBarSpace;
	public float m_fContentOffset;
	public float m_fContentWidth;

	/**
	 * Number of bars that fit the plot width at the current pitch.
	 */
	public int m_nCntDataScrn;
	/**
	 * Index of the newest visible bar; 0 shows the latest data at the right edge, and onDraw
	 * recomputes it from the scroll position on every frame.
	 */
	public int m_nCurStartOffset;
	public int m_nPrevStartOffset;
	/**
	 * Gates the long-press cross line in touchesBegan.
	 */
	public boolean m_bEnableCrossLine;

	/**
	 * True in normal mode when a second parameter set supplies the slot-6 series.
	 */
	public boolean m_bShowJisu;
	/**
	 * Adds a left price axis for slot 6, which widens the left bar and gives slot 6 its own axis
	 * range in m_nHighestPrice_dual and m_nLowestPrice_dual.
	 */
	public boolean m_bShowDualGridLine = false;
	/**
	 * In normal mode picks which of the first two fields of a side-0 line becomes the closing
	 * price.
	 */
	public boolean m_bPriceData;
	/**
	 * Number of item series: at most 2 in compare mode, the first parameter set's itemCount in
	 * normal mode.
	 */
	public int m_nCntDataLine;
	/**
	 * Per-slot index into the line colour and width tables.
	 */
	public int[] m_nLineCfgIndex;
	public String[] m_strNames;
	public String[] m_strCodes;
	/**
	 * Axis range: the union of the item series in normal mode, or the range of m_nBasePriceIndex
	 * in compare mode; recomputed on every draw.
	 */
	public int m_nHighestPrice;
	public int m_nLowestPrice;
	/**
	 * Per-slot ranges over the visible bars; compare-mode series and slot 6 are scaled by these
	 * instead of the shared range.
	 */
	public int[] m_nHighestDataPrice;
	public int[] m_nLowestDataPrice;
	/**
	 * Slot whose range drives the main price axis labels, or -1 when no slot has data.
	 */
	public int m_nBasePriceIndex;
	/**
	 * Index 0 covers side 0 and index 1 the slot-6 or second compare series; true means prices are
	 * whole numbers printed without a fraction.
	 */
	public boolean[] m_bIntPrice;
	public boolean[] m_bShowIntPrice;
	/**
	 * Multiplier that turned decimal text into an int, such as 100 for two decimals, paired with
	 * the format that prints the remainder as the fraction.
	 */
	public int[] m_nPriceDecimalPlacesVal;
	public String[] m_strPriceStrFormat;
	public int m_nHighestPrice_dual;
	public int m_nLowestPrice_dual;

	/**
	 * m_fVertUnit is pixels per price unit for the shared range, and m_xpOrg the x where the first
	 * bar slot starts at the left of the plot.
	 */
	public float m_fVertUnit, m_xpOrg, m_fZoomSize, m_fMinZoomSize;
	public int m_nChartHeight;
	/**
	 * Index of the oldest visible bar, drawn at the left edge: m_nCurStartOffset + m_nCntDataScrn
	 * - 1.
	 */
	public int m_nChartStartPos;

	/**
	 * Text metrics set in SetTextSize; m_nFntOffsetBaseline moves a top-anchored y down to the
	 * baseline.
	 */
	public int m_nFntOffsetRightText;
	public int m_nFntOffsetBaseline;
	public int m_nFntOffsetWidth;

	/**
	 * Layout sizes in pixels, all recomputed from the font in SetTextSize.
	 */
	public	int	_CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT;
	public	int	_CHART_SIZE_CHART_TOP_BAR_HEIGHT	;
	public	int	_CHART_SIZE_RIGHT_BAR_WIDTH	;
	public	int	_CHART_SIZE_LEFT_BAR_WIDTH	;


	public	int	_CFG_CHART_BOTTOM_BAR_TEXT_OFFSET;
	public	int	_CFG_CHART_LEGEND_BOX_SIZE;
	public	float	_CFG_CHART_LEGEND_SPACE_BOX;
	public	int	_CFG_CHART_LEGEND_SPACE_SEP;
	public	int	_CFG_CHART_LEGEND_TEXT_OFFSET;
	public	int	_CFG_CHART_LEGEND_BOX_OFFSET;

	public int m_nInitViewHeight;

	/**
	 * Seven pairs, one per slot: element 2n is the first received price at or older than the
	 * newest visible bar, element 2n+1 is set to 1.
	 */
	public int[] m_nCurPriceInfo;

	/**
	 * Optional spinner shown while a request is in flight.
	 */
	public ProgressBar					m_pProgressBar;
	/**
	 * Cleared by onSizeChanged and set again by handler message 2, so no frame is drawn with bar
	 * counts from the old width.
	 */
	public boolean						m_bDrawEnabled;

	/**
	 * Current finger position used by the cross line, and the down position that bounds the
	 * long-press slop.
	 */
	public PointF						m_ptTouch;
	public PointF						m_ptPrevTouch;
	public boolean						m_bWaitLongPress;
	public boolean						m_bCrossLine;
	/**
	 * The long press fires m_nTapTimeout + m_nLongPressTimeout milliseconds after the down event,
	 * 300 ms with the initial values.
	 */
	public int								m_nTapTimeout;
	public int								m_nLongPressTimeout;
	/**
	 * Last drawn point of a polyline, carried between iterations of the series loop.
	 */
	public float m_fLinePosX;
	public float m_fLinePosY;

	public MTSMultiChartNetDataSender m_pNetDataSender;
	/**
	 * Element 0 requests the item series, element 1 the slot-6 series or the second compare
	 * series.
	 */
	public MTSMultiChartParam m_pMultiChartParam[];
	/**
	 * Continuation data returned with each packet and passed back to sendRequest to get the next
	 * page.
	 */
	public Object m_pSave[];
	/**
	 * Per side, bit 0x02 set means more pages can be requested; InitData sets 0xff for a side with
	 * parameters and 0 for a side without, and a finished side ends at 0.
	 */
	public int m_nSTAT[];
	/**
	 * Per side, 1 while a request is in flight; SendRequest does nothing unless both are 0, so at
	 * most one request is outstanding.
	 */
	public int m_nSend[];
	public int m_nDataReceived;
	/**
	 * 1 in compare mode, otherwise 0.
	 */
	public int m_nModeIndex;

	public Paint						m_pPaint;
	/**
	 * Dash pattern for grid lines; it is cleared from the paint before series are drawn.
	 */
	public DashPathEffect		m_pDashPath;

	public float m_fTextSize;
	public int	m_nFntSizeDateTime;
	public int	m_nToolTipWidth, m_nToolTipHeight;
	public int	m_nToolTipLineHeight, m_nToolTipDateTimeHeight;
	public int	m_nToolTipHLRMargin, m_nToolTipSpace;
	public int m_nPeriodKind, m_nPeriodVal;
	/**
	 * Bar width and finger distance captured when a pinch starts.
	 */
	public float m_PreZoomLv, m_PreXYDistance;
	public boolean m_bTextBold;

	/**
	 * nTime of the newest visible bar saved by Refresh so OnReceivePacket can scroll back to it
	 * after reloading; -1 means none.
	 */
	public int m_nRefreshVal;

	public MTSMultiChartView(Context context)
	{
		super(context);
		initWithContext(context);
	}
	public MTSMultiChartView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initWithContext(context);
	}
	public MTSMultiChartView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initWithContext(context);
	}
	/**
	 * Drops the references the view holds and zeroes the counters with the same steps as InitData,
	 * plus the parameter and name arrays; parked m_pTempData is first moved into m_pChartData so
	 * its entries are cleared too.
	 */
	@Override
	public void finalize()
	{
		m_bWaitLongPress = false;

		if (m_pTempData != null)
		{
			/*
			 * Process data packets received during background commands.
			 */
			m_pChartData = m_pTempData;
			m_pTempData = null;
		}
		if (m_pChartData != null)
		{
			for (int i = 0; i < m_nCntDataTotal; i++)
				m_pChartData[i]							= null;
			m_pChartData								= null;
		}
		m_nCntDataTotal									= 0;
		m_nCntDataDraw									= 0;
		m_nCntDataScroll								= 0;
		m_nLastTickCount								= 0;

		if (m_pMultiChartParam[0] != null)
			m_pMultiChartParam[0]						= null;
		if (m_pMultiChartParam[1] != null)
			m_pMultiChartParam[1]						= null;
		if (m_pSave[0] != null)
			m_pSave[0]									= null;
		if (m_pSave[1] != null)
			m_pSave[1]									= null;
		if (m_pPaint != null)
			m_pPaint									= null;
		if (m_pDashPath != null)
			m_pDashPath									= null;

		// Seven matches the size of m_strNames and m_strCodes, one entry per slot.
		for (int i = 0; i < 7; i++)
		{
			if (m_strNames[i] != null)
				m_strNames[i]							= null;
			if (m_strCodes[i] != null)
				m_strCodes[i]							= null;
		}

		try { super.finalize(); } catch (Throwable e) { }
	}

	/**
	 * Created with the no-argument Handler constructor, so it runs on the Looper of the thread
	 * that built the view. Message 1 is the long-press timer from touchesBegan; message 2 is
	 * posted by onSizeChanged.
	 */
	public class ChartMsgHandler extends Handler
	{
		private ChartMsgHandler()
		{
		}

		@Override
		public void handleMessage(Message msg)
		{
			if (msg.what == 1)
				OnLongPress();
			else if (msg.what == 2) {
				// getWidth() now returns the new size, so re-applying the current width rebuilds
				// m_nCntDataScrn and the scroll range before drawing is turned back on.
				SetBarSize(m_fZoomSize);

				m_bDrawEnabled								= true;
				invalidate();
			}
		}
	}

	/**
	 * Level index 0 for the normal chart and 1 for compare mode.
	 */
	public static int GetDefZoomLevel(boolean bCompareMode)
	{
		return _CHART_DEF_ZOOM_LEVEL[(bCompareMode ? 1 : 0)];
	}

	public static float GetDefZoomSize(boolean bCompareMode)
	{
		return s_fZoomLevel[GetDefZoomLevel(bCompareMode)];
	}

	/**
	 * Highest valid level index, 12 with the ladder above.
	 */
	public static int GetMaxZoomLevel()
	{
		return s_fZoomLevel.length-1;
	}

	public static float GetMaxZoomSize()
	{
		return s_fZoomLevel[s_fZoomLevel.length-1];
	}

	/**
	 * Derives the fixed-point scale and fraction format from a sample value by counting the digits
	 * after the first '.', the scale being 10 to that power. "123.45" gives 100 and ".%02d", so a
	 * stored 12345 prints as 123 plus ".45" and a stored 5 as 0 plus ".05". "1.5" gives 10 and
	 * ".%d"; a value without a point gives 1 and ".%d".
	 */
	private Object[] GetPriceValFormat(String strCurVal)
	{
		int nOffset, nVal, nLen;
		String szFormat;

		szFormat = null;

		nVal = 1;
		nOffset = strCurVal.indexOf('.');
		if (nOffset >= 0)
			nLen = strCurVal.length()-nOffset-1;
		else
			nLen = 0;
		for (int i = 0; i < nLen; i++)
			nVal *= 10;

		if (nLen > 1)
			szFormat									= String.format(".%%0%dd", nLen);
		else
			szFormat									= ".%d";

		return new Object[] { new Integer(nVal), (Object)szFormat };
	}

	/**
	 * Height of the tight glyph bounds of str in the current paint; rect is overwritten.
	 */
	private int GetTextHeight(String str, Rect rect)
	{
		m_pPaint.getTextBounds(str, 0, str.length(), rect);
		return rect.bottom - rect.top;
	}

	@Override
	public float GetScrollOffsetX()
	{
		return getScrollX();
	}

	/**
	 * The left axis exists only with dual grid lines; the earning chart keeps a fixed 20-pixel
	 * margin on both sides instead.
	 */
	private int GetLeftBarWidth()
	{
		return (m_bShowDualGridLine ? _CHART_SIZE_LEFT_BAR_WIDTH : (m_nType == TYPE_JONGMOK_EARNING ? 20 : 0));
	}
	private int GetRightBarWidth()
	{
		return (m_nType == TYPE_JONGMOK_EARNING ? 20 : _CHART_SIZE_RIGHT_BAR_WIDTH);
	}
	/**
	 * fYp is the top of capital letters: adding m_nFntOffsetBaseline moves it to the baseline
	 * Canvas.drawText expects. The paint keeps the alignment set here. The return value is the
	 * rounded text width, which the legend loop in onDraw adds to its x.
	 */
	private int ChartDrawTextAtPoint(Canvas canvas, Paint pPaint, float fXp, float fYp, String str, int nTextAlign)
	{
		fYp											+= m_nFntOffsetBaseline;

		float fTextWidth								= pPaint.measureText(str);

		if ((nTextAlign & _CHART_TEXT_ALIGN_CENTER) != 0)
			pPaint.setTextAlign(Align.CENTER);
		else if ((nTextAlign & _CHART_TEXT_ALIGN_RIGHT) != 0)
			pPaint.setTextAlign(Align.RIGHT);
		else
			pPaint.setTextAlign(Align.LEFT);

		canvas.drawText(str, fXp, fYp, pPaint);

		return (int)(fTextWidth + 0.5f);
	}

	/**
	 * Returns 0 when the text is not a valid long, so bad input reads the same as a real zero.
	 */
	private long ParseLongStr(String pszStr)
	{
		long nResult;

		nResult											= 0;
		try {
			nResult										= Long.parseLong(pszStr);
		}
		catch (NumberFormatException nfe)
		{
			nResult										= 0;
		}
		return nResult;
	}

	/**
	 * Steps are ordered by what later ones read: the paint must exist before SetTextSize measures
	 * text, and m_nSTAT and m_pScrollSizeView before SetBarSize reaches SetScrollSize and
	 * SetContentSize. getWidth() is still 0 here, so the bar count computed now is replaced once
	 * onSizeChanged posts message 2.
	 */
	private void initWithContext(Context context)
	{
		s_pChartColor									= new MultiChartColorInfo[CHART_COLOR_MAX];
		s_pChartColor[0]							= MultiChartColorInfo.GetColorInfo(CHART_COLOR_WHITE);

		m_pChartData								= null;
		m_nCntDataTotal								= 0;	// data item total
		m_nCntDataDraw								= 0;	// data item to draw
		m_nCntDataScroll							= 0;	// data item to scroll
		m_nLastTickCount							= 0;
		m_nDataReceived								= 0;

		m_pTempData									= null;

		m_bEnableCrossLine								= true;

		m_bIntPrice										= new boolean[2];
		m_bIntPrice[0]									= false;
		m_bIntPrice[1]									= false;
		m_bShowIntPrice										= new boolean[2];
		m_bShowIntPrice[0]								= false;
		m_bShowIntPrice[1]								= false;
		m_nPriceDecimalPlacesVal						= new int[2];
		m_strPriceStrFormat								= new String[2];
		m_nPeriodKind = m_nPeriodVal					= 0;

		// Fourteen ints, a price and a flag for each of the seven slots.
		m_nCurPriceInfo									= new int[14];
		m_pProgressBar									= null;
		m_nInitViewHeight								= 0;
		m_bDrawEnabled									= true;

		m_ptTouch										= new PointF(0,0);
		m_ptPrevTouch									= new PointF(0,0);
		m_bWaitLongPress								= false;
		// Long-press delay in milliseconds.
		m_nLongPressTimeout								= 300;
		m_nTapTimeout									= 0;
		m_ChartMsgHandler								= new ChartMsgHandler();
		m_bCrossLine									= false;
		m_bScroll										= false;
		m_nCurStartOffset								= 0;
		m_nPrevStartOffset								= 0;

		m_pNetDataSender								= null;
		m_pMultiChartParam								= new MTSMultiChartParam[2];
		m_pMultiChartParam[0]						= null;
		m_pMultiChartParam[1]						= null;
		m_pSave											= new Object[2];
		m_pSave[0]									= null;
		m_pSave[1]									= null;
		m_nSTAT											= new int[2];
		// Starts with every bit set, including the 0x02 more-pages bit.
		m_nSTAT[0]									= 0x00ff;
		m_nSTAT[1]									= 0x00ff;
		m_nSend											= new int[2];
		m_nSend[0]									= 0;
		m_nSend[1]									= 0;

		m_pPaint										= new Paint();
		m_pPaint.setAntiAlias(true);

		m_pPaint.setStyle(Style.FILL);
		m_pPaint.setSubpixelText(true);

		m_pPaint.setARGB(255, 0x00, 0x00, 0x00);
		SetTextSize(s_nDefTextSize);
		m_pDashPath										= new DashPathEffect(s_pDashedLine, 0.0f);

		m_fContentWidth									= 0.0f;
		// -1 until the first SetContentOffset.
		m_fContentOffset								= -1.0f;

		setHorizontalFadingEdgeEnabled(false);
		setWillNotDraw(false);
		setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
		setHorizontalScrollBarEnabled(true);
		setScrollbarFadingEnabled(true);
		setVerticalScrollBarEnabled(false);
		setSmoothScrollingEnabled(true);

		// The scroll view's single child; its only content is the placeholder below, so the scroll
		// range is the placeholder width minus the view width.
		LinearLayout pLayout							= new LinearLayout(context);
		FrameLayout.LayoutParams pFLP			= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		addView(pLayout, pFLP);

		m_pScrollSizeView								= new MTSMultiChartScrollSizeView(context);
		m_pScrollSizeView.m_pView						= this;
		// Starts 1 pixel wide and 0 high; SetContentSize replaces these sizes.
		LinearLayout.LayoutParams pLLP			= new LinearLayout.LayoutParams(1, 0);
		pLayout.addView(m_pScrollSizeView, pLLP);

		m_bCompareMode									= false;
		m_nModeIndex									= 0;
		// The zoom floor starts at the ladder's first width.
		m_fMinZoomSize									= s_fZoomLevel[0];

		// m_fZoomSize gets the default before SetBarSize so both agree from the start.
		SetBarSize(m_fZoomSize = GetDefZoomSize(false));
		setBackgroundColor(Color.WHITE);
		SetContentSize(0.0f, 0.0f);

		m_nLineCfgIndex									= new int[7];
		m_nColorSet										= 0;
		m_pConfig										= null;
		// A null config is replaced by a default MTSMultiChartConfig inside SetConfig.
		SetConfig(null);

		m_pLineConfig									= null;
		m_pLineColors									= null;
		m_pLineWidth									= null;
		// Likewise installs default line colours and widths, which onDraw indexes by
		// m_nLineCfgIndex.
		SetLineConfig(null);
		m_bShowJisu										= false;
		m_bPriceData									= true;
		m_nCntDataLine									= 0;
		m_nHighestDataPrice								= new int[7];
		m_nLowestDataPrice								= new int[7];
		m_strNames										= new String[7];
		m_strCodes										= new String[7];

		for (int i = 0; i < 7; i++)
		{
			m_strNames[i]								= null;
			m_strCodes[i]								= null;
		}

		m_bReload										= false;
		m_nRefreshVal									= -1;

		m_bScrollEnabled									= true;
		m_bShowDualGridLine								= false;
	}

	/**
	 * Without a progress bar this does nothing.
	 */
	private void ShowActivityIndicator(boolean bVisible) {
		if (m_pProgressBar != null)
			m_pProgressBar.setVisibility(bVisible ? ProgressBar.VISIBLE : ProgressBar.INVISIBLE);
	}

	/**
	 * Sets the pitch and the number of bars that fit between the side bars, then rebuilds the
	 * scroll range at the current offset. Example: width 720, right bar 100, no left bar and pitch
	 * 2 give 620 / 2 = 310 bars.
	 */
	private void SetBarSize(float fZoomSize)
	{
		int nWidth									= getWidth() - GetRightBarWidth() - GetLeftBarWidth();

		m_fBarSpace										= m_fZoomSize = fZoomSize;
		m_nCntDataScrn									= (int)((float)nWidth / fZoomSize);

		SetScrollSize(m_nCurStartOffset);
	}

	/**
	 * Out-of-range levels select the first or last ladder width.
	 */
	private void SetBarSizeLevel(int sel) {
		if (sel < 0)
			sel											= 0;
		else if (sel >= s_fZoomLevel.length)
			sel											= s_fZoomLevel.length-1;

		float fZoomSize								= s_fZoomLevel[sel];
		SetBarSize(fZoomSize);
	}

	/**
	 * Only views initialised after the call see the new size, since initWithContext reads it once.
	 */
	public static void SetDefTextSize(int size)
	{
		s_nDefTextSize									= size;
	}

	/**
	 * Rebuilds every font-dependent size from one text size; sizes of 11 and above are drawn
	 * fake-bold.
	 */
	public void SetTextSize(int size)
	{
		m_fTextSize										= (float)size;
		m_bTextBold										= (size >= 11);

		Rect r = new Rect();
		m_pPaint.setTextSize(m_fTextSize);
		m_pPaint.setFakeBoldText(m_bTextBold);
		// With a null argument getFontMetrics returns the recommended line spacing, used below for
		// tooltip line height.
		float asc = m_pPaint.getFontMetrics(null);
		int hanHeight								= GetTextHeight("한", r);
		int engHeight								= GetTextHeight("T", r);
		int numHeight								= GetTextHeight("0,", r);
		m_nFntSizeDateTime							= GetTextHeight("0/:", r);

		m_pPaint.getTextBounds("T", 0, 1, r);
		// The top of "T" lies above the baseline, so its negated value is the cap height that
		// ChartDrawTextAtPoint adds to a top y.
		m_nFntOffsetBaseline						= r.top * -1;
		m_nFntOffsetRightText						= (numHeight - 1)/2;
		m_nFntOffsetWidth							= size / 2;
		// Legend box side, 55 percent of the text size rounded: 8 for size 15.
		_CFG_CHART_LEGEND_BOX_SIZE						= (int)(0.55f * m_fTextSize + 0.5f);

		_CHART_SIZE_CHART_TOP_BAR_HEIGHT			= (int)(m_fTextSize * 1.4f + 0.5f);
		// The top bar and the legend box get the same parity so the box centres on a whole pixel:
		// size 15 gives a box of 8 and a bar of 21, raised to 22 so (22 - 8) / 2 is exactly 7.
		if ((_CHART_SIZE_CHART_TOP_BAR_HEIGHT % 2) != (_CFG_CHART_LEGEND_BOX_SIZE % 2))
			_CHART_SIZE_CHART_TOP_BAR_HEIGHT++;
		_CFG_CHART_LEGEND_SPACE_BOX					= (int)((float)_CFG_CHART_LEGEND_BOX_SIZE * 0.4f + 0.5f);
		_CFG_CHART_LEGEND_SPACE_SEP					= m_nFntOffsetWidth;
		// Vertical offsets that centre the legend text in the top bar and place the legend box
		// relative to the text top.
		_CFG_CHART_LEGEND_TEXT_OFFSET				= (_CHART_SIZE_CHART_TOP_BAR_HEIGHT - engHeight) / 2;
		_CFG_CHART_LEGEND_BOX_OFFSET				= (_CHART_SIZE_CHART_TOP_BAR_HEIGHT - _CFG_CHART_LEGEND_BOX_SIZE) / 2 - _CFG_CHART_LEGEND_TEXT_OFFSET;

		_CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT			= _CHART_SIZE_CHART_TOP_BAR_HEIGHT;
		// Both side bars fit a seven-digit grouped sample plus a half-text-size margin on each
		// side.
		_CHART_SIZE_RIGHT_BAR_WIDTH					= (int)m_pPaint.measureText("0,000,000") + 2 * m_nFntOffsetWidth;
		_CHART_SIZE_LEFT_BAR_WIDTH					= (int)m_pPaint.measureText("0,000,000") + 2 * m_nFntOffsetWidth;

		// Centres date/time labels in the bottom bar.
		_CFG_CHART_BOTTOM_BAR_TEXT_OFFSET			= ((_CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT - m_nFntSizeDateTime) / 2);

		// The tooltip header holds two rows of date/time text height.
		m_nToolTipDateTimeHeight					= m_nFntSizeDateTime * 2;
		m_nToolTipSpace								= ((m_nFntSizeDateTime + 1) / 2);
		m_nToolTipHLRMargin							= m_nFntOffsetWidth;
		m_nToolTipLineHeight						= (int)(asc * 1.2f);
		// Tooltip width fits a sample label with a seven-digit, four-decimal price, plus side
		// margins and border.
		m_nToolTipWidth								= (int)(m_pPaint.measureText("  국가/지방 : 1,000,000.0000") + 0.5f) + (m_nToolTipHLRMargin + 1) * 2;
		// Base tooltip height for header and spacing; DrawCrossLineToolTip adds the per-series
		// lines.
		m_nToolTipHeight							= (m_nToolTipDateTimeHeight + m_nToolTipSpace * 2) - (m_nToolTipLineHeight - hanHeight) + 2;

		invalidate();
	}

	/**
	 * Turns the bar counts into a scroll range and position, where nPos is the bar offset from the
	 * newest bar to keep.
	 */
	private void SetScrollSize(int nPos)
	{
		RectF mainBounds = new RectF(0, 0, getWidth(), getHeight());
		m_nCntDataScroll							= m_nCntDataDraw							= m_nCntDataTotal;

		if ((m_nSTAT[0] & 0x02) != 0 || (m_nSTAT[1] & 0x02) != 0) {
			// While any side still has pages, about a quarter screen of the oldest loaded bars is
			// left undrawn but scrollable, so reaching them makes onDraw request the next page.
			// Example: width 720, right bar 100, pitch 2 and 500 bars give 620 / 4 / 2 = 77, so
			// 423 bars are drawn and 500 scroll.
			int nScrnHalfWidth							= (int)((mainBounds.width() - 0 - GetRightBarWidth() - GetLeftBarWidth()) / 4 / m_fBarSpace);
			m_nCntDataDraw								= m_nCntDataTotal - nScrnHalfWidth;
			// With fewer bars than a screen, the drawn count is raised to the screen minus the
			// quarter, but never above the total.
			if (m_nCntDataDraw < m_nCntDataScrn - nScrnHalfWidth) {
				m_nCntDataDraw								= m_nCntDataScrn - nScrnHalfWidth;
				if (m_nCntDataDraw > m_nCntDataTotal)
					m_nCntDataDraw								= m_nCntDataTotal;
			}
			m_nCntDataScroll							= m_nCntDataDraw + nScrnHalfWidth;
		}

		// Extra scrollable width for bars beyond one screen, rounded up to a whole pixel; 500
		// scroll bars, 310 on screen and pitch 2 give 380, making the content 380 + 720 = 1100
		// wide.
		float nWidth								= m_fBarSpace * (m_nCntDataScroll - m_nCntDataScrn);
		if (nWidth < 0)
			nWidth										= 0;
		else if (nWidth - (int)nWidth != 0.0f)
			nWidth++;

		nWidth										= (int)nWidth + mainBounds.width();

		// nPos counts bars from the newest while scroll x counts from the oldest end, so the
		// offset is the surplus bars minus nPos: nPos 0 gives 190 bars, 380 pixels, the right end.
		int nOffset									= m_nCntDataScroll - m_nCntDataScrn - nPos;
		if (nOffset < 0)
			nOffset										= 0;

		// Without data the content shrinks to nothing and the scroll resets to 0.
		if (m_nCntDataTotal > 0)
		{
			int nOfs = (int)(m_fBarSpace * nOffset);

			SetContentSize(nWidth, mainBounds.height());
			SetContentOffset(nOfs, 0.0f, false);
		}
		else
		{
			SetContentSize(0.0f, 0.0f);
			SetContentOffset(0.0f, 0.0f, false);
		}
	}

	/**
	 * Computes, for the visible window only, each slot's price range, the shared axis range and
	 * each slot's latest price. The window runs from m_nChartStartPos down m_nCntDataScrn bars,
	 * passing over indices at or beyond m_nCntDataDraw. Both draw paths call it after setting
	 * m_nChartStartPos and m_nCurStartOffset for the frame.
	 */
	private void SetIndicatorValues()
	{
		int	nDataTotal									= 0;
		int	nLastData									= 0;

		// Without data every range and latest price is reset to the missing marker.
		if (m_pChartData == null)
		{
			m_nBasePriceIndex							= -1;
			m_nHighestPrice								= _INVALID_PRICE_VAL;
			m_nLowestPrice								= _INVALID_PRICE_VAL;

			for (int i = 0; i < 7; i++)
			{
				m_nHighestDataPrice[i]						= _INVALID_PRICE_VAL;
				m_nLowestDataPrice[i]						= _INVALID_PRICE_VAL;
				m_nCurPriceInfo[i * 2 + 0]					= _INVALID_PRICE_VAL;
				m_nCurPriceInfo[i * 2 + 1]					= 1;
			}
			return;
		}

		// A negative offset starts the latest-price search at the newest bar.
		nLastData									= (m_nCurStartOffset <= 0 ? 0 : m_nCurStartOffset);

		m_nBasePriceIndex							= -1;
		m_nHighestPrice = m_nLowestPrice			= _INVALID_PRICE_VAL;
		// In normal mode with slot 6 shown the loop runs to 7 so slot 6 is reached; slots between
		// the item count and 6 are reset and then skipped by the continue below.
		nDataTotal									= (m_bCompareMode || !m_bShowJisu ? m_nCntDataLine : 7);
		m_nHighestPrice_dual											= _INVALID_PRICE_VAL;
		m_nLowestPrice_dual												= _INVALID_PRICE_VAL;

		for (int n = 0; n < nDataTotal; n++)
		{
			m_nHighestDataPrice[n]						= _INVALID_PRICE_VAL;
			m_nLowestDataPrice[n]						= _INVALID_PRICE_VAL;
			m_nCurPriceInfo[n * 2 + 0]					= _INVALID_PRICE_VAL;
			m_nCurPriceInfo[n * 2 + 1]					= 1;
			if (n >= m_nCntDataLine && !(!m_bCompareMode && n == 6 && m_bShowJisu))
				continue;

			// j = 0 is the oldest visible bar; an index below 0 ends the scan, and indices not
			// drawn are passed over.
			for (int j = 0; j < m_nCntDataScrn; j++)
			{
				if (m_nChartStartPos - j < 0)
					break;
				if (m_nChartStartPos - j >= m_nCntDataDraw)
					continue;

				MultiChartData pChartData = m_pChartData[m_nChartStartPos - j];

				// With the left axis on, slot 6 also feeds the dual range used by its axis labels.
				if(m_bShowDualGridLine && n == 6){
					if(m_nHighestPrice_dual < pChartData.Price[n].nClosingPrice)
						m_nHighestPrice_dual = pChartData.Price[n].nClosingPrice;
					if(m_nLowestPrice_dual == _INVALID_PRICE_VAL || m_nLowestPrice_dual > pChartData.Price[n].nClosingPrice)
						m_nLowestPrice_dual = pChartData.Price[n].nClosingPrice;
				}
				if(pChartData.Price[n].nClosingPrice != _INVALID_PRICE_VAL){
					if (m_nHighestDataPrice[n] < pChartData.Price[n].nClosingPrice)
						m_nHighestDataPrice[n] = pChartData.Price[n].nClosingPrice;
					if (m_nLowestDataPrice[n] == _INVALID_PRICE_VAL || m_nLowestDataPrice[n] > pChartData.Price[n].nClosingPrice)
						m_nLowestDataPrice[n] = pChartData.Price[n].nClosingPrice;
				}
			}

			/* 종목별 스케일링에서, 최저,최대가 동일하면, 봉크기 얼마 빼고 더해주도록 해주자. */
			if ((m_nHighestDataPrice[n] != _INVALID_PRICE_VAL) && (m_nHighestDataPrice[n] == m_nLowestDataPrice[n])) {
				// A flat series gets a padding of 15 percent rounded down to a price step, so its
				// range is not empty. Example: 12000 uses step 50 and 15 percent is 1800, already
				// a multiple, so the range becomes 10200 to 13800; 3000 uses step 5 and becomes
				// 2550 to 3450.
				int nVertUnit = 1;

				int	nClosingPrice = m_nHighestDataPrice[n];
				if (nClosingPrice < 5000)
					nVertUnit								= 5;
				else if (nClosingPrice < 10000)
					nVertUnit								= 10;
				else if (nClosingPrice < 50000)
					nVertUnit								= 50;
				else if (nClosingPrice < 100000)
					nVertUnit								= 100;
				else if (nClosingPrice < 500000)
					nVertUnit								= 500;
				else
					nVertUnit								= 1000;
				int nAddVal							= (nClosingPrice * 15 / 100);
				int nRest							= nAddVal % nVertUnit;
				nAddVal								= nAddVal - nRest;
				// The padding is at least 1, and the low side is floored at 0.
				if (nAddVal < 1)
					nAddVal								= 1;

				if (m_nLowestDataPrice[n] > nAddVal)
					m_nLowestDataPrice[n]				= m_nLowestDataPrice[n] - nAddVal;
				else
					m_nLowestDataPrice[n]				= 0;

				m_nHighestDataPrice[n]				= m_nHighestDataPrice[n] + nAddVal;
			}

			if (m_nHighestDataPrice[n] != _INVALID_PRICE_VAL)
			{
				// Compare mode takes the range of the first slot with data as the axis range;
				// onDraw still draws each series on its own range.
				if (m_bCompareMode) {
					if (m_nHighestPrice == _INVALID_PRICE_VAL) {
						m_nHighestPrice								= m_nHighestDataPrice[n];
						m_nLowestPrice								= m_nLowestDataPrice[n];
						m_nBasePriceIndex							= n;
					}
				} else if (n < m_nCntDataLine)
				{
					// Normal mode widens the shared range over the item slots only, leaving slot 6
					// out, and makes the first slot with data the axis reference.
					if (m_nHighestPrice < m_nHighestDataPrice[n]) {
						m_nHighestPrice								= m_nHighestDataPrice[n];
					}
					if (m_nLowestPrice == _INVALID_PRICE_VAL || m_nLowestPrice > m_nLowestDataPrice[n]) {
						m_nLowestPrice								= m_nLowestDataPrice[n];
					}

					if (m_nBasePriceIndex < 0)
						m_nBasePriceIndex 							= n;
				}
			}

			// Latest price: the first received price from the newest visible bar towards older
			// bars, dummy copies skipped.
			m_nCurPriceInfo[n * 2 + 0] = _INVALID_PRICE_VAL;
			m_nCurPriceInfo[n * 2 + 1] = 1;
			for (int i = nLastData; i < m_nCntDataDraw; i++) {
				if(!m_pChartData[i].Price[n].bDummy){
					m_nCurPriceInfo[n * 2 + 0] = m_pChartData[i].Price[n].nClosingPrice;
					break;
				}
			}
		}
		// Profit-rate ranges are multiplied by 1.2 for headroom, which stretches negative lows
		// downward as well as positive highs upward.
		if (m_nType == TYPE_PROFIT_RATE)
		{
			m_nHighestPrice								= (int)((double)m_nHighestPrice * 1.2);
			m_nLowestPrice								= (int)((double)m_nLowestPrice * 1.2);
			m_nHighestPrice_dual							= (int)((double)m_nHighestPrice_dual * 1.2);
			m_nLowestPrice_dual							= (int)((double)m_nLowestPrice_dual * 1.2);

			m_nHighestDataPrice[6]						= (int)((double)m_nHighestDataPrice[6] * 1.2);
			m_nLowestDataPrice[6]						= (int)((double)m_nLowestDataPrice[6] * 1.2);
		}
		else if (m_nType == TYPE_JONGMOK_EARNING) {
			// The low becomes minus a third of the high, so the range is four thirds of the high
			// and price 0 falls three quarters of the way down, where onDrawJongmokEarning draws
			// its zero line and bar bases.
			m_nHighestPrice = (int)((double)m_nHighestPrice * 1.2);
			m_nLowestPrice = -m_nHighestPrice/3;
		}
	}

	/**
	 * The placeholder width becomes the scroll range; the height argument becomes its layout
	 * height.
	 */
	@Override
	public void SetContentSize(float lenWidth, float lenHeight)
	{
		m_fContentWidth								= lenWidth;
		m_pScrollSizeView.setLayoutParams(new LinearLayout.LayoutParams((int)lenWidth, (int)lenHeight));
	}

	/**
	 * Only the x part is applied, immediately, without animation.
	 */
	@Override
	public void SetContentOffset(float lenWidth, float lenHeight, boolean bAnim)
	{
		m_fContentOffset							= lenWidth;
		scrollTo((int)lenWidth,0);
	}

	@Override
	public float GetContentSizeWidth()
	{
		return m_fContentWidth;
	}

	/**
	 * With the cross line on, the finger moves it and the chart redraws. Otherwise a move beyond
	 * 10 pixels from the down point in any direction cancels the pending long press. A true return
	 * makes onTouchEvent skip the scroll view's own handling, so the chart does not scroll while a
	 * long press is pending or the cross line is shown.
	 */
	private boolean touchesMoved(float fX, float fY)
	{
		if (m_bCrossLine)
		{
			m_ptTouch.set(fX, fY);
			if (m_pChartData != null)
				invalidate();
		}
		else
		{
			if(fY < m_ptPrevTouch.y - 10f || fY > m_ptPrevTouch.y + 10f ||
					fX < m_ptPrevTouch.x - 10f || fX > m_ptPrevTouch.x + 10f){
				m_bWaitLongPress = false;
				m_ChartMsgHandler.removeMessages(1);
			}

			m_ptTouch.set(fX, fY);
		}
		return (m_bWaitLongPress || m_bCrossLine);
	}

	/**
	 * Records the down point and, when data exist and the cross line is enabled, schedules message
	 * 1. MotionEvent down times and sendEmptyMessageAtTime both use uptime milliseconds, so the
	 * message fires 300 ms after the finger went down.
	 */
	private void touchesBegan(float fX, float fY, long eventTime)
	{
		m_ptTouch.set(fX, fY);
		m_ptPrevTouch.set(m_ptTouch);

		m_bCrossLine									= false;
		m_bScroll										= false;

		if (m_pChartData == null)
			return;

		if (m_bEnableCrossLine  )
		{
			m_bWaitLongPress							= true;
			m_ChartMsgHandler.removeMessages(1);
			m_ChartMsgHandler.sendEmptyMessageAtTime(1, eventTime + m_nTapTimeout + m_nLongPressTimeout);
		}
	}


	/**
	 * Cancels the long press and hides the cross line, redrawing only when it was showing.
	 */
	private void touchesEnded()
	{
		boolean	bInvalidate;

		bInvalidate									= m_bCrossLine;

		m_bWaitLongPress							= false;
		m_ChartMsgHandler.removeMessages(1);
		m_bCrossLine								= false;
		m_bScroll									= false;

		if (m_pChartData == null)
			return;

		if (bInvalidate)
			invalidate();
	}

	/**
	 * Clears both parameter sets; without a first set SendRequest sends nothing, so the chart
	 * stays empty.
	 */
	public void ClearData()
	{
		SetChartParam(null, null);
	}

	public void SetNetDataSender(MTSMultiChartNetDataSender pNetDataSender)
	{
		m_pNetDataSender							= pNetDataSender;
	}

	public void SetProgressBar(ProgressBar pProgressBar)
	{
		m_pProgressBar								= pProgressBar;
	}

	/**
	 * Installs new request parameters and maps their items to slots, line styles and names, then
	 * clears the data and starts loading. In compare mode each set supplies one series, in slots 0
	 * and 1. In normal mode the first set's items fill slots from 0 upward and the second set
	 * supplies slot 6.
	 */
	public void SetChartParam(MTSMultiChartParam pParam1, MTSMultiChartParam pParam2)
	{
		if (m_pMultiChartParam[0] != null)
			m_pMultiChartParam[0]					= null;
		if (m_pMultiChartParam[1] != null)
			m_pMultiChartParam[1]					= null;
		for (int i = 0; i < 7; i++)
		{
			if (m_strNames[i] != null)
				m_strNames[i]						= null;
			if (m_strCodes[i] != null)
				m_strCodes[i]						= null;
		}
		m_pMultiChartParam[0]						= pParam1;
		m_pMultiChartParam[1]						= pParam2;

		m_bShowIntPrice[0] = m_bShowIntPrice[1]		= false;
		if (m_bCompareMode)
		{
			// A missing set counts as whole-number prices.
			m_bIntPrice[0]							= (pParam1 != null ? pParam1.intPrice : true);
			m_bIntPrice[1]							= (pParam2 != null ? pParam2.intPrice : true);
			m_bShowIntPrice[0]						= (m_bIntPrice[0] ? false : pParam1.showIntPrice);
			m_bShowIntPrice[1]						= (m_bIntPrice[1] ? false : pParam2.showIntPrice);

			if (pParam1 == null)
				m_nCntDataLine							= 0;
			else if (pParam2 == null)
				m_nCntDataLine							= 1;
			else
				m_nCntDataLine							= 2;
			// Compare mode: item 0 of each set gives that slot's code and name.
			for (int i = 0; i < m_nCntDataLine; i++)
			{
				m_nLineCfgIndex[i]						= i;
				m_strCodes[i]							= m_pMultiChartParam[i].itemList[0].code;
				if (m_pMultiChartParam[i] != null && m_pMultiChartParam[i].itemList[0].name != null)
					m_strNames[i]						= m_pMultiChartParam[i].itemList[0].name;
			}
		}
		else
		{
			m_bIntPrice[0]							= false;
			m_bIntPrice[1]							= (pParam2 != null ? pParam2.intPrice : true);

			m_bShowIntPrice[1]						= (m_bIntPrice[1] ? false : pParam2.showIntPrice);

			if (pParam1 != null)
			{
				m_nCntDataLine						= pParam1.itemCount;
				for (int i = 0; i < m_nCntDataLine; i++)
				{
					// The line-table index is the item's own index plus one.
					m_nLineCfgIndex[i]					= pParam1.itemList[i].index+1;
					m_strCodes[i]						= pParam1.itemList[i].code;
					if (pParam1.itemList[i].name != null)
						m_strNames[i]					= pParam1.itemList[i].name;
				}
			}
			else
				m_nCntDataLine						= 0;

			m_bShowJisu								= (pParam2 != null);

			if (m_bShowJisu)
			{
				// Slot 6 uses line style 16, or 17 with the dual axis, and 11 on a profit-rate
				// chart.
				m_nLineCfgIndex[6]						= 16;	// index of Jisu line
				if (m_bShowDualGridLine) {		            	// is dual grid line
					m_nLineCfgIndex[6]						= 17;
				}

				m_strCodes[6]							= pParam2.itemList[0].code;
				if (pParam2.itemList[0].name != null)
					m_strNames[6]						= pParam2.itemList[0].name;
				else
					m_strNames[6]						= new String("지수");
			}

			if (m_nType == TYPE_PROFIT_RATE)
				m_nLineCfgIndex[6]						= 11;
		}
		// Slots without a name show "-" in the legend and tooltip.
		for(int n =0;n < m_nCntDataLine;n++) {
			if(this.m_strNames[n] == null)
				m_strNames[n]	= new String("-");
		}

		if (pParam1 != null)
		{
			// The normal chart always uses minute bars, compare mode the set's own period kind;
			// only intraday kinds keep the set's period value, other kinds use 1.
			m_nPeriodKind							= (m_bCompareMode ? pParam1.periodKind : PERIOD_MINUTE);
			m_nPeriodVal							= (m_nPeriodKind == PERIOD_TICK || m_nPeriodKind == PERIOD_MINUTE || m_nPeriodKind == PERIOD_HOUR || m_nPeriodKind == PERIOD_SEC ? pParam1.periodVal : 1);
		}
		else
		{
			m_nPeriodKind							= PERIOD_DAY;
			m_nPeriodVal							= 1;
		}

		// Data and realtime subscriptions of the old parameters are ended before any new request.
		InitData();
		EndRealtimePacket();

		// With a request already in flight the new one waits: m_bReload makes ParseReceivedPacket
		// discard that answer and call SendRequest itself.
		if (m_nSend[0] == 0 && m_nSend[1] == 0)
			SendRequest(0, true);
		else
			m_bReload							= true;

		invalidate();
	}

	/**
	 * Affects only packets parsed afterwards; compare mode does not read the flag, so it skips the
	 * redraw.
	 */
	public void SetDataTypePrice(boolean bPriceData)
	{
		m_bPriceData									= bPriceData;
		if (!m_bCompareMode)
			invalidate();
	}

	/**
	 * Passes both current parameter sets to the sender.
	 */
	private void EndRealtimePacket()
	{
		m_pNetDataSender.endRealtimePacket(m_pMultiChartParam[0], m_pMultiChartParam[1]);
	}

	/**
	 * Stores the initial height, re-enables the cross line and resets the zoom floor and bar width
	 * to the mode's default.
	 */
	public void InitChart(int nMode, int nInitViewHeight)
	{
		m_nInitViewHeight							= nInitViewHeight;
		m_bEnableCrossLine							= true;
		m_fMinZoomSize								= s_fZoomLevel[0];

		SetBarSize(GetDefZoomSize(m_bCompareMode));
	}

	/**
	 * Empties the data and returns every loading state to its start: multiplier 1 and empty
	 * formats, so the next decimal value decides them again; m_nSTAT 0xff for each side with
	 * parameters and 0 otherwise; offset 0 at the newest bar. Parked m_pTempData is moved into
	 * m_pChartData first so it is released as well.
	 */
	public void InitData()
	{
		ShowActivityIndicator(false);

		m_bWaitLongPress						= false;
		m_ChartMsgHandler.removeMessages(1);

		if (m_pTempData != null)
		{
			/*
			 * Process data packets received during background commands.
			 */
			m_pChartData = m_pTempData;
			m_pTempData = null;
		}
		if (m_pChartData != null)
		{
			for (int i = 0; i < m_nCntDataTotal; i++)
				m_pChartData[i]						= null;
			m_pChartData							= null;
		}
		m_nCntDataTotal								= 0;
		m_nCntDataDraw								= 0;
		m_nCntDataScroll							= 0;
		m_nLastTickCount							= 0;

		m_nPriceDecimalPlacesVal[0]					= 1;
		m_nPriceDecimalPlacesVal[1]					= 1;
		m_strPriceStrFormat[0]						= "";
		m_strPriceStrFormat[1]						= "";

		m_nBasePriceIndex							= -1;

		if (m_pSave[0] != null)
			m_pSave[0]								= null;
		if (m_pSave[1] != null)
			m_pSave[1]								= null;

		m_nSTAT[0]									= (m_pMultiChartParam[0] == null ? 0x00 : 0xff);
		m_nSTAT[1]									= (m_pMultiChartParam[1] == null ? 0x00 : 0xff);

		m_nCurStartOffset							= 0;

		m_bCrossLine								= false;
		m_bScroll									= false;

		SetBarSize(m_fZoomSize);
	}

	/**
	 * Ends the realtime subscriptions for both parameter sets.
	 */
	public void Close()
	{
		EndRealtimePacket();
	}

	/**
	 * Reloads the normal chart from the first page while keeping the view position: the nTime of
	 * the newest visible bar goes to m_nRefreshVal and OnReceivePacket scrolls back to it once
	 * loading finishes. Ignored in compare mode or while a request is in flight.
	 */
	public void Refresh()
	{
		if (!m_bCompareMode && m_nSend[0] == 0 && m_nSend[1] == 0)
		{
			m_nRefreshVal							= (m_nCurStartOffset >= 0 && m_nCurStartOffset < m_nCntDataTotal
					? m_pChartData[m_nCurStartOffset].nTime : -1);

			InitData();
			EndRealtimePacket();
			SendRequest(0, true);
			invalidate();
		}
	}

	/**
	 * Moves nAdder steps along the zoom ladder from the current width. An exact ladder width is
	 * its own level; a width between two entries makes one step land on the nearest entry in the
	 * step's direction. Example: width 3 with +1 finds level 2, steps back to 1, adds 1 and gets
	 * width 4; with -1 it finds 2, adds -1 and gets width 2.
	 */
	public int IncreaseZoomLevel(int nAdder)
	{
		if (nAdder == 0)
			return 0;

		int sel										= s_fZoomLevel.length;
		for (int i = 0, nCnt = s_fZoomLevel.length; i < nCnt; i++)
		{
			if (m_fZoomSize == s_fZoomLevel[i])
			{
				sel										= i;
				break;
			}
			if (m_fZoomSize < s_fZoomLevel[i])
			{
				sel										= i;
				if (nAdder > 0)
					sel--;
				break;
			}
		}

		sel											= SetZoomLevel(sel + nAdder);
		return sel;
	}

	/**
	 * The floor lies below the ladder's first width only after a data fit needed narrower bars.
	 */
	public float GetMinZoomSize()
	{
		return (m_fMinZoomSize < s_fZoomLevel[0] ? m_fMinZoomSize : s_fZoomLevel[0]);
	}

	public float GetZoomSize()
	{
		return m_fZoomSize;
	}

	/**
	 * Clamps the level and returns it; an unchanged width returns at once without redraw or zoom
	 * callback.
	 */
	public int SetZoomLevel(int sel)
	{
		if (sel < 0)
			sel											= 0;
		else if (sel >= s_fZoomLevel.length)
			sel											= s_fZoomLevel.length-1;

		float fZoomSize								= s_fZoomLevel[sel];
		if (fZoomSize == m_fZoomSize)
			return sel;

		SetBarSizeLevel(sel);
		invalidate();

		if (m_ZoomListener != null)
			m_ZoomListener.onZoom();

		return sel;
	}

	/**
	 * Accepts any width at or above the floor, not only ladder widths, and sets no upper limit.
	 */
	public float SetZoomSize(float fZoomSize)
	{
		fZoomSize = (fZoomSize < GetMinZoomSize() ? GetMinZoomSize() : fZoomSize);
		if (fZoomSize == m_fZoomSize)
			return m_fZoomSize;

		SetBarSize(fZoomSize);
		invalidate();

		if (m_ZoomListener != null)
			m_ZoomListener.onZoom();

		return m_fZoomSize;
	}

	/**
	 * Switching mode resets the zoom floor and width to the mode's default.
	 */
	public void SetCompareChart(boolean bCompare)
	{
		m_bCompareMode									= bCompare;
		m_nModeIndex									= (bCompare ? 1 : 0);
		m_fMinZoomSize									= s_fZoomLevel[0];

		SetBarSize(GetDefZoomSize(bCompare));
		invalidate();
	}

	public boolean GetScrollEnabled()
	{
		return m_bScrollEnabled;
	}

	public void SetScrollEnabled(boolean bEnable)
	{
		m_bScrollEnabled						= bEnable;
	}

	/**
	 * Only the height is kept.
	 */
	public void SetSize(int lenWidth, int lenHeight)
	{
		m_nInitViewHeight							= lenHeight;
	}

	/**
	 * SetChartParam later overwrites both values from the parameters.
	 */
	public void SetPeriod(int nPeriodKind, int nPeriodVal)
	{
		m_nPeriodKind								= nPeriodKind;
		m_nPeriodVal								= nPeriodVal;
	}

	/**
	 * Rebuilds the scroll range for the new settings; returns 0 either way.
	 */
	public int OnConfigChanged()
	{
		if (m_pConfig == null)
			return 0;

		SetScrollSize(m_nCurStartOffset);
		invalidate();
		return 0;
	}

	/**
	 * null installs a default config.
	 */
	public void SetConfig(MTSMultiChartConfig pNewConfig)
	{
		m_pConfig								= pNewConfig;
		if (m_pConfig == null)
			m_pConfig							= new MTSMultiChartConfig();

		OnConfigChanged();
	}

	/**
	 * Caches the colour and width tables that onDraw indexes by m_nLineCfgIndex.
	 */
	public void SetLineConfig(MTSMultiChartLineConfig pNewConfig)
	{
		m_pLineConfig							= pNewConfig;
		if (m_pLineConfig == null)
			m_pLineConfig						= new MTSMultiChartLineConfig();

		m_pLineColors							= m_pLineConfig.GetColor();
		m_pLineWidth							= m_pLineConfig.GetLineWidth();
		invalidate();
	}

	public void SetChartType(int nChartType)
	{
		m_nType										= nChartType;
	}

	/**
	 * Runs from handler message 1; it turns the cross line on only when neither the cross line nor
	 * scrolling is active.
	 */
	public void OnLongPress()
	{
		m_bWaitLongPress								= false;
		if (m_bCrossLine || m_bScroll)
			return;
		m_bCrossLine									= true;
		invalidate();
	}

	/**
	 * Forgets in-flight requests so the next SendRequest is not blocked by an answer that will not
	 * come.
	 */
	public void OnReconnect()
	{
		m_nSend[0]								= 0;
		m_nSend[1]								= 0;
	}

	/**
	 * Only CHART_GRAPH_DOT changes the drawing.
	 */
	public void SetGraphView(int nGraphView)
	{
		m_nGraphView									= nGraphView;
		invalidate();
	}

	/**
	 * Sends one page request for a side, only when no request is in flight on either side and a
	 * first parameter set exists. A follow-up (bStart false) for a side without more pages is
	 * skipped, and on side 0 it is passed on to side 1. Rows requested: the larger of s_nRows for
	 * the period and half a screen, which is fixed at 720 in normal mode; compare mode with 310
	 * bars on screen asks for 155.
	 */
	private void SendRequest(int index, boolean bStart)
	{
		if (m_pMultiChartParam[0] == null)
			return;

		if (m_nSend[0] == 0 && m_nSend[1] == 0)
		{
			if (m_pMultiChartParam[index] == null)
				return;
			if (!bStart && (m_nSTAT[index] & 0x02) == 0)
			{
				if (index == 0)
					SendRequest(1, false);
				return;
			}

			m_nDataReceived						= 0;
			// A fresh start on side 0 drops both continuation tokens so both sides begin from
			// their first page.
			if (index == 0 && bStart)
			{
				if (m_pSave[0] != null)
					m_pSave[0]						= null;
				if (m_pSave[1] != null)
					m_pSave[1]						= null;
			}

			int nScrnHalfWidth					= (m_nCntDataScrn / 2);
			if (!m_bCompareMode)
				nScrnHalfWidth					= 720;

			int nRows							= s_nRows[m_nPeriodKind];
			nRows								= (nRows < nScrnHalfWidth ? nScrnHalfWidth : nRows);

			// Marks the side as waiting; ParseReceivedPacket reads this mark to know which side a
			// packet answers and clears it.
			m_nSend[index]							= 1;
			m_pNetDataSender.sendRequest(m_pMultiChartParam[index], nRows, bStart, m_pSave[index], m_bCompareMode);

			ShowActivityIndicator(true);
		}
	}

	/**
	 * Merges one page into m_pChartData. Each record's fields are parsed into fixed-point ints and
	 * the record either updates the bar with the same date and time or is inserted in newest-first
	 * order. Missing slot values are then filled from neighbours, and the other side or the next
	 * page is requested.
	 */
	private void ParseReceivedPacket(MTSMultiChartPacketData pPacketData)
	{
		int	index										= -1;
		String[] ppData								= null;
		int	nCntData									= 0;
		int	nCntField									= 0;
		int	nGID										= 0;
		boolean bFirst									= false;
		int	nSTAT										= 0x01;

		Object oSaveData								= null;
		int	nCntDataLine								= 1;
		int	nTickCount									= 0;

		// Side 0 is checked first; since SendRequest only sends when both flags are 0, at most one
		// is set.
		if (m_nSend[0] != 0)
			index										= 0;
		else if (m_nSend[1] != 0)
			index										= 1;
		else
			return;

		// Parameters cleared while this request was in flight: SetChartParam set m_bReload, so the
		// flag is released and loading restarts as for any other change below.
		if (m_pMultiChartParam[index] == null)
		{
			m_nSend[index]							= 0;
			m_bReload								= false;
			m_nRefreshVal = -1;
			SendRequest(0, true);
			return;
		}

		ppData										= pPacketData.dataArray;
		nCntData									= pPacketData.dataCount;
		nCntField									= pPacketData.fieldCount;
		nGID										= pPacketData.GID;
		bFirst										= pPacketData.firstData;
		// The last page clears every status bit; any other page sets only the more-pages bit.
		nSTAT										= (pPacketData.lastData ? 0x00 : 0x02);
		oSaveData									= pPacketData.saveData;
		nTickCount									= pPacketData.tickCount;

		if (ppData == null || nCntData <= 0)
			return;

		if (m_pSave[index] != null)
			m_pSave[index]							= null;

		// The first page of side 0 starts a new data set; InitData also resets m_nSTAT, which the
		// next step then sets from this packet.
		if (index == 0 && bFirst)
			InitData();

		m_nSTAT[index]								= nSTAT;
		m_pSave[index]								= oSaveData;
		m_nSend[index]								= 0;

		// Parameters changed while this request was in flight: the packet is dropped and loading
		// restarts with the new parameters.
		if (m_bReload)
		{
			m_bReload								= false;
			m_nRefreshVal = -1;
			SendRequest(0, true);
			return;
		}

		// Side 0 at once asks side 1 for its matching page, so slot 6 loads in step with the item
		// series; SendRequest skips a follow-up when side 1 has no more pages.
		if (index == 0)
			SendRequest(1, bFirst);

		// Slot-6 data are dropped in normal mode when no item data exist to merge them into.
		if (!m_bCompareMode && index > 0 && m_pChartData == null)
			return;

		// Per-line field count: a normal side-0 page with 3 lines and 9 fields per record gives 3
		// fields per line, so field 7 belongs to slot 2 at position 1.
		nCntDataLine							= (m_bCompareMode || index > 0 ? 1 : m_nCntDataLine);

		int nCntRecord							= nCntData / nCntField;
		int nCntLineField						= nCntField / nCntDataLine;

		if (nCntRecord <= 0)
			return;

		int nDataCount							= m_nCntDataTotal;
		int nIndex;
		/* Skip trailing dummy records. */
		if (!bFirst)
		{
			// The slot whose dummy flags are checked is the side's own, or slot 6 for side 1 in
			// normal mode; insertion then starts after the last bar that holds real data in that
			// slot.
			int	nChkField							= (!m_bCompareMode && index != 0 ? 6 : index);
			for (nIndex = nDataCount; nIndex > 0; nIndex--)
			{
				if (!m_pChartData[nIndex - 1].Price[nChkField].bDummy)
					break;
			}
		}
		else
			nIndex									= 0;

		int	nTemp									= m_nCntDataTotal;
		// The array grows by the record count so every record could be inserted; merged records
		// leave null entries past the final total.
		MultiChartData[] apChartData	= new MultiChartData[nTemp + nCntRecord];
		if (m_pChartData != null) {
			if (nTemp > 0)
				System.arraycopy(m_pChartData,0, apChartData,0,nTemp);
			m_pChartData 								= null;
		}
		m_pChartData 								= apChartData;
		m_nLastTickCount 							= 0;

		int nFirstLine;
		int nLastLine;
		// Slots this packet writes: the side's own slot in compare mode, slots 0 to m_nCntDataLine
		// - 1 for normal side 0, slot 6 for side 1.
		if (m_bCompareMode) {
			nFirstLine = nLastLine = index;
		}
		else if (index == 0) {
			nFirstLine = 0;
			nLastLine = m_nCntDataLine - 1;
		}
		else
			nFirstLine = nLastLine = 6;

		int nRecord = 0;
		int nRecordPos = 0;
		while (nRecord < nCntRecord)
		{
			MultiChartData pNewData = new MultiChartData();
			for (int nFieldIdx = 0; nFieldIdx < nCntField; nFieldIdx++)
			{
				int nStoreIndex;
				int nPos;
				if (m_bCompareMode) {
					nStoreIndex = index;
					nPos = nFieldIdx;
				}
				else if (index == 0) {
					nStoreIndex = nFieldIdx / nCntLineField;
					nPos = nFieldIdx % nCntLineField;
				}
				else {
					nPos = nFieldIdx;
					nStoreIndex = 6;
				}

				// A slot of the new record counts as received once its first field is seen;
				// untouched slots stay dummy.
				if (nPos == 0)
					pNewData.Price[nStoreIndex].bDummy		= false;

				String strVal = ppData[nRecordPos + nFieldIdx].trim();
				// A leading '+' is always dropped, a leading '-' only in compare mode or for side
				// 1, so normal side-0 values keep their sign.
				if (strVal.length() > 0 && (strVal.charAt(0) == '+' ||
						(strVal.charAt(0) == '-' && (m_bCompareMode || index > 0))))
					strVal = strVal.substring(1);

				long nValue;
				// Decimal parsing covers the first four fields in compare mode, the first field of
				// side 1, and any value with a point for normal side 0, unless the side has
				// whole-number prices. The first such value fixes the side's multiplier and
				// format, and later values reuse them.
				if (!m_bIntPrice[index] && ((m_bCompareMode && nPos < 4) || (!m_bCompareMode && index > 0 && nPos == 0) || (!m_bCompareMode && strVal.contains("."))))
				{
					if (m_nPriceDecimalPlacesVal[index] == 1)
					{
						Object[] pInfo						= GetPriceValFormat(strVal);
						m_nPriceDecimalPlacesVal[index]	= (Integer) pInfo[0];
						m_strPriceStrFormat[index]			= (String) pInfo[1];
					}

					double dblValue					= Util.parseDouble(strVal);

					// Adding or subtracting 0.5 before the cast, which truncates toward zero,
					// rounds to the nearest unit on both sides of zero: "12.34" at multiplier 100
					// gives 1234.
					if(strVal.charAt(0) == '-')
						nValue							= (long)((dblValue * (double)m_nPriceDecimalPlacesVal[index]) - 0.5);
					else
						nValue							= (long)((dblValue * (double)m_nPriceDecimalPlacesVal[index]) + 0.5);
				}
				else
					nValue						= Util.parseLongRemovePoint(strVal);

				// Field positions per layout. Normal side 0: position 0 is the price when
				// m_bPriceData is false and position 1 when it is true, and position 2 of slot 0's
				// fields is the bar key, stored into both nDate and nTime. Normal side 1: position
				// 0 is the price and position 1 the key. Compare mode: position 0 is the price and
				// position 4 the date, split into date and time when it has nine digits or more.
				switch (nPos) {
					case 0:
						if (m_bCompareMode || index > 0 || !m_bPriceData)
							pNewData.Price[nStoreIndex].nClosingPrice = (int)nValue;
						break;
					case 1:
						if (!m_bCompareMode && index == 0 && m_bPriceData)
							pNewData.Price[nStoreIndex].nClosingPrice = (int)nValue;
						else if (!m_bCompareMode && index > 0) {
							// For month and hour bars a key above 1,000,000 loses its last two
							// digits.
							if ((m_nPeriodKind == PERIOD_MONTH || m_nPeriodKind == PERIOD_HOUR) && nValue > 1000000)
								nValue										/= 100;
							pNewData.nDate							= (int)nValue;
							pNewData.nTime							= (int)nValue;
						}
						break;
					case 2:
						if (!m_bCompareMode && index == 0 && nStoreIndex == 0) {
							pNewData.nDate							= (int)nValue;
							pNewData.nTime							= (int)nValue;
						}
						break;
					case 4:
						if (m_bCompareMode) {
							if (nValue >= 100000000) {	// yyyyMMddhhmmss
								pNewData.nDate = (int)(nValue / 1000000);
								pNewData.nTime = (int)(nValue % 1000000);
							} else {
								pNewData.nDate = (int)nValue;
								pNewData.nTime = 0;
							}
						}
						break;
					default:
						break;
				}
			}

			/* Find the position of the new record (data is kept in descending order). */
			while (true)
			{
				if (nIndex >= nDataCount)
				{
					nIndex										= -1;
					break;
				}
				// Same date and time: this packet's slots overwrite the existing bar and the new
				// record is discarded.
				if (pNewData.nDate == m_pChartData[nIndex].nDate && pNewData.nTime == m_pChartData[nIndex].nTime)
				{
					for (int n = nFirstLine; n <= nLastLine; n++)
					{
						m_pChartData[nIndex].Price[n].nClosingPrice	= pNewData.Price[n].nClosingPrice;
						m_pChartData[nIndex].Price[n].bDummy		= false;
					}
					pNewData									= null;
					break;
				}
				// The new record is older than the bar at nIndex, so the search moves on to older
				// bars.
				if (pNewData.nDate <= m_pChartData[nIndex].nDate && (pNewData.nDate != m_pChartData[nIndex].nDate || pNewData.nTime <= m_pChartData[nIndex].nTime))
				{
					nIndex++;
					continue;
				}

				// The new record is newer than the bar at nIndex and goes just before it; the
				// spare room from the allocation above takes the shift.
				for (int n = nDataCount; n > nIndex; n--)
					m_pChartData[n]								= m_pChartData[n - 1];

				m_pChartData[nIndex]							= pNewData;
				nDataCount++;
				break;
			}
			// Older than every bar: appended at the end.
			if (nIndex < 0)
			{
				m_pChartData[nDataCount]						= pNewData;
				nIndex											= nDataCount++;
			}

			// Dummy filling. For this packet's slots, dummy bars newer than the record copy its
			// price, each from its older neighbour. For other slots the record, when dummy there,
			// copies the older neighbour's price, or the newer one's at the end of the array.
			int nNextIndex = nIndex + 1;
			for (int n = 0; n < 7; n++)
			{
				if (n >= nFirstLine && n <= nLastLine)
				{
					for (int i = nIndex - 1; i >= 0 && m_pChartData[i].Price[n].bDummy; i--)
						m_pChartData[i].Price[n].nClosingPrice	= m_pChartData[i + 1].Price[n].nClosingPrice;
				}
				else if (m_pChartData[nIndex].Price[n].bDummy)
				{
					if (nNextIndex < nDataCount && m_pChartData[nNextIndex] != null)
						m_pChartData[nIndex].Price[n].nClosingPrice	= m_pChartData[nNextIndex].Price[n].nClosingPrice;
					else if (nIndex > 0)
						m_pChartData[nIndex].Price[n].nClosingPrice	= m_pChartData[nIndex - 1].Price[n].nClosingPrice;
				}
			}

			nRecordPos += nCntField;
			nRecord++;
			// The next record is searched from just past this one, so within a page the search
			// only moves towards older bars.
			nIndex = nNextIndex;
		}

		m_nCntDataTotal							= nDataCount;

		// Normal mode drops the oldest bars whose nTime is below 90000; if any were dropped, or
		// the oldest remaining bar has exactly 90000, the side is marked finished and no further
		// page is requested for it.
		if (!m_bCompareMode)
		{
			for (; nDataCount > 0 && m_pChartData[nDataCount - 1].nTime < 90000; nDataCount--)
				;
			if ((m_nCntDataTotal != nDataCount) || ((nDataCount > 0) && (m_pChartData[nDataCount - 1].nTime == 90000)))
			{
				m_nCntDataTotal							= nDataCount;
				m_nSTAT[index]							= 0x00;
			}
		}

		m_nCntDataDraw							= m_nCntDataScroll	= m_nCntDataTotal;

		// For multi-tick bars the packet's tick count becomes the ticks in the newest bar, kept in
		// 1 to the period: with period 5, 12 ticks give 2, 10 give 5 and 0 or a negative count
		// give 1.
		if(m_nPeriodKind == PERIOD_TICK  && m_nPeriodVal >1)
		{
			m_nLastTickCount									= 0;
			if(nTickCount>=0)
				m_nLastTickCount								= nTickCount;

			if (m_nLastTickCount > m_nPeriodVal)
			{
				m_nLastTickCount									= m_nLastTickCount % m_nPeriodVal;
				if (m_nLastTickCount == 0)
					m_nLastTickCount					= m_nPeriodVal;
			}
			else if (m_nLastTickCount < 1)
				m_nLastTickCount								= 1;
		}

		// The oldest bars still dummy in a slot take the price of that slot's oldest received bar.
		for (int n = 0; n < 7; n++)
		{
			if (n >= m_nCntDataLine && !(!m_bCompareMode && n == 6 && m_bShowJisu))
				continue;
			int	nLastAutoVal;

			for (nLastAutoVal = m_nCntDataTotal - 1; nLastAutoVal >= 0; nLastAutoVal--)
			{
				if (!m_pChartData[nLastAutoVal].Price[n].bDummy)
					break;
			}
			if (nLastAutoVal >= 0)
			{
				for (int i = nLastAutoVal + 1; i < m_nCntDataTotal; i++)
					m_pChartData[i].Price[n].nClosingPrice				= m_pChartData[nLastAutoVal].Price[n].nClosingPrice;
			}
		}
	}

	/**
	 * Replaces all data with one packet whose records carry no time, used only when both parameter
	 * sets exist. Each record holds a date, prices for slots 0 to 2 scaled by side 0's multiplier
	 * and a slot-6 price scaled by side 1's. Both sides are marked finished and the bar width is
	 * fitted so all records fill the plot.
	 */
	public void OnReceiveIljiData(int nTrNo, MTSMultiChartPacketData pPacketData)
	{
		String[] ppData						= null;
		int	nCntData						= 0;
		int	nCntField						= 0;
		float fZoom							= 0.0f;

		if (m_pMultiChartParam[0] == null)
			return;
		if (m_pMultiChartParam[1] == null)
			return;

		ppData								= pPacketData.dataArray;
		nCntData							= pPacketData.dataCount;
		nCntField							= pPacketData.fieldCount;

		if (ppData != null && nCntData > 0)
		{
			InitData();

			m_nSTAT[0]							= 0x00;
			m_nSTAT[1]							= 0x00;

			nCntData							= nCntData / nCntField;
			if (nCntData > 0)
			{
				m_nCntDataTotal = nCntData;
				m_pChartData						= new MultiChartData[m_nCntDataTotal];
				MultiChartData pChartData		= null;
				m_nLastTickCount					= 0;

				// InitData just reset the multipliers to 1, so both come from the first record's
				// slot-0 and slot-6 fields.
				if (m_nPriceDecimalPlacesVal[0] == 1)
				{
					Object[] pInfo					= GetPriceValFormat(ppData[1].trim());
					m_nPriceDecimalPlacesVal[0]		= (Integer) pInfo[0];
					m_strPriceStrFormat[0]			= (String) pInfo[1];

					pInfo							= GetPriceValFormat(ppData[4].trim());
					m_nPriceDecimalPlacesVal[1]		= (Integer) pInfo[0];
					m_strPriceStrFormat[1]			= (String) pInfo[1];
				}

				for (int i = 0, nIndex = 0; i < m_nCntDataTotal; i++, nIndex += nCntField)
				{
					pChartData						= new MultiChartData();
					pChartData.nDate				= Integer.valueOf(ppData[nIndex + 0].trim());
					pChartData.nTime				= 0;

					double	dblValue			= Util.parseDouble(ppData[nIndex + 1].trim());
					// The cast truncates toward zero; no 0.5 is added here.
					pChartData.Price[0].nClosingPrice	= (int)(dblValue * (double)m_nPriceDecimalPlacesVal[0]);
					pChartData.Price[0].bDummy		= false;

					dblValue					= Util.parseDouble(ppData[nIndex + 2].trim());
					pChartData.Price[1].nClosingPrice	= (int)(dblValue * (double)m_nPriceDecimalPlacesVal[0]);
					pChartData.Price[1].bDummy		= false;

					dblValue					= Util.parseDouble(ppData[nIndex + 3].trim());
					pChartData.Price[2].nClosingPrice	= (int)(dblValue * (double)m_nPriceDecimalPlacesVal[0]);
					pChartData.Price[2].bDummy		= false;

					dblValue					= Util.parseDouble(ppData[nIndex + 4].trim());
					pChartData.Price[6].nClosingPrice	= (int)(dblValue * (double)m_nPriceDecimalPlacesVal[1]);
					pChartData.Price[6].bDummy		= false;
					m_pChartData[i]					= pChartData;
				}
				pChartData							= null;

				m_nCntDataScroll					= m_nCntDataDraw = m_nCntDataTotal;

				int	nLastAutoVal;
				// Slots 0 to 2 and 6 are real in every record and other slots dummy in every
				// record, so this pass copies nothing.
				for (int n = 0; n < 7; n++)
				{
					if (n >= m_nCntDataLine && n != 6)
						continue;

					for (nLastAutoVal = m_nCntDataTotal - 1; nLastAutoVal >= 0; nLastAutoVal--)
					{
						if (!m_pChartData[nLastAutoVal].Price[n].bDummy)
							break;
					}
					if (nLastAutoVal >= 0)
					{
						for (int i = nLastAutoVal + 1; i < m_nCntDataTotal; i++)
							m_pChartData[i].Price[n].nClosingPrice				= m_pChartData[nLastAutoVal].Price[n].nClosingPrice;
					}
				}
			}
			// Fit: plot width divided by the record count; 620 pixels and 124 records give 5
			// pixels per bar. The floor drops below the ladder when the fit needs bars narrower
			// than its first width.
			fZoom								= (float)(getWidth() - GetRightBarWidth() - GetLeftBarWidth()) / m_nCntDataTotal;
			m_fMinZoomSize						= (fZoom < s_fZoomLevel[0] ? fZoom : s_fZoomLevel[0]);
			SetZoomSize(fZoom);
			SetScrollSize(m_nCurStartOffset);

			invalidate();
		}
	}

	/**
	 * Replaces all data with earning records, each holding from and to labels, a value for slot 0
	 * and a colour word: "red" selects the red bar colour and any other word blue. Prices are
	 * shown as whole numbers, both sides are marked finished and the width is fitted to all
	 * records.
	 */
	public void OnReceiveIJongmokEarningData(int nTrNo, MTSMultiChartPacketData pPacketData)
	{
		if (m_pMultiChartParam[0] == null)
			return;
		m_bIntPrice[0] = true;

		String[] ppData										= null;
		int nCntData										= 0;
		int nCntField										= 0;
		float fZoom											= 0.0f;

		ppData											= pPacketData.dataArray;
		nCntData										= pPacketData.dataCount;
		nCntField										= pPacketData.fieldCount;

		if (ppData != null && nCntData > 0)
		{
			InitData();

			m_nSTAT[0]							= 0x00;
			m_nSTAT[1]							= 0x00;

			nCntData								= nCntData / nCntField;
			if (nCntData > 0)
			{
				m_nCntDataTotal						= nCntData;
				m_pChartData						= new MultiChartData[m_nCntDataTotal];
				MultiChartData pChartData			= null;
				m_nLastTickCount					= 0;
				if (m_nPriceDecimalPlacesVal[0] == 1)
				{
					// The multiplier comes from the first record's value field, since InitData
					// reset it to 1.
					Object[] pInfo					= GetPriceValFormat(ppData[2].trim());
					m_nPriceDecimalPlacesVal[0]		= (Integer) pInfo[0];
					m_strPriceStrFormat[0]			= (String) pInfo[1];
				}

				int nLightRedColor =  Color.argb( 0xFF, 0xFF, 0x35, 0x33 );
				int nLightBlueColor = Color.argb( 0xFF, 0x06, 0x6C, 0xE2 );
				for (int i = 0, nIndex = 0; i < m_nCntDataTotal; i++, nIndex += nCntField)
				{
					pChartData						= new MultiChartData();

					pChartData.from					= ppData[nIndex + 0].trim();
					pChartData.to					= ppData[nIndex + 1].trim();

					if(ppData[nIndex + 3].trim().compareTo("red") == 0){
						pChartData.color				= nLightRedColor;
					}else{
						pChartData.color				= nLightBlueColor;
					}

					double	dblValue			= Util.parseDouble(ppData[nIndex + 2].trim());
					pChartData.Price[0].nClosingPrice	= (int)(dblValue * (double)m_nPriceDecimalPlacesVal[0]);
					pChartData.Price[0].bDummy		= false;
					m_pChartData[i]					= pChartData;
				}
				pChartData							= null;

				m_nCntDataScroll					= m_nCntDataDraw = m_nCntDataTotal;

				int	nLastAutoVal;
				for (int n = 0; n < 7; n++)
				{
					if (n >= m_nCntDataLine)
						continue;

					for (nLastAutoVal = m_nCntDataTotal - 1; nLastAutoVal >= 0; nLastAutoVal--)
					{
						if(!m_pChartData[nLastAutoVal].Price[n].bDummy)
							break;
					}
					if (nLastAutoVal >= 0)
					{
						for (int i = nLastAutoVal + 1; i < m_nCntDataTotal; i++)
							m_pChartData[i].Price[n].nClosingPrice				= m_pChartData[nLastAutoVal].Price[n].nClosingPrice;
					}
				}
			}
			fZoom								= (float)(getWidth() - GetRightBarWidth() - GetLeftBarWidth()) / m_nCntDataTotal;
			m_fMinZoomSize						= (fZoom < s_fZoomLevel[0] ? fZoom : s_fZoomLevel[0]);
			SetZoomSize(fZoom);
			SetScrollSize(m_nCurStartOffset);

			invalidate();
		}
	}

	/**
	 * Entry point for paged answers. In normal mode a parked set is taken back before parsing;
	 * after parsing, the next page is requested at once while any side has more, and until every
	 * request finishes the data stay parked in m_pTempData with m_pChartData null. Compare mode
	 * keeps its data visible and requests further pages only when onDraw reaches the oldest edge.
	 */
	public void OnReceivePacket(MTSMultiChartPacketData pPacketData)
	{
		m_nDataReceived++;

		if (!m_bCompareMode && m_pTempData != null)
		{
			/*
			 * Process data packets received during background commands.
			 */
			m_pChartData							= m_pTempData;
			m_pTempData								= null;
		}
		ParseReceivedPacket(pPacketData);

		if (!m_bCompareMode)
		{
			if (m_nSend[0] == 0 && m_nSend[1] == 0)
			{
				if ((m_nSTAT[0] & 0x02) != 0 || (m_nSTAT[1] & 0x02) != 0)
					SendRequest(0, false);
			}

			// Loading finished: a saved refresh time scrolls back to the bar with that nTime;
			// otherwise the bar width is fitted so all bars fill the plot.
			if (m_nSend[0] == 0 && m_nSend[1] == 0) {
				if (m_nRefreshVal > 0) {
					for(int n = 0; n < m_nCntDataTotal; n++){
						if(m_pChartData[n].nTime == m_nRefreshVal){
							m_nCurStartOffset = n;
							break;
						}
					}
					m_nRefreshVal = -1;
				}else{
					float fZoom = (float)(getWidth() - GetRightBarWidth() - GetLeftBarWidth()) / m_nCntDataTotal;
					m_fMinZoomSize	= (fZoom < s_fZoomLevel[0] ? fZoom : s_fZoomLevel[0]);
					SetZoomSize(fZoom);
				}
			}
			else
			{
				m_pTempData								= m_pChartData;
				m_pChartData							= null;
			}
		}
		// The scroll range is rebuilt only when the data are not parked.
		if (m_pTempData == null)
			SetScrollSize(m_nCurStartOffset);
		if (m_nSend[0] == 0 && m_nSend[1] == 0)
		{
			ShowActivityIndicator(false);
		}
		invalidate();
	}

	/**
	 * Applies one realtime price. The source slot is found by code, the time is bucketed to the
	 * period, and the price then either updates the newest bar or becomes a new bar at index 0
	 * whose other slots copy the previous newest bar as dummies.
	 */
	public void OnRealtimePacket(MTSMultiChartRealtimeData param)
	{
		if (m_pChartData == null)
			return;
		int		eSrc												= -1;

		for (int n = 0; n < m_nCntDataLine; n++)
		{
			if (m_strCodes[n] != null && m_strCodes[n].equals(param.code))
			{
				eSrc													= n;
				break;
			}
		}
		/* Check market index. */
		if (eSrc < 0 && !m_bCompareMode && m_bShowJisu && m_strCodes[6] != null && m_strCodes[6].equals(param.code))
			eSrc									= 6;
		if (eSrc < 0)
			return;

		if (!m_bCompareMode)
		{
			boolean		bShowJisu							= m_bShowJisu;
		}

		MultiChartData pNewData = new MultiChartData();

		pNewData.Price[eSrc].nClosingPrice		= (int) param.price;
		long dateTime = param.dateTime;
		// A value with nine digits or more carries the date in its leading part, split off by
		// dividing by 1,000,000; a shorter value is a time only.
		if (dateTime >= 100000000) {
			pNewData.nDate = (int) (dateTime / 1000000);
			dateTime = (dateTime % 1000000);
		} else {
			pNewData.nDate = 0;
		}
		pNewData.nTime = (int) dateTime;

		if (pNewData.Price[eSrc].nClosingPrice == _INVALID_PRICE_VAL)
			return;

		MultiChartData pPrevData;
		pPrevData = (m_pChartData != null ? m_pChartData[0] : null);

		// A time-only tick takes the date of the newest bar.
		if (pNewData.nDate == 0)
			pNewData.nDate = pPrevData.nDate;
		// Day, week and month bars drop the time. Hour, minute and second bars round the time down
		// to a multiple of the period when the period divides 24 or 60: minute period 5 turns
		// 101733 into 101500, hour period 4 turns 135959 into 120000.
		if (m_nPeriodKind == PERIOD_MONTH || m_nPeriodKind == PERIOD_WEEK || m_nPeriodKind == PERIOD_DAY)
			pNewData.nTime							= 0;
		else if (m_nPeriodKind == PERIOD_HOUR)
		{
			int		nHour							= pNewData.nTime / 10000;

			nHour									= (m_nPeriodVal > 1 && m_nPeriodVal <= 24 && 24%m_nPeriodVal == 0
					? ((nHour - (nHour%m_nPeriodVal)))
					: nHour
							);
			pNewData.nTime							= nHour * 10000;
		}
		else if(m_nPeriodKind == PERIOD_MINUTE)
		{
			int	nHour							= pNewData.nTime / 10000;
			int	nMin							= (pNewData.nTime / 100)%100;

			nMin									= (m_nPeriodVal > 1 && m_nPeriodVal <= 60 && 60%m_nPeriodVal == 0
					? ((nMin - (nMin%m_nPeriodVal)))
					: nMin
							);
			pNewData.nTime							= (nHour*10000) + (nMin*100);
		}
		else if(m_nPeriodKind == PERIOD_SEC)
		{
			int	nMin									= pNewData.nTime / 100;
			int nSec							= (pNewData.nTime % 100);

			nSec									= (m_nPeriodVal > 1 && m_nPeriodVal <= 60 && 60 % m_nPeriodVal == 0
					? ((nSec - (nSec % m_nPeriodVal)))
					: nSec
			);
			pNewData.nTime							= (nMin*100) + nSec;
		}

		/* Decide whether the realtime data belongs to the latest bar. */
		boolean bMerge = false;
		// Multi-tick bars, handled last below, merge while the newest bar holds fewer than
		// m_nPeriodVal ticks: period 5 merges at counts 1 to 4 and opens a new bar at 5, where the
		// count restarts at 1.
		if (pPrevData != null)
		{
			// Month bars merge when nDate / 100 matches, week bars always merge into the newest
			// bar, and day bars merge on equal dates.
			if (m_nPeriodKind == PERIOD_MONTH)
				bMerge = (pPrevData.nDate / 100 == pNewData.nDate / 100);
			else if (m_nPeriodKind == PERIOD_WEEK)
				bMerge = true;
			else if (m_nPeriodKind == PERIOD_DAY)
				bMerge = (pPrevData.nDate == pNewData.nDate);
			else if (m_nPeriodKind == PERIOD_HOUR || m_nPeriodKind == PERIOD_MINUTE || m_nPeriodKind == PERIOD_SEC)
			{
				boolean bDivisible = (m_nPeriodKind == PERIOD_HOUR && m_nPeriodVal <= 24 && 24 % m_nPeriodVal == 0)
						|| (m_nPeriodKind == PERIOD_MINUTE && m_nPeriodVal <= 60 && 60 % m_nPeriodVal == 0)
						|| (m_nPeriodKind == PERIOD_SEC && m_nPeriodVal <= 60 && 60 % m_nPeriodVal == 0);

				// For a period that divides the hour or day, the bucketed time already names the
				// bar, so equality decides.
				if (bDivisible)
					bMerge = (pPrevData.nDate == pNewData.nDate && pPrevData.nTime == pNewData.nTime);
				else
				{
					/* Step bar by bar from the latest bar (each day restarts at 09:00:00). */
					int nDate = pPrevData.nDate;
					// Other periods step from the newest bar by the period until a step passes the
					// tick. A tick before the first step belongs to the newest bar; otherwise it
					// takes the last step reached and starts a new bar. Example, 7-minute bars
					// with the newest at 100000: a tick at 100300 merges, while one at 101500
					// passes 100700 and 101400, stops at 102100 and becomes bar 101400.
					int nTime = pPrevData.nTime;
					long nCurTime = new GregorianCalendar(nDate / 10000, nDate / 100 % 100 - 1, nDate % 100,
							nTime / 10000, nTime / 100 % 100, nTime % 100).getTimeInMillis();
					long nStep;
					if (m_nPeriodKind == PERIOD_HOUR)
						nStep = (long) m_nPeriodVal * 3600000L;
					else if (m_nPeriodKind == PERIOD_MINUTE)
						nStep = (long) m_nPeriodVal * 60000L;
					else
						nStep = (long) m_nPeriodVal * 1000L;

					// Both conversions use the default time zone, so the fields read back match
					// those set.
					GregorianCalendar calendar = new GregorianCalendar();
					boolean bFound = false;
					int nBarDate = 0;
					int nBarTime = 0;
					while (true)
					{
						nCurTime += nStep;
						calendar.setTimeInMillis(nCurTime);
						int nStepDate = calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
						if (nStepDate != nDate)
						{
							calendar.set(Calendar.HOUR_OF_DAY, 9);
							calendar.set(Calendar.MINUTE, 0);
							calendar.set(Calendar.SECOND, 0);
							nCurTime = calendar.getTimeInMillis();
						}
						int nStepTime = calendar.get(Calendar.HOUR_OF_DAY) * 10000 + calendar.get(Calendar.MINUTE) * 100 + calendar.get(Calendar.SECOND);
						if (pNewData.nDate < nStepDate || pNewData.nDate == nStepDate && pNewData.nTime < nStepTime)
						{
							if (bFound)
							{
								pNewData.nDate = nBarDate;
								pNewData.nTime = nBarTime;
							}
							else
								bMerge = true;
							break;
						}
						nBarDate = nStepDate;
						nBarTime = nStepTime;
						bFound = true;
						nDate = nBarDate;
					}
				}
			}
			else if (m_nPeriodKind == PERIOD_TICK)
				bMerge = (1 < m_nPeriodVal && m_nLastTickCount < m_nPeriodVal);
		}

		// Merge: the newest bar takes the price, and if every older bar is still dummy in this
		// slot they take it as well.
		if (bMerge)
		{
			pPrevData.Price[eSrc].nClosingPrice = pNewData.Price[eSrc].nClosingPrice;
			pPrevData.Price[eSrc].bDummy = false;

			int nIndex;
			for (nIndex = 1; nIndex < m_nCntDataTotal; nIndex++) {
				if (!m_pChartData[nIndex].Price[eSrc].bDummy)
					break;
			}
			/* All older bars are dummy: carry the new price into them. */
			if (nIndex >= m_nCntDataTotal) {
				for (int i = 1; i < m_nCntDataTotal; i++)
					m_pChartData[i].Price[eSrc].nClosingPrice = pNewData.Price[eSrc].nClosingPrice;
			}

			++m_nLastTickCount;
			invalidate();
			return;
		}

		// New bar: the array is rebuilt one longer with the old bars shifted to start at index 1.
		int nTotal									= m_nCntDataTotal + 1;
		MultiChartData[] apChartData			= new MultiChartData[nTotal];
		if (m_pChartData != null) {
			if (m_nCntDataTotal > 0)
				System.arraycopy(m_pChartData,0,apChartData,1,m_nCntDataTotal);
			m_pChartData 				= null;
		}
		m_pChartData 					= apChartData;
		m_nCntDataTotal							= nTotal;
		m_nCntDataScroll						= m_nCntDataDraw= m_nCntDataTotal;
		m_nLastTickCount						= 1;

		pNewData.Price[eSrc].bDummy = false;
		m_pChartData[0] = pNewData;

		// Other slots repeat the previous bar's prices, marked dummy.
		for (int nIndex = 0; nIndex < 7; nIndex++) {
			if (nIndex == eSrc) continue;
			pNewData.Price[nIndex].nClosingPrice	= m_pChartData[1].Price[nIndex].nClosingPrice;
			pNewData.Price[nIndex].bDummy		= true;
		}

		// keep the visible range when a new bar is prepended
		if ( m_nCurStartOffset > 0 ) {
			m_nCurStartOffset++;

			if( m_bScroll ) {
				m_nPrevStartOffset++;
			}
		}

		SetScrollSize(m_nCurStartOffset);
		invalidate();
	}

	/**
	 * Draws price labels for one axis: the high at the top line, the low at the bottom line and up
	 * to three labels at the quarter lines between. The dual axis, index 1 with dual grid lines,
	 * uses the left bar and the dual range and is skipped while that range is missing. x is the
	 * view width, so labels end m_nFntOffsetWidth + 1 pixels inside the right edge.
	 */
	private void DrawGridLine(Canvas canvas, int nPriceIndex, int lineOffset, int x, int y) {
		int nLineValue = x - m_nFntOffsetWidth - 1;
		int nHighValue = m_nHighestPrice;
		int nLowValue = m_nLowestPrice;

		String szText;
		if (m_bShowDualGridLine && nPriceIndex == 1) {
			nLineValue = GetLeftBarWidth() - m_nFntOffsetWidth - 1;
			nHighValue = m_nHighestPrice_dual;
			nLowValue = m_nLowestPrice_dual;

			if(nHighValue == _INVALID_PRICE_VAL || nLowValue == _INVALID_PRICE_VAL)
				return;
		}
		// Three formats: whole-number prices as grouped integers; in compare mode with the
		// integer-only option, the value divided by the multiplier; otherwise the integer part
		// plus the zero-padded remainder printed by m_strPriceStrFormat.
		if (m_bIntPrice[nPriceIndex]) {
			szText									= GetNumberString3(nHighValue);
		}
		else if (m_bCompareMode && m_bShowIntPrice[nPriceIndex]) {
			szText = GetNumberString3(nHighValue/m_nPriceDecimalPlacesVal[nPriceIndex]);
		}
		else
			szText									= GetNumberString3(nHighValue/m_nPriceDecimalPlacesVal[nPriceIndex])+ String.format(m_strPriceStrFormat[nPriceIndex], Math.abs(nHighValue)%m_nPriceDecimalPlacesVal[nPriceIndex]);

		if (m_nType == MTSMultiChartView.TYPE_PROFIT_RATE)
			szText								+= "%";
		ChartDrawTextAtPoint(canvas, m_pPaint, nLineValue, y + lineOffset, szText, _CHART_TEXT_ALIGN_RIGHT);

		int nBottom = m_nChartHeight - this._CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT - 1;
		if (m_bIntPrice[nPriceIndex]) {
			szText									= GetNumberString3(nLowValue);
		}
		else if (m_bCompareMode && m_bShowIntPrice[nPriceIndex]) {
			szText = GetNumberString3(nLowValue/m_nPriceDecimalPlacesVal[nPriceIndex]);
		}
		else
			szText									= GetNumberString3(nLowValue/m_nPriceDecimalPlacesVal[nPriceIndex])+ String.format(m_strPriceStrFormat[nPriceIndex], Math.abs(nLowValue)%m_nPriceDecimalPlacesVal[nPriceIndex]);

		if (m_nType == MTSMultiChartView.TYPE_PROFIT_RATE)
			szText								+= "%";
		ChartDrawTextAtPoint(canvas, m_pPaint, nLineValue, nBottom + lineOffset, szText, _CHART_TEXT_ALIGN_RIGHT);

		// Interior values step down from the high by a quarter of the range. With a step under 3,
		// a value not within 0.01 of a whole unit is skipped: high 102 and low 100 give 101.5, 101
		// and 100.5, and only 101 is drawn.
		for (int j = 0; j < 3; j++)
		{
			float fStep = (m_nChartHeight - y - this._CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT - 1) / 4.0f;
			int nPosY = (int)(fStep * (j + 1) + 0.5f) + y;
			float fValueStep = (nHighValue - nLowValue) / 4.0f;
			float fValue = (3 - j) * fValueStep + nLowValue;
			int nValue								= (int)(0.5f + fValue);
			float fDiff = nValue - fValue;
			if (fDiff < 0.0f)
				fDiff *= -1.0f;

			/* Skip labels that would not be integral values. */
			if (fValueStep < 3.0f && fDiff >= 0.01f)
				continue;

			if (m_bIntPrice[nPriceIndex])
				szText									= GetNumberString3(nValue);
			else if (m_bCompareMode && m_bShowIntPrice[nPriceIndex])
				szText									= GetNumberString3(nValue/m_nPriceDecimalPlacesVal[nPriceIndex]);
			else
				szText									= GetNumberString3(nValue/m_nPriceDecimalPlacesVal[nPriceIndex])+ String.format(m_strPriceStrFormat[nPriceIndex], Math.abs(nValue)%m_nPriceDecimalPlacesVal[nPriceIndex]);

			if (m_nType == MTSMultiChartView.TYPE_PROFIT_RATE)
				szText								+= "%";

			ChartDrawTextAtPoint(canvas, m_pPaint, nLineValue, nPosY + lineOffset, szText, _CHART_TEXT_ALIGN_RIGHT);
		}
	}

	/**
	 * Draws the cross line and tooltip for the bar under the finger. (x - m_xpOrg) / pitch counts
	 * bar slots from the left, which is index m_nChartStartPos minus that count. A finger outside
	 * the plot draws nothing; over a slot without a drawn bar only the vertical line appears. The
	 * horizontal line marks slot 0's price on the shared scale.
	 */
	private void DrawCrossLineToolTip(Canvas canvas, RectF rect, int nWidth, int nTop)
	{
		RectF rcPt									= new RectF();
		String szText								= null;

		if (!m_bCrossLine)
			return;

		float fOrgX									= m_xpOrg;
		float fPointX								= m_ptTouch.x;
		int nPointX									= (int) fPointX;
		int nStart									= GetLeftBarWidth();

		if (nPointX < nStart || nPointX >= nStart + nWidth)
		{
			return;
		}

		m_pPaint.setStrokeWidth(1);

		m_pPaint.setPathEffect(null);

		m_pPaint.setStyle(Style.STROKE);
		m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crBlack);

		float fLineX = nPointX + 0.5f;
		m_fLinePosX	= fLineX;
		m_fLinePosY	= 0.0f;
		canvas.drawLine(fLineX, 0.0f, fLineX, rect.height() - 0.0f, m_pPaint);
		m_fLinePosX	= fLineX;
		m_fLinePosY	= rect.height() - 0.0f;

		int nIndex									= -1;
		if (fPointX >= fOrgX)
			nIndex										= (int)((fPointX - fOrgX) / m_fBarSpace);
		if (nIndex < 0 || m_nChartStartPos - nIndex < 0 || (m_nChartStartPos - nIndex < m_nCurStartOffset) || m_nChartStartPos - nIndex >= m_nCntDataDraw)
			return;

		MultiChartData pChartData					= m_pChartData[m_nChartStartPos - nIndex];
		float fPosY									= (int)(((float)m_nHighestPrice - pChartData.Price[0].nClosingPrice) * m_fVertUnit) + nTop + 0.5f;

		m_fLinePosX								= GetLeftBarWidth();
		m_fLinePosY								= fPosY;
		canvas.drawLine(GetLeftBarWidth(), fPosY, GetLeftBarWidth() + nWidth, fPosY, m_pPaint);
		m_fLinePosX								= nWidth;
		m_fLinePosY								= fPosY;

		// Tooltip height in pixels: the base height plus one line per series, two per series in
		// compare mode, and two more for slot 6.
		int nCntDataShow							= m_nToolTipHeight;

		if (m_bCompareMode)
		{
			nCntDataShow								+= (m_nToolTipLineHeight * (m_nCntDataLine * 2));
		}
		else
		{
			nCntDataShow								+= (m_nCntDataLine * m_nToolTipLineHeight);
			if (m_bShowJisu)
				nCntDataShow							+= (m_nToolTipLineHeight * 2);
		}

		// The tooltip sits 10 pixels left of the line; without room it moves 10 pixels right of
		// the finger, and if that overflows too it sticks to the left edge.
		float fTipX									= (int)((double)fLineX - 0.5) - m_nToolTipWidth - 10;
		if (fTipX < 0.0f)
		{
			fTipX										= nPointX + 10;
			if (fTipX > (rect.width() - 0.0f) - m_nToolTipWidth)
				fTipX										= 0.0f;
		}

		// Header band, then body, then a border offset by half a pixel so the one-pixel stroke
		// covers whole pixels.
		rcPt.set(fTipX, 3.0f, fTipX + m_nToolTipWidth, m_nToolTipDateTimeHeight + 3.0f + 1.0f);
		m_pPaint.setStyle(Style.FILL);
		m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crToolTipTop);
		canvas.drawRect(rcPt, m_pPaint);

		rcPt.set(fTipX, m_nToolTipDateTimeHeight + 3.0f + 1.0f, fTipX + m_nToolTipWidth, 3.0f + m_nToolTipDateTimeHeight + 1.0f + nCntDataShow - (m_nToolTipDateTimeHeight + 1));
		m_pPaint.setStyle(Style.FILL);
		m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crToolTipBg);
		canvas.drawRect(rcPt, m_pPaint);

		float fBorderX								= fTipX + 0.5f;
		rcPt.set(fBorderX, 3.5f, fBorderX + m_nToolTipWidth - 1.0f, nCntDataShow + 3.5f - 1.0f);

		m_pPaint.setStyle(Style.STROKE);
		m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crBlack);
		canvas.drawRect(rcPt, m_pPaint);

		float fLeft									= fBorderX - 0.5f;
		m_pPaint.setStyle(Style.FILL);
		m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crText);

		// Header text formats the bar's nDate or nTime by period kind; compare mode adds the time
		// for intraday kinds.
		if (!m_bCompareMode)
		{
			if (m_nPeriodKind == PERIOD_MONTH)
				szText								= String.format("%04d/%02d", pChartData.nDate / 100, pChartData.nDate%100);
			else if(m_nPeriodKind == PERIOD_DAY)
				szText								= String.format("%02d/%02d/%02d", (pChartData.nDate/10000)%100, (pChartData.nDate/100)%100, pChartData.nDate%100);
			else
				szText								= String.format("%02d:%02d:%02d", (pChartData.nTime/10000), (pChartData.nTime/100)%100, pChartData.nTime%100);
		}
		else
		{
			if (m_nPeriodKind == PERIOD_TICK || m_nPeriodKind == PERIOD_MINUTE || m_nPeriodKind == PERIOD_HOUR || m_nPeriodKind == PERIOD_SEC)
				szText								= String.format("%04d/%02d/%02d %02d:%02d:%02d", (pChartData.nDate/10000), (pChartData.nDate/100)%100, pChartData.nDate%100, (pChartData.nTime/10000), (pChartData.nTime/100)%100, pChartData.nTime%100);
			else
				szText								= String.format("%04d/%02d/%02d", (pChartData.nDate/10000), (pChartData.nDate/100)%100, pChartData.nDate%100);
		}

		ChartDrawTextAtPoint(canvas, m_pPaint, fLeft + m_nToolTipHLRMargin, 4.0f + (m_nToolTipDateTimeHeight - m_nFntSizeDateTime) / 2, szText, _CHART_TEXT_ALIGN_LEFT);
		float j										= 4.0f + (m_nToolTipDateTimeHeight + m_nToolTipSpace);

		// The colon column starts after a sample label and widens to the longest name drawn so
		// far.
		int nColonWidth								= (int)(m_pPaint.measureText("  국가/지방 ") + 0.5f);
		String szVFmt								= null;

		for (int n = 0; n < m_nCntDataLine; n++)
		{
			if (m_bCompareMode)
			{
				ChartDrawTextAtPoint(canvas, m_pPaint, fLeft + m_nToolTipHLRMargin, j, m_strNames[n], _CHART_TEXT_ALIGN_LEFT);
				j										+= m_nToolTipLineHeight;

				ChartDrawTextAtPoint(canvas, m_pPaint, fLeft + m_nToolTipHLRMargin, j, "  종가 :", _CHART_TEXT_ALIGN_LEFT);

				if (pChartData.Price[n].nClosingPrice != _INVALID_PRICE_VAL)
				{
					if (m_bIntPrice[n]) {
						szText							= GetNumberString3(pChartData.Price[n].nClosingPrice);
					}
					else if (m_bShowIntPrice[n]) {
						szText = GetNumberString3(pChartData.Price[n].nClosingPrice/m_nPriceDecimalPlacesVal[n]);
					}
					else {
						szText							= GetNumberString3(pChartData.Price[n].nClosingPrice/m_nPriceDecimalPlacesVal[n])+ String.format(m_strPriceStrFormat[n], Math.abs(pChartData.Price[n].nClosingPrice)%m_nPriceDecimalPlacesVal[n]);
					}

					ChartDrawTextAtPoint(canvas, m_pPaint, fLeft + m_nToolTipWidth - m_nToolTipHLRMargin - 1.0f, j, szText, _CHART_TEXT_ALIGN_RIGHT);
				}
			}
			else
			{
				szVFmt									= String.format("  %s", m_strNames[n]);
				ChartDrawTextAtPoint(canvas, m_pPaint, fLeft + m_nToolTipHLRMargin, j, szVFmt, _CHART_TEXT_ALIGN_LEFT);
				int nNameWidth							= (int)(m_pPaint.measureText(szVFmt) + 0.5f);
				nColonWidth								= (nColonWidth < nNameWidth ? nNameWidth : nColonWidth);

				ChartDrawTextAtPoint(canvas, m_pPaint, fLeft + m_nToolTipHLRMargin + nColonWidth, j, ":", _CHART_TEXT_ALIGN_LEFT);

				if (pChartData.Price[n].nClosingPrice != _INVALID_PRICE_VAL)
				{
					// Normal-mode item series all use side 0's format, slot 6 uses side 1's.
					if (m_bIntPrice[0]) {
						szText							= GetNumberString3(pChartData.Price[n].nClosingPrice);
					}
					else {
						szText							= GetNumberString3(pChartData.Price[n].nClosingPrice/m_nPriceDecimalPlacesVal[0]) + String.format(m_strPriceStrFormat[0], Math.abs(pChartData.Price[n].nClosingPrice)%m_nPriceDecimalPlacesVal[0]);
						// Integer division drops the sign of values between -1 and 0 units, so "-"
						// is put back: -5 at multiplier 100 prints "-0.05".
						if (pChartData.Price[n].nClosingPrice < 0 && pChartData.Price[n].nClosingPrice/m_nPriceDecimalPlacesVal[0] == 0)
							szText							= "-" + szText;
					}

					ChartDrawTextAtPoint(canvas, m_pPaint, fLeft + m_nToolTipWidth - m_nToolTipHLRMargin - 1.0f, j, szText, _CHART_TEXT_ALIGN_RIGHT);
				}
			}
			j										+= m_nToolTipLineHeight;
		}

		if (!m_bCompareMode && m_bShowJisu)
		{
			j										+= m_nToolTipLineHeight;
			ChartDrawTextAtPoint(canvas, m_pPaint, fLeft + m_nToolTipHLRMargin, j, m_strNames[6], _CHART_TEXT_ALIGN_LEFT);
			ChartDrawTextAtPoint(canvas, m_pPaint, fLeft + m_nToolTipHLRMargin + nColonWidth, j, ":", _CHART_TEXT_ALIGN_LEFT);

			if (pChartData.Price[6].nClosingPrice != _INVALID_PRICE_VAL)
			{
				if (m_bIntPrice[1]) {
					szText							= GetNumberString3(pChartData.Price[6].nClosingPrice);
				}
				else {
					szText							= GetNumberString3(pChartData.Price[6].nClosingPrice/m_nPriceDecimalPlacesVal[1]) + String.format(m_strPriceStrFormat[1], Math.abs(pChartData.Price[6].nClosingPrice)%m_nPriceDecimalPlacesVal[1]);
					if (pChartData.Price[6].nClosingPrice < 0 && pChartData.Price[6].nClosingPrice/m_nPriceDecimalPlacesVal[1] == 0)
						szText							= "-" + szText;
				}

				ChartDrawTextAtPoint(canvas, m_pPaint, fLeft + m_nToolTipWidth - m_nToolTipHLRMargin - 1.0f, j, szText, _CHART_TEXT_ALIGN_RIGHT);
			}
		}

		pChartData													= null;
	}

	/**
	 * Earning variant: the same line and bar lookup, then a body-only tooltip with the record's
	 * from and to labels and its slot-0 value.
	 */
	private void DrawCrossLineToolTipForJongmokEarning(Canvas canvas, RectF rect, int nWidth, int nTop) {
		RectF rcPt                                    = new RectF();
		String szText                               = null;

		if (!m_bCrossLine)
			return;

		float fOrgX                                 = m_xpOrg;
		float fPointX                               = m_ptTouch.x;
		int nPointX                                 = (int) fPointX;
		int nStart                                  = GetLeftBarWidth();

		if (nPointX < nStart || nPointX >= nStart + nWidth) {
			return;
		}

		m_pPaint.setStrokeWidth(1);

		m_pPaint.setPathEffect(null);

		m_pPaint.setStyle(Style.STROKE);
		m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crBlack);

		float fLineX = nPointX + 0.5f;
		m_fLinePosX    = fLineX;
		m_fLinePosY    = 0.0f;
		canvas.drawLine(fLineX, 0.0f, fLineX, rect.height() - 0.0f, m_pPaint);
		m_fLinePosX    = fLineX;
		m_fLinePosY    = rect.height() - 0.0f;

		int nIndex                                  = -1;
		if (fPointX >= fOrgX)
			nIndex                                            = (int) ((fPointX - fOrgX) / m_fBarSpace);
		if (nIndex < 0 || m_nChartStartPos - nIndex < 0 || (m_nChartStartPos - nIndex < m_nCurStartOffset) || m_nChartStartPos - nIndex >= m_nCntDataDraw)
			return;

		MultiChartData pChartData                     = m_pChartData[m_nChartStartPos - nIndex];
		float fPosY                                 = (int) (((float) m_nHighestPrice - pChartData.Price[0].nClosingPrice) * m_fVertUnit) + nTop + 0.5f;

		m_fLinePosX                                   = GetLeftBarWidth();
		m_fLinePosY                                   = fPosY;
		canvas.drawLine(GetLeftBarWidth(), fPosY, GetLeftBarWidth() + nWidth, fPosY, m_pPaint);
		m_fLinePosX                                   = nWidth;
		m_fLinePosY                                   = fPosY;

		// Room for m_nCntDataLine + 1 text lines.
		int nCntDataShow = m_nToolTipLineHeight * (m_nCntDataLine + 1);
		float fTipX = (int) ((double) fLineX - 0.5) - this.m_nToolTipWidth - 10;
		if (fTipX < 0.0f) {
			fTipX = nPointX + 10;
			if (fTipX > (rect.width() - 0.0f) - this.m_nToolTipWidth)
				fTipX = 0.0f;
		}

		rcPt.set(fTipX, 3.0f, fTipX + this.m_nToolTipWidth, 3.0f + nCntDataShow);
		m_pPaint.setStyle(Style.FILL);
		m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crToolTipBg);
		canvas.drawRect(rcPt, m_pPaint);

		float fBorderX = fTipX + 0.5f;
		rcPt.set(fBorderX, 3.5f, fBorderX + this.m_nToolTipWidth - 1.0f, nCntDataShow + 3.5f - 1.0f);

		m_pPaint.setStyle(Style.STROKE);
		m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crBlack);
		canvas.drawRect(rcPt, m_pPaint);

		float fLeft = fBorderX - 0.5f;
		m_pPaint.setStyle(Style.FILL);
		m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crText);

		float j = 3.0f + (m_nToolTipSpace + 1.0f);
		szText = String.format("  수익률 : %s %s", pChartData.from, pChartData.to);
		ChartDrawTextAtPoint(canvas, m_pPaint, fLeft + m_nToolTipHLRMargin, j, szText, _CHART_TEXT_ALIGN_LEFT);
		j                                                     += m_nToolTipLineHeight;

		if (pChartData.Price[0].nClosingPrice != _INVALID_PRICE_VAL) {
			if (m_bIntPrice[0]) {
				szText = GetNumberString3(pChartData.Price[0].nClosingPrice);
			} else {
				szText = GetNumberString3((pChartData.Price[0].nClosingPrice / m_nPriceDecimalPlacesVal[0])) +
						String.format(m_strPriceStrFormat[0], Math.abs(pChartData.Price[0].nClosingPrice) % m_nPriceDecimalPlacesVal[0]);
				if (pChartData.Price[0].nClosingPrice < 0 && (pChartData.Price[0].nClosingPrice / m_nPriceDecimalPlacesVal[0]) == 0) {
					szText = "-" + szText;
				}
			}
			szText = String.format("  계좌수 : %s", szText);
			ChartDrawTextAtPoint(canvas, m_pPaint, fLeft + m_nToolTipHLRMargin, j, szText, _CHART_TEXT_ALIGN_LEFT);
		}

		pChartData = null;
	}

	@Override
	public void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert)
	{
		super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
	}

	/**
	 * True once neither side has the more-pages bit set.
	 */
	public boolean AllDataReceived() {
		return ((m_nSTAT[0] & 0x02) == 0 && (m_nSTAT[1] & 0x02) == 0);
	}

	/**
	 * Per frame: derives the visible window from the scroll position, may request the next page,
	 * recomputes ranges, then draws grid, day dividers, series, date labels, price labels and
	 * markers, legend and cross line. The canvas is translated by the scroll offset so everything
	 * is drawn in view coordinates while the scroll view moves its content, and translated back at
	 * the end.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		if (m_nType == TYPE_JONGMOK_EARNING) {
			onDrawJongmokEarning(canvas);
			return;
		}

		RectF mainBounds							= new RectF();
		mainBounds.set(0, 0, getWidth(), getHeight());

		canvas.drawColor(s_pChartColor[m_nColorSet].s_crBG);

		if (!m_bDrawEnabled)
			return;

		RectF rect									= new RectF();
		RectF rcPt									= new RectF();
		int nWidth, nHeight, nRight, nY;

		nWidth										= (int)mainBounds.width();
		nHeight										= (int)mainBounds.height();
		nRight										= nWidth - GetRightBarWidth() - GetLeftBarWidth();
		nY											= _CHART_SIZE_CHART_TOP_BAR_HEIGHT;
		float fChartWidth							= nRight;

		// Plot width not filled by whole bars goes to the left: 620 pixels at pitch 3 hold 206
		// bars, so the first slot starts 2 pixels in, after the left bar.
		m_xpOrg = (m_xpOrg = fChartWidth - (m_fBarSpace * m_nCntDataScrn) + 0.0f) + GetLeftBarWidth();

		float fOfsX									= GetScrollOffsetX();
		// Scroll x counts pixels from the oldest end. With 500 scroll bars, 310 on screen and
		// pitch 2, scroll 380 gives a bar offset of 191 and a start offset of -1, clamped to 0
		// below; scroll 0 gives 189.
		int nBarOffset								= (int)((fOfsX < 0 ? 0 : fOfsX) / m_fBarSpace + 1.0f);

		m_nCurStartOffset							= m_nCntDataScroll - m_nCntDataScrn - nBarOffset;

		if (fOfsX > 0)
		{
			float fOfs								= GetContentSizeWidth();
			// Overscroll past the content is clamped so the drawing does not slide.
			if (fOfsX > fOfs - mainBounds.width())
				fOfsX									= fOfs - mainBounds.width();
			canvas.translate(fOfsX, 0);
		}
		else
			fOfsX										= 0;

		if (m_nCurStartOffset > m_nCntDataScroll - m_nCntDataScrn)
			m_nCurStartOffset						= m_nCntDataScroll - m_nCntDataScrn;
		if (m_nCurStartOffset < 0)
			m_nCurStartOffset						= 0;

		// Paging: showing bars beyond the drawn count while a side still has pages requests the
		// next page.
		if (m_pChartData != null && m_nCurStartOffset > m_nCntDataDraw - m_nCntDataScrn)
		{
			if ((m_nSTAT[0] & 0x02) != 0 || (m_nSTAT[1] & 0x02) != 0)
				SendRequest(0, false);
		}

		m_nChartStartPos							= (m_nCurStartOffset + m_nCntDataScrn - 1);

		m_nChartHeight								= nHeight;
		SetIndicatorValues();

		// Pixels per price unit over the plot height between the top and bottom bars, for the
		// shared range.
		m_fVertUnit = ((float)(m_nChartHeight - nY - this._CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT - 1)) / (m_nHighestPrice - m_nLowestPrice);
		m_pPaint.setStrokeWidth(ResolutionCtrl.conversionWidth(2));
		m_pPaint.setStrokeCap(Paint.Cap.BUTT);
		m_pPaint.setStrokeJoin(Paint.Join.MITER);
		m_pPaint.setPathEffect(m_pDashPath);

		// A profit-rate chart without data draws neither grid nor legend.
		if (m_nType != TYPE_PROFIT_RATE || m_pChartData != null)
		{
			/*
			 * draw grid for chart
			 */
			m_pPaint.setStyle(Style.STROKE);
			m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crGrey);

			for (int i = 0; i < 3; i++) {
				float fX								= (float)(int)(fChartWidth / 4 * (i+1) + 0.5f) + GetLeftBarWidth() + 0.5f;
				m_fLinePosX								= fX;
				m_fLinePosY								= 0.0f;
				canvas.drawLine(fX, 0.0f, fX, m_nChartHeight - this._CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT, m_pPaint);
				m_fLinePosX								= fX;
				m_fLinePosY								= m_nChartHeight - this._CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT;
			}
			float fTop									= nY;
			float fY									= fTop + 0.5f;
			m_fLinePosX									= GetLeftBarWidth();
			m_fLinePosY									= fY;
			canvas.drawLine(GetLeftBarWidth(), fY, GetLeftBarWidth() + nRight, fY, m_pPaint);
			m_fLinePosX								= nRight;
			m_fLinePosY								= fY;

			fY										= m_nChartHeight - this._CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT - 1 + 0.5f;
			m_fLinePosX								= GetLeftBarWidth();
			m_fLinePosY								= fY;
			canvas.drawLine(GetLeftBarWidth(), fY, GetLeftBarWidth() + nRight, fY, m_pPaint);
			m_fLinePosX								= nRight;
			m_fLinePosY								= fY;

			for (int i = 0; i < 3; i++)
			{
				float fStep								= (m_nChartHeight - nY - this._CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT - 1) / 4.0f;
				fY										= (int)(fStep * (i+1) + 0.5f) + fTop + 0.5f;
				m_fLinePosX							= GetLeftBarWidth();
				m_fLinePosY								= fY;
				canvas.drawLine(GetLeftBarWidth(), fY, GetLeftBarWidth() + nRight, fY, m_pPaint);
				m_fLinePosX								= nRight;
				m_fLinePosY								= fY;
			}
		}

		/*
		 * draw day division
		 */
		if (m_pChartData != null && m_bCompareMode && m_nCntDataDraw > 1 && m_nChartStartPos > 0)
		{
			// Compare-mode intraday charts get a vertical line at each change of date between
			// adjacent visible bars; comparing the oldest and newest visible bars first skips the
			// scan when all share one date.
			if (m_nPeriodKind == PERIOD_TICK || m_nPeriodKind == PERIOD_SEC || m_nPeriodKind == PERIOD_MINUTE || m_nPeriodKind == PERIOD_HOUR)
			{
				int nIdx, nIndexVal;

				nIndexVal							= m_nCurStartOffset;
				nIdx								= m_nChartStartPos;
				if (nIdx > m_nCntDataDraw - 1)
					nIdx								= m_nCntDataDraw - 1;
				if (nIndexVal < 0)
					nIndexVal							= 0;

				MultiChartData pNextData					= m_pChartData[nIdx];
				MultiChartData pChartData					= m_pChartData[nIndexVal];

				if (pNextData.nDate != pChartData.nDate)
				{
					float	fDep							= m_xpOrg - 0.5f;

					m_pPaint.setPathEffect(null);
					m_pPaint.setStyle(Style.STROKE);
					m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crDayDivVertLine);
					for (int i = nIdx - 1; i >= nIndexVal; i--)
					{
						pNextData										= m_pChartData[i + 1];
						pChartData										= m_pChartData[i];

						if (pNextData.nDate != pChartData.nDate)
						{
							// The divider falls on the left edge of bar i's slot, between it and
							// the older bar i + 1.
							float	fStartPos						= fDep + (m_fBarSpace * (m_nChartStartPos - i));
							m_fLinePosX										= fStartPos;
							m_fLinePosY										= 0.0f;
							canvas.drawLine(fStartPos, 0.0f, fStartPos, m_nChartHeight - this._CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT,
									m_pPaint);
							m_fLinePosX										= fStartPos;
							m_fLinePosY										= m_nChartHeight - this._CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT;
						}
					}
				}
			}
		}

		m_pPaint.setPathEffect(null);
		if (m_pChartData != null)
		{
			m_pPaint.setPathEffect(null);
			// Series are drawn from slot 6 down, so slot 0 ends on top.
			int nCntDataShow =	(!m_bCompareMode && m_bShowJisu ? 7 : m_nCntDataLine);
			for (int n = nCntDataShow-1; n >= 0; n--)
			{
				if (!(n < m_nCntDataLine || (!m_bCompareMode && n == 6 && m_bShowJisu)))
					continue;

				float	fVertUnit;
				int	nHighestPrice;
				// Normal item series share the axis scale; slot 6 and compare-mode series each use
				// their own range, so each fills the plot height.
				if (!m_bCompareMode && n != 6) {
					fVertUnit							= m_fVertUnit;
					nHighestPrice						= m_nHighestPrice;
				}
				else {
					float fHeight						= m_nChartHeight - nY - this._CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT - 1;
					nHighestPrice						= m_nHighestDataPrice[n];
					fVertUnit							= fHeight / (nHighestPrice - m_nLowestDataPrice[n]);
				}

				// Points sit at bar centres, on whole pixels when the pitch is at least 1.
				float nFirstHalfBar								= m_fBarSpace/2.0f;
				if (m_fBarSpace >= 1.0f) {
					nFirstHalfBar									= (int)nFirstHalfBar;
				}
				float nBarPos									= m_xpOrg + nFirstHalfBar;

				if (m_nType == TYPE_PROFIT_RATE && n == 0) {
					m_pPaint.setStrokeWidth(ResolutionCtrl.conversionWidthForFloat( (m_pLineWidth.s_fLine[m_nLineCfgIndex[n]])) * 2);
				}
				else {
					m_pPaint.setStrokeWidth(ResolutionCtrl.conversionWidthForFloat( (m_pLineWidth.s_fLine[m_nLineCfgIndex[n]])));
				}

				m_pPaint.setStyle(Style.STROKE);
				m_pPaint.setColor(m_pLineColors.s_crLine[m_nLineCfgIndex[n]]);

				Paint dotPaint = new Paint();
				dotPaint.setStyle(Style.STROKE);
				dotPaint.setColor(m_pLineColors.s_crLine[m_nLineCfgIndex[n]]);
				dotPaint.setStyle(Style.FILL);
				dotPaint.setColor(m_pLineColors.s_crLine[m_nLineCfgIndex[n]]);
				// Dot radius is three times the configured line width.
				float pointDot = 3.0f * m_pLineWidth.s_fLine[m_nLineCfgIndex[n]]; // radius

				/* the market index of a profit rate chart is drawn as bars from the zero line */
				boolean bExceedZero							= (n == 6 && m_strCodes[6] != null && m_nType == TYPE_PROFIT_RATE);
				float nPosY;
				if (bExceedZero)
				{
					m_pPaint.setStrokeWidth((m_fBarSpace / 2.0f));
					m_pPaint.setStyle(Style.FILL);
					// y of price 0 on this series' scale, where the bars start.
					nPosY = nHighestPrice*fVertUnit + nY;
				}
				else
					nPosY = 0.0f;

				int nCntDraw								= 0;
				for (int i = 0; i < m_nCntDataScrn; i++)
				{
					if(m_nChartStartPos - i < 0)
						break;
					if(m_nChartStartPos - i >= m_nCntDataDraw)
					{
						nBarPos									+= m_fBarSpace;
						continue;
					}

					MultiChartData pChartData					= m_pChartData[m_nChartStartPos - i];
					if(!pChartData.Price[n].bDummy)
					{
						float	fYp							= nY + ((float)nHighestPrice - pChartData.Price[n].nClosingPrice) * fVertUnit;
						if (bExceedZero)
						{
							// Line colours 11 and 12 tell positive and non-positive bars apart.
							if( pChartData.Price[n].nClosingPrice > 0 ) {
								m_pPaint.setColor( m_pLineColors.s_crLine[11] );
							}else {
								m_pPaint.setColor( m_pLineColors.s_crLine[12] );
							}
							canvas.drawLine( nBarPos, nPosY, nBarPos, fYp, m_pPaint );
						}
						else if (nCntDraw == 0)
						{
							// The first received point only sets the start and, in dot mode, its
							// dot.
							m_fLinePosX								= nBarPos;
							m_fLinePosY									= fYp;

							if(m_nGraphView == CHART_GRAPH_DOT && (n != 6 || !m_bShowDualGridLine))
								canvas.drawCircle(nBarPos-pointDot/2, fYp-pointDot/2, pointDot, dotPaint);
						}
						else if (pChartData.Price[n].nClosingPrice != _INVALID_PRICE_VAL)
						{
							// -2147483648 marks a gap: a missing price stores it as the previous
							// point, so no segment is drawn out of the gap.
							if (m_fLinePosY != -2147483648)
								canvas.drawLine(m_fLinePosX, m_fLinePosY, nBarPos, fYp, m_pPaint);

							if(m_nGraphView == CHART_GRAPH_DOT && (n != 6 || !m_bShowDualGridLine))
								canvas.drawCircle(nBarPos-pointDot/2, fYp-pointDot/2, pointDot, dotPaint);

							m_fLinePosX									= nBarPos;
							m_fLinePosY									= fYp;
						}
						else
						{
							m_fLinePosX									= nBarPos;
							m_fLinePosY									= -2147483648;
						}
						nCntDraw++;
					}

					nBarPos								+= m_fBarSpace;
				}
			}
		}

		m_pPaint.setStyle(Style.FILL);
		m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crText);

		if (m_pChartData != null)
		{
			/*
			 * draw date(time) value for indicators
			 */
			for (int i = 0; i < 3; i++)
			{
				// The label under each inner grid line shows the bar whose slot contains that x; a
				// position without data leaves it empty.
				float fXpos								= (float)(int)(fChartWidth / 4 * (i+1) + 0.5f) + GetLeftBarWidth();
				float	temp						= m_xpOrg - (int)(m_fBarSpace/2.0f);
				int nChartPos							= (int)((fXpos - temp) / m_fBarSpace);
				String szText;
				if (m_nChartStartPos >= nChartPos && m_nChartStartPos - nChartPos < m_nCntDataDraw)
				{
					MultiChartData pChartData		= m_pChartData[m_nChartStartPos - nChartPos];
					if (m_nPeriodKind == PERIOD_TICK || m_nPeriodKind == PERIOD_SEC) {
						szText = String.format("%02d:%02d:%02d", pChartData.nTime/10000, (pChartData.nTime/100)%100, pChartData.nTime%100 );
					} else if (m_nPeriodKind == PERIOD_MINUTE || m_nPeriodKind == PERIOD_HOUR) {
						if (m_bCompareMode)
							szText = String.format("%02d/%02d %02d:%02d", (pChartData.nDate/100)%100, pChartData.nDate%100, pChartData.nTime/10000, (pChartData.nTime/100)%100);
						else
							szText = String.format("%02d:%02d", pChartData.nTime/10000, (pChartData.nTime/100)%100 );
					} else if (m_nPeriodKind == PERIOD_MONTH) {
						szText = String.format("%04d/%02d", pChartData.nDate/100, pChartData.nDate%100);
					} else {
						szText = String.format("%02d/%02d/%02d", (pChartData.nDate/10000)%100, (pChartData.nDate/100)%100, pChartData.nDate%100);
					}
				}
				else
					szText = "";
				ChartDrawTextAtPoint(canvas, m_pPaint, fXpos, m_nChartHeight - this._CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT + _CFG_CHART_BOTTOM_BAR_TEXT_OFFSET, szText, _CHART_TEXT_ALIGN_CENTER);
			}

			float x = nWidth - m_nFntOffsetWidth -1;
			int lineBaseOffset = (this.m_nFntOffsetRightText * -1);

			if( m_nBasePriceIndex >= 0 ) {
				DrawGridLine( canvas, m_nBasePriceIndex, lineBaseOffset, nWidth, nY );
			}

			if( m_bShowDualGridLine ) {
				DrawGridLine(canvas, 1, lineBaseOffset, nWidth, nY);
			}

			int	j;
			int	nEnd;
			// Price markers on the right bar: every series in compare mode, only slot 6 in normal
			// mode with slot 6 shown, none otherwise.
			if (m_bCompareMode)
			{
				j										= 0;
				nEnd										= m_nCntDataLine;
			}
			else if( m_bShowJisu )
			{
				j = 6;
				nEnd = 7;
			}
			else
			{
				j = nEnd								= 0;
			}

			/* current price marker on the right bar */
			for (; j < nEnd; j++)
			{
				int nCurPrice = m_nCurPriceInfo[j * 2 + 0];
				// A latest price outside its series' visible range gets no marker.
				if (nCurPrice == _INVALID_PRICE_VAL || nCurPrice < m_nLowestDataPrice[j] || nCurPrice > m_nHighestDataPrice[j])
					continue;

				// y uses the series' own range, matching how these series are drawn.
				float fPosY								= (float)(int)((m_nHighestDataPrice[j] - nCurPrice) * ((float)(m_nChartHeight - nY - this._CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT - 1) / (m_nHighestDataPrice[j] - m_nLowestDataPrice[j])) + 0.5f) + nY;

				m_pPaint.setStyle(Style.FILL);
				m_pPaint.setColor(m_pLineColors.s_crLine[m_nLineCfgIndex[j]]);

				float fTextY							= fPosY + lineBaseOffset;
				rcPt.set(nWidth - this.GetRightBarWidth(), fTextY - _CFG_CHART_LEGEND_TEXT_OFFSET, nWidth - this.GetRightBarWidth() + this.GetRightBarWidth(), fTextY - _CFG_CHART_LEGEND_TEXT_OFFSET + _CHART_SIZE_CHART_TOP_BAR_HEIGHT);
				canvas.drawRect(rcPt, m_pPaint);
				m_pPaint.setStyle(Style.FILL);
				m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crBG);

				// The last series of the range, when it is not slot 0, uses side 1's format.
				int nFmtIndex = (j > 0 && j == nEnd-1) ? 1 : 0;
				String szText;
				if (m_bIntPrice[nFmtIndex])
					szText									= GetNumberString3(nCurPrice);
				else if (m_bCompareMode && m_bShowIntPrice[nFmtIndex])
					szText									= GetNumberString3(nCurPrice/m_nPriceDecimalPlacesVal[nFmtIndex]);
				else
					szText									= GetNumberString3(nCurPrice/m_nPriceDecimalPlacesVal[nFmtIndex])+ String.format(m_strPriceStrFormat[nFmtIndex], Math.abs(nCurPrice)%m_nPriceDecimalPlacesVal[nFmtIndex]);

				ChartDrawTextAtPoint(canvas, m_pPaint, x, fTextY, szText, _CHART_TEXT_ALIGN_RIGHT);
			}
			m_pPaint.setStyle(Style.FILL);
			m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crText);
		}

		if (m_nType != TYPE_PROFIT_RATE || m_pChartData != null)
		{
			// Legend: a colour box and the name per series, each entry starting after the previous
			// name's measured width.
			float	lWidth							= _CFG_CHART_LEGEND_BOX_SIZE;
			float	nXpos							= m_nFntOffsetWidth + GetLeftBarWidth();
			float	nYpos							= _CFG_CHART_LEGEND_TEXT_OFFSET;

			int	nTotal								= (!m_bCompareMode && m_bShowJisu ? 7 : m_nCntDataLine);

			for (int i = 0; i < nTotal; i++)
			{
				if (! (i < m_nCntDataLine || ((!m_bCompareMode && i == 6 && m_bShowJisu))))
					continue;
				int		nBoxOfs							= _CFG_CHART_LEGEND_BOX_OFFSET;
				rcPt.set(nXpos, nBoxOfs + nYpos, nXpos + lWidth, nBoxOfs + nYpos + lWidth);

				m_pPaint.setStyle(Style.FILL);
				m_pPaint.setColor(m_pLineColors.s_crLine[m_nLineCfgIndex[i]]);
				rcPt.offsetTo(nXpos, rcPt.top);
				canvas.drawRect(rcPt, m_pPaint);

				float fTextX							= nXpos + (_CFG_CHART_LEGEND_SPACE_BOX + lWidth);
				nXpos									= fTextX + (ChartDrawTextAtPoint(canvas, m_pPaint, fTextX, nYpos, m_strNames[i], _CHART_TEXT_ALIGN_LEFT) + _CFG_CHART_LEGEND_SPACE_SEP);
			}
		}

		if (m_bCrossLine)
			DrawCrossLineToolTip(canvas, mainBounds, nRight, nY);

		if (fOfsX != 0)
		{
			canvas.translate((-1 * fOfsX), 0);
		}
	}

	/**
	 * Draws the earning chart: the window derivation of onDraw, a dashed zero line at three
	 * quarters of the plot height, one bar per record from the zero line to its value in the
	 * record's colour, and each record's from label near the inner grid positions.
	 */
	public void onDrawJongmokEarning(Canvas canvas) {
		RectF mainBounds								= new RectF();
		mainBounds.set(0, 0, getWidth(), getHeight());

		canvas.drawColor(s_pChartColor[m_nColorSet].s_crBG);

		if (!m_bDrawEnabled)
			return;

		RectF rect										= new RectF();
		RectF rcPt										= new RectF();
		int nWidth, nHeight, nRight, nY;

		nWidth											= (int)mainBounds.width();
		nHeight											= (int)mainBounds.height();
		nRight											= nWidth - GetRightBarWidth() - GetLeftBarWidth();
		nY												= _CHART_SIZE_CHART_TOP_BAR_HEIGHT;
		float fChartWidth								= nRight;

		m_xpOrg = (m_xpOrg = fChartWidth - m_fBarSpace * m_nCntDataScrn + 0.0f) + GetLeftBarWidth();

		float fOfsX										= GetScrollOffsetX();
		int	nBarOffset									= (int)((fOfsX < 0 ? 0 : fOfsX) / m_fBarSpace + 1.0f);

		m_nCurStartOffset								= m_nCntDataScroll - m_nCntDataScrn - nBarOffset;

		if (fOfsX > 0)
		{
			float fOfs										= GetContentSizeWidth();
			if (fOfsX > fOfs - mainBounds.width())
				fOfsX										= fOfs - mainBounds.width();
			canvas.translate(fOfsX, 0);
		}
		else
			fOfsX											= 0;

		if (m_nCurStartOffset > (m_nCntDataScroll - m_nCntDataScrn))
			m_nCurStartOffset								= (m_nCntDataScroll - m_nCntDataScrn);
		if(m_nCurStartOffset < 0)
			m_nCurStartOffset								= 0;

		m_nChartStartPos								= (m_nCurStartOffset + m_nCntDataScrn - 1);

		m_nChartHeight									= nHeight;

		SetIndicatorValues();

		m_fVertUnit = ((float)(m_nChartHeight - nY - _CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT - 1)) / (m_nHighestPrice - m_nLowestPrice);
		m_pPaint.setStrokeWidth(ResolutionCtrl.conversionWidth(2));
		m_pPaint.setStrokeCap(Paint.Cap.BUTT);
		m_pPaint.setStrokeJoin(Paint.Join.MITER);
		m_pPaint.setPathEffect(m_pDashPath);

		/* 지수 4분의 3 지점 그리기 */
		float fYp = (int)((m_nChartHeight - nY - _CHART_SIZE_CHART_BOTTOM_BAR_HEIGHT - 1) / 4.0f * 3.0f + 0.5f);
		float fTop = nY;
		fYp = fYp + fTop + 0.5f;
		m_fLinePosX										= GetLeftBarWidth();
		m_fLinePosY										= fYp;
		canvas.drawLine(GetLeftBarWidth(), fYp, GetLeftBarWidth() + nRight, fYp, m_pPaint);
		m_fLinePosX										= nRight;
		m_fLinePosY										= fYp;

		m_pPaint.setPathEffect(null);

		if (m_pChartData != null)
		{
			m_pPaint.setPathEffect(null);

			float nBarPos									= m_xpOrg + (m_fBarSpace >= 1.0f ? (int)(m_fBarSpace/2.0f) : m_fBarSpace/2.0f);
			// With the range from SetIndicatorValues this lies on the zero line drawn above.
			float nPosY										= (float)m_nHighestPrice*m_fVertUnit + fTop;

			m_pPaint.setStrokeWidth(m_fBarSpace/2.0f);
			m_pPaint.setStyle(Style.FILL);

			for (int i = 0; i < m_nCntDataScrn; i++)
			{
				if(m_nChartStartPos - i < 0)
					break;
				if(m_nChartStartPos - i >= m_nCntDataDraw)
				{
					nBarPos									+= m_fBarSpace;
					continue;
				}

				MultiChartData pChartData					= m_pChartData[m_nChartStartPos - i];

				if(!pChartData.Price[0].bDummy)
				{
					float fBarY									= ((float)m_nHighestPrice - pChartData.Price[0].nClosingPrice)*m_fVertUnit + fTop;
					m_pPaint.setColor(pChartData.color);
					canvas.drawLine( nBarPos, nPosY, nBarPos, fBarY, m_pPaint );
				}

				nBarPos										+= m_fBarSpace;
			}
		}

		m_pPaint.setStyle(Style.FILL);
		m_pPaint.setColor(s_pChartColor[m_nColorSet].s_crText);

		if (m_pChartData != null)
		{
			String szText;
			for (int i = 0; i < 3; i++)
			{
				float fXpos								= (float)(int)(fChartWidth / 4 * (i+1) + 0.5f) + GetLeftBarWidth();
				float	temp						= m_xpOrg - (int)(m_fBarSpace/2.0f);
				int nChartPos							= (int)((fXpos - temp) / m_fBarSpace);
				boolean bDrawXVal						= (m_nChartStartPos >= nChartPos && m_nChartStartPos - nChartPos < m_nCntDataDraw);
				if (bDrawXVal)
				{
					MultiChartData pChartData		= m_pChartData[m_nChartStartPos - nChartPos];

					szText = String.format("%s", pChartData.from);

				} else {
					szText									= "";
				}
				// Labels sit 10 pixels below the zero line rather than in the bottom bar.
				ChartDrawTextAtPoint(canvas, m_pPaint, fXpos, fYp + 10, szText, _CHART_TEXT_ALIGN_CENTER);
			}
		}

		if (m_bCrossLine)
			DrawCrossLineToolTipForJongmokEarning(canvas, mainBounds, nRight, nY);

		if (fOfsX != 0)
		{
			canvas.translate((-1 * fOfsX), 0);
		}
	}

	/**
	 * Grouped integer text in the default locale, such as 1,234,567 where commas group digits.
	 */
	private String GetNumberString3(long value) {
		return NumberFormat.getInstance().format(value);
	}

	/**
	 * Two decimals with trailing zeros and a bare point removed: 1.50 gives "1.5" and 2.00 gives
	 * "2".
	 */
	private String GetFloatString(float value) {
		String ret = String.format("%.2f", value);
		int lastNonZero = ret.length();
		while(lastNonZero > 0 && ret.charAt(lastNonZero-1) == '0')
			lastNonZero--;
		if(lastNonZero > 0 && ret.charAt(lastNonZero-1) == '.')
			lastNonZero--;
		if(lastNonZero < ret.length()){
			ret = ret.substring(0, lastNonZero);
		}
		return ret;
	}

	public void setOnHeightChangedListener(OnHeightChangedListener onHeightChangedLlistener){
		m_HeightChangedListener					= onHeightChangedLlistener;
	}

	public void setOnZoomListener(OnZoomListener listener){
		m_ZoomListener									= listener;
	}

	/**
	 * One finger goes through the cross-line logic; two fingers pinch. The first two-finger move
	 * stores the width and finger distance and ends any long press or cross line; later moves set
	 * the width to the stored one plus a twentieth of the distance change, shrinking ten times
	 * slower once the stored width is 1 pixel or less. Example: width 4 with fingers moving from
	 * 200 to 300 pixels apart gives width 9.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		int	type								= event.getAction();
		int	nPointCount							= event.getPointerCount();

		float	fX									= event.getX();
		float	fY									= event.getY() ;

		switch (type)
		{
		case MotionEvent.ACTION_DOWN:
			touchesBegan(fX, fY, event.getDownTime());
			break;
		case MotionEvent.ACTION_MOVE:
			if (nPointCount == 1) {
				if( touchesMoved(fX, fY) )
					return true;
				if (!m_bScrollEnabled)
					return true;
			} else if (nPointCount == 2) {
				if (!m_bScrollEnabled)
					return true;

				float xDistance = event.getX(0) - event.getX(1);
				float yDistance = event.getY(0) - event.getY(1);

				float currentXYDistance	= (float) Math.sqrt(xDistance * xDistance + yDistance * yDistance);

				if (!m_bMultiTouched) {
					m_PreZoomLv							= m_fZoomSize;
					m_PreXYDistance							= currentXYDistance;

					touchesEnded();
					m_bMultiTouched							= true;

				} else {
					float fVal							= (currentXYDistance - m_PreXYDistance) / 20;
					float fZoomVal						= m_PreZoomLv;
					if (fZoomVal <= 1.0f && fVal < 0.0f) {
						fVal								/= 10;
					}
					SetZoomSize(fZoomVal + fVal);
				}
			} else if (!m_bScrollEnabled)
				return true;
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			touchesEnded();
			m_bMultiTouched							= false;
			break;
		}

		// Every event not returned early also reaches the scroll view, which does the scrolling;
		// the view reports every event as handled.
		super.onTouchEvent(event);
		return true;
	}

	/**
	 * Stores the height and notifies the listener, then blocks drawing and posts message 2, so
	 * frames stay blank until SetBarSize has rebuilt the bar count from the new width.
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);

		m_nInitViewHeight								= h;

		if(m_HeightChangedListener != null)
			m_HeightChangedListener.onHeightChanged();

		m_bDrawEnabled									= false;
		m_ChartMsgHandler.sendEmptyMessage(2);
	}

	/**
	 * Updates the cached width table and redraws.
	 */
	public void setChartLineWidth(int[] width)
	{
		m_pLineWidth.SetChartLineWidth(width);
		invalidate();
	}

	public void setChartLineColor(int[] color)
	{
		m_pLineColors.SetChartLineColor(color);
		invalidate();
	}

	/**
	 * The left bar width depends on this flag, so the width is refitted to show all bars in the
	 * new plot; the dual range starts at 0 and the next draw recomputes it.
	 */
	public void ShowDualGridLines(boolean show) {
		m_bShowDualGridLine											= show;

		float fZoom = (float)(getWidth() - GetRightBarWidth() - GetLeftBarWidth()) / m_nCntDataTotal;
		m_fMinZoomSize												= (fZoom < s_fZoomLevel[0] ? fZoom : s_fZoomLevel[0]);
		SetZoomSize(fZoom);

		if( m_bShowDualGridLine ) {
			m_nHighestPrice_dual									= 0;
			m_nLowestPrice_dual										= 0;
		}
	}

}
