/*
 * Keeps the app's chart settings in one MTSChartConfig and moves them between that object and the
 * platform key-value store that App.getInstance().getMPCommon() returns. loadChartConfig replaces
 * the held object with a new one and fills its fields one at a time. It uses getDataInt,
 * getBoolFromIntConfig or getFloatFromStringConfig, and the new object's own field values serve as
 * the defaults. saveChartGraphExParam picks one of three numeric settings by matching a text
 * argument, then writes n to both the held object and the store. equals and
 * isChartGraphExParamChanged compare the held object with another instance. A caller that wants to
 * detect a change must therefore keep the reference from getCurrentMTSChartConfig before loading
 * again. The public KEY_ strings are produced by StringDecoder calls while the class initializes,
 * and the methods decode their own store keys inline at each call.
 */
package com.prilevio.app.component.Common;
import unnamed.StringDecoder;
import com.prilevio.app.App;
import com.prilevio.mts.chart.MTSChartConfig;
import unnamed.ReflectiveDispatcher;
import unnamed.Dispatcher;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import unnamed.ReflectionUtil;

/**
 * Each instance owns one MTSChartConfig through m_chartConfig. Every method here reads or replaces
 * that one shared object, so two ChartConfig instances hold separate settings even though they
 * share the static key strings. The class has no locking, so a thread that calls loadChartConfig
 * while another calls equals or saveChartGraphExParam may see the field change between steps.
 */
public class ChartConfig {

    /**
     * Decoded once, while the class initializes, as are all the KEY_ strings below. The value
     * comes from a method call, so it is not a compile-time constant: other classes read it from
     * ChartConfig at run time and do not inline it. If StringDecoder throws in any of these
     * initializers, class initialization fails, and every later use of ChartConfig fails with it.
     * saveChartGraphExParam passes decodeSection the same four int arguments used here when it
     * chooses where to write.
     */
    public static final String CONF_CHART = StringDecoder.decodeThreeKeysDataOneKey(189003303, 1389062357, 76455566, new byte[]{}, -1537493801, false);
    /**
     * First of the ten numbered MINUTE VALUE keys. The StringDecoder method names only describe
     * where the byte array and the text flag sit among the int arguments. Each call's argument
     * order must therefore follow the method it names, and changing the method means reordering
     * its arguments too.
     */
    public static final String KEY_MINUTE1_VALUE = StringDecoder.decodeThreeKeysThenData(1189146222, -1725309695, 415446051, new byte[]{}, false);
    public static final String KEY_MINUTE2_VALUE = StringDecoder.decodeOneKeyDataTwoKeys(1220526283, new byte[]{}, -1893601580, -1192662917, false);
    public static final String KEY_MINUTE3_VALUE = StringDecoder.decodeFourKeysThenData(-1525819886, -1870358759, -1254472792, 1580153394, new byte[]{}, false);
    public static final String KEY_MINUTE4_VALUE = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, -796443803, 384764254, 994562899, false);
    public static final String KEY_MINUTE5_VALUE = StringDecoder.decodeFourKeysThenData(-547569964, 74602932, 2066580990, -716866582, new byte[]{}, false);
    public static final String KEY_MINUTE6_VALUE = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, 845245702, 1020196502, false);
    public static final String KEY_MINUTE7_VALUE = StringDecoder.decodeOneKeyDataOneKey(260443149, new byte[]{}, 554347035, false);
    public static final String KEY_MINUTE8_VALUE = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1485021503, -1835450254, false);
    public static final String KEY_MINUTE9_VALUE = StringDecoder.decodeOneKeyDataTwoKeys(1203537261, new byte[]{}, 88759880, -1066067116, false);
    public static final String KEY_MINUTE10_VALUE = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, 61503415, 1365395579, -683826516, false);
    /**
     * The ten MINUTE CHECK keys follow the VALUE keys above one for one, numbered 1 to 10. A new
     * numbered minute entry needs a constant in both runs to keep the pairs aligned.
     */
    public static final String KEY_MINUTE1_CHECK = StringDecoder.decodeThreeKeysDataOneKey(799633649, 2107043780, 594268266, new byte[]{}, 785724680, false);
    public static final String KEY_MINUTE2_CHECK = StringDecoder.decodeOneKeyDataTwoKeys(-1364687821, new byte[]{}, -443150606, -1697897864, false);
    public static final String KEY_MINUTE3_CHECK = StringDecoder.decodeDataThenFourKeys(new byte[]{}, -1294638722, 1256163527, -1611750289, -2013964949, false);
    public static final String KEY_MINUTE4_CHECK = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1713356923, 1539602313, false);
    public static final String KEY_MINUTE5_CHECK = StringDecoder.decodeTwoKeysDataOneKey(-1679155802, -1400693228, new byte[]{}, -1231337231, false);
    public static final String KEY_MINUTE6_CHECK = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1944113186, -1116308966, false);
    public static final String KEY_MINUTE7_CHECK = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, -1717535433, -969607311, -123815759, false);
    public static final String KEY_MINUTE8_CHECK = StringDecoder.decodeOneKeyDataOneKey(1140334756, new byte[]{}, -51141285, false);
    public static final String KEY_MINUTE9_CHECK = StringDecoder.decodeOneKeyDataOneKey(-1350231900, new byte[]{}, 1804009343, false);
    public static final String KEY_MINUTE10_CHECK = StringDecoder.decodeOneKeyDataThreeKeys(1419735600, new byte[]{}, 2113170583, -102237601, 1923756266, false);

    /**
     * Ten numbered TICK VALUE keys, built the same way as the MINUTE keys. Initializers run top to
     * bottom in textual order, but no initializer here reads another constant, so their relative
     * order does not matter.
     */
    public static final String KEY_TICK1_VALUE = StringDecoder.decodeOneKeyDataThreeKeys(-1097184469, new byte[]{}, -400338528, 750524633, 436783064, false);
    public static final String KEY_TICK2_VALUE = StringDecoder.decodeTwoKeysDataTwoKeys(-704358350, -335104005, new byte[]{}, -1557919938, 1583814183, false);
    public static final String KEY_TICK3_VALUE = StringDecoder.decodeThreeKeysThenData(36037749, 1982979363, 1322998011, new byte[]{}, false);
    public static final String KEY_TICK4_VALUE = StringDecoder.decodeDataThenFourKeys(new byte[]{}, 431583937, 509466488, -284129840, 18885193, false);
    public static final String KEY_TICK5_VALUE = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1434939840, -739468814, false);
    public static final String KEY_TICK6_VALUE = StringDecoder.decodeOneKeyDataThreeKeys(363135154, new byte[]{}, -1810601594, 2012260674, 1649935664, false);
    public static final String KEY_TICK7_VALUE = StringDecoder.decodeThreeKeysThenData(936661650, -1679881890, -1594634930, new byte[]{}, false);
    public static final String KEY_TICK8_VALUE = StringDecoder.decodeOneKeyDataOneKey(-1487420329, new byte[]{}, -2114548994, false);
    public static final String KEY_TICK9_VALUE = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, 910660144, -202182866, 811427233, false);
    public static final String KEY_TICK10_VALUE = StringDecoder.decodeOneKeyDataOneKey(1593181002, new byte[]{}, 1226367945, false);
    /**
     * TICK CHECK keys 1 to 10, paired by number with the TICK VALUE keys above, like the MINUTE
     * pairs.
     */
    public static final String KEY_TICK1_CHECK = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -579198681, -1185748079, false);
    public static final String KEY_TICK2_CHECK = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -759706816, 1577947970, false);
    public static final String KEY_TICK3_CHECK = StringDecoder.decodeOneKeyDataOneKey(531620658, new byte[]{}, 1853382471, false);
    public static final String KEY_TICK4_CHECK = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, -328581937, -1497355992, 490460520, false);
    public static final String KEY_TICK5_CHECK = StringDecoder.decodeOneKeyDataTwoKeys(1562232778, new byte[]{}, -670238758, -1381831609, false);
    public static final String KEY_TICK6_CHECK = StringDecoder.decodeThreeKeysThenData(-1322971965, -1360168009, -1103081884, new byte[]{}, false);
    public static final String KEY_TICK7_CHECK = StringDecoder.decodeFourKeysThenData(-840014114, -1122092162, 1082150266, -192230173, new byte[]{}, false);
    public static final String KEY_TICK8_CHECK = StringDecoder.decodeOneKeyDataTwoKeys(1241064947, new byte[]{}, -641306584, -1225983633, false);
    public static final String KEY_TICK9_CHECK = StringDecoder.decodeThreeKeysThenData(959727311, -500976173, 1102657312, new byte[]{}, false);
    public static final String KEY_TICK10_CHECK = StringDecoder.decodeTwoKeysDataTwoKeys(-1465755913, -1731021623, new byte[]{}, 169463808, -118701319, false);

    /**
     * Key for the per-slot set-each setting. loadChartConfig reads Pri_MA_SetEach for slots 0 to 2
     * with a prefix it decodes inline plus the slot number, and equals compares those same three
     * slots.
     */
    public static final String KEY_PRI_MA_SET_EACH = StringDecoder.decodeOneKeyDataThreeKeys(-1714096470, new byte[]{}, 740946923, -1688846699, 705219219, false);
    /**
     * First of ten numbered price moving-average keys. loadChartConfig fills ten numbered Pri_MA
     * period arrays with 21 slots each. Their store keys end in 0 to 2 and then 20 to 37, because
     * of PRI_MA_SET_EACH_START_INDEX.
     */
    public static final String KEY_PRI_MA1_VALUE = StringDecoder.decodeTwoKeysDataOneKey(-1006388127, 2028841962, new byte[]{}, -629088003, false);
    public static final String KEY_PRI_MA2_VALUE = StringDecoder.decodeTwoKeysDataTwoKeys(1066015133, 1980363178, new byte[]{}, 1093020616, -1341545806, false);
    public static final String KEY_PRI_MA3_VALUE = StringDecoder.decodeDataThenFourKeys(new byte[]{}, -904441685, 289794687, 1994088998, -480291804, false);
    public static final String KEY_PRI_MA4_VALUE = StringDecoder.decodeThreeKeysThenData(706824013, 148813145, 1890036405, new byte[]{}, false);
    public static final String KEY_PRI_MA5_VALUE = StringDecoder.decodeThreeKeysThenData(-787638792, 2129085424, -446332031, new byte[]{}, false);
    public static final String KEY_PRI_MA6_VALUE = StringDecoder.decodeOneKeyDataThreeKeys(-1025176051, new byte[]{}, -1159377250, 1133035595, 1996846302, false);
    /**
     * Decoded by the two-int form of the method family, unlike its neighbours. The number of int
     * arguments differs from key to key and carries no meaning for callers, who only see the
     * resulting String.
     */
    public static final String KEY_PRI_MA7_VALUE = StringDecoder.decodeTwoKeysThenData(1744637313, -577656246, new byte[]{}, false);
    public static final String KEY_PRI_MA8_VALUE = StringDecoder.decodeOneKeyDataOneKey(497379239, new byte[]{}, 1565200587, false);
    public static final String KEY_PRI_MA9_VALUE = StringDecoder.decodeOneKeyDataThreeKeys(-89510, new byte[]{}, -1647557482, -453277787, -585880535, false);
    public static final String KEY_PRI_MA10_VALUE = StringDecoder.decodeOneKeyDataOneKey(-818162451, new byte[]{}, 1129615695, false);
    /**
     * Price-type and average-type keys. loadChartConfig reads Pri_MA_Price_Type and Pri_MA_Type in
     * the same 21-slot loop as the ten periods, so they share the remapped key suffixes.
     */
    public static final String KEY_PRI_MA_PRICE_TYPE = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, -477781830, 346045952, 816970891, false);
    public static final String KEY_PRI_MA_TYPE = StringDecoder.decodeTwoKeysDataTwoKeys(-2063480347, -1903828379, new byte[]{}, -1066198725, -513821450, false);
    /**
     * Bollinger period key. loadChartConfig reads BollingerBand_Period with getDataInt for slots 0
     * to 2.
     */
    public static final String KEY_BB_PERIOD = StringDecoder.decodeFourKeysThenData(-1167578388, 1002537033, -903914447, 1440148613, new byte[]{}, false);
    /**
     * loadChartConfig reads BollingerBand_Rate through getFloatFromStringConfig. Its stored form
     * is therefore text parsed with Float.parseFloat, not an int, and a malformed entry falls back
     * to the default.
     */
    public static final String KEY_BB_RATE_F = StringDecoder.decodeTwoKeysDataOneKey(-1004407354, 1103179915, new byte[]{}, 712565161, false);
    /**
     * Price-volume block count, value display and right-side display are each read as ints for
     * slots 0 to 2 and compared slot by slot in equals.
     */
    public static final String KEY_PB_BC = StringDecoder.decodeThreeKeysDataOneKey(2100218197, 1711557010, -480611274, new byte[]{}, 361933197, false);
    /**
     * Companion to the block-count key. loadChartConfig keeps the display choice for each of the
     * three slots as an int read with getDataInt, not as a boolean.
     */
    public static final String KEY_PV_SHOWTEXT = StringDecoder.decodeTwoKeysDataTwoKeys(-1060048964, 688317538, new byte[]{}, 1666987598, 891721997, false);
    /**
     * Third of the price-volume keys. Changes to any of the three slots show up in the 3-slot loop
     * of equals.
     */
    public static final String KEY_PV_TEXT_RIGHT = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, -2004793085, -1533534898, 1548011844, false);

    /**
     * First ichimoku period key. loadChartConfig reads the short, mid and long ichimoku periods as
     * ints for slots 0 to 2.
     */
    public static final String KEY_ICHMOKU_SHORT = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, 1420980564, 616175274, -1615416271, false);

	/**
	 * Mid-period ichimoku key, decoded by the plain decode overload. From here on, the overload
	 * StringDecoder.decode is chosen by the order of its int and byte[] arguments.
	 */
	public static final String KEY_ICHMOKU_MID = StringDecoder.decode(1328324344, -1447019933, -688184361, 361837464,
			new byte[] {}, false);
	/**
	 * Long-period ichimoku key. equals compares Ichmoku_Long_Period slot by slot in its 3-slot
	 * loop.
	 */
	public static final String KEY_ICHMOKU_LONG = StringDecoder.decode(1413305170, -880972957, -533714152, 159249061,
			new byte[] {}, false);
	/**
	 * bShowIchmokuCloud is an int array read with getDataInt. equals compares it whole with
	 * Arrays.equals, not slot by slot, so the two arrays must also match in length.
	 */
	public static final String KEY_ICHMOKU_SHOW_CLOUD = StringDecoder.decode(new byte[] {}, 949365578, 1137721638, false);
	/**
	 * IchmokuFillType is compared whole with Arrays.equals in equals, like the cloud flags. Two
	 * null arrays count as equal there.
	 */
	public static final String KEY_ICHMOKU_FILL_TYPE = StringDecoder.decode(636850907, -2037271634, new byte[] {},
			-1102606165, -1107421791, false);
	// ENV
	public static final String KEY_ENV_PERIOD = StringDecoder.decode(-103831290, 784072983, new byte[] {}, false);
	/**
	 * Envelope_Percent is read through getFloatFromStringConfig. Text such as "2.5" becomes 2.5f,
	 * and anything unparsable leaves the default in place.
	 */
	public static final String KEY_ENV_PERCENT_F = StringDecoder.decode(1798880717, new byte[] {}, 438685436, false);
	// PSAR
	public static final String KEY_PSAR_AF = StringDecoder.decode(669600517, new byte[] {}, 1702551314, 350887321,
			false);
	/**
	 * Both PSar_AF and PSar_Max_AF are floats read from text. equals compares them with !=, so 0.0
	 * and -0.0 count as equal.
	 */
	public static final String KEY_PSAR_MAXAF = StringDecoder.decode(new byte[] {}, 794403007, -224016091, 1537639583,
			920606535, false);
	// Price Channel
	public static final String KEY_PCHANNEL_PERIOD = StringDecoder.decode(-1336785297, -189071051, 2033325573,
			new byte[] {}, false);
	/**
	 * Price-channel period and prior-period keys. loadChartConfig reads both as ints for slots 0
	 * to 2.
	 */
	public static final String KEY_PCHANNEL_BEF_PERIOD = StringDecoder.decode(1757827283, new byte[] {}, -262608439,
			346320415, false);
	// VOLUME
	public static final String KEY_VOL_MA1_VALUE = StringDecoder.decode(2040809950, 1972147249, new byte[] {},
			639854214, false);
	/**
	 * Volume moving-average keys. loadChartConfig fills six numbered Vol_MA period arrays for
	 * slots 0 to 5, with keys ending in 0 to 5.
	 */
	public static final String KEY_VOL_MA2_VALUE = StringDecoder.decode(-2141650371, 2126035475, new byte[] {},
			-2118987138, -1977633324, false);
	/**
	 * Third volume average key. Unlike the price averages, the volume averages have no remapped
	 * suffix; slot i uses key suffix i.
	 */
	public static final String KEY_VOL_MA3_VALUE = StringDecoder.decode(new byte[] {}, -449233017, 1013136752,
			-662731686, 1083102906, false);
	/**
	 * Fourth volume average key. In equals, all six numbered volume periods are compared in the
	 * 6-slot loop.
	 */
	public static final String KEY_VOL_MA4_VALUE = StringDecoder.decode(748306431, 528619424, new byte[] {},
			1512319075, false);
	/**
	 * Fifth volume average key. Every call in this file passes false as its final argument.
	 */
	public static final String KEY_VOL_MA5_VALUE = StringDecoder.decode(836932184, -1456746172, new byte[] {}, false);
	/**
	 * Sixth and last numbered volume average key, which brings the count to the six arrays
	 * loadChartConfig fills.
	 */
	public static final String KEY_VOL_MA6_VALUE = StringDecoder.decode(new byte[] {}, -884290211, 1660579790, false);
	/**
	 * Volume average type key. Vol_MA_Type is read per slot for slots 0 to 5 alongside the six
	 * periods.
	 */
	public static final String KEY_VOL_MA_TYPE = StringDecoder.decode(-1626295887, 1256554844, 1563172773, -1072463952,
			new byte[] {}, false);

	/**
	 * Trading volume on/off key. TradingVolume_OnOff is held as an int per slot, so stored values
	 * other than 0 and 1 are kept as they are.
	 */
	public static final String KEY_TRADING_VOL_BAR_ONOFF = StringDecoder.decode(1128711169, 1952823085, -1477146546,
			475621508, new byte[] {}, false);
	/**
	 * Trading volume color type key, read as an int for slots 0 to 5.
	 */
	public static final String KEY_TRADING_VOL_COLOR_TYPE = StringDecoder.decode(1564633362, 1499117631, -1310989332,
			new byte[] {}, 1529097741, false);

	// MACD
	public static final String KEY_MACD_SHORT = StringDecoder.decode(797971861, 1598059450, new byte[] {}, 1917910614,
			-741862864, false);
	/**
	 * MACD long-period key. Each of the six slots is independent, so a short period larger than
	 * the long one is not rejected here.
	 */
	public static final String KEY_MACD_LONG = StringDecoder.decode(322597055, 1289152142, new byte[] {}, -1410149113,
			232308893, false);
	/**
	 * MACD signal key. The loader takes what the store returns for each of the six slots and does
	 * not check its range.
	 */
	public static final String KEY_MACD_SIGNAL = StringDecoder.decode(1635523456, 1919714529, -1451202260, 1368609325,
			new byte[] {}, false);
	/**
	 * First of the SS keys. loadChartConfig reads five StochasticsSlow values per slot: F, K, D,
	 * Over and Down.
	 */
	public static final String KEY_SS_F = StringDecoder.decode(1880380649, 954997922, new byte[] {}, false);
	/**
	 * SS K key; one of three period keys for the slow stochastic group.
	 */
	public static final String KEY_SS_K = StringDecoder.decode(-2084693931, new byte[] {}, -1042880545, 767880995,
			-1571514938, false);
	/**
	 * SS D key, read for slots 0 to 5 like the rest of its group.
	 */
	public static final String KEY_SS_D = StringDecoder.decode(-464212950, 130202470, new byte[] {}, -394304143, false);
	/**
	 * Upper threshold key for the slow stochastic group. It is stored as an int, and no ordering
	 * against the lower threshold is enforced.
	 */
	public static final String KEY_SS_OVER = StringDecoder.decode(-712415949, -1613556877, new byte[] {}, 207744656,
			false);
	/**
	 * Lower threshold key. equals compares StochasticsSlow_Down slot by slot with the other
	 * five-slot indicator values.
	 */
	public static final String KEY_SS_DOWN = StringDecoder.decode(592606704, 381155757, new byte[] {}, -1802570633,
			-155227270, false);

	/**
	 * SO keys. loadChartConfig reads StochasticsOsc F, K and D per slot for slots 0 to 5.
	 */
	public static final String KEY_SO_F = StringDecoder.decode(new byte[] {}, 1022010899, -1638895742, 783065409, false);
	/**
	 * SO K key, decoded through the three-int-after-array overload.
	 */
	public static final String KEY_SO_K = StringDecoder.decode(596564930, new byte[] {}, -2117628345, false);
	/**
	 * SO D key, the last of the three SO period keys.
	 */
	public static final String KEY_SO_D = StringDecoder.decode(-482066765, 403149501, new byte[] {}, -110160374, false);

	// RSI
	public static final String KEY_RSI_PERIOD = StringDecoder.decode(-588641406, -846857743, -1551968651, new byte[] {},
			1807408679, false);
	/**
	 * RSI signal key. RSI_Signal_Period is stored separately from RSI_Period in each of the six
	 * slots.
	 */
	public static final String KEY_RSI_SIGNAL = StringDecoder.decode(1710757234, new byte[] {}, 275129480, false);

	/**
	 * First of four numbered EST ratio keys. loadChartConfig reads four EstrangementRatio period
	 * arrays per slot.
	 */
	public static final String KEY_ESTRATIO1_PERIOD = StringDecoder.decode(-295500033, new byte[] {}, 1716288778,
			-1166110514, false);
	/**
	 * Second EST ratio period key.
	 */
	public static final String KEY_ESTRATIO2_PERIOD = StringDecoder.decode(937610064, 760545013, 1199000785,
			new byte[] {}, false);
	/**
	 * Third EST ratio period key. The array argument comes first in this overload.
	 */
	public static final String KEY_ESTRATIO3_PERIOD = StringDecoder.decode(new byte[] {}, -46702242, 149564133,
			386724815, false);
	/**
	 * Fourth EST ratio period key, which completes the four numbered arrays compared in equals.
	 */
	public static final String KEY_ESTRATIO4_PERIOD = StringDecoder.decode(-92250494, -1903294133, 464038572,
			new byte[] {}, false);

	// OBV
	public static final String KEY_OBV_SIGNAL = StringDecoder.decode(163206698, new byte[] {}, -68386088, false);

	// CCI
	public static final String KEY_CCI_PERIOD = StringDecoder.decode(-1433930938, 737221173, new byte[] {}, 1820081217,
			false);

	// MACD_OSC
	public static final String KEY_MACD_OSC_SHORT = StringDecoder.decode(new byte[] {}, -1892413236, -437965695, false);
	/**
	 * MACD oscillator long-period key.
	 */
	public static final String KEY_MACD_OSC_LONG = StringDecoder.decode(1815046728, -744059173, new byte[] {},
			496907713, false);
	/**
	 * MACD oscillator signal key; the third of its group in the 6-slot loop.
	 */
	public static final String KEY_MACD_OSC_SIGNAL = StringDecoder.decode(307762949, 855485160, 598578579, 1874061572,
			new byte[] {}, false);

	/**
	 * SF K key. loadChartConfig reads StochasticsFast K and D per slot.
	 */
	public static final String KEY_SF_K = StringDecoder.decode(-2061694382, 327245777, new byte[] {}, -690779380, false);
	/**
	 * SF D key, the second of the fast stochastic pair.
	 */
	public static final String KEY_SF_D = StringDecoder.decode(1284974278, -1688642778, -1581943293, -1495051545,
			new byte[] {}, false);
	/**
	 * PL period key. PsychologicalLine_Period is read per slot for slots 0 to 5.
	 */
	public static final String KEY_PL_PERIOD = StringDecoder.decode(-1149971228, 1293919179, new byte[] {}, false);
	/**
	 * VR period key. VolumeRatio_Period is read per slot.
	 */
	public static final String KEY_VR_PERIOD = StringDecoder.decode(1941651746, 1848204821, 645026728, new byte[] {},
			952291386, false);

	/**
	 * DMI period key, read per slot.
	 */
	public static final String KEY_DMI_PERIOD = StringDecoder.decode(new byte[] {}, 218088911, -11134977, false);
	/**
	 * AB ratio period key, read per slot.
	 */
	public static final String KEY_ABRATIO_PERIOD = StringDecoder.decode(new byte[] {}, 1371915805, -621419316,
			756448351, false);
	/**
	 * MFI period key, read per slot.
	 */
	public static final String KEY_MFI_PERIOD = StringDecoder.decode(734169721, new byte[] {}, 1725500986, -2047703099,
			-1137085724, false);

	// SONAR
	public static final String KEY_SONAR_PERIOD = StringDecoder.decode(-1818871346, 326934299, new byte[] {},
			1553184631, 2493347, false);
	/**
	 * Sonar signal key. Sonar_Signal is stored separately from Sonar_Period in each slot.
	 */
	public static final String KEY_SONAR_SIGNAL = StringDecoder.decode(new byte[] {}, -893940734, -293145912,
			-1670819742, false);

	// ADX
	public static final String KEY_ADX_PEROID = StringDecoder.decode(new byte[] {}, -784946223, 1279960810, false);

	// 动量指标
	public static final String KEY_MOMENTUM_PERIOD = StringDecoder.decode(1012719949, new byte[] {}, -161248548,
			1586100437, false);

	// TRIX
	public static final String KEY_TRIX_PERIOD = StringDecoder.decode(new byte[] {}, 515339291, -513052680, false);
	/**
	 * Trix signal key, the second of the Trix pair.
	 */
	public static final String KEY_TRIX_SIGNAL = StringDecoder.decode(818761002, 289162218, -1686397890, -1796443417,
			new byte[] {}, false);

	// 威廉姆指标
	public static final String KEY_WILLIAMSR_PERIOD = StringDecoder.decode(1785525581, 723206927, 1832844440,
			1474876680, new byte[] {}, false);

	/**
	 * NVI key. loadChartConfig stores the per-slot value in Nvi_Signal.
	 */
	public static final String KEY_NVI_PERIOD = StringDecoder.decode(-992051623, 580202958, new byte[] {}, false);

	// 振动率指标
	public static final String KEY_VOLOSC_S_PERIOD = StringDecoder.decode(-673322599, 127779607, 375543571, 686101127,
			new byte[] {}, false);
	/**
	 * Volume oscillator long-period key.
	 */
	public static final String KEY_VOLOSC_L_PERIOD = StringDecoder.decode(-216950242, new byte[] {}, -763505712,
			-1095738565, 30861666, false);

	// 蔡金震荡指标
	public static final String KEY_CHAIOSC_S_PERIOD = StringDecoder.decode(1031092479, -1238379516, new byte[] {},
			false);

// Preference keys for chart options and signal search options; each key is decoded when the class loads.
	public static final String KEY_CHAIOSC_L_PERIOD = StringDecoder.decodeTwoKeysBeforeData(-1082517564, 1466662692,
			new byte[]{}, false);

	/**
	 * Trade money color type key. TradeMoney_ColorType is read as an int for slots 0 to 5.
	 */
	public static final String KEY_TRADE_MONEY_COLOR_TYPE = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, 342808612, -2055242350, -1361465475, false);

	/**
	 * PF chart box change key. PFChart_BoxChange is a single value, not a per-slot array.
	 */
	public static final String KEY_PFCHART_BOX_CHANGE = StringDecoder.decodeThreeKeysBeforeData(2128355789, -882819869, -1916268919,
			new byte[]{}, false);

	/**
	 * saveChartGraphExParam builds its store key from the same four int arguments as this
	 * initializer, through StringDecoder.decodeKey. Change both together if the numbers change.
	 */
	public static final String KEY_PFCHART_BOX_SIZE = StringDecoder.decodeKeyDataThreeKeys(-2135604668,
			new byte[]{}, -2145449956, 1099085303, -1214484216, false);

	/**
	 * saveChartGraphExParam decodes its swing-chart key with the same three int arguments as this
	 * initializer, through StringDecoder.decodeText.
	 */
	public static final String KEY_SWINGCHART_MINIMUM = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, 1905390703, -1482737022, -526352136, false);

	/**
	 * saveChartGraphExParam decodes its renko key with the same two int arguments as this
	 * initializer, through StringDecoder.decodeEntryKey.
	 */
	public static final String KEY_RENKOCHART_MINIMUM = StringDecoder.decodeTwoKeysBeforeData(1390657610, -1894044421,
			new byte[]{}, false);

	/**
	 * Ribbon chart start value key. The ribbon start value, gap and line count are single ints
	 * loaded after the per-slot loops.
	 */
	public static final String KEY_RIBBONCHART_START_VALUE = StringDecoder.decodeKeyDataTwoKeys(-2144281209,
			new byte[]{},
			162861452, -394904266, false);

	/**
	 * Ribbon chart gap key. equals compares RibbonChart_Gap in its chart-type block.
	 */
	public static final String KEY_RIBBONCHART_GAP = StringDecoder.decodeTwoKeysDataKey(-1815234609, -1911669864,
			new byte[]{}, 911308554, false);

	/**
	 * Ribbon chart line count key, read as one int.
	 */
	public static final String KEY_RIBBONCHART_LINE_COUNT = StringDecoder.decodeTwoKeysBeforeData(-918591337, 1781535907,
			new byte[]{}, false);

	/**
	 * Zigzag minimum change rate key. loadChartConfig reads ZigZagChart_MinChageRate with
	 * getDataInt, so it is held as an int and not parsed as a float.
	 */
	public static final String KEY_ZIGZAGCHART_MIN_CHANGE_RATE = StringDecoder.decodeKeyDataTwoKeys(-1717322404,
			new byte[]{}, 1792806219, 365147168,
			false);

	/**
	 * Zigzag price type key, read as one int.
	 */
	public static final String KEY_ZIGZAGCHART_PRICE_TYPE = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, -817307402, -783680659, 408981592, false);

	/**
	 * Zigzag label flag key. ZigZagChart_IsShowLabel is held as an int, not a boolean.
	 */
	public static final String KEY_ZIGZAGCHART_IS_SHOW_LABEL = StringDecoder.decodeKeyDataThreeKeys(1739282305,
			new byte[]{}, 1963501664, 277851058, -2101152852, false);

	/**
	 * Zigzag main label type key.
	 */
	public static final String KEY_ZIGZAGCHART_MAIN_LABEL_TYPE = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, 1258273411, -1132604876, 1152448686, false);

	/**
	 * Zigzag sub label type key; the last of the five zigzag settings compared in equals.
	 */
	public static final String KEY_ZIGZAGCHART_SUB_LABEL_TYPE = StringDecoder.decodeKeyDataKey(1019582337,
			new byte[]{}, -1588221111, false);

	/**
	 * Key for the low/high bar flag. loadChartConfig turns bShowUpDownLimitBar into a boolean that
	 * is true only when the store returns exactly 1.
	 */
	public static final String KEY_SHOW_LOWHIGH_BAR = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, 1232958927, -633498125, 704961854, false);

	/**
	 * Close-price display flag key. Its boolean default in loadChartConfig is true.
	 */
	public static final String KEY_SHOW_CLOSEPRICE_CHECK = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, 1109868593, -102624431, 454741984, false);

	/**
	 * Close-price rate display flag key.
	 */
	public static final String KEY_SHOW_CLOSEPRICE_RATE = StringDecoder.decodeTwoKeysDataTwoKeys(1721292585, 544164500,
			new byte[]{}, 1815224872,
			-1043036919, false);

	/**
	 * Close-price rate type key. closedPriceRateType is read as a plain int, with the value from
	 * MTSChartConfig as its default.
	 */
	public static final String KEY_SHOW_CLOSEPRICE_RATE_TYPE = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, -393168110, 1726223583, 2037302786, false);

	/**
	 * Modified-price flag key. loadChartConfig gives bUseModifiedPrice a default of true.
	 */
	public static final String KEY_USE_MODIFIED_PRICE = StringDecoder.decodeTwoKeysBeforeData(2036848617, -1943817119,
			new byte[]{}, false);

	/**
	 * Gap correction flag key, default false in loadChartConfig.
	 */
	public static final String KEY_USE_GAP_CORRECTION = StringDecoder.decodeKeyDataThreeKeys(-649729280,
			new byte[]{}, 2052984204, 1927569781,
			-716931173, false);

	/**
	 * Double-touch zoom flag key, default true in loadChartConfig.
	 */
	public static final String KEY_DOUBLE_TOUCH_ZOOM = StringDecoder.decodeKeyDataThreeKeys(-1170908211,
			new byte[]{},
			391882813, -721045901, 1032534696, false);

	/**
	 * Date change line flag key, default false.
	 */
	public static final String KEY_SHOW_DATE_LINE_CHECK = StringDecoder.decodeTwoKeysDataKey(-623942351, 1017386273,
			new byte[]{}, -1027675283, false);

	/**
	 * Month change line flag key, default false.
	 */
	public static final String KEY_SHOW_MONTH_LINE_CHECK = StringDecoder.decodeKeyDataTwoKeys(-731582031,
			new byte[]{}, 705162944, 1680568071,
			false);

	/**
	 * Day change line flag key, default true.
	 */
	public static final String KEY_SHOW_DAY_LINE_CHECK = StringDecoder.decodeKeyDataThreeKeys(-1314701442,
			new byte[]{}, -1025766792, 223801837, -241255625, false);

	/**
	 * High/low price display flag key, default true.
	 */
	public static final String KEY_SHOW_HIGHLOW_PRICE = StringDecoder.decodeTwoKeysDataTwoKeys(-1171965898, -1071605197,
			new byte[]{},
			-155750588, -725068164, false);

	/**
	 * High/low horizontal line flag key, default false.
	 */
	public static final String KEY_SHOW_HIGHLOW_HLINE_CHECK = StringDecoder.decodeKeyDataTwoKeys(1052859869,
			new byte[]{}, 76162298,
			-58826846, false);

	/**
	 * High/low rate flag key. loadChartConfig reads a bShowHCLC flag with default false among
	 * these settings.
	 */
	public static final String KEY_SHOW_HIGHLOW_RATE_CHECK = StringDecoder.decodeFourKeysBeforeData(2105715590, -1944866492, 351618531, 2045868066,
			new byte[]{}, false);

	/**
	 * Ex-dividend rights flag key, default false.
	 */
	public static final String KEY_SHOW_EX_DIVIDEND_RIGHTS_CHECK = StringDecoder.decodeDataBeforeFourKeys(new byte[]{}, 19917315, -102476468, 491337028,
			1870073134, false);

	/**
	 * Vertical count key. verticalSubjipyoCount is read as an int with the MTSChartConfig value as
	 * its default.
	 */
	public static final String KEY_VERTICAL_SUBJIPYO_COUNT = StringDecoder.decodeKeyDataKey(737750567,
			new byte[]{},
			1124349949, false);

	/**
	 * Horizontal count key, read like the vertical count.
	 */
	public static final String KEY_HORIZONTAL_SUBJIPYO_COUNT = StringDecoder.decodeKeyDataThreeKeys(-1467494573,
			new byte[]{}, -265474243,
			156345740, -273551413, false);

	/**
	 * Right space amount key. rightSpace is an int read with its MTSChartConfig default.
	 */
	public static final String KEY_RIGHT_SPACE = StringDecoder.decodeTwoKeysBeforeData(-1779978777, -1953020483,
			new byte[]{}, false);

	/**
	 * Right space flag key. bShowRightSpace defaults to false.
	 */
	public static final String KEY_RIGHT_SPACE_CHECK = StringDecoder.decodeTwoKeysDataTwoKeys(-26452450, -1890263441,
			new byte[]{}, -923901418, -150498984, false);

	/**
	 * Manual tooltip hiding flag key. bHideTooltipManually defaults to false.
	 */
	public static final String KEY_HIDE_TOOLTIP_MANUALLY_CHECK = StringDecoder.decodeFourKeysBeforeData(907085026, 870481744, 1662927006,
			-2099840449,
			new byte[]{}, false);

	/**
	 * First signal-search key. loadChartConfig reads 24 SigSearch periods, percents and L% values
	 * as single ints, then 12 direction values.
	 */
	public static final String KEY_SIGSEARCH_ESTRATIO_PERIOD = StringDecoder.decodeTwoKeysDataTwoKeys(1101410894, -695204890,
			new byte[]{}, -1098734652,
			-2072195285, false);

	/**
	 * Signal-search EST percent key. SigSearch_EST_Recession_Percent is read with getDataInt, so a
	 * percent stored as text with a fraction is not parsed here.
	 */
	public static final String KEY_SIGSEARCH_ESTRATIO_PERCENT = StringDecoder.decodeKeyDataThreeKeys(1490462710,
			new byte[]{}, 1588196389, -1438428832, -939073726, false);

	/**
	 * Signal-search EST bubble period key.
	 */
	public static final String KEY_SIGSEARCH_ESTRATIO_BUBBLE_PERIOD = StringDecoder.decodeKeyDataThreeKeys(288835354,
			new byte[]{}, 1826835621, 1616214257, -55382950, false);

	/**
	 * Signal-search EST bubble percent key, also read as an int.
	 */
	public static final String KEY_SIGSEARCH_ESTRATIO_BUBBLE_PERCENT = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{},
			-2085653557, -788254471, -2016881487, false);

	/**
	 * Signal-search CCI period key.
	 */
	public static final String KEY_SIGSEARCH_CCI_PERIOD = StringDecoder.decodeKeyDataThreeKeys(-677793831,
			new byte[]{}, -406303105, 404787998,
			-1582978312, false);

	/**
	 * Signal-search CCI down-pass period key.
	 */
	public static final String KEY_SIGSEARCH_CCI_DOWNPASS_PERIOD = StringDecoder.decodeTwoKeysDataTwoKeys(-658066721, -397092200,
			new byte[]{}, 241680620,
			-572353350, false);

	/**
	 * Signal-search DMI period key.
	 */
	public static final String KEY_SIGSEARCH_DMI_PERIOD = StringDecoder.decodeDataBeforeTwoKeys(new byte[]{}, -1257960187, 455535938, false);

	/**
	 * Signal-search DMI down-pass period key.
	 */
	public static final String KEY_SIGSEARCH_DMI_DOWNPASS_PERIOD = StringDecoder.decodeTwoKeysBeforeData(1570842054, -1282329397,
			new byte[]{},
			false);

	/**
	 * Signal-search MACD short key. The golden-cross MACD short, long and signal values are three
	 * separate ints.
	 */
	public static final String KEY_SIGSEARCH_MACD_SHORT = StringDecoder.decodeKeyDataThreeKeys(1537271534,
			new byte[]{}, -1623329897, 1738769318,
			1110506101, false);

	/**
	 * Signal-search MACD long key.
	 */
	public static final String KEY_SIGSEARCH_MACD_LONG = StringDecoder.decodeDataBeforeTwoKeys(new byte[]{}, 804538465, 802319036, false);

	/**
	 * Signal-search MACD signal key.
	 */
	public static final String KEY_SIGSEARCH_MACD_SIGNAL = StringDecoder.decodeTwoKeysBeforeData(635872338, -906408278,
			new byte[]{}, false);

	/**
	 * Signal-search MACD dead-cross short key. The dead-cross values are held apart from the
	 * golden-cross ones.
	 */
	public static final String KEY_SIGSEARCH_MACD_DEAD_SHORT = StringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, -712904540, 665860429, -1298976825,
			false);

	/**
	 * Signal-search MACD dead-cross long key.
	 */
	public static final String KEY_SIGSEARCH_MACD_DEAD_LONG = StringDecoder.decodeDataBeforeTwoKeys(new byte[]{}, 2111382977, 1521053554, false);

	/**
	 * Signal-search MACD dead-cross signal key.
	 */
	public static final String KEY_SIGSEARCH_MACD_DEAD_SIGNAL = StringDecoder.decodeTwoKeysDataKey(914006171, -1175637722,
			new byte[]{}, -1543779464, false);

// String constants for the signal-search and log-scale chart setting keys, each decoded by StringDecoder.
    //signal search
    /** RSI指标：分析周期 **/
    public static final String KEY_SIGSEARCH_RSI_PERIOD 				= StringDecoder.decodeFourKeysArrayLast(534292737, 2063500029, 2055664146, 2145602238, new byte[0], false);
    /** RSI指标：是否使用L% **/
    public static final String KEY_SIGSEARCH_RSI_LPERCENT 				= StringDecoder.decodeThreeKeysArraySecond(-425786091, new byte[0], -1576016800, 6968398, false);

    /** RSI买入指标：分析周期 **/
    public static final String KEY_SIGSEARCH_RSI_BUY_PERIOD 			= StringDecoder.decodeThreeKeysArrayLast(-639063834, 1891831720, -1253868384, new byte[0], false);
    /** RSI买入指标：是否使用L% **/
    public static final String KEY_SIGSEARCH_RSI_BUY_LPERCENT 			= StringDecoder.decodeThreeKeysArraySecond(595612114, new byte[0], 261825605, 1643866130, false);

    /**
     * First of three SS periods for signal search. loadChartConfig reads three golden and three
     * dead SS periods as separate ints.
     */
    public static final String KEY_SIGSEARCH_SS_PERIOD1 				= StringDecoder.decodeFourKeysArrayFourth(1382457261, 1223288798, -600610930, new byte[0], -1271869331, false);
    /**
     * Second signal-search SS period key.
     */
    public static final String KEY_SIGSEARCH_SS_PERIOD2 				= StringDecoder.decodeThreeKeysArrayFirst(new byte[0], 1381988059, -2072604949, -1252511345, false);
    /**
     * Third signal-search SS period key.
     */
    public static final String KEY_SIGSEARCH_SS_PERIOD3 				= StringDecoder.decodeThreeKeysArraySecond(348104981, new byte[0], -1260434030, -785441218, false);

    /**
     * First dead-cross SS period key.
     */
    public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD1 			= StringDecoder.decodeThreeKeysArrayThird(977046988, 99315044, new byte[0], -1363025499, false);
    /**
     * Second dead-cross SS period key.
     */
    public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD2 			= StringDecoder.decodeThreeKeysArrayFirst(new byte[0], 1885876957, 1465293787, -1163508450, false);
    /**
     * Third dead-cross SS period key.
     */
    public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD3 			= StringDecoder.decodeThreeKeysArrayThird(-350278860, -843980433, new byte[0], -34783804, false);

    /**
     * First direction key. The twelve signal-search directions are single ints read after the
     * periods, and equals compares each one.
     */
    public static final String KEY_SIGSEARCH_ESTRATIO_DIRECTION          = StringDecoder.decodeFourKeysArrayLast(636520574, -537875654, -1257676986, 2044739971, new byte[0], false); // 乖离率
    /**
     * EST bubble direction key.
     */
    public static final String KEY_SIGSEARCH_ESTRATIO_BUBBLE_DIRECTION   = StringDecoder.decodeTwoKeysArraySecond(2022329054, new byte[0], 573122558, false); // 乖离率气泡
    /**
     * CCI direction key.
     */
    public static final String KEY_SIGSEARCH_CCI_DIRECTION          = StringDecoder.decodeFourKeysArrayThird(-1398533261, -1906765658, new byte[0], 1726052929, 2041377568, false);
    /**
     * CCI down-pass direction key.
     */
    public static final String KEY_SIGSEARCH_CCI_DOWNPASS_DIRECTION = StringDecoder.decodeThreeKeysArrayFirst(new byte[0], 1347314667, 569759480, -1737686939, false);
    /**
     * DMI direction key.
     */
    public static final String KEY_SIGSEARCH_DMI_DIRECTION          = StringDecoder.decodeThreeKeysArrayThird(-1901757000, 349252975, new byte[0], 820423513, false);
    /**
     * DMI down-pass direction key.
     */
    public static final String KEY_SIGSEARCH_DMI_DOWNPASS_DIRECTION = StringDecoder.decodeFourKeysArrayLast(-625694288, 974869613, -277296055, -199971515, new byte[0], false);
    /**
     * MACD golden direction key.
     */
    public static final String KEY_SIGSEARCH_MACD_DIRECTION         = StringDecoder.decodeThreeKeysArraySecond(-654016381, new byte[0], 1368363881, 1300617105, false);
    /**
     * MACD dead direction key.
     */
    public static final String KEY_SIGSEARCH_MACD_DEAD_DIRECTION    = StringDecoder.decodeThreeKeysArraySecond(815877033, new byte[0], -1626162477, -187874149, false);
    /**
     * RSI direction key.
     */
    public static final String KEY_SIGSEARCH_RSI_DIRECTION          = StringDecoder.decodeThreeKeysArrayFirst(new byte[0], 424092166, -738831153, 1944941524, false);
    /**
     * RSI buy direction key.
     */
    public static final String KEY_SIGSEARCH_RSI_BUY_DIRECTION      = StringDecoder.decodeTwoKeysArrayLast(1216489486, -283919787, new byte[0], false);
    /**
     * SS direction key.
     */
    public static final String KEY_SIGSEARCH_SS_DIRECTION           = StringDecoder.decodeThreeKeysArrayFirst(new byte[0], -858604807, -331682350, 163864015, false);
    /**
     * SS dead direction key, the last of the direction keys.
     */
    public static final String KEY_SIGSEARCH_SS_DEAD_DIRECTION      = StringDecoder.decodeThreeKeysArrayFirst(new byte[0], -1336137649, -734821486, -1290762718, false);

    //log scale

    public static final String KEY_IS_SHOW_LOGSCALE_CANDLECHART         = StringDecoder.decodeFourKeysArrayLast(185473115, -620028278, -1427054974, -1126661814, new byte[0], false);
    /**
     * Chart-level log-scale keys. The nine chart-type flags are single ints in MTSChartConfig,
     * unlike the per-indicator log-scale flags, which hold six slots.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_BARCHART            = StringDecoder.decodeThreeKeysArrayLast(-1782561498, -2049817516, -2014027072, new byte[0], false);
    /**
     * End-price chart log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_ENDPRICECHART       = StringDecoder.decodeThreeKeysArrayFirst(new byte[0], 1195040822, 871146923, 255953480, false);
    /**
     * PF chart log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_PFCHART             = StringDecoder.decodeTwoKeysArraySecond(1748803768, new byte[0], -138049563, false);
    /**
     * Three-line chart log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_3LINESCHART         = StringDecoder.decodeTwoKeysArrayLast(1225609860, 2094936194, new byte[0], false);
    /**
     * Swing chart log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_SWINGCHART          = StringDecoder.decodeThreeKeysArrayThird(2136488015, 1573374468, new byte[0], -1245912497, false);
    /**
     * Renko chart log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_RENKOCHART          = StringDecoder.decodeFourKeysArrayLast(1008402253, -240147332, 667602714, -1022612651, new byte[0], false);
    /**
     * Ribbon chart log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_RIBBONCHART         = StringDecoder.decodeTwoKeysArraySecond(-656704712, new byte[0], -764218193, false);
    /**
     * Zigzag chart log-scale key, the last chart-level log-scale flag read in loadChartConfig.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_ZIGZAGCHART         = StringDecoder.decodeThreeKeysArrayLast(-694329928, -1434950536, 2093492606, new byte[0], false);
    /**
     * First of the per-indicator log-scale keys. loadChartConfig reads bShowLogScale_TradingVolume
     * for slots 0 to 5.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_TRADINGVOLUME       = StringDecoder.decodeFourKeysArrayFourth(1676405485, -789314744, -518755209, new byte[0], -418349520, false);
    /**
     * MACD log-scale key, read per slot.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_MACD                = StringDecoder.decodeThreeKeysArrayLast(-1309354725, 280825188, 1018042000, new byte[0], false);
    /**
     * Slow stochastic log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_STOCHASTICSSLOW     = StringDecoder.decodeFourKeysArrayThird(158957800, 729563499, new byte[0], 24608598, 901689050, false);
    /**
     * RSI log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_RSI                 = StringDecoder.decodeTwoKeysArrayFirst(new byte[0], 1003449791, 201900040, false);
    /**
     * EST ratio log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_ESTRANGEMENTRATIO   = StringDecoder.decodeFourKeysArrayLast(1489768871, 1787902740, -1104744232, -1770018906, new byte[0], false);
    /**
     * Fast stochastic log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_STOCHASTICSFAST     = StringDecoder.decodeFourKeysArraySecond(24708685, new byte[0], -1842024628, 308467154, 1817307085, false);
    /**
     * CCI log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_CCI                 = StringDecoder.decodeThreeKeysArraySecond(388774177, new byte[0], -734011879, 574924348, false);
    /**
     * MACD oscillator log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_MACDOSC             = StringDecoder.decodeThreeKeysArraySecond(-1601302163, new byte[0], 1275553088, -2003219612, false);
    /**
     * PSYL log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_PSYL                = StringDecoder.decodeThreeKeysArraySecond(-1872800765, new byte[0], 1573914255, 1239010633, false);
    /**
     * VR log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_VR                  = StringDecoder.decodeFourKeysArrayLast(-2054972646, -307842399, 892604092, -1399880861, new byte[0], false);
    /**
     * DMI log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_DMI                 = StringDecoder.decodeFourKeysArraySecond(1409656700, new byte[0], -1032620065, -1859694685, 378329387, false);
    /**
     * OBV log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_OBV                 = StringDecoder.decodeTwoKeysArrayFirst(new byte[0], 131928807, 569218876, false);
    /**
     * AB ratio log-scale key.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_ABRATIO             = StringDecoder.decodeTwoKeysArraySecond(-1850488860, new byte[0], -903204573, false);

	//---------------------------------------------------------------------------------
	// Log scale
	//---------------------------------------------------------------------------------
	public static final String KEY_IS_SHOW_LOGSCALE_ADX =
			StringDecoder.decodeKeyA(160846106, -1699193666, new byte[]{}, false);
	/**
	 * Volume oscillator log-scale key. The decodeKey overloads labelled A to K and decodePackedKey
	 * each take a different order of int and byte[] arguments.
	 */
	public static final String KEY_IS_SHOW_LOGSCALE_VOLUMEOSC =
			StringDecoder.decodeKeyD(-2139597184, 1773850882, new byte[]{}, -638482051, false);
	/**
	 * Chaikin oscillator log-scale key.
	 */
	public static final String KEY_IS_SHOW_LOGSCALE_CHAIKINOSC =
			StringDecoder.decodeKeyB(new byte[]{}, -637497219, 749440435, -543494688, false);
	/**
	 * Momentum log-scale key.
	 */
	public static final String KEY_IS_SHOW_LOGSCALE_MOMENTUM =
			StringDecoder.decodeKeyD(-835439245, 1415294566, new byte[]{}, -34968288, false);
	/**
	 * Oscillator stochastic log-scale key.
	 */
	public static final String KEY_IS_SHOW_LOGSCALE_STOCHASTICSOSC =
			StringDecoder.decodeKeyH(2047509348, 424641509, 181484433, new byte[]{}, false);
	/**
	 * Sonar log-scale key.
	 */
	public static final String KEY_IS_SHOW_LOGSCALE_SONAR =
			StringDecoder.decodeKeyF(1364716315, 1443482974, new byte[]{}, -1804179683, 103613796, false);
	/**
	 * Trix log-scale key.
	 */
	public static final String KEY_IS_SHOW_LOGSCALE_TRIX =
			StringDecoder.decodeKeyF(1887143143, -1759754501, new byte[]{}, 1743507567, -193428955, false);
	/**
	 * Williams %R log-scale key.
	 */
	public static final String KEY_IS_SHOW_LOGSCALE_WILLIAMSR =
			StringDecoder.decodeKeyG(new byte[]{}, 222296950, 1147451216, 1051925086, 673990360, false);
	/**
	 * MFI log-scale key.
	 */
	public static final String KEY_IS_SHOW_LOGSCALE_MFI =
			StringDecoder.decodeKeyC(2073242959, new byte[]{}, -578113147, -864767668, false);
	/**
	 * NVI log-scale key, the last per-indicator log-scale flag.
	 */
	public static final String KEY_IS_SHOW_LOGSCALE_NVI =
			StringDecoder.decodeKeyE(897430031, new byte[]{}, 601445038, false);

	//---------------------------------------------------------------------------------
	// Inverted
	//---------------------------------------------------------------------------------
	public static final String KEY_IS_SHOW_INVERTED_CANDLECHART =
			StringDecoder.decodeKeyI(403332604, 535996497, 1183775153, -325502032, new byte[]{}, false);
	/**
	 * Bar chart inverted key. Chart-level inverted flags are single ints, like the chart-level
	 * log-scale flags.
	 */
	public static final String KEY_IS_SHOW_INVERTED_BARCHART =
			StringDecoder.decodeKeyJ(new byte[]{}, -1795530795, 1046462849, false);
	/**
	 * End-price chart inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_ENDPRICECHART =
			StringDecoder.decodeKeyB(new byte[]{}, 577322824, 1427137137, -1809868603, false);
	/**
	 * PF chart inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_PFCHART =
			StringDecoder.decodeKeyG(new byte[]{}, 678386150, 1462379926, 467919819, -939912824, false);
	/**
	 * Three-line chart inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_3LINESCHART =
			StringDecoder.decodeKeyB(new byte[]{}, 801206940, -499278485, -1664343462, false);
	/**
	 * Swing chart inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_SWINGCHART =
			StringDecoder.decodeKeyE(932124386, new byte[]{}, -47796648, false);
	/**
	 * Renko chart inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_RENKOCHART =
			StringDecoder.decodeKeyB(new byte[]{}, -15648178, 1736307257, -1919097415, false);
	/**
	 * Ribbon chart inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_RIBBONCHART =
			StringDecoder.decodeKeyG(new byte[]{}, -142688732, 458622850, -493132040, 1899565581, false);
	/**
	 * Zigzag chart inverted key, the last chart-level inverted flag.
	 */
	public static final String KEY_IS_SHOW_INVERTED_ZIGZAGCHART =
			StringDecoder.decodeKeyK(-1837796459, -941842216, 234014990, new byte[]{}, 985804741, false);
	/**
	 * First per-indicator inverted key. loadChartConfig reads bShowInverted_TradingVolume for
	 * slots 0 to 5.
	 */
	public static final String KEY_IS_SHOW_INVERTED_TRADINGVOLUME =
			StringDecoder.decodeKeyH(-381607560, 454839282, 1478511150, new byte[]{}, false);
	/**
	 * MACD inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_MACD =
			StringDecoder.decodeKeyJ(new byte[]{}, -109316218, 825454382, false);
	/**
	 * Slow stochastic inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_STOCHASTICSSLOW =
			StringDecoder.decodeKeyH(121622867, 974796831, 1761221967, new byte[]{}, false);
	/**
	 * RSI inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_RSI =
			StringDecoder.decodeKeyD(-1830047836, -1401549188, new byte[]{}, 346060186, false);
	/**
	 * EST ratio inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_ESTRANGEMENTRATIO =
			StringDecoder.decodeKeyD(-1737288066, 800192466, new byte[]{}, 1631717289, false);
	/**
	 * Fast stochastic inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_STOCHASTICSFAST =
			StringDecoder.decodeKeyH(590966171, 1139924458, -1668866962, new byte[]{}, false);
	/**
	 * CCI inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_CCI =
			StringDecoder.decodeKeyD(-1515219865, -1888303376, new byte[]{}, 388172663, false);
	/**
	 * MACD oscillator inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_MACDOSC =
			StringDecoder.decodeKeyD(-1745255708, 1137520266, new byte[]{}, 1418469491, false);
	/**
	 * PSYL inverted key, the only one here decoded through decodePackedKey.
	 */
	public static final String KEY_IS_SHOW_INVERTED_PSYL =
			StringDecoder.decodePackedKey(450008269, new byte[]{}, 299588652, 1124979956, -1900297230, false);
	/**
	 * VR inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_VR =
			StringDecoder.decodeKeyI(-1199682902, -1038196106, -1682101968, -1903538414, new byte[]{}, false);
	/**
	 * DMI inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_DMI =
			StringDecoder.decodeKeyB(new byte[]{}, 1139601567, 1163695099, -108780211, false);
	/**
	 * OBV inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_OBV =
			StringDecoder.decodeKeyD(-626138168, 1463094830, new byte[]{}, -1799325508, false);
	/**
	 * AB ratio inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_ABRATIO =
			StringDecoder.decodeKeyD(1182732219, 840140707, new byte[]{}, -1996841574, false);
	/**
	 * ADX inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_ADX =
			StringDecoder.decodeKeyF(1712706238, -1844580631, new byte[]{}, -258578955, -1740488441, false);
	/**
	 * Chaikin oscillator inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_CHAIKINOSC =
			StringDecoder.decodeKeyC(858169651, new byte[]{}, -1799617391, 695178044, false);
	/**
	 * MFI inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_MFI =
			StringDecoder.decodeKeyD(279078290, -795559412, new byte[]{}, 810376144, false);
	/**
	 * Momentum inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_MOMENTUM =
			StringDecoder.decodeKeyJ(new byte[]{}, -622434458, -1430081470, false);
	/**
	 * NVI inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_NVI =
			StringDecoder.decodeKeyD(-677032192, 588702738, new byte[]{}, 837855218, false);
	/**
	 * Sonar inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_SONAR =
			StringDecoder.decodeKeyB(new byte[]{}, -2102266797, -1442414610, 133979297, false);
	/**
	 * Trix inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_TRIX =
			StringDecoder.decodeKeyD(-968332662, 1955690113, new byte[]{}, -2113355074, false);
	/**
	 * Volume oscillator inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_VOLUMEOSC =
			StringDecoder.decodeKeyA(977848995, 1904155119, new byte[]{}, false);
	/**
	 * Williams %R inverted key.
	 */
	public static final String KEY_IS_SHOW_INVERTED_WILLIAMSR =
			StringDecoder.decodeKeyG(new byte[]{}, -1427352906, 1268029749, -4762192, -1753522646, false);
	/**
	 * Oscillator stochastic inverted key, the last per-indicator inverted flag.
	 */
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
		// Gives m_chartConfig a default MTSChartConfig as soon as the instance exists. This
		// replaces the null field initializer, so getCurrentMTSChartConfig, equals and
		// saveChartGraphExParam have an object to read before the first loadChartConfig.
		m_chartConfig = new MTSChartConfig();
	}

	//---------------------------------------------------------------------------------
	// Other functions
	//---------------------------------------------------------------------------------
	private boolean getBoolFromIntConfig(String section, String key, boolean default_value) {
		// Stores a boolean as an int: a default of true is sent as 1 and false as 0. The result is
		// true only when the stored int is exactly 1. For example, a stored 2 or -1 reads back as
		// false, whatever the default was.
		return App.getInstance().getMPCommon()
				.getDataInt(section, key, default_value ? 1 : 0) == 1;
	}

	private float getFloatFromStringConfig(String section, String key, float default_value) throws Throwable {
		// result starts at the default, so a null string, an empty string and a parse failure all
		// return the default unchanged. On the next line the default is turned into text by
		// ReflectiveDispatcher.invoke with opcodeKey066 and cast to String. Any Throwable from
		// that call leaves through this method's throws clause.
		float result = default_value;
		// default value as a string
		String defaultValueStr = (String)ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.opcodeKey066, new Object[] {default_value});
		// Reads the stored text under the same section and key. The default text is passed along
		// so the store can hand it back, and that text is then parsed like any other stored value.
		String valueStr = App.getInstance().getMPCommon()
				.getDataString(section, key, defaultValueStr);
		// A null from the store skips parsing entirely and returns the default.
		if (valueStr != null) {
			try {
				// Float.parseFloat throws on an empty string, so this check returns the default
				// for "" without going through the catch.
				if (valueStr.length() > 0) {
					// parseFloat accepts surrounding spaces, exponents such as "1e-2", a trailing
					// f or d, and "NaN" or "Infinity". For example, "2.5" gives 2.5f, while "2,5"
					// throws NumberFormatException; the empty catch swallows it and result stays
					// at the default.
					result = Float.parseFloat(valueStr);
				}
			} catch (Exception e) {
			}
		}
		// Returns either the parsed value or the default; parse errors never reach the caller.
		return result;
	}

    
	/**
	 * This overloads equals rather than overriding equals(Object), because the parameter type is
	 * MTSChartConfig. Collections, HashMap keys and any call through an Object reference still use
	 * identity from Object. Only a call with a static MTSChartConfig argument reaches this method.
	 * Passing null throws NullPointerException on the first field read. The result is the same
	 * whichever config is on which side, since every test is symmetric.
	 */
	public boolean equals( MTSChartConfig chartConfig ){
		// The result starts true and can only ever turn false. The scalar test below ORs together
		// all the common settings, then compares the two ichimoku arrays whole with
		// java.util.Arrays.equals. That method treats two null arrays as equal and arrays of
		// different lengths as unequal, unlike the indexed loops that follow.
		boolean bEquals = true;
		
            //--共通
            if ( m_chartConfig.bShowUpDownLimitBar != chartConfig.bShowUpDownLimitBar || m_chartConfig.bShowClosedPrice != chartConfig.bShowClosedPrice ||
            	 m_chartConfig.bShowClosedPriceUpDownRate != chartConfig.bShowClosedPriceUpDownRate || m_chartConfig.closedPriceRateType != chartConfig.closedPriceRateType ||
            	 m_chartConfig.bShowHighLowPrice != chartConfig.bShowHighLowPrice || m_chartConfig.bShowHighLowHLine != chartConfig.bShowHighLowHLine ||
            	 m_chartConfig.bShowHCLC != chartConfig.bShowHCLC || m_chartConfig.bUseModifiedPrice != chartConfig.bUseModifiedPrice || 
            	 m_chartConfig.bUseGapCorrection != chartConfig.bUseGapCorrection || m_chartConfig.bUseZoomByDoubleTouch != chartConfig.bUseZoomByDoubleTouch || 
            	 m_chartConfig.bShowDateChangeLine != chartConfig.bShowDateChangeLine || 
            	 m_chartConfig.bShowMonthChangeLine != chartConfig.bShowMonthChangeLine || m_chartConfig.bShowDayChangeLine != chartConfig.bShowDayChangeLine ||
            	 m_chartConfig.bShowExDividendRights != chartConfig.bShowExDividendRights || !java.util.Arrays.equals(m_chartConfig.bShowIchmokuCloud, chartConfig.bShowIchmokuCloud) || !java.util.Arrays.equals(m_chartConfig.IchmokuFillType, chartConfig.IchmokuFillType) ||
            	 m_chartConfig.verticalSubjipyoCount != chartConfig.verticalSubjipyoCount || m_chartConfig.horizontalSubjipyoCount != chartConfig.horizontalSubjipyoCount || 
            	 m_chartConfig.rightSpace != chartConfig.rightSpace || m_chartConfig.bShowRightSpace != chartConfig.bShowRightSpace ||
            	 m_chartConfig.bHideTooltipManually != chartConfig.bHideTooltipManually )
            	bEquals = false;
            //--主要パラメータ。
            for(int i = 0; i < 21 && bEquals; i++){
            	// Walks slots 0 to 20 of the price MA arrays, and the loop condition also tests
            	// bEquals, so it stops at the first slot that differs. Both configs must hold at
            	// least 21 entries in each of these arrays, or a read throws
            	// ArrayIndexOutOfBoundsException. The index here is the array slot, not the
            	// remapped key suffix that loadChartConfig builds.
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
            	// Slots 0 to 2. BollingerBand_Rate, Envelope_Percent, PSar_AF and PSar_Max_AF come
            	// from getFloatFromStringConfig, so != follows floating-point rules. 0.0 and -0.0
            	// count as equal, and a NaN slot makes the result false even when a config is
            	// compared with itself.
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
            	// Slots 0 to 5 of the indicator arrays, including every per-indicator log-scale
            	// and inverted flag. Those flags are ints read with getDataInt, so any difference
            	// in the stored numbers, such as 1 against 2, makes the configs unequal.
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
                    m_chartConfig.bShowInverted_Williamsr[i] != chartConfig.bShowInverted_Williamsr[i] ||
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
		
		// The chart-type block and the signal-search block above are plain if statements with no
		// bEquals guard. They run even after an earlier difference, but they can only set the
		// result to false, so the answer stays the same and only extra comparisons are spent.
		return bEquals;
	}

// Loads the chart settings from the platform store into an MTSChartConfig
// and reports whether graph parameters changed.
    public MTSChartConfig getCurrentMTSChartConfig(){
        // Returns the live object, not a copy. A caller that edits it changes what this
        // ChartConfig compares and saves. After loadChartConfig the field points to a new object,
        // so a reference taken before the reload keeps the old values and can be passed to equals
        // to see whether anything changed.
        return m_chartConfig;
    }

    /**
     * Checks only the three values that saveChartGraphExParam writes: PFChart_BoxSize,
     * SwingChart_MinWidth and RenkoChart_MinWidth. For example, a held box size of 3 against 5 in
     * the argument returns true at the first test. If all three match, the result is false.
     */
    public boolean isChartGraphExParamChanged(MTSChartConfig config) {
        // A null on either side skips every test and returns false, so a missing config is never
        // reported as a change.
        if (m_chartConfig != null && config != null) {
            // Tests run in a fixed order, and the first difference returns at once; the swing and
            // renko values are not read when the box size differs.
            if (m_chartConfig.PFChart_BoxSize != config.PFChart_BoxSize) {
                return true;
            }
            // The swing minimum is compared only when the box sizes already match.
            if (m_chartConfig.SwingChart_MinWidth != config.SwingChart_MinWidth) {
                return true;
            }
            // The renko minimum is the last check, reached only when the first two match.
            if (m_chartConfig.RenkoChart_MinWidth != config.RenkoChart_MinWidth) {
                return true;
            }
        }
        // Reached when both objects exist and all three values match, or when either object is
        // null.
        return false;
    }

    /**
     * Builds a new MTSChartConfig from the store and makes it the held config. The reads run in
     * fixed groups: common flags and counts, the 21-slot price MA loop, the 3-slot set-each loop,
     * the 6-slot indicator loop, then chart-type and signal-search scalars. It declares no checked
     * exceptions, yet a Throwable from getFloatFromStringConfig can still leave it, unwrapped.
     */
    public MTSChartConfig loadChartConfig() {
        try {
            // The loop counter is shared by all three loops; each loop resets it to 0 before use.
            int i;
            // This one variable carries the boolean default for each getBoolFromIntConfig call.
            // Every call uses whatever value was last assigned, so the order of assignments and
            // reads matters.
            boolean bBoolDefValue = false;

            // The field is replaced before any read, so each default handed to getDataInt below is
            // the value the MTSChartConfig constructor gives that field, not what a previous load
            // left there. If a read throws partway, m_chartConfig is left holding this partly
            // filled object.
            m_chartConfig = new MTSChartConfig();

            // 動的チャートのパラメータ読み込み
            bBoolDefValue = false; // 設定がない場合のデフォルト値
            // Each read in this method passes the section returned by this same
            // decodeTextThenTwoKeys call, decoded again at every use. This flag is true only when
            // the store returns exactly 1, and the default handed to the store is 0.
            m_chartConfig.bShowUpDownLimitBar = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", -959278695, -652605597, 1314776383, false), bBoolDefValue);

            // Switches the carried default to true for the two close-price flags that follow.
            bBoolDefValue = true; // 設定がない場合のデフォルト値
            // The default here is 1, so unless the store returns some other value, the close price
            // is shown.
            m_chartConfig.bShowClosedPrice = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-217519248, -752103996, 1831185753, "", false), bBoolDefValue);

            // bBoolDefValue still holds true from two statements earlier, so this flag's default
            // is also 1. Inserting a read with a different default between them would silently
            // change it.
            m_chartConfig.bShowClosedPriceUpDownRate = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(481160734, 21010841, "", -1319252046, false), bBoolDefValue);

            // Read as a plain int, not through getBoolFromIntConfig. The default is the new
            // object's own closedPriceRateType, so this default lives in MTSChartConfig and not in
            // this method.
            m_chartConfig.closedPriceRateType = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(-1543640282, -1898414781, "", -427403792, false), m_chartConfig.closedPriceRateType);

            // Reset to true even though it already holds true, which keeps the high/low read
            // independent of the statements above.
            bBoolDefValue = true;
            // High/low price display, default 1.
            m_chartConfig.bShowHighLowPrice = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextThreeKeys(1331477760, "", -1731854362, 2137530269, -1462579612, false), bBoolDefValue);

            // From here the carried default is false for the high/low line.
            bBoolDefValue = false;
            // High/low horizontal line, default 0; any stored value other than 1 reads as false.
            m_chartConfig.bShowHighLowHLine = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysThenText(-713163888, 47894406, "", false), bBoolDefValue);

            // Default false again for the bShowHCLC flag.
            bBoolDefValue = false;
            // bShowHCLC reads as true only when the store returns 1.
            m_chartConfig.bShowHCLC = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-129489308, 1342486944, -1905542586, "", false), bBoolDefValue);

            // Default false for the ex-dividend flag.
            bBoolDefValue = false;
            // Ex-dividend rights flag, default 0.
            m_chartConfig.bShowExDividendRights = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", -1036045879, 744878437, 1131194909, false), bBoolDefValue);

            // Default switches to true for the modified-price flag.
            bBoolDefValue = true;
            // bUseModifiedPrice, default 1.
            m_chartConfig.bUseModifiedPrice = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-1164429727, 995855621, 873106437, "", false), bBoolDefValue);

            // Default back to false for gap correction.
            bBoolDefValue = false;
            // bUseGapCorrection, default 0.
            m_chartConfig.bUseGapCorrection = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextKey(1255779207, "", 2124503200, false), bBoolDefValue);

            // Default true for double-touch zoom.
            bBoolDefValue = true;
            // bUseZoomByDoubleTouch, default 1.
            m_chartConfig.bUseZoomByDoubleTouch = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenFourKeys("", 1422047365, -1998002299, -692977740, -549202230, false), bBoolDefValue);

            // Default false for the date change line.
            bBoolDefValue = false;
            // bShowDateChangeLine, default 0.
            m_chartConfig.bShowDateChangeLine = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(2039600966, -1215562558, -1046286740, "", false), bBoolDefValue);

            // Default false for the month change line.
            bBoolDefValue = false;
            // bShowMonthChangeLine, default 0.
            m_chartConfig.bShowMonthChangeLine = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(396754255, -1427939535, -2035691372, "", -1798281903, false), bBoolDefValue);

            // Default true for the day change line.
            bBoolDefValue = true;
            // bShowDayChangeLine, default 1.
            m_chartConfig.bShowDayChangeLine = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", 1829735283, 1297160135, false), bBoolDefValue);

            // A plain int read whose default is the MTSChartConfig value. No range check is
            // applied, so a negative count from the store is kept as it is.
            m_chartConfig.verticalSubjipyoCount = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenFourKeys("", -1139298634, -716023450, -1824747013, -1921277351, false), m_chartConfig.verticalSubjipyoCount);

            // Horizontal count, read the same way as the vertical one, with its default also taken
            // from the new object.
            m_chartConfig.horizontalSubjipyoCount = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextTwoKeys(1544041724, -474186135, "", -616375173, 795484320, false), m_chartConfig.horizontalSubjipyoCount);

            // rightSpace is an int amount kept separate from the bShowRightSpace flag that
            // follows.
            m_chartConfig.rightSpace = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(423908519, -931640864, -581050446, "", false), m_chartConfig.rightSpace);

            // Default false for the right space flag.
            bBoolDefValue = false;
            // bShowRightSpace, default 0; equals compares it separately from rightSpace.
            m_chartConfig.bShowRightSpace = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextTwoKeys(1302227189, 252046291, "", -1942376340, -1476773241, false), bBoolDefValue);

            // Default false for the tooltip flag read next.
            bBoolDefValue = false;

            // Last boolean read in the common group; it closes the section compared in the first
            // test of equals.
            m_chartConfig.bHideTooltipManually = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", -712144669, -361949148, -585311757, false), bBoolDefValue);

            // Each indexed key is the decoded prefix followed by the index.
            for ( i=0; i < 21; i++){
                // The first three sets keep their index; later sets start at PRI_MA_SET_EACH_START_INDEX.
                int ii = i;
                // For example, i = 0, 1, 2 give suffixes 0, 1, 2; i = 3 gives 3 - 3 + 20 = 20; and
                // i = 20 gives 37. So the 21 slots use key suffixes 0 to 2 and 20 to 37, and
                // changing PRI_MA_SET_EACH_START_INDEX moves every key from the fourth slot on.
                if(ii>2) ii= ii-3+PRI_MA_SET_EACH_START_INDEX;
                // Slot i receives the value stored under the decoded prefix plus ii, boxed as an
                // Integer for Dispatcher.appendInt. The default is slot i of the new object, so
                // that array must already hold 21 entries or the read throws.
                m_chartConfig.Pri_MA1_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextKey(-347746002, "", 1684934249, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA1_Period[i]);
                // Second MA period. It uses the same remapped suffix ii as the first, so slot 3
                // reads the key ending in 20.
                m_chartConfig.Pri_MA2_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", -1067118374, -1446051102, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA2_Period[i]);
                // Third MA period, with the same suffix rule and the new object's slot as the
                // default.
                m_chartConfig.Pri_MA3_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(1836402601, -36039939, "", -2146512128, -59889572, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA3_Period[i]);
                // Fourth MA period. A missing array entry in MTSChartConfig throws before the
                // store is read.
                m_chartConfig.Pri_MA4_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", 316781977, -472146333, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA4_Period[i]);
                // Fifth MA period, read under prefix plus ii.
                m_chartConfig.Pri_MA5_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(-1525684792, 1687859684, 775628545, -1879645186, "", false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA5_Period[i]);
                // Sixth MA period.
                m_chartConfig.Pri_MA6_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(275406604, -1485217425, "", 30977561, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA6_Period[i]);
                // Seventh MA period.
                m_chartConfig.Pri_MA7_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", 1755123851, 2040534698, 69118332, 429875610, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA7_Period[i]);
                // Eighth MA period.
                m_chartConfig.Pri_MA8_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", 421551635, 1186099432, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA8_Period[i]);
                // Ninth MA period.
                m_chartConfig.Pri_MA9_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(633028283, -250924101, -1857045003, "", 2054370816, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA9_Period[i]);
                // Tenth and last numbered MA period. equals compares all ten in its 21-slot loop.
                m_chartConfig.Pri_MA10_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(1111928545, "", 1440167751, 758657339, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA10_Period[i]);

                // Price type per slot, which shares the remapped suffix of the periods.
                m_chartConfig.Pri_MA_Price_Type[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", 1879153848, -1086099968, 1716305518, 1301177352, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA_Price_Type[i]);

                // Average type per slot; the last read in the 21-slot loop.
                m_chartConfig.Pri_MA_Type[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysThenText(367771253, 1693588946, "", false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA_Type[i]);
            }

            // Slots 0 to 2 use i itself as the key suffix. There is no remapping here, unlike the
            // 21-slot loop.
            for ( i=0; i < 3; i++) {
                // bShowIchmokuCloud is filled as ints, one per slot. equals compares this array as
                // a whole.
                m_chartConfig.bShowIchmokuCloud[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(-898412185, -2075654109, 398830288, "", 1672601372, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowIchmokuCloud[i]);

                // IchmokuFillType per slot, also compared whole in equals.
                m_chartConfig.IchmokuFillType[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(-752652061, -441536208, 1478548274, 114595667, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.IchmokuFillType[i]);

                // Pri_MA_SetEach for slots 0 to 2. It is read independently of the 21 remapped
                // price MA slots.
                m_chartConfig.Pri_MA_SetEach[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(-1510870922, 1343105903, 72784423, "", -483567430, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA_SetEach[i]);

                // Bollinger period as an int per slot.
                m_chartConfig.BollingerBand_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-1061944994, "", -1487966644, -739914339, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.BollingerBand_Period[i]);

                // Bollinger rate as a float from text. If the stored text does not parse, this
                // slot keeps the new object's value.
                m_chartConfig.BollingerBand_Rate[i] = getFloatFromStringConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(719780596, 1500968212, 2111627859, "", 1071541552, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.BollingerBand_Rate[i]);

                // Price-volume block count per slot.
                m_chartConfig.PriceVolume_BlockCount[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(654251237, 1629081160, -1764033854, "", -356028367, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.PriceVolume_BlockCount[i]);

                // Price-volume value display per slot, kept as an int.
                m_chartConfig.ShowPriceVolumeValues[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(406351548, 1126275873, 1490427908, "", -1134060299, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.ShowPriceVolumeValues[i]);

                // Right-side value display per slot, kept as an int.
                m_chartConfig.PriceVolumeValueAtRight[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(-370417284, -1111483201, -1339823671, -623397318, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.PriceVolumeValueAtRight[i]);

                // Ichimoku short period per slot.
                m_chartConfig.Ichmoku_Short_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextKey(-88955055, "", -1499754473, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Ichmoku_Short_Period[i]);

                // Ichimoku mid period per slot.
                m_chartConfig.Ichmoku_Mid_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", -435239261, 1408651211, -138200090, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Ichmoku_Mid_Period[i]);

                // Ichimoku long period per slot.
                m_chartConfig.Ichmoku_Long_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-1006688259, "", -1820836301, -960388055, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Ichmoku_Long_Period[i]);

                // Envelope period per slot.
                m_chartConfig.Envelope_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", 2104162810, 1449047192, -1183259323, 2131495550, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Envelope_Period[i]);

                // Envelope percent as a float parsed from text. For example, "2.5" gives 2.5f,
                // while an empty entry keeps the default.
                m_chartConfig.Envelope_Percent[i] = getFloatFromStringConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-140829082, "", 200048593, 256379869, -1462422614, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Envelope_Percent[i]);

                // PSAR acceleration factor as a float from text.
                m_chartConfig.PSar_AF[i] = getFloatFromStringConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(-1723727972, 895357518, "", -726614082, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.PSar_AF[i]);

                // PSAR maximum factor as a float from text. Nothing here checks it against the
                // factor read before it.
                m_chartConfig.PSar_Max_AF[i] = getFloatFromStringConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", 1131843315, 325080417, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.PSar_Max_AF[i]);

                // Price-channel period per slot.
                m_chartConfig.PriceChannel_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", -1488686114, 600046115, -1720106940, 440955700, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.PriceChannel_Period[i]);

                // Price-channel prior period per slot; the last read in the 3-slot loop.
                m_chartConfig.PriceChannel_BefPeriod[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(877913916, "", 738478129, -2082396248, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.PriceChannel_BefPeriod[i]);
            }

            // Slots 0 to 5, where i is both the array slot and the key suffix. Every array filled
            // here must hold at least six entries.
            for ( i=0; i < 6; i++) {
                // First volume MA period, key prefix plus 0 to 5.
                m_chartConfig.Vol_MA1_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysThenText(-930593256, -1430702553, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Vol_MA1_Period[i]);
                // Second volume MA period.
                m_chartConfig.Vol_MA2_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysThenText(486870179, -2012463973, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Vol_MA2_Period[i]);
                // Third volume MA period.
                m_chartConfig.Vol_MA3_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysThenText(989894842, 1155931436, -1705962693, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Vol_MA3_Period[i]);
                // Fourth volume MA period.
                m_chartConfig.Vol_MA4_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-836033435, "", 44986749, -397482558, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Vol_MA4_Period[i]);
                // Fifth volume MA period.
                m_chartConfig.Vol_MA5_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", 824090286, 1856360782, 2040077394, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Vol_MA5_Period[i]);
                // Sixth volume MA period.
                m_chartConfig.Vol_MA6_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", -1191997007, 1309085629, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Vol_MA6_Period[i]);
                // Volume average type per slot.
                m_chartConfig.Vol_MA_Type[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(47927755, "", 1233623839, -644721569, -40860762, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Vol_MA_Type[i]);

                // Trading volume on/off per slot, held as an int.
                m_chartConfig.TradingVolume_OnOff[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextKey(1504077669, "", 299000216, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.TradingVolume_OnOff[i]);
                // Trading volume color type per slot.
                m_chartConfig.TradingVolume_ColorType[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(1097652340, 1428470541, 792685612, "", -399982716, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.TradingVolume_ColorType[i]);

                // MACD short period per slot.
                m_chartConfig.MACD_Short_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextKey(1113075301, "", -604022763, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.MACD_Short_Period[i]);
                // MACD long period per slot.
                m_chartConfig.MACD_Long_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(918493635, "", -1445167267, 1621913238, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.MACD_Long_Period[i]);
                // MACD signal per slot.
                m_chartConfig.MACD_Signal[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(852653780, 1128373685, -225910384, 662508290, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.MACD_Signal[i]);

                // Slow stochastic F period per slot.
                m_chartConfig.StochasticsSlow_F_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", -716450473, -1592348653, -1018614489, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsSlow_F_Period[i]);
                // Slow stochastic K period per slot.
                m_chartConfig.StochasticsSlow_K_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", -1356743935, -1871658952, -1670000800, -912894565, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsSlow_K_Period[i]);
                // Slow stochastic D period per slot.
                m_chartConfig.StochasticsSlow_D_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", -432324051, -1092542437, 1277308692, 1351846678, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsSlow_D_Period[i]);
                // Slow stochastic upper threshold per slot.
                m_chartConfig.StochasticsSlow_Over[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(2034376141, "", 1203456040, 526879836, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsSlow_Over[i]);
                // Slow stochastic lower threshold per slot. Its order against the upper one is not
                // checked.
                m_chartConfig.StochasticsSlow_Down[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-581258508, "", 760641963, 1161384550, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsSlow_Down[i]);

                // RSI period per slot.
                m_chartConfig.RSI_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", 627607129, -879801754, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.RSI_Period[i]);
                // RSI signal period per slot.
                m_chartConfig.RSI_Signal_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-2016676160, -1248064618, "", -1730113713, -304126583, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.RSI_Signal_Period[i]);

                // First EST ratio period per slot.
                m_chartConfig.EstrangementRatio1_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(-1764649001, 1506433785, 337958188, -278986703, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.EstrangementRatio1_Period[i]);
                // Second EST ratio period per slot.
                m_chartConfig.EstrangementRatio2_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysThenText(1361244237, 620267958, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.EstrangementRatio2_Period[i]);
                // Third EST ratio period per slot.
                m_chartConfig.EstrangementRatio3_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-1232044962, "", -495473542, -400273572, -1280781011, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.EstrangementRatio3_Period[i]);
                // Fourth EST ratio period per slot.
                m_chartConfig.EstrangementRatio4_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-214033367, "", -149559986, 2133443233, -377905719, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.EstrangementRatio4_Period[i]);

                // OBV signal per slot.
                m_chartConfig.OBV_Signal[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(-2062808294, -1458351582, -1915146449, "", 2127938586, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.OBV_Signal[i]);

                // CCI period per slot.
                m_chartConfig.CCI_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(-218941536, -2110170569, "", 1500966763, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.CCI_Period[i]);
                // MACD oscillator short period per slot.
                m_chartConfig.MACD_OSC_Short_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(-479979631, 1263767947, "", 492424585, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.MACD_OSC_Short_Period[i]);
                // MACD oscillator long period per slot.
                m_chartConfig.MACD_OSC_Long_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-931758518, "", 652003467, -546129839, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.MACD_OSC_Long_Period[i]);
                // MACD oscillator signal per slot.
                m_chartConfig.MACD_OSC_Signal[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", 1658943633, -1732550065, 125641878, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.MACD_OSC_Signal[i]);

                // Fast stochastic K period per slot.
                m_chartConfig.StochasticsFast_K_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(1380688239, -1073836820, "", -738421232, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsFast_K_Period[i]);
                // Fast stochastic D period per slot.
                m_chartConfig.StochasticsFast_D_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(1320597833, "", 299470071, -758882669, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsFast_D_Period[i]);

                // Psychological line period per slot.
                m_chartConfig.PsychologicalLine_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(690297393, 1544142151, 1256168579, -1689580846, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.PsychologicalLine_Period[i]);

                // Volume ratio period per slot.
                m_chartConfig.VolumeRatio_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-650754307, "", 72756358, 117914671, 2009581193, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.VolumeRatio_Period[i]);

                // DMI period per slot.
                m_chartConfig.DMI_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-656244100, "", 487711718, 1404258034, 1838074981, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.DMI_Period[i]);

                // AB ratio period per slot.
                m_chartConfig.ABRatio_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextKey(-992909094, "", -392482878, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.ABRatio_Period[i]);

                // MFI period per slot.
                m_chartConfig.MFI_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysThenText(380996670, -1392043395, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.MFI_Period[i]);

                // Sonar period per slot.
                m_chartConfig.Sonar_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(211168306, "", 1499345392, 1442677618, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Sonar_Period[i]);
                // Sonar signal per slot.
                m_chartConfig.Sonar_Signal[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(523754067, -1430043132, 1601618548, "", -1857245592, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Sonar_Signal[i]);

                // ADX period per slot.
                m_chartConfig.ADX_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", 1866579064, 1806503285, 1480297898, -1782499698, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.ADX_Period[i]);

                // Momentum period per slot.
                m_chartConfig.Momentum_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-1456094454, "", 76921069, 78450982, -1093134823, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Momentum_Period[i]);

                // Trix period per slot.
                m_chartConfig.Trix_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysThenText(-843855852, -1353993130, 579105087, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Trix_Period[i]);
                // Trix signal per slot.
                m_chartConfig.Trix_Signal[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(-248443190, 1056564204, "", 1352966110, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Trix_Signal[i]);

                // Williams %R period per slot.
                m_chartConfig.WilliamsR_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(1847461846, "", -1450093908, -235515544, 221466376, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.WilliamsR_Period[i]);

                // NVI value per slot, stored in Nvi_Signal.
                m_chartConfig.Nvi_Signal[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-1314966188, 1992660357, "", -151748983, -2043527073, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Nvi_Signal[i]);

                // Volume oscillator short period per slot.
                m_chartConfig.VolumeOsc_ShortPeriod[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(-2129337344, -1874172315, "", 502827123, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.VolumeOsc_ShortPeriod[i]);
                // Volume oscillator long period per slot.
                m_chartConfig.VolumeOsc_LongPeriod[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", -1775685631, -1808884364, -1118091405, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.VolumeOsc_LongPeriod[i]);

                // Chaikin oscillator short period per slot.
                m_chartConfig.ChaikinsOsc_ShortPeriod[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", 1558674049, -1883779254, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.ChaikinsOsc_ShortPeriod[i]);
                // Chaikin oscillator long period per slot.
                m_chartConfig.ChaikinsOsc_LongPeriod[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", 2012457075, -1823172615, -1894735395, 1758022570, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.ChaikinsOsc_LongPeriod[i]);

                // Trade money color type per slot.
                m_chartConfig.TradeMoney_ColorType[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", 1834949980, -314257045, 581438721, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.TradeMoney_ColorType[i]);

                // Oscillator stochastic F period per slot.
                m_chartConfig.StochasticsOsc_F_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", -182015928, 90810010, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsOsc_F_Period[i]);
                // Oscillator stochastic K period per slot.
                m_chartConfig.StochasticsOsc_K_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", 103426218, 2020800119, 72690400, -399989690, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsOsc_K_Period[i]);
                // Oscillator stochastic D period per slot.
                m_chartConfig.StochasticsOsc_D_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysThenText(-213876613, 1332330277, -938297087, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsOsc_D_Period[i]);

                // Per-indicator log-scale flags start here. They are read with getDataInt and kept
                // as ints, so unlike the common flags they are not reduced to booleans.
                m_chartConfig.bShowLogScale_TradingVolume[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-1821406294, "", 87160997, 814231377, -1693488935, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_TradingVolume[i]);
                // MACD log-scale flag per slot, as an int.
                m_chartConfig.bShowLogScale_Macd[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", 1373825051, 1847576053, -1016007780, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Macd[i]);
                // Slow stochastic log-scale flag per slot.
                m_chartConfig.bShowLogScale_StochasticsSlow[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(1519988507, "", 1553176526, 1259154346, 1495760207, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_StochasticsSlow[i]);
                // RSI log-scale flag per slot.
                m_chartConfig.bShowLogScale_Rsi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", -2103561038, 1468324741, -1714496387, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Rsi[i]);
                // EST ratio log-scale flag per slot.
                m_chartConfig.bShowLogScale_EstrangementRatio[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", -934284417, 1389878305, 1774763793, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_EstrangementRatio[i]);
                // Fast stochastic log-scale flag per slot.
                m_chartConfig.bShowLogScale_StochasticsFast[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-1549872781, "", -524508250, -1467097581, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_StochasticsFast[i]);
                // CCI log-scale flag per slot.
                m_chartConfig.bShowLogScale_Cci[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(-532385093, 1293646964, 1121179643, "", 473220942, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Cci[i]);
                // MACD oscillator log-scale flag per slot.
                m_chartConfig.bShowLogScale_MacdOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-329799577, "", 1645235371, 1394480060, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_MacdOsc[i]);
                // PSYL log-scale flag per slot.
                m_chartConfig.bShowLogScale_Psyl[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(1341191259, 1971143839, "", -1719883663, -1978934377, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Psyl[i]);
                // VR log-scale flag per slot.
                m_chartConfig.bShowLogScale_Vr[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(1453348706, 2055226885, "", 1374546186, 622574996, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Vr[i]);
                // DMI log-scale flag per slot.
                m_chartConfig.bShowLogScale_Dmi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-1451592782, 1824930452, "", -1757090121, -913049528, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Dmi[i]);
                // OBV log-scale flag per slot.
                m_chartConfig.bShowLogScale_Obv[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(-68712403, 1184931936, "", 142942307, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Obv[i]);
                // AB ratio log-scale flag per slot.
                m_chartConfig.bShowLogScale_AbRatio[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", -1422858292, 1322511336, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_AbRatio[i]);
                // ADX log-scale flag per slot.
                m_chartConfig.bShowLogScale_Adx[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextKey(-1101725035, "", 284927993, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Adx[i]);
                // Chaikin oscillator log-scale flag per slot.
                m_chartConfig.bShowLogScale_ChaikinOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(-203016915, 226409741, "", -1368146017, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_ChaikinOsc[i]);
                // MFI log-scale flag per slot.
                m_chartConfig.bShowLogScale_Mfi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(1602038443, -1287178703, -1956190426, 584726343, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Mfi[i]);
                // Momentum log-scale flag per slot.
                m_chartConfig.bShowLogScale_Momentum[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(638631295, 79933121, "", 133822258, -2020346484, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Momentum[i]);
                // NVI log-scale flag per slot.
                m_chartConfig.bShowLogScale_Nvi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(-1899813372, -332233479, 329851645, -1035461185, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Nvi[i]);
                // Sonar log-scale flag per slot.
                m_chartConfig.bShowLogScale_Sonar[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", -1241515515, -992170393, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Sonar[i]);
                // Trix log-scale flag per slot.
                m_chartConfig.bShowLogScale_Trix[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-439442190, -1956050837, "", -164676508, 2061721941, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Trix[i]);
                // Volume oscillator log-scale flag per slot.
                m_chartConfig.bShowLogScale_VolumeOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(626847160, 463094672, "", 1396772227, -846695704, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_VolumeOsc[i]);
                // Williams %R log-scale flag per slot.
                m_chartConfig.bShowLogScale_Williamsr[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(640279864, "", -1536923030, 1378477164, -2139604267, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Williamsr[i]);
                // Oscillator stochastic log-scale flag per slot; the last of the log-scale group.
                m_chartConfig.bShowLogScale_StochasticsOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-655375731, "", 1157377006, -992023708, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_StochasticsOsc[i]);

                // Per-indicator inverted flags start here. Like the log-scale flags, they stay
                // ints, one per slot.
                m_chartConfig.bShowInverted_TradingVolume[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-1460131252, 356956635, "", -2131105884, 191817830, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_TradingVolume[i]);
                // MACD inverted flag per slot.
                m_chartConfig.bShowInverted_Macd[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-363395165, -970478430, "", -893977180, -2005671442, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Macd[i]);
                // Slow stochastic inverted flag per slot.
                m_chartConfig.bShowInverted_StochasticsSlow[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", 53415094, -1404096384, 1296679316, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_StochasticsSlow[i]);
                // RSI inverted flag per slot.
                m_chartConfig.bShowInverted_Rsi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", 1833357323, -1424115906, 1971974757, 37177755, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Rsi[i]);
                // EST ratio inverted flag per slot.
                m_chartConfig.bShowInverted_EstrangementRatio[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", 429968066, 1531108829, 246322800, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_EstrangementRatio[i]);
                // Fast stochastic inverted flag per slot.
                m_chartConfig.bShowInverted_StochasticsFast[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(-1098454714, -1986511508, -1703309289, 1351919667, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_StochasticsFast[i]);
                // CCI inverted flag per slot.
                m_chartConfig.bShowInverted_Cci[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(-802816168, -617241303, -912568710, 1832657344, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Cci[i]);
                // MACD oscillator inverted flag per slot.
                m_chartConfig.bShowInverted_MacdOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-903230642, "", 995730320, 877258906, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_MacdOsc[i]);
                // PSYL inverted flag per slot.
                m_chartConfig.bShowInverted_Psyl[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysThenText(1728305871, -362388651, -5410718, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Psyl[i]);
                // VR inverted flag per slot.
                m_chartConfig.bShowInverted_Vr[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(-187199640, -173245932, 2014553148, "", 2039215177, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Vr[i]);
                // DMI inverted flag per slot.
                m_chartConfig.bShowInverted_Dmi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-1644087543, 416573719, "", -1727167680, 589541857, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Dmi[i]);
                // OBV inverted flag per slot.
                m_chartConfig.bShowInverted_Obv[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-150755551, -473238229, "", -82482822, -375783414, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Obv[i]);
                // AB ratio inverted flag per slot.
                m_chartConfig.bShowInverted_AbRatio[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(-586921956, -106979320, 1916973922, "", -647961805, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_AbRatio[i]);
                // ADX inverted flag per slot.
                m_chartConfig.bShowInverted_Adx[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", -534274368, -909761967, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Adx[i]);
                // Chaikin oscillator inverted flag per slot.
                m_chartConfig.bShowInverted_ChaikinOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-188363963, "", 1120994689, 1938112831, -762371378, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_ChaikinOsc[i]);
                // MFI inverted flag per slot.
                m_chartConfig.bShowInverted_Mfi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-2062253968, "", -993993764, -1257518499, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Mfi[i]);
                // Momentum inverted flag per slot.
                m_chartConfig.bShowInverted_Momentum[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", -1902918972, 1772476774, -1008852158, -270668616, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Momentum[i]);
                // NVI inverted flag per slot.
                m_chartConfig.bShowInverted_Nvi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", 539164971, -324116969, 1727934704, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Nvi[i]);
                // Sonar inverted flag per slot.
                m_chartConfig.bShowInverted_Sonar[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(-1766325427, -1355710635, -1215219465, "", -1532897555, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Sonar[i]);
                // Trix inverted flag per slot.
                m_chartConfig.bShowInverted_Trix[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysThenText(-239766010, -26460031, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Trix[i]);
                // Volume oscillator inverted flag per slot.
                m_chartConfig.bShowInverted_VolumeOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", -1260104279, -1379178050, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_VolumeOsc[i]);
                // Williams %R inverted flag per slot.
                m_chartConfig.bShowInverted_Williamsr[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-608012135, "", 918727857, 1819571147, -56313471, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Williamsr[i]);
                // Oscillator stochastic inverted flag per slot; the last read in the 6-slot loop.
                m_chartConfig.bShowInverted_StochasticsOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysThenText(2119801591, 516175787, 1071933085, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_StochasticsOsc[i]);
            }

            // Chart-level log-scale flags are single ints with no slot index, each defaulting to
            // the new object's value.
            m_chartConfig.bShowLogScale_CandleChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", -381530883, -147845442, 272433042, false), m_chartConfig.bShowLogScale_CandleChart);
            // Bar chart log-scale flag.
            m_chartConfig.bShowLogScale_BarChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(-1081211404, 1744354108, "", -1762890902, false), m_chartConfig.bShowLogScale_BarChart);
            // End-price chart log-scale flag.
            m_chartConfig.bShowLogScale_EndPriceChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextTwoKeys(588019259, "", 1871173224, -1683538822, false), m_chartConfig.bShowLogScale_EndPriceChart);
            // PF chart log-scale flag.
            m_chartConfig.bShowLogScale_PfChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextKey(1203926565, "", 1937337861, false), m_chartConfig.bShowLogScale_PfChart);
            // Three-line chart log-scale flag.
            m_chartConfig.bShowLogScale_3LinesChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", 2060475826, 2026580223, 1503495433, false), m_chartConfig.bShowLogScale_3LinesChart);
            // Swing chart log-scale flag.
            m_chartConfig.bShowLogScale_SwingChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(1349158494, -671495088, -1966838896, "", -1920600674, false), m_chartConfig.bShowLogScale_SwingChart);
            // Renko chart log-scale flag.
            m_chartConfig.bShowLogScale_RenkoChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenFourKeys("", 1597159266, -2132532717, -2020838500, 728048073, false), m_chartConfig.bShowLogScale_RenkoChart);
            // Ribbon chart log-scale flag.
            m_chartConfig.bShowLogScale_RibbonChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextThreeKeys(1347697625, "", -1791634878, -1067734349, 1493234050, false), m_chartConfig.bShowLogScale_RibbonChart);
            // Zigzag chart log-scale flag.
            m_chartConfig.bShowLogScale_ZigzagChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(-729443177, 1574843018, 1544494854, "", 1598909904, false), m_chartConfig.bShowLogScale_ZigzagChart);

            // Chart-level inverted flags, single ints read like the log-scale ones above.
            m_chartConfig.bShowInverted_CandleChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenFourKeys("", -940740382, 1342530048, -2107095503, 2121337576, false), m_chartConfig.bShowInverted_CandleChart);
            // Bar chart inverted flag.
            m_chartConfig.bShowInverted_BarChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(-1032864780, -2007694886, -869740509, "", -233893712, false), m_chartConfig.bShowInverted_BarChart);
            // End-price chart inverted flag.
            m_chartConfig.bShowInverted_EndPriceChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextThreeKeys(1419769006, "", 1816856204, 914307986, -342648672, false), m_chartConfig.bShowInverted_EndPriceChart);
            // PF chart inverted flag.
            m_chartConfig.bShowInverted_PfChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextThreeKeys(-1611299469, "", 1318891703, 612929580, -447621786, false), m_chartConfig.bShowInverted_PfChart);
            // Three-line chart inverted flag.
            m_chartConfig.bShowInverted_3LinesChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeFourKeysThenText(925953197, -2133868634, 1633269759, 118791608, "", false), m_chartConfig.bShowInverted_3LinesChart);
            // Swing chart inverted flag.
            m_chartConfig.bShowInverted_SwingChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysThenText(-1745876942, 1511515985, "", false), m_chartConfig.bShowInverted_SwingChart);
            // Renko chart inverted flag.
            m_chartConfig.bShowInverted_RenkoChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-204365372, 150767589, 2054172839, "", false), m_chartConfig.bShowInverted_RenkoChart);
            // Ribbon chart inverted flag.
            m_chartConfig.bShowInverted_RibbonChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(160890427, 139400257, 942429593, "", 188949826, false), m_chartConfig.bShowInverted_RibbonChart);
            // Zigzag chart inverted flag.
            m_chartConfig.bShowInverted_ZigzagChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(1729190144, -1884144259, -1990139245, "", false), m_chartConfig.bShowInverted_ZigzagChart);

            // PF box change, a single int. It is not one of the three values that
            // saveChartGraphExParam writes.
            m_chartConfig.PFChart_BoxChange = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", 1534238480, -2090382820, 1664840770, false), m_chartConfig.PFChart_BoxChange);
            // PF box size is one of the three values that saveChartGraphExParam writes and
            // isChartGraphExParamChanged checks. This read decodes its key with different
            // arguments from the ones the save call uses.
            m_chartConfig.PFChart_BoxSize = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-775651361, -1465400408, -558726562, "", false), m_chartConfig.PFChart_BoxSize);
            // Swing chart minimum width, the second of the three saved values.
            m_chartConfig.SwingChart_MinWidth = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(-510064424, 1328844781, "", 817187730, false), m_chartConfig.SwingChart_MinWidth);
            // Renko chart minimum width, the third saved value.
            m_chartConfig.RenkoChart_MinWidth = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextTwoKeys(983634732, "", 2137565383, -1922937722, false), m_chartConfig.RenkoChart_MinWidth);
            // Ribbon start value as a single int.
            m_chartConfig.RibbonChart_StartValue = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(330421205, -89455149, "", 980384133, false), m_chartConfig.RibbonChart_StartValue);
            // Ribbon gap as a single int.
            m_chartConfig.RibbonChart_Gap = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", -1220220969, 1604906345, false), m_chartConfig.RibbonChart_Gap);
            // Ribbon line count as a single int.
            m_chartConfig.RibbonChart_LineCount = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", -598394621, 339108040, -1943019319, false), m_chartConfig.RibbonChart_LineCount);
            // Zigzag minimum change rate, read as an int even though it is named as a rate.
            m_chartConfig.ZigZagChart_MinChageRate = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", -834818768, 1673041299, false), m_chartConfig.ZigZagChart_MinChageRate);
            // Zigzag price type as an int.
            m_chartConfig.ZigZagChart_PriceType = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(-1364680799, 222898935, "", -1498563720, false), m_chartConfig.ZigZagChart_PriceType);
            // Zigzag label flag, kept as an int rather than reduced to a boolean.
            m_chartConfig.ZigZagChart_IsShowLabel = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysThenText(1566511054, -1682567914, "", false), m_chartConfig.ZigZagChart_IsShowLabel);
            // Zigzag main label type as an int.
            m_chartConfig.ZigZagChart_MainLabelType = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenFourKeys("", -10195649, -1468232984, -1101734719, 36534060, false), m_chartConfig.ZigZagChart_MainLabelType);
            // Zigzag sub label type as an int; the last chart-type value.
            m_chartConfig.ZigZagChart_SubLabelType = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextTwoKeys(157303676, "", 2122397694, 132002781, false), m_chartConfig.ZigZagChart_SubLabelType);


            // Signal-search values follow. Each is a single int with the new object's value as its
            // default, and equals compares all of them in its final block.
            m_chartConfig.SigSearch_EST_Recession_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", -1007630795, 1267878191, 1533647666, false), m_chartConfig.SigSearch_EST_Recession_Period);
            // EST percent as an int; fractional text is not parsed here.
            m_chartConfig.SigSearch_EST_Recession_Percent = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(376821118, -920476688, 568601125, "", 1476231614, false), m_chartConfig.SigSearch_EST_Recession_Percent);
            // EST bubble period.
            m_chartConfig.SigSearch_EST_Bubble_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(-1388799197, 1126539100, "", -1242040343, false), m_chartConfig.SigSearch_EST_Bubble_Period);
            // EST bubble percent as an int.
            m_chartConfig.SigSearch_EST_Bubble_Percent = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextTwoKeys(-1873451960, "", 57179635, -1985217849, false), m_chartConfig.SigSearch_EST_Bubble_Percent);
            // CCI up-pass period.
            m_chartConfig.SigSearch_CCI_UpPass_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(2063768593, -31950722, "", -766427402, false), m_chartConfig.SigSearch_CCI_UpPass_Period);
            // CCI down-pass period.
            m_chartConfig.SigSearch_CCI_DownPass_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenFourKeys("", 1708851253, -1477572531, -999802692, -936566376, false), m_chartConfig.SigSearch_CCI_DownPass_Period);
            // DMI period for signal search.
            m_chartConfig.SigSearch_DMI_DiPlus_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysThenText(-879381263, -1931204809, "", false), m_chartConfig.SigSearch_DMI_DiPlus_Period);
            // DMI down period for signal search.
            m_chartConfig.SigSearch_DMI_DiPlus_Down_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", 1692309819, -1962553345, -99737896, false), m_chartConfig.SigSearch_DMI_DiPlus_Down_Period);
            // MACD golden short.
            m_chartConfig.SigSearch_MACD_Golden_Short = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(940224665, -1467111149, -1419131118, "", -15975463, false), m_chartConfig.SigSearch_MACD_Golden_Short);
            // MACD golden long.
            m_chartConfig.SigSearch_MACD_Golden_Long = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", -774537704, 1765523277, false), m_chartConfig.SigSearch_MACD_Golden_Long);
            // MACD golden signal.
            m_chartConfig.SigSearch_MACD_Golden_Signal = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextTwoKeys(-1495485823, "", 2092346309, -1713578208, false), m_chartConfig.SigSearch_MACD_Golden_Signal);
            // MACD dead short.
            m_chartConfig.SigSearch_MACD_Dead_Short = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(-1886559420, 2118640234, 637846976, "", -777657423, false), m_chartConfig.SigSearch_MACD_Dead_Short);
            // MACD dead long.
            m_chartConfig.SigSearch_MACD_Dead_Long = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-940481812, -521573198, -370336635, "", false), m_chartConfig.SigSearch_MACD_Dead_Long);
            // MACD dead signal.
            m_chartConfig.SigSearch_MACD_Dead_Signal = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextTwoKeys(-786855923, 213430728, "", -1686524681, -2118333447, false), m_chartConfig.SigSearch_MACD_Dead_Signal);
            // RSI sell period.
            m_chartConfig.SigSearch_RSI_Sell_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", 1657539658, -2012218793, false), m_chartConfig.SigSearch_RSI_Sell_Period);
            // RSI sell L% value as an int.
            m_chartConfig.SigSearch_RSI_Sell_LPercent = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextThreeKeys(-1271703076, "", 541450610, 97889364, 936067279, false), m_chartConfig.SigSearch_RSI_Sell_LPercent);
            // RSI buy period.
            m_chartConfig.SigSearch_RSI_Buy_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeFourKeysThenText(-1362416611, 1962527901, 160613829, 50681590, "", false), m_chartConfig.SigSearch_RSI_Buy_Period);
            // RSI buy L% value as an int.
            m_chartConfig.SigSearch_RSI_Buy_LPercent = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", -3359541, -662560504, false), m_chartConfig.SigSearch_RSI_Buy_LPercent);
            // First golden SS period.
            m_chartConfig.SigSearch_SS_Golden_Period1 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextKey(-692842856, "", 2143757949, false), m_chartConfig.SigSearch_SS_Golden_Period1);
            // Second golden SS period.
            m_chartConfig.SigSearch_SS_Golden_Period2 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-892119234, -1746154715, 1213024708, "", false), m_chartConfig.SigSearch_SS_Golden_Period2);
            // Third golden SS period.
            m_chartConfig.SigSearch_SS_Golden_Period3 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", -1847260280, 1963302104, false), m_chartConfig.SigSearch_SS_Golden_Period3);
            // First dead SS period.
            m_chartConfig.SigSearch_SS_Dead_Period1 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", 1917798966, 690347996, false), m_chartConfig.SigSearch_SS_Dead_Period1);
            // Second dead SS period.
            m_chartConfig.SigSearch_SS_Dead_Period2 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextTwoKeys(-1028294771, -1496656630, "", -1204971025, -38598352, false), m_chartConfig.SigSearch_SS_Dead_Period2);
            // Third dead SS period.
            m_chartConfig.SigSearch_SS_Dead_Period3 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", 21166822, 1120995258, false), m_chartConfig.SigSearch_SS_Dead_Period3);

            // The twelve direction values start here. Each is an int read after all the periods.
            m_chartConfig.SigSearch_EST_Recession_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-1114383404, 961247931, -125905026, "", false), m_chartConfig.SigSearch_EST_Recession_Direction);
            // EST bubble direction.
            m_chartConfig.SigSearch_EST_Bubble_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", -495039533, -1005750381, -364680184, false), m_chartConfig.SigSearch_EST_Bubble_Direction);
            // CCI up-pass direction.
            m_chartConfig.SigSearch_CCI_UpPass_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysThenText(-292108754, -232219491, "", false), m_chartConfig.SigSearch_CCI_UpPass_Direction);
            // CCI down-pass direction.
            m_chartConfig.SigSearch_CCI_DownPass_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeFourKeysThenText(-260427145, -310267927, -143004023, -267438919, "", false), m_chartConfig.SigSearch_CCI_DownPass_Direction);
            // DMI direction.
            m_chartConfig.SigSearch_DMI_DiPlus_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenFourKeys("", -2064901996, 1030610454, 341837596, 988600464, false), m_chartConfig.SigSearch_DMI_DiPlus_Direction);
            // DMI down direction.
            m_chartConfig.SigSearch_DMI_DiPlus_Down_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextKey(1288204264, "", -992007932, false), m_chartConfig.SigSearch_DMI_DiPlus_Down_Direction);
            // MACD golden direction.
            m_chartConfig.SigSearch_MACD_Golden_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-644632607, -14185058, 1623165112, "", false), m_chartConfig.SigSearch_MACD_Golden_Direction);
            // MACD dead direction.
            m_chartConfig.SigSearch_MACD_Dead_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(-1805738639, 1613812772, "", 139056099, false), m_chartConfig.SigSearch_MACD_Dead_Direction);
            // RSI sell direction.
            m_chartConfig.SigSearch_RSI_Sell_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", -211395499, 597521221, false), m_chartConfig.SigSearch_RSI_Sell_Direction);
            // RSI buy direction.
            m_chartConfig.SigSearch_RSI_Buy_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextThreeKeys(624732887, "", -1737219709, 493613699, -600524649, false), m_chartConfig.SigSearch_RSI_Buy_Direction);
            // SS golden direction.
            m_chartConfig.SigSearch_SS_Golden_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(1255369237, 363392810, -1569065522, "", 402467559, false), m_chartConfig.SigSearch_SS_Golden_Direction);
            // SS dead direction; the last value read.
            m_chartConfig.SigSearch_SS_Dead_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextThreeKeys(1321019298, "", 1488557858, -490859562, -141117016, false), m_chartConfig.SigSearch_SS_Dead_Direction);

            // Returns the same object now held in m_chartConfig, so the caller and this
            // ChartConfig share it, and later edits through either one are seen by both.
            return m_chartConfig;
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets a checked Throwable from getFloatFromStringConfig leave this
            // method unchanged, even though the method has no throws clause. The throw keyword is
            // only there to satisfy flow analysis, because the helper never returns normally.
            throw rethrowUnchecked(undeclared);
        }
    }

	/**
	 * Sets one of three held values to n and writes it to the store, choosing which by testing
	 * text against three decoded strings in order. The first match wins. If none matches, neither
	 * the held object nor the store changes. n is not range-checked.
	 */
	public void saveChartGraphExParam(String text, int n) {
		try {
			// Declared once and assigned again inside whichever branch runs; no branch uses a
			// value from an earlier call.
			MobilePlatformCommon mpCommon;
			// The chart type names are compared through a reflective call on the given text.
			if((Boolean) ReflectionUtil.invoke(text, ReflectionUtil.matchMethod, new Object[]{ StringDecoder.decodeString(-568708619, new byte[]{}, -30350584, false) })) {
				// The held field changes before the store write. If setDataInt then throws,
				// isChartGraphExParamChanged already sees n even though the store does not hold
				// it. The Boolean returned by ReflectionUtil.invoke is unboxed, so a null result
				// throws NullPointerException, which is rethrown below.
				m_chartConfig.PFChart_BoxSize = n;
				// The store is fetched fresh in each branch, not cached in a field.
				mpCommon = App.getInstance().getMPCommon();
				// The section is decoded with the same four int arguments as CONF_CHART's
				// initializer, and the key with the same four as KEY_PFCHART_BOX_SIZE's. Both go
				// through differently named StringDecoder methods.
				mpCommon.setDataInt(StringDecoder.decodeSection(189003303, 1389062357, 76455566, new byte[]{}, -1537493801, false), StringDecoder.decodeKey(-2135604668, new byte[]{}, -2145449956, 1099085303, -1214484216, false), m_chartConfig.PFChart_BoxSize);
			} else if((Boolean) ReflectionUtil.invoke(text, ReflectionUtil.matchMethod, new Object[]{ StringDecoder.decodeText(new byte[]{}, -906918497, -453925622, -463826322, false) })) {
				// Swing minimum width, reached only when the first text test fails and the second
				// matches.
				m_chartConfig.SwingChart_MinWidth = n;
				mpCommon = App.getInstance().getMPCommon();
				// The key is decoded with the same three int arguments as KEY_SWINGCHART_MINIMUM's
				// initializer.
				mpCommon.setDataInt(StringDecoder.decodeSection(189003303, 1389062357, 76455566, new byte[]{}, -1537493801, false), StringDecoder.decodeText(new byte[]{}, 1905390703, -1482737022, -526352136, false), m_chartConfig.SwingChart_MinWidth);
			} else if((Boolean) ReflectionUtil.invoke(text, ReflectionUtil.matchMethod, new Object[]{ StringDecoder.decodeString(2133036464, new byte[]{}, -1257073884, false) })) {
				// Renko minimum width, reached only when the first two tests fail.
				m_chartConfig.RenkoChart_MinWidth = n;
				mpCommon = App.getInstance().getMPCommon();
				// The key is decoded with the same two int arguments as KEY_RENKOCHART_MINIMUM's
				// initializer.
				mpCommon.setDataInt(StringDecoder.decodeSection(189003303, 1389062357, 76455566, new byte[]{}, -1537493801, false), StringDecoder.decodeEntryKey(1390657610, -1894044421, new byte[]{}, false), m_chartConfig.RenkoChart_MinWidth);
			}
		} catch (Throwable thrown) {
			// Rethrows whatever was caught as is, including a NullPointerException from unboxing
			// or a checked Throwable from the reflective call, without adding a throws clause.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException, so the compiler asks for no throws
		// clause. After erasure the cast to T is a cast to Throwable and cannot fail, so the
		// original object is thrown with its type and stack trace intact. The RuntimeException
		// return type only lets callers write throw in front of the call.
		throw (T) thrown;
	}

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Works in the same way as sneakyThrow: the unchecked cast is erased at run time, and T
        // becomes RuntimeException where loadChartConfig calls it. The method always throws, so
        // its return value is never produced.
        throw (T) thrown;
    }
}
