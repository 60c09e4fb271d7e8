package com.prilevio.app.component.Common;

import com.prilevio.app.App;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.mts.chart.MTSChartToolConfig;

import unnamed.ReflectiveCaller;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

public class ChartToolConfig {

    public static final String KEY_TOOL_REGSCHANNEL_SEL1_PRICE = StringDecoder.decode(-1109621921, 1355317643, new byte[]{}, 1744073818, false);
    public static final String KEY_TOOL_REGSCHANNEL_SEL1_DATE = StringDecoder.decode(463204554, new byte[]{}, -295118410, false);
    public static final String KEY_TOOL_REGSCHANNEL_SEL2_PRICE = StringDecoder.decode(1376671705, 328426327, new byte[]{}, -1671585252, -1156562034, false);
    public static final String KEY_TOOL_REGSCHANNEL_SEL2_DATE = StringDecoder.decode(160811249, -2938743, new byte[]{}, -605445985, 394127168, false);
    public static final String KEY_TOOL_REGSCHANNEL_LINECOLOR = StringDecoder.decode(179023636, -771924093, new byte[]{}, false);
    public static final String KEY_TOOL_REGSCHANNEL_LINEWIDTH = StringDecoder.decode(-903736927, 2116453121, new byte[]{}, 1716689554, false);
    public static final String KEY_TOOL_SRLINE_SEL1_PRICE = StringDecoder.decode(new byte[]{}, -1929267089, -695278785, -1022250625, false);
    public static final String KEY_TOOL_SRLINE_SEL1_DATE = StringDecoder.decode(-1956567284, 271578320, new byte[]{}, -496316091, false);
    public static final String KEY_TOOL_SRLINE_SEL2_PRICE = StringDecoder.decode(new byte[]{}, 1346797004, 137397219, 1381881220, 506383339, false);
    public static final String KEY_TOOL_SRLINE_SEL2_DATE = StringDecoder.decode(-1161257457, new byte[]{}, 1239513582, false);
    public static final String KEY_TOOL_SRLINE_LINECOLOR = StringDecoder.decode(new byte[]{}, -611243871, -1351851781, -866885584, false);
    public static final String KEY_TOOL_SRLINE_LINEWIDTH = StringDecoder.decode(new byte[]{}, -429152499, 720429225, -937460520, false);
    public static final String KEY_TOOL_CYCLE_SEL1_DATE = StringDecoder.decode(-615169954, -1019964668, new byte[]{}, -1662628238, 579452143, false);
    public static final String KEY_TOOL_CYCLE_LINECOLOR = StringDecoder.decode(2119544767, -1557736535, 1338393105, 1001491658, new byte[]{}, false);
    public static final String KEY_TOOL_CYCLE_LINEWIDTH = StringDecoder.decode(297452283, new byte[]{}, -1911569916, -1888355252, false);

    public MTSChartToolConfig m_chartToolConfig = null;

    public ChartToolConfig() {
        m_chartToolConfig = new MTSChartToolConfig();
    }

    private boolean getBooleanFromIntConfig(String type, String key, boolean defaultValue) {
        int value = App.getInstance().getMPCommon().getDataInt(type, key, defaultValue ? 1 : 0);
        return (value != 0) ? true : false;
    }

    private double getDoubleFromStringConfig(String type, String key, double defaultValue) throws Throwable {
        // boxing, formatting and unboxing of the default go through reflective helpers
        Double returnValue = (Double) ReflectiveCaller.invoke(null, ReflectiveCaller.BOX_DOUBLE, new Object[]{defaultValue});

        String strValue = App.getInstance().getMPCommon().getDataString(type, key,
                (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.DOUBLE_TO_STRING, new Object[]{defaultValue}));
        if (strValue != null) {
            try {
                if (strValue.length() > 0) {
                    returnValue = Double.parseDouble(strValue);
                }
            }
            catch (Exception e) {
            }
        }

        return (Double) ReflectiveCaller.invoke(returnValue, ReflectiveCaller.UNBOX_DOUBLE, new Object[0]);
    }

    private float getFloatFromLineWidthConfig(String type, String key, float defaultValue) {
        float returnValue = defaultValue;
        // stored value is a 1-based index into the available line widths
        int[] fullLineWidth = { 1, 3, 5, 7 };
        int value = App.getInstance().getMPCommon().getDataInt(type, key, Integer.MAX_VALUE);
        if (value != Integer.MAX_VALUE) {
            if (value <= 4) {
                returnValue = fullLineWidth[ value -1 ];
            }
            else {
                returnValue = 7;
            }
        }

        return ResolutionCtrl.conversionHeightForFloat( returnValue );
    }

    public boolean equals(MTSChartToolConfig config) {
        boolean returnValue = true;

        if (    m_chartToolConfig.bRefLineShow != config.bRefLineShow
                || m_chartToolConfig.bRefLinePrevOpenShow != config.bRefLinePrevOpenShow
                || m_chartToolConfig.nRefLinePrevOpenColor != config.nRefLinePrevOpenColor
                || m_chartToolConfig.fRefLinePrevOpenWidth != config.fRefLinePrevOpenWidth
                || m_chartToolConfig.bRefLinePrevHighShow != config.bRefLinePrevHighShow
                || m_chartToolConfig.nRefLinePrevHighColor != config.nRefLinePrevHighColor
                || m_chartToolConfig.fRefLinePrevHighWidth != config.fRefLinePrevHighWidth
                || m_chartToolConfig.bRefLinePrevLowShow != config.bRefLinePrevLowShow
                || m_chartToolConfig.nRefLinePrevLowColor != config.nRefLinePrevLowColor
                || m_chartToolConfig.fRefLinePrevLowWidth != config.fRefLinePrevLowWidth
                || m_chartToolConfig.bRefLinePrevCloseShow != config.bRefLinePrevCloseShow
                || m_chartToolConfig.nRefLinePrevCloseColor != config.nRefLinePrevCloseColor
                || m_chartToolConfig.fRefLinePrevCloseWidth != config.fRefLinePrevCloseWidth
                || m_chartToolConfig.bRefLineToOpenShow != config.bRefLineToOpenShow
                || m_chartToolConfig.nRefLineToOpenColor != config.nRefLineToOpenColor
                || m_chartToolConfig.fRefLineToOpenWidth != config.fRefLineToOpenWidth
                || m_chartToolConfig.bRefLineToHighShow != config.bRefLineToHighShow
                || m_chartToolConfig.nRefLineToHighColor != config.nRefLineToHighColor
                || m_chartToolConfig.fRefLineToHighWidth != config.fRefLineToHighWidth
                || m_chartToolConfig.bRefLineToLowShow != config.bRefLineToLowShow
                || m_chartToolConfig.nRefLineToLowColor != config.nRefLineToLowColor
                || m_chartToolConfig.fRefLineToLowWidth != config.fRefLineToLowWidth
                || m_chartToolConfig.bRefLineToCloseShow != config.bRefLineToCloseShow
                || m_chartToolConfig.nRefLineToCloseColor != config.nRefLineToCloseColor
                || m_chartToolConfig.fRefLineToCloseWidth != config.fRefLineToCloseWidth
                || m_chartToolConfig.bRefLineToAvrShow != config.bRefLineToAvrShow
                || m_chartToolConfig.nRefLineToAvrColor != config.nRefLineToAvrColor
                || m_chartToolConfig.fRefLineToAvrWidth != config.fRefLineToAvrWidth
                || m_chartToolConfig.bRefLineToUpperLimitShow != config.bRefLineToUpperLimitShow
                || m_chartToolConfig.nRefLineToUpperLimitColor != config.nRefLineToUpperLimitColor
                || m_chartToolConfig.fRefLineToUpperLimitWidth != config.fRefLineToUpperLimitWidth
                || m_chartToolConfig.bRefLineToLowerLimitShow != config.bRefLineToLowerLimitShow
                || m_chartToolConfig.nRefLineToLowerLimitColor != config.nRefLineToLowerLimitColor
                || m_chartToolConfig.fRefLineToLowerLimitWidth != config.fRefLineToLowerLimitWidth
                || m_chartToolConfig.bRefLineToHLShow != config.bRefLineToHLShow
                || m_chartToolConfig.nRefLineToHLColor != config.nRefLineToHLColor
                || m_chartToolConfig.fRefLineToHLWidth != config.fRefLineToHLWidth
                || m_chartToolConfig.bRefLinePivotPointShow != config.bRefLinePivotPointShow
                || m_chartToolConfig.nRefLinePivotPointColor != config.nRefLinePivotPointColor
                || m_chartToolConfig.fRefLinePivotPointWidth != config.fRefLinePivotPointWidth
                || m_chartToolConfig.bRefLinePivotFirstSupportShow != config.bRefLinePivotFirstSupportShow
                || m_chartToolConfig.nRefLinePivotFirstSupportColor != config.nRefLinePivotFirstSupportColor
                || m_chartToolConfig.fRefLinePivotFirstSupportWidth != config.fRefLinePivotFirstSupportWidth
                || m_chartToolConfig.bRefLinePivotSecondSupportShow != config.bRefLinePivotSecondSupportShow
                || m_chartToolConfig.nRefLinePivotSecondSupportColor != config.nRefLinePivotSecondSupportColor
                || m_chartToolConfig.fRefLinePivotSecondSupportWidth != config.fRefLinePivotSecondSupportWidth
                || m_chartToolConfig.bRefLinePivotFirstResistanceShow != config.bRefLinePivotFirstResistanceShow
                || m_chartToolConfig.nRefLinePivotFirstResistanceColor != config.nRefLinePivotFirstResistanceColor
                || m_chartToolConfig.fRefLinePivotFirstResistanceWidth != config.fRefLinePivotFirstResistanceWidth
                || m_chartToolConfig.bRefLinePivotSecondResistanceShow != config.bRefLinePivotSecondResistanceShow
                || m_chartToolConfig.nRefLinePivotSecondResistanceColor != config.nRefLinePivotSecondResistanceColor
                || m_chartToolConfig.fRefLinePivotSecondResistanceWidth != config.fRefLinePivotSecondResistanceWidth
                || m_chartToolConfig.bRefLineDemarkPointShow != config.bRefLineDemarkPointShow
                || m_chartToolConfig.nRefLineDemarkPointColor != config.nRefLineDemarkPointColor
                || m_chartToolConfig.fRefLineDemarkPointWidth != config.fRefLineDemarkPointWidth
                || m_chartToolConfig.bRefLineDemarkUpperShow != config.bRefLineDemarkUpperShow
                || m_chartToolConfig.nRefLineDemarkUpperColor != config.nRefLineDemarkUpperColor
                || m_chartToolConfig.fRefLineDemarkUpperWidth != config.fRefLineDemarkUpperWidth
                || m_chartToolConfig.bRefLineDemarkLowerShow != config.bRefLineDemarkLowerShow
                || m_chartToolConfig.nRefLineDemarkLowerColor != config.nRefLineDemarkLowerColor
                || m_chartToolConfig.fRefLineDemarkLowerWidth != config.fRefLineDemarkLowerWidth
                || m_chartToolConfig.bRefLineCustom1Show != config.bRefLineCustom1Show
                || m_chartToolConfig.nRefLineCustom1Color != config.nRefLineCustom1Color
                || m_chartToolConfig.fRefLineCustom1Width != config.fRefLineCustom1Width
                || m_chartToolConfig.fRefLineCustom1Val != config.fRefLineCustom1Val
                || m_chartToolConfig.bRefLineCustom2Show != config.bRefLineCustom2Show
                || m_chartToolConfig.nRefLineCustom2Color != config.nRefLineCustom2Color
                || m_chartToolConfig.fRefLineCustom2Width != config.fRefLineCustom2Width
                || m_chartToolConfig.fRefLineCustom2Val != config.fRefLineCustom2Val
                || m_chartToolConfig.bRefLineCustom3Show != config.bRefLineCustom3Show
                || m_chartToolConfig.nRefLineCustom3Color != config.nRefLineCustom3Color
                || m_chartToolConfig.fRefLineCustom3Width != config.fRefLineCustom3Width
                || m_chartToolConfig.fRefLineCustom3Val != config.fRefLineCustom3Val
                || m_chartToolConfig.bRefLineCustom4Show != config.bRefLineCustom4Show
                || m_chartToolConfig.nRefLineCustom4Color != config.nRefLineCustom4Color
                || m_chartToolConfig.fRefLineCustom4Width != config.fRefLineCustom4Width
                || m_chartToolConfig.fRefLineCustom4Val != config.fRefLineCustom4Val

                || m_chartToolConfig.nCrossLineColor != config.nCrossLineColor
                || m_chartToolConfig.fCrossLineWidth != config.fCrossLineWidth

                || m_chartToolConfig.bHorzLineMagneticUse != config.bHorzLineMagneticUse
                || m_chartToolConfig.nHorzLineMagneticPoint != config.nHorzLineMagneticPoint
                || m_chartToolConfig.nHorzLineColor != config.nHorzLineColor
                || m_chartToolConfig.fHorzLineWidth != config.fHorzLineWidth
                || m_chartToolConfig.nVertLineColor != config.nVertLineColor
                || m_chartToolConfig.fVertLineWidth != config.fVertLineWidth

                || m_chartToolConfig.bTrendLineMagneticUse != config.bTrendLineMagneticUse
                || m_chartToolConfig.nTrendLineMagneticPoint != config.nTrendLineMagneticPoint
                || m_chartToolConfig.nTrendLineColor != config.nTrendLineColor
                || m_chartToolConfig.fTrendLineWidth != config.fTrendLineWidth

                || m_chartToolConfig.nFiboArcColor != config.nFiboArcColor
                || m_chartToolConfig.fFiboArcWidth != config.fFiboArcWidth
                || m_chartToolConfig.nFiboFanColor != config.nFiboFanColor
                || m_chartToolConfig.fFiboFanWidth != config.fFiboFanWidth
                || m_chartToolConfig.nFiboTimeZoneColor != config.nFiboTimeZoneColor
                || m_chartToolConfig.fFiboTimeZoneWidth != config.fFiboTimeZoneWidth
                || m_chartToolConfig.bFiboRetracementAuto != config.bFiboRetracementAuto
                || m_chartToolConfig.nFiboRetracementColor != config.nFiboRetracementColor
                || m_chartToolConfig.fFiboRetracementWidth != config.fFiboRetracementWidth
                || m_chartToolConfig.nTrLineColor != config.nTrLineColor
                || m_chartToolConfig.fTrLineWidth != config.fTrLineWidth
                || m_chartToolConfig.bTrLineAuto != config.bTrLineAuto
                || m_chartToolConfig.nQtLineColor != config.nQtLineColor
                || m_chartToolConfig.fQtLineWidth != config.fQtLineWidth
                || m_chartToolConfig.bQtLineAuto != config.bQtLineAuto
                || m_chartToolConfig.nKAngleColor != config.nKAngleColor
                || m_chartToolConfig.fKAngleWidth != config.fKAngleWidth

                || m_chartToolConfig.nRectLineColor != config.nRectLineColor
                || m_chartToolConfig.fRectLineWidth != config.fRectLineWidth
                || m_chartToolConfig.nRectFillColor != config.nRectFillColor
                || m_chartToolConfig.bRectAuto != config.bRectAuto
                || m_chartToolConfig.nEllipseLineColor != config.nEllipseLineColor
                || m_chartToolConfig.fEllipseLineWidth != config.fEllipseLineWidth
                || m_chartToolConfig.nEllipseFillColor != config.nEllipseFillColor
                || m_chartToolConfig.bEllipseAuto != config.bEllipseAuto

                || m_chartToolConfig.nLinearRegressionLineColor != config.nLinearRegressionLineColor
                || m_chartToolConfig.fLinearRegressionLineWidth != config.fLinearRegressionLineWidth
                || m_chartToolConfig.nLinearRegressionChannelColor != config.nLinearRegressionChannelColor
                || m_chartToolConfig.fLinearRegressionChannelWidth != config.fLinearRegressionChannelWidth

                || m_chartToolConfig.nSupResLineColor != config.nSupResLineColor
                || m_chartToolConfig.fSupResLineWidth != config.fSupResLineWidth

                || m_chartToolConfig.nCycleColor != config.nCycleColor
                || m_chartToolConfig.fCycleWidth != config.fCycleWidth
                ) {
            returnValue = false;
        }

        for ( int i = 0 ; i < 8 ; i++ ) {
            if (m_chartToolConfig.bFiboRetracementCheck[ i ] != config.bFiboRetracementCheck[ i ]) {
                returnValue = false;
            }
        }

        for ( int i = 0 ; i < 8 ; i++ ) {
            if (m_chartToolConfig.fFiboRetracementValue[ i ] != config.fFiboRetracementValue[ i ]) {
                returnValue = false;
            }
        }

        return returnValue;
    }

    public MTSChartToolConfig getCurrentMTSChartToolConfig() {
        return this.m_chartToolConfig;
    }
}
