/*
 * Implements a two-level drop-down: a button shows the chosen text, and clicking it opens an
 * overlay listing title rows, each of which expands to show its own list of sub items, with a
 * bottom action button under them. setDualComboParam must be called first; it keeps an unscaled
 * copy of the parameters, scales the sizes and builds the view tree. Titles and per-title
 * sub-lists then arrive through setTitleListData and setSubListData. Expanding or collapsing a
 * title restacks every title frame and caps the visible height at nShowCount cells. Picking a sub
 * item updates the button text, closes the overlay and notifies the listener.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.BackKeyinterface;
import com.prilevio.app.component.Common.DualComboParam;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzListView;
import com.prilevio.app.component.Common.LzRelativeLayout;
import com.prilevio.app.component.Common.LzRelativeParam;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CScrollFrame;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.LzDrawUtil;

import java.util.ArrayList;

import unnamed.ChangeListener;
import unnamed.Dispatcher;
import unnamed.ListDispatcher;
import unnamed.ScaleFactor;

/**
 * Serves as its own click, item-click and cell-factory listener for every child view and list, and
 * reacts to scale changes through onItemAdded.
 */
public class CDualCombo extends CFrame implements LzListView.OnItemClickListener, LzListView.onListGetViewListener, ChangeListener
{
	/**
	 * Stays -1 until something is selected; clearDualComboList resets both indexes to -1.
	 */
	public int m_nSelTitleIndex;
	public int m_nSelSubIndex;
	
	/**
	 * This is the caller's own object: conversionParams overwrites its size fields with scaled
	 * values, and setTitleListData writes nTitleCnt and arrTitle into it.
	 */
	public DualComboParam m_param;
		
	public OnDualComboListener m_listerner;
		
	/**
	 * Holds one frame per title; the array index, the title cell id and the list id are all the
	 * title index.
	 */
	public ExpandFrame[] m_arrExpandFrame;
	
	/**
	 * Holds one slot per title, null until setSubListData fills it, so its size always matches the
	 * title count.
	 */
	public ArrayList<String[]> m_arrSubListData;
			
	/**
	 * Static, so every instance shares it; each conversionParams call resets it, and initDualCombo
	 * sets it to zero when there is no bottom button.
	 */
	public static int BTN_MARGIN;
	
	/**
	 * These are scaled in conversionParams and used for list padding in setComboListPosition and
	 * for cell text padding.
	 */
	public static int WIDTH_4;
	
	public static int WIDTH_20;
	
	public static int WIDTH_15;
	
	public static int HEIGHT_10;
	
	//////////////////////////////////////////////////////////////////////
	
	public static final int DIRECTION_DOWN = 0;
	public static final int DIRECTION_UP = 1;
	/**
	 * Read only in setComboListPosition, so a change takes effect the next time the combo button
	 * is clicked.
	 */
	public int m_nDirection;
	
	/**
	 * Updated from the layout width each time setRect runs.
	 */
	public int m_nWidth = 0;
	
	// 다중펼치기 / 단일펼치기.
	public static final int TYPE_DUAL_ALLSCROLL = 0;
	public static final int TYPE_DUAL_ONESCROLL = 1;
	/**
	 * Picks both the container (m_listScroll or m_listLayout) and the expand routine;
	 * initDualCombo sets it before building.
	 */
	public int m_nTypeDual;
	
	/**
	 * Passed to setExpandState to collapse every title.
	 */
	public final static int EXPAND_STATE_NOTHING = -1;
	
	//////////////////////////////////////////////////////////////////////
	
	public ComboCoverView m_coverView;
	public LzFrameLayout m_listViewBG;
	public LzFrameLayout m_btnViewBG;
	public CFrame m_listLayout;
	public CScrollFrame m_listScroll;
	public CButton m_btnCombo;
	public CButton m_btnGroupEdit;
	
	/**
	 * Unscaled clone; conversionParams always reads from it, so repeated scaling starts from the
	 * original values instead of compounding.
	 */
	public DualComboParam m_paramOrg;
	
	
	public interface OnDualComboListener
	{		
		public void onSelected(CDualCombo dualcombo, int nTitleIndex, int nSubIndex);
		public void onBottomBtnClick(CDualCombo dualcombo);
	}
	
	
	public CDualCombo(Context context)
	{
		super(context);
	}

	
	/**
	 * Takes the main activity context from App, so App must already hold one.
	 */
	public CDualCombo()
	{
		super(App.getInstance().getMainActivityContext());
	}
	
	
	public CDualCombo(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	
	/**
	 * Needs m_param set and scaled. Builds button, then overlay -> background -> (title container,
	 * bottom strip -> bottom button); the overlay is not attached here.
	 */
	private void initDualCombo()
	{
		try {
			m_nSelTitleIndex = -1;
			m_nSelSubIndex = -1;
			
			m_nDirection = DIRECTION_DOWN;
			
			m_nTypeDual = TYPE_DUAL_ONESCROLL;
			
			m_arrSubListData = new ArrayList<String []>();
			
			m_btnCombo = new CButton(getContext());
			m_btnCombo.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			m_btnCombo.setBackImage(m_param.nResCombo);
			m_btnCombo.setCompTextColor(Color.BLACK);
			m_btnCombo.setCompTextPadding(m_param.nComboPaddingLeft, m_param.nComboPaddingTop, m_param.nComboPaddingRight, m_param.nComboPaddingBottom);
			m_btnCombo.setTextLengthOpt(CLabel.LABEL_LEN_AUTOFIT);
			m_btnCombo.setLayoutParams(new LzFrameParam(-1, -1));
			m_btnCombo.setOnClickListener(this);
			addView(m_btnCombo);
			
					
			m_coverView = new ComboCoverView(getContext());
			m_coverView.setOnClickListener(this);
			m_coverView.setLayoutParams(new LzFrameParam(-1, -1));
			
			m_listViewBG = new LzFrameLayout(getContext());
			// The zero width is temporary: setComboListPosition replaces these params with the
			// button's width before each showing.
			m_listViewBG.setLayoutParams(new LzFrameParam(0, -2));
			m_listViewBG.setBackgroundDrawable(ImageResource.getImageResource(m_param.nResListBG));
			m_coverView.addView(m_listViewBG);
			
			// 모든 타이틀을 펼쳐서 스크롤뷰가 나오는 형태.
			if (m_nTypeDual == TYPE_DUAL_ALLSCROLL)
			{
				m_listScroll = new CScrollFrame(getContext());
				// Starts at zero height; the expand routines set the real height.
				m_listScroll.setLayoutParams(new LzFrameParam(-1, 0));
				m_listViewBG.addView(m_listScroll);

				m_arrExpandFrame = new ExpandFrame[m_param.nTitleCnt];
				
				for (int i = 0; i < m_arrExpandFrame.length; i++)
				{
					m_arrExpandFrame[i] = createExpandFrame(i);
					m_listScroll.addView(m_arrExpandFrame[i]);
				}
			}
			// 하나의 타이틀만 펼쳐서 보여주는 형태.
			else if (m_nTypeDual == TYPE_DUAL_ONESCROLL)
			{
				m_listLayout = new CFrame(getContext());
				m_listLayout.setLayoutParams(new LzFrameParam(-1, 0));
				m_listViewBG.addView(m_listLayout);
				
				m_arrExpandFrame = new ExpandFrame[m_param.nTitleCnt];
				
				for (int i = 0; i < m_arrExpandFrame.length; i++)
				{
					m_arrExpandFrame[i] = createExpandFrame(i);
					m_listLayout.addView(m_arrExpandFrame[i]);
				}
			}
			
			// 버튼영역이 없을시 패딩을 무시한다.
			if(m_param.nBottomBtnHeight <= 0)
				BTN_MARGIN = 0;
			
			m_btnViewBG = new LzFrameLayout(getContext());
			// Strip height is the button plus a margin above and below, e.g. button 60 and margin
			// 10 give 80.
			m_btnViewBG.setLayoutParams(new LzFrameParam(-1, m_param.nBottomBtnHeight + BTN_MARGIN*2));
			m_btnViewBG.setPadding(BTN_MARGIN);
			m_btnViewBG.setBackgroundDrawable(LzDrawUtil.getRectBorder(0, m_param.nColorTitleLine, 1, 2));
			m_listViewBG.addView(m_btnViewBG);
			
			m_btnGroupEdit = new CButton(getContext());
			m_btnGroupEdit.setCompText(m_param.strBottombtnTitle);
			m_btnGroupEdit.setLayoutParams(new LzFrameParam(-1, m_param.nBottomBtnHeight));
			m_btnGroupEdit.setOnClickListener(this);
			m_btnViewBG.addView(m_btnGroupEdit);
			
			// One empty slot per title keeps sub-list indexes aligned with the frames, so size
			// checks against an index also check the title exists.
			for (int i = 0; i < m_param.nTitleCnt; i++)
			{
				Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchAdd, new Object[]{null});
			}
			
			// Must run after both arrays are filled: it gives every frame its one-cell height,
			// stacks them and places the bottom strip.
			setExpandState(EXPAND_STATE_NOTHING);
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}
	
	
	/**
	 * Frames start at zero height until setExpandState sizes them. Both the title cell and the
	 * list get the title index as id, which onItemClick and getView read back to know the title;
	 * arrTitle needs at least nIndex + 1 entries.
	 */
	private ExpandFrame createExpandFrame(int nIndex)
	{
		ExpandFrame ret = new ExpandFrame(this, m_param.nCellHeight, m_param.nImgWidth, m_param.nImgHeight);
		ret.setLayoutParams(new LzFrameParam(-1, 0));
		ret.m_cellTitle.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorTitleBG, m_param.nColorTitleLine, 1, 8));
		ret.m_cellTitle.m_lblText.setCompTextColor(m_param.nColorTitleText);
		ret.m_cellTitle.m_lblText.setCompText(m_param.arrTitle[nIndex]);
		ret.m_cellTitle.setId(nIndex);
		ret.m_tableView.setId(nIndex);
		ret.m_cellTitle.setOnClickListener(this);
		ret.m_tableView.setOnItemClickListener(this);
		ret.m_tableView.setOnListGetViewListener(this);
		
		return ret;
	}
	
	
	/**
	 * Call once before use. The clone has to happen before conversionParams, which writes scaled
	 * values into the same object the caller passed.
	 */
	public void setDualComboParam(DualComboParam param)
	{
		m_param = param;
		
		// 환산 메소드 호출 전에 백업.
		m_paramOrg = param.clone();
		
		conversionParams();
		initDualCombo();
	}
	
	
	public void setOnDualComboListener(OnDualComboListener listener)
	{
		m_listerner = listener;
	}
	
	
	/**
	 * Removes frames from the container matching the current type, resets both selection indexes
	 * and empties the sub-list store; the button keeps its current text.
	 */
	private void clearDualComboList() throws Throwable
	{
		if (m_nTypeDual == TYPE_DUAL_ALLSCROLL)
		{
			m_listScroll.removeAllViews();
		}
		else if (m_nTypeDual == TYPE_DUAL_ONESCROLL)
		{
			m_listLayout.removeAllViews();
		}
		m_arrExpandFrame = null;
		m_nSelTitleIndex = -1;
		m_nSelSubIndex = -1;
		
		Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchClear, new Object[0]);
	}
	
	
	/**
	 * Replaces all titles; every sub-list goes back to null, so setSubListData must be called
	 * again for each title.
	 */
	public void setTitleListData(String[] arrData)
	{
		try {
			clearDualComboList();
			m_param.nTitleCnt = arrData.length;
			m_param.arrTitle = arrData;
			m_arrExpandFrame = new ExpandFrame[m_param.nTitleCnt];
			
			for (int i = 0; i < m_param.nTitleCnt; i++)
				Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchAdd, new Object[]{null});
			
			for (int i = 0; i < m_arrExpandFrame.length; i++)
			{
				m_arrExpandFrame[i] = createExpandFrame(i);
				if (m_nTypeDual == TYPE_DUAL_ALLSCROLL)
					m_listScroll.addView(m_arrExpandFrame[i]);
				else if (m_nTypeDual == TYPE_DUAL_ONESCROLL)
					m_listLayout.addView(m_arrExpandFrame[i]);
			}
			
			setExpandState(EXPAND_STATE_NOTHING);
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}
	
	
	/**
	 * An index at or past the title count stores nothing.
	 */
	public void setSubListData(int nIndex, String[] arrData)
	{
		try {
			if ((Integer) Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchSize, new Object[0]) > nIndex)
			{
				ListDispatcher.dispatch(m_arrSubListData, ListDispatcher.dispatchSet, new Object[]{nIndex, arrData});
				// The row count must be set before the refresh so the list asks getView for the
				// right number of cells.
				m_arrExpandFrame[nIndex].m_tableView.setListSize(arrData.length);
				m_arrExpandFrame[nIndex].m_tableView.notifyDataSetChanged();
			}
			
			// Collapses every title so the sizes match the new data. Runs even when nIndex was
			// out of range.
			setExpandState(EXPAND_STATE_NOTHING);
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}
	
	
	/**
	 * Stores both indexes unchecked. The button text changes only when that title has a sub-list
	 * long enough, but with bEvent the listener still fires for any non-negative pair, e.g. a
	 * sub-list of 3 with nSubIndex 3 leaves the text and still notifies.
	 */
	public void setSelectedIndex(int nTitleIndex, int nSubIndex, boolean bEvent)
	{
		try {
			m_nSelTitleIndex = nTitleIndex;
			m_nSelSubIndex = nSubIndex;
			
			if (m_arrSubListData != null)
			{
				if (nTitleIndex >= 0 && nSubIndex >= 0)
				{
					if ((Integer) Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchSize, new Object[0]) > nTitleIndex)
					{
						if (Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchGet, new Object[]{nTitleIndex}) != null && ((String []) Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchGet, new Object[]{nTitleIndex})).length > nSubIndex)
						{
							m_btnCombo.setCompText(((String []) Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchGet, new Object[]{nTitleIndex}))[nSubIndex]);
						}
					}
					
					if (bEvent)
					{
						if (m_listerner != null)
							m_listerner.onSelected(this, m_nSelTitleIndex, m_nSelSubIndex);
						
						// Reports only when a view id has been set, meaning above -1.
						if(m_nViewID > -1)
							App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 1, 0);
					}
				}
			}
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}
	
	
	/**
	 * A real index toggles that title. In the all-scroll type, other titles keep their state; in
	 * the one-scroll type, every other title is collapsed first, so at most one is open.
	 * EXPAND_STATE_NOTHING collapses all titles.
	 */
	public void setExpandState(int nIndex) throws Throwable
	{
		// 전체펼치기형태.
		if (m_nTypeDual == TYPE_DUAL_ALLSCROLL)
		{
			if (nIndex == EXPAND_STATE_NOTHING)
			{
				for (int i = 0; i < m_arrExpandFrame.length; i++)
					setExpandAllScroll(i, false);
			}
			else if ((Integer) Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchSize, new Object[0]) > nIndex)
			{
				setExpandAllScroll(nIndex, !m_arrExpandFrame[nIndex].m_bExpand);
			}
		}
		// 단일펼치기형태.
		else if (m_nTypeDual == TYPE_DUAL_ONESCROLL)
		{
			if (nIndex != EXPAND_STATE_NOTHING)
			{
				// The others collapse first so that the toggle below recomputes the total with
				// them at one cell each, which the shrink formula in setExpandOneScroll relies on.
				for (int i = 0; i < m_arrExpandFrame.length; i++)
				{
					if (nIndex != i)
					{
						setExpandOneScroll(i, false);
					}
				}
				// Toggles, so clicking an already open title closes it.
				setExpandOneScroll(nIndex, !m_arrExpandFrame[nIndex].m_bExpand);
			}
			else
			{
				for (int i = 0; i < m_arrExpandFrame.length; i++)
					setExpandOneScroll(i, false);
			}
		}
	}
	
	
	/**
	 * Sets the frame's height, then restacks every frame with top margins, because the container
	 * positions children only by margin. The visible container is capped, and the bottom strip
	 * goes right under it.
	 */
	private void setExpandAllScroll(int nIndex, boolean bExpand) throws Throwable
	{
		m_arrExpandFrame[nIndex].m_bExpand = bExpand;
		
		if (bExpand)
		{
			LzFrameParam frameParam;
			
			frameParam = (LzFrameParam) m_arrExpandFrame[nIndex].getLayoutParams();
			// One extra cell for the title row. Example: 3 sub items at cell height 40 give 160.
			// A title with no sub-list yet shows its title row only.
			String[] arrSub = (String []) Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchGet, new Object[]{nIndex});
			frameParam.height = m_param.nCellHeight * ((arrSub == null ? 0 : arrSub.length) + 1);
			m_arrExpandFrame[nIndex].setLayoutParams(frameParam);
			
			m_arrExpandFrame[nIndex].m_cellTitle.m_imgArrow.setBackImage(m_param.nResArrowUp);
			m_arrExpandFrame[nIndex].m_tableView.notifyDataSetChanged();
		}
		else
		{
			LzFrameParam frameParam;
			
			frameParam = (LzFrameParam) m_arrExpandFrame[nIndex].getLayoutParams();
			frameParam.height = m_param.nCellHeight;
			m_arrExpandFrame[nIndex].setLayoutParams(frameParam);
			
			m_arrExpandFrame[nIndex].m_cellTitle.m_imgArrow.setBackImage(m_param.nResArrowDown);
		}
		
		// Each frame's top margin is the sum of the heights above it, e.g. heights 40, 160, 40
		// give margins 0, 40, 200 and a total of 240.
		int nTotalHeight = 0;
		
		for (int i = 0; i < m_arrExpandFrame.length; i++)
		{
			LzFrameParam frameParam = (LzFrameParam) m_arrExpandFrame[i].getLayoutParams();
			
			if (i == 0)
			{
				frameParam.topMargin = 0;
			}
			else
			{
				frameParam.topMargin = nTotalHeight;
			}
			m_arrExpandFrame[i].setLayoutParams(frameParam);
			
			nTotalHeight += frameParam.height;
		}
		
		// With nShowCount 5 and cell 40, a total of 240 is cut to 200; the frames keep their full
		// heights and only the container shown is shorter.
		if (m_param.nShowCount * m_param.nCellHeight < nTotalHeight)
		{
			nTotalHeight = m_param.nShowCount * m_param.nCellHeight;
		}
		
		LzFrameParam scrollparam = (LzFrameParam) m_listScroll.getLayoutParams();
		scrollparam.height = nTotalHeight;
		m_listScroll.setLayoutParams(scrollparam);
		
		LzFrameParam btnParam = (LzFrameParam) m_btnViewBG.getLayoutParams();
		// Places the bottom strip right under the visible list.
		btnParam.topMargin = nTotalHeight;
		m_btnViewBG.setLayoutParams(btnParam);
	}
	
	
	/**
	 * Same stacking as setExpandAllScroll, but when the opened title pushes the total past the
	 * cap, that title's own frame is shortened instead of the container cutting it off.
	 */
	private void setExpandOneScroll(int nIndex, boolean bExpand) throws Throwable
	{
		m_arrExpandFrame[nIndex].m_bExpand = bExpand;
		
		if (bExpand)
		{
			LzFrameParam frameParam;
			
			frameParam = (LzFrameParam) m_arrExpandFrame[nIndex].getLayoutParams();
			String[] arrSub = (String []) Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchGet, new Object[]{nIndex});
			frameParam.height = m_param.nCellHeight * ((arrSub == null ? 0 : arrSub.length) + 1);
			m_arrExpandFrame[nIndex].setLayoutParams(frameParam);
			
			m_arrExpandFrame[nIndex].m_cellTitle.m_imgArrow.setBackImage(m_param.nResArrowUp);
			m_arrExpandFrame[nIndex].m_tableView.notifyDataSetChanged();
		}
		else
		{
			LzFrameParam frameParam;
			
			frameParam = (LzFrameParam) m_arrExpandFrame[nIndex].getLayoutParams();
			frameParam.height = m_param.nCellHeight;
			m_arrExpandFrame[nIndex].setLayoutParams(frameParam);
			
			m_arrExpandFrame[nIndex].m_cellTitle.m_imgArrow.setBackImage(m_param.nResArrowDown);
		}
		
		int nTotalHeight = 0;
		
		for (int i = 0; i < m_arrExpandFrame.length; i++)
		{
			LzFrameParam frameParam = (LzFrameParam) m_arrExpandFrame[i].getLayoutParams();
			
			if (i == 0)
			{
				frameParam.topMargin = 0;
			}
			else
			{
				frameParam.topMargin = nTotalHeight;
			}
			m_arrExpandFrame[i].setLayoutParams(frameParam);
			
			nTotalHeight += frameParam.height;
		}
		
		// When collapsing, only the container height is cut; frame heights stay as they are.
		if (m_param.nShowCount * m_param.nCellHeight < nTotalHeight)
		{
			nTotalHeight = m_param.nShowCount * m_param.nCellHeight;
			
			// 전체 높이가 최대카운트*셀높이 보다 크면 가장 최근에 펼친 리스트의 높이를 줄인다.
			if (bExpand)
			{
				LzFrameParam frameParam;
				
				frameParam = (LzFrameParam) m_arrExpandFrame[nIndex].getLayoutParams();
				// Shrinks the frame just opened so it fits under the cap. Example: cap 200, cell
				// 40, 3 titles gives this frame 120 (its title row plus two items); with the other
				// two titles at 40, the restacked total is 200.
				frameParam.height = nTotalHeight - (m_param.nCellHeight * (m_arrExpandFrame.length - 1));
				m_arrExpandFrame[nIndex].setLayoutParams(frameParam);
				
				nTotalHeight = 0;
				
				for (int i = 0; i < m_arrExpandFrame.length; i++)
				{
					LzFrameParam nframeParam = (LzFrameParam) m_arrExpandFrame[i].getLayoutParams();
					
					if (i == 0)
					{
						nframeParam.topMargin = 0;
					}
					else
					{
						nframeParam.topMargin = nTotalHeight;
					}
					m_arrExpandFrame[i].setLayoutParams(nframeParam);
					
					nTotalHeight += nframeParam.height;
				}
				
				// Refreshes the list so it lays out in its reduced height.
				m_arrExpandFrame[nIndex].m_tableView.notifyDataSetChanged();
			}
		}
		
		// Sizes the container and moves the bottom strip to the final total.
		LzFrameParam scrollparam = (LzFrameParam) m_listLayout.getLayoutParams();
		scrollparam.height = nTotalHeight;
		m_listLayout.setLayoutParams(scrollparam);
		
		LzFrameParam btnParam = (LzFrameParam) m_btnViewBG.getLayoutParams();
		btnParam.topMargin = nTotalHeight;
		m_btnViewBG.setLayoutParams(btnParam);
	}
	
	
	/**
	 * The overlay counts as shown exactly when it has a parent.
	 */
	public boolean isShowComboList()
	{
		return ((m_coverView != null) && (m_coverView.getParent() != null));
	}
	
	
	/**
	 * The overlay is made focusable while shown; closeComboList and removeViewFromMain clear that
	 * again.
	 */
	private void showComboList()
	{
		// 이미 열려 있으면 먼저 닫는다.
		closeComboList();
		
		MainStartActivity.addView(m_coverView);
		
		m_coverView.setFocusable(true);
		m_coverView.bringToFront();
		

		// Refreshes every list so the cells reflect the current sub-list data.
		for (int i = 0; i < m_arrExpandFrame.length; i++)
		{
			m_arrExpandFrame[i].m_tableView.notifyDataSetChanged();
		}
	}
	
	
	/**
	 * Does nothing when the overlay is not shown; otherwise detaches it from whatever parent holds
	 * it.
	 */
	public void closeComboList()
	{
		try {
			if(isShowComboList())
			{
				Dispatcher.dispatch((ViewGroup)m_coverView.getParent(), Dispatcher.dispatchRemoveView, new Object[]{m_coverView});
				m_coverView.setFocusable(false);
			}
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}

	}
		
	
	/**
	 * Returns the button text, not an index; it stays at the last shown selection until
	 * setSelectedIndex changes it.
	 */
	public String getSelectedString()
	{
		return m_btnCombo.getCompText();
	}
	
	
	public int getSelectedSubIndex()
	{
		return m_nSelSubIndex;
	}
	
	
	public int getSelectedTitleIndex()
	{
		return m_nSelTitleIndex;
	}
	
	
	/**
	 * Every size is computed from m_paramOrg, so calling this again gives the same values for the
	 * same scale. Colors, counts and titles are left as they are.
	 */
	private void conversionParams()
	{
		m_param.nCellHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nCellHeight);
		m_param.nBottomBtnHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nBottomBtnHeight);
		m_param.nImgWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nImgWidth);
		m_param.nImgHeight = ResolutionCtrl.conversionWidth(m_paramOrg.nImgHeight);
		m_param.nComboPaddingLeft = ResolutionCtrl.conversionWidth(m_paramOrg.nComboPaddingLeft);
		m_param.nComboPaddingTop = ResolutionCtrl.conversionWidth(m_paramOrg.nComboPaddingTop);
		m_param.nComboPaddingRight = ResolutionCtrl.conversionWidth(m_paramOrg.nComboPaddingRight);
		m_param.nComboPaddingBottom = ResolutionCtrl.conversionWidth(m_paramOrg.nComboPaddingBottom);
		m_param.nComboCellPaddingLeft = ResolutionCtrl.conversionWidth(m_paramOrg.nComboCellPaddingLeft);
		m_param.nComboCellPaddingTop = ResolutionCtrl.conversionWidth(m_paramOrg.nComboCellPaddingTop);
		
		BTN_MARGIN = ResolutionCtrl.conversionWidth(7);
		WIDTH_4 = ResolutionCtrl.conversionWidth(4);
		WIDTH_15 = ResolutionCtrl.conversionWidth(15);
		WIDTH_20 = ResolutionCtrl.conversionWidth(20);
		HEIGHT_10 = ResolutionCtrl.conversionHeight(10);
	}
	
	
	public void setListDirection(int nDirection)
	{
		m_nDirection = nDirection;
	}
	
	
	/**
	 * Overlay container; when asked to remove itself from the main view it gives up focus.
	 */
	public class ComboCoverView extends LzRelativeLayout implements BackKeyinterface
	{
		public ComboCoverView(Context context)
		{
			super(context);
		}


		@Override
		public void removeViewFromMain()
		{
			// 메인에서 제거를 요청하면 포커스를 해제한다.
			setFocusable(false);
		}
	}
	
	
	/**
	 * The list id is the title index. The selection is stored without an event so the listener
	 * fires once, below, after the overlay has already closed.
	 */
	@Override
	public void onItemClick(LzListView view, View v, int index, long id)
	{
		int nListIndex = view.getId();
		int nSubIndex = index;
		
		setSelectedIndex(nListIndex, nSubIndex, false);
		closeComboList();
		
		if (m_listerner != null)
		{
			m_listerner.onSelected(this, nListIndex, nSubIndex);
		}
		if(m_nViewID > -1)
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 1, 0);
	}


	/**
	 * Uses the list's id as the title index.
	 */
	@Override
	public View getView(LzListView view, int index, View convertView, ViewGroup parent)
	{
		return uptateCellView(view.getId(), index, convertView);
	}
	
	
	/**
	 * Reuses convertView when given and builds a styled cell otherwise. Indexes outside the stored
	 * data get a bare cell with zero image size.
	 */
	private View uptateCellView(int nListIndex, int nSubIndex, View convertView)
	{
		try {
			if ((Integer) Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchSize, new Object[0]) > nListIndex)
			{
				if (((String []) Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchGet, new Object[]{nListIndex})).length > nSubIndex )
				{
					CellDualCombo cell;
					
					if (convertView == null)
					{
						cell = new CellDualCombo(getContext(), this, false, m_param.nImgWidth, m_param.nImgHeight, m_param.nCellHeight);
						cell.setLayoutParams(new AbsListView.LayoutParams(-1, m_param.nCellHeight));
						cell.m_lblText.setCompTextPadding(m_param.nComboCellPaddingLeft, m_param.nComboCellPaddingTop, WIDTH_20, 0);
						cell.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorCellBG, m_param.nColorCellLine, 1, 8));
						cell.m_lblText.setCompTextColor(m_param.nColorCellText);
					}
					else
					{
						// A recycled cell keeps its styling, so only the text is replaced.
						cell = (CellDualCombo) convertView;
					}
					
					String text = ((String []) Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchGet, new Object[]{nListIndex}))[nSubIndex];
					
					cell.m_lblText.setCompText(text);
				
					return cell;
				}
			}
			
			CellDualCombo cell = new CellDualCombo(getContext(), this, false, 0, 0, m_param.nCellHeight);
			
			return cell;
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}
	
	
	/**
	 * Tells the sender apart by comparing it with each known view; any other sender is treated as
	 * a title cell, and a non-negative index read from it is passed to setExpandState.
	 */
	@Override
	public void onClick(View v)
	{
		try {
			if ((Boolean) Dispatcher.dispatch(v, Dispatcher.dispatchEquals, new Object[]{m_btnCombo}))
			{
				// Position is set before attaching so the overlay lays out at the button's current
				// place.
				setComboListPosition();
				showComboList();
			}
			else if ((Boolean) Dispatcher.dispatch(v, Dispatcher.dispatchEquals, new Object[]{m_coverView}))
			{
				closeComboList();
			}
			else if ((Boolean) Dispatcher.dispatch(v, Dispatcher.dispatchEquals, new Object[]{m_btnGroupEdit}))
			{
				if (m_listerner != null)
				{
					m_listerner.onBottomBtnClick(this);
				}
				
				App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
			}
			else
			{
				if ((Integer) Dispatcher.dispatch(v, Dispatcher.dispatchGetIndex, new Object[0]) >= 0)
					setExpandState((Integer) Dispatcher.dispatch(v, Dispatcher.dispatchGetIndex, new Object[0]));
			}
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}
	
	
	/**
	 * Reads this view's place in the main frame. For DIRECTION_DOWN, a button at top 300 with
	 * height 50 puts the list at 350. For DIRECTION_UP, the list aligns to the bottom of its
	 * parent, with a bottom margin equal to the button height. The width matches this view's
	 * current width.
	 */
	private void setComboListPosition()
	{
		Rect btnRect = Util.getPositionInMainFrame(this);
		LzRelativeParam param = new LzRelativeParam(0, -2);
		
		if(m_nDirection == DIRECTION_DOWN)
		{
			param.topMargin = btnRect.top + getLayoutParams().height;
			m_listViewBG.setPadding(WIDTH_4, 0, WIDTH_4, HEIGHT_10);
		}
		else if(m_nDirection == DIRECTION_UP)
		{
			param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			param.bottomMargin = getLayoutParams().height;
			m_listViewBG.setPadding(WIDTH_4, HEIGHT_10, WIDTH_4, 0);
		}
		
		param.leftMargin = btnRect.left;
		param.width = getWidth();
		
		m_listViewBG.setLayoutParams(param);
		
	}
	
	
	/**
	 * Records the new layout width after the parent sets the rectangle.
	 */
	@Override
	public void setRect(float left, float top, float width, float height)
	{
		super.setRect(left, top, width, height);
		
		m_nWidth = (int) getLayoutParams().width;
	}
	
	
	/**
	 * closeComboList has to run before m_coverView is cleared, since it reads that field. The
	 * parent's dealloc runs last, after this class has dropped its own references.
	 */
	@Override
	public void dealloc() {
		try {
			m_btnCombo = null;
			if (m_arrExpandFrame != null) {
				for (int i=0;i<m_arrExpandFrame.length;i++)
					m_arrExpandFrame[i] = null;					
			}
			
			m_arrExpandFrame = null;
			if (m_arrSubListData != null)
				Dispatcher.dispatch(m_arrSubListData, Dispatcher.dispatchClear, new Object[0]);
				
			m_arrSubListData = null;
			
			m_btnGroupEdit = null;
			if (m_coverView != null) {
				closeComboList();
				m_coverView.removeAllViews();					
			}
				
			m_coverView = null;
			
			if (m_listViewBG != null) {
				m_listViewBG.removeAllViews();					
			}
				
			m_listViewBG = null;
			
			if (m_btnViewBG != null) {
				m_btnViewBG.removeAllViews();					
			}
				
			m_btnViewBG = null;
			
			if (m_listLayout != null)
				m_listLayout.removeAllViews();
			
			m_listLayout = null;
			
			if (m_listScroll != null)
				m_listScroll.removeAllViews();
			
			m_listScroll = null;
			
			m_paramOrg = null;
			
			m_param = null;
			
			m_listerner = null;
			
			super.dealloc();
			
		} catch(Throwable t) {
			throw this.rethrowUnchecked(t);
		}
	} 
	
	/**
	 * Casting to the generic T lets a checked Throwable pass through without a throws clause.
	 * Callers write throw rethrowUnchecked(e) so the compiler sees a throw; the method itself
	 * never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
		throw (T) t;
	}


	/**
	 * Rescales from m_paramOrg. Views already built keep their old sizes; the new values apply to
	 * cells created later and to the next height calculation. The overlay is resized only while
	 * detached.
	 */
	@Override
	public void onItemAdded(ScaleFactor ctx) {
		conversionParams();
		
		if( m_coverView!= null && m_coverView.getParent() == null)
			ResolutionCtrl.resizeView(m_coverView);
	}


	/**
	 * Nothing needs undoing when a scale entry is removed.
	 */
	@Override
	public void onItemRemoved(ScaleFactor ctx) {
	}

}
