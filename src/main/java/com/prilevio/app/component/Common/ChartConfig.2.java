package com.prilevio.app.component.Common;
import unnamed.StringDecoder;

public class ChartConfig {
	public static final String KEY_ICHMOKU_MID = StringDecoder.decode(1328324344, -1447019933, -688184361, 361837464,
			new byte[] {}, false);
	public static final String KEY_ICHMOKU_LONG = StringDecoder.decode(1413305170, -880972957, -533714152, 159249061,
			new byte[] {}, false);
	public static final String KEY_ICHMOKU_SHOW_CLOUD = StringDecoder.decode(new byte[] {}, 949365578, 1137721638, false);
	public static final String KEY_ICHMOKU_FILL_TYPE = StringDecoder.decode(636850907, -2037271634, new byte[] {},
			-1102606165, -1107421791, false);
	// ENV
	public static final String KEY_ENV_PERIOD = StringDecoder.decode(-103831290, 784072983, new byte[] {}, false);
	public static final String KEY_ENV_PERCENT_F = StringDecoder.decode(1798880717, new byte[] {}, 438685436, false);
	// PSAR
	public static final String KEY_PSAR_AF = StringDecoder.decode(669600517, new byte[] {}, 1702551314, 350887321,
			false);
	public static final String KEY_PSAR_MAXAF = StringDecoder.decode(new byte[] {}, 794403007, -224016091, 1537639583,
			920606535, false);
	// Price Channel
	public static final String KEY_PCHANNEL_PERIOD = StringDecoder.decode(-1336785297, -189071051, 2033325573,
			new byte[] {}, false);
	public static final String KEY_PCHANNEL_BEF_PERIOD = StringDecoder.decode(1757827283, new byte[] {}, -262608439,
			346320415, false);
	// VOLUME
	public static final String KEY_VOL_MA1_VALUE = StringDecoder.decode(2040809950, 1972147249, new byte[] {},
			639854214, false);
	public static final String KEY_VOL_MA2_VALUE = StringDecoder.decode(-2141650371, 2126035475, new byte[] {},
			-2118987138, -1977633324, false);
	public static final String KEY_VOL_MA3_VALUE = StringDecoder.decode(new byte[] {}, -449233017, 1013136752,
			-662731686, 1083102906, false);
	public static final String KEY_VOL_MA4_VALUE = StringDecoder.decode(748306431, 528619424, new byte[] {},
			1512319075, false);
	public static final String KEY_VOL_MA5_VALUE = StringDecoder.decode(836932184, -1456746172, new byte[] {}, false);
	public static final String KEY_VOL_MA6_VALUE = StringDecoder.decode(new byte[] {}, -884290211, 1660579790, false);
	public static final String KEY_VOL_MA_TYPE = StringDecoder.decode(-1626295887, 1256554844, 1563172773, -1072463952,
			new byte[] {}, false);

	public static final String KEY_TRADING_VOL_BAR_ONOFF = StringDecoder.decode(1128711169, 1952823085, -1477146546,
			475621508, new byte[] {}, false);
	public static final String KEY_TRADING_VOL_COLOR_TYPE = StringDecoder.decode(1564633362, 1499117631, -1310989332,
			new byte[] {}, 1529097741, false);

	// MACD
	public static final String KEY_MACD_SHORT = StringDecoder.decode(797971861, 1598059450, new byte[] {}, 1917910614,
			-741862864, false);
	public static final String KEY_MACD_LONG = StringDecoder.decode(322597055, 1289152142, new byte[] {}, -1410149113,
			232308893, false);
	public static final String KEY_MACD_SIGNAL = StringDecoder.decode(1635523456, 1919714529, -1451202260, 1368609325,
			new byte[] {}, false);
	public static final String KEY_SS_F = StringDecoder.decode(1880380649, 954997922, new byte[] {}, false);
	public static final String KEY_SS_K = StringDecoder.decode(-2084693931, new byte[] {}, -1042880545, 767880995,
			-1571514938, false);
	public static final String KEY_SS_D = StringDecoder.decode(-464212950, 130202470, new byte[] {}, -394304143, false);
	public static final String KEY_SS_OVER = StringDecoder.decode(-712415949, -1613556877, new byte[] {}, 207744656,
			false);
	public static final String KEY_SS_DOWN = StringDecoder.decode(592606704, 381155757, new byte[] {}, -1802570633,
			-155227270, false);

	public static final String KEY_SO_F = StringDecoder.decode(new byte[] {}, 1022010899, -1638895742, 783065409, false);
	public static final String KEY_SO_K = StringDecoder.decode(596564930, new byte[] {}, -2117628345, false);
	public static final String KEY_SO_D = StringDecoder.decode(-482066765, 403149501, new byte[] {}, -110160374, false);

	// RSI
	public static final String KEY_RSI_PERIOD = StringDecoder.decode(-588641406, -846857743, -1551968651, new byte[] {},
			1807408679, false);
	public static final String KEY_RSI_SIGNAL = StringDecoder.decode(1710757234, new byte[] {}, 275129480, false);

	public static final String KEY_ESTRATIO1_PERIOD = StringDecoder.decode(-295500033, new byte[] {}, 1716288778,
			-1166110514, false);
	public static final String KEY_ESTRATIO2_PERIOD = StringDecoder.decode(937610064, 760545013, 1199000785,
			new byte[] {}, false);
	public static final String KEY_ESTRATIO3_PERIOD = StringDecoder.decode(new byte[] {}, -46702242, 149564133,
			386724815, false);
	public static final String KEY_ESTRATIO4_PERIOD = StringDecoder.decode(-92250494, -1903294133, 464038572,
			new byte[] {}, false);

	// OBV
	public static final String KEY_OBV_SIGNAL = StringDecoder.decode(163206698, new byte[] {}, -68386088, false);

	// CCI
	public static final String KEY_CCI_PERIOD = StringDecoder.decode(-1433930938, 737221173, new byte[] {}, 1820081217,
			false);

	// MACD_OSC
	public static final String KEY_MACD_OSC_SHORT = StringDecoder.decode(new byte[] {}, -1892413236, -437965695, false);
	public static final String KEY_MACD_OSC_LONG = StringDecoder.decode(1815046728, -744059173, new byte[] {},
			496907713, false);
	public static final String KEY_MACD_OSC_SIGNAL = StringDecoder.decode(307762949, 855485160, 598578579, 1874061572,
			new byte[] {}, false);

	public static final String KEY_SF_K = StringDecoder.decode(-2061694382, 327245777, new byte[] {}, -690779380, false);
	public static final String KEY_SF_D = StringDecoder.decode(1284974278, -1688642778, -1581943293, -1495051545,
			new byte[] {}, false);
	public static final String KEY_PL_PERIOD = StringDecoder.decode(-1149971228, 1293919179, new byte[] {}, false);
	public static final String KEY_VR_PERIOD = StringDecoder.decode(1941651746, 1848204821, 645026728, new byte[] {},
			952291386, false);

	public static final String KEY_DMI_PERIOD = StringDecoder.decode(new byte[] {}, 218088911, -11134977, false);
	public static final String KEY_ABRATIO_PERIOD = StringDecoder.decode(new byte[] {}, 1371915805, -621419316,
			756448351, false);
	public static final String KEY_MFI_PERIOD = StringDecoder.decode(734169721, new byte[] {}, 1725500986, -2047703099,
			-1137085724, false);

	// SONAR
	public static final String KEY_SONAR_PERIOD = StringDecoder.decode(-1818871346, 326934299, new byte[] {},
			1553184631, 2493347, false);
	public static final String KEY_SONAR_SIGNAL = StringDecoder.decode(new byte[] {}, -893940734, -293145912,
			-1670819742, false);

	// ADX
	public static final String KEY_ADX_PEROID = StringDecoder.decode(new byte[] {}, -784946223, 1279960810, false);

	// 动量指标
	public static final String KEY_MOMENTUM_PERIOD = StringDecoder.decode(1012719949, new byte[] {}, -161248548,
			1586100437, false);

	// TRIX
	public static final String KEY_TRIX_PERIOD = StringDecoder.decode(new byte[] {}, 515339291, -513052680, false);
	public static final String KEY_TRIX_SIGNAL = StringDecoder.decode(818761002, 289162218, -1686397890, -1796443417,
			new byte[] {}, false);

	// 威廉姆指标
	public static final String KEY_WILLIAMSR_PERIOD = StringDecoder.decode(1785525581, 723206927, 1832844440,
			1474876680, new byte[] {}, false);

	public static final String KEY_NVI_PERIOD = StringDecoder.decode(-992051623, 580202958, new byte[] {}, false);

	// 振动率指标
	public static final String KEY_VOLOSC_S_PERIOD = StringDecoder.decode(-673322599, 127779607, 375543571, 686101127,
			new byte[] {}, false);
	public static final String KEY_VOLOSC_L_PERIOD = StringDecoder.decode(-216950242, new byte[] {}, -763505712,
			-1095738565, 30861666, false);

	// 蔡金震荡指标
	public static final String KEY_CHAIOSC_S_PERIOD = StringDecoder.decode(1031092479, -1238379516, new byte[] {},
			false);
}
