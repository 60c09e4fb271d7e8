/*
 * Builds a white screen with four buttons across the top and three grids stacked in one shared
 * rectangle below them. Each grid gets its own configuration and data when the frame is
 * constructed. The first three buttons choose which grid is visible. The fourth button runs
 * check-column queries on the first grid and alternates that grid's check column on each press.
 * Each grid reports taps back to this frame, which sets up one shared detail-link popup for that
 * grid and shows it. The constructor must create all three grids before the init methods run,
 * because those methods write straight into the grid fields.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.prilevio.app.R;
import com.prilevio.app.component.Common.BaseGridParam;
import com.prilevio.app.component.Common.DetailLinkPopupParam;
import com.prilevio.app.component.Complex.CBaseGrid;
import com.prilevio.app.component.Complex.CDetailLinkPopup;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;

import java.util.ArrayList;
import java.util.Random;

import static unnamed.StringDecoder.*;

//==============================================================
//
//			그리드 테스트 Sample
//		Base Grid, Grid Merge Header, Various Cell, Detail Link
//
//
//==============================================================

public class BaseGridSample extends CFrame implements View.OnClickListener, CBaseGrid.OnGridRowSelInfoListener {
	/**
	 * Public constant computed once when the class is initialized, not once per instance.
	 */
	public final static String SIGN = decodeString1(1469127370, -598516818, new byte[]{}, 722390042, false);

	public CButton		btn1;
	public CButton	btn2;
	public CButton		btn3;	
	public CButton btnFuntion;
	
	public CBaseGrid grid1;
	public CBaseGrid grid2;
	public CBaseGrid grid3;
	
	public CDetailLinkPopup deLinkPopup;

	/**
	 * Order matters here: initGrid1 to initGrid3 use grid1 to grid3, so each grid is constructed,
	 * sized and added before any init call. Listeners are attached only after every grid holds its
	 * param and data.
	 */
	public BaseGridSample(Context context) {
		super(context);
		
		// A clickable view consumes touch events, so taps on empty parts of this frame are not
		// passed to views underneath it.
		setClickable(true);
		setBackgroundColor(Color.WHITE);
		
		// The four buttons share one 180 by 70 size and step 200 along x (0, 200, 400, 600),
		// leaving a 20 gap between neighbours. All of them send clicks to onClick here.
		btn1 = new CButton(getContext());
		btn1.setOnClickListener(this);
		btn1.setText(decodeString1(-997934087, 948721865, new byte[]{}, -2113326167, false));
		btn1.setRect(0, 0, 180, 70);
		addView(btn1);

		btn2 = new CButton(getContext());
		btn2.setOnClickListener(this);
		btn2.setText(decodeString2(542624468, new byte[]{}, 684490025, -330973225, 235984224, false));
		btn2.setRect(200, 0, 180, 70);
		addView(btn2);	
		
		btn3 = new CButton(getContext());
		btn3.setOnClickListener(this);
		btn3.setText(decodeString2(-107088732, new byte[]{}, 1032351422, 1413076863, 1715990468, false));
		btn3.setRect(400, 0, 180, 70);
		addView(btn3);
		
		btnFuntion = new CButton(getContext());
		btnFuntion.setOnClickListener(this);
		btnFuntion.setText(decodeString3(384282123, 49201145, new byte[]{}, false));
		btnFuntion.setRect(600, 0, 180, 70);
		addView(btnFuntion);						
		
		// All three grids get the same rect starting at y 100, just below the 70-high button row.
		// They overlap exactly, so only setVisible decides which one is seen.
		grid1 = new CBaseGrid();
		grid1.initComponent(-1, -1);
		grid1.setRect(0, 100, -1, 1000);
		addView(grid1);
		
		grid2 = new CBaseGrid();
		grid2.initComponent(-1, -1);
		grid2.setRect(0, 100, -1, 1000);
		addView(grid2);
		// Hidden at start, so the screen opens in the same state that pressing btn1 produces.
		grid2.setVisible(false);
		
		grid3 = new CBaseGrid();
		grid3.initComponent(-1, -1);
		grid3.setRect(0, 100, -1, 1000);
		addView(grid3);
		grid3.setVisible(false);
		
		initGrid1();
		initGrid2();
		initGrid3();		
		
		// One listener serves all three grids; onItemClickInfo tells them apart by comparing the
		// reporting grid against these fields.
		grid1.setOnGridRowSelInfoListener(this);
		grid2.setOnGridRowSelInfoListener(this);
		grid3.setOnGridRowSelInfoListener(this);
		
		grid1.setUseDetailLinkEvent(true);
		grid2.setUseDetailLinkEvent(true);
		grid3.setUseDetailLinkEvent(true);
		
		//Detail Link Popup
		deLinkPopup = new CDetailLinkPopup(getContext());
		// A single popup instance is reused for every grid; its type and title are set again on
		// each tap before it is shown.
		deLinkPopup.setRect(0, 0, -1, -1);
		
		// The popup gets a freshly constructed param object; no fields are changed on it here.
		DetailLinkPopupParam param = new DetailLinkPopupParam();
		deLinkPopup.setDetailLinkPopupParam(param);
	}
	
	//Grid 1 Setting
	private void initGrid1() {
		// Sets up grid1 with seven header and cell columns, sort images on two header columns, one
		// fixed column and three fixed rows. It then loads 500 generated rows, a single image, a
		// per-row image list and initial check data.
		BaseGridParam param;
		
		// 1) column count와 String Array로 Header 생성
		String[] arrHeader = {                  };
	      
		// 2) Header 정렬 타입 및 이미지 사이즈 Set
		int[][] arrHeaderImg = {
					{ },
		  			{ -1,3,4 },
		  			{ 1,3,4 },
		  			{  },  
		  			{  },
		  			{  },
		  			{  } };
		// This table lines up row by row with arrHeaderImg. Only header columns 1 and 2 have
		// sort-image entries, and those same two rows are the only ones given a 16 by 14 size.
		int[][] arrHeaderImgSize = {
					{ },
		  			{ 16,14 },
		  			{ 16,14 },
		  			{  },  
		  			{  },
		  			{  },
		  			{  } };
      
		// Header and cell column counts are both 7, the same as the seven rows of each sort-image
		// table and the seven formatter entries below.
		param = new BaseGridParam();
		param.nHeaderColIndex = 7;
		param.nCellColIndex = 7;
		
		param.arrColWidth = new int[] {          };   // )1 column count와 column width로 Header 생성
      
		param.arrHeaderTitle = arrHeader;			// )1 column count와 String Array로 Header 생성

		param.arrHeaderType = new int[]{			// Header Type
						     };

		param.arrCellType = new int[]{ 
			     };

		// All seven cell columns use the same formatter value, 68.
		int[] formatterArr = {
						68,
						68,
						68,
						68,
						68,
						68,		
						68 };
		param.arrCellFomatter = formatterArr;		// 2) Cell 형태 Set
            
		param.arrSortImage = arrHeaderImg;			// )2 Header Align
		param.arrSortImageSize = arrHeaderImgSize;	// )2 Header Image의 Size
		param.arrSortImageAlign = new int[] {};     // )2 Header Sort Image Align

		// )3 전체 가로 스크롤을 위한 설정 값
		param.bHorizontalScroll = true;
		
		// )4 Cell 배경색상을 선택시키기(클릭됬을때)
		param.nSelEffectColor = Color.YELLOW;
		
		// )5 Fix Column Count
		param.nFixColCnt = 1;
		param.nFixRowCnt = 3;		

		// 이미지의 Size를 Set
		int[][] arrImageSize = new int[7][2];
		// Only row 2 of the 7 by 2 table is set, to 100 by 60; every other row keeps Java's
		// default of 0 for both values. Column 2 is also the column that receives the per-row
		// image list further down.
		arrImageSize[2+0][0] = 100; 	arrImageSize[2+0][1] = 60;
		param.arrImageSize = arrImageSize;
		
		// The param is applied before any data is loaded, the same order initGrid3 follows.
		grid1.setGridParam(param);	
		
		// Data Setting	
		// @ Data Setting을, ArrayList를 이용하여서 설정하기
		Random rand = new Random();
		// Each of the 500 rows is a fresh 13-string array, so no two rows share storage.
		ArrayList<String[]> list = new ArrayList<String[]>();	
		for (int row = 0; row < 500; row++) {
			String[] arrTmp = new String[13];
			
			for (int col = 0; col < 13; col++) {
				// Column 0 and the default branch (columns 1 to 3) vary by row. Columns 4 to 12
				// each take a string from the same decode call in every row.
				switch (col) {
				case 0:
					// Column 0 appends the row index to a fixed prefix, so row 37 ends in 37 and
					// every first cell is distinct.
					arrTmp[col] = new StringBuilder().append(decodeString1(-1588931515, -1801520192, new byte[]{}, 1834414910, false)).append(row).toString();
					break;
				case 4:
					arrTmp[col] = decodeString4(new byte[]{}, 1019667619, 1049832873, -1874682253, false);
					break;
				case 5:
					arrTmp[col] = decodeString2(1453270222, new byte[]{}, 1570729417, 2016747647, 1124204097, false);
					break;
				case 6:
					arrTmp[col] = decodeString11(-1314978947, -1282601583, -650854765, -1638188532, new byte[]{}, false);
					break;
				case 7:
					arrTmp[col] = decodeString9(-899877460, -1317411977, new byte[]{}, 1880612828, 364763999, false);
					break;	
				case 8:
					arrTmp[col] = decodeString4(new byte[]{}, -55979816, -1353982949, -1980514175, false); 
					break;					
				case 9:
					arrTmp[col] = decodeString9(716538162, 1451721837, new byte[]{}, -415958105, -371334078, false);
					break;							
				case 10:
					arrTmp[col] = decodeString10(1062764489, 1363550208, -1243223473, new byte[]{}, -1661280245, false) ;
					break;
				case 11:
					arrTmp[col] = decodeString8(new byte[]{}, 406835602, 120779636, 1657490125, -1172264680, false);
					break;
				case 12:
					// Column 12 uses the same decode call that starts the default branch, with no
					// number appended.
					arrTmp[col] = decodeString3(-992787432, 
							1499371611, new byte[0],false);
					break;
				default:
					// Columns 1, 2 and 3 append rand.nextInt(1000) * 100, a multiple of 100 from 0
					// to 99900; a draw of 123 appends 12300. The Random is unseeded, so these
					// values differ on every run.
					arrTmp[col] = new StringBuilder().append(decodeString3(-992787432, 
							1499371611, new byte[0],false)).append(rand.nextInt(1000) * 100).toString();
					break;
				}
			}
			
			// After the column loop, rows 0, 4, 6, 8 and 9 replace the random column 2 value with
			// a fixed string. The checks are separate ifs on distinct row numbers, so at most one
			// fires for any row.
			if (row == 0) {
				arrTmp[2] = decodeString8(new byte[]{}, -319788610, 2011836227, -2120660908, -940368448, false);
			} 
			
			if (row == 4) {
				arrTmp[2] = decodeString5(1977997171, new byte[]{}, 1010075331, 667426286, false);
			} 		

			if (row == 6) {
				arrTmp[2] = decodeString6(1359980720, new byte[]{}, -413131101, false);
			} 							
			
			if (row == 8) {
				arrTmp[2] = decodeString6(839714779, new byte[]{}, 920772574, false);
			}							
			if (row == 9) {
				arrTmp[2] = decodeString7(-1201086495, -1139870892, 1063105361, new byte[]{}, false);
			}
			
			// The list grows in row order, so list index equals the row number used above.
			list.add(arrTmp);
		}
		
		grid1.setGridData(list);

		// Attaches one image resource through the single-resource call, unlike the per-row list
		// built next.
		grid1.setImageResData(1, 5, R.drawable.icon);  
		
		// One entry per data row, 500 in all, each the same drawable, handed to grid1 as a list
		// for column 2.
		ArrayList<Integer> list2 = new ArrayList<Integer>();	
		for(int i = 0; i< 500; i++) {
			int resId = R.drawable.c_tabbtn_enable3;
			list2.add(resId);
		}
		grid1.setImageResList(2, list2);
		
		// Sets the starting check data for grid1; onClick later changes the check column through
		// setCheckColumn.
		grid1.setCheckData(2, 0, 1);
	}
	
	/**
	 * Sets up grid2 as a four-header grid whose twelve cells are laid out by explicit merge
	 * rectangles inside an 80-high row. Each cell also gets a visibility flag, line flags and a
	 * default text, and the grid gets one grade-image info row. Its rows come from a single
	 * concatenated byte payload through setNetworkData rather than setGridData.
	 */
	private void initGrid2() {
		BaseGridParam param = null;
		
		int[] arrColWidth = {     };

		String[] arrHeader = {
		  		};			
		int[] arrHeaderType = {
		  		};

		// The four header style arrays each hold one value per header, which matches
		// nHeaderColIndex 4: background 0, align 1, text size 14 and white text for every header.
		int[] arrHeaderBColor = {
									0, 0, 0, 0, 
								};
      
		int[] arrHeaderAlign = { 
					1, 1, 1, 1,
				};
      		 	
		int[] arrHeaderTxtSize = {
				14, 14, 14, 14
				};

		int[] arrHeaderTxtColor = {
				Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE
		     	};

		int[] arrCellType = {};
		int[] arrCellAlign = {};
		int[] arrCellTxtSize = {};
		int[] arrCellTxtColor = {};
		
		int[] nCellFormatterArr = {};
		int[] nCellPointNumArr = {};
		
		// Twelve flags in each array, one per cell index 0 to 11, set separately for column lines
		// and row lines.
		boolean[] bCcolLineVisible = { 
				false, false, true, true, true, false, true, false, true, true, true, false
				};
		boolean[] bCrowLineVisible = {
				false, true, true, true, false, true, true, false, true, false, true, false
				};
		
		// Twelve entries, one per cell index; this array is assigned to arrCellDefaultText further
		// down. Index 2 uses a different decode call from the other eleven.
		String[] arrHeaderDefaultText = {
				decodeString3(-992787432, 1499371611, new byte[0], false),
				decodeString3(-992787432, 1499371611, new byte[0], false),
				decodeString4(new byte[]{}, 674113398, 1519186670, 1883435174, false),
				decodeString3(-992787432, 1499371611, new byte[0], false),
				decodeString3(-992787432, 1499371611, new byte[0], false),
				decodeString3(-992787432, 1499371611, new byte[0], false),
				decodeString3(-992787432, 1499371611, new byte[0], false),
				decodeString3(-992787432, 1499371611, new byte[0], false),
				decodeString3(-992787432, 1499371611, new byte[0], false),
				decodeString3(-992787432, 1499371611, new byte[0], false),
				decodeString3(-992787432, 1499371611, new byte[0], false),
				decodeString3(-992787432, 1499371611, new byte[0], false),			
		};
		
		// @ Header 를 Merge 하기
		int[][] arrMergeHeader = new int[4][4];
		// y is a running x offset: each merged header starts where the previous one ended and is
		// as wide as its column. Every header sits at y 0 and is 60 high, matching nHeaderHeight.
		// With widths w0 to w3, header 2 starts at w0 + w1.
		int y = 0;
		for(int i = 0; i < 4; i++) {
			arrMergeHeader[i][0] = y;  //x pos
			arrMergeHeader[i][1] = 0;  //y pos
			arrMergeHeader[i][2] = arrColWidth[i]; //Width
			arrMergeHeader[i][3] = 60; //Height
			y += arrColWidth[i];
		}
		  
		// @ Cell 를 Merge 하기
		/**
		 * 다수의 Cell을 Merge 하는 예제
		 */
		int[][] arrMergeCell = new int[12][4];
		// Each row is x, y, width, height inside one 80-high cell row (nCellHeight 80). Cells 0
		// and 1 stack in the 40-wide left strip at y 0 and 40. Cell 2 spans 40 to 220 and cell 3
		// spans 220 to 380, both full height. Cell 4 covers the top half from 380 to 530, with
		// cell 5 (380 to 420) and cell 6 (420 to 530) under it. Cell 10 fills 530 to 720.
		arrMergeCell[0][0] = 0;  arrMergeCell[0][1] = 0;  arrMergeCell[0][2] = 40;  arrMergeCell[0][3] = 40;
		arrMergeCell[1][0] = 0;  arrMergeCell[1][1] = 40; arrMergeCell[1][2] = 40;  arrMergeCell[1][3] = 40;
		arrMergeCell[2][0] = 40; arrMergeCell[2][1] = 0;  arrMergeCell[2][2] = 180; arrMergeCell[2][3] = 80;
		arrMergeCell[3][0] = 220;arrMergeCell[3][1] = 0;  arrMergeCell[3][2] = 160; arrMergeCell[3][3] = 80;
		arrMergeCell[4][0] = 380;arrMergeCell[4][1] = 0;  arrMergeCell[4][2] = 150; arrMergeCell[4][3] = 40;
		arrMergeCell[5][0] = 380;arrMergeCell[5][1] = 40; arrMergeCell[5][2] = 40;  arrMergeCell[5][3] = 40;
		arrMergeCell[6][0] = 420;arrMergeCell[6][1] = 40; arrMergeCell[6][2] = 110; arrMergeCell[6][3] = 40;
		// Rows 7, 8 and 9 are set to all zeros, and row 11 stays zero by array default; these four
		// are exactly the indices whose arrCellToggleState entry is false.
		arrMergeCell[7][0] = 0;  arrMergeCell[7][1] = 0;  arrMergeCell[7][2] = 0;   arrMergeCell[7][3] = 0;
		arrMergeCell[8][0] = 0;  arrMergeCell[8][1] = 0;  arrMergeCell[8][2] = 0;   arrMergeCell[8][3] = 0;
		arrMergeCell[9][0] = 0;  arrMergeCell[9][1] = 0;  arrMergeCell[9][2] = 0;   arrMergeCell[9][3] = 0;
		arrMergeCell[10][0] = 530;arrMergeCell[10][1] = 0;arrMergeCell[10][2] = 190;arrMergeCell[10][3] = 80;
		

		// @@ 그리드의 Grade Image 에 대한 Size 를 Set 함
		int[][] arrGradeImageSize = new int[12][2];
		// Only rows 0 and 1 get a 25 by 25 size; the other ten stay 0 by 0.
		arrGradeImageSize[0][0] = 25; 	arrGradeImageSize[0][1] = 25;
		arrGradeImageSize[1][0] = 25; 	arrGradeImageSize[1][1] = 25;	

		// Ten decoded values that make up the single grade-image info row added to gidcList below.
		String[] arrGIDCInfoData = {
				decodeString9(1467364073,
						255630257, new byte[]{},	-751562656, -1933875531, false),
				decodeString6(-288339381, new byte[]{},	1628340927, false), 
				decodeString2(137318036, new byte[]{},	-1281996447, -531201272, -861334466, false),
				decodeString3(429947435,
						1302634109, new byte[]{},	false),
				decodeString6(86257017, new byte[]{},	-1336757131, false),
				decodeString2(467613612, new byte[]{},	1779496797, 236049554, -82186802, false),
				decodeString12(new byte[]{}, -600288096, 117519504, false),
				decodeString5(-317645582, new byte[]{},	1249761566, -1602091860, false),
				decodeString1(-177860625, 210908440, new byte[]{}, -1637140728, false),
				decodeString5(-1340211495, new byte[]{},	-1527075969, -752356709, false),
		};
		 	
		param = new BaseGridParam();
      
		// )1 column count와 String Array로 Header 생성
		param.nHeaderColIndex = 4;
		param.nCellColIndex = 11;
		
		// )2 colume width Set
		param.arrColWidth = arrColWidth;
		param.arrHeaderTitle = arrHeader;
		
        // @ Merge 할 Header 만큼 생성
		param.arrMergeHeaderRect = arrMergeHeader;
		
		// @ Merge 할 Cell 만큼 생성
		param.arrMergeCellRect = arrMergeCell;
		
		// @ Header에 Cell 을 위치 시킬때, Cell을 위치시킬 Header 의 index Set
		int[] arrCellIndexInHeader = {
													0, 0, 0, 1, 2, 2, 2, 2, 2, 2, 3, 0
												};
		// Maps each of the twelve cells to a header: cells 0 to 2 and 11 go under header 0, cell 3
		// under header 1, cells 4 to 9 under header 2, and cell 10 under header 3.
		param.arrCellIndexInHeader = arrCellIndexInHeader;
		
		// @ Cell 의 Visible 값의 초기값 Set
		boolean[] arrCellToggleState = {
													true, true, true, true, true, true, true, false, false, false, true, false
												};
		// Cells 7, 8, 9 and 11 start hidden; the other eight start visible.
		param.arrCellToggleState = arrCellToggleState;
				
		// )3 Fix Column Count
		param.nFixColCnt = 0;
		param.nFixRowCnt = 0;

		// 3-5) Header 정보 Set
		param.nHeaderHeight = 60;
		param.arrHeaderType = arrHeaderType;
		param.arrHeaderBackColor = arrHeaderBColor;		
		param.arrHeaderAlign = arrHeaderAlign;
		param.arrHeaderTextSize = arrHeaderTxtSize;		// Header 의 폰트 사이즈	 	
		param.arrHeaderTextColor = arrHeaderTxtColor;
		param.isUseHeader = true;
		
		// @@ Cell 정보 Set
		param.nCellHeight = 80;
		param.arrCellType = arrCellType;					// Cell의 형태를 결정짓는 Type
		param.arrCellAlign = arrCellAlign;					// Cell text 의 정렬 형태
		param.arrCellTextSize = arrCellTxtSize;		// Cell Text 의 폰트 사이즈
		param.arrCellTextColor = arrCellTxtColor;			// Cell text 의 컬러
		// Index 2 is the only cell marked false here; it is also the one cell with a distinct
		// default text.
		param.arrCellUseNetworkData = new boolean[]{
							true, true, false, true, true, 
							true, true, true, true, true,
							true, true}; 
		param.arrCellFomatter = nCellFormatterArr;		// Cell 의 값을 표현할때 포멧 형태
		param.arrCellPointNum = nCellPointNumArr;			// Cell 의 값을 표현할때 소숫점의 Point 개수

		// @@ Column & Row Boundary Line 의 Visible 값 Set
		param.arrCellColLine = bCcolLineVisible;
		param.arrCellRowLine = bCrowLineVisible;
	
		param.arrCellDefaultText = arrHeaderDefaultText;
		
		// Boundary lines are grey 170; odd rows are white and even rows a lighter grey 220.
		param.nLineColor = Color.rgb(170, 170, 170);
		param.nRowMaxCnt = 0;
		
		param.bHorizontalScroll = true;
		param.nRowBColorOdd = Color.WHITE;
		param.nRowBColorEven = Color.rgb(220, 220, 220);

		// The selection effect is off for this grid, although nSelEffectColor is still assigned
		// below.
		param.isSelEffect = false;
		
		// 이미지 size 설정
		param.arrImageSize = arrGradeImageSize;

		// ***** Grade Image 가 있을 경우 ****** 
		int count = 1;
		
		// nGIDCCount is kept equal to the number of arrays in gidcList; here both are 1.
		param.nGIDCCount = count;
		ArrayList<String[]> gidcList = new ArrayList<String[]>();
		gidcList.add(arrGIDCInfoData);
		param.arrGIDCInfo = gidcList;
		// *************************************************	
		
		param.nSelEffectColor = Color.YELLOW;
		
		// The param is set before the payload is loaded, the same param-then-data order the other
		// two grids use.
		grid2.setGridParam(param);
		
		// The payload is one string built by appending many decoded pieces in a fixed order,
		// several of them repeated. The order and the repeats are part of the data, so reordering
		// the appends changes what grid2 receives.
		StringBuilder strInitData = new StringBuilder();
	        strInitData.append(decodeString3(-992787432, 1499371611, new byte[0], false));
	        strInitData.append(decodeString11(255661290, 1478699121, -329924248, -1150094575, new byte[]{}, false));
	        strInitData.append(decodeString1(631028739, -648352270, new byte[]{}, 2009515691, false));
	        strInitData.append(decodeString7(-1165853375, 1677771758, -1117642510, new byte[]{}, false));
	        strInitData.append(decodeString12(new byte[]{}, -618981006, 1537517626, false));
	        strInitData.append(decodeString12(new byte[]{}, -618981006, 1537517626, false));
	        strInitData.append(decodeString6(14723643, new byte[]{}, -1771203681, false));
	        strInitData.append(decodeString10(-1603162862, -1202580732, 753137750, new byte[]{}, 489160560, false));
	        strInitData.append(decodeString4(new byte[]{}, 1124551865, -1015084629, -1145362707, false));
	        strInitData.append(decodeString1(631028739, -648352270, new byte[]{}, 2009515691, false));
	        strInitData.append(decodeString7(-672673977, -473290881, -366569339, new byte[]{}, false));
	        strInitData.append(decodeString1(631028739, -648352270, new byte[]{}, 2009515691, false));
	        strInitData.append(decodeString4(new byte[]{}, 1124551865, -1015084629, -1145362707, false));
	        strInitData.append(decodeString7(-672673977, -473290881, -366569339, new byte[]{}, false));
	        strInitData.append(decodeString5(-639138559, new byte[]{}, 99547140, -141278234, false));
	        strInitData.append(decodeString12(new byte[]{}, -618981006, 1537517626, false));
	        strInitData.append(decodeString3(-1910898693, 1513919616, new byte[]{}, false));
	        strInitData.append(decodeString3(-1910898693, 1513919616, new byte[]{}, false));
	        strInitData.append(decodeString10(827431269, -1976356711, 577650256, new byte[]{}, -1894734071, false));
	        strInitData.append(decodeString5(-62623390, new byte[]{}, -717627345, 1807701457, false));
	        strInitData.append(decodeString10(706608153, 812572600, 540810135, new byte[]{}, 1784758547, false));
	        strInitData.append(decodeString4(new byte[]{}, 997327657, 1616934189, -728503223, false));
	        strInitData.append(decodeString2(90926953, new byte[]{}, 534468231, -102456144, -402203801, false));
	        strInitData.append(decodeString4(new byte[]{}, 997327657, 1616934189, -728503223, false));
	        strInitData.append(decodeString10(706608153, 812572600, 540810135, new byte[]{}, 1784758547, false));
	        strInitData.append(decodeString2(90926953, new byte[]{}, 534468231, -102456144, -402203801, false));
	        strInitData.append(decodeString6(1670230450, new byte[]{}, 1278092950, false));
	        strInitData.append(decodeString3(-1910898693, 1513919616, new byte[]{}, false));
	        strInitData.append(decodeString5(-1811968748, new byte[]{}, 481556740, -597464619, false));
	        strInitData.append(decodeString5(-1811968748, new byte[]{}, 481556740, -597464619, false));
	        strInitData.append(decodeString5(-1129991366, new byte[]{}, -1427566443, -1985042380, false));
	        strInitData.append(decodeString11(-505187986, 31613677, 990897676, -1786254621, new byte[]{}, false));
	        strInitData.append(decodeString7(831261950, 1070129454, 1888428275, new byte[]{}, false));
	        strInitData.append(decodeString4(new byte[]{}, 997327657, 1616934189, -728503223, false));
	        strInitData.append(decodeString5(-567847596, new byte[]{}, -815887868, -232773000, false));
	        strInitData.append(decodeString4(new byte[]{}, 997327657, 1616934189, -728503223, false));
	        strInitData.append(decodeString7(831261950, 1070129454, 1888428275, new byte[]{}, false));
	        strInitData.append(decodeString5(-567847596, new byte[]{}, -815887868, -232773000, false));
	        strInitData.append(decodeString7(830268042, -1546229003, 1541730237, new byte[]{}, false));
	        strInitData.append(decodeString5(-1811968748, new byte[]{}, 481556740, -597464619, false));

		// String.getBytes() without a charset uses the platform default charset, so the bytes
		// depend on the runtime's default encoding.
		grid2.setNetworkData(strInitData.toString().getBytes());
	}
	
	/**
	 * Sets up grid3 with the header switched off and a 140-high cell row split into two bands by
	 * merge rectangles. Two of its ten cells share a position with a neighbour and start hidden.
	 * It then loads 50 rows.
	 */
	private void initGrid3() {
		BaseGridParam param = null;		
		
		// )2 column count와 column width로 Header 생성
		int[] arrColWidth = {      };
      
		/**
		 * 다수의 Header를 Merge 하는 예제
		 */
		int[][] arrMergeHeader = new int[7][4];
		// Header rects (x, y, width, height) form two 60-high bands. Rect 0 covers 0 to 200 at the
		// full 120 height, and rects 1 and 2 split 200 to 720 into two 260-wide halves. Rects 3 to
		// 6 divide the lower band into 130-wide pieces at 200, 330, 460 and 590, so each pair sits
		// exactly under one upper half.
		arrMergeHeader[0][0] = 0;  arrMergeHeader[0][1] = 0;  arrMergeHeader[0][2] = 200;  arrMergeHeader[0][3] = 120;
		arrMergeHeader[1][0] = 200;  arrMergeHeader[1][1] = 0;  arrMergeHeader[1][2] = 260;  arrMergeHeader[1][3] = 60;
		arrMergeHeader[2][0] = 460; arrMergeHeader[2][1] = 0;  arrMergeHeader[2][2] = 260; arrMergeHeader[2][3] = 60;
		arrMergeHeader[3][0] = 200;arrMergeHeader[3][1] = 60;  arrMergeHeader[3][2] = 130; arrMergeHeader[3][3] = 60;
		arrMergeHeader[4][0] = 330;arrMergeHeader[4][1] = 60;  arrMergeHeader[4][2] = 130; arrMergeHeader[4][3] = 60;
		arrMergeHeader[5][0] = 460;arrMergeHeader[5][1] = 60;  arrMergeHeader[5][2] = 130; arrMergeHeader[5][3] = 60;
		arrMergeHeader[6][0] = 590;arrMergeHeader[6][1] = 60;  arrMergeHeader[6][2] = 130; arrMergeHeader[6][3] = 60;

		/**
		 * 다수의 Cell을 Merge 하는 예제
		 */
		int[][] arrMergeCell = new int[10][4];
		// Cells 0 to 6 fill the top 80 of the 140-high row, and cells 7 to 9 fill the bottom 60
		// from y 80. The lower band splits 0 to 330, 330 to 590 and 590 to 720, the same 720 total
		// width as the top band.
		arrMergeCell[0][0] = 0;  arrMergeCell[0][1] = 0;  arrMergeCell[0][2] = 200;  arrMergeCell[0][3] = 80;
		arrMergeCell[1][0] = 200;  arrMergeCell[1][1] = 0;  arrMergeCell[1][2] = 130;  arrMergeCell[1][3] = 80;
		// Cell 2 repeats cell 1's rect and cell 4 repeats cell 3's. Those are the two cells whose
		// toggle state is false, so only one cell of each pair shows at start.
		arrMergeCell[2][0] = 200; arrMergeCell[2][1] = 0;  arrMergeCell[2][2] = 130; arrMergeCell[2][3] = 80;
		arrMergeCell[3][0] = 330;arrMergeCell[3][1] = 0;  arrMergeCell[3][2] = 130; arrMergeCell[3][3] = 80;
		arrMergeCell[4][0] = 330;arrMergeCell[4][1] = 0;  arrMergeCell[4][2] = 130; arrMergeCell[4][3] = 80;
		arrMergeCell[5][0] = 460;arrMergeCell[5][1] = 0;  arrMergeCell[5][2] = 130; arrMergeCell[5][3] = 80;
		arrMergeCell[6][0] = 590;arrMergeCell[6][1] = 0;  arrMergeCell[6][2] = 130; arrMergeCell[6][3] = 80;
		arrMergeCell[7][0] = 0;  arrMergeCell[7][1] = 80;  arrMergeCell[7][2] = 330;   arrMergeCell[7][3] = 60;
		arrMergeCell[8][0] = 330;  arrMergeCell[8][1] = 80;  arrMergeCell[8][2] = 260;   arrMergeCell[8][3] = 60;
		arrMergeCell[9][0] = 590;  arrMergeCell[9][1] = 80;  arrMergeCell[9][2] = 130;   arrMergeCell[9][3] = 60;

				  
		param = new BaseGridParam();
		// The seven header entries match the seven merged header rects.
		param.nHeaderColIndex = 7;
		param.nCellColIndex = 10;
		
		// )1 column width Set
		param.arrColWidth = arrColWidth;
		
		// )3 Merge 할 Header 만큼 생성
		param.arrMergeHeaderRect = arrMergeHeader;
		
		// )  Merge 할 Cell 만큼 생성
		param.arrMergeCellRect = arrMergeCell;
		
		// )  Header에 Cell 을 위치 시킬때, Cell을 위치시킬 Header 의 index Set
		int[] arrCellIndexInHeader = {
													};
		param.arrCellIndexInHeader = arrCellIndexInHeader;
		
		// )  Cell 의 Visible 값의 초기값 Set
		boolean[] arrCellToggleState = {
													true, true, false, true, false, true, true, true, true, true
												};
		param.arrCellToggleState = arrCellToggleState;
				
		param.nFixColCnt = 0;
		param.nFixRowCnt = 0;		

		// Header display is off, so the merged header rects above are set but not used for a
		// header row.
		param.isUseHeader = false;
		
		// @@ Cell 정보 Set
		param.nCellHeight = 140;
		// Cell 7 is the only cell with type 1; every other cell uses type 0.
		param.arrCellType = new int[] {							// Cell의 형태를 결정짓는 Type
															0, 0, 0, 0, 0, 0, 0, 1, 0, 0
													};
		param.arrCellAlign = new int[]{ 1,
													1,
													1,
													1,
													1,
													1,
													1,
													1,
													1,
													1, };							
		param.arrCellTextSize = new int[]{				// Cell Text 의 폰트 사이즈
															13, 13, 13, 13, 13, 13, 13, 13, 13, 13
													};
		param.arrCellTextColor = new int[] {			// Cell text 의 컬러
															Color.BLACK,Color.BLACK,Color.BLACK,Color.BLACK,Color.BLACK,
															Color.BLACK,Color.BLACK,Color.BLACK,Color.BLACK,Color.BLACK
												};
		int[] formatterArr = {
				0,
				0,
				0,
				0,
				0,
				0,
				0,
				0,
				0,
				0,
				0,
				0,
		};		
		param.arrCellFomatter = formatterArr; 	// Cell 의 값을 표현할때 포멧 형태
		int[] pointNumArr = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		param.arrCellPointNum = pointNumArr;		// Cell 의 값을 표현할때 소숫점의 Point 개수
		
		boolean[] bCellLineVisible = { 
				true, true, true, true, true, true, true, true, true, true
				};
		param.arrCellColLine = bCellLineVisible;				// 가로, 세로 줄의 Visible 값 
		// clone gives the row-line flags their own array, so changing one set of line flags later
		// does not alter the other.
		param.arrCellRowLine = bCellLineVisible.clone();
		
		param.nLineColor = Color.rgb(170, 170, 170);
		param.nRowMaxCnt = 0;
		param.bHorizontalScroll = true;
		param.nRowBColorOdd = Color.WHITE;
		param.nRowBColorEven = Color.rgb(220, 220, 220);
		param.isSelEffect = false;
		param.nSelEffectColor = Color.YELLOW;
		
		ArrayList<String[]> list = new ArrayList<String[]>();
		// the same empty row array is shared by every row
		String[] arrTmp = new String[] {
				
		};
		// All 50 list entries refer to the one array, so a change made through any row's array
		// appears in every row.
		for (int row = 0; row < 50; row++) {
			list.add(arrTmp);
		}
		// grid3 receives its param before its data.
		grid3.setGridParam(param);
		grid3.setGridData(list);
	}
	
	/**
	 * btn1 to btn3 each show their own grid and hide the other two, so exactly one grid is visible
	 * after any of them; btnFuntion leaves visibility unchanged. The four getter calls in the
	 * btnFuntion branch keep no return values, so a press changes grid1 only through
	 * setCheckColumn.
	 */
	@Override
	public void onClick(View v) {
		if (v.equals(btn1)) {
			grid1.setVisible(true);
			grid2.setVisible(false);
			grid3.setVisible(false);
		} else if (v.equals(btn2)) {
			grid1.setVisible(false);
			grid2.setVisible(true);
			grid3.setVisible(false);			
		} else if (v.equals(btn3)) {
			grid1.setVisible(false);
			grid2.setVisible(false);
			grid3.setVisible(true);		
		} else if (v.equals(btnFuntion)) {
			
			//==============================
			//  Function Sampling
			//==============================
			//체크 column의 모든 체크 반환
			grid1.getCheckData(0, 0);
			
			//체크 column에서 checked된 row index 반환
			grid1.getCheckedIndexList(0);
			
			//체크 column에서 checked된 row data 반환
			grid1.getCheckedRowData(0);
			
			//지정한 column의 전체 데이터 반환
			grid1.getCheckList(0);
			
			//체크컬럼 지정하기(체크할 컬럼index, 데이터를 가져올 컬럼index)
			if(cnt % 2 == 0) {
				// cnt starts at 0, so presses alternate: the first uses data column 0, the second
				// column 3, the third column 0 again.
				grid1.setCheckColumn(0, 0); //체크할 컬럼 index 0, 데이터를 가져올 컬럼index 0
			} else {
				grid1.setCheckColumn(0, 3); //체크할 컬럼 index 0, 데이터를 가져올 컬럼index 3
			}
			// After Integer.MAX_VALUE, which is odd, the increment wraps to Integer.MIN_VALUE.
			// -2147483648 % 2 is 0, so the alternation continues unbroken.
			cnt++;
		}
	}
	
	/**
	 * Counts btnFuntion presses; being public, outside code can shift its parity. Field
	 * initializers run before the constructor body, so it is 0 at the first click even though it
	 * is declared after the methods.
	 */
	public int cnt = 0;
	
	/**
	 * Title and memo are decoded on every call. grid1 fills the popup with fixed info and shows it
	 * at the tap's row, column and coordinates. grid2 does nothing. grid3 opens a mini chart popup
	 * at a fixed 360, 400, 720, 800 whichever cell was tapped. A grid matching none of the three
	 * falls through with no action.
	 */
	@Override
	public void onItemClickInfo(CBaseGrid grid, int row, int col, int x, int y, int colType, String callFunc) {
		String sTitle = decodeString3(1380586120, -937504748, new byte[]{},false);
		String sMemo = decodeString6(67477440, new byte[]{},1662993511,false);
		
		if (grid.equals(grid1)) {
			// sCode is passed as the fourth text field of setInfoData.
			String sCode = decodeString12(new byte[]{},2019076233,1492987147, false);
			
			deLinkPopup.setType(CDetailLinkPopup.TYPE_POPUP_GWANSIM);
			deLinkPopup.showMemoButton(true);
			deLinkPopup.setTextPopupTitle(sTitle);
			// The first argument 0 is followed by eight strings; two of them use the same decode
			// call as grid1's column 12 data.
			deLinkPopup.setInfoData(0
					, decodeString8(new byte[]{},344463655,-81061187,348457380,174307128, false)
					, decodeString11(1943462922, 2133613268, -214776562, -1630798836, new byte[]{},false)
					, sCode
					, decodeString3(-992787432, 1499371611, new byte[0],false)
					, decodeString2(1049848183, new byte[]{}, -613441865, 1919858548, -1554178262, false)
					, decodeString3(-992787432, 1499371611, new byte[0],false)
					, decodeString11(366670854, -1037981624, -2083809958, 1815814172, new byte[]{},false)
					, decodeString12(new byte[]{}, 1399244545, -1092622930, false));
			
			deLinkPopup.setJongmokMemo(sMemo);
			
			// Type, memo button, title, info and memo are all set before showPopup, so the popup
			// reflects this tap rather than the previous grid's settings.
			deLinkPopup.showPopup(row, col, x, y);
			
		} else if (grid.equals(grid2)) {
			// grid2 shows no detail link popup
		} else if (grid.equals(grid3)) {
			// showMemoButton is called only in the grid1 branch, so whatever memo button state a
			// grid1 tap left on the shared popup stays as it is here.
			deLinkPopup.setType(CDetailLinkPopup.TYPE_POPUP_CHART_MINI);
			deLinkPopup.setTextPopupTitle(sTitle);
			deLinkPopup.showPopup(360, 400, 720, 800);
		}
	}
	
}
