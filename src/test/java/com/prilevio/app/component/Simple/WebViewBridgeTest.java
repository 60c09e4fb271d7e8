package com.prilevio.app.component.Simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.prilevio.app.commoninterface.WebViewCallback;
import com.prilevio.app.component.EngineRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;

/**
 * The web view's JavaScript bridge hands a page's requests to the engine (onWebViewUIChange). With the strings hidden,
 * a web view made by the engine stops before it registers its bridges (getProcessName asks for a system service under a
 * hidden name and gets none), so the bridge is reached here as the object that CWebView would register.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineRecorder.class)
public class WebViewBridgeTest {
    private WebViewCallback bridge;
    private CWebView web;

    @Before
    public void setUp() throws Exception {
        EngineRecorder.setUpStartedApp();
        Constructor<CWebView.WebViewBridge> make = CWebView.WebViewBridge.class.getDeclaredConstructor(CWebView.class);
        make.setAccessible(true);
        web = new CWebView();
        bridge = make.newInstance(web);
    }

    @Test
    public void pageRequestsReachEngine() {
        bridge.rotateWebview("landscape");
        bridge.activityGoTo("menu", "https://example.test/x");

        assertEquals("webViewUIChange landscape", EngineRecorder.events.get(0));
        String goTo = EngineRecorder.events.get(1);
        assertTrue(goTo, goTo.startsWith("webViewUIChange menu") && goTo.endsWith("https://example.test/x"));
        assertEquals(2, EngineRecorder.events.size());
    }

    /** A page clears the caches through the bridge, which calls it on its own thread. */
    @Test
    public void pageClearsTheCaches() throws Exception {
        web.m_vWebView = new WebView(web.getContext());
        Thread bridgeThread = new Thread(bridge::removeAllStaticCaches);
        bridgeThread.start();
        bridgeThread.join(10000);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(web.m_vWebView).wasClearCacheCalled());
    }
}
