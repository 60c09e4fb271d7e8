/*
 * Builds a white demo panel showing four CJongmokLabel components stacked on this CFrame. Each
 * label is positioned with setRect and then initialised with initComponent(-1, -1). It is then
 * given two strings from StringDecoder.decode through setJongmokData and added to the panel.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Complex.CJongmokLabel;
import com.prilevio.app.component.Simple.CFrame;

import unnamed.StringDecoder;

public class JongmokLabelSample extends CFrame
{
	public JongmokLabelSample(Context context)
	{
		super(context);
		this.setClickable(true);
		this.setBackgroundColor(Color.WHITE);

		// Unlike the other components in these samples, CJongmokLabel is constructed with no
		// Context argument.
		CJongmokLabel jongmokLabel1 = new CJongmokLabel();
		CJongmokLabel jongmokLabel2 = new CJongmokLabel();
		CJongmokLabel jongmokLabel3 = new CJongmokLabel();
		CJongmokLabel jongmokLabel4 = new CJongmokLabel();
		
		// Second-argument values 10, 150, 300 and 450 space the labels apart. The third argument
		// varies (300, 280, 300, 350) while the fourth stays 80.
		jongmokLabel1.setRect(20, 10, 300, 80);
		jongmokLabel1.initComponent(-1, -1);
		
		jongmokLabel2.setRect(20, 150, 280, 80);
		jongmokLabel2.initComponent(-1, -1);
		
		jongmokLabel3.setRect(20, 300, 300, 80);
		jongmokLabel3.initComponent(-1, -1);
		
		jongmokLabel4.setRect(20, 450, 350, 80);
		jongmokLabel4.initComponent(-1, -1);
		
		jongmokLabel1.setJongmokData(StringDecoder.decode(new byte[] {}, 1345188973, 449112058, -1494707125, false),
				StringDecoder.decode(-2147054812, 544156017, new byte[] {}, 79824794, -183984540, false));
		
		// Labels 2, 3 and 4 get identical decode argument lists for both strings; only label 1
		// differs.
		jongmokLabel2.setJongmokData(StringDecoder.decode(-1638956100, -346735672, new byte[] {}, false),
				StringDecoder.decode(149974505, new byte[] {}, -1421094252, -1276323774, 458854095, false));
		
		jongmokLabel3.setJongmokData(StringDecoder.decode(-1638956100, -346735672, new byte[] {}, false),
				StringDecoder.decode(149974505, new byte[] {}, -1421094252, -1276323774, 458854095, false));
		
		jongmokLabel4.setJongmokData(StringDecoder.decode(-1638956100, -346735672, new byte[] {}, false),
				StringDecoder.decode(149974505, new byte[] {}, -1421094252, -1276323774, 458854095, false));
		
		
		this.addView(jongmokLabel1);
		this.addView(jongmokLabel2);
		this.addView(jongmokLabel3);
		this.addView(jongmokLabel4);
	}
}
