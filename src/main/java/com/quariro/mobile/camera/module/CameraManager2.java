package com.quariro.mobile.camera.module;

import android.app.Activity;

/**
 * The camera manager from API 21 on: CameraManager's camera; the activity's pause stops the
 * preview, and its resume unregisters the sensor callback.
 */
public class CameraManager2 extends CameraManager {

    public CameraManager2(Activity activity, MLCameraModule listener, int cameraFacing) {
        super(activity, listener, cameraFacing);
    }

    public void onPause() {
        stopPreview();
    }

    public void onResume() {
        unregisterSensorCallback();
    }
}
