package com.prilevio.app.component.Complex;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.BaseGridParam;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Simple.CArrowHScrollView;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ChangeListener;
import unnamed.StringDecoder;

public class CBaseGrid extends CFrame implements
		View.OnTouchListener,
		CCheckButton.OnCheckListener,
		CToggleButton.OnToggleListener,
		RealDataTimer.RealDataTimerListener,
		AbsListView.OnScrollListener, ChangeListener,
		View.OnLongClickListener
{
	public BaseGridParam m_param;
	public OnGridRowEndListener m_listenerRowEnd;
	public LinkedList<RowData> m_arrGridData;
	public GridListView m_tableView;
	public CArrowHScrollView m_arrowHeader;
	public ArrayList<FrameLayout> m_arrListScroll;
	public boolean m_bUseRowColorGubun = false;
	public ArrayList<Integer> m_arrRowHeight;
	public View m_fixLine;			// 컬럼 고정되는 라인부분
	public View m_scrLine;			// 컬럼 스크롤되는 라인부분
	public int m_nRowGubunColor = Color.WHITE;					// 행 구분 시 사용할 배경색
	public int [] m_arrSortState;									// 6. 정렬관련
	public int [] m_arrSortAbs;									// 13. 절대값
	public int [] m_arrResDefImgView;								// 15. 다른 이미지를 변경하는 리소스
	public int m_nCurrentSortColumn = -1;
	public String m_strHeaderCode = "";						// 16.헤더이동기능을 사용할때 넘어오는 해더코드ID

	// Adapter data modified when grid data is changed
	public ArrayList<Integer[]> m_arrCellTextSize;
	public ArrayList<Integer[]> m_arrCellTextAlign;
	public int m_nColWidthChange;

	public int m_nSelectedRowIndex;
	public int m_nUserInputTableRowCnt;		// -1일때는 GridData의 길이대로 리스트의 크기가 결정되고, -1이 아닐때는 해당 개수에 따라서 리스트의 크기가 결정됨
	/**
	 * nFlag 0 restores load order, 1 sorts descending and 2 ascending. A negative nFlag restores
	 * load order and sends no sort event.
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
		// Sort state and sort images are kept per header column. The cell values are read from the
		// body column mapped to that header.
		final int headerColumn;	// 헤더 컬럼 값은 데이터 순서가 바뀌어도 변하지 않아야 함



		if(m_arrGridData == null ||m_arrGridData.size() <= 0)
			return;
		// One-element arrays let isDisit hand back the parsed number. They are shared by every
		// compare call, so each call overwrites them.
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
			Collections.sort(m_arrGridData, new Comparator<RowData>() {
				@Override
				public int compare(RowData lhs, RowData rhs) {
					String strData1, strData2;
					boolean isDigit1=false, isDigit2=false;

					// Load order is kept in nIndex, which sorting never changes.
					if(sortStateFinal == 0)    // 기본 정렬순서
					{
						return lhs.nIndex >= rhs.nIndex ? 1 : -1;
					}
					else if(sortStateFinal == 1)    // 내림차순
					{
						strData1 = lhs.arrData[bodyColumnFinal];
						strData2 = rhs.arrData[bodyColumnFinal];

						isDigit1 = isDisit(strData1, data1);
						isDigit2 = isDisit(strData2, data2);

						// In absolute mode magnitudes are compared, so -5 sorts above 3 in
						// descending order.
						if(m_arrSortAbs[bodyColumnFinal] == 1) {
							strData1 = changeABS(strData1);
							strData2 = changeABS(strData2);
							data1[0] = Math.abs(data1[0]);
							data2[0] = Math.abs(data2[0]);
						}
						// A cell equal to this decoded string sorts after every other cell, in
						// both directions.
						if(strData1.equals(StringDecoder.decode(1195417795, 1139723800, new byte[0], false)) && !strData2.equals(StringDecoder.decode(1195417795, 1139723800, new byte[0], false)))
							return 1;
						else if(!strData1.equals(StringDecoder.decode(1195417795, 1139723800, new byte[0], false)) && strData2.equals(StringDecoder.decode(1195417795, 1139723800, new byte[0], false)))
							return -1;

						// In descending order numeric cells go after text cells, and text is
						// compared in reverse.
						if(isDigit1 && isDigit2)
							return data1[0] >= data2[0] ? -1 : 1;
						else if(isDigit1)
							return 1;
						else if(isDigit2)
							return -1;

						return strData2.compareTo(strData1);
					}
					else if(sortStateFinal == 2)    // 오름차순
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


						// In ascending order numeric cells come first, and text is compared
						// normally.
						if(isDigit1 && isDigit2)
							return data1[0] < data2[0] ? -1 : 1;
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
		for(int i = 0; i < m_arrGridData.size(); i++)
		{
			m_arrGridData.get(i).nCurrentIndex = i;
		}

		m_nCurrentSortColumn = headerColumn;
		// Only one sortable header (type 3) keeps a sort image. The other headers are reset to
		// state 0.
		if(headerColumn >= 0 && headerColumn < m_param.arrHeaderType.length)
		{
			for(int i = 0; i < m_param.arrHeaderType.length; i++)
			{
				if(m_param.arrHeaderType[i] == 3)		// 정렬 타입
				{
					if(i == headerColumn)
						setCellSortImage(headerColumn, m_arrSortState[headerColumn]);
					else
					{
						m_arrSortState[i] = 0;
						setCellSortImage(i, 0);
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
		// Rects are read from this copy and written into param, so the offsets are computed from
		// the pre-switch layout.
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
						if(nLineCount == 1 && param.arrColWidth.length > nCol)
							param.arrColWidth[nCol] = 0;
					}
					else if(nLineCount == 1 && param.arrColWidth.length > nCol)
						param.arrColWidth[nCol] = rect[2];
					param.arrMergeHeaderRect[nCol] = rect;
				}
				// In two-line headers two header items share one width slot, so item 4 maps to
				// slot 2 and item 5 maps to slot 3. Only the last item's visibility decides.
				if(!bVisible && nLineCount == 2)
					param.arrColWidth[nCol / 2 + nCol % 2] = 0;
				// The next header starts after the last item's width.
				nHeaderPosX += rect[2];
			}

			// 셀 위치 재배치
			if(nLineCount != 2)
			{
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
				// Two-line layout: each link group stacks at one X, and X advances once by the
				// width of the group's last resolved cell.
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
		// Fixed rows occupy the first data entries, so list position 0 shows data row nFixRowCnt.
		int nDataPos = nPosition + m_param.nFixRowCnt;

		if(convertView == null)
		{
			row = createCellView();
			row.setOnTouchListener(this);
			if(m_param.isUseHeader&&m_arrListScroll!=null)
			{
				//스크롤하면서 생긴 뷰 처리
				int scrPlace = m_arrowHeader.getScrollX();
				// A newly created row is scrolled to match the header's current horizontal offset.
				if(scrPlace>0)
					row.layoutScr.scrollTo(scrPlace,0);
				// When position 0 is rebuilt and the tracked count differs from the visible rows,
				// tracked scroll layouts not attached to any visible row are dropped.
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
			// A recycled row is rebuilt when column widths change.
			if(m_nColWidthChange!=0)
			{
				int scrPlace = m_arrowHeader.getScrollX();
				if(scrPlace==0)
					row.layoutScr.scrollTo(scrPlace,0);
				changeRowViewForColumnCount(row);
			}
			// The bottom divider is detached from a recycled row so that it stays only on the last
			// row.
			if(m_fixLine.getParent()!=null&&m_fixLine!=null)
			{
				((ViewGroup)m_fixLine.getParent()).removeView(m_fixLine);
				((ViewGroup)m_scrLine.getParent()).removeView(m_scrLine);
			}
		}
		row.setId(nPosition);
		setTableCellData(row, nDataPos);

		// Reaching the last data row notifies the row-end listener and sends event 2009.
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
			if(m_nSelectedRowIndex == nPosition)
				res = m_param.nResRowSelectedBg;
			else
				res = m_param.nResRowUnSelectedBg;
			row.setBackgroundResource(res);
		}
		else
		{
			int nColorPos = nDataPos;
			// The color index is clamped to the last row when m_nUserInputTableRowCnt shows more
			// rows than there is data.
			if(m_arrGridData != null && m_arrGridData.size() > 0 && m_arrGridData.size() <= nDataPos)
				nColorPos = m_arrGridData.size() - 1;
			// -999999999 means the row has no color of its own.
			if(m_arrGridData != null && m_arrGridData.size() > 0 && m_arrGridData.get(nColorPos).nBackColor != -999999999)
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
				// The separator color applies to one row and is then cleared.
				m_bUseRowColorGubun = false;
			}

			// 14.오른쪽 고정되는 버튼부분의color와 resource커스터마이징
			if(m_param.bUseRightFixView)
			{
				// The last merged cell is the right fixed view. Default images are used only when
				// the array covers every cell.
				int resId = getImageResData(nPosition, m_param.arrMergeCellRect.length - 1);
				if(resId == -999999999)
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
		if(nPosition == m_arrGridData.size() - 1)
		{
			// 이전 행에 붙어있던 구분선을 떼어 마지막 행에 다시 붙인다
			if(m_fixLine.getParent()!=null&&m_fixLine!=null)
			{
				((ViewGroup)m_fixLine.getParent()).removeView(m_fixLine);
				((ViewGroup)m_scrLine.getParent()).removeView(m_scrLine);
			}
			// The divider is 1px high and placed at the cell's bottom. With a cell height of 40
			// the top margin is 39.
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

		// The tag keeps the row's current background.
		row.setTag(row.getBackground());

		return row;
	}
	public class GridAdapter extends BaseAdapter {
		@Override public int getCount()
		{

			// A value of 0 or more overrides the data length.
			if(m_nUserInputTableRowCnt>-1)
				return m_nUserInputTableRowCnt;

			// Fixed rows are excluded, and the count never goes below 0.
			return m_arrGridData != null && m_param != null && m_arrGridData.size() - m_param.nFixRowCnt >= 0 ? m_arrGridData.size() - m_param.nFixRowCnt : 0;
		}
		@Override public Object getItem(int nPosition) {return null;}
		@Override public long getItemId(int nPosition) {return 0;}
		@Override public View getView(int nPosition, View convertView, ViewGroup viewGroup) {
			convertView = updateGridCellView(nPosition, convertView);
			AbsListView.LayoutParams params = (AbsListView.LayoutParams)convertView.getLayoutParams();
			if(m_arrRowHeight != null && m_arrRowHeight.size() > nPosition)
			{
				int height = m_arrRowHeight.get(nPosition);
				// A height of -1 means the default cell height. Other heights are
				// resolution-converted.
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
			// Fixed rows are refreshed before the list redraws.
			if(m_param.nFixRowCnt > 0)
				setFixRowCellData();
			super.notifyDataSetChanged();
		}
	}

	public class RowData {
		//LinkedList의 멤버변수이거나 리스트 내부 클래스 형식으로 사용 GridAdapter내부에서도 m_arrGridData멤버변수를 사용한다.
		public RowData(int nIndex, String[] arrData)
		{
			this.nIndex = nIndex;
			// Both indexes start equal and diverge after sorting.
			this.nCurrentIndex = nIndex;
			this.arrData = arrData;
			this.nBackColor = -999999999;
		}

		public void createTextColorArray()
		{
			// arrCellTextColor must be at least as long as arrCellType.
			arrTextColor = new int[m_param.arrCellType.length];
			for(int i = 0; i < arrTextColor.length; i++)
				arrTextColor[i] = m_param.arrCellTextColor[i];
		}
		public int nIndex;
		public int nCurrentIndex;		// 인덱스 순서 지정(정렬 시 현재 인덱스와 기본 인덱스가 다를 수 있음)
		public String[] arrData;
		public int[] arrTextColor;
		public int nBackColor;
	}
	public interface OnGridRowEndListener { void onScrollEnd(CBaseGrid view, int nPosition); }
}
