/*
 * Draws one instrument's chart from bars held oldest first in m_listData. SetChartParam clears the
 * bars and asks m_pNetDataSender for data, and each OnReceivePacket page is prepended as older
 * history. OnRealtimePacket updates or appends the newest bar, and OnReceiveIndPacket fills
 * indicator values. Every price change reruns CalcIndicators for the five simple moving averages.
 * onDraw shows the last m_nBongCount bars as candles or a close line, then the averages, then the
 * drawing tools. Touch gestures create or move tools in m_pTools and report them to m_pDelegate.
 */
package com.prilevio.mts.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 단일 종목 차트 View (CChartCtrl이 생성).
 * 가격 패킷(GID 3000)을 ChartData 배열로 쌓고, 캔들(또는 종가선)과 가격 이동평균선(MTSChartConfig의
 * Pri_MA1..Pri_MA5 기간)을 그린다. 엔진이 보낸 보조지표 값(GID 3001)은 fIndicatorVal에 둔다.
 * 가격 패킷 한 건의 필드: [0]종가 [1]시가 [2]고가 [3]저가 [4]일자(또는 일시) [5]거래량, 최신 건이 먼저.
 * 추세선 등 그리기 도구는 MTSChartTools로 만들고 바뀌면 delegate에 알린다.
 */
public class MTSChartView extends View
{
	public interface MTSUIChartViewDelegate
	{
		void chartViewDidZoom(MTSChartView chartView, float fZoom);
		void showChartToolSetting(int nSettingType, MTSChartToolExchangeObject chartToolInfo);
		void notifyChartToolAdded(int nSettingType, MTSChartToolExchangeObject chartToolInfo);
		void notifyChartToolChanged(int nSettingType, MTSChartToolExchangeObject chartToolInfo);
		void notifyChartToolRemoved(int nSettingType, MTSChartToolExchangeObject chartToolInfo);
		void notifyChartToolUnSelectedByTouch();
		void notifyChartGraphExParamChanged(String strCmd, int nVal);
		void chartViewDidTouchButton(MTSChartView chartView, int x, int y);
		void chartViewDidSelectIndicator(MTSChartView chartView, int nIndex, int nTextHeight);
		void chartViewDidCloseIndicator(MTSChartView chartView, int nIndex, int nTextHeigt);
		void notifyChartNeedsScrollToRequestNextData();
		void chartViewDidIljiClick(MTSChartView chartView, int type, int x, int y);
	}

	public static final int GID_PRICE			= 3000;
	public static final int GID_INDICATOR		= 3001;
	public static final int CHART_GRAPH_CANDLE	= 0;
	public static final int CHART_GRAPH_LINE	= 1;
	public static final int MA_LINE_COUNT		= 5;
	public static final int[] MA_LINE_COLOR		= { Color.MAGENTA, Color.BLUE, Color.rgb(255, 140, 0), Color.rgb(0, 150, 0), Color.GRAY };

	public static int s_nDefTextSize = 15;
	public static int s_nDefSmallTextSize = 12;

	public MTSUIChartViewDelegate m_pDelegate;
	public MTSChartNetDataSender m_pNetDataSender;
	public MTSChartParam m_pChartParam;
	public MTSChartConfig m_pConfig = new MTSChartConfig();
	public MTSChartLineConfig m_pLineConfig;
	public MTSChartToolConfig m_pToolConfig = new MTSChartToolConfig();
	public MTSChartTools m_pTools = new MTSChartTools();
	/**
	 * Oldest first: getStartIndex, the moving averages and real-time appends all depend on this
	 * order.
	 */
	public ArrayList<ChartData> m_listData = new ArrayList<>();	// 오래된 순
	public int[] m_nIndicators = new int[0];
	public int m_nOverlayIndicatorSize;
	public int[] m_nOverlayIndicators = new int[0];
	public int m_nGraphView = CHART_GRAPH_CANDLE;
	public int m_nCurTool;
	public int m_nChartID;
	/**
	 * The number of bars shown, counted back from the newest; it also sets the bar width.
	 */
	public int m_nBongCount = 40;
	public int m_nTextSize = s_nDefTextSize, m_nSmallTextSize = s_nDefSmallTextSize;
	public int m_nSigSearch, m_nMiniChartOption;
	public float m_fZoomSize = 10.0f;
	public boolean m_bFOChart, m_bUseHighestLowest = true, m_bCrossLine, m_bEnableLongClick = true;
	public boolean m_bMultiIndicator, m_bShowMultiIndicators, m_bTradingMoneyVisible, m_bUseBongCount;
	/**
	 * Slots 0 to 3 hold the Katch images, 4 to 7 the buy/sell images, 8 to 10 the buttons, and 11
	 * to 12 the zoom buttons.
	 */
	public BitmapDrawable[] m_pImages = new BitmapDrawable[13];

	public Paint m_paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MTSChartView(Context context) {
		super(context);
	}

	// ---- 설정
	public static void SetDefTextSize(int nTextSize, int nSmallTextSize) { s_nDefTextSize = nTextSize; s_nDefSmallTextSize = nSmallTextSize; }
	public void SetTextSize(int nTextSize, int nSmallTextSize) { m_nTextSize = nTextSize; m_nSmallTextSize = nSmallTextSize; invalidate(); }
	public void ResetTextSize() { SetTextSize(s_nDefTextSize, s_nDefSmallTextSize); }
	public void setChartDelegate(MTSUIChartViewDelegate delegate) { m_pDelegate = delegate; }
	public void SetNetDataSender(MTSChartNetDataSender sender) { m_pNetDataSender = sender; }
	public void InitChart(int nChartID, int cx, int cy, int widthHan, int widthEng) { m_nChartID = nChartID; }
	public void SetSize(int nChartID, int cx, int cy) { m_nChartID = nChartID; invalidate(); }
	/**
	 * A null config keeps the current one; the averages are recomputed because their periods come
	 * from the config.
	 */
	public void SetConfig(MTSChartConfig config) { if (config != null) m_pConfig = config; CalcIndicators(); invalidate(); }
	public void SetLineConfig(MTSChartLineConfig config) { m_pLineConfig = config; invalidate(); }
	public void SetToolConfig(MTSChartToolConfig config) { if (config != null) m_pToolConfig = config; }
	public void ChartGraphExSetParamVal(MTSChartConfig config) { SetConfig(config); }
	public void SetIndicators(int[] nIndicators, int nOverlayIndicatorSize) { m_nIndicators = nIndicators; m_nOverlayIndicatorSize = nOverlayIndicatorSize; invalidate(); }
	public void SetIndicator(int nIndicator) { SetIndicators(new int[]{ nIndicator }, 0); }
	public void SetOverlayIndicator(int nOverlayIndicator) { SetMultiOverlayIndicator(new int[]{ nOverlayIndicator }); }
	public void SetMultiOverlayIndicator(int[] nOverlayIndicators) { m_nOverlayIndicators = nOverlayIndicators; invalidate(); }
	public void SetMultiIndicator(boolean bEnable) { m_bMultiIndicator = bEnable; }
	public void SetShowMultiIndicators(boolean bShow) { m_bShowMultiIndicators = bShow; invalidate(); }
	public void SetGraphView(int nGraphView) { m_nGraphView = nGraphView; invalidate(); }
	public void SetSigSearch(int nMode) { m_nSigSearch = nMode; }
	public void SetUseHighestLowest(boolean bUse) { m_bUseHighestLowest = bUse; }
	public void SetCrossLine(boolean bCrossLine) { m_bCrossLine = bCrossLine; }
	public void setMiniChartOption(int nOption) { m_nMiniChartOption = nOption; }
	public void setEnableLongClick(boolean bEnable) { m_bEnableLongClick = bEnable; }
	public void setTradingMoneyVisisble(boolean bVisible) { m_bTradingMoneyVisible = bVisible; }
	public void setUseBongCount(boolean bUse) { m_bUseBongCount = bUse; }
	/**
	 * A non-positive count is ignored, but the view still redraws.
	 */
	public void SetBongCount(int nCount) { if (nCount > 0) m_nBongCount = nCount; invalidate(); }
	public void SetFOChart(boolean bFOChart) { m_bFOChart = bFOChart; }
	public float GetZoomSize() { return m_fZoomSize; }
	public void SetZoomSize(float fZoom) { m_fZoomSize = fZoom; invalidate(); }
	public void SetKatchImages(BitmapDrawable buy, BitmapDrawable gain, BitmapDrawable lose, BitmapDrawable sell) { setImages(0, buy, gain, lose, sell); }
	public void SetBSImages(BitmapDrawable buy, BitmapDrawable sell, BitmapDrawable wholeSell, BitmapDrawable lumpSumBuy) { setImages(4, buy, sell, wholeSell, lumpSumBuy); }
	public void SetButtonImages(BitmapDrawable close, BitmapDrawable next, BitmapDrawable setting) { setImages(8, close, next, setting); }
	public void SetZoomButtonImages(BitmapDrawable increase, BitmapDrawable decrease) { setImages(11, increase, decrease); }

	/**
	 * The callers' fixed start slots and counts exactly fill the 13-slot array; a longer call
	 * would make arraycopy throw.
	 */
	private void setImages(int nStart, BitmapDrawable... images) {
		System.arraycopy(images, 0, m_pImages, nStart, images.length);
	}

	// ---- 요청과 수신
	public void SetChartParam(MTSChartParam param) {
		m_pChartParam = param;
		m_listData.clear();
		if (m_pNetDataSender != null)
			m_pNetDataSender.sendRequest(param, 0, true, null);
		invalidate();
	}

	/**
	 * Starts over with the last parameters, with a fresh request and an empty bar list.
	 */
	public void OnReconnect() {
		if (m_pChartParam != null)
			SetChartParam(m_pChartParam);
	}

	public void Close() {
		if (m_pNetDataSender != null && m_pChartParam != null)
			m_pNetDataSender.endRealtimePacket(m_pChartParam);
		m_listData.clear();
	}

	/**
	 * Removes commas and whitespace, takes the absolute value and rounds, so "-1,234.6" gives
	 * 1235; text that will not parse, including null, gives 0.
	 */
	private static int parsePrice(String str) {
		try {
			return (int) Math.round(Math.abs(Double.parseDouble(str.trim().replace(",", ""))));
		} catch (RuntimeException e) {
			return 0;
		}
	}

	public void OnReceivePacket(MTSChartPacketData packet) {
		// A first page replaces what is held; later pages add older history.
		if (packet.firstData)
			m_listData.clear();
		int nField = packet.fieldCount;
		// With fewer than six fields a record cannot be read, so nothing is added but the view is
		// still redrawn.
		if (nField < 6 || packet.dataArray == null) { invalidate(); return; }
		// 최신 건이 먼저 오므로 역순으로 앞에 붙인다 (다음 조회분은 더 오래된 데이터)
		ArrayList<ChartData> older = new ArrayList<>();
		// A trailing partial record, shorter than nField, is skipped.
		for (int pos = 0; pos + nField <= packet.dataArray.length; pos += nField) {
			ChartData data = new ChartData();
			data.nClosingPrice	= parsePrice(packet.dataArray[pos]);
			data.nOpeningPrice	= parsePrice(packet.dataArray[pos + 1]);
			data.nHighestPrice	= parsePrice(packet.dataArray[pos + 2]);
			data.nLowestPrice	= parsePrice(packet.dataArray[pos + 3]);
			data.nDate			= parsePrice(packet.dataArray[pos + 4]);
			data.nTradingVolume	= parsePrice(packet.dataArray[pos + 5]);
			// Records arrive newest first as A, B, C; inserting each at 0 gives [C, B, A], which
			// addAll then prepends ahead of the bars already held.
			older.add(0, data);
		}
		m_listData.addAll(0, older);
		CalcIndicators();
		invalidate();
	}

	public void OnReceiveIljiPacket(MTSChartPacketData packet) {
		invalidate();
	}

	/** 보조지표 값: nSubKind 지표, 필드 2개씩 (일자, 값), 최신 건이 먼저 */
	public void OnReceiveIndPacket(int nSubKind, MTSChartPacketData packet) {
		// An indicator code divided by 100 gives its kind, so 1203 matches kind 12. Only the first
		// nine codes are searched, and if several match, the last one wins.
		int nSlot = -1;
		for (int i = 0; i < m_nIndicators.length && i < 9; i++)
			if (m_nIndicators[i] / 100 == nSubKind) nSlot = i;
		if (nSlot < 0 || packet.fieldCount != 2 || packet.dataArray == null) return;
		int nCount = packet.dataArray.length / 2;
		// The i-th value, newest first, goes to the i-th bar from the end; the date field is not
		// compared with the bar's nDate.
		for (int i = 0; i < nCount && i < m_listData.size(); i++) {
			ChartData data = m_listData.get(m_listData.size() - 1 - i);
			try {
				// Only the value field at i*2+1 is read; a value that will not parse is stored as
				// 0.
				data.fIndicatorVal[nSlot][0] = Double.parseDouble(packet.dataArray[i * 2 + 1].trim());
			} catch (RuntimeException e) {
				data.fIndicatorVal[nSlot][0] = 0;
			}
		}
		invalidate();
	}

	/** 실시간 체결: 같은 일자면 마지막 봉 갱신, 아니면 새 봉 추가 */
	public void OnRealtimePacket(MTSChartRealtimeData rt) {
		// Truncated, not rounded as parsePrice does, and made positive.
		int nPrice = (int) Math.abs(rt.price);
		ChartData last = m_listData.isEmpty() ? null : m_listData.get(m_listData.size() - 1);
		// A new bar starts when none exists or when a non-zero dateTime differs from the last bar;
		// a dateTime of 0 always updates the last bar.
		if (last == null || (rt.dateTime != 0 && rt.dateTime != last.nDate)) {
			last = new ChartData();
			// Open, high and low start at the first tick's price, so the max/min below leave them
			// there for that tick.
			last.nOpeningPrice = last.nHighestPrice = last.nLowestPrice = nPrice;
			last.nDate = (int) rt.dateTime;
			m_listData.add(last);
		}
		last.nClosingPrice = nPrice;
		last.nHighestPrice = Math.max(last.nHighestPrice, nPrice);
		last.nLowestPrice = Math.min(last.nLowestPrice, nPrice);
		// Volume is added tick by tick, while the trading money value replaces the previous one.
		last.nTradingVolume += (int) rt.tradingVolume;
		last.nTradingMoneyRealtime = rt.tradingMoney;
		CalcIndicators();
		invalidate();
	}

	/** 가격 이동평균 (단순) : fOverlayVal[0][k] = k번째 MA, 기간이 모자라면 0 */
	public void CalcIndicators() {
		// Only element 0 of each configured period array is used.
		int[][] periods = { m_pConfig.Pri_MA1_Period, m_pConfig.Pri_MA2_Period, m_pConfig.Pri_MA3_Period, m_pConfig.Pri_MA4_Period, m_pConfig.Pri_MA5_Period };
		for (int k = 0; k < MA_LINE_COUNT; k++) {
			int nPeriod = periods[k][0];
			long nSum = 0;
			for (int i = 0; i < m_listData.size(); i++) {
				nSum += m_listData.get(i).nClosingPrice;
				// A running sum over a sliding window. With period 3 and closes 10, 20, 30, 40,
				// the value at i=2 is 60/3=20, and at i=3 it is (100-10)/3=30. Earlier bars, or
				// any period of 0 or less, get 0.
				if (nPeriod > 0 && i >= nPeriod) nSum -= m_listData.get(i - nPeriod).nClosingPrice;
				m_listData.get(i).fOverlayVal[0][k] = (nPeriod > 0 && i >= nPeriod - 1) ? (double) nSum / nPeriod : 0;
			}
		}
	}

	// ---- 그리기
	public int getStartIndex() {
		// 0 when there are fewer bars than m_nBongCount; otherwise the first of the last
		// m_nBongCount bars.
		return Math.max(0, m_listData.size() - m_nBongCount);
	}

	private float barWidth() {
		// The view's width split by the number of visible bars, using at least 1 so that an empty
		// list does not divide by zero.
		return (float) getWidth() / Math.max(1, Math.min(m_nBongCount, m_listData.size()));
	}

	/**
	 * The high and low are taken over visible bars only, and this is recomputed on every call. A
	 * flat range is widened by 1 each way so that priceToY never divides by zero.
	 */
	private int[] priceRange() {
		int nMax = Integer.MIN_VALUE, nMin = Integer.MAX_VALUE;
		for (int i = getStartIndex(); i < m_listData.size(); i++) {
			nMax = Math.max(nMax, m_listData.get(i).nHighestPrice);
			nMin = Math.min(nMin, m_listData.get(i).nLowestPrice);
		}
		if (nMax == nMin) { nMax++; nMin--; }
		return new int[]{ nMin, nMax };
	}

	/**
	 * The range's minimum maps to the bottom and its maximum to the top. With a range of 100 to
	 * 200 and a height of 300, a price of 150 gives 300-50*300/100=150.
	 */
	public float priceToY(double fPrice) {
		int[] range = priceRange();
		return (float) (getHeight() - (fPrice - range[0]) * getHeight() / (range[1] - range[0]));
	}

	/**
	 * The centre of the bar's slot: with a start index of 10 and a bar width of 20, index 12 gives
	 * 2.5*20=50.
	 */
	public float indexToX(int nIndex) {
		return (nIndex - getStartIndex() + 0.5f) * barWidth();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Nothing is drawn before layout gives the view a width or before any bar is loaded.
		if (m_listData.isEmpty() || getWidth() == 0) return;
		float fBar = barWidth();
		m_paint.setStrokeWidth(1);
		for (int i = getStartIndex(); i < m_listData.size(); i++) {
			ChartData data = m_listData.get(i);
			float x = indexToX(i);
			if (m_nGraphView == CHART_GRAPH_LINE) {
				// Line mode joins each close to the previous one and skips the candle body.
				if (i > getStartIndex()) {
					m_paint.setColor(Color.BLACK);
					canvas.drawLine(indexToX(i - 1), priceToY(m_listData.get(i - 1).nClosingPrice), x, priceToY(data.nClosingPrice), m_paint);
				}
				continue;
			}
			// Red when the close is at or above the open, blue when it is below.
			m_paint.setColor(data.nClosingPrice >= data.nOpeningPrice ? Color.RED : Color.BLUE);
			canvas.drawLine(x, priceToY(data.nHighestPrice), x, priceToY(data.nLowestPrice), m_paint);
			float top = priceToY(Math.max(data.nOpeningPrice, data.nClosingPrice));
			// The body is kept at least one pixel tall so that a doji stays visible.
			float bottom = Math.max(top + 1, priceToY(Math.min(data.nOpeningPrice, data.nClosingPrice)));
			canvas.drawRect(x - fBar * 0.35f, top, x + fBar * 0.35f, bottom, m_paint);
		}
		for (int k = 0; k < MA_LINE_COUNT; k++) {
			m_paint.setColor(MA_LINE_COLOR[k]);
			for (int i = getStartIndex() + 1; i < m_listData.size(); i++) {
				double f1 = m_listData.get(i - 1).fOverlayVal[0][k], f2 = m_listData.get(i).fOverlayVal[0][k];
				// A segment is skipped where either end is 0, which marks a bar without enough
				// history for that average.
				if (f1 > 0 && f2 > 0)
					canvas.drawLine(indexToX(i - 1), priceToY(f1), indexToX(i), priceToY(f2), m_paint);
			}
		}
		// Tools are placed by data index and price, so they move with scrolling and rescaling; a
		// colour of 0 is drawn as black.
		for (int i = 0; i < m_pTools.m_nCount; i++) {
			MTSChartToolObject tool = m_pTools.m_pToolObj[i];
			m_paint.setColor(tool.m_nLineColor == 0 ? Color.BLACK : tool.m_nLineColor);
			m_paint.setStrokeWidth(Math.max(1, tool.m_fLineWidth));
			canvas.drawLine(indexToX(tool.m_posBegin.m_nDataIndex), priceToY(tool.m_posBegin.m_fVal),
					indexToX(tool.m_posEnd.m_nDataIndex), priceToY(tool.m_posEnd.m_fVal), m_paint);
		}
	}

	// ---- 그리기 도구
	public MTSChartToolPos touchToPos(float x, float y) {
		int[] range = priceRange();
		int nIndex = getStartIndex() + (int) (x / barWidth());
		double fVal = range[0] + (getHeight() - y) * (range[1] - range[0]) / Math.max(1, getHeight());
		return new MTSChartToolPos(0, fVal, nIndex);
	}

	public void SetCurTool(int nToolKind) { m_nCurTool = nToolKind; }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// With a tool kind chosen, a touch starts a new tool; otherwise it tries to select one
			// at the point, and a negative result tells the delegate that nothing is selected.
			if (m_nCurTool > 0) {
				m_pTools.Create(m_nCurTool, touchToPos(x, y), barWidth(), m_pToolConfig);
			} else if (m_pTools.Select(x, y, 0) < 0 && m_pDelegate != null) {
				m_pDelegate.notifyChartToolUnSelectedByTouch();
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			// Redraws only when Update returns 3.
			if (m_pTools.Update(x, y, touchToPos(x, y)) == 3) invalidate();
			return true;
		case MotionEvent.ACTION_UP:
			m_pTools.Update(x, y, touchToPos(x, y));
			// Captured before m_nCurTool is reset below, so the delegate learns whether this
			// gesture created a tool or changed one.
			boolean bDraw = m_nCurTool > 0;
			// The delegate is told only when EndMove returns 19.
			if (m_pTools.EndMove() == 19 && m_pDelegate != null) {
				MTSChartToolExchangeObject exObject = m_pTools.GetSelectedExObject();
				if (bDraw) m_pDelegate.notifyChartToolAdded(0, exObject);
				else m_pDelegate.notifyChartToolChanged(0, exObject);
			}
			// A chosen tool kind lasts for one gesture only.
			m_nCurTool = 0;
			invalidate();
			return true;
		}
		// Other actions, such as cancel, go to the default handling.
		return super.onTouchEvent(event);
	}

	public void AddTools(MTSChartToolExchangeObject[] objects) {
		// Each object is added through m_pTools, with one redraw after all of them.
		for (MTSChartToolExchangeObject object : objects) m_pTools.AddExObject(object);
		invalidate();
	}

	public void ChangeSelectedTool(MTSChartToolExchangeObject object) { m_pTools.SetSelectedExObject(object); invalidate(); }
	public void RemoveSelectedTool() { m_pTools.RemoveSelected(); invalidate(); }
	public void RemoveLastTool() { m_pTools.RemoveLast(); invalidate(); }
	public void RemoveAllTools() { m_pTools.RemoveAll(); invalidate(); }
	public void UnSelectCurrentToolObject() { m_pTools.UnSelectAll(); invalidate(); }
}
