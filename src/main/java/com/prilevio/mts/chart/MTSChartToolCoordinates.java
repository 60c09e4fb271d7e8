/*
 * Keeps a chart tool's begin, end and extra points, the bounding corners derived from begin and
 * end, and a clip area held both as two corner points and as a rectangle.
 */
package com.prilevio.mts.chart;

import android.graphics.PointF;
import android.graphics.RectF;

public class MTSChartToolCoordinates {
    public PointF m_ptBegin = new PointF();
    public PointF m_ptEnd = new PointF();
    public PointF m_ptExtra = new PointF();
    public PointF m_ptMin = new PointF();
    public PointF m_ptMax = new PointF();
    public PointF m_ptClipLT = new PointF();
    public PointF m_ptClipRB = new PointF();
    public RectF m_rcClip = new RectF();

    /**
     * Builds the bounding box from begin and end: begin (10, 50) and end (30, 20) give min (10,
     * 20) and max (30, 50). The corners don't follow later moves of either point until this runs
     * again.
     */
    public void Normalize() {
        PointF ptLeft = m_ptBegin.x < m_ptEnd.x ? m_ptBegin : m_ptEnd;
        PointF ptTop = m_ptBegin.y < m_ptEnd.y ? m_ptBegin : m_ptEnd;
        PointF ptRight = m_ptBegin.x > m_ptEnd.x ? m_ptBegin : m_ptEnd;
        PointF ptBottom = m_ptBegin.y > m_ptEnd.y ? m_ptBegin : m_ptEnd;

        m_ptMin.set(ptLeft.x, ptTop.y);
        m_ptMax.set(ptRight.x, ptBottom.y);
    }

    /**
     * Sets both clip forms together so they agree; right and bottom are x + width and y + height.
     */
    public void SetClipRect(float x, float y, int width, int height) {
        m_ptClipLT.set(x, y);
        m_ptClipRB.set(x + width, y + height);
        m_rcClip.set(x, y, x + width, y + height);
    }
}
