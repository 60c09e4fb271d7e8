package com.prilevio.app.component.Common;

import unnamed.StringDecoder;

/**
 * String keys for the chart drawing tool settings (fibonacci, divider lines, gann angle,
 * rectangle, ellipse and regression line). Each key is decoded through StringDecoder.
 */
public class JisuChartToolConfig {
    public static final String KEY_TOOL_FIBO_CHECK = StringDecoder.decodeIntIntData(1095237732, -98661535, new byte[]{}, false);
    public static final String KEY_TOOL_FIBO_VALUE = StringDecoder.decodeDataIntIntInt(new byte[]{}, 726784508, -1416255616, -668502971, false);
    public static final String KEY_TOOL_3DIVLINE_SEL1_PRICE = StringDecoder.decodeIntDataIntInt(367181646, new byte[]{}, 978677701, 2130431202, false);
    public static final String KEY_TOOL_3DIVLINE_SEL1_DATE = StringDecoder.decodeDataIntInt(new byte[]{}, -113054888, -990484200, false);
    public static final String KEY_TOOL_3DIVLINE_SEL2_PRICE = StringDecoder.decodeDataIntInt(new byte[]{}, 1570779399, 1195696310, false);
    public static final String KEY_TOOL_3DIVLINE_SEL2_DATE = StringDecoder.decodeIntDataInt(1766316501, new byte[]{}, -974404793, false);
    public static final String KEY_TOOL_3DIVLINE_LINECOLOR = StringDecoder.decodeDataIntInt(new byte[]{}, 478807606, 130365282, false);
    public static final String KEY_TOOL_3DIVLINE_LINEWIDTH = StringDecoder.decodeIntIntIntDataInt(1830874683, -1872091036, -1624867164, new byte[]{}, 2079166006, false);
    public static final String KEY_TOOL_3DIVLINE_AUTO_CHECK = StringDecoder.decodeIntIntIntDataInt(1309916861, 1428410831, -93426719, new byte[]{}, 572115558, false);
    public static final String KEY_TOOL_4DIVLINE_SEL1_PRICE = StringDecoder.decodeIntIntDataInt(-397687196, -84945676, new byte[]{}, 1776243296, false);
    public static final String KEY_TOOL_4DIVLINE_SEL1_DATE = StringDecoder.decodeDataIntIntInt(new byte[]{}, 1785595631, -872596499, 1132845379, false);
    public static final String KEY_TOOL_4DIVLINE_SEL2_PRICE = StringDecoder.decodeIntIntDataIntInt(-227398383, -324289175, new byte[]{}, 302744630, 425821245, false);
    public static final String KEY_TOOL_4DIVLINE_SEL2_DATE = StringDecoder.decodeIntIntDataInt(-571973581, 1929464758, new byte[]{}, -680888649, false);
    public static final String KEY_TOOL_4DIVLINE_LINECOLOR = StringDecoder.decodeDataFourInts(new byte[]{}, -1078113159, -72649489, 451801605, -945774858, false);
    public static final String KEY_TOOL_4DIVLINE_LINEWIDTH = StringDecoder.decodeDataFourInts(new byte[]{}, -2027039026, 368680465, 1482146349, 1587446084, false);
    public static final String KEY_TOOL_4DIVLINE_AUTO_CHECK = StringDecoder.decodeIntDataIntIntInt(441159926, new byte[]{}, -2024446589, -22371566, 647390420, false);
    public static final String KEY_TOOL_GANGLE_SEL_PRICE = StringDecoder.decodeIntDataInt(-1852008845, new byte[]{}, 1099225496, false);
    public static final String KEY_TOOL_GANGLE_SEL_DATE = StringDecoder.decodeDataFourInts(new byte[]{}, -273968585, -994389982, -736158608, -1060276791, false);
    public static final String KEY_TOOL_GANGLE_LINECOLOR = StringDecoder.decodeIntIntDataIntInt(-755183671, -1716518430, new byte[]{}, -11277477, -811504505, false);
    public static final String KEY_TOOL_GANGLE_LINEWIDTH = StringDecoder.decodeIntIntData(1723229252, 639645438, new byte[]{}, false);
    public static final String KEY_TOOL_RECTANGLE_SEL1_PRICE = StringDecoder.decodeIntIntIntDataInt(-1134739271, -2106708681, -794295869, new byte[]{}, 1639422108, false);
    public static final String KEY_TOOL_RECTANGLE_SEL1_DATE = StringDecoder.decodeIntIntDataIntInt(1171614503, -1653287615, new byte[]{}, 1094380536, -1176416491, false);
    public static final String KEY_TOOL_RECTANGLE_SEL2_PRICE = StringDecoder.decodeIntDataIntInt(-1376186170, new byte[]{}, 336798725, -2102151628, false);
    public static final String KEY_TOOL_RECTANGLE_SEL2_DATE = StringDecoder.decodeIntDataInt(1674488357, new byte[]{}, -1190235438, false);
    public static final String KEY_TOOL_RECTANGLE_LINECOLOR = StringDecoder.decodeIntIntDataInt(-1827692457, 1850192998, new byte[]{}, 1609540423, false);
    public static final String KEY_TOOL_RECTANGLE_LINEWIDTH = StringDecoder.decodeIntIntIntData(-759603461, -147335550, 1835972542, new byte[]{}, false);
    public static final String KEY_TOOL_RECTANGLE_FILL_LINECOLOR = StringDecoder.decodeIntDataIntIntInt(-1119142639, new byte[]{}, -1334906217, -1639235187, -324684307, false);
    public static final String KEY_TOOL_RECTANGLE_FILL_CHECK = StringDecoder.decodeDataIntIntInt(new byte[]{}, -543021733, 1573053286, -1189946468, false);
    public static final String KEY_TOOL_RECTANGLE_AUTO_CHECK = StringDecoder.decodeIntIntDataInt(-617493393, 649084836, new byte[]{}, 599134340, false);
    public static final String KEY_TOOL_ELLIPSE_SEL1_PRICE = StringDecoder.decodeFourIntsData(-878013654, -762189738, 1253445321, -1405268971, new byte[]{}, false);
    public static final String KEY_TOOL_ELLIPSE_SEL1_DATE = StringDecoder.decodeDataIntIntInt(new byte[]{}, -1085650803, -1556630476, 151035264, false);
    public static final String KEY_TOOL_ELLIPSE_SEL2_PRICE = StringDecoder.decodeDataFourInts(new byte[]{}, 785653896, 1688681219, -1617972710, -1830257895, false);
    public static final String KEY_TOOL_ELLIPSE_SEL2_DATE = StringDecoder.decodeIntDataIntIntInt(-1247984436, new byte[]{}, 12891335, 587147120, -2013354941, false);
    public static final String KEY_TOOL_ELLIPSE_LINECOLOR = StringDecoder.decodeIntIntIntDataInt(-450633260, -1791090512, 243426141, new byte[]{}, 271287576, false);
    public static final String KEY_TOOL_ELLIPSE_LINEWIDTH = StringDecoder.decodeIntIntIntData(2096776102, 1718312515, -1346928102, new byte[]{}, false);
    public static final String KEY_TOOL_ELLIPSE_FILL_LINECOLOR = StringDecoder.decodeDataIntIntInt(new byte[]{}, 1769449783, 123621324, -1033552526, false);
    public static final String KEY_TOOL_ELLIPSE_FILL_CHECK = StringDecoder.decodeIntIntIntData(1212846288, 1029607772, -698715166, new byte[]{}, false);
    public static final String KEY_TOOL_ELLIPSE_AUTO_CHECK = StringDecoder.decodeIntIntIntDataInt(455508476, -135307593, 1136305430, new byte[]{}, 1538556218, false);
    public static final String KEY_TOOL_REGSLINE_SEL1_PRICE = StringDecoder.decodeIntIntDataIntInt(-1409135228, -1517535718, new byte[]{}, -2060610376, -1657440823, false);
    public static final String KEY_TOOL_REGSLINE_SEL1_DATE = StringDecoder.decodeFourIntsData(-615575265, 787331011, 2023445017, 426995464, new byte[]{}, false);
    public static final String KEY_TOOL_REGSLINE_SEL2_PRICE = StringDecoder.decodeDataIntIntInt(new byte[]{}, -1162839919, -517480094, 143039823, false);
    public static final String KEY_TOOL_REGSLINE_SEL2_DATE = StringDecoder.decodeIntIntDataIntInt(1130712855, -1068969856, new byte[]{}, 421973326, 295337148, false);
    public static final String KEY_TOOL_REGSLINE_LINECOLOR = StringDecoder.decodeDataFourInts(new byte[]{}, 1418400471, 763523557, 681853306, 2061632482, false);
    public static final String KEY_TOOL_REGSLINE_LINEWIDTH = StringDecoder.decodeDataFourInts(new byte[]{}, -943449387, 2043165962, 2043983948, -401651441, false);
}
