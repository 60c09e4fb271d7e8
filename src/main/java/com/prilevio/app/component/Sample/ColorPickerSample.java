/*
 * Adds two CColorPicker controls, one near the top and one at y 910, each given the same empty
 * button color list and the same preselected color.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;

import com.prilevio.app.component.Complex.CColorPicker;
import com.prilevio.app.component.Simple.CFrame;

public class ColorPickerSample extends CFrame
{
    public CColorPicker picker1;
    public CColorPicker picker2;

    public ColorPickerSample(Context context)
    {
        super(context);

        setClickable(true);
        setBackgroundColor(0xffffffff);
        {
            // This zero-length list is shared by both pickers, so setBtnColor receives no entries
            // for either one.
            int colorList[] = {};

            picker1 = new CColorPicker(getContext());
            {
                picker1.setRect(10f, 10f, 100f, 70f);
                picker1.setBtnColor(colorList);
                // Both pickers preselect the same fully opaque ARGB value, since its alpha byte is
                // ff.
                picker1.setSelectedColor(0xffca19c7);
            }
            addView(picker1);
            picker2 = new CColorPicker(getContext());
            {
                picker2.setRect(10f, 910f, 100f, 70f);
                picker2.setBtnColor(colorList);
                picker2.setSelectedColor(0xffca19c7);
            }
            addView(picker2);
        }
    }
}
