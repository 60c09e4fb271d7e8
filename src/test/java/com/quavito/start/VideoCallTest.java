package com.quavito.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.hardware.Camera;
import android.os.Looper;

import com.prilevio.app.App;
import com.prilevio.app.component.EngineRecorder;
import com.prilevio.app.view.MainFrameLayout;
import com.quavito.body.KiwoomWebRTC;
import com.quavito.etc.CameraInfo;
import com.quavito.etc.GetDataTask;
import com.quavito.etc.TaskParams;
import com.quavito.util.MessageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;

import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.List;

/**
 * The face-to-face video call up to where its hidden strings stop it: the room server's requests are encoded under a
 * hidden charset name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = EngineRecorder.class)
public class VideoCallTest {

    @Before
    public void setUp() {
        EngineRecorder.setUpStartedApp();
        App.getInstance().getMainActivityContext().m_MainFrame = new MainFrameLayout(App.getInstance().getMainActivityContext());
    }

    @After
    public void tearDown() {
        VideoCall.instance = null;
        KiwoomWebRTC.instance = null;
    }

    @Test
    public void roomQueryStopsAtTheHiddenCharsetName() {
        TaskParams roomQuery = VideoCall.getInstance().getTaskParamsWithServerVideo("room", new String[]{"id"},
                new String[]{"1"}, VideoCall.TASK_GET_ROOM_ID, 2);

        // the form is encoded under a hidden charset name before anything is sent; the task's thread ends there
        assertThrows(UnsupportedCharsetException.class, () -> new GetDataTask().doInBackground(roomQuery));
    }

    /** A hang-up hands the web view the notice's flag, type and contents, not the handler's message object. */
    @Test
    public void hangUpTellsTheWebViewTheNoticesContents() {
        KiwoomWebRTC webrtc = KiwoomWebRTC.getInstance();
        webrtc.initialize("", "1", "");
        webrtc.disconnect();
        shadowOf(Looper.getMainLooper()).idle();

        String change = EngineRecorder.events.get(EngineRecorder.events.size() - 1);
        assertTrue(change, change.startsWith("webViewUIChange ") && change.endsWith(webrtc.msgContents));
        assertFalse(change, change.contains("what="));
    }

    /** A second progress popup takes the place of the first: closing it leaves neither on screen. */
    @Test
    public void closingASecondProgressPopupLeavesNoneOnScreen() throws Throwable {
        MessageUtil.context = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MessageUtil.showProgressPopup("1");
        ProgressDialog first = MessageUtil.progDialog;
        MessageUtil.showProgressPopup("2");
        MessageUtil.closeProgressPopup();
        assertFalse(first.isShowing());
    }

    /** A front camera whose preview sizes can't be read is released again, not left open. */
    @Test
    @Config(shadows = OpenedCameras.class)
    public void frontCameraIsReleasedWhenItsSizesCantBeRead() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Camera.open(0).getParameters().remove("preview-size-values"); // the camera reports no preview sizes
        OpenedCameras.opened.clear();

        assertTrue(CameraInfo.getCaptureFormat() == CameraInfo.DEFAULT_FORMAT);
        assertTrue(((ShadowCamera) Shadow.extract(OpenedCameras.opened.get(0))).isReleased());
    }

    /** Robolectric's camera, keeping each camera that is opened. */
    @Implements(Camera.class)
    public static class OpenedCameras extends ShadowCamera {
        static final List<Camera> opened = new ArrayList<>();

        @Implementation
        protected static Camera open(int cameraId) {
            Camera camera = ShadowCamera.open(cameraId);
            opened.add(camera);
            return camera;
        }
    }
}
