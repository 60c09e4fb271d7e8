/*
 * Registers a back-facing camera with ShadowCamera, records every MLCameraModule call through a
 * dynamic proxy, and builds an MLCameraHandler on an activity. Making the preview surface
 * available starts the preview once. The test then stops and restarts the preview through the
 * handler and counts the module's start and stop callbacks.
 */
package com.quariro.mobile.camera.module;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The camera module's preview: stopped when the camera screen pauses, it starts again when the screen resumes
 * (CameraPreviewInterface.onPause / onResume call stopCameraPreview / startCameraPreview).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CameraPreviewResumeTest {

    @Test
    public void previewStoppedOnPauseStartsAgainOnResume() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        List<String> calls = new ArrayList<>();
        MLCameraModule module = (MLCameraModule) Proxy.newProxyInstance(MLCameraModule.class.getClassLoader(),
                new Class<?>[] {MLCameraModule.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    Class<?> type = method.getReturnType();
                    // Returns defaults by return type: 0 for int, false for boolean and null
                    // otherwise, so a module method returning any other primitive would throw on
                    // unboxing.
                    return type == int.class ? 0 : type == boolean.class ? false : null;
                });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MLCameraHandler handler = new MLCameraHandler(activity, module) {
        };
        TextureView preview = (TextureView) handler.getPreviewTexture();
        // Passing a fresh 640 by 480 SurfaceTexture to the listener is what triggers the first
        // start.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        assertEquals(1, calls.stream().filter("onStartCameraPreview"::equals).count());

        handler.stopCameraPreview();
        assertEquals(1, calls.stream().filter("onStopCameraPreview"::equals).count());
        handler.startCameraPreview();
        // A start after a stop reaches the module again, bringing the count to two.
        assertEquals(2, calls.stream().filter("onStartCameraPreview"::equals).count());
    }
}
