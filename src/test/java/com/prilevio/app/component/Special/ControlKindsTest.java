/*
 * Checks composite and special controls, with EngineRecorder recording each engine call as a
 * string. The tab bar, combo and stepper report a choice as an event that carries the two ids
 * given to initComponent. The password input is built on the app's main activity so Robolectric
 * can capture the keypad activity it starts. The slide button is given order entries and then
 * changed by index.
 */
package com.prilevio.app.component.Special;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.quarira.transkey.TransKeyActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.prilevio.app.component.Common.ComboParam;
import com.prilevio.app.App;
import com.prilevio.app.component.Complex.CCombo;
import com.prilevio.app.component.Complex.CPWInput;
import com.prilevio.app.component.Complex.CStepper;
import com.prilevio.app.component.Complex.CTabbar;
import com.prilevio.app.component.EngineRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Tab bar, combo, stepper, password input and slide button, made as the engine makes them: they show a choice and report it, or open their keypad; the slide button changes only the items it holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineRecorder.class)
public class ControlKindsTest {
    private Context context;

    @Before
    public void setUp() {
        EngineRecorder.setUpStartedApp();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void tabTouchSelectsTabAndReportsIndex() {
        CTabbar tabs = new CTabbar(context);
        tabs.initComponent(3, 6);
        tabs.setRect(0, 0, 600, 100);
        // Three tabs, each 200 by 100, fill the 600-wide bar.
        tabs.setTabCount(3, 3);
        tabs.setBtnSize(200, 100, 0);
        tabs.setTextList(new String[]{"Buy", "Sell", "Fix"});

        // Tab 2 is clicked twice but only one click with index 2 is expected, so a tap on the tab
        // already selected records nothing.
        tabs.m_arrTabBtn.get(2).performClick();
        tabs.m_arrTabBtn.get(2).performClick();

        assertEquals(Arrays.asList("click 3 6 2000 0 2"), EngineRecorder.events);
    }

    @Test
    public void comboChoiceShowsItemAndReportsIndex() {
        CCombo combo = new CCombo(context);
        combo.initComponent(2, 5);
        combo.setRect(0, 0, 250, 100);
        combo.setComboParam(new ComboParam());
        combo.setTextListCombo(new String[]{"Day", "Week", "Month"});

        // With true, setSelectIndex also reports the choice: index 1 shows Week and records a
        // click ending in 1.
        combo.setSelectIndex(1, true);

        assertEquals("Week", combo.m_labelTitleMain.getCompText());
        assertEquals(Arrays.asList("click 2 5 2000 0 1"), EngineRecorder.events);
    }

    @Test
    public void stepperButtonsReportWhichWithTheValue() {
        CStepper stepper = new CStepper(context);
        stepper.initComponent(8, 1);
        stepper.setCompText("100");

        // The plus button records stepper event 2016 followed by 1 and the text 100.
        stepper.m_plusButton.performClick();

        assertEquals(Arrays.asList("stepper 8 1 2016 1 100"), EngineRecorder.events);
    }

    @Test
    public void passwordInputTouchOpensSecureKeypadForResult() {
        // The control is built on the main activity, not the application context, so the activity
        // it starts for a result shows up in that activity's shadow.
        CPWInput password = new CPWInput(App.instance.mMainStartActivity);
        password.initComponent(4, 9);

        password.performClick();

        ShadowActivity.IntentForResult started = shadowOf(App.instance.mMainStartActivity).getNextStartedActivityForResult();
        assertEquals(TransKeyActivity.class.getName(), started.intent.getComponent().getClassName());
        // The request code is 2000 plus component id 9, which gives 2009.
        assertEquals(2000 + 9, started.requestCode);
    }

    @Test
    public void slideButtonChangesOnlyItemsItHolds() throws Throwable {
        CSlideButton slide = new CSlideButton(context);
        // Each entry has nine fields. The original has 10 at index 6 and the changed one has 20,
        // the values later read back as nAmount.
        String[] item = {"1", "2", "0", "5", "1", "0", "10", "0", "1"};
        slide.setFastJumunData(new java.util.ArrayList<>(Arrays.asList(item, item)));
        String[] changed = {"2", "1", "0", "5", "1", "0", "20", "0", "1"};

        // Index 1 is the second and last item and takes the change. Index 2 is past the end and
        // must leave both items as they are, so item 0 keeps 10.
        slide.changeFastJumunData(1, changed);
        slide.changeFastJumunData(2, changed);   // one past the last item: nothing to change

        assertEquals(20, slide.m_arrListData.get(1).nAmount);
        assertEquals(10, slide.m_arrListData.get(0).nAmount);
    }
}
