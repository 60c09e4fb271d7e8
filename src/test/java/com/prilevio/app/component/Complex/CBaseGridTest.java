/*
 * Builds a CBaseGrid the way the engine does, through initComponent, a BaseGridParam and a list of
 * string rows, and checks it under Robolectric while EngineCalls records the calls sent to the
 * engine. setUp puts the grid in a 600 by 800 frame and loads three rows of three columns. Only
 * the Price and Volume headers are sortable. The tests read rows back through the grid's adapter,
 * or through getGridData, which follows the current sort order. They then compare the engine calls
 * collected in EngineCalls.calls, which startMainActivity empties first.
 */
package com.prilevio.app.component.Complex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.prilevio.app.component.Common.BaseGridParam;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.MainStartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** A grid made as the engine makes it: rows and columns shown, header touch sorts, row touch reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class CBaseGridTest {
    private CBaseGrid grid;

    @Before
    public void setUp() {
        MainStartActivity activity = EngineCalls.startMainActivity();
        grid = new CBaseGrid(activity);
        // The 5 and 2 come back as the first two numbers of each recorded call, as in "sort 5 2
        // ..." and "click 5 2 ...".
        grid.initComponent(5, 2);
        FrameLayout root = new FrameLayout(activity);
        // The frame's 600 width matches the three 200-wide columns set below.
        root.addView(grid, new FrameLayout.LayoutParams(600, 800));

        BaseGridParam param = new BaseGridParam();
        // Three header columns and three cell columns, matching the three widths, titles, types
        // and rects that follow.
        param.nHeaderColIndex = 3;
        param.nCellColIndex = 3;
        param.arrColWidth = new int[]{200, 200, 200};
        param.arrHeaderTitle = new String[]{"Name", "Price", "Volume"};
        // Name is a plain label, so only header ids -100000 + 1 and -100000 + 2 are used for
        // sorting below.
        param.arrHeaderType = new int[]{BaseGridParam.TYPE_GRID_H_LABEL, BaseGridParam.TYPE_GRID_H_LABEL_SORT, BaseGridParam.TYPE_GRID_H_LABEL_SORT};
        // Cells sit side by side at x 0, 200 and 400, each 200 wide and 90 high, the same as
        // nCellHeight.
        param.arrMergeCellRect = new int[][]{{0, 0, 200, 90}, {200, 0, 200, 90}, {400, 0, 200, 90}};
        param.arrCellType = new int[]{0, 0, 0};
        param.arrCellIndexInHeader = new int[]{0, 1, 2};
        // the rest of what the engine hands over for each header and cell
        param.isUseHeader = true;
        param.nHeaderHeight = 60;
        param.nCellHeight = 90;
        param.arrMergeHeaderRect = new int[][]{{0, 0, 200, 60}, {200, 0, 200, 60}, {400, 0, 200, 60}};
        // Each chained assignment makes two or more fields refer to one array object, so a change
        // to an element through any of them shows in all.
        param.arrHeaderAlign = param.arrCellAlign = new int[]{17, 17, 17};
        param.arrHeaderTextSize = param.arrCellTextSize = new int[]{26, 26, 26};
        param.arrHeaderTextColor = param.arrCellTextColor = new int[]{Color.BLACK, Color.BLACK, Color.BLACK};
        param.arrHeaderBackColor = param.arrCellBackColor = new int[]{Color.WHITE, Color.WHITE, Color.WHITE};
        param.arrSortImage = new int[][]{{-1, -1, -1}, {-1, -1, -1}, {-1, -1, -1}};
        param.arrSortImageSize = new int[][]{{20, 20}, {20, 20}, {20, 20}};
        param.arrSortImageAlign = new int[]{5, 5, 5};
        param.arrCellFomatter = param.arrCellPointNum = param.arrCellTextLengthOpt = new int[]{0, 0, 0};
        param.arrCellColLine = param.arrCellRowLine = param.arrCellUseNetworkData = param.arrCellToggleState = new boolean[]{true, true, true};
        param.arrCellDefaultText = new String[]{"", "", ""};
        grid.setGridParam(param);

        ArrayList<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"AAA", "1500", "30"});
        rows.add(new String[]{"BBB", "900", "10"});
        rows.add(new String[]{"CCC", "12000", "20"});
        // Rows are loaded as AAA, BBB, CCC, and this load order is what the third touch on a
        // header brings back.
        grid.setGridData(rows);
    }

    /**
     * Reads the grid's current data, so after a sort it returns values in sorted order.
     */
    private String cell(int row, int col) {
        return grid.getGridData().get(row)[col];
    }

    @Test
    public void showsRowsSortsOnHeaderTouchAndReportsRow() {
        // Position 1 with no recycled view gives a freshly built row for BBB, taken before any
        // sort.
        CBaseGrid.RowGridLayout row = (CBaseGrid.RowGridLayout) grid.m_adapterTable.getView(1, null, grid.m_tableView);
        assertEquals(3, grid.m_adapterTable.getCount());
        assertEquals("BBB", ((CLabel) row.arrChild.get(0)).getCompText());

        View priceHeader = new View(grid.getContext());
        // A header is recognised by its id, -100000 plus its column index; 1 is Price.
        priceHeader.setId(-100000 + 1);
        grid.onClick(priceHeader);      // first touch: descending
        // Prices 12000, 1500 and 900 give CCC, AAA, BBB only when compared as numbers; compared as
        // text, "900" would come first.
        assertEquals(Arrays.asList("CCC", "AAA", "BBB"), Arrays.asList(cell(0, 0), cell(1, 0), cell(2, 0)));

        // Row 2 is now CCC because of the sort.
        grid.onItemTouch(null, null, 2, 0);
        // The sort call carries y 1 and flag 1. The click carries action 2018, x 0 and y 2, the
        // touched row. The list order also shows the sort was reported before the click.
        assertEquals(Arrays.asList("sort 5 2 1 1", "click 5 2 2018 0 2"), EngineCalls.calls);
    }

    @Test
    public void sortCyclesDescendingAscendingThenLoadOrder() {
        View volumeHeader = new View(grid.getContext());
        volumeHeader.setId(-100000 + 2);
        grid.onClick(volumeHeader);
        // Volumes are 30, 10 and 20, so the first touch, descending, gives AAA, CCC, BBB.
        assertEquals(Arrays.asList("AAA", "CCC", "BBB"), Arrays.asList(cell(0, 0), cell(1, 0), cell(2, 0)));
        grid.onClick(volumeHeader);
        // The second touch sorts ascending: BBB (10), CCC (20), AAA (30).
        assertEquals(Arrays.asList("BBB", "CCC", "AAA"), Arrays.asList(cell(0, 0), cell(1, 0), cell(2, 0)));
        grid.onClick(volumeHeader);
        // The third touch restores the load order.
        assertEquals(Arrays.asList("AAA", "BBB", "CCC"), Arrays.asList(cell(0, 0), cell(1, 0), cell(2, 0)));
    }

    @Test
    public void cellStateMovesWithItsRowWhenSorted() {
        // Row 1, column 1 is BBB's price in load order; 0 is the visibility value passed to the
        // grid.
        grid.setCellVisible(1, 1, 0);   // the engine hides BBB's price
        View priceHeader = new View(grid.getContext());
        priceHeader.setId(-100000 + 1);
        grid.onClick(priceHeader);      // descending: CCC, AAA, BBB

        for (int i = 0; i < 3; i++) {
            CBaseGrid.RowGridLayout row = (CBaseGrid.RowGridLayout) grid.m_adapterTable.getView(i, null, grid.m_tableView);
            // After the sort BBB is at position 2, so the hidden state must follow BBB rather than
            // stay at position 1. The item's name is the assertion message, which shows which row
            // failed.
            assertEquals(cell(i, 0), cell(i, 0).equals("BBB") ? View.INVISIBLE : View.VISIBLE, row.arrChild.get(1).getVisibility());
        }
    }

    @Test
    public void deallocReleasesTheList() {
        // The list is kept in a local so it can still be checked once dealloc has run.
        ListView list = grid.m_tableView;
        grid.dealloc();
        assertNull(list.getAdapter());
    }
}
