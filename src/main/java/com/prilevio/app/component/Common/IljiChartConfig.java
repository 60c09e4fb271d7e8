/*
 * Loads a chart configuration from the platform's key-value store into one MTSChartConfig,
 * compares it field by field with another configuration, and writes back three chart parameters.
 * loadChartConfig replaces m_chartConfig with a fresh object and fills each field through
 * App.getInstance().getMPCommon(). Its defaults are either the fresh object's own values or
 * explicit booleans. equals, getCurrentMTSChartConfig and isChartGraphExParamChanged all read that
 * same field, so their results depend on the last load or save. saveChartGraphExParam changes one
 * of three fields in memory and then stores it. The static String constants hold decoded setting
 * keys shared by every instance.
 */
package com.prilevio.app.component.Common;
import unnamed.StringDecoder;
import com.prilevio.app.App;
import com.prilevio.mts.chart.MTSChartConfig;
import unnamed.ReflectiveDispatcher;
import unnamed.ReflectiveInvoker;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import unnamed.Invoker;

/**
 * Each instance holds one MTSChartConfig reference in m_chartConfig. loadChartConfig swaps in a
 * new object, while saveChartGraphExParam edits the current one in place. The static keys are
 * computed once per class loading, during class initialization. So the first use of any member of
 * this class runs every decode call in textual order. A decode call that throws makes the class
 * fail to initialize, and later uses then fail as well.
 */
public class IljiChartConfig {
    // Configuration keys are kept encoded and decoded when the class loads.
    public static final String CONF_CHART = StringDecoder.decodeBytesThirdTwoKeys(-775125419, 896119820, new byte[0], false);

    /**
     * KEY_MINUTE1_VALUE through KEY_MINUTE10_VALUE form a numbered run of ten keys, and each is
     * paired by number with a KEY_MINUTEn_CHECK key below. The initializer is a method call, not a
     * literal, so none of these is a compile-time constant. Other classes read the value at run
     * time, and the fields cannot serve as case labels in a switch over strings.
     */
    public static final String KEY_MINUTE1_VALUE = StringDecoder.decodeBytesThirdTwoKeys(36939350, -723328646, new byte[0], false);
    /**
     * StringDecoder offers several methods that differ in where the byte array sits and how many
     * int arguments follow. Each field names one explicitly, so renaming the method while keeping
     * the numbers calls a different routine.
     */
    public static final String KEY_MINUTE2_VALUE = StringDecoder.decodeBytesSecondFourKeys(-1786286360, new byte[0], 94533570, 1307296536, 284717928, false);
    public static final String KEY_MINUTE3_VALUE = StringDecoder.decodeBytesFourthFourKeys(493202158, -1986803555, 198083073, new byte[0], 1302649003, false);
    public static final String KEY_MINUTE4_VALUE = StringDecoder.decodeBytesThirdFourKeys(-1707721513, 300052659, new byte[0], -1926057353, -927045086, false);
    public static final String KEY_MINUTE5_VALUE = StringDecoder.decodeBytesFifthFourKeys(1774338446, -50300760, 312956380, -73951125, new byte[0], false);
    public static final String KEY_MINUTE6_VALUE = StringDecoder.decodeBytesThirdFourKeys(101243876, -570650904, new byte[0], 890860436, -1233174408, false);
    public static final String KEY_MINUTE7_VALUE = StringDecoder.decodeBytesFifthFourKeys(1834636303, 1679370903, 1223333084, -2034319558, new byte[0], false);
    public static final String KEY_MINUTE8_VALUE = StringDecoder.decodeBytesThirdFourKeys(1870331664, 538241404, new byte[0], 50378640, -791548720, false);
    public static final String KEY_MINUTE9_VALUE = StringDecoder.decodeBytesThirdTwoKeys(-17252652, 453780272, new byte[0], false);
    /**
     * Ends the value run at 10; the CHECK run below uses the same ten numbers, 1 to 10.
     */
    public static final String KEY_MINUTE10_VALUE = StringDecoder.decodeBytesSecondThreeKeys(-21437169, new byte[0], 524855079, -1127955706, false);

    /**
     * KEY_MINUTE1_CHECK through KEY_MINUTE10_CHECK mirror the ten value keys one for one. Each is
     * a static final field decoded once, so every read returns the same String object with no
     * further decoding.
     */
    public static final String KEY_MINUTE1_CHECK = StringDecoder.decodeBytesFifthFourKeys(865769534, 1781503378, -1592146945, -1406803371, new byte[0], false);
    public static final String KEY_MINUTE2_CHECK = StringDecoder.decodeBytesFirstThreeKeys(new byte[0], 2111736414, -1482975542, 309965584, false);
    public static final String KEY_MINUTE3_CHECK = StringDecoder.decodeBytesFourthFourKeys(1230516374, -1204748317, -665455466, new byte[0], 32380655, false);
    public static final String KEY_MINUTE4_CHECK = StringDecoder.decodeBytesFirstTwoKeys(new byte[0], -1916886068, -1934156099, false);
    public static final String KEY_MINUTE5_CHECK = StringDecoder.decodeBytesFourthFourKeys(-2055357071, 268735389, 1745583174, new byte[0], -1733139559, false);
    public static final String KEY_MINUTE6_CHECK = StringDecoder.decodeBytesThirdFourKeys(86613439, 2076485202, new byte[0], -1520191858, 583708232, false);
    public static final String KEY_MINUTE7_CHECK = StringDecoder.decodeBytesFourthFourKeys(-71253227, -887407274, -2024282724, new byte[0], -240218215, false);
    public static final String KEY_MINUTE8_CHECK = StringDecoder.decodeBytesFirstTwoKeys(new byte[0], 266923332, -445826987, false);
    public static final String KEY_MINUTE9_CHECK = StringDecoder.decodeBytesFirstThreeKeys(new byte[0], 1385815524, 1307878500, -538162697, false);
    public static final String KEY_MINUTE10_CHECK = StringDecoder.decodeBytesFirstFourKeys(new byte[0], -598238324, -1474506016, 1176314470, -846299748, false);

    /**
     * The tick keys repeat the minute layout: ten VALUE keys here and ten CHECK keys below,
     * numbered 1 to 10. They are initialized after every minute key, because static fields are
     * initialized in textual order.
     */
    public static final String KEY_TICK1_VALUE = StringDecoder.decodeBytesThirdThreeKeys(-1031022939, 248220348, new byte[0], 987440695, false);
    public static final String KEY_TICK2_VALUE = StringDecoder.decodeBytesFifthFourKeys(-304812731, 1797055324, 752842765, 1157421586, new byte[0], false);
    public static final String KEY_TICK3_VALUE = StringDecoder.decodeBytesFirstFourKeys(new byte[0], 2024064839, -1445188164, -1782935822, 60346044, false);
    public static final String KEY_TICK4_VALUE = StringDecoder.decodeBytesFirstFourKeys(new byte[0], -2009126570, -1881852997, -1638155397, 1294144199, false);
    public static final String KEY_TICK5_VALUE = StringDecoder.decodeBytesFourthThreeKeys(1316130354, -2130067855, -1908335389, new byte[0], false);
    public static final String KEY_TICK6_VALUE = StringDecoder.decodeBytesSecondThreeKeys(717145847, new byte[0], -1263009142, 1283496640, false);
    public static final String KEY_TICK7_VALUE = StringDecoder.decodeBytesFirstThreeKeys(new byte[0], -1552878599, -832114445, -1087347173, false);
    public static final String KEY_TICK8_VALUE = StringDecoder.decodeBytesSecondThreeKeys(-1544989140, new byte[0], 1547841211, -1259856502, false);
    public static final String KEY_TICK9_VALUE = StringDecoder.decodeBytesThirdTwoKeys(-1123467655, -1171238728, new byte[0], false);
    public static final String KEY_TICK10_VALUE = StringDecoder.decodeBytesFirstThreeKeys(new byte[0], -674215854, -814756362, 1783589287, false);

    /**
     * Ten tick CHECK keys, numbered to match KEY_TICK1_VALUE through KEY_TICK10_VALUE.
     */
    public static final String KEY_TICK1_CHECK = StringDecoder.decodeBytesFirstThreeKeys(new byte[0], 597047246, 432407895, 1479136918, false);
    public static final String KEY_TICK2_CHECK = StringDecoder.decodeBytesThirdTwoKeys(1558312735, -109586525, new byte[0], false);
    public static final String KEY_TICK3_CHECK = StringDecoder.decodeBytesFirstThreeKeys(new byte[0], -1221601263, 1162430600, 1205810218, false);
    public static final String KEY_TICK4_CHECK = StringDecoder.decodeBytesSecondTwoKeys(591993637, new byte[0], -405513813, false);
    public static final String KEY_TICK5_CHECK = StringDecoder.decodeBytesFourthFourKeys(-485493321, -216667359, -1740099250, new byte[0], 810358015, false);
    public static final String KEY_TICK6_CHECK = StringDecoder.decodeBytesFifthFourKeys(-1668552546, 2139338081, -439413660, -1254670532, new byte[0], false);
    public static final String KEY_TICK7_CHECK = StringDecoder.decodeBytesSecondThreeKeys(1469615423, new byte[0], -1673385256, 1949949853, false);
    public static final String KEY_TICK8_CHECK = StringDecoder.decodeBytesThirdThreeKeys(-1525062604, -2045456358, new byte[0], -686024389, false);
    public static final String KEY_TICK9_CHECK = StringDecoder.decodeBytesThirdTwoKeys(1521176639, 756407336, new byte[0], false);
    public static final String KEY_TICK10_CHECK = StringDecoder.decodeBytesFirstThreeKeys(new byte[0], 882265581, 1887461656, 1573979125, false);

    /**
     * KEY_PRI_MA_SET_EACH stands apart from the run that follows. KEY_PRI_MA1_VALUE to
     * KEY_PRI_MA10_VALUE give ten numbered keys, and then KEY_PRI_MA_PRICE_TYPE and
     * KEY_PRI_MA_TYPE close the group. That makes twelve per-slot names, the same count as the
     * twelve per-slot reads in loadChartConfig's 21-slot loop, which builds its own keys inline.
     */
    public static final String KEY_PRI_MA_SET_EACH = StringDecoder.decodeBytesFirstThreeKeys(new byte[0], -1520651552, -549610636, 904523097, false);
    public static final String KEY_PRI_MA1_VALUE = StringDecoder.decodeBytesFourthFourKeys(-122347774, 1831789702, -1098903992, new byte[0], -1903433484, false);
    public static final String KEY_PRI_MA2_VALUE = StringDecoder.decodeBytesThirdFourKeys(1775215049, -980104378, new byte[0], -1613587341, -1402328362, false);
    public static final String KEY_PRI_MA3_VALUE = StringDecoder.decodeBytesFourthThreeKeys(1527810330, -1198928850, -747225213, new byte[0], false);
    public static final String KEY_PRI_MA4_VALUE = StringDecoder.decodeBytesFirstThreeKeys(new byte[0], -1231379007, -1927571843, -1199098821, false);
    public static final String KEY_PRI_MA5_VALUE = StringDecoder.decodeBytesThirdFourKeys(-700216155, 1327115235, new byte[0], -191974612, -8990890, false);
    public static final String KEY_PRI_MA6_VALUE = StringDecoder.decodeBytesFirstThreeKeys(new byte[0], -511598735, 1120053911, 55442440, false);
    public static final String KEY_PRI_MA7_VALUE = StringDecoder.decodeBytesSecondFourKeys(177985900, new byte[0], 1910174878, 1634114999, -1426379418, false);
    public static final String KEY_PRI_MA8_VALUE = StringDecoder.decodeBytesFourthThreeKeys(-1360975774, -1381137877, -323599146, new byte[0], false);
    public static final String KEY_PRI_MA9_VALUE = StringDecoder.decodeBytesSecondFourKeys(-687609779, new byte[0], 1823714958, 836523893, 564704496, false);
    public static final String KEY_PRI_MA10_VALUE = StringDecoder.decodeBytesThirdThreeKeys(-310703758, -194750603, new byte[0], 326319513, false);
    /**
     * KEY_PRI_MA_PRICE_TYPE and KEY_PRI_MA_TYPE carry no number, unlike the ten keys before them.
     */
    public static final String KEY_PRI_MA_PRICE_TYPE = StringDecoder.decodeBytesFifthFourKeys(-942333672, 1906269405, 1822447071, 1757192852, new byte[0], false);
    public static final String KEY_PRI_MA_TYPE = StringDecoder.decodeBytesFirstThreeKeys(new byte[0], -1549474880, -814415194, 1949923538, false);

    /**
     * KEY_BB_PERIOD, KEY_BB_RATE_F and KEY_PB_BC are three separate keys, each decoded by its own
     * method and argument list, so changing one leaves the other two untouched.
     */
    public static final String KEY_BB_PERIOD = StringDecoder.decodeBytesThirdFourKeys(-645383759, 108384129, new byte[0], -1028817454, 68182198, false);
    public static final String KEY_BB_RATE_F = StringDecoder.decodeBytesFirstFourKeys(new byte[0], 17621847, -685194573, 888515739, 960912378, false);
    public static final String KEY_PB_BC = StringDecoder.decodeBytesFourthThreeKeys(1039092526, 2006260833, -517662328, new byte[0], false);

    public static final String KEY_PV_SHOWTEXT = StringDecoder.decodeBytesFourthThreeKeys(366351847, 212407781, -1905430986, new byte[0], false);
    public static final String KEY_PV_TEXT_RIGHT = StringDecoder.decodeBytesFirstFourKeys(new byte[0], 804771334, 2037184908, -560343394, 728342407, false);

    /**
     * KEY_ICHMOKU_SHORT is the last key decoded with a method named for its argument layout. The
     * next group switches to the overloaded decode.
     */
    public static final String KEY_ICHMOKU_SHORT = StringDecoder.decodeBytesFirstFourKeys(new byte[0], -774874489, 1263333844, 1735778892, 1361943500, false);

// Keys for the chart indicator settings, each decoded through StringDecoder.
    public static final String KEY_ICHMOKU_MID          = StringDecoder.decode(new byte[]{}, -321066605, 1929716365, false);
    /**
     * From here the fields call the overloaded StringDecoder.decode. The compiler picks the
     * overload from the position of the byte array and the number of int arguments. Moving the
     * array or dropping a number therefore selects a different overload, or fails to compile if
     * none matches.
     */
    public static final String KEY_ICHMOKU_LONG         = StringDecoder.decode(804337301, 909158841, new byte[]{}, -1843081890, false);
    public static final String KEY_ICHMOKU_SHOW_CLOUD   = StringDecoder.decode(1970351084, -101410059, -1034075832, 1527453318, new byte[]{}, false);
    public static final String KEY_ICHMOKU_FILL_TYPE    = StringDecoder.decode(391369918, 1297959721, -698241204, 1544233199, new byte[]{}, false);
    public static final String KEY_ENV_PERIOD           = StringDecoder.decode(new byte[]{}, -1662644904, -1928313670, -1488365035, 722548783, false);
    public static final String KEY_ENV_PERCENT_F        = StringDecoder.decode(-1224137522, 362233872, 553849277, new byte[]{}, false);
    public static final String KEY_PSAR_AF              = StringDecoder.decode(2134582399, 644992002, -1256588723, new byte[]{}, -26287029, false);
    public static final String KEY_PSAR_MAXAF           = StringDecoder.decode(1413828479, 221570630, 598881439, new byte[]{}, -1013206255, false);
    public static final String KEY_PCHANNEL_PERIOD      = StringDecoder.decode(new byte[]{}, 549276877, -905262449, 99674011, false);
    public static final String KEY_PCHANNEL_BEF_PERIOD  = StringDecoder.decode(1467174014, new byte[]{}, -1114786489, -1098400385, -593577630, false);
    /**
     * KEY_VOL_MA1_VALUE to KEY_VOL_MA6_VALUE give six numbered keys. Six is also the slot count of
     * the sub-indicator loops in loadChartConfig and equals, though those loops build their own
     * keys.
     */
    public static final String KEY_VOL_MA1_VALUE        = StringDecoder.decode(new byte[]{}, -559572380, 380932263, false);
    public static final String KEY_VOL_MA2_VALUE        = StringDecoder.decode(new byte[]{}, -993228296, -1101725917, 17663789, false);
    public static final String KEY_VOL_MA3_VALUE        = StringDecoder.decode(new byte[]{}, 651842057, -437157958, false);
    public static final String KEY_VOL_MA4_VALUE        = StringDecoder.decode(547569607, -1193359366, new byte[]{}, 357603589, false);
    public static final String KEY_VOL_MA5_VALUE        = StringDecoder.decode(-587121456, 1006698482, new byte[]{}, -423303067, 1700334202, false);
    public static final String KEY_VOL_MA6_VALUE        = StringDecoder.decode(457528832, -1529543195, new byte[]{}, -124269445, false);
    public static final String KEY_VOL_MA_TYPE          = StringDecoder.decode(-1639892585, -1870439267, -4087814, new byte[]{}, false);
    public static final String KEY_TRADING_VOL_BAR_ONOFF= StringDecoder.decode(-478430152, -493836965, new byte[]{}, false);
    public static final String KEY_TRADING_VOL_COLOR_TYPE
                                                        = StringDecoder.decode(new byte[]{}, 1745143254, -2000955535, -593959041, 368590628, false);
    public static final String KEY_MACD_SHORT           = StringDecoder.decode(1444978181, new byte[]{}, -763026394, -1687534680, 1603556901, false);
    public static final String KEY_MACD_LONG            = StringDecoder.decode(533335945, 173984070, -859086983, new byte[]{}, false);
    public static final String KEY_MACD_SIGNAL          = StringDecoder.decode(277773479, 2081149160, -1713129413, new byte[]{}, false);
    public static final String KEY_SS_F                 = StringDecoder.decode(new byte[]{}, 1532649250, 488284097, false);
    public static final String KEY_SS_K                 = StringDecoder.decode(-459282197, 1989773158, new byte[]{}, -1266011487, false);
    public static final String KEY_SS_D                 = StringDecoder.decode(1151859389, -599032560, new byte[]{}, 2146767498, false);
    public static final String KEY_SS_OVER              = StringDecoder.decode(-402229427, -806610036, 327638660, -1454572534, new byte[]{}, false);
    public static final String KEY_SS_DOWN              = StringDecoder.decode(-46738176, new byte[]{}, -1016389971, -396643710, false);
    public static final String KEY_SO_F                 = StringDecoder.decode(new byte[]{}, -199180440, 1782461587, -1439963499, false);
    public static final String KEY_SO_K                 = StringDecoder.decode(new byte[]{}, 763613185, -1249477434, -257095185, false);
    public static final String KEY_SO_D                 = StringDecoder.decode(new byte[]{}, -1766332181, -481430105, 1519226250, false);
    public static final String KEY_RSI_PERIOD           = StringDecoder.decode(922524937, -2074476666, new byte[]{}, -490528208, false);
    public static final String KEY_RSI_SIGNAL           = StringDecoder.decode(308334123, 839780844, -1690829507, new byte[]{}, -201355544, false);
    public static final String KEY_ESTRATIO1_PERIOD     = StringDecoder.decode(new byte[]{}, -1757724108, 1283532201, 1415692004, 2036057571, false);
    public static final String KEY_ESTRATIO2_PERIOD     = StringDecoder.decode(new byte[]{}, -801239738, -1449844033, false);
    public static final String KEY_ESTRATIO3_PERIOD     = StringDecoder.decode(new byte[]{}, 454272809, 2130836037, 342470804, false);
    public static final String KEY_ESTRATIO4_PERIOD     = StringDecoder.decode(72771671, -1716779778, new byte[]{}, 632252780, false);
    public static final String KEY_OBV_SIGNAL           = StringDecoder.decode(-1352489389, new byte[]{}, -1457869329, false);
    public static final String KEY_CCI_PERIOD           = StringDecoder.decode(-579854888, 1725211130, 578048005, new byte[]{}, 1386785904, false);
    public static final String KEY_MACD_OSC_SHORT       = StringDecoder.decode(-87331917, new byte[]{}, 1913516826, false);
    public static final String KEY_MACD_OSC_LONG        = StringDecoder.decode(new byte[]{}, 2298684, -596587837, -410107201, -54368064, false);
    public static final String KEY_MACD_OSC_SIGNAL      = StringDecoder.decode(793232863, -477975238, new byte[]{}, -1105491932, false);
    public static final String KEY_SF_K                 = StringDecoder.decode(new byte[]{}, 1501733122, 1702424274, false);
    public static final String KEY_SF_D                 = StringDecoder.decode(-129069227, -1353030528, -2112910007, new byte[]{}, -1324523675, false);
    public static final String KEY_PL_PERIOD            = StringDecoder.decode(-764460709, new byte[]{}, -292288599, false);
    public static final String KEY_VR_PERIOD            = StringDecoder.decode(-1888713462, new byte[]{}, 383411925, 1273871939, false);
    public static final String KEY_DMI_PERIOD           = StringDecoder.decode(new byte[]{}, 1147338614, 1494162758, false);
    public static final String KEY_ABRATIO_PERIOD       = StringDecoder.decode(1198397264, -893438857, -483247569, new byte[]{}, -173760086, false);
    public static final String KEY_MFI_PERIOD           = StringDecoder.decode(new byte[]{}, 1154593696, 1533821326, false);
    public static final String KEY_SONAR_PERIOD         = StringDecoder.decode(new byte[]{}, 857829100, -29241325, -668219277, false);
    public static final String KEY_SONAR_SIGNAL         = StringDecoder.decode(518749238, new byte[]{}, -1338072286, false);
    /**
     * KEY_ADX_PEROID keeps its spelling as declared. Every reference uses this exact identifier,
     * so renaming it means changing each of them.
     */
    public static final String KEY_ADX_PEROID           = StringDecoder.decode(-1192568330, 336651240, new byte[]{}, -387246791, 128186011, false);
    public static final String KEY_MOMENTUM_PERIOD      = StringDecoder.decode(-324537487, -2079911684, 2104391176, 1282672862, new byte[]{}, false);
    public static final String KEY_TRIX_PERIOD          = StringDecoder.decode(-27900756, 331313973, 735621554, -1739069342, new byte[]{}, false);
    public static final String KEY_TRIX_SIGNAL          = StringDecoder.decode(new byte[]{}, 552370933, 679558559, 1045134242, 1113762574, false);
    public static final String KEY_WILLIAMSR_PERIOD     = StringDecoder.decode(1362539942, -7113837, new byte[]{}, -1447481248, 65048245, false);
    public static final String KEY_NVI_PERIOD           = StringDecoder.decode(1867381782, -385107609, new byte[]{}, 1253050584, 1192798921, false);
    public static final String KEY_VOLOSC_S_PERIOD      = StringDecoder.decode(1223124506, new byte[]{}, 241287225, false);
    public static final String KEY_VOLOSC_L_PERIOD      = StringDecoder.decode(1919711827, 855354789, new byte[]{}, 1407914337, 2026450996, false);

// String keys for chart settings, such as periods, colors, labels, line displays
// and signal search parameters. Each key is decoded when the class is loaded.
	public static final String KEY_CHAIOSC_S_PERIOD = StringDecoder.decode(
			-139463796, 27070660,
			new byte[] {},
			-2053183770, 1253168982, false);

	public static final String KEY_CHAIOSC_L_PERIOD = StringDecoder.decode(
			new byte[] {},
			-1549265830, -1388772605, 1291554714, 463441128, false);

	public static final String KEY_TRADE_MONEY_COLOR_TYPE = StringDecoder
			.decode(new byte[] {},
					-300227762, -1977279729, 1402807023, -1881884235, false);

	/**
	 * KEY_PFCHART_BOX_CHANGE has no counterpart in saveChartGraphExParam, which writes back only
	 * the box size, the swing minimum and the renko minimum.
	 */
	public static final String KEY_PFCHART_BOX_CHANGE = StringDecoder.decode(
			new byte[] {},
			1266992624, -424811679, 1282653066, 1878879027, false);

	/**
	 * The numbers here match those that saveChartGraphExParam passes to decodeTwoKeysBytes when it
	 * stores PFChart_BoxSize, but that call names a different decoder method.
	 */
	public static final String KEY_PFCHART_BOX_SIZE = StringDecoder.decode(
			1908127106, 2110140621, new byte[] {}, false);

	/**
	 * The argument list here matches the one saveChartGraphExParam passes to decodeBytesTwoKeys
	 * when it stores SwingChart_MinWidth, but through a different method name.
	 */
	public static final String KEY_SWINGCHART_MINIMUM = StringDecoder.decode(
			new byte[] {},
			1344208527, -329596376, false);

	/**
	 * The argument list here matches the one saveChartGraphExParam passes to decodeKeyBytesKey
	 * when it stores RenkoChart_MinWidth, but through a different method name.
	 */
	public static final String KEY_RENKOCHART_MINIMUM = StringDecoder.decode(
			651300595, new byte[] {},
			1891004029, false);

	public static final String KEY_RIBBONCHART_START_VALUE = StringDecoder.decode(
			-385909472, -1997943396, new byte[] {}, false);

	public static final String KEY_RIBBONCHART_GAP = StringDecoder.decode(
			-547812283, new byte[] {},
			-34674075, false);

	public static final String KEY_RIBBONCHART_LINE_COUNT = StringDecoder
			.decode(new byte[] {}, 531183101, -1319144499,
					-315587077, false);

	public static final String KEY_ZIGZAGCHART_MIN_CHANGE_RATE = StringDecoder
			.decode(
					new byte[] {},
					-1125185732, 1359008532, false);

	public static final String KEY_ZIGZAGCHART_PRICE_TYPE = StringDecoder.decode(
			271401665, new byte[] {},
			996127388, 2066281890, -1686423951, false);

	public static final String KEY_ZIGZAGCHART_IS_SHOW_LABEL = StringDecoder
			.decode(-1988863054, -1438936190, 687964285, 1378299051,
					new byte[] {}, false);

	public static final String KEY_ZIGZAGCHART_MAIN_LABEL_TYPE = StringDecoder
			.decode(
					-676934090,
					new byte[] {},
					-1116863304, -1455722067, false);

	public static final String KEY_ZIGZAGCHART_SUB_LABEL_TYPE = StringDecoder
			.decode(new byte[] {},
					-1729361686, -457799143, 29423846, false);

	public static final String KEY_SHOW_LOWHIGH_BAR = StringDecoder.decode(
			-1467519181, 1976480780, 546590610, new byte[] {}, false);

	public static final String KEY_SHOW_CLOSEPRICE_CHECK = StringDecoder
			.decode(
					326540011,
					new byte[] {}, -1806888215, false);

	public static final String KEY_SHOW_CLOSEPRICE_RATE = StringDecoder.decode(
			-1166086271,
			new byte[] {},
			-1053361805, -1509892589, false);

	public static final String KEY_SHOW_CLOSEPRICE_RATE_TYPE = StringDecoder
			.decode(178944836, new byte[] {},
					97834171, -981305056, -1160873475, false);

	public static final String KEY_USE_MODIFIED_PRICE = StringDecoder.decode(
			-1833560099, -745671839, new byte[] {}, -91310165, 1578803977, false);

	public static final String KEY_USE_GAP_CORRECTION = StringDecoder.decode(
			-58244062, -2143134944, new byte[] {}, -1834056148, -1048029319, false);

	public static final String KEY_DOUBLE_TOUCH_ZOOM = StringDecoder.decode(
			194298774,
			new byte[] {}, 1191933826,
			102336445, false);

	public static final String KEY_SHOW_DATE_LINE_CHECK = StringDecoder.decode(
			new byte[] {},
			186110144, 772979244, -509282353, 550692329, false);

	public static final String KEY_SHOW_MONTH_LINE_CHECK = StringDecoder.decode(
			-828447208,
			-1953393151,
			-718488108,
			-1787134441,
			new byte[] {}, false);

	public static final String KEY_SHOW_DAY_LINE_CHECK = StringDecoder.decode(
			1291810004,
			new byte[] {},
			-446535571, 60335980, false);

	public static final String KEY_SHOW_HIGHLOW_PRICE = StringDecoder.decode(
			-766147235,
			new byte[] {},
			807966005, false);

	public static final String KEY_SHOW_HIGHLOW_HLINE_CHECK = StringDecoder
			.decode(1484739706, new byte[] {},
					-493868049, 859869643, -1253840603, false);

	public static final String KEY_SHOW_HIGHLOW_RATE_CHECK = StringDecoder
			.decode(
					466103192,
					-1771723338,
					new byte[] {}, -845666356, false);

	public static final String KEY_SHOW_EX_DIVIDEND_RIGHTS_CHECK = StringDecoder
			.decode(new byte[] {}, 98318821,
					-332196765, 1673906657, false);

	public static final String KEY_VERTICAL_SUBJIPYO_COUNT = StringDecoder
			.decode(771708111, 1504866707, -242888595, new byte[] {}, false);

	public static final String KEY_HORIZONTAL_SUBJIPYO_COUNT = StringDecoder
			.decode(
					1322809233,
					new byte[] {},
					-1437332377, 253994121, false);

	public static final String KEY_RIGHT_SPACE = StringDecoder.decode(
			new byte[] {}, 1383075881, 1641897741, 612505983,
			false);

	public static final String KEY_RIGHT_SPACE_CHECK = StringDecoder.decode(
			new byte[] {}, 742843557, -35895629, false);

	public static final String KEY_HIDE_TOOLTIP_MANUALLY_CHECK = StringDecoder
			.decode(
					1044150881,
					2125919464,
					new byte[] {},
					375969745, false);

	/**
	 * The KEY_SIGSEARCH_ setting keys run from here to KEY_SIGSEARCH_SS_DEAD_PERIOD3, 24 in all.
	 * That matches the 24 signal-search settings loadChartConfig reads before its twelve direction
	 * values.
	 */
	public static final String KEY_SIGSEARCH_ESTRATIO_PERIOD = StringDecoder
			.decode(-1436446740, 1060711782,
					new byte[] {},
					-665613765, 1418920013, false);

	public static final String KEY_SIGSEARCH_ESTRATIO_PERCENT = StringDecoder
			.decode(-548649001, 1130516404, -749744666, new byte[] {}, false);

	public static final String KEY_SIGSEARCH_ESTRATIO_BUBBLE_PERIOD = StringDecoder
			.decode(new byte[] {},
					-963404807, -252130669, 1998883648, false);

	public static final String KEY_SIGSEARCH_ESTRATIO_BUBBLE_PERCENT = StringDecoder
			.decode(-2021593899, new byte[] {},
					-8813145, 515246106, 1229962906, false);

	public static final String KEY_SIGSEARCH_CCI_PERIOD = StringDecoder.decode(
			new byte[] {},
			1554061537, 166955740, false);

	public static final String KEY_SIGSEARCH_CCI_DOWNPASS_PERIOD = StringDecoder
			.decode(1590912469, new byte[] {},
					-1669508569, -344872232, -1960516065, false);

	public static final String KEY_SIGSEARCH_DMI_PERIOD = StringDecoder.decode(
			-2006083736, new byte[] {},
			-433976622, 1315597445, -1248106051, false);

	public static final String KEY_SIGSEARCH_DMI_DOWNPASS_PERIOD = StringDecoder
			.decode(-9586750, new byte[] {},
					-1997213471, -945893439, -809069828, false);

	public static final String KEY_SIGSEARCH_MACD_SHORT = StringDecoder.decode(
			-797703876, -1092412905, 277213585, 1634555327, new byte[] {}, false);

	public static final String KEY_SIGSEARCH_MACD_LONG = StringDecoder.decode(
			-1520141298,
			new byte[] {},
			-1944665719, 1526518821, false);

	public static final String KEY_SIGSEARCH_MACD_SIGNAL = StringDecoder
			.decode(-56347758, 1462889453,
					new byte[] {},
					1376367995, 563137844, false);

	public static final String KEY_SIGSEARCH_MACD_DEAD_SHORT = StringDecoder
			.decode(
					new byte[] {},
					-264253302, -1104333832, false);

	public static final String KEY_SIGSEARCH_MACD_DEAD_LONG = StringDecoder
			.decode(-1219834241, -178755394, -1680341532,
					new byte[] {}, 1320347891, false);

  /**
   * From here a further family of decoder methods, decodeString1 to decodeString12, is used. The
   * same method recurs with different numbers; decodeString3, for example, serves several fields.
   */
  public static final String KEY_SIGSEARCH_MACD_DEAD_SIGNAL = StringDecoder.decodeString1(-811449454, 1957538323, new byte[0], false);
  public static final String KEY_SIGSEARCH_RSI_PERIOD = StringDecoder.decodeString2(new byte[0], -308301996, -207835379, 1370060974, -1482849975, false);
  public static final String KEY_SIGSEARCH_RSI_LPERCENT = StringDecoder.decodeString3(-774724921, new byte[0], -1904378823, 1821212431, false);
  public static final String KEY_SIGSEARCH_RSI_BUY_PERIOD = StringDecoder.decodeString4(1429815227, 1041716944, 1488203313, new byte[0], 416629954, false);
  public static final String KEY_SIGSEARCH_RSI_BUY_LPERCENT = StringDecoder.decodeString5(new byte[0], 741849011, -1566046489, false);
  public static final String KEY_SIGSEARCH_SS_PERIOD1 = StringDecoder.decodeString6(new byte[0], 1601551356, -1144183547, 1484788246, false);
  public static final String KEY_SIGSEARCH_SS_PERIOD2 = StringDecoder.decodeString3(-1258314704, new byte[0], 629874128, -1569915641, false);
  public static final String KEY_SIGSEARCH_SS_PERIOD3 = StringDecoder.decodeString7(-628941865, 1782765644, new byte[0], 203633753, -434352070, false);
  public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD1 = StringDecoder.decodeString4(-1458364320, -757646791, -2104906777, new byte[0], -1808255833, false);
  public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD2 = StringDecoder.decodeString3(-1276335153, new byte[0], -1322310444, -599324542, false);
  public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD3 = StringDecoder.decodeString3(1972087291, new byte[0], -249308896, 1114148765, false);
  /**
   * Twelve direction keys, one per signal-search rule. loadChartConfig and equals also handle
   * exactly twelve direction fields, read and compared after the settings.
   */
  public static final String KEY_SIGSEARCH_ESTRATIO_DIRECTION = StringDecoder.decodeString8(358062400, new byte[0], -948832099, -570837498, 1163628467, false);
  public static final String KEY_SIGSEARCH_ESTRATIO_BUBBLE_DIRECTION = StringDecoder.decodeString5(new byte[0], -722632199, 533696571, false);
  public static final String KEY_SIGSEARCH_CCI_DIRECTION = StringDecoder.decodeString9(1996419561, new byte[0], 936848931, false);
  public static final String KEY_SIGSEARCH_CCI_DOWNPASS_DIRECTION = StringDecoder.decodeString7(-1895165141, 830720943, new byte[0], 1849175527, 1137306330, false);
  public static final String KEY_SIGSEARCH_DMI_DIRECTION = StringDecoder.decodeString8(1246763515, new byte[0], 1032429019, 1168255701, 985844099, false);
  public static final String KEY_SIGSEARCH_DMI_DOWNPASS_DIRECTION = StringDecoder.decodeString10(537187454, -1034458331, new byte[0], 1306651961, false);
  public static final String KEY_SIGSEARCH_MACD_DIRECTION = StringDecoder.decodeString9(2116546205, new byte[0], 596420375, false);
  public static final String KEY_SIGSEARCH_MACD_DEAD_DIRECTION = StringDecoder.decodeString5(new byte[0], -1169120471, 1305230840, false);
  public static final String KEY_SIGSEARCH_RSI_DIRECTION = StringDecoder.decodeString1(1570258363, -1950817570, new byte[0], false);
  public static final String KEY_SIGSEARCH_RSI_BUY_DIRECTION = StringDecoder.decodeString11(1476218717, -1320732181, -146712123, new byte[0], false);
  public static final String KEY_SIGSEARCH_SS_DIRECTION = StringDecoder.decodeString4(997152530, -2081110088, -771340971, new byte[0], -1791108716, false);
  public static final String KEY_SIGSEARCH_SS_DEAD_DIRECTION = StringDecoder.decodeString11(319546065, 1065598125, -1166360395, new byte[0], false);

  /**
   * Log-scale keys for nine chart types come first, through KEY_IS_SHOW_LOGSCALE_ZIGZAGCHART.
   * loadChartConfig reads nine single chart log-scale values in the same order.
   */
  public static final String KEY_IS_SHOW_LOGSCALE_CANDLECHART = StringDecoder.decodeString2(new byte[0], 371227201, -1564731747, -2004704787, 582009494, false);
  public static final String KEY_IS_SHOW_LOGSCALE_BARCHART = StringDecoder.decodeString7(-879287785, -1051181727, new byte[0], -1476849651, -344908605, false);
  public static final String KEY_IS_SHOW_LOGSCALE_ENDPRICECHART = StringDecoder.decodeString6(new byte[0], 117025643, 1681351708, -1945202680, false);
  public static final String KEY_IS_SHOW_LOGSCALE_PFCHART = StringDecoder.decodeString8(1900819770, new byte[0], -295157613, 1299796533, -727383428, false);
  public static final String KEY_IS_SHOW_LOGSCALE_3LINESCHART = StringDecoder.decodeString11(-1792339791, -1357565664, 1070334697, new byte[0], false);
  public static final String KEY_IS_SHOW_LOGSCALE_SWINGCHART = StringDecoder.decodeString4(1816373704, -1268348444, 1769866458, new byte[0], 148825420, false);
  public static final String KEY_IS_SHOW_LOGSCALE_RENKOCHART = StringDecoder.decodeString3(-856887306, new byte[0], 1709279926, -1412568828, false);
  public static final String KEY_IS_SHOW_LOGSCALE_RIBBONCHART = StringDecoder.decodeString1(1629008246, 613104165, new byte[0], false);
  public static final String KEY_IS_SHOW_LOGSCALE_ZIGZAGCHART = StringDecoder.decodeString7(-706686052, 354667719, new byte[0], -1880005608, 1880816718, false);
  /**
   * The per-indicator log-scale keys start here. There are 23 of them, through
   * KEY_IS_SHOW_LOGSCALE_STOCHASTICSOSC, the same count as the bShowLogScale_ arrays read for each
   * sub-indicator slot.
   */
  public static final String KEY_IS_SHOW_LOGSCALE_TRADINGVOLUME = StringDecoder.decodeString3(-1753733948, new byte[0], 1558392451, 764290721, false);
  public static final String KEY_IS_SHOW_LOGSCALE_MACD = StringDecoder.decodeString6(new byte[0], -87826716, 1766911176, 531552759, false);
  public static final String KEY_IS_SHOW_LOGSCALE_STOCHASTICSSLOW = StringDecoder.decodeString8(1073286511, new byte[0], 1347648856, -32328545, -1135475162, false);
  public static final String KEY_IS_SHOW_LOGSCALE_RSI = StringDecoder.decodeString1(1445949214, -178619206, new byte[0], false);
  public static final String KEY_IS_SHOW_LOGSCALE_ESTRANGEMENTRATIO = StringDecoder.decodeString7(229468126, -430196860, new byte[0], -421433351, -1478736889, false);
  public static final String KEY_IS_SHOW_LOGSCALE_STOCHASTICSFAST = StringDecoder.decodeString12(-344819760, -607574228, 736702720, -1300980729, new byte[0], false);
  public static final String KEY_IS_SHOW_LOGSCALE_CCI = StringDecoder.decodeString7(-72900839, 1253862217, new byte[0], 497625920, -38771549, false);
  public static final String KEY_IS_SHOW_LOGSCALE_MACDOSC = StringDecoder.decodeString6(new byte[0], -1983725305, 296902165, 1786279698, false);
  public static final String KEY_IS_SHOW_LOGSCALE_PSYL = StringDecoder.decodeString9(1110163600, new byte[0], 1788041727, false);
  public static final String KEY_IS_SHOW_LOGSCALE_VR = StringDecoder.decodeString6(new byte[0], 1013850807, 891559797, -340754201, false);
  public static final String KEY_IS_SHOW_LOGSCALE_DMI = StringDecoder.decodeString9(433731434, new byte[0], -1600057918, false);
  public static final String KEY_IS_SHOW_LOGSCALE_OBV = StringDecoder.decodeString1(-2090118098, 1541870735, new byte[0], false);
    /**
     * The overloaded decode returns for the rest of the log-scale keys. Line breaks inside an
     * argument list do not change which overload is chosen.
     */
    public static final String KEY_IS_SHOW_LOGSCALE_ABRATIO = StringDecoder.decode(-1552377714, -812156948,
            new byte[]{}, false);
    public static final String KEY_IS_SHOW_LOGSCALE_ADX = StringDecoder.decode(new byte[]{}, 1243252362, -2135207114, -1968959901, 533732500, false);
    public static final String KEY_IS_SHOW_LOGSCALE_CHAIKINOSC = StringDecoder.decode(-397447981,
            new byte[]{}, -1232764544, 539799647, 1158659289, false);
    public static final String KEY_IS_SHOW_LOGSCALE_MFI = StringDecoder.decode(-95085390, -463094440,
            new byte[]{}, 873028603, false);
    public static final String KEY_IS_SHOW_LOGSCALE_MOMENTUM = StringDecoder.decode(-1893533932, -1219187610, 1191028063,
            1722491919,
            new byte[]{}, false);
    public static final String KEY_IS_SHOW_LOGSCALE_NVI = StringDecoder.decode(1945722369,
            new byte[]{}, 622791401, 205900752, false);
    public static final String KEY_IS_SHOW_LOGSCALE_SONAR = StringDecoder.decode(-1611167228, -272716778,
            new byte[]{}, 624999628, false);
    public static final String KEY_IS_SHOW_LOGSCALE_TRIX = StringDecoder.decode(-1192638265, 2134846341, 1716473626,
            new byte[]{}, false);
    public static final String KEY_IS_SHOW_LOGSCALE_VOLUMEOSC = StringDecoder.decode(45324653, -1692346184,
            new byte[]{},
            -1895331457, 495367767, false);
    public static final String KEY_IS_SHOW_LOGSCALE_WILLIAMSR = StringDecoder.decode(new byte[]{}, -2147470821, 1941902628, false);
    public static final String KEY_IS_SHOW_LOGSCALE_STOCHASTICSOSC = StringDecoder.decode(new byte[]{}, 395796903,
            1819018052, 848771208, 1459411875, false);

    /**
     * The inverted keys repeat the log-scale layout: nine chart-type keys through
     * KEY_IS_SHOW_INVERTED_ZIGZAGCHART, then 23 per-indicator keys.
     */
    public static final String KEY_IS_SHOW_INVERTED_CANDLECHART = StringDecoder.decode(-1106498719,
            new byte[]{},
            -1069446901, -75715452, -91428299, false);
    public static final String KEY_IS_SHOW_INVERTED_BARCHART = StringDecoder.decode(-279749234, -1430029459, -1923126132,
            new byte[]{}, false);
    public static final String KEY_IS_SHOW_INVERTED_ENDPRICECHART = StringDecoder.decode(-47639808,
            new byte[]{}, -111872573, -839570074, false);
    public static final String KEY_IS_SHOW_INVERTED_PFCHART = StringDecoder.decode(1965353118, 835180240,
            new byte[]{},
            false);
    public static final String KEY_IS_SHOW_INVERTED_3LINESCHART = StringDecoder.decode(-841556154,
            new byte[]{},
            -1877456709, -716269975, -475988086, false);
    public static final String KEY_IS_SHOW_INVERTED_SWINGCHART = StringDecoder.decode(-1764690352,
            new byte[]{}, -697802214, false);
    public static final String KEY_IS_SHOW_INVERTED_RENKOCHART = StringDecoder.decode(1230975187, 855735,
            new byte[]{}, 738981282, -984881566, false);
    public static final String KEY_IS_SHOW_INVERTED_RIBBONCHART = StringDecoder.decode(1678173107,
            new byte[]{},
            -1648163167, -167679378, false);
    public static final String KEY_IS_SHOW_INVERTED_ZIGZAGCHART = StringDecoder.decode(-480906829,
            new byte[]{},
            -1385941105, 1423512465, -640947079, false);
    /**
     * The 23 per-indicator inverted keys begin here, in the same indicator order as the
     * per-indicator log-scale keys above.
     */
    public static final String KEY_IS_SHOW_INVERTED_TRADINGVOLUME = StringDecoder.decode(1074307963,
            new byte[]{}, -1185346121, -479215726, 1591355151, false);
    public static final String KEY_IS_SHOW_INVERTED_MACD = StringDecoder.decode(-568170564, 1980524168,
            new byte[]{}, false);
    public static final String KEY_IS_SHOW_INVERTED_STOCHASTICSSLOW = StringDecoder.decode(1852252541, -2013848749,
            new byte[]{},
            26264833, 2091827668, false);
    public static final String KEY_IS_SHOW_INVERTED_RSI = StringDecoder.decode(1968283363,
            new byte[]{}, 455665459, false);
    public static final String KEY_IS_SHOW_INVERTED_ESTRANGEMENTRATIO = StringDecoder.decode(1966049143,
            new byte[]{}, 17380778, false);
    public static final String KEY_IS_SHOW_INVERTED_STOCHASTICSFAST = StringDecoder.decode(53134459,
            new byte[]{}, -1321129768, false);
    public static final String KEY_IS_SHOW_INVERTED_CCI = StringDecoder.decode(new byte[]{}, -100402381, -558082364, false);
    public static final String KEY_IS_SHOW_INVERTED_MACDOSC = StringDecoder.decode(new byte[]{}, -1123591133, -1070133890, false);
    public static final String KEY_IS_SHOW_INVERTED_PSYL = StringDecoder.decode(-1396199981,
            new byte[]{}, 1235838193,
            -686549506, false);
    public static final String KEY_IS_SHOW_INVERTED_VR = StringDecoder.decode(1690940241,
            new byte[]{}, -1841342376, -533658220, false);
    public static final String KEY_IS_SHOW_INVERTED_DMI = StringDecoder.decode(1742416433, 679658413,
            new byte[]{}, false);
    public static final String KEY_IS_SHOW_INVERTED_OBV = StringDecoder.decode(1603894223, -1923993609,
            new byte[]{}, -1649913704,
            false);
    public static final String KEY_IS_SHOW_INVERTED_ABRATIO = StringDecoder.decode(-247281597, 566240775, 2057531144,
            new byte[]{},
            -1789657546, false);
    public static final String KEY_IS_SHOW_INVERTED_ADX = StringDecoder.decode(new byte[]{}, 74427171, 2057710182, false);
    public static final String KEY_IS_SHOW_INVERTED_CHAIKINOSC = StringDecoder.decode(1811838369,
            new byte[]{}, -1693832911, -1364419060, 647613568, false);
    public static final String KEY_IS_SHOW_INVERTED_MFI = StringDecoder.decode(-387843263, -1981367048,
            new byte[]{}, -1672779561, 63600094, false);
    public static final String KEY_IS_SHOW_INVERTED_MOMENTUM = StringDecoder.decode(-188063556, -1622924212, -1841612704,
            473377604,
            new byte[]{},
            false);
    public static final String KEY_IS_SHOW_INVERTED_NVI = StringDecoder.decode(1004544545,
            new byte[]{}, 1686135286,
            1668329154, -1810740596, false);
    public static final String KEY_IS_SHOW_INVERTED_SONAR = StringDecoder.decode(-255117275,
            new byte[]{}, 1111754529, false);
    public static final String KEY_IS_SHOW_INVERTED_TRIX = StringDecoder.decode(new byte[]{}, -202165066, 1072650936, -214964173, -602084125, false);
    public static final String KEY_IS_SHOW_INVERTED_VOLUMEOSC = StringDecoder.decode(new byte[]{}, -877716781, 1567733839,
            false);
    public static final String KEY_IS_SHOW_INVERTED_WILLIAMSR = StringDecoder.decode(-1791926650, -645025977,
            new byte[]{},
            false);
    /**
     * The final key ends the static initializers. Every one of them has run before the constructor
     * of the first instance.
     */
    public static final String KEY_IS_SHOW_INVERTED_STOCHASTICSOSC = StringDecoder.decode(-781966944, -799244858,
            new byte[]{}, false);

    /**
     * チャートコンフィグ
     */
    public MTSChartConfig m_chartConfig = null;

    /**
     * Six entries, each starting at 1. The array is created per instance, not shared, and it is
     * public and mutable, so anyone holding this object can change the entries.
     */
    public int[] PRI_MA_CURRENT_CHECK = new int[] {1, 1, 1, 1, 1, 1};
    /**
     * loadChartConfig uses this offset for the key suffixes of moving-average slots 3 to 20. Slot
     * i reads suffix i - 3 + this value, so with 20, slot 3 reads suffix 20 and slot 20 reads
     * suffix 37. Changing it, even after construction, moves those slots to other stored keys on
     * the next load, while slots 0 to 2 keep suffixes 0 to 2.
     */
    public int PRI_MA_SET_EACH_START_INDEX = 20;

    /**
     * Starts with a default MTSChartConfig, so equals, getCurrentMTSChartConfig and
     * saveChartGraphExParam have an object to work on before any load. Nothing is read from the
     * store here.
     */
    public IljiChartConfig() {
        m_chartConfig = new MTSChartConfig();
    }

    /**
     * intの設定値を真偽値として返却
     *
     * @param configName コンフィグ名
     * @param key キー
     * @param defaultValue 設定が無い時のデフォルト値
     * @return 設定値が1ならtrue
     */
    private boolean getBoolFromIntConfig (String configName, String key, boolean defaultValue) {
        // Maps the boolean default onto the store's integer form, true to 1 and false to 0. When
        // getDataInt falls back to d, the test below then returns defaultValue unchanged.
        int d = (defaultValue) ? 1 : 0;
        // App.getInstance() is called again on every flag read. The store name and key are passed
        // through untouched, with d as the fallback.
        int val = App.getInstance().getMPCommon().getDataInt(configName, key, d);

        // Only exactly 1 counts as true; 0, 2 and -1 all give false. A stored 2 for a flag whose
        // default is true therefore reads as false, not as the default.
        return (val == 1) ? true : false;
    }

    /**
     * 文字列の設定値を小数として返却
     *
     * @param configName コンフィグ名
     * @param key キー
     * @param defaultValue 設定が無い時、または変換できない時のデフォルト値
     * @return 設定値
     */
    private float getFloatFromStringConfig(String configName, String key, float defaultValue) throws Throwable {
        // getDataString needs its default as text. So defaultValue is passed to
        // ReflectiveDispatcher.invoke with FLOAT_TO_STRING_METHOD, and the result is cast to
        // String. A ClassCastException or any throwable from the store lookup escapes, because
        // only the parse below is guarded.
        String val = App.getInstance().getMPCommon().getDataString(
                configName,
                key,
                (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.FLOAT_TO_STRING_METHOD, new Object[]{defaultValue}));

        // A null from the store falls through to defaultValue instead of failing in length().
        if (val != null) {
            try {
                // An empty string also means no value. Float.parseFloat would throw
                // NumberFormatException on it, and this check returns defaultValue without
                // reaching the catch.
                if (val.length() > 0) {
                    // Float.parseFloat trims surrounding whitespace and accepts forms such as 2,
                    // 2.5, 1e-3, 2.5f, NaN and Infinity. A stored 2.5 yields 2.5f, and a stored 2
                    // and a stored 2.0 give the same float. Text such as abc or 2,5 throws
                    // NumberFormatException and lands in the catch below.
                    return Float.parseFloat(val);
                }
            } catch (Exception e) {
                // float変換エラー: デフォルト値を返却
            }
        }
        // Reached for null, empty or unparsable text. The caller then keeps the default it passed,
        // which in loadChartConfig is always the field's current value.
        return defaultValue;
    }

	/**
	 * This overload takes MTSChartConfig, so it does not override Object.equals(Object).
	 * Collections and other code calling equals(Object) never reach it, and hashCode is
	 * unaffected. It compares m_chartConfig, not this object, with config, and throws
	 * NullPointerException if either is null. Each later group is evaluated only while every
	 * earlier one matched, so the first mismatch ends the work.
	 */
	public boolean equals(MTSChartConfig config) {
		// The first comparison overwrites this true at once; the starting value matters only if
		// that block is removed.
		boolean bResult = true;

		// Every comparison in this method uses == on primitive values, except the per-slot cloud
		// arrays, which Arrays.equals compares entry by entry. If a field is float or double, a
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
				&& java.util.Arrays.equals(m_chartConfig.bShowIchmokuCloud, config.bShowIchmokuCloud)
				&& java.util.Arrays.equals(m_chartConfig.IchmokuFillType, config.IchmokuFillType)
				&& m_chartConfig.verticalSubjipyoCount == config.verticalSubjipyoCount
				&& m_chartConfig.horizontalSubjipyoCount == config.horizontalSubjipyoCount
				&& m_chartConfig.rightSpace == config.rightSpace
				&& m_chartConfig.bShowRightSpace == config.bShowRightSpace
				&& m_chartConfig.bHideTooltipManually == config.bHideTooltipManually
				);

		// 지표 설정 비교
		// 주가 보조 지표 이동평균
		boolean bPriSetConfig = bResult;
		// Covers moving-average slots 0 to 20, the same 21 that loadChartConfig fills. The literal
		// 21 in both places and the length of each Pri_MA array must stay in step, or indexing
		// throws ArrayIndexOutOfBoundsException. The condition re-tests the flag, so a mismatch in
		// slot 4 stops the loop before slot 5 is compared.
		for (int i = 0; bPriSetConfig && i < 21; i++)
		{
			// Each slot compares the ten periods plus price type and type. The result replaces the
			// flag instead of being combined with it. This still gives the right answer, because
			// the loop exits as soon as the flag turns false.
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

		// Runs for the three indicator sets only if every moving-average slot matched. It reuses
		// the same flag, so an earlier failure skips it entirely.
		for (int i = 0; bPriSetConfig && i < 3; i++)
		{
			// Compares fifteen per-set values; the two cloud arrays loaded alongside them were
			// already compared whole in the first block. The rate, percent and PSar values are
			// loaded through getFloatFromStringConfig and tested with ==. A stored 2 and a stored
			// 2.0 therefore match, while 2 and 2.01 do not.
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
		// Covers up to six sub-indicator slots, matching the six-slot loop in loadChartConfig. It
		// is evaluated only after both primary groups matched.
		for (int i = 0; bSubSetConfig && i < 6; i++)
		{
			// One expression covers every per-slot sub-indicator parameter, then 23 log-scale
			// flags and 23 inverted flags. loadChartConfig stores these flags as raw numbers from
			// getDataInt, so a stored 2 and a stored 1 differ here even though both are nonzero.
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
					m_chartConfig.bShowInverted_Williamsr[i] == config.bShowInverted_Williamsr[i] &&
					m_chartConfig.bShowInverted_StochasticsOsc[i] == config.bShowInverted_StochasticsOsc[i]

					);
		}

		// 차트 로그스케일 여부
		boolean bChartScaleConfig = bSubSetConfig;
		// The whole-chart fields are single values, not arrays, so they are compared once instead
		// of in a loop, and only if every slot group matched.
		if(bChartScaleConfig)
		{
			// Compares, in loadChartConfig's read order: the nine chart-type log-scale flags, the
			// nine inverted flags, the PFChart, SwingChart, RenkoChart, RibbonChart and
			// ZigZagChart values, the 24 signal-search settings and the 12 directions. A field
			// added to MTSChartConfig is not compared anywhere until it is listed in one of these
			// groups.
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




		// True only when every group matched. A mismatch in any earlier group has already carried
		// false down through each later flag.
		return bChartScaleConfig;
	}

    /**
     * Returns the live object, not a copy. Changes a caller makes to it show up in equals,
     * isChartGraphExParamChanged and saveChartGraphExParam. A later loadChartConfig replaces the
     * field and leaves the caller holding the old object. The result is null if someone set the
     * public field to null.
     */
    public MTSChartConfig getCurrentMTSChartConfig()
    {
        return m_chartConfig;
    }

    public boolean isChartGraphExParamChanged(MTSChartConfig newConfig)
    {
        // Treats a missing side as no change, so callers get false instead of an exception.
        if (m_chartConfig == null || newConfig == null)
            return false;

        // Checks only these three fields, which are also the only three saveChartGraphExParam
        // writes. A difference in any other field, such as PFChart_BoxChange or the ribbon
        // settings, still returns false. Any int difference counts, so 10 against 11 returns true.
        if (this.m_chartConfig.PFChart_BoxSize != newConfig.PFChart_BoxSize)
            return true;

        if (this.m_chartConfig.SwingChart_MinWidth != newConfig.SwingChart_MinWidth)
            return true;

        if (this.m_chartConfig.RenkoChart_MinWidth != newConfig.RenkoChart_MinWidth)
            return true;

        return false;
    }

    /**
     * Reads every setting from the store into a new MTSChartConfig and returns it. That object
     * also becomes m_chartConfig, so the return value and getCurrentMTSChartConfig refer to one
     * instance until the next load.
     */
    public MTSChartConfig loadChartConfig()
    {
        try
        {
            // The field is replaced before any read, so defaults come from a new object and not
            // from the previous load. If a read throws partway, m_chartConfig keeps pointing at
            // this partly filled object, whose remaining fields still hold their constructor
            // values, and the throwable propagates.
            m_chartConfig = new MTSChartConfig();

            // Every read in this method passes the same store name, decoded from one argument list
            // at each call, together with a key decoded inline. None of the class's KEY_ constants
            // and not CONF_CHART is used here. Boolean fields go through getBoolFromIntConfig with
            // an explicit default, and this one defaults to false.
            m_chartConfig.bShowUpDownLimitBar = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(682526019, 540573772, 1426309664, "", 1411558128, false), false);
            // Defaults to true, as do bShowClosedPriceUpDownRate, bShowHighLowPrice,
            // bUseModifiedPrice, bUseZoomByDoubleTouch and bShowDayChangeLine. The other top-level
            // flags default to false. These explicit defaults replace whatever MTSChartConfig's
            // constructor set.
            m_chartConfig.bShowClosedPrice = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-1494565423, "", -1360209766, 1660941678, false), true);
            m_chartConfig.bShowClosedPriceUpDownRate = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", 1735278528, 854525886, -595546590, -517895644, false), true);
            // closedPriceRateType is an integer choice, so it is read with getDataInt directly,
            // with the new object's own value as the fallback. Any stored integer is taken as is,
            // with no range check.
            m_chartConfig.closedPriceRateType = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(380411877, 665727312, "", 1975785509, 673980253, false), m_chartConfig.closedPriceRateType);
            m_chartConfig.bShowHighLowPrice = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1919177450, "", 1239130993, -814720766, false), true);

            m_chartConfig.bShowHighLowHLine = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", 325657634, -567713910, -683786456, -1807741195, false), false);
            m_chartConfig.bShowHCLC = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-257472386, "", -324223346, -232766212, -672930124, false), false);
            m_chartConfig.bShowExDividendRights = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", 154008925, 438448597, false), false);

            m_chartConfig.bUseModifiedPrice = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-46974147, -1950302563, -967088044, 1649081965, "", false), true);
            m_chartConfig.bUseGapCorrection = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1024461034, -1322283910, -1497085034, "", false), false);
            m_chartConfig.bUseZoomByDoubleTouch = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-1487272857, -1560933277, 1380309958, -1894248409, "", false), true);
            m_chartConfig.bShowDateChangeLine = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-1664613534, "", 1205279274, 429625972, false), false);
            m_chartConfig.bShowMonthChangeLine = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", -576279702, 121219277, 1292132382, 1089697354, false), false);
            m_chartConfig.bShowDayChangeLine = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1986094450, -739542746, -1340939056, 1476754316, "", false), true);
            // The two count fields and rightSpace are plain integers. Passing the current field as
            // default keeps the constructor's value when the store has none. Any integer,
            // including zero or a negative one, is accepted unchecked.
            m_chartConfig.verticalSubjipyoCount = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-571127877, "", 1372508158, false), m_chartConfig.verticalSubjipyoCount);
            m_chartConfig.horizontalSubjipyoCount = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1424378890, 452668160, -568357850, -211122350, "", false), m_chartConfig.horizontalSubjipyoCount);
            m_chartConfig.rightSpace = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", -922981871, 31800269, -486750668, false), m_chartConfig.rightSpace);
            // bShowRightSpace is a flag separate from rightSpace, and equals compares the two
            // separately.
            m_chartConfig.bShowRightSpace = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-1409494201, "", -1233602655, 2084984360, 1904468648, false), false);
            // Last of the 19 top-level reads, all finished before any slot loop starts. equals
            // checks these 19 values plus the two cloud arrays in its first block.
            m_chartConfig.bHideTooltipManually = getBoolFromIntConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(575570345, -866262172, "", 1296275258, -2123312375, false), false);

            // Loads 21 moving-average slots. With the start index at 20, the key suffixes run 0,
            // 1, 2 and then 20 to 37. Slot 3 reads suffix 3 - 3 + 20 = 20, and slot 20 reads 20 -
            // 3 + 20 = 37, so no suffix from 3 to 19 is ever read.
            for (int i = 0; i < 21; ++i)
            {
                // The first three sets keep their own index in the key; the others are numbered from PRI_MA_SET_EACH_START_INDEX on.
                int setEachIndex = i < 3 ? i : i - 3 + PRI_MA_SET_EACH_START_INDEX;

                // Each key is a decoded prefix followed by the slot's suffix. A new StringBuilder,
                // the prefix and the int suffix are passed in turn to ReflectiveInvoker.invoke,
                // and the last call's result is cast to String. The fallback is the slot's current
                // value, so a missing key leaves MTSChartConfig's default in place.
                m_chartConfig.Pri_MA1_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -340319011, 1511345662, 1494859605, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { setEachIndex }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Pri_MA1_Period[i]);
                m_chartConfig.Pri_MA2_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1130570218, "", -1159188945, -1851443821, 1102476269, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { setEachIndex }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Pri_MA2_Period[i]);
                m_chartConfig.Pri_MA3_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -1425967503, -379739646, -1028092841, -590987365, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { setEachIndex }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Pri_MA3_Period[i]);
                m_chartConfig.Pri_MA4_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-587254536, "", 2035864852, -1381203171, -1884270583, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { setEachIndex }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Pri_MA4_Period[i]);
                m_chartConfig.Pri_MA5_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1291138670, -1892461838, -83436055, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { setEachIndex }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Pri_MA5_Period[i]);
                m_chartConfig.Pri_MA6_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-819527670, "", -1756826693, -196612643, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { setEachIndex }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Pri_MA6_Period[i]);
                m_chartConfig.Pri_MA7_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1529595565, 576043917, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { setEachIndex }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Pri_MA7_Period[i]);
                m_chartConfig.Pri_MA8_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1530685304, 508420125, "", 471631713, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { setEachIndex }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Pri_MA8_Period[i]);
                m_chartConfig.Pri_MA9_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-694985736, -470543586, -882728274, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { setEachIndex }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Pri_MA9_Period[i]);
                m_chartConfig.Pri_MA10_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(212369675, 657424781, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { setEachIndex }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Pri_MA10_Period[i]);
                // Price type and average type use the same setEachIndex suffix as the ten periods.
                // All twelve values of one slot therefore move together if the start index
                // changes.
                m_chartConfig.Pri_MA_Price_Type[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1311474951, -1270827514, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { setEachIndex }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Pri_MA_Price_Type[i]);
                m_chartConfig.Pri_MA_Type[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1933773756, "", -1424987339, 1610972527, -2067612658, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { setEachIndex }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Pri_MA_Type[i]);
            }

            // Loads three indicator sets. Unlike the loop above, the suffix is the plain index 0,
            // 1 or 2, so PRI_MA_SET_EACH_START_INDEX has no effect on these keys.
            for (int i = 0; i < 3; ++i)
            {
                // bShowIchmokuCloud receives the integer from getDataInt, not a boolean, so its
                // entries hold whatever number is stored. equals later compares the whole array
                // with Arrays.equals.
                m_chartConfig.bShowIchmokuCloud[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(550277748, 739939335, -252356767, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowIchmokuCloud[i]);
                m_chartConfig.IchmokuFillType[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1939577240, -1731759093, -582111926, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.IchmokuFillType[i]);
                // Pri_MA_SetEach is keyed by set index here, separately from the 21 moving-average
                // slots read above.
                m_chartConfig.Pri_MA_SetEach[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1272202931, 589252789, -1374735067, "", -884013337, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Pri_MA_SetEach[i]);
                m_chartConfig.BollingerBand_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-231336439, 822412125, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.BollingerBand_Period[i]);
                // The rate is stored as text and parsed by getFloatFromStringConfig. An empty or
                // unparsable string keeps the current value instead of failing the load.
                m_chartConfig.BollingerBand_Rate[i] = getFloatFromStringConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -1746042481, 52041933, 1587757857, -1653844219, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.BollingerBand_Rate[i]);
                m_chartConfig.PriceVolume_BlockCount[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-72047912, 811210583, -1663005284, -1362749108, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.PriceVolume_BlockCount[i]);
                m_chartConfig.ShowPriceVolumeValues[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -1283385647, 1200731663, -341671019, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.ShowPriceVolumeValues[i]);
                m_chartConfig.PriceVolumeValueAtRight[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(855758782, 489110328, -1250393303, "", 505107265, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.PriceVolumeValueAtRight[i]);
                // The three Ichmoku periods of each set are independent integers. Nothing here
                // enforces any order among short, mid and long.
                m_chartConfig.Ichmoku_Short_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-281079391, -214836010, "", -397382404, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Ichmoku_Short_Period[i]);
                m_chartConfig.Ichmoku_Mid_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1001228179, "", 1612518624, -918883924, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Ichmoku_Mid_Period[i]);
                m_chartConfig.Ichmoku_Long_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -273980297, 987653469, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Ichmoku_Long_Period[i]);
                m_chartConfig.Envelope_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1774833114, -509412933, -1320598081, "", -441983843, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Envelope_Period[i]);
                // Envelope_Percent takes the same text-to-float path: a stored 2.5 gives 2.5f, and
                // a blank keeps the default.
                m_chartConfig.Envelope_Percent[i] = getFloatFromStringConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-2080131339, -594389070, "", 879109697, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Envelope_Percent[i]);
                // PSar_AF and PSar_Max_AF are read as text and parsed like the rates. A parse
                // failure in either is absorbed and the default kept, but any throwable from the
                // store lookup itself still ends the whole load.
                m_chartConfig.PSar_AF[i] = getFloatFromStringConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-2031077497, 1207094568, -1149084058, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.PSar_AF[i]);
                m_chartConfig.PSar_Max_AF[i] = getFloatFromStringConfig(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1834594207, 1540594609, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.PSar_Max_AF[i]);
                // PriceChannel_Period and PriceChannel_BefPeriod close the set. Seventeen values
                // per set are read in this loop.
                m_chartConfig.PriceChannel_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-296537398, 1797228184, 1646792975, -977924518, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.PriceChannel_Period[i]);
                m_chartConfig.PriceChannel_BefPeriod[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-459033695, -1023107831, 374449838, "", -184665873, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.PriceChannel_BefPeriod[i]);
            }

            // Loads six sub-indicator slots with suffixes 0 to 5. Each slot issues 51 parameter
            // reads, 23 log-scale reads and 23 inverted reads, 97 in all, so the loop makes 582
            // store reads.
            for (int i = 0; i < 6; ++i)
            {
                // Each sub-indicator parameter falls back to its current slot value. A slot that
                // was never stored keeps MTSChartConfig's defaults for every field.
                m_chartConfig.Vol_MA1_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1006101631, -305337004, 117185296, "", 326145863, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Vol_MA1_Period[i]);
                m_chartConfig.Vol_MA2_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1685106353, -1785302753, -1849328479, 1126340117, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Vol_MA2_Period[i]);
                m_chartConfig.Vol_MA3_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(40117792, "", 1076944518, -308588376, 1462295182, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Vol_MA3_Period[i]);
                m_chartConfig.Vol_MA4_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-826550372, 1366183555, 1758094929, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Vol_MA4_Period[i]);
                m_chartConfig.Vol_MA5_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-717779598, "", 1871992818, -545540968, 1909869531, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Vol_MA5_Period[i]);
                m_chartConfig.Vol_MA6_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1061634289, -2017988070, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Vol_MA6_Period[i]);
                m_chartConfig.Vol_MA_Type[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1809090758, -1505909861, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Vol_MA_Type[i]);
                // TradingVolume_OnOff is read and kept as an integer instead of going through
                // getBoolFromIntConfig, so values other than 0 and 1 survive the load unchanged.
                m_chartConfig.TradingVolume_OnOff[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -783385949, 1577590457, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.TradingVolume_OnOff[i]);
                m_chartConfig.TradingVolume_ColorType[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -1358939787, -322118957, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.TradingVolume_ColorType[i]);
                // The MACD periods of a slot are read independently. Nothing here checks that the
                // short period is below the long one, so a stored 26 and 12 load as given.
                m_chartConfig.MACD_Short_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1732883448, -300615336, 1430403314, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.MACD_Short_Period[i]);
                m_chartConfig.MACD_Long_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1792900984, -851367857, -308290707, -56455743, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.MACD_Long_Period[i]);
                m_chartConfig.MACD_Signal[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1546244871, 795391559, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.MACD_Signal[i]);
                m_chartConfig.StochasticsSlow_F_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1364566202, 444862234, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.StochasticsSlow_F_Period[i]);
                m_chartConfig.StochasticsSlow_K_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1109330064, "", -1538805569, -479088168, 1339495833, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.StochasticsSlow_K_Period[i]);
                m_chartConfig.StochasticsSlow_D_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -389307376, 2083270473, 496767519, -1135582440, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.StochasticsSlow_D_Period[i]);
                // StochasticsSlow_Over and StochasticsSlow_Down are plain integers with no bounds,
                // and any stored number is kept.
                m_chartConfig.StochasticsSlow_Over[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1496324750, -961026098, 344358221, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.StochasticsSlow_Over[i]);
                m_chartConfig.StochasticsSlow_Down[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1585076183, 2005292202, 567098567, 276893298, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.StochasticsSlow_Down[i]);
                m_chartConfig.RSI_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-2037942715, "", 969581446, -877747503, -1690857023, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.RSI_Period[i]);
                m_chartConfig.RSI_Signal_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -103798611, -1132160589, -2125895948, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.RSI_Signal_Period[i]);
                m_chartConfig.EstrangementRatio1_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(799850598, 1927796056, -1520903033, "", -131980479, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.EstrangementRatio1_Period[i]);
                m_chartConfig.EstrangementRatio2_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-327355776, 463281917, "", 1696069291, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.EstrangementRatio2_Period[i]);
                m_chartConfig.EstrangementRatio3_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1658885382, -1716651345, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.EstrangementRatio3_Period[i]);
                m_chartConfig.EstrangementRatio4_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1993324705, -233845382, 650778900, 911479832, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.EstrangementRatio4_Period[i]);
                m_chartConfig.OBV_Signal[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1395465903, 82660930, 277262012, -1684608634, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.OBV_Signal[i]);
                m_chartConfig.CCI_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(549436084, 1068468673, -1035005291, "", -965397241, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.CCI_Period[i]);
                m_chartConfig.MACD_OSC_Short_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1332536985, -216287405, -1949414249, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.MACD_OSC_Short_Period[i]);
                m_chartConfig.MACD_OSC_Long_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1311508678, -1273223637, 2052102817, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.MACD_OSC_Long_Period[i]);
                m_chartConfig.MACD_OSC_Signal[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1059555329, "", 31026896, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.MACD_OSC_Signal[i]);
                m_chartConfig.StochasticsFast_K_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1343273040, -1189361221, 1897923752, 770331317, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.StochasticsFast_K_Period[i]);
                m_chartConfig.StochasticsFast_D_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1146854455, -1763269786, 1601218455, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.StochasticsFast_D_Period[i]);
                m_chartConfig.PsychologicalLine_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1343719209, 632052217, 32257419, 380216958, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.PsychologicalLine_Period[i]);
                m_chartConfig.VolumeRatio_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1577984092, "", -1598735929, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.VolumeRatio_Period[i]);
                m_chartConfig.DMI_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-2100738034, -1022322835, "", -1500184830, -1736196675, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.DMI_Period[i]);
                m_chartConfig.ABRatio_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1124866629, 1875946566, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.ABRatio_Period[i]);
                m_chartConfig.MFI_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(978713177, -530596806, "", -1743672054, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.MFI_Period[i]);
                m_chartConfig.Sonar_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 325437368, 1958313986, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Sonar_Period[i]);
                m_chartConfig.Sonar_Signal[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-409272806, 1265622383, 100052471, -1875628502, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Sonar_Signal[i]);
                m_chartConfig.ADX_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1718555197, -576265870, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.ADX_Period[i]);
                m_chartConfig.Momentum_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1903532864, 2136718505, "", 625287456, 1575051259, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Momentum_Period[i]);
                m_chartConfig.Trix_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(527278133, -1940482518, -1668517005, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Trix_Period[i]);
                m_chartConfig.Trix_Signal[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -244123181, -325381738, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Trix_Signal[i]);
                m_chartConfig.WilliamsR_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1087404504, 136798104, "", -1678375956, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.WilliamsR_Period[i]);
                m_chartConfig.Nvi_Signal[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1384000579, -437491793, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.Nvi_Signal[i]);
                m_chartConfig.VolumeOsc_ShortPeriod[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-646635910, 1520960126, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.VolumeOsc_ShortPeriod[i]);
                m_chartConfig.VolumeOsc_LongPeriod[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 109148830, 1939608974, 1693988001, 1307964528, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.VolumeOsc_LongPeriod[i]);
                m_chartConfig.ChaikinsOsc_ShortPeriod[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(707814464, "", -21037572, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.ChaikinsOsc_ShortPeriod[i]);
                m_chartConfig.ChaikinsOsc_LongPeriod[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(893506763, 409560372, "", 1609543771, -462871488, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.ChaikinsOsc_LongPeriod[i]);
                m_chartConfig.TradeMoney_ColorType[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 2015295973, -104515702, -1826125844, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.TradeMoney_ColorType[i]);
                // The three StochasticsOsc periods end the parameter block of a slot.
                m_chartConfig.StochasticsOsc_F_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(133404414, "", -215166693, 765746106, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.StochasticsOsc_F_Period[i]);
                m_chartConfig.StochasticsOsc_K_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -1725808152, -1212285850, 1263698473, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.StochasticsOsc_K_Period[i]);
                m_chartConfig.StochasticsOsc_D_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1287017379, -1796020528, -1403848080, -189825192, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.StochasticsOsc_D_Period[i]);

                // The log-scale flags are read as raw integers straight into the bShowLogScale_
                // arrays. Unlike the top-level booleans, no 1-means-true mapping is applied, and
                // the default is the array's current entry instead of an explicit value.
                m_chartConfig.bShowLogScale_TradingVolume[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1388632144, "", 1061006511, -1583952977, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_TradingVolume[i]);
                m_chartConfig.bShowLogScale_Macd[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1694786607, "", 1278100838, 462206427, -728240161, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_Macd[i]);
                m_chartConfig.bShowLogScale_StochasticsSlow[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -1174481878, -1918205063, -910166140, 359854893, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_StochasticsSlow[i]);
                m_chartConfig.bShowLogScale_Rsi[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(292472251, 2145088307, -721414167, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_Rsi[i]);
                m_chartConfig.bShowLogScale_EstrangementRatio[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -1045310323, 1290742482, -1599235706, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_EstrangementRatio[i]);
                m_chartConfig.bShowLogScale_StochasticsFast[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1664854023, "", -795332445, -1068086226, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_StochasticsFast[i]);
                m_chartConfig.bShowLogScale_Cci[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-157121589, "", -828269023, 1350495545, 76238916, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_Cci[i]);
                m_chartConfig.bShowLogScale_MacdOsc[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1148766736, -2678353, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_MacdOsc[i]);
                m_chartConfig.bShowLogScale_Psyl[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1878916037, -1922675761, -1645389558, "", -1082033415, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_Psyl[i]);
                m_chartConfig.bShowLogScale_Vr[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -1862049808, 1811388479, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_Vr[i]);
                m_chartConfig.bShowLogScale_Dmi[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1304979579, "", 2127069706, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_Dmi[i]);
                m_chartConfig.bShowLogScale_Obv[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -1914172335, 2029667391, 705384397, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_Obv[i]);
                m_chartConfig.bShowLogScale_AbRatio[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1127152621, 1473379962, "", -1332803242, 1160140516, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_AbRatio[i]);
                m_chartConfig.bShowLogScale_Adx[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-552937661, "", 1143751363, -2108263430, -1836866042, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_Adx[i]);
                m_chartConfig.bShowLogScale_ChaikinOsc[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 457808650, 571485895, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_ChaikinOsc[i]);
                m_chartConfig.bShowLogScale_Mfi[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-337314303, 757632006, "", -1311278493, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_Mfi[i]);
                m_chartConfig.bShowLogScale_Momentum[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1607522634, 1134995410, 1600430972, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_Momentum[i]);
                m_chartConfig.bShowLogScale_Nvi[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 418777170, 1967445850, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_Nvi[i]);
                m_chartConfig.bShowLogScale_Sonar[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -1644115842, -1740284169, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_Sonar[i]);
                m_chartConfig.bShowLogScale_Trix[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 2064481050, -1754320868, -1207362320, -302307431, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_Trix[i]);
                m_chartConfig.bShowLogScale_VolumeOsc[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-762634027, 1360211182, "", 2133352690, -529712261, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_VolumeOsc[i]);
                m_chartConfig.bShowLogScale_Williamsr[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-227692034, "", -207674063, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_Williamsr[i]);
                m_chartConfig.bShowLogScale_StochasticsOsc[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(501148064, "", 1639745329, 1048829380, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowLogScale_StochasticsOsc[i]);

                // The inverted flags follow the same raw-integer pattern and the same suffix i as
                // the log-scale flags. Slot 2's log-scale and inverted settings are therefore both
                // read from keys ending in 2.
                m_chartConfig.bShowInverted_TradingVolume[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-641105981, "", 2084869501, -791823197, 694157876, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_TradingVolume[i]);
                m_chartConfig.bShowInverted_Macd[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1602739227, "", -1288359006, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_Macd[i]);
                m_chartConfig.bShowInverted_StochasticsSlow[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(90276500, "", 1144358360, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_StochasticsSlow[i]);
                m_chartConfig.bShowInverted_Rsi[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-322784737, 622303474, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_Rsi[i]);
                m_chartConfig.bShowInverted_EstrangementRatio[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1019869529, 387950276, -1359033186, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_EstrangementRatio[i]);
                m_chartConfig.bShowInverted_StochasticsFast[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -1763072383, -445392434, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_StochasticsFast[i]);
                m_chartConfig.bShowInverted_Cci[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1534233330, "", -577784817, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_Cci[i]);
                m_chartConfig.bShowInverted_MacdOsc[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-914596420, 1964293041, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_MacdOsc[i]);
                m_chartConfig.bShowInverted_Psyl[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1424853691, 1617645881, -411799350, "", 1706806713, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_Psyl[i]);
                m_chartConfig.bShowInverted_Vr[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -1438492480, 1761045620, 751423952, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_Vr[i]);
                m_chartConfig.bShowInverted_Dmi[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(2083798297, -113909484, "", -164897883, 1115901505, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_Dmi[i]);
                m_chartConfig.bShowInverted_Obv[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -691789414, 1758350298, -1011205282, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_Obv[i]);
                m_chartConfig.bShowInverted_AbRatio[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(2000450603, "", -143117070, 1578421574, 1671435646, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_AbRatio[i]);
                m_chartConfig.bShowInverted_Adx[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1432253332, "", 2093498529, 420344444, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_Adx[i]);
                m_chartConfig.bShowInverted_ChaikinOsc[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1085089517, -2484359, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_ChaikinOsc[i]);
                m_chartConfig.bShowInverted_Mfi[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", 1518349285, 941683348, 434086720, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_Mfi[i]);
                m_chartConfig.bShowInverted_Momentum[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(1867095644, -1553160623, -1298289897, -930679953, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_Momentum[i]);
                m_chartConfig.bShowInverted_Nvi[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-1003006604, 1644540493, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_Nvi[i]);
                m_chartConfig.bShowInverted_Sonar[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(410202590, 643489862, -1830640859, 1459646596, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_Sonar[i]);
                m_chartConfig.bShowInverted_Trix[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(889483968, "", 1499390428, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_Trix[i]);
                m_chartConfig.bShowInverted_VolumeOsc[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode("", -1901293059, 1077347938, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_VolumeOsc[i]);
                m_chartConfig.bShowInverted_Williamsr[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-477679002, "", 1951637870, 622046531, false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_Williamsr[i]);
                m_chartConfig.bShowInverted_StochasticsOsc[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[] { StringDecoder.decode(-2121504847, -2061158968, -2114782615, -1579268241, "", false) }), ReflectiveInvoker.APPEND_INT, new Object[] { i }), ReflectiveInvoker.TO_STRING, new Object[0]), m_chartConfig.bShowInverted_StochasticsOsc[i]);
            }

            // The whole-chart log-scale flags are single values, not per-slot arrays, so their
            // keys carry no suffix. Nine are read here, one per chart type, followed by nine
            // inverted flags.
            m_chartConfig.bShowLogScale_CandleChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(327851553, -1808000166, "", -1449924887, false), m_chartConfig.bShowLogScale_CandleChart);
            m_chartConfig.bShowLogScale_BarChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-1965564944, -140806414, "", false), m_chartConfig.bShowLogScale_BarChart);
            m_chartConfig.bShowLogScale_EndPriceChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1346679160, 718028529, 1979966839, "", 1210101285, false), m_chartConfig.bShowLogScale_EndPriceChart);
            m_chartConfig.bShowLogScale_PfChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-64595124, 990041578, "", false), m_chartConfig.bShowLogScale_PfChart);
            m_chartConfig.bShowLogScale_3LinesChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", -369100546, 16694773, -324995937, -1064697248, false), m_chartConfig.bShowLogScale_3LinesChart);
            m_chartConfig.bShowLogScale_SwingChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-1863384235, 495855375, "", false), m_chartConfig.bShowLogScale_SwingChart);
            m_chartConfig.bShowLogScale_RenkoChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-795001092, 423703594, "", false), m_chartConfig.bShowLogScale_RenkoChart);
            m_chartConfig.bShowLogScale_RibbonChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-1231619004, -103389518, "", false), m_chartConfig.bShowLogScale_RibbonChart);
            m_chartConfig.bShowLogScale_ZigzagChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-1390504330, -1630466113, "", -720610370, false), m_chartConfig.bShowLogScale_ZigzagChart);

            // Inverted flags for the same nine chart types, again kept as the raw stored integer.
            m_chartConfig.bShowInverted_CandleChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", -654143475, -1969982340, -3226746, false), m_chartConfig.bShowInverted_CandleChart);
            m_chartConfig.bShowInverted_BarChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", 491856646, -1981465473, -1207768955, false), m_chartConfig.bShowInverted_BarChart);
            m_chartConfig.bShowInverted_EndPriceChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1745499073, "", 954433594, -1740591997, false), m_chartConfig.bShowInverted_EndPriceChart);
            m_chartConfig.bShowInverted_PfChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1267639547, -252023465, 1691347462, "", false), m_chartConfig.bShowInverted_PfChart);
            m_chartConfig.bShowInverted_3LinesChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", 333174880, 690683316, 1536555272, 1811565115, false), m_chartConfig.bShowInverted_3LinesChart);
            m_chartConfig.bShowInverted_SwingChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-442721618, "", 571099881, false), m_chartConfig.bShowInverted_SwingChart);
            m_chartConfig.bShowInverted_RenkoChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1162105682, 2021535906, -1841016410, "", false), m_chartConfig.bShowInverted_RenkoChart);
            m_chartConfig.bShowInverted_RibbonChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1475051428, -1914276175, 1789142603, "", false), m_chartConfig.bShowInverted_RibbonChart);
            m_chartConfig.bShowInverted_ZigzagChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(702275989, -1576374590, 364552870, "", false), m_chartConfig.bShowInverted_ZigzagChart);

            // PFChart_BoxSize, SwingChart_MinWidth and RenkoChart_MinWidth, read among these
            // values, are the three that saveChartGraphExParam writes and
            // isChartGraphExParamChanged compares.
            m_chartConfig.PFChart_BoxChange = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-1659608588, -250781236, "", false), m_chartConfig.PFChart_BoxChange);
            m_chartConfig.PFChart_BoxSize = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1148660153, -2027157957, -1977754539, "", -711303551, false), m_chartConfig.PFChart_BoxSize);
            m_chartConfig.SwingChart_MinWidth = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-1219655200, "", 415723317, false), m_chartConfig.SwingChart_MinWidth);
            m_chartConfig.RenkoChart_MinWidth = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(392419747, 541243626, "", -677824353, false), m_chartConfig.RenkoChart_MinWidth);
            // The ribbon and zigzag values are plain integers with no range check. A
            // RibbonChart_LineCount of 0 or a negative ZigZagChart_MinChageRate is set on the
            // object exactly as read.
            m_chartConfig.RibbonChart_StartValue = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-57242442, 927096774, -490899103, "", -1832953387, false), m_chartConfig.RibbonChart_StartValue);
            m_chartConfig.RibbonChart_Gap = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", 1879893082, 941537898, -569196873, 1338434694, false), m_chartConfig.RibbonChart_Gap);
            m_chartConfig.RibbonChart_LineCount = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1367033485, -194730271, "", -1184632742, false), m_chartConfig.RibbonChart_LineCount);
            m_chartConfig.ZigZagChart_MinChageRate = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-1550844797, -803496565, "", 1952876806, false), m_chartConfig.ZigZagChart_MinChageRate);
            m_chartConfig.ZigZagChart_PriceType = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-393233098, -1524900793, "", false), m_chartConfig.ZigZagChart_PriceType);
            m_chartConfig.ZigZagChart_IsShowLabel = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(476853964, -206767556, "", false), m_chartConfig.ZigZagChart_IsShowLabel);
            m_chartConfig.ZigZagChart_MainLabelType = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", -2098153029, -1305668351, -1546704735, -779561893, false), m_chartConfig.ZigZagChart_MainLabelType);
            m_chartConfig.ZigZagChart_SubLabelType = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-686635739, 753277929, 365756573, "", -1409313586, false), m_chartConfig.ZigZagChart_SubLabelType);

            // The 24 signal-search settings that follow are single integers, each defaulting to
            // the new object's value. The percent entries are read with getDataInt like the
            // periods, not through getFloatFromStringConfig.
            m_chartConfig.SigSearch_EST_Recession_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1709804884, 486564711, -237988986, -707278866, "", false), m_chartConfig.SigSearch_EST_Recession_Period);
            m_chartConfig.SigSearch_EST_Recession_Percent = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1569486859, 1914947472, "", 941696769, 1321667995, false), m_chartConfig.SigSearch_EST_Recession_Percent);
            m_chartConfig.SigSearch_EST_Bubble_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", 1690979849, 799818437, -771602296, false), m_chartConfig.SigSearch_EST_Bubble_Period);
            m_chartConfig.SigSearch_EST_Bubble_Percent = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(399625968, 573544960, 1180458500, 1998653516, "", false), m_chartConfig.SigSearch_EST_Bubble_Percent);
            m_chartConfig.SigSearch_CCI_UpPass_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-150424739, "", -661809736, false), m_chartConfig.SigSearch_CCI_UpPass_Period);
            m_chartConfig.SigSearch_CCI_DownPass_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-125384697, "", -1233966393, false), m_chartConfig.SigSearch_CCI_DownPass_Period);
            m_chartConfig.SigSearch_DMI_DiPlus_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1193072377, -1381519134, "", -527253511, 1076827226, false), m_chartConfig.SigSearch_DMI_DiPlus_Period);
            m_chartConfig.SigSearch_DMI_DiPlus_Down_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-2037985139, 1039612501, -1915533361, 49173321, "", false), m_chartConfig.SigSearch_DMI_DiPlus_Down_Period);
            // The MACD golden and dead settings are six separate integers, each read in short,
            // long, signal order.
            m_chartConfig.SigSearch_MACD_Golden_Short = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1582970357, -209766059, 1161067467, "", false), m_chartConfig.SigSearch_MACD_Golden_Short);
            m_chartConfig.SigSearch_MACD_Golden_Long = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-37474816, "", 1720589859, 450384071, 514233192, false), m_chartConfig.SigSearch_MACD_Golden_Long);
            m_chartConfig.SigSearch_MACD_Golden_Signal = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-1856798313, 229848904, -2024489724, -1470880275, "", false), m_chartConfig.SigSearch_MACD_Golden_Signal);
            m_chartConfig.SigSearch_MACD_Dead_Short = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", 1938787316, -1711070405, -1416331820, -2131890542, false), m_chartConfig.SigSearch_MACD_Dead_Short);
            m_chartConfig.SigSearch_MACD_Dead_Long = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(218965022, "", 1534591897, -1758247101, false), m_chartConfig.SigSearch_MACD_Dead_Long);
            m_chartConfig.SigSearch_MACD_Dead_Signal = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(320506669, 275578959, "", false), m_chartConfig.SigSearch_MACD_Dead_Signal);
            // RSI sell and buy each have a period and an LPercent, and all four are read as
            // integers.
            m_chartConfig.SigSearch_RSI_Sell_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1015489594, "", 1261785592, false), m_chartConfig.SigSearch_RSI_Sell_Period);
            m_chartConfig.SigSearch_RSI_Sell_LPercent = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1927765530, "", -468645599, false), m_chartConfig.SigSearch_RSI_Sell_LPercent);
            m_chartConfig.SigSearch_RSI_Buy_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", -972326313, -1201656312, false), m_chartConfig.SigSearch_RSI_Buy_Period);
            m_chartConfig.SigSearch_RSI_Buy_LPercent = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", -513360127, -1326378049, 785616493, -1222353049, false), m_chartConfig.SigSearch_RSI_Buy_LPercent);
            // SS golden and dead each have three periods, Period1 to Period3, read in that order.
            m_chartConfig.SigSearch_SS_Golden_Period1 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(2029082155, "", 1230822010, -521551761, -2113865910, false), m_chartConfig.SigSearch_SS_Golden_Period1);
            m_chartConfig.SigSearch_SS_Golden_Period2 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-185794324, -2084142874, "", false), m_chartConfig.SigSearch_SS_Golden_Period2);
            m_chartConfig.SigSearch_SS_Golden_Period3 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1745988635, -985675632, 1295555301, 64154377, "", false), m_chartConfig.SigSearch_SS_Golden_Period3);
            m_chartConfig.SigSearch_SS_Dead_Period1 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", 407001353, -236063644, -340475916, false), m_chartConfig.SigSearch_SS_Dead_Period1);
            m_chartConfig.SigSearch_SS_Dead_Period2 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", 441650129, 2053764591, -194130150, false), m_chartConfig.SigSearch_SS_Dead_Period2);
            m_chartConfig.SigSearch_SS_Dead_Period3 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-2051094147, 1608603800, -389489468, -1396771587, "", false), m_chartConfig.SigSearch_SS_Dead_Period3);

            // Twelve direction values, one per signal-search rule, read after all the settings.
            // equals compares them last.
            m_chartConfig.SigSearch_EST_Recession_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-634364113, -524055175, -1289204058, "", false), m_chartConfig.SigSearch_EST_Recession_Direction);
            m_chartConfig.SigSearch_EST_Bubble_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", 1834938032, 1404372825, false), m_chartConfig.SigSearch_EST_Bubble_Direction);
            m_chartConfig.SigSearch_CCI_UpPass_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", 431000055, 1953053180, -604846647, false), m_chartConfig.SigSearch_CCI_UpPass_Direction);
            m_chartConfig.SigSearch_CCI_DownPass_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", 884962710, -12913460, -75725996, false), m_chartConfig.SigSearch_CCI_DownPass_Direction);
            m_chartConfig.SigSearch_DMI_DiPlus_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-1437963396, "", -164216350, false), m_chartConfig.SigSearch_DMI_DiPlus_Direction);
            m_chartConfig.SigSearch_DMI_DiPlus_Down_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(1104577538, "", 1129675646, -1518415744, false), m_chartConfig.SigSearch_DMI_DiPlus_Down_Direction);
            m_chartConfig.SigSearch_MACD_Golden_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-1343778529, -276367257, -657138403, 965648888, "", false), m_chartConfig.SigSearch_MACD_Golden_Direction);
            m_chartConfig.SigSearch_MACD_Dead_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(244369216, "", -984413866, 1366113415, false), m_chartConfig.SigSearch_MACD_Dead_Direction);
            m_chartConfig.SigSearch_RSI_Sell_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", -1605837103, -1944240350, -416680496, -575821538, false), m_chartConfig.SigSearch_RSI_Sell_Direction);
            m_chartConfig.SigSearch_RSI_Buy_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(121508682, "", -1251456774, 939029254, false), m_chartConfig.SigSearch_RSI_Buy_Direction);
            m_chartConfig.SigSearch_SS_Golden_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode("", 1674795799, -1401744247, false), m_chartConfig.SigSearch_SS_Golden_Direction);
            m_chartConfig.SigSearch_SS_Dead_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1862132817, "", 874897279, -1971599890, false), StringDecoder.decode(-673377084, 1367468364, "", -348699059, -1146097737, false), m_chartConfig.SigSearch_SS_Dead_Direction);

            // Returns the object now held in m_chartConfig.
            return m_chartConfig;
        }
        catch (Throwable throwable)
        {
            // Any failure, checked or not, leaves through rethrow unchanged. The throw keyword
            // lets the compiler see that the catch block ends, since rethrow itself never returns.
            throw rethrow(throwable);
        }
    }

    // Stores the value for the named chart parameter in the chart configuration
    // and persists it through the platform data store; unknown names are ignored.
    public void saveChartGraphExParam(String param, int value) {
        // The whole body is guarded, so checked exceptions from the reflective calls can leave
        // through rethrow without a throws clause.
        try {
            MobilePlatformCommon mpCommon;
            // The name is matched by passing param to Invoker.invoke with EQUALS_METHOD and a
            // decoded name, and the Boolean result is unboxed. If invoke returned null, the
            // unboxing would throw NullPointerException. The first matching branch wins, and the
            // names are tried in the order PFChart_BoxSize, SwingChart_MinWidth,
            // RenkoChart_MinWidth.
            if ((Boolean) Invoker.invoke(param, Invoker.EQUALS_METHOD, new Object[]{StringDecoder.decodeBytesFourKeys(new byte[]{}, 773312937, -1234942944, -1040086081, 1455810976, false)})) {
                // The in-memory field changes before the store write. If setDataInt throws,
                // m_chartConfig already holds the new value while the store keeps the old one, and
                // isChartGraphExParamChanged then compares against the new value.
                m_chartConfig.PFChart_BoxSize = value;
                mpCommon = App.getInstance().getMPCommon();
                // Written under a store name decoded from the same numbers as CONF_CHART and a key
                // decoded from the same numbers as KEY_PFCHART_BOX_SIZE, each through a different
                // decoder method than the constant uses. Any int is written unchecked, including 0
                // or a negative value.
                mpCommon.setDataInt(StringDecoder.decodeTwoKeysBytes(-775125419, 896119820, new byte[]{}, false),
                        StringDecoder.decodeTwoKeysBytes(1908127106, 2110140621, new byte[]{}, false),
                        m_chartConfig.PFChart_BoxSize);
            } else if ((Boolean) Invoker.invoke(param, Invoker.EQUALS_METHOD, new Object[]{StringDecoder.decodeKeyBytesKey(155234584, new byte[]{}, -215583591, false)})) {
                // Same order for the swing minimum: the field is set first, then the value is
                // stored.
                m_chartConfig.SwingChart_MinWidth = value;
                mpCommon = App.getInstance().getMPCommon();
                // The key's argument list matches KEY_SWINGCHART_MINIMUM's, passed here to
                // decodeBytesTwoKeys.
                mpCommon.setDataInt(StringDecoder.decodeTwoKeysBytes(-775125419, 896119820, new byte[]{}, false),
                        StringDecoder.decodeBytesTwoKeys(new byte[]{}, 1344208527, -329596376, false),
                        m_chartConfig.SwingChart_MinWidth);
            } else if ((Boolean) Invoker.invoke(param, Invoker.EQUALS_METHOD, new Object[]{StringDecoder.decodeThreeKeysBytes(2122679774, -1365235323, 55675511, new byte[]{}, false)})) {
                // Same order for the renko minimum: the field is set first, then the value is
                // stored.
                m_chartConfig.RenkoChart_MinWidth = value;
                mpCommon = App.getInstance().getMPCommon();
                // The key's argument list matches KEY_RENKOCHART_MINIMUM's, passed here to
                // decodeKeyBytesKey.
                mpCommon.setDataInt(StringDecoder.decodeTwoKeysBytes(-775125419, 896119820, new byte[]{}, false),
                        StringDecoder.decodeKeyBytesKey(651300595, new byte[]{}, 1891004029, false),
                        m_chartConfig.RenkoChart_MinWidth);
            }
        } catch (Throwable thrown) {
            // Rethrown as is, so callers see the original exception type, checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so no cast happens at run time,
        // and the original throwable propagates as it is. At each call site T is inferred as
        // RuntimeException. That is why the callers need no throws clause and can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
