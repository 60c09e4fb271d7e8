package com.prilevio.app.component.Common;

import unnamed.StringDecoder;

// String keys for chart settings, such as periods, colors, labels, line displays
// and signal search parameters. Each key is decoded when the class is loaded.
public class IljiChartConfig {

	public static final String KEY_CHAIOSC_S_PERIOD = StringDecoder.decode(
			-139463796, 27070660,
			new byte[] {},
			-2053183770, 1253168982, false);

	public static final String KEY_CHAIOSC_L_PERIOD = StringDecoder.decode(
			new byte[] {},
			-1549265830, -1388772605, 1291554714, 463441128, false);

	public static final String KEY_TRADE_MONEY_COLOR_TYPE = StringDecoder
			.decode(new byte[] {},
					-300227762, -1977279729, 1402807023, -1881884235, false);

	public static final String KEY_PFCHART_BOX_CHANGE = StringDecoder.decode(
			new byte[] {},
			1266992624, -424811679, 1282653066, 1878879027, false);

	public static final String KEY_PFCHART_BOX_SIZE = StringDecoder.decode(
			1908127106, 2110140621, new byte[] {}, false);

	public static final String KEY_SWINGCHART_MINIMUM = StringDecoder.decode(
			new byte[] {},
			1344208527, -329596376, false);

	public static final String KEY_RENKOCHART_MINIMUM = StringDecoder.decode(
			651300595, new byte[] {},
			1891004029, false);

	public static final String KEY_RIBBONCHART_START_VALUE = StringDecoder.decode(
			-385909472, -1997943396, new byte[] {}, false);

	public static final String KEY_RIBBONCHART_GAP = StringDecoder.decode(
			-547812283, new byte[] {},
			-34674075, false);

	public static final String KEY_RIBBONCHART_LINE_COUNT = StringDecoder
			.decode(new byte[] {}, 531183101, -1319144499,
					-315587077, false);

	public static final String KEY_ZIGZAGCHART_MIN_CHANGE_RATE = StringDecoder
			.decode(
					new byte[] {},
					-1125185732, 1359008532, false);

	public static final String KEY_ZIGZAGCHART_PRICE_TYPE = StringDecoder.decode(
			271401665, new byte[] {},
			996127388, 2066281890, -1686423951, false);

	public static final String KEY_ZIGZAGCHART_IS_SHOW_LABEL = StringDecoder
			.decode(-1988863054, -1438936190, 687964285, 1378299051,
					new byte[] {}, false);

	public static final String KEY_ZIGZAGCHART_MAIN_LABEL_TYPE = StringDecoder
			.decode(
					-676934090,
					new byte[] {},
					-1116863304, -1455722067, false);

	public static final String KEY_ZIGZAGCHART_SUB_LABEL_TYPE = StringDecoder
			.decode(new byte[] {},
					-1729361686, -457799143, 29423846, false);

	public static final String KEY_SHOW_LOWHIGH_BAR = StringDecoder.decode(
			-1467519181, 1976480780, 546590610, new byte[] {}, false);

	public static final String KEY_SHOW_CLOSEPRICE_CHECK = StringDecoder
			.decode(
					326540011,
					new byte[] {}, -1806888215, false);

	public static final String KEY_SHOW_CLOSEPRICE_RATE = StringDecoder.decode(
			-1166086271,
			new byte[] {},
			-1053361805, -1509892589, false);

	public static final String KEY_SHOW_CLOSEPRICE_RATE_TYPE = StringDecoder
			.decode(178944836, new byte[] {},
					97834171, -981305056, -1160873475, false);

	public static final String KEY_USE_MODIFIED_PRICE = StringDecoder.decode(
			-1833560099, -745671839, new byte[] {}, -91310165, 1578803977, false);

	public static final String KEY_USE_GAP_CORRECTION = StringDecoder.decode(
			-58244062, -2143134944, new byte[] {}, -1834056148, -1048029319, false);

	public static final String KEY_DOUBLE_TOUCH_ZOOM = StringDecoder.decode(
			194298774,
			new byte[] {}, 1191933826,
			102336445, false);

	public static final String KEY_SHOW_DATE_LINE_CHECK = StringDecoder.decode(
			new byte[] {},
			186110144, 772979244, -509282353, 550692329, false);

	public static final String KEY_SHOW_MONTH_LINE_CHECK = StringDecoder.decode(
			-828447208,
			-1953393151,
			-718488108,
			-1787134441,
			new byte[] {}, false);

	public static final String KEY_SHOW_DAY_LINE_CHECK = StringDecoder.decode(
			1291810004,
			new byte[] {},
			-446535571, 60335980, false);

	public static final String KEY_SHOW_HIGHLOW_PRICE = StringDecoder.decode(
			-766147235,
			new byte[] {},
			807966005, false);

	public static final String KEY_SHOW_HIGHLOW_HLINE_CHECK = StringDecoder
			.decode(1484739706, new byte[] {},
					-493868049, 859869643, -1253840603, false);

	public static final String KEY_SHOW_HIGHLOW_RATE_CHECK = StringDecoder
			.decode(
					466103192,
					-1771723338,
					new byte[] {}, -845666356, false);

	public static final String KEY_SHOW_EX_DIVIDEND_RIGHTS_CHECK = StringDecoder
			.decode(new byte[] {}, 98318821,
					-332196765, 1673906657, false);

	public static final String KEY_VERTICAL_SUBJIPYO_COUNT = StringDecoder
			.decode(771708111, 1504866707, -242888595, new byte[] {}, false);

	public static final String KEY_HORIZONTAL_SUBJIPYO_COUNT = StringDecoder
			.decode(
					1322809233,
					new byte[] {},
					-1437332377, 253994121, false);

	public static final String KEY_RIGHT_SPACE = StringDecoder.decode(
			new byte[] {}, 1383075881, 1641897741, 612505983,
			false);

	public static final String KEY_RIGHT_SPACE_CHECK = StringDecoder.decode(
			new byte[] {}, 742843557, -35895629, false);

	public static final String KEY_HIDE_TOOLTIP_MANUALLY_CHECK = StringDecoder
			.decode(
					1044150881,
					2125919464,
					new byte[] {},
					375969745, false);

	public static final String KEY_SIGSEARCH_ESTRATIO_PERIOD = StringDecoder
			.decode(-1436446740, 1060711782,
					new byte[] {},
					-665613765, 1418920013, false);

	public static final String KEY_SIGSEARCH_ESTRATIO_PERCENT = StringDecoder
			.decode(-548649001, 1130516404, -749744666, new byte[] {}, false);

	public static final String KEY_SIGSEARCH_ESTRATIO_BUBBLE_PERIOD = StringDecoder
			.decode(new byte[] {},
					-963404807, -252130669, 1998883648, false);

	public static final String KEY_SIGSEARCH_ESTRATIO_BUBBLE_PERCENT = StringDecoder
			.decode(-2021593899, new byte[] {},
					-8813145, 515246106, 1229962906, false);

	public static final String KEY_SIGSEARCH_CCI_PERIOD = StringDecoder.decode(
			new byte[] {},
			1554061537, 166955740, false);

	public static final String KEY_SIGSEARCH_CCI_DOWNPASS_PERIOD = StringDecoder
			.decode(1590912469, new byte[] {},
					-1669508569, -344872232, -1960516065, false);

	public static final String KEY_SIGSEARCH_DMI_PERIOD = StringDecoder.decode(
			-2006083736, new byte[] {},
			-433976622, 1315597445, -1248106051, false);

	public static final String KEY_SIGSEARCH_DMI_DOWNPASS_PERIOD = StringDecoder
			.decode(-9586750, new byte[] {},
					-1997213471, -945893439, -809069828, false);

	public static final String KEY_SIGSEARCH_MACD_SHORT = StringDecoder.decode(
			-797703876, -1092412905, 277213585, 1634555327, new byte[] {}, false);

	public static final String KEY_SIGSEARCH_MACD_LONG = StringDecoder.decode(
			-1520141298,
			new byte[] {},
			-1944665719, 1526518821, false);

	public static final String KEY_SIGSEARCH_MACD_SIGNAL = StringDecoder
			.decode(-56347758, 1462889453,
					new byte[] {},
					1376367995, 563137844, false);

	public static final String KEY_SIGSEARCH_MACD_DEAD_SHORT = StringDecoder
			.decode(
					new byte[] {},
					-264253302, -1104333832, false);

	public static final String KEY_SIGSEARCH_MACD_DEAD_LONG = StringDecoder
			.decode(-1219834241, -178755394, -1680341532,
					new byte[] {}, 1320347891, false);

}
