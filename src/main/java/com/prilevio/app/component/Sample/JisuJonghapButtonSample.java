/*
 * Builds a white demo panel that holds nine CJisuJonghapButton instances in five rows on one
 * CFrame. The constructor does all the work in order. It creates a holder frame and gives it a
 * background image, then creates the nine buttons and positions each one. Each button gets a
 * background image and its button data from StringDecoder.decode. The buttons are added to the
 * holder frame, and that frame is added to this panel last. No fields are kept, so after
 * construction the views can be reached only through the view tree.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Complex.CJisuJonghapButton;
import com.prilevio.app.component.Simple.CFrame;

import unnamed.StringDecoder;

public class JisuJonghapButtonSample extends CFrame
{
	public JisuJonghapButtonSample(Context context)
	{
		super(context);
		// Making the panel clickable lets it consume touches itself, so taps on empty areas do not
		// fall through to views underneath it.
		this.setClickable(true);
		this.setBackgroundColor(Color.WHITE);

		/////////////////////////////////////////////////////////// View에 버튼 그리기

		CFrame buttonViewFrame = new CFrame(this.getContext());
		// The 450 here exceeds the largest sum of second and fourth arguments among the buttons
		// below: 340 + 60 = 400, for the last button.
		buttonViewFrame.setRect(0, 0, -1, 450);
		// Images are given as 202 plus an offset: the frame uses offset 60 and the buttons below
		// use offsets 61 to 68.
		buttonViewFrame.setBackImage(202+60);

		CJisuJonghapButton jisuJonghapButton1 = new CJisuJonghapButton(this.getContext());
		CJisuJonghapButton jisuJonghapButton2 = new CJisuJonghapButton(this.getContext());
		CJisuJonghapButton jisuJonghapButton3 = new CJisuJonghapButton(this.getContext());
		CJisuJonghapButton jisuJonghapButton4 = new CJisuJonghapButton(this.getContext());
		CJisuJonghapButton jisuJonghapButton5 = new CJisuJonghapButton(this.getContext());
		CJisuJonghapButton jisuJonghapButton6 = new CJisuJonghapButton(this.getContext());
		CJisuJonghapButton jisuJonghapButton7 = new CJisuJonghapButton(this.getContext());
		CJisuJonghapButton jisuJonghapButton8 = new CJisuJonghapButton(this.getContext());
		CJisuJonghapButton jisuJonghapButton9 = new CJisuJonghapButton(this.getContext());

		// Rows sit at second-argument values 20, 100, 180, 260 and 340. That is a step of 80,
		// which is the 60 passed as the fourth argument plus 20. Every button gets the same 240
		// and 60.
		jisuJonghapButton1.setRect(15, 20, 240, 60);
		jisuJonghapButton2.setRect(465, 20, 240, 60);
		jisuJonghapButton3.setRect(15, 100, 240, 60); 
		jisuJonghapButton4.setRect(270, 100, 240, 60); 
		jisuJonghapButton5.setRect(135, 180, 240, 60); 
		jisuJonghapButton6.setRect(390, 180, 240, 60); 
		jisuJonghapButton7.setRect(135, 260, 240, 60); 
		jisuJonghapButton8.setRect(465, 260, 240, 60); 
		jisuJonghapButton9.setRect(285, 340, 240, 60); 

		// Offsets 61 to 68 each appear once, except 64, which buttons 1 and 2 share.
		jisuJonghapButton1.setBackImage(202+64);
		jisuJonghapButton2.setBackImage(202+64);
		jisuJonghapButton3.setBackImage(202+65);
		jisuJonghapButton4.setBackImage(202+68);
		jisuJonghapButton5.setBackImage(202+63);
		jisuJonghapButton6.setBackImage(202+67);
		jisuJonghapButton7.setBackImage(202+66);
		jisuJonghapButton8.setBackImage(202+62);
		jisuJonghapButton9.setBackImage(202+61);

		// Each button's data comes from its own decode argument list, and no two of these nine
		// lists are the same.
		jisuJonghapButton1.setButtonData(StringDecoder.decode(-1024382431, new byte[] {}, 1750962211, -28424793, false));
		jisuJonghapButton2.setButtonData(StringDecoder.decode(-1149045710, -1916146165, -75103516, 2085041172, new byte[] {}, false));
		jisuJonghapButton3.setButtonData(StringDecoder.decode(-1599310485, 765368544, new byte[] {}, 1842464788, false));
		jisuJonghapButton4.setButtonData(StringDecoder.decode(969782326, 2097696159, new byte[] {}, 1283363745, false));
		jisuJonghapButton5.setButtonData(StringDecoder.decode(1952039883, new byte[] {}, 721277590, 209139904, 669411069, false));
		jisuJonghapButton6.setButtonData(StringDecoder.decode(1480655488, -1763892361, new byte[] {}, -1462619870, false));
		jisuJonghapButton7.setButtonData(StringDecoder.decode(780478577, -967457462, new byte[] {}, false));
		jisuJonghapButton8.setButtonData(StringDecoder.decode(497524132, new byte[] {}, -1806818261, false));
		jisuJonghapButton9.setButtonData(StringDecoder.decode(1629655716, 1719658594, new byte[] {}, 934084527, 1916102320, false));

		buttonViewFrame.addView(jisuJonghapButton1);
		buttonViewFrame.addView(jisuJonghapButton2);
		buttonViewFrame.addView(jisuJonghapButton3);
		buttonViewFrame.addView(jisuJonghapButton4);
		buttonViewFrame.addView(jisuJonghapButton5);
		buttonViewFrame.addView(jisuJonghapButton6);
		buttonViewFrame.addView(jisuJonghapButton7);
		buttonViewFrame.addView(jisuJonghapButton8);
		buttonViewFrame.addView(jisuJonghapButton9);

		this.addView(buttonViewFrame);
	}
}
