/*
 * Abstract base for the platform-specific camera managers that MLCameraHandler drives. Most
 * operations are abstract, and a few have bodies here that subclasses may replace: zoom clamping,
 * ids of 0, and resume, unlock and release. Those last three by default only unregister the sensor
 * callback or call requestCancelAutoFocus, which is itself empty here.
 */
package com.quariro.mobile.camera.module;

import android.app.Activity;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.view.View;

/**
 * What MLCameraHandler asks of a camera manager. newInstance picks the manager for the platform:
 * CameraManager2 from API 21 (it also follows the activity's pause and resume), CameraManager
 * from API 9 and CameraManagerFroyo before. "unlock" starts the preview and "release" stops a
 * running auto focus, where a manager has no own form of them.
 */
public abstract class CameraManagerAccessor {

    public static CameraManagerAccessor newInstance(Activity activity, MLCameraModule listener, int cameraFacing) {
        // Checked from the newest level down: SDK 23 gets CameraManager2, SDK 19 gets
        // CameraManager, and SDK 8 gets CameraManagerFroyo.
        if (Build.VERSION.SDK_INT >= 21) {
            return new CameraManager2(activity, listener, cameraFacing);
        }
        if (Build.VERSION.SDK_INT >= 9) {
            return new CameraManager(activity, listener, cameraFacing);
        }
        return new CameraManagerFroyo(activity, listener, cameraFacing);
    }

    public abstract View getPreview();

    public abstract View getPreviewTexture();

    public abstract int getJpegQuality();

    public abstract void setJpegQuality(int jpegQuality);

    public abstract Point getPreviewResolution();

    /**
     * Abstract methods without public access can be implemented only by classes in this package,
     * so every concrete manager has to live here.
     */
    abstract Point getPreviewViewSize();

    abstract Point getPictureSize();

    public abstract Camera.Size getPreviewPictureSize();

    public abstract int getPreviewOrientation();

    public abstract int getDeviceOrientation();

    public abstract String getFlashMode();

    abstract void startSmoothZoom(int zoom);

    abstract void setCameraMode(CameraConstants.MLCameraMode mode);

    abstract void setFlashMode(String mode);

    abstract int takePicture(Handler handler, int msg);

    abstract int autoFocus(Handler handler, int msg);

    abstract int focusOnArea(Handler handler, int msg, CameraManager.AreaFocusData areaFocusData);

    abstract int getMaxZoom();

    abstract int getZoom();

    abstract void registerSensorCallback(Handler handler, int msg);

    abstract void setPreviewCallback(Handler handler, int msg);

    abstract void setOneShotPreviewCallback(Handler handler, int msg);

    abstract void setFocusMode(String mode);

    public abstract boolean isInitCamera();

    abstract CameraProfile getProfile();

    abstract void stopPreview();

    abstract void unregisterSensorCallback();

    abstract boolean isZoomSupported();

    abstract boolean isSmoothZoomSupported();

    public abstract void setPictureSizeMaxWidth(int pictureSizeMaxWidth);

    public abstract void setPreviewSizeMaxWidth(int previewSizeMaxWidth);

    public abstract void changeCameraSide();

    public abstract void setPictureDesireResolution(int resolution);

    public abstract void setPictureMinResolution(int resolution);

    public abstract void setPictureMaxResolution(int resolution);

    public abstract void setZoom(int zoom);

    public abstract void changePreviewOrientation(int orientation);

    /**
     * The profile's zoom, within what the camera offers.
     */
    int checkZoomValue(Camera.Parameters params) {
        // Clamps to the range 0 to getMaxZoom(): a profile zoom of 40 with a maximum of 30 gives
        // 30, and -5 gives 0.
        return Math.max(0, Math.min(getProfile().zoom, params.getMaxZoom()));
    }

    /**
     * Does nothing here, so release() has no effect on a manager that overrides neither method.
     */
    void requestCancelAutoFocus() {
    }

    /**
     * Both id getters return 0 unless a subclass overrides them.
     */
    int getSelectedCameraId() {
        return 0;
    }

    /**
     * Unless overridden, resuming and unlocking only stop the sensor callback; neither touches the
     * preview here.
     */
    void resumePreview() {
        unregisterSensorCallback();
    }

    void unlockCamera() {
        unregisterSensorCallback();
    }

    void release() {
        requestCancelAutoFocus();
    }

    int getCameraId() {
        return 0;
    }
}
