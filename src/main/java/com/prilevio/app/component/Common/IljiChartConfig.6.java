package com.prilevio.app.component.Common;
import com.prilevio.mts.chart.MTSChartConfig;

/**
 * Holds one MTSChartConfig and compares another instance against it field by field.
 */
public class IljiChartConfig {

	/**
	 * Public and null until a caller assigns it. equals dereferences it without a check, so it has
	 * to be set before any comparison.
	 */
	public MTSChartConfig m_chartConfig = null;


	/**
	 * This overloads equals with an MTSChartConfig parameter instead of overriding
	 * Object.equals(Object), so collections and calls through an Object reference never reach it.
	 * It returns true only when every listed field matches, and fields not named here are ignored.
	 * Neither m_chartConfig nor config may be null, or the first field access throws
	 * NullPointerException.
	 */
	public boolean equals(MTSChartConfig config) {
		boolean bResult = true;

		// Every comparison in this method uses ==, which is value equality for primitive fields
		// but reference identity for any field of object type. If a field is float or double, a
		// NaN in it makes the result false even when config is the same object as m_chartConfig.
		bResult = (m_chartConfig.bShowUpDownLimitBar == config.bShowUpDownLimitBar
				&& m_chartConfig.bShowClosedPrice == config.bShowClosedPrice
				&& m_chartConfig.bShowClosedPriceUpDownRate == config.bShowClosedPriceUpDownRate
				&& m_chartConfig.closedPriceRateType == config.closedPriceRateType
				&& m_chartConfig.bShowHighLowPrice == config.bShowHighLowPrice
				&& m_chartConfig.bShowHighLowHLine == config.bShowHighLowHLine
				&& m_chartConfig.bShowHCLC == config.bShowHCLC
				&& m_chartConfig.bUseModifiedPrice == config.bUseModifiedPrice
				&& m_chartConfig.bUseGapCorrection == config.bUseGapCorrection
				&& m_chartConfig.bUseZoomByDoubleTouch == config.bUseZoomByDoubleTouch
				&& m_chartConfig.bShowDateChangeLine == config.bShowDateChangeLine
				&& m_chartConfig.bShowMonthChangeLine == config.bShowMonthChangeLine
				&& m_chartConfig.bShowDayChangeLine == config.bShowDayChangeLine
				&& m_chartConfig.bShowExDividendRights == config.bShowExDividendRights
				/* 일목구름 표시 및 영역 표시 방식 설정 */
				&& m_chartConfig.bShowIchmokuCloud == config.bShowIchmokuCloud
				&& m_chartConfig.IchmokuFillType == config.IchmokuFillType
				&& m_chartConfig.verticalSubjipyoCount == config.verticalSubjipyoCount
				&& m_chartConfig.horizontalSubjipyoCount == config.horizontalSubjipyoCount
				&& m_chartConfig.rightSpace == config.rightSpace
				&& m_chartConfig.bShowRightSpace == config.bShowRightSpace
				&& m_chartConfig.bHideTooltipManually == config.bHideTooltipManually
				);

		// 지표 설정 비교
		// 주가 보조 지표 이동평균
		boolean bPriSetConfig = bResult;
		// Each of the 12 arrays below must hold at least 21 elements on both sides, so a full
		// match costs 12 × 21 = 252 comparisons. The condition re-checks bPriSetConfig, so the
		// loop stops at the first differing slot and does not run at all when bResult is already
		// false.
		for (int i = 0; bPriSetConfig && i < 21; i++)
		{
			bPriSetConfig = (
					m_chartConfig.Pri_MA1_Period[i] == config.Pri_MA1_Period[i] &&
					m_chartConfig.Pri_MA2_Period[i] == config.Pri_MA2_Period[i] &&
					m_chartConfig.Pri_MA3_Period[i] == config.Pri_MA3_Period[i] &&
					m_chartConfig.Pri_MA4_Period[i] == config.Pri_MA4_Period[i] &&
					m_chartConfig.Pri_MA5_Period[i] == config.Pri_MA5_Period[i] &&
					m_chartConfig.Pri_MA6_Period[i] == config.Pri_MA6_Period[i] &&
					m_chartConfig.Pri_MA7_Period[i] == config.Pri_MA7_Period[i] &&
					m_chartConfig.Pri_MA8_Period[i] == config.Pri_MA8_Period[i] &&
					m_chartConfig.Pri_MA9_Period[i] == config.Pri_MA9_Period[i] &&
					m_chartConfig.Pri_MA10_Period[i] == config.Pri_MA10_Period[i] &&
					m_chartConfig.Pri_MA_Price_Type[i] == config.Pri_MA_Price_Type[i] &&
					m_chartConfig.Pri_MA_Type[i] == config.Pri_MA_Type[i]);
		}

		// Same early-exit pattern over indices 0 to 2 only. Each array here needs at least 3
		// elements, and its 15 fields give 45 comparisons on a full match.
		for (int i = 0; bPriSetConfig && i < 3; i++)
		{
			bPriSetConfig = (
					m_chartConfig.Pri_MA_SetEach[i] == config.Pri_MA_SetEach[i] &&
					m_chartConfig.BollingerBand_Period[i] == config.BollingerBand_Period[i] &&
					m_chartConfig.BollingerBand_Rate[i] == config.BollingerBand_Rate[i] &&
					m_chartConfig.PriceVolume_BlockCount[i] == config.PriceVolume_BlockCount[i] &&
					m_chartConfig.ShowPriceVolumeValues[i] == config.ShowPriceVolumeValues[i] &&
					m_chartConfig.PriceVolumeValueAtRight[i] == config.PriceVolumeValueAtRight[i] &&
					m_chartConfig.Ichmoku_Short_Period[i] == config.Ichmoku_Short_Period[i] &&
					m_chartConfig.Ichmoku_Mid_Period[i] == config.Ichmoku_Mid_Period[i] &&
					m_chartConfig.Ichmoku_Long_Period[i] == config.Ichmoku_Long_Period[i] &&
					m_chartConfig.Envelope_Period[i] == config.Envelope_Period[i] &&
					m_chartConfig.Envelope_Percent[i] == config.Envelope_Percent[i] &&
					m_chartConfig.PSar_AF [i] == config.PSar_AF [i] &&
					m_chartConfig.PSar_Max_AF [i] == config.PSar_Max_AF [i] &&
					m_chartConfig.PriceChannel_Period [i] == config.PriceChannel_Period [i] &&
					m_chartConfig.PriceChannel_BefPeriod [i] == config.PriceChannel_BefPeriod [i]
							); // 돈치안채널
		}

		// 보조지표는 최대 6개 설정 가능
		boolean bSubSetConfig = bPriSetConfig;
		// Every per-sub-indicator array on both sides needs at least 6 elements. Indices 0 to 5
		// are read, and anything past index 5 is never compared. A shorter array throws
		// ArrayIndexOutOfBoundsException, but only when every earlier comparison matched, because
		// && stops at the first mismatch and the loop does not start once bPriSetConfig is false.
		for (int i = 0; bSubSetConfig && i < 6; i++)
		{
			// A field left out of this expression is treated as always equal. A new
			// per-sub-indicator setting has to be added here for a change to it to make the result
			// false.
			bSubSetConfig = (
					m_chartConfig.Vol_MA1_Period[i] == config.Vol_MA1_Period[i] &&		// 거래량
					m_chartConfig.Vol_MA2_Period[i] == config.Vol_MA2_Period[i] &&
					m_chartConfig.Vol_MA3_Period[i] == config.Vol_MA3_Period[i] &&
					m_chartConfig.Vol_MA4_Period[i] == config.Vol_MA4_Period[i] &&
					m_chartConfig.Vol_MA5_Period[i] == config.Vol_MA5_Period[i] &&
					m_chartConfig.Vol_MA6_Period[i] == config.Vol_MA6_Period[i] &&
					m_chartConfig.Vol_MA_Type[i] == config.Vol_MA_Type[i] &&
					m_chartConfig.TradingVolume_OnOff[i] == config.TradingVolume_OnOff[i] &&
					m_chartConfig.TradingVolume_ColorType[i] == config.TradingVolume_ColorType[i] &&
					m_chartConfig.MACD_Short_Period[i] == config.MACD_Short_Period[i] &&		// MACD
					m_chartConfig.MACD_Long_Period[i] == config.MACD_Long_Period[i] &&
					m_chartConfig.MACD_Signal[i] == config.MACD_Signal[i] &&
					m_chartConfig.StochasticsSlow_F_Period[i] == config.StochasticsSlow_F_Period[i] &&	//Slow Stochastics
					m_chartConfig.StochasticsSlow_K_Period[i] == config.StochasticsSlow_K_Period[i] &&
					m_chartConfig.StochasticsSlow_D_Period[i] == config.StochasticsSlow_D_Period[i] &&
					m_chartConfig.StochasticsSlow_Over[i] == config.StochasticsSlow_Over[i] &&
					m_chartConfig.StochasticsSlow_Down[i] == config.StochasticsSlow_Down[i] &&
					m_chartConfig.RSI_Period[i] == config.RSI_Period[i] &&		//RSI
					m_chartConfig.RSI_Signal_Period[i] == config.RSI_Signal_Period[i] &&
					m_chartConfig.EstrangementRatio1_Period[i] == config.EstrangementRatio1_Period[i] &&	// 이격도
					m_chartConfig.EstrangementRatio2_Period[i] == config.EstrangementRatio2_Period[i] &&
					m_chartConfig.EstrangementRatio3_Period[i] == config.EstrangementRatio3_Period[i] &&
					m_chartConfig.EstrangementRatio4_Period[i] == config.EstrangementRatio4_Period[i] &&
					m_chartConfig.OBV_Signal[i] == config.OBV_Signal[i] &&		//OBV
					m_chartConfig.CCI_Period[i] == config.CCI_Period[i] &&		//CCI
					m_chartConfig.MACD_OSC_Short_Period[i] == config.MACD_OSC_Short_Period[i] &&		//MACD OSC
					m_chartConfig.MACD_OSC_Long_Period[i] == config.MACD_OSC_Long_Period[i] &&
					m_chartConfig.MACD_OSC_Signal[i] == config.MACD_OSC_Signal[i] &&
					m_chartConfig.StochasticsFast_K_Period[i] == config.StochasticsFast_K_Period[i] &&	//Fast Stochastics
					m_chartConfig.StochasticsFast_D_Period[i] == config.StochasticsFast_D_Period[i] &&
					m_chartConfig.PsychologicalLine_Period[i] == config.PsychologicalLine_Period[i] &&	//PSL
					m_chartConfig.VolumeRatio_Period[i] == config.VolumeRatio_Period[i] &&  // VR
					m_chartConfig.DMI_Period[i] == config.DMI_Period[i] &&						// DMI
					m_chartConfig.ABRatio_Period[i] == config.ABRatio_Period[i] &&				// AB Ratio
					m_chartConfig.MFI_Period[i] == config.MFI_Period[i] &&						// MFI
					m_chartConfig.Sonar_Period[i] == config.Sonar_Period[i] &&					// Sonar
					m_chartConfig.Sonar_Signal[i] == config.Sonar_Signal[i] &&					// Sonar Signal
					m_chartConfig.ADX_Period[i] == config.ADX_Period[i] &&						// ADX
					m_chartConfig.Momentum_Period[i] == config.Momentum_Period[i] &&			// 모멘텀
					m_chartConfig.Trix_Period[i] == config.Trix_Period[i] &&					// Trix
					m_chartConfig.Trix_Signal[i] == config.Trix_Signal[i] &&					// Trix Signal
					m_chartConfig.WilliamsR_Period[i] == config.WilliamsR_Period[i] &&			// Williams R
					m_chartConfig.Nvi_Signal[i] == config.Nvi_Signal[i]	&&					// NVI
					m_chartConfig.VolumeOsc_ShortPeriod[i] == config.VolumeOsc_ShortPeriod[i] &&	// Volume Osc
					m_chartConfig.VolumeOsc_LongPeriod[i] == config.VolumeOsc_LongPeriod[i] &&		// Volume Osc
					m_chartConfig.ChaikinsOsc_ShortPeriod[i] == config.ChaikinsOsc_ShortPeriod[i] &&	// Chaikin Osc
					m_chartConfig.ChaikinsOsc_LongPeriod[i] == config.ChaikinsOsc_LongPeriod[i] &&		// Chaikin Osc
					m_chartConfig.TradeMoney_ColorType[i] == config.TradeMoney_ColorType[i] &&			// 거래대금차트 설정
					m_chartConfig.StochasticsOsc_F_Period[i] == config.StochasticsOsc_F_Period[i] &&	// 스토캐스틱스 오실레이터
					m_chartConfig.StochasticsOsc_K_Period[i] == config.StochasticsOsc_K_Period[i] &&	// 스토캐스틱스 오실레이터
					m_chartConfig.StochasticsOsc_D_Period[i] == config.StochasticsOsc_D_Period[i] &&	// 스토캐스틱스 오실레이터

					// 서브지표 로그스케일 여부
					m_chartConfig.bShowLogScale_TradingVolume[i] == config.bShowLogScale_TradingVolume[i] &&
					m_chartConfig.bShowLogScale_Macd[i] == config.bShowLogScale_Macd[i] &&
					m_chartConfig.bShowLogScale_StochasticsSlow[i] == config.bShowLogScale_StochasticsSlow[i] &&
					m_chartConfig.bShowLogScale_Rsi[i] == config.bShowLogScale_Rsi[i] &&
					m_chartConfig.bShowLogScale_EstrangementRatio[i] == config.bShowLogScale_EstrangementRatio[i] &&
					m_chartConfig.bShowLogScale_StochasticsFast[i] == config.bShowLogScale_StochasticsFast[i] &&
					m_chartConfig.bShowLogScale_Cci[i] == config.bShowLogScale_Cci[i] &&
					m_chartConfig.bShowLogScale_MacdOsc[i] == config.bShowLogScale_MacdOsc[i] &&
					m_chartConfig.bShowLogScale_Psyl[i] == config.bShowLogScale_Psyl[i] &&
					m_chartConfig.bShowLogScale_Vr[i] == config.bShowLogScale_Vr[i] &&
					m_chartConfig.bShowLogScale_Dmi[i] == config.bShowLogScale_Dmi[i] &&
					m_chartConfig.bShowLogScale_Obv[i] == config.bShowLogScale_Obv[i] &&
					m_chartConfig.bShowLogScale_AbRatio[i] == config.bShowLogScale_AbRatio[i] &&
					m_chartConfig.bShowLogScale_Adx[i] == config.bShowLogScale_Adx[i] &&
					m_chartConfig.bShowLogScale_ChaikinOsc[i] == config.bShowLogScale_ChaikinOsc[i] &&
					m_chartConfig.bShowLogScale_Mfi[i] == config.bShowLogScale_Mfi[i] &&
					m_chartConfig.bShowLogScale_Momentum[i] == config.bShowLogScale_Momentum[i] &&
					m_chartConfig.bShowLogScale_Nvi[i] == config.bShowLogScale_Nvi[i] &&
					m_chartConfig.bShowLogScale_Sonar[i] == config.bShowLogScale_Sonar[i] &&
					m_chartConfig.bShowLogScale_Trix[i] == config.bShowLogScale_Trix[i] &&
					m_chartConfig.bShowLogScale_VolumeOsc[i] == config.bShowLogScale_VolumeOsc[i] &&
					m_chartConfig.bShowLogScale_Williamsr[i] == config.bShowLogScale_Williamsr[i] &&
					m_chartConfig.bShowLogScale_StochasticsOsc[i] == config.bShowLogScale_StochasticsOsc[i] &&


					// 서브지표 역수 여부
					m_chartConfig.bShowInverted_TradingVolume[i] == config.bShowInverted_TradingVolume[i] &&
					m_chartConfig.bShowInverted_Macd[i] == config.bShowInverted_Macd[i] &&
					m_chartConfig.bShowInverted_StochasticsSlow[i] == config.bShowInverted_StochasticsSlow[i] &&
					m_chartConfig.bShowInverted_Rsi[i] == config.bShowInverted_Rsi[i] &&
					m_chartConfig.bShowInverted_EstrangementRatio[i] == config.bShowInverted_EstrangementRatio[i] &&
					m_chartConfig.bShowInverted_StochasticsFast[i] == config.bShowInverted_StochasticsFast[i] &&
					m_chartConfig.bShowInverted_Cci[i] == config.bShowInverted_Cci[i] &&
					m_chartConfig.bShowInverted_MacdOsc[i] == config.bShowInverted_MacdOsc[i] &&
					m_chartConfig.bShowInverted_Psyl[i] == config.bShowInverted_Psyl[i] &&
					m_chartConfig.bShowInverted_Vr[i] == config.bShowInverted_Vr[i] &&
					m_chartConfig.bShowInverted_Dmi[i] == config.bShowInverted_Dmi[i] &&
					m_chartConfig.bShowInverted_Obv[i] == config.bShowInverted_Obv[i] &&
					m_chartConfig.bShowInverted_AbRatio[i] == config.bShowInverted_AbRatio[i] &&
					m_chartConfig.bShowInverted_Adx[i] == config.bShowInverted_Adx[i] &&
					m_chartConfig.bShowInverted_ChaikinOsc[i] == config.bShowInverted_ChaikinOsc[i] &&
					m_chartConfig.bShowInverted_Mfi[i] == config.bShowInverted_Mfi[i] &&
					m_chartConfig.bShowInverted_Momentum[i] == config.bShowInverted_Momentum[i] &&
					m_chartConfig.bShowInverted_Nvi[i] == config.bShowInverted_Nvi[i] &&
					m_chartConfig.bShowInverted_Sonar[i] == config.bShowInverted_Sonar[i] &&
					m_chartConfig.bShowInverted_Trix[i] == config.bShowInverted_Trix[i] &&
					m_chartConfig.bShowInverted_VolumeOsc[i] == config.bShowInverted_VolumeOsc[i] &&
					m_chartConfig.bShowInverted_StochasticsOsc[i] == config.bShowInverted_StochasticsOsc[i]

					);
		}

		// 차트 로그스케일 여부
		boolean bChartScaleConfig = bSubSetConfig;
		// Each stage is seeded from the previous stage's result, so a mismatch found earlier
		// carries through to the return value. A new stage must keep this seeding, or earlier
		// mismatches are lost.
		if(bChartScaleConfig)
		{
			// Only scalar fields are compared here, so no array length rule applies. The
			// per-chart-type log-scale and inverted flags come first, then the chart-type
			// parameters, then the signal-search values and directions.
			bChartScaleConfig =
					m_chartConfig.bShowLogScale_CandleChart == config.bShowLogScale_CandleChart &&
					m_chartConfig.bShowLogScale_BarChart == config.bShowLogScale_BarChart &&
					m_chartConfig.bShowLogScale_EndPriceChart == config.bShowLogScale_EndPriceChart &&
					m_chartConfig.bShowLogScale_PfChart == config.bShowLogScale_PfChart &&
					m_chartConfig.bShowLogScale_3LinesChart == config.bShowLogScale_3LinesChart &&
					m_chartConfig.bShowLogScale_SwingChart == config.bShowLogScale_SwingChart &&
					m_chartConfig.bShowLogScale_RenkoChart == config.bShowLogScale_RenkoChart &&
					m_chartConfig.bShowLogScale_RibbonChart == config.bShowLogScale_RibbonChart &&
					m_chartConfig.bShowLogScale_ZigzagChart == config.bShowLogScale_ZigzagChart &&

					m_chartConfig.bShowInverted_CandleChart == config.bShowInverted_CandleChart &&
					m_chartConfig.bShowInverted_BarChart == config.bShowInverted_BarChart &&
					m_chartConfig.bShowInverted_EndPriceChart == config.bShowInverted_EndPriceChart &&
					m_chartConfig.bShowInverted_PfChart == config.bShowInverted_PfChart &&
					m_chartConfig.bShowInverted_3LinesChart == config.bShowInverted_3LinesChart &&
					m_chartConfig.bShowInverted_SwingChart == config.bShowInverted_SwingChart &&
					m_chartConfig.bShowInverted_RenkoChart == config.bShowInverted_RenkoChart &&
					m_chartConfig.bShowInverted_RibbonChart == config.bShowInverted_RibbonChart &&
					m_chartConfig.bShowInverted_ZigzagChart == config.bShowInverted_ZigzagChart



					// PnF
					&&

					m_chartConfig.PFChart_BoxChange == config.PFChart_BoxChange
					&& m_chartConfig.PFChart_BoxSize == config.PFChart_BoxSize

					// Swing
					&& m_chartConfig.SwingChart_MinWidth == config.SwingChart_MinWidth

					// Renko
					&& m_chartConfig.RenkoChart_MinWidth == config.RenkoChart_MinWidth

					// Ribbon
					&& m_chartConfig.RibbonChart_StartValue == config.RibbonChart_StartValue
					&& m_chartConfig.RibbonChart_Gap == config.RibbonChart_Gap
					&& m_chartConfig.RibbonChart_LineCount == config.RibbonChart_LineCount

					// Zigzag
					&& m_chartConfig.ZigZagChart_MinChageRate == config.ZigZagChart_MinChageRate
					&& m_chartConfig.ZigZagChart_PriceType == config.ZigZagChart_PriceType
					&& m_chartConfig.ZigZagChart_IsShowLabel == config.ZigZagChart_IsShowLabel
					&& m_chartConfig.ZigZagChart_MainLabelType == config.ZigZagChart_MainLabelType
					&& m_chartConfig.ZigZagChart_SubLabelType == config.ZigZagChart_SubLabelType


					// 리버설 설정 변수 비교
					&& m_chartConfig.SigSearch_EST_Recession_Period == config.SigSearch_EST_Recession_Period
					&& m_chartConfig.SigSearch_EST_Recession_Percent == config.SigSearch_EST_Recession_Percent
					&& m_chartConfig.SigSearch_EST_Bubble_Period == config.SigSearch_EST_Bubble_Period
					&& m_chartConfig.SigSearch_EST_Bubble_Percent == config.SigSearch_EST_Bubble_Percent
					&& m_chartConfig.SigSearch_CCI_UpPass_Period == config.SigSearch_CCI_UpPass_Period
					&& m_chartConfig.SigSearch_CCI_DownPass_Period == config.SigSearch_CCI_DownPass_Period
					&& m_chartConfig.SigSearch_DMI_DiPlus_Period == config.SigSearch_DMI_DiPlus_Period
					&& m_chartConfig.SigSearch_DMI_DiPlus_Down_Period == config.SigSearch_DMI_DiPlus_Down_Period
					&& m_chartConfig.SigSearch_MACD_Golden_Short == config.SigSearch_MACD_Golden_Short
					&& m_chartConfig.SigSearch_MACD_Golden_Long == config.SigSearch_MACD_Golden_Long
					&& m_chartConfig.SigSearch_MACD_Golden_Signal == config.SigSearch_MACD_Golden_Signal
					&& m_chartConfig.SigSearch_MACD_Dead_Short == config.SigSearch_MACD_Dead_Short
					&& m_chartConfig.SigSearch_MACD_Dead_Long == config.SigSearch_MACD_Dead_Long
					&& m_chartConfig.SigSearch_MACD_Dead_Signal == config.SigSearch_MACD_Dead_Signal
					&& m_chartConfig.SigSearch_RSI_Sell_Period == config.SigSearch_RSI_Sell_Period
					&& m_chartConfig.SigSearch_RSI_Sell_LPercent == config.SigSearch_RSI_Sell_LPercent
					&& m_chartConfig.SigSearch_RSI_Buy_Period == config.SigSearch_RSI_Buy_Period
					&& m_chartConfig.SigSearch_RSI_Buy_LPercent == config.SigSearch_RSI_Buy_LPercent
					&& m_chartConfig.SigSearch_SS_Golden_Period1 == config.SigSearch_SS_Golden_Period1
					&& m_chartConfig.SigSearch_SS_Golden_Period2 == config.SigSearch_SS_Golden_Period2
					&& m_chartConfig.SigSearch_SS_Golden_Period3 == config.SigSearch_SS_Golden_Period3
					&& m_chartConfig.SigSearch_SS_Dead_Period1 == config.SigSearch_SS_Dead_Period1
					&& m_chartConfig.SigSearch_SS_Dead_Period2 == config.SigSearch_SS_Dead_Period2
					&& m_chartConfig.SigSearch_SS_Dead_Period3 == config.SigSearch_SS_Dead_Period3

					// 리버설 상승 / 하락 방향
					&& m_chartConfig.SigSearch_EST_Recession_Direction == config.SigSearch_EST_Recession_Direction
					&& m_chartConfig.SigSearch_EST_Bubble_Direction == config.SigSearch_EST_Bubble_Direction
					&& m_chartConfig.SigSearch_CCI_UpPass_Direction == config.SigSearch_CCI_UpPass_Direction
					&& m_chartConfig.SigSearch_CCI_DownPass_Direction == config.SigSearch_CCI_DownPass_Direction
					&& m_chartConfig.SigSearch_DMI_DiPlus_Direction == config.SigSearch_DMI_DiPlus_Direction
					&& m_chartConfig.SigSearch_DMI_DiPlus_Down_Direction == config.SigSearch_DMI_DiPlus_Down_Direction
					&& m_chartConfig.SigSearch_MACD_Golden_Direction == config.SigSearch_MACD_Golden_Direction
					&& m_chartConfig.SigSearch_MACD_Dead_Direction == config.SigSearch_MACD_Dead_Direction
					&& m_chartConfig.SigSearch_RSI_Sell_Direction == config.SigSearch_RSI_Sell_Direction
					&& m_chartConfig.SigSearch_RSI_Buy_Direction == config.SigSearch_RSI_Buy_Direction
					&& m_chartConfig.SigSearch_SS_Golden_Direction == config.SigSearch_SS_Golden_Direction
					&& m_chartConfig.SigSearch_SS_Dead_Direction == config.SigSearch_SS_Dead_Direction

					;

		}




		// True only if the scalar block, all three array loops and the chart-scale block all
		// matched.
		return bChartScaleConfig;
	}
}
