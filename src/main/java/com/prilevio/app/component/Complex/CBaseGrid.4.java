package com.prilevio.app.component.Complex;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import com.prilevio.app.component.Common.BaseGridParam;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzGesture;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Simple.CArrowHScrollView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.util.LzDrawUtil;
import java.util.ArrayList;
import java.util.LinkedList;
import unnamed.ChangeListener;

public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener, RealDataTimer.RealDataTimerListener, AbsListView.OnScrollListener, ChangeListener, View.OnLongClickListener {

	public RowGridLayout m_vHeader;
    public LzLinearLayout m_vFixRow;
	public CArrowHScrollView m_arrowHeader;
	public CImage m_vArrowL;
	public CImage m_vArrowR;
	public CImage m_vFixHeaderRight;
	public GridListView m_tableView; // 테이블 뷰
	public GridAdapter m_adapterTable; // 테이블에 연결할 어댑터

	public LinkedList<RowData> m_arrGridData; // 그리드 데이터
	public LinkedList<Integer[]> m_arrCheckData; // 체크 데이터
	public LinkedList<Integer[]> m_arrImageData;

	public ArrayList<FrameLayout> m_arrListScroll; // 가로 스크롤 사용 시 스크롤뷰 목록
	public ArrayList<Integer[]> m_arrTextOptData; // 텍스트 옵션 데이터
	public ArrayList<Integer[]> m_arrCellMaxLine;
	public ArrayList<String[]> m_arrGIDCInfo;
	public ArrayList<Integer[]> m_arrCellTextSize;
	public ArrayList<Integer[]> m_arrCellTextAlign;
	public LinkedList<Integer[]> m_arrCellVisible; // 셀 별로 라벨의 visible 정보를 저장( 보여주려면 1, 숨기려면 0 )
	public ArrayList<Integer> m_arrRowHeight;

	public View m_fixLine;
	public View m_scrLine;
    public int[] m_arrResDefImgView, m_arrResDefBtn, m_arrSortAbs;

	public BaseGridParam m_paramOrg; // 원본 파라미터 보관용
	public BaseGridParam m_param; // 그리드를 만들기 위한 파라메터
    public BaseGridParam m_MultiParam = null;
	public int m_nSelectedRowIndex; // 현재 선택됬던 Row 의 index

	public int m_nMaxCheckCount, m_nUserInputTableRowCnt;
	public int m_nColWidthChange;
	public boolean m_bUseSort;

	public RealDataTimer m_realDataTimer;
	public boolean m_bUseRealtimeTimer; // 타이머 적용할지 여부 체크
    public boolean[] m_arrHeaderToggleState;

	public OnGridRowSelListener m_listenerRowSel;
	public OnGridRowSelInfoListener m_listenerRowSelInfo;
	public OnGridButtonListener m_listenerBtnClick;
	public OnGridCheckListener m_listenerBtnCheck;
	public OnGridRowEndListener m_listenerRowEnd;
	public OnSortEndListener m_listenerSortEnd;

	public String m_strDKey;
	public String m_strSecondaryDKey = null;
	public String m_strUpjong;
	public String m_strGubun;
	public String m_strJongmokCode;

	public LzGesture m_gesture = null;
	public boolean m_bUseCustomHeader = false;
	public int mPreviousFirstVisibleItem = 0;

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
			m_tableView.removeAllViews();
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
		// Every clear above is guarded by a null check, so calling this again only re-nulls fields
		// before the parent call. Other methods used after this point hit null fields.
		super.dealloc();
	}

	public void deleteTextColor() {
		for (int i = 0; i < m_arrGridData.size(); i++) {
			// Drops every row's own colours. createTextColorArray rebuilds them from the column
			// defaults.
			m_arrGridData.get(i).arrTextColor = null;
		}
	}

	// 그리드 데이터를 비우고 멀티 파라미터로 다시 설정한 뒤 다시 로드
	public void exceptRefresh() {
		// m_MultiParam is applied and cleared only when grid data exists. Otherwise the grid
		// reloads with the current parameters, and m_MultiParam stays set.
		if (m_arrGridData != null) {
			m_arrGridData.clear();
			m_arrGridData = null;
			setGridParam(m_MultiParam);
			m_MultiParam = null;
		}
		reloadGrid();
	}

	public void initDefault() {
		// 각 기본값 들 초기화
		conversionParams();
		m_arrHeaderToggleState = new boolean[m_param.nHeaderColIndex];
		for (int i = 0; i < m_arrHeaderToggleState.length; i++) {
			m_arrHeaderToggleState[i] = true;
		}
		if (m_param.bHorizontalScroll) {
			// Created only for horizontal scrolling. Otherwise getListScroll returns null.
			m_arrListScroll = new ArrayList<FrameLayout>();
		}
		// These per-cell arrays get one entry per cell type, matching the length the row arrays
		// use.
		m_arrResDefBtn = new int[m_param.arrCellType.length];
		m_arrResDefImgView = new int[m_param.arrCellType.length];
		m_arrSortAbs = new int[m_param.arrCellType.length];
		for (int i = 0; i < m_param.arrCellType.length; i++) {
			m_arrResDefBtn[i] = 37;
			m_arrResDefImgView[i] = -1;
			m_arrSortAbs[i] = 0;
		}
	}

	@Override
	public void initComponent(int nScreenWidth, int nScreenHeight) {
		super.initComponent(nScreenWidth, nScreenHeight); // 부모의 함수 이용
		initLayout(); // 레이아웃 초기화
        initArrowScrollView();
        // The keys start as empty strings here, and dealloc sets them back to null.
        m_strDKey = "";
		m_strUpjong = "";
		m_strGubun = "";
		m_strJongmokCode = "";
		m_gesture = new LzGesture( 1 );
	}

	public int getRowHeight(int nRowIndex) {

		int nRowHeight = -1;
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

	public int getPosSize(int nPosType) {
		int nResult = 1;
		if (nPosType == 5) {
			nResult = 7;
		}
		return nResult;
	}

	public LzFrameParam getLayoutParam(int[] arrRect, int nOffsetX) {
		// Only the x position is shifted by nOffsetX. For example, arrRect {100, 20, 50, 30} with
		// offset 40 passes 60 as x, 20 as y and a size of 50 by 30.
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
		// -1 means no row has been selected yet.
		m_nSelectedRowIndex = -1;

		m_fixLine = new View( getContext() );
		m_scrLine = new View( getContext() );

		m_nColWidthChange = 0;
	}

	public ArrayList<String[]> getGridData() {
		ArrayList<String[]> arrReturn = new ArrayList<String[]>();

		for (int i = 0; i < m_arrGridData.size(); i++) {
			arrReturn.add(m_arrGridData.get(i).arrData);
		}
		// 배열의 레퍼런스를 넘겨주기 때문에 값 변경하면 안됨...
		return arrReturn;
	}

	public String[] getRowGridData(int nRowIndex) {
		String[] arrReturn = null;

		int size = m_arrGridData.size();
		// An index at or beyond the row count yields null. Otherwise the row's own data array is
		// returned, so changes to it show in the grid.
		if (size > nRowIndex) {
			RowData rowData = m_arrGridData.get(nRowIndex);
			arrReturn = rowData.arrData;
		}
		return arrReturn;
	}

	// 헤더의 각 셀을 위치(left)가 같은 열끼리 묶어 텍스트(nType == 1 이면 인덱스)를 반환한다.
	public ArrayList<String[]> getTitleText(int nType, int nRowCount) {
		ArrayList<String[]> arrReturn = new ArrayList<String[]>();
		int nGroupIndex = -1;
		int nMaxLength = 0;
		int nSubIndex = 0;
		for (int nCol = 0; nCol < m_param.arrHeaderType.length; nCol++) {
			if (m_param.arrHeaderType.length > nCol) {
				// arrChild is expected to hold the header cells in header order, with at least
				// arrHeaderType.length entries.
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
							// A toggle always yields two tab-separated parts. A single text is
							// repeated, so "A" becomes "A\tA".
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
						// Any child of a frame cell that is not a CButton must be a CLabel, or
						// this cast throws.
						strText = ((CLabel) child).getCompText();
					}
					strIndex = String.valueOf(nCol);
				} else {
					strIndex = "";
				}

				String[] arrRow;
				boolean bNewRow;
				// Column 0 and every header cell up to index nFixColCnt always open a new group.
				// Only the cells after the fixed ones are compared with their left neighbour.
				if (nCol >= 1 && nCol > m_param.nFixColCnt) {
					View prevView = m_vHeader.arrChild.get(nCol - 1);
					FrameLayout.LayoutParams prevParams = (FrameLayout.LayoutParams) prevView.getLayoutParams();
					int nPrevLeft = prevView.getLeft();
					int nLeft = view.getLeft();
					// Cells whose left edges differ by at most 10 px count as stacked in one
					// column. For example, lefts 120 and 128 fall into one group, while 120 and
					// 131 start a new one. Each stacked cell takes the next slot, so a column may
					// stack at most nRowCount cells.
					if (Math.abs(nPrevLeft - nLeft) <= 10) {
						// 이전 셀과 같은 열
						nSubIndex++;
						arrRow = arrReturn.get(nGroupIndex);
						bNewRow = false;
					} else {
						// nGroupIndex is already 0 or more here, because column 0 always opened a
						// group.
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
				// With nType 1 each slot holds the column index as a string. Otherwise it holds
				// the header text. Cells of an unrecognised view type give an empty index.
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

	public class GridListView extends ListView {
		// layoutChildren 중 발생하는 IllegalStateException 예외 처리
		public GridListView(Context context) {
			super(context);
		}

		@Override
		public void layoutChildren() {
			// An IllegalStateException is printed and dropped, so this layout pass ends without
			// rethrowing.
			try {
				super.layoutChildren();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

	public void initImageData() {
		if( m_arrImageData.size() < m_arrGridData.size() ) {
			// Appends default image entries only for rows past the current size. This runs lazily
			// from getImageResData, so earlier entries survive.
			for( int i = m_arrImageData.size(); i < m_arrGridData.size(); ++i ) {
				int nArrLength = m_param.arrCellType.length;
				Integer[] arrNewImgData = new Integer[nArrLength];
				// 기본값을 이미지 없음을 의미 하는 값으로 입력
				for( int j = 0; j < nArrLength; ++j ) {
					// -999999999 is the "no image" default, and RowData uses the same value as its
					// initial nBackColor.
					arrNewImgData[j] = -999999999;
				}
				m_arrImageData.add(arrNewImgData);
			}
		}
	}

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
			int nIndex = 0;
			// New entries are appended only for rows beyond the current check list, so existing
			// check states are kept. The list is never trimmed when rows are removed.
			for( int i = m_arrCheckData.size(); i < m_arrGridData.size(); ++i ) {
				int nArrLength = m_param.arrCellType.length;
				Integer[] arrNewChkData = new Integer[nArrLength];
				// 기본값 -1
				for (int j = 0; j < m_param.arrCellType.length; j++) {
					arrNewChkData[j] = -1;
				}
				// 해당 타입의 열 위치를 구한다.
				for( int j = 0; j < nArrLength; ++j ) {
					// Only cell type 1 is a check column, the same test findCheckButtonColIdx
					// uses. Its slot is found through arrCellIndexInHeader and set to 0. Other
					// slots stay -1, and a mapped index outside the row array is ignored.
					if( m_param.arrCellType[j] == 1 ) {
						nIndex = m_param.arrCellIndexInHeader[j];
						if( nIndex < nArrLength && nIndex > -1 ) {
							arrNewChkData[nIndex] = 0;// 사용하겠다.
						}
					}
				}
				m_arrCheckData.add( arrNewChkData );
			}
		}
	}

	public int findCheckButtonColIdx() {
		int nReturn = -1;

		// Returns the first check column only, or -1 when the grid has none.
		for( int i = 0; i < m_param.arrCellType.length; ++i ) {
			if( m_param.arrCellType[i] == 1 ) {
				nReturn = i;
				break;
			}
		}

		return nReturn;
	}

	public int getCheckData(int nRowIndex, int nIndexInHeader) {
		initCheckData();
		int nCellIndex = m_param.arrCellIndexInHeader[nIndexInHeader];

		if (nIndexInHeader < m_arrCheckData.size() && nIndexInHeader > -1) {
			return m_arrCheckData.get(nRowIndex)[nIndexInHeader];
		} else {
			return 3;
		}
	}


	// 체크 데이터를 가져온다.(특정 열에 대하여)
	public ArrayList<Integer> getCheckList(int nIndexInHeader) {
		// Returns null rather than an empty list when the column is not a check column.
		if (m_param.arrCellType[nIndexInHeader] == 1) {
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
		ArrayList<Integer> arrReturn = new ArrayList<Integer>();
		for (int i = 0; i < m_arrCheckData.size(); ++i) {
			// Only the value 1 counts as checked. Unchecked 0 and non-check -1 entries are
			// skipped. This does not call initCheckData, so rows without a check entry yet are
			// never returned.
			if (m_arrCheckData.get(i)[nIndexInHeader] == 1)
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

	public int getImageResData(int nRowIndex, int nIndexInHeader) {
		initImageData();
		return m_arrImageData.get(nRowIndex)[nIndexInHeader];
	}

	public String[] getColumnDataList(int nColIndex) {
			if (m_arrGridData.size() > 0) {
				String[] arrReturn = new String[m_arrGridData.size()];
				for (int i = 0; i < arrReturn.length; ++i) {
					// A row shorter than nColIndex leaves a null in its slot. With no rows at all
					// the method returns null, not an empty array.
					if ( m_arrGridData.get(i).arrData.length > nColIndex ) { // 데이터 길이가 nColIndex 이하인 경우 대비
						arrReturn[i] = m_arrGridData.get(i).arrData[nColIndex];
					}
				}
				return arrReturn;
			}
		return null;
	}

	public int getFirstVisibleItem() {
		return mPreviousFirstVisibleItem;
	}

	public class RowData {
		// Row 행의 데이터 값을 저장해 두는 객체
		public int nIndex;
		public int nCurrentIndex;
		public String[] arrData;
		public int[] arrTextColor;

        public int nBackColor;

		public RowData(int Index, String[] arrData) {
			nIndex = Index;
			nCurrentIndex = Index;
			this.arrData = arrData;
			this.nBackColor = -999999999;
		}

        public void createTextColorArray() {
            arrTextColor = new int[m_param.arrCellType.length];

            for( int i = 0; i < arrTextColor.length; ++i ) {
                // This copies the column defaults, so a row's colours can change without touching
                // m_param. arrCellTextColor must be at least as long as arrCellType.
                arrTextColor[i] = m_param.arrCellTextColor[i];
            }
        }
	}

}
