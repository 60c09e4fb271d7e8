package com.quariro.mobile.camera.module;

/**
 * Camera state shared by the camera handlers and the auto-capture check: whether the last focus
 * succeeded and the handler's state (2: previewing).
 */
public final class CameraStatus {

    public static volatile boolean isFocusSuccess = false;
    public static volatile int cameraState = 0;

    private CameraStatus() {
    }
}
