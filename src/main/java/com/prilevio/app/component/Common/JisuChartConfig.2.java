package com.prilevio.app.component.Common;

import unnamed.StringDecoder;

// Declares the string keys for the chart indicator settings (Ichimoku, envelope, PSAR,
// volume MAs, MACD, stochastics, RSI and many other indicators), each decoded from an
// encoded byte array by StringDecoder.
public class JisuChartConfig {
    public static final String KEY_ICHMOKU_MID = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -381359228, 1460518153, false);
    public static final String KEY_ICHMOKU_LONG = StringDecoder.decodeBytesFourthThreeKeys(-606224798, 653249885, -1775347776,
            new byte[]{}, false);
    public static final String KEY_ICHMOKU_SHOW_CLOUD = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -1398915296, -1663734691, -1633998920, false);
    public static final String KEY_ICHMOKU_FILL_TYPE = StringDecoder.decodeBytesSecondThreeKeys(1232625623,
            new byte[]{}, 1888566814, -150189912, false);
    public static final String KEY_ENV_PERIOD = StringDecoder.decodeBytesFifthFourKeys(1392516837, -2142563474, -213109062, 1095637025,
            new byte[]{}, false);
    public static final String KEY_ENV_PERCENT_F = StringDecoder.decodeBytesThirdTwoKeys(-1799246950, 1035442815,
            new byte[]{}, false);
    public static final String KEY_PSAR_AF = StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -941035671, -1940604945, -547790814, 2045658913, false);
    public static final String KEY_PSAR_MAXAF = StringDecoder.decodeBytesFourthFourKeys(-458419331, 1599376864, -655565934,
            new byte[]{}, 1559842603, false);
    public static final String KEY_PCHANNEL_PERIOD = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -412054089, -122246405, 1323931482, false);
    public static final String KEY_PCHANNEL_BEF_PERIOD = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, 397663837, 792465934, 1222496955, false);
    public static final String KEY_VOL_MA1_VALUE = StringDecoder.decodeBytesThirdThreeKeys(1363435379, -667153114,
            new byte[]{}, 1394509429, false);
    public static final String KEY_VOL_MA2_VALUE = StringDecoder.decodeBytesFifthFourKeys(813935866, -1267638100, -1282919616, -947087476,
            new byte[]{}, false);
    public static final String KEY_VOL_MA3_VALUE = StringDecoder.decodeBytesFourthFourKeys(1790927803, 853341496, 627999545,
            new byte[]{}, 1958951600, false);
    public static final String KEY_VOL_MA4_VALUE = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{},
            99601651, -895865381, 1027751248, false);
    public static final String KEY_VOL_MA5_VALUE = StringDecoder.decodeBytesThirdFourKeys(890430933, -613368267,
            new byte[]{}, 1745056491, 128858143, false);
    public static final String KEY_VOL_MA6_VALUE = StringDecoder.decodeBytesSecondTwoKeys(-295846413,
            new byte[]{}, -375402774, false);
    public static final String KEY_VOL_MA_TYPE = StringDecoder.decodeBytesThirdFourKeys(-1281175212, -1126402069,
            new byte[]{}, -2143402483, -1241071911, false);
    public static final String KEY_TRADING_VOL_BAR_ONOFF = StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -1300334938, -2001582946, 647399198, 677654032, false);
    public static final String KEY_TRADING_VOL_COLOR_TYPE = StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -263269399, 927005309, -1357694451, 146203594, false);
    public static final String KEY_MACD_SHORT = StringDecoder.decodeBytesThirdThreeKeys(258079412, 507397690,
            new byte[]{}, 916122583, false);
    public static final String KEY_MACD_LONG = StringDecoder.decodeBytesSecondThreeKeys(-458418890,
            new byte[]{}, -16983096, -1952838985, false);
    public static final String KEY_MACD_SIGNAL = StringDecoder.decodeBytesThirdThreeKeys(1685315667, 1901551189,
            new byte[]{}, 480736222, false);
    public static final String KEY_SS_F = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -1944942955, 267009406, -1724934453, false);
    public static final String KEY_SS_K = StringDecoder.decodeBytesSecondTwoKeys(-1055972243,
            new byte[]{},
            -292410440, false);
    public static final String KEY_SS_D = StringDecoder.decodeBytesFourthFourKeys(-899800969, 1662966799, 1688497760,
            new byte[]{}, -1355213338, false);
    public static final String KEY_SS_OVER = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -938622055, 1876138767, false);
    public static final String KEY_SS_DOWN = StringDecoder.decodeBytesThirdTwoKeys(-1295000548, -1313533574,
            new byte[]{},
            false);
    public static final String KEY_SO_F = StringDecoder.decodeBytesSecondTwoKeys(-1892530962,
            new byte[]{},
            1944274577, false);
    public static final String KEY_SO_K = StringDecoder.decodeBytesSecondFourKeys(130737883,
            new byte[]{},
            -1458424131, -1201444625, 1486846356, false);
    public static final String KEY_SO_D = StringDecoder.decodeBytesSecondThreeKeys(-1604424628,
            new byte[]{}, 560189663, 1194731827, false);
    public static final String KEY_RSI_PERIOD = StringDecoder.decodeBytesThirdTwoKeys(1634363074, -701497348,
            new byte[]{}, false);
    public static final String KEY_RSI_SIGNAL = StringDecoder.decodeBytesFourthThreeKeys(972909480, -1099641746, -1892715646,
            new byte[]{}, false);
    public static final String KEY_ESTRATIO1_PERIOD = StringDecoder.decodeBytesSecondThreeKeys(450640367,
            new byte[]{}, -372331766, -321522876, false);
    public static final String KEY_ESTRATIO2_PERIOD = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, 472458809,
            599661123, 1758813155, false);
    public static final String KEY_ESTRATIO3_PERIOD = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, 1186555355, -1417018760, false);
    public static final String KEY_ESTRATIO4_PERIOD = StringDecoder.decodeBytesThirdTwoKeys(1001719596, -922075494,
            new byte[]{}, false);
    public static final String KEY_OBV_SIGNAL = StringDecoder.decodeBytesThirdThreeKeys(-2100773342, 2088756956,
            new byte[]{}, -401402751, false);
    public static final String KEY_CCI_PERIOD = StringDecoder.decodeBytesFourthThreeKeys(1098875469, -2106292055, -590741259,
            new byte[]{}, false);
    public static final String KEY_MACD_OSC_SHORT = StringDecoder.decodeBytesThirdThreeKeys(1527740305, -1078966365,
            new byte[]{}, 24266502, false);
    public static final String KEY_MACD_OSC_LONG = StringDecoder.decodeBytesSecondFourKeys(1262308690,
            new byte[]{}, -825484452, -76728057, 498692516, false);
    public static final String KEY_MACD_OSC_SIGNAL = StringDecoder.decodeBytesFifthFourKeys(790378886, 1220240224, -627826044, -1096533987,
            new byte[]{}, false);
    public static final String KEY_SF_K = StringDecoder.decodeBytesThirdThreeKeys(2095386785, -1347541115,
            new byte[]{}, 1809461838,
            false);
    public static final String KEY_SF_D = StringDecoder.decodeBytesThirdThreeKeys(-1797358885, 1396344890,
            new byte[]{}, -843821326, false);
    public static final String KEY_PL_PERIOD = StringDecoder.decodeBytesSecondTwoKeys(-1108525525,
            new byte[]{}, -912945908, false);
    public static final String KEY_VR_PERIOD = StringDecoder.decodeBytesFourthThreeKeys(-1499282403, 769253526, 30674050,
            new byte[]{}, false);
    public static final String KEY_DMI_PERIOD = StringDecoder.decodeBytesSecondThreeKeys(-2122632964,
            new byte[]{}, -1005485284,
            1285802179, false);
    public static final String KEY_ABRATIO_PERIOD = StringDecoder.decodeBytesFirstFourKeys(new byte[]{},
            1678019242, -116846585, -225074856, -1731845104, false);
    public static final String KEY_MFI_PERIOD = StringDecoder.decodeBytesFourthThreeKeys(-1804305789, 1630706997, 907760657,
            new byte[]{}, false);
    public static final String KEY_SONAR_PERIOD = StringDecoder.decodeBytesThirdTwoKeys(16376691, -1932979975,
            new byte[]{}, false);
    public static final String KEY_SONAR_SIGNAL = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{},
            1694678911, 909227905, false);
    public static final String KEY_ADX_PEROID = StringDecoder.decodeBytesFourthFourKeys(-90767672, -1762773391, -985523593,
            new byte[]{}, 1703821930, false);
    public static final String KEY_MOMENTUM_PERIOD = StringDecoder.decodeBytesThirdThreeKeys(210569422, -629853235,
            new byte[]{}, -1357110890, false);
    public static final String KEY_TRIX_PERIOD = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, 160038108, 336539778, false);
    public static final String KEY_TRIX_SIGNAL = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -1404388403,
            1795441941, false);
    public static final String KEY_WILLIAMSR_PERIOD = StringDecoder.decodeBytesFifthFourKeys(1563792179, -1988076145, 68248913, -328563880,
            new byte[]{}, false);
    public static final String KEY_NVI_PERIOD = StringDecoder.decodeBytesSecondFourKeys(1836316896,
            new byte[]{}, 345359908, 639801605, 1519413737, false);
    public static final String KEY_VOLOSC_S_PERIOD = StringDecoder.decodeBytesSecondThreeKeys(1569233540,
            new byte[]{}, 225167760, -647006797, false);
    public static final String KEY_VOLOSC_L_PERIOD = StringDecoder.decodeBytesFourthFourKeys(1608383407, 1589360833, -742424616,
            new byte[]{}, 1996723578, false);
    public static final String KEY_CHAIOSC_S_PERIOD = StringDecoder.decodeBytesSecondTwoKeys(1674828055,
            new byte[]{}, -1229139632, false);

}
