package com.prilevio.app.component.Common;

import unnamed.StringDecoder;

// Keys for the chart indicator settings, each decoded through StringDecoder.
public class IljiChartConfig {

    public static final String KEY_ICHMOKU_MID          = StringDecoder.decode(new byte[]{}, -321066605, 1929716365, false);
    public static final String KEY_ICHMOKU_LONG         = StringDecoder.decode(804337301, 909158841, new byte[]{}, -1843081890, false);
    public static final String KEY_ICHMOKU_SHOW_CLOUD   = StringDecoder.decode(1970351084, -101410059, -1034075832, 1527453318, new byte[]{}, false);
    public static final String KEY_ICHMOKU_FILL_TYPE    = StringDecoder.decode(391369918, 1297959721, -698241204, 1544233199, new byte[]{}, false);
    public static final String KEY_ENV_PERIOD           = StringDecoder.decode(new byte[]{}, -1662644904, -1928313670, -1488365035, 722548783, false);
    public static final String KEY_ENV_PERCENT_F        = StringDecoder.decode(-1224137522, 362233872, 553849277, new byte[]{}, false);
    public static final String KEY_PSAR_AF              = StringDecoder.decode(2134582399, 644992002, -1256588723, new byte[]{}, -26287029, false);
    public static final String KEY_PSAR_MAXAF           = StringDecoder.decode(1413828479, 221570630, 598881439, new byte[]{}, -1013206255, false);
    public static final String KEY_PCHANNEL_PERIOD      = StringDecoder.decode(new byte[]{}, 549276877, -905262449, 99674011, false);
    public static final String KEY_PCHANNEL_BEF_PERIOD  = StringDecoder.decode(1467174014, new byte[]{}, -1114786489, -1098400385, -593577630, false);
    public static final String KEY_VOL_MA1_VALUE        = StringDecoder.decode(new byte[]{}, -559572380, 380932263, false);
    public static final String KEY_VOL_MA2_VALUE        = StringDecoder.decode(new byte[]{}, -993228296, -1101725917, 17663789, false);
    public static final String KEY_VOL_MA3_VALUE        = StringDecoder.decode(new byte[]{}, 651842057, -437157958, false);
    public static final String KEY_VOL_MA4_VALUE        = StringDecoder.decode(547569607, -1193359366, new byte[]{}, 357603589, false);
    public static final String KEY_VOL_MA5_VALUE        = StringDecoder.decode(-587121456, 1006698482, new byte[]{}, -423303067, 1700334202, false);
    public static final String KEY_VOL_MA6_VALUE        = StringDecoder.decode(457528832, -1529543195, new byte[]{}, -124269445, false);
    public static final String KEY_VOL_MA_TYPE          = StringDecoder.decode(-1639892585, -1870439267, -4087814, new byte[]{}, false);
    public static final String KEY_TRADING_VOL_BAR_ONOFF= StringDecoder.decode(-478430152, -493836965, new byte[]{}, false);
    public static final String KEY_TRADING_VOL_COLOR_TYPE
                                                        = StringDecoder.decode(new byte[]{}, 1745143254, -2000955535, -593959041, 368590628, false);
    public static final String KEY_MACD_SHORT           = StringDecoder.decode(1444978181, new byte[]{}, -763026394, -1687534680, 1603556901, false);
    public static final String KEY_MACD_LONG            = StringDecoder.decode(533335945, 173984070, -859086983, new byte[]{}, false);
    public static final String KEY_MACD_SIGNAL          = StringDecoder.decode(277773479, 2081149160, -1713129413, new byte[]{}, false);
    public static final String KEY_SS_F                 = StringDecoder.decode(new byte[]{}, 1532649250, 488284097, false);
    public static final String KEY_SS_K                 = StringDecoder.decode(-459282197, 1989773158, new byte[]{}, -1266011487, false);
    public static final String KEY_SS_D                 = StringDecoder.decode(1151859389, -599032560, new byte[]{}, 2146767498, false);
    public static final String KEY_SS_OVER              = StringDecoder.decode(-402229427, -806610036, 327638660, -1454572534, new byte[]{}, false);
    public static final String KEY_SS_DOWN              = StringDecoder.decode(-46738176, new byte[]{}, -1016389971, -396643710, false);
    public static final String KEY_SO_F                 = StringDecoder.decode(new byte[]{}, -199180440, 1782461587, -1439963499, false);
    public static final String KEY_SO_K                 = StringDecoder.decode(new byte[]{}, 763613185, -1249477434, -257095185, false);
    public static final String KEY_SO_D                 = StringDecoder.decode(new byte[]{}, -1766332181, -481430105, 1519226250, false);
    public static final String KEY_RSI_PERIOD           = StringDecoder.decode(922524937, -2074476666, new byte[]{}, -490528208, false);
    public static final String KEY_RSI_SIGNAL           = StringDecoder.decode(308334123, 839780844, -1690829507, new byte[]{}, -201355544, false);
    public static final String KEY_ESTRATIO1_PERIOD     = StringDecoder.decode(new byte[]{}, -1757724108, 1283532201, 1415692004, 2036057571, false);
    public static final String KEY_ESTRATIO2_PERIOD     = StringDecoder.decode(new byte[]{}, -801239738, -1449844033, false);
    public static final String KEY_ESTRATIO3_PERIOD     = StringDecoder.decode(new byte[]{}, 454272809, 2130836037, 342470804, false);
    public static final String KEY_ESTRATIO4_PERIOD     = StringDecoder.decode(72771671, -1716779778, new byte[]{}, 632252780, false);
    public static final String KEY_OBV_SIGNAL           = StringDecoder.decode(-1352489389, new byte[]{}, -1457869329, false);
    public static final String KEY_CCI_PERIOD           = StringDecoder.decode(-579854888, 1725211130, 578048005, new byte[]{}, 1386785904, false);
    public static final String KEY_MACD_OSC_SHORT       = StringDecoder.decode(-87331917, new byte[]{}, 1913516826, false);
    public static final String KEY_MACD_OSC_LONG        = StringDecoder.decode(new byte[]{}, 2298684, -596587837, -410107201, -54368064, false);
    public static final String KEY_MACD_OSC_SIGNAL      = StringDecoder.decode(793232863, -477975238, new byte[]{}, -1105491932, false);
    public static final String KEY_SF_K                 = StringDecoder.decode(new byte[]{}, 1501733122, 1702424274, false);
    public static final String KEY_SF_D                 = StringDecoder.decode(-129069227, -1353030528, -2112910007, new byte[]{}, -1324523675, false);
    public static final String KEY_PL_PERIOD            = StringDecoder.decode(-764460709, new byte[]{}, -292288599, false);
    public static final String KEY_VR_PERIOD            = StringDecoder.decode(-1888713462, new byte[]{}, 383411925, 1273871939, false);
    public static final String KEY_DMI_PERIOD           = StringDecoder.decode(new byte[]{}, 1147338614, 1494162758, false);
    public static final String KEY_ABRATIO_PERIOD       = StringDecoder.decode(1198397264, -893438857, -483247569, new byte[]{}, -173760086, false);
    public static final String KEY_MFI_PERIOD           = StringDecoder.decode(new byte[]{}, 1154593696, 1533821326, false);
    public static final String KEY_SONAR_PERIOD         = StringDecoder.decode(new byte[]{}, 857829100, -29241325, -668219277, false);
    public static final String KEY_SONAR_SIGNAL         = StringDecoder.decode(518749238, new byte[]{}, -1338072286, false);
    public static final String KEY_ADX_PEROID           = StringDecoder.decode(-1192568330, 336651240, new byte[]{}, -387246791, 128186011, false);
    public static final String KEY_MOMENTUM_PERIOD      = StringDecoder.decode(-324537487, -2079911684, 2104391176, 1282672862, new byte[]{}, false);
    public static final String KEY_TRIX_PERIOD          = StringDecoder.decode(-27900756, 331313973, 735621554, -1739069342, new byte[]{}, false);
    public static final String KEY_TRIX_SIGNAL          = StringDecoder.decode(new byte[]{}, 552370933, 679558559, 1045134242, 1113762574, false);
    public static final String KEY_WILLIAMSR_PERIOD     = StringDecoder.decode(1362539942, -7113837, new byte[]{}, -1447481248, 65048245, false);
    public static final String KEY_NVI_PERIOD           = StringDecoder.decode(1867381782, -385107609, new byte[]{}, 1253050584, 1192798921, false);
    public static final String KEY_VOLOSC_S_PERIOD      = StringDecoder.decode(1223124506, new byte[]{}, 241287225, false);
    public static final String KEY_VOLOSC_L_PERIOD      = StringDecoder.decode(1919711827, 855354789, new byte[]{}, 1407914337, 2026450996, false);
}
