/*
 * Checks that CDetailLinkPopup, given the ETF style and a 52-week value with no delimiter, shows
 * that value unchanged in its eighth info label.
 */
package com.prilevio.app.component.Complex;

import static org.junit.Assert.assertEquals;

import com.prilevio.app.component.Common.DetailLinkPopupParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The item info that the detail link popup shows for an item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class CDetailLinkPopupTest {
    @Test
    public void etfWhose52WeekValueHasNoDelimiterShowsItAsItCame() {
        CDetailLinkPopup popup = new CDetailLinkPopup(EngineCalls.startMainActivity());
        popup.setDetailLinkPopupParam(new DetailLinkPopupParam());

        // The last argument, 12000, is the value that must appear. EngineCalls' getFormattedString
        // hands text back unchanged, so any change would come from the popup itself.
        popup.setInfoData(CDetailLinkPopup.STYLE_ETF, "10500", "150", "1.45", "10480", "", "", "1200", "12000");

        assertEquals("12000", popup.m_labelJongmokInfo8.getCompText());
    }
}
