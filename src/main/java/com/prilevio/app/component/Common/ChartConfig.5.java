package com.prilevio.app.component.Common;

import com.prilevio.app.App;
import com.prilevio.mts.chart.MTSChartConfig;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

public class ChartConfig {
	//---------------------------------------------------------------------------------
	// Log scale
	//---------------------------------------------------------------------------------
	public static final String KEY_IS_SHOW_LOGSCALE_ADX =
			StringDecoder.decodeKeyA(160846106, -1699193666, new byte[]{}, false);
	public static final String KEY_IS_SHOW_LOGSCALE_VOLUMEOSC =
			StringDecoder.decodeKeyD(-2139597184, 1773850882, new byte[]{}, -638482051, false);
	public static final String KEY_IS_SHOW_LOGSCALE_CHAIKINOSC =
			StringDecoder.decodeKeyB(new byte[]{}, -637497219, 749440435, -543494688, false);
	public static final String KEY_IS_SHOW_LOGSCALE_MOMENTUM =
			StringDecoder.decodeKeyD(-835439245, 1415294566, new byte[]{}, -34968288, false);
	public static final String KEY_IS_SHOW_LOGSCALE_STOCHASTICSOSC =
			StringDecoder.decodeKeyH(2047509348, 424641509, 181484433, new byte[]{}, false);
	public static final String KEY_IS_SHOW_LOGSCALE_SONAR =
			StringDecoder.decodeKeyF(1364716315, 1443482974, new byte[]{}, -1804179683, 103613796, false);
	public static final String KEY_IS_SHOW_LOGSCALE_TRIX =
			StringDecoder.decodeKeyF(1887143143, -1759754501, new byte[]{}, 1743507567, -193428955, false);
	public static final String KEY_IS_SHOW_LOGSCALE_WILLIAMSR =
			StringDecoder.decodeKeyG(new byte[]{}, 222296950, 1147451216, 1051925086, 673990360, false);
	public static final String KEY_IS_SHOW_LOGSCALE_MFI =
			StringDecoder.decodeKeyC(2073242959, new byte[]{}, -578113147, -864767668, false);
	public static final String KEY_IS_SHOW_LOGSCALE_NVI =
			StringDecoder.decodeKeyE(897430031, new byte[]{}, 601445038, false);

	//---------------------------------------------------------------------------------
	// Inverted
	//---------------------------------------------------------------------------------
	public static final String KEY_IS_SHOW_INVERTED_CANDLECHART =
			StringDecoder.decodeKeyI(403332604, 535996497, 1183775153, -325502032, new byte[]{}, false);
	public static final String KEY_IS_SHOW_INVERTED_BARCHART =
			StringDecoder.decodeKeyJ(new byte[]{}, -1795530795, 1046462849, false);
	public static final String KEY_IS_SHOW_INVERTED_ENDPRICECHART =
			StringDecoder.decodeKeyB(new byte[]{}, 577322824, 1427137137, -1809868603, false);
	public static final String KEY_IS_SHOW_INVERTED_PFCHART =
			StringDecoder.decodeKeyG(new byte[]{}, 678386150, 1462379926, 467919819, -939912824, false);
	public static final String KEY_IS_SHOW_INVERTED_3LINESCHART =
			StringDecoder.decodeKeyB(new byte[]{}, 801206940, -499278485, -1664343462, false);
	public static final String KEY_IS_SHOW_INVERTED_SWINGCHART =
			StringDecoder.decodeKeyE(932124386, new byte[]{}, -47796648, false);
	public static final String KEY_IS_SHOW_INVERTED_RENKOCHART =
			StringDecoder.decodeKeyB(new byte[]{}, -15648178, 1736307257, -1919097415, false);
	public static final String KEY_IS_SHOW_INVERTED_RIBBONCHART =
			StringDecoder.decodeKeyG(new byte[]{}, -142688732, 458622850, -493132040, 1899565581, false);
	public static final String KEY_IS_SHOW_INVERTED_ZIGZAGCHART =
			StringDecoder.decodeKeyK(-1837796459, -941842216, 234014990, new byte[]{}, 985804741, false);
	public static final String KEY_IS_SHOW_INVERTED_TRADINGVOLUME =
			StringDecoder.decodeKeyH(-381607560, 454839282, 1478511150, new byte[]{}, false);
	public static final String KEY_IS_SHOW_INVERTED_MACD =
			StringDecoder.decodeKeyJ(new byte[]{}, -109316218, 825454382, false);
	public static final String KEY_IS_SHOW_INVERTED_STOCHASTICSSLOW =
			StringDecoder.decodeKeyH(121622867, 974796831, 1761221967, new byte[]{}, false);
	public static final String KEY_IS_SHOW_INVERTED_RSI =
			StringDecoder.decodeKeyD(-1830047836, -1401549188, new byte[]{}, 346060186, false);
	public static final String KEY_IS_SHOW_INVERTED_ESTRANGEMENTRATIO =
			StringDecoder.decodeKeyD(-1737288066, 800192466, new byte[]{}, 1631717289, false);
	public static final String KEY_IS_SHOW_INVERTED_STOCHASTICSFAST =
			StringDecoder.decodeKeyH(590966171, 1139924458, -1668866962, new byte[]{}, false);
	public static final String KEY_IS_SHOW_INVERTED_CCI =
			StringDecoder.decodeKeyD(-1515219865, -1888303376, new byte[]{}, 388172663, false);
	public static final String KEY_IS_SHOW_INVERTED_MACDOSC =
			StringDecoder.decodeKeyD(-1745255708, 1137520266, new byte[]{}, 1418469491, false);
	public static final String KEY_IS_SHOW_INVERTED_PSYL =
			StringDecoder.decodePackedKey(450008269, new byte[]{}, 299588652, 1124979956, -1900297230, false);
	public static final String KEY_IS_SHOW_INVERTED_VR =
			StringDecoder.decodeKeyI(-1199682902, -1038196106, -1682101968, -1903538414, new byte[]{}, false);
	public static final String KEY_IS_SHOW_INVERTED_DMI =
			StringDecoder.decodeKeyB(new byte[]{}, 1139601567, 1163695099, -108780211, false);
	public static final String KEY_IS_SHOW_INVERTED_OBV =
			StringDecoder.decodeKeyD(-626138168, 1463094830, new byte[]{}, -1799325508, false);
	public static final String KEY_IS_SHOW_INVERTED_ABRATIO =
			StringDecoder.decodeKeyD(1182732219, 840140707, new byte[]{}, -1996841574, false);
	public static final String KEY_IS_SHOW_INVERTED_ADX =
			StringDecoder.decodeKeyF(1712706238, -1844580631, new byte[]{}, -258578955, -1740488441, false);
	public static final String KEY_IS_SHOW_INVERTED_CHAIKINOSC =
			StringDecoder.decodeKeyC(858169651, new byte[]{}, -1799617391, 695178044, false);
	public static final String KEY_IS_SHOW_INVERTED_MFI =
			StringDecoder.decodeKeyD(279078290, -795559412, new byte[]{}, 810376144, false);
	public static final String KEY_IS_SHOW_INVERTED_MOMENTUM =
			StringDecoder.decodeKeyJ(new byte[]{}, -622434458, -1430081470, false);
	public static final String KEY_IS_SHOW_INVERTED_NVI =
			StringDecoder.decodeKeyD(-677032192, 588702738, new byte[]{}, 837855218, false);
	public static final String KEY_IS_SHOW_INVERTED_SONAR =
			StringDecoder.decodeKeyB(new byte[]{}, -2102266797, -1442414610, 133979297, false);
	public static final String KEY_IS_SHOW_INVERTED_TRIX =
			StringDecoder.decodeKeyD(-968332662, 1955690113, new byte[]{}, -2113355074, false);
	public static final String KEY_IS_SHOW_INVERTED_VOLUMEOSC =
			StringDecoder.decodeKeyA(977848995, 1904155119, new byte[]{}, false);
	public static final String KEY_IS_SHOW_INVERTED_WILLIAMSR =
			StringDecoder.decodeKeyG(new byte[]{}, -1427352906, 1268029749, -4762192, -1753522646, false);
	public static final String KEY_IS_SHOW_INVERTED_STOCHASTICSOSC =
			StringDecoder.decodeKeyK(385744817, -700372862, -937736274, new byte[]{}, 677800289, false);

	//---------------------------------------------------------------------------------
	// MTS chart config
	//---------------------------------------------------------------------------------
	public MTSChartConfig m_chartConfig = null;

	// Flags for the price indicator moving averages that are checked for display.
	public int[] PRI_MA_CURRENT_CHECK = { 1, 1, 1, 1, 1, 1 };

	// Start offset for each price indicator moving average.
	public int PRI_MA_SET_EACH_START_INDEX = 20;

	//---------------------------------------------------------------------------------
	// Constructor
	//---------------------------------------------------------------------------------
	public ChartConfig() {
		m_chartConfig = new MTSChartConfig();
	}

	//---------------------------------------------------------------------------------
	// Other functions
	//---------------------------------------------------------------------------------
	private boolean getBoolFromIntConfig(String section, String key, boolean default_value) {
		return App.getInstance().getMPCommon()
				.getDataInt(section, key, default_value ? 1 : 0) == 1;
	}

	private float getFloatFromStringConfig(String section, String key, float default_value) throws Throwable {
		float result = default_value;
		// default value as a string
		String defaultValueStr = (String)ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.opcodeKey066, new Object[] {default_value});
		String valueStr = App.getInstance().getMPCommon()
				.getDataString(section, key, defaultValueStr);
		if (valueStr != null) {
			try {
				if (valueStr.length() > 0) {
					result = Float.parseFloat(valueStr);
				}
			} catch (Exception e) {
			}
		}
		return result;
	}
}
