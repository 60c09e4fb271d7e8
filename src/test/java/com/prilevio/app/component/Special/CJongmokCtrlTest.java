package com.prilevio.app.component.Special;

import static org.junit.Assert.assertEquals;

import com.prilevio.app.component.Common.JongmokCtrlParam;
import com.prilevio.app.component.Complex.EngineCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.StringDecoder;

/** The item control's history list holds what the engine keeps, as code and name pairs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class CJongmokCtrlTest {
    @Test
    public void historyListShowsTheEnginesItems() {
        CJongmokCtrl ctrl = new CJongmokCtrl(EngineCalls.startMainActivity());
        ctrl.setJongmokCtrlParam(new JongmokCtrlParam(), 0);
        String separator = StringDecoder.decode(new byte[]{94}, -1549694181, -397038901, -2042535906, 82124656, false);
        EngineCalls.history = String.join(separator, "A100", "First", "B200", "Second");

        ctrl.loadHistoryList();
        assertEquals(2, ctrl.m_JongmokHistoryList.m_listView.getAdapter().getCount());
        assertEquals("B200", ctrl.m_ArrJongMokList.get(1)[0]);
    }
}
