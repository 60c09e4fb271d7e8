/*
 * Wraps a frame layout as a UI component whose position and size live in m_rectComp. Each geometry
 * setter writes a field there and pushes the rect's layout params back to the view. Clicks and
 * gestures are forwarded to the app with m_nViewID and m_nCompID, but only when m_nViewID is above
 * -1. The static helpers walk a view tree depth-first, clearing listeners, drawables and component
 * state before emptying each group. setRect(float, float, float, float) must run before any other
 * geometry setter, and again after dealloc, because those setters dereference m_rectComp.
 */
package com.prilevio.app.component.Simple;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.commoninterface.NativeEventInfo;
import com.prilevio.app.component.Common.CommonCompProtocol;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzGesture;
import com.prilevio.app.mtsmainframe.etc.UIRect;

import unnamed.ReflectiveInvoker;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;

public class CFrame extends LzFrameLayout implements CommonCompProtocol, View.OnClickListener, LzGesture.OnLzGestureListener {

	public static final int WRAP_CONTENT = -2;

	public static final int FILL_PARENT = -1;

	/**
	 * Sentinel for setRect(View, UIRect): a field holding this value leaves the matching layout
	 * parameter untouched.
	 */
	public static final int BLANK_SIZE = -9999;

	/**
	 * initComponent sets this to -1, which turns off click and gesture forwarding. The no-argument
	 * constructor skips initComponent, so there it stays 0 and forwarding is on.
	 */
	public int m_nViewID;

	public int m_nCompID;

	/**
	 * Null until the float setRect creates it, and null again after dealloc.
	 */
	public UIRect m_rectComp;

	public int m_nBgColor = -1;

	public int m_nBgResId = -1;

	/**
	 * While this is -1, setEnable changes only the enabled flag and leaves the background as it
	 * is.
	 */
	public int m_nBgDisableResId = -1;

	public int m_nViewType;

	public boolean m_bUseFlickingEvent;

	public LzGesture m_gesture;

	public CFrame() {
		// Takes the context from the app singleton and does not call initComponent, so every field
		// keeps its Java default or initializer.
		super(App.getInstance().getMainActivityContext());
	}

	/**
	 * The child count is read once. Children are only removed after the loop ends, so the indices
	 * stay valid while the loop runs.
	 */
	static public void removeGruopReferences(final ViewGroup group) {
		try {
			int count = (Integer) ReflectiveInvoker.invoke(group, ReflectiveInvoker.keyGetChildCount, new Object[0]);
			for (int i = 0; i < count; i++) {
				View view = (View) ReflectiveInvoker.invoke(group, ReflectiveInvoker.keyGetChildAt, new Object[] { i });
				if (view instanceof ViewGroup) {
					ViewGroup g = (ViewGroup) view;
					removeGruopReferences(g);
					// Nested groups clean themselves through the recursive call. AdapterView is
					// not emptied here because its removeAllViews throws
					// UnsupportedOperationException.
					if (!(view instanceof AdapterView<?>)) {
						ReflectiveInvoker.invoke(g, ReflectiveInvoker.keyRemoveAllViews, new Object[0]);
					}
				} else {
					if (view instanceof View) {
						removeViewReferences(view);
						if (view instanceof CommonCompProtocol) {
							CommonCompProtocol tmp = (CommonCompProtocol) view;
							tmp.dealloc();
						}
					}

				}
			}
			// Failures while cleaning up the group itself are swallowed. Any throwable from the
			// child walk is rethrown unchecked through sneakyThrow.
			try {
				removeViewReferences(group);
				if (group instanceof CommonCompProtocol) {
					((CommonCompProtocol) group).dealloc();
				}
				group.removeAllViews();
			} catch (Exception e) {
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Each listener is cleared in its own try block, so one failure does not stop the rest. The
	 * reflective calls are not guarded, so their throwables propagate. The method always returns
	 * false.
	 */
	static public boolean removeViewReferences(final View view) throws Throwable {
		try {
			view.setOnClickListener(null);
		} catch (Exception e) {
		}
		try {
			view.setOnCreateContextMenuListener(null);
		} catch (Exception e) {
		}
		try {
			view.setOnFocusChangeListener(null);
		} catch (Exception e) {
		}
		try {
			view.setOnKeyListener(null);
		} catch (Exception e) {
		}
		try {
			view.setOnLongClickListener(null);
		} catch (Exception e) {
		}
		try {
			view.setOnClickListener(null);
		} catch (Exception e) {
		}
		try {
			view.setTouchDelegate(null);
		} catch (Exception e) {
		}
		// Detaching the background's callback stops the drawable from keeping a reference back to
		// this view.
		Drawable d = (Drawable) ReflectiveInvoker.invoke(view, ReflectiveInvoker.keyGetBackground, new Object[0]);
		if (d != null) {
			try {
				d.setCallback(null);
			} catch (Exception e) {
			}

		}
		if (view instanceof ImageView) {
			ImageView imageView = (ImageView) view;
			Drawable drawable = (Drawable) ReflectiveInvoker.invoke(imageView, ReflectiveInvoker.keyGetDrawable, new Object[0]);
			if (drawable != null) {
				MethodDispatcher.invoke(drawable, MethodDispatcher.keySetCallback, new Object[] { null });
			}
			if (drawable instanceof BitmapDrawable) {
				BitmapDrawable bd = (BitmapDrawable) drawable;
			}
			ReflectiveInvoker.invoke(imageView, ReflectiveInvoker.keySetImageDrawable, new Object[] { null });

		} else if (view instanceof android.webkit.WebView) {
			WebView v = (WebView) view;
			if (v != null) {
				ReflectiveInvoker.invoke(v, ReflectiveInvoker.keyWebViewClearListener, new Object[] { null });

				ReflectiveInvoker.invoke(v, ReflectiveInvoker.keyWebViewClear, new Object[0]);
				ReflectiveInvoker.invoke(v, ReflectiveInvoker.keyWebViewDestroy, new Object[0]);
			}
		}

		try {
			view.setBackgroundDrawable(null);
		} catch (Exception e) {
		}
		try {
			view.setAnimation(null);
		} catch (Exception e) {
		}
		try {
			view.setContentDescription(null);
		} catch (Exception e) {
		}
		try {
			view.setTag(null);
		} catch (Exception e) {
		}
		// The return value is the same on every path, so callers cannot use it to tell whether
		// cleanup worked.
		return false;

	}

	public CFrame(Context context) {
		super(context);
		initComponent(-1, -1);
	}

	public CFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		initComponent(-1, -1);

	}

	/**
	 * Also called by the two context constructors with -1, -1, which leaves the component inert
	 * until real IDs arrive.
	 */
	public void initComponent(final int nViewID, final int nCompID) {
		m_nViewID = nViewID;
		m_nCompID = nCompID;
		m_nViewType = -1;
		m_bUseFlickingEvent = false;
		setOnClickListener(null);
	}

	@Override
	public void addView(View child) {
		super.addView(child);
	}

	@Override
	public void removeFromSuperView() {
		super.removeFromSuperview();
	}

	@Override
	public boolean getVisible() {
		return getVisibility() == View.VISIBLE;
	}

	@Override
	public float getPositionX() {
		return m_rectComp.x;
	}

	@Override
	public float getPositionY() {
		return m_rectComp.y;
	}

	@Override
	public float getCompWidth() {
		return m_rectComp.w;
	}

	@Override
	public float getCompHeight() {
		return m_rectComp.h;
	}

	@Override
	public int getBackColor() {
		return m_nBgColor;
	}

	@Override
	public int getBackImage() {
		return m_nBgResId;
	}

	@Override
	public int getViewID() {
		return m_nViewID;
	}

	/**
	 * After this, geometry getters and setters throw NullPointerException until the float setRect
	 * runs again.
	 */
	@Override
	public void dealloc() {
		m_rectComp = null;
		m_gesture = null;
	}

	@Override
	public boolean getEnable() {
		return isEnabled();
	}

	@Override
	public void refreshUI() {
		invalidate();
	}

	@Override
	public void removeAllViews() {
		super.removeAllViews();
	}

	@Override
	public void removeView(View view) {
		super.removeView(view);
	}

	@Override
	public void setBackColor(int color) {
		m_nBgColor = color;
		setBackgroundColor(color);
	}

	@Override
	public void setBackImage(int source) {
		m_nBgResId = source;
		setBackgroundDrawable(ImageResource.getImageResource(source));
	}

	@Override
	public void setCompHeight(float height) {
		// The int cast truncates: a height of 10.9 is stored as 10.
		m_rectComp.h = (int) height;
		setLayoutParams(m_rectComp.getLayoutParam());
	}

	@Override
	public void setCompSize(float nWidth, float nHeight) {
		m_rectComp.changeSize((int) nWidth, (int) nHeight);
		setLayoutParams(m_rectComp.getLayoutParam());

	}

	@Override
	public void setCompWidth(float width) {
		m_rectComp.w = (int) width;
		setLayoutParams(m_rectComp.getLayoutParam());
	}

	public void setDisableImage(int nImageId) {
		m_nBgDisableResId = nImageId;
	}

	/**
	 * Swaps the background only when a disabled image is set. With m_nBgResId 5 and disabled image
	 * 7, setEnable(false) shows 7 and setEnable(true) shows 5.
	 */
	@Override
	public void setEnable(boolean bEnable) {
		if (m_nBgDisableResId > -1) {
			setBackgroundDrawable(ImageResource.getImageResource(bEnable ? m_nBgResId : m_nBgDisableResId));
		}
		setEnabled(bEnable);
	}

	public void setNetworkData(byte[] pData) {
	}

	/**
	 * Does nothing unless setUseFlickingEvent(true) ran first. It replaces this frame as listener,
	 * so onGesture no longer fires.
	 */
	public void setOnLzGestureListener(LzGesture.OnLzGestureListener listener) {
		if (m_gesture != null) {
			m_gesture.setOnGestureListener(listener);
		}
	}

	@Override
	public void setPositionX(float x) {
		m_rectComp.x = (int) x;
		setLayoutParams(m_rectComp.getLayoutParam());
	}

	@Override
	public void setPositionY(float y) {
		m_rectComp.y = (int) y;
		setLayoutParams(m_rectComp.getLayoutParam());
	}

	@Override
	public void setRect(float x, float y, float w, float h) {
		LzFrameParam param;
		// The first call creates the rect. Later calls change it in place, so existing references
		// to m_rectComp stay valid.
		if (m_rectComp == null) {
			m_rectComp = new UIRect((int) x, (int) y, (int) w, (int) h);
			param = m_rectComp.getLayoutParam();
		} else {
			m_rectComp.changeRect((int) x, (int) y, (int) w, (int) h);
			param = m_rectComp.getLayoutParam();
		}
		setLayoutParams(param);
	}

	public boolean setRect(final View view, int x, int y, int w, int h) throws Throwable {
		return setRect(view, new UIRect(x, y, w, h));
	}

	public boolean setRect(final View view, final UIRect rect) throws Throwable {
		if (view == null) {
			return false;
		}
		// The cast throws ClassCastException if the view's layout params are not LzFrameParam.
		LzFrameParam param = (LzFrameParam) MethodDispatcher.invoke(view,
				MethodDispatcher.keyGetLayoutParams, new Object[0]);
		// With BLANK_SIZE as a value, setRectPos(v, 10, 20) sets the left and top margins to 10
		// and 20 and keeps the width and height.
		if (rect.x != BLANK_SIZE) {
			param.leftMargin = rect.x;
		}
		if (rect.y != BLANK_SIZE) {
			param.topMargin = rect.y;
		}
		if (rect.w != BLANK_SIZE) {
			param.width = rect.w;
		}
		if (rect.h != BLANK_SIZE) {
			param.height = rect.h;
		}
		MethodDispatcher.invoke(view, MethodDispatcher.keySetLayoutParams, new Object[] { param });
		return true;
	}

	public boolean setRectPos(final View view, int x, int y) throws Throwable {
		return setRect(view, x, y, BLANK_SIZE, BLANK_SIZE);
	}

	@Override
	public void setUseClickEvent(boolean bUse) {
		if (bUse) {
			setOnClickListener(this);
		} else {
			setOnClickListener(null);
		}
	}

	/**
	 * Each true call builds a fresh LzGesture and drops any earlier one and its listener. A false
	 * call detaches the listener before releasing the gesture.
	 */
	public void setUseFlickingEvent(boolean bUse) {
		m_bUseFlickingEvent = bUse;
		if (bUse) {
			m_gesture = new LzGesture(0);
			m_gesture.setOnGestureListener(this);
		} else {
			if (m_gesture != null) {
				m_gesture.setOnGestureListener(null);
				m_gesture = null;
			}
		}
	}

	public void setViewType(int viewType) {
		m_nViewType = viewType;
	}

	@Override
	public void setVisible(boolean bVisible) {
		// GONE rather than INVISIBLE, so a hidden frame takes no layout space.
		setVisibility(bVisible ? View.VISIBLE : View.GONE);
	}

	public int getViewType() {
		return m_nViewType;
	}

	@Override
	public int getComponentID() {
		return m_nCompID;
	}

	/**
	 * idx is ignored. The result depends only on the fixed arguments passed to
	 * StringDecoder.decode.
	 */
	public String getNetworkData(int idx) {
		return StringDecoder.decode(-2053306345, -1805412206, 1001557791, new byte[0], -1956760931, false);
	}

	@Override
	public void onClick(View v) {
		// The guard drops clicks from frames whose view ID was never set above -1.
		if (m_nViewID > -1) {
			App.getInstance().getMPCommon()
					.sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
		}
	}

	@Override
	public void onGesture(int gesture) {
		if (m_nViewID > -1) {
			App.getInstance().getMainActivityContext()
					.postEvent(2024, 0, new NativeEventInfo(m_nViewID, m_nCompID, gesture));
		}
	}

	public boolean getUseFlickingEvent() {
		return m_bUseFlickingEvent;
	}

	/**
	 * Passes events to the gesture detector without intercepting them, so children still receive
	 * their touches.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (m_gesture != null) {
			m_gesture.setTouchEvent(event);
		}
		return super.onInterceptTouchEvent(event);
	}

	/**
	 * While a gesture detector exists, every touch is consumed here and the default handling is
	 * skipped.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (m_gesture != null) {
			m_gesture.setTouchEvent(event);
			return true;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Tears down the whole subtree, which includes dealloc on this frame, and then detaches the
	 * frame from its parent.
	 */
	public void removeSubViewReferences() {
		CFrame.removeGruopReferences(this);
		removeFromSuperview();
	}

	/**
	 * Checks only direct children and returns the index of the first one whose keyContainsView
	 * dispatch yields true. Returns -1 if none does.
	 */
	public int findChildForIndex(View view) throws Throwable {
		for (int i = 0; i < getChildCount(); i++) {
			if ((Boolean) MethodDispatcher.invoke(getChildAt(i), MethodDispatcher.keyContainsView, new Object[] { view })) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Not recursive: only direct children that implement CommonCompProtocol are checked. The first
	 * match wins, and null is returned if nothing matches.
	 */
	public View findChildViewByID(int id) {
		View retView = null;
		int nCnt = getChildCount();
		for (int i = 0; i < nCnt; i++) {
			View v = getChildAt(i);
			if (v instanceof CommonCompProtocol) {
				if (((CommonCompProtocol) v).getComponentID() == id) {
					retView = v;
					break;
				}
			}
		}
		return retView;
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure makes the cast unchecked, so the original throwable escapes unchanged
		// without a throws clause.
		throw (T) thrown;
	}
}
