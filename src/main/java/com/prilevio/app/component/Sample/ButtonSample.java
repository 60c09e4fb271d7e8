/*
 * Shows two CButtons stacked vertically with the same size, red 18-point text and rounded gradient
 * border background; they differ in their text, and the second one is disabled.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;

import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.StringDecoder;

public class ButtonSample extends CFrame
{
    public ButtonSample(Context context)
    {
        super(context);

        setClickable(true);
        setBackgroundColor(0xffffffff);

        // The single btn variable is reused, and each button is added before the variable is
        // reassigned, so both end up in the frame.
        CButton btn = new CButton(getContext());
        {
            btn.setRect(10f, 10f, 240f, 100f);
            btn.setCompText(StringDecoder.decode(-711308847, -1893243260, 887172246, -1503565325, new byte[]{}, false));
            btn.setCompTextSize(18);
            btn.setCompTextColor(0xffff0000);
            btn.setBackgroundDrawable(LzDrawUtil.getGradientRoundRectBorder(10,0xffffffff,0xff888888,0xff000000,5));
        }
        addView(btn);
        btn = new CButton(getContext());
        {
            // The second button sits at y 120, which is 10 below the first button's bottom edge at
            // 10 + 100.
            btn.setRect(10f, 120f, 240f, 100f);
            btn.setCompTextSize(18);
            btn.setCompText(StringDecoder.decode(-1405431819, new byte[]{}, -801945392, 1472245778, 1524091948, false));
            btn.setCompTextColor(0xffff0000);
            btn.setBackgroundDrawable(LzDrawUtil.getGradientRoundRectBorder(10,0xffffffff,0xff888888,0xff000000,5));
            // Only this button is disabled, so the pair shows the enabled and disabled states side
            // by side.
            btn.setEnable(false);
        }
        addView(btn);
    }
}
