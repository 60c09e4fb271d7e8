/*
 * Runs one android.hardware.Camera behind a preview view and keeps the wanted settings in
 * mCameraProfile, which are pushed to the device each time the preview starts. getPreview or
 * getPreviewTexture builds the view and registers a surface callback. When the surface appears,
 * that callback stores its holder or texture, opens the camera by the id found in the constructor
 * and calls startCameraPreview, which sets orientation, sizes, modes and zoom, then attaches the
 * surface. Surface teardown stops the preview and releases the camera. MLCameraModule is told of
 * opens, starts, stops, releases and errors.
 */
package com.quariro.mobile.camera.module;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The camera field stays null from construction until a surface callback or changeCameraSide opens
 * it, and goes back to null in releaseCamera, so methods that touch it either test for null first
 * or need an open camera.
 */
public class CameraManager extends CameraManagerAccessor {
    /**
     * Carries one tap-to-focus request: posX and posY are pixels in the preview view, focusRange
     * is the half-size of the area in the camera's -1000..1000 space, and enableFocusModeMacro
     * asks for macro focus; setFocusArea reads only those four fields, not point.
     */
    public static class AreaFocusData {
        public int posX;
        public int posY;
        public int focusRange;
        public boolean enableFocusModeMacro;
        public Point point;
        /**
         * The field enableFocusModeMacro is filled from the last argument, enableFocusModeMacro1;
         * the fourth argument is not stored anywhere.
         */
        public AreaFocusData(int posX, int posY, int focusRange, boolean enableFocusModeMacro, Point point, boolean enableFocusModeMacro1) {
            this.posX = posX;
            this.posY = posY;
            this.focusRange = focusRange;
            this.point = point;
            this.enableFocusModeMacro = enableFocusModeMacro1;
        }

        /**
         * Leaves every field at its default (0, false, null); a tap at (0, 0) counts as a real
         * position in setFocusArea and yields an area centred on the top-left corner (-1000,
         * -1000).
         */
        public AreaFocusData() {
        }
    }

    private final static String TAG = "CameraManager";

    private Camera camera;
    private MLCameraModule listener;
    private Activity activity;
    private View previewView;
    /**
     * Index passed to Camera.open; -1 means findCameraId found no camera with the requested
     * facing.
     */
    private int cameraId = -1;
    private int cameraFacing;
    /**
     * Returned by getDeviceOrientation; nothing in this class writes it, so it keeps 0 unless a
     * caller sets the public field.
     */
    public int mDeviceOrientation = 0;
    /**
     * Chosen in setPreviewSizeAndFormat and null until the first startCameraPreview applies
     * parameters; getPreviewResolution copies it.
     */
    private Point previewSize;
    /**
     * Chosen in setPictureSizeAndFormat; getPictureSize dereferences it, so it must not be called
     * before the first preview start.
     */
    private Point pictureSize;
    private SurfaceHolder surfaceHolder;
    private SurfaceTexture surfaceTexture;
    /**
     * Both limits only feed the size search in applyCameraParameters, so a change through the
     * setters takes effect at the next startCameraPreview.
     */
    private int pictureSizeMaxWidth = CameraConstants.DEFAULT_PICTURE_SIZE_MAX_WIDTH;
    private int previewSizeMaxWidth = CameraConstants.DEFAULT_PREVIEW_SIZE_MAX_WIDTH;

    /**
     * Looked up once in the constructor and handed to registerListener; either may be null on a
     * device without that sensor.
     */
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    private SensorManager sensorManager;
    /**
     * Non-null exactly while a listener is registered; registerSensorCallback and
     * unregisterSensorCallback use it as the registration flag.
     */
    SensorEventListener sensorListener;

    /**
     * The desired settings; applyCameraParameters reads them on every preview start, so a value
     * written here reaches the device at the latest on the next start.
     */
    public CameraProfile mCameraProfile;

    /**
     * Only resolves the camera id and the sensors; no camera is opened until a preview surface
     * becomes available.
     */
    public CameraManager(Activity activity, MLCameraModule listener, int cameraFacing) {
        this.activity = activity;
        this.listener = listener;
        this.cameraFacing = cameraFacing;
        this.mCameraProfile = new CameraProfile();

        cameraId = findCameraId(this.cameraFacing);

        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        this.cameraFacing = cameraFacing;
    }

    @Override
    public View getPreview() {
        // Replaces any earlier preview view; the SurfaceHolder callback set here is what later
        // opens the camera and starts the preview.
        previewView = new CameraPreview(activity, listener);
        holderCallback = new HolderCallback();
        ((CameraPreview) previewView).getHolder().addCallback(holderCallback);
        return previewView;
    }

    @Override
    public int getJpegQuality() {
        // Returns -1 while no camera is open.
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            return params.getJpegQuality();
        } else {
            return -1;
        }
    }

    @Override
    public void setJpegQuality(int jpegQuality) {
        // Goes straight to the open camera without touching the profile, so the next
        // startCameraPreview sets the quality back to mCameraProfile.pictureJpegQuality whenever
        // the picture format is supported.
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            params.setJpegQuality(jpegQuality);
            camera.setParameters(params);
        }
    }

    /**
     * Returns null when the device gives no list, the requested value when the device lists it,
     * and otherwise the first supported entry; for example "torch" against ["off", "on"] gives
     * "off". An empty list would make get(0) throw. Callers skip null with TextUtils.isEmpty.
     */
    private String selectMode(List<String> modeList, String selected, String modeCategory) {
        if (modeList == null) {
            CameraUtilities.log("d", modeCategory + "list null");
            return null;
        } else if (modeList.contains(selected)) {
            CameraUtilities.log("d", " mode : " + selected);
            return selected;
        } else {
            CameraUtilities.log("d", modeCategory+" mode not supported : " + selected);
            return modeList.get(0);
        }
    }

    /**
     * Plain setParameters wrapper used by setZoom.
     */
    private void applyParameters(Camera.Parameters cameraParameters) {
        camera.setParameters(cameraParameters);
    }

    private void setPictureSizeAndFormat(Camera.Parameters parameters, int width, int height, int minPictureResolution, int idealPictureResolution, int maxPictureResolution) {
        // Only fills the Parameters object; nothing reaches the device until the caller's
        // setParameters.
        pictureSize = findBestPictureSize(parameters, width, height, minPictureResolution, idealPictureResolution, maxPictureResolution);
        parameters.setPictureSize(pictureSize.x, pictureSize.y);
        // The supported formats are read from a fresh copy of the camera's parameters. When the
        // format is unsupported, neither the format nor the JPEG quality is written.
        if (camera.getParameters().getSupportedPictureFormats().contains(mCameraProfile.pictureFormat)) {
            parameters.setPictureFormat(mCameraProfile.pictureFormat);
            parameters.setJpegQuality(mCameraProfile.pictureJpegQuality);
        } else {
            CameraUtilities.log("e", "not support picture image format, check plz getSupportedPictureFormats()");
        }
    }

    private void setPreviewSizeAndFormat(Camera.Parameters parameters, int width, int height, boolean landscapeFormat) {
        CameraUtilities.log("d", "[display resolution] width = " + width + " // height = " + height);
        // width and height arrive with the longer side first, and landscapeFormat tells the size
        // search how the screen is held.
        previewSize = findBestPreviewSize(parameters, width, height, landscapeFormat);
        parameters.setPreviewSize(previewSize.x, previewSize.y);

        if (CameraConstants.MAINTAIN_PREVIEW_ASPECT_RATIO && previewView != null) {
            // Width over height of the chosen preview, e.g. 1920 by 1080 gives about 1.78, so the
            // view can size itself to the frame shape.
            double aspectRatio = previewSize.x / (double) previewSize.y;
            if (previewView instanceof CameraPreview) {
                ((CameraPreview) previewView).setAspectRatio(aspectRatio);
            }
        }

        if (camera.getParameters().getSupportedPreviewFormats().contains(mCameraProfile.previewFormat)) {
            parameters.setPreviewFormat(mCameraProfile.previewFormat);
        } else {
            CameraUtilities.log("e", "not support picture image format, check plz getSupportedPictureFormats()");
        }

        // Camera FPS values are scaled by 1000, hence the division in the logs. Only the first
        // listed range is used to clamp the profile: with a first range of [15000, 30000] and a
        // profile minimum of 10000, the minimum becomes 15000.
        List<int[]> fpsList = camera.getParameters().getSupportedPreviewFpsRange();
        if (null != fpsList) {
            int[] cameraFps = fpsList.get(0);
            if (null != cameraFps) {
                int cameraMinFps = cameraFps[0];
                int cameraMaxFps = cameraFps[1];

                if (mCameraProfile.previewFpsMin < cameraMinFps) {
                    mCameraProfile.previewFpsMin = cameraMinFps;
                    CameraUtilities.log("e", "camera min frame is " + (cameraMinFps / 1000) + " FPS");
                }
                if (mCameraProfile.previewFpsMax > cameraMaxFps) {
                    mCameraProfile.previewFpsMax = cameraMaxFps;
                    CameraUtilities.log("e", "camera max frame is " + (cameraMaxFps / 1000) + " FPS");
                }

                // Only a listed range is set: setParameters refuses any other pair.
                for (int[] range : fpsList) {
                    // When no listed range matches the clamped pair exactly, no FPS range is
                    // written and the camera keeps its current one.
                    if (range[0] == mCameraProfile.previewFpsMin && range[1] == mCameraProfile.previewFpsMax) {
                        parameters.setPreviewFpsRange(mCameraProfile.previewFpsMin, mCameraProfile.previewFpsMax);
                    }
                }
                CameraUtilities.log("d", "camera frame is min : " + mCameraProfile.previewFpsMin + " / max : " + mCameraProfile.previewFpsMax);
            }
        }
    }

    /**
     * Sets focus and metering areas together, but only where the device supports at least one of
     * each. A null list hands area choice back to the camera.
     */
    private void applyFocusAreas(Camera cameraInstance, List<Camera.Area> areaList, boolean isMacroMode) {
        Camera.Parameters params = cameraInstance.getParameters();
        int maxNumberFocusAreas = params.getMaxNumFocusAreas();
        int maxNumberMeteringAreas = params.getMaxNumMeteringAreas();
        CameraUtilities.log("d", "Camera support area - maxNumFocusAreas " + maxNumberFocusAreas + " / maxNumMeteringAreas : " + maxNumberMeteringAreas);

        if (maxNumberFocusAreas > 0) {
            params.setFocusAreas(areaList);
        }
        if (maxNumberMeteringAreas > 0) {
            params.setMeteringAreas(areaList);
        }

        // Overwrites the profile's focus mode: any tap without macro, or on a device lacking
        // either area type, switches to auto focus, which lasts until the next
        // applyCameraParameters.
        if (areaList != null && maxNumberFocusAreas >= 1 && maxNumberMeteringAreas >= 1 && isMacroMode){
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
            CameraUtilities.log("d", "focus mode macro");
        } else {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            CameraUtilities.log("d", "focus mode auto");
        }
        cameraInstance.setParameters(params);
    }

    /**
     * Turns a tap in view pixels into one weighted Camera.Area and applies it through
     * applyFocusAreas. The caller must make sure a camera is open.
     */
    private void setFocusArea(AreaFocusData data) {
        final int previewWidth = previewView.getWidth();
        final int previewHeight = previewView.getHeight();
        final int tapedXPoint = data.posX;
        final int tapedYPoint = data.posY;
        final int areaSize = data.focusRange;
        CameraOrientationMode.getInstance().getOrientationFixedMode();
        final boolean isMacroMode = data.enableFocusModeMacro;

        // Normalize coordinates to [-1000, 1000]
        final List<Camera.Area> areaList;
        Camera cameraInstance;
        // A negative coordinate means no tap, and the area list becomes null.
        if (tapedXPoint >= 0 && tapedYPoint >= 0) {
            int tapedXPoint1 = tapedXPoint;
            int tapedYPoint1 = tapedYPoint;
            // Multiplying before dividing keeps integer precision. Example: view width 1080, tap x
            // 540, focusRange 100 gives 540*2000/1080 = 1000, minus 1000 is 0, so the area spans
            // -100 to 100.
            Rect rect = new Rect(
                    tapedXPoint1 * 2000 / previewWidth - 1000 - areaSize,
                    tapedYPoint1 * 2000 / previewHeight - 1000 - areaSize,
                    tapedXPoint1 * 2000 / previewWidth - 1000 + areaSize,
                    tapedYPoint1 * 2000 / previewHeight - 1000 + areaSize);
            if (rect.left < -1000) {
                rect.left = -1000;
            }
            if (rect.left > 1000) {
                rect.left = 1000;
            }
            if (rect.right < -1000) {
                rect.right = -1000;
            }
            if (rect.right > 1000) {
                rect.right = 1000;
            }
            if (rect.top < -1000) {
                rect.top = -1000;
            }
            if (rect.top > 1000) {
                rect.top = 1000;
            }
            if (rect.bottom < -1000) {
                rect.bottom = -1000;
            }
            if (rect.bottom > 1000) {
                rect.bottom = 1000;
            }
            // Clamping can shrink a side to zero width when the tap lies beyond the view edge.
            // Example: width 1000, x 1150, range 100 gives a centre of 1300, so left 1200 and
            // right 1400 both clamp to 1000; left is then moved in to 900.
            if (rect.left == rect.right) {
                if (rect.left == 1000) {
                    rect.left = rect.left - areaSize;
                } else if (rect.left == -1000) {
                    rect.right = rect.right + areaSize;
                }
            }
            if (rect.top == rect.bottom) {
                if (rect.top == 1000) {
                    rect.top = rect.top - areaSize;
                } else if (rect.top == -1000) {
                    rect.bottom = rect.bottom + areaSize;
                }
            }
            CameraUtilities.log("d", "focus Rect Center point (" + rect.centerX() + " ," + rect.centerY() + ")");

            areaList = new ArrayList<Camera.Area>();
            // Weight 1000 is the top of the range Camera.Area accepts; with a single area the
            // weight has nothing to compete with.
            areaList.add(new Camera.Area(rect, 1000));

            cameraInstance = camera;
        } else {
            areaList = null;
            cameraInstance = camera;
        }

        applyFocusAreas(cameraInstance, areaList, isMacroMode);
    }

    private void setPreviewWillNotDraw(boolean willNotDraw) {
        if (previewView != null) {
            previewView.setWillNotDraw(willNotDraw);
        }
    }

    /**
     * Only caps the top: with a maximum of 30, a request of 45 becomes 30, while a negative value
     * passes through unchanged.
     */
    private int clampZoom(int zoom) {
        int maxZoom = camera.getParameters().getMaxZoom();
        if (zoom > maxZoom) {
            zoom = maxZoom;
            CameraUtilities.log( "e", "max zoom is " + maxZoom);
        }

        return zoom;
    }

    private Point findBestPictureSize(Camera.Parameters parameters, int width, int height, int minPictureResolution, int idealPictureResolution, int maxPictureResolution) {
        Point resultSize;

        List<Camera.Size> sizeList = parameters.getSupportedPictureSizes();
        // With USE_HIGH_QUALITY_CAMERA the largest supported size wins and the limits are ignored.
        // Otherwise the search also weighs pictureSizeMaxWidth and the three resolution arguments,
        // passed through in the order received.
        if (CameraConstants.USE_HIGH_QUALITY_CAMERA) {
            resultSize = CameraUtilities.getMaximumPictureSize(CameraUtilities.convertCameraSizeToPoint(sizeList));
        } else {
            resultSize = CameraUtilities.determineBestPictureSize(CameraUtilities.convertCameraSizeToPoint(sizeList), pictureSizeMaxWidth, listener, width, height,
                    minPictureResolution, idealPictureResolution, maxPictureResolution);
        }

        return resultSize;
    }

    private Point findBestPreviewSize(Camera.Parameters parameters, int width, int height, boolean landscape) {
        List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
        return CameraUtilities.determineBestPreviewSize(CameraUtilities.convertCameraSizeToPoint(sizeList), previewSizeMaxWidth, listener, width, height, landscape);
    }

    /**
     * Reads every camera's info, then picks the lowest index whose facing matches; the cameraId ==
     * -1 test keeps later matches from overwriting it. Returns -1 when none match.
     */
    private int findCameraId(int cameraFacing) {
        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();

        Camera.CameraInfo[] cameraInfoList = new Camera.CameraInfo[numberOfCameras];
        for (int idx = 0; idx < numberOfCameras; idx++) {
            cameraInfoList[idx] = new Camera.CameraInfo();
            Camera.getCameraInfo(idx, cameraInfoList[idx]);
        }

        for (int idx = 0; idx < numberOfCameras; idx++) {
            if (cameraId == -1 && cameraInfoList[idx].facing == cameraFacing) {
                cameraId = idx;
            }
        }

        return cameraId;
    }

    /**
     * Synchronized with startCameraPreview and stopCameraPreview. A second call finds null and
     * does nothing, so onReleaseCamera fires once per open camera.
     */
    private synchronized void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
            listener.onReleaseCamera();
        }
    }

    /**
     * Turns the sensor mounting angle and the screen rotation into a display angle. Back camera:
     * orientation 90 at rotation 90 gives (90-90+360)%360 = 0. Front camera: orientation 270 at
     * rotation 0 gives 270, mirrored to (360-270)%360 = 90.
     */
    private void setCameraDisplayOrientation() {
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, camInfo);

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degree = 0;

        CameraUtilities.log("e", "getRotation() : " + rotation);
        switch (rotation) {
            case Surface.ROTATION_0: degree = 0; break;
            case Surface.ROTATION_90: degree = 90; break;
            case Surface.ROTATION_180: degree = 180; break;
            case Surface.ROTATION_270: degree = 270; break;
        }

        int result;
        if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (camInfo.orientation + degree) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {
            result = (camInfo.orientation - degree + 360) % 360;
        }

        CameraUtilities.log("e", "setDisplayOrientation() : " + result);
        camera.setDisplayOrientation(result);
    }

    /**
     * Same calculation as setCameraDisplayOrientation, but the angle is returned and the camera is
     * left as is.
     */
    private int computeDisplayOrientation() {
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, camInfo);

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degree = 0;

        switch (rotation) {
            case Surface.ROTATION_0: degree = 0; break;
            case Surface.ROTATION_90: degree = 90; break;
            case Surface.ROTATION_180: degree = 180; break;
            case Surface.ROTATION_270: degree = 270; break;
        }

        int result;
        if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (camInfo.orientation + degree) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {
            result = (camInfo.orientation - degree + 360) % 360;
        }

        return result;
    }

    /**
     * Builds one Parameters object from the profile and the screen, then sends it to the device in
     * a single setParameters call.
     */
    private void applyCameraParameters() {
        Camera.Parameters cameraParameters = camera.getParameters();

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width;
        int height;
        boolean isLandscape;
        // The longer screen side always goes into width: a portrait 1080 by 2340 screen gives
        // width 2340, height 1080 and isLandscape false.
        if (metrics.widthPixels >= metrics.heightPixels) {
            width = metrics.widthPixels;
            height = metrics.heightPixels;
            isLandscape = true;
        }
        else {
            width = metrics.heightPixels;
            height = metrics.widthPixels;
            isLandscape = false;
        }

        CameraUtilities.log("e", "display x = " + metrics.widthPixels + " // y = " + metrics.heightPixels);

        // set desired width & height
        setPreviewSizeAndFormat(cameraParameters, width, height, isLandscape);
        // The picture size is chosen from the preview size just picked, so the preview size must
        // be set first. The resolutions go on in determineBestPictureSize's order: desired, min, max.
        setPictureSizeAndFormat(cameraParameters, previewSize.x, previewSize.y,
                mCameraProfile.pictureDesireResolution, mCameraProfile.pictureMinResolution, mCameraProfile.pictureMaxResolution);

        CameraUtilities.log("e", "[Preview Resolution] Best width = " + previewSize.x + " // height = " + previewSize.y);
        CameraUtilities.log("e", "[Picture Resolution] Best width = " + pictureSize.x + "// height = " + pictureSize.y);

        // focus, flash, white balance, antibanding and scene mode settings
        String focusMode = selectMode(cameraParameters.getSupportedFocusModes(), mCameraProfile.focusMode, "focusMode");
        // Each mode below goes through selectMode, so an unsupported profile value becomes the
        // device's first supported one instead of making setParameters fail.
        if (!TextUtils.isEmpty(focusMode)) {
            cameraParameters.setFocusMode(focusMode);
        }

        String flashMode = selectMode(cameraParameters.getSupportedFlashModes(), mCameraProfile.flashMode, "flashMode");
        if (!TextUtils.isEmpty(flashMode)) {
            cameraParameters.setFlashMode(flashMode);
        }

        String whiteBalance = selectMode(cameraParameters.getSupportedWhiteBalance(), mCameraProfile.whiteBalance, "whiteBalance");
        if (!TextUtils.isEmpty(whiteBalance)) {
            cameraParameters.setWhiteBalance(whiteBalance);
        }

        String antiBanding = selectMode(cameraParameters.getSupportedAntibanding(), mCameraProfile.antiBanding, "antiBanding");
        if (!TextUtils.isEmpty(antiBanding)) {
            cameraParameters.setAntibanding(antiBanding);
        }

        String scene = selectMode(cameraParameters.getSupportedSceneModes(), mCameraProfile.scene, "scene");
        if (!TextUtils.isEmpty(scene)) {
            cameraParameters.setSceneMode(scene);
        }

        // Sets the starting zoom from checkZoomValue only when both the constant allows it and the
        // device supports zoom.
        if (CameraConstants.USE_ZOOM_INIT && cameraParameters.isZoomSupported()) {
            int initZoomValue = checkZoomValue(cameraParameters);
            cameraParameters.setZoom(initZoomValue);
        }

        // On the one device model matched here by Build.MODEL, back-camera JPEGs get a rotation of
        // 180.
        if (Build.MODEL.toLowerCase().equals("nexus 5x") && cameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
            cameraParameters.setRotation(180);
        }

        // Color Effect Mode
        String colorEffect = selectMode(cameraParameters.getSupportedColorEffects(), mCameraProfile.colorEffect, "colorEffect");
        if (!TextUtils.isEmpty(colorEffect)) {
            cameraParameters.setColorEffect(colorEffect);
        }

        // Camera.setParameters throws RuntimeException if the device rejects any value, and that
        // exception is not caught here or in startCameraPreview.
        camera.setParameters(cameraParameters);
        // This runs after setCameraDisplayOrientation in startCameraPreview, so the preview ends up
        // with the profile rotation from setCameraMode, not the computed value.
        camera.setDisplayOrientation(mCameraProfile.previewRotation);
    }

    /**
     * Empty hook that runs after parameters are applied and before the surface is attached.
     */
    private void onPrePreview() {
    }

    private HolderCallback holderCallback;
    /**
     * Camera lifecycle for the SurfaceView-based CameraPreview: open on create, stop and release
     * on destroy.
     */
    private class HolderCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Stored under the manager lock so the synchronized startCameraPreview reads the current
            // holder.
            synchronized (CameraManager.this) {
                surfaceHolder = holder;
            }

            try {
                // Only this path calls onCameraOpened; the texture path opens the camera without
                // that notice.
                camera = Camera.open(cameraId);
                listener.onCameraOpened();
            } catch (Exception e) {
                CameraUtilities.log("e", "Can't open camera with id " + cameraId);
                e.printStackTrace();
                listener.onCameraError();
                return;
            }

            if (previewView != null) {
                previewView.setWillNotDraw(false);
            }
            setPreviewWillNotDraw(false);

            // Preview starts only after a successful open; a failed open returns before this
            // point.
            startCameraPreview();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The preview is stopped before release, since a released camera can't be stopped.
            stopCameraPreview();
            releaseCamera();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    /**
     * Camera lifecycle for CameraPreviewTexture. Unlike HolderCallback, it sends no onCameraOpened
     * and starts one autofocus run right after the preview.
     */
    private class TextureListener implements TextureView.SurfaceTextureListener {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Stored under the manager lock so the synchronized startCameraPreview reads the current
            // texture.
            synchronized (CameraManager.this) {
                surfaceTexture = surface;
            }

            try {
                camera = Camera.open(cameraId);
            } catch (Exception e) {
                CameraUtilities.log("e", "Can't open camera with id " + cameraId);
                e.printStackTrace();
                listener.onCameraError();
                return;
            }

            startCameraPreview();
            try {
                // An autofocus failure is only logged, and the preview keeps running.
                camera.autoFocus(new CameraCallBack.CameraAutoFocusCallback(null, 0));
            } catch (Exception e) {
                CameraUtilities.log("w", "autofocus failed");
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            stopCameraPreview();
            releaseCamera();
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }

    /**
     * Returns null while no camera is open; setZoom reaches it only after isZoomSupported has
     * confirmed a camera.
     */
    private Camera.Parameters getCameraParameters() {
        if (camera != null) {
            return camera.getParameters();
        } else {
            return null;
        }
    }


    //=================================================================================
    //  SUBCLASS Implementation
    //=================================================================================

    @Override
    public View getPreviewTexture() {
        // The TextureView counterpart of getPreview; this view type makes startCameraPreview use
        // setPreviewTexture rather than setPreviewDisplay.
        previewView = new CameraPreviewTexture(activity);
        textureListener = new TextureListener();
        ((CameraPreviewTexture) previewView).setSurfaceTextureListener(textureListener);
        return previewView;
    }


    private TextureListener textureListener;

    @Override
    public Point getPreviewResolution() {
        // Returns a new Point, so callers can't change the stored previewSize; null while no
        // camera is open.
        return (camera == null) ? null : new Point(previewSize.x, previewSize.y);
    }

    @Override
    Point getPreviewViewSize() {
        // Needs getPreview or getPreviewTexture to have run; before layout the view reports 0 by
        // 0.
        return new Point(previewView.getWidth(), previewView.getHeight());
    }

    @Override
    Point getPictureSize() {
        return new Point(pictureSize.x, pictureSize.y);
    }

    @Override
    public Camera.Size getPreviewPictureSize() {
        // Reads the size live from the device and, unlike getPreviewResolution, has no null check,
        // so it needs an open camera.
        return camera.getParameters().getPreviewSize();
    }

    @Override
    public int getPreviewOrientation() {
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        // The sensor's mounting angle from CameraInfo, not adjusted for screen rotation.
        Camera.getCameraInfo(cameraId, camInfo);
        return camInfo.orientation;
    }

    @Override
    public int getDeviceOrientation() {
        return this.mDeviceOrientation;
    }

    @Override
    public String getFlashMode() {
        if (camera == null) {
            return null;
        }
        return camera.getParameters().getFlashMode();
    }

    @Override
    void startSmoothZoom(int zoom) {
        // The profile keeps the requested value while the device gets the clamped one: a request
        // of 45 with a maximum of 30 stores 45 and zooms to 30.
        getProfile().zoom = zoom;
        if (camera != null) {
            int zoomValue = clampZoom(zoom);
            camera.startSmoothZoom(zoomValue);

            // 카메라 줌값이 변화하면 호출된다. (smoothZoom 실행 시 변화하는 중에도 계속 호출된다.)
            camera.setZoomChangeListener(new Camera.OnZoomChangeListener() {
                @Override
                public void onZoomChange(int zoomValue, boolean stopped, Camera camera) {
                    Log.v("ML_CAMERA", "onZoomChange");
                }
            });
        }
    }

    @Override
    void setCameraMode(CameraConstants.MLCameraMode mode) {
        // Only records the rotation in the profile; applyCameraParameters applies it as the last
        // step of the next preview start. A mode other than the three checked leaves
        // previewRotation unchanged.
        CameraOrientationMode.getInstance().setOrientationFixedMode(mode);


        CameraProfile profile = getProfile();

        if (mode == CameraConstants.MLCameraMode.PORTRAIT_FIXED_MODE) {
            // On the matched device model, a fixed-portrait back camera uses 270 instead of 90. In
            // the other two modes that model uses 180 for either facing.
            if (Build.MODEL.toLowerCase().equals("nexus 5x") && cameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                profile.previewRotation = 270;
            } else {
                profile.previewRotation = 90;
            }
        } else if (mode == CameraConstants.MLCameraMode.LANDSCAPE_FIXED_MODE) {
            if (Build.MODEL.toLowerCase().equals("nexus 5x")) {
                profile.previewRotation = 180;
            } else {
                profile.previewRotation = 0;
            }
        } else if (mode == CameraConstants.MLCameraMode.NOT_FIXED_MODE) {
            if (Build.MODEL.toLowerCase().equals("nexus 5x")) {
                profile.previewRotation = 180;
            } else {
                profile.previewRotation = 0;
            }
        }
    }

    @Override
    void setFlashMode(String mode) {
        // getProfile returns mCameraProfile, so the selectMode call below checks the mode just
        // stored and falls back to the first supported flash mode.
        getProfile().flashMode = mode;

        if (camera != null) {
            mode = selectMode(camera.getParameters().getSupportedFlashModes(), mCameraProfile.flashMode, "flashMode");
            if (!TextUtils.isEmpty(mode)) {
                Camera.Parameters cameraParameters = camera.getParameters();
                cameraParameters.setFlashMode(mode);
                camera.setParameters(cameraParameters);
            }
        }
    }

    @Override
    int takePicture(Handler handler, int msg) {
        if (camera == null) {
            CameraUtilities.log("e", "mCamera is null");
            return -1;
        }

        if (handler != null) {
            CameraUtilities.log("d", "rerquestTakePicture");

            try {
                camera.takePicture(new CameraCallBack.CameraShutterCallback(handler, msg), null,
                                   new CameraCallBack.CameraPictureCallback(handler, msg));
            } catch (RuntimeException e) {
                CameraUtilities.log("d", "Runtime Exception. takePicture failed.");
                listener.onCameraError();
                return -1;
            }
            return 0;
        } else {
            camera.takePicture(null, null, null);
            return -1;
        }
    }

    @Override
    int autoFocus(Handler handler, int msg) {
        if (camera != null) {
            try {
                if (handler != null) {
                    handler.removeMessages(msg);
                    camera.autoFocus(new CameraCallBack.CameraAutoFocusCallback(handler, msg));
                    return 0;
                } else {
                    camera.autoFocus(null);
                    return -1;
                }
            } catch (Exception e) {
                CameraUtilities.log("w", "autofocus failed");
            }
        } else {
            CameraUtilities.log("d", "mCamera is null");
        }
        return -1;
    }

    @Override
    int focusOnArea(Handler handler, int msg, AreaFocusData areaFocusData) {
        if (camera != null) {
            try {
                if (handler != null) {
                    if(CameraAPILevelHelper.isSupportAreaFocus()){
                        setFocusArea(areaFocusData);
                        camera.autoFocus(new CameraCallBack.CameraAutoFocusCallback(handler, msg));
                    } else  {
                        return autoFocus(handler, msg);
                    }

                    return 0;
                } else {
                    camera.autoFocus(null);
                    return -1;
                }
            } catch (Exception e) {
                CameraUtilities.log("w", "autofocus failed");
            }
        } else {
            CameraUtilities.log("d", "mCamera is null");
        }
        return -1;
    }

    @Override
    void requestCancelAutoFocus() {
        CameraUtilities.log("d", "requestCancelAutoFocus()");
        try {
            if (camera != null) {
                // Any exception from the camera is logged and swallowed.
                camera.cancelAutoFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CameraUtilities.log("w", "cancel autofocus failed");
        }
    }

    @Override
    int getSelectedCameraId() {
        return cameraId;
    }


    @Override
    int getMaxZoom() {
        if (camera != null) {
            Camera.Parameters cameraParameters = camera.getParameters();
            return cameraParameters.getMaxZoom();
        } else {
            CameraUtilities.log("e", "mCamera is null");
            return -1;
        }
    }

    @Override
    int getZoom() {

        if (camera != null) {
            Camera.Parameters cameraParameters = camera.getParameters();
            return cameraParameters.getZoom();
        } else {
            return -1;
        }
    }

    /**
     * One CameraSensorCallback serves both sensors. It is registered only once, until
     * unregisterSensorCallback() unregisters it and clears the field.
     */
    @Override
    void registerSensorCallback(Handler handler, int msg) {
        // The else branch also runs when sensorManager is null, even though nothing was registered
        // then.
        if (sensorManager != null && sensorListener == null) {
            sensorListener = new CameraCallBack.CameraSensorCallback(handler, msg);
            // The same listener object receives events from both sensors at the game-rate delay.
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        } else {
            CameraUtilities.log("d", "already register sensor callback !!");
        }
    }

    @Override
    void setPreviewCallback(Handler handler, int msg) {
        // With no open camera the call throws NullPointerException, which is caught and only
        // logged; a null handler clears the callback.
        try {
            if (handler != null) {
                camera.setPreviewCallback(new CameraCallBack.CameraPreviewCallback(handler, msg));
            } else {
                camera.setPreviewCallback(null);
            }
        } catch (Exception e) {
            CameraUtilities.log("w", "requestPreviewFrame failed");
        }
    }

    @Override
    void setOneShotPreviewCallback(Handler handler, int msg) {
        try {
            if (handler != null) {
                // The callback fires for a single frame; a null handler clears it.
                camera.setOneShotPreviewCallback(new CameraCallBack.CameraPreviewCallback(handler, msg));
            } else {
                camera.setOneShotPreviewCallback(null);
            }
        } catch (Exception e) {
            CameraUtilities.log("w", "requestPreviewFrame failed");
        }
    }

    @Override
    void setFocusMode(String mode) {
        // Unlike setFlashMode, the mode is sent to the device without the selectMode fallback, so
        // an unsupported mode makes setParameters throw here. The next preview start does fall
        // back through selectMode.
        getProfile().focusMode = mode;

        if (camera != null) {
            Camera.Parameters cameraParameters = camera.getParameters();
            cameraParameters.setFocusMode(mode);
            camera.setParameters(cameraParameters);
        }
    }

    /**
     * Order matters: display orientation, then all parameters (whose last step sets the profile
     * rotation again), then the hook, then the surface. The preview is started last.
     */
    synchronized void startCameraPreview() {
        if (camera == null) {
            CameraUtilities.log("d", "mCamera is null, not ready");
            return;
        }
        if (!CameraAPILevelHelper.isSupportAPI14()) {  // api 14 지원하지 않을 경우에 stopPreview 필요
            camera.stopPreview();
        }
        setCameraDisplayOrientation();
        applyCameraParameters();
        onPrePreview();

        try {
            // The view type set by getPreview or getPreviewTexture decides whether the stored
            // holder or the stored texture is attached.
            if (previewView instanceof CameraPreview) {
                camera.setPreviewDisplay(surfaceHolder);
            } else {
                camera.setPreviewTexture(surfaceTexture);
            }
            camera.startPreview();
            listener.onStartCameraPreview();

        } catch (IOException e) {
            CameraUtilities.log("d", "Can't start camera preview due to IOException");
            e.printStackTrace();
            listener.onCameraError();
        }
    }

    synchronized void stopCameraPreview() {
        // Safe to call repeatedly: with no camera it only logs.
        if (camera == null) {
            CameraUtilities.log("d", "mCamera is null, not ready or already release");
            return;
        }

        try {
            // A failure here is logged, and onStopCameraPreview is skipped for that call.
            camera.stopPreview();
            listener.onStopCameraPreview();

        } catch (Exception e) {
            CameraUtilities.log("d", "Exception during stopping camera preview");
            e.printStackTrace();
        }
    }

    @Override
    public boolean isInitCamera() {
        // True from a successful open until releaseCamera.
        return camera != null;
    }

    @Override
    CameraProfile getProfile() {
        return mCameraProfile;
    }

    @Override
    void stopPreview() {
        stopCameraPreview();
    }

    @Override
    void resumePreview() {
        startCameraPreview();
    }

    @Override
    void unlockCamera() {
        // Only restarts the preview through startCameraPreview.
        startCameraPreview();
    }

    /**
     * Only unregisters the sensor listener, so registerSensorCallback can register a fresh one.
     */
    @Override
    void unregisterSensorCallback() {
        // Calling it when nothing is registered does nothing.
        if (null != sensorManager) {
            if (sensorListener != null) {
                sensorManager.unregisterListener(sensorListener);
                sensorListener = null;
            }
        }
    }

    @Override
    boolean isZoomSupported() {
        // False while no camera is open.
        if (camera != null) {
            Camera.Parameters cameraParameters = camera.getParameters();
            // 줌 지원 여부 확인
            return cameraParameters.isZoomSupported();
        } else {
            return false;
        }
    }

    @Override
    boolean isSmoothZoomSupported() {
        if (camera != null) {
            Camera.Parameters cameraParameters = camera.getParameters();
            return cameraParameters.isSmoothZoomSupported();
        } else {
            return false;
        }
    }

    @Override
    public void setPictureSizeMaxWidth(int pictureSizeMaxWidth) {
        // Used at the next startCameraPreview; the running preview is unchanged.
        this.pictureSizeMaxWidth = pictureSizeMaxWidth;
    }

    @Override
    public void setPreviewSizeMaxWidth(int previewSizeMaxWidth) {
        this.previewSizeMaxWidth = previewSizeMaxWidth;
    }

    @Override
    public void changeCameraSide() {
        stopCameraPreview();
        releaseCamera();

        cameraFacing = (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) ?
                Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int newCameraId = findCameraId(this.cameraFacing);
        cameraId = newCameraId;

        try {
            camera = Camera.open(newCameraId);
        } catch (Exception e) {
            CameraUtilities.log("e", "Can't open camera with id " + this.cameraId);
            e.printStackTrace();
            listener.onCameraError();
            return;
        }

        startCameraPreview();
    }

    @Override
    public void setPictureDesireResolution(int resolution) {
        // These three resolution setters only write the profile; they take effect at the next
        // startCameraPreview.
        this.mCameraProfile.pictureDesireResolution = resolution;
    }

    @Override
    public void setPictureMinResolution(int resolution) {
        this.mCameraProfile.pictureMinResolution = resolution;
    }

    @Override
    public void setPictureMaxResolution(int resolution) {
        this.mCameraProfile.pictureMaxResolution = resolution;
    }

    /**
     * getMaxZoom returns -1 with no camera, so with no camera any non-negative zoom returns
     * early. Smooth zoom is preferred, then a direct parameter set, and otherwise
     * the profile zoom resets to 0.
     */
    @Override
    public void setZoom(int zoom) {
        // 카메라에서 지원하는 최대 줌값보다 큰 줌값이 호출된 경우 제어하지 않음
        if (getMaxZoom() < zoom) {
            return;
        }

        // Smooth zoom is the only branch that records the value in the profile.
        if (isSmoothZoomSupported()) {
            startSmoothZoom(zoom); // smoothZoom 지원 카메라 경우 처리
        } else if (isZoomSupported()) {
            Camera.Parameters parameters = getCameraParameters();
            // The direct path leaves profile.zoom unchanged.
            parameters.set("zoom", zoom);
            applyParameters(parameters);

            CameraUtilities.log("e", "not support smooth zoom !!");
        } else {
            // Records that no zoom is applied.
            getProfile().zoom = 0;

            CameraUtilities.log("e", "not support zoom !!");
        }
    }

    @Override
    public void changePreviewOrientation(int orientaion) {

        // Uses the camera directly rather than stopCameraPreview, so the listener gets no stop or
        // start notice. profile.previewRotation is not changed, so the next startCameraPreview
        // applies the profile angle again.
        if (camera != null) {
            camera.stopPreview();
            camera.setDisplayOrientation(orientaion);
            camera.startPreview();
        }
    }

}
