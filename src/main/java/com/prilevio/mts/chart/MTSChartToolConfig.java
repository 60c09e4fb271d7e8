/*
 * Holds the default styles for chart drawing tools and reference lines as plain public fields: an
 * ARGB color and a stroke width per tool, show or auto flags, magnet settings, four custom level
 * values and eight Fibonacci retracement slots. Callers read and write the fields directly, with
 * no accessors or validation. The only logic is in the constructor, which copies the class-wide
 * Fibonacci defaults into per-instance arrays element by element and builds a three-decimal label
 * for each ratio, so editing an instance's arrays never changes the shared defaults.
 */
package com.prilevio.mts.chart;

import android.graphics.Color;

public class MTSChartToolConfig {
    /**
     * Sets the length of the three per-instance Fibonacci arrays and the number of slots the
     * constructor copies; both static default arrays must hold at least this many entries or
     * construction throws ArrayIndexOutOfBoundsException.
     */
    public static final int FIBO_CUSTOM_COUNT = 8;

    /**
     * Class-wide enable defaults for the eight slots: the first four are on and the last four are
     * off. The array is public and mutable, so changing it affects only instances built
     * afterwards.
     */
    public static boolean[] cbFiboRetracementCheck = {
            true, true, true, true, false, false, false, false
    };
    /**
     * Class-wide ratio defaults, paired index by index with the flags above; the four spare slots
     * hold 0.
     */
    public static double[] cfFiboRetracementValue = {
            0.236, 0.382, 0.500, 0.618, 0.000, 0.000, 0.000, 0.000
    };

    // 방향선
    public boolean[] bFiboRetracementCheck = new boolean[FIBO_CUSTOM_COUNT];
    /**
     * Per-instance copies; elements start as false and 0.0 but the constructor overwrites every
     * slot before it returns.
     */
    public double[] fFiboRetracementValue = new double[FIBO_CUSTOM_COUNT];
    /**
     * Display labels kept parallel to fFiboRetracementValue; they are built once in the
     * constructor, so changing a value later does not update its label.
     */
    public String[] sFiboRetracementValueText = new String[FIBO_CUSTOM_COUNT];
    /**
     * Unless noted otherwise, tool colors default to opaque blue (alpha 255, blue 255) and widths
     * to 1.
     */
    public int nCrossLineColor = Color.argb(255, 0 ,0, 255);
    public float fCrossLineWidth = 1.f;

    // 수평선 자석 기본값
    public boolean bHorzLineMagneticUse = false;
    public int nHorzLineMagneticPoint = 69;

    public int nHorzLineColor = Color.argb(255, 0 ,0, 255);
    public float fHorzLineWidth = 1.f;

    public int nVertLineColor = Color.argb(255, 0 ,0, 255);
    public float fVertLineWidth = 1.f;

    // 추세선 자석 기본값
    public boolean bTrendLineMagneticUse = false;
    /**
     * Trend lines use the same magnet defaults as horizontal lines: off, with the same point
     * value.
     */
    public int nTrendLineMagneticPoint = 69;

    public int nTrendLineColor = Color.argb(255, 0 ,0, 255);
    public float fTrendLineWidth = 1.f;

    public int nFiboArcColor = Color.argb(255, 0 ,0, 255);
    public float fFiboArcWidth = 1.f;

    public int nFiboFanColor = Color.argb(255, 0 ,0, 255);
    public float fFiboFanWidth = 1.f;

    public int nFiboTimeZoneColor = Color.argb(255, 0 ,0, 255);
    public float fFiboTimeZoneWidth = 1.f;

    // Fibo Retracement
    public boolean bFiboRetracementAuto = false;
    public int nFiboRetracementColor = Color.argb(255, 0 ,0, 255);
    public float fFiboRetracementWidth = 1.f;
    /**
     * Field initializers, including those declared below this constructor, run before its body, so
     * the arrays are already allocated when the loop fills them.
     */
    public MTSChartToolConfig() {
        for (int i = 0; i < FIBO_CUSTOM_COUNT; i++) {
            bFiboRetracementCheck[i] = cbFiboRetracementCheck[i];
            fFiboRetracementValue[i] = cfFiboRetracementValue[i];
            // Formats with the default locale: 0.236 gives "0.236" and 0.0 gives "0.000", but
            // locales that use a comma as the decimal separator get a comma here.
            sFiboRetracementValueText[i] = String.format("%.3f", fFiboRetracementValue[i]);
        }
    }

    // K선각도
    public int nKAngleColor = Color.argb(255, 0 ,0, 255);
    public float fKAngleWidth = 1.f;

    // 평행채널
    public int nTrLineColor = Color.argb(255, 0 ,0, 255);
    public float fTrLineWidth = 1.f;
    /**
     * Parallel channel and parallelogram default to auto on, while rectangle, ellipse and
     * Fibonacci retracement default to off.
     */
    public boolean bTrLineAuto = true;

    // 평행사변형
    public int nQtLineColor = Color.argb(255, 0 ,0, 255);
    public float fQtLineWidth = 1.f;
    public boolean bQtLineAuto = true;

    // 사각형
    public int nRectLineColor = Color.argb(255, 0 ,0, 255);
    public float fRectLineWidth = 1.f;
    /**
     * The default fill is the same opaque blue as the default outline and fill is switched on, so
     * with default settings outline and fill share one color; the ellipse defaults match.
     */
    public int nRectFillColor = Color.argb(255, 0 ,0, 255);
    public boolean bRectFillCheck = true;
    public boolean bRectAuto = false;

    // 타원
    public int nEllipseLineColor = Color.argb(255, 0 ,0, 255);
    public float fEllipseLineWidth = 1.f;
    public int nEllipseFillColor = Color.argb(255, 0 ,0, 255);
    public boolean bEllipseFillCheck = true;
    public boolean bEllipseAuto = false;

    // 이동평균회귀 직선
    public int nLinearRegressionLineColor = Color.argb(255, 0 ,0, 255);
    public float fLinearRegressionLineWidth = 1.f;

    // 이동평균회귀 채널
    public int nLinearRegressionChannelColor = Color.argb(255, 0 ,0, 255);
    public float fLinearRegressionChannelWidth = 1.f;

    // 지지저항선
    public int nSupResLineColor = Color.argb(255, 0 ,0, 255);
    public float fSupResLineWidth = 1.f;

    // 사이클선
    public int nCycleColor = Color.argb(255, 0 ,0, 255);
    public float fCycleWidth = 1.f;    //Line Width

    // 기준선
    public boolean bRefLineShow = true;

    // 전일시가
    public boolean bRefLinePrevOpenShow = false;
    /**
     * Every reference line from here on is hidden by default and has its own color, unlike most of
     * the drawing tools above.
     */
    public int nRefLinePrevOpenColor = Color.argb(255, 0 ,0, 255);
    public float fRefLinePrevOpenWidth = 1.f;

    // 전일고가
    public boolean bRefLinePrevHighShow = false;
    public int nRefLinePrevHighColor = Color.argb(255, 255 ,0, 216);
    public float fRefLinePrevHighWidth = 1.f;

    // 전일저가
    public boolean bRefLinePrevLowShow = false;
    public int nRefLinePrevLowColor = Color.argb(255, 255 ,0, 51);
    public float fRefLinePrevLowWidth = 1.f;

    // 전일종가
    public boolean bRefLinePrevCloseShow = false;
    public int nRefLinePrevCloseColor = Color.argb(255, 0 ,142, 47);
    public float fRefLinePrevCloseWidth = 1.f;

    // 당일시가
    public boolean bRefLineToOpenShow = false;
    public int nRefLineToOpenColor = Color.argb(255, 27, 20, 100);
    public float fRefLineToOpenWidth = 1.f;

    // 당일고가
    public boolean bRefLineToHighShow = false;
    public int nRefLineToHighColor = Color.argb(255, 255 ,153, 51);
    public float fRefLineToHighWidth = 1.f;

    // 당일저가
    public boolean bRefLineToLowShow = false;
    public int nRefLineToLowColor = Color.argb(255, 153 ,0, 255);
    public float fRefLineToLowWidth = 1.f;

    // 당일종가
    public boolean bRefLineToCloseShow = false;
    /**
     * Same default color as the current-day low line and the high-low average line, so these three
     * share a color until changed.
     */
    public int nRefLineToCloseColor = Color.argb(255, 153 ,0, 255);
    public float fRefLineToCloseWidth = 1.f;

    // 당일평균가
    public boolean bRefLineToAvrShow = false;
    public int nRefLineToAvrColor = Color.argb(255, 255 ,204, 102);
    public float fRefLineToAvrWidth = 1.f;

    // 당일상한가
    public boolean bRefLineToUpperLimitShow = false;
    public int nRefLineToUpperLimitColor = Color.argb(255, 0 ,174, 239);
    public float fRefLineToUpperLimitWidth = 1.f;

    // 당일하한가
    public boolean bRefLineToLowerLimitShow = false;
    public int nRefLineToLowerLimitColor = Color.argb(255, 0 ,204, 0);
    public float fRefLineToLowerLimitWidth = 1.f;

    // 당일고저평균가
    public boolean bRefLineToHLShow = false;
    public int nRefLineToHLColor = Color.argb(255, 153 ,0, 255);
    public float fRefLineToHLWidth = 1.f;

    // PIVOT POINT
    // 기준값
    public boolean bRefLinePivotPointShow = false;
    /**
     * Pivot levels reuse the colors of earlier lines in turn: the pivot, first and second support,
     * and first and second resistance match previous-day open, high, low, close and current-day
     * open.
     */
    public int nRefLinePivotPointColor = Color.argb(255, 0, 0, 255);
    public float fRefLinePivotPointWidth = 1.f;

    // 1차 지지선
    public boolean bRefLinePivotFirstSupportShow = false;
    public int nRefLinePivotFirstSupportColor = Color.argb(255, 255, 0, 216);
    public float fRefLinePivotFirstSupportWidth = 1.f;

    // 2차 지지선
    public boolean bRefLinePivotSecondSupportShow = false;
    public int nRefLinePivotSecondSupportColor = Color.argb(255, 255, 0, 51);
    public float fRefLinePivotSecondSupportWidth = 1.f;

    // 1차 저항선
    public boolean bRefLinePivotFirstResistanceShow = false;
    public int nRefLinePivotFirstResistanceColor = Color.argb(255, 0, 142, 47);
    public float fRefLinePivotFirstResistanceWidth = 1.f;

    // 2차 저항선
    public boolean bRefLinePivotSecondResistanceShow = false;
    public int nRefLinePivotSecondResistanceColor = Color.argb(255, 27, 20, 100);
    public float fRefLinePivotSecondResistanceWidth = 1.f;

    // Demark Point
    public boolean bRefLineDemarkPointShow = false;
    /**
     * Demark lines continue that sequence with the current-day high, low and average colors.
     */
    public int nRefLineDemarkPointColor = Color.argb(255, 255, 153, 51);
    public float fRefLineDemarkPointWidth = 1.f;

    public boolean bRefLineDemarkUpperShow = false;
    public int nRefLineDemarkUpperColor = Color.argb(255, 153, 0, 255);
    public float fRefLineDemarkUpperWidth = 1.f;

    public boolean bRefLineDemarkLowerShow = false;
    public int nRefLineDemarkLowerColor = Color.argb(255, 255, 204, 102);
    public float fRefLineDemarkLowerWidth = 1.f;

    // 사용자 지정값
    public boolean bRefLineCustom1Show = false;
    /**
     * Custom levels continue it from the upper and lower limit colors; each pairs a show flag,
     * color and width with a double level value that defaults to 0.
     */
    public int nRefLineCustom1Color = Color.argb(255, 0 ,174, 239);
    public float fRefLineCustom1Width = 1.f;
    public double fRefLineCustom1Val = 0;

    public boolean bRefLineCustom2Show = false;
    public int nRefLineCustom2Color = Color.argb(255, 0 ,204, 0);
    public float fRefLineCustom2Width = 1.f;
    public double fRefLineCustom2Val = 0;

    public boolean bRefLineCustom3Show = false;
    public int nRefLineCustom3Color = Color.argb(255, 0 ,0, 255);
    public float fRefLineCustom3Width = 1.f;
    public double fRefLineCustom3Val = 0;

    public boolean bRefLineCustom4Show = false;
    public int nRefLineCustom4Color = Color.argb(255, 255 ,0, 216);
    public float fRefLineCustom4Width = 1.f;
    public double fRefLineCustom4Val = 0;
}
