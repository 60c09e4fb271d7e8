/*
 * Builds and runs a stock header strip. The top row holds a code/name label, history and search
 * buttons, a price block or an ELW block, and an option button; under it sits a ticker bar. A
 * JongmokCtrlParam gives base sizes, which setConversion scales into m_param; setType then picks
 * which blocks are visible and calls setControls to lay them out, so initComponent must run before
 * setJongmokCtrlParam. Snapshot records go through setNetworkData into a jongmokDataJusik and
 * appear only when updateNetworkData runs. updateNetworkData also lifts m_bUIDisplayLock so that
 * setRealTimeData starts applying live records on the main thread.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.JongmokCtrlParam;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzGesture;
import com.prilevio.app.component.Complex.CJongmokLabel;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.mtsnetwork.data.DataFormatter;

import java.util.ArrayList;

import unnamed.ChangeListener;
import unnamed.DynamicCaller;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

/**
 * Receives clicks from its own label and buttons, toggle changes from the ELW toggle, flick
 * gestures on itself, and scale callbacks through ChangeListener (onItemAdded, onItemRemoved).
 */
public class CJongmokCtrl extends CFrame implements CToggleButton.OnToggleListener, LzGesture.OnLzGestureListener, ChangeListener
{
    /**
     * nTypeJongmokCtrl holds one of these values. setType switches on it to choose visible blocks
     * and option-button looks, and the two GARO values also change where setControls puts the
     * option button and the ticker change image.
     */
    public static final int TYPE_JONGMOKCTRL_NORMAL             = 0;            // 종목 설정 시 사용.
    public static final int TYPE_JONGMOKCTRL_NOSETTING          = 1;            // 초기 화면, 시세 연속 시 사용.
    public static final int TYPE_JONGMOKCTRL_HOGA               = 3;            // 현재가/호가에서 사용.
    public static final int TYPE_JONGMOKCTRL_OVERTIME_SETTING   = 4;         // 시세 OverTime 종목 설정시 사용.
    public static final int TYPE_JONGMOKCTRL_OVERTIME           = 5;         // 시세 OverTime 초기화면, 시세 연속 시 사용.
    public static final int TYPE_JONGMOKCTRL_OVERTIME_CLOSE     = 6;         // 시세 OverTime 관심설정 중 Close 버튼.
    public static final int TYPE_JONGMOKCTRL_CLOSE              = 2;            // 종목 설정 닫기 버튼을 사용하는 경우.
    public static final int TYPE_JONGMOKCTRL_ELWHOGA            = 9;            // ELW 호가의 경우 사용.
    public static final int TYPE_JONGMOKCTRL_GARO               = 7;            // 가로 사용하는 경우.
    public static final int TYPE_JONGMOKCTRL_GARO_SETTING       = 8;            // 가로 사용하는데 관심설정일 경우.
    public static final int TYPE_JONGMOKCTRL_YEYAK              = 10;           // 예약 매매일 경우.
    public static final int TYPE_JONGMOKCTRL_WARRANTHOGA        = 11;           // 워런트 호가일 경우.

    /**
     * Selectors for getNetworkData: 0 returns the current code as stored, 1 returns it behind a
     * prefix chosen by market.
     */
    public static final int DATA_IDX_COMP_JONGMOK_CODE           = 0;
    public static final int DATA_IDX_COMP_JONGMOK_WONJANG_CODE   = 1;

    /**
     * 전체 Layout, 상단 Layout, 하단 Layout
     */
    public LzFrameLayout m_layoutMain, m_layoutTop, m_layoutGichobar;
    /**
     * 종목명콤보, 과거 기록 버튼, 설정 버튼, 옵션 버튼.
     */
    public CJongmokLabel m_jongmokLabelLayer;
    public CButton m_btnJongmokHistory, m_btnJongmokSearchPopup, m_btnOptionButton;
    /**
     * 정보 Layout, ELW 정보 Layout
     */
    public LzFrameLayout m_layoutInfoLayer, m_layoutELWInfoLayer, m_layoutELWJongmokInfoLayer;
    /**
     * 현재가, 전일 대비. 전일 대비율, ELW 전일 대비, ELW 전일 대비율.
     */
    public CLabel m_labelHyunjaegaPrice, m_labelDaebi, m_labelDaebiRate, m_labelELWDaebi, m_labelELWDaebiRate;
    /**
     * 전일대비 이미지, ELW 전일대비 이미지, ELW 정보 Toggle 버튼
     */
    public CImage m_imageDaebiImg, m_imageELWDaebiImg;
    public CToggleButton m_toggleBtnELWInfo;

    /**
     * 기초바 종목명, 기초바 현재가, 기초바 전일대비, 기초바 전일대비율, 기초바 거래량
     */
    public CLabel m_labelGichobarJongmokName, m_labelGichobarHyunjaega, m_labelGichobarDaebi, m_labelGichobarDaebiRate, m_labelGichobarGeoraeryang;
    /**
     * 기초바 전일 대비 이미지
     */
    public CImage m_imgGichobarDaebiImg;

    /**
     * 종목 히스토리를 관리하는 리스트.
     */
    public JongmokHistoryList m_JongmokHistoryList = null;

    /**
     * 종목 히스토리의 데이터로 사용되는 ArrayList.
     */
    public ArrayList<String[]> m_ArrJongMokList;

    /**
     * 설정 클릭 시 표시되는 상세정보.
     */
    public JongmokSangseInfo m_JongmokSangseInfo = null;

    /**
     * 원본 Parameter.
     */
    public JongmokCtrlParam m_paramOrg = null;
    /**
     * 적용 되는 Parameter
     */
    public JongmokCtrlParam m_param = null;

    /**
     * 종목명콤보 너비.
     */
    public int m_nJongmokLabelWidth;

    /**
     * 삭제 버튼 크기.
     */
    public int m_nBtnDelWidth;

    /**
     * 해당 컴포넌트에서 필요한 Callback Listener.
     */
    public onJongmokCtrlListener m_onJongmokCtrlListener;

    /**
     * Code last set by setJongmokCode, a combo click or a flick. Real-time records belong to it
     * when it contains their field 1, and getNetworkData returns it.
     */
    public String m_strCurrentCode;
    /**
     * Snapshot built by setNetworkData. It is null before the first accepted record and after
     * clear(), and then the getters return their default string.
     */
    public jongmokDataJusik m_jongmokDataJusik;
    /**
     * Both fields are only ever set to null in this class, by clear() and dealloc().
     */
    public jongmokDataSigan m_jongmokDataDanilga;
    public jongmokDataGicho m_jongmokDataGicho;

    /**
     * While true, setRealTimeData drops every record. The flag starts true and is set again on
     * each code change and by setTickerCode. updateNetworkData and setGichoData clear it, so live
     * records for a new code are ignored until its snapshot has been shown.
     */
    public boolean m_bUIDisplayLock = true;

    /**
     * Marks that the pending code change came from a flick. setNetworkData passes it once to
     * MPCommon.setJongmokCode and then resets it to false.
     */
    public boolean  m_bSendGesture = false;

    /**
     * Set by setShowTicker. Ticker real-time records reach the bottom bar only while this is true.
     */
    public boolean m_bShowTicker = false;
    /**
     * Handler on the main looper. setRealTimeData parses on the caller's thread and posts the
     * snapshot and view updates here.
     */
    public Handler mMainHandler = new Handler(getContext().getMainLooper());

    public CJongmokCtrl() {
        super();
    }

    public CJongmokCtrl(Context context)
    {
        super(context);
    }

    /**
     * Creates each child view once and nests them: the main layout holds the top row and the
     * bottom bar, and the top row holds the label, the history and search buttons, the price
     * block, the ELW block and the option button. Only the label and the three buttons get this
     * object as click listener. No size, image or text style is set here; setControls applies them
     * later, so this must run before setType or setControls.
     */
    private void initControls() {
        m_layoutMain = new LzFrameLayout(getContext());
        addView(m_layoutMain, new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT));

            m_layoutTop = new LzFrameLayout(getContext());
            m_layoutMain.addView(m_layoutTop);

                m_jongmokLabelLayer = new CJongmokLabel(getContext());
                m_jongmokLabelLayer.setOnClickListener(this);
                m_layoutTop.addView(m_jongmokLabelLayer);

                m_btnJongmokHistory = new CButton(getContext());
                m_btnJongmokHistory.setOnClickListener(this);
                m_layoutTop.addView(m_btnJongmokHistory);

                m_btnJongmokSearchPopup = new CButton(getContext());
                m_btnJongmokSearchPopup.setOnClickListener(this);
                m_layoutTop.addView(m_btnJongmokSearchPopup);

                m_layoutInfoLayer = new LzFrameLayout(getContext());
                m_layoutTop.addView(m_layoutInfoLayer);

                    m_labelHyunjaegaPrice = new CLabel(getContext());
                    m_layoutInfoLayer.addView(m_labelHyunjaegaPrice);

                    m_imageDaebiImg = new CImage(getContext());
                    m_layoutInfoLayer.addView(m_imageDaebiImg);

                    m_labelDaebi = new CLabel(getContext());
                    m_layoutInfoLayer.addView(m_labelDaebi);

                    m_labelDaebiRate = new CLabel(getContext());
                    m_layoutInfoLayer.addView(m_labelDaebiRate);

                m_layoutELWInfoLayer = new LzFrameLayout(getContext());
                m_layoutTop.addView(m_layoutELWInfoLayer);

                    m_toggleBtnELWInfo = new CToggleButton(getContext());
                    m_layoutELWInfoLayer.addView(m_toggleBtnELWInfo);

                    m_layoutELWJongmokInfoLayer = new LzFrameLayout(getContext());
                    m_layoutELWInfoLayer.addView(m_layoutELWJongmokInfoLayer);

                        m_labelELWDaebiRate = new CLabel(getContext());
                        m_layoutELWJongmokInfoLayer.addView(m_labelELWDaebiRate);

                        m_imageELWDaebiImg = new CImage(getContext());
                        m_layoutELWJongmokInfoLayer.addView(m_imageELWDaebiImg);

                        m_labelELWDaebi = new CLabel(getContext());
                        m_layoutELWJongmokInfoLayer.addView(m_labelELWDaebi);

                m_btnOptionButton = new CButton(getContext());
                m_btnOptionButton.setOnClickListener(this);
                m_layoutTop.addView(m_btnOptionButton);

            // The bottom bar lands below the top row only because setControls gives it a top
            // margin equal to the top-row height.
            m_layoutGichobar = new LzFrameLayout(getContext());
            m_layoutMain.addView(m_layoutGichobar);

                m_labelGichobarJongmokName = new CLabel(getContext());
                m_layoutGichobar.addView(m_labelGichobarJongmokName);

                m_labelGichobarHyunjaega = new CLabel(getContext());
                m_layoutGichobar.addView(m_labelGichobarHyunjaega);

                m_imgGichobarDaebiImg = new CImage(getContext());
                m_layoutGichobar.addView(m_imgGichobarDaebiImg);

                m_labelGichobarDaebi = new CLabel(getContext());
                m_layoutGichobar.addView(m_labelGichobarDaebi);

                m_labelGichobarDaebiRate = new CLabel(getContext());
                m_layoutGichobar.addView(m_labelGichobarDaebiRate);

                m_labelGichobarGeoraeryang = new CLabel(getContext());
                m_layoutGichobar.addView(m_labelGichobarGeoraeryang);
    }

    /**
     * Applies m_param to each child's layout params, background and text style. Every position is
     * an absolute left or top margin built from the widths of the items before it, so changing one
     * width shifts everything to its right. Needs m_param and m_nJongmokLabelWidth, which setType
     * sets just before calling this.
     */
    private void setControls()
    {
        // Example: nMarginHeight 10 and nLayoutTopHeight 100 give nTopHeight 80, nItemHeight 40
        // and nItemTopMargin 5. The price row is then 45 high and the lower row starts at 45 with
        // height 35, so the two rows fill the 80 pixels exactly.
        int nTopMargin = m_param.nMarginHeight;                                 // Top 상하 간격.
        int nTopHeight = m_param.nLayoutTopHeight - nTopMargin * 2;             // Top 가용 높이.
        int nItemHeight = nTopHeight / 2;                                       // Top 가용 높이를 상하 2등분 했을 때 1개 높이.
        int nItemTopMargin = nTopMargin / 2;                                    // 상하 항목 간 Margin.

        /**
         * ================================================== Top, 종목명콤보, 과거 기록 버튼, 설정 버튼, 옵션 버튼 Start. ============================================ //
         */
        LzFrameParam lfp = new LzFrameParam(LzFrameParam.MATCH_PARENT, m_param.nLayoutTopHeight);                           // 전체 크기.
        m_layoutTop.setLayoutParams(lfp);
        m_layoutTop.setBackgroundDrawable(ImageResource.getImageResource(m_param.nLayoutTopBgImg));
        m_layoutTop.setPadding(m_param.nMarginWidth, m_param.nMarginHeight, m_param.nMarginWidth, m_param.nMarginHeight);

            // The label width comes from m_nJongmokLabelWidth, not m_param, because setType picks
            // between the normal and the wider label width.
            lfp = new LzFrameParam(m_nJongmokLabelWidth, LzFrameParam.MATCH_PARENT);                                        // 종목명콤보 크기.
            m_jongmokLabelLayer.setBackImage(m_param.nJongmokLabelImg);
            m_jongmokLabelLayer.setLayoutParams(lfp);
            m_jongmokLabelLayer.setControls();

            lfp = new LzFrameParam(m_param.nBtnHistoryWidth, LzFrameParam.MATCH_PARENT);                                    // 히스토리 버튼 크기.
            // The history button sits flush against the label with no margin. Example: label 200,
            // history 40, search 40 and margin 10 put history at 200, search at 10+200+40 = 250
            // and the info block at 20+200+40+40 = 300.
            lfp.leftMargin = m_nJongmokLabelWidth;
            m_btnJongmokHistory.setBackImage(m_param.nBtnHistoryBackImg);                                               // 히스토리 배경 이미지 설정.
            m_btnJongmokHistory.setContentDescription(StringDecoder.decode(-416443161, 1403072642, 1860525285, new byte[]{}, false));
            m_btnJongmokHistory.setLayoutParams(lfp);

            lfp = new LzFrameParam(m_param.nBtnSearchWidth, LzFrameParam.MATCH_PARENT);                                     // 설정 버튼 크기.
            lfp.leftMargin = m_param.nMarginWidth + m_nJongmokLabelWidth + m_param.nBtnHistoryWidth;
            m_btnJongmokSearchPopup.setBackImage(m_param.nBtnSearchBackImg);
            m_btnJongmokSearchPopup.setContentDescription(StringDecoder.decode(-771329694, -1960367765, new byte[]{}, 192057260, false));
            m_btnJongmokSearchPopup.setLayoutParams(lfp);

            lfp = new LzFrameParam(m_param.nLayoutInfoWidth, LzFrameParam.MATCH_PARENT);                                      // 정보 Layout 크기.
            // The price block and the ELW block get the same left margin and width, so they share
            // one slot; setType shows one of the two.
            lfp.leftMargin = m_param.nMarginWidth * 2 + m_nJongmokLabelWidth + m_param.nBtnHistoryWidth + m_param.nBtnSearchWidth;
            m_layoutInfoLayer.setLayoutParams(lfp);

                // The price label takes the upper half plus half a margin. The change image,
                // change label and rate label share the lower row, which starts at nItemHeight +
                // nItemTopMargin.
                lfp = new LzFrameParam(LzFrameParam.MATCH_PARENT, nItemHeight + nItemTopMargin);                                // 현재가 크기.
                m_labelHyunjaegaPrice.setLayoutParams(lfp);
                m_labelHyunjaegaPrice.setCompTextSize(m_param.nHyunjaegaPriceSize);
                m_labelHyunjaegaPrice.setCompTextAlign(m_param.nHyunjaegaPriceAlign);
                m_labelHyunjaegaPrice.setFormatter(m_param.nHyunjaegaPriceFomat);

                lfp = new LzFrameParam(m_param.nDaebiImgWidth, nItemHeight - nItemTopMargin);                                   // 전일 대비 이미지 크기.
                lfp.leftMargin = m_param.nMarginWidth;
                lfp.topMargin = nItemHeight + nItemTopMargin;
                m_imageDaebiImg.setLayoutParams(lfp);

                lfp = new LzFrameParam(m_param.nDaebiWidth, nItemHeight - nItemTopMargin);                                      // 전일 대비 크기.
                lfp.leftMargin = m_param.nMarginWidth + m_param.nDaebiImgWidth;
                lfp.topMargin = nItemHeight + nItemTopMargin;
                m_labelDaebi.setLayoutParams(lfp);
                m_labelDaebi.setCompTextSize(m_param.nDaebiSize);
                m_labelDaebi.setCompTextAlign(m_param.nDaebiAlign);
                m_labelDaebi.setFormatter(m_param.nDaebiFomat);

                lfp = new LzFrameParam(m_param.nDaebiRateWidth, nItemHeight - nItemTopMargin);                                  // 전일 대비율 크기.
                // The rate label follows two margins, the image and the change label. With margin
                // 10, image 20 and change 60 it starts at 20+20+60 = 100.
                lfp.leftMargin = m_param.nMarginWidth * 2 + m_param.nDaebiImgWidth + m_param.nDaebiWidth;
                lfp.topMargin = nItemHeight + nItemTopMargin;
                m_labelDaebiRate.setLayoutParams(lfp);
                m_labelDaebiRate.setCompTextSize(m_param.nDaebiRateSize);
                m_labelDaebiRate.setCompTextAlign(m_param.nDaebiRateAlign);
                m_labelDaebiRate.setFormatter(m_param.nDaebiRateFormat);

            lfp = new LzFrameParam(m_param.nLayoutInfoWidth, LzFrameParam.MATCH_PARENT);                                        // ELW 정보 Layout 크기.
            lfp.leftMargin = m_param.nMarginWidth * 2 + m_nJongmokLabelWidth + m_param.nBtnHistoryWidth + m_param.nBtnSearchWidth;
            m_layoutELWInfoLayer.setLayoutParams(lfp);

                // The toggle is as wide as the search button. Each setControls call puts it back
                // to index 0 before its text and image lists are set.
                lfp = new LzFrameParam(m_param.nBtnSearchWidth, LzFrameParam.MATCH_PARENT);                                   // ELW Toggle 버튼 크기.
                m_toggleBtnELWInfo.setLayoutParams(lfp);
                m_toggleBtnELWInfo.setOnToggleListener(this);
                m_toggleBtnELWInfo.setCompTextSize(m_param.nToggleTextSize);
                m_toggleBtnELWInfo.setCompTextAlign(m_param.nToggleTextAlign);
                m_toggleBtnELWInfo.setCompTextColor(m_param.nToggleTextColor);
                m_toggleBtnELWInfo.setSelectIndex(0, false);
                m_toggleBtnELWInfo.setTextList(m_param.arrToggleText);
                m_toggleBtnELWInfo.setBackImageList(m_param.arrToggleBackImg);

                lfp = new LzFrameParam(m_param.nLayoutInfoELWWidth, LzFrameParam.MATCH_PARENT);                                 // ELW 전일 대비 + 전일 대비율 Size.
                // The ELW figures start one margin past the toggle. Inside them, the image and
                // change label share the upper row and the rate label takes the lower row at
                // nItemHeight.
                lfp.leftMargin = m_param.nMarginWidth + m_param.nBtnSearchWidth;
                m_layoutELWJongmokInfoLayer.setLayoutParams(lfp);

                    lfp = new LzFrameParam(m_param.nDaebiImgELWWidth, nItemHeight);                                            // ELW 전일 대비 이미지 크기.
                    lfp.leftMargin = m_param.nMarginWidth / 2;
                    m_imageELWDaebiImg.setLayoutParams(lfp);

                    lfp = new LzFrameParam(m_param.nDaebiELWWidth, nItemHeight);                                                // ELW 전일대비.
                    lfp.leftMargin = m_param.nDaebiImgELWWidth;
                    m_labelELWDaebi.setLayoutParams(lfp);
                    m_labelELWDaebi.setCompTextSize(m_param.nDaebiELWSize);
                    m_labelELWDaebi.setCompTextAlign(m_param.nDaebiELWAlign);
                    m_labelELWDaebi.setFormatter(m_param.nDaebiELWFomat);

                    lfp = new LzFrameParam(m_param.nLayoutInfoELWWidth, nItemHeight);                                           // ELW 전일대비율, 아래쪽에 배치.
                    lfp.topMargin = nItemHeight;
                    m_labelELWDaebiRate.setLayoutParams(lfp);
                    m_labelELWDaebiRate.setCompTextSize(m_param.nDaebiRateELWSize);
                    m_labelELWDaebiRate.setCompTextAlign(m_param.nDaebiRateELWAlign);
                    m_labelELWDaebiRate.setFormatter(m_param.nDaebiRateELWFormat);

            lfp = new LzFrameParam(m_param.nBtnSearchWidth, LzFrameParam.MATCH_PARENT);                                       // 옵션 버튼 크기.
            // In the two GARO types the option button is pinned to the right edge by gravity.
            // Otherwise it is placed by margin; for example, margin 9 gives 27 - 3 = 24, plus the
            // label, history, search and info widths.
            if(m_param.nTypeJongmokCtrl == TYPE_JONGMOKCTRL_GARO || m_param.nTypeJongmokCtrl == TYPE_JONGMOKCTRL_GARO_SETTING){
                lfp.gravity = Gravity.RIGHT;
            } else {
                lfp.leftMargin =  m_param.nMarginWidth * 3 - (m_param.nMarginWidth / 3)  + m_nJongmokLabelWidth +  + m_param.nBtnHistoryWidth + m_param.nBtnSearchWidth + m_param.nLayoutInfoWidth;
            }
            m_btnOptionButton.setLayoutParams(lfp);
            m_btnOptionButton.setCompTextSize(m_param.nBtnOptionSize);
            m_btnOptionButton.setCompTextAlign(m_param.nBtnOptionAlign);
            m_btnOptionButton.setCompTextColor(m_param.nBtnOptionColor);
            m_btnOptionButton.setTextLengthOpt(CLabel.LABEL_LEN_LINE);
        /**
         * ================================================== Top, 종목명콤보, 과거 기록 버튼, 설정 버튼, 옵션 버튼 End. ============================================ //
         */


        /**
         * ================================================== Bottom, 기초바 Start. ============================================ //
         */
        int nPrevLeftMargin;
        // The bar's height is nLayoutBottomHeight and its top margin is the top-row height, which
        // puts it directly under the top row.
        lfp = new LzFrameParam(LzFrameParam.MATCH_PARENT, m_param.nLayoutBottomHeight);
        lfp.topMargin = m_param.nLayoutTopHeight;
        m_layoutGichobar.setLayoutParams(lfp);
        m_layoutGichobar.setBackgroundDrawable(ImageResource.getImageResource(m_param.nLayoutBottomBgImg));
        m_layoutGichobar.setPadding(m_param.nMarginWidth, 0, 0, 0);

            lfp = new LzFrameParam(m_param.nGichobarJongmokNameWidth, LzFrameParam.MATCH_PARENT);                               // 기초바 종목명.
            m_labelGichobarJongmokName.setLayoutParams(lfp);
            m_labelGichobarJongmokName.setCompTextSize(m_param.nGichoNameSize);
            m_labelGichobarJongmokName.setCompTextAlign(m_param.nGichoNameAlign);
            m_labelGichobarJongmokName.setCompTextColor(m_param.nGichoNameColor);

            // Each bottom item's left margin is the previous item's left margin plus that item's
            // width plus one margin, carried along in nPrevLeftMargin.
            nPrevLeftMargin = lfp.leftMargin;
            lfp = new LzFrameParam(m_param.nGichobarHyunjaegaWidth, LzFrameParam.MATCH_PARENT);                                 // 기초바 현재가.
            lfp.leftMargin = nPrevLeftMargin + m_param.nGichobarJongmokNameWidth + m_param.nMarginWidth;
            m_labelGichobarHyunjaega.setLayoutParams(lfp);
            m_labelGichobarHyunjaega.setCompTextSize(m_param.nGichoHyunjaegaSize);
            m_labelGichobarHyunjaega.setCompTextAlign(m_param.nGichoHyunjaegaAlign);
            m_labelGichobarHyunjaega.setFormatter(m_param.nGichoHyunjaegaFormat);

            nPrevLeftMargin = lfp.leftMargin;
            lfp = new LzFrameParam(m_param.nGichobarDaebiImgWidth, m_param.nLayoutBottomHeight);                                 // 기초바 전일대비 이미지.
            // The change image skips twice the price width. Outside the GARO types it is pulled
            // back by half that width. Example: price at 100, width 60, margin 5 gives 100+120+5 =
            // 225 in GARO and 225-30 = 195 otherwise.
            if(m_param.nTypeJongmokCtrl == TYPE_JONGMOKCTRL_GARO || m_param.nTypeJongmokCtrl == TYPE_JONGMOKCTRL_GARO_SETTING)
                lfp.leftMargin = nPrevLeftMargin + (m_param.nGichobarHyunjaegaWidth * 2) + m_param.nMarginWidth;
            else
                lfp.leftMargin = nPrevLeftMargin + (m_param.nGichobarHyunjaegaWidth * 2) + m_param.nMarginWidth -  (m_param.nGichobarHyunjaegaWidth / 2);
            m_imgGichobarDaebiImg.refreshUI();
            m_imgGichobarDaebiImg.setLayoutParams(lfp);

            nPrevLeftMargin = lfp.leftMargin;
            lfp = new LzFrameParam(m_param.nGichobarDaebiWidth, LzFrameParam.MATCH_PARENT);                                     // 기초바 전일대비
            lfp.leftMargin = nPrevLeftMargin + m_param.nGichobarDaebiImgWidth + m_param.nMarginWidth;
            m_labelGichobarDaebi.setLayoutParams(lfp);
            m_labelGichobarDaebi.setCompTextSize(m_param.nGichoDaebiSize);
            m_labelGichobarDaebi.setCompTextAlign(m_param.nGichoDaebiAlign);
            m_labelGichobarDaebi.setFormatter(m_param.nGichoDaebiFormat);

            nPrevLeftMargin = lfp.leftMargin;
            lfp = new LzFrameParam(m_param.nGichobarDaabiRateWidth, LzFrameParam.MATCH_PARENT);                             // 기초바 전일대비율.
            lfp.leftMargin = nPrevLeftMargin + m_param.nGichobarDaebiWidth + m_param.nMarginWidth;
            m_labelGichobarDaebiRate.setLayoutParams(lfp);
            m_labelGichobarDaebiRate.setCompTextSize(m_param.nGichoDaebiRateSize);
            m_labelGichobarDaebiRate.setCompTextAlign(m_param.nGichoDaebiRateAlign);
            m_labelGichobarDaebiRate.setFormatter(m_param.nGichoDaebiRateFormat);

            nPrevLeftMargin = lfp.leftMargin;
            lfp = new LzFrameParam(m_param.nGichobarGeoraeryangWidth, LzFrameParam.MATCH_PARENT);;                               // 기초바 거래량
            lfp.leftMargin = nPrevLeftMargin + m_param.nGichobarDaabiRateWidth + m_param.nMarginWidth;
            m_labelGichobarGeoraeryang.setLayoutParams(lfp);
            m_labelGichobarGeoraeryang.setCompTextSize(m_param.nGichoGeoraeryangSize);
            m_labelGichobarGeoraeryang.setCompTextAlign(m_param.nGichoGeoraeryangAlign);
            m_labelGichobarGeoraeryang.setCompTextColor(m_param.nGichoGeoraeryangColor);
            m_labelGichobarGeoraeryang.setFormatter(m_param.nGichoGeoraeryangFormat);
        /**
         * ================================================== Bottom, 기초바 End. ============================================ //
         */
    }

    /**
     * Parameter 기기마다 해상도가 달라서 기준좌표로 지정 된 값을 가변해주는 메소드.
     */
    private void setConversion(){
        // Rebuilds every pixel size in m_param from the unscaled values in m_paramOrg, so running
        // it again after a scale change does not scale twice. Widths go through conversionWidth
        // and heights through conversionHeight. Text sizes, images, colours and formats are not
        // touched here.
        m_param.nMarginWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nMarginWidth);
        m_param.nMarginHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nMarginHeight);

        m_param.nLayoutTopHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nLayoutTopHeight);                // Top 크기 조절.
        m_param.nLayoutBottomHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nLayoutBottomHeight);        // Bottom 크기 조절.
        m_param.nJongmokLabelWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nJongmokLabelWidth);             // 종목명콤보 크기 조절.
        m_param.nJongmokLabelWidth2 = ResolutionCtrl.conversionWidth(m_paramOrg.nJongmokLabelWidth2);             // 종목명 길이 늘렸을 경우.
        m_param.nBtnHistoryWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnHistoryWidth);                 // 과거 기록 버튼 크기 조절.
        m_param.nBtnSearchWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnSearchWidth);                   // 설정 버튼 크기 조절.
        m_param.nLayoutInfoWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nLayoutInfoWidth);                 // 정보 Layout 크기 조절.
        m_param.nLayoutInfoELWWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nLayoutInfoELWWidth);           // ELW 정보 Layout 크기 조절.
        m_param.nDaebiWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiWidth);                           // 전일대비 크기 조절.
        m_param.nDaebiELWWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiELWWidth);                     // ELW 전일대비 크기 조절.
        m_param.nDaebiRateWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiRateWidth);                   // 전일대비율 크기 조절.
        m_param.nDaebiImgWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiImgWidth);                     // 전일대비 이미지 크기.
        m_param.nDaebiImgELWWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiImgELWWidth);               // ELW 전일대비 이미지 크기.
        m_param.nGichobarJongmokNameWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarJongmokNameWidth);   // 기초바 종목명.
        m_param.nGichobarHyunjaegaWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarHyunjaegaWidth);       // 기초바 현재가.
        m_param.nGichobarDaebiImgWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarDaebiImgWidth);         // 기초바 전일 대비 이미지.
        m_param.nGichobarDaebiWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarDaebiWidth);               // 기초바 전일 대비.
        m_param.nGichobarDaabiRateWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarDaabiRateWidth);       // 기초바 전일 대비율.
        m_param.nGichobarGeoraeryangWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarGeoraeryangWidth);   // 기초바 거래량.

        m_param.nListRowHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nListRowHeight);          // 히스토리 한 아이템 Height.
        m_param.nListRowTopMargin = ResolutionCtrl.conversionHeight(m_paramOrg.nListRowTopMargin);    // ListView와 종목명 텍스트 간의 Top Margin.
        m_param.nListRowLeftMargin = ResolutionCtrl.conversionWidth(m_paramOrg.nListRowLeftMargin);                 // ListView와 종목명간의 left Margin.
        m_param.nListRowPaddingWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nListRowPaddingWidth);           // 제거,종목명, 종목코드 간의 Padding Size.
        m_param.nListRowPaddingHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nListRowPaddingHeight);              // 종목명과 종목코드의 Padding.

        m_param.nBtnDeleteWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnDeleteWidth);                 // 삭제 버튼 Width.
        // m_nBtnDelWidth starts from the same base width as nBtnDeleteWidth above but is scaled
        // with the height factor.
        m_nBtnDelWidth = ResolutionCtrl.conversionHeight(m_paramOrg.nBtnDeleteWidth);

        m_param.nSangsePopupWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nSangsePopupWidth);                   // 설정 클릭 시 나타나는 Popup Width.
        m_param.nSangsePopupHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupHeight);                // 설정 클릭 시 나타나는 Popup Height.
        m_param.nSangsePopupLabelHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupLabelHeight);      // 설정 클릭 시 나타나는 Popup 내의 label Height.
        m_param.nSangsePopupButtonHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupButtonHeight);    // 설정 클릭 시 나타나는 Popup 내의 Button Height.
        m_param.nSangsePopupPaddingLeft  = ResolutionCtrl.conversionWidth(m_paramOrg.nSangsePopupPaddingLeft);
        m_param.nSangsePopupPaddingRight = ResolutionCtrl.conversionWidth(m_paramOrg.nSangsePopupPaddingRight);
        m_param.nSangsePopupPaddingTop = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupPaddingTop);
        m_param.nSangsePopupPaddingBottom = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupPaddingBottom);
    }

    /**
     * 기초바 데이터를 설정합니다.
     */
    private void setGichoData(String strData)
    {
        // Parses a bottom-bar record split on the StringDecoder delimiter. Index 0 is skipped; 1
        // is the price, 2 the change sign for the image, 3 the change, 4 the rate and 5 the
        // volume. Indexes 1 to 5 are read directly, so a record needs at least six fields. The
        // display lock is cleared first, even when parsing yields nothing, and any Throwable
        // leaves unchanged through rethrow.
        try {
            m_bUIDisplayLock = false;

            String strInitSec    = StringDecoder.decode(new byte[]{94}, -1549694181, -397038901, -2042535906, 82124656, false);

            /**
             * 전체적으로 Data를 Parser 후 String 배열에 담아준다.
             */
            String[] strValue = (String[]) DynamicCaller.invoke(null, DynamicCaller.dispatchKeyTokenize, new Object[]{strData, strInitSec});

            // A null or empty token array leaves the bar untouched, but the lock stays cleared.
            if(strValue == null || strValue.length == 0)
                return;

            m_labelGichobarHyunjaega.setCompText(strValue[1]);                                      // Index 1, 현재가 세팅.
            m_imgGichobarDaebiImg.setImageForFluct(Util.parseInteger(strValue[2]));                 // Index 2, 전일 대비 이미지 Status 세팅.
            m_labelGichobarDaebi.setCompText(strValue[3]);                                          // Index 3, 전일 대비 값 세팅.
            m_labelGichobarDaebiRate.setCompText(strValue[4]);                                      // Index 4, 전일 대비율 값 세팅.
            m_labelGichobarGeoraeryang.setCompText(strValue[5]);                                     // Index 5, 거래량 값 세팅.
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @param scaleFactorIns 스케일 정보
     */
    @Override
    public void onItemAdded(ScaleFactor scaleFactorIns)
    {
        // A scale change recomputes m_param from m_paramOrg. The views are not laid out again
        // here; the next setControls uses the new sizes.
        setConversion();
    }
    /**
     * @param scaleFactorIns 스케일 정보
     */
    @Override
    public void onItemRemoved(ScaleFactor scaleFactorIns)
    {
        // Closes any open history or detail popup, then replaces both with new instances bound to
        // this control and the current history list.
        if(m_JongmokHistoryList != null){
            m_JongmokHistoryList.closeHistoryList();
        }

        if(m_JongmokSangseInfo != null){
            m_JongmokSangseInfo.closeSangseInfo();
        }

        m_JongmokHistoryList = new JongmokHistoryList(this, m_ArrJongMokList);
        m_JongmokSangseInfo = new JongmokSangseInfo(this);
    }

    /**
     * 컴포넌트를 초기화합니다.
     */
    public void clear()
    {
        // Sets each text to the same StringDecoder default the getters return, and each change
        // image to 3, the sign getJeonIlDaebiSign reports without data. The cached records are
        // then dropped, so the getters fall back to their defaults.
        m_jongmokLabelLayer.setJongmokData(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false), StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
        m_labelHyunjaegaPrice.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
        m_imageDaebiImg.setImageForFluct( 3 );
        m_labelDaebi.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
        m_labelDaebiRate.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
        m_imageELWDaebiImg.setImageForFluct( 3 );
        m_labelELWDaebi.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
        m_labelELWDaebiRate.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
        m_labelGichobarJongmokName.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
        m_labelGichobarHyunjaega.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
        m_imgGichobarDaebiImg.setImageForFluct( 3 );
        m_labelGichobarDaebi.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
        m_labelGichobarDaebiRate.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
        m_labelGichobarGeoraeryang.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));

        m_jongmokDataJusik = null;
        m_jongmokDataDanilga = null;
        m_jongmokDataGicho = null;
    }

    public void closeHistory()
    {
        // Null-checked because the history popup exists only after setJongmokCtrlParam or
        // onItemRemoved has run.
        if(m_JongmokHistoryList != null)
            m_JongmokHistoryList.closeHistoryList();
    }
    public void closeSangseInfo()
    {
        // Relies on setJongmokCtrlParam or onItemRemoved having created the detail popup.
        m_JongmokSangseInfo.closeSangseInfo();
    }

    @Override
    public void dealloc()
    {
        // Empties each container before dropping its reference. The history list, which the
        // history popup was also given, is cleared before it is dropped, and super.dealloc() runs
        // last after all fields are released.
        if (m_layoutMain != null) m_layoutMain.removeAllViews();
        m_layoutMain = null;

        if (m_layoutTop != null) m_layoutTop.removeAllViews();
        m_layoutTop = null;

        m_jongmokLabelLayer = null;

        m_btnJongmokHistory = null;

        m_btnJongmokSearchPopup = null;

        if (m_layoutInfoLayer != null) m_layoutInfoLayer.removeAllViews();
        m_layoutInfoLayer = null;

        m_labelHyunjaegaPrice = null;

        m_imageDaebiImg = null;

        m_labelDaebi = null;

        m_labelDaebiRate = null;

        if (m_layoutELWInfoLayer != null) m_layoutELWInfoLayer.removeAllViews();
        m_layoutELWInfoLayer = null;

        if (m_layoutELWJongmokInfoLayer != null) m_layoutELWJongmokInfoLayer.removeAllViews();
        m_layoutELWJongmokInfoLayer = null;

        m_toggleBtnELWInfo = null;

        m_imageELWDaebiImg = null;

        m_labelELWDaebi = null;

        m_labelELWDaebiRate = null;

        m_btnOptionButton = null;

        if (m_layoutGichobar != null) m_layoutGichobar.removeAllViews();
        m_layoutGichobar = null;

        m_labelGichobarJongmokName = null;

        m_labelGichobarHyunjaega = null;

        m_imgGichobarDaebiImg = null;

        m_labelGichobarDaebi = null;

        m_labelGichobarDaebiRate = null;

        m_labelGichobarGeoraeryang = null;

        m_JongmokHistoryList = null;

        if (m_ArrJongMokList != null) m_ArrJongMokList.clear();
        m_ArrJongMokList = null;

        m_JongmokSangseInfo = null;

        m_strCurrentCode = null;
        m_jongmokDataJusik = null;
        m_jongmokDataDanilga = null;
        m_jongmokDataGicho = null;

        m_paramOrg = null;
        m_param = null;

        m_onJongmokCtrlListener = null;

        super.dealloc();
    }

    /**
     * Each snapshot getter returns the shared StringDecoder default when no snapshot exists;
     * otherwise it returns the raw field from the last setNetworkData or real-time update.
     */
    public String getBPS()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strBPS;
    }

    public String getBojeung()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strBojeung;
    }

    public String getBuyInterestRate()
    {
        // Fields from index 26 on are filled only when the record has at least 33 fields (36 for
        // the last three). They can therefore be null on an existing snapshot and are checked on
        // their own.
        if(m_jongmokDataJusik == null || m_jongmokDataJusik.m_strBuyInterestRate == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strBuyInterestRate;
    }

    public int getCFDGaneungGubun()
    {
        // Returns 0 without a snapshot. A snapshot from a record too short to fill this field also
        // yields 0, the default of an int field.
        if(m_jongmokDataJusik == null)
            return 0;
        return m_jongmokDataJusik.m_nCFDGaneungGubun;
    }

    public String getCFDJeunggeogeumRate()
    {
        if(m_jongmokDataJusik == null || m_jongmokDataJusik.m_strCFDJeunggeogeumRate == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strCFDJeunggeogeumRate;
    }

    public String getDaebiRate()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strDaebiRate;
    }

    public String getELWJanjon()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strELWJanjon;
    }

    public String getELWJeonhwanRate()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strELWJeonhwanRate;
    }

    public String getELWPrice()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strELWHangsa;
    }

    public String getEPS()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strEPS;
    }

    public String getGeoraeryang()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strGeoraeryang;
    }

    public String getGijunga()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strGijunga;
    }
    public String getGoga()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strGoga;
    }

    public String getHahanga()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strHahan;
    }

    public String getHyunjaega()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        // Unlike the other getters, the price goes through DataFormatter with format code 256
        // before it is returned.
        return DataFormatter.getFormattedString(m_jongmokDataJusik.m_strHyunjaega, 256);
    }

    public String getJeoga()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strJeoga;
    }

    public int getJeonIlDaebiSign()
    {
        // 3 is the same no-data sign that clear() puts on the change images.
        if(m_jongmokDataJusik == null)
            return 3;
        return m_jongmokDataJusik.m_nDaebiGiho;
    }

    public String getJeonilDaebi()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strDaebi;
    }

    public String getJungsoJunggyeon()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        // Null only when the record had fewer than 36 fields; that case returns the default as
        // well.
        if(m_jongmokDataJusik.m_strJungsoJunggyeon == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strJungsoJunggyeon;
    }

    public String getJusikNumber()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strCount;
    }

    public String getLPBoyu()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strLPBoyu;
    }

    public String getMaemaeStartDate()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        if(m_jongmokDataJusik.m_strMaemaeStartDate == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strMaemaeStartDate;
    }

    /**
     * 마켓 구분을 반환합니다.
     * @return 마켓 구분
     */
    public int getMarketGubun()
    {
        // Read from the shared MPCommon state, not derived from this control's own code.
        return App.getInstance().getMPCommon().getJongmokMarketGubun();
    }

    public int getMarketGubunMaster(String strJongmokCode)
    {
        // A null code falls back to the current market instead of the per-code lookup.
        if(strJongmokCode == null)
            return getMarketGubun();

        return App.getInstance().getMPCommon().getJongmokMarketGubunMaster(strJongmokCode);
    }

    public String getNAV()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strNAV;
    }

    @Override
    public String getNetworkData( int nType )
    {
        // Starts from the default string, so any nType other than the two selectors returns it.
        // For type 1 the prefix depends on market: 2, 4 or any other value. For example, market 2
        // with code X returns that market's prefix followed by X.
        String strResult = StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        switch( nType ) {
            case DATA_IDX_COMP_JONGMOK_CODE:                                      // type 0, 종목 코드 GET.
            {
                strResult = m_strCurrentCode;
            }
            break;
            case DATA_IDX_COMP_JONGMOK_WONJANG_CODE:                       // type 1, 원장 종목 코드 GET.
            {
                String strMatketCode = m_strCurrentCode;
                switch (getMarketGubun()) {
                    case 2:
                        strResult = StringDecoder.decode(-1526776179, -1056836612, new byte[]{-15}, false)+strMatketCode;
                        break;
                    case 4:
                        strResult = StringDecoder.decode(new byte[]{-74}, -1834879347, -1881990739, 63198368, -92052972, false)+strMatketCode;
                        break;
                    default:
                        strResult = StringDecoder.decode(-1420538484, 1957428506, new byte[]{}, 1157237579, false)+strMatketCode;
                        break;
                }
            }
            break;
        }

        return strResult;
    }

    public String getPBR()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strPBR;
    }

    public String getPER()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strPER;
    }

    public String getRetainJeunggeogeumRate()
    {
        if(m_jongmokDataJusik == null || m_jongmokDataJusik.m_strRetainJeunggeogeumRate == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strRetainJeunggeogeumRate;
    }

    public String getSanghanga()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strSanghan;
    }

    public String getSellInterestRate()
    {
        if(m_jongmokDataJusik == null || m_jongmokDataJusik.m_strSellInterestRate == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strSellInterestRate;
    }

    public String getSellableCnt()
    {
        if(m_jongmokDataJusik == null || m_jongmokDataJusik.m_strSellableCnt == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strSellableCnt;
    }

    public String getShortSellingCnt()
    {
        if(m_jongmokDataJusik == null || m_jongmokDataJusik.m_strShortSellingCnt == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strShortSellingCnt;
    }

    public String getSiga()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        return m_jongmokDataJusik.m_strSiga;
    }

    public String getTickerCode()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        // The ticker code is read from the record at index 22 and can be replaced by
        // setTickerCode.
        return m_jongmokDataJusik.m_strETFCode;
    }

    public String getTickerDaebiRate()
    {
        // The ticker getters read back the bottom-bar labels' original text, not the snapshot.
        // They therefore show what setGichoData or the ticker real-time path last displayed.
        return m_labelGichobarDaebiRate.getCompOriginalText();
    }

    public String getTickerGeoraeryang()
    {
        return m_labelGichobarGeoraeryang.getCompOriginalText();
    }

    public String getTickerHyunjaega(){
        return m_labelGichobarHyunjaega.getCompOriginalText();
    }

    public String getTickerJeonilDaebi(){
        return m_labelGichobarDaebi.getCompOriginalText();
    }

    public int getTickerJeonilDaebiSign(){
        // Returns the sign last set on the bottom-bar image, starting from 3 after clear().
        return m_imgGichobarDaebiImg.getImageForFluct();
    }

    public String getTickerName()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        // The ticker name comes from index 23 of the record unless setTickerName has replaced it.
        return m_jongmokDataJusik.m_strETFName;
    }

    public String getVentureGubun()
    {
        if(m_jongmokDataJusik == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);
        if(m_jongmokDataJusik.m_strVentureGobun == null)
            return StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false);

        return m_jongmokDataJusik.m_strVentureGobun;
    }

    @Override
    public void initComponent(int nWidth, int nHeight)
    {
        // The history list is created before initControls and clear(). m_param is not set yet, so
        // sizing waits for setJongmokCtrlParam.
        super.initComponent(nWidth, nHeight);

        m_ArrJongMokList = new ArrayList<String[]>();

        initControls();

        // Jongmok Flicking Event Set.
        setUseFlickingEvent(true);
        // Flick gestures on this control now arrive in onGesture, until setJongmokChangeEnable
        // switches them off.
        setOnLzGestureListener(this);

        clear();                    // 표시 정보 초기화.
    }

    public boolean isShowSangseInfo(){
        // Relies on the detail popup created by setJongmokCtrlParam or onItemRemoved.
        return m_JongmokSangseInfo.isShowSangseInfo();
    }

    public void loadHistoryList()
    {
        // The list is refilled in place, so a history popup given this same list sees the new
        // entries after notifyDataSetChanged.
        if(m_ArrJongMokList == null)
            m_ArrJongMokList = new ArrayList<String[]>();

        m_ArrJongMokList.clear();       // 히스토리의 데이터로 사용되는 ArrayList 초기화.

        // History type 0 is selected before reading. setNetworkData sets the same type before
        // saving a code.
        App.getInstance().getMPCommon().setHistoryType(0);
        byte[] pData = App.getInstance().getMPCommon().getHistoryList();

        if( pData == null )
            return;

        // The bytes are decoded with the platform default charset and split with String.split,
        // which treats the delimiter as a regular expression.
        String strData = new String( pData );
        String strSpit = StringDecoder.decode(new byte[]{94}, -1549694181, -397038901, -2042535906, 82124656, false);

        String[] asHistory = strData.split( strSpit );
        if( asHistory != null ) {
            // 두 항목씩 묶어서 추가.
            for( int i = 0; i < asHistory.length; i = i + 2 )
            {
                // Tokens are paired: each entry holds tokens i and i+1, and onGesture uses the
                // first of each pair as the code. Example: four tokens give two entries.
                String[] strArr = {asHistory[i], asHistory[i+1]};
                m_ArrJongMokList.add( strArr );
            }
        }

        // The history popup must already exist, which means setJongmokCtrlParam or onItemRemoved
        // has run.
        m_JongmokHistoryList.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The listener is told first. The MPCommon click event with code 2000 follows only when
        // m_nViewID is above -1. Its sub-index names the source: 0 for the search popup button, 1
        // for the option button (with the control type as extra), 3 for the label, and 2 from
        // onToggle.
        try {
            if(view.equals(m_btnJongmokHistory)) {        // 히스토리 버튼을 클릭할 경우.
                // The history button opens the popup directly, with no listener call and no event.
                onShowHistoryList();
            }
            else if(view.equals(m_btnJongmokSearchPopup)) {        // 검색 팝업 버튼을 클릭할 경우.
                if (m_onJongmokCtrlListener != null)
                    m_onJongmokCtrlListener.onShowJongmokSearchPopup();

                if(m_nViewID <= -1) return;

                App.getInstance().getMPCommon().sendClickEvent( m_nViewID, m_nCompID, 2000, 0, 0 );

            }
            else if(view.equals(m_btnOptionButton)) {               // 옵션 버튼을 클릭한 경우.
                if (m_onJongmokCtrlListener != null)
                    m_onJongmokCtrlListener.onClickOptionButton();

                if(m_nViewID <= -1) return;

                App.getInstance().getMPCommon().sendClickEvent( m_nViewID, m_nCompID, 2000, 1, m_param.nTypeJongmokCtrl );
            }
            else if(view.equals(m_jongmokLabelLayer))   {
                if(m_nViewID <= -1) return;
                App.getInstance().getMPCommon().sendClickEvent( m_nViewID, m_nCompID, 2000, 3, 0 );
            }
        } catch (Throwable thrown) {
            // Throwables from the handlers, including the checked one from onShowHistoryList,
            // leave unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Combo 형태 종목 클릭.
     * @param strCode 종목 코드
     */
    public void onComboJongmokClick(String strCode)
    {
        // Stores the new code and locks the display, so real-time records are ignored until the
        // next snapshot is shown. The change goes out as event 2013 only when a view id is set.
        m_strCurrentCode = strCode;
        m_bUIDisplayLock = true;

        if(m_nViewID > -1)
            App.getInstance().getMPCommon().sendJongmokCtrlJongmokChangedEvent( m_nViewID, m_nCompID, 2013, 0, m_strCurrentCode);
    }

    @Override
    public void onGesture(int nTag) {
        try {
            // Reloads history so the choice follows the stored order. With fewer than two entries
            // nothing changes. Tag 0 picks the second entry and any other tag the last one; for
            // history A, B, C, tag 0 gives B and other tags give C.
            loadHistoryList();

            if( ((Integer) DynamicCaller.invoke(m_ArrJongMokList, DynamicCaller.dispatchKeySize, new Object[0])).intValue() <= 1 ) return;

            if( nTag == 0 ) {
                m_strCurrentCode = ((String[])DynamicCaller.invoke(m_ArrJongMokList, DynamicCaller.dispatchKeyGet, new Object[]{1}))[0];
            }
            else {
                int nLastIndex = ((Integer) DynamicCaller.invoke(m_ArrJongMokList, DynamicCaller.dispatchKeySize, new Object[0])).intValue() - 1;
                m_strCurrentCode = ((String[])DynamicCaller.invoke(m_ArrJongMokList, DynamicCaller.dispatchKeyGet, new Object[]{nLastIndex}))[0];
            }

            m_bUIDisplayLock = true;
            // The flag travels to setNetworkData, which hands it to MPCommon.setJongmokCode and
            // resets it.
            m_bSendGesture = true;

            if(m_nViewID > -1)
                App.getInstance().getMPCommon().sendJongmokCtrlJongmokChangedEvent( m_nViewID, m_nCompID, 2013, 0, m_strCurrentCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void onShowHistoryList() throws Throwable
    {
        // Reloads history first. The popup's y is the label's bottom edge on screen minus the
        // status bar height; for example, label top 300, height 100 and status bar 50 give 350.
        loadHistoryList();

        final int y1 = 1;
        int[] xy     = new int[] { 0, 0 };

        m_jongmokLabelLayer.getLocationOnScreen(xy);

        int ny = xy[y1] + m_jongmokLabelLayer.getHeight() - ResolutionCtrl.getStatusBarHeight();

        m_JongmokHistoryList.show(ny);
    }

    @Override
    public void onToggle(CToggleButton toggleButton, int nIndex)
    {
        // Any index other than 1 is reported as 0. The toggle change goes out as click sub-index 2
        // when a view id is set.
        int index = 0;
        if(nIndex == 1) index = 1;

        if(m_nViewID > -1) {
            App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 2, index);
        }
    }

    public void setGichoData(byte[] pData)
    {
        // Decoded with the platform default charset, then parsed by the String overload.
        String str = new String( pData );
        setGichoData( str );
    }

    public void setJongmokChangeEnable(boolean bEnable)
    {
        // The buttons follow bEnable, but for either value flicking is turned off and the gesture
        // listener removed.
        m_btnJongmokHistory.setEnable( bEnable );
        m_btnJongmokSearchPopup.setEnable( bEnable );

        setUseFlickingEvent( false );
        setOnLzGestureListener( null );
    }

    /**
     * 컴포넌트에서 사용할 종목코드를 설정합니다.
     * @param strCode 코드
     */
    public void setJongmokCode( String strCode )
    {
        // Only stores the code and locks the display. Unlike the combo and flick paths, it sends
        // no change event.
        m_bUIDisplayLock = true;
        m_strCurrentCode = strCode;
    }

    /**
     * On the first call, or when nType is 0, this adopts the caller's object as m_param. It keeps
     * a clone in m_paramOrg as the unscaled source, converts m_param in place and applies the
     * type, which also lays everything out. Otherwise only the listed sizes are copied into
     * m_paramOrg, converted again and laid out with the current type. Both paths end by closing
     * and recreating the history and detail popups.
     */
    public void setJongmokCtrlParam(final JongmokCtrlParam param, final int nType){

        if(m_param == null || nType == 0){
            // m_param is the caller's instance, so setConversion writes the scaled sizes into that
            // same object.
            m_param = param;
            m_paramOrg = m_param.clone();
            setConversion();
            setType(m_param.nTypeJongmokCtrl);
        } else {
            // Parameter 변경.
            m_paramOrg.nMarginWidth = param.nMarginWidth;
            // Only the fields assigned here are refreshed in m_paramOrg. Type, images, formats,
            // texts and colours keep their earlier values.
            m_paramOrg.nMarginHeight = param.nMarginHeight;
            m_paramOrg.nLayoutTopHeight = param.nLayoutTopHeight;
            m_paramOrg.nLayoutBottomHeight = param.nLayoutBottomHeight;
            m_paramOrg.nJongmokLabelWidth = param.nJongmokLabelWidth;
            m_paramOrg.nJongmokLabelWidth2 = param.nJongmokLabelWidth2;
            m_paramOrg.nBtnHistoryWidth = param.nBtnHistoryWidth;
            m_paramOrg.nBtnSearchWidth = param.nBtnSearchWidth;
            m_paramOrg.nLayoutInfoWidth = param.nLayoutInfoWidth;
            m_paramOrg.nLayoutInfoELWWidth = param.nLayoutInfoELWWidth;
            m_paramOrg.nDaebiWidth = param.nDaebiWidth;
            m_paramOrg.nDaebiELWWidth = param.nDaebiELWWidth;
            m_paramOrg.nDaebiRateWidth = param.nDaebiRateWidth;
            m_paramOrg.nDaebiImgWidth = param.nDaebiImgWidth;
            m_paramOrg.nDaebiImgELWWidth = param.nDaebiImgELWWidth;
            m_paramOrg.nGichobarJongmokNameWidth = param.nGichobarJongmokNameWidth;
            m_paramOrg.nGichobarHyunjaegaWidth = param.nGichobarHyunjaegaWidth;
            m_paramOrg.nGichobarDaebiImgWidth = param.nGichobarDaebiImgWidth;
            m_paramOrg.nGichobarDaebiWidth = param.nGichobarDaebiWidth;
            m_paramOrg.nGichobarDaabiRateWidth = param.nGichobarDaabiRateWidth;
            m_paramOrg.nGichobarGeoraeryangWidth = param.nGichobarGeoraeryangWidth;
            m_paramOrg.nHyunjaegaPriceSize = param.nHyunjaegaPriceSize;
            m_paramOrg.nDaebiSize = param.nDaebiSize;
            m_paramOrg.nDaebiELWSize = param.nDaebiELWSize;
            m_paramOrg.nDaebiRateSize = param.nDaebiRateSize;
            m_paramOrg.nDaebiRateELWSize = param.nDaebiRateELWSize;
            m_paramOrg.nToggleTextSize = param.nToggleTextSize;
            m_paramOrg.nBtnOptionSize = param.nBtnOptionSize;
            m_paramOrg.nGichoNameSize = param.nGichoNameSize;
            m_paramOrg.nGichoHyunjaegaSize = param.nGichoHyunjaegaSize;
            m_paramOrg.nGichoDaebiSize = param.nGichoDaebiSize;
            m_paramOrg.nGichoDaebiRateSize = param.nGichoDaebiRateSize;
            m_paramOrg.nGichoGeoraeryangSize = param.nGichoGeoraeryangSize;

            m_paramOrg.nListRowHeight = param.nListRowHeight;
            m_paramOrg.nListRowTopMargin = param.nListRowTopMargin;
            m_paramOrg.nListRowLeftMargin = param.nListRowLeftMargin;
            m_paramOrg.nListRowPaddingWidth = param.nListRowPaddingWidth;
            m_paramOrg.nListRowPaddingHeight = param.nListRowPaddingHeight;
            m_paramOrg.nBtnDeleteWidth = param.nBtnDeleteWidth;
            m_paramOrg.nBtnDeleteTextSize = param.nBtnDeleteTextSize;
            m_paramOrg.nSangsePopupWidth = param.nSangsePopupWidth;
            m_paramOrg.nSangsePopupHeight = param.nSangsePopupHeight;
            m_paramOrg.nSangsePopupLabelHeight = param.nSangsePopupLabelHeight;
            m_paramOrg.nSangsePopupButtonHeight = param.nSangsePopupButtonHeight;
            m_paramOrg.nSangsePopupPaddingLeft = param.nSangsePopupPaddingLeft;
            m_paramOrg.nSangsePopupPaddingRight = param.nSangsePopupPaddingRight;
            m_paramOrg.nSangsePopupPaddingTop = param.nSangsePopupPaddingTop;
            m_paramOrg.nSangsePopupPaddingBottom = param.nSangsePopupPaddingBottom;

            // 해상도 환산.
            setConversion();
            // 환산된 값으로 재 계산.
            m_nJongmokLabelWidth = (m_param.nTypeJongmokCtrl != TYPE_JONGMOKCTRL_NOSETTING && m_param.nTypeJongmokCtrl != TYPE_JONGMOKCTRL_OVERTIME) ? m_param.nJongmokLabelWidth : m_param.nJongmokLabelWidth2;

            // UI 설정.
            setControls();
        }

        // Any open popup is closed before both are replaced by instances created after the new
        // parameters are in place.
        if(m_JongmokHistoryList != null)
            m_JongmokHistoryList.closeHistoryList();

        if(m_JongmokSangseInfo != null)
            m_JongmokSangseInfo.closeSangseInfo();

        m_JongmokHistoryList = new JongmokHistoryList(this, m_ArrJongMokList);  // 히스토리 리스트.
        m_JongmokSangseInfo = new JongmokSangseInfo(this);                      // 설정 클릭 시 표시되는 Popup View.
    }

    /**
     * 컴포넌트의 Network 데이터를 설정합니다.
     * @param pData 데이터
     */
    public void setNetworkData(String pData) {
        // Accepts a record only when it has at least two fields and its first field contains the
        // StringDecoder marker; anything else is dropped without notice. The snapshot constructor
        // then reads indexes 1 to 25, so an accepted record needs 26 fields. The snapshot is
        // stored but not shown; updateNetworkData displays it.
        try {
            String strInitSec    = StringDecoder.decode(new byte[]{94}, -1549694181, -397038901, -2042535906, 82124656, false);

            String[] strValue = (String[]) DynamicCaller.invoke(null, DynamicCaller.dispatchKeyTokenize, new Object[]{pData, strInitSec});

            if(strValue == null || strValue.length <= 1) return;

            if( !strValue[0].contains(StringDecoder.decode(new byte[]{-74}, -1834879347, -1881990739, 63198368, -92052972, false)) ) return;

            m_jongmokDataJusik = new jongmokDataJusik( strValue );
            // The current code is saved under history type 0, and the flick flag is used once here
            // and then cleared.
            App.getInstance().getMPCommon().setHistoryType(0);
            App.getInstance().getMPCommon().setJongmokCode(m_strCurrentCode, m_bSendGesture);
            m_bSendGesture = false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setNetworkData(byte[] pData) {
        // Decoded with the platform default charset before the String overload runs.
        String str = new String(pData);
        setNetworkData( str );
    }

    public void setOnJongmokCtrlListener(onJongmokCtrlListener listener)
    {
        m_onJongmokCtrlListener = listener;
    }

    public void setOptionBtnText(String strText)
    {
        // The null check covers calls made after dealloc() has released the button.
        if(m_btnOptionButton != null)
            m_btnOptionButton.setCompText(strText);
    }

    /**
     * 컴포넌트의 실시간 데이터를 설정합니다.
     * @param pData 데이터
     */
    public void setRealTimeData(byte[] pData)
    {
        try {
            // The lock is checked on the caller's thread before posting, so a runnable already
            // queued still runs even if the lock is set later. Parsing happens here; only the
            // snapshot and view updates run on the main thread.
            if( m_bUIDisplayLock ) return;

            String  strData = new String(pData);
            String  strInitSec    = StringDecoder.decode(new byte[]{94}, -1549694181, -397038901, -2042535906, 82124656, false);
            final String[] realData = (String[]) DynamicCaller.invoke(null, DynamicCaller.dispatchKeyTokenize, new Object[]{strData, strInitSec});

            Handler r = mMainHandler;
            r.post( new Runnable() {
                @Override
                public void run() {
                    if( realData != null && realData.length > 2 ) {
                        // A record belongs to the current code when the non-empty current code
                        // contains field 1; otherwise the ticker check below applies.
                        String strCode = realData[0];

                        // 현재 종목의 실시간 데이터.
                        if( m_strCurrentCode != null && m_strCurrentCode.length() != 0 && m_strCurrentCode.contains( realData[1] ) ) {
                            // Three record kinds, told apart by StringDecoder markers in field 0,
                            // carry price fields. They need at least ten fields and an existing
                            // snapshot. Fields 2 to 9 are price, sign, change, rate, low, open,
                            // high and volume; they are written into the snapshot first and then
                            // shown.
                            if( strCode.contains(StringDecoder.decode(new byte[]{-126}, -867264083, -1686222944, false))
                                    || strCode.contains(StringDecoder.decode(-137695569, new byte[]{88, 88}, 685905419, -1074020256, false))
                                    || strCode.contains(StringDecoder.decode(new byte[]{22, 77}, 1124213131, 2037791440, 638716062, false)) ) {
                                if( realData.length < 10 || m_jongmokDataJusik == null ) return;

                                m_jongmokDataJusik.m_strHyunjaega      = realData[2];
                                m_jongmokDataJusik.m_nDaebiGiho        = Util.parseInteger(realData[3]);
                                m_jongmokDataJusik.m_strDaebi          = realData[4];
                                m_jongmokDataJusik.m_strDaebiRate      = realData[5];
                                m_jongmokDataJusik.m_strJeoga          = realData[6];
                                m_jongmokDataJusik.m_strSiga           = realData[7];
                                m_jongmokDataJusik.m_strGoga           = realData[8];
                                m_jongmokDataJusik.m_strGeoraeryang    = realData[9];

                                if(m_jongmokDataJusik != null){
                                    m_labelHyunjaegaPrice.setCompText( realData[2] );
                                    m_imageDaebiImg.setImageForFluct(Util.parseInteger(realData[3]));
                                    m_labelDaebi.setCompText( realData[4] );
                                    m_labelDaebiRate.setCompText( realData[5] );
                                }

                                // The ELW labels repeat the change figures only in the ELW quote
                                // type.
                                if(m_param.nTypeJongmokCtrl == TYPE_JONGMOKCTRL_ELWHOGA ) {
                                    m_imageELWDaebiImg.setImageForFluct(Util.parseInteger(realData[3]));
                                    m_labelELWDaebi.setCompText( realData[4] );
                                    m_labelELWDaebiRate.setCompText( realData[5] );
                                }

                                // The detail popup, when open, gets the new volume and the stored
                                // NAV.
                                if( m_JongmokSangseInfo.isShowSangseInfo() )
                                    m_JongmokSangseInfo.setRTData( m_jongmokDataJusik.m_strGeoraeryang, m_jongmokDataJusik.m_strNAV );
                                return;
                            }

                            // NAV 갱신.
                            if( strCode.contains(StringDecoder.decode(new byte[]{-123}, -1615295057, 383137323, 1038718957, -456193773, false))
                                    || strCode.contains(StringDecoder.decode(1855767776, -1979554250, -1232921619, 1623414306, new byte[]{}, false)) ) {
                                if( realData.length >= 3 && m_jongmokDataJusik != null ) {
                                    m_jongmokDataJusik.m_strNAV = realData[2];

                                    if( m_JongmokSangseInfo.isShowSangseInfo() )
                                        m_JongmokSangseInfo.setRTData( m_jongmokDataJusik.m_strGeoraeryang, m_jongmokDataJusik.m_strNAV );
                                }
                            }
                            return;
                        }

                        // Ticker 종목의 실시간 데이터.
                        if( m_jongmokDataJusik != null
                                && m_jongmokDataJusik.m_strETFCode.length() != 0
                                && m_jongmokDataJusik.m_strETFCode.contains( realData[1] ) ) {
                            // Otherwise the record is for the ticker when the snapshot's ticker
                            // code is non-empty and contains field 1. Only four kinds pass this
                            // filter, and two of them use the same markers as the price kinds
                            // above.
                            if( !strCode.contains(StringDecoder.decode(-1101408856, 1753297908, -1163556788, new byte[]{}, false))
                                    && !strCode.contains(StringDecoder.decode(new byte[]{}, -2052012051, -1616363177, -932849956, false))
                                    && !strCode.contains(StringDecoder.decode(new byte[]{-126}, -867264083, -1686222944, false))
                                    && !strCode.contains(StringDecoder.decode(-137695569, new byte[]{88, 88}, 685905419, -1074020256, false)) ) {
                                return;
                            }

                            // Ticker records must have 7 to 9 fields and are shown only while the
                            // bottom bar is enabled. Fields 2 to 6 fill the price, sign, change,
                            // rate and volume.
                            if( realData.length >= 7 && realData.length <= 9
                                    && m_jongmokDataJusik != null
                                    && m_bShowTicker ) {
                                m_labelGichobarHyunjaega.setCompText(realData[2]);
                                m_imgGichobarDaebiImg.setImageForFluct(Util.parseInteger(realData[3]));
                                m_labelGichobarDaebi.setCompText( realData[4] );
                                m_labelGichobarDaebiRate.setCompText( realData[5] );
                                m_labelGichobarGeoraeryang.setCompText( realData[6] );
                            }
                        }
                    }
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setSangseData(String[] strValue){
        // Forwards the detail fields to the popup, which must already exist.
        m_JongmokSangseInfo.setData(strValue);
    }

    /**
     * 하단의 간략히 보이는 Ticker view를 보일지 말지를 설정합니다.
     * @param bShow 보여질지 말지.
     */
    public void setShowTicker(boolean bShow){
        // INVISIBLE keeps the bar's space in the layout. The flag also gates the ticker real-time
        // updates.
        m_bShowTicker = bShow;
        m_layoutGichobar.setVisibility(bShow?LzFrameLayout.VISIBLE:LzFrameLayout.INVISIBLE);
    }

    /**
     * Ticker 정보에 해당하는 Ticker 코드를 설정합니다.
     * @param strCode 코드
     */
    public void setTickerCode(String strCode){
        // Ignored without a snapshot or code. Otherwise it locks the display like a code change,
        // and later ticker records are matched against the new code.
        if(strCode != null && m_jongmokDataJusik != null) {
            m_bUIDisplayLock = true;
            m_jongmokDataJusik.m_strETFCode = strCode;
        }
    }

    /**
     * Ticker 정보에 해당하는 Ticker 이름을 설정합니다.
     * @param strName 이름
     */
    public void setTickerName(String strName){
        // Updates both the snapshot's ticker name and the bottom-bar name label; ignored without a
        // snapshot.
        if(strName != null && m_jongmokDataJusik != null) {
            m_jongmokDataJusik.m_strETFName = strName;

            m_labelGichobarJongmokName.setCompText(strName);
        }
    }

    /**
     * Stores the type in m_param. For each type it then chooses which of the price and ELW blocks
     * shows, the option button's visibility, image, text and description, and the label width.
     * Every path ends in setControls, so m_param and the views must exist. A value outside the
     * listed types changes only the stored type and lays out again with the previous label width.
     */
    public void setType(int nType) {

        m_param.nTypeJongmokCtrl = nType;

        switch (nType) {
            case TYPE_JONGMOKCTRL_NOSETTING:    // 초기화면, 시세 연속 시 종목명콤보의 길이가 다르다.
            case TYPE_JONGMOKCTRL_OVERTIME:     // 시세 OverTime과 초기화면, 시세 연속일때 종목명콤보의 길이가 다르다.

                m_layoutInfoLayer.setVisibility(LzFrameLayout.VISIBLE);
                m_layoutELWInfoLayer.setVisibility(LzFrameLayout.INVISIBLE);

                m_btnOptionButton.setVisibility(LzFrameLayout.INVISIBLE);                                           // 초기화면, 시세 연속 시 옵션 버튼을 숨김.
                m_btnOptionButton.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
                m_nJongmokLabelWidth = m_param.nJongmokLabelWidth2;                                             // 옵션 버튼이 없는 만큼 종목명을 더 보여준다.
                break;
            case TYPE_JONGMOKCTRL_NORMAL:   // 종목설정 시
            case TYPE_JONGMOKCTRL_OVERTIME_SETTING:     // 종목설정 시
                m_layoutInfoLayer.setVisibility(LzFrameLayout.VISIBLE);
                m_layoutELWInfoLayer.setVisibility(LzFrameLayout.INVISIBLE);

                m_btnOptionButton.setVisibility(LzFrameLayout.VISIBLE);
                m_btnOptionButton.setBackImage(m_param.nBtnOptionSettingBackImg);                                   // 설정 Icon.
                m_btnOptionButton.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
                m_btnOptionButton.setContentDescription( StringDecoder.decode(-1714567326, -1926013099, -824633078, new byte[]{}, 1964913996, false) );
                m_nJongmokLabelWidth = m_param.nJongmokLabelWidth;
                break;
            case TYPE_JONGMOKCTRL_HOGA:
                m_layoutInfoLayer.setVisibility(LzFrameLayout.VISIBLE);
                m_layoutELWInfoLayer.setVisibility(LzFrameLayout.GONE);

                m_btnOptionButton.setVisibility(LzFrameLayout.VISIBLE);
                m_btnOptionButton.setBackImage(m_param.nBtnOptionNormalBackImg);
                // HOGA and YEYAK show the configured strBtnOptionText on the option button; every
                // other type clears it to the default string.
                m_btnOptionButton.setCompText( m_param.strBtnOptionText);
                m_btnOptionButton.setContentDescription( StringDecoder.decode(-99602081, -251759852, 458148493, -1807420521, new byte[]{}, false) );
                m_nJongmokLabelWidth = m_param.nJongmokLabelWidth;
                break;
            case TYPE_JONGMOKCTRL_CLOSE:    // 종목설정 닫기
            case TYPE_JONGMOKCTRL_OVERTIME_CLOSE:    // 종목설정 닫기
                m_layoutInfoLayer.setVisibility(LzFrameLayout.VISIBLE);
                m_layoutELWInfoLayer.setVisibility(LzFrameLayout.GONE);

                m_btnOptionButton.setVisibility(LzFrameLayout.VISIBLE);
                m_btnOptionButton.setBackImage(m_param.nBtnOptionCloseBackImg);
                m_btnOptionButton.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
                m_btnOptionButton.setContentDescription(StringDecoder.decode(1654388845, 1820451974, -551951355, new byte[]{}, false));
                m_nJongmokLabelWidth = m_param.nJongmokLabelWidth;
                break;
            case TYPE_JONGMOKCTRL_GARO:
                m_layoutInfoLayer.setVisibility(LzFrameLayout.VISIBLE);
                m_layoutELWInfoLayer.setVisibility(LzFrameLayout.INVISIBLE);

                m_btnOptionButton.setVisibility(LzFrameLayout.INVISIBLE);
                m_btnOptionButton.setBackImage(m_param.nBtnOptionSettingBackImg);
                m_btnOptionButton.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));

                m_nJongmokLabelWidth = m_param.nJongmokLabelWidth;
                break;
            case TYPE_JONGMOKCTRL_GARO_SETTING:
                m_layoutInfoLayer.setVisibility(LzFrameLayout.VISIBLE);
                m_layoutELWInfoLayer.setVisibility(LzFrameLayout.INVISIBLE);

                m_btnOptionButton.setVisibility(LzFrameLayout.VISIBLE);
                m_btnOptionButton.setBackImage(m_param.nBtnOptionSettingBackImg);
                m_btnOptionButton.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
                m_btnOptionButton.setContentDescription( StringDecoder.decode(-1714567326, -1926013099, -824633078, new byte[]{}, 1964913996, false) );

                m_nJongmokLabelWidth = m_param.nJongmokLabelWidth;
                break;
            // The only type that hides the price block and shows the ELW block. The snapshot and
            // real-time paths also fill the ELW labels only in this type.
            case TYPE_JONGMOKCTRL_ELWHOGA:
                m_layoutInfoLayer.setVisibility(LzFrameLayout.INVISIBLE);
                m_layoutELWInfoLayer.setVisibility(LzFrameLayout.VISIBLE);
                m_btnOptionButton.setVisibility(LzFrameLayout.VISIBLE);
                m_btnOptionButton.setBackImage(m_param.nBtnOptionCloseBackImg);
                m_btnOptionButton.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
                m_btnOptionButton.setContentDescription( StringDecoder.decode(1654388845, 1820451974, -551951355, new byte[]{}, false) );

                m_nJongmokLabelWidth = m_param.nJongmokLabelWidth;
                break;
            case TYPE_JONGMOKCTRL_YEYAK:
                m_layoutInfoLayer.setVisibility(LzFrameLayout.VISIBLE);
                m_layoutELWInfoLayer.setVisibility(LzFrameLayout.GONE);

                m_btnOptionButton.setVisibility(LzFrameLayout.VISIBLE);
                // YEYAK uses the fixed image id 1086 and WARRANTHOGA the fixed id 1584, not images
                // from m_param.
                m_btnOptionButton.setBackImage(1086);
                m_btnOptionButton.setCompText(m_param.strBtnOptionText);
                m_btnOptionButton.setContentDescription( StringDecoder.decode(303956295, -276183998, -1837601193, 889667819, new byte[]{}, false) );
                m_nJongmokLabelWidth = m_param.nJongmokLabelWidth;
                break;
            case TYPE_JONGMOKCTRL_WARRANTHOGA:
                m_layoutInfoLayer.setVisibility(LzFrameLayout.VISIBLE);
                m_layoutELWInfoLayer.setVisibility(LzFrameLayout.GONE);

                m_btnOptionButton.setVisibility(LzFrameLayout.VISIBLE);
                m_btnOptionButton.setBackImage(1584);
                m_btnOptionButton.setCompText(StringDecoder.decode(1068285776, -1174845618, 1420532276, new byte[0], 755224199, false));
                m_btnOptionButton.setContentDescription( StringDecoder.decode(-1312814358, 596025239, new byte[]{}, 320547739, false) );
                m_nJongmokLabelWidth = m_param.nJongmokLabelWidth;
                break;
        }
        setControls();
    }

    public void showMemoButton(boolean bShow)
    {
        // Forwards to the detail popup, which must already exist.
        m_JongmokSangseInfo.showJongmokMemo(bShow);

    }

    public void showSangseInfo()                                          // 설정 버튼 클릭 시 나타나는 Popup의 위치를 지정하는 메소드.
    {
        // Uses the same anchor as the history popup, raised by a fifth of the label height; for
        // example, top 300, height 100 and status bar 50 give 300+100-50-20 = 330.
        final int y1 = 1;
        int[] xy     = new int[] { 0, 0 };

        m_jongmokLabelLayer.getLocationOnScreen(xy);

        int ny = xy[y1] + m_jongmokLabelLayer.getHeight() - ResolutionCtrl.getStatusBarHeight() - (m_jongmokLabelLayer.getHeight() / 5);

        m_JongmokSangseInfo.show(ny);
    }

    public void updateNetworkData()
    {
        // Clears the display lock first, so real-time records apply from here on even when no
        // snapshot exists yet.
        m_bUIDisplayLock = false;

        if( m_jongmokDataJusik != null ) {
            // The label gets the snapshot's code and name; the name was looked up from MPCommon
            // when the snapshot was built.
            m_jongmokLabelLayer.setJongmokData(m_jongmokDataJusik.m_strCode, m_jongmokDataJusik.m_strName);
            m_labelHyunjaegaPrice.setCompText( m_jongmokDataJusik.m_strHyunjaega );
            m_imageDaebiImg.setImageForFluct( m_jongmokDataJusik.m_nDaebiGiho );
            m_labelDaebi.setCompText( m_jongmokDataJusik.m_strDaebi );
            m_labelDaebiRate.setCompText( m_jongmokDataJusik.m_strDaebiRate );

            // Alert state for the current code: 0 hides both images, 1 shows only the bottom
            // image, 2 shows both. Any other value shows the bottom image and leaves the watch
            // image as it was.
            int nStatus = App.getInstance().getMPCommon().getSiseAlrimState(m_strCurrentCode);
            if (nStatus == 0) {
                m_jongmokLabelLayer.setVisibleBottomImage(false);
                m_jongmokLabelLayer.setSiseWatchImage(false);
            } else if (nStatus == 1) {
                m_jongmokLabelLayer.setSiseWatchImage(false);
                m_jongmokLabelLayer.setVisibleBottomImage(true);
            } else if (nStatus == 2) {
                m_jongmokLabelLayer.setSiseWatchImage(true);
                m_jongmokLabelLayer.setVisibleBottomImage(true);
            } else {
                m_jongmokLabelLayer.setVisibleBottomImage(true);
            }
        }

        // In the ELW quote type the ELW labels take the same snapshot sign, change and rate as the
        // price block.
        if( m_param.nTypeJongmokCtrl == TYPE_JONGMOKCTRL_ELWHOGA ) {
            m_imageELWDaebiImg.setImageForFluct( m_jongmokDataJusik.m_nDaebiGiho );
            m_labelELWDaebi.setCompText( m_jongmokDataJusik.m_strDaebi );
            m_labelELWDaebiRate.setCompText( m_jongmokDataJusik.m_strDaebiRate );
        }

        // An open detail popup gets the snapshot's volume and NAV.
        if( m_JongmokSangseInfo.isShowSangseInfo() )
            m_JongmokSangseInfo.setRTData( m_jongmokDataJusik.m_strGeoraeryang, m_jongmokDataJusik.m_strNAV );
    }

    /**
     * Throws the given Throwable unchanged, checked or not, without wrapping it. The cast to T is
     * unchecked, and at the call sites T is inferred as RuntimeException, so no throws clause is
     * needed. Callers write throw rethrow(x) so the catch block visibly ends; nothing is ever
     * returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Snapshot of one code built from a tokenized record. setRealTimeData overwrites its price
     * fields and NAV, and setTickerCode and setTickerName its ticker fields.
     */
    public class jongmokDataJusik
    {
        public String m_strCode;                            // 종목코드.

        public String m_strName;                            // 종목명.
        public String m_strHyunjaega;                       // 현재가.
        public int    m_nDaebiGiho;                         // 전일 대비 기호.
        public String m_strDaebi;                           // 전일 대비.
        public String m_strDaebiRate;                       // 전일 대비율.
        public String m_strJeoga;                           // 저가.
        public String m_strSiga;                            // 시가.
        public String m_strGoga;                            // 고가.
        public String m_strGeoraeryang;                     // 거래량.

        public String m_strPER;                             // PER.
        public String m_strPBR;                             // PBR.
        public String m_strBPS;                             // BPS.
        public String m_strEPS;                             // EPS.

        public String m_strELWHangsa;                       // ELW 행사가.
        public String m_strELWJeonhwanRate;                 // ELW 전환율.
        public String m_strELWJanjon;                       // ELW 잔존.

        public String m_strLPBoyu;                          // LP 보유.
        public String m_strCount;                           // 상장 주식 수.

        public String m_strNAV;                             // 순자산.
        public String m_strSanghan;                         // 상한가.
        public String m_strHahan;                           // 하한가.

        public String m_strETFCode;                         // Ticker 종목 코드.
        public String m_strETFName;                         // Ticker 종목 이름.
        public String m_strGijunga;                         // 기준가.
        public String m_strBojeung;                         // 보증금.
        public int    m_nCFDGaneungGubun;                   // CFD 가능 구분.
        public String m_strCFDJeunggeogeumRate;             // CFD 증거금율.
        public String m_strRetainJeunggeogeumRate;          // 유지 증거금율.
        public String m_strBuyInterestRate;                 // 매입 금리.
        public String m_strSellableCnt;                     // 매도가능 수량.

        public String m_strShortSellingCnt;                 // 공매도 수량.
        public String m_strSellInterestRate;                // 매도 금리.
        public String m_strJungsoJunggyeon;                 // 중소기업 구분.
        public String m_strVentureGobun;                    // 벤처기업 구분.
        public String m_strMaemaeStartDate;                 // 매매 시작일.

        /**
         * Fixed positions: 1 code, 2 to 9 price fields, 10 to 13 valuation figures, 14 to 16 ELW,
         * 17 to 21 LP, share count, NAV and limits, 22 to 23 ticker, 24 to 25 reference price and
         * deposit. Index 0 is not stored. The name comes from MPCommon by code, not from the
         * record.
         */
        public jongmokDataJusik(String[] strValue){
            m_strCode = strValue[1];
            m_strName = App.getInstance().getMPCommon().getJongmokName(m_strCode);
            m_strHyunjaega = strValue[2];
            m_nDaebiGiho = Util.parseInteger(strValue[3]);
            m_strDaebi = strValue[4];
            m_strDaebiRate =strValue[5];
            m_strJeoga = strValue[6];
            m_strSiga = strValue[7];
            m_strGoga = strValue[8];
            m_strGeoraeryang = strValue[9];
            m_strPER = strValue[10];
            m_strPBR = strValue[11];
            m_strBPS = strValue[12];
            m_strEPS = strValue[13];
            m_strELWHangsa = strValue[14];
            m_strELWJeonhwanRate = strValue[15];
            m_strELWJanjon = strValue[16];
            m_strLPBoyu = strValue[17];
            m_strCount = strValue[18];
            m_strNAV = strValue[19];
            m_strSanghan = strValue[20];
            m_strHahan = strValue[21];
            m_strETFCode = strValue[22];
            m_strETFName = strValue[23];
            m_strGijunga = strValue[24];
            m_strBojeung = strValue[25];
            // 데이터 길이에 따라 추가 항목 설정.
            if(strValue.length >= 33) {
                // Fields 26 to 32 exist only in records of 33 or more fields. Shorter records
                // leave them null and the CFD flag 0, which the getters check.
                m_nCFDGaneungGubun = Util.parseInteger(strValue[26]);
                m_strCFDJeunggeogeumRate = strValue[27];
                m_strRetainJeunggeogeumRate = strValue[28];
                m_strBuyInterestRate = strValue[29];
                m_strSellableCnt = strValue[30];
                m_strShortSellingCnt = strValue[31];
                m_strSellInterestRate = strValue[32];
            }
            if(strValue.length >= 36) {
                // The last three need at least 36 fields and otherwise stay null.
                m_strJungsoJunggyeon = strValue[33];
                m_strVentureGobun = strValue[34];
                m_strMaemaeStartDate = strValue[35];
            }
        }
    }

    /**
     * Empty; only the two fields that clear() and dealloc() set to null refer to this type and the
     * next.
     */
    public class jongmokDataSigan
    {

    }

    public class jongmokDataGicho
    {

    }

    /**
     * Host callbacks, set with setOnJongmokCtrlListener. onClick calls onShowJongmokSearchPopup
     * and onClickOptionButton when a listener is set, each before the matching click event.
     */
    public interface onJongmokCtrlListener
    {
        void onClickOptionButton();
        void onClickELWToggleButton( int nIndex );
        void onShowJongmokSearchPopup();
    }
}
