/*
 * Default settings for a menu editor, held as public mutable int fields and int arrays. The
 * constructor fills them, and callers can overwrite any of them after construction. Nothing here
 * checks values, and consumers read the fields directly. So a replaced per-level array should keep
 * the same length as the others.
 */
package com.prilevio.app.component.Common;

import android.graphics.Color;

public class MyMenuEditParam {	
    /**
     * Two defaults set at declaration rather than in the constructor.
     */
    public int   nShowHighCnt=4;
    public int   nMyMenuIndex=5;
	
	// Menu
	public int   nResTitleBG;
	public int   nResTitleBtn;
	public int   nResCombo;
	public int   nResCenterArrow;
	public int[] arrRes1LvBG;
	public int[] arrRes2LvBG;
	public int   nResNormalBtn;
	public int   nResDivision;
	public int[] arrRes2LvSelectBtn;	
	public int[] arr2LvTextColor;
	public int[] arrRes3LvMenuBtn;
	public int[] arrColor3LvMenuBG;
	public int   nRes3LvDefaultBtn;
	public int   nResDeleteImage;
	public int   nResDragBtn;
	
	// Group
	public int   nResGroupChangeBtn;
	public int   nResGroupAddBtn;
	public int   nResGroupAddDisBtn;
	public int   nResGroupBG;
	public int   nResGroupSelectBtn;
	public int   nResGroupEditBtn;
	public int   nColorGroupBtnText;
	public int   nColorGroupModeText;
	public int   nResGroupAutoAddNormal;
	public int   nResGroupAutoAddSelect;
	public int   nResGroupNamePopupBG;
	public int   nResGroupAddPopupBG;
	public int   nResGroupPopupInput;
	public int   nResGroupPopupBtn;
	
	public MyMenuEditParam() {
		// Each per-level array in this constructor has six entries, so an index valid in one is
		// valid in all of them. Colour literals are ARGB with alpha 0xFF, meaning fully opaque.
		arr2LvTextColor = new int[6];
		arr2LvTextColor[0]=0xFFC8366B;
		arr2LvTextColor[1]=0xFFCD4436;
		arr2LvTextColor[2]=0xFF9F711E;
		arr2LvTextColor[3]=0xFF477209;
		arr2LvTextColor[4]=Color.GRAY;
		arr2LvTextColor[5]=Color.GRAY;
		
		arrColor3LvMenuBG = new int[6];
		arrColor3LvMenuBG[0]=0xFFFFECF0;
		arrColor3LvMenuBG[1]=0xFFFFECDB;
		arrColor3LvMenuBG[2]=0xFFFFF6D7;
		arrColor3LvMenuBG[3]=0xFFF7FFD6;
		arrColor3LvMenuBG[4]=Color.GRAY;
		arrColor3LvMenuBG[5]=0xFFD0DFF2;	
		
		
		// These integers are stored exactly as given, and their meaning rests with whatever code
		// reads them.
		nResTitleBG = 5;		
		nResTitleBtn = 6;
		nResCombo = 344;
		nResCenterArrow = 358;
		arrRes1LvBG = new int[] { 345, 346, 347, 348, 349, 350 };
		arrRes2LvBG = new int[] { 311, 326, 331, 336, 361, 231 };	
		nResNormalBtn = -1;
		nResDivision = 516;
		arrRes2LvSelectBtn = new int[] { 321, 327, 332, 337, 362, 237 };
		arrRes3LvMenuBtn = new int[] {349, 350, 351, 352, 353, 242 };
		nRes3LvDefaultBtn = 355;
		nResDeleteImage = 357;
		nResDragBtn = 354;
		
		// Group
		nResGroupChangeBtn = 359;
		nResGroupAddBtn = 360;
		// Holds the same value as nResGroupAddBtn, so the two stay identical unless a caller
		// changes one of them.
		nResGroupAddDisBtn = 360;
		nResGroupBG        = 338;
		nResGroupSelectBtn = 362;
		nResGroupEditBtn   = 363;
		nColorGroupBtnText = 0xFF80ADDC;
		nColorGroupModeText= 0xFF133271;
		nResGroupAutoAddNormal = 356;
		nResGroupAutoAddSelect = 253;
		nResGroupNamePopupBG = 364;
		nResGroupAddPopupBG  = 376;
		nResGroupPopupInput = 88;
		nResGroupPopupBtn = 397;
	}
}
