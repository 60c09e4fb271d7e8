package com.prilevio.app.component.Common;
import unnamed.StringDecoder;

public class ChartToolConfig {

	// 自定义4
	public static final String KEY_TOOL_BASELINE_CUSTOM4_LINECOLOR = StringDecoder.decodeFourIntsThenBytes(173051784, -610261853, 99989229, 763688180, new byte[]{}, false);
	public static final String KEY_TOOL_BASELINE_CUSTOM4_LINEWIDTH = StringDecoder.decodeIntBytesThreeInts(-1497062429, new byte[]{}, -378803948, -1026051927, 1346022817, false);

	// 十字星
	public static final String KEY_TOOL_CROSS_SEL_PRICE = StringDecoder.decodeTwoIntsThenBytes(-1439867234, 297185357, new byte[]{}, false);
	public static final String KEY_TOOL_CROSS_SEL_DATE = StringDecoder.decodeThreeIntsThenBytes(-230665863, -1313684613, 1987378197, new byte[]{}, false);
	public static final String KEY_TOOL_CROSS_LINECOLOR = StringDecoder.decodeBytesThenTwoInts(new byte[]{}, 1712987769, 283488658, false);
	public static final String KEY_TOOL_CROSS_LINEWIDTH = StringDecoder.decodeIntBytesThreeInts(1468598731, new byte[]{}, 836916292, -2048517263, -429624205, false);

	// 水平线
	public static final String KEY_TOOL_HORLINE_SEL_PRICE = StringDecoder.decodeIntBytesInt(-732115579, new byte[]{}, -1356481662, false);
	public static final String KEY_TOOL_HORLINE_MAGNETIC_CHECK = StringDecoder.decodeBytesThenThreeInts(new byte[]{}, -1983030576, -108393091, 365574348, false);
	public static final String KEY_TOOL_HORLINE_MAGNETIC_TYPE = StringDecoder.decodeTwoIntsBytesInt(498440966, -1468543034, new byte[]{}, -534386227, false);
	public static final String KEY_TOOL_HORLINE_LINECOLOR = StringDecoder.decodeBytesThenTwoInts(new byte[]{}, -1115628741, 1840453946, false);
	public static final String KEY_TOOL_HORLINE_LINEWIDTH = StringDecoder.decodeTwoIntsThenBytes(1038392111, -718617235, new byte[]{}, false);

	// 垂直线
	public static final String KEY_TOOL_VERLINE_SEL_DATE = StringDecoder.decodeIntBytesTwoInts(-582318286, new byte[]{}, -417015569, -1590928366, false);
	public static final String KEY_TOOL_VERLINE_LINECOLOR = StringDecoder.decodeTwoIntsBytesInt(-1762490684, -1548703726, new byte[]{}, 1090194891, false);
	public static final String KEY_TOOL_VERLINE_LINEWIDTH = StringDecoder.decodeTwoIntsBytesInt(-19011656, -966373301, new byte[]{}, 2014903674, false);
	
	// 直线
	public static final String KEY_TOOL_TRDLINE_SEL1_PRICE = StringDecoder.decodeIntBytesInt(917666734, new byte[]{}, 15761592, false);
	public static final String KEY_TOOL_TRDLINE_SEL1_DATE = StringDecoder.decodeBytesThenFourInts(new byte[]{}, -1217471591, -1480601727, 1298346952, -468840563, false);
	public static final String KEY_TOOL_TRDLINE_SEL2_PRICE = StringDecoder.decodeBytesThenFourInts(new byte[]{}, 1562890288, -1376407002, -815591584, 316751771, false);
	public static final String KEY_TOOL_TRDLINE_SEL2_DATE = StringDecoder.decodeThreeIntsBytesInt(-1680655517, -710139367, -1757304468, new byte[]{}, -1652408179, false);
	public static final String KEY_TOOL_TRDLINE_MAGNETIC_CHECK = StringDecoder.decodeTwoIntsThenBytes(1968874973, -1679469519, new byte[]{}, false);
	public static final String KEY_TOOL_TRDLINE_MAGNETIC_TYPE = StringDecoder.decodeBytesThenFourInts(new byte[]{}, -22938875, -1499193895, 261892006, -945275274, false);
	public static final String KEY_TOOL_TRDLINE_LINECOLOR = StringDecoder.decodeTwoIntsBytesTwoInts(-2118050169, -608658145, new byte[]{}, -2010941644, 1885578181, false);
	public static final String KEY_TOOL_TRDLINE_LINEWIDTH = StringDecoder.decodeBytesThenFourInts(new byte[]{}, -1202737661, -46614165, 1270770556, 1026588049, false);
	
	// 弧线
	public static final String KEY_TOOL_PIBOARC_SEL1_PRICE = StringDecoder.decodeBytesThenFourInts(new byte[]{}, 1115805915, 1866799840, 1755869674, 638295055, false);
	public static final String KEY_TOOL_PIBOARC_SEL1_DATE = StringDecoder.decodeThreeIntsBytesInt(1329702967, -1367499704, -782084091, new byte[]{}, 537471556, false);
	public static final String KEY_TOOL_PIBOARC_SEL2_PRICE = StringDecoder.decodeIntBytesTwoInts(-1179527640, new byte[]{}, 1116061585, 1627094817, false);
	public static final String KEY_TOOL_PIBOARC_SEL2_DATE = StringDecoder.decodeThreeIntsThenBytes(-189106716, -143382880, 2147110774, new byte[]{}, false);
	public static final String KEY_TOOL_PIBOARC_LINECOLOR = StringDecoder.decodeIntBytesTwoInts(288499010, new byte[]{}, -1701464391, 1385967159, false);
	public static final String KEY_TOOL_PIBOARC_LINEWIDTH = StringDecoder.decodeThreeIntsBytesInt(1008880041, 2090849615, 1970195886, new byte[]{}, 1976843505, false);
	
	// 扇形
	public static final String KEY_TOOL_PIBOPAN_SEL1_PRICE = StringDecoder.decodeBytesThenFourInts(new byte[]{}, 1472351987, -396064861, -419269265, 1924917142, false);
	public static final String KEY_TOOL_PIBOPAN_SEL1_DATE = StringDecoder.decodeTwoIntsBytesInt(1864113353, -1190975121, new byte[]{}, -354593842, false);
	public static final String KEY_TOOL_PIBOPAN_SEL2_PRICE = StringDecoder.decodeBytesThenThreeInts(new byte[]{}, -395847569, 1472103289, 485246898, false);
	public static final String KEY_TOOL_PIBOPAN_SEL2_DATE = StringDecoder.decodeTwoIntsBytesInt(550531287, 1357262545, new byte[]{}, -1695708460, false);
	public static final String KEY_TOOL_PIBOPAN_LINECOLOR = StringDecoder.decodeIntBytesInt(18410939, new byte[]{}, 1063070717, false);
	public static final String KEY_TOOL_PIBOPAN_LINEWIDTH = StringDecoder.decodeTwoIntsBytesTwoInts(2067659075, 167310490, new byte[]{}, 496103416, 1130658636, false);
	
	public static final String KEY_TOOL_PIBOTIME_SEL1_DATE = StringDecoder.decodeTwoIntsBytesTwoInts(198636312, -539151390, new byte[]{}, -1881281647, -12868878, false);
	public static final String KEY_TOOL_PIBOTIME_LINECOLOR = StringDecoder.decodeBytesThenTwoInts(new byte[]{}, -582146213, -839610904, false);
	public static final String KEY_TOOL_PIBOTIME_LINEWIDTH = StringDecoder.decodeFourIntsThenBytes(-1351903856, -1012793804, -1500085142, -151793052, new byte[]{}, false);
	
	public static final String KEY_TOOL_PIBOADJ_SEL1_PRICE = StringDecoder.decodeThreeIntsBytesInt(615644258, -787588513, -1954121397, new byte[]{}, 862691377, false);
	public static final String KEY_TOOL_PIBOADJ_SEL1_DATE = StringDecoder.decodeTwoIntsBytesTwoInts(-237640088, 580706073, new byte[]{}, -1598752895, 2099934604, false);
	public static final String KEY_TOOL_PIBOADJ_SEL2_PRICE = StringDecoder.decodeThreeIntsBytesInt(-658664379, 126364227, 385926360, new byte[]{}, 768221315, false);
	public static final String KEY_TOOL_PIBOADJ_SEL2_DATE = StringDecoder.decodeBytesThenThreeInts(new byte[]{}, -1767814705, 772109534, -2030237423, false);
	public static final String KEY_TOOL_PIBOADJ_AUTO_CHECK = StringDecoder.decodeIntBytesTwoInts(-540685991, new byte[]{}, 1354564503, 17095260, false);
	public static final String KEY_TOOL_PIBOADJ_LINECOLOR = StringDecoder.decodeTwoIntsBytesTwoInts(-335843989, 1069245029, new byte[]{}, -1407069465, 1428509876, false);
	public static final String KEY_TOOL_PIBOADJ_LINEWIDTH = StringDecoder.decodeBytesThenThreeInts(new byte[]{}, 1345652300, 343311291, -294419214, false);
	
}
