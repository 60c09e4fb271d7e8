package com.quariro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import com.prilevio.app.App;
import com.prilevio.app.BehindCheckApp;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.mtsmainframe.MainStartActivity;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ID-card camera screen: the OCR licence check refuses and ends it; behind the check, the
 * camera screen hands a given frame to the recognition screen and returns its result to the main screen, which
 * passes a recognised card on to the engine and a refused frame not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BehindCheckApp.class,
        shadows = {ShadowIZMobileReaderLicenseJNI.class, ShadowIZMobileReaderJNI.class, CameraPreviewActivityTest.OcrEngine.class})
public class CameraPreviewActivityTest {

    @Test
    public void cameraScreenStopsAtTheLicenceCheck() {
        ActivityController<CameraPreviewActivity> camera = Robolectric.buildActivity(CameraPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CameraPreviewActivity.class));
        // the refusal's toast names its message as a string resource, which Android doesn't find
        Resources.NotFoundException stop = assertThrows(Resources.NotFoundException.class, camera::setup);
        assertTrue(java.util.Arrays.stream(stop.getStackTrace()).anyMatch(e -> e.getMethodName().equals("showToastMessage")));
    }

    /** A recognition screen that Android recreates from saved state ends at once and is destroyed without a crash. */
    @Test
    public void recreatedRecognitionScreenFinishesAndIsDestroyed() {
        ActivityController<RecognizeActivity> controller = Robolectric.buildActivity(RecognizeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecognizeActivity.class)).create(new Bundle());
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    /** The engine stand-in (its library load replaced), recording the OCR results that Java reports to it. */
    @Implements(MobilePlatformCommon.class)
    public static class OcrEngine {
        static final List<String> results = new ArrayList<>();

        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected void onResultOCR(String id, String image) {
            results.add("ocr " + id);
        }

        @Implementation
        protected void onResult128OCR(String id, String image) {
            results.add("ocr128 " + id);
        }

        @Implementation
        protected void ocrResultNormal(String id, String image) {
            results.add("photo");
        }

        @Implementation
        protected void ocrResult128Normal(String id, String image) {
            results.add("photo128");
        }
    }

    /**
     * CImage opens the ID-card camera through the main screen; behind the licence check (in onCreate) the camera module
     * has stored the picture that it took (the given frame), the card is found at the given rectangle, and the results
     * go back through the camera screen to the main screen; CImage's next draw reports what it got to the engine.
     */
    private RecognizeActivity takeIdCard(Rect card) throws Throwable {
        OcrEngine.results.clear();
        MainStartActivity main = Robolectric.buildActivity(MainStartActivity.class).get();
        App.getInstance().setMainActivityContext(main);
        App.getInstance().setMPCommon(new MobilePlatformCommon()); // what onCreate would have set
        CImage image = new CImage(main);
        image.startCamera();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CameraPreviewActivity.class.getName(), opened.intent.getComponent().getClassName());

        ActivityController<CameraPreviewActivity> camera = Robolectric.buildActivity(CameraPreviewActivity.class, opened.intent);
        Bitmap frame = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        RecognizeResult.getInstance().storeOrigin(main, new ByteArrayInputStream(jpeg.toByteArray()));
        camera.get().mMoveToRecognizeActivityListener.callback(card);

        ShadowActivity.IntentForResult started = shadowOf(camera.get()).getNextStartedActivityForResult();
        assertEquals(RecognizeActivity.class.getName(), started.intent.getComponent().getClassName());
        // the frame's rectangle travels under a hidden key that the recognition screen reads under another one: with
        // no rectangle its own recognition can't start (the task's constructor fails and only prints that), so behind
        // that stop the test runs the recognition on the rectangle that the camera screen handed over
        ActivityController<RecognizeActivity> controller = Robolectric.buildActivity(RecognizeActivity.class,
                started.intent).setup();
        assertFalse(controller.get().isFinishing());
        new RecognizeInterface(controller.get(), card, controller.get().mCameraRunType,
                controller.get().mRecognizeFinishListener).startRecognizeAutoCrop();
        for (int i = 0; i < 50 && !controller.get().isFinishing(); i++) {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecognizeActivity recognize = controller.get();
        assertTrue(recognize.isFinishing());

        // the camera screen hands the result on to the main screen, which opened it
        shadowOf(camera.get()).receiveResult(started.intent, shadowOf(recognize).getResultCode(), shadowOf(recognize).getResultIntent());
        shadowOf(main).receiveResult(opened.intent, shadowOf(camera.get()).getResultCode(), shadowOf(camera.get()).getResultIntent());
        image.onDraw(new Canvas(Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888)));
        return recognize;
    }

    @Test
    public void recognisedCardGoesFromTheCameraThroughTheRecognitionScreenToTheEngine() throws Throwable {
        RecognizeActivity recognize = takeIdCard(new Rect(20, 20, 300, 180));

        assertEquals(Activity.RESULT_OK, shadowOf(recognize).getResultCode());
        // only a recognised ID card hands back its run type
        assertEquals(1, shadowOf(recognize).getResultIntent().getExtras().size());
        assertEquals(Arrays.asList("ocr 0", "ocr128 0"), OcrEngine.results);
    }

    @Test
    public void frameThatTheRatioCheckRefusesDoesNotReachTheEngine() throws Throwable {
        RecognizeActivity recognize = takeIdCard(new Rect(20, 20, 300, 76)); // 280 x 56: ratio 0.2

        // the recognition screen answers RESULT_OK for a failed recognition too
        assertEquals(Activity.RESULT_OK, shadowOf(recognize).getResultCode());
        assertNull(shadowOf(recognize).getResultIntent());
        assertEquals(Arrays.asList(), OcrEngine.results);
    }

    /**
     * A plain photo (CImage.setNormalCamera) reaches the engine as one even when CImage draws while the camera is still
     * open; the plain mode lasts for that photo, so the next capture is an ID card again.
     */
    @Test
    public void plainPhotoReachesTheEngineAndTheNextCaptureIsAnIdCard() throws Throwable {
        OcrEngine.results.clear();
        MainStartActivity main = Robolectric.buildActivity(MainStartActivity.class).get();
        App.getInstance().setMainActivityContext(main);
        App.getInstance().setMPCommon(new MobilePlatformCommon()); // what onCreate would have set
        CImage image = new CImage(main);
        Canvas canvas = new Canvas(Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888));

        image.setNormalCamera();
        image.startCamera();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, opened.intent.getAction());
        image.onDraw(canvas);   // drawn while the camera is open
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888));
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, photo);
        image.onDraw(canvas);
        assertEquals(Arrays.asList("photo", "photo128"), OcrEngine.results);

        image.startCamera();
        opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CameraPreviewActivity.class.getName(), opened.intent.getComponent().getClassName());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        main.m_Bitmap = jpeg.toByteArray();   // what a recognised ID card's result sets (see takeIdCard)
        main.strID_gb = "1";
        main.m_capture = true;
        image.onDraw(canvas);
        assertEquals(Arrays.asList("photo", "photo128", "ocr 1", "ocr128 1"), OcrEngine.results);
    }
}
