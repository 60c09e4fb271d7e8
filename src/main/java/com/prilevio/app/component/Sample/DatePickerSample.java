/*
 * Shows a white, clickable frame containing a single date picker placed at (20, 20) with a size of
 * 200 by 80.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Complex.CDatePicker;
import com.prilevio.app.component.Simple.CFrame;

// Date Picker
public class DatePickerSample extends CFrame
{
    public DatePickerSample(Context context)
    {
        super(context);

        setClickable(true);

        setBackgroundColor(Color.rgb(255, 255, 255));

        CDatePicker datePicker = new CDatePicker(context);
        datePicker.setRect(20, 20, 200, 80);
        addView(datePicker);
    }
}
