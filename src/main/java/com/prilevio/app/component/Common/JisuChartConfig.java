/*
 * Holds one MTSChartConfig in m_chartConfig and moves chart settings between that object and the
 * key-value store reached through App.getInstance().getMPCommon(). The class opens with public
 * static String keys, each produced by a StringDecoder call when the class initializes.
 * loadChartConfig swaps in a fresh MTSChartConfig and fills it with reads that fall back to the
 * fresh object's own values: scalar flags first, then loops over 21, 3 and 6 slots, then the
 * chart-type and signal-search values. equals and isChartGraphExParamChanged compare the held
 * object with another config, and saveChartGraphExParam writes one of three chart parameters to
 * memory and then to the store.
 */
package com.prilevio.app.component.Common;

import unnamed.StringDecoder;
import com.prilevio.app.App;
import com.prilevio.mts.chart.MTSChartConfig;
import unnamed.ReflectiveDispatcher;
import unnamed.DispatchTable;
import unnamed.ReflectionHelper;

// String constants used as chart configuration names and keys.
public class JisuChartConfig {
	/**
	 * Each key comes from a method call, not a literal, so none of these fields is a compile-time
	 * constant. They are computed once, in declaration order, when the class first initializes.
	 * They are not inlined into other classes and cannot be switch case labels. A runtime
	 * exception from any decode call in this block would surface as ExceptionInInitializerError on
	 * first use of the class. saveChartGraphExParam repeats this exact call, with the same two
	 * numbers and byte array, as the first argument of setDataInt, the slot getBoolFromIntConfig
	 * fills with strFileName.
	 */
	public static final String CONF_CHART = StringDecoder.decode(338258073, 1418310831,
			new byte[] {  }, false);

	/**
	 * Ten VALUE keys for MINUTE1 through MINUTE10 start here, followed by ten CHECK keys numbered
	 * the same way. The decode overloads take two to five int arguments and one byte array in
	 * varying positions, and every call ends with false. Each string depends only on the literal
	 * arguments of its own call, so moving a field or reordering the block does not change its
	 * value. It only changes when in class initialization the field is computed.
	 */
	public static final String KEY_MINUTE1_VALUE = StringDecoder.decode(new byte[] {  },
			-1747196788, 899132774, -193365887, false);
	public static final String KEY_MINUTE2_VALUE = StringDecoder.decode(-621264614,
			new byte[] {  }, -1139825855, -215013195, false);
	public static final String KEY_MINUTE3_VALUE = StringDecoder.decode(new byte[] {  },
			-2033655573, 795165865, false);
	public static final String KEY_MINUTE4_VALUE = StringDecoder.decode(-708868879, -2072005445,
			new byte[] {  }, false);
	public static final String KEY_MINUTE5_VALUE = StringDecoder.decode(-1007383928,
			new byte[] {  }, -771496045, false);
	public static final String KEY_MINUTE6_VALUE = StringDecoder.decode(164977315, -366699496,
			new byte[] {  }, -1788409614, false);
	public static final String KEY_MINUTE7_VALUE = StringDecoder.decode(1126868431, 1270076593, 1078625725,
			new byte[] {  }, 1666770782, false);
	public static final String KEY_MINUTE8_VALUE = StringDecoder.decode(1476322034, 2014541133, 853888923,
			new byte[] {  }, -2562891, false);
	public static final String KEY_MINUTE9_VALUE = StringDecoder.decode(new byte[] {  },
			-2084707590, 815799061, -1723143054, 1373068456, false);
	public static final String KEY_MINUTE10_VALUE = StringDecoder.decode(1354788960, -233109666,
			new byte[] {  }, 1767649923, false);
	/**
	 * The CHECK keys pair by number with the VALUE keys above: MINUTE1_CHECK with MINUTE1_VALUE,
	 * and so on up to 10. When adding an eleventh entry, a maintainer has to add both halves,
	 * because nothing in the class ties a VALUE key to its CHECK key except the shared number in
	 * the field name.
	 */
	public static final String KEY_MINUTE1_CHECK = StringDecoder.decode(1865727656, -665793212,
			new byte[] {  }, 2004463192, false);
	public static final String KEY_MINUTE2_CHECK = StringDecoder.decode(-1415298242,
			new byte[] {  }, 906990379, -1301379452, false);
	public static final String KEY_MINUTE3_CHECK = StringDecoder.decode(new byte[] {  },
			1690624850, -277201976, false);
	public static final String KEY_MINUTE4_CHECK = StringDecoder.decode(1974373598, 1317953026,
			new byte[] {  }, -383837389, -1625443187, false);
	public static final String KEY_MINUTE5_CHECK = StringDecoder.decode(1608522387, 1301406173, 1242668936,
			new byte[] {  }, false);
	public static final String KEY_MINUTE6_CHECK = StringDecoder.decode(new byte[] {  },
			834606845, 415548097, -300396766, -1544065518, false);
	public static final String KEY_MINUTE7_CHECK = StringDecoder.decode(722553050, 397009973,
			new byte[] {  }, false);
	public static final String KEY_MINUTE8_CHECK = StringDecoder.decode(666341765, 1878298580, 472065903,
			new byte[] {  }, -652069543, false);
	public static final String KEY_MINUTE9_CHECK = StringDecoder.decode(-1266035706, -700838861, -1891211621, -2109941134,
			new byte[] {  }, false);
	public static final String KEY_MINUTE10_CHECK = StringDecoder.decode(new byte[] {  },
			-511902271, 4456158, -170888884, false);

	/**
	 * The TICK block mirrors the MINUTE block exactly: ten VALUE keys, TICK1 to TICK10, then ten
	 * CHECK keys with the same numbering. It is also computed once during class initialization, in
	 * the order written.
	 */
	public static final String KEY_TICK1_VALUE = StringDecoder.decode(-912827757, -2007356688, -453897055,
			new byte[] {  }, false);
	public static final String KEY_TICK2_VALUE = StringDecoder.decode(1222099466, 1336474998, -1696050004, 953464017,
			new byte[] {  }, false);
	public static final String KEY_TICK3_VALUE = StringDecoder.decode(-554635523, 458995060,
			new byte[] {  }, 254664998, false);
	public static final String KEY_TICK4_VALUE = StringDecoder.decode(new byte[] {  }, 1614924623,
			2004562841, false);
	public static final String KEY_TICK5_VALUE = StringDecoder.decode(new byte[] {  }, -1698698066, -1424318457,
			-262287024, -1664418355, false);
	public static final String KEY_TICK6_VALUE = StringDecoder.decode(-1182695321,
			new byte[] {  }, -1954451540, -1028062058, -1755200003, false);
	public static final String KEY_TICK7_VALUE = StringDecoder.decode(-175671266,
			new byte[] {  }, -853815811, -696854716, false);
	public static final String KEY_TICK8_VALUE = StringDecoder.decode(307501631, 936493388,
			new byte[] {  }, 920801750, 1462562831, false);
	public static final String KEY_TICK9_VALUE = StringDecoder.decode(645917806, -826557135, 375598202,
			new byte[] {  }, 524396784, false);
	public static final String KEY_TICK10_VALUE = StringDecoder.decode(1932789181,
			new byte[] {  }, 501618428, -1491850551, 640079882, false);
	/**
	 * These are the CHECK halves of the ten TICK pairs, numbered to match the VALUE keys just
	 * above. As with the MINUTE pairs, only the shared number in the name ties each CHECK key to
	 * its VALUE key.
	 */
	public static final String KEY_TICK1_CHECK = StringDecoder.decode(607056664, -1084966363,
			new byte[] {  }, false);
	public static final String KEY_TICK2_CHECK = StringDecoder.decode(new byte[] {  },
			663599003, -2128361532, false);
	public static final String KEY_TICK3_CHECK = StringDecoder.decode(-2142452113, -18927938,
			new byte[] {  }, -1650352836, false);
	public static final String KEY_TICK4_CHECK = StringDecoder.decode(-36831587, -1152858563,
			new byte[] {  }, -720616430, 733781517, false);
	public static final String KEY_TICK5_CHECK = StringDecoder.decode(new byte[] {  }, -1097130472, 1311439241,
			false);
	public static final String KEY_TICK6_CHECK = StringDecoder.decode(-260257029, 2116800976, -1925546716,
			new byte[] {  }, false);
	public static final String KEY_TICK7_CHECK = StringDecoder.decode(new byte[] {  }, 985903764,
			-1108604407, false);
	public static final String KEY_TICK8_CHECK = StringDecoder.decode(1257205417,
			new byte[] {  }, 808494538, 556008555, false);
	public static final String KEY_TICK9_CHECK = StringDecoder.decode(-924517694,
			new byte[] {  }, 184120214, false);
	public static final String KEY_TICK10_CHECK = StringDecoder.decode(-1812123179, 121521814,
			new byte[] {  }, -964672305, 1420749446, false);

	/**
	 * This group starts with KEY_PRI_MA_SET_EACH, then ten numbered KEY_PRI_MA*_VALUE keys, then
	 * the price-type and type keys. The Pri_MA arrays that loadChartConfig fills are indexed
	 * through PRI_MA_SET_EACH_START_INDEX. The keys here are single fixed strings with no index
	 * suffix.
	 */
	public static final String KEY_PRI_MA_SET_EACH = StringDecoder.decode(801141758, -1601039645,
			new byte[] {  }, 1348569395, 101121342, false);
	/**
	 * The ten numbered keys, KEY_PRI_MA1_VALUE to KEY_PRI_MA10_VALUE, match the count of the ten
	 * Pri_MA*_Period arrays that loadChartConfig reads and equals compares.
	 */
	public static final String KEY_PRI_MA1_VALUE = StringDecoder.decode(-276212285,
			new byte[] {  }, -1133061253, 890420095, false);
	public static final String KEY_PRI_MA2_VALUE = StringDecoder.decode(-1961288417, -638385853, 501667496,
			new byte[] {  }, 691788339, false);
	public static final String KEY_PRI_MA3_VALUE = StringDecoder.decode(367260172, -289339627,
			new byte[] {  }, 1876037346, 1288033440, false);
	public static final String KEY_PRI_MA4_VALUE = StringDecoder.decode(903501274,
			new byte[] {  }, 1578778910, false);
	public static final String KEY_PRI_MA5_VALUE = StringDecoder.decode(-1516006180, 66480847, -41931479, 1691399153,
			new byte[] {  }, false);
	public static final String KEY_PRI_MA6_VALUE = StringDecoder.decode(491857903,
			new byte[] {  }, -162687691, false);
	public static final String KEY_PRI_MA7_VALUE = StringDecoder.decode(-1100443916, 611984866,
			new byte[] {  }, 830162031, 486981713, false);
	public static final String KEY_PRI_MA8_VALUE = StringDecoder.decode(462611927, -2006925762, 1342607792,
			new byte[] {  }, false);
	public static final String KEY_PRI_MA9_VALUE = StringDecoder.decode(710790295,
			new byte[] {  }, 1561927116, -159077327, false);
	public static final String KEY_PRI_MA10_VALUE = StringDecoder.decode(-942064937, -287839803,
			new byte[] {  }, false);
	/**
	 * KEY_PRI_MA_PRICE_TYPE and KEY_PRI_MA_TYPE close the price-MA group. They carry no number
	 * because one price-type and one type setting sit beside the ten numbered period keys.
	 */
	public static final String KEY_PRI_MA_PRICE_TYPE = StringDecoder.decode(-2025509360, 1174623949, -271523747,
			new byte[] {  }, false);
	public static final String KEY_PRI_MA_TYPE = StringDecoder.decode(1223843055, 857234181,
			new byte[] {  }, 1795293080, false);

	/**
	 * Bollinger band keys: one for the period and one for a rate whose name ends in _F. In
	 * loadChartConfig the matching BollingerBand_Rate slots are the values read as floats, through
	 * getFloatFromStringConfig, instead of as ints.
	 */
	public static final String KEY_BB_PERIOD = StringDecoder.decode(new byte[] {  }, 1453202328,
			107380340, 123686341, false);
	public static final String KEY_BB_RATE_F = StringDecoder.decode(-503336799, 1827654093, -1881921974,
			new byte[] {  }, -432473013, false);

	/**
	 * This single key sits apart from the price-volume display keys that follow, which come as a
	 * pair: KEY_PV_SHOWTEXT and KEY_PV_TEXT_RIGHT.
	 */
	public static final String KEY_PB_BC = StringDecoder.decode(616787475,
			new byte[] {  }, -997847385, -2041290784, false);

	/**
	 * Two price-volume text keys. loadChartConfig reads the related ShowPriceVolumeValues and
	 * PriceVolumeValueAtRight slots as raw ints for slots 0 to 2, not as booleans.
	 */
	public static final String KEY_PV_SHOWTEXT = StringDecoder.decode(1652387950, -2046732364, 843460108,
			new byte[] {  }, false);
	public static final String KEY_PV_TEXT_RIGHT = StringDecoder.decode(66371394, -1766322387, 660439504,
			new byte[] {  }, -1197404993, false);

	/**
	 * The Ichimoku short-period key begins a run that continues through mid and long periods, the
	 * cloud flag and the fill type. The block after it uses a second family of decode methods
	 * whose names spell out where the byte array sits.
	 */
	public static final String KEY_ICHMOKU_SHORT = StringDecoder.decode(new byte[] {  }, 1858078064,
			963504029, 928408932, false);

// Declares the string keys for the chart indicator settings (Ichimoku, envelope, PSAR,
// volume MAs, MACD, stochastics, RSI and many other indicators), each decoded from an
// encoded byte array by StringDecoder.
    public static final String KEY_ICHMOKU_MID = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -381359228, 1460518153, false);
    /**
     * The long-period key completes the short, mid and long trio. In loadChartConfig,
     * Ichmoku_Short_Period, Ichmoku_Mid_Period and Ichmoku_Long_Period are read for three slots
     * each, with the slot index appended to the key text.
     */
    public static final String KEY_ICHMOKU_LONG = StringDecoder.decodeBytesFourthThreeKeys(-606224798, 653249885, -1775347776,
            new byte[]{}, false);
    /**
     * The cloud and fill-type keys go with the two arrays that equals compares through
     * java.util.Arrays.equals. Arrays.equals checks array length as well as each entry, unlike the
     * per-slot == checks used for the other three-slot settings.
     */
    public static final String KEY_ICHMOKU_SHOW_CLOUD = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -1398915296, -1663734691, -1633998920, false);
    public static final String KEY_ICHMOKU_FILL_TYPE = StringDecoder.decodeBytesSecondThreeKeys(1232625623,
            new byte[]{}, 1888566814, -150189912, false);
    /**
     * Envelope keys come as a period and a percent whose name ends in _F. In loadChartConfig,
     * Envelope_Percent is one of the four three-slot settings parsed from text as floats. The
     * other three are BollingerBand_Rate, PSar_AF and PSar_Max_AF.
     */
    public static final String KEY_ENV_PERIOD = StringDecoder.decodeBytesFifthFourKeys(1392516837, -2142563474, -213109062, 1095637025,
            new byte[]{}, false);
    public static final String KEY_ENV_PERCENT_F = StringDecoder.decodeBytesThirdTwoKeys(-1799246950, 1035442815,
            new byte[]{}, false);
    /**
     * The PSAR keys are an acceleration factor and its maximum, both with float-parsed
     * counterparts in loadChartConfig. Because the parse falls back to the default on empty or
     * non-numeric text, a stored value such as "0.02x" leaves the fresh MTSChartConfig value in
     * place.
     */
    public static final String KEY_PSAR_AF = StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -941035671, -1940604945, -547790814, 2045658913, false);
    public static final String KEY_PSAR_MAXAF = StringDecoder.decodeBytesFourthFourKeys(-458419331, 1599376864, -655565934,
            new byte[]{}, 1559842603, false);
    /**
     * Price-channel keys: a period and a "before" period. Both MTSChartConfig counterparts are
     * plain ints read for three slots.
     */
    public static final String KEY_PCHANNEL_PERIOD = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -412054089, -122246405, 1323931482, false);
    public static final String KEY_PCHANNEL_BEF_PERIOD = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, 397663837, 792465934, 1222496955, false);
    /**
     * Six volume-MA value keys, numbered 1 to 6, followed by one type key. The count of six
     * matches both the six Vol_MA*_Period arrays and the six-slot loop in loadChartConfig. Those
     * are separate sixes: one counts the MA lines, the other counts the slots each line has.
     */
    public static final String KEY_VOL_MA1_VALUE = StringDecoder.decodeBytesThirdThreeKeys(1363435379, -667153114,
            new byte[]{}, 1394509429, false);
    public static final String KEY_VOL_MA2_VALUE = StringDecoder.decodeBytesFifthFourKeys(813935866, -1267638100, -1282919616, -947087476,
            new byte[]{}, false);
    public static final String KEY_VOL_MA3_VALUE = StringDecoder.decodeBytesFourthFourKeys(1790927803, 853341496, 627999545,
            new byte[]{}, 1958951600, false);
    public static final String KEY_VOL_MA4_VALUE = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{},
            99601651, -895865381, 1027751248, false);
    public static final String KEY_VOL_MA5_VALUE = StringDecoder.decodeBytesThirdFourKeys(890430933, -613368267,
            new byte[]{}, 1745056491, 128858143, false);
    public static final String KEY_VOL_MA6_VALUE = StringDecoder.decodeBytesSecondTwoKeys(-295846413,
            new byte[]{}, -375402774, false);
    public static final String KEY_VOL_MA_TYPE = StringDecoder.decodeBytesThirdFourKeys(-1281175212, -1126402069,
            new byte[]{}, -2143402483, -1241071911, false);
    /**
     * Two trading-volume keys, a bar on/off and a colour type. Their counterparts,
     * TradingVolume_OnOff and TradingVolume_ColorType, are read as raw ints, so a stored 2 in the
     * on/off slot is kept as 2 and is not folded to a boolean.
     */
    public static final String KEY_TRADING_VOL_BAR_ONOFF = StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -1300334938, -2001582946, 647399198, 677654032, false);
    public static final String KEY_TRADING_VOL_COLOR_TYPE = StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -263269399, 927005309, -1357694451, 146203594, false);
    /**
     * The MACD short, long and signal keys come as a trio. The MACD oscillator has its own
     * separate trio further down, and loadChartConfig also reads the two trios into separate
     * arrays.
     */
    public static final String KEY_MACD_SHORT = StringDecoder.decodeBytesThirdThreeKeys(258079412, 507397690,
            new byte[]{}, 916122583, false);
    public static final String KEY_MACD_LONG = StringDecoder.decodeBytesSecondThreeKeys(-458418890,
            new byte[]{}, -16983096, -1952838985, false);
    public static final String KEY_MACD_SIGNAL = StringDecoder.decodeBytesThirdThreeKeys(1685315667, 1901551189,
            new byte[]{}, 480736222, false);
    /**
     * Slow-stochastics keys: F, K and D periods plus over and down thresholds, five in all. These
     * match the five StochasticsSlow_* arrays read per slot in the six-slot loop.
     */
    public static final String KEY_SS_F = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -1944942955, 267009406, -1724934453, false);
    public static final String KEY_SS_K = StringDecoder.decodeBytesSecondTwoKeys(-1055972243,
            new byte[]{},
            -292410440, false);
    public static final String KEY_SS_D = StringDecoder.decodeBytesFourthFourKeys(-899800969, 1662966799, 1688497760,
            new byte[]{}, -1355213338, false);
    public static final String KEY_SS_OVER = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -938622055, 1876138767, false);
    public static final String KEY_SS_DOWN = StringDecoder.decodeBytesThirdTwoKeys(-1295000548, -1313533574,
            new byte[]{},
            false);
    /**
     * Fast-stochastics keys with an F, K and D suffix. loadChartConfig reads only the K and D
     * periods into StochasticsFast_K_Period and StochasticsFast_D_Period. The F/K/D triple it
     * reads belongs to StochasticsOsc.
     */
    public static final String KEY_SO_F = StringDecoder.decodeBytesSecondTwoKeys(-1892530962,
            new byte[]{},
            1944274577, false);
    public static final String KEY_SO_K = StringDecoder.decodeBytesSecondFourKeys(130737883,
            new byte[]{},
            -1458424131, -1201444625, 1486846356, false);
    public static final String KEY_SO_D = StringDecoder.decodeBytesSecondThreeKeys(-1604424628,
            new byte[]{}, 560189663, 1194731827, false);
    /**
     * The RSI period and signal keys. RSI_Period and RSI_Signal_Period are read per slot as ints
     * and compared with == in equals.
     */
    public static final String KEY_RSI_PERIOD = StringDecoder.decodeBytesThirdTwoKeys(1634363074, -701497348,
            new byte[]{}, false);
    public static final String KEY_RSI_SIGNAL = StringDecoder.decodeBytesFourthThreeKeys(972909480, -1099641746, -1892715646,
            new byte[]{}, false);
    /**
     * Four estrangement-ratio period keys, numbered 1 to 4. They match the four
     * EstrangementRatio*_Period arrays loaded in the six-slot loop.
     */
    public static final String KEY_ESTRATIO1_PERIOD = StringDecoder.decodeBytesSecondThreeKeys(450640367,
            new byte[]{}, -372331766, -321522876, false);
    public static final String KEY_ESTRATIO2_PERIOD = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, 472458809,
            599661123, 1758813155, false);
    public static final String KEY_ESTRATIO3_PERIOD = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, 1186555355, -1417018760, false);
    public static final String KEY_ESTRATIO4_PERIOD = StringDecoder.decodeBytesThirdTwoKeys(1001719596, -922075494,
            new byte[]{}, false);
    /**
     * The OBV signal key is one of several single-key indicators in this block. Each has a single
     * per-slot int array in MTSChartConfig, such as OBV_Signal or CCI_Period.
     */
    public static final String KEY_OBV_SIGNAL = StringDecoder.decodeBytesThirdThreeKeys(-2100773342, 2088756956,
            new byte[]{}, -401402751, false);
    public static final String KEY_CCI_PERIOD = StringDecoder.decodeBytesFourthThreeKeys(1098875469, -2106292055, -590741259,
            new byte[]{}, false);
    /**
     * The MACD oscillator trio is kept separate from the MACD trio above. Changing one does not
     * affect the other: loadChartConfig reads MACD_Short_Period and MACD_OSC_Short_Period through
     * different key text.
     */
    public static final String KEY_MACD_OSC_SHORT = StringDecoder.decodeBytesThirdThreeKeys(1527740305, -1078966365,
            new byte[]{}, 24266502, false);
    public static final String KEY_MACD_OSC_LONG = StringDecoder.decodeBytesSecondFourKeys(1262308690,
            new byte[]{}, -825484452, -76728057, 498692516, false);
    public static final String KEY_MACD_OSC_SIGNAL = StringDecoder.decodeBytesFifthFourKeys(790378886, 1220240224, -627826044, -1096533987,
            new byte[]{}, false);
    /**
     * Two keys with an SF prefix, for K and D. They sit apart from the fast-stochastics SO keys
     * above even though both sets name K and D.
     */
    public static final String KEY_SF_K = StringDecoder.decodeBytesThirdThreeKeys(2095386785, -1347541115,
            new byte[]{}, 1809461838,
            false);
    public static final String KEY_SF_D = StringDecoder.decodeBytesThirdThreeKeys(-1797358885, 1396344890,
            new byte[]{}, -843821326, false);
    /**
     * Period keys for PL, VR, DMI, ABRATIO and MFI follow, one each, then SONAR's period and
     * signal pair.
     */
    public static final String KEY_PL_PERIOD = StringDecoder.decodeBytesSecondTwoKeys(-1108525525,
            new byte[]{}, -912945908, false);
    public static final String KEY_VR_PERIOD = StringDecoder.decodeBytesFourthThreeKeys(-1499282403, 769253526, 30674050,
            new byte[]{}, false);
    public static final String KEY_DMI_PERIOD = StringDecoder.decodeBytesSecondThreeKeys(-2122632964,
            new byte[]{}, -1005485284,
            1285802179, false);
    public static final String KEY_ABRATIO_PERIOD = StringDecoder.decodeBytesFirstFourKeys(new byte[]{},
            1678019242, -116846585, -225074856, -1731845104, false);
    public static final String KEY_MFI_PERIOD = StringDecoder.decodeBytesFourthThreeKeys(-1804305789, 1630706997, 907760657,
            new byte[]{}, false);
    public static final String KEY_SONAR_PERIOD = StringDecoder.decodeBytesThirdTwoKeys(16376691, -1932979975,
            new byte[]{}, false);
    public static final String KEY_SONAR_SIGNAL = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{},
            1694678911, 909227905, false);
    /**
     * The field name spells PEROID as written. Renaming it changes the Java identifier only, not
     * the decoded string, because the string comes from the numbers in the call.
     */
    public static final String KEY_ADX_PEROID = StringDecoder.decodeBytesFourthFourKeys(-90767672, -1762773391, -985523593,
            new byte[]{}, 1703821930, false);
    public static final String KEY_MOMENTUM_PERIOD = StringDecoder.decodeBytesThirdThreeKeys(210569422, -629853235,
            new byte[]{}, -1357110890, false);
    /**
     * TRIX is the next indicator with both a period key and a signal key. The keys after it are
     * WILLIAMSR and NVI periods, then short and long period pairs for the volume oscillator and,
     * across the comment boundary below, the Chaikin oscillator.
     */
    public static final String KEY_TRIX_PERIOD = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, 160038108, 336539778, false);
    public static final String KEY_TRIX_SIGNAL = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -1404388403,
            1795441941, false);
    public static final String KEY_WILLIAMSR_PERIOD = StringDecoder.decodeBytesFifthFourKeys(1563792179, -1988076145, 68248913, -328563880,
            new byte[]{}, false);
    public static final String KEY_NVI_PERIOD = StringDecoder.decodeBytesSecondFourKeys(1836316896,
            new byte[]{}, 345359908, 639801605, 1519413737, false);
    /**
     * Short and long volume-oscillator periods match VolumeOsc_ShortPeriod and
     * VolumeOsc_LongPeriod, which loadChartConfig reads as two separate per-slot ints.
     */
    public static final String KEY_VOLOSC_S_PERIOD = StringDecoder.decodeBytesSecondThreeKeys(1569233540,
            new byte[]{}, 225167760, -647006797, false);
    public static final String KEY_VOLOSC_L_PERIOD = StringDecoder.decodeBytesFourthFourKeys(1608383407, 1589360833, -742424616,
            new byte[]{}, 1996723578, false);
    public static final String KEY_CHAIOSC_S_PERIOD = StringDecoder.decodeBytesSecondTwoKeys(1674828055,
            new byte[]{}, -1229139632, false);

// Chart setting key constants, each decoded from an encoded string through StringDecoder.
	public final static String KEY_CHAIOSC_L_PERIOD							=StringDecoder.decodeTwoKeysDataAt1(-1521431602,new byte[]{}, 729649768, false);
	/**
	 * The block from here uses a third family of decode methods, named for how many int keys they
	 * take and where the byte array goes. Like the rest, every field is a single string fixed at
	 * class initialization.
	 */
	public final static String KEY_TRADE_MONEY_COLOR_TYPE						=StringDecoder.decodeFourKeysDataAt0(new byte[]{}, -935756833, -2056818913, 2093596076, 174055112, false);
	public final static String KEY_PFCHART_BOX_CHANGE							=StringDecoder.decodeTwoKeysDataAt0(new byte[]{}, -1544434068, 113674375, false);
	/**
	 * The decode arguments here, three ints, the byte array and a fourth int, are the same literal
	 * values that saveChartGraphExParam passes to StringDecoder.decode as the store key when it
	 * writes PFChart_BoxSize.
	 */
	public final static String KEY_PFCHART_BOX_SIZE							=StringDecoder.decodeFourKeysDataAt3(1457938164, -149953813, 732566799, new byte[]{}, 949687615, false);
	/**
	 * The literal arguments of this call reappear in saveChartGraphExParam's StringDecoder.decode
	 * call for the key under which SwingChart_MinWidth is written.
	 */
	public final static String KEY_SWINGCHART_MINIMUM							=StringDecoder.decodeFourKeysDataAt3(-1012746388, -724895869, 1991269439, new byte[]{}, 1794333696, false);
	/**
	 * Its three ints and byte array match the StringDecoder.decode arguments that
	 * saveChartGraphExParam uses as the key when it persists RenkoChart_MinWidth.
	 */
	public final static String KEY_RENKOCHART_MINIMUM							=StringDecoder.decodeThreeKeysDataAt3(-213944415, -205147215, -297848129, new byte[]{}, false);
	/**
	 * Three ribbon-chart keys, start value, gap and line count, match RibbonChart_StartValue,
	 * RibbonChart_Gap and RibbonChart_LineCount. loadChartConfig reads these as single ints, not
	 * per-slot arrays.
	 */
	public final static String KEY_RIBBONCHART_START_VALUE						=StringDecoder.decodeFourKeysDataAt4(512137213, -236529846, -435085120, -1333732691, new byte[]{}, false);
	public final static String KEY_RIBBONCHART_GAP							=StringDecoder.decodeTwoKeysDataAt2(1100432698, -629798029, new byte[]{}, false);
	public final static String KEY_RIBBONCHART_LINE_COUNT						=StringDecoder.decodeThreeKeysDataAt1(-1898403077, new byte[]{}, 32120015, -1492723912, false);
	/**
	 * Five zigzag keys follow: a minimum change rate, a price type, a label flag and two label
	 * types. Their MTSChartConfig counterparts are single ints, and equals compares all five.
	 */
	public final static String KEY_ZIGZAGCHART_MIN_CHANGE_RATE					=StringDecoder.decodeFourKeysDataAt4(-13338484, 1673170414, -2046137810, 1284539900, new byte[]{}, false);
	public final static String KEY_ZIGZAGCHART_PRICE_TYPE						=StringDecoder.decodeFourKeysDataAt0(new byte[]{}, -2096025933, 594799886, -1431875389, -1623440983, false);
	public final static String KEY_ZIGZAGCHART_IS_SHOW_LABEL					=StringDecoder.decodeFourKeysDataAt3(326423420, 2023339096, -600898156, new byte[]{}, 1702110151, false);
	public final static String KEY_ZIGZAGCHART_MAIN_LABEL_TYPE					=StringDecoder.decodeThreeKeysDataAt1(1466626592, new byte[]{}, 1869640713, 1997561057, false);
	public final static String KEY_ZIGZAGCHART_SUB_LABEL_TYPE					=StringDecoder.decodeFourKeysDataAt3(198151756, 855886108, 575525055, new byte[]{}, -1195198880, false);
    /**
     * This run of display keys covers the low/high bar, the close price and its rate, modified
     * price, gap correction, double-touch zoom and the date, month and day lines. These correspond
     * to the scalar fields checked in the first condition of equals.
     */
    public final static String KEY_SHOW_LOWHIGH_BAR								=StringDecoder.decodeFourKeysDataAt3(-73407613, 385521566, -2001071402, new byte[]{}, 1461747132, false);
	public final static String KEY_SHOW_CLOSEPRICE_CHECK						=StringDecoder.decodeThreeKeysDataAt3(-1151244472, 520039587, 190041694, new byte[]{}, false);
	public final static String KEY_SHOW_CLOSEPRICE_RATE						=StringDecoder.decodeFourKeysDataAt1(-233749576, new byte[]{}, 1846102674, 776433866, -1534478556, false);
	public final static String KEY_SHOW_CLOSEPRICE_RATE_TYPE					=StringDecoder.decodeFourKeysDataAt1(1153096355, new byte[]{}, -1427668123, -1217244600, 189238044, false);
	public final static String KEY_USE_MODIFIED_PRICE							=StringDecoder.decodeFourKeysDataAt2(-1852843380, -562876317, new byte[]{}, 646498006, 568435517, false);
	public final static String KEY_USE_GAP_CORRECTION							=StringDecoder.decodeFourKeysDataAt4(-1714272879, -256209025, -2031266014, 1853680821, new byte[]{}, false);
	public final static String KEY_DOUBLE_TOUCH_ZOOM							=StringDecoder.decodeTwoKeysDataAt1(-600526365, new byte[]{}, 388014590, false);
	public final static String KEY_SHOW_DATE_LINE_CHECK						=StringDecoder.decodeTwoKeysDataAt0(new byte[]{}, 1906133399, -1893793725, false);
	public final static String KEY_SHOW_MONTH_LINE_CHECK						=StringDecoder.decodeThreeKeysDataAt2(-1105594340, 1234209997, new byte[]{}, -1299309462, false);
	public final static String KEY_SHOW_DAY_LINE_CHECK							=StringDecoder.decodeThreeKeysDataAt0(new byte[]{}, -2072073136, 1687707129, 688135458, false);
	public final static String KEY_SHOW_HIGHLOW_PRICE							=StringDecoder.decodeFourKeysDataAt0(new byte[]{}, 1915572006, -122464205, -1415977445, -614788918, false);
	public final static String KEY_SHOW_HIGHLOW_HLINE_CHECK					=StringDecoder.decodeFourKeysDataAt4(1864938088, 505970817, 478066622, -115083370, new byte[]{}, false);
	public final static String KEY_SHOW_HIGHLOW_RATE_CHECK						=StringDecoder.decodeFourKeysDataAt1(-2070206232, new byte[]{}, 1436843255, -1957486810, -932159743, false);
	/**
	 * Subchart count keys for vertical and horizontal, then the right-space value and its check
	 * key. In loadChartConfig, rightSpace is a raw int, while bShowRightSpace goes through the 0/1
	 * mapping of getBoolFromIntConfig.
	 */
	public final static String KEY_VERTICAL_SUBJIPYO_COUNT						=StringDecoder.decodeFourKeysDataAt0(new byte[]{}, 668697910, -1112644848, -967731478, -1285363844, false);
	public final static String KEY_HORIZONTAL_SUBJIPYO_COUNT					=StringDecoder.decodeTwoKeysDataAt2(1137237696, 850525157, new byte[]{}, false);
	public final static String KEY_RIGHT_SPACE									=StringDecoder.decodeFourKeysDataAt0(new byte[]{}, 1776834957, 166287356, 1899595540, -1759231822, false);
	public final static String KEY_RIGHT_SPACE_CHECK							=StringDecoder.decodeFourKeysDataAt2(250590647, 811214535, new byte[]{}, 1992096372, 590644798, false);
	public final static String KEY_HIDE_TOOLTIP_MANUALLY_CHECK					=StringDecoder.decodeFourKeysDataAt0(new byte[]{}, -1381492144, -822397884, -535414311, -2107912468, false);
	/**
	 * The SIGSEARCH keys begin here and run past the next comment block. They cover estrangement,
	 * CCI, DMI, MACD, RSI and SS conditions, each with a period or percent and, further down, a
	 * direction.
	 */
	public final static String KEY_SIGSEARCH_ESTRATIO_PERIOD					=StringDecoder.decodeFourKeysDataAt0(new byte[]{}, 2079103880, -526017879, 224699268, -1956014100, false);
	public final static String KEY_SIGSEARCH_ESTRATIO_PERCENT					=StringDecoder.decodeFourKeysDataAt2(-2110250828, 760649044, new byte[]{}, 401977764, 1880336564, false);
	public final static String KEY_SIGSEARCH_ESTRATIO_BUBBLE_PERIOD				=StringDecoder.decodeFourKeysDataAt4(1444883945, -1774495601, 1962495386, -261423712, new byte[]{}, false);
	public final static String KEY_SIGSEARCH_ESTRATIO_BUBBLE_PERCENT			=StringDecoder.decodeTwoKeysDataAt2(-1011351655, 822891343, new byte[]{}, false);
	public final static String KEY_SIGSEARCH_CCI_PERIOD						=StringDecoder.decodeThreeKeysDataAt1(-180844745, new byte[]{}, -1290797231, -2123668811, false);
	public final static String KEY_SIGSEARCH_CCI_DOWNPASS_PERIOD				=StringDecoder.decodeThreeKeysDataAt3(-1340354608, 531620844, -982037296, new byte[]{}, false);
	public final static String KEY_SIGSEARCH_DMI_PERIOD						=StringDecoder.decodeFourKeysDataAt1(-561767594, new byte[]{}, 472258447, -1733713475, 1417372615, false);
	public final static String KEY_SIGSEARCH_DMI_DOWNPASS_PERIOD				=StringDecoder.decodeFourKeysDataAt1(-873042739, new byte[]{}, 701055715, 117589571, 1159843714, false);
	/**
	 * Golden and dead MACD conditions each need three keys: short, long and signal. That gives six
	 * in total, matching the six SigSearch_MACD_* period fields compared in equals.
	 */
	public final static String KEY_SIGSEARCH_MACD_SHORT						=StringDecoder.decodeTwoKeysDataAt2(-728144793, 1344325613, new byte[]{}, false);
	public final static String KEY_SIGSEARCH_MACD_LONG							=StringDecoder.decodeFourKeysDataAt2(-1953459855, 1945285093, new byte[]{}, 135135469, -1181984566, false);
	public final static String KEY_SIGSEARCH_MACD_SIGNAL						=StringDecoder.decodeThreeKeysDataAt2(620595804, 181284836, new byte[]{}, -1698327721, false);
	public final static String KEY_SIGSEARCH_MACD_DEAD_SHORT					=StringDecoder.decodeThreeKeysDataAt1(-1807775896, new byte[]{}, -362937589, -240393582, false);
	public final static String KEY_SIGSEARCH_MACD_DEAD_LONG					=StringDecoder.decodeThreeKeysDataAt3(-1986149449, 568774556, -1138923179, new byte[]{}, false);
	public final static String KEY_SIGSEARCH_MACD_DEAD_SIGNAL					=StringDecoder.decodeTwoKeysDataAt1(345543861, new byte[]{}, -571188368, false);
	public final static String KEY_SIGSEARCH_RSI_PERIOD						=StringDecoder.decodeThreeKeysDataAt1(1660560422, new byte[]{}, 1025289098, 571153641, false);

/**
 * Constant keys for the signal-search and log-scale chart settings.
 */
	// [ Key for Chart SignalSearch Condition ]
	public static final String KEY_SIGSEARCH_RSI_LPERCENT      = StringDecoder.decodeDataThenFourKeys(new byte[] {}, 1912290240, 1922093381, 8918289, 1433144276, false);
	/**
	 * The RSI buy keys pair with the sell-side RSI period and LPERCENT keys. loadChartConfig reads
	 * four matching ints: SigSearch_RSI_Sell_Period, SigSearch_RSI_Sell_LPercent,
	 * SigSearch_RSI_Buy_Period and SigSearch_RSI_Buy_LPercent.
	 */
	public static final String KEY_SIGSEARCH_RSI_BUY_PERIOD    = StringDecoder.decodeTwoKeysThenData(-1987661223, -1667127293, new byte[] {}, false);
	public static final String KEY_SIGSEARCH_RSI_BUY_LPERCENT  = StringDecoder.decodeDataThenTwoKeys(new byte[] {}, 1170825556, 333999431, false);
	/**
	 * Three SS periods for the golden condition and three for the dead condition. That makes six
	 * keys, matching the six SigSearch_SS_*_Period ints loaded near the end of loadChartConfig.
	 */
	public static final String KEY_SIGSEARCH_SS_PERIOD1        = StringDecoder.decodeKeyDataThreeKeys(-567505863, new byte[] {}, 915500175, 1457772700, -1217231866, false);
	public static final String KEY_SIGSEARCH_SS_PERIOD2        = StringDecoder.decodeTwoKeysThenData(-1753533582, 1617933342, new byte[] {}, false);
	public static final String KEY_SIGSEARCH_SS_PERIOD3        = StringDecoder.decodeDataThenFourKeys(new byte[] {}, -1471853579, -453896975, -2091501246, -803782797, false);
	public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD1   = StringDecoder.decodeKeyDataTwoKeys(1361651174, new byte[] {}, 1064550112, 1753946010, false);
	public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD2   = StringDecoder.decodeDataThenThreeKeys(new byte[] {}, 918732632, -1148230615, -2092864339, false);
	public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD3   = StringDecoder.decodeThreeKeysDataKey(-211014400, 304019160, 1055193115, new byte[] {}, 255863010, false);
	/**
	 * The DIRECTION keys, one for each signal-search condition, follow the period keys. In
	 * loadChartConfig each direction is stored as a plain int.
	 */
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
	/**
	 * This is the last of twelve DIRECTION keys. The same count of twelve SigSearch_*_Direction
	 * fields closes the final comparison in equals.
	 */
	public static final String KEY_SIGSEARCH_SS_DEAD_DIRECTION = StringDecoder.decodeThreeKeysDataKey(-419631783, 1035397266, 232418467, new byte[] {}, 433800949, false);

	// [ Key for Main Chart Logarithm Check Setting ]
	public static final String KEY_IS_SHOW_LOGSCALE_MAINCHART              = StringDecoder.decodeDataThenFourKeys(new byte[] {}, -2061206659, 1638631956, 1574011261, 77579564, false);
	/**
	 * Ten main-chart log-scale keys: a MAINCHART key, then one per chart type from candle to
	 * zigzag. MTSChartConfig's scalar log-scale flags loaded below cover the nine chart types from
	 * CandleChart to ZigzagChart.
	 */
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

// Setting keys for the inverted and log-scale chart display, the chart config object and
// the price MA defaults, plus helpers that read boolean and float settings from the stored preferences.
	public static final String KEY_IS_SHOW_LOGSCALE_ADX = StringDecoder.decodeAfterThreeKeys(-1141171423, -136532904, 1724356954, new byte[] {}, false);
	/**
	 * The remaining ten sub-chart log-scale keys. They finish the run of twenty-three that begins
	 * with TRADINGVOLUME above.
	 */
	public static final String KEY_IS_SHOW_LOGSCALE_CHAIKINOSC = StringDecoder.decodeAfterTwoKeys(328778192, -153313959, new byte[] {}, false);
	public static final String KEY_IS_SHOW_LOGSCALE_MFI = StringDecoder.decodeBetweenKeys(1582765243, new byte[] {}, 1250125929, false);
	public static final String KEY_IS_SHOW_LOGSCALE_MOMENTUM = StringDecoder.decodeTwoKeysBeforeOneAfter(-1288409282, -492792421, new byte[] {}, 1062061635, false);
	public static final String KEY_IS_SHOW_LOGSCALE_NVI = StringDecoder.decodeOneKeyBeforeTwoAfter(671541177, new byte[] {}, -464134488, -480596459, false);
	public static final String KEY_IS_SHOW_LOGSCALE_SONAR = StringDecoder.decodeAfterFourKeys(-606869961, 801529416, 970430704, -1723647794, new byte[] {}, false);
	public static final String KEY_IS_SHOW_LOGSCALE_TRIX = StringDecoder.decodeTwoKeysBeforeTwoAfter(915172243, -1914672018, new byte[] {}, -1784373250, 911247138, false);
	public static final String KEY_IS_SHOW_LOGSCALE_VOLUMEOSC = StringDecoder.decodeBeforeThreeKeys(new byte[] {}, -1906511829, -32859159, 998591778, false);
	public static final String KEY_IS_SHOW_LOGSCALE_WILLIAMSR = StringDecoder.decodeBetweenKeys(1916511860, new byte[] {}, -2066847908, false);
	public static final String KEY_IS_SHOW_LOGSCALE_STOCHASTICSOSC = StringDecoder.decodeBeforeFourKeys(new byte[] {}, 1159755404, 565509182, 1564699101, 1222630858, false);

	/**
	 * Nine inverted-display keys for the chart types, candle to zigzag, matching the nine
	 * bShowInverted_*Chart scalars loaded after the log-scale scalars in loadChartConfig.
	 */
	public static final String KEY_IS_SHOW_INVERTED_CANDLECHART = StringDecoder.decodeBeforeTwoKeys(new byte[] {}, 183860992, -730085579, false);
	public static final String KEY_IS_SHOW_INVERTED_BARCHART = StringDecoder.decodeBeforeTwoKeys(new byte[] {}, -181549918, -1067504477, false);
	public static final String KEY_IS_SHOW_INVERTED_ENDPRICECHART = StringDecoder.decodeOneKeyBeforeThreeAfter(-1223569696, new byte[] {}, -273716737, -258493455, 968443210, false);
	public static final String KEY_IS_SHOW_INVERTED_PFCHART = StringDecoder.decodeBeforeThreeKeys(new byte[] {}, 2031869670, -686773475, 1570342448, false);
	public static final String KEY_IS_SHOW_INVERTED_3LINESCHART = StringDecoder.decodeBeforeFourKeys(new byte[] {}, -1956243819, 1807430448, 2143288391, -36370053, false);
	public static final String KEY_IS_SHOW_INVERTED_SWINGCHART = StringDecoder.decodeBetweenKeys(-1569594032, new byte[] {}, -1944654350, false);
	public static final String KEY_IS_SHOW_INVERTED_RENKOCHART = StringDecoder.decodeAfterTwoKeys(-1686726694, 1404948549, new byte[] {}, false);
	public static final String KEY_IS_SHOW_INVERTED_RIBBONCHART = StringDecoder.decodeBeforeFourKeys(new byte[] {}, 737704089, -2027178758, -1162917319, -1653862485, false);
	public static final String KEY_IS_SHOW_INVERTED_ZIGZAGCHART = StringDecoder.decodeBetweenKeys(2024991198, new byte[] {}, 1875614399, false);

	/**
	 * The inverted trading-volume key begins the twenty-three sub-chart inverted keys. They appear
	 * in the same indicator order as the log-scale keys.
	 */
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

	/**
	 * The final inverted keys, ADX to STOCHASTICSOSC. With the ones above they give twenty-three
	 * sub-chart inverted keys, the count of bShowInverted_* arrays compared per slot in equals.
	 */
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

	/**
	 * This helper stores booleans as ints in the store: true becomes 1 and false becomes 0, and
	 * only an exact 1 reads back as true.
	 */
	private boolean getBoolFromIntConfig(String strFileName, String strKey, boolean defaultValue)
	{
		// The default is converted to 1 or 0 before the call, so the store gets an int fallback.
		// The comparison 1 == result means a stored 1 gives true, while 0, 2 or -1 all give false.
		// If the store returns the fallback for a missing key, a default of true comes back as 1
		// and so as true.
		return (1 == App.getInstance().getMPCommon().getDataInt(strFileName, strKey, (defaultValue == true) ? 1 : 0));
	}

	/**
	 * This helper reads floats stored as text. It declares throws Throwable because of the
	 * reflective conversion of the default, and loadChartConfig's catch-all handles anything
	 * thrown here.
	 */
	private float getFloatFromStringConfig(String strFileName, String strKey, float defaultValue) throws Throwable
	{
		// The float default is turned into text through ReflectiveDispatcher.invoke with
		// floatToString, so getDataString can take it as its String fallback. The cast to String
		// expects that call to return a String.
		final String ret = App.getInstance().getMPCommon().getDataString(strFileName, strKey,
				(String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.floatToString, new Object[] { defaultValue }));

		// A null result skips parsing and goes straight to the default below.
		if (ret != null)
		{
			try
			{
				// An empty string is not passed to Float.parseFloat, which would throw. It falls
				// through to the default instead, the same outcome as the catch.
				if (ret.length() > 0)
				{
					// Float.parseFloat ignores surrounding whitespace, so " 2.5" yields 2.5f. Text
					// such as "2,5" or "abc" throws NumberFormatException, which the catch below
					// swallows, so the caller gets defaultValue. "NaN" parses to a NaN float, and
					// == in equals never treats NaN as equal to itself.
					return Float.parseFloat(ret);
				}
			}
			catch (Exception e)
			{
				// keep the default when the stored value is not a number
			}
		}

		// This covers null text, empty text and unparsable text alike. The caller cannot tell
		// which case happened.
		return defaultValue;
	}

	/**
	 * This is the single config object shared by every method here. The constructor creates it,
	 * loadChartConfig replaces it, saveChartGraphExParam edits three of its fields, and
	 * getCurrentMTSChartConfig hands the same reference out.
	 */
	public MTSChartConfig m_chartConfig = null;

	public JisuChartConfig()
	{
		// Creating the config at construction means m_chartConfig is non-null before
		// loadChartConfig runs. isChartGraphExParamChanged and getCurrentMTSChartConfig can be
		// called right away and see MTSChartConfig's initial values.
		m_chartConfig = new MTSChartConfig();
	}

	/**
	 * This public array of six entries starts as all 1s. Being a non-final instance field, it can
	 * be changed by any holder of this object.
	 */
	public int[] PRI_MA_CURRENT_CHECK = { 1, 1, 1, 1, 1, 1 };
	/**
	 * The first key index used for price-MA slot 3 in loadChartConfig. Slots 0 to 2 use their own
	 * index, and slot i from 3 up uses i + this value - 3. With 20, slot 3 maps to 20 and slot 20
	 * maps to 37. Changing this field before a load shifts every key from slot 3 onward.
	 */
	public int PRI_MA_SET_EACH_START_INDEX = 20;

    /**
     * Compares the held chart config with the given one, field by field.
     * @param chartConfig チャートコンフィグ
     * @return true if every compared setting matches
     */
    public boolean equals(MTSChartConfig chartConfig) {
        // Starting from false means the method can only return true if the first group of scalar
        // checks all pass. When that group fails, result stays false, each loop's condition is
        // false at k = 0, and the final if short-circuits to false.
        boolean result = false;
        // The first group covers plain scalar settings and the per-slot cloud arrays, which
        // Arrays.equals compares entry by entry. Every other comparison uses == on primitive
        // values. Only the fields named here take part, so two configs that differ only in a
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
            && java.util.Arrays.equals(m_chartConfig.bShowIchmokuCloud, chartConfig.bShowIchmokuCloud)
            && java.util.Arrays.equals(m_chartConfig.IchmokuFillType, chartConfig.IchmokuFillType)
            && m_chartConfig.verticalSubjipyoCount == chartConfig.verticalSubjipyoCount
            && m_chartConfig.horizontalSubjipyoCount == chartConfig.horizontalSubjipyoCount
            && m_chartConfig.rightSpace == chartConfig.rightSpace
            && m_chartConfig.bShowRightSpace == chartConfig.bShowRightSpace
            && m_chartConfig.bHideTooltipManually == chartConfig.bHideTooltipManually) {
            result = true;
        }

        // The bound 21 matches the price-MA loop in loadChartConfig, so both arrays need at least
        // 21 entries or this throws ArrayIndexOutOfBoundsException. A null chartConfig argument
        // throws NullPointerException at the first field access above.
        for (int k = 0; k < 21 && result; k++) {
            // All twelve price-MA arrays are compared at the same slot. For example, if only
            // Pri_MA_Type[4] differs, result becomes false at k = 4 and the loop condition ends it
            // before k = 5.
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
                // When a slot matches, the loop goes on to the next slot. The work of stopping
                // early is done by the "&& result" part of the loop condition, not by a break.
                continue;
            } else {
                result = false;
            }
        }

        // Three-slot settings: the bound 3 matches the loop in loadChartConfig that reads
        // Pri_MA_SetEach, the Bollinger band, price-volume, Ichimoku, envelope, PSAR and
        // price-channel values. The two cloud arrays read in that loop are compared once above, as
        // whole arrays.
        for (int k = 0; k < 3 && result; k++) {
            // BollingerBand_Rate, Envelope_Percent, PSar_AF and PSar_Max_AF hold values parsed
            // from text as floats, yet they are compared here with == like the int fields. Two
            // configs match only if the parsed values are exactly the same.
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
                result = false;
            }
        }

        // Six-slot settings: volume MAs, trading volume, MACD, the stochastics families, RSI,
        // estrangement ratios and the other indicator periods, followed by the per-indicator
        // log-scale and inverted arrays. The bound 6 matches loadChartConfig's last loop.
        for (int k = 0; k < 6 && result; k++) {
            // The log-scale and inverted arrays are compared as stored ints. A slot holding 2 in
            // one config and 1 in the other counts as a difference, even if both would be shown as
            // on.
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
                    &&  m_chartConfig.bShowInverted_Williamsr[k] == chartConfig.bShowInverted_Williamsr[k]
                    &&  m_chartConfig.bShowInverted_StochasticsOsc[k] == chartConfig.bShowInverted_StochasticsOsc[k]) {
                continue;
            } else {
                result = false;
            }
        }

        // The last stage runs only if every loop kept result true. It covers the per-chart-type
        // log-scale and inverted scalars, the point-and-figure, swing, renko, ribbon and zigzag
        // parameters, and every signal-search period, percent and direction.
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
            // True only when every stage matched. The method overloads equals with an
            // MTSChartConfig parameter rather than overriding Object.equals, so a call through an
            // Object-typed reference does not reach it.
            return true;
        } else {
            return false;
        }
        
    }
	
	/**
	 * Returns the live object, not a copy. A caller that edits fields on the result changes what
	 * equals, isChartGraphExParamChanged and saveChartGraphExParam see, and the next
	 * loadChartConfig call replaces the object the caller holds a reference to.
	 */
	public MTSChartConfig getCurrentMTSChartConfig()
	{
		return m_chartConfig;
	}
	
	/**
	 * Reports whether any of three chart-type parameters differs between the held config and
	 * tmpChartConfig. They are the point-and-figure box size, the swing minimum width and the
	 * renko minimum width, the same three fields saveChartGraphExParam can write.
	 */
	public boolean isChartGraphExParamChanged(MTSChartConfig tmpChartConfig)
	{
		// A null on either side reports "not changed" instead of throwing. A caller cannot tell a
		// missing config from an unchanged one.
		if(m_chartConfig==null || tmpChartConfig==null){
			return false;
		}
		
		// The checks run in a fixed order and return on the first difference. If the box size and
		// the swing width both differ, the box size check alone decides. PFChart_BoxChange is not
		// among the fields checked.
		if(m_chartConfig.PFChart_BoxSize != tmpChartConfig.PFChart_BoxSize){//PF차트(P&F) 설정값 변경
			return true;
		}
		
		if(m_chartConfig.SwingChart_MinWidth != tmpChartConfig.SwingChart_MinWidth){//스윙차트(Swing) 설정값 변경
			return true;
		}
		
		if(m_chartConfig.RenkoChart_MinWidth != tmpChartConfig.RenkoChart_MinWidth){//렌코차트(Renko) 설정값 변경
			return true;
		}
		
		// Reached only when all three values are equal. Every other setting may differ and the
		// method still returns false.
		return false;
	}
	
	/**
	 * Builds a new config from the store and installs it as m_chartConfig. Each read falls back to
	 * the field's value in that fresh MTSChartConfig, so MTSChartConfig's initial values serve as
	 * the defaults for missing keys.
	 */
	public MTSChartConfig loadChartConfig() {
		try {
		// Assigning the new object before any read means that a failure partway through leaves
		// m_chartConfig as a partly filled new object, not the previous one. The catch below
		// rethrows without restoring it.
		m_chartConfig = new MTSChartConfig();

		// Every read in this method passes the same first argument, one repeated decode call. That
		// argument fills the position getBoolFromIntConfig names strFileName, so all settings come
		// from the same store name.
		m_chartConfig.bShowUpDownLimitBar = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(1883217024, "", -1584658882, false),
				false);

		// The default of true becomes 1 inside getBoolFromIntConfig. If the store returns the
		// fallback, a missing key reads as shown. A stored 0 hides it, and any value other than 1
		// also hides it.
		m_chartConfig.bShowClosedPrice = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode("", 2059397512, 702008364, 1363636992, -1525880108, false),
				true);

		// This also defaults to true, but it is read independently of bShowClosedPrice. Both flags
		// can be 1 or 0 in any combination, and equals compares them separately.
		m_chartConfig.bShowClosedPriceUpDownRate = this
				.getBoolFromIntConfig(
						StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", -1865794310, -664907584, 1890980789, false),
						true);

		// This is a raw int read with no 0/1 folding: whatever integer is stored becomes
		// closedPriceRateType, and the fallback is the value the fresh MTSChartConfig holds.
		m_chartConfig.closedPriceRateType = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-1006513109, 1098331183, "", 280892397, 1666582243, false), m_chartConfig.closedPriceRateType);

		// The high/low price flag defaults to true and the horizontal-line flag below it to false.
		// Each goes through the 1-means-true rule of getBoolFromIntConfig.
		m_chartConfig.bShowHighLowPrice = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode("", -1064036108, 2090080465, false),
				true);

		m_chartConfig.bShowHighLowHLine = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(891385717, "", 504443603, false),
				false);

		// bShowHCLC defaults to false. equals checks it in its first group, so a difference here
		// alone makes the whole comparison false.
		m_chartConfig.bShowHCLC = this.getBoolFromIntConfig(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(-1922168116, "", -537229401, 257764620, -745269537, false),
				false);

		// Modified-price use defaults to true and gap correction, below, to false. Both are stored
		// as 1 or 0 ints and read back as booleans.
		m_chartConfig.bUseModifiedPrice = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(-949905773, -605324287, 1185767845, -1508944535, "", false),
				true);

		m_chartConfig.bUseGapCorrection = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(-2117622502, -458890445, -1692977056, -1131290562, "", false),
				false);

		// Double-touch zoom defaults to true. Of the date, month and day line flags that follow,
		// only the day line defaults to true.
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

		// verticalSubjipyoCount, horizontalSubjipyoCount and rightSpace are raw ints read with no
		// validation. A negative or zero stored count passes through unchanged to whatever
		// consumes this config.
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

		// The right-space flag is read separately from the rightSpace amount above. equals treats
		// them as two settings, so the same amount with a different flag still compares unequal.
		m_chartConfig.bShowRightSpace = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(-169269097, 1357899658, 731244192, "", false),
				false);

		m_chartConfig.bHideTooltipManually = this.getBoolFromIntConfig(
				StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
				StringDecoder.decode(759602559, -579526278, 1338797976, "", false),
				false);

		// Reads twelve price-MA values for each of 21 slots. Their keys are the decoded text for
		// each setting followed by a slot index, so keys stored under an index beyond those
		// produced here are never read.
		for (int i = 0; i < 21; i++) {

			// The index used in the key starts equal to the slot, and this also covers slots 0, 1
			// and 2, which the if below leaves alone.
			int index = i;
			// Slots from 3 upward are moved to key indices starting at
			// PRI_MA_SET_EACH_START_INDEX. With the default 20: i = 3 gives 3 + 20 - 3 = 20, i = 4
			// gives 21, and i = 20 gives 37. The array slot stays i; only the key suffix changes.
			if (i > 2) {
				index = i + PRI_MA_SET_EACH_START_INDEX - 3;// 20, 21,
															// 22....37
			}
			// Builds the key through three DispatchTable.invoke calls on a fresh StringBuilder,
			// tagged appendStringMethod, appendIntMethod and toStringMethod. They take the decoded
			// text, then the mapped index boxed as an Integer, then no arguments, and the result
			// is cast to String. The array slot is i while the key uses index, so for i = 3 the
			// value lands in Pri_MA1_Period[3] from a key ending in 20.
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
			// The price type for each MA slot is read with the same index mapping as the ten
			// periods. A slot's periods and its price type always come from keys with the same
			// numeric suffix.
			m_chartConfig.Pri_MA_Price_Type[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 174567298, 731342459, -1640342550, false)}),
									DispatchTable.appendIntMethod, new Object[]{index}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA_Price_Type[i]);
			// The MA type is the last of the twelve values read per slot. equals compares the same
			// twelve arrays over the same 21 slots.
			m_chartConfig.Pri_MA_Type[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-777732324, 1824265306, -1143040274, -2030488271, "", false)}),
									DispatchTable.appendIntMethod, new Object[]{index}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA_Type[i]);

		}

		// Reads 17 settings for each of three slots. Unlike the price-MA loop, the key suffix here
		// is the slot number itself, 0, 1 or 2, with no remapping.
		for (int i = 0; i < 3; i++) {

			// bShowIchmokuCloud is filled from a raw int despite its name, so a stored 2 remains
			// 2. equals compares this array as a whole with Arrays.equals, so length matters as
			// well as content.
			m_chartConfig.bShowIchmokuCloud[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 519742447, -2008908705, 756799691, -600715115, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowIchmokuCloud[i]);
			// The fill type is read as a raw int per slot. Like the cloud array, equals compares
			// it through Arrays.equals, not slot by slot.
			m_chartConfig.IchmokuFillType[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1227318518, 1000027499, "", 1479295215, 1403136729, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.IchmokuFillType[i]);

			// Pri_MA_SetEach is read per slot with keys suffixed 0 to 2. It does not use the
			// PRI_MA_SET_EACH_START_INDEX mapping, which only affects the Pri_MA period,
			// price-type and type keys above.
			m_chartConfig.Pri_MA_SetEach[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-543666643, -879317835, -95620210, "", -460375351, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Pri_MA_SetEach[i]);

			// The Bollinger period is an int read, while its rate on the next read is parsed from
			// text. The two values for one slot come through different store calls.
			m_chartConfig.BollingerBand_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -551947021, -1205059231, 229642734, -652297601, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.BollingerBand_Period[i]);

			// The rate goes through getFloatFromStringConfig. The current float is handed over as
			// text for the fallback, and empty or non-numeric stored text keeps that current
			// value. For example, "2.0" gives 2.0f and "x2" gives the fresh default.
			m_chartConfig.BollingerBand_Rate[i] = this.getFloatFromStringConfig(
					StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
					(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
							DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", 1579486015, 1500440596, -1078118220, false)}),
							DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
					m_chartConfig.BollingerBand_Rate[i]);

			// The block count is a raw int per slot, with no range check. Zero or a negative
			// stored value reaches the config unchanged.
			m_chartConfig.PriceVolume_BlockCount[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1143845340, -159756667, -1854385602, "", 1900698580, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.PriceVolume_BlockCount[i]);

			// These two per-slot price-volume display values are stored as raw ints, not booleans,
			// so values other than 0 and 1 survive the load.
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

			// The three Ichimoku periods are read for each slot with the slot number as key
			// suffix. Each slot can hold its own short, mid and long periods.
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
			// The envelope period is an int read, and the percent that follows is parsed from text
			// as a float.
			m_chartConfig.Envelope_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-913254150, -1072456253, -176152683, "", 1815213697, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Envelope_Period[i]);
			// Parsed through getFloatFromStringConfig, so a stored "2.5" gives 2.5f, while an
			// empty string or text such as "2.5%" leaves the fresh MTSChartConfig value.
			m_chartConfig.Envelope_Percent[i] = this.getFloatFromStringConfig(
					StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
					(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
							DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(-1114299705, -522001209, 1198389825, "", -1733171314, false)}),
							DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
					m_chartConfig.Envelope_Percent[i]);
			// The PSAR acceleration factor and its maximum on the next read are both float text
			// reads. They are independent, and nothing here checks that the factor stays at or
			// below the maximum.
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

			// The price-channel period and the "before" period that follows are raw ints per slot,
			// and they are the last two values read in the three-slot loop.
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

		// Reads the per-slot settings for six slots, with suffixes 0 to 5: volume MAs, trading
		// volume, the indicator periods, and finally the log-scale and inverted display values for
		// each indicator.
		for (int i = 0; i < 6; i++) {

			// The six volume-MA periods are read for each of the six slots, with the slot number
			// as key suffix. Each slot carries a full set of six lines.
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
			// The volume-MA type is one int per slot, shared by all six volume-MA lines in that
			// slot.
			m_chartConfig.Vol_MA_Type[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -958698207, 2126593918, -1457464049, -465935817, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.Vol_MA_Type[i]);

			// The trading-volume on/off value is read as a raw int, not through
			// getBoolFromIntConfig. A stored 2 stays 2 here and compares unequal to 1 in equals.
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

			// The MACD short, long and signal periods are read per slot. They are stored apart
			// from the MACD oscillator trio read later in the loop.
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

			// The five slow-stochastics values (F, K and D periods, over and down) are all raw
			// ints. No ordering between the periods is checked.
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

			// The RSI period and signal period for each slot come from two separate keys and are
			// compared separately in equals.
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

			// Four estrangement-ratio periods per slot, each from its own key.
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
			// CCI is one of the single-value indicators in this loop: one key per slot, one int
			// array.
			m_chartConfig.CCI_Period[i] = App.getInstance().getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode("", -2046078727, 1612231780, -1621294332, -565018658, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.CCI_Period[i]);
			// The MACD oscillator's short, long and signal periods mirror the MACD trio above but
			// use their own key text, so changing one trio leaves the other untouched.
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
			// Only K and D are read for fast stochastics. The F/K/D triple later in this loop
			// belongs to StochasticsOsc.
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
			// The DMI, AB ratio, MFI, Sonar, ADX, Momentum, Trix and WilliamsR values are all
			// plain per-slot ints read the same way, each with a key suffix 0 to 5.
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
			// The NVI value is stored in Nvi_Signal, and the volume and Chaikin oscillator short
			// and long periods follow as two separate per-slot pairs.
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
			// The trade-money colour type is a raw int per slot, read just before the three
			// StochasticsOsc periods.
			m_chartConfig.TradeMoney_ColorType[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(2111236866, 1324425450, "", -1175457101, 1449757381, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.TradeMoney_ColorType[i]);

			// The stochastics oscillator's F, K and D periods are the last indicator values read
			// before the log-scale and inverted display values.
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

			// The 23 per-indicator log-scale values start here. Each is a raw int per slot, so the
			// stored number is kept exactly, and equals compares it with ==.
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
			// Each indicator has its own log-scale key per slot. Turning on log scale for RSI in
			// slot 2, for example, affects only bShowLogScale_Rsi[2].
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
			// The StochasticsOsc log-scale value is the last of the 23. The inverted values that
			// follow use the same indicator order.
			m_chartConfig.bShowLogScale_StochasticsOsc[i] = App.getInstance()
					.getMPCommon()
					.getDataInt(
							StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
							(String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
									DispatchTable.appendStringMethod, new Object[]{StringDecoder.decode(1901098913, -1265254861, -1159369170, "", -678873906, false)}),
									DispatchTable.appendIntMethod, new Object[]{i}), DispatchTable.toStringMethod, new Object[0]),
							m_chartConfig.bShowLogScale_StochasticsOsc[i]);

			// The 23 inverted-display values begin here. They are raw ints per slot, each with its
			// own key, independent of the log-scale value for the same indicator.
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
			// Inverted display for the estrangement ratio is one value per slot, covering all four
			// estrangement periods read above.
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
			// The StochasticsOsc inverted value is the last read in the six-slot loop. After the
			// loop come the single-value chart-type settings.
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

		// The per-chart-type log-scale values are single raw ints, not arrays, and are read once,
		// not per slot.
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
		// The three-lines chart log-scale value. The swing, renko, ribbon and zigzag log-scale
		// values follow, each from its own key.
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

		// The nine inverted chart-type values are read in the same candle-to-zigzag order as the
		// log-scale values above. They are all raw ints.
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

		// The point-and-figure box-change value is read here. isChartGraphExParamChanged does not
		// check it, while the box size on the next read is one of its three fields.
		m_chartConfig.PFChart_BoxChange = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(-1561732365, "", -1495513281, false), m_chartConfig.PFChart_BoxChange);

		// pnf 차트 box size설정
		m_chartConfig.PFChart_BoxSize = App.getInstance().getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode(529846488, -1396907256, 387085679, "", false), m_chartConfig.PFChart_BoxSize);

		// SwingChart_MinWidth and RenkoChart_MinWidth, read next, are the other two fields that
		// saveChartGraphExParam writes and isChartGraphExParamChanged compares.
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

		// The ribbon chart's start value, gap and line count are raw ints with no range checks. A
		// stored zero line count passes through as zero.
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

		// The zigzag minimum change rate is read as an int, not through the float text path used
		// for the envelope percent.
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

		// The zigzag label flag is a raw int, and the main and sub label types that follow are
		// ints too.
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

		// The signal-search percent values are read as ints, not as float text, unlike
		// Envelope_Percent.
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

		// The CCI up-pass and down-pass periods, then the DMI DI+ and DI+ down periods, each come
		// from their own single key.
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

		// Golden and dead MACD conditions each read a short, long and signal period, six separate
		// ints in all.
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

		// The RSI sell period and LPercent, then the buy period and LPercent, are four separate
		// ints.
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

		// Three golden and three dead SS periods are read here, one key each.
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

		// The twelve direction values start here, one per signal-search condition, each a raw int
		// from its own key.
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

		// The MACD golden and dead directions are read separately from their period trios above.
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

		// The dead SS direction is the last value read. After this every field compared by equals
		// has been loaded.
		m_chartConfig.SigSearch_SS_Dead_Direction = App
				.getInstance()
				.getMPCommon()
				.getDataInt(StringDecoder.decode(2030242471, 454890970, "", -1148630927, false),
						StringDecoder.decode("", 234795981, 1225188229, -119217448, -806113689, false),
						m_chartConfig.SigSearch_SS_Dead_Direction);

		// Returns the object now held in m_chartConfig. The caller and this instance share it, so
		// later edits through either side are seen by the other.
		return m_chartConfig;
		} catch (Throwable thrown) {
			// Any Throwable from a read, including checked exceptions from
			// getFloatFromStringConfig, is rethrown unchanged through rethrow. The "throw" in
			// front only tells the compiler this path does not return.
			throw rethrow(thrown);
		}
	}

    /********************************************
     * Function: saveChartGraphExParam
     * Purpose: Save data other than candlestick bar chart
     * Parameters (description):
     *  - (String)objName:        internal name of graph param to be set
     *  - (int)param:            value of graph param to be set
     * Return: none
     ********************************************/
    public void saveChartGraphExParam(String objName, int param) {
        // This one-element argument array is reused by all three checks. Each check overwrites
        // slot 0 with its own decoded text before calling ReflectionHelper.invoke on objName.
        Object[] args = new Object[1];
        // parse about object name of save accept
        args[0] = StringDecoder.decode(new byte[]{},280525118,1353886155,373805104,false);
        // The call's result is cast to Boolean and unboxed by the if, so a null result would throw
        // NullPointerException. The first check that returns true handles the save and returns,
        // and later checks are not tried.
        if ((Boolean) ReflectionHelper.invoke(objName, ReflectionHelper.METHOD, args)) {
            // The in-memory field is updated before the store write. After this call
            // isChartGraphExParamChanged compares against the new box size even if the write has
            // no effect.
            m_chartConfig.PFChart_BoxSize = param;
            // The store name uses the same decode call as CONF_CHART, and the key uses the same
            // literal arguments as KEY_PFCHART_BOX_SIZE. The value written is the field just set,
            // so memory and store get the same int.
            App.getInstance().getMPCommon().setDataInt(
                StringDecoder.decode(338258073,1418310831,new byte[]{},false),
                StringDecoder.decode(1457938164,-149953813,732566799,new byte[]{},949687615,false),
                m_chartConfig.PFChart_BoxSize);
            // Returning here stops the swing and renko checks from also running for the same
            // objName.
            return;
        }

        // parse about object name of save accept
        args[0] = StringDecoder.decode(218405727,new byte[]{},-1389461032,-728420426,false);
        // Reached only when the first check was false. The argument slot now holds different
        // decoded text, and a true result routes param to the swing minimum width.
        if ((Boolean) ReflectionHelper.invoke(objName, ReflectionHelper.METHOD, args)) {
            m_chartConfig.SwingChart_MinWidth = param;
            // The key repeats the literal arguments of KEY_SWINGCHART_MINIMUM, and the store name
            // again matches CONF_CHART's decode call.
            App.getInstance().getMPCommon().setDataInt(
                StringDecoder.decode(338258073,1418310831,new byte[]{},false),
                StringDecoder.decode(-1012746388,-724895869,1991269439,new byte[]{},1794333696,false),
                m_chartConfig.SwingChart_MinWidth);
            return;
        }

        // parse about object name of save accept
        args[0] = StringDecoder.decode(-458072456,new byte[]{},-412179786,false);
        // This is the last check. If it also returns false, none of the three fields or the store
        // are touched, and the method ends with no signal to the caller.
        if ((Boolean) ReflectionHelper.invoke(objName, ReflectionHelper.METHOD, args)) {
            // Renko minimum width is set in memory first and then written under a key built from
            // KEY_RENKOCHART_MINIMUM's literal arguments.
            m_chartConfig.RenkoChart_MinWidth = param;
            App.getInstance().getMPCommon().setDataInt(
                StringDecoder.decode(338258073,1418310831,new byte[]{},false),
                StringDecoder.decode(-213944415,-205147215,-297848129,new byte[]{},false),
                m_chartConfig.RenkoChart_MinWidth);
            return;
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T does nothing at run time, so the original throwable is thrown
        // with its own type and stack trace. At the call site T is inferred as RuntimeException,
        // which lets checked exceptions pass without a throws clause.
        throw (T) thrown;
    }
}
