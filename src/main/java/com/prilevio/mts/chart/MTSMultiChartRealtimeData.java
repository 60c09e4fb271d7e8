/*
 * Holds one realtime tick: a code string with a long price and date-time, all starting empty.
 */
package com.prilevio.mts.chart;

public class MTSMultiChartRealtimeData {
    public long price = 0;
    public long dateTime = 0;
    public String code = null;
}
