package com.prilevio.app.component.Common;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.mts.chart.MTSChartLineConfig;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Line settings (color, width, shown or not) of each indicator line of the stock chart, as the user set them in the
 * chart settings that the engine keeps (MobilePlatformCommon getData*). Written for CChartCtrl from its calls: it
 * loads an MTSChartLineConfig and tells whether one differs from the loaded one. Each setting is stored under the
 * section CONF_CHART, its key being the MTSChartLineConfig field name with the array indexes after it
 * ("s_crLinePriMA_0_1"); a setting that is not stored keeps the MTSChartLineConfig default.
 */
public class ChartLineConfig {

    public static final String CONF_CHART = ChartConfig.CONF_CHART;

    public MTSChartLineConfig m_chartLineConfig = null;

    public ChartLineConfig() {
        m_chartLineConfig = new MTSChartLineConfig();
    }

    protected String getSection() {
        return CONF_CHART;
    }

    public MTSChartLineConfig getCurrentMTSChartLineConfig() {
        return m_chartLineConfig;
    }

    public MTSChartLineConfig loadChartLineConfig() {
        MTSChartLineConfig config = new MTSChartLineConfig();
        MobilePlatformCommon common = App.getInstance().getMPCommon();
        try {
            for (Object part : parts(config)) {
                for (Field field : part.getClass().getFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    Object value = field.get(part);
                    if (value != null && value.getClass().isArray()) {
                        loadArray(common, field.getName(), value);
                    } else if (field.getType() == int.class) {
                        field.setInt(part, common.getDataInt(getSection(), field.getName(), field.getInt(part)));
                    } else if (field.getType() == float.class) {
                        field.setFloat(part, (float) common.getDataDouble(getSection(), field.getName(), field.getFloat(part)));
                    } else if (field.getType() == boolean.class) {
                        field.setBoolean(part, common.getDataInt(getSection(), field.getName(), field.getBoolean(part) ? 1 : 0) != 0);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        m_chartLineConfig = config;
        return m_chartLineConfig;
    }

    private void loadArray(MobilePlatformCommon common, String key, Object array) {
        for (int i = 0; i < Array.getLength(array); i++) {
            Object item = Array.get(array, i);
            String itemKey = key + "_" + i;
            if (item != null && item.getClass().isArray()) {
                loadArray(common, itemKey, item);
            } else if (array instanceof int[]) {
                Array.setInt(array, i, common.getDataInt(getSection(), itemKey, Array.getInt(array, i)));
            } else if (array instanceof float[]) {
                Array.setFloat(array, i, (float) common.getDataDouble(getSection(), itemKey, Array.getFloat(array, i)));
            } else if (array instanceof boolean[]) {
                Array.setBoolean(array, i, common.getDataInt(getSection(), itemKey, Array.getBoolean(array, i) ? 1 : 0) != 0);
            }
        }
    }

    public boolean equals(MTSChartLineConfig config) {
        if (config == null) {
            return false;
        }
        try {
            Object[] mine = parts(m_chartLineConfig);
            Object[] other = parts(config);
            for (int p = 0; p < mine.length; p++) {
                for (Field field : mine[p].getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())
                            && !Arrays.deepEquals(new Object[]{field.get(mine[p])}, new Object[]{field.get(other[p])})) {
                        return false;
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    private static Object[] parts(MTSChartLineConfig config) {
        return new Object[]{config.GetColor(), config.GetLineWidth(), config.GetLineCheck()};
    }
}
