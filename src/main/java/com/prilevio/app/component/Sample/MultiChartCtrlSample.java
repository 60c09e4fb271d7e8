/*
 * Builds a sample frame holding one CMultiChartCtrl and fills it with generated data 500 ms later,
 * from a Runnable posted on the frame. The Runnable first sets the chart parameters and the
 * period. It then builds a flat String packet of three header slots plus twenty rows of 23 slots
 * each, logs one line per row, and hands the packet to setChartPacket. Any Throwable raised on
 * that path is rethrown through sneakyThrow, so a checked exception leaves run() without being
 * wrapped.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;

import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Special.CMultiChartCtrl;
import com.prilevio.app.mtsmainframe.etc.UIRect;
import com.prilevio.app.util.LzLog;

import unnamed.Dispatcher;
import unnamed.STLst;

public class MultiChartCtrlSample extends CFrame
{
	/**
	 * 차트 컨트롤 테스트
	 */
	public MultiChartCtrlSample(Context context)
	{
		final CMultiChartCtrl ctrl = new CMultiChartCtrl(getContext());
		addView(ctrl, new UIRect(0, 0, 720, 400).getLayoutParam());
		
		// With a 500 ms delay, setChartParam, setChartPeriod and setChartPacket all run on a later
		// pass of the message queue, after this constructor has returned and the control has been
		// added.
		postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				try 
				{
					ctrl.setChartParam(STLst.STLtm(-2096795618, 1017687854, -1403272976, new byte[]{}, false),
							STLst.STLtk(-1375537670, new byte[]{}, -2103957187, 573727723, false),
							STLst.STLtq(-997195580, 1976070158, -83578974, new byte[]{}, 481638360, false),
							STLst.STLtg(new byte[0], 735947647, -1827535151, false),
							STLst.STLtg(new byte[0], 735947647, -1827535151, false));
					
					ctrl.setChartPeriod(3, 1);
					
					// cnt fixes both the row count and the packet length. With 20 rows the array
					// has 3 + 20 * 23 = 463 slots, indices 0 to 462.
					int cnt = 20;
					
					// 3 header fields, then 23 fields per row
					String[] packet = new String[3 + cnt * 23];
					
					packet[0] = STLst.STLtr(1348655669, 748128837, 294440067, -1190335216, new byte[]{}, false);
					// The second header slot gets the row count appended to a leading string, so
					// it always matches the number of rows the loop writes.
					packet[1] = (String) Dispatcher.invoke(Dispatcher.invoke(Dispatcher.invoke(new StringBuilder(),
							Dispatcher.APPEND_STRING, new Object[]{STLst.STLtg(new byte[0], 735947647, -1827535151, false)}),
							Dispatcher.APPEND_INT, new Object[]{cnt}), Dispatcher.TO_STRING, new Object[0]);
					packet[2] = STLst.STLtk(-671493635, new byte[]{}, -2084457329, -281584092, false);
					for(int i = 0 ; i < cnt ; i ++)
					{
						// Row i fills slots base + 3 through base + 25, which skips the three
						// header slots. For i = 0 that is slots 3 to 25, and for i = 19 it is 440
						// to 462, the last slot of the array.
						int base = i * 23;
						
						// This slot appends 20141101 + i: 20141101 for row 0, up to 20141120 for
						// row 19.
						packet[base + 3] = (String) Dispatcher.invoke(Dispatcher.invoke(Dispatcher.invoke(new StringBuilder(),
								Dispatcher.APPEND_STRING, new Object[]{STLst.STLtg(new byte[0], 735947647, -1827535151, false)}),
								Dispatcher.APPEND_INT, new Object[]{20141101 + i}), Dispatcher.TO_STRING, new Object[0]);
						packet[base + 4] = STLst.STLtg(new byte[]{}, 1273322625, 1950685285, false);
						// This value rises by 700 per row: 10612 for row 0, 11312 for row 1, 23912
						// for row 19.
						packet[base + 5] = (String) Dispatcher.invoke(Dispatcher.invoke(Dispatcher.invoke(new StringBuilder(),
								Dispatcher.APPEND_STRING, new Object[]{STLst.STLtg(new byte[0], 735947647, -1827535151, false)}),
								Dispatcher.APPEND_INT, new Object[]{i * 700 + 10612}), Dispatcher.TO_STRING, new Object[0]);
						packet[base + 6] = STLst.STLtr(-830236422, -5040515, 1964659722, 1290176789, new byte[]{}, false);
						// This value falls by 300 per row: 15544 for row 0, 15244 for row 1, 9844
						// for row 19.
						packet[base + 7] = (String) Dispatcher.invoke(Dispatcher.invoke(Dispatcher.invoke(new StringBuilder(),
								Dispatcher.APPEND_STRING, new Object[]{STLst.STLtg(new byte[0], 735947647, -1827535151, false)}),
								Dispatcher.APPEND_INT, new Object[]{15544 - i * 300}), Dispatcher.TO_STRING, new Object[0]);
						// Slots base + 8 through base + 24 all get the result of the same STLtg
						// call with identical arguments.
						packet[base + 8] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 9] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 10] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 11] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 12] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 13] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 14] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 15] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 16] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 17] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 18] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 19] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 20] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 21] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 22] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 23] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 24] = STLst.STLtg(new byte[0], 735947647, -1827535151, false);
						packet[base + 25] = STLst.STLtr(728224577, -1064997024, -2094670455, -943484430, new byte[]{}, false);
						
						StringBuilder logBuilder = new StringBuilder();
						String prefix = STLst.STLtn(new byte[]{}, 1752668075, -1593713996, 1428037854, -1975005352, false);
						logBuilder = (StringBuilder) Dispatcher.invoke(Dispatcher.invoke(logBuilder,
								Dispatcher.APPEND_STRING, new Object[]{prefix}), Dispatcher.APPEND_INT, new Object[]{i});
						String separator = STLst.STLtg(new byte[]{}, 1317441647, 456437001, false);
						logBuilder = (StringBuilder) Dispatcher.invoke(logBuilder, Dispatcher.APPEND_STRING, new Object[]{separator});
						// Each log line is a prefix, the row index i, a separator and
						// packet[base]. Because base = i * 23, that is slot 0 for row 0 and slot
						// 23 for row 1.
						String field = packet[base];
						LzLog.V_DEF((String) Dispatcher.invoke(Dispatcher.invoke(logBuilder, Dispatcher.APPEND_STRING,
								new Object[]{field}), Dispatcher.TO_STRING, new Object[0]));
					}
					
					// The packet is handed over in one call, only after every header and row slot
					// has been filled.
					ctrl.setChartPacket(packet);
				} 
				catch (Throwable e) 
				{
					// sneakyThrow never returns normally. The throw keyword only lets the compiler
					// see that the catch block ends abruptly.
					throw sneakyThrow(e);
				}
			}
			
			@SuppressWarnings("unchecked")
			private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
			{
				// The cast to T is erased at run time, so the original Throwable propagates
				// unchanged while the signature lets the caller treat it as unchecked.
				throw (T) thrown;
			}
			
		}, 500);
	}
}
