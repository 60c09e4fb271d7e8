package com.prilevio.app.component.Common;

import unnamed.StringDecoder;

// String constants used as chart configuration names and keys.
public class JisuChartConfig {
	public static final String CONF_CHART = StringDecoder.decode(338258073, 1418310831,
			new byte[] {  }, false);

	public static final String KEY_MINUTE1_VALUE = StringDecoder.decode(new byte[] {  },
			-1747196788, 899132774, -193365887, false);
	public static final String KEY_MINUTE2_VALUE = StringDecoder.decode(-621264614,
			new byte[] {  }, -1139825855, -215013195, false);
	public static final String KEY_MINUTE3_VALUE = StringDecoder.decode(new byte[] {  },
			-2033655573, 795165865, false);
	public static final String KEY_MINUTE4_VALUE = StringDecoder.decode(-708868879, -2072005445,
			new byte[] {  }, false);
	public static final String KEY_MINUTE5_VALUE = StringDecoder.decode(-1007383928,
			new byte[] {  }, -771496045, false);
	public static final String KEY_MINUTE6_VALUE = StringDecoder.decode(164977315, -366699496,
			new byte[] {  }, -1788409614, false);
	public static final String KEY_MINUTE7_VALUE = StringDecoder.decode(1126868431, 1270076593, 1078625725,
			new byte[] {  }, 1666770782, false);
	public static final String KEY_MINUTE8_VALUE = StringDecoder.decode(1476322034, 2014541133, 853888923,
			new byte[] {  }, -2562891, false);
	public static final String KEY_MINUTE9_VALUE = StringDecoder.decode(new byte[] {  },
			-2084707590, 815799061, -1723143054, 1373068456, false);
	public static final String KEY_MINUTE10_VALUE = StringDecoder.decode(1354788960, -233109666,
			new byte[] {  }, 1767649923, false);
	public static final String KEY_MINUTE1_CHECK = StringDecoder.decode(1865727656, -665793212,
			new byte[] {  }, 2004463192, false);
	public static final String KEY_MINUTE2_CHECK = StringDecoder.decode(-1415298242,
			new byte[] {  }, 906990379, -1301379452, false);
	public static final String KEY_MINUTE3_CHECK = StringDecoder.decode(new byte[] {  },
			1690624850, -277201976, false);
	public static final String KEY_MINUTE4_CHECK = StringDecoder.decode(1974373598, 1317953026,
			new byte[] {  }, -383837389, -1625443187, false);
	public static final String KEY_MINUTE5_CHECK = StringDecoder.decode(1608522387, 1301406173, 1242668936,
			new byte[] {  }, false);
	public static final String KEY_MINUTE6_CHECK = StringDecoder.decode(new byte[] {  },
			834606845, 415548097, -300396766, -1544065518, false);
	public static final String KEY_MINUTE7_CHECK = StringDecoder.decode(722553050, 397009973,
			new byte[] {  }, false);
	public static final String KEY_MINUTE8_CHECK = StringDecoder.decode(666341765, 1878298580, 472065903,
			new byte[] {  }, -652069543, false);
	public static final String KEY_MINUTE9_CHECK = StringDecoder.decode(-1266035706, -700838861, -1891211621, -2109941134,
			new byte[] {  }, false);
	public static final String KEY_MINUTE10_CHECK = StringDecoder.decode(new byte[] {  },
			-511902271, 4456158, -170888884, false);

	public static final String KEY_TICK1_VALUE = StringDecoder.decode(-912827757, -2007356688, -453897055,
			new byte[] {  }, false);
	public static final String KEY_TICK2_VALUE = StringDecoder.decode(1222099466, 1336474998, -1696050004, 953464017,
			new byte[] {  }, false);
	public static final String KEY_TICK3_VALUE = StringDecoder.decode(-554635523, 458995060,
			new byte[] {  }, 254664998, false);
	public static final String KEY_TICK4_VALUE = StringDecoder.decode(new byte[] {  }, 1614924623,
			2004562841, false);
	public static final String KEY_TICK5_VALUE = StringDecoder.decode(new byte[] {  }, -1698698066, -1424318457,
			-262287024, -1664418355, false);
	public static final String KEY_TICK6_VALUE = StringDecoder.decode(-1182695321,
			new byte[] {  }, -1954451540, -1028062058, -1755200003, false);
	public static final String KEY_TICK7_VALUE = StringDecoder.decode(-175671266,
			new byte[] {  }, -853815811, -696854716, false);
	public static final String KEY_TICK8_VALUE = StringDecoder.decode(307501631, 936493388,
			new byte[] {  }, 920801750, 1462562831, false);
	public static final String KEY_TICK9_VALUE = StringDecoder.decode(645917806, -826557135, 375598202,
			new byte[] {  }, 524396784, false);
	public static final String KEY_TICK10_VALUE = StringDecoder.decode(1932789181,
			new byte[] {  }, 501618428, -1491850551, 640079882, false);
	public static final String KEY_TICK1_CHECK = StringDecoder.decode(607056664, -1084966363,
			new byte[] {  }, false);
	public static final String KEY_TICK2_CHECK = StringDecoder.decode(new byte[] {  },
			663599003, -2128361532, false);
	public static final String KEY_TICK3_CHECK = StringDecoder.decode(-2142452113, -18927938,
			new byte[] {  }, -1650352836, false);
	public static final String KEY_TICK4_CHECK = StringDecoder.decode(-36831587, -1152858563,
			new byte[] {  }, -720616430, 733781517, false);
	public static final String KEY_TICK5_CHECK = StringDecoder.decode(new byte[] {  }, -1097130472, 1311439241,
			false);
	public static final String KEY_TICK6_CHECK = StringDecoder.decode(-260257029, 2116800976, -1925546716,
			new byte[] {  }, false);
	public static final String KEY_TICK7_CHECK = StringDecoder.decode(new byte[] {  }, 985903764,
			-1108604407, false);
	public static final String KEY_TICK8_CHECK = StringDecoder.decode(1257205417,
			new byte[] {  }, 808494538, 556008555, false);
	public static final String KEY_TICK9_CHECK = StringDecoder.decode(-924517694,
			new byte[] {  }, 184120214, false);
	public static final String KEY_TICK10_CHECK = StringDecoder.decode(-1812123179, 121521814,
			new byte[] {  }, -964672305, 1420749446, false);

	public static final String KEY_PRI_MA_SET_EACH = StringDecoder.decode(801141758, -1601039645,
			new byte[] {  }, 1348569395, 101121342, false);
	public static final String KEY_PRI_MA1_VALUE = StringDecoder.decode(-276212285,
			new byte[] {  }, -1133061253, 890420095, false);
	public static final String KEY_PRI_MA2_VALUE = StringDecoder.decode(-1961288417, -638385853, 501667496,
			new byte[] {  }, 691788339, false);
	public static final String KEY_PRI_MA3_VALUE = StringDecoder.decode(367260172, -289339627,
			new byte[] {  }, 1876037346, 1288033440, false);
	public static final String KEY_PRI_MA4_VALUE = StringDecoder.decode(903501274,
			new byte[] {  }, 1578778910, false);
	public static final String KEY_PRI_MA5_VALUE = StringDecoder.decode(-1516006180, 66480847, -41931479, 1691399153,
			new byte[] {  }, false);
	public static final String KEY_PRI_MA6_VALUE = StringDecoder.decode(491857903,
			new byte[] {  }, -162687691, false);
	public static final String KEY_PRI_MA7_VALUE = StringDecoder.decode(-1100443916, 611984866,
			new byte[] {  }, 830162031, 486981713, false);
	public static final String KEY_PRI_MA8_VALUE = StringDecoder.decode(462611927, -2006925762, 1342607792,
			new byte[] {  }, false);
	public static final String KEY_PRI_MA9_VALUE = StringDecoder.decode(710790295,
			new byte[] {  }, 1561927116, -159077327, false);
	public static final String KEY_PRI_MA10_VALUE = StringDecoder.decode(-942064937, -287839803,
			new byte[] {  }, false);
	public static final String KEY_PRI_MA_PRICE_TYPE = StringDecoder.decode(-2025509360, 1174623949, -271523747,
			new byte[] {  }, false);
	public static final String KEY_PRI_MA_TYPE = StringDecoder.decode(1223843055, 857234181,
			new byte[] {  }, 1795293080, false);

	public static final String KEY_BB_PERIOD = StringDecoder.decode(new byte[] {  }, 1453202328,
			107380340, 123686341, false);
	public static final String KEY_BB_RATE_F = StringDecoder.decode(-503336799, 1827654093, -1881921974,
			new byte[] {  }, -432473013, false);

	public static final String KEY_PB_BC = StringDecoder.decode(616787475,
			new byte[] {  }, -997847385, -2041290784, false);

	public static final String KEY_PV_SHOWTEXT = StringDecoder.decode(1652387950, -2046732364, 843460108,
			new byte[] {  }, false);
	public static final String KEY_PV_TEXT_RIGHT = StringDecoder.decode(66371394, -1766322387, 660439504,
			new byte[] {  }, -1197404993, false);

	public static final String KEY_ICHMOKU_SHORT = StringDecoder.decode(new byte[] {  }, 1858078064,
			963504029, 928408932, false);

}
