/*
 * A vertically scrolling container that hosts its content inside one inner CFrame and exposes it
 * through the CommonCompProtocol component interface. Children added through addView, removeView
 * and removeAllViews go into that frame, not into the scroll view itself. Position and size live
 * in m_rectComp, which setRect creates and every geometry setter turns into layout params. Scroll
 * changes reach an optional OnScrollListener in raw pixels and, when a view ID is set and scroll
 * events are enabled, the app's common channel in script units. initComponent must run before
 * child methods, and setRect before geometry methods, or m_frameMain or m_rectComp is null.
 */
package com.prilevio.app.component.Simple;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.CommonCompProtocol;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.UIRect;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.MethodInvoker;

public class CScrollFrame extends ScrollView implements CommonCompProtocol, View.OnClickListener {
	// 현재 BackgroundColor
	public int m_nBgColor = -1;

	// 현재 BackgroundImage
	public int m_nBgResId = -1;

	// 컴포넌트를 포함하는 View
	public CFrame m_frameMain;

	// 컴포넌트 위치/크기
	public UIRect m_rectComp = null;

	// 등록된 이벤트
	public OnScrollListener m_listener = null;

	// 스크롤 이벤트 전송 여부
	public boolean m_bScollEvent = false;

	// 스크롤을 이동 하겠는가?
	public boolean m_bScroll = true;

	// ViewID
	public int m_nViewID;

	// 컴포넌트 ID
	public int m_nCompID;

	/**
	 * Unlike the other constructors this one skips initComponent, so m_frameMain stays null until
	 * a caller runs it.
	 */
	public CScrollFrame() {
		super(App.getInstance().getMainActivityContext());
	}
	
	public CScrollFrame(Context context) {
		super(context);

		this.initComponent(-1, -1);
	}

	public CScrollFrame(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.initComponent(-1, -1);
	}

	/**
	 * Redirects every single-argument add into m_frameMain, so the frame created in initComponent
	 * stays the scroll view's only direct child.
	 */
	@Override
	public void addView(View child) {
		this.m_frameMain.addView(child);
		this.reRectScrollContent();
	}

	@Override
	public void dealloc() {
		if (this.m_frameMain != null)
			this.m_frameMain.removeAllViews();

		this.m_frameMain = null;
		this.m_rectComp = null;
		this.m_listener = null;
	}

	/**
	 * Checks only the frame's direct children, returns the first whose component ID matches, and
	 * returns null when none match or the frame is empty.
	 */
	public View findChildViewByID(int nID) {
		CommonCompProtocol viewProtocol = null;
		int nCount = this.m_frameMain.getChildCount();

		for (int i = 0; i < nCount; i++) {
			View sub = this.m_frameMain.getChildAt(i);

			if (sub instanceof CommonCompProtocol) {
				viewProtocol = (CommonCompProtocol) m_frameMain.getChildAt(i);

				if (viewProtocol.getComponentID() == nID) {
					return (View) viewProtocol;
				}
			}
		}

		return null;
	}

	@Override
	public int getBackColor() {
		return this.m_nBgColor;
	}

	@Override
	public int getBackImage() {
		return this.m_nBgResId;
	}

	@Override
	public float getCompHeight() {
		return m_rectComp.h;
	}

	@Override
	public float getCompWidth() {
		return m_rectComp.w;
	}

	@Override
	public int getComponentID() {
		return this.m_nCompID;
	}

	/**
	 * Starts from the frame's own layout height (FILL_PARENT, i.e. -1, unless changed) and keeps
	 * the largest topMargin plus height among children. For children at (0, 100) and (150, 80) the
	 * result is 230 pixels before conversion to script units.
	 */
	public int getContentSize() throws Throwable {
		int nContentSize = 0;

		nContentSize = this.m_frameMain.getLayoutParams().height;

		for (int i = 0; i < this.m_frameMain.getChildCount(); i++) {
			LzFrameParam subParam = (LzFrameParam) MethodInvoker.invoke(
					this.m_frameMain.getChildAt(i),
					MethodInvoker.layoutParamsKey, new Object[0]);

			if (nContentSize < subParam.topMargin + subParam.height) {
				nContentSize = subParam.topMargin + subParam.height;
			}
		}

		nContentSize = ResolutionCtrl.conversionHeightToScript(nContentSize);

		return nContentSize;
	}

	@Override
	public boolean getEnable() {
		return this.isEnabled();
	}

	public CFrame getFrame() {
		return this.m_frameMain;
	}

	/**
	 * 현재 Frame의 오프셋에 대한 Height값 반환
	 */
	public int getOffsetY() {
		return ResolutionCtrl.conversionHeightToScript(getScrollY());
	}

	@Override
	public float getPositionX() {
		return m_rectComp.x;
	}

	@Override
	public float getPositionY() {
		return m_rectComp.y;
	}

	/**
	 * Passes the same boxed value for all three arguments and returns the Integer that
	 * MethodInvoker produces.
	 */
	@Override
	public int getSolidColor() {
		try {
			Integer nValue = 99;
			return (Integer) MethodInvoker.invoke(null,
					MethodInvoker.solidColorKey, new Object[] { nValue,
							nValue, nValue });
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public int getViewID() {
		return this.m_nViewID;
	}

	@Override
	public boolean getVisible() {
		return this.getVisibility() == ViewGroup.VISIBLE;
	}

	/**
	 * Uses the three-argument addView, which is not overridden here, so the new frame goes
	 * straight into the ScrollView rather than into itself.
	 */
	public void initComponent(int nViewID, int nCompID) {
		this.m_nViewID = nViewID;
		this.m_nCompID = nCompID;

		m_frameMain = new CFrame();

		setFadingEdgeLength(ResolutionCtrl.conversionHeight(15));
		setScrollbarFadingEnabled(true);

		addView(m_frameMain, LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
	}

	@Override
	public void onClick(View v) {
		// View IDs start at -1 from the constructors, so a component with no assigned view ID
		// sends no click event.
		if (this.m_nViewID > -1) {
			App.getInstance().getMPCommon()
					.sendClickEvent(this.m_nViewID, this.m_nCompID, 2000, 0, 0);
		}
	}

	/**
	 * With scrolling disabled this returns false, so touches reach the children and the scroll
	 * view never claims a drag.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return this.m_bScroll && super.onInterceptTouchEvent(ev);
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		if (this.m_listener != null) {
			this.m_listener.onScroll(this, t);
		}

		if (this.m_nViewID > -1 && this.m_bScollEvent) {
			App.getInstance()
					.getMPCommon()
					.sendScrollEvent(this.m_nViewID, this.m_nCompID, 2004, 0,
							ResolutionCtrl.conversionHeightToScript(t));
		}

		super.onScrollChanged(l, t, oldl, oldt);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		try {
			switch ((Integer) MethodInvoker.invoke(ev,
					MethodInvoker.touchActionKey, new Object[0])) {
			// Refusing the down event while scrolling is off means the scroll view does not start
			// tracking the gesture; later actions still go to the superclass.
			case MotionEvent.ACTION_DOWN:
				return this.m_bScroll && super.onTouchEvent(ev);

			default:
				return super.onTouchEvent(ev);
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * 서브 View 추가 후 호출됨
	 */
	public void reRectScrollContent() {
		return;
	}

	@Override
	public void refreshUI() {
		invalidate();
	}

	@Override
	public void removeAllViews() {
		if (this.m_frameMain != null)
			this.m_frameMain.removeAllViews();
	}

	@Override
	public void removeFromSuperView() {
		try {
			// Removal goes through MethodInvoker on the parent; a component with no ViewGroup
			// parent is left as is.
			if (this.getParent() != null && this.getParent() instanceof ViewGroup) {
				MethodInvoker.invoke(((ViewGroup) this.getParent()),
						MethodInvoker.removeViewKey, new Object[] { this });
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Order matters: the frame's children are released first, then the frame is detached, then
	 * this view's own references are cleared and it leaves its parent.
	 */
	public void removeSubViewReferences() throws Throwable {
		CFrame.removeGruopReferences(this.m_frameMain);

		this.m_frameMain.removeFromSuperView();

		CFrame.removeViewReferences(this);

		this.removeFromSuperView();
	}

	@Override
	public void removeView(View child) {
		this.m_frameMain.removeView(child);
	}

	@Override
	public void setBackColor(int nBackColor) {
		this.m_nBgColor = nBackColor;
		this.setBackgroundColor(this.m_nBgColor);
	}

	@Override
	public void setBackgroundDrawable(Drawable p_Drawable) {
		try {
			// When an old background exists it is reset through MethodInvoker and cleared by the
			// nested null call, which skips this branch, before the new drawable is applied;
			// passing null only clears.
			if (p_Drawable != null) {
				Drawable oldBitmapDrawable = this.getBackground();

				if (oldBitmapDrawable != null) {
					MethodInvoker.invoke(oldBitmapDrawable,
							MethodInvoker.resetDrawableKey, new Object[] { null });

					this.setBackgroundDrawable(null);
				}
			}

			super.setBackgroundDrawable(p_Drawable);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	@Override
	public void setBackImage(int nBackImageID) {
		this.m_nBgResId = nBackImageID;
		this.setBackgroundDrawable(ImageResource
				.getImageResource(this.m_nBgResId));
	}

	/**
	 * Each geometry setter truncates the float to int, updates m_rectComp, and reapplies layout
	 * params built from it, so m_rectComp must already exist.
	 */
	@Override
	public void setCompHeight(float xHeight) {
		m_rectComp.h = (int) xHeight;

		LzFrameParam param = m_rectComp.getLayoutParam();
		this.setLayoutParams(param);
	}

	@Override
	public void setCompSize(float xWidth, float xHeight) {
		m_rectComp.changeSize((int) xWidth, (int) xHeight);

		LzFrameParam param = m_rectComp.getLayoutParam();
		this.setLayoutParams(param);
	}

	@Override
	public void setCompWidth(float xWidth) {
		m_rectComp.w = (int) xWidth;

		LzFrameParam param = m_rectComp.getLayoutParam();
		this.setLayoutParams(param);
	}

	/**
	 * 컴포넌트의 활성화 요청
	 * 컴포넌트 활성/ 비활성
	 */
	@Override
	public void setEnable(boolean enable) {
		// Enabled maps to 0 and disabled to 1 for the shadow color change before the view's
		// enabled flag is updated.
		LzDrawUtil.setChangeShadowColor(enable ? 0 : 1, this, null, null, null);
		this.setEnabled(enable);
	}

	/**
	 * 스크롤 이동 가능/ 불가능
	 * 
	 * @param bValue
	 */
	public void setEnableScroll(boolean bValue) {
		this.m_bScroll = bValue;
	}

	/**
	 * 상/하 Edge의 Length값 설정
	 * 
	 * @param nHeight
	 */
	public void setFadingEdgeHeight(int nHeight) {
		this.setFadingEdgeLength(ResolutionCtrl.conversionHeight(nHeight));
	}

	/**
	 * 세로 스크롤 바 숨김
	 */
	public void setFadingScrollBar() {
		this.setVerticalScrollBarEnabled(false);
	}

	/**
	 * 스크롤이 호출됨을 받기 위한 리스너 설정
	 * 
	 * @param listener OnScrollListener
	 */
	public void setOnScrollListener(OnScrollListener listener) {
		this.m_listener = listener;
	}

	@Override
	public void setPositionX(float xX) {
		m_rectComp.x = (int) xX;

		LzFrameParam param = m_rectComp.getLayoutParam();
		this.setLayoutParams(param);
	}

	@Override
	public void setPositionY(float xY) {
		m_rectComp.y = (int) xY;

		LzFrameParam param = m_rectComp.getLayoutParam();
		this.setLayoutParams(param);
	}

	@Override
	public void setRect(float xX, float xY, float xWidth, float xHeight) {
		LzFrameParam param = null;

		// The first call creates the rectangle; later calls reuse it through changeRect, so
		// repeated layout changes keep the same UIRect.
		if (m_rectComp == null) {
			m_rectComp = new UIRect((int) xX, (int) xY, (int) xWidth,
					(int) xHeight);
			param = m_rectComp.getLayoutParam();
		} else {
			m_rectComp.changeRect((int) xX, (int) xY, (int) xWidth,
					(int) xHeight);
			param = m_rectComp.getLayoutParam();
		}

		this.setLayoutParams(param);
	}

	public void setScrollContentHeight(int nHeight) {
	}

	/**
	 * 스크롤의 위치 설정
	 * 
	 * @param nX X
	 * @param nY Y
	 */
	public void setScrollFrameOffset(int nX, int nY) {
		// Takes script coordinates and converts them to pixels, the inverse of what getOffsetY
		// reports.
		this.scrollTo(ResolutionCtrl.conversionWidth(nX),
				ResolutionCtrl.conversionHeight(nY));
	}

	@Override
	public void setUseClickEvent(boolean bValue) {
		if (bValue)
			this.setOnClickListener(this);
		else
			this.setOnClickListener(null);
	}

	/**
	 * 스크롤 동작시 이벤트 발생 사용/ 불가능
	 * 
	 * @param bValue
	 */
	public void setUseOnScroll(boolean bValue) {
		this.m_bScollEvent = bValue;
	}

	@Override
	public void setVisible(boolean bValue) {
		// INVISIBLE keeps the component's space in the layout when hidden.
		this.setVisibility(bValue ? View.VISIBLE : View.INVISIBLE);
	}

	// 검사 예외를 선언 없이 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original Throwable is thrown unchanged; callers write
		// throw sneakyThrow(e) only because the method never returns.
		throw (T) thrown;
	}

	/**
	 * The offset is the vertical scroll position in pixels, unconverted.
	 */
	public interface OnScrollListener {
		void onScroll(CScrollFrame scrollFrame, int offset);
	}
}
