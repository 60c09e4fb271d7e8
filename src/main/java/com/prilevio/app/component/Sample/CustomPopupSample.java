/*
 * Shows a column of ten buttons, each opening a differently configured popup. The button's view id
 * (0 to 9) picks the case in onClick. Ids 0 to 7 reconfigure the shared popup1 with
 * CustomPopupParam(id) and give it either a text or a PopupSampleView as content. Id 8 shows
 * popup2, whose parameter and content are fixed once in the constructor. Id 9 calls showPopup on
 * popup3 five times with texts. Button presses inside popup1 and popup3 come back to
 * onPopupBtnClick, which shows a toast with the button index.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.prilevio.app.component.Common.CustomPopupParam;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Special.CCustomPopup;
import com.prilevio.app.mtsmainframe.etc.UIRect;

import unnamed.StringDecoder;

// Popup
public class CustomPopupSample extends CFrame implements CCustomPopup.OnPopupBtnListener
{
    /**
     * Sets the number of buttons created. It also matches the ids 0 to 9 that onClick handles.
     */
    public static final int POPUP_CNT = 10;
    public CButton[] arrBtn;
    public CCustomPopup popup1;
    public CCustomPopup popup2;
    public CCustomPopup popup3;

    /**
     * This is a non-static inner class, so its click handler can reach the outer popup2 and popup3
     * fields. It renders a grey panel at the given rect, with a fixed button at (30, 30) and a
     * label at (30, 100) showing strText.
     */
    public class PopupSampleView extends CFrame implements View.OnClickListener
    {
        public CButton btn;
        public CLabel label;

        public PopupSampleView(Context context, String strText, UIRect rect)
        {
            super(context);

            setBackgroundColor(Color.argb(255, 170, 170, 170));
            setRect(rect.x, rect.y, rect.w, rect.h);

            btn = new CButton(getContext());
            btn.setCompText(StringDecoder.decode(-1798581461, -425076294, 242430371, new byte[]{}, 378001176, false));
            btn.setOnClickListener(this);
            btn.setRect(30, 30, 250, 80);
            addView(btn);

            label = new CLabel(getContext());
            label.setCompText(strText);
            label.setCompTextColor(Color.rgb(255, 255, 255));
            label.setTextLengthOpt(1);
            label.setRect(30, 100, 400, 80);
            addView(label);
        }

        @Override
        public void onClick(View v)
        {
            // The same handler runs wherever the view is hosted, including inside popup1 for ids 3
            // and 7; it always calls closePopup on popup2 and popup3.
            popup2.closePopup();
            popup3.closePopup();
        }
    }

    public CustomPopupSample(Context context)
    {
        super(context);

        setClickable(true);

        setBackgroundColor(Color.rgb(255, 255, 255));

        // The array index doubles as the view id, which onClick uses to tell the buttons apart.
        arrBtn = new CButton[POPUP_CNT];
        for (int i = 0; i < arrBtn.length; i++)
        {
            arrBtn[i] = new CButton(getContext());
            arrBtn[i].setOnClickListener(this);
            arrBtn[i].setId(i);
            // Each button is 100 high with a 10 gap above it, so y = 100 * i + (i + 1) * 10. For
            // example, i = 3 gives 300 + 40 = 340, and the last button (i = 9) spans 990 to 1090.
            arrBtn[i].setRect(20, 100 * i + (i + 1) * 10, 550, 100);
            addView(arrBtn[i]);

            switch (i)
            {
                case 0:
                    // The decode arguments for each label match those of the text onClick later
                    // gives the popup for the same id.
                    arrBtn[i].setCompText(StringDecoder.decode(-875786842, 1712942310, new byte[]{}, 1868935401, 752417, false));
                    break;
                case 1:
                    arrBtn[i].setCompText(StringDecoder.decode(1066286183, new byte[]{}, -592537287, false));
                    break;
                case 2:
                    arrBtn[i].setCompText(StringDecoder.decode(new byte[]{}, -1242545699, 2037826132, false));
                    break;
                case 3:
                    arrBtn[i].setCompText(StringDecoder.decode(1873195702, 262619020, -1764665828, 1173160291, new byte[]{}, false));
                    break;
                case 4:
                    arrBtn[i].setCompText(StringDecoder.decode(-1826896177, -1737926274, new byte[]{}, -289010824, -584575070, false));
                    break;
                case 5:
                    arrBtn[i].setCompText(StringDecoder.decode(new byte[]{}, 1289373246, 1344178709, false));
                    break;
                case 6:
                    arrBtn[i].setCompText(StringDecoder.decode(new byte[]{}, -2027532789, -909548779, false));
                    break;
                case 7:
                    arrBtn[i].setCompText(StringDecoder.decode(new byte[]{}, -69302123, 969565896, 1758548968, -90774172, false));
                    break;
                case 8:
                    arrBtn[i].setCompText(StringDecoder.decode(-417021979, new byte[]{}, -224790211, -1776881660, 1733373142, false));
                    break;
                case 9:
                    arrBtn[i].setCompText(StringDecoder.decode(new byte[]{}, -1421192470, -1513200116, false));
                    break;
            }
        }

        // Popup
        popup1 = new CCustomPopup(getContext());
        // Only popup1 and popup3 get this listener; popup2 is given none here.
        popup1.setOnPopupBtnListener(this);

        popup2 = new CCustomPopup(getContext());
        // popup2 is configured once with parameter 8 and a user-defined view. Case 8 in onClick
        // therefore only needs to show it.
        popup2.setPopupParam(new CustomPopupParam(8));
        // The text arguments are the same as those of button 8's label.
        popup2.setUserDefineView(new PopupSampleView(getContext(),
                                                     StringDecoder.decode(-417021979, new byte[]{}, -224790211, -1776881660, 1733373142, false),
                                                     new UIRect(20, 20, 500, 500)), false);

        popup3 = new CCustomPopup(getContext());
        popup3.setOnPopupBtnListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        int id = v.getId();

        // Stays null for id 9 and for any id outside 0 to 9, so the final showPopup is skipped.
        // Case 9 shows popup3 itself.
        CCustomPopup targetPopup = null;

        switch (id)
        {
            case 0:
                popup1.setPopupParam(new CustomPopupParam(0));
                popup1.setTextPopup(StringDecoder.decode(-875786842, 1712942310, new byte[]{}, 1868935401, 752417, false));
                targetPopup = popup1;
                break;
            case 1:
                popup1.setPopupParam(new CustomPopupParam(1));
                popup1.setTextPopup(StringDecoder.decode(1066286183, new byte[]{}, -592537287, false));
                targetPopup = popup1;
                break;
            case 2:
                popup1.setPopupParam(new CustomPopupParam(2));
                popup1.setTextPopup(StringDecoder.decode(new byte[]{}, -1242545699, 2037826132, false));
                targetPopup = popup1;
                break;
            case 3:
                popup1.setPopupParam(new CustomPopupParam(3));
                // setSubView goes through the helper below, because the popup's setSubView can
                // throw a checked Throwable.
                setSubView(popup1, new PopupSampleView(getContext(),
                                                      StringDecoder.decode(1873195702, 262619020, -1764665828, 1173160291, new byte[]{}, false),
                                                      new UIRect(0, 0, 500, 200)));
                targetPopup = popup1;
                break;
            case 4:
                popup1.setPopupParam(new CustomPopupParam(4));
                popup1.setTextPopup(StringDecoder.decode(-1826896177, -1737926274, new byte[]{}, -289010824, -584575070, false));
                targetPopup = popup1;
                break;
            case 5:
                popup1.setPopupParam(new CustomPopupParam(5));
                popup1.setTextPopup(StringDecoder.decode(new byte[]{}, 1289373246, 1344178709, false));
                targetPopup = popup1;
                break;
            case 6:
                popup1.setPopupParam(new CustomPopupParam(6));
                popup1.setTextPopup(StringDecoder.decode(new byte[]{}, -2027532789, -909548779, false));
                targetPopup = popup1;
                break;
            case 7:
                popup1.setPopupParam(new CustomPopupParam(7));
                setSubView(popup1, new PopupSampleView(getContext(),
                                                      StringDecoder.decode(new byte[]{}, -69302123, 969565896, 1758548968, -90774172, false),
                                                      new UIRect(0, 0, 500, 300)));
                targetPopup = popup1;
                break;
            case 8:
                targetPopup = popup2;
                break;
            // POPUP 중첩
            case 9:
                popup3.setPopupParam(new CustomPopupParam(9));
                // The second and fourth calls pass identical arguments, so the same text is shown
                // twice in the sequence.
                popup3.showPopup(StringDecoder.decode(new byte[]{}, -604483595, 204036622, false));
                popup3.showPopup(StringDecoder.decode(146830014, -663095829, new byte[]{}, -1440872891, false));
                popup3.showPopup(StringDecoder.decode(502233322, new byte[]{}, -613736044, 386789910, false));
                popup3.showPopup(StringDecoder.decode(146830014, -663095829, new byte[]{}, -1440872891, false));
                popup3.showPopup(StringDecoder.decode(-1822925253, 980802285, 673010352, new byte[]{}, 587495550, false));
                break;
        }

        if (targetPopup != null)
            targetPopup.showPopup();
    }

    @Override
    public boolean onPopupBtnClick(CCustomPopup popup, int nBtnIndex)
    {
        // Uses popup1 to show the toast, whichever popup reported the press; nBtnIndex is appended
        // to the message.
        popup1.showToast(StringDecoder.decode(new byte[]{}, 1435303010, -1681246506, 1153248884, false) + nBtnIndex);
        return true;
    }

    // setSubView declares Throwable; rethrown unchanged
    private static void setSubView(CCustomPopup popup, View view)
    {
        try
        {
            // Any Throwable from here reaches the caller unchanged, without being wrapped.
            popup.setSubView(view);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
