package com.prilevio.app.component.Common;

import unnamed.StringDecoder;

// Chart tool configuration key constants for baseline, previous and current
// open, high, low, close, OHL, highest, lowest, HL and pivot base settings.
public class JisuChartToolConfig
{
    public static final String CONF_CHART = StringDecoder.decodeOneBeforeTwoAfter(-1006428932, new byte[]{}, 1119435212, 150596919, false);

    public static final String KEY_TOOL_BASELINE_CHECK = StringDecoder.decodeOneBeforeThreeAfter(1637487844, new byte[]{}, -104300222, 2071227847, -669968315, false);
    public static final String KEY_TOOL_BASELINE_PREV_OPEN_CHECK = StringDecoder.decodeOneBeforeTwoAfter(-299777241, new byte[]{}, 1077410947, 892477257, false);
    public static final String KEY_TOOL_BASELINE_PREV_OPEN_LINECOLOR = StringDecoder.decodeThreeBeforeOneAfter(-1848170516, -463319873, -1789154246, new byte[]{}, 393140008, false);
    public static final String KEY_TOOL_BASELINE_PREV_OPEN_LINEWIDTH = StringDecoder.decodeTwoAfter(new byte[]{}, 1489314955, -3645155, false);
    public static final String KEY_TOOL_BASELINE_PREV_HIGH_CHECK = StringDecoder.decodeThreeBefore(-1464119286, 2050384951, -742209838, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_PREV_HIGH_LINECOLOR = StringDecoder.decodeOneBeforeThreeAfter(-1840996623, new byte[]{}, 2019197466, -2000808055, 112389954, false);
    public static final String KEY_TOOL_BASELINE_PREV_HIGH_LINEWIDTH = StringDecoder.decodeOneBeforeOneAfter(783580815, new byte[]{}, 1527561332, false);
    public static final String KEY_TOOL_BASELINE_PREV_LOW_CHECK = StringDecoder.decodeThreeBefore(-1304600261, -957180864, -1013681474, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_PREV_LOW_LINECOLOR = StringDecoder.decodeOneBeforeThreeAfter(-149737681, new byte[]{}, -585160538, 174803899, 1778660587, false);
    public static final String KEY_TOOL_BASELINE_PREV_LOW_LINEWIDTH = StringDecoder.decodeOneBeforeThreeAfter(-1026441009, new byte[]{}, 2068315231, -897673878, -632130771, false);
    public static final String KEY_TOOL_BASELINE_PREV_CLOSE_CHECK = StringDecoder.decodeTwoBeforeTwoAfter(576925684, 569770397, new byte[]{}, 1180416883, 107669728, false);
    public static final String KEY_TOOL_BASELINE_PREV_CLOSE_LINECOLOR = StringDecoder.decodeFourAfter(new byte[]{}, 139404441, 1774518158, 875890476, 1277395875, false);
    public static final String KEY_TOOL_BASELINE_PREV_CLOSE_LINEWIDTH = StringDecoder.decodeTwoAfter(new byte[]{}, -350866764, -1181610675, false);
    public static final String KEY_TOOL_BASELINE_CURR_OPEN_CHECK = StringDecoder.decodeTwoAfter(new byte[]{}, 107752847, -299469888, false);
    public static final String KEY_TOOL_BASELINE_CURR_OPEN_LINECOLOR = StringDecoder.decodeOneBeforeThreeAfter(-1904807170, new byte[]{}, 807605864, 2125897213, -475069644, false);
    public static final String KEY_TOOL_BASELINE_CURR_OPEN_LINEWIDTH = StringDecoder.decodeFourBefore(-1427418800, 1893962563, -117603294, 2075704944, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_CURR_HIGH_CHECK = StringDecoder.decodeOneBeforeTwoAfter(-1180003512, new byte[]{}, 417478778, -1398441245, false);
    public static final String KEY_TOOL_BASELINE_CURR_HIGH_LINECOLOR = StringDecoder.decodeTwoBeforeTwoAfter(2055943215, 210911541, new byte[]{}, 662146328, 355897087, false);
    public static final String KEY_TOOL_BASELINE_CURR_HIGH_LINEWIDTH = StringDecoder.decodeTwoBefore(-2008184763, -339888344, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_CURR_LOW_CHECK = StringDecoder.decodeThreeBefore(-1140949587, 1773923361, -575664313, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_CURR_LOW_LINECOLOR = StringDecoder.decodeThreeAfter(new byte[]{}, -895360648, 1173561217, -966107590, false);
    public static final String KEY_TOOL_BASELINE_CURR_LOW_LINEWIDTH = StringDecoder.decodeFourAfter(new byte[]{}, 1559918201, -1751891610, 684290310, -38910140, false);
    public static final String KEY_TOOL_BASELINE_CURR_CLOSE_CHECK = StringDecoder.decodeOneBeforeTwoAfter(-958631587, new byte[]{}, 1012879849, 681296058, false);
    public static final String KEY_TOOL_BASELINE_CURR_CLOSE_LINECOLOR = StringDecoder.decodeFourAfter(new byte[]{}, -244063229, 1857920141, -969963397, 926928563, false);
    public static final String KEY_TOOL_BASELINE_CURR_CLOSE_LINEWIDTH = StringDecoder.decodeTwoBeforeTwoAfter(865362299, 496906457, new byte[]{}, -1954122277, -1928386050, false);
    public static final String KEY_TOOL_BASELINE_CURR_OHL_CHECK = StringDecoder.decodeThreeBefore(858445143, 1971782981, -1737057277, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_CURR_OHL_LINECOLOR = StringDecoder.decodeFourAfter(new byte[]{}, -1369681009, -1503901105, -709887776, 112193512, false);
    public static final String KEY_TOOL_BASELINE_CURR_OHL_LINEWIDTH = StringDecoder.decodeTwoBefore(914047396, -296340736, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_CURR_HIGHEST_CHECK = StringDecoder.decodeTwoBeforeTwoAfter(879558429, 1558886097, new byte[]{}, -585190858, 425154995, false);
    public static final String KEY_TOOL_BASELINE_CURR_HIGHEST_LINECOLOR = StringDecoder.decodeOneBeforeThreeAfter(2006763799, new byte[]{}, 884824577, -165923209, -1233631834, false);
    public static final String KEY_TOOL_BASELINE_CURR_HIGHEST_LINEWIDTH = StringDecoder.decodeTwoBeforeTwoAfter(588001297, 1288652347, new byte[]{}, -2040220824, 288761402, false);
    public static final String KEY_TOOL_BASELINE_CURR_LOWEST_CHECK = StringDecoder.decodeTwoBeforeOneAfter(-598807856, -2105176653, new byte[]{}, 913364760, false);
    public static final String KEY_TOOL_BASELINE_CURR_LOWEST_LINECOLOR = StringDecoder.decodeFourBefore(-138105795, 1058590380, -505938052, 1834877281, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_CURR_LOWEST_LINEWIDTH = StringDecoder.decodeFourAfter(new byte[]{}, -1648084304, 1037629789, 293902128, -1028595796, false);
    public static final String KEY_TOOL_BASELINE_CURR_HL_CHECK = StringDecoder.decodeTwoBeforeTwoAfter(-737591904, -569997807, new byte[]{}, 598963342, -1466899092, false);
    public static final String KEY_TOOL_BASELINE_CURR_HL_LINECOLOR = StringDecoder.decodeTwoBefore(200036265, -1815313362, new byte[]{}, false);
    public static final String KEY_TOOL_BASELINE_CURR_HL_LINEWIDTH = StringDecoder.decodeOneBeforeTwoAfter(308642368, new byte[]{}, 907770986, -1800431136, false);

    public static final String KEY_TOOL_BASELINE_PIVOT_BASE_CHECK = StringDecoder.decodeThreeBefore(1771996028, 1502073876, 1786662816, new byte[]{}, false);

}
