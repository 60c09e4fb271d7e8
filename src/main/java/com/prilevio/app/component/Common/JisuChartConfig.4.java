package com.prilevio.app.component.Common;

import unnamed.StringDecoder;

/**
 * Constant keys for the signal-search and log-scale chart settings.
 */
public class JisuChartConfig {
	// [ Key for Chart SignalSearch Condition ]
	public static final String KEY_SIGSEARCH_RSI_LPERCENT      = StringDecoder.decodeDataThenFourKeys(new byte[] {}, 1912290240, 1922093381, 8918289, 1433144276, false);
	public static final String KEY_SIGSEARCH_RSI_BUY_PERIOD    = StringDecoder.decodeTwoKeysThenData(-1987661223, -1667127293, new byte[] {}, false);
	public static final String KEY_SIGSEARCH_RSI_BUY_LPERCENT  = StringDecoder.decodeDataThenTwoKeys(new byte[] {}, 1170825556, 333999431, false);
	public static final String KEY_SIGSEARCH_SS_PERIOD1        = StringDecoder.decodeKeyDataThreeKeys(-567505863, new byte[] {}, 915500175, 1457772700, -1217231866, false);
	public static final String KEY_SIGSEARCH_SS_PERIOD2        = StringDecoder.decodeTwoKeysThenData(-1753533582, 1617933342, new byte[] {}, false);
	public static final String KEY_SIGSEARCH_SS_PERIOD3        = StringDecoder.decodeDataThenFourKeys(new byte[] {}, -1471853579, -453896975, -2091501246, -803782797, false);
	public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD1   = StringDecoder.decodeKeyDataTwoKeys(1361651174, new byte[] {}, 1064550112, 1753946010, false);
	public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD2   = StringDecoder.decodeDataThenThreeKeys(new byte[] {}, 918732632, -1148230615, -2092864339, false);
	public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD3   = StringDecoder.decodeThreeKeysDataKey(-211014400, 304019160, 1055193115, new byte[] {}, 255863010, false);
	public static final String KEY_SIGSEARCH_ESTRATIO_DIRECTION= StringDecoder.decodeKeyDataThreeKeys(-643397465, new byte[] {}, -1508263299, 735472017, -1001141737, false);
	public static final String KEY_SIGSEARCH_ESTRATIO_BUBBLE_DIRECTION= StringDecoder.decodeTwoKeysThenData(1814992963, 1896824223, new byte[] {}, false);
	public static final String KEY_SIGSEARCH_CCI_DIRECTION     = StringDecoder.decodeKeyDataKey(-946245628, new byte[] {}, -2043044721, false);
	public static final String KEY_SIGSEARCH_CCI_DOWNPASS_DIRECTION  = StringDecoder.decodeThreeKeysThenData(-43964412, -773528681, 1308296800, new byte[] {}, false);
	public static final String KEY_SIGSEARCH_DMI_DIRECTION     = StringDecoder.decodeKeyDataTwoKeys(1844361256, new byte[] {}, -2113779715, 318866419, false);
	public static final String KEY_SIGSEARCH_DMI_DOWNPASS_DIRECTION = StringDecoder.decodeKeyDataTwoKeys(1310279587, new byte[] {}, 426308216, -515096475, false);
	public static final String KEY_SIGSEARCH_MACD_DIRECTION    = StringDecoder.decodeDataThenFourKeys(new byte[] {}, -1207551889, 516701507, 1766696861, 1195692986, false);
	public static final String KEY_SIGSEARCH_MACD_DEAD_DIRECTION = StringDecoder.decodeDataThenFourKeys(new byte[] {}, -2131585086, 368837736, -2104276203, 301308340, false);
	public static final String KEY_SIGSEARCH_RSI_DIRECTION     = StringDecoder.decodeTwoKeysDataKey(-1731502876, 982297250, new byte[] {}, 2031057025, false);
	public static final String KEY_SIGSEARCH_RSI_BUY_DIRECTION = StringDecoder.decodeTwoKeysDataTwoKeys(1262367010, -1653426589, new byte[] {}, -217941105, 1233681466, false);
	public static final String KEY_SIGSEARCH_SS_DIRECTION      = StringDecoder.decodeDataThenFourKeys(new byte[] {}, -737136367, 1308174863, -524332036, -924928398, false);
	public static final String KEY_SIGSEARCH_SS_DEAD_DIRECTION = StringDecoder.decodeThreeKeysDataKey(-419631783, 1035397266, 232418467, new byte[] {}, 433800949, false);

	// [ Key for Main Chart Logarithm Check Setting ]
	public static final String KEY_IS_SHOW_LOGSCALE_MAINCHART              = StringDecoder.decodeDataThenFourKeys(new byte[] {}, -2061206659, 1638631956, 1574011261, 77579564, false);
	public static final String KEY_IS_SHOW_LOGSCALE_CANDLECHART            = StringDecoder.decodeThreeKeysDataKey(1466109616, 39181824, 1358513181, new byte[] {}, -1369927465, false);
	public static final String KEY_IS_SHOW_LOGSCALE_BARCHART               = StringDecoder.decodeDataThenThreeKeys(new byte[] {}, -2094574624, -2078174804, -1526871640, false);
	public static final String KEY_IS_SHOW_LOGSCALE_ENDPRICECHART          = StringDecoder.decodeDataThenTwoKeys(new byte[] {}, -1946897354, -1744443294, false);
	public static final String KEY_IS_SHOW_LOGSCALE_PFCHART                = StringDecoder.decodeFourKeysThenData(-1412555584, 1592150389, 315092798, 1528919842, new byte[] {}, false);
	public static final String KEY_IS_SHOW_LOGSCALE_3LINESCHART            = StringDecoder.decodeKeyDataKey(1330946179, new byte[] {}, -575777032, false);
	public static final String KEY_IS_SHOW_LOGSCALE_SWINGCHART             = StringDecoder.decodeTwoKeysDataKey(252944133, -1918126452, new byte[] {}, 1199297861, false);
	public static final String KEY_IS_SHOW_LOGSCALE_RENKOCHART             = StringDecoder.decodeTwoKeysThenData(375403708, 1811066898, new byte[] {}, false);
	public static final String KEY_IS_SHOW_LOGSCALE_RIBBONCHART            = StringDecoder.decodeKeyDataTwoKeys(1221144857, new byte[] {}, 1641486012, 187657544, false);
	public static final String KEY_IS_SHOW_LOGSCALE_ZIGZAGCHART            = StringDecoder.decodeTwoKeysThenData(351230036, -684272587, new byte[] {}, false);

	// [ Key for Sub Chart Logarithm Check Setting ]
	public static final String KEY_IS_SHOW_LOGSCALE_TRADINGVOLUME          = StringDecoder.decodeDataThenTwoKeys(new byte[] {}, -2118901919, -957919179, false);
	public static final String KEY_IS_SHOW_LOGSCALE_MACD                   = StringDecoder.decodeDataThenTwoKeys(new byte[] {}, -343857379, -1137340044, false);
	public static final String KEY_IS_SHOW_LOGSCALE_STOCHASTICSSLOW        = StringDecoder.decodeKeyDataTwoKeys(-307406377, new byte[] {}, -856200178, 107542816, false);
	public static final String KEY_IS_SHOW_LOGSCALE_RSI                    = StringDecoder.decodeKeyDataTwoKeys(-94650506, new byte[] {}, 16173809, 530368071, false);
	public static final String KEY_IS_SHOW_LOGSCALE_ESTRANGEMENTRATIO      = StringDecoder.decodeTwoKeysDataTwoKeys(-1801650549, -938086448, new byte[] {}, 539860772, -1040475852, false);
	public static final String KEY_IS_SHOW_LOGSCALE_STOCHASTICSFAST        = StringDecoder.decodeFourKeysThenData(863755170, -1050844956, -203228282, 405874343, new byte[] {}, false);
	public static final String KEY_IS_SHOW_LOGSCALE_CCI                    = StringDecoder.decodeKeyDataTwoKeys(-784263812, new byte[] {}, -770399154, 1584865288, false);
	public static final String KEY_IS_SHOW_LOGSCALE_MACDOSC                = StringDecoder.decodeThreeKeysThenData(3666614, -185973400, -1490053443, new byte[] {}, false);
	public static final String KEY_IS_SHOW_LOGSCALE_PSYL                   = StringDecoder.decodeDataThenFourKeys(new byte[] {}, -773146997, 43791219, -1769229487, -2037255377, false);
	public static final String KEY_IS_SHOW_LOGSCALE_VR                     = StringDecoder.decodeKeyDataTwoKeys(520971738, new byte[] {}, -1732323565, 684275625, false);
	public static final String KEY_IS_SHOW_LOGSCALE_DMI                    = StringDecoder.decodeKeyDataKey(-385289454, new byte[] {}, 2038537481, false);
	public static final String KEY_IS_SHOW_LOGSCALE_OBV                    = StringDecoder.decodeFourKeysThenData(-193616387, 337939744, -1492158939, -576948983, new byte[] {}, false);
	public static final String KEY_IS_SHOW_LOGSCALE_ABRATIO                = StringDecoder.decodeThreeKeysDataKey(1873789534, -958049098, -1222734381, new byte[] {}, 423705130, false);
}
