package com.prilevio.app.component.Common;

/**
 * Line settings of the daily (ilji) chart: the same settings as ChartLineConfig, kept under the daily chart's section.
 */
public class IljiChartLineConfig extends ChartLineConfig {

    public static final String CONF_CHART = IljiChartConfig.CONF_CHART;

    @Override
    protected String getSection() {
        return CONF_CHART;
    }
}
