/*
 * Builds a horizontally scrolling tab bar: a row of CLabel tabs inside a CArrowHScrollView, with
 * optional separator images between tabs, per-tab rotation images drawn over the row, and left and
 * right arrow images that the scroll view toggles through onChangeArrow. Setup runs in order:
 * initComponent creates the lists and the view tree, then setTabCount creates the labels and
 * per-tab style arrays and calls setBtnSize to lay them out. The style setters all funnel into
 * setView, which restyles every tab from the shared arrays and m_nSelectIndex. On touch release,
 * setMoveWidthScroll animates the scroll to a page boundary with a Timer that posts 20 px steps to
 * a Handler.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Common.LzRelativeLayout;
import com.prilevio.app.component.Common.LzRelativeParam;
import com.prilevio.app.component.Simple.CArrowHScrollView;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.util.LzDrawUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ScaleFactor;
import unnamed.ChangeListener;
import unnamed.StringDecoder;

public class CTabbar extends CFrame implements CArrowHScrollView.OnChangeArrowListener, CArrowHScrollView.OnHScrollListener, View.OnTouchListener, ChangeListener {
	/**
	 * Indexes accepted by getNetworkData; 0 returns the selected text, 1 the selected index as
	 * text, and 2 the selected key.
	 */
	public static final int		DATA_IDX_COMP_TABBAR_VALUE                     = 0;
	public static final int		DATA_IDX_COMP_TABBAR_INDEX                     = 1;
	public static final int		DATA_IDX_COMP_TABBAR_KEY                       = 2;
	
	/**
	 * Per-tab captions from setCaptionList, sized to m_nTabMaxCnt; setHintList prefixes each hint
	 * with these.
	 */
	public String[]				m_arrCaptionList;
	
	public CArrowHScrollView		m_scrollViewTabbar;
	public ArrayList<CLabel>		m_arrTabBtn;
	public LzLinearLayout		m_linearLayout;
	public LzRelativeLayout		m_relativeLayout;
	public LzRelativeLayout		m_relativeLayoutImg;
	
	public CImage				m_arrowLeft;
	public CImage				m_arrowRight;
	
	public ArrayList<CImage>		m_arrTabSeparate;
	public ArrayList<CImage>		m_arrTabRotationImg;
	
	public OnTabBarListener		m_tabListener;
	
	/**
	 * Sizes as given to setBtnSize, before ResolutionCtrl conversion; conversionParams derives
	 * m_nTabHeight, m_nTabWidth and m_nTabMargin from them again on every resolution change.
	 */
	public int					m_nTabHeightOrg;
	public int					m_nTabWidthOrg;
	public int					m_nTabMarginOrg;
	
	public int						m_nArrowBgColorLeft;
	public int						m_nArrowBgColorRight;
	
	public int						m_nArrowBgImageLeft;
	public int						m_nArrowBgImageRight;
	
	public int						m_nTabHeight;
	public int						m_nTabWidth;
	/**
	 * Width from this view's layout params, refreshed in setRect and conversionParams; auto-sized
	 * tabs divide it among m_nTabShowCnt tabs.
	 */
	public int						m_nTabBarWidth;
	public int						m_nTabMargin;
	public int						m_nTabSepImage;
	
	/**
	 * Total number of tabs created, and the loop bound for every per-tab array and list, so arrays
	 * passed to the list setters need at least this many entries.
	 */
	public int					m_nTabMaxCnt;
	/**
	 * Tabs visible per page; it sets automatic tab width and the page width used when scrolling.
	 */
	public int					m_nTabShowCnt;
	public int						m_nSelectIndex;
	
	/**
	 * Background image resource per tab, unselected and selected; a selected value of -1 together
	 * with default text makes onClick ignore that tab.
	 */
	public int[]					m_arrTabResource;
	public int[]					m_arrTabSelResource;
	
	public int						m_nTabTextSize;
	public int						m_nTabSelTextSize;
	
	public int[]					m_arrTabTextColor;
	public int[]					m_arrTabSelTextColor;
	
	public boolean				m_visibleArrow;
	public boolean				m_bApplyTouchDown;
	public boolean					m_bClickAlways;
	public ArrayList<String>		m_arrTextList;
	public ArrayList<String>		m_arrKeyList;
	
	public boolean					m_bUseSetTextSize;
	public int[]					m_arrTabTextSize;
	// 'MoveWidth' Scroll
	public int						mFirstScrollX;
	/**
	 * Scroll x read on release and then stepped by the timer task until it reaches mMoveScrollX,
	 * the page boundary chosen in setMoveWidthScroll.
	 */
	public int						mCurScrollX;
	public int						mMoveScrollX;
	
	public int						mMaxScrollX;
	
	/**
	 * mFirstTouch marks that mFirstScrollX was captured for this gesture; mDown is false after
	 * DOWN and true after MOVE, so a release with no move does not animate; mIsRight is the step
	 * direction.
	 */
	public boolean					mFirstTouch;
	public boolean					mDown;
	public boolean					mIsRight;
	
	/**
	 * Live while a page animation runs; a non-null mHandler stops setMoveWidthScroll from starting
	 * a second timer, and stopTimer clears all three.
	 */
	public Handler					mHandler;
	public Timer					mTimer;
	public TimerTask				mSendTimer;
	
	public static interface OnTabBarListener {
		public void onTabClick(final CTabbar view, final CLabel labView, final int idx);
	}
	
	public CTabbar() {
	}
	
	public CTabbar(Context context) {
		super(context);
	}
	
	public CTabbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void applyTouchDown(boolean bApply) {
		m_bApplyTouchDown = bApply;
	}
	
	public int getArrowLeftBackColor() {
		return m_nArrowBgColorLeft;
	}
	
	public int getArrowLeftBackImage() {
		return m_nArrowBgImageLeft;
	}
	
	public int getArrowRightBackColor() {
		return m_nArrowBgColorRight;
	}
	
	public int getArrowRightBackImage() {
		return m_nArrowBgImageRight;
	}
	
	public boolean getArrowVisible() {
		return m_visibleArrow;
	}
	
	/**
	 * Returns the key at idx; the list's get throws for an index outside the keys set by
	 * setKeyList.
	 */
	public String getKey(int idx) {
		if(m_arrKeyList != null) {
			return m_arrKeyList.get(idx);
		}
		return StringDecoder.decode(-823154685, -188209421, 521462644, -1849512474, new byte[0], false);
	}
	
	public String[] getKeyList() {
		if(m_arrKeyList != null && m_arrKeyList.size() > 0) {
			return m_arrKeyList.toArray(new String[0]);
		} else {
			return null;
		}
	}

	public int[] getSelectImageList() {
		return m_arrTabSelResource;
	}
	
	public int[] getSelectTextColorList() {
		return m_arrTabSelTextColor;
	}
	
	public int getSelectedIndex() {
		return m_nSelectIndex;
	}
	
	public String getSelectedKey() {
		// The decoded default is returned only when the key list is null or no tab is selected; an
		// index past the key list's end throws.
		if(m_arrKeyList != null && m_nSelectIndex >= 0) {
			return m_arrKeyList.get(m_nSelectIndex);
		}
		
		return StringDecoder.decode(-823154685, -188209421, 521462644, -1849512474, new byte[0], false);
	}
	
	public String getSelectedString() {
		if( m_arrTextList != null && m_nSelectIndex >= 0 ) {
			return m_arrTextList.get(m_nSelectIndex);
		}
		
		return StringDecoder.decode(-823154685, -188209421, 521462644, -1849512474, new byte[0], false);
	}
	
	public int getShowCount() {
		return m_nTabShowCnt;
	}
	
	public int getTabHeight() {
		return m_nTabHeight;
	}
	
	public int getTabMargin() {
		return m_nTabMargin;
	}
	
	public int getTabMaxCount() {
		return m_nTabMaxCnt;
	}
	
	public int getTabSelTextSize() {
		return m_nTabSelTextSize;
	}
	
	public int getTabSepImage() {
		return m_nTabSepImage;
	}
	
	public int getTabTextSize() {
		return m_nTabTextSize;
	}
	
	public int getTabWidth() {
		return m_nTabWidth;
	}
	
	public String[] getTextList() {
		if(m_arrTextList != null && m_arrTextList.size() > 0) {
			return m_arrTextList.toArray(new String[0]);
		} else {
			return null;
		}
	}
	
	public int[] getUnSelectImageList() {
		return m_arrTabResource;
	}
	
	public int[] getUnSelectTextColorList() {
		return m_arrTabTextColor;
	}
	
	@Override
	public String getNetworkData(int idx) {
		// Starts from the same decoded default as the getters, so an idx other than the three
		// constants returns it unchanged.
		String value = StringDecoder.decode(-823154685, -188209421, 521462644, -1849512474, new byte[0], false);
		switch (idx) {
			case DATA_IDX_COMP_TABBAR_VALUE:
				value = getSelectedString();
				break;
				
			case DATA_IDX_COMP_TABBAR_INDEX:
				// The index is appended to that decoded value to turn it into a String.
				value = new StringBuilder().append(StringDecoder.decode(-823154685, -188209421, 521462644, -1849512474, new byte[0], false)).append(getSelectedIndex()).toString();
				break;
				
			case DATA_IDX_COMP_TABBAR_KEY:
				value = getSelectedKey();
				break;
		}
		
		return value;
	}
	
	@Override
	public void initComponent(int nWidth, int nHeight) {
		// setDefault must run before initTabbar and before setTabCount, since both use the lists
		// and defaults it creates.
		super.initComponent(nWidth, nHeight);
		
		setDefault();
		initTabbar();
	}
	
	@Override
	public void onChangeArrow(int state) {
		// With arrows turned off by setArrowVisible, the scroll view's state is ignored and both
		// stay hidden.
		if(!m_visibleArrow) {
			return;
		}
		
		// The state acts as two bits, 2 showing the left arrow and 1 the right, so 3 shows both
		// and 0 neither; other values leave the arrows unchanged.
		switch(state) {
			case 0:
				m_arrowLeft.setVisible(false);
				m_arrowRight.setVisible(false);
				break;
				
			case 1:
				m_arrowLeft.setVisible(false);
				m_arrowRight.setVisible(true);
				break;
				
			case 2:
				m_arrowLeft.setVisible(true);
				m_arrowRight.setVisible(false);
				break;
				
			case 3:
				m_arrowLeft.setVisible(true);
				m_arrowRight.setVisible(true);
				break;
		}
	}
	
	@Override
	public void onClick(View v) {
		// Finds which tab label was clicked by comparing the view against each label.
		for (int i = 0; i < m_nTabMaxCnt; i++) {
			if(v.equals(m_arrTabBtn.get(i))) {
				// A click on the already selected tab is dropped unless setClickAlways(true) was
				// set.
				if(!m_bClickAlways && m_nSelectIndex == i) {
					break;
				}
				
				// A tab is also skipped when its text equals the decoded default and its selected
				// image is -1.
				if( m_arrTabBtn.get(i).getCompText().equals(StringDecoder.decode(-823154685, -188209421, 521462644, -1849512474, new byte[0], false)) == true && m_arrTabSelResource[i] == -1 ) {
					break;
				}
				
				setSelectIndex(i);
				break;
			}
		}
	}
	
	@Override
	public void onScrollX(int scrollX) {
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Lets the parent keep intercepting touches while the tab bar scrolls.
		requestDisallowInterceptTouchEvent(false);
		switch(event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mDown = false;
				break;

			case MotionEvent.ACTION_MOVE:
				// The first MOVE of a gesture records the starting scroll x that
				// setMoveWidthScroll compares against on release.
				if (!mFirstTouch) {
					mFirstTouch = true;
					mFirstScrollX = m_scrollViewTabbar.getScrollX();
				}

				mDown = true;
				break;
				
			case MotionEvent.ACTION_UP:
				// Resets for the next gesture; setMoveWidthScroll still sees the mDown left by the
				// previous event, so a DOWN followed straight by UP keeps it false and skips the
				// animation.
				mFirstTouch = false;
				setMoveWidthScroll();
				mDown = true;
				// 터치 종료 후 같은 위치에 DOWN 이벤트를 다시 전달
				MotionEvent downEvt = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, event.getX(), event.getY(), 0);
				dispatchTouchEvent(downEvt);
				break;
		}
		
		// Returning false leaves the event for the scroll view's own handling.
		return false;
	}
	
	public void setArrowBackColor(int leftColor, int rightColor) {
		m_arrowLeft.setBackgroundDrawable(LzDrawUtil.getArrowLeft(leftColor));
		m_arrowRight.setBackgroundDrawable(LzDrawUtil.getArrowRight(rightColor));
	}
	
	public void setArrowBackImage(int leftImage, int rightImage) {
		m_arrowLeft.setBackImage(leftImage);
		m_arrowRight.setBackImage(rightImage);
	}
	
	public void setArrowVisible(boolean visible) {
		m_visibleArrow = visible;
		if(!m_visibleArrow) {
			m_arrowLeft.setVisible(false);
			m_arrowRight.setVisible(false);
		}
	}
	
	public void setBtnSize(int nTabWidth, int nTabHeight, int nTabMargin) {
		// With no visible-tab count the auto width would divide by zero in conversionParams, so
		// nothing is laid out.
		if(m_nTabShowCnt == 0) {
			return;
		}
		m_nTabWidthOrg = nTabWidth;
		m_nTabHeightOrg = nTabHeight;
		m_nTabMarginOrg = nTabMargin;
		
		conversionParams();
		
		// The row's full width, wider than the bar when tabs outnumber the visible count; for
		// example 5 tabs of 200 with a margin of 10 give 200*5 + 10*4 = 1040.
		int nImgLayoutWidth = m_nTabWidth * m_nTabMaxCnt + m_nTabMargin * (m_nTabMaxCnt - 1);
		m_relativeLayoutImg.setLayoutParams(new LzFrameParam(nImgLayoutWidth, ViewGroup.LayoutParams.MATCH_PARENT));
		
		// Clears the row and re-adds each label followed by a separator image as wide as the
		// margin, with none after the last tab.
		m_linearLayout.removeAllViews();
		for (int i = 0; i < m_nTabMaxCnt; i++) {
			m_arrTabBtn.get(i).setRectOrigin(0, 0, m_nTabWidth, m_nTabHeight);
			m_linearLayout.addView(m_arrTabBtn.get(i));
			
			if(m_nTabMargin > 0 && i < m_nTabMaxCnt - 1) {
				CImage imgView = new CImage(getContext());
				imgView.setLayoutParams(new LzFrameParam(m_nTabMargin, m_nTabHeight));
				m_arrTabSeparate.add(imgView);
				m_linearLayout.addView(m_arrTabSeparate.get(i));
			}
		}
	}
	
	public void setCaptionList(String[] list) {
		m_arrCaptionList = new String[m_nTabMaxCnt];
		for (int i = 0; i < m_nTabMaxCnt; i++) {
			CLabel labView = m_arrTabBtn.get(i);
			// A list longer than the tab count sets nothing, so every caption stays null.
			if(list.length <= m_nTabMaxCnt && i < list.length) {
				m_arrCaptionList[i] = list[i];
				labView.setContentDescription(list[i]);
			}
		}
	}
	
	public void setClickAlways(boolean bClick) {
		m_bClickAlways = bClick;
	}
	
	public void setCompTextColor(int nTabColor, int nSelColor) {
		for (int i = 0; i < m_nTabMaxCnt; i++) {
			m_arrTabTextColor[i] = nTabColor;
			m_arrTabSelTextColor[i] = nSelColor;
		}
		
		setView();
	}
	
	public void setCompTextSize(int nTabSize, int nSelSize) {
		m_nTabTextSize = nTabSize;
		m_nTabSelTextSize = nSelSize;
		
		setView();
	}
	
	@Override
	public void setEnable(boolean isEnable) {
		super.setEnable(isEnable);
		// Also turns off scrolling and every tab label, not just the frame.
		m_scrollViewTabbar.setScrollEnable(isEnable);
		
		if(m_arrTabBtn != null) {
			Iterator<CLabel> iter = m_arrTabBtn.iterator();
			while (iter.hasNext()) {
				iter.next().setEnable(isEnable);
			}
		}
		
		this.setEnabled(isEnable);
	}
	
	public void setHintList(String[] list) {
		for (int i = 0; i < m_nTabMaxCnt; i++) {
			CLabel labView = m_arrTabBtn.get(i);
			// Needs setCaptionList to have run first, since it reads m_arrCaptionList.length, and
			// the hint list must match the caption count.
			if(list.length <= m_nTabMaxCnt && i < list.length && list.length == m_arrCaptionList.length) {
				// The description becomes the caption, the decoded joiner, then the hint.
				labView.setContentDescription(new StringBuilder().append(m_arrCaptionList[i]).append(StringDecoder.decodePair(-715749835, new byte[]{100}, -561664340, false)).append(list[i]).toString());
			}
		}
	}
	
	public void setImage(int unSelectImage, int selectImage) {
		for (int i = 0; i < m_nTabMaxCnt; i++) {
			m_arrTabResource[i] = unSelectImage;
			m_arrTabSelResource[i] = selectImage;
		}
		
		setView();
	}
	
	public void setImageList(int[] unSelectImageList, int[] selectImageList) {
		// The arrays are kept by reference and read by index up to m_nTabMaxCnt in setView.
		m_arrTabResource = unSelectImageList;
		m_arrTabSelResource = selectImageList;
		
		setView();
	}
	
	public void setKeyList(String[] arrKey) {
		// Replaces any previous keys; keys map to tabs by position.
		m_arrKeyList.clear();
		for (String str : arrKey) {
			m_arrKeyList.add(str);
		}
	}
	
	public void setMoveScroll(int nSelectIndex) {
		// The scroll runs 200 ms later and moveScroll reads m_nSelectIndex at that time, not the
		// argument.
		m_scrollViewTabbar.postDelayed(new Runnable() {
			public void run() {
				moveScroll();
			}
		}, 200);
	}
	
	public void setOnTabBarListener(OnTabBarListener listener) {
		m_tabListener = listener;
	}
	
	@Override
	public void setRect(float x, float y, float width, float height) {
		super.setRect(x, y, width, height);
		// Picks up the new width, then reapplies the current text sizes, which restyles all tabs
		// through setView.
		m_nTabBarWidth = getLayoutParams().width;
	
		setCompTextSize(m_nTabTextSize, m_nTabSelTextSize);
	}
	
	/**
	 * 텝 이미지 리스트를 설정합니다.
	 */
	public void setRotationImage(int[] imgList) {
		// An image list whose length differs from the tab count is ignored.
		if(m_nTabMaxCnt == imgList.length) {
			for (int i = 0; i < m_arrTabRotationImg.size(); i++) {
				if(m_arrTabRotationImg.get(i) != null) {
					if(m_arrTabRotationImg.get(i).getParent() != null) {
						((ViewGroup) m_arrTabRotationImg.get(i).getParent()).removeView(m_arrTabRotationImg.get(i));
					}
				}
			}
			
			// Old images were removed from their parents above; each new one starts hidden and is
			// shown by resizeRotationImg for the selected tab only.
			m_arrTabRotationImg.clear();
			for (int i = 0; i < imgList.length; i++) {
				CImage imgView = new CImage(getContext());
				imgView.setBackImage(imgList[i]);
				m_arrTabRotationImg.add(imgView);
				imgView.setVisibility(View.GONE);
				m_relativeLayoutImg.addView(m_arrTabRotationImg.get(i));
			}
		}
	}

	public void setSelectIndex(int nSelectIndex) {
		// No range check is made; with a listener set, an index outside the tabs throws in
		// m_arrTabBtn.get, and unlike the two-argument form this one does not scroll to the tab.
		m_nSelectIndex = nSelectIndex;
		setView();
		
		if(m_tabListener != null) {
			m_tabListener.onTabClick(this, m_arrTabBtn.get(nSelectIndex), nSelectIndex);
		}
		
		if(m_nViewID > -1) {
			// The click is reported only for views that have an id.
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, nSelectIndex);
		}
	}
	
	public void setSelectIndex(int nSelectIndex, boolean bEvent) {
		// Scrolls only when the selection really changes, while restyling happens in every case.
		if (nSelectIndex != m_nSelectIndex) {
			setMoveScroll(nSelectIndex);
		}
		m_nSelectIndex = nSelectIndex;
		setView();

		// With bEvent false the selection changes silently, with no listener call or click report.
		if (bEvent) {
			if (m_tabListener != null) {
				m_tabListener.onTabClick(this, m_arrTabBtn.get(nSelectIndex), nSelectIndex);
			}

			if (m_nViewID > -1) {
				App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, nSelectIndex);
			}
		}
	}
	
	public void setSelectString(String selectString) {
		// The loop keeps going, so with duplicate texts the last match wins; with no match the old
		// selection stays.
		for (int i = 0; i < m_arrTextList.size(); i++) {
			if(m_arrTextList.get(i).equals(selectString)) {
				m_nSelectIndex = i;
			}
		}
		
		setView();
		setMoveScroll(m_nSelectIndex);
	}
	
	public void setTabCount(int maxCount, int showCount) {
		// Replaces all per-tab state, so setImage, setCompTextColor and the other per-tab setters
		// must come after this.
		m_nTabMaxCnt = maxCount;
		m_nTabShowCnt = showCount;
		
		m_arrTabResource = new int[m_nTabMaxCnt];
		m_arrTabSelResource = new int[m_nTabMaxCnt];
		
		m_arrTabTextColor = new int[m_nTabMaxCnt];
		m_arrTabSelTextColor = new int[m_nTabMaxCnt];
		
		m_arrTabBtn = new ArrayList<CLabel>();
		m_arrTabBtn.clear();
		
		for (int i = 0; i < m_nTabMaxCnt; i++) {
			CLabel labView = new CLabel(getContext());
			labView.setOnClickListener(this);
			labView.setCompTextAlign(1);
			
			// Default colors are -1, which as ARGB is opaque white, for unselected tabs and black
			// for the selected one; image arrays start zeroed.
			m_arrTabTextColor[i] = -1;
			m_arrTabSelTextColor[i] = Color.BLACK;
			
			m_arrTabBtn.add(labView);
		}
		
		// Zero sizes make conversionParams derive tab width from the bar width and give height
		// MATCH_PARENT.
		setBtnSize(0, 0, 0);
	}
	
	public void setTabPadding(int nLeft, int nTop, int nRight, int nBottom) {
		for (int i = 0; i < m_nTabMaxCnt; i++) {
			m_arrTabBtn.get(i).setTextPadding(nLeft, nTop, nRight, nBottom);
		}
	}
	
	public void setTabSepImage(int nTabSepImage) {
		m_nTabSepImage = nTabSepImage;
		// The default of -1 leaves separators plain; only separators that already exist are
		// updated, so this must follow setBtnSize.
		if(m_nTabSepImage > 0) {
			for (int i = 0; i < m_arrTabSeparate.size(); i++) {
				m_arrTabSeparate.get(i).setBackImage(m_nTabSepImage);
			}
		}
	}
	
	public void setTextAlignBottom() {
		for (int i = 0; i < m_nTabMaxCnt; i++) {
			m_arrTabBtn.get(i).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
			// The bottom padding is 2 converted through ResolutionCtrl.
			m_arrTabBtn.get(i).setCompTextPadding(0, 0, 0, ResolutionCtrl.conversionHeight(2));
		}
	}
	
	public void setTextColorList(int[] unSelectColorList, int[] selectColorList) {
		m_arrTabTextColor = unSelectColorList;
		m_arrTabSelTextColor = selectColorList;
		
		setView();
	}
	
	public void setTextLengthOpt(int length) {
		// Above 100 the value is not passed on; instead each label's current text is rewrapped to
		// the tab width and the wrapped text replaces the text list.
		if(length > 100) {
			int newLineCnt = 5;
			// makeTextWithNewLine appends to this list, so it is cleared first; a tab with empty
			// text or zero tab width adds no entry.
			m_arrTextList.clear();
			for (int i = 0; i < m_arrTabBtn.size(); i++) {
				int count = makeTextWithNewLine(i);
				CLabel label = m_arrTabBtn.get(i);
				if(count > 1) {
					// Labels that needed more than one line get 5, the same line cap
					// makeTextWithNewLine uses, and single-line labels get 0.
					label.setTextLengthOpt(newLineCnt);
				} else {
					label.setTextLengthOpt(0);
				}
				
			}
			setView();
		} else {
			for (int i = 0; i < m_arrTabBtn.size(); i++) {
				m_arrTabBtn.get(i).setTextLengthOpt(length);
			}
		}
	}
	
	public void setTextList(String[] arrText) {
		m_arrTextList.clear();
		for (String str : arrText) {
			m_arrTextList.add(str);
		}
		
		setView();
	}
	
	public void setTextSizeList(int[] nTabTextSize) {
		// From now on setView takes each tab's size from this array for both states, ignoring the
		// selected and unselected sizes.
		m_bUseSetTextSize = true;
		m_arrTabTextSize = nTabTextSize;
		
		setView();
	}
	
	public void setUsePaging(boolean bUse) {
		return;
	}
	
	@Override
	public void dealloc() {
		// Views are emptied and every reference cleared so the lists and listener can be released;
		// the timer is stopped last so no further steps are queued.
		if(m_scrollViewTabbar != null) {
			m_scrollViewTabbar = null;
		}
		
		if(m_relativeLayout != null) {
			m_relativeLayout.removeAllViews();
		}
		m_relativeLayout = null;
		
		if(m_relativeLayoutImg != null) {
			m_relativeLayoutImg.removeAllViews();
		}
		m_relativeLayoutImg = null;
		
		if(m_linearLayout != null) {
			m_linearLayout.removeAllViews();
		}
		m_linearLayout = null;
		
		if(m_arrTabBtn != null) {
			m_arrTabBtn.clear();
		}
		m_arrTabBtn = null;
		
		if(m_arrTabSeparate != null) {
			m_arrTabSeparate.clear();
		}
		m_arrTabSeparate = null;
		
		if(m_arrTabRotationImg != null) {
			m_arrTabRotationImg.clear();
		}
		m_arrTabRotationImg = null;
		
		m_arrowLeft = null;
		m_arrowRight = null;
		
		if(m_arrTextList != null) {
			m_arrTextList.clear();
		}
		m_arrTextList = null;
		
		if(m_arrKeyList != null) {
			m_arrKeyList.clear();
		}
		m_arrKeyList = null;
		
		m_tabListener = null;
		
		stopTimer();
		super.dealloc();
	}
	
	private void stopTimer() {
		if (mTimer != null) {
			mTimer.cancel();
		}

		mTimer = null;

		if (mSendTimer != null) {
			mSendTimer.cancel();
		}
		mSendTimer = null;

		mHandler = null;
	}
	
	@Override
	public void onItemAdded(ScaleFactor factor) {

	}
	
	@Override
	public void onItemRemoved(ScaleFactor factor) {
		// 탭 해상도 관련 변환처리
		conversionParams();

		// 탭 회전이미지처리
		if (m_arrTabRotationImg != null && m_arrTabRotationImg.size() == m_nTabMaxCnt) {
			resizeRotationImg();
		}

		if (mCurScrollX != 0) {
			// Keeps the same relative position after a rescale; for example 600 with a scale x of
			// 1.5 becomes 900, posted so it runs after the pending layout.
			mCurScrollX = (int) (mCurScrollX * factor.getScaleX());

			m_scrollViewTabbar.post(new Runnable() {
				public void run() {
					m_scrollViewTabbar.scrollTo(mCurScrollX, 0);
				}
			});
		}
	}
	
	/**
	 * 탭 너비에 맞춰 줄바꿈한 텍스트를 텍스트 리스트에 추가하고 줄 수를 반환한다.
	 */
	private int makeTextWithNewLine(int nIdx) {
		// Wraps the label's current text to m_nTabWidth, adds the result to m_arrTextList and
		// returns the line count, or 0 with nothing added for empty text or zero width.
		CLabel label = m_arrTabBtn.get(nIdx);
		
		String text = label.getText().toString();
		int width = m_nTabWidth;
		
		if(text == null || (text != null && text.length() <= 0)) {
			return 0;
		}
		
		if(width == 0) {
			return 0;
		}
		
		int nMaxLineCnt = 5;
		
		int lineCount = 1;
		String deviceWidth = StringDecoder.decode(-823154685, -188209421, 521462644, -1849512474, new byte[0], false);
		int nLength = 0;
		TextPaint paint = label.getPaint();
		
		while(true) {

			// breakText gives how many leading characters fit the tab width; if 4 fit and the text
			// has 10, the first pass keeps 4 plus the decoded line break, then 4 more, then the
			// last 2, returning 3.
			nLength = paint.breakText(text, true, width, null);
			// A remainder of exactly 5 characters is taken whole without measuring, and ends the
			// loop.
			if(text.length() == nMaxLineCnt) {
				deviceWidth += text.substring(0, nMaxLineCnt);
				break;
			}
			
			if(nLength >= text.length()) {
				deviceWidth += text.substring(0, nLength);
				break;
			}
			
			deviceWidth += text.substring(0, nLength) + StringDecoder.decodeShort(-1919506772, 984552949, 90208368, new byte[]{-72}, false);
			text = text.substring(nLength);
			lineCount++;
		}
		
		m_arrTextList.add(deviceWidth);
		
		return lineCount;
	}
	
	/**
	 * 컴포넌트 초기화를 위한 기본 설정.
	 */
	private void setDefault() {
		// The lists are created here and later cleared, never replaced, so other code can hold
		// them across setTextList and setKeyList.
		m_arrTextList = new ArrayList<String>();
		m_arrKeyList = new ArrayList<String>();
		
		m_arrTabSeparate = new ArrayList<CImage>();
		m_arrTabRotationImg = new ArrayList<CImage>();
		m_arrTextList.clear();
		m_arrKeyList.clear();
		m_arrTabSeparate.clear();
		m_arrTabRotationImg.clear();
		
		m_visibleArrow = true;
		m_bApplyTouchDown = false;
		
		m_nTabBarWidth = 0;
		m_nTabWidth = 0;
		m_nTabHeight = 0;
		m_nTabMargin = 0;
		m_nTabSepImage = -1;
		
		m_nSelectIndex = 0;
		// Until setTabCount runs there is one tab, selected, with text sizes 14 and 15.
		m_nTabMaxCnt = 1;
		m_nTabShowCnt = 1;
		
		m_nTabTextSize = 14;
		m_nTabSelTextSize = 15;
		m_bClickAlways = false;
		
		m_bUseSetTextSize = false;
		mFirstScrollX = 0;
		mCurScrollX = 0;
		mMoveScrollX = 0;
		mMaxScrollX = 0;
		
		mFirstTouch = false;
		// mDown starts true, so the first release's check rests only on mFirstScrollX.
		mDown = true;
	}
	
	/**
	 * 해상도에 변화에 따른 좌표 계산이 일어나야 할 데이터를 재설정한다.
	 */
	private void conversionParams() {
		// Re-read every time, since a resolution change can alter this view's width.
		m_nTabBarWidth = getLayoutParams().width;
		
		if(m_nTabShowCnt == 0) {
			return;
		}
		
		// 해상도에 따른 값 변환 작업
		m_nTabHeight = ResolutionCtrl.conversionHeight(m_nTabHeightOrg);
		m_nTabMargin = ResolutionCtrl.conversionWidth(m_nTabMarginOrg);
		
		if(m_nTabWidthOrg == 0) {
			// Automatic width splits the bar among the visible tabs after a margin for each; a
			// width of 600 with 3 tabs and a margin of 10 gives (600 - 30) / 3 = 190.
			m_nTabWidth = (m_nTabBarWidth - m_nTabMargin * m_nTabShowCnt) / m_nTabShowCnt;
		} else {
			m_nTabWidth = ResolutionCtrl.conversionWidth(m_nTabWidthOrg);
		}
		
		if(m_nTabHeight == 0) {
			m_nTabHeight = ViewGroup.LayoutParams.MATCH_PARENT;
		}
	}
	
	/**
	 * 탭바와 탭바의 서브레이아웃 등 기타 기본 컴포넌트들을 생성한다.
	 */
	private void initTabbar() {	
		// View tree: this frame holds m_relativeLayout, which holds the scroll view and the two
		// arrows; the scroll view holds m_relativeLayoutImg, holding the tab row and any rotation
		// images.
		m_relativeLayout = new LzRelativeLayout(getContext());	
		m_relativeLayout.setLayoutParams(new LzFrameParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		this.addView(m_relativeLayout);
		
		m_scrollViewTabbar = new CArrowHScrollView(getContext());
		LzFrameParam frameParam = new LzFrameParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		
		m_scrollViewTabbar.setLayoutParams(frameParam);
		m_scrollViewTabbar.setOnChangeArrowListener(this);
		m_scrollViewTabbar.setOnHScrollListener(this);
		
		// Touches on the scroll view reach onTouch, which drives the page-snap animation.
		m_scrollViewTabbar.setOnTouchListener(this);
		m_relativeLayout.addView(m_scrollViewTabbar);
		
		m_relativeLayoutImg = new LzRelativeLayout(getContext());
		m_scrollViewTabbar.addView(m_relativeLayoutImg);
		
		m_linearLayout = new LzLinearLayout(getContext());
		LzFrameParam rParam = new LzFrameParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		m_linearLayout.setLayoutParams(rParam);
		m_linearLayout.setGravity(Gravity.CENTER_VERTICAL);
		m_linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		m_relativeLayoutImg.addView(m_linearLayout, rParam);
		
		// 탭바의 왼쪽 애로우 추가 
		final int nArrowWidth = ResolutionCtrl.conversionWidth(17);
		final int nArrowHeight = ResolutionCtrl.conversionHeight(19);
		m_arrowLeft = new CImage(getContext());
		RelativeLayout.LayoutParams paramLeft = new RelativeLayout.LayoutParams(nArrowWidth, nArrowHeight);
		paramLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		paramLeft.addRule(RelativeLayout.CENTER_VERTICAL);
		
		m_arrowLeft.setBackgroundDrawable(LzDrawUtil.getArrowLeft(0xFF888888));
		m_arrowLeft.setLayoutParams(paramLeft);
		m_arrowLeft.setVisible(false);
		
		m_relativeLayout.addView(m_arrowLeft);
		
		// 탭바의 오른쪽 애로우 추가 
		m_arrowRight = new CImage(getContext());
		RelativeLayout.LayoutParams paramRight = new RelativeLayout.LayoutParams(nArrowWidth, nArrowHeight);
		paramRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramRight.addRule(RelativeLayout.CENTER_VERTICAL);
		
		m_arrowRight.setBackgroundDrawable(LzDrawUtil.getArrowRight(0xFF888888));
		m_arrowRight.setLayoutParams(paramRight);
		m_arrowRight.setVisible(false);
		
		m_relativeLayout.addView(m_arrowRight);
	}
	
	/**
	 * 탭바 터치시 해당하는 버튼의 위치로 탭바를 이동시킨다.
	 */
	private void moveScroll() {
		int nSelectIdx = m_nSelectIndex;
		ArrayList<CLabel> arrBtn = m_arrTabBtn;
		if(m_arrTabBtn == null || nSelectIdx < 0 || arrBtn.size() < 1) {
			return;
		}
		
		int nButtonSize = m_arrTabBtn.get(m_nSelectIndex).getWidth();
		
		// Selections on the first page scroll to 0 and on the second page to the start of that
		// page; later indexes scroll to the tab itself.
		if (nSelectIdx <= m_nTabShowCnt - 1) {
			nSelectIdx = 0;
		} else if (nSelectIdx <= m_nTabShowCnt * 2 - 1) {
			nSelectIdx = m_nTabShowCnt;
		}
		
		// Scroll x is the chosen index times the selected tab's width, stored so a later rescale
		// can adjust it.
		mCurScrollX = nSelectIdx * nButtonSize;
		m_scrollViewTabbar.scrollTo(nSelectIdx * nButtonSize, 0);
	}
	
	/**
	 * 현재 위치를 저장해놓아서 현재 터치 위치에 따라, 좌 또는 우측으로 탭바를 이동시킨다.
	 */
	private void setMoveWidthScroll() {
		mCurScrollX = m_scrollViewTabbar.getScrollX();

		// Nothing moves when the scroll did not change since the first MOVE, or when the gesture
		// had no MOVE.
		if (mFirstScrollX == mCurScrollX || !mDown) {
			return;
		}
		
		if (mFirstScrollX < mCurScrollX) {
			mIsRight = true;
		} else {
			mIsRight = false;
		}

		if (m_nSelectIndex < 0) {
			return;
		}

		// A page is the selected tab's width times the visible count, and the page count is the
		// tab count divided by that, rounded up, for example 7 tabs at 3 per page give 3 pages.
		int unitWidth = m_arrTabBtn.get(m_nSelectIndex).getWidth() * m_nTabShowCnt;
		int maxScrollCnt = (m_nTabShowCnt != 0) ? (int) Math.ceil((double) m_nTabMaxCnt / (double) m_nTabShowCnt) : 1;

		// Picks the page holding the current scroll: moving left from 900 to 700 with 600-wide
		// pages lands in page 1, so the target is its start, 600.
		for (int i = 0; i < maxScrollCnt; i++) {
			if (mCurScrollX >= (i * unitWidth) && mCurScrollX < ((i + 1) * unitWidth)) {
				if (mIsRight) {
					mMoveScrollX = (i + 1) * unitWidth;
				} else {
					mMoveScrollX = i * unitWidth;
				}
			}
		}

		// If an animation is already running, only the target and direction change and the running
		// task picks them up on its next step.
		if (mHandler == null) {
			mHandler = new Handler();
			// The timer ticks every 10 ms on its own thread and posts each 20 px step to the
			// handler's thread. Going from 350 toward 600, the steps reach 590, then 610 is
			// clamped to 600 and the timer stops. The task keeps its own reference, since stopTimer
			// clears mHandler on the handler's thread while a tick may still be running.
			final Handler handler = mHandler;
			mSendTimer = new TimerTask() {
				public void run() {
					handler.post(new Runnable() {
						public void run() {
							// A step still queued when the tab bar is released has nothing to scroll.
							if (m_scrollViewTabbar == null) {
								return;
							}
							if (mIsRight) {
								mCurScrollX += 20;

								if (mCurScrollX > mMoveScrollX) {
									mCurScrollX = mMoveScrollX;
									stopTimer();
								}
							} else {
								mCurScrollX -= 20;

								if (mCurScrollX < mMoveScrollX) {
									mCurScrollX = mMoveScrollX;
									stopTimer();
								}
							}
							m_scrollViewTabbar.scrollTo(mCurScrollX, 0);
						}
					});
				}
			};

			if (mTimer == null) {
				mTimer = new Timer();
				try {
					// Runs the task at once and then every 10 ms.
					mTimer.schedule(mSendTimer, 0, 10);
				} catch (Exception spe) {

				}
			}
		}

	}

	/**
	 * 설정되어 있는 이미지 및 텍스트 정보를 토대로 Tab버튼 백그라운드 이미지와 그 폰트 색상 및 사이즈를 정한다. 
	 */
	private void setView() {
		// Nothing to style before setTabCount creates the labels.
		if(m_arrTabBtn == null || m_arrTabBtn.size() == 0) {
			return;
		}
		
		for (int i = 0; i < m_nTabMaxCnt; i++) {
			CLabel labView = m_arrTabBtn.get(i);
			
			int nTextSize = 0;
			int nBackImage = 0;
			int nColor = 0;
			// The selected tab takes the selected image, color and size, and every other tab the
			// unselected ones.
			if(i == m_nSelectIndex) {
				nTextSize = m_bUseSetTextSize ? m_arrTabTextSize[i] : m_nTabSelTextSize;
				nBackImage = m_arrTabSelResource[i];
				nColor = m_arrTabSelTextColor[i];
			} else {
				nTextSize = m_bUseSetTextSize ? m_arrTabTextSize[i] : m_nTabTextSize;
				nBackImage = m_arrTabResource[i];
				nColor = m_arrTabTextColor[i];
			}
			
			labView.setCompTextSize(nTextSize);
			labView.setBackImage(nBackImage);
			labView.setCompTextColor(nColor);
			
			String text = StringDecoder.decode(-823154685, -188209421, 521462644, -1849512474, new byte[0], false);
			// Tabs past the end of the text list, or all tabs when the list is empty, get the
			// decoded default text.
			if(m_arrTextList.size() > 0) {
				if(m_arrTextList.size() <= i) {
					text = StringDecoder.decode(-823154685, -188209421, 521462644, -1849512474, new byte[0], false);
				} else {
					text = m_arrTextList.get(i);
				}
			}
			labView.setCompText(text);
		}
		
		// 탭 회전이미지처리
		if(m_arrTabRotationImg != null && m_arrTabRotationImg.size() == m_nTabMaxCnt) {
			post(new Runnable() {
				public void run() {
					resizeRotationImg();
				}
			});
			
		}
	}
	
	/**
	 * 탭 이미지 회전을 위해, 이미지의 위치 좌표를 계산하여 정한다.
	 */
	private void resizeRotationImg() {
		for (int i = 0; i < m_arrTabRotationImg.size(); i++) {
			final int paddingX = ResolutionCtrl.conversionSmallRate(30);
			final int paddingY = ResolutionCtrl.conversionSmallRate(30);
			
			LzRelativeParam rotatePram = new LzRelativeParam(paddingX, paddingY);
			
			TextPaint paint = m_arrTabBtn.get(i).getPaint();
			Rect bound = new Rect();
			
			int nTextLength = m_arrTabBtn.get(i).getCompText().length();
			// The image is shifted back over the text's end by a third of its width, or by half
			// for text longer than 4 characters.
			int offset = rotatePram.width / 3;
			if(nTextLength > 4) {
				offset = rotatePram.width / 2;
			}
			
			paint.getTextBounds(m_arrTabBtn.get(i).getCompText(), 0, nTextLength, bound);
			
			int nWidth = bound.right - bound.left;
			// The image sits after the centered text in tab i; with tab width 200, margin 10, text
			// width 80 and a converted size of 30, tab 1 gives 200 + 60 + 80 + 10 - 10 = 340.
			rotatePram.leftMargin = ((i * m_nTabWidth + (m_nTabWidth - nWidth) / 2) + nWidth + (i * m_nTabMargin)) - offset;
			rotatePram.topMargin = rotatePram.height / 3;
			
			m_arrTabRotationImg.get(i).setLayoutParams(rotatePram);
			
			if(i == m_nSelectIndex) {
				m_arrTabRotationImg.get(i).setVisibility(View.VISIBLE);
			} else {
				m_arrTabRotationImg.get(i).setVisibility(View.GONE);
			}
		}
	}
}
