package com.prilevio.app.component.Common;

import android.graphics.Color;

import com.prilevio.app.mtsmainframe.etc.Util;

import lombok.SneakyThrows;

import unnamed.ExceptionHandler;
import unnamed.StringDecoder;

public class DualComboParam implements Cloneable{
	
	public int 		nTitleCnt = 3;						// Title Item 갯수 입니다. (기본: 3)
	public String[] arrTitle = new String[3];			// Title 문자열 배열입니다.
	public String	strBottombtnTitle				= StringDecoder.decodeLabel(1926734204,-1922922835,new byte[]{},-1958265143,1328735174,false);;

	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public int 		nCellHeight				= 80;
	public int 		nBottomBtnHeight		= 0;
	
	public int 		nImgWidth				= 16;						
	public int 		nImgHeight				= 14;
	
	public int 		nShowCount				= 10;						// 1p에 보여질 갯수 입니다.

	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public int 		nColorTitleText			= Color.BLACK;
	public int 		nColorCellText			= Color.BLACK;
	public int 		nColorTitleBG			= Color.WHITE;
	public int 		nColorCellBG			= Color.WHITE;

	public int 		nColorTitleLine			= 0xff888888;
	public int 		nColorCellLine			= 0xff888888;
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////

	public int 		nResCombo				= 65;					// Combo Text,Arrow 배경이미지 입니다.
	public int 		nResListBG				= 66;					// Combo List 배경이미지 입니다.
	public int 		nResBottomBtn			= 0;					// Combo List Bottom 버튼 배경입니다. (0 :사용 안함 )
	public int 		nResArrowUp				= 3;					// Combo Up Arrow 이미지 입니다.
	public int 		nResArrowDown			= 4;					// Combo Down Arrow 이미지 입니다.
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public int 		nComboPaddingLeft		= 0;					// Combo 내부 컨테이너 Left Padding 입니다.
	public int 		nComboPaddingTop		= 0;					// Combo 내부 컨테이너 Top Padding 입니다.
	public int 		nComboPaddingRight		= 0;					// Combo 내부 컨테이너 Right Padding 입니다.
	public int 		nComboPaddingBottom		= 0;					// Combo 내부 컨테이너 Bottom Padding 입니다.
																	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public int 		nComboCellPaddingLeft	= 0;					// ComboCell 내부 컨테이너 Left Padding 입니다.
	public int 		nComboCellPaddingTop	= 0;					// ComboCell 내부 컨테이너 Top Padding 입니다.
	
	
	@Override
	@SneakyThrows
	public DualComboParam clone() {
		DualComboParam cloned = null;
		try {
			cloned = (DualComboParam)super.clone();
			cloned.arrTitle = Util.clone(arrTitle);
		} catch (CloneNotSupportedException e) {
			ExceptionHandler.handle(e,unnamed.ExceptionHandler.DEFAULT_FLAGS,new Object[0]);
		}
		return cloned;
	}
}
