/*
 * Shows grid rows in an editable list view that supports drag reordering and per-row edit buttons,
 * on top of the header, fixed-row and cell-state machinery of CBaseGrid. Each row is a
 * ModifyTableItem in m_arrItemModify wrapping a flat String array. The list view asks for rows
 * through getView and createDragView, both of which go through updateGridCellView and
 * setTableCellData to map cell types onto that array. The row list is created in
 * initModityTableView, which runs from setGridParam, so the data methods depend on setGridParam
 * having run first. Button taps and reorders go to OnGridModifyListener and are also sent as click
 * events through App's MPCommon.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.CandleChartData;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Common.LzModifyListView;
import com.prilevio.app.component.Common.ModifyGridParam;
import com.prilevio.app.component.Common.ModifyTableItem;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CCandle;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;

import java.util.ArrayList;

/**
 * Registers itself as the list view's edit listener in initModityTableView.
 */
public class CModifyGrid extends CBaseGrid implements LzModifyListView.OnEditListListener {
	/**
	 * Created in initLayout; sized and added to the layout by setGridParam.
	 */
	public LzModifyListView m_tableViewModify;
	/**
	 * The same object as m_param, cast to ModifyGridParam in setGridParam.
	 */
	public ModifyGridParam m_paramModify;
	/**
	 * Row data in display order; index i is list position i, which is row i plus nFixRowCnt in the
	 * grid's row numbering.
	 */
	public ArrayList<ModifyTableItem> m_arrItemModify;
	public OnGridModifyListener m_listnerModify;

	public CModifyGrid() {
	}

	public CModifyGrid(Context context) {
		super(context);
	}

	public CModifyGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initLayout() {
		super.initLayout();
		m_tableViewModify = new LzModifyListView(getContext());
		LzFrameParam params = new LzFrameParam(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		m_tableViewModify.setLayoutParams(params);
	}

	public void setOnGridModifyListener(OnGridModifyListener listener){
		this.m_listnerModify = listener;
	}

	/**
	 * Finds where column col starts in the row's flat array by adding getPosSize for every earlier
	 * column. If columns 0 and 1 take 1 and 7 slots, col 2 writes data[8]. The stored array is
	 * changed in place, so reloadGrid is needed to show it. A row or position past the end is
	 * ignored.
	 */
	public void setCellDataForModifyGrid(int row, int col, String value) throws Throwable {
		if(m_arrItemModify.size() <= row) return;
		String[] data = (String[]) m_arrItemModify.get(row).data;
		int pos = 0;
		for (int i = 0; i < col; i++) {
			pos += getPosSize(m_param.arrCellType[i]);
		}
		if (data.length > pos) {
			data[pos] = value;
		}
	}

	@Override
	public void clearGridData() {
		// Drops rows and check states but keeps visibility and image state, and does not redraw.
		m_arrItemModify.clear();
		m_arrCheckData.clear();
	}

	@Override
	public void clearRealGridData() {
		// Drops only the rows; all per-row state arrays keep their entries.
		m_arrItemModify.clear();
	}

	@Override
	public void clearGrid() {
		m_arrItemModify.clear();
		m_arrCheckData.clear();
		reloadGrid();
	}

	@Override
	public void addData(String[] data) {
		// The item's index is the current size, which is the position the row gets at the end of
		// the list.
		m_arrItemModify.add(new ModifyTableItem(m_arrItemModify.size(), data));
		super.addData(data);
	}

	@Override
	public void insertData(int index, String[] data){
		// Rows are stored only when this guard passes; an index past the end makes ArrayList.add
		// throw. The base insertData runs either way.
		if(m_arrItemModify != null && data != null && index >= 0) {
			ModifyTableItem item = new ModifyTableItem(index, data);
			m_arrItemModify.add(index, item);
		}
		super.insertData(index, data);
	}

	@Override
	public void setGridCustomHeader(String strHdrData, boolean bUseHdrMerge){
		super.setGridCustomHeader(strHdrData, bUseHdrMerge);
	}

	/**
	 * Always appends. Existing rows are kept, and new items are numbered from the current size, so
	 * with 3 rows, 2 new rows get indices 3 and 4. The whole list is then handed to the view
	 * again.
	 */
	@Override
	public void setGridData(ArrayList<String[]> listData) {
		// 초기 한번만 데이터 계속 셋팅해줌
		if (m_arrItemModify.size() == 0) {

			for (int i = 0; i < listData.size(); i++) {
				m_arrItemModify.add(new ModifyTableItem(i, listData.get(i)));
			}
		} else {
			// 매번 데이터 심어주지 말고 리스트 끝에 데이터만 추가해준다
			int nSize = m_arrItemModify.size();
			for (int i = 0; i < listData.size(); i++) {
				m_arrItemModify.add(new ModifyTableItem(nSize + i, listData.get(i)));
			}
		}

		// setItem may throw a checked Throwable; rethrow passes it on unwrapped without this
		// method declaring it.
		try {
			m_tableViewModify.setItem(m_arrItemModify);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because of erasure the cast does nothing at run time, so the original throwable is
		// thrown. The RuntimeException return type lets callers write "throw rethrow(...)" and
		// have the compiler treat that path as ended.
		throw (T) thrown;
	}

	@Override
	public ArrayList<String[]> getGridData() {
		ArrayList<String[]> list = new ArrayList<String[]>();
		for (int i = 0; i < m_arrItemModify.size(); i++) {
			String[] data = (String[]) m_arrItemModify.get(i).data;
			list.add(data);
		}
		return list;
	}

	@Override
	public String[] getRowGridData(int nRow) {
		// Returns null for a row past the end.
		if(m_arrItemModify.size() <= nRow) return null;

		return (String[]) m_arrItemModify.get(nRow).data;
	}

	@Override
	public int getRowHeight(int position) {
		return super.getRowHeight(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent, ModifyTableItem state) {
		// Ignores parent and state; convertView is reused when the list recycles a row.
		return updateGridCellView(position, convertView);
	}

	@Override
	public View createDragView(final int position, ModifyTableItem state) {
		// Builds a fresh row for the drag image. With a scroll group it also adds the new row to
		// m_arrListScroll.
		return updateGridCellView(position, null);
	}

	@Override
	public void dealloc() {
		// Empties the list view and the rows, then drops the references before the base class
		// cleans up.
		if (m_tableViewModify != null) {
			m_tableViewModify.removeAllViews();
		}
		m_tableViewModify = null;
		if (m_arrItemModify != null) {
			m_arrItemModify.clear();
		}
		m_arrItemModify = null;
		m_paramModify = null;
		m_listnerModify = null;
		super.dealloc();
	}

	@Override
	public void setTableCellData(RowGridLayout view, int row) {
		if(m_arrItemModify != null && m_arrItemModify.size() <= row) return;
		String[] data = (String[]) m_arrItemModify.get(row).data;
		int nCount = 0;
		CLabel tvLabel = null;
		CCheckButton btnCheck = null;
		CImage imgView = null;
		CCandle candleView = null;
		CButton btnView = null;
		for (int col = m_param.nStartDataCol; col < m_param.arrCellType.length; col++) {
			int type = m_param.arrCellType[col];
			// Children are looked up by column index, so arrChild is indexed like arrCellType.
			View tView = view.arrChild.get(col);
			if (tView != null) {
				switch (type) {
				case TYPE_GRID_C_LABEL: // text label
					tvLabel = (CLabel) tView;
					tvLabel.setCompText(data[nCount]);
					break;
				case TYPE_GRID_C_FLUCT: // fluctuation image
					imgView = (CImage) ((LzFrameLayout) tView).getChildAt(0);
					imgView.setImageForFluct(Util.parseInteger(data[nCount]));
					break;
				case TYPE_GRID_C_CHECK: // check box
					btnCheck = (CCheckButton) tView;
					btnCheck.setCompText(data[nCount]);
					// getCheckData gives CHECK_FALSE or CHECK_TRUE for an enabled box; any other
					// value disables it. The row goes into the id and the column into the tag so a
					// click can be traced back to its cell.
					int nCheckData = getCheckData(row, col);
					btnCheck.setEnable(true);
					if (nCheckData == CHECK_FALSE) {
						btnCheck.setCheck(false, false);
					} else if (nCheckData == CHECK_TRUE) {
						btnCheck.setCheck(true, false);
					} else {
						btnCheck.setEnable(false);
					}
					btnCheck.setId(CKB_ID + row);
					btnCheck.setTag(col);
					break;
				case TYPE_GRID_C_IMAGE: // image
					imgView = (CImage) ((LzFrameLayout) tView).getChildAt(0);
					int nImgRes = getImageResData(row, col);
					// BLANK_VALUE, set by initImageData, means no per-cell image. The resource id
					// is then parsed from the row data, and a missing or empty string leaves only
					// a transparent background. The try catches an index past the end of data.
					if(nImgRes == BLANK_VALUE) {
						// no image set for the cell: take the resource from the row data
						String strRes = null;
						try {
							strRes = data[nCount];
						} catch (Exception e) {}
						if(strRes == null || strRes.length() <= 0){
							imgView.setBackColor(Color.TRANSPARENT);
							break;
						}
						nImgRes = Util.parseInteger(strRes);
					}
					imgView.setBackImage(nImgRes);
					break;
				case TYPE_GRID_C_BUTTON: // button
					btnView = (CButton) ((LzFrameLayout) tView).getChildAt(0);
					btnView.setCompText(data[nCount]);
					nImgRes = getImageResData(row, col);
					// A per-cell image wins. Without one the column default from m_arrResDefBtn is
					// used, and -1 there means image 0.
					if (nImgRes == BLANK_VALUE) {
						if (m_arrResDefBtn[col] == -1) {
                            btnView.setBackImage(0);
                        } else {
							nImgRes = m_arrResDefBtn[col];
                            btnView.setBackImage(nImgRes);
                        }
					} else {
						btnView.setBackImage(nImgRes);
					}

					btnView.setId(BTN_ID + row);
					btnView.setTag(col);
					try {
						// Visibility is applied only when the row has an entry; 1 means visible.
						// Any exception, such as a short column array, is ignored.
						if (m_arrCellVisible != null && m_arrCellVisible.size() > row) {
							btnView.setVisible(m_arrCellVisible.get(row)[col] == 1);
						}
					} catch (Exception e) { };
					// Each bind sets this grid as the click listener again.
					btnView.setOnClickListener(this);
					break;
				case TYPE_GRID_C_LABEL_COLOR: // text label
					tvLabel = (CLabel) tView;
					tvLabel.setCompText(data[nCount]);
					break;
				case TYPE_GRID_C_CANDLE: // candle chart
					candleView = (CCandle) ((LzFrameLayout) tView).getChildAt(0);
					CandleChartData data_chart = null;
					// Reuses the chart data object already held by the view and only replaces its
					// values.
					if (candleView.getCandleChartData() == null) {
						data_chart = new CandleChartData();
					} else {
						data_chart = candleView.getCandleChartData();
					}
					// A candle cell takes seven consecutive strings starting at nCount.
					data_chart.setCandle(Util.parseDouble(data[nCount]), Util.parseDouble(data[nCount + 1]),
							Util.parseDouble(data[nCount + 2]), Util.parseDouble(data[nCount + 3]),
							Util.parseDouble(data[nCount + 4]), Util.parseDouble(data[nCount + 5]),
							Util.parseDouble(data[nCount + 6]));
					candleView.setPriceData(data_chart);
					break;
				}
			}
			// Advances even when the view is null or the type is unhandled, so later columns stay
			// aligned with the data.
			nCount += getPosSize(type);
		}
	}

	@Override
	public View updateGridCellView(final int position, View convertView) {
		RowGridLayout layoutRoot = null;
		// Fixed rows are drawn in m_vFixRow, outside the list, so list positions are offset. With
		// nFixRowCnt 2, position 0 reads row 2.
		final int row = position + m_paramModify.nFixRowCnt;

		// create cell view
		if (convertView == null) {
			layoutRoot = createCellView();
			// The id is set to the position on every bind, so a recycled view reports its current
			// position. The event code 2018 is sent only when m_nViewID is set.
			layoutRoot.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					int nPos = v.getId();
					if (m_listenerRowSel != null) {
						m_listenerRowSel.onItemClick(CModifyGrid.this, v, nPos, 0);
					}
					if(m_nViewID > -1) {
						App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2018, 0, nPos);
					}
				}
			});

			// A new row joins the horizontal scroll group and starts at the header's current
			// offset so its columns line up.
			if (m_arrListScroll != null) {
				int posX = m_arrowHeader.getScrollX();
				if (posX > 0) {
					layoutRoot.layoutScr.scrollTo(posX, 0);
				}

				layoutRoot.layoutScr.setTag(true);
				m_arrListScroll.add(layoutRoot.layoutScr);
			}
		} else {
			layoutRoot = (RowGridLayout) convertView;
		}

		// set value
		layoutRoot.setId(position);
		setTableCellData(layoutRoot, row);

		// odd, even color
		if (!m_paramModify.isSelEffect) {
			int nBack;
			// Row 0 gets nRowBColorOdd and row 1 gets nRowBColorEven. Striping is skipped when
			// isSelEffect is set.
			if ((row % 2) == 0) {
				nBack = m_paramModify.nRowBColorOdd;
			} else {
				nBack = m_paramModify.nRowBColorEven;
			}
			layoutRoot.setBackgroundColor(nBack);
		}
		return layoutRoot;
	}

	@Override
	public void onClickModityGridBtn(int pos, int fromMode) {
		if(m_listnerModify != null) m_listnerModify.onClickModityGridBtn(this, pos, fromMode);
		App.getInstance().getMPCommon().sendIIIClickEvent(m_nViewID, m_nCompID, 2020, 0, pos, fromMode);
	}

	@Override
	public void onChengedList(ArrayList<ModifyTableItem> arrItem, int fromPosition, int toPosition) {
		if(m_listnerModify != null) m_listnerModify.onChengedList(this, fromPosition, toPosition);
		App.getInstance().getMPCommon().sendIIIClickEvent(m_nViewID, m_nCompID, 2021, 1, fromPosition, toPosition);
	}

	@Override
	public void onChangedListByDrag(int from, int to) {
		// cell visibility
		if (m_arrCellVisible.size() > from && m_arrCellVisible.size() > to) {
			Integer[] nSImg = m_arrCellVisible.get(from);
			Integer[] nDImg = m_arrCellVisible.get(to);
			m_arrCellVisible.set(from, nDImg);
			m_arrCellVisible.set(to, nSImg);
		}

		// cell image
		if (m_arrImageData.size() > from && m_arrImageData.size() > to) {
			Integer[] nSRes = m_arrImageData.get(from);
			m_arrImageData.set(from, m_arrImageData.get(to));
			m_arrImageData.set(to, nSRes);
		}

		// check
		int nCheckIndex = findCheckButtonColIdx();
		if (nCheckIndex >= 0) {
			Integer[] nSChk = m_arrCheckData.get(from);
			int nValue = nSChk[nCheckIndex];
			Integer[] nDChk = m_arrCheckData.get(to);
			nSChk[nCheckIndex] = nDChk[nCheckIndex];
			nDChk[nCheckIndex] = nValue;
		}
	}

	public void setModifyMode(boolean modify) {
		m_tableViewModify.setModifyMode(modify);
	}

	/**
	 * Starts a new empty row list, so any earlier rows are dropped. Row height comes from
	 * m_paramOrg rather than m_paramModify.
	 */
	private void initModityTableView() {
		m_arrItemModify = new ArrayList<ModifyTableItem>();

		m_tableViewModify.setLeftSize(m_paramModify.nLeftSize);
		m_tableViewModify.setDragSize(m_paramModify.nDragSize);
		m_tableViewModify.setEditBtnSize(m_paramModify.nEditBtnSize);
		m_tableViewModify.setRowHeight(m_paramOrg.nCellHeight);
		m_tableViewModify.setRowBackColor(m_paramModify.nRowBColorOdd, m_paramModify.nRowBColorEven);
		m_tableViewModify.setRowLineColor(m_paramModify.nLineColor);
		m_tableViewModify.setBackgroundLeftBtn(ImageResource.getImageResource(m_paramModify.nResBtnLeft1), ImageResource.getImageResource(m_paramModify.nResBtnLeft2));
		m_tableViewModify.setBackgroundDrag(ImageResource.getImageResource(m_paramModify.nResRowDrag));
		m_tableViewModify.setBackgroundButton(ImageResource.getImageResource(m_paramModify.nResBtnModify), ImageResource.getImageResource(m_paramModify.nResBtnDelete));
		m_tableViewModify.setUseBtnModify(m_paramModify.bUseBtnModify);
		m_tableViewModify.setUseDirectDelete(m_paramModify.bUseDirectDelete);
		m_tableViewModify.setOnEditListListener(this);
	}

	/**
	 * Rebuilds the children in a fixed order. Later children draw on top, so the arrows, added
	 * last, sit over the header and list.
	 */
	private void initLayoutAddView() {
		removeAllViews();

		// The scroll header is detached from its old parent so it can be added again, either into
		// the horizontal scroll wrapper or directly.
		m_vHeader.layoutScr.removeFromSuperview();
		addView(m_vHeader.layoutFix);

		if (m_param.bHorizontalScroll) {
			m_arrowHeader.removeAllViews();
			LzLinearLayout layoutSCMain = new LzLinearLayout(getContext());
			m_arrowHeader.addView(layoutSCMain);
			layoutSCMain.addView(m_vHeader.layoutScr);

			addView(m_arrowHeader);
		} else {
			addView(m_vHeader.layoutScr);
		}

		addView(m_vFixRow);
		addView(m_tableViewModify);
		addView(m_vArrowL);
		addView(m_vArrowR);

		if (m_param.nResArrowLeft != 0)
			m_vArrowL.setBackImage(m_param.nResArrowLeft);
		if (m_param.nResArrowRight != 0)
			m_vArrowR.setBackImage(m_param.nResArrowRight);
	}

	/**
	 * Splits the column widths between the fixed and scrolling parts. With arrColWidth {100, 80,
	 * 60} and nFixColCnt 1, the fixed width is 100, the scrolling width is 140 and the scroll
	 * header starts at x 100. Without a header the height is 0 and the list starts at the top.
	 */
	private void createHeaderView() {
		m_nFixWidth = 0;
		m_nScrWidth = 0;
		int nHdrHeight = m_paramModify.isUseHeader ? m_paramModify.nHeaderHeight : 0;

		m_vHeader.layoutFix.setBackgroundDrawable(ImageResource.getImageResource(m_paramModify.nResHeader));
		m_vHeader.layoutScr.setBackgroundDrawable(ImageResource.getImageResource(m_paramModify.nResHeader));

		// sum column widths into the fixed and the scrolling part
		for (int i = 0; i < m_paramModify.arrColWidth.length; i++) {
			if (m_paramModify.nFixColCnt > i) {
				m_nFixWidth += m_paramModify.arrColWidth[i];
			} else {
				m_nScrWidth += m_paramModify.arrColWidth[i];
			}
		}

		FrameLayout.LayoutParams LPFHdrFix = (FrameLayout.LayoutParams) m_vHeader.layoutFix.getLayoutParams();
		LPFHdrFix.width = m_nFixWidth;
		LPFHdrFix.height = nHdrHeight;
		m_vHeader.layoutFix.setLayoutParams(LPFHdrFix);

		LPFHdrFix = (FrameLayout.LayoutParams) m_arrowHeader.getLayoutParams();
		LPFHdrFix.leftMargin = m_nFixWidth;
		LPFHdrFix.height = nHdrHeight;
		m_arrowHeader.setLayoutParams(LPFHdrFix);

		// With horizontal scroll the scroll header's parent is a LinearLayout, so its params are
		// of that type.
		if (m_paramModify.bHorizontalScroll) {
			LinearLayout.LayoutParams LPSHdr = (LinearLayout.LayoutParams) m_vHeader.layoutScr.getLayoutParams();
			LPSHdr.width = m_nScrWidth;
			LPSHdr.height = nHdrHeight;
			m_vHeader.layoutScr.setLayoutParams(LPSHdr);
		} else {
			FrameLayout.LayoutParams LPFHdrScr = (FrameLayout.LayoutParams) m_vHeader.layoutScr.getLayoutParams();
			LPFHdrScr.width = m_nScrWidth;
			LPFHdrScr.height = nHdrHeight;
			m_vHeader.layoutScr.setLayoutParams(LPFHdrScr);
		}

		FrameLayout.LayoutParams LPTable = (FrameLayout.LayoutParams) m_tableViewModify.getLayoutParams();
		LPTable.topMargin = nHdrHeight;
		m_tableViewModify.setLayoutParams(LPTable);

		m_vHeader.layoutFix.removeAllViews();
		m_vHeader.layoutScr.removeAllViews();

		if (m_paramModify.isUseHeader) {
			createHeaderSubView();

			int nW = ResolutionCtrl.conversionWidth(15);
			int nH = ResolutionCtrl.conversionWidth(18);
			// Centers the arrows vertically in the header: with a header height of 40 and nH of
			// 18, nY is 11.
			int nY = nHdrHeight / 2 - nH / 2;

			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) m_vArrowL.getLayoutParams();
			lp.width = nW;
			lp.height = nH;
			lp.topMargin = nY;
			lp.leftMargin = m_nFixWidth;
			m_vArrowL.setLayoutParams(lp);

			lp = (FrameLayout.LayoutParams) m_vArrowR.getLayoutParams();
			lp.width = nW;
			lp.height = nH;
			lp.topMargin = nY;
			lp.leftMargin = m_nFixWidth;
			m_vArrowR.setLayoutParams(lp);

			// back Element
			m_vHeader.layoutFix.setBackgroundColor(m_paramModify.nHdrBGColor);
			m_vHeader.layoutScr.setBackgroundColor(m_paramModify.nHdrBGColor);
		}
	}

	/**
	 * Must run after createHeaderView, because it adds to the list's top margin set there. With a
	 * 40 header and 2 fixed rows of 30, the list starts at 100.
	 */
	private void createFixRowView() {
		if (m_param.nFixRowCnt > 0) {
			m_vFixRow.setVisibility(View.VISIBLE);

			LzFrameParam lp = (LzFrameParam) m_vFixRow.getLayoutParams();
			lp.topMargin = m_param.isUseHeader ? m_param.nHeaderHeight : 0;
			m_vFixRow.setLayoutParams(lp);

			int nHeightFixRow = 0;
			for (int i = 0; i < m_param.nFixRowCnt; i++) {
				nHeightFixRow += m_param.nCellHeight;
			}

			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) m_tableViewModify.getLayoutParams();
			params.topMargin += nHeightFixRow;
			m_tableViewModify.setLayoutParams(params);
			createFixRowSubView();
		}
	}

	public interface OnGridModifyListener {
		void onClickModityGridBtn(CModifyGrid grid, int pos, int listStatus);
		void onChengedList(CBaseGrid grid, int fromPosition, int toPosition);
	}

	/**
	 * The order matters: base setup, then layout, then header margins, then fixed-row margins,
	 * then list configuration, which also creates the empty row list.
	 */
	public void setGridParam(ModifyGridParam mParam) {
		super.setGridParam(mParam);

		m_paramModify = (ModifyGridParam) m_param;
		initLayoutAddView();
		createHeaderView();
		createFixRowView();
		initModityTableView();
	}

	@Override
	public void setSelection(final int pos){
		// Posted to the list's queue so the selection applies after any pending layout.
		final ListView l = m_tableViewModify.getListView();
		final Runnable r = new Runnable(){
			@Override
			public void run() {
				l.setSelection(pos);
			}
		};
		l.post(r);
	}

	@Override
	public void reloadGrid() {
		m_tableViewModify.notifyDataSetChanged();
	}

	@Override
	public void initCheckData() {
		int nSize = m_param.arrCellType.length;

		if (m_arrCheckData.size() < m_arrItemModify.size()) {
			for (int j = m_arrCheckData.size(); j < m_arrItemModify.size(); j++) {
				Integer[] value = new Integer[nSize];
				for (int k = 0; k < nSize; k++) {
					if (m_param.arrCellType[k] == TYPE_GRID_C_CHECK) {
						int nIndex = m_param.arrCellIndexInHeader[k];
						if (nIndex < 0) {
							nIndex = 0;
						}
						value[nIndex] = CHECK_FALSE;
					}
				}
				m_arrCheckData.add(value);
			}
		}
	}

	@Override
	public void initLabelVisible() {
		int nSize = m_param.arrCellType.length;

		if (m_arrCellVisible.size() < m_arrItemModify.size()) {
			for (int j = 0; j < m_arrItemModify.size(); j++) {
				Integer[] value = new Integer[nSize];
				for (int k = 0; k < m_param.arrCellType.length; k++) {
					value[k] = 1;
				}
				m_arrCellVisible.add(value);
			}
		}
	}

	@Override
	public void initImageData() {
		int nSize = m_param.arrCellType.length;

		if (m_arrImageData.size() < m_arrItemModify.size()) {
			for (int j = m_arrImageData.size(); j < m_arrItemModify.size(); j++) {
				Integer[] value = new Integer[nSize];
				for (int k = 0; k < m_param.arrCellType.length; k++) {
					if (m_param.arrCellType[k] == TYPE_GRID_C_IMAGE || m_param.arrCellType[k] == TYPE_GRID_C_BUTTON) {
						value[k] = BLANK_VALUE;
					}
				}
				m_arrImageData.add(value);
			}
		}
	}

	@Override
	public void refreshHeader() {
		createHeaderView();
	}

	@Override
	public void setUseDetailLinkEvent(boolean isUse) {
		super.setUseDetailLinkEvent(isUse);
	}
}
