/*
 * Pairs a CCalendarCtrl with a label above it that shows the calendar's date text. The label is
 * first set from getCalendarDate after initDate, and is then replaced by each string the calendar
 * passes to onMoveDate.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;

import com.prilevio.app.component.Complex.CCalendarCtrl;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;

public class CalendarCtrlSample extends CFrame
{
    public CalendarCtrlSample(Context context)
    {
        CLabel label = new CLabel(getContext());
        {
            addView(label);

            label.setCompTextSize(42);
            label.setRect(0f, 0f, 720f, 100f);
        }

        CCalendarCtrl calendar = new CCalendarCtrl(getContext());
        {
            addView(calendar);

            calendar.setOnSelectCalListener(new CCalendarCtrl.onSelectCalListener() {

                @Override
                public void onMoveDate(String strDate)
                {
                    // The anonymous listener uses the effectively final local label, replacing its
                    // text on every date move.
                    label.setText(strDate);
                }

            });

            // The steps run in this order: rect, TYPE_TIME, initDate, then reading the date, so
            // the first label text comes from the date set up by initDate.
            calendar.setRect(0f, 100f, 720f, 1080f);
            calendar.setCalType(CCalendarCtrl.TYPE_TIME);
            calendar.initDate();

            label.setText(calendar.getCalendarDate());
        }
    }
}
