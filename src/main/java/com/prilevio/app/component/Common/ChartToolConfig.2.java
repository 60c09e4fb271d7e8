package com.prilevio.app.component.Common;

import unnamed.StringDecoder;

/**
 * String constant keys for the chart tool's baseline settings (pivot, demark and custom
 * entries), each decoded through StringDecoder.
 */
public class ChartToolConfig {

    public static final String KEY_TOOL_BASELINE_PIVOT_BASE_LINECOLOR =
            StringDecoder.decodeDataFourKeys(
                    new byte[]{},
                    -345933188,
                    518271252,
                    379659741,
                    -2047606154,
                    false);
    public static final String KEY_TOOL_BASELINE_PIVOT_BASE_LINEWIDTH =
            StringDecoder.decodeThreeKeysDataOneKey(
                    1255569219,
                    -1028056434,
                    -101947488,
                    new byte[]{},
                    -583085378,
                    false);
    public static final String KEY_TOOL_BASELINE_PIVOT_1ST_RESIST_CHECK =
            StringDecoder.decodeTwoKeysDataTwoKeys(
                    1247824305,
                    308432623,
                    new byte[]{},
                    -2105092357,
                    -1388168302,
                    false);
    public static final String KEY_TOOL_BASELINE_PIVOT_1ST_RESIST_LINECOLOR =
            StringDecoder.decodeOneKeyDataTwoKeys(
                    -655814884,
                    new byte[]{},
                    -303710669,
                    -1580436369,
                    false);
    public static final String KEY_TOOL_BASELINE_PIVOT_1ST_RESIST_LINEWIDTH =
            StringDecoder.decodeThreeKeysDataOneKey(
                    -1956690344,
                    -2104230396,
                    -849499451,
                    new byte[]{},
                    -1506888165,
                    false);
    public static final String KEY_TOOL_BASELINE_PIVOT_2ND_RESIST_CHECK =
            StringDecoder.decodeTwoKeysData(
                    1880786359,
                    -1688403393,
                    new byte[]{},
                    false);
    public static final String KEY_TOOL_BASELINE_PIVOT_2ND_RESIST_LINECOLOR =
            StringDecoder.decodeThreeKeysDataOneKey(
                    287085907,
                    -678943765,
                    1640569394,
                    new byte[]{},
                    -807901117,
                    false);
    public static final String KEY_TOOL_BASELINE_PIVOT_2ND_RESIST_LINEWIDTH =
            StringDecoder.decodeOneKeyDataTwoKeys(
                    1131404493,
                    new byte[]{},
                    -1981449799,
                    -684151640,
                    false);
    public static final String KEY_TOOL_BASELINE_PIVOT_1ST_SUPPORT_CHECK =
            StringDecoder.decodeDataThreeKeys(
                    new byte[]{},
                    -949774741,
                    -1763833769,
                    176275709,
                    false);
    public static final String KEY_TOOL_BASELINE_PIVOT_1ST_SUPPORT_LINECOLOR =
            StringDecoder.decodeTwoKeysDataOneKey(
                    1582777180,
                    690632293,
                    new byte[]{},
                    490664197,
                    false);
    public static final String KEY_TOOL_BASELINE_PIVOT_1ST_SUPPORT_LINEWIDTH =
            StringDecoder.decodeTwoKeysData(
                    741332716,
                    1983839531,
                    new byte[]{},
                    false);
    public static final String KEY_TOOL_BASELINE_PIVOT_2ND_SUPPORT_CHECK =
            StringDecoder.decodeTwoKeysDataTwoKeys(
                    -1837232907,
                    431161900,
                    new byte[]{},
                    -1935139407,
                    -459997165,
                    false);
    public static final String KEY_TOOL_BASELINE_PIVOT_2ND_SUPPORT_LINECOLOR =
            StringDecoder.decodeTwoKeysDataTwoKeys(
                    -1919288362,
                    36386814,
                    new byte[]{},
                    -1955861991,
                    374937456,
                    false);
    public static final String KEY_TOOL_BASELINE_PIVOT_2ND_SUPPORT_LINEWIDTH =
            StringDecoder.decodeThreeKeysData(
                    -1385384534,
                    2066814381,
                    1260920183,
                    new byte[]{},
                    false);
    public static final String KEY_TOOL_BASELINE_DEMARK_BASE_CHECK =
            StringDecoder.decodeTwoKeysDataTwoKeys(
                    -21368955,
                    -250602976,
                    new byte[]{},
                    32041846,
                    -1067876738,
                    false);
    public static final String KEY_TOOL_BASELINE_DEMARK_BASE_LINECOLOR =
            StringDecoder.decodeTwoKeysDataOneKey(
                    -629492859,
                    990534306,
                    new byte[]{},
                    -229823920,
                    false);
    public static final String KEY_TOOL_BASELINE_DEMARK_BASE_LINEWIDTH =
            StringDecoder.decodeOneKeyDataOneKey(
                    672772028,
                    new byte[]{},
                    298883133,
                    false);
    public static final String KEY_TOOL_BASELINE_DEMARK_HIGH_CHECK =
            StringDecoder.decodeOneKeyDataOneKey(
                    1558338780,
                    new byte[]{},
                    -1982535821,
                    false);
    public static final String KEY_TOOL_BASELINE_DEMARK_HIGH_LINECOLOR =
            StringDecoder.decodeTwoKeysData(
                    1872290852,
                    1244335975,
                    new byte[]{},
                    false);
    public static final String KEY_TOOL_BASELINE_DEMARK_HIGH_LINEWIDTH =
            StringDecoder.decodeFourKeysData(
                    -1874038090,
                    -396575272,
                    -1460597009,
                    -1392055052,
                    new byte[]{},
                    false);
    public static final String KEY_TOOL_BASELINE_DEMARK_LOW_CHECK =
            StringDecoder.decodeDataFourKeys(
                    new byte[]{},
                    1190835759,
                    -2106860259,
                    769776674,
                    -1980724972,
                    false);
    public static final String KEY_TOOL_BASELINE_DEMARK_LOW_LINECOLOR =
            StringDecoder.decodeTwoKeysData(
                    1376458694,
                    -1263727713,
                    new byte[]{},
                    false);
    public static final String KEY_TOOL_BASELINE_DEMARK_LOW_LINEWIDTH =
            StringDecoder.decodeDataThreeKeys(
                    new byte[]{},
                    706992708,
                    -1382332320,
                    -990866887,
                    false);
    public static final String KEY_TOOL_BASELINE_CUSTOM1_CHECK =
            StringDecoder.decodeTwoKeysDataOneKey(
                    -1774992971,
                    -1398557007,
                    new byte[]{},
                    -873112658,
                    false);
    public static final String KEY_TOOL_BASELINE_CUSTOM1_PRICE =
            StringDecoder.decodeThreeKeysData(
                    -1721987925,
                    1083350115,
                    -570746024,
                    new byte[]{},
                    false);
    public static final String KEY_TOOL_BASELINE_CUSTOM1_LINECOLOR =
            StringDecoder.decodeDataTwoKeys(
                    new byte[]{},
                    -1875212935,
                    2042770120,
                    false);
    public static final String KEY_TOOL_BASELINE_CUSTOM1_LINEWIDTH =
            StringDecoder.decodeThreeKeysDataOneKey(
                    -314950748,
                    399588084,
                    732236337,
                    new byte[]{},
                    -1088178562,
                    false);
    public static final String KEY_TOOL_BASELINE_CUSTOM2_CHECK =
            StringDecoder.decodeDataThreeKeys(
                    new byte[]{},
                    -2095480754,
                    -1838071171,
                    -411879661,
                    false);
    public static final String KEY_TOOL_BASELINE_CUSTOM2_PRICE =
            StringDecoder.decodeDataTwoKeys(
                    new byte[]{},
                    -1267250543,
                    912873745,
                    false);
    public static final String KEY_TOOL_BASELINE_CUSTOM2_LINECOLOR =
            StringDecoder.decodeTwoKeysData(
                    -853403400,
                    -113672655,
                    new byte[]{},
                    false);
    public static final String KEY_TOOL_BASELINE_CUSTOM2_LINEWIDTH =
            StringDecoder.decodeTwoKeysData(
                    2035655180,
                    967006644,
                    new byte[]{},
                    false);
    public static final String KEY_TOOL_BASELINE_CUSTOM3_CHECK =
            StringDecoder.decodeOneKeyDataOneKey(
                    -811502425,
                    new byte[]{},
                    170037894,
                    false);
    public static final String KEY_TOOL_BASELINE_CUSTOM3_PRICE =
            StringDecoder.decodeDataThreeKeys(
                    new byte[]{},
                    1822386685,
                    -1115023271,
                    -289944423,
                    false);
    public static final String KEY_TOOL_BASELINE_CUSTOM3_LINECOLOR =
            StringDecoder.decodeOneKeyDataThreeKeys(
                    516354075,
                    new byte[]{},
                    1058494936,
                    -1923198780,
                    -1418898617,
                    false);
    public static final String KEY_TOOL_BASELINE_CUSTOM3_LINEWIDTH =
            StringDecoder.decodeOneKeyDataOneKey(
                    812661293,
                    new byte[]{},
                    1853951909,
                    false);
    public static final String KEY_TOOL_BASELINE_CUSTOM4_CHECK =
            StringDecoder.decodeTwoKeysDataTwoKeys(
                    -1251543500,
                    -129437280,
                    new byte[]{},
                    -1100552302,
                    -1274942915,
                    false);
    public static final String KEY_TOOL_BASELINE_CUSTOM4_PRICE =
            StringDecoder.decodeFourKeysData(
                    -431909472,
                    510215143,
                    1335311107,
                    -1168662385,
                    new byte[]{},
                    false);
}
