/*
 * A frame component that shows the chosen color in an inset label and, when tapped, opens a popup
 * with a grid of color buttons and one extra button, placed on a dimmed full-screen cover added to
 * the main activity. Every click (on the component, the extra button, the cover or a grid button)
 * goes through onClick, which compares the clicked view against each known view in turn. Picking a
 * grid button stores its color, tells the listener and sends a click event with action 1 and that
 * color. The extra button calls onClickOrderColor and sends action 2. initComponent must run
 * first, since it creates the button list and the label that setSelectedColor paints; the popup
 * views are built on first show and reused after that.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.BackKeyinterface;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import java.util.ArrayList;

import unnamed.ReflectInvoker;
import unnamed.StringDecoder;

public class CColorPicker extends CFrame {

    /**
     * Grid buttons in index order: index idx sits at row idx / m_nColumnCnt and column idx %
     * m_nColumnCnt, matching the idx formula in setBtnPosition.
     */
    public ArrayList<CButton> m_arrPickerBtn;
    /**
     * Colors for the grid buttons, matched by index. It may be null, or shorter or longer than the
     * grid.
     */
    public int[] m_arrPickerValue;
    public CButton m_btnPickerOther;
    public CLabel m_lblPickerTitle;
    public PickerCoverView m_vColorPickerBg;
    public CFrame m_vColorPicker;
    public CFrame m_vPickerBtnBg;
    /**
     * Grid size; the product is the number of buttons createBtn makes, by default 3 x 6 = 18.
     */
    public int m_nRowCnt = 3;
    public int m_nColumnCnt = 6;
    public CLabel m_lblSelectedColor;
    public int m_nSelColor;
    public int m_nResPopupBG;
    public int m_nResPopupBtn;
    /**
     * Popup size in base units, converted through ResolutionCtrl each time the popup is shown.
     */
    public static final int PICKER_HEIGHT = 498;
    public static final int PICKER_WIDTH = 680;
    public static final int PICKER_COLOR_BG = -2013265920;
    public static final int PICKER_COLOR = -1442840576;
    public OnSelectedPickerListener m_pickerListener;

    public CColorPicker() {

        super();
    }

    public CColorPicker(Context context) {

        super(context);
    }

    public CColorPicker(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    /**
     * Rebuilds the grid from scratch: clears the grid frame's children and the list, then makes
     * m_nRowCnt * m_nColumnCnt new buttons wired to onClick. It does nothing until the popup has
     * created m_vPickerBtnBg. No layout is set here, so setBtnPosition must follow.
     */
    private void createBtn() {

        try {
            if (m_vPickerBtnBg != null) {

                m_vPickerBtnBg.removeAllViews();
                ReflectInvoker.invoke(m_arrPickerBtn, ReflectInvoker.LIST_CLEAR, new Object[0]);
                for (int idx = 0; idx < m_nRowCnt * m_nColumnCnt; idx++) {

                    CButton item = new CButton(getContext());
                    m_vPickerBtnBg.addView(item);
                    ReflectInvoker.invoke(m_arrPickerBtn, ReflectInvoker.LIST_ADD, new Object[]{item});
                    item.setOnClickListener(this);
                    // the id is the index into m_arrPickerValue
                    item.setId(idx);
                }
                if (m_arrPickerValue != null) {

                    // Only the first min(buttons, colors) buttons are painted. For example, 18
                    // buttons with 10 colors leaves buttons 10 to 17 at their default background,
                    // and 18 buttons with 24 colors ignores the last 6 colors.
                    int btnCount = ((Integer) ReflectInvoker.invoke(m_arrPickerBtn, ReflectInvoker.LIST_SIZE, new Object[0]) < m_arrPickerValue.length)
                            ? (Integer) ReflectInvoker.invoke(m_arrPickerBtn, ReflectInvoker.LIST_SIZE, new Object[0])
                            : m_arrPickerValue.length;
                    for (int idx = 0; idx < btnCount; idx++) {

                        int color = 0;
                        if (m_arrPickerValue.length > idx) {

                            color = m_arrPickerValue[idx];
                        }
                        ((CButton) ReflectInvoker.invoke(m_arrPickerBtn, ReflectInvoker.LIST_GET, new Object[]{idx})).setBackColor(color);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void initColorButton() {

        int padding13 = CreateUtil.PADDING13;
        // Default popup background and extra-button images; setPickerImage can replace them.
        m_nResPopupBG = 141;
        m_nResPopupBtn = 9;
        m_arrPickerBtn = new ArrayList<CButton>();
        m_lblSelectedColor = new CLabel(getContext());
        m_lblSelectedColor.setLayoutParams(new LzFrameParam(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, padding13, CreateUtil.PADDING50, padding13, padding13));
        addView(m_lblSelectedColor);
        // A click on the component itself reaches onClick, which matches `this` and opens the
        // popup.
        setOnClickListener(this);
    }

    private void initPicker() {

        // Base-unit sizes converted to pixels. The grid starts at 115 and is 260 high, and the
        // extra button sits 22 below it, at 115 + 260 + 22 = 397, with a height of 80.
        int y = ResolutionCtrl.conversionHeight(93);
        int otherBtnHeight = ResolutionCtrl.conversionHeight(80);
        int colorsTop = ResolutionCtrl.conversionHeight(115);
        int height = ResolutionCtrl.conversionHeight(260);
        int colorsWidth = ResolutionCtrl.conversionWidth(PICKER_WIDTH) - CreateUtil.PADDING40;
        int otherBtnMargin = ResolutionCtrl.conversionWidth(23);
        // The title, grid frame and extra button are created once, but their text size and layout
        // are set again on every open.
        if (m_lblPickerTitle == null) {

            m_lblPickerTitle = new CLabel(getContext());
            m_lblPickerTitle.setCompText(StringDecoder.decode(817353167, new byte[]{}, 911654497, -2018575321, false));
            m_lblPickerTitle.setCompTextColor(Color.WHITE);
            m_vColorPicker.addView(m_lblPickerTitle);
        }
        m_lblPickerTitle.setCompTextSize(32, true);
        m_lblPickerTitle.setLayoutParams(new LzFrameParam(0, CreateUtil.PADDING7, LayoutParams.MATCH_PARENT, y));
        if (m_vPickerBtnBg == null) {

            m_vPickerBtnBg = new CFrame(getContext());
            m_vColorPicker.addView(m_vPickerBtnBg);
        }
        m_vPickerBtnBg.setLayoutParams(new LzFrameParam(colorsWidth, height, CreateUtil.PADDING20, 0, colorsTop, 0));
        if (m_btnPickerOther == null) {

            m_btnPickerOther = new CButton(getContext());
            m_btnPickerOther.setCompText(StringDecoder.decode(-1283638289, 1540025027, new byte[]{}, 724913074, -671292108, false));
            m_btnPickerOther.setCompTextColor(Color.DKGRAY);
            m_btnPickerOther.setBackImage(m_nResPopupBtn);
            m_btnPickerOther.setOnClickListener(this);
            m_vColorPicker.addView(m_btnPickerOther);
        }
        m_btnPickerOther.setCompTextSize(32, true);
        m_btnPickerOther.setLayoutParams(new LzFrameParam(LayoutParams.MATCH_PARENT, otherBtnHeight, otherBtnMargin, otherBtnMargin, colorsTop + height + ResolutionCtrl.conversionHeight(22), 0));
        // Rebuilding on each open shows the current m_arrPickerValue and grid counts.
        // setBtnPosition reads the grid frame's layout params set just above, so the order
        // matters.
        createBtn();
        setBtnPosition();
    }

    /**
     * Calls the listener, then sends action 2 with value 0, then closes the popup.
     */
    private void otherColor() {

        if (m_pickerListener != null) {

            m_pickerListener.onClickOrderColor(this);
        }
        if (m_nViewID > -1) {

            App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 2, 0);
        }
        hidePickerPopup();
    }

    /**
     * Uses the button id as the color index. An id outside 0..length-1, or a null color array,
     * gives 0. For example, id 4 with 18 colors gives m_arrPickerValue[4], and id 20 gives 0.
     */
    private void selectedBtn(CButton btnPicker) {

        if (btnPicker == null) {

            return;
        }
        int iTag = btnPicker.getId();
        int iSize = m_arrPickerValue != null ? m_arrPickerValue.length : 0;
        setSelectedColor((iSize > iTag && iTag > -1) ? m_arrPickerValue[iTag] : 0);
        if (m_pickerListener != null) {

            m_pickerListener.onSelectedPicker(this, m_nSelColor);
        }
        // An event is sent only when the component has a view id.
        if (m_nViewID > -1) {

            App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 1, m_nSelColor);
        }
        hidePickerPopup();
    }

    /**
     * Lays the buttons out evenly with padding gaps. With width 640, 6 columns and padding 5,
     * btnWidth = (640 - 35) / 6 = 100 by integer division, and column 2 starts at 2 * 100 + 3 * 5
     * = 215. Leftover pixels stay at the right edge.
     */
    private void setBtnPosition() {

        try {
            if (m_vPickerBtnBg == null) {

                return;
            }
            int width = m_vPickerBtnBg.getLayoutParams().width;
            int height = m_vPickerBtnBg.getLayoutParams().height;
            int padding = CreateUtil.PADDING5;
            int paddingV = CreateUtil.PADDING5;
            int btnWidth = (width - (m_nColumnCnt + 1) * padding) / m_nColumnCnt;
            int btnHeight = (height - (m_nRowCnt + 1) * paddingV) / m_nRowCnt;
            for (int row = 0; row < m_nRowCnt; row++) {

                for (int column = 0; column < m_nColumnCnt; column++) {

                    int left = column * btnWidth + ((column + 1) * padding);
                    int top = row * btnHeight + ((row + 1) * paddingV);
                    int idx = (column + (row * m_nColumnCnt));
                    // Skips indices past the list size, so a short list leaves cells empty instead
                    // of failing.
                    if ((Integer) ReflectInvoker.invoke(m_arrPickerBtn, ReflectInvoker.LIST_SIZE, new Object[0]) > idx) {

                        ((CButton) ReflectInvoker.invoke(m_arrPickerBtn, ReflectInvoker.LIST_GET, new Object[]{idx})).setLayoutParams(new LzFrameParam(btnWidth, btnHeight, left, 0, top, 0));
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cover is detached and added again on each show, so only one copy is attached to the main
     * activity. The popup frame is clickable, so taps on it stay on it and do not reach the cover,
     * which would close the popup.
     */
    private void showPickerPopup() {

        if (m_vColorPickerBg == null) {

            m_vColorPickerBg = new PickerCoverView(getContext());
            m_vColorPickerBg.setBackColor(PICKER_COLOR_BG);
            m_vColorPickerBg.setOnClickListener(this);
        }
        m_vColorPickerBg.setLayoutParams(new LzFrameParam(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        m_vColorPickerBg.removeFromSuperView();
        MainStartActivity.addView(m_vColorPickerBg);
        if (m_vColorPicker == null) {

            m_vColorPicker = new CFrame(getContext());
            m_vColorPicker.setClickable(true);
            m_vColorPicker.setBackImage(m_nResPopupBG);
            m_vColorPickerBg.addView(m_vColorPicker);
        }
        int[] position = new int[2];
        Rect rect = new Rect();
        getLocationOnScreen(position);
        getWindowVisibleDisplayFrame(rect);
        // The horizontal position is fixed at PADDING20 whatever the component's x position.
        int left = CreateUtil.PADDING20;
        // show the popup above this view, or below it when there is no room above
        int top = ((position[1] - ResolutionCtrl.conversionHeight(CColorPicker.PICKER_HEIGHT)) - rect.top);
        // For example, with screen y 900, converted popup height 498 and rect.top 50, top is 352.
        // With screen y 300, top is -248, so the popup moves to 300 + getHeight() - 50.
        if (top < 0) {

            top = (position[1] + getHeight()) - rect.top;
        }
        m_vColorPicker.setLayoutParams(new LzFrameParam(ResolutionCtrl.conversionWidth(CColorPicker.PICKER_WIDTH), ResolutionCtrl.conversionHeight(CColorPicker.PICKER_HEIGHT), left, 0, top, 0));
        initPicker();
    }

    @Override
    public void dealloc() {

        // Empties child views and drops every reference before super.dealloc; the component is not
        // usable after this.
        try {
            m_lblSelectedColor = null;
            if (m_vColorPickerBg != null) {

                m_vColorPickerBg.removeAllViews();
            }
            m_vColorPickerBg = null;
            if (m_vColorPicker != null) {

                m_vColorPicker.removeAllViews();
            }
            m_vColorPicker = null;
            if (m_arrPickerBtn != null) {

                ReflectInvoker.invoke(m_arrPickerBtn, ReflectInvoker.LIST_CLEAR, new Object[0]);
            }
            m_arrPickerBtn = null;
            if (m_vPickerBtnBg != null) {

                m_vPickerBtnBg.removeAllViews();
            }
            m_vPickerBtnBg = null;
            m_btnPickerOther = null;
            m_lblPickerTitle = null;
            m_pickerListener = null;
            super.dealloc();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int getPickerBtnRowCount() {

        return m_nRowCnt;
    }

    public int getPickerBtnColCount() {

        return m_nColumnCnt;
    }

    public int getPickerPopupBgImage() {

        return m_nResPopupBG;
    }

    public int getPickerPopupBtnImage() {

        return m_nResPopupBtn;
    }

    public int getSelectedColor() {

        return m_nSelColor;
    }

    /**
     * Detaching the cover also removes the popup frame, which is its child. The popup must have
     * been shown at least once, so that the cover exists.
     */
    public void hidePickerPopup() {

        m_vColorPickerBg.removeFromSuperview();
    }

    @Override
    public void initComponent(int ViewID, int compID) {

        super.initComponent(ViewID, compID);
        initColorButton();
    }

    @Override
    public void onClick(View v) {

        // The order matters: the extra button is also a CButton, so it must be matched before the
        // final branch, which treats any other view as a grid button. A view that is not a CButton
        // becomes null and is ignored.
        try {
            if ((Boolean) ReflectInvoker.invoke(v, ReflectInvoker.OBJECT_EQUALS, new Object[]{this})) {

                showPickerPopup();
            } else if ((Boolean) ReflectInvoker.invoke(v, ReflectInvoker.OBJECT_EQUALS, new Object[]{m_btnPickerOther})) {

                otherColor();
            } else if ((Boolean) ReflectInvoker.invoke(v, ReflectInvoker.OBJECT_EQUALS, new Object[]{m_vColorPickerBg})) {

                hidePickerPopup();
            } else {

                selectedBtn((v instanceof CButton) ? (CButton) v : null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only stores the array; the buttons change on the next createBtn, which runs on the next open
     * or on setBtnCount.
     */
    public void setBtnColor(int[] iColor) {

        m_arrPickerValue = iColor;
    }

    /**
     * Sets counterV rows and counterH columns. Both should be positive, since setBtnPosition
     * divides by them. Before the popup exists, the counts are only stored for the next open.
     */
    public void setBtnCount(int counterV, int counterH) {

        m_nRowCnt = counterV;
        m_nColumnCnt = counterH;
        createBtn();
        setBtnPosition();
    }

    public void setOnSelectedPickerListener(OnSelectedPickerListener listener) {

        m_pickerListener = listener;
    }

    /**
     * Applied at once to views that already exist; otherwise used when they are created.
     */
    public void setPickerImage(int popupBG, int popupBtn) {

        m_nResPopupBG = popupBG;
        m_nResPopupBtn = popupBtn;
        if (m_vColorPicker != null) {

            m_vColorPicker.setBackImage(m_nResPopupBG);
        }
        if (m_btnPickerOther != null) {

            m_btnPickerOther.setBackImage(m_nResPopupBtn);
        }
    }

    /**
     * Updates the stored value and the label only; no listener call or event is sent.
     */
    public void setSelectedColor(int iColor) {

        m_nSelColor = iColor;
        m_lblSelectedColor.setBackColor(iColor);
    }

    // rethrows any throwable from the reflective calls without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

        throw (T) thrown;
    }

    /**
     * Full-screen cover that holds the popup frame; clicking it closes the popup. Its
     * removeViewFromMain only clears focusability.
     */
    public class PickerCoverView extends CFrame implements BackKeyinterface {

        public PickerCoverView(Context context) {

            super(context);
        }

        @Override
        public void removeViewFromMain() {

            setFocusable(false);
        }
    }

    /**
     * Callbacks for a grid color pick (with the color) and for the extra button.
     */
    public interface OnSelectedPickerListener {

        public abstract void onSelectedPicker(CColorPicker mColorPicker, int iColor);

        void onClickOrderColor(CColorPicker mColorPicker);
    }
}
