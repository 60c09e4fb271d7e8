/*
 * Wraps an Android ListView that fills this frame and feeds it a row count and rows built by the
 * caller's onListGetViewListener, through a ListAdapter created by the first setListSize. On each
 * scroll, onScroll records the visible row range and refreshes the row height m_nCellHeight. It
 * then gives OnListScrollListener a pixel offset from getListScrollY and a STATE_ value from
 * getListState. Clicks pass from the inner list to OnItemClickListener, and an optional fixed
 * footer sits over the frame's bottom, matched by bottom padding on the list. The get-view
 * listener must be set before rows are built, because getView calls it without a null check.
 */
package com.prilevio.app.component.Common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.ChangeListener;
import unnamed.ListViewDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.ScaleFactor;
import unnamed.SdkCallDispatcher;
import unnamed.ViewDispatcher;

public class LzListView extends CFrame implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, ChangeListener {
	public static final int STATE_FIRST 	= 1;
	public static final int STATE_SCROLL 	= 2;
	public static final int STATE_END 		= 3;
	public static final int STATE_NONE		= 4;

	public interface onListGetViewListener {
		public View getView(LzListView lListView, int nPos, View vConvertView, ViewGroup vParent);
	}
	
	/**
	 * Row count the adapter reports; getListCount turns a negative value into 0, so -3 gives 0 and
	 * 12 gives 12.
	 */
	public int m_nListSize;
	public ListView m_listView;
	/**
	 * Null until the first setListSize, so before then the notify methods do nothing and clear
	 * only resets the count.
	 */
	public ListAdapter m_adaqpter;
	public onListGetViewListener m_listenerGetView;
	public OnListScrollListener m_listenerScroll;
	public OnItemClickListener m_listenerItemClick;
	
	public LzListView(Context context) {
		super(context);
		initListView();
	}
	
	/**
	 * Sets up the inner list through the dispatchers under keys for divider height 0, a selector
	 * from getRectBorder(0, 0, 0), no vertical scrollbar, a fading edge of 15 scaled by
	 * ResolutionCtrl.conversionHeight, and a cache colour hint built from rgbKey with 99, 99, 99.
	 */
	private void initListView() {
		try {
			m_listView = new ListView(getContext());
			addView(m_listView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			ReflectiveDispatcher.invoke(m_listView, ReflectiveDispatcher.setDividerHeightKey, new Object[]{0});
			SdkCallDispatcher.invoke(m_listView, SdkCallDispatcher.setSelectorKey, new Object[]{LzDrawUtil.getRectBorder(0, 0, 0)});
			ReflectiveDispatcher.invoke(m_listView, ReflectiveDispatcher.setVerticalScrollBarEnabledKey, new Object[]{false});
			ListViewDispatcher.invoke(m_listView, ListViewDispatcher.setFadingEdgeLengthKey, new Object[]{ResolutionCtrl.conversionHeight(15)});
			int nBackColor = (Integer)ViewDispatcher.invoke(null, ViewDispatcher.rgbKey, new Object[]{99, 99, 99});
			ListViewDispatcher.invoke(m_listView, ListViewDispatcher.setCacheColorHintKey, new Object[]{nBackColor});
			m_bHasFixedFooterView = false;
			m_nListSize = 0;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	public int getListCount() {
		return m_nListSize >= 0 ? m_nListSize : 0;
	}
	
	/**
	 * Only the first call creates and attaches the adapter; later calls just store the new count
	 * without notifying, so a follow-up notifyDataSetChanged is what makes the list redraw.
	 */
	public void setListSize(int nSize) {
		try {
			m_nListSize = nSize;
			if (m_adaqpter == null) {
				m_adaqpter = new ListAdapter();
				ReflectiveDispatcher.invoke(m_listView, ReflectiveDispatcher.setAdapterKey, new Object[]{m_adaqpter});
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	public void clear() {
		m_nListSize = 0;
		if (null != m_adaqpter) 
			m_adaqpter.notifyDataSetChanged();
	}
	
	public void notifyDataSetChanged() {
		if (null != m_adaqpter)
			m_adaqpter.notifyDataSetChanged();

	}
	/**
	 * Refreshes only when idx lies in m_nStartRow..m_nEndRow with both ends included: with start 5
	 * and end 12, indexes 5 to 12 refresh and 4 or 13 do nothing. Both bounds stay 0 until the
	 * first onScroll.
	 */
	public void notifyDataSetChanged(int idx) {
		if (null == m_adaqpter || m_nStartRow > idx || m_nEndRow < idx) return;
		m_adaqpter.notifyDataSetChanged();
	}
	
	public void notifyDataSetInvalidated() {
		if(null==m_adaqpter) return;
		m_adaqpter.notifyDataSetInvalidated();
	}
	
	public void setDividerHeight(int nHeight) throws Throwable {
		ReflectiveDispatcher.invoke(m_listView, ReflectiveDispatcher.setDividerHeightKey, new Object[]{nHeight});
	}

	public void setOnListGetViewListener(onListGetViewListener listenerGetView) {
		m_listenerGetView = listenerGetView;
	}
	
	public void setSelection(int nIndex) {
		try {
			ListViewDispatcher.invoke(m_listView, ListViewDispatcher.setSelectionKey, new Object[]{nIndex});
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	/**
	 * Set by onScroll to the first visible position and to that position plus the visible count,
	 * so the end is one past the last visible row; first item 4 with 6 visible rows gives an end
	 * of 10.
	 */
	public int m_nStartRow;
	public int m_nEndRow;
	/**
	 * Row height in pixels, 0 until measured. It is set by the first built row and re-read from
	 * the first child of the inner list while scrolling.
	 */
	public int m_nCellHeight;
	public boolean m_bHasFixedFooterView;
	public View mFixedFooterView;

	// Scroll offset in pixels: rows above the first visible one times the cell height, minus the first child's top
	private int getListScrollY() throws Throwable {
		View c = m_listView.getChildAt(0); 
    	if (c == null) {
    		return 0;
    	}
    	
    	// Re-reads the first child's heightKey value so the offset uses the current row height.
    	if (m_nCellHeight != (Integer)ViewDispatcher.invoke(c, ViewDispatcher.heightKey, new Object[0])) {
			m_nCellHeight = (Integer)ViewDispatcher.invoke(c, ViewDispatcher.heightKey, new Object[0]);
        } 
        
        // Treats every row as the same height: with height 60, first visible position 3 and a
        // child top of -20, the offset is 180 - (-20) = 200.
        int listH = m_nCellHeight*((Integer)ReflectiveDispatcher.invoke(m_listView, ReflectiveDispatcher.firstVisiblePositionKey, new Object[0]));
        int visiH = (Integer)ListViewDispatcher.invoke(c, ListViewDispatcher.childTopKey, new Object[0]); 
    	return listH-visiH;
	}
	
    public int getListState() throws Throwable {
    	if (m_nCellHeight <= 0) {
    		return STATE_NONE;
    	}
    	
    	int listScrollY = getListScrollY();
    	// Rows that fit in the frame plus one; a 500 px frame with 60 px rows gives 500/60 + 1 =
    	// 9.
    	int viewCellMax = getHeight()/m_nCellHeight+1;
    	
    	// all rows fit on screen
    	if (getListCount()*m_nCellHeight <= getHeight()) {
    		return STATE_NONE;
    	}
    	
    	if (listScrollY <= 0+10) {
    		return STATE_FIRST;
    	}
    	
    	// The end threshold is (count - viewCellMax) rows plus half a row: 20 rows of 60 px with
    	// viewCellMax 9 give 11*60 + 30 = 690, so offsets of 690 or more give STATE_END. Offsets
    	// up to 10 px still count as the top.
    	if (listScrollY >= (getListCount()-viewCellMax)*m_nCellHeight + m_nCellHeight/2 ) {
    		return STATE_END;
    	}
    	
    	return STATE_SCROLL;
    }
    
    /**
     * Stores the listener and registers this object with the inner list so onScroll runs;
     * setVisibleUpdate can later detach or re-register it.
     */
    public void setOnListScrollListener(OnListScrollListener listener) throws Throwable {
    	m_listenerScroll = listener;
    	
    	ReflectiveDispatcher.invoke(m_listView, ReflectiveDispatcher.setOnScrollListenerKey, new Object[]{this});
    }
    
    /**
     * Reports getListCount as the count and hands every row to m_listenerGetView; getItem is null
     * and getItemId is 0 for every position, so item data stays with the caller.
     */
    public class ListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return getListCount();
		}

		@Override
		public Object getItem(int nPosition) {
			return null;
		}

		@Override
		public long getItemId(int nPosition) {
			return 0;
		}

		@Override
		public View getView(int nPosition, View vConvertView, ViewGroup parent) {
			try {
				View view = m_listenerGetView.getView(LzListView.this, nPosition, vConvertView, parent);
				// Only a row built while m_nCellHeight is still 0 sets it; onScroll and
				// getListScrollY later replace it with the first child's height.
				if (0 == m_nCellHeight) {
					m_nCellHeight = (Integer)ViewDispatcher.invoke(view, ViewDispatcher.heightKey, new Object[0]);
				}
				return view;
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}
    }
	    
	public boolean getHidden() {
		boolean bRet = false; 
		if (getVisibility() != View.VISIBLE) {
			bRet = true;
		}
		return bRet;
	}
	
	public void setHidden(boolean bHidden) {
		int nVisible = View.VISIBLE;
		if (bHidden) nVisible = View.GONE;
		
		setVisibility(nVisible);
	}

	public void setHidden(int nVisible) {		
		setVisibility(nVisible);
	}
	
	@Override
	public void setEnabled(boolean bEnable) {
		LzDrawUtil.setChangeShadowColor((bEnable)?0:1, this, null, null, null);
		super.setEnabled(bEnable);
	}
	
	@Override
	public void dealloc() {
		try {
			m_adaqpter = null;
			m_listenerGetView = null;
			m_listenerScroll = null;
			
			ReflectiveDispatcher.invoke(m_listView, ReflectiveDispatcher.setAdapterKey, new Object[]{null});
			ReflectiveDispatcher.invoke(m_listView, ReflectiveDispatcher.setOnScrollListenerKey, new Object[]{null});
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		try {
			// Stored first so that notifyDataSetChanged(int) sees the new range even when no
			// scroll listener is set.
			m_nStartRow = firstVisibleItem;
			m_nEndRow = firstVisibleItem + visibleItemCount;

			// The row height is refreshed before getListScrollY and getListState run, so both use
			// the height of the row now on top.
			if (m_listView.getChildCount() > 0) {
				View c = m_listView.getChildAt(0); 
		    	if (m_nCellHeight != (Integer)ViewDispatcher.invoke(c, ViewDispatcher.heightKey, new Object[0])) {
					m_nCellHeight = (Integer)ViewDispatcher.invoke(c, ViewDispatcher.heightKey, new Object[0]);
		        }
			}
			
			// Offset and state are worked out only when a scroll listener is set, and onScrollY
			// always comes before onScrollState.
			if (m_listenerScroll != null) {
				int listScrollY = getListScrollY();
				m_listenerScroll.onScrollY(this, firstVisibleItem, listScrollY);
				
				m_listenerScroll.onScrollState(this, getListState());
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * onScrollY gets the first visible position and the pixel offset from getListScrollY;
	 * onScrollState gets one of the STATE_ values.
	 */
	public interface OnListScrollListener {
		public void onScrollY(LzListView listView, int nPosition, int scrollY);
		
		public void onScrollState(LzListView listView, int nState);
	}
	
    /**
     * Registers this object with the inner list under setOnItemClickKey, so clicks arrive in
     * onItemClick and go on to the stored listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
    	try {
    		m_listenerItemClick = listener;
    		ListViewDispatcher.invoke(m_listView, ListViewDispatcher.setOnItemClickKey, new Object[]{this});
    	} catch (Throwable e) {
    		throw rethrow(e);
    	}
    }
    
    public interface OnItemClickListener {
    	public void onItemClick(LzListView listView, View viewItem, int nPosition, long id);
    }
    
    @Override
    public void setFadingEdgeLength(int length) {
    	try {
    		ListViewDispatcher.invoke(m_listView, ListViewDispatcher.setFadingEdgeLengthKey, new Object[]{length});
    	} catch (Throwable e) {
    		throw rethrow(e);
    	}
    }
    

	@Override
	public void setBackgroundDrawable(Drawable background) {
		try {
			if (null != background) {
				Drawable back = getBackground();
				if (null != back) {
					ViewDispatcher.invoke(back, ViewDispatcher.setCallbackKey, new Object[]{null});
					setBackgroundDrawable(null);
				}
			}
			super.setBackgroundDrawable(background);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
		m_listenerItemClick.onItemClick(this, view, pos, id);	
	}
	

	public boolean hasFixedFooterView(){
		return m_bHasFixedFooterView;
	}
	
	/**
	 * A null view only clears the flag and leaves any earlier footer in place. Otherwise the
	 * footer's layout-params height becomes the inner list's bottom padding, with the other
	 * padding kept. The footer is then placed by top margin, so an 800 px frame with a 100 px
	 * footer puts it at 800 - 100 - 10 = 690. This view's and the footer's layout params must both
	 * be FrameLayout.LayoutParams for the casts to hold.
	 */
	public void addFixedFooterView(View view) throws Throwable {
		if(view==null){
			m_bHasFixedFooterView = false;
		}else{
			m_bHasFixedFooterView = true;
			FrameLayout.LayoutParams thisLP = (FrameLayout.LayoutParams)getLayoutParams();
			int height = ((android.widget.FrameLayout.LayoutParams)(android.view.ViewGroup.LayoutParams)ViewDispatcher.invoke(view, ViewDispatcher.viewLayoutParamsKey, new Object[0])).height;
			ListViewDispatcher.invoke(m_listView, ListViewDispatcher.setPaddingKey, new Object[]{SdkCallDispatcher.invoke(m_listView, SdkCallDispatcher.paddingLeftKey, new Object[0]), SdkCallDispatcher.invoke(m_listView, SdkCallDispatcher.paddingTopKey, new Object[0]), SdkCallDispatcher.invoke(m_listView, SdkCallDispatcher.paddingRightKey, new Object[0]), height});
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)(android.view.ViewGroup.LayoutParams)ViewDispatcher.invoke(view, ViewDispatcher.viewLayoutParamsKey, new Object[0]);
			lp.topMargin = thisLP.height - height - 10;
			ViewDispatcher.invoke(view, ViewDispatcher.setLayoutParamsKey, new Object[]{lp});
			addView(view);
			mFixedFooterView = view;
		}
	}	
		
	/**
	 * Reapplies the padding and top margin from addFixedFooterView to the stored footer without
	 * adding it again, so it needs an earlier non-null addFixedFooterView.
	 */
	public void resetFixedFooterView() throws Throwable {
		FrameLayout.LayoutParams thisLP = (FrameLayout.LayoutParams)getLayoutParams();
		int height = ((android.widget.FrameLayout.LayoutParams)(android.view.ViewGroup.LayoutParams)ViewDispatcher.invoke(mFixedFooterView, ViewDispatcher.viewLayoutParamsKey, new Object[0])).height;
		ListViewDispatcher.invoke(m_listView, ListViewDispatcher.setPaddingKey, new Object[]{SdkCallDispatcher.invoke(m_listView, SdkCallDispatcher.paddingLeftKey, new Object[0]), SdkCallDispatcher.invoke(m_listView, SdkCallDispatcher.paddingTopKey, new Object[0]), SdkCallDispatcher.invoke(m_listView, SdkCallDispatcher.paddingRightKey, new Object[0]), height});
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)(android.view.ViewGroup.LayoutParams)ViewDispatcher.invoke(mFixedFooterView, ViewDispatcher.viewLayoutParamsKey, new Object[0]);
		lp.topMargin = thisLP.height - height - 10;
		ViewDispatcher.invoke(mFixedFooterView, ViewDispatcher.setLayoutParamsKey, new Object[]{lp});
	}	
	
	// detaches the adapter while the change runs
	@Override
	public void onItemAdded(ScaleFactor factor) {
		try {
			ReflectiveDispatcher.invoke(m_listView, ReflectiveDispatcher.setAdapterKey, new Object[]{null});
			// The fading edge is set again to the same scaled 15 used in initListView.
			ListViewDispatcher.invoke(m_listView, ListViewDispatcher.setFadingEdgeLengthKey, new Object[]{ResolutionCtrl.conversionHeight(15)});
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	// reattaches the adapter once the change is done
	@Override
	public void onItemRemoved(ScaleFactor factor) {
		try {
			ReflectiveDispatcher.invoke(m_listView, ReflectiveDispatcher.setAdapterKey, new Object[]{m_adaqpter});
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	public void addHeaderView(View view) throws Throwable {
		SdkCallDispatcher.invoke(m_listView, SdkCallDispatcher.addHeaderKey, new Object[]{view});
	}
	
	public void removeAllViewsForListView() throws Throwable {
		SdkCallDispatcher.invoke(m_listView, SdkCallDispatcher.removeAllViewsKey, new Object[0]);
	}
	
	public void addFooterView(View view) throws Throwable {
		SdkCallDispatcher.invoke(m_listView, SdkCallDispatcher.addFooterKey, new Object[]{view});
	}
	
	public ListView getListView() {
		return m_listView;
	}

	/**
	 * true registers this object as the inner list's scroll listener and false detaches it,
	 * pausing onScroll updates; m_listenerScroll itself is kept.
	 */
	public void setVisibleUpdate(boolean bShow) throws Throwable {
		if(bShow)ReflectiveDispatcher.invoke(m_listView, ReflectiveDispatcher.setOnScrollListenerKey, new Object[]{this});
		else ReflectiveDispatcher.invoke(m_listView, ReflectiveDispatcher.setOnScrollListenerKey, new Object[]{null});
	}

	// Rethrows any throwable unchecked, so callers need not declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
