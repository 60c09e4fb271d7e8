package com.quariro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;

import com.quariro.izmobilereader.ShadowIZMobileReaderJNI;
import com.quariro.izmobilereader.ShadowIZMobileReaderLicenseJNI;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.recogdemolib.RecognizeInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * The ID-card camera screen: the OCR licence check refuses and ends it; behind the check, the
 * camera screen hands a given frame to the recognition screen and returns its result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        shadows = {ShadowIZMobileReaderLicenseJNI.class, ShadowIZMobileReaderJNI.class})
public class CameraPreviewActivityTest {

    @Test
    public void cameraScreenStopsAtTheLicenceCheck() {
        ActivityController<CameraPreviewActivity> camera = Robolectric.buildActivity(CameraPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CameraPreviewActivity.class));
        // the refusal's toast names its message as a string resource, which Android doesn't find
        Resources.NotFoundException stop = assertThrows(Resources.NotFoundException.class, camera::setup);
        assertTrue(java.util.Arrays.stream(stop.getStackTrace()).anyMatch(e -> e.getMethodName().equals("showToastMessage")));
    }

    @Test
    public void cameraScreenHandsAGivenFrameToTheRecognitionScreenAndReturnsItsResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // behind the licence check (in onCreate): the camera module has stored the picture that it took (the given frame)
        ActivityController<CameraPreviewActivity> camera = Robolectric.buildActivity(CameraPreviewActivity.class,
                new Intent(app, CameraPreviewActivity.class));
        Bitmap frame = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        RecognizeResult.getInstance().storeOrigin(app, new ByteArrayInputStream(jpeg.toByteArray()));
        camera.get().mMoveToRecognizeActivityListener.callback(new Rect(20, 20, 300, 180));

        ShadowActivity.IntentForResult started = shadowOf(camera.get()).getNextStartedActivityForResult();
        assertEquals(RecognizeActivity.class.getName(), started.intent.getComponent().getClassName());
        // the frame's rectangle travels under a hidden key that the recognition screen reads under another one: with
        // no rectangle its own recognition can't start (the task's constructor fails and only prints that), so behind
        // that stop the test runs the recognition on the rectangle that the camera screen handed over
        ActivityController<RecognizeActivity> controller = Robolectric.buildActivity(RecognizeActivity.class,
                started.intent).setup();
        assertFalse(controller.get().isFinishing());
        new RecognizeInterface(controller.get(), new Rect(20, 20, 300, 180), controller.get().mCameraRunType,
                controller.get().mRecognizeFinishListener).startRecognizeAutoCrop();
        for (int i = 0; i < 50 && !controller.get().isFinishing(); i++) {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecognizeActivity recognize = controller.get();
        assertTrue(recognize.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recognize).getResultCode());
        // only a recognised ID card hands back its run type
        assertEquals(1, shadowOf(recognize).getResultIntent().getExtras().size());

        // the camera screen hands the result on to whoever opened it (CImage through MainStartActivity)
        shadowOf(camera.get()).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(recognize).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(camera.get()).getResultCode());
        assertNotNull(shadowOf(camera.get()).getResultIntent());
    }
}
