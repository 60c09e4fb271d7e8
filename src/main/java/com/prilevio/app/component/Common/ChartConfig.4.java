package com.prilevio.app.component.Common;

import unnamed.StringDecoder;

// String constants for the signal-search and log-scale chart setting keys, each decoded by StringDecoder.
public class ChartConfig {
    //signal search
    /** RSI指标：分析周期 **/
    public static final String KEY_SIGSEARCH_RSI_PERIOD 				= StringDecoder.decodeFourKeysArrayLast(534292737, 2063500029, 2055664146, 2145602238, new byte[0], false);
    /** RSI指标：是否使用L% **/
    public static final String KEY_SIGSEARCH_RSI_LPERCENT 				= StringDecoder.decodeThreeKeysArraySecond(-425786091, new byte[0], -1576016800, 6968398, false);

    /** RSI买入指标：分析周期 **/
    public static final String KEY_SIGSEARCH_RSI_BUY_PERIOD 			= StringDecoder.decodeThreeKeysArrayLast(-639063834, 1891831720, -1253868384, new byte[0], false);
    /** RSI买入指标：是否使用L% **/
    public static final String KEY_SIGSEARCH_RSI_BUY_LPERCENT 			= StringDecoder.decodeThreeKeysArraySecond(595612114, new byte[0], 261825605, 1643866130, false);

    public static final String KEY_SIGSEARCH_SS_PERIOD1 				= StringDecoder.decodeFourKeysArrayFourth(1382457261, 1223288798, -600610930, new byte[0], -1271869331, false);
    public static final String KEY_SIGSEARCH_SS_PERIOD2 				= StringDecoder.decodeThreeKeysArrayFirst(new byte[0], 1381988059, -2072604949, -1252511345, false);
    public static final String KEY_SIGSEARCH_SS_PERIOD3 				= StringDecoder.decodeThreeKeysArraySecond(348104981, new byte[0], -1260434030, -785441218, false);

    public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD1 			= StringDecoder.decodeThreeKeysArrayThird(977046988, 99315044, new byte[0], -1363025499, false);
    public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD2 			= StringDecoder.decodeThreeKeysArrayFirst(new byte[0], 1885876957, 1465293787, -1163508450, false);
    public static final String KEY_SIGSEARCH_SS_DEAD_PERIOD3 			= StringDecoder.decodeThreeKeysArrayThird(-350278860, -843980433, new byte[0], -34783804, false);

    public static final String KEY_SIGSEARCH_ESTRATIO_DIRECTION          = StringDecoder.decodeFourKeysArrayLast(636520574, -537875654, -1257676986, 2044739971, new byte[0], false); // 乖离率
    public static final String KEY_SIGSEARCH_ESTRATIO_BUBBLE_DIRECTION   = StringDecoder.decodeTwoKeysArraySecond(2022329054, new byte[0], 573122558, false); // 乖离率气泡
    public static final String KEY_SIGSEARCH_CCI_DIRECTION          = StringDecoder.decodeFourKeysArrayThird(-1398533261, -1906765658, new byte[0], 1726052929, 2041377568, false);
    public static final String KEY_SIGSEARCH_CCI_DOWNPASS_DIRECTION = StringDecoder.decodeThreeKeysArrayFirst(new byte[0], 1347314667, 569759480, -1737686939, false);
    public static final String KEY_SIGSEARCH_DMI_DIRECTION          = StringDecoder.decodeThreeKeysArrayThird(-1901757000, 349252975, new byte[0], 820423513, false);
    public static final String KEY_SIGSEARCH_DMI_DOWNPASS_DIRECTION = StringDecoder.decodeFourKeysArrayLast(-625694288, 974869613, -277296055, -199971515, new byte[0], false);
    public static final String KEY_SIGSEARCH_MACD_DIRECTION         = StringDecoder.decodeThreeKeysArraySecond(-654016381, new byte[0], 1368363881, 1300617105, false);
    public static final String KEY_SIGSEARCH_MACD_DEAD_DIRECTION    = StringDecoder.decodeThreeKeysArraySecond(815877033, new byte[0], -1626162477, -187874149, false);
    public static final String KEY_SIGSEARCH_RSI_DIRECTION          = StringDecoder.decodeThreeKeysArrayFirst(new byte[0], 424092166, -738831153, 1944941524, false);
    public static final String KEY_SIGSEARCH_RSI_BUY_DIRECTION      = StringDecoder.decodeTwoKeysArrayLast(1216489486, -283919787, new byte[0], false);
    public static final String KEY_SIGSEARCH_SS_DIRECTION           = StringDecoder.decodeThreeKeysArrayFirst(new byte[0], -858604807, -331682350, 163864015, false);
    public static final String KEY_SIGSEARCH_SS_DEAD_DIRECTION      = StringDecoder.decodeThreeKeysArrayFirst(new byte[0], -1336137649, -734821486, -1290762718, false);

    //log scale

    public static final String KEY_IS_SHOW_LOGSCALE_CANDLECHART         = StringDecoder.decodeFourKeysArrayLast(185473115, -620028278, -1427054974, -1126661814, new byte[0], false);
    public static final String KEY_IS_SHOW_LOGSCALE_BARCHART            = StringDecoder.decodeThreeKeysArrayLast(-1782561498, -2049817516, -2014027072, new byte[0], false);
    public static final String KEY_IS_SHOW_LOGSCALE_ENDPRICECHART       = StringDecoder.decodeThreeKeysArrayFirst(new byte[0], 1195040822, 871146923, 255953480, false);
    public static final String KEY_IS_SHOW_LOGSCALE_PFCHART             = StringDecoder.decodeTwoKeysArraySecond(1748803768, new byte[0], -138049563, false);
    public static final String KEY_IS_SHOW_LOGSCALE_3LINESCHART         = StringDecoder.decodeTwoKeysArrayLast(1225609860, 2094936194, new byte[0], false);
    public static final String KEY_IS_SHOW_LOGSCALE_SWINGCHART          = StringDecoder.decodeThreeKeysArrayThird(2136488015, 1573374468, new byte[0], -1245912497, false);
    public static final String KEY_IS_SHOW_LOGSCALE_RENKOCHART          = StringDecoder.decodeFourKeysArrayLast(1008402253, -240147332, 667602714, -1022612651, new byte[0], false);
    public static final String KEY_IS_SHOW_LOGSCALE_RIBBONCHART         = StringDecoder.decodeTwoKeysArraySecond(-656704712, new byte[0], -764218193, false);
    public static final String KEY_IS_SHOW_LOGSCALE_ZIGZAGCHART         = StringDecoder.decodeThreeKeysArrayLast(-694329928, -1434950536, 2093492606, new byte[0], false);
    public static final String KEY_IS_SHOW_LOGSCALE_TRADINGVOLUME       = StringDecoder.decodeFourKeysArrayFourth(1676405485, -789314744, -518755209, new byte[0], -418349520, false);
    public static final String KEY_IS_SHOW_LOGSCALE_MACD                = StringDecoder.decodeThreeKeysArrayLast(-1309354725, 280825188, 1018042000, new byte[0], false);
    public static final String KEY_IS_SHOW_LOGSCALE_STOCHASTICSSLOW     = StringDecoder.decodeFourKeysArrayThird(158957800, 729563499, new byte[0], 24608598, 901689050, false);
    public static final String KEY_IS_SHOW_LOGSCALE_RSI                 = StringDecoder.decodeTwoKeysArrayFirst(new byte[0], 1003449791, 201900040, false);
    public static final String KEY_IS_SHOW_LOGSCALE_ESTRANGEMENTRATIO   = StringDecoder.decodeFourKeysArrayLast(1489768871, 1787902740, -1104744232, -1770018906, new byte[0], false);
    public static final String KEY_IS_SHOW_LOGSCALE_STOCHASTICSFAST     = StringDecoder.decodeFourKeysArraySecond(24708685, new byte[0], -1842024628, 308467154, 1817307085, false);
    public static final String KEY_IS_SHOW_LOGSCALE_CCI                 = StringDecoder.decodeThreeKeysArraySecond(388774177, new byte[0], -734011879, 574924348, false);
    public static final String KEY_IS_SHOW_LOGSCALE_MACDOSC             = StringDecoder.decodeThreeKeysArraySecond(-1601302163, new byte[0], 1275553088, -2003219612, false);
    public static final String KEY_IS_SHOW_LOGSCALE_PSYL                = StringDecoder.decodeThreeKeysArraySecond(-1872800765, new byte[0], 1573914255, 1239010633, false);
    public static final String KEY_IS_SHOW_LOGSCALE_VR                  = StringDecoder.decodeFourKeysArrayLast(-2054972646, -307842399, 892604092, -1399880861, new byte[0], false);
    public static final String KEY_IS_SHOW_LOGSCALE_DMI                 = StringDecoder.decodeFourKeysArraySecond(1409656700, new byte[0], -1032620065, -1859694685, 378329387, false);
    public static final String KEY_IS_SHOW_LOGSCALE_OBV                 = StringDecoder.decodeTwoKeysArrayFirst(new byte[0], 131928807, 569218876, false);
    public static final String KEY_IS_SHOW_LOGSCALE_ABRATIO             = StringDecoder.decodeTwoKeysArraySecond(-1850488860, new byte[0], -903204573, false);
}
