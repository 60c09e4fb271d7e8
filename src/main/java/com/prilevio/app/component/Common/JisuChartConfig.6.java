package com.prilevio.app.component.Common;

import com.prilevio.mts.chart.MTSChartConfig;

/**
 * Holds one MTSChartConfig and compares it setting by setting with another one. The field starts
 * as null and is public, so callers assign it directly, and it must be set before equals is
 * called.
 */
public class JisuChartConfig {
    /** mts chart config */
    public MTSChartConfig m_chartConfig = null;

    /**
     * Compares the held chart config with the given one, field by field.
     * @param chartConfig チャートコンフィグ
     * @return true if every compared setting matches
     */
    public boolean equals(MTSChartConfig chartConfig) {
        // This overloads Object.equals with a different parameter type rather than overriding it,
        // so code that calls Object.equals, such as HashMap or List.contains, never reaches it.
        // Both m_chartConfig and the argument must be non-null, or the first field read below
        // throws NullPointerException. The result starts false and becomes true only if the first
        // scalar group matches. Every later step can only clear it.
        boolean result = false;
        // The first group covers plain scalar settings. Every comparison in this method uses ==,
        // so primitive fields compare by value and any reference-typed field would compare by
        // identity. Only the fields named here take part, so two configs that differ only in a
        // setting not listed in this method compare as equal.
        if (m_chartConfig.bShowUpDownLimitBar == chartConfig.bShowUpDownLimitBar
            && m_chartConfig.bShowClosedPrice == chartConfig.bShowClosedPrice
            && m_chartConfig.bShowClosedPriceUpDownRate == chartConfig.bShowClosedPriceUpDownRate
            && m_chartConfig.closedPriceRateType == chartConfig.closedPriceRateType
            && m_chartConfig.bShowHighLowPrice == chartConfig.bShowHighLowPrice
            && m_chartConfig.bShowHighLowHLine == chartConfig.bShowHighLowHLine
            && m_chartConfig.bShowHCLC == chartConfig.bShowHCLC
            && m_chartConfig.bUseModifiedPrice == chartConfig.bUseModifiedPrice
            && m_chartConfig.bUseGapCorrection == chartConfig.bUseGapCorrection
            && m_chartConfig.bUseZoomByDoubleTouch == chartConfig.bUseZoomByDoubleTouch
            && m_chartConfig.bShowDateChangeLine == chartConfig.bShowDateChangeLine
            && m_chartConfig.bShowMonthChangeLine == chartConfig.bShowMonthChangeLine
            && m_chartConfig.bShowDayChangeLine == chartConfig.bShowDayChangeLine
            && m_chartConfig.bShowIchmokuCloud == chartConfig.bShowIchmokuCloud
            && m_chartConfig.IchmokuFillType == chartConfig.IchmokuFillType
            && m_chartConfig.verticalSubjipyoCount == chartConfig.verticalSubjipyoCount
            && m_chartConfig.horizontalSubjipyoCount == chartConfig.horizontalSubjipyoCount
            && m_chartConfig.rightSpace == chartConfig.rightSpace
            && m_chartConfig.bShowRightSpace == chartConfig.bShowRightSpace
            && m_chartConfig.bHideTooltipManually == chartConfig.bHideTooltipManually) {
            result = true;
        }

        // Each array loop also tests result, so the first mismatch stops it and the remaining
        // loops never run. For example, if everything matches except Pri_MA1_Period[4], index 4
        // clears result and the loop exits before k = 5. The 3-entry and 6-entry loops are then
        // skipped and the method returns false without reading the final block. When this loop
        // runs, every array in it must hold at least 21 entries on both sides, or
        // ArrayIndexOutOfBoundsException is thrown. Entries past index 20 are never compared.
        for (int k = 0; k < 21 && result; k++) {
            // All twelve price moving-average arrays are read at the same index k, so entry k of
            // each array is checked together.
            if (   m_chartConfig.Pri_MA1_Period[k] == chartConfig.Pri_MA1_Period[k]
                && m_chartConfig.Pri_MA2_Period[k] == chartConfig.Pri_MA2_Period[k]
                && m_chartConfig.Pri_MA3_Period[k] == chartConfig.Pri_MA3_Period[k]
                && m_chartConfig.Pri_MA4_Period[k] == chartConfig.Pri_MA4_Period[k]
                && m_chartConfig.Pri_MA5_Period[k] == chartConfig.Pri_MA5_Period[k]
                && m_chartConfig.Pri_MA6_Period[k] == chartConfig.Pri_MA6_Period[k]
                && m_chartConfig.Pri_MA7_Period[k] == chartConfig.Pri_MA7_Period[k]
                && m_chartConfig.Pri_MA8_Period[k] == chartConfig.Pri_MA8_Period[k]
                && m_chartConfig.Pri_MA9_Period[k] == chartConfig.Pri_MA9_Period[k]
                && m_chartConfig.Pri_MA10_Period[k] == chartConfig.Pri_MA10_Period[k]
                && m_chartConfig.Pri_MA_Price_Type[k] == chartConfig.Pri_MA_Price_Type[k]
                && m_chartConfig.Pri_MA_Type[k] == chartConfig.Pri_MA_Type[k]) {
                // This continue is already the last statement of the body. Only the else branch
                // changes the outcome.
                continue;
            } else {
                // Clearing result ends this loop at its next condition check. It also makes the
                // later loops and the final block skip their work.
                result = false;
            }
        }

        // The second array group compares 3 entries per array, so indexes 0 to 2 must exist on
        // both sides and any later entries are ignored. Like the first loop, it runs only when
        // everything before it matched, so a shorter array is indexed only in that case.
        for (int k = 0; k < 3 && result; k++) {
            if (    m_chartConfig.Pri_MA_SetEach[k] == chartConfig.Pri_MA_SetEach[k]
                    && m_chartConfig.BollingerBand_Period[k] == chartConfig.BollingerBand_Period[k]
                    && m_chartConfig.BollingerBand_Rate[k] == chartConfig.BollingerBand_Rate[k]
                    && m_chartConfig.PriceVolume_BlockCount[k] == chartConfig.PriceVolume_BlockCount[k]
                    && m_chartConfig.ShowPriceVolumeValues[k] == chartConfig.ShowPriceVolumeValues[k]
                    && m_chartConfig.PriceVolumeValueAtRight[k] == chartConfig.PriceVolumeValueAtRight[k]
                    && m_chartConfig.Ichmoku_Short_Period[k] == chartConfig.Ichmoku_Short_Period[k]
                    && m_chartConfig.Ichmoku_Mid_Period[k] == chartConfig.Ichmoku_Mid_Period[k]
                    && m_chartConfig.Ichmoku_Long_Period[k] == chartConfig.Ichmoku_Long_Period[k]
                    && m_chartConfig.Envelope_Period[k] == chartConfig.Envelope_Period[k]
                    && m_chartConfig.Envelope_Percent[k] == chartConfig.Envelope_Percent[k]
                    && m_chartConfig.PSar_AF[k] == chartConfig.PSar_AF[k]
                    && m_chartConfig.PSar_Max_AF[k] == chartConfig.PSar_Max_AF[k]
                    && m_chartConfig.PriceChannel_Period[k] == chartConfig.PriceChannel_Period[k]
                    && m_chartConfig.PriceChannel_BefPeriod[k] == chartConfig.PriceChannel_BefPeriod[k]) {
                continue;
            } else {
                // A mismatch at any of the 3 indexes leaves result false for the rest of the
                // method.
                result = false;
            }
        }

        // The third group compares 6 entries per array, so indexes 0 to 5 must exist on both
        // sides. Per entry, it covers indicator periods and signals together with the log-scale
        // and inverted flags for each indicator.
        for (int k = 0; k < 6 && result; k++) {
            if (m_chartConfig.Vol_MA1_Period[k] == chartConfig.Vol_MA1_Period[k]
                    && m_chartConfig.Vol_MA2_Period[k] == chartConfig.Vol_MA2_Period[k]
                    && m_chartConfig.Vol_MA3_Period[k] == chartConfig.Vol_MA3_Period[k]
                    && m_chartConfig.Vol_MA4_Period[k] == chartConfig.Vol_MA4_Period[k]
                    && m_chartConfig.Vol_MA5_Period[k] == chartConfig.Vol_MA5_Period[k]
                    && m_chartConfig.Vol_MA6_Period[k] == chartConfig.Vol_MA6_Period[k]
                    && m_chartConfig.Vol_MA_Type[k] == chartConfig.Vol_MA_Type[k]
                    && m_chartConfig.TradingVolume_OnOff[k] == chartConfig.TradingVolume_OnOff[k]
                    && m_chartConfig.TradingVolume_ColorType[k] == chartConfig.TradingVolume_ColorType[k]
                    && m_chartConfig.MACD_Short_Period[k] == chartConfig.MACD_Short_Period[k]
                    && m_chartConfig.MACD_Long_Period[k] == chartConfig.MACD_Long_Period[k]
                    && m_chartConfig.MACD_Signal[k] == chartConfig.MACD_Signal[k]
                    && m_chartConfig.StochasticsSlow_F_Period[k] == chartConfig.StochasticsSlow_F_Period[k]
                    && m_chartConfig.StochasticsSlow_K_Period[k] == chartConfig.StochasticsSlow_K_Period[k]
                    && m_chartConfig.StochasticsSlow_D_Period[k] == chartConfig.StochasticsSlow_D_Period[k]
                    && m_chartConfig.StochasticsSlow_Over[k] == chartConfig.StochasticsSlow_Over[k]
                    && m_chartConfig.StochasticsSlow_Down[k] == chartConfig.StochasticsSlow_Down[k]
                    && m_chartConfig.RSI_Period[k] == chartConfig.RSI_Period[k]
                    && m_chartConfig.RSI_Signal_Period[k] == chartConfig.RSI_Signal_Period[k]
                    && m_chartConfig.EstrangementRatio1_Period[k] == chartConfig.EstrangementRatio1_Period[k]
                    && m_chartConfig.EstrangementRatio2_Period[k] == chartConfig.EstrangementRatio2_Period[k]
                    && m_chartConfig.EstrangementRatio3_Period[k] == chartConfig.EstrangementRatio3_Period[k]
                    && m_chartConfig.EstrangementRatio4_Period[k] == chartConfig.EstrangementRatio4_Period[k]
                    && m_chartConfig.OBV_Signal[k] == chartConfig.OBV_Signal[k]
                    && m_chartConfig.CCI_Period[k] == chartConfig.CCI_Period[k]
                    && m_chartConfig.MACD_OSC_Short_Period[k] == chartConfig.MACD_OSC_Short_Period[k]
                    && m_chartConfig.MACD_OSC_Long_Period[k] == chartConfig.MACD_OSC_Long_Period[k]
                    && m_chartConfig.MACD_OSC_Signal[k] == chartConfig.MACD_OSC_Signal[k]
                    && m_chartConfig.StochasticsFast_K_Period[k] == chartConfig.StochasticsFast_K_Period[k]
                    && m_chartConfig.StochasticsFast_D_Period[k] == chartConfig.StochasticsFast_D_Period[k]
                    && m_chartConfig.PsychologicalLine_Period[k] == chartConfig.PsychologicalLine_Period[k]
                    && m_chartConfig.VolumeRatio_Period[k] == chartConfig.VolumeRatio_Period[k]
                    && m_chartConfig.DMI_Period[k] == chartConfig.DMI_Period[k]
                    && m_chartConfig.ABRatio_Period[k] == chartConfig.ABRatio_Period[k]
                    && m_chartConfig.MFI_Period[k] == chartConfig.MFI_Period[k]
                    && m_chartConfig.Sonar_Period[k] == chartConfig.Sonar_Period[k]
                    && m_chartConfig.Sonar_Signal[k] == chartConfig.Sonar_Signal[k]
                    && m_chartConfig.ADX_Period[k] == chartConfig.ADX_Period[k]
                    && m_chartConfig.Momentum_Period[k] == chartConfig.Momentum_Period[k]
                    && m_chartConfig.Trix_Period[k] == chartConfig.Trix_Period[k]
                    && m_chartConfig.Trix_Signal[k] == chartConfig.Trix_Signal[k]
                    && m_chartConfig.WilliamsR_Period[k] == chartConfig.WilliamsR_Period[k]
                    && m_chartConfig.Nvi_Signal[k] == chartConfig.Nvi_Signal[k]
                    && m_chartConfig.VolumeOsc_ShortPeriod[k] == chartConfig.VolumeOsc_ShortPeriod[k]
                    && m_chartConfig.VolumeOsc_LongPeriod[k] == chartConfig.VolumeOsc_LongPeriod[k]
                    && m_chartConfig.ChaikinsOsc_ShortPeriod[k] == chartConfig.ChaikinsOsc_ShortPeriod[k]
                    && m_chartConfig.ChaikinsOsc_LongPeriod[k] == chartConfig.ChaikinsOsc_LongPeriod[k]
                    && m_chartConfig.TradeMoney_ColorType[k] == chartConfig.TradeMoney_ColorType[k]
                    && m_chartConfig.StochasticsOsc_F_Period[k] == chartConfig.StochasticsOsc_F_Period[k]
                    && m_chartConfig.StochasticsOsc_K_Period[k] == chartConfig.StochasticsOsc_K_Period[k]
                    && m_chartConfig.StochasticsOsc_D_Period[k] == chartConfig.StochasticsOsc_D_Period[k]
                    && m_chartConfig.bShowLogScale_TradingVolume[k] == chartConfig.bShowLogScale_TradingVolume[k]
                    && m_chartConfig.bShowLogScale_Macd[k] == chartConfig.bShowLogScale_Macd[k]
                    && m_chartConfig.bShowLogScale_StochasticsSlow[k] == chartConfig.bShowLogScale_StochasticsSlow[k]
                    && m_chartConfig.bShowLogScale_Rsi[k] == chartConfig.bShowLogScale_Rsi[k]
                    && m_chartConfig.bShowLogScale_EstrangementRatio[k] == chartConfig.bShowLogScale_EstrangementRatio[k]
                    && m_chartConfig.bShowLogScale_StochasticsFast[k] == chartConfig.bShowLogScale_StochasticsFast[k]
                    && m_chartConfig.bShowLogScale_Cci[k] == chartConfig.bShowLogScale_Cci[k]
                    && m_chartConfig.bShowLogScale_MacdOsc[k] == chartConfig.bShowLogScale_MacdOsc[k]
                    && m_chartConfig.bShowLogScale_Psyl[k] == chartConfig.bShowLogScale_Psyl[k]
                    && m_chartConfig.bShowLogScale_Vr[k] == chartConfig.bShowLogScale_Vr[k]
                    && m_chartConfig.bShowLogScale_Dmi[k] == chartConfig.bShowLogScale_Dmi[k]
                    && m_chartConfig.bShowLogScale_Obv[k] == chartConfig.bShowLogScale_Obv[k]
                    && m_chartConfig.bShowLogScale_AbRatio[k] == chartConfig.bShowLogScale_AbRatio[k]
                    && m_chartConfig.bShowLogScale_Adx[k] == chartConfig.bShowLogScale_Adx[k]
                    && m_chartConfig.bShowLogScale_ChaikinOsc[k] == chartConfig.bShowLogScale_ChaikinOsc[k]
                    && m_chartConfig.bShowLogScale_Mfi[k] == chartConfig.bShowLogScale_Mfi[k]
                    && m_chartConfig.bShowLogScale_Momentum[k] == chartConfig.bShowLogScale_Momentum[k]
                    && m_chartConfig.bShowLogScale_Nvi[k] == chartConfig.bShowLogScale_Nvi[k]
                    && m_chartConfig.bShowLogScale_Sonar[k] == chartConfig.bShowLogScale_Sonar[k]
                    && m_chartConfig.bShowLogScale_Trix[k] == chartConfig.bShowLogScale_Trix[k]
                    && m_chartConfig.bShowLogScale_VolumeOsc[k] == chartConfig.bShowLogScale_VolumeOsc[k]
                    && m_chartConfig.bShowLogScale_Williamsr[k] == chartConfig.bShowLogScale_Williamsr[k]
                    && m_chartConfig.bShowLogScale_StochasticsOsc[k] == chartConfig.bShowLogScale_StochasticsOsc[k]
                    &&  m_chartConfig.bShowInverted_TradingVolume[k] == chartConfig.bShowInverted_TradingVolume[k]
                    &&  m_chartConfig.bShowInverted_Macd[k] == chartConfig.bShowInverted_Macd[k]
                    &&  m_chartConfig.bShowInverted_StochasticsSlow[k] == chartConfig.bShowInverted_StochasticsSlow[k]
                    &&  m_chartConfig.bShowInverted_Rsi[k] == chartConfig.bShowInverted_Rsi[k]
                    &&  m_chartConfig.bShowInverted_EstrangementRatio[k] == chartConfig.bShowInverted_EstrangementRatio[k]
                    &&  m_chartConfig.bShowInverted_StochasticsFast[k] == chartConfig.bShowInverted_StochasticsFast[k]
                    &&  m_chartConfig.bShowInverted_Cci[k] == chartConfig.bShowInverted_Cci[k]
                    &&  m_chartConfig.bShowInverted_MacdOsc[k] == chartConfig.bShowInverted_MacdOsc[k]
                    &&  m_chartConfig.bShowInverted_Psyl[k] == chartConfig.bShowInverted_Psyl[k]
                    &&  m_chartConfig.bShowInverted_Vr[k] == chartConfig.bShowInverted_Vr[k]
                    &&  m_chartConfig.bShowInverted_Dmi[k] == chartConfig.bShowInverted_Dmi[k]
                    &&  m_chartConfig.bShowInverted_Obv[k] == chartConfig.bShowInverted_Obv[k]
                    &&  m_chartConfig.bShowInverted_AbRatio[k] == chartConfig.bShowInverted_AbRatio[k]
                    &&  m_chartConfig.bShowInverted_Adx[k] == chartConfig.bShowInverted_Adx[k]
                    &&  m_chartConfig.bShowInverted_ChaikinOsc[k] == chartConfig.bShowInverted_ChaikinOsc[k]
                    &&  m_chartConfig.bShowInverted_Mfi[k] == chartConfig.bShowInverted_Mfi[k]
                    &&  m_chartConfig.bShowInverted_Momentum[k] == chartConfig.bShowInverted_Momentum[k]
                    &&  m_chartConfig.bShowInverted_Nvi[k] == chartConfig.bShowInverted_Nvi[k]
                    &&  m_chartConfig.bShowInverted_Sonar[k] == chartConfig.bShowInverted_Sonar[k]
                    &&  m_chartConfig.bShowInverted_Trix[k] == chartConfig.bShowInverted_Trix[k]
                    &&  m_chartConfig.bShowInverted_VolumeOsc[k] == chartConfig.bShowInverted_VolumeOsc[k]
                    &&  m_chartConfig.bShowInverted_StochasticsOsc[k] == chartConfig.bShowInverted_StochasticsOsc[k]) {
                continue;
            } else {
                // A mismatch here skips the final block, because that block tests result first.
                result = false;
            }
        }

        // The remaining scalar settings cover per-chart-type log-scale and inverted flags,
        // chart-type parameters and signal-search parameters. Because result is tested first, none
        // of these fields is read after an earlier mismatch.
        if (result
                &&  m_chartConfig.bShowLogScale_CandleChart == chartConfig.bShowLogScale_CandleChart
                && m_chartConfig.bShowLogScale_BarChart == chartConfig.bShowLogScale_BarChart
                && m_chartConfig.bShowLogScale_EndPriceChart == chartConfig.bShowLogScale_EndPriceChart
                && m_chartConfig.bShowLogScale_PfChart == chartConfig.bShowLogScale_PfChart
                && m_chartConfig.bShowLogScale_3LinesChart == chartConfig.bShowLogScale_3LinesChart
                && m_chartConfig.bShowLogScale_SwingChart == chartConfig.bShowLogScale_SwingChart
                && m_chartConfig.bShowLogScale_RenkoChart == chartConfig.bShowLogScale_RenkoChart
                && m_chartConfig.bShowLogScale_RibbonChart == chartConfig.bShowLogScale_RibbonChart
                && m_chartConfig.bShowLogScale_ZigzagChart == chartConfig.bShowLogScale_ZigzagChart
                && m_chartConfig.bShowInverted_CandleChart == chartConfig.bShowInverted_CandleChart
                && m_chartConfig.bShowInverted_BarChart == chartConfig.bShowInverted_BarChart
                && m_chartConfig.bShowInverted_EndPriceChart == chartConfig.bShowInverted_EndPriceChart
                && m_chartConfig.bShowInverted_PfChart == chartConfig.bShowInverted_PfChart
                && m_chartConfig.bShowInverted_3LinesChart == chartConfig.bShowInverted_3LinesChart
                && m_chartConfig.bShowInverted_SwingChart == chartConfig.bShowInverted_SwingChart
                && m_chartConfig.bShowInverted_RenkoChart == chartConfig.bShowInverted_RenkoChart
                && m_chartConfig.bShowInverted_RibbonChart == chartConfig.bShowInverted_RibbonChart
                && m_chartConfig.bShowInverted_ZigzagChart == chartConfig.bShowInverted_ZigzagChart
                && m_chartConfig.PFChart_BoxChange == chartConfig.PFChart_BoxChange
                && m_chartConfig.PFChart_BoxSize == chartConfig.PFChart_BoxSize
                && m_chartConfig.SwingChart_MinWidth == chartConfig.SwingChart_MinWidth
                && m_chartConfig.RenkoChart_MinWidth == chartConfig.RenkoChart_MinWidth
                && m_chartConfig.RibbonChart_StartValue == chartConfig.RibbonChart_StartValue
                && m_chartConfig.RibbonChart_Gap == chartConfig.RibbonChart_Gap
                && m_chartConfig.RibbonChart_LineCount == chartConfig.RibbonChart_LineCount
                && m_chartConfig.ZigZagChart_MinChageRate == chartConfig.ZigZagChart_MinChageRate
                && m_chartConfig.ZigZagChart_PriceType == chartConfig.ZigZagChart_PriceType
                && m_chartConfig.ZigZagChart_IsShowLabel == chartConfig.ZigZagChart_IsShowLabel
                && m_chartConfig.ZigZagChart_MainLabelType == chartConfig.ZigZagChart_MainLabelType
                && m_chartConfig.ZigZagChart_SubLabelType == chartConfig.ZigZagChart_SubLabelType
                && m_chartConfig.SigSearch_EST_Recession_Period == chartConfig.SigSearch_EST_Recession_Period
                && m_chartConfig.SigSearch_EST_Recession_Percent == chartConfig.SigSearch_EST_Recession_Percent
                && m_chartConfig.SigSearch_EST_Bubble_Period == chartConfig.SigSearch_EST_Bubble_Period
                && m_chartConfig.SigSearch_EST_Bubble_Percent == chartConfig.SigSearch_EST_Bubble_Percent
                && m_chartConfig.SigSearch_CCI_UpPass_Period == chartConfig.SigSearch_CCI_UpPass_Period
                && m_chartConfig.SigSearch_CCI_DownPass_Period == chartConfig.SigSearch_CCI_DownPass_Period
                && m_chartConfig.SigSearch_DMI_DiPlus_Period == chartConfig.SigSearch_DMI_DiPlus_Period
                && m_chartConfig.SigSearch_DMI_DiPlus_Down_Period == chartConfig.SigSearch_DMI_DiPlus_Down_Period
                && m_chartConfig.SigSearch_MACD_Golden_Short == chartConfig.SigSearch_MACD_Golden_Short
                && m_chartConfig.SigSearch_MACD_Golden_Long == chartConfig.SigSearch_MACD_Golden_Long
                && m_chartConfig.SigSearch_MACD_Golden_Signal == chartConfig.SigSearch_MACD_Golden_Signal
                && m_chartConfig.SigSearch_MACD_Dead_Short == chartConfig.SigSearch_MACD_Dead_Short
                && m_chartConfig.SigSearch_MACD_Dead_Long == chartConfig.SigSearch_MACD_Dead_Long
                && m_chartConfig.SigSearch_MACD_Dead_Signal == chartConfig.SigSearch_MACD_Dead_Signal
                && m_chartConfig.SigSearch_RSI_Sell_Period == chartConfig.SigSearch_RSI_Sell_Period
                && m_chartConfig.SigSearch_RSI_Sell_LPercent == chartConfig.SigSearch_RSI_Sell_LPercent
                && m_chartConfig.SigSearch_RSI_Buy_Period == chartConfig.SigSearch_RSI_Buy_Period
                && m_chartConfig.SigSearch_RSI_Buy_LPercent == chartConfig.SigSearch_RSI_Buy_LPercent
                && m_chartConfig.SigSearch_SS_Golden_Period1 == chartConfig.SigSearch_SS_Golden_Period1
                && m_chartConfig.SigSearch_SS_Golden_Period2 == chartConfig.SigSearch_SS_Golden_Period2
                && m_chartConfig.SigSearch_SS_Golden_Period3 == chartConfig.SigSearch_SS_Golden_Period3
                && m_chartConfig.SigSearch_SS_Dead_Period1 == chartConfig.SigSearch_SS_Dead_Period1
                && m_chartConfig.SigSearch_SS_Dead_Period2 == chartConfig.SigSearch_SS_Dead_Period2
                && m_chartConfig.SigSearch_SS_Dead_Period3 == chartConfig.SigSearch_SS_Dead_Period3
                && m_chartConfig.SigSearch_EST_Recession_Direction == chartConfig.SigSearch_EST_Recession_Direction
                && m_chartConfig.SigSearch_EST_Bubble_Direction == chartConfig.SigSearch_EST_Bubble_Direction
                && m_chartConfig.SigSearch_CCI_UpPass_Direction == chartConfig.SigSearch_CCI_UpPass_Direction
                && m_chartConfig.SigSearch_CCI_DownPass_Direction == chartConfig.SigSearch_CCI_DownPass_Direction
                && m_chartConfig.SigSearch_DMI_DiPlus_Direction == chartConfig.SigSearch_DMI_DiPlus_Direction
                && m_chartConfig.SigSearch_DMI_DiPlus_Down_Direction == chartConfig.SigSearch_DMI_DiPlus_Down_Direction
                && m_chartConfig.SigSearch_MACD_Golden_Direction == chartConfig.SigSearch_MACD_Golden_Direction
                && m_chartConfig.SigSearch_MACD_Dead_Direction == chartConfig.SigSearch_MACD_Dead_Direction
                && m_chartConfig.SigSearch_RSI_Sell_Direction == chartConfig.SigSearch_RSI_Sell_Direction
                && m_chartConfig.SigSearch_RSI_Buy_Direction == chartConfig.SigSearch_RSI_Buy_Direction
                && m_chartConfig.SigSearch_SS_Golden_Direction == chartConfig.SigSearch_SS_Golden_Direction
                && m_chartConfig.SigSearch_SS_Dead_Direction == chartConfig.SigSearch_SS_Dead_Direction) {
            // Reached only when the first scalar group, all three array loops and this block all
            // matched.
            return true;
        } else {
            return false;
        }
        
    }
}
