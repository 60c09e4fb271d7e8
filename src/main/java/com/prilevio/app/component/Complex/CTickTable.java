/*
 * Shows a vertical price ladder: a header cell for the upper price, a scrolling list of tick
 * prices stepping down from the upper to the lower price, and a footer cell for the lower price.
 * setInitTableData builds the three child views and must run first. setPriceTickData then stores
 * the prices, builds the TickData rows with makeTickList and scrolls the list so the current price
 * row sits near the middle. getView binds rows to recycled TickCellLayout cells, and in keypad
 * layouts it moves the one shared focus image onto the current price row. Taps on rows, the header
 * or the footer send the price without its sign through sendICpClickEvent, and row taps also reach
 * the OnTickSelectListener.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzListView;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.mtsnetwork.data.DataFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.ChangeListener;
import unnamed.Dispatcher;
import unnamed.NumberFormatter;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

/**
 * Acts as its own row binder, row click handler and ChangeListener. m_nCellHeight is computed here
 * and read by every TickCellLayout, so it must be set before any cell is created or resized.
 */
public class CTickTable extends CFrame implements
		LzListView.onListGetViewListener, LzListView.OnItemClickListener,
		ChangeListener {

	/**
	 * Receives the raw strPrice of a tapped row, markers included, before any sign removal.
	 */
	public interface OnTickSelectListener {
		public void onClickTickCell(CTickTable table, String strCurPrice);
	}

	/**
	 * One ladder row. strPrice and strRate carry a leading marker that depends on the sign of the
	 * rate. nFluct is 2 above the base price, 5 below it and 3 at it, except the first and last
	 * rows.
	 */
	public class TickData {
		public String strPrice;
		public String strRate;
		public int nFluct;

		public TickData(String strPrice, String strRate, int nFluct) {
			this.strPrice = strPrice;
			this.strRate = strRate;
			this.nFluct = nFluct;
		}
	}

	/**
	 * Created in setInitTableData. Any method that dereferences it needs that call to have
	 * happened first.
	 */
	public LzListView m_tableView;
	/**
	 * Number of list rows meant to be visible at once. The component height is split into
	 * m_nShowCnt + 2 cells, so the header and footer take one cell each.
	 */
	public int m_nShowCnt = 0;

	public int m_nColorHeader, m_nColorFooter, m_nColorCell, m_nColorCellLine;

	public TickCellLayout m_vMaxPrice;
	public TickCellLayout m_vMinPrice;
	/**
	 * A single image that is reparented between list cells to mark the current price row in keypad
	 * layouts.
	 */
	public CImage m_vCurFocus;

	public ArrayList<TickData> m_arrTickData;

	/**
	 * All prices are stored as absolute values by setPriceTickData. m_nCurrentIndex is the list
	 * position of m_nCurPrice found by makeTickList, and it stays 0 if that price is never
	 * reached.
	 */
	public int m_nCurPrice, m_nBasePrice, m_nMinPrice, m_nMaxPrice,
			m_nCurrentIndex, m_nCellHeight;

	/**
	 * Market kinds that choose the tick step table in getTickPriceDown.
	 */
	public static final int TYPE_TICK_KOSPI = 0;
	public static final int TYPE_TICK_KOSDAQ = 1;
	public static final int TYPE_TICK_ELW = 2;
	public static final int TYPE_TICK_ETF = 3;
	public static final int TYPE_TICK_ETN = 4;

	public int m_nType = TYPE_TICK_KOSPI;

	/**
	 * Cell arrangements applied by TickCellLayout.setLayoutType and switched by setType.
	 */
	public static final int TYPE_LAYOUT_NORMAL = 0;
	public static final int TYPE_LAYOUT_NUMKEYPAD = 1;
	public static final int TYPE_LAYOUT_YESANGKEYPAD = 2;

	public int m_nLayoutType = TYPE_LAYOUT_NORMAL;

	public OnTickSelectListener m_listener;

	public CTickTable() {
	}

	public CTickTable(Context context) {
		super(context);
	}

	/**
	 * Returns the tick step below nPrice. Each threshold is strict, so 60000 gives 100, 50001
	 * gives 50, and 5001 falls through to 5. ELW and any unlisted type keep the default of 5.
	 */
	private int getTickPriceDown(int nPrice) {
		int nPriceDown = 5;

		switch (m_nType) {
		case TYPE_TICK_KOSPI:
		case TYPE_TICK_KOSDAQ:
			if (nPrice > 500001)
				nPriceDown = 1000;
			else if (nPrice > 200001)
				nPriceDown = 500;
			else if (nPrice > 50001)
				nPriceDown = 100;
			else if (nPrice > 20001)
				nPriceDown = 50;
			else if (nPrice > 5001)
				nPriceDown = 10;
			else if (nPrice > 2001)
				nPriceDown = 5;
			else
				nPriceDown = 1;
			break;
		case TYPE_TICK_ETF:
		case TYPE_TICK_ETN:
			// ETF and ETN use only two steps: 5 above 2001, otherwise 1.
			if (nPrice > 2001)
				nPriceDown = 5;
			else
				nPriceDown = 1;
			break;
		case TYPE_TICK_ELW:
		default:
			break;
		}
		return nPriceDown;
	}

	/**
	 * Percentage change of nCurPrice from nBa, e.g. base 10000 and price 10100 give (100 * 100) /
	 * 10000.0 = 1.0. The difference is multiplied by 100 in int arithmetic before the division,
	 * and the division itself is in double, so a zero base yields infinity or NaN instead of
	 * throwing.
	 */
	private double getDaebiRate(int nBa, int nCurPrice) {
		return ((nCurPrice - nBa) * 100) / (double) nBa;
	}

	/**
	 * Walks from m_nMaxPrice down to m_nMinPrice one tick at a time, making a row per price. It
	 * also fills the header and footer price labels and records m_nCurrentIndex as a side effect.
	 * Example: KOSPI, max 10100, min 9900, current and base 10000. The step is 10 throughout,
	 * giving 21 rows, and the row for 10000 lands at index 10.
	 */
	private ArrayList<TickData> makeTickList() {
		try {
			TickData tData;

			ArrayList<TickData> arrData = new ArrayList<TickData>();

			String strPrice = "", strRate = "";
			int nPriceDown = 1;
			int nType;

			double dRate = 0;
			double dDaebi = 0;

			DecimalFormat df = new DecimalFormat(StringDecoder.decode(-1674557384,
					2054918616, new byte[] {}, -168303626,
					false));

			// nCount counts rows already added. After each step it equals the index the next price
			// will take, which is why it is compared with m_nCurPrice after the decrement.
			int nPrice = m_nMaxPrice, nCount = 0;
			m_nCurrentIndex = 0;

			// For ELW the header and footer show fixed text instead of prices.
			if (m_nType == TYPE_TICK_ELW) {
				m_vMaxPrice.lblPrice.setCompText(StringDecoder.decode(1311342314,
						1027427081, -239208193, new byte[0],
						false));
				m_vMinPrice.lblPrice.setCompText(StringDecoder.decode(1311342314,
						1027427081, -239208193, new byte[0],
						false));
			} else {

				// Header and footer price labels take the same prefix strings as the rising and
				// falling rows built in the loop below.
				m_vMaxPrice.lblPrice
						.setCompText((String) Dispatcher.invoke(
								Dispatcher.invoke(
										Dispatcher.invoke(
												new StringBuilder(),
												Dispatcher.appendString,
												new Object[] { StringDecoder.decode(-2141893567,
														-1096583651, 2076173519,
														-1578152184,
														new byte[] { -96 }, false) }),
										Dispatcher.appendInt,
										new Object[] { m_nMaxPrice }),
								Dispatcher.builderToString, new Object[0]));

				m_vMinPrice.lblPrice
						.setCompText((String) Dispatcher.invoke(
								Dispatcher.invoke(
										Dispatcher.invoke(
												new StringBuilder(),
												Dispatcher.appendString,
												new Object[] { StringDecoder.decode(
														new byte[] { -36 },
														2062133765, 2038475365,
														1319380248, -21026714, false) }),
										Dispatcher.appendInt,
										new Object[] { m_nMinPrice }),
								Dispatcher.builderToString, new Object[0]));
			}

			// Inclusive lower bound, so m_nMinPrice gets its own row when the steps land on it
			// exactly. If the max is below the min, the list comes back empty.
			while (nPrice - m_nMinPrice >= 0) {
				dRate = getDaebiRate(m_nBasePrice, nPrice);

				// The formatted rate text is built from the absolute value. A minus sign from
				// DecimalFormat would otherwise repeat the marker added below.
				dDaebi = (Double) Dispatcher.invoke(null,
						Dispatcher.absDouble, new Object[] { dRate });

				strRate = (String) NumberFormatter.invoke(df,
						NumberFormatter.format, new Object[] { dDaebi });

				// The sign is taken from the signed rate; the formatted rate has none
				if (dRate > 0) {
					// Rising row: nFluct 2, and both the price and the rate get the first marker
					// prefix.
					nType = 2;
					strPrice = (String) Dispatcher.invoke(
							Dispatcher.invoke(
									Dispatcher.invoke(
											new StringBuilder(),
											Dispatcher.appendString,
											new Object[] { StringDecoder.decode(-2141893567,
													-1096583651, 2076173519,
													-1578152184,
													new byte[] { -96 }, false) }),
									Dispatcher.appendInt,
									new Object[] { nPrice }),
							Dispatcher.builderToString, new Object[0]);

					strRate = (String) Dispatcher.invoke(
							Dispatcher.invoke(
									Dispatcher.invoke(
											new StringBuilder(),
											Dispatcher.appendString,
											new Object[] { StringDecoder.decode(-2141893567,
													-1096583651, 2076173519,
													-1578152184,
													new byte[] { -96 }, false) }),
									Dispatcher.appendString,
									new Object[] { strRate }),
							Dispatcher.builderToString, new Object[0]);
				} else if (dRate < 0) {
					// Falling row: nFluct 5, with the second marker prefix on the price and the
					// rate.
					nType = 5;
					strPrice = (String) Dispatcher.invoke(
							Dispatcher.invoke(
									Dispatcher.invoke(
											new StringBuilder(),
											Dispatcher.appendString,
											new Object[] { StringDecoder.decode(
													new byte[] { -36 },
													2062133765, 2038475365,
													1319380248, -21026714,
													false) }),
									Dispatcher.appendInt,
									new Object[] { nPrice }),
							Dispatcher.builderToString, new Object[0]);

					strRate = (String) Dispatcher.invoke(
							Dispatcher.invoke(
									Dispatcher.invoke(
											new StringBuilder(),
											Dispatcher.appendString,
											new Object[] { StringDecoder.decode(
													new byte[] { -36 },
													2062133765, 2038475365,
													1319380248, -21026714,
													false) }),
									Dispatcher.appendString,
									new Object[] { strRate }),
							Dispatcher.builderToString, new Object[0]);
				} else {
					// Row at the base price: nFluct 3, and only the price gets a prefix, so
					// strRate stays the plain formatted value.
					nType = 3;
					strPrice = (String) Dispatcher.invoke(
							Dispatcher.invoke(
									Dispatcher.invoke(
											new StringBuilder(),
											Dispatcher.appendString,
											new Object[] { StringDecoder.decode(1311342314,
													1027427081, -239208193, new byte[0],
													false) }),
									Dispatcher.appendInt,
									new Object[] { nPrice }),
							Dispatcher.builderToString, new Object[0]);
				}

				tData = new TickData(strPrice, strRate, nType);
				Dispatcher.invoke(arrData, Dispatcher.listAdd, new Object[] { tData });

				// The step is taken from the price just added, so the step changes right after a
				// threshold is crossed. For example, 5010 steps by 5 to 5005, while 5011 steps by
				// 10.
				nPriceDown = getTickPriceDown(nPrice);
				nPrice = nPrice - nPriceDown;
				nCount++;
				if (nPrice == m_nCurPrice)
					m_nCurrentIndex = nCount;
				// Stops before the price would drop below its own step, so the loop cannot pass
				// zero. For example, at 0 the step is 1 and the loop ends.
				if (nPrice < getTickPriceDown(nPrice))
					break;
			}
			// With three or more rows, the first row gets code 1 and the last gets code 4,
			// replacing the sign-based codes. Lists of one or two rows keep them.
			if ((Integer) Dispatcher.invoke(arrData, Dispatcher.listSize, new Object[0]) > 2) {
				((TickData) Dispatcher.invoke(arrData, Dispatcher.listGet,
						new Object[] { 0 })).nFluct = 1;
				((TickData) Dispatcher.invoke(arrData, Dispatcher.listGet,
						new Object[] { (Integer) Dispatcher.invoke(arrData,
								Dispatcher.listSize, new Object[0]) - 1 })).nFluct = 4;
			}
			return arrData;
		} catch (Throwable thrown) {
			// Passes the throwable on unchanged, so checked exceptions reach the caller without a
			// throws clause.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void dealloc() {
		try {
			if (m_tableView != null) {
				m_tableView = null;
			}

			if (m_vMaxPrice != null) {
				// Clears the header and footer children before releasing them, since they are
				// still attached to this frame.
				m_vMaxPrice.removeAllViews();
			}
			m_vMaxPrice = null;
			if (m_vMinPrice != null) {
				m_vMinPrice.removeAllViews();
			}

			m_vMinPrice = null;

			if (m_arrTickData != null) {
				// Clears the list before dropping it, so any other holder of the same list also
				// sees it empty.
				Dispatcher.invoke(m_arrTickData, Dispatcher.listClear, new Object[0]);
			}

			m_arrTickData = null;

			m_vCurFocus = null;

			m_listener = null;

			super.dealloc();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public int getTickCellColor() {
		return m_nColorCell;
	}

	public int getTickCellLineColor() {
		return m_nColorCellLine;
	}

	public int getTickFooterColor() {
		return m_nColorFooter;
	}

	public int getTickHeaderColor() {
		return m_nColorHeader;
	}

	public int getTickShowCount() {
		return m_nShowCnt;
	}

	@Override
	public View getView(LzListView listView, int nPosition, View convertView,
			ViewGroup parent) {
		try {
			TickCellLayout vTickItem;
			if (convertView == null) {
				vTickItem = new TickCellLayout(getContext(),
						TickCellLayout.TYPE_CELL);
				vTickItem.setBackColor(m_nColorCell);
			} else {
				vTickItem = (TickCellLayout) convertView;
				vTickItem.conversionParams();

				// A recycled cell may still hold the focus image from its earlier row, so it is
				// removed before the cell shows a different price.
				if (m_vCurFocus != null
						&& m_vCurFocus.getParent() != null
						&& (Boolean) Dispatcher.invoke(m_vCurFocus.getParent(),
								Dispatcher.objectEquals, new Object[] { vTickItem }))
					vTickItem.removeView(m_vCurFocus);
			}

			// The position is stored as the tag so the click handler can read its row back without
			// holding nPosition.
			vTickItem.setTag((Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf,
					new Object[] { Integer.valueOf(nPosition) }));
			// A fresh listener replaces the previous one on each bind, so a recycled cell always
			// reports its current position.
			vTickItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						String strCurPrice = "";
						// Events go out only when the view id is non-negative. The price loses its
						// sign through DataFormatter and is skipped if it equals either of two
						// fixed strings.
						if (m_nViewID > -1) {
							int nIndex = (Integer) Dispatcher.invoke(
									Dispatcher.invoke(view, Dispatcher.getTag, new Object[0]),
									Dispatcher.intValue, new Object[0]);
							strCurPrice = ((TickData) Dispatcher.invoke(m_arrTickData,
									Dispatcher.listGet, new Object[] { nIndex })).strPrice;
							strCurPrice = DataFormatter.getFormattedString(
									strCurPrice, DataFormatter.F_REMOVE_SIGN);
							if (!(Boolean) Dispatcher.invoke(
									strCurPrice,
									Dispatcher.stringEquals,
									new Object[] { StringDecoder.decode(1902133354,
											-821156113, new byte[] { 67 },
											-1240828758, -110111676, false) })
									&& !(Boolean) Dispatcher.invoke(
											strCurPrice,
											Dispatcher.stringEquals,
											new Object[] { StringDecoder.decode(-2123432962,
													new byte[0], -380629346,
													false) }))
								App.getInstance()
										.getMPCommon()
										.sendICpClickEvent(
												m_nViewID,
												m_nCompID,
												2000,
												0, strCurPrice);
						}
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}

				private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});
			// Applied on every bind, because the layout type may have changed since the cell was
			// made.
			vTickItem.setLayoutType(m_nLayoutType);

			TickData tData = m_arrTickData.get(nPosition);
			vTickItem.lblPrice.setCompText(tData.strPrice);
			vTickItem.lblRate.setCompText(tData.strRate);

			// The fluctuation icon is chosen from the parsed rate text rather than from nFluct, so
			// the first and last rows still get an up, down or flat icon (codes 2, 5, 3).
			if ((Float) Dispatcher.invoke(Util.parseFloat(tData.strRate),
					Dispatcher.floatValue, new Object[0]) > 0)
				vTickItem.vFluct.setImageForFluct(2);
			else if ((Float) Dispatcher.invoke(Util.parseFloat(tData.strRate),
					Dispatcher.floatValue, new Object[0]) < 0)
				vTickItem.vFluct.setImageForFluct(5);
			else
				vTickItem.vFluct.setImageForFluct(3);

			if (m_nLayoutType == TYPE_LAYOUT_NUMKEYPAD
					|| m_nLayoutType == TYPE_LAYOUT_YESANGKEYPAD) {
				// Strip the up/down markers before comparing with the current price
				String strPlainPrice = (String) Dispatcher.invoke(
						Dispatcher.invoke(tData.strPrice,
								Dispatcher.stringReplace,
								new Object[] { StringDecoder.decode(-2141893567,
										-1096583651, 2076173519,
										-1578152184, new byte[] { -96 }, false),
										StringDecoder.decode(1311342314,
												1027427081, -239208193, new byte[0],
												false) }),
						Dispatcher.stringReplace,
						new Object[] { StringDecoder.decode(new byte[] { -36 },
								2062133765, 2038475365,
								1319380248, -21026714, false),
								StringDecoder.decode(1311342314,
										1027427081, -239208193, new byte[0],
										false) });
				// Only the row whose numeric price equals m_nCurPrice gets the focus image. If no
				// row matches, the image stays on whatever parent it had.
				if (m_nCurPrice == (Integer) Dispatcher.invoke(
						Util.parseInteger(strPlainPrice), Dispatcher.intValue, new Object[0])) {
					// A view can have only one parent in Android, so the image is detached from
					// its previous cell before addView.
					if (m_vCurFocus.getParent() != null && m_vCurFocus != null)
						Dispatcher.invoke(m_vCurFocus.getParent(),
								Dispatcher.removeView, new Object[] { m_vCurFocus });

					// The focus image takes the cell's own layout params, so it covers the full
					// cell.
					final ViewGroup.LayoutParams paramLp = vTickItem.getLayoutParams();
					m_vCurFocus.setLayoutParams(paramLp);
					m_vCurFocus.setBackImage(430);
					vTickItem.addView(m_vCurFocus);
				}
			}

			return vTickItem;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onClick(View v) {
		try {
			if ((Boolean) Dispatcher.invoke(v, Dispatcher.objectEquals, new Object[] { m_vMaxPrice })) {
				if (m_nViewID > -1) {
					String strCurPrice = DataFormatter
							.getFormattedString(
									(String) Dispatcher.invoke(
											Dispatcher.invoke(
													Dispatcher.invoke(
															new StringBuilder(),
															Dispatcher.appendString,
															new Object[] { StringDecoder.decode(1311342314,
																	1027427081, -239208193, new byte[0], false) }),
													Dispatcher.appendInt,
													new Object[] { Integer.valueOf(m_nMaxPrice) }),
											Dispatcher.builderToString, new Object[0]),
									DataFormatter.F_REMOVE_SIGN);

					if (m_nType != TYPE_TICK_ELW
							&& !(Boolean) Dispatcher.invoke(
									strCurPrice,
									Dispatcher.stringEquals,
									new Object[] { StringDecoder.decode(new byte[] {},
											2033843195, -632985853,
											1074451845, false) })
							&& !(Boolean) Dispatcher.invoke(
									strCurPrice,
									Dispatcher.stringEquals,
									new Object[] { StringDecoder.decode(1311342314,
											1027427081, -239208193, new byte[0],
											false) }))
						App.getInstance()
								.getMPCommon()
								.sendICpClickEvent(m_nViewID, m_nCompID,
										2000, 0,
										strCurPrice);
				}

			} else if ((Boolean) Dispatcher.invoke(v, Dispatcher.objectEquals, new Object[] { m_vMinPrice })) {
				if (m_nViewID > -1) {
					String strCurPrice = DataFormatter
							.getFormattedString(
									(String) Dispatcher.invoke(
											Dispatcher.invoke(
													Dispatcher.invoke(
															new StringBuilder(),
															Dispatcher.appendString,
															new Object[] { StringDecoder.decode(1311342314,
																	1027427081, -239208193, new byte[0], false) }),
													Dispatcher.appendInt,
													new Object[] { Integer.valueOf(m_nMinPrice) }),
											Dispatcher.builderToString, new Object[0]),
									DataFormatter.F_REMOVE_SIGN);
					if (m_nType != TYPE_TICK_ELW
							&& !(Boolean) Dispatcher.invoke(
									strCurPrice,
									Dispatcher.stringEquals,
									new Object[] { StringDecoder.decode(new byte[] {},
											2033843195, -632985853,
											1074451845, false) })
							&& !(Boolean) Dispatcher.invoke(
									strCurPrice,
									Dispatcher.stringEquals,
									new Object[] { StringDecoder.decode(1311342314,
											1027427081, -239208193, new byte[0],
											false) }))
						App.getInstance()
								.getMPCommon()
								.sendICpClickEvent(m_nViewID, m_nCompID,
										2000, 0,
										strCurPrice);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onItemAdded(ScaleFactor scaleFactor) {
	}

	@Override
	public void onItemClick(LzListView listView, View view, int nPosition,
			long lID) {
		try {
			if (m_listener != null) {
				m_listener.onClickTickCell(this, m_arrTickData
						.get(nPosition).strPrice);
			}
			if (m_nViewID > -1) {
				String strCurPrice = ((TickData) Dispatcher.invoke(m_arrTickData,
						Dispatcher.listGet, new Object[] { nPosition })).strPrice;
				strCurPrice = DataFormatter.getFormattedString(strCurPrice,
						DataFormatter.F_REMOVE_SIGN);
				if (!(Boolean) Dispatcher.invoke(
						strCurPrice,
						Dispatcher.stringEquals,
						new Object[] { StringDecoder.decode(new byte[] {},
								2033843195, -632985853,
								1074451845, false) })
						&& !(Boolean) Dispatcher.invoke(
								strCurPrice,
								Dispatcher.stringEquals,
								new Object[] { StringDecoder.decode(1311342314,
										1027427081, -239208193, new byte[0],
										false) }))

					App.getInstance()
							.getMPCommon()
							.sendICpClickEvent(m_nViewID, m_nCompID,
									2000, 0,
									strCurPrice);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onItemRemoved(ScaleFactor scaleFactor) {
		try {
			if (m_tableView == null || m_arrTickData == null)
				return;
			resizeRect();
			m_tableView.setListSize((Integer) Dispatcher.invoke(m_arrTickData,
					Dispatcher.listSize, new Object[0]));
			m_tableView.notifyDataSetChanged();
			// Posted so the selection runs after the list has taken the new size. Example: index
			// 10 with 7 visible rows selects 10 - 3 = 7, putting the current price at the middle
			// row.
			m_tableView.post(new Runnable() {
				public void run() {
					m_tableView.setSelection(m_nCurrentIndex
							- (m_nShowCnt / 2));
				}
			});
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Repeats the sizing from setInitTableData on existing views. Example: height 900 with 7
	 * visible rows gives cells of 900 / 9 = 100, a list 700 high, and a footer at top 800. Any
	 * remainder of the division goes to the list.
	 */
	public void resizeRect() {
		int nWidth = getLayoutParams().width;
		m_nCellHeight = getLayoutParams().height / (m_nShowCnt + 2);
		int nListHeight = getLayoutParams().height - (m_nCellHeight * 2);

		FrameLayout.LayoutParams TParamHeader = (FrameLayout.LayoutParams) m_vMaxPrice
				.getLayoutParams();
		TParamHeader.width = nWidth;
		TParamHeader.height = m_nCellHeight;
		m_vMaxPrice.setLayoutParams(TParamHeader);

		FrameLayout.LayoutParams TParamList = (FrameLayout.LayoutParams) m_tableView
				.getLayoutParams();
		TParamList.width = nWidth;
		TParamList.height = nListHeight;
		TParamList.topMargin = m_nCellHeight;
		m_tableView.setLayoutParams(TParamList);

		FrameLayout.LayoutParams TParamFooter = (FrameLayout.LayoutParams) m_vMinPrice
				.getLayoutParams();
		TParamFooter.width = nWidth;
		TParamFooter.height = m_nCellHeight;
		TParamFooter.topMargin = nListHeight + m_nCellHeight;
		m_vMinPrice.setLayoutParams(TParamFooter);

		// Reapplies the header and footer labels and layout for the new cell height.
		setType(m_nLayoutType);
	}

	/**
	 * Must be called once, after this view has layout params, and before setPriceTickData or any
	 * resize. m_nCellHeight is computed before the cells are created because the TickCellLayout
	 * constructor reads it.
	 */
	public void setInitTableData(int nShowCount, int nColorHeader,
			int nColorFooter, int nColorCell, int nColorCellLine) {
		m_nShowCnt = nShowCount;
		m_nColorHeader = nColorHeader;
		m_nColorFooter = nColorFooter;
		m_nColorCell = nColorCell;
		m_nColorCellLine = nColorCellLine;

		int nWidth = getLayoutParams().width;
		m_nCellHeight = getLayoutParams().height / (nShowCount + 2);
		int nListHeight = getLayoutParams().height - (m_nCellHeight * 2);

		m_vMaxPrice = new TickCellLayout(getContext(),
				TickCellLayout.TYPE_MAXMIN);
		m_tableView = new LzListView(getContext());
		m_vMinPrice = new TickCellLayout(getContext(),
				TickCellLayout.TYPE_MAXMIN);

		LzFrameParam TParamHeader = new LzFrameParam(0, 0, nWidth,
				m_nCellHeight);
		LzFrameParam TParamList = new LzFrameParam(0, m_nCellHeight, nWidth,
				nListHeight);
		LzFrameParam TParamFooter = new LzFrameParam(0, m_nCellHeight + nListHeight,
				nWidth, m_nCellHeight);

		// Stacked top to bottom: header at 0, list below it, and footer after the list.
		addView(m_vMaxPrice, TParamHeader);
		addView(m_tableView, TParamList);
		addView(m_vMinPrice, TParamFooter);

		m_vMaxPrice.setBackColor(nColorHeader);
		m_vMinPrice.setBackColor(nColorFooter);

		m_vMaxPrice.setOnClickListener(this);
		m_vMinPrice.setOnClickListener(this);

		m_vMaxPrice.lblText.setCompText(StringDecoder.decode(new byte[] {}, -375123713,
				94209394, 842295390, false));
		m_vMinPrice.lblText.setCompText(StringDecoder.decode(-2113778997, new byte[] {},
				-1061135499, -126282097, false));

		m_vMaxPrice.lblText.setCompTextColor(-1760734);
		m_vMinPrice.lblText.setCompTextColor(-15054887);

		m_tableView.setBackColor(Color.WHITE);
		m_tableView.setOnListGetViewListener(this);
		m_tableView.setOnItemClickListener(this);

		// Created here but only attached to a cell by getView in keypad layouts.
		m_vCurFocus = new CImage(getContext());
	}

	public void setOnTickSelectListener(OnTickSelectListener listener) {
		m_listener = listener;
	}

	/**
	 * Every price is stored as an absolute value. For ELW the range is fixed at the base plus or
	 * minus 100, and the passed limits are ignored. Example: base 1000 gives 1100 down to 900 in
	 * steps of 5, which is 41 rows.
	 */
	public void setPriceTickData(int nType, int nCurPrice, int nBase,
			int nMaxPrice, int nMinPrice) {
		try {
			m_nType = nType;

			m_nCurPrice = (Integer) Dispatcher.invoke(null, Dispatcher.absInt,
					new Object[] { nCurPrice });
			m_nBasePrice = (Integer) Dispatcher.invoke(null, Dispatcher.absInt,
					new Object[] { nBase });
			m_nMaxPrice = (Integer) Dispatcher.invoke(null, Dispatcher.absInt,
					new Object[] { nMaxPrice });
			m_nMinPrice = (Integer) Dispatcher.invoke(null, Dispatcher.absInt,
					new Object[] { nMinPrice });

			if (m_nType == TYPE_TICK_ELW) {
				m_nMaxPrice = m_nBasePrice + 100;
				m_nMinPrice = m_nBasePrice - 100;
			}

			// Rows are rebuilt completely on each call. The list size is then updated to match,
			// because the list asks getView for positions up to that size.
			m_arrTickData = makeTickList();

			m_tableView.setListSize((Integer) Dispatcher.invoke(m_arrTickData,
					Dispatcher.listSize, new Object[0]));
			m_tableView.notifyDataSetChanged();
			// Same centering as in onItemRemoved, posted so it runs after the list has taken the
			// new size.
			m_tableView.post(new Runnable() {
				public void run() {
					m_tableView.setSelection(m_nCurrentIndex
							- (m_nShowCnt / 2));
				}
			});
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void setRect(float x, float y, float width, float height) {
		try {
			super.setRect(x, y, width, height);

			if (m_tableView == null || m_arrTickData == null)
				return;
			resizeRect();
			m_tableView.setListSize((Integer) Dispatcher.invoke(m_arrTickData,
					Dispatcher.listSize, new Object[0]));
			m_tableView.notifyDataSetChanged();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Sets the layout type for later binds in getView. It also switches the header and footer
	 * caption texts, with one pair for YESANG and one for the other types, and lays out the header
	 * and footer cells now.
	 */
	public void setType(int nType) {
		m_nLayoutType = nType;

		if (nType == TYPE_LAYOUT_YESANGKEYPAD) {
			m_vMaxPrice.lblText.setCompText(StringDecoder.decode(-1567827697,
					-1848514653, 1888673371, new byte[] {}, -2055530117,
					false));
			m_vMinPrice.lblText.setCompText(StringDecoder.decode(new byte[] {},
					148335125, -161229626, false));
		} else {
			m_vMaxPrice.lblText.setCompText(StringDecoder.decode(new byte[] {}, -375123713,
					94209394, 842295390, false));
			m_vMinPrice.lblText.setCompText(StringDecoder.decode(-2113778997, new byte[] {},
					-1061135499, -126282097, false));
		}
		m_vMaxPrice.setLayoutType(m_nLayoutType);
		m_vMinPrice.setLayoutType(m_nLayoutType);
	}

	// Rethrows any throwable from the reflective calls without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * One cell of the ladder, used both as a list row (TYPE_CELL) and as the header or footer
	 * (TYPE_MAXMIN). Its size comes from the outer table's m_nCellHeight and width, which are read
	 * when each method runs.
	 */
	public class TickCellLayout extends CFrame {
		public CLabel lblPrice, lblRate, lblText, vLine;
		public CImage vFluct;

		public static final int TYPE_CELL = 0;
		public static final int TYPE_MAXMIN = 1;
		public int nCellType = 0;

		/**
		 * AbsListView params are set even for the header and footer, because conversionParams
		 * casts to that type when a list row is recycled.
		 */
		public TickCellLayout(Context context, int nCellType) {
			super(context);

			this.nCellType = nCellType;

			final AbsListView.LayoutParams TParamLayout;
			TParamLayout = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, m_nCellHeight);
			setLayoutParams(TParamLayout);

			lblPrice = CreateUtil.createLabel(getContext(), 30, 2);
			lblText = CreateUtil.createLabel(getContext(), 32, 1);
			lblRate = CreateUtil.createLabel(getContext(), 28, 2);

			lblRate.setCompTextPadding(0, 0, 8, 0);

			vFluct = new CImage(getContext());
			vFluct.setBackColor(0);

			vLine = new CLabel(getContext());
			// A 1-pixel separator at the bottom edge of the cell, colored with the table's cell
			// line color.
			vLine.setLayoutParams(new LzFrameParam(0,
					m_nCellHeight - 1, ViewGroup.LayoutParams.MATCH_PARENT, 1));
			vLine.setBackColor(m_nColorCellLine);

			addView(lblPrice);
			addView(lblText);
			addView(lblRate);
			addView(vFluct);
			addView(vLine);

			lblPrice.setFormatter(352);
			lblRate.setFormatter(1092);

			// List rows hide the caption label, while the header and footer hide the rate label.
			final CLabel lblMain = nCellType == TYPE_CELL ? lblText : lblRate;
			lblMain.setVisibility(View.GONE);
		}

		/**
		 * Brings a recycled row in line with the current m_nCellHeight and text sizes, since a
		 * resize may have changed the cell height after the row was made.
		 */
		public void conversionParams() {
			AbsListView.LayoutParams TParamLayout = (AbsListView.LayoutParams) getLayoutParams();
			TParamLayout.height = m_nCellHeight;

			lblPrice.setCompTextSize(30, true);
			lblText.setCompTextSize(32, true);
			lblRate.setCompTextSize(28, true);
			lblRate.setCompTextPadding(0, 0, 8, 0);

			LzFrameParam TParamCellLine = (LzFrameParam) vLine.getLayoutParams();
			TParamCellLine.topMargin = m_nCellHeight - 1;
			vLine.setLayoutParams(TParamCellLine);
		}

		/**
		 * Places the labels for the given layout. NORMAL splits the width: the price on the left,
		 * with 11 pixels of overlap past the middle, and the caption, rate and icon on the right.
		 * Keypad layouts stack two half-height lines instead.
		 */
		public void setLayoutType(int typeLayout) {

			if (typeLayout == TYPE_LAYOUT_NORMAL) {
				vFluct.setVisibility(View.GONE);

				final int nHalfWidth = CTickTable.this.getLayoutParams().width / 2;
				final int nCenterPos = nHalfWidth + 1;
				final int nRightWidth = CTickTable.this.getLayoutParams().width - nCenterPos;

				LzFrameParam TParamLeft, TParamMain, TParamRate, TParamSymbol;
				TParamLeft = new LzFrameParam(0, 0, nHalfWidth + 11, m_nCellHeight);
				TParamMain = new LzFrameParam(nCenterPos, 0, nRightWidth,
						m_nCellHeight);
				TParamRate = new LzFrameParam(nCenterPos, 0, nRightWidth,
						m_nCellHeight);
				TParamSymbol = new LzFrameParam(nCenterPos, 0, nRightWidth,
						m_nCellHeight);

				lblPrice.setLayoutParams(TParamLeft);
				lblText.setLayoutParams(TParamMain);
				lblRate.setLayoutParams(TParamRate);
				vFluct.setLayoutParams(TParamSymbol);

			} else if (typeLayout == TYPE_LAYOUT_NUMKEYPAD
					|| m_nLayoutType == TYPE_LAYOUT_YESANGKEYPAD) {
				vFluct.setVisibility(View.GONE);
				final int nSymbolWidth = (CTickTable.this.getLayoutParams().width / 3 + 1);

				LzFrameParam TParamLeft, TParamMain, TParamRate, TParamSymbol;

				// List rows: price on the top half, rate across the bottom half, and the icon area
				// on the left third of the bottom half. The caption is reduced to zero size.
				if (nCellType == TYPE_CELL) {
					TParamLeft = new LzFrameParam(0, 0,
							CTickTable.this.getLayoutParams().width, m_nCellHeight / 2);
					TParamMain = new LzFrameParam(0, 0, 0, 0);
					TParamRate = new LzFrameParam(0, m_nCellHeight / 2,
							CTickTable.this.getLayoutParams().width, m_nCellHeight / 2);
					TParamSymbol = new LzFrameParam(0, m_nCellHeight / 2,
							nSymbolWidth, m_nCellHeight / 2);
				} else {

					// Header and footer: caption on the top half and price on the bottom half,
					// with the rate and icon reduced to zero size.
					TParamLeft = new LzFrameParam(0, m_nCellHeight / 2,
							CTickTable.this.getLayoutParams().width, m_nCellHeight / 2);

					TParamMain = new LzFrameParam(0, 0,
							CTickTable.this.getLayoutParams().width, m_nCellHeight / 2);
					TParamRate = new LzFrameParam(0, 0, 0, 0);
					TParamSymbol = new LzFrameParam(0, 0, 0, 0);

				}
				lblPrice.setLayoutParams(TParamLeft);
				lblText.setLayoutParams(TParamMain);
				lblRate.setLayoutParams(TParamRate);
				vFluct.setLayoutParams(TParamSymbol);
				lblPrice.setCompTextPadding(0, 0, 8, 0);

				lblPrice.setCompTextAlign(1);
				lblRate.setCompTextAlign(1);

			}
		}
	}
}
