/*
 * Hosts an MTSChartView inside a frame and turns delimited server text into the packet and
 * realtime objects that view consumes. The host sets the chart type and period first
 * (setChartType, setChartParam*), then feeds bytes through setNetworkData, which routes price
 * packets to setChartPacket; indicator data comes in through setChartIndPacket and live trades
 * through setRealTimeData. Paging state is shared across these calls: the first-data flag, the
 * last packet's date-time and per-indicator contexts, all reset when the code or period changes.
 * In the other direction, the view calls back into the request and delegate methods, which forward
 * requests and tool notifications to the app's common messaging object, tagged with this control's
 * view and component IDs.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.ChartConfig;
import com.prilevio.app.component.Common.ChartLineConfig;
import com.prilevio.app.component.Common.ChartToolConfig;
import com.prilevio.app.component.Common.IljiChartConfig;
import com.prilevio.app.component.Common.IljiChartLineConfig;
import com.prilevio.app.component.Common.JisuChartConfig;
import com.prilevio.app.component.Common.JisuChartLineConfig;
import com.prilevio.app.component.Common.JisuChartToolConfig;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.LzLog;
import com.prilevio.mts.chart.MTSChartConfig;
import com.prilevio.mts.chart.MTSChartLineConfig;
import com.prilevio.mts.chart.MTSChartNetDataSender;
import com.prilevio.mts.chart.MTSChartPacketData;
import com.prilevio.mts.chart.MTSChartParam;
import com.prilevio.mts.chart.MTSChartRealtimeData;
import com.prilevio.mts.chart.MTSChartToolConfig;
import com.prilevio.mts.chart.MTSChartToolExchangeObject;
import com.prilevio.mts.chart.MTSChartView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import unnamed.STLst;

/**
 * Serves as both the network data sender the chart view asks for more data and the delegate that
 * receives its touch and drawing-tool events.
 */
public class CChartCtrl extends CFrame implements MTSChartNetDataSender, MTSChartView.MTSUIChartViewDelegate
{
	/**
	 * One of the CHART_TYPE_* values; it selects the field layout in setChartPacket, whether
	 * trading money is shown, and whether setNetworkData rewrites high-bit bytes.
	 */
	public int m_nChartType;
	public MTSChartView m_chartView;
	/**
	 * periodKind here holds the remapped code set in setChartParamWithCause, not a CHART_PERIOD_*
	 * value: after remapping, 4 is minute, 0 is hour, 2 month, 1 week and 7 day.
	 */
	public MTSChartParam m_chartPram;
	/**
	 * A single packet object reused by every packet method; each overwrites only the fields it
	 * needs, so unassigned fields keep whatever the previous packet left.
	 */
	public MTSChartPacketData m_chartPacketData;
	public MTSChartRealtimeData m_chartRealtimeData;
	/**
	 * Realtime packets whose field 1 differs from this code are dropped in setRealTimeData.
	 */
	public String m_strJongmokCode;
	
	/**
	 * Three config families (general, Jisu, Ilji) are chosen by m_bJisuChart first, then
	 * m_bIljiChart, then the general one; Jisu wins if both flags are set.
	 */
	public ChartConfig m_chartConfig;
	public ChartLineConfig m_chartLineConfig;
	public ChartToolConfig m_chartToolConfig;
	public JisuChartConfig m_jisuchartConfig;
	public JisuChartLineConfig m_jisuchartLineConfig;
	public JisuChartToolConfig m_jisuchartToolConfig;
	public IljiChartConfig m_iljichartConfig;
	public IljiChartLineConfig m_iljichartLineConfig;
	
	public  static final int CHART_TYPE_ETC = 0;
	public  static final int CHART_TYPE_JUSIK_BIG = 1;
	public  static final int CHART_TYPE_JISU_BIG = 2;
	public  static final int CHART_TYPE_JISU_MINI = 3;
	public  static final int CHART_TYPE_JUSIK_JUMUM = 4;
	
	/**
	 * Caller-facing period values; setChartParamWithCause maps them to the view's codes, and
	 * CHART_PERIOD_SEC has no mapping, so it passes through as 6.
	 */
	public static final int CHART_PERIOD_TICK = 0;
	public static final int CHART_PERIOD_MONTH = 1;
	public static final int CHART_PERIOD_WEEK = 2;
	public static final int CHART_PERIOD_DAY = 3;
	public static final int CHART_PERIOD_MINUTE = 4;
	public static final int CHART_PERIOD_HOUR = 5;
	public static final int CHART_PERIOD_SEC = 6;
	
	public static final int TEXT_SIZE = 20;
	public static final int SMALL_TEXT_SIZE = 25;
	
	/**
	 * Reason codes for a parameter change; only JONGMOK_CHANGED, VIEW_CREATED and PERIOD_CHANGED
	 * make the view reset its graph-ex parameters.
	 */
	public static final int SETCHARTPARAM_ON_NONE = 0;
	public static final int SETCHARTPARAM_ON_JONGMOK_CHANGED = 1;
	public static final int SETCHARTPARAM_ON_SETTING_SAVED = 2;
	public static final int SETCHARTPARAM_ON_CHARTGRAPHTYPE_CHANGED = 3;
	public static final int SETCHARTPARAM_ON_VIEW_CREATED = 4;
	public static final int SETCHARTPARAM_ON_VIEW_VISIBLE = 5;
	public static final int SETCHARTPARAM_ON_APP_RESUMED = 6;
	public static final int SETCHARTPARAM_ON_CHART_RUNTIME_LOADED = 7;
	public static final int SETCHARTPARAM_ON_PERIOD_CHANGED = 8;
	public static final int SETCHARTPARAM_ON_NETWORK_RECONNECTED = 9;
	public static final int SETCHARTPARAM_ON_ETC = 10;
	
	/**
	 * CHART_INDICATOR_NONE marks an indicator context slot that holds no indicator.
	 */
	public static final int CHART_INDICATOR_NONE = 0;
	public static final int CHART_INDICATOR_TRADING_VOLUME = 1;
	public static final int CHART_INDICATOR_MACD = 2;
	public static final int CHART_INDICATOR_STOCHASTICS_SLOW = 3;
	public static final int CHART_INDICATOR_RSI = 4;
	public static final int CHART_INDICATOR_ESTRANGEMENT_RATIO = 5;
	
	/**
	 * Request kinds dispatched by requestForChartTool.
	 */
	public final static int CHART_TOOL_REQUEST_START_DRAWING = 0;
	public final static int CHART_TOOL_REQUEST_REMOVE_SELECT_OBJECT = 1;
	public final static int CHART_TOOL_REQUEST_REMOVE_LAST_OBJECT = 2;
	public final static int CHART_TOOL_REQUEST_REMOVE_ALL_OBJECT = 3;
	public final static int CHART_TOOL_REQUEST_CHANGE_SELECT_OBJECT = 4;
	public final static int CHART_TOOL_REQUEST_ADD_OBJECTS = 5;
	public final static int CHART_TOOL_REQUEST_UNSELECT_OBJECT = 6;
	
	/**
	 * These match the value passed right after 2028 and 1 in each sendChartToolNotificationEvent
	 * call in the delegate methods below.
	 */
	public final static int CHART_TOOL_NOTIFICATION_SHOW_SETTING = 0;
	public final static int CHART_TOOL_NOTIFICATION_OBJECT_ADDED = 1;
	public final static int CHART_TOOL_NOTIFICATION_OBJECT_CHANGED = 2;
	public final static int CHART_TOOL_NOTIFICATION_OBJECT_REMOVED = 3;
	public final static int CHART_TOOL_NOTIFICATION_UNSELECTED_BYTOUCH = 4;
	public final static int CHART_TOOL_NOTIFICATION_ZOOM_CHANGED = 5;
	
	/**
	 * Set to the inverse of bIntPrice in setChartParamWithCause; it enables the
	 * hundredths-to-decimal price conversion and picks the Jisu config family.
	 */
	public boolean m_bJisuChart;
	public boolean m_bIljiChart;
	/**
	 * True until the first price packet after a code or period change has been delivered; the view
	 * gets it as the packet's firstData.
	 */
	public boolean m_bFirstData;
	/**
	 * Set from field 2 of each price packet; true only when that field equals the end marker.
	 */
	public boolean m_bLastData;
	public boolean m_bShowProgressBar;
	public boolean m_bEnableMultiIndicator;
	public boolean m_bFOChart;
	
	/**
	 * Tracks first and last paging flags for one indicator series, so each indicator pages
	 * independently of the main price data and of the other indicators.
	 */
	public class IndicatorContext
	{
		public int  m_nIndicator;
		public boolean m_bFirstData;
		public boolean m_bLastData;
		
		private IndicatorContext() {}
	}
	
	/**
	 * Starts with three slots, then handleMultiIndicatorSelected replaces it with one slot per
	 * entry of the padded indicator array.
	 */
	public IndicatorContext[] m_pCurIndicatorContexts;
	
	/**
	 * Date-time from field 7 of the last accepted price packet, used to drop repeats; 0 means none
	 * seen yet, and -1 is stored when the field could not be parsed.
	 */
	public long m_nDateTimeOfLastData;
	/**
	 * Image resource IDs are kept so the getter methods can return them; the drawables themselves
	 * go to the view.
	 */
	public int  m_nBuyImg;
	public int  m_nGainImg;
	public int  m_nLoseImg;
	public int  m_nSellImg;
	public int  m_nBtnCloseImg;
	public int  m_nBtnNextImg;
	public int  m_nZoomIncreaseImg;
	public int  m_nZoomDecreaseImg;
	
	public CChartCtrl() {
		super();
	}
	
	public CChartCtrl(Context context) {
		super(context);
	}

	public CChartCtrl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void dealloc() {
		// Once these references are cleared, any method that touches m_chartView or m_chartPram
		// would throw, so no further calls should reach this control.
		m_chartConfig = null;
		m_chartLineConfig = null;
		m_jisuchartConfig = null;
		m_jisuchartLineConfig = null;
		m_iljichartConfig = null;
		m_iljichartLineConfig = null;
		m_strJongmokCode = null;
		m_chartView = null;
		m_chartPram = null;
		m_chartPacketData = null;
		m_chartRealtimeData = null;
		
		super.dealloc();
	}

	@Override
	public void initComponent(int nComponentID, int nViewID) {
		super.initComponent(nComponentID, nViewID);
		
		// The chart view is created only here, so setRect and every m_chartView call depend on
		// initComponent having run first.
		initChartControl();
	}

	@Override
	public void setRect(float fLeft, float fTop, float fRight, float fBottom) {
		super.setRect(fLeft, fTop, fRight, fBottom);
		
		// Text sizes are recomputed whenever the frame bounds change.
		m_chartView.ResetTextSize();
    }
	
	/**
	 * Builds the chart view, registers this control as both its delegate and its data sender, and
	 * creates the parameter, packet, realtime and config holders plus three empty indicator slots.
	 */
	private void initChartControl()
	{
		m_nChartType = CHART_TYPE_ETC;
		
		m_chartView = new MTSChartView(getContext());
        m_chartView.setTradingMoneyVisisble(false);
		
		m_chartView.setChartDelegate(this);
		
		LzFrameParam lp = new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
		lp.gravity = Gravity.CENTER_HORIZONTAL;
		m_chartView.setBackgroundColor(Color.WHITE);
		addView(m_chartView, lp);
		
		m_chartView.SetNetDataSender(this);
		
		m_chartPram = new MTSChartParam();
		// GID 3000 is the same group ID stamped on price packets in setChartPacket.
		m_chartPram.GID = 3000;
		
		m_chartPacketData = new MTSChartPacketData();
		
		m_bFirstData = true;
        m_bLastData = false;
        
        m_chartRealtimeData = new MTSChartRealtimeData();
        
        m_strJongmokCode = STLst.STLtj(new byte[0], 1456268061, -778081874, -1529303338, false);
        
        m_chartConfig = new ChartConfig();
        m_chartLineConfig = new ChartLineConfig();
        m_chartToolConfig = new ChartToolConfig();
        m_jisuchartConfig = new JisuChartConfig();
        m_jisuchartLineConfig = new JisuChartLineConfig();
        m_jisuchartToolConfig = new JisuChartToolConfig();
        m_iljichartConfig = new IljiChartConfig();
        m_iljichartLineConfig = new IljiChartLineConfig();
        
        m_bShowProgressBar = false;
        m_bEnableMultiIndicator = true;
        m_bFOChart = false;
        
        m_bJisuChart = false;
        m_bIljiChart = false;
        
        // Three slots are created up front, and the reset with true sets each one to
        // CHART_INDICATOR_NONE.
        m_pCurIndicatorContexts = new IndicatorContext[3];
        for (int i = 0; i < m_pCurIndicatorContexts.length; i++)
        {
        	m_pCurIndicatorContexts[i] = new IndicatorContext();
        }
        
        m_nDateTimeOfLastData = 0;
        
        resetCurrentIndicatorContexts(true);
	}
	
	/**
	 * Makes every slot expect a first packet again; with false the indicator codes are kept, so
	 * slots still match incoming indicator packets after a code or period change.
	 */
	private void resetCurrentIndicatorContexts(boolean bResetIndicatorType)
	{
		for (int i = 0; i < m_pCurIndicatorContexts.length; i++)
        {
			if (bResetIndicatorType)
			{
				m_pCurIndicatorContexts[i].m_nIndicator = CHART_INDICATOR_NONE;
			}
        	
        	m_pCurIndicatorContexts[i].m_bFirstData = true;
    		m_pCurIndicatorContexts[i].m_bLastData = false;
        }
	}
	
	/**
	 * Zoom size steps with screen density; for example, density 1.5 gives 10, 2.0 gives 15 and 3.0
	 * gives 20.
	 */
	private void setChartConvertSize()
	{
		m_chartView.SetTextSize(TEXT_SIZE, SMALL_TEXT_SIZE);
		if(ResolutionCtrl.getDensity() <= 1.5)
			m_chartView.SetZoomSize((float)10.0);
		else if(ResolutionCtrl.getDensity() <= 2.0)
			m_chartView.SetZoomSize((float)15.0);
		else if(ResolutionCtrl.getDensity() > 2.0)
			m_chartView.SetZoomSize((float)20.0);
	}
	
	/**
	 * Resets paging so the next price packet is sent as first data and the duplicate check does
	 * not compare against the previous code's last date-time; indicator codes are kept.
	 */
	public void setCurrentJongmokCode(String strJongmokCode)
	{
		m_bFirstData = true;
	    m_nDateTimeOfLastData = 0;
	    
	    resetCurrentIndicatorContexts(false);
	    
		m_strJongmokCode = strJongmokCode;
	}
	
	public void initChart(int nChartID, int cx, int cy, int widthHan, int widthEng) {
		
		// Only the width goes through ResolutionCtrl conversion; the height is passed as given.
		final int sizeW = ResolutionCtrl.conversionWidth(cx);
		
		m_chartView.InitChart(nChartID, sizeW, cy, widthHan, widthEng);
		m_chartView.SetTextSize(TEXT_SIZE, SMALL_TEXT_SIZE);
	}
	
	public void setChartSize(int nChartID, int cx, int cy) {
		m_chartView.SetSize(nChartID, cx, cy);
	}
	
	public void setChartParam(int nPeriodKind, int nPeriodVal, boolean bIntPrice, boolean bShowIntPrice)
	{
		// Uses JONGMOK_CHANGED as the cause, so graph-ex parameters are reset.
		setChartParamWithCause(nPeriodKind, nPeriodVal, bIntPrice, bShowIntPrice, SETCHARTPARAM_ON_JONGMOK_CHANGED);
	}
	
	public void setChartParamWithCause(int nPeriodKind, int nPeriodVal, boolean bIntPrice, boolean bShowIntPrice, int nCause) {
		
		LzLog.I_DEF(new StringBuilder().append(STLst.STLtr(-1614094765, 2000869794, 1285529966, 1027837818, new byte[]{}, false)).append(nPeriodKind)
				.append(STLst.STLtk(1314804223, new byte[]{}, 1180699348, 355369919, false)).append(nPeriodVal)
				.append(STLst.STLtk(1452916689, new byte[]{}, 112542508, 903065984, false)).append(nCause).toString());
		
		// This flag is set before the -1 check, so even a call that returns early switches which
		// config family the setChart*Config methods use.
		m_bJisuChart = (bIntPrice == false);
		
		// A period kind of -1 only updates the Jisu flag: there is no reconnect, no paging reset
		// and no parameter push.
		if (nPeriodKind == -1)
		{
			return;
		}
		// The view is told to reconnect before the local paging flags are cleared, so both sides
		// restart from the first packet.
		m_chartView.OnReconnect();
		
		m_bFirstData = true;
		m_nDateTimeOfLastData = 0;
		
		resetCurrentIndicatorContexts(false);
		
		// The parameter object is recreated if dealloc or a caller has nulled it.
		if (m_chartPram == null)
		{
			m_chartPram = new MTSChartParam();
			m_chartPram.GID = 3000;
		}
		
		// This is a single pass on the original value, so there is no chained remap; for example,
		// CHART_PERIOD_DAY (3) becomes 7 while CHART_PERIOD_TICK (0) becomes 3, and values without
		// a branch are stored unchanged.
		if(nPeriodKind==CHART_PERIOD_TICK) nPeriodKind=3;
		else if(nPeriodKind==CHART_PERIOD_MONTH) nPeriodKind=2;
		else if(nPeriodKind==CHART_PERIOD_WEEK) nPeriodKind=1;
		else if(nPeriodKind==CHART_PERIOD_DAY) nPeriodKind=7;
		else if(nPeriodKind==CHART_PERIOD_MINUTE) nPeriodKind=4;
		else if(nPeriodKind==CHART_PERIOD_HOUR) nPeriodKind=0;
		m_chartPram.periodKind = nPeriodKind;
		
		m_chartPram.periodVal = nPeriodVal;
		m_chartPram.intPrice = bIntPrice;
		m_chartPram.showIntPrice = bShowIntPrice;
		if (nCause == SETCHARTPARAM_ON_JONGMOK_CHANGED ||
            nCause == SETCHARTPARAM_ON_VIEW_CREATED ||
            nCause == SETCHARTPARAM_ON_PERIOD_CHANGED)
        {
			m_chartPram.resetGraphExParam = true;
        }
        else
        {
        	m_chartPram.resetGraphExParam = false;
        }
        // The view receives the same shared param instance each time, not a copy.
        m_chartView.SetChartParam(m_chartPram);
	}
	
	public void setChartParamWithCauseWithOption(int nPeriodKind, int nPeriodVal,
            boolean bIntPrice, boolean bShowIntPrice, int nCause, int nSubOption)
	{
		// A sub option of 1 enables the Ilji config family and any other value disables it; this
		// is set before delegating so the config choice is in place.
		m_bIljiChart = (nSubOption == 1);
		
		setChartParamWithCause(nPeriodKind, nPeriodVal, bIntPrice, bShowIntPrice, nCause);
	}
	
	/**
	 * Layout: field 0 is the tag, field 1 the record count, field 2 the continuation marker, and
	 * data starts at index 3. For minute and hour periods each record has 6 fields, all kept. For
	 * other periods each source record carries one extra field at position 6, which is skipped, so
	 * nRepeatCount subtracts one field per record.
	 */
	public void setChartPacket(String[] strFieldArray) {
		
		// A null field 2, or any value other than the end marker, leaves m_bLastData false, so the
		// view expects more pages.
		if (strFieldArray[2] != null && !strFieldArray[2].equals(STLst.STLtj(new byte[0], 1456268061, -778081874, -1529303338, false)))
		{
			if (strFieldArray[2].equals(STLst.STLtp(-61551548, 1866329313, new byte[]{}, 899557334, 1423695930, false)))
			{
				m_bLastData = true;
			}
			else
			{
				m_bLastData = false;
			}	
		}
		else
		{
			m_bLastData = false;
		}
		
		int nDataCount = Util.parseInteger(strFieldArray[1]).intValue();
		
		int nFieldOffset = 3;
		int nRepeatCount = strFieldArray.length - nFieldOffset;
		if (m_chartPram.periodKind != 0 && m_chartPram.periodKind != 4)
		{
			// Example: 2 records with stride 10 arrive as 3 + 20 fields; 23 - 2 - 3 gives 18 kept
			// fields, which is 9 per record.
			nRepeatCount = strFieldArray.length - nDataCount - nFieldOffset;
		}
		
		// nChartFieldKind is the source stride per record and fieldCount the number kept: 10/9 for
		// big non-Jisu charts, 8/7 for big Jisu charts, 7/6 for small charts, and 6/6 for minute
		// and hour.
		int nChartFieldKind = 6;
		if (m_nChartType == CHART_TYPE_JISU_BIG || m_nChartType == CHART_TYPE_JUSIK_BIG)
		{
			if (m_chartPram.periodKind == 4 || m_chartPram.periodKind == 0)
			{
				m_chartPacketData.fieldCount = 6;
			}
			else
			{
				if (m_bJisuChart)
				{
					m_chartPacketData.fieldCount = 7;
					nChartFieldKind = 8;
				}
				else
				{
					m_chartPacketData.fieldCount = 9;
					nChartFieldKind = 10;
				}
			}
		}
		else
		{
			if (m_chartPram.periodKind == 4 || m_chartPram.periodKind == 0)
			{
				m_chartPacketData.fieldCount = 6;
			}
			else
			{
				m_chartPacketData.fieldCount = 6;
				nChartFieldKind = 7;
			}
		}
		
		String[] strDataArray = new String[nRepeatCount];
		int nIndex = 0;
		for (int i = 0; i < nRepeatCount; i++)
		{
			// Index prices are sent as integers in hundredths; turn the price fields into decimals
			if (m_bJisuChart && m_bFOChart == false
				&& (nIndex % nChartFieldKind == 0 || nIndex % nChartFieldKind == 1 || nIndex % nChartFieldKind == 2 || nIndex % nChartFieldKind == 3) 
				&& strFieldArray.length > 0
				&& (strFieldArray[nIndex + nFieldOffset].length() > 0))
			{
				// The leading sign is removed, so the parsed value below is not negative.
				if (strFieldArray[nIndex + nFieldOffset].charAt(0) == '+' || strFieldArray[nIndex + nFieldOffset].charAt(0) == '-')
				{
					strFieldArray[nIndex + nFieldOffset] = strFieldArray[nIndex + nFieldOffset].substring(1);
				}
				
				// Every match of the pattern is replaced before parsing so that Util.parseLong
				// sees only the numeric text.
				strFieldArray[nIndex + nFieldOffset] = strFieldArray[nIndex + nFieldOffset].replaceAll(
						STLst.STLtr(-986443868, -66678541, -755972105, -1639065501, new byte[]{}, false),
						STLst.STLtj(new byte[0], 1456268061, -778081874, -1529303338, false));
				
				long nValue = Util.parseLong(strFieldArray[nIndex + nFieldOffset]);
				// Splits hundredths into whole and fractional parts for the format; for example,
				// 123456 passes 1234 and 56.
				strFieldArray[nIndex + nFieldOffset] = String.format(STLst.STLto(1383365791, new byte[]{}, 816561361, 699136033, -318713720, false),
						nValue / 100, Math.abs(nValue % 100));
			}
			strDataArray[i] = strFieldArray[nIndex + nFieldOffset];
			nIndex++;
			
			// Minute and hour records have stride 6 and no extra field, so nothing is skipped.
			if (m_chartPram.periodKind == 4 || m_chartPram.periodKind == 0)
			{
			}
			else
			{
				// Skips source position 6 of each record; with stride 10, positions 0 to 5 and 7
				// to 9 are kept, which is 9 fields.
				if (nIndex % nChartFieldKind != 0 && (nIndex % nChartFieldKind) % 6 == 0)
				{
					nIndex++;
				}
				
				// Stops once the skip has moved past the last source field, so the loop never
				// reads beyond the array.
				if (nIndex + nFieldOffset == strFieldArray.length)
				{
					break;
				}
			}
		}
		
		m_chartPacketData.GID = 3000;
		// Declared length is records times kept fields, for example 2 × 9 = 18, which equals
		// strDataArray's length when the packet is complete.
		m_chartPacketData.dataCount = nDataCount * m_chartPacketData.fieldCount;
		m_chartPacketData.dataArray = strDataArray;
		m_chartPacketData.firstData = m_bFirstData;
		m_chartPacketData.lastData = m_bLastData;
		
		
		m_chartView.OnReceivePacket(m_chartPacketData);
		
		// Cleared only after delivery, so later pages for the same code and period go out as
		// continuation data.
		m_bFirstData = false;
	}
	
	/**
	 * The whole array goes to the view as is, under GID 3311 with 9 fields per record; firstData
	 * and lastData are not set here, so they keep the shared packet's previous values.
	 */
	public void setIljiChartPacket(String[] strFieldArray) {
				
		Log.d(STLst.STLtk(1289358768, new byte[]{}, 877596912, 1216141920, false),
				STLst.STLtg(new byte[]{}, -1406421262, -2110172357, false) + strFieldArray.length);
		
		m_chartPacketData.GID = 3311;
		m_chartPacketData.fieldCount = 9;
		m_chartPacketData.dataCount = strFieldArray.length;
		m_chartPacketData.dataArray = strFieldArray;
		
		m_chartView.OnReceiveIljiPacket(m_chartPacketData);
	}
	
	/**
	 * Sub kinds 1000, 1001, 34 and 35 go straight to the view with fixed layouts. Any other sub
	 * kind must match an indicator slot whose code divided by 100 equals it; for example,
	 * indicator 305 matches sub kind 3. If no slot matches, the packet is dropped.
	 */
	public void setChartIndPacket(int nSubKind, int nLast, String[] strFieldArray)
	{
		Log.d(STLst.STLtk(1289358768, new byte[]{}, 877596912, 1216141920, false),
				STLst.STLtp(-1143649443, 111393919, new byte[]{}, -2104265634, -701867294, false) + nSubKind
				+ STLst.STLtn(new byte[]{}, 619417882, -1804262040, -1860030486, -241182681, false) + strFieldArray.length);
		
		IndicatorContext pIndicatorContext = null;
		if (nSubKind == 1000)
		{
			m_chartPacketData.GID = 3002;
			m_chartPacketData.fieldCount = strFieldArray.length;
			m_chartPacketData.dataCount = strFieldArray.length;
			m_chartPacketData.dataArray = strFieldArray;
			
			m_chartView.OnReceiveIndPacket(nSubKind, m_chartPacketData);
		}
		else if (nSubKind == 1001)
		{
			m_chartPacketData.GID = 1001;
			m_chartPacketData.fieldCount = 4;
			m_chartPacketData.dataCount = strFieldArray.length;
			m_chartPacketData.dataArray = strFieldArray;
			m_chartView.OnReceiveIndPacket(nSubKind, m_chartPacketData);
		}
		else if(nSubKind == 34 || nSubKind == 35)
        {
        	m_chartPacketData.GID = 3002;
        	m_chartPacketData.fieldCount = 3;
        	m_chartPacketData.dataCount = strFieldArray.length;
			m_chartPacketData.dataArray = strFieldArray;
			m_chartView.OnReceiveIndPacket(nSubKind, m_chartPacketData);
        }
		else
		{
			// Only the first matching slot is used when more than one slot shares the same
			// hundreds value.
			for (int i = 0; i < m_pCurIndicatorContexts.length; i++)
			{
				if (m_pCurIndicatorContexts[i].m_nIndicator / 100 == nSubKind)
				{
					pIndicatorContext = m_pCurIndicatorContexts[i];
					break;
				}
			}
			
			if (pIndicatorContext == null)
			{
				return;
			}
			
			// An nLast of 0 marks the final page for this indicator; any other value means more
			// pages follow.
			if (nLast == 0)
			{
				pIndicatorContext.m_bLastData = true;
			}
			else
			{
				pIndicatorContext.m_bLastData = false;
			}
			
			m_chartPacketData.GID = 3001;
			m_chartPacketData.fieldCount = 2;
			m_chartPacketData.dataCount = strFieldArray.length;
			m_chartPacketData.dataArray = strFieldArray;
			m_chartPacketData.firstData = pIndicatorContext.m_bFirstData;
			m_chartPacketData.lastData = pIndicatorContext.m_bLastData;
			
			m_chartView.OnReceiveIndPacket(nSubKind, m_chartPacketData);
			
			// Each indicator's first flag is cleared independently, so other indicators still send
			// their first page as first data.
			pIndicatorContext.m_bFirstData = false;
		}
	}
	
	@Override
	public void setNetworkData(byte[] pBuf)
	{
		// The byte rewrite applies only to the big stock chart type; every other type decodes the
		// bytes unchanged.
		if (m_nChartType == CHART_TYPE_JUSIK_BIG)
		{
			// Bytes with the high bit set are restored by clearing that bit
			for (int i = 0; i < pBuf.length; i++)
			{
				byte nByte = pBuf[i];
				if ((nByte & ~0x7f) != 0)
				{
					byte nFixed = (byte) (nByte ^ 0x80);
					pBuf[i] = nFixed;
					// After XOR with 0x80 the value is 0 to 127, and values up to 16 are also ORed
					// with 0x30; for example, 0x81 becomes 0x01 and then 0x31, while 0xC1 becomes
					// 0x41 and stays.
					if (nFixed <= 16)
					{
						pBuf[i] = (byte) (nFixed | 0x30);
					}
					
					Log.d(STLst.STLtm(-412466393, 454261156, -687517570, new byte[]{}, false),
							STLst.STLtj(new byte[]{}, 1808389604, -1169410892, 59590003, false) + (int) pBuf[i]);
				}
			}
		}
		
		// The String(byte[]) constructor decodes using the platform default charset.
		String strReceive = new String(pBuf);
		String[] strFieldArray = TextUtils.split(strReceive, STLst.STLtj(new byte[]{}, 952241110, 816059048, 454472260, false));
		
		// Price packets need the expected tag and more than three fields; shorter packets with the
		// same tag fall through to the end-marker check below.
		if (strFieldArray != null && strFieldArray.length > 3
				&& strFieldArray[0].equals(STLst.STLtp(-1722138617, -1838838181, new byte[]{}, 337892726, 1329607656, false)))
		{
			if (strFieldArray.length > 7)
			{
				// Stays -1 when field 7 is not a number, which skips the duplicate check because
				// it requires a positive value.
				long nDateTime = -1;
				try
				{
					nDateTime = Long.parseLong(strFieldArray[7]);
				}
				catch (NumberFormatException e)
				{
				}
				
				// Skip a repeated packet for the same date and time
				if (!m_bFirstData && nDateTime > 0 && nDateTime == m_nDateTimeOfLastData)
				{
					return;
				}
				// Stored even when it is -1, which prevents the next packet from being treated as
				// a repeat.
				m_nDateTimeOfLastData = nDateTime;
			}
			setChartPacket(strFieldArray);
			return;
		}
		
		if (!strFieldArray[0].equals(STLst.STLtp(-1722138617, -1838838181, new byte[]{}, 337892726, 1329607656, false)))
		{
			return;
		}
		
		// A short packet that carries only the end marker replaces the shared packet with a fresh
		// empty instance and hands it to the view; later packet methods then fill this new
		// instance.
		if (strFieldArray[1].equals(STLst.STLtp(-61551548, 1866329313, new byte[]{}, 899557334, 1423695930, false)))
		{
			m_chartPacketData = new MTSChartPacketData();
			m_chartView.OnReceivePacket(m_chartPacketData);
		}
	}
	
	/**
	 * Parses a trade tick into the shared realtime object, then posts delivery to the view's UI
	 * thread. The Runnable reads the shared object when it runs, so a later call made before it
	 * runs overwrites the values both posts deliver. With an unrecognised tag the object is left
	 * unchanged but is still posted.
	 */
	public void setRealTimeData(byte[] pBuf)
	{
		String strReceive = new String(pBuf);
        String[] strFieldArray = null;
        
        strFieldArray = TextUtils.split(strReceive, STLst.STLtj(new byte[] { -120 }, 952241110, 816059048, 454472260, false));
        
        if(strFieldArray == null || strFieldArray.length == 0)
        	return;
        
        if(!m_strJongmokCode.equals(strFieldArray[1]))
        	return;
        
        long nTempPrice = 0;
        long nTempTradingVolume = 0;
        long nTempTradingMoney = 0;
        long nTempTradingMoneyOffset = 0;
        long nTempDateTime = 0;
        
        if (strFieldArray[0].equals(STLst.STLtl(-2114473439, 1148527742, new byte[]{}, 2115239303, false))
        		|| strFieldArray[0].equals(STLst.STLtg(new byte[]{}, -970650546, -1434702267, false))
        		|| strFieldArray[0].equals(STLst.STLtq(57794763, 1924515635, -457228283, new byte[]{28, 94}, 1443232804, false))
        		|| strFieldArray[0].equals(STLst.STLtg(new byte[]{}, -2001418408, 1245788177, false))
        		|| strFieldArray[0].equals(STLst.STLti(1402314030, -347624816, new byte[]{}, false)))
        {
        	// At least 7 fields are required: the price is at index 2, and index 6 holds volume or
        	// time depending on the period.
        	if (strFieldArray.length < 7)
        	{
        		return;
        	}
        	
        	if(strFieldArray[2].charAt(0) == '+' || strFieldArray[2].charAt(0) == '-')
            {
            	strFieldArray[2] = strFieldArray[2].substring(1);
            }
        	
        	if(strFieldArray[6].charAt(0) == '+' || strFieldArray[6].charAt(0) == '-')
            {
            	strFieldArray[6] = strFieldArray[6].substring(1);
            }
        	
        	strFieldArray[2] = strFieldArray[2].replaceAll(STLst.STLtr(-986443868, -66678541, -755972105, -1639065501, new byte[]{}, false),
        			STLst.STLtj(new byte[0], 1456268061, -778081874, -1529303338, false));
        	
        	nTempPrice = Util.parseInteger(strFieldArray[2].trim()).intValue();
        	
        	// For periods other than minute and hour, field 6 is volume and the optional field 7
        	// is trading money; dateTime stays 0.
        	if (m_chartPram.periodKind != 0 && m_chartPram.periodKind != 4)
        	{
        		nTempTradingVolume = Util.parseInteger(strFieldArray[6].trim()).intValue();
        		
        		if (strFieldArray.length > 7)
        		{
        			nTempTradingMoney = Util.parseLong(strFieldArray[7].trim());
        		}
        		
        		// For the big stock chart on month, week or day, money is scaled by 1,000,000 and
        		// an offset of volume times price is added; for example, volume 100 at price 2000
        		// gives an offset of 200,000.
        		if (m_nChartType == CHART_TYPE_JUSIK_BIG && (m_chartPram.periodKind == 2 || m_chartPram.periodKind == 1 || m_chartPram.periodKind == 7))
        		{
        			nTempTradingMoney = nTempTradingMoney * 1000000;
        			nTempTradingMoneyOffset = nTempTradingVolume * nTempPrice;
        		}
        	}
        	else
        	{
        		// Minute and hour ticks need 8 fields: volume at index 7 and time at index 6.
        		if (strFieldArray.length < 8)
            	{
            		return;
            	}
        		
        		if(strFieldArray[7].charAt(0) == '+' || strFieldArray[7].charAt(0) == '-')
                {
                	strFieldArray[7] = strFieldArray[7].substring(1);
                }
        		nTempTradingVolume = Util.parseInteger(strFieldArray[7].trim()).intValue();
        		nTempDateTime = Util.parseInteger(strFieldArray[6].trim()).intValue();
        	}
        	
        	m_chartRealtimeData.price = nTempPrice;
        	m_chartRealtimeData.dateTime = nTempDateTime;
        	// Volume and money are passed as absolute values, while the offset keeps its sign.
        	m_chartRealtimeData.tradingVolume = Math.abs(nTempTradingVolume);
        	m_chartRealtimeData.tradingMoney = Math.abs(nTempTradingMoney);
        	m_chartRealtimeData.tradingMoneyOffset = nTempTradingMoneyOffset;
        }
        
        m_chartView.post(new Runnable() {
			
			@Override
			public void run() {
				// Checks for null because dealloc may clear the field before the posted Runnable
				// runs.
				if (m_chartRealtimeData != null)
				{
					m_chartView.OnRealtimePacket(m_chartRealtimeData);		
				}		
			}
		});
	}
	
	public void setChartMultiIndicator(int[] nIndicatorArray, int nOverlayIndicatorSize) throws Throwable {
		// Arrays shorter than 37 are padded with zeros (CHART_INDICATOR_NONE); longer arrays are
		// kept as they are. The contexts are rebuilt before the view learns the new indicators.
		if (nIndicatorArray.length < 37) {
			nIndicatorArray = (int[]) Arrays.copyOf(nIndicatorArray, 37);
		}
		
		handleMultiIndicatorSelected(nIndicatorArray);
		
		m_chartView.SetIndicators(nIndicatorArray, nOverlayIndicatorSize);
	}
	
	/**
	 * Each new code takes over the paging flags of the first current slot with the same code, or
	 * starts fresh with first true and last false. Duplicate codes, such as the zero padding, each
	 * copy the same old slot into separate new objects.
	 */
	private void handleMultiIndicatorSelected(int[] nNewIndicators) {
		IndicatorContext[] pNewIndicatorContexts = new IndicatorContext[nNewIndicators.length];
		
		for (int i = 0; i < nNewIndicators.length; i++) {
			int nIndex = -1;
			for (int j = 0; j < m_pCurIndicatorContexts.length; j++) {
				if (nNewIndicators[i] == m_pCurIndicatorContexts[j].m_nIndicator) {
					nIndex = j;
					break;
				}
			}
			
			pNewIndicatorContexts[i] = new IndicatorContext();
			
			if (nIndex == -1) {
				pNewIndicatorContexts[i].m_nIndicator = nNewIndicators[i];
			
				pNewIndicatorContexts[i].m_bFirstData = true;
				pNewIndicatorContexts[i].m_bLastData = false;
			} else {
				pNewIndicatorContexts[i].m_nIndicator = m_pCurIndicatorContexts[nIndex].m_nIndicator;
				pNewIndicatorContexts[i].m_bFirstData = m_pCurIndicatorContexts[nIndex].m_bFirstData;
				pNewIndicatorContexts[i].m_bLastData = m_pCurIndicatorContexts[nIndex].m_bLastData;
			}
		}
		
		m_pCurIndicatorContexts = pNewIndicatorContexts;
	}
	
	public void setChartOverlayIndicator(int nOverlayIndicator)
	{
		m_chartView.SetOverlayIndicator(nOverlayIndicator);
	}
	
	public void setChartIndicator(int nIndicatorKind)
	{
		m_chartView.SetIndicator(nIndicatorKind);
	}
	
	public void setChartShowMultiIndicator(boolean bShow)
	{
		m_chartView.SetShowMultiIndicators(bShow);
	}
	
	public boolean getChartEnableMultiIndicator()
	{
		return m_bEnableMultiIndicator;
	}
	
	public void setChartEnableMultiIndicator(boolean bEnable)
	{
		m_bEnableMultiIndicator = bEnable;
		m_chartView.SetMultiIndicator(m_bEnableMultiIndicator);
	}
	
	public void setChartMultiOverlayIndicator(int[] pOverlayIndicatorKindArray)
	{
		m_chartView.SetMultiOverlayIndicator(pOverlayIndicatorKindArray);
	}
	
	public void setChartGraphType(int nGraphViewKind)
	{
		m_chartView.SetGraphView(nGraphViewKind);
	}
	
	public float getChartZoomSize()
	{
		return m_chartView.GetZoomSize();
	}
	
	public void setChartZoomSize(float fZoomRatio)
	{
		m_chartView.SetZoomSize(fZoomRatio);
	}
	
	public void setChartSigSearch(int nMode)
	{
		m_chartView.SetSigSearch(nMode);
	}
	
	public void setChartEnableProgressBar(boolean bShow)
	{
		// Only stored for the getter; the chart view is not told about it.
		m_bShowProgressBar = bShow;
	}
	
	public boolean getChartEnableProgressBar()
	{
		return m_bShowProgressBar;
	}
	
	public void SetUseHighestLowest(boolean bUseHighestLowest)
	{
		m_chartView.SetUseHighestLowest(bUseHighestLowest);
	}
	
	public void setChartDefTextSize(int nTextSize, int nSmallTextSize)
	{
		
		// This is a static MTSChartView call, so it is not tied to this control's view instance.
		MTSChartView.SetDefTextSize(nTextSize, nSmallTextSize);
	}
	
	public void setChartTextSize(int nTextSize, int nSmallTextSize)
	{
		
		m_chartView.SetTextSize(nTextSize, nSmallTextSize);
	}
	
	public void onLoadChartConfig()
	{
		// Chart config is applied first, then line config, then tool config.
		setChartConfig();
	    setChartLineConfig();
	    setChartToolConfig();
	}
	  
	/**
	 * Snapshots the chosen family's current config, reloads it, and stops if the holder reports it
	 * equal to the snapshot. Otherwise the new config goes to the view, and graph-ex values are
	 * pushed only when isChartGraphExParamChanged reports a change against the snapshot.
	 */
	public void setChartConfig()
	{
		MTSChartConfig chartConfig;
		
		if (m_bJisuChart)
		{
			MTSChartConfig chartConfig_Cur = m_jisuchartConfig.getCurrentMTSChartConfig();
			m_jisuchartConfig.loadChartConfig();
			if (m_jisuchartConfig.equals(chartConfig_Cur))
			{
				return;
			}
			
			m_chartView.SetConfig(m_jisuchartConfig.getCurrentMTSChartConfig());
			
			if (m_jisuchartConfig.isChartGraphExParamChanged(chartConfig_Cur) == false)
			{
				return;
			}
			
			chartConfig = m_jisuchartConfig.getCurrentMTSChartConfig();
		}
		else if (m_bIljiChart)
		{
			MTSChartConfig chartConfig_Cur = m_iljichartConfig.getCurrentMTSChartConfig();
			
			m_iljichartConfig.loadChartConfig();
			if (m_iljichartConfig.equals(chartConfig_Cur))
			{
				return;
			}
			
			m_chartView.SetConfig(m_iljichartConfig.getCurrentMTSChartConfig());
			
			if (m_iljichartConfig.isChartGraphExParamChanged(chartConfig_Cur) == false)
			{
				return;
			}
			
			chartConfig = m_iljichartConfig.getCurrentMTSChartConfig();
		}
		else
		{
			MTSChartConfig chartConfig_Cur = m_chartConfig.getCurrentMTSChartConfig();
			m_chartConfig.loadChartConfig();
			if (m_chartConfig.equals(chartConfig_Cur))
			{
				return;
			}
			
			m_chartView.SetConfig(m_chartConfig.getCurrentMTSChartConfig());
			
			if (m_chartConfig.isChartGraphExParamChanged(chartConfig_Cur) == false)
			{
				return;
			}
			
			chartConfig = m_chartConfig.getCurrentMTSChartConfig();
		}
		
		m_chartView.ChartGraphExSetParamVal(chartConfig);
	}
	
	/**
	 * Has only Jisu and general branches, so an Ilji chart uses the general tool config.
	 */
	public void setChartToolConfig()
	{
		MTSChartToolConfig chartToolConfig;
		
		if (m_bJisuChart)
		{
			MTSChartToolConfig chartToolConfig_Cur = m_jisuchartToolConfig.getCurrentMTSChartToolConfig();
			m_jisuchartToolConfig.loadChartConfig();
			if (m_jisuchartToolConfig.equals(chartToolConfig_Cur))
			{
				return;
			}
			
			chartToolConfig = m_jisuchartToolConfig.getCurrentMTSChartToolConfig();
		}
		else
		{
			MTSChartToolConfig chartToolConfig_Cur = m_chartToolConfig.getCurrentMTSChartToolConfig();
			
			m_chartToolConfig.loadChartConfig();
			if (m_chartToolConfig.equals(chartToolConfig_Cur))
			{
				return;
			}
			
			chartToolConfig = m_chartToolConfig.getCurrentMTSChartToolConfig();
		}
		
		m_chartView.SetToolConfig(chartToolConfig);
	}
	
	/**
	 * Uses the same snapshot, reload and compare steps as setChartConfig, and pushes a line config
	 * only when the reload produced a different one.
	 */
	public void setChartLineConfig()
	{
		MTSChartLineConfig chartLineConfig;
        
        if (m_bJisuChart)
        {
            MTSChartLineConfig chartLineConfig_Cur = m_jisuchartLineConfig.getCurrentMTSChartLineConfig();
            m_jisuchartLineConfig.loadChartLineConfig();
            if (m_jisuchartLineConfig.equals(chartLineConfig_Cur))
            {
                return;
            }
            
            chartLineConfig = m_jisuchartLineConfig.getCurrentMTSChartLineConfig();
        }
        else if (m_bIljiChart)
        {
            MTSChartLineConfig chartLineConfig_Cur = m_iljichartLineConfig.getCurrentMTSChartLineConfig();
            m_iljichartLineConfig.loadChartLineConfig();
            if (m_iljichartLineConfig.equals(chartLineConfig_Cur))
            {
                return;
            }
            
            chartLineConfig = m_iljichartLineConfig.getCurrentMTSChartLineConfig();
        }
        else
        {
            MTSChartLineConfig chartLineConfig_Cur = m_chartLineConfig.getCurrentMTSChartLineConfig();
            m_chartLineConfig.loadChartLineConfig();
            if (m_chartLineConfig.equals(chartLineConfig_Cur))
            {
                return;
            }
            
            chartLineConfig = m_chartLineConfig.getCurrentMTSChartLineConfig();
        }
        m_chartView.SetLineConfig(chartLineConfig);
	}
	
	// Fixed moving average setup for the small and etc. chart types
	private void loadChartConfig()
	{
		// These types get a fresh config with jongmok info turned off and 21 period slots, each
		// with moving averages 5, 10, 20, 60 and 120; the first five lines are shown and the next
		// five hidden. Big chart types are not touched here.
		if (m_nChartType == CHART_TYPE_ETC || m_nChartType == CHART_TYPE_JISU_MINI || m_nChartType == CHART_TYPE_JUSIK_JUMUM)
		{
			MTSChartConfig config = new MTSChartConfig();
			config.bUseJongmokInfo = false;
			for (int i = 0; i < 21; i++)
			{
				config.Pri_MA1_Period[i] = 5;
				config.Pri_MA2_Period[i] = 10;
				config.Pri_MA3_Period[i] = 20;
				config.Pri_MA4_Period[i] = 60;
				config.Pri_MA5_Period[i] = 120;
			}
			m_chartView.SetConfig(config);
			
			MTSChartLineConfig lineConfig = new MTSChartLineConfig();
			for (int i = 0; i < 21; i++)
			{
				lineConfig.GetLineCheck().s_bLinePriMA[i][0] = 1;
				lineConfig.GetLineCheck().s_bLinePriMA[i][1] = 1;
				lineConfig.GetLineCheck().s_bLinePriMA[i][2] = 1;
				lineConfig.GetLineCheck().s_bLinePriMA[i][3] = 1;
				lineConfig.GetLineCheck().s_bLinePriMA[i][4] = 1;
				lineConfig.GetLineCheck().s_bLinePriMA[i][5] = 0;
				lineConfig.GetLineCheck().s_bLinePriMA[i][6] = 0;
				lineConfig.GetLineCheck().s_bLinePriMA[i][7] = 0;
				lineConfig.GetLineCheck().s_bLinePriMA[i][8] = 0;
				lineConfig.GetLineCheck().s_bLinePriMA[i][9] = 0;
			}
			m_chartView.SetLineConfig(lineConfig);
		}
	}
	
	public void setChartType(int nChartType)
	{
		m_nChartType = nChartType;
		
		if (m_nChartType == CHART_TYPE_JISU_BIG || m_nChartType == CHART_TYPE_JUSIK_BIG)
		{
			m_chartView.setTradingMoneyVisisble(true);
		}
		else
		{
            m_chartView.setTradingMoneyVisisble(false);
		}
		
		// The fixed config is applied before the zoom and text sizing below.
		loadChartConfig();
		
		// Only the big types count candles; the others get density-based zoom instead.
		if (m_nChartType == CHART_TYPE_JISU_BIG || m_nChartType == CHART_TYPE_JUSIK_BIG)
		{
			m_chartView.setUseBongCount(true);
		}
		else
		{
			m_chartView.setUseBongCount(false);
		
			setChartConvertSize();
		}
	}
	
	public int getChartType()
	{
		return m_nChartType;
	}
	
	public boolean getChartFO()
	{
		return m_bFOChart;
	}
	
	public void setChartFO(boolean bFOChart)
	{
		m_bFOChart = bFOChart;
		m_chartView.SetFOChart(m_bFOChart);
	}
	
	public void setChartKatchImages(int nBuyImg, int nGainImg, int nLoseImg, int nSellImg)
	{
		m_nBuyImg = nBuyImg;
		m_nGainImg = nGainImg;
		m_nLoseImg = nLoseImg;
		m_nSellImg = nSellImg;
		// Each resource is cast to BitmapDrawable before it reaches the view.
		m_chartView.SetKatchImages(
			(BitmapDrawable)ImageResource.getImageResource(nBuyImg),
			(BitmapDrawable)ImageResource.getImageResource(nGainImg),
			(BitmapDrawable)ImageResource.getImageResource(nLoseImg),
			(BitmapDrawable)ImageResource.getImageResource(nSellImg));
	}
	
	public void setBSImages(int nBuyImage, int nSellImage, int nWholeSellImage, int nLumpSumBuyImgae)
	{
		m_chartView.SetBSImages(
			(BitmapDrawable)ImageResource.getImageResource(nBuyImage),
			(BitmapDrawable)ImageResource.getImageResource(nSellImage),
			(BitmapDrawable)ImageResource.getImageResource(nWholeSellImage),
			(BitmapDrawable)ImageResource.getImageResource(nLumpSumBuyImgae));
	}
	
	public void setChartButtonImages(int nBtnCloseImg, int nBtnNextImg)
	{
		m_nBtnCloseImg = nBtnCloseImg;
		m_nBtnNextImg = nBtnNextImg;
	    
		// The third image uses a fixed resource ID rather than a parameter.
		m_chartView.SetButtonImages(
			(BitmapDrawable)ImageResource.getImageResource(nBtnCloseImg),
			(BitmapDrawable)ImageResource.getImageResource(nBtnNextImg),
			(BitmapDrawable)ImageResource.getImageResource(415));
	}
	
	public int getChartBtnCloseImage()
	{
		return m_nBtnCloseImg;
	}
	
	public int getChartBtnNextImage()
	{
		return m_nBtnNextImg;
	}
	
	public void setChartZoomButtonImages(int nZoomIncreaseImg, int nZoomDecreaseImg)
	{
		m_nZoomIncreaseImg = nZoomIncreaseImg;
		m_nZoomDecreaseImg = nZoomDecreaseImg;
		m_chartView.SetZoomButtonImages(
			(BitmapDrawable)ImageResource.getImageResource(nZoomIncreaseImg),
			(BitmapDrawable)ImageResource.getImageResource(nZoomDecreaseImg));
	}
	
	public int getChartIncreaseImage()
	{
		return m_nZoomIncreaseImg;
	}
	
	public int getChartDecreaseImage()
	{
		return m_nZoomDecreaseImg;
	}
	
	public void setBongCount(int nCount)
	{
		m_chartView.SetBongCount(nCount);
	}
	
	public void onChartClose()
	{
	    m_chartView.Close();
	}
	
	public void onChartReconnect()
	{
	    m_chartView.OnReconnect();
	}
	
	/**
	 * Writes a full-size PNG and a half-size PNG (for example 800×600 and 400×300) to temp files
	 * in the cache directory. It returns the full path, a separator and the small path; it returns
	 * only the full path if the second write fails, and null if the first one fails.
	 */
	public String captureCurrentChartView()
	{
		String strCaptureFilePath = null;
		
		try {
			File pCacheDir = getContext().getCacheDir();
			File pCaptureFile = File.createTempFile(STLst.STLtj(new byte[]{}, -1095908323, 46316919, -79492678, false),
					STLst.STLtg(new byte[]{}, -324271985, -1624349150, false), pCacheDir);
			FileOutputStream fos = new FileOutputStream(pCaptureFile);
			
			// The drawing cache is enabled only for the copy, and the copy is taken because the
			// cache bitmap stays owned by the view.
			m_chartView.setDrawingCacheEnabled(true);
            Bitmap bitmap = m_chartView.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, false);
            m_chartView.setDrawingCacheEnabled(false);
            
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();
            
            strCaptureFilePath = pCaptureFile.getAbsolutePath();
            
            Bitmap bitmap_Small = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2,bitmap.getHeight()/2, false);
            
            File pCaptureFile_Small = File.createTempFile(STLst.STLtl(670381235, 1193538916, new byte[]{}, 1066313610, false),
            		STLst.STLtg(new byte[]{}, -324271985, -1624349150, false), pCacheDir);
            FileOutputStream fos_Small = new FileOutputStream(pCaptureFile_Small);
            bitmap_Small.compress(Bitmap.CompressFormat.PNG, 100, fos_Small);
			fos_Small.close();
			strCaptureFilePath += STLst.STLtm(1598350572, -1758177939, -1309476059, new byte[]{}, false);
			strCaptureFilePath += pCaptureFile_Small.getAbsolutePath();
            
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return strCaptureFilePath;
	}
	
	public void requestForChartTool(int nRequestType, int nToolKind, String[] strToolObjects)
	{
		// strToolObjects must not be null; every entry is converted even for request kinds that
		// never use the objects.
		int nCount = strToolObjects.length;
		MTSChartToolExchangeObject[] chartToolObjects = new MTSChartToolExchangeObject[nCount];
		for (int i = 0; i < strToolObjects.length; i++)
		{
			chartToolObjects[i] = new MTSChartToolExchangeObject(strToolObjects[i]);
		}
		
		if (nRequestType == CHART_TOOL_REQUEST_START_DRAWING)
		{
			m_chartView.SetCurTool(nToolKind);
		}
		else if (nRequestType == CHART_TOOL_REQUEST_REMOVE_SELECT_OBJECT)
		{
			m_chartView.RemoveSelectedTool();
		}
		else if (nRequestType == CHART_TOOL_REQUEST_REMOVE_LAST_OBJECT)
		{
			m_chartView.RemoveLastTool();
		}
		else if (nRequestType == CHART_TOOL_REQUEST_REMOVE_ALL_OBJECT)
		{
			m_chartView.RemoveAllTools();
		}
		else if (nRequestType == CHART_TOOL_REQUEST_CHANGE_SELECT_OBJECT && nCount > 0)
		{
			m_chartView.ChangeSelectedTool(chartToolObjects[0]);
		}
		else if (nRequestType == CHART_TOOL_REQUEST_ADD_OBJECTS && nCount > 0)
		{
			m_chartView.AddTools(chartToolObjects);
		}
		else if (nRequestType == CHART_TOOL_REQUEST_UNSELECT_OBJECT)
		{
			m_chartView.UnSelectCurrentToolObject();
		}
	}
	
	/**
	 * Forwards as event 2014 only when a view ID is set (greater than -1); the chart params and
	 * userData are not forwarded.
	 */
	@Override
	public void sendRequest(MTSChartParam prameters, int whenDidSendNextData, boolean bForRealTime, Object userData)
	{
		int bForRealTimInt = 0;
		if(bForRealTime) bForRealTimInt = 1;
		
		if(m_nViewID > -1){
			App.getInstance().getMPCommon().sendChartNextDataRQEvent(m_nViewID, m_nCompID, 2014, 0, bForRealTimInt, whenDidSendNextData);
		}
	}
	
	@Override
	public void sendIndRequest(int nIndicatorKind, int whenDidSendNextData, boolean bForRealTime, Object userData)
	{
		int bForRealTimInt = 0;
		if(bForRealTime) bForRealTimInt = 1;
		
		if(m_nViewID > -1){
			App.getInstance().getMPCommon().sendChartNextIndDataRQEvent(m_nViewID, m_nCompID, 2027, 0, bForRealTimInt, whenDidSendNextData, nIndicatorKind);
		}
	}
	
	@Override
	public void chartViewDidZoom(MTSChartView chartView, float fZoom)
	{
		// The zoom is sent as text; for example, 1.5f becomes "1.5". Unlike the request methods,
		// this runs without a view ID check.
		String strZoomValue = String.valueOf(fZoom);
		
		App.getInstance().getMPCommon().sendChartToolNotificationEvent(m_nViewID, m_nCompID, 2028, 1, 5, 0, strZoomValue);
	}
	
	@Override
	public void showChartToolSetting(int nSettingType, MTSChartToolExchangeObject chartToolInfo)
	{
		// The tool object is serialised into one delimited string for the notification.
		String strSerializedChartToolObject = chartToolInfo.convertToStringWithDelimter();
		
		App.getInstance().getMPCommon().sendChartToolNotificationEvent(m_nViewID, m_nCompID, 2028, 1, 0, nSettingType, strSerializedChartToolObject);
	}
	
	@Override
	public void notifyChartToolAdded(int nSettingType, MTSChartToolExchangeObject chartToolInfo)
	{
		String strSerializedChartToolObject = chartToolInfo.convertToStringWithDelimter();
		
		App.getInstance().getMPCommon().sendChartToolNotificationEvent(m_nViewID, m_nCompID, 2028, 1, 1, nSettingType, strSerializedChartToolObject);
	}
	
	@Override
	public void notifyChartToolChanged(int nSettingType, MTSChartToolExchangeObject chartToolInfo)
	{
		String strSerializedChartToolObject = chartToolInfo.convertToStringWithDelimter();
		
		App.getInstance().getMPCommon().sendChartToolNotificationEvent(m_nViewID, m_nCompID, 2028, 1, 2, nSettingType, strSerializedChartToolObject);
	}
	
	@Override
	public void notifyChartToolRemoved(int nSettingType, MTSChartToolExchangeObject chartToolInfo)
	{
		// A removal notification carries no object, only the setting type.
		App.getInstance().getMPCommon().sendChartToolNotificationEvent(m_nViewID, m_nCompID, 2028, 1, 3, nSettingType, (String)null);
	}

	@Override
	public void notifyChartToolUnSelectedByTouch()
	{
		App.getInstance().getMPCommon().sendChartToolNotificationEvent(m_nViewID, m_nCompID, 2028, 1, 4, 0, (String)null);
	}
	
	@Override
	public void notifyChartGraphExParamChanged(String strCmd, int nVal)
	{
		if (m_bJisuChart)
		{
			m_jisuchartConfig.saveChartGraphExParam(strCmd, nVal);
		}
		else if (m_bIljiChart)
		{
			m_iljichartConfig.saveChartGraphExParam(strCmd, nVal);
		}
		else
		{
			m_chartConfig.saveChartGraphExParam(strCmd, nVal);
		}
	}
	
	@Override
	public void chartViewDidTouchButton(MTSChartView chartView, int x, int y)
	{
		// Events from any other view instance are ignored.
		if(chartView.equals(m_chartView)){
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, x, y);
		}
	}
	
	@Override
	public void chartViewDidSelectIndicator(MTSChartView chartView, int nIndex, int nTextHeight)
	{
		if(chartView.equals(m_chartView)){
			// Selecting sends 1 as the fourth argument, and closing an indicator sends 0.
			App.getInstance().getMPCommon().sendIIIClickEvent(m_nViewID, m_nCompID, 2025, 1 ,nIndex, nTextHeight);
		}
	}
	@Override
	public void chartViewDidCloseIndicator(MTSChartView chartView, int nIndex, int nTextHeigt) {
		if(chartView.equals(m_chartView)){
			App.getInstance().getMPCommon().sendIIIClickEvent(m_nViewID, m_nCompID, 2025, 0 , nIndex, nTextHeigt);
		}
	}

	@Override
	public void endRealtimePacket(MTSChartParam prameters) {
		
	}
	
	@Override
	public void notifyChartNeedsScrollToRequestNextData()
	{
		App.getInstance().getMPCommon().showToastPopup(STLst.STLtk(-936318101, new byte[]{}, 319190267, -1706611658, false));
	};

	@Override
	public void chartViewDidIljiClick(MTSChartView chartView, int type, int x, int y)
	{
		if(chartView.equals(m_chartView)){
			byte subType;
			// A type of 1 maps to sub type 2, and any other type maps to 3.
			if (type == 1) {
				subType = 2;
            } else {
            	subType = 3;
            }
			App.getInstance().getMPCommon().sendIIIClickEvent(m_nViewID, m_nCompID, 2033, subType, x, y);
		}
	};
}
