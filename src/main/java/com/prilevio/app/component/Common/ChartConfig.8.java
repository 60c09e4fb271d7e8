package com.prilevio.app.component.Common;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.mts.chart.MTSChartConfig;

import unnamed.ReflectionUtil;
import unnamed.StringDecoder;

// This file shows part of the ChartConfig class: the code that saves a chart's
// graph-extension parameter (box size or minimum width) for the matching chart type.
public class ChartConfig {
	public MTSChartConfig m_chartConfig = null;

	public void saveChartGraphExParam(String text, int n) {
		try {
			MobilePlatformCommon mpCommon;
			// The chart type names are compared through a reflective call on the given text.
			if((Boolean) ReflectionUtil.invoke(text, ReflectionUtil.matchMethod, new Object[]{ StringDecoder.decodeString(-568708619, new byte[]{}, -30350584, false) })) {
				m_chartConfig.PFChart_BoxSize = n;
				mpCommon = App.getInstance().getMPCommon();
				mpCommon.setDataInt(StringDecoder.decodeSection(189003303, 1389062357, 76455566, new byte[]{}, -1537493801, false), StringDecoder.decodeKey(-2135604668, new byte[]{}, -2145449956, 1099085303, -1214484216, false), m_chartConfig.PFChart_BoxSize);
			} else if((Boolean) ReflectionUtil.invoke(text, ReflectionUtil.matchMethod, new Object[]{ StringDecoder.decodeText(new byte[]{}, -906918497, -453925622, -463826322, false) })) {
				m_chartConfig.SwingChart_MinWidth = n;
				mpCommon = App.getInstance().getMPCommon();
				mpCommon.setDataInt(StringDecoder.decodeSection(189003303, 1389062357, 76455566, new byte[]{}, -1537493801, false), StringDecoder.decodeText(new byte[]{}, 1905390703, -1482737022, -526352136, false), m_chartConfig.SwingChart_MinWidth);
			} else if((Boolean) ReflectionUtil.invoke(text, ReflectionUtil.matchMethod, new Object[]{ StringDecoder.decodeString(2133036464, new byte[]{}, -1257073884, false) })) {
				m_chartConfig.RenkoChart_MinWidth = n;
				mpCommon = App.getInstance().getMPCommon();
				mpCommon.setDataInt(StringDecoder.decodeSection(189003303, 1389062357, 76455566, new byte[]{}, -1537493801, false), StringDecoder.decodeEntryKey(1390657610, -1894044421, new byte[]{}, false), m_chartConfig.RenkoChart_MinWidth);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
