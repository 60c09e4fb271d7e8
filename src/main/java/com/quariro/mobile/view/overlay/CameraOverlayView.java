/*
 * Draws a subclass-defined overlay and, on top of it, a closed outline through a set of detected
 * points. setEdgePoints rebuilds the shared path and sets the paint colour, then calls invalidate.
 * onDraw paints the subclass layer first and the outline second, so the outline always sits above
 * the overlay. The view always takes the full size its parent offers.
 */
package com.quariro.mobile.view.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public abstract class CameraOverlayView extends View {
    protected int drawWidth;
    protected int drawHeight;
    protected int mGuideWidth;
    protected int mGuideHeight;

    protected Rect mGuideRect;

    // Edge Draw
    protected Path mEdgePath;
    protected Paint mEdgePaint;
    protected int mEdgeStrokeWidth;

    public CameraOverlayView(Context context) {
        super(context);
        initEdgePaint();
    }

    private void initEdgePaint() {//인식된 카드 외곽선을 그리는 페인트 설정
        mEdgeStrokeWidth = 10;

        mEdgePath = new Path();
        mEdgePaint = new Paint();

        mEdgePaint.setDither(true);
        mEdgePaint.setAntiAlias(true);

        // STROKE style draws only the outline of the polygon, so the overlay underneath stays
        // visible inside it.
        mEdgePaint.setStyle(Paint.Style.STROKE);
        mEdgePaint.setStrokeCap(Paint.Cap.ROUND);
        mEdgePaint.setStrokeWidth(mEdgeStrokeWidth);
    }

    /**
     * Appends a closed polygon to mEdgePath and skips null entries, e.g. four corners give
     * moveTo(p0), lineTo p1..p3, then lineTo(p0). A subpath starts only when p[0] is non-null, so
     * if p[0] is null no closing segment is added.
     */
    private void addEdgePoints(Point[] p) {
        Point firstPoint = null;
        for (int i=0; i<p.length; i++) {
            Point point = p[i];
            if (point != null) {
                if (i==0) {//첫 점에서 경로 시작
                    mEdgePath.moveTo(point.x, point.y);
                    firstPoint = point;
                }
                else {//나머지 점들을 차례로 연결
                    mEdgePath.lineTo(point.x, point.y);
                }
            }
        }
        if (firstPoint != null) {//마지막 lineTo -> 첫 점으로 돌아가 경로를 닫음
            mEdgePath.lineTo(firstPoint.x, firstPoint.y);
        }
    }

    public Rect getGuideRect() {
        return mGuideRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onDrawOverlayView(canvas);//Camera Overlay View

        onDrawEdge(canvas);//인식된 카드 외곽선

        super.onDraw(canvas);
    }

    protected abstract void onDrawOverlayView(Canvas canvas);

    protected void onDrawEdge(Canvas canvas) {
        canvas.drawPath(mEdgePath, mEdgePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes as they are and ignores the mode, so the overlay fills whatever
        // space the parent offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * Passing null clears the outline: the path stays empty after reset and the paint stays white.
     * invalidate schedules onDraw so the change is shown.
     */
    public void setEdgePoints(Point[] p, int color) {
        mEdgePath.reset();

        mEdgePaint.setColor(Color.WHITE);

        if (p != null) {
            addEdgePoints(p);
            mEdgePaint.setColor(color);
        }

        invalidate();
    }
}
