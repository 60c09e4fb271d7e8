/*
 * Checks simple controls made the way the engine makes them, with EngineRecorder as a shadow that
 * adds each engine call to its events list as a string. A recorded click starts with the two ids
 * given to initComponent, so each expected string ties an event to the control that sent it. setUp
 * prepares the started app before any control exists; each test then creates controls on the
 * application context, acts on them, and compares texts, colours, window flags or the recorded
 * list.
 */
package com.prilevio.app.component.Simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.method.PasswordTransformationMethod;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import com.prilevio.app.App;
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
        // The started app is prepared first; the adjust-pan test later reads the main activity's
        // window through App.
        EngineRecorder.setUpStartedApp();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void buttonAndLabelShowTextAndReportClicks() {
        // Both controls get view 7, with component ids 3 and 4, so the two recorded clicks differ
        // only in that id.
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
        // Both clicks carry the same trailing numbers 2000 0 0, and the order of the list follows
        // the order of the clicks.
        assertEquals(Arrays.asList("click 7 3 2000 0 0", "click 7 4 2000 0 0"), EngineRecorder.events);
    }

    @Test
    public void controlWithoutViewReportsNothing() {
        // initComponent is never called here, so the button has no ids, and the click records
        // nothing even though click events are turned on.
        CButton button = new CButton(context);
        button.setCompText("Demo");
        button.setUseClickEvent(true);

        button.performClick();

        assertEquals(Arrays.asList(), EngineRecorder.events);
    }

    @Test
    public void inputTouchOpensKeyboardAndReportsTheClick() {
        CInput input = new CInput(context);
        input.initComponent(9, 1);
        input.setUseClickEvent(true);

        input.performClick();

        // A tap on an input records a keyboard request (showKeyboard with 2006) before the click,
        // and the comparison depends on that order.
        assertEquals(Arrays.asList("showKeyboard 9 1 2006", "click 9 1 2000 0 0"), EngineRecorder.events);
    }

    @Test
    public void pressOnEmptyLabelWithSelectColourLeavesLaterTapsReported() {
        // The label is pressed and released with a white background, a select colour and no text.
        // The later input tap must still record both its keyboard request and its click, so the
        // press leaves nothing behind that blocks taps.
        CLabel label = new CLabel(context);
        label.initComponent(7, 4);
        label.setBackgroundColor(0xFFFFFFFF);
        label.setSelEffectColor(0xFF3366CC);
        label.setPressed(true);
        label.setPressed(false);
        CInput input = new CInput(context);
        input.initComponent(9, 1);
        input.setUseClickEvent(true);

        input.performClick();

        assertEquals(Arrays.asList("showKeyboard 9 1 2006", "click 9 1 2000 0 0"), EngineRecorder.events);
    }

    @Test
    public void disabledLabelFadesItsText() {
        CLabel label = new CLabel(context);
        label.initComponent(7, 4);
        label.setCompTextColor(0xFFFF0000);

        label.setEnable(false);

        // Disabling keeps the red but sets alpha to 0x4D, 77 of 255 or about 30% opacity, so
        // 0xFFFF0000 becomes 0x4DFF0000.
        assertEquals(0x4DFF0000, label.getCurrentTextColor());
    }

    @Test
    public void checkAndToggleTapsReportTheNewState() throws Throwable {
        CCheckButton check = new CCheckButton(context);
        check.initComponent(7, 5);
        check.setCompText("Agree");
        CToggleButton toggle = new CToggleButton(context);
        toggle.initComponent(7, 6);
        toggle.setTextList(new String[]{"Day", "Week", "Month"});

        // One click turns the check on and records 2003 with state 1. Each toggle click moves to
        // the next text, so two clicks from Day reach Month and record 2002 1 1, then 2002 1 2.
        check.performClick();
        toggle.performClick();
        toggle.performClick();

        assertEquals(true, check.getCheck());
        assertEquals("Agree", check.getCompText());
        assertEquals("Month", toggle.getCompText());
        assertEquals(Arrays.asList("click 7 5 2003 0 1", "click 7 6 2002 1 1", "click 7 6 2002 1 2"), EngineRecorder.events);
    }

    @Test
    public void toggleWrapsAfterItsListShrinks() {
        CToggleButton toggle = new CToggleButton(context);
        toggle.setTextList(new String[]{"Day", "Week", "Month"});
        // Index 2 is chosen from three texts, then the list is cut to two. The click wraps to
        // index 0 (Buy) instead of moving on to index 3.
        toggle.setSelectIndex(2, false);
        toggle.setTextList(new String[]{"Buy", "Sell"});

        toggle.performClick();

        assertEquals(0, toggle.getSelectedIndex());
        assertEquals("Buy", toggle.getCompText());
    }

    @Test
    public void numericPasswordKeyboardMasksTheDigits() {
        CInput input = new CInput(context);

        // The numeric password keyboard type sets a password transformation, so typed digits are
        // masked.
        input.setTypeKeyboard(CInput.TYPE_KEYBOARD_PASSWORDNUMBER);

        assertTrue(input.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void adjustPanPansTheScreenForTheKeyboard() throws Throwable {
        CInput input = new CInput(context);

        input.setAdjustPan();

        WindowManager.LayoutParams attrs = App.getInstance().getMainActivityContext().getWindow().getAttributes();
        // Only the adjust bits of softInputMode are compared, after masking with
        // SOFT_INPUT_MASK_ADJUST; FLAG_NOT_TOUCH_MODAL must be clear.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, attrs.softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
        assertEquals(0, attrs.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    @Test
    public void fluctImageShowsEngineArrowAndReportsTouch() {
        CImage image = new CImage(context);
        image.initComponent(7, 8);
        image.setRect(0, 0, 60, 60);
        image.setUseClickEvent(true);
        // A high fluctuation sets back image 18, and the background is drawn once on a 60 by 60
        // bitmap. Switching to none resets getBackImage to -1, and the touch still records a plain
        // click.
        image.setImageForFluct(CImage.IMGVIEW_FLUCT_HIGH);
        int upImage = image.getBackImage();
        image.getBackground().draw(new Canvas(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)));
        image.setImageForFluct(CImage.IMGVIEW_FLUCT_NONE);

        image.performClick();

        assertEquals(18, upImage);
        assertEquals(-1, image.getBackImage());
        assertEquals(Arrays.asList("click 7 8 2000 0 0"), EngineRecorder.events);
    }
}
