/*
 * Holds one chart drawing tool: its kind, its chart area, up to three anchor positions in data
 * terms (index and value) with their screen points, its style settings, and the shapes it was last
 * drawn as. A tool is built either from a tool number plus default config or from an exchange
 * object. GetExObject and SetExObject convert to and from that exchange form. HitTest reads the
 * clip rectangle, shapes and screen points left by ResetShape, the AddShape methods and SetPoint,
 * and stores a grab offset in m_ptMove. GetTouchPoint subtracts that offset while dragging, and
 * Update moves the data positions according to the state HitTest returned.
 */
package com.prilevio.mts.chart;

import android.graphics.PointF;
import android.graphics.RectF;

import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

public class MTSChartToolObject
{
    /**
     * Side of the square hit box around each anchor point, scaled by ResolutionCtrl; HitTest
     * accepts touches within half of it on each side.
     */
    public static final int TOOL_HANDLE_SIZE = ResolutionCtrl.conversionWidth( 40 );
    /**
     * Tolerance passed to each shape's HitTest when testing the tool body; the wide value is used
     * for tools 2, 3, 4 and 14.
     */
    public static final int TOOL_LINE_SELECT_WIDTH_NORMAL = ResolutionCtrl.conversionWidth( 12 );
    public static final int TOOL_LINE_SELECT_WIDTH_WIDE = ResolutionCtrl.conversionWidth( 18 );
    
    public static final float TOOL_K_ANGLE_DEF_CX = 80.f;  // 기본 K-Angle w(픽셀) 수

	public int m_nTool;	// 도구 구분
    public int m_nArea;	// Chart Area 번호
    
    public MTSChartToolPos m_posBegin;
    public MTSChartToolPos m_posEnd;
    public MTSChartToolPos m_posExtra;
    public PointF m_ptBegin;    // 앵커포인트 1
    public PointF m_ptEnd;      // 앵커포인트 2
    public PointF m_ptExtra;    // 앵커포인트 3
    public PointF m_ptMove;     // 이동시작기준점
    /**
     * Gates which anchors HitTest checks: 1 tests only the end point, 2 adds the begin point, and
     * 3 adds the extra point.
     */
    public int m_nCntHandles;   // 앵커포인트 사용수
    public boolean m_bExtra;    // 추가 용도 여부(+평행선)
    public boolean m_bMagnetic; // 자석(자동) 기능 사용
    public char m_cMagneticType;// 대표가격타입
    public int m_nLineColor;    // 선색
    public float m_fLineWidth;  // 선굵기
    public int m_nFillColor;    // 채우기색(사각형/타원)
    public boolean m_bFill;     // 채우기여부(사각형/타원)

    /**
     * Grows one slot at a time in GetNextShape; slots past m_nShapeCnt keep their objects and are
     * reused after ResetShape sets the count back to zero.
     */
    public MTSChartToolShape[] m_pShape = null; // 도구 그림 단위
    public int m_nShapeMax = 0;    // 도구 그림 단위배열 최대수
    public int m_nShapeCnt = 0;    // 도구 그림 단위배열 사용수
    public RectF m_rcClip = new RectF(); // 그림시 영역제한

    /**
     * All three positions start as copies of posValue. The switch then takes the colour, width and
     * options for the tool from dConfig; a tool number not listed keeps black, width 1, no fill,
     * no magnet and two handles.
     */
    public MTSChartToolObject( int nTool, MTSChartToolPos posValue, float fDataWidth, MTSChartToolConfig dConfig )
    {
    	m_nTool = nTool;
    	m_nArea = posValue.m_nArea;
    	m_posBegin = new MTSChartToolPos( posValue );   // 처음 위치
    	m_posEnd = new MTSChartToolPos( posValue );     // 마지막 위치
    	m_posExtra = new MTSChartToolPos( posValue );   // 추가 위치(K각도 p3)
    	m_ptBegin = new PointF();
    	m_ptEnd = new PointF();
    	m_ptExtra = new PointF();
    	m_ptMove = new PointF();
    	m_nCntHandles = 2;
    	m_bExtra = false;

    	m_bMagnetic = false;
    	m_cMagneticType = 'E';
    	m_nLineColor = 0xFF000000;
    	m_fLineWidth = 1.0f;
    	m_nFillColor = -1;
    	m_bFill = false;

    	switch( m_nTool )
    	{
        case 1:	// 교차선
        	m_nCntHandles = 1;
        	m_nLineColor = dConfig.nCrossLineColor;
        	m_fLineWidth = dConfig.fCrossLineWidth;
        	break;
        case 2:	// 수평선
        	m_nCntHandles = 1;
        	m_nLineColor = dConfig.nHorzLineColor;
        	m_fLineWidth = dConfig.fHorzLineWidth;
        	m_bMagnetic = dConfig.bHorzLineMagneticUse;
        	m_cMagneticType = (char)dConfig.nHorzLineMagneticPoint;
        	break;
        case 3:	// 수직선
        	m_nLineColor = dConfig.nVertLineColor;
        	m_fLineWidth = dConfig.fVertLineWidth;
        	break;
        case 4: // 추세선
        	m_nLineColor = dConfig.nTrendLineColor;
        	m_fLineWidth = dConfig.fTrendLineWidth;
        	m_bMagnetic = dConfig.bTrendLineMagneticUse;
        	m_cMagneticType = (char)dConfig.nTrendLineMagneticPoint;
        	break;
        case 5: // 피보나치호
        	m_nLineColor = dConfig.nFiboArcColor;
        	m_fLineWidth = dConfig.fFiboArcWidth;
        	break;
        case 6:	// 피보나치부채
        	m_nLineColor = dConfig.nFiboFanColor;
        	m_fLineWidth = dConfig.fFiboFanWidth;
        	break;
        case 7: // 피보나치시간대
        	m_nLineColor = dConfig.nFiboTimeZoneColor;
        	m_fLineWidth = dConfig.fFiboTimeZoneWidth;
        	break;
        case 8: // 피보나치되돌림
        	m_nLineColor = dConfig.nFiboRetracementColor;
        	m_fLineWidth = dConfig.fFiboRetracementWidth;
        	m_bMagnetic = dConfig.bFiboRetracementAuto;
        	break;
        case 9: // 가격조정판단선
        	m_nLineColor = dConfig.nTrLineColor;
        	m_fLineWidth = dConfig.fTrLineWidth;
        	m_bMagnetic = dConfig.bTrLineAuto;
        	break;
        case 10:    // 가격갭분석선
        	m_nLineColor = dConfig.nQtLineColor;
        	m_fLineWidth = dConfig.fQtLineWidth;
        	m_bMagnetic = dConfig.bQtLineAuto;
        	break;
        case 11:    // +K 각도
        	m_nCntHandles = 3;
        	m_nLineColor = dConfig.nKAngleColor;
        	m_fLineWidth = dConfig.fKAngleWidth;
            // Tool 11 starts with its begin point moved left by about 80 pixels' worth of data
            // points, rounded: with fDataWidth 8, 80/8 + 0.5 = 10.5 truncates to 10, so begin sits
            // 10 indexes before the touched one.
            m_posBegin.m_nDataIndex = m_posBegin.m_nDataIndex - (int)( TOOL_K_ANGLE_DEF_CX / fDataWidth + 0.5f );
        	break;
        case 12:    // 사각형
        	m_nLineColor = dConfig.nRectLineColor;
        	m_fLineWidth = dConfig.fRectLineWidth;
        	m_nFillColor = dConfig.nRectFillColor;
        	m_bFill = dConfig.bRectFillCheck;
        	m_bMagnetic = dConfig.bRectAuto;
        	break;
        case 13:    // 타원
        	m_nLineColor = dConfig.nEllipseLineColor;
        	m_fLineWidth = dConfig.fEllipseLineWidth;
        	m_nFillColor = dConfig.nEllipseFillColor;
        	m_bFill = dConfig.bEllipseFillCheck;
        	m_bMagnetic = dConfig.bEllipseAuto;
        	break;
        case 14:    // +선형회귀분석
        	m_nLineColor = dConfig.nLinearRegressionLineColor;
        	m_fLineWidth = dConfig.fLinearRegressionLineWidth;
        	break;
        case 15:    // +평행선
        	m_bExtra = true;
        	m_nLineColor = dConfig.nLinearRegressionChannelColor;
        	m_fLineWidth = dConfig.fLinearRegressionChannelWidth;
        	break;
        case 16:    // 지지 저항선
        	m_nLineColor = dConfig.nSupResLineColor;
        	m_fLineWidth = dConfig.fSupResLineWidth;
        	break;
        case 17:    // Cycle 조정길이
        	m_nLineColor = dConfig.nCycleColor;
        	m_fLineWidth = dConfig.fCycleWidth;
        	break;
    	}
    }

    // 외부 교환객체를 기준으로 객체 생성
    public MTSChartToolObject( MTSChartToolExchangeObject dTool )
    {
    	int nArea = dTool.nArea;

    	// Positions start at the given area with zero value and index; SetExObject with bCheck
    	// false then sets the tool number, area, handle count and real positions.
    	m_posBegin = new MTSChartToolPos( nArea, 0, 0 );
    	m_posEnd = new MTSChartToolPos( nArea, 0, 0 );
    	m_posExtra = new MTSChartToolPos( nArea, 0, 0 );
    	m_ptBegin = new PointF();
    	m_ptEnd = new PointF();
    	m_ptExtra = new PointF();
    	m_ptMove = new PointF();

    	SetExObject( dTool, false );
    }

    /**
     * Returns the next shape slot and advances m_nShapeCnt. When count equals capacity the array
     * is regrown by exactly one, old entries are copied and a new shape fills the new slot;
     * otherwise the object left from an earlier draw pass is returned for the caller's Set call to
     * overwrite. Example: max 3, count 3 gives a length-4 array, slot 3 freshly created, count 4.
     */
    private MTSChartToolShape GetNextShape()
    {
        if( m_nShapeCnt == m_nShapeMax )
        {
        	MTSChartToolShape[] aShape = new MTSChartToolShape[++m_nShapeMax];

        	if( m_pShape != null )
        	{
        		for( int i = 0; i < m_nShapeCnt; i++ )
        		{
        			aShape[i] = m_pShape[i];
        		}
        		m_pShape = null;
        	}
        	m_pShape = aShape;
            m_pShape[m_nShapeCnt] = new MTSChartToolShape();
        }

        return m_pShape[m_nShapeCnt++];
    }

    // 원호그림 담기
    public void AddShapeArc( PointF ptMid, float fRadius, float fStartAngle, float fSweepAngle )
    {
    	GetNextShape().SetArc( ptMid, fRadius, fStartAngle, fSweepAngle );
    }

    // 타원그림 담기
    public void AddShapeEllipse( RectF rcEllipse, boolean bFill )
    {
    	GetNextShape().SetEllipse( rcEllipse, bFill );
    }

    // 선그림 담기
    public void AddShapeLine( float fX1, float fY1, float fX2, float fY2 )
    {
    	GetNextShape().SetLine( fX1, fY1, fX2, fY2 );
    }

    // 사각형그림 담기
    public void AddShapeRect( RectF rcRect, boolean bFill )
    {
    	GetNextShape().SetRect( rcRect, bFill );
    }

    /**
     * Tools 1, 2, 3 and 7 write the end position into both slots. Tool 11 writes the end position
     * plus spans from it. Every other tool writes begin then end. Style fields are copied as they
     * are, with booleans stored as bytes 1 or 0.
     */
    public MTSChartToolExchangeObject GetExObject()
    {
    	MTSChartToolExchangeObject dTool = new MTSChartToolExchangeObject();

    	dTool.nGubun = m_nTool;
    	dTool.nArea = m_nArea;

    	if(m_nTool == 1 || m_nTool == 2 || m_nTool == 3 || m_nTool == 7)
    	{
    		dTool.nXOffset1 = m_posEnd.m_nDataIndex;
    		dTool.fPrice1 = m_posEnd.m_fVal;
    		dTool.nXOffset2 = m_posEnd.m_nDataIndex;
    		dTool.fPrice2 = m_posEnd.m_fVal;
    	}
    	else if( m_nTool == 11 )
    	{
    		dTool.nXOffset1 = m_posEnd.m_nDataIndex;
    		dTool.fPrice1 = m_posEnd.m_fVal;
    		// Example: end index 100, begin index 90, extra value 12.5 and end value 10 give
    		// nXOffset2 = 10 and fPrice2 = 2.5; SetExObject rebuilds begin and extra from these
    		// spans.
    		dTool.nXOffset2 = m_posEnd.m_nDataIndex - m_posBegin.m_nDataIndex;
    		dTool.fPrice2 = m_posExtra.m_fVal - m_posEnd.m_fVal;
    	}
    	else
    	{
        	dTool.nXOffset1 = m_posBegin.m_nDataIndex;
        	dTool.fPrice1 = m_posBegin.m_fVal;
        	dTool.nXOffset2 = m_posEnd.m_nDataIndex;
        	dTool.fPrice2 = m_posEnd.m_fVal;
    	}

    	dTool.bMagnetic = (byte)( m_bMagnetic ? 1 : 0 );
    	dTool.nMagneticType = m_cMagneticType;
    	dTool.nLineColor = m_nLineColor;
    	dTool.fLineWidth = m_fLineWidth;
    	dTool.nFillColor = m_nFillColor;
    	dTool.bFillCheck = (byte)( m_bFill ? 1 : 0 );

    	return dTool;
    }

    // 이동중인 터치점
    public PointF GetTouchPoint( float fX, float fY, TOOLSTATE nStateEx )
    {
    	PointF ptNow = new PointF( fX, fY );

    	switch( nStateEx )
    	{
        case TOOL_STATE_MOVE_B:
        case TOOL_STATE_MOVE_E:
        case TOOL_STATE_MOVE_A:
        case TOOL_STATE_MOVE_X:
        	ptNow.x = ptNow.x - m_ptMove.x;
        	ptNow.y = ptNow.y - m_ptMove.y;
        	break;
    	}

    	return ptNow;
    }

    /**
     * Handles are tested in the order end, begin, extra, so where they overlap the end handle
     * wins. Only if no handle is hit is the body tested, through each stored shape inside the clip
     * rectangle. Every hit stores the offset from the touch to the anchor concerned; a body hit
     * measures it from the end point, because MOVE_A drags the whole tool by its end.
     */
    public TOOLSTATE HitTest( float fX, float fY )
    {
    	float fHalfSize = TOOL_HANDLE_SIZE / 2.0f;

    	if( m_nCntHandles >= 1
    			&& fX >= m_ptEnd.x - fHalfSize && fX <= m_ptEnd.x + fHalfSize
    			&& fY >= m_ptEnd.y - fHalfSize && fY <= m_ptEnd.y + fHalfSize )
    	{
    		m_ptMove.set( fX - m_ptEnd.x, fY - m_ptEnd.y );
    		return TOOLSTATE.TOOL_STATE_MOVE_E;
    	}

    	if( m_nCntHandles >= 2
    			&& fX >= m_ptBegin.x - fHalfSize && fX <= m_ptBegin.x + fHalfSize
    			&& fY >= m_ptBegin.y - fHalfSize && fY <= m_ptBegin.y + fHalfSize )
    	{
    		m_ptMove.set( fX - m_ptBegin.x, fY - m_ptBegin.y );
    		return TOOLSTATE.TOOL_STATE_MOVE_B;
    	}

    	if( m_nCntHandles >= 3 
    			&& fX >= m_ptExtra.x - fHalfSize && fX <= m_ptExtra.x + fHalfSize
    			&& fY >= m_ptExtra.y - fHalfSize && fY <= m_ptExtra.y + fHalfSize )
    	{
    		m_ptMove.set( fX - m_ptExtra.x, fY - m_ptExtra.y );
    		return TOOLSTATE.TOOL_STATE_MOVE_X;
    	}

        int nWidth = TOOL_LINE_SELECT_WIDTH_NORMAL;

        if( m_nTool == 2 || m_nTool == 3 || m_nTool == 4 || m_nTool == 14 )
        {
            nWidth = TOOL_LINE_SELECT_WIDTH_WIDE;
        }
        // Touches outside the clip rectangle skip the shape tests entirely and return
        // TOOL_STATE_NONE.
        if( fX >= m_rcClip.left && fX <= m_rcClip.right
        		&& fY >= m_rcClip.top && fY <= m_rcClip.bottom )
        {
            for( int i = 0; i < m_nShapeCnt; i++ )
            {
                if( m_pShape[i].HitTest( fX, fY, m_fLineWidth, nWidth ) )
                {
                	m_ptMove.set( fX - m_ptEnd.x, fY - m_ptEnd.y );
                    return TOOLSTATE.TOOL_STATE_MOVE_A;
                }
            }
        }

        return TOOLSTATE.TOOL_STATE_NONE;
    }

    /**
     * Keeps the tool on the same data when nAddCnt points are added: indexes rise by the count and
     * screen x drops by fAddWidth. The grab offset grows by the same width so it still matches the
     * finger. Example: nAddCnt 2 and fAddWidth 16 move index 50 to 52, x 300 to 284, and offset x
     * 5 to 21.
     */
    public void OnAddData( int nAddCnt, float fAddWidth )
    {
    	m_posBegin.m_nDataIndex += nAddCnt;
    	m_posEnd.m_nDataIndex += nAddCnt;
    	m_posExtra.m_nDataIndex += nAddCnt;
    	m_ptBegin.x -= fAddWidth;
    	m_ptEnd.x -= fAddWidth;
    	m_ptExtra.x -= fAddWidth;
    	m_ptMove.x += fAddWidth;
    }

    // 도형 설정 초기화
    public void ResetShape( RectF rcClip )
    {
        // The shape array is kept; only the count drops to zero, so the next draw pass overwrites
        // the old shapes in place.
        m_rcClip.set( rcClip );
        m_nShapeCnt = 0;
    }

    // 현재/처음/마지막 그래프영역 설정
    public void SetArea( int nArea )
    {
    	// Updates the area on the tool and all three positions together, because the positions
    	// carry their own area number.
    	m_nArea = nArea;
    	m_posBegin.m_nArea = m_nArea;
    	m_posEnd.m_nArea = m_nArea;
    	m_posExtra.m_nArea = m_nArea;
    }

    // 교환객체 값으로 설정, bCheck:true 면 도구/영역이 다를 때 설정하지 않음
    public boolean SetExObject( MTSChartToolExchangeObject dTool, boolean bCheck )
    {
    	// With bCheck true a mismatched tool or area returns false and leaves every field
    	// unchanged. With false the tool and area are taken from dTool.
    	if( bCheck )
    	{
    		if( m_nTool != dTool.nGubun )
    			return false;
    		if( m_nArea != dTool.nArea )
    			return false;
    	}
    	else
    	{
    		m_nTool = dTool.nGubun;
    		m_nArea = dTool.nArea;
    	}

    	// Handle count and the parallel-line flag are reset before the per-tool branches, so a
    	// reused object does not keep values from its previous tool.
    	m_nCntHandles = 2;
    	m_bExtra = false;

    	m_bMagnetic = dTool.bMagnetic != 0 ? true : false;
    	m_cMagneticType = dTool.nMagneticType;
    	m_nLineColor = dTool.nLineColor;
    	m_fLineWidth = dTool.fLineWidth;
    	m_nFillColor = dTool.nFillColor;
    	m_bFill = dTool.bFillCheck != 0 ? true : false;

    	if( m_nTool == 1 || m_nTool == 2 )
    	{
    		m_nCntHandles = 1;
    		m_posBegin.Update( dTool.fPrice1, dTool.nXOffset1 );
        	m_posEnd.Update( dTool.fPrice1, dTool.nXOffset1 );
        	m_posExtra.Update( m_posEnd );
    	}
    	else if( m_nTool == 3 || m_nTool == 7 )
    	{
    		m_posBegin.Update( dTool.fPrice1, dTool.nXOffset1 );
        	m_posEnd.Update( dTool.fPrice1, dTool.nXOffset1 );
        	m_posExtra.Update( m_posEnd );
    	}
    	else if( m_nTool == 11 )
    	{
    		m_nCntHandles = 3;
    		m_posEnd.Update( dTool.fPrice1, dTool.nXOffset1 );
    		// Reverses GetExObject for tool 11: with nXOffset1 100 and nXOffset2 10, begin goes to
    		// index 90 at the end's value, and extra stays on index 100 at the end's value plus
    		// fPrice2.
    		m_posBegin.m_nDataIndex = m_posEnd.m_nDataIndex - dTool.nXOffset2;
    		m_posBegin.m_fVal = m_posEnd.m_fVal;
    		m_posExtra.m_nDataIndex = m_posEnd.m_nDataIndex;
    		m_posExtra.m_fVal = m_posEnd.m_fVal + dTool.fPrice2;
    	}
    	else
    	{
        	if( m_nTool == 15 )
        		m_bExtra = true;

        	m_posBegin.Update( dTool.fPrice1, dTool.nXOffset1 );
        	m_posEnd.Update( dTool.fPrice2, dTool.nXOffset2 );
        	m_posExtra.Update( m_posEnd );
    	}

    	return true;
    }

    // 앵커포인트 화면 좌표 설정
    public void SetPoint( PointF ptBegin, PointF ptEnd, PointF ptExtra )
    {
    	// Coordinates are copied into the object's own points, so the caller may reuse the PointF
    	// objects it passes.
    	m_ptBegin.set( ptBegin.x, ptBegin.y );
    	m_ptEnd.set( ptEnd.x, ptEnd.y );
    	m_ptExtra.set( ptExtra.x, ptExtra.y );
    }

    // 실값 정보 변경
    public void Update( float fX, float fY, MTSChartToolPos dPos, TOOLSTATE nState )
    {
    	// dPos is the data position under the current touch. Cases that break fall through to
    	// setting the end position to dPos; cases that return leave the end position as it was.
    	switch( nState )
    	{
        case TOOL_STATE_DRAW:	// 추가상태
        	if( m_nTool == 11 )
        	{
        		// For tool 11 while drawing, the index span to begin and the value span to extra
        		// are kept as dPos moves. Example: end 100 and begin 90 give a span of 10, so dPos
        		// at index 120 puts begin at 110 and end at 120.
        		int nTimeDelta = m_posEnd.m_nDataIndex - m_posBegin.m_nDataIndex;
        		m_posBegin.Update( dPos );
        		m_posBegin.m_nDataIndex = m_posBegin.m_nDataIndex - nTimeDelta;

        		double fPriceDelta = m_posExtra.m_fVal - m_posEnd.m_fVal;
        		m_posExtra.Update( dPos );
        		m_posExtra.m_fVal = m_posExtra.m_fVal + fPriceDelta;
        	}
        	break;
        case TOOL_STATE_MOVE_B:
        	m_posBegin.Update( dPos );
        	if( m_nTool == 11 )
        	{
        		// For tool 11, begin stays at least one index left of end and on end's value.
        		// Example: end 100 and a drag to 105 leave begin at 99.
        		if( m_posBegin.m_nDataIndex >= m_posEnd.m_nDataIndex )
        			m_posBegin.m_nDataIndex = m_posEnd.m_nDataIndex - 1;
        		m_posBegin.m_fVal = m_posEnd.m_fVal;
        	}
        	return;
        case TOOL_STATE_MOVE_A :
        	// Begin and extra shift by the difference between the old end and dPos, then the end
        	// takes dPos, so the whole tool translates; this must run before the end is
        	// overwritten.
        	m_posBegin.Move( m_posEnd, dPos );
        	m_posExtra.Move( m_posEnd, dPos );
        	break;
        case TOOL_STATE_MOVE_E:
        	// Only tool 11 drags its other two points along with the end; other tools move the end
        	// alone.
        	if( m_nTool == 11 )
        	{
        		m_posBegin.Move( m_posEnd, dPos );
            	m_posExtra.Move( m_posEnd, dPos );
        	}
        	break;
        case TOOL_STATE_MOVE_X:
        	double fPriceDelta = m_posExtra.m_fVal;
        	m_posExtra.Update( dPos );
        	// For tool 11, extra may change only in value; its index stays locked to the end's
        	// index.
        	if( m_nTool == 11 )
        	{
        		m_posExtra.m_nDataIndex = m_posEnd.m_nDataIndex;
        	}
        	return;
        default:
        	return;
    	}

    	// Runs for DRAW, MOVE_A and MOVE_E, after any relative moves above have read the old end
    	// position.
    	m_posEnd.Update( dPos );
    }
}
