/*
 * Reads the chart drawing-tool settings from the application's settings store into an
 * MTSChartToolConfig, and compares a loaded configuration with another one. Each public String
 * constant is a setting key decoded by StringDecoder when the class initializes. loadChartConfig
 * builds a fresh MTSChartToolConfig, and every read passes that instance's own field as the
 * default. It reads through three helpers: on/off flags stored as ints, prices stored as strings,
 * and line widths stored as small indexes. The result is stored in m_chartToolConfig, which
 * getCurrentMTSChartToolConfig returns and equals compares field by field against another
 * instance.
 */
package com.prilevio.app.component.Common;

import unnamed.StringDecoder;
import com.prilevio.app.App;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.mts.chart.MTSChartToolConfig;
import unnamed.ReflectiveDispatcher;
import unnamed.ReflectiveInvoker;
import unnamed.CallDispatcher;

// Chart tool configuration key constants for baseline, previous and current
// open, high, low, close, OHL, highest, lowest, HL and pivot base settings.
public class JisuChartToolConfig
{
    /**
     * Group name for the chart tool settings; every read in loadChartConfig decodes the same
     * argument numbers inline as its group argument, so all tool keys live under one group.
     */
    public static final String CONF_CHART = StringDecoder.decodeOneBeforeTwoAfter(-1006428932, new byte[]{}, 1119435212, 150596919, false);

    /**
     * Master switch for the reference lines; these argument numbers reappear in loadChartConfig
     * where bRefLineShow is read through getBooleanFromIntConfig.
     */
    public static final String KEY_TOOL_BASELINE_CHECK = StringDecoder.decodeOneBeforeThreeAfter(1637487844, new byte[]{}, -104300222, 2071227847, -669968315, false);
    /**
     * Each reference line has a CHECK, LINECOLOR and LINEWIDTH key; the PREV_OPEN numbers are used
     * for bRefLinePrevOpenShow, nRefLinePrevOpenColor and fRefLinePrevOpenWidth.
     */
    public static final String KEY_TOOL_BASELINE_PREV_OPEN_CHECK = StringDecoder.decodeOneBeforeTwoAfter(-299777241, new byte[]{}, 1077410947, 892477257, false);
    public static final String KEY_TOOL_BASELINE_PREV_OPEN_LINECOLOR = StringDecoder.decodeThreeBeforeOneAfter(-1848170516, -463319873, -1789154246, new byte[]{}, 393140008, false);
    public static final String KEY_TOOL_BASELINE_PREV_OPEN_LINEWIDTH = StringDecoder.decodeTwoAfter(new byte[]{}, 1489314955, -3645155, false);
    /**
     * PREV_HIGH keys; their numbers feed the bRefLinePrevHigh, nRefLinePrevHigh and
     * fRefLinePrevHigh fields in loadChartConfig.
     */
    public static final String KEY_TOOL_BASELINE_PREV_HIGH_CHECK = StringDecoder.decodeThreeBefore(-1464119286, 2050384951, -742209838, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_PREV_HIGH_LINECOLOR = StringDecoder.decodeOneBeforeThreeAfter(-1840996623, new byte[]{}, 2019197466, -2000808055, 112389954, false);
    public static final String KEY_TOOL_BASELINE_PREV_HIGH_LINEWIDTH = StringDecoder.decodeOneBeforeOneAfter(783580815, new byte[]{}, 1527561332, false);
    /**
     * PREV_LOW keys; used for the RefLinePrevLow show, color and width fields.
     */
    public static final String KEY_TOOL_BASELINE_PREV_LOW_CHECK = StringDecoder.decodeThreeBefore(-1304600261, -957180864, -1013681474, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_PREV_LOW_LINECOLOR = StringDecoder.decodeOneBeforeThreeAfter(-149737681, new byte[]{}, -585160538, 174803899, 1778660587, false);
    public static final String KEY_TOOL_BASELINE_PREV_LOW_LINEWIDTH = StringDecoder.decodeOneBeforeThreeAfter(-1026441009, new byte[]{}, 2068315231, -897673878, -632130771, false);
    /**
     * PREV_CLOSE keys; used for the RefLinePrevClose show, color and width fields.
     */
    public static final String KEY_TOOL_BASELINE_PREV_CLOSE_CHECK = StringDecoder.decodeTwoBeforeTwoAfter(576925684, 569770397, new byte[]{}, 1180416883, 107669728, false);
    public static final String KEY_TOOL_BASELINE_PREV_CLOSE_LINECOLOR = StringDecoder.decodeFourAfter(new byte[]{}, 139404441, 1774518158, 875890476, 1277395875, false);
    public static final String KEY_TOOL_BASELINE_PREV_CLOSE_LINEWIDTH = StringDecoder.decodeTwoAfter(new byte[]{}, -350866764, -1181610675, false);
    /**
     * The CURR_ keys are read into fields named RefLineTo rather than RefLineCurr; these CURR_OPEN
     * numbers fill bRefLineToOpenShow, nRefLineToOpenColor and fRefLineToOpenWidth.
     */
    public static final String KEY_TOOL_BASELINE_CURR_OPEN_CHECK = StringDecoder.decodeTwoAfter(new byte[]{}, 107752847, -299469888, false);
    public static final String KEY_TOOL_BASELINE_CURR_OPEN_LINECOLOR = StringDecoder.decodeOneBeforeThreeAfter(-1904807170, new byte[]{}, 807605864, 2125897213, -475069644, false);
    public static final String KEY_TOOL_BASELINE_CURR_OPEN_LINEWIDTH = StringDecoder.decodeFourBefore(-1427418800, 1893962563, -117603294, 2075704944, new byte[]{}, false);
    /**
     * CURR_HIGH numbers fill the RefLineToHigh show, color and width fields.
     */
    public static final String KEY_TOOL_BASELINE_CURR_HIGH_CHECK = StringDecoder.decodeOneBeforeTwoAfter(-1180003512, new byte[]{}, 417478778, -1398441245, false);
    public static final String KEY_TOOL_BASELINE_CURR_HIGH_LINECOLOR = StringDecoder.decodeTwoBeforeTwoAfter(2055943215, 210911541, new byte[]{}, 662146328, 355897087, false);
    public static final String KEY_TOOL_BASELINE_CURR_HIGH_LINEWIDTH = StringDecoder.decodeTwoBefore(-2008184763, -339888344, new byte[]{}, false);
    /**
     * CURR_LOW numbers fill the RefLineToLow show, color and width fields.
     */
    public static final String KEY_TOOL_BASELINE_CURR_LOW_CHECK = StringDecoder.decodeThreeBefore(-1140949587, 1773923361, -575664313, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_CURR_LOW_LINECOLOR = StringDecoder.decodeThreeAfter(new byte[]{}, -895360648, 1173561217, -966107590, false);
    public static final String KEY_TOOL_BASELINE_CURR_LOW_LINEWIDTH = StringDecoder.decodeFourAfter(new byte[]{}, 1559918201, -1751891610, 684290310, -38910140, false);
    /**
     * CURR_CLOSE numbers fill the RefLineToClose show, color and width fields.
     */
    public static final String KEY_TOOL_BASELINE_CURR_CLOSE_CHECK = StringDecoder.decodeOneBeforeTwoAfter(-958631587, new byte[]{}, 1012879849, 681296058, false);
    public static final String KEY_TOOL_BASELINE_CURR_CLOSE_LINECOLOR = StringDecoder.decodeFourAfter(new byte[]{}, -244063229, 1857920141, -969963397, 926928563, false);
    public static final String KEY_TOOL_BASELINE_CURR_CLOSE_LINEWIDTH = StringDecoder.decodeTwoBeforeTwoAfter(865362299, 496906457, new byte[]{}, -1954122277, -1928386050, false);
    /**
     * The CURR_OHL numbers are the ones loadChartConfig uses for the RefLineToAvr fields, so a
     * change to these keys changes what the Avr line reads.
     */
    public static final String KEY_TOOL_BASELINE_CURR_OHL_CHECK = StringDecoder.decodeThreeBefore(858445143, 1971782981, -1737057277, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_CURR_OHL_LINECOLOR = StringDecoder.decodeFourAfter(new byte[]{}, -1369681009, -1503901105, -709887776, 112193512, false);
    public static final String KEY_TOOL_BASELINE_CURR_OHL_LINEWIDTH = StringDecoder.decodeTwoBefore(914047396, -296340736, new byte[]{}, false);
    /**
     * The CURR_HIGHEST numbers are used for the RefLineToUpperLimit show, color and width fields.
     */
    public static final String KEY_TOOL_BASELINE_CURR_HIGHEST_CHECK = StringDecoder.decodeTwoBeforeTwoAfter(879558429, 1558886097, new byte[]{}, -585190858, 425154995, false);
    public static final String KEY_TOOL_BASELINE_CURR_HIGHEST_LINECOLOR = StringDecoder.decodeOneBeforeThreeAfter(2006763799, new byte[]{}, 884824577, -165923209, -1233631834, false);
    public static final String KEY_TOOL_BASELINE_CURR_HIGHEST_LINEWIDTH = StringDecoder.decodeTwoBeforeTwoAfter(588001297, 1288652347, new byte[]{}, -2040220824, 288761402, false);
    /**
     * The CURR_LOWEST numbers are used for the RefLineToLowerLimit show, color and width fields.
     */
    public static final String KEY_TOOL_BASELINE_CURR_LOWEST_CHECK = StringDecoder.decodeTwoBeforeOneAfter(-598807856, -2105176653, new byte[]{}, 913364760, false);
    public static final String KEY_TOOL_BASELINE_CURR_LOWEST_LINECOLOR = StringDecoder.decodeFourBefore(-138105795, 1058590380, -505938052, 1834877281, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_CURR_LOWEST_LINEWIDTH = StringDecoder.decodeFourAfter(new byte[]{}, -1648084304, 1037629789, 293902128, -1028595796, false);
    /**
     * CURR_HL numbers fill the RefLineToHL show, color and width fields.
     */
    public static final String KEY_TOOL_BASELINE_CURR_HL_CHECK = StringDecoder.decodeTwoBeforeTwoAfter(-737591904, -569997807, new byte[]{}, 598963342, -1466899092, false);
    public static final String KEY_TOOL_BASELINE_CURR_HL_LINECOLOR = StringDecoder.decodeTwoBefore(200036265, -1815313362, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_CURR_HL_LINEWIDTH = StringDecoder.decodeOneBeforeTwoAfter(308642368, new byte[]{}, 907770986, -1800431136, false);

    /**
     * The PIVOT_BASE numbers are used for the RefLinePivotPoint fields; the check here pairs with
     * the color and width keys below.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_BASE_CHECK = StringDecoder.decodeThreeBefore(1771996028, 1502073876, 1786662816, new byte[]{}, false);

    /*
     * A. baseline
     * 1. 转向点指标
     * */
    public final static String KEY_TOOL_BASELINE_PIVOT_BASE_LINECOLOR=StringDecoder.decodeStringA(
        1269034565, new byte[]{}, 790698623, -95828598, 574612826, false
    );
    /**
     * Width key for the pivot base line; read into fRefLinePivotPointWidth through
     * getFloatFromLineWidthConfig, so the stored value is an index and not a pixel width.
     */
    public final static String KEY_TOOL_BASELINE_PIVOT_BASE_LINEWIDTH=StringDecoder.decodeStringB(
        new byte[]{}, -346467178, 267361422, -533456633, false
    );
    /**
     * First resistance keys come before the support keys here, but loadChartConfig reads the
     * support fields first; these numbers fill the RefLinePivotFirstResistance fields.
     */
    public final static String KEY_TOOL_BASELINE_PIVOT_1ST_RESIST_CHECK=StringDecoder.decodeStringC(
        511343218, -92400560, -622597803, new byte[]{}, 547837926, false
    );
    /**
     * Color for the first resistance line, read as a raw int into
     * nRefLinePivotFirstResistanceColor.
     */
    public final static String KEY_TOOL_BASELINE_PIVOT_1ST_RESIST_LINECOLOR=StringDecoder.decodeStringC(
        1457505001, -46139793, -443155061, new byte[]{}, -2128967140, false
    );
    /**
     * Width index for the first resistance line, mapped through the 1/3/5/7 table.
     */
    public final static String KEY_TOOL_BASELINE_PIVOT_1ST_RESIST_LINEWIDTH=StringDecoder.decodeStringD(
        new byte[]{}, -1705707292, 1725149786, -1714306142, -1001924289, false
    );
    /**
     * Second resistance keys; they fill the RefLinePivotSecondResistance show, color and width
     * fields.
     */
    public final static String KEY_TOOL_BASELINE_PIVOT_2ND_RESIST_CHECK=StringDecoder.decodeStringD(
        new byte[]{}, 526079658, 568702985, -350433339, -1001887035, false
    );
    public final static String KEY_TOOL_BASELINE_PIVOT_2ND_RESIST_LINECOLOR=StringDecoder.decodeStringD(
        new byte[]{}, -1259106407, 1045659438, -670628413, -906138416, false
    );
    public final static String KEY_TOOL_BASELINE_PIVOT_2ND_RESIST_LINEWIDTH=StringDecoder.decodeStringD(
        new byte[]{}, -1081464862, -1568442678, 504581806, -2052036838, false
    );
    /**
     * First support check; its numbers are used for bRefLinePivotFirstSupportShow, and a stored 0
     * hides the line while any other int shows it.
     */
    public final static String KEY_TOOL_BASELINE_PIVOT_1ST_SUPPORT_CHECK=StringDecoder.decodeStringE(
        new byte[]{}, -2107909722, -977311645, false
    );
    /**
     * Color for the first support line, read into nRefLinePivotFirstSupportColor.
     */
    public final static String KEY_TOOL_BASELINE_PIVOT_1ST_SUPPORT_LINECOLOR=StringDecoder.decodeStringF(
        -1508953411, 852341976, -844051269, 636703417, new byte[]{}, false
    );
    /**
     * Width index for the first support line.
     */
    public final static String KEY_TOOL_BASELINE_PIVOT_1ST_SUPPORT_LINEWIDTH=StringDecoder.decodeStringG(
        1064573692, -1816020551, 753750732, new byte[]{}, false
    );
    /**
     * Second support keys; they fill the RefLinePivotSecondSupport show, color and width fields.
     */
    public final static String KEY_TOOL_BASELINE_PIVOT_2ND_SUPPORT_CHECK=StringDecoder.decodeStringB(
        new byte[]{}, 1655044231, -828933217, -1134070063, false
    );
    public final static String KEY_TOOL_BASELINE_PIVOT_2ND_SUPPORT_LINECOLOR=StringDecoder.decodeStringH(
        -516301857, 1039438284, new byte[]{}, 586909222, false
    );
    public final static String KEY_TOOL_BASELINE_PIVOT_2ND_SUPPORT_LINEWIDTH=StringDecoder.decodeStringB(
        new byte[]{}, -168706091, 1765834980, 1445405877, false
    );
    /*2. DeMarker指标 */
    public final static String KEY_TOOL_BASELINE_DEMARK_BASE_CHECK=StringDecoder.decodeStringI(
        907665701, new byte[]{}, -2144549495, 1834577707, false
    );
    /**
     * The DEMARK_BASE numbers fill the RefLineDemarkPoint fields; this color key feeds
     * nRefLineDemarkPointColor.
     */
    public final static String KEY_TOOL_BASELINE_DEMARK_BASE_LINECOLOR=StringDecoder.decodeStringJ(
        111652653, -1237542585, new byte[]{}, false
    );
    /**
     * Width index for the DeMarker base line, read into fRefLineDemarkPointWidth.
     */
    public final static String KEY_TOOL_BASELINE_DEMARK_BASE_LINEWIDTH=StringDecoder.decodeStringK(
        1017018486, new byte[]{}, -1859040019, false
    );
    /**
     * DEMARK_HIGH numbers are used for the RefLineDemarkUpper fields.
     */
    public final static String KEY_TOOL_BASELINE_DEMARK_HIGH_CHECK=StringDecoder.decodeStringC(
        -871842806, -1153586182, 1314285833, new byte[]{}, -1764800487, false
    );
    public final static String KEY_TOOL_BASELINE_DEMARK_HIGH_LINECOLOR=StringDecoder.decodeStringJ(
        -1596826785, 323936219, new byte[]{}, false
    );
    public final static String KEY_TOOL_BASELINE_DEMARK_HIGH_LINEWIDTH=StringDecoder.decodeStringB(
        new byte[]{}, 539682688, 1958692698, -2077707042, false
    );
    /**
     * DEMARK_LOW numbers are used for the RefLineDemarkLower fields.
     */
    public final static String KEY_TOOL_BASELINE_DEMARK_LOW_CHECK=StringDecoder.decodeStringL(
        -1957823579, -835550717, new byte[]{}, 44154447, 1408065799, false
    );
    public final static String KEY_TOOL_BASELINE_DEMARK_LOW_LINECOLOR=StringDecoder.decodeStringC(
        -1545774645, 226354961, 775757750, new byte[]{}, 1251459500, false
    );
    public final static String KEY_TOOL_BASELINE_DEMARK_LOW_LINEWIDTH=StringDecoder.decodeStringC(
        -421188912, 1016078737, -1306221326, new byte[]{}, 1036639396, false
    );
    /*
     * 3. custom1
     * */
    public final static String KEY_TOOL_BASELINE_CUSTOM1_CHECK=StringDecoder.decodeStringE(
        new byte[]{}, 2047294937, -2053022016, false
    );
    /**
     * The price of a custom line is stored as text; loadChartConfig reads these numbers through
     * getDoubleFromStringConfig into fRefLineCustom1Val, and text that does not parse keeps the
     * default.
     */
    public final static String KEY_TOOL_BASELINE_CUSTOM1_PRICE=StringDecoder.decodeStringB(
        new byte[]{}, -1712451628, 1213069225, 130098463, false
    );
    public final static String KEY_TOOL_BASELINE_CUSTOM1_LINECOLOR=StringDecoder.decodeStringG(
        2026940041, 449021396, 701193399, new byte[]{}, false
    );
    public final static String KEY_TOOL_BASELINE_CUSTOM1_LINEWIDTH=StringDecoder.decodeStringL(
        -1693268332, 1528354788, new byte[]{}, 1577914297, 362470722, false
    );

    /* 4. custom2 */
    public final static String KEY_TOOL_BASELINE_CUSTOM2_CHECK=StringDecoder.decodeStringA(
        629106805,
        new byte[]{},
        -1815009420,
        -1788400826,
        1742126204,
        false);
    public final static String KEY_TOOL_BASELINE_CUSTOM2_PRICE=StringDecoder.decodeStringF(
        -184295551, 51366546, 1346357380, -1594966084, new byte[]{}, false
    );
    public final static String KEY_TOOL_BASELINE_CUSTOM2_LINECOLOR=StringDecoder.decodeStringI(
        -1649834667, new byte[]{}, -1808590545, -566056062, false
    );
    public final static String KEY_TOOL_BASELINE_CUSTOM2_LINEWIDTH=StringDecoder.decodeStringF(
        872106836, -1426857598, -543385921, -1133541442, new byte[]{}, false
    );

    /* 5. custom3 */
    public final static String KEY_TOOL_BASELINE_CUSTOM3_CHECK=StringDecoder.decodeStringC(
        -1185140406, 479594450, 296721773, new byte[]{}, 553827372, false
    );
    public final static String KEY_TOOL_BASELINE_CUSTOM3_PRICE=StringDecoder.decodeStringL(
        2088939908, -468844081,
        new byte[]{}, -1987127778, -1268006829, false
    );
    public final static String KEY_TOOL_BASELINE_CUSTOM3_LINECOLOR=StringDecoder.decodeStringG(
        1003444642, -495991658, 1141120273, new byte[]{}, false
    );
    public final static String KEY_TOOL_BASELINE_CUSTOM3_LINEWIDTH=StringDecoder.decodeStringH(
        46878458, -1002046772, new byte[]{}, -954080834, false
    );

    /* 6. custom4 */
    public final static String KEY_TOOL_BASELINE_CUSTOM4_CHECK=StringDecoder.decodeStringJ(
        -1930016310, -2018358346, new byte[]{}, false
    );

// Setting keys for the chart drawing tools; each key string is decoded when the class loads.
    public static final String KEY_TOOL_BASELINE_CUSTOM4_PRICE = StringDecoder.decodeIntBytesThreeInts(-463318991, new byte[]{}, -1027487705, 1553660887, -1071005895, false);
    public static final String KEY_TOOL_BASELINE_CUSTOM4_LINECOLOR =  StringDecoder.decodeBytesThreeInts(new byte[]{}, -1105199571, -926940200, 818058198, false);
    public static final String KEY_TOOL_BASELINE_CUSTOM4_LINEWIDTH =  StringDecoder.decodeTwoIntsBytesInt(1499000951, 1435457738, new byte[]{}, -1773115125, false);

    /**
     * Price and date keys for the cross-line tool; loadChartConfig reads only the cross-line color
     * and width keys below.
     */
    public static final String KEY_TOOL_CROSS_SEL_PRICE = StringDecoder.decodeThreeIntsBytesInt(2072128711, 783020833, 2042651973, new byte[]{}, 1032116029, false);
    public static final String KEY_TOOL_CROSS_SEL_DATE = StringDecoder.decodeIntBytesTwoInts(-1109557506, new byte[]{}, -1081737518, -2032554538, false);
    /**
     * Color for the cross line, read into nCrossLineColor.
     */
    public static final String KEY_TOOL_CROSS_LINECOLOR = StringDecoder.decodeBytesThreeInts(new byte[]{}, 421327731, -1144285533, 344082429, false);
    /**
     * Width index for the cross line, read into fCrossLineWidth.
     */
    public static final String KEY_TOOL_CROSS_LINEWIDTH = StringDecoder.decodeIntBytesInt(-284665420, new byte[]{}, 1353911540, false);

    // HorizontalLine
    public static final String KEY_TOOL_HORLINE_SEL_PRICE  = StringDecoder.decodeBytesThreeInts(new byte[]{}, 1870569008, 1784192218, 1081126409, false);
    /**
     * On/off flag for magnetic snapping of the horizontal line, read into bHorzLineMagneticUse.
     */
    public static final String KEY_TOOL_HORLINE_MAGNETIC_CHECK = StringDecoder.decodeBytesFourInts(new byte[]{}, 1154255968, -1012349135, -1903007267, -224794819, false);
    /**
     * Snapping type, stored as a plain int and copied into nHorzLineMagneticPoint without any
     * mapping.
     */
    public static final String KEY_TOOL_HORLINE_MAGNETIC_TYPE = StringDecoder.decodeBytesTwoInts(new byte[]{}, -1948484228, -1373924940, false);
    /**
     * Color for the horizontal line.
     */
    public static final String KEY_TOOL_HORLINE_LINECOLOR  = StringDecoder.decodeThreeIntsBytesInt(835202636, 1585665971, 1064160008, new byte[]{}, -353569020, false);
    /**
     * Width index for the horizontal line.
     */
    public static final String KEY_TOOL_HORLINE_LINEWIDTH  = StringDecoder.decodeTwoIntsBytesInt(-2106691838, -2002951471, new byte[]{}, 1421073800, false);

    //VERTICALLINE
    public static final String KEY_TOOL_VERLINE_SEL_DATE  = StringDecoder.decodeTwoIntsBytes(-1974925883, 391308799, new byte[]{}, false);
    /**
     * Color for the vertical line, read into nVertLineColor.
     */
    public static final String KEY_TOOL_VERLINE_LINECOLOR  = StringDecoder.decodeTwoIntsBytes(-335084693, -2020286487, new byte[]{}, false);
    /**
     * Width index for the vertical line.
     */
    public static final String KEY_TOOL_VERLINE_LINEWIDTH  = StringDecoder.decodeIntBytesInt(-1769439289, new byte[]{}, -1552634679, false);

    // TrendLine
    public static final String KEY_TOOL_TRDLINE_SEL1_PRICE  = StringDecoder.decodeTwoIntsBytes(-939267804, 942893706, new byte[]{}, false);
    /**
     * Point keys for the trend line's two anchors; loadChartConfig reads only the magnetic, color
     * and width keys of this tool.
     */
    public static final String KEY_TOOL_TRDLINE_SEL1_DATE  = StringDecoder.decodeTwoIntsBytes(-1152058509, 1538827625, new byte[]{}, false);
    public static final String KEY_TOOL_TRDLINE_SEL2_PRICE  = StringDecoder.decodeThreeIntsBytes(-1280476976, 1015755758, 1361126329, new byte[]{}, false);
    public static final String KEY_TOOL_TRDLINE_SEL2_DATE  = StringDecoder.decodeTwoIntsBytes(-1970768399, 808921266, new byte[]{}, false);
    /**
     * On/off flag for trend line snapping, read into bTrendLineMagneticUse.
     */
    public static final String KEY_TOOL_TRDLINE_MAGNETIC_CHECK = StringDecoder.decodeIntBytesInt(457754205, new byte[]{}, 767597193, false);
    /**
     * Trend line snapping type, copied as an int into nTrendLineMagneticPoint.
     */
    public static final String KEY_TOOL_TRDLINE_MAGNETIC_TYPE = StringDecoder.decodeIntBytesThreeInts(476300857, new byte[]{}, 1533879531, 818116248, 656921819, false);
    /**
     * Color for the trend line.
     */
    public static final String KEY_TOOL_TRDLINE_LINECOLOR  = StringDecoder.decodeIntBytesInt(-914418343, new byte[]{}, -1032323473, false);
    /**
     * Width index for the trend line.
     */
    public static final String KEY_TOOL_TRDLINE_LINEWIDTH  = StringDecoder.decodeIntBytesThreeInts(-1942020571, new byte[]{}, -199355096, -1569326998, -114454203, false);

    /**
     * PIBOARC keys feed the fibonacci arc fields: the color and width keys below are read into
     * nFiboArcColor and fFiboArcWidth.
     */
    public static final String KEY_TOOL_PIBOARC_SEL1_PRICE  = StringDecoder.decodeIntBytesInt(260925778, new byte[]{}, 389623139, false);
    public static final String KEY_TOOL_PIBOARC_SEL1_DATE  = StringDecoder.decodeTwoIntsBytesTwoInts(1964455583, -677282582, new byte[]{}, -1054053166, -530066641, false);
    public static final String KEY_TOOL_PIBOARC_SEL2_PRICE  = StringDecoder.decodeBytesFourInts(new byte[]{}, 543771322, 113586846, 1921969254, 1281440833, false);
    public static final String KEY_TOOL_PIBOARC_SEL2_DATE  = StringDecoder.decodeBytesFourInts(new byte[]{}, 831364317, 1121558282, 935492823, -1204002212, false);
    /**
     * Color for the fibonacci arc.
     */
    public static final String KEY_TOOL_PIBOARC_LINECOLOR  = StringDecoder.decodeIntBytesTwoInts(2119830814, new byte[]{}, -651994212, 759515736, false);
    /**
     * Width index for the fibonacci arc.
     */
    public static final String KEY_TOOL_PIBOARC_LINEWIDTH  = StringDecoder.decodeThreeIntsBytesInt(430611237, 680631776, 423924888, new byte[]{}, 2085310109, false);

    /**
     * PIBOPAN keys feed the fibonacci fan fields.
     */
    public static final String KEY_TOOL_PIBOPAN_SEL1_PRICE  = StringDecoder.decodeThreeIntsBytesInt(1460600275, -248453143, -1020598882, new byte[]{}, 1310427530, false);
    public static final String KEY_TOOL_PIBOPAN_SEL1_DATE  = StringDecoder.decodeTwoIntsBytes(1832648329, -1344102051, new byte[]{}, false);
    public static final String KEY_TOOL_PIBOPAN_SEL2_PRICE  = StringDecoder.decodeTwoIntsBytes(820887476, -735363512, new byte[]{}, false);
    public static final String KEY_TOOL_PIBOPAN_SEL2_DATE  = StringDecoder.decodeThreeIntsBytesInt(1430257751, -1504777258, -643579176, new byte[]{}, -1862181454, false);
    /**
     * Color for the fibonacci fan, read into nFiboFanColor.
     */
    public static final String KEY_TOOL_PIBOPAN_LINECOLOR  = StringDecoder.decodeIntBytesInt(1654214446, new byte[]{}, 1568622650, false);
    /**
     * Width index for the fibonacci fan.
     */
    public static final String KEY_TOOL_PIBOPAN_LINEWIDTH  = StringDecoder.decodeThreeIntsBytes(-330485271, 499357231, -507271574, new byte[]{}, false);

    /**
     * PIBOTIME keys feed the fibonacci time zone fields.
     */
    public static final String KEY_TOOL_PIBOTIME_SEL1_DATE  = StringDecoder.decodeTwoIntsBytes(1135812827, 164879858, new byte[]{}, false);
    /**
     * Color for the fibonacci time zone, read into nFiboTimeZoneColor.
     */
    public static final String KEY_TOOL_PIBOTIME_LINECOLOR  = StringDecoder.decodeIntBytesTwoInts(723804351, new byte[]{}, -1820958190, -362805105, false);
    /**
     * Width index for the fibonacci time zone.
     */
    public static final String KEY_TOOL_PIBOTIME_LINEWIDTH  = StringDecoder.decodeBytesFourInts(new byte[]{}, -1173986975, -472816224, 1430110163, 733792661, false);

    /**
     * PIBOADJ keys feed the fibonacci retracement fields; the per-level keys come from the FIBO
     * prefixes below.
     */
    public static final String KEY_TOOL_PIBOADJ_SEL1_PRICE  = StringDecoder.decodeTwoIntsBytesTwoInts(1932842308, -1376215799, new byte[]{}, 770034041, 58169514, false);
    public static final String KEY_TOOL_PIBOADJ_SEL1_DATE  = StringDecoder.decodeFourIntsBytes(-926966389, -504834081, -774472184, -1658540200, new byte[]{}, false);
    public static final String KEY_TOOL_PIBOADJ_SEL2_PRICE  = StringDecoder.decodeThreeIntsBytes(-546126136, 1428198753, 983813156, new byte[]{}, false);
    public static final String KEY_TOOL_PIBOADJ_SEL2_DATE  = StringDecoder.decodeFourIntsBytes(1076959212, -1646703179, 1038673178, -1903030478, new byte[]{}, false);
    /**
     * Auto flag for the retracement tool, read into bFiboRetracementAuto.
     */
    public static final String KEY_TOOL_PIBOADJ_AUTO_CHECK  = StringDecoder.decodeTwoIntsBytesTwoInts(200748942, 1749805282, new byte[]{}, -2019962050, 844363484, false);
    /**
     * Color for the retracement lines.
     */
    public static final String KEY_TOOL_PIBOADJ_LINECOLOR  = StringDecoder.decodeIntBytesTwoInts(-1394788367, new byte[]{}, 1657797562, -986576351, false);
    /**
     * Width index for the retracement lines.
     */
    public static final String KEY_TOOL_PIBOADJ_LINEWIDTH  = StringDecoder.decodeBytesThreeInts(new byte[]{}, 1011351809, -188949844, -2023305840, false);

/**
 * String keys for the chart drawing tool settings (fibonacci, divider lines, gann angle,
 * rectangle, ellipse and regression line). Each key is decoded through StringDecoder.
 */
    public static final String KEY_TOOL_FIBO_CHECK = StringDecoder.decodeIntIntData(1095237732, -98661535, new byte[]{}, false);
    /**
     * Prefix for the eight retracement level values; loadChartConfig decodes these numbers and
     * appends the level number 1 to 8 to form each key.
     */
    public static final String KEY_TOOL_FIBO_VALUE = StringDecoder.decodeDataIntIntInt(new byte[]{}, 726784508, -1416255616, -668502971, false);
    /**
     * 3DIVLINE keys fill the TrLine fields: the color, width and auto keys below are read into
     * nTrLineColor, fTrLineWidth and bTrLineAuto.
     */
    public static final String KEY_TOOL_3DIVLINE_SEL1_PRICE = StringDecoder.decodeIntDataIntInt(367181646, new byte[]{}, 978677701, 2130431202, false);
    public static final String KEY_TOOL_3DIVLINE_SEL1_DATE = StringDecoder.decodeDataIntInt(new byte[]{}, -113054888, -990484200, false);
    public static final String KEY_TOOL_3DIVLINE_SEL2_PRICE = StringDecoder.decodeDataIntInt(new byte[]{}, 1570779399, 1195696310, false);
    public static final String KEY_TOOL_3DIVLINE_SEL2_DATE = StringDecoder.decodeIntDataInt(1766316501, new byte[]{}, -974404793, false);
    /**
     * Color for the three-way divider line.
     */
    public static final String KEY_TOOL_3DIVLINE_LINECOLOR = StringDecoder.decodeDataIntInt(new byte[]{}, 478807606, 130365282, false);
    /**
     * Width index for the three-way divider line.
     */
    public static final String KEY_TOOL_3DIVLINE_LINEWIDTH = StringDecoder.decodeIntIntIntDataInt(1830874683, -1872091036, -1624867164, new byte[]{}, 2079166006, false);
    /**
     * Auto flag for the three-way divider line, read into bTrLineAuto.
     */
    public static final String KEY_TOOL_3DIVLINE_AUTO_CHECK = StringDecoder.decodeIntIntIntDataInt(1309916861, 1428410831, -93426719, new byte[]{}, 572115558, false);
    /**
     * 4DIVLINE keys fill the QtLine fields in the same pattern.
     */
    public static final String KEY_TOOL_4DIVLINE_SEL1_PRICE = StringDecoder.decodeIntIntDataInt(-397687196, -84945676, new byte[]{}, 1776243296, false);
    public static final String KEY_TOOL_4DIVLINE_SEL1_DATE = StringDecoder.decodeDataIntIntInt(new byte[]{}, 1785595631, -872596499, 1132845379, false);
    public static final String KEY_TOOL_4DIVLINE_SEL2_PRICE = StringDecoder.decodeIntIntDataIntInt(-227398383, -324289175, new byte[]{}, 302744630, 425821245, false);
    public static final String KEY_TOOL_4DIVLINE_SEL2_DATE = StringDecoder.decodeIntIntDataInt(-571973581, 1929464758, new byte[]{}, -680888649, false);
    /**
     * Color for the four-way divider line, read into nQtLineColor.
     */
    public static final String KEY_TOOL_4DIVLINE_LINECOLOR = StringDecoder.decodeDataFourInts(new byte[]{}, -1078113159, -72649489, 451801605, -945774858, false);
    /**
     * Width index for the four-way divider line.
     */
    public static final String KEY_TOOL_4DIVLINE_LINEWIDTH = StringDecoder.decodeDataFourInts(new byte[]{}, -2027039026, 368680465, 1482146349, 1587446084, false);
    /**
     * Auto flag for the four-way divider line, read into bQtLineAuto.
     */
    public static final String KEY_TOOL_4DIVLINE_AUTO_CHECK = StringDecoder.decodeIntDataIntIntInt(441159926, new byte[]{}, -2024446589, -22371566, 647390420, false);
    /**
     * GANGLE keys fill the KAngle fields; only the color and width are read.
     */
    public static final String KEY_TOOL_GANGLE_SEL_PRICE = StringDecoder.decodeIntDataInt(-1852008845, new byte[]{}, 1099225496, false);
    public static final String KEY_TOOL_GANGLE_SEL_DATE = StringDecoder.decodeDataFourInts(new byte[]{}, -273968585, -994389982, -736158608, -1060276791, false);
    /**
     * Color for the gann angle, read into nKAngleColor.
     */
    public static final String KEY_TOOL_GANGLE_LINECOLOR = StringDecoder.decodeIntIntDataIntInt(-755183671, -1716518430, new byte[]{}, -11277477, -811504505, false);
    /**
     * Width index for the gann angle, read into fKAngleWidth.
     */
    public static final String KEY_TOOL_GANGLE_LINEWIDTH = StringDecoder.decodeIntIntData(1723229252, 639645438, new byte[]{}, false);
    /**
     * Rectangle keys; loadChartConfig reads the outline color and width, the fill color, the fill
     * flag and the auto flag.
     */
    public static final String KEY_TOOL_RECTANGLE_SEL1_PRICE = StringDecoder.decodeIntIntIntDataInt(-1134739271, -2106708681, -794295869, new byte[]{}, 1639422108, false);
    public static final String KEY_TOOL_RECTANGLE_SEL1_DATE = StringDecoder.decodeIntIntDataIntInt(1171614503, -1653287615, new byte[]{}, 1094380536, -1176416491, false);
    public static final String KEY_TOOL_RECTANGLE_SEL2_PRICE = StringDecoder.decodeIntDataIntInt(-1376186170, new byte[]{}, 336798725, -2102151628, false);
    public static final String KEY_TOOL_RECTANGLE_SEL2_DATE = StringDecoder.decodeIntDataInt(1674488357, new byte[]{}, -1190235438, false);
    /**
     * Outline color for the rectangle.
     */
    public static final String KEY_TOOL_RECTANGLE_LINECOLOR = StringDecoder.decodeIntIntDataInt(-1827692457, 1850192998, new byte[]{}, 1609540423, false);
    /**
     * Width index for the rectangle outline.
     */
    public static final String KEY_TOOL_RECTANGLE_LINEWIDTH = StringDecoder.decodeIntIntIntData(-759603461, -147335550, 1835972542, new byte[]{}, false);
    /**
     * Fill color for the rectangle; it is overridden to 0 when the fill check below reads 0.
     */
    public static final String KEY_TOOL_RECTANGLE_FILL_LINECOLOR = StringDecoder.decodeIntDataIntIntInt(-1119142639, new byte[]{}, -1334906217, -1639235187, -324684307, false);
    /**
     * Fill on/off for the rectangle; read as a raw int with default 1, so a missing key keeps the
     * fill color.
     */
    public static final String KEY_TOOL_RECTANGLE_FILL_CHECK = StringDecoder.decodeDataIntIntInt(new byte[]{}, -543021733, 1573053286, -1189946468, false);
    /**
     * Auto flag for the rectangle, read into bRectAuto.
     */
    public static final String KEY_TOOL_RECTANGLE_AUTO_CHECK = StringDecoder.decodeIntIntDataInt(-617493393, 649084836, new byte[]{}, 599134340, false);
    /**
     * Ellipse keys; same pattern as the rectangle, with outline, fill color, fill flag and auto
     * flag.
     */
    public static final String KEY_TOOL_ELLIPSE_SEL1_PRICE = StringDecoder.decodeFourIntsData(-878013654, -762189738, 1253445321, -1405268971, new byte[]{}, false);
    public static final String KEY_TOOL_ELLIPSE_SEL1_DATE = StringDecoder.decodeDataIntIntInt(new byte[]{}, -1085650803, -1556630476, 151035264, false);
    public static final String KEY_TOOL_ELLIPSE_SEL2_PRICE = StringDecoder.decodeDataFourInts(new byte[]{}, 785653896, 1688681219, -1617972710, -1830257895, false);
    public static final String KEY_TOOL_ELLIPSE_SEL2_DATE = StringDecoder.decodeIntDataIntIntInt(-1247984436, new byte[]{}, 12891335, 587147120, -2013354941, false);
    /**
     * Outline color for the ellipse.
     */
    public static final String KEY_TOOL_ELLIPSE_LINECOLOR = StringDecoder.decodeIntIntIntDataInt(-450633260, -1791090512, 243426141, new byte[]{}, 271287576, false);
    /**
     * Width index for the ellipse outline.
     */
    public static final String KEY_TOOL_ELLIPSE_LINEWIDTH = StringDecoder.decodeIntIntIntData(2096776102, 1718312515, -1346928102, new byte[]{}, false);
    /**
     * Fill color for the ellipse; forced to 0 when the ellipse fill check reads 0.
     */
    public static final String KEY_TOOL_ELLIPSE_FILL_LINECOLOR = StringDecoder.decodeDataIntIntInt(new byte[]{}, 1769449783, 123621324, -1033552526, false);
    /**
     * Fill on/off for the ellipse, read with default 1.
     */
    public static final String KEY_TOOL_ELLIPSE_FILL_CHECK = StringDecoder.decodeIntIntIntData(1212846288, 1029607772, -698715166, new byte[]{}, false);
    /**
     * Auto flag for the ellipse, read into bEllipseAuto.
     */
    public static final String KEY_TOOL_ELLIPSE_AUTO_CHECK = StringDecoder.decodeIntIntIntDataInt(455508476, -135307593, 1136305430, new byte[]{}, 1538556218, false);
    /**
     * REGSLINE keys fill the linear regression line fields; only color and width are read.
     */
    public static final String KEY_TOOL_REGSLINE_SEL1_PRICE = StringDecoder.decodeIntIntDataIntInt(-1409135228, -1517535718, new byte[]{}, -2060610376, -1657440823, false);
    public static final String KEY_TOOL_REGSLINE_SEL1_DATE = StringDecoder.decodeFourIntsData(-615575265, 787331011, 2023445017, 426995464, new byte[]{}, false);
    public static final String KEY_TOOL_REGSLINE_SEL2_PRICE = StringDecoder.decodeDataIntIntInt(new byte[]{}, -1162839919, -517480094, 143039823, false);
    public static final String KEY_TOOL_REGSLINE_SEL2_DATE = StringDecoder.decodeIntIntDataIntInt(1130712855, -1068969856, new byte[]{}, 421973326, 295337148, false);
    /**
     * Color for the regression line, read into nLinearRegressionLineColor.
     */
    public static final String KEY_TOOL_REGSLINE_LINECOLOR = StringDecoder.decodeDataFourInts(new byte[]{}, 1418400471, 763523557, 681853306, 2061632482, false);
    /**
     * Width index for the regression line.
     */
    public static final String KEY_TOOL_REGSLINE_LINEWIDTH = StringDecoder.decodeDataFourInts(new byte[]{}, -943449387, 2043165962, 2043983948, -401651441, false);

	/**
	 * REGSCHANNEL keys fill the separate regression channel color and width fields.
	 */
	public static final String KEY_TOOL_REGSCHANNEL_SEL1_PRICE = StringDecoder.decodeBytesWithThreeKeys(new byte[]{},-823916721,558466689,-1659964604,false);
	public static final String KEY_TOOL_REGSCHANNEL_SEL1_DATE = StringDecoder.decodeTwoKeysBytesTwoKeys(747335793,889769843,new byte[]{},412605659,-1903046307,false);
	public static final String KEY_TOOL_REGSCHANNEL_SEL2_PRICE = StringDecoder.decodeFourKeysThenBytes(-1049573517,1998926780,1461354397,385879643,new byte[]{},false);
	public static final String KEY_TOOL_REGSCHANNEL_SEL2_DATE = StringDecoder.decodeBytesWithThreeKeys(new byte[]{},-1194162009,-506601890,-1058400353,false);
	/**
	 * Color for the regression channel, read into nLinearRegressionChannelColor.
	 */
	public static final String KEY_TOOL_REGSCHANNEL_LINECOLOR = StringDecoder.decodeThreeKeysThenBytes(-1851860174,-180685775,-1503454694,new byte[]{},false);
	/**
	 * Width index for the regression channel.
	 */
	public static final String KEY_TOOL_REGSCHANNEL_LINEWIDTH = StringDecoder.decodeTwoKeysThenBytes(-1684436750,1413873486,new byte[]{},false);
	/**
	 * SRLINE keys fill the support/resistance line fields, named SupRes in MTSChartToolConfig.
	 */
	public static final String KEY_TOOL_SRLINE_SEL1_PRICE = StringDecoder.decodeBytesWithTwoKeys(new byte[]{},-246465272,-1914971500,false);
	public static final String KEY_TOOL_SRLINE_SEL1_DATE = StringDecoder.decodeKeyBytesKey(842743056,new byte[]{},479050584,false);
	public static final String KEY_TOOL_SRLINE_SEL2_PRICE = StringDecoder.decodeBytesWithThreeKeys(new byte[]{},2060770697,343630649,1904431554,false);
	public static final String KEY_TOOL_SRLINE_SEL2_DATE = StringDecoder.decodeTwoKeysThenBytes(-1063663570,-1407654010,new byte[]{},false);
	/**
	 * Color for the support/resistance line.
	 */
	public static final String KEY_TOOL_SRLINE_LINECOLOR = StringDecoder.decodeThreeKeysThenBytes(-1515006232,2012846318,-1028707049,new byte[]{},false);
	/**
	 * Width index for the support/resistance line.
	 */
	public static final String KEY_TOOL_SRLINE_LINEWIDTH = StringDecoder.decodeKeyBytesThreeKeys(1728616830,new byte[]{},646360742,1889810905,24950476,false);
	/**
	 * CYCLE keys; only color and width are read into the cycle fields.
	 */
	public static final String KEY_TOOL_CYCLE_SEL1_DATE = StringDecoder.decodeKeyBytesKey(-813569453,new byte[]{},223067603,false);
	/**
	 * Color for the cycle tool, read into nCycleColor.
	 */
	public static final String KEY_TOOL_CYCLE_LINECOLOR = StringDecoder.decodeThreeKeysThenBytes(660875497,1178195490,-1798849917,new byte[]{},false);
	/**
	 * Width index for the cycle tool, read into fCycleWidth.
	 */
	public static final String KEY_TOOL_CYCLE_LINEWIDTH = StringDecoder.decodeFourKeysThenBytes(1403928459,-1057946528,1403177003,65421678,new byte[]{},false);
	
	
	/**
	 * The configuration this object holds: the constructor sets a default instance and
	 * loadChartConfig replaces it with a newly built one. equals reads it and
	 * getCurrentMTSChartToolConfig hands it out, so whatever is stored here is what both of them
	 * see.
	 */
	public MTSChartToolConfig m_chartToolConfig = null;
	
	
	/**
	 * Starts with a default MTSChartToolConfig so the held config is usable before any settings
	 * are loaded.
	 */
	public JisuChartToolConfig()
	{
		super();
		
		// Replaces the null initializer; without this, calling equals or
		// getCurrentMTSChartToolConfig before loadChartConfig would meet a null field.
		this.m_chartToolConfig = new MTSChartToolConfig();
	}
	
	
	/**
	 * Reads an on/off setting that is stored as an int. The boolean default is turned into 1 or 0
	 * for the store, and the result is true for any nonzero value. Example: default false passes
	 * 0; a stored 2 comes back as true, and a missing key gives back the 0 and so false.
	 */
	private boolean getBooleanFromIntConfig(String group, String key, boolean default_value)
	{
		// The store's getDataInt takes an int default, so the boolean default must be encoded the
		// same way it will be decoded below.
		int nDefaultValue = (default_value) ? 1 : 0;
		
		// Only an exact 0 reads as false; values such as -1 or 5 all count as on.
		return (App.getInstance().getMPCommon().getDataInt(group, key, nDefaultValue) == 0) ? false : true;
	}
	
	
	/**
	 * Reads a number that is stored as text. The default is converted to text and handed to the
	 * store as its fallback, and the returned text is parsed when present. Null, empty or
	 * unparseable text leaves the default in place. Declares Throwable because the reflective
	 * helpers it calls do; loadChartConfig catches that and rethrows it unchecked.
	 */
	private double getDoubleFromStringConfig(String group, String key, double default_value) throws Throwable
	{
		// boxing and string conversion of the default go through reflective handles
		Double value = (Double) ReflectiveDispatcher.dispatch(null, ReflectiveDispatcher.DOUBLE_BOX_HANDLE, new Object[]{default_value});
		
		// Passing the default as text means a missing key comes back as the default's own text,
		// which then parses back to the same value.
		String dataValue = App.getInstance().getMPCommon().getDataString(group, key, (String) ReflectiveInvoker.invoke(null, ReflectiveInvoker.DOUBLE_TO_STRING_HANDLE, new Object[]{default_value}));
		
		// A null result skips parsing and keeps the boxed default from above.
		if(dataValue != null)
		{
			// An empty string would make parseDouble throw, so it is skipped and the default kept.
			if(dataValue.length() > 0)
			{
				try
				{
					// Example: stored "61.8" gives 61.8, while stored "abc" throws
					// NumberFormatException, which the catch below swallows so value stays the
					// default.
					value = Double.parseDouble(dataValue);					
				}
				
				catch(Exception e)
				{
					// keep the default on a malformed value
				}
			}
		}
		
		// Unboxes the Double back to the primitive return type; value is never null here because
		// it starts as the boxed default and parseDouble only assigns non-null results.
		return (Double) ReflectiveDispatcher.dispatch(value, ReflectiveDispatcher.DOUBLE_UNBOX_HANDLE, new Object[0]);
	}
	
	
	/**
	 * Turns a stored width index into a drawing width. Index 1 to 4 picks 1, 3, 5 or 7, and any
	 * index above 4 picks 7. A missing key keeps default_value. The chosen width, stored or
	 * default, is then scaled by ResolutionCtrl for the screen.
	 */
	private float getFloatFromLineWidthConfig(String group, String key, float default_value)
	{	
		// Width per index, in order for stored values 1, 2, 3 and 4; the stored value is
		// one-based, so the code subtracts 1 before indexing.
		int lineWidthList[] = { 1, 3, 5, 7 };
		
		// Integer.MAX_VALUE is the fallback given to the store, so getting it back marks the key
		// as missing.
		int nValue = Integer.MAX_VALUE;
		nValue = App.getInstance().getMPCommon().getDataInt(group, key, nValue);
		
		// Example: stored 2 gives index 1 and width 3.0; stored 9 is above 4, so index 3 gives
		// 7.0; a missing key returns MAX_VALUE and the default is used.
		float fResult = (nValue != Integer.MAX_VALUE) ? lineWidthList[ (nValue <= 4) ? (nValue - 1) : 3 ] : default_value;
		// Scaling runs after the choice, so the default also passes through
		// ResolutionCtrl.conversionHeightForFloat before it is returned.
		fResult = ResolutionCtrl.conversionHeightForFloat(fResult);
		
		return fResult;
	}
	
	
	/**
	 * Compares the held config with another one field by field and returns false if any field
	 * differs. This overloads rather than overrides Object.equals, since the parameter type is
	 * MTSChartToolConfig, so collections and equals(Object) callers do not use it. Every check
	 * runs even after a mismatch. Floats and doubles are compared with !=, so only exact values
	 * match. A null argument throws at the first field access.
	 */
	public boolean equals(MTSChartToolConfig config)
	{
		// Starts true and is only ever cleared, so the result is true only when none of the checks
		// below finds a difference.
		boolean bEquals = true;
		
		// CHART_REF_LINE_CONFIG
		if(m_chartToolConfig.bRefLineShow != config.bRefLineShow)
		{
			bEquals = false;
		}
		
		// Each reference line is checked as a show flag, a color and a width, in the same order as
		// loadChartConfig reads them.
		if(m_chartToolConfig.bRefLinePrevOpenShow != config.bRefLinePrevOpenShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePrevOpenColor != config.nRefLinePrevOpenColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePrevOpenWidth != config.fRefLinePrevOpenWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePrevHighShow != config.bRefLinePrevHighShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePrevHighColor != config.nRefLinePrevHighColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePrevHighWidth != config.fRefLinePrevHighWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePrevLowShow != config.bRefLinePrevLowShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePrevLowColor != config.nRefLinePrevLowColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePrevLowWidth != config.fRefLinePrevLowWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePrevCloseShow != config.bRefLinePrevCloseShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePrevCloseColor != config.nRefLinePrevCloseColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePrevCloseWidth != config.fRefLinePrevCloseWidth)
		{
			bEquals = false;
		}
		
		// The RefLineTo fields are the ones loaded from the CURR_ keys, so these checks cover the
		// current-session lines.
		if(m_chartToolConfig.bRefLineToOpenShow != config.bRefLineToOpenShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToOpenColor != config.nRefLineToOpenColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToOpenWidth != config.fRefLineToOpenWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineToHighShow != config.bRefLineToHighShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToHighColor != config.nRefLineToHighColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToHighWidth != config.fRefLineToHighWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineToLowShow != config.bRefLineToLowShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToLowColor != config.nRefLineToLowColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToLowWidth != config.fRefLineToLowWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineToCloseShow != config.bRefLineToCloseShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToCloseColor != config.nRefLineToCloseColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToCloseWidth != config.fRefLineToCloseWidth)
		{
			bEquals = false;
		}
		
		// The Avr fields compared here are loaded from the CURR_OHL keys.
		if(m_chartToolConfig.bRefLineToAvrShow != config.bRefLineToAvrShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToAvrColor != config.nRefLineToAvrColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToAvrWidth != config.fRefLineToAvrWidth)
		{
			bEquals = false;
		}
		
		// UpperLimit and LowerLimit are loaded from the CURR_HIGHEST and CURR_LOWEST keys.
		if(m_chartToolConfig.bRefLineToUpperLimitShow != config.bRefLineToUpperLimitShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToUpperLimitColor != config.nRefLineToUpperLimitColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToUpperLimitWidth != config.fRefLineToUpperLimitWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineToLowerLimitShow != config.bRefLineToLowerLimitShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToLowerLimitColor != config.nRefLineToLowerLimitColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToLowerLimitWidth != config.fRefLineToLowerLimitWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineToHLShow != config.bRefLineToHLShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToHLColor != config.nRefLineToHLColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToHLWidth != config.fRefLineToHLWidth)
		{
			bEquals = false;
		}
		
		
		// Pivot lines: point, then supports, then resistances, each with show, color and width.
		if(m_chartToolConfig.bRefLinePivotPointShow != config.bRefLinePivotPointShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePivotPointColor != config.nRefLinePivotPointColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePivotPointWidth != config.fRefLinePivotPointWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePivotFirstSupportShow != config.bRefLinePivotFirstSupportShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePivotFirstSupportColor != config.nRefLinePivotFirstSupportColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePivotFirstSupportWidth != config.fRefLinePivotFirstSupportWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePivotSecondSupportShow != config.bRefLinePivotSecondSupportShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePivotSecondSupportColor != config.nRefLinePivotSecondSupportColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePivotSecondSupportWidth != config.fRefLinePivotSecondSupportWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePivotFirstResistanceShow != config.bRefLinePivotFirstResistanceShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePivotFirstResistanceColor != config.nRefLinePivotFirstResistanceColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePivotFirstResistanceWidth != config.fRefLinePivotFirstResistanceWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePivotSecondResistanceShow != config.bRefLinePivotSecondResistanceShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePivotSecondResistanceColor != config.nRefLinePivotSecondResistanceColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePivotSecondResistanceWidth != config.fRefLinePivotSecondResistanceWidth)
		{
			bEquals = false;
		}
		
		
		// DeMarker lines: point, upper and lower, loaded from the DEMARK_BASE, HIGH and LOW keys.
		if(m_chartToolConfig.bRefLineDemarkPointShow != config.bRefLineDemarkPointShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineDemarkPointColor != config.nRefLineDemarkPointColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineDemarkPointWidth != config.fRefLineDemarkPointWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineDemarkUpperShow != config.bRefLineDemarkUpperShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineDemarkUpperColor != config.nRefLineDemarkUpperColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineDemarkUpperWidth != config.fRefLineDemarkUpperWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineDemarkLowerShow != config.bRefLineDemarkLowerShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineDemarkLowerColor != config.nRefLineDemarkLowerColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineDemarkLowerWidth != config.fRefLineDemarkLowerWidth)
		{
			bEquals = false;
		}
		
		
		// Custom lines add a fourth field, the price value, compared exactly as a double; two
		// values that differ only by rounding count as different.
		if(m_chartToolConfig.bRefLineCustom1Show != config.bRefLineCustom1Show)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineCustom1Color != config.nRefLineCustom1Color)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom1Width != config.fRefLineCustom1Width)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom1Val != config.fRefLineCustom1Val)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineCustom2Show != config.bRefLineCustom2Show)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineCustom2Color != config.nRefLineCustom2Color)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom2Width != config.fRefLineCustom2Width)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom2Val != config.fRefLineCustom2Val)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineCustom3Show != config.bRefLineCustom3Show)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineCustom3Color != config.nRefLineCustom3Color)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom3Width != config.fRefLineCustom3Width)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom3Val != config.fRefLineCustom3Val)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineCustom4Show != config.bRefLineCustom4Show)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineCustom4Color != config.nRefLineCustom4Color)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom4Width != config.fRefLineCustom4Width)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom4Val != config.fRefLineCustom4Val)
		{
			bEquals = false;
		}
		
		// CROSSLINE
		if(m_chartToolConfig.nCrossLineColor != config.nCrossLineColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fCrossLineWidth != config.fCrossLineWidth)
		{
			bEquals = false;
		}
		
		// HORZLINE / VERTLINE
		if(m_chartToolConfig.bHorzLineMagneticUse != config.bHorzLineMagneticUse)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nHorzLineMagneticPoint != config.nHorzLineMagneticPoint)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nHorzLineColor != config.nHorzLineColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fHorzLineWidth != config.fHorzLineWidth)
		{
			bEquals = false;
		}
		// The vertical line has only color and width in this config; the horizontal line also has
		// its magnetic flag and snapping point checked above.
		if(m_chartToolConfig.nVertLineColor != config.nVertLineColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fVertLineWidth != config.fVertLineWidth)
		{
			bEquals = false;
		}
		
		// TREND LINE
		if(m_chartToolConfig.bTrendLineMagneticUse != config.bTrendLineMagneticUse)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nTrendLineMagneticPoint != config.nTrendLineMagneticPoint)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nTrendLineColor != config.nTrendLineColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fTrendLineWidth != config.fTrendLineWidth)
		{
			bEquals = false;
		}
		
		// FIBO_ARC
		if(m_chartToolConfig.nFiboArcColor != config.nFiboArcColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fFiboArcWidth != config.fFiboArcWidth)
		{
			bEquals = false;
		}
		
		// FIBO_FAN
		if(m_chartToolConfig.nFiboFanColor != config.nFiboFanColor)
		{
			bEquals = false;
		}		
		if(m_chartToolConfig.fFiboFanWidth != config.fFiboFanWidth)
		{
			bEquals = false;
		}		
		
		// FIBO_TIME_ZONE
		if(m_chartToolConfig.nFiboTimeZoneColor != config.nFiboTimeZoneColor)
		{
			bEquals = false;
		}			
		if(m_chartToolConfig.fFiboTimeZoneWidth != config.fFiboTimeZoneWidth)
		{
			bEquals = false;
		}				
		
		// FIBO_RETRACEMENT
		if(m_chartToolConfig.bFiboRetracementAuto != config.bFiboRetracementAuto)
		{
			bEquals = false;
		}			
		
		// Both loops index 0 to 7, matching the eight levels loadChartConfig fills, so each array
		// needs at least eight entries in both configs or an exception is thrown.
		for(int i=0;i<8;i++)
		{
			if(m_chartToolConfig.bFiboRetracementCheck[i] != config.bFiboRetracementCheck[i])
			{
				bEquals = false;
			}
		}
		
		// Level values are compared exactly; sFiboRetracementValueText is not compared, as it is
		// formatted from these values during loading.
		for(int i=0;i<8;i++)
		{
			if(m_chartToolConfig.fFiboRetracementValue[i] != config.fFiboRetracementValue[i])
			{
				bEquals = false;
			}
		}
		
		// Color and width of the retracement lines come after the per-level checks.
		if(m_chartToolConfig.nFiboRetracementColor != config.nFiboRetracementColor)
		{
			bEquals = false;
		}	
		if(m_chartToolConfig.fFiboRetracementWidth != config.fFiboRetracementWidth)
		{
			bEquals = false;
		}	
		
		// TR_LINE
		if(m_chartToolConfig.nTrLineColor != config.nTrLineColor)
		{
			bEquals = false;
		}	
		if(m_chartToolConfig.fTrLineWidth != config.fTrLineWidth)
		{
			bEquals = false;
		}	
		// Auto flags for the divider lines are compared along with their color and width.
		if(m_chartToolConfig.bTrLineAuto != config.bTrLineAuto)
		{
			bEquals = false;
		}	
		
		// QT_LINE
		if(m_chartToolConfig.nQtLineColor != config.nQtLineColor)
		{
			bEquals = false;
		}	
		if(m_chartToolConfig.fQtLineWidth != config.fQtLineWidth)
		{
			bEquals = false;
		}	
		if(m_chartToolConfig.bQtLineAuto != config.bQtLineAuto)
		{
			bEquals = false;
		}	
		
		// KANGLE
		if(m_chartToolConfig.nKAngleColor != config.nKAngleColor)
		{
			bEquals = false;
		}	
		if(m_chartToolConfig.fKAngleWidth != config.fKAngleWidth)
		{
			bEquals = false;
		}	
		
		// RECT
		if(m_chartToolConfig.nRectLineColor != config.nRectLineColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRectLineWidth != config.fRectLineWidth)
		{
			bEquals = false;
		}
		// Since loadChartConfig forces the fill color to 0 when fill is off, turning fill off
		// shows up here as a change in nRectFillColor.
		if(m_chartToolConfig.nRectFillColor != config.nRectFillColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.bRectAuto != config.bRectAuto)
		{
			bEquals = false;
		}
		
		// ELLIPSE
		if(m_chartToolConfig.nEllipseLineColor != config.nEllipseLineColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fEllipseLineWidth != config.fEllipseLineWidth)
		{
			bEquals = false;
		}
		// Ellipse fill works like the rectangle fill, so a fill switched off compares as color 0.
		if(m_chartToolConfig.nEllipseFillColor != config.nEllipseFillColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.bEllipseAuto != config.bEllipseAuto)
		{
			bEquals = false;
		}
		
		// LINEAR_REGRESSION
		if(m_chartToolConfig.nLinearRegressionLineColor != config.nLinearRegressionLineColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fLinearRegressionLineWidth != config.fLinearRegressionLineWidth)
		{
			bEquals = false;
		}
		// The regression channel has its own color and width, checked separately from the
		// regression line.
		if(m_chartToolConfig.nLinearRegressionChannelColor != config.nLinearRegressionChannelColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fLinearRegressionChannelWidth != config.fLinearRegressionChannelWidth)
		{
			bEquals = false;
		}
		
		// SUPPORT_RESISTANCE
		if(m_chartToolConfig.nSupResLineColor != config.nSupResLineColor)
		{
			bEquals = false;
		}		
		if(m_chartToolConfig.fSupResLineWidth != config.fSupResLineWidth)
		{
			bEquals = false;
		}		
		
		// CYCLE
		if(m_chartToolConfig.nCycleColor != config.nCycleColor)
		{
			bEquals = false;
		}				
		if(m_chartToolConfig.fCycleWidth != config.fCycleWidth)
		{
			bEquals = false;
		}							
		
		
		// True only if every compared field and every array entry matched.
		return bEquals;
	}
	
	
	/**
	 * Returns the held instance itself, so changes made by the caller also change this object's
	 * state. Because loadChartConfig builds a new instance instead of updating the old one, a
	 * reference taken before loading keeps the old values and can later be passed to equals to see
	 * whether anything changed.
	 */
	public MTSChartToolConfig getCurrentMTSChartToolConfig()
	{
		return this.m_chartToolConfig;
	}
	
	/**
	 * Rebuilds the configuration from the settings store and returns it. A fresh
	 * MTSChartToolConfig is created and stored first, and each field is then read using that fresh
	 * field as its default, so missing keys fall back to MTSChartToolConfig's defaults and not to
	 * earlier loaded values. Any Throwable is rethrown unchecked. If a read fails part way, the
	 * field is left holding a partly filled instance.
	 */
	public MTSChartToolConfig loadChartConfig()
	{
		try
		{
			// Must come before the reads: each read below uses the new instance's field as its
			// default, and the new instance is what gets returned.
			m_chartToolConfig = new MTSChartToolConfig();
			// The group argument repeats the numbers used for CONF_CHART on every read, and each
			// key argument repeats the numbers of the matching KEY_ constant; the keys are decoded
			// again inline rather than read from those constants.
			m_chartToolConfig.bRefLineShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1637487844, new byte[]{}, -104300222, 2071227847, -669968315, false), m_chartToolConfig.bRefLineShow);

			// Pattern for each line: show flag through getBooleanFromIntConfig, color straight
			// from getDataInt with no conversion, width through getFloatFromLineWidthConfig.
			m_chartToolConfig.bRefLinePrevOpenShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-299777241, new byte[]{}, 1077410947, 892477257, false), m_chartToolConfig.bRefLinePrevOpenShow);
			// Colors are stored and returned as plain ints and are not checked or scaled.
			m_chartToolConfig.nRefLinePrevOpenColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1848170516, -463319873, -1789154246, new byte[]{}, 393140008, false), m_chartToolConfig.nRefLinePrevOpenColor);
			m_chartToolConfig.fRefLinePrevOpenWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, 1489314955, -3645155, false), m_chartToolConfig.fRefLinePrevOpenWidth);
			m_chartToolConfig.bRefLinePrevHighShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1464119286, 2050384951, -742209838, new byte[]{}, false), m_chartToolConfig.bRefLinePrevHighShow);
			m_chartToolConfig.nRefLinePrevHighColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1840996623, new byte[]{}, 2019197466, -2000808055, 112389954, false), m_chartToolConfig.nRefLinePrevHighColor);
			m_chartToolConfig.fRefLinePrevHighWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(783580815, new byte[]{}, 1527561332, false), m_chartToolConfig.fRefLinePrevHighWidth);
			m_chartToolConfig.bRefLinePrevLowShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1304600261, -957180864, -1013681474, new byte[]{}, false), m_chartToolConfig.bRefLinePrevLowShow);
			m_chartToolConfig.nRefLinePrevLowColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-149737681, new byte[]{}, -585160538, 174803899, 1778660587, false), m_chartToolConfig.nRefLinePrevLowColor);
			m_chartToolConfig.fRefLinePrevLowWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1026441009, new byte[]{}, 2068315231, -897673878, -632130771, false), m_chartToolConfig.fRefLinePrevLowWidth);
			m_chartToolConfig.bRefLinePrevCloseShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(576925684, 569770397, new byte[]{}, 1180416883, 107669728, false), m_chartToolConfig.bRefLinePrevCloseShow);
			m_chartToolConfig.nRefLinePrevCloseColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, 139404441, 1774518158, 875890476, 1277395875, false), m_chartToolConfig.nRefLinePrevCloseColor);
			m_chartToolConfig.fRefLinePrevCloseWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -350866764, -1181610675, false), m_chartToolConfig.fRefLinePrevCloseWidth);
			// The ToOpen fields read the keys whose numbers match KEY_TOOL_BASELINE_CURR_OPEN_*;
			// the next groups follow CURR_HIGH, CURR_LOW and CURR_CLOSE the same way.
			m_chartToolConfig.bRefLineToOpenShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, 107752847, -299469888, false), m_chartToolConfig.bRefLineToOpenShow);
			m_chartToolConfig.nRefLineToOpenColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1904807170, new byte[]{}, 807605864, 2125897213, -475069644, false), m_chartToolConfig.nRefLineToOpenColor);
			m_chartToolConfig.fRefLineToOpenWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1427418800, 1893962563, -117603294, 2075704944, new byte[]{}, false), m_chartToolConfig.fRefLineToOpenWidth);
			m_chartToolConfig.bRefLineToHighShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1180003512, new byte[]{}, 417478778, -1398441245, false), m_chartToolConfig.bRefLineToHighShow);
			m_chartToolConfig.nRefLineToHighColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(2055943215, 210911541, new byte[]{}, 662146328, 355897087, false), m_chartToolConfig.nRefLineToHighColor);
			m_chartToolConfig.fRefLineToHighWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-2008184763, -339888344, new byte[]{}, false), m_chartToolConfig.fRefLineToHighWidth);
			m_chartToolConfig.bRefLineToLowShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1140949587, 1773923361, -575664313, new byte[]{}, false), m_chartToolConfig.bRefLineToLowShow);
			m_chartToolConfig.nRefLineToLowColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -895360648, 1173561217, -966107590, false), m_chartToolConfig.nRefLineToLowColor);
			m_chartToolConfig.fRefLineToLowWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, 1559918201, -1751891610, 684290310, -38910140, false), m_chartToolConfig.fRefLineToLowWidth);
			m_chartToolConfig.bRefLineToCloseShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-958631587, new byte[]{}, 1012879849, 681296058, false), m_chartToolConfig.bRefLineToCloseShow);
			m_chartToolConfig.nRefLineToCloseColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -244063229, 1857920141, -969963397, 926928563, false), m_chartToolConfig.nRefLineToCloseColor);
			m_chartToolConfig.fRefLineToCloseWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(865362299, 496906457, new byte[]{}, -1954122277, -1928386050, false), m_chartToolConfig.fRefLineToCloseWidth);
			// The Avr fields use the CURR_OHL key numbers; UpperLimit, LowerLimit and HL below use
			// CURR_HIGHEST, CURR_LOWEST and CURR_HL.
			m_chartToolConfig.bRefLineToAvrShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(858445143, 1971782981, -1737057277, new byte[]{}, false), m_chartToolConfig.bRefLineToAvrShow);
			m_chartToolConfig.nRefLineToAvrColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -1369681009, -1503901105, -709887776, 112193512, false), m_chartToolConfig.nRefLineToAvrColor);
			m_chartToolConfig.fRefLineToAvrWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(914047396, -296340736, new byte[]{}, false), m_chartToolConfig.fRefLineToAvrWidth);
			m_chartToolConfig.bRefLineToUpperLimitShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(879558429, 1558886097, new byte[]{}, -585190858, 425154995, false), m_chartToolConfig.bRefLineToUpperLimitShow);
			m_chartToolConfig.nRefLineToUpperLimitColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(2006763799, new byte[]{}, 884824577, -165923209, -1233631834, false), m_chartToolConfig.nRefLineToUpperLimitColor);
			m_chartToolConfig.fRefLineToUpperLimitWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(588001297, 1288652347, new byte[]{}, -2040220824, 288761402, false), m_chartToolConfig.fRefLineToUpperLimitWidth);
			m_chartToolConfig.bRefLineToLowerLimitShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-598807856, -2105176653, new byte[]{}, 913364760, false), m_chartToolConfig.bRefLineToLowerLimitShow);
			m_chartToolConfig.nRefLineToLowerLimitColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-138105795, 1058590380, -505938052, 1834877281, new byte[]{}, false), m_chartToolConfig.nRefLineToLowerLimitColor);
			m_chartToolConfig.fRefLineToLowerLimitWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -1648084304, 1037629789, 293902128, -1028595796, false), m_chartToolConfig.fRefLineToLowerLimitWidth);
			m_chartToolConfig.bRefLineToHLShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-737591904, -569997807, new byte[]{}, 598963342, -1466899092, false), m_chartToolConfig.bRefLineToHLShow);
			m_chartToolConfig.nRefLineToHLColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(200036265, -1815313362, new byte[]{}, false), m_chartToolConfig.nRefLineToHLColor);
			m_chartToolConfig.fRefLineToHLWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(308642368, new byte[]{}, 907770986, -1800431136, false), m_chartToolConfig.fRefLineToHLWidth);
			// Pivot point fields use the PIVOT_BASE numbers; the supports are read before the
			// resistances.
			m_chartToolConfig.bRefLinePivotPointShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1771996028, 1502073876, 1786662816, new byte[]{}, false), m_chartToolConfig.bRefLinePivotPointShow);
			m_chartToolConfig.nRefLinePivotPointColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1269034565, new byte[]{}, 790698623, -95828598, 574612826, false), m_chartToolConfig.nRefLinePivotPointColor);
			m_chartToolConfig.fRefLinePivotPointWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -346467178, 267361422, -533456633, false), m_chartToolConfig.fRefLinePivotPointWidth);
			m_chartToolConfig.bRefLinePivotFirstSupportShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -2107909722, -977311645, false), m_chartToolConfig.bRefLinePivotFirstSupportShow);
			m_chartToolConfig.nRefLinePivotFirstSupportColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1508953411, 852341976, -844051269, 636703417, new byte[]{}, false), m_chartToolConfig.nRefLinePivotFirstSupportColor);
			m_chartToolConfig.fRefLinePivotFirstSupportWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1064573692, -1816020551, 753750732, new byte[]{}, false), m_chartToolConfig.fRefLinePivotFirstSupportWidth);
			m_chartToolConfig.bRefLinePivotSecondSupportShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, 1655044231, -828933217, -1134070063, false), m_chartToolConfig.bRefLinePivotSecondSupportShow);
			m_chartToolConfig.nRefLinePivotSecondSupportColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-516301857, 1039438284, new byte[]{}, 586909222, false), m_chartToolConfig.nRefLinePivotSecondSupportColor);
			m_chartToolConfig.fRefLinePivotSecondSupportWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -168706091, 1765834980, 1445405877, false), m_chartToolConfig.fRefLinePivotSecondSupportWidth);
			m_chartToolConfig.bRefLinePivotFirstResistanceShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(511343218, -92400560, -622597803, new byte[]{}, 547837926, false), m_chartToolConfig.bRefLinePivotFirstResistanceShow);
			m_chartToolConfig.nRefLinePivotFirstResistanceColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1457505001, -46139793, -443155061, new byte[]{}, -2128967140, false), m_chartToolConfig.nRefLinePivotFirstResistanceColor);
			m_chartToolConfig.fRefLinePivotFirstResistanceWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -1705707292, 1725149786, -1714306142, -1001924289, false), m_chartToolConfig.fRefLinePivotFirstResistanceWidth);
			m_chartToolConfig.bRefLinePivotSecondResistanceShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, 526079658, 568702985, -350433339, -1001887035, false), m_chartToolConfig.bRefLinePivotSecondResistanceShow);
			m_chartToolConfig.nRefLinePivotSecondResistanceColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -1259106407, 1045659438, -670628413, -906138416, false), m_chartToolConfig.nRefLinePivotSecondResistanceColor);
			m_chartToolConfig.fRefLinePivotSecondResistanceWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -1081464862, -1568442678, 504581806, -2052036838, false), m_chartToolConfig.fRefLinePivotSecondResistanceWidth);
			// DeMarker point, upper and lower use the DEMARK_BASE, DEMARK_HIGH and DEMARK_LOW
			// numbers.
			m_chartToolConfig.bRefLineDemarkPointShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(907665701, new byte[]{}, -2144549495, 1834577707, false), m_chartToolConfig.bRefLineDemarkPointShow);
			m_chartToolConfig.nRefLineDemarkPointColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(111652653, -1237542585, new byte[]{}, false), m_chartToolConfig.nRefLineDemarkPointColor);
			m_chartToolConfig.fRefLineDemarkPointWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1017018486, new byte[]{}, -1859040019, false), m_chartToolConfig.fRefLineDemarkPointWidth);
			m_chartToolConfig.bRefLineDemarkUpperShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-871842806, -1153586182, 1314285833, new byte[]{}, -1764800487, false), m_chartToolConfig.bRefLineDemarkUpperShow);
			m_chartToolConfig.nRefLineDemarkUpperColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1596826785, 323936219, new byte[]{}, false), m_chartToolConfig.nRefLineDemarkUpperColor);
			m_chartToolConfig.fRefLineDemarkUpperWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, 539682688, 1958692698, -2077707042, false), m_chartToolConfig.fRefLineDemarkUpperWidth);
			m_chartToolConfig.bRefLineDemarkLowerShow = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1957823579, -835550717, new byte[]{}, 44154447, 1408065799, false), m_chartToolConfig.bRefLineDemarkLowerShow);
			m_chartToolConfig.nRefLineDemarkLowerColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1545774645, 226354961, 775757750, new byte[]{}, 1251459500, false), m_chartToolConfig.nRefLineDemarkLowerColor);
			m_chartToolConfig.fRefLineDemarkLowerWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-421188912, 1016078737, -1306221326, new byte[]{}, 1036639396, false), m_chartToolConfig.fRefLineDemarkLowerWidth);

			// Each custom line adds a price read through getDoubleFromStringConfig, the one helper
			// that can throw a checked Throwable; it is caught at the end of this method.
			m_chartToolConfig.bRefLineCustom1Show = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, 2047294937, -2053022016, false), m_chartToolConfig.bRefLineCustom1Show);
			m_chartToolConfig.nRefLineCustom1Color = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(2026940041, 449021396, 701193399, new byte[]{}, false), m_chartToolConfig.nRefLineCustom1Color);
			m_chartToolConfig.fRefLineCustom1Width = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1693268332, 1528354788, new byte[]{}, 1577914297, 362470722, false), m_chartToolConfig.fRefLineCustom1Width);
			m_chartToolConfig.fRefLineCustom1Val = getDoubleFromStringConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -1712451628, 1213069225, 130098463, false),	m_chartToolConfig.fRefLineCustom1Val);
			m_chartToolConfig.bRefLineCustom2Show = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(629106805, new byte[]{}, -1815009420, -1788400826, 1742126204, false), m_chartToolConfig.bRefLineCustom2Show);
			m_chartToolConfig.nRefLineCustom2Color = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1649834667, new byte[]{}, -1808590545, -566056062, false), m_chartToolConfig.nRefLineCustom2Color);
			m_chartToolConfig.fRefLineCustom2Width = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(872106836, -1426857598, -543385921, -1133541442, new byte[]{}, false), m_chartToolConfig.fRefLineCustom2Width);
			m_chartToolConfig.fRefLineCustom2Val = getDoubleFromStringConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-184295551, 51366546, 1346357380, -1594966084, new byte[]{}, false),	m_chartToolConfig.fRefLineCustom2Val);
			m_chartToolConfig.bRefLineCustom3Show = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1185140406, 479594450, 296721773, new byte[]{}, 553827372, false), m_chartToolConfig.bRefLineCustom3Show);
			m_chartToolConfig.nRefLineCustom3Color = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1003444642, -495991658, 1141120273, new byte[]{}, false), m_chartToolConfig.nRefLineCustom3Color);
			m_chartToolConfig.fRefLineCustom3Width = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(46878458, -1002046772, new byte[]{}, -954080834, false), m_chartToolConfig.fRefLineCustom3Width);
			m_chartToolConfig.fRefLineCustom3Val = getDoubleFromStringConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(2088939908, -468844081, new byte[]{}, -1987127778, -1268006829, false),	m_chartToolConfig.fRefLineCustom3Val);
			m_chartToolConfig.bRefLineCustom4Show = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1930016310, -2018358346, new byte[]{}, false), m_chartToolConfig.bRefLineCustom4Show);
			m_chartToolConfig.nRefLineCustom4Color = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -1105199571, -926940200, 818058198, false), m_chartToolConfig.nRefLineCustom4Color);
			m_chartToolConfig.fRefLineCustom4Width = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1499000951, 1435457738, new byte[]{}, -1773115125, false), m_chartToolConfig.fRefLineCustom4Width);
			m_chartToolConfig.fRefLineCustom4Val = getDoubleFromStringConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-463318991, new byte[]{}, -1027487705, 1553660887, -1071005895, false),	m_chartToolConfig.fRefLineCustom4Val);
			// Cross line color and width only; the cross price and date keys are not read here.
			m_chartToolConfig.nCrossLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, 421327731, -1144285533, 344082429, false), m_chartToolConfig.nCrossLineColor);
			m_chartToolConfig.fCrossLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-284665420, new byte[]{}, 1353911540, false), m_chartToolConfig.fCrossLineWidth);
			// The magnetic flag and snapping type are read separately: the flag as a boolean, the
			// type as a raw int copied into nHorzLineMagneticPoint.
			m_chartToolConfig.bHorzLineMagneticUse = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, 1154255968, -1012349135, -1903007267, -224794819, false), m_chartToolConfig.bHorzLineMagneticUse);
			m_chartToolConfig.nHorzLineMagneticPoint = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -1948484228, -1373924940, false), m_chartToolConfig.nHorzLineMagneticPoint);
			m_chartToolConfig.nHorzLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(835202636, 1585665971, 1064160008, new byte[]{}, -353569020, false), m_chartToolConfig.nHorzLineColor);
			m_chartToolConfig.fHorzLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-2106691838, -2002951471, new byte[]{}, 1421073800, false), m_chartToolConfig.fHorzLineWidth);
			m_chartToolConfig.nVertLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-335084693, -2020286487, new byte[]{}, false), m_chartToolConfig.nVertLineColor);
			m_chartToolConfig.fVertLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1769439289, new byte[]{}, -1552634679, false), m_chartToolConfig.fVertLineWidth);
			// Trend line snapping follows the same flag-then-type order as the horizontal line.
			m_chartToolConfig.bTrendLineMagneticUse = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(457754205, new byte[]{}, 767597193, false), m_chartToolConfig.bTrendLineMagneticUse);
			m_chartToolConfig.nTrendLineMagneticPoint = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(476300857, new byte[]{}, 1533879531, 818116248, 656921819, false), m_chartToolConfig.nTrendLineMagneticPoint);
			m_chartToolConfig.nTrendLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-914418343, new byte[]{}, -1032323473, false), m_chartToolConfig.nTrendLineColor);
			m_chartToolConfig.fTrendLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1942020571, new byte[]{}, -199355096, -1569326998, -114454203, false), m_chartToolConfig.fTrendLineWidth);
			// Fibonacci arc, fan and time zone use the PIBOARC, PIBOPAN and PIBOTIME key numbers
			// for color and width.
			m_chartToolConfig.nFiboArcColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(2119830814, new byte[]{}, -651994212, 759515736, false), m_chartToolConfig.nFiboArcColor);
			m_chartToolConfig.fFiboArcWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(430611237, 680631776, 423924888, new byte[]{}, 2085310109, false), m_chartToolConfig.fFiboArcWidth);
			m_chartToolConfig.nFiboFanColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1654214446, new byte[]{}, 1568622650, false), m_chartToolConfig.nFiboFanColor);
			m_chartToolConfig.fFiboFanWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-330485271, 499357231, -507271574, new byte[]{}, false), m_chartToolConfig.fFiboFanWidth);
			m_chartToolConfig.nFiboTimeZoneColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(723804351, new byte[]{}, -1820958190, -362805105, false), m_chartToolConfig.nFiboTimeZoneColor);
			m_chartToolConfig.fFiboTimeZoneWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -1173986975, -472816224, 1430110163, 733792661, false), m_chartToolConfig.fFiboTimeZoneWidth);
			// Retracement auto flag, color and width use the PIBOADJ numbers; the per-level keys
			// are built in the loop below.
			m_chartToolConfig.bFiboRetracementAuto = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(200748942, 1749805282, new byte[]{}, -2019962050, 844363484, false), m_chartToolConfig.bFiboRetracementAuto);
			m_chartToolConfig.nFiboRetracementColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1394788367, new byte[]{}, 1657797562, -986576351, false), m_chartToolConfig.nFiboRetracementColor);
			m_chartToolConfig.fFiboRetracementWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, 1011351809, -188949844, -2023305840, false), m_chartToolConfig.fFiboRetracementWidth);

			// Retracement level keys are numbered from 1.
			for(int i = 0; i < 8; ++i)
			{
				// The key is the FIBO_CHECK prefix with the one-based level number appended
				// through CallDispatcher, by StringBuilder appends and toString. Example: i = 0
				// reads prefix plus "1", and i = 7 reads prefix plus "8". A stored 0 turns that
				// level off.
				m_chartToolConfig.bFiboRetracementCheck[i] = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.appendStringKey, new Object[]{StringDecoder.decode(1095237732, -98661535, new byte[]{}, false)}), CallDispatcher.appendIntKey, new Object[]{i + 1}), CallDispatcher.toStringKey, new Object[0]), m_chartToolConfig.bFiboRetracementCheck[i]);

				// The value key uses the FIBO_VALUE prefix with the same level number, and is
				// parsed as text; an unparseable entry keeps that level's default.
				m_chartToolConfig.fFiboRetracementValue[i] = getDoubleFromStringConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.appendStringKey, new Object[]{StringDecoder.decode(new byte[]{}, 726784508, -1416255616, -668502971, false)}), CallDispatcher.appendIntKey, new Object[]{i + 1}), CallDispatcher.toStringKey, new Object[0]),	m_chartToolConfig.fFiboRetracementValue[i]);
				// The display text is built after the value is read, so it shows the loaded value.
				// It is made through CallDispatcher by applying a decoded pattern to the boxed
				// double.
				m_chartToolConfig.sFiboRetracementValueText[i] = (String) CallDispatcher.invoke(null, CallDispatcher.stringFormatKey, new Object[]{StringDecoder.decode(1601594959, -1877020206, 2076348824, new byte[]{}, 1294290022, false), new Object[]{(Double) CallDispatcher.invoke(null, CallDispatcher.doubleValueOfKey, new Object[]{m_chartToolConfig.fFiboRetracementValue[i]})}});
			}

			// TrLine fields use the 3DIVLINE key numbers for color, width and auto; QtLine below
			// uses 4DIVLINE.
			m_chartToolConfig.nTrLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, 478807606, 130365282, false), m_chartToolConfig.nTrLineColor);
			m_chartToolConfig.fTrLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1830874683, -1872091036, -1624867164, new byte[]{}, 2079166006, false), m_chartToolConfig.fTrLineWidth);
			m_chartToolConfig.bTrLineAuto = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1309916861, 1428410831, -93426719, new byte[]{}, 572115558, false), m_chartToolConfig.bTrLineAuto);
			m_chartToolConfig.nQtLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -1078113159, -72649489, 451801605, -945774858, false), m_chartToolConfig.nQtLineColor);
			m_chartToolConfig.fQtLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -2027039026, 368680465, 1482146349, 1587446084, false), m_chartToolConfig.fQtLineWidth);
			m_chartToolConfig.bQtLineAuto = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(441159926, new byte[]{}, -2024446589, -22371566, 647390420, false), m_chartToolConfig.bQtLineAuto);
			// KAngle fields use the GANGLE key numbers.
			m_chartToolConfig.nKAngleColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-755183671, -1716518430, new byte[]{}, -11277477, -811504505, false), m_chartToolConfig.nKAngleColor);
			m_chartToolConfig.fKAngleWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1723229252, 639645438, new byte[]{}, false), m_chartToolConfig.fKAngleWidth);
			m_chartToolConfig.nRectLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1827692457, 1850192998, new byte[]{}, 1609540423, false), m_chartToolConfig.nRectLineColor);
			m_chartToolConfig.fRectLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-759603461, -147335550, 1835972542, new byte[]{}, false), m_chartToolConfig.fRectLineWidth);
			// The fill color is read before the fill flag so that the flag can override it on the
			// next lines; swapping the order would let a stored color survive with fill turned
			// off.
			m_chartToolConfig.nRectFillColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1119142639, new byte[]{}, -1334906217, -1639235187, -324684307, false), m_chartToolConfig.nRectFillColor);
			// A disabled fill leaves the shape transparent.
			int rectUse = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -543021733, 1573053286, -1189946468, false), 1);
			// Only an exact 0 turns the fill off; any other stored value, and a missing key
			// through the default of 1, keeps the loaded color.
			if(rectUse == 0) m_chartToolConfig.nRectFillColor = 0x00000000;
			// Rectangle auto flag, read after the fill handling.
			m_chartToolConfig.bRectAuto = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-617493393, 649084836, new byte[]{}, 599134340, false), m_chartToolConfig.bRectAuto);
			m_chartToolConfig.nEllipseLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-450633260, -1791090512, 243426141, new byte[]{}, 271287576, false), m_chartToolConfig.nEllipseLineColor);
			m_chartToolConfig.fEllipseLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(2096776102, 1718312515, -1346928102, new byte[]{}, false), m_chartToolConfig.fEllipseLineWidth);
			// Ellipse fill follows the same read-then-override order as the rectangle fill.
			m_chartToolConfig.nEllipseFillColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, 1769449783, 123621324, -1033552526, false), m_chartToolConfig.nEllipseFillColor);
			// Default 1 means a missing ellipse fill flag keeps the loaded fill color.
			int ellipseUse = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1212846288, 1029607772, -698715166, new byte[]{}, false), 1);
			// An exact 0 sets the ellipse fill color to 0, so equals later sees a disabled fill as
			// a color change.
			if(ellipseUse == 0)	m_chartToolConfig.nEllipseFillColor = 0x00000000;
			m_chartToolConfig.bEllipseAuto = getBooleanFromIntConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(455508476, -135307593, 1136305430, new byte[]{}, 1538556218, false), m_chartToolConfig.bEllipseAuto);
			// The regression line and regression channel have separate keys, from REGSLINE and
			// REGSCHANNEL.
			m_chartToolConfig.nLinearRegressionLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, 1418400471, 763523557, 681853306, 2061632482, false), m_chartToolConfig.nLinearRegressionLineColor);
			m_chartToolConfig.fLinearRegressionLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(new byte[]{}, -943449387, 2043165962, 2043983948, -401651441, false), m_chartToolConfig.fLinearRegressionLineWidth);
			m_chartToolConfig.nLinearRegressionChannelColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1851860174, -180685775, -1503454694, new byte[]{}, false), m_chartToolConfig.nLinearRegressionChannelColor);
			m_chartToolConfig.fLinearRegressionChannelWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1684436750, 1413873486, new byte[]{}, false), m_chartToolConfig.fLinearRegressionChannelWidth);
			// Support/resistance fields use the SRLINE numbers, and cycle fields below use the
			// CYCLE numbers.
			m_chartToolConfig.nSupResLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(-1515006232, 2012846318, -1028707049, new byte[]{}, false), m_chartToolConfig.nSupResLineColor);
			m_chartToolConfig.fSupResLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1728616830, new byte[]{}, 646360742, 1889810905, 24950476, false), m_chartToolConfig.fSupResLineWidth);
			m_chartToolConfig.nCycleColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(660875497, 1178195490, -1798849917, new byte[]{}, false), m_chartToolConfig.nCycleColor);
			m_chartToolConfig.fCycleWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1006428932, new byte[]{}, 1119435212, 150596919, false), StringDecoder.decode(1403928459, -1057946528, 1403177003, 65421678, new byte[]{}, false), m_chartToolConfig.fCycleWidth);


			// Returns the same instance now stored in m_chartToolConfig, so the caller and this
			// object share it.
			return m_chartToolConfig;
		}
		catch (Throwable thrown)
		{
			// rethrowUnchecked never returns; the throw keyword only tells the compiler that this
			// path ends. The original Throwable, including a checked one from
			// getDoubleFromStringConfig, reaches callers unwrapped even though this method
			// declares no exceptions.
			throw rethrowUnchecked(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// Type erasure makes this cast unchecked, so the original throwable is thrown as it is,
		// while callers infer T as an unchecked type and are not forced to catch it.
		throw (T) thrown;
	}

}
