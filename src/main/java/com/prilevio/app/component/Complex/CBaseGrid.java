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
import unnamed.ChangeListener;

public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener, RealDataTimer.RealDataTimerListener, AbsListView.OnScrollListener,ChangeListener,View.OnLongClickListener
{
	public static final int FIXROW_ID = 1000000;
	public static final int BTN_ID = 100000;
	public static final int CKB_ID = 200000;
	public static final int HEADER_ID = -100000;
	public static final int BLANK_VALUE = -999999999;

	public static final int CHECK_FALSE = 0;
	public static final int CHECK_TRUE = 1;
	public static final int CHECK_DISABLE = 2;
	public static final int CHECK_GONE = 3;

	public static final int SCROLL_VECTOR_HORIZONTAL = 1;
	public static final int SCROLL_VECTOR_VERTICAL = 2;

	public static final int TYPE_GRID_C_LABEL = 0;
	public static final int TYPE_GRID_C_CHECK = 1;
	public static final int TYPE_GRID_C_FLUCT = 2;
	public static final int TYPE_GRID_C_IMAGE = 3;
	public static final int TYPE_GRID_C_BUTTON = 4;
	public static final int TYPE_GRID_C_CANDLE = 5;
	public static final int TYPE_GRID_C_LABEL_COLOR = 6;
	public static final int TYPE_GRID_C_JONGMOKICON1 = 7;
	public static final int TYPE_GRID_C_JONGMOKICON2 = 8;
	public static final int TYPE_GRID_C_KEY = 99; // 키값

	public static final int TYPE_GRID_H_LABEL = 0;
	public static final int TYPE_GRID_H_CHECK = 1;
	public static final int TYPE_GRID_H_TOGGLE = 2;
	public static final int TYPE_GRID_H_LABEL_SORT = 3;

	public static final int TYPE_SORT_ALIGN_TOP_L = 0;
	public static final int TYPE_SORT_ALIGN_lEFT = 1;
	public static final int TYPE_SORT_ALIGN_DOWN_L = 2;
	public static final int TYPE_SORT_ALIGN_TOP_R = 3;
	public static final int TYPE_SORT_ALIGN_RIGHT = 4;
	public static final int TYPE_SORT_ALIGN_DOWN_R = 5;
	public static final int TYPE_SORT_ALIGN_CENTER = 6;

	public static final int TYPE_GRID_REAL_KEY = 0;
	public static final int TYPE_GRID_REAL_INSERT = 1;
	public static final int TYPE_GRID_REAL_UPDATE = 2;
	public static final int TYPE_GRID_REAL_INSERT_UPDATE = 3;

	public static final int SORT_NORMAL = 0;
	public static final int SORT_DSC = 1;
	public static final int SORT_ASC = 2;

	public static final int SORT_ORIGIN = 0;
	public static final int SORT_ABS = 1;

	public static final int CLICK_ACTION_THRESHOLD = 200;
	public static final float CIICK_EVENT_TIME_AREA = 200.0f;
	/**
	 * This is twice the system touch slop, read once when the class loads, through the application
	 * instance.
	 */
	public static final float TOUCH_SLOP_MINIMUM_AREA = ViewConfiguration.get(App.getInstance()).getScaledTouchSlop() * 2;

	public static final int MAESU_COLOR = 0xFFE32D73;
	public static final int MAEDO_COLOR = 0xFF1D4FDE;

	public GestureDetector mGestureDetector;

	public BaseGridParam m_param;
	public BaseGridParam m_paramOrg;
	public BaseGridParam m_MultiParam = null;
	public String m_strSecondaryDKey = null;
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
	public CArrowHScrollView m_arrowHeader;
	public CImage m_vFixHeaderRight;
	public CImage m_vArrowL, m_vArrowR;
	public GridListView m_tableView;

	public int m_nSelectedRowIndex;
	public int m_nMaxCheckCount;
	public int m_nScrWidth, m_nFixWidth;
	public boolean m_bRetainGridData = false;

	public View m_scrLine;
	public View m_fixLine;
	
	public boolean m_bTouchDown = false;
	public LzGesture m_gesture = null;

	public int m_nCurrentSortColumn = -1;
	public boolean m_bUseRealtimeJango = false;
	public boolean m_bUseChangeImage = false;
	public boolean m_bUseFocusRight = false;

	public int m_nResCheck = -1;
	public int m_nResUnCheck = -1;

	public boolean m_bUseHtmlCode = false;
	public int m_nDataSetIndex = -1;
	public int m_nGridIndex = -1;
	public int m_nGridIndexUJ = -1;
	public int m_nGridIndexGB = -1;
	public int m_nGridIndexJC = -1;
	public boolean m_bUseETFsise = false;
	public int m_nNavIndex = -1;
	public int m_nChujukIndex = -1;
	public int m_nTrackingErrIndex = -1;
	public int m_nDisparateRatioIndex = -1;
	public boolean m_bUseCustomHeader = false;

	public LinkedList<Integer[]> m_arrCheckData;
	public LinkedList<Integer[]> m_arrImageData;
	public LinkedList<Integer[]> m_arrCellVisible;

	public ArrayList<Integer[]> m_arrCellTextSize;
	public ArrayList<Integer[]> m_arrCellTextAlign;
	public ArrayList<Integer[]> m_arrCellMaxLine;
	public ArrayList<Integer[]> m_arrTextOptData;
	public LinkedList<RowData> m_arrGridData;
	public GridAdapter m_adapterTable;

	public int[] m_arrSortState;
	public int[] m_arrSortAbs;

	public ArrayList<Integer> m_arrRowHeight;

	public boolean m_bLongPressed = false;

	public boolean m_bUseSort = false;
	public int m_nUserInputTableRowCnt;

	public ArrayList<String[]> m_arrGIDCInfo;
	public ArrayList<String> m_arrGIDCIgnoreInfo;
	public boolean[] m_arrHeaderToggleState;
	public int[] m_arrResDefBtn;
	public int[] m_arrResDefImgView;
	public int m_nColWidthChange;
	public boolean m_bUseRealtimeTimer;
	public boolean m_bUseDetailEvent;
	public String m_strDKey;
	public String m_strGubun;
	public String m_strUpjong;
	public String m_strJongmokCode;
	public String m_strHeaderCode = "";

	public ArrayList<FrameLayout> m_arrListScroll;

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
				// The fling velocity is scaled to a tenth and negated, so the header scrolls the
				// same way as the content under the finger; a velocityX of 1500 scrolls by -150
				// px. This happens only when the gesture was classified as horizontal.
				m_arrowHeader.smoothScrollBy((int) (velocityX / 10.0f) * -1, 0);
			}
			return super.onFling(e1, e2, velocityX, velocityY);
		}
	};

	public class RowData
	{
		public int nIndex;
		public int nCurrentIndex;
		public String[] arrData;
		public int[] arrTextColor;
		public int nBackColor;

		public RowData(int i, String[] arrStr)
		{
			// nIndex and nCurrentIndex start out equal. nBackColor uses BLANK_VALUE to mean no row
			// color has been set.
			nIndex = i;
			nCurrentIndex = i;
			arrData = arrStr;
			nBackColor = BLANK_VALUE;
		}

		public void createTextColorArray()
		{
			// This copies the per-column default text colors, so arrCellTextColor must be at least
			// as long as arrCellType.
			arrTextColor = new int[m_param.arrCellType.length];
			for (int v = 0; v < arrTextColor.length; v++)
			{
				arrTextColor[v] = m_param.arrCellTextColor[v];
			}
		}
	}

	public class GridListView extends ListView
	{
		public GridListView(Context context)
		{
			super(context);
		}

		@Override
		public void layoutChildren()
		{
			// An IllegalStateException from the list's layout pass is logged and not rethrown, so
			// that pass is skipped instead of ending the app.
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

	public Handler mMainHandler = new Handler(getContext().getMainLooper());

	// strips a leading sign character
	private String changeABS(String str)
	{
		// A lone "+" or "-" is kept because of the length > 1 check. A null string is returned
		// unchanged.
		if (str != null && str.length() > 1 && (str.subSequence(0, 1).equals("+") || str.subSequence(0, 1).equals("-")))
		{
			return str.substring(1);
		}
		return str;
	}

	private void changeRowViewForColumnCount(RowGridLayout layout)
	{
		// m_nColWidthChange is the total row width. The fixed part is taken first, and the
		// scrolling part gets what remains. If the total is narrower than the fixed part, the
		// fixed part is cut to the total and the scrolling part gets 0.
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
		// The params class depends on the parent of layoutScr. With horizontal scrolling it is
		// LinearLayout params, otherwise FrameLayout params, and casting to the wrong one throws.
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
		// The rect is {x, y, width, height}. Only errors of 1 or 2 px are corrected; an exact fit
		// or a larger gap is left as it is.
		int[] rect = arrRect[nIndex];
		int nRight = rect[0] + rect[2];
		int nColSum = 0;
		// This looks for the first column border within 2 px of the right edge. With columns 100
		// and 80 and a right edge of 181, the loop stops at 180 and the width shrinks by 1. If no
		// border is near, nColSum ends as the total width, and only that edge can snap.
		for (int v = 0; v < m_param.arrColWidth.length; v++)
		{
			nColSum += m_param.arrColWidth[v];
			int nDiff = nRight - nColSum;
			if (Math.abs(nDiff) > 0 && Math.abs(nDiff) <= 2)
			{
				break;
			}
		}
		if (nColSum > 0)
		{
			int nGap = nColSum - nRight;
			if (Math.abs(nGap) > 0 && Math.abs(nGap) <= 2)
			{
				arrRect[nIndex][2] += nGap;
			}
		}
		if (nIndex < arrRect.length - 1)
		{
			int nNext = nIndex + 1;
			int nNextLeft = arrRect[nNext][0];
			// A following cell whose left edge is 0 or 1 is treated as the start of a new line and
			// is not adjusted.
			if (nNextLeft > 1)
			{
				int[] current = arrRect[nIndex];
				int nLeft = current[0];
				int nLeftGap = nNextLeft - nLeft;
				int nOverlap = nLeft + current[2] - nNextLeft;
				// When the two cells start at different x positions, a 1-2 px overlap or gap moves
				// the next cell to begin exactly at this cell's right edge. When they start within
				// 1 px of each other, they are stacked in one column, so both get the same left
				// edge.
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
		int[] current = arrRect[nIndex];
		// The bottom edge snaps to a multiple of nCellHeight, which must not be zero. With a
		// height of 40 and y = 0, a height of 41 becomes 40 (remainder 1) and a height of 39
		// becomes 40 (lack 1).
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

	private boolean checkStringForArray(String[] arrStr, String str)
	{
		// str must be non-null, but null entries in the array simply do not match.
		for (int v = 0; v < arrStr.length; v++)
		{
			if (str.equals(arrStr[v]))
			{
				return true;
			}
		}
		return false;
	}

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
			// This adds to the top margin rather than setting it, so it relies on createHeaderView
			// having already set the margin to the header height. Running it again without that
			// reset would push the table down a second time.
			tableParams.topMargin += nFixRowHeight;
			m_tableView.setLayoutParams(tableParams);
			createFixRowSubView();
		}
	}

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
		// The right fixed header takes the width of the last column and is placed against the
		// grid's right edge, so the grid's layout width must be an explicit pixel value.
		rightParams.leftMargin = getLayoutParams().width - nRightFixWidth;
		rightParams.width = nRightFixWidth;
		rightParams.height = nHeaderHeight;
		m_vFixHeaderRight.setLayoutParams(rightParams);
		if (m_param.bUseRightFixView)
		{
			m_vFixHeaderRight.setVisibility(View.VISIBLE);
		}

		ViewGroup.MarginLayoutParams params;
		// The cast must match the parent of layoutScr: a LinearLayout when horizontal scrolling is
		// on, a FrameLayout otherwise.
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

		// Old header children are removed before the header is rebuilt, so calling this again does
		// not duplicate cells.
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
			// This centres the arrow vertically. A 60 px header with a 20 px arrow gives a top
			// margin of 20.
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
				// This keeps the right arrow just left of the fixed right column.
				arrowRParams.rightMargin = nRightFixWidth + 1;
			}
			m_vArrowR.setLayoutParams(arrowRParams);

			// A resource of -1 leaves the arrow's current image unchanged.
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

	private Drawable getBackCellLineImage(int nBackColor, int nCol)
	{
		// Border flag 4 is set when the column has a column line and 8 when it has a row line;
		// both may be set together.
		int nBorder = m_param.arrCellColLine[nCol] ? 4 : 0;
		if (m_param.arrCellRowLine[nCol])
		{
			nBorder |= 8;
		}
		return LzDrawUtil.getRectBorder(nBackColor, m_param.nLineColor, 1, nBorder);
	}

	private Drawable getBackHeaderLineImage(int nCol, boolean isToggle)
	{
		if (isToggle)
		{
			Drawable toggleImage = m_param.nResToggle != 0 ? ImageResource.getImageResource(m_param.nResToggle) : null;
			return LzDrawUtil.getRectBorder(toggleImage, new int[]{3, 3, 22, 22}, m_param.arrHeaderBackColor[nCol], m_param.nLineColor, 1, 4);
		}
		return LzDrawUtil.getRectBorder(null, m_param.arrHeaderBackColor[nCol], m_param.nLineColor, 1, 4);
	}

	private String[] getGIDCInfoData(String strKey)
	{
		// Element 0 of each entry is the key. The first match wins, and null means no entry has
		// that key.
		for (int v = 0; v < m_arrGIDCInfo.size(); v++)
		{
			if (strKey.equals(m_arrGIDCInfo.get(v)[0]))
			{
				return m_arrGIDCInfo.get(v);
			}
		}
		return null;
	}

	private String getKeyData(String[] arrData)
	{
		// nPos advances by getPosSize for each cell type, so a column can span several entries in
		// arrData. The result is "" when no column has the key type.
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

}
