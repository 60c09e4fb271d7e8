/*
 * Wraps a camera handler and drives document capture: CameraInterface creates a CameraHandler,
 * forwards most camera calls to it and receives its callbacks for focus results, preview frames
 * and captured pictures. With auto capture on, each one-shot preview frame goes to a
 * FindEdgePointsTask, whose result either requests the next frame or, once the edges have held
 * inside the overlay guide long enough, starts a capture. Focus retries are tracked in mFocusCount
 * and mMovedFocusCount. The edge streak timestamps are static, so every instance shares them. A
 * captured picture is stored through RecognizeResult off the main thread, and then
 * PictureCallbackListener is notified.
 */
package com.quariro.mobile.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.mobile.camera.module.CameraConstants;
import com.quariro.mobile.camera.module.CameraProfile;
import com.quariro.mobile.camera.module.CameraStatus;
import com.quariro.mobile.camera.module.MLCameraHandler;
import com.quariro.mobile.camera.module.MLCameraModule;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.recogdemolib.CameraPreviewInterface;
import com.quariro.mobile.util.CommonUtils;
import com.quariro.mobile.view.overlay.CameraOverlayView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Adds no behaviour of its own to MLCameraHandler, and handleMessage hands every message to the
 * superclass.
 */
public class CameraHandler extends MLCameraHandler {
    /**
     * Minimum time, in milliseconds, that detected edges must keep matching the guide before auto
     * capture fires.
     */
    private static int minEdgeIntervalMillis = 1000;
    /**
     * Start of the current matching-edge streak, which is zero until the first streak is recorded.
     * Being static, it is shared by all CameraInterface instances.
     */
    private static long minEdgeTimestamp;
    /**
     * Time of the latest frame in the streak, compared with minEdgeTimestamp in
     * findEdgeAndTakePicture.
     */
    private static long lastEdgeTimestamp;

    public CameraHandler(Activity activity, CameraInterface cameraInterface) {
        super(activity, cameraInterface);
    }

    public CameraHandler(Activity activity, CameraInterface cameraInterface, int mode) {
        super(activity, cameraInterface, mode);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
        }
    }

    public void setFocusAndTakePictureEnable(boolean isEnable) {
    }

    /**
     * Implements the MLCameraModule callbacks. Most methods delegate to cameraHandler, and the
     * rest add focus retries, edge-based auto capture and picture storage.
     */
    public static class CameraInterface implements MLCameraModule {

        /**
         * Created in the constructor with this instance as its callback module, so the handler and
         * the interface refer to each other.
         */
        private MLCameraHandler cameraHandler;
        private Activity activity;
        private CameraPreviewInterface previewInterface;
        private PictureCallbackListener pictureCallback;

        private int lastRotation;
        private PreviewStartNotificationListener previewStartListener;

        /**
         * Replaced by a fresh native reader on each onResume. FindEdgePointsTask skips detection
         * while it is null.
         */
        private IZMobileReaderJNI edgeReader;
        /**
         * The edge task currently in flight. Each new frame cancels it before starting another.
         */
        private FindEdgePointsTask edgeTask;
        /**
         * When true, a failed focus or a failed capture restarts the preview-frame loop, and edge
         * matches can trigger a capture.
         */
        private boolean autoCaptureEnabled;

        /**
         * Counts focus attempts for responseAutoFocus. It is reset to 1 on success or after giving
         * up at 3, and it starts at 0.
         */
        protected int mFocusCount = 0;

        /**
         * Counts retries for responseMovedAutoFocus, following the same rules as mFocusCount but
         * kept separate.
         */
        protected int mMovedFocusCount = 0;

        public CameraInterface(Activity activity, CameraPreviewInterface previewInterface) {
            this.cameraHandler = new CameraHandler(activity, this);
            this.activity = activity;
            this.previewInterface = previewInterface;
        }

        public CameraInterface(Activity activity, CameraPreviewInterface previewInterface, int mode) {
            this.cameraHandler = new CameraHandler(activity, this, mode);
            this.activity = activity;
            this.previewInterface = previewInterface;
        }

        /**
         * EdgeReader 초기화
         *
         * @return 초기화 성공시 true, 실패시 false
         */
        @SuppressWarnings("unchecked")
        private boolean initEdgeReader() {

            boolean success = false;

            // Creates a new reader on every call and drops any previous reference.
            edgeReader = new IZMobileReaderJNI();

            int result = edgeReader.init(activity.getBaseContext());

            // Zero from init is treated as success, and only then is the domain configured.
            if (result == 0) {
                Vector vecCrmPath = new Vector();
                Vector vecTempPath = new Vector();

                // Copies the crm asset on first use so that the native reader gets a real file
                // path.
                String crmPath = prepareCrmFilePath();

                vecCrmPath.add(crmPath);
                // The single empty entry keeps the second vector the same length as the crm path
                // vector.
                vecTempPath.add("");

                result = edgeReader.setDomain(10, vecCrmPath, vecTempPath);

                if (result != 0) {
                    CommonUtils.log("d", "initFindEdge() :: IZMobileReader set domain failed : " + result);
                } else {
                    success = true;
                }

            } else {
                CommonUtils.log("d", "initFindEdge() :: ZMobileReader init failed : " + result);
            }

            return success;
        }

        private void cancelEdgeTask() {

            // AsyncTask does not call onPostExecute for a cancelled task, so a stale frame's
            // result never reaches onFindEdgeFinish.
            if (edgeTask != null && !edgeTask.isCancelled()) {
                edgeTask.cancel(true);
            }
        }

        /**
         * EdgeReader 에서 사용할 crm 파일 경로를 준비한다.
         *
         * assets 의 crm 파일을 내부 저장소로 복사한다.
         * 이미 crm 파일이 내부 저장소에 저장되어 있는 경우 해당 파일을 그대로 사용한다.
         *
         * @return edge reader에서 사용할 crm 파일 경로
         */
        private String prepareCrmFilePath() {

            final String crmFileName = MIDReaderProfile.getInstance().CRM_FILE_NAME;

            File crmFile = new File(activity.getFilesDir(), crmFileName);

            // Reuses an existing copy. A copy that failed earlier was deleted, so the copy is
            // attempted again here.
            if (crmFile.exists()) return crmFile.getAbsolutePath();

            InputStream is = null;
            FileOutputStream fos = null;

            try {

                byte[] buf = new byte[1024];
                int len;

                // crm 파일 내부 저장소로 카피하기
                is = activity.getAssets().open(crmFileName);

                // openFileOutput writes into getFilesDir(), the same directory that crmFile points
                // to.
                fos = activity.openFileOutput(crmFileName, Context.MODE_PRIVATE);

                // read returns -1 at end of stream, which ends the loop. The 1 KB buffer keeps
                // memory use fixed for any asset size.
                while ((len = is.read(buf)) > 0) {
                    fos.write(buf, 0, len);
                }

                is.close();
                fos.close();

            } catch (Exception e) {
                e.printStackTrace();
                // Removes a partly written file so that the exists() check above does not reuse it
                // on the next call.
                crmFile.delete();
            } finally {
                try {
                    if (is != null) is.close();
                    if (fos != null) fos.close();

                } catch (Exception e) {
                }
            }

            return crmFile.getAbsolutePath();
        }

        @Override
        public void changeCameraSide() {
            cameraHandler.changeCameraSide();
        }

        @Override
        public CameraProfile getCameraProfile() {
            return cameraHandler.getCameraProfile();
        }

        @Override
        public int getMaxZoom() {
            return cameraHandler.getMaxZoom();
        }

        @Override
        public Point getPictureSize() {
            return cameraHandler.getPictureSize();
        }

        @Override
        public View getPreview() {
            return cameraHandler.getPreview();
        }

        @Override
        public Camera.Size getPreviewPictureSize() {
            return null;
        }

        @Override
        public Point getPreviewResolution() {
            return cameraHandler.getPreviewResolution();
        }

        @Override
        public Point getPreviewSize() {
            return cameraHandler.getPreviewSize();
        }

        @Override
        public View getPreviewTexture() {
            return cameraHandler.getPreviewTexture();
        }

        @Override
        public int getZoom() {
            return cameraHandler.getZoom();
        }

        @Override
        public void initCamera() {
        }

        @Override
        public void notifyPreviewChanged(int width, int height) {
            // A change in preview size cancels any pending autofocus and unlocks the buttons.
            cameraHandler.requestAutoFocusCancel();
            previewInterface.setButtonsEnabled(true);
        }

        @Override
        public void onCameraError() {
            CommonUtils.log("e", "onCameraError");
        }

        @Override
        public void onCameraOpened() {

            if (previewStartListener != null) {
                previewStartListener.onCameraOpened();
            }
        }

        @Override
        public void onPause() {
            cameraHandler.onPause();
        }

        @Override
        public void onReleaseCamera() {

            if (previewStartListener != null) {
                previewStartListener.onCameraReleased();
            }
        }

        @Override
        public void onResume() {
            // The edge reader is set up before the camera resumes, so it already exists when
            // preview frames start reaching findEdgeAndTakePicture.
            initEdgeReader();

            cameraHandler.onResume();
        }

        @Override
        public void onStartCameraPreview() {

            if (previewStartListener != null) {
                previewStartListener.onStartCameraPreview();
            }
        }

        @Override
        public void onStopCameraPreview() {
            cameraHandler.unregisterCallbackHandler();
        }

        @Override
        public void prepareAreaAutoFocus(Activity activity, int x, int y) {
        }

        @Override
        public void prepareAutoFocus() {
        }

        @Override
        public void prepareOneShotTakePreviewPicture() {
        }

        @Override
        public void prepareTakePicture(int state) {

        }

        @Override
        public void prepareTakePictureImmediately() {
        }

        @Override
        public void prepareTakePreviewPicture() {
        }

        @Override
        public void requestAreaAutoFocus(Activity activity, int x, int y, boolean try_again) {
            cameraHandler.requestAreaAutoFocus(activity, x, y, try_again);
        }

        @Override
        public void requestAutoFocus(boolean try_again) {
            cameraHandler.requestAutoFocus(try_again);
        }

        @Override
        public void requestAutoFocusCancel() {
            cameraHandler.requestAutoFocusCancel();
        }

        @Override
        public void requestMovedAutoFocus() {
            cameraHandler.requestMovedAutoFocus();
        }

        @Override
        public void responseAutoFocus(Message message) {

            // message.obj carries the Boolean focus result, and arg1 tells whether the focus was
            // part of a capture request.
            boolean focusSuccess = (Boolean) message.obj;
            if (focusSuccess) {
                CommonUtils.log("d", "focus success");

                // Resets the retry count so that the next series of failures starts from 1.
                mFocusCount = 1;

                // arg1 == STATE_CAPTURE : 촬영 요청 중의 포커스
                if (message.arg1 == STATE_CAPTURE) {
                    cameraHandler.takePicture();
                } else {
                    previewInterface.setButtonsEnabled(true);
                }
            } else {
                if (message.arg1 == STATE_CAPTURE) {
                    // For capture focus, retries go through requestAutoFocus(true) while the count
                    // is below 3. After that, the buttons are unlocked, an error toast is shown
                    // and, with auto capture on, the frame loop restarts instead of capturing.
                    if (mFocusCount >= 3) {
                        previewInterface.setButtonsEnabled(true);
                        CommonUtils.showToastMessage(activity,"str_focus_error");
                        CommonUtils.log("e", "STATE_CAPTURE focus failed!!!!!!");
                        mFocusCount = 1;

                        if (autoCaptureEnabled) {
                            takeOneShotPreviewPicture();
                        }

                    } else {
                        cameraHandler.requestAutoFocus(true);
                        CommonUtils.log("d", "STATE_CAPTURE focus try count : " + mFocusCount);
                        mFocusCount++;
                    }

                } else {
                    // Non-capture retries move the focus point across the preview at two thirds of
                    // its height. For a 1280x720 preview, count 1 focuses at (426, 480) and count
                    // 2 at (853, 480), and count 3 gives up. At the start value of 0, the point is
                    // at x 0.
                    if (mFocusCount >= 3) {
                        CommonUtils.log("e", "focus failed!!!!!!");
                        mFocusCount = 1;

                    } else {
                        cameraHandler.requestAreaAutoFocus(activity, (getPreviewSize().x * mFocusCount) / 3, (getPreviewSize().y * 2) / 3, false);
                        CommonUtils.log("d", "focus try count : " + mFocusCount);
                        mFocusCount++;
                    }
                }
                CommonUtils.log("d", "focus fail");
            }
        }

        @Override
        public void responseMovedAutoFocus(Message message) {
            // Uses the same retry pattern as the non-capture branch of responseAutoFocus, but with
            // its own counter.
            boolean bFocused = (Boolean) message.obj;
            Log.i("JYP_DEBUG", "responseMovedAutoFocus:" + bFocused);
            if (!bFocused) {
                if(mMovedFocusCount < 3){
                    cameraHandler.requestAreaAutoFocus(activity, (getPreviewSize().x * mMovedFocusCount) / 3, (getPreviewSize().y * 2) / 3, false);
                    CommonUtils.log("d", "moved focus try count : " + mMovedFocusCount);
                    mMovedFocusCount++;
                    // Returns early so the counter keeps its increment for the next failed
                    // response.
                    return;

                }else{
                    CommonUtils.log("e", "focus failed!!!!!!");
                }
            }

            // Reached on success or after giving up at 3, and resets the counter.
            mMovedFocusCount = 1;
        }

        @Override
        public void responseOneShotPreviewPicture(Message msg) {

            Point pPreviewSize = cameraHandler.getPreviewResolution();

            // Frames are ignored until the preview resolution is known, because edge coordinates
            // are scaled from it.
            if (pPreviewSize == null) return;

            // msg.obj holds the raw preview frame bytes. Each step of the auto capture loop enters
            // edge detection here.
            findEdgeAndTakePicture((byte[]) msg.obj);
        }

        @Override
        public void responsePreviewPicture(Message message) {
        }

        @Override
        public void responseSensorSideChange(CameraConstants.SensorSide sensorSize) {
        }

        @Override
        public void responseShake() {
            requestMovedAutoFocus();
        }

        @Override
        public void responseTakePicture(Message msg) {

            // Buttons stay locked from here on, and this method does not unlock them.
            previewInterface.setButtonsEnabled(false);

            byte[] byteData = (byte[]) msg.obj;

            if (byteData == null) {
                return;
            }

            final ByteArrayInputStream bais = new ByteArrayInputStream(byteData);

            // Storage runs on a background thread. onPostExecute then calls pictureCallback on the
            // main thread, so the listener fires only after storeOrigin returns.
            new AsyncTask<ByteArrayInputStream, Void, Void>() {
                @Override
                protected Void doInBackground(ByteArrayInputStream... params) {
                    RecognizeResult.getInstance().storeOrigin(activity.getApplicationContext(), params[0]);

                    try {
                        params[0].close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    if (pictureCallback != null) {
                        pictureCallback.callback();
                    }
                    super.onPostExecute(aVoid);
                }
            }.execute(bais);
        }

        @Override
        public void responseTakePictureComplete() {
            // Stops the preview once the capture has finished.
            cameraHandler.stopCameraPreview();
        }

        @Override
        public void responseTakePictureFailed() {

            // With auto capture on, a failed capture resumes frame polling so that detection can
            // try again.
            if (autoCaptureEnabled) {
                takeOneShotPreviewPicture();
            }

            previewInterface.setButtonsEnabled(true);
        }

        @Override
        public void responseTakePreviewPictureRecog(Message message) {

        }

        public void setAutoCaptureEnable(boolean enable) { autoCaptureEnabled = enable; }

        @Override
        public void setCameraOrientation(CameraConstants.MLCameraMode cameraMode) {
            cameraHandler.setCameraOrientation(cameraMode);
        }

        public void setCameraPreviewOrientation() {

            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

            // Returns without changes when the display rotation is the same as the last one
            // applied.
            if (lastRotation == rotation) { return; }  //방향전환이 안일어나면 돌릴 필요가 없음

            lastRotation = rotation;

            int degrees = 0;

            switch (rotation) {
                case Surface.ROTATION_0: degrees = 0; break;
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
            }

            // Subtracts the display rotation from the camera's preview orientation, and adding 360
            // keeps the value non-negative before the modulo. For example, preview orientation 90
            // with ROTATION_270 gives (90 - 270 + 360) % 360 = 180.
            int result = (cameraHandler.getPreviewOrientation() - degrees + 360) % 360;

            cameraHandler.changePreviewOrientation(result);
            // Cancels any focus that was started under the old orientation.
            cameraHandler.requestAutoFocusCancel();

            previewInterface.setButtonsEnabled(true);
        }

        @Override
        public void setDebugable(boolean debugable) {
            cameraHandler.setDebugable(debugable);
        }

        @Override
        public void setFlashMode(String mode) {
            cameraHandler.setFlashMode(mode);
        }

        @Override
        public void setMovedAutoFocusFlashEnabled(boolean enabled) {
            cameraHandler.setMovedAutoFocusFlashEnabled(enabled);
        }

        public void setPictureCallbackListener(PictureCallbackListener listener) {
            pictureCallback = listener;
        }

        @Override
        public void setPictureDesireResolution(int width) {
            cameraHandler.setPictureDesireResolution(width);
        }

        @Override
        public void setPictureMaxResolution(int width) {
            cameraHandler.setPictureMaxResolution(width);
        }

        @Override
        public void setPictureMinResolution(int width) {
            cameraHandler.setPictureMinResolution(width);
        }

        @Override
        public void setPictureSizeMaxWidth(int width) {
            cameraHandler.setPictureSizeMaxWith(width);
        }

        @Override
        public void setPreviewSizeMaxWidth(int width) {
            cameraHandler.setPreviewSizeMaxWidth(width);
        }

        public void setPreviewStartNotificationListener(PreviewStartNotificationListener listener) {
            previewStartListener = listener;
        }

        @Override
        public void setToastMessage(boolean show) {
            cameraHandler.setToastMessage(show);
        }

        @Override
        public void setUseHighQualityCamera(boolean useHighQualityCamera) {
            cameraHandler.setUseHighQualityCamera(useHighQualityCamera);
        }

        @Override
        public void setUseZoomInit(boolean useZoom) {
            cameraHandler.setUseZoomInit(useZoom);
        }

        @Override
        public void setZoom(int zoom) {
            cameraHandler.setZoom(zoom);
        }

        @Override
        public void startCameraPreview() {
            cameraHandler.startCameraPreview();
        }

        @Override
        public void stopCameraPreview() {
            cameraHandler.stopCameraPreview();
        }

        @Override
        public void takeOneShotPreviewPicture() {
            cameraHandler.takeOneShotPreviewPicture();
        }

        @Override
        public void takePicture() {
            cameraHandler.takePicture();
        }

        @Override
        public void takePictureImmediately() {
            cameraHandler.takePictureImmediately();
        }

        @Override
        public void takePreviewPictureRecog() {
        }

        public void unRegisterCameraCallback() {
            cameraHandler.unregisterCallbackHandler();
        }

        public void findEdgeAndTakePicture(byte[] imageData) {

            // The overlay size and guide rectangle are read again for every frame, so each task
            // uses the current layout.
            final CameraOverlayView overlay = previewInterface.getOverlayView();
            Point pPreviewSize = getPreviewResolution();
            Point pViewSize = new Point(overlay.getWidth(), overlay.getHeight());

            Rect guideRect = overlay.getGuideRect();

            // Only one edge task runs at a time, so the previous frame's task is cancelled first.
            cancelEdgeTask();

            // A margin of 0.1 lets each detected side lie within 10% of the guide's width or
            // height from the guide's matching side.
            edgeTask = new FindEdgePointsTask(edgeReader, pPreviewSize, pViewSize, guideRect, 0.1f) {
                @Override
                public void onFindEdgeFinish(FindEdgeResult result) {

                    // Auto capture fires only after the edges have stayed inside the guide, with
                    // focus succeeded and CameraStatus.cameraState equal to IDLE, for at least
                    // minEdgeIntervalMillis. Any frame that breaks these conditions restarts the
                    // streak by setting both timestamps to now. Example: streak started at 1000 ms
                    // and a matching frame at 2100 ms gives 1100 >= 1000, so capture starts.
                    if (autoCaptureEnabled) {
                        if (result.isSuccess()) {
                            if (CameraStatus.isFocusSuccess && CameraStatus.cameraState == IDLE) {
                                lastEdgeTimestamp = System.currentTimeMillis();
                                overlay.setEdgePoints(result.getEdgePointsOnOverlayView(), Color.GREEN);
                                // minEdgeTimestamp is zero only before any streak has been
                                // recorded, so the first matching frame starts the streak in the
                                // else branch.
                                if (lastEdgeTimestamp != 0 && minEdgeTimestamp != 0) {
                                    // edge 가 일정 시간 이상 유지되면 촬영한다.
                                    if (lastEdgeTimestamp - minEdgeTimestamp >= minEdgeIntervalMillis) {
                                        // When mCameraState is 1 or 3, a preview frame is
                                        // requested instead of a full picture.
                                        if ((mCameraState != 1) && (mCameraState != 3)) {
                                            takePicture();
                                        } else {
                                            takeOneShotPreviewPicture();
                                        }
                                        // Returning skips the next-frame request at the end, so
                                        // polling pauses while the capture runs.
                                        return;
                                    }
                                } else {
                                    minEdgeTimestamp = lastEdgeTimestamp = System.currentTimeMillis();
                                }
                            } else {
                                if (!CameraStatus.isFocusSuccess && CameraStatus.cameraState == IDLE) {
                                    // If focus has not yet succeeded while the camera is idle,
                                    // this asks for focus, and the streak restarts either way.
                                    requestAutoFocus(false);
                                }
                                minEdgeTimestamp = lastEdgeTimestamp = System.currentTimeMillis();
                            }
                        } else {
                            minEdgeTimestamp = lastEdgeTimestamp = System.currentTimeMillis();
                            // A failed frame clears the edge drawing and restarts the streak.
                            overlay.setEdgePoints(null, Color.WHITE);
                        }
                    } else {
                        // With auto capture off, edges are never drawn, but frames keep being
                        // polled.
                        overlay.setEdgePoints(null, Color.WHITE);
                    }

                    // Requests the next preview frame, which comes back through
                    // responseOneShotPreviewPicture and calls this method again.
                    takeOneShotPreviewPicture();
                }
            };
            // The frame bytes are processed on the AsyncTask's background thread.
            edgeTask.execute(imageData);
        }
    }

    public interface PictureCallbackListener {

        /**
         * 카메라 영상 인식 처리를 위해 MLCameraModule 에서 카메라로부터 찍은 사진을
         * 전달받아 내부에서 처리가 끝난 직후 콜백으로 호출된다.
         */
        void callback();
    }

    /**
     * These methods are called from onCameraOpened, onReleaseCamera and onStartCameraPreview, but
     * only after a listener has been set with setPreviewStartNotificationListener.
     */
    public interface PreviewStartNotificationListener {
        void onCameraOpened();
        void onCameraReleased();
        void onStartCameraPreview();
    }
}
