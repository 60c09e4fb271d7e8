package com.prilevio.app.component.Common;
import com.prilevio.mts.chart.MTSChartConfig;

/**
 * Holds an MTSChartConfig in a public field and compares it field by field against another config.
 * Only the fields named in equals take part. A field added to MTSChartConfig is ignored here until
 * a comparison for it is written in.
 */
public class ChartConfig {

	/**
	 * Starts as null and must be assigned before equals is called. Otherwise the first field read
	 * throws NullPointerException.
	 */
	public MTSChartConfig m_chartConfig		= null;
    
	/**
	 * This overloads equals rather than overriding equals(Object), because the parameter type is
	 * MTSChartConfig. Collections, HashMap keys and any call through an Object reference still use
	 * identity from Object. Only a call with a static MTSChartConfig argument reaches this method.
	 * Passing null throws NullPointerException on the first field read. The result is the same
	 * whichever config is on which side, since every test is a plain inequality.
	 */
	public boolean equals( MTSChartConfig chartConfig ){
		// Starts true and is only ever set to false, never back to true. Each group below can only
		// record a mismatch, so the groups may run in any order without changing the result.
		boolean bEquals = true;
		
            //--共通
            if ( m_chartConfig.bShowUpDownLimitBar != chartConfig.bShowUpDownLimitBar || m_chartConfig.bShowClosedPrice != chartConfig.bShowClosedPrice ||
            	 m_chartConfig.bShowClosedPriceUpDownRate != chartConfig.bShowClosedPriceUpDownRate || m_chartConfig.closedPriceRateType != chartConfig.closedPriceRateType ||
            	 m_chartConfig.bShowHighLowPrice != chartConfig.bShowHighLowPrice || m_chartConfig.bShowHighLowHLine != chartConfig.bShowHighLowHLine ||
            	 m_chartConfig.bShowHCLC != chartConfig.bShowHCLC || m_chartConfig.bUseModifiedPrice != chartConfig.bUseModifiedPrice || 
            	 m_chartConfig.bUseGapCorrection != chartConfig.bUseGapCorrection || m_chartConfig.bUseZoomByDoubleTouch != chartConfig.bUseZoomByDoubleTouch || 
            	 m_chartConfig.bShowDateChangeLine != chartConfig.bShowDateChangeLine || 
            	 m_chartConfig.bShowMonthChangeLine != chartConfig.bShowMonthChangeLine || m_chartConfig.bShowDayChangeLine != chartConfig.bShowDayChangeLine ||
            	 m_chartConfig.bShowExDividendRights != chartConfig.bShowExDividendRights || m_chartConfig.bShowIchmokuCloud != chartConfig.bShowIchmokuCloud || m_chartConfig.IchmokuFillType != chartConfig.IchmokuFillType ||
            	 m_chartConfig.verticalSubjipyoCount != chartConfig.verticalSubjipyoCount || m_chartConfig.horizontalSubjipyoCount != chartConfig.horizontalSubjipyoCount || 
            	 m_chartConfig.rightSpace != chartConfig.rightSpace || m_chartConfig.bShowRightSpace != chartConfig.bShowRightSpace ||
            	 m_chartConfig.bHideTooltipManually != chartConfig.bHideTooltipManually )
            	bEquals = false;
            //--主要パラメータ。
            for(int i = 0; i < 21 && bEquals; i++){
            	// Indices 0 to 20 are read, so each of these twelve arrays must hold at least 21
            	// entries in both configs. A shorter array throws ArrayIndexOutOfBoundsException
            	// instead of returning false. The loop condition also checks bEquals, so the loop
            	// stops after the first differing index. It is skipped entirely when the common
            	// flags above already differ.
            	if( m_chartConfig.Pri_MA1_Period[i] != chartConfig.Pri_MA1_Period[i] ||
            		m_chartConfig.Pri_MA2_Period[i] != chartConfig.Pri_MA2_Period[i] ||
            		m_chartConfig.Pri_MA3_Period[i] != chartConfig.Pri_MA3_Period[i] ||
            		m_chartConfig.Pri_MA4_Period[i] != chartConfig.Pri_MA4_Period[i] ||
            		m_chartConfig.Pri_MA5_Period[i] != chartConfig.Pri_MA5_Period[i] ||
            		m_chartConfig.Pri_MA6_Period[i] != chartConfig.Pri_MA6_Period[i] ||
            		m_chartConfig.Pri_MA7_Period[i] != chartConfig.Pri_MA7_Period[i] ||
            		m_chartConfig.Pri_MA8_Period[i] != chartConfig.Pri_MA8_Period[i] ||
            		m_chartConfig.Pri_MA9_Period[i] != chartConfig.Pri_MA9_Period[i] ||
            		m_chartConfig.Pri_MA10_Period[i] != chartConfig.Pri_MA10_Period[i] ||
            		m_chartConfig.Pri_MA_Price_Type[i] != chartConfig.Pri_MA_Price_Type[i] ||
            		m_chartConfig.Pri_MA_Type[i] != chartConfig.Pri_MA_Type[i] )
            		bEquals = false;
            }
            //--主要パラメータ（個別設定）
            for(int i = 0; i < 3 && bEquals; i++){
            	// These per-slot arrays are read at indices 0 to 2, so each needs at least 3
            	// entries in both configs. As above, the loop ends at the first mismatch and is
            	// skipped once bEquals is false.
            	if(m_chartConfig.Pri_MA_SetEach[i] != chartConfig.Pri_MA_SetEach[i] || 
            		m_chartConfig.BollingerBand_Period[i] != chartConfig.BollingerBand_Period[i] ||
            		m_chartConfig.BollingerBand_Rate[i] != chartConfig.BollingerBand_Rate[i] ||
            		m_chartConfig.PriceVolume_BlockCount[i] != chartConfig.PriceVolume_BlockCount[i] ||
            		m_chartConfig.ShowPriceVolumeValues[i] != chartConfig.ShowPriceVolumeValues[i] ||
            		m_chartConfig.PriceVolumeValueAtRight[i] != chartConfig.PriceVolumeValueAtRight[i] ||
            		m_chartConfig.Ichmoku_Short_Period[i] != chartConfig.Ichmoku_Short_Period[i] ||
            		m_chartConfig.Ichmoku_Mid_Period[i] != chartConfig.Ichmoku_Mid_Period[i] ||
            		m_chartConfig.Ichmoku_Long_Period[i] != chartConfig.Ichmoku_Long_Period[i] ||
            		m_chartConfig.Envelope_Period[i] != chartConfig.Envelope_Period[i] ||
            		m_chartConfig.Envelope_Percent[i] != chartConfig.Envelope_Percent[i] ||
            		m_chartConfig.PSar_AF[i] != chartConfig.PSar_AF[i] ||
            		m_chartConfig.PSar_Max_AF[i] != chartConfig.PSar_Max_AF[i] ||
            		m_chartConfig.PriceChannel_Period[i] != chartConfig.PriceChannel_Period[i] ||
            		m_chartConfig.PriceChannel_BefPeriod[i] != chartConfig.PriceChannel_BefPeriod[i] )
            		bEquals = false;
            }
            //--副次パラメータ。
            for(int i = 0; i < 6 && bEquals; i++){
            	// Every array in this long list is read at indices 0 to 5, so each needs at least
            	// 6 entries in both configs. The log-scale and inverted flags are per-slot arrays
            	// here, unlike the single chart-type flags compared after this loop. An array
            	// added to this list must meet the same length or the comparison throws. Once
            	// bEquals is false the loop does not run, so a short array only causes an
            	// exception when all earlier groups matched.
            	if(m_chartConfig.Vol_MA1_Period[i] != chartConfig.Vol_MA1_Period[i] ||
            		m_chartConfig.Vol_MA2_Period[i] != chartConfig.Vol_MA2_Period[i] ||
            		m_chartConfig.Vol_MA3_Period[i] != chartConfig.Vol_MA3_Period[i] ||
            		m_chartConfig.Vol_MA4_Period[i] != chartConfig.Vol_MA4_Period[i] ||
            		m_chartConfig.Vol_MA5_Period[i] != chartConfig.Vol_MA5_Period[i] ||
            		m_chartConfig.Vol_MA6_Period[i] != chartConfig.Vol_MA6_Period[i] ||
            		m_chartConfig.Vol_MA_Type[i] != chartConfig.Vol_MA_Type[i] ||
            		m_chartConfig.TradingVolume_OnOff[i] != chartConfig.TradingVolume_OnOff[i] ||
            		m_chartConfig.TradingVolume_ColorType[i] != chartConfig.TradingVolume_ColorType[i] ||
            		m_chartConfig.MACD_Short_Period[i] != chartConfig.MACD_Short_Period[i] ||
            		m_chartConfig.MACD_Long_Period[i] != chartConfig.MACD_Long_Period[i] ||
            		m_chartConfig.MACD_Signal[i] != chartConfig.MACD_Signal[i] ||
            		m_chartConfig.StochasticsSlow_F_Period[i] != chartConfig.StochasticsSlow_F_Period[i] ||
            		m_chartConfig.StochasticsSlow_K_Period[i] != chartConfig.StochasticsSlow_K_Period[i] ||
            		m_chartConfig.StochasticsSlow_D_Period[i] != chartConfig.StochasticsSlow_D_Period[i] ||
            		m_chartConfig.StochasticsSlow_Over[i] != chartConfig.StochasticsSlow_Over[i] ||
            		m_chartConfig.StochasticsSlow_Down[i] != chartConfig.StochasticsSlow_Down[i] ||
            		m_chartConfig.RSI_Period[i] != chartConfig.RSI_Period[i] ||
            		m_chartConfig.RSI_Signal_Period[i] != chartConfig.RSI_Signal_Period[i] ||
            		m_chartConfig.EstrangementRatio1_Period[i] != chartConfig.EstrangementRatio1_Period[i] ||
            		m_chartConfig.EstrangementRatio2_Period[i] != chartConfig.EstrangementRatio2_Period[i] ||
            		m_chartConfig.EstrangementRatio3_Period[i] != chartConfig.EstrangementRatio3_Period[i] ||
            		m_chartConfig.EstrangementRatio4_Period[i] != chartConfig.EstrangementRatio4_Period[i] ||
            		m_chartConfig.OBV_Signal[i] != chartConfig.OBV_Signal[i] ||
            		m_chartConfig.CCI_Period[i] != chartConfig.CCI_Period[i] ||
            		m_chartConfig.MACD_OSC_Short_Period[i] != chartConfig.MACD_OSC_Short_Period[i] ||
            		m_chartConfig.MACD_OSC_Long_Period[i] != chartConfig.MACD_OSC_Long_Period[i] ||
            		m_chartConfig.MACD_OSC_Signal[i] != chartConfig.MACD_OSC_Signal[i] ||
            		m_chartConfig.StochasticsFast_K_Period[i] != chartConfig.StochasticsFast_K_Period[i] ||
            		m_chartConfig.StochasticsFast_D_Period[i] != chartConfig.StochasticsFast_D_Period[i] ||
            		m_chartConfig.PsychologicalLine_Period[i] != chartConfig.PsychologicalLine_Period[i] ||
            		m_chartConfig.VolumeRatio_Period[i] != chartConfig.VolumeRatio_Period[i] ||
            		m_chartConfig.DMI_Period[i] != chartConfig.DMI_Period[i] ||
            		m_chartConfig.ABRatio_Period[i] != chartConfig.ABRatio_Period[i] ||
            		m_chartConfig.MFI_Period[i] != chartConfig.MFI_Period[i] ||
            		m_chartConfig.Sonar_Period[i] != chartConfig.Sonar_Period[i] ||
            		m_chartConfig.Sonar_Signal[i] != chartConfig.Sonar_Signal[i] ||
            		m_chartConfig.ADX_Period[i] != chartConfig.ADX_Period[i] ||
            		m_chartConfig.Momentum_Period[i] != chartConfig.Momentum_Period[i] ||
            		m_chartConfig.Trix_Period[i] != chartConfig.Trix_Period[i] ||
            		m_chartConfig.Trix_Signal[i] != chartConfig.Trix_Signal[i] ||
            		m_chartConfig.WilliamsR_Period[i] != chartConfig.WilliamsR_Period[i] ||
            		m_chartConfig.Nvi_Signal[i] != chartConfig.Nvi_Signal[i] ||
            		m_chartConfig.VolumeOsc_ShortPeriod[i] != chartConfig.VolumeOsc_ShortPeriod[i] ||
            		m_chartConfig.VolumeOsc_LongPeriod[i] != chartConfig.VolumeOsc_LongPeriod[i] ||
            		m_chartConfig.ChaikinsOsc_ShortPeriod[i] != chartConfig.ChaikinsOsc_ShortPeriod[i] ||
            		m_chartConfig.ChaikinsOsc_LongPeriod[i] != chartConfig.ChaikinsOsc_LongPeriod[i] ||
            		m_chartConfig.TradeMoney_ColorType[i] != chartConfig.TradeMoney_ColorType[i] ||
            		m_chartConfig.StochasticsOsc_F_Period[i] != chartConfig.StochasticsOsc_F_Period[i] ||
            		m_chartConfig.StochasticsOsc_K_Period[i] != chartConfig.StochasticsOsc_K_Period[i] ||
                    m_chartConfig.StochasticsOsc_D_Period[i] != chartConfig.StochasticsOsc_D_Period[i] ||
                    m_chartConfig.bShowLogScale_TradingVolume[i] != chartConfig.bShowLogScale_TradingVolume[i] ||
                    m_chartConfig.bShowLogScale_Macd[i] != chartConfig.bShowLogScale_Macd[i] ||
                    m_chartConfig.bShowLogScale_StochasticsSlow[i] != chartConfig.bShowLogScale_StochasticsSlow[i] ||
                    m_chartConfig.bShowLogScale_Rsi[i] != chartConfig.bShowLogScale_Rsi[i] ||
                    m_chartConfig.bShowLogScale_EstrangementRatio[i] != chartConfig.bShowLogScale_EstrangementRatio[i] ||
                    m_chartConfig.bShowLogScale_StochasticsFast[i] != chartConfig.bShowLogScale_StochasticsFast[i] ||
                    m_chartConfig.bShowLogScale_Cci[i] != chartConfig.bShowLogScale_Cci[i] ||
                    m_chartConfig.bShowLogScale_MacdOsc[i] != chartConfig.bShowLogScale_MacdOsc[i] ||
                    m_chartConfig.bShowLogScale_Psyl[i] != chartConfig.bShowLogScale_Psyl[i] ||
                    m_chartConfig.bShowLogScale_Vr[i] != chartConfig.bShowLogScale_Vr[i] ||
                    m_chartConfig.bShowLogScale_Dmi[i] != chartConfig.bShowLogScale_Dmi[i] ||
                    m_chartConfig.bShowLogScale_Obv[i] != chartConfig.bShowLogScale_Obv[i] ||
                    m_chartConfig.bShowLogScale_AbRatio[i] != chartConfig.bShowLogScale_AbRatio[i] ||
                    m_chartConfig.bShowLogScale_Adx[i] != chartConfig.bShowLogScale_Adx[i] ||
                    m_chartConfig.bShowLogScale_ChaikinOsc[i] != chartConfig.bShowLogScale_ChaikinOsc[i] ||
                    m_chartConfig.bShowLogScale_Mfi[i] != chartConfig.bShowLogScale_Mfi[i] ||
                    m_chartConfig.bShowLogScale_Momentum[i] != chartConfig.bShowLogScale_Momentum[i] ||
                    m_chartConfig.bShowLogScale_Nvi[i] != chartConfig.bShowLogScale_Nvi[i] ||
                    m_chartConfig.bShowLogScale_Sonar[i] != chartConfig.bShowLogScale_Sonar[i] ||
                    m_chartConfig.bShowLogScale_Trix[i] != chartConfig.bShowLogScale_Trix[i] ||
                    m_chartConfig.bShowLogScale_VolumeOsc[i] != chartConfig.bShowLogScale_VolumeOsc[i] ||
                    m_chartConfig.bShowLogScale_Williamsr[i] != chartConfig.bShowLogScale_Williamsr[i] ||
                    m_chartConfig.bShowLogScale_StochasticsOsc[i] != chartConfig.bShowLogScale_StochasticsOsc[i] ||
                    m_chartConfig.bShowInverted_TradingVolume[i] != chartConfig.bShowInverted_TradingVolume[i] ||
                    m_chartConfig.bShowInverted_Macd[i] != chartConfig.bShowInverted_Macd[i] ||
                    m_chartConfig.bShowInverted_StochasticsSlow[i] != chartConfig.bShowInverted_StochasticsSlow[i] ||
                    m_chartConfig.bShowInverted_Rsi[i] != chartConfig.bShowInverted_Rsi[i] ||
                    m_chartConfig.bShowInverted_EstrangementRatio[i] != chartConfig.bShowInverted_EstrangementRatio[i] ||
                    m_chartConfig.bShowInverted_StochasticsFast[i] != chartConfig.bShowInverted_StochasticsFast[i] ||
                    m_chartConfig.bShowInverted_Cci[i] != chartConfig.bShowInverted_Cci[i] ||
                    m_chartConfig.bShowInverted_MacdOsc[i] != chartConfig.bShowInverted_MacdOsc[i] ||
                    m_chartConfig.bShowInverted_Psyl[i] != chartConfig.bShowInverted_Psyl[i] ||
                    m_chartConfig.bShowInverted_Vr[i] != chartConfig.bShowInverted_Vr[i] ||
                    m_chartConfig.bShowInverted_Dmi[i] != chartConfig.bShowInverted_Dmi[i] ||
                    m_chartConfig.bShowInverted_Obv[i] != chartConfig.bShowInverted_Obv[i] ||
                    m_chartConfig.bShowInverted_AbRatio[i] != chartConfig.bShowInverted_AbRatio[i] ||
                    m_chartConfig.bShowInverted_Adx[i] != chartConfig.bShowInverted_Adx[i] ||
                    m_chartConfig.bShowInverted_ChaikinOsc[i] != chartConfig.bShowInverted_ChaikinOsc[i] ||
                    m_chartConfig.bShowInverted_Mfi[i] != chartConfig.bShowInverted_Mfi[i] ||
                    m_chartConfig.bShowInverted_Momentum[i] != chartConfig.bShowInverted_Momentum[i] ||
                    m_chartConfig.bShowInverted_Nvi[i] != chartConfig.bShowInverted_Nvi[i] ||
                    m_chartConfig.bShowInverted_Sonar[i] != chartConfig.bShowInverted_Sonar[i] ||
                    m_chartConfig.bShowInverted_Trix[i] != chartConfig.bShowInverted_Trix[i] ||
                    m_chartConfig.bShowInverted_VolumeOsc[i] != chartConfig.bShowInverted_VolumeOsc[i] ||
                    m_chartConfig.bShowInverted_StochasticsOsc[i] != chartConfig.bShowInverted_StochasticsOsc[i])
            		bEquals = false;
            }
            //--テクニカルチャートまとめ。
            if(m_chartConfig.bShowLogScale_CandleChart != chartConfig.bShowLogScale_CandleChart ||
                    m_chartConfig.bShowLogScale_BarChart != chartConfig.bShowLogScale_BarChart ||
                    m_chartConfig.bShowLogScale_EndPriceChart != chartConfig.bShowLogScale_EndPriceChart ||
                    m_chartConfig.bShowLogScale_PfChart != chartConfig.bShowLogScale_PfChart ||
                    m_chartConfig.bShowLogScale_3LinesChart != chartConfig.bShowLogScale_3LinesChart ||
                    m_chartConfig.bShowLogScale_SwingChart != chartConfig.bShowLogScale_SwingChart ||
                    m_chartConfig.bShowLogScale_RenkoChart != chartConfig.bShowLogScale_RenkoChart ||
                    m_chartConfig.bShowLogScale_RibbonChart != chartConfig.bShowLogScale_RibbonChart ||
                    m_chartConfig.bShowLogScale_ZigzagChart != chartConfig.bShowLogScale_ZigzagChart ||
                    m_chartConfig.bShowInverted_CandleChart != chartConfig.bShowInverted_CandleChart ||
                    m_chartConfig.bShowInverted_BarChart != chartConfig.bShowInverted_BarChart ||
                    m_chartConfig.bShowInverted_EndPriceChart != chartConfig.bShowInverted_EndPriceChart ||
                    m_chartConfig.bShowInverted_PfChart != chartConfig.bShowInverted_PfChart ||
                    m_chartConfig.bShowInverted_3LinesChart != chartConfig.bShowInverted_3LinesChart ||
                    m_chartConfig.bShowInverted_SwingChart != chartConfig.bShowInverted_SwingChart ||
                    m_chartConfig.bShowInverted_RenkoChart != chartConfig.bShowInverted_RenkoChart ||
                    m_chartConfig.bShowInverted_RibbonChart != chartConfig.bShowInverted_RibbonChart ||
                    m_chartConfig.bShowInverted_ZigzagChart != chartConfig.bShowInverted_ZigzagChart ||
                    m_chartConfig.PFChart_BoxChange != chartConfig.PFChart_BoxChange ||
                    m_chartConfig.PFChart_BoxSize != chartConfig.PFChart_BoxSize ||
                    m_chartConfig.SwingChart_MinWidth != chartConfig.SwingChart_MinWidth ||
                    m_chartConfig.RenkoChart_MinWidth != chartConfig.RenkoChart_MinWidth ||
                    m_chartConfig.RibbonChart_StartValue != chartConfig.RibbonChart_StartValue ||
                    m_chartConfig.RibbonChart_Gap != chartConfig.RibbonChart_Gap ||
                    m_chartConfig.RibbonChart_LineCount != chartConfig.RibbonChart_LineCount ||
                    m_chartConfig.ZigZagChart_MinChageRate != chartConfig.ZigZagChart_MinChageRate ||
            		m_chartConfig.ZigZagChart_PriceType != chartConfig.ZigZagChart_PriceType ||
            		m_chartConfig.ZigZagChart_IsShowLabel != chartConfig.ZigZagChart_IsShowLabel ||
            		m_chartConfig.ZigZagChart_MainLabelType != chartConfig.ZigZagChart_MainLabelType ||  
            		m_chartConfig.ZigZagChart_SubLabelType != chartConfig.ZigZagChart_SubLabelType)
                bEquals = false;
            //--シグナルサーチ。
            if (m_chartConfig.SigSearch_EST_Recession_Period != chartConfig.SigSearch_EST_Recession_Period ||
                m_chartConfig.SigSearch_EST_Recession_Percent != chartConfig.SigSearch_EST_Recession_Percent ||
                m_chartConfig.SigSearch_EST_Bubble_Period != chartConfig.SigSearch_EST_Bubble_Period ||
                m_chartConfig.SigSearch_EST_Bubble_Percent != chartConfig.SigSearch_EST_Bubble_Percent ||
                m_chartConfig.SigSearch_CCI_UpPass_Period != chartConfig.SigSearch_CCI_UpPass_Period ||
                m_chartConfig.SigSearch_CCI_DownPass_Period != chartConfig.SigSearch_CCI_DownPass_Period ||
                m_chartConfig.SigSearch_DMI_DiPlus_Period != chartConfig.SigSearch_DMI_DiPlus_Period ||
                m_chartConfig.SigSearch_DMI_DiPlus_Down_Period != chartConfig.SigSearch_DMI_DiPlus_Down_Period ||
                m_chartConfig.SigSearch_MACD_Golden_Short != chartConfig.SigSearch_MACD_Golden_Short ||
                m_chartConfig.SigSearch_MACD_Golden_Long != chartConfig.SigSearch_MACD_Golden_Long ||
                m_chartConfig.SigSearch_MACD_Golden_Signal != chartConfig.SigSearch_MACD_Golden_Signal ||
                m_chartConfig.SigSearch_MACD_Dead_Short != chartConfig.SigSearch_MACD_Dead_Short ||
                m_chartConfig.SigSearch_MACD_Dead_Long != chartConfig.SigSearch_MACD_Dead_Long ||
                m_chartConfig.SigSearch_MACD_Dead_Signal != chartConfig.SigSearch_MACD_Dead_Signal ||
                m_chartConfig.SigSearch_RSI_Sell_Period != chartConfig.SigSearch_RSI_Sell_Period ||
                m_chartConfig.SigSearch_RSI_Sell_LPercent != chartConfig.SigSearch_RSI_Sell_LPercent ||
                m_chartConfig.SigSearch_RSI_Buy_Period != chartConfig.SigSearch_RSI_Buy_Period ||
                m_chartConfig.SigSearch_RSI_Buy_LPercent != chartConfig.SigSearch_RSI_Buy_LPercent ||
                m_chartConfig.SigSearch_SS_Golden_Period1 != chartConfig.SigSearch_SS_Golden_Period1 ||
                m_chartConfig.SigSearch_SS_Golden_Period2 != chartConfig.SigSearch_SS_Golden_Period2 ||
                m_chartConfig.SigSearch_SS_Golden_Period3 != chartConfig.SigSearch_SS_Golden_Period3 ||
                m_chartConfig.SigSearch_SS_Dead_Period1 != chartConfig.SigSearch_SS_Dead_Period1 ||
                m_chartConfig.SigSearch_SS_Dead_Period2 != chartConfig.SigSearch_SS_Dead_Period2 ||
                m_chartConfig.SigSearch_SS_Dead_Period3 != chartConfig.SigSearch_SS_Dead_Period3 ||
                m_chartConfig.SigSearch_EST_Recession_Direction != chartConfig.SigSearch_EST_Recession_Direction ||
                m_chartConfig.SigSearch_EST_Bubble_Direction != chartConfig.SigSearch_EST_Bubble_Direction ||
                m_chartConfig.SigSearch_CCI_UpPass_Direction != chartConfig.SigSearch_CCI_UpPass_Direction ||
                m_chartConfig.SigSearch_CCI_DownPass_Direction != chartConfig.SigSearch_CCI_DownPass_Direction ||
                m_chartConfig.SigSearch_DMI_DiPlus_Direction != chartConfig.SigSearch_DMI_DiPlus_Direction ||
                m_chartConfig.SigSearch_DMI_DiPlus_Down_Direction != chartConfig.SigSearch_DMI_DiPlus_Down_Direction ||
                m_chartConfig.SigSearch_MACD_Golden_Direction != chartConfig.SigSearch_MACD_Golden_Direction ||
                m_chartConfig.SigSearch_MACD_Dead_Direction != chartConfig.SigSearch_MACD_Dead_Direction ||
                m_chartConfig.SigSearch_RSI_Sell_Direction != chartConfig.SigSearch_RSI_Sell_Direction ||
                m_chartConfig.SigSearch_RSI_Buy_Direction != chartConfig.SigSearch_RSI_Buy_Direction ||
                m_chartConfig.SigSearch_SS_Golden_Direction != chartConfig.SigSearch_SS_Golden_Direction ||
                m_chartConfig.SigSearch_SS_Dead_Direction != chartConfig.SigSearch_SS_Dead_Direction)
                bEquals = false;
		
		// True only when every listed flag, period and per-slot entry matched. The two blocks just
		// above are not guarded by bEquals, so they are evaluated even after an earlier mismatch.
		// They can only clear the flag, so the result is unchanged either way. They still read
		// their fields, so a null config fails before reaching here.
		return bEquals;
	}
	
}
