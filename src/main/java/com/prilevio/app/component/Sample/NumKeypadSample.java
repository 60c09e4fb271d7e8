/*
 * Shows a CNumKeypad on a white, clickable frame, with its button captions supplied through a
 * NumKeypadParam. The constructor fills two function-button captions, twelve number-button
 * captions and two system-button captions. It then passes the param to the keypad with 0 as the
 * second argument and adds the keypad as the frame's only child.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Common.NumKeypadParam;
import com.prilevio.app.component.Complex.CNumKeypad;
import com.prilevio.app.component.Simple.CFrame;

import unnamed.STLst;

public class NumKeypadSample extends CFrame
{
	public NumKeypadSample(Context context)
	{
		super(context);
		// A clickable frame consumes touches on its own area instead of letting them reach views
		// beneath it.
		setClickable(true);
		setBackgroundColor(Color.WHITE);
		
		CNumKeypad kp = new CNumKeypad(getContext());
		kp.setRect(0, 575, -1, 660);
		
		NumKeypadParam param = new NumKeypadParam();
		// Captions are written into fixed indices of arrays held by the param. Indices 0 to 11 of
		// arrNumberBtnText are all filled, so that array must hold at least twelve entries or this
		// constructor throws ArrayIndexOutOfBoundsException.
		param.arrFunctionBtnText[0] = STLst.STLtl(-1449711570, 620443756, new byte[]{}, -17974484, false);
		param.arrFunctionBtnText[1] = STLst.STLtj(new byte[]{}, -1881312769, 351104699, -2009610935, false);
		param.arrNumberBtnText[0] = STLst.STLtn(new byte[]{75}, 47604893, -1425277667, 2140706563, 1629450815, false);
		param.arrNumberBtnText[1] = STLst.STLtl(-500206732, 926791670, new byte[]{}, 1330855892, false);
		param.arrNumberBtnText[2] = STLst.STLtq(-436280833, -2115638325, -1363369508, new byte[]{71}, 1663328763, false);
		param.arrNumberBtnText[3] = STLst.STLtp(1399930078, -675182921, new byte[]{61}, -596677252, 520051209, false);
		param.arrNumberBtnText[4] = STLst.STLto(924558648, new byte[]{19}, -1345497080, 685122170, 1941623103, false);
		param.arrNumberBtnText[5] = STLst.STLtm(-1601653345, -899759447, -652453372, new byte[]{-128}, false);
		param.arrNumberBtnText[6] = STLst.STLtr(-115863250, 721499712, 565628923, 229707715, new byte[]{}, false);
		param.arrNumberBtnText[7] = STLst.STLtm(1739832895, -2041133736, -390056332, new byte[]{-21}, false);
		param.arrNumberBtnText[8] = STLst.STLtk(-245786832, new byte[]{-51}, -879885800, 436225360, false);
		param.arrNumberBtnText[9] = STLst.STLtr(1939496607, 796913254, -2100051285, 1831570706, new byte[]{}, false);
		param.arrNumberBtnText[10] = STLst.STLtk(-719339712, new byte[]{114}, -2005970981, -562984811, false);
		param.arrNumberBtnText[11] = STLst.STLth(-569226918, new byte[]{}, 514411599, false);
		param.arrSystemBtnText[0] = STLst.STLtr(1143287741, 723492418, -524806682, 952578819, new byte[]{}, false);
		param.arrSystemBtnText[1] = STLst.STLtr(188667844, 1780710013, 411317088, 244401779, new byte[]{}, false);
		// The param is applied only after every caption is set, so the keypad receives the
		// complete set in one call.
		kp.setNumKeypadParam(param, 0);
		
		addView(kp);
	}
}
