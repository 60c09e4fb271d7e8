/*
 * A scrollable data grid built on a FrameLayout-based component: optional left fixed columns, a
 * horizontally scrolling column block, optional fixed rows and an optional right-pinned cell, with
 * list rows drawn by a ListView adapter. Incoming tab-separated network packets and real-time
 * updates are parsed into flat string arrays held in m_arrGridData. Per-row side lists hold check,
 * image, text option, size, alignment, visibility and height settings, and sorting reorders them
 * through RowData.nCurrentIndex. initComponent must run first, then setGridParam, which converts
 * sizes to pixels, rebuilds the header and fixed rows and creates those lists; most other methods
 * assume both have run. Touches are classified as horizontal drags, vertical drags or taps, and
 * results go to registered listeners and, when m_nViewID > -1, to getMPCommon().
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.BaseGridParam;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzGesture;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Simple.CArrowHScrollView;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.util.LzDrawUtil;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import unnamed.ChangeListener;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import java.util.Arrays;
import java.util.Comparator;
import unnamed.ScaleFactor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CCandle;
import android.graphics.Rect;
import android.widget.AdapterView;
import com.prilevio.app.mtsmainframe.etc.Util;
import android.os.SystemClock;
import java.io.UnsupportedEncodingException;
import com.prilevio.app.component.Common.CandleChartData;
import android.widget.BaseAdapter;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.StringDecoder;

/**
 * The grid is its own listener for row touches, header and cell check boxes, header toggles,
 * header long presses, list scrolling and the RealDataTimer that batches repaints. The whole
 * structure is rebuilt from a BaseGridParam: each cell column has a type, a rectangle and style
 * arrays, and each header column maps to cells through arrCellIndexInHeader.
 */
public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener, RealDataTimer.RealDataTimerListener, AbsListView.OnScrollListener,ChangeListener,View.OnLongClickListener
{
	public static final int FIXROW_ID = 1000000;
	/**
	 * Cell buttons get the view id BTN_ID + row, so a click recovers the row as id - BTN_ID; ids
	 * from BTN_ID up to CKB_ID - 1 are treated as buttons.
	 */
	public static final int BTN_ID = 100000;
	/**
	 * Row check boxes get the id CKB_ID + row, and onCheck subtracts it; the select-all header
	 * check box uses id -1 instead.
	 */
	public static final int CKB_ID = 200000;
	/**
	 * Sortable header labels get the id HEADER_ID + header column, so header column 3 has id
	 * -99997; onClick and onLongClick subtract HEADER_ID to get the column back.
	 */
	public static final int HEADER_ID = -100000;
	/**
	 * Marker for "nothing set": new per-row image arrays and RowData.nBackColor start with it, and
	 * binding then falls back to the default image or the striped row color.
	 */
	public static final int BLANK_VALUE = -999999999;

	/**
	 * Values kept per cell in m_arrCheckData; -1 in that table marks positions that have no check
	 * box at all.
	 */
	public static final int CHECK_FALSE = 0;
	public static final int CHECK_TRUE = 1;
	public static final int CHECK_DISABLE = 2;
	public static final int CHECK_GONE = 3;

	/**
	 * Direction a drag is locked to once it passes TOUCH_SLOP_MINIMUM_AREA in onTouch; 0 means not
	 * decided yet, and the fling handler only acts on the horizontal value.
	 */
	public static final int SCROLL_VECTOR_HORIZONTAL = 1;
	public static final int SCROLL_VECTOR_VERTICAL = 2;

	/**
	 * Cell types stored in m_param.arrCellType. Each type fills one slot of a row's flat string
	 * array, except TYPE_GRID_C_CANDLE, which getPosSize counts as seven.
	 */
	public static final int TYPE_GRID_C_LABEL = 0;
	public static final int TYPE_GRID_C_CHECK = 1;
	public static final int TYPE_GRID_C_FLUCT = 2;
	public static final int TYPE_GRID_C_IMAGE = 3;
	public static final int TYPE_GRID_C_BUTTON = 4;
	public static final int TYPE_GRID_C_CANDLE = 5;
	public static final int TYPE_GRID_C_LABEL_COLOR = 6;
	public static final int TYPE_GRID_C_JONGMOKICON1 = 7;
	public static final int TYPE_GRID_C_JONGMOKICON2 = 8;
	/**
	 * A cell of this type marks the key column that getKeyData and the detail event in onItemTouch
	 * read.
	 */
	public static final int TYPE_GRID_C_KEY = 99; // 키값

	/**
	 * Header types stored in m_param.arrHeaderType; createHeaderSubView builds a label, check box,
	 * toggle or label-plus-sort-image for each one.
	 */
	public static final int TYPE_GRID_H_LABEL = 0;
	public static final int TYPE_GRID_H_CHECK = 1;
	public static final int TYPE_GRID_H_TOGGLE = 2;
	public static final int TYPE_GRID_H_LABEL_SORT = 3;

	/**
	 * Where setCellSortImage puts the sort image inside a sortable header cell. LEFT, RIGHT and
	 * CENTER belong to neither the top nor the bottom group, so the image is centred vertically
	 * for them.
	 */
	public static final int TYPE_SORT_ALIGN_TOP_L = 0;
	public static final int TYPE_SORT_ALIGN_lEFT = 1;
	public static final int TYPE_SORT_ALIGN_DOWN_L = 2;
	public static final int TYPE_SORT_ALIGN_TOP_R = 3;
	public static final int TYPE_SORT_ALIGN_RIGHT = 4;
	public static final int TYPE_SORT_ALIGN_DOWN_R = 5;
	public static final int TYPE_SORT_ALIGN_CENTER = 6;

	/**
	 * Selects which branch of setRealTimeData handles an incoming real-time packet, through
	 * m_param.nRealTimeType.
	 */
	public static final int TYPE_GRID_REAL_KEY = 0;
	public static final int TYPE_GRID_REAL_INSERT = 1;
	public static final int TYPE_GRID_REAL_UPDATE = 2;
	public static final int TYPE_GRID_REAL_INSERT_UPDATE = 3;

	/**
	 * Per-header sort state. onClick cycles NORMAL, DSC, ASC and back to NORMAL, and the same
	 * value indexes arrSortImage[col].
	 */
	public static final int SORT_NORMAL = 0;
	public static final int SORT_DSC = 1;
	public static final int SORT_ASC = 2;

	/**
	 * An m_arrSortAbs value of 1 makes sortColumn compare magnitudes, dropping a leading sign from
	 * text and taking the absolute value of numbers.
	 */
	public static final int SORT_ORIGIN = 0;
	public static final int SORT_ABS = 1;

	public static final int CLICK_ACTION_THRESHOLD = 200;
	public static final float CIICK_EVENT_TIME_AREA = 200.0f;
	/**
	 * Twice the platform's scaled touch slop. Being a static final, it is computed once when the
	 * class is first loaded, which requires App.getInstance() to be ready by then.
	 */
	public static final float TOUCH_SLOP_MINIMUM_AREA = ViewConfiguration.get(App.getInstance()).getScaledTouchSlop() * 2;

	/**
	 * Text colors that setTableCellData gives to TYPE_GRID_C_LABEL_COLOR cells, depending on which
	 * keyword group the cell text matches.
	 */
	public static final int MAESU_COLOR = 0xFFE32D73;
	public static final int MAEDO_COLOR = 0xFF1D4FDE;

	/**
	 * Created lazily on the first onTouch and fed every row touch event, so
	 * simpleOnGestureListener can detect horizontal flings.
	 */
	public GestureDetector mGestureDetector;

	/**
	 * Working parameters whose sizes conversionParams overwrites with screen-pixel values; nearly
	 * every layout and binding method reads it.
	 */
	public BaseGridParam m_param;
	/**
	 * Clone of the parameters taken before any conversion. conversionParams always scales from
	 * these originals, so repeated calls do not compound the scaling.
	 */
	public BaseGridParam m_paramOrg;
	/**
	 * Parameters held back by setGridParam while the grid still has data and is not retaining it;
	 * setGridData or exceptRefresh applies them later, and setNetworkData already parses packets
	 * with them.
	 */
	public BaseGridParam m_MultiParam = null;
	/**
	 * When set, REAL_INSERT packets are accepted only if their third field equals this value.
	 */
	public String m_strSecondaryDKey = null;
	/**
	 * Set while binding a TYPE_GRID_C_LABEL_COLOR cell and consumed, then cleared, by
	 * updateGridCellView when it colors that same row.
	 */
	public boolean m_bUseRowColorGubun = false;
	public int m_nRowGubunColor = 0xFFFFFFFF;
	public RealDataTimer m_realDataTimer;
	public OnGridRowSelListener m_listenerRowSel;

	public OnGridRowSelInfoListener m_listenerRowSelInfo;
	public OnGridRowEndListener m_listenerRowEnd;
	public OnGridButtonListener m_listenerBtnClick;
	public OnGridCheckListener m_listenerBtnCheck;
	public OnSortEndListener m_listenerSortEnd;

	public RowGridLayout m_vHeader;
	public LzLinearLayout m_vFixRow;
	/**
	 * Horizontal scroll view that holds the scrolling part of the header. Its scroll X is copied
	 * to every registered row in m_arrListScroll, so header and rows move together.
	 */
	public CArrowHScrollView m_arrowHeader;
	public CImage m_vFixHeaderRight;
	public CImage m_vArrowL, m_vArrowR;
	public GridListView m_tableView;

	/**
	 * Data index of the last touched row, counting fixed rows; -1 means none. updateGridCellView
	 * uses it to pick the selected row background image.
	 */
	public int m_nSelectedRowIndex;
	/**
	 * Maximum number of checked rows per check column; -1 means no limit.
	 */
	public int m_nMaxCheckCount;
	/**
	 * Pixel widths of the fixed and scrolling column blocks, summed in conversionParams and split
	 * at nFixColCnt.
	 */
	public int m_nScrWidth, m_nFixWidth;
	/**
	 * When true, setGridParam keeps the existing rows and rebuilds only the layout and the side
	 * lists around them.
	 */
	public boolean m_bRetainGridData = false;

	/**
	 * One pair of 1-pixel line views that updateGridCellView moves onto whichever row view shows
	 * the last data row, drawing the grid's bottom border.
	 */
	public View m_scrLine;
	public View m_fixLine;
	
	/**
	 * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL on a row. While it is set, real-time
	 * packets are dropped and repaints are deferred to the timer, so rows do not change under the
	 * finger.
	 */
	public boolean m_bTouchDown = false;
	public LzGesture m_gesture = null;

	/**
	 * Header column of the last sort, or -1; clearGridData resets it unless m_bUseRealtimeJango is
	 * set.
	 */
	public int m_nCurrentSortColumn = -1;
	public boolean m_bUseRealtimeJango = false;
	public boolean m_bUseChangeImage = false;
	public boolean m_bUseFocusRight = false;

	public int m_nResCheck = -1;
	public int m_nResUnCheck = -1;

	public boolean m_bUseHtmlCode = false;
	/**
	 * For TYPE_GRID_REAL_INSERT_UPDATE: the field position in the incoming packet (stored +1
	 * because field 0 is the key) whose value must equal row column m_nGridIndex.
	 */
	public int m_nDataSetIndex = -1;
	public int m_nGridIndex = -1;
	/**
	 * Packet field positions for the three optional INSERT_UPDATE filters, each stored +1 by
	 * setRealTimeGubunData because field 0 of a packet is the key.
	 */
	public int m_nGridIndexUJ = -1;
	public int m_nGridIndexGB = -1;
	public int m_nGridIndexJC = -1;
	/**
	 * Switches REAL_KEY handling to the branch that also recalculates the ratio column from the
	 * NAV and m_nChujukIndex columns.
	 */
	public boolean m_bUseETFsise = false;
	public int m_nNavIndex = -1;
	public int m_nChujukIndex = -1;
	public int m_nTrackingErrIndex = -1;
	public int m_nDisparateRatioIndex = -1;
	public boolean m_bUseCustomHeader = false;

	/**
	 * Per-row side tables. Each holds one Integer[] per data row, indexed by cell column, is
	 * padded lazily by the init* methods and is reordered by sortColumn so entry i always follows
	 * data row i.
	 */
	public LinkedList<Integer[]> m_arrCheckData;
	public LinkedList<Integer[]> m_arrImageData;
	public LinkedList<Integer[]> m_arrCellVisible;

	public ArrayList<Integer[]> m_arrCellTextSize;
	public ArrayList<Integer[]> m_arrCellTextAlign;
	public ArrayList<Integer[]> m_arrCellMaxLine;
	public ArrayList<Integer[]> m_arrTextOptData;
	/**
	 * The rows in display order; list position i of the adapter shows element i + nFixRowCnt, and
	 * the first nFixRowCnt rows are drawn in m_vFixRow instead.
	 */
	public LinkedList<RowData> m_arrGridData;
	public GridAdapter m_adapterTable;

	/**
	 * Sort state per header column, from SORT_NORMAL to SORT_ASC. It is only allocated once a
	 * sortable header exists, so onClick and sortColumn need one.
	 */
	public int[] m_arrSortState;
	public int[] m_arrSortAbs;

	/**
	 * Row heights in design units, with -1 meaning the default cell height; an empty list means
	 * every row uses the default.
	 */
	public ArrayList<Integer> m_arrRowHeight;

	public boolean m_bLongPressed = false;

	public boolean m_bUseSort = false;
	/**
	 * When greater than -1, the adapter reports this as its row count regardless of how many rows
	 * hold data.
	 */
	public int m_nUserInputTableRowCnt;

	/**
	 * Real-time routing entries. Field 0 is the packet key; setRealTimeData reads field 1 as the
	 * key column (REAL_KEY) and later fields as target columns or slots.
	 */
	public ArrayList<String[]> m_arrGIDCInfo;
	/**
	 * Packet keys whose real-time data is dropped; maintained by setUseGIDCType and read by
	 * isGIDCIgnore.
	 */
	public ArrayList<String> m_arrGIDCIgnoreInfo;
	/**
	 * Header toggle states, sized to nHeaderColIndex and all set to true by initDefault.
	 */
	public boolean[] m_arrHeaderToggleState;
	/**
	 * Default background per cell column: m_arrResDefBtn for buttons, where -1 means a transparent
	 * button, and m_arrResDefImgView for images and the right-pinned cell.
	 */
	public int[] m_arrResDefBtn;
	public int[] m_arrResDefImgView;
	/**
	 * When nonzero, the visible width chosen by setShowColumnCount; recycled rows are resized to
	 * it in updateGridCellView.
	 */
	public int m_nColWidthChange;
	public boolean m_bUseRealtimeTimer;
	public boolean m_bUseDetailEvent;
	/**
	 * Real-time key compared with field 1 of REAL_INSERT and REAL_UPDATE packets. initComponent
	 * sets it to the empty string, and it stays that way until setDKey.
	 */
	public String m_strDKey;
	public String m_strGubun;
	public String m_strUpjong;
	public String m_strJongmokCode;
	public String m_strHeaderCode = "";

	/**
	 * Scrolling parts of the fixed rows and the list rows, so horizontal scroll can be copied to
	 * all of them. It exists only with bHorizontalScroll. Fixed-row parts are tagged false and
	 * list-row parts true, and only true-tagged entries are pruned.
	 */
	public ArrayList<FrameLayout> m_arrListScroll;

	/**
	 * Flick tracking for onScroll: the last first-visible position and time, the last flick
	 * notification time, the signed speed and the current flick direction. The touch fields record
	 * where and when a drag began.
	 */
	public int mPreviousFirstVisibleItem = 0;
	public long mPreviousScrollEventTime = 0L;
	public long mPreviousNotifyEventTime = 0L;
	public double mScrollspeed = 0.0;
	public boolean mIsFlickingDown = false;
	public boolean mIsFlickingUp = true;
	public float mStartTouchTime = 0.0f;
	public float mStartScrollX = 0.0f;
	public float mStartX = 0.0f;
	public float mStartY = 0.0f;
	public int mScrollVector = 0;

	// scrolls the header horizontally along with a horizontal fling
	public GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener()
	{
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
		{
			if (mScrollVector == SCROLL_VECTOR_HORIZONTAL && m_param != null && m_param.bHorizontalScroll && m_arrowHeader != null)
			{
				m_arrowHeader.smoothScrollBy((int) (velocityX / 10.0f) * -1, 0);
			}
			return super.onFling(e1, e2, velocityX, velocityY);
		}
	};

	/**
	 * One grid row. nIndex is its arrival order, used by SORT_NORMAL to restore the original
	 * order. nCurrentIndex is its position before the latest sort, used to carry the side tables
	 * along and then reset. arrData is the flat slot array, and arrTextColor and nBackColor are
	 * per-row style overrides.
	 */
	public class RowData
	{
		public int nIndex;
		public int nCurrentIndex;
		public String[] arrData;
		public int[] arrTextColor;
		public int nBackColor;

		public RowData(int i, String[] arrStr)
		{
			nIndex = i;
			nCurrentIndex = i;
			arrData = arrStr;
			nBackColor = BLANK_VALUE;
		}

		/**
		 * Copies the parameter's per-cell text colors so later per-row color changes do not affect
		 * the shared parameter arrays; initTextColor calls it for rows whose array is null.
		 */
		public void createTextColorArray()
		{
			arrTextColor = new int[m_param.arrCellType.length];
			for (int v = 0; v < arrTextColor.length; v++)
			{
				arrTextColor[v] = m_param.arrCellTextColor[v];
			}
		}
	}

	/**
	 * ListView whose layout pass catches IllegalStateException. ListView throws that, for example,
	 * when the adapter's content changed before notifyDataSetChanged reached it, which can happen
	 * here because rows are added first and notified later from a posted Runnable.
	 */
	public class GridListView extends ListView
	{
		public GridListView(Context context)
		{
			super(context);
		}

		@Override
		public void layoutChildren()
		{
			try
			{
			    super.layoutChildren();
			}
			catch (IllegalStateException e)
			{
			    e.printStackTrace();
			}
		}
	}

	public CBaseGrid()
	{
	}

	public CBaseGrid(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public CBaseGrid(Context context)
	{
		super(context);
	}

	/**
	 * onItemTouch fills the seven values in this order: table top, table height, row top, row
	 * height, data row index and key text. The parameter names here do not describe those values.
	 */
	public interface OnGridRowSelInfoListener
	{
		void onItemClickInfo(CBaseGrid v, int nRowIndex, int nColIndex, int nColType, int nCodeCol, int nTr, String strDK);
	}

	public interface OnGridRowSelListener
	{
		void onItemClick(CBaseGrid v, View row, int nRowIndex, long rowId);
	}

	public interface OnGridRowEndListener
	{
		void onScrollEnd(CBaseGrid v, int position);
	}

	public interface OnGridButtonListener
	{
		void onBtnGrid(CBaseGrid v, View btn, int nRowIndex, int nColIndex);
	}

	public interface OnGridCheckListener
	{
		void onCheckGrid(CBaseGrid v, View btn, int nRowIndex, int nColIndex, Integer isShow);
	}

	public interface OnSortEndListener
	{
		void onSortEnd(CBaseGrid v, int nColumn);
	}

	/**
	 * Handler on the main looper, used by setRealTimeData to create and start the RealDataTimer on
	 * the main thread while a touch is in progress.
	 */
	public Handler mMainHandler = new Handler(getContext().getMainLooper());

	// strips a leading sign character
	private String changeABS(String str)
	{
		if (str != null && str.length() > 1 && (str.subSequence(0, 1).equals("+") || str.subSequence(0, 1).equals("-")))
		{
			return str.substring(1);
		}
		return str;
	}

	// puts the per-row entries of a list into the order given by nCurrentIndex after a sort
	private <T> void reorderRowList(List<T> list)
	{
		if (list == null || list.size() < m_arrGridData.size())
		{
			return;
		}
		ArrayList<T> sorted = new ArrayList<T>();
		for (int i = 0; i < m_arrGridData.size(); i++)
		{
			sorted.add(list.get(m_arrGridData.get(i).nCurrentIndex));
		}
		for (int i = 0; i < sorted.size(); i++)
		{
			list.set(i, sorted.get(i));
		}
	}

	/**
	 * Narrows a row or the header to m_nColWidthChange pixels. With a fixed width of 100 and a
	 * target of 250, the scrolling part gets 150. With a target of 80, the fixed part itself is
	 * cut to 80 and the scrolling part gets 0. The header's scrolling part sits in a LinearLayout
	 * when horizontal scroll is on, so both LayoutParams types are handled.
	 */
	private void changeRowViewForColumnCount(RowGridLayout layout)
	{
		int nWidth = m_nColWidthChange;
		if (m_param.nFixColCnt > 0)
		{
			if (m_nFixWidth > nWidth)
			{
				FrameLayout.LayoutParams fixParams = (FrameLayout.LayoutParams) layout.layoutFix.getLayoutParams();
				fixParams.width = nWidth;
				layout.layoutFix.setLayoutParams(fixParams);
				nWidth = 0;
			}
			else
			{
				nWidth -= m_nFixWidth;
			}
		}
		ViewGroup.MarginLayoutParams params;
		if (layout.layoutScr.getLayoutParams() instanceof LinearLayout.LayoutParams)
		{
			LinearLayout.LayoutParams scrParams = (LinearLayout.LayoutParams) layout.layoutScr.getLayoutParams();
			params = scrParams;
			scrParams.width = nWidth;
		}
		else
		{
			FrameLayout.LayoutParams scrParams = (FrameLayout.LayoutParams) layout.layoutScr.getLayoutParams();
			params = scrParams;
			scrParams.width = nWidth;
		}
		layout.layoutScr.setLayoutParams(params);
	}

	// snaps a cell rect (x, y, width, height) to column borders and cell height when it is off by up to 2px
	private void checkGapPostion(int[][] arrRect, int nIndex)
	{
		int[] rect = arrRect[nIndex];
		int nRight = rect[0] + rect[2];
		int nColSum = 0;
		for (int v = 0; v < m_param.arrColWidth.length; v++)
		{
			nColSum += m_param.arrColWidth[v];
			int nDiff = nRight - nColSum;
			if (Math.abs(nDiff) > 0 && Math.abs(nDiff) <= 2)
			{
				break;
			}
		}
		// The width is corrected only when the gap to the column border found above is 1 or 2 px;
		// exact matches and larger gaps are left alone.
		if (nColSum > 0)
		{
			int nGap = nColSum - nRight;
			if (Math.abs(nGap) > 0 && Math.abs(nGap) <= 2)
			{
				arrRect[nIndex][2] += nGap;
			}
		}
		// Aligns the next rect with this one: if it starts 1–2 px off this rect's right edge it is
		// moved onto that edge, and if both left edges are within 1 px (stacked cells) it gets the
		// same left.
		if (nIndex < arrRect.length - 1)
		{
			int nNext = nIndex + 1;
			int nNextLeft = arrRect[nNext][0];
			if (nNextLeft > 1)
			{
				int[] current = arrRect[nIndex];
				int nLeft = current[0];
				int nLeftGap = nNextLeft - nLeft;
				int nOverlap = nLeft + current[2] - nNextLeft;
				if (nLeftGap > 1)
				{
					if (Math.abs(nOverlap) > 0 && Math.abs(nOverlap) <= 2)
					{
						arrRect[nNext][0] = arrRect[nIndex][0] + arrRect[nIndex][2];
					}
				}
				else if (Math.abs(nLeftGap) <= 1)
				{
					arrRect[nNext][0] = arrRect[nIndex][0];
				}
			}
		}
		// Snaps the bottom edge to a multiple of the cell height. With a cell height of 30, a rect
		// ending at 31 loses 1 px and one ending at 29 gains 1 px; other remainders are kept.
		int[] current = arrRect[nIndex];
		int nRemain = (current[1] + current[3]) % m_param.nCellHeight;
		if (Math.abs(nRemain) > 0 && Math.abs(nRemain) <= 2)
		{
			arrRect[nIndex][3] -= nRemain;
		}
		else
		{
			int nLack = m_param.nCellHeight - nRemain;
			if (Math.abs(nLack) > 0 && Math.abs(nLack) <= 2)
			{
				arrRect[nIndex][3] += nLack;
			}
		}
	}

	/**
	 * Exact match of str against every entry, not just the first; str must not be null.
	 */
	private boolean checkStringForArray(String[] arrStr, String str)
	{
		for (int v = 0; v < arrStr.length; v++)
		{
			if (str.equals(arrStr[v]))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Shows the fixed rows under the header and pushes the table down by nFixRowCnt cell heights.
	 * It adds to the top margin that createHeaderView has just set, so it has to run after that
	 * method.
	 */
	private void createFixRowView()
	{
		if (m_param.nFixRowCnt > 0)
		{
			m_vFixRow.setVisibility(View.VISIBLE);
			LzFrameParam fixRowParams = (LzFrameParam) m_vFixRow.getLayoutParams();
			fixRowParams.topMargin = m_param.isUseHeader ? m_param.nHeaderHeight : 0;
			m_vFixRow.setLayoutParams(fixRowParams);
			int nFixRowHeight = 0;
			for (int v = 0; v < m_param.nFixRowCnt; v++)
			{
				nFixRowHeight += m_param.nCellHeight;
			}
			FrameLayout.LayoutParams tableParams = (FrameLayout.LayoutParams) m_tableView.getLayoutParams();
			tableParams.topMargin += nFixRowHeight;
			m_tableView.setLayoutParams(tableParams);
			createFixRowSubView();
		}
	}

	/**
	 * Sizes the header pieces from the converted widths, pins the right fixed header cell to the
	 * grid's right edge, resets the table's top margin to the header height, and rebuilds every
	 * header cell when isUseHeader is set. Rows and fixed rows position themselves from the same
	 * m_nFixWidth and m_nScrWidth.
	 */
	private void createHeaderView()
	{
		int nHeaderHeight = m_param.isUseHeader ? m_param.nHeaderHeight : 0;
		int nRightFixWidth = m_param.bUseRightFixView ? m_param.arrColWidth[m_param.arrColWidth.length - 1] : 0;

		m_vHeader.layoutFix.setBackgroundDrawable(ImageResource.getImageResource(m_param.nResHeader));
		m_vHeader.layoutScr.setBackgroundDrawable(ImageResource.getImageResource(m_param.nResHeader));
		m_vFixHeaderRight.setBackgroundDrawable(ImageResource.getImageResource(m_param.nResHeader));

		FrameLayout.LayoutParams fixParams = (FrameLayout.LayoutParams) m_vHeader.layoutFix.getLayoutParams();
		fixParams.width = m_nFixWidth;
		fixParams.height = nHeaderHeight;
		m_vHeader.layoutFix.setLayoutParams(fixParams);

		FrameLayout.LayoutParams arrowHeaderParams = (FrameLayout.LayoutParams) m_arrowHeader.getLayoutParams();
		arrowHeaderParams.leftMargin = m_nFixWidth;
		arrowHeaderParams.height = nHeaderHeight;
		m_arrowHeader.setLayoutParams(arrowHeaderParams);

		FrameLayout.LayoutParams rightParams = (FrameLayout.LayoutParams) m_vFixHeaderRight.getLayoutParams();
		// Uses the grid's LayoutParams width, so the grid needs an explicit pixel width for the
		// right fixed cell to land correctly.
		rightParams.leftMargin = getLayoutParams().width - nRightFixWidth;
		rightParams.width = nRightFixWidth;
		rightParams.height = nHeaderHeight;
		m_vFixHeaderRight.setLayoutParams(rightParams);
		if (m_param.bUseRightFixView)
		{
			m_vFixHeaderRight.setVisibility(View.VISIBLE);
		}

		// initLayoutAddView puts the header's scrolling part inside a LinearLayout only when
		// horizontal scroll is on, so the cast has to match that choice.
		ViewGroup.MarginLayoutParams params;
		if (m_param.bHorizontalScroll)
		{
			LinearLayout.LayoutParams scrParams = (LinearLayout.LayoutParams) m_vHeader.layoutScr.getLayoutParams();
			params = scrParams;
			scrParams.width = m_nScrWidth;
			scrParams.height = nHeaderHeight;
		}
		else
		{
			FrameLayout.LayoutParams scrParams = (FrameLayout.LayoutParams) m_vHeader.layoutScr.getLayoutParams();
			params = scrParams;
			scrParams.width = m_nScrWidth;
			scrParams.height = nHeaderHeight;
		}
		m_vHeader.layoutScr.setLayoutParams(params);

		FrameLayout.LayoutParams tableParams = (FrameLayout.LayoutParams) m_tableView.getLayoutParams();
		tableParams.topMargin = nHeaderHeight;
		m_tableView.setLayoutParams(tableParams);

		// Clears the old header cells and arrChild before rebuilding, so header column indexes in
		// arrChild stay aligned with the parameter arrays.
		m_vHeader.layoutFix.removeAllViews();
		m_vHeader.layoutScr.removeAllViews();
		m_vHeader.arrChild.clear();

		if (m_param.isUseHeader)
		{
			createHeaderSubView();
			int nArrowImageWidth = m_param.nArrowImageWidth;
			int nArrowImageHeight = m_param.nArrowImageHeight;

			FrameLayout.LayoutParams arrowLParams = (FrameLayout.LayoutParams) m_vArrowL.getLayoutParams();
			arrowLParams.width = nArrowImageWidth;
			arrowLParams.height = nArrowImageHeight;
			// Centres the arrows vertically: a header 40 px tall with 20 px arrows gives a top
			// margin of 10.
			int nArrowTop = nHeaderHeight / 2 - nArrowImageHeight / 2;
			arrowLParams.topMargin = nArrowTop;
			arrowLParams.leftMargin = m_nFixWidth;
			m_vArrowL.setLayoutParams(arrowLParams);

			FrameLayout.LayoutParams arrowRParams = (FrameLayout.LayoutParams) m_vArrowR.getLayoutParams();
			arrowRParams.width = nArrowImageWidth;
			arrowRParams.height = nArrowImageHeight;
			arrowRParams.topMargin = nArrowTop;
			if (m_param.bUseRightFixView)
			{
				arrowRParams.rightMargin = nRightFixWidth + 1;
			}
			m_vArrowR.setLayoutParams(arrowRParams);

			if (m_param.nResArrowLeft != -1)
			{
				m_vArrowL.setBackImage(m_param.nResArrowLeft);
			}
			if (m_param.nResArrowRight != -1)
			{
				m_vArrowR.setBackImage(m_param.nResArrowRight);
			}
		}
	}

	private Drawable getBackCellLineImage(int nCol)
	{
		return getBackCellLineImage(0, nCol);
	}

	/**
	 * Draws the cell background and lines: border flag 4 when the column has a column line, with 8
	 * added when it has a row line, one pixel wide in nLineColor.
	 */
	private Drawable getBackCellLineImage(int nBackColor, int nCol)
	{
		int nBorder = m_param.arrCellColLine[nCol] ? 4 : 0;
		if (m_param.arrCellRowLine[nCol])
		{
			nBorder |= 8;
		}
		return LzDrawUtil.getRectBorder(nBackColor, m_param.nLineColor, 1, nBorder);
	}

	/**
	 * Toggle headers get the toggle image inside the border, with the fixed insets {3, 3, 22, 22};
	 * other headers get only the back color and border flag 4.
	 */
	private Drawable getBackHeaderLineImage(int nCol, boolean isToggle)
	{
		if (isToggle)
		{
			Drawable toggleImage = m_param.nResToggle != 0 ? ImageResource.getImageResource(m_param.nResToggle) : null;
			return LzDrawUtil.getRectBorder(toggleImage, new int[]{3, 3, 22, 22}, m_param.arrHeaderBackColor[nCol], m_param.nLineColor, 1, 4);
		}
		return LzDrawUtil.getRectBorder(null, m_param.arrHeaderBackColor[nCol], m_param.nLineColor, 1, 4);
	}

	/**
	 * Returns the first routing entry whose key field equals strKey, or null; strKey must not be
	 * null.
	 */
	private String[] getGIDCInfoData(String strKey)
	{
		for (int v = 0; v < m_arrGIDCInfo.size(); v++)
		{
			if (strKey.equals(m_arrGIDCInfo.get(v)[0]))
			{
				return m_arrGIDCInfo.get(v);
			}
		}
		return null;
	}

	/**
	 * Walks cell types adding each one's slot count, so a key after a candle is found at the right
	 * slot. Types [LABEL, CANDLE, KEY] give slot 1 + 7 = 8. Returns "" when no key column exists.
	 */
	private String getKeyData(String[] arrData)
	{
		int nPos = 0;
		for (int v = 0; v < m_param.arrCellType.length; v++)
		{
			if (m_param.arrCellType[v] == TYPE_GRID_C_KEY)
			{
				return arrData[nPos];
			}
			nPos += getPosSize(m_param.arrCellType[v]);
		}
		return "";
	}

    /**
     * Arrow codes from the scroll view map to visibility: 0 hides both arrows, 1 shows only the
     * right, 2 only the left, and 3 both. The scroll listener copies every header scroll X to all
     * registered row parts, keeping them aligned with the header.
     */
    private void initArrowScrollView()
    {
        m_arrowHeader.setOnChangeArrowListener(new CArrowHScrollView.OnChangeArrowListener()
        {
            @Override
            public void onChangeArrow(int arrow)
            {
                switch (arrow)
                {
                    case 0:
                        m_vArrowL.setVisibility(View.INVISIBLE);
                        m_vArrowR.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        m_vArrowL.setVisibility(View.INVISIBLE);
                        m_vArrowR.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        m_vArrowL.setVisibility(View.VISIBLE);
                        m_vArrowR.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        m_vArrowL.setVisibility(View.VISIBLE);
                        m_vArrowR.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        m_vArrowL.setVisibility(View.INVISIBLE);
        m_vArrowR.setVisibility(View.INVISIBLE);

        m_arrowHeader.setOnHScrollListener(new CArrowHScrollView.OnHScrollListener()
        {
            @Override
            public void onScrollX(int scrollX)
            {
                if(m_arrListScroll != null)
                {
                    for(FrameLayout it : m_arrListScroll)
                    {
                        it.scrollTo(scrollX, it.getScrollY());
                    }
                }
            }
        });
    }

    /**
     * Pads every per-row side list to the current row count. Text colors are recreated only for
     * rows whose array is null, so existing per-row colors survive.
     */
    private void initExtraGridData()
    {
        initCheckData();
        initImageData();
        initTextOptData();
        initTextColor();
        initTextSize();
        initTextAlign();
    }

    /**
     * Re-adds the children from scratch. The header's scrolling part is detached from its old
     * parent first, because a View can have only one parent. With horizontal scroll it is wrapped
     * in a linear layout inside the arrow scroll view, and the arrow images are added on top of
     * the header.
     */
    private void initLayoutAddView()
    {
        removeAllViews();

        m_vHeader.layoutScr.removeFromSuperview();

        addView(m_vHeader.layoutFix);
        if(m_param.bHorizontalScroll)
        {
            m_arrowHeader.removeAllViews();

            LzLinearLayout arrowheaderChildLayout = new LzLinearLayout(getContext());

            m_arrowHeader.addView(arrowheaderChildLayout);
            arrowheaderChildLayout.addView(m_vHeader.layoutScr);

            addView(m_arrowHeader);
            addView(m_vArrowL);
            addView(m_vArrowR);

            if(m_param.nResArrowLeft != 0)
            {
                m_vArrowL.setBackImage(m_param.nResArrowLeft);
            }

            if(m_param.nResArrowRight != 0)
            {
                m_vArrowR.setBackImage(m_param.nResArrowRight);
            }
        }
        else
        {
            addView(m_vHeader.layoutScr);
        }
        addView(m_vFixHeaderRight);
        addView(m_vFixRow);

        addView(m_tableView);
    }

    /**
     * Parses str into value[0] and reports success. On failure value[0] keeps its previous
     * content, and null also counts as not numeric. Text such as "NaN" or "Infinity" parses as a
     * number.
     */
    private boolean isDisit(String str, double[] value)
    {
        boolean flag = false;
        try
        {
            value[0] = Double.parseDouble(str);
        }
        catch (Exception e)
        {
            flag = false;
            return flag;
        }
        return true;
    }

    private boolean isSortImageBottom(int sortImageAlign)
    {
        return sortImageAlign == TYPE_SORT_ALIGN_DOWN_L || sortImageAlign == TYPE_SORT_ALIGN_DOWN_R;
    }

    private boolean isSortImageLeft(int sortImageAlign)
    {
        return sortImageAlign == TYPE_SORT_ALIGN_TOP_L || sortImageAlign == TYPE_SORT_ALIGN_DOWN_L;
    }

    private boolean isSortImageRight(int sortImageAlign)
    {
        return sortImageAlign == TYPE_SORT_ALIGN_TOP_R || sortImageAlign == TYPE_SORT_ALIGN_DOWN_R;
    }

    private boolean isSortImageTop(int sortImageAlign)
    {
        return sortImageAlign == TYPE_SORT_ALIGN_TOP_L || sortImageAlign == TYPE_SORT_ALIGN_TOP_R;
    }

    /**
     * Adds one routing entry under key cInfo. The first entry is stored directly. Otherwise any
     * entry containing cInfo anywhere is merged: its non-empty fields are kept, and fields from
     * index 2 of the new entry that are not present yet are appended. Merging ["A","3","5"] with
     * ["A","3","5","7"] gives ["A","3","5","7"], stored back at the same index.
     */
    private void saveGIDCInfo(String cInfo, String[]GInfo)
    {
        int nSameData = -1;
        if(m_arrGIDCInfo.size() == 0)
        {
            m_arrGIDCInfo.add(0, GInfo);
            m_arrGIDCInfo.get(0)[0] = cInfo;
        }
        else
        {
            for (int i = 0; i < m_arrGIDCInfo.size(); i++)
            {
                if (checkStringForArray(m_arrGIDCInfo.get(i), cInfo))
                {
                    nSameData = i;
                    break;
                }
            }
            if (nSameData == -1)
            {
                m_arrGIDCInfo.add(m_arrGIDCInfo.size(), GInfo);
                m_arrGIDCInfo.get(m_arrGIDCInfo.size() - 1)[0] = cInfo;
            }
            else
            {
                ArrayList<String> GIDCList = new ArrayList<String>();
                String[] GINFOFromList = m_arrGIDCInfo.get(nSameData);

                for (int i = 0; i < GINFOFromList.length; i++)
                {
                    if (GINFOFromList[i].length() > 0)
                    {
                        GIDCList.add(GINFOFromList[i]);
                    }
                }

                for (int i = 2; i < GInfo.length; i++)
                {
                    String GIDCInfo = GInfo[i];
                    boolean bExsistence = checkStringForArray(GINFOFromList, GIDCInfo);

                    if (!bExsistence)
                    {
                        GIDCList.add(GIDCInfo);
                    }
                }

                String[] GInfoAfterAdd = new String[GIDCList.size()];

                for (int i = 0; i < GIDCList.size(); i++)
                {
                    GInfoAfterAdd[i] = GIDCList.get(i);
                }

                //추가된 데이터를 반영할위치의 데이터를 제거한후 반영함.
                m_arrGIDCInfo.remove(nSameData);
                m_arrGIDCInfo.add(nSameData, GInfoAfterAdd);
            }
        }
    }

    /**
     * Lays out a sortable header cell, an LzFrameLayout holding the label at child 0 and the sort
     * image at child 1, as createHeaderSubView builds it. The label and image are resized for the
     * alignment only when arrSortImage has a resource (≥ 0) for the given state. Otherwise the
     * label takes the full width and the image collapses to width 0.
     */
    private void setCellSortImage(int columnIndex, int sortState)
    {
        View cell = m_vHeader.arrChild.get(columnIndex);
        if(!(cell instanceof LzFrameLayout))
        {
            return;
        }
        int columnWidth = this.m_param.arrMergeHeaderRect[columnIndex][2];
        int columnHeight = this.m_param.arrMergeHeaderRect[columnIndex][3];
        int sortImageWidth = this.m_param.arrSortImageSize[columnIndex][0];
        int sortImageHeight = this.m_param.arrSortImageSize[columnIndex][1];

        LzFrameLayout fl = (LzFrameLayout) cell;
        CLabel header = (CLabel) fl.getChildAt(0);
        CImage sortImage = (CImage) fl.getChildAt(1);
        LzFrameParam layoutParam = (LzFrameParam) header.getLayoutParams();
        LzFrameParam vParam = (LzFrameParam) sortImage.getLayoutParams();

        if (this.m_param.arrSortImage[columnIndex][sortState] >= 0)
        {
            // For centre alignment the label is hidden (width 0) and the image is centred: a 100
            // px column with a 20 px image puts the image at left 40.
            int middle = (columnWidth - sortImageWidth) / 2;

            if (this.m_param.arrSortImageAlign[columnIndex] == TYPE_SORT_ALIGN_CENTER)
            {
                layoutParam.width = 0;
                layoutParam.leftMargin = 0;

                vParam.width = sortImageWidth;
                vParam.leftMargin = middle;
                vParam.topMargin = (columnHeight - sortImageHeight) / 2;
            }
            else if (this.m_param.arrSortImageAlign[columnIndex] == TYPE_SORT_ALIGN_lEFT)
            {
                // LEFT and RIGHT split the cell between image and label with a PADDING5 gap, while
                // the corner alignments overlay the image on a full-width label.
                layoutParam.width = columnWidth - sortImageWidth - CreateUtil.PADDING5;
                layoutParam.leftMargin = sortImageWidth + CreateUtil.PADDING5;
                vParam.width = sortImageWidth;
                vParam.leftMargin = CreateUtil.PADDING5;
            }
            else if (this.m_param.arrSortImageAlign[columnIndex] == TYPE_SORT_ALIGN_RIGHT)
            {
                layoutParam.width = columnWidth - sortImageWidth - CreateUtil.PADDING5;
                layoutParam.leftMargin = 0;
                vParam.width = sortImageWidth;
                vParam.leftMargin = layoutParam.width;
            }
            else if (isSortImageLeft(this.m_param.arrSortImageAlign[columnIndex]))
            {
                layoutParam.width = columnWidth;
                layoutParam.leftMargin = 0;
                vParam.width = sortImageWidth;
                vParam.leftMargin = CreateUtil.PADDING5;
            }
            else if (isSortImageRight(this.m_param.arrSortImageAlign[columnIndex]))
            {
                layoutParam.width = columnWidth;
                layoutParam.leftMargin = 0;
                vParam.width = sortImageWidth;
                vParam.leftMargin = columnWidth - sortImageWidth - CreateUtil.PADDING5;
            }
            // Vertical placement: top alignments sit at 0, bottom ones end 5 scaled pixels above
            // the bottom, and all others are centred.
            if (isSortImageTop(this.m_param.arrSortImageAlign[columnIndex]))
            {
                vParam.topMargin = 0;
            }
            else if (isSortImageBottom(this.m_param.arrSortImageAlign[columnIndex]))
            {
                vParam.topMargin = (columnHeight - sortImageHeight - ResolutionCtrl.conversionHeight(5));
            }
            else
            {
                vParam.topMargin = ((columnHeight - sortImageHeight) / 2);
            }
        }
        else
        {
            layoutParam.width = columnWidth;
            layoutParam.leftMargin = 0;
            vParam.width = 0;
            vParam.leftMargin = 0;
        }
        // States outside 0–2 keep the current image, because only these three indexes of
        // arrSortImage are read.
        if (sortState == SORT_NORMAL)
        {
            sortImage.setBackImage(this.m_param.arrSortImage[columnIndex][0]);
        }
        else if (sortState == SORT_DSC)
        {
            sortImage.setBackImage(this.m_param.arrSortImage[columnIndex][1]);
        }
        else if (sortState == SORT_ASC)
        {
            sortImage.setBackImage(this.m_param.arrSortImage[columnIndex][2]);
        }

        header.setLayoutParams(layoutParam);
        sortImage.setLayoutParams(vParam);
    }

    /**
     * Fixed row view i shows data row i. The list adapter starts after these rows, at data row
     * nFixRowCnt.
     */
    private void setFixRowCellData()
    {
        for (int i = 0; i < m_vFixRow.getChildCount(); i++)
        {
            setTableCellData((RowGridLayout)m_vFixRow.getChildAt(i), i);
        }
    }

    /**
     * Replaces the text in icon cells with image resource ids from getImageJongmokIcon. A
     * TYPE_GRID_C_JONGMOKICON1 cell gets element 0 and a JONGMOKICON2 cell gets element 1; when no
     * image is found the cell gets "-1". The outer loop only finds whether any icon column exists,
     * and it stops after the first, because the inner loops already convert every icon cell of
     * every row.
     */
    private void setJongmokIconData(ArrayList<String[]> arrData)
    {
        int[] jongmokImage;
        int posIndex = 0;
        // cell types 7 and 8 are replaced by jongmok icon image ids
        for (int i = 0; i < m_param.arrCellType.length; i++)
        {
            if ((m_param.arrCellType[i] == TYPE_GRID_C_JONGMOKICON1) || (m_param.arrCellType[i] == TYPE_GRID_C_JONGMOKICON2))
            {
                for(int dataIndex = 0; dataIndex < arrData.size(); dataIndex++)
                {
                    jongmokImage = null;
                    posIndex = 0;
                    String[] dataRow = arrData.get(dataIndex);

                    // Slots are counted from 0 while cell types are read from nStartDataCol,
                    // because data arrays begin at that column.
                    for (int j = m_param.nStartDataCol; j < m_param.arrCellType.length; j++)
                    {
                        switch (m_param.arrCellType[j])
                        {
                            case TYPE_GRID_C_JONGMOKICON1:
                                if (dataRow[posIndex].length() > 0)
                                {
                                    jongmokImage = App.getInstance().getMPCommon().getImageJongmokIcon(m_nViewID, m_nCompID, 2017, dataRow[posIndex]);
                                }
                                if ((jongmokImage != null) && (jongmokImage.length > 0))
                                {
                                    dataRow[posIndex] = "" + jongmokImage[0];
                                }
                                else
                                {
                                    dataRow[posIndex] = "-1";
                                }

                                break;
                            case TYPE_GRID_C_JONGMOKICON2:
                                if (dataRow[posIndex].length() > 0)
                                {
                                    jongmokImage = App.getInstance().getMPCommon().getImageJongmokIcon(m_nViewID, m_nCompID, 2017, dataRow[posIndex]);
                                }
                                if ((jongmokImage != null) && (jongmokImage.length > 1))
                                {
                                    dataRow[posIndex] = "" + jongmokImage[1];
                                }
                                else
                                {
                                    dataRow[posIndex] = "-1";
                                }

                                break;
                        }
                        posIndex += getPosSize(m_param.arrCellType[j]);
                    }
                }
                break;
            }
        }
    }

    /**
     * Sorts the target fields of a routing entry from staticArrIndex on, dropping empty ones. For
     * ["K","4","12","","3"] the kept fields ["12","3"] are sorted with two "-1" placeholders in
     * front, then the first two fields are restored, giving ["K","4","3","12"].
     */
    private String[] sortAscToIndex(String[] gidcInfo, int staticArrIndex)
    {
        ArrayList<String> GIDCList = new ArrayList<String>();
        for (int i = staticArrIndex; i < gidcInfo.length; i++)
        {
            if (gidcInfo[i].length() > 0)
            {
                GIDCList.add(gidcInfo[i]);
            }
        }

        String[] GInfoAfterAdd = new String[staticArrIndex + GIDCList.size()];

        for (int i = 0; i < GIDCList.size(); i++)
        {
            GInfoAfterAdd[(i + staticArrIndex)] = GIDCList.get(i);
        }
        GInfoAfterAdd[0] = "-1";
        GInfoAfterAdd[1] = "-1";
        Arrays.sort(GInfoAfterAdd, new Comparator<String>()
        {
            public double[] numUp = new double[1];
            public double[] numDW = new double[1];

            // Numbers come before text and are ordered by value; text is ordered by
            // String.compareTo.
            @Override
            public int compare(String o1, String o2)
            {
                boolean isNum1 = CBaseGrid.this.isDisit(o1, this.numUp);
                boolean isNum2 = CBaseGrid.this.isDisit(o2, this.numDW);
                if ((isNum1) && (isNum2))
                {
                    return this.numUp[0] < this.numDW[0] ? -1 : 1;
                }
                if (isNum1)
                {
                    return -1;
                }
                if (isNum2)
                {
                    return 1;
                }
                return o1.compareTo(o2);
            }
        });
        for (int i = 0; i < staticArrIndex; i++)
        {
            GInfoAfterAdd[i] = gidcInfo[i];
        }
        return GInfoAfterAdd;
    }

    /**
     * Rebuilds m_arrGIDCInfo from the parameter's routing list, replacing anything registered
     * earlier. A comma-separated key field becomes one entry per key, each with its own copy of
     * the fields, and entries with the same key are merged by saveGIDCInfo.
     */
    private void sortGidc()
    {
        if (m_arrGIDCInfo != null)
        {
            m_arrGIDCInfo.clear();
            m_arrGIDCInfo = null;
        }
        m_arrGIDCInfo = new ArrayList<String[]>();
        if (m_param.arrGIDCInfo == null)
        {
            return;
        }
        for (int i = 0; i < m_param.arrGIDCInfo.size(); i++)
        {
            String[] GInfo = m_param.arrGIDCInfo.get(i);
            String cInfo = GInfo[0];

            String[] arrSplitCInfoComma = TextUtils.split(cInfo, ",");
            for (int j = 0; j < arrSplitCInfoComma.length; j++)
            {
                String curSaveCinfo = arrSplitCInfoComma[j];

                String[] curSaveGInfo = new String[GInfo.length];

                for (int k = 0; k < GInfo.length; k++)
                {
                    curSaveGInfo[k] = GInfo[k];
                }
                saveGIDCInfo(curSaveCinfo, curSaveGInfo);
            }
        }
        // Each merged entry then gets its target fields in ascending numeric order, replacing it
        // at the same index.
        for (int i = 0; i < m_arrGIDCInfo.size(); i++)
        {
            String[] GInfo = m_arrGIDCInfo.get(i);
            String[] GInfoAfterAdd = sortAscToIndex(GInfo, 2);

            m_arrGIDCInfo.remove(i);
            m_arrGIDCInfo.add(i, GInfoAfterAdd);
        }
    }

    /**
     * Appends a row whose nIndex is the current size, so SORT_NORMAL keeps it last. The side
     * tables are not extended here and are padded later by the init* methods. The notify is posted
     * to the table view, so it runs later on the UI thread.
     */
    public void addData(final String[] arrData)
    {
        int sz = m_arrGridData.size();

        m_arrGridData.add(new RowData(sz, arrData));

        m_tableView.post(new Runnable()
        {
            @Override
            public void run()
            {
                m_adapterTable.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fades the view's background between two colors with ArgbEvaluator, setting a plain color on
     * every frame; that replaces any drawable background the view had.
     */
    private void startColorAnimation(final View _view, int fromColor, int toColor, int duration)
    {
        if(_view == null) return;

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        colorAnimation.setDuration(duration);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animator)
            {
                int color = (int)animator.getAnimatedValue();
                _view.setBackgroundColor(color);
            }
        });

        colorAnimation.start();
    }

    /**
     * Sorts by a header column index and still sends the sort-end event.
     */
    public void changeSortColumn(int column, int sort)
    {
        sortColumn(column, sort, false, true);
    }

    /**
     * Empties the rows and every side table, unchecks header check boxes and puts sort headers
     * back to their first sort image; m_arrSortState itself is left as it was. The scroll back to
     * the first row is posted 100 ms later on the table, and the header scroll returns to 0.
     */
    public void clearGrid()
    {
        m_arrGridData.clear();
        m_arrCellTextAlign.clear();
        m_arrCheckData.clear();
        m_arrImageData.clear();
        m_arrTextOptData.clear();
        m_arrCellMaxLine.clear();
        m_arrCellTextSize.clear();
        m_arrCellVisible.clear();
        m_arrRowHeight.clear();

        for(int i = 0; i < m_param.arrHeaderType.length; i++)
        {
            if(m_param.arrHeaderType[i] == TYPE_GRID_H_CHECK)
            {
                View it = m_vHeader.arrChild.get(i);
                if(it instanceof CCheckButton)
                {
                    ((CCheckButton) it).setCheck(false, false);
                }
            }
            else if(m_param.arrHeaderType[i] == TYPE_GRID_H_LABEL_SORT)
            {
                View it = m_vHeader.arrChild.get(i);
                if(it instanceof LzFrameLayout)
                {
                    LzFrameLayout layout = (LzFrameLayout)it;
                    CImage sortImage = (CImage) layout.getChildAt(1);
                    sortImage.setBackImage(m_param.arrSortImage[i][0]);
                }
            }
        }

        m_tableView.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                m_tableView.setSelection(0);
            }
        },100);

        if(m_arrowHeader != null)
        {
            m_arrowHeader.scrollTo(0, 0);
        }
        reloadGrid();
    }

    /**
     * Like clearGrid, but it leaves m_arrCellTextAlign, the scroll position and the adapter alone.
     * Sort indicators and m_nCurrentSortColumn are reset only when m_bUseRealtimeJango is off.
     */
    public void clearGridData()
    {
        m_arrGridData.clear();
        m_arrCheckData.clear();
        m_arrImageData.clear();
        m_arrTextOptData.clear();
        m_arrCellMaxLine.clear();
        m_arrCellTextSize.clear();
        m_arrCellVisible.clear();
        m_arrRowHeight.clear();

        for(int i = 0; i < m_param.arrHeaderType.length; i++)
        {
            if(m_param.arrHeaderType[i] == TYPE_GRID_H_CHECK)
            {
                View it = m_vHeader.arrChild.get(i);
                if(it instanceof CCheckButton)
                {
                    ((CCheckButton) it).setCheck(false, false);
                }
            }
            else if(m_param.arrHeaderType[i] == TYPE_GRID_H_LABEL_SORT)
            {
                if (!m_bUseRealtimeJango)
                {
                    m_nCurrentSortColumn = -1;
                    View it = m_vHeader.arrChild.get(i);
                    if(it instanceof LzFrameLayout)
                    {
                        LzFrameLayout layout = (LzFrameLayout)it;
                        CImage sortImage = (CImage) layout.getChildAt(1);
                        sortImage.setBackImage(m_param.arrSortImage[i][0]);
                    }
                }
            }
        }
    }

    /**
     * Clears rows and most side tables but keeps check states and row heights. When
     * m_bUseRealtimeJango is off, header check boxes are unchecked.
     */
    public void clearRealGridData()
    {
        m_arrGridData.clear();
        m_arrImageData.clear();
        m_arrTextOptData.clear();
        m_arrCellMaxLine.clear();
        m_arrCellTextSize.clear();
        m_arrCellVisible.clear();

        for(int i = 0; i < m_param.arrHeaderType.length; i++)
        {
            if(!m_bUseRealtimeJango)
            {
                if (m_param.arrHeaderType[i] == TYPE_GRID_H_CHECK)
                {
                    View it = m_vHeader.arrChild.get(i);
                    if(it instanceof CCheckButton)
                    {
                        ((CCheckButton) it).setCheck(false, false);
                    }
                }
            }
            else
            {
                if (m_param.arrHeaderType[i] == TYPE_GRID_H_LABEL_SORT)
                {
                    if (!m_bUseRealtimeJango)
                    {
                        m_nCurrentSortColumn = -1;
                        View it = m_vHeader.arrChild.get(i);
                        if(it instanceof LzFrameLayout)
                        {
                            LzFrameLayout layout = (LzFrameLayout)it;
                            CImage sortImage = (CImage) layout.getChildAt(1);
                            sortImage.setBackImage(m_param.arrSortImage[i][0]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the RealDataTimer to repaint after real-time updates, and only when the grid has
     * rows. While a finger is down, event 0 is passed back to the timer and nothing is drawn.
     * Without the continuous timer, the timer is ended with event 1 and released after this single
     * update.
     */
    @Override
    public void onRealDataUpdated(RealDataTimer arg0)
    {
        if(m_adapterTable != null && m_arrGridData != null && m_arrGridData.size() > 0)
        {
            if(m_bTouchDown)
            {
                if(m_realDataTimer != null)
                {
                    m_realDataTimer.setRealtimeEvent(0);
                }
            }
            else
            {
                if(!m_bUseRealtimeTimer)
                {
                    if (m_realDataTimer != null)
                    {
                        m_realDataTimer.setRealtimeEvent(1);
                        m_realDataTimer = null;
                    }
                }

                // Rebinds only the row views currently on screen; rows off screen get fresh data
                // when getView binds them. The touch check is repeated inside the Runnable because
                // a touch can start between posting and running.
                m_tableView.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if(m_bTouchDown)
                        {
                            if(m_realDataTimer != null)
                            {
                                m_realDataTimer.setRealtimeEvent(0);
                            }
                            return;
                        }
                        try
                        {
                            for(int i = 0; i < m_tableView.getChildCount(); i++)
                            {
                                View v = m_tableView.getChildAt(i);
                                int index = m_tableView.getFirstVisiblePosition() + i;
                                if(v instanceof RowGridLayout && v.isShown())
                                {
                                    setTableCellData((RowGridLayout) v, index);
                                }
                            }
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                        }

                        if(m_vHeader != null)
                        {
                            setFixRowCellData();
                        }
                    }
                });
            }
        }
    }

    /**
     * conversionParams recomputes pixel sizes from the originals and the adapter is detached, so
     * no rows bind until onItemRemoved attaches it again.
     */
    @Override
    public void onItemAdded(ScaleFactor scaleFactor)
    {
        conversionParams();
        m_tableView.setAdapter((android.widget.ListAdapter)null);
    }

    @Override
    public void onItemRemoved(ScaleFactor scaleFactor)
    {
        m_tableView.setAdapter(m_adapterTable);
    }
	
	// 7. method -----------------------------------------------------------
	public void conversionParams() {
		// Converts every size from m_paramOrg into m_param through ResolutionCtrl: widths with the
		// width rate, heights with the height rate, and arrow and sort-image sizes with the small
		// rate. Because the source is always the untouched clone, the method can run again after a
		// resolution change without compounding the scaling.
		m_tableView.setFadingEdgeLength(ResolutionCtrl.conversionHeight(15));	// 그리드 상하 어두워지는 길이
		for (int i = 0; i < m_param.arrColWidth.length; i++)
		{
			m_param.arrColWidth[i] = ResolutionCtrl
					.conversionWidth(m_paramOrg.arrColWidth[i]);
		}
		m_param.nHeaderHeight = ResolutionCtrl
				.conversionHeight(m_paramOrg.nHeaderHeight);
		m_param.nCellHeight = ResolutionCtrl
				.conversionHeight(m_paramOrg.nCellHeight);
		m_param.nArrowImageWidth = ResolutionCtrl
				.conversionSmallRate(m_paramOrg.nArrowImageWidth);
		m_param.nArrowImageHeight = ResolutionCtrl
				.conversionSmallRate(m_paramOrg.nArrowImageHeight);
		// Only sort image entries with at least two values (width, height) are converted.
		if (m_param.arrSortImageSize != null) {
			for (int i = 0; i < m_param.arrSortImageSize.length; i++)
			{
				if (m_param.arrSortImageSize[i] != null
						&& m_param.arrSortImageSize[i].length > 1) {
					m_param.arrSortImageSize[i][0] = ResolutionCtrl
							.conversionSmallRate(m_paramOrg.arrSortImageSize[i][0]);
					m_param.arrSortImageSize[i][1] = ResolutionCtrl
							.conversionSmallRate(m_paramOrg.arrSortImageSize[i][1]);
				}
			}
		}
		// All rects are converted first and gap-corrected in a second pass, because
		// checkGapPostion also adjusts the next rect and must see it already converted.
		if (m_param.arrMergeHeaderRect != null) {
			for (int i = 0; i < m_param.arrMergeHeaderRect.length; i++)
			{
				m_param.arrMergeHeaderRect[i][0] = ResolutionCtrl
						.conversionWidth(m_paramOrg.arrMergeHeaderRect[i][0]);
				m_param.arrMergeHeaderRect[i][1] = ResolutionCtrl
						.conversionHeight(m_paramOrg.arrMergeHeaderRect[i][1]);
				m_param.arrMergeHeaderRect[i][2] = ResolutionCtrl
						.conversionWidth(m_paramOrg.arrMergeHeaderRect[i][2]);
				m_param.arrMergeHeaderRect[i][3] = ResolutionCtrl
						.conversionHeight(m_paramOrg.arrMergeHeaderRect[i][3]);
			}
			for (int i = 0; i < m_param.arrMergeHeaderRect.length; i++)
			{
				checkGapPostion(m_param.arrMergeHeaderRect, i);
			}
		}
		if (m_param.arrMergeCellRect != null) {
			for (int i = 0; i < m_param.arrMergeCellRect.length; i++)
			{
				m_param.arrMergeCellRect[i][0] = ResolutionCtrl
						.conversionWidth(m_paramOrg.arrMergeCellRect[i][0]);
				m_param.arrMergeCellRect[i][1] = ResolutionCtrl
						.conversionHeight(m_paramOrg.arrMergeCellRect[i][1]);
				m_param.arrMergeCellRect[i][2] = ResolutionCtrl
						.conversionWidth(m_paramOrg.arrMergeCellRect[i][2]);
				m_param.arrMergeCellRect[i][3] = ResolutionCtrl
						.conversionHeight(m_paramOrg.arrMergeCellRect[i][3]);
			}
			for (int i = 0; i < m_param.arrMergeCellRect.length; i++)
			{
				checkGapPostion(m_param.arrMergeCellRect, i);
			}
		}
		// Padding entries are [left, right, top, bottom]: the first two use the width rate and the
		// last two the height rate, matching how createCellView passes them on.
		if (m_param.arrColPadding != null) {
			for (int i = 0; i < m_param.arrColPadding.length; i++)
			{
				m_param.arrColPadding[i][0] = ResolutionCtrl
						.conversionWidth(m_paramOrg.arrColPadding[i][0]);
				m_param.arrColPadding[i][1] = ResolutionCtrl
						.conversionWidth(m_paramOrg.arrColPadding[i][1]);
				m_param.arrColPadding[i][2] = ResolutionCtrl
						.conversionHeight(m_paramOrg.arrColPadding[i][2]);
				m_param.arrColPadding[i][3] = ResolutionCtrl
						.conversionHeight(m_paramOrg.arrColPadding[i][3]);
			}
		}
		m_param.nCellPaddingLeft = ResolutionCtrl
				.conversionWidth(m_paramOrg.nCellPaddingLeft);
		m_param.nCellPaddingRight = ResolutionCtrl
				.conversionWidth(m_paramOrg.nCellPaddingRight);
		m_param.nCellPaddingTop = ResolutionCtrl
				.conversionHeight(m_paramOrg.nCellPaddingTop);
		m_param.nCellPaddingBottom = ResolutionCtrl
				.conversionHeight(m_paramOrg.nCellPaddingBottom);
		// 파라미터 할당 끝나면 전체 및 고정 폭 계산
		m_nFixWidth = 0;
		// Splits the converted column widths at nFixColCnt: with one fixed column and widths [80,
		// 60, 60], m_nFixWidth is 80 and m_nScrWidth is 120.
		m_nScrWidth = 0;
		for (int i = 0; i < m_param.arrColWidth.length; i++)
		{
			if (m_param.nFixColCnt > i) {
				m_nFixWidth += m_param.arrColWidth[i];
			} else {
				m_nScrWidth += m_param.arrColWidth[i];
			}
		}
	}

	/**
	 * Builds one empty row view with a child for every cell column, placed by its converted rect.
	 * Cells whose right edge is within m_nFixWidth go to the fixed part; the rest go to the
	 * scrolling part, shifted left by m_nFixWidth. setTableCellData later fills in values through
	 * arrChild, which stays indexed by cell column.
	 */
	public RowGridLayout createCellView() {
		RowGridLayout layoutRow = new RowGridLayout(getContext(), false);
		int length = m_param.arrCellType.length;
		if (m_param.bUseRightFixView) {
			int[] item = m_param.arrMergeCellRect[m_param.arrMergeCellRect.length-1];	// ex) 1,0,100,30 = x,y,w,h
			LzFrameParam param = new LzFrameParam(item[2], m_param.nCellHeight);
			// The last cell becomes the right-pinned image, placed at grid width minus its own
			// width and left out of the main loop.
			param.leftMargin = getLayoutParams().width - item[2];	// 그리드 폭에서 셀 폭을 빼서 오른쪽에 붙임
			layoutRow.layoutFixRight.setLayoutParams(param);
			if (m_param.arrImageSize != null) {
				layoutRow.layoutFixRight.setImageSize(
						m_param.arrImageSize[m_param.arrMergeCellRect.length-1][0],
						m_param.arrImageSize[m_param.arrMergeCellRect.length-1][1]);	// 고정 오른쪽 셀의 이미지 크기 전달
			}
			length -= 1;	// 가장 오른쪽 셀은 따로 처리
		}
		for (int c = 0; c < length; c++)
		{
			int nCellType 		= m_param.arrCellType[c];
			int nTextSize 		= m_param.arrCellTextSize[c];
			int nTextColor 		= m_param.arrCellTextColor[c];
			int nTextBackColor 	= m_param.arrCellBackColor[c];
			int nTextGravity 	= m_param.arrCellAlign[c];
			int nFormatter 		= m_param.arrCellFomatter[c];
			int nPointNum 		= m_param.arrCellPointNum[c];
			int [] nheaderRect 	= m_param.arrMergeCellRect[c]; // x,y,w,h
			int checkX 			= nheaderRect[0];
			int checkW 			= nheaderRect[2];
			// A cell with no width uses its left edge as its right edge when choosing between the
			// fixed and scrolling parts.
			int checkRight 		= (checkW > 0) ? checkX + checkW : checkX;
			int checkH 			= nheaderRect[3];
			View v = null;
			// Cells with zero width or height get no view, but a null still goes into arrChild so
			// later indexes keep matching cell columns.
			if (checkW > 0 && checkH > 0) {
				switch (nCellType) {
				case TYPE_GRID_C_LABEL:
				case TYPE_GRID_C_LABEL_COLOR: {
					// 긴 글자일 경우 처리
					int nTextLengthOpt = m_param.arrCellTextLengthOpt[c];
					
					// 일반 라벨
					CLabel label = new CLabel(getContext());
					label.setRectOrigin(nheaderRect[0], nheaderRect[1],
							nheaderRect[2], nheaderRect[3]);
					label.setCompTextSize(nTextSize);
					label.setCompTextColor(nTextColor);
					label.setCompTextAlign(nTextGravity);
					label.setFormatter(nFormatter, nPointNum);
					label.setTextLineMax(2);
					label.setTextLengthOpt(nTextLengthOpt);
					// An entry of four zeros means "use the grid default padding". Otherwise the
					// entry's [left, right, top, bottom] is passed as left, top, right, bottom.
					if (m_param.arrColPadding != null && m_param.arrColPadding.length > c) {
						int [] nPadding = m_param.arrColPadding[c];
						if (nPadding.length > 3) {
							if (nPadding[0] == 0 && nPadding[1] == 0 && nPadding[2] == 0 && nPadding[3] == 0)
								label.setCompTextPadding(m_param.nCellPaddingLeft, m_param.nCellPaddingTop, m_param.nCellPaddingRight, m_param.nCellPaddingBottom);	// 정의가 안 되어 있으면 기본
							else
								label.setCompTextPadding(nPadding[0], nPadding[2], nPadding[1], nPadding[3]);
						}
					} else {
						label.setCompTextPadding(m_param.nCellPaddingLeft, m_param.nCellPaddingTop, m_param.nCellPaddingRight, m_param.nCellPaddingBottom);	// 기본 설정
					}
					
					v = label;
					break;
				}
				case TYPE_GRID_C_CHECK: {
					// 체크버튼
					
					CCheckButton btnCheck = new CCheckButton(getContext());
					btnCheck.setCompTextSize(nTextSize);
					btnCheck.setCompTextColor(nTextColor);
					btnCheck.setCompTextAlign(nTextGravity);
					btnCheck.setOnCheckListener(this);
					
					// Per-column check box padding applies only in CModifyGrid, and only when both
					// the right and top values are positive.
					if ( this instanceof CModifyGrid )
					{
						int nleft = m_param.arrColPadding[c][1];
						int ntop = m_param.arrColPadding[c][2];
						if ( nleft > 0 && ntop > 0 )
						{
							btnCheck.setPadding( m_param.arrColPadding[c][0], ntop, nleft, m_param.arrColPadding[c][3] );
						}
					}
					
					if (m_bUseChangeImage) {
						btnCheck.setImage(m_nResCheck, m_nResUnCheck);
					}
					
					v = btnCheck;
					break;
				}
				case TYPE_GRID_C_FLUCT: {
					LzFrameLayout layout = new LzFrameLayout(getContext());
					CImage image = new CImage(getContext());
					// The image rect uses the unconverted original cell size, while the image size
					// itself comes from the converted arrImageSize.
					int[] xy = m_paramOrg.arrMergeCellRect[c];
					image.setRect(0, 0, xy[2], xy[3]);
					image.setBackColor(Color.TRANSPARENT);
					if(m_param.arrImageSize != null){
						int nWidth = m_param.arrImageSize[c][0];
						int nHeight = m_param.arrImageSize[c][1];
						
						image.setImageSize(nWidth, nHeight);
						layout.addView(image);	
					}else{
						layout.addView(image);
					}
					
					v = layout;
					break;
				}
				case TYPE_GRID_C_IMAGE: {
					LzFrameLayout layout = new LzFrameLayout(getContext());

					CImage image = new CImage(getContext());
					int [] xy = m_paramOrg.arrMergeCellRect[c];
					image.setRect(0, 0, xy[2], xy[3]);
					image.setBackColor(Color.TRANSPARENT);
					if(m_param.arrImageSize != null){
						int nWidth = m_param.arrImageSize[c][0];
						int nHeight = m_param.arrImageSize[c][1];
						image.setImageSize(nWidth, nHeight);
						layout.addView(image);
					}else{
						layout.addView(image);
					}
					
					v = layout;
					break;
				}
				case TYPE_GRID_C_BUTTON: {
					// 버튼
					LzFrameLayout layout = new LzFrameLayout( getContext() );
					CButton btnX = new CButton(getContext());
					v = btnX;
					
					btnX.setUsePressEffect( false );
					btnX.setCompTextSize( nTextSize );
					btnX.setCompTextColor( nTextColor );
					btnX.setCompTextAlign( nTextGravity );
					btnX.setPadding( 0, 0, 0, 0 );
					
					try
					{
						int nTextLengthOpt = m_param.arrCellTextLengthOpt[c];
						btnX.setTextLengthOpt( nTextLengthOpt );
					} catch(Exception e) {
						
						
					}
					
					
					LzFrameParam nLayoutParam = new LzFrameParam( LzFrameParam.MATCH_PARENT,LzFrameParam.MATCH_PARENT );
					// Without a configured image size, the frame gets a small scaled padding so
					// the button nearly fills the cell. Otherwise the button gets the scaled image
					// size and is centred.
					if ( m_param.arrImageSize == null || m_param.arrImageSize[c][0] == 0 ) // Noimage 처리 
					{
						int nOpt = ResolutionCtrl.conversionWidth(2);
						int nVertiOpt = nOpt;
						if ( m_param.arrImageSize != null ) {
							int nWidth = m_param.arrImageSize[c][0];
						    int nHeight = m_param.arrImageSize[c][1];
						    if ( nWidth > 0 && nHeight > 0 ) {
						    	nOpt = (checkW - nWidth) / 2;
						    	nVertiOpt = (nheaderRect[3]-nHeight) / 2;
						    }
						}
						layout.setPadding( nOpt, nVertiOpt, nOpt, nVertiOpt );
					} else 	{
						nLayoutParam = new LzFrameParam( ResolutionCtrl.conversionWidth( m_param.arrImageSize[c][0] ),
								ResolutionCtrl.conversionHeight( m_param.arrImageSize[c][1] ) );
					}
					nLayoutParam.gravity = Gravity.CENTER;
					layout.addView( btnX, nLayoutParam );

					v = layout; 
					break;
				}
				case TYPE_GRID_C_CANDLE: {
					// 캔들
					LzFrameLayout layout = new LzFrameLayout(getContext());
					v = layout;
					int margin = ResolutionCtrl.conversionWidth(6);
					// The candle is the cell width by the cell height less twice the margin: a 40
					// px cell with a 6 px margin gives 28 px.
					int nH = m_param.nCellHeight - margin*2;
					int nLineH = nH *3/5;
					int nCenter = m_param.arrMergeCellRect[c][2]/2;
					int nCandlePaddingTop = nLineH/2;
					CCandle candle = new CCandle( getContext() );
					LzFrameParam nLayoutParam = new LzFrameParam(m_param.arrMergeCellRect[c][2], nH);	// 셀 폭으로 만들어 가운데 배치
					nLayoutParam.gravity = Gravity.CENTER;
					layout.addView(candle, nLayoutParam);
					candle.setCandlePadding( 5, 5, 0, 0 );
					candle.setCandleBackColor( Color.TRANSPARENT );
					break;
				}
				case TYPE_GRID_C_JONGMOKICON1:
				case TYPE_GRID_C_JONGMOKICON2:
				{
					LzFrameLayout layout = new LzFrameLayout(getContext());
					v = layout;
					CImage image = new CImage(getContext());
					View vImage = image;
					
					if ( m_param.arrImageSize != null) {
						int nX = m_param.arrImageSize[c][0];
						int nY = m_param.arrImageSize[c][1];
						image.setImageSize( nX, nY );
					}
					
					LzFrameParam param = new LzFrameParam( LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
					layout.setPadding(1, 1, 1, 1);
					layout.addView( vImage, param);					
					
					break;
				}
				}
			}
			// setBackgroundDrawable replaces the color set just before it, so the final background
			// is the line drawable filled with that same back color.
			if (v != null) {
				v.setBackgroundColor(nTextBackColor);
				v.setBackgroundDrawable(getBackCellLineImage(nTextBackColor, c));
				if (checkRight <= m_nFixWidth) // 고정칸에 add하는 조건
				{
					layoutRow.layoutFix.addView(v, getLayoutParam(nheaderRect, 0));
				} else {
					layoutRow.layoutScr.addView(v, getLayoutParam(nheaderRect, m_nFixWidth));
				}
			}
			layoutRow.arrChild.add(v);
		}
		// An empty view the size of the pinned cell keeps the scrolling part as wide as if that
		// cell were still in it.
		if (m_param.bUseRightFixView) {
			LzFrameLayout layout = new LzFrameLayout(getContext());
			int[] item = m_param.arrMergeCellRect[m_param.arrMergeCellRect.length-1];
			layoutRow.layoutScr.addView(layout, getLayoutParam(item, m_nFixWidth));	// 고정 오른쪽 셀 자리만큼 빈 레이아웃을 넣는다
		}
		return layoutRow;
	}

	/**
	 * Builds nFixRowCnt row views. Each row's id is its fixed-row index, and a click passes id -
	 * nFixRowCnt to onItemTouch, which adds nFixRowCnt back: with two fixed rows, a click on row 1
	 * passes -1 and selects data row 1.
	 */
	public void createFixRowSubView() {
		m_vFixRow.removeAllViews();
		for (int r = 0; r < m_param.nFixRowCnt; r++)
		{
			RowGridLayout layoutRow = createCellView();
			layoutRow.setId(r);
			layoutRow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemTouch(m_tableView, v, v.getId()-m_param.nFixRowCnt, 0);
				}
			});
			// Fixed-row scroll parts are tagged false, so the pruning in updateGridCellView, which
			// removes only true-tagged parts, never drops them.
			if(m_arrListScroll != null){
				layoutRow.layoutScr.setTag(false);
				m_arrListScroll.add(layoutRow.layoutScr);
			}
			m_vFixRow.addView(layoutRow, new LzFrameParam(LzFrameParam.MATCH_PARENT,	m_param.nCellHeight));
			if (!m_param.isSelEffect)
			{
				// With no nFixRowBColor set, rows alternate, and even rows get nRowBColorOdd. The
				// press color is then wrapped around whatever background is already set.
				layoutRow.setBackgroundColor(m_param.nFixRowBColor == 0 ? ((r%2 == 0) ? m_param.nRowBColorOdd : m_param.nRowBColorEven) : m_param.nFixRowBColor);
			}
			if (m_param.nSelEffectColor != 0)
			{
				StateListDrawable stateListDrawable = new StateListDrawable();
				stateListDrawable.addState(new int []{android.R.attr.state_pressed}, new ColorDrawable(m_param.nSelEffectColor));
				Drawable originDrawable = layoutRow.getBackground();
				stateListDrawable.addState(new int [] {-android.R.attr.state_pressed}, originDrawable);
				layoutRow.setBackgroundDrawable(stateListDrawable);
			}
		}
	}
	
	/**
	 * Creates one view per header rect: a label, a check box (id -1 with the header index as tag,
	 * so onCheck treats it as select-all), a toggle (id = header index) or a sort label with its
	 * image. Placement and arrChild order follow the same rules as cells, and sort headers are
	 * laid out by setCellSortImage.
	 */
	public void createHeaderSubView() {
		m_vHeader.layoutFix.setVisibility(VISIBLE);
		m_vHeader.layoutScr.setVisibility(VISIBLE);
		for (int h = 0; h < m_param.arrMergeHeaderRect.length; h++)
		{
			int nTextGravity 	= m_param.arrHeaderAlign[h];
			int nTextSize 		= m_param.arrHeaderTextSize[h];
			int nTextColor 		= m_param.arrHeaderTextColor[h];
			String name 		= m_param.arrHeaderTitle[h];
			int[] nHeaderRect 	= m_param.arrMergeHeaderRect[h];
			int checkWidth 		= nHeaderRect[0]+nHeaderRect[2];
			int nTextType 		= m_param.arrHeaderType[h];
			View v 				= null;
			boolean isPlainLine = false;
			switch (nTextType) {
				case TYPE_GRID_H_LABEL:	// 일반
					CLabel labelHeader = new CLabel(getContext());
					labelHeader.setCompText(name);
					labelHeader.setCompTextSize(nTextSize);
					labelHeader.setCompTextColor(nTextColor);
					labelHeader.setCompTextAlign(nTextGravity);
					labelHeader.setPadding(0, 0, 0, 0);
					labelHeader.setOnLongClickListener( null );
					if ( m_bUseCustomHeader == true ) labelHeader.setOnLongClickListener( this );	// 커스텀 허용시
					v = labelHeader;
					break;
				case TYPE_GRID_H_CHECK:
					// 체크버튼
					CCheckButton btnCheck = new CCheckButton(getContext());
					btnCheck.setCompTextSize(nTextSize);
					btnCheck.setCompTextColor(nTextColor);
					btnCheck.setCompTextAlign(nTextGravity);
					btnCheck.setId(-1);
					btnCheck.setTag(h);
					btnCheck.setOnCheckListener(this);
					
					v = btnCheck;
					break;
					
				case TYPE_GRID_H_TOGGLE:
					// 토글버튼
					CToggleButton btnToggle = new CToggleButton(getContext());
					String[] split = TextUtils.split(name, "\t");
					if (split != null) {
						if (split.length == 1) {
							btnToggle.setTextList(new String[] {split[0], split[0]});
						} else if (split.length > 1) {
							btnToggle.setTextList(new String[] {split[0], split[1]});
						}
					}
					btnToggle.setCompTextSize(nTextSize);
					btnToggle.setCompTextColor(nTextColor);
					btnToggle.setCompTextAlign(nTextGravity);
					btnToggle.setId(h);
					btnToggle.setOnToggleListener(this);
					isPlainLine = true;
					v = btnToggle;
					break;
				case TYPE_GRID_H_LABEL_SORT: {				
					m_bUseSort = true;
					// 정렬되는 이미지
					LzFrameLayout layoutSort = new LzFrameLayout(getContext());
					CLabel labelSort = new CLabel(getContext());
					labelSort.setCompText(name);
					labelSort.setCompTextSize(nTextSize);
					labelSort.setCompTextColor(nTextColor);
					labelSort.setPadding(0, 0, 0, 0);
					labelSort.setId(HEADER_ID+h);
					labelSort.setOnClickListener(this);
					
					labelSort.setOnLongClickListener( null );
					if ( m_bUseCustomHeader == true ) labelSort.setOnLongClickListener( this );	// 커스텀 허용시
					

					CImage imgSort = new CImage(getContext());

					// The sort label and image start at width 0; setCellSortImage gives them real
					// widths once the sort state is known.
					LzFrameParam param = new LzFrameParam(0, LzFrameParam.MATCH_PARENT);
					LzFrameParam paramImage = new LzFrameParam(0, m_param.arrSortImageSize[h][1]);
					layoutSort.addView(labelSort, param);
					layoutSort.addView(imgSort, paramImage);
					v = layoutSort;
					break;
				}
				default:
					break;
			}

			v.setBackgroundDrawable(getBackHeaderLineImage(h, isPlainLine));
			if (checkWidth <= m_nFixWidth) {

				m_vHeader.layoutFix.addView(v, getLayoutParam(nHeaderRect, 0));
			} else {
				m_vHeader.layoutScr.addView(v, getLayoutParam(nHeaderRect, m_nFixWidth));
			}
			m_vHeader.arrChild.add(v);
		}
		
		// Sort states are reset to SORT_NORMAL unless data is being retained and states already
		// exist, so a parameter swap with retained data keeps the current sort arrows.
		if ( m_bUseSort ) {
			boolean isInit = false;
			if ( m_bRetainGridData == false || (m_bRetainGridData == true && m_arrSortState == null) )
			{
				isInit = true;
				m_arrSortState = new int[m_param.arrHeaderType.length];
			}
			for (int i = 0; i < m_param.arrHeaderType.length; i++)
			{
				if ( isInit == true ) m_arrSortState[i] = SORT_NORMAL;
				if ( m_param.arrHeaderType[i] == TYPE_GRID_H_LABEL_SORT ) // 화살표 이미지 설정하는 곳
				{
					setCellSortImage(i, m_arrSortState[i]);
				}
			}
		}
	}

	/**
	 * Releases the views, adapter, side tables, listeners and parameters, then calls the parent.
	 * Almost every other method reads these fields, so this has to be the last call on the grid.
	 */
	@Override
	public void dealloc() {
		if (m_vHeader != null) {
			m_vHeader.removeAllViews();
			m_vHeader = null;
		}
        if (m_arrowHeader != null) {
            m_arrowHeader.removeAllViews();
            m_arrowHeader = null;
        }
        m_vArrowL = null;
        m_vArrowR = null;
        m_vFixHeaderRight = null;

        if (m_vFixRow != null) {
            m_vFixRow.removeAllViews();
            m_vFixRow = null;
        }
		if (m_tableView != null) {
			m_tableView.setAdapter((android.widget.ListAdapter)null);
			m_tableView = null;
		}
		if (m_adapterTable != null) {
			m_adapterTable = null;
		}
		if (m_arrGridData != null) {
			m_arrGridData.clear();
			m_arrGridData = null;
		}
		if (m_arrCheckData != null) {
			m_arrCheckData.clear();
			m_arrCheckData = null;
		}
        if (m_arrImageData != null) {
            m_arrImageData.clear();
            m_arrImageData = null;
        }
        m_paramOrg = null;
        m_param = null;
        m_MultiParam = null;
        if (m_arrListScroll != null) {
			m_arrListScroll.clear();
			m_arrListScroll = null;
		}
		m_realDataTimer = null;

		m_listenerRowSel = null;
		m_listenerRowSelInfo = null;
		m_listenerBtnClick = null;
		m_listenerBtnCheck = null;
		m_listenerRowEnd = null;
		m_listenerSortEnd = null;

		m_strDKey = null;
		m_strSecondaryDKey = null;
		m_strUpjong = null;
		m_strGubun = null;
		m_strJongmokCode = null;

		if (m_arrTextOptData != null) {
			m_arrTextOptData.clear();
			m_arrTextOptData = null;
		}
		if (m_arrCellMaxLine != null) {
			m_arrCellMaxLine.clear();
			m_arrCellMaxLine = null;
		}
		if (m_arrGIDCInfo != null) {
			m_arrGIDCInfo.clear();
			m_arrGIDCInfo = null;
		}
		if (m_arrCellTextSize != null) {
			m_arrCellTextSize.clear();
			m_arrCellTextSize = null;
		}
		if (m_arrCellTextAlign != null) {
			m_arrCellTextAlign.clear();
			m_arrCellTextAlign = null;
		}
		if (m_arrCellVisible != null) {
			m_arrCellVisible.clear();
			m_arrCellVisible = null;
		}
		if (m_arrRowHeight != null) {
			m_arrRowHeight.clear();
			m_arrRowHeight = null;
		}
		if (m_fixLine != null) {
			m_fixLine = null;
		}
		if (m_scrLine != null) {
			m_scrLine = null;
		}
		m_gesture = null;
		super.dealloc();
	}

	/**
	 * Clearing the arrays makes initTextColor rebuild them from the current parameters, which
	 * setGridParam(param, true) needs when the colors change.
	 */
	public void deleteTextColor() {
		for (int i = 0; i < m_arrGridData.size(); i++) {
			m_arrGridData.get(i).arrTextColor = null;
		}
	}

	// 그리드 데이터를 비우고 멀티 파라미터로 다시 설정한 뒤 다시 로드
	public void exceptRefresh() {
		// Setting m_arrGridData to null sends setGridParam down its full rebuild branch, which
		// makes fresh rows and side tables.
		if (m_arrGridData != null) {
			m_arrGridData.clear();
			m_arrGridData = null;
			setGridParam(m_MultiParam);
			m_MultiParam = null;
		}
		reloadGrid();
	}

	/**
	 * Converts the parameters, then creates the per-column default arrays. m_arrListScroll exists
	 * only with horizontal scroll, so row registration and scroll copying happen only then.
	 */
	public void initDefault() {
		// 각 기본값 들 초기화
		conversionParams();
		m_arrHeaderToggleState = new boolean[m_param.nHeaderColIndex];
		for (int i = 0; i < m_arrHeaderToggleState.length; i++) {
			m_arrHeaderToggleState[i] = true;
		}
		if (m_param.bHorizontalScroll) {
			m_arrListScroll = new ArrayList<FrameLayout>();
		}
		m_arrResDefBtn = new int[m_param.arrCellType.length];
		m_arrResDefImgView = new int[m_param.arrCellType.length];
		m_arrSortAbs = new int[m_param.arrCellType.length];
		for (int i = 0; i < m_param.arrCellType.length; i++) {
			// The default button background 37 and the image default -1 apply until the
			// setImageDefault* methods replace them.
			m_arrResDefBtn[i] = 37;
			m_arrResDefImgView[i] = -1;
			m_arrSortAbs[i] = 0;
		}
	}

	/**
	 * Creates the views and arrow listeners and resets the real-time filters to their wildcard
	 * values. It must run before setGridParam, which sizes and attaches these views.
	 */
	@Override
	public void initComponent(int nScreenWidth, int nScreenHeight) {
		super.initComponent(nScreenWidth, nScreenHeight); // 부모의 함수 이용
		initLayout(); // 레이아웃 초기화
        initArrowScrollView();
        m_strDKey = "";
		m_strUpjong = "";
		m_strGubun = "";
		m_strJongmokCode = "";
		m_gesture = new LzGesture( 1 );
	}

	/**
	 * Returns a row height in design units. An explicit height is returned as stored. Otherwise
	 * row 0, or any row when heights are in use, gets the cell height converted back to design
	 * units. A positive row with no stored heights gives -1 passed through the same conversion.
	 */
	public int getRowHeight(int nRowIndex) {

		int nRowHeight = -1;
		if (nRowIndex >= 0 && m_arrRowHeight != null && m_arrRowHeight.size() > nRowIndex && m_arrRowHeight.get(nRowIndex) != -1) {
			return m_arrRowHeight.get(nRowIndex);
		}
		if (nRowIndex > 0) {
			if (m_arrRowHeight != null) {
				if (m_arrRowHeight.size() > 0) {
					nRowHeight = m_param.nCellHeight;
				} else {
					nRowHeight = -1;
				}
			}
		} else {
			nRowHeight = m_param.nCellHeight;
		}
		return ResolutionCtrl.conversionHeightToScript(nRowHeight);
	}

	/**
	 * A candle cell holds seven slots (start, high, low, present, standard, history, standard
	 * value), in the order setTableCellData reads them; every other type holds one.
	 */
	public int getPosSize(int nPosType) {
		int nResult = 1;
		if (nPosType == TYPE_GRID_C_CANDLE) {
			nResult = 7;
		}
		return nResult;
	}

	/**
	 * Builds frame params from a rect {x, y, w, h}, moving x left by nOffsetX so cells in the
	 * scrolling part are positioned from that part's own left edge.
	 */
	public LzFrameParam getLayoutParam(int[] arrRect, int nOffsetX) {
		return new LzFrameParam(arrRect[2], arrRect[3], arrRect[0] - nOffsetX, 0, arrRect[1], 0);
	}

	public int getSelectedIndex() {
		return m_nSelectedRowIndex;
	}

	public ListView getTableView() {
		return m_tableView;
	}

	public boolean getGridCustomHeader() {
		return m_bUseCustomHeader;
	}

	// 그리드 레이아웃 초기화=======================================================
	public void initLayout() {
		// Creates every grid view with zero or full-size params; createHeaderView,
		// createFixRowView and initLayoutAddView size and attach them later. It starts with no
		// selection, no row-count override, no sort and no real-time timer.
		setBackColor(0xFFFFFFFF); // 배경색 설정
	    m_nMaxCheckCount = -1;
	    m_nUserInputTableRowCnt = -1;
	    m_bUseSort = false;
		m_vHeader = new RowGridLayout( getContext(), true );
		m_vHeader.layoutFix = new LzFrameLayout( getContext() );
		LzFrameParam lfParam = new LzFrameParam( -1, -1 );
		this.setLayoutParams( lfParam );
		m_vHeader.layoutFix = new LzFrameLayout( getContext() );
        LzFrameParam lfpFixLayoutParam = new LzFrameParam( 0, 0 );
        m_vHeader.layoutFix.setLayoutParams( lfpFixLayoutParam );

        m_arrowHeader = new CArrowHScrollView(getContext());
		LzFrameParam lfpArrowHeaderParam = new LzFrameParam( -1, 0 );
		m_arrowHeader.setLayoutParams( lfpArrowHeaderParam);

		m_vHeader.layoutScr = new LzFrameLayout(getContext());
		LzFrameParam lfpScrLayoutParam = new LzFrameParam( 0, 0 );
		m_vHeader.layoutScr.setLayoutParams( lfpScrLayoutParam );

		m_vFixHeaderRight = new CImage(getContext());
		LzFrameParam lfpFixRightHeaderParam = new LzFrameParam( -1, 0 );
		m_vFixHeaderRight.setLayoutParams( lfpFixRightHeaderParam );
		m_vFixHeaderRight.setVisibility(View.GONE);

		LzFrameParam lfpFixRowParam = new LzFrameParam( -1, -2 );
		m_vFixRow = new LzLinearLayout( this.getContext(), 1, lfpFixRowParam, 0 );
		m_vFixRow.setPadding( 0, 0, 0, 1 );
        m_vFixRow.setVisibility( View.GONE );

		// 세로 스크롤 뷰
		m_tableView = new GridListView( getContext() );
		LzFrameParam lfpTableParam = new LzFrameParam( -1, -1 );
		m_tableView.setLayoutParams( lfpTableParam );

		// 좌우 화살표 버튼
		m_vArrowL = new CImage( getContext() );
		m_vArrowL.setBackgroundDrawable( LzDrawUtil.getArrowLeft(0xD7CCCCCC) );
		LzFrameParam lfpArrowLParam = new LzFrameParam( 0, 0 );
		lfpArrowLParam.gravity = Gravity.LEFT | Gravity.TOP;
		m_vArrowL.setLayoutParams( lfpArrowLParam );
		m_vArrowR = new CImage( getContext() );
		m_vArrowR.setBackgroundDrawable( LzDrawUtil.getArrowRight(0xD7CCCCCC) );
		LzFrameParam lfpArrowRParam = new LzFrameParam( 0, 0 );
		lfpArrowRParam.gravity = Gravity.RIGHT | Gravity.TOP;
		m_vArrowR.setLayoutParams( lfpArrowRParam );

		// 타이머 미사용
		m_bUseRealtimeTimer = false;
		m_realDataTimer = null;
		m_nSelectedRowIndex = -1;

		m_fixLine = new View( getContext() );
		m_scrLine = new View( getContext() );

		m_nColWidthChange = 0;
	}

	/**
	 * Rows are returned in current display order, so after a sort index i follows the sorted
	 * order.
	 */
	public ArrayList<String[]> getGridData() {
		ArrayList<String[]> arrReturn = new ArrayList<String[]>();

		for (int i = 0; i < m_arrGridData.size(); i++) {
			arrReturn.add(m_arrGridData.get(i).arrData);
		}
		// 배열의 레퍼런스를 넘겨주기 때문에 값 변경하면 안됨...
		return arrReturn;
	}

	/**
	 * Returns null past the end; a negative index throws.
	 */
	public String[] getRowGridData(int nRowIndex) {
		String[] arrReturn = null;

		int size = m_arrGridData.size();
		if (size > nRowIndex) {
			RowData rowData = m_arrGridData.get(nRowIndex);
			arrReturn = rowData.arrData;
		}
		return arrReturn;
	}

	// 헤더의 각 셀을 위치(left)가 같은 열끼리 묶어 텍스트(nType == 1 이면 인덱스)를 반환한다.
	public ArrayList<String[]> getTitleText(int nType, int nRowCount) {
		// Groups header cells into columns for export. Scrolling header cells whose left edge is
		// within 10 px of the previous cell's join its group, as stacked headers do, while
		// fixed-column cells each start a group. Each group is an array of nRowCount entries
		// holding text, or the header index when nType is 1. It reads getLeft, so the header must
		// already have been laid out.
		ArrayList<String[]> arrReturn = new ArrayList<String[]>();
		int nGroupIndex = -1;
		int nMaxLength = 0;
		int nSubIndex = 0;
		for (int nCol = 0; nCol < m_param.arrHeaderType.length; nCol++) {
			if (m_param.arrHeaderType.length > nCol) {
				View view = m_vHeader.arrChild.get(nCol);
				String strText = "";
				String strIndex;
				if (view instanceof CLabel) {
					strText = ((CLabel) view).getCompText();
					strIndex = String.valueOf(nCol);
				} else if (view instanceof CButton) {
					strText = ((CButton) view).getCompText();
					strIndex = String.valueOf(nCol);
				} else if (view instanceof CToggleButton) {
					String[] textList = ((CToggleButton) view).getTextList();
					strIndex = "";
					if (textList != null) {
						if (textList.length == 1) {
							strText = textList[0] + "\t" + textList[0];
							strIndex = String.valueOf(nCol);
						} else if (textList.length > 1) {
							strText = textList[0] + "\t" + textList[1];
							strIndex = String.valueOf(nCol);
						}
					}
				} else if (view instanceof LzFrameLayout) {
					View child = ((LzFrameLayout) view).getChildAt(0);
					if (child instanceof CButton) {
						strText = ((CButton) child).getCompText();
					} else {
						strText = ((CLabel) child).getCompText();
					}
					strIndex = String.valueOf(nCol);
				} else {
					strIndex = "";
				}

				String[] arrRow;
				boolean bNewRow;
				if (nCol >= 1 && nCol > m_param.nFixColCnt) {
					View prevView = m_vHeader.arrChild.get(nCol - 1);
					FrameLayout.LayoutParams prevParams = (FrameLayout.LayoutParams) prevView.getLayoutParams();
					int nPrevLeft = prevView.getLeft();
					int nLeft = view.getLeft();
					if (Math.abs(nPrevLeft - nLeft) <= 10) {
						// 이전 셀과 같은 열
						nSubIndex++;
						arrRow = arrReturn.get(nGroupIndex);
						bNewRow = false;
					} else {
						int nLength = arrReturn.get(nGroupIndex).length;
						if (nMaxLength < nLength) {
							nMaxLength = nLength;
						}
						nGroupIndex++;
						arrRow = new String[nRowCount];
						nSubIndex = 0;
						bNewRow = true;
					}
				} else {
					nGroupIndex++;
					arrRow = new String[nRowCount];
					nSubIndex = 0;
					bNewRow = true;
				}
				if (nType == 1) {
					arrRow[nSubIndex] = strIndex;
				} else {
					arrRow[nSubIndex] = strText;
				}
				if (bNewRow) {
					arrReturn.add(arrRow);
				}
			}
		}
		for (int i = 0; i < arrReturn.size(); i++) {
			int nLength = arrReturn.get(i).length;
			if (nLength < nMaxLength) {
				for (int j = 0; j < nMaxLength - nLength; j++) {
					arrReturn.get(i)[j] = "";
				}
			}
		}
		return arrReturn;
	}

	/**
	 * Appends one array of BLANK_VALUE entries for each row not yet covered, so existing image
	 * settings are kept.
	 */
	public void initImageData() {
		if( m_arrImageData.size() < m_arrGridData.size() ) {
			for( int i = m_arrImageData.size(); i < m_arrGridData.size(); ++i ) {
				int nArrLength = m_param.arrCellType.length;
				Integer[] arrNewImgData = new Integer[nArrLength];
				// 기본값을 이미지 없음을 의미 하는 값으로 입력
				for( int j = 0; j < nArrLength; ++j ) {
					arrNewImgData[j] = BLANK_VALUE;
				}
				m_arrImageData.add(arrNewImgData);
			}
		}
	}

    /**
     * When the list is shorter than the row count, one all-visible array is appended for every
     * data row.
     */
    public void initLabelVisible() {
        if( m_arrCellVisible.size() < m_arrGridData.size() ) {
            for( int i = 0; i < m_arrGridData.size(); ++i ) {
                int nArrLength = m_param.arrCellType.length;
                Integer[] arrNewLabelVisible = new Integer[nArrLength];
                // 기본값은 보임(1)
                for( int j = 0; j < nArrLength; ++j ) {
					arrNewLabelVisible[j] = 1;
                }
				m_arrCellVisible.add( arrNewLabelVisible );
            }
        }
    }

	// 체크 데이터를 넣는다.
	public void initCheckData() {
		// 한번만 세팅 되도록 처리
		if( m_arrCheckData.size() < m_arrGridData.size() ) {
			// Pads the check table: new row arrays start at -1, and each check cell's header
			// index, taken from arrCellIndexInHeader, is set to CHECK_FALSE. A check cell at
			// column 2 with header index 1 gives [-1, 0, -1, ...], so check values are looked up
			// by header index.
			int nIndex = 0;
			for( int i = m_arrCheckData.size(); i < m_arrGridData.size(); ++i ) {
				int nArrLength = m_param.arrCellType.length;
				Integer[] arrNewChkData = new Integer[nArrLength];
				// 기본값 -1
				for (int j = 0; j < m_param.arrCellType.length; j++) {
					arrNewChkData[j] = -1;
				}
				// 해당 타입의 열 위치를 구한다.
				for( int j = 0; j < nArrLength; ++j ) {
					if( m_param.arrCellType[j] == TYPE_GRID_C_CHECK ) {
						nIndex = m_param.arrCellIndexInHeader[j];
						if( nIndex < nArrLength && nIndex > -1 ) {
							arrNewChkData[nIndex] = CHECK_FALSE;// 사용하겠다.
						}
					}
				}
				m_arrCheckData.add( arrNewChkData );
			}
		}
	}

	/**
	 * Returns the first check-type cell column, or -1.
	 */
	public int findCheckButtonColIdx() {
		int nReturn = -1;

		for( int i = 0; i < m_param.arrCellType.length; ++i ) {
			if( m_param.arrCellType[i] == TYPE_GRID_C_CHECK ) {
				nReturn = i;
				break;
			}
		}

		return nReturn;
	}

	/**
	 * Rows beyond the check table report CHECK_GONE; the table is padded first so new rows read
	 * CHECK_FALSE.
	 */
	public int getCheckData(int nRowIndex, int nIndexInHeader) {
		initCheckData();
		int nCellIndex = m_param.arrCellIndexInHeader[nIndexInHeader];

		if (nRowIndex < m_arrCheckData.size() && nIndexInHeader > -1) {
			return m_arrCheckData.get(nRowIndex)[nIndexInHeader];
		} else {
			return CHECK_GONE;
		}
	}


	// 체크 데이터를 가져온다.(특정 열에 대하여)
	public ArrayList<Integer> getCheckList(int nIndexInHeader) {
		// Returns one value per row for a check column, or null when that cell column is not a
		// check cell.
		if (m_param.arrCellType[nIndexInHeader] == TYPE_GRID_C_CHECK) {
			initCheckData();
			ArrayList<Integer> arrReturn = new ArrayList<Integer>();
			for (int i = 0; i < m_arrCheckData.size(); ++i) {
				arrReturn.add(m_arrCheckData.get(i)[nIndexInHeader]);
			}
			return arrReturn;
		}
		return null;
	}

	// 특정 열에 해당하는 체크 입력되어 있는 Row 인덱스를 가져와 어레이로 반환한다.
	public ArrayList<Integer> getCheckedIndexList(int nIndexInHeader) {
		// Rows whose value is CHECK_TRUE, in display order; every row array must reach
		// nIndexInHeader.
		ArrayList<Integer> arrReturn = new ArrayList<Integer>();
		for (int i = 0; i < m_arrCheckData.size(); ++i) {
			if (m_arrCheckData.get(i)[nIndexInHeader] == CHECK_TRUE)
				arrReturn.add(i);
		}


		return arrReturn;
	}

	// 특정 열에 해당하는 체크 입력되어 있는 Row 개수를 반환한다.
	public int getCheckedRowCount(int nIndexInHeader) {
		return getCheckedIndexList(nIndexInHeader).size();
	}

	// 특정 열에 해당 하는 체크 입력되어 있는 Row(데이터)를 반환한다.
	public ArrayList<String[]> getCheckedRowData(int nIndexInHeader) {
		ArrayList<String[]> arrReturn = new ArrayList<String[]>();

		ArrayList<Integer> arrIndex = getCheckedIndexList(nIndexInHeader);
		for (int i = 0; i < arrIndex.size(); ++i) {
			arrReturn.add(m_arrGridData.get(arrIndex.get(i)).arrData);
		}

		return arrReturn;
	}

	public ArrayList<FrameLayout> getListScroll() {
		return m_arrListScroll;
	}

	/**
	 * Pads first so new rows read BLANK_VALUE; a row outside the data still throws.
	 */
	public int getImageResData(int nRowIndex, int nIndexInHeader) {
		initImageData();
		return m_arrImageData.get(nRowIndex)[nIndexInHeader];
	}

	/**
	 * nColIndex is a raw slot index, so candle slots are not skipped. Rows too short for it leave
	 * null, and an empty grid gives null.
	 */
	public String[] getColumnDataList(int nColIndex) {
			if (m_arrGridData.size() > 0) {
				String[] arrReturn = new String[m_arrGridData.size()];
				for (int i = 0; i < arrReturn.length; ++i) {
					if ( m_arrGridData.get(i).arrData.length > nColIndex ) { // 데이터 길이가 nColIndex 이하인 경우 대비
						arrReturn[i] = m_arrGridData.get(i).arrData[nColIndex];
					}
				}
				return arrReturn;
			}
		return null;
	}

	/**
	 * The value onScroll last stored, which only happens when a call gets past its early returns.
	 */
	public int getFirstVisibleItem() {
		return mPreviousFirstVisibleItem;
	}
	
	/**
	 * When short, appends one -1 per data row, meaning default height.
	 */
	public void initRowHeight()
	{
		if( m_arrRowHeight.size() < m_arrGridData.size() )
		{
			for( int i=0; i<m_arrGridData.size(); i++ )
			{
				m_arrRowHeight.add(-1);
			}
		}
	}	

    /**
     * Derives a scroll speed and reports flick direction changes through onGridFlick. Direction 0
     * is sent once speed drops below -5 items per second (moving down the list), and 1 once the
     * list is at the very top or speed exceeds 5, with at most one report every 500 ms.
     */
    @Override
    public void onScroll(AbsListView view , int nFirstVisibleItem , int nVisibleItemCount , int nTotalItemCount)
    {
		//Top 인식처리 확인.
		boolean isScrollAtTop ;
		View v = view.getChildAt(0);
		int offset = (v == null) ? 0 : v.getTop();

		// With the first child's top at or above 0, this is true only when item 0 sits flush with
		// the top.
		if(v != null && view.getFirstVisiblePosition() * v.getHeight() - offset == 0) {
			isScrollAtTop = true;
		}
		else {
			isScrollAtTop = false;
		}

		// Returns early when the first visible item has not changed, except at the top.
		if(!isScrollAtTop && (mPreviousFirstVisibleItem == nFirstVisibleItem)) {
			return;
		}

		long scrollEventTime = System.currentTimeMillis();
		// Speed is the first-item changes per second implied by the time since the last pass: 100
		// ms gives 10, negative when the first index grew.
		double nScrollSpeed = (1.0 / (scrollEventTime - mPreviousScrollEventTime) * 1000);
        if (mPreviousFirstVisibleItem < nFirstVisibleItem) {
            // down to up
            mScrollspeed = -nScrollSpeed;
        }
        else {
            mScrollspeed = nScrollSpeed;
        }

		if(v == null) {
			return;
		}

		long notifyEventTime = scrollEventTime - mPreviousNotifyEventTime;
		if(notifyEventTime < 500) {
			return;
		}

		// Example: items changing every 100 ms while moving down give -10, so direction 0 is sent;
		// a fast pass back up gives +10, which is not below 5, so direction 1 is sent.
		if( ( !isScrollAtTop && !(mScrollspeed > 5.0) ) || mIsFlickingUp ) {
			if (mScrollspeed < -5.0 && !mIsFlickingDown) {
				mIsFlickingDown = true;
				mIsFlickingUp = false;
				App.getInstance().getMPCommon().onGridFlick(0);
				mPreviousNotifyEventTime = System.currentTimeMillis();
			}
		}
		else {
			mIsFlickingDown = false;
			mIsFlickingUp = true;
			App.getInstance().getMPCommon().onGridFlick(1);
			mPreviousNotifyEventTime = System.currentTimeMillis();
		}

        // These are updated only when the method reaches its end, so a call stopped by the
        // throttle measures speed from the last full pass.
        mPreviousFirstVisibleItem = nFirstVisibleItem;
        mPreviousScrollEventTime = scrollEventTime;
    }

	/**
	 * With the continuous timer on, touch scrolling and flinging pass event 2 to the timer and
	 * going idle passes event 3.
	 */
	@Override
	public void onScrollStateChanged( AbsListView view, int scrollState ) 
	{
		if( m_bUseRealtimeTimer )
		{
			// 그리드 실시간 이벤트 처리
			if( m_realDataTimer != null )
			{
				switch( scrollState )
				{
					case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: // Touch Scroll event
					case AbsListView.OnScrollListener.SCROLL_STATE_FLING:        // Flicked event
					{
						m_realDataTimer.setRealtimeEvent( 2 );
					}
					break;
					
					case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:         // Scroll State Idle.
					{
						m_realDataTimer.setRealtimeEvent( 3 );
					}
					break;
				}
			}
		}
	}
	
	public void initTextColor()
	{
		for( int i=0; i<m_arrGridData.size(); i++ )
		{
			if( m_arrGridData.get(i).arrTextColor == null )
				m_arrGridData.get(i).createTextColorArray();
		}
	}
	
	/**
	 * When short, appends a copy of the parameter text sizes for every data row.
	 */
	public void initTextSize()
	{
		if( m_arrCellTextSize.size() < m_arrGridData.size() )
		{
			for( int i=0; i<m_arrGridData.size(); i++ )
			{
				Integer[] arrCellTextSize = new Integer[m_param.arrCellType.length];
				
				for( int j=0; j<m_param.arrCellType.length; j++ )
					arrCellTextSize[j] = m_param.arrCellTextSize[j];
				
				m_arrCellTextSize.add(arrCellTextSize);
			}
		}
	}
	
	/**
	 * When short, appends a copy of the parameter alignments for every data row.
	 */
	public void initTextAlign()
	{
		if( m_arrCellTextAlign.size() < m_arrGridData.size() )
		{
			for( int i=0; i<m_arrGridData.size(); i++ )
			{
				Integer[] arrCellTextAlign = new Integer[m_param.arrCellType.length];
				
				for( int j=0; j<m_param.arrCellType.length; j++ )
					arrCellTextAlign[j] = m_param.arrCellAlign[j];
				
				m_arrCellTextAlign.add(arrCellTextAlign);
			}
		}
	}
	
	/**
	 * Pads the text-length options and maximum line counts together, with a default of 2 lines, so
	 * the two lists always have the same length.
	 */
	public void initTextOptData()
	{
		if( m_arrTextOptData.size() < m_arrGridData.size() )
		{
			for( int i=m_arrTextOptData.size(); i<m_arrGridData.size(); i++ )
			{
				Integer[] arrTextOpt = new Integer[m_param.arrCellType.length];
				Integer[] arrMaxLine = new Integer[m_param.arrCellType.length];
				
				for( int j=0; j<arrTextOpt.length; j++ )
				{
					arrTextOpt[j] = m_param.arrCellTextLengthOpt[j];
					arrMaxLine[j] = 2;
				}
				m_arrTextOptData.add(arrTextOpt);
				m_arrCellMaxLine.add(arrMaxLine);
			}
		}
	}
	
	/**
	 * Creates fresh side tables and adapter. New rows are created unless data is retained;
	 * retained rows get their colors and side tables rebuilt for the new parameters. Item clicks
	 * are left off because rows handle taps themselves in onTouch. A zero divider and a
	 * transparent selector keep row heights and colors exact.
	 */
	public void initTableView()
	{
		m_arrCheckData = new LinkedList<Integer[]>();
		m_arrImageData = new LinkedList<Integer[]>();
		m_arrTextOptData = new ArrayList<Integer[]>();
		m_arrCellMaxLine = new ArrayList<Integer[]>();
		m_arrGIDCInfo = new ArrayList<String[]>();
		m_arrCellTextSize = new ArrayList<Integer[]>();
		m_arrCellTextAlign = new ArrayList<Integer[]>();
		m_arrCellVisible = new LinkedList<Integer[]>();
		m_arrRowHeight = new ArrayList<Integer>();
		
		m_adapterTable = new GridAdapter();
		
		if( !m_bRetainGridData || ( m_bRetainGridData && m_arrGridData == null ) )
			m_arrGridData = new LinkedList<RowData>();
		else
		{
			deleteTextColor();
			initExtraGridData();
		}
		
		m_tableView.setOnItemClickListener(null);
		m_tableView.setDividerHeight(0);
		m_tableView.setCacheColorHint( Color.rgb( 99, 99, 99) );
		m_tableView.setScrollingCacheEnabled(false);
		m_tableView.setSelector( new ColorDrawable( Color.TRANSPARENT ) );
		m_tableView.setAdapter(m_adapterTable);
		m_tableView.setOnScrollListener(this);
	}
	
	/**
	 * Exact-match lookup in the ignore list, creating the list if it does not exist yet.
	 */
	public boolean isGIDCIgnore( String strID )
	{
		if( m_arrGIDCIgnoreInfo == null )
			m_arrGIDCIgnoreInfo = new ArrayList<String>();		
		
		for( int i=0; i<m_arrGIDCIgnoreInfo.size(); i++ )
		{
			if( m_arrGIDCIgnoreInfo.get(i).equals(strID) ) return true;
		}
		return false;
	}
	
	// Header sort views use ids from -100000 on; cell buttons use ids 100000..199999.
	@Override
	public void onClick( View view ) 
	{		
		// Sort labels have ids from HEADER_ID up, but any non-negative id also passes this test. A
		// cell button id of 100003 gives nCol 200003, which is outside the header range, so
		// control falls through to the button branch below.
		if( view.getId() != -1 && view.getId() >= HEADER_ID ) // 정렬 버튼.
		{
			int nCol = view.getId() - HEADER_ID;
			m_nCurrentSortColumn = nCol;
			if( nCol >= 0 && nCol < m_param.arrHeaderType.length )
			{
				// Cycles the clicked column's state and resets all other sortable headers to
				// SORT_NORMAL, so only one column shows a sort arrow.
				m_arrSortState[nCol]++;
				if( m_arrSortState[nCol] > SORT_ASC ) m_arrSortState[nCol] = SORT_NORMAL;
				
				for( int i=0; i<m_param.arrHeaderType.length; i++ )
				{
					if( m_param.arrHeaderType[i] == TYPE_GRID_H_LABEL_SORT )
					{
						if( i == nCol )
							setCellSortImage( nCol, m_arrSortState[nCol] );
						else 
						{
							m_arrSortState[i] = SORT_NORMAL;
							setCellSortImage( i, SORT_NORMAL );
						}
					}
				}

				// Maps the header column to the first body cell showing it. sortColumn is told not
				// to send its event because this method sends its own afterwards.
				for( int i=0; i<m_param.arrCellIndexInHeader.length; i++ )
				{
					if( nCol == m_param.arrCellIndexInHeader[i] ) 
					{
						sortColumn( i, m_arrSortState[nCol], true, false );
						break;
					}
				}
				
				if( m_listenerSortEnd != null ) m_listenerSortEnd.onSortEnd( this, nCol ); // 그리드 정렬 이벤트 처리.
				
				if( m_nViewID > -1 ) App.getInstance().getMPCommon().sendGridSortEndEvent( m_nViewID, m_nCompID, 2026, 0, nCol, m_arrSortState[nCol] ); // 마이플랫폼쪽 그리드 정렬이벤트 처리.			
				return;
			}
		}
		// For cell buttons the row is the id less BTN_ID and the tag holds the cell column set by
		// setTableCellData.
		if( view.getId() >= 0 && view.getTag() != null ) // 그리드 내부버튼 클릭. row index
		{		
			int nRow = view.getId() - BTN_ID;
            int nIndex = (Integer)view.getTag();

            if( view.getId() >= BTN_ID && view.getId() < CKB_ID )
            {
				if( m_listenerBtnClick != null ) m_listenerBtnClick.onBtnGrid( this, view, nRow, nIndex );
            	if( m_nViewID > -1 ) App.getInstance().getMPCommon().sendGridButtonClickEvent( m_nViewID, m_nCompID, 2010, 0, nRow, nIndex ); // 마이플랫폼쪽 그리드 버튼 이벤트 처리.
            }
		}
	}
	
	/**
	 * nIndex is a list position; adding nFixRowCnt gives the data row, which becomes the
	 * selection. With row background images the adapter is refreshed so the selected background
	 * moves. The detail event also sends the row's screen position, that of the table and the key
	 * cell's text.
	 */
	public void onItemTouch( AdapterView<?> parent , View row , int nIndex , long id )
	{	
		int nRealPos = nIndex + m_param.nFixRowCnt;
		m_nSelectedRowIndex = nRealPos;
		
		if( m_param.bUseRowBGImage && m_adapterTable != null )
			m_adapterTable.notifyDataSetChanged();
		
		if( m_listenerRowSel != null ) m_listenerRowSel.onItemClick( this, row, nRealPos, id );
		
		if( m_nViewID > -1 ) 
			App.getInstance().getMPCommon().sendClickEvent( m_nViewID, m_nCompID, 2018, 0, nRealPos ); // 마이플랫폼쪽 그리드 이벤트 처리.
		
		if( m_bUseDetailEvent ) // 상세 이벤트 처리.
		{
			if( m_arrGridData != null && m_arrGridData.size() > 0 && m_arrGridData.size() > nRealPos )
			{
				String[] arrData = m_arrGridData.get(nRealPos).arrData;
				String strKey = null;
				// The key is read at the key cell's column index directly; no candle slot offset
				// is applied.
				for( int i=0; i<m_param.arrCellType.length; i++ )
				{
					if( m_param.arrCellType[i] == TYPE_GRID_C_KEY ) // 키 셀타입 존재시.
					{ 
						strKey = arrData[i]; 
						break; 
					}
				}
				
				Rect rt1 = Util.getPositionInMainFrame(row);
				int nRowTop = rt1.top;
				int nRowHeight = rt1.height();				
				
				Rect rt2 = Util.getPositionInMainFrame(m_tableView);				
				int nParentTop = rt2.top;
				int nParentHeight = rt2.height();
				
				if( m_listenerRowSelInfo != null ) m_listenerRowSelInfo.onItemClickInfo( this, nParentTop, nParentHeight, nRowTop, nRowHeight, nRealPos, strKey );
				
				if( m_nViewID > -1 ) 
					App.getInstance().getMPCommon().sendGridRowSelInfoEvent( m_nViewID, m_nCompID, 2018, 0, nParentTop, nParentHeight, nRowTop, nRowHeight, nRealPos, strKey );
			}
		}
	}
	
	/**
	 * Reports the header column as id - HEADER_ID and returns false, so the long press is not
	 * consumed.
	 */
	@Override
	public boolean onLongClick( View row ) 
	{
		App.getInstance().getMPCommon().getCurrentFrameId();

		if( m_nViewID > -1 )
            App.getInstance().getMPCommon().sendGridHeaderLongClickEvent( m_nViewID, m_nCompID, row.getId() - HEADER_ID );
		
        return false;		
	}
	
	/**
	 * Stores a check box change. A row box has id CKB_ID + row and its cell column as tag; the
	 * header box has id -1 and its header index as tag. Select-all honours m_nMaxCheckCount: with
	 * a limit of 3 and five rows, rows 0–2 are checked and the limit event is sent.
	 */
	@Override
	public void onCheck( CCheckButton cBox, boolean bIsCheck )
	{
		initCheckData();
		int nRow = cBox.getId() - CKB_ID;		
		int nIndex = (Integer)cBox.getTag();
        int nCol = m_param.arrCellIndexInHeader[nIndex];
        
		if( cBox.getId() == -1 ) // 전체선택.
		{			
			for( int i=0; i<m_arrCheckData.size(); i++ )
			{
				if( bIsCheck )
				{
					if( i < m_nMaxCheckCount || m_nMaxCheckCount == -1 )
					{
						if( getCheckedIndexList(nCol).size() < m_nMaxCheckCount || m_nMaxCheckCount == -1 )
							m_arrCheckData.get(i)[nCol] = CHECK_TRUE;
					}
				}
				else
					m_arrCheckData.get(i)[nCol] = CHECK_FALSE;
			}
						
			if( m_nMaxCheckCount > -1 && ( m_arrGridData.size() > m_nMaxCheckCount && 
										   m_nViewID > -1 && 
										   bIsCheck ) )
				App.getInstance().getMPCommon().sendClickEvent( m_nViewID, m_nCompID, 2018, 1, nRow );		
			
			reloadGrid();
		}
		else // 개별선택.
		{   
			// Ids outside a row check box's range are ignored.
			if( nRow < 0 || nRow >= 100000 ) return;
			
			// Any single change unchecks the header select-all boxes.
			for( int i=0; i<m_param.arrHeaderType.length; i++ )
			{
				if( m_param.arrHeaderType[i] == TYPE_GRID_H_CHECK )
				{
					if( m_vHeader.arrChild.size() > 0 ) 
					{
						View v = m_vHeader.arrChild.get(i); 
						if( v instanceof CCheckButton ) 
							( (CCheckButton)v ).setCheck( false, false );
					}
				}
			}
			
			if( bIsCheck )
			{
				// At the limit the value is not stored; reloadGrid redraws the box from the stored
				// data, so it appears unchecked again.
				if( getCheckedIndexList(nIndex).size() >= m_nMaxCheckCount && m_nMaxCheckCount != -1 )
				{
					reloadGrid();
					if( m_nViewID > -1 ) App.getInstance().getMPCommon().sendClickEvent( m_nViewID, m_nCompID, 2018, 1, nRow );				
				}
				else
				{
					m_arrCheckData.get( nRow )[nIndex] = CHECK_TRUE;
				}
			}
			else m_arrCheckData.get( nRow )[nIndex] = CHECK_FALSE;
		}
		
		// The listener gets the header column for select-all and the cell column for a single box.
		if( m_listenerBtnCheck != null ) m_listenerBtnCheck.onCheckGrid( this, cBox, nRow, cBox.getId() == -1 ? nCol : nIndex, bIsCheck ? 1 : 0 );
		if( m_nViewID > -1 ) App.getInstance().getMPCommon().sendGridCheckClickEvent( m_nViewID, m_nCompID, 2011, 0, nRow, nCol, bIsCheck ? 1 : 0 );
	}
	
	/**
	 * Inserts a row at nRow with matching visibility, height and check entries. With sorting in
	 * use, nIndex is renumbered from nRow on, so SORT_NORMAL keeps the insert order. The notify is
	 * posted to the UI queue.
	 */
	public void insertData( int nRow, String[] arrData )
	{
		if( m_arrGridData != null )
		{
			m_arrGridData.add(nRow, new RowData( nRow, arrData ) );
			
			// 인덱스 재설정.
			if( m_bUseSort )
			{
				for( int i=nRow; i<m_arrGridData.size(); i++ )
					m_arrGridData.get(i).nIndex = i;
			}
			
			Integer[] arrCellVisible = new Integer[m_param.arrCellType.length];
			for( int j=0; j<m_param.arrCellType.length; j++ )
				arrCellVisible[j] = 1;
			
			m_arrCellVisible.add(nRow, arrCellVisible);
			
			if( m_arrRowHeight.size() > 0 )
				m_arrRowHeight.add(nRow, -1);
			
			Integer[] arrData_Check = new Integer[m_param.arrCellType.length];
			for( int j=0; j<m_param.arrCellType.length; j++ )
				arrData_Check[j] = -1;
			
			for( int j=0; j<arrData_Check.length; j++ )
			{
				if( m_param.arrCellType[j] == TYPE_GRID_C_CHECK )
				{
					int nCheckIndex = m_param.arrCellIndexInHeader[j];
				
					if( nCheckIndex < arrData_Check.length && nCheckIndex > -1 )
						arrData_Check[nCheckIndex] = CHECK_FALSE;
				}
			}			
			
			m_arrCheckData.add( nRow, arrData_Check );			
			m_tableView.post( new Runnable() { public void run() { m_adapterTable.notifyDataSetChanged(); } } );
		}
	}

	/**
	 * Event 0 means on; the toggle's id is its header column.
	 */
	@Override
	public void onToggle( CToggleButton tBtn, int nEvent ) 
	{
		boolean bIsOn = false;
		
		if( nEvent == 0 ) 
			bIsOn = true;
		else
			bIsOn = false;
		
		setToggleCol( tBtn.getId(), bIsOn );
		
		int nLevel = bIsOn ? 1 : 0;
		
		if( m_nViewID > -1 ) App.getInstance().getMPCommon().sendGridToggleClickEvent( m_nViewID, m_nCompID, 2012, 0, tBtn.getId(), nLevel );
	}

    //===================================================================================================================================
    //
    // 다음은 임의로 터치이벤트를 구조를 바꾸지 않는한....
    // 절대로 손쓰면 안됨
    //
    //===================================================================================================================================
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event goes to the gesture detector first, so flings are seen even though this
        // method consumes the touch.
        if (mGestureDetector == null) {
            mGestureDetector = new GestureDetector(getContext(), simpleOnGestureListener);
        }
        mGestureDetector.onTouchEvent(event);

        // The row's tag holds the background saved by updateGridCellView, used to undo the press
        // color.
        final int nAction = event.getAction();
        // 선택 이펙트가 있는지.. 체크용
        Drawable currentBG = (Drawable) v.getTag();

        switch (nAction) {
            case MotionEvent.ACTION_DOWN: { // 터치가 눌리워진것
                // Returning true from DOWN is what makes this view receive the rest of the
                // gesture. With horizontal scroll, the start position, time and header scroll X
                // are stored, and the parent is told not to intercept.
                m_bTouchDown = true;
                // 선택이펙트가 있는지 검사
                if (m_param.nSelEffectColor != 0) {
                    ColorDrawable cd = new ColorDrawable(m_param.nSelEffectColor);
                    v.setBackgroundDrawable(cd);
                }
                if (m_arrowHeader != null && m_param != null) {
                    // 스크롤 가능 여부 판별
                    // 가로 스크롤 옵션이 없으면 화살표 스크롤 자체가 실행되지 않게 한다
                    if (m_param.bHorizontalScroll) {
                        // 수평 스크롤을 위해 초기 정보 저장
                        mStartScrollX = m_arrowHeader.getScrollX();
                        mStartX = event.getX();
                        mStartY = event.getY();

                        mStartTouchTime = SystemClock.elapsedRealtime();
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        mScrollVector = 0;
                    }
                }
                return true;
            }

            case MotionEvent.ACTION_UP: {//터치가 끝나진것.
                // 이벤트 종료처리
                if (m_param.nSelEffectColor != 0) {
                    //선택 이펙트가 있는지 검사하고 처음 버퍼 이미지로 원복시킨다.
                    v.setBackgroundDrawable(currentBG);
                    v.setTag(currentBG);
                }

                // A tap is movement under 200 px on each axis and under 200 ms. A coordinate of
                // exactly 0 at start or end counts as no movement on that axis.
                float startTime = 0;
                if (mStartTouchTime != 0) {
                    long current = SystemClock.elapsedRealtime();
                    startTime = current - mStartTouchTime;
                }

                float diffX = 0;
                if (mStartX != 0 && event.getX() != 0) {
                    diffX = Math.abs(mStartX - event.getX());
                }
                float diffY = 0;
                if (mStartY != 0 && event.getY() != 0) {
                    diffY = Math.abs(mStartY - event.getY());
                }

                if (diffX < 200 && diffY < 200) {
                    // 0.2초 미만의 터치시에만 동작처리
                    if (startTime < 200) {
                        // The row id is its list position, as updateGridCellView sets it, and
                        // onItemTouch adds nFixRowCnt to get the data row.
                        final int nID = v.getId();
                        onItemTouch(m_tableView, v, nID, 0);
                    }
                }

                mStartX = 0;
                mStartY = 0;
                mStartTouchTime = 0;
                m_bTouchDown = false;

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (m_arrowHeader != null && m_param != null) {
                    // 수평스크롤 옵션이 없으면 터치 동작을 하지 않게 한다
                    if (m_param.bHorizontalScroll) {
                        // 수평 스크롤일 경우에는 부모뷰가 터치 이벤트를 가로채지 않게...
                        // 이것을 하지 않으면 레이아웃의 전체 스크롤로 해석되어 시트만 움직이게 됨
                        float moveX = event.getX() - mStartX;
                        float moveY = event.getY() - mStartY;

                        int fMoveX = (int) Math.abs(moveX);
                        int fMoveY = (int) Math.abs(moveY);

                        // Beyond the slop, a drag already locked horizontal, or one moving mostly
                        // along x, scrolls the header to the start scroll minus dx: a start of 50
                        // and dx of -120 give 170. The header listener then moves every row.
                        if (fMoveX > TOUCH_SLOP_MINIMUM_AREA || fMoveY > TOUCH_SLOP_MINIMUM_AREA) {
                            if (mScrollVector == SCROLL_VECTOR_HORIZONTAL || (fMoveX > TOUCH_SLOP_MINIMUM_AREA && fMoveY < TOUCH_SLOP_MINIMUM_AREA)) {
                                // x축 스크롤 유지 혹은 시작시 x축 스크롤이 큼
                                v.getParent().requestDisallowInterceptTouchEvent(true);

                                // x축이 많이 움직이면 수평 스크롤
                                mScrollVector = SCROLL_VECTOR_HORIZONTAL;

                                int scrollPos = (int) (mStartScrollX - moveX);
                                m_arrowHeader.scrollTo(scrollPos, m_arrowHeader.getScrollY());

                            } else if (mScrollVector == SCROLL_VECTOR_VERTICAL || (fMoveX < TOUCH_SLOP_MINIMUM_AREA && fMoveY > TOUCH_SLOP_MINIMUM_AREA)) {
                                // 위아래 스크롤 유지 혹은 시작시 위아래 스크롤이 큼
                                v.getParent().requestDisallowInterceptTouchEvent(false);

                                // y축이 많이 움직이면 수직 스크롤
                                mScrollVector = SCROLL_VECTOR_VERTICAL;
                            }
                        }
                    }
                }
                break;
            }

            // Cancel restores the background and clears the touch state like UP, without firing a
            // tap; being the last case it needs no break.
            case MotionEvent.ACTION_CANCEL:
                // 선택 이펙트가 있는지.. 체크용
                if (m_param.nSelEffectColor != 0) {
                    v.setBackgroundDrawable(currentBG);
                    v.setTag(currentBG);
                }
                mStartX = 0;
                mStartY = 0;
                mStartTouchTime = 0;
                m_bTouchDown = false;
        }
        return true;
    }

    /**
     * Method : refreshHeader
     *
     * @Description : 헤더 새로고침(헤더만 새로 생성됨)
     */
    public void refreshHeader() {
        // Rebuilds only the header views from the current parameters, leaving rows and fixed rows
        // alone.
        createHeaderView();
    }

    /**
     * Method : refreshUI
     */
    @Override
    public void refreshUI() {
        // 레이아웃에 뷰를 붙인다.
        initLayoutAddView();
        // 테이블 뷰를 초기화
        initTableView();
        // 데이터 초기화
        initDefault();
        // 헤더 그리기
        createHeaderView();
        // 고정행 그리기
        createFixRowView();
        // refreshUI runs the same rebuild as setGridParam, but always creates the header and fixed
        // rows, even for CModifyGrid.
        this.invalidate(); // 갱신
    }
    /**
     * Method : setGIDC info
     *
     * @param strTRCode TR코드
     * @param rgColumnIndex 컬럼인덱스
     * @Description : strTRCode,rgColumnIndex로 GIDC정보 등록
     */
    public void registerGIDCInfo(String strTRCode, int[] rgColumnIndex) {
        // Stores [trCode, col1, col2, ...]; an existing entry with the same code is replaced
        // rather than merged. sortGidc, run by setGridParam, discards these entries.
        if (m_arrGIDCInfo == null) // gidc 정보 등록용 배열
            m_arrGIDCInfo = new ArrayList<String[]>();

        String[] gidcInfo = new String[rgColumnIndex.length + 1]; // 0번째는 trcode:1번째부터는 컬럼순서값들
        gidcInfo[0] = strTRCode; // trcode는 0번째값
        for (int i = 0; i < rgColumnIndex.length; i++) // 1번째부터는 컬럼순서값들
            gidcInfo[i + 1] = rgColumnIndex[i] + "";

        // 등록
        boolean bExistTRCode = false;
        for (int i = 0; i < m_arrGIDCInfo.size(); i++) {
            String[] strInfo = m_arrGIDCInfo.get(i);
            if (strInfo[0].equals(strTRCode)) {
                m_arrGIDCInfo.set(i, gidcInfo);
                bExistTRCode = true;
            }
        }
        if (bExistTRCode == false) m_arrGIDCInfo.add(gidcInfo);
    }

    /**
     * Method : reloadGrid
     *
     * @Description : 그리드 데이터 재로드
     */
    public void reloadGrid() { // 새로운 데이터 보여줌.
        // The adapter's notify also refreshes the fixed rows before the list rebinds.
        m_adapterTable.notifyDataSetChanged();
    }

    /**
     * Method : setCellData
     *
     * @param position 위치
     * @param col 컬럼
     * @param strText 텍스트
     * @Description : 지정한 셀의 내용을 설정 할 수 있다.
     */
    public void setCellData(int position, int col, String strText) throws Throwable {
        // 수정그리드일경우 처리
        if (this instanceof CModifyGrid) {
            ((CModifyGrid) this).setCellDataForModifyGrid(position, col, strText);
        } else if (m_arrGridData.size() > position) {
            // The column becomes a slot index by adding the slot counts of earlier cells: with
            // types [LABEL, CANDLE, LABEL], column 2 is slot 8. The grid reloads even when the row
            // is missing.
            final RowData data = m_arrGridData.get(position);

            int index = 0;
            for (int i = 0; i < col; i++) {
                index += getPosSize(m_param.arrCellType[i]);
            }
            if (data.arrData.length > index)
                data.arrData[index] = strText;
        }
        reloadGrid();
    }

    /**
     * Method : setCellTextLengthOpt
     *
     * @param position 위치
     * @param col 행
     * @param clipaDottodOrCount 자르는옵션(...또는 잘라버림옵션)
     * @param nMaxLine 최대라인수
     * @Description : 텍스트 길이 옵션 변경
     */
    public void setCellTextLengthOpt(int position, int col, int clipaDottodOrCount, int nMaxLine) {
        // Pads the option lists first; the row must already exist in the grid data.
        initTextOptData();
        m_arrCellMaxLine.get(position)[col] = nMaxLine;
        m_arrTextOptData.get(position)[col] = clipaDottodOrCount;
    }

    /**
     * Method : setCellTextSize
     *
     * @param position 위치
     * @param col 컬럼
     * @param nSize 텍스트 사이즈
     * @Description : 셀 글자 크기 설정
     */
    public void setCellTextSize(int position, int col, int nSize) {
        // Pads first; the value takes effect on the next bind of that row.
        initTextSize();
        m_arrCellTextSize.get(position)[col] = nSize;
    }

    /**
     * Method : setCellVisible
     *
     * @param position 위치
     * @param col 컬럼
     * @param nVisible 보이기상태(BaseUtil.GONE)
     * @Description : 보이기 유무 설정
     */
    public void setCellVisible(int position, int col, int nVisible) {
        // Only 1 shows the label when binding; any other value hides it.
        initLabelVisible();
        m_arrCellVisible.get(position)[col] = nVisible;
    }

    /**
     * Method : setCheckColumn
     *
     * @param col 컬럼위치
     * @param nValue 값
     * @Description : 헤더가 체크형일 경우 전체 행이 지정한 값으로 설정
     */
    public void setCheckColumn(int col, int nValue) {
        // Sets the header box's look for header checks and writes nValue into every row at that
        // position. Values outside 0–3 only change the row data.
        initCheckData();
        if (m_param.arrHeaderType.length > 0) {
            if (m_param.arrHeaderType[col] == TYPE_GRID_H_CHECK) { // 체크형 헤더
                View v = m_vHeader.arrChild.get(col);
                if (v instanceof CCheckButton) {
                    CCheckButton check = (CCheckButton) v;
                    if (nValue == CHECK_TRUE) {// 1:체크
                        check.setCheck(true, false);
                        check.setEnable(true);
                        check.setVisibleBtn(true); // 체크 활성화
                    }else if (nValue == CHECK_FALSE){// 0:언체크(디폴트)
                        check.setCheck(false, false);
                        check.setEnable(true);
                        check.setVisibleBtn(true); // 체크 활성화
                    } else if (nValue == CHECK_DISABLE) { // 2:비활성화된 체크박스
                        check.setEnable(false);
                        check.setVisibleBtn(true); // 체크 활성화
                    } else if (nValue == CHECK_GONE) {// 예외코드(3): 체크박스를 아예 안보이게 설정
                        check.setVisibleBtn(false); // 체크 비활성화
                    }
                }
            }
        }

        for (int i = 0; i < m_arrCheckData.size(); i++) {
            m_arrCheckData.get(i)[col] = nValue;
        }
        reloadGrid();
    }

    /**
     * Method : setCheckData
     *
     * @param nRow 체크할 ROW, -1 : 헤더
     * @param col 체크할 col
     * @param nValue 체크 값
     * @Description : 체크박스의 값을 설정한다.
     */
    public void setCheckData(int nRow, int col, int nValue){
        // A non-negative row sets one cell value; -1 sets only the header box of that column.
        initCheckData();
        // 체크 데이터 설정(셀체크)
        if (nRow >= 0)
            m_arrCheckData.get(nRow)[col] = nValue;
            // 체크 헤더 설정
        else {
            if (m_param.arrHeaderType[col] == TYPE_GRID_H_CHECK) { // 체크형 헤더
                View v = m_vHeader.arrChild.get(col);
                if (v instanceof CCheckButton) {
                    CCheckButton check = (CCheckButton) v;
                    if (nValue == CHECK_TRUE) {// 1:체크
                        check.setVisibleBtn(true); // 체크 활성화
                        check.setCheck(true, false);
                        check.setEnable(true);
                    }else if (nValue == CHECK_FALSE) {// 0:언체크(디폴트)
                        check.setVisibleBtn(true); // 체크 활성화
                        check.setCheck(false, false);
                        check.setEnable(true);
                    } else if (nValue == CHECK_DISABLE) { // 2:비활성화된 체크박스
                        check.setVisibleBtn(true); // 체크 활성화
                        check.setEnable(false);
                    } else if (nValue == CHECK_GONE) { // 예외코드(3): 체크박스를 아예 안보이게 설정
                        check.setVisibleBtn(false); // 체크 비활성화
                    }
                }
            }
        }
        reloadGrid();
    }

    /**
     * Method : setCheckList
     *
     * @param col 선택할 COL
     * @param arrValue 선택할 데이터 값
     * @Description : 실제 데이터와 Row와 체크 리스트의 Row Size가 일치해야함
     */
    public void setCheckList(int col, ArrayList<Integer> arrValue) {
        // arrValue needs at least as many entries as there are rows.
        initCheckData();
        for (int i = 0; i < m_arrCheckData.size(); i++)
            m_arrCheckData.get(i)[col] = arrValue.get(i);
        reloadGrid();
    }

    /**
     * Method : setCheckMaxCount
     *
     * @param nCount 최대 체크 카운트
     * @Description : 리스트 중 체크 가능한 셀 카운트 설정
     */
    public void setCheckMaxCount(int nCount) {
        m_nMaxCheckCount = nCount;
    }

    /**
     * Method : setColumnData
     *
     * @param nCol 변경할 Col
     * @param arrPrice 변경할 데이터
     * @Description : 하나의 열을 변경
     */
    public void setColumnData(int nCol, String[] arrPrice) {
        // Grid param 값 파싱
        int col = 0;
        // Converts the column to its slot index, then writes one value per row from the top; extra
        // values are ignored and rows beyond arrPrice keep their data.
        for (int i = 0; i < nCol; i++) {
            col += getPosSize(m_param.arrCellType[i]);
        }
        for (int i = 0; i < arrPrice.length; i++) {
            if (m_arrGridData.size() > i) {
                final RowData data = m_arrGridData.get(i);
                data.arrData[col] = arrPrice[i];
            }
        }
        reloadGrid();
    }

    /**
     * Method : setDKey
     *
     * @param strDKey 리얼키
     * @Description : 리얼 데이터 생성 키 값 설정
     */
    public void setDKey(String strDKey) {
        m_strDKey = strDKey;
    }

    /**
     * Method : setData
     *
     * @param position 위치
     * @param arrData 데이터 배열
     * @Description : 지정한 행의 데이터 설정
     */
    public void setData(int position, String[] arrData) {
        // Replaces the row's array; the side tables for that row are unchanged.
        if (position < m_arrGridData.size()) {
            final RowData data = m_arrGridData.get(position);
            data.arrData = arrData;
            m_adapterTable.notifyDataSetChanged();
        }
    }

    /**
     * Method : setETFRealCalculate
     *
     * @param nNavIndex NAV Column Index
     * @param nChujukIndex 매매기준 환율 Column Index
     * @param nTracErrIndex 추적 오차율 Column Index
     * @param nDisparatIndex 괴리율 Column Index
     */
    public void setETFRealCalculate(int nNavIndex, int nChujukIndex, int nTracErrIndex, int nDisparatIndex) {
        // These indexes are row slot positions read and written by the ETF branch of
        // setRealTimeData.
        this.m_nNavIndex = nNavIndex;
        this.m_nChujukIndex = nChujukIndex;
        this.m_nTrackingErrIndex = nTracErrIndex;
        this.m_nDisparateRatioIndex = nDisparatIndex;

        m_bUseETFsise = true;
    }

    /**
     * Method : setFixRowAlign
     *
     * @Description : 기본값은 디폴트 정렬을 할 수 있다.
     * @param row 행
     * @param startColumn 시작 col
     * @param endColumn 끝 col
     * @param compTextAlign 디폴트 임
     */
    public void setFixRowAlign(int row, int startColumn, int endColumn, int compTextAlign) {
        // 기준가 찾음
        if (m_vFixRow.getChildCount() > row) {
            // Sets alignment on label cells of one fixed row, for columns from startColumn up to
            // but not including endColumn.
            final RowGridLayout rowView = (RowGridLayout) m_vFixRow.getChildAt(row);
            int i = startColumn;
            while (i < endColumn) {
                if (rowView.arrChild.size() > i) {
                    final View v = rowView.arrChild.get(i);
                    if (v instanceof CLabel) {
                        final CLabel lable = (CLabel) v;
                        lable.setCompTextAlign(compTextAlign);
                    }
                }
                i++;
            }
        }
    }

    /**
     * Method : setFixRowBackColor
     *
     * @param col 변경할 컬럼
     * @param nColor 색상
     * @Description : 셀의 배경색 간단설정
     */
    public void setFixRowBackColor(int col, int nColor) {
        // Repaints one cell column in every fixed row. The press drawable is rebuilt around the
        // row's current background, so the press color still works.
        int rowCnt = m_vFixRow.getChildCount();

        for (int i = 0; i < rowCnt; i++) {
            final RowGridLayout vFixRow = (RowGridLayout) m_vFixRow.getChildAt(i);
            vFixRow.arrChild.get(col).setBackgroundDrawable(getBackCellLineImage(nColor, col));
            // 선택이펙트 있으면 다시 새롭게 세팅해줌
            if (m_param.nSelEffectColor != 0) {
                StateListDrawable sd = new StateListDrawable();
                ColorDrawable cd = new ColorDrawable(m_param.nSelEffectColor);
                Drawable bg = vFixRow.getBackground(); //라인에 적용된 그림을 가져온다.
                // 이펙트 색상을 콤포넌트에 백그라운드로 적용시킨다.
                final int[] arrWeightPressed = new int[] { android.R.attr.state_pressed };
                sd.addState(arrWeightPressed, cd);
                // 이펙트는 눌려졌다 릴리즈 될때 이전 버퍼의 이미지를 보여주도록 셋팅한다.

                final int[] arrWeightNotPressed = new int[] { -android.R.attr.state_pressed };
                sd.addState(arrWeightNotPressed, bg);
                vFixRow.setBackgroundDrawable(sd);
            }
        }

    }

    /**
     * Method : setFixRowDataCol
     *
     * @param col 기준가 Column Index
     * @param arrData 기준가 배열
     * @Description : 데이터 변경시 고정행 데이터 설정
     */
    public void setFixRowDataCol(int col, String[] arrData) {
        // Value i goes to fixed row i. Only label, check, button and color-label cells take text;
        // other types are skipped.
        for (int i = 0; i < arrData.length; i++) {
            if (m_vFixRow.getChildCount() > i) {
                final View v = ((RowGridLayout) m_vFixRow.getChildAt(i)).arrChild.get(col);
                final int nCellType = m_param.arrCellType[col];

                switch (nCellType) {
                    case TYPE_GRID_C_LABEL: // 텍스트
                        ((CLabel) v).setCompText(arrData[i]);
                        break;
                    case TYPE_GRID_C_CHECK: // 체크박스
                        ((CCheckButton) v).setCompText(arrData[i]);
                        break;
                    case TYPE_GRID_C_BUTTON: // 버튼
                        final LzFrameLayout frame = (LzFrameLayout) v;
                        ((CButton) frame.getChildAt(0)).setCompText(arrData[i]); // 인라인 버튼 텍스트만 변경가능하다.
                        break;
                    case TYPE_GRID_C_LABEL_COLOR: // 인디케이터
                        ((CLabel) v).setCompText(arrData[i]);
                        break;
                }
            }
        }
    }

    /**
     * Method : setFixRowDataRow
     *
     * @param row 기준가 Row Index
     * @param arrData 기준가 배열
     * @Description : 데이터 변경시 고정행 데이터 설정
     */
    public void setFixRowDataRow(int row, String[] arrData) {
        // Value i goes to cell i of the fixed row, with no slot offset for candles.
        if (m_vFixRow.getChildCount() > row) {
            RowGridLayout fixRow = (RowGridLayout) m_vFixRow.getChildAt(row);
            for (int i = 0; i < arrData.length; i++) {
                if (fixRow.arrChild.size() > i) {
                    final View v = fixRow.arrChild.get(i);
                    final int nCellType = m_param.arrCellType[i];

                    switch (nCellType) {
                        case TYPE_GRID_C_LABEL: // 텍스트
                            ((CLabel) v).setCompText(arrData[i]);
                            break;
                        case TYPE_GRID_C_CHECK: // 체크박스
                            ((CCheckButton) v).setCompText(arrData[i]);
                            break;
                        case TYPE_GRID_C_BUTTON: // 버튼
                            final LzFrameLayout frame = (LzFrameLayout) v;
                            ((CButton) frame.getChildAt(0)).setCompText(arrData[i]); // 인라인 버튼 텍스트만 변경가능하다.
                            break;
                        case TYPE_GRID_C_LABEL_COLOR: // 인디케이터
                            ((CLabel) v).setCompText(arrData[i]);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Method : setFixRowFormatter
     *
     * @param row 기준가 Row Index
     * @param startColumn 시작 col
     * @param endColumn 끝 col
     * @param nFormatType 포멧 종류
     * @param nDecimal 소수점 자리수
     * @Description : 고정행 포멧터 설정
     */
    public void setFixRowFormatter(int row, int startColumn, int endColumn, int nFormatType, int nDecimal) {
        //기준가 찾음
        if (m_vFixRow.getChildCount() > row) {
            // Sets the formatter on label cells of one fixed row, for columns from startColumn up
            // to but not including endColumn.
            RowGridLayout fixRow = (RowGridLayout) m_vFixRow.getChildAt(row);
            for (int i = startColumn; i < endColumn; i++) {
                if (fixRow.arrChild.size() > i) {
                    final View v = fixRow.arrChild.get(i);
                    if (v instanceof CLabel) {
                        final CLabel lable = (CLabel) v;
                        lable.setFormatter(nFormatType, nDecimal);
                    }
                }
            }
        }
    }

    /**
     * Method : setGridCustomHeader
     *
     * @param strHeaderCode 헤더시퀀스
     * @param bUseHeader 헤더사용 유무
     * @Description : 커스터마이즈 헤더 설정
     */
    public void setGridCustomHeader(String strHeaderCode, boolean bUseHeader) {
        m_bUseCustomHeader = bUseHeader;
        // An empty code becomes null, so switchHeaderSequence stops early.
        m_strHeaderCode = ("".equals(strHeaderCode)) ? null : strHeaderCode;
    }

    /**
     * Method : setGridData
     *
     * @param arrData 그리드 데이터
     * @Description : 그리드 데이터 설정
     */
    public void setGridData(ArrayList<String[]> arrData) {
        // A parameter set held back while data existed is applied now, which starts a fresh set of
        // rows.
        if (m_arrGridData != null && m_MultiParam != null) {
            m_arrGridData.clear();
            m_arrGridData = null;
            // 그리드 데이터 새롭게 없으면 다중헤더 사용할 그리드로 전환함
            setGridParam(m_MultiParam);
            m_MultiParam = null;
        }

        // Grid param 값 파싱
        for (int j = 0; j < arrData.size(); j++) {
            // Expands each incoming row to the full slot layout: cells fed by the network take the
            // next source value, others get their default text.
            int nDataLength = 0;
            for (int i = 0; i < m_param.arrCellUseNetworkData.length; i++) // Cell의 개수만큼 Loop.
                nDataLength += getPosSize(m_param.arrCellType[i]);

            String[] arrSendData = new String[nDataLength]; // 전송할 데이터.

            // i: 결과 위치, temp: 셀 인덱스, len: 원본 데이터 위치, offset: 현재 셀의 시작 위치
            int i = 0, temp = 0, len = 0, offset = 0;
            // Data를 추출하기 위한 Loop.
            while (i < nDataLength - m_param.nStartDataCol) {
                // A candle cell fills seven slots: from the source when it is fed by the network,
                // otherwise with its default text repeated. With types [LABEL, CANDLE, LABEL] all
                // fed by the network, source values 0–8 map straight to slots 0–8. The loop stops
                // nStartDataCol slots early, leaving those last slots null.
                if (m_param.arrCellUseNetworkData[temp]) {
                    arrSendData[i] = arrData.get(j)[len++];
                } else {
                    arrSendData[i] = m_param.arrCellDefaultText[temp];
                }
                if (getPosSize(m_param.arrCellType[temp]) + offset == i + 1) {
                    offset += getPosSize(m_param.arrCellType[temp]);
                    temp++;
                }
                i++;
            }
            // The caller's list is changed in place: each entry is replaced by the expanded array.
            arrData.set(j, arrSendData);
        }

        // 아이콘 데이터 세팅.
        setJongmokIconData(arrData);
        // 기존 데이터가 없는 경우.
        if (m_arrGridData.size() == 0) {
            // 헤더가 있는 데이터.
            if (m_param.bUseHeaderData) {
                // 여기서부터 DATA LOAD.
                // 0번째는 헤더가 있는 데이터.
                setTitleText(arrData.get(0));
                // With header data on, row 0 becomes the titles and data rows start at nIndex 1.
                for (int i = 1; i < arrData.size(); i++) {
                    // 데이터를 SETTING.
                    final RowData dataInfo = new RowData(i, arrData.get(i));
                    m_arrGridData.add(dataInfo);
                }
            } else {
                // 아니면 그냥 모든 Data Setting.
                for (int i = 0; i < arrData.size(); i++) {
                    // Data Setting.
                    final RowData dataInfo = new RowData(i, arrData.get(i));
                    m_arrGridData.add(dataInfo);
                }
            }
        } else {
            // 이미 존재하는 DATA가 있는경우.
            int nSize = m_arrGridData.size();
            // 데이터 삽입 Loop.
            for (int i = 0; i < arrData.size(); i++) {
                // 여기서부터 DATA LOAD.
                final RowData dataInfo = new RowData(nSize + i, arrData.get(i));
                // Appended rows continue nIndex from the current size, so SORT_NORMAL keeps the
                // arrival order.
                m_arrGridData.add(dataInfo);
            }
        }
        // Side tables are padded before any repaint, so binding never reads past their ends.
        initExtraGridData(); // 추가 할 Data를 설정한다.
        // 상단 스크롤 옵션
        if (m_param.bUseTopScroll) {
            m_tableView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    m_tableView.setSelection(0);
                }
            }, 100);
            m_arrowHeader.scrollTo(0,0);
        }
        // 가로스크롤, 포커싱 옵션
        if (m_bUseFocusRight) {
            m_arrowHeader.post(new Runnable() {
                @Override
                public void run() {
                    m_arrowHeader.fullScroll(View.FOCUS_RIGHT);
                }
            });
        }
        // 실시간 값을 모니터링 한다.
        if (m_realDataTimer == null && m_bTouchDown) {
            // While a finger is down the repaint goes to the timer, which draws after release;
            // otherwise the adapter is notified at once.
            m_realDataTimer = new RealDataTimer();
            m_realDataTimer.setRealtimeStyle(0); // 그리드형
            m_realDataTimer.setOnRealDataTimerListener(this);
        }
        if (m_bTouchDown) {
            m_realDataTimer.setRealtimeEvent(0);
        } else {
            // 리스트뷰에 데이터 바인딩 시킨다.
            m_adapterTable.notifyDataSetChanged();
        }
    }

    /**
     * Method : setGridDataNoReload
     *
     * @param arrData 그리드 데이터
     * @Description : 데이터를 세팅하지만, 재조회를 하지 않음.
     */
    public void setGridDataNoReload(ArrayList<String[]> arrData){
        // Hands the data straight to setGridData, which still notifies the adapter unless a touch
        // is in progress.
        setGridData(arrData);
    }

    /**
     * Method : setGridParam
     *
     * @param param 그리드 파라메터
     * @Description : SET GRID PARAM
     */
    public void setGridParam(BaseGridParam param) {
        // Applies a parameter set. The first call (no rows yet), or any call that retains data,
        // rebuilds everything. Otherwise the set waits in m_MultiParam until new data arrives.
        // Defaults are filled before the clone, so m_paramOrg has them too. CModifyGrid skips the
        // header and fixed rows here, and routing entries are rebuilt for the new columns.
        if (m_bRetainGridData || m_arrGridData == null) {
            // 초기값을 세팅
            param.fillDefaultValues();
            m_param = param;
            m_paramOrg = param.clone();
            // 헤더 변경이 필요하다면
            if(m_bUseCustomHeader)
                switchHeaderSequence(m_param); // 헤더시퀀스에 따라 데이터 변경
            initLayoutAddView();
            initTableView();
            initDefault();
            if (!(CBaseGrid.this instanceof CModifyGrid)) { // ModifyGrid는 먼저 그려지지 않게 처리
                createHeaderView();
                createFixRowView();
            }
            // 변경된 헤더에 대한 GIDC 정렬
            sortGidc();
        } else {
            m_MultiParam = param; // 다중헤더이기 때문에 일단 데이터 받을때까지 대기
            // 헤더 변경이 필요하다면
            if(m_bUseCustomHeader)
                switchHeaderSequence(m_MultiParam); // 헤더시퀀스에 따라 데이터 변경
        }
    }


    /**
     * Method : setGridParam
     *
     * @param param 그리드 파라메터
     * @param bRetainGridData 그리드 데이터를 유지시킬지 여부
     * @Description : SET GRID PARAM
     */
    public void setGridParam(BaseGridParam param, boolean bRetainGridData) {
        // After a rebuild that keeps data, row text colors and side tables are recreated for the
        // new column count.
        m_bRetainGridData = bRetainGridData;
        setGridParam(param);
        // 그리드 데이터를 유지를 위해서는 컬러셋팅시 삭제후, 다시 세팅한다.
        if (m_bRetainGridData) {
            deleteTextColor();
            // 추가 그리드 데이터 다시 설정
            initExtraGridData();
        }
    }

    /**
     * Method : setHeaderLineBottom
     *
     * @param col 설정할 col index
     * @Description : 헤더 Column Index, 헤더 하단 라인 사용
     */
    public void setHeaderLineBottom(int col) {
        View v = m_vHeader.arrChild.get(col);
        if (v instanceof CLabel) {
            // Border flag 12 combines the two line flags (4 and 8) used for cells.
            Drawable drawable = LzDrawUtil.getRectBorder(null, m_param.arrHeaderBackColor[col], m_param.nLineColor, 1, 12);
            ((CLabel) v).setBackgroundDrawable(drawable);
        }
    }

    /**
     * Method : setImageDefaultBtnData
     *
     * @param nIndex 버튼 인덱스
     * @param nRes 이미지 리소스
     * @Description : 기본버튼들의 image 대체.
     */
    public void setImageDefaultBtnData(int nIndex, int nRes) {
        // Indexes beyond the cell count are ignored.
        if (nIndex >= m_arrResDefBtn.length) return;
        m_arrResDefBtn[nIndex] = nRes;
    }

	public void setImageDefaultBtnList(int[] arrImageID)
	{
		if(arrImageID == null)
		{
			return;
		}
		for(int i = 0; i < arrImageID.length; i++)
		{
			if(m_arrResDefBtn.length > i)
			{
				m_arrResDefBtn[i] = arrImageID[i];
			}
		}
	}

	public void setImageDefaultImgViewData(int nIndex, int nImageResID)
	{
		if(nIndex >= m_arrResDefImgView.length)
		{
			return;
		}
		m_arrResDefImgView[nIndex] = nImageResID;
	}

	public void setImageDefaultImgViewList(int[] arrImageID)
	{
		if(arrImageID == null)
		{
			return;
		}
		for(int i = 0; i < arrImageID.length; i++)
		{
			if(m_arrResDefImgView.length > i)
			{
				m_arrResDefImgView[i] = arrImageID[i];
			}
		}
	}

	/**
	 * Pads first; the row must exist. The grid then reloads.
	 */
	public void setImageResData(int nRow, int nCol, int nResID)
	{
		initImageData();
		m_arrImageData.get(nRow)[nCol] = nResID;
		reloadGrid();
	}

	/**
	 * Sets one column's image per row. Rows not in the image table yet get a new array holding the
	 * value at nCol, BLANK_VALUE in the other image and button columns, and null elsewhere.
	 */
	public void setImageResList(int nCol, ArrayList<Integer> arrRes)
	{
		initImageData();
		for(int i = 0; i < arrRes.size(); i++)
		{
			if(m_arrImageData.size() > i)
			{
				m_arrImageData.get(i)[nCol] =  arrRes.get(i);
			}
			else
			{
				Integer[] arr = new Integer[m_param.arrCellType.length];
				for(int j = 0; j < arr.length; j++)
				{
					// cell types 3 and 4 carry image resources
					if(m_param.arrCellType[j] == TYPE_GRID_C_IMAGE || m_param.arrCellType[j] == TYPE_GRID_C_BUTTON)
					{
						if(nCol == j)
						{
							arr[j] = arrRes.get(i);
						}
						else
						{
							arr[j] = BLANK_VALUE;
						}
					}
				}
				m_arrImageData.add(arr);
			}
		}
		reloadGrid();
	}

	/**
	 * Parses a tab-separated "G" packet: field 1 is the row count and values start at field 3,
	 * packed with only the slots of network-fed cells. A pending m_MultiParam is used so parsing
	 * matches the layout about to be applied.
	 */
	public void setNetworkData(String strData)
	{
		// TR번호가 G이면 Grid데이터로 처리한다.
		String[] arrGroup = TextUtils.split(strData, "\t");
		if(arrGroup == null || arrGroup.length < 4)
		{
			return;
		}
		if(!arrGroup[0].equals("G"))
		{
			return;
		}

		int nGridCnt = Util.parseInteger(arrGroup[1]);

		BaseGridParam param = m_MultiParam == null ? m_param : m_MultiParam;
		boolean[] arrNetDataUse = param.arrCellUseNetworkData;
		int[] arrGridType = param.arrCellType;

		int nTotal = 0;
		for(int i = 0; i < arrNetDataUse.length; i++)
		{
			if(arrNetDataUse[i])
			{
				nTotal += getPosSize(arrGridType[i]);
			}
		}

		if(nTotal > 0)
		{
			// The count is capped to the rows the packet can fill, rounding up. With 10 values and
			// 4 per row the cap is 3, and the last row gets 2 values and 2 empty strings.
			int nMaxCnt = (arrGroup.length - 3 + nTotal - 1) / nTotal;
			if(nGridCnt > nMaxCnt)
			{
				nGridCnt = nMaxCnt;
			}
		}

		ArrayList<String[]> arrNewData = new ArrayList<String[]>();

		for(int i = 0; i < nGridCnt; i++)
		{
			String[] arrRow = new String[nTotal];
			int nOffset = (nTotal * i) + 3;
			int nSkipOffset = 0;
			int nValOffsetCnt = 0;
			for(int j = 0; j < nTotal; j++)
			{
				if(arrGroup.length > nOffset + j)
				{
					arrRow[j] = arrGroup[nOffset + j];
				}
				else
				{
					arrRow[j] = "";
				}
				if(getPosSize(arrGridType[nValOffsetCnt]) + nSkipOffset == j + 1)
				{
					nSkipOffset += getPosSize(arrGridType[nValOffsetCnt]);
					nValOffsetCnt += 1;
				}
			}
			arrNewData.add(arrRow);
		}

		// setGridData then expands each packed row to the full slot layout.
		setGridData(arrNewData);
	}

	/**
	 * Decodes with the platform default charset.
	 */
	@Override
	public void setNetworkData(byte[] btData)
	{
		String strData = new String(btData);
		setNetworkData(strData);
	}

	public void setOnGridButtonListener(OnGridButtonListener listener)
	{
		m_listenerBtnClick = listener;
	}

	public void setOnGridCheckListener(OnGridCheckListener listener)
	{
		m_listenerBtnCheck = listener;
	}

	public void setOnGridRowEndListener(OnGridRowEndListener listener)
	{
		m_listenerRowEnd = listener;
	}

	public void setOnGridRowSelInfoListener(OnGridRowSelInfoListener listener)
	{
		m_listenerRowSelInfo = listener;
	}

	public void setOnGridRowSelListener(OnGridRowSelListener listener)
	{
		m_listenerRowSel = listener;
	}

	public void setOnSortEndListener(OnSortEndListener listener)
	{
		m_listenerSortEnd = listener;
	}

	/**
	 * Applies one real-time packet: field 0 is the routing key, field 1 the row key and later
	 * fields the values. Packets are dropped during a touch, for ignored keys and for keys with no
	 * routing entry. How values are placed depends on nRealTimeType.
	 */
	public void setRealTimeData(byte[] btData)
	{
		if(m_bTouchDown)
		{
			return;
		}

		String strDataUtf8 = new String(btData);
		String strDataKor = null;
		try
		{
			strDataKor = new String(btData, "euc-kr");
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}

		String strData = null;
		// The EUC-KR decoding is used only when default decoding gives an empty string and it does
		// not.
		if(strDataUtf8.length() > 0 || strDataKor == null || strDataKor.length() <= 0)
		{
			strData = strDataUtf8;
		}
		else
		{
			strData = strDataKor;
		}

		String[] arrData = TextUtils.split(strData, "\t");

		if(arrData == null)
		{
			return;
		}
		if(arrData.length <= 1)
		{
			return;
		}

		String strDKey = arrData[0];

		boolean bGIDCIgnore = isGIDCIgnore(strDKey);
		if(m_param.arrGIDCInfo == null || bGIDCIgnore)
		{
			return;
		}

		String[] arrGIDCInfo = getGIDCInfoData(strDKey);

		if(arrGIDCInfo == null)
		{
			return;
		}

		boolean bDirtyFlag = false;

		// REAL_KEY: every row whose key slot (routing field 1) equals packet field 1 is updated.
		// Each target column is turned into a slot by adding the extra slots of earlier candles.
		if(m_param.nRealTimeType == TYPE_GRID_REAL_KEY && !m_bUseETFsise)
		{
			String strKey = arrGIDCInfo[1];
			int nKeyPos = Util.parseInteger(strKey);
			for(int i = 0; i < m_arrGridData.size(); i++)
			{
				String[] arrGridData = m_arrGridData.get(i).arrData;
				if(arrGridData[nKeyPos].equals(arrData[1]))
				{
					int nValOffsetCnt = 0;
					for(int j = 2; j < arrGIDCInfo.length; j++)
					{
						int nPos = Util.parseInteger(arrGIDCInfo[j]);

						int nCellType = m_param.arrCellType[nPos];
						int nOffsetCnt = 0;
						for(int k = 0; k < nPos; k++)
						{
							nOffsetCnt += (getPosSize(m_param.arrCellType[k]) - 1);
						}

						if(nPos >= 0 && nPos < arrGridData.length)
						{
							int nDestPos = nOffsetCnt + nPos;
							// cell type 5 takes four consecutive values
							if(nCellType == TYPE_GRID_C_CANDLE)
							{
								if(arrData.length < nValOffsetCnt + 6 || arrGridData.length < nDestPos + 7)
								{
									break;
								}
								arrGridData[nDestPos + 3] = arrData[nValOffsetCnt + 2];
								arrGridData[nDestPos + 4] = arrData[nValOffsetCnt + 2 + 1];
								arrGridData[nDestPos + 5] = arrData[nValOffsetCnt + 2 + 2];
								arrGridData[nDestPos + 6] = arrData[nValOffsetCnt + 2 + 3];
								nValOffsetCnt += 4;
							}
							else
							{
								if(arrData.length < nValOffsetCnt + 3 || arrGridData.length <= nDestPos)
								{
									break;
								}
								arrGridData[nDestPos] = arrData[nValOffsetCnt + 2];
								nValOffsetCnt += 1;
							}

							bDirtyFlag = true;
						}
					}
				}
			}
		}
		else if(m_param.nRealTimeType == TYPE_GRID_REAL_KEY && m_bUseETFsise)
		{
			String strKey = arrGIDCInfo[1];
			int nKeyPos = Integer.parseInt(strKey);
			for(int i = 0; i < m_arrGridData.size(); i++)
			{
				String[] arrGridData = m_arrGridData.get(i).arrData;
				if(arrGridData[nKeyPos].equals(arrData[1]))
				{
					int nSkipOffset = 0;
					int nValOffsetCnt = 0;
					for(int j = 2; j < arrGIDCInfo.length; j++)
					{
						int nPos = Util.parseInteger(arrGIDCInfo[j]);

						int nCellType = m_param.arrCellType[nPos];

						if(nPos >= 0 && nPos < arrGridData.length)
						{
							int nDestPos = nSkipOffset + nPos;

							if(arrData.length < nValOffsetCnt + 3 || arrGridData.length <= nDestPos)
							{
								break;
							}
							arrGridData[nDestPos] = arrData[nValOffsetCnt + 2];
							nValOffsetCnt += 1;

							bDirtyFlag = true;
						}

						nSkipOffset += (getPosSize(nCellType) - 1);
					}

					float fNavValue = Util.parseFloat(arrGridData[m_nNavIndex]);
					float fChujukValue = Util.parseFloat(arrGridData[m_nChujukIndex]);
					if(fNavValue < 0.0f )
					{
						fNavValue = fNavValue * (-1.0f);
					}
					if(fChujukValue < 0.0f )
					{
						fChujukValue = fChujukValue * (-1.0f);
					}
					// Example: NAV 9900 and m_nChujukIndex value 10000 give 100 / 10000 × 10000 =
					// 100, rounded to 100, then divided by 100 to give "1.00". An infinite result,
					// such as from a zero divisor, becomes 0.
					float fValue = (fChujukValue - fNavValue) / fChujukValue * 10000;
					if(Float.isInfinite(fValue))
					{
						fValue = 0.0f;
					}
					fValue = (float)Math.round(fValue);
					fValue = fValue / 100; // 최종은 100으로 나눈다.

					arrGridData[m_nDisparateRatioIndex] = String.format("%.2f", fValue);
				}
			}
		}
		else if(m_param.nRealTimeType == TYPE_GRID_REAL_INSERT && m_strDKey.equals(arrData[1]))
		{
			if(m_strSecondaryDKey != null)
			{
				if(arrData.length <= 2 || !m_strSecondaryDKey.equals(arrData[2]))
				{
					return;
				}
			}

			int nTotal = 0;
			for(int i = 0; i < m_param.arrCellType.length; i++)
			{
				nTotal += getPosSize(m_param.arrCellType[i]);
			}

			String[] arrRow = new String[nTotal];

			for(int i = 2; i < arrData.length; i++)
			{
				if(i < arrGIDCInfo.length)
				{
					if(!arrGIDCInfo[i].equals(""))
					{
						int nPos = Util.parseInteger(arrGIDCInfo[i]);

						if(nPos >= 0 && nTotal > nPos)
						{
							arrRow[nPos] = arrData[i];
						}
					}
				}
			}

			if(m_arrGridData != null)
			{
				int nNodeSize = m_arrGridData.size();

				// keep at most 1000 rows: drop the last one before inserting at the top
				if(1000 <= nNodeSize)
				{
					setUseRealtimeTimer(false);

					m_arrGridData.remove(nNodeSize - 1);
					if(this.m_arrCheckData != null)
					{
						m_arrCheckData.remove(nNodeSize - 1);
					}
					if(this.m_arrCellVisible != null)
					{
						m_arrCellVisible.remove(nNodeSize - 1);
					}
					if(this.m_arrRowHeight != null)
					{
						if(this.m_arrRowHeight.size() > 0)
						{
							if(this.m_arrRowHeight.size() >= nNodeSize - 1)
							{
								this.m_arrRowHeight.remove(nNodeSize - 1);
							}
						}
					}
				}

				insertData(0, arrRow);
			}
		}
		else if(m_param.nRealTimeType == TYPE_GRID_REAL_INSERT &&
				(arrData[0].equals("1R") || arrData[0].equals("1S") ||
						arrData[0].equals("1T") || arrData[0].equals("1U") ||
						arrData[0].equals("1W") || arrData[0].equals("1Y") ))
		{
			int nTotal = 0;
			for(int i = 0; i < m_param.arrCellType.length; i++)
			{
				nTotal += getPosSize(m_param.arrCellType[i]);
			}
			String[] arrRow = new String[nTotal];

			for(int i = 1; i < arrData.length && i - 1 < nTotal; i++)
			{
				int nIndex = i - 1;
				arrRow[nIndex] = arrData[i];
			}

			addData(arrRow);
		}
		else if(m_param.nRealTimeType == TYPE_GRID_REAL_UPDATE && m_strDKey.equals(arrData[1]) )
		{
			if(m_arrGridData == null || m_arrGridData.size() == 0)
			{
				return;
			}
			String[] arrRow = m_arrGridData.get(0).arrData;

			for(int i = 2; i < arrData.length; i++)
			{
				if(i < arrGIDCInfo.length)
				{
					if(!arrGIDCInfo[i].equals(""))
					{
						int nPos = Util.parseInteger(arrGIDCInfo[i]);

						if(nPos >= 0 && arrRow.length > nPos)
						{
							arrRow[nPos] = arrData[i];
							bDirtyFlag = true;
						}
					}
				}
			}
		}
		else if (m_param.nRealTimeType == TYPE_GRID_REAL_INSERT_UPDATE)
		{
			// A row matches when slot 0 equals packet field 1 and column m_nGridIndex equals field
			// m_nDataSetIndex.
			int nMatch = 0;

			int nPositionMatch = -1;
			for(int i = 0; i < m_arrGridData.size(); i++)
			{
				String[] arrRow = m_arrGridData.get(i).arrData;
				if(arrRow[0].equals(arrData[1]) && m_nDataSetIndex < arrData.length && arrRow[m_nGridIndex].equals(arrData[m_nDataSetIndex]))
				{
					nMatch = 1;
					nPositionMatch = i;
					break;
				}
			}

			boolean bMatchGubun = false;
			// Each filter passes when it is a wildcard ("0", "0" or "") or equals the packet field
			// at its stored index.
			if((m_strUpjong.equals("0") || (m_nGridIndexUJ < arrData.length && m_strUpjong.equals(arrData[m_nGridIndexUJ]))) &&
					(m_strGubun.equals("0") || (m_nGridIndexGB < arrData.length && m_strGubun.equals(arrData[m_nGridIndexGB]))) &&
					(m_strJongmokCode.equals("") || (m_nGridIndexJC < arrData.length && m_strJongmokCode.equals(arrData[m_nGridIndexJC]))) )
			{
				bMatchGubun = true;
			}

			if(bMatchGubun)
			{
				if(nMatch == 1)
				{
					String[] arrRow = m_arrGridData.get(nPositionMatch).arrData;

					// For INSERT_UPDATE the value for slot nPos is read from packet field nPos +
					// 1, whatever routing index it came from.
					for (int i = 2; i < arrData.length && i < arrGIDCInfo.length; i++)
					{
						int nPos = Util.parseInteger(arrGIDCInfo[i]);

						if (nPos >= 0 && arrRow.length > nPos && nPos + 1 < arrData.length)
						{
							arrRow[nPos] = arrData[nPos + 1];
							bDirtyFlag = true;
						}
					}
				}
				else
				{
					int nTotal = 0;
					for(int i = 0; i < m_param.arrCellType.length; i++)
					{
						nTotal += getPosSize(m_param.arrCellType[i]);
					}

					String[] arrRow = new String[nTotal];
					for (int i = 2; i < arrData.length; i++)
					{
						if(i < arrGIDCInfo.length)
						{
							if (!arrGIDCInfo[i].equals(""))
							{
								int nPos = Util.parseInteger(arrGIDCInfo[i]);

								if (nPos >= 0 && nTotal > nPos && nPos + 1 < arrData.length)
								{
									arrRow[nPos] = arrData[nPos + 1];
								}
							}
						}
					}

					insertData(0, arrRow);
				}
			}
		}

		// Inserts notify on their own, so only in-place changes set bDirtyFlag. With the
		// continuous timer, every packet just passes event 0 to it.
		if(m_bUseRealtimeTimer && m_realDataTimer != null)
		{
			m_realDataTimer.setRealtimeEvent(0);
		}
		else
		{
			if(bDirtyFlag)
			{
				if(m_arrGridData == null)
				{
					return;
				}
				if(m_arrGridData.size() <= 0)
				{
					return;
				}
				// During a touch the timer is created and passed event 0 from the main thread;
				// otherwise the adapter notify is posted.
				if(m_bTouchDown)
				{
					mMainHandler.post(new Runnable()
					{
						@Override
						public void run()
						{
							if(m_realDataTimer == null)
							{
								m_realDataTimer = new RealDataTimer();
								m_realDataTimer.setRealtimeStyle(0);
								m_realDataTimer.setOnRealDataTimerListener(CBaseGrid.this);
							}
							m_realDataTimer.setRealtimeEvent(0);
						}
					});
				}
				else
				{
					m_tableView.post(new Runnable()
					{
						@Override
						public void run()
						{
							m_adapterTable.notifyDataSetChanged();
						}
					});
				}
			}
		}
	}

	/**
	 * Indexes are stored +1 because packet field 0 is the key.
	 */
	public void setRealTimeGubunData(String upjong, String gubun,  String jongmok, int nGridUJIndex, int nGridGBIndex, int nGridJCIndex)
	{
		m_strUpjong = upjong;
		m_strGubun = gubun;
		m_strJongmokCode = jongmok;
		m_nGridIndexUJ = nGridUJIndex + 1;
		m_nGridIndexGB = nGridGBIndex + 1;
		m_nGridIndexJC = nGridJCIndex + 1;
	}

	/**
	 * Finds the visible row view whose id equals eventId (a list position) and fades it from
	 * nOutDateColor back to its current color. Rows with a non-color background use the stripe
	 * color for their parity.
	 */
	public void setRealtimeAnimation(int eventId, int nOutDateColor)
	{
		View v = null;
		for(int i = 0; i < m_tableView.getChildCount(); i++)
		{
			if(eventId == m_tableView.getChildAt(i).getId())
			{
				v = m_tableView.getChildAt(i);
				break;
			}
		}

		if(v == null)
		{
			return;
		}

		int nOriginBkColor;
		Drawable background = v.getBackground();
		if (background instanceof ColorDrawable)
		{
			nOriginBkColor = ((ColorDrawable) background).getColor();
		}
		else
		{
			nOriginBkColor = eventId % 2 == 0 ? m_param.nRowBColorOdd : m_param.nRowBColorEven;
		}

		if(v != null)
		{
			startColorAnimation(v, nOutDateColor, nOriginBkColor, 1500);
		}
	}

	public void setRowBackColorList(int[] arrColor)
	{
		for(int i = 0; i < arrColor.length; i++)
		{
			int nColor = arrColor[i];
			// -1 leaves the row's color unchanged
			if(nColor != -1)
			{
				if(m_arrGridData.size() > i)
				{
					m_arrGridData.get(i).nBackColor = nColor;
				}
			}
		}
	}

	/**
	 * Heights are in design units; getView converts them, and -1 restores the default.
	 */
	public void setRowHeight(int nPos, int nRowH)
	{
		initRowHeight();
		m_arrRowHeight.set(nPos, nRowH);
	}

    /**
     * Values 0–2 and any others are all stored unchanged; m_arrCellTextAlign must already cover
     * the rows, as setGridData makes sure.
     */
    public void setRowTextAlignList(int nCol, int[] arrTextAlign) {
        if (m_param.arrCellType.length < nCol)
            return;

        for (int i = 0; i < arrTextAlign.length; i++) {
            if (m_arrGridData.size() <= i)
                continue;
            int nAlign = arrTextAlign[i];
            switch (arrTextAlign[i]) {
                case 0:
                    nAlign = 0;
                    break;
                case 1:
                    nAlign = 1;
                    break;
                case 2:
                    nAlign = 2;
                    break;
                default:
                    break;
            }
            m_arrCellTextAlign.get(i)[nCol] = nAlign;
        }
    }

    /**
     * Rows need text color arrays, which initTextColor creates when data is set.
     */
    public void setRowTextColorList(int nCol, int[] arrTextColor) {
        if (m_param.arrCellType.length < nCol)
            return;
        for (int i = 0; i < arrTextColor.length; i++) {
            if (m_arrGridData.size() <= i)
                continue;

            m_arrGridData.get(i).arrTextColor[nCol] = arrTextColor[i];
        }
    }

    /**
     * Changes are relative to the current size, so a second call with 1 grows the text by another
     * 10.
     */
    public void setRowTextSizeList(int nCol, int[] arrTextSize) {
        if (m_param.arrCellType.length < nCol)
            return;

        for (int i = 0; i < arrTextSize.length; i++) {
            if (m_arrGridData.size() <= i)
                continue;

            // 1: 크게(+10), 2: 작게(-10)
            int nSize = m_arrCellTextSize.get(i)[nCol];

            switch (arrTextSize[i]) {
                case 0:
                    break;
                case 1:
                    nSize += 10;
                    break;
                case 2:
                    nSize -= 10;
                    break;
            }

            m_arrCellTextSize.get(i)[nCol] = nSize;
        }
    }

    /**
     * The packet index is stored +1 because field 0 is the key; the grid index is a slot index and
     * is stored as given.
     */
    public void setSearchIndex(int nDataSetIndex, int nGridIndex) {
        this.m_nDataSetIndex = nDataSetIndex + 1;
        this.m_nGridIndex = nGridIndex;
    }

    public void setSecondaryDKey(String strDKey) {
        this.m_strSecondaryDKey = strDKey;
    }


    public void setSelectIndex(int nIndex) {
        this.m_nSelectedRowIndex = nIndex;
    }

    /**
     * Fills a row view from data row nRowPos, walking cell columns from nStartDataCol with a slot
     * pointer that moves by each cell's slot count. Per-row side tables override the parameter
     * styles. The right-pinned cell is skipped here and drawn by updateGridCellView.
     */
    public void setTableCellData(RowGridLayout vLayout, int nRowPos) {
        if (m_arrGridData != null && m_arrGridData.size() <= nRowPos) {
            return;
        }
        String[] arr;

        arr = m_arrGridData.get(nRowPos).arrData;

        if (arr.length <= 0)
            return;

        int[] arrTextColor = m_arrGridData.get(nRowPos).arrTextColor;

        int nXPos = 0;
        int nNewCol = m_param.arrCellType.length;

        if (m_param.bUseRightFixView)
            nNewCol -= 1;

        for (int col = m_param.nStartDataCol; col < nNewCol; col++) {

            int nCellType = m_param.arrCellType[col];

            // Padding runs on every column but only adds entries while the tables are short.
            initTextSize();
            initTextAlign();
            int nCellTextSize = m_arrCellTextSize.get(nRowPos)[col];
            int nCellTextAlign = m_arrCellTextAlign.get(nRowPos)[col];

            View vComp = vLayout.arrChild.get(col);

            if (vComp != null) {
                switch (nCellType) {
                    case TYPE_GRID_C_LABEL: {
                        initTextOptData();
                        initLabelVisible();
                        int nTextOpt = m_arrTextOptData.get(nRowPos)[col];
                        int nCellMaxLine = m_arrCellMaxLine.get(nRowPos)[col];
                        boolean bTextVisible = m_arrCellVisible.get(nRowPos)[col].intValue() == 1 ? true : false;
                        CLabel vCell = (CLabel) vComp;


                        vCell.setTextLineMax(nCellMaxLine);
                        vCell.setTextLengthOpt(nTextOpt);
                        vCell.setCompTextSize(nCellTextSize);
                        vCell.setCompTextAlign(nCellTextAlign);
                        vCell.setVisible(bTextVisible);
                        vCell.setUseHtmlCode(m_bUseHtmlCode);
                        if (arrTextColor != null && arrTextColor.length > col) {
                            vCell.setCompTextColor(arrTextColor[col]);
                        }


                        // A maximum line count below 1 hides the text by drawing it transparent.
                        if (nCellMaxLine < 1)
                            vCell.setCompTextColor(Color.TRANSPARENT);

                        vCell.setCompText(arr[nXPos]);
                    }
                    break;

                    case TYPE_GRID_C_CHECK: {
                        CCheckButton vCheck = (CCheckButton) vComp;
                        int nCheckValue = getCheckData(nRowPos, col);

                        switch (nCheckValue) {
                            case CHECK_FALSE:
                                vCheck.setCheck(false, false);
                                vCheck.setEnable(true);
                                break;
                            case CHECK_TRUE:
                                vCheck.setCheck(true, false);
                                vCheck.setEnable(true);
                                break;
                            case CHECK_DISABLE:
                                vCheck.setCheck(false, false);
                                vCheck.setEnable(false);
                                break;

                            case CHECK_GONE:
                                vCheck.setVisibleBtn(false);
                                break;
                        }

                        // The id and tag let onCheck recover the row and column of this box.
                        vCheck.setId(CKB_ID + nRowPos);
                        vCheck.setTag(col);

                        if (arrTextColor != null && arrTextColor.length > col) {
                            vCheck.setCompTextColor(arrTextColor[col]);
                        }


                    }
                    break;
                    case TYPE_GRID_C_FLUCT: {

                        LzFrameLayout vLayImage = (LzFrameLayout) vComp;
                        CImage vImage = (CImage) vLayImage.getChildAt(0);
                        String strData = arr[nXPos];

                        if (m_param.arrImageSize != null)
                            vImage.setImageSize(m_param.arrImageSize[col][0], m_param.arrImageSize[col][1]);

                        vImage.setImageForFluct(Util.parseInteger(strData));
                    }
                    break;
                    case TYPE_GRID_C_IMAGE: {
                        LzFrameLayout vLayImage = (LzFrameLayout) vComp;
                        CImage vImage = (CImage) vLayImage.getChildAt(0);
                        String strData = arr[nXPos];
                        // A stored image wins. Otherwise the slot text is used as a resource id,
                        // or the column default when it is empty or ≤ -1.
                        int nDefBtnImg = getImageResData(nRowPos, col);

                        vImage.setBackImage(nDefBtnImg);

                        //그리드에 설정된 아이템이 없을때
                        if (nDefBtnImg == BLANK_VALUE) {
                            //받은 데이터가 없거나 데이터가 -1 이하이면 고정값
                            if (strData.length() <= 0 || Util.parseInteger(strData) <= -1) {
                                nDefBtnImg = m_arrResDefImgView[col];
                            } else {
                                nDefBtnImg = Util.parseInteger(strData);

                            }
                        }

                        vImage.setBackImage(nDefBtnImg);

                    }
                    break;


                    case TYPE_GRID_C_BUTTON: {

                        LzFrameLayout vLayButton = (LzFrameLayout) vComp;
                        CButton vButton = (CButton) vLayButton.getChildAt(0);
                        vButton.setCompText(arr[nXPos]);
                        vButton.setCompTextSize(nCellTextSize);
                        int nDefBtnImg = getImageResData(nRowPos, col);

                        // Without a stored image the column default is used, and -1 there means a
                        // transparent button.
                        if (nDefBtnImg == BLANK_VALUE) {
                            nDefBtnImg = m_arrResDefBtn[col];
                            if (nDefBtnImg == -1) {
                                vButton.setBackColor(Color.TRANSPARENT);
                            } else {
                                vButton.setBackImage(nDefBtnImg);
                            }
                        } else {
                            vButton.setBackImage(nDefBtnImg);

                        }

                        vButton.setId(BTN_ID + nRowPos);
                        vButton.setTag(col);
                        // The click listener is replaced on every bind and reads the row and
                        // column back from the id and tag.
                        vButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int nRow = view.getId() - BTN_ID;
                                int nCol = (int) view.getTag();
                                if (view.getId() >= BTN_ID &&
                                        view.getId() < CKB_ID) {


                                    if (m_nViewID > -1)
                                        App.getInstance().getMPCommon().sendGridButtonClickEvent(m_nViewID, m_nCompID, 2010, 0, nRow, nCol);

                                }

                            }
                        });


                        if (arrTextColor != null && arrTextColor.length > col) {
                            vButton.setCompTextColor(arrTextColor[col]);
                        }


                    }
                    break;

                    case TYPE_GRID_C_CANDLE: {

                        LzFrameLayout vLayCandle = (LzFrameLayout) vComp;
                        CCandle vCandle = (CCandle) vLayCandle.getChildAt(0);

                        CandleChartData candleData;
                        if (vCandle.getCandleChartData() == null) {
                            candleData = new CandleChartData();
                        } else {
                            candleData = vCandle.getCandleChartData();
                        }

                        // The seven candle slots are read in order and made positive before
                        // charting.
                        double dStart = Util.parseDouble(arr[nXPos]);
                        double dHigh = Util.parseDouble(arr[nXPos + 1]);
                        double dLow = Util.parseDouble(arr[nXPos + 2]);
                        double dPresent = Util.parseDouble(arr[nXPos + 3]);
                        double dStandard = Util.parseDouble(arr[nXPos + 4]);
                        double dHistory = Util.parseDouble(arr[nXPos + 5]);
                        double dStandardValue = Util.parseDouble((arr[nXPos + 6]));
                        if (dStart < 0) dStart = dStart * -1;
                        if (dHigh < 0) dHigh = dHigh * -1;
                        if (dLow < 0) dLow = dLow * -1;
                        if (dPresent < 0) dPresent = dPresent * -1;
                        if (dStandard < 0) dStandard = dStandard * -1;
                        if (dHistory < 0) dHistory = dHistory * -1;
                        if (dStandardValue < 0) dStandardValue = dStandardValue * -1;

                        candleData.setCandle(dStart, dHigh, dLow, dPresent, dStandard, dHistory, dStandardValue);

                        vCandle.setPriceData(candleData);


                    }
                    break;


                    case TYPE_GRID_C_LABEL_COLOR: {
                        CLabel vCell = (CLabel) vComp;
                        if (arrTextColor != null && arrTextColor.length > col) {
                            vCell.setCompTextColor(arrTextColor[col]);
                        }

                        // The row color chosen here is applied by updateGridCellView right after
                        // this bind, then cleared.
                        m_bUseRowColorGubun = true;
                        m_nRowGubunColor = 0;

                        // 매도/매수 구분에 따라 행 배경색과 글자색 지정
                        int nDefTextColor = Color.BLACK;
                        // Text matching the first keyword group gives rgb(238, 245, 255) and
                        // MAEDO_COLOR, the second gives rgb(255, 244, 250) and MAESU_COLOR, and
                        // anything else gives white and black.
                        if (arr[nXPos].matches(".*매도.*") || arr[nXPos].matches(".*\n.*매도.*") || arr[nXPos].matches(".*일괄상환.*")) {
                            m_nRowGubunColor = Color.rgb(238, 245, 255);
                            nDefTextColor = MAEDO_COLOR;
                        } else if (arr[nXPos].matches(".*매수.*") || arr[nXPos].matches(".*\n.*매수.*") || arr[nXPos].matches(".*상환대주.*")) {
                            m_nRowGubunColor = Color.rgb(255, 244, 250);
                            nDefTextColor = MAESU_COLOR;
                        } else {
                            m_nRowGubunColor = Color.WHITE;
                            nDefTextColor = Color.BLACK;
                        }
                        vCell.setCompTextColor(nDefTextColor);
                        vCell.setCompText(arr[nXPos]);
                        vCell.setCompTextSize(nCellTextSize);


                    }
                    break;

                    case TYPE_GRID_C_JONGMOKICON1:
                        LzFrameLayout vLayImage = (LzFrameLayout) vComp;
                        CImage vImage = (CImage) vLayImage.getChildAt(0);
                        String strData = arr[nXPos];

                        // The slot holds the resource id that setJongmokIconData put there.
                        vImage.setBackImage(Util.parseInteger(strData));
                        break;

                    case TYPE_GRID_C_JONGMOKICON2:
                        LzFrameLayout vLay = (LzFrameLayout) vComp;
                        CImage vColorState = (CImage) vLay.getChildAt(0);
                        String strDataA = arr[nXPos];

                        vColorState.setBackImage(Util.parseInteger(strDataA));
                        break;

                    default:

                        break;
                }
            }

            nXPos += getPosSize(nCellType);
        }
    }

    /**
     * col is a header column; the first body cell showing it gets the value, and 1 means compare
     * absolute values.
     */
    public void setSortType(int col, int nSortAbs) {
        if (m_param.arrCellIndexInHeader != null && m_param.arrCellIndexInHeader.length != 0) {
            int nLength = m_param.arrCellIndexInHeader.length;
            for (int i = 0; i < nLength; i++) {
                if (m_param.arrCellIndexInHeader[i] == col) {
                    m_arrSortAbs[i] = nSortAbs;
                    break;
                }
            }
        }
    }

    /**
     * Title i goes to header column i; toggle headers take two tab-separated texts, and one text
     * is used for both states.
     */
    public void setTitleText(String[] arrTitle) {
        int colCnt = arrTitle.length;
        for (int i = 0; i < colCnt; i++) {
            if (m_param.arrHeaderType.length <= i)
                continue;

            View vHeaderCol = m_vHeader.arrChild.get(i);
            String strTitle = arrTitle[i];
            if (vHeaderCol instanceof CLabel) {
                CLabel vLb = (CLabel) vHeaderCol;
                vLb.setCompText(strTitle);
                vLb.setTextLengthOpt(1);

            } else if (vHeaderCol instanceof CButton) {
                CButton vBtn = (CButton) vHeaderCol;
                vBtn.setCompText(strTitle);

            } else if (vHeaderCol instanceof CToggleButton) {
                String[] arrButtonText = TextUtils.split(strTitle, "\t");
                if (arrButtonText != null) {
                    if (arrButtonText.length == 1) {
                        CToggleButton vToggle = (CToggleButton) vHeaderCol;
                        vToggle.setTextList(new String[]{arrButtonText[0], arrButtonText[0]});
                    } else if (arrButtonText.length > 1) {
                        CToggleButton vToggle = (CToggleButton) vHeaderCol;
                        vToggle.setTextList(new String[]{arrButtonText[0], arrButtonText[1]});
                    }
                }

            } else if (vHeaderCol instanceof LzFrameLayout) {
                LzFrameLayout vLay = (LzFrameLayout) vHeaderCol;
                boolean bButton = vLay.getChildAt(0) instanceof CButton;
                View vButton = vLay.getChildAt(0);
                if (bButton) {
                    CButton vBtn = (CButton) vButton;
                    vBtn.setTextLengthOpt(1);
                    vBtn.setCompText(strTitle);
                }else {
                    CLabel vLb = (CLabel) vButton;
                    vLb.setTextLengthOpt(1);
                    vLb.setCompText(strTitle);
                }
            }

        }
    }


    /**
     * Stores the toggle state and reloads the grid.
     */
    public void setToggleCol(int nCol, boolean bUse) {
        m_arrHeaderToggleState[nCol] = bUse;
        reloadGrid();
    }

    public void setUseDetailLinkEvent(boolean bUse) {
        m_bUseDetailEvent = bUse;
    }

    public void setUseFocusRight(boolean flag) {
        m_bUseFocusRight = flag;
    }

    public void setUseCheckTypeChangeImage(int nResCheck, int nResUnCheck, boolean bSet) {
        m_nResCheck = nResCheck;
        m_nResUnCheck = nResUnCheck;
        m_bUseChangeImage = bSet;

    }

    /**
     * Adds a key once, or removes matching keys when bRemove is set.
     */
    public void setUseGIDCType(String strIgWord, boolean bRemove) {
        if (m_arrGIDCIgnoreInfo == null) {
            m_arrGIDCIgnoreInfo = new ArrayList<>();
        }

        boolean bBackToggle = false;


        if (!bRemove) {
            for (int i = 0; i < m_arrGIDCIgnoreInfo.size(); i++) {
                if (m_arrGIDCIgnoreInfo.get(i).equals(strIgWord)) {
                    bBackToggle = true;
                }
            }

            if (!bBackToggle) m_arrGIDCIgnoreInfo.add(strIgWord);

        } else {
            for (int i = 0; i < m_arrGIDCIgnoreInfo.size(); i++) {
                if (m_arrGIDCIgnoreInfo.get(i).equals(strIgWord)) {
                    m_arrGIDCIgnoreInfo.remove(i);
                }
            }
        }


    }

    public void setUseHtmlCode(boolean bUse) {
        m_bUseHtmlCode = bUse;
    }

    public void setUseRealtimeJango(boolean bUse) {
        m_bUseRealtimeJango = bUse;
    }


    /**
     * Turning the timer off passes event 1 to the running timer and releases it.
     */
    public void setUseRealtimeTimer(boolean flag) {
        m_bUseRealtimeTimer = flag;
        if (m_bUseRealtimeTimer) {
            if (m_realDataTimer == null) {
                m_realDataTimer = new RealDataTimer();
                m_realDataTimer.setRealtimeStyle(0);
                m_realDataTimer.setOnRealDataTimerListener(this);
            }
        } else {
            if (m_realDataTimer != null) {
                m_realDataTimer.setRealtimeEvent(1);
                m_realDataTimer = null;
            }

        }
    }


    public void setUseTopScroll(boolean bUseTopScroll) {
        m_param.bUseTopScroll = bUseTopScroll;
    }

    public void setUserInputTableRowCnt(int nRowCnt) {
        m_nUserInputTableRowCnt = nRowCnt;
    }

    /**
     * Sums the widths of the first nShowCount columns, or all of them for -1, capped at the column
     * count. With widths [80, 60, 60] and a count of 2 the visible width is 140, so a fixed part
     * of 80 leaves 60. The header changes now; rows change when recycled in updateGridCellView.
     */
    public void setShowColumnCount(int nShowCount) {

        m_nColWidthChange = 0;
        if (nShowCount == -1) {
            for (int i = 0; i < m_param.arrColWidth.length; i++) {
                if (m_param.nFixColCnt > i) {
                    m_nColWidthChange += m_param.arrColWidth[i];

                } else {
                    m_nColWidthChange += m_param.arrColWidth[i];
                }
            }
        } else {

            if (nShowCount > m_param.arrColWidth.length)
                nShowCount = m_param.arrColWidth.length;

            for (int i = 0; i < nShowCount; i++) {
                if (m_param.nFixColCnt > i) {
                    m_nColWidthChange += m_param.arrColWidth[i];

                } else {
                    m_nColWidthChange += m_param.arrColWidth[i];
                }
            }
        }


        changeRowViewForColumnCount(m_vHeader);

        if (!m_bUseFocusRight) m_arrowHeader.scrollTo(0, 0);

        reloadGrid();
    }

    /**
     * col is a body cell column; the sort-end event is sent.
     */
    public void sortColumn(int col, int nType) {
        sortColumn(col, nType, false, false);
    }

    public void setSelection(int position) {
        m_tableView.setSelection(position);


    }

	/**
	 * Sorts rows in place and carries every side table along. A negative nFlag acts as SORT_NORMAL
	 * and suppresses the event. bColumnIsHeader says whether nColumn is a header index, which is
	 * then mapped to the first matching body cell.
	 */
	public void sortColumn(int nColumn, int nFlag, boolean bNoSendEvent, boolean bColumnIsHeader)
	{
		int sortFlag = 1;
		if(nFlag < 0)
		{
			nFlag = 0;
			sortFlag = 0;
		}
		final int sortStateFinal = nFlag;
		final int headerColumn;	// 헤더 컬럼 값은 데이터 순서가 바뀌어도 변하지 않아야 함



		if(m_arrGridData == null ||m_arrGridData.size() <= 0)
			return;
		final double data1[] = new double[1], data2[] = new double[1];

		if(bColumnIsHeader)
			headerColumn = nColumn;
		else
			headerColumn = m_param.arrCellIndexInHeader[nColumn];
		int bodyColumn = nColumn;
		if(bColumnIsHeader)
		{
			// 헤더 컬럼에 해당하는 바디 컬럼을 찾는다 (없으면 -1)
			bodyColumn = -1;
			for(int i = 0; i < m_param.arrCellIndexInHeader.length; i++)
			{
				if(headerColumn == m_param.arrCellIndexInHeader[i])
				{
					bodyColumn = i;
					break;
				}
			}
		}
		final int bodyColumnFinal = bodyColumn;

		if(headerColumn >= 0)
			m_arrSortState[headerColumn] = nFlag;

		try
		{
			// Collections.sort is stable. SORT_NORMAL restores arrival order by nIndex. Values
			// equal to the fixed StringDecoder marker go last in both directions. Descending puts
			// text before numbers, and ascending puts numbers first.
			Collections.sort(m_arrGridData, new Comparator<RowData>() {
				@Override
				public int compare(RowData lhs, RowData rhs) {
					String strData1, strData2;
					boolean isDigit1=false, isDigit2=false;

					if(sortStateFinal == SORT_NORMAL)    // 기본 정렬순서
					{
						return lhs.nIndex >= rhs.nIndex ? 1 : -1;
					}
					else if(sortStateFinal == SORT_DSC)    // 내림차순
					{
						strData1 = lhs.arrData[bodyColumnFinal];
						strData2 = rhs.arrData[bodyColumnFinal];

						isDigit1 = isDisit(strData1, data1);
						isDigit2 = isDisit(strData2, data2);

						if(m_arrSortAbs[bodyColumnFinal] == 1) {
							strData1 = changeABS(strData1);
							strData2 = changeABS(strData2);
							data1[0] = Math.abs(data1[0]);
							data2[0] = Math.abs(data2[0]);
						}
						if(strData1.equals(StringDecoder.decode(1195417795, 1139723800, new byte[0], false)) && !strData2.equals(StringDecoder.decode(1195417795, 1139723800, new byte[0], false)))
							return 1;
						else if(!strData1.equals(StringDecoder.decode(1195417795, 1139723800, new byte[0], false)) && strData2.equals(StringDecoder.decode(1195417795, 1139723800, new byte[0], false)))
							return -1;

						if(isDigit1 && isDigit2)
							return Double.compare(data2[0], data1[0]);
						else if(isDigit1)
							return 1;
						else if(isDigit2)
							return -1;

						return strData2.compareTo(strData1);
					}
					else if(sortStateFinal == SORT_ASC)    // 오름차순
					{
						strData1 = lhs.arrData[bodyColumnFinal];
						strData2 = rhs.arrData[bodyColumnFinal];

						isDigit1 = isDisit(strData1, data1);
						isDigit2 = isDisit(strData2, data2);

						if(m_arrSortAbs[bodyColumnFinal]==1) {
							strData1 = changeABS(strData1);
							strData2 = changeABS(strData2);
							data1[0] = Math.abs(data1[0]);
							data2[0] = Math.abs(data2[0]);
						}
						if(strData1.equals(StringDecoder.decode(1195417795, 1139723800, new byte[0], false)) && !strData2.equals(StringDecoder.decode(1195417795, 1139723800, new byte[0], false)))
							return 1;
						else if(!strData1.equals(StringDecoder.decode(1195417795, 1139723800, new byte[0], false)) && strData2.equals(StringDecoder.decode(1195417795, 1139723800, new byte[0], false)))
							return -1;


						if(isDigit1 && isDigit2)
							return Double.compare(data1[0], data2[0]);
						else if(isDigit1)
							return -1;
						else if(isDigit2)
							return 1;

						return strData1.compareTo(strData2);
					}
					return 0;
				}
			});
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
		}

		// Adapter data reset after sorting
		ArrayList<Integer[]> arr = new ArrayList<Integer[]>();
		ArrayList<Integer[]> arr1 = new ArrayList<Integer[]>();
		for(int i = 0; i < m_arrGridData.size(); i++)
		{
			arr.add(m_arrCellTextSize.get(m_arrGridData.get(i).nCurrentIndex));
			arr1.add(m_arrCellTextAlign.get(m_arrGridData.get(i).nCurrentIndex));
		}
		m_arrCellTextSize = arr;
		m_arrCellTextAlign = arr1;
		initCheckData();
		initImageData();
		initTextOptData();
		reorderRowList(m_arrCheckData);
		reorderRowList(m_arrImageData);
		reorderRowList(m_arrCellVisible);
		reorderRowList(m_arrTextOptData);
		reorderRowList(m_arrCellMaxLine);
		reorderRowList(m_arrRowHeight);
		// Positions become the new nCurrentIndex values, so the next sort starts from this order.
		for(int i = 0; i < m_arrGridData.size(); i++)
		{
			m_arrGridData.get(i).nCurrentIndex = i;
		}

		m_nCurrentSortColumn = headerColumn;
		if(headerColumn >= 0 && headerColumn < m_param.arrHeaderType.length)
		{
			// Only the sorted header shows its state; every other sortable header goes back to
			// SORT_NORMAL.
			for(int i = 0; i < m_param.arrHeaderType.length; i++)
			{
				if(m_param.arrHeaderType[i] == TYPE_GRID_H_LABEL_SORT)		// 정렬 타입
				{
					if(i == headerColumn)
						setCellSortImage(headerColumn, m_arrSortState[headerColumn]);
					else
					{
						m_arrSortState[i] = SORT_NORMAL;
						setCellSortImage(i, SORT_NORMAL);
					}
				}
			}

			// 13.단말에서 정렬이 될 때 이벤트를 보내주는 작업
			if(m_nViewID > -1 && !bNoSendEvent && sortFlag == 1)
				App.getInstance().getMPCommon().sendGridSortEndEvent(m_nViewID,m_nCompID, 2026, 0, headerColumn, m_arrSortState[headerColumn]);
		}
		reloadGrid();
	}
	// 저장된 헤더 순서(JSON)에 맞춰 헤더/셀 위치와 컬럼 너비를 다시 계산한다
	public void switchHeaderSequence(BaseGridParam param)
	{
		// Rearranges header and cell rects to a saved order read as JSON under the header code.
		// Each header group lists columns, negative meaning hidden, laid out left to right from
		// StartPosX; hidden ones get zero size. Cells are placed through LinkData to AdjData to a
		// cell index, and a cell's Exception partner shares its x. All listed keys must exist, and
		// an error stops partway.
		BaseGridParam orgParam = param.clone();
		if(m_strHeaderCode == null || m_strHeaderCode.length() <= 0)
			return;

		String strJson = App.getInstance().getMPCommon().getDataString("HEADER", m_strHeaderCode + "_JSON", "");
		if(strJson.length() <= 0)
			return;

		try
		{
			JSONObject jsonObj = new JSONObject(strJson);
			// 사용하지 않는 항목도 존재 여부를 확인한다 (없으면 JSONException)
			jsonObj.getJSONArray("RawData");
			JSONArray arrAdjData = jsonObj.getJSONArray("AdjData");
			jsonObj.getJSONArray("Data");
			JSONArray arrLinkData = jsonObj.getJSONArray("LinkData");
			JSONArray arrException = jsonObj.getJSONArray("Exception");
			jsonObj.getJSONArray("RawHeader");
			JSONArray arrHeader = jsonObj.getJSONArray("Header");
			jsonObj.getJSONArray("TextList");
			jsonObj.getInt("RowIndex");
			int nHeaderIndex = jsonObj.getInt("HeaderIndex");
			int nLineCount = jsonObj.getInt("LineCount");
			int nPosX = jsonObj.getInt("StartPosX");
			int nHeaderPosX = nPosX;

			// 헤더 위치 재배치 (음수 인덱스는 숨김 컬럼)
			for(; nHeaderIndex < arrHeader.length(); nHeaderIndex++)
			{
				JSONArray arrHeaderItem = arrHeader.getJSONArray(nHeaderIndex);
				boolean bVisible = true;
				int[] rect = {0, 0, 0, 0};
				int nCol = -1;
				for(int j = 0; j < arrHeaderItem.length(); j++)
				{
					nCol = arrHeaderItem.getInt(j);
					bVisible = true;
					if(nCol < 0)
					{
						nCol *= -1;
						bVisible = false;
					}
					rect = orgParam.arrMergeHeaderRect[nCol];
					rect[0] = nHeaderPosX;
					if(!bVisible)
					{
						rect[2] = 0;
						rect[3] = 0;
						// With one header line, a column's width follows its header width, or 0
						// when hidden.
						if(nLineCount == 1 && param.arrColWidth.length > nCol)
							param.arrColWidth[nCol] = 0;
					}
					else if(nLineCount == 1 && param.arrColWidth.length > nCol)
						param.arrColWidth[nCol] = rect[2];
					param.arrMergeHeaderRect[nCol] = rect;
				}
				if(!bVisible && nLineCount == 2)
					param.arrColWidth[nCol / 2 + nCol % 2] = 0;
				nHeaderPosX += rect[2];
			}

			// 셀 위치 재배치
			if(nLineCount != 2)
			{
				// Single-line layout: each linked cell advances x by its own width.
				for(int j = 0; j < arrLinkData.length(); j++)
				{
					int nLink = arrLinkData.getInt(j);
					boolean bVisible = true;
					if(nLink < 0)
					{
						nLink *= -1;
						bVisible = false;
					}
					int nCell = arrAdjData.getInt(nLink);
					if(nCell != -1)
					{
						int[] rect = orgParam.arrMergeCellRect[nCell];
						if(!bVisible)
						{
							rect[2] = 0;
							rect[3] = 0;
						}
						else
							rect[0] = nPosX;
						param.arrMergeCellRect[nCell] = rect;
						int nExcept = arrException.getInt(nLink);
						if(nExcept != -1)
						{
							int nExceptCell = arrAdjData.getInt(nExcept);
							if(nExceptCell != -1)
							{
								int[] exceptRect = orgParam.arrMergeCellRect[nExceptCell];
								if(!bVisible)
								{
									exceptRect[2] = 0;
									exceptRect[3] = 0;
								}
								else
									exceptRect[0] = nPosX;
								param.arrMergeCellRect[nExceptCell] = exceptRect;
							}
						}
						nPosX += rect[2];
					}
				}
			}
			else
			{
				// Two-line layout: each link group shares one x, which advances by the last cell's
				// width in the group.
				for(int j = 0; j < arrLinkData.length(); j++)
				{
					JSONArray arrLinkItem = arrLinkData.getJSONArray(j);
					int[] rect = {0, 0, 0, 0};
					for(int k = 0; k < arrLinkItem.length(); k++)
					{
						int nLink = arrLinkItem.getInt(k);
						boolean bVisible = true;
						if(nLink < 0)
						{
							nLink *= -1;
							bVisible = false;
						}
						int nCell = arrAdjData.getInt(nLink);
						if(nCell != -1)
						{
							rect = orgParam.arrMergeCellRect[nCell];
							if(!bVisible)
							{
								rect[2] = 0;
								rect[3] = 0;
							}
							else
								rect[0] = nPosX;
							param.arrMergeCellRect[nCell] = rect;
							int nExcept = arrException.getInt(nLink);
							if(nExcept != -1)
							{
								int nExceptCell = arrAdjData.getInt(nExcept);
								if(nExceptCell != -1)
								{
									int[] exceptRect = orgParam.arrMergeCellRect[nExceptCell];
									if(!bVisible)
									{
										exceptRect[2] = 0;
										exceptRect[3] = 0;
									}
									else
										exceptRect[0] = nPosX;
									param.arrMergeCellRect[nExceptCell] = exceptRect;
								}
							}
						}
					}
					nPosX += rect[2];
				}
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
	public View updateGridCellView(int nPosition, View convertView)
	{
		RowGridLayout row;
		// List position to data row: the first nFixRowCnt rows live in the fixed area.
		int nDataPos = nPosition + m_param.nFixRowCnt;

		if(convertView == null)
		{
			// A new row starts at the header's current scroll X and is registered for scroll
			// copying. When position 0 binds and the registry size differs from the child count,
			// true-tagged list-row parts no longer attached are pruned.
			row = createCellView();
			row.setOnTouchListener(this);
			if(m_param.isUseHeader&&m_arrListScroll!=null)
			{
				//스크롤하면서 생긴 뷰 처리
				int scrPlace = m_arrowHeader.getScrollX();
				if(scrPlace>0)
					row.layoutScr.scrollTo(scrPlace,0);
				if(nPosition==0&&m_arrListScroll.size()>0&&m_arrListScroll.size()!=m_tableView.getChildCount())
				{
					for(int i=m_arrListScroll.size()-1; i>=0 ; i--)
					{
						boolean flag=false;
						for(int j=0; j<m_tableView.getChildCount(); j++)
						{
							RowGridLayout rowtmp = (RowGridLayout)m_tableView.getChildAt(j);
							if(m_arrListScroll.get(i).equals(rowtmp.layoutScr))
								flag=true;
							if(j==m_tableView.getChildCount()-1&&flag==false&&(Boolean)m_arrListScroll.get(i).getTag())
							{
								m_arrListScroll.remove(i);
							}
						}
					}
				}
				row.layoutScr.setTag(true);
				m_arrListScroll.add(row.layoutScr);
			}
		}
		else
		{
			row = (RowGridLayout) convertView;
			// Recycled rows take the current column-count width. The shared bottom lines are
			// detached so only the last data row shows them.
			if(m_nColWidthChange!=0)
			{
				int scrPlace = m_arrowHeader.getScrollX();
				if(scrPlace==0)
					row.layoutScr.scrollTo(scrPlace,0);
				changeRowViewForColumnCount(row);
			}
			if(m_fixLine.getParent()!=null&&m_fixLine!=null)
			{
				((ViewGroup)m_fixLine.getParent()).removeView(m_fixLine);
				((ViewGroup)m_scrLine.getParent()).removeView(m_scrLine);
			}
		}
		// The list position as id is what onTouch and setRealtimeAnimation rely on.
		row.setId(nPosition);
		setTableCellData(row, nDataPos);

		// Binding the last list row sends the scroll-end notifications.
		if(nPosition == m_arrGridData.size() - 1 - m_param.nFixRowCnt)
		{
			if(m_listenerRowEnd != null)
				m_listenerRowEnd.onScrollEnd(this, nPosition);
			if(m_nViewID > -1)
				App.getInstance().getMPCommon().sendGridScrollEndEvent(m_nViewID, m_nCompID, 2009, nPosition);
		}

		// Set the cell background color
		if(m_param.bUseRowBGImage)
		{
			int res = -1;
			if(m_nSelectedRowIndex == nDataPos)
				res = m_param.nResRowSelectedBg;
			else
				res = m_param.nResRowUnSelectedBg;
			row.setBackgroundResource(res);
		}
		else
		{
			// Color order: the row's own nBackColor, then stripes (even data rows get
			// nRowBColorOdd), then the color-label override, which is cleared after use.
			int nColorPos = nDataPos;
			if(m_arrGridData != null && m_arrGridData.size() > 0 && m_arrGridData.size() <= nDataPos)
				nColorPos = m_arrGridData.size() - 1;
			if(m_arrGridData != null && m_arrGridData.size() > 0 && m_arrGridData.get(nColorPos).nBackColor != BLANK_VALUE)
			{
				row.setBackgroundColor(m_arrGridData.get(nColorPos).nBackColor);
			}
			else if(nDataPos % 2 == 0)
			{
				row.setBackgroundColor(m_param.nRowBColorOdd);
				if(m_param.bUseRightFixView)
					row.layoutFixRight.setBackColor(m_param.nRowBColorOdd);
			}
			else
			{
				row.setBackgroundColor(m_param.nRowBColorEven);
				if(m_param.bUseRightFixView)
					row.layoutFixRight.setBackColor(m_param.nRowBColorEven);
			}
			if(m_bUseRowColorGubun)
			{
				row.setBackgroundColor(m_nRowGubunColor);
				if(m_param.bUseRightFixView)
					row.layoutFixRight.setBackColor(m_nRowGubunColor);
				m_bUseRowColorGubun = false;
			}

			// 14.오른쪽 고정되는 버튼부분의color와 resource커스터마이징
			if(m_param.bUseRightFixView)
			{
				// The pinned cell shows the row's stored image, or the default only when the
				// default array has one entry per cell.
				int resId = getImageResData(nDataPos, m_param.arrMergeCellRect.length - 1);
				if(resId == BLANK_VALUE)
				{
					if(m_arrResDefImgView.length == m_param.arrMergeCellRect.length)
					{
						resId = m_arrResDefImgView[m_param.arrMergeCellRect.length - 1];
						row.layoutFixRight.setBackImage(resId);
					}
				}
				else
					row.layoutFixRight.setBackImage(resId);
			}
		}
		if(nDataPos == m_arrGridData.size() - 1)
		{
			// 이전 행에 붙어있던 구분선을 떼어 마지막 행에 다시 붙인다
			if(m_fixLine.getParent()!=null&&m_fixLine!=null)
			{
				((ViewGroup)m_fixLine.getParent()).removeView(m_fixLine);
				((ViewGroup)m_scrLine.getParent()).removeView(m_scrLine);
			}
			// The 1 px lines sit at the bottom of the last data row, at top margin nCellHeight -
			// 1.
			LzFrameParam lpfix = new LzFrameParam(row.layoutFix.getLayoutParams().width,1);
			LzFrameParam lpscr = new LzFrameParam(row.layoutScr.getLayoutParams().width,1);
			lpfix.topMargin = (m_param.nCellHeight - 1);
			lpscr.topMargin = (m_param.nCellHeight - 1);
			m_fixLine.setLayoutParams(lpfix);
			m_scrLine.setLayoutParams(lpscr);
			m_fixLine.setBackgroundColor(m_param.nLineColor);
			m_scrLine.setBackgroundColor(m_param.nLineColor);
			row.layoutFix.addView(m_fixLine);
			row.layoutScr.addView(m_scrLine);
		}

		// The final background is saved so onTouch can restore it after the press color.
		row.setTag(row.getBackground());

		return row;
	}
	/**
	 * Adapter over m_arrGridData, minus the fixed rows drawn elsewhere, unless
	 * m_nUserInputTableRowCnt overrides the count.
	 */
	public class GridAdapter extends BaseAdapter {
		@Override public int getCount()
		{

			if(m_nUserInputTableRowCnt>-1)
				return m_nUserInputTableRowCnt;

			return m_arrGridData != null && m_param != null && m_arrGridData.size() - m_param.nFixRowCnt >= 0 ? m_arrGridData.size() - m_param.nFixRowCnt : 0;
		}
		@Override public Object getItem(int nPosition) {return null;}
		@Override public long getItemId(int nPosition) {return 0;}
		@Override public View getView(int nPosition, View convertView, ViewGroup viewGroup) {
			convertView = updateGridCellView(nPosition, convertView);
			AbsListView.LayoutParams params = (AbsListView.LayoutParams)convertView.getLayoutParams();
			// A stored height of -1 becomes the cell height; other heights are converted from
			// design units.
			if(m_arrRowHeight != null && m_arrRowHeight.size() > nPosition + m_param.nFixRowCnt)
			{
				int height = m_arrRowHeight.get(nPosition + m_param.nFixRowCnt);
				if(height == -1)
					height = m_param.nCellHeight;
				else
					height = ResolutionCtrl.conversionHeight(height);
				params.height = height;
				convertView.setLayoutParams(params);
			}
			return convertView;
		}
		@Override
		public void notifyDataSetChanged()
		{
			// Fixed rows are refreshed on every notify because the list does not redraw them.
			if(m_param.nFixRowCnt > 0)
				setFixRowCellData();
			super.notifyDataSetChanged();
		}
	}

	/**
	 * A row or header container. A header instance (bEmptyRow true) gets its fixed and scrolling
	 * parts assigned from outside. A row builds them itself: the fixed part m_nFixWidth wide and
	 * the scrolling part from that margin, full width when m_nScrWidth is 0. arrChild is indexed
	 * by column and may hold nulls.
	 */
	public class RowGridLayout extends LzFrameLayout{
		
		public ArrayList<View> arrChild;
		public LzFrameLayout layoutFix, layoutScr;
		public CImage layoutFixRight;
		public RowGridLayout(Context context, boolean bEmptyRow) {
			super(context);
			if(!bEmptyRow){
				this.setLayoutParams(new ListView.LayoutParams(ListView.LayoutParams.MATCH_PARENT, m_param.nCellHeight));
				
				
				layoutFix = new LzFrameLayout(getContext());
				LzFrameParam param1 = new LzFrameParam(m_nFixWidth, ViewGroup.LayoutParams.MATCH_PARENT);
				param1.leftMargin = 0;
				layoutFix.setLayoutParams(param1);
				
				layoutScr = new LzFrameLayout(getContext());
				LzFrameParam param2 = new LzFrameParam(m_nScrWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : m_nScrWidth, ViewGroup.LayoutParams.MATCH_PARENT);
				param2.leftMargin = m_nFixWidth;
				layoutScr.setLayoutParams(param2);
				
				this.addView(layoutFix);
				this.addView(layoutScr);
				
				// The pinned image is added last, so it draws above the scrolling part.
				if(m_param.bUseRightFixView){
					layoutFixRight = new CImage(getContext());
					this.addView(layoutFixRight);
				}
				
			}
			arrChild = new ArrayList<View>();
		}
		
	}

}
