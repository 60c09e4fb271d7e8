package com.prilevio.app.component.Common;
import unnamed.StringDecoder;

public class ChartConfig {

    public static final String CONF_CHART = StringDecoder.decodeThreeKeysDataOneKey(189003303, 1389062357, 76455566, new byte[]{}, -1537493801, false);
    public static final String KEY_MINUTE1_VALUE = StringDecoder.decodeThreeKeysThenData(1189146222, -1725309695, 415446051, new byte[]{}, false);
    public static final String KEY_MINUTE2_VALUE = StringDecoder.decodeOneKeyDataTwoKeys(1220526283, new byte[]{}, -1893601580, -1192662917, false);
    public static final String KEY_MINUTE3_VALUE = StringDecoder.decodeFourKeysThenData(-1525819886, -1870358759, -1254472792, 1580153394, new byte[]{}, false);
    public static final String KEY_MINUTE4_VALUE = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, -796443803, 384764254, 994562899, false);
    public static final String KEY_MINUTE5_VALUE = StringDecoder.decodeFourKeysThenData(-547569964, 74602932, 2066580990, -716866582, new byte[]{}, false);
    public static final String KEY_MINUTE6_VALUE = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, 845245702, 1020196502, false);
    public static final String KEY_MINUTE7_VALUE = StringDecoder.decodeOneKeyDataOneKey(260443149, new byte[]{}, 554347035, false);
    public static final String KEY_MINUTE8_VALUE = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1485021503, -1835450254, false);
    public static final String KEY_MINUTE9_VALUE = StringDecoder.decodeOneKeyDataTwoKeys(1203537261, new byte[]{}, 88759880, -1066067116, false);
    public static final String KEY_MINUTE10_VALUE = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, 61503415, 1365395579, -683826516, false);
    public static final String KEY_MINUTE1_CHECK = StringDecoder.decodeThreeKeysDataOneKey(799633649, 2107043780, 594268266, new byte[]{}, 785724680, false);
    public static final String KEY_MINUTE2_CHECK = StringDecoder.decodeOneKeyDataTwoKeys(-1364687821, new byte[]{}, -443150606, -1697897864, false);
    public static final String KEY_MINUTE3_CHECK = StringDecoder.decodeDataThenFourKeys(new byte[]{}, -1294638722, 1256163527, -1611750289, -2013964949, false);
    public static final String KEY_MINUTE4_CHECK = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1713356923, 1539602313, false);
    public static final String KEY_MINUTE5_CHECK = StringDecoder.decodeTwoKeysDataOneKey(-1679155802, -1400693228, new byte[]{}, -1231337231, false);
    public static final String KEY_MINUTE6_CHECK = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1944113186, -1116308966, false);
    public static final String KEY_MINUTE7_CHECK = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, -1717535433, -969607311, -123815759, false);
    public static final String KEY_MINUTE8_CHECK = StringDecoder.decodeOneKeyDataOneKey(1140334756, new byte[]{}, -51141285, false);
    public static final String KEY_MINUTE9_CHECK = StringDecoder.decodeOneKeyDataOneKey(-1350231900, new byte[]{}, 1804009343, false);
    public static final String KEY_MINUTE10_CHECK = StringDecoder.decodeOneKeyDataThreeKeys(1419735600, new byte[]{}, 2113170583, -102237601, 1923756266, false);

    public static final String KEY_TICK1_VALUE = StringDecoder.decodeOneKeyDataThreeKeys(-1097184469, new byte[]{}, -400338528, 750524633, 436783064, false);
    public static final String KEY_TICK2_VALUE = StringDecoder.decodeTwoKeysDataTwoKeys(-704358350, -335104005, new byte[]{}, -1557919938, 1583814183, false);
    public static final String KEY_TICK3_VALUE = StringDecoder.decodeThreeKeysThenData(36037749, 1982979363, 1322998011, new byte[]{}, false);
    public static final String KEY_TICK4_VALUE = StringDecoder.decodeDataThenFourKeys(new byte[]{}, 431583937, 509466488, -284129840, 18885193, false);
    public static final String KEY_TICK5_VALUE = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1434939840, -739468814, false);
    public static final String KEY_TICK6_VALUE = StringDecoder.decodeOneKeyDataThreeKeys(363135154, new byte[]{}, -1810601594, 2012260674, 1649935664, false);
    public static final String KEY_TICK7_VALUE = StringDecoder.decodeThreeKeysThenData(936661650, -1679881890, -1594634930, new byte[]{}, false);
    public static final String KEY_TICK8_VALUE = StringDecoder.decodeOneKeyDataOneKey(-1487420329, new byte[]{}, -2114548994, false);
    public static final String KEY_TICK9_VALUE = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, 910660144, -202182866, 811427233, false);
    public static final String KEY_TICK10_VALUE = StringDecoder.decodeOneKeyDataOneKey(1593181002, new byte[]{}, 1226367945, false);
    public static final String KEY_TICK1_CHECK = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -579198681, -1185748079, false);
    public static final String KEY_TICK2_CHECK = StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -759706816, 1577947970, false);
    public static final String KEY_TICK3_CHECK = StringDecoder.decodeOneKeyDataOneKey(531620658, new byte[]{}, 1853382471, false);
    public static final String KEY_TICK4_CHECK = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, -328581937, -1497355992, 490460520, false);
    public static final String KEY_TICK5_CHECK = StringDecoder.decodeOneKeyDataTwoKeys(1562232778, new byte[]{}, -670238758, -1381831609, false);
    public static final String KEY_TICK6_CHECK = StringDecoder.decodeThreeKeysThenData(-1322971965, -1360168009, -1103081884, new byte[]{}, false);
    public static final String KEY_TICK7_CHECK = StringDecoder.decodeFourKeysThenData(-840014114, -1122092162, 1082150266, -192230173, new byte[]{}, false);
    public static final String KEY_TICK8_CHECK = StringDecoder.decodeOneKeyDataTwoKeys(1241064947, new byte[]{}, -641306584, -1225983633, false);
    public static final String KEY_TICK9_CHECK = StringDecoder.decodeThreeKeysThenData(959727311, -500976173, 1102657312, new byte[]{}, false);
    public static final String KEY_TICK10_CHECK = StringDecoder.decodeTwoKeysDataTwoKeys(-1465755913, -1731021623, new byte[]{}, 169463808, -118701319, false);

    public static final String KEY_PRI_MA_SET_EACH = StringDecoder.decodeOneKeyDataThreeKeys(-1714096470, new byte[]{}, 740946923, -1688846699, 705219219, false);
    public static final String KEY_PRI_MA1_VALUE = StringDecoder.decodeTwoKeysDataOneKey(-1006388127, 2028841962, new byte[]{}, -629088003, false);
    public static final String KEY_PRI_MA2_VALUE = StringDecoder.decodeTwoKeysDataTwoKeys(1066015133, 1980363178, new byte[]{}, 1093020616, -1341545806, false);
    public static final String KEY_PRI_MA3_VALUE = StringDecoder.decodeDataThenFourKeys(new byte[]{}, -904441685, 289794687, 1994088998, -480291804, false);
    public static final String KEY_PRI_MA4_VALUE = StringDecoder.decodeThreeKeysThenData(706824013, 148813145, 1890036405, new byte[]{}, false);
    public static final String KEY_PRI_MA5_VALUE = StringDecoder.decodeThreeKeysThenData(-787638792, 2129085424, -446332031, new byte[]{}, false);
    public static final String KEY_PRI_MA6_VALUE = StringDecoder.decodeOneKeyDataThreeKeys(-1025176051, new byte[]{}, -1159377250, 1133035595, 1996846302, false);
    public static final String KEY_PRI_MA7_VALUE = StringDecoder.decodeTwoKeysThenData(1744637313, -577656246, new byte[]{}, false);
    public static final String KEY_PRI_MA8_VALUE = StringDecoder.decodeOneKeyDataOneKey(497379239, new byte[]{}, 1565200587, false);
    public static final String KEY_PRI_MA9_VALUE = StringDecoder.decodeOneKeyDataThreeKeys(-89510, new byte[]{}, -1647557482, -453277787, -585880535, false);
    public static final String KEY_PRI_MA10_VALUE = StringDecoder.decodeOneKeyDataOneKey(-818162451, new byte[]{}, 1129615695, false);
    public static final String KEY_PRI_MA_PRICE_TYPE = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, -477781830, 346045952, 816970891, false);
    public static final String KEY_PRI_MA_TYPE = StringDecoder.decodeTwoKeysDataTwoKeys(-2063480347, -1903828379, new byte[]{}, -1066198725, -513821450, false);
    public static final String KEY_BB_PERIOD = StringDecoder.decodeFourKeysThenData(-1167578388, 1002537033, -903914447, 1440148613, new byte[]{}, false);
    public static final String KEY_BB_RATE_F = StringDecoder.decodeTwoKeysDataOneKey(-1004407354, 1103179915, new byte[]{}, 712565161, false);
    public static final String KEY_PB_BC = StringDecoder.decodeThreeKeysDataOneKey(2100218197, 1711557010, -480611274, new byte[]{}, 361933197, false);
    public static final String KEY_PV_SHOWTEXT = StringDecoder.decodeTwoKeysDataTwoKeys(-1060048964, 688317538, new byte[]{}, 1666987598, 891721997, false);
    public static final String KEY_PV_TEXT_RIGHT = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, -2004793085, -1533534898, 1548011844, false);

    public static final String KEY_ICHMOKU_SHORT = StringDecoder.decodeDataThenThreeKeys(new byte[]{}, 1420980564, 616175274, -1615416271, false);
}
