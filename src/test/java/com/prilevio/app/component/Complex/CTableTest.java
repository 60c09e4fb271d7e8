/*
 * Checks that a 2 by 3 CTable given a six-element array through setTableArrayData places the
 * values row by row, reading each cell back with getDataToCell.
 */
package com.prilevio.app.component.Complex;

import static org.junit.Assert.assertEquals;

import com.prilevio.app.component.Common.TableParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A table made as the engine makes it takes a flat data array into its cells, row by row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class CTableTest {
    @Test
    public void arrayDataFillsEveryCellRowByRow() {
        // The activity is started so that App.instance is set up, though the table itself takes no
        // context and the result is not kept.
        EngineCalls.startMainActivity();
        CTable table = new CTable();
        table.initComponent(6, 2);
        TableParam param = new TableParam();
        param.nRow = 2;
        param.nCol = 3;
        // Three widths, one for each of the three columns.
        param.arrCellColWidth = new int[]{200, 200, 200};
        param.arrMergeCell = null;      // no merged cells
        param.arrTableImgData = null;   // no cell images
        table.setTableParam(param);

        // Filled row by row, array index i goes to row i / 3 and column i % 3; for example E, at
        // index 4, lands at row 1, column 1.
        table.setTableArrayData(new String[]{"A", "B", "C", "D", "E", "F"});

        assertEquals(Arrays.asList("A", "B", "C", "D", "E", "F"), Arrays.asList(table.getDataToCell(0, 0),
                table.getDataToCell(0, 1), table.getDataToCell(0, 2), table.getDataToCell(1, 0),
                table.getDataToCell(1, 1), table.getDataToCell(1, 2)));
    }
}
