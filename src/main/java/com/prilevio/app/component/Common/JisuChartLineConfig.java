package com.prilevio.app.component.Common;

/**
 * Line settings of the index (jisu) chart: the same settings as ChartLineConfig, kept under the index chart's section.
 */
public class JisuChartLineConfig extends ChartLineConfig {

    public static final String CONF_CHART = JisuChartConfig.CONF_CHART;

    @Override
    protected String getSection() {
        return CONF_CHART;
    }
}
