package com.prilevio.app.component.Complex;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.app.engine.ShadowMobilePlatformCommon;
import com.prilevio.app.mtsmainframe.MainStartActivity;

import android.content.Context;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** The engine stand-in, plus a record of the grid and ext frame calls that Java makes to the engine (tests only). */
@Implements(MobilePlatformCommon.class)
public class EngineCalls extends ShadowMobilePlatformCommon {
    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected boolean sendClickEvent(int viewID, int compID, int action, int x, int y) {
        calls.add("click " + viewID + " " + compID + " " + action + " " + x + " " + y);
        return true;
    }

    @Implementation
    protected boolean sendGridSortEndEvent(int viewID, int compID, int action, int x, int y, int flag) {
        calls.add("sort " + viewID + " " + compID + " " + y + " " + flag);
        return true;
    }

    @Implementation
    protected boolean sendIIIClickEvent(int viewID, int compID, int action, int x, int a, int b) {
        calls.add("click3 " + viewID + " " + compID + " " + action + " " + x + " " + a + " " + b);
        return true;
    }

    @Implementation
    protected boolean sendICpClickEvent(int viewID, int compID, int action, int id, String data) {
        calls.add("icpClick " + viewID + " " + compID + " " + action + " " + id + " " + data);
        return true;
    }

    @Implementation
    protected void sendRequestExtFrame(int funcId, boolean realtime) {
        calls.add("request " + funcId);
    }

    @Implementation
    protected void clearRequestExtFrame(int funcId) {
        calls.add("clear " + funcId);
    }

    /** The item history that this engine keeps (none unless a test sets it). */
    public static String history;

    @Implementation
    protected byte[] getHistoryList() {
        return history == null ? null : history.getBytes();
    }

    /** The engine's text formatter: this engine hands the text back as it came. */
    @Implementation
    protected String getFormattedString(String text, int option, int decimals, int[] color) {
        return text;
    }

    /** Item icons: this engine has none for any item. */
    @Implementation
    protected int[] getImageJongmokIcon(int size, int marketGubun, int color, String code) {
        return new int[0];
    }

        /** What the app holds once started: App (on its base context, as Android attaches it), its (attached, not created)
     *  main activity and the engine bridge. */
    public static MainStartActivity startMainActivity() {
        calls.clear();
        history = null;
        App.instance = new App();
        ReflectionHelpers.callInstanceMethod(android.content.ContextWrapper.class, App.instance, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        MainStartActivity activity = Robolectric.buildActivity(MainStartActivity.class).get();
        App.instance.mMainStartActivity = activity;
        App.instance.setMPCommon(new MobilePlatformCommon());
        return activity;
    }
}
