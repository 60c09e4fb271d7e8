package com.quariro.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.quariro.mobile.view.overlay.CameraOverlayView;

/**
 * The camera screen's guide for an ID card: a frame in the card's proportions (85.6 x 54 mm) in the
 * middle, the rest dimmed. The guide rect is what the picture is cropped to. The back side gets a
 * frame of another colour.
 */
public class IDCardTypeOverlayView extends CameraOverlayView {

    private static final float CARD_RATIO = 85.6f / 54f;
    private static final float GUIDE_WIDTH_RATIO = 0.9f;

    private final Paint mDimPaint = new Paint();
    private final Paint mFramePaint = new Paint();

    public IDCardTypeOverlayView(Context context) {
        this(context, false);
    }

    public IDCardTypeOverlayView(Context context, boolean backSide) {
        super(context);
        mDimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(6);
        mFramePaint.setColor(backSide ? Color.rgb(0xFF, 0xB3, 0x00) : Color.rgb(0x33, 0x99, 0xCC));
        mGuideRect = new Rect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        drawWidth = w;
        drawHeight = h;
        mGuideWidth = (int) (Math.min(w, h * CARD_RATIO) * GUIDE_WIDTH_RATIO);
        mGuideHeight = (int) (mGuideWidth / CARD_RATIO);
        int left = (w - mGuideWidth) / 2;
        int top = (h - mGuideHeight) / 2;
        mGuideRect.set(left, top, left + mGuideWidth, top + mGuideHeight);
    }

    @Override
    protected void onDrawOverlayView(Canvas canvas) {
        Rect g = mGuideRect;
        canvas.drawRect(0, 0, drawWidth, g.top, mDimPaint);
        canvas.drawRect(0, g.bottom, drawWidth, drawHeight, mDimPaint);
        canvas.drawRect(0, g.top, g.left, g.bottom, mDimPaint);
        canvas.drawRect(g.right, g.top, drawWidth, g.bottom, mDimPaint);
        canvas.drawRect(g, mFramePaint);
    }
}
