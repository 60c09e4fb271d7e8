/*
 * Builds and runs a detail popup for the control's current item: a full-screen cover view holds a
 * padded box whose inner frame has seven rows, six of label pairs and a seventh of three buttons.
 * init creates the views, and createControl then makes the 28 labels and places them by whether
 * getMarketGubunMaster returns 0 or 1 (m_isJusik). setData rebuilds the whole tree and re-places
 * the labels for the current getMarketGubun value through resizeControls and its per-market resize
 * helpers. It then fills the labels and picks a background, and if the popup was open it shows it
 * again at the same height. show and closeSangseInfo attach and detach the cover view, onClick
 * turns button taps into sendClickEvent calls, and resizeButton re-lays the three buttons. All
 * sizes are read from m_context.m_param, which resizeControls also writes to.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.BackKeyinterface;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import unnamed.ReflectionTable;
import unnamed.StringDecoder;

/**
 * Acts as click listener for the cover, the popup box and the three buttons, and onClick tells
 * them apart by comparing the clicked view with each field.
 */
public class JongmokSangseInfo implements View.OnClickListener {
    public CJongmokCtrl m_context;
    
    /**
     * Outermost view: it fills the screen, is what show attaches and closeSangseInfo removes, and
     * its parent being non-null is what isShowSangseInfo reports.
     */
    public ComboCoverView m_coverView;
    /**
     * Box of size nSangsePopupWidth by nSangsePopupHeight with the popup padding, placed inside
     * m_coverView, and the view whose background setData sets per market.
     */
    public LzFrameLayout m_popupCoverView;
    /**
     * Fills m_popupCoverView's padded area and holds the seven row layouts; each row sits at a top
     * margin of nSangsePopupLabelHeight times its index.
     */
    public LzFrameLayout m_popupView;
    
    /**
     * 28 labels addressed by fixed index everywhere below; the resize helpers read the width of
     * label i-1, so labels must be sized in index order.
     */
    public CLabel[] m_labelText;
    /**
     * Inner width of the popup (box width minus left and right padding), the base for every label
     * and button width.
     */
    public int m_nPopupWidth;
    
    public LzFrameLayout[] m_rowLayout;
    public CButton m_btnGwansim;
    public CButton m_btnMemo;
    public CButton m_btnSise;
    /**
     * Horizontal padding of the button row, set in createRow before createButton reads it and
     * reused by resizeButton.
     */
    public int m_nBtnPaddingWidth;
    
    /**
     * True when getMarketGubunMaster for the current code is 0 or 1; it selects the label grid in
     * createRow and the button row's top margin in resizeButton.
     */
    public boolean m_isJusik = false;

    public JongmokSangseInfo(CJongmokCtrl ctx) {
        // The context must be stored before init, because every size init uses comes from
        // m_context.m_param.
        this.m_context = ctx;
        init();
    }
    
    
    private void clearData() {
        // Runs over all 28 slots; this needs every slot to be non-null, which createLayout
        // guarantees even when createRow fills fewer.
        for(int i = 0; i < m_labelText.length; i++) {
            this.m_labelText[i].setCompText(StringDecoder.decode(1213989626, -42980581, new byte[0], 2008735735, false));
        }
    }

    private void createControl() {
        // Uses the master lookup for the current code, while resizeControls branches on
        // getMarketGubun; the two calls can differ.
        int marketGubun = this.m_context.getMarketGubunMaster(this.m_context.m_strCurrentCode);
        if (marketGubun == 0 || marketGubun == 1) {
            this.m_isJusik = true;
        } else {
            this.m_isJusik = false;
        }
        // 28 labels and 7 rows; rows 0 to 5 hold labels and row 6 holds the buttons.
        this.m_labelText = new CLabel[28];
        this.m_rowLayout = new LzFrameLayout[7];
        
        // The rows must exist first, because createRow adds labels into them and the resize
        // helpers read the params of labels created just before.
        createLayout(this.m_isJusik);
        createRow(this.m_isJusik);
    }
    
    private CLabel createLabel(int index, int align, int width, boolean b) {
        CLabel label = new CLabel(this.m_context.getContext());
        // Params are attached before the label is returned, so the next label's resize call can
        // read this label's width as its predecessor.
        LzFrameParam param = b ? resizeLabelJusik(index, width) : resizeLabel(index, width);
        label.setLayoutParams(param);
        label.setCompTextAlign(align);
        label.setCompTextColor(Color.WHITE);
        // Shared starting text size; setData drops some labels to 24 when their text is long.
        label.setCompTextSize(27);
        label.setBold(true);
        int nPadding = ResolutionCtrl.conversionWidth(8);
        // Labels made with align 2 get the padding on the right edge, all others on the left, so
        // the text keeps clear of the side it is aligned to.
        if (align == 2) {
            label.setCompTextPadding(0, 0, nPadding, 0);
        } else {
            label.setCompTextPadding(nPadding, 0, 0, 0);
        }
        return label;
    }
    
    private void createLayout(boolean b) {
        int nLastHeight = this.m_context.m_param.nSangsePopupButtonHeight;
        int nHeight = this.m_context.m_param.nSangsePopupLabelHeight;
        for (int i = 0; i < 7; i++) {
            this.m_rowLayout[i] = new LzFrameLayout(this.m_context.getContext());
            
            // Row 6 takes the button height, the other rows the label height; every row's top
            // margin uses the label height, so row 6 starts right under row 5.
            int nRowHeight = i == 6 ? nLastHeight : nHeight;
            
            LzFrameParam param = new LzFrameParam(LzFrameLayout.LayoutParams.MATCH_PARENT, nRowHeight);
            param.topMargin = this.m_context.m_param.nSangsePopupLabelHeight * i;
            this.m_rowLayout[i].setLayoutParams(param);
            this.m_popupView.addView(this.m_rowLayout[i]);
        }
        // Fills every slot with a bare CLabel so all 28 are non-null: the non-jusik layout builds
        // only 26 labels (3 rows of 6 plus 2 of 4), so slots 26 and 27 stay as these unattached
        // labels that clearData and setData still write to.
        for(int i = 0; i < m_labelText.length; i++) {
            this.m_labelText[i] = new CLabel(this.m_context.getContext());
        }
    }


    private void createRow(boolean b) {
        int firstRowCount;
        int secondRowCount;
        // With b true the grid is 2 rows of six labels then 4 rows of four (12 + 16 = 28);
        // otherwise 3 rows of six then 2 rows of four (18 + 8 = 26), leaving row 5 empty.
        if (b) {
            firstRowCount = 2;
            secondRowCount = 4;
        } else {
            firstRowCount = 3;
            secondRowCount = 2;
        }
        
        //첫번째 줄
        int labelCount = 0;
        int width = this.m_nPopupWidth;
        // Sixth of the inner width, the starting width of each label in a six-label row; for a
        // width of 600 it is 100, and resizeLabel doubles label 4 to 200.
        int width3 = (width / 3) / 2;
        // Each pass adds six labels alternating align 0 and align 2, so even indices are
        // left-aligned and odd ones right-aligned; labelCount carries on into the next loop.
        for (int i = 0; i < firstRowCount; i++) {
            this.m_labelText[labelCount] = createLabel(labelCount, 0, width3, b);
            this.m_rowLayout[i].addView(this.m_labelText[labelCount]);
            int labelCount2 = labelCount + 1;
            this.m_labelText[labelCount2] = createLabel(labelCount2, 2, width3, b);
            this.m_rowLayout[i].addView(this.m_labelText[labelCount2]);
            int labelCount3 = labelCount2 + 1;
            this.m_labelText[labelCount3] = createLabel(labelCount3, 0, width3, b);
            this.m_rowLayout[i].addView(this.m_labelText[labelCount3]);
            int labelCount4 = labelCount3 + 1;
            this.m_labelText[labelCount4] = createLabel(labelCount4, 2, width3, b);
            this.m_rowLayout[i].addView(this.m_labelText[labelCount4]);
            int labelCount5 = labelCount4 + 1;
            this.m_labelText[labelCount5] = createLabel(labelCount5, 0, width3, b);
            this.m_rowLayout[i].addView(this.m_labelText[labelCount5]);
            int labelCount6 = labelCount5 + 1;
            this.m_labelText[labelCount6] = createLabel(labelCount6, 2, width3, b);
            this.m_rowLayout[i].addView(this.m_labelText[labelCount6]);
            labelCount = labelCount6 + 1;
        }
        // Splits each half of the row into 20 units; width / 2 is integer division before the
        // float division, so width 600 gives 15.0 and width 601 also gives 15.0.
        float nLabelMultiplier = width / 2 / 20f;
        // For width 600: left 90, right 300 - 90 = 210, padding 90 / 6 = 15, so each left-hand
        // label is created 105 wide and each right-hand one 210.
        int nLeftWidth = (int) (nLabelMultiplier * 6);
        int nRightWidth = width / 2 - nLeftWidth;
        int nFirstTdPadding = nLeftWidth / 6;
        // Four-label rows follow straight after the six-label rows, so with b true they are rows 2
        // to 5 and otherwise rows 3 and 4.
        for (int i = firstRowCount; i < firstRowCount + secondRowCount; i++) {
            this.m_labelText[labelCount] = createLabel(labelCount, 0, nLeftWidth + nFirstTdPadding, b);
            this.m_rowLayout[i].addView(this.m_labelText[labelCount]);
            int labelCount7 = labelCount + 1;
            this.m_labelText[labelCount7] = createLabel(labelCount7, 2, nRightWidth, b);
            this.m_rowLayout[i].addView(this.m_labelText[labelCount7]);
            int labelCount8 = labelCount7 + 1;
            this.m_labelText[labelCount8] = createLabel(labelCount8, 0, nLeftWidth + nFirstTdPadding, b);
            this.m_rowLayout[i].addView(this.m_labelText[labelCount8]);
            int labelCount9 = labelCount8 + 1;
            this.m_labelText[labelCount9] = createLabel(labelCount9, 2, nRightWidth, b);
            this.m_rowLayout[i].addView(this.m_labelText[labelCount9]);
            labelCount = labelCount9 + 1;
        }
        
        // 마지막 버튼 padding
        m_nBtnPaddingWidth = ResolutionCtrl.conversionWidth(21);
        int nBtnPaddingHeight = ResolutionCtrl.conversionHeight(14);
        int nBtnBottomPaddingHeight = ResolutionCtrl.conversionHeight(17);
        // Bottom padding is the top padding plus an extra 17 units, so the buttons sit higher than
        // centre in row 6.
        m_rowLayout[6].setPadding(m_nBtnPaddingWidth, nBtnPaddingHeight, 0, nBtnPaddingHeight + nBtnBottomPaddingHeight);
        
        // The order matters: createButton(1) reads m_btnGwansim's params and createButton(2) reads
        // m_btnMemo's, so both must already exist.
        m_btnGwansim = createButton(0);
        m_btnMemo = createButton(1);
        m_btnSise = createButton(2);
        m_btnGwansim.setOnClickListener(this);
        m_btnMemo.setOnClickListener(this);
        m_btnSise.setOnClickListener(this);

        m_rowLayout[6].addView(m_btnGwansim);
        m_rowLayout[6].addView(m_btnMemo);
        m_rowLayout[6].addView(m_btnSise);
        
        m_btnGwansim.setCompText(StringDecoder.decode(462327783, new byte[]{}, 198423089, false));
        m_btnMemo.setCompText(StringDecoder.decode(1577620639, new byte[]{}, 339588905, false));
        m_btnSise.setCompText(StringDecoder.decode(new byte[]{}, -857143878, -711686147, 1203021145, 677287361, false));
        
        // All three buttons get the same background image from m_param.
        m_btnGwansim.setBackImage(this.m_context.m_param.nSangsePopupBtnImg);
        m_btnMemo.setBackImage(this.m_context.m_param.nSangsePopupBtnImg);
        m_btnSise.setBackImage(this.m_context.m_param.nSangsePopupBtnImg);
    }
    
    private CButton createButton(int idx) {
        int padding = ResolutionCtrl.conversionWidth(12);
        CButton button = new CButton(this.m_context.getContext());
        // Each button starts half the inner width minus the row padding and half the gap;
        // resizeButton replaces these params when showJongmokMemo runs.
        LzFrameParam param = new LzFrameParam(this.m_nPopupWidth/2 - m_nBtnPaddingWidth - padding / 2, LzFrameParam.MATCH_PARENT);
        
        if(idx == 0)
            param.leftMargin = 0;
        else if(idx == 1)
            param.leftMargin = m_btnGwansim.getLayoutParams().width + padding;
        else if(idx == 2)
            param.leftMargin = m_btnMemo.getLayoutParams().width + padding;
        
        button.setLayoutParams(param);
        // Text settings differ from the labels: align 1, black, size 30.
        button.setCompTextAlign(1);
        button.setCompTextColor(Color.BLACK);
        button.setCompTextSize(30);
        button.setBold(true);
        
        return button;
    }
    
    private void init() {
        // The cover fills its parent and shows nListCoverColor around the box; clicking it outside
        // the box closes the popup in onClick.
        this.m_coverView = new ComboCoverView(this.m_context.getContext());
        this.m_coverView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.m_coverView.setBackgroundColor(this.m_context.m_param.nListCoverColor);
        this.m_coverView.setOnClickListener(this);
        
        this.m_popupCoverView = new LzFrameLayout(this.m_context.getContext());
        // Having its own listener makes the box clickable, so taps inside it are handled here and
        // ignored by onClick instead of reaching the cover and closing the popup.
        this.m_popupCoverView.setOnClickListener(this);
        this.m_popupCoverView.setLayoutParams(new ViewGroup.LayoutParams(this.m_context.m_param.nSangsePopupWidth, this.m_context.m_param.nSangsePopupHeight));
        this.m_popupCoverView.setPadding(this.m_context.m_param.nSangsePopupPaddingLeft, this.m_context.m_param.nSangsePopupPaddingTop,
                this.m_context.m_param.nSangsePopupPaddingRight, this.m_context.m_param.nSangsePopupPaddingBottom);
        
        m_coverView.addView(this.m_popupCoverView);
        
        this.m_popupView = new LzFrameLayout(this.m_context.getContext());
        this.m_popupView.setLayoutParams(new ViewGroup.LayoutParams(LzFrameLayout.LayoutParams.MATCH_PARENT, LzFrameLayout.LayoutParams.MATCH_PARENT));
        this.m_popupCoverView.addView(this.m_popupView);

        // Must be set before createControl, because createRow, createButton and all resize helpers
        // size themselves from it; for a box width 640 with padding 20 and 20 it is 600.
        m_nPopupWidth = this.m_context.m_param.nSangsePopupWidth - this.m_context.m_param.nSangsePopupPaddingLeft - this.m_context.m_param.nSangsePopupPaddingRight;
        
        // init is also called from setData, so every call replaces the cover, box, rows, labels
        // and buttons with new objects.
        createControl();
    }
    
    public void closeSangseInfo() {
        try {
            // Does nothing when the cover has no parent, so it can be called repeatedly, as show
            // and setData both do before attaching.
            if (isShowSangseInfo()) {
                ViewGroup parent = (ViewGroup) this.m_coverView.getParent();
                // Removes the cover from whatever parent holds it by calling
                // ReflectionTable.removeView with it as argument, then drops its focus.
                ReflectionTable.invoke(parent, ReflectionTable.removeView, new Object[]{this.m_coverView});
                this.m_coverView.setFocusable(false);
            }
        } catch (Throwable th) {
            // Any throwable from the removal is rethrown unchanged, including checked ones,
            // through sneakyThrow.
            throw sneakyThrow(th);
        }
    }
    
    public boolean isShowSangseInfo() {
        // Being attached to any parent counts as shown; show attaches the cover through
        // MainStartActivity.addView.
        if (m_coverView.getParent() != null) {
            return true;
        }
        return false;
    }
    
    /**
     * Cover view type; as a BackKeyinterface it only drops focus in removeViewFromMain and does
     * not detach itself.
     */
    public class ComboCoverView extends LzFrameLayout implements BackKeyinterface {
        public ComboCoverView(Context context) {
            super(context);
        }
        
        @Override
        public void removeViewFromMain() {
            setFocusable(false);
        }
    }
    
    private LzFrameParam resizeLabel(int i, int width) {
        LzFrameParam param = new LzFrameParam(width, ViewGroup.LayoutParams.MATCH_PARENT);
        int leftMargin = 0;
        // Layout for the non-jusik grid: indices 0 to 17 form three six-label rows and 18 to 25
        // two four-label rows; 0, 6, 12, 18 and 22 start a row at margin 0.
        if (i == 0 || i == 6 || i == 12 || i == 18 || i == 22) {
            leftMargin = 0;
        } else if (i >= 19) {
            if (i == 19 || i == 23) {
                // Reassigning width here only feeds the margin; param was built with the passed
                // width and keeps it, e.g. a predecessor 105 wide gives a margin of 105 - 17 = 88.
                ViewGroup.LayoutParams lp = this.m_labelText[i - 1].getLayoutParams();
                width = lp.width;
                leftMargin = width - lp.width / 6;
            } else if (i == 20 || i ==  24) {
                // Third label of a four-label row starts at the middle of the popup, 300 for width
                // 600.
                leftMargin = this.m_nPopupWidth / 2;
            } else if (i == 21 || i ==  25) {
                ViewGroup.LayoutParams lp = this.m_labelText[i - 1].getLayoutParams();
                // Predecessor width plus half the popup, less a sixth of the predecessor: for
                // width 600 with a 105-wide predecessor that is 405 - 17 = 388.
                width = lp.width + this.m_nPopupWidth / 2;
                leftMargin = width - lp.width / 6;
            }
        } else {
            int prevWidth = this.m_labelText[i - 1].getLayoutParams().width;
            
            if(i == 1 || i == 7 || i == 13) {
                // Second label of a six-label row overlaps the first: with the first 100 wide, the
                // margin is 33 minus 16 converted units.
                leftMargin = prevWidth / 3 - ResolutionCtrl.conversionWidth(16);
            }
            
            // Not an else-if after the block above, but the index sets do not overlap, so each
            // index gets one margin.
            if(i == 2 || i == 8 || i == 14) {
                leftMargin = this.m_nPopupWidth / 3;
            } else if(i == 3 || i == 9 || i == 15) {
                leftMargin = this.m_nPopupWidth / 3 + prevWidth / 3 - ResolutionCtrl.conversionWidth(27);
            } else if(i == 4 || i == 10 || i == 16) {
                // Fifth label starts at two thirds of the width, 400 for width 600; only in the
                // first row is it widened to twice its width (200), which the sixth label's margin
                // then uses as prevWidth.
                leftMargin = this.m_nPopupWidth / 3 * 2;
                if(i == 4)
                    param.width = width*2;
            } else if(i == 5 || i == 11 || i == 17) {
                leftMargin = this.m_nPopupWidth / 3 * 2 + prevWidth / 3 - ResolutionCtrl.conversionWidth(16);
    
            }
        }
        param.leftMargin = leftMargin;
        return param;
    }
    private LzFrameParam resizeLabelJusik(int i, int width) {
        LzFrameParam param = new LzFrameParam(width, ViewGroup.LayoutParams.MATCH_PARENT);
        int leftMargin = 0;
        // Same scheme as resizeLabel for the jusik grid: indices 0 to 11 are two six-label rows
        // and 12 to 27 four four-label rows, whose starts are 12, 16, 20 and 24.
        if (i == 0 || i == 6 || i == 12 || i == 16 || i == 20 || i ==  24) {
            leftMargin = 0;
        } else if (i >= 13) {
            if (i == 13 || i == 17 || i == 21 || i ==  25) {
                // For a 105-wide predecessor the margin is 105 - 105 / 6 = 88; the label's own
                // width stays as passed.
                ViewGroup.LayoutParams lp = this.m_labelText[i - 1].getLayoutParams();
                width = lp.width;
                leftMargin = width - lp.width / 6;
            } else if (i == 14 || i ==  18 || i == 22 || i ==  26) {
                leftMargin = this.m_nPopupWidth / 2;
            } else if (i == 15 || i ==  19 || i == 23 || i ==  27) {
                // For width 600 and label 14 of width 105: 105 + 300 = 405, less 17, gives margin
                // 388.
                ViewGroup.LayoutParams lp = this.m_labelText[i - 1].getLayoutParams();
                width = lp.width + this.m_nPopupWidth / 2;
                leftMargin = width - lp.width / 6;
            }
        } else {
            int prevWidth = this.m_labelText[i - 1].getLayoutParams().width;
            
            // Only first-column value labels of the two six-label rows come here; other indices
            // fall through to the else-if chain below.
            if(i == 1 || i == 7)
                leftMargin = prevWidth / 3 - ResolutionCtrl.conversionWidth(16);
            
            if(i == 2 || i == 8) {
                leftMargin = this.m_nPopupWidth / 3;
            } else if(i == 3 || i == 9) {
                leftMargin = this.m_nPopupWidth / 3 + prevWidth / 3 - ResolutionCtrl.conversionWidth(27);
            } else if(i == 4 || i == 10) {
                // At index 4 the label becomes twice its given width, which later sets prevWidth
                // for index 5.
                leftMargin = this.m_nPopupWidth / 3 * 2;
                if(i == 4)
                    param.width = width*2;
            } else if(i == 5 || i == 11) {
                leftMargin = this.m_nPopupWidth / 3 * 2 + prevWidth / 3 - ResolutionCtrl.conversionWidth(16);
    
            }
        }
        param.leftMargin = leftMargin;
        return param;
    }

    @Override
    public void onClick(View v) {
        try {
            // Views are matched by ReflectionTable.objectEquals against each field in turn: the
            // cover closes the popup, the box does nothing, and each button both closes and sends
            // an event.
            if (((Boolean) ReflectionTable.invoke(v, ReflectionTable.objectEquals, new Object[]{this.m_coverView})).booleanValue()) {
                closeSangseInfo();
            } else if (!((Boolean) ReflectionTable.invoke(v, ReflectionTable.objectEquals, new Object[]{this.m_popupCoverView})).booleanValue()) {
                if (((Boolean) ReflectionTable.invoke(v, ReflectionTable.objectEquals, new Object[]{this.m_btnGwansim})).booleanValue()) {
                    closeSangseInfo();
                    // The popup is closed before this check, so a button tap still closes it when
                    // m_nViewID is -1 or lower, just without sending an event.
                    if (this.m_context.m_nViewID <= -1) {
                        return;
                    }
                    // The three buttons send the same event with codes 2000 and a fourth argument
                    // of 4, 5 or 6, which is all that tells them apart downstream.
                    App.getInstance().getMPCommon().sendClickEvent(this.m_context.m_nViewID, this.m_context.m_nCompID, 2000, 4, 0);
                } else if (((Boolean) ReflectionTable.invoke(v, ReflectionTable.objectEquals, new Object[]{this.m_btnMemo})).booleanValue()) {
                    closeSangseInfo();
                    if (this.m_context.m_nViewID <= -1) {
                        return;
                    }
                    App.getInstance().getMPCommon().sendClickEvent(this.m_context.m_nViewID, this.m_context.m_nCompID, 2000, 5, 0);
                } else if (((Boolean) ReflectionTable.invoke(v, ReflectionTable.objectEquals, new Object[]{this.m_btnSise})).booleanValue()) {
                    closeSangseInfo();
                    if (this.m_context.m_nViewID <= -1) {
                        return;
                    }
                    App.getInstance().getMPCommon().sendClickEvent(this.m_context.m_nViewID, this.m_context.m_nCompID, 2000, 6, 0);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    public void setData(String[] texts) {
        try {
            // Clears the labels that are about to be replaced by init below.
            clearData();
            
            int marketGubun = this.m_context.getMarketGubun();
            
            // a shown popup is taken down before its views are made anew, and shown again after
            boolean bShown = isShowSangseInfo();
            // show stored the popup's y position as the cover's top padding, so reading it back
            // lets the rebuilt popup reopen at the same height.
            int nShownY = this.m_coverView.getPaddingTop();
            closeSangseInfo();
            init();
            // Sizing must come after init, which makes fresh labels with default params, and
            // before the texts are set.
            resizeControls(marketGubun, texts);
            
            for (int i = 0; i < m_labelText.length; i++) {
                // Indices past the end of texts or holding null keep the text given at creation,
                // so a short array fills only the first labels.
                if (texts.length > i && texts[i] != null) {
                    // These four labels take their colour from the first character: one marker
                    // character gives RGB(172,194,255), the other RGB(255,185,212), and anything
                    // else white; all get formatter 320.
                    if (i == 21 || i == 23 || i == 25 || i == 27) {
                        String str = StringDecoder.decode(1213989626, -42980581, new byte[0], 2008735735, false);
                        // A one-character text keeps the default set just above instead of its own
                        // first character.
                        if (((Integer) ReflectionTable.invoke(texts[i], ReflectionTable.stringLength, new Object[0])).intValue() > 1) {
                            str = (String) ReflectionTable.invoke(texts[i], ReflectionTable.stringSubstring, new Object[]{0, 1});
                        }
                        if (!((Boolean) ReflectionTable.invoke(str, ReflectionTable.stringEquals, new Object[]{StringDecoder.decode(new byte[]{108}, -257754102, 1001296020, false)})).booleanValue() && !((Boolean) ReflectionTable.invoke(str, ReflectionTable.stringEquals, new Object[]{StringDecoder.decode(-1289219458, new byte[]{-61}, -1528903742, -336744803, false)})).booleanValue()) {
                            m_labelText[i].setFormatter(320);
                            m_labelText[i].setCompTextColor(Color.WHITE);
                        } else {
                            m_labelText[i].setFormatter(320);
                            if (((Boolean) ReflectionTable.invoke(str, ReflectionTable.stringEquals, new Object[]{StringDecoder.decode(new byte[]{108}, -257754102, 1001296020, false)})).booleanValue()) {
                                m_labelText[i].setCompTextColor((Integer) ReflectionTable.invoke(null, ReflectionTable.rgbColor, new Object[]{172, 194, 255}));
                            } else if (((Boolean) ReflectionTable.invoke(str, ReflectionTable.stringEquals, new Object[]{StringDecoder.decode(-1289219458, new byte[]{-61}, -1528903742, -336744803, false)})).booleanValue()) {
                                m_labelText[i].setCompTextColor((Integer) ReflectionTable.invoke(null, ReflectionTable.rgbColor, new Object[]{255, 185, 212}));
                            }
                        }
                        m_labelText[i].setCompText(texts[i]);
                        // After setting the text, one specific full value forces the colour back
                        // to white even if a marker matched.
                        if (((Boolean) ReflectionTable.invoke(m_labelText[i].getCompText(), ReflectionTable.stringEquals, new Object[]{StringDecoder.decode(-512422452, new byte[]{87}, 1115980773, -286936158, 561282962, false)})).booleanValue()) {
                            m_labelText[i].setCompTextColor(Color.WHITE);
                        }
                    } else if ((i != 15 && i != 17) || marketGubun == 5) {
                        String str2;
                        if (i == 19) {
                            this.m_labelText[i].setFormatter(64);
                            str2 = texts[i];
                        } else {
                            str2 = texts[i];
                        }
                        this.m_labelText[i].setCompText(str2);
                    } else {
                        this.m_labelText[i].setCompText(texts[i]);
                        // Outside market 5, texts of 7 or more characters in labels 15 and 17 drop
                        // from size 27 to 24 to fit.
                        if (((Integer) ReflectionTable.invoke(texts[i], ReflectionTable.stringLength, new Object[0])).intValue() >= 7) {
                            this.m_labelText[i].setCompTextSize(24);
                        }
                    }
                }
            }
            // Market 2 uses nSangsePopupImgELW, markets 3 to 7 use nSangsePopupImgETF, and any
            // other value uses nSangsePopupImg.
            if (marketGubun == 2) {
                this.m_popupCoverView.setBackgroundDrawable(ImageResource.getImageResource(this.m_context.m_param.nSangsePopupImgELW));
            } else if (marketGubun == 3 || marketGubun == 4 || marketGubun == 5 || marketGubun == 6 || marketGubun == 7) {
                this.m_popupCoverView.setBackgroundDrawable(ImageResource.getImageResource(this.m_context.m_param.nSangsePopupImgETF));
            } else {
                this.m_popupCoverView.setBackgroundDrawable(ImageResource.getImageResource(this.m_context.m_param.nSangsePopupImg));
            }
            // Only a popup that was open before the rebuild is reattached; a hidden one stays
            // hidden.
            if (bShown) {
                show(nShownY);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Live update of already created labels: label 19 is set every time, label 3 only for markets
     * 3 and 4, and label 3 then uses the formatter 320 that resizeControls gave it.
     */
    public void setRTData(String strMonthRG, String strCurrentMonthRg) {
        int marketGubun = this.m_context.getMarketGubun();
        
        this.m_labelText[19].setCompText(strMonthRG);
        
        if(marketGubun == 3 || marketGubun == 4 )
            this.m_labelText[3].setCompText(strCurrentMonthRg);
    }

    private void resizeControls(int marketGubun, String[] saRultData) throws Throwable {
        LzFrameParam param;
        ViewGroup.LayoutParams tempParam;
        
        int markGubun = this.m_context.getMarketGubunMaster(this.m_context.m_strCurrentCode);
        if (markGubun == 0 || markGubun == 1) {
            this.m_isJusik = true;
        } else {
            this.m_isJusik = false;
        }
        
        int nHeight = this.m_context.m_param.nSangsePopupHeight;
        
        // Writes back into the shared m_param, so the new height also reaches every later init;
        // markets 0 and 1 get the original height plus 64 converted units.
        if(marketGubun == 0 || marketGubun == 1)
            this.m_context.m_param.nSangsePopupHeight = ResolutionCtrl.conversionHeight(this.m_context.m_paramOrg.nSangsePopupHeight) + ResolutionCtrl.conversionHeight(64);
        else
            this.m_context.m_param.nSangsePopupHeight = ResolutionCtrl.conversionHeight(this.m_context.m_paramOrg.nSangsePopupHeight);
        
        // The box already exists from init, so its params are changed in place to the new height.
        tempParam = this.m_popupCoverView.getLayoutParams();
        tempParam.height = this.m_context.m_param.nSangsePopupHeight;
        m_popupCoverView.setLayoutParams(tempParam);

        if (marketGubun == 2) {
            int prevWidth,prevWidthRight;
            // Market 2 splits each half into 20 units: for width 600 a unit is 15, left labels
            // 120, right 180, and labels 12 and 13 split 75 and 225 instead.
            float nLabelMultiplier = this.m_nPopupWidth / 2 / 20f;
            int nLeftWidth = (int) (nLabelMultiplier * 8) ;
            int nRightWidth = m_nPopupWidth / 2 - nLeftWidth;
    
            int nLabelMultiplierELW = 5;
            prevWidth = (int) (nLabelMultiplier * nLabelMultiplierELW);
            prevWidthRight = m_nPopupWidth/2 - prevWidth;
            
            int rowIndex = 0;

            // Three six-label rows; the last two labels of each row get width 0 and so take up no
            // space.
            for (int m = 0; m < 3; m++) {
                if(rowIndex == 12) {
                    this.m_labelText[rowIndex].setLayoutParams(resizeLabelELW(rowIndex, prevWidth));
                } else {
                    this.m_labelText[rowIndex].setLayoutParams(resizeLabelELW(rowIndex, nLeftWidth));
                }
                rowIndex++;
                if(rowIndex == 13) {
                    this.m_labelText[rowIndex].setLayoutParams(resizeLabelELW(rowIndex, prevWidthRight));
                } else {
                    this.m_labelText[rowIndex].setLayoutParams(resizeLabelELW(rowIndex, nRightWidth));
                }
                rowIndex++;
                this.m_labelText[rowIndex].setLayoutParams(resizeLabelELW(rowIndex, nLeftWidth));
                rowIndex++;
                this.m_labelText[rowIndex].setLayoutParams(resizeLabelELW(rowIndex, nRightWidth));
                rowIndex++;
                this.m_labelText[rowIndex].setLayoutParams(resizeLabelELW(rowIndex, 0));
                rowIndex++;
                this.m_labelText[rowIndex].setLayoutParams(resizeLabelELW(rowIndex, 0));
                rowIndex++;
            }
            this.m_labelText[13].setFormatter(4160);
        } else if (marketGubun == 3 || marketGubun == 4) { // etf
            // For width 600: unit 15, nLeftWidth = 300 - 120 = 180 and nRightWidth = 300 - 75 =
            // 225; in each row labels 1, 4 and 5 get width 0.
            float nLabelMultiplier = this.m_nPopupWidth / 2 / 20f;
            int nLeftWidth = this.m_nPopupWidth / 2 - (int) (nLabelMultiplier * 8) ;
            int nRightWidth = m_nPopupWidth / 2 - (int) (nLabelMultiplier * 5) ;
            
            int rowIndex = 0;

            for (int m = 0; m < 3; m++) {
                this.m_labelText[rowIndex].setLayoutParams(resizeLabelETF(rowIndex, nRightWidth));
                rowIndex++;
                this.m_labelText[rowIndex].setLayoutParams(resizeLabelETF(rowIndex, 0));
                rowIndex++;
                this.m_labelText[rowIndex].setLayoutParams(resizeLabelETF(rowIndex, nRightWidth));
                rowIndex++;
                this.m_labelText[rowIndex].setLayoutParams(resizeLabelETF(rowIndex, nLeftWidth));
                rowIndex++;
                this.m_labelText[rowIndex].setLayoutParams(resizeLabelETF(rowIndex, 0));
                rowIndex++;
                this.m_labelText[rowIndex].setLayoutParams(resizeLabelETF(rowIndex, 0));
                rowIndex++;
            }
            this.m_labelText[3].setFormatter(320);
        } else if(marketGubun == 5) {
            // Market 5 rows are half, quarter, half, quarter, then two zero widths;
            // resizeLabelWarrant overrides label 3 to width 0 and widens 13 and 15.
            int leftWidth = m_nPopupWidth/2;
            int rightWidth = m_nPopupWidth/4 - ResolutionCtrl.conversionWidth(3);
            int labelCount = 0;
            int width = m_nPopupWidth/2;
            for (int h = 0; h < 3; h++) {
                this.m_labelText[labelCount].setLayoutParams(resizeLabelWarrant(labelCount, width));
                labelCount++;
                this.m_labelText[labelCount].setLayoutParams(resizeLabelWarrant(labelCount, rightWidth));
                labelCount++;
                this.m_labelText[labelCount].setLayoutParams(resizeLabelWarrant(labelCount, width));
                labelCount++;
                this.m_labelText[labelCount].setLayoutParams(resizeLabelWarrant(labelCount, rightWidth));
                labelCount++;
                this.m_labelText[labelCount].setLayoutParams(resizeLabelWarrant(labelCount, 0));
                labelCount++;
                this.m_labelText[labelCount].setLayoutParams(resizeLabelWarrant(labelCount, 0));
                labelCount++;
            }
            this.m_labelText[13].setFormatter(524288);
            this.m_labelText[15].setFormatter(524288);
        } else if(marketGubun == 6) {
            // Market 6 shows only labels 0, 2, 3 and 6 (halves and quarters); the rest of 0 to 17
            // get width 0, and 18 to 27 keep the params from createRow.
            for (int i = 0; i < 18; i++) {
                LzFrameParam param2 = null;
                if (i == 0) {
                    param2 = new LzFrameParam(this.m_nPopupWidth/2, ViewGroup.LayoutParams.MATCH_PARENT);
                } else if (i == 2) {
                    param2 = new LzFrameParam(this.m_nPopupWidth/4, ViewGroup.LayoutParams.MATCH_PARENT);
                    param2.leftMargin = this.m_nPopupWidth / 2;
                } else if (i == 3) {
                    param2 = new LzFrameParam(this.m_nPopupWidth/4, ViewGroup.LayoutParams.MATCH_PARENT);
                    param2.leftMargin = 3 * this.m_nPopupWidth / 4;
                } else if (i == 6) {
                    m_labelText[i].setLayoutParams(new LzFrameParam(this.m_nPopupWidth/2, LzFrameLayout.LayoutParams.MATCH_PARENT));
                    continue;
                } else {
                    m_labelText[i].setLayoutParams(new LzFrameParam(0, ViewGroup.LayoutParams.MATCH_PARENT));
                    continue;
                }
                m_labelText[i].setLayoutParams(param2);
            }
        } else if(marketGubun == 7) {
            // Market 7 lays out labels 0, 2 and 3 in the first row, 6 to 9 as four quarters, and
            // 12 and 13 as two quarters; the rest of 0 to 17 get width 0.
            for(int i = 0; i < 18; i++) {
                LzFrameParam param_ = null;
                if(i == 0) {
                    param_ = new LzFrameParam(this.m_nPopupWidth/2, LzFrameLayout.LayoutParams.MATCH_PARENT);
                    
                } else if(i == 2) {
                    param_ = new LzFrameParam(this.m_nPopupWidth/4, LzFrameLayout.LayoutParams.MATCH_PARENT);
                    param_.leftMargin = this.m_nPopupWidth*2/4;
                } else if(i == 3) {
                    param_ = new LzFrameParam(this.m_nPopupWidth/4, LzFrameLayout.LayoutParams.MATCH_PARENT);
                    param_.leftMargin = 3*this.m_nPopupWidth/4;
                } else if(i == 6) {
                    m_labelText[i].setLayoutParams(new LzFrameParam(this.m_nPopupWidth/4, LzFrameLayout.LayoutParams.MATCH_PARENT));
                    continue;
                } else if(i == 7) {
                    param_ = new LzFrameParam(this.m_nPopupWidth/4, LzFrameLayout.LayoutParams.MATCH_PARENT);
                    param_.leftMargin = this.m_nPopupWidth/4;
                } else if(i == 8) {
                    param_ = new LzFrameParam(this.m_nPopupWidth/4, LzFrameLayout.LayoutParams.MATCH_PARENT);
                    param_.leftMargin = this.m_nPopupWidth/2;
                } else if(i == 9) {
                    param_ = new LzFrameParam(this.m_nPopupWidth/4, LzFrameLayout.LayoutParams.MATCH_PARENT);
                    param_.leftMargin = 3*this.m_nPopupWidth/4;
                } else if(i == 12) {
                    m_labelText[i].setLayoutParams(new LzFrameParam(this.m_nPopupWidth/4, LzFrameLayout.LayoutParams.MATCH_PARENT));
                    continue;
                } else if(i == 13) {
                    param_ = new LzFrameParam(this.m_nPopupWidth/4, LzFrameLayout.LayoutParams.MATCH_PARENT);
                    param_.leftMargin = this.m_nPopupWidth/4;
                    m_labelText[i].setLayoutParams(param_);
                    
                    this.m_labelText[13].setFormatter(524288);
                
                    continue;
                } else {
                    m_labelText[i].setLayoutParams(new LzFrameParam(0, ViewGroup.LayoutParams.MATCH_PARENT));
                    continue;
                }
                m_labelText[i].setLayoutParams(param_);
            }
        } else { //주식
            // Default layout covers only labels 0 to 11: two rows of three pairs, each pair
            // spanning a third of the width.
            int base = this.m_nPopupWidth / 6;
            int width = base * 2;
            // For width 600 and 20 converted units of 20: base 100 and a pair 200 wide.
            int markWidth = ResolutionCtrl.conversionWidth(20);

            int labelCount = 0;
            int row = 0;
            
            while (row < 2) {
                int col = 0;
                
                while (col < 3) {
                    int leftPos = width * col;
                    int w1 = base - markWidth;
                    // Row 0 columns 0 and 1 always use a full-width first label; row 1 does so
                    // when the matching text (7, 9 or 11) is empty, so its partner gets width 0.
                    // Those entries must be present in saRultData.
                    if ((row == 0 && col != 2)
                            || (row == 1 && col == 0 && ((Integer) ReflectionTable.invoke(saRultData[7], ReflectionTable.stringLength, new Object[0])).intValue() == 0)
                            || (row == 1 && col == 1 && ((Integer) ReflectionTable.invoke(saRultData[9], ReflectionTable.stringLength, new Object[0])).intValue() == 0)
                            || (row == 1 && col == 2 && ((Integer) ReflectionTable.invoke(saRultData[11], ReflectionTable.stringLength, new Object[0])).intValue() == 0)) {
                        w1 = width;
                    } else if ((row == 0 && col == 2) || ((Integer) ReflectionTable.invoke(saRultData[(row * 6) + (col * 2)], ReflectionTable.stringLength, new Object[0])).intValue() > 3) {
                        w1 = base;
                    }
                    int w2 = width - w1;
                    
                    // Unlike the other markets, this path edits the params from init in place, so
                    // top margin and height from createRow stay as they were.
                    param = (LzFrameParam) this.m_labelText[labelCount].getLayoutParams();
                    param.width = w1;
                    param.leftMargin = leftPos;
                    this.m_labelText[labelCount].setLayoutParams(param);
                    
                    labelCount++;
                    
                    param = (LzFrameParam) this.m_labelText[labelCount].getLayoutParams();
                    param.width = w2;
                    // The second label starts where the first ends, so the pair fills its third
                    // with no gap: margins 0 and 80 for widths 80 and 120.
                    param.leftMargin = leftPos + w1;
                    this.m_labelText[labelCount].setLayoutParams(param);
                    
                    labelCount++;
                    col++;
                }
                row++;
            }
        }

    }
    private LzFrameParam resizeLabelELW(int i, int baseWidth) {
        int leftMargin = 0;

        LzFrameParam param = new LzFrameParam(baseWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        // Row starts at 0, third labels at half width, fourth labels just past their predecessor's
        // width from the middle; the rest start where their predecessor's width ends.
        if (i == 0 || i == 6  || i == 12) {
            leftMargin = 0;
        } else if(i == 2 || i == 8 || i == 14) {
            leftMargin = this.m_nPopupWidth / 2;
        } else if(i == 3 || i == 9 || i == 15) {

            // For width 600 with a 120-wide label 2, label 3 starts at 300 + 120 = 420.
            leftMargin = this.m_nPopupWidth / 2 + m_labelText[i - 1].getLayoutParams().width ;
        } else {
            leftMargin = m_labelText[i-1].getLayoutParams().width ;
        }
        
        param.leftMargin = leftMargin;
        return param;
    }

    private LzFrameParam resizeLabelETF(int i, int baseWidth) {
        int leftMargin = 0;

        LzFrameParam param = new LzFrameParam(baseWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        if (i == 0 || i == 6  || i == 12) {
            leftMargin = 0;
        } else if(i == 2 || i == 8 || i == 14) {
            leftMargin = this.m_nPopupWidth / 2;
        } else if(i == 3 || i == 9 || i == 15) {

            // Starts halfway into its predecessor plus 3 converted units: with label 2 at 225,
            // margin is 300 + 112 + 3 units.
            leftMargin = this.m_nPopupWidth / 2 + m_labelText[i - 1].getLayoutParams().width / 2 + ResolutionCtrl.conversionWidth(3) ;
        } else {
            leftMargin = m_labelText[i-1].getLayoutParams().width ;
        }
        
        param.leftMargin = leftMargin;
        return param;
    }

    private LzFrameParam resizeLabelWarrant(int i, int baseWidth) {
        int leftMargin = 0;
        // Label 3 is hidden with width 0 whatever width it is given; labels 13 and 15 grow by 15
        // converted units, and their margins below shift left by the same amount.
        int width = i == 3 ? 0 : baseWidth;
        width = i == 13 || i == 15 ? width + ResolutionCtrl.conversionWidth(15) : width;

        LzFrameParam param = new LzFrameParam(width, LzFrameParam.MATCH_PARENT);

        if (i != 0 && i != 6  && i != 12) {
            if(i == 1 || i == 7 || i == 13) {
                // With a first label of 300 and 3 units of 3, the second starts at 153 and, at
                // width 147, ends at 300.
                leftMargin = m_labelText[i - 1].getLayoutParams().width / 2 + ResolutionCtrl.conversionWidth(3);
                if(i == 13)
                    leftMargin -= ResolutionCtrl.conversionWidth(15);
            } else if(i == 3 || i == 9 || i == 15 ) {
                leftMargin = m_labelText[i - 1].getLayoutParams().width / 2 + this.m_nPopupWidth / 2 + ResolutionCtrl.conversionWidth(3);

                if(i == 9)
                    leftMargin += 10;
                
                if(i == 15)
                    leftMargin -= ResolutionCtrl.conversionWidth(15);
            } else if(i == 2 || i == 8 || i == 14) {
                leftMargin = this.m_nPopupWidth / 2;
            } else {
                leftMargin=  m_labelText[i-1].getLayoutParams().width;
            }
            
        }
        
        param.leftMargin = leftMargin;
        return param;
    }

    public void show(int y) {
        // y becomes the cover's top padding and the left padding comes from nListRowLeftMargin,
        // which is how the popup is positioned; setData reads this padding back.
        this.m_coverView.setPadding(this.m_context.m_param.nListRowLeftMargin, y, 0, 0);
        // Detaching first means a popup that is already shown can be shown again without adding a
        // view that still has a parent.
        closeSangseInfo();
        this.m_coverView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MainStartActivity.addView(this.m_coverView);
        // Focus is set on the owning control, not on the cover.
        this.m_context.setFocusable(true);
    }


    public void showJongmokMemo(boolean show) {

        resizeButton(show);
    }

    private void resizeButton(boolean show) {

        int markGubun = this.m_context.getMarketGubunMaster(this.m_context.m_strCurrentCode);
        if (markGubun == 0 || markGubun == 1) {
            this.m_isJusik = true;
        } else {
            this.m_isJusik = false;
        }

        int markWidth = ResolutionCtrl.conversionWidth(14);
        // width is the full inner span for a single button, gwansimWidth a half, and memoWidth and
        // siseWidth thirds. For width 600, padding 21 and gap 14: 558, 272 and 176.
        int width = this.m_nPopupWidth - m_nBtnPaddingWidth*2;
        int gwansimWidth = this.m_nPopupWidth/2 - m_nBtnPaddingWidth  - markWidth/2;
        int memoWidth = (this.m_nPopupWidth - m_nBtnPaddingWidth*2 - markWidth*2)/3;
        int siseWidth = (this.m_nPopupWidth - m_nBtnPaddingWidth*2 - markWidth*2)/3;

        // The first button starts at the third width too; each branch below replaces it except
        // show with isCal 1.
        LzFrameParam gwansimParam = new LzFrameParam(memoWidth, LzFrameParam.MATCH_PARENT);
        LzFrameParam memoParam = new LzFrameParam(memoWidth, LzFrameParam.MATCH_PARENT);
        LzFrameParam siseParam = new LzFrameParam(siseWidth, LzFrameParam.MATCH_PARENT);

        if(this.m_isJusik) {
            // The jusik grid has six label rows, so the buttons go under row 5; the other grid has
            // five, so row 6 moves up by one row height into the empty row's place.
            LzFrameParam tempParam = (LzFrameParam) m_rowLayout[6].getLayoutParams();
            tempParam.topMargin = this.m_context.m_param.nSangsePopupLabelHeight * 6;
            m_rowLayout[6].setLayoutParams(tempParam);

        } else {
            LzFrameParam tempParam = (LzFrameParam) m_rowLayout[6].getLayoutParams();
            tempParam.topMargin = this.m_context.m_param.nSangsePopupLabelHeight * 5;
            m_rowLayout[6].setLayoutParams(tempParam);
        }

        // isCal comes from getDataInt with a default of 1, so a missing value gives the layouts
        // with the third button shown.
        int isCal = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-106201483, 1674480186, 1273496111, new byte[]{}, false), StringDecoder.decode(new byte[]{}, 121971961, 30590272, -349113024, false), 1);

        if(show) {

            if(isCal == 1) {

                // Three equal buttons 14 units apart: for width 600 the margins are 0, 190 and
                // 380, ending at 556 inside the 558 span.
                memoParam.leftMargin = memoWidth + markWidth;
                siseParam.leftMargin = memoParam.leftMargin + markWidth + memoWidth;
            } else {
                // Two halves of 272 with the memo button at 286, ending at 558; the last button
                // gets width 0 and takes up no space.
                gwansimParam.width = gwansimWidth;
                memoParam.width = gwansimWidth;
                siseParam.width = 0;
                memoParam.leftMargin = gwansimParam.width + markWidth;
            }


        } else {
            if(isCal == 1) {
                // Middle button hidden with width 0; the first and last share the row as halves,
                // the last starting at 286.
                gwansimParam.width = gwansimWidth;
                memoParam.width = 0;
                siseParam.width = gwansimWidth;

                siseParam.leftMargin = gwansimParam.width + markWidth;

            } else {
                // Only the first button stays, spanning the whole 558; the other two get width 0.
                gwansimParam.width = width;
                memoParam.width = 0;
                siseParam.width = 0;
            }

        }

        // Each button's new params are posted to its message queue, so they are applied later on
        // the UI thread and not inside this call.
        m_btnGwansim.post(new Runnable() {
            public void run() {
                m_btnGwansim.setLayoutParams(gwansimParam);
                m_rowLayout[6].updateViewLayout(m_btnGwansim, gwansimParam);
            }
        });
        m_btnMemo.post(new Runnable() {
            public void run() {
                m_btnMemo.setLayoutParams(memoParam);
                m_rowLayout[6].updateViewLayout(m_btnMemo, memoParam);
            }
        });
        m_btnSise.post(new Runnable() {
            public void run() {
                m_btnSise.setLayoutParams(siseParam);
                m_rowLayout[6].updateViewLayout(m_btnSise, siseParam);
            }
        });

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is; returning
        // RuntimeException lets callers write throw sneakyThrow(th) so the compiler treats the
        // path as ending.
        throw (T) thrown;
    }

}
