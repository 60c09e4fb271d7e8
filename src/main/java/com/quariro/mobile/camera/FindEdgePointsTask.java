/*
 * Runs native edge detection on one preview frame off the main thread and judges whether the four
 * corners it finds match the guide rectangle. doInBackground scales the corners from preview
 * coordinates to overlay coordinates, rotates them in portrait-fixed mode, takes their bounding
 * box and checks that box against the guide widened and narrowed by guideMarginRatio. The outcome,
 * success or failure, is passed to the abstract onFindEdgeFinish on the main thread, which a
 * subclass implements for each frame.
 */
package com.quariro.mobile.camera;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Environment;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.mobile.camera.module.CameraConstants;
import com.quariro.mobile.camera.module.CameraOrientationMode;
import com.quariro.mobile.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 획득된 프리뷰 이미지로부터 라이미지의 edge 좌표를 검출하는 asynctask
 * edge 좌표 검출 과정에서, 검출 여부에 관계없이 처리결과에 관계없이 생성되는 edge 검출 결과는
 * onFindEdgeFinish() 메서드를 통해 전달된다.
 */
public abstract class FindEdgePointsTask extends AsyncTask<byte[], Void, FindEdgeResult> {

    private IZMobileReaderJNI edgeReader;
    private Point previewSize;
    /**
     * The fraction of the guide's width and height allowed as tolerance on each side.
     */
    private float guideMarginRatio;
    private Rect guideRect;
    private Point overlaySize;

    /**
     * @param edgeReader       edge 검출을 위한 edgeReader
     * @param previewSize      획득된 preview 이미지 사이즈
     * @param overlaySize      edge 좌표의 변환을 위해 전달되는 오버레이뷰의 실제 크기
     * @param guideRect        가이드 사각형
     * @param guideMarginRatio 가이드 사각형의 마진 비율
     */
    public FindEdgePointsTask(IZMobileReaderJNI edgeReader, Point previewSize, Point overlaySize, Rect guideRect, float guideMarginRatio) {
        this.edgeReader = edgeReader;
        this.previewSize = previewSize;
        this.overlaySize = overlaySize;
        this.guideRect = guideRect;
        this.guideMarginRatio = guideMarginRatio;
    }


    //이미지 데이터 추출용.
    private void saveRawData(int platform, byte[] rawData, Point[] edgePoints) {

        // Writes to external storage under RecogData. The file name carries the platform value and
        // four corner points, so edgePoints needs at least four entries.
        File debugDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/RecogData");

        if (!debugDir.exists()) {
            debugDir.mkdirs();
        }

        String resultString = edgePoints[0] + "," + edgePoints[1] + "," + edgePoints[2] + "," + edgePoints[3];
        File rawFile = new File(debugDir + "/origin_" + platform + "_" + resultString + ".raw");

        FileOutputStream out = null;

        try {
            // If the file already exists, it is deleted and created again, so its contents are
            // replaced.
            if (rawFile.createNewFile() == false) {
                rawFile.delete();
            }

            rawFile.createNewFile();

            out = new FileOutputStream(rawFile);
            out.write(rawData);
            out.close();

        } catch (Exception e) {
            CommonUtils.log("e", e.toString());
        }
    }

    /**
     * Makes a deep copy with new Point objects, so the rotation loop can overwrite the originals
     * while still reading their old values.
     */
    private static Point[] copyPoints(Point[] points) {

        int size = points.length;
        Point[] clone = new Point[size];

        for (int i = 0; i < size; i++) {
            clone[i] = new Point(points[i].x, points[i].y);
        }

        return clone;
    }

    @Override
    protected FindEdgeResult doInBackground(byte[]... params) {
        boolean success = false;

        Point[] edgePoints = new Point[4];
        Point[] edgePointsOnOverlayView = new Point[4];

        byte[] imageData = params[0];

        // Without a reader or a frame, detection is skipped, and a failed result with arrays of
        // null points is returned.
        if (edgeReader != null && imageData != null) {

            int previewWidth = previewSize.x;
            int previewHeight = previewSize.y;

            int scaledOverlayWidth = overlaySize.x;
            int scaledOverlayHeight = overlaySize.y;

            // The overlay is normalised to landscape (width >= height), so a 1080x1920 overlay is
            // treated as 1920x1080.
            if (scaledOverlayWidth < scaledOverlayHeight) {
                scaledOverlayWidth = overlaySize.y;
                scaledOverlayHeight = overlaySize.x;
            }

            int result = edgeReader.findEdgePoints(1, imageData, imageData.length, previewWidth, previewHeight, new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0), edgePoints);

            // Zero from the detector is treated as success, and only then are edgePoints read and
            // mapped.
            if (result == 0) {

                // For example, a 1280x720 preview on a 1920x1080 overlay gives both scales 1.5, so
                // corner (400, 300) maps to (600, 450).
                float scaleWidth = (float) scaledOverlayWidth / previewWidth;
                float scaleHeight = (float) scaledOverlayHeight / previewHeight;

                for (int i = 0; i < edgePoints.length; i++) {

                    int x = (int) (edgePoints[i].x * scaleWidth);
                    int y = (int) (edgePoints[i].y * scaleHeight);

                    Point regulatedPoint = new Point(x, y);

                    edgePointsOnOverlayView[i] = regulatedPoint;
                }

                // region of interest 영역 지정
                // edge 결과점이 featureROI 를 벗어낫는지 여부를 판단해서
                // 벗어낫다면 edge 결과 실패로 처리해야한다.

                if (CameraOrientationMode.getInstance().getOrientationFixedMode() == CameraConstants.MLCameraMode.PORTRAIT_FIXED_MODE) {
                    // Turns each point a quarter turn, from (x, y) to (height - y, x), and moves
                    // it to the next slot so the corner order follows the rotation. With height
                    // 1080, (600, 450) in slot 0 becomes (630, 600) in slot 1.
                    Point[] tempPoints = copyPoints(edgePointsOnOverlayView);

                    for (int i = 0; i < edgePointsOnOverlayView.length; i++) {
                        edgePointsOnOverlayView[((i + 1) % 4)].set(scaledOverlayHeight - tempPoints[i].y, tempPoints[i].x);
                    }
                }

                // Builds a bounding box from the corners. Left is the smaller x of slots 0 and 3,
                // top the smaller y of slots 0 and 1, right the larger x of slots 1 and 2, and
                // bottom the larger y of slots 2 and 3.
                Point lt = edgePointsOnOverlayView[0].x > edgePointsOnOverlayView[3].x ? edgePointsOnOverlayView[3] : edgePointsOnOverlayView[0];
                Point rt = edgePointsOnOverlayView[0].y > edgePointsOnOverlayView[1].y ? edgePointsOnOverlayView[1] : edgePointsOnOverlayView[0];
                Point rb = edgePointsOnOverlayView[2].x > edgePointsOnOverlayView[1].x ? edgePointsOnOverlayView[2] : edgePointsOnOverlayView[1];
                Point lb = edgePointsOnOverlayView[2].y > edgePointsOnOverlayView[3].y ? edgePointsOnOverlayView[2] : edgePointsOnOverlayView[3];

                Rect guideBounds = new Rect(lt.x, rt.y, rb.x, lb.y);

                // For example, a guide from (100, 200) to (1100, 800) with ratio 0.1 gives margins
                // of 100 and 60, an outer box of (0, 140, 1200, 860) and an inner box of (200,
                // 260, 1000, 740).
                int roiMarginHorizontal = (int) (guideRect.width() * guideMarginRatio);
                int roiMarginVertical = (int) (guideRect.height() * guideMarginRatio);

                Rect outerFeatureROI = new Rect(guideRect.left - roiMarginHorizontal, guideRect.top - roiMarginVertical, guideRect.right + roiMarginHorizontal, guideRect.bottom + roiMarginVertical);
                Rect innerFeatureROI = new Rect(guideRect.left + roiMarginHorizontal, guideRect.top + roiMarginVertical, guideRect.right - roiMarginHorizontal, guideRect.bottom - roiMarginVertical);

                // Success requires the box to lie inside the outer box and to cover the inner one,
                // so every side falls within its margin of the guide's matching side.
                if (outerFeatureROI.contains(guideBounds) && guideBounds.contains(innerFeatureROI)) {
                    success = true;
                } else {
                    success = false;
                }
            }
        }

        // Built whether or not detection ran. The raw edgePoints are included even on failure, and
        // the overlay points stay null when detection did not succeed.
        FindEdgeResult result = new FindEdgeResult();

        result.setSuccess(success);
        result.setEdgePoints(edgePoints);
        result.setEdgePointsOnOverlayView(edgePointsOnOverlayView);

        return result;
    }

    /**
     * edge 판단 처리가 완료된 직후 호출되는 메서드.
     */
    public abstract void onFindEdgeFinish(FindEdgeResult result);

    @Override
    protected void onPostExecute(FindEdgeResult result) {
        // Runs on the main thread, and AsyncTask does not call it for a cancelled task.
        super.onPostExecute(result);

        onFindEdgeFinish(result);
    }
}
