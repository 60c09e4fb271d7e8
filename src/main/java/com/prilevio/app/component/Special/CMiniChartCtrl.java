/*
 * Shows a chart from the parent chart control under a clickable title bar that holds a name, a
 * price, a change sign image, a change, a change rate and a code, with a two-image toggle button
 * and a full-size cover image. setMiniChartParam must run first: it scales the sizes in the given
 * MiniChartParam, builds the child views and sets long-click on the inherited m_chartView. setType
 * then picks the mode held in m_nToggleState, which onClick, setChartView, resizeChartView and
 * setCurrentJongmokCode all read. Network data fills the title unless m_bBlank is set. Real-time
 * data is posted to the main thread and only updates the price fields for the current code. Clicks
 * and toggles go to the optional listeners and, when m_nViewID is above -1, to the common event
 * sender.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Common.LzLinearParam;
import com.prilevio.app.component.Common.MiniChartParam;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.mts.chart.MTSChartConfig;
import com.prilevio.mts.chart.MTSChartLineConfig;
import com.prilevio.mts.chart.MTSChartNetDataSender;

import unnamed.ReflectInvoker;
import unnamed.StringDecoder;

public class CMiniChartCtrl extends CChartCtrl implements MTSChartNetDataSender, CToggleButton.OnToggleListener
{
    /**
     * Bound to the main looper so the label updates in setRealTimeData run on the UI thread,
     * whatever thread delivers the data.
     */
    public Handler mMainHandler = new Handler(getContext().getMainLooper());

    /**
     * Mode value 0. The code writes modes 2 and 3 as this constant plus 2 and plus 3.
     */
    public static final int MINICHARTCTRL_TOGGLEBUTTON = 0;

    /**
     * Mode value 1: the info layout is shown at full title width and the chart is placed below the
     * title.
     */
    public static final int MINICHARTCTRL_LAYOUTCLICK = 1;
    
    public CMiniChartCtrl()
    {
        super();
        
    }

    public CMiniChartCtrl(Context context)
    {
        super(context);
        
    }

    public CMiniChartCtrl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    @Override
    public void dealloc()
    {
        if(m_layoutTop != null)
            m_layoutTop.removeAllViews();
        m_layoutTop = null;
        
        m_labelJongmokName = null;
        m_labelJongmokCode = null;
        
        if(m_layoutInfo != null)
            m_layoutInfo.removeAllViews();
        m_layoutInfo = null;
        
        m_labelHyunjaga = null;
        
        if(m_layoutInfoFrame != null)
            m_layoutInfoFrame.removeAllViews();
        m_layoutInfoFrame = null;
        
        m_imgDaebiSign = null;
        m_labelDaebi = null;
        m_labelDaebiRate = null;
        
        m_ToggleBtn = null;
        m_imgBlank = null;
        
        m_param = null;
        m_toggleListener = null;
        m_listenerRowSelInfo = null;
        
        super.dealloc();
    }
    
    @Override
    public void onClick(View v)
    {
        try
        {
            // Modes 2 and 3 ignore every click, so neither the listener nor the event sender is
            // called in those modes.
            if (m_nToggleState==MINICHARTCTRL_TOGGLEBUTTON+2||m_nToggleState==MINICHARTCTRL_TOGGLEBUTTON+3) return;

            // Only the title bar m_layoutTop is handled; any other view passed in is ignored.
            if((Boolean) ReflectInvoker.invoke(v, ReflectInvoker.VIEW_EQUALS, new Object[]{m_layoutTop}))
            {
                Rect location;
                int left, top, right, bottom;
                
                // This is the same value that setCurrentJongmokCode writes into the code label for
                // its third marker case, so clicking the title of that placeholder does nothing.
                if((Boolean) ReflectInvoker.invoke(m_labelJongmokCode.getCompText(), ReflectInvoker.STRING_EQUALS,
                        new Object[]{StringDecoder.decode(-686050778, new byte[]{}, 1974694288, 1164301520, false)}))
                {                
                    return;
                }

                // The rectangle is taken in main-frame coordinates, and the listener and the event
                // sender both receive these same four edges.
                location = Util.getPositionInMainFrame(this);
                
                left = location.left;
                top = location.top;
                right = location.right;
                bottom = location.bottom;
                
                if(m_listenerRowSelInfo != null)
                    m_listenerRowSelInfo.onItemClickInfo(this, left, top, right, bottom);
                // A negative m_nViewID skips the event. The payload carries the current mode and
                // the code label's text, so the receiver can tell which chart and state were
                // clicked.
                if(m_nViewID > -1)
                {
                    App.getInstance().getMPCommon().sendGridRowSelInfoEvent(
                            m_nViewID,
                            m_nCompID,
                            2018,
                            0,
                            left, top, right, bottom,
                            this.m_nToggleState,
                            m_labelJongmokCode.getCompText()
                            );
                }
            }
        }
        catch (Throwable thrown)
        {
            // Rethrows the original Throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }
    
    public interface OnGridRowSelInfoListener
    {
        /**
         * Gets the edges from Util.getPositionInMainFrame, not view-local coordinates.
         */
        public abstract void onItemClickInfo(CMiniChartCtrl comp, int left, int top, int right, int bottom);
    }
    
    /**
     * Optional. Null means title clicks reach only the event sender.
     */
    public OnGridRowSelInfoListener m_listenerRowSelInfo = null;

    public void setOnGridRowSelInfoListener(OnGridRowSelInfoListener listener)
    {
        m_listenerRowSelInfo = listener;
    }
    public LzLinearLayout m_layoutTop = null;
    public CLabel m_labelJongmokName = null;
    public CLabel m_labelJongmokCode = null;
    public LzLinearLayout m_layoutInfo = null;
    public CLabel m_labelHyunjaga = null;
    public LzFrameLayout m_layoutInfoFrame = null;
    public CImage m_imgDaebiSign = null;
    public CLabel m_labelDaebi = null;
    public CLabel m_labelDaebiRate = null;
    public CToggleButton m_ToggleBtn = null;
    public CImage m_imgBlank = null;
    
    /**
     * Read by onClick, setChartView, resizeChartView and setCurrentJongmokCode. Set from the param
     * in setMiniChartParam and changed later through setType.
     */
    public int m_nToggleState = 0; // 0,1: 토글 상태, 2: 토글 버튼x, 3: 토글 버튼x 제목표시x
    /**
     * Set by setCurrentJongmokCode for each of its three marker codes. While true, setNetworkData
     * drops all data, including the call to the base class.
     */
    public boolean m_bBlank = false;
    
    /**
     * Holds screen-scaled sizes after setMiniChartParam, because setConversion overwrites the
     * caller's values in place.
     */
    public MiniChartParam m_param = null;
    public OnToggleListener m_toggleListener = null;
    
    /**
     * 묶음차트 토클 버튼 통지
     */
    @Override
    public void onToggle(CToggleButton comp, int nSelIndex)
    {
        // Selects the other index on the button itself (0 becomes 1, 1 becomes 0), passing false
        // as the second argument. Only then are the event and the listener notified, both with the
        // original nSelIndex.
        if(nSelIndex == 0)
        {
            m_ToggleBtn.setSelectIndex(1, false);
        }
        else if(nSelIndex == 1)
        {
            m_ToggleBtn.setSelectIndex(0, false);
        }
        if(m_nViewID > -1)
        {
            App.getInstance().getMPCommon().sendClickEvent(
                    m_nViewID,
                    m_nCompID,
                    2000,
                    0,
                    nSelIndex);
        }
        
        // The outer listener gets this chart control, not the inner button.
        if(m_toggleListener != null)
            m_toggleListener.onToggle(this, nSelIndex);
    }
    
    @Override
    public void initComponent(int width, int height)
    {
        super.initComponent(width, height);
    }
    
    @Override
    public void setRect(float left, float top, float width, float height)
    {
        // resizeChartView reads getLayoutParams(), so it runs after the base class has applied the
        // new rect. With the default mode 0 it takes the full-size branch, which does not touch
        // m_param.
        super.setRect(left, top, width, height);
        resizeChartView();
    }
    
    /**
     * Needs m_param to be set and already converted. It builds m_layoutTop (name label,
     * m_layoutInfo, code label) at the top left, then the toggle button at the right. m_imgBlank
     * is added last and fills the whole control, so when visible it can cover the title and the
     * chart.
     */
    private void addControls()
    {
        m_chartView.SetUseHighestLowest(false);
        
        // The padding is scaled like every other size, so it keeps the same proportion on each
        // resolution.
        int LEFTMARGIN = ResolutionCtrl.conversionWidth(10);
        m_layoutTop = new LzLinearLayout(getContext());
        m_layoutTop.setOrientation(LinearLayout.HORIZONTAL);
        LzFrameParam tempparamFrame = new LzFrameParam(m_param.nTitleWidth, m_param.nTitleHeight);
        tempparamFrame.gravity = Gravity.LEFT;
        tempparamFrame.leftMargin = m_param.nTitleLeftMargin;
        tempparamFrame.topMargin = m_param.nTitleTopMargin;
        // The whole title bar, not each label, is the click target; onClick checks for this view.
        m_layoutTop.setBackgroundDrawable(ImageResource.getImageResource(m_param.nTitleBackImage));
        m_layoutTop.setOnClickListener(this);
        addView(m_layoutTop, tempparamFrame);
        
        m_labelJongmokName = new CLabel(getContext());
        LzLinearParam tempparamjongmokname = new LzLinearParam(m_param.nJongmokNameWidth, LzLinearParam.MATCH_PARENT);
        m_labelJongmokName.setCompTextPadding(LEFTMARGIN, 0, 0, 0);
        m_labelJongmokName.setCompTextAlign(m_param.nJongmokNameTextAlign);
        m_labelJongmokName.setCompTextColor(m_param.nJongmokNameTextColor);
        m_labelJongmokName.setCompTextSize(m_param.nJongmokNameTextSize);
        m_layoutTop.addView(m_labelJongmokName, tempparamjongmokname);
        
        // Grouped so setChartView can hide the price, sign, change and rate together with one GONE
        // call.
        m_layoutInfo = new LzLinearLayout(getContext());
        m_layoutInfo.setOrientation(LinearLayout.HORIZONTAL);
        LzLinearParam templayoutinfo = new LzLinearParam(m_param.nlayoutInfoWidth, LzLinearParam.MATCH_PARENT);
        m_layoutTop.addView(m_layoutInfo, templayoutinfo);
        
        m_labelHyunjaga = new CLabel(getContext());
        LzLinearParam tempparamhyunjaga = new LzLinearParam(m_param.nHyunjaegaWidth, LzLinearParam.MATCH_PARENT);
        m_labelHyunjaga.setCompTextAlign(m_param.nHyunjaegaTextAlign);
        m_labelHyunjaga.setCompTextSize(m_param.nHyunjaegaTextSize);
        m_labelHyunjaga.setFormatter(324);
        m_layoutInfo.addView(m_labelHyunjaga, tempparamhyunjaga);
        
        // A frame lets the sign image sit at the left while the change sits top right and the rate
        // bottom right, all inside one width.
        m_layoutInfoFrame = new LzFrameLayout(getContext());
        LzLinearParam templayoutinfoFrame = new LzLinearParam(m_param.nlayoutInfoFrameWidth, LzLinearParam.MATCH_PARENT);
        m_layoutInfo.addView(m_layoutInfoFrame, templayoutinfoFrame);
        
        m_imgDaebiSign = new CImage(getContext());
        LzFrameParam tempparamDaebiSign = new LzFrameParam(m_param.nSignImageWidth, m_param.nSignImageHeight);
        tempparamDaebiSign.topMargin = m_param.nSignImageTopMargin;
        tempparamDaebiSign.leftMargin = m_param.nSignImageLeftMargin;
        tempparamDaebiSign.gravity = Gravity.LEFT;
        m_layoutInfoFrame.addView(m_imgDaebiSign, tempparamDaebiSign);
        m_imgDaebiSign.setBackColor(Color.TRANSPARENT);
        
        m_labelDaebi = new CLabel(getContext());
        LzFrameParam tempparamDaebi = new LzFrameParam(m_param.nDaebiWidth, m_param.nDaebiHeight);
        tempparamDaebi.gravity = Gravity.RIGHT;
        m_labelDaebi.setCompTextAlign(m_param.nDaebiTextAlign);
        m_labelDaebi.setCompTextSize(m_param.nDaebiTextSize);
        m_labelDaebi.setFormatter(4420);
        m_layoutInfoFrame.addView(m_labelDaebi, tempparamDaebi);
        
        m_labelDaebiRate = new CLabel(getContext());
        LzFrameParam tempparamDaebiRate = new LzFrameParam(m_param.nDaebiRateWidth, m_param.nDaebiRateHeight);
        tempparamDaebiRate.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        m_labelDaebiRate.setCompTextAlign(m_param.nDaebiRateTextAlign);
        m_labelDaebiRate.setCompTextSize(m_param.nDaebiRateTextSize);
        m_labelDaebiRate.setFormatter(38148);
        m_layoutInfoFrame.addView(m_labelDaebiRate, tempparamDaebiRate);
        
        // Added after m_layoutInfo, so in the horizontal title the code comes after the price
        // block.
        m_labelJongmokCode = new CLabel(getContext());
        LzLinearParam tempparamjongmokCode = new LzLinearParam(m_param.nJongmokCodeWidth, LzLinearParam.MATCH_PARENT);
        m_labelJongmokCode.setCompTextAlign(m_param.nJongmokCodeTextAlign);
        m_labelJongmokCode.setCompTextColor(m_param.nJongmokCodeTextColor);
        m_labelJongmokCode.setCompTextSize(m_param.nJongmokCodeTextSize);
        m_layoutTop.addView(m_labelJongmokCode, tempparamjongmokCode);
        
        m_ToggleBtn = new CToggleButton(getContext());
        LzFrameParam tempparamToggle = new LzFrameParam(m_param.nToggleBtnWidth, m_param.nToggleBtnHeight);
        tempparamToggle.gravity = Gravity.RIGHT;
        tempparamToggle.rightMargin = m_param.nToggleBtnRightMargin;
        tempparamToggle.topMargin = m_param.nToggleBtnTopMargin;
        // Index 0 takes the on image and index 1 the off image. If both ids are -1,
        // setMiniChartParam turns off long-click on the chart.
        int imageres[] = {m_param.nToggleBtnImageOn, m_param.nToggleBtnImageOff};
        m_ToggleBtn.setBackImageList(imageres);
        m_ToggleBtn.setOnToggleListener(this);
        addView(m_ToggleBtn, tempparamToggle);
        
        m_imgBlank = new CImage(getContext());
        LzFrameParam tempparamBlank = new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
        addView(m_imgBlank, tempparamBlank);
        m_imgBlank.setBackImage(534);
    }
    
    @Override
    public void setNetworkData(byte[] data)
    {
        // Checked before the base class call, so a placeholder code leaves both the chart data and
        // the title untouched.
        try
        {
            if(m_bBlank)
                return;
            super.setNetworkData(data);
            
            // Decoded with the platform default charset, and the whole payload is split on one
            // separator.
            String str = new String(data);
            String strArray[] = (String[]) ReflectInvoker.invoke(null, ReflectInvoker.STRING_SPLIT, new Object[]{
                    str, StringDecoder.decode(852127459, -1473806939, new byte[]{-71}, -578170458, false)});
            // At least two fields are needed before the first field is compared against the title
            // marker. setTitleData then requires seven.
            if(strArray!=null && 1<strArray.length)
            {
                if((Boolean) ReflectInvoker.invoke(strArray[0], ReflectInvoker.STRING_EQUALS, new Object[]{
                        StringDecoder.decode(-1854714506, -1821319845, new byte[]{-81}, 1716469211, false)}))
                {
                    setTitleData(strArray);
                }
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
    
    private void setTitleData(String[] strArray) throws Throwable
    {
        // Fewer than seven fields leaves every label unchanged. Field 0 is the marker already
        // checked by the caller.
        if(strArray.length < 7)
            return;
        m_labelJongmokName.setCompText(strArray[1]); // 종목명
        m_labelHyunjaga.setCompText(strArray[2]); // 현재가
        // Field 3 is parsed to an integer, and the FLUCT_IMAGE invocation on it gives the value
        // passed to setImageForFluct.
        m_imgDaebiSign.setImageForFluct((Integer) ReflectInvoker.invoke(Util.parseInteger(strArray[3]), ReflectInvoker.FLUCT_IMAGE, new Object[0])); //대비부호
        m_labelDaebi.setCompText(strArray[4]); //대비
        m_labelDaebiRate.setCompText(strArray[5]); //등락률
        m_labelJongmokCode.setCompText(strArray[6]); //종목코드
    }

    /**
     * Call once per param object, before setType or any data: the mode is copied out, blank mode
     * is cleared and the sizes are converted before addControls reads them.
     */
    public void setMiniChartParam(MiniChartParam param)
    {
        m_param = param;
        m_nToggleState = m_param.nToggleState;
        m_bBlank = false;
        setConversion();
        addControls();
        // Long-click is off only when both toggle image ids are -1; one valid id keeps it on.
        if(m_param != null && m_param.nToggleBtnImageOn == -1 && m_param.nToggleBtnImageOff == -1)
        {
            m_chartView.setEnableLongClick(false);
        }
        else
        {
            m_chartView.setEnableLongClick(true);
        }
    }
    
    /**
     * Scales widths and margins with conversionWidth and heights and vertical margins with
     * conversionHeight. Text sizes, colors, alignments and image ids are left as given.
     */
    private void setConversion()
    {
        m_param.nTitleWidth = ResolutionCtrl.conversionWidth(m_param.nTitleWidth);
        m_param.nTitleHeight = ResolutionCtrl.conversionHeight(m_param.nTitleHeight);
        m_param.nTitleTopMargin = ResolutionCtrl.conversionHeight(m_param.nTitleTopMargin);
        m_param.nTitleLeftMargin = ResolutionCtrl.conversionWidth(m_param.nTitleLeftMargin);
        
        m_param.nlayoutInfoWidth = ResolutionCtrl.conversionWidth(m_param.nlayoutInfoWidth);
        m_param.nlayoutInfoFrameWidth = ResolutionCtrl.conversionWidth(m_param.nlayoutInfoFrameWidth);
        
        m_param.nJongmokNameWidth = ResolutionCtrl.conversionWidth(m_param.nJongmokNameWidth);
        m_param.nHyunjaegaWidth = ResolutionCtrl.conversionWidth(m_param.nHyunjaegaWidth);
        
        m_param.nSignImageWidth = ResolutionCtrl.conversionWidth(m_param.nSignImageWidth);
        m_param.nSignImageHeight = ResolutionCtrl.conversionHeight(m_param.nSignImageHeight);
        m_param.nSignImageTopMargin = ResolutionCtrl.conversionHeight(m_param.nSignImageTopMargin);
        m_param.nSignImageLeftMargin = ResolutionCtrl.conversionWidth(m_param.nSignImageLeftMargin);
        
        m_param.nDaebiWidth = ResolutionCtrl.conversionWidth(m_param.nDaebiWidth);
        m_param.nDaebiHeight = ResolutionCtrl.conversionHeight(m_param.nDaebiHeight);
        
        m_param.nDaebiRateWidth = ResolutionCtrl.conversionWidth(m_param.nDaebiRateWidth);
        m_param.nDaebiRateHeight = ResolutionCtrl.conversionHeight(m_param.nDaebiRateHeight);
        
        m_param.nJongmokCodeWidth = ResolutionCtrl.conversionWidth(m_param.nJongmokCodeWidth);
        m_param.nToggleBtnWidth = ResolutionCtrl.conversionWidth(m_param.nToggleBtnWidth);
        m_param.nToggleBtnHeight = ResolutionCtrl.conversionHeight(m_param.nToggleBtnHeight);
        m_param.nToggleBtnTopMargin = ResolutionCtrl.conversionHeight(m_param.nToggleBtnTopMargin);
        m_param.nToggleBtnRightMargin = ResolutionCtrl.conversionWidth(m_param.nToggleBtnRightMargin);
    }

    @Override
    public void setCurrentJongmokCode(String jongmokCode)
    {
        try
        {
            // The base class sees the new code first. Then every title label is reset and the sign
            // image set to 0, so no value from the previous code stays on screen.
            super.setCurrentJongmokCode(jongmokCode);
            
            m_labelJongmokName.setCompText(StringDecoder.decode(new byte[0], -446285976, -1686976042, 1572607617, -842106442, false));
            m_labelHyunjaga.setCompText(StringDecoder.decode(new byte[0], -446285976, -1686976042, 1572607617, -842106442, false));
            m_imgDaebiSign.setImageForFluct(0);
            m_labelDaebi.setCompText(StringDecoder.decode(new byte[0], -446285976, -1686976042, 1572607617, -842106442, false));
            m_labelDaebiRate.setCompText(StringDecoder.decode(new byte[0], -446285976, -1686976042, 1572607617, -842106442, false));
            m_labelJongmokCode.setCompText(StringDecoder.decode(new byte[0], -446285976, -1686976042, 1572607617, -842106442, false));
            
            // First marker: blank mode with the control visible but the title and toggle hidden
            // and the cover image shown.
            if((Boolean) ReflectInvoker.invoke(jongmokCode, ReflectInvoker.STRING_EQUALS, new Object[]{
                    StringDecoder.decode(new byte[0], -446285976, -1686976042, 1572607617, -842106442, false)})) 
            {
                m_bBlank = true;
                setVisibility(VISIBLE);
                
                m_layoutTop.setVisibility(INVISIBLE);
                m_ToggleBtn.setVisibility(INVISIBLE);
                m_imgBlank.setVisibility(VISIBLE);
            }
            else
            {
                // Second marker: blank mode with the whole control invisible; the child views keep
                // their current visibility.
                if((Boolean) ReflectInvoker.invoke(jongmokCode, ReflectInvoker.STRING_EQUALS, new Object[]{
                        StringDecoder.decode(2140357365, -2017052728, new byte[]{}, -911321219, 2024377409, false)}))
                {
                    m_bBlank = true;
                    setVisibility(INVISIBLE);
                }
                else
                {
                    // Third marker: blank mode with the title shown and the marker itself in the
                    // code label, which makes onClick ignore the title.
                    if((Boolean) ReflectInvoker.invoke(jongmokCode, ReflectInvoker.STRING_EQUALS, new Object[]{
                            StringDecoder.decode(-686050778, new byte[]{}, 1974694288, 1164301520, false)})) 
                    {
                        m_bBlank = true;
                        setVisibility(VISIBLE);
                        m_layoutTop.setVisibility(VISIBLE);
                        m_ToggleBtn.setVisibility(INVISIBLE);
                        m_imgBlank.setVisibility(INVISIBLE);
                        m_labelJongmokCode.setCompText(StringDecoder.decode(-686050778, new byte[]{}, 1974694288, 1164301520, false));
                    }
                    else
                    {
                        // A real code clears blank mode. Mode 3 keeps the title hidden, and modes
                        // 2 and 3 keep the toggle hidden, matching what setChartView applied.
                        m_bBlank = false;
                        setVisibility(VISIBLE);
                        if( m_nToggleState == (MINICHARTCTRL_TOGGLEBUTTON+3))
                            	m_layoutTop.setVisibility(INVISIBLE);
                        else
                        	m_layoutTop.setVisibility(VISIBLE);
                        if (m_nToggleState==(MINICHARTCTRL_TOGGLEBUTTON+2)||m_nToggleState==(MINICHARTCTRL_TOGGLEBUTTON+3))
                        	m_ToggleBtn.setVisible(false);
                        else
                            m_ToggleBtn.setVisibility(VISIBLE);
                        m_imgBlank.setVisibility(INVISIBLE);
                    }
                }
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    public void setOnToggleListener(OnToggleListener listener)
    {
        m_toggleListener =  listener;
    }
    
    public interface OnToggleListener
    {
        public abstract void onToggle(CMiniChartCtrl comp, int nSelIndex);
    }
    
    /**
     * Returns the mode, not a chart type id.
     */
    public int getType()
    {
        return m_nToggleState;
    }
    
    /**
     * Needs setMiniChartParam to have run, since it uses the toggle button and m_param.
     * setChartView must come before resizeChartView so the title and indicators match the mode the
     * chart is sized for.
     */
    public void setType(int state)
    {
        m_nToggleState = state;
        m_ToggleBtn.setSelectIndex(state,false);
        setChartView();
        resizeChartView();
    }
    
    private void setChartView()
    {
        // The chart configs are rebuilt on every mode change, before indicators are set, whatever
        // the mode.
        loadChartConfig();
        
        if (m_nToggleState==MINICHARTCTRL_TOGGLEBUTTON||m_nToggleState==MINICHARTCTRL_TOGGLEBUTTON+2||m_nToggleState==MINICHARTCTRL_TOGGLEBUTTON+3)
        {
            // Modes 0, 2 and 3 hide m_layoutInfo with GONE, so the title shrinks by its width. For
            // example, a 400 title minus a 150 info width leaves 250.
            LzFrameParam tempParamTop = new LzFrameParam(m_param.nTitleWidth - m_param.nlayoutInfoWidth, m_param.nTitleHeight); 
            setChartIndicator(0);
            setChartOverlayIndicator(0);
            m_layoutInfo.setVisibility(GONE);

            tempParamTop.gravity = Gravity.LEFT;
            tempParamTop.leftMargin = m_param.nTitleLeftMargin;
            tempParamTop.topMargin = m_param.nTitleTopMargin;
            
            m_layoutTop.setLayoutParams(tempParamTop);
            // The code label and toggle are hidden only here; switching back to mode 0 does not
            // re-show them in this method.
            if (m_nToggleState==MINICHARTCTRL_TOGGLEBUTTON+2 || m_nToggleState == MINICHARTCTRL_TOGGLEBUTTON+3)
            {
            	m_labelJongmokCode.setVisible(false);
                m_ToggleBtn.setVisible(false);
            }            
            if (m_nToggleState==MINICHARTCTRL_TOGGLEBUTTON+3)
            {
            	m_layoutTop.setVisibility(INVISIBLE);
            	// Mode 3 hides the whole title and passes option 1 to the chart view.
            	m_chartView.setMiniChartOption(1);
            }
        }
        else if (m_nToggleState==MINICHARTCTRL_LAYOUTCLICK)
        {
            // Mode 1 gives the title its full scaled width and turns on overlay indicator 1 while
            // the info block is visible.
            LzFrameParam tempParamTop = new LzFrameParam(m_param.nTitleWidth, m_param.nTitleHeight);            
            setChartIndicator(0);
            setChartOverlayIndicator(1);
            m_layoutInfo.setVisibility(VISIBLE);
            
            tempParamTop.gravity = Gravity.LEFT;
            tempParamTop.leftMargin = m_param.nTitleLeftMargin;
            tempParamTop.topMargin = m_param.nTitleTopMargin;
            m_layoutTop.setLayoutParams(tempParamTop);
        }
    }
    
    private void resizeChartView()
    {
        // Modes 0, 2 and 3 give the chart the control's full size with no cross line. Mode 1 puts
        // it below the title. Any other mode returns with the chart layout unchanged.
        if (m_nToggleState != 0 && m_nToggleState != MINICHARTCTRL_TOGGLEBUTTON+2 && m_nToggleState != MINICHARTCTRL_TOGGLEBUTTON+3)
        {
            if (m_nToggleState != MINICHARTCTRL_LAYOUTCLICK)
                return;
            
            // 제목 영역 아래에 차트를 배치
            int h = ResolutionCtrl.conversionHeight(80);
            // The offset is the scaled title height plus a scaled 5. For example, a 60 title with
            // 5 gives 65, so a 300-high control gets a 235-high chart with a 65 top margin.
            // Without m_param the scaled 80 is used instead.
            if(m_param != null)
                h = m_param.nTitleHeight + ResolutionCtrl.conversionHeight(5);
            
            LzFrameParam tmpparam = new LzFrameParam(getLayoutParams().width, getLayoutParams().height - h);
            tmpparam.topMargin = h;
            m_chartView.setLayoutParams(tmpparam);
            m_chartView.SetCrossLine(true);
        }
        else
        {
            LzFrameParam tmpparam = new LzFrameParam(getLayoutParams().width, getLayoutParams().height);
            m_chartView.setLayoutParams(tmpparam);
            m_chartView.SetCrossLine(false);
        }
    }
    
    /**
     * Both config objects are new on each call, so only the fields set here differ from their
     * defaults when passed to SetConfig and SetLineConfig.
     */
    private void loadChartConfig()
    {
        // 차트 컨피그 설정
        MTSChartConfig CC = new MTSChartConfig();
        
        // 종목정보 사용 안 함
        CC.bUseJongmokInfo = false;

        //이평기간을 설정한다.
        for (int i=0; i<21; i++)
        {
        	// The same five periods go into all 21 slots, so the periods do not change between
        	// those slots.
        	CC.Pri_MA1_Period[i] = 5;	// 첫번째 이평 기간
        	CC.Pri_MA2_Period[i] = 10;	// 두번째 이평 기간
        	CC.Pri_MA3_Period[i] = 20;	// 세번째 이평 기간
        	CC.Pri_MA4_Period[i] = 60;	// 네번째 이평 기간
        	CC.Pri_MA5_Period[i] = 120;	// 다섯째 이평 기간
        }
        
        //실제 모든 차트에 Config적용
        m_chartView.SetConfig(CC);
        
        // 여기서 차트 기본 설정 끝
        
        // 라인 관련 설정 
        MTSChartLineConfig LC = new MTSChartLineConfig();
    	// Only line flags 0 to 4 are on, matching the five periods set above; flags 5 to 9 are off
    	// in every slot.
    	for (int i=0; i<21; i++)
    	{ 	
            // 1,2,3,4,5 이평 Line 표시, 나머지는 미표시
            LC.GetLineCheck().s_bLinePriMA[i][0] = 1;
            LC.GetLineCheck().s_bLinePriMA[i][1] = 1;
            LC.GetLineCheck().s_bLinePriMA[i][2] = 1;
            LC.GetLineCheck().s_bLinePriMA[i][3] = 1;
            LC.GetLineCheck().s_bLinePriMA[i][4] = 1;
            LC.GetLineCheck().s_bLinePriMA[i][5] = 0;
            LC.GetLineCheck().s_bLinePriMA[i][6] = 0;
            LC.GetLineCheck().s_bLinePriMA[i][7] = 0;
            LC.GetLineCheck().s_bLinePriMA[i][8] = 0;
            LC.GetLineCheck().s_bLinePriMA[i][9] = 0;
    	}
        
        m_chartView.SetLineConfig(LC);
    	// 라인 관련 설정 끝
    }

    @Override
    public void setRealTimeData(final byte[] data)
    {
        try
        {
            // The base class gets the data at once on the calling thread. The title labels change
            // later, when the posted Runnable runs on the main thread.
            super.setRealTimeData(data);
            ((Boolean)ReflectInvoker.invoke(mMainHandler, ReflectInvoker.HANDLER_POST, new Object[]{
            		new Runnable() {
    					
    					@Override
    					public void run()
    					{
    						try
    						{
    							// The Runnable reads the captured array when it runs, not when it
    							// is posted, and decodes it with the default charset.
    							String[] strDatas = (String[])ReflectInvoker.invoke(null, ReflectInvoker.STRING_SPLIT, new Object[]
    		                		{
    		                            (new String(data)),StringDecoder.decode(-1576195804, 1559895368, -858088527,  1121977229, new byte[]{-109}, false)
    		                		});
    				            if(strDatas != null)
    				            {
    				                // Only packets with 5 or 6 fields are used. Field 1 must equal
    				                // m_strJongmokCode, and field 0 must match one of five type
    				                // markers; any other packet is dropped silently.
    				                if(strDatas.length == 5 || strDatas.length == 6)
    				                {
    				                     
    				                    // No current code means the packet cannot be matched, so
    				                    // nothing is updated.
    				                    if(m_strJongmokCode == null)
    				                    {
    				                        return;
    				                    }
    				                    
    				                    if(!(Boolean)ReflectInvoker.invoke(m_strJongmokCode, ReflectInvoker.STRING_EQUALS, new Object[]{strDatas[1]}))
    				                    {
    				                        return;
    				                    }
    				
    				                    String strType = strDatas[0];
    				                    if((Boolean)ReflectInvoker.invoke(strType, ReflectInvoker.STRING_EQUALS, new Object[]{StringDecoder.decode(-1936689276, -683414775, new byte[]{-21}, -1764439421, -2135075856, false)})
    				                            || (Boolean)ReflectInvoker.invoke(strType, ReflectInvoker.STRING_EQUALS, new Object[]{StringDecoder.decode(new byte[]{49, 112}, -1294660507, -176282062, false)})
    				                            || (Boolean)ReflectInvoker.invoke(strType, ReflectInvoker.STRING_EQUALS, new Object[]{StringDecoder.decode(new byte[]{}, 500518206, -187182848, false)})
    				                            || (Boolean)ReflectInvoker.invoke(strType, ReflectInvoker.STRING_EQUALS, new Object[]{StringDecoder.decode(608166304, -581478107, 1233737704, new byte[]{}, 1766534217, false)})
    				                            || (Boolean)ReflectInvoker.invoke(strType, ReflectInvoker.STRING_EQUALS, new Object[]{StringDecoder.decode(new byte[]{}, 1328920864, 152236257, -357194217, false)}))
    				                    {
    				                        m_labelHyunjaga.setCompText(strDatas[2]); // 현재가
    				        	            m_imgDaebiSign.setImageForFluct((Integer)ReflectInvoker.invoke(Util.parseInteger(strDatas[3]), ReflectInvoker.FLUCT_IMAGE, new Object[0])); //대비부호
    				        	            m_labelDaebi.setCompText(strDatas[4]); //대비
    				        	            // A 5-field packet updates the price, the sign and the
    				        	            // change but leaves the previous rate showing.
    				        	            if(strDatas.length > 5)
    				        	                m_labelDaebiRate.setCompText(strDatas[5]); //등락률
    				                    }
    				                }
    				            }
    						}
    						catch (Throwable thrown)
    						{
    							// This exception is raised on the main thread when the Runnable
    							// runs, not in the caller of setRealTimeData.
    							throw sneakyThrow(thrown);
    						}
    					}
    				}})).booleanValue();
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Overwrites only the name label. The next title packet or setCurrentJongmokCode replaces it.
     */
    public void setChartTitle(String title) {
        m_labelJongmokName.setCompText(title);
    }
    
    public void setMiniChartTitleSetting(int nLine, int nSize) {
        // More than one line uses normal length with nLine as the maximum. Anything else,
        // including 0 or negatives, autofits into one line.
        if (nLine>1) {
            m_labelJongmokName.setCompTextSize(nSize);
            m_labelJongmokName.setTextLengthOpt(CLabel.LABEL_LEN_NORMAL);
            m_labelJongmokName.setTextLineMax(nLine);
        }
        else
        {
            m_labelJongmokName.setCompTextSize(nSize);
            m_labelJongmokName.setTextLengthOpt(CLabel.LABEL_LEN_AUTOFIT);
            m_labelJongmokName.setTextLineMax(1);
        }
    }
    
    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the Throwable leaves as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) as a statement
        // that ends the block.
        throw (T) thrown;
    }
    
}
