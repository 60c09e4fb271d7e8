package com.prilevio.app.component.Common;

import unnamed.StringDecoder;

// Preference keys for chart options and signal search options; each key is decoded when the class loads.
public class ChartConfig
{

	public static final String KEY_CHAIOSC_L_PERIOD = StringDecoder.decodeTwoKeysBeforeData(-1082517564, 1466662692,
			new byte[]{}, false);

	public static final String KEY_TRADE_MONEY_COLOR_TYPE = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, 342808612, -2055242350, -1361465475, false);

	public static final String KEY_PFCHART_BOX_CHANGE = StringDecoder.decodeThreeKeysBeforeData(2128355789, -882819869, -1916268919,
			new byte[]{}, false);

	public static final String KEY_PFCHART_BOX_SIZE = StringDecoder.decodeKeyDataThreeKeys(-2135604668,
			new byte[]{}, -2145449956, 1099085303, -1214484216, false);

	public static final String KEY_SWINGCHART_MINIMUM = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, 1905390703, -1482737022, -526352136, false);

	public static final String KEY_RENKOCHART_MINIMUM = StringDecoder.decodeTwoKeysBeforeData(1390657610, -1894044421,
			new byte[]{}, false);

	public static final String KEY_RIBBONCHART_START_VALUE = StringDecoder.decodeKeyDataTwoKeys(-2144281209,
			new byte[]{},
			162861452, -394904266, false);

	public static final String KEY_RIBBONCHART_GAP = StringDecoder.decodeTwoKeysDataKey(-1815234609, -1911669864,
			new byte[]{}, 911308554, false);

	public static final String KEY_RIBBONCHART_LINE_COUNT = StringDecoder.decodeTwoKeysBeforeData(-918591337, 1781535907,
			new byte[]{}, false);

	public static final String KEY_ZIGZAGCHART_MIN_CHANGE_RATE = StringDecoder.decodeKeyDataTwoKeys(-1717322404,
			new byte[]{}, 1792806219, 365147168,
			false);

	public static final String KEY_ZIGZAGCHART_PRICE_TYPE = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, -817307402, -783680659, 408981592, false);

	public static final String KEY_ZIGZAGCHART_IS_SHOW_LABEL = StringDecoder.decodeKeyDataThreeKeys(1739282305,
			new byte[]{}, 1963501664, 277851058, -2101152852, false);

	public static final String KEY_ZIGZAGCHART_MAIN_LABEL_TYPE = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, 1258273411, -1132604876, 1152448686, false);

	public static final String KEY_ZIGZAGCHART_SUB_LABEL_TYPE = StringDecoder.decodeKeyDataKey(1019582337,
			new byte[]{}, -1588221111, false);

	public static final String KEY_SHOW_LOWHIGH_BAR = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, 1232958927, -633498125, 704961854, false);

	public static final String KEY_SHOW_CLOSEPRICE_CHECK = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, 1109868593, -102624431, 454741984, false);

	public static final String KEY_SHOW_CLOSEPRICE_RATE = StringDecoder.decodeTwoKeysDataTwoKeys(1721292585, 544164500,
			new byte[]{}, 1815224872,
			-1043036919, false);

	public static final String KEY_SHOW_CLOSEPRICE_RATE_TYPE = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, -393168110, 1726223583, 2037302786, false);

	public static final String KEY_USE_MODIFIED_PRICE = StringDecoder.decodeTwoKeysBeforeData(2036848617, -1943817119,
			new byte[]{}, false);

	public static final String KEY_USE_GAP_CORRECTION = StringDecoder.decodeKeyDataThreeKeys(-649729280,
			new byte[]{}, 2052984204, 1927569781,
			-716931173, false);

	public static final String KEY_DOUBLE_TOUCH_ZOOM = StringDecoder.decodeKeyDataThreeKeys(-1170908211,
			new byte[]{},
			391882813, -721045901, 1032534696, false);

	public static final String KEY_SHOW_DATE_LINE_CHECK = StringDecoder.decodeTwoKeysDataKey(-623942351, 1017386273,
			new byte[]{}, -1027675283, false);

	public static final String KEY_SHOW_MONTH_LINE_CHECK = StringDecoder.decodeKeyDataTwoKeys(-731582031,
			new byte[]{}, 705162944, 1680568071,
			false);

	public static final String KEY_SHOW_DAY_LINE_CHECK = StringDecoder.decodeKeyDataThreeKeys(-1314701442,
			new byte[]{}, -1025766792, 223801837, -241255625, false);

	public static final String KEY_SHOW_HIGHLOW_PRICE = StringDecoder.decodeTwoKeysDataTwoKeys(-1171965898, -1071605197,
			new byte[]{},
			-155750588, -725068164, false);

	public static final String KEY_SHOW_HIGHLOW_HLINE_CHECK = StringDecoder.decodeKeyDataTwoKeys(1052859869,
			new byte[]{}, 76162298,
			-58826846, false);

	public static final String KEY_SHOW_HIGHLOW_RATE_CHECK = StringDecoder.decodeFourKeysBeforeData(2105715590, -1944866492, 351618531, 2045868066,
			new byte[]{}, false);

	public static final String KEY_SHOW_EX_DIVIDEND_RIGHTS_CHECK = StringDecoder.decodeDataBeforeFourKeys(new byte[]{}, 19917315, -102476468, 491337028,
			1870073134, false);

	public static final String KEY_VERTICAL_SUBJIPYO_COUNT = StringDecoder.decodeKeyDataKey(737750567,
			new byte[]{},
			1124349949, false);

	public static final String KEY_HORIZONTAL_SUBJIPYO_COUNT = StringDecoder.decodeKeyDataThreeKeys(-1467494573,
			new byte[]{}, -265474243,
			156345740, -273551413, false);

	public static final String KEY_RIGHT_SPACE = StringDecoder.decodeTwoKeysBeforeData(-1779978777, -1953020483,
			new byte[]{}, false);

	public static final String KEY_RIGHT_SPACE_CHECK = StringDecoder.decodeTwoKeysDataTwoKeys(-26452450, -1890263441,
			new byte[]{}, -923901418, -150498984, false);

	public static final String KEY_HIDE_TOOLTIP_MANUALLY_CHECK = StringDecoder.decodeFourKeysBeforeData(907085026, 870481744, 1662927006,
			-2099840449,
			new byte[]{}, false);

	public static final String KEY_SIGSEARCH_ESTRATIO_PERIOD = StringDecoder.decodeTwoKeysDataTwoKeys(1101410894, -695204890,
			new byte[]{}, -1098734652,
			-2072195285, false);

	public static final String KEY_SIGSEARCH_ESTRATIO_PERCENT = StringDecoder.decodeKeyDataThreeKeys(1490462710,
			new byte[]{}, 1588196389, -1438428832, -939073726, false);

	public static final String KEY_SIGSEARCH_ESTRATIO_BUBBLE_PERIOD = StringDecoder.decodeKeyDataThreeKeys(288835354,
			new byte[]{}, 1826835621, 1616214257, -55382950, false);

	public static final String KEY_SIGSEARCH_ESTRATIO_BUBBLE_PERCENT = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{},
			-2085653557, -788254471, -2016881487, false);

	public static final String KEY_SIGSEARCH_CCI_PERIOD = StringDecoder.decodeKeyDataThreeKeys(-677793831,
			new byte[]{}, -406303105, 404787998,
			-1582978312, false);

	public static final String KEY_SIGSEARCH_CCI_DOWNPASS_PERIOD = StringDecoder.decodeTwoKeysDataTwoKeys(-658066721, -397092200,
			new byte[]{}, 241680620,
			-572353350, false);

	public static final String KEY_SIGSEARCH_DMI_PERIOD = StringDecoder.decodeDataBeforeTwoKeys(new byte[]{}, -1257960187, 455535938, false);

	public static final String KEY_SIGSEARCH_DMI_DOWNPASS_PERIOD = StringDecoder.decodeTwoKeysBeforeData(1570842054, -1282329397,
			new byte[]{},
			false);

	public static final String KEY_SIGSEARCH_MACD_SHORT = StringDecoder.decodeKeyDataThreeKeys(1537271534,
			new byte[]{}, -1623329897, 1738769318,
			1110506101, false);

	public static final String KEY_SIGSEARCH_MACD_LONG = StringDecoder.decodeDataBeforeTwoKeys(new byte[]{}, 804538465, 802319036, false);

	public static final String KEY_SIGSEARCH_MACD_SIGNAL = StringDecoder.decodeTwoKeysBeforeData(635872338, -906408278,
			new byte[]{}, false);

	public static final String KEY_SIGSEARCH_MACD_DEAD_SHORT = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, -712904540, 665860429, -1298976825,
			false);

	public static final String KEY_SIGSEARCH_MACD_DEAD_LONG = StringDecoder.decodeDataBeforeTwoKeys(new byte[]{}, 2111382977, 1521053554, false);

	public static final String KEY_SIGSEARCH_MACD_DEAD_SIGNAL = StringDecoder.decodeTwoKeysDataKey(914006171, -1175637722,
			new byte[]{}, -1543779464, false);

}
