/*
 * Builds a two-level combo at position 4, 8 and fills its titles and each title's item list. It
 * then checks the text the button shows, the event the recording shadow logs, and the height of
 * each title frame before any items exist. The setup goes in a fixed order: the parameter object,
 * then the position, then the titles, then the sub lists by title index.
 */
package com.prilevio.app.component.Special;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.prilevio.app.component.Common.DualComboParam;
import com.prilevio.app.component.EngineRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A combo the engine fills shows the chosen item and reports the choice (click, x = 1) to the engine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineRecorder.class)
public class DualComboTest {
    private CDualCombo combo;

    @Before
    public void setUp() {
        EngineRecorder.setUpStartedApp();
        combo = new CDualCombo(RuntimeEnvironment.getApplication());
        combo.setDualComboParam(new DualComboParam());
        combo.initComponent(4, 8);
        combo.setTitleListData(new String[]{"Stocks", "Futures"});
        // the engine fills every title's list (each fill closes every title)
        combo.setSubListData(0, new String[]{"Samsung", "Hyundai"});
        combo.setSubListData(1, new String[]{"KOSPI200", "Mini"});
    }

    @Test
    public void choiceShowsItemAndReachesEngine() {
        // Chooses item 1 under title 1, which is "Mini" under "Futures". With the third argument
        // true, the choice is also sent on, as the recorded event below shows.
        combo.setSelectedIndex(1, 1, true);

        assertEquals("Mini", combo.m_btnCombo.getCompText());
        // Only one event is expected, so the sub list fills in setUp record nothing. The event
        // carries the position 4 and 8 given to initComponent, then the numbers shown.
        assertEquals(Arrays.asList("click 4 8 2000 1 0"), EngineRecorder.events);
    }

    @Test
    public void titlesShowBeforeTheirItemsAndATitleWithoutItemsOpens() {
        CDualCombo fresh = new CDualCombo(RuntimeEnvironment.getApplication());
        fresh.setDualComboParam(new DualComboParam());
        fresh.initComponent(4, 9);
        fresh.setTitleListData(new String[]{"Stocks", "Futures"});
        // While a title has no items, its frame is one cell high, so both frames equal
        // nCellHeight.
        int cell = fresh.m_param.nCellHeight;
        assertEquals(cell, fresh.m_arrExpandFrame[0].getLayoutParams().height);
        assertEquals(cell, fresh.m_arrExpandFrame[1].getLayoutParams().height);

        fresh.m_arrExpandFrame[1].m_cellTitle.performClick();   // "Futures" before its items arrive: its title row
        // The frame keeps one cell of height after the click, so opening an empty title shows only
        // its title row.
        assertEquals(cell, fresh.m_arrExpandFrame[1].getLayoutParams().height);
    }
}
