package com.prilevio.app.component.Common;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.mts.chart.MTSChartConfig;

import unnamed.Invoker;
import unnamed.StringDecoder;

public class IljiChartConfig {
    public MTSChartConfig m_chartConfig = null;

    // Stores the value for the named chart parameter in the chart configuration
    // and persists it through the platform data store; unknown names are ignored.
    public void saveChartGraphExParam(String param, int value) {
        try {
            MobilePlatformCommon mpCommon;
            if ((Boolean) Invoker.invoke(param, Invoker.EQUALS_METHOD, new Object[]{StringDecoder.decodeBytesFourKeys(new byte[]{}, 773312937, -1234942944, -1040086081, 1455810976, false)})) {
                m_chartConfig.PFChart_BoxSize = value;
                mpCommon = App.getInstance().getMPCommon();
                mpCommon.setDataInt(StringDecoder.decodeTwoKeysBytes(-775125419, 896119820, new byte[]{}, false),
                        StringDecoder.decodeTwoKeysBytes(1908127106, 2110140621, new byte[]{}, false),
                        m_chartConfig.PFChart_BoxSize);
            } else if ((Boolean) Invoker.invoke(param, Invoker.EQUALS_METHOD, new Object[]{StringDecoder.decodeKeyBytesKey(155234584, new byte[]{}, -215583591, false)})) {
                m_chartConfig.SwingChart_MinWidth = value;
                mpCommon = App.getInstance().getMPCommon();
                mpCommon.setDataInt(StringDecoder.decodeTwoKeysBytes(-775125419, 896119820, new byte[]{}, false),
                        StringDecoder.decodeBytesTwoKeys(new byte[]{}, 1344208527, -329596376, false),
                        m_chartConfig.SwingChart_MinWidth);
            } else if ((Boolean) Invoker.invoke(param, Invoker.EQUALS_METHOD, new Object[]{StringDecoder.decodeThreeKeysBytes(2122679774, -1365235323, 55675511, new byte[]{}, false)})) {
                m_chartConfig.RenkoChart_MinWidth = value;
                mpCommon = App.getInstance().getMPCommon();
                mpCommon.setDataInt(StringDecoder.decodeTwoKeysBytes(-775125419, 896119820, new byte[]{}, false),
                        StringDecoder.decodeKeyBytesKey(651300595, new byte[]{}, 1891004029, false),
                        m_chartConfig.RenkoChart_MinWidth);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
