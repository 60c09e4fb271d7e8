/*
 * Shows two CCheckButtons: an enabled one with red 15-point text on a yellow back color, and a
 * disabled one with black 18-point text. Both are fully configured before being added, cBtn first
 * and then cBtn2.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;

import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;

import unnamed.StringDecoder;

public class CheckButtonSample extends CFrame
{
    public CCheckButton cBtn;
    public CCheckButton cBtn2;

    public CheckButtonSample(Context context)
    {
        super(context);

        setClickable(true);
        setBackgroundColor(0xffffffff);

        cBtn = new CCheckButton(getContext());
        cBtn.setRect(20f, 20f, 300f, 80f);
        cBtn.setCompText(StringDecoder.decode(-1649440413, -476927056, -785254727, 1658487205, new byte[]{}, false));
        cBtn.setCompTextSize(15);
        cBtn.setCompTextColor(0xffff0000);
        cBtn.setBackColor(0xffffff00);

        cBtn2 = new CCheckButton(getContext());
        // cBtn2 has the same x and size as cBtn and sits 100 lower, leaving a 20 gap below the
        // first button's bottom at 100.
        cBtn2.setRect(20f, 120f, 300f, 80f);
        cBtn2.setCompText(StringDecoder.decode(621314514, 155148368, 255280733, -404329032, new byte[]{}, false));
        cBtn2.setCompTextSize(18);
        cBtn2.setCompTextColor(0xff000000);
        // Only the second button is disabled, and it has no back color set.
        cBtn2.setEnable(false);

        addView(cBtn);
        addView(cBtn2);
    }
}
