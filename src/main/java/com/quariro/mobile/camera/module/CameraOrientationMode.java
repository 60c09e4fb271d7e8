package com.quariro.mobile.camera.module;

/**
 * The fixed screen orientation that the camera managers set and the preview and edge finder read.
 */
public final class CameraOrientationMode {

    private static final CameraOrientationMode INSTANCE = new CameraOrientationMode();

    private CameraConstants.MLCameraMode mOrientationFixedMode = CameraConstants.MLCameraMode.PORTRAIT_FIXED_MODE;

    private CameraOrientationMode() {
    }

    public static CameraOrientationMode getInstance() {
        return INSTANCE;
    }

    public CameraConstants.MLCameraMode getOrientationFixedMode() {
        return mOrientationFixedMode;
    }

    public void setOrientationFixedMode(CameraConstants.MLCameraMode mode) {
        mOrientationFixedMode = mode;
    }
}
