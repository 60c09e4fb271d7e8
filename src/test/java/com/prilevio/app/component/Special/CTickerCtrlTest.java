package com.prilevio.app.component.Special;

import static org.junit.Assert.assertFalse;

import com.prilevio.app.component.Complex.EngineCalls;
import com.prilevio.app.util.CustomTimer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The index ticker rolls its items on a timer that stops when the ticker is released. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class CTickerCtrlTest {
    @Test
    public void releasedTickerStopsItsTimer() {
        CTickerCtrl ticker = new CTickerCtrl(EngineCalls.startMainActivity());
        ticker.initComponent(1, 2);
        CustomTimer timer = new CustomTimer(ticker.getInervalTime());   // as data that arrived starts it
        timer.startTimer();
        timer.setOnTimerListener(ticker);
        ticker.m_timer = timer;

        ticker.dealloc();

        assertFalse(timer.isRunTimer());
    }
}
