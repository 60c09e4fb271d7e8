/*
 * Holds one edge-detection outcome: the detector's raw corners, the same corners in overlay
 * coordinates, and whether they fit the guide. Fields stay null or false until set, and the
 * setters store the arrays themselves, not copies.
 */
package com.quariro.mobile.camera;

import android.graphics.Point;

public class FindEdgeResult {

    private Point[] edgePoints = null;
    private Point[] edgePointsOnOverlayView = null;
    private boolean success = false;

    public Point[] getEdgePoints() {
        return edgePoints;
    }

    public Point[] getEdgePointsOnOverlayView() {
        return edgePointsOnOverlayView;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setEdgePoints(Point[] edgePoints) {
        this.edgePoints = edgePoints;
    }

    public void setEdgePointsOnOverlayView(Point[] pointsOnOverlayView){
        this.edgePointsOnOverlayView = pointsOnOverlayView;
    }

    public void setSuccess(boolean success){
        this.success = success;
    }
}
