/*
 * Shows a full-screen frame holding one custom grid and fills it with sample rows. The constructor
 * places the grid and then calls initGrid1 once. initGrid1 builds a CustomGridParam: header merge
 * rectangles, a second set of merged blocks down the left edge, how each cell maps to a header,
 * two fixed columns and horizontal scrolling. It hands that to the grid first and only then
 * supplies 22 rows of seven strings.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.view.View;

import com.prilevio.app.component.Common.CustomGridParam;
import com.prilevio.app.component.Complex.CCustomGrid;
import com.prilevio.app.component.Simple.CFrame;

import java.util.ArrayList;

import unnamed.StringDecoder;

// 사용자 정의 그리드
public class CustomGridSample extends CFrame implements View.OnClickListener
{
    public CCustomGrid grid1;

    public CustomGridSample(Context context)
    {
        super(context);

        // Being clickable lets the frame consume touches on its own area, so they do not pass
        // through to views behind it.
        setClickable(true);

        grid1 = new CCustomGrid();
        grid1.initComponent(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Full width, starting 100 below the frame's top, with a fixed height of 1000.
        grid1.setRect(0, 100, LayoutParams.MATCH_PARENT, 1000);
        addView(grid1);

        // 그리드 샘플
        initGrid1();
    }

    // 그리드1
    private void initGrid1()
    {
        String[] arrHeaderId = new String[]
                {
                };
        // Each entry reads as {x, y, width, height}: every x is the previous x plus its width (80
        // + 280 = 360, 360 + 180 = 540). Together they form one strip 70 high and 1280 wide, split
        // into eight pieces.
        int[][] arrMergeCellRect = new int[][]
                {
                        {0, 0, 80, 70},
                        {80, 0, 280, 70},
                        {360, 0, 180, 70},
                        {540, 0, 50, 70},
                        {590, 0, 130, 70},
                        {720, 0, 180, 70},
                        {900, 0, 190, 70},
                        {1090, 0, 190, 70},
                };
        String[] arrCellCustomId = new String[]
                {
                };
        // Holds one option per block in arrMergeCellCustomRect, so both arrays have four entries.
        int[] arrCellCustomTextLengthOpt = new int[]
                {
                        1, 1, 1, 1,
                };
        // These are stacked blocks 80 wide down the left edge, and each y is the previous y plus
        // its height (420 + 210 = 630). Every height is a multiple of the 70 row height: 6 + 3 + 8
        // + 5 = 22 rows, the same as nRowCount.
        int[][] arrMergeCellCustomRect = new int[][]
                {
                        {0, 0, 80, 420},
                        {0, 420, 80, 210},
                        {0, 630, 80, 560},
                        {0, 1190, 80, 350},
                };

        CustomGridParam param = new CustomGridParam();
        param.nHeaderColIndex = 7;
        param.nCellColIndex = 8;
        param.nCellHeight = 70;
        param.arrColWidth = new int[]
                {
                };
        param.arrHeaderTitle = arrHeaderId;
        param.arrHeaderType = new int[]{0, 0, 0, 0, 0, 0, 0};
        param.arrCellType = new int[]
                {
                };
        // Maps each of the eight cell columns to one of the seven headers. Cells 3 and 4 both sit
        // under header 3, so nCellColIndex is one larger than nHeaderColIndex.
        param.arrCellIndexInHeader = new int[]{ 0, 1, 2, 3, 3, 4, 5, 6 };
        param.arrCellFomatter = new int[]
                {
                };
        param.arrCellPointNum = new int[]
                {
                };
        param.bHorizontalScroll = true;
        param.arrMergeCellRect = arrMergeCellRect;
        param.nRowCount = 22;

        param.arrCellCustomTitle = arrCellCustomId;
        param.arrMergeCellCustomRect = arrMergeCellCustomRect;
        param.arrCellCustomTextLengthOpt = arrCellCustomTextLengthOpt;

        param.nFixColCnt = 2;
        param.nStartDataCol = 1;

        try
        {
            // setGridParam can throw a checked Throwable. Rethrowing it unchanged means the
            // constructor does not have to declare it.
            grid1.setGridParam(param);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }

        ArrayList<String[]> list = new ArrayList<String[]>();
        // Builds 22 rows to match nRowCount. Column 2 gets one fixed text, and every other column
        // gets a prefix, its column index and a suffix, so column 5 reads prefix + "5" + suffix.
        for (int row = 0; row < 22; row++)
        {
            String[] arr = new String[7];
            for (int col = 0; col < 7; col++)
            {
                if (col == 2)
                    arr[col] = StringDecoder.decode(1022451330, -1398553697, 274548279, -1433015905, new byte[]{}, false);
                else
                    arr[col] = StringDecoder.decode(-1913038887, new byte[]{-70}, 486282601, 1093749606, false) + col
                            + StringDecoder.decode(-1947883814, 97882149, 698261206, -1873748210, new byte[]{}, false);
            }

            list.add(arr);
        }

        grid1.setGridData(list);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
