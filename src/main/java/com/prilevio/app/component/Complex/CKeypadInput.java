/*
 * A label that acts as a numeric input field. A click sends an event to the app's common module,
 * and onKeypadComplete writes confirmed keypad text back. It caches its alignment, color, size and
 * formatter so that the getters return those values. It also keeps two alignments, one for entered
 * text and one for the placeholder, and applies one or the other depending on whether the text is
 * empty. The maximum length, fraction length and value are only stored here for readers of the
 * getters.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsnetwork.data.DataFormatter;

import unnamed.Dispatcher;
import unnamed.StringDecoder;

public class CKeypadInput extends CLabel implements CNumKeypad.OnNumKeypadListener {

    public final static int DATA_IDX_COMP_KEYPADINPUT_RAW_VALUE = 0;
    public final static int DATA_IDX_COMP_KEYPADINPUT_FORMATTED_VALUE = 1;

    public String m_strPlaceHolderText;
    public int m_keypadType;
    public int m_nTextColor;
    public int m_nTextSize;
    public int m_nTextAlign;
    public int m_nPlaceHolderTextAlign;
    public int m_nMaxLength;
    public int m_nMaxFractionLength;
    public int m_nMaxValue;
    public int m_nFormatter;

    public CKeypadInput() {
        // Unlike the other constructors this skips setDefault, so fields keep Java defaults until
        // initComponent runs it.
        super();
    }

    public CKeypadInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefault();
        return;
    }

    public CKeypadInput(Context context) {
        super(context);
        setDefault();
        return;
    }

    private void setDefault() {
        try {
            m_keypadType = 0;
            m_nTextColor = Color.BLACK;
            m_nTextSize = 32;

            // Text and placeholder both start with alignment code 2, the same code initKeypadInput
            // applies.
            m_nTextAlign = 2;
            m_strPlaceHolderText = StringDecoder.decodeExtended(-1775720100, 886621158, 1298213902, new byte[0], 525709917, false);
            m_nPlaceHolderTextAlign = 2;
            Integer nGray = 200;
            // The hint color comes from Dispatcher's COLOR_RGB with 200 for each of the three
            // channels.
            setHintTextColor((Integer) Dispatcher.invoke(null, Dispatcher.COLOR_RGB, new Object[]{nGray, nGray, nGray}));
            setCompPlaceHolderText(m_strPlaceHolderText);

            // This runs after m_nPlaceHolderTextAlign is set because its setCompText call reads
            // that field.
            initKeypadInput();
        } catch (Throwable e) {
            throw rethrow(e);
        }
        return;
    }

    @Override
    public void initComponent(int compId, int bufferId)
    {
        super.initComponent(compId, bufferId);
        setDefault();
    }

    private void initKeypadInput()
    {
        setCompTextAlign(2);
        setCompTextPadding(ResolutionCtrl.conversionWidth(8), 0, ResolutionCtrl.conversionWidth(8), 0);
        setFormatter(DataFormatter.F_INSERT_COMMA);
        setCompText(StringDecoder.decodeExtended(-1775720100, 886621158, 1298213902, new byte[0], 525709917, false));
        setUseClickEvent(true);
    }

    @Override
    public int getCompTextAlign()
    {
        return m_nTextAlign;
    }

    @Override
    public int getCompTextColor()
    {
        return m_nTextColor;
    }

    @Override
    public int getCompTextSize()
    {
        return m_nTextSize;
    }

    @Override
    public int getFormatter()
    {
        return m_nFormatter;
    }

    public int getMaxLenOfFraction()
    {
        return m_nMaxFractionLength;
    }

    public int getMaxLenOfInt()
    {
        return m_nMaxLength;
    }

    public int getMaxType()
    {
        return m_keypadType;
    }

    public int getMaxValue()
    {
        return m_nMaxValue;
    }

    @Override
    public void onClick(View v) {
        if(m_nViewID > -1) {
            // The event goes out only when m_nViewID is above -1, carrying the view id, the
            // component id and event code 2000.
            App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID,
                    2000, 0, 0);
        }
    }

    @Override
    public void onKeypadComplete(boolean bOkClick, String strData)
    {
        // On cancel the current text is left as it was.
        if(bOkClick) {
            setCompText(strData);
        }
    }

    @Override
    public void setBackImage(int imgResId)
    {
        super.setBackImage(imgResId);
        // The 8-unit side padding is re-applied after the base class sets the image, so it holds
        // whatever the base did to padding.
        setCompTextPadding(ResolutionCtrl.conversionWidth(8), 0, ResolutionCtrl.conversionWidth(8), 0);
    }

    public void setCompPlaceHolderText(String strPlaceHolderText)
    {
        // A null argument is ignored and the previous hint stays.
        if(strPlaceHolderText == null)	 {
            return;
        }
        m_strPlaceHolderText = strPlaceHolderText;
        setHint(m_strPlaceHolderText);
    }

    public void setCompPlaceHolderTextAlign(int nTextPlaceAlign) throws Throwable
    {
        m_nPlaceHolderTextAlign = nTextPlaceAlign;

        // The placeholder alignment is applied at once only while the text is empty.
        // setCompTextAlign overwrites m_nTextAlign, so it is saved and restored; for example, text
        // 2 and placeholder 1 applies 1 and leaves m_nTextAlign at 2.
        if((Integer) Dispatcher.invoke(getText(), Dispatcher.TEXT_LENGTH, new Object[0]) == 0) {
            int nGravity = m_nTextAlign;
            setCompTextAlign(nTextPlaceAlign);
            m_nTextAlign = nGravity;
        }
    }

    @Override
    public void setCompText(String strText)
    {
        try {
            super.setCompText(strText);

            // Non-empty text applies the text alignment and keeps the placeholder alignment. Empty
            // text applies the placeholder alignment and then restores m_nTextAlign, which
            // setCompTextAlign just overwrote.
            if((Integer) Dispatcher.invoke(strText, Dispatcher.STRING_LENGTH, new Object[0]) > 0) {
                int nGravity = m_nPlaceHolderTextAlign;
                setCompTextAlign(m_nTextAlign);
                m_nPlaceHolderTextAlign = nGravity;
            } else {
                int nGravity = m_nTextAlign;
                setCompTextAlign(m_nPlaceHolderTextAlign);
                m_nTextAlign = nGravity;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setCompTextAlign(int nTextAlign)
    {
        // Every alignment change passes through here and rewrites m_nTextAlign, which is why
        // placeholder switches save and restore it.
        m_nTextAlign = nTextAlign;
        super.setCompTextAlign( nTextAlign);
    }

    @Override
    public void setCompTextColor(int nTextColor)
    {
        m_nTextColor = nTextColor;
        super.setCompTextColor( nTextColor);
    }

    @Override
    public void setCompTextSize(int nTextSize)
    {
        m_nTextSize = nTextSize;
        super.setCompTextSize(nTextSize);
    }

    @Override
    public void setFormatter(int nFormatterType)
    {
        m_nFormatter = nFormatterType;
        super.setFormatter( nFormatterType);
    }

    public void setMaxLength(int nMaxLength, int nMaxLenOfDot){
        // Only stored; getMaxLenOfInt and getMaxLenOfFraction return them.
        m_nMaxLength = nMaxLength;
        m_nMaxFractionLength = nMaxLenOfDot;
    }

    public void setMaxValue(int nMaxValue)
    {
        m_nMaxValue = nMaxValue;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables from
        // Dispatcher pass through without a throws clause.
        throw (T) thrown;
    }

}
