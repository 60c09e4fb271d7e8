package com.prilevio.app.component.Common;

import com.prilevio.app.App;
import com.prilevio.mts.chart.MTSChartConfig;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

// Setting keys for the inverted and log-scale chart display, the chart config object and
// the price MA defaults, plus helpers that read boolean and float settings from the stored preferences.
public class JisuChartConfig
{
	public static final String KEY_IS_SHOW_LOGSCALE_ADX = StringDecoder.decodeAfterThreeKeys(-1141171423, -136532904, 1724356954, new byte[] {}, false);
	public static final String KEY_IS_SHOW_LOGSCALE_CHAIKINOSC = StringDecoder.decodeAfterTwoKeys(328778192, -153313959, new byte[] {}, false);
	public static final String KEY_IS_SHOW_LOGSCALE_MFI = StringDecoder.decodeBetweenKeys(1582765243, new byte[] {}, 1250125929, false);
	public static final String KEY_IS_SHOW_LOGSCALE_MOMENTUM = StringDecoder.decodeTwoKeysBeforeOneAfter(-1288409282, -492792421, new byte[] {}, 1062061635, false);
	public static final String KEY_IS_SHOW_LOGSCALE_NVI = StringDecoder.decodeOneKeyBeforeTwoAfter(671541177, new byte[] {}, -464134488, -480596459, false);
	public static final String KEY_IS_SHOW_LOGSCALE_SONAR = StringDecoder.decodeAfterFourKeys(-606869961, 801529416, 970430704, -1723647794, new byte[] {}, false);
	public static final String KEY_IS_SHOW_LOGSCALE_TRIX = StringDecoder.decodeTwoKeysBeforeTwoAfter(915172243, -1914672018, new byte[] {}, -1784373250, 911247138, false);
	public static final String KEY_IS_SHOW_LOGSCALE_VOLUMEOSC = StringDecoder.decodeBeforeThreeKeys(new byte[] {}, -1906511829, -32859159, 998591778, false);
	public static final String KEY_IS_SHOW_LOGSCALE_WILLIAMSR = StringDecoder.decodeBetweenKeys(1916511860, new byte[] {}, -2066847908, false);
	public static final String KEY_IS_SHOW_LOGSCALE_STOCHASTICSOSC = StringDecoder.decodeBeforeFourKeys(new byte[] {}, 1159755404, 565509182, 1564699101, 1222630858, false);

	public static final String KEY_IS_SHOW_INVERTED_CANDLECHART = StringDecoder.decodeBeforeTwoKeys(new byte[] {}, 183860992, -730085579, false);
	public static final String KEY_IS_SHOW_INVERTED_BARCHART = StringDecoder.decodeBeforeTwoKeys(new byte[] {}, -181549918, -1067504477, false);
	public static final String KEY_IS_SHOW_INVERTED_ENDPRICECHART = StringDecoder.decodeOneKeyBeforeThreeAfter(-1223569696, new byte[] {}, -273716737, -258493455, 968443210, false);
	public static final String KEY_IS_SHOW_INVERTED_PFCHART = StringDecoder.decodeBeforeThreeKeys(new byte[] {}, 2031869670, -686773475, 1570342448, false);
	public static final String KEY_IS_SHOW_INVERTED_3LINESCHART = StringDecoder.decodeBeforeFourKeys(new byte[] {}, -1956243819, 1807430448, 2143288391, -36370053, false);
	public static final String KEY_IS_SHOW_INVERTED_SWINGCHART = StringDecoder.decodeBetweenKeys(-1569594032, new byte[] {}, -1944654350, false);
	public static final String KEY_IS_SHOW_INVERTED_RENKOCHART = StringDecoder.decodeAfterTwoKeys(-1686726694, 1404948549, new byte[] {}, false);
	public static final String KEY_IS_SHOW_INVERTED_RIBBONCHART = StringDecoder.decodeBeforeFourKeys(new byte[] {}, 737704089, -2027178758, -1162917319, -1653862485, false);
	public static final String KEY_IS_SHOW_INVERTED_ZIGZAGCHART = StringDecoder.decodeBetweenKeys(2024991198, new byte[] {}, 1875614399, false);

	public static final String KEY_IS_SHOW_INVERTED_TRADINGVOLUME = StringDecoder.decodeOneKeyBeforeThreeAfter(-1937963942, new byte[] {}, 1225041097, -1475165216, 1408173301, false);

	public static final String KEY_IS_SHOW_INVERTED_MACD = StringDecoder.decodeThreeKeysBeforeOneAfter(-1278652740, 1767121760, 75074488, new byte[] {}, 1945290244, false);
	public static final String KEY_IS_SHOW_INVERTED_STOCHASTICSSLOW = StringDecoder.decodeAfterTwoKeys(-1328640370, -1351752478, new byte[] {}, false);
	public static final String KEY_IS_SHOW_INVERTED_RSI = StringDecoder.decodeOneKeyBeforeTwoAfter(-335537032, new byte[] {}, -120498282, -380830308, false);
	public static final String KEY_IS_SHOW_INVERTED_ESTRANGEMENTRATIO = StringDecoder.decodeOneKeyBeforeThreeAfter(540558774, new byte[] {}, 1076567524, -1574457948, -1453084123, false);

	public static final String KEY_IS_SHOW_INVERTED_STOCHASTICSFAST = StringDecoder.decodeBetweenKeys(252665010, new byte[] {}, 1105552464, false);
	public static final String KEY_IS_SHOW_INVERTED_CCI = StringDecoder.decodeBetweenKeys(-1951515641, new byte[] {}, 1202573026, false);
	public static final String KEY_IS_SHOW_INVERTED_MACDOSC = StringDecoder.decodeTwoKeysBeforeTwoAfter(1821620988, -966583600, new byte[] {}, -491013107, -1226030914, false);
	public static final String KEY_IS_SHOW_INVERTED_PSYL = StringDecoder.decodeBeforeFourKeys(new byte[] {}, -197517563, -207846693, -594619446, 1501081313, false);
	public static final String KEY_IS_SHOW_INVERTED_VR = StringDecoder.decodeAfterFourKeys(-858262380, -1176658988, -1610368502, -780084428, new byte[] {}, false);

	public static final String KEY_IS_SHOW_INVERTED_DMI = StringDecoder.decodeBeforeThreeKeys(new byte[] {}, -680273368, -1686722987, 2039553365, false);
	public static final String KEY_IS_SHOW_INVERTED_OBV = StringDecoder.decodeTwoKeysBeforeOneAfter(-2040036607, -487745103, new byte[] {}, -10985671, false);
	public static final String KEY_IS_SHOW_INVERTED_ABRATIO = StringDecoder.decodeBetweenKeys(526816336, new byte[] {}, 1671679308, false);

	public static final String KEY_IS_SHOW_INVERTED_ADX = StringDecoder.decodeOneKeyBeforeThreeAfter(1638449092, new byte[] {}, 478975164, -1062716855, 1601191006, false);
	public static final String KEY_IS_SHOW_INVERTED_CHAIKINOSC = StringDecoder.decodeBetweenKeys(-1151172886, new byte[] {}, 350477744, false);
	public static final String KEY_IS_SHOW_INVERTED_MFI = StringDecoder.decodeBeforeTwoKeys(new byte[] {}, 1154432683, -1025794819, false);
	public static final String KEY_IS_SHOW_INVERTED_MOMENTUM = StringDecoder.decodeBeforeFourKeys(new byte[] {}, 507369234, 1387777686, -1790568352, 956852701, false);
	public static final String KEY_IS_SHOW_INVERTED_NVI = StringDecoder.decodeTwoKeysBeforeOneAfter(-2038481858, 2018394562, new byte[] {}, 1803475277, false);
	public static final String KEY_IS_SHOW_INVERTED_SONAR = StringDecoder.decodeBeforeThreeKeys(new byte[] {}, 1201685466, -778054302, 1824519971, false);
	public static final String KEY_IS_SHOW_INVERTED_TRIX = StringDecoder.decodeAfterTwoKeys(-364999475, 1570815884, new byte[] {}, false);
	public static final String KEY_IS_SHOW_INVERTED_VOLUMEOSC = StringDecoder.decodeOneKeyBeforeThreeAfter(-1520498288, new byte[] {}, -2133808396, 1131750754, -1621235640, false);
	public static final String KEY_IS_SHOW_INVERTED_WILLIAMSR = StringDecoder.decodeThreeKeysBeforeOneAfter(626549055, -2043365921, 366043418, new byte[] {}, -538829204, false);
	public static final String KEY_IS_SHOW_INVERTED_STOCHASTICSOSC = StringDecoder.decodeTwoKeysBeforeTwoAfter(456492825, -624609277, new byte[] {}, -2009745376, -110312051, false);

	private boolean getBoolFromIntConfig(String strFileName, String strKey, boolean defaultValue)
	{
		return (1 == App.getInstance().getMPCommon().getDataInt(strFileName, strKey, (defaultValue == true) ? 1 : 0));
	}

	private float getFloatFromStringConfig(String strFileName, String strKey, float defaultValue) throws Throwable
	{
		final String ret = App.getInstance().getMPCommon().getDataString(strFileName, strKey,
				(String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.floatToString, new Object[] { defaultValue }));

		if (ret != null)
		{
			try
			{
				if (ret.length() > 0)
				{
					return Float.parseFloat(ret);
				}
			}
			catch (Exception e)
			{
				// keep the default when the stored value is not a number
			}
		}

		return defaultValue;
	}

	public MTSChartConfig m_chartConfig = null;

	public JisuChartConfig()
	{
		m_chartConfig = new MTSChartConfig();
	}

	public int[] PRI_MA_CURRENT_CHECK = { 1, 1, 1, 1, 1, 1 };
	public int PRI_MA_SET_EACH_START_INDEX = 20;
}
