package com.prilevio.app.component.Common;

import unnamed.StringDecoder;

// Preference keys for the chart drawing tools; each key string is decoded when the class loads.
public class ChartToolConfig {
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
}
