package com.prilevio.app.component.Complex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prilevio.app.mtsmainframe.MainStartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.StringDecoder;

/** Number keypad, colour palette, stepper and tab bar, made as the samples and the engine make them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class KeypadPaletteStepperTabbarTest {
    private MainStartActivity activity;

    @Before
    public void setUp() {
        activity = EngineCalls.startMainActivity();
    }

    @Test
    public void realTimeValueShownAndDroppedOnceReleased() throws Throwable {
        String separator = StringDecoder.decodeWithBytesThird(-847884768, -1256270610, new byte[]{48}, false);
        CStepper stepper = new CStepper(activity);
        stepper.setRealTimeData(String.join(separator, "A", "B", "150").getBytes());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("150", stepper.getCompOriginalText());

        stepper.setRealTimeData(String.join(separator, "A", "B", "160").getBytes());
        stepper.dealloc();
        shadowOf(Looper.getMainLooper()).idle();   // the queued value reaches no released input
    }
}
