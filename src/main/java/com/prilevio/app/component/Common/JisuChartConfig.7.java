package com.prilevio.app.component.Common;

import com.prilevio.app.App;
import com.prilevio.mts.chart.MTSChartConfig;

import unnamed.DispatchTable;
import unnamed.StringDecoder;

public class JisuChartConfig {

	//불러온 차트 설정
	public MTSChartConfig m_chartConfig=null;
	
	//이동평균 설정 중 4번째 이후 항목의 저장 키 시작 번호
	public int PRI_MA_SET_EACH_START_INDEX = 20;
	
	public MTSChartConfig getCurrentMTSChartConfig()
	{
		return m_chartConfig;
	}
	
	public boolean isChartGraphExParamChanged(MTSChartConfig tmpChartConfig)
	{
		if(m_chartConfig==null || tmpChartConfig==null){
			return false;
		}
		
		if(m_chartConfig.PFChart_BoxSize != tmpChartConfig.PFChart_BoxSize){//PF차트(P&F) 설정값 변경
			return true;
		}
		
		if(m_chartConfig.SwingChart_MinWidth != tmpChartConfig.SwingChart_MinWidth){//스윙차트(Swing) 설정값 변경
			return true;
		}
		
		if(m_chartConfig.RenkoChart_MinWidth != tmpChartConfig.RenkoChart_MinWidth){//렌코차트(Renko) 설정값 변경
			return true;
		}
		
		return false;
	}
	
	public MTSChartConfig loadChartConfig() {
		try {
		m_chartConfig = new MTSChartConfig();

		m_chartConfig.bShowUpDownLimitBar = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(1883217024, "", -1584658882, false),
				false);

		m_chartConfig.bShowClosedPrice = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode("", 2059397512, 702008364, 1363636992, -1525880108, false),
				true);

		m_chartConfig.bShowClosedPriceUpDownRate = this
				.getBoolFromIntConfig(
						StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", -1865794310, -664907584, 1890980789, false),
						true);

		m_chartConfig.closedPriceRateType = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-1006513109, 1098331183, "", 280892397, 1666582243, false), m_chartConfig.closedPriceRateType);

		m_chartConfig.bShowHighLowPrice = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode("", -1064036108, 2090080465, false),
				true);

		m_chartConfig.bShowHighLowHLine = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(891385717, "", 504443603, false),
				false);

		m_chartConfig.bShowHCLC = this.getBoolFromIntConfig(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(-1922168116, "", -537229401, 257764620, -745269537, false),
				false);

		m_chartConfig.bUseModifiedPrice = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(-949905773, -605324287, 1185767845, -1508944535, "", false),
				true);

		m_chartConfig.bUseGapCorrection = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(-2117622502, -458890445, -1692977056, -1131290562, "", false),
				false);

		m_chartConfig.bUseZoomByDoubleTouch = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(-574565241, -767454419, 1598911566, "", 845265816, false),
				true);

		m_chartConfig.bShowDateChangeLine = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode("", 6385002, -1202265115, false),
				false);

		m_chartConfig.bShowMonthChangeLine = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(-2089072730, "", 161554383, 610821556, -217172511, false),
				false);

		m_chartConfig.bShowDayChangeLine = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(816570800, 2019161130, "", -365483380, -184157707, false),
				true);

		m_chartConfig.verticalSubjipyoCount = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-40958491, "", 1758289077, -1413609817, false), m_chartConfig.verticalSubjipyoCount);

		m_chartConfig.horizontalSubjipyoCount = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", -1935484571, -506463519, -1671333572, 1068493788, false), m_chartConfig.horizontalSubjipyoCount);

		m_chartConfig.rightSpace = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-579042119, 1628792398, "", 854044836, 495277087, false), m_chartConfig.rightSpace);

		m_chartConfig.bShowRightSpace = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(-169269097, 1357899658, 731244192, "", false),
				false);

		m_chartConfig.bHideTooltipManually = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(759602559, -579526278, 1338797976, "", false),
				false);

		for (int i = 0; i < 21; i++) {

			int index = i;
			if (i > 2) {
				index = i + PRI_MA_SET_EACH_START_INDEX - 3;// 20, 21,
															// 22....37
			}
			m_chartConfig.Pri_MA1_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 1196496629, -1423883365, false)}),
									DispatchTable.appendIntMethod, new Object[]{index}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA1_Period[i]);
			m_chartConfig.Pri_MA2_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -537097900, 1465980545, 1238247126, -2096257981, false)}),
									DispatchTable.appendIntMethod, new Object[]{index}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA2_Period[i]);
			m_chartConfig.Pri_MA3_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1595418010, -1480316007, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{index}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA3_Period[i]);
			m_chartConfig.Pri_MA4_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-302450905, -1301717196, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{index}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA4_Period[i]);
			m_chartConfig.Pri_MA5_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(2035141189, 556777090, 950566557, 526730579, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{index}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA5_Period[i]);
			m_chartConfig.Pri_MA6_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1004959325, 1836746633, 1050304030, 1919015929, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{index}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA6_Period[i]);
			m_chartConfig.Pri_MA7_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -291480725, -219073186, 956916374, 193429598, false)}),
									DispatchTable.appendIntMethod, new Object[]{index}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA7_Period[i]);
			m_chartConfig.Pri_MA8_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1331230288, 1756727406, 1784449718, "", 1509759810, false)}),
									DispatchTable.appendIntMethod, new Object[]{index}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA8_Period[i]);
			m_chartConfig.Pri_MA9_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 1311304, -571463210, 172206147, false)}),
									DispatchTable.appendIntMethod, new Object[]{index}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA9_Period[i]);
			m_chartConfig.Pri_MA10_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-396257817, 183434277, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{index}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA10_Period[i]);
			m_chartConfig.Pri_MA_Price_Type[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 174567298, 731342459, -1640342550, false)}),
									DispatchTable.appendIntMethod, new Object[]{index}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA_Price_Type[i]);
			m_chartConfig.Pri_MA_Type[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-777732324, 1824265306, -1143040274, -2030488271, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{index}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA_Type[i]);

		}

		for (int i = 0; i < 3; i++) {

			m_chartConfig.bShowIchmokuCloud[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 519742447, -2008908705, 756799691, -600715115, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowIchmokuCloud[i]);
			m_chartConfig.IchmokuFillType[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1227318518, 1000027499, "", 1479295215, 1403136729, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.IchmokuFillType[i]);

			m_chartConfig.Pri_MA_SetEach[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-543666643, -879317835, -95620210, "", -460375351, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA_SetEach[i]);

			m_chartConfig.BollingerBand_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -551947021, -1205059231, 229642734, -652297601, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.BollingerBand_Period[i]);

			m_chartConfig.BollingerBand_Rate[i] = this.getFloatFromStringConfig(
					StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
					(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
							DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 1579486015, 1500440596, -1078118220, false)}),
							DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
					m_chartConfig.BollingerBand_Rate[i]);

			m_chartConfig.PriceVolume_BlockCount[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1143845340, -159756667, -1854385602, "", 1900698580, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.PriceVolume_BlockCount[i]);

			m_chartConfig.ShowPriceVolumeValues[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 826341418, -323472290, 1540100718, 2008609458, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.ShowPriceVolumeValues[i]);

			m_chartConfig.PriceVolumeValueAtRight[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(230096892, 1247550417, -334955469, "", 1712849537, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.PriceVolumeValueAtRight[i]);

			m_chartConfig.Ichmoku_Short_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1578659194, 389608977, -1391089802, 1866896095, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Ichmoku_Short_Period[i]);

			m_chartConfig.Ichmoku_Mid_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1184836127, "", 39750450, -736342921, -70856433, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Ichmoku_Mid_Period[i]);
			m_chartConfig.Ichmoku_Long_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1090838491, "", 1233468703, 583060735, -2114225549, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Ichmoku_Long_Period[i]);
			m_chartConfig.Envelope_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-913254150, -1072456253, -176152683, "", 1815213697, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Envelope_Period[i]);
			m_chartConfig.Envelope_Percent[i] = this.getFloatFromStringConfig(
					StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
					(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
							DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1114299705, -522001209, 1198389825, "", -1733171314, false)}),
							DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
					m_chartConfig.Envelope_Percent[i]);
			m_chartConfig.PSar_AF[i] = this.getFloatFromStringConfig(
					StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
					(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
							DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(179383688, "", 1851507054, -728058107, false)}),
							DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
					m_chartConfig.PSar_AF[i]);
			m_chartConfig.PSar_Max_AF[i] = this.getFloatFromStringConfig(
					StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
					(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
							DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1432026908, "", -152023929, 26125456, 301692524, false)}),
							DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
					m_chartConfig.PSar_Max_AF[i]);

			m_chartConfig.PriceChannel_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -1898101707, -998986494, -284109491, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.PriceChannel_Period[i]);

			m_chartConfig.PriceChannel_BefPeriod[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(561489400, -2075733968, "", 771052844, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.PriceChannel_BefPeriod[i]);
		}

		for (int i = 0; i < 6; i++) {

			m_chartConfig.Vol_MA1_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 1581913858, 1325937675, 683687737, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Vol_MA1_Period[i]);
			m_chartConfig.Vol_MA2_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(817824098, -1198398224, "", -858185557, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Vol_MA2_Period[i]);
			m_chartConfig.Vol_MA3_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -1855135899, -1141192898, 62168765, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Vol_MA3_Period[i]);
			m_chartConfig.Vol_MA4_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 760305976, -1751871959, 112985848, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Vol_MA4_Period[i]);
			m_chartConfig.Vol_MA5_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -991029038, 1086376909, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Vol_MA5_Period[i]);
			m_chartConfig.Vol_MA6_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 1965093421, -1761314800, 897478277, 721681640, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Vol_MA6_Period[i]);
			m_chartConfig.Vol_MA_Type[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -958698207, 2126593918, -1457464049, -465935817, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Vol_MA_Type[i]);

			m_chartConfig.TradingVolume_OnOff[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-576047482, 1279808144, "", 685525443, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.TradingVolume_OnOff[i]);
			m_chartConfig.TradingVolume_ColorType[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -1479493847, 1845509421, -74439921, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.TradingVolume_ColorType[i]);

			m_chartConfig.MACD_Short_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1631193854, "", -1157605428, 925927026, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.MACD_Short_Period[i]);
			m_chartConfig.MACD_Long_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-560091842, 714956413, "", -1021922325, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.MACD_Long_Period[i]);
			m_chartConfig.MACD_Signal[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1385546859, -1800269636, "", -838229492, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.MACD_Signal[i]);

			m_chartConfig.StochasticsSlow_F_Period[i] =
					App.getInstance()
					.getMPCommon()
					.getDataInt(
							StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1041752004, "", 496997362, 1822066741, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.StochasticsSlow_F_Period[i]);
			m_chartConfig.StochasticsSlow_K_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1813268807, -778896831, 1635997701, "", 36373441, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.StochasticsSlow_K_Period[i]);
			m_chartConfig.StochasticsSlow_D_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(114684289, 1190058510, "", -1237707075, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.StochasticsSlow_D_Period[i]);
			m_chartConfig.StochasticsSlow_Over[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-959652220, -1445371449, "", -100385584, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.StochasticsSlow_Over[i]);
			m_chartConfig.StochasticsSlow_Down[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1587865761, "", 406080710, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.StochasticsSlow_Down[i]);

			m_chartConfig.RSI_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -591245939, -405227152, 1181073710, 948082183, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.RSI_Period[i]);
			m_chartConfig.RSI_Signal_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1378159406, -1671340187, "", -1948429843, 1947391804, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.RSI_Signal_Period[i]);

			m_chartConfig.EstrangementRatio1_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-181544182, "", 2040065017, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.EstrangementRatio1_Period[i]);
			m_chartConfig.EstrangementRatio2_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1706973202, -1602834650, "", 1775696846, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.EstrangementRatio2_Period[i]);
			m_chartConfig.EstrangementRatio3_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-295565631, -1274519136, -1344385635, "", -22266591, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.EstrangementRatio3_Period[i]);
			m_chartConfig.EstrangementRatio4_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(369691126, "", -215878453, 711292078, -1653845423, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.EstrangementRatio4_Period[i]);
			m_chartConfig.OBV_Signal[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(953443538, "", 1063986592, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.OBV_Signal[i]);
			m_chartConfig.CCI_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -2046078727, 1612231780, -1621294332, -565018658, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.CCI_Period[i]);
			m_chartConfig.MACD_OSC_Short_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-278761771, 793089221, "", 1768028289, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.MACD_OSC_Short_Period[i]);
			m_chartConfig.MACD_OSC_Long_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -1078552647, 1052646533, -1826809945, -1725432133, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.MACD_OSC_Long_Period[i]);
			m_chartConfig.MACD_OSC_Signal[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(330003377, 1733891040, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.MACD_OSC_Signal[i]);
			m_chartConfig.StochasticsFast_K_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -955682286, -1079888177, 293895855, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.StochasticsFast_K_Period[i]);
			m_chartConfig.StochasticsFast_D_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-461310913, "", -166604263, -1430743151, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.StochasticsFast_D_Period[i]);
			m_chartConfig.PsychologicalLine_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 2048175448, 876299087, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.PsychologicalLine_Period[i]);
			m_chartConfig.VolumeRatio_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1432421997, -2064226407, -688806711, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.VolumeRatio_Period[i]);
			m_chartConfig.DMI_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -1370248752, 885521049, 862967243, 716220766, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.DMI_Period[i]);
			m_chartConfig.ABRatio_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1496080725, "", -2123377636, -1235090349, 1135455732, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.ABRatio_Period[i]);
			m_chartConfig.MFI_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1113955033, "", 1847447390, 451800775, -185862358, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.MFI_Period[i]);
			m_chartConfig.Sonar_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -912461022, -850762658, 2360826, 259268197, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Sonar_Period[i]);
			m_chartConfig.Sonar_Signal[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-749403083, "", 647628076, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Sonar_Signal[i]);
			m_chartConfig.ADX_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(750378687, -534234467, "", -479224214, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.ADX_Period[i]);

			m_chartConfig.Momentum_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1536862866, -1927955285, -2082309201, -10823739, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Momentum_Period[i]);
			m_chartConfig.Trix_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(572261747, -1816179083, 432915531, "", -281348041, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Trix_Period[i]);
			m_chartConfig.Trix_Signal[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1227119341, 180228193, 1494726416, -985975976, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Trix_Signal[i]);
			m_chartConfig.WilliamsR_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-2092517985, 133601186, 76513493, -128226406, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.WilliamsR_Period[i]);
			m_chartConfig.Nvi_Signal[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1444895327, "", 845795062, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Nvi_Signal[i]);
			m_chartConfig.VolumeOsc_ShortPeriod[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(672383080, -906103307, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.VolumeOsc_ShortPeriod[i]);
			m_chartConfig.VolumeOsc_LongPeriod[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1540492817, 188999389, -978608707, 364269995, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.VolumeOsc_LongPeriod[i]);
			m_chartConfig.ChaikinsOsc_ShortPeriod[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(920542901, "", -1974757993, -1663375334, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.ChaikinsOsc_ShortPeriod[i]);
			m_chartConfig.ChaikinsOsc_LongPeriod[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-137479556, 18418974, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.ChaikinsOsc_LongPeriod[i]);
			m_chartConfig.TradeMoney_ColorType[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(2111236866, 1324425450, "", -1175457101, 1449757381, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.TradeMoney_ColorType[i]);

			m_chartConfig.StochasticsOsc_F_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1975802492, "", -1080118400, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.StochasticsOsc_F_Period[i]);
			m_chartConfig.StochasticsOsc_K_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-296940728, 123511871, "", -465209414, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.StochasticsOsc_K_Period[i]);
			m_chartConfig.StochasticsOsc_D_Period[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -437326171, 2022169582, 582377253, -326139115, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.StochasticsOsc_D_Period[i]);

			m_chartConfig.bShowLogScale_TradingVolume[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1884608831, -1895923235, 720298237, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_TradingVolume[i]);
			m_chartConfig.bShowLogScale_Macd[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 2033125497, 1685567826, -1550824086, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_Macd[i]);
			m_chartConfig.bShowLogScale_StochasticsSlow[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(
							StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 1602263626, -146836076, -1714946168, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_StochasticsSlow[i]);
			m_chartConfig.bShowLogScale_Rsi[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 1856462038, 435102416, 896827836, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_Rsi[i]);
			m_chartConfig.bShowLogScale_EstrangementRatio[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-181038573, 456581913, -1183456739, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_EstrangementRatio[i]);
			m_chartConfig.bShowLogScale_StochasticsFast[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-13019309, 298033260, "", -1669138910, -408988341, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_StochasticsFast[i]);
			m_chartConfig.bShowLogScale_Cci[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1004911342, -1570593381, "", 2072588499, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_Cci[i]);
			m_chartConfig.bShowLogScale_MacdOsc[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1006774409, "", 427454693, -648855082, -1075218094, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_MacdOsc[i]);
			m_chartConfig.bShowLogScale_Psyl[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(302163544, 1867979025, "", 442713798, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_Psyl[i]);
			m_chartConfig.bShowLogScale_Vr[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-2075919612, -1779561199, -598914476, -447023152, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_Vr[i]);
			m_chartConfig.bShowLogScale_Dmi[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1782997735, -1324358980, -703626061, "", -525532493, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_Dmi[i]);
			m_chartConfig.bShowLogScale_Obv[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1542319573, "", 2106709938, 634633509, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_Obv[i]);
			m_chartConfig.bShowLogScale_AbRatio[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1053835216, -1848235878, "", -1571598889, 1608313968, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_AbRatio[i]);
			m_chartConfig.bShowLogScale_Adx[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 1491202181, -242243678, -602421589, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_Adx[i]);
			m_chartConfig.bShowLogScale_ChaikinOsc[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(2079738461, -2043888500, 567987868, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_ChaikinOsc[i]);
			m_chartConfig.bShowLogScale_Mfi[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1176414305, "", -1813086920, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_Mfi[i]);
			m_chartConfig.bShowLogScale_Momentum[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1561074515, "", 1618652513, -1957373025, -1396286327, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_Momentum[i]);
			m_chartConfig.bShowLogScale_Nvi[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(587926933, 1458095360, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_Nvi[i]);
			m_chartConfig.bShowLogScale_Sonar[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1348893675, "", 1218441359, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_Sonar[i]);
			m_chartConfig.bShowLogScale_Trix[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1432494317, -598544484, -1102077244, "", -245410681, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_Trix[i]);
			m_chartConfig.bShowLogScale_VolumeOsc[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1695736026, -830801196, -1962550110, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_VolumeOsc[i]);
			m_chartConfig.bShowLogScale_Williamsr[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 751631694, -748295223, -811390388, 47524022, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_Williamsr[i]);
			m_chartConfig.bShowLogScale_StochasticsOsc[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(
							StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1901098913, -1265254861, -1159369170, "", -678873906, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_StochasticsOsc[i]);

			m_chartConfig.bShowInverted_TradingVolume[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(
							StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-500295611, "", -1808284186, 1385675029, 1236231019, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_TradingVolume[i]);
			m_chartConfig.bShowInverted_Macd[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(856446639, 136118637, 1740041258, "", 433471067, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_Macd[i]);
			m_chartConfig.bShowInverted_StochasticsSlow[i] = App
					.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1473776842, "", -1935628244, -2111700725, -594428754, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_StochasticsSlow[i]);
			m_chartConfig.bShowInverted_Rsi[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(121494168, -1744415511, -1235607770, "", 1849400154, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_Rsi[i]);
			m_chartConfig.bShowInverted_EstrangementRatio[i] = App
					.getInstance()
					.getMPCommon()
					.getDataInt(
							StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1990889044, "", 935372349, 453571943, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_EstrangementRatio[i]);
			m_chartConfig.bShowInverted_StochasticsFast[i] = App
					.getInstance()
					.getMPCommon()
					.getDataInt(
							StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(549766977, "", -7687301, 726765334, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_StochasticsFast[i]);
			m_chartConfig.bShowInverted_Cci[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-29621758, "", -1987527277, 467277062, 1724814809, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_Cci[i]);
			m_chartConfig.bShowInverted_MacdOsc[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 589648071, -1845285146, 1985884460, 971292284, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_MacdOsc[i]);
			m_chartConfig.bShowInverted_Psyl[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1284794550, "", 1379011799, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_Psyl[i]);
			m_chartConfig.bShowInverted_Vr[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1607695002, -1023714111, -125931182, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_Vr[i]);
			m_chartConfig.bShowInverted_Dmi[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-41474529, 926523430, 1767561590, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_Dmi[i]);
			m_chartConfig.bShowInverted_Obv[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(932217625, -904960970, 396577928, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_Obv[i]);
			m_chartConfig.bShowInverted_AbRatio[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1522644214, 1227833955, "", 1560728693, -982381528, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_AbRatio[i]);
			m_chartConfig.bShowInverted_Adx[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1987897113, 2089849951, "", 1407666208, 1582661076, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_Adx[i]);
			m_chartConfig.bShowInverted_ChaikinOsc[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-405978280, 1284614533, "", 560043181, 1161970952, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_ChaikinOsc[i]);
			m_chartConfig.bShowInverted_Mfi[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-831437043, 302106403, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_Mfi[i]);
			m_chartConfig.bShowInverted_Momentum[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -2010239772, -1965293421, -1741694590, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_Momentum[i]);
			m_chartConfig.bShowInverted_Nvi[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-2103142967, 1375642194, -1688129935, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_Nvi[i]);
			m_chartConfig.bShowInverted_Sonar[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -1199063641, -1938782384, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_Sonar[i]);
			m_chartConfig.bShowInverted_Trix[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-122174376, -310690414, -281383145, "", -425203471, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_Trix[i]);
			m_chartConfig.bShowInverted_VolumeOsc[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -1784431507, 1619557034, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_VolumeOsc[i]);
			m_chartConfig.bShowInverted_Williamsr[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-2000371882, -760113303, 441091255, "", -1514564616, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_Williamsr[i]);
			m_chartConfig.bShowInverted_StochasticsOsc[i] = App
					.getInstance()
					.getMPCommon()
					.getDataInt(
							StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1999696180, -863680248, -1617510625, "", 1393725028, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowInverted_StochasticsOsc[i]);

		}

		m_chartConfig.bShowLogScale_CandleChart = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-1236660417, "", 1626903937, false), m_chartConfig.bShowLogScale_CandleChart);
		m_chartConfig.bShowLogScale_BarChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(1991069081, "", 963759298, -969211091, 190330395, false), m_chartConfig.bShowLogScale_BarChart);
		m_chartConfig.bShowLogScale_EndPriceChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(1569976819, "", -512684886, -1567447310, 674916721, false), m_chartConfig.bShowLogScale_EndPriceChart);
		m_chartConfig.bShowLogScale_PfChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(279884895, -1667442520, 758275016, "", -1559823926, false), m_chartConfig.bShowLogScale_PfChart);
		m_chartConfig.bShowLogScale_3LinesChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-2045809503, 531390258, -363886480, "", false), m_chartConfig.bShowLogScale_3LinesChart);

		m_chartConfig.bShowLogScale_SwingChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(134108237, "", 835615729, false), m_chartConfig.bShowLogScale_SwingChart);
		m_chartConfig.bShowLogScale_RenkoChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-245233400, 1085816953, -819528578, "", false), m_chartConfig.bShowLogScale_RenkoChart);
		m_chartConfig.bShowLogScale_RibbonChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-973315674, "", -516083231, 1316811914, false), m_chartConfig.bShowLogScale_RibbonChart);
		m_chartConfig.bShowLogScale_ZigzagChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(976207533, -952828151, "", false), m_chartConfig.bShowLogScale_ZigzagChart);

		m_chartConfig.bShowInverted_CandleChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", -1134244216, 1568881902, 1046995788, false), m_chartConfig.bShowInverted_CandleChart);

		m_chartConfig.bShowInverted_BarChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(1524139977, "", 1045961683, false), m_chartConfig.bShowInverted_BarChart);
		m_chartConfig.bShowInverted_EndPriceChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(690979613, -1260861030, "", false), m_chartConfig.bShowInverted_EndPriceChart);
		m_chartConfig.bShowInverted_PfChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-2126556659, 1633970673, "", 783470426, -1408457525, false), m_chartConfig.bShowInverted_PfChart);
		m_chartConfig.bShowInverted_3LinesChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(1864426506, -1870487776, 2076630138, "", false), m_chartConfig.bShowInverted_3LinesChart);

		m_chartConfig.bShowInverted_SwingChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-1797417538, -963070485, -627242485, "", false), m_chartConfig.bShowInverted_SwingChart);
		m_chartConfig.bShowInverted_RenkoChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(749196471, 672252701, "", 987328969, -974067097, false), m_chartConfig.bShowInverted_RenkoChart);
		m_chartConfig.bShowInverted_RibbonChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", -1721096406, 1759185071, -1258797648, false), m_chartConfig.bShowInverted_RibbonChart);
		m_chartConfig.bShowInverted_ZigzagChart = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(121514380, -732584626, 272408417, "", 1927136485, false), m_chartConfig.bShowInverted_ZigzagChart);

		m_chartConfig.PFChart_BoxChange = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-1561732365, "", -1495513281, false), m_chartConfig.PFChart_BoxChange);

		// pnf 차트 box size설정
		m_chartConfig.PFChart_BoxSize = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(529846488, -1396907256, 387085679, "", false), m_chartConfig.PFChart_BoxSize);

		m_chartConfig.SwingChart_MinWidth = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(691421936, 995834042, 1605953353, "", false), m_chartConfig.SwingChart_MinWidth);

		m_chartConfig.RenkoChart_MinWidth = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(1666915426, -893990180, 595981681, 280149144, "", false), m_chartConfig.RenkoChart_MinWidth);

		m_chartConfig.RibbonChart_StartValue = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-1111758838, "", 1103984424, -1361697859, false), m_chartConfig.RibbonChart_StartValue);

		m_chartConfig.RibbonChart_Gap = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", -234469103, -1373894945, -874174205, 1811717426, false), m_chartConfig.RibbonChart_Gap);

		m_chartConfig.RibbonChart_LineCount = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", -177636339, -362890119, 459928951, false), m_chartConfig.RibbonChart_LineCount);

		m_chartConfig.ZigZagChart_MinChageRate = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(1310240321, 237930608, 1676186286, "", false), m_chartConfig.ZigZagChart_MinChageRate);

		m_chartConfig.ZigZagChart_PriceType = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(1690817914, -849253059, "", -560148217, -1321944395, false), m_chartConfig.ZigZagChart_PriceType);

		m_chartConfig.ZigZagChart_IsShowLabel = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-943753924, -1741005900, 175311371, 1622684616, "", false), m_chartConfig.ZigZagChart_IsShowLabel);

		m_chartConfig.ZigZagChart_MainLabelType = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(1335513568, 444580136, 1266616686, 1158761543, "", false), m_chartConfig.ZigZagChart_MainLabelType);

		m_chartConfig.ZigZagChart_SubLabelType = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-831186931, -1148133726, 790247898, -1620143706, "", false), m_chartConfig.ZigZagChart_SubLabelType);

		// 특수조건검색
		m_chartConfig.SigSearch_EST_Recession_Period = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", 2026269232, 31619447, 2068160380, false), m_chartConfig.SigSearch_EST_Recession_Period);

		m_chartConfig.SigSearch_EST_Recession_Percent = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(488819592, 383335583, "", -1732166159, -2066681847, false), m_chartConfig.SigSearch_EST_Recession_Percent);

		m_chartConfig.SigSearch_EST_Bubble_Period = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(499110965, 254152719, "", false), m_chartConfig.SigSearch_EST_Bubble_Period);

		m_chartConfig.SigSearch_EST_Bubble_Percent = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-1347812274, -574923201, "", 1651548879, 1812192083, false),
						m_chartConfig.SigSearch_EST_Bubble_Percent);

		m_chartConfig.SigSearch_CCI_UpPass_Period = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-1867707410, "", -1165830962, false),
						m_chartConfig.SigSearch_CCI_UpPass_Period);

		m_chartConfig.SigSearch_CCI_DownPass_Period = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(183786906, -1699068965, -443316928, "", -1777641497, false),
						m_chartConfig.SigSearch_CCI_DownPass_Period);

		m_chartConfig.SigSearch_DMI_DiPlus_Period = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-1094835053, 1903541796, "", 88486683, 1882750313, false),
						m_chartConfig.SigSearch_DMI_DiPlus_Period);

		m_chartConfig.SigSearch_DMI_DiPlus_Down_Period = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(787205561, 915646255, 1198230338, "", 1370751769, false),
						m_chartConfig.SigSearch_DMI_DiPlus_Down_Period);

		m_chartConfig.SigSearch_MACD_Golden_Short = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(937296901, "", 2119643530, 539672532, 1528038050, false),
						m_chartConfig.SigSearch_MACD_Golden_Short);

		m_chartConfig.SigSearch_MACD_Golden_Long = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-241027068, 1341000186, 1716184131, "", -329495951, false),
						m_chartConfig.SigSearch_MACD_Golden_Long);

		m_chartConfig.SigSearch_MACD_Golden_Signal = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", -604635580, 2079429336, false),
						m_chartConfig.SigSearch_MACD_Golden_Signal);

		m_chartConfig.SigSearch_MACD_Dead_Short = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(55130261, "", 1078117811, 1331174758, false),
						m_chartConfig.SigSearch_MACD_Dead_Short);

		m_chartConfig.SigSearch_MACD_Dead_Long = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(1987742758, "", -115922477, 1832251435, false),
						m_chartConfig.SigSearch_MACD_Dead_Long);

		m_chartConfig.SigSearch_MACD_Dead_Signal = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-447323706, "", -896423612, -1577703214, 1708521020, false),
						m_chartConfig.SigSearch_MACD_Dead_Signal);

		m_chartConfig.SigSearch_RSI_Sell_Period = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(857985142, -1124566559, 957207828, "", -1017875202, false),
						m_chartConfig.SigSearch_RSI_Sell_Period);

		m_chartConfig.SigSearch_RSI_Sell_LPercent = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-1606921867, 1160142252, "", 701267834, 546365282, false),
						m_chartConfig.SigSearch_RSI_Sell_LPercent);

		m_chartConfig.SigSearch_RSI_Buy_Period = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(1405069215, "", 2052366006, 252841865, false),
						m_chartConfig.SigSearch_RSI_Buy_Period);

		m_chartConfig.SigSearch_RSI_Buy_LPercent = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(346853311, 1122279773, 1268631443, "", -1909694007, false),
						m_chartConfig.SigSearch_RSI_Buy_LPercent);

		m_chartConfig.SigSearch_SS_Golden_Period1 = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", 740377852, 815102291, false),
						m_chartConfig.SigSearch_SS_Golden_Period1);

		m_chartConfig.SigSearch_SS_Golden_Period2 = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-1169333609, 1413987028, "", 986690120, false),
						m_chartConfig.SigSearch_SS_Golden_Period2);

		m_chartConfig.SigSearch_SS_Golden_Period3 = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-1368572706, "", 529278449, 965329442, false),
						m_chartConfig.SigSearch_SS_Golden_Period3);

		m_chartConfig.SigSearch_SS_Dead_Period1 = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", 508969594, 379151995, 619627908, -713895738, false),
						m_chartConfig.SigSearch_SS_Dead_Period1);

		m_chartConfig.SigSearch_SS_Dead_Period2 = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(401720907, 1874729227, 615171957, 2097435218, "", false),
						m_chartConfig.SigSearch_SS_Dead_Period2);

		m_chartConfig.SigSearch_SS_Dead_Period3 = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-659064689, "", 1442497352, -1642467569, -1219743788, false),
						m_chartConfig.SigSearch_SS_Dead_Period3);

		m_chartConfig.SigSearch_EST_Recession_Direction = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", 1111416264, 144645165, false),
						m_chartConfig.SigSearch_EST_Recession_Direction);

		m_chartConfig.SigSearch_EST_Bubble_Direction = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(1957820532, "", 1831027788, 1691789856, -814809111, false),
						m_chartConfig.SigSearch_EST_Bubble_Direction);

		m_chartConfig.SigSearch_CCI_UpPass_Direction = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", 1742626223, 1695076798, 1724037389, false),
						m_chartConfig.SigSearch_CCI_UpPass_Direction);

		m_chartConfig.SigSearch_CCI_DownPass_Direction = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-1703209150, "", -1002885084, -1069103621, false),
						m_chartConfig.SigSearch_CCI_DownPass_Direction);

		m_chartConfig.SigSearch_DMI_DiPlus_Direction = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-632910588, -1696550, 1664550294, "", -666998071, false),
						m_chartConfig.SigSearch_DMI_DiPlus_Direction);

		m_chartConfig.SigSearch_DMI_DiPlus_Down_Direction = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(954514997, "", 573944337, 1682627307, false),
						m_chartConfig.SigSearch_DMI_DiPlus_Down_Direction);

		m_chartConfig.SigSearch_MACD_Golden_Direction = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", -893419523, 72039621, 2016062629, false),
						m_chartConfig.SigSearch_MACD_Golden_Direction);

		m_chartConfig.SigSearch_MACD_Dead_Direction = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(120770638, 82285381, -973490911, "", false),
						m_chartConfig.SigSearch_MACD_Dead_Direction);

		m_chartConfig.SigSearch_RSI_Sell_Direction = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", 1723745987, 2013929902, false),
						m_chartConfig.SigSearch_RSI_Sell_Direction);

		m_chartConfig.SigSearch_RSI_Buy_Direction = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", 1771561735, 369007056, -63494590, -715244220, false),
						m_chartConfig.SigSearch_RSI_Buy_Direction);

		m_chartConfig.SigSearch_SS_Golden_Direction = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(1676084847, "", -1086969288, 1069804485, 1348602558, false),
						m_chartConfig.SigSearch_SS_Golden_Direction);

		m_chartConfig.SigSearch_SS_Dead_Direction = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", 234795981, 1225188229, -119217448, -806113689, false),
						m_chartConfig.SigSearch_SS_Dead_Direction);

		return m_chartConfig;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
}
