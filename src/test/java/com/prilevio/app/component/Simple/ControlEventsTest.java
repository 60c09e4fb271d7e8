package com.prilevio.app.component.Simple;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.prilevio.app.component.EngineRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Controls made as the engine makes them (new, initComponent(view, comp), text) show their text and report touches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineRecorder.class)
public class ControlEventsTest {
    private Context context;

    @Before
    public void setUp() {
        EngineRecorder.setUpStartedApp();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void buttonAndLabelShowTextAndReportClicks() {
        CButton button = new CButton(context);
        button.initComponent(7, 3);
        button.setCompText("Buy");
        button.setUseClickEvent(true);
        CLabel label = new CLabel(context);
        label.initComponent(7, 4);
        label.setCompText("Price");
        label.setUseClickEvent(true);

        button.performClick();
        label.performClick();

        assertEquals("Buy", button.getCompText());
        assertEquals("Price", label.getCompText());
        assertEquals(Arrays.asList("click 7 3 2000 0", "click 7 4 2000 0"), EngineRecorder.events);
    }

    @Test
    public void controlWithoutViewReportsNothing() {
        CButton button = new CButton(context);
        button.setCompText("Demo");
        button.setUseClickEvent(true);

        button.performClick();

        assertEquals(Arrays.asList(), EngineRecorder.events);
    }

    @Test
    public void inputTouchOpensKeyboardAndTellsEngine() {
        CInput input = new CInput(context);
        input.initComponent(9, 1);

        input.performClick();

        assertEquals("showKeyboard 9 1 2006", EngineRecorder.events.get(0));
    }
}
