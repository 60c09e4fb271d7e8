/*
 * Builds a demo screen: a white frame with four buttons across the top and four CTable views
 * placed at the same spot below them, with only table1 shown at first. The constructor creates
 * every view and then fills each table through initTable1 to initTable4. Each of those builds a
 * TableParam, passes it to setTableParam, and only then loads cell data and per-cell overrides.
 * Clicks reach onClick, which either rebuilds table1 with a new data set or switches which table
 * is visible. Any Throwable from initTable3 passes through rethrow, so the constructor needs no
 * checked throws clause.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.prilevio.app.component.Common.TableParam;
import com.prilevio.app.component.Complex.CTable;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.util.LzLog;

import unnamed.StringDecoder;

/**
 * The buttons register this object as their click listener and rely on the inherited onClick(View)
 * that is overridden below, so CFrame or one of its ancestors must implement View.OnClickListener.
 */
public class TableSample extends CFrame
{
	/**
	 * The four tables share the rectangle origin (0, 100) and overlap each other, so visibility
	 * alone decides which one the user sees; the fields stay public and are also read from onClick
	 * and the table4 button listener.
	 */
	public CTable table1;
	public CTable table2;
	public CTable table3;
	public CTable table4;

	/**
	 * One button per table view; their order from left to right matches table1 to table4 in
	 * onClick.
	 */
	public CButton btn1;
	public CButton btn2;
	public CButton btn3;
	public CButton btn4;

	/**
	 * Creation order matters: every table field has to be assigned before initTable1 to initTable4
	 * run, because those methods write straight into the fields and would hit a
	 * NullPointerException otherwise.
	 */
	public TableSample(Context context)
	{
		super(context);
		// A clickable view consumes the touches it receives, so taps on empty parts of this frame
		// do not reach views stacked underneath it.
		setClickable(true);
		setBackgroundColor(Color.WHITE);

		btn1 = new CButton(getContext());
		btn1.setOnClickListener(this);
		// The button label comes from StringDecoder.decode at run time.
		btn1.setText(StringDecoder.decode(1940973532, new byte[]{}, 394122782, false));
		// The buttons are 160 wide with a 20 gap and sit at x = 0, 180, 360 and 540, so the last
		// one ends at 540 + 160 = 700, inside the 720 width the tables use.
		btn1.setRect(0.0F, 0.0F, 160.0F, 70.0F);
		addView(btn1);

		btn2 = new CButton(getContext());
		btn2.setOnClickListener(this);
		btn2.setText(StringDecoder.decode(-1772691958, new byte[]{}, 2057267887, false));
		btn2.setRect(180.0F, 0.0F, 160.0F, 70.0F);
		addView(btn2);

		btn3 = new CButton(getContext());
		btn3.setOnClickListener(this);
		btn3.setText(StringDecoder.decode(-2032159806, -1310525884, new byte[]{}, -489797078, false));
		btn3.setRect(360.0F, 0.0F, 160.0F, 70.0F);
		addView(btn3);

		btn4 = new CButton(getContext());
		btn4.setOnClickListener(this);
		btn4.setText(StringDecoder.decode(-653658528, new byte[]{}, 1593036432, 248910136, false));
		btn4.setRect(540.0F, 0.0F, 160.0F, 70.0F);
		addView(btn4);

		// initComponent receives both layout sizes as MATCH_PARENT, and setRect then gives the
		// actual rectangle; y = 100 leaves 30 units below the 70-high button row.
		table1 = new CTable();
		table1.initComponent(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		table1.setRect(0.0F, 100.0F, 720.0F, 1000.0F);
		addView(table1);

		table2 = new CTable();
		table2.initComponent(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		table2.setRect(0.0F, 100.0F, 720.0F, 800.0F);
		addView(table2);
		// Tables 2 to 4 are added already hidden; onClick later makes one of them visible.
		table2.setVisible(false);

		table3 = new CTable();
		table3.initComponent(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		table3.setRect(0.0F, 100.0F, 720.0F, 1000.0F);
		addView(table3);
		table3.setVisible(false);

		table4 = new CTable();
		table4.initComponent(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		table4.setRect(0.0F, 100.0F, 720.0F, 700.0F);
		addView(table4);
		table4.setVisible(false);

		// These calls must come after all four addView calls, since each one configures a table
		// that already exists.
		initTable1();
		initTable2();
		// initTable3 is declared to throw Throwable; catching and passing the exception through
		// rethrow lets the same object propagate unchanged while the constructor declares nothing.
		try {
			initTable3();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
		initTable4();
	}

	/**
	 * Sets up table1 as a 6-column grid with plain styling; every optional per-cell array is left
	 * null, and no cell types are given.
	 */
	private void initTable1()
	{
		TableParam param = new TableParam();
		// nRow says 13, but the data array built below has 20 rows; isDynamicRow is set to true
		// further down.
		param.nRow = 13;
		param.nCol = 6;
		param.arrCellType = null;
		// Six columns of 120 add up to 6 × 120 = 720, which is exactly the width given to table1
		// in its setRect call.
		param.arrCellColWidth = new int[] {
			120, 120, 120, 120, 120, 120,
		};
		param.nCellHeight = 70;
		param.isScroll = false;
		// Colours here and below are ARGB ints, and the 0xFF top byte makes each one fully opaque.
		param.nLineColor = 0xFFCCCCCC;
		param.nTypeLine = CTable.TYPE_LINE_NORMAL;
		param.arrCellBackColor = null;
		param.arrCellTextColor = null;
		param.arrCellTextSize = null;
		param.arrCellFomatter = null;
		param.arrCellPointNum = null;
		param.arrImageSizeWidth = null;
		param.arrImageSizeHeight = null;
		param.isDynamicRow = true;

		// The data grid is 20 rows by param.nCol columns, which is 6, so its width always follows
		// the column count set above.
		String[][] arrTableTest = new String[20][param.nCol];
		for (int nRow = 0; nRow < arrTableTest.length; nRow++)
		{
			String[] row = arrTableTest[nRow];
			for (int nCol = 0; nCol < param.nCol; nCol++)
			{
				// Each cell text joins a decoded prefix, the row index, a decoded separator and
				// the column index; the cell at row 3, column 5, for example, gets prefix + "3" +
				// separator + "5".
				row[nCol] = new StringBuilder().append(StringDecoder.decode(-455717596, new byte[]{}, 306913862, -101928160, false)).append(nRow).append(StringDecoder.decode(-628900549, new byte[]{}, 1621167501, -826765595, 1079243647, false)).append(nCol).toString();
			}
		}
		// The parameters go in before the data, and onClick follows the same order when it
		// rebuilds this table.
		table1.setTableParam(param);
		table1.setTableData(arrTableTest);
	}

	/**
	 * Sets up table2 as a 10 × 4 grid whose column pairs alternate in style; its column widths and
	 * its column data are given as empty arrays.
	 */
	private void initTable2()
	{
		TableParam param = new TableParam();
		param.nRow = 10;
		param.nCol = 4;

		param.arrCellType = null;
		param.arrCellColWidth = new int[]{
		};

		param.nCellHeight = 90;
		param.isScroll = false;

		param.nLineColor = 0xFFCCCCCC;
		param.nTypeLine = CTable.TYPE_LINE_NORMAL;

		param.arrCellTextSize = null;

		param.arrCellPointNum = null;

		param.arrImageSizeWidth = null;
		param.arrImageSizeHeight = null;

		param.arrMergeCell = null;

		// All four style arrays are sized from param.nRow and param.nCol (10 × 4), so each one
		// lines up cell for cell with the grid.
		int[][] arrCellBackColor = new int[param.nRow][param.nCol];
		int[][] arrCellTextColor = new int[param.nRow][param.nCol];
		int[][] arrCellFomatter = new int[param.nRow][param.nCol];
		int[][] arrCellTextAlign = new int[param.nRow][param.nCol];
		// Every row gets the same pattern. Columns 0 and 2 take the light blue-ish background, the
		// 0xFF526799 text colour, formatter 0 and align 0. Columns 1 and 3 take the 0xFFFDFFE5
		// background, black text, formatter 352 and align 2.
		for (int nRow = 0; nRow < param.nRow; nRow++)
		{
			arrCellBackColor[nRow][0] = (0xFFC1E4FF);
			arrCellBackColor[nRow][1] = (0xFFFDFFE5);
			arrCellBackColor[nRow][2] = (0xFFC1E4FF);
			arrCellBackColor[nRow][3] = (0xFFFDFFE5);

			arrCellTextColor[nRow][0] = (0xFF526799);
			arrCellTextColor[nRow][1] = (0xFF000000);
			arrCellTextColor[nRow][2] = (0xFF526799);
			arrCellTextColor[nRow][3] = (0xFF000000);

			arrCellFomatter[nRow][0] = 0;
			arrCellFomatter[nRow][1] = 352;
			arrCellFomatter[nRow][2] = 0;
			arrCellFomatter[nRow][3] = 352;

			arrCellTextAlign[nRow][0] = 0;
			arrCellTextAlign[nRow][1] = 2;
			arrCellTextAlign[nRow][2] = 0;
			arrCellTextAlign[nRow][3] = 2;
		}
		// The loop fills the arrays before they are assigned here, so setTableParam receives them
		// complete.
		param.arrCellBackColor = arrCellBackColor;
		param.arrCellTextColor = arrCellTextColor;
		param.arrCellTextAlign = arrCellTextAlign;
		param.arrCellFomatter = arrCellFomatter;

		// The parameters go in first, and the column data below is set one column at a time.
		table2.setTableParam(param);

		String[] arrCol1 = new String[]{
		};
		String[] arrCol2 = new String[]{
		};
		String[] arrCol3 = new String[]{
		};
		String[] arrCol4 = new String[]{
		};

		// Column indices 0 to 3 match the four columns declared in param.nCol.
		table2.setDataToCol(0, arrCol1);
		table2.setDataToCol(1, arrCol2);
		table2.setDataToCol(2, arrCol3);
		table2.setDataToCol(3, arrCol4);
	}

	/**
	 * Sets up table3 as a 7 × 6 grid with a header row, a block of button cells, a footer row, and
	 * network data loaded last. Base styles come through TableParam, and individual rows, columns
	 * and cells are then changed through CTable setters.
	 */
	private void initTable3() throws Throwable
	{
		TableParam param = new TableParam();
		param.nRow = 7;
		param.nCol = 6;

		// Cell types are chosen by position: rows 1 to 5 in columns 2 and 3 become
		// TYPE_TABLE_C_BUTTON, and every other cell becomes TYPE_TABLE_C_LABEL. For example, (3,
		// 2) is a button, (0, 2) is a label because it sits in the header row, and (6, 3) is a
		// label because it sits in the footer row, which gives 5 × 2 = 10 button cells.
		int[][] arrCellType = new int[param.nRow][param.nCol];
		for (int nRow = 0; nRow < arrCellType.length; nRow++)
		{
			int[] row = arrCellType[nRow];
			for (int nCol = 0; nCol < row.length; nCol++)
			{
				// The row bounds are strict, so both row 0 and row 6 stay labels.
				if (nRow > 0 && nRow < 6 && (nCol == 2 || nCol == 3))
				{
					row[nCol] = CTable.TYPE_TABLE_C_BUTTON;
				}
				else
				{
					row[nCol] = CTable.TYPE_TABLE_C_LABEL;
				}
			}
		}

		param.arrCellType = arrCellType;
		param.arrCellColWidth = new int[]{
		};

		// 80 is the base row height; after the overrides below, the rows total 90 + 5 × 80 + 110 =
		// 600.
		param.nCellHeight = 80;
		param.isScroll = false;

		param.nLineColor = 0xFFCCCCCC;
		param.nTypeLine = CTable.TYPE_LINE_NORMAL;

		param.arrCellTextSize = null;

		param.arrCellPointNum = null;

		param.arrImageSizeWidth = null;
		param.arrImageSizeHeight = null;

		// arrMergeCell and arrPosData are both given as empty arrays here, while table2 sets
		// arrMergeCell to null.
		param.arrMergeCell = new int[][]{
		};

		param.arrPosData = new int[][]{
		};

		int[][] arrCellBackColor = new int[param.nRow][param.nCol];
		int[][] arrCellTextColor = new int[param.nRow][param.nCol];
		int[][] arrCellFomatter = new int[param.nRow][param.nCol];
		int[][] arrCellTextAlign = new int[param.nRow][param.nCol];
		// Every cell starts with the 0xFFF5F5F5 background and black text. Formatter and alignment
		// are set per column: 64 and align 2 for columns 0, 1, 4 and 5, and 0 and align 1 for the
		// button columns 2 and 3.
		for (int nRow = 0; nRow < param.nRow; nRow++)
		{
			for (int nCol = 0; nCol < param.nCol; nCol++)
			{
				arrCellBackColor[nRow][nCol] = (0xFFF5F5F5);
				arrCellTextColor[nRow][nCol] = (0xFF000000);
			}
			arrCellFomatter[nRow][0] = 64;
			arrCellFomatter[nRow][1] = 64;
			arrCellFomatter[nRow][2] = 0;
			arrCellFomatter[nRow][3] = 0;
			arrCellFomatter[nRow][4] = 64;
			arrCellFomatter[nRow][5] = 64;

			arrCellTextAlign[nRow][0] = 2;
			arrCellTextAlign[nRow][1] = 2;
			arrCellTextAlign[nRow][2] = 1;
			arrCellTextAlign[nRow][3] = 1;
			arrCellTextAlign[nRow][4] = 2;
			arrCellTextAlign[nRow][5] = 2;
		}
		param.arrCellBackColor = arrCellBackColor;
		param.arrCellTextColor = arrCellTextColor;
		param.arrCellTextAlign = arrCellTextAlign;
		param.arrCellFomatter = arrCellFomatter;
		// Everything after this line changes the table as configured here, so these setter calls
		// have to stay after setTableParam.
		table3.setTableParam(param);

		// Row 0 is raised to 90 and row 6 to 110, while rows 1 to 5 keep the base height of 80.
		table3.setRowHeightSize(0, 90);
		table3.setRowHeightSize(6, 110);

		// The two colour setters work at different scopes. setBackColorCell changes one cell, and
		// setBackColorCol changes the whole column, header included. So (0, 0), (0, 1) and column
		// 2 share one tint, and column 3 and (0, 5) share another.
		table3.setBackColorCell(0, 0, 0xFFFFD3DF);
		table3.setBackColorCell(0, 1, 0xFFFFD3DF);
		table3.setBackColorCol(2, 0xFFFFD3DF);
		table3.setBackColorCol(3, 0xFFBAC9FF);
		table3.setBackColorCell(0, 5, 0xFFBAC9FF);

		// This comes after setBackColorCol(2, ...), so the footer cell (6, 2) takes this grey
		// instead of the column tint.
		table3.setBackColorCell(6, 2, 0xFFD5D5D5);

		// Alignment 1 for row 0 replaces the per-column values the loop gave the header cells.
		table3.setTextAlignRow(0, 1);

		// Footer cells (6, 0) and (6, 4) switch to formatter 352 in place of the 64 set for their
		// columns; the last argument is passed as 0.
		table3.setFormatterCell(6, 0, 352, 0);
		table3.setFormatterCell(6, 4, 352, 0);

		// divisionLine is appended between the values of networkData below, and initTable4 decodes
		// it with the same arguments.
		String divisionLine = StringDecoder.decode(959858221, -390369318, 1934780986, new byte[]{}, false);
		// Six header texts, one for each column. Columns 0 and 5 decode from identical arguments,
		// and so do columns 2 and 4, so each pair shows the same text.
		String[] header = new String[]{
			StringDecoder.decode(-1901688104, 1595159337, -780871827, new byte[]{}, -663629263, false),
			StringDecoder.decode(1769015901, 2115058979, new byte[]{}, 247280927, false),
			StringDecoder.decode(2032821261, 180811181, new byte[0], 779816922, false),
			StringDecoder.decode(1042723278, 40256068, new byte[]{}, -1257684263, 880372582, false),
			StringDecoder.decode(2032821261, 180811181, new byte[0], 779816922, false),
			StringDecoder.decode(-1901688104, 1595159337, -780871827, new byte[]{}, -663629263, false),
		};

		// Each value is followed by the division line; the last one is not.
		String networkData = new StringBuilder()
			.append(StringDecoder.decode(-1876063683, 1736926125, new byte[]{}, 448637567, -2072807401, false)).append(divisionLine)
			.append(StringDecoder.decode(-982922135, 309611921, new byte[]{}, 308319129, -1656073692, false)).append(divisionLine)
			.append(StringDecoder.decode(2051299714, -2134026905, -33454698, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(-847537819, -1688142913, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(1363501120, 1306218438, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(-1876063683, 1736926125, new byte[]{}, 448637567, -2072807401, false)).append(divisionLine)
			.append(StringDecoder.decode(-1876063683, 1736926125, new byte[]{}, 448637567, -2072807401, false)).append(divisionLine)
			.append(StringDecoder.decode(28038876, new byte[]{}, -507392062, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 1887188780, -739059308, -20265713, 1580352619, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 1887188780, -739059308, -20265713, 1580352619, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 2127766917, -350368160, false)).append(divisionLine)
			.append(StringDecoder.decode(1814773863, new byte[]{}, -20085714, 336070953, -929130780, false)).append(divisionLine)
			.append(StringDecoder.decode(-351134659, 1917367165, new byte[]{}, -625343311, false)).append(divisionLine)
			.append(StringDecoder.decode(-286667454, -2042564688, -142572167, 698567665, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(-1393975747, 1167738472, 2109943555, new byte[]{}, 1783734746, false)).append(divisionLine)
			.append(StringDecoder.decode(-1393975747, 1167738472, 2109943555, new byte[]{}, 1783734746, false)).append(divisionLine)
			.append(StringDecoder.decode(-458705978, -415474313, new byte[]{}, 1182218194, false)).append(divisionLine)
			.append(StringDecoder.decode(-1876063683, 1736926125, new byte[]{}, 448637567, -2072807401, false)).append(divisionLine)
			.append(StringDecoder.decode(-1876063683, 1736926125, new byte[]{}, 448637567, -2072807401, false)).append(divisionLine)
			.append(StringDecoder.decode(755844493, new byte[]{}, -2050648183, -26261068, false)).append(divisionLine)
			.append(StringDecoder.decode(-1485307590, new byte[]{}, -503015757, 1061326028, 126513069, false)).append(divisionLine)
			.append(StringDecoder.decode(-1485307590, new byte[]{}, -503015757, 1061326028, 126513069, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -1021969108, -1401779773, false)).append(divisionLine)
			.append(StringDecoder.decode(-1876063683, 1736926125, new byte[]{}, 448637567, -2072807401, false)).append(divisionLine)
			.append(StringDecoder.decode(-1876063683, 1736926125, new byte[]{}, 448637567, -2072807401, false)).append(divisionLine)
			.append(StringDecoder.decode(229879705, 1428568496, -1671123183, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 1827027671, -1211210874, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 1827027671, -1211210874, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 1339761188, 591911291, -1802218817, 270168847, false)).append(divisionLine)
			.append(StringDecoder.decode(-1876063683, 1736926125, new byte[]{}, 448637567, -2072807401, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 365440972, 1847425211, false))
			.toString();

		// Header, footer cells and network data are loaded after all styling. networkData joins 31
		// decoded values with 30 division lines.
		table3.setDataToRow(0, header);
		table3.setDataToCell(6, 0, StringDecoder.decode(-1276687304, new byte[]{}, 443693259, 1402486001, 64245421, false));
		table3.setDataToCell(6, 2, StringDecoder.decode(-795284276, -237510162, -853772490, new byte[]{}, false));
		table3.setDataToCell(6, 4, StringDecoder.decode(new byte[]{}, -82887352, 1222325917, false));
		// getBytes() without a charset argument encodes with the platform default charset before
		// the data reaches setNetworkData.
		table3.setNetworkData(networkData.getBytes());
	}

	/**
	 * Sets up table4 as a scrolling single-row TYPE_TABLE_BANKBTN table that gets its content from
	 * text1 and logs each button press.
	 */
	private void initTable4()
	{
		// This is decoded from the same arguments as the division line in initTable3, and it
		// separates the values in text1 and text2.
		String divisionLine = StringDecoder.decode(959858221, -390369318, 1934780986, new byte[]{}, false);
		String text1 = new StringBuilder()
			.append(StringDecoder.decode(1317068105, 415463921, new byte[]{}, -919169079, false)).append(divisionLine)
			.append(StringDecoder.decode(-1552969722, -586976505, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -405767523, 1887524678, false)).append(divisionLine)
			.append(StringDecoder.decode(-1621863686, new byte[]{}, 533887377, false)).append(divisionLine)
			.append(StringDecoder.decode(922433775, 269528344, new byte[]{}, -1041695620, 162617367, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 1396443312, 60395814, 1308710961, false)).append(divisionLine)
			.append(StringDecoder.decode(-67358871, -1245151723, new byte[]{}, -1970370459, false)).append(divisionLine)
			.append(StringDecoder.decode(1721399074, -1999485118, -1382456897, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(2066769208, -2056500720, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(-906658377, 1466221064, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(-1071004808, new byte[]{}, 1157346197, 1961353394, false)).append(divisionLine)
			.append(StringDecoder.decode(-1894287604, new byte[]{}, 30845906, false)).append(divisionLine)
			.append(StringDecoder.decode(88470800, new byte[]{}, 1966140209, 1165581117, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -828639085, 357473576, 404984656, false)).append(divisionLine)
			.append(StringDecoder.decode(1970146179, -1821433122, new byte[]{}, 1508481920, false)).append(divisionLine)
			.append(StringDecoder.decode(742890673, -347937974, -670331946, 106740717, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -1240436454, 2144287935, false)).append(divisionLine)
			.append(StringDecoder.decode(-1720732836, -592352371, new byte[]{}, 1667817503, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 124432873, -469628510, false)).append(divisionLine)
			.append(StringDecoder.decode(-627534738, -93019521, new byte[]{}, 186364786, -1023632265, false)).append(divisionLine)
			.append(StringDecoder.decode(1880374358, new byte[]{}, -447394342, 312003534, false)).append(divisionLine)
			.append(StringDecoder.decode(1369744637, new byte[]{}, -326493092, -68833983, 1827819122, false)).append(divisionLine)
			.append(StringDecoder.decode(1423072582, new byte[]{}, 2105820674, 556184179, false)).append(divisionLine)
			.append(StringDecoder.decode(803669012, -1200796302, new byte[]{}, 1814567190, false)).append(divisionLine)
			.append(StringDecoder.decode(1310471698, new byte[]{}, -440166665, 509368222, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -881562299, 2072167699, -883875703, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -2096601717, -2080532046, 1814015836, 307762214, false)).append(divisionLine)
			.append(StringDecoder.decode(662730690, new byte[]{}, -965153626, -1043319158, 1963739300, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -763277762, -1670630557, false)).append(divisionLine)
			.append(StringDecoder.decode(1511277361, new byte[]{}, 1045690318, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -1981686670, 1919462183, -981934187, false)).append(divisionLine)
			.append(StringDecoder.decode(-99809206, new byte[]{}, -1067111002, 1158806375, 659293745, false)).append(divisionLine)
			.append(StringDecoder.decode(-1735090674, new byte[]{}, 1866447353, -1616285296, false)).append(divisionLine)
			.append(StringDecoder.decode(265315450, 1904036955, 1967570878, new byte[]{}, 2012413500, false)).append(divisionLine)
			.append(StringDecoder.decode(1052345285, new byte[]{}, -666965723, 1377014848, false)).append(divisionLine)
			.append(StringDecoder.decode(-285653099, 798457555, new byte[]{}, 339139480, -590812842, false)).append(divisionLine)
			.append(StringDecoder.decode(1969080682, new byte[]{}, 235208523, 52057865, false)).append(divisionLine)
			.append(StringDecoder.decode(-519937189, new byte[]{}, -691299990, -247004327, false)).append(divisionLine)
			.append(StringDecoder.decode(-493370797, -980651660, -1569356964, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -1830067212, -1748026116, -1727385749, false)).append(divisionLine)
			.append(StringDecoder.decode(-675769912, -1271118199, -1096742340, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -1146163086, -1509941572, 64390447, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 2130071078, 2069281720, 1206367720, 1925722712, false)).append(divisionLine)
			.append(StringDecoder.decode(-1902204227, 799527197, new byte[]{}, -117038874, -1544519491, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 751959728, 888510054, 303843688, false)).append(divisionLine)
			.append(StringDecoder.decode(396090112, -139176325, -2004348845, new byte[]{}, 184821020, false)).append(divisionLine)
			.append(StringDecoder.decode(-306243937, -1286837751, new byte[]{}, -1672329475, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 1737153383, -740688993, -1864935644, -710928830, false)).append(divisionLine)
			.append(StringDecoder.decode(983282658, 869807636, new byte[]{}, -494598281, false)).append(divisionLine)
			.append(StringDecoder.decode(-1897471025, 598410736, new byte[]{}, 618753683, false)).append(divisionLine)
			.append(StringDecoder.decode(-823137721, -2129134051, -21463865, new byte[]{}, 1738462576, false)).append(divisionLine)
			.append(StringDecoder.decode(-1618914012, 1537106959, new byte[]{}, -513894606, false)).append(divisionLine)
			.append(StringDecoder.decode(-1232771876, -2006314366, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(1390234319, -883135289, -1191784725, -1010090731, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(-530213188, new byte[]{}, 2022345369, 1320341770, 1662613181, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -1251017613, 991585143, 2043454517, false)).append(divisionLine)
			.append(StringDecoder.decode(1251531087, -181662551, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -1472319887, -333857405, false))
			.toString();

		// Built but not handed to the table.
		String text2 = new StringBuilder()
			.append(StringDecoder.decode(1317068105, 415463921, new byte[]{}, -919169079, false)).append(divisionLine)
			.append(StringDecoder.decode(942393282, -2019311171, 298752955, -67099522, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(-1663173892, -528104180, new byte[]{}, 596876466, 252016025, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 1911873097, -1461087206, -1573650320, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 411588245, 1126941650, 2115082185, -172152255, false)).append(divisionLine)
			.append(StringDecoder.decode(148261461, new byte[]{}, 747093706, 1251376375, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 102120701, 534876053, -353781397, 1084954911, false)).append(divisionLine)
			.append(StringDecoder.decode(-304388165, new byte[]{}, 2091537603, false)).append(divisionLine)
			.append(StringDecoder.decode(100370786, new byte[]{}, -1667471374, 613516711, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -412323496, -191120634, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 1816884113, 1815410352, -1541482483, false)).append(divisionLine)
			.append(StringDecoder.decode(-126236996, -1561585502, 35468254, new byte[]{}, -1916087732, false)).append(divisionLine)
			.append(StringDecoder.decode(1107307422, new byte[]{}, -366406205, -716397678, -615504960, false)).append(divisionLine)
			.append(StringDecoder.decode(-121339027, new byte[]{}, -2080234690, 1500285687, -1712864156, false)).append(divisionLine)
			.append(StringDecoder.decode(578336634, new byte[]{}, 1116485967, 1026318284, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 1828191341, 124593619, -34406592, 1313532417, false)).append(divisionLine)
			.append(StringDecoder.decode(-537455326, -440310970, new byte[]{}, 1453787156, false)).append(divisionLine)
			.append(StringDecoder.decode(931779974, -1368491789, -2034619319, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(-2048219068, 1565108913, 543710145, new byte[]{}, -525174986, false)).append(divisionLine)
			.append(StringDecoder.decode(627046721, -1791170384, 1273579706, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(990585091, -2004326321, -1489587420, new byte[]{}, 1679195930, false)).append(divisionLine)
			.append(StringDecoder.decode(-1013738473, 2067910784, -109182904, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(797084203, new byte[]{}, 144706808, 714290435, -7455014, false)).append(divisionLine)
			.append(StringDecoder.decode(606503544, 1539043941, -1603672688, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(92465813, 1070359761, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(-19955083, 1347898026, new byte[]{}, 2124919624, -799779187, false)).append(divisionLine)
			.append(StringDecoder.decode(1176616516, new byte[]{}, -2131295238, 1907144068, 102235574, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 2004071968, 1693373687, 2016347417, 273985328, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -491538442, -750039670, false)).append(divisionLine)
			.append(StringDecoder.decode(-1855092623, -713399401, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(-1232219669, new byte[]{}, -2101230056, 1698861815, false)).append(divisionLine)
			.append(StringDecoder.decode(1227362159, -522237806, 1917855615, -1218429808, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(430550876, 712956264, 917118649, -658782957, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -1258165120, 1096198021, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 208970137, -337384147, 562755070, false)).append(divisionLine)
			.append(StringDecoder.decode(389994185, 1834400178, new byte[]{}, -1337924239, false)).append(divisionLine)
			.append(StringDecoder.decode(-36727638, -1457235023, new byte[]{}, 1869628072, false)).append(divisionLine)
			.append(StringDecoder.decode(892158002, 1687516656, new byte[]{}, -495345570, -232719665, false)).append(divisionLine)
			.append(StringDecoder.decode(-114668961, -2113569041, new byte[]{}, 1719944400, 874244882, false)).append(divisionLine)
			.append(StringDecoder.decode(1015135055, new byte[]{}, -1290923347, -673360114, -318180566, false)).append(divisionLine)
			.append(StringDecoder.decode(454776199, 655010660, 371065041, new byte[]{}, -227869513, false)).append(divisionLine)
			.append(StringDecoder.decode(206453754, -873385722, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, -907700350, 1364933881, 1342284925, -486700801, false)).append(divisionLine)
			.append(StringDecoder.decode(1465678311, -8709012, 125388187, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(799992308, new byte[]{}, 291150411, 1394748677, false)).append(divisionLine)
			.append(StringDecoder.decode(130069907, new byte[]{}, 1607907290, false)).append(divisionLine)
			.append(StringDecoder.decode(1410459298, -681410228, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(1599830168, new byte[]{}, -48542612, -2023616048, -1347048367, false)).append(divisionLine)
			.append(StringDecoder.decode(-1693566706, new byte[]{}, 1679990093, 1652288455, false)).append(divisionLine)
			.append(StringDecoder.decode(1465826201, 1180196355, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(336828659, 2094168144, new byte[]{}, false)).append(divisionLine)
			.append(StringDecoder.decode(new byte[]{}, 342535841, -1763351699, -1822776947, -1718250329, false))
			.toString();

		// The parameters are set only after text1 and text2 have been built, but before
		// setTableParam is called, which in turn comes before setNetworkData.
		TableParam param = new TableParam();
		param.nTypeTable = CTable.TYPE_TABLE_BANKBTN;
		param.nRow = 1;
		// nRow is 1 and nCol is 0, and no column widths or cell types are given, so the shape of
		// this table is not spelled out here.
		param.nCol = 0;
		param.arrCellType = null;
		param.arrCellColWidth = null;
		param.nCellHeight = 90;
		// This is the only table here with isScroll set to true, and its lines use TYPE_LINE_GONE
		// in place of TYPE_LINE_NORMAL.
		param.isScroll = true;
		param.nLineColor = 0xFFCCCCCC;
		param.nTypeLine = CTable.TYPE_LINE_GONE;
		param.arrCellBackColor = null;

		// The per-cell arrays here are 1 × 1: white text, size 14 and align 1 for the one
		// described cell.
		param.arrCellTextColor = new int[][]{
			{ 0xFFFFFFFF }
		};

		param.arrCellTextSize = new int[][]{
			{ 14 }
		};

		param.arrCellTextAlign = new int[][]{
			{ 1 }
		};
		param.arrCellFomatter = null;
		param.arrCellPointNum = null;
		param.arrImageSizeWidth = null;
		param.arrImageSizeHeight = null;
		param.arrMergeCell = null;

		// arrTableImgData holds one entry with the value 147, and no other table here sets this
		// field.
		param.arrTableImgData = new int[][]{
			{ 147 }
		};

		table4.setTableParam(param);

		// Here setNetworkData takes the String itself, while table3 passes bytes from getBytes(),
		// so CTable accepts both forms.
		table4.setNetworkData(text1);

		// The listener is attached after the data is loaded, and it reads cell content through the
		// table4 field rather than through its table argument.
		table4.setOnTableButtonListener(new CTable.OnTableButtonListener()
		{
			@Override
			public void onBtnTable(CTable table, View view, int nRow, int nCol)
			{
				// The log line joins a decoded prefix, the row, the column, the cell's data and
				// the cell's code, putting the same decoded separator before each of the last
				// three.
				LzLog.V_DEF(new StringBuilder().append(StringDecoder.decode(-1316641048, new byte[]{}, -1994223446, 36835023, false)).append(nRow).append(StringDecoder.decode(-1374558043, 22779538, new byte[]{}, -447546871, -541976115, false)).append(nCol).append(StringDecoder.decode(-1374558043, 22779538, new byte[]{}, -447546871, -541976115, false)).append(table4.getDataToCell(nRow, nCol)).append(StringDecoder.decode(-1374558043, 22779538, new byte[]{}, -447546871, -541976115, false)).append(table4.getCodeToCell(nRow, nCol)).toString());
			}
		});
	}

	/**
	 * Dispatches on which button was clicked. btn1 and btn2 rebuild table1 with 20 or 10 data rows
	 * and show it, while btn3 and btn4 each show a single table and hide the rest.
	 */
	@Override
	public void onClick(View view)
	{
		// The branches are checked in order, and a view matching none of the four buttons leaves
		// everything unchanged.
		if (view.equals(btn1))
		{
			// These parameters repeat initTable1 field for field: 13 rows, 6 columns of 120,
			// height 70 and isDynamicRow true.
			TableParam param = new TableParam();
			param.nRow = 13;
			param.nCol = 6;
			param.arrCellType = null;
			param.arrCellColWidth = new int[]{
				120, 120, 120, 120, 120, 120,
			};
			param.nCellHeight = 70;
			param.isScroll = false;
			param.nLineColor = 0xFFCCCCCC;
			param.nTypeLine = CTable.TYPE_LINE_NORMAL;
			param.arrCellBackColor = null;
			param.arrCellTextColor = null;
			param.arrCellTextSize = null;
			param.arrCellFomatter = null;
			param.arrCellPointNum = null;
			param.arrImageSizeWidth = null;
			param.arrImageSizeHeight = null;
			param.isDynamicRow = true;

			// The 20-row data set is the same one initTable1 loads.
			String[][] arrTableTest = new String[20][param.nCol];
			for (int nRow = 0; nRow < arrTableTest.length; nRow++)
			{
				String[] row = arrTableTest[nRow];
				for (int nCol = 0; nCol < param.nCol; nCol++)
				{
					row[nCol] = new StringBuilder().append(StringDecoder.decode(-455717596, new byte[]{}, 306913862, -101928160, false)).append(nRow).append(StringDecoder.decode(-628900549, new byte[]{}, 1621167501, -826765595, 1079243647, false)).append(nCol).toString();
				}
			}

			// Parameters go in before data here too, and only then does visibility change.
			table1.setTableParam(param);
			table1.setTableData(arrTableTest);

			// table2 is not touched in this branch.
			table1.setVisible(true);
			table3.setVisible(false);
			table4.setVisible(false);
		}
		else if (view.equals(btn2))
		{
			// The parameters are the same as in the btn1 branch; only the size of the data array
			// differs.
			TableParam param = new TableParam();
			param.nRow = 13;
			param.nCol = 6;
			param.arrCellType = null;
			param.arrCellColWidth = new int[]{
				120, 120, 120, 120, 120, 120,
			};
			param.nCellHeight = 70;
			param.isScroll = false;
			param.nLineColor = 0xFFCCCCCC;
			param.nTypeLine = CTable.TYPE_LINE_NORMAL;
			param.arrCellBackColor = null;
			param.arrCellTextColor = null;
			param.arrCellTextSize = null;
			param.arrCellFomatter = null;
			param.arrCellPointNum = null;
			param.arrImageSizeWidth = null;
			param.arrImageSizeHeight = null;
			param.isDynamicRow = true;

			// Only 10 data rows are built here, fewer than the 13 in nRow, with isDynamicRow true.
			String[][] arrTableTest = new String[10][param.nCol];
			for (int nRow = 0; nRow < arrTableTest.length; nRow++)
			{
				String[] row = arrTableTest[nRow];
				for (int nCol = 0; nCol < param.nCol; nCol++)
				{
					row[nCol] = new StringBuilder().append(StringDecoder.decode(-455717596, new byte[]{}, 306913862, -101928160, false)).append(nRow).append(StringDecoder.decode(-628900549, new byte[]{}, 1621167501, -826765595, 1079243647, false)).append(nCol)
						.toString();
				}
			}
			// Pressing this button replaces whatever btn1 last loaded into table1, since both
			// branches write to the same view.
			table1.setTableParam(param);
			table1.setTableData(arrTableTest);

			table1.setVisible(true);
			table3.setVisible(false);
			table4.setVisible(false);
		}
		else if (view.equals(btn3))
		{
			// Unlike the btn1 and btn2 branches, this one hides table1 and table2 explicitly and
			// sets no new data.
			table1.setVisible(false);
			table2.setVisible(false);

			table3.setVisible(true);

			table4.setVisible(false);
		}
		else if (view.equals(btn4))
		{
			// Shows only table4, hiding the other three explicitly.
			table1.setVisible(false);
			table2.setVisible(false);
			table3.setVisible(false);

			table4.setVisible(true);
		}
	}


	/**
	 * Lets a checked Throwable escape without being wrapped. The cast to T is erased at runtime,
	 * so the original object is thrown unchanged. At the call site the compiler infers T as an
	 * unchecked type, so nothing has to be declared. The method never returns normally; its
	 * RuntimeException return type only lets callers write "throw rethrow(x)" so the compiler sees
	 * that the path ends there.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
