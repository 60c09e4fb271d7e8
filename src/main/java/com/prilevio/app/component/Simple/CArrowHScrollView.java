/*
 * A horizontally scrolling container that wraps every added child in one inner CFrame. It tracks
 * whether content lies beyond the left or right edge of the visible area. It reports scroll,
 * arrow-state and click changes to optional listeners and, when a view ID above -1 is set, to
 * App's MPCommon. Arrow state is recomputed in onScrollChanged, which onDraw also calls, and only
 * changedArrow announces it. Position and size live in m_rectComp, which setRect must create
 * before the other size and position accessors are used.
 */
package com.prilevio.app.component.Simple;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.CommonCompProtocol;
import com.prilevio.app.mtsmainframe.etc.UIRect;

import unnamed.Dispatcher;

/**
 * 有箭頭與滾動狀態監聽功能的水平scroll view
 */
public class CArrowHScrollView extends HorizontalScrollView implements CommonCompProtocol, View.OnClickListener
{
	/****************************** 箭頭常數宣告 ******************************/
	/** 左鍵不亮 / 右鍵不亮 */
	public static final int ARROW_L_OFF_R_OFF = 0;
	/** 左鍵不亮 / 右鍵亮 */
	public static final int ARROW_L_OFF_R_ON = 1;
	/** 左鍵亮 / 右鍵不亮 */
	public static final int ARROW_L_ON_R_OFF = 2;
	/** 左鍵亮 / 右鍵亮 */
	public static final int ARROW_L_ON_R_ON = 3;
	/****************************** 箭頭常數宣告 ******************************/
	
	/****************************** 父物件變數宣告 ******************************/
	/** 所有元件的主要父元件 */
	public CFrame m_frameMain;
	/****************************** 父物件變數宣告 ******************************/
	
	/****************************** E-Touch系統變數宣告 ******************************/
	/** 所屬的畫面ID */
	public int m_nViewID;
	
	/** 所屬元件ID */
	public int m_nCompID;
	
	/** 元件最新Rect */
	public UIRect m_rectComp;
	
	/** 是否允許滾動事件 */
	public boolean m_isScrollable;
	/****************************** E-Touch系統變數宣告 ******************************/
	
	/****************************** 事件監聽物件宣告 ******************************/
	public OnChangeArrowListener m_listenerChangeArrow;
	
	public OnHScrollListener	  m_listenerChangeScroll;
	/****************************** 事件監聽物件宣告 ******************************/
	
	/****************************** 事件監聽介面宣告 ******************************/
	/**
	 * 箭頭狀態變更
	 */
	public interface OnChangeArrowListener
	{
		/**
		 * Receives one of the ARROW_ constants; bit 1 means the left arrow is on and bit 0 the
		 * right, so both on gives 2 + 1 = 3.
		 */
		public void onChangeArrow(int nArrowStatus);
	}
	
	/**
	 * 滾動狀態監聽
	 */
	public interface OnHScrollListener
	{
		/**
		 * Gets the current horizontal offset after any forced reset to 0 when scrolling is
		 * disabled.
		 */
		public void onScrollX(int nScrollTo);
	}
	/****************************** 事件監聽介面宣告 ******************************/
	
	/****************************** 其他變數宣告 ******************************/
	/** 左右鍵狀態 */
	public int					  m_nArrowStatus;
	
	public int					  m_nBgColor				= -1;

	public int					  m_nBgResId				= -1;
	
	// -----------------------內部滑動監聽 參數-----------------------//  
    public int mPreviousScrollX = 0;  

    public int mPreviousTouchEvent = 0;  
	// -----------------------內部滑動監聽 參數-----------------------//
	/****************************** 其他變數宣告 ******************************/

	public CArrowHScrollView()
	{
		// Unlike the other constructors, this one does not call initComponent, so m_frameMain
		// stays null until the caller does; addView, removeView and findChildViewByID dereference
		// it.
		super(App.getInstance().getMainActivityContext());
	}

	public CArrowHScrollView(Context context)
	{
		super(context);
		// -1 for both IDs keeps onClick, onScrollChanged and changedArrow from sending anything to
		// MPCommon.
		initComponent(-1, -1);
	}

	public CArrowHScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initComponent(-1, -1);
	}

	/**
	 * Call this once per instance: a second call adds another direct child, which
	 * HorizontalScrollView rejects.
	 */
	public void initComponent(int nViewID, int nCompID)
	{
		m_nViewID = nViewID;
		m_nCompID = nCompID;

		m_nArrowStatus = ARROW_L_OFF_R_OFF;
		m_isScrollable = true;

		setFadingEdgeLength(0);
		setHorizontalScrollBarEnabled(false);

		m_frameMain = new CFrame();
		// The three-argument addView is not overridden here, so the frame becomes the scroll
		// view's only direct child, with -1 meaning match-parent for both sizes; the one-argument
		// override below routes later children into this frame.
		addView(m_frameMain, -1, -1);
	}

	@Override
	public void onClick(View v)
	{
		// Only reached when setUseClickEvent(true) registered this view as its own click listener.
		if (m_nViewID > -1)
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		try
		{
			super.onScrollChanged(l, t, oldl, oldt);

			int nOldArrowStatus = m_nArrowStatus;
			// The 3-pixel margin ignores tiny offsets: scrollX 3 leaves the left arrow off, while
			// 4 turns it on.
			boolean isOpenLArrow = (getScrollX() - 3 > 0) ? true : false;
			
			// 僅在有內容子元件時更新箭頭狀態
			if (getChildAt(0) != null)
			{
				// Right arrow is on while the first child's width, as returned by Dispatcher for
				// keyChildWidth, exceeds the visible width plus scrollX plus 3. With a 300-wide
				// view and an 800-wide child, scrollX 496 gives 799 and stays on, and 497 gives
				// 800 and turns it off.
				boolean isOpenRArrow = (((Integer) Dispatcher.invoke(getChildAt(0), Dispatcher.keyChildWidth, new Object[0])).intValue() > getRight() - getLeft() + getScrollX() + 3) ? true : false;
				
				if (isOpenLArrow || isOpenRArrow)
				{
					if (!isOpenLArrow && isOpenRArrow)
						m_nArrowStatus = ARROW_L_OFF_R_ON;
					else if (isOpenLArrow && !isOpenRArrow)
						m_nArrowStatus = ARROW_L_ON_R_OFF;
					else
						m_nArrowStatus = ARROW_L_ON_R_ON;
				}else
					m_nArrowStatus = ARROW_L_OFF_R_OFF;
				
				// Listeners fire only on a real transition, not on every scroll step.
				if (nOldArrowStatus != m_nArrowStatus)
					changedArrow();
			}
			
			// Forcing back to 0 re-enters this method through scrollTo, so the listener and
			// MPCommon below see 0.
			if (!m_isScrollable)
				scrollTo(0, 0);
			
			if (m_listenerChangeScroll != null)
				m_listenerChangeScroll.onScrollX(getScrollX());
			
			// 送到E-Touch執行流程
			if (m_nViewID > -1)
				App.getInstance().getMPCommon().sendScrollEvent(m_nViewID, m_nCompID, 2004, 0, getScrollX());
		}
		catch (Throwable thrown)
		{
			// Rethrows whatever Dispatcher threw, checked or not, without wrapping it.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		// Recomputes arrow state whenever onDraw runs, so a change in child width shows without a
		// scroll. It also resends the scroll listener call and MPCommon event on each such draw.
		onScrollChanged(0, 0, 0, 0);
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		try
		{
			// Keeps the Integer that Dispatcher returns for keyEventAction before normal touch
			// scrolling runs.
			mPreviousTouchEvent = (Integer) Dispatcher.invoke(ev, Dispatcher.keyEventAction, new Object[0]);
			return super.onTouchEvent(ev);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	public void reRectScrollContent()
	{
	}
	/****************************** E-Touch介面實作 ******************************/
	@Override
	public void addView(View child)
	{
		// Children go into the inner frame, not this view, keeping the frame as the single direct
		// child.
		m_frameMain.addView(child);
	}

	@Override
	public void dealloc()
	{
		// After dealloc the frame is null; only removeAllViews and dealloc guard against that.
		if(m_frameMain != null)
			m_frameMain.removeAllViews();
		
		m_frameMain				= null;
		m_rectComp				= null;
		m_listenerChangeArrow	= null;
		m_listenerChangeScroll	= null;
	}

	public View findChildViewByID(int compID)
	{
		// Searches only the frame's direct children and returns the first one whose component ID
		// matches, or null.
		int nSize = m_frameMain.getChildCount();
		
		for (int i = 0; i < nSize; i++)
		{
			View view = (View)m_frameMain.getChildAt(i);
			
			if (view instanceof CommonCompProtocol)
			{
				if (((CommonCompProtocol)view).getComponentID() == compID)
					return view;
			}
		}
		
		return null;
	}

	@Override
	public int getBackColor()
	{
		return m_nBgColor;
	}

	@Override
	public int getBackImage()
	{
		return m_nBgResId;
	}

	@Override
	public float getCompHeight()
	{
		// The four getters below need setRect to have created m_rectComp first.
		return m_rectComp.h;
	}

	@Override
	public float getCompWidth()
	{
		return m_rectComp.w;
	}

	@Override
	public int getComponentID()
	{
		return m_nCompID;
	}

	@Override
	public boolean getEnable()
	{
		return this.isEnabled();
	}

	@Override
	public float getPositionX()
	{
		return m_rectComp.x;
	}

	@Override
	public float getPositionY()
	{
		return m_rectComp.y;
	}

	@Override
	public int getViewID()
	{
		return m_nViewID;
	}

	@Override
	public boolean getVisible()
	{
		// GONE and INVISIBLE both count as not visible.
		return (this.getVisibility() == View.VISIBLE) ? true : false;
	}

	@Override
	public void refreshUI()
	{
		this.invalidate();
	}

	@Override
	public void setBackColor(int nColor)
	{
		m_nBgColor = nColor;
		this.setBackgroundColor(m_nBgColor);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setBackImage(int nResID)
	{
		m_nBgResId = nResID;
		// ImageResource maps the stored resource ID to the drawable; m_nBgResId keeps the ID for
		// getBackImage.
		this.setBackgroundDrawable(ImageResource.getImageResource(m_nBgResId));
	}

	@Override
	public void setCompHeight(float fValue)
	{
		// Each setter casts the float to int, truncating the fraction, and reapplies the full
		// rect's layout params.
		m_rectComp.h = (int) fValue;
		this.setLayoutParams(m_rectComp.getLayoutParam());
	}

	@Override
	public void setCompSize(float fwidth, float fheight)
	{
		m_rectComp.changeSize((int) fwidth, (int) fheight);
		this.setLayoutParams(m_rectComp.getLayoutParam());
	}

	@Override
	public void setCompWidth(float fValue)
	{
		m_rectComp.w = (int) fValue;
		this.setLayoutParams(m_rectComp.getLayoutParam());
	}

	@Override
	public void setEnable(boolean isEnable)
	{
		this.setEnabled(isEnable);
	}

	@Override
	public void setPositionX(float fValue)
	{
		m_rectComp.x = (int) fValue;
		this.setLayoutParams(m_rectComp.getLayoutParam());
	}

	@Override
	public void setPositionY(float fValue)
	{
		m_rectComp.y = (int) fValue;
		this.setLayoutParams(m_rectComp.getLayoutParam());
	}

	@Override
	public void setRect(float fX, float fY, float fWidth, float fHeight)
	{
		if (m_rectComp == null)
		{
			// The first call creates the rect; later calls update the same UIRect instance in
			// place.
			m_rectComp = new UIRect((int) fX, (int) fY, (int) fWidth, (int) fHeight);
			this.setLayoutParams(m_rectComp.getLayoutParam());
		}else
		{
			m_rectComp.changeRect((int) fX, (int) fY, (int) fWidth, (int) fHeight);
			this.setLayoutParams(m_rectComp.getLayoutParam());
		}
	}

	@Override
	public void setUseClickEvent(boolean isUse)
	{
		if (isUse)
			this.setOnClickListener(this);
		else
			this.setOnClickListener(null);
	}

	@Override
	public void setVisible(boolean isVisible)
	{
		// INVISIBLE keeps the view's layout space, unlike GONE.
		this.setVisibility((isVisible) ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void removeAllViews()
	{
		if(m_frameMain != null)
			m_frameMain.removeAllViews();
	}

	@Override
	public void removeView(View view)
	{
		m_frameMain.removeView(view);
	}

	@Override
	public void removeFromSuperView()
	{
		try
		{
			if (getParent() != null)
			{
				// Removal goes through Dispatcher with keyRemoveView and this view as the
				// argument, and only when the parent is a ViewGroup.
				if (getParent() instanceof ViewGroup)
					Dispatcher.invoke((ViewGroup)getParent(), Dispatcher.keyRemoveView, new Object[]{this});
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	public void removeSubViewReferences() throws Throwable
	{
		// Clears the frame's references and detaches it before clearing this view's own references
		// and detaching this view.
		CFrame.removeGruopReferences(m_frameMain);
		m_frameMain.removeFromSuperView();
		CFrame.removeViewReferences(this);
		this.removeFromSuperView();
	}
	/****************************** E-Touch介面實作 ******************************/

	/****************************** E-Touch get\set ******************************/
	public void setOnChangeArrowListener(OnChangeArrowListener listenerChangeArrow)
	{
		m_listenerChangeArrow = listenerChangeArrow;
	}
	
	public void setOnHScrollListener(OnHScrollListener listener)
	{
		m_listenerChangeScroll	= listener;
	}
	
	public void setScrollEnable(boolean isEnable)
	{
		m_isScrollable			= isEnable;
	}
	/****************************** E-Touch get\set ******************************/

	private void changedArrow()
	{
		// The Java listener runs before the MPCommon event is sent.
		if (m_listenerChangeArrow != null)
			m_listenerChangeArrow.onChangeArrow(m_nArrowStatus);

		// 送到E-Touch執行流程
		if (m_nViewID > -1)
			App.getInstance().getMPCommon().sendArrowChangeEvent(m_nViewID, m_nCompID, 2005, 0, m_nArrowStatus);
	}

	/**
	 * 不經包裝地重新拋出任何例外(含checked例外)
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is erased, and callers let T infer as RuntimeException, so checked
		// exceptions escape undeclared; the return type only lets callers write throw.
		throw (T) thrown;
	}
}
