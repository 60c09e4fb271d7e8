/*
 * Lays out child views side by side in a horizontal strip and draws them in index order. onMeasure
 * first sets this view's own size from the incoming specs, then passes those same specs unchanged
 * to every child. onLayout reads each child's measured width and height through MethodDispatcher
 * and places the child at x = width × index, from the top edge. Dispatcher failures are rethrown
 * unchanged as unchecked exceptions. init sets the current page to 1 and creates the Scroller and
 * last-point holder used by the touch and scroll fields.
 */
package com.telvolin.lockscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.VelocityTracker;
import android.view.ViewGroup;
import android.widget.Scroller;

import unnamed.MethodDispatcher;

public class MTSLockScreenSlidingView extends ViewGroup
{
	public int		mCurTouchState;
	public static final int TOUCH_STATE_SCROLLING = 0;
	/**
	 * Touch states are plain ints: scrolling is 0 and normal is 1.
	 */
	public static final int TOUCH_STATE_NORMAL = TOUCH_STATE_SCROLLING + 1;
	public static final int SNAP_VELOCITY = 100;
	
	public VelocityTracker mVelocityTracket = null;
	
	public int			mTouchSlop = 10, mCurPage;
	public Scroller	mScroller = null;
	public PointF		mLastPoint = null;

	public MTSLockScreenSlidingView(Context context) {
		super(context);
		init();
	}

	public MTSLockScreenSlidingView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public MTSLockScreenSlidingView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() {
		// The starting page index is 1, not 0.
		mCurPage = 1;
		
		mScroller = new Scroller(getContext());
		mLastPoint = new PointF();
	}

	@Override
	public void dispatchDraw(Canvas canvas)
	{
		// Every child is drawn with the same drawing time, and later children paint over earlier
		// ones where they overlap.
		for (int i=0; i<getChildCount(); i++)
			drawChild(canvas, getChildAt(i), getDrawingTime());
	}
	
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b)
	{
		try {
			for (int i=0; i<getChildCount(); i++)
			{
				int nChildLeft = (Integer) MethodDispatcher.invoke(getChildAt(i), MethodDispatcher.VIEW_GET_MEASURED_WIDTH, new Object[]{});
				// Each left edge uses the child's own width, so the strip lines up only when all
				// children share a width; for example a 480-wide child at index 2 spans 960 to
				// 1440.
				nChildLeft *= i;
				MethodDispatcher.invoke(getChildAt(i), MethodDispatcher.VIEW_LAYOUT, new Object[]{
						nChildLeft, 
						0, 
						nChildLeft + ((Integer) MethodDispatcher.invoke(getChildAt(i), MethodDispatcher.VIEW_GET_MEASURED_WIDTH, new Object[]{})).intValue(), 
						((Integer) MethodDispatcher.invoke(getChildAt(i), MethodDispatcher.VIEW_GET_MEASURED_HEIGHT, new Object[]{})).intValue()});
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{	
		try {
			// The parent's own measured size must be set before the children are measured; the
			// children then get the unmodified parent specs.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			int count = getChildCount();
			for (int i=0; i<count; i++)
				MethodDispatcher.invoke(getChildAt(i), MethodDispatcher.VIEW_MEASURE, new Object[]{widthMeasureSpec, heightMeasureSpec});
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Generics erase the cast at runtime, so the original throwable, checked or not,
		// propagates as-is; the return type lets callers write "throw rethrow(...)" to end a code
		// path.
		throw (T) thrown;
	}
}
