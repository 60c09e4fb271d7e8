package com.prilevio.app.component.Common;

import unnamed.StringDecoder;

// Preference keys for the chart tools; every value is decoded from obfuscated data when the class loads.
public class ChartToolConfig{

    public static final String CONF_CHART = StringDecoder.decode(-1127052233, new byte[]{}, -765319130, 454254917, false);
    public static final String KEY_TOOL_BASELINE_CHECK = StringDecoder.decode(new byte[]{}, 2123422102 , 1489083704, -1107486886, -1917252336, false);

    public static final String KEY_TOOL_BASELINE_PREV_OPEN_CHECK = StringDecoder.decode(1770934745, new byte[]{}, -1717903986, false);
    public static final String KEY_TOOL_BASELINE_PREV_OPEN_LINECOLOR = StringDecoder.decode(57839281, -2082919445, -470444064, new byte[]{}, -1221748538, false);
    public static final String KEY_TOOL_BASELINE_PREV_OPEN_LINEWIDTH = StringDecoder.decode(-672662476, 1231817687, new byte[]{}, false);

    public static final String KEY_TOOL_BASELINE_PREV_HIGH_CHECK = StringDecoder.decode(-744090514, 620928644, new byte[]{}, -2129008682, false);
    public static final String KEY_TOOL_BASELINE_PREV_HIGH_LINECOLOR = StringDecoder.decode(-946023021, -718309347, -1311282253, 578855501, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_PREV_HIGH_LINEWIDTH = StringDecoder.decode(-53544882, -869103991, -1974570519, new byte[]{}, false);

    public static final String KEY_TOOL_BASELINE_PREV_LOW_CHECK = StringDecoder.decode(new byte[]{}, 1625030497, -1568965171, 1460975119, false);
    public static final String KEY_TOOL_BASELINE_PREV_LOW_LINECOLOR = StringDecoder.decode(new byte[]{}, 1922125750, 923562399, false);
    public static final String KEY_TOOL_BASELINE_PREV_LOW_LINEWIDTH = StringDecoder.decode(487137809, new byte[]{}, -1735234257, 1133793890, false);

    public static final String KEY_TOOL_BASELINE_PREV_CLOSE_CHECK = StringDecoder.decode(237361198, 381193935, 128129934, new byte[]{}, -592980222, false);
    public static final String KEY_TOOL_BASELINE_PREV_CLOSE_LINECOLOR = StringDecoder.decode(new byte[]{}, 1149929117, -1304533052, -1278177202, -1006721231, false);
    public static final String KEY_TOOL_BASELINE_PREV_CLOSE_LINEWIDTH = StringDecoder.decode(new byte[]{}, 1193456162, -1563792085, -1407834711, false);

    public static final String KEY_TOOL_BASELINE_CURR_OPEN_CHECK = StringDecoder.decode(1439095000, -2063255854, new byte[]{}, 1439689464, 1491992973, false);
    public static final String KEY_TOOL_BASELINE_CURR_OPEN_LINECOLOR = StringDecoder.decode(-1569816166, new byte[]{}, -1223143181, false);
    public static final String KEY_TOOL_BASELINE_CURR_OPEN_LINEWIDTH = StringDecoder.decode(-463283303, new byte[]{}, -263660935, false);

    public static final String KEY_TOOL_BASELINE_CURR_HIGH_CHECK = StringDecoder.decode(new byte[]{}, -1794977780, 1032379404, 1745471690, 1371499344, false);
    public static final String KEY_TOOL_BASELINE_CURR_HIGH_LINECOLOR = StringDecoder.decode(new byte[]{}, -1092055149, -1737512880, 1109849361, false);
    public static final String KEY_TOOL_BASELINE_CURR_HIGH_LINEWIDTH = StringDecoder.decode(49040926, -1198743686, 665331937, new byte[]{}, -1106502583, false);

    public static final String KEY_TOOL_BASELINE_CURR_LOW_CHECK = StringDecoder.decode(new byte[]{}, -325831192, -1483553212, false);
    public static final String KEY_TOOL_BASELINE_CURR_LOW_LINECOLOR = StringDecoder.decode(-532601013, 1561153325, new byte[]{}, -134404805, false);
    public static final String KEY_TOOL_BASELINE_CURR_LOW_LINEWIDTH = StringDecoder.decode(1067196495, -2099081770, -1151076611, new byte[]{}, false);

    public static final String KEY_TOOL_BASELINE_CURR_CLOSE_CHECK = StringDecoder.decode(1027100547, 703029931, new byte[]{}, -1447502361, false);
    public static final String KEY_TOOL_BASELINE_CURR_CLOSE_LINECOLOR = StringDecoder.decode(2046062224, 940067892, new byte[]{}, -1095888720, false);
    public static final String KEY_TOOL_BASELINE_CURR_CLOSE_LINEWIDTH = StringDecoder.decode(-1313890038, new byte[]{}, 364972670, -1757643552, false);

    public static final String KEY_TOOL_BASELINE_CURR_OHL_CHECK = StringDecoder.decode(-802808311, 2094779167, 1178934402, new byte[]{}, 839152202, false);
    public static final String KEY_TOOL_BASELINE_CURR_OHL_LINECOLOR = StringDecoder.decode(new byte[]{}, -1859612298, -1190825192, false);
    public static final String KEY_TOOL_BASELINE_CURR_OHL_LINEWIDTH = StringDecoder.decode(new byte[]{}, -1630935124, 470572855, -2094897714, -1956738053, false);

    public static final String KEY_TOOL_BASELINE_CURR_HIGHEST_CHECK = StringDecoder.decode(new byte[]{}, -205790938, -963910925, false);
    public static final String KEY_TOOL_BASELINE_CURR_HIGHEST_LINECOLOR = StringDecoder.decode(2109330686 , 1777181730, new byte[]{}, -928052060, false);
    public static final String KEY_TOOL_BASELINE_CURR_HIGHEST_LINEWIDTH = StringDecoder.decode(576008073, -1072949660, new byte[]{}, false);

    public static final String KEY_TOOL_BASELINE_CURR_LOWEST_CHECK = StringDecoder.decode(1922976297, new byte[]{}, -894746982, 1085266184, -639735739, false);
    public static final String KEY_TOOL_BASELINE_CURR_LOWEST_LINECOLOR = StringDecoder.decode(new byte[]{}, 1316708096, -1280367155, -277127319, false);
    public static final String KEY_TOOL_BASELINE_CURR_LOWEST_LINEWIDTH = StringDecoder.decode(1956256428, 1670860056,  new byte[]{}, false);

    public static final String KEY_TOOL_BASELINE_CURR_HL_CHECK = StringDecoder.decode(new byte[]{}, -3117326, -1233497724, false);
    public static final String KEY_TOOL_BASELINE_CURR_HL_LINECOLOR = StringDecoder.decode(new byte[]{}, 1397704337, 35250056, -1293968521, false);
    public static final String KEY_TOOL_BASELINE_CURR_HL_LINEWIDTH = StringDecoder.decode(1401073145, 1451957486, new byte[]{}, 629946321, false);

    public static final String KEY_TOOL_BASELINE_PIVOT_BASE_CHECK = StringDecoder.decode(2058412407, 686858349, new byte[]{}, false);

}
