package com.prilevio.app.component.Common;
import unnamed.StringDecoder;

public class IljiChartConfig {
    // Configuration keys are kept encoded and decoded when the class loads.
    public static final String CONF_CHART = StringDecoder.decodeBytesThirdTwoKeys(-775125419, 896119820, new byte[0], false);

    public static final String KEY_MINUTE1_VALUE = StringDecoder.decodeBytesThirdTwoKeys(36939350, -723328646, new byte[0], false);
    public static final String KEY_MINUTE2_VALUE = StringDecoder.decodeBytesSecondFourKeys(-1786286360, new byte[0], 94533570, 1307296536, 284717928, false);
    public static final String KEY_MINUTE3_VALUE = StringDecoder.decodeBytesFourthFourKeys(493202158, -1986803555, 198083073, new byte[0], 1302649003, false);
    public static final String KEY_MINUTE4_VALUE = StringDecoder.decodeBytesThirdFourKeys(-1707721513, 300052659, new byte[0], -1926057353, -927045086, false);
    public static final String KEY_MINUTE5_VALUE = StringDecoder.decodeBytesFifthFourKeys(1774338446, -50300760, 312956380, -73951125, new byte[0], false);
    public static final String KEY_MINUTE6_VALUE = StringDecoder.decodeBytesThirdFourKeys(101243876, -570650904, new byte[0], 890860436, -1233174408, false);
    public static final String KEY_MINUTE7_VALUE = StringDecoder.decodeBytesFifthFourKeys(1834636303, 1679370903, 1223333084, -2034319558, new byte[0], false);
    public static final String KEY_MINUTE8_VALUE = StringDecoder.decodeBytesThirdFourKeys(1870331664, 538241404, new byte[0], 50378640, -791548720, false);
    public static final String KEY_MINUTE9_VALUE = StringDecoder.decodeBytesThirdTwoKeys(-17252652, 453780272, new byte[0], false);
    public static final String KEY_MINUTE10_VALUE = StringDecoder.decodeBytesSecondThreeKeys(-21437169, new byte[0], 524855079, -1127955706, false);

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
    public static final String KEY_PRI_MA_PRICE_TYPE = StringDecoder.decodeBytesFifthFourKeys(-942333672, 1906269405, 1822447071, 1757192852, new byte[0], false);
    public static final String KEY_PRI_MA_TYPE = StringDecoder.decodeBytesFirstThreeKeys(new byte[0], -1549474880, -814415194, 1949923538, false);

    public static final String KEY_BB_PERIOD = StringDecoder.decodeBytesThirdFourKeys(-645383759, 108384129, new byte[0], -1028817454, 68182198, false);
    public static final String KEY_BB_RATE_F = StringDecoder.decodeBytesFirstFourKeys(new byte[0], 17621847, -685194573, 888515739, 960912378, false);
    public static final String KEY_PB_BC = StringDecoder.decodeBytesFourthThreeKeys(1039092526, 2006260833, -517662328, new byte[0], false);

    public static final String KEY_PV_SHOWTEXT = StringDecoder.decodeBytesFourthThreeKeys(366351847, 212407781, -1905430986, new byte[0], false);
    public static final String KEY_PV_TEXT_RIGHT = StringDecoder.decodeBytesFirstFourKeys(new byte[0], 804771334, 2037184908, -560343394, 728342407, false);

    public static final String KEY_ICHMOKU_SHORT = StringDecoder.decodeBytesFirstFourKeys(new byte[0], -774874489, 1263333844, 1735778892, 1361943500, false);
}
