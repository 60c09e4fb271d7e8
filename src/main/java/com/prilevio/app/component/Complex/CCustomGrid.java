/*
 * Builds a scrollable grid from a CustomGridParam: a header split into a fixed part and a
 * sideways-scrolling part, optional fixed rows, data rows stacked in m_ScrollFrame, and extra
 * label, checkbox, image or button cells placed at rectangles taken from the parameter.
 * setGridParam runs construction in a set order, because later steps read layout params and widths
 * that earlier steps set. Row views are kept in m_arrRowView so setCustomGridData can refill them
 * in place. Each row's scrollable part is added to m_arrListScroll so it can follow the header's
 * horizontal scroll. Clicks and checks are decoded from view ids and tags, then passed to
 * listeners and to App's event sender.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.CustomGridParam;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CScrollFrame;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.util.LzDrawUtil;

import java.util.ArrayList;

import unnamed.Dispatcher;

public class CCustomGrid extends CBaseGrid {
    /**
     * Single id shared by every custom button; onClick tells buttons apart by the position tag set
     * in createCustomRowCellView, not by the id.
     */
    public static final int BTN_CUSTOM_ID = 300000;
    /**
     * Base id for data rows: row n gets ROW_CUSTOM_ID + n, and onClick treats any id from this
     * value up to but not including 600000 as a row click.
     */
    public static final int ROW_CUSTOM_ID = 500000;
    /**
     * Single id shared by every custom checkbox; onCheck also uses it as the key into
     * m_arrCheckData.
     */
    public static final int CKB_CUSTOM_ID = 400000;
    /**
     * When set, updateGridCellView hands every row to this listener and skips the built-in cell
     * building, coloring and scroll registration.
     */
    public OnCustomGetViewListener m_listnerGetView;
    /**
     * Holds the data rows and custom cells; its top margin is pushed below the header and the
     * fixed rows.
     */
    public CScrollFrame m_ScrollFrame;

    /**
     * Row views in creation order, so index i is the view for data row i when setCustomGridData
     * reuses them.
     */
    public ArrayList<View> m_arrRowView;

    public CCustomGrid() {}

    public CCustomGrid(Context context) {
        super(context);
    }

    public CCustomGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 초기 설정 파라미터 적용
     */
    public void setGridParam(CustomGridParam param) throws Throwable {
        // Defaults are filled before cloning so that m_paramOrg keeps the unscaled values that
        // initDefault converts from.
        param.fillDefaultValues();
        m_param = param;
        m_paramOrg = m_param.clone();

        // Must run before createHeaderView: with horizontal scroll it wraps layoutScr in a
        // LinearLayout, and createHeaderView casts layoutScr's params according to that.
        initLayoutAddView();

        initTableView();
        initDefault();
        // The header sets m_ScrollFrame's top margin to the header height, and createFixRowView
        // then adds to that margin, so these two calls cannot swap places.
        createHeaderView();
        createFixRowView();
        createRowView();
        // Custom cells go in last, so they are added to m_ScrollFrame after the rows and sit above
        // them.
        createCustomRowCellView();
    }

    /**
     * Puts a fixView and scrView pair into a new row that fills the whole scroll frame. With
     * bAllClear every earlier child of m_ScrollFrame is removed first, including rows built by
     * createRowView, although m_arrRowView still holds those rows.
     */
    public void setCustomCellView(View fixView, View scrView, boolean bAllClear) throws Throwable {
        if (bAllClear) {
            m_ScrollFrame.removeAllViews();
        }
        RowGridLayout cell = new RowGridLayout(getContext(), false);
        // -1 for both sizes makes the row fill the frame, the same as MATCH_PARENT.
        cell.setLayoutParams(new LzFrameParam(-1, -1));
        cell.layoutFix.addView(fixView);
        cell.layoutScr.addView(scrView);

        // 동일 스크롤뷰 등록
        if (m_arrListScroll != null) {
            // A new row starts at the header's current horizontal offset, so it lines up with
            // columns that have already been scrolled.
            int nScrX = m_arrowHeader.getScrollX();
            if (nScrX > 0)
                cell.layoutScr.scrollTo(nScrX, 0);

            cell.layoutScr.setTag((Boolean) Dispatcher.invoke(null, Dispatcher.keyToBoolean, new Object[]{Boolean.valueOf(true)}));
            // Registering the scrollable half in m_arrListScroll is what lets this row scroll
            // sideways along with the header.
            Dispatcher.invoke(m_arrListScroll, Dispatcher.keyAdd, new Object[]{cell.layoutScr});
        }
        m_ScrollFrame.addView(cell);
        // Called after adding so the scroll content size includes the new row.
        m_ScrollFrame.reRectScrollContent(); // 스크롤뷰 재조정
    }

    /**
     * 그리드 레이아웃 초기화
     */
    @Override
    public void initLayout() {
        super.initLayout();
        // Both objects are created here rather than in setGridParam, so they exist as soon as the
        // layout is set up.
        m_arrRowView = new ArrayList<>();
        m_ScrollFrame = new CScrollFrame(getContext());
        LzFrameParam param = new LzFrameParam(-1, -1);
        m_ScrollFrame.setLayoutParams(param);
    }

    /**
     * 그리드 레이아웃 조립
     */
    private void initLayoutAddView() {
        // Clears any earlier arrangement so calling setGridParam again does not add the same
        // children twice.
        removeAllViews();

        // An Android view that already has a parent cannot be added to a second one, so layoutScr
        // is detached before it is placed again below.
        m_vHeader.layoutScr.removeFromSuperview(); // 중요: 헤더 Scrollview를 분리해야 함.
        this.addView(this.m_vHeader.layoutFix);

        View vheader = this.m_vHeader.layoutScr;
        // With horizontal scroll the header's scroll part sits in an LzLinearLayout inside
        // m_arrowHeader, and that container is what gets added in place of layoutScr.
        if (this.m_param.bHorizontalScroll) { // header 가로 스크롤
            this.m_arrowHeader.removeAllViews();
            LzLinearLayout layout = new LzLinearLayout(getContext());
            this.m_arrowHeader.addView(layout);
            layout.addView(this.m_vHeader.layoutScr);
            vheader = this.m_arrowHeader;
        }
        this.addView(vheader);

        // Order of addView is drawing order: the fixed rows and the scroll frame come after the
        // header, and the two arrows come last so they are drawn on top of everything.
        this.addView(this.m_vFixRow);
        this.addView(this.m_ScrollFrame);
        this.addView(this.m_vArrowL);
        this.addView(this.m_vArrowR);

        // A resource id of 0 means no image was given, so the arrow keeps whatever background it
        // already has.
        if (this.m_param.nResArrowLeft != 0) {
            this.m_vArrowL.setBackImage(this.m_param.nResArrowLeft);
        }

        if (this.m_param.nResArrowRight != 0) {
            this.m_vArrowR.setBackImage(this.m_param.nResArrowRight);
        }
    }

    /**
     * Returns the view for data row nIndex, creating it when vReuse is null. The work is wrapped
     * so that checked exceptions pass out unchanged through rethrow.
     */
    @Override
    public View updateGridCellView(int nIndex, View vReuse) {
        try {
            if (this.m_listnerGetView != null) {
                return this.m_listnerGetView.getView(this, nIndex, vReuse);
            } else {
                // Data rows come after the fixed rows in the data, so with 2 fixed rows, row view
                // 0 shows data row 2.
                int nRowIdx = nIndex + ((CustomGridParam) this.m_param).nFixRowCnt;
                RowGridLayout cell = null;
                if (vReuse == null) { // Create view
                    cell = createCellView();
                    // The id records the row index so onClick can recover it, for example 500003
                    // means row 3.
                    cell.setId(ROW_CUSTOM_ID + nIndex);
                    cell.setOnClickListener(this);

                    // 동일 스크롤뷰 등록
                    if (this.m_arrListScroll != null) {
                        int nScrX = this.m_arrowHeader.getScrollX();
                        if (nScrX > 0)
                            cell.layoutScr.scrollTo(nScrX, 0);

                        cell.layoutScr.setTag((Boolean) Dispatcher.invoke(null, Dispatcher.keyToBoolean, new Object[]{Boolean.valueOf(true)}));
                        Dispatcher.invoke(this.m_arrListScroll, Dispatcher.keyAdd, new Object[]{cell.layoutScr});
                    }
                } else {
                    // A reused view is assumed to be a RowGridLayout made by this method.
                    cell = (RowGridLayout) vReuse;
                }
                setTableCellData(cell, nRowIdx);
                // When the selection effect is off, rows alternate colors by nRowIdx: an even
                // nRowIdx such as 2 takes nRowBColorOdd, and an odd one takes nRowBColorEven.
                if (!((CustomGridParam) this.m_param).isSelEffect) { // 선택효과 없을시에만 컬러패치 가능
                    int color = (nRowIdx % 2 == 0 ? ((CustomGridParam) this.m_param).nRowBColorOdd
                            : ((CustomGridParam) this.m_param).nRowBColorEven);
                    cell.setBackgroundColor(color);
                }
                return cell;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 커스텀 셀 영역을 해상도에 맞게 변환하고 위치를 보정한다.
     */
    @Override
    public void initDefault() {
        super.initDefault();

        // Each rect is [x, y, width, height]. Values are always converted from m_paramOrg, so
        // calling this again does not scale already scaled numbers a second time.
        if (((CustomGridParam) this.m_param).arrMergeCellCustomRect != null) {
            for (int nIndex = 0; nIndex < ((CustomGridParam) this.m_param).arrMergeCellCustomRect.length; nIndex++) {
                ((CustomGridParam) this.m_param).arrMergeCellCustomRect[nIndex][0] = ResolutionCtrl
                        .conversionWidth(((CustomGridParam) this.m_paramOrg).arrMergeCellCustomRect[nIndex][0]);
                ((CustomGridParam) this.m_param).arrMergeCellCustomRect[nIndex][1] = ResolutionCtrl
                        .conversionHeight(((CustomGridParam) this.m_paramOrg).arrMergeCellCustomRect[nIndex][1]);
                ((CustomGridParam) this.m_param).arrMergeCellCustomRect[nIndex][2] = ResolutionCtrl
                        .conversionWidth(((CustomGridParam) this.m_paramOrg).arrMergeCellCustomRect[nIndex][2]);
                ((CustomGridParam) this.m_param).arrMergeCellCustomRect[nIndex][3] = ResolutionCtrl
                        .conversionHeight(((CustomGridParam) this.m_paramOrg).arrMergeCellCustomRect[nIndex][3]);
            }
            // Snapping runs only after every rect is converted, because checking rect i reads the
            // converted x of rect i+1.
            for (int i = 0; i < ((CustomGridParam) this.m_param).arrMergeCellCustomRect.length; i++)
                checkGapPostion(((CustomGridParam) this.m_param).arrMergeCellCustomRect, i);
        }
    }

    /**
     * 셀 영역을 컬럼 및 행 경계에 맞게 보정한다.
     */
    private void checkGapPostion(int[][] arrChange, int nIndex) {
        // Nudges rect nIndex of arrChange in place so its edges land on column and row boundaries
        // when they miss by a small amount; the test each time is that the keyDistance result lies
        // between 1 and 2.
        try {
            // Column position
            int nMin = arrChange[nIndex][0];
            // nAddX adds up column widths until a running column edge passes the test against x;
            // if no edge does, it ends as the total width of all columns.
            int nAddX = 0;
            for (int k = 0; k < this.m_param.arrColWidth.length; k++) {
                nAddX += this.m_param.arrColWidth[k];
                int nX = nMin - nAddX;
                if (((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nX})) > 0
                        && ((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nX})) <= 2)
                    break;
            }
            // When the chosen boundary passes the same test measured from its own side, x is moved
            // onto it.
            if (nAddX > 0) {
                int nX = nAddX - nMin;
                if (((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nX})) > 0
                        && ((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nX})) <= 2)
                    arrChange[nIndex][0] += nX;
            }
            // Column width
            int nMax = arrChange[nIndex][0] + arrChange[nIndex][2];
            // Same search for the right edge, x + width; here the width is adjusted so the left
            // edge set above stays where it is.
            nAddX = 0;
            for (int k = 0; k < this.m_param.arrColWidth.length; k++) {
                nAddX += this.m_param.arrColWidth[k];
                int nX1 = nMax - nAddX;
                if (((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nX1})) > 0
                        && ((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nX1})) <= 2)
                    break;
            }
            if (nAddX > 0) {
                int nX2 = nAddX - nMax;
                if (((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nX2})) > 0
                        && ((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nX2})) <= 2)
                    arrChange[nIndex][2] += nX2;
            }

            // The next rect's x is lined up with this one, so each rect is snapped only after the
            // rect before it has adjusted its start.
            if (nIndex < arrChange.length - 1) {
                nAddX = arrChange[(nIndex + 1)][0];
                if (nAddX > 1) {
                    nMin = arrChange[nIndex][0];
                    // nMax now holds the spacing between the two starts; more than 1 counts as a
                    // gap, otherwise as an overlap.
                    nMax = nAddX - nMin;
                    int nX = arrChange[nIndex][2] + arrChange[nIndex][0] - nAddX;
                    if (nMax > 1) { // gap
                        // If this rect's right edge almost reaches the next rect's start, the next
                        // rect is moved to start exactly at that edge.
                        if (((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nX})) > 0
                                && ((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nX})) <= 2)
                            arrChange[(nIndex + 1)][0] = (arrChange[nIndex][0] + arrChange[nIndex][2]);
                    } else { // overlap
                        // When the starts differ by at most 1 under keyDistance, the next rect
                        // takes this rect's x.
                        if (((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nMax})) <= 1) {
                            arrChange[(nIndex + 1)][0] = arrChange[nIndex][0];
                        }
                    }
                }
            }
            // Row position
            nMax = arrChange[nIndex][1] % this.m_param.nCellHeight;
            // Rows are a fixed nCellHeight apart, so the remainder of y shows how far it sits past
            // a row line. With nCellHeight 30 and y 62 the remainder is 2, and when 2 passes the
            // test y moves back to 60.
            if (((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nMax})) > 0
                    && ((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nMax})) <= 2) {
                arrChange[nIndex][1] -= nMax;
            } else {
                // Otherwise the shortfall to the next row line is tried: y 58 gives a remainder of
                // 28, nCellHeight - 28 = 2, so y can move forward to 60.
                nMin = this.m_param.nCellHeight - nMax;
                if (((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nMin})) > 0
                        && ((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nMin})) <= 2)
                    arrChange[nIndex][1] += nMin;
            }
            // Row height
            nMax = (arrChange[nIndex][1] + arrChange[nIndex][3]) % this.m_param.nCellHeight;
            // The bottom edge y + height is snapped the same way, but by changing the height so y
            // stays fixed.
            if (((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nMax})) > 0
                    && ((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nMax})) <= 2) {
                arrChange[nIndex][3] -= nMax;
            } else {
                nMin = this.m_param.nCellHeight - nMax;
                if (((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nMin})) > 0
                        && ((Integer) Dispatcher.invoke(null, Dispatcher.keyDistance, new Object[]{nMin})) <= 2)
                    arrChange[nIndex][3] += nMin;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Fixed rows are only sized here: their total height is nFixRowCnt times nCellHeight, so the
     * loop is a multiplication.
     */
    private void createFixRowView() {
        if (this.m_param.nFixRowCnt > 0) {
            int nTotHei = 0;
            this.m_vFixRow.setVisibility(View.VISIBLE);
            LzFrameParam param = (LzFrameParam) this.m_vFixRow.getLayoutParams();
            // The fixed rows start right under the header, or at the top when no header is used.
            int nTop = this.m_param.isUseHeader ? this.m_param.nHeaderHeight : 0;
            param.topMargin = nTop;
            this.m_vFixRow.setLayoutParams(param);
            for (int nIndex = 0; nIndex < this.m_param.nFixRowCnt; nIndex++) {
                nTotHei = nTotHei + this.m_param.nCellHeight;
            }
            FrameLayout.LayoutParams scrollParam = (FrameLayout.LayoutParams) m_ScrollFrame.getLayoutParams();
            // Adds to the header height that createHeaderView already wrote: a 40 header with 2
            // fixed rows of 30 gives m_ScrollFrame a top margin of 100.
            scrollParam.topMargin += nTotHei;
            m_ScrollFrame.setLayoutParams(scrollParam);

            this.createFixRowSubView();
        }
    }

    /**
     * Splits the column widths into a fixed sum and a scrolling sum, sizes both header parts,
     * places m_ScrollFrame under the header, and rebuilds the header's children.
     */
    private void createHeaderView() throws Throwable {
        int nHei = ((CustomGridParam) this.m_param).isUseHeader ? ((CustomGridParam) this.m_param).nHeaderHeight : 0;

        this.m_nFixWidth = 0;
        this.m_nScrWidth = 0;

        this.m_vHeader.layoutFix.setBackgroundDrawable(ImageResource.getImageResource(((CustomGridParam) this.m_param).nResHeader));
        this.m_vHeader.layoutScr.setBackgroundDrawable(ImageResource.getImageResource(((CustomGridParam) this.m_param).nResHeader));

        // The first nFixColCnt columns count as fixed: widths 80, 60, 60 with nFixColCnt 1 give
        // m_nFixWidth 80 and m_nScrWidth 120.
        for (int nIndex = 0; nIndex < ((CustomGridParam) this.m_param).arrColWidth.length; nIndex++) { // 헤더 컬럼 넓이 계산
            if (((CustomGridParam) this.m_param).nFixColCnt > nIndex)
                this.m_nFixWidth = (this.m_nFixWidth + ((CustomGridParam) this.m_param).arrColWidth[nIndex]);
            else {
                this.m_nScrWidth = (this.m_nScrWidth + ((CustomGridParam) this.m_param).arrColWidth[nIndex]);
            }
        }

        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) this.m_vHeader.layoutFix.getLayoutParams();
        param.width = this.m_nFixWidth;
        param.height = nHei;
        this.m_vHeader.layoutFix.setLayoutParams(param);

        param = (FrameLayout.LayoutParams) this.m_arrowHeader.getLayoutParams();
        // The scrolling header starts where the fixed columns end.
        param.leftMargin = this.m_nFixWidth;
        param.height = nHei;
        this.m_arrowHeader.setLayoutParams(param);

        ViewGroup.MarginLayoutParams parama = null;
        // The params class must match layoutScr's current parent, which initLayoutAddView chose:
        // LinearLayout when wrapped for horizontal scroll, FrameLayout otherwise.
        if (((CustomGridParam) this.m_param).bHorizontalScroll) {
            LinearLayout.LayoutParams parama1 = (LinearLayout.LayoutParams) this.m_vHeader.layoutScr.getLayoutParams();
            parama1.width = this.m_nScrWidth;
            parama1.height = nHei;
            parama = parama1;
        } else {
            FrameLayout.LayoutParams parama1 = (FrameLayout.LayoutParams) this.m_vHeader.layoutScr.getLayoutParams();
            parama1.width = this.m_nScrWidth;
            parama1.height = nHei;
            parama = parama1;
        }
        this.m_vHeader.layoutScr.setLayoutParams(parama);

        param = (FrameLayout.LayoutParams) this.m_ScrollFrame.getLayoutParams();
        param.topMargin = nHei; // 스크롤뷰 위치 지정
        this.m_ScrollFrame.setLayoutParams(param);

        this.m_vHeader.layoutFix.removeAllViews(); // 기존 화면 삭제
        this.m_vHeader.layoutScr.removeAllViews();

        if (((CustomGridParam) this.m_param).isUseHeader) { // 헤더 구성일경우
            this.createHeaderSubView();

            // Backgrounds are only swapped when the header has more than 3 children, and then only
            // the labels at positions 1 to 3 get one.
            if (((Integer) Dispatcher.invoke(m_vHeader.arrChild, Dispatcher.keySize, new Object[0])) > 3) {
                for (int nIdx = 0; nIdx < ((Integer) Dispatcher.invoke(m_vHeader.arrChild, Dispatcher.keySize, new Object[0])); nIdx++) {
                    View child = ((View) Dispatcher.invoke(m_vHeader.arrChild, Dispatcher.keyElementAt, new Object[]{nIdx}));
                    if (child instanceof CLabel) {
                        switch (nIdx) {
                            case 0:
                                break;
                            case 1:
                                ((CLabel) child).setBackImage(454);
                                break;
                            case 2:
                                ((CLabel) child).setBackImage(455);
                                break;
                            case 3:
                                ((CLabel) child).setBackImage(456);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            // Both arrow sizes are scaled with conversionWidth, including the height.
            int wh = ResolutionCtrl.conversionWidth(17);
            int hi = ResolutionCtrl.conversionWidth(28);

            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) this.m_vArrowL.getLayoutParams();
            params1.width = wh;
            params1.height = hi;
            // Centers each arrow vertically in the header: a header of 60 and an arrow of 28 give
            // a top margin of 30 - 14 = 16.
            params1.topMargin = nHei / 2 - hi / 2;
            params1.leftMargin = this.m_nFixWidth;
            this.m_vArrowL.setLayoutParams(params1);


            params1 = (FrameLayout.LayoutParams) this.m_vArrowR.getLayoutParams();
            params1.width = wh;
            params1.height = hi;
            params1.topMargin = nHei / 2 - hi / 2;
            params1.leftMargin = this.m_nFixWidth;
            this.m_vArrowR.setLayoutParams(params1);
        }
    }

    /**
     * Creates one view per nRowCount row, stacked at nCellHeight steps, so row 3 with height 30
     * sits 90 down in the scroll frame.
     */
    private void createRowView() throws Throwable {
        for (int nIndex = 0; nIndex < ((CustomGridParam) this.m_param).nRowCount; nIndex++) {
            View view = updateGridCellView(nIndex, null);
            LzFrameParam params = new LzFrameParam(-1, ((CustomGridParam) this.m_param).nCellHeight);
            params.topMargin = (((CustomGridParam) this.m_param).nCellHeight * nIndex);
            Dispatcher.invoke(view, Dispatcher.keySetLayoutParams, new Object[]{params});

            this.m_ScrollFrame.addView(view);
            // The views are kept so setCustomGridData can refill them later.
            Dispatcher.invoke(this.m_arrRowView, Dispatcher.keyAdd, new Object[]{view});
        }
        // The content is re-measured only if at least one row was added.
        if (((CustomGridParam) this.m_param).nRowCount > 0) {
            this.m_ScrollFrame.reRectScrollContent(); // 스크롤뷰 재조정
        }
    }

    /**
     * Builds one view per rect in arrMergeCellCustomRect. The title, text size, color, align,
     * type, back color and line arrays are all read at the same index, so each must be at least as
     * long as the rect array.
     */
    private void createCustomRowCellView() throws Throwable {
        if (((CustomGridParam) this.m_param).arrMergeCellCustomRect != null) {
            for (int nIndex = 0; nIndex < ((CustomGridParam) this.m_param).arrMergeCellCustomRect.length; nIndex++) {
                String sTitle = ((CustomGridParam) this.m_param).arrCellCustomTitle[nIndex];
                int nTextSize = ((CustomGridParam) this.m_param).arrCellCustomTextSize[nIndex];
                int nTextColor = ((CustomGridParam) this.m_param).arrCellCustomTextColor[nIndex];
                int nTextAlign = ((CustomGridParam) this.m_param).arrCellCustomAlign[nIndex];
                int[] nArrRect = ((CustomGridParam) this.m_param).arrMergeCellCustomRect[nIndex];
                int nType = ((CustomGridParam) this.m_param).arrCellCustomType[nIndex];

                View view = null;
                // A label takes its size from the rect through setRectOrigin; the other kinds are
                // placed only by the layout param set below.
                if ((nType == TYPE_GRID_C_LABEL) || (nType == TYPE_GRID_C_LABEL_COLOR)) { // Label
                    int nTextLengthOpt = ((CustomGridParam) this.m_param).arrCellCustomTextLengthOpt[nIndex];
                    CLabel lbl = new CLabel(getContext());
                    lbl.setRectOrigin(nArrRect[0], nArrRect[1], nArrRect[2], nArrRect[3]);
                    lbl.setCompText(sTitle);
                    lbl.setCompTextSize(nTextSize);
                    lbl.setCompTextColor(nTextColor);
                    lbl.setCompTextAlign(nTextAlign);
                    lbl.setTextLengthOpt(nTextLengthOpt);
                    lbl.setPadding(CreateUtil.PADDING5, 0, CreateUtil.PADDING5, 0);
                    view = lbl;
                } else if (nType == TYPE_GRID_C_CHECK) { // checkbox
                    CCheckButton comp = new CCheckButton(getContext());
                    comp.setCompText(sTitle);
                    comp.setCompTextSize(nTextSize);
                    comp.setCompTextColor(nTextColor);
                    comp.setCompTextAlign(nTextAlign);
                    comp.setOnCheckListener(this);
                    comp.setId(CKB_CUSTOM_ID);
                    // The tag holds the cell index so onCheck can tell checkboxes apart, since
                    // they all share CKB_CUSTOM_ID.
                    comp.setTag((Integer) Dispatcher.invoke(null, Dispatcher.keyToInteger, new Object[]{Integer.valueOf(nIndex)}));
                    view = comp;
                } else if (nType == TYPE_GRID_C_IMAGE) { // Image
                    int nMagin = 1;
                    LzFrameLayout lytImg = new LzFrameLayout(getContext());
                    CImage img = new CImage(getContext());
                    // An image size is applied only when arrCustomImageSize has an entry for this
                    // index.
                    if (((CustomGridParam) this.m_param).arrCustomImageSize != null
                            && ((CustomGridParam) this.m_param).arrCustomImageSize.length > nIndex)
                        img.setImageSize(((CustomGridParam) this.m_param).arrCustomImageSize[nIndex][0],
                                ((CustomGridParam) this.m_param).arrCustomImageSize[nIndex][1]);
                    LzFrameParam pimg = new LzFrameParam(-1, -1);
                    lytImg.setPadding(nMagin, nMagin, nMagin, nMagin);

                    lytImg.addView(img, pimg);
                    view = lytImg;
                } else if (nType == TYPE_GRID_C_BUTTON) { // button
                    LzFrameLayout lytBtn = new LzFrameLayout(getContext());
                    CButton btn = new CButton(getContext());
                    btn.setCompText(sTitle);
                    btn.setCompTextSize(nTextSize);
                    btn.setCompTextColor(nTextColor);
                    btn.setCompTextAlign(nTextAlign);
                    btn.setId(BTN_CUSTOM_ID);
                    btn.setTag((Integer) Dispatcher.invoke(null, Dispatcher.keyToInteger, new Object[]{Integer.valueOf(nIndex)}));
                    btn.setOnClickListener(this);

                    int nWidthMargin = ResolutionCtrl.conversionWidth(5);
                    int nHeightMargin = nWidthMargin;

                    // The padding centers a button of the given size inside its rect: a 100 by 40
                    // rect and a 60 by 20 size give 20 left and right and 10 top and bottom. A
                    // size that is not positive keeps the default margin.
                    if (((CustomGridParam) this.m_param).arrCustomImageSize != null
                            && ((CustomGridParam) this.m_param).arrCustomImageSize.length > nIndex) { // 그리드 기준 크기에서 전달된 이미지 크기에 맞추어 여백사이즈를 조정한다.
                        int nGW = nArrRect[2];
                        int nGH = nArrRect[3];
                        int nCW = ((CustomGridParam) this.m_param).arrCustomImageSize[nIndex][0];
                        int nCH = ((CustomGridParam) this.m_param).arrCustomImageSize[nIndex][1];
                        if ((nCW > 0) && (nCH > 0)) {
                            nHeightMargin = (nGH - nCH) / 2;
                            nWidthMargin = (nGW - nCW) / 2;
                        }
                    }

                    LzFrameParam pbtn = new LzFrameParam(-1, -1);
                    lytBtn.setPadding(nWidthMargin, nHeightMargin, nWidthMargin, nHeightMargin);
                    lytBtn.addView(btn, pbtn);
                    view = lytBtn;
                }
                // A type that matches none of the four branches gives no view, so that rect stays
                // empty.
                if (view != null) {
                    Drawable drawable = getBackCellCustomLineImage(nIndex);
                    Dispatcher.invoke(view, Dispatcher.keyBackground, new Object[]{drawable});

                    LzFrameParam params = getLayoutParam(nArrRect, 0);
                    Dispatcher.invoke(view, Dispatcher.keySetLayoutParams, new Object[]{params});
                    this.m_ScrollFrame.addView(view);
                    Dispatcher.invoke(view, Dispatcher.keyRefresh, new Object[0]);
                }
            }
            // Runs once after the loop, and only when the rect array is not empty.
            if (((CustomGridParam) this.m_param).arrMergeCellCustomRect.length > 0)
                this.m_ScrollFrame.reRectScrollContent(); // 스크롤뷰 재조정
        }
    }

    /**
     * 셀 백그라운드 라인 만들기
     */
    private Drawable getBackCellCustomLineImage(int nIndex) {
        // Each line flag sets one bit, 4 for the column line and 8 for the row line, so both flags
        // give 12; the border is drawn 1 wide in nLineColor over the cell's back color.
        int nBorderStyle = 0;
        if (((CustomGridParam) this.m_param).arrCellCustomColLine[nIndex]) {
            nBorderStyle |= 4;
        }
        if (((CustomGridParam) this.m_param).arrCellCustomRowLine[nIndex]) {
            nBorderStyle |= 8;
        }
        return LzDrawUtil.getRectBorder(((CustomGridParam) this.m_param).arrCellCustomBackColor[nIndex],
                ((CustomGridParam) this.m_param).nLineColor, 1, nBorderStyle);
    }

    @Override
    public int getRowHeight(int nIndex) {
        return super.getRowHeight(nIndex);
    }

    // 인터페이스 //////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void setUseDetailLinkEvent(boolean bFlag) {
        super.setUseDetailLinkEvent(bFlag);
    }

    public void setOnCustomGetViewListener(OnCustomGetViewListener listener) {
        this.m_listnerGetView = listener;
    }

    // Event
    @Override
    public void onClick(View view) {
        // The base class sees the click first; after that, the view's id and its position tag
        // decide what to report.
        try {
            super.onClick(view);

            int idView = (int) Dispatcher.invoke(view, Dispatcher.keyGetTag, new Object[0]);

            int nPos = (int) Dispatcher.invoke(Dispatcher.invoke(view, Dispatcher.keyViewTag, new Object[0]), Dispatcher.keyTagValue, new Object[0]);

            // Button clicks report the tagged cell index. The app event is sent only when
            // m_nViewID is set, which means it is above -1.
            if (idView == BTN_CUSTOM_ID) { // 버튼 클릭
                if (this.m_listenerBtnClick != null)
                    this.m_listenerBtnClick.onBtnGrid(this, view, idView, nPos);
                if (this.m_nViewID > -1) {
                    // 클릭 이벤트를 전송한다.
                    App.getInstance().getMPCommon().sendGridButtonClickEvent(this.m_nViewID, this.m_nCompID, 2010, 0,
                            idView, nPos);
                }
            } else if ((idView >= ROW_CUSTOM_ID) && (idView < 600000)) { // Row Click
                // The row index is the id minus the base, matching the id given in
                // updateGridCellView.
                int nRowSel = (int) Dispatcher.invoke(view, Dispatcher.keyGetTag, new Object[0]) - ROW_CUSTOM_ID; // CGrid와 다르므로 별도로 계산한다.
                if (this.m_listenerRowSel != null)
                    this.m_listenerRowSel.onItemClick(this, view, nRowSel, (int) Dispatcher.invoke(view, Dispatcher.keyGetTag, new Object[0]));
                if (this.m_nViewID > -1) {
                    App.getInstance().getMPCommon().sendClickEvent(this.m_nViewID, this.m_nCompID, 2018, 0, nRowSel);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onCheck(CCheckButton checkbox, boolean isCheck) {
        try {
            // The base class handles the check first; this class then acts only on custom
            // checkboxes.
            super.onCheck(checkbox, isCheck);

            int idView = checkbox.getId();

            int nPos = (int) Dispatcher.invoke(checkbox.getTag(), Dispatcher.keyTagValue, new Object[0]);
            if (idView == CKB_CUSTOM_ID) {
                // The checked state is stored as 1 or 0 in the m_arrCheckData slot for
                // CKB_CUSTOM_ID at the checkbox's position.
                if (isCheck) {
                    ((Integer[]) Dispatcher.invoke(this.m_arrCheckData, Dispatcher.keyGet, new Object[]{idView}))[nPos] = ((Integer) Dispatcher.invoke(null, Dispatcher.keyToInteger, new Object[]{1}));
                } else {
                    ((Integer[]) Dispatcher.invoke(this.m_arrCheckData, Dispatcher.keyGet, new Object[]{idView}))[nPos] = ((Integer) Dispatcher.invoke(null, Dispatcher.keyToInteger, new Object[]{0}));
                }

                // Listeners and the app event receive the header column index mapped from the
                // position, not the raw position.
                int nPosInHeader = this.m_param.arrCellIndexInHeader[nPos];
                if (this.m_listenerBtnCheck != null)
                    this.m_listenerBtnCheck.onCheckGrid(this, checkbox, idView, nPosInHeader,
                            ((Integer) Dispatcher.invoke(null, Dispatcher.keyToInteger, new Object[]{isCheck ? 1 : 0})));
                if (this.m_nViewID > -1) {
                    // 클릭 이벤트를 전송한다.
                    App.getInstance().getMPCommon().sendGridCheckClickEvent(this.m_nViewID, this.m_nCompID, 2011, 0, idView,
                            nPosInHeader, isCheck ? 1 : 0);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void dealloc() {
        // Empties the scroll frame and drops this class's references before the base class
        // releases its own.
        try {
            if (this.m_ScrollFrame != null)
                this.m_ScrollFrame.removeAllViews();
            // After this, any method that uses m_ScrollFrame, such as setScrollContentHeight,
            // fails.
            this.m_ScrollFrame = null;

            if (this.m_arrRowView != null)
                Dispatcher.invoke(this.m_arrRowView, Dispatcher.keyClear, new Object[0]);

            this.m_arrRowView = null;
            this.m_paramOrg = null;
            this.m_param = null;
            this.m_listnerGetView = null;
            super.dealloc();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Lets the caller build and reuse row views itself; reUseView is null when a new view is
     * needed.
     */
    public interface OnCustomGetViewListener {
        View getView(CCustomGrid cCustomGrid, int position, View reUseView);
    }

    @Override
    public void setGridCustomHeader(String sXml, boolean bVertical) {
        super.setGridCustomHeader(sXml, bVertical);
    }

    /**
     * Passes the rows to the base class without a reload, so the row views are not refreshed here.
     */
    public void setGridDataForTable(ArrayList<String[]> arrGrid) {
        super.setGridDataNoReload(arrGrid);
    }

    public void setScrollContentHeight(int nHeight) {
        this.m_ScrollFrame.setScrollContentHeight(nHeight);
    }

    /**
     * Appends the rows to m_arrGridData with indexes that continue from the current count: with 5
     * rows stored, three new rows get 5, 6 and 7. When nothing is stored they start at 0.
     */
    public void setCustomGridData(ArrayList<String[]> arrGrid) throws Throwable {
        int nStartRow = 0;
        if ((int) Dispatcher.invoke(this.m_arrGridData, Dispatcher.keyCount, new Object[0]) == 0) { // 기존 데이터가 없을 경우
            for (int i = 0; i < (int) Dispatcher.invoke(arrGrid, Dispatcher.keySize, new Object[0]); i++) {
                RowData rowData = new RowData(i, (String[]) Dispatcher.invoke(arrGrid, Dispatcher.keyElementAt, new Object[]{i}));
                Dispatcher.invoke(this.m_arrGridData, Dispatcher.keyAppend, new Object[]{rowData});
            }
        } else { // 기존 데이터가 있는 경우에는 추가
            nStartRow = (int) Dispatcher.invoke(this.m_arrGridData, Dispatcher.keyCount, new Object[0]);
            for (int i = 0; i < (int) Dispatcher.invoke(arrGrid, Dispatcher.keySize, new Object[0]); i++) {
                RowData rowData = new RowData(nStartRow + i, (String[]) Dispatcher.invoke(arrGrid, Dispatcher.keyElementAt, new Object[]{i}));
                Dispatcher.invoke(this.m_arrGridData, Dispatcher.keyAppend, new Object[]{rowData});
            }
        }

        // Only rows that already have a view are redrawn; rows beyond m_arrRowView's size get no
        // view here.
        for (int i = 0; i < (int) Dispatcher.invoke(this.m_arrGridData, Dispatcher.keyCount, new Object[0]); i++) {
            if ((int) Dispatcher.invoke(m_arrRowView, Dispatcher.keySize, new Object[0]) > i) // 기존생성 화면을 재활용한다
                updateGridCellView(i, (View) Dispatcher.invoke(m_arrRowView, Dispatcher.keyElementAt, new Object[]{i}));
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw rethrow(t) call, so a checked Throwable
        // passes out unwrapped without a throws clause. The method never returns normally, and its
        // return type only lets callers write throw in front of it.
        throw (T) thrown;
    }

}
