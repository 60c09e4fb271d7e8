/*
 * Turns a stream of touch events into a single left or right swipe result. An ACTION_DOWN records
 * the start point and arms m_isMoving. Later move, up or cancel events compare the horizontal
 * travel with m_TouchSlopX; for the limit types, vertical travel past m_TouchSlopY disarms the
 * touch. The type chosen at construction decides whether the result comes during a move or at the
 * up event. Because the start point and the armed flag persist between calls, events of one touch
 * must arrive in order, beginning with ACTION_DOWN; setTouchEvent runs the same check and calls
 * the listener.
 */
package com.prilevio.app.component.Common;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.prilevio.app.App;

import unnamed.Invoker;
import unnamed.Reflector;

public class LzGesture {
	/** 移动时产生手势 */
	public static final int TYPE_MOVE = 0;
	/** 抬起时产生手势 */
	public static final int TYPE_UP = 1;
	/** 限制屏幕Y值的移动时产生手势 */
	public static final int TYPE_LIMIT_MOVE = 2;
	/** 限制屏幕Y值的抬起时产生手势 */
	public static final int TYPE_LIMIT_UP = 3;
	
	/** 未能产生滑动 */
	public static final int GESTURE_NONE = -1;
	/** 左滑动 */
	public static final int GESTURE_LEFT = 0;
	/** 右滑动 */
	public static final int GESTURE_RIGHT = 1;
	
	public interface OnLzGestureListener {
		/**
		 * 当滑动手势产生时，回调此接口。
		 * @param Gesture 
		 * <br>{@link LzGesture#GESTURE_LEFT}:左滑动;
		 * <br>{@link LzGesture#GESTURE_RIGHT}:右滑动;
		 * <br>{@link LzGesture#GESTURE_NONE}:未能滑动;
		 */
		public void onGesture(int Gesture);
	}

	/**
	 * While this is null, setTouchEvent returns false without calling getGesture, so no touch
	 * state is recorded.
	 */
	public OnLzGestureListener m_Listener = null;
	
	public int m_nTypeEvent;

	/** 滑动距离 */
	public int m_TouchSlopX;
	/** 允许上下滑动距离 */
	public int m_TouchSlopY;
	/** 是否在触摸中 */
	public boolean m_isMoving;

	/** 首次触摸点 	 */
	public float m_nStartX;
	public float m_nStartY;
	
	public LzGesture() {
		this.init(TYPE_MOVE);
	}
	
	/**
	 * @param type 手势类型,有以下值:
	 * <br> {@link LzGesture#TYPE_MOVE}:移动时产生手势;
	 * <br> {@link LzGesture#TYPE_UP}:抬起时产生手势;
	 */
	public LzGesture(int type) {
		this.init(type);
	}

	/**
	 * @param type 手势类型,有以下值:
	 * <br> {@link LzGesture#TYPE_MOVE}:移动时产生手势;
	 * <br> {@link LzGesture#TYPE_UP}:抬起时产生手势;
	 */
	private void init(int type) {
		try {
			m_nTypeEvent = type;
			ViewConfiguration vcs = (ViewConfiguration) Reflector.invoke(null, Reflector.getViewConfigKey, new Object[]{App.getInstance()});
			// Both thresholds come from the same scaledTouchSlopKey value: if it is 8,
			// m_TouchSlopX is 48 and m_TouchSlopY is 32.
			m_TouchSlopX = ((Integer) Reflector.invoke(vcs, Reflector.scaledTouchSlopKey, new Object[0])) * 6;
			m_TouchSlopY = ((Integer) Reflector.invoke(vcs, Reflector.scaledTouchSlopKey, new Object[0])) * 4;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * 获取手势返回值
	 * @param event 传入ACTION_CANCEL,ACTION_MOVE,ACTION_UP事件,以判断手势是否产生。
	 * @return int
	 * <br> {@link LzGesture#GESTURE_LEFT}:左滑动;
	 * <br> {@link LzGesture#GESTURE_RIGHT}:右滑动;
	 * <br> {@link LzGesture#GESTURE_NONE}:未能滑动;
	 */
	public int getGesture(MotionEvent event) {
		try {
			final int action = (Integer) Invoker.invoke(event, Invoker.actionKey, new Object[0]);
			// Computed before the switch from the stored start point; on ACTION_DOWN the result is
			// unused.
			final float _nMovingDeviationX = m_nStartX - (Float) Reflector.invoke(event, Reflector.motionXKey, new Object[0]);
			final float _nDeviationX = (Float) Reflector.invoke(null, Reflector.absKey, new Object[]{_nMovingDeviationX});
			switch(action) {
			case MotionEvent.ACTION_DOWN:
				m_isMoving = true;
				m_nStartX = (Float) Reflector.invoke(event, Reflector.motionXKey, new Object[0]);
				m_nStartY = (Float) Reflector.invoke(event, Reflector.motionYKey, new Object[0]);
				break;
			case MotionEvent.ACTION_MOVE:
				if(m_nTypeEvent == TYPE_LIMIT_MOVE || m_nTypeEvent == TYPE_LIMIT_UP) {
					float _nMovingDeviationY = m_nStartY - (Float) Reflector.invoke(event, Reflector.motionYKey, new Object[0]);
					float _nMovingDeviationY1 = (Float) Reflector.invoke(null, Reflector.absKey, new Object[]{_nMovingDeviationY});
					// Vertical drift disarms the rest of this touch, and it is checked before the
					// horizontal test, so a move that passes both thresholds at once gives
					// GESTURE_NONE.
					if(_nMovingDeviationY1 > m_TouchSlopY){
						m_isMoving = false;
					}
				}
				if(m_isMoving && (m_nTypeEvent == TYPE_MOVE || m_nTypeEvent == TYPE_LIMIT_MOVE)) {
					// With a threshold of 48, a down at x 200 and a move to x 140 give a travel of
					// 60 and GESTURE_LEFT; m_isMoving then clears, so later moves in the same
					// touch return GESTURE_NONE.
					if (_nDeviationX > m_TouchSlopX) {
						int moveGesture = (m_nStartX > (Float) Reflector.invoke(event, Reflector.motionXKey, new Object[0])) ? GESTURE_LEFT : GESTURE_RIGHT;
						m_isMoving = false;
						return moveGesture;
					} else {
						return GESTURE_NONE;
					}
				}
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				// Cancel is handled like up; for types other than TYPE_UP and TYPE_LIMIT_UP,
				// unknown values included, the result stays GESTURE_NONE.
				int upGesture = GESTURE_NONE;
				if(m_isMoving && (m_nTypeEvent == TYPE_UP || m_nTypeEvent == TYPE_LIMIT_UP)) {
					if (_nDeviationX > m_TouchSlopX) {
						upGesture = (m_nStartX > (Float) Reflector.invoke(event, Reflector.motionXKey, new Object[0])) ? GESTURE_LEFT : GESTURE_RIGHT;
					}
				}
				// State is cleared whatever the result, so the next gesture needs a fresh
				// ACTION_DOWN.
				m_nStartX = 0;
				m_nStartY = 0;
				m_isMoving = false;
				return upGesture;
			}
			
			return GESTURE_NONE;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * 设置一个手势监听器。
	 */
	public void setOnGestureListener(OnLzGestureListener Listener) {
		this.m_Listener = Listener;
	}
	
	/**
	 * 设置屏幕触摸事件，当手势产生时进回调接口。
	 * @param event 用户传入的屏幕触摸事件。
	 * @return 如果产生手势并回调，返回值
	 * <br>type:boolean
	 * <br>val:true手势产生，false手势未产生。
	 */
	public boolean setTouchEvent(MotionEvent event) {
		if (this.m_Listener == null) {
			return false;
		}
		int gesture = this.getGesture(event);
		if (gesture != GESTURE_NONE) {
			this.m_Listener.onGesture(gesture);
			return true;
		} else {
			return false;
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
