/*
 * A demo screen that places three editable views at the same rectangle and shows one at a time: a
 * one-column grid of 100 rows, a grid whose rows are split into merged cells, and a drag-sortable
 * list of 100 items. Each of the three buttons shows its view and hides the other two. The grids
 * then take their modify mode from the toggle, where index 0 means on, and reload; the list is
 * told its data changed. The toggle listener later updates whichever grid is visible. Edits and
 * modify-button taps on the first grid come back through the grid listener methods, which only
 * log.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.prilevio.app.component.Common.LzModifyListView;
import com.prilevio.app.component.Common.ModifyGridParam;
import com.prilevio.app.component.Common.ModifyTableItem;
import com.prilevio.app.component.Complex.CBaseGrid;
import com.prilevio.app.component.Complex.CModifyGrid;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.util.LzLog;

import java.util.ArrayList;

import unnamed.StringDecoder;

public class ModifyGridSample extends CFrame implements  CToggleButton.OnToggleListener, CModifyGrid.OnGridModifyListener{

	public CButton				btn1, btn2, btn3;
	public CToggleButton		toggle;

	public CModifyGrid			grid;
	public CModifyGrid			grid2;
	public LzModifyListView	list;

	/**
	 * Backing items for the list. The list's view callbacks read their text from here by position
	 * rather than from the item argument they receive.
	 */
	public ArrayList<ModifyTableItem>		arrData;

	public ModifyGridSample(Context context)
	{
		super(context);

		setClickable(true);
		setBackgroundColor(Color.WHITE);

		btn1= new CButton(getContext());
		btn1.setRect(10, 10, 150, 70);
		btn1.setCompText(StringDecoder.decode(new byte[]{}, 822399066, 670594894, 805487090, 280784299, false));
		btn1.setOnClickListener(this);
		addView(btn1);

		btn2= new CButton(getContext());
		btn2.setRect(170, 10, 150, 70);
		btn2.setCompText(StringDecoder.decode(-354177780, -1062890371, new byte[]{}, 1531150335, 1424708868, false));
		btn2.setOnClickListener(this);
		addView(btn2);

		btn3= new CButton(getContext());
		btn3.setRect(330, 10, 150, 70);
		btn3.setCompText(StringDecoder.decode(-1102473555, new byte[]{}, -1490622411, -22074292, false));
		btn3.setOnClickListener(this);
		addView(btn3);

		toggle= new CToggleButton(getContext());
		toggle.setRect(480, 10, 150, 70);
        toggle.setTextList(new String[]{});
		toggle.setOnToggleListener(this);
		addView(toggle);

		// These must run before the visibility calls below, which dereference grid2 and list.
		// Since all three views share one rectangle, only grid is left visible at start.
		initGrid();
		initGrid2();
		initList();

		// init
		grid2.setVisible(false);
		list.setVisible(false);
	}

	private void initGrid(){

		grid= new CModifyGrid(getContext());
		grid.setRect(10, 100, 700, 1000);
		addView(grid);

		ModifyGridParam param= new ModifyGridParam();
		{
			// One header column and one cell column, matching the single entries in the width,
			// title, type and line arrays below.
			int				nHeaderColIndex= 1;
			int				nCellColIndex= 1;
			int[]			arrColWidth= new int[]{300};
			String[]		arrHeaderTitle= new String[]{StringDecoder.decode(611948744, new byte[0], -23509621, -873312587, -1254258514, false)};
			int[]			arrHeaderType= new int[]{0};
			int[]			arrCellType= new int[]{0};

			boolean			arrCellColLine[]= new boolean[]{false};
			boolean			arrCellRowLine[]= new boolean[]{false};

			param.nHeaderColIndex= nHeaderColIndex;
			param.nCellColIndex= nCellColIndex;
			param.arrColWidth= arrColWidth;
			param.arrHeaderTitle= arrHeaderTitle;
			param.arrHeaderType= arrHeaderType;
			param.arrCellType= arrCellType;
			param.arrCellColLine= arrCellColLine;
			param.arrCellRowLine= arrCellRowLine;

			param.bHorizontalScroll= true;
			param.isUseHeader = false;
			param.nCellHeight = 80;

			param.nFixColCnt= 0;
			param.nFixRowCnt= 0;
			param.nRowBColorOdd= Color.WHITE;
			param.nRowBColorEven= Color.WHITE;
		}

		{
			param.bUseLeftBtn= true;
			param.bUseBtnModify= true;
			param.bUseDrag= true;

			param.nLeftSize = 70;
			param.nDragSize = 40;
			param.nEditBtnSize = 110;

			// drawable resource ids
			param.nResRowDrag= 187;
			param.nResBtnLeft1= 186;
			param.nResBtnLeft2= 185;
			param.nResBtnModify= 184;
			param.nResBtnDelete= 183;
		}

		// Parameters are applied before the data, the same order initGrid2 uses.
		grid.setGridParam(param);

		ArrayList<String[]> mArrInfo= new ArrayList<String[]>();
		// Each of the 100 rows is a one-element array holding the decoded prefix followed by the
		// row number, so row 7 ends in "7".
		for(int i= 0; i < 100; i++){
			mArrInfo.add(new String[]{StringDecoder.decode(-1676854335, -1575521769, new byte[]{}, 196494217, 1053156147, false) + i + ""});
		}

		grid.setGridData(mArrInfo);

		grid.setOnGridModifyListener(this);
		// Row taps only log the tapped row index.
		grid.setOnGridRowSelListener(new CBaseGrid.OnGridRowSelListener() {
			@Override
			public void onItemClick(CBaseGrid grid, View view, int row, long id) {
				LzLog.D_DEF(StringDecoder.decode(370527812, new byte[]{}, -1978411595, false) + row + "");
			}
		});

	}

	private void initGrid2(){

		grid2= new CModifyGrid(getContext());
		grid2.setRect(10, 100, 700, 1000);
		addView(grid2);

		ModifyGridParam param= new ModifyGridParam();
		{
			// Three header columns match the three widths and titles. Four cell columns match the
			// four text sizes, the line flags and the four merge rectangles. The cell type, align
			// and colour arrays are left empty.
			int				nHeaderColIndex= 3;
			int				nCellColIndex= 4;
			int[]			arrColWidth= new int[]{160,120,120};
			String[]		arrHeaderTitle= new String[]{StringDecoder.decode(611948744, new byte[0], -23509621, -873312587, -1254258514, false), StringDecoder.decode(611948744, new byte[0], -23509621, -873312587, -1254258514, false), StringDecoder.decode(611948744, new byte[0], -23509621, -873312587, -1254258514, false)};
			int[]			arrHeaderType= new int[]{0,0,0};
			int[]			arrCellType= new int[]{};
			int[]			arrCellAlign= new int[]{};
			int[]			arrCellTextSize= new int[]{14,14,14,14};
			int[]			arrCellTextColor= new int[]{};

			boolean			arrCellColLine[]= new boolean[]{false,false,false,false};
			boolean			arrCellRowLine[]= new boolean[]{false,false,false,false};

			param.nHeaderColIndex= nHeaderColIndex;
			param.nCellColIndex= nCellColIndex;
			param.arrColWidth= arrColWidth;
			param.arrHeaderTitle= arrHeaderTitle;
			param.arrHeaderType= arrHeaderType;
			param.arrCellType= arrCellType;
			param.arrCellAlign= arrCellAlign;
			param.arrCellTextSize= arrCellTextSize;
			param.arrCellTextColor= arrCellTextColor;
			param.arrCellColLine= arrCellColLine;
			param.arrCellRowLine= arrCellRowLine;

			param.bHorizontalScroll= true;
			param.isUseHeader= false;
			param.nCellHeight= 110;

			param.nFixColCnt= 0;
			param.nFixRowCnt= 0;
			param.nRowBColorOdd= Color.WHITE;
			param.nRowBColorEven= Color.WHITE;
		}

		{
			param.bUseLeftBtn= true;
			param.bUseBtnModify= true;
			param.bUseDrag= true;

			param.nLeftSize = 80;
			param.nDragSize = 50;
			param.nEditBtnSize = 110;

			// drawable resource ids
			param.nResRowDrag= 187;
			param.nResBtnLeft1= 186;
			param.nResBtnLeft2= 185;
			param.nResBtnModify= 184;
			param.nResBtnDelete= 183;
		}

		// Each row gives left, top, width and height in the units of arrColWidth and nCellHeight.
		// Rectangle 0 fills the first column's full 110 height. Rectangles 1 and 2 sit side by
		// side on the top half, at 160 and 160+120=280. Rectangle 3 spans both right columns
		// (120+120=240) on the lower half, since 55+55 fills the 110 row.
		int[][] rectInfo= new int[4][4];
		rectInfo[0][0]= 0;			rectInfo[0][1]= 0;			rectInfo[0][2]= 160;		rectInfo[0][3]= 110;
		rectInfo[1][0]= 160;		rectInfo[1][1]= 0;			rectInfo[1][2]= 120;		rectInfo[1][3]= 55;
		rectInfo[2][0]= 280;		rectInfo[2][1]= 0;			rectInfo[2][2]= 120;		rectInfo[2][3]= 55;
		rectInfo[3][0]= 160;		rectInfo[3][1]= 55;			rectInfo[3][2]= 240;		rectInfo[3][3]= 55;

		param.arrMergeCellRect= rectInfo;
		grid2.setGridParam(param);

		// Eight rows, some given no values and the rest four values, one per merged rectangle in
		// the order above.
		ArrayList<String[]> mArrInfo= new ArrayList<String[]>();

		{
			String[] columns= new String[]{};
			mArrInfo.add(columns);
		}
		{
			String[] columns= new String[]{};
			mArrInfo.add(columns);
		}
		{
			String[] columns= new String[]{StringDecoder.decode(667759707, 261501500, new byte[]{}, false), StringDecoder.decode(1656067467, 994595098, new byte[]{}, false), StringDecoder.decode(596582798, new byte[]{}, 453992842, 1705730922, 168707193, false), StringDecoder.decode(611948744, new byte[0], -23509621, -873312587, -1254258514, false)};
			mArrInfo.add(columns);
		}
		{
			String[] columns= new String[]{};
			mArrInfo.add(columns);
		}
		{
			String[] columns= new String[]{StringDecoder.decode(31742865, -873892063, -4992483, new byte[]{}, false), StringDecoder.decode(1656067467, 994595098, new byte[]{}, false), StringDecoder.decode(1099575375, new byte[]{}, 1923965928, -1820761143, false), StringDecoder.decode(611948744, new byte[0], -23509621, -873312587, -1254258514, false)};
			mArrInfo.add(columns);
		}
		{
			String[] columns= new String[]{StringDecoder.decode(new byte[]{}, 724057156, -1317680916, -1240247557, 650847147, false), StringDecoder.decode(611948744, new byte[0], -23509621, -873312587, -1254258514, false), StringDecoder.decode(1745571657, new byte[]{}, 1930454827, 974208169, 1840458756, false), StringDecoder.decode(-296997100, new byte[]{}, -744675020, -1566647748, false)};
			mArrInfo.add(columns);
		}
		{
			String[] columns= new String[]{StringDecoder.decode(1618847258, new byte[]{}, 366952963, 747976742, -766628907, false), StringDecoder.decode(611948744, new byte[0], -23509621, -873312587, -1254258514, false), StringDecoder.decode(424179689, new byte[]{}, -1547723674, -674238985, false), StringDecoder.decode(611948744, new byte[0], -23509621, -873312587, -1254258514, false)};
			mArrInfo.add(columns);
		}
		{
			String[] columns= new String[]{};
			mArrInfo.add(columns);
		}

		// drawable resource ids, one per row
		ArrayList<Integer>	mArrImageRes= new ArrayList<Integer>();
		// Eight ids, one for each of the eight rows added above, in the same order.
		mArrImageRes.add(147);
		mArrImageRes.add(147);
		mArrImageRes.add(147);
		mArrImageRes.add(148);
		mArrImageRes.add(148);
		mArrImageRes.add(149);
		mArrImageRes.add(150);
		mArrImageRes.add(147);
		grid2.setImageResList(0, mArrImageRes);

		grid2.setGridData(mArrInfo);
	}

	private void initList(){
		// Items use the same decoded prefix as the first grid's rows; the string is stored in the
		// item's data field and read back by cast in the callbacks below.
		arrData= new ArrayList<ModifyTableItem>();
		for(int i= 0; i < 100; i++){
			arrData.add(new ModifyTableItem(StringDecoder.decode(-1676854335, -1575521769, new byte[]{}, 196494217, 1053156147, false) + i));
		}

		list= new LzModifyListView(getContext());
		list.setRect(10, 100, 700, 1000);
		// rethrow hands any throwable from setItem upward unchanged, without wrapping, even a
		// checked one. The leading throw only satisfies the compiler, because rethrow itself never
		// returns.
		try {
			list.setItem(arrData);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
		list.setDragSize(40);
		addView(list);

		list.setOnEditListListener(new LzModifyListView.OnEditListListener() {
			@Override
			public void onClickModityGridBtn(int nIconIndex, int nPos) {

			}

			@Override
			public View createDragView(int position, ModifyTableItem item) {
				// Builds a fresh label for the row being dragged, with the text of the arrData
				// entry at that position.
				CLabel label= new CLabel(getContext());
				label.setCompText((String) arrData.get(position).data);
				return label;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent, ModifyTableItem item) {
				CLabel label;
				// Reuses the recycled row view when one is given; the cast assumes it was made by
				// this method as a CLabel.
				if(convertView== null)
					label= new CLabel(getContext());
				else
					label= (CLabel)convertView;

				label.setCompText((String) arrData.get(position).data);
				return label;
			}

			@Override
			public void onChangedListByDrag(int fromPosition, int toPosition) {

			}

			@Override
			public void onChengedList(ArrayList<ModifyTableItem> arrItem, int pos, int gap_pos) {

			}
		});

	}

	@Override
	public void onChengedList(CBaseGrid grid, int nPos, int gapPos) {

		// Logs the changed position and the gap value, joined by decoded separator text.
		LzLog.V_DEF(StringDecoder.decode(-1475404673, -795741181, -1802517771, new byte[]{}, false) + nPos + StringDecoder.decode(1405259601, new byte[]{}, 69822715, false) + gapPos);


	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		// Buttons are matched by identity of the clicked view. A click on any other view only
		// reaches the superclass handler above.
		if(v.equals(btn1)){
			grid.setVisible(true);
			grid2.setVisible(false);
			list.setVisible(false);

			// Toggle index 0 turns modify mode on; any other index turns it off. Reloading
			// afterwards redraws the grid in the new mode.
			grid.setModifyMode(toggle.getSelectedIndex() == 0);

			grid.reloadGrid();
		}
		else if(v.equals(btn2)){
			grid.setVisible(false);
			grid2.setVisible(true);
			list.setVisible(false);

			grid2.setModifyMode(toggle.getSelectedIndex() == 0);

			grid2.reloadGrid();
		}
		else if(v.equals(btn3)){
			grid.setVisible(false);
			grid2.setVisible(false);
			list.setVisible(true);

			// The list has no modify mode, so the toggle is not consulted here; it is only
			// refreshed.
			list.notifyDataSetChanged();
		}
	}

	@Override
	public void onClickModityGridBtn(CModifyGrid grid, int nIconNum, int nPos) {
		// Logs the tapped icon number and the row position, joined by the same separator used in
		// onChengedList.
		LzLog.V_DEF(StringDecoder.decode(185216550, -229877680, new byte[]{}, false) + nIconNum + StringDecoder.decode(1405259601, new byte[]{}, 69822715, false) + nPos);
	}

	@Override
	public void onToggle(CToggleButton b, int nSelected) {

		// Only the visible grid is updated, with grid checked first. When the list is showing,
		// neither grid changes; the mode is applied on the next button press through onClick
		// instead.
		if(grid.getVisible() == true) {
			grid.setModifyMode(nSelected == 0);
		}else if( grid2.getVisible() == true ){
			grid2.setModifyMode(nSelected == 0);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
