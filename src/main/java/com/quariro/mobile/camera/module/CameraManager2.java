package com.quariro.mobile.camera.module;

import android.app.Activity;

/**
 * The camera manager from API 21 on: CameraManager's camera, stopped while the activity is paused
 * and started again when it resumes.
 */
public class CameraManager2 extends CameraManager {

    public CameraManager2(Activity activity, MLCameraModule listener, int cameraFacing) {
        super(activity, listener, cameraFacing);
    }

    public void onPause() {
        stopPreview();
    }

    public void onResume() {
        startPreview();
    }
}
