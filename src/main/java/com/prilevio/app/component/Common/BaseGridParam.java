/*
 * Bundles the settings a grid needs: column widths and titles, per-column header and cell styles,
 * merge rectangles, fixed rows and columns, row colors and resource ids. Header arrays are indexed
 * by header column and sized by nHeaderColIndex. Cell arrays are indexed by cell column and sized
 * by the cell-type count. Callers set what they need and then call fillDefaultValues(), which
 * creates every still-null array with default entries. clone() copies the object and reassigns
 * each array and list field from Util.clone.
 */
package com.prilevio.app.component.Common;

import android.graphics.Color;
import android.view.Gravity;

import com.prilevio.app.mtsmainframe.etc.Util;

import java.util.ArrayList;

import unnamed.Invoker;

public class BaseGridParam implements Cloneable{
	
	/**
	 * Header kinds stored per column in arrHeaderType; fillDefaultValues fills missing entries
	 * with TYPE_GRID_H_LABEL.
	 */
	static public final int TYPE_GRID_H_LABEL = 0;
	static public final int TYPE_GRID_H_CHECK = 1;
	static public final int TYPE_GRID_H_TOGGLE = 2;
	static public final int TYPE_GRID_H_LABEL_SORT = 3;
	
	static public final int TYPE_SORT_ALIGN_TOP_L = 0;
	static public final int TYPE_SORT_ALIGN_lEFT = 1;
	static public final int TYPE_SORT_ALIGN_DOWN_L = 2;
	static public final int TYPE_SORT_ALIGN_TOP_R = 3;
	static public final int TYPE_SORT_ALIGN_RIGHT = 4;
	static public final int TYPE_SORT_ALIGN_DOWN_R = 5;
	static public final int TYPE_SORT_ALIGN_CENTER = 6;
	
	/**
	 * Cell kinds stored per column in arrCellType; fillDefaultValues defaults each column to
	 * TYPE_GRID_C_LABEL (0).
	 */
	static public final int TYPE_GRID_C_LABEL = 0;
	static public final int TYPE_GRID_C_CHECK = 1;
	static public final int TYPE_GRID_C_FLUCT = 2;
	static public final int TYPE_GRID_C_IMAGE = 3;
	static public final int TYPE_GRID_C_BUTTON = 4;
	static public final int TYPE_GRID_C_CANDLE = 5;
	static public final int TYPE_GRID_C_LABEL_COLOR = 6;
	static public final int TYPE_GRID_C_JONGMOKICON1 = 7;
	static public final int TYPE_GRID_C_JONGMOKICON2 = 8;
	static public final int TYPE_GRID_C_KEY = 99;
	
	/**
	 * nRealTimeType starts at 0, the value of TYPE_GRID_REAL_KEY.
	 */
	static public final int TYPE_GRID_REAL_KEY = 0;
	static public final int TYPE_GRID_REAL_INSERT = 1;
	static public final int TYPE_GRID_REAL_UPDATE = 2;
	
	/**
	 * Sets the length of every defaulted header array and is the split point for
	 * arrCellIndexInHeader. A negative value makes the new int[...] calls in fillDefaultValues
	 * throw NegativeArraySizeException.
	 */
	public int nHeaderColIndex = 0;
	public int nCellColIndex = 0;
	public int nGIDCCount = 0;
	public int[] arrColWidth = null;
	public String[] arrHeaderTitle = null;
	public int nHeaderHeight = 68;
	public boolean isUseHeader = true;
	public int[] arrCellAlign = null;
	public int[] arrCellTextSize = null;
	public int[] arrCellTextColor = null;
	public int[] arrCellBackColor = null;
	public int nCellHeight = 90;
	public int nRowMaxCnt = 0;
	
	public boolean bHorizontalScroll = false;
	
	public int nFixColCnt = 0;
	
	public int nFixRowCnt = 0;
	
	public boolean[] arrCellColLine = null;
	public boolean[] arrCellRowLine = null;
	/**
	 * Colors are ARGB ints with alpha in the top byte, so 0xFFDDDDDD is an opaque light gray.
	 */
	public int nLineColor = 0xFFDDDDDD;
	public int nHdrBGColor = 0xFFFFFFFF;
	public int nRowBColorOdd = 0xFFFFFFFF;
	public int nRowBColorEven = 0xFFEEEEEE;
	/**
	 * Alpha byte is 0 here, so this default color is fully transparent.
	 */
	public int nFixRowBColor = 0x000000;
	public boolean isSelEffect = false;
	
	public int[][] arrMergeHeaderRect = null;
	/**
	 * When arrCellType is null, the length of this array decides how long fillDefaultValues makes
	 * every cell array.
	 */
	public int[][] arrMergeCellRect = null;
	
	public int[] arrCellFomatter = null;
	public int[] arrCellPointNum = null;
	public int[] arrCellTextLengthOpt = null;
	public boolean[] arrCellUseNetworkData = null;
	public int nRealTimeType = 0;
	
	public int[] arrCellType = null;
	public int[] arrCellIndexInHeader = null;
	public boolean[] arrCellToggleState = null;
	public boolean bUseHeaderData = false;
	public int[] arrHeaderType = null;
	public int[] arrHeaderAlign = null;
	public int[] arrHeaderBackColor = null;
	public int[] arrHeaderTextSize = null;
	public int[] arrHeaderTextColor = null;
	public int[][] arrSortImage = null;
	public int[][] arrSortImageSize = null;
	public int[] arrSortImageAlign = null;
	
	public ArrayList<String[]> arrGIDCInfo = null;
	
	public int nStartDataCol = 0;
	
	public int nArrowImageWidth = 15;
	public int nArrowImageHeight = 18;
	public int nResHeader = 5;
	public int nResToggle = 7;
	public int nResArrowLeft = 25;
	public int nResArrowRight = 26;
	
	public int nCellPaddingLeft = 5;
	public int nCellPaddingRight = 5;
	public int nCellPaddingTop = 5;
	public int nCellPaddingBottom = 5;
	
	public int[][] arrColPadding = null;
	public boolean bUseTopScroll = true;
	public int nSelEffectColor = 0;
	public boolean bUseRowBGImage = false;
	public int nResRowSelectedBg = -1;
	public int nResRowUnSelectedBg = -1;
	public boolean bUseRightFixView  = false;
	
	
	/**
	 * super.clone copies the primitives and shares the references, so each array and list field is
	 * then reassigned from Util.clone. A new array field must be added to this list, or the copy
	 * keeps pointing at the original's array. If CloneNotSupportedException is caught, gridCopy
	 * stays null and null is returned.
	 */
	@Override
	public BaseGridParam clone() {
		BaseGridParam gridCopy = null;
		try{
			gridCopy = (BaseGridParam)super.clone();
			gridCopy.arrColWidth = Util.clone(arrColWidth);
			gridCopy.arrHeaderTitle = Util.clone(arrHeaderTitle);
			gridCopy.arrMergeHeaderRect = Util.clone(arrMergeHeaderRect);
			gridCopy.arrMergeCellRect = Util.clone(arrMergeCellRect);
			gridCopy.arrCellIndexInHeader = Util.clone(arrCellIndexInHeader);
			gridCopy.arrCellToggleState = Util.clone(arrCellToggleState);
			gridCopy.arrHeaderType = Util.clone(arrHeaderType);
			gridCopy.arrHeaderBackColor = Util.clone(arrHeaderBackColor);
			gridCopy.arrHeaderAlign = Util.clone(arrHeaderAlign);
			gridCopy.arrHeaderTextSize = Util.clone(arrHeaderTextSize);
			gridCopy.arrHeaderTextColor = Util.clone(arrHeaderTextColor);
			gridCopy.arrSortImage = Util.clone(arrSortImage);
			gridCopy.arrSortImageSize = Util.clone(arrSortImageSize);
			gridCopy.arrSortImageAlign = Util.clone(arrSortImageAlign);
			gridCopy.arrCellType = Util.clone(arrCellType);
			gridCopy.arrCellAlign = Util.clone(arrCellAlign);
			gridCopy.arrCellTextSize = Util.clone(arrCellTextSize);
			gridCopy.arrCellTextColor = Util.clone(arrCellTextColor);
			gridCopy.arrCellBackColor = Util.clone(arrCellBackColor);
			gridCopy.arrCellFomatter = Util.clone(arrCellFomatter);
			gridCopy.arrCellPointNum = Util.clone(arrCellPointNum);
			gridCopy.arrCellTextLengthOpt = Util.clone(arrCellTextLengthOpt);
			gridCopy.arrCellUseNetworkData = Util.clone(arrCellUseNetworkData);
			gridCopy.arrCellColLine = Util.clone(arrCellColLine);
			gridCopy.arrCellRowLine = Util.clone(arrCellRowLine);
			gridCopy.arrCellDefaultText = Util.clone(arrCellDefaultText);
			gridCopy.arrImageSize = Util.clone(arrImageSize);
			gridCopy.arrColPadding = Util.clone(arrColPadding);
			gridCopy.arrGIDCInfo = Util.clone(arrGIDCInfo);
			
		}catch(CloneNotSupportedException ce){
			Invoker.invoke(ce, Invoker.EXCEPTION_HANDLER,	new Object[]{} );			
		}
		return gridCopy;
	}
	
	public void fillDefaultValues(){
		// Runs only when header columns exist and merge rectangles are given. Cells before
		// nHeaderColIndex map to their own index and the rest map to nHeaderColIndex: with 3
		// header columns and 5 merge rects this gives [0,1,2,3,3].
		if (arrCellIndexInHeader == null && nHeaderColIndex > 0 && arrMergeCellRect != null){
			arrCellIndexInHeader = new int[arrMergeCellRect.length];
			for (int i = 0; i < arrCellIndexInHeader.length; i++) {
				arrCellIndexInHeader[i] = (i<nHeaderColIndex)?i:nHeaderColIndex;
			}
		}
		// Same guard as above; every cell starts in the true toggle state.
		if (arrCellToggleState == null && nHeaderColIndex > 0 && arrMergeCellRect != null){
			arrCellToggleState = new boolean[arrMergeCellRect.length];
			for (int i = 0; i < arrCellToggleState.length; i++) {
				arrCellToggleState[i] = true;
			}
		}
		// Each header default applies only when the array is null, so a caller-supplied array is
		// kept as is even if its length differs from nHeaderColIndex.
		if (arrHeaderType == null){
			arrHeaderType = new int[nHeaderColIndex];
			for (int i = 0; i < nHeaderColIndex; i++) arrHeaderType[i] = TYPE_GRID_H_LABEL;
		}
		if (arrHeaderAlign == null){
			arrHeaderAlign = new int[nHeaderColIndex];
			for ( int i = 0; i < nHeaderColIndex; i++) arrHeaderAlign[i] = Gravity.CENTER;
		}
		if (arrHeaderBackColor == null){
			arrHeaderBackColor = new int[nHeaderColIndex];
			// Each entry is the value Invoker returns for COLOR_RGB with 153,153,153, cast to
			// Integer and unboxed.
			for ( int i = 0; i < nHeaderColIndex; i++) arrHeaderBackColor[i] = (Integer) Invoker.invoke(null, Invoker.COLOR_RGB, new Object[]{153,153,153});
		}
		if (arrHeaderTextSize == null){
			arrHeaderTextSize = new int[nHeaderColIndex];
			for ( int i = 0; i < nHeaderColIndex; i++) arrHeaderTextSize[i] = 28;
		}
		if (arrHeaderTextColor == null){
			arrHeaderTextColor = new int[nHeaderColIndex];
			for ( int i = 0; i < nHeaderColIndex; i++) arrHeaderTextColor[i] = Color.WHITE;
		}
		if (arrSortImage == null){
			// Every header column gets a row of three zeros; the matching size array below gets
			// two zeros per column.
			arrSortImage = new int[nHeaderColIndex][3];
			for ( int i = 0; i < nHeaderColIndex; i++) arrSortImage[i] = new int[]{0,0,0};
		}
		if (arrSortImageSize == null){
			arrSortImageSize = new int[nHeaderColIndex][2];
			for ( int i = 0; i < nHeaderColIndex; i++) arrSortImageSize[i] = new int[]{0,0};
		}
		if (arrSortImageAlign == null){
			arrSortImageAlign = new int[nHeaderColIndex];
			for ( int i = 0; i < nHeaderColIndex; i++) arrSortImageAlign[i] = Gravity.RIGHT;
		}
		
		// Picks the cell column count. If arrCellType is null and merge rects exist, the count is
		// their length and every type is set to LABEL. If arrCellType is set, its length is used.
		// Otherwise the count stays 0.
		int nLen = 0;
		if (arrCellType == null && arrMergeCellRect != null && arrMergeCellRect.length > 0){
			nLen = arrMergeCellRect.length;
			arrCellType = new int[nLen];
			for (int i = 0; i< nLen; i++){
				arrCellType[i] = TYPE_GRID_C_LABEL;
			}
		}else if (arrCellType != null){
			nLen = arrCellType.length;
		}
		
		// When nLen is 0 these arrays are created empty but non-null, so a later call will not
		// refill them. arrCellType or arrMergeCellRect must therefore be set before the first
		// call.
		if (arrCellAlign == null){
			arrCellAlign = new int[nLen];
			for ( int i = 0; i < nLen; i++) arrCellAlign[i] = Gravity.CENTER;
		}
		if (arrCellTextSize == null){
			arrCellTextSize = new int[nLen];
			for ( int i = 0; i < nLen; i++) arrCellTextSize[i] = 30;
		}
		if (arrCellTextColor == null){
			arrCellTextColor = new int[nLen];
			for ( int i = 0; i < nLen; i++) arrCellTextColor[i] = Color.BLACK;
		}
		if (arrCellBackColor == null){
			arrCellBackColor = new int[nLen];
			for ( int i = 0; i < nLen; i++) arrCellBackColor[i] = 0;
		}
		if (arrCellUseNetworkData == null){
			arrCellUseNetworkData = new boolean[nLen];
			for ( int i = 0; i < nLen; i++) arrCellUseNetworkData[i] = true;
		}
		if (arrCellColLine == null){
			arrCellColLine = new boolean[nLen];
			for ( int i = 0; i < nLen; i++) arrCellColLine[i] = true;
		}
		if (arrCellRowLine == null){
			arrCellRowLine = new boolean[nLen];
			for ( int i = 0; i < nLen; i++) arrCellRowLine[i] = true;
		}

		if (arrCellFomatter == null){
			arrCellFomatter = new int[nLen];
			for ( int i = 0; i < nLen; i++) arrCellFomatter[i] = 0;
		}
		if (arrCellPointNum == null){
			arrCellPointNum = new int[nLen];
			for ( int i = 0; i < nLen; i++) arrCellPointNum[i] = 0;
		}
		if (arrCellTextLengthOpt == null){
			arrCellTextLengthOpt = new int[nLen];
			for ( int i = 0; i < nLen; i++) arrCellTextLengthOpt[i] = 0;
		}
		
		// One row of four zero paddings per cell column.
		if (arrColPadding == null){
			arrColPadding = new int[nLen][4];
			for ( int i = 0; i < arrColPadding.length; i++) {
				arrColPadding[i][0] = 0;
				arrColPadding[i][1] = 0;
				arrColPadding[i][2] = 0;
				arrColPadding[i][3] = 0;
			}
		}
		
	}
	
	/**
	 * Declared after the methods but still part of the instance. clone copies both fields;
	 * fillDefaultValues leaves them untouched, so they stay null unless the caller sets them.
	 */
	public String[] arrCellDefaultText = null;
	public int[][] arrImageSize = null;
}
