package com.quariro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;

import com.quariro.izmobilereader.ShadowIZMobileReaderJNI;
import com.quariro.izmobilereader.ShadowIZMobileReaderLicenseJNI;
import com.quariro.mobile.data.RecognizeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import unnamed.STLst;

/**
 * The ID-card camera screen: the OCR licence check refuses and ends it; behind the check, the
 * recognition screen takes a given frame and returns its result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        shadows = {ShadowIZMobileReaderLicenseJNI.class, ShadowIZMobileReaderJNI.class})
public class CameraPreviewActivityTest {

    @Test
    public void cameraScreenStopsAtTheLicenceCheck() {
        CameraPreviewActivity activity = Robolectric.buildActivity(CameraPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CameraPreviewActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("package lock failed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recognitionScreenReturnsTheResultOfAGivenFrame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap frame = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        RecognizeResult.getInstance().storeOrigin(app, new ByteArrayInputStream(jpeg.toByteArray()));

        // the keys under which RecognizeActivity reads the card's frame and the run type
        Intent intent = new Intent(app, RecognizeActivity.class)
                .putExtra(STLst.STLtn(new byte[]{}, -1506510861, 2023029311, 1741630478, 2032218884, false),
                        new Rect(20, 20, 300, 180))
                .putExtra(STLst.STLtp(2019044054, 38044050, new byte[]{}, 1635111473, 1932935121, false), 1);
        ActivityController<RecognizeActivity> controller = Robolectric.buildActivity(RecognizeActivity.class, intent).setup();
        for (int i = 0; i < 50 && !controller.get().isFinishing(); i++) {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecognizeActivity activity = controller.get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // only a recognised card hands back its run type
        assertNotNull(shadowOf(activity).getResultIntent());
    }
}
