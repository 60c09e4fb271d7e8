/*
 * Password entry field built on the label component. A tap opens the keypad activity with extras
 * taken from this field's settings. setEncData stores an encrypted value and shows one mask string
 * per character. getDecData and getNetworkData hand out that value decrypted, and a one-shot value
 * from setTmpNetworkSendData wins over it once. While the real text is empty, a placeholder is
 * shown in the hint colour and m_strCompText keeps the real value.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsnetwork.data.DataFormatter;
import com.quarira.transkey.TransKeyActivity;

import unnamed.ApiCallDispatcher;
import unnamed.KeyDispatcher;
import unnamed.StringDecoder;

public class CPWInput extends CLabel implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Index passed to getNetworkData; only this index yields password data, and any other index
     * returns the decoded default string.
     */
    public static final int DATA_IDX_COMP_PWINPUT_DATA = 0;
    /**
     * Keypad kinds stored in m_keyPadType; the number and TYPE_KEYPAD_IPCHULGEUM types both open
     * the keypad with mode 4, while any other value opens it with mode 5.
     */
    public static final int TYPE_KEYPAD_NUMBER = 0;
    public static final int TYPE_KEYPAD_QWERTY = 1;
    /**
     * Apart from choosing mode 4, this type makes setEncData show the decrypted value as the field
     * text in place of the mask.
     */
    public static final int TYPE_KEYPAD_IPCHULGEUM = 2;
    /**
     * Default return type; setReturnType maps -1 to it, and it leads to request code 2000.
     */
    public static final int TYPE_RETURN_ACCOUNT = 0;

    /**
     * The default of 4 matches none of the constants above, so a field left at its default opens
     * the keypad in mode 5.
     */
    public int m_keyPadType;
    /**
     * Sent to the keypad as its title string; setPWTitle replaces it.
     */
    public String m_plainText;
    public int m_maxLength;
    public int m_returnType;
    /**
     * Passed to the keypad as the touch-type int extra; it defaults to 2.
     */
    public int m_textType;
    /**
     * Encrypted value last given to setEncData; getDecData and getNetworkData decrypt it on
     * demand.
     */
    public String m_strEncData;
    /**
     * One-shot value for getNetworkData, set to null as soon as it is read.
     */
    public String m_strTmpData;
    public String m_strCaption;
    /**
     * Mask string rebuilt by setPWTextMark for each new length.
     */
    public String m_passText;
    public int m_nPlaceHolderTextSize;
    public int m_nPlaceHolderTextAlign;
    /**
     * Alignment of the real text, kept apart from the placeholder alignment so that
     * getCompTextAlign still reports it.
     */
    public int m_nTextAlign;

    public CPWInput() {
        super();
        setDefault();
    }

    public CPWInput(Context context) {
        super(context);
        setDefault();
    }

    public CPWInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefault();
    }

    /**
     * Shared by every constructor, so each instance starts with keypad type 4, touch type 2, max
     * length 8, placeholder size 32, a grey (200,200,200) hint colour and itself as click
     * listener, which makes a tap open the keypad.
     */
    private void setDefault() {
        try {
            m_keyPadType = 4;
            m_textType = 2;
            m_plainText = StringDecoder.decode(1284152546, 435650545, 855987383, new byte[0], -118233712, false);
            m_maxLength = 8;
            m_returnType = TYPE_RETURN_ACCOUNT;
            m_strEncData = StringDecoder.decode(1284152546, 435650545, 855987383, new byte[0], -118233712, false);
            m_strTmpData = null;
            m_strCaption = StringDecoder.decode(1284152546, 435650545, 855987383, new byte[0], -118233712, false);
            m_nPlaceHolderTextSize = 32;
            setHintTextColor(((Integer) KeyDispatcher.invoke(null, KeyDispatcher.COLOR_RGB,
                    new Object[]{200, 200, 200})).intValue());
            setCompTextAlign(0);
            setOnClickListener(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void dealloc() {
        // Drops the plain, mask, encrypted, temporary and caption strings before the parent
        // releases its own state.
        m_plainText = null;
        m_passText = null;
        m_strEncData = null;
        m_strTmpData = null;
        m_strCaption = null;
        super.dealloc();
    }

    /**
     * Builds an explicit Intent for the keypad activity and fills it with int, string and boolean
     * extras. It then starts the activity from the main activity with request code 2000 plus
     * m_returnType.
     */
    private void showTransKey(int nTouchType, String strTitle, int nMaxLength) {
        try {
            Intent intent = new Intent(
                    (Context) ApiCallDispatcher.invoke(getContext(), ApiCallDispatcher.ACTIVITY_CONTEXT,
                            new Object[0]),
                    TransKeyActivity.class);

            // The touch type, title and maximum length passed in go into the extras below, next to
            // fixed values such as 0 and 1.
            if (m_keyPadType == TYPE_KEYPAD_NUMBER
                    || m_keyPadType == TYPE_KEYPAD_IPCHULGEUM) {
                KeyDispatcher.invoke(intent, KeyDispatcher.INTENT_PUT_INT_EXTRA, new Object[]{
                        StringDecoder.decode(676907121, -1101579313, -1225155785, new byte[]{}, false), 4});
            } else {
                KeyDispatcher.invoke(intent, KeyDispatcher.INTENT_PUT_INT_EXTRA, new Object[]{
                        StringDecoder.decode(676907121, -1101579313, -1225155785, new byte[]{}, false), 5});
            }

            KeyDispatcher.invoke(intent, KeyDispatcher.INTENT_PUT_INT_EXTRA, new Object[]{
                    StringDecoder.decode(-1450779752, new byte[]{}, 1155659627, -542628874, false), 0});
            KeyDispatcher.invoke(intent, KeyDispatcher.INTENT_PUT_INT_EXTRA, new Object[]{
                    StringDecoder.decode(-1184018958, -2137565127, 317726063, 1659363947, new byte[]{}, false),
                    nTouchType});
            KeyDispatcher.invoke(intent, KeyDispatcher.INTENT_PUT_STRING_EXTRA, new Object[]{
                    StringDecoder.decode(-1334101510, new byte[]{}, 1369772640, 1179916770, -985516166, false),
                    strTitle});
            KeyDispatcher.invoke(intent, KeyDispatcher.INTENT_PUT_INT_EXTRA, new Object[]{
                    StringDecoder.decode(116905595, 1687748034, -2133144517, new byte[]{}, -941910226, false),
                    nMaxLength});
            KeyDispatcher.invoke(intent, KeyDispatcher.INTENT_PUT_INT_EXTRA, new Object[]{
                    StringDecoder.decode(-1138337179, new byte[]{}, 1884708917, false), 1});

            // Screens 720 pixels wide or narrower get one more int extra with value 9; wider
            // screens leave it unset.
            if (ResolutionCtrl.getCurDeviceWidthPixel() <= 720) {
                KeyDispatcher.invoke(intent, KeyDispatcher.INTENT_PUT_INT_EXTRA, new Object[]{
                        StringDecoder.decode(-205239632, -179007685, new byte[]{}, 1401377627, -2036785165, false),
                        9});
            }

            KeyDispatcher.invoke(intent, KeyDispatcher.INTENT_PUT_INT_EXTRA, new Object[]{
                    StringDecoder.decode(new byte[]{}, -1949860298, -1064893729, false), 1});

            // result is not used
            StringDecoder.decode(1090124307, new byte[]{}, -435778199, 2081936392, false);
            ApiCallDispatcher.invoke(intent, ApiCallDispatcher.INTENT_TRANSFORM, new Object[]{});
            ApiCallDispatcher.invoke(intent, ApiCallDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{
                    StringDecoder.decode(new byte[]{}, 471483749, -748642581, 580687945, 2881598, false), true});
            ApiCallDispatcher.invoke(intent, ApiCallDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{
                    StringDecoder.decode(406659841, new byte[]{}, -1374052721, 1997790126, false), true});
            // The main activity is told to skip lifecycle events before the keypad activity is
            // started over it.
            App.getInstance().getMainActivityContext().skipLifeCycleEvent(true);

            // Both branches start from the main activity; m_returnType 0 gives code 2000 and
            // m_returnType 3 gives 2003, so each return type gets its own request code.
            if (m_returnType == TYPE_RETURN_ACCOUNT) {
                MainStartActivity mainActivity = App.getInstance().getMainActivityContext();
                App.getInstance().getMainActivityContext();
                mainActivity.startActivityForResult(intent, 2000);
            } else {
                MainStartActivity mainActivity = App.getInstance().getMainActivityContext();
                App.getInstance().getMainActivityContext();
                mainActivity.startActivityForResult(intent, m_returnType + 2000);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void initComponent(int dataIndex, int inputIndex) {
        super.initComponent(dataIndex, inputIndex);
        setReturnType(inputIndex); //dataIndex를 사용하고 있지 않음.
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Width -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so auto-fit runs for match-parent or
        // fixed widths only, and only when getTextLengthOpt reports 0.
        final int compWidth = getLayoutParams().width;

        if (compWidth >= -1 && getTextLengthOpt() == 0) {
            setStrSizeToFit();
        }
    }

    /**
     * The caption also becomes the content description until setHint replaces it.
     */
    public void setCaption(String _strCaption) {
        m_strCaption = _strCaption;
        setContentDescription(m_strCaption);
    }

    @Override
    public void setCompText(String text) {
        try {
            // The real text is always stored here. The label shows the placeholder in the hint
            // colour's default when this text is null or empty and a non-empty placeholder exists.
            // Otherwise it shows the real text in the component colour.
            m_strCompText = text;
            int compTextColor;

            if ((m_strCompText == null
                    || ((Integer) KeyDispatcher.invoke(m_strCompText, KeyDispatcher.STRING_LENGTH, new Object[0])).intValue() == 0)
                    && m_strPlaceHolderText != null
                    && ((Integer) KeyDispatcher.invoke(m_strPlaceHolderText, KeyDispatcher.STRING_LENGTH, new Object[0])).intValue() > 0) {
                super.setCompText(m_strPlaceHolderText);
                compTextColor = (Integer) ApiCallDispatcher.invoke(getHintTextColors(),
                        ApiCallDispatcher.COLOR_STATE_DEFAULT, new Object[0]);
            } else {
                super.setCompText(m_strCompText);
                compTextColor = getCompTextColor();
            }

            setTextColor(compTextColor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getCompText() {
        // Reads the stored real text rather than what the label shows, with commas removed by
        // DataFormatter; a null text yields the decoded default.
        return null == m_strCompText
                ? StringDecoder.decode(1284152546, 435650545, 855987383, new byte[0], -118233712, false)
                : DataFormatter.removeComma(m_strCompText);
    }

    /**
     * Calls decrypt only when m_strEncData is non-null and non-empty; otherwise it returns the
     * decoded default unchanged.
     */
    public String getDecData() {
        try {
            String strDecrypt = StringDecoder.decode(1284152546, 435650545, 855987383, new byte[0], -118233712, false);

            if (m_strEncData != null
                    && ((Integer) KeyDispatcher.invoke(m_strEncData, KeyDispatcher.STRING_LENGTH, new Object[0])).intValue() > 0) {
                strDecrypt = (String) ApiCallDispatcher.invoke(null, ApiCallDispatcher.DECRYPT, new Object[]{m_strEncData});
            }

            return strDecrypt;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getNetworkData(int type) {
        try {
            String strPosting = StringDecoder.decode(1284152546, 435650545, 855987383, new byte[0], -118233712, false);

            // A value from setTmpNetworkSendData wins once: the first call returns it and clears
            // it, and the next call falls back to decrypting m_strEncData.
            if (type == DATA_IDX_COMP_PWINPUT_DATA) {
                if (m_strTmpData != null
                        && ((Integer) KeyDispatcher.invoke(m_strTmpData, KeyDispatcher.STRING_LENGTH, new Object[0])).intValue() > 0) {
                    strPosting = m_strTmpData;
                    m_strTmpData = null;
                } else {
                    if (m_strEncData != null
                            && ((Integer) KeyDispatcher.invoke(m_strEncData, KeyDispatcher.STRING_LENGTH, new Object[0])).intValue() > 0) {
                        strPosting = (String) ApiCallDispatcher.invoke(null, ApiCallDispatcher.DECRYPT,
                                new Object[]{m_strEncData});
                    }
                }
            }

            return strPosting;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tap opens the keypad with the current touch type, title and maximum length.
        showTransKey(m_textType, m_plainText, m_maxLength);
    }

    @Override
    public void setEnable(boolean bEnable) {
        try {
            // After the parent applies the enabled state, a field showing its placeholder gets the
            // hint colour applied again.
            super.setEnable(bEnable);

            if ((m_strCompText == null
                    || ((Integer) KeyDispatcher.invoke(m_strCompText, KeyDispatcher.STRING_LENGTH, new Object[0])).intValue() == 0)
                    && m_strPlaceHolderText != null
                    && ((Integer) KeyDispatcher.invoke(m_strPlaceHolderText, KeyDispatcher.STRING_LENGTH, new Object[0])).intValue() > 0) {
                setTextColor(((Integer) ApiCallDispatcher.invoke(getHintTextColors(),
                        ApiCallDispatcher.COLOR_STATE_DEFAULT, new Object[0])).intValue());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setPlaceHolderText(String text) throws Throwable {
        // A null text is ignored and the current placeholder stays.
        if (text == null) return;

        m_strPlaceHolderText = text;

        // The emptiness check reads the real value through getCompText, not the label's visible
        // text.
        if (getCompText() == null
                || ((Integer) KeyDispatcher.invoke(getCompText(), KeyDispatcher.STRING_LENGTH, new Object[0])).intValue() == 0) {
            super.setCompText(m_strPlaceHolderText);
            setTextColor(((Integer) ApiCallDispatcher.invoke(getHintTextColors(),
                    ApiCallDispatcher.COLOR_STATE_DEFAULT, new Object[0])).intValue());
        }
    }

    public void setPlaceHolderTextSize(int nTextSize) {
        m_nPlaceHolderTextSize = nTextSize;
        // The size is also applied to the label at once, whatever text it currently shows.
        setCompTextSize(m_nPlaceHolderTextSize);
    }

    public void setPlaceHolderTextAlign(int align) throws Throwable {
        m_nPlaceHolderTextAlign = align;

        // Applied only when the visible text has length 0; m_nTextAlign is saved and restored
        // around setCompTextAlign, which would otherwise overwrite it with the placeholder
        // alignment.
        if (((Integer) KeyDispatcher.invoke(getText(), KeyDispatcher.TEXT_LENGTH, new Object[0])).intValue() == 0) {
            int textAlignTmp = m_nTextAlign;
            setCompTextAlign(m_nPlaceHolderTextAlign);
            m_nTextAlign = textAlignTmp;
        }
    }

    @Override
    public void setCompTextSize(int textSize) {
        setCompTextSize(textSize, false);
    }

    @Override
    public void setCompTextAlign(int align) {
        m_nTextAlign = align;
        super.setCompTextAlign(m_nTextAlign);
    }

    @Override
    public int getCompTextAlign() {
        return m_nTextAlign;
    }

    public int getPlaceHolderTextSize() {
        return m_nPlaceHolderTextSize;
    }

    public void setType(int iType) {
        m_keyPadType = iType;
    }

    public void setPWTitle(String text) {
        m_plainText = text;
    }

    public void setPWTextMark(int textLength) {
        // A length of zero or less clears the encrypted and temporary values and the text. A
        // positive length rebuilds the mask from one decoded string per character, so a length of
        // 4 gives four copies, shown in black with 15-unit side padding scaled by ResolutionCtrl.
        try {
            if (textLength <= 0) {
                m_strEncData = StringDecoder.decode(1284152546, 435650545, 855987383, new byte[0], -118233712, false);
                m_strTmpData = null;
                setCompText(StringDecoder.decode(1284152546, 435650545, 855987383, new byte[0], -118233712, false));
            } else {
                // The mask starts from a new string on each call, so nothing carries over from an
                // earlier length.
                m_passText = new String();

                for (int nIdx = 0; nIdx < textLength; nIdx++) {
                    StringBuilder builder = (StringBuilder) KeyDispatcher.invoke(new StringBuilder(),
                            KeyDispatcher.BUILDER_APPEND, new Object[]{m_passText});
                    builder = (StringBuilder) KeyDispatcher.invoke(builder, KeyDispatcher.BUILDER_APPEND,
                            new Object[]{StringDecoder.decode(-689794982, new byte[]{}, -1121778508, false)});
                    m_passText = (String) KeyDispatcher.invoke(builder, KeyDispatcher.BUILDER_TO_STRING, new Object[0]);
                }

                setCompTextPadding(ResolutionCtrl.conversionWidth(15), 0, ResolutionCtrl.conversionWidth(15), 0);
                setCompText(m_passText);
                setCompTextColor(Color.BLACK);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setMaxLength(int iLength) {
        m_maxLength = iLength;
    }

    public void setReturnType(int iType) {
        // -1 maps to 0, and the text alignment is reset to 0 on every call.
        m_returnType = iType == -1 ? TYPE_RETURN_ACCOUNT : iType;
        setCompTextAlign(0);
    }

    public void setEncData(String strEnc, int type) {
        try {
            m_strEncData = strEnc;
            String strPosting;

            // A type above 0 is taken as the character count. A type of 0 or less makes the method
            // decrypt strEnc and use its length, so a value that decrypts to six characters gives
            // six mask copies. If decrypt returns null, the count stays at type and the mask is
            // cleared.
            int length = type;

            if (type <= 0) {
                strPosting = (String) ApiCallDispatcher.invoke(null, ApiCallDispatcher.DECRYPT, new Object[]{strEnc});

                if (strPosting != null) {
                    length = (Integer) KeyDispatcher.invoke(strPosting, KeyDispatcher.STRING_LENGTH, new Object[0]);
                }
            }

            setPWTextMark(length);

            // Only for TYPE_KEYPAD_IPCHULGEUM the mask is then replaced by the decrypted value; a
            // null decrypt returns early and leaves the mask shown.
            if (m_keyPadType == TYPE_KEYPAD_IPCHULGEUM) {
                if (length <= 0) {
                    m_strEncData = StringDecoder.decode(1284152546, 435650545, 855987383, new byte[0], -118233712, false);
                    m_strTmpData = null;
                    strPosting = StringDecoder.decode(1284152546, 435650545, 855987383, new byte[0], -118233712, false);
                } else {
                    strPosting = (String) ApiCallDispatcher.invoke(null, ApiCallDispatcher.DECRYPT,
                            new Object[]{m_strEncData});

                    if (strPosting == null) {
                        return;
                    }
                }

                setCompText(strPosting);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setFormatter(int iFormatterType) {
        super.setFormatter(iFormatterType);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    public void setShowTransKey(boolean _isShow) {

        // Opens the keypad only for true; false does nothing.
        if (_isShow) {
            showTransKey(m_textType, m_plainText, m_maxLength);
        }
    }

    public int getMaxLength() {
        return m_maxLength;
    }

    public int getType() {
        return m_keyPadType;
    }

    public String getEncData() {
        return m_strEncData;
    }

    public int getReturnType() {
        return m_returnType;
    }

    public void setHint(String _strTitle) {
        try {
            // The content description becomes the caption, then a decoded separator, then the
            // given title, replacing the one set by setCaption.
            StringBuilder builder = new StringBuilder();
            builder = (StringBuilder) KeyDispatcher.invoke(builder, KeyDispatcher.BUILDER_APPEND, new Object[]{m_strCaption});
            builder = (StringBuilder) KeyDispatcher.invoke(builder, KeyDispatcher.BUILDER_APPEND, new Object[]{
                    StringDecoder.decode(-1352030085, -937097766, -1646618734, new byte[]{}, -946908155, false)});
            builder = (StringBuilder) KeyDispatcher.invoke(builder, KeyDispatcher.BUILDER_APPEND, new Object[]{_strTitle});
            setContentDescription((String) KeyDispatcher.invoke(builder, KeyDispatcher.BUILDER_TO_STRING, new Object[0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setTmpNetworkSendData(String strData) {
        // The stored value is returned once by the next getNetworkData call with index 0, ahead of
        // the encrypted value, and the keypad opens right away.
        m_strTmpData = strData;
        showTransKey(m_textType, m_plainText, m_maxLength);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast wraps nothing, so the original throwable propagates as it is; callers
        // write throw in front only so the compiler sees the method end there.
        throw (T) thrown;
    }
}
