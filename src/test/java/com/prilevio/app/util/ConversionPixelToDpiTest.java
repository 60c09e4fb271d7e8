/*
 * Sets the shared width factor to 1.6 and checks two width conversions of 100 pixels. The plain
 * conversion scales by the full factor, giving 160. The one for the Jongmok control gives 140.
 */
package com.prilevio.app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConversionPixelToDpiTest {

    @Test
    public void jongmokWidthLeavesTheScreenWidthFactor() {
        // The factor is a shared static field, so its value is saved here and restored in finally
        // for other tests.
        float width = ConversionPixelToDpi.DISPLAY_PIXEL_DESTINY_WIDTH;
        ConversionPixelToDpi.DISPLAY_PIXEL_DESTINY_WIDTH = 1.6f;
        try {
            assertEquals(140, ConversionPixelToDpi.conversionPixelToPixelAtRateWidthforJongmokControl(100));
            assertEquals(160, ConversionPixelToDpi.conversionPixelToPixelAtRateWidth(100));
        } finally {
            ConversionPixelToDpi.DISPLAY_PIXEL_DESTINY_WIDTH = width;
        }
    }
}
