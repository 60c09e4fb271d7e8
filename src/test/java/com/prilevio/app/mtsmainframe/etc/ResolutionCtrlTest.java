/*
 * Replaces the first resolution entry with a 720 by 1230 standard frame scaled to a 1080 by 1845
 * screen, a factor of 1.5 on each side. It checks that converting pixels back to script height
 * undoes the height conversion for every script value from 1 to 200. A second test checks the
 * ratio of a landscape dimension once its sides are sorted.
 */
package com.prilevio.app.mtsmainframe.etc;

import static org.junit.Assert.assertEquals;

import com.prilevio.app.App;
import com.prilevio.app.mtsmainframe.MainStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.Dimension;
import unnamed.ScaleFactor;

/** Script units and screen pixels on a portrait frame 1.5 times the standard one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResolutionCtrlTest {
    @Test
    public void pixelToHeightUndoesTheHeightConversion() {
        App.instance = new App();
        App.instance.mMainStartActivity = Robolectric.buildActivity(MainStartActivity.class).get();
        // The entry lives in a shared static array, so the original is saved here and put back in
        // finally for later tests.
        ResolutionCtrl.ResolutionData saved = ResolutionCtrl.m_resolutionDatas[0];
        ResolutionCtrl.ResolutionData data = new ResolutionCtrl.ResolutionData(0, 720, 1230);
        data.currentRate = new ScaleFactor(new Dimension(1080, 1845), data.standardFrame);
        ResolutionCtrl.m_resolutionDatas[0] = data;
        try {
            // 100 pixels over a factor of 1.5 is 66.67. The expected 67 shows the result is
            // rounded rather than cut down to 66.
            assertEquals(67, ResolutionCtrl.conversionPixelToHeight(100));
            for (int script = 1; script <= 200; script++) {
                assertEquals(script, ResolutionCtrl.conversionPixelToHeight(ResolutionCtrl.conversionHeight(script)));
            }
        } finally {
            ResolutionCtrl.m_resolutionDatas[0] = saved;
        }
    }

    @Test
    public void aLandscapeScreenSortedToPortraitTakesThePortraitRatio() {
        // ResolutionCtrl.init sorts the display's sides, then logs the frame with its ratio
        Dimension screen = new Dimension(1845, 1080);
        screen.sortSides();
        // After sorting, the ratio is the longer side over the shorter: 1845 / 1080, about 1.708.
        assertEquals(1845f / 1080, screen.ratio, 1e-6f);
    }
}
