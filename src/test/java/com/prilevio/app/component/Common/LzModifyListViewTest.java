/*
 * Checks that LzModifyListView picks up the screen's vertical scale. Built on a screen scaled by
 * 2, its row height is twice ROW_HEIGHT and its left button and drag handle sizes are one pixel
 * less than that. Calling the scale callback onItemAdded makes those two sizes
 * conversionHeight(ROW_HEIGHT - 1) again.
 */
package com.prilevio.app.component.Common;

import static org.junit.Assert.assertEquals;

import com.prilevio.app.component.Complex.EngineCalls;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The edit list's rows, left buttons and drag handles take the screen's scale. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class LzModifyListViewTest {
    @Test
    public void rowsAreScaledOnceOnAScaledScreen() {
        MainStartActivity activity = EngineCalls.startMainActivity();
        ResolutionCtrl.ResolutionData screen = ResolutionCtrl.m_resolutionDatas[activity.getOrientation()];
        // The scale is written into the static per-orientation resolution data, so it has to be
        // set before the list is built.
        screen.currentRate.scaleY = 2f;     // a screen twice the standard height
        try {
            LzModifyListView list = new LzModifyListView(activity);

            assertEquals(2 * LzModifyListView.ROW_HEIGHT, list.getRowHeight());
            // On this screen the left size is the doubled row height minus one, not the unscaled
            // size minus one.
            assertEquals(2 * LzModifyListView.ROW_HEIGHT - 1, list.m_nLeftSize);
            assertEquals(2 * LzModifyListView.ROW_HEIGHT - 1, list.m_nDragSize);

            // The callback gets the same current rate the list was built with.
            list.onItemAdded(screen.currentRate);   // the scale callback scales their unscaled sizes again
            assertEquals(ResolutionCtrl.conversionHeight(LzModifyListView.ROW_HEIGHT - 1), list.m_nLeftSize);
            assertEquals(ResolutionCtrl.conversionHeight(LzModifyListView.ROW_HEIGHT - 1), list.m_nDragSize);
        } finally {
            // The resolution data is static and later tests read it, so the scale is reset even
            // when an assertion fails.
            screen.currentRate.reset();
        }
    }
}
