/*
 * Loads chart drawing-tool and reference-line settings from the application's preference store
 * into an MTSChartToolConfig, and compares two such configs field by field. The public string
 * constants are the preference keys. loadChartConfig reads each setting under one shared section
 * key and uses the value already held by a freshly built MTSChartToolConfig as the default. Three
 * private helpers convert the stored values: integers become booleans, integer width choices
 * become resolution-converted float widths, and strings become doubles. The loaded object stays in
 * m_chartToolConfig, which getCurrentMTSChartToolConfig returns and equals compares against, so
 * loadChartConfig must run before either reflects stored settings.
 */
package com.prilevio.app.component.Common;

import unnamed.StringDecoder;
import com.prilevio.app.App;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.mts.chart.MTSChartToolConfig;
import unnamed.ReflectiveCaller;
import unnamed.ReflectiveDispatcher;
import unnamed.MethodInvoker;

// Preference keys for the chart tools; every value is decoded from obfuscated data when the class loads.
public class ChartToolConfig{

    /**
     * Section argument. loadChartConfig passes a string decoded from these same arguments as the
     * first argument of every preference read, so all chart tool settings live under this one
     * section and a change here moves all of them together.
     */
    public static final String CONF_CHART = StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false);
    /**
     * loadChartConfig reads bRefLineShow under a key decoded from these same arguments, through
     * getBooleanFromIntConfig. Any nonzero stored integer switches the reference lines on, and
     * zero switches them off.
     */
    public static final String KEY_TOOL_BASELINE_CHECK = StringDecoder.decode(new byte[]{}, 2123422102 , 1489083704, -1107486886, -1917252336, false);

    /**
     * Same arguments as the key loadChartConfig uses for bRefLinePrevOpenShow. The current flag is
     * offered as a default of 1 or 0, and any nonzero stored value means the line is shown.
     */
    public static final String KEY_TOOL_BASELINE_PREV_OPEN_CHECK = StringDecoder.decode(1770934745, new byte[]{}, -1717903986, false);
    /**
     * Matches the read of nRefLinePrevOpenColor. The stored integer is taken from getDataInt
     * unchanged, with the fresh config's color as the fallback when the store has nothing under
     * this key.
     */
    public static final String KEY_TOOL_BASELINE_PREV_OPEN_LINECOLOR = StringDecoder.decode(57839281, -2082919445, -470444064, new byte[]{}, -1221748538, false);
    /**
     * Matches the read of fRefLinePrevOpenWidth. The stored integer is a width choice that
     * getFloatFromLineWidthConfig maps before resolution conversion; for example, a stored 2
     * becomes width 3.
     */
    public static final String KEY_TOOL_BASELINE_PREV_OPEN_LINEWIDTH = StringDecoder.decode(-672662476, 1231817687, new byte[]{}, false);

    /**
     * Key arguments of the bRefLinePrevHighShow read. The flag is stored as an integer, so a
     * stored 0 hides the line and 1, or any other nonzero value, shows it.
     */
    public static final String KEY_TOOL_BASELINE_PREV_HIGH_CHECK = StringDecoder.decode(-744090514, 620928644, new byte[]{}, -2129008682, false);
    /**
     * Key arguments of the nRefLinePrevHighColor read. The color is an int, passed through without
     * any change or range check.
     */
    public static final String KEY_TOOL_BASELINE_PREV_HIGH_LINECOLOR = StringDecoder.decode(-946023021, -718309347, -1311282253, 578855501, new byte[]{}, false);
    /**
     * Key arguments of the fRefLinePrevHighWidth read. Stored 1 through 4 select widths 1, 3, 5
     * and 7, and larger values are capped at 7.
     */
    public static final String KEY_TOOL_BASELINE_PREV_HIGH_LINEWIDTH = StringDecoder.decode(-53544882, -869103991, -1974570519, new byte[]{}, false);

    /**
     * Key arguments of the bRefLinePrevLowShow read, which goes through getBooleanFromIntConfig
     * like the other show flags.
     */
    public static final String KEY_TOOL_BASELINE_PREV_LOW_CHECK = StringDecoder.decode(new byte[]{}, 1625030497, -1568965171, 1460975119, false);
    /**
     * Key arguments of the nRefLinePrevLowColor read, which uses the stored integer directly.
     */
    public static final String KEY_TOOL_BASELINE_PREV_LOW_LINECOLOR = StringDecoder.decode(new byte[]{}, 1922125750, 923562399, false);
    /**
     * Key arguments of the fRefLinePrevLowWidth read. If no value is stored, the fresh config's
     * width is kept but still passes through ResolutionCtrl.conversionHeightForFloat.
     */
    public static final String KEY_TOOL_BASELINE_PREV_LOW_LINEWIDTH = StringDecoder.decode(487137809, new byte[]{}, -1735234257, 1133793890, false);

    /**
     * Key arguments of the bRefLinePrevCloseShow read.
     */
    public static final String KEY_TOOL_BASELINE_PREV_CLOSE_CHECK = StringDecoder.decode(237361198, 381193935, 128129934, new byte[]{}, -592980222, false);
    /**
     * Key arguments of the nRefLinePrevCloseColor read, which takes the raw stored integer.
     */
    public static final String KEY_TOOL_BASELINE_PREV_CLOSE_LINECOLOR = StringDecoder.decode(new byte[]{}, 1149929117, -1304533052, -1278177202, -1006721231, false);
    /**
     * Key arguments of the fRefLinePrevCloseWidth read. For example, a stored 4 maps to width 7.
     */
    public static final String KEY_TOOL_BASELINE_PREV_CLOSE_LINEWIDTH = StringDecoder.decode(new byte[]{}, 1193456162, -1563792085, -1407834711, false);

    /**
     * Key arguments of the bRefLineToOpenShow read. The field name differs from the CURR wording
     * of the key, so search by field name when tracing the setting.
     */
    public static final String KEY_TOOL_BASELINE_CURR_OPEN_CHECK = StringDecoder.decode(1439095000, -2063255854, new byte[]{}, 1439689464, 1491992973, false);
    /**
     * Key arguments of the nRefLineToOpenColor read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_OPEN_LINECOLOR = StringDecoder.decode(-1569816166, new byte[]{}, -1223143181, false);
    /**
     * Key arguments of the fRefLineToOpenWidth read, which is mapped through the four-entry width
     * table.
     */
    public static final String KEY_TOOL_BASELINE_CURR_OPEN_LINEWIDTH = StringDecoder.decode(-463283303, new byte[]{}, -263660935, false);

    /**
     * Key arguments of the bRefLineToHighShow read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_HIGH_CHECK = StringDecoder.decode(new byte[]{}, -1794977780, 1032379404, 1745471690, 1371499344, false);
    /**
     * Key arguments of the nRefLineToHighColor read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_HIGH_LINECOLOR = StringDecoder.decode(new byte[]{}, -1092055149, -1737512880, 1109849361, false);
    /**
     * Key arguments of the fRefLineToHighWidth read. For example, a stored 1 gives width 1 before
     * conversion.
     */
    public static final String KEY_TOOL_BASELINE_CURR_HIGH_LINEWIDTH = StringDecoder.decode(49040926, -1198743686, 665331937, new byte[]{}, -1106502583, false);

    /**
     * Key arguments of the bRefLineToLowShow read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_LOW_CHECK = StringDecoder.decode(new byte[]{}, -325831192, -1483553212, false);
    /**
     * Key arguments of the nRefLineToLowColor read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_LOW_LINECOLOR = StringDecoder.decode(-532601013, 1561153325, new byte[]{}, -134404805, false);
    /**
     * Key arguments of the fRefLineToLowWidth read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_LOW_LINEWIDTH = StringDecoder.decode(1067196495, -2099081770, -1151076611, new byte[]{}, false);

    /**
     * Key arguments of the bRefLineToCloseShow read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_CLOSE_CHECK = StringDecoder.decode(1027100547, 703029931, new byte[]{}, -1447502361, false);
    /**
     * Key arguments of the nRefLineToCloseColor read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_CLOSE_LINECOLOR = StringDecoder.decode(2046062224, 940067892, new byte[]{}, -1095888720, false);
    /**
     * Key arguments of the fRefLineToCloseWidth read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_CLOSE_LINEWIDTH = StringDecoder.decode(-1313890038, new byte[]{}, 364972670, -1757643552, false);

    /**
     * Key arguments of the bRefLineToAvrShow read. The key is named OHL while the field is named
     * Avr; the pairing follows from the identical arguments in loadChartConfig.
     */
    public static final String KEY_TOOL_BASELINE_CURR_OHL_CHECK = StringDecoder.decode(-802808311, 2094779167, 1178934402, new byte[]{}, 839152202, false);
    /**
     * Key arguments of the nRefLineToAvrColor read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_OHL_LINECOLOR = StringDecoder.decode(new byte[]{}, -1859612298, -1190825192, false);
    /**
     * Key arguments of the fRefLineToAvrWidth read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_OHL_LINEWIDTH = StringDecoder.decode(new byte[]{}, -1630935124, 470572855, -2094897714, -1956738053, false);

    /**
     * Key arguments of the bRefLineToUpperLimitShow read. The key's HIGHEST wording maps to the
     * UpperLimit field.
     */
    public static final String KEY_TOOL_BASELINE_CURR_HIGHEST_CHECK = StringDecoder.decode(new byte[]{}, -205790938, -963910925, false);
    /**
     * Key arguments of the nRefLineToUpperLimitColor read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_HIGHEST_LINECOLOR = StringDecoder.decode(2109330686 , 1777181730, new byte[]{}, -928052060, false);
    /**
     * Key arguments of the fRefLineToUpperLimitWidth read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_HIGHEST_LINEWIDTH = StringDecoder.decode(576008073, -1072949660, new byte[]{}, false);

    /**
     * Key arguments of the bRefLineToLowerLimitShow read. The key's LOWEST wording maps to the
     * LowerLimit field.
     */
    public static final String KEY_TOOL_BASELINE_CURR_LOWEST_CHECK = StringDecoder.decode(1922976297, new byte[]{}, -894746982, 1085266184, -639735739, false);
    /**
     * Key arguments of the nRefLineToLowerLimitColor read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_LOWEST_LINECOLOR = StringDecoder.decode(new byte[]{}, 1316708096, -1280367155, -277127319, false);
    /**
     * Key arguments of the fRefLineToLowerLimitWidth read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_LOWEST_LINEWIDTH = StringDecoder.decode(1956256428, 1670860056,  new byte[]{}, false);

    /**
     * Key arguments of the bRefLineToHLShow read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_HL_CHECK = StringDecoder.decode(new byte[]{}, -3117326, -1233497724, false);
    /**
     * Key arguments of the nRefLineToHLColor read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_HL_LINECOLOR = StringDecoder.decode(new byte[]{}, 1397704337, 35250056, -1293968521, false);
    /**
     * Key arguments of the fRefLineToHLWidth read.
     */
    public static final String KEY_TOOL_BASELINE_CURR_HL_LINEWIDTH = StringDecoder.decode(1401073145, 1451957486, new byte[]{}, 629946321, false);

    /**
     * Key arguments of the bRefLinePivotPointShow read. The key's PIVOT_BASE wording maps to the
     * PivotPoint fields.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_BASE_CHECK = StringDecoder.decode(2058412407, 686858349, new byte[]{}, false);

/**
 * String constant keys for the chart tool's baseline settings (pivot, demark and custom
 * entries), each decoded through StringDecoder.
 */
    public static final String KEY_TOOL_BASELINE_PIVOT_BASE_LINECOLOR =
            StringDecoder.decodeDataFourKeys(
                    new byte[]{},
                    -345933188,
                    518271252,
                    379659741,
                    -2047606154,
                    false);
    /**
     * Key arguments of the fRefLinePivotPointWidth read. loadChartConfig calls decode with these
     * values rather than the decoder method named here.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_BASE_LINEWIDTH =
            StringDecoder.decodeThreeKeysDataOneKey(
                    1255569219,
                    -1028056434,
                    -101947488,
                    new byte[]{},
                    -583085378,
                    false);
    /**
     * Key arguments of the bRefLinePivotFirstResistanceShow read.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_1ST_RESIST_CHECK =
            StringDecoder.decodeTwoKeysDataTwoKeys(
                    1247824305,
                    308432623,
                    new byte[]{},
                    -2105092357,
                    -1388168302,
                    false);
    /**
     * Key arguments of the nRefLinePivotFirstResistanceColor read, which uses the stored integer
     * unchanged.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_1ST_RESIST_LINECOLOR =
            StringDecoder.decodeOneKeyDataTwoKeys(
                    -655814884,
                    new byte[]{},
                    -303710669,
                    -1580436369,
                    false);
    /**
     * Key arguments of the fRefLinePivotFirstResistanceWidth read. For example, a stored 3 becomes
     * width 5.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_1ST_RESIST_LINEWIDTH =
            StringDecoder.decodeThreeKeysDataOneKey(
                    -1956690344,
                    -2104230396,
                    -849499451,
                    new byte[]{},
                    -1506888165,
                    false);
    /**
     * Key arguments of the bRefLinePivotSecondResistanceShow read.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_2ND_RESIST_CHECK =
            StringDecoder.decodeTwoKeysData(
                    1880786359,
                    -1688403393,
                    new byte[]{},
                    false);
    /**
     * Key arguments of the nRefLinePivotSecondResistanceColor read.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_2ND_RESIST_LINECOLOR =
            StringDecoder.decodeThreeKeysDataOneKey(
                    287085907,
                    -678943765,
                    1640569394,
                    new byte[]{},
                    -807901117,
                    false);
    /**
     * Key arguments of the fRefLinePivotSecondResistanceWidth read.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_2ND_RESIST_LINEWIDTH =
            StringDecoder.decodeOneKeyDataTwoKeys(
                    1131404493,
                    new byte[]{},
                    -1981449799,
                    -684151640,
                    false);
    /**
     * Key arguments of the bRefLinePivotFirstSupportShow read.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_1ST_SUPPORT_CHECK =
            StringDecoder.decodeDataThreeKeys(
                    new byte[]{},
                    -949774741,
                    -1763833769,
                    176275709,
                    false);
    /**
     * Key arguments of the nRefLinePivotFirstSupportColor read.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_1ST_SUPPORT_LINECOLOR =
            StringDecoder.decodeTwoKeysDataOneKey(
                    1582777180,
                    690632293,
                    new byte[]{},
                    490664197,
                    false);
    /**
     * Key arguments of the fRefLinePivotFirstSupportWidth read.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_1ST_SUPPORT_LINEWIDTH =
            StringDecoder.decodeTwoKeysData(
                    741332716,
                    1983839531,
                    new byte[]{},
                    false);
    /**
     * Key arguments of the bRefLinePivotSecondSupportShow read.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_2ND_SUPPORT_CHECK =
            StringDecoder.decodeTwoKeysDataTwoKeys(
                    -1837232907,
                    431161900,
                    new byte[]{},
                    -1935139407,
                    -459997165,
                    false);
    /**
     * Key arguments of the nRefLinePivotSecondSupportColor read.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_2ND_SUPPORT_LINECOLOR =
            StringDecoder.decodeTwoKeysDataTwoKeys(
                    -1919288362,
                    36386814,
                    new byte[]{},
                    -1955861991,
                    374937456,
                    false);
    /**
     * Key arguments of the fRefLinePivotSecondSupportWidth read.
     */
    public static final String KEY_TOOL_BASELINE_PIVOT_2ND_SUPPORT_LINEWIDTH =
            StringDecoder.decodeThreeKeysData(
                    -1385384534,
                    2066814381,
                    1260920183,
                    new byte[]{},
                    false);
    /**
     * Key arguments of the bRefLineDemarkPointShow read. The key's DEMARK_BASE wording maps to the
     * DemarkPoint fields.
     */
    public static final String KEY_TOOL_BASELINE_DEMARK_BASE_CHECK =
            StringDecoder.decodeTwoKeysDataTwoKeys(
                    -21368955,
                    -250602976,
                    new byte[]{},
                    32041846,
                    -1067876738,
                    false);
    /**
     * Key arguments of the nRefLineDemarkPointColor read.
     */
    public static final String KEY_TOOL_BASELINE_DEMARK_BASE_LINECOLOR =
            StringDecoder.decodeTwoKeysDataOneKey(
                    -629492859,
                    990534306,
                    new byte[]{},
                    -229823920,
                    false);
    /**
     * Key arguments of the fRefLineDemarkPointWidth read.
     */
    public static final String KEY_TOOL_BASELINE_DEMARK_BASE_LINEWIDTH =
            StringDecoder.decodeOneKeyDataOneKey(
                    672772028,
                    new byte[]{},
                    298883133,
                    false);
    /**
     * Key arguments of the bRefLineDemarkUpperShow read. The key's HIGH wording maps to the Upper
     * field.
     */
    public static final String KEY_TOOL_BASELINE_DEMARK_HIGH_CHECK =
            StringDecoder.decodeOneKeyDataOneKey(
                    1558338780,
                    new byte[]{},
                    -1982535821,
                    false);
    /**
     * Key arguments of the nRefLineDemarkUpperColor read.
     */
    public static final String KEY_TOOL_BASELINE_DEMARK_HIGH_LINECOLOR =
            StringDecoder.decodeTwoKeysData(
                    1872290852,
                    1244335975,
                    new byte[]{},
                    false);
    /**
     * Key arguments of the fRefLineDemarkUpperWidth read.
     */
    public static final String KEY_TOOL_BASELINE_DEMARK_HIGH_LINEWIDTH =
            StringDecoder.decodeFourKeysData(
                    -1874038090,
                    -396575272,
                    -1460597009,
                    -1392055052,
                    new byte[]{},
                    false);
    /**
     * Key arguments of the bRefLineDemarkLowerShow read. The key's LOW wording maps to the Lower
     * field.
     */
    public static final String KEY_TOOL_BASELINE_DEMARK_LOW_CHECK =
            StringDecoder.decodeDataFourKeys(
                    new byte[]{},
                    1190835759,
                    -2106860259,
                    769776674,
                    -1980724972,
                    false);
    /**
     * Key arguments of the nRefLineDemarkLowerColor read.
     */
    public static final String KEY_TOOL_BASELINE_DEMARK_LOW_LINECOLOR =
            StringDecoder.decodeTwoKeysData(
                    1376458694,
                    -1263727713,
                    new byte[]{},
                    false);
    /**
     * Key arguments of the fRefLineDemarkLowerWidth read.
     */
    public static final String KEY_TOOL_BASELINE_DEMARK_LOW_LINEWIDTH =
            StringDecoder.decodeDataThreeKeys(
                    new byte[]{},
                    706992708,
                    -1382332320,
                    -990866887,
                    false);
    /**
     * Key arguments of the bRefLineCustom1Show read, which decides whether the first user-priced
     * line is shown.
     */
    public static final String KEY_TOOL_BASELINE_CUSTOM1_CHECK =
            StringDecoder.decodeTwoKeysDataOneKey(
                    -1774992971,
                    -1398557007,
                    new byte[]{},
                    -873112658,
                    false);
    /**
     * Key arguments of the fRefLineCustom1Val read. That value is stored as a string and parsed by
     * getDoubleFromStringConfig, so text such as "1234.5" becomes 1234.5, and empty or unparseable
     * text keeps the default.
     */
    public static final String KEY_TOOL_BASELINE_CUSTOM1_PRICE =
            StringDecoder.decodeThreeKeysData(
                    -1721987925,
                    1083350115,
                    -570746024,
                    new byte[]{},
                    false);
    /**
     * Key arguments of the nRefLineCustom1Color read.
     */
    public static final String KEY_TOOL_BASELINE_CUSTOM1_LINECOLOR =
            StringDecoder.decodeDataTwoKeys(
                    new byte[]{},
                    -1875212935,
                    2042770120,
                    false);
    /**
     * Key arguments of the fRefLineCustom1Width read.
     */
    public static final String KEY_TOOL_BASELINE_CUSTOM1_LINEWIDTH =
            StringDecoder.decodeThreeKeysDataOneKey(
                    -314950748,
                    399588084,
                    732236337,
                    new byte[]{},
                    -1088178562,
                    false);
    /**
     * Key arguments of the bRefLineCustom2Show read.
     */
    public static final String KEY_TOOL_BASELINE_CUSTOM2_CHECK =
            StringDecoder.decodeDataThreeKeys(
                    new byte[]{},
                    -2095480754,
                    -1838071171,
                    -411879661,
                    false);
    /**
     * Key arguments of the fRefLineCustom2Val read, which is a string parsed to a double with the
     * fresh config's value as the fallback.
     */
    public static final String KEY_TOOL_BASELINE_CUSTOM2_PRICE =
            StringDecoder.decodeDataTwoKeys(
                    new byte[]{},
                    -1267250543,
                    912873745,
                    false);
    /**
     * Key arguments of the nRefLineCustom2Color read.
     */
    public static final String KEY_TOOL_BASELINE_CUSTOM2_LINECOLOR =
            StringDecoder.decodeTwoKeysData(
                    -853403400,
                    -113672655,
                    new byte[]{},
                    false);
    /**
     * Key arguments of the fRefLineCustom2Width read.
     */
    public static final String KEY_TOOL_BASELINE_CUSTOM2_LINEWIDTH =
            StringDecoder.decodeTwoKeysData(
                    2035655180,
                    967006644,
                    new byte[]{},
                    false);
    /**
     * Key arguments of the bRefLineCustom3Show read.
     */
    public static final String KEY_TOOL_BASELINE_CUSTOM3_CHECK =
            StringDecoder.decodeOneKeyDataOneKey(
                    -811502425,
                    new byte[]{},
                    170037894,
                    false);
    /**
     * Key arguments of the fRefLineCustom3Val read, which is parsed from a stored string.
     */
    public static final String KEY_TOOL_BASELINE_CUSTOM3_PRICE =
            StringDecoder.decodeDataThreeKeys(
                    new byte[]{},
                    1822386685,
                    -1115023271,
                    -289944423,
                    false);
    /**
     * Key arguments of the nRefLineCustom3Color read.
     */
    public static final String KEY_TOOL_BASELINE_CUSTOM3_LINECOLOR =
            StringDecoder.decodeOneKeyDataThreeKeys(
                    516354075,
                    new byte[]{},
                    1058494936,
                    -1923198780,
                    -1418898617,
                    false);
    /**
     * Key arguments of the fRefLineCustom3Width read.
     */
    public static final String KEY_TOOL_BASELINE_CUSTOM3_LINEWIDTH =
            StringDecoder.decodeOneKeyDataOneKey(
                    812661293,
                    new byte[]{},
                    1853951909,
                    false);
    /**
     * Key arguments of the bRefLineCustom4Show read.
     */
    public static final String KEY_TOOL_BASELINE_CUSTOM4_CHECK =
            StringDecoder.decodeTwoKeysDataTwoKeys(
                    -1251543500,
                    -129437280,
                    new byte[]{},
                    -1100552302,
                    -1274942915,
                    false);
    /**
     * Key arguments of the fRefLineCustom4Val read, which is parsed from a stored string in the
     * same way as the other three custom prices.
     */
    public static final String KEY_TOOL_BASELINE_CUSTOM4_PRICE =
            StringDecoder.decodeFourKeysData(
                    -431909472,
                    510215143,
                    1335311107,
                    -1168662385,
                    new byte[]{},
                    false);

	// 自定义4
	public static final String KEY_TOOL_BASELINE_CUSTOM4_LINECOLOR = StringDecoder.decodeFourIntsThenBytes(173051784, -610261853, 99989229, 763688180, new byte[]{}, false);
	/**
	 * Key arguments of the fRefLineCustom4Width read.
	 */
	public static final String KEY_TOOL_BASELINE_CUSTOM4_LINEWIDTH = StringDecoder.decodeIntBytesThreeInts(-1497062429, new byte[]{}, -378803948, -1026051927, 1346022817, false);

	// 十字星
	public static final String KEY_TOOL_CROSS_SEL_PRICE = StringDecoder.decodeTwoIntsThenBytes(-1439867234, 297185357, new byte[]{}, false);
	public static final String KEY_TOOL_CROSS_SEL_DATE = StringDecoder.decodeThreeIntsThenBytes(-230665863, -1313684613, 1987378197, new byte[]{}, false);
	/**
	 * Key arguments of the nCrossLineColor read. The cross line has no show flag here; only its
	 * color and width are loaded.
	 */
	public static final String KEY_TOOL_CROSS_LINECOLOR = StringDecoder.decodeBytesThenTwoInts(new byte[]{}, 1712987769, 283488658, false);
	/**
	 * Key arguments of the fCrossLineWidth read.
	 */
	public static final String KEY_TOOL_CROSS_LINEWIDTH = StringDecoder.decodeIntBytesThreeInts(1468598731, new byte[]{}, 836916292, -2048517263, -429624205, false);

	// 水平线
	public static final String KEY_TOOL_HORLINE_SEL_PRICE = StringDecoder.decodeIntBytesInt(-732115579, new byte[]{}, -1356481662, false);
	/**
	 * Key arguments of the bHorzLineMagneticUse read. The flag is stored as an integer, and
	 * nonzero turns it on.
	 */
	public static final String KEY_TOOL_HORLINE_MAGNETIC_CHECK = StringDecoder.decodeBytesThenThreeInts(new byte[]{}, -1983030576, -108393091, 365574348, false);
	/**
	 * Key arguments of the nHorzLineMagneticPoint read. It is kept as the raw stored integer, not
	 * converted to a boolean or width.
	 */
	public static final String KEY_TOOL_HORLINE_MAGNETIC_TYPE = StringDecoder.decodeTwoIntsBytesInt(498440966, -1468543034, new byte[]{}, -534386227, false);
	/**
	 * Key arguments of the nHorzLineColor read.
	 */
	public static final String KEY_TOOL_HORLINE_LINECOLOR = StringDecoder.decodeBytesThenTwoInts(new byte[]{}, -1115628741, 1840453946, false);
	/**
	 * Key arguments of the fHorzLineWidth read.
	 */
	public static final String KEY_TOOL_HORLINE_LINEWIDTH = StringDecoder.decodeTwoIntsThenBytes(1038392111, -718617235, new byte[]{}, false);

	// 垂直线
	public static final String KEY_TOOL_VERLINE_SEL_DATE = StringDecoder.decodeIntBytesTwoInts(-582318286, new byte[]{}, -417015569, -1590928366, false);
	/**
	 * Key arguments of the nVertLineColor read.
	 */
	public static final String KEY_TOOL_VERLINE_LINECOLOR = StringDecoder.decodeTwoIntsBytesInt(-1762490684, -1548703726, new byte[]{}, 1090194891, false);
	/**
	 * Key arguments of the fVertLineWidth read.
	 */
	public static final String KEY_TOOL_VERLINE_LINEWIDTH = StringDecoder.decodeTwoIntsBytesInt(-19011656, -966373301, new byte[]{}, 2014903674, false);
	
	// 直线
	public static final String KEY_TOOL_TRDLINE_SEL1_PRICE = StringDecoder.decodeIntBytesInt(917666734, new byte[]{}, 15761592, false);
	public static final String KEY_TOOL_TRDLINE_SEL1_DATE = StringDecoder.decodeBytesThenFourInts(new byte[]{}, -1217471591, -1480601727, 1298346952, -468840563, false);
	public static final String KEY_TOOL_TRDLINE_SEL2_PRICE = StringDecoder.decodeBytesThenFourInts(new byte[]{}, 1562890288, -1376407002, -815591584, 316751771, false);
	public static final String KEY_TOOL_TRDLINE_SEL2_DATE = StringDecoder.decodeThreeIntsBytesInt(-1680655517, -710139367, -1757304468, new byte[]{}, -1652408179, false);
	/**
	 * Key arguments of the bTrendLineMagneticUse read.
	 */
	public static final String KEY_TOOL_TRDLINE_MAGNETIC_CHECK = StringDecoder.decodeTwoIntsThenBytes(1968874973, -1679469519, new byte[]{}, false);
	/**
	 * Key arguments of the nTrendLineMagneticPoint read, which holds the raw stored integer.
	 */
	public static final String KEY_TOOL_TRDLINE_MAGNETIC_TYPE = StringDecoder.decodeBytesThenFourInts(new byte[]{}, -22938875, -1499193895, 261892006, -945275274, false);
	/**
	 * Key arguments of the nTrendLineColor read.
	 */
	public static final String KEY_TOOL_TRDLINE_LINECOLOR = StringDecoder.decodeTwoIntsBytesTwoInts(-2118050169, -608658145, new byte[]{}, -2010941644, 1885578181, false);
	/**
	 * Key arguments of the fTrendLineWidth read.
	 */
	public static final String KEY_TOOL_TRDLINE_LINEWIDTH = StringDecoder.decodeBytesThenFourInts(new byte[]{}, -1202737661, -46614165, 1270770556, 1026588049, false);
	
	// 弧线
	public static final String KEY_TOOL_PIBOARC_SEL1_PRICE = StringDecoder.decodeBytesThenFourInts(new byte[]{}, 1115805915, 1866799840, 1755869674, 638295055, false);
	public static final String KEY_TOOL_PIBOARC_SEL1_DATE = StringDecoder.decodeThreeIntsBytesInt(1329702967, -1367499704, -782084091, new byte[]{}, 537471556, false);
	public static final String KEY_TOOL_PIBOARC_SEL2_PRICE = StringDecoder.decodeIntBytesTwoInts(-1179527640, new byte[]{}, 1116061585, 1627094817, false);
	public static final String KEY_TOOL_PIBOARC_SEL2_DATE = StringDecoder.decodeThreeIntsThenBytes(-189106716, -143382880, 2147110774, new byte[]{}, false);
	/**
	 * Key arguments of the nFiboArcColor read.
	 */
	public static final String KEY_TOOL_PIBOARC_LINECOLOR = StringDecoder.decodeIntBytesTwoInts(288499010, new byte[]{}, -1701464391, 1385967159, false);
	/**
	 * Key arguments of the fFiboArcWidth read.
	 */
	public static final String KEY_TOOL_PIBOARC_LINEWIDTH = StringDecoder.decodeThreeIntsBytesInt(1008880041, 2090849615, 1970195886, new byte[]{}, 1976843505, false);
	
	// 扇形
	public static final String KEY_TOOL_PIBOPAN_SEL1_PRICE = StringDecoder.decodeBytesThenFourInts(new byte[]{}, 1472351987, -396064861, -419269265, 1924917142, false);
	public static final String KEY_TOOL_PIBOPAN_SEL1_DATE = StringDecoder.decodeTwoIntsBytesInt(1864113353, -1190975121, new byte[]{}, -354593842, false);
	public static final String KEY_TOOL_PIBOPAN_SEL2_PRICE = StringDecoder.decodeBytesThenThreeInts(new byte[]{}, -395847569, 1472103289, 485246898, false);
	public static final String KEY_TOOL_PIBOPAN_SEL2_DATE = StringDecoder.decodeTwoIntsBytesInt(550531287, 1357262545, new byte[]{}, -1695708460, false);
	/**
	 * Key arguments of the nFiboFanColor read.
	 */
	public static final String KEY_TOOL_PIBOPAN_LINECOLOR = StringDecoder.decodeIntBytesInt(18410939, new byte[]{}, 1063070717, false);
	/**
	 * Key arguments of the fFiboFanWidth read.
	 */
	public static final String KEY_TOOL_PIBOPAN_LINEWIDTH = StringDecoder.decodeTwoIntsBytesTwoInts(2067659075, 167310490, new byte[]{}, 496103416, 1130658636, false);
	
	public static final String KEY_TOOL_PIBOTIME_SEL1_DATE = StringDecoder.decodeTwoIntsBytesTwoInts(198636312, -539151390, new byte[]{}, -1881281647, -12868878, false);
	/**
	 * Key arguments of the nFiboTimeZoneColor read.
	 */
	public static final String KEY_TOOL_PIBOTIME_LINECOLOR = StringDecoder.decodeBytesThenTwoInts(new byte[]{}, -582146213, -839610904, false);
	/**
	 * Key arguments of the fFiboTimeZoneWidth read.
	 */
	public static final String KEY_TOOL_PIBOTIME_LINEWIDTH = StringDecoder.decodeFourIntsThenBytes(-1351903856, -1012793804, -1500085142, -151793052, new byte[]{}, false);
	
	public static final String KEY_TOOL_PIBOADJ_SEL1_PRICE = StringDecoder.decodeThreeIntsBytesInt(615644258, -787588513, -1954121397, new byte[]{}, 862691377, false);
	public static final String KEY_TOOL_PIBOADJ_SEL1_DATE = StringDecoder.decodeTwoIntsBytesTwoInts(-237640088, 580706073, new byte[]{}, -1598752895, 2099934604, false);
	public static final String KEY_TOOL_PIBOADJ_SEL2_PRICE = StringDecoder.decodeThreeIntsBytesInt(-658664379, 126364227, 385926360, new byte[]{}, 768221315, false);
	public static final String KEY_TOOL_PIBOADJ_SEL2_DATE = StringDecoder.decodeBytesThenThreeInts(new byte[]{}, -1767814705, 772109534, -2030237423, false);
	/**
	 * Key arguments of the bFiboRetracementAuto read.
	 */
	public static final String KEY_TOOL_PIBOADJ_AUTO_CHECK = StringDecoder.decodeIntBytesTwoInts(-540685991, new byte[]{}, 1354564503, 17095260, false);
	/**
	 * Key arguments of the nFiboRetracementColor read.
	 */
	public static final String KEY_TOOL_PIBOADJ_LINECOLOR = StringDecoder.decodeTwoIntsBytesTwoInts(-335843989, 1069245029, new byte[]{}, -1407069465, 1428509876, false);
	/**
	 * Key arguments of the fFiboRetracementWidth read. The eight retracement levels use separate
	 * indexed keys built inside loadChartConfig's loop.
	 */
	public static final String KEY_TOOL_PIBOADJ_LINEWIDTH = StringDecoder.decodeBytesThenThreeInts(new byte[]{}, 1345652300, 343311291, -294419214, false);

// Preference keys for the chart drawing tools; each key string is decoded when the class loads.
    /**
     * fibo설정 체크
     */
    public static final String KEY_TOOL_FIBO_CHECK = StringDecoder.decodeString(new byte[]{},
            -593256148, -858515050, -919466569, 1561100420, false);
    /**
     * fibo설정 값
     */
    public static final String KEY_TOOL_FIBO_VALUE = StringDecoder.decodeString(333243798, 1616010122,
            new byte[]{}, false);
    /**
     * 3분할선 선택1 가격
     */
    public static final String KEY_TOOL_3DIVLINE_SEL1_PRICE = StringDecoder.decodeString(-364763060, -1543150943,
            new byte[]{}, false);
    /**
     * 3분할선 선택1 일자
     */
    public static final String KEY_TOOL_3DIVLINE_SEL1_DATE = StringDecoder.decodeString(-323544534, -1048949147, 1356663945,
            new byte[]{}, false);
    /**
     * 3분할선 선택2 가격
     */
    public static final String KEY_TOOL_3DIVLINE_SEL2_PRICE = StringDecoder.decodeString(-1571617568, -1559488453,
            new byte[]{}, 1492721218, -616905719,
            false);
    /**
     * 3분할선 선택2 일자
     */
    public static final String KEY_TOOL_3DIVLINE_SEL2_DATE = StringDecoder.decodeString(1012018588, -1493608733,
            new byte[]{}, 903920209, 994767076,
            false);
    /**
     * 3분할선 라인 색상
     */
    public static final String KEY_TOOL_3DIVLINE_LINECOLOR = StringDecoder.decodeString(-1570866427,
            new byte[]{}, -119319811,
            64732889, -178083068, false);
    /**
     * 3분할선 라인 넓이
     */
    public static final String KEY_TOOL_3DIVLINE_LINEWIDTH = StringDecoder.decodeString(1794969572, -1893831218,
            new byte[]{}, false);
    /**
     * 3분할선 자동 설정 여부
     */
    public static final String KEY_TOOL_3DIVLINE_AUTO_CHECK = StringDecoder.decodeString(1210332224,
            new byte[]{},
            282613077, 2139566091, -1692995013, false);
    /**
     * 4분할선 선택1 가격
     */
    public static final String KEY_TOOL_4DIVLINE_SEL1_PRICE = StringDecoder.decodeString(-1122423469, -2054669843, 587133973,
            new byte[]{}, false);
    /**
     * 4분할선 선택1 일자
     */
    public static final String KEY_TOOL_4DIVLINE_SEL1_DATE = StringDecoder.decodeString(794023656, -552147321, 1939398847,
            new byte[]{}, false);
    /**
     * 4분할선 선택2 가격
     */
    public static final String KEY_TOOL_4DIVLINE_SEL2_PRICE = StringDecoder.decodeString(2121241680,
            new byte[]{},
            353940738, false);
    /**
     * 4분할선 선택2 일자
     */
    public static final String KEY_TOOL_4DIVLINE_SEL2_DATE = StringDecoder.decodeString(1402849121, 141977780, -1663025716,
            new byte[]{}, -299021812, false);
    /**
     * 4분할선 라인색상
     */
    public static final String KEY_TOOL_4DIVLINE_LINECOLOR = StringDecoder.decodeString(-1905711126,
            new byte[]{},
            251087962, -1064956479, 1415969266, false);
    /**
     * 4분할선 라인넓이
     */
    public static final String KEY_TOOL_4DIVLINE_LINEWIDTH = StringDecoder.decodeString(-166609265, 2080405465, -1121841724,
            new byte[]{}, -451623957, false);
    /**
     * 4분할선 자동설정 여부
     */
    public static final String KEY_TOOL_4DIVLINE_AUTO_CHECK = StringDecoder.decodeString(-358921899,
            new byte[]{}, 212430097, 1667654918, false);
    /**
     * 각도선 선택 가격
     */
    public static final String KEY_TOOL_GANGLE_SEL_PRICE = StringDecoder.decodeString(48275225, -156671883,
            new byte[]{}, -1195726572,
            false);
    /**
     * 각도선 선택 일자
     */
    public static final String KEY_TOOL_GANGLE_SEL_DATE = StringDecoder.decodeString(1209516554,
            new byte[]{}, 1544162437, 1566461610, false);
    /**
     * 각도선 라인색상
     */
    public static final String KEY_TOOL_GANGLE_LINECOLOR = StringDecoder.decodeString(236173924, 374045875, 259323532, 862257974,
            new byte[]{}, false);
    /**
     * 각도선 라인넓이
     */
    public static final String KEY_TOOL_GANGLE_LINEWIDTH = StringDecoder.decodeString(-2020357321,
            new byte[]{}, -458174645, false);
    /**
     * 사각형 선택1 가격
     */
    public static final String KEY_TOOL_RECTANGLE_SEL1_PRICE = StringDecoder.decodeString(new byte[]{}, 1665067380, 1080443785, false);
    /**
     * 사각형 선택1 일자
     */
    public static final String KEY_TOOL_RECTANGLE_SEL1_DATE = StringDecoder.decodeString(new byte[]{}, -797436668, 211256016, -1931892625, false);
    /**
     * 사각형 선택2 가격
     */
    public static final String KEY_TOOL_RECTANGLE_SEL2_PRICE = StringDecoder.decodeString(1860173318, -190318714, -178638829,
            new byte[]{}, false);
    /**
     * 사각형 선택2 일자
     */
    public static final String KEY_TOOL_RECTANGLE_SEL2_DATE = StringDecoder.decodeString(new byte[]{}, 560992979, -1363421808, false);
    /**
     * 사각형 라인색상
     */
    public static final String KEY_TOOL_RECTANGLE_LINECOLOR = StringDecoder.decodeString(150243411, -1511468612,
            new byte[]{}, 59123080,
            -1447121003, false);
    /**
     * 사각형 라인넓이
     */
    public static final String KEY_TOOL_RECTANGLE_LINEWIDTH = StringDecoder.decodeString(-220504287, -23067306, 1546836182,
            new byte[]{},
            false);
    /**
     * 사각형 채우기 라인색상
     */
    public static final String KEY_TOOL_RECTANGLE_FILL_LINECOLOR = StringDecoder.decodeString(-1268838049, 942921771, -1751780614,
            new byte[]{},
            false);
    /**
     * 사각형 채우기 여부
     */
    public static final String KEY_TOOL_RECTANGLE_FILL_CHECK = StringDecoder.decodeString(1321632050, 885346735,
            new byte[]{}, 634225095, -1334272249, false);
    /**
     * 사각형 자동설정 여부
     */
    public static final String KEY_TOOL_RECTANGLE_AUTO_CHECK = StringDecoder.decodeString(new byte[]{}, 259773911, 1306126262, -1493927851, false);
    /**
     * 원형 선택1 가격
     */
    public static final String KEY_TOOL_ELLIPSE_SEL1_PRICE = StringDecoder.decodeString(new byte[]{}, 899529129, 521879162, false);
    /**
     * 원형 선택1 일자
     */
    public static final String KEY_TOOL_ELLIPSE_SEL1_DATE = StringDecoder.decodeString(new byte[]{}, 880673020, -978615518, 2006210472, false);
    /**
     * 원형 선택2 가격
     */
    public static final String KEY_TOOL_ELLIPSE_SEL2_PRICE = StringDecoder.decodeString(633218151,
            new byte[]{}, -1004471907, 1093302040, false);
    /**
     * 원형 선택2 일자
     */
    public static final String KEY_TOOL_ELLIPSE_SEL2_DATE = StringDecoder.decodeString(1241589955, -1043290510,
            new byte[]{}, 812630345, 1452819293, false);
    /**
     * 원형 라인색상
     */
    public static final String KEY_TOOL_ELLIPSE_LINECOLOR = StringDecoder.decodeString(-1138774990,
            new byte[]{}, -1842169678, 1628898048,
            -1221243292, false);
    /**
     * 원형 라인넓이
     */
    public static final String KEY_TOOL_ELLIPSE_LINEWIDTH = StringDecoder.decodeString(-313592545, -1718553291,
            new byte[]{}, -442890106,
            10260622, false);
    /**
     * 원형 채우기 라인색상
     */
    public static final String KEY_TOOL_ELLIPSE_FILL_LINECOLOR = StringDecoder.decodeString(339758537, -857073093,
            new byte[]{}, false);
    /**
     * 원형 채우기 여부
     */
    public static final String KEY_TOOL_ELLIPSE_FILL_CHECK = StringDecoder.decodeString(new byte[]{}, 2040654861, -92672148, 360466241, false);
    /**
     * 원형 자동설정 여부
     */
    public static final String KEY_TOOL_ELLIPSE_AUTO_CHECK = StringDecoder.decodeString(842505299, 628439837, 857820820, 1731419280,
            new byte[]{}, false);
    /**
     * 회귀선 선택1 가격
     */
    public static final String KEY_TOOL_REGSLINE_SEL1_PRICE = StringDecoder.decodeString(634806535,
            new byte[]{}, -434727054,
            -2118204928, 312840185, false);
    /**
     * 회귀선 선택1 일자
     */
    public static final String KEY_TOOL_REGSLINE_SEL1_DATE = StringDecoder.decodeString(new byte[]{}, 96232371, -377098960, false);
    /**
     * 회귀선 선택2 가격
     */
    public static final String KEY_TOOL_REGSLINE_SEL2_PRICE = StringDecoder.decodeString(-226217319,
            new byte[]{}, 1075344524, -2088465961, false);
    /**
     * 회귀선 선택2 일자
     */
    public static final String KEY_TOOL_REGSLINE_SEL2_DATE = StringDecoder.decodeString(667363459, 125344658,
            new byte[]{}, -1284933745,
            1342755449, false);
    /**
     * 회귀선 라인색상
     */
    public static final String KEY_TOOL_REGSLINE_LINECOLOR = StringDecoder.decodeString(1974623712, 1064482836, 1164554165,
            new byte[]{}, -985227804, false);
    /**
     * 회귀선 라인넓이
     */
    public static final String KEY_TOOL_REGSLINE_LINEWIDTH = StringDecoder.decodeString(new byte[]{}, 1267619940, -1953891006,
            2072314994, false);

    public static final String KEY_TOOL_REGSCHANNEL_SEL1_PRICE = StringDecoder.decode(-1109621921, 1355317643, new byte[]{}, 1744073818, false);
    public static final String KEY_TOOL_REGSCHANNEL_SEL1_DATE = StringDecoder.decode(463204554, new byte[]{}, -295118410, false);
    public static final String KEY_TOOL_REGSCHANNEL_SEL2_PRICE = StringDecoder.decode(1376671705, 328426327, new byte[]{}, -1671585252, -1156562034, false);
    public static final String KEY_TOOL_REGSCHANNEL_SEL2_DATE = StringDecoder.decode(160811249, -2938743, new byte[]{}, -605445985, 394127168, false);
    /**
     * Key arguments of the nLinearRegressionChannelColor read.
     */
    public static final String KEY_TOOL_REGSCHANNEL_LINECOLOR = StringDecoder.decode(179023636, -771924093, new byte[]{}, false);
    /**
     * Key arguments of the fLinearRegressionChannelWidth read.
     */
    public static final String KEY_TOOL_REGSCHANNEL_LINEWIDTH = StringDecoder.decode(-903736927, 2116453121, new byte[]{}, 1716689554, false);
    public static final String KEY_TOOL_SRLINE_SEL1_PRICE = StringDecoder.decode(new byte[]{}, -1929267089, -695278785, -1022250625, false);
    public static final String KEY_TOOL_SRLINE_SEL1_DATE = StringDecoder.decode(-1956567284, 271578320, new byte[]{}, -496316091, false);
    public static final String KEY_TOOL_SRLINE_SEL2_PRICE = StringDecoder.decode(new byte[]{}, 1346797004, 137397219, 1381881220, 506383339, false);
    public static final String KEY_TOOL_SRLINE_SEL2_DATE = StringDecoder.decode(-1161257457, new byte[]{}, 1239513582, false);
    /**
     * Key arguments of the nSupResLineColor read.
     */
    public static final String KEY_TOOL_SRLINE_LINECOLOR = StringDecoder.decode(new byte[]{}, -611243871, -1351851781, -866885584, false);
    /**
     * Key arguments of the fSupResLineWidth read.
     */
    public static final String KEY_TOOL_SRLINE_LINEWIDTH = StringDecoder.decode(new byte[]{}, -429152499, 720429225, -937460520, false);
    public static final String KEY_TOOL_CYCLE_SEL1_DATE = StringDecoder.decode(-615169954, -1019964668, new byte[]{}, -1662628238, 579452143, false);
    /**
     * Key arguments of the nCycleColor read.
     */
    public static final String KEY_TOOL_CYCLE_LINECOLOR = StringDecoder.decode(2119544767, -1557736535, 1338393105, 1001491658, new byte[]{}, false);
    /**
     * Key arguments of the fCycleWidth read.
     */
    public static final String KEY_TOOL_CYCLE_LINEWIDTH = StringDecoder.decode(297452283, new byte[]{}, -1911569916, -1888355252, false);

    /**
     * Holds the config built by the constructor and then replaced by each loadChartConfig call. It
     * is public, so outside code can also reassign it or change its fields, and equals compares
     * against whatever it holds at that moment.
     */
    public MTSChartToolConfig m_chartToolConfig = null;

    /**
     * Starts with an MTSChartToolConfig in its own initial state. Until loadChartConfig runs,
     * getCurrentMTSChartToolConfig returns these values and none of the stored preferences.
     */
    public ChartToolConfig() {
        m_chartToolConfig = new MTSChartToolConfig();
    }

    /**
     * Reads a flag that the store keeps as an integer. The boolean default becomes 1 or 0 for
     * getDataInt, and any nonzero result, including negative or values like 2, counts as true.
     */
    private boolean getBooleanFromIntConfig(String type, String key, boolean defaultValue) {
        int value = App.getInstance().getMPCommon().getDataInt(type, key, defaultValue ? 1 : 0);
        // Only an exact 0 maps to false, so a missing key returns the default unchanged: true
        // gives 1, which gives true again.
        return (value != 0) ? true : false;
    }

    /**
     * Reads a number that the store keeps as text. The default is boxed and also formatted to a
     * string so getDataString can return it for a missing key. It declares Throwable, which is why
     * loadChartConfig catches Throwable.
     */
    private double getDoubleFromStringConfig(String type, String key, double defaultValue) throws Throwable {
        // boxing, formatting and unboxing of the default go through reflective helpers
        Double returnValue = (Double) ReflectiveCaller.invoke(null, ReflectiveCaller.BOX_DOUBLE, new Object[]{defaultValue});

        // The formatted default is what comes back when the key is absent. It is then parsed like
        // any stored text, so the result is the default again or its parsed string form.
        String strValue = App.getInstance().getMPCommon().getDataString(type, key,
                (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.DOUBLE_TO_STRING, new Object[]{defaultValue}));
        // A null or empty string leaves returnValue at the boxed default instead of failing in the
        // parse below.
        if (strValue != null) {
            try {
                if (strValue.length() > 0) {
                    // Double.parseDouble throws NumberFormatException for text such as "abc". The
                    // empty catch below swallows it, so a malformed stored value silently falls
                    // back to the default rather than aborting the whole load.
                    returnValue = Double.parseDouble(strValue);
                }
            }
            catch (Exception e) {
            }
        }

        // Unboxes whichever Double was chosen, either the parsed value or the boxed default, into
        // the primitive result.
        return (Double) ReflectiveCaller.invoke(returnValue, ReflectiveCaller.UNBOX_DOUBLE, new Object[0]);
    }

    /**
     * Turns a stored width choice into a drawing width. Stored 1 through 4 select 1, 3, 5 or 7,
     * anything above 4 gives 7, and a missing key keeps defaultValue. The result is always passed
     * through ResolutionCtrl.conversionHeightForFloat.
     */
    private float getFloatFromLineWidthConfig(String type, String key, float defaultValue) {
        // Starting from the default means the missing-key case needs no separate branch before the
        // final conversion.
        float returnValue = defaultValue;
        // stored value is a 1-based index into the available line widths
        int[] fullLineWidth = { 1, 3, 5, 7 };
        // Integer.MAX_VALUE serves as the "nothing stored" marker, so any real stored choice can
        // be told apart. A stored value that is itself Integer.MAX_VALUE would also be read as
        // missing.
        int value = App.getInstance().getMPCommon().getDataInt(type, key, Integer.MAX_VALUE);
        if (value != Integer.MAX_VALUE) {
            // The stored value is 1-based. For example, stored 3 reads fullLineWidth[2], which is
            // 5.
            if (value <= 4) {
                returnValue = fullLineWidth[ value -1 ];
            }
            else {
                // Values beyond the table are capped at the widest entry rather than indexing past
                // the four-element array.
                returnValue = 7;
            }
        }

        // Both stored choices and the caller's default are converted here. A default taken from a
        // config whose widths were already converted would therefore be converted a second time.
        return ResolutionCtrl.conversionHeightForFloat( returnValue );
    }

    /**
     * Returns true only when every listed show flag, color, width and custom price, plus both
     * eight-element retracement arrays, match config. It overloads rather than overrides
     * Object.equals(Object), so collections and other code calling equals(Object) do not use it.
     * sFiboRetracementValueText is not compared.
     */
    public boolean equals(MTSChartToolConfig config) {
        // Starts as true; any mismatch found below clears it, and nothing sets it back.
        boolean returnValue = true;

        // All fields are compared with !=. For float and double fields, a NaN in either config
        // counts as a difference, while 0.0 and -0.0 count as equal.
        if (    m_chartToolConfig.bRefLineShow != config.bRefLineShow
                || m_chartToolConfig.bRefLinePrevOpenShow != config.bRefLinePrevOpenShow
                || m_chartToolConfig.nRefLinePrevOpenColor != config.nRefLinePrevOpenColor
                || m_chartToolConfig.fRefLinePrevOpenWidth != config.fRefLinePrevOpenWidth
                || m_chartToolConfig.bRefLinePrevHighShow != config.bRefLinePrevHighShow
                || m_chartToolConfig.nRefLinePrevHighColor != config.nRefLinePrevHighColor
                || m_chartToolConfig.fRefLinePrevHighWidth != config.fRefLinePrevHighWidth
                || m_chartToolConfig.bRefLinePrevLowShow != config.bRefLinePrevLowShow
                || m_chartToolConfig.nRefLinePrevLowColor != config.nRefLinePrevLowColor
                || m_chartToolConfig.fRefLinePrevLowWidth != config.fRefLinePrevLowWidth
                || m_chartToolConfig.bRefLinePrevCloseShow != config.bRefLinePrevCloseShow
                || m_chartToolConfig.nRefLinePrevCloseColor != config.nRefLinePrevCloseColor
                || m_chartToolConfig.fRefLinePrevCloseWidth != config.fRefLinePrevCloseWidth
                || m_chartToolConfig.bRefLineToOpenShow != config.bRefLineToOpenShow
                || m_chartToolConfig.nRefLineToOpenColor != config.nRefLineToOpenColor
                || m_chartToolConfig.fRefLineToOpenWidth != config.fRefLineToOpenWidth
                || m_chartToolConfig.bRefLineToHighShow != config.bRefLineToHighShow
                || m_chartToolConfig.nRefLineToHighColor != config.nRefLineToHighColor
                || m_chartToolConfig.fRefLineToHighWidth != config.fRefLineToHighWidth
                || m_chartToolConfig.bRefLineToLowShow != config.bRefLineToLowShow
                || m_chartToolConfig.nRefLineToLowColor != config.nRefLineToLowColor
                || m_chartToolConfig.fRefLineToLowWidth != config.fRefLineToLowWidth
                || m_chartToolConfig.bRefLineToCloseShow != config.bRefLineToCloseShow
                || m_chartToolConfig.nRefLineToCloseColor != config.nRefLineToCloseColor
                || m_chartToolConfig.fRefLineToCloseWidth != config.fRefLineToCloseWidth
                || m_chartToolConfig.bRefLineToAvrShow != config.bRefLineToAvrShow
                || m_chartToolConfig.nRefLineToAvrColor != config.nRefLineToAvrColor
                || m_chartToolConfig.fRefLineToAvrWidth != config.fRefLineToAvrWidth
                || m_chartToolConfig.bRefLineToUpperLimitShow != config.bRefLineToUpperLimitShow
                || m_chartToolConfig.nRefLineToUpperLimitColor != config.nRefLineToUpperLimitColor
                || m_chartToolConfig.fRefLineToUpperLimitWidth != config.fRefLineToUpperLimitWidth
                || m_chartToolConfig.bRefLineToLowerLimitShow != config.bRefLineToLowerLimitShow
                || m_chartToolConfig.nRefLineToLowerLimitColor != config.nRefLineToLowerLimitColor
                || m_chartToolConfig.fRefLineToLowerLimitWidth != config.fRefLineToLowerLimitWidth
                || m_chartToolConfig.bRefLineToHLShow != config.bRefLineToHLShow
                || m_chartToolConfig.nRefLineToHLColor != config.nRefLineToHLColor
                || m_chartToolConfig.fRefLineToHLWidth != config.fRefLineToHLWidth
                || m_chartToolConfig.bRefLinePivotPointShow != config.bRefLinePivotPointShow
                || m_chartToolConfig.nRefLinePivotPointColor != config.nRefLinePivotPointColor
                || m_chartToolConfig.fRefLinePivotPointWidth != config.fRefLinePivotPointWidth
                || m_chartToolConfig.bRefLinePivotFirstSupportShow != config.bRefLinePivotFirstSupportShow
                || m_chartToolConfig.nRefLinePivotFirstSupportColor != config.nRefLinePivotFirstSupportColor
                || m_chartToolConfig.fRefLinePivotFirstSupportWidth != config.fRefLinePivotFirstSupportWidth
                || m_chartToolConfig.bRefLinePivotSecondSupportShow != config.bRefLinePivotSecondSupportShow
                || m_chartToolConfig.nRefLinePivotSecondSupportColor != config.nRefLinePivotSecondSupportColor
                || m_chartToolConfig.fRefLinePivotSecondSupportWidth != config.fRefLinePivotSecondSupportWidth
                || m_chartToolConfig.bRefLinePivotFirstResistanceShow != config.bRefLinePivotFirstResistanceShow
                || m_chartToolConfig.nRefLinePivotFirstResistanceColor != config.nRefLinePivotFirstResistanceColor
                || m_chartToolConfig.fRefLinePivotFirstResistanceWidth != config.fRefLinePivotFirstResistanceWidth
                || m_chartToolConfig.bRefLinePivotSecondResistanceShow != config.bRefLinePivotSecondResistanceShow
                || m_chartToolConfig.nRefLinePivotSecondResistanceColor != config.nRefLinePivotSecondResistanceColor
                || m_chartToolConfig.fRefLinePivotSecondResistanceWidth != config.fRefLinePivotSecondResistanceWidth
                || m_chartToolConfig.bRefLineDemarkPointShow != config.bRefLineDemarkPointShow
                || m_chartToolConfig.nRefLineDemarkPointColor != config.nRefLineDemarkPointColor
                || m_chartToolConfig.fRefLineDemarkPointWidth != config.fRefLineDemarkPointWidth
                || m_chartToolConfig.bRefLineDemarkUpperShow != config.bRefLineDemarkUpperShow
                || m_chartToolConfig.nRefLineDemarkUpperColor != config.nRefLineDemarkUpperColor
                || m_chartToolConfig.fRefLineDemarkUpperWidth != config.fRefLineDemarkUpperWidth
                || m_chartToolConfig.bRefLineDemarkLowerShow != config.bRefLineDemarkLowerShow
                || m_chartToolConfig.nRefLineDemarkLowerColor != config.nRefLineDemarkLowerColor
                || m_chartToolConfig.fRefLineDemarkLowerWidth != config.fRefLineDemarkLowerWidth
                || m_chartToolConfig.bRefLineCustom1Show != config.bRefLineCustom1Show
                || m_chartToolConfig.nRefLineCustom1Color != config.nRefLineCustom1Color
                || m_chartToolConfig.fRefLineCustom1Width != config.fRefLineCustom1Width
                || m_chartToolConfig.fRefLineCustom1Val != config.fRefLineCustom1Val
                || m_chartToolConfig.bRefLineCustom2Show != config.bRefLineCustom2Show
                || m_chartToolConfig.nRefLineCustom2Color != config.nRefLineCustom2Color
                || m_chartToolConfig.fRefLineCustom2Width != config.fRefLineCustom2Width
                || m_chartToolConfig.fRefLineCustom2Val != config.fRefLineCustom2Val
                || m_chartToolConfig.bRefLineCustom3Show != config.bRefLineCustom3Show
                || m_chartToolConfig.nRefLineCustom3Color != config.nRefLineCustom3Color
                || m_chartToolConfig.fRefLineCustom3Width != config.fRefLineCustom3Width
                || m_chartToolConfig.fRefLineCustom3Val != config.fRefLineCustom3Val
                || m_chartToolConfig.bRefLineCustom4Show != config.bRefLineCustom4Show
                || m_chartToolConfig.nRefLineCustom4Color != config.nRefLineCustom4Color
                || m_chartToolConfig.fRefLineCustom4Width != config.fRefLineCustom4Width
                || m_chartToolConfig.fRefLineCustom4Val != config.fRefLineCustom4Val

                || m_chartToolConfig.nCrossLineColor != config.nCrossLineColor
                || m_chartToolConfig.fCrossLineWidth != config.fCrossLineWidth

                || m_chartToolConfig.bHorzLineMagneticUse != config.bHorzLineMagneticUse
                || m_chartToolConfig.nHorzLineMagneticPoint != config.nHorzLineMagneticPoint
                || m_chartToolConfig.nHorzLineColor != config.nHorzLineColor
                || m_chartToolConfig.fHorzLineWidth != config.fHorzLineWidth
                || m_chartToolConfig.nVertLineColor != config.nVertLineColor
                || m_chartToolConfig.fVertLineWidth != config.fVertLineWidth

                || m_chartToolConfig.bTrendLineMagneticUse != config.bTrendLineMagneticUse
                || m_chartToolConfig.nTrendLineMagneticPoint != config.nTrendLineMagneticPoint
                || m_chartToolConfig.nTrendLineColor != config.nTrendLineColor
                || m_chartToolConfig.fTrendLineWidth != config.fTrendLineWidth

                || m_chartToolConfig.nFiboArcColor != config.nFiboArcColor
                || m_chartToolConfig.fFiboArcWidth != config.fFiboArcWidth
                || m_chartToolConfig.nFiboFanColor != config.nFiboFanColor
                || m_chartToolConfig.fFiboFanWidth != config.fFiboFanWidth
                || m_chartToolConfig.nFiboTimeZoneColor != config.nFiboTimeZoneColor
                || m_chartToolConfig.fFiboTimeZoneWidth != config.fFiboTimeZoneWidth
                || m_chartToolConfig.bFiboRetracementAuto != config.bFiboRetracementAuto
                || m_chartToolConfig.nFiboRetracementColor != config.nFiboRetracementColor
                || m_chartToolConfig.fFiboRetracementWidth != config.fFiboRetracementWidth
                || m_chartToolConfig.nTrLineColor != config.nTrLineColor
                || m_chartToolConfig.fTrLineWidth != config.fTrLineWidth
                || m_chartToolConfig.bTrLineAuto != config.bTrLineAuto
                || m_chartToolConfig.nQtLineColor != config.nQtLineColor
                || m_chartToolConfig.fQtLineWidth != config.fQtLineWidth
                || m_chartToolConfig.bQtLineAuto != config.bQtLineAuto
                || m_chartToolConfig.nKAngleColor != config.nKAngleColor
                || m_chartToolConfig.fKAngleWidth != config.fKAngleWidth

                || m_chartToolConfig.nRectLineColor != config.nRectLineColor
                || m_chartToolConfig.fRectLineWidth != config.fRectLineWidth
                || m_chartToolConfig.nRectFillColor != config.nRectFillColor
                || m_chartToolConfig.bRectAuto != config.bRectAuto
                || m_chartToolConfig.nEllipseLineColor != config.nEllipseLineColor
                || m_chartToolConfig.fEllipseLineWidth != config.fEllipseLineWidth
                || m_chartToolConfig.nEllipseFillColor != config.nEllipseFillColor
                || m_chartToolConfig.bEllipseAuto != config.bEllipseAuto

                || m_chartToolConfig.nLinearRegressionLineColor != config.nLinearRegressionLineColor
                || m_chartToolConfig.fLinearRegressionLineWidth != config.fLinearRegressionLineWidth
                || m_chartToolConfig.nLinearRegressionChannelColor != config.nLinearRegressionChannelColor
                || m_chartToolConfig.fLinearRegressionChannelWidth != config.fLinearRegressionChannelWidth

                || m_chartToolConfig.nSupResLineColor != config.nSupResLineColor
                || m_chartToolConfig.fSupResLineWidth != config.fSupResLineWidth

                || m_chartToolConfig.nCycleColor != config.nCycleColor
                || m_chartToolConfig.fCycleWidth != config.fCycleWidth
                ) {
            // A mismatch in the scalar block does not return early; the array loops below still
            // run, but the result stays false.
            returnValue = false;
        }

        // Only indexes 0 through 7 are compared. Both configs' bFiboRetracementCheck arrays are
        // read at these positions, matching the eight levels loadChartConfig fills.
        for ( int i = 0 ; i < 8 ; i++ ) {
            if (m_chartToolConfig.bFiboRetracementCheck[ i ] != config.bFiboRetracementCheck[ i ]) {
                returnValue = false;
            }
        }

        // Same eight positions for the retracement level values, compared with !=.
        for ( int i = 0 ; i < 8 ; i++ ) {
            if (m_chartToolConfig.fFiboRetracementValue[ i ] != config.fFiboRetracementValue[ i ]) {
                returnValue = false;
            }
        }

        // The result is false if any comparison above found a difference, and true otherwise.
        return returnValue;
    }

    /**
     * Returns the live object, not a copy. Changes made by the caller show up here and in later
     * equals calls, and an earlier returned reference keeps pointing at the old object after
     * loadChartConfig replaces the field.
     */
    public MTSChartToolConfig getCurrentMTSChartToolConfig() {
        return this.m_chartToolConfig;
    }

    /**
     * Rebuilds m_chartToolConfig from the preference store and returns it. Each read passes the
     * fresh object's own field as the default, so a missing key keeps MTSChartToolConfig's initial
     * value. Any Throwable, including those declared by getDoubleFromStringConfig, is rethrown
     * unchecked through rethrow.
     */
    public MTSChartToolConfig loadChartConfig()
    {
        try {
            // A new instance is made on each call, so defaults come from MTSChartToolConfig's
            // initial state rather than from the previous load. If a later read throws, the field
            // is left holding this partly filled object.
            m_chartToolConfig = new MTSChartToolConfig();

            // The section and key arguments here are the same as CONF_CHART and
            // KEY_TOOL_BASELINE_CHECK. The two must stay in step if either side is changed.
            m_chartToolConfig.bRefLineShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 2123422102, 1489083704, -1107486886, -1917252336, false), m_chartToolConfig.bRefLineShow);
            m_chartToolConfig.bRefLinePrevOpenShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1770934745, new byte[]{}, -1717903986, false), m_chartToolConfig.bRefLinePrevOpenShow);
            // Colors go straight through getDataInt without a helper, since the stored integer
            // already is the color value.
            m_chartToolConfig.nRefLinePrevOpenColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(57839281, -2082919445, -470444064, new byte[]{}, -1221748538, false), m_chartToolConfig.nRefLinePrevOpenColor );
            // Widths use the line width helper, so what is stored is a choice from 1 to 4 rather
            // than a pixel width.
            m_chartToolConfig.fRefLinePrevOpenWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-672662476, 1231817687, new byte[]{}, false), m_chartToolConfig.fRefLinePrevOpenWidth );
            m_chartToolConfig.bRefLinePrevHighShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-744090514, 620928644, new byte[]{}, -2129008682, false), m_chartToolConfig.bRefLinePrevHighShow);
            m_chartToolConfig.nRefLinePrevHighColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-946023021, -718309347, -1311282253, 578855501, new byte[]{}, false), m_chartToolConfig.nRefLinePrevHighColor );
            m_chartToolConfig.fRefLinePrevHighWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-53544882, -869103991, -1974570519, new byte[]{}, false), m_chartToolConfig.fRefLinePrevHighWidth);
            m_chartToolConfig.bRefLinePrevLowShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 1625030497, -1568965171, 1460975119, false), m_chartToolConfig.bRefLinePrevLowShow);
            m_chartToolConfig.nRefLinePrevLowColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 1922125750, 923562399, false), m_chartToolConfig.nRefLinePrevLowColor );
            m_chartToolConfig.fRefLinePrevLowWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(487137809, new byte[]{}, -1735234257, 1133793890, false), m_chartToolConfig.fRefLinePrevLowWidth);
            m_chartToolConfig.bRefLinePrevCloseShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(237361198, 381193935, 128129934, new byte[]{}, -592980222, false), m_chartToolConfig.bRefLinePrevCloseShow);
            m_chartToolConfig.nRefLinePrevCloseColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 1149929117, -1304533052, -1278177202, -1006721231, false), m_chartToolConfig.nRefLinePrevCloseColor );
            m_chartToolConfig.fRefLinePrevCloseWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 1193456162, -1563792085, -1407834711, false), m_chartToolConfig.fRefLinePrevCloseWidth );
            m_chartToolConfig.bRefLineToOpenShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1439095000, -2063255854, new byte[]{}, 1439689464, 1491992973, false), m_chartToolConfig.bRefLineToOpenShow);
            m_chartToolConfig.nRefLineToOpenColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1569816166, new byte[]{}, -1223143181, false), m_chartToolConfig.nRefLineToOpenColor );
            m_chartToolConfig.fRefLineToOpenWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-463283303, new byte[]{}, -263660935, false), m_chartToolConfig.fRefLineToOpenWidth);
            m_chartToolConfig.bRefLineToHighShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -1794977780, 1032379404, 1745471690, 1371499344, false), m_chartToolConfig.bRefLineToHighShow);
            m_chartToolConfig.nRefLineToHighColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -1092055149, -1737512880, 1109849361, false), m_chartToolConfig.nRefLineToHighColor );
            m_chartToolConfig.fRefLineToHighWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(49040926, -1198743686, 665331937, new byte[]{}, -1106502583, false), m_chartToolConfig.fRefLineToHighWidth );
            m_chartToolConfig.bRefLineToLowShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -325831192, -1483553212, false), m_chartToolConfig.bRefLineToLowShow);
            m_chartToolConfig.nRefLineToLowColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-532601013, 1561153325, new byte[]{}, -134404805, false), m_chartToolConfig.nRefLineToLowColor);
            m_chartToolConfig.fRefLineToLowWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1067196495, -2099081770, -1151076611, new byte[]{}, false), m_chartToolConfig.fRefLineToLowWidth);
            m_chartToolConfig.bRefLineToCloseShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1027100547, 703029931, new byte[]{}, -1447502361, false), m_chartToolConfig.bRefLineToCloseShow);
            m_chartToolConfig.nRefLineToCloseColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(2046062224, 940067892, new byte[]{}, -1095888720, false), m_chartToolConfig.nRefLineToCloseColor );
            m_chartToolConfig.fRefLineToCloseWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1313890038, new byte[]{}, 364972670, -1757643552, false), m_chartToolConfig.fRefLineToCloseWidth );
            m_chartToolConfig.bRefLineToAvrShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-802808311, 2094779167, 1178934402, new byte[]{}, 839152202, false), m_chartToolConfig.bRefLineToAvrShow);
            m_chartToolConfig.nRefLineToAvrColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -1859612298, -1190825192, false), m_chartToolConfig.nRefLineToAvrColor);
            m_chartToolConfig.fRefLineToAvrWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -1630935124, 470572855, -2094897714, -1956738053, false), m_chartToolConfig.fRefLineToAvrWidth);
            m_chartToolConfig.bRefLineToUpperLimitShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -205790938, -963910925, false), m_chartToolConfig.bRefLineToUpperLimitShow);
            m_chartToolConfig.nRefLineToUpperLimitColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(2109330686, 1777181730, new byte[]{}, -928052060, false), m_chartToolConfig.nRefLineToUpperLimitColor);
            m_chartToolConfig.fRefLineToUpperLimitWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(576008073, -1072949660, new byte[]{}, false), m_chartToolConfig.fRefLineToUpperLimitWidth);
            m_chartToolConfig.bRefLineToLowerLimitShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1922976297, new byte[]{}, -894746982, 1085266184, -639735739, false), m_chartToolConfig.bRefLineToLowerLimitShow);
            m_chartToolConfig.nRefLineToLowerLimitColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 1316708096, -1280367155, -277127319, false), m_chartToolConfig.nRefLineToLowerLimitColor );
            m_chartToolConfig.fRefLineToLowerLimitWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1956256428, 1670860056, new byte[]{}, false), m_chartToolConfig.fRefLineToLowerLimitWidth );
            m_chartToolConfig.bRefLineToHLShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -3117326, -1233497724, false), m_chartToolConfig.bRefLineToHLShow);
            m_chartToolConfig.nRefLineToHLColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 1397704337, 35250056, -1293968521, false), m_chartToolConfig.nRefLineToHLColor);
            m_chartToolConfig.fRefLineToHLWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1401073145, 1451957486, new byte[]{}, 629946321, false), m_chartToolConfig.fRefLineToHLWidth);
            m_chartToolConfig.bRefLinePivotPointShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(2058412407, 686858349, new byte[]{}, false), m_chartToolConfig.bRefLinePivotPointShow);
            m_chartToolConfig.nRefLinePivotPointColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -345933188, 518271252, 379659741, -2047606154, false), m_chartToolConfig.nRefLinePivotPointColor );
            m_chartToolConfig.fRefLinePivotPointWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1255569219, -1028056434, -101947488, new byte[]{}, -583085378, false), m_chartToolConfig.fRefLinePivotPointWidth);
            m_chartToolConfig.bRefLinePivotFirstSupportShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -949774741, -1763833769, 176275709, false), m_chartToolConfig.bRefLinePivotFirstSupportShow);
            m_chartToolConfig.nRefLinePivotFirstSupportColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1582777180, 690632293, new byte[]{}, 490664197, false), m_chartToolConfig.nRefLinePivotFirstSupportColor);
            m_chartToolConfig.fRefLinePivotFirstSupportWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(741332716, 1983839531, new byte[]{}, false), m_chartToolConfig.fRefLinePivotFirstSupportWidth);
            m_chartToolConfig.bRefLinePivotSecondSupportShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1837232907, 431161900, new byte[]{}, -1935139407, -459997165, false), m_chartToolConfig.bRefLinePivotSecondSupportShow);
            m_chartToolConfig.nRefLinePivotSecondSupportColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1919288362, 36386814, new byte[]{}, -1955861991, 374937456, false), m_chartToolConfig.nRefLinePivotSecondSupportColor);
            m_chartToolConfig.fRefLinePivotSecondSupportWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1385384534, 2066814381, 1260920183, new byte[]{}, false), m_chartToolConfig.fRefLinePivotSecondSupportWidth);
            m_chartToolConfig.bRefLinePivotFirstResistanceShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1247824305, 308432623, new byte[]{}, -2105092357, -1388168302, false), m_chartToolConfig.bRefLinePivotFirstResistanceShow);
            m_chartToolConfig.nRefLinePivotFirstResistanceColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-655814884, new byte[]{}, -303710669, -1580436369, false), m_chartToolConfig.nRefLinePivotFirstResistanceColor);
            m_chartToolConfig.fRefLinePivotFirstResistanceWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1956690344, -2104230396, -849499451, new byte[]{}, -1506888165, false), m_chartToolConfig.fRefLinePivotFirstResistanceWidth);
            m_chartToolConfig.bRefLinePivotSecondResistanceShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1880786359, -1688403393, new byte[]{}, false), m_chartToolConfig.bRefLinePivotSecondResistanceShow);
            m_chartToolConfig.nRefLinePivotSecondResistanceColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(287085907, -678943765, 1640569394, new byte[]{}, -807901117, false), m_chartToolConfig.nRefLinePivotSecondResistanceColor);
            m_chartToolConfig.fRefLinePivotSecondResistanceWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1131404493, new byte[]{}, -1981449799, -684151640, false), m_chartToolConfig.fRefLinePivotSecondResistanceWidth);
            m_chartToolConfig.bRefLineDemarkPointShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-21368955, -250602976, new byte[]{}, 32041846, -1067876738, false), m_chartToolConfig.bRefLineDemarkPointShow);
            m_chartToolConfig.nRefLineDemarkPointColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-629492859, 990534306, new byte[]{}, -229823920, false), m_chartToolConfig.nRefLineDemarkPointColor );
            m_chartToolConfig.fRefLineDemarkPointWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(672772028, new byte[]{}, 298883133, false), m_chartToolConfig.fRefLineDemarkPointWidth);
            m_chartToolConfig.bRefLineDemarkUpperShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1558338780, new byte[]{}, -1982535821, false), m_chartToolConfig.bRefLineDemarkUpperShow);
            m_chartToolConfig.nRefLineDemarkUpperColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1872290852, 1244335975, new byte[]{}, false), m_chartToolConfig.nRefLineDemarkUpperColor );
            m_chartToolConfig.fRefLineDemarkUpperWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1874038090, -396575272, -1460597009, -1392055052, new byte[]{}, false), m_chartToolConfig.fRefLineDemarkUpperWidth);
            m_chartToolConfig.bRefLineDemarkLowerShow = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 1190835759, -2106860259, 769776674, -1980724972, false), m_chartToolConfig.bRefLineDemarkLowerShow);
            m_chartToolConfig.nRefLineDemarkLowerColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1376458694, -1263727713, new byte[]{}, false), m_chartToolConfig.nRefLineDemarkLowerColor);
            m_chartToolConfig.fRefLineDemarkLowerWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 706992708, -1382332320, -990866887, false), m_chartToolConfig.fRefLineDemarkLowerWidth);
            m_chartToolConfig.bRefLineCustom1Show = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1774992971, -1398557007, new byte[]{}, -873112658, false), m_chartToolConfig.bRefLineCustom1Show);
            m_chartToolConfig.nRefLineCustom1Color = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -1875212935, 2042770120, false), m_chartToolConfig.nRefLineCustom1Color);
            m_chartToolConfig.fRefLineCustom1Width = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-314950748, 399588084, 732236337, new byte[]{}, -1088178562, false), m_chartToolConfig.fRefLineCustom1Width );
            // The custom price is the only reference-line value read as text. A stored value that
            // cannot be parsed keeps the fresh config's fRefLineCustom1Val.
            m_chartToolConfig.fRefLineCustom1Val = getDoubleFromStringConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1721987925, 1083350115, -570746024, new byte[]{}, false), m_chartToolConfig.fRefLineCustom1Val );
            m_chartToolConfig.bRefLineCustom2Show = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -2095480754, -1838071171, -411879661, false), m_chartToolConfig.bRefLineCustom2Show);
            m_chartToolConfig.nRefLineCustom2Color = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-853403400, -113672655, new byte[]{}, false), m_chartToolConfig.nRefLineCustom2Color);
            m_chartToolConfig.fRefLineCustom2Width = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(2035655180, 967006644, new byte[]{}, false), m_chartToolConfig.fRefLineCustom2Width);
            m_chartToolConfig.fRefLineCustom2Val = getDoubleFromStringConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -1267250543, 912873745, false), m_chartToolConfig.fRefLineCustom2Val );
            m_chartToolConfig.bRefLineCustom3Show = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-811502425, new byte[]{}, 170037894, false), m_chartToolConfig.bRefLineCustom3Show);
            m_chartToolConfig.nRefLineCustom3Color = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(516354075, new byte[]{}, 1058494936, -1923198780, -1418898617, false), m_chartToolConfig.nRefLineCustom3Color);
            m_chartToolConfig.fRefLineCustom3Width = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(812661293, new byte[]{}, 1853951909, false), m_chartToolConfig.fRefLineCustom3Width);
            m_chartToolConfig.fRefLineCustom3Val = getDoubleFromStringConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 1822386685, -1115023271, -289944423, false), m_chartToolConfig.fRefLineCustom3Val );
            m_chartToolConfig.bRefLineCustom4Show = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1251543500, -129437280, new byte[]{}, -1100552302, -1274942915, false), m_chartToolConfig.bRefLineCustom4Show);
            m_chartToolConfig.nRefLineCustom4Color = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(173051784, -610261853, 99989229, 763688180, new byte[]{}, false), m_chartToolConfig.nRefLineCustom4Color);
            m_chartToolConfig.fRefLineCustom4Width = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1497062429, new byte[]{}, -378803948, -1026051927, 1346022817, false), m_chartToolConfig.fRefLineCustom4Width);
            m_chartToolConfig.fRefLineCustom4Val = getDoubleFromStringConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-431909472, 510215143, 1335311107, -1168662385, new byte[]{}, false), m_chartToolConfig.fRefLineCustom4Val );

            // Cross Line
            m_chartToolConfig.nCrossLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 1712987769, 283488658, false), m_chartToolConfig.nCrossLineColor );
            // The cross line's width is mapped and converted like the other widths; the cross line
            // has no show flag among these reads.
            m_chartToolConfig.fCrossLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1468598731, new byte[]{}, 836916292, -2048517263, -429624205, false), m_chartToolConfig.fCrossLineWidth );

            // 자석기능 - 수평선
            m_chartToolConfig.bHorzLineMagneticUse = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -1983030576, -108393091, 365574348, false), m_chartToolConfig.bHorzLineMagneticUse );
            // The magnetic point is kept as the raw stored integer. Its meaning is defined by
            // MTSChartToolConfig's consumers.
            m_chartToolConfig.nHorzLineMagneticPoint = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(498440966, -1468543034, new byte[]{}, -534386227, false), m_chartToolConfig.nHorzLineMagneticPoint );

            // Horizontal Line
            m_chartToolConfig.nHorzLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -1115628741, 1840453946, false), m_chartToolConfig.nHorzLineColor );
            // Horizontal line width from the stored 1-to-4 choice.
            m_chartToolConfig.fHorzLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1038392111, -718617235, new byte[]{}, false), m_chartToolConfig.fHorzLineWidth );
            // Vertical Line
            m_chartToolConfig.nVertLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1762490684, -1548703726, new byte[]{}, 1090194891, false), m_chartToolConfig.nVertLineColor );
            // Vertical line width from the stored 1-to-4 choice.
            m_chartToolConfig.fVertLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-19011656, -966373301, new byte[]{}, 2014903674, false), m_chartToolConfig.fVertLineWidth );

            // 자석기능 - 추세선
            m_chartToolConfig.bTrendLineMagneticUse = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1968874973, -1679469519, new byte[]{}, false), m_chartToolConfig.bTrendLineMagneticUse);
            // Trend line magnetic point is read the same way as the horizontal line's, as a plain
            // integer.
            m_chartToolConfig.nTrendLineMagneticPoint = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -22938875, -1499193895, 261892006, -945275274, false), m_chartToolConfig.nTrendLineMagneticPoint );

            // Trend Line
            m_chartToolConfig.nTrendLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-2118050169, -608658145, new byte[]{}, -2010941644, 1885578181, false), m_chartToolConfig.nTrendLineColor );
            // Trend line width from the stored 1-to-4 choice.
            m_chartToolConfig.fTrendLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -1202737661, -46614165, 1270770556, 1026588049, false), m_chartToolConfig.fTrendLineWidth );

            //Fibo Arc
            m_chartToolConfig.nFiboArcColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(288499010, new byte[]{}, -1701464391, 1385967159, false), m_chartToolConfig.nFiboArcColor);
            // Fibonacci arc width.
            m_chartToolConfig.fFiboArcWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1008880041, 2090849615, 1970195886, new byte[]{}, 1976843505, false), m_chartToolConfig.fFiboArcWidth);

            //Fibo Fan
            m_chartToolConfig.nFiboFanColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(18410939, new byte[]{}, 1063070717, false), m_chartToolConfig.nFiboFanColor);
            // Fibonacci fan width.
            m_chartToolConfig.fFiboFanWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(2067659075, 167310490, new byte[]{}, 496103416, 1130658636, false), m_chartToolConfig.fFiboFanWidth);

            //Fibo TimeZone
            m_chartToolConfig.nFiboTimeZoneColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -582146213, -839610904, false), m_chartToolConfig.nFiboTimeZoneColor);
            // Fibonacci time zone width.
            m_chartToolConfig.fFiboTimeZoneWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1351903856, -1012793804, -1500085142, -151793052, new byte[]{}, false), m_chartToolConfig.fFiboTimeZoneWidth);

            //Fibo retracement
            m_chartToolConfig.bFiboRetracementAuto = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-540685991, new byte[]{}, 1354564503, 17095260, false), m_chartToolConfig.bFiboRetracementAuto);
            // Retracement color. The eight per-level settings follow in the loop below.
            m_chartToolConfig.nFiboRetracementColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-335843989, 1069245029, new byte[]{}, -1407069465, 1428509876, false), m_chartToolConfig.nFiboRetracementColor);
            // Retracement line width, one width shared by all eight levels.
            m_chartToolConfig.fFiboRetracementWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 1345652300, 343311291, -294419214, false), m_chartToolConfig.fFiboRetracementWidth);
            // Keys of the eight levels carry a 1-based index suffix
            for (int i = 0; i < 8; i ++) {
                // Builds each level's check key by appending the 1-based level number to the fibo
                // check key; i = 0 gives suffix 1 and i = 7 gives suffix 8. The StringBuilder
                // append and toString calls run through MethodInvoker, and the default is that
                // level's flag in the fresh config.
                boolean config = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.stringBuilderAppendString, new Object[]{StringDecoder.decode(new byte[]{}, -593256148, -858515050, -919466569, 1561100420, false)}), MethodInvoker.stringBuilderAppendInt, new Object[]{i + 1}), MethodInvoker.stringBuilderToString, new Object[0]), m_chartToolConfig.bFiboRetracementCheck[i]);
                // Writes into the array held by the config, which must have at least eight
                // elements.
                m_chartToolConfig.bFiboRetracementCheck[i] = config;
                // The level value key is built the same way from the fibo value key plus level
                // number, and the text is parsed by getDoubleFromStringConfig with the fresh
                // config's level value as the fallback.
                double dvalue = getDoubleFromStringConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.stringBuilderAppendString, new Object[]{StringDecoder.decode(333243798, 1616010122, new byte[]{}, false)}), MethodInvoker.stringBuilderAppendInt, new Object[]{i + 1}), MethodInvoker.stringBuilderToString, new Object[0]), m_chartToolConfig.fFiboRetracementValue[i]);
                m_chartToolConfig.fFiboRetracementValue[i] = dvalue;
                // The display text is formatted from the value just stored, so it always follows
                // the loaded number. The format pattern comes from StringDecoder, and the boxing
                // runs through MethodInvoker.
                m_chartToolConfig.sFiboRetracementValueText[i] = (String) MethodInvoker.invoke(null, MethodInvoker.stringFormat, new Object[]{StringDecoder.decode(-578736024, -2040775225, 613725484, new byte[]{}, false), new Object[]{(Double) MethodInvoker.invoke(null, MethodInvoker.doubleValueOf, new Object[]{m_chartToolConfig.fFiboRetracementValue[i]})}});

            }

            // TR Line
            m_chartToolConfig.nTrLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1570866427, new byte[]{}, -119319811, 64732889, -178083068, false), m_chartToolConfig.nTrLineColor);
            // The TR line settings are read under the 3DIVLINE width key arguments; the color read
            // just before uses the 3DIVLINE color key.
            m_chartToolConfig.fTrLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1794969572, -1893831218, new byte[]{}, false), m_chartToolConfig.fTrLineWidth);
            // Auto flag for the TR line, read under the 3DIVLINE auto key arguments.
            m_chartToolConfig.bTrLineAuto = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1210332224, new byte[]{}, 282613077, 2139566091, -1692995013, false), m_chartToolConfig.bTrLineAuto);

            // QT Line
            m_chartToolConfig.nQtLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1905711126, new byte[]{}, 251087962, -1064956479, 1415969266, false), m_chartToolConfig.nQtLineColor);
            // The QT line width uses the 4DIVLINE width key arguments, and the color read before
            // it uses the 4DIVLINE color key.
            m_chartToolConfig.fQtLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-166609265, 2080405465, -1121841724, new byte[]{}, -451623957, false), m_chartToolConfig.fQtLineWidth);
            // Auto flag for the QT line, read under the 4DIVLINE auto key.
            m_chartToolConfig.bQtLineAuto = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-358921899, new byte[]{}, 212430097, 1667654918, false), m_chartToolConfig.bQtLineAuto);

            // K각도
            m_chartToolConfig.nKAngleColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(236173924, 374045875, 259323532, 862257974, new byte[]{}, false), m_chartToolConfig.nKAngleColor);
            // The K angle width uses the GANGLE width key arguments.
            m_chartToolConfig.fKAngleWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-2020357321, new byte[]{}, -458174645, false), m_chartToolConfig.fKAngleWidth);

            // 사각형 Rectangle
            m_chartToolConfig.nRectLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(150243411, -1511468612, new byte[]{}, 59123080, -1447121003, false), m_chartToolConfig.nRectLineColor);
            // Rectangle outline width, read under the RECTANGLE width key.
            m_chartToolConfig.fRectLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-220504287, -23067306, 1546836182, new byte[]{}, false), m_chartToolConfig.fRectLineWidth);
            // The fill color is read first so the check below can override it.
            m_chartToolConfig.nRectFillColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1268838049, 942921771, -1751780614, new byte[]{}, false), m_chartToolConfig.nRectFillColor);
            // The fill check key is read with a default of 1, so a missing key leaves the fill
            // color as loaded. Only a stored 0 clears it; any other value keeps the color.
            if( App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1321632050, 885346735, new byte[]{}, 634225095, -1334272249, false), 1) == 0 ) {
                // Zero stands in for "no fill". Swapping this step with the color read above would
                // let the stored color undo the switch-off.
                m_chartToolConfig.nRectFillColor = 0;
            }
            // Rectangle auto flag.
            m_chartToolConfig.bRectAuto = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 259773911, 1306126262, -1493927851, false), m_chartToolConfig.bRectAuto);

            // 타원
            m_chartToolConfig.nEllipseLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-1138774990, new byte[]{}, -1842169678, 1628898048, -1221243292, false), m_chartToolConfig.nEllipseLineColor);
            // Ellipse outline width.
            m_chartToolConfig.fEllipseLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-313592545, -1718553291, new byte[]{}, -442890106, 10260622, false), m_chartToolConfig.fEllipseLineWidth);
            // Ellipse fill color, read before its fill check for the same reason as the
            // rectangle's.
            m_chartToolConfig.nEllipseFillColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(339758537, -857073093, new byte[]{}, false), m_chartToolConfig.nEllipseFillColor);
            // A stored 0 under the ellipse fill check clears the fill color; a missing key
            // (default 1) or any nonzero value keeps it.
            if( App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 2040654861, -92672148, 360466241, false), 1) == 0 ) {
                // Zero stands in for "no fill" on the ellipse, as for the rectangle.
                m_chartToolConfig.nEllipseFillColor = 0;
            }
            // Ellipse auto flag.
            m_chartToolConfig.bEllipseAuto = getBooleanFromIntConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(842505299, 628439837, 857820820, 1731419280, new byte[]{}, false), m_chartToolConfig.bEllipseAuto);

            // 선형회귀
            m_chartToolConfig.nLinearRegressionLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(1974623712, 1064482836, 1164554165, new byte[]{}, -985227804, false), m_chartToolConfig.nLinearRegressionLineColor);
            // The regression line width uses the REGSLINE width key arguments, and its color read
            // just before uses the REGSLINE color key.
            m_chartToolConfig.fLinearRegressionLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, 1267619940, -1953891006, 2072314994, false), m_chartToolConfig.fLinearRegressionLineWidth);
            // The regression channel color uses KEY_TOOL_REGSCHANNEL_LINECOLOR's arguments.
            m_chartToolConfig.nLinearRegressionChannelColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(179023636, -771924093, new byte[]{}, false), m_chartToolConfig.nLinearRegressionChannelColor);
            // Regression channel width.
            m_chartToolConfig.fLinearRegressionChannelWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(-903736927, 2116453121, new byte[]{}, 1716689554, false), m_chartToolConfig.fLinearRegressionChannelWidth);

            // 지지저항
            m_chartToolConfig.nSupResLineColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -611243871, -1351851781, -866885584, false), m_chartToolConfig.nSupResLineColor);
            // Support and resistance line width.
            m_chartToolConfig.fSupResLineWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(new byte[]{}, -429152499, 720429225, -937460520, false), m_chartToolConfig.fSupResLineWidth);


            // Cycle
            m_chartToolConfig.nCycleColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(2119544767, -1557736535, 1338393105, 1001491658, new byte[]{}, false), m_chartToolConfig.nCycleColor);
            // Cycle width is the last read; the object is only returned after all settings above
            // have loaded.
            m_chartToolConfig.fCycleWidth = getFloatFromLineWidthConfig(StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false), StringDecoder.decode(297452283, new byte[]{}, -1911569916, -1888355252, false), m_chartToolConfig.fCycleWidth);

            // Returns the same object now held in m_chartToolConfig, so the caller and
            // getCurrentMTSChartToolConfig share it.
            return m_chartToolConfig;
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable itself, so this throw statement never
            // completes; it is there so the compiler sees the catch branch end without a return
            // value. T is inferred as RuntimeException, so no throws clause is needed.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the exact Throwable passed in, checked or
        // not, propagates unchanged and keeps its type and stack trace.
        throw (T) thrown;
    }

}
