/*
 * Draws a single daily candlestick. A gray one-pixel line sits at mid-height, a body spans the
 * open and close prices, and a 2-pixel tail spans high to low, drawn red when close ≥ open and
 * blue otherwise. Prices map to y by stretching the range from the lower limit to the upper limit
 * over the view height, with the upper limit at the top. SetInitPrice must supply a positive base
 * price; until then only the background is painted. SetClosingPrice moves the close, widens the
 * high and low, and widens the limits when needed.
 */
package com.telvolin.lockscreen.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.MethodDispatcher;
import unnamed.ReflectiveDispatcher;

public class LockScreenDailyChart extends View {

	public Paint m_pPaint;

	public int m_nBasePrice, m_nUpperLimitPrice, m_nLowerLimitPrice, m_nHighestPrice, m_nLowestPrice, m_nOpeningPrice, m_nClosingPrice;
	public int m_BGColorType;
	public int m_ScreenType;	//0:smallscreen ,1:largescreen

	public static final int _CHART_SIZE_BASE_LINE_HEIGHT = 1;
	public static final int _CHART_SIZE_BORDER_WIDTH = 0;
	public static final int _CHART_DEF_BAR_WIDTH_LOCK = 15;
	public static final int _CHART_DEF_BAR_WIDTH = 8;
	public static final int _CHART_DEF_TAIL_WIDTH = 2;

	/**
	 * Stored as red, green, blue, alpha; the draw calls pass element 3 first as alpha.
	 */
	public static final int[] s_crRed = { 255, 0, 0, 255 };
	public static final int[] s_crBlue = { 0, 0, 255, 255 };
	public static final int[] s_crBaseLine = { 192, 192, 192, 255 };

	public LockScreenDailyChart(Context context) throws Throwable {
		super(context);
		initWithContext(context);
	}
	public LockScreenDailyChart(Context context, AttributeSet attrs) throws Throwable {
		super(context, attrs);
		initWithContext(context);
	}

	public LockScreenDailyChart(Context context, AttributeSet attrs, int defStyle) throws Throwable {
		super(context, attrs, defStyle);

		initWithContext(context);
	}

	private void initWithContext(Context context) throws Throwable
	{
		m_pPaint = new Paint();
		ReflectiveDispatcher.invoke(m_pPaint , ReflectiveDispatcher.PAINT_SET_ANTI_ALIAS,new Object[]{true});

		setWillNotDraw(false);

		setBackgroundColor(Color.WHITE);

		m_nBasePrice = 0;
		m_BGColorType = 0;
		m_ScreenType = 0;		//small type : default
	}

	public void SetClosingPrice(int nClosingPrice)
	{
		m_nClosingPrice = nClosingPrice;

		if (m_nHighestPrice < nClosingPrice)
			m_nHighestPrice = nClosingPrice;

		if (m_nLowestPrice > nClosingPrice)
			m_nLowestPrice = nClosingPrice;

		// Limits are recomputed, symmetric about the base, only when high or low escapes them.
		// Example: base 1000, high 1200, low 950, limits 1100/900 → spans 200 and 50 → limits
		// 1200/800.
		if ((m_nUpperLimitPrice < m_nHighestPrice) || (m_nLowerLimitPrice > m_nLowestPrice))
		{
			int nUnitPrice, nSpan1, nSpan2;

			nUnitPrice = m_nBasePrice;
			nSpan1 = (m_nHighestPrice - nUnitPrice);
			nSpan2 = (nUnitPrice - m_nLowestPrice);
			 
			if (nSpan1 <= nSpan2) nSpan1 = nSpan2;

			m_nUpperLimitPrice = nUnitPrice + nSpan1;
			m_nLowerLimitPrice = nUnitPrice - nSpan1;
		}
		invalidate();
	}

	public void SetInitPrice(int nBasePrice, int nUpperLimitPrice, int nLowerLimitPrice, int nHighestPrice, int nLowestPrice, int nOpeningPrice, int nClosingPrice)
	{
		m_nBasePrice = nBasePrice;
		m_nUpperLimitPrice = nUpperLimitPrice;
		m_nLowerLimitPrice = nLowerLimitPrice;
		m_nClosingPrice = nClosingPrice;
		// Zero or negative open, high or low values fall back to the close.
		m_nOpeningPrice = (nOpeningPrice > 0) ? nOpeningPrice : nClosingPrice;
		m_nHighestPrice = (nHighestPrice > 0) ? nHighestPrice : nClosingPrice;
		m_nLowestPrice = (nLowestPrice > 0) ? nLowestPrice : nClosingPrice;

		// If either limit is 0, the half-range is max(15% of base, high − base, base − low).
		// Example: base 10000, high 10500, low 9800 → 1500 → limits 11500/8500.
		if ((nUpperLimitPrice == 0) || (nLowerLimitPrice == 0))
		{
			int nUnitPrice, nSpan1, nSpan2;
			nUnitPrice = m_nBasePrice;
			nSpan1 = (int) (nUnitPrice * 0.15);
			nSpan2 = (m_nHighestPrice - m_nBasePrice);
			nSpan2 = (nSpan1 > nSpan2) ? nSpan1 : nSpan2;
			nSpan1 = (m_nBasePrice - m_nLowestPrice);
			nSpan1 = (nSpan2 > nSpan1) ? nSpan2 : nSpan1;
			m_nUpperLimitPrice = nUnitPrice + nSpan1;
			m_nLowerLimitPrice = nUnitPrice - nSpan1;
		}
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		try {
			if(m_BGColorType == 0){
				MethodDispatcher.invoke(canvas, MethodDispatcher.CANVAS_DRAW_ARGB, new Object[]{255,255,255,255});
			}else if(m_BGColorType == 1){	
				// Type 1 uses alpha 153, so the background is partly transparent; any type other
				// than 0 or 1 gets the third color.
				MethodDispatcher.invoke(canvas, MethodDispatcher.CANVAS_DRAW_ARGB, new Object[]{153,241,241,241});
			}else{
				MethodDispatcher.invoke(canvas, MethodDispatcher.CANVAS_DRAW_ARGB, new Object[]{255,248,234,224});
			}

			int nBarWidth = _CHART_DEF_BAR_WIDTH;

			//	lockscreen large type
			if(m_ScreenType == 0){
				nBarWidth = _CHART_DEF_BAR_WIDTH;
			}else if(m_ScreenType == 1){
				nBarWidth = _CHART_DEF_BAR_WIDTH_LOCK;
			}

			// The background is already painted, so a missing base price still clears the view.
			if (m_nBasePrice <= 0) return;

			int nClientWidth = getWidth();
			int nClientHeight = getHeight();

			// The +1 counts both end prices; limits 11500/8500 give 3001 units, so a 300-pixel
			// height gives about 0.1 pixel per unit.
			int nItemNumOfPrices = m_nUpperLimitPrice - m_nLowerLimitPrice + 1;

			float fUnitLengthPerPrice = (float) nClientHeight / nItemNumOfPrices;

			// Integer division happens before conversion, and the value is the bar's left edge,
			// not its center; width 100 with bar 8 gives 46.
			float fCenterPosX = (nClientWidth - nBarWidth) / 2;

			RectF rcRect = new RectF();
			Paint pPaint = m_pPaint;

			// 기준선 표시하기 : Base Line은 Height가 1인 사각형
			ReflectiveDispatcher.invoke(pPaint, ReflectiveDispatcher.PAINT_SET_STYLE, new Object[]{Paint.Style.FILL});
			MethodDispatcher.invoke(pPaint, MethodDispatcher.PAINT_SET_ARGB, new Object[]{s_crBaseLine[3],s_crBaseLine[0],s_crBaseLine[1],s_crBaseLine[2]});
			// Placed at the view's middle rather than from the price scale, so it matches the base
			// price only when the limits are symmetric about the base.
			float fBaseLineY = (nClientHeight - _CHART_SIZE_BASE_LINE_HEIGHT) / 2;
			MethodDispatcher.invoke(rcRect, MethodDispatcher.RECT_SET, new Object[]{0.0F, fBaseLineY, (float) nClientWidth, fBaseLineY + _CHART_SIZE_BASE_LINE_HEIGHT});
			MethodDispatcher.invoke(canvas, MethodDispatcher.CANVAS_DRAW_RECT, new Object[]{rcRect, pPaint});
				
			ReflectiveDispatcher.invoke(pPaint, ReflectiveDispatcher.PAINT_SET_STYLE, new Object[]{Paint.Style.FILL});

			if(m_nClosingPrice >= m_nOpeningPrice)		
				MethodDispatcher.invoke(pPaint, MethodDispatcher.PAINT_SET_ARGB, new Object[]{s_crRed[3],s_crRed[0],s_crRed[1],s_crRed[2]});
			else
				MethodDispatcher.invoke(pPaint, MethodDispatcher.PAINT_SET_ARGB, new Object[]{s_crBlue[3],s_crBlue[0],s_crBlue[1],s_crBlue[2]});

			int nOpeningClosingDiverge = m_nClosingPrice - m_nOpeningPrice;
			if (nOpeningClosingDiverge < 0)
				nOpeningClosingDiverge *= (-1);

			// The +1 gives equal open and close one price unit of height, and the 1-pixel minimum
			// below keeps it visible.
			nOpeningClosingDiverge++;

			// Body을 그린다.
			{
				int nStandardPriceY ;

				// y grows downward, so the body's top comes from the higher of open and close.
				if (m_nClosingPrice <= m_nOpeningPrice){
					nStandardPriceY = m_nOpeningPrice;
				}else{
					nStandardPriceY = m_nClosingPrice;
				}

				float fStandardBodyPositionY = ((float) m_nUpperLimitPrice - nStandardPriceY) * fUnitLengthPerPrice;
				float nBodyHeightY = nOpeningClosingDiverge * fUnitLengthPerPrice;

				if (nBodyHeightY < 1.0)
					nBodyHeightY = 1.0F;

				MethodDispatcher.invoke(rcRect, MethodDispatcher.RECT_SET, new Object[]{fCenterPosX, fStandardBodyPositionY, nBarWidth + fCenterPosX, nBodyHeightY + fStandardBodyPositionY});
				MethodDispatcher.invoke(canvas, MethodDispatcher.CANVAS_DRAW_RECT, new Object[]{rcRect, pPaint});
			}

			int nTailRangeY = m_nHighestPrice - m_nLowestPrice + 1;	
			float fTailPositionX = fCenterPosX                             	// 시작 좌표
								+ ((nBarWidth - _CHART_DEF_TAIL_WIDTH) / 2); // Body 중간
			float fTailPositionY = (m_nUpperLimitPrice - m_nHighestPrice) * fUnitLengthPerPrice;

			MethodDispatcher.invoke(rcRect, MethodDispatcher.RECT_SET, new Object[]{fTailPositionX, fTailPositionY, _CHART_DEF_TAIL_WIDTH + fTailPositionX, nTailRangeY * fUnitLengthPerPrice + fTailPositionY});
			MethodDispatcher.invoke(canvas, MethodDispatcher.CANVAS_DRAW_RECT, new Object[]{rcRect, pPaint});
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Forces a redraw so the price scale is recomputed for the new height.
		invalidate();
	}

	public void setBGColorType(int colorType) {
		// Neither setter invalidates; the change shows on the next draw.
		m_BGColorType = colorType;
	}

	public void setScreenType(int type) {
		m_ScreenType = type;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
