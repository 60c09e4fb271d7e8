/*
 * Connects an activity's preview frame, shutter button and guide overlay to a
 * CameraHandler.CameraInterface, and turns each capture into a picture-space region for a
 * listener. The constructor runs a native license check and builds the camera interface. The host
 * then calls initLayout to attach the preview view, and onCreate to push recogType, orientation,
 * auto-capture, flash and size limits into the handler, so the setters it relies on must run
 * first. Preview sizing waits until the layout is measured and the camera reports open, tracked by
 * two shared flags. A debounced click calls takePicture, and the picture callback optionally dumps
 * raw RGB, then either finishes the activity or hands the ROI to MoveToRecognizeActivityListener.
 */
package com.quariro.mobile.recogdemolib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.quariro.izmobilereader.IZMobileReaderLicenseJNI;
import com.quariro.mobile.camera.CameraHandler;
import com.quariro.mobile.camera.module.CameraConstants;
import com.quariro.mobile.camera.module.CameraStatus;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.util.CommonUtils;
import com.quariro.mobile.view.overlay.CameraOverlayView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraPreviewInterface implements View.OnClickListener {

    /**
     * Minimum gap, in elapsedRealtime milliseconds, between accepted shutter clicks in onClick.
     */
    private static final long DEBOUNCE_MILLIS = 1000L;
    private Activity activity;
    private Button takePictureButton;
    private CameraOverlayView overlayView;
    private int recogType;
    private CameraHandler.CameraInterface cameraInterface;
    /**
     * previewLayoutPending and cameraOpened form a handshake between the runnable posted by
     * initLayout and onCameraOpened. Together they ensure applyPreviewLayout runs only once the
     * layout is measured and the camera is open.
     */
    private boolean previewLayoutPending;
    private boolean cameraOpened;
    private MoveToRecognizeActivityListener moveListener;
    private CameraConstants.MLCameraMode cameraMode;
    private FrameLayout previewLayout;
    /**
     * Local copies of LibConstants.TYPE_IDCARD through TYPE_BIZCARD with the same values 1 to 4,
     * used only to pick the size limit in onCreate.
     */
    private static final int RECOG_TYPE_IDCARD = 1;
    private static final int RECOG_TYPE_IDCARD_BACK = 2;
    private static final int RECOG_TYPE_IDCARD_OVERSEA = 3;
    private static final int RECOG_TYPE_BIZCARD = 4;
    private long lastClickTime = 0;
    private boolean focusAndTakePictureEnable;
    private boolean useZoomInit;
    private boolean autoCaptureEnable;

    /**
     * This variant forwards a camera id to CameraHandler.CameraInterface, while the other
     * constructor uses the handler's default. Both run initialize first so this.activity is set
     * before it is passed on.
     */
    public CameraPreviewInterface(Activity activity, MoveToRecognizeActivityListener listener, int cameraId) {
        initialize(activity, listener);

        cameraInterface = new CameraHandler.CameraInterface(this.activity, this, cameraId);
    }

    public CameraPreviewInterface(Activity activity, MoveToRecognizeActivityListener listener) {
        initialize(activity, listener);

        cameraInterface = new CameraHandler.CameraInterface(this.activity, this);
    }

    private void initialize(Activity activity, MoveToRecognizeActivityListener listener){
        this.activity = activity;

        recogType = RECOG_TYPE_IDCARD;

        moveListener = listener;

        // This local shadows the field; setCameraMode copies it into the field, which onCreate
        // later passes to setCameraOrientation.
        CameraConstants.MLCameraMode cameraMode;
        if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
            cameraMode = CameraConstants.MLCameraMode.PORTRAIT_FIXED_MODE;
        } else {
            cameraMode = CameraConstants.MLCameraMode.LANDSCAPE_FIXED_MODE;
        }
        setCameraMode(cameraMode);

        // Result codes 1 and 3 show a toast and call finish(), which only schedules the activity
        // to close, so the constructor still goes on to build cameraInterface. Code 2 continues
        // silently, 4 shows a toast and continues, and any other value shows an error toast but
        // also continues.
        try{
            IZMobileReaderLicenseJNI izMobileReaderLicenseJNI = new IZMobileReaderLicenseJNI();
            int licenseCheck = izMobileReaderLicenseJNI.checkLicense(this.activity.getApplicationContext());

            switch(licenseCheck){
                case 1:
                    CommonUtils.showToastMessage(this.activity, "package lock failed.");
                    this.activity.finish();
                    break;
                case 2:
                    break;
                case 3:
                    CommonUtils.showToastMessage(this.activity, "time lock failed.");
                    this.activity.finish();
                    break;
                case 4:
                    CommonUtils.showToastMessage(this.activity, "time lock");
                    break;
                default:
                    CommonUtils.showToastMessage(this.activity, "error");
                    break;
            }
        }catch(UnsatisfiedLinkError err){
            // If the native side lacks checkLicense, the check is skipped and construction
            // proceeds with only a log entry.
            Log.i("RECOG_LIB", "not found checkLicense()");
        }
    }

    public CameraOverlayView getOverlayView() {
        return overlayView;
    }

    /**
     * The host layout needs a FrameLayout whose resource name is camera_preview, placed inside a
     * RelativeLayout, because applyPreviewLayout casts its layout params to
     * RelativeLayout.LayoutParams.
     */
    public void initLayout(Button takePictureButton, CameraOverlayView overlayView){
        // 사용자 정의 Button을 등록
        this.takePictureButton = takePictureButton;
        this.takePictureButton.setOnClickListener(this);

        // 사용자 정의 ROI View를 등록
        this.overlayView = overlayView;

        int previewCameraId = this.activity.getResources().getIdentifier("camera_preview", "id", this.activity.getPackageName());
        previewLayout = (FrameLayout) this.activity.findViewById(previewCameraId);
        // Clears previous children so that repeated calls leave exactly one preview view in the
        // frame.
        previewLayout.removeAllViews();
        previewLayout.addView(cameraInterface.getPreview());

        previewLayoutPending = false;
        // Posting defers the check until after the next layout pass, so previewLayout reports a
        // real width and height when applyPreviewLayout reads them.
        previewLayout.post(new Runnable() {
            @Override
            public void run() {
                if (!cameraOpened) {
                    // 카메라가 아직 열리지 않았으면 열린 후에 layout 적용
                    previewLayoutPending = true;
                } else {
                    applyPreviewLayout();
                }
            }
        });
    }

    /**
     * Does nothing until initLayout has set takePictureButton.
     */
    public void setButtonsEnabled(boolean aBoolean) {
        if(aBoolean){
            if(takePictureButton == null){
                return;
            }
            takePictureButton.setEnabled(true);
        }else{
            if(takePictureButton == null){
                return;
            }
            takePictureButton.setEnabled(false);
        }

    }

    public void setFocusAndTakePictureEnable(boolean enableIndig) {
        focusAndTakePictureEnable = enableIndig;
    }

    private void setCameraMode(CameraConstants.MLCameraMode mode) {
        this.cameraMode = mode;
    }

    public void setUseHighQualityCamera(boolean highQuality) {
        cameraInterface.setUseHighQualityCamera(highQuality);
    }

    public void setFlashMode(String mode) {
        cameraInterface.setFlashMode(mode);
    }

    /**
     * Must be called before onCreate to affect the maximum picture and preview width chosen there.
     */
    public void setRecogType(int recogType) {
        this.recogType = recogType;
    }

    public void setPictureMaxResolution(int pictureMaxResolution) {
        cameraInterface.setPictureMaxResolution(pictureMaxResolution);
    }

    public void setPictureMinResolution(int pictureMinResolution) {
        cameraInterface.setPictureMinResolution(pictureMinResolution);
    }

    public void setPictureDesireResolution(int pictureDesireResolution) {
        cameraInterface.setPictureDesireResolution(pictureDesireResolution);
    }

    /**
     * The value is forwarded immediately and also stored, so that onCreate can push it to the
     * handler again.
     */
    public void setAutoCaptureEnable(boolean autoCaptureEnable) {
        if(cameraInterface != null) {
            cameraInterface.setAutoCaptureEnable(autoCaptureEnable);

        }
        this.autoCaptureEnable = autoCaptureEnable;
    }

    /**
     * Tear-down order is callback unregistration, then preview stop, then the handler's own
     * onPause.
     */
    public void onPause() {
        cameraInterface.unRegisterCameraCallback();
        cameraInterface.stopCameraPreview();
        cameraInterface.onPause();
    }

    /**
     * Restarts the preview, re-applies orientation and requests autofocus before calling the
     * handler's onResume.
     */
    public void onResume() {
        cameraInterface.startCameraPreview();
        cameraInterface.setCameraPreviewOrientation();
        cameraInterface.requestAutoFocus(false);
        cameraInterface.onResume();
    }

    /**
     * Reads recogType, cameraMode, autoCaptureEnable and useZoomInit as they stand at this moment.
     * Setters called later reach the handler only through their own forwarding, if any.
     */
    public void onCreate() {
        CommonUtils.log("v", "os version : " + android.os.Build.VERSION.SDK_INT);
        CommonUtils.log("v", "model : " + android.os.Build.MODEL);

        cameraInterface.setPictureCallbackListener(pictureCallbackListener);
        cameraInterface.setPreviewStartNotificationListener(previewStartListener);
        cameraInterface.setCameraOrientation(cameraMode);
        cameraInterface.setAutoCaptureEnable(autoCaptureEnable);
        cameraInterface.setDebugable(MIDReaderProfile.getInstance().DEBUGABLE);
        cameraInterface.setToastMessage(MIDReaderProfile.getInstance().ENABLE_TOAST);
        cameraInterface.setUseZoomInit(useZoomInit);

        // 카메라 Flash 설정
        cameraInterface.setFlashMode(MIDReaderProfile.getInstance().FLASH_MODE);

        final int MAX_SIZE;
        // Types 1 to 4 and any unlisted type use 2048, while LibConstants.TYPE_CAR_REGI (5) and
        // TYPE_BIZ_REGI (6) use 4208. With the default recogType of 1, the limit is 2048 for both
        // picture and preview width.
        switch(recogType) {
            case RECOG_TYPE_BIZCARD:
            case RECOG_TYPE_IDCARD:
            case RECOG_TYPE_IDCARD_BACK:
            case RECOG_TYPE_IDCARD_OVERSEA: {
                MAX_SIZE = 2048;
                break;
            }

            case LibConstants.TYPE_CAR_REGI:
            case LibConstants.TYPE_BIZ_REGI: {
                MAX_SIZE = 4208;
                break;
            }
            default:{
                MAX_SIZE = 2048;
                break;
            }
        }
        cameraInterface.setPictureSizeMaxWidth(MAX_SIZE);
        cameraInterface.setPreviewSizeMaxWidth(MAX_SIZE);
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
    }

    @Override
    public void onClick(View view) {
        if (view == takePictureButton) {
            long currentClickTime = SystemClock.elapsedRealtime();
            // With a click accepted at 5000 ms, a click at 5600 ms is dropped and one at 6000 ms
            // passes. The button stays disabled after capture until setButtonsEnabled(true) is
            // called, which nothing in this class does.
            if (currentClickTime - lastClickTime < DEBOUNCE_MILLIS) return;
            lastClickTime = SystemClock.elapsedRealtime();

            setButtonsEnabled(false);
            cameraInterface.takePicture();
        }
    }

    public void adjustCameraPreviewOrientation() {

    }

    /**
     * Receives camera lifecycle notifications from the handler and keeps cameraOpened in step with
     * them.
     */
    private CameraHandler.PreviewStartNotificationListener previewStartListener = new CameraHandler.PreviewStartNotificationListener() {
        @Override
        public void onStartCameraPreview() {
            // new Handler() binds to the calling thread's Looper, so this notification must arrive
            // on a thread that has one; the task then runs 500 ms later on that same thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(autoCaptureEnable) {
                        cameraInterface.takeOneShotPreviewPicture();
                    }
                    else{
                        cameraInterface.requestAutoFocus(false); // 자동포커스 요청
                    }

                    // Resets the shared CameraStatus fields after the capture or focus request has
                    // been issued.
                    CameraStatus.isFocusSuccess = false;
                    CameraStatus.cameraState = 2;
                }
            }, 500);
        }

        @Override
        public void onCameraOpened() {
            cameraOpened = true;
            // Clearing the flag before applying means that a later onCameraOpened, without a new
            // initLayout, does not run the layout again.
            if (previewLayoutPending) {
                previewLayoutPending = false;
                applyPreviewLayout();
            }
        }

        @Override
        public void onCameraReleased() {
            cameraOpened = false;
        }
    };
    /**
     * 카메라 preview 영역의 layout(FrameLayout) 설정하는 메소드
     * preview resolution 비율에 맞게 layout 크기를 설정
     */
    private void applyPreviewLayout() {
        // Leaves the layout unchanged while the handler has no preview resolution yet.
        final Point currentPreviewSize = cameraInterface.getPreviewResolution();
        if (currentPreviewSize == null) return;

        int previewWidth = currentPreviewSize.x;
        int previewHeight = currentPreviewSize.y;

        CommonUtils.log("d", "camera preview resolution Width : (" + previewWidth + "),  Height : (" + previewHeight + ")");

        int previewLayoutWidth = previewLayout.getWidth();
        int previewLayoutHeight = previewLayout.getHeight();

        CommonUtils.log("d", "camera preview layout Width : (" + previewLayoutWidth + "), Height : (" + previewLayoutHeight + ")");

        // Only a layout wider than the preview resolution is resized, and the preview aspect ratio
        // is kept. A 1600x1000 layout with a 1280x720 preview gets width 1280*1000/720 = 1777 at
        // height 1000. A 1080x1920 layout with a 720x1280 preview gets height 1280*1080/720 =
        // 1920. Layouts no wider than the preview keep their size.
        if (previewLayoutWidth > previewWidth) {
            if (previewLayoutWidth > previewLayoutHeight) {
                previewLayoutWidth = (int)((float)previewWidth * previewLayoutHeight / previewHeight);
            } else {
                previewLayoutHeight = (int)((float)previewHeight * previewLayoutWidth / previewWidth);
            }
        }
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) previewLayout.getLayoutParams();
        layoutParams.width = previewLayoutWidth;
        layoutParams.height = previewLayoutHeight;
        // Centering splits any leftover space evenly inside the RelativeLayout parent.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        previewLayout.setLayoutParams(layoutParams);
        // The overlay is stacked above the preview view added in initLayout, so it shares the
        // resized frame.
        if(overlayView != null){
            previewLayout.addView(overlayView);
        }

        previewLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // After ACTION_MASK, only the first finger's down event equals ACTION_DOWN and
                // triggers a focus request, using coordinates relative to previewLayout. Returning
                // true consumes every touch event.
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        if(isTakePictureButton(view)){
                            break;
                        }

                        CommonUtils.log("d", "button event - request areafocus and take picture");
                        cameraInterface.requestAreaAutoFocus(activity, (int) motionEvent.getX(), (int) motionEvent.getY(), false);
                        break;
                }
                return true;
            }

            private boolean isTakePictureButton(View aView) {
                return aView == takePictureButton;
            }
        });
    }

    public Point getPreviewResolution() {
        return cameraInterface.getPreviewResolution();
    }

    private CameraHandler.PictureCallbackListener pictureCallbackListener = new CameraHandler.PictureCallbackListener() {
        @Override
        public void callback() {
            // When SAVE_IMAGE_MODE is on, the origin image from RecognizeResult is decoded and its
            // raw RGB bytes are written under RecogData in external storage. The raw file has no
            // header, so its width and height are put in the file name.
            if(MIDReaderProfile.getInstance().SAVE_IMAGE_MODE){
                String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/RecogData";
                File dir = new File(path);
                if(!dir.exists())
                    dir.mkdirs();

                Bitmap originBitmap = BitmapFactory.decodeByteArray(RecognizeResult.getInstance().origin(), 0, RecognizeResult.getInstance().origin().length);

                byte[] rgb = CommonUtils.convertBitmapToRgb(originBitmap);
                int width = originBitmap.getWidth();
                int height = originBitmap.getHeight();

                long now = System.currentTimeMillis();
                Date date = new Date(now);
                SimpleDateFormat sdfNow = new SimpleDateFormat("yyyyMMddHHmmss");
                String strTime = sdfNow.format(date);

                File saveFile = new File(dir+"/Android_testImage"+strTime+"_"+width+"_"+height+".raw");

                try
                {
                    // An existing file is deleted and created again, so the write starts from an
                    // empty file. Any failure is only logged, and capture handling continues.
                    if (!saveFile.createNewFile())
                    {
                        saveFile.delete();
                    }
                    saveFile.createNewFile();

                    FileOutputStream fout = new FileOutputStream(saveFile);
                    try {
                        fout.write(rgb);
                    } finally {
                        fout.close();
                    }

                }
                catch (Exception e)
                {
                    CommonUtils.log("e", e.toString());
                }
            }

            // Camera-only mode ends the activity with LibConstants.RESULT_CAMERA_ONLY and skips
            // both ROI handling and the listener.
            if (MIDReaderProfile.getInstance().ONLY_CAPTURE_IMAGE_MODE) {
                activity.setResult(LibConstants.RESULT_CAMERA_ONLY);
                activity.finish();
            } else {
                Point pictureSize = cameraInterface.getPictureSize();
                Rect pictureROI;

                // Without an overlay, the ROI is the whole picture. Otherwise the overlay's guide
                // rect is mapped from display to picture coordinates using the overlay, preview
                // and picture sizes.
                if (overlayView == null) {
                    pictureROI = new Rect(0, 0, pictureSize.x, pictureSize.y);
                } else {
                    pictureROI = CommonUtils.convertDisplayROIToPictureROI(
                            new Point(overlayView.getWidth(), overlayView.getHeight()),
                            new Point(cameraInterface.getPreviewResolution()),
                            new Point(pictureSize.x, pictureSize.y),
                            overlayView.getGuideRect());
                }

                // The value 7 equals LibConstants.TYPE_OTHERS: the ROI goes to
                // RecognizeResult.setBacksideBitmap, and the listener receives Rect(-1, -1, -1,
                // -1) instead of a real region.
                if(recogType == 7) {
                    RecognizeResult.getInstance().setBacksideBitmap(pictureROI);
                    pictureROI = new Rect(-1, -1, -1, -1);
                }

                moveListener.callback(pictureROI);
            }
        }
    };

    /**
     * Implemented by the host to receive the picture-coordinate ROI once a capture completes.
     */
    public interface MoveToRecognizeActivityListener {
        void callback(Rect roiBounds);
    }

    /**
     * Writes a JPEG at quality 100, creating the file if needed. Errors are printed, not rethrown,
     * and the stream is closed in finally.
     */
    public void saveBitmapToFile(Bitmap bitmap, String path){
        OutputStream out = null;

        try{
            File file = new File(path);
            try{
                file.createNewFile();
                out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG,100, out);
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                if (out != null) {
                    out.close();
                }
            }
        }
        catch(IOException e){
            e.printStackTrace();
        }
    }
}
