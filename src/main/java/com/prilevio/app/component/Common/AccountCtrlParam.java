/*
 * Holds public, mutable layout and style settings for a control made of help, password, setting
 * and search buttons plus a combo box and its drop-down list. These settings cover widths, margin,
 * background ids, search-button text style, combo cell colors and paddings. Callers read and write
 * the fields directly. clone() gives an independent copy, because every field is a primitive int
 * or an immutable String.
 */
package com.prilevio.app.component.Common;

import android.graphics.Color;

import unnamed.Invoker;
import unnamed.STLst;

public class AccountCtrlParam implements Cloneable{

	public int nAccountType = 0;
	public int nBtnHelpWidth = 80;
	public int nPWInputWidth = 170;
	public int nBtnSettingWidth = 80;
	public int nBtnSearchWidth = 95;
		
	public int nComboTypeWidth = 345;
	
	public int nViewMargin = 7;
	
	public int nBtnPWInputBackImage = 0;
	public int nBtnSettingBackImage = 63;
	public int nBtnSearchBackImage = 0;
	public int nBtnHelpBackImage = 0;
	
	/**
	 * Computed once per instance, while the field initialisers run, by STLst.STLto. No other field
	 * in this class reads it.
	 */
	public String strBtnSearchText = STLst.STLto(-1106959535, new byte[]{82, 106, 47, -12, 36, 71}, 1579528674,
			-1098885253, 238190022, false);
	public int nBtnSearchTextSize = 14;
	public int nBtnSearchTextColor = Color.BLACK;
	public int nBtnSearchTextAlign = 1;
	
	public int nComboTextSize = 14;
	public int nComboTextColor = Color.BLACK;
	public int nComboTextAlign = 1;
	public int nComboShowCount = 5;
	public int nComboCellHeight = 90;
	public int nComboBackImage = 65;
	
	public int nComboCellBackColor = Color.WHITE;
	public int nComboCellTextSize = 13;
	public int nComboCellTextColor = Color.BLACK;
	public int nComboCellTextAlign = 1;
	/**
	 * Selected cell background is opaque (alpha 255) with red 91, green 98 and blue 127.
	 */
	public int nComboCellSelectBackColor = Color.argb(255, 91, 98, 127);
	public int nComboCellSelectTextColor = Color.WHITE;
	
	public int nComboPaddingLeft = 5;
	public int nComboPaddingRight = 10;
	public int nComboPaddingTop = 2;
	public int nComboPaddingBottom = 10;
	public int nComboCellPaddingWidth = 5;
	public int nComboCellPaddingHeight = 5;
	public int nComboMainHeight = 50;
	public int nComboListWidth = 200;
	public int nComboListBackImageUp = 66;
	public int nComboListBackImageDown = 6;
	public int nComboListPaddingLeft = 5;
	public int nComboListPaddingRight = 8;
	public int nComboListPaddingTop = 0;
	public int nComboListPaddingBottom = 8;
	
	/**
	 * Object.clone copies each int and the String reference, which is enough for a full copy here.
	 * Because the class implements Cloneable, CloneNotSupportedException does not occur in
	 * practice. If it did, temp would stay null and null would be returned.
	 */
	@Override
	public AccountCtrlParam clone() {
		AccountCtrlParam temp = null;
		try{
			temp = (AccountCtrlParam)super.clone();
			
		}catch(CloneNotSupportedException ex){
			Invoker.invoke(ex, Invoker.EXCEPTION_HANDLER, new Object[]{});
		}
		return temp;
	}
}
