/*
 * Holds the layout and per-cell settings of a table: row and column counts, line style, cell
 * height, padding, and a set of two-dimensional arrays indexed [row][col] for cell type, colours,
 * text size, alignment, formatter, point count, text length option and maximum lines. Cell texts
 * are kept as a list with one String[] per row. A caller sets nRow, nCol and nTypeTable, assigns
 * any arrays it wants to control, and then calls fillDefaultValues, which builds only the per-cell
 * arrays still null. clone produces a copy whose array and list fields are each reassigned through
 * Util.clone.
 */
package com.prilevio.app.component.Common;

import android.graphics.Color;

import com.prilevio.app.mtsmainframe.etc.Util;

import java.lang.reflect.Array;
import java.util.ArrayList;

import unnamed.StringDecoder;

public class TableParam implements Cloneable {
    /**
     * Line style codes for nTypeLine, numbered 0 to 6; the *_NOBODER variants 5 and 6 pair with
     * ONLY_ROW 3 and ONLY_COL 4.
     */
    public static final int TYPE_LINE_ONLY_COL = 4;
    public static final int TYPE_LINE_ONLY_ROW = 3;
    public static final int TYPE_LINE_NOBODER = 2;
    public static final int TYPE_LINE_GONE = 1;
    public static final int TYPE_LINE_NORMAL = 0;
    public static final int TYPE_LINE_ONLY_COL_NOBODER = 6;
    public static final int TYPE_LINE_ONLY_ROW_NOBODER = 5;
    /**
     * Values for nTypeTable; with TYPE_TABLE_BANKBTN, fillDefaultValues sizes every default
     * per-cell array with a single column, whatever nCol holds.
     */
    public static final int TYPE_TABLE_BANKBTN = 1;
    public static final int TYPE_TABLE_NORMAL = 0;
    /**
     * Cell content type codes; they share the numbers 0, 1 and 2 with the table and line
     * constants, and fillDefaultValues uses those constants purely for their numeric values.
     */
    public static final int TYPE_TABLE_C_LABEL = 0;
    public static final int TYPE_TABLE_C_IMAGE = 1;
    public static final int TYPE_TABLE_C_BUTTON = 2;
    public int nTypeTable = 0;
    /**
     * nRow and nCol must be set before fillDefaultValues, since every default array is sized from
     * them; with nRow 0 the arrays and the text list are empty.
     */
    public int nRow = 0;
    public int nCol = 0;
    /**
     * Per-cell arrays are indexed [row][col] and, when built by fillDefaultValues, are nRow by
     * nCol (or nRow by 1 for a bank-button table).
     */
    public int[][] arrCellType = null;
    public int[] arrCellColWidth = null;
    public int nCellHeight = 70;
    public boolean isScroll = false;
    public int nLineColor = Color.LTGRAY;
    public int nTypeLine = 0;
    public int[][] arrCellBackColor = null;
    public int[][] arrCellTextColor = null;
    public int[][] arrCellTextSize = null;
    public int[][] arrCellTextAlign;
    public int[][] arrCellFomatter = null;
    public int[][] arrCellPointNum = null;
    /**
     * One String[] per row, each holding one entry per column.
     */
    public ArrayList<String[]> arrCellText = null;
    public int[][] arrPosData = null;
    public int[] arrImageSizeWidth = null;
    public int[] arrImageSizeHeight = null;
    /**
     * arrMergeCell and arrTableImgData start as the non-null {{0}}, so fillDefaultValues never
     * replaces them.
     */
    public int[][] arrMergeCell = new int[][]{{0}};
    public int[][] arrTableImgData = new int[][]{{0}};
    public int nCellPaddingLeft = 5;
    public int nCellPaddingRight = 5;
    public int nCellPaddingTop = 0;
    public int nCellPaddingBottom = 0;
    /**
     * Holds four ints per row; fillDefaultValues creates it as nRow by 4, all zero.
     */
    public int[][] arrColPadding = null;
    public boolean isDynamicRow = false;
    public int[][] arrCellTextLengthOpt = null;
    public int[][] arrCellMaxLine = null;

    @Override
    public TableParam clone() {
        // Stays null only if super.clone throws, in which case the stack trace is printed and null
        // is returned.
        TableParam clone = null;
        try {
            // Object.clone copies every field, so the copy starts out sharing the original's
            // arrays and list.
            clone = (TableParam) super.clone();
            // Each of the 17 array and list fields is reassigned with Util.clone's result; the int
            // and boolean fields keep the values super.clone copied.
            clone.arrCellType = Util.clone(arrCellType);
            clone.arrCellColWidth = Util.clone(arrCellColWidth);
            clone.arrCellBackColor = Util.clone(arrCellBackColor);
            clone.arrCellTextColor = Util.clone(arrCellTextColor);
            clone.arrCellTextSize = Util.clone(arrCellTextSize);
            clone.arrCellTextAlign = Util.clone(arrCellTextAlign);
            clone.arrCellFomatter = Util.clone(arrCellFomatter);
            clone.arrCellPointNum = Util.clone(arrCellPointNum);
            clone.arrCellText = Util.clone(arrCellText);
            clone.arrImageSizeWidth = Util.clone(arrImageSizeWidth);
            clone.arrImageSizeHeight = Util.clone(arrImageSizeHeight);
            clone.arrMergeCell = Util.clone(arrMergeCell);
            clone.arrPosData = Util.clone(arrPosData);
            clone.arrTableImgData = Util.clone(arrTableImgData);
            clone.arrColPadding = Util.clone(arrColPadding);
            clone.arrCellTextLengthOpt = Util.clone(arrCellTextLengthOpt);
            clone.arrCellMaxLine = Util.clone(arrCellMaxLine);
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw here and this path is
            // not reached in practice.
            e.printStackTrace();
        }
        return clone;
    }

    public void fillDefaultValues() {
        // The column count is held in a local so a bank-button table can use one column without
        // changing the nCol field; for example, nRow 3 and nCol 4 give 3 by 4 arrays, or 3 by 1
        // for TYPE_TABLE_BANKBTN.
        int nCol = this.nCol;
        if (this.nTypeTable == TYPE_TABLE_BANKBTN) {
            nCol = 1;
        }
        // Each block runs only when its array is still null, so arrays the caller assigned earlier
        // are kept unchanged even if their size differs from nRow by nCol.
        if (this.arrCellType == null) {
            int[] dimensions = new int[]{this.nRow, nCol};
            // Array.newInstance returns a zero-filled int array, so loops that store 0 leave the
            // contents as created.
            this.arrCellType = (int[][]) Array.newInstance(int.class, dimensions);
            for (int row = 0; row < this.nRow; row++) {
                // TYPE_LINE_GONE is 1 here, so the loop steps one column at a time.
                for (int col = 0; col < nCol; col += TYPE_LINE_GONE) {
                    this.arrCellType[row][col] = TYPE_TABLE_NORMAL;
                }
            }
        }
        if (this.arrCellBackColor == null) {
            int[] dimensions = new int[]{this.nRow, nCol};
            this.arrCellBackColor = (int[][]) Array.newInstance(int.class, dimensions);
            for (int row = 0; row < this.nRow; row += TYPE_LINE_GONE) {
                for (int col = 0; col < nCol; col += TYPE_LINE_GONE) {
                    this.arrCellBackColor[row][col] = TYPE_TABLE_NORMAL;
                }
            }
        }
        if (this.arrCellTextColor == null) {
            int[] dimensions = new int[]{this.nRow, nCol};
            this.arrCellTextColor = (int[][]) Array.newInstance(int.class, dimensions);
            for (int row = 0; row < this.nRow; row += TYPE_LINE_GONE) {
                for (int col = 0; col < nCol; col += TYPE_LINE_GONE) {
                    // -16777216 is the ARGB int 0xFF000000, which is opaque black, equal to
                    // Color.BLACK.
                    this.arrCellTextColor[row][col] = -16777216;
                }
            }
        }
        if (this.arrCellTextSize == null) {
            int[] dimensions = new int[]{this.nRow, nCol};
            this.arrCellTextSize = (int[][]) Array.newInstance(int.class, dimensions);
            for (int row = 0; row < this.nRow; row += TYPE_LINE_GONE) {
                for (int col = 0; col < nCol; col += TYPE_LINE_GONE) {
                    this.arrCellTextSize[row][col] = 32;
                }
            }
        }
        if (this.arrCellTextAlign == null) {
            int[] dimensions = new int[]{this.nRow, nCol};
            this.arrCellTextAlign = (int[][]) Array.newInstance(int.class, dimensions);
            for (int row = 0; row < this.nRow; row += TYPE_LINE_GONE) {
                for (int col = 0; col < nCol; col += TYPE_LINE_GONE) {
                    // Default alignment code 2, the same value CChartLineCombo uses for its cell
                    // and title labels.
                    this.arrCellTextAlign[row][col] = TYPE_TABLE_C_BUTTON;
                }
            }
        }
        if (this.arrCellFomatter == null) {
            int[] dimensions = new int[]{this.nRow, nCol};
            this.arrCellFomatter = (int[][]) Array.newInstance(int.class, dimensions);
            for (int row = 0; row < this.nRow; row += TYPE_LINE_GONE) {
                for (int col = 0; col < nCol; col += TYPE_LINE_GONE) {
                    this.arrCellFomatter[row][col] = TYPE_TABLE_NORMAL;
                }
            }
        }
        if (this.arrCellPointNum == null) {
            int[] dimensions = new int[]{this.nRow, nCol};
            this.arrCellPointNum = (int[][]) Array.newInstance(int.class, dimensions);
            for (int row = 0; row < this.nRow; row += TYPE_LINE_GONE) {
                for (int col = 0; col < nCol; col += TYPE_LINE_GONE) {
                    this.arrCellPointNum[row][col] = TYPE_TABLE_NORMAL;
                }
            }
        }
        if (this.arrCellTextLengthOpt == null) {
            int[] dimensions = new int[]{this.nRow, nCol};
            this.arrCellTextLengthOpt = (int[][]) Array.newInstance(int.class, dimensions);
            for (int row = 0; row < this.nRow; row += TYPE_LINE_GONE) {
                for (int col = 0; col < nCol; col += TYPE_LINE_GONE) {
                    this.arrCellTextLengthOpt[row][col] = TYPE_TABLE_NORMAL;
                }
            }
        }
        if (this.arrCellMaxLine == null) {
            int[] dimensions = new int[]{this.nRow, nCol};
            this.arrCellMaxLine = (int[][]) Array.newInstance(int.class, dimensions);
            for (int row = 0; row < this.nRow; row += TYPE_LINE_GONE) {
                for (int col = 0; col < nCol; col += TYPE_LINE_GONE) {
                    // Every cell defaults to a maximum of one line.
                    this.arrCellMaxLine[row][col] = TYPE_LINE_GONE;
                }
            }
        }
        if (this.arrCellText == null) {
            // Each row receives its own String[], so changing one row's texts does not affect the
            // others.
            this.arrCellText = new ArrayList();
            for (int row = 0; row < this.nRow; row += TYPE_LINE_GONE) {
                String[] temp = new String[nCol];
                for (int col = 0; col < nCol; col += TYPE_LINE_GONE) {
                    temp[col] = StringDecoder.decodeWithTwoKeys(203825336, new byte[0], 681626185, false);
                }
                this.arrCellText.add(temp);
            }
        }
        if (this.arrColPadding == null) {
            // Padding rows always have four entries, independent of the column count, and stay
            // zero.
            this.arrColPadding = (int[][]) Array.newInstance(int.class, new int[]{this.nRow, 4});
        }
    }
}
