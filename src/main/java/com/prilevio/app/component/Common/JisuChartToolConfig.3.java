package com.prilevio.app.component.Common;

import unnamed.StringDecoder;

// Setting keys for the chart drawing tools; each key string is decoded when the class loads.
public class JisuChartToolConfig {

    public static final String KEY_TOOL_BASELINE_CUSTOM4_PRICE = StringDecoder.decodeIntBytesThreeInts(-463318991, new byte[]{}, -1027487705, 1553660887, -1071005895, false);
    public static final String KEY_TOOL_BASELINE_CUSTOM4_LINECOLOR =  StringDecoder.decodeBytesThreeInts(new byte[]{}, -1105199571, -926940200, 818058198, false);
    public static final String KEY_TOOL_BASELINE_CUSTOM4_LINEWIDTH =  StringDecoder.decodeTwoIntsBytesInt(1499000951, 1435457738, new byte[]{}, -1773115125, false);

    public static final String KEY_TOOL_CROSS_SEL_PRICE = StringDecoder.decodeThreeIntsBytesInt(2072128711, 783020833, 2042651973, new byte[]{}, 1032116029, false);
    public static final String KEY_TOOL_CROSS_SEL_DATE = StringDecoder.decodeIntBytesTwoInts(-1109557506, new byte[]{}, -1081737518, -2032554538, false);
    public static final String KEY_TOOL_CROSS_LINECOLOR = StringDecoder.decodeBytesThreeInts(new byte[]{}, 421327731, -1144285533, 344082429, false);
    public static final String KEY_TOOL_CROSS_LINEWIDTH = StringDecoder.decodeIntBytesInt(-284665420, new byte[]{}, 1353911540, false);

    // HorizontalLine
    public static final String KEY_TOOL_HORLINE_SEL_PRICE  = StringDecoder.decodeBytesThreeInts(new byte[]{}, 1870569008, 1784192218, 1081126409, false);
    public static final String KEY_TOOL_HORLINE_MAGNETIC_CHECK = StringDecoder.decodeBytesFourInts(new byte[]{}, 1154255968, -1012349135, -1903007267, -224794819, false);
    public static final String KEY_TOOL_HORLINE_MAGNETIC_TYPE = StringDecoder.decodeBytesTwoInts(new byte[]{}, -1948484228, -1373924940, false);
    public static final String KEY_TOOL_HORLINE_LINECOLOR  = StringDecoder.decodeThreeIntsBytesInt(835202636, 1585665971, 1064160008, new byte[]{}, -353569020, false);
    public static final String KEY_TOOL_HORLINE_LINEWIDTH  = StringDecoder.decodeTwoIntsBytesInt(-2106691838, -2002951471, new byte[]{}, 1421073800, false);

    //VERTICALLINE
    public static final String KEY_TOOL_VERLINE_SEL_DATE  = StringDecoder.decodeTwoIntsBytes(-1974925883, 391308799, new byte[]{}, false);
    public static final String KEY_TOOL_VERLINE_LINECOLOR  = StringDecoder.decodeTwoIntsBytes(-335084693, -2020286487, new byte[]{}, false);
    public static final String KEY_TOOL_VERLINE_LINEWIDTH  = StringDecoder.decodeIntBytesInt(-1769439289, new byte[]{}, -1552634679, false);

    // TrendLine
    public static final String KEY_TOOL_TRDLINE_SEL1_PRICE  = StringDecoder.decodeTwoIntsBytes(-939267804, 942893706, new byte[]{}, false);
    public static final String KEY_TOOL_TRDLINE_SEL1_DATE  = StringDecoder.decodeTwoIntsBytes(-1152058509, 1538827625, new byte[]{}, false);
    public static final String KEY_TOOL_TRDLINE_SEL2_PRICE  = StringDecoder.decodeThreeIntsBytes(-1280476976, 1015755758, 1361126329, new byte[]{}, false);
    public static final String KEY_TOOL_TRDLINE_SEL2_DATE  = StringDecoder.decodeTwoIntsBytes(-1970768399, 808921266, new byte[]{}, false);
    public static final String KEY_TOOL_TRDLINE_MAGNETIC_CHECK = StringDecoder.decodeIntBytesInt(457754205, new byte[]{}, 767597193, false);
    public static final String KEY_TOOL_TRDLINE_MAGNETIC_TYPE = StringDecoder.decodeIntBytesThreeInts(476300857, new byte[]{}, 1533879531, 818116248, 656921819, false);
    public static final String KEY_TOOL_TRDLINE_LINECOLOR  = StringDecoder.decodeIntBytesInt(-914418343, new byte[]{}, -1032323473, false);
    public static final String KEY_TOOL_TRDLINE_LINEWIDTH  = StringDecoder.decodeIntBytesThreeInts(-1942020571, new byte[]{}, -199355096, -1569326998, -114454203, false);

    public static final String KEY_TOOL_PIBOARC_SEL1_PRICE  = StringDecoder.decodeIntBytesInt(260925778, new byte[]{}, 389623139, false);
    public static final String KEY_TOOL_PIBOARC_SEL1_DATE  = StringDecoder.decodeTwoIntsBytesTwoInts(1964455583, -677282582, new byte[]{}, -1054053166, -530066641, false);
    public static final String KEY_TOOL_PIBOARC_SEL2_PRICE  = StringDecoder.decodeBytesFourInts(new byte[]{}, 543771322, 113586846, 1921969254, 1281440833, false);
    public static final String KEY_TOOL_PIBOARC_SEL2_DATE  = StringDecoder.decodeBytesFourInts(new byte[]{}, 831364317, 1121558282, 935492823, -1204002212, false);
    public static final String KEY_TOOL_PIBOARC_LINECOLOR  = StringDecoder.decodeIntBytesTwoInts(2119830814, new byte[]{}, -651994212, 759515736, false);
    public static final String KEY_TOOL_PIBOARC_LINEWIDTH  = StringDecoder.decodeThreeIntsBytesInt(430611237, 680631776, 423924888, new byte[]{}, 2085310109, false);

    public static final String KEY_TOOL_PIBOPAN_SEL1_PRICE  = StringDecoder.decodeThreeIntsBytesInt(1460600275, -248453143, -1020598882, new byte[]{}, 1310427530, false);
    public static final String KEY_TOOL_PIBOPAN_SEL1_DATE  = StringDecoder.decodeTwoIntsBytes(1832648329, -1344102051, new byte[]{}, false);
    public static final String KEY_TOOL_PIBOPAN_SEL2_PRICE  = StringDecoder.decodeTwoIntsBytes(820887476, -735363512, new byte[]{}, false);
    public static final String KEY_TOOL_PIBOPAN_SEL2_DATE  = StringDecoder.decodeThreeIntsBytesInt(1430257751, -1504777258, -643579176, new byte[]{}, -1862181454, false);
    public static final String KEY_TOOL_PIBOPAN_LINECOLOR  = StringDecoder.decodeIntBytesInt(1654214446, new byte[]{}, 1568622650, false);
    public static final String KEY_TOOL_PIBOPAN_LINEWIDTH  = StringDecoder.decodeThreeIntsBytes(-330485271, 499357231, -507271574, new byte[]{}, false);

    public static final String KEY_TOOL_PIBOTIME_SEL1_DATE  = StringDecoder.decodeTwoIntsBytes(1135812827, 164879858, new byte[]{}, false);
    public static final String KEY_TOOL_PIBOTIME_LINECOLOR  = StringDecoder.decodeIntBytesTwoInts(723804351, new byte[]{}, -1820958190, -362805105, false);
    public static final String KEY_TOOL_PIBOTIME_LINEWIDTH  = StringDecoder.decodeBytesFourInts(new byte[]{}, -1173986975, -472816224, 1430110163, 733792661, false);

    public static final String KEY_TOOL_PIBOADJ_SEL1_PRICE  = StringDecoder.decodeTwoIntsBytesTwoInts(1932842308, -1376215799, new byte[]{}, 770034041, 58169514, false);
    public static final String KEY_TOOL_PIBOADJ_SEL1_DATE  = StringDecoder.decodeFourIntsBytes(-926966389, -504834081, -774472184, -1658540200, new byte[]{}, false);
    public static final String KEY_TOOL_PIBOADJ_SEL2_PRICE  = StringDecoder.decodeThreeIntsBytes(-546126136, 1428198753, 983813156, new byte[]{}, false);
    public static final String KEY_TOOL_PIBOADJ_SEL2_DATE  = StringDecoder.decodeFourIntsBytes(1076959212, -1646703179, 1038673178, -1903030478, new byte[]{}, false);
    public static final String KEY_TOOL_PIBOADJ_AUTO_CHECK  = StringDecoder.decodeTwoIntsBytesTwoInts(200748942, 1749805282, new byte[]{}, -2019962050, 844363484, false);
    public static final String KEY_TOOL_PIBOADJ_LINECOLOR  = StringDecoder.decodeIntBytesTwoInts(-1394788367, new byte[]{}, 1657797562, -986576351, false);
    public static final String KEY_TOOL_PIBOADJ_LINEWIDTH  = StringDecoder.decodeBytesThreeInts(new byte[]{}, 1011351809, -188949844, -2023305840, false);

}
