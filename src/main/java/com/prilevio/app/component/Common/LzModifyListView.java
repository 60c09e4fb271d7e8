/*
 * Shows a ListView of ModifyTableItem rows that can be reordered by dragging a handle, and lets
 * each row be switched into an edit state that shows modify and delete buttons. A drag starts on
 * ACTION_DOWN on a row's handle: setDragView puts a copy of the row into a floating overlay with
 * shadow strips, and the adapter draws a blank placeholder at m_nDragIndex. Move events then reach
 * onTouchEvent, because onInterceptTouchEvent claims them while the overlay is visible.
 * moveDragView shifts the overlay, starts a timer that scrolls the list near either edge, and has
 * checkCurIndex shift items in m_arrItem as the overlay crosses row midpoints. Up or cancel ends
 * the drag in goneDragView, which reports the net move to OnEditListListener and turns scrolling
 * back on in the nearest CScrollFrame ancestor.
 */
package com.prilevio.app.component.Common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CScrollFrame;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.util.CustomTimer;
import com.prilevio.app.util.LzDrawUtil;

import java.util.ArrayList;

import unnamed.ApiCallDispatcher;
import unnamed.ChangeListener;
import unnamed.DispatchTable;
import unnamed.ReflectiveDispatcher;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;
import unnamed.ViewDispatcher;

/**
 * A frame with two children: the full-size ListView and the drag overlay. The overlay is added
 * after the list in init, so it draws on top of it.
 */
public class LzModifyListView extends CFrame implements ChangeListener {

    /**
     * These sizes are design-unit values. conversionParams and the setters pass them through
     * ResolutionCtrl.conversionHeight before layout uses them.
     */
    public static final int ROW_HEIGHT = 80;
    public static final int EDIT_BTN_SIZE = 110;
    public static final int SHADOW_HEIGHT = 8;
    /**
     * End colours for the shadow gradients: translucent black and fully transparent.
     * createDragShadowView uses them in reverse order for the strips above and below the row copy.
     */
    public static final int SHADOW_BLACK = 0x99000000;
    public static final int SHADOW_WHITE = 0x00000000;
    /**
     * Type codes passed as the first argument of onClickModityGridBtn.
     */
    public static final int TYPE_BTN_CLICK_DELETE = 0;
    public static final int TYPE_BTN_CLICK_MODIFY = 1;

    /**
     * The backing list. setItem keeps the caller's own list here. Drag reordering and direct
     * delete change it in place, and the adapter reads its size and items from it directly.
     */
    public ArrayList<ModifyTableItem> m_arrItem;
    public DragEditAdapter m_adaqpter;
    public ListView m_listView;
    public Drawable m_imgLeft1;
    public Drawable m_imgLeft2;
    public Drawable m_DragImg;
    public Drawable m_ImgModify;
    public Drawable m_ImgDelete;
    /**
     * The fields ending in Org keep the unconverted design sizes. The matching fields without Org
     * hold the converted pixel values that layout uses.
     */
    public int m_nRowHeightOrg = ROW_HEIGHT;
    public int m_nLeftSizeOrg ;
    public int m_nDragSizeOrg;
    public int m_nEditBtnSizeOrg = EDIT_BTN_SIZE;

    public int m_nRowHeight;
    public int m_nLeftSize;
    public int m_nDragSize;
    public int m_nEditBtnSize;
    public int m_nShadowHeight;
    public int m_nRowBColorOdd;
    public int m_nRowBColorEven;
    public int m_nRowLineColor;

    public boolean m_isUseBtnLeft; // 리스트 왼쪽의 버튼을 보이게 할 것인지
    public boolean m_isUseBtnModify; // 수정 버튼 사용 유무
    public boolean m_isUseDrag;
    public boolean m_bUseDirectDelete; // 삭제버튼을 눌렀을때 리스트에 바로 반영시킬 것인지

    public LzLinearLayout m_layoutDrag;
    public OnEditListListener m_Listener;

    /**
     * The last raw screen Y of the pointer. It is set on ACTION_DOWN and advanced on every move,
     * so moveDragView applies only the change since the previous event.
     */
    public int m_nPreY;
    public int m_nCurRowPosY; // 현재 첫번째 라인의 포지션의 높이
    public int m_nMaxRowPosY; // 롤링할때 마지막 라인의 최대 높이
    public int m_nFirstIndex; // 현재 보이는 리스트의 첫번째 줄의 index값
    public int m_nMaxFirstIndex; // 최대로 갈수 있는 리스트의 첫번째줄 index값
    public int m_nDragStartIndex; // 드래그 시작한 위치의 Index
    /**
     * The list slot the dragged item currently occupies. It is -1 when no drag is active, and that
     * value also stops getView from drawing the placeholder.
     */
    public int m_nDragIndex;
    public int m_nMaxTopMargin; // 드래그뷰 topMargin 최대값
    public int m_nMoveY; // 자동롤링시 얼마나 움직일것인지

    public boolean m_isChangeItem; // 드래그뷰 이동에 따라 리스트 아이템이 변경되었는지 여부
    /**
     * True while the edge timer runs. While it is set, the timer tick updates the dragged slot
     * instead of moveDragView.
     */
    public boolean m_isAutoScroll;

    /**
     * Non-null only while auto-scrolling. startAutoSroll creates it once and stopAutoSroll stops
     * it and sets it back to null.
     */
    public CustomTimer m_Timer;

    public LzModifyListView(Context context) {
        super(context);
        // conversionParams runs before init, while m_nLeftSizeOrg and m_nDragSizeOrg are still 0.
        // init then sets both sizes from the row height.
        conversionParams();
        init();
    }

    /**
     * 자동롤링을 위한 첫번째 Index 계산
     */
    private void calFirstIndex(boolean isUp) {
        // Scrolling up moves the content down, so the first row's offset grows toward 0. Scrolling
        // down makes the offset more negative.
        if (isUp)
            m_nCurRowPosY += m_nMoveY;
        else
            m_nCurRowPosY -= m_nMoveY;

        // Keeps m_nCurRowPosY within (-rowHeight, 0] by moving the first index one row at a time.
        // One correction is enough because m_nMoveY is smaller than a row. Example with rowHeight
        // 80 and m_nMoveY 22: an offset of -10 scrolled up becomes 12, so the first index drops by
        // one and the offset becomes 12 - 80 = -68.
        if (m_nCurRowPosY > 0) {
            m_nFirstIndex--;
            m_nCurRowPosY -= m_nRowHeight;
        } else if (m_nCurRowPosY <= -m_nRowHeight) {
            m_nFirstIndex++;
            m_nCurRowPosY += m_nRowHeight;
        }

        // Clamps at both ends. Above the top, it pins to row 0 with no offset. Past the last
        // reachable first row, it pins to m_nMaxFirstIndex and m_nMaxRowPosY, both computed in
        // setDragView.
        if (m_nFirstIndex < 0) {
            m_nFirstIndex = 0;
            m_nCurRowPosY = 0;
        } else if (m_nFirstIndex >= m_nMaxFirstIndex && m_nCurRowPosY <= m_nMaxRowPosY) {
            m_nFirstIndex = m_nMaxFirstIndex;
            m_nCurRowPosY = m_nMaxRowPosY;
        }
    }

    /**
     * @param index
     * 현재 드래그되어 있는 아이템이 어디 위치로 올 지 계산 해당 위치로 아이템 이동 시킴
     */
    private void changeRowIndex(int index) throws Throwable {
        // Distance in rows between the slot the dragged item occupies and the target slot.
        int intervalIndex = (Integer) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.METHOD_ABS,
                new Object[]{m_nDragIndex - index});

        // The dragged item is held aside first, because the shifting below overwrites its slot.
        ModifyTableItem insertItem = (ModifyTableItem) ReflectiveDispatcher.invoke(m_arrItem,
                ReflectiveDispatcher.METHOD_ITEM, new Object[]{m_nDragIndex});

        // Adjacent move: the neighbour moves into the drag slot, and the held item is written into
        // the neighbour's slot at the end, which amounts to a swap.
        if (intervalIndex == 1) {
            ModifyTableItem changeItem = (ModifyTableItem) ReflectiveDispatcher.invoke(m_arrItem,
                    ReflectiveDispatcher.METHOD_ITEM, new Object[]{index});
            DispatchTable.invoke(m_arrItem, DispatchTable.METHOD_SET_ITEM, new Object[]{m_nDragIndex, changeItem});
            m_Listener.onChangedListByDrag(m_nDragIndex, index);
        } else if (m_nDragIndex > index) {
            for (int i = m_nDragIndex; i > m_nDragIndex - intervalIndex; i--) {
                if (i > 0) {
                    int changeIndex = i - 1;
                    ModifyTableItem changeItem = (ModifyTableItem) ReflectiveDispatcher.invoke(m_arrItem,
                            ReflectiveDispatcher.METHOD_ITEM, new Object[]{changeIndex});
                    DispatchTable.invoke(m_arrItem, DispatchTable.METHOD_SET_ITEM, new Object[]{i, changeItem});
                    m_Listener.onChangedListByDrag(i, changeIndex);
                }
            }
        } else {
            for (int i = m_nDragIndex; i < m_nDragIndex + intervalIndex; i++) {
                if (i < (Integer) ReflectiveDispatcher.invoke(m_arrItem, ReflectiveDispatcher.PROPERTY_SIZE,
                        new Object[0])) {
                    int changeIndex = i + 1;
                    ModifyTableItem changeItem = (ModifyTableItem) ReflectiveDispatcher.invoke(m_arrItem,
                            ReflectiveDispatcher.METHOD_ITEM, new Object[]{changeIndex});
                    DispatchTable.invoke(m_arrItem, DispatchTable.METHOD_SET_ITEM, new Object[]{i, changeItem});
                    m_Listener.onChangedListByDrag(i, changeIndex);
                }
            }
        }

        // Writing the held item last completes the move. m_nDragIndex follows it, so the adapter
        // draws the placeholder at the new slot.
        DispatchTable.invoke(m_arrItem, DispatchTable.METHOD_SET_ITEM, new Object[]{index, insertItem});
        m_nDragIndex = index;
        m_adaqpter.notifyDataSetChanged();
    }

    private void checkCurIndex(int topMargin) throws Throwable {
        // Turns the overlay's top margin into a list position. It adds the scrolled distance of
        // the list content, plus half a row, so the slot changes when the overlay crosses a row's
        // midpoint. Example with rowHeight 80, first index 2, offset -20 and topMargin 100: (100 +
        // 160 + 20 + 40) / 80 = 4.
        int index = ((topMargin + ((m_nFirstIndex * m_nRowHeight - m_nCurRowPosY)) + m_nRowHeight / 2) / m_nRowHeight);
        // The result is clamped to the valid positions 0 to size - 1.
        if (index <= 0)
            index = 0;
        else if (index >= (Integer) ReflectiveDispatcher.invoke(m_arrItem, ReflectiveDispatcher.PROPERTY_SIZE,
                new Object[0]) - 1)
            index = (Integer) ReflectiveDispatcher.invoke(m_arrItem, ReflectiveDispatcher.PROPERTY_SIZE,
                    new Object[0]) - 1;

        // Items move only when the slot changes. The m_nDragIndex >= 0 test skips the move after
        // goneDragView has reset it to -1. m_isChangeItem tells goneDragView to report the final
        // move.
        if (m_nDragIndex != index && m_nDragIndex >= 0) {
            m_isChangeItem = true;
            changeRowIndex(index);
        }
    }

    /**
     * @param topMargin 드래그뷰 topMargin 값
     * @return 최대값 relative 레이아웃의 높이 이만큼 못벗어나게 설정
     */
    private int checkMaxTopMargein(int topMargin) {
        // The overlay may extend one shadow height past the list on each side. Its top child is
        // the upper shadow strip, so this lets the row copy sit flush with the list's top or
        // bottom edge.
        if (topMargin < -m_nShadowHeight)
            topMargin = -m_nShadowHeight;
        else if (topMargin > m_nMaxTopMargin + m_nShadowHeight)
            topMargin = m_nMaxTopMargin + m_nShadowHeight;

        return topMargin;
    }

    /**
     * Only hides the overlay. The drag fields keep their values.
     */
    private void clear() {
        m_layoutDrag.setVisibility(GONE);
    }

    /**
     * Recomputes every pixel size from its design value. m_nMoveY is not updated here;
     * setRowHeight sets it.
     */
    private void conversionParams() {
        m_nShadowHeight = ResolutionCtrl.conversionHeight(SHADOW_HEIGHT);
        m_nRowHeight = ResolutionCtrl.conversionHeight(m_nRowHeightOrg);
        m_nLeftSize = ResolutionCtrl.conversionHeight(m_nLeftSizeOrg);
        m_nDragSize = ResolutionCtrl.conversionHeight(m_nDragSizeOrg);
        m_nEditBtnSize = ResolutionCtrl.conversionHeight(m_nEditBtnSizeOrg);
    }

    private LzLinearLayout createDragLayout() {
        LzLinearLayout layout = new LzLinearLayout(getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. moveDragView later casts these params to
        // FrameLayout.LayoutParams to move the overlay through topMargin.
        layout.setLayoutParams(new LzFrameParam(-1, -2));
        layout.setOrientation(LinearLayout.VERTICAL);

        addView(layout);
        return layout;
    }

    /**
     * 이동 가능한 드래그뷰 그림자 부분을 생성해서 추가하는부분
     */
    private void createDragShadowView(View view) {
        // Builds the overlay's three children in order: a gradient strip ending in SHADOW_BLACK,
        // the row copy, then a strip starting with SHADOW_BLACK. Each strip is m_nShadowHeight
        // tall, which is why top margins are offset by that height.
        LzView sub1 = new LzView(getContext());
        sub1.setLayoutParams(new LinearLayout.LayoutParams(-1, m_nShadowHeight));
        sub1.setBackgroundDrawable(LzDrawUtil.getGradientRoundRectBorder(Color.TRANSPARENT, new int[]{SHADOW_WHITE,
                SHADOW_WHITE, SHADOW_BLACK}, Color.TRANSPARENT, Color.TRANSPARENT));

        LzView sub2 = new LzView(getContext());
        sub2.setLayoutParams(new LinearLayout.LayoutParams(-1, m_nShadowHeight));
        sub2.setBackgroundDrawable(LzDrawUtil.getGradientRoundRectBorder(Color.TRANSPARENT, new int[]{SHADOW_BLACK,
                SHADOW_WHITE, SHADOW_WHITE}, Color.TRANSPARENT, Color.TRANSPARENT));

        m_layoutDrag.addView(sub1);
        m_layoutDrag.addView(view);
        m_layoutDrag.addView(sub2);
    }

    /**
     * @return 현재 드래그되어 있는 리스트 첫번째 자식 아이템과 top기준으로 첫번째 자식 아이템의 top값을 뺀후 그만큼을 커서의 y좌표 값을 계산해서 return 하여 드래그뷰 top값 설정을 위함
     */
    private int getTopMarginForDragView(View firstView) throws Throwable {

        int[] firstVLoc = new int[2];
        int[] listLoc = new int[2];

        DispatchTable.invoke(firstView, DispatchTable.METHOD_GET_LOCATION, new Object[]{firstVLoc});
        DispatchTable.invoke(m_listView, DispatchTable.METHOD_LOCATION_ON_SCREEN, new Object[]{listLoc});

        // Only the y entries of the two location arrays are used. Their difference gives the
        // child's top relative to the list's top, wherever the list sits on screen.
        return firstVLoc[1] - listLoc[1];
    }

    private void goneDragView() throws Throwable {
        // Acts only while a drag is active, so a second call does nothing.
        if (m_layoutDrag.getVisibility() == VISIBLE) {
            {
                // Walks up the parent chain to the nearest CScrollFrame and turns its scroll
                // handling back on.
                ViewParent p = getParent();
                while (p != null) {
                    if (p instanceof CScrollFrame) {
                        ((CScrollFrame) p).setUseOnScroll(true);
                        break;
                    } else {
                        p = (ViewParent) ViewDispatcher.invoke(p, ViewDispatcher.METHOD_GET_PARENT, new Object[0]);
                    }
                }

            }
            if (m_isAutoScroll) {
                m_isAutoScroll = false;
                // Stops the edge timer. After a delay, stopAutoSroll realigns the list's scroll.
                stopAutoSroll();
            }

            // Reports the move once, from the start slot to the final slot, and only if some item
            // actually moved.
            if (m_isChangeItem)
                m_Listener.onChengedList(m_arrItem, m_nDragStartIndex, m_nDragIndex);
            // The overlay children are removed and m_nDragIndex is reset to -1 before the refresh,
            // so getView draws a real row again in place of the placeholder.
            m_layoutDrag.removeAllViews();
            m_layoutDrag.setVisibility(GONE);
            m_nDragIndex = -1;
            m_adaqpter.notifyDataSetChanged();
            m_isChangeItem = false;
        }
    }

    /**
     * 드래그뷰 움직일 값 및 현재 어디위치로 동일 것인지 설정 하는부분
     */
    private void moveDragView(int movedY) throws Throwable {
        // The raw pointer Y is clamped between 0 and the list's height before it is used.
        if (movedY < 0)
            movedY = 0;
        else if (movedY > (Integer) DispatchTable.invoke(m_listView, DispatchTable.METHOD_GET_HEIGHT, new Object[0]))
            movedY = (Integer) DispatchTable.invoke(m_listView, DispatchTable.METHOD_GET_HEIGHT, new Object[0]);

        // Only the change since the last event is added to the top margin, so the overlay keeps
        // its offset from the finger. Example: with m_nPreY 300 and a new Y of 320, the overlay
        // moves 20 down.
        int currentY = movedY - m_nPreY;
        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) m_layoutDrag.getLayoutParams();
        param.topMargin += currentY;
        param.topMargin = checkMaxTopMargein(param.topMargin);
        m_layoutDrag.setLayoutParams(param);
        m_nPreY = movedY;

        // Within half a row of the top, the list scrolls up. Within half a row of the bottom
        // limit, it scrolls down. Anywhere else, the timer stops.
        if (param.topMargin < m_nRowHeight / 2) {
            startAutoSroll(true);
        } else if (param.topMargin > m_nMaxTopMargin - m_nRowHeight / 2) {
            startAutoSroll(false);
        } else {
            stopAutoSroll();
        }

        // While the timer runs, its own tick updates the slot, so this call is skipped.
        if (!m_isAutoScroll)
            checkCurIndex(param.topMargin);
    }

    /**
     * 드래그뷰가 위치 할 곳 및 초기 설정
     */
    private void setDragView(View startView) throws Throwable {
        // The handle's position value gives the start slot. The listener builds the row copy for
        // the overlay, using the same alternating background as getView.
        m_nDragStartIndex = (Integer) ReflectiveDispatcher.invoke(startView, ReflectiveDispatcher.PROPERTY_POSITION,
                new Object[0]);

        RowEditLayout layout = new RowEditLayout(getContext(), m_nRowHeight);
        layout.setUserView(m_Listener.createDragView(m_nDragStartIndex, (ModifyTableItem) ReflectiveDispatcher.invoke(
                m_arrItem, ReflectiveDispatcher.METHOD_ITEM, new Object[]{m_nDragStartIndex})));
        layout.setBackgroundDrawable(LzDrawUtil.getRectBorder(((m_nDragStartIndex % 2 == 0) ? m_nRowBColorOdd : m_nRowBColorEven), m_nRowLineColor, 1, 8));

        createDragShadowView(layout);

        m_layoutDrag.setVisibility(VISIBLE);

        // The drag slot starts at the start slot. The first visible position anchors the scroll
        // bookkeeping used by calFirstIndex.
        m_nDragIndex = m_nDragStartIndex;
        m_nFirstIndex = ((Integer) ApiCallDispatcher.invoke(m_listView, ApiCallDispatcher.METHOD_FIRST_POSITION,
                new Object[0]));

        // ListView children are indexed from the first visible row, so this subtraction picks the
        // child for the touched row.
        int locIndex = m_nDragStartIndex - m_nFirstIndex;
        View firstView = (View) ApiCallDispatcher.invoke(m_listView, ApiCallDispatcher.METHOD_GET_CHILD_AT,
                new Object[]{locIndex});

        // The overlay can move down until its row reaches the bottom: the list's height minus one
        // row.
        m_nMaxTopMargin = (Integer) DispatchTable.invoke(m_listView, DispatchTable.METHOD_GET_HEIGHT, new Object[0])
                - m_nRowHeight;
        // The last reachable first-visible index. With 10 items, rowHeight 80 and list height 400,
        // the rows fit exactly and the result is 10 - 5 = 5. With height 420, a partial row shows,
        // so the result is 10 - 5 - 1 = 4.
        m_nMaxFirstIndex = ((Integer) DispatchTable.invoke(m_listView, DispatchTable.METHOD_GET_HEIGHT, new Object[0])
                % m_nRowHeight == 0)
                ? ((Integer) ReflectiveDispatcher.invoke(m_arrItem, ReflectiveDispatcher.PROPERTY_SIZE, new Object[0])
                - ((Integer) DispatchTable.invoke(m_listView, DispatchTable.METHOD_GET_HEIGHT, new Object[0]) / m_nRowHeight))
                : ((Integer) ReflectiveDispatcher.invoke(m_arrItem, ReflectiveDispatcher.PROPERTY_SIZE, new Object[0])
                - ((Integer) DispatchTable.invoke(m_listView, DispatchTable.METHOD_GET_HEIGHT, new Object[0]) / m_nRowHeight) - 1);
        // The first row's offset when the list is scrolled to its end, expressed as zero or less.
        // For height 420 above: -(80 * 6 - 420) = -60. For height 400: -(80 * 5 - 400) = 0.
        m_nMaxRowPosY = (m_nRowHeight * ((Integer) ReflectiveDispatcher.invoke(m_arrItem, ReflectiveDispatcher.PROPERTY_SIZE,
                new Object[0]) - m_nMaxFirstIndex)
                - (Integer) DispatchTable.invoke(m_listView, DispatchTable.METHOD_GET_HEIGHT, new Object[0])) * -1;

        // An offset of exactly one full row is treated as no offset.
        if (m_nRowHeight == -m_nMaxRowPosY)
            m_nMaxRowPosY = 0;

        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) m_layoutDrag.getLayoutParams();
        int currentY = getTopMarginForDragView(firstView);

        // Derives the first-row offset from the touched row's top within the list. Example with
        // rowHeight 80: a top of 150 gives -(80 - 70) = -10. A top of 160 gives -80, which the
        // next check resets to 0.
        m_nCurRowPosY = ((m_nRowHeight - currentY % m_nRowHeight)) * -1;

        if (m_nCurRowPosY <= -m_nRowHeight)
            m_nCurRowPosY = 0;

        // The overlay's top sits one shadow height above the row, so the row copy lines up with
        // the real row underneath.
        param.topMargin = this.checkMaxTopMargein(currentY - m_nShadowHeight);
        m_layoutDrag.setLayoutParams(param);

        // The refresh lets getView draw the placeholder at m_nDragIndex under the overlay.
        m_adaqpter.notifyDataSetChanged();
    }

    /**
     * Binds a new or recycled row to a position. It shows or hides the drag handle, the left
     * button and the edit buttons from the mode flags and the item's state, and it attaches
     * listeners. Each listener reads the position back from its view and checks it against the
     * list size, because the list can change between binding and the click.
     */
    private void setSubEvent(final RowEditLayout view, int position) throws Throwable {
        if (m_isUseDrag) {
            view.m_dragView.setVisibility(VISIBLE);
            view.m_dragView.setId(position);
            // Only ACTION_DOWN starts a drag. The handler returns false every time, so it never
            // consumes the event. Once the overlay is visible, the frame's onInterceptTouchEvent
            // claims the following moves.
            view.m_dragView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        if ((Integer) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.PROPERTY_ACTION,
                                new Object[0]) == MotionEvent.ACTION_DOWN) {
                            setDragView(v);

                            {
                                // Turns off scrolling in the nearest CScrollFrame ancestor, so the
                                // outer container stays still while the item is dragged.
                                ViewParent p = (ViewParent) ApiCallDispatcher.invoke(v,
                                        ApiCallDispatcher.METHOD_VIEW_PARENT, new Object[0]);
                                while (p != null) {
                                    if (p instanceof CScrollFrame) {
                                        ((CScrollFrame) p).setEnableScroll(false);
                                        break;
                                    } else {
                                        p = (ViewParent) ViewDispatcher.invoke(p, ViewDispatcher.METHOD_GET_PARENT,
                                                new Object[0]);
                                    }
                                }

                            }
                        }
                        return false;
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            });
        } else {
            view.m_dragView.setVisibility(GONE);
        }

        if (m_isUseBtnLeft) {
            // A left size of 0 hides the button even in edit mode.
            if (m_nLeftSize != 0) {
                view.m_btnLeft.setVisibility(VISIBLE);
                view.m_btnLeft.setId(position);
                // The tag carries the row so the click handler can update that row's buttons. The
                // handler's null test on the tag relies on it.
                view.m_btnLeft.setTag(view);
                view.m_btnLeft.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            int index = (Integer) ReflectiveDispatcher.invoke(v, ReflectiveDispatcher.PROPERTY_POSITION,
                                    new Object[0]);
                            if (index >= 0 && index < (Integer) ReflectiveDispatcher.invoke(m_arrItem,
                                    ReflectiveDispatcher.PROPERTY_SIZE, new Object[0])) {
                                if (v instanceof CButton) {
                                    if (ReflectiveDispatcher.invoke(v, ReflectiveDispatcher.METHOD_GET_TAG,
                                            new Object[0]) != null) {
                                        // Toggles the item's edit state and applies it to this row
                                        // at once. The refresh that follows rebinds every visible
                                        // row.
                                        boolean isState = !((ModifyTableItem) ReflectiveDispatcher.invoke(m_arrItem,
                                                ReflectiveDispatcher.METHOD_ITEM, new Object[]{index})).state;
                                        ((ModifyTableItem) ReflectiveDispatcher.invoke(m_arrItem,
                                                ReflectiveDispatcher.METHOD_ITEM, new Object[]{index})).state = isState;
                                        RowEditLayout view = (RowEditLayout) ReflectiveDispatcher.invoke(v,
                                                ReflectiveDispatcher.METHOD_GET_TAG, new Object[0]);
                                        setVisibleBtn(view, isState);

                                        notifyDataSetChanged();
                                    }
                                }

                            }
                        } catch (Throwable e) {
                            throw rethrow(e);
                        }
                    }
                });

                // Each time the row is bound, its buttons follow the item's stored state.
                boolean isState = ((ModifyTableItem) ReflectiveDispatcher.invoke(m_arrItem,
                        ReflectiveDispatcher.METHOD_ITEM, new Object[]{position})).state;
                setVisibleBtn(view, isState);

                // The modify and delete listeners are attached only when the item is in the edit
                // state. Otherwise setVisibleBtn has already hidden both buttons.
                if (isState) {
                    view.m_btnModify.setId(position);
                    view.m_btnModify.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                int position = (Integer) ReflectiveDispatcher.invoke(v,
                                        ReflectiveDispatcher.PROPERTY_POSITION, new Object[0]);
                                if (position >= 0 && position < (Integer) ReflectiveDispatcher.invoke(m_arrItem,
                                        ReflectiveDispatcher.PROPERTY_SIZE, new Object[0])) {
                                    if (v instanceof CButton) {
                                        if (m_Listener != null)
                                            m_Listener.onClickModityGridBtn(TYPE_BTN_CLICK_MODIFY, position);
                                    }
                                }
                            } catch (Throwable e) {
                                throw rethrow(e);
                            }
                        }
                    });

                    view.m_btnDelete.setId(position);
                    view.m_btnDelete.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                final int position = (Integer) ReflectiveDispatcher.invoke(v,
                                        ReflectiveDispatcher.PROPERTY_POSITION, new Object[0]);

                                if (position >= 0 && position < (Integer) ReflectiveDispatcher.invoke(m_arrItem,
                                        ReflectiveDispatcher.PROPERTY_SIZE, new Object[0])) {
                                    if (v instanceof CButton) {
                                        // With direct delete on, the item is removed from
                                        // m_arrItem before the listener is called. The position
                                        // passed to onClickModityGridBtn then names the removed
                                        // slot.
                                        if (m_bUseDirectDelete) {
                                            ApiCallDispatcher.invoke(m_arrItem, ApiCallDispatcher.METHOD_REMOVE_AT,
                                                    new Object[]{position});
                                            notifyDataSetChanged();
                                        }

                                        if (m_Listener != null)
                                            m_Listener.onClickModityGridBtn(TYPE_BTN_CLICK_DELETE, position);


                                    }

                                }
                            } catch (Throwable e) {
                                throw rethrow(e);
                            }
                        }

                    });

                }
            } else {
                view.m_btnLeft.setVisibility(GONE);
            }
        } else {
            ((ModifyTableItem) ReflectiveDispatcher.invoke(m_arrItem, ReflectiveDispatcher.METHOD_ITEM,
                    new Object[]{position})).state = false;
            // Along with the item's state being cleared just above, every button is hidden.
            // Turning the left button back on later shows the row collapsed.
            view.m_btnLeft.setVisibility(GONE);
            view.m_btnModify.setVisibility(GONE);
            view.m_btnDelete.setVisibility(GONE);
        }

    }

    /**
     * In the edit state, the drag handle becomes INVISIBLE rather than GONE. It keeps its space,
     * so the user view does not widen. The modify button shows only if m_isUseBtnModify is set.
     */
    private void setVisibleBtn(RowEditLayout view, boolean isState) {
        if (isState) {
            view.m_btnLeft.setBackgroundDrawable(m_imgLeft2);
            view.m_dragView.setVisibility(INVISIBLE);
            view.m_btnDelete.setVisibility(VISIBLE);
            if (m_isUseBtnModify)
                view.m_btnModify.setVisibility(VISIBLE);
        } else {
            view.m_btnLeft.setBackgroundDrawable(m_imgLeft1);
            view.m_dragView.setVisibility(VISIBLE);
            view.m_btnDelete.setVisibility(GONE);
            view.m_btnModify.setVisibility(GONE);
        }
    }

    /**
     * Drag이동에 따른 자동롤링
     */
    private void startAutoSroll(final boolean isUP) throws Throwable {
        // Called on every move near an edge, but the timer is created only once. The direction
        // stored in its tag therefore stays fixed until stopAutoSroll clears the timer.
        m_isAutoScroll = true;

        if (m_Timer == null) {
            m_Timer = new CustomTimer(60);
            m_Timer.startTimer();
            m_Timer.setTag((Boolean) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.PROPERTY_BOOL,
                    new Object[]{isUP}));

            // Each tick moves the first-row offset by m_nMoveY, scrolls the list to the new first
            // index and offset, and recomputes the dragged slot from the unchanged overlay margin.
            // Items therefore keep shifting while the finger rests near the edge.
            m_Timer.setOnTimerListener(new CustomTimer.OnTimerListener() {
                @Override
                public void runTimer(long dt, Object tag) {
                    try {
                        calFirstIndex((Boolean) ReflectiveDispatcher.invoke((Boolean) tag,
                                ReflectiveDispatcher.METHOD_BOOL_VALUE, new Object[0]));
                        ViewDispatcher.invoke(m_listView, ViewDispatcher.PROPERTY_SCROLL_TO,
                                new Object[]{m_nFirstIndex, m_nCurRowPosY});

                        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) m_layoutDrag.getLayoutParams();
                        checkCurIndex(param.topMargin);
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            });
        }
    }



    private void stopAutoSroll() {
        // The flag is cleared even when no timer exists, so moveDragView resumes its slot checks.
        m_isAutoScroll = false;
        if (m_Timer != null) {
            m_Timer.stopTimer();
            m_Timer = null;

            // After 100 ms, the offset is rebuilt from the list's actual layout. The child at
            // index 1 and the first visible position replace the values tracked by calFirstIndex,
            // and the list is scrolled to them.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        int nFirstIndex = (Integer) ApiCallDispatcher.invoke(m_listView,
                                ApiCallDispatcher.METHOD_FIRST_POSITION, new Object[0]);
                        View child = (View) ApiCallDispatcher.invoke(m_listView, ApiCallDispatcher.METHOD_GET_CHILD_AT,
                                new Object[]{1});
                        if (child != null) {
                            int diffY = getTopMarginForDragView(child);

                            int currentY = (m_nRowHeight - diffY % m_nRowHeight) * -1;

                            if (currentY <= -m_nRowHeight)
                                currentY = 0;
                            m_nFirstIndex = nFirstIndex;
                            m_nCurRowPosY = currentY;
                            ViewDispatcher.invoke(m_listView, ViewDispatcher.PROPERTY_SCROLL_TO,
                                    new Object[]{m_nFirstIndex, m_nCurRowPosY});
                        }
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }

                }
            }, 100);
        }
    }

    /**
     * Returns the live list, not a copy. Changes the caller makes show after notifyDataSetChanged.
     */
    public ArrayList<ModifyTableItem> getItem() {
        return m_arrItem;
    }

    public ListView getListView() {
        return m_listView;
    }

    public int getRowHeight() {
        return m_nRowHeight;
    }

    public void init() {
        // Order matters here. setRowHeight sets m_nRowHeight and m_nMoveY before the left and drag
        // sizes are set to one unit less than the row height.
        try {
            m_isChangeItem = false;
            m_isUseBtnLeft = true;
            m_isUseBtnModify = true;
            m_isUseDrag = true;

            m_listView = new ListView(getContext());
            ApiCallDispatcher.invoke(m_listView, ApiCallDispatcher.METHOD_FADING_EDGE_LENGTH, new Object[]{0});
            DispatchTable.invoke(m_listView, DispatchTable.PROPERTY_DIVIDER_SET, new Object[]{0});
            DispatchTable.invoke(m_listView, DispatchTable.PROPERTY_SCROLLBAR, new Object[]{0});
            // The list is added first at MATCH_PARENT in both directions, so the overlay added
            // next draws over it.
            addView(m_listView, -1, -1);

            m_layoutDrag = createDragLayout();
            m_layoutDrag.setVisibility(GONE);

            m_adaqpter = new DragEditAdapter();
            ApiCallDispatcher.invoke(m_listView, ApiCallDispatcher.METHOD_SET_ADAPTER, new Object[]{m_adaqpter});

            setRowHeight(m_nRowHeightOrg);
            m_nLeftSizeOrg = m_nRowHeightOrg - 1;
            m_nDragSizeOrg = m_nRowHeightOrg - 1;
            m_nLeftSize = m_nRowHeight - 1;
            m_nDragSize = m_nRowHeight - 1;
            // Default colours. Position 0 and the other even positions use m_nRowBColorOdd, which
            // is white here.
            m_nRowBColorOdd = Color.WHITE;
            m_nRowBColorEven = 0xFFEEEEEE;
            m_nRowLineColor = Color.LTGRAY;
            // Default plain-colour drawables for the left button's two states and for the drag
            // handle. Rows read them when created or bound, so any replacements must be set before
            // rows are built.
            m_imgLeft1 = LzDrawUtil.getRectBorder(0xFFFF926B, 0, 0);
            m_imgLeft2 = LzDrawUtil.getRectBorder(0xFFD5FF68, 0, 0);
            m_DragImg = LzDrawUtil.getRectBorder(0xFF5B8CC4, 0, 0);
            m_bUseDirectDelete = true;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Does nothing when no list is set or the item is null. The adapter is not notified, so call
     * notifyDataSetChanged afterwards.
     */
    public void insertItem(int index, ModifyTableItem item) throws Throwable {
        if (m_arrItem != null && item != null) {
            ApiCallDispatcher.invoke(m_arrItem, ApiCallDispatcher.METHOD_INSERT_AT, new Object[]{index, item});
        }
    }

    /**
     * Reconverts the pixel sizes and detaches the adapter. onItemRemoved attaches it again, so
     * rows built after that use the new sizes.
     */
    @Override
    public void onItemAdded(ScaleFactor scaleFactor) {
        try {
            conversionParams();
            ApiCallDispatcher.invoke(m_listView, ApiCallDispatcher.METHOD_SET_ADAPTER, new Object[]{null});
        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    @Override
    public void onItemRemoved(ScaleFactor scaleFactor) {
        try {
            ApiCallDispatcher.invoke(m_listView, ApiCallDispatcher.METHOD_SET_ADAPTER, new Object[]{m_adaqpter});
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * After this, m_adaqpter is null and notifyDataSetChanged does nothing. The setters that call
     * m_adaqpter directly must not be used afterwards.
     */
    @Override
    public void dealloc() {
        try {
            if (m_listView != null)
                ApiCallDispatcher.invoke(m_listView, ApiCallDispatcher.METHOD_SET_ADAPTER, new Object[]{null});
            m_adaqpter = null;
            m_DragImg = null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void notifyDataSetChanged() {
        if (m_adaqpter != null)
            m_adaqpter.notifyDataSetChanged();
    }

    /**
     * Sees each touch before the children do. It records the start Y on down, claims the gesture
     * on move once a handle has shown the overlay, and ends any drag on up or cancel. Claiming the
     * gesture sends the remaining events to onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            switch ((Integer) ReflectiveDispatcher.invoke(ev, ReflectiveDispatcher.PROPERTY_ACTION, new Object[0])) {
                case MotionEvent.ACTION_DOWN:
                    // The raw screen Y is used, so the value does not depend on which child
                    // received the event.
                    m_nPreY = (int) (float) (Float) DispatchTable.invoke(ev, DispatchTable.PROPERTY_RAW_Y,
                            new Object[0]);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (m_layoutDrag.getVisibility() == VISIBLE) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    {
                        ViewParent p = getParent();
                        while (p != null) {
                            if (p instanceof CScrollFrame) {
                                ((CScrollFrame) p).setEnableScroll(true);
                                break;
                            } else {
                                p = (ViewParent) ViewDispatcher.invoke(p, ViewDispatcher.METHOD_GET_PARENT,
                                        new Object[0]);
                            }
                        }

                    }
                    // Ends the drag even when a child handled the up event, so the overlay never
                    // stays behind.
                    goneDragView();
                    break;
                }
            }
            return false;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            switch ((Integer) ReflectiveDispatcher.invoke(ev, ReflectiveDispatcher.PROPERTY_ACTION, new Object[0])) {
                // Move events drive the overlay. Up and cancel repeat the cleanup in
                // onInterceptTouchEvent, for events that arrive here directly.
                case MotionEvent.ACTION_MOVE: {
                    moveDragView((int) (float) (Float) DispatchTable.invoke(ev, DispatchTable.PROPERTY_RAW_Y,
                            new Object[0]));
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    {
                        ViewParent p = getParent();
                        while (p != null) {
                            if (p instanceof CScrollFrame) {
                                ((CScrollFrame) p).setEnableScroll(true);
                                break;
                            } else {
                                p = (ViewParent) ViewDispatcher.invoke(p, ViewDispatcher.METHOD_GET_PARENT,
                                        new Object[0]);
                            }
                        }

                    }
                    goneDragView();
                    break;
                }
            }
            return false;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Read only when a RowEditLayout is created. Rows built before this call keep their old
     * backgrounds, and null leaves the button's own default.
     */
    public void setBackgroundButton(Drawable bgEdit, Drawable bgDelete) {
        m_ImgModify = bgEdit;
        m_ImgDelete = bgDelete;
    }

    public void setBackgroundDrag(Drawable bg) {
        m_DragImg = bg;
    }

    public void setBackgroundLeftBtn(Drawable bg1, Drawable bg2) {
        m_imgLeft1 = bg1;
        m_imgLeft2 = bg2;
    }

    /**
     * The converted size is read in RowEditLayout.init, so only rows created afterwards get the
     * new size.
     */
    public void setDragSize(int size) {
        m_nDragSizeOrg = size;
        m_nDragSize = ResolutionCtrl.conversionHeight(m_nDragSizeOrg);
    }

    /**
     * Like setDragSize, this affects only rows created after the call.
     */
    public void setEditBtnSize(int size) {
        m_nEditBtnSizeOrg = size;
        m_nEditBtnSize = ResolutionCtrl.conversionHeight(m_nEditBtnSizeOrg);
    }

    /**
     * Installs the caller's list itself and sets every item's state to false, so all rows start
     * collapsed.
     */
    public void setItem(ArrayList<ModifyTableItem> arrItem) throws Throwable {
        clear();
        m_arrItem = arrItem;

        for (int i = 0; i < (Integer) ReflectiveDispatcher.invoke(m_arrItem, ReflectiveDispatcher.PROPERTY_SIZE,
                new Object[0]); i++) {
            ((ModifyTableItem) ReflectiveDispatcher.invoke(m_arrItem, ReflectiveDispatcher.METHOD_ITEM,
                    new Object[]{i})).state = false;

        }

        m_adaqpter.notifyDataSetChanged();
    }

    /**
     * Wraps each element of any list in a new ModifyTableItem whose data is that element. The
     * caller's list is not kept, so reordering acts only on the wrappers.
     */
    public void setItemForChange(ArrayList<?> arrItem) throws Throwable {
        clear();
        m_arrItem = null;
        m_arrItem = new ArrayList<ModifyTableItem>();

        for (int i = 0; i < (Integer) ReflectiveDispatcher.invoke(arrItem, ReflectiveDispatcher.PROPERTY_SIZE,
                new Object[0]); i++) {
            ModifyTableItem item = new ModifyTableItem();
            item.data = ReflectiveDispatcher.invoke(arrItem, ReflectiveDispatcher.METHOD_ITEM, new Object[]{i});

            ReflectiveDispatcher.invoke(m_arrItem, ReflectiveDispatcher.METHOD_ADD, new Object[]{item});
        }
        // The new wrappers get state false explicitly, as in setItem.
        for (int i = 0; i < (Integer) ReflectiveDispatcher.invoke(m_arrItem, ReflectiveDispatcher.PROPERTY_SIZE,
                new Object[0]); i++) {
            ((ModifyTableItem) ReflectiveDispatcher.invoke(m_arrItem, ReflectiveDispatcher.METHOD_ITEM,
                    new Object[]{i})).state = false;

        }

        m_adaqpter.notifyDataSetChanged();
    }

    /**
     * Like setDragSize, this affects only rows created after the call.
     */
    public void setLeftSize(int size) {
        m_nLeftSizeOrg = size;
        m_nLeftSize = ResolutionCtrl.conversionHeight(m_nLeftSizeOrg);
    }

    /**
     * Switches the left button and the drag handle together. On rebind, the modify and delete
     * buttons follow each item's state.
     */
    public void setModifyMode(boolean edit) {
        m_isUseBtnLeft = edit;
        m_isUseDrag = edit;
        m_adaqpter.notifyDataSetChanged();
    }

    public void setOnEditListListener(OnEditListListener listener) {
        m_Listener = listener;
    }

    /**
     * No refresh happens here. The new colours show the next time rows are bound or a drag starts.
     */
    public void setRowBackColor(int nBackColorOdd, int nBackColorEven) {
        m_nRowBColorOdd = nBackColorOdd;
        m_nRowBColorEven = nBackColorEven;
    }

    /**
     * Also sets the auto-scroll step to the row height divided by 3.5, truncated: a converted
     * height of 80 gives 22 per tick. The left and drag sizes are not derived again.
     */
    public void setRowHeight(int size) {
        m_nRowHeightOrg = size;
        m_nRowHeight = ResolutionCtrl.conversionHeight(m_nRowHeightOrg);
        m_nMoveY = (int) (m_nRowHeight / 3.5);
    }

    public void setRowLineColor(int color) {
        // Also read by BlankView, so placeholders created later use it too.
        m_nRowLineColor = color;

    }

    /**
     * @param isUse 리스트 왼쪽에 있는 버튼을 사용할지 설정
     */
    public void setUseBtnLeft(boolean isUse) {
        m_isUseBtnLeft = isUse;
        m_adaqpter.notifyDataSetChanged();
    }

    /**
     * @param isUse 리스트 왼쪾에 있는 버튼중 수정버튼 사용 여부 설정
     */
    public void setUseBtnModify(boolean isUse) {
        m_isUseBtnModify = isUse;
        m_adaqpter.notifyDataSetChanged();
    }

    /**
     * Read at click time, so it takes effect without a refresh.
     */
    public void setUseDirectDelete(boolean use) {
        m_bUseDirectDelete = use;
    }

    public void setUseDragView(boolean use) {
        m_isUseDrag = use;
        m_adaqpter.notifyDataSetChanged();

    }

    // 디스패치 호출에서 나온 checked 예외를 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic T lets a checked Throwable leave a method that does not declare it. The
        // RuntimeException return type exists only so callers can write throw rethrow(e); the
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * Reads m_arrItem directly. getItem and getItemId carry no data, so items come from m_arrItem
     * or from the ModifyTableItem argument passed to the listener.
     */
    public class DragEditAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            try {
                // With no list yet, the count is 0.
                return m_arrItem == null ? 0 : (Integer) ReflectiveDispatcher.invoke(m_arrItem,
                        ReflectiveDispatcher.PROPERTY_SIZE, new Object[0]);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                // While the overlay is visible, the dragged slot shows a BlankView placeholder.
                // Each branch reuses a convertView only of its own kind, so placeholders and rows
                // never mix.
                if (m_layoutDrag.getVisibility() == VISIBLE && m_nDragIndex == position) {
                    BlankView view = null;
                    if (convertView != null && convertView instanceof BlankView) {
                        view = (BlankView) convertView;
                    } else {
                        view = new BlankView(getContext());
                        view.setLayoutParams(new AbsListView.LayoutParams(-1, m_nRowHeight));
                    }
                    return view;
                } else {
                    RowEditLayout layout = null;
                    if (convertView != null && convertView instanceof RowEditLayout) {
                        layout = (RowEditLayout) convertView;
                        // On reuse, the listener refills the existing user view in place and its
                        // return value is ignored. A new row installs whatever the listener
                        // returns.
                        m_Listener.getView(position, layout.m_userView, parent, (ModifyTableItem) ReflectiveDispatcher
                                .invoke(m_arrItem, ReflectiveDispatcher.METHOD_ITEM, new Object[]{position}));
                    } else {
                        layout = new RowEditLayout(getContext(), m_nRowHeight);
                        layout.setUserView(m_Listener.getView(position, null, parent, (ModifyTableItem) ReflectiveDispatcher
                                .invoke(m_arrItem, ReflectiveDispatcher.METHOD_ITEM, new Object[]{position})));
                    }

                    // Binding runs on every call, so listeners and button visibility always match
                    // the current position.
                    setSubEvent(layout, position);
                    // Even positions use m_nRowBColorOdd and odd positions use m_nRowBColorEven,
                    // matching the overlay copy made in setDragView.
                    layout.setBackgroundDrawable(LzDrawUtil.getRectBorder(((position % 2 == 0) ? m_nRowBColorOdd : m_nRowBColorEven), m_nRowLineColor, 1, 8));

                    return layout;
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }

    /**
     * One row: a horizontal strip holding the left button, the listener's user view and the drag
     * handle, with the modify and delete buttons layered over its right end.
     */
    public class RowEditLayout extends LzFrameLayout {
        public LzLinearParam m_param;
        public CButton m_btnLeft;
        public CButton m_btnModify;
        public CButton m_btnDelete;
        public LzView m_dragView; // 드래그동작을 위한 부분 드래그 이미지

        public LzLinearLayout m_vMainLayout;
        public View m_userView;

        public RowEditLayout(Context context, int nHeight) {
            super(context);
            init(nHeight);
        }

        private void init(int nHeight) {
            this.setPadding(0, 0, 0, 0);
            this.setLayoutParams(new AbsListView.LayoutParams(-1, nHeight));

            // Width 0 with weight 1 lets the user view take all the width the left button and the
            // drag handle leave.
            m_param = new LzLinearParam(0, -1);
            m_param.gravity = Gravity.CENTER_VERTICAL;
            m_param.weight = 1;

            m_vMainLayout = new LzLinearLayout(getContext());
            m_vMainLayout.setOrientation(LinearLayout.HORIZONTAL);
            m_vMainLayout.setLayoutParams(new LzFrameParam(-1, -1));

            // 좌측선택버튼
            m_btnLeft = new CButton(getContext());
            // The left button and the drag handle are square. Their sizes come from m_nLeftSize
            // and m_nDragSize as they are when the row is constructed.
            LzLinearParam paramLeft = new LzLinearParam(m_nLeftSize, m_nLeftSize);
            paramLeft.leftMargin = ResolutionCtrl.conversionWidth(12);
            paramLeft.gravity = Gravity.CENTER_VERTICAL;
            m_btnLeft.setLayoutParams(paramLeft);
            m_btnLeft.setBackgroundDrawable(m_imgLeft1);
            m_btnLeft.setUsePressEffect(false);

            //드래그버튼
            m_dragView = new LzView(getContext());
            LzLinearParam paramDrag = new LzLinearParam(m_nDragSize, m_nDragSize);
            // A right margin of half the gap between row height and handle size makes the handle's
            // right spacing equal its top and bottom spacing.
            paramDrag.rightMargin = ((m_nRowHeight - m_nDragSize) / 2);
            paramDrag.gravity = Gravity.CENTER_VERTICAL;
            m_dragView.setLayoutParams(paramDrag);
            m_dragView.setBackgroundDrawable(m_DragImg);

            // 수정버튼
            m_btnModify = new CButton(getContext());
            LzFrameParam paramModify = new LzFrameParam(m_nEditBtnSize, nHeight);
            // The modify button sits against the right edge but is shifted left by one button
            // width less one, so it sits just left of the delete button, which has no margin.
            paramModify.rightMargin = m_nEditBtnSize - 1;
            paramModify.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            m_btnModify.setLayoutParams(paramModify);
            m_btnModify.setCompText(StringDecoder.decodeBytes(new byte[]{}, -223114943, 126790693, 64743702,
                    false));
            m_btnModify.setCompTextColor(Color.WHITE);
            if (m_ImgModify != null)
                m_btnModify.setBackgroundDrawable(m_ImgModify);

            // 삭제 버튼
            m_btnDelete = new CButton(getContext());
            LzFrameParam paramDelete = new LzFrameParam(m_nEditBtnSize, nHeight);
            paramDelete.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            m_btnDelete.setLayoutParams(paramDelete);
            m_btnDelete.setCompText(StringDecoder.decodeKeyed(-2081034632, -126341588, -593704213, -609110918,
                    new byte[]{}, false));
            m_btnDelete.setCompTextColor(Color.WHITE);
            if (m_ImgDelete != null)
                m_btnDelete.setBackgroundDrawable(m_ImgDelete);

        }

        /**
         * Rebuilds the row's children around a new user view. The edit buttons start GONE, and
         * setSubEvent decides whether to show them.
         */
        public void setUserView(View view) throws Throwable {
            this.removeAllViews();
            m_vMainLayout.removeAllViews();
            m_userView = view;
            ReflectiveDispatcher.invoke(m_userView, ReflectiveDispatcher.PROPERTY_LAYOUT_PARAM, new Object[]{m_param});

            // The strip is added first and the two buttons after it, so the buttons draw above the
            // user view.
            addView(m_vMainLayout);
            m_vMainLayout.addView(m_btnLeft);
            m_vMainLayout.addView(m_userView);
            m_vMainLayout.addView(m_dragView);
            this.addView(m_btnModify);
            this.addView(m_btnDelete);

            m_btnModify.setVisibility(GONE);
            m_btnDelete.setVisibility(GONE);
        }
    }

    /**
     * Placeholder for the slot the dragged item occupies, with a white fill and the row line
     * colour.
     */
    public class BlankView extends View {
        public BlankView(Context context) {
            super(context);
            this.setBackgroundDrawable(LzDrawUtil.getRectBorder(Color.WHITE, m_nRowLineColor, 1, 8));
        }
    }


    /**
     * Callbacks from the list to its owner. m_Listener must be set before rows are shown or a drag
     * starts, because getView and setDragView call it without a null check.
     */
    public interface OnEditListListener {
        /**
         * Builds the row copy shown in the drag overlay.
         */
        public abstract View createDragView(int index, ModifyTableItem item);

        /**
         * Receives null when a new user view is needed, or the row's current user view to refill.
         * In the second case the return value is ignored.
         */
        public abstract View getView(int index, View convertView, ViewGroup parent, ModifyTableItem item);

        /**
         * Called for each single-slot shift during a drag. The first argument is the slot that was
         * overwritten, the second the slot its new item came from.
         */
        public abstract void onChangedListByDrag(int oldIndex, int curIndex);

        /**
         * Called once when the drag ends, and only if some item moved, with the start slot and the
         * final slot.
         */
        public abstract void onChengedList(ArrayList<ModifyTableItem> arrItem, int oldIndex, int curIndex);

        /**
         * nType is TYPE_BTN_CLICK_MODIFY or TYPE_BTN_CLICK_DELETE. index is the row position read
         * from the button.
         */
        public abstract void onClickModityGridBtn(int nType, int index);
    }
}
