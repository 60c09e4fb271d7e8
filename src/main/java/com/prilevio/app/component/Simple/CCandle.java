/*
 * Draws Japanese-style price candles as a view background, either one candle filling the chart
 * area or a row of candles side by side. The data setters store prices and call invalidate(). The
 * CandleDraw drawable installed as the background then calls drawRect, which picks single or
 * series mode and calls drawCandle for each candle. Prices become pixels through a rate of chart
 * height divided by (price range + 1). The CommonCompProtocol methods keep the layout in
 * m_rectComp, which exists only after setRect has been called.
 */
package com.prilevio.app.component.Simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.CandleChartData;
import com.prilevio.app.component.Common.CommonCompProtocol;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.UIRect;

import java.util.ArrayList;

import unnamed.CanvasDispatcher;
import unnamed.ObjectDispatcher;
import unnamed.ReflectiveDispatcher;

public class CCandle extends LzView implements CommonCompProtocol,View.OnClickListener {
    /**
     * Tail width in device pixels, scaled from 2 by ResolutionCtrl; drawCandle centres a tail of
     * this width inside each body.
     */
    public static final int _CHART_DEF_TAIL_WIDTH = ResolutionCtrl.conversionWidth(2);
    /**
     * Static and not final, so setCandleBackColor changes the fill colour of every CCandle at
     * once.
     */
    public static int s_crWhite   = Color.rgb(0xFF, 0xFF, 0xFF);

    public static final int s_crClear	  = Color.argb(0x00,0x00,0x00,0x00);
    public static final int s_crBlack	  = Color.rgb(0x00, 0x00, 0x00);
    public static final int s_crRed	      = Color.rgb(0xE3, 0x2D, 0x73);
    public static final int s_crBlue      = Color.rgb(0x2D, 0x5B, 0xE0);
    public static final int _CHART_SIZE_BASE_LINE_HEIGHT = 1;
    public static final int s_crBaseLine = Color.rgb(0xC0, 0xC0, 0xC0);
    public static final int s_crBorderLine  = Color.rgb(0xC0, 0xC0, 0xC0);

    public int     m_nViewID                   ;
    public int     m_nCompID                   ;

    public UIRect m_rectComp;
    public int     m_nPaddingLeft              ;//캔들 안쪽 여백 좌
    public int     m_nPaddingRight             ;//캔들 안쪽 여백 우
    public int     m_nPaddingTop               ;//캔들 안쪽 여백 상
    public int     m_nPaddingBottom            ;//캔들 안쪽 여백 하

    public int     m_nGap                      ;
    public int     m_nBgColor  = 0xFFFFFFFF   ;  // 배경색
    public int     m_nBgResId  = -1             ;     // 배경 이미지 Resource ID

    public boolean m_isBorderShow              ;
    public CandleChartData m_dataCandleChart   ;

    public ArrayList<CandleChartData> m_arrChartData ;

    public double  m_dMin,
            m_dMax;

    /**
     * Unlike the other constructors this one skips initComponent, so m_arrChartData stays null and
     * no CandleDraw is installed until initComponent is called.
     */
    public CCandle(){
        super(App.getInstance().getMainActivityContext());
    }

    public CCandle(Context context) {
        super(context);
        initComponent(-1,-1);
    }

    public CCandle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent(-1,-1);
    }

    /**
     * Resets padding, gap, border and data, then installs a new CandleDraw. Top and bottom padding
     * are set to 1 raw pixel here, while setCandlePadding scales them with conversionHeight.
     */
    public void initComponent(int p_nViewID, int p_nCompID){
        m_nViewID = p_nViewID;
        m_nCompID = p_nCompID;
        m_nPaddingLeft  = ResolutionCtrl.conversionWidth(3);//캔들 안쪽 여백 좌
        m_nPaddingRight = ResolutionCtrl.conversionWidth(3);//캔들 안쪽 여백 우
        m_nPaddingTop   = 1;//캔들 안쪽 여백 상
        m_nPaddingBottom= 1;//캔들 안쪽 여백 하

        m_nGap          = ResolutionCtrl.conversionWidth(2);

        m_isBorderShow  = false   ;
        m_dataCandleChart   = null   ;

        m_arrChartData = new ArrayList<>();
        setBackgroundDrawable(new CandleDraw());
    }

    public void setCandlePadding(int p_nPaddingLeft, int p_nPaddingRight, int p_nPaddingTop, int p_nPaddingBottom){
        m_nPaddingLeft = ResolutionCtrl.conversionWidth(p_nPaddingLeft);		//캔들 안쪽 여백 좌
        m_nPaddingRight = ResolutionCtrl.conversionWidth(p_nPaddingRight);		//캔들 안쪽 여백 우
        m_nPaddingTop = ResolutionCtrl.conversionHeight(p_nPaddingTop);			//캔들 안쪽 여백 상
        m_nPaddingBottom = ResolutionCtrl.conversionHeight(p_nPaddingBottom);		//캔들 안쪽 여백 하
    }

    public void setCandleGap(int p_nGapValue){m_nGap = ResolutionCtrl.conversionWidth(p_nGapValue); }

    /**
     * Updates the close of the last series candle when the series is non-empty, otherwise the
     * single candle. m_dMin and m_dMax are not recalculated here.
     */
    public void setClosePrice(double p_dPrice) throws Throwable {
        if((Integer)ObjectDispatcher.invoke(m_arrChartData, ObjectDispatcher.sizeKey, new Object[0])>0){
            CandleChartData candleData = m_arrChartData.get(m_arrChartData.size()-1);
            candleData.m_dClosePrice = p_dPrice;

            // Widens the highest/lowest bounds symmetrically around the base price once high or
            // low falls outside them. Example: base 100, high 110, low 95, highest 105 gives sizes
            // 10 and 5, so highest becomes 110 and lowest 90.
            if(candleData.m_dHighestPrice < candleData.m_dHighPrice ||
                    candleData.m_dLowestPrice > candleData.m_dLowPrice){

                double fHighSize = candleData.m_dHighPrice-candleData.m_dBasePrice;
                double fLowSize = candleData.m_dBasePrice-candleData.m_dLowPrice;

                double fSize = (fHighSize > fLowSize)?fHighSize:fLowSize;

                candleData.m_dHighestPrice= candleData.m_dBasePrice + fSize;
                candleData.m_dLowestPrice = candleData.m_dBasePrice - fSize;
            }
        } else if(m_dataCandleChart!=null){
            m_dataCandleChart.m_dClosePrice = p_dPrice;

            if(m_dataCandleChart.m_dHighestPrice < m_dataCandleChart.m_dHighPrice ||
                    m_dataCandleChart.m_dLowestPrice > m_dataCandleChart.m_dLowPrice){

                double fHighSize = m_dataCandleChart.m_dHighPrice-m_dataCandleChart.m_dBasePrice;
                double fLowSize = m_dataCandleChart.m_dBasePrice-m_dataCandleChart.m_dLowPrice;

                double fSize = (fHighSize > fLowSize)?fHighSize:fLowSize;

                m_dataCandleChart.m_dHighestPrice= m_dataCandleChart.m_dBasePrice + fSize;
                m_dataCandleChart.m_dLowestPrice = m_dataCandleChart.m_dBasePrice - fSize;
            }
        }
        invalidate();
    }

    public void setCandleBackColor(int p_nColor){
        s_crWhite = p_nColor;
    }

    /**
     * Draws one candle at leftPos with the given width: a body from open to close, then a tail
     * from high to low in the same paint. The y offsets are measured down from this candle's own
     * m_dHighestPrice.
     */
    public void drawCandle(Canvas canvas, float p_dWidthCandle, float p_dDrawRate, float p_dLeftPos, CandleChartData p_data) throws Throwable {
        int widthCandle = (int) p_dWidthCandle;
        int leftPos     = (int) p_dLeftPos;
        Paint paintCandle = new Paint();

        //*-------------------------------
        //* 1. Background 그림
        paintCandle.setStyle(Paint.Style.FILL);
        // Close above open is red and below is blue. An unchanged candle falls back to comparing
        // close with the base price. If all three are equal the paint is transparent.
        if(p_data.m_dClosePrice > p_data.m_dOpenPrice){//Red
            paintCandle.setColor(s_crRed);
        } else if(p_data.m_dClosePrice < p_data.m_dOpenPrice){ //Blue
            paintCandle.setColor(s_crBlue);
        } else if(p_data.m_dClosePrice < p_data.m_dBasePrice){ //Blue
            paintCandle.setColor(s_crBlue);
        } else if(p_data.m_dClosePrice > p_data.m_dBasePrice){ //Red
            paintCandle.setColor(s_crRed);
        } else {//Clear
            paintCandle.setColor(s_crClear);
        }

        double dPriceSize = (p_data.m_dClosePrice-p_data.m_dOpenPrice);
        if(dPriceSize<0) dPriceSize = -1*dPriceSize;
        // The +1 keeps a candle whose open equals its close at a height of one price unit,
        // matching the +1 in the rate denominators.
        dPriceSize = dPriceSize + 1;

        // The price difference is truncated to int before scaling. Example: highest 110, open 100,
        // close 104, rate 2, top padding 1 gives (110−104)·2+1 = 13, and the body spans (4+1)·2 =
        // 10 pixels, to 23.
        int     highPos = (int)((int)((float)p_data.m_dHighestPrice - (float)((p_data.m_dClosePrice>p_data.m_dOpenPrice)?p_data.m_dClosePrice:p_data.m_dOpenPrice))*p_dDrawRate) + m_nPaddingTop;
        float   bodyHeight = (float)dPriceSize*p_dDrawRate;
        if(bodyHeight<1) bodyHeight = 1; // body is at least one pixel high
        Rect    bgRect  = new Rect          (
                leftPos,
                highPos,

                (int)(leftPos+widthCandle),
                (int)(highPos + bodyHeight)
        );


        CanvasDispatcher.invoke(canvas, CanvasDispatcher.drawRectKey, new Object[]{bgRect, paintCandle});

        //*-------------------------------
        //* 2. Tail 그림
        double  dTailSize   = (p_data.m_dHighPrice - p_data.m_dLowPrice) + 1;
        // Tail top is (highest − high)·rate below the top padding and its height is (high − low +
        // 1)·rate, so it overlaps the body drawn above.
        int     tailPos     = (int)((int)(p_data.m_dHighestPrice - p_data.m_dHighPrice)*p_dDrawRate) + m_nPaddingTop;

        Rect tailRect = new Rect        (
                (int)(leftPos+(widthCandle-_CHART_DEF_TAIL_WIDTH)/2),
                tailPos,

                (int)(leftPos +(widthCandle-_CHART_DEF_TAIL_WIDTH)/2+_CHART_DEF_TAIL_WIDTH),
                (int)(tailPos + (float)dTailSize*p_dDrawRate)
        );

        CanvasDispatcher.invoke(canvas, CanvasDispatcher.drawRectKey, new Object[]{tailRect, paintCandle});

    }

    /**
     * bounds.right and bounds.bottom are used as width and height, so the drawing assumes the
     * bounds start at (0,0).
     */
    private void drawRect(Canvas canvas, Rect bounds){
        try {

            int nWidth = bounds.right;
            int nHeight = bounds.bottom;


            // Fills the whole area with s_crWhite before anything else, so earlier frames never
            // show through.
            CanvasDispatcher.invoke(canvas, CanvasDispatcher.drawColorKey, new Object[]{s_crWhite});

            if(m_isBorderShow){
                Paint cr=new Paint();
                cr.setColor(s_crBorderLine);

                // The four lines outline the edges; the right and bottom lines sit at width−1 and
                // height−1 so they stay inside the bounds.
                ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.drawLineKey,
                        new Object[]{0.0f, 0.0f, (float)(nWidth),           0.0f, cr});

                ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.drawLineKey,
                        new Object[]{0.0f, 0.0f, (float)0,                  (float)(nHeight),  cr});

                ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.drawLineKey,
                        new Object[]{(float)(nWidth - 1), 0.0f, (float)(nWidth - 1),  (float)(nHeight),  cr});

                ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.drawLineKey,
                        new Object[]{0.0f, (float)(nHeight-1), (float)nWidth, (float)(nHeight-1),  cr});
            }

            // Single-candle mode wins whenever a single candle is set with a positive base price;
            // the series is then ignored.
            if(m_dataCandleChart!=null && m_dataCandleChart.m_dBasePrice > 0){                                          //OpenCandle그리기.
                int nChartHeight = (nHeight-m_nPaddingTop-m_nPaddingBottom);
                int nChartWidth = (nWidth-m_nPaddingLeft-m_nPaddingRight);

                // Example: height 50 with padding 1 and 1 gives 48 pixels; highest 110 and lowest
                // 90 give 48/21 ≈ 2.29 pixels per price unit.
                float fDrawRate = (float)nChartHeight/(float)((m_dataCandleChart.m_dHighestPrice-m_dataCandleChart.m_dLowestPrice)+1);
                float LeftPos = m_nPaddingLeft;
                // A grey base line across mid-height is drawn only when the close differs from the
                // base. For height 50 it covers y 24 to 25.
                if(m_dataCandleChart.m_dBasePrice != m_dataCandleChart.m_dClosePrice){
                    Paint paintCandle = new Paint();
                    paintCandle.setColor(s_crBaseLine);
                    paintCandle.setStyle(Paint.Style.FILL);

                    Rect bgRect  = new Rect         (
                            (int)1,
                            (int)(((nHeight - 2*_CHART_SIZE_BASE_LINE_HEIGHT) / 2)),

                            (int)((nWidth-1)),
                            (int)(((nHeight - 2*_CHART_SIZE_BASE_LINE_HEIGHT) / 2) + _CHART_SIZE_BASE_LINE_HEIGHT)
                    );
                    CanvasDispatcher.invoke(canvas, CanvasDispatcher.drawRectKey, new Object[]{bgRect, paintCandle});
                }
                // The single candle gets the full chart width, starting at the left padding.
                drawCandle(canvas, nChartWidth, fDrawRate, LeftPos, m_dataCandleChart);
            } else if(m_arrChartData!=null && (int)ObjectDispatcher.invoke(m_arrChartData, ObjectDispatcher.sizeKey, new Object[0])>0){                                                       //Candle그리기.
                int nArrSize = (int)ObjectDispatcher.invoke(m_arrChartData, ObjectDispatcher.sizeKey, new Object[0]);
                int nChartHeight = (nHeight-(m_nPaddingTop+m_nPaddingBottom));
                int nChartWidth = (nWidth-(m_nPaddingLeft+m_nPaddingRight));

                // Each slot is chartWidth/n wide and loses one gap to spacing. Example: width 106,
                // padding 3 and 3, n=4, gap 2 gives items 23 wide at x 3, 28, 53 and 78.
                float fItemWidth = ((float)nChartWidth)/((float)nArrSize) -m_nGap ;
                // Every candle shares one scale built from m_dMin and m_dMax, which
                // setPriceArrayData computes.
                float fDrawRate = ((float)nChartHeight)/((float)((m_dMax - m_dMin) + 1));
                float LeftPos;
                for(int nLoop = 0 ; nLoop < nArrSize ; nLoop++){
                    LeftPos = m_nPaddingLeft+(fItemWidth+m_nGap)*nLoop;
                    drawCandle(canvas, fItemWidth, fDrawRate, LeftPos, m_arrChartData.get(nLoop));
                }
            }
            //-----------------------------------------
        } catch (Throwable throwable) {
            // Rethrows any Throwable from the dispatchers unchecked, so draw() can propagate it
            // without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Inner class, so it reads the enclosing view's fields on every draw; the view must keep it as
     * its background for candles to appear.
     */
    public class CandleDraw extends Drawable{
        @Override
        public void setAlpha(int alpha) {}

        @Override
        public void setColorFilter(ColorFilter cf) {}

        @Override
        public int getOpacity() {
            // Zero is PixelFormat.UNKNOWN, so the framework makes no assumption about
            // transparency.
            return 0;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            drawRect(canvas, bounds);
        }
    }


    /**
     * Empties m_arrChartData first, so repeated calls replace the series instead of appending to
     * it.
     */
    private void copyCandleArray(ArrayList<CandleChartData> p_data) throws Throwable {
        ObjectDispatcher.invoke(m_arrChartData, ObjectDispatcher.clearKey, new Object[0]);
        for(int nLoop=0;nLoop<(int)ObjectDispatcher.invoke(p_data,ObjectDispatcher.sizeKey, new Object[0]);nLoop++){
            m_arrChartData.add((CandleChartData)ObjectDispatcher.invoke(p_data,ObjectDispatcher.getKey,new Object[]{nLoop}));
        }
    }

    /**
     * After copying, each candle's highest/lowest bounds are widened as in setClosePrice, then the
     * shared m_dMin and m_dMax used for scaling are found.
     */
    public void setPriceArrayData(ArrayList<CandleChartData> p_data){
        try {
            copyCandleArray(p_data);
            // With an empty input both stay 0, and drawRect draws nothing in series mode because
            // the size is 0.
            m_dMin = 0;
            m_dMax = 0;
            for(int nLoop=0;nLoop<(int)ObjectDispatcher.invoke(m_arrChartData,ObjectDispatcher.sizeKey, new Object[0]);nLoop++){
                CandleChartData candleData = (CandleChartData)ObjectDispatcher.invoke(m_arrChartData,ObjectDispatcher.getKey,new Object[]{nLoop});

                if(candleData.m_dHighestPrice < candleData.m_dHighPrice ||
                        candleData.m_dLowestPrice > candleData.m_dLowPrice){

                    double fHighSize = candleData.m_dHighPrice-candleData.m_dBasePrice;
                    double fLowSize = candleData.m_dBasePrice-candleData.m_dLowPrice;

                    double fSize = (fHighSize > fLowSize)?fHighSize:fLowSize;

                    candleData.m_dHighestPrice= candleData.m_dBasePrice + fSize;
                    candleData.m_dLowestPrice = candleData.m_dBasePrice - fSize;
                }

                // The minimum is seeded from the first candle without the positivity test, while
                // later candles only lower it when their lowest exceeds 0.001. Example: lowests
                // 90, 0, 85 give m_dMin 85.
                if(nLoop == 0){
                    m_dMin = candleData.m_dLowestPrice;
                }

                // m_dMax starts at 0, so with all-negative prices it stays 0.
                if(candleData.m_dHighestPrice > m_dMax){
                    m_dMax = candleData.m_dHighestPrice;
                }

                if(candleData.m_dLowestPrice > 0.001f && candleData.m_dLowestPrice < m_dMin){
                    m_dMin = candleData.m_dLowestPrice;
                }
            }
            invalidate();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores a new CandleChartData built from p_data rather than the caller's object. Open, high
     * or low values that are zero or negative are replaced by the close. Drawing still requires a
     * positive base price.
     */
    public void setPriceData(CandleChartData p_data){
        m_dataCandleChart = new CandleChartData(p_data);

        m_dataCandleChart.m_dOpenPrice = (m_dataCandleChart.m_dOpenPrice > 0) ? m_dataCandleChart.m_dOpenPrice : m_dataCandleChart.m_dClosePrice;
        m_dataCandleChart.m_dHighPrice = (m_dataCandleChart.m_dHighPrice > 0) ? m_dataCandleChart.m_dHighPrice : m_dataCandleChart.m_dClosePrice;
        m_dataCandleChart.m_dLowPrice = (m_dataCandleChart.m_dLowPrice > 0) ? m_dataCandleChart.m_dLowPrice : m_dataCandleChart.m_dClosePrice;
        invalidate();
    }

    public void clearCandle() throws Throwable {
        if(m_dataCandleChart!=null){
            m_dataCandleChart.clearCandleData();
        }
        if(m_arrChartData!=null){
            ObjectDispatcher.invoke(m_arrChartData,ObjectDispatcher.clearKey, new Object[0]);
        }
        // Reinstalls CandleDraw because setBackColor or setBackImage may have replaced it, which
        // would stop candles from drawing.
        setBackgroundDrawable(new CandleDraw());
        invalidate();
    }

    public void setBorderVisible(boolean p_bBorderShow){m_isBorderShow = p_bBorderShow;}
    public boolean getBorderVisible(){return m_isBorderShow;}

    public CandleChartData getCandleChartData(){return m_dataCandleChart;}
    public int getCandlePaddingLeft(){return m_nPaddingLeft;}
    public int getCandlePaddingRight(){return m_nPaddingRight;}
    public int getCandlePaddingTop(){return m_nPaddingTop;}
    public int getCandlePaddingBottom(){return m_nPaddingBottom;}

    public int getCandleGap(){return m_nGap;}



    ///---------------------------------------------------------------------------------------------
    ///Component
    ///---------------------------------------------------------------------------------------------
    @Override
    public void onClick(View view) {
        // A view id of -1 is the default set by the Context constructors, and no event is sent for
        // it.
        if(m_nViewID>-1){
            App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
        }
    }

    @Override
    public void dealloc(){
        try {
            m_rectComp = null;
            m_dataCandleChart	= null;
            if(m_arrChartData!=null) ObjectDispatcher.invoke(m_arrChartData,ObjectDispatcher.clearKey, new Object[0]);
            m_arrChartData = null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void refreshUI() {
        invalidate();
    }

    @Override
    public void removeFromSuperView() {
        super.removeFromSuperview();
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
    public boolean getVisible() {
        return (getVisibility() == View.VISIBLE);
    }

    @Override
    public void setVisible(boolean p_bDrawFlag) {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        setVisibility(p_bDrawFlag ? View.VISIBLE : INVISIBLE);
    }

    @Override
    public void setUseClickEvent(boolean p_bClickFlag) {
        if(p_bClickFlag){
            setOnClickListener(this);
        }else{
            setOnClickListener(null);
        }
    }

    @Override
    public int getBackColor() {
        return m_nBgColor;
    }

    @Override
    public void setBackColor(int p_nColor) {
        // setBackgroundColor puts a colour drawable in place of CandleDraw, so candles stop
        // drawing until clearCandle or initComponent reinstalls it.
        m_nBgColor  = p_nColor;

        setBackgroundColor(m_nBgColor);
    }

    @Override
    public int getBackImage() {
        return m_nBgResId;
    }

    @Override
    public void setBackImage(int p_nResId) {
        m_nBgResId = p_nResId;
        // Replaces CandleDraw as the background in the same way as setBackColor.
        setBackgroundDrawable(ImageResource.getImageResource(p_nResId));
    }

    @Override
    public float getPositionX() {
        // m_rectComp is null until setRect runs, so the position and size accessors require
        // setRect first.
        return m_rectComp.x;
    }

    @Override
    public void setPositionX(float p_dPosX) {
        m_rectComp.x = (int)p_dPosX;
        // Each change is pushed to the view by rebuilding the layout params from m_rectComp.
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public float getPositionY() {
        return m_rectComp.y;
    }

    @Override
    public void setPositionY(float p_dPosY) {
        m_rectComp.y = (int)p_dPosY;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public float getCompWidth() {
        return m_rectComp.w;
    }

    @Override
    public void setCompWidth(float p_dWidth) {
        m_rectComp.w = (int)p_dWidth;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public float getCompHeight() {
        return m_rectComp.h;
    }

    @Override
    public void setCompHeight(float p_dHeight) {
        m_rectComp.h = (int)p_dHeight;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setCompSize(float p_dWidth, float p_dHeight) {
        m_rectComp.changeSize((int)p_dWidth,(int)p_dHeight);
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setRect(float p_dLeft, float p_dTop, float p_dWidth, float p_dHeight) {
        LzFrameParam param;
        // The first call creates the rect and later calls resize it in place, so the other setters
        // can rely on it afterwards.
        if (null == m_rectComp) {
            m_rectComp = new UIRect((int)p_dLeft, (int)p_dTop, (int)p_dWidth, (int)p_dHeight);
            param = m_rectComp.getLayoutParam();
        } else {
            m_rectComp.changeRect((int)p_dLeft, (int)p_dTop, (int)p_dWidth, (int)p_dHeight);
            param = m_rectComp.getLayoutParam();
        }
        setLayoutParams(param);
    }

    @Override
    public boolean getEnable() {
        return isEnabled();
    }

    @Override
    public void setEnable(boolean p_bEnable) {
        setEnabled(p_bEnable);
    }

    // Rethrows a checked Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original Throwable escapes unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
