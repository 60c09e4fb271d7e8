/*
 * Builds a check box component inside a frame, with an image button on the left and a title label
 * beside it; the check state is shown by swapping the button's background between two image
 * resource ids. Clicks on the button or on the frame itself toggle the state, then notify an
 * optional OnCheckListener and, when the frame has a view id, report 1 or 0 through the app's
 * click-event sender. getNetworkData exposes the state and the matching on/off key string.
 * setImageSize, setVisibleBtn and resizeFrame place the label relative to the button, and
 * changeCheckBoxGravity centres the button and hides the label when the title is null or matches
 * the default decoded value. initComponent must run before the other methods, since it creates
 * both child views they use.
 */
package com.prilevio.app.component.Simple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.CommonCompProtocol;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import unnamed.ChangeListener;
import unnamed.MethodInvoker;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

public class CCheckButton extends CFrame implements CommonCompProtocol, ChangeListener {
    /**
     * Indexes accepted by getNetworkData; any other index returns the default decoded value.
     */
    public final static int DATA_IDX_COMP_CHKBTN_VALUE = 0;
    public final static int DATA_IDX_COMP_CHKBTN_KEY = 1;

    /**
     * Gap in unconverted units, passed through ResolutionCtrl.conversionWidth at each use.
     */
    public final static int DEFALUT_CHECK_MARGIN = 5;

    public CButton m_btnCheckBox;
    public CLabel  m_lblTitle;
    public boolean m_bCheck;
    public String  m_strOnKey;
    public String  m_strOffKey;
    public boolean m_bBtnVisible;
    /**
     * Image resource ids applied by setBackgroundCheckBox, chosen by m_bCheck.
     */
    public int m_nResCheck;
    public int m_nResUnCheck;
    public int m_nTextLenOpt;
    public int m_nMaxLine;
    public boolean m_bTextBold;

    /**
     * Unconverted image size kept so setRect and onItemRemoved can reapply it through
     * setImageSize.
     */
    public int m_nImageWidth;
    public int m_nImageHeight;

    public OnCheckListener m_listener;

    public final static int UNCHECK_IMAGE = 46;
    public final static int CHECK_IMAGE = 47;

    @Override
    public void dealloc() {
        // Only references are cleared, so no method that touches the child views may run after
        // this.
        m_btnCheckBox = null;

        m_lblTitle = null;

        m_strOnKey = null;
        m_strOffKey = null;

        m_listener = null;

        super.dealloc();
    }

    public CCheckButton() {
        super(App.getInstance().getMainActivityContext());
    }

    public CCheckButton(Context context) {
        super(context);
    }

    public CCheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initComponent(int nCompW, int nCompH) {
        super.initComponent(nCompW, nCompH);

        // Clears earlier children so that calling initComponent again does not stack a second
        // button and label.
        removeAllViews();

        int nCheckMargin = ResolutionCtrl.conversionWidth(DEFALUT_CHECK_MARGIN);

        setOnClickListener(this);

        m_strOnKey = StringDecoder.decode(new byte[0], 965379505, -60155610, -1853754120, false);
        m_strOffKey = StringDecoder.decode(new byte[0], 965379505, -60155610, -1853754120, false);


        //check box initiate
        m_btnCheckBox = new CButton(getContext());
        m_btnCheckBox.setUsePressEffect(false);
        int nImgW = ResolutionCtrl.conversionWidth(37);//37
        int nImgH = ResolutionCtrl.conversionHeight(35);
        // The button gets the check margin on its left and top.
        LzFrameParam layoutParam = new LzFrameParam(nImgW, nImgH, nCheckMargin, nCheckMargin, 0, 0);
        layoutParam.gravity = Gravity.CENTER_VERTICAL;
        addView(m_btnCheckBox, layoutParam);
        m_btnCheckBox.setOnClickListener(this);

        m_lblTitle = new CLabel(getContext());
        m_lblTitle.setCompTextAlign(0);

        layoutParam = new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
        // Places the label just after the button, for example 37 + 5 = 42 when both values are
        // already converted.
        layoutParam.leftMargin = nImgW + nCheckMargin;
        addView(m_lblTitle, layoutParam);

        // The state is reset before setBackgroundCheckBox so the unchecked image is shown first.
        m_bCheck = false;
        m_bBtnVisible = true;

        m_nResCheck = CHECK_IMAGE;
        m_nResUnCheck = UNCHECK_IMAGE;

        setBackgroundCheckBox();

        m_bTextBold = true;
        setBold(m_bTextBold);

        // Runs last because it reads the label text and the button's layout params created above.
        changeCheckBoxGravity();
    }

    @Override
    public void onItemAdded(ScaleFactor scaleFactor) {

    }

    @Override
    public void onItemRemoved(ScaleFactor scaleFactor) {
        // Reapplies the stored size so the button and label are recomputed after a scale change.
        setImageSize(m_nImageWidth, m_nImageHeight);
    }

    public void setKeyData(String strKeyOn, String strOFF) {
        m_strOnKey = strKeyOn;
        m_strOffKey = strOFF;
    }

    public void setBold(boolean bold){
    	m_bTextBold = bold;
        m_lblTitle.setBold(m_bTextBold);
    }

    public int getTextLineMax(){
        return m_nMaxLine;
    }

    public void setTextLineMax(int max){
        m_nMaxLine = max;
        m_lblTitle.setTextLineMax(m_nMaxLine);
    }

    public int getTextLengthOpt(){
        return m_nTextLenOpt;
    }

    public void setTextLengthOpt(int lengthopt){
        m_nTextLenOpt = lengthopt;
        m_lblTitle.setTextLengthOpt(m_nTextLenOpt);

    }

    public boolean getBold(){
    	return m_bTextBold;
    }
    
    public boolean getCheck() {
        return m_bCheck;
    }

    /**
     * The image always follows the new state; the listener and the click event fire only when
     * bByUser is true.
     */
    public void  setCheck(boolean check, boolean bByUser) {
        m_bCheck = check;

        setBackgroundCheckBox();

        if(bByUser == true) {
            if (m_listener != null)
                m_listener.onCheck(CCheckButton.this, m_bCheck);

            int nValue = (m_bCheck) ? 1 : 0;

            // A negative view id suppresses the event; the value sent is 1 when checked and 0 when
            // not.
            if (m_nViewID > -1)
                App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2003, 0, nValue);

        }
    }

    public String getCompText() throws Throwable {
        // The label's text is converted to a String through MethodInvoker.
        return (String)MethodInvoker.invoke(m_lblTitle.getText(), MethodInvoker.OP_TEXT_VALUE, new Object[0]);
    }

    public int getCompTextColor() {
        return m_lblTitle.getCompTextColor();
    }

    public int getCompTextAlign() {
        return m_lblTitle.getCompTextAlign();
    }

    public int getImageWidth() {
        return m_nImageWidth;
    }

    public int getImageHeight() {
        return m_nImageHeight;
    }

    public int getCompTextSize() {
        return m_lblTitle.getCompTextSize();
    }

    public int getCheckImage() {
        return m_nResCheck;
    }

    public int getUnCheckImage() {
        return m_nResUnCheck;
    }

    public void setCompText(String strText) {
        m_lblTitle.setCompText(strText);
        changeCheckBoxGravity();
    }

    public void setCompTextColor(int nColor) {
        m_lblTitle.setCompTextColor(nColor);
    }

    public void setCompTextAlign(int nAlignType) {
        m_lblTitle.setCompTextAlign(nAlignType);

        // Value 1 clears all padding, 0 or 2 adds a right padding of 3 converted width units, and
        // other values leave the padding as it was.
        if(nAlignType == 1) {
    		m_lblTitle.setPadding(0, 0, 0, 0);
        } else if(nAlignType == 0 || nAlignType == 2) {
    		m_lblTitle.setPadding(0, 0, ResolutionCtrl.conversionWidth(3), 0);
        }
    }

    public void setCompTextSize(int nValue) {
        m_lblTitle.setCompTextSize(nValue);
    }

    public void setOnCheckListener(OnCheckListener listener) {
        m_listener = listener;
    }

    public void setVisibleBtn(boolean bVisible) {
        if(bVisible)
        {
            m_btnCheckBox.setVisible(true);

            // Expects both the button and the frame to already have layout params, as the frame's
            // width is read below.
            LzFrameParam layoutParam = (LzFrameParam)m_btnCheckBox.getLayoutParams();
            int nMargin = ResolutionCtrl.conversionWidth(DEFALUT_CHECK_MARGIN);
            // Label width is frame width minus button width minus one margin; with 300, 37 and 5
            // this gives 258, and the left margin below is 37 + 10 = 47.
            int nLabelWidth = getLayoutParams().width - layoutParam.width - nMargin;

            LzFrameParam layoutParamTitle = new LzFrameParam(nLabelWidth, LzFrameParam.MATCH_PARENT);
            layoutParamTitle.leftMargin = layoutParam.width + (nMargin * 2);

            m_lblTitle.setLayoutParams(layoutParamTitle);

        } else {
            m_btnCheckBox.setVisible(false);

            int nMargin = ResolutionCtrl.conversionWidth(DEFALUT_CHECK_MARGIN);

            LzFrameParam layoutParamTitle = new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
            // With the button hidden, the label fills the frame after a single margin.
            layoutParamTitle.leftMargin = nMargin;

            m_lblTitle.setLayoutParams(layoutParamTitle);
        }

        m_bBtnVisible = bVisible;
    }

    @Override
    public String getNetworkData(int nDataIdx) {
        String strValue = StringDecoder.decode(new byte[0], 965379505, -60155610, -1853754120, false);

        switch (nDataIdx) {
            case DATA_IDX_COMP_CHKBTN_VALUE:
                // Picks between two decoded strings by the check state.
                strValue = (getCheck() == true)
                        ? StringDecoder.decodeIndexed(1002683949, -375737378, new byte[]{-105}, 1978359051, false)
                        : StringDecoder.decodeOffset(-264765691, -571832912, 831619628, new byte[]{-95}, 235520858, false);
                break;

            case DATA_IDX_COMP_CHKBTN_KEY:
                strValue = getCheck() ? m_strOnKey : m_strOffKey;
                break;
        }

        return strValue;
    }

    public String getOnKeyData() { return m_strOnKey; }
    public String  getOffKeyData() { return m_strOffKey; }

    @Override
    public void onClick(View view) {
        try {
            // The toggle applies to clicks on the check box button or on the frame itself; clicks
            // from any other view go to the superclass.
            if ((Boolean) MethodInvoker.invoke(view, MethodInvoker.OP_SAME_INSTANCE, new Object[]{m_btnCheckBox})
                    || (Boolean) MethodInvoker.invoke(view, MethodInvoker.OP_SAME_INSTANCE, new Object[]{this})) {
                // A disabled component ignores the click and keeps its state.
                if (!isEnabled())
                    return;

                // Passes false so setCheck only redraws, leaving the notification and event to the
                // lines below.
                setCheck(!m_bCheck, false);

                if (m_listener != null)
                    m_listener.onCheck(CCheckButton.this, m_bCheck);

                int nValue = (m_bCheck) ? 1 : 0;

                if (m_nViewID > -1)
                    App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2003, 0, nValue);

            } else {
                super.onClick(view);
            }
        } catch (Throwable ex) {
            // Checked throwables from MethodInvoker leave unchanged, since onClick cannot declare
            // them.
            throw rethrow(ex);
        }
    }

    public void setImageSize(int nImgW, int nImgH) {
        m_nImageWidth = nImgW;
        m_nImageHeight = nImgH;
        LzFrameParam layoutParam = (LzFrameParam)m_btnCheckBox.getLayoutParams();
        // The stored size is converted with conversionSmallRate, while the margins use
        // conversionWidth.
        layoutParam.width = ResolutionCtrl.conversionSmallRate(nImgW);
        layoutParam.height = ResolutionCtrl.conversionSmallRate(nImgH);
        m_btnCheckBox.setLayoutParams(layoutParam);

        int nMargin = ResolutionCtrl.conversionWidth(DEFALUT_CHECK_MARGIN);
        // Same placement as setVisibleBtn: the label fills what remains of the frame's width after
        // the button and one margin.
        int nLabelWidth = getLayoutParams().width - layoutParam.width - nMargin;
        LzFrameParam layoutParamTitle = new LzFrameParam(nLabelWidth, LzFrameParam.MATCH_PARENT);
        layoutParamTitle.leftMargin = layoutParam.width + (nMargin * 2);

        m_lblTitle.setLayoutParams(layoutParamTitle);

        // Repeated because the button's layout params were replaced above.
        changeCheckBoxGravity();
    }
    public void resizeFrame(int nTextPosX, int nCheckBtnPosX){
        // Both positions are converted; only the left margins change, so widths set earlier
        // remain.
        int nPosXTxt = ResolutionCtrl.conversionWidth(nTextPosX);
        int nCheckBtnPos = ResolutionCtrl.conversionWidth(nCheckBtnPosX);
        //label size 조정
        LzFrameParam layoutBtn = (LzFrameParam)m_btnCheckBox.getLayoutParams();
        layoutBtn.leftMargin = nCheckBtnPos;
        m_btnCheckBox.setLayoutParams(layoutBtn);

        LzFrameParam layoutLabel = (LzFrameParam) m_lblTitle.getLayoutParams();
        layoutLabel.leftMargin = nPosXTxt;
        m_lblTitle.setLayoutParams(layoutLabel);
    }

    public void setImage(int nResCheck, int nResUnCheck) {
        m_nResCheck = nResCheck;
        m_nResUnCheck = nResUnCheck;

        // Redraws at once so the new images show for the current state.
        setBackgroundCheckBox();
    }

    private void changeCheckBoxGravity() {
        try {
            LzFrameParam chkbox = (LzFrameParam)m_btnCheckBox.getLayoutParams();
            int gravity = Gravity.CENTER;
            // When the title is null or equals the default decoded value, the button is fully
            // centred and the label is hidden; otherwise the button is centred vertically and the
            // label shown.
            if(m_lblTitle.getCompText() != null){
                String strTitle = m_lblTitle.getCompText();
                if((Boolean) MethodInvoker.invoke(strTitle, MethodInvoker.OP_TEXT_EQUALS,
                        new Object[]{StringDecoder.decode(new byte[0], 965379505, -60155610, -1853754120, false)}))
                    gravity = Gravity.CENTER;
                else {
                    gravity = Gravity.CENTER_VERTICAL;
                }
            } else {
                gravity = Gravity.CENTER;
            }

            switch (gravity){
                case Gravity.CENTER:
                    chkbox.gravity = Gravity.CENTER;
                    m_lblTitle.setVisibility(GONE);
                    break;
                case Gravity.CENTER_VERTICAL:
                    chkbox.gravity = Gravity.CENTER_VERTICAL;
                    m_lblTitle.setVisibility(VISIBLE);
                    break;
            }

            m_btnCheckBox.setLayoutParams(chkbox);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    private void setBackgroundCheckBox() {
        CButton btn;
        int nImg;

        // Both branches use the same button; only the image id depends on the state.
        if (m_bCheck) {
            btn = m_btnCheckBox;
            nImg = m_nResCheck;
        } else {
            btn = m_btnCheckBox;
            nImg = m_nResUnCheck;
        }

        btn.setBackImage(nImg);
    }

    @Override
    public void setEnable(boolean enable) {
        super.setEnable(enable);

        // Passes the flag to both children so they match the frame.
        m_btnCheckBox.setEnable(enable);
        m_lblTitle.setEnable(enable);
    }

    @Override
    public void setRect(float x, float y, float w, float h) {
        super.setRect(x, y, w, h);

        // After the frame's bounds change, the button and label are sized again from the stored
        // image size.
        setImageSize(m_nImageWidth, m_nImageHeight);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the throwable passes without a runtime
        // check; callers write "throw rethrow(ex)" so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Receives the component and its new state after each click toggle, and after setCheck when
     * bByUser is true.
     */
    public interface OnCheckListener {
        void onCheck(CCheckButton ccheck, boolean bCheck);
    }
}
