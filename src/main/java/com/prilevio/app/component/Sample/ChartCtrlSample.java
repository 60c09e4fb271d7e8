/*
 * Sets up one CChartCtrl below a 100-tall top margin and configures it through initChart,
 * setChartParam and the two indicator setters. It then feeds the chart the bytes of a decoded
 * string as network data before adding it to the frame.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;

import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Special.CChartCtrl;

import unnamed.StringDecoder;

public class ChartCtrlSample extends CFrame
{
    public ChartCtrlSample(Context context)
    {
        super(context);

        setClickable(true);
        setBackgroundColor(0xffffffff);
        {
            CChartCtrl chart = new CChartCtrl(getContext());
            {
                chart.setRect(0f, 100f, -1f, 600f);
                chart.initChart(0, 0xffffffff, 600, 600, 1);
                chart.setChartParam(3, 0, true, true);
                chart.setChartIndicator(1);
                chart.setChartOverlayIndicator(1);
                // getBytes converts the string to bytes with the platform default charset.
                chart.setNetworkData(StringDecoder.decode(1342460867, 869076410, new byte[]{}, 180469988, -271480314, false).getBytes());
            }
            addView(chart);
        }
    }
}
