package com.prilevio.app.component.Common;

import com.prilevio.app.App;
import com.prilevio.mts.chart.MTSChartConfig;

import unnamed.Dispatcher;
import unnamed.StringDecoder;

// Loads the chart settings from the platform store into an MTSChartConfig
// and reports whether graph parameters changed.
// Members used here but declared elsewhere in the class:
//   private boolean getBoolFromIntConfig(String s, String s1, boolean z)
//   private float getFloatFromStringConfig(String s, String s1, float f) throws Throwable
//   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
public class ChartConfig {
    public MTSChartConfig m_chartConfig = null;
    public int PRI_MA_SET_EACH_START_INDEX = 20;
    public MTSChartConfig getCurrentMTSChartConfig(){
        return m_chartConfig;
    }

    public boolean isChartGraphExParamChanged(MTSChartConfig config) {
        if (m_chartConfig != null && config != null) {
            if (m_chartConfig.PFChart_BoxSize != config.PFChart_BoxSize) {
                return true;
            }
            if (m_chartConfig.SwingChart_MinWidth != config.SwingChart_MinWidth) {
                return true;
            }
            if (m_chartConfig.RenkoChart_MinWidth != config.RenkoChart_MinWidth) {
                return true;
            }
        }
        return false;
    }

    public MTSChartConfig loadChartConfig() {
        try {
            int i;
            boolean bBoolDefValue = false;

            m_chartConfig = new MTSChartConfig();

            // 動的チャートのパラメータ読み込み
            bBoolDefValue = false; // 設定がない場合のデフォルト値
            m_chartConfig.bShowUpDownLimitBar = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", -959278695, -652605597, 1314776383, false), bBoolDefValue);

            bBoolDefValue = true; // 設定がない場合のデフォルト値
            m_chartConfig.bShowClosedPrice = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-217519248, -752103996, 1831185753, "", false), bBoolDefValue);

            m_chartConfig.bShowClosedPriceUpDownRate = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(481160734, 21010841, "", -1319252046, false), bBoolDefValue);

            m_chartConfig.closedPriceRateType = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(-1543640282, -1898414781, "", -427403792, false), m_chartConfig.closedPriceRateType);

            bBoolDefValue = true;
            m_chartConfig.bShowHighLowPrice = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextThreeKeys(1331477760, "", -1731854362, 2137530269, -1462579612, false), bBoolDefValue);

            bBoolDefValue = false;
            m_chartConfig.bShowHighLowHLine = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysThenText(-713163888, 47894406, "", false), bBoolDefValue);

            bBoolDefValue = false;
            m_chartConfig.bShowHCLC = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-129489308, 1342486944, -1905542586, "", false), bBoolDefValue);

            bBoolDefValue = false;
            m_chartConfig.bShowExDividendRights = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", -1036045879, 744878437, 1131194909, false), bBoolDefValue);

            bBoolDefValue = true;
            m_chartConfig.bUseModifiedPrice = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-1164429727, 995855621, 873106437, "", false), bBoolDefValue);

            bBoolDefValue = false;
            m_chartConfig.bUseGapCorrection = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextKey(1255779207, "", 2124503200, false), bBoolDefValue);

            bBoolDefValue = true;
            m_chartConfig.bUseZoomByDoubleTouch = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenFourKeys("", 1422047365, -1998002299, -692977740, -549202230, false), bBoolDefValue);

            bBoolDefValue = false;
            m_chartConfig.bShowDateChangeLine = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(2039600966, -1215562558, -1046286740, "", false), bBoolDefValue);

            bBoolDefValue = false;
            m_chartConfig.bShowMonthChangeLine = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(396754255, -1427939535, -2035691372, "", -1798281903, false), bBoolDefValue);

            bBoolDefValue = true;
            m_chartConfig.bShowDayChangeLine = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", 1829735283, 1297160135, false), bBoolDefValue);

            m_chartConfig.verticalSubjipyoCount = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenFourKeys("", -1139298634, -716023450, -1824747013, -1921277351, false), m_chartConfig.verticalSubjipyoCount);

            m_chartConfig.horizontalSubjipyoCount = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextTwoKeys(1544041724, -474186135, "", -616375173, 795484320, false), m_chartConfig.horizontalSubjipyoCount);

            m_chartConfig.rightSpace = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(423908519, -931640864, -581050446, "", false), m_chartConfig.rightSpace);

            bBoolDefValue = false;
            m_chartConfig.bShowRightSpace = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextTwoKeys(1302227189, 252046291, "", -1942376340, -1476773241, false), bBoolDefValue);

            bBoolDefValue = false;

            m_chartConfig.bHideTooltipManually = getBoolFromIntConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", -712144669, -361949148, -585311757, false), bBoolDefValue);

            // Each indexed key is the decoded prefix followed by the index.
            for ( i=0; i < 21; i++){
                // The first three sets keep their index; later sets start at PRI_MA_SET_EACH_START_INDEX.
                int ii = i;
                if(ii>2) ii= ii-3+PRI_MA_SET_EACH_START_INDEX;
                m_chartConfig.Pri_MA1_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextKey(-347746002, "", 1684934249, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA1_Period[i]);
                m_chartConfig.Pri_MA2_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", -1067118374, -1446051102, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA2_Period[i]);
                m_chartConfig.Pri_MA3_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(1836402601, -36039939, "", -2146512128, -59889572, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA3_Period[i]);
                m_chartConfig.Pri_MA4_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", 316781977, -472146333, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA4_Period[i]);
                m_chartConfig.Pri_MA5_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(-1525684792, 1687859684, 775628545, -1879645186, "", false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA5_Period[i]);
                m_chartConfig.Pri_MA6_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(275406604, -1485217425, "", 30977561, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA6_Period[i]);
                m_chartConfig.Pri_MA7_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", 1755123851, 2040534698, 69118332, 429875610, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA7_Period[i]);
                m_chartConfig.Pri_MA8_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", 421551635, 1186099432, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA8_Period[i]);
                m_chartConfig.Pri_MA9_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(633028283, -250924101, -1857045003, "", 2054370816, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA9_Period[i]);
                m_chartConfig.Pri_MA10_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(1111928545, "", 1440167751, 758657339, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA10_Period[i]);

                m_chartConfig.Pri_MA_Price_Type[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", 1879153848, -1086099968, 1716305518, 1301177352, false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA_Price_Type[i]);

                m_chartConfig.Pri_MA_Type[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysThenText(367771253, 1693588946, "", false)}), Dispatcher.appendInt, new Object[]{ii}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA_Type[i]);
            }

            for ( i=0; i < 3; i++) {
                m_chartConfig.bShowIchmokuCloud[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(-898412185, -2075654109, 398830288, "", 1672601372, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowIchmokuCloud[i]);

                m_chartConfig.IchmokuFillType[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(-752652061, -441536208, 1478548274, 114595667, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.IchmokuFillType[i]);

                m_chartConfig.Pri_MA_SetEach[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(-1510870922, 1343105903, 72784423, "", -483567430, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Pri_MA_SetEach[i]);

                m_chartConfig.BollingerBand_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-1061944994, "", -1487966644, -739914339, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.BollingerBand_Period[i]);

                m_chartConfig.BollingerBand_Rate[i] = getFloatFromStringConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(719780596, 1500968212, 2111627859, "", 1071541552, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.BollingerBand_Rate[i]);

                m_chartConfig.PriceVolume_BlockCount[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(654251237, 1629081160, -1764033854, "", -356028367, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.PriceVolume_BlockCount[i]);

                m_chartConfig.ShowPriceVolumeValues[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(406351548, 1126275873, 1490427908, "", -1134060299, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.ShowPriceVolumeValues[i]);

                m_chartConfig.PriceVolumeValueAtRight[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(-370417284, -1111483201, -1339823671, -623397318, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.PriceVolumeValueAtRight[i]);

                m_chartConfig.Ichmoku_Short_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextKey(-88955055, "", -1499754473, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Ichmoku_Short_Period[i]);

                m_chartConfig.Ichmoku_Mid_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", -435239261, 1408651211, -138200090, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Ichmoku_Mid_Period[i]);

                m_chartConfig.Ichmoku_Long_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-1006688259, "", -1820836301, -960388055, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Ichmoku_Long_Period[i]);

                m_chartConfig.Envelope_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", 2104162810, 1449047192, -1183259323, 2131495550, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Envelope_Period[i]);

                m_chartConfig.Envelope_Percent[i] = getFloatFromStringConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-140829082, "", 200048593, 256379869, -1462422614, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Envelope_Percent[i]);

                m_chartConfig.PSar_AF[i] = getFloatFromStringConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(-1723727972, 895357518, "", -726614082, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.PSar_AF[i]);

                m_chartConfig.PSar_Max_AF[i] = getFloatFromStringConfig(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", 1131843315, 325080417, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.PSar_Max_AF[i]);

                m_chartConfig.PriceChannel_Period[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", -1488686114, 600046115, -1720106940, 440955700, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.PriceChannel_Period[i]);

                m_chartConfig.PriceChannel_BefPeriod[i] = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(877913916, "", 738478129, -2082396248, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.PriceChannel_BefPeriod[i]);
            }

            for ( i=0; i < 6; i++) {
                m_chartConfig.Vol_MA1_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysThenText(-930593256, -1430702553, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Vol_MA1_Period[i]);
                m_chartConfig.Vol_MA2_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysThenText(486870179, -2012463973, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Vol_MA2_Period[i]);
                m_chartConfig.Vol_MA3_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysThenText(989894842, 1155931436, -1705962693, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Vol_MA3_Period[i]);
                m_chartConfig.Vol_MA4_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-836033435, "", 44986749, -397482558, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Vol_MA4_Period[i]);
                m_chartConfig.Vol_MA5_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", 824090286, 1856360782, 2040077394, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Vol_MA5_Period[i]);
                m_chartConfig.Vol_MA6_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", -1191997007, 1309085629, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Vol_MA6_Period[i]);
                m_chartConfig.Vol_MA_Type[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(47927755, "", 1233623839, -644721569, -40860762, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Vol_MA_Type[i]);

                m_chartConfig.TradingVolume_OnOff[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextKey(1504077669, "", 299000216, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.TradingVolume_OnOff[i]);
                m_chartConfig.TradingVolume_ColorType[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(1097652340, 1428470541, 792685612, "", -399982716, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.TradingVolume_ColorType[i]);

                m_chartConfig.MACD_Short_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextKey(1113075301, "", -604022763, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.MACD_Short_Period[i]);
                m_chartConfig.MACD_Long_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(918493635, "", -1445167267, 1621913238, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.MACD_Long_Period[i]);
                m_chartConfig.MACD_Signal[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(852653780, 1128373685, -225910384, 662508290, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.MACD_Signal[i]);

                m_chartConfig.StochasticsSlow_F_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", -716450473, -1592348653, -1018614489, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsSlow_F_Period[i]);
                m_chartConfig.StochasticsSlow_K_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", -1356743935, -1871658952, -1670000800, -912894565, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsSlow_K_Period[i]);
                m_chartConfig.StochasticsSlow_D_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", -432324051, -1092542437, 1277308692, 1351846678, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsSlow_D_Period[i]);
                m_chartConfig.StochasticsSlow_Over[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(2034376141, "", 1203456040, 526879836, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsSlow_Over[i]);
                m_chartConfig.StochasticsSlow_Down[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-581258508, "", 760641963, 1161384550, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsSlow_Down[i]);

                m_chartConfig.RSI_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", 627607129, -879801754, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.RSI_Period[i]);
                m_chartConfig.RSI_Signal_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-2016676160, -1248064618, "", -1730113713, -304126583, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.RSI_Signal_Period[i]);

                m_chartConfig.EstrangementRatio1_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(-1764649001, 1506433785, 337958188, -278986703, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.EstrangementRatio1_Period[i]);
                m_chartConfig.EstrangementRatio2_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysThenText(1361244237, 620267958, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.EstrangementRatio2_Period[i]);
                m_chartConfig.EstrangementRatio3_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-1232044962, "", -495473542, -400273572, -1280781011, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.EstrangementRatio3_Period[i]);
                m_chartConfig.EstrangementRatio4_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-214033367, "", -149559986, 2133443233, -377905719, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.EstrangementRatio4_Period[i]);

                m_chartConfig.OBV_Signal[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(-2062808294, -1458351582, -1915146449, "", 2127938586, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.OBV_Signal[i]);

                m_chartConfig.CCI_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(-218941536, -2110170569, "", 1500966763, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.CCI_Period[i]);
                m_chartConfig.MACD_OSC_Short_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(-479979631, 1263767947, "", 492424585, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.MACD_OSC_Short_Period[i]);
                m_chartConfig.MACD_OSC_Long_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-931758518, "", 652003467, -546129839, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.MACD_OSC_Long_Period[i]);
                m_chartConfig.MACD_OSC_Signal[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", 1658943633, -1732550065, 125641878, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.MACD_OSC_Signal[i]);

                m_chartConfig.StochasticsFast_K_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(1380688239, -1073836820, "", -738421232, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsFast_K_Period[i]);
                m_chartConfig.StochasticsFast_D_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(1320597833, "", 299470071, -758882669, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsFast_D_Period[i]);

                m_chartConfig.PsychologicalLine_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(690297393, 1544142151, 1256168579, -1689580846, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.PsychologicalLine_Period[i]);

                m_chartConfig.VolumeRatio_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-650754307, "", 72756358, 117914671, 2009581193, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.VolumeRatio_Period[i]);

                m_chartConfig.DMI_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-656244100, "", 487711718, 1404258034, 1838074981, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.DMI_Period[i]);

                m_chartConfig.ABRatio_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextKey(-992909094, "", -392482878, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.ABRatio_Period[i]);

                m_chartConfig.MFI_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysThenText(380996670, -1392043395, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.MFI_Period[i]);

                m_chartConfig.Sonar_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(211168306, "", 1499345392, 1442677618, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Sonar_Period[i]);
                m_chartConfig.Sonar_Signal[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(523754067, -1430043132, 1601618548, "", -1857245592, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Sonar_Signal[i]);

                m_chartConfig.ADX_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", 1866579064, 1806503285, 1480297898, -1782499698, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.ADX_Period[i]);

                m_chartConfig.Momentum_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-1456094454, "", 76921069, 78450982, -1093134823, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Momentum_Period[i]);

                m_chartConfig.Trix_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysThenText(-843855852, -1353993130, 579105087, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Trix_Period[i]);
                m_chartConfig.Trix_Signal[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(-248443190, 1056564204, "", 1352966110, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Trix_Signal[i]);

                m_chartConfig.WilliamsR_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(1847461846, "", -1450093908, -235515544, 221466376, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.WilliamsR_Period[i]);

                m_chartConfig.Nvi_Signal[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-1314966188, 1992660357, "", -151748983, -2043527073, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.Nvi_Signal[i]);

                m_chartConfig.VolumeOsc_ShortPeriod[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(-2129337344, -1874172315, "", 502827123, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.VolumeOsc_ShortPeriod[i]);
                m_chartConfig.VolumeOsc_LongPeriod[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", -1775685631, -1808884364, -1118091405, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.VolumeOsc_LongPeriod[i]);

                m_chartConfig.ChaikinsOsc_ShortPeriod[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", 1558674049, -1883779254, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.ChaikinsOsc_ShortPeriod[i]);
                m_chartConfig.ChaikinsOsc_LongPeriod[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", 2012457075, -1823172615, -1894735395, 1758022570, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.ChaikinsOsc_LongPeriod[i]);

                m_chartConfig.TradeMoney_ColorType[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", 1834949980, -314257045, 581438721, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.TradeMoney_ColorType[i]);

                m_chartConfig.StochasticsOsc_F_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", -182015928, 90810010, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsOsc_F_Period[i]);
                m_chartConfig.StochasticsOsc_K_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", 103426218, 2020800119, 72690400, -399989690, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsOsc_K_Period[i]);
                m_chartConfig.StochasticsOsc_D_Period[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysThenText(-213876613, 1332330277, -938297087, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.StochasticsOsc_D_Period[i]);

                m_chartConfig.bShowLogScale_TradingVolume[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-1821406294, "", 87160997, 814231377, -1693488935, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_TradingVolume[i]);
                m_chartConfig.bShowLogScale_Macd[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", 1373825051, 1847576053, -1016007780, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Macd[i]);
                m_chartConfig.bShowLogScale_StochasticsSlow[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(1519988507, "", 1553176526, 1259154346, 1495760207, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_StochasticsSlow[i]);
                m_chartConfig.bShowLogScale_Rsi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", -2103561038, 1468324741, -1714496387, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Rsi[i]);
                m_chartConfig.bShowLogScale_EstrangementRatio[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", -934284417, 1389878305, 1774763793, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_EstrangementRatio[i]);
                m_chartConfig.bShowLogScale_StochasticsFast[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-1549872781, "", -524508250, -1467097581, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_StochasticsFast[i]);
                m_chartConfig.bShowLogScale_Cci[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(-532385093, 1293646964, 1121179643, "", 473220942, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Cci[i]);
                m_chartConfig.bShowLogScale_MacdOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-329799577, "", 1645235371, 1394480060, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_MacdOsc[i]);
                m_chartConfig.bShowLogScale_Psyl[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(1341191259, 1971143839, "", -1719883663, -1978934377, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Psyl[i]);
                m_chartConfig.bShowLogScale_Vr[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(1453348706, 2055226885, "", 1374546186, 622574996, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Vr[i]);
                m_chartConfig.bShowLogScale_Dmi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-1451592782, 1824930452, "", -1757090121, -913049528, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Dmi[i]);
                m_chartConfig.bShowLogScale_Obv[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(-68712403, 1184931936, "", 142942307, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Obv[i]);
                m_chartConfig.bShowLogScale_AbRatio[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", -1422858292, 1322511336, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_AbRatio[i]);
                m_chartConfig.bShowLogScale_Adx[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextKey(-1101725035, "", 284927993, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Adx[i]);
                m_chartConfig.bShowLogScale_ChaikinOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextKey(-203016915, 226409741, "", -1368146017, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_ChaikinOsc[i]);
                m_chartConfig.bShowLogScale_Mfi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(1602038443, -1287178703, -1956190426, 584726343, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Mfi[i]);
                m_chartConfig.bShowLogScale_Momentum[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(638631295, 79933121, "", 133822258, -2020346484, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Momentum[i]);
                m_chartConfig.bShowLogScale_Nvi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(-1899813372, -332233479, 329851645, -1035461185, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Nvi[i]);
                m_chartConfig.bShowLogScale_Sonar[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", -1241515515, -992170393, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Sonar[i]);
                m_chartConfig.bShowLogScale_Trix[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-439442190, -1956050837, "", -164676508, 2061721941, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Trix[i]);
                m_chartConfig.bShowLogScale_VolumeOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(626847160, 463094672, "", 1396772227, -846695704, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_VolumeOsc[i]);
                m_chartConfig.bShowLogScale_Williamsr[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(640279864, "", -1536923030, 1378477164, -2139604267, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_Williamsr[i]);
                m_chartConfig.bShowLogScale_StochasticsOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-655375731, "", 1157377006, -992023708, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowLogScale_StochasticsOsc[i]);

                m_chartConfig.bShowInverted_TradingVolume[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-1460131252, 356956635, "", -2131105884, 191817830, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_TradingVolume[i]);
                m_chartConfig.bShowInverted_Macd[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-363395165, -970478430, "", -893977180, -2005671442, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Macd[i]);
                m_chartConfig.bShowInverted_StochasticsSlow[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", 53415094, -1404096384, 1296679316, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_StochasticsSlow[i]);
                m_chartConfig.bShowInverted_Rsi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", 1833357323, -1424115906, 1971974757, 37177755, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Rsi[i]);
                m_chartConfig.bShowInverted_EstrangementRatio[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", 429968066, 1531108829, 246322800, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_EstrangementRatio[i]);
                m_chartConfig.bShowInverted_StochasticsFast[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(-1098454714, -1986511508, -1703309289, 1351919667, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_StochasticsFast[i]);
                m_chartConfig.bShowInverted_Cci[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeFourKeysThenText(-802816168, -617241303, -912568710, 1832657344, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Cci[i]);
                m_chartConfig.bShowInverted_MacdOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-903230642, "", 995730320, 877258906, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_MacdOsc[i]);
                m_chartConfig.bShowInverted_Psyl[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysThenText(1728305871, -362388651, -5410718, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Psyl[i]);
                m_chartConfig.bShowInverted_Vr[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(-187199640, -173245932, 2014553148, "", 2039215177, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Vr[i]);
                m_chartConfig.bShowInverted_Dmi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-1644087543, 416573719, "", -1727167680, 589541857, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Dmi[i]);
                m_chartConfig.bShowInverted_Obv[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysTextTwoKeys(-150755551, -473238229, "", -82482822, -375783414, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Obv[i]);
                m_chartConfig.bShowInverted_AbRatio[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(-586921956, -106979320, 1916973922, "", -647961805, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_AbRatio[i]);
                m_chartConfig.bShowInverted_Adx[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", -534274368, -909761967, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Adx[i]);
                m_chartConfig.bShowInverted_ChaikinOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-188363963, "", 1120994689, 1938112831, -762371378, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_ChaikinOsc[i]);
                m_chartConfig.bShowInverted_Mfi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextTwoKeys(-2062253968, "", -993993764, -1257518499, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Mfi[i]);
                m_chartConfig.bShowInverted_Momentum[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenFourKeys("", -1902918972, 1772476774, -1008852158, -270668616, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Momentum[i]);
                m_chartConfig.bShowInverted_Nvi[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenThreeKeys("", 539164971, -324116969, 1727934704, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Nvi[i]);
                m_chartConfig.bShowInverted_Sonar[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysTextKey(-1766325427, -1355710635, -1215219465, "", -1532897555, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Sonar[i]);
                m_chartConfig.bShowInverted_Trix[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTwoKeysThenText(-239766010, -26460031, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Trix[i]);
                m_chartConfig.bShowInverted_VolumeOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeTextThenTwoKeys("", -1260104279, -1379178050, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_VolumeOsc[i]);
                m_chartConfig.bShowInverted_Williamsr[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeKeyTextThreeKeys(-608012135, "", 918727857, 1819571147, -56313471, false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_Williamsr[i]);
                m_chartConfig.bShowInverted_StochasticsOsc[i]= App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false),
                        (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(new StringBuilder(),
                        Dispatcher.appendString, new Object[]{StringDecoder.decodeThreeKeysThenText(2119801591, 516175787, 1071933085, "", false)}), Dispatcher.appendInt, new Object[]{i}),
                        Dispatcher.toStringMethod, new Object[0]), m_chartConfig.bShowInverted_StochasticsOsc[i]);
            }

            m_chartConfig.bShowLogScale_CandleChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", -381530883, -147845442, 272433042, false), m_chartConfig.bShowLogScale_CandleChart);
            m_chartConfig.bShowLogScale_BarChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(-1081211404, 1744354108, "", -1762890902, false), m_chartConfig.bShowLogScale_BarChart);
            m_chartConfig.bShowLogScale_EndPriceChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextTwoKeys(588019259, "", 1871173224, -1683538822, false), m_chartConfig.bShowLogScale_EndPriceChart);
            m_chartConfig.bShowLogScale_PfChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextKey(1203926565, "", 1937337861, false), m_chartConfig.bShowLogScale_PfChart);
            m_chartConfig.bShowLogScale_3LinesChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", 2060475826, 2026580223, 1503495433, false), m_chartConfig.bShowLogScale_3LinesChart);
            m_chartConfig.bShowLogScale_SwingChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(1349158494, -671495088, -1966838896, "", -1920600674, false), m_chartConfig.bShowLogScale_SwingChart);
            m_chartConfig.bShowLogScale_RenkoChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenFourKeys("", 1597159266, -2132532717, -2020838500, 728048073, false), m_chartConfig.bShowLogScale_RenkoChart);
            m_chartConfig.bShowLogScale_RibbonChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextThreeKeys(1347697625, "", -1791634878, -1067734349, 1493234050, false), m_chartConfig.bShowLogScale_RibbonChart);
            m_chartConfig.bShowLogScale_ZigzagChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(-729443177, 1574843018, 1544494854, "", 1598909904, false), m_chartConfig.bShowLogScale_ZigzagChart);

            m_chartConfig.bShowInverted_CandleChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenFourKeys("", -940740382, 1342530048, -2107095503, 2121337576, false), m_chartConfig.bShowInverted_CandleChart);
            m_chartConfig.bShowInverted_BarChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(-1032864780, -2007694886, -869740509, "", -233893712, false), m_chartConfig.bShowInverted_BarChart);
            m_chartConfig.bShowInverted_EndPriceChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextThreeKeys(1419769006, "", 1816856204, 914307986, -342648672, false), m_chartConfig.bShowInverted_EndPriceChart);
            m_chartConfig.bShowInverted_PfChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextThreeKeys(-1611299469, "", 1318891703, 612929580, -447621786, false), m_chartConfig.bShowInverted_PfChart);
            m_chartConfig.bShowInverted_3LinesChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeFourKeysThenText(925953197, -2133868634, 1633269759, 118791608, "", false), m_chartConfig.bShowInverted_3LinesChart);
            m_chartConfig.bShowInverted_SwingChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysThenText(-1745876942, 1511515985, "", false), m_chartConfig.bShowInverted_SwingChart);
            m_chartConfig.bShowInverted_RenkoChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-204365372, 150767589, 2054172839, "", false), m_chartConfig.bShowInverted_RenkoChart);
            m_chartConfig.bShowInverted_RibbonChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(160890427, 139400257, 942429593, "", 188949826, false), m_chartConfig.bShowInverted_RibbonChart);
            m_chartConfig.bShowInverted_ZigzagChart = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(1729190144, -1884144259, -1990139245, "", false), m_chartConfig.bShowInverted_ZigzagChart);

            m_chartConfig.PFChart_BoxChange = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", 1534238480, -2090382820, 1664840770, false), m_chartConfig.PFChart_BoxChange);
            m_chartConfig.PFChart_BoxSize = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-775651361, -1465400408, -558726562, "", false), m_chartConfig.PFChart_BoxSize);
            m_chartConfig.SwingChart_MinWidth = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(-510064424, 1328844781, "", 817187730, false), m_chartConfig.SwingChart_MinWidth);
            m_chartConfig.RenkoChart_MinWidth = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextTwoKeys(983634732, "", 2137565383, -1922937722, false), m_chartConfig.RenkoChart_MinWidth);
            m_chartConfig.RibbonChart_StartValue = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(330421205, -89455149, "", 980384133, false), m_chartConfig.RibbonChart_StartValue);
            m_chartConfig.RibbonChart_Gap = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", -1220220969, 1604906345, false), m_chartConfig.RibbonChart_Gap);
            m_chartConfig.RibbonChart_LineCount = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", -598394621, 339108040, -1943019319, false), m_chartConfig.RibbonChart_LineCount);
            m_chartConfig.ZigZagChart_MinChageRate = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", -834818768, 1673041299, false), m_chartConfig.ZigZagChart_MinChageRate);
            m_chartConfig.ZigZagChart_PriceType = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(-1364680799, 222898935, "", -1498563720, false), m_chartConfig.ZigZagChart_PriceType);
            m_chartConfig.ZigZagChart_IsShowLabel = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysThenText(1566511054, -1682567914, "", false), m_chartConfig.ZigZagChart_IsShowLabel);
            m_chartConfig.ZigZagChart_MainLabelType = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenFourKeys("", -10195649, -1468232984, -1101734719, 36534060, false), m_chartConfig.ZigZagChart_MainLabelType);
            m_chartConfig.ZigZagChart_SubLabelType = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextTwoKeys(157303676, "", 2122397694, 132002781, false), m_chartConfig.ZigZagChart_SubLabelType);


            m_chartConfig.SigSearch_EST_Recession_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", -1007630795, 1267878191, 1533647666, false), m_chartConfig.SigSearch_EST_Recession_Period);
            m_chartConfig.SigSearch_EST_Recession_Percent = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(376821118, -920476688, 568601125, "", 1476231614, false), m_chartConfig.SigSearch_EST_Recession_Percent);
            m_chartConfig.SigSearch_EST_Bubble_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(-1388799197, 1126539100, "", -1242040343, false), m_chartConfig.SigSearch_EST_Bubble_Period);
            m_chartConfig.SigSearch_EST_Bubble_Percent = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextTwoKeys(-1873451960, "", 57179635, -1985217849, false), m_chartConfig.SigSearch_EST_Bubble_Percent);
            m_chartConfig.SigSearch_CCI_UpPass_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(2063768593, -31950722, "", -766427402, false), m_chartConfig.SigSearch_CCI_UpPass_Period);
            m_chartConfig.SigSearch_CCI_DownPass_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenFourKeys("", 1708851253, -1477572531, -999802692, -936566376, false), m_chartConfig.SigSearch_CCI_DownPass_Period);
            m_chartConfig.SigSearch_DMI_DiPlus_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysThenText(-879381263, -1931204809, "", false), m_chartConfig.SigSearch_DMI_DiPlus_Period);
            m_chartConfig.SigSearch_DMI_DiPlus_Down_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", 1692309819, -1962553345, -99737896, false), m_chartConfig.SigSearch_DMI_DiPlus_Down_Period);
            m_chartConfig.SigSearch_MACD_Golden_Short = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(940224665, -1467111149, -1419131118, "", -15975463, false), m_chartConfig.SigSearch_MACD_Golden_Short);
            m_chartConfig.SigSearch_MACD_Golden_Long = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", -774537704, 1765523277, false), m_chartConfig.SigSearch_MACD_Golden_Long);
            m_chartConfig.SigSearch_MACD_Golden_Signal = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextTwoKeys(-1495485823, "", 2092346309, -1713578208, false), m_chartConfig.SigSearch_MACD_Golden_Signal);
            m_chartConfig.SigSearch_MACD_Dead_Short = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(-1886559420, 2118640234, 637846976, "", -777657423, false), m_chartConfig.SigSearch_MACD_Dead_Short);
            m_chartConfig.SigSearch_MACD_Dead_Long = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-940481812, -521573198, -370336635, "", false), m_chartConfig.SigSearch_MACD_Dead_Long);
            m_chartConfig.SigSearch_MACD_Dead_Signal = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextTwoKeys(-786855923, 213430728, "", -1686524681, -2118333447, false), m_chartConfig.SigSearch_MACD_Dead_Signal);
            m_chartConfig.SigSearch_RSI_Sell_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", 1657539658, -2012218793, false), m_chartConfig.SigSearch_RSI_Sell_Period);
            m_chartConfig.SigSearch_RSI_Sell_LPercent = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextThreeKeys(-1271703076, "", 541450610, 97889364, 936067279, false), m_chartConfig.SigSearch_RSI_Sell_LPercent);
            m_chartConfig.SigSearch_RSI_Buy_Period = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeFourKeysThenText(-1362416611, 1962527901, 160613829, 50681590, "", false), m_chartConfig.SigSearch_RSI_Buy_Period);
            m_chartConfig.SigSearch_RSI_Buy_LPercent = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", -3359541, -662560504, false), m_chartConfig.SigSearch_RSI_Buy_LPercent);
            m_chartConfig.SigSearch_SS_Golden_Period1 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextKey(-692842856, "", 2143757949, false), m_chartConfig.SigSearch_SS_Golden_Period1);
            m_chartConfig.SigSearch_SS_Golden_Period2 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-892119234, -1746154715, 1213024708, "", false), m_chartConfig.SigSearch_SS_Golden_Period2);
            m_chartConfig.SigSearch_SS_Golden_Period3 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", -1847260280, 1963302104, false), m_chartConfig.SigSearch_SS_Golden_Period3);
            m_chartConfig.SigSearch_SS_Dead_Period1 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", 1917798966, 690347996, false), m_chartConfig.SigSearch_SS_Dead_Period1);
            m_chartConfig.SigSearch_SS_Dead_Period2 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextTwoKeys(-1028294771, -1496656630, "", -1204971025, -38598352, false), m_chartConfig.SigSearch_SS_Dead_Period2);
            m_chartConfig.SigSearch_SS_Dead_Period3 = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", 21166822, 1120995258, false), m_chartConfig.SigSearch_SS_Dead_Period3);

            m_chartConfig.SigSearch_EST_Recession_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-1114383404, 961247931, -125905026, "", false), m_chartConfig.SigSearch_EST_Recession_Direction);
            m_chartConfig.SigSearch_EST_Bubble_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenThreeKeys("", -495039533, -1005750381, -364680184, false), m_chartConfig.SigSearch_EST_Bubble_Direction);
            m_chartConfig.SigSearch_CCI_UpPass_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysThenText(-292108754, -232219491, "", false), m_chartConfig.SigSearch_CCI_UpPass_Direction);
            m_chartConfig.SigSearch_CCI_DownPass_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeFourKeysThenText(-260427145, -310267927, -143004023, -267438919, "", false), m_chartConfig.SigSearch_CCI_DownPass_Direction);
            m_chartConfig.SigSearch_DMI_DiPlus_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenFourKeys("", -2064901996, 1030610454, 341837596, 988600464, false), m_chartConfig.SigSearch_DMI_DiPlus_Direction);
            m_chartConfig.SigSearch_DMI_DiPlus_Down_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextKey(1288204264, "", -992007932, false), m_chartConfig.SigSearch_DMI_DiPlus_Down_Direction);
            m_chartConfig.SigSearch_MACD_Golden_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysThenText(-644632607, -14185058, 1623165112, "", false), m_chartConfig.SigSearch_MACD_Golden_Direction);
            m_chartConfig.SigSearch_MACD_Dead_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTwoKeysTextKey(-1805738639, 1613812772, "", 139056099, false), m_chartConfig.SigSearch_MACD_Dead_Direction);
            m_chartConfig.SigSearch_RSI_Sell_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeTextThenTwoKeys("", -211395499, 597521221, false), m_chartConfig.SigSearch_RSI_Sell_Direction);
            m_chartConfig.SigSearch_RSI_Buy_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextThreeKeys(624732887, "", -1737219709, 493613699, -600524649, false), m_chartConfig.SigSearch_RSI_Buy_Direction);
            m_chartConfig.SigSearch_SS_Golden_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeThreeKeysTextKey(1255369237, 363392810, -1569065522, "", 402467559, false), m_chartConfig.SigSearch_SS_Golden_Direction);
            m_chartConfig.SigSearch_SS_Dead_Direction = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeTextThenTwoKeys("", 1477420284, -211237993, false), StringDecoder.decodeKeyTextThreeKeys(1321019298, "", 1488557858, -490859562, -141117016, false), m_chartConfig.SigSearch_SS_Dead_Direction);

            return m_chartConfig;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
