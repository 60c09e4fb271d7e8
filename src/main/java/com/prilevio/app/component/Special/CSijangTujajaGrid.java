/*
 * Builds a data grid on top of CCustomGrid in one of two layouts chosen by nGridType. In
 * TYPE_GRID_SIJANG mode it draws groups of rows: each group has a toggle button, and its labels
 * switch between two halves of a six-row data block. In TYPE_GRID_DANGIL mode it shows three fixed
 * rows above a scrolling list whose rows come from getView. setGridParam must run first; it scales
 * sizes, builds the grid, seeds one SijangRowData per row title and creates the views for the
 * mode. setNetworkData and setRealTimeData split packets and match each to a row by the first four
 * characters of a code, and in SIJANG mode nothing renders until every row reports dataOK.
 * Rendering goes through reloadGrid, toggleRow and reloadGridForDangil, and a RealDataTimer can be
 * used to trigger it instead.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.CommonCompProtocol;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.CustomGridParam;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Common.SijangTujajaGridParam;
import com.prilevio.app.component.Complex.CCustomGrid;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.LzDrawUtil;

import java.util.ArrayList;

import unnamed.ChangeListener;
import unnamed.MethodDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

/**
 * Acts as the grid's row-view provider (getView), the toggle handler (onToggle), the timer
 * listener (onRealDataUpdated) and the scale listener (onItemAdded); every method branches on
 * m_param.nGridType to decide which layout it works on.
 */
public class CSijangTujajaGrid extends CFrame implements CommonCompProtocol, View.OnClickListener, CCustomGrid.OnCustomGetViewListener, CToggleButton.OnToggleListener, RealDataTimer.RealDataTimerListener, ChangeListener {
	/**
	 * Values of nGridType. Most methods do nothing for any other value, and conversionParams
	 * returns early without setting m_nFixWidth.
	 */
	public static final int TYPE_GRID_SIJANG = 0;
	public static final int TYPE_GRID_DANGIL = 1;
	
	/**
	 * Row-group kinds stored in arrRowType: getArrRowCount gives a NORMAL group 3 subrows and a
	 * FULL group 4, and toggleRow and showFullList branch on the same two values.
	 */
	public static final int TYPE_SIJANG_ROW_NORMAL = 0;
	public static final int TYPE_SIJANG_ROW_FULL	= 1;

	/**
	 * Column types stored in arrColType, starting at 1. setTableCellData uses a type directly as
	 * the field index into a table record, whose field 0 is the fixed column, while
	 * reloadGridForDangil uses type minus one on the fixed-row data; e.g. type 3 reads record[3]
	 * in the list but row[2] in the fixed rows.
	 */
	public static final int TYPE_SIJANG_COL_GAEIN		= 1;
	public static final int TYPE_SIJANG_COL_FOREIGN		= 2;
	public static final int TYPE_SIJANG_COL_GIGWAN		= 3;
	public static final int TYPE_SIJANG_COL_GUMYUNG		= 4;
	public static final int TYPE_SIJANG_COL_BOHEOM		= 5;
	public static final int TYPE_SIJANG_COL_TUSIN		= 6;
	public static final int TYPE_SIJANG_COL_ETCGUM		= 7;
	public static final int TYPE_SIJANG_COL_ENHANG		= 8;
	public static final int TYPE_SIJANG_COL_YEONGI		= 9;
	public static final int TYPE_SIJANG_COL_SAMO		= 10;
	public static final int TYPE_SIJANG_COL_ETCBEOB		= 11;
	public static final int TYPE_SIJANG_COL_GUKGA		= 12;

	
	/**
	 * Data for one row title: arrTitle holds six subrow titles and arrData six rows of values,
	 * split by toggleRow into an open half and a closed half. dataOK marks that a packet for this
	 * row has arrived.
	 */
	public class SijangRowData {
		public String[] arrTitle;
		public String[][] arrData;
		
		public boolean dataOK;
	}
	/**
	 * Views of one row group: the toggle button, one title label per subrow and a [subrow][column]
	 * grid of value labels; type repeats the group's arrRowType entry so toggleRow can branch
	 * without the param.
	 */
	public class SijangRowSubView {
		public int type;
		public CToggleButton toBtn;
		public CLabel[] arrFixLabel;
		public CLabel[][] arrScrLabel;
	}
	
	/**
	 * List row for the DANGIL table, with a fixed frame m_nFixWidth wide and a scrolling frame
	 * m_nScrWidth wide side by side. As an inner class it reads m_param and both widths when
	 * constructed, so it can only be built after conversionParams and initGridParam have run.
	 */
	public class RowDanilLayout extends LzLinearLayout {
		public LzFrameLayout layoutFix;
		public LzFrameLayout layoutScr;
		
		public ArrayList<CLabel> arrChild;
		
		public RowDanilLayout(Context context) {
			super(context);
			
			// AbsListView.LayoutParams is used because the row is handed to a ListView through
			// getView; each row is nCellHideHeight tall.
			setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, m_param.nCellHideHeight));
			setOrientation(LinearLayout.HORIZONTAL);
			
			layoutFix = new LzFrameLayout(getContext());
			layoutFix.setLayoutParams(new LayoutParams(m_nFixWidth, LayoutParams.FILL_PARENT));
			layoutScr = new LzFrameLayout(getContext());
			layoutScr.setLayoutParams(new LayoutParams(m_nScrWidth, LayoutParams.FILL_PARENT));
			addView(layoutFix);
			addView(layoutScr);
			
			// Holds the labels in header order; setTableCellData looks them up by header index, so
			// createCellView must add them in that order.
			arrChild = new ArrayList<CLabel>();
		}
		
	}
	
	/**
	 * Replaced each time initGridParam runs, which happens in setGridParam, in setHeaderType and,
	 * in DANGIL mode, on every setRect.
	 */
	public CCustomGrid m_grid = null;
	/**
	 * Clone of the caller's param, taken before any scaling; conversionParams and initGridParam
	 * read unscaled sizes from it.
	 */
	public SijangTujajaGridParam m_paramOrg;
	/**
	 * The caller's own param object. conversionParams overwrites its sizes with scaled values, and
	 * initGridParam rebuilds its arrHeaderTitle.
	 */
	public SijangTujajaGridParam m_param;
	/**
	 * Width of the fixed part: the button and title columns together in SIJANG mode, the first
	 * column alone in DANGIL mode.
	 */
	public int m_nFixWidth;
	/**
	 * Total width of the scrolling columns, one scaled column width per arrColType entry; set by
	 * conversionParams and set again by initGridParam.
	 */
	public int m_nScrWidth;
	public CFrame m_layoutFix;
	public CFrame m_layoutScroll;
	/**
	 * The grid's table list, fetched only in DANGIL mode. createChartView hides it, and
	 * setChartVisible swaps it with m_ChartView.
	 */
	public ListView m_tableView;
	public TextView m_ChartView;
	/**
	 * initDefault sets this to true, which matches createChartView showing the chart view and
	 * hiding the table.
	 */
	public boolean m_bChartVisible;
	
	/**
	 * Chooses which half feeds the DANGIL fixed rows: titles and data rows 0-2 when true, 3-5 when
	 * false.
	 */
	public boolean m_bVolumeType;
	
	/**
	 * One entry per arrRowType group, in order; a group's index is also the id of its toggle
	 * button.
	 */
	public ArrayList<SijangRowSubView> m_arrSubView;
	/**
	 * One entry per arrRowTitle entry, built by initDefault. SIJANG mode fills one entry per
	 * matching packet, while DANGIL mode only reads and writes entry 0.
	 */
	public ArrayList<SijangRowData> m_arrData;
	
	// 일일투자자
	public ArrayList<String[]>	m_arrTableGridData;
	/**
	 * The grid's own list of horizontally scrolled frames. getView adds the scrolling frame of
	 * each new row to it and prunes frames whose rows have left the table.
	 */
	public ArrayList<FrameLayout>  m_arrListScroll;
	
	/**
	 * Notified from getView when the last table record is bound after the list has scrolled.
	 */
	public OnTGridRowEndListener m_listenerRowEnd;
	
	public interface OnTGridRowEndListener {
		void onScrollEnd(CSijangTujajaGrid grid, int index);
	}
	
	// effect
	public View m_AniBg;
	/**
	 * Fading flash started by toggleRow; the animation's end listener sets this back to null and
	 * hides m_AniBg.
	 */
	public AlphaAnimation m_AlphaAni;
	public int m_EffectColor = 0xFFDBE3FF;
	
	/**
	 * When true and a timer exists, setRealTimeData leaves rendering to m_realDataTimer instead of
	 * posting reloadGrid itself.
	 */
	public boolean m_bUseRealtimeTimer = false;
	public RealDataTimer m_realDataTimer = null;
	
	/**
	 * This constructor does not call initComponent; the two constructors below do.
	 */
	public CSijangTujajaGrid() {
		super();
	}
	public CSijangTujajaGrid(Context context) {
		super(context);
		
		initComponent(-1, -1);
	}
	public CSijangTujajaGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initComponent(-1, -1);
	}
	
	/**
	 * Hands the fixed and scrolling frames to the grid as custom cell content, so createFixLayout
	 * and createScrLayout must have built them first.
	 */
	private void addGridView() throws Throwable {
		m_grid.setCustomCellView(m_layoutFix, m_layoutScroll, true);
	}
	
	/**
	 * Scales the param's sizes for the screen; each value is computed from the matching field of
	 * m_paramOrg and written into m_param.
	 */
	private void conversionParams() {
		for (int i = 0; i < m_param.arrColWidth.length; i++) {
			m_param.arrColWidth[i] = ResolutionCtrl.conversionWidth(m_paramOrg.arrColWidth[i]);
		}
		
		m_param.nHeaderHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nHeaderHeight);
		m_param.nCellShowHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nCellShowHeight);
		m_param.nCellHideHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nCellHideHeight);
		
		// The scrolling width is one scroll-column width times the column count, e.g. an unscaled
		// width of 80 and four column types give 4 × conversionWidth(80). SIJANG uses width slot 2
		// because slots 0 and 1 are the button and title columns; DANGIL uses slot 1.
		if (m_param.nGridType == TYPE_GRID_SIJANG) {
			m_nScrWidth = ResolutionCtrl.conversionWidth(m_paramOrg.arrColWidth[2]) * m_param.arrColType.length;
		} else {
			m_nScrWidth = ResolutionCtrl.conversionWidth(m_paramOrg.arrColWidth[1]) * m_param.arrColType.length;
		}
		
		
		// The fixed width is summed from the values just scaled above. An unknown grid type leaves
		// m_nFixWidth unchanged.
		if (m_param.nGridType == TYPE_GRID_SIJANG) {
			m_nFixWidth = m_param.arrColWidth[0] + m_param.arrColWidth[1];
		} else if (m_param.nGridType == TYPE_GRID_DANGIL) {
			m_nFixWidth = m_param.arrColWidth[0];
		} else {
			return;
		}
	}
	
	/**
	 * Builds one DANGIL list row with one label per header title. Header 0 goes into the fixed
	 * frame, centred and spanning m_nFixWidth. Every other header goes into the scrolling frame at
	 * an x that grows by the column width, e.g. widths of 80 put headers 1, 2 and 3 at x = 0, 80
	 * and 160. arrDangilCellFomatter needs an entry for every header.
	 */
	private RowDanilLayout createCellView() throws Throwable {
		RowDanilLayout rowView = new RowDanilLayout(getContext());
		int xPos = 0;
		
		for (int i = 0; i < m_param.arrHeaderTitle.length; i++) {
			int fontSize = m_param.nNormalCellTextSize;
			int fontAlign = m_param.nNormalCellTextAlign;
			int formatter = m_param.arrDangilCellFomatter[i];
			
			int width;
			if (i == 0) {
				width = m_param.arrColWidth[1];
			} else {
				width = m_param.arrColWidth[1];
			}
			
			CLabel label = new CLabel(getContext());
			label.setCompTextSize(fontSize);
			label.setPadding(CreateUtil.PADDING5, 0, CreateUtil.PADDING5, 0);
			label.setBackgroundDrawable(getBackCellImage(false, false, false));
			
			if (i == 0) {
				label.setCompTextAlign(1);
				label.setFormatter(131072, 0);
				LzFrameParam layoutParam = new LzFrameParam(m_nFixWidth, m_param.nCellHideHeight);
				rowView.layoutFix.addView(label, layoutParam);
			} else {
				label.setCompTextAlign(fontAlign);
				label.setFormatter(formatter, 0);
				LzFrameParam layoutParam = new LzFrameParam(xPos, 0, width, m_param.nCellHideHeight);
				rowView.layoutScr.addView(label, layoutParam);
				
				xPos += width;
			}

			// Every label, fixed or scrolling, is recorded here, so its position in arrChild
			// equals its header index.
			MethodDispatcher.invoke(rowView.arrChild, MethodDispatcher.listAdd, new Object[] {label});
		}
		
		return rowView;
	}
	
	/**
	 * Lays a text view over the table area from the table's top margin down, so the header and
	 * fixed rows stay uncovered, then hides the table. It needs the m_tableView fetched in
	 * initGridParam.
	 */
	private void createChartView() throws Throwable {
		LzFrameParam param = (LzFrameParam) ReflectiveDispatcher.invoke(m_tableView, ReflectiveDispatcher.viewGetLayoutParams, new Object[0]);
		LzFrameParam layoutParam = new LzFrameParam(0, param.topMargin, -1, -1);
		m_ChartView = new TextView(getContext());
		MethodDispatcher.invoke(m_ChartView, MethodDispatcher.textViewSetTextColor, new Object[] {-1});
		
		addView(m_ChartView, layoutParam);
		
		ReflectiveDispatcher.invoke(m_tableView, ReflectiveDispatcher.listViewSetVisibility, new Object[] {View.GONE});
	}
	
	/**
	 * Builds the fixed part of the SIJANG layout. Each row group gets a toggle button as tall as
	 * all its subrows, with one title label per subrow to its right. yPos adds up the group
	 * heights, e.g. groups of 3 and 4 subrows with 30-pixel cells put the second button at y = 90.
	 * Each group's SijangRowSubView goes into m_arrSubView, and createScrLayout then reads it back
	 * by index.
	 */
	private void createFixLayout() {
		try {
			m_layoutFix = new CFrame(getContext());
			
			int[] nArrRowCount = getArrRowCount();
			int yPos = 0;
			
			for (int i = 0; i < m_param.arrRowType.length; i++) {
				int rowCount = nArrRowCount[i];
				int width = m_param.arrColWidth[0];
				int height = m_param.nCellShowHeight * rowCount;
				int parentWidth = m_param.arrColWidth[1];
				
				// Entry 0 of a row title array is the group title; entries from 1 onward are the
				// subrow titles.
				String rowTitle = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[0];
				
				SijangRowSubView subView = new SijangRowSubView();
				
				CToggleButton toggleBtn = new CToggleButton(getContext());
				// Both toggle states show the same text.
				toggleBtn.setTextList(new String[] {rowTitle, rowTitle});
				if (toggleBtn.length() >= 4)
					toggleBtn.setTextSize(15.0f);
				
				toggleBtn.setBackgroundDrawable(getBackCellImage(true, false, true));
				toggleBtn.setLayoutParams(new LzFrameParam(width, height, 0, 0, yPos, 0));
				// The id is the group index; onToggle reads it back to find the row.
				toggleBtn.setId(i);
				// Groups start at index 1, which reloadGrid and onToggle treat as open, because
				// any index other than 0 means open.
				toggleBtn.setSelectIndex(1, false);
				toggleBtn.setOnToggleListener(this);
				
				m_layoutFix.addView(toggleBtn);
				
				subView.toBtn = toggleBtn;
				subView.arrFixLabel = new CLabel[rowCount];
				for (int j = 0; j < rowCount; j++) {
					int innerYPos = yPos + m_param.nCellShowHeight * j;
					String cellTitle = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[j+1];
					boolean isSum;
					// A subrow counts as a sum row only when its title contains neither of the two
					// decoded markers. Sum rows get the total background here; in createScrLayout
					// they also get the total text style and formatter.
					if (!(Boolean) MethodDispatcher.invoke(cellTitle, MethodDispatcher.stringContains, new Object[] {StringDecoder.decode(-1529956742, new byte[] {}, 1213099372, 1884822643, false)})) {
						isSum = !(Boolean) MethodDispatcher.invoke(cellTitle, MethodDispatcher.stringContains, new Object[] {StringDecoder.decode(-1409023221, 629572660, 1861616757, new byte[] {}, false)});
					} else {
						isSum = false;
					}
					
					CLabel fixLabel = null;
					fixLabel = new CLabel(getContext());
					fixLabel.setCompText(((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[j+1]);
					fixLabel.setBackgroundDrawable(getBackCellImage(false, isSum, true));
					
					// Placed at x = arrColWidth[0], just right of the button, and arrColWidth[1]
					// wide.
					fixLabel.setLayoutParams(new LzFrameParam(parentWidth, m_param.nCellShowHeight, width, 0, innerYPos, 0));
					
					m_layoutFix.addView(fixLabel);
					
					subView.arrFixLabel[j] = fixLabel;
				}
				
				yPos += height;
				
				MethodDispatcher.invoke(m_arrSubView, MethodDispatcher.listAdd, new Object[] {subView});
			}
			
			LzFrameParam param = new LzFrameParam(m_nFixWidth, -1);
			m_layoutFix.setLayoutParams(param);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	/**
	 * Builds the scrolling SIJANG cells. Each subrow gets one label per scroll column (the header
	 * count minus the fixed column), each arrColWidth[2] wide, at increasing x and at the same y
	 * as the subrow's title label. Must run after createFixLayout, because it fills arrScrLabel
	 * and type into the SijangRowSubView already stored for each group.
	 */
	private void createScrLayout() {
		try {
			// Initialize layout
			m_layoutScroll = new CFrame(getContext());
			
			// Make cell for value
			int[] nArrRowCount = getArrRowCount();
			int yPos = 0;
			int width = m_param.arrColWidth[2];
			
			for (int i = 0; i < m_param.arrRowType.length; i++) {
				int rowCount = nArrRowCount[i];
				int height = m_param.nCellShowHeight * rowCount;
				
				SijangRowSubView subView = (SijangRowSubView) MethodDispatcher.invoke(m_arrSubView, MethodDispatcher.listGet, new Object[] {i});
				subView.type = m_param.arrRowType[i];
				subView.arrScrLabel = new CLabel[rowCount][m_param.arrHeaderTitle.length - 1];
				for (int j = 0; j < rowCount; j++) {
					int innerYPos = yPos + m_param.nCellShowHeight * j;
					
					String cellTitle = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[j+1];
					boolean isSum;
					// This is the same sum-row test as in createFixLayout, so value cells share
					// the background of their title.
					if (!(Boolean) MethodDispatcher.invoke(cellTitle, MethodDispatcher.stringContains, new Object[] {StringDecoder.decode(1619118666, 482785302, 2140200618, new byte[] {}, -96467260, false)})) {
						isSum = !(Boolean) MethodDispatcher.invoke(cellTitle, MethodDispatcher.stringContains, new Object[] {StringDecoder.decode(new byte[] {}, -2001220276, -1538920613, -1613879179, false)});
					} else {
						isSum = false;
					}
					
					int xPos = 0;
					
					for (int k = 0; k < m_param.arrHeaderTitle.length - 1; k++) {
						CLabel scrLabel = null;
						scrLabel = new CLabel(getContext());
						scrLabel.setPadding(CreateUtil.PADDING8, 0, CreateUtil.PADDING8, 0);
						scrLabel.setBackgroundDrawable(getBackCellImage(false, isSum, true));
						scrLabel.setLayoutParams(new LzFrameParam(width, m_param.nCellShowHeight, xPos, 0, innerYPos, 0));
						
						// Sum rows use the total size, alignment and formatter; all other rows use
						// the normal ones.
						if (isSum) {
							scrLabel.setCompTextSize(m_param.nTotalCellTextSize);
							scrLabel.setCompTextAlign(m_param.nTotalCellTextAlign);
						} else {
							scrLabel.setCompTextSize(m_param.nNormalCellTextSize);
							scrLabel.setCompTextAlign(m_param.nNormalCellTextAlign);
						}
						
						int formatter;
						if (isSum) {
							formatter = m_param.nTotalCellFomatter;
						} else {
							formatter = m_param.nNormalCellFomatter;
						}
						
						scrLabel.setFormatter(formatter);
						m_layoutScroll.addView(scrLabel);
						
						xPos += width;
						
						subView.arrScrLabel[j][k] = scrLabel;
					}
				}
				
				yPos += height;
			}
			
			LzFrameParam param = new LzFrameParam(width * m_param.arrHeaderTitle.length - 1, -1);
			m_layoutScroll.setLayoutParams(param);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	/**
	 * Subrow count per group: 3 for NORMAL, 4 for FULL and 0 for any other type, which leaves that
	 * group with no labels.
	 */
	private int[] getArrRowCount() {
		int[] nArrRowCount = new int[m_param.arrRowType.length];
		for (int i = 0; i < m_param.arrRowType.length; i++) {
			switch (m_param.arrRowType[i]) {
			case TYPE_SIJANG_ROW_NORMAL:
				nArrRowCount[i] = 3;
				break;
			case TYPE_SIJANG_ROW_FULL:
				nArrRowCount[i] = 4;
				break;
			default:
				nArrRowCount[i] = 0;
				break;
			}
		}
		
		return nArrRowCount;
	}
	
	/**
	 * Picks a cell background. With isNormal false it returns a transparent fill with only the
	 * line-coloured border and ignores the other flags. Otherwise the fill is the total colour
	 * when hasColor is set and the normal colour when it is not, and isBtn puts the toggle image
	 * resource under the same border.
	 */
	private Drawable getBackCellImage(boolean isBtn, boolean hasColor, boolean isNormal) {
		int color;
		if (hasColor && isNormal) {
			color = m_param.nTotalCellBackColor;
		} else if (isNormal) {
			color = m_param.nNormalCellBackColor;
		} else {
			return LzDrawUtil.getRectBorder(null, 0x00000000, m_param.nLineColor, 1, 4);
		}
		
		if (isBtn) {
			Drawable drawable = ImageResource.getImageResource(m_param.nResToggle);
			return LzDrawUtil.getRectBorder(drawable, new int[] {}, color, m_param.nLineColor, 1, 12);
		}
		
		return LzDrawUtil.getRectBorder(null, color, m_param.nLineColor, 1, 12);
	}
	
	/**
	 * Maps each column-type constant to its decoded title; any other type gets the same decoded
	 * default value that initDefault uses for empty cells.
	 */
	private String getTitleByType(int type) {
		switch (type) {
		case TYPE_SIJANG_COL_GAEIN:
			return StringDecoder.decode(1264653101, -703431745, new byte[] {}, false);
		case TYPE_SIJANG_COL_FOREIGN:
			return StringDecoder.decode(new byte[] {}, -600717119, 553369992, -113554361, false);
		case TYPE_SIJANG_COL_GIGWAN:
			return StringDecoder.decode(-1362081164, 969143355, 1021771983, new byte[] {}, false);
		case TYPE_SIJANG_COL_GUMYUNG:
			return StringDecoder.decode(631727836, 2083865865, new byte[] {}, false);
		case TYPE_SIJANG_COL_BOHEOM:
			return StringDecoder.decode(-1230551937, 829351087, -217680123, new byte[] {}, -511202866, false);
		case TYPE_SIJANG_COL_TUSIN:
			return StringDecoder.decode(1170306581, new byte[] {}, -1545063832, 1569444669, false);
		case TYPE_SIJANG_COL_ETCGUM:
			return StringDecoder.decode(269342091, new byte[] {}, 1850943908, false);
		case TYPE_SIJANG_COL_ENHANG:
			return StringDecoder.decode(571429925, 176311562, new byte[] {}, false);
		case TYPE_SIJANG_COL_YEONGI:
			return StringDecoder.decode(new byte[] {}, -406454228, -431704688, 982958819, false);
		case TYPE_SIJANG_COL_SAMO:
			return StringDecoder.decode(1723336066, new byte[] {}, 1944687430, 1570460469, false);
		case TYPE_SIJANG_COL_ETCBEOB:
			return StringDecoder.decode(1894113423, new byte[] {}, 632203607, false);
		case TYPE_SIJANG_COL_GUKGA:
			return StringDecoder.decode(new byte[] {}, 1040775468, -1619084398, false);
		default:
			return StringDecoder.decode(-851953617, -1765989903, new byte[0], false);
		}
	}
	
	/**
	 * Resets view state and seeds m_arrData with one SijangRowData per row title. Each entry gets
	 * six titles and a 6 × header-count value array filled with the decoded default value, so
	 * toggleRow has text to show before any packet arrives. It needs arrHeaderTitle, which
	 * initGridParam builds.
	 */
	private void initDefault() {
		try {
			m_bChartVisible = true;
			m_bVolumeType = false;
			
			m_arrSubView = new ArrayList<SijangRowSubView>();
			m_arrData = new ArrayList<SijangRowData>();
			m_arrTableGridData = new ArrayList<String[]>();
			
			for (int i = 0; i < (int) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listSize, new Object[0]); i++) {
				SijangRowData data = new SijangRowData();
				
				String[] title = new String[6];
				String[][] arrData = new String[6][m_param.arrHeaderTitle.length];	
				for (int x = 0; x < arrData.length; x++) {
					for (int y = 0; y < arrData[x].length; y++) {
						arrData[x][y] = StringDecoder.decode(-851953617, -1765989903, new byte[0], false);
					}
				}
				
				// SIJANG titles: slots 0-2 take subrow titles 1-3 for the open state, and slots
				// 3-5 take titles 1, 2 and 4 for the closed state. Only the third subrow's title
				// therefore differs between the states, which is the one label toggleRow switches.
				if (m_param.nGridType == TYPE_GRID_SIJANG) {
					title[0] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[1];
					title[1] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[2];
					title[2] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[3];
					title[3] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[1];
					title[4] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[2];
					title[5] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[4];
					
				} else if (m_param.nGridType == TYPE_GRID_DANGIL) {
					title[0] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[0];
					title[1] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[1];
					title[2] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[2];
					title[3] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[3];
					title[4] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[4];
					title[5] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {i}))[5];
				}
				
				data.arrTitle = title;
				data.arrData = arrData;
				MethodDispatcher.invoke(m_arrData, MethodDispatcher.listAdd, new Object[] {data});
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	/**
	 * Replaces the CCustomGrid with a new one set up for the mode. SIJANG has no fixed rows.
	 * DANGIL has three fixed rows, data from column 1 and this object as row-view provider. The
	 * method rebuilds arrHeaderTitle, derives the column widths and one header rect and one cell
	 * rect per column, and in DANGIL mode places the table below the fixed rows.
	 */
	private void initGridParam() {
		try {
			if (m_grid != null) {
				m_grid.removeFromSuperView();
			}
			
			m_grid = new CCustomGrid(getContext());
			addView(m_grid, -1, -1);
			
			String [] gridTitle = null;
			int fixRowCount = 0;
			int startDataCol = 0;
			
			if ( m_param.nGridType == TYPE_GRID_SIJANG ) {
				gridTitle = new String[] {};
			} else if ( m_param.nGridType == TYPE_GRID_DANGIL ) {
				gridTitle = new String[] {};
				fixRowCount = 3;
				
				m_grid.setOnCustomGetViewListener(this);
				startDataCol = 1;
			}
			
			// The header has arrColType.length + 1 slots: slot 0 is the fixed column, and slot i+1
			// is looked up by the i-th column type.
			m_param.arrHeaderTitle = new String[m_param.arrColType.length+1];
			m_param.arrHeaderTitle[0] = gridTitle[0];
			
			for (int i = 0; i < m_param.arrColType.length; i++) {
				m_param.arrHeaderTitle[i+1] = gridTitle[m_param.arrColType[i]];
			}
			
			// Widths are passed unscaled from m_paramOrg. In SIJANG the fixed column spans button
			// plus title, e.g. 60 + 90 = 150, and every other column gets slot 2; DANGIL uses slot
			// 0 and slot 1 instead.
			int fixWidth1 = 0;
			int fixWidth2 = 0;
			if (m_param.nGridType == TYPE_GRID_SIJANG) {
				fixWidth1 = m_paramOrg.arrColWidth[0] + m_paramOrg.arrColWidth[1];
				fixWidth2 = m_paramOrg.arrColWidth[2];
			} else {
				fixWidth1 = m_paramOrg.arrColWidth[0];
				fixWidth2 = m_paramOrg.arrColWidth[1];
			}
			
			int[] colWidth = new int[m_param.arrHeaderTitle.length];
			// m_nScrWidth is recomputed here as the sum of the scaled scroll-column widths.
			m_nScrWidth = 0;
			for (int i = 0; i < colWidth.length; i++) {
				if (i == 0) {
					colWidth[0] = fixWidth1;
				} else {
					colWidth[i] = fixWidth2;
					m_nScrWidth += ResolutionCtrl.conversionWidth(fixWidth2);
				}
			}
			
			int [][] arrMergeHeaderRect = null;
			int [][] arrMergeCellRect = null;
			
			CustomGridParam gridParam = new CustomGridParam();
			gridParam.nResHeader = 22;
			gridParam.nHeaderColIndex = m_param.arrHeaderTitle.length;
			gridParam.nCellColIndex = m_param.arrHeaderTitle.length;
			gridParam.arrColWidth = colWidth;
			gridParam.arrHeaderTitle = m_param.arrHeaderTitle;
			gridParam.nFixColCnt = 1;
			gridParam.nFixRowCnt = fixRowCount;
			gridParam.bHorizontalScroll = true;
			gridParam.nCellHeight = m_paramOrg.nCellHideHeight;
			gridParam.nLineColor = m_param.nLineColor;
			gridParam.nRowBColorOdd = 0x55FF0000;
			gridParam.nRowBColorEven = 0x550000FF;
			gridParam.nStartDataCol = startDataCol;
			
			gridParam.nFixRowBColor = m_param.nNormalCellBackColor;
			
			gridParam.bUseTopScroll = false;
			
			// One rect per column, so no header or cell spans columns. Each rect starts where the
			// previous one ends, e.g. widths 150, 80 and 80 give x = 0, 150 and 230.
			arrMergeHeaderRect = new int[gridParam.nHeaderColIndex][4];
			int nXPos = 0;
			for (int i = 0; i < arrMergeHeaderRect.length; i++) {
				arrMergeHeaderRect[i][0] = nXPos;
				arrMergeHeaderRect[i][1] = 0;
				arrMergeHeaderRect[i][2] = gridParam.arrColWidth[i];
				arrMergeHeaderRect[i][3] = gridParam.nHeaderHeight;
				
				nXPos += gridParam.arrColWidth[i];
			}
			gridParam.arrMergeHeaderRect = arrMergeHeaderRect;
			
			arrMergeCellRect = new int[gridParam.nCellColIndex][4];
			nXPos = 0;
			for (int i = 0; i < arrMergeCellRect.length; i++) {
				arrMergeCellRect[i][0] = nXPos;
				arrMergeCellRect[i][1] = 0;
				arrMergeCellRect[i][2] = gridParam.arrColWidth[i];
				arrMergeCellRect[i][3] = gridParam.nCellHeight;
				
				nXPos += gridParam.arrColWidth[i];
			}
			gridParam.arrMergeCellRect = arrMergeCellRect;
			
			// The flash overlay used by toggleRow, added in a hidden state.
			m_AniBg = new View(getContext());
			addView(m_AniBg);
			MethodDispatcher.invoke(m_AniBg, MethodDispatcher.viewSetVisibility, new Object[] {View.GONE});
			
			// The first of the seven text colours differs from the rest.
			if(m_param.nGridType == TYPE_GRID_DANGIL) {
				gridParam.arrCellTextColor = new int[7];
				for(int j=0; j<7; j++){
					if(j == 0){
						gridParam.arrCellTextColor[j] = 0xFF526095;
					} else {
						gridParam.arrCellTextColor[j] = 0xFF373737;
					}
				}
			}
			
			m_grid.setGridParam(gridParam);
			
			if (m_param.nGridType == TYPE_GRID_DANGIL) 
			{
				m_arrListScroll = m_grid.getListScroll();
				m_tableView = m_grid.getTableView();
				
				// Fixed rows 0 and 1 get the normal formatter and alignment, and row 2 gets the
				// total ones, over columns 1 to arrParamCode[0].length + 1.
				m_grid.setFixRowFormatter(0, 1, ((String[]) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listGet, new Object[] {0})).length + 1, m_param.nNormalCellFomatter, 0);
				m_grid.setFixRowFormatter(1, 1, ((String[]) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listGet, new Object[] {0})).length + 1, m_param.nNormalCellFomatter, 0);
				m_grid.setFixRowFormatter(2, 1, ((String[]) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listGet, new Object[] {0})).length + 1, m_param.nTotalCellFomatter, 0);
				
				m_grid.setFixRowAlign(0, 1, ((String[]) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listGet, new Object[] {0})).length + 1, m_param.nNormalCellTextAlign);
				m_grid.setFixRowAlign(1, 1, ((String[]) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listGet, new Object[] {0})).length + 1, m_param.nNormalCellTextAlign);
				m_grid.setFixRowAlign(2, 1, ((String[]) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listGet, new Object[] {0})).length + 1, m_param.nTotalCellTextAlign);
				
				m_grid.setFixRowBackColor(0, m_param.nTotalCellBackColor);
				
				// The table starts below the header and the three fixed rows plus a 3-unit gap,
				// and it takes the rest of this view's height. getLayoutParams() must already be
				// set; setRect re-runs this method in DANGIL mode so the height follows the new
				// size.
				LzFrameParam tableParam = (LzFrameParam) ReflectiveDispatcher.invoke(m_tableView, ReflectiveDispatcher.viewGetLayoutParams, new Object[0]);
				tableParam.topMargin = gridParam.nHeaderHeight + gridParam.nCellHeight * fixRowCount + ResolutionCtrl.conversionHeight(3);
				
				tableParam.height = getLayoutParams().height - (gridParam.nHeaderHeight + gridParam.nCellHeight * fixRowCount);

				m_grid.addView(m_tableView);

				// A line of the same 3-unit height fills that gap in the line colour.
				View lineView = new View(getContext());
				LzFrameParam lineParam = new LzFrameParam(-1, ResolutionCtrl.conversionHeight(3));
				lineParam.topMargin = gridParam.nHeaderHeight + gridParam.nCellHeight * fixRowCount;
				MethodDispatcher.invoke(lineView, MethodDispatcher.viewSetLayoutParams, new Object[] {lineParam});
				MethodDispatcher.invoke(lineView, MethodDispatcher.viewSetBackgroundColor, new Object[] {m_param.nLineColor});
				addView(lineView);
			}
			
			// realtime timer 초기화
			m_bUseRealtimeTimer = false;
			// Every rebuild clears the timer, so setUseRealtimeTimer has to be called again after
			// setGridParam, setHeaderType or a DANGIL setRect.
			m_realDataTimer = null;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	/**
	 * Re-derives the scaled sizes when a scale parent is added; views that already exist keep
	 * their old sizes until they are rebuilt.
	 */
	@Override
	public void onItemAdded(ScaleFactor parent) {
		conversionParams();
	}

	@Override
	public void onItemRemoved(ScaleFactor parent) {
	}
	
	/**
	 * Splits a flat field array into a [field][record] table. Record i begins at startIdx + ColCnt
	 * × i; its first field is a code and the next ColCnt - 1 fields are values. With ColCnt 7 and
	 * startIdx 3, record 0 has its code at arrData[3] and values at 4-9, and record 1 has its code
	 * at 10 and values at 11-16. code[0] receives the first record's code, or a later record's
	 * code while the held one is zero-length.
	 */
	private String[][] parseTujajaData(int rowCnt, int ColCnt, int startIdx, String[] code, String[] arrData) throws Throwable {
		int index = 0;
		int xLen = ColCnt-1;
		int yLen = rowCnt;
		
		String[][] arrSijangData = new String[xLen][yLen];
		
		for (int i = 0; i < rowCnt; i++)
		{
			index = startIdx;
			index += ColCnt*i;
			index += 1;
			if (i == 0 || (int) MethodDispatcher.invoke(code[0], MethodDispatcher.stringLength, new Object[0]) <= 0){
				code[0] = arrData[index-1];
			}
			
			for (int j = 0; j < xLen; j++)
			{
				// Stored transposed, so arrSijangData[j] holds field j of every record; toggleRow
				// shows these field rows, and setRealTimeData replaces column i of them for record
				// i.
				arrSijangData[j][i] = arrData[index];
				
				index += 1;
			}
		}
		
		return arrSijangData;
	}
	
	/**
	 * With bFirst set, it fills the three fixed rows. Column 0 takes titles 0-2 or 3-5 of the
	 * first row title, and the cells take the matching rows 0-2 or 3-5 of m_arrData entry 0,
	 * picked by column type. Without bFirst, it passes the record count of m_arrTableGridData to
	 * the grid and reloads it, which leads to getView calls.
	 */
	private void reloadGridForDangil(boolean bFirst) throws Throwable
	{
		// 전광판 - 일일투자자
		if (bFirst) {
			String [] arrFixRowTitle = new String[3];
			
			//1line <- index 0
			if (m_bVolumeType) {
				arrFixRowTitle[0] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {0}))[0];
				arrFixRowTitle[1] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {0}))[1];
				arrFixRowTitle[2] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {0}))[2];
			} else {
				arrFixRowTitle[0] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {0}))[3];
				arrFixRowTitle[1] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {0}))[4];
				arrFixRowTitle[2] = ((String[]) MethodDispatcher.invoke(m_param.arrRowTitle, MethodDispatcher.listGet, new Object[] {0}))[5];
			}
			
			m_grid.setFixRowDataCol(0, arrFixRowTitle);
			
			ArrayList<String[]> arrTableData = new ArrayList<String[]>();
			
			if ((int) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listSize, new Object[0]) > 0)
			{
				if (m_bVolumeType) {
					MethodDispatcher.invoke(arrTableData, MethodDispatcher.listAdd, new Object[] {((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {0})).arrData[0]});
					MethodDispatcher.invoke(arrTableData, MethodDispatcher.listAdd, new Object[] {((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {0})).arrData[1]});
					MethodDispatcher.invoke(arrTableData, MethodDispatcher.listAdd, new Object[] {((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {0})).arrData[2]});
				} else {
					MethodDispatcher.invoke(arrTableData, MethodDispatcher.listAdd, new Object[] {((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {0})).arrData[3]});
					MethodDispatcher.invoke(arrTableData, MethodDispatcher.listAdd, new Object[] {((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {0})).arrData[4]});
					MethodDispatcher.invoke(arrTableData, MethodDispatcher.listAdd, new Object[] {((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {0})).arrData[5]});
				}
				
				for(int i=0; i<(int) MethodDispatcher.invoke(arrTableData, MethodDispatcher.listSize, new Object[0]); i++)
				{
					// Keeps only the configured columns: type t picks value t - 1 of the row, e.g.
					// types {1, 3} keep values 0 and 2.
					String[] arrOverTitle = new String[m_param.arrColType.length];
					
					for (int j=0; j< m_param.arrColType.length; j++){
						int idx = m_param.arrColType[j];
						arrOverTitle[j] = ((String[]) MethodDispatcher.invoke(arrTableData, MethodDispatcher.listGet, new Object[] {i}))[idx-1];
					}
					
					// The row is replaced in place, so the list keeps its order and size and the
					// loop bound stays valid.
					ReflectiveDispatcher.invoke(arrTableData, ReflectiveDispatcher.listRemove, new Object[] {i});
					ReflectiveDispatcher.invoke(arrTableData, ReflectiveDispatcher.listInsert, new Object[] {i, arrOverTitle});
				}
	
				m_grid.setGridDataForTable(arrTableData);
			}
		} else {
			m_grid.setUserInputTableRowCnt((Integer) MethodDispatcher.invoke(m_arrTableGridData, MethodDispatcher.listSize, new Object[0]));
			m_grid.reloadGrid();
		}
	}
	
	/**
	 * Fills a list row from the record at index in m_arrTableGridData; an index past the end
	 * leaves the row's old text. Label 0 shows field 0, and label i shows the field named by
	 * column type i-1, e.g. types {2, 5} show fields 2 and 5.
	 */
	private void setTableCellData(RowDanilLayout row, int index) throws Throwable 
	{
		if ((int) MethodDispatcher.invoke(m_arrTableGridData, MethodDispatcher.listSize, new Object[0]) > index)
		{
			String[] arrData = (String[]) MethodDispatcher.invoke(m_arrTableGridData, MethodDispatcher.listGet, new Object[] {index});
			
			for (int i=0; i< m_param.arrHeaderTitle.length; i++){
				if (i == 0){
					((CLabel) MethodDispatcher.invoke(row.arrChild, MethodDispatcher.listGet, new Object[] {i})).setCompText(arrData[i]);
				} else {
					int idx = m_param.arrColType[i-1];
					((CLabel) MethodDispatcher.invoke(row.arrChild, MethodDispatcher.listGet, new Object[] {i})).setCompText(arrData[idx]);
				}
			}
		}
	}
	
	/**
	 * Redraws from stored data. SIJANG re-applies each group's open or closed state through
	 * toggleRow, which also replays the flash. This loop indexes m_arrSubView by positions in
	 * m_arrData, so arrRowTitle and arrRowType need the same length. DANGIL refreshes the fixed
	 * rows and then the table.
	 */
	public void reloadGrid() {
		try {
			if (m_param.nGridType == TYPE_GRID_SIJANG) {
				for (int i = 0; i < (int) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listSize, new Object[0]); i++) {
					boolean hasFullList = ((SijangRowSubView) MethodDispatcher.invoke(m_arrSubView, MethodDispatcher.listGet, new Object[] {i})).toBtn.getSelectedIndex() != 0 ? true : false;
					toggleRow(i, hasFullList);
				}
			} else if (m_param.nGridType == TYPE_GRID_DANGIL) {
				reloadGridForDangil(true);
				reloadGridForDangil(false);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	/**
	 * Flashes a band over the group's button, then writes the texts for the new state. A NORMAL
	 * group's three subrows show data rows 0-2 when open and 3-5 when closed, and its third title
	 * switches between slots 2 and 5. A FULL group does the same for its first three subrows,
	 * while the fourth shows the opposite: data row 5 when open and row 2 when closed. Scroll
	 * column i reads value i of each data row, so every data row needs at least that many values.
	 */
	public void toggleRow(int rowIndex, boolean isOpen) {
		try {
			SijangRowSubView subView = (SijangRowSubView) MethodDispatcher.invoke(m_arrSubView, MethodDispatcher.listGet, new Object[] {rowIndex});
			String[] rowTitle = ((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {rowIndex})).arrTitle;
			String[][] rowData = ((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {rowIndex})).arrData;
			
			CLabel[][] scrLabels = subView.arrScrLabel;
			
			// 버튼 동작시 이펙트 처리
			MethodDispatcher.invoke(m_AniBg, MethodDispatcher.viewSetVisibility, new Object[] {View.VISIBLE});

			// The band's top is the button's offset from this view, with both positions measured
			// in the main frame, so the band lines up wherever this view sits.
			Rect rc = Util.getPositionInMainFrame(this);
			Rect rc2 = Util.getPositionInMainFrame(((SijangRowSubView) MethodDispatcher.invoke(m_arrSubView, MethodDispatcher.listGet, new Object[] {rowIndex})).toBtn);
			int top = rc2.top - rc.top;
			int height = ((SijangRowSubView) MethodDispatcher.invoke(m_arrSubView, MethodDispatcher.listGet, new Object[] {rowIndex})).toBtn.getHeight();
			
			LzFrameParam param = new LzFrameParam(-1, height);
			param.topMargin = top;
			MethodDispatcher.invoke(m_AniBg, MethodDispatcher.viewSetLayoutParams, new Object[] {param});
			MethodDispatcher.invoke(m_AniBg, MethodDispatcher.viewSetBackgroundColor, new Object[] {m_EffectColor});
			
			// Fades from half opacity to clear over 300 ms.
			m_AlphaAni = new AlphaAnimation(0.5f, 0.f);
			MethodDispatcher.invoke(m_AlphaAni, MethodDispatcher.animationSetDuration, new Object[] {300L});
			Animation.AnimationListener animationListener = new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					try {
						// Clearing the field leaves it set only while an animation is running.
						m_AlphaAni = null;
						MethodDispatcher.invoke(m_AniBg, MethodDispatcher.viewSetVisibility, new Object[] {View.GONE});
					} catch (Throwable e) {
						throw rethrow(e);
					}
				}
			};
			MethodDispatcher.invoke(m_AlphaAni, MethodDispatcher.animationSetListener, new Object[] {animationListener});
			
			MethodDispatcher.invoke(m_AniBg, MethodDispatcher.viewStartAnimation, new Object[] {m_AlphaAni});
			
			if (subView.type == TYPE_SIJANG_ROW_NORMAL) {
				subView.arrFixLabel[2].setCompText(isOpen ? rowTitle[2] : rowTitle[5]);
				
				for (int i = 0; i < scrLabels[0].length; i++) {
					scrLabels[0][i].setCompText(isOpen ? rowData[0][i] : rowData[3][i]);
					scrLabels[1][i].setCompText(isOpen ? rowData[1][i] : rowData[4][i]);
					scrLabels[2][i].setCompText(isOpen ? rowData[2][i] : rowData[5][i]);
				}
				
			} else if (subView.type == TYPE_SIJANG_ROW_FULL) {
				subView.arrFixLabel[2].setCompText(isOpen ? rowTitle[2] : rowTitle[5]);
				subView.arrFixLabel[3].setCompText(isOpen ? rowTitle[5] : rowTitle[2]);
				
				for (int i = 0; i < scrLabels[2].length; i++) {
					scrLabels[0][i].setCompText(isOpen ? rowData[0][i] : rowData[3][i]);
					scrLabels[1][i].setCompText(isOpen ? rowData[1][i] : rowData[4][i]);
					scrLabels[2][i].setCompText(isOpen ? rowData[2][i] : rowData[5][i]);
					scrLabels[3][i].setCompText(isOpen ? rowData[5][i] : rowData[2][i]);
				}
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Ids outside the group range are ignored; select index 0 means closed.
	 */
	@Override
	public void onToggle(CToggleButton btn, int selectIndex) {
		int index = btn.getId();
		
		if (index >= 0 && index < m_param.arrRowType.length) {
			toggleRow(index, selectIndex == 0 ? false : true);
		}

	}

	/**
	 * Supplies DANGIL list rows. A new row is built only when no view is passed in for reuse, and
	 * its scrolling frame is tagged and added to the grid's scroll list; a reused row is only
	 * refilled. Every row is then filled, may trigger the end-of-list notice, and gets an
	 * alternating background.
	 */
	@Override
	public android.view.View getView(CCustomGrid grid, int index, android.view.View convertView) {
		RowDanilLayout rowView = null;
		try {
			if (convertView == null) {
				rowView = createCellView();
				
				if (m_arrListScroll != null) {
					// Pruning runs only when row 0 is built and the scroll list size differs from
					// the table's child count. Frames are checked from the end, so a removal does
					// not shift frames not yet checked. A frame is removed only when no current
					// child row owns it and its tag is true.
					if (index == 0 && (int) MethodDispatcher.invoke(m_arrListScroll, MethodDispatcher.listSize, new Object[0]) > 0 && (int) MethodDispatcher.invoke(m_arrListScroll, MethodDispatcher.listSize, new Object[0]) != (int) ReflectiveDispatcher.invoke(m_tableView, ReflectiveDispatcher.viewGroupGetChildCount, new Object[0]))
					{
						for (int i=(int) MethodDispatcher.invoke(m_arrListScroll, MethodDispatcher.listSize, new Object[0])-1; i>=0; i--){
							boolean bNonScr = false;
							
							for (int j=0; j<(int) ReflectiveDispatcher.invoke(m_tableView, ReflectiveDispatcher.viewGroupGetChildCount, new Object[0]); j++)
							{
								RowDanilLayout row = (RowDanilLayout) ReflectiveDispatcher.invoke(m_tableView, ReflectiveDispatcher.viewGroupGetChildAt, new Object[] {j});
								FrameLayout scrollLayout = (FrameLayout) MethodDispatcher.invoke(m_arrListScroll, MethodDispatcher.listGet, new Object[] {i});
								View childView = row.layoutScr;
								
								if ((Boolean) MethodDispatcher.invoke(scrollLayout, MethodDispatcher.objectEquals, new Object[] {childView}))
								{
									bNonScr = true;
								}
								
								if (j == (int) ReflectiveDispatcher.invoke(m_tableView, ReflectiveDispatcher.viewGroupGetChildCount, new Object[0]) -1 && bNonScr == false){
									// remove a row layout that is no longer in the table, if it was tagged by this grid
									Boolean tag = (Boolean) ReflectiveDispatcher.invoke(MethodDispatcher.invoke(m_arrListScroll, MethodDispatcher.listGet, new Object[] {i}), ReflectiveDispatcher.viewGetTag, new Object[0]);
									if ((Boolean) MethodDispatcher.invoke(tag, MethodDispatcher.booleanValue, new Object[0]))
									{
										ReflectiveDispatcher.invoke(m_arrListScroll, ReflectiveDispatcher.listRemove, new Object[] {i});
									}
								}
							}
						}
					}

					// The true tag marks frames added here, and only tagged frames can be removed
					// by the pruning above.
					rowView.layoutScr.setTag((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.booleanValueOf, new Object[] {Boolean.valueOf(true)}));
					
					MethodDispatcher.invoke(m_arrListScroll, MethodDispatcher.listAdd, new Object[] {rowView.layoutScr});
				}
			} else {
				rowView = (RowDanilLayout) convertView;
			}
			
			setTableCellData(rowView, index);
			
			// Sent only for the last record and only once the list has scrolled past its first
			// row. The view-level event is sent only when a view id is set.
			if (index == (int) MethodDispatcher.invoke(m_arrTableGridData, MethodDispatcher.listSize, new Object[0]) -1 && (int) ReflectiveDispatcher.invoke(m_tableView, ReflectiveDispatcher.listViewGetFirstVisiblePosition, new Object[0]) != 0)
			{
				if (m_listenerRowEnd != null)
					m_listenerRowEnd.onScrollEnd(this, index);
				if (m_nViewID > -1)
					App.getInstance().getMPCommon().sendGridScrollEndEvent(m_nViewID, m_nCompID, 2009, index);
			}
			
			// Even rows are white and odd rows light grey. The colour is set on every bind because
			// a reused row keeps its previous colour.
			if (index % 2 == 0)
			{
				rowView.layoutFix.setBackgroundColor(0xFFFFFFFF);
				rowView.layoutScr.setBackgroundColor(0xFFFFFFFF);
			}
			else
			{
				rowView.layoutFix.setBackgroundColor(0xFFF2F2F2);
				rowView.layoutScr.setBackgroundColor(0xFFF2F2F2);
			}
			
			
		} catch (Throwable e) {
			throw rethrow(e);
		}
		
		return rowView;
	}
	
	/**
	 * Drops views, lists and listeners, clearing each list before releasing it, and calls the
	 * parent's dealloc last. m_param becomes null, so no other method may be called afterwards,
	 * since most of them read it.
	 */
	@Override
	public void dealloc() {
		try {
			m_grid = null;
			
			if (m_layoutFix != null) {
				m_layoutFix.removeAllViews();
			}
			m_layoutFix = null;
			
			if (m_layoutScroll != null) {
				m_layoutScroll.removeAllViews();
			}
			m_layoutScroll = null;
			
			if (m_tableView != null) {
				ReflectiveDispatcher.invoke(m_tableView, ReflectiveDispatcher.listViewReset, new Object[0]);
			}
			m_tableView = null;
			m_ChartView = null;
			m_param = null;
			
			if (m_arrSubView != null) {
				MethodDispatcher.invoke(m_arrSubView, MethodDispatcher.listClear, new Object[0]);
			}
			m_arrSubView = null;
			
			if (m_arrData != null) {
				MethodDispatcher.invoke(m_arrData, MethodDispatcher.listClear, new Object[0]);
			}
			m_arrData = null;
			
			if (m_arrTableGridData != null) {
				MethodDispatcher.invoke(m_arrTableGridData, MethodDispatcher.listClear, new Object[0]);
			}
			m_arrTableGridData = null;
			if (m_arrListScroll != null) {
				MethodDispatcher.invoke(m_arrListScroll, MethodDispatcher.listClear, new Object[0]);
			}
			m_arrListScroll = null;
			
			m_listenerRowEnd = null;
			
			if (m_AniBg != null) {
				m_AniBg = null;
			}
			m_AlphaAni = null;
			
			
			m_realDataTimer = null;
			
			super.dealloc();
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	// **********************************************************************************
	//
	// Public Method
	//
	// **********************************************************************************
	public void setGridParam(SijangTujajaGridParam param) throws Throwable {
		// Must be the first call. The steps below run in a fixed order because each uses what the
		// previous one built: sizes before the grid, the grid's header titles before the data
		// arrays, and the fixed layout's subviews before the scrolling layout. The caller's object
		// itself is kept and changed.
		m_param = param;
		m_paramOrg = param.clone();
		
		conversionParams();
		initGridParam();
		initDefault();
		
		if (m_param.nGridType == TYPE_GRID_SIJANG) {
			createFixLayout();
			createScrLayout();
			addGridView();
		} else if (m_param.nGridType == TYPE_GRID_DANGIL) {
			createChartView();
		}
	}
	
	@Override
	public void setNetworkData(byte[] data) {
		// Decodes the bytes with the platform default charset, then parses them as text.
		setNetworkData(new String(data));
	}
	
	/**
	 * Parses one packet. A packet with three or fewer fields or with the wrong leading command is
	 * rejected, and in DANGIL mode a rejected packet also empties the table. The first character
	 * of field 3 selects the DANGIL branch.
	 */
	public void setNetworkData(String data) {
		try {
			String[] arrData = (String[]) MethodDispatcher.invoke(null, MethodDispatcher.splitString, new Object[] {data, StringDecoder.decode(new byte[] { 8 }, -1384420853, 363543326, 1828666287, false)});
			int dataSize = 0;

			// parameter 구성이 잘 되었는지 확인
			if (arrData == null || arrData.length <= 3 || !(Boolean) MethodDispatcher.invoke(arrData[0], MethodDispatcher.stringEqualsIgnoreCase, new Object[] {StringDecoder.decode(537493598, 27773671, new byte[] { -28 }, 1409244758, false)})) {
				// command invalid!!
				
				
				if (m_param.nGridType == TYPE_GRID_DANGIL) {
					MethodDispatcher.invoke(m_arrTableGridData, MethodDispatcher.listClear, new Object[0]);

					m_grid.setUserInputTableRowCnt((Integer) MethodDispatcher.invoke(m_arrTableGridData, MethodDispatcher.listSize, new Object[0]));
					
					m_grid.reloadGrid();
					
				}
				
				return;
			}
			
			// Field 1 gives the record count for both modes, and the loops below read as many
			// records as it states.
			dataSize = (int) MethodDispatcher.invoke(Util.parseInteger(arrData[1]), MethodDispatcher.integerIntValue, new Object[0]);
			
			String dataCheck = (String) MethodDispatcher.invoke(arrData[3], MethodDispatcher.stringSubstring, new Object[] {0, 1});
			
			if (m_param.nGridType == TYPE_GRID_SIJANG)
			{
				String highlight0 = StringDecoder.decode(-851953617, -1765989903, new byte[0], false);
				String highlight1 = StringDecoder.decode(-851953617, -1765989903, new byte[0], false);
				String[] code = new String[1];
				code[0] = StringDecoder.decode(-851953617, -1765989903, new byte[0], false);
				// Records of seven fields start at field 3, and code receives the first record's
				// code.
				String[][] arrSijangData = parseTujajaData(dataSize, 7, 3, code, arrData);
				
				// The packet goes to the first row whose first configured code shares its first
				// four characters with the packet's code, ignoring case. Codes of four characters
				// or fewer never match.
				for (int i = 0; i < (int) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listSize, new Object[0]); i++)
				{
					highlight0 = StringDecoder.decode(-851953617, -1765989903, new byte[0], false);
					highlight1 = StringDecoder.decode(-851953617, -1765989903, new byte[0], false);
					if((int) MethodDispatcher.invoke(((String[]) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listGet, new Object[] {i}))[0], MethodDispatcher.stringLength, new Object[0]) > 4 && (int) MethodDispatcher.invoke(code[0], MethodDispatcher.stringLength, new Object[0]) > 4) {
						highlight0 = (String) MethodDispatcher.invoke(((String[]) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listGet, new Object[] {i}))[0], MethodDispatcher.stringSubstring, new Object[] {0, 4});
						highlight1 = (String) MethodDispatcher.invoke(code[0], MethodDispatcher.stringSubstring, new Object[] {0, 4});
					}
					
					if((int) MethodDispatcher.invoke(highlight0, MethodDispatcher.stringLength, new Object[0]) <= 0 || (int) MethodDispatcher.invoke(highlight1, MethodDispatcher.stringLength, new Object[0]) <= 0 || !(Boolean) MethodDispatcher.invoke(highlight0, MethodDispatcher.stringEqualsIgnoreCase, new Object[] {highlight1})) {
						continue;
					}
					
					((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {i})).dataOK = true;
					
					((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {i})).arrData = arrSijangData;

					break;
				}
				
				// 모든 row데이터가 준비되었는지 확인
				for (int i = 0; i < (int) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listSize, new Object[0]); i++) {
					if (!((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {i})).dataOK) {
						return;
					}
				}
				
				// 랜더
				reloadGrid();
				
				
			} else if (m_param.nGridType == TYPE_GRID_DANGIL) {
				// Packets that carry this marker fill m_arrData entry 0 when a configured code
				// matches, and only the fixed rows are refreshed.
				if ((Boolean) MethodDispatcher.invoke(dataCheck, MethodDispatcher.stringEqualsIgnoreCase, new Object[] {StringDecoder.decode(-1400435288, -749531043, new byte[] { -67 }, -670274135, 1530814031, false)})) {
					String[] code = new String[1];
					code[0] = StringDecoder.decode(-851953617, -1765989903, new byte[0], false);
					
					String[][] arrVolumeData = parseTujajaData(dataSize, 7, 3, code, arrData);
					
					String highlight0 = StringDecoder.decode(-851953617, -1765989903, new byte[0], false);
					String highlight1 = StringDecoder.decode(-851953617, -1765989903, new byte[0], false);
					for (int i = 0; i < (int) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listSize, new Object[0]); i++) {
						String paramCode = ((String[]) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listGet, new Object[] {i}))[0];
						String dataCode = code[0];
						if ((int) MethodDispatcher.invoke(paramCode, MethodDispatcher.stringLength, new Object[0]) > 4 && (int) MethodDispatcher.invoke(dataCode, MethodDispatcher.stringLength, new Object[0]) > 4) {
							highlight0 = (String) MethodDispatcher.invoke(paramCode, MethodDispatcher.stringSubstring, new Object[] {0, 4});
							highlight1 = (String) MethodDispatcher.invoke(dataCode, MethodDispatcher.stringSubstring, new Object[] {0, 4});
						}
						
						if ((int) MethodDispatcher.invoke(highlight0, MethodDispatcher.stringLength, new Object[0]) > 0 && (int) MethodDispatcher.invoke(highlight1, MethodDispatcher.stringLength, new Object[0]) > 0 && (Boolean) MethodDispatcher.invoke(highlight0, MethodDispatcher.stringEqualsIgnoreCase, new Object[] {highlight1})) {
							((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {0})).arrData = arrVolumeData;
							break;
						}
					}
					
					// 랜더
					reloadGridForDangil(true);
					
				} else {

					// Other packets add table records, each with arrParamCode[0].length + 1 fields
					// starting at field 3. For example, six codes give seven fields, so record 1
					// starts at field 10. Records accumulate across packets until a clear method
					// or a rejected packet empties the list.
					for (int i = 0; i < dataSize; i++)
					{
						String[] arrNumData = new String[((String[]) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listGet, new Object[] {0})).length+1];
						
						int nOffset = 3;
						nOffset += arrNumData.length*i;

						for (int j = 0; j < arrNumData.length; j++)
						{
							arrNumData[j] = arrData[nOffset+j];
						}
						
						MethodDispatcher.invoke(m_arrTableGridData, MethodDispatcher.listAdd, new Object[] {arrNumData});
					}
					
					// 랜더
					reloadGridForDangil(false);
				}
			}
			
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	/**
	 * Shows either the chart text view or the table. Without a chart view, as in SIJANG mode, it
	 * only records the flag.
	 */
	public void setChartVisible(boolean visible) throws Throwable {
		m_bChartVisible = visible;
		
		if (m_ChartView != null) {
			if (visible) {
				ReflectiveDispatcher.invoke(m_ChartView, ReflectiveDispatcher.textViewSetVisibility, new Object[] {View.VISIBLE}); // VISIBLE
				ReflectiveDispatcher.invoke(m_tableView, ReflectiveDispatcher.listViewSetVisibility, new Object[] {View.GONE}); // GONE
			} else {
				ReflectiveDispatcher.invoke(m_ChartView, ReflectiveDispatcher.textViewSetVisibility, new Object[] {View.GONE}); // GONE
				ReflectiveDispatcher.invoke(m_tableView, ReflectiveDispatcher.listViewSetVisibility, new Object[] {View.VISIBLE}); // VISIBLE
			}
		}
	}
	
	/**
	 * Re-lays the SIJANG groups with either the tall or the short cell height. Hidden subrows are
	 * kept but get zero height, so the rows after them move up. Open shows all subrows; closed
	 * shows only the third subrow of a NORMAL group and the third and fourth of a FULL one.
	 * Example: closed, with a short height of 30, a NORMAL group and then a FULL one give a first
	 * button 30 tall at y = 0 and a second 60 tall at y = 30.
	 */
	public void showFullList(boolean isFull) {
		try {
			boolean[] hasVisible = new boolean[4];
			
			int height = isFull ? m_param.nCellShowHeight : m_param.nCellHideHeight;
			int yPos = 0;
			
			for (int i = 0; i < m_param.arrRowType.length; i++) {
				int rowHeight = 0;
				
				// The button height equals the visible subrow count times the cell height, which
				// matches what yPos gains from the labels below.
				if (isFull) {
					if (m_param.arrRowType[i] == TYPE_SIJANG_ROW_NORMAL) {
						rowHeight = height * (1 + 2);
						hasVisible[0] = true;
						hasVisible[1] = true;
						hasVisible[2] = true;
						hasVisible[3] = false;
						
					} else if (m_param.arrRowType[i] == TYPE_SIJANG_ROW_FULL) {
						rowHeight = height * (1 + 3);
						hasVisible[0] = true;
						hasVisible[1] = true;
						hasVisible[2] = true;
						hasVisible[3] = true;
					}
					
				} else {
					
					if (m_param.arrRowType[i] == TYPE_SIJANG_ROW_NORMAL) {
						rowHeight = height * 1;
						hasVisible[0] = false;
						hasVisible[1] = false;
						hasVisible[2] = true;
						hasVisible[3] = false;
					
					} else if (m_param.arrRowType[i] == TYPE_SIJANG_ROW_FULL) {
						rowHeight = height * (1 + 1);
						hasVisible[0] = false;
						hasVisible[1] = false;
						hasVisible[2] = true;
						hasVisible[3] = true;
					}
				}
				
				SijangRowSubView subView = (SijangRowSubView) MethodDispatcher.invoke(m_arrSubView, MethodDispatcher.listGet, new Object[] {i});
				
				LzFrameParam param = (LzFrameParam) subView.toBtn.getLayoutParams();
				param.topMargin = yPos;
				param.height = rowHeight;
				
				subView.toBtn.setLayoutParams(param);
				
				CLabel[] arrFix = subView.arrFixLabel;
				CLabel[][] arrScr = subView.arrScrLabel;
				
				for (int c = 0; c < arrFix.length; c++) {
					int cellHeight = 0;
					
					// Hidden subrows still get their top set; they stack at the current yPos with
					// zero height.
					if (hasVisible[c]) {
						cellHeight = height;
					}
					
					// fix label
					LzFrameParam fixParam = (LzFrameParam) arrFix[c].getLayoutParams();
					fixParam.topMargin = yPos;
					fixParam.height = cellHeight;
					arrFix[c].setLayoutParams(fixParam);

					// scroll label
					for (int j = 0; j < arrScr[c].length; j++) {
						LzFrameParam scrParam = (LzFrameParam) arrScr[c][j].getLayoutParams();
						scrParam.topMargin = yPos;
						scrParam.height = cellHeight;
						arrScr[c][j].setLayoutParams(scrParam);
					}
					
					yPos += cellHeight;
				}
			}

			invalidate();
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	public void showJisu(boolean isShow) {
	}
	
	/**
	 * In DANGIL mode the grid is rebuilt so the table height follows the new size; this also
	 * resets the realtime timer fields.
	 */
	@Override
	public void setRect(float centerX, float centerY, float width, float height) {
		super.setRect(centerX, centerY, width, height);
		
		if (m_param != null) {
			if (m_param.nGridType == TYPE_GRID_DANGIL) {
				initGridParam();
			}
		}
	}
	
	/**
	 * DANGIL only: copies the column types and rebuilds the grid, which regenerates arrHeaderTitle
	 * and the widths. Stored data is not re-rendered here.
	 */
	public void setHeaderType(int[] headerIndex) {
		if (m_param.nGridType == TYPE_GRID_DANGIL) {
			m_param.arrColType = null;
			m_param.arrColType = new int[headerIndex.length];

			for (int i = 0; i < headerIndex.length; i++) {
				m_param.arrColType[i] = headerIndex[i];
			}

			m_param.arrHeaderTitle = null;
			initGridParam();
		}
	}
	
	/**
	 * Switches the fixed rows between the two halves and redraws them; the table is left
	 * unchanged.
	 */
	public void setVolumeType(boolean isVolume) throws Throwable {
		m_bVolumeType = isVolume;
		
		reloadGridForDangil(true);
	}

	/**
	 * In SIJANG mode it blanks every row's values with the decoded default value, clears dataOK
	 * and redraws each group in its current state, so the next render waits for every row again.
	 * In DANGIL mode it blanks the fixed-row data and clears the grid, and m_arrTableGridData is
	 * left untouched.
	 */
	public void clearGrid() {
		try {
			if (m_param.nGridType == TYPE_GRID_SIJANG) {
				for (int i = 0; i < (int) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listSize, new Object[0]); i++) {
					boolean hasFullList = ((SijangRowSubView) MethodDispatcher.invoke(m_arrSubView, MethodDispatcher.listGet, new Object[] {i})).toBtn.getSelectedIndex() != 0 ? true : false;
					((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {i})).dataOK = false;
					String arrData[][] = ((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {i})).arrData;
					
					for (int r = 0; r < arrData.length; r++) {
						for (int c = 0; c < arrData[r].length; c++) {
							arrData[r][c] = StringDecoder.decode(-851953617, -1765989903, new byte[0], false);
						}
					}
					
					toggleRow(i, hasFullList);
				}
			} else if (m_param.nGridType == TYPE_GRID_DANGIL) {
				if (m_arrData != null && (int) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listSize, new Object[0]) > 0 ) {
					String arrData[][] = ((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {0})).arrData;
					for (int r = 0; r < arrData.length; r++) {
						for (int c = 0; c < arrData[r].length; c++) {
							arrData[r][c] = StringDecoder.decode(-851953617, -1765989903, new byte[0], false);
						}
					}
					m_grid.clearGrid();
				}
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	/**
	 * Empties the stored records and the whole grid.
	 */
	public void clearGridForTableView() throws Throwable {
		if (m_param.nGridType == TYPE_GRID_DANGIL) {
			MethodDispatcher.invoke(m_arrTableGridData, MethodDispatcher.listClear, new Object[0]);
			m_grid.clearGrid();
		}
	}
	
	/**
	 * Empties the stored records and only the grid's data.
	 */
	public void clearGridForTableViewData() throws Throwable {
		if (m_param.nGridType == TYPE_GRID_DANGIL) {
			MethodDispatcher.invoke(m_arrTableGridData, MethodDispatcher.listClear, new Object[0]);
			m_grid.clearGridData();
		}
	}

	public void setOnTGridRowEndListener(OnTGridRowEndListener listener) {
		m_listenerRowEnd = listener;
	}

	// **********************************************************************************
	//
	// Etc
	//
	// **********************************************************************************

	public void setUseRealtimeTimer(boolean use)
	{
		// Turning the timer on creates one only if none exists, so repeated calls keep the same
		// timer. Turning it off sends event 1 to the timer and drops the reference.
		m_bUseRealtimeTimer = use;
		
		if ( use)
		{
			if ( m_realDataTimer == null )
			{
				m_realDataTimer = new RealDataTimer();
				m_realDataTimer.setRealtimeStyle(0);
				
				m_realDataTimer.setOnRealDataTimerListener(this);
			}
		}
		else
		{
			if ( m_realDataTimer != null )
			{
				m_realDataTimer.setRealtimeEvent(1);
				m_realDataTimer = null;
			}
		}
	
	}
	
	/**
	 * Marks every row ready, so the all-rows check in setRealTimeData passes from then on. post
	 * runs the reload on the thread that owns the grid's views.
	 */
	@Override
	public void onRealDataUpdated(RealDataTimer timer) 
	{
		m_grid.post( new Runnable() 
		{
			@Override
			public void run() 
			{
				
				for ( int i=0; i < m_arrData.size(); i++ )
				{
					m_arrData.get(i).dataOK = true;
				}
				
				reloadGrid();
			
			}
		});	
		
	}
	
	/**
	 * Applies one realtime record: field 0 must match one of two decoded values, field 1 is the
	 * code and the fields from 2 onward are the new values. The target row is the first whose
	 * first configured code shares four leading characters with that code. Within that row, the
	 * code's position j selects the record column, and value k replaces data row k for every k the
	 * row has.
	 */
	public void setRealTimeData(byte[] data)
	{
		try {
			String rtdata = new String(data);
			
			String arrData[] = (String[]) MethodDispatcher.invoke(null, MethodDispatcher.splitString, new Object[] {rtdata, StringDecoder.decode(new byte[] { 8 }, -1384420853, 363543326, 1828666287, false)});
			
			if ( arrData == null || arrData.length <= 1 ) return;
					
			String date = arrData[0];
			if ( ! ((Boolean) MethodDispatcher.invoke(date, MethodDispatcher.stringEqualsIgnoreCase, new Object[] {StringDecoder.decode(new byte[] {}, 2086547740, 1911934952, false)}) || (Boolean) MethodDispatcher.invoke(date, MethodDispatcher.stringEqualsIgnoreCase, new Object[] {StringDecoder.decode(new byte[] { -103, -53 }, -784861006, 133722538, 2085427782, 1221599063, false)}) ) )
			{
				return;
			}
			
			ArrayList<String> arrProp = new ArrayList<String>();
			for ( int i = 2; i < arrData.length; i ++ )
			{
				String value = arrData[i];
				MethodDispatcher.invoke(arrProp, MethodDispatcher.listAdd, new Object[] {value});
			}
			
			//해당 값 찾기 			
			int changeIndex = -1;

			for ( int i = 0; i < (int) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listSize, new Object[0]); i++ )
			{
				String search0 = StringDecoder.decode(-851953617, -1765989903, new byte[0], false);
				String search1 = StringDecoder.decode(-851953617, -1765989903, new byte[0], false);
				if( (int) MethodDispatcher.invoke(((String[]) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listGet, new Object[] {i}))[0], MethodDispatcher.stringLength, new Object[0]) > 4 && (int) MethodDispatcher.invoke(arrData[1], MethodDispatcher.stringLength, new Object[0]) > 4){
					search0 = (String) MethodDispatcher.invoke(((String[]) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listGet, new Object[] {i}))[0], MethodDispatcher.stringSubstring, new Object[] {0, 4});
					search1 = (String) MethodDispatcher.invoke(arrData[1], MethodDispatcher.stringSubstring, new Object[] {0, 4});
				}
				
				if((int) MethodDispatcher.invoke(search0, MethodDispatcher.stringLength, new Object[0]) > 0 && (int) MethodDispatcher.invoke(search1, MethodDispatcher.stringLength, new Object[0]) > 0 && (Boolean) MethodDispatcher.invoke(search0, MethodDispatcher.stringEqualsIgnoreCase, new Object[] {search1}) )
				{
					changeIndex = i;
					break;
				}
			}
			
			// code 변경
			if ( changeIndex != -1 )
			{
				String codeList[] = (String[]) MethodDispatcher.invoke(m_param.arrParamCode, MethodDispatcher.listGet, new Object[] {changeIndex});
				String data2[][] = ((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {changeIndex})).arrData;
					
				// The code's position in the row's code list is used as the record column.
				for (int j = 0; j < codeList.length ; j++)
				{
					if ( (Boolean) MethodDispatcher.invoke(codeList[j], MethodDispatcher.stringEqualsIgnoreCase, new Object[] {arrData[1]}) )
					{
						for (int k = 0; k < data2.length ; k++ )
						{
							data2[k][j] = (String) MethodDispatcher.invoke(arrProp, MethodDispatcher.listGet, new Object[] {k});
						}
						
						((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {changeIndex})).dataOK = true;
						break;
					}
				}
				
			}
			
			// 모든 row데이터가 준비되었는지 확인
			for (int i = 0; i < (int) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listSize, new Object[0]); i++) {
				if (!((SijangRowData) MethodDispatcher.invoke(m_arrData, MethodDispatcher.listGet, new Object[] {i})).dataOK) {
					return;
				}
			}
			
			// 랜더
			if ( m_bUseRealtimeTimer && m_realDataTimer != null)
			{
				m_realDataTimer.setRealtimeEvent(0);
			}
			else
			{
				m_grid.post( new Runnable() 
					{
						@Override
						public void run() 
						{
							reloadGrid();
						
						}
					});	
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// rethrows any throwable unchanged, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type variable is unchecked and erased, so any Throwable leaves unchanged
		// without being declared. Callers write throw rethrow(e) so the compiler sees that the
		// branch ends, although this method never returns normally.
		throw (T) thrown;
	}
	
}
