/*
 * Stores one shape (line, rectangle, ellipse or arc) as a shape code plus up to five floats in
 * m_pPos, and decides whether a touch point falls on it. A Set method must run first to fill
 * m_pPos, and HitTest then reads those slots according to m_nShape. Half the pen width plus the
 * padding widens every outline into a tolerance band.
 */
package com.prilevio.mts.chart;

import android.graphics.PointF;
import android.graphics.RectF;

public class MTSChartToolShape {

	/**
	 * Arcs use all five slots (center x, center y, radius, start, end); the other shapes use the
	 * first four.
	 */
	public final static int TOOL_SHAPE_MAX_POS = 5;

	public final static int TOOL_SHAPE_NONE = 0;
	public final static int TOOL_SHAPE_LINE = 1;
	public final static int TOOL_SHAPE_RECT = 2;
	public final static int TOOL_SHAPE_ELLIPSE = 3;
	public final static int TOOL_SHAPE_ARC = 4;

	public int m_nShape;
	public float[] m_pPos;
	public boolean m_bFill;

	public MTSChartToolShape() {
		m_pPos = new float[TOOL_SHAPE_MAX_POS];
		m_nShape = TOOL_SHAPE_NONE;
	}

	/**
	 * Returns true when (x, y) lies within fExtra of the outline, or anywhere inside a filled
	 * rectangle or ellipse; TOOL_SHAPE_NONE always yields false.
	 */
	public boolean HitTest(float x, float y, float fPenWidth, int nPadding) {
		float fExtra = nPadding + fPenWidth / 2.0F;
		float dX;
		float dY;
		float fSlope;
		float fYInt = 0;
		float Xpoint2;
		float Ypoint2;
		float Xpoint1;
		float Ypoint1;

		switch (m_nShape) {
		case TOOL_SHAPE_LINE:
			Xpoint1 = m_pPos[0];
			Ypoint1 = m_pPos[1];
			Xpoint2 = m_pPos[2];
			Ypoint2 = m_pPos[3];
			float dXLeft;
			float dXRite;
			float dYTop;
			float dYBot;

			if (Xpoint1 < Xpoint2) {
				dXRite = Xpoint2;
				dXLeft = Xpoint1;
			} else {
				dXLeft = Xpoint2;
				dXRite = Xpoint1;
			}

			if (Ypoint1 < Ypoint2) {
				dYBot = Ypoint2;
				dYTop = Ypoint1;
			} else {
				dYTop = Ypoint2;
				dYBot = Ypoint1;
			}

			// Axis-aligned lines are tested directly, so the slope math below never divides by
			// zero; their extent along the line gets no tolerance.
			if (Xpoint1 == Xpoint2) /* vertical line */ {
				if (x >= Xpoint1 - fExtra && x <= Xpoint1 + fExtra
						&& y >= dYTop && y <= dYBot) {
					return true;
				} else {
					return false;
				}
			} else if (Ypoint1 == Ypoint2) /* horizontal line */ {
				if (y >= Ypoint1 - fExtra && y <= Ypoint1 + fExtra
						&& x >= dXLeft && x <= dXRite) {
					return true;
				} else {
					return false;
				}
			} else // regular slope
			{
				fSlope = (Ypoint2 - Ypoint1) / (Xpoint2 - Xpoint1);
				fYInt = Ypoint1 - (Xpoint1 * fSlope);
			}

			// Finds the foot of the perpendicular from the point: line (0,0)-(10,10) and point
			// (5,3) give slope 1, perpendicular y = -x + 8, foot (4,4) and squared distance 2, a
			// hit when fExtra squared is at least 2.
			float fPerpSlope = -1 / fSlope;
			float fPerpYInt = y - (fPerpSlope * x);
			float pointIntX = (fYInt - fPerpYInt) / (fPerpSlope - fSlope);
			float pointIntY = (fSlope * pointIntX) + fYInt;
			/* Now we can determine if hit, by measuring distance */
			if (pointIntX >= dXLeft && pointIntX <= dXRite) {
				dX = x - pointIntX;
				dY = y - pointIntY;
				float dPerpDist = dX * dX + dY * dY;
				if (fExtra * fExtra >= dPerpDist) {
					return true;
				}
			}
			return false;
		case TOOL_SHAPE_RECT:
		// Ellipses share the rectangle test, so they match by their bounding box.
		case TOOL_SHAPE_ELLIPSE:
			Xpoint1 = m_pPos[0];
			Ypoint1 = m_pPos[1];
			Xpoint2 = m_pPos[2];
			Ypoint2 = m_pPos[3];

			if (!(Xpoint1 < Xpoint2)) {
				float dTmp = Xpoint1;
				Xpoint1 = Xpoint2;
				Xpoint2 = dTmp;
			}

			if (!(Ypoint1 < Ypoint2)) {
				float dTmp = Ypoint1;
				Ypoint1 = Ypoint2;
				Ypoint2 = dTmp;
			}

			if (!(y >= Ypoint1 - fExtra && y <= Ypoint2 + fExtra
					&& x >= Xpoint1 - fExtra && x <= Xpoint2 + fExtra)) {
				return false;
			}

			if (m_bFill) {
				// great, it's inside outer region
				return true;
			}

			// Unfilled shapes hit only within fExtra on either side of an edge; deeper interior
			// points fall through to false.
			if (y <= Ypoint1 + fExtra || y >= Ypoint2 - fExtra || x <= Xpoint1 + fExtra || x >= Xpoint2 - fExtra) {
				// it's not fully enclosed by hit region
				return true;
			}
			break;
		case TOOL_SHAPE_ARC: {
			float dCenterXPnt = m_pPos[0];
			float dCenterYPnt = m_pPos[1];
			float dRadius = m_pPos[2];
			float dStardegf = m_pPos[3];
			float dEnddegf = m_pPos[4];

			dX = x - dCenterXPnt;
			dY = y - dCenterYPnt;

			float dDist = (float) Math.sqrt(dX * dX + dY * dY);

			if (dDist >= dRadius - fExtra && dDist <= dRadius + fExtra) {
				// Maps atan's -90..90 onto 0..360 by quadrant: dX = -1, dY = 1 gives -45 + 180 =
				// 135, and dX = 1, dY = -1 gives -45 + 180 + 180 = 315.
				float dDegree = (float) Math.toDegrees(Math.atan(dY / dX));

				if (dDegree < 0.0F || (dDegree == 0.0F && dX < 0.0F)) {
					dDegree = dDegree + 180.0F;
				}
				if (dY < 0.0F) {
					dDegree = dDegree + 180.0F;
				}

				if (dDegree >= dStardegf && dDegree <= dEnddegf) {
					return true;
				}

				// SetArc may push the end past 360 for arcs crossing zero, so the angle is also
				// tried one turn higher: start 300, end 390, a point at 10 degrees tests 370.
				if (dEnddegf >= 360.0F) {
					if ((dDegree + 360.0F) <= dEnddegf) {
						return true;
					}
				}

			}
		}
			break;
		}

		return false;
	}

	public void SetArc(PointF ctr, float fRadius, float fAngleStart,
			float fAngleEnd) {
		// Keeps end above start so HitTest can compare a plain range; equal angles become a full
		// 360-degree sweep.
		if (fAngleEnd <= fAngleStart) {
			fAngleEnd += 360.0F;
		}

		m_nShape = TOOL_SHAPE_ARC;
		m_pPos[0] = ctr.x;
		m_pPos[1] = ctr.y;
		m_pPos[2] = fRadius;
		m_pPos[3] = fAngleStart;
		m_pPos[4] = fAngleEnd;
	}

	public void SetEllipse(RectF pRect, boolean bFill) {
		m_nShape = TOOL_SHAPE_ELLIPSE;
		m_pPos[0] = pRect.left;
		m_pPos[1] = pRect.top;
		m_pPos[2] = pRect.right;
		m_pPos[3] = pRect.bottom;
		m_bFill = bFill;
	}

	public void SetLine(float fX0, float fY0, float fX1, float fY1) {
		m_nShape = TOOL_SHAPE_LINE;
		m_pPos[0] = fX0;
		m_pPos[1] = fY0;
		m_pPos[2] = fX1;
		m_pPos[3] = fY1;
	}

	public void SetRect(RectF pRect, boolean bFill) {
		m_nShape = TOOL_SHAPE_RECT;
		m_pPos[0] = pRect.left;
		m_pPos[1] = pRect.top;
		m_pPos[2] = pRect.right;
		m_pPos[3] = pRect.bottom;
		m_bFill = bFill;
	}
}
