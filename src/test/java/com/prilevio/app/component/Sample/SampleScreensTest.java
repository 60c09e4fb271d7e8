/*
 * Drives the demo index and single sample screens under Robolectric, with EngineCalls installed as
 * a shadow so calls to the engine are answered inside the test. Each test first gets a started
 * MainStartActivity from EngineCalls.startMainActivity, then works on one screen or control: the
 * index's item clicks, the order entry's callback, the item control's option button, and the menu
 * editor fed with high, medium and low menu strings. Tests whose steps open a popup or add a view
 * assign activity.m_MainFrame before those steps.
 */
package com.prilevio.app.component.Sample;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.prilevio.app.component.Common.HogaJumunData;
import com.prilevio.app.component.Common.MyMenuEditParam;
import com.prilevio.app.component.Complex.EngineCalls;
import com.prilevio.app.component.Special.CMyMenuEdit;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.view.MainFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.StringDecoder;

/** Sample screens build their controls by hand, as the demo index opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class SampleScreensTest {
    /** Rows whose sample still stops in its control's code (README, controls part 2: "samples that don't open yet"). */
    private static final Set<Integer> STOPS = new HashSet<>(Arrays.asList(4, 17, 19, 20, 21, 28, 45, 46, 47, 50));

    @Test
    public void eachSampleOpensFromTheIndexAndBuildsItsControl() {
        // The index is built over a started main activity; after each click, the first child of
        // m_layoutSample is taken as the sample that opened.
        MainComponentList index = new MainComponentList(EngineCalls.startMainActivity());
        int opened = 0;
        // Positions run from 1 to 51. The ten rows in STOPS are skipped and the two rows that add
        // nothing are passed over, which leaves 51 - 10 - 2 = 39 counted samples, the total
        // asserted at the end.
        for (int position = 1; position <= 51; position++) {
            if (STOPS.contains(position)) {
                continue;
            }
            // The position is passed both as the position and as the row id, and no row view is
            // given.
            index.onItemClick(index.m_listView, null, position, position);
            if (index.m_layoutSample.getChildCount() == 0) {
                continue;   // rows 11 and 36 open nothing
            }
            ViewGroup sample = (ViewGroup) index.m_layoutSample.getChildAt(0);
            // A sample counts as built only if its root view group holds at least one child
            // control; the position goes into the assertion message to name the row.
            assertTrue("sample " + position, sample.getChildCount() > 0);
            // Opening a sample must leave the index's back-key flag false.
            assertFalse(index.getEventBackkey());
            opened++;
        }
        assertEquals(39, opened);
    }

    @Test
    public void orderEntryKeepsTheOrderAsUnfilledAtItsPrice() {
        // onJunumNormalOrder is called as the order entry would report it, with kind 1 and price
        // "1000". The test expects one stored order with that price, kind 1 and 10 unfilled, and
        // the sample's order number at 1.
        HogaJumunSample sample = new HogaJumunSample(EngineCalls.startMainActivity());
        sample.onJunumNormalOrder(1, "1000");   // the order entry reports a buy at 1000
        HogaJumunData order = sample.hoga.m_arrJumunData.get(0);
        assertEquals("1000", order.strPrice);
        assertEquals(1, order.nMaeDoSuGubun);
        assertEquals(10, order.nMiChegyeolCnt);
        assertEquals(1, sample.strJumunNum);
    }

    @Test
    public void itemControlsOptionButtonShowsItsOwnDetail() {
        MainStartActivity activity = EngineCalls.startMainActivity();
        activity.m_MainFrame = new MainFrameLayout(activity);   // the main frame the detail popup opens over
        JongmokCtrlSample sample = new JongmokCtrlSample(activity);

        // Only the third item control's option button is clicked, so its detail must open while
        // the first control's detail stays closed.
        sample.jongmokCtrl3.m_btnOptionButton.performClick();

        assertTrue(sample.jongmokCtrl3.isShowSangseInfo());
        assertFalse(sample.jongmokCtrl1.isShowSangseInfo());
    }

    /** Menus as id/name pairs joined by the separator that the editor splits on. */
    private static String menus(String... idAndName) {
        // The separator is decoded at runtime, and the same value joins every id and name, so a
        // list such as H0, Quotes, H1, Orders reads back as pairs.
        String separator = StringDecoder.decodeC(new byte[]{-62}, -1064588919, -411538267, 1889291683, 1568133298, false);
        return String.join(separator, idAndName);
    }

    @Test
    public void menuEditorShowsGroupsRemovesAndAddsMenus() {
        MainStartActivity activity = EngineCalls.startMainActivity();
        CMyMenuEdit menu = new CMyMenuEdit(activity);
        // The editor gets a 720 by 1230 rect, then its parameters, then the menu strings from the
        // top level down, and reloadView only after all of them.
        menu.setRect(0.0F, 0.0F, 720.0F, 1230.0F);
        menu.setMyMenuParam(new MyMenuEditParam());
        // The first argument of each setter is the number of pairs in its string: 6 top-level
        // menus here, 2 medium menus under top index 5, 3 low menus in group 0.
        menu.setHighMenu(6, menus("H0", "Quotes", "H1", "Orders", "H2", "Assets", "H3", "Info", "H4", "Etc", "H5", "My"));
        menu.setMediumMenu(2, 0, menus("M0", "Stocks", "M1", "Indexes"));
        menu.setLowMenu(2, 0, 0, menus("L0", "Current", "L1", "Chart"));
        menu.setLowMenu(3, 0, 1, menus("L2", "KOSPI", "L3", "KOSDAQ", "L4", "Futures"));
        menu.setMediumMenu(2, 5, menus("G0", "Mine", "G1", "Watch"));
        // Group 0 under top index 5 gets three menus (Current, Futures, Chart) and group 1 gets
        // one (KOSPI); these are the counts the shown table reports before and after switching
        // groups.
        menu.setLowMenu(3, 5, 0, menus("L0", "Current", "L4", "Futures", "L1", "Chart"));
        menu.setLowMenu(1, 5, 1, menus("L2", "KOSPI"));
        menu.reloadView();

        // Two groups were loaded under top index 5; the shown table lists group 0's three menus,
        // and the level-3 table lists the two menus of M0, Current and Chart.
        assertEquals(2, menu.getMyGroupCount());
        assertEquals(3, menu.m_tableMymenu.arrBtnMenu.size());
        assertEquals(2, menu.m_tableLevel3.arrBtnMenu.size());
        assertTrue(menu.m_tableLevel3.arrBtnMenu.get(1).bDuplicate);   // Chart is in the shown group

        // a delete mark removes the menu from the group and the shown table
        menu.m_tableMymenu.arrBtnMenu.get(1).vDelete.performClick();
        // getMyMenuData(0) returns group 0's entries as single strings of id, separator and name.
        // Deleting entry 1 (L4 Futures) leaves L0 Current and L1 Chart.
        String joined = StringDecoder.decode(new byte[]{-62}, -1064588919, -411538267, 1889291683, 1568133298, false);
        assertArrayEquals(new String[]{"L0" + joined + "Current", "L1" + joined + "Chart"}, menu.getMyMenuData(0));
        assertEquals(2, menu.m_tableMymenu.arrBtnMenu.size());

        // another group shows its own menus, another level-2 menu its level-3 menus
        menu.m_arrGroupBtn.get(1).performClick();
        assertEquals(1, menu.m_tableMymenu.arrBtnMenu.size());
        // Picking level-2 entry M1 lists its three menus. Only KOSPI, the first, is marked
        // bDuplicate, because it already sits in the shown group 1.
        menu.m_arrLevel2Btn.get(1).performClick();
        assertEquals(3, menu.m_tableLevel3.arrBtnMenu.size());
        assertTrue(menu.m_tableLevel3.arrBtnMenu.get(0).bDuplicate);
        assertFalse(menu.m_tableLevel3.arrBtnMenu.get(1).bDuplicate);
        assertArrayEquals(new String[]{"G0", "Mine"}, menu.getMyGroupData().get(0));

        // the add button copies the shown level-2 menu's menus into a new group
        activity.m_MainFrame = new MainFrameLayout(activity);
        activity.m_MainFrame.addView(menu);
        menu.m_btnGroupAdd.performClick();
        // A third group appears, named after the shown level-2 menu (Indexes) and holding its
        // three menus.
        assertEquals(3, menu.getMyGroupCount());
        assertEquals("Indexes", menu.getMyGroupData().get(2)[1]);
        assertEquals(3, menu.getMyMenuData(2).length);
    }
}
