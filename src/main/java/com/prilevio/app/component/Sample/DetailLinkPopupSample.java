/*
 * Shows a white frame with two buttons along the top and a detail-link popup filling the space
 * below them. The right button closes that popup; the left button's handler does nothing.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.prilevio.app.component.Complex.CDetailLinkPopup;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;

import unnamed.StringDecoder;

// Detail Link Popup
public class DetailLinkPopupSample extends CFrame
{
    public CDetailLinkPopup m_detailLinkPopup;

    public DetailLinkPopupSample(Context context)
    {
        super(context);

        setClickable(true);
        setBackgroundColor(Color.rgb(255, 255, 255));

        CButton btnLeft = new CButton(getContext());
        btnLeft.setRect(10, 10, 200, 100);
        btnLeft.setCompText(StringDecoder.decode(new byte[]{}, 487462340, 626131498, -1983050128, false));
        btnLeft.setBackImage(0);
        btnLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });

        CButton btnRight = new CButton(getContext());
        btnRight.setRect(220, 10, 200, 100);
        btnRight.setCompText(StringDecoder.decode(1090739464, new byte[]{}, -675488795, false));
        btnRight.setBackImage(0);
        // The listener reads m_detailLinkPopup only when clicked. Assigning the field later in the
        // constructor is fine, because a click cannot happen before construction finishes.
        btnRight.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                m_detailLinkPopup.closePopup();
            }
        });

        m_detailLinkPopup = new CDetailLinkPopup(getContext());
        // The popup starts at y = 110, exactly where the buttons end (10 + 100), so they do not
        // overlap.
        m_detailLinkPopup.setRect(0, 110, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        addView(btnLeft);
        addView(btnRight);
        // Added last, so it is the topmost child where views overlap.
        addView(m_detailLinkPopup);
    }
}
