package com.quarira.transkey;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The blinking cursor at the end of a keypad host's input: a line of the view's width, or (custom cursor) the view's
 * background image, shown and hidden every half second while the view is attached.
 */
public class CursorView extends View {
	public boolean customCursor;
	private final Paint paint = new Paint();
	private boolean shown = true;
	private final Runnable blink = new Runnable() {
		@Override
		public void run() {
			shown = !shown;
			setAlpha(shown ? 1f : 0f);
			postDelayed(this, 500);
		}
	};

	public CursorView(Context context) {
		super(context);
		paint.setColor(Color.BLACK);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		postDelayed(blink, 500);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(blink);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!customCursor) {
			canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		}
	}
}
