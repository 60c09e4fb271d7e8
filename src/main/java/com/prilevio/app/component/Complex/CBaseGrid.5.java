package com.prilevio.app.component.Complex;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.BaseGridParam;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.Util;
import java.util.ArrayList;
import java.util.LinkedList;
import unnamed.ChangeListener;

public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener, RealDataTimer.RealDataTimerListener, AbsListView.OnScrollListener, ChangeListener, View.OnLongClickListener
{			
	public class RowData
	{	
		public int nIndex;
		public int nCurrentIndex;
		public String[] arrData;
		public int[] arrTextColor;
		public int nBackColor;
		
		public RowData( int nIndex, String[] arrData )
		{
			this.nIndex = nIndex;
			this.nCurrentIndex = nIndex;
			this.arrData = arrData;
			this.nBackColor = -999999999;
		}
		
		public void createTextColorArray()
		{
			// Copies the per-cell defaults so each row's colors can be changed alone.
			// arrCellTextColor must have at least as many entries as there are cell types.
			arrTextColor = new int[m_param.arrCellType.length];
			for( int i=0; i<arrTextColor.length; i++ )
			{
				arrTextColor[i] = m_param.arrCellTextColor[i];
			}
		}
	}		
	
	public RowGridLayout m_vHeader;
	public GridListView m_tableView;
	public GridAdapter m_adapterTable;	
	public LinkedList<Integer[]> m_arrCellVisible;
	public LinkedList<Integer[]> m_arrImageData;
	public ArrayList<Integer[]> m_arrTextOptData;
	public ArrayList<Integer[]> m_arrCellMaxLine;
	public ArrayList<String> m_arrGIDCIgnoreInfo;
	public LinkedList<RowData> m_arrGridData;
	public LinkedList<Integer[]> m_arrCheckData;
	public ArrayList<Integer[]> m_arrCellTextSize;
	public ArrayList<Integer[]> m_arrCellTextAlign;
	public ArrayList<Integer> m_arrRowHeight;
	public ArrayList<String[]> m_arrGIDCInfo;
	
	public BaseGridParam m_param;
	public OnGridRowSelListener m_listenerRowSel;
	public OnGridRowSelInfoListener m_listenerRowSelInfo;
	public OnGridCheckListener m_listenerBtnCheck;
	public OnGridButtonListener m_listenerBtnClick;
	public OnSortEndListener m_listenerSortEnd;
	
	public boolean m_bUseSort;
	public boolean m_bUseDetailEvent;
	public boolean m_bUseRealtimeTimer;
	public boolean m_bRetainGridData = false;
	public int m_nSelectedRowIndex;
	public int m_nMaxCheckCount;
	
	public RealDataTimer m_realDataTimer;

	public int m_nCurrentSortColumn = -1;
	public int[] m_arrSortState;
	
	public interface OnGridRowSelListener
	{
		void onItemClick( CBaseGrid baseGrid, View row, int nRow, long nID );
	}
	
	public interface OnGridRowSelInfoListener
	{
		void onItemClickInfo( CBaseGrid baseGrid, int nParentTop, int nParentHeight, int nRowTop, int nRowHeight, int nRowIndex, String strKey );
	}
	
	public interface OnSortEndListener
	{
		void onSortEnd( CBaseGrid baseGrid, int nColIndex );
	}	
	
	public interface OnGridCheckListener
	{
		void onCheckGrid( CBaseGrid baseGrid, View clickView, int nRow, int nCol, Integer nCheck );
	}
	
	public interface OnGridButtonListener
	{
		void onBtnGrid( CBaseGrid baseGrid, View clickView, int nRow, int nCol );
	}	
	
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
	
	public int mPreviousFirstVisibleItem = 0;
    public long mPreviousScrollEventTime = 0;
	public long mPreviousNotifyEventTime = 0;
    public double mScrollspeed = 0;
	public boolean mIsFlickingDown = false;
	public boolean mIsFlickingUp = true;

    @Override
    public void onScroll(AbsListView view , int nFirstVisibleItem , int nVisibleItemCount , int nTotalItemCount)
    {
		//Top 인식처리 확인.
		boolean isScrollAtTop ;
		View v = view.getChildAt(0);
		int offset = (v == null) ? 0 : v.getTop();

		// With equal row heights this is zero when the first row sits at position 0 with its top
		// at 0.
		if(v != null && view.getFirstVisiblePosition() * v.getHeight() - offset == 0) {
			isScrollAtTop = true;
		}
		else {
			isScrollAtTop = false;
		}

		if(!isScrollAtTop && (mPreviousFirstVisibleItem == nFirstVisibleItem)) {
			return;
		}

		long scrollEventTime = System.currentTimeMillis();
		// Reciprocal of the gap between events, per second: a 100 ms gap gives 10. A gap of 0 ms
		// gives Infinity, not an exception.
		double nScrollSpeed = (1.0 / (scrollEventTime - mPreviousScrollEventTime) * 1000);
        if (mPreviousFirstVisibleItem < nFirstVisibleItem) {
            // down to up
            mScrollspeed = -nScrollSpeed;
        }
        else {
            mScrollspeed = nScrollSpeed;
        }

		// Early returns here and below leave the previous position and time unchanged, so the next
		// speed is measured from the last event that got this far.
		if(v == null) {
			return;
		}

		long notifyEventTime = scrollEventTime - mPreviousNotifyEventTime;
		// Flick notifications are sent at most once per 500 ms.
		if(notifyEventTime < 500) {
			return;
		}

		// Sends 0 once when a fast downward scroll starts. Sends 1 once when back at the top or
		// scrolling fast upward, and only if not already flicking up.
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

        mPreviousFirstVisibleItem = nFirstVisibleItem;
        mPreviousScrollEventTime = scrollEventTime;
    }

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
					// Realtime event 2 while the list moves, 3 once it is idle.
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
	
	public void initTextOptData()
	{
		if( m_arrTextOptData.size() < m_arrGridData.size() )
		{
			// Fills only the missing rows, from the current size on. It keeps text options and max
			// lines the same length; max lines default to 2.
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
		
		// When retaining, the existing rows are kept and only the data derived from them is
		// rebuilt.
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
		if( view.getId() != -1 && view.getId() >= -100000 ) // 정렬 버튼.
		{
			// Header sort ids start at -100000, so subtracting it gives the column, e.g. id -99997
			// gives column 3. Cell button ids of 100000 and up also pass the test above, but their
			// column is out of range, so they fall through to the button branch.
			int nCol = view.getId() - -100000;
			m_nCurrentSortColumn = nCol;
			if( nCol >= 0 && nCol < m_param.arrHeaderType.length )
			{
				// Sort state cycles 0, 1, 2, then back to 0.
				m_arrSortState[nCol]++;
				if( m_arrSortState[nCol] > 2 ) m_arrSortState[nCol] = 0;
				
				// Only headers of type 3 show a sort image; every other sortable column is reset
				// to 0, so one column at most shows a sort state.
				for( int i=0; i<m_param.arrHeaderType.length; i++ )
				{
					if( m_param.arrHeaderType[i] == 3 )
					{
						if( i == nCol )
							setCellSortImage( nCol, m_arrSortState[nCol] );
						else 
						{
							m_arrSortState[i] = 0;
							setCellSortImage( i, 0 );
						}
					}
				}

				// The header column is mapped back to the cell index before sorting.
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
		if( view.getId() >= 0 && view.getTag() != null ) // 그리드 내부버튼 클릭. row index
		{		
			// Cell button ids are 100000 plus the row, e.g. id 100007 gives row 7. The tag holds
			// the cell index.
			int nRow = view.getId() - 100000;
            int nIndex = (Integer)view.getTag();

            if( view.getId() >= 100000 && view.getId() < 200000 )
            {
				if( m_listenerBtnClick != null ) m_listenerBtnClick.onBtnGrid( this, view, nRow, nIndex );
            	if( m_nViewID > -1 ) App.getInstance().getMPCommon().sendGridButtonClickEvent( m_nViewID, m_nCompID, 2010, 0, nRow, nIndex ); // 마이플랫폼쪽 그리드 버튼 이벤트 처리.
            }
		}
	}
	
	public void onItemTouch( AdapterView<?> parent , View row , int nIndex , long id )
	{	
		// Fixed rows are not in the list, so they are added back, e.g. with 2 fixed rows list
		// index 0 is row 2.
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
				// The first cell of type 99 supplies the key. If there is none, the key stays
				// null.
				for( int i=0; i<m_param.arrCellType.length; i++ )
				{
					if( m_param.arrCellType[i] == 99 ) // 키 셀타입 존재시.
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
	
	@Override
	public boolean onLongClick( View row ) 
	{
		App.getInstance().getMPCommon().getCurrentFrameId();

		if( m_nViewID > -1 )
            App.getInstance().getMPCommon().sendGridHeaderLongClickEvent( m_nViewID, m_nCompID, row.getId() - -100000 );
		
        return false;		
	}
	
	@Override
	public void onCheck( CCheckButton cBox, boolean bIsCheck )
	{
		initCheckData();
		// Per-row check ids are 200000 plus the row; id -1 is the header "select all" box. Every
		// check button must carry an Integer tag, or the unboxing on the next line throws.
		int nRow = cBox.getId() - 200000;		
		int nIndex = (Integer)cBox.getTag();
        int nCol = m_param.arrCellIndexInHeader[nIndex];
        
		if( cBox.getId() == -1 ) // 전체선택.
		{			
			for( int i=0; i<m_arrCheckData.size(); i++ )
			{
				if( bIsCheck )
				{
					// A max count of -1 means no limit. Otherwise select-all checks rows only
					// until the cap is reached.
					if( i < m_nMaxCheckCount || m_nMaxCheckCount == -1 )
					{
						if( getCheckedIndexList(nCol).size() < m_nMaxCheckCount || m_nMaxCheckCount == -1 )
							m_arrCheckData.get(i)[nCol] = 1;
					}
				}
				else
					m_arrCheckData.get(i)[nCol] = 0;
			}
						
			// Flag 1 reports that select-all was cut short by the cap.
			if( m_nMaxCheckCount > -1 && ( m_arrGridData.size() > m_nMaxCheckCount && 
										   m_nViewID > -1 && 
										   bIsCheck ) )
				App.getInstance().getMPCommon().sendClickEvent( m_nViewID, m_nCompID, 2018, 1, nRow );		
			
			reloadGrid();
		}
		else // 개별선택.
		{   
			// Individual ids outside 200000..299999 are ignored.
			if( nRow < 0 || nRow >= 100000 ) return;
			
			// An individual change always unchecks the header select-all box.
			for( int i=0; i<m_param.arrHeaderType.length; i++ )
			{
				if( m_param.arrHeaderType[i] == 1 )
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
				// At the cap the new check is not stored. Reloading redraws the box unchecked.
				if( getCheckedIndexList(nIndex).size() >= m_nMaxCheckCount && m_nMaxCheckCount != -1 )
				{
					reloadGrid();
					if( m_nViewID > -1 ) App.getInstance().getMPCommon().sendClickEvent( m_nViewID, m_nCompID, 2018, 1, nRow );				
				}
				else
				{
					m_arrCheckData.get( nRow )[nIndex] = 1;
				}
			}
			else m_arrCheckData.get( nRow )[nIndex] = 0;
		}
		
		// The listener gets the header column for select-all but the cell index for a single box.
		// The platform event always gets the header column.
		if( m_listenerBtnCheck != null ) m_listenerBtnCheck.onCheckGrid( this, cBox, nRow, cBox.getId() == -1 ? nCol : nIndex, bIsCheck ? 1 : 0 );
		if( m_nViewID > -1 ) App.getInstance().getMPCommon().sendGridCheckClickEvent( m_nViewID, m_nCompID, 2011, 0, nRow, nCol, bIsCheck ? 1 : 0 );
	}
	
	public void insertData( int nRow, String[] arrData )
	{
		if( m_arrGridData != null )
		{
			// In sort mode nIndex must equal the list position, so rows after the insert are
			// renumbered.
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
			
			// Row heights are kept in step only once the list has been filled.
			if( m_arrRowHeight.size() > 0 )
				m_arrRowHeight.add(nRow, -1);
			
			// -1 marks cells without a checkbox. Check cells set 0 (unchecked) at the slot given
			// by arrCellIndexInHeader.
			Integer[] arrData_Check = new Integer[m_param.arrCellType.length];
			for( int j=0; j<m_param.arrCellType.length; j++ )
				arrData_Check[j] = -1;
			
			for( int j=0; j<arrData_Check.length; j++ )
			{
				if( m_param.arrCellType[j] == 1 )
				{
					int nCheckIndex = m_param.arrCellIndexInHeader[j];
				
					if( nCheckIndex < arrData_Check.length && nCheckIndex > -1 )
						arrData_Check[nCheckIndex] = 0;
				}
			}			
			
			m_arrCheckData.add( nRow, arrData_Check );			
			// Posted so the adapter is refreshed on the view's queue rather than during this call.
			m_tableView.post( new Runnable() { public void run() { m_adapterTable.notifyDataSetChanged(); } } );
		}
	}

	@Override
	public void onToggle( CToggleButton tBtn, int nEvent ) 
	{
		boolean bIsOn = false;
		
		// Event 0 means the toggle is on.
		if( nEvent == 0 ) 
			bIsOn = true;
		else
			bIsOn = false;
		
		setToggleCol( tBtn.getId(), bIsOn );
		
		int nLevel = bIsOn ? 1 : 0;
		
		if( m_nViewID > -1 ) App.getInstance().getMPCommon().sendGridToggleClickEvent( m_nViewID, m_nCompID, 2012, 0, tBtn.getId(), nLevel );
	}
}
