/*
 * Builds an ExtFrameView on the main activity made by the EngineCalls shadow and feeds it engine
 * data as byte strings. News rows are time and text split by a bar, one row per line, and
 * real-time rows go on top. Index rows are value, change and rate. Paging switches the visible
 * contents and sends a clear followed by one request per index id, which the shadow logs in
 * EngineCalls.calls. A second test checks the page order that flicking follows.
 */
package com.prilevio.app.view.extframe;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;

import com.prilevio.app.component.Complex.EngineCalls;
import com.prilevio.app.view.extframe.ExtFrameDef.ContentsId;
import com.prilevio.app.view.extframe.contents.ExtContentsJisuView;
import com.prilevio.app.view.extframe.contents.ExtContentsNewsView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The ext frame as MainFrameLayout makes it: news first, index pages on paging, data as the engine sends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class ExtFrameViewTest {
    private ExtFrameView frame;

    @Before
    public void setUp() {
        frame = new ExtFrameView(EngineCalls.startMainActivity());
    }

    @Test
    public void showsNewsAndThenIndexContents() {
        frame.sendRequest();
        // The network rows are shown as time and text joined by two spaces.
        frame.setNetworkData(0, "09:01|Market opens\n09:05|Rates hold\n".getBytes());
        frame.setRealTimeData(0, "09:10|Late news".getBytes());

        ExtContentsNewsView news = (ExtContentsNewsView) frame.m_arrContents[ContentsId.NEWS.ordinal()];
        assertEquals(View.VISIBLE, news.getVisibility());
        assertEquals("09:10  Late news", news.m_listRow.get(0).getCompText());
        // The real-time row takes position 0, and the two network rows keep their order below it,
        // so 09:05 sits at 2.
        assertEquals("09:05  Rates hold", news.m_listRow.get(2).getCompText());

        // Calls logged so far are dropped, so the list checked below holds only the calls that
        // paging makes.
        EngineCalls.calls.clear();
        frame.onPageMoved(2);   // page 2: domestic indexes, ids 1..4
        frame.setNetworkData(2, "2650.12|-12.30|-0.46".getBytes());

        ExtContentsJisuView jisu = (ExtContentsJisuView) frame.m_arrContents[ContentsId.JISU_DOMESTIC.ordinal()];
        assertEquals(View.GONE, news.getVisibility());
        assertEquals(View.VISIBLE, jisu.getVisibility());
        assertEquals(Arrays.asList("clear 0", "request 1", "request 2", "request 3", "request 4"), EngineCalls.calls);
        assertEquals("2650.12", jisu.m_listRow.get(1)[1].getCompText());
        // Column 1 of row 1 holds the value. Column 2 holds the change, and -12.30, being
        // negative, is drawn in blue.
        assertEquals(Color.BLUE, jisu.m_listRow.get(1)[2].getCompTextColor());
    }

    @Test
    public void flickingCyclesThroughPages() {
        // From news, direction 0 leads to the domestic index page and direction 1 to JISU_ASIA.
        // From JISU_ASIA, direction 0 wraps back to news.
        assertEquals(ContentsId.JISU_DOMESTIC, ContentsId.NEWS.getNextType(0));
        assertEquals(ContentsId.JISU_ASIA, ContentsId.NEWS.getNextType(1));
        assertEquals(ContentsId.NEWS, ContentsId.JISU_ASIA.getNextType(0));
    }
}
