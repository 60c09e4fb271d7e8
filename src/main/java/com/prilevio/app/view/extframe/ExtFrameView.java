/*
 * Builds an external-link screen: a title label at the top, a white contents area holding one view
 * per ContentsId with only the current one shown, and a page-move bar below it. Construction runs
 * initLayout to create the widgets and content views, then conversionParams to size them, then
 * setContentType(NEWS) to show the news view and send its request. Switching pages by gesture or
 * by the page bar first clears the current view's request and hides it, then shows and requests
 * the new one. Incoming network and realtime data reach a content view by function id through
 * m_arrCommunicationContentsId. The page bar is shown, and flicking enabled, only after
 * setUseJisu(true).
 */
package com.prilevio.app.view.extframe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prilevio.app.component.Common.LzLinearParam;
import com.prilevio.app.component.Common.OnPageMoveListener;
import com.prilevio.app.component.Common.PageMoveParam;
import com.prilevio.app.component.Complex.CPageMove;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.view.extframe.ExtFrameDef.ContentsId;
import com.prilevio.app.view.extframe.contents.ContentsInterface;
import com.prilevio.app.view.extframe.contents.ExtContentsJisuView;
import com.prilevio.app.view.extframe.contents.ExtContentsNewsView;

import java.util.ArrayList;

/**
 * 外部連携画面
 */
public class ExtFrameView extends CFrame implements View.OnClickListener, OnPageMoveListener
{
    // 画面サイズ 幅・高さ
    public static final int STANDARD_HEIGHT = 1230;
    /**
     * Base heights before ResolutionCtrl conversion: title 96 + contents 1084 + page bar 50 =
     * 1230, the STANDARD_HEIGHT.
     */
    public static final int TITLE_HEIGHT    = 96;
    public static final int CONTENTS_AREA_HEIGHT = 1084;
    public static final int PAGE_MOVE_HEIGHT = 50;

    // 基準サイズ
    public static final int MARGIN_LEFT = 1;
    public static final int TITLE_TEXT_SIZE = 36;

    // リソースID
    public static final int RES_ID_TITLE_BG     = 0;

    // 区切線の色
    public static final int LIST_SEP_COLOR = 0x33000000;

    // タイトル
    public static final String[] TITLE_TEXT_LIST = ExtFrameDef.TITLE_TEXT_LIST;

    public Context  m_context;

    // Layout
    public CLabel  m_tvTitle;
    /**
     * Every content view is added here at MATCH_PARENT; which one is seen depends only on
     * show(true) or show(false).
     */
    public CFrame  m_contentsArea;
    public CPageMove m_pageMove;
    /**
     * Indexed by ContentsId ordinal and filled by makeContentsViews.
     */
    public ContentsInterface[] m_arrContents;

    // AP保持
    public int m_nContentsCnt;
    /**
     * The current content: sendRequest, clearRequest and showContents all act on it, so it may
     * change only after the old view has been cleared and hidden.
     */
    public ContentsId   m_eContentsId;
    /**
     * Maps a network function id (0 to 27) to the ContentsId whose view receives that id's data.
     */
    public ContentsId[] m_arrCommunicationContentsId;
    /**
     * Starts false, so at construction the page bar is hidden and the contents area also takes the
     * bar's height.
     */
    public boolean      m_bUseJisu;

    /**
     * コンストラクタ
     */
    public ExtFrameView(Context context) {
        m_context = context;

        // The array length follows the enum size, and every slot must be filled by
        // makeContentsViews before conversionParams loops over it.
        m_nContentsCnt = ContentsId.values().length;
        m_eContentsId  = ContentsId.NEWS;
        m_arrContents = new ContentsInterface[m_nContentsCnt];
        // Order matters: initLayout creates the views that conversionParams resizes, and
        // setContentType needs m_tvTitle and the content views.
        initLayout();
        conversionParams();

        setContentType(m_eContentsId);
    }

    /**
     * 座標反映
     */
    private void conversionParams() {
        // Recomputes heights from base units, so it is rerun whenever the frame size or m_bUseJisu
        // changes.
        int conTitleHeight    = ResolutionCtrl.conversionHeight(TITLE_HEIGHT);
        int conContentsHeight = ResolutionCtrl.conversionHeight(CONTENTS_AREA_HEIGHT);

        // タイトル
        FrameLayout.LayoutParams layoutTitle = (FrameLayout.LayoutParams) m_tvTitle.getLayoutParams();
        layoutTitle.height = conTitleHeight;
        m_tvTitle.setLayoutParams(layoutTitle);
        m_tvTitle.setCompTextSize(TITLE_TEXT_SIZE, true);

        // コンテンツエリア
        FrameLayout.LayoutParams layoutContentsArea = (FrameLayout.LayoutParams) m_contentsArea.getLayoutParams();
        if(m_bUseJisu) {
            layoutContentsArea.height = conContentsHeight;
        } else {
            // Without the page bar, the contents area grows by the bar's converted height, 1084
            // plus 50 base units, so it reaches the bottom of the frame.
            layoutContentsArea.height = conContentsHeight+ResolutionCtrl.conversionHeight(PAGE_MOVE_HEIGHT);
        }
        layoutContentsArea.topMargin = conTitleHeight;
        m_contentsArea.setLayoutParams(layoutContentsArea);

        // ページ送り
        if(m_bUseJisu) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) m_pageMove.getLayoutParams();
            layoutParams.height = ResolutionCtrl.conversionHeight(PAGE_MOVE_HEIGHT);
            // Puts the bar directly under the contents area, at base 96 + 1084 = 1180.
            layoutParams.topMargin = conTitleHeight+conContentsHeight;
            m_pageMove.setLayoutParams(layoutParams);

            PageMoveParam pageMoveParam = makePageMoveParam();
            m_pageMove.setPageMoveParam(pageMoveParam);
            // The page index is 1-based: the ContentsId ordinal plus one, so ordinal 0 shows as
            // page 1.
            m_pageMove.setPageIndex(m_nContentsCnt, m_eContentsId.ordinal()+1);
            m_pageMove.setVisible(true);
        } else {
            m_pageMove.setVisible(false);
        }

        // 各Viewのレイアウトをリサイズ
        for (int pos = 0; pos < m_nContentsCnt; pos++) {
            // Lets each content view recompute its own sizes after the frame's sizes have changed.
            m_arrContents[pos].resizeLayout();
        }
    }

    /**
     * レイアウトの作成
     */
    private void initLayout() {
        int conTitleHeight    = ResolutionCtrl.conversionHeight(TITLE_HEIGHT);
        int conContentsHeight = ResolutionCtrl.conversionHeight(CONTENTS_AREA_HEIGHT);

        // 背景色をグレーにする
        this.setBackColor(Color.GRAY);

        // フレーム上のタイトル
        m_tvTitle = new CLabel(m_context);
        m_tvTitle.setGravity(Gravity.CENTER);
        m_tvTitle.setCompTextColor(Color.WHITE);
        m_tvTitle.setBackImage(RES_ID_TITLE_BG);
        {
            // The title spans the full width at the converted title height, shifted right by
            // MARGIN_LEFT.
            FrameLayout.LayoutParams layoutMemberRank = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, conTitleHeight);
            layoutMemberRank.leftMargin = MARGIN_LEFT;
            addView(m_tvTitle, layoutMemberRank);
        }
        //セルフレーム
        m_contentsArea = new CFrame(m_context);
        m_contentsArea.setBackColor(Color.WHITE);

        {
            // The initial contents height leaves room for the page bar; conversionParams later
            // adjusts it according to m_bUseJisu.
            FrameLayout.LayoutParams paramsGrandchildView = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, conContentsHeight);
            paramsGrandchildView.topMargin = conTitleHeight;
            paramsGrandchildView.leftMargin = MARGIN_LEFT;
            addView(m_contentsArea, paramsGrandchildView);
        }

        // ページ送り
        m_pageMove = new CPageMove(m_context);
        m_pageMove.setType(0);
        // Moves on the page bar come back to onPageMoved.
        m_pageMove.setOnPageMoveListener(this, true);
        {
            FrameLayout.LayoutParams paramsGrandchildView = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResolutionCtrl.conversionHeight(PAGE_MOVE_HEIGHT));
            paramsGrandchildView.topMargin = conTitleHeight+conContentsHeight;
            paramsGrandchildView.leftMargin = MARGIN_LEFT;
            addView(m_pageMove, paramsGrandchildView);
        }

        // 各コンテンツViewの作成
        makeContentsViews();
    }

    /**
     * Creates one hidden content view per screen, adds it to the contents area and stores it by
     * ordinal; also fills the function-id map for ids 0 to 27.
     */
    private void makeContentsViews() {
        {
            // ニュースViewの作成
            m_arrCommunicationContentsId = new ContentsId[28];
            // Function id 0 belongs to the news view; the size 28 covers ids 0 through 27 used
            // below.
            m_arrCommunicationContentsId[0] = ContentsId.NEWS;
            ExtContentsNewsView newsView = new ExtContentsNewsView(m_context, ContentsId.NEWS, 0);
            newsView.show(false);
            m_contentsArea.addView(newsView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            m_arrContents[ContentsId.NEWS.ordinal()] = newsView;
        }

        {
            // テーブル：国内
            ArrayList<Integer> listNo = new ArrayList<>();
            ArrayList<String> listName = new ArrayList<>();
            // Ids 1 to 4 go to the domestic table, each passed with the name at the same index of
            // ExtFrameDef.JISU_NAME_LIST, so that list needs at least 28 entries.
            for(int pos = 1; pos <= 4; pos++) {
                m_arrCommunicationContentsId[pos] = ContentsId.JISU_DOMESTIC;
                Integer nNo = pos;
                listNo.add(nNo);
                String strName = ExtFrameDef.JISU_NAME_LIST[pos];
                listName.add(strName);
            }
            ExtContentsJisuView jisuView = new ExtContentsJisuView(m_context, ContentsId.JISU_DOMESTIC, listNo, listName);
            jisuView.show(false);
            m_contentsArea.addView(jisuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            m_arrContents[ContentsId.JISU_DOMESTIC.ordinal()] = jisuView;
        }

        {
            // テーブル：America
            ArrayList<Integer> listNo = new ArrayList<>();
            ArrayList<String> listName = new ArrayList<>();
            // Ids 5 to 10, six entries, form the America table.
            for(int pos = 5; pos <= 10; pos++) {
                m_arrCommunicationContentsId[pos] = ContentsId.JISU_AMERICA;
                Integer nNo = pos;
                listNo.add(nNo);
                String strName = ExtFrameDef.JISU_NAME_LIST[pos];
                listName.add(strName);
            }
            ExtContentsJisuView jisuView = new ExtContentsJisuView(m_context, ContentsId.JISU_AMERICA, listNo, listName);
            jisuView.show(false);
            m_contentsArea.addView(jisuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            m_arrContents[ContentsId.JISU_AMERICA.ordinal()] = jisuView;
        }

        {
            // テーブル：Europe
            ArrayList<Integer> listNo = new ArrayList<>();
            ArrayList<String> listName = new ArrayList<>();
            // Ids 11 to 15, five entries, form the Europe table.
            for(int pos = 11; pos <= 15; pos++) {
                m_arrCommunicationContentsId[pos] = ContentsId.JISU_EUROP;
                Integer nNo = pos;
                listNo.add(nNo);
                String strName = ExtFrameDef.JISU_NAME_LIST[pos];
                listName.add(strName);
            }
            ExtContentsJisuView jisuView = new ExtContentsJisuView(m_context, ContentsId.JISU_EUROP, listNo, listName);
            jisuView.show(false);
            m_contentsArea.addView(jisuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            m_arrContents[ContentsId.JISU_EUROP.ordinal()] = jisuView;
        }

        {
            // テーブル：Asia
            ArrayList<Integer> listNo = new ArrayList<>();
            ArrayList<String> listName = new ArrayList<>();
            // Ids 16 to 27, twelve entries, form the Asia table; 27 is the last slot of the map.
            for(int pos = 16; pos <= 27; pos++) {
                m_arrCommunicationContentsId[pos] = ContentsId.JISU_ASIA;
                Integer nNo = pos;
                listNo.add(nNo);
                String strName = ExtFrameDef.JISU_NAME_LIST[pos];
                listName.add(strName);
            }
            ExtContentsJisuView jisuView = new ExtContentsJisuView(m_context, ContentsId.JISU_ASIA, listNo, listName);
            jisuView.show(false);
            m_contentsArea.addView(jisuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            m_arrContents[ContentsId.JISU_ASIA.ordinal()] = jisuView;
        }
    }

    /**
     * Builds a separator filled with LIST_SEP_COLOR; for LinearLayout.VERTICAL the 1 is the first
     * LzLinearParam argument and MATCH_PARENT the second, otherwise the reverse.
     */
    public static View makeLinerSeparatorView(Context context, int nAlign) {
        View view = new View(context);
        view.setBackgroundColor(LIST_SEP_COLOR);
        LzLinearParam param;
        if(nAlign == LinearLayout.VERTICAL) {
            param = new LzLinearParam(1, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            param = new LzLinearParam(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        }

        view.setLayoutParams(param);

        return view;
    }

    /**
     * Sizes are in base units like PAGE_MOVE_HEIGHT; buttons are square at 40, and their bottom
     * margin equals the side margin of 5.
     */
    private PageMoveParam makePageMoveParam() {
        PageMoveParam pageMoveParam = new PageMoveParam();
        pageMoveParam.nLayoutHeight       = PAGE_MOVE_HEIGHT;
        pageMoveParam.nBtnHeight          = 40;
        pageMoveParam.nBtnWidth           = pageMoveParam.nBtnHeight;
        pageMoveParam.nBtnMarginLeftRight = 5;
        pageMoveParam.nBtnMarginBottom    = pageMoveParam.nBtnMarginLeftRight;
        pageMoveParam.nBtnDotMarginLeftRight = 10;
        pageMoveParam.nImageBtnLeft       = 442;
        pageMoveParam.nImageBtnRight      = 443;
        pageMoveParam.nImageUnselectedDot = 444;
        pageMoveParam.nImageSelectedDot   = 445;

        return pageMoveParam;
    }

    /**
     * Callers that switch pages must clear and hide the old view first, because this overwrites
     * the m_eContentsId that clearRequest and showContents read.
     */
    private void setContentType(ContentsId contentsId) {
        m_eContentsId = contentsId;
        // タイトル
        String strTitle = TITLE_TEXT_LIST[contentsId.ordinal()];
        m_tvTitle.setCompText(strTitle);
        showContents(true);
        sendRequest();
    }

    private void showContents(boolean bShow) {
        ContentsInterface contentsInterface = m_arrContents[m_eContentsId.ordinal()];
        contentsInterface.show(bShow);

    }
// Override Methods
    @Override
    public void onClick(View view) {
    }

    /**
     * Handles a flick: the next content comes from getNextType on the current one.
     */
    @Override
    public void onGesture(int eGesture) {
        clearRequest();
        showContents(false);
        ContentsId eContentsId = m_eContentsId.getNextType(eGesture);
        setContentType(eContentsId);

        // The page bar did not start this switch, so its index is updated here to the new 1-based
        // page.
        m_pageMove.setPageIndex(m_nContentsCnt, m_eContentsId.ordinal()+1);
    }

    /**
     * When the inherited m_gesture exists, it decides whether the touch is intercepted; otherwise
     * the default handling applies.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (m_gesture != null) {
            return m_gesture.setTouchEvent(event);
        }

        return super.onInterceptTouchEvent(event);
    }

// Public Methods
    public void onNetworkReconnect() {
        // Only a visible frame resends the current content's request after reconnecting.
        if (!getVisible()) {
            return;
        }

        sendRequest();
    }

    @Override
    public void onPageMoved(int nPage) {
        clearRequest();
        showContents(false);
        // nPage is 1-based, so page 1 maps to the first ContentsId value; unlike onGesture, this
        // does not call setPageIndex.
        ContentsId eContentsId = ContentsId.values()[nPage-1];
        setContentType(eContentsId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (m_gesture != null) {
            return m_gesture.setTouchEvent(e);
        }

        return super.onTouchEvent(e);
    }

    /**
     * ネットワークリクエスト送信
     */
    public void sendRequest() {
        ContentsInterface contentsInterface = m_arrContents[m_eContentsId.ordinal()];
        contentsInterface.sendRequest();
    }

    /**
     * 表示中コンテンツのリクエストクリア
     */
    public void clearRequest() {
        // Acts on the current content, so it must run before m_eContentsId changes.
        ContentsInterface contentsInterface = m_arrContents[m_eContentsId.ordinal()];
        contentsInterface.clearRequest();
    }

    /**
     * ネットワークデータの保存
     *
     */
    public void setNetworkData(int nFuncId, byte[] pData) {
        // 汎用
        ContentsInterface contentsInterface = m_arrContents[m_arrCommunicationContentsId[nFuncId].ordinal()];
        // Routes by function id, e.g. id 7 maps to JISU_AMERICA, so the America table gets the
        // data; ids must lie in 0 to 27.
        contentsInterface.setNetworkData(nFuncId, pData);
    }

    /**
     * Realtime通信の保存
     */
    public void setRealTimeData(int nGFuncId, byte[] pData) {
        // 汎用
        ContentsInterface contentsInterface = m_arrContents[m_arrCommunicationContentsId[nGFuncId].ordinal()];
        // Uses the same id-to-content map as setNetworkData, e.g. id 20 reaches the Asia table.
        contentsInterface.setRealTimeData(nGFuncId, pData);
    }

    /**
     * setRect
     *
     * @param rect 設定矩形
     */
    public void setRect(Rect rect) {
        // Screen変更時
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        // Expects layout params to be set already; sizes are recomputed only when the rect's width
        // or height differs, not when only its position changes.
        if ((layoutParams.width != rect.width()) || (layoutParams.height != rect.height())) {
            conversionParams();
        }

        // The rect's size and position are applied whether or not the sizes were recomputed.
        setLayoutParams(getLayoutParmas(rect));
    }

    /**
     * Reuses the attached params when there are any, so the returned object may be the one the
     * view already holds; the rect's left and top become the margins.
     */
    @SuppressWarnings("deprecation")
    public FrameLayout.LayoutParams getLayoutParmas(Rect rect) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) super.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(rect.width(), rect.height());
        } else {
            lp.width = rect.width();
            lp.height = rect.height();
        }

        lp.leftMargin = rect.left;
        lp.topMargin = rect.top;

        return lp;
    }

// Accessor
    public void setUseJisu(boolean bUseJisu) {
        // Acts only on a real change. Enabling turns flicking on; disabling turns it off and
        // returns to NEWS, clearing and hiding the current content first. In both cases
        // conversionParams then reruns to show or hide the page bar and resize the contents area.
        if(m_bUseJisu != bUseJisu) {
            // フリッキング処理
            m_bUseJisu = bUseJisu;
            if(m_bUseJisu) {
                setUseFlickingEvent(true);
            } else {
                setUseFlickingEvent(false);
                clearRequest();
                showContents(false);
                setContentType(ContentsId.NEWS);
            }

            // 座標リセット
            conversionParams();
        }
    }
}
