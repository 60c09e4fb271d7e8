/*
 * Shows a tick table on a white, clickable frame, sets up its rows and price ticks, and uses a
 * listener to log the tick string of each cell the user taps. The table is kept in a public field
 * for callers holding this frame.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Complex.CTickTable;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.util.LzLog;

import unnamed.Dispatcher;
import unnamed.StringDecoder;

public class TickTableSample extends CFrame {

	public CTickTable table;

	public TickTableSample(Context context) {
		super(context);
		this.setClickable(true);
		this.setBackgroundColor(Color.WHITE);

		table = new CTickTable(getContext());
		table.setRect(10, 10, 300, 560);

		addView(table);

		table.setInitTableData(5, 219, 218, 0, 0);
		table.setPriceTickData(3, 76000, 75000, 100000, 50000);
		table.setOnTickSelectListener(new CTickTable.OnTickSelectListener() {
			@Override
			public void onClickTickCell(CTickTable mTable, String mTick) {
				try {
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decode(742310077, new byte[]{}, 1330305973, -417118821, false);
					// On a new StringBuilder, this chains two appendKey calls and one toStringKey
					// call through Dispatcher, joining the decoded prefix and the tapped tick, and
					// passes the resulting String to LzLog.W_DEF.
					LzLog.W_DEF((String) Dispatcher.invoke(Dispatcher.invoke(Dispatcher.invoke(builder,
							Dispatcher.appendKey, new Object[]{prefix}), Dispatcher.appendKey, new Object[]{mTick}), Dispatcher.toStringKey,
							new Object[0]));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			// Rethrows a checked throwable without declaring it.
			@SuppressWarnings("unchecked")
			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		});
	}

}
