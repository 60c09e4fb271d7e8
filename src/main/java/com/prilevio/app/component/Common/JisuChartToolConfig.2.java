package com.prilevio.app.component.Common;
import unnamed.StringDecoder;

public class JisuChartToolConfig {
    /*
     * A. baseline
     * 1. 转向点指标
     * */
    public final static String KEY_TOOL_BASELINE_PIVOT_BASE_LINECOLOR=StringDecoder.decodeStringA(
        1269034565, new byte[]{}, 790698623, -95828598, 574612826, false
    );
    public final static String KEY_TOOL_BASELINE_PIVOT_BASE_LINEWIDTH=StringDecoder.decodeStringB(
        new byte[]{}, -346467178, 267361422, -533456633, false
    );
    public final static String KEY_TOOL_BASELINE_PIVOT_1ST_RESIST_CHECK=StringDecoder.decodeStringC(
        511343218, -92400560, -622597803, new byte[]{}, 547837926, false
    );
    public final static String KEY_TOOL_BASELINE_PIVOT_1ST_RESIST_LINECOLOR=StringDecoder.decodeStringC(
        1457505001, -46139793, -443155061, new byte[]{}, -2128967140, false
    );
    public final static String KEY_TOOL_BASELINE_PIVOT_1ST_RESIST_LINEWIDTH=StringDecoder.decodeStringD(
        new byte[]{}, -1705707292, 1725149786, -1714306142, -1001924289, false
    );
    public final static String KEY_TOOL_BASELINE_PIVOT_2ND_RESIST_CHECK=StringDecoder.decodeStringD(
        new byte[]{}, 526079658, 568702985, -350433339, -1001887035, false
    );
    public final static String KEY_TOOL_BASELINE_PIVOT_2ND_RESIST_LINECOLOR=StringDecoder.decodeStringD(
        new byte[]{}, -1259106407, 1045659438, -670628413, -906138416, false
    );
    public final static String KEY_TOOL_BASELINE_PIVOT_2ND_RESIST_LINEWIDTH=StringDecoder.decodeStringD(
        new byte[]{}, -1081464862, -1568442678, 504581806, -2052036838, false
    );
    public final static String KEY_TOOL_BASELINE_PIVOT_1ST_SUPPORT_CHECK=StringDecoder.decodeStringE(
        new byte[]{}, -2107909722, -977311645, false
    );
    public final static String KEY_TOOL_BASELINE_PIVOT_1ST_SUPPORT_LINECOLOR=StringDecoder.decodeStringF(
        -1508953411, 852341976, -844051269, 636703417, new byte[]{}, false
    );
    public final static String KEY_TOOL_BASELINE_PIVOT_1ST_SUPPORT_LINEWIDTH=StringDecoder.decodeStringG(
        1064573692, -1816020551, 753750732, new byte[]{}, false
    );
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
    public final static String KEY_TOOL_BASELINE_DEMARK_BASE_LINECOLOR=StringDecoder.decodeStringJ(
        111652653, -1237542585, new byte[]{}, false
    );
    public final static String KEY_TOOL_BASELINE_DEMARK_BASE_LINEWIDTH=StringDecoder.decodeStringK(
        1017018486, new byte[]{}, -1859040019, false
    );
    public final static String KEY_TOOL_BASELINE_DEMARK_HIGH_CHECK=StringDecoder.decodeStringC(
        -871842806, -1153586182, 1314285833, new byte[]{}, -1764800487, false
    );
    public final static String KEY_TOOL_BASELINE_DEMARK_HIGH_LINECOLOR=StringDecoder.decodeStringJ(
        -1596826785, 323936219, new byte[]{}, false
    );
    public final static String KEY_TOOL_BASELINE_DEMARK_HIGH_LINEWIDTH=StringDecoder.decodeStringB(
        new byte[]{}, 539682688, 1958692698, -2077707042, false
    );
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
}
