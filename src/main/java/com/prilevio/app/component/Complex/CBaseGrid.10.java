package com.prilevio.app.component.Complex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import com.prilevio.app.component.Common.BaseGridParam;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import java.util.ArrayList;
import unnamed.ChangeListener;

public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener, RealDataTimer.RealDataTimerListener, AbsListView.OnScrollListener, ChangeListener, View.OnLongClickListener{
	public class RowGridLayout extends LzFrameLayout{
		
		public ArrayList<View> arrChild;
		public LzFrameLayout layoutFix, layoutScr;
		public CImage layoutFixRight;
		/**
		 * Empty rows skip all layout setup, so layoutFix, layoutScr and layoutFixRight stay null
		 * and only arrChild exists.
		 */
		public RowGridLayout(Context context, boolean bEmptyRow) {
			super(context);
			if(!bEmptyRow){
				this.setLayoutParams(new ListView.LayoutParams(ListView.LayoutParams.MATCH_PARENT, m_param.nCellHeight));
				
				
				layoutFix = new LzFrameLayout(getContext());
				LzFrameParam param1 = new LzFrameParam(m_nFixWidth, ViewGroup.LayoutParams.MATCH_PARENT);
				param1.leftMargin = 0;
				layoutFix.setLayoutParams(param1);
				
				layoutScr = new LzFrameLayout(getContext());
				// A scroll width of 0 means the scrollable part fills the row instead of getting a
				// fixed width.
				LzFrameParam param2 = new LzFrameParam(m_nScrWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : m_nScrWidth, ViewGroup.LayoutParams.MATCH_PARENT);
				// The scrollable part starts where the fixed column ends, so the two never
				// overlap; e.g. m_nFixWidth 120 puts it at left margin 120.
				param2.leftMargin = m_nFixWidth;
				layoutScr.setLayoutParams(param2);
				
				this.addView(layoutFix);
				this.addView(layoutScr);
				
				if(m_param.bUseRightFixView){
					layoutFixRight = new CImage(getContext());
					// Added last, so it draws on top of both parts; it stays null unless
					// bUseRightFixView is set.
					this.addView(layoutFixRight);
				}
				
			}
			arrChild = new ArrayList<View>();
		}
		
	}
	
	public class GridListView extends ListView {
		public GridListView(Context context) {
			super(context);
		}

		@Override
		public void layoutChildren() {
			// An IllegalStateException from layout is printed and not rethrown, so that layout
			// pass just ends early.
			try {
				super.layoutChildren();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}
	
	public class RowData{
		public RowData(int nIndex, String[] arrData){
			this.nIndex= nIndex;
			this.nCurrentIndex= nIndex;
			this.arrData = arrData;
			this.nBackColor = -999999999;
		}
		
		public int nIndex, nCurrentIndex, nBackColor;
		public String[] arrData;
		public int[] arrTextColor;

		/**
		 * arrCellTextColor must have at least as many entries as arrCellType, or the copy throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public void createTextColorArray(){
			arrTextColor = new int[m_param.arrCellType.length];
			for(int i = 0; i < arrTextColor.length; i++){
				arrTextColor[i] = m_param.arrCellTextColor[i];
			}
		}
	}
	
	
	public interface OnGridCheckListener
	{
		public abstract void onCheckGrid(CBaseGrid gv, View view, int index, int selected, Integer value);
	}
	
	public interface OnGridButtonListener
	{
		public abstract void onBtnGrid(CBaseGrid gv, View view, int index, int selected);
	}
	
	public interface OnGridRowSelListener
	{
		public abstract void onItemClick(CBaseGrid gv, View view, int index, long val);
	}
	
	public interface OnGridRowEndListener
	{
		public abstract void onScrollEnd(CBaseGrid gv, int index);
	}
	
	public interface OnGridRowSelInfoListener
	{
		public abstract void onItemClickInfo(CBaseGrid gv, int nIndex, int nCurrentIndex, int index,int count, int state, String szTitle);
	}
	
	public interface OnSortEndListener
	{
		public abstract void onSortEnd(CBaseGrid gv, int nSortIndex);
	}
	
	public BaseGridParam m_param;
	public int m_nFixWidth, m_nScrWidth;
	

}
