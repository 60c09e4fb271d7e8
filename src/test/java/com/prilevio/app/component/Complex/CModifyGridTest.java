package com.prilevio.app.component.Complex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.prilevio.app.component.Common.LzModifyListView;
import com.prilevio.app.component.Common.ModifyGridParam;
import com.prilevio.app.mtsmainframe.MainStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** A modify grid made as the engine makes it: a row's left button opens the row, its modify button is reported to the
 *  engine with the row, its drag handle starts a drag of that row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class CModifyGridTest {
    /** The row's view as the list shows it after a layout pass. */
    private static LzModifyListView.RowEditLayout laidOutRow(CModifyGrid grid, int row) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 700, 1000);
        return (LzModifyListView.RowEditLayout) grid.m_tableViewModify.getListView().getChildAt(row);
    }

    @Test
    public void leftButtonOpensRowModifyIsReportedDragStartsWithRow() {
        MainStartActivity activity = EngineCalls.startMainActivity();   // before the grid's class reads App
        CModifyGrid grid = new CModifyGrid(activity);
        grid.initComponent(5, 3);
        ModifyGridParam param = new ModifyGridParam();
        param.nHeaderColIndex = param.nCellColIndex = 1;
        param.arrColWidth = new int[]{300};
        param.arrMergeCellRect = new int[][]{{0, 0, 300, 80}};
        param.isUseHeader = false;
        param.bUseBtnModify = true;
        param.nLeftSize = param.nDragSize = 60;
        grid.setGridParam(param);
        grid.setGridData(new ArrayList<>(Arrays.asList(new String[]{"AAA"}, new String[]{"BBB"}, new String[]{"CCC"})));

        laidOutRow(grid, 2).m_btnLeft.performClick();
        assertTrue(grid.m_arrItemModify.get(2).state);
        LzModifyListView.RowEditLayout row = laidOutRow(grid, 2);
        assertEquals(View.VISIBLE, row.m_btnModify.getVisibility());
        row.m_btnModify.performClick();
        assertEquals(Collections.singletonList("click3 5 3 2020 0 " + LzModifyListView.TYPE_BTN_CLICK_MODIFY + " 2"),
                EngineCalls.calls);

        // a touch on row 1's drag handle starts the drag with that row's view
        laidOutRow(grid, 1).m_dragView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        LzModifyListView.RowEditLayout dragged = (LzModifyListView.RowEditLayout) grid.m_tableViewModify.m_layoutDrag.getChildAt(1);
        assertEquals(1, dragged.m_userView.getId());
    }
}
