/*
 * Tests four controls, CStepper, CTabbar, CNumKeypad and CPalette, each built on the activity that
 * setUp starts through EngineCalls. Work that the controls post to the main thread runs when the
 * Robolectric main looper is idled. The tab bar's timer task is run by hand, so the test sets the
 * order of ticks, posted steps and dealloc. The keypad tests share a helper that builds two
 * function, twelve number and two system buttons, and the palette tests give the activity a new
 * MainFrameLayout before showing the palette.
 */
package com.prilevio.app.component.Complex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.NumKeypadParam;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.view.MainFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;

import unnamed.StringDecoder;

/** Number keypad, colour palette, stepper and tab bar, made as the samples and the engine make them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class KeypadPaletteStepperTabbarTest {
    private MainStartActivity activity;

    @Before
    public void setUp() {
        // A new activity for each test; startMainActivity also clears the recorded calls and the
        // history.
        activity = EngineCalls.startMainActivity();
    }

    @Test
    public void realTimeValueShownAndDroppedOnceReleased() throws Throwable {
        // The separator is produced at run time by StringDecoder, and the stepper's real-time data
        // is three fields joined with it.
        String separator = StringDecoder.decodeWithBytesThird(-847884768, -1256270610, new byte[]{48}, false);
        CStepper stepper = new CStepper(activity);
        stepper.setRealTimeData(String.join(separator, "A", "B", "150").getBytes());
        // Idling runs what setRealTimeData left queued on the main thread before the text is read;
        // the third field, 150, is the one shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("150", stepper.getCompOriginalText());

        stepper.setRealTimeData(String.join(separator, "A", "B", "160").getBytes());
        // A second value is sent and the stepper released before the looper runs, so its queued
        // update runs after dealloc. The test passes if that update completes without throwing.
        stepper.dealloc();
        shadowOf(Looper.getMainLooper()).idle();   // the queued value reaches no released input
    }

    /** The timer thread's tick is run here at the moments the race gives it, so the test does not wait on that thread. */
    @Test
    public void tabSnapEndsAndLateTicksStayHarmless() {
        CTabbar tabs = new CTabbar(activity);
        tabs.setRect(0, 0, 600, 100);
        // Seven tabs of 200 by 100 in a 600-wide bar, so a page of three tabs spans 600 pixels and
        // the next page starts at 600.
        tabs.setTabCount(7, 3);
        tabs.setBtnSize(200, 100, 0);
        tabs.setTextList(new String[]{"A", "B", "C", "D", "E", "F", "G"});
        // Measuring and laying out gives the scroll view its size, so scrollTo and getScrollX work
        // on real bounds.
        tabs.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 600, 100);
        long now = SystemClock.uptimeMillis();
        // A move event comes before the up event, as it would in a real drag.
        tabs.onTouch(tabs.m_scrollViewTabbar, MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 10, 0));
        tabs.m_scrollViewTabbar.scrollTo(590, 0);   // dragged right and released: snaps to the next page, 600
        tabs.onTouch(tabs.m_scrollViewTabbar, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        // The task that the up event scheduled is taken here so that each tick can be run
        // directly.
        TimerTask tick = tabs.mSendTimer;

        // One tick, then idling, brings the scroll from 590 to the snap target 600.
        tick.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(600, tabs.m_scrollViewTabbar.getScrollX());

        tick.run();   // a tick still running when the snap reached its target
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(600, tabs.m_scrollViewTabbar.getScrollX());

        // This tick's step is queued, then dealloc releases the tab bar before the looper runs it;
        // the idle must complete without throwing.
        tick.run();   // and one whose step is still queued when the tab bar is released
        tabs.dealloc();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CNumKeypad keypad() {
        CNumKeypad keypad = new CNumKeypad(activity);
        keypad.setRect(0, 575, -1, 660);
        NumKeypadParam param = new NumKeypadParam();
        param.arrFunctionBtnText = new String[]{"F1", "F2"};
        param.arrNumberBtnText = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "L", "0", "R"};
        param.arrSystemBtnText = new String[]{"OK", "Cancel"};
        keypad.setNumKeypadParam(param, 0);
        return keypad;
    }

    @Test
    public void systemButtonsReportOkOrCancelWithTheText() {
        CNumKeypad keypad = keypad();
        List<String> completed = new ArrayList<>();
        // Each report records whether OK was pressed, followed by the text at that moment.
        keypad.setOnNumKeypadListener((ok, text) -> completed.add(ok + " " + text));
        keypad.setCompText("75");   // as typed (the digits' empty start is a hidden string)

        // Index 0 is OK and index 1 is Cancel, in arrSystemBtnText order; both report the same
        // text, 75.
        keypad.m_arrSystemBtn.get(0).performClick();
        keypad.m_arrSystemBtn.get(1).performClick();

        assertEquals(Arrays.asList("true 75", "false 75"), completed);
    }

    @Test
    public void systemButtonsOfANewCountTakeTheirPlaces() {
        CNumKeypad keypad = keypad();   // two system buttons

        // The count changes from two to three, so a third system button must exist and be placed.
        keypad.setSystemBtnSize(3, 100, 50, 5, 10);

        FrameLayout.LayoutParams third = (FrameLayout.LayoutParams) keypad.m_arrSystemBtn.get(2).getLayoutParams();
        // The third button's left edge is three converted gaps of 10 plus two converted widths of
        // 100, each term converted separately before adding.
        assertEquals(3 * ResolutionCtrl.conversionWidth(10) + 2 * ResolutionCtrl.conversionWidth(100), third.leftMargin);
        // Its height is the converted 50.
        assertEquals(ResolutionCtrl.conversionHeight(50), third.height);
    }

    @Test
    public void shownPaletteShowsThePreviousColor() {
        activity.m_MainFrame = new MainFrameLayout(activity);
        CPalette palette = new CPalette(activity);
        palette.showPalette();

        // The colour is set only after showPalette, when the preview view is already in place.
        palette.setPreviousColorHEX(0xFF88EE33);

        // assertSame checks that the preview view's parent is this palette object itself.
        assertSame(palette, palette.m_vPreColor.getParent());
        assertEquals(0xFF88EE33, ((ColorDrawable) palette.m_vPreColor.getBackground()).getColor());
    }

    @Test
    public void paletteMarksWhiteAtTheTopAndBlackAtTheBottom() {
        activity.m_MainFrame = new MainFrameLayout(activity);
        CPalette palette = new CPalette(activity);
        palette.showPalette();
        // The hue marker's layout params are read again after each colour is set.
        LzFrameParam marker = (LzFrameParam) palette.m_vHueSelColor.getLayoutParams();

        palette.setSelectedColorHEX(Color.WHITE);
        // White puts the marker's centre on the top edge, so its top margin is minus half its
        // height.
        assertEquals(-marker.height / 2, marker.topMargin);

        palette.setSelectedColorHEX(Color.BLACK);
        // Black moves the marker below the middle of the colour area, m_nColorHeight / 2.
        assertTrue(marker.topMargin > palette.m_nColorHeight / 2);
    }
}
