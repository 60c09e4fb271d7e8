/*
 * Provides a combo box whose items are line thicknesses, each drawn as a horizontal black line
 * beside a text label, with the selected thickness shown in the title area by a separate LineView.
 * initControls must run first: it creates the thickness list and the title line view and re-adds
 * the title label, after which setRect and setControls lay them out. setLineListCombo loads
 * thickness values and resets the selection, and setView writes the chosen value into the title
 * and repaints its line. List rows come from getView as ChartLineCell instances, and every
 * LineView reads the outer m_arrLineListCombo through its own index.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prilevio.app.component.Common.ComboParam;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzListView;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import java.util.ArrayList;

import unnamed.StringDecoder;

public class CChartLineCombo extends CCombo {
    /**
     * *********************
     * useful field def
     * **********************
     */
    public ArrayList<Integer> m_arrLineListCombo;
    /**
     * Index 0 is added to a cell label's left margin and index 2 becomes the right margin of both
     * cell and title labels, each scaled with ResolutionCtrl.conversionWidth.
     */
    public int[] m_arrCellPadding;
    // line
    public int m_nLineWidth;
    // cell text
    public int m_nCellTextColor;
    public int m_nCellBackColor;
    public int m_nCellTextAlign;
    public int m_nCellTextSize;

    /**
     * Line shown in the title area; its index follows m_nSelectedIndex.
     */
    public LineView m_vLine;

    /**
     * *********************
     * common function
     * **********************
     */
    public CChartLineCombo(Context cContext) {
        super(cContext);

        return;
    }

    public CChartLineCombo() {
        super();

        return;
    }

    public void dealloc() {
        if (m_vLine != null) {
            // Only the reference is dropped before the superclass releases its own resources.
            m_vLine = null;
        }
        super.dealloc();

        return;
    }

    public void initControls() {
        super.initControls();

        // Clears whatever views super.initControls added, so the line view and title label are
        // re-added in a known order: the line first, with the title label above it in drawing
        // order.
        removeAllViews();

        m_nCellTextColor = Color.BLACK;
        m_nCellBackColor = Color.TRANSPARENT;
        m_nCellTextAlign = 2;
        m_nCellTextSize = 32;
        m_arrCellPadding = new int[]{5, 0, 40, 0};
        // Stored already converted to device pixels; the same width bounds the drawn line in every
        // LineView.
        m_nLineWidth = ResolutionCtrl.conversionWidth(60);
        m_arrLineListCombo = new ArrayList();
        m_vLine = new LineView(getContext());
        addView(m_vLine);
        addView(m_labelTitleMain);

        return;
    }

    public void setControls() {
        // The line view is sized only when layout params exist, because its height is copied from
        // them; without them super.setControls is skipped too.
        if (getLayoutParams() != null) {
            super.setControls();
            int nImageWidth = ResolutionCtrl.conversionWidth(18);
            FrameLayout.LayoutParams vLineLayoutParams =
                    new LzFrameParam(m_nLineWidth, getLayoutParams().height);
            vLineLayoutParams.leftMargin = nImageWidth;
            m_vLine.setLayoutParams(vLineLayoutParams);
        }
        FrameLayout.LayoutParams objTitleParam = new LzFrameParam(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // The title's right margin is the scaled index-2 padding, 40 by default.
        objTitleParam.rightMargin = ResolutionCtrl.conversionWidth(m_arrCellPadding[2]);
        m_labelTitleMain.setLayoutParams(objTitleParam);
        m_labelTitleMain.setCompTextAlign(2);

        return;
    }

    public void setView() {

        // With an empty list nothing changes, which keeps get below from throwing.
        if (m_arrLineListCombo.size() == 0) {
            return;
        }
        // The title text is the selected thickness value placed between two decoded strings, for
        // example 2 when the list is {1, 2, 3} and the selection is 1; m_nSelectedIndex must be
        // inside the list.
        m_labelTitleMain.setCompText(new StringBuilder()
                .append(StringDecoder.decodeWithFourKeys(230208182, -1769163904, -454434157, -51833176, new byte[0], false))
                .append(m_arrLineListCombo.get(m_nSelectedIndex))
                .append(StringDecoder.decodeWithThreeKeys(-1382025799, 2147415682, -889593009, new byte[]{-53, 78}, false))
                .toString());
        m_vLine.index = this.m_nSelectedIndex;
        m_vLine.invalidate();
        return;
    }

    public void setListView() {
        // The row count comes from the text list, not the thickness list, so both lists need the
        // same length for every row to be filled.
        m_nListSize = m_arrTextListCombo.size();

        super.setListView();

        return;
    }

    public View getView(LzListView parent, int position, View convertView, ViewGroup listParent) {
        ChartLineCell vCell = null;
        if (convertView == null) {
            vCell = new ChartLineCell(getContext());
        } else {
            // Recycled rows are cast directly, so every row view this list receives must be a
            // ChartLineCell.
            vCell = (ChartLineCell) convertView;
        }
        // A row past the end of the thickness list is returned without being updated.
        if (m_arrLineListCombo.size() > position) {
            vCell.label.setCompTextColor(m_nCellTextColor);
            vCell.label.setBackColor(m_nCellBackColor);
            vCell.label.setCompTextAlign(m_nCellTextAlign);
            vCell.label.setCompTextSize(m_nCellTextSize);
            vCell.lineView.index = position;
            vCell.lineView.invalidate();
            vCell.label.setCompText(m_arrTextListCombo.get(position));
        }
        return vCell;
    }

    public void setRect(float nT, float nL, float nW, float nH) {
        // A new ComboParam carries the current back image and is applied before super.setRect
        // runs.
        ComboParam clComboParam = new ComboParam();
        clComboParam.nComboBackImage = getBackImage();
        setComboParam(clComboParam);
        super.setRect(nT, nL, nW, nH);
        // setControls runs after super.setRect, so it reads the layout params that exist once the
        // rect has been applied.
        setControls();
    }

    /**
     * *********************
     * public function
     * **********************
     */
    public int getLineWidth() {
        // Returns the converted pixel width, not the value passed to setLineWidth.
        return this.m_nLineWidth;
    }

    public int[] getLineListCombo() {
        // Returns a new array on each call, or null when the list is null or empty.
        if (this.m_arrLineListCombo != null && this.m_arrLineListCombo.size() > 0) {
            int[] nLineListCombo = new int[this.m_arrLineListCombo.size()];
            for (int i = 0; i < nLineListCombo.length; i++) {
                nLineListCombo[i] = this.m_arrLineListCombo.get(i);
            }
            return nLineListCombo;
        }
        return null;
    }

    public void setLineWidth(int nLineWidth) {
        // m_vLine must already have layout params, as setControls assigns them; otherwise
        // layoutParams is null here.
        this.m_nLineWidth = ResolutionCtrl.conversionWidth(nLineWidth);
        if (m_vLine != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) m_vLine.getLayoutParams();
            layoutParams.width = m_nLineWidth;
            m_vLine.setLayoutParams(layoutParams);
        }
    }

    public void setLineListCombo(int[] arrLineListCombo) {
        // The selection is reset before the list is replaced so setView never reads an old index
        // past the new end; a null array throws in the loop, and an empty one leaves the title
        // text unchanged.
        this.m_nSelectedIndex = 0;
        this.m_arrLineListCombo.clear();
        for (Integer nR : arrLineListCombo) {
            this.m_arrLineListCombo.add(nR);
        }
        setView();
    }

    /**
     * ********************
     * internal class
     * ******************
     */
    public class ChartLineCell extends LzFrameLayout {
        // data
        public LineView lineView;
        public CLabel label;

        public ChartLineCell(Context context) {
            super(context);

            lineView = new LineView(context);
            label = new CLabel(context);
            label.setCompTextSize(32);
            label.setCompTextColor(Color.BLACK);
            // Cell geometry is read from the outer combo when the cell is built, so later changes
            // to m_nLineWidth do not resize cells already created.
            int nImageWidth = ResolutionCtrl.conversionWidth(10);
            FrameLayout.LayoutParams vLineLayoutParams =
                    new LzFrameParam(m_nLineWidth, m_nListCellHeight);
            FrameLayout.LayoutParams vLabelLayoutParams =
                    new LzFrameParam(m_nLineWidth + m_arrCellPadding[2], m_nListCellHeight);
            vLineLayoutParams.leftMargin = nImageWidth;
            // The label starts right of the line: 10 + 5 + 60 = 75 before scaling, with default
            // padding and a width of 60.
            vLabelLayoutParams.leftMargin =
                    nImageWidth + ResolutionCtrl.conversionWidth(m_arrCellPadding[0]) + m_nLineWidth;
            vLabelLayoutParams.rightMargin = ResolutionCtrl.conversionWidth(m_arrCellPadding[2]);
            addView(lineView, vLineLayoutParams);
            addView(label, vLabelLayoutParams);
        }
    }

    public class LineView extends LzView {
        // data
        public int index;

        // action
        public LineView(Context context) {
            super(context);
            index = -1;

            return;
        }

        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // Index -1, set in the constructor, means nothing is drawn until an index is assigned.
            if (index < 0) {
                return;
            }
            if (m_arrLineListCombo.size() <= index) {
                return;
            }
            int nLineWidth = m_arrLineListCombo.get(index);
            // A thickness t becomes 2t - 1 pixels, so 1 stays 1 and 3 becomes 5; it is scaled
            // again when the device is wider than the standard portrait width.
            nLineWidth = nLineWidth + (nLineWidth - 1);
            if (ResolutionCtrl.getRawDeviceWidth() > ResolutionCtrl.getStdWidthPort()) {
                nLineWidth = ResolutionCtrl.conversionHeight(nLineWidth);
            }
            Paint objPaint = new Paint();
            objPaint.setStyle(Paint.Style.STROKE);
            objPaint.setColor(Color.BLACK);
            objPaint.setStrokeWidth(nLineWidth);
            int nParentPadding = 0;
            // Padding is subtracted only for the title line, whose parent is the combo itself;
            // cell lines sit inside a ChartLineCell.
            if (getParent() instanceof CChartLineCombo) {
                nParentPadding = CChartLineCombo.this.getPaddingTop() - CChartLineCombo.this.getPaddingBottom();
            }
            // Integer arithmetic centres the stroke vertically; with height 70, no padding and
            // width 5, nY = 65 / 2 = 32.
            float nY = (getHeight() - nParentPadding - nLineWidth) / 2;
            canvas.drawLine(0, nY, m_nLineWidth, nY, objPaint);

            return;
        }
    }
}
