/*
 * Tests the item control's history list and detail popup, with EngineCalls as a shadow whose
 * history field supplies what the control loads. The first test feeds two code and name pairs and
 * checks the list adapter and the stored array; the second sets detail texts, shows the popup,
 * updates it while it is shown, then closes it.
 */
package com.prilevio.app.component.Special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prilevio.app.component.Common.JongmokCtrlParam;
import com.prilevio.app.component.Complex.EngineCalls;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.view.MainFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.StringDecoder;

/** The item control's history list holds what the engine keeps, as code and name pairs; its detail popup shows the engine's data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class CJongmokCtrlTest {
    @Test
    public void historyListShowsTheEnginesItems() {
        CJongmokCtrl ctrl = new CJongmokCtrl(EngineCalls.startMainActivity());
        ctrl.setJongmokCtrlParam(new JongmokCtrlParam(), 0);
        // Codes and names are joined with a separator decoded at runtime. loadHistoryList reads
        // the string back as pairs, so four strings give two rows and entry 1 starts with B200.
        String separator = StringDecoder.decode(new byte[]{94}, -1549694181, -397038901, -2042535906, 82124656, false);
        EngineCalls.history = String.join(separator, "A100", "First", "B200", "Second");

        ctrl.loadHistoryList();
        assertEquals(2, ctrl.m_JongmokHistoryList.m_listView.getAdapter().getCount());
        assertEquals("B200", ctrl.m_ArrJongMokList.get(1)[0]);
    }

    @Test
    public void detailPopupTakesNewDataWhileShownAndStillCloses() {
        MainStartActivity activity = EngineCalls.startMainActivity();
        activity.m_MainFrame = new MainFrameLayout(activity);   // the main frame the popup opens over
        CJongmokCtrl ctrl = new CJongmokCtrl(activity);
        ctrl.setJongmokCtrlParam(new JongmokCtrlParam(), 0);
        // 28 detail texts, all "100". The same array is changed at index 0 and passed again while
        // the popup is shown, after which label 0 must show 200.
        String[] texts = new String[28];
        java.util.Arrays.fill(texts, "100");
        ctrl.setSangseData(texts);
        ctrl.showSangseInfo();
        // The cover view is kept so the test can check, after closeSangseInfo, that it no longer
        // has a parent.
        android.view.View shown = ctrl.m_JongmokSangseInfo.m_coverView;

        texts[0] = "200";
        ctrl.setSangseData(texts);
        assertTrue(ctrl.isShowSangseInfo());
        assertEquals("200", ctrl.m_JongmokSangseInfo.m_labelText[0].getCompText());

        ctrl.closeSangseInfo();
        assertNull(shown.getParent());
        assertFalse(ctrl.isShowSangseInfo());
    }
}
