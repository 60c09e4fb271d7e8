/*
 * Shows a white frame with four CImage views in a row, set through setImageForFluct with 2, 1, 5
 * and 4, and two more CImage views whose backgrounds are drawable resources. Views are added only
 * after they are fully set up, in creation order.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.R;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;

public class ImageSample extends CFrame
{
	public ImageSample(Context context)
	{
		super(context);
		
		this.setClickable(true);
		this.setBackgroundColor(Color.WHITE);
		
		CImage img1 = new CImage(this.getContext());
		CImage img2 = new CImage(this.getContext());
		CImage img3 = new CImage(this.getContext());
		CImage img4 = new CImage(this.getContext());
		
		// The first setRect argument steps by 70 (20, 90, 160, 230), while the other three
		// arguments stay the same for all four images.
		img1.setRect(20, 20, 50, 50);
		img2.setRect(90, 20, 50, 50);
		img3.setRect(160, 20, 50, 50);
		img4.setRect(230, 20, 50, 50);
		
		img1.setImageForFluct(2);
		img2.setImageForFluct(1);
		img3.setImageForFluct(5);
		img4.setImageForFluct(4);
		

		CImage imgLogo = new CImage(this.getContext());
		CImage imgNext = new CImage(this.getContext());
		
		imgLogo.setRect(20, 120, 350, 73);
		imgNext.setRect(20, 260, 26, 30);
		
		imgLogo.setBackImage(R.drawable.c_login_bg_down_logo);
		imgNext.setBackImage(R.drawable.c_webview_right_arrow_on);
		
		
		
		// Adding in this order decides the child order in the frame.
		this.addView(img1);
		this.addView(img2);
		this.addView(img3);
		this.addView(img4);
		
		this.addView(imgLogo);
		this.addView(imgNext);
	}
}
