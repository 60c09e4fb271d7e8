package com.prilevio.app.component;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.app.mtsmainframe.MainStartActivity;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Engine stand-in for the control tests: like stubs/.../ShadowMobilePlatformCommon it replaces the library load, and it
 * records the control events that Java reports to the engine; other natives answer neutrally.
 */
@Implements(MobilePlatformCommon.class)
public class EngineRecorder {
    public static final List<String> events = new ArrayList<>();

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected boolean sendClickEvent(int viewID, int compID, int action, int x, int y) {
        events.add("click " + viewID + " " + compID + " " + action + " " + x + " " + y);
        return true;
    }

    @Implementation
    protected boolean sendStepperClickEvent(int viewID, int compID, int action, int button, String text) {
        events.add("stepper " + viewID + " " + compID + " " + action + " " + button + " " + text);
        return true;
    }

    @Implementation
    protected boolean sendInputShowKeyboardEvent(int viewID, int compID, int action, int flag) {
        events.add("showKeyboard " + viewID + " " + compID + " " + action);
        return true;
    }

    @Implementation
    protected boolean sendEvent(int viewID, int compID, int action, Object obj) {
        events.add("event " + viewID + " " + compID + " " + action);
        return true;
    }

    /** The engine's images: a plain colour drawable whose colour is the image's number. */
    @Implementation
    protected Object getImageResource(int id) {
        return new android.graphics.drawable.ColorDrawable(id);
    }

    @Implementation
    protected void onPopupClose(int result) {
        events.add("popupClose " + result);
    }

    @Implementation
    protected void onWebViewUIChange(String change) {
        events.add("webViewUIChange " + change);
    }

    /** Sets up what the app holds once it has started: App, its main activity and the engine bridge. */
    public static void setUpStartedApp() {
        events.clear();
        App.instance = new App();
        App.instance.mMainStartActivity = Robolectric.buildActivity(MainStartActivity.class).get();
        App.instance.setMPCommon(new MobilePlatformCommon());
    }
}
