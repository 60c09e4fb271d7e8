package com.prilevio.app.component.Common;

import com.prilevio.app.App;
import com.prilevio.mts.chart.MTSChartConfig;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

@SuppressWarnings("unused")
public class IljiChartConfig {
    public static final String KEY_IS_SHOW_LOGSCALE_ABRATIO = StringDecoder.decode(-1552377714, -812156948,
            new byte[]{}, false);
    public static final String KEY_IS_SHOW_LOGSCALE_ADX = StringDecoder.decode(new byte[]{}, 1243252362, -2135207114, -1968959901, 533732500, false);
    public static final String KEY_IS_SHOW_LOGSCALE_CHAIKINOSC = StringDecoder.decode(-397447981,
            new byte[]{}, -1232764544, 539799647, 1158659289, false);
    public static final String KEY_IS_SHOW_LOGSCALE_MFI = StringDecoder.decode(-95085390, -463094440,
            new byte[]{}, 873028603, false);
    public static final String KEY_IS_SHOW_LOGSCALE_MOMENTUM = StringDecoder.decode(-1893533932, -1219187610, 1191028063,
            1722491919,
            new byte[]{}, false);
    public static final String KEY_IS_SHOW_LOGSCALE_NVI = StringDecoder.decode(1945722369,
            new byte[]{}, 622791401, 205900752, false);
    public static final String KEY_IS_SHOW_LOGSCALE_SONAR = StringDecoder.decode(-1611167228, -272716778,
            new byte[]{}, 624999628, false);
    public static final String KEY_IS_SHOW_LOGSCALE_TRIX = StringDecoder.decode(-1192638265, 2134846341, 1716473626,
            new byte[]{}, false);
    public static final String KEY_IS_SHOW_LOGSCALE_VOLUMEOSC = StringDecoder.decode(45324653, -1692346184,
            new byte[]{},
            -1895331457, 495367767, false);
    public static final String KEY_IS_SHOW_LOGSCALE_WILLIAMSR = StringDecoder.decode(new byte[]{}, -2147470821, 1941902628, false);
    public static final String KEY_IS_SHOW_LOGSCALE_STOCHASTICSOSC = StringDecoder.decode(new byte[]{}, 395796903,
            1819018052, 848771208, 1459411875, false);

    public static final String KEY_IS_SHOW_INVERTED_CANDLECHART = StringDecoder.decode(-1106498719,
            new byte[]{},
            -1069446901, -75715452, -91428299, false);
    public static final String KEY_IS_SHOW_INVERTED_BARCHART = StringDecoder.decode(-279749234, -1430029459, -1923126132,
            new byte[]{}, false);
    public static final String KEY_IS_SHOW_INVERTED_ENDPRICECHART = StringDecoder.decode(-47639808,
            new byte[]{}, -111872573, -839570074, false);
    public static final String KEY_IS_SHOW_INVERTED_PFCHART = StringDecoder.decode(1965353118, 835180240,
            new byte[]{},
            false);
    public static final String KEY_IS_SHOW_INVERTED_3LINESCHART = StringDecoder.decode(-841556154,
            new byte[]{},
            -1877456709, -716269975, -475988086, false);
    public static final String KEY_IS_SHOW_INVERTED_SWINGCHART = StringDecoder.decode(-1764690352,
            new byte[]{}, -697802214, false);
    public static final String KEY_IS_SHOW_INVERTED_RENKOCHART = StringDecoder.decode(1230975187, 855735,
            new byte[]{}, 738981282, -984881566, false);
    public static final String KEY_IS_SHOW_INVERTED_RIBBONCHART = StringDecoder.decode(1678173107,
            new byte[]{},
            -1648163167, -167679378, false);
    public static final String KEY_IS_SHOW_INVERTED_ZIGZAGCHART = StringDecoder.decode(-480906829,
            new byte[]{},
            -1385941105, 1423512465, -640947079, false);
    public static final String KEY_IS_SHOW_INVERTED_TRADINGVOLUME = StringDecoder.decode(1074307963,
            new byte[]{}, -1185346121, -479215726, 1591355151, false);
    public static final String KEY_IS_SHOW_INVERTED_MACD = StringDecoder.decode(-568170564, 1980524168,
            new byte[]{}, false);
    public static final String KEY_IS_SHOW_INVERTED_STOCHASTICSSLOW = StringDecoder.decode(1852252541, -2013848749,
            new byte[]{},
            26264833, 2091827668, false);
    public static final String KEY_IS_SHOW_INVERTED_RSI = StringDecoder.decode(1968283363,
            new byte[]{}, 455665459, false);
    public static final String KEY_IS_SHOW_INVERTED_ESTRANGEMENTRATIO = StringDecoder.decode(1966049143,
            new byte[]{}, 17380778, false);
    public static final String KEY_IS_SHOW_INVERTED_STOCHASTICSFAST = StringDecoder.decode(53134459,
            new byte[]{}, -1321129768, false);
    public static final String KEY_IS_SHOW_INVERTED_CCI = StringDecoder.decode(new byte[]{}, -100402381, -558082364, false);
    public static final String KEY_IS_SHOW_INVERTED_MACDOSC = StringDecoder.decode(new byte[]{}, -1123591133, -1070133890, false);
    public static final String KEY_IS_SHOW_INVERTED_PSYL = StringDecoder.decode(-1396199981,
            new byte[]{}, 1235838193,
            -686549506, false);
    public static final String KEY_IS_SHOW_INVERTED_VR = StringDecoder.decode(1690940241,
            new byte[]{}, -1841342376, -533658220, false);
    public static final String KEY_IS_SHOW_INVERTED_DMI = StringDecoder.decode(1742416433, 679658413,
            new byte[]{}, false);
    public static final String KEY_IS_SHOW_INVERTED_OBV = StringDecoder.decode(1603894223, -1923993609,
            new byte[]{}, -1649913704,
            false);
    public static final String KEY_IS_SHOW_INVERTED_ABRATIO = StringDecoder.decode(-247281597, 566240775, 2057531144,
            new byte[]{},
            -1789657546, false);
    public static final String KEY_IS_SHOW_INVERTED_ADX = StringDecoder.decode(new byte[]{}, 74427171, 2057710182, false);
    public static final String KEY_IS_SHOW_INVERTED_CHAIKINOSC = StringDecoder.decode(1811838369,
            new byte[]{}, -1693832911, -1364419060, 647613568, false);
    public static final String KEY_IS_SHOW_INVERTED_MFI = StringDecoder.decode(-387843263, -1981367048,
            new byte[]{}, -1672779561, 63600094, false);
    public static final String KEY_IS_SHOW_INVERTED_MOMENTUM = StringDecoder.decode(-188063556, -1622924212, -1841612704,
            473377604,
            new byte[]{},
            false);
    public static final String KEY_IS_SHOW_INVERTED_NVI = StringDecoder.decode(1004544545,
            new byte[]{}, 1686135286,
            1668329154, -1810740596, false);
    public static final String KEY_IS_SHOW_INVERTED_SONAR = StringDecoder.decode(-255117275,
            new byte[]{}, 1111754529, false);
    public static final String KEY_IS_SHOW_INVERTED_TRIX = StringDecoder.decode(new byte[]{}, -202165066, 1072650936, -214964173, -602084125, false);
    public static final String KEY_IS_SHOW_INVERTED_VOLUMEOSC = StringDecoder.decode(new byte[]{}, -877716781, 1567733839,
            false);
    public static final String KEY_IS_SHOW_INVERTED_WILLIAMSR = StringDecoder.decode(-1791926650, -645025977,
            new byte[]{},
            false);
    public static final String KEY_IS_SHOW_INVERTED_STOCHASTICSOSC = StringDecoder.decode(-781966944, -799244858,
            new byte[]{}, false);

    /**
     * チャートコンフィグ
     */
    public MTSChartConfig m_chartConfig = null;

    public int[] PRI_MA_CURRENT_CHECK = new int[] {1, 1, 1, 1, 1, 1};
    public int PRI_MA_SET_EACH_START_INDEX = 20;

    public IljiChartConfig() {
        m_chartConfig = new MTSChartConfig();
    }

    /**
     * intの設定値を真偽値として返却
     *
     * @param configName コンフィグ名
     * @param key キー
     * @param defaultValue 設定が無い時のデフォルト値
     * @return 設定値が1ならtrue
     */
    private boolean getBoolFromIntConfig (String configName, String key, boolean defaultValue) {
        int d = (defaultValue) ? 1 : 0;
        int val = App.getInstance().getMPCommon().getDataInt(configName, key, d);

        return (val == 1) ? true : false;
    }

    /**
     * 文字列の設定値を小数として返却
     *
     * @param configName コンフィグ名
     * @param key キー
     * @param defaultValue 設定が無い時、または変換できない時のデフォルト値
     * @return 設定値
     */
    private float getFloatFromStringConfig(String configName, String key, float defaultValue) throws Throwable {
        String val = App.getInstance().getMPCommon().getDataString(
                configName,
                key,
                (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.FLOAT_TO_STRING_METHOD, new Object[]{defaultValue}));

        if (val != null) {
            try {
                if (val.length() > 0) {
                    return Float.parseFloat(val);
                }
            } catch (Exception e) {
                // float変換エラー: デフォルト値を返却
            }
        }
        return defaultValue;
    }

}
