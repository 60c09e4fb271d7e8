/*
 * Holds public, mutable style and size settings for a combo box and its drop-down list. These
 * include visible row count, cell height, text and selection colors, paddings and list background
 * ids. Callers set fields directly. clone() yields an independent copy because every field is a
 * primitive.
 */
package com.prilevio.app.component.Common;

import android.graphics.Color;

import unnamed.Invoker;

public class ComboParam implements Cloneable{

	public boolean bUseSubTitle = false;
	public int nComboHistoryType = 0;
	
	public int nComboShowCount = 5;
	public int nComboCellHeight = 90;
	public int nComboBackImage = 65;
	public int nComboTextSize = 32;
	public int nComboTextColor = Color.BLACK;
	public int nComboTextAlign = 1;
	
	public int nComboCellBackColor = Color.WHITE;
	public int nComboCellTextSize = 32;
	public int nComboCellTextColor = Color.BLACK;
	public int nComboCellTextAlign = 1;
	/**
	 * Selected cells are opaque with red 255, green 245 and blue 199.
	 */
	public int nComboCellSelectBackColor = Color.argb(255, 255, 245, 199);
	public int nComboCellSelectTextColor = Color.BLACK;
	
	public int nComboPaddingLeft = 20;
	public int nComboPaddingRight = 10;
	public int nComboPaddingTop = 2;
	public int nComboPaddingBottom = 10;
	public int nComboCellPaddingWidth = 5;
	public int nComboCellPaddingHeight = 5;
	public int nComboMainHeight = 80;
	public int nComboSubHeight = 0;
	public int nComboListWidth = 200;
	public int nComboListBackImageUp = 95;
	public int nComboListBackImageDown = 94;
	public int nComboListPaddingLeft = 5;
	public int nComboListPaddingRight = 8;
	public int nComboListPaddingTop = 0;
	public int nComboListPaddingBottom = 8;
	
	/**
	 * Object.clone copies every primitive field, which makes a full copy. If
	 * CloneNotSupportedException were caught, temp would stay null and null would be returned.
	 */
	@Override
	public ComboParam clone() {
		ComboParam temp = null;
		try{
			temp = (ComboParam)super.clone();
			
		}catch(CloneNotSupportedException ex){
			Invoker.invoke(ex, Invoker.EXCEPTION_HANDLER, new Object[]{});
		}
		return temp;
	}
}
